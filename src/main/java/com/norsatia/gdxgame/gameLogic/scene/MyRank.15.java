package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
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
import com.norsatia.gdxgame.gameLogic.MyMap;
import com.norsatia.gdxgame.gameLogic.MyPetSprite;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;

public class MyRank extends GScreen {

	public static int rankStatus;
	public static int showScoreNum = 0;			//展示分数 ids13~16
	private static boolean goldFrequently = false;
	public static boolean enemyKillIncrement = false;
	public static float curScorllSpeed;
	public static MyMap rankMap;
	public static MyRank me;
	public static TextureAtlas mapObjectsAtlas;
	public static boolean isWishRush = false; 			//许愿冲刺
	private static float tempRankScorllSpeed; 	//许愿暂时保存的推进速度
	public static MyPetSprite boss;
	public static MyData.Task task;

	/************************************临时变量*************************************/

	int[] bossId;

	private byte isRoleSkillBegin;
	public int roleRelay = 0;
	public int deathFly = 0;
	private boolean isChangeGold = false;
	private int DoubleGold = 1;					//金币加成倍数
	private boolean isChangePet = false;		//是否只用许愿对象替换宠物
	private boolean isChangeMount = false;		//是否只用许愿对象替换坐骑
	private boolean isChangeRole = false;		//是否只用许愿对象替换角色
	private int tempWishPetId;					//暂时保存的宠物ID
	private boolean tempPetIsTake;				//暂时保存的宠物是否携带
	private int tempWishMountId;				//暂时保存的坐骑ID
	private int tempWishMountLev;
	private boolean tempMountIsTake;			//暂时保存的坐骑是否携带
	private int tempWishRoleId;					//暂时保存的角色ID
	private int tempWishRoleLev;				//暂时保存的角色等级
	private int rushDistance = 0; 				//冲刺的距离

	private GGroupEx group_cg;
	private GGroupEx mengbanEx;					//蒙版
	public static boolean isplaygame;	//是否已经加载完广告 开始游戏
	private int hongbaoIndex = 1;
	private MyImage bxiImage;
	int countGame = 0;
	private boolean iskjcc;



