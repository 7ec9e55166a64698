package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;

public class MyMainMenu extends GScreen {

	public static TextureAtlas anniuAtlas;//按钮图集
	public static TextureAtlas buyItemAtlas;//按钮图集

	public static TextureAtlas publicAtlas;//公共资源图集
	public static TextureAtlas roleChoiceAtlas;//主角选择界面资源合集
	public static BitmapFont buyFont;

	private GParticleSystem particle_mapsuo2;
	private GParticleSprite mapSuo;

	private int rankStarHave;//已有星星数

	private int starRankOpenNeed;//该段位需要的星星
	private MyImage rankOpenImage;//段位开启标识
	private MyNumber dimandNumNeed;
	private GGroupEx bigMap;
	private GGroupEx bigMapButton;
	private GGroupEx bigRankSuo;
	public boolean isStartNotEnough;


	private GParticleSystem ui_haohualibao;
	private GParticleSprite haohualibaoSprite;

	private GNumSprite getNum;//计数

	private GGroupEx expGroup;

	private GGroupEx newcomerGroup;//新手礼包group

	public static TextureAtlas ad;

	private int diamondNumber;//钻石数量
	public MyNumber diamondNum;

	MyImgButton jiaoXueLiBaoHeTiYanLiBaobutton;

	public MyNumber addPower;

	private TextureAtlas buttomAtlas;//底部图标按钮原本大图

	public static Color mengBanColor;//蒙板颜色
	public static MyMainMenu me;//对象
	public static GGroupEx menuBar;//菜单栏
	public static int tiyanlibao = 1;	//体验礼包按钮类型

	/**
	 * Opens the unlock dialog for the big rank that contains level id. When enough stars are held
	 * the dialog only confirms. Otherwise it offers to pay the missing stars in diamonds, and
	 * closing it or buying leaves the lock in place.
	 */
	private void openBigRank(final int id) {
		System.out.println("MyMainMenu.openBigRank()");

		final Group openGroup = new Group();
		// Full-screen 848x480 dim layer goes onto the top layer before the dialog, so the dialog
		// draws above it. Clearing the top layer removes both together.
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);

		GStage.addToLayer(GLayer.top, mengban);

