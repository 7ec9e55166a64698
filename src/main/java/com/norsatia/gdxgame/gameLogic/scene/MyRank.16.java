package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GDevice;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyPetSprite;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;

public class MyRank extends GScreen{
    //地图资源
    public static TextureAtlas mapObjectsAtlas;
    private TextureAtlas publicAtlas;

    public static boolean appearBaoXiang = false;
	//跳跃参数
    public static boolean glideOneTime = true;

	public static int glidePressedIndex;
	public static int squatPressedIndex;
	private float glideTime;
	private boolean canNotDown = true;

    private MyImage bossHpBar;
    private MyImage bossHpBase;
    //红包gif
    private int hongbaoIndex = 1;

    public static TextureAtlas loadAtlas;
    public static TextureAtlas passRankAtlas;

	//道具渲染
	private MyPoolSprite openSprit;
	private MyImage openSpritBar;
	private float openSpritBarLenght;
    private MyImage dianji;
	
	private MyPoolSprite relayOver;
	private MyImage relayOverBar;
	private float relayOverBarLenght;
	private Actor relayOverActor;
	
	private MyPoolSprite  rushOver;
	private MyImage rushOverBar;
	private float rushOverBarLenght;
	private Actor rushOverActor;
	//索引
	public int index;
	//游戏状态
	public static int rankStatus = 0;
	private boolean isPause = false;
	private boolean isLoadData = false;
    public static boolean isWishRush = false;

    private int DEATHFLY = 2;
    public int roleRelay = 0;
    public int deathFly = 0;
    private int rushDistance = 0;
    public static int propsTalentNum = 0;
    public static  int questFinishNum=0;
    public static MyRoleSprite role;
    public static MyPetSprite boss;
    private boolean isRelayUse;


