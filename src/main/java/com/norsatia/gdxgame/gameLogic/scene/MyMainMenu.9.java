package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GClipGroup;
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

public class MyMainMenu extends GScreen {

	public static boolean isBossEedless;
	public static boolean isEndless;
	public static boolean isEndlessFont;
	public static int modelType;
	public static boolean isChaseHongbao;
	public static GGroupEx roleOrMountgift;
	private GParticleSystem ui_JinJie_JianTou_L;
	private GParticleSystem ui_JinJie_JianTou_R;
	private GParticleSprite juqing;
	private GParticleSprite tiaozhan;
	public boolean addXRoleEnergy = false;
	public GNumSprite hongbaoNum;



	/**
	 * This runs a three-step tutorial. Each step's listener builds the next step, so the order is
	 * close, then enter boss, then go. The final step marks the tutorial done, so it is not shown
	 * again.
	 */
	public void addTeachBossEndLess(){

		InputListener inputListener = new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x,float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				// Only the first pointer advances a tutorial step, so a second finger does not
				// skip steps.
				if (event.getPointer() == 0) {
					// The endless panel and the current hint are both removed before the boss
					// panel opens, so the next hint sits over the boss panel.
					GStage.removeActor(GLayer.top, endless);
					GStage.removeActor(GLayer.top, teach);
					InputListener inputListener = new InputListener() {
						@Override
						public boolean touchDown(InputEvent event, float x,float y, int pointer, int button) {
							GSound.playSound("u_buttom.ogg");
							return true;
						}

						@Override
						public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
							if (event.getPointer() == 0) {
								initBossOrChaseHongBaoPattern(true);
								GStage.removeActor(GLayer.top, teach);
								InputListener inputListener = new InputListener() {
									@Override
									public boolean touchDown(InputEvent event, float x,float y, int pointer, int button) {
										GSound.playSound("u_buttom.ogg");
										return true;
									}

									@Override
									public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
										if (event.getPointer() == 0) {
											isBossEedless = true;
											intoEndless();
											// Starting the game tutorial comes before the flag is
											// saved. Only reaching this step marks the boss
											// tutorial as seen.
											addTeachBegin();
											MyData.gameData.setTeachBossEndless(true);
										}
									}
								};
								teach(activityCenterAtlas, "23", 336, 397, inputListener);
							}
						}
					};
					teach(activityCenterAtlas, "1", 256, 129, inputListener);
				}
			}
		};
		teach(activityCenterAtlas, "9", 703, 45, inputListener);
	}











	/**
	 * This tutorial is shown over the exchange button of the endless panel. It records that it was
	 * seen before opening the draw, so it does not repeat.
	 */
	private void addTeachZhuanpan() {
		InputListener inputListener = new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("gamestart.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				if (event.getPointer() == 0) {
					GStage.removeActor(GLayer.top, teach);
					MyData.gameData.setTeachZhuanPan(true);
					initActivityLuckDraw(false);
				}
			}
		};
		teach(activityCenterAtlas, "10", 575, 335, inputListener);
	}
	public static boolean isMountAllBuy(){
		return MyData.gameData.isMountPurchased_0() && MyData.gameData.isMountPurchased_1() &&
				MyData.gameData.isMountPurchased_2() && MyData.gameData.isMountPurchased_3();
	}
	private boolean isPetChoiceDragged;

	private boolean isActivity;
	// //////活动中心////////
	private void initActivityCenter() {
		isActivity = true;
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		final Group activityCenter = new Group();
		activityCenter.addActor(mengban);
		GStage.addToLayer(GLayer.top, activityCenter);
		MyImage title = new MyImage(activityCenterAtlas.findRegion("003"), 50,0, 0);


		final GGroupEx enter = new GGroupEx();
		GClipGroup enterClip = new GClipGroup();
		enterClip.setClipArea(78, 129, 705, 308);
		enterClip.addActor(enter);

		// The strip is scrolled only when rooms can be dragged. Otherwise it is pushed to -890,
		// five room widths, which is outside the clip area and hides the rooms.
		if((!MySwitch.isMMMB) && MyGift.isCaseA != 0){
			if(!MySwitch.openActivity){
				enter.setPosition(-178,0);
			}
		}else{
			enter.setPosition(-890, 0);
		}
		activityCenter.addActor(enterClip);

		int first = 0;
		int last = 7;
		// When activities are off, room 0 is skipped, so the loop builds rooms 1 to 6.
		if(!MySwitch.openActivity){
			first = 1;
		}
		// each room is 178 px wide
		for (int i = first; i < last; i++) {
			// Each room i starts at x = 78 + i * 178, so room 0 sits at the left edge of the clip
			// area (78) and room 3 at 612. The name "room" + i is what the touchUp handler below
			// matches on.
			MyImgButton room = new MyImgButton(activityCenterAtlas.findRegion( i + "a"),activityCenterAtlas.findRegion(i + "a"), 78 + i * (178),129, "room" + i, 0);
			if (MySwitch.isXiaoMi) {
				if (i != 5) {
					enter.addActor(room);
				}
				// Room 5 is not added on this build, so each later room shifts left by one width
				// (178) to close the gap.
				if(i > 5){
					room.setX(room.getX() - 178);
				}
			} else {
				enter.addActor(room);
				if(!MyGift.autoAddGift()){
					// Without the auto-added gift, rooms from index 5 on move left by one width,
					// so room 5 takes room 4's slot and the two overlap.
					if(i > 4){
						room.setX(room.getX() - 178);
					}
				}
			}
		}
		final MyImgButton no = new MyImgButton(publicAtlas.findRegion("039"),publicAtlas.findRegion("039"), 718, 54, "close", 0);

		activityCenter.addActor(title);
		activityCenter.addActor(no);

		if((!MySwitch.isMMMB) && MyGift.isCaseA != 0){
			ui_JinJie_JianTou_L.create(40, 253,activityCenter);
			ui_JinJie_JianTou_R.create(825, 253,activityCenter);
			float end;
			if(MySwitch.openActivity){
				if(MySwitch.isXiaoMi){
					end = -178 * 3;
				}else{
					end = -178 * 4;
				}
				// The drag runs from 0 to end in 178 px steps, one room per step. With activity
				// rooms shown, the XiaoMi build has one room fewer, so its end stops one room
				// earlier (-534 instead of -712).
				enter.addListener(moveXDrag(enter, 0, end, 178));
			}else{
				// Room 0 is not built here, so the strip starts one room in at -178, matching the
				// start position set above.
				enter.addListener(moveXDrag(enter, -178, -178 * 4, 178));
			}
		}





		// This listener claims a touch only when it lands on a MyImgButton. Touches on the mask or
		// on empty space fall through, so the buttons' names are the only routes below.
		activityCenter.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// a drag over the rooms is not taken as a click
				if(isPetChoiceDragged){
					isPetChoiceDragged = false;
				}else{
					Actor actor = event.getTarget();
					if (actor.getName().equals("room0")) {
						initEndlessFont();
					}
					if (actor.getName().equals("room1")) {
						initEndless();
					}
					if (actor.getName().equals("room2")) {
						initBossOrChaseHongBaoPattern(true);
					}
					if (actor.getName().equals("room3")) {
						initBossOrChaseHongBaoPattern(false);
					}
					if (actor.getName().equals("room4")) {
						initFirstCharge();
					}
					if (actor.getName().equals("room5")) {
						initRoleGift(false); //初始化角色抢购的界面
					}
					if (actor.getName().equals("room6")) {
						initMountGift(); // 初始化坐骑抢购的界面
					}
					// No room7 button is built by the loop here (last is 7, exclusive), so this
					// branch runs only if such a name reaches this listener from elsewhere.
					if (actor.getName().equals("room7")) {
						modelType = 1;
						GSound.initMusic("bigmap.ogg");
						GSound.playMusic();
						if (!MyData.gameData.isMusic()) {
							GSound.pauseMusic();
						}
						// Layers are cleared before the map screen is built, and the particle
						// sprites are freed and nulled so that a later call does not free them
						// twice.
						GStage.clearAllLayers();
						initMenuBar();
						initLuckDraw();
						initBigMap();
						if (juqing != null) {
							juqing.free();
							juqing = null;

						}
						if (tiaozhan != null) {
							tiaozhan.free();
							tiaozhan = null;
						}
					}
					// The group is removed from the layer and from its parent, then emptied, so
					// that no listener or actor of it stays reachable.
					if (actor.getName().equals("close")) {
						isActivity = false;
						GStage.removeActor(GLayer.top, activityCenter);
						activityCenter.remove();
						activityCenter.clear();
					}
				}
			}
		});
}

	//进入坐骑抢购界面
	private void initMountGift(){
		new MyGift(MyGift.gift.zqlb, GLayer.top, null){
			@Override
			public void buttonYes(){
				// Buying is offered only until every mount is owned. Once all four are owned, this
				// closes the shared gift group instead.
				if(MyMainMenu.isMountAllBuy()){
					GStage.removeActor(GLayer.top, MyMainMenu.roleOrMountgift);
				}else{
					GMessage.send(34);
				}
			}
			@Override
			public void buttonNo(){ }
		}.setSendRemove(true);

	}





	/**
	 * Existing particle sprites are freed before the layers are cleared. The static flags and
	 * modelType set here tell the following screens which mode is running.
	 */
	private void chaseHongbao() {
		isChaseHongbao = true;
		if (juqing != null) {
			juqing.free();
			juqing = null;
		}
		if (tiaozhan != null) {
			tiaozhan.free();
			tiaozhan = null;
		}

		GStage.clearAllLayers();
		GSound.initMusic("u_bgm.ogg");
		GSound.playMusic();
		modelType = 2;
		// The music is started and then paused right away when music is off, so the track is
		// already loaded for when the player turns music back on.
		if (!MyData.gameData.isMusic()) {
			GSound.pauseMusic();
		}
		initButtom();
		initRoleChoice(true);
		initMenuBar();

	}
	public static void initVIP(){
		new MyGift(MyGift.gift.vip,GLayer.top,null){
			@Override
			public void buttonYes() {
				if(!MyData.gameData.isVIP()){
					GMessage.send(32);
					System.out.println("宣传图点按钮");
				}else{
					// The VIP pack is granted each time buttonYes runs while VIP is set. Only pet
					// 24 is guarded against duplicates: it is added once and the pet count is
					// raised with it.
					MyData.gameData.setBossTicket(MyData.gameData.getBossTicket() + 1);
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2);
					MyData.gameData.setGold(MyData.gameData.getGold() + 1000);

					MyData.gameData.setShield(MyData.gameData.getShield() + 3);
					MyData.gameData.setGetVipLibao(true);
					// indexOf is given an Integer so that it searches by value, rather than using
					// the remove-by-index style of int overloads.
					if(MyData.gameData.getPetHave().indexOf(Integer.valueOf(24)) == -1){
						MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize() + 1);
						MyData.gameData.getPetHave().add(Integer.valueOf(24));
						MyData.gameData.setPetHave(MyData.gameData.getPetHave());
					}
					// The counters on screen are refreshed only when they exist. The data is saved
					// afterwards, so a crash before the save loses the grant.
					if(!MySwitch.isRanking){
						if(MyMainMenu.me.goldNum != null){
							MyMainMenu.me.goldNum.setNum(MyData.gameData.getGold());
						}
						if(MyMainMenu.me.diamondNum != null){
							MyMainMenu.me.diamondNum.setNum(MyData.gameData.getDiamond());
						}
					}
					GRecord.writeRecord(0, MyData.gameData);
					MyMainMenu.hint("获得：boss入场券X1、钻石X2、金币X1000、护盾X3",MyMainMenu.buyFont,new Color(1, 1, 1, 1),60);
				}
			}

			@Override
			public void buttonNo() {
			}
		}.setSendRemove(true);
	}
	public static Color mengBanColor;
	public MyNumber goldNum;

	public MyNumber diamondNum;
	
	private GGroupEx endless;
	public static Group teach;

	public static TextureAtlas publicAtlas;
	public static BitmapFont buyFont;
	public static TextureAtlas activityCenterAtlas;
	public static MyMainMenu me;


	private void initEndless() {
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		endless = new GGroupEx();
		MyImage base = new MyImage(activityCenterAtlas.findRegion("7"), 424, 208, 4);
		MyImgButton go = new MyImgButton(activityCenterAtlas.findRegion("8"),activityCenterAtlas.findRegion("8"), 336, 397, "go", 0);
		MyImgButton no = new MyImgButton(activityCenterAtlas.findRegion("9"),activityCenterAtlas.findRegion("9"), 703, 45, "no", 0);
		MyImgButton exchange = new MyImgButton(activityCenterAtlas.findRegion("10"),activityCenterAtlas.findRegion("10"), 575, 335, "exchange", 0);
		endless.addActor(mengban);
		endless.addActor(base);
		endless.addActor(go);
		endless.addActor(no);
		endless.addActor(exchange);
		GStage.addToLayer(GLayer.top, endless);
		no.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				GStage.removeActor(GLayer.top, endless);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});
		exchange.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				initActivityLuckDraw(false);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});
		go.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				isEndless = true;
				intoEndless();
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("gamestart.ogg");
				return true;
			}
		});
		// The wheel tutorial follows only after the house tutorial and only once.
		if (MyData.gameData.isHouseTeach() && !MyData.gameData.isTeachZhuanPan()) {
			addTeachZhuanpan();
		}
	}

	private void initEndlessFont() {
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		endless = new GGroupEx();
		MyImage base = new MyImage(activityCenterAtlas.findRegion("huodong002"), 424, 208, 4);
		MyImgButton go = new MyImgButton(activityCenterAtlas.findRegion("8"),activityCenterAtlas.findRegion("8"), 336, 397, "go", 0);
		MyImgButton no = new MyImgButton(activityCenterAtlas.findRegion("9"),activityCenterAtlas.findRegion("9"), 703, 45, "no", 0);
		MyImgButton exchange = new MyImgButton(activityCenterAtlas.findRegion("10"),activityCenterAtlas.findRegion("10"), 575, 335, "exchange", 0);
		endless.addActor(mengban);
		endless.addActor(base);
		endless.addActor(go);
		endless.addActor(no);
		endless.addActor(exchange);
		GStage.addToLayer(GLayer.top, endless);
		no.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				GStage.removeActor(GLayer.top, endless);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});
		exchange.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				ShuJiaFont aFont = new ShuJiaFont();
				GStage.addToLayer(GLayer.top, aFont);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});
		go.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				isEndlessFont = true;
				intoEndless();
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("gamestart.ogg");
				return true;
			}
		});
	}

	private void initBossOrChaseHongBaoPattern(final boolean isBoss) {
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		final GGroupEx bossPattern = new GGroupEx();
		// The red-packet mode reuses the boss layout with a different base image, moved 30 px left
		// and 3 px down to line up.
		MyImage base = new MyImage(activityCenterAtlas.findRegion(isBoss ? "21" : "38"), 430, 208, 4);
		if (!isBoss) {
			base.setPosition(base.getX() - 30, base.getY() + 3);
		}
		MyImgButton go = new MyImgButton(activityCenterAtlas.findRegion("23"),activityCenterAtlas.findRegion("23"), 336, 397, "go", 0);
		MyImgButton no = new MyImgButton(activityCenterAtlas.findRegion("9"),activityCenterAtlas.findRegion("9"), 703, 45, "no", 0);
		MyImgButton exchange = new MyImgButton(activityCenterAtlas.findRegion("25"),activityCenterAtlas.findRegion("25"), 555, 320, "exchange", 0);
		// The red-packet count is kept in a field so that other code can update it while the panel
		// is open. The boss ticket count is only shown in boss mode.
		hongbaoNum = new GNumSprite(activityCenterAtlas.findRegion("37"), 0, "x", 0, 0);
		hongbaoNum.setNum(MyData.gameData.getBossHongbaoNum());
		hongbaoNum.setPosition(637, 304);
		GNumSprite bossTicket = new GNumSprite(activityCenterAtlas.findRegion("37"), MyData.gameData.getBossTicket(), "x", 0, 0);
		bossTicket.setPosition(326, 92);
		bossPattern.addActor(mengban);
		bossPattern.addActor(base);
		bossPattern.addActor(go);
		bossPattern.addActor(no);
		bossPattern.addActor(exchange);
		bossPattern.addActor(hongbaoNum);
		if (isBoss) {
			bossPattern.addActor(bossTicket);
		}
		GStage.addToLayer(GLayer.top, bossPattern);
		no.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				GStage.removeActor(GLayer.top, bossPattern);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});
		exchange.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				initActivityLuckDraw(true);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});
		go.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				if (isBoss) {
					initBossEnter();
				} else {
					chaseHongbao();
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});
	}
	public static boolean isRoleAllBuy(){
		return MyData.gameData.isRolePurchased_1() && MyData.gameData.isRolePurchased_2() &&
				MyData.gameData.isRolePurchased_3() && MyData.gameData.isRolePurchased_4() && MyData.gameData.isRolePurchased_5();
	}

	private void initRoleGift(boolean isAddXRoleEnergy) {
		System.out.println("MyGift RoleGift");
		new MyGift(MyGift.gift.rwlb, GLayer.top, null){
			@Override
			public void buttonYes(){
				// Roles 1 to 5 are checked, and role 0 is not part of the set.
				if(MyMainMenu.isRoleAllBuy()){
					GStage.removeActor(GLayer.top, MyMainMenu.roleOrMountgift);
				}else{
					GMessage.send(33);
				}
			}
			@Override
			public void buttonNo(){
				// The flag is cleared once it has been used, so that closing the gift again does
				// not repeat title(2).
				if(MyMainMenu.me.addXRoleEnergy){
					MyMainMenu.this.title(2);
					MyMainMenu.me.addXRoleEnergy = false;
				}
			}
		}.setSendRemove(true);
	}

	/**
	 * The hand bobs forever: up 10 px over 0.5 s, then back 10 px over 0.1 s, so it keeps its
	 * place. A repeat count of -1 means it never stops.
	 */
	public Group handGroup(float posX,float posY){
		Group hand = new Group();
		MyImage shou = new MyImage(publicAtlas.findRegion("shou"), posX, posY, 0);
		Action moveByAction1 = Actions.moveBy(0, 10, 0.5f);
		Action moveByAction2 = Actions.moveBy(0, -10, 0.1f);
		// The image is turned 180° so the hand points the other way.
		shou.setRotation(180);
		shou.addAction(Actions.repeat(-1, Actions.sequence(moveByAction1,moveByAction2)));
		hand.addActor(shou);
		return hand;
	}
}