		MyImage base = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4);
		openGroup.addActor(base);
		MyImage title = new MyImage(publicAtlas.findRegion("010"), 424, 82, 4);

		MyNumber starNumNeed;
		MyImage tell;
		MyImgButton yes;
		// dimandNumNeed is set only in the else branch. The touch handler reads it only on that
		// same branch, because it repeats the same star comparison.
		if (rankStarHave >= starRankOpenNeed) {
			starNumNeed = new MyNumber(
				roleChoiceAtlas.findRegion("056"), 405, 212,
				4, 0, starRankOpenNeed, 10
			);
			tell = new MyImage(publicAtlas.findRegion("003"), 424, 212, 4);
			yes = new MyImgButton(anniuAtlas.findRegion("001"), anniuAtlas.findRegion("001"), 356, 366, "yes", 0);
			openGroup.addActor(yes);
		} else {
			starNumNeed = new MyNumber(
				roleChoiceAtlas.findRegion("056"), 352, 192,
				4, 0, starRankOpenNeed - rankStarHave, 10
			);
			// Each missing star costs 5 diamonds. For example, needing 30 stars with 22 held shows
			// 8 stars and 40 diamonds.
			dimandNumNeed = new MyNumber(roleChoiceAtlas.findRegion("056"), 375, 235, 4, 0, (starRankOpenNeed - rankStarHave) * 5, 10);
			tell = new MyImage(publicAtlas.findRegion("009"), 424, 212, 4);
			MyImage tell2 = new MyImage(publicAtlas.findRegion("049"), 424, 320, 4);
			openGroup.addActor(dimandNumNeed);
			openGroup.addActor(tell2);
			yes = new MyImgButton(anniuAtlas.findRegion("001"), anniuAtlas.findRegion("001"), 504, 366, "yes", 0);
			MyImgButton no = new MyImgButton(buyItemAtlas.findRegion("p21"), buyItemAtlas.findRegion("p21"), 208, 366, "no", 0);
			openGroup.addActor(yes);
			openGroup.addActor(no);
		}
		openGroup.addActor(title);
		openGroup.addActor(tell);
		openGroup.addActor(starNumNeed);

		// The origin is the screen centre, so the dialog grows from 0.3 to full size around the
		// middle instead of from the corner.
		openGroup.setOrigin(424, 240);
		openGroup.setScale(0.3f);
		Action sacle = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		openGroup.addAction(sacle);

		GStage.addToLayer(GLayer.top, openGroup);

		openGroup.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				// Claiming the touch only when it lands on a MyImgButton means touchUp fires only
				// for the yes and no buttons. Taps on the background are ignored.
				Actor actor = event.getTarget();
				return actor instanceof MyImgButton;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer is handled, so a second finger cannot trigger the
				// purchase twice.
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					// This actor covers the whole 848x480 screen on the top layer while the unlock
					// effect plays. action8 removes it again when it clears the top layer.
					final Actor gsActor = new Actor();
					gsActor.setBounds(0, 0, 848, 480);

					Action scale = Actions.scaleTo(0.3f, 0.3f, 0.3f, Interpolation.pow2In);
					Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

						@Override
						public boolean run(float delta, Actor actor) {

							GStage.clearLayer(GLayer.top);
							return true;
						}
					});
					Action action5 = Actions.delay(0.5f);
					Action action6 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

						@Override
						public boolean run(float delta, Actor actor) {

							GEffectGroup particleEx_most = new GEffectGroup();
							GStage.addToLayer(GLayer.most, particleEx_most);
							particle_mapsuo2.create(mapSuo.getX() + bigMapButton.getX(), mapSuo.getY(), particleEx_most);
							//释放mapSuo，准备删掉
							mapSuo.free();
							// mapSuo is nulled once freed. action1 is the only thing that reads it
							// here, and action1 runs at most once per dialog.
							mapSuo = null;
							//这两句是删掉rankOpenImage
							rankOpenImage.clear();
							rankOpenImage.remove();
							//删掉锁
							bigMap.removeActor(bigRankSuo);
							GStage.addToLayer(GLayer.top, gsActor);
							return true;
						}
					});
					Action action7 = Actions.delay(2.5f);
					Action action8 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

						@Override
						public boolean run(float delta, Actor actor) {

							GStage.clearLayer(GLayer.top);
							return true;
						}
					});
					// The dialog shrinks back to 0.3 and then the whole top layer, dim layer
					// included, is cleared.
					final Action action = Actions.sequence(scale, action4);
					// The unlock effect runs on bigMapButton rather than on the dialog, so it
					// keeps running after the dialog is cleared. It waits 0.5s for the dialog to
					// close, plays the lock particle and removes the lock, then clears the cover
					// after 2.5s.
					Action action1 = Actions.sequence(action5, action6, action7, action8);

					if (actor.getName().equals("yes")) {
						System.out.println("\u70b9\u51fb\u5f00\u59cb\u55bd");
						GSound.playSound("u_btn_click.ogg");
						System.out.println("starRankOpenNeed:" + starRankOpenNeed);
						System.out.println("rankStarHave:" + rankStarHave);
						if (rankStarHave >= starRankOpenNeed) {
							//拥有的星星>=这段位所需要的星星
							System.out.println("111111111111");
							// The rank slot is (id - 1) / 10, so ids 1 to 10 map to slot 0 and ids
							// 11 to 20 map to slot 1.
							MyData.gameData.getBigRankOpen()[(id - 1) / 10] = 1;//表示第几段位开启了
							bigMapButton.addAction(action1);
							//组件缩小隐藏
							openGroup.addAction(action);
						} else {
							System.out.println("2222222222222");
							System.out.println("星星数1：" + dimandNumNeed.getNum());
							System.out.println("星星数2：" + MyData.gameData.getDiamond());
							if (dimandNumNeed.getNum() <= MyData.gameData.getDiamond()) {
								// Diamonds are deducted before the rank is flagged open, and the
								// counter on screen is refreshed from the stored value.
								MyData.gameData.setDiamond(MyData.gameData.getDiamond() - dimandNumNeed.getNum());
								//获得所持钻石数量
								diamondNumber = MyData.gameData.getDiamond();
								diamondNum.setNum(diamondNumber);
								//标记该段位已开启
								MyData.gameData.getBigRankOpen()[(id - 1) / 10] = 1;
								bigMapButton.addAction(action1);
								openGroup.addAction(action);

							} else {
								System.out.println("333333333");
								// With too few diamonds the dialog closes at once without
								// animation, and the shortage prompt is shown instead.
								GStage.clearLayer(GLayer.top);
								changeBeginBottom();
								//isStartNotEnough=true是不足够开启段位的意思
								System.out.println("星星不足弹提示");
								isStartNotEnough = true;
								initPrompt(1);
							}
						}
						// The record is saved after every yes press, whether it unlocked, bought
						// or failed.
						GRecord.writeRecord(0, MyData.gameData);
					} else {
						GSound.playSound("u_cancel.ogg");
						openGroup.addAction(action);
					}

				}
			}
		});
	}

	private void addExperience() {
		String str_buttonName = "048";
		expGroup = new GGroupEx();
		// The button's name changes with tiyanlibao, but the image is "048" either way.
		jiaoXueLiBaoHeTiYanLiBaobutton = new MyImgButton(
			buyItemAtlas.findRegion(str_buttonName),
			buyItemAtlas.findRegion(str_buttonName),
			20, 200, (tiyanlibao == 1 ? "chaozhitiyanlibao" : "tiyanlibao"), 0
		);
		// The button and its particle join expGroup only when an SDK is present. The listener is
		// attached regardless, so without an SDK the button is never shown.
		if(!GMain.isNosdk) {
			haohualibaoSprite = ui_haohualibao.create(
				jiaoXueLiBaoHeTiYanLiBaobutton.getX() + jiaoXueLiBaoHeTiYanLiBaobutton.getWidth() / 2,
				jiaoXueLiBaoHeTiYanLiBaobutton.getY() + jiaoXueLiBaoHeTiYanLiBaobutton.getHeight() / 2,
				expGroup
			);
			expGroup.addActor(jiaoXueLiBaoHeTiYanLiBaobutton);
		}
		GStage.addToLayer(GLayer.bottom, expGroup);
		jiaoXueLiBaoHeTiYanLiBaobutton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				System.out.println(MySwitch.isSimId + "=============MySwitch.isSimId");
				System.out.println(MySwitch.isPayWay + "=============MySwitch.isPayWay");

				if (MySwitch.isOppoGift) {
					if (!MyData.gameData.isBuyTiYanLiBao()) {
						System.err.println("加体验礼包");
						initTYLiBao(true);

					} else {
						initCoolGift(true);
					}
				} else {
					if (MyData.gameData.isBuyTiYanLiBao()) {


						// Once the trial pack is bought, one of the two packs is offered at random
						// with equal odds.
						if (Math.random() > 0.5) {
							initLibao1(false, false);

						} else {
							initLibao2(false, false);
						}
					} else {
						initTYLiBao(false);
					}
				}
			}
		});

		addADGoldPower();
	}

	public void addADGoldPower() {//广告能量金币召唤

		// None of the three ad buttons is created unless the pay interface allows ads.
		if (GMain.payInter.getBestirAd()) {
			final MyImgButton addGold = new MyImgButton(ad.findRegion("ad2"), ad.findRegion("ad2"), 20, 280, "", 0);//金币
			final MyImgButton addPower = new MyImgButton(ad.findRegion("ad3"), ad.findRegion("ad3"), 20, 370, "", 0);//能量
			addGold.standOut(1.15f);
			addPower.standOut(1.15f);
			addGold.addListener(new MyInputListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

					//次数用完了
					if (MyData.adRecord.getAdGold() >= 5) {
						hint("今日次数已用完", buyFont, new Color(1f, 1f, 1f, 1), 60f);
						return;
					}

					GMain.payInter.showAd(0, new ShowAdCallBack() {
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

							// The reward is granted from click(), not success(). The menu bar is
							// removed and rebuilt so it shows the new gold total.
							MyData.adRecord.setAdGold(MyData.adRecord.getAdGold() + 1);
							MyData.gameData.setGold(MyData.gameData.getGold() + 2000);
							hint("获得2000金币", buyFont, new Color(1f, 1f, 1f, 1), 60f);
							GStage.removeActor(GLayer.ui, menuBar);
							me.initMenuBar();
							if (MyData.adRecord.getAdGold() >= 5) {
								addGold.setVisible(false);
								return;
							}
						}
					});

				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

					return true;
				}
			});
			addPower.addListener(new MyInputListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

					if (MyData.adRecord.getAdPower() >= 5) {
						hint("今日次数已用完", buyFont, new Color(1f, 1f, 1f, 1), 60f);
						return;
					}

					GMain.payInter.showAd(0, new ShowAdCallBack() {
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
							MyData.adRecord.setAdPower(MyData.adRecord.getAdPower() + 1);
							// This is the same pattern as the gold ad: 5 power per reward, capped
							// at 5 uses.
							MyData.gameData.setPower(MyData.gameData.getPower() + 5);
							hint("获得5能量", buyFont, new Color(1f, 1f, 1f, 1), 60f);
							GStage.removeActor(GLayer.ui, menuBar);
							me.initMenuBar();
							if (MyData.adRecord.getAdPower() >= 5) {
								addPower.setVisible(false);
								return;
							}
						}
					});
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

					return true;
				}
			});
			GStage.addToLayer(GLayer.bottom, addGold);
			GStage.addToLayer(GLayer.bottom, addPower);

			final MyImgButton adddPet = new MyImgButton(ad.findRegion("ad1"), ad.findRegion("ad1"), 750, 315, "", 0);//宠物
			// The pet button is shown only after the pet tutorial flag is set. It has no use cap,
			// and each reward adds one more pet.
			if (MyData.gameData.isPetTeach()) {
				GStage.addToLayer(GLayer.bottom, adddPet);
				adddPet.standOut(1.15f);
			}

			adddPet.addListener(new MyInputListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					GMain.payInter.showAd(0, new ShowAdCallBack() {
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
							int petId = getPetId(1);
							// The stored size and the list both grow by one, so the two stay in
							// step. The list is set back so the change is recorded before saving.
							MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize() + 1);
							MyData.gameData.getPetHave().add(petId);
							MyData.gameData.setPetHave(MyData.gameData.getPetHave());
							MyMainMenu.hint("获得新宠物！", buyFont, new Color(1f, 1f, 1f, 1), 60f);
							MyMainMenu.saveMedalData(25, 0);
							GRecord.writeRecord(0, MyData.gameData);
						}
					});
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

					return true;
				}
			});
		}
	}

	private void addNewcomer() {
		String str_buttonName = "xinshoulibao";
		newcomerGroup = new GGroupEx();
		MyImgButton button = new MyImgButton(
			buyItemAtlas.findRegion(str_buttonName),
			buyItemAtlas.findRegion(str_buttonName),
			10, 300, "changshuangliba", 0
		);
		newcomerGroup.addActor(button);
		GStage.addToLayer(GLayer.bottom, newcomerGroup);
		button.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				initCoolGift(false);

			}
		});
	}

	/**初始化底部UI*/
	private void initButtom() {
		GGroupEx buttomUI = new GGroupEx();
		//移动的底部
		int firstMoveBg_X = 125;
		int firstMoveBg_Y = 25;
		GGroupEx moveMap = new GGroupEx();
		MyImage buttomMove1 = new MyImage(buttomAtlas.findRegion("bottom4"), firstMoveBg_X, firstMoveBg_Y, 0, true);
		// The flipped copy alternates with the original, so the joins between tiles mirror each
		// other.
		TextureRegion r = new TextureRegion(buttomAtlas.findRegion("bottom4"));
		r.flip(true, false);
		MyImage buttomMove2 = new MyImage(r, firstMoveBg_X + buttomMove1.getWidth(), firstMoveBg_Y, 0, true);
		MyImage buttomMove3 = new MyImage(buttomAtlas.findRegion("bottom4"), firstMoveBg_X + buttomMove1.getWidth() * 2, firstMoveBg_Y, 0, true);
		MyImage buttomMove4 = new MyImage(r, firstMoveBg_X + buttomMove1.getWidth() * 3, firstMoveBg_Y, 0, true);
		moveMap.addActor(buttomMove1);
		moveMap.addActor(buttomMove2);
		moveMap.addActor(buttomMove3);
		moveMap.addActor(buttomMove4);
		// The strip moves left by two tile widths over 30s and then snaps back to 0. Tiles 3 and 4
		// repeat tiles 1 and 2, so the snap shows the same picture and the loop looks seamless.
		Action action1 = Actions.moveTo(-r.getRegionWidth() * 2, 0, 30);
		Action action2 = Actions.moveTo(0, 0, 0);
		SequenceAction sequenceAction = Actions.sequence(action1, action2);
		// A count of -1 repeats the scroll for as long as the actor lives.
		Action actionLoopMap = Actions.repeat(-1, sequenceAction);
		moveMap.addAction(actionLoopMap);
		buttomUI.addActor(moveMap);
		//固定的底部
		MyImage bottomL = new MyImage(buttomAtlas.findRegion("bottom3"), 0, 0, 0);
		MyImage bottomR = new MyImage(buttomAtlas.findRegion("bottom1"), 140 + 97, 0f, 0);
		MyImage bottomB = new MyImage(buttomAtlas.findRegion("bottom2"), 0, 384, 0);
		buttomUI.addActor(bottomL);
		buttomUI.addActor(bottomR);
		buttomUI.addActor(bottomB);
		GStage.addToLayer(GLayer.bottom, buttomUI);
	}
}