	private void initHongBao(){
		if(!MyMainMenu.isChaseHongbao){
			return;
		}
        GAnimationManager.load("hongbao");
		final MyPetSprite hongBao = new MyPetSprite("hongbao", "move", (byte) 2);
		hongBao.setPosition(800, 68);
		GStage.addToLayer(GLayer.sprite, hongBao);
		hongBao.changeAnimation(hongBao.getAnimationPack(), "jump_up");

        appearBaoXiang = true;

		//出现
		Action appearA = Actions.moveBy(-510, 0, 20);
		//上下移动
		Action upA = Actions.moveBy(300, 0, 2,Interpolation.pow3Out);
		Action downA = Actions.moveBy(-300, 0, 12);
		// Each cycle is 2 seconds out and 12 seconds back, so three cycles take 42 seconds and the
		// packet stays on screen for about 62 seconds before disA removes it.
		Action upDownA = Actions.repeat(3, Actions.sequence(upA, downA));
		//消失
		Action disA = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				// The sprite is taken off the stage before free() returns it, so the pooled sprite
				// is never drawn while it is reused.
				hongbaoIndex = 1;
				GStage.removeActor(GLayer.sprite, hongBao);
				hongBao.free();
				return true;
			}
		});
		//发动作
		Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				if(Math.random()>0.5){
					addBossHongbao(hongBao, 0);
				}
				return true;
			}
		});
		Action  delayA = Actions.delay(5);
		//总动作
		hongBao.addAction(Actions.sequence(appearA,upDownA, disA));
		// This runs in parallel with the movement sequence: every 5 seconds there is a one in two
		// chance of calling addBossHongbao.
		hongBao.addAction(Actions.repeat(-1, Actions.sequence(act, delayA)));
	}

	//血条跟随boss
	private void runBoss(){
		if(boss != null && bossHpBar != null && bossHpBase != null){
			// Bar and base get the same position so the fill always lines up over its background,
			// one and a half sprite heights below the boss.
			bossHpBar.setPosition(boss.getX(), boss.getY() - boss.getHeight() * 1.5f);
			bossHpBase.setPosition(boss.getX(), boss.getY() - boss.getHeight() * 1.5f);
		}
	}

	//开局道具：护盾和冲刺
	private void runItemBegin(){
		if(MyMainMenu.isTeach){
			return;
		}
		// The shield is free when the chosen wish rank or challenge has id 0 or the shield is
		// always on; only otherwise is one stored shield spent.
		if((MyMainMenu.wishRank != null && MyMainMenu.wishRank.getId() == 0)
				|| (MyMainMenu.wishChall != null && MyMainMenu.wishChall.getId() == 0)
				|| MyData.gameData.isOpenShield()){
			eatItem_shield();
		}else if(MyData.gameData.getShield() > 0){
			// Each item used while the main quest has type 21 adds one to questFinishNum.
			if(MyData.MainQuestData.get(Integer.valueOf(MyData.gameData.getMainQusetId())).getType() == 21){
				questFinishNum++;
			}
			eatItem_shield();
			MyData.gameData.setShield(MyData.gameData.getShield() - 1);
		}
		// The sprint offer is shown only outside model type 1, below challenge 17, when flying is
		// not always on and at least one sprint is stored.
		if(MyMainMenu.modelType != 1 && (MyMainMenu.wishChall == null || MyMainMenu.wishChall.getId() < 17)
				&& !MyData.gameData.isOpenFly() && MyData.gameData.getOpenSprint() > 0){
			openSprit = MyPoolSprite.getInstance("mapObjects", "giftopenfly1", 424, 240, null, 0);
			openSpritBar = new MyImage(mapObjectsAtlas.findRegion("092"), 377, 276, 0, true);
			dianji = new MyImage(mapObjectsAtlas.findRegion("097"), 467, 110, 0, true);
			final Actor actor = new Actor();
			openSpritBarLenght = openSpritBar.getWidth();
			openSpritBar.addAction(Actions.repeat(-1, runItemBeginAction(actor)));
			//点击区域
			actor.setBounds(openSprit.getX() - 52, openSprit.getY() - 55, 107, 108);
			actor.setColor(0, 0, 0, 0.6f);
			actor.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					// One stored sprint is used; rushDistance and isWishRush set the length and
					// kind of the rush started just below.
					MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() - 1);
					rushDistance = 375;
					isWishRush = true;
					if(MyData.MainQuestData.get(Integer.valueOf(MyData.gameData.getMainQusetId())).getType() == 21){
						questFinishNum++;
					}
					eatItem_rush(3);
					openSprit.clear();
					openSpritBar.clear();
					actor.clear();
					GStage.removeActor(GLayer.ui, openSprit);
					GStage.removeActor(GLayer.ui, openSpritBar);
					GStage.removeActor(GLayer.ui, dianji);
					GStage.removeActor(GLayer.ui, actor);
					// Clearing the reference marks the offer as taken.
					openSprit = null;
					propsTalentNum++;
				}
			});
			GStage.addToLayer(GLayer.ui, openSprit);
			GStage.addToLayer(GLayer.ui, openSpritBar);
			GStage.addToLayer(GLayer.ui, dianji);
			GStage.addToLayer(GLayer.ui, actor);
		}
	}

	//冲刺进度条递减，用完或角色死亡时移除
	private Action runItemBeginAction(final Actor actor){
		return Actions.run(new Runnable() {

			@Override
			public void run() {
				// The bar shrinks by 0.55 each time the repeated action runs, so a bar W wide
				// lasts about W / 0.55 runs; a width of 110 lasts 200 runs.
				openSpritBarLenght = openSpritBarLenght - 0.55f;
				openSpritBar.setClipArea(mapObjectsAtlas.findRegion("092").getRegionX(),
						mapObjectsAtlas.findRegion("092").getRegionY() - openSpritBar.getHeight(),
						openSpritBarLenght, openSpritBar.getHeight());
				// The offer also disappears as soon as the role dies, even with bar left, so the
				// sprint cannot be taken during death.
				if(openSpritBarLenght <= 0 || MyRoleSprite.getDead()){
					openSprit.clear();
					openSpritBar.clear();
					actor.clear();
					GStage.removeActor(GLayer.ui, openSprit);
					GStage.removeActor(GLayer.ui, openSpritBar);
					GStage.removeActor(GLayer.ui, dianji);
					GStage.removeActor(GLayer.ui, actor);
				}
			}
		});
	}

	//死亡后的道具：0 死亡飞行，1 接力
	private void runItemOver(int id){
		switch (id) {
		case 0:
			rushOver = MyPoolSprite.getInstance("mapObjects", "giftsoul1", 324, 240, null, 0);
			rushOverBar = new MyImage(mapObjectsAtlas.findRegion("092"), 277, 276, 0, true);
			rushOverBarLenght = rushOverBar.getWidth();
			rushOverActor = new Actor();
			rushOverBar.addAction(Actions.repeat(-1, runItemOverAction1(rushOverActor)));
			GStage.addToLayer(GLayer.top, rushOver);
			GStage.addToLayer(GLayer.top, rushOverBar);
			GStage.addToLayer(GLayer.top, rushOverActor);
			rushOverActor.setBounds(rushOver.getX() - 52, rushOver.getY() - 55, 107, 108);
			rushOverActor.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() - 1);
					deathFly = 3;
					reBegin();
					if(MyData.MainQuestData.get(Integer.valueOf(MyData.gameData.getMainQusetId())).getType() == 21){
						questFinishNum++;
					}
					// DEATHFLY is 2, which picks the death-flight form of the rush.
					eatItem_rush(DEATHFLY);
					rushOverBar.clear();
					rushOverBar.remove();
					rushOver.clear();
					rushOver.remove();
					GStage.removeActor(GLayer.top, rushOver);
					GStage.removeActor(GLayer.top, rushOverBar);
					if(relayOver != null){
						relayOver.clear();
						relayOver.remove();
					}
					if(relayOverBar != null){
						relayOverBar.clear();
						relayOverBar.remove();
					}
					GStage.removeActor(GLayer.top, relayOver);
					GStage.removeActor(GLayer.top, relayOverBar);
					propsTalentNum++;
					setPause(false);
					GStage.removeActor(GLayer.top, rushOverActor);
					GStage.removeActor(GLayer.top, relayOverActor);
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				}
			});
			break;
		case 1:
			relayOver = MyPoolSprite.getInstance("mapObjects", "giftrelay1", 524, 240, null, 0);
			relayOverBar = new MyImage(mapObjectsAtlas.findRegion("092"), 477, 276, 0, true);
			relayOverBarLenght = relayOverBar.getWidth();
			relayOverActor = new Actor();
			relayOverBar.addAction(Actions.repeat(-1, runItemOverAction2(relayOverActor)));
			GStage.addToLayer(GLayer.top, relayOver);
			GStage.addToLayer(GLayer.top, relayOverBar);
			GStage.addToLayer(GLayer.top, relayOverActor);
			relayOverActor.setBounds(relayOver.getX() - 52, relayOver.getY() - 55, 107, 108);
			relayOverActor.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					setPause(false);
					MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() - 1);
					isRelayUse = true;
					reBegin();
					roleRelay = 3;
					if(MyData.MainQuestData.get(Integer.valueOf(MyData.gameData.getMainQusetId())).getType() == 21){
						questFinishNum++;
					}
					eatItem_rush(1);
					relayOver.clear();
					relayOver.remove();
					relayOverBar.clear();
					relayOverBar.remove();
					GStage.removeActor(GLayer.top, relayOver);
					GStage.removeActor(GLayer.top, relayOverBar);
					// The death-flight offer may not exist, so it is only cleared when present.
					if(rushOverBar != null){
						rushOverBar.clear();
						rushOverBar.remove();
					}
					if(rushOver != null){
						rushOver.clear();
						rushOver.remove();
					}
					GStage.removeActor(GLayer.top, rushOver);
					GStage.removeActor(GLayer.top, rushOverBar);
					propsTalentNum++;
					GStage.removeActor(GLayer.top, relayOverActor);
					GStage.removeActor(GLayer.top, rushOverActor);
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				}
			});
			break;
		default:
			break;
		}
	}

	//死亡飞行进度条，用完则结束
	private Action runItemOverAction1(final Actor actor1){
		return Actions.run(new Runnable() {

			@Override
			public void run() {
				rushOverBarLenght = rushOverBarLenght - 0.55f;
				rushOverBar.setClipArea(mapObjectsAtlas.findRegion("092").getRegionX(),
						mapObjectsAtlas.findRegion("092").getRegionY() - rushOverBar.getHeight(),
						rushOverBarLenght, rushOverBar.getHeight());
				// When the death-flight bar runs out the game resumes with status 4 and deathFly
				// 4, marking the offer as expired rather than used.
				if(rushOverBarLenght <= 0){
					rushOver.clear();
					rushOverBar.clear();
					setPause(false);
					GStage.removeActor(GLayer.top, rushOver);
					GStage.removeActor(GLayer.top, rushOverBar);
					actor1.clear();
					GStage.removeActor(GLayer.top, actor1);
					setRankStatus(4);
					deathFly = 4;
				}
			}
		});
	}

	//接力进度条，用完则结束
	private Action runItemOverAction2(final Actor actor2){
		return Actions.run(new Runnable() {

			@Override
			public void run() {
				relayOverBarLenght = relayOverBarLenght - 0.55f;
				relayOverBar.setClipArea(mapObjectsAtlas.findRegion("092").getRegionX(),
						mapObjectsAtlas.findRegion("092").getRegionY() - relayOverBar.getHeight(),
						relayOverBarLenght, relayOverBar.getHeight());
				// An expired relay bar sets status 4 and roleRelay 4 in the same way.
				if(relayOverBarLenght <= 0){
					setPause(false);
					relayOver.clear();
					relayOver.remove();
					relayOverBar.clear();
					relayOverBar.remove();
					GStage.removeActor(GLayer.top, relayOver);
					GStage.removeActor(GLayer.top, relayOverBar);
					actor2.clear();
					GStage.removeActor(GLayer.top, actor2);
					setRankStatus(4);
					roleRelay = 4;
				}
			}
		});
	}

    private void checkCgOver() {
        if(index==30){
            initData();
        }
        // The counter climbs once per call, so initData runs on the 31st call and the switch to
        // the rank happens on the 121st, after which index restarts at 0 for the next pass.
        if(++index>120){
            index=0;
            initCgToRank();
        }
    }

	@Override
	public void init() {
		readUpdateMap();
		// Atlases are loaded only when isLoadData is false; the map is read first either way.
		if(!isLoadData){
            mapObjectsAtlas = GAssetsManager.getTextureAtlas("mapObjects.pack");
			GAnimationManager.load("mapObjects");
            loadAtlas=GAssetsManager.getTextureAtlas("tiao2.pack");
            passRankAtlas=GAssetsManager.getTextureAtlas("guoguan.pack");
		}
		initCG();
		//添加返回键监听事件
		addBackListener();
	}

	private void addBackListener() {
		GDevice.setDeviceKeyListener(new int[] { },//不监听任何自定义键
				new GDevice.GDeviceKeyListener(true, false) {
			
			@Override
			public void runCustomKey(int key) {
			}
			
			@Override
			public void runMenuKey() {
			}
			
			@Override
			public void runBackKey() {
				// The back key is ignored entirely while the switch closes it.
				if(!MySwitch.isCloseGameBack){
					exitGame();
				}
			}
		});
	}
	
	private void exitGame() {
		// No exit dialog opens while already paused, in PK mode, in the tutorial, or with
		// rankStatus 0 or 6.
		if(MyLoading.isPause){
			return;
		}
		if(MyMainMenu.isPkMode){
			return;
		}
		if(MyMainMenu.isTeach){
			return;
		}
		if(rankStatus == 6){
			return;
		}
		if(rankStatus == 0){
			return;
		}
		if(isPause){
			return;
		}
		// The game is paused before the dialog is built, so nothing moves behind it.
		MyLoading.isPause = true;
		MyMainMenu.setPause(true);
		final Group exitGroup = new Group();
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);
		final MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("1"), 424f, 240f, 4);
		final MyImage base1 = new MyImage(MyMainMenu.publicAtlas.findRegion("1a"), 374f, 205f, 4);
		final MyImgButton noButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("2"), MyMainMenu.anniuAtlas.findRegion("2"), 276f, 263f, "no", 0);
		final MyImgButton yesButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("3"), MyMainMenu.anniuAtlas.findRegion("3"), 472f, 263f, "yes", 0);
		exitGroup.addActor(mengban);
		exitGroup.addActor(base);
		exitGroup.addActor(base1);
		exitGroup.addActor(noButton);
		exitGroup.addActor(yesButton);
		GStage.addToLayer(GLayer.most, exitGroup);
		noButton.addListener(new MyInputListener(){

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GStage.removeActor(GLayer.most, exitGroup);
				// In status 2, 3 or 4 the game resumes at once; in any other status it resumes
				// through a countdown instead.
				if(rankStatus == 3 || rankStatus == 2 || rankStatus == 4){
					MyMainMenu.setPause(false);
					GStage.removeActor(GLayer.most, mengban);
					MyLoading.isPause = false;
				}else{
					GStage.getLayer(GLayer.most).setPause(false);
					addCountDOwnSprite();
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return false;
			}
		});
		yesButton.addListener(new MyInputListener(){

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				//关闭音乐
				GSound.pauseMusic();
				// With isSimId 0 the exit goes through payInter; otherwise the app is closed
				// directly.
				if(MySwitch.isSimId == 0){
					GMain.payInter.exitYD();
				}else{
					Gdx.app.exit();
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return false;
			}
		});
	}

	//使用道具后重新开始：重建人物并恢复奔跑
	public void reBegin(){
		clearScreen(false, true);
		// Read the x before the old role is freed and nulled; the new role is placed from it.
		float roleX = role.getX();
		role.shadow.clear();
		role.shadow.remove();
		role.free();
		GStage.removeActor(GLayer.sprite, role);
		role = null;
		// A relay restart passes false here and clears the flag just after, so only one restart is
		// treated as a relay.
		initRole(!isRelayUse);
		if(isRelayUse){
			isRelayUse = false;
		}
		// Jump, glide and squat state is reset so input held before the restart does not carry
		// over to the new role.
		squatPressedIndex = 0;
		glidePressedIndex = 0;
		glideOneTime = false;
		canNotDown = true;
		glideTime = 0;
		// Moves the new role 100 ahead of where the old one stopped, capped at 220, so a roleX of
		// 50 gives 150 and a roleX of 150 gives 220.
		role.setPosition(Math.min(100 + roleX, 220f), 30);
		clearItem();
		GStage.addToLayer(GLayer.sprite, role);
		role.resumeAnimation(0);
		setRankStatus(1);
	}
}
