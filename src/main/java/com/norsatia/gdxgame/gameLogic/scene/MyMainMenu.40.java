package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSecretUtil;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GetName;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;

public class MyMainMenu extends GScreen {

	public static boolean isPws;
	private static byte isUpDataPws = 0;
	public static int modelType;
	public static int peopleNum = 10;

	private GShapeSprite gShapeSprite;

	private float medalY, medalChoiceY, medalOY;
	private boolean isBeginDragged;
	private boolean isBackToPws = false;

	public static Color mengBanColor;

	public static TextureAtlas publicAtlas, pkheadAtlas;
	private TextureAtlas pwsAtlas;

	public static BitmapFont buyFont;
	private static BitmapFont medalFont;

	private Actor map;

	private GGroupEx pwsList, pwsRight, pwsListUp;

	private Group pwsLeftBase;
	private int myPwsRanking;

	private int isZhuceOrLogin;

	private GParticleSprite juqing, tiaozhan;

	public int keyId;

	int max;
	int[] score;

	public int[] pwsScore;// 排位赛分数记录
	public String[] pwsHeadImgs;// 头像记录
	public String[] pwsName;// 名字记录
	public String[] pwsIdName;// 排位赛id记录
	private Runnable pwsRunnable;
	private Thread pwsThread;
	private long pwsTime;
	private int i;

	/**
	 * 在排位赛界面是向服务器获取数据是否成功
	 */
	private void runUpdataPws() {
		// isZhuceOrLogin is a state counter: 0 means idle, positive means a request is pending and
		// counts frames, and -1 means the server answered with an error. Any other negative value
		// is never cleared here.
		if (isZhuceOrLogin != 0) {// 等到有检查返回的结果为止
			if (isZhuceOrLogin >= 1) {// 连接还在进行中
				isZhuceOrLogin += 1;
				// About 200 frames after the request started, the wait is treated as a timeout and
				// updataPws() is retried. isZhuceOrLogin is reset first so the retry can set its
				// own state.
				if (isZhuceOrLogin >= 200) {// 连接超时
					isZhuceOrLogin = 0;
					updataPws();
				}
			} else if (isZhuceOrLogin == -1) {// 连接到服务器，但出现了错误
				removeWait();
				// This returns to the title page only when the failed request was a return to the
				// ranked screen. Otherwise the current screen stays and is only unpaused.
				if (isBackToPws) {
					isBackToPws = false;
					GStage.clearAllLayers();
					initTitlePage();
					isPws = false;
				}
				MyLoading.isPause = false;
				setPause(false);
				isZhuceOrLogin = 0;
			}
		}
	}

	/**
	 * 切换到排位赛界面
	 */
	private void runGotoPws() {
		// isUpDataPws is a static flag that another path sets. It is cleared before the screen is
		// built, so the switch to the ranked screen runs once per request.
		if (isUpDataPws != 0) {
			isUpDataPws = 0;// 恢复检查状态用于下一次调用
			if (juqing != null) {
				juqing.free();
				juqing = null;
			}
			if (tiaozhan != null) {
				tiaozhan.free();
				tiaozhan = null;
			}
			GStage.clearLayer(GLayer.map);
			// The music is started and then paused straight away if it is turned off, so the track
			// is always loaded and switching the setting on later can resume it.
			GSound.initMusic("u_bgm.ogg");
			GSound.playMusic();
			modelType = 2;
			isPws = true;
			if (!MyData.gameData.isMusic()) {// 背景音乐关闭时暂停
				GSound.pauseMusic();
			}
			// initPws() adds its group to the map layer, so it has to run after the map layer is
			// cleared above.
			initButtom();
			initPws();
			initMenuBar();
		}
	}

	/**
	 * Splits a millisecond count into hours, minutes and seconds, each zero-padded to two digits;
	 * hours are not wrapped at 24, so 90000000 ms gives "25:00:00". The local i (one day in ms) is
	 * never read.
	 */
	public static String formatTime(long time) {
		int s = 1000;
		int m = s * 60;
		int h = m * 60;
		int i = h * 24;
		// Integer division truncates, so 3599999 ms gives 0 hours, 59 minutes and 59 seconds,
		// shown as "00:59:59".
		long hour = time / h;
		long min = (time % h) / m;
		long sec = (time % m) / s;
		return (hour < 10 ? "0" : "") + hour + ":" + (min < 10 ? "0" : "")
				+ min + ":" + (sec < 10 ? "0" : "") + sec;
	}