	/**
	 * 开启心愿
	 * @param wish Wish
	 */
	private void initOpenWish(MyData.Wish wish) {
		switch (wish.getId()) {
			case 1: //角色复活
				roleRelay = 1;
				break;

			case 2: //角色拥有死亡飞行
				deathFly = 1;
				break;

			case 3: //角色开启后金币加倍
				isChangeGold = true;
				break;

			/**替换宠物*/
			case 4: //跟随胖二叶
				// The current pet and its carry flag are saved first so clearOpenWish can restore
				// them when isChangePet is set.
				tempWishPetId = MyData.gameData.getPetSelectId();
				tempPetIsTake = MyData.gameData.isTakePet();
				MyData.gameData.setPetSelectId(8);
				MyData.gameData.setTakePet(true);
				isChangePet = true;
				break;

			case 9: //跟随胖武
				tempWishPetId = MyData.gameData.getPetSelectId();
				tempPetIsTake = MyData.gameData.isTakePet();
				MyData.gameData.setPetSelectId(9);
				MyData.gameData.setTakePet(true);
				isChangePet = true;
				break;

			/**替换坐骑*/
			case 5: //跟随男人二头
				// The previous mount id, its level slot and carry flag are saved before the wish
				// mount and level overwrite them.
				tempWishMountId = MyData.gameData.getMountSelectId();
				tempWishMountLev = MyData.gameData.getMountLev_1();
				tempMountIsTake = MyData.gameData.isTakeMount();
				MyData.gameData.setMountSelectId(1);
				MyData.gameData.setMountLev_1(35);
				MyData.gameData.setTakeMount(true);
				isChangeMount = true;
				break;

			case 6: //跟随雷鸟
				tempWishMountId = MyData.gameData.getMountSelectId();
				tempWishMountLev = MyData.gameData.getMountLev_2();
				tempMountIsTake = MyData.gameData.isTakeMount();
				MyData.gameData.setMountSelectId(2);
				MyData.gameData.setMountLev_2(50);
				MyData.gameData.setTakeMount(true);
				isChangeMount = true;
				break;

			/**替换角色*/
			case 7: //胖哥
				// The previous role id and the level of the slot about to be raised are saved so
				// clearOpenWish can restore them.
				tempWishRoleId = MyData.gameData.getRoleSelectId();
				tempWishRoleLev = MyData.gameData.getRoleLev_1();
				MyData.gameData.setRoleSelectId(1);
				MyData.gameData.setRoleLev_1(35);
				isChangeRole = true;
				break;

			case 8: //女人
				tempWishRoleId = MyData.gameData.getRoleSelectId();
				tempWishRoleLev = MyData.gameData.getRoleLev_2();
				MyData.gameData.setRoleSelectId(2);
				MyData.gameData.setRoleLev_2(50);
				isChangeRole = true;
				break;



			case 10: //金币加倍
				DoubleGold = 2;
				break;
			case 11: //更多金币
				goldFrequently = true;
				break;

			case 12: //杀敌3%增长
				enemyKillIncrement = true;
				break;

			// The labels name ranks 5 to 8, but the values stored are 5, 10, 15 and 20.
			case 13: //第五名显示
				showScoreNum = 5;
				break;
			case 14: //第六名显示
				showScoreNum = 10;
				break;
			case 15: //第七名显示
				showScoreNum = 15;
				break;
			case 16: //第八名显示
				showScoreNum = 20;
				break;

			// Each rush distance is 75 more than the metres in its label, e.g. 100 m gives 175 and
			// 2900 m gives 2975.
			case 17: //冲刺100m
				rushDistance = 175;
				isWishRush = true;
				break;
			case 18: //冲刺300m
				rushDistance = 375;
				isWishRush = true;
				break;
			case 19: //冲刺500m
				rushDistance = 575;
				isWishRush = true;
				break;
			case 20: //冲刺700m
				rushDistance = 775;
				isWishRush = true;
				break;
			case 21: //冲刺900m
				rushDistance = 975;
				isWishRush = true;
				break;
			case 22: //冲刺1400m
				rushDistance = 1475;
				isWishRush = true;
				break;

			case 23: //冲刺1900m
				rushDistance = 1975;
				isWishRush = true;
				break;

			case 24: //冲刺2400m
				rushDistance = 2475;
				isWishRush = true;
				break;

			case 25: //冲刺2900m
				rushDistance = 2975;
				isWishRush = true;
				break;

			// The invincible rush combines a 375 rush with revive and death flight.
			case 26: //无敌冲刺
				rushDistance = 375;
				isWishRush = true;
				roleRelay = 1;
				deathFly = 1;
				break;
		}
	}

	/**
	 * 清楚心愿
	 */
	private void clearOpenWish(boolean f) {
		// Resets every wish effect to its default so the next run starts clean; the pet, mount and
		// role swaps are undone only when their flags show a swap happened.
		isRoleSkillBegin = 0;
		roleRelay = 0;
		deathFly = 0;
		isChangeGold = false;
		DoubleGold = 1;
		goldFrequently = false;
		enemyKillIncrement = false;
		showScoreNum = 0;
		rushDistance = 0;
		isWishRush = false;

		// The saved pet values are used only when a pet swap was recorded, so the temporary fields
		// are never read otherwise.
		if (isChangePet) { //替换宠物
			MyData.gameData.setPetSelectId(tempWishPetId);
			MyData.gameData.setTakePet(tempPetIsTake);
			isChangePet = false;
		}

		if (isChangeMount) { //替换坐骑
			// The level is restored by the mount selected now, which after a wish is the wish
			// mount (1 or 2), so the saved level goes back to the slot the wish overwrote before
			// the saved id is restored.
			switch (MyData.gameData.getMountSelectId()) {
				case 1:
					MyData.gameData.setMountLev_1(tempWishMountLev);
					break;

				case 2:
					MyData.gameData.setMountLev_2(tempWishMountLev);
					break;
			}
			MyData.gameData.setMountSelectId(tempWishMountId);
			MyData.gameData.setTakeMount(tempMountIsTake);
			isChangeMount = false;
		}

		// roleRelay == 3 also triggers the role restore, so a state that sets roleRelay to 3 must
		// have filled tempWishRoleId and tempWishRoleLev first.
		if (isChangeRole || roleRelay == 3) { //替换角色
			// As with mounts, the saved level is written to the slot of the role selected now,
			// which is the wish or trial role, before the saved role id is put back.
			switch (MyData.gameData.getRoleSelectId()) {
				case 1:
					MyData.gameData.setRoleLev_1(tempWishRoleLev);
					break;

				case 2:
					MyData.gameData.setRoleLev_2(tempWishRoleLev);
					break;

				case 3:
					MyData.gameData.setRoleLev_3(tempWishRoleLev);
					break;

				case 4:
					MyData.gameData.setRoleLev_4(tempWishRoleLev);
					break;

				default:
			}
			MyData.gameData.setRoleSelectId(tempWishRoleId);
			isChangeRole = false;
		}

	}



