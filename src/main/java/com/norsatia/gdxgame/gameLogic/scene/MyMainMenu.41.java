package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyMainMenu extends GScreen {

	public static TextureAtlas publicAtlas;
	private TextureAtlas pkRoomAtlas;
	public static TextureAtlas petRole;
	public static Color mengBanColor;
	public static MyMainMenu me;
	private GGroupEx pkRoomLeft;
	private GGroupEx pkRoomRight;
	private GShapeSprite gShapeSprite;
	// 判定需要的东西
	public static int pkCost, pkCostType;
	public static int pkGetRward;
	private MyImage pkPoint;
	public int keyId;

	private GParticleSystem particle_xunbao, pk_PKXinXi, pk_TuHaoChang;
	private GParticleSprite pkxinxi, xunbaopsSprite, tuhaochang;

	public static BitmapFont buyFont;

	/**
	 * Each getJihuoGifts method adds a fixed bundle to the saved game data and shows the matching
	 * hint for 60 in white buyFont. The hint text is written by hand, so it must be kept in step
	 * with the amounts.
	 */
	private void getJihuoGifts2() {
		MyData.gameData.setShield(MyData.gameData.getShield() + 1);
		MyData.gameData.setGold(MyData.gameData.getGold() + 888);

		hint("获得：护盾x1,金币x888", buyFont, new Color(1f, 1f, 1f,
				1f), 60);

	}

	private void getJihuoGifts3() {
		MyData.gameData.setGold(MyData.gameData.getGold() + 3888);
		MyData.gameData.setShield(MyData.gameData.getShield() + 2);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
		hint("获得：灵魂燃烧x1,护盾x2,金币x3888", buyFont,
				new Color(1f, 1f, 1f, 1f), 60);

	}

	private void getJihuoGifts4() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
		hint("获得：钻石x400", buyFont, new Color(1f, 1f, 1f,
				1f), 60);

	}

	private void getJihuoGifts5() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
		MyData.gameData.setGold(MyData.gameData.getGold() + 8888);
		MyData.gameData.setPower(MyData.gameData.getPower() + 10);
		MyData.gameData.setShield(MyData.gameData.getShield() + 10);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 5);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 10);
		hint("200钻,8888金,10能量10灵魂燃烧10护盾5生命接力", buyFont,
				new Color(1f, 1f, 1f, 1f), 60);

	}

	private void getJihuoGifts6() {
		// These values are added with no upper bound, so repeated grants keep raising the int
		// totals.
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 1000000);
		MyData.gameData.setGold(MyData.gameData.getGold() + 9000000);
		MyData.gameData.setPower(MyData.gameData.getPower() + 99);
		MyData.gameData.setShield(MyData.gameData.getShield() + 99);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 99);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 99);
		hint("1000000钻,9000000金,99能量99灵魂燃烧99护盾99生命接力", buyFont,
				new Color(1f, 1f, 1f, 1f), 60);

	}

	private void getJihuoGifts7() {
		MyData.gameData.setPower(MyData.gameData.getPower() + 10);
		hint("获得：10能量！", buyFont, new Color(1f, 1f, 1f,
				1f), 60);
	}

	private void getJihuoGifts8() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
		MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
		hint("获得：钻石x100、金币x3000", buyFont,
				new Color(1f, 1f, 1f, 1f), 60);
	}

	private void getJihuoGifts9() {
		MyData.gameData.setGold(MyData.gameData.getGold() + 2888);
		MyData.gameData.setShield(MyData.gameData.getShield() + 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
		hint("获得：生命接力x1,护盾x1,金币x2888", buyFont,
				new Color(1f, 1f, 1f, 1f), 60);

	}

	private void getJihuoGifts10() {
		MyData.gameData.setGold(MyData.gameData.getGold() + 3888);
		MyData.gameData.setShield(MyData.gameData.getShield() + 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
		hint("获得：生命接力x1,护盾x1,金币x3888", buyFont,
				new Color(1f, 1f, 1f, 1f), 60);

	}

	private void getJihuoGifts11() {
		MyData.gameData.setGold(MyData.gameData.getGold() + 1888);
		MyData.gameData.setShield(MyData.gameData.getShield() + 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 2);
		hint("获得：生命接力x2,护盾x1,金币x1888", buyFont,
				new Color(1f, 1f, 1f, 1f), 60);

	}

	private void getJihuoGifts12() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 50);
		MyData.gameData.setShield(MyData.gameData.getShield() + 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
		hint("获得：钻石x50,护盾x1,生命接力x1", buyFont, new Color(1f, 1f,
				1f, 1f), 60);

	}

	private void getJihuoGifts13() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
		MyData.gameData.setShield(MyData.gameData.getShield() + 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
		hint("获得：钻石x20,护盾x1,生命接力x1", buyFont, new Color(1f, 1f,
				1f, 1f), 60);
	}

	private void getJihuoGifts14() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 10);
		MyData.gameData.setShield(MyData.gameData.getShield() + 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
		hint("获得：钻石x10,护盾x1,生命接力x1", buyFont, new Color(1f, 1f,
				1f, 1f), 60);

	}

	private void getJihuoGifts15() {
		// Gives each of the five role fragment counters the same amount.
		MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0() + 1000);
		MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1() + 1000);
		MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2() + 1000);
		MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3() + 1000);
		MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4() + 1000);
		hint("获得所有角色碎片各1000个", buyFont,
				new Color(1f, 1f, 1f, 1f), 60);

	}

	private void getJihuoGifts16() {
		MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0() + 2);
		MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1() + 2);
		MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2() + 2);
		MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3() + 2);
		MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4() + 2);
		MyData.gameData.setGold(MyData.gameData.getGold() + 888);
		hint("获得所有角色碎片各2个，888金币", buyFont,
				new Color(1f, 1f, 1f, 1f), 60);
	}

	private void getJihuoGifts17() {
		MyData.gameData.setGold(MyData.gameData.getGold() + 1888);
		MyData.gameData.setShield(MyData.gameData.getShield() + 1);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
		hint("获得1888金币、护盾X1、灵魂燃烧X1", buyFont, new Color(1f, 1f,
				1f, 1f), 60);

	}

	private void getJihuoGifts18() {
		MyData.gameData.setGold(MyData.gameData.getGold() + 2888);
		MyData.gameData.setShield(MyData.gameData.getShield() + 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
		hint("获得2888金币、护盾X1、生命接力X1", buyFont, new Color(1f, 1f,
				1f, 1f), 60);

	}

	private void getJihuoGifts19() {
		MyData.gameData.setGold(MyData.gameData.getGold() + 3888);
		MyData.gameData.setShield(MyData.gameData.getShield() + 2);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
		hint("获得3888金币、护盾X2、灵魂燃烧X1", buyFont, new Color(1f, 1f,
				1f, 1f), 60);

	}

	private void getJihuoGifts20() {
		MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
		hint("获得3000金币、钻石X100", buyFont, new Color(1f, 1f,
				1f, 1f), 60);

	}

	private Actor map;
	
	private void initPkRoom() {

		// keyId 9 marks the PK room as the open panel until a room is entered.
		keyId = 9;
		final GGroupEx pkRoom = new GGroupEx();

		pkRoomLeft = new GGroupEx();
		pkRoomRight = new GGroupEx();

		gShapeSprite = new GShapeSprite();
		// This full-screen 848x480 rectangle takes mengBanColor as a backdrop. changePkRoomAction
		// fades it to alpha 0 as the panel closes.
		gShapeSprite.createRectangle(true, 0, 0, 848, 480);

		gShapeSprite.setColor(mengBanColor);
		pkRoom.addActor(gShapeSprite);

		MyImage base = new MyImage(pkRoomAtlas.findRegion("5"), 0, 64, 0);

		pkRoomLeft.addActor(base);

		for (int i = 0; i < 4; i++) {

			// Rooms use regions "6" to "9" and are spaced 151 px apart from x 42. For example,
			// room3 sits at x 495.
			MyImgButton room = new MyImgButton(pkRoomAtlas.findRegion(""
					+ (i + 6)), pkRoomAtlas.findRegion("" + (i + 6)), i * 151
					+ 42, 133, "room" + i, 0);
			pkRoomLeft.addActor(room);

			// Only the last room gets the tuhaochang particle, centred on the button and attached
			// to the left half so it slides with it.
			if (i == 3) {
				tuhaochang = pk_TuHaoChang.create(room.getX()
						+ room.getWidth() / 2, room.getY() + room.getHeight()
						/ 2, pkRoomLeft);
			}
			room.addListener(new MyInputListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {

					// Every room button shares this listener and is told apart by the name given
					// at creation, "room0" to "room3". Renaming a button changes which price
					// applies.
					Actor bt = event.getTarget();
					if (bt.getName().equals("room0")) {
						// pkCostType 0 charges gold and 1 charges diamonds, as the switch below
						// checks. pkGetRward is the reward paired with the room just picked.
						pkCost = 588;
						pkCostType = 0;
						pkGetRward = 1000;

					} else if (bt.getName().equals("room1")) {
						pkCost = 1998;
						pkCostType = 0;
						pkGetRward = 3500;

					} else if (bt.getName().equals("room2")) {
						pkCost = 20;
						pkCostType = 1;
						pkGetRward = 30;

					} else if (bt.getName().equals("room3")) {
						pkCost = 188;
						pkCostType = 1;
						pkGetRward = 300;

					}
					// The 0.3 second delay matches the slide-out time in changePkRoomAction, so
					// the room is removed only after its halves are off screen.
					Action delay = Actions.delay(0.3f);
					Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

						@Override
						public boolean run(float delta, Actor actor) {
							// Both particle sprites are freed and their fields nulled before the
							// group goes. This way a later pass cannot free them a second time.
							if (pkxinxi != null) {
								pkxinxi.free();
								pkxinxi = null;
							}

							if (tuhaochang != null) {
								tuhaochang.free();
								tuhaochang = null;
							}

							GStage.removeActor(GLayer.map, pkRoom);
							// Resetting keyId to 0 marks that the PK room is no longer the open
							// panel; initPkRoom sets it to 9.
							keyId = 0;
							initItem();
							leftAddition();
							return true;
						}
					});

					Action action = Actions.sequence(delay, remove);
					// 先判断相应的资费额度是否够
					switch (pkCostType) {
					case 0:
						// A balance equal to the cost is enough; only a strictly larger cost is
						// refused.
						if (pkCost > MyData.gameData.getGold()) {
							initPrompt(0);

						} else {
							changePkRoomAction();
							pkRoom.addAction(action);
						}
						break;
					case 1:
						if (pkCost > MyData.gameData.getDiamond()) {

							// When diamonds are short, a gift pack is offered instead of the plain
							// prompt if auto gifts are on and pass50 is false. Both branches on
							// pkCost open the same pack.
							if (MyGift.autoAddGift() && !me.pass50()) {
								if (MyGift.autoAddGift()) {

									if (pkCost > 100) {

										initLibao2(false, true);
									} else {
										initLibao2(false, true);
									}

								}
							} else {

								initPrompt(1);

							}

						} else {
							changePkRoomAction();
							pkRoom.addAction(action);
						}
						break;

					default:
						break;
					}

				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					return true;
				}
			});
		}

		// Player counts are random on each opening and shown with region "14", "15" or "16"
		// digits.
		MyNumber roomPeople1 = new MyNumber(pkRoomAtlas.findRegion("14"), 98,
				217, 0, -6, GTools.getRandom(100000, 150000), 10);
		MyNumber roomPeople2 = new MyNumber(pkRoomAtlas.findRegion("14"), 250,
				217, 0, -6, GTools.getRandom(80000, 100000), 10);
		MyNumber roomPeople3 = new MyNumber(pkRoomAtlas.findRegion("15"), 400,
				217, 0, -6, GTools.getRandom(30000, 40000), 10);
		MyNumber roomPeople4 = new MyNumber(pkRoomAtlas.findRegion("16"), 550,
				217, 0, -6, GTools.getRandom(10000, 20000), 10);

		pkRoomLeft.addActor(roomPeople1);
		pkRoomLeft.addActor(roomPeople2);
		pkRoomLeft.addActor(roomPeople3);
		pkRoomLeft.addActor(roomPeople4);

		// 个人战绩
		final MyImgButton pkTitle = new MyImgButton(
				pkRoomAtlas.findRegion("2"), pkRoomAtlas.findRegion("2"), 690,
				75, "pkTitle", 0);
		boolean addPoint = false;
		// Any record whose wait time has passed is marked finished and saved as such. If at least
		// one record is finished, addPoint turns on the marker drawn on the title button.
		for (int i = 0; i < MyData.gameData.getPkTitleSize(); i++) {
			PkInformation pk = (PkInformation) MyData.gameData.getPkTitle().get(
					i);
			isReult(pk);

			if (!pk.isResult()) {
				if (isReult(pk)) {
					// 那就直接设置战绩结束啊
					pk.setResult(true);
				}

			}
			if (pk.isResult()) {
				// addPoint only ever changes from false to true inside this loop, so one finished
				// record is enough.
				addPoint = pk.isResult();
			}
		}

		pkTitle.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				initPkTitle();
				
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return false;
			}
		});

		// 装载精灵
		MyImage pet = new MyImage(petRole.findRegion("disimeng1"), 690, 316, 0);
		MyImage title = new MyImage(pkRoomAtlas.findRegion("3"), 690, 226, 0);
		// 寻宝
		MyImgButton xunbao = new MyImgButton(
				publicAtlas.findRegion("xunbao"),
				publicAtlas.findRegion("xunbao"), 727, 164, "xunbao", 0);

		xunbao.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// The slide-out starts at once. Both map and sprite layers are cleared only after
				// the 0.3 second delay, just before the luck draw builds its own screen.
				changePkRoomAction();

				Action delay = Actions.delay(0.3f);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {

						GStage.clearLayer(GLayer.map);
						GStage.clearLayer(GLayer.sprite);

						initLuckDraw();
						return true;
					}
				});
				Action action = Actions.sequence(delay, remove);
				pkRoomRight.addAction(action);

			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return false;
			}
		});

		pkRoomRight.addActor(title);
		pkRoomRight.addActor(pkTitle);
		// 只有A组才给予寻宝嘛！！！
		if (MyGift.isCaseA != 0) {
			pkRoomRight.addActor(xunbao);
			xunbaopsSprite = particle_xunbao.create(xunbao.getX()
					+ xunbao.getWidth() / 2, xunbao.getY() + xunbao.getHeight()
					/ 2, pkRoomRight);
		}

		if (addPoint) {
			pkPoint = new MyImage(pkRoomAtlas.findRegion("1"), 830, 101, 4);
			pkRoomRight.addActor(pkPoint);
		}

		// The pkxinxi particle is centred on the title button and added to the right half, so it
		// moves with that half.
		pkxinxi = pk_PKXinXi.create(pkTitle.getX() + pkTitle.getWidth() / 2,
				pkTitle.getY() + pkTitle.getHeight() / 2, pkRoomRight);

		pkRoomRight.addActor(pet);
		MyImage nooooo = new MyImage(pkRoomAtlas.findRegion("4"), 346, 457, 4);
		pkRoom.addActor(nooooo);
		pkRoom.addActor(pkRoomLeft);
		pkRoom.addActor(pkRoomRight);
		// The halves start one screen width (848) off to the left and right. They then slide to 0
		// in 0.3 seconds, and changePkRoomAction reverses the move.
		pkRoomLeft.setPosition(-848, 0);
		pkRoomRight.setPosition(848, 0);
		Action move1 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		Action move2 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		pkRoomLeft.addAction(move1);
		pkRoomRight.addAction(move2);
		GStage.addToLayer(GLayer.map, pkRoom);
	}

	/**
	 * Treats a record as finished once more whole seconds have passed since it started than its
	 * wait time. The start moment is rebuilt as "yyyy-MM-dd HH:mm:ss" text from the saved last
	 * year plus the record's month, day and time, so it is always read as falling in that year.
	 * For example, a start of 10:00:00 with a wait of 600 gives true from 10:10:01 on.
	 */
	private boolean isReult(PkInformation pk) {

		Date date = new Date();
		// This pattern must keep matching the start string built below, because both strings go to
		// getDistanceTimes for comparison.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String now = sdf.format(date);
		int costSecond = getDistanceTimes(MyData.gameData.getLastYear() + "-"
				+ pk.getMonth() + "-" + pk.getDay() + " " + pk.getHour() + ":"
				+ pk.getMin() + ":" + pk.getSecond(), now);

		// The comparison is strict, so a record is not finished at exactly its wait time.
		return costSecond > pk.getWaitTime();
	}

	/**
	 * Slides both halves back off screen and fades the backdrop. It does not remove anything, so
	 * callers must queue the removal themselves.
	 */
	private void changePkRoomAction() {

		Action move1 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow3Out);
		Action move2 = Actions.moveTo(848, 0, 0.3f, Interpolation.pow3Out);
		gShapeSprite.addAction(Actions.alpha(0, 0.3f));
		pkRoomLeft.addAction(move1);
		pkRoomRight.addAction(move2);
	}
}