	/**
	 * 排位赛信息列表随机生成【获取当前日志】
	 */
	private void changeNamePwsNow() {
		// The random board is generated only once. After save() sets the GoNowPWS flag, later
		// visits reuse the stored rows, but the record is still written on every call.
		if (!MyData.gameData.isGoNowPWS()) {
			System.out.println("开始进排位赛当前记录！！！");
			for (int j = 0; j < peopleNum; j++) {
				pwsHeadImgs[j] = "" + GTools.getRandom(1, 8);// 随机头像
				pwsName[j] = GetName.getUserName();
				pwsIdName[j] = GetName.getUserName();// 排位赛id记录
				// Each score is drawn between max minus a random amount in [16576874, 256548652]
				// and max. If max is small, the lower bound goes negative.
				pwsScore[j] = GTools.getRandom(max
						- MathUtils.random(16576874, 256548652), max);// 随机分数
			}
			// This sorts only pwsScore. Names, heads and ids keep their generation order, so a
			// stored row pairs a sorted score with a randomly made name.
			pwsScoreList();
			// 记录分数、头像、名字、排位赛id
			for (int i = 0; i < peopleNum; i++) {
				MyData.gameData.getPwsPlayActorNow()[i][0] = pwsName[i];// 记录名字
				MyData.gameData.getPwsPlayActorNow()[i][1] = "" + pwsScore[i];// 记录分数
				MyData.gameData.getPwsPlayActorNow()[i][2] = pwsHeadImgs[i];// 记录头像
				MyData.gameData.getPwsPlayActorNow()[i][3] = pwsIdName[i];// 记录排位赛id
			}
		}
		save(true);
	}

	/**
	 * 排位赛信息列表随机生成【获取历史日志】
	 */
	private void changeNamePwsHistory() {
		if (!MyData.gameData.isGoHistoryPWS()) {
			System.out.println("开始进排位赛历史记录！！！");
			for (int j = 0; j < peopleNum; j++) {
				pwsHeadImgs[j] = "" + GTools.getRandom(1, 8);// 随机头像
				pwsName[j] = GetName.getUserName();
				pwsIdName[j] = GetName.getUserName();// 排位赛id记录
				pwsScore[j] = GTools.getRandom(max
						- MathUtils.random(16576874, 256548652), max);// 随机分数
			}
			pwsScoreList();
			// 记录分数、头像、名字、排位赛id
			for (int i = 0; i < peopleNum; i++) {
				MyData.gameData.getPwsPlayActorHistory()[i][0] = pwsName[i];// 记录名字
				MyData.gameData.getPwsPlayActorHistory()[i][1] = "" + pwsScore[i];// 记录分数
				MyData.gameData.getPwsPlayActorHistory()[i][2] = pwsHeadImgs[i];// 记录头像
				MyData.gameData.getPwsPlayActorHistory()[i][3] = pwsIdName[i];// 记录排位赛id
				System.out.println("pwsIdName:::"
						+ MyData.gameData.getPwsPlayActorHistory()[i][3]);
			}
		}
		save(false);
	}

	/**
	 * 排位赛成绩排序算法【从大到小】
	 */
	private void pwsScoreList() {
		// 从大到小排序
		// 第i趟排序
		for (int i = 0; i < pwsScore.length; i++) {
			for (int j = i + 1; j < pwsScore.length; j++) {
				if (pwsScore[i] < pwsScore[j]) {
					int temp = pwsScore[i];// 记住要交换的项
					pwsScore[i] = pwsScore[j]; // 大项向前移动
					pwsScore[j] = temp;
				}
			}
		}
	}

	private void save(boolean now) {
		if (now) {
			MyData.gameData.setGoNowPWS(true);
		} else {
			MyData.gameData.setGoHistoryPWS(true);
		}
		// The flag set above only survives a restart because of this write to record slot 0.
		GRecord.writeRecord(0, MyData.gameData);
	}