	private void unLoadAnimatiomRole() {
		switch (MyData.gameData.getRoleSelectId()) {
			case 0:
				if (MyData.gameData.isTakeMount()) {
					switch (MyData.gameData.getMountSelectId()) {
						case 0: // 马
							GAnimationManager.unload("mebiusvehicle1");
							break;
						case 1: // 龙
							GAnimationManager.unload("mebiusvehicle2");
							break;
						case 2: // 狮
							GAnimationManager.unload("mebiuslion");
							break;
						case 3:
							GAnimationManager.unload("mebiusbaozi");
							break;
					}
				} else {
					// This break leaves the whole role switch, the same as the outer break below.
					GAnimationManager.unload("mebius");
					break;
				}


				break;
			case 1: //零
				if (MyData.gameData.isTakeMount()) {
					switch (MyData.gameData.getMountSelectId()) {
						case 0: // 马
							GAnimationManager.unload("vehicle1");
							break;
						case 1: // 龙
							GAnimationManager.unload("vehicle2");
							break;
						case 2: // 狮
							GAnimationManager.unload("lion");
							break;
						case 3:
							GAnimationManager.unload("zerobaozi");
							break;
					}
				} else {
					GAnimationManager.unload("zero");
					break;
				}

				break;

			case 2: //贝利亚
				if (MyData.gameData.isTakeMount()) {
					switch (MyData.gameData.getMountSelectId()) {
						case 0: // 马
							GAnimationManager.unload("belialvehicle1");
							break;
						case 1: // 龙
							GAnimationManager.unload("belialvehicle2");
							break;
						case 2: // 狮
							GAnimationManager.unload("beliallion");
							break;
						case 3:
							GAnimationManager.unload("belialbaozi");
							break;
					}
				} else {
					GAnimationManager.unload("belial");
					break;
				}

				break;

			case 3: // 特蕾丝
				if (MyData.gameData.isTakeMount()) {
					switch (MyData.gameData.getMountSelectId()) {
						case 0: // 马
							GAnimationManager.unload("princessvehicle1");
							break;
						case 1: // 龙
							GAnimationManager.unload("princessvehicle2");
							break;
						case 2: // 狮
							GAnimationManager.unload("princesslion");
							break;
						case 3:
							GAnimationManager.unload("princessbaozi");
							break;
					}
				} else {
					GAnimationManager.unload("princess");
					break;
				}

				break;

			case 4:
				if (MyData.gameData.isTakeMount()) {
					switch (MyData.gameData.getMountSelectId()) {
						case 0: // 马
							GAnimationManager.unload("Gingavehicle1");
							break;
						case 1: // 龙
							GAnimationManager.unload("Gingavehicle2");
							break;
						case 2: // 狮
							GAnimationManager.unload("Gingalion");
							break;
						case 3:
							GAnimationManager.unload("gingabaozi");
							break;
					}
				} else {
					GAnimationManager.unload("Ginga");
					break;
				}

				break;
		}
	}

	/**
	 * 许愿开启冲刺
	 */
	private void runOpenRush() {
		eatItem_rush(3);
	}

	private void initCG() {
		rankStatus = 0;
		group_cg = new GGroupEx();

		System.err.println("mapObjectsAtlas.findRegion(083)~~~");
		// Eleven tiles 80 wide cover x = 0 to 880 behind the intro.
		for (int i=0;i<11;i++) {
			MyImage cgbg = new MyImage(mapObjectsAtlas.findRegion("083"), i*80, 150, 0);
			group_cg.addActor(cgbg);
		}

		MyPoolSprite cg = MyPoolSprite.getInstance("mapObjects", "82t", 0, 240, null, 59, false);
		// The intro sprite slides to x = 400, waits 1 s, then leaves toward x = 1000.
		cg.addAction(Actions.sequence(Actions.moveTo(400, 240, 0.5f, Interpolation.pow3Out), Actions.delay(1), Actions.moveTo(1000, 240, 0.5f, Interpolation.pow3Out)));

		group_cg.addActor(cg);
		GStage.addToLayer(GLayer.ui, group_cg);

		new GParticleSystem("cg.p", "particle.pack", 5, 20)
				.create(424, 240);

		group_cg.addActor(MyLoadAssets.tips());
	}

