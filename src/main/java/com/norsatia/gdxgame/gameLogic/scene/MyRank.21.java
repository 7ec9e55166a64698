package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;

public class MyRank extends GScreen {
	public static int taskNum = 0;
	public static int questFinishNum = 0;
	public static boolean isBossBeKill = false;

	public static int lastJourney = 0;												//最近一次游玩的距离
	public static int distance = 0;

	public static boolean isChangRanking = false;		//是否查看排行榜
	private int opScore; 								 //pk时，随机分数
	private int topScore;  //最高分
	private int opLenght; //pk结算时随机的no.1本轮距离
	public static MyData.Task task = null;

	private boolean isPkWin;
	public static int baoXiangNum = 0;
	private TextureAtlas publicAtlas = null;
	private TextureAtlas plotBattlefieldAtlas = null;

	public static TextureAtlas mapObjectsAtlas = null;
	private GParticleSystem boxopen_s;
	private MyImage baoxiang1;
	private MyImage baoxiang2;
	private MyImage baoxiang3;
	private GGroupEx group_success;

	private void addFromBaoXiang(final MyImgButton sure, final MyImgButton continuee,
								 final Action sureRun, final Action continueRun){
		// These bare actors are invisible hit areas over each slot. Their names decide whether a
		// tap opens a slot or only shows the hint.
		final Actor name1 = new Actor();
		final Actor name2 = new Actor();
		final Actor name3 = new Actor();
		final Action actionBao1 = Actions.repeat(-1, Actions.sequence(
				Actions.rotateBy(-10, 0.075f),
				Actions.rotateBy(20, 0.15f),
				Actions.rotateBy(-20, 0.15f),
				Actions.rotateBy(10, 0.075f),
				Actions.delay(1.5f)));
		final Action actionBao2 = Actions.repeat(-1, Actions.sequence(
				Actions.rotateBy(-10, 0.075f),
				Actions.rotateBy(20, 0.15f),
				Actions.rotateBy(-20, 0.15f),
				Actions.rotateBy(10, 0.075f),
				Actions.delay(1.5f)));
		final Action actionBao3 = Actions.repeat(-1, Actions.sequence(
				Actions.rotateBy(-10, 0.075f),
				Actions.rotateBy(20, 0.15f),
				Actions.rotateBy(-20, 0.15f),
				Actions.rotateBy(10, 0.075f),
				Actions.delay(1.5f)));
		// Counts above 3 are clamped, because only three slots exist. The branches below then pick
		// 3, 2 or 1 live slots from the left, and the rest show the closed image.
		if(baoXiangNum > 3) baoXiangNum = 3;
		if(baoXiangNum == 3) {
			baoXiangNum = 3;
			baoxiang3 = new MyImage(mapObjectsAtlas.findRegion("bao3"),688, 400, 5);
			baoxiang2 = new MyImage(mapObjectsAtlas.findRegion("bao2"),414, 400, 5);
			baoxiang1 = new MyImage(mapObjectsAtlas.findRegion("bao1"),168, 400, 5);
			baoxiang3.addAction(actionBao3);
			baoxiang2.addAction(actionBao2);
			baoxiang1.addAction(actionBao1);
			name1.setName("baoxiang1");
			name2.setName("baoxiang2");
			name3.setName("baoxiang3");
		} else if(baoXiangNum == 2) {
			baoXiangNum = 2;
			baoxiang3 = new MyImage(plotBattlefieldAtlas.findRegion("58"),688, 400, 5);
			baoxiang2 = new MyImage(mapObjectsAtlas.findRegion("bao2"),414, 400, 5);
			baoxiang1 = new MyImage(mapObjectsAtlas.findRegion("bao1"),168, 400, 5);
			baoxiang2.addAction(actionBao2);
			baoxiang1.addAction(actionBao1);
			name1.setName("baoxiang1");
			name2.setName("baoxiang2");
			name3.setName("nobaoxiang3");
		} else if(baoXiangNum == 1) {
			baoXiangNum = 1;
			baoxiang3 = new MyImage(plotBattlefieldAtlas.findRegion("58"),688, 400, 5);
			baoxiang2 = new MyImage(plotBattlefieldAtlas.findRegion("58"),414, 400, 5);
			baoxiang1 = new MyImage(mapObjectsAtlas.findRegion("bao1"),168, 400, 5);
			baoxiang1.addAction(actionBao1);
			name1.setName("baoxiang1");
			name2.setName("nobaoxiang2");
			name3.setName("nobaoxiang3");
		} else {
			baoxiang3 = new MyImage(plotBattlefieldAtlas.findRegion("58"),688, 400, 5);
			baoxiang2 = new MyImage(plotBattlefieldAtlas.findRegion("58"),414, 400, 5);
			baoxiang1 = new MyImage(plotBattlefieldAtlas.findRegion("57"),168, 400, 5);
			name1.setName("nobaoxiang1");
			name2.setName("nobaoxiang2");
			name3.setName("nobaoxiang3");
		}
		// Hit areas are placed separately from the images, which sit at x 168, 414 and 688 and are
		// drawn at 0.75 scale.
		name1.setBounds(100, 290, 163, 102);
		name2.setBounds(298, 300, 220, 98);
		name3.setBounds(564, 300, 170, 90) ;
		group_success.addActor(baoxiang3);
		group_success.addActor(baoxiang2);
		group_success.addActor(baoxiang1);
		group_success.addActor(name1);
		group_success.addActor(name2);
		group_success.addActor(name3);
		// The origin is centred so the endless wobble rotates each image around its middle.
		baoxiang1.setOrigin(baoxiang1.getWidth()/2, baoxiang1.getHeight()/2);
		baoxiang2.setOrigin(baoxiang2.getWidth()/2, baoxiang2.getHeight()/2);
		baoxiang3.setOrigin(baoxiang3.getWidth()/2, baoxiang3.getHeight()/2);
		baoxiang3.setScale(0.75f);
		baoxiang2.setScale(0.75f);
		baoxiang1.setScale(0.75f);
		// With nothing to open, the buttons' actions start after 1.5 seconds. Otherwise they start
		// only when the last slot is opened in touchUp.
		if(baoXiangNum == 0) {
			sure.addAction(Actions.sequence(
					Actions.delay(1.5f,sureRun)
			));
			continuee.addAction(Actions.sequence(
							Actions.delay(1.5f,continueRun)
			));
		}

		group_success.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
									 int button) {
				Actor actor = event.getTarget();
				// Unnamed targets return false, so this listener gets no touchUp for them. That
				// keeps the getName() calls in touchUp from seeing null.
				if(actor.getName() == null) return false;
				if(actor.getName().equals("baoxiang1") ||
						actor.getName().equals("baoxiang2") ||
						actor.getName().equals("baoxiang3") ||
						actor.getName().equals("nobaoxiang1") ||
						actor.getName().equals("nobaoxiang2")||
						actor.getName().equals("nobaoxiang3")){
					return true;
				}
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
								int button) {
				// Only the first pointer counts, so a second finger cannot open a slot twice.
				if (event.getPointer() != 0) {
					return;
				}
				Actor actor = event.getTarget();
				GSound.playSound("getbox.ogg");
				if(actor.getName().equals("baoxiang1")){
					baoXiangNum --;
					MyRank.this.addOpenBaoXiangAction(baoxiang1,1);
					// The hit area is removed so the same slot cannot be tapped again and lower
					// baoXiangNum a second time.
					group_success.removeActor(name1);
				}
				if(actor.getName().equals("baoxiang2")){
					baoXiangNum --;
					MyRank.this.addOpenBaoXiangAction(baoxiang2,2);
					group_success.removeActor(name2);
				}
				if(actor.getName().equals("baoxiang3")){
					baoXiangNum --;
					MyRank.this.addOpenBaoXiangAction(baoxiang3,3);
					group_success.removeActor(name3);
				}
				if(actor.getName().equals("nobaoxiang3") ||
						actor.getName().equals("nobaoxiang2") ||
						actor.getName().equals("nobaoxiang1")){
					MyMainMenu.hint("奔跑越远越有机会获得更好的宝箱！",MyMainMenu.buyFont,
							new Color(1,1,1,1),60);
				}
				// Runs after every tap, including a tap on an empty slot. The actions are added
				// once, because the count reaches 0 on the final opening.
				if(baoXiangNum == 0) {
					sure.addAction(sureRun);
					continuee.addAction(continueRun);
				}
			}
		});
	}
	/**
	 * id is 1 to 3. Step one swaps in the opened image, a one-second delay follows, and step three
	 * fades the image and shows the reward.
	 */
	private void addOpenBaoXiangAction(final MyImage baoXiang, final int id) {
		Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta,Actor actor) {
				GEffectGroup group = new GEffectGroup();
				GStage.addToLayer(GLayer.most,group);
				baoXiang.clearActions();
				baoXiang.setRotation(0);
				// The origin moves to the bottom centre, so the 0.75 scale keeps the opened image
				// anchored at its base.
				baoXiang.setOrigin(baoXiang.getWidth()/2,baoXiang.getHeight());
				// The opened image is region id+58. For example, slot 2 uses "60".
				baoXiang.setTextureRegion(plotBattlefieldAtlas.findRegion(""+(id+58)));
				baoXiang.setWidth(plotBattlefieldAtlas.findRegion(""+(id+58)).getRegionWidth());
				baoXiang.setHeight(plotBattlefieldAtlas.findRegion(""+(id+58)).getRegionHeight());
				baoXiang.setScale(0.75f);
				// The effect starts half a scaled height below the image's y position.
				boxopen_s.create(baoXiang.getX(), baoXiang.getY() -  baoXiang.getHeight() / 2 * 0.75f, group);
				return true;
			}
		});
		Action action2 = Actions.delay(1);
		Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta,Actor actor) {
				Action action = Actions.alpha(0,0.25f);
				baoXiang.addAction(action);
				showForg(id);
				return true;
			}
		});
		group_success.addAction(Actions.sequence(
				action1,
				action2,
				action3
		));
	}
	private void showForg(int baoXIangId) {
		// Each case from 1 to 5 adds to one role's fragment count. For any other value the names
		// stay null.
		int forgId = GTools.getRandom(1 , 5);
		String forgImgName = null;
		String forgName = null;
		switch (forgId){
			case 1:
				forgImgName = "86";
				forgName = "梦比优斯碎片";
				// Slot n gives 2n-1 fragments: slot 1 gives 1, slot 2 gives 3 and slot 3 gives 5.
				MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0() + (baoXIangId * 2 - 1));
				break;
			case 2:
				forgImgName = "89";
				forgName = "赛罗碎片";
				MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1() + (baoXIangId * 2 - 1));
				break;
			case 3:
				forgImgName = "90";
				forgName = "贝利亚碎片";
				MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2() + (baoXIangId * 2 - 1));
				break;
			case 4:
				forgImgName = "87";
				forgName = "艾美拉娜公主碎片";
				MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3() + (baoXIangId * 2 - 1));
				break;
			case 5:
				forgImgName = "88";
				forgName = "银河碎片";
				MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4() + (baoXIangId * 2 - 1));
				break;
			default:
				break;
		}
		Label everyLabel = new Label(forgName, new Label.LabelStyle(MyMainMenu.buyFont, new Color(0xFFCC00ff)));
		everyLabel.setOrigin(everyLabel.getWidth()/2, everyLabel.getHeight()/2);
		everyLabel.setFontScale(0.75f);
		// Reward columns are 260 apart, starting at x 147. Slot 2 is centred at 407. The label
		// width is scaled by 0.75 to match its font scale.
		everyLabel.setPosition((baoXIangId - 1)*260 + 147 - everyLabel.getWidth()/2 * 0.75f, 302);
		MyImage giftImage = new MyImage(MyMainMenu.publicAtlas.findRegion(forgImgName),(baoXIangId - 1)*260 + 147, 353, 4);
		MyNumber giftMyNumber = new MyNumber(mapObjectsAtlas.findRegion("063"), (baoXIangId - 1)*260 + 191, 355,
				0, 0, baoXIangId * 2 - 1, 10);
		MyImage x = new MyImage(plotBattlefieldAtlas.findRegion("x"),(baoXIangId - 1)*260 + 191, 355, 2);
		group_success.addActor(giftMyNumber);
		group_success.addActor(giftImage);
		group_success.addActor(everyLabel);
		group_success.addActor(x);
	}

	/**
	 * Stores progress for main quest id, starting from the saved value. Most types only raise it,
	 * to this run's value when that is larger. Types 13 and 23 always change it.
	 */
	public void mainQuestTypeRank(int id){
		MyMainQuest mainQuest = MyData.MainQuestData.get(id);
		int numFinish = MyData.gameData.getMainQusetFinishNum();
		switch (mainQuest.getType()){
			case 2://使用宠物
				if(MyData.gameData.isTakePet()) numFinish = 1;
				break;
			case 4://出战无坐骑或者宠物
				if(!MyData.gameData.isTakePet() && !MyData.gameData.isTakeMount())//都没用
					numFinish = 1;
				break;
			case 7:
				if(MyMainMenu.modelType == 1
						&& distance + lastJourney > numFinish){
					numFinish = distance + lastJourney;
				}
				break;
			case 8:
				if(MyMainMenu.modelType == 2
						&& !MyMainMenu.isPkMode
						&& distance + lastJourney > numFinish){
					numFinish = distance + lastJourney;
				}
				break;
			case 10:
				if(questFinishNum > numFinish) numFinish = questFinishNum;
				break;
			case 12:
				if(MyMainMenu.modelType == 2
						&& !MyMainMenu.isPkMode)
					numFinish = 1;
				break;
			case 13:
				// Type 13 counts every call of this method, whatever the mode.
				numFinish ++;
				break;
			case 14:
				if(questFinishNum > numFinish) numFinish = questFinishNum;
				break;
			case 15:
				if(MyMainMenu.modelType == 1
						&& isBossBeKill
						&& MyMainMenu.rankId == mainQuest.getTarget())
					numFinish = 1;
				break;
			case 16:
				if(questFinishNum > numFinish) numFinish = questFinishNum;
				break;
			case 17:
				if(questFinishNum > numFinish) numFinish = questFinishNum;
				break;
			case 18:
				// When modelType is 1, task must be non-null here.
				if(MyMainMenu.modelType == 1
						&& task.getType() == 8)
					numFinish = taskNum;
				break;
			case 21:
				if(questFinishNum > numFinish) numFinish = questFinishNum;
				break;
			case 22:
				if(questFinishNum > numFinish) numFinish = questFinishNum;
				break;
			case 23:
				// Type 23 can drop saved progress back to 0. rankId is 1-based and indexes the
				// star array.
				if(MyData.gameData.getRankStar()[MyMainMenu.rankId - 1] == 3)  numFinish = 1;
				else  numFinish = 0;
				break;
			case 24:
				if(questFinishNum > numFinish) numFinish = questFinishNum;
			default:
				break;
		}
		MyData.gameData.setMainQusetFinishNum(numFinish);
	}
	private GParticleSystem pk_JieSuan;
	private GParticleSystem pk_quanL;
	private GParticleSprite JieSuanVS;
	private float alpha = 0.5f;
	/**
	 * Picks a random opponent result against topScore. It returns whether the waiting screen
	 * should be shown.
	 */
	private boolean isPkWait(){
		boolean isWait = false;
		isPkWin = judgePk();
		if(isPkWin){
			// Even after a win, 5% of the time the opponent scores 0 and there is no wait.
			if(Math.random() > 0.05){
				if(MyMainMenu.opponentTakeMount){
					// The opponent gets a fraction of topScore. For example, with topScore 1000
					// and a roll of 61, opScore is 610 and opLenght is (int)(610*0.27/12) = 13.
					opScore = (int) (topScore * GTools.getRandom(61,95)/100f);
					opLenght = (int) (opScore * 0.27f / 12);
					switch (MyMainMenu.pkCostType) {
						case 0:
							// The chance of waiting depends on pkCostType. Any other cost type
							// leaves isWait false.
							if (Math.random() > 0.3){
								isWait = false;
							}else{
								isWait = true;
							}
							break;
						case 1:
							if (Math.random() > 0.25){
								isWait = false;
							}else{
								isWait = true;
							}
							break;
						default:
							break;
					}
				}else{
					opScore = (int) (topScore * GTools.getRandom(41,75)/100f);
					opLenght = (int) (opScore * 0.45f / 12);
					switch (MyMainMenu.pkCostType) {
						case 0:
							if (Math.random() > 0.4){
								isWait = false;
							}else{
								isWait = true;
							}
							break;
						case 1:
							if (Math.random() > 0.3){
								isWait = false;
							}else{
								isWait = true;
							}
							break;
						default:
							break;
					}
				}
			}else{
				opScore = 0;
				opLenght = 0;
				isWait = false;
			}
		}else{
			if(MyMainMenu.opponentTakeMount){
				// On a loss the opponent beats topScore by 11% to 45%, and the wait screen is
				// always shown.
				opScore = (int) (topScore * GTools.getRandom(121,145)/100f);
				opLenght = (int) (opScore * 0.27f / 12);
			}else{
				opScore = (int) (topScore * GTools.getRandom(111,136)/100f);
				opLenght = (int) (opScore * 0.50f / 12);
			}
			isWait = true;
		}

		return isWait;
	}
	private void initPkWait(){
		Group pkWait = new Group();
		// The texture is fetched before MyImage uses it by name.
		GAssetsManager.getTextureRegion("12.jpg");
		MyImage base = new MyImage("12.jpg", 0,0,0);
		pkWait.addActor(base);

		pk_quanL.create(424, 218, pkWait);
		pkWait.addActor(MyMainMenu.plyer);
		pkWait.addActor(MyMainMenu.opponent);
		MyImage vsImg = new MyImage(MyMainMenu.publicAtlas.findRegion("vs"), 424, 218, 4);
		pkWait.addActor(vsImg);
		MyNumber opScore1 = new MyNumber(MyMainMenu.publicAtlas.findRegion("041"), 424, 274,
				0, 0, topScore, 10);
		// The score is centred on x 240. This replaces the position given in the constructor.
		opScore1.setPosition(240 - opScore1.getNumImageWidth() / 2f, 380);
		JieSuanVS = MyMainMenu.pk_JieSuanVS.create(424, 218, pkWait);
		pk_JieSuan.create(640, 390, pkWait);
		MyImage title = new MyImage(plotBattlefieldAtlas.findRegion("50"), 424, 462, 4);
		MyImgButton ok = new MyImgButton(
				MyMainMenu.anniuAtlas.findRegion("001"), MyMainMenu.anniuAtlas.findRegion("001"),356,400,"queding",0);
		pkWait.addActor(opScore1);
		pkWait.addActor(title);
		pkWait.addActor(ok);
		ok.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
									 int button) {
				GSound.playSound("u_buttom.ogg");
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
								int button) {
				// Assets are unloaded and the VS sprite is freed before leaving, so they are not
				// held after this screen.
				GAssetsManager.unloadTextureAtlas("statistics.pack");
				GAssetsManager.unloadTexture("12.jpg");
				if (JieSuanVS != null) {
					JieSuanVS.free();
					JieSuanVS = null;
				}
				// When viewing the ranking, the menu screen is set only after the ranking group's
				// own backToMenu has run.
				if(isChangRanking){
					RankingListGroup group_rank = new RankingListGroup(){
						@Override
						public void backToMenu(){
							super.backToMenu();
							MyRank.this.setScreen(GMain.loadMenu);
						}
					};
					GStage.addToLayer(GLayer.top, group_rank);
				}else{
					MyRank.this.setScreen(GMain.loadMenu);
				}
			}
		});
		
		GStage.addToLayer(GLayer.map, pkWait);
	}
}