	/**
	 * 排位赛主菜单【今日日志】
	 */
	private void initPws() {
		changeNamePwsNow();

		keyId = 11;

		GGroupEx pwsEx = new GGroupEx();
		pwsRight = new GGroupEx();
		pwsListUp = new GGroupEx();

		gShapeSprite = new GShapeSprite();
		gShapeSprite.createRectangle(true, 0, 0, 848, 480);
		gShapeSprite.setColor(mengBanColor);

		pwsEx.addActor(gShapeSprite);

		MyImage base = new MyImage(pwsAtlas.findRegion("01"), 6, 58, 0);
		MyImage base2 = new MyImage(pwsAtlas.findRegion("02"), 36, 119, 0);
		MyNumber myRanking = new MyNumber(publicAtlas.findRegion("11"), 117,
				170, 4, -2, myPwsRanking, 10);
		// The x position moves left by 7.5 for each digit, so a longer score stays roughly
		// right-aligned around 511. For example, 6 digits start at 466.
		MyNumber myScore = new MyNumber(publicAtlas.findRegion("12"),
				511 - (Integer.toString(MyData.gameData.getMaxPwsSScore())
						.length()) * 7.5f, 170, 4, -8,
				MyData.gameData.getMaxPwsSScore(), 10);
		Label myName = new Label(MyData.gameData.getPlayerName(),
				new Label.LabelStyle(medalFont, Color.WHITE));
		myName.setPosition(222, 160);
		GNumSprite pwsTimeSprite = new GNumSprite(pwsAtlas.findRegion("2"),
				formatTime(pwsTime), ":", -2, 0);
		pwsTimeSprite.setPosition(295, 98);

		// This background thread counts pwsTime down by 1 s until it reaches 0. It loops forever
		// and survives interruption, and pwsTime is a plain long shared with the render thread.
		// Each call to initPws starts one more thread.
		pwsRunnable = new Runnable() {
			@Override
			public void run() {
				for (;;) {
					try {
						Thread.sleep(1000);
						pwsTime = Math.max(0, pwsTime - 1000);
					} catch (final InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		};

		pwsThread = new Thread(pwsRunnable);
		pwsThread.start();

		pwsLeftBase = new Group() {

			@Override
			public void act(float delta) {
				// When the countdown has ended and there is no network, the left panel stops
				// acting and a hint is shown on every frame.
				if (pwsTime == 0 && !MySwitch.isNetwork) {
					hint("未连接网络", buyFont, new Color(1, 1, 1, 1), 60);
				} else {
					pwsTimeSprite.setNum(formatTime(pwsTime));
					super.act(delta);
				}

			}

		};

		pwsLeftBase.addActor(base);
		pwsLeftBase.addActor(base2);
		pwsLeftBase.addActor(myRanking);
		// A ranking of 0 means the player is unranked. The number is hidden and a text label is
		// shown in its place.
		if (myPwsRanking == 0) {
			myRanking.setVisible(false);
			Label rankinglLabel = new Label("未上榜", new Label.LabelStyle(
					medalFont, Color.WHITE));
			rankinglLabel.setPosition(87, 164);
			rankinglLabel.setTouchable(Touchable.enabled);
			pwsLeftBase.addActor(rankinglLabel);
		}
		pwsLeftBase.addActor(myScore);
		pwsLeftBase.addActor(myName);

		pwsList = new GGroupEx();
		// Rows are 44 px apart, starting at y 186. The first three ranks use medal images "03" to
		// "05", and the rest draw the rank number.
		for (int i = 0; i < peopleNum; i++) {
			MyImage listBase = new MyImage(pwsAtlas.findRegion("03"), 36, i
					* 44 + 186, 0, true);
			Label hintString = new Label(MyData.gameData.getPwsPlayActorNow()[i][0], new Label.LabelStyle(
					medalFont, Color.WHITE));
			hintString.setPosition(222, i * 44 + 202);
			hintString.setTouchable(Touchable.enabled);

			MyImage roleHead = new MyImage(pkheadAtlas.findRegion("c"+MyData.gameData.getPwsPlayActorNow()[i][2]), 133,
					i * 44 + 195, 0, true);

			MyNumber score = new MyNumber(publicAtlas.findRegion("12"), 472, i
					* 44 + 208 + 4, 4, -10, Integer.parseInt(MyData.gameData.getPwsPlayActorNow()[i][1]),
					10);
			score.setTouchable(Touchable.enabled);

			pwsList.addActor(listBase);
			pwsList.addActor(hintString);
			pwsList.addActor(roleHead);
			pwsList.addActor(score);

			if (i < 3) {
				MyImage rankingImage = new MyImage(publicAtlas.findRegion("0"
						+ (i + 3)), 74, i * 44 + 194, 0, true);
				pwsList.addActor(rankingImage);
			} else {
				MyNumber rankingImage = new MyNumber(publicAtlas
						.findRegion("11"), 95, (i + 1) * 44 + 169, 4, -2,
						(i + 1), 10);
				pwsList.addActor(rankingImage);
			}
		}

		GClipGroup pwsListClipGroup = new GClipGroup();
		// The clip area is 264 px high, while 10 rows take 440 px. That overflow is why the drag
		// limit below is about -180.
		pwsListClipGroup.setClipArea(38, 190, 525, 264);
		pwsListClipGroup.addActor(pwsList);

		MyImage base3 = new MyImage(pwsAtlas.findRegion("08"), 7, 423, 0);
		pwsListUp.addActor(base3);

		// 列表拖动：松手后回弹到 0 ~ -180 范围内，范围内则按拖动量惯性滑动
		pwsList.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				medalY = y;
				medalChoiceY = pwsList.getY();
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				// A drag of more than 5 px from where the touch began marks the list as dragged.
				if (pwsList.getY() - medalChoiceY > 5
						|| pwsList.getY() - medalChoiceY < -5) {
					isBeginDragged = true;
				}
				medalOY = y - medalY;
				pwsList.setPosition(0, pwsList.getY() + medalOY);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isBeginDragged = false;
				if (pwsList.getY() > 0) {
					Action back = Actions.moveTo(0, 0, 0.5f,
							Interpolation.swingOut);
					pwsList.addAction(back);
				} else if (pwsList.getY() < 0 && pwsList.getY() > -180) {
					// On release, the last drag step is multiplied by peopleNum to give an inertia
					// distance. The result is clamped by snapping to 0 or -180 when it would leave
					// that range.
					if (pwsList.getY() + medalOY * peopleNum > 0) {
						Action back = Actions.moveTo(0, 0, 0.5f,
								Interpolation.swingOut);
						pwsList.addAction(back);
					} else if (pwsList.getY() + medalOY * peopleNum < -180) {
						Action back = Actions.moveTo(0, -180, 0.5f,
								Interpolation.swingOut);
						pwsList.addAction(back);
					} else {
						Action slide = Actions.moveBy(0, medalOY * peopleNum,
								0.5f, Interpolation.pow5Out);
						pwsList.addAction(slide);
					}
				} else if (pwsList.getY() < -180) {
					Action back = Actions.moveTo(0, -180, 0.5f,
							Interpolation.swingOut);
					pwsList.addAction(back);
				}
				// The step is cleared so a later tap without dragging adds no inertia.
				medalOY = 0;
			}
		});

		MyImage base1 = new MyImage(pwsAtlas.findRegion("06"), 624, 65, 0);
		MyImgButton begin = new MyImgButton(pwsAtlas.findRegion("07"),
				pwsAtlas.findRegion("07"), 646, 363, "go", 0);
		MyImgButton lastTop = new MyImgButton(pwsAtlas.findRegion("10"),
				pwsAtlas.findRegion("10"), 655, 78, "go", 0);

		pwsRight.addActor(base1);
		pwsRight.addActor(begin);
		pwsRight.addActor(lastTop);

		begin.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// The exit animation takes 0.3 s. The group is removed after the same 0.3 s delay,
				// so it leaves the stage only once the slide has finished.
				changePwsAction();
				Action delay = Actions.delay(0.3f);
				Action remove = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.removeActor(GLayer.map, pwsEx);
								keyId = 0;
								initItem();
								leftAddition();
								return true;
							}
						});
				Action action = Actions.sequence(delay, remove);
				pwsEx.addAction(action);

			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});

		lastTop.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				initHistoryPws();
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});

		pwsEx.addActor(pwsLeftBase);
		pwsEx.addActor(pwsListClipGroup);
		pwsEx.addActor(pwsListUp);
		pwsEx.addActor(pwsRight);

		// Panels start 848 px off screen, the same as the overlay width, and slide to 0 in 0.3 s.
		// changePwsAction reverses this.
		pwsLeftBase.setPosition(-848, 0);
		pwsList.setPosition(-848, 0);
		pwsListUp.setPosition(-848, 0);
		pwsRight.setPosition(848, 0);

		Action move1 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		Action move2 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		Action move3 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		Action move4 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);

		pwsLeftBase.addAction(move1);
		pwsRight.addAction(move2);
		pwsList.addAction(move3);
		pwsListUp.addAction(move4);

		GStage.addToLayer(GLayer.map, pwsEx);
	}

	/**
	 * 排位赛界面退出动画
	 */
	private void changePwsAction() {
		Action move1 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow3Out);
		Action move3 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow3Out);
		Action move4 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow3Out);
		Action move2 = Actions.moveTo(848, 0, 0.3f, Interpolation.pow3Out);
		gShapeSprite.addAction(Actions.alpha(0, 0.3f));
		pwsList.addAction(move3);
		pwsLeftBase.addAction(move1);
		pwsRight.addAction(move2);
		pwsListUp.addAction(move4);
	}

	/**
	 * 获取激活码
	 */
	private void getActiveSecret() {
		Input.TextInputListener getStr = new Input.TextInputListener() {
			public void input(String text) {
				// A negative group means the code is invalid. Each group can be redeemed only
				// once, tracked by GSecretUtil.
				int group = GSecretUtil.checkNum(text);
				if (group < 0)
					hint("激活码不正确", buyFont, new Color(1, 1, 1, 1), 60);
				else if (GSecretUtil.isGiftGet(group)) {
					hint("激活码已兑换", buyFont, new Color(1, 1, 1, 1), 60);
				} else {
					// Several ranges map to the same gift, and groups such as 8, 9, 29 to 49, 69
					// and 155 give nothing. They are still marked as redeemed below.
					if (group == 0)
						getJihuoGifts1();
					else if (group == 1)
						getJihuoGifts2();
					else if (group == 2)
						getJihuoGifts3();
					else if (group == 3)
						getJihuoGifts4();
					else if (group == 4)
						getJihuoGifts5();
					else if (group == 5)
						getJihuoGifts6();
					else if (group == 6)
						getJihuoGifts7();
					else if (group == 7)
						getJihuoGifts8();
					else if (group >= 10 && group < 29)
						getJihuoGifts4();
					else if (group >= 50 && group < 69)
						getJihuoGifts5();
					else if (group >= 70 && group < 75)
						getJihuoGifts9();
					else if (group >= 75 && group < 80)
						getJihuoGifts10();
					else if (group >= 80 && group < 85)
						getJihuoGifts11();
					else if (group >= 85 && group < 105)
						getJihuoGifts12();
					else if (group >= 105 && group < 135)
						getJihuoGifts13();
					else if (group >= 135 && group < 155)
						getJihuoGifts14();
					else if (group == 156)
						getJihuoGifts15();
					else if (group >= 157 && group < 177)
						getJihuoGifts16();
					else if (group == 177)
						getJihuoGifts17();
					else if (group == 178)
						getJihuoGifts18();
					else if (group == 179)
						getJihuoGifts19();
					else if (group == 180)
						getJihuoGifts20();
					// Marking the group and writing the record both happen after the gift is
					// granted, so the reward and the redeemed flag are saved together.
					GSecretUtil.setGiftGet(group);
					GRecord.writeRecord(0, MyData.gameData);
				}
			}

			public void canceled() {
			}
		};
		Gdx.input.getTextInput(getStr, "请输入激活码", null);
	}

	/***
	 * 激活码礼包：灵魂燃烧、护盾、金币
	 */
	private void getJihuoGifts1() {
		MyData.gameData.setShield(MyData.gameData.getShield() + 1);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
		MyData.gameData.setGold(MyData.gameData.getGold() + 1888);
		hint("获得：灵魂燃烧x1,护盾x1,金币x1888", buyFont, new Color(1, 1, 1, 1), 60);
	}

}