	//推地图
	private void initCgToRank() {
		GStage.clearLayer(GLayer.ui);
		group_cg.free();
		initRank();
		initMapBG();

		mengbanEx = new GGroupEx();
		GStage.addToLayer(GLayer.map, mengbanEx);

		rankMap = new MyMap();
		tempRankScorllSpeed = curScorllSpeed;
		GStage.addToLayer(GLayer.map, rankMap);

		// A wish applies only outside teaching, and only the wish matching the current mode (1 =
		// level, 2 = challenge) is applied.
		if (MyMainMenu.wishRank != null && !MyMainMenu.isTeach && MyMainMenu.modelType == 1) { //处理本关开启
			initOpenWish(MyMainMenu.wishRank);
		} else if (MyMainMenu.wishChall != null && !MyMainMenu.isTeach && MyMainMenu.modelType == 2) {//处理挑战模式：本关开启
			initOpenWish(MyMainMenu.wishChall);
		}
		// The trial role swaps run after the wish, so when both change the role, the later swap
		// overwrites the saved id and level kept by the earlier one.
		tiyanXaoteman();
		initTryChaseHongBaoRole();
		initUI();
		playGame();

		// The ad prompt is skipped in teaching or when ads are off; isplaygame is then set at once
		// so play can start.
		if (MyMainMenu.isTeach||!GMain.payInter.getBestirAd()) { //教学中或广告关闭
			isplaygame = true;
		}else{
			countGame++;
			System.err.println("12秒弹 暂停游戏");
			if ((GMain.payInter.isAD()||GMain.istest) && GMain.payInter.getBestirAd()) {
				System.err.println("幸运礼包++++");
				// me is set before addkjcc so code outside this screen can reach the running
				// instance while the prompt is open.
				me = MyRank.this;
				addkjcc();
			}else {
				isplaygame = true;
			}
		}

	}
	public void addkjcc() {
		// With isCaseA at 0 no prompt is shown, and isplaygame is not set here.
		if (MyGift.isCaseA==0) {
			return;
		}
		iskjcc =true;
		final GGroupEx gGroupEx = new GGroupEx();


		/*窗口关闭*/
		final Action g = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				iskjcc =false;
				gGroupEx.remove();
				gGroupEx.clear();
				return true;
			}
		});

		gGroupEx.setPosition(848f, 0);
		// The panel slides in from x = 848 over 0.3 s, stays 5 s, then action g closes it even if
		// it was never tapped.
		gGroupEx.addAction(Actions.sequence(
				Actions.moveTo(0,0,0.3f, Interpolation.pow3Out),
				Actions.delay(5f),
				g
		));
		final MyImgButton guankan = new MyImgButton(MyMainMenu.guanggao.findRegion("kjcc"),MyMainMenu.guanggao.findRegion("kjcc"), 360 , 170, "ggbutton3",0);
		guankan.standOut(1.15f);

		guankan.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				guankan.setColor(Color.GRAY);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				guankan.setColor(1,1,1,1);
				GSound.playSound("u_buttom.ogg");
				System.out.println( MyGift.isCaseA+"==MyGift.isCaseA ");
				if (GMain.payInter.isAD() &&  MyGift.isCaseA!=0) {
					iskjcc =true;
					// Every ad outcome sets isplaygame and removes the panel; a click also grants
					// a 230-unit rush the same way a rush wish does.
					GMain.payInter.showAd(3, new ShowAdCallBack() {
						@Override
						public void success() {
							isplaygame = true;
							gGroupEx.remove();
							gGroupEx.clear();
						}
						@Override
						public void fail() {
							isplaygame = true;
							gGroupEx.remove();
							gGroupEx.clear();
						}
						@Override
						public void cancel() {
							isplaygame = true;
							gGroupEx.remove();
							gGroupEx.clear();
						}
						@Override
						public void click() {
							// The rush distance is stored before eatItem_rush runs, as with the
							// wish rushes.
							rushDistance=230; //许愿冲刺
							isWishRush=true;
							isplaygame = true;

							eatItem_rush(3);
							gGroupEx.remove();
							gGroupEx.clear();
						}
					});
				}
			}
		});
		gGroupEx.addActor(guankan);
		GStage.addToLayer(GLayer.most, gGroupEx);
	}

	/**
	 * Runs only for the first level-mode stage (rankId below 2) or during teaching; every other
	 * case returns before the role is swapped.
	 */
	private void tiyanXaoteman() {
		if (MyMainMenu.modelType != 1 || MyMainMenu.rankId >= 2) {
			if (!MyMainMenu.isTeach) return;
		}

		// The saved role id and level are put back by clearOpenWish because isChangeRole is set.
		tempWishRoleId = MyData.gameData.getRoleSelectId();
		tempWishRoleLev = MyData.gameData.getRoleLev_5();
		MyData.gameData.setRoleSelectId(5);
		MyData.gameData.setRoleLev_2(1);
		isChangeRole = true;
	}


	/**
	 * The trial flag is cleared at once so the trial role applies to this single run.
	 */
	private void initTryChaseHongBaoRole() {
		if (!MyMainMenu.isChaseHongbaoTry) return;
		MyMainMenu.isChaseHongbaoTry = false;


		switch (MyMainMenu.tryRoleID) {
			case 1: //胖哥
				tempWishRoleId = MyData.gameData.getRoleSelectId();
				tempWishRoleLev = MyData.gameData.getRoleLev_1();
				MyData.gameData.setRoleSelectId(1);
				MyData.gameData.setRoleLev_1(35);
				isChangeRole = true;
				break;

			case 2: //女人
				tempWishRoleId = MyData.gameData.getRoleSelectId();
				tempWishRoleLev = MyData.gameData.getRoleLev_2();
				MyData.gameData.setRoleSelectId(2);
				MyData.gameData.setRoleLev_2(50);
				isChangeRole = true;

				break;
			case 3: //下田美哉
				tempWishRoleId = MyData.gameData.getRoleSelectId();
				tempWishRoleLev = MyData.gameData.getRoleLev_3();
				MyData.gameData.setRoleSelectId(3);
				MyData.gameData.setRoleLev_3(60);
				isChangeRole = true;

				break;
			case 4: //艾瑟雅
				tempWishRoleId = MyData.gameData.getRoleSelectId();
				tempWishRoleLev = MyData.gameData.getRoleLev_4();
				MyData.gameData.setRoleSelectId(4);
				MyData.gameData.setRoleLev_4(80);
				isChangeRole = true;
				break;
		}
	}
	/**
	 * 开始赛道
	 */
	public void playGame() {
		System.err.println("enter game la");
		initMap();
		initRole(true); //初始化主角
		initBoss();
		initBossEndLess();
		initPet();
		initBaoXiang();

		/**处理开启效果*/
		if (isWishRush) { //冲刺
			runOpenRush();
		} else if (MyData.gameData.isOpenFly()) {
			rushDistance = MyData.gameData.getOpenFlyLength() - 25;
			isWishRush = true;
			eatItem_rush(3); //冲刺
		}

		runItemBegin(); //开始跑的时候使用道具

		// The type 10 task is checked at the start only in level mode and only with neither mount
		// nor pet taken.
		if (MyMainMenu.modelType == 1 && !MyData.gameData.isTakeMount() && !MyData.gameData.isTakePet() && task.getType() == 10) {
			judgeTask(task);
		}
		addRoleAddition();
		/**许愿棒生效*/
		if (MyMainMenu.modelType == 1 && MyMainMenu.wishRank != null) {
			addItemTitle(0, null);
			MyMainMenu.wishRank = null;
		} else if (MyMainMenu.modelType == 2 && MyMainMenu.wishChall != null) {
			addItemTitle(0, null);
			MyMainMenu.wishChall = null;
		}


		GSound.playSound("guankakaishi.ogg");

		if(MySwitch.isHaveBanner){
			GMain.payInter.FriendsRank();
		}
		if (isDebug) {
			System.err.println("广告++++");
			GMain.payInter.showAd(-1, new ShowAdCallBack() {
				@Override public void success() {
					isplaygame =true;
				}
				@Override public void fail() { isplaygame =true; }
				@Override public void cancel() { isplaygame =true;
				}

				@Override
				public void click() { }

			});
		}
	}

	private void initBossEndLess() {

		if (!MyMainMenu.isBossEedless) return;
		// The index must stay within 0..11 so that both bossName and bossId[bossIndex] are defined
		// for it.
		int bossIndex = GTools.getRandom(0, 11);
		// Entry i is the id of the boss named by case i in the switch below, so both lists must
		// keep the same order and length.
		bossId = new int[] {
				6, 4, 2, 3, 5,
				9, 0, 1, 93, 105,
				99, 111
		};

		String bossName = null;
		switch (bossIndex) {
			case 0: bossName = "tama"; break;
			case 1: bossName = "jieluoni"; break;
			case 2: bossName = "dijiarugu"; break;
			case 3: bossName = "yinsaiketasi"; break;
			case 4: bossName = "luobeilage"; break;
			case 5: bossName = "hundunjinghua"; break;
			case 6: bossName = "yaligaila"; break;
			case 7: bossName = "kuluonuomu"; break;
			case 8: bossName = "badun"; break;
			case 9: bossName = "jiazuote"; break;
			case 10: bossName = "geerzan"; break;
			case 11: bossName = "zuoge"; break;
		}

		GAnimationManager.load(bossName);
		boss = new MyPetSprite(true, bossName, "move", (byte) 2, bossId[bossIndex]);
		boss.setScale(1.5f);

		GStage.addToLayer(GLayer.sprite, boss);
	}

	/**
	 * 关卡模式每五关加载一个boss
	 */
	private void initBoss() {
		// Bosses are loaded only in level mode, and only on every fifth stage.
		if(MyMainMenu.modelType!=1)
			return;
		if (MyMainMenu.rankId % 5 != 0) return;
		// Entry i is the id of the boss named by case i in the switch below, so both lists must
		// keep the same order and length.
		bossId = new int[] {
				6, 4, 2, 3, 5,
				9, 0, 1, 93, 105,
				99, 111
		};

		String bossName = null;
		// Only reached when rankId is a multiple of 5, so rank 5 maps to index 0 and rank 60 to
		// index 11; rank 0 or ranks above 60 give an index outside bossId and a null bossName.
		switch (MyMainMenu.rankId / 5 - 1) {
			case 0: bossName = "tama"; break;
			case 1: bossName = "jieluoni"; break;
			case 2: bossName = "dijiarugu"; break;
			case 3: bossName = "yinsaiketasi"; break;
			case 4: bossName = "luobeilage"; break;
			case 5: bossName = "hundunjinghua"; break;
			case 6: bossName = "yaligaila"; break;
			case 7: bossName = "kuluonuomu"; break;
			case 8: bossName = "badun"; break;
			case 9: bossName = "jiazuote"; break;
			case 10: bossName = "geerzan"; break;
			case 11: bossName = "zuoge"; break;
		}

		GAnimationManager.load(bossName);
		boss = new MyPetSprite(bossName, "move",(byte) 2, bossId[MyMainMenu.rankId / 5 - 1]);
		boss.setScale(1.5f);

		GStage.addToLayer(GLayer.sprite, boss);
	}

	/**
	 * 宝箱任务时显示宝箱
	 */
	private void initBaoXiang() {
		if(MyMainMenu.modelType!=1)
			return;
		// The chest shows only for a type 8 task; its y moves up by isJinLiH when a banner is
		// shown.
		if (task.getType() != 8) return;

		GAnimationManager.load("baoxiang");
		bxiImage = new MyImage(mapObjectsAtlas.findRegion("baoxiang 0"), 566, MySwitch.isHaveBanner ? MySwitch.isJinLiH+8 : 8.0f, 0);
		GStage.addToLayer(GLayer.ui, bxiImage);
	}
	/**
	 * The counter starts at 1 and counts each call; when it reaches 1000 it drops to 0, which
	 * stops further counting, so the red packet is created at most once.
	 */
	private void runHongBao() {
		if(hongbaoIndex>0)
			hongbaoIndex++;

		if (hongbaoIndex == 1000) {
			hongbaoIndex=0;
			initHongBao();
		}
	}

}
