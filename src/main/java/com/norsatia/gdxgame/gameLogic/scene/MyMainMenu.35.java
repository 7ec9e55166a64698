package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyRole;

public class MyMainMenu extends GScreen
{
    public static MyMainMenu me;
	private int whatDay;
	
	private MyNumber activeNum;

	public static GParticleSystem particle_ui_lijigoumai;
	public static TextureAtlas anniuAtlas; //按钮资源
	public static TextureAtlas guanggao; //大广告插件


    private TextureAtlas loginAwardAtlas; //每日领奖窗口资源
	private GParticleSprite lijigoumai; //限时大礼包-立即购买特效

	private GParticleSprite chonghwudan; //每日礼包-充话费特效

	private GParticleSystem meiRi_DuiHuaKuang; //每日问答框-对话框闪烁特效
    public static TextureAtlas publicAtlas;
    private TextureAtlas helpAtlas; //帮助

    private int i;
	
	public boolean isItem; //道具买完
	
	public static int modelType; //1-升级主角模式；2-换主角模式
	private boolean isLoginGetPincess; //首次登陆首次领取的小公主
	private boolean isLoginGetzero; //首次登陆首次领取的零号

	private boolean isBuyMenu = false; //进入购买菜单

	public static Color mengBanColor;
	/**
	 * 每日登录领奖窗口
	 */
	private void loginAward() {

        MyData.gameData.setActiveValue(0);
        MyData.gameData.setDailyShowTurntable(0); //重置每日转盘活动

		// Full-screen 848x480 mask on the top layer, below the award group. Both close buttons
		// remove it, together with everything else on the top layer.
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		//地点坐标
		float[][] selectXY = new float[][]{{225,161}, {327,161}, {429,161}, {531,161}, {633,161},
										   {270,286}, {372,286}, {474,286}, {576,286}};

		// Each row is {day label region, item icon region, count region} for the slot with the
		// same index.
		String[][] imageNames = new String[][]{
                {"d1", "gold", "1000"},
                {"d2", "21", "16"},
                {"d3", "rush", "x3"},
                {"d4", "shield", "x3"},
                {"d5", "sl", "slname"},
                {"d6", "diamond", "14"},
                {"d7", "gold", "x3000"},
                {"d8", "s", "x3"},
                {"d9", "diamond", "15"}
										};

		loginAwardAtlas = GAssetsManager.getTextureAtlas("loginAward.pack");

		final GGroupEx awardGroup = new GGroupEx();
		GStage.addToLayer(GLayer.top, awardGroup);

		MyImage bg = new MyImage(publicAtlas.findRegion("011"), 424, 227, 4);
		MyImage loginImage = new MyImage(loginAwardAtlas.findRegion("6"), 424, 70, 4);
		MyImage atm = new MyImage(loginAwardAtlas.findRegion("4"), 138, 75, 4);
		MyImage pet = new MyImage(loginAwardAtlas.findRegion("5"), 98, 345, 4);

		awardGroup.addActor(bg);
		awardGroup.addActor(loginImage);
		awardGroup.addActor(atm);
		awardGroup.addActor(pet);

		// The loop index i shadows the field i.
		for(int i =0; i< selectXY.length; i++) {
			// Slots 2, 5 and 8 use the alternate background "12"; all others use "11".
			MyImage selectBg = new MyImage(loginAwardAtlas.findRegion(
							i != 2 && i != 5 && i != 8 ? "11" : "12"),
							selectXY[i][0], selectXY[i][1], 4);
            MyImage dayImage = new MyImage(loginAwardAtlas.findRegion(imageNames[i][0]),
                    selectXY[i][0], selectXY[i][1] + 53, 5);
            MyImage itemImage;
                    // The diamond icons for slots 5 and 8 come from publicAtlas, not from
                    // loginAwardAtlas, and sit 7 units higher.
                    if(i == 8 || i == 5) {
                        itemImage = new MyImage(publicAtlas.findRegion(imageNames[i][1]),
                                selectXY[i][0] - 2, selectXY[i][1] - 19, 4);
                    }else {
                            itemImage = new MyImage(loginAwardAtlas.findRegion(imageNames[i][1]),
                                    selectXY[i][0] - 2, selectXY[i][1] - 19, 4);
                        }

                    if(i == 8 || i == 5) {
                        itemImage.setPosition(itemImage.getX(), itemImage.getY() + 7); //调整钻石的图片位置
                    }

            MyImage numImage = new MyImage(loginAwardAtlas.findRegion(imageNames[i][2]),
                    selectXY[i][0], selectXY[i][1] + 28, 5);

            // The region is swapped after construction, so width and height are reset from the new
            // region. Otherwise the image keeps the old region's size and is placed wrongly. The
            // count switches to region "30" for both swapped slots.
            if(i == 1 && MyData.gameData.isRolePurchased_3()) { //小公主点位,如果已有公主则换成钻石
                itemImage.setTextureRegion(publicAtlas.findRegion("diamond")); //图标设置为钻石
                itemImage.setWidth(itemImage.getTextureRegion().getRegionWidth()); //重新获取宽高进行定位
                itemImage.setHeight(itemImage.getTextureRegion().getRegionHeight());
                itemImage.setPosition(itemImage.getX(), itemImage.getY() + 7); //位置微调
                numImage.setTextureRegion(loginAwardAtlas.findRegion("30")); //数量换成图片显示
                numImage.setWidth(numImage.getTextureRegion().getRegionWidth()); //重新获取宽高进行定位
                numImage.setHeight(numImage.getTextureRegion().getRegionHeight());
            }

            if(i == 4 && MyData.gameData.isRolePurchased_1()) { //零号点位,如果已有零号则换成碎片
                itemImage.setTextureRegion(publicAtlas.findRegion("89")); //图标设置为碎片
                itemImage.setWidth(itemImage.getTextureRegion().getRegionWidth()); //重新获取宽高进行定位
                itemImage.setHeight(itemImage.getTextureRegion().getRegionHeight());
                itemImage.setPosition(itemImage.getX(), itemImage.getY() - 4); //位置微调
                numImage.setTextureRegion(loginAwardAtlas.findRegion("30")); //数量换成图片显示
                numImage.setWidth(numImage.getTextureRegion().getRegionWidth()); //重新获取宽高进行定位
                numImage.setHeight(numImage.getTextureRegion().getRegionHeight());
            }

			awardGroup.addActor(selectBg);
			awardGroup.addActor(itemImage);
			awardGroup.addActor(dayImage);
			awardGroup.addActor(numImage);

			// Only today's slot gets the highlight frame, drawn over the slot background at the
			// same position.
			if(i==whatDay) {
				MyImage select = new MyImage(loginAwardAtlas.findRegion("22"),
						selectBg.getX(), selectBg.getY(), 4);
				awardGroup.addActor(select);
			}

		}


		MyImage girl = new MyImage(loginAwardAtlas.findRegion("10"), 737, 277, 4);
		MyImage titlebase = new MyImage(loginAwardAtlas.findRegion("7"), 767, 105, 4);
		MyImage title = new MyImage(loginAwardAtlas.findRegion("9"), 770, 97, 4);

		awardGroup.addActor(girl);
		awardGroup.addActor(titlebase);
		awardGroup.addActor(title);

		// The dialog-box particle effect is anchored at the title base and added to awardGroup, so
		// it moves and is removed with the window.
		chonghwudan = meiRi_DuiHuaKuang.create(titlebase.getX(), titlebase.getY(), awardGroup);

		MyImgButton getAward = new MyImgButton(guanggao.findRegion("guanggao8")
												, guanggao.findRegion("guanggao8")
												, 220, 417.5f
												, "getAward"
												, 0);

		getAward.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The window slides 480 down, off the bottom of the screen. The sequence runs the
                // cleanup only after the slide has finished.
                Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3In);
                Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.top, mengban);
                        // clearLayer empties the whole top layer, not just this window.
                        // initTYLiBao must therefore run after it, or the new gift window would be
                        // cleared as well.
                        GStage.clearLayer(GLayer.top);
                        if(MySwitch.isGGLiBaoShow) {
                            initTYLiBao(true);
                        }
                        awardGroup.remove();
                        awardGroup.clear();
                        // Role grants flagged by addLoginAward are delivered only here, after the
                        // window has closed. The flag is cleared first so the role is granted
                        // once.
                        if(isLoginGetPincess) {
                            isLoginGetPincess = false;
                            me.buyRoleSuccess(new MyRole(3,1,0)); //领取公主(复用购买功能)
                        }
                        if(isLoginGetzero) {
                            isLoginGetzero = false;
                            me.buyRoleSuccess(new MyRole(1,1,0)); //领取零号(复用购买功能)
                        }
                        return true;
                    }
                });
                awardGroup.addAction(Actions.sequence(move, action));
			}
		});

        MyImgButton getAwardad = new MyImgButton(guanggao.findRegion("guanggao7")
                , guanggao.findRegion("guanggao7")
                , 486, 417.5f
                , "getAward"
                , 0);
        // The ad button is enlarged by 1.15 to stand out next to the plain button.
        getAwardad.standOut(1.15f);
        getAwardad.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                //与领取一样关闭窗口，并播放广告
                Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3In);
                Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.top, mengban);
                        GStage.clearLayer(GLayer.top);
                        if(MySwitch.isGGLiBaoShow) {
                            initTYLiBao(true);
                        }
                        awardGroup.remove();
                        awardGroup.clear();
                        if(isLoginGetPincess) {
                            isLoginGetPincess = false;
                            me.buyRoleSuccess(new MyRole(3,1,0)); //领取公主(复用购买功能)
                        }
                        if(isLoginGetzero) {
                            isLoginGetzero = false;
                            me.buyRoleSuccess(new MyRole(1,1,0)); //领取零号(复用购买功能)
                        }
                        return true;
                    }
                });
                awardGroup.addAction(Actions.sequence(move, action));
                //领取逻辑
                GMain.payInter.showAd(1, new ShowAdCallBack() {
                    @Override
                    public void success() {

                    }

                    @Override
                    public void fail() {

                    }

                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void click() {
                        // The reward is granted only when the ad reports a click; success, fail
                        // and cancel grant nothing.
                        addLoginAward();
                    }
                });
            }
        });

		awardGroup.addActor(getAward);
        // The ad button is added only when ads are available. Otherwise the plain button moves to
        // the centre x of 353.
        if(GMain.payInter.isAD()) {
            awardGroup.addActor(getAwardad);
        }else {
            getAward.setPosition(353, 417.5f);
        }
        awardGroup.setPosition(-30,-13);
	}

    /**
     * Grants the reward for whatDay, saves the time and writes record 0. A whatDay outside 0..8
     * matches no case and grants nothing, but still runs everything after the switch.
     */
    private void addLoginAward() {
        // Marks today's gift as taken so the floating icon stops flashing.
        MyData.gameData.setTakenGiftToday(true);//领取后，浮标不闪动
        switch (whatDay) {
			case 0: //第1天，增加1000金币
                MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
                break;
			case 1: //如果已买公主增加20钻石，否则领取公主；另加钻石、金币和道具
                // Day 2 either adds 20 diamonds, if the princess is owned, or marks her purchased
                // and defers the grant to window close. Both branches also add 100 diamonds, 8888
                // gold, 2 relay and 5 death-fly.
                if(MyData.gameData.isRolePurchased_3()) {
                    MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                }else {
                    //领取公主(复用购买功能)
                    MyData.gameData.setRolePurchased_3(true); //购买小公主
                    isLoginGetPincess = true;
                }
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
                MyData.gameData.setGold(MyData.gameData.getGold() + 8888);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 2);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 5);
                break;
			case 2: //领取3个冲刺
				MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() + 3);
                break;
			case 3: //领取护盾
				MyData.gameData.setShield(MyData.gameData.getShield() + 3);
                break;
			case 4: //如果已买零号则增加20碎片，否则领取零号
                // Day 5 either adds 20 fragments, if role 1 is owned, or marks it purchased and
                // defers the grant to window close.
                if(MyData.gameData.isRolePurchased_1()) {
                    MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1() + 20);
                }else {
                    MyData.gameData.setRolePurchased_1(true); //购买零号
                    //领取零号(复用购买功能)
                    isLoginGetzero = true;
                }

				break;
			case 5: //领取30钻石
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 30);
                break;
			case 6: //领取3000金币
                MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
                break;
			case 7:
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 3);
                break;
			case 8: //领取40钻石
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 40);
                break;
		}

        saveTime();
        //增加乐活值
        MyData.gameData.setActiveValue(30);
        activeNum.setNum(MyData.gameData.getActiveValue());

        // Day 1 starts a new week, so the total run distance is cleared.
        if(whatDay==0)//如果是新的1周，跑酷里程清0
        	MyData.gameData.setTotalLand(0);

        //七日登陆领奖成就-累加
        saveMedalData(11, 1);
        // The record is written last, so it includes every change above.
        GRecord.writeRecord(0, MyData.gameData);
    }
	
	/**
	 * 更新公告帮助
	 */
	private void initNotice() {
	}

	/**
	 * 初始化单个公告提示-图片 裆 yes按钮
	 * @param id 位置
	 * @param imgname 公告图片
	 * @param isShow yes按钮显示与否
	 * @param isKefu 客服按钮显示与否
	 * @param group 窗口对象
	 * @param l 按钮事件处理
	 */
	private void addNotice(int id, String imgname, String buttonName2, boolean isShow, boolean isKefu, Group group, MyInputListener l) {

		// Each notice page is 848 wide, so page id starts at x = id * 848. For example, id 2 is
		// centred at 2 * 848 + 424 = 2120.
		MyImage image_notice = new MyImage(helpAtlas.findRegion(imgname), id * 848 + 424, 240, 4, true);
        MyImgButton goNotice = new MyImgButton(anniuAtlas.findRegion(buttonName2), anniuAtlas.findRegion(buttonName2), id * 848 + 484, 385, "yes", 0);
        goNotice.setCanDrawOutside(true);

        MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("053"), anniuAtlas.findRegion("053"), id * 848 + 174, 385, "yes", 0);
        yes.setCanDrawOutside(true);

        group.addActor(image_notice);
        group.addActor(yes);

        // Without the go button, yes takes the go button's position at x offset 484.
        if(isShow) {
            group.addActor(goNotice);
            goNotice.addListener(l);
        }else {
            yes.setPosition(id * 848 + 484, 385);
        }

		yes.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// numNotice is the index of the last page: 5 when case A and the activity are both
				// on, else 2.
				int numNotice;
				if(MyGift.isCaseA!=0 && MySwitch.openActivity){
					numNotice=5;
				} else {
					numNotice =2;
				}
				// On the last page the group moves back by numNotice * 848 to page 0. Otherwise it
				// advances one page. For example, with numNotice 2 the group goes from x -1696
				// back to 0.
				if(group.getX() == numNotice * -848) {
					group.moveBy(numNotice * 848, 0);
				}else {
					group.moveBy(-848, 0);
				}
			}
		});
	}

	/**
	 * 限时大礼包
	 */
	private void initTeHuiLibao(boolean f) {

		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);

		final GGroupEx libao1 = new GGroupEx();
		MyImage base1 = new MyImage(publicAtlas.findRegion("thlb1"), 458, 198, 4);
		String yes_name = "045";
		// The DX SDK build uses button region "050" instead of "045".
		if(MySwitch.isDXSDK){
			yes_name = "050";
		}
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion(yes_name), anniuAtlas.findRegion(yes_name), 329, 302, "yes", 0);
		MyImgButton no = new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"), 711, 63, "no", 0);

		libao1.addActor(base1);
		libao1.addActor(yes);
		// The particle is centred on the yes button. It is created after yes and before the close
		// button is added, so it draws above yes and below close.
		lijigoumai = particle_ui_lijigoumai.create(yes.getX() + yes.getWidth() / 2, yes.getY() + yes.getHeight() / 2, libao1);
		libao1.addActor(no);

		GStage.addToLayer(GLayer.top, libao1);

		if(f) {
			libao1.setPosition(0, 480);
		}else {
			libao1.setPosition(0, -480);
		}

		Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		libao1.addAction(move);

		yes.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Model types 1 and 2 send message 20; every other value sends message 22.
                if(modelType == 1 || modelType == 2) {
					//点击价格跳转
					GMessage.send(20);
				}else {
                    GMessage.send(22);
                }
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});

		no.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						// The mask is created locally, so only this closure can remove it. It is
						// removed together with the window after the slide-out.
						GStage.removeActor(GLayer.top, libao1);
						GStage.removeActor(GLayer.top, mengban);
						libao1.clear();
						return true;
					}
				});
				libao1.addAction(Actions.sequence(move, remove));
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});

	}

    /**
     * 是否显示大礼包
     */
	public boolean isShowParty(){
        return MyGift.autoAddGift();
    }

    /**
     * True only outside the buy menu, before items are bought out, and for pay IDs 7, 9 or 11.
     */
    boolean isChaoZhi(int payID) {
	    return !isBuyMenu && !isItem && (payID == 7
                || payID == 9
                || payID == 11);
    }
}
