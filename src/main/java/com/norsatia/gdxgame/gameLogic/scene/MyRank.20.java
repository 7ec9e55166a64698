package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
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
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;
import java.util.Calendar;

/**
 * Result screen shown after a run. Static fields carry run totals in from gameplay and are read
 * here when the screen is built.
 */
public class MyRank extends GScreen{
	private static int bossHongbaoNum;
	public static GGroupEx group_UI;
	public static int huaFeiKaNum;
	public static boolean isChangRanking;
	public static int lastJourney;
	public static TextureAtlas mapObjectsAtlas;//场景前后景道具
	private static GEffectGroup particlesGroup;
	public static MyRoleSprite role;
	public static int shujiaoFontNum1;
	public static int shujiaoFontNum2;
	public static int shujiaoFontNum3;
	public static int shujiaoFontNum4;
	public static MyNumber socreNumber;
	public static int score=0; //分数
	public static int distance =0;
	private GNumSprite fontNum1;
	private GNumSprite fontNum2;
	private GNumSprite fontNum3;
	private GNumSprite fontNum4;
	private GGroupEx group_success;
	public int index;
	private boolean isPkWin;
	private MyImage judge;
	private int money;
	private int opLenght;
	private int opScore;
	private GParticleSystem particle_bombstar;
	private TextureAtlas petRole;
	private TextureAtlas plotBattlefieldAtlas;
	private int topScore;
	private MyNumber topScoreNum;
	private GParticleSprite ui_Sprite;
	private GParticleSystem ui_score;
	private float alpha = 0.5f;
	/**
	 * Multiplier applied to the coin reward. Pressing return resets it to 1, so a doubled reward
	 * lasts one result screen only.
	 */
	private int DoubleGold =1;
	
	private void initForm(){//初始化
		System.out.println("MyRank.initForm()");
		// Quest type 23 skips the main-quest rank update.
		if(MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() !=23){
			mainQuestTypeRank(MyData.gameData.getMainQusetId());
		}
		
		clearOpenWish(true);
		float delay = 0.5f;
		particlesGroup =new GEffectGroup();
		GStage.addToLayer(GLayer.most, particlesGroup);
		
		plotBattlefieldAtlas =GAssetsManager.getTextureAtlas("statistics.pack");
		
		group_success =new GGroupEx();
		GStage.addToLayer(GLayer.top, group_success);

		// The pet atlas is loaded only once per screen instance and reused if initForm runs again.
		if(petRole == null){
			petRole =GAssetsManager.getTextureAtlas("petRole.pack");
		}
		
		MyImage roleImg=new MyImage(petRole.findRegion(MyData.roleData.get(MyData.gameData.getRoleSelectId()).getName()+"Img"),424,168,4,true);		
		switch (MyData.gameData.getRoleSelectId()) {
		case 0:
			roleImg.setPosition(432+27, 168);//民工
			break;
		case 1:
			roleImg.setPosition(432-8, 168);//剑士
			break;
		case 2:
			roleImg.setPosition(432-18, 168);//牧师
			break;
		// Role 3 keeps the constructor position (424, 168), unlike the other roles, which are
		// offset from 432.
		case 3:
			
			break;
		case 4:
			roleImg.setPosition(432-28, 168);//侠士
			break;

		default:
			break;
		}
		
		MyImage base= new MyImage(plotBattlefieldAtlas.findRegion("37"),424,271,4);//基础底图
		MyImage base1;
		if(!MyMainMenu.isPkMode && !MyMainMenu.isPws){
			base1= new MyImage(plotBattlefieldAtlas.findRegion("51"),424,330,4);//基础底图1
		}else{
			base1= new MyImage(plotBattlefieldAtlas.findRegion("39"),424,332,4);//基础底图1
		}
		MyNumber historyScoreNum =new MyNumber(plotBattlefieldAtlas.findRegion("38"),171,30,0,0, MyData.gameData.getMaxChallScore(),10);//历史记录
		topScoreNum = new MyNumber(plotBattlefieldAtlas.findRegion("10"),424,270,4,0,0,10);//本次记录
		// socreNumber must already be set by gameplay; its value is the score counted up on the
		// result panel and compared with the history record.
		topScore=socreNumber.getNum();
		// The score counts up from 0 to its final value over 0.5s, after the 0.5s it takes the
		// panel to scale in.
		Action topScoreNum_sequence = Actions.sequence(Actions.delay(0.5f),changeNumAction(topScoreNum, 0, topScore, 0.5f));
		topScoreNum.addAction(topScoreNum_sequence);
		
		String scoreTitleName="9";
		// Region "8" is used only when this run strictly beats the stored best; a tie keeps "9".
		if (topScore> MyData.gameData.getMaxChallScore()) {
			scoreTitleName="8";
		}
		MyImage scoreTitle= new MyImage(plotBattlefieldAtlas.findRegion(scoreTitleName),424,228,4);
		
		MyNumber distanceNum =new MyNumber(plotBattlefieldAtlas.findRegion("11"),236,347,2,0, distance+lastJourney,10);//路径
		MyNumber secondScoreNum = new MyNumber(plotBattlefieldAtlas.findRegion("11"),468,349,2,0,score,10);//分数
		// Integer division drops the remainder before the bonus is applied. For example, score
		// 12345 gives 123 base coins; with a 50 percent coin bonus and DoubleGold 1 that is 123 *
		// 1.5 = 184.5, cast down to 184.
		money = (int) ((score/100)*(1+MyData.gameData.getCoinPercent()/100f)*DoubleGold); //获得银币
		MyNumber moneyNum = new MyNumber(plotBattlefieldAtlas.findRegion("11"),665,347,2,0, money,10);//获得银币
		
		MyImage historyScoreBg=new MyImage(plotBattlefieldAtlas.findRegion("12"),27,27,0);//历史记录底图
		MyImage distanceBase=new MyImage(plotBattlefieldAtlas.findRegion("13"),113,320,0);//路径标题
		MyImage biaoxianBase=new MyImage(plotBattlefieldAtlas.findRegion("14"),325,320,0);//表现标题	
		MyImage getGoldBase=new MyImage(plotBattlefieldAtlas.findRegion("15"),584,316,0);	//银币标题
		MyImage historyScoreBgTiaoZhan = new MyImage(plotBattlefieldAtlas.findRegion("tiaozhan12"),27,27,0);
		MyImage getHongbaoBase = null;
		MyNumber hongbaoNum =null;
		if(MyMainMenu.isEndless ){//话费卡
			getHongbaoBase=new MyImage(plotBattlefieldAtlas.findRegion("73"),843,5,2);
			hongbaoNum =new MyNumber(plotBattlefieldAtlas.findRegion("75"),783,27,4,0, huaFeiKaNum,10);	
		}else if(MyMainMenu.isBossEedless || MyMainMenu.isChaseHongbao){//红包
			getHongbaoBase=new MyImage(plotBattlefieldAtlas.findRegion("72"),536,12,0);
			hongbaoNum =new MyNumber(plotBattlefieldAtlas.findRegion("75"),770,39,4,0, bossHongbaoNum,10);	
		}
		String judgeName= "4";
		// The rating image depends on the score: below 20000 picks region "5", above 30000 picks
		// "6", and 20000 through 30000 inclusive keeps "4".
		if (topScore< 20000) {
			judgeName= 5 +"";
		}else if (topScore> 30000) {
			judgeName=6+"";
		}
		judge=new MyImage(plotBattlefieldAtlas.findRegion(judgeName),582,253,4);
		
		MyImgButton returnButton = new MyImgButton(plotBattlefieldAtlas.findRegion("7"),								
				plotBattlefieldAtlas.findRegion("7"),76, 400,"return",0);
		
		MyImgButton toStrong = new MyImgButton(plotBattlefieldAtlas.findRegion("1"), 						
				plotBattlefieldAtlas.findRegion("1"), 336, 400,"toStrong",0);
		
		MyImgButton toUpData = new MyImgButton(plotBattlefieldAtlas.findRegion("66"), 						
				plotBattlefieldAtlas.findRegion("66"), 593, 400,"toUpData",0);
		// All three buttons start hidden and untouchable. Each branch below fades them in, so no
		// tap can land during the opening animation.
		toStrong.setVisible(false);
		toStrong.setTouchable(Touchable.disabled);
		returnButton.setVisible(false);
		returnButton.setTouchable(Touchable.disabled);
		toUpData.setVisible(false);
		toUpData.setTouchable(Touchable.disabled);
		// touchDown must return true, or touchUp is never delivered to this listener.
		returnButton.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(final InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound("u_buttom.ogg");
				// Leaving the screen resets the doubled reward before anything is recorded.
				DoubleGold =1;
				setPause(false);
				setScorllStop();
				role.setDead(true);
				Action aphle = Actions.alpha(0,0.3f);
				// The panel fades out over 0.3s and is then detached and emptied. The work below
				// runs on group_UI after 2s, so it does not depend on group_success still being on
				// stage.
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, group_success);
						group_success.remove();
						group_success.clear();
						return true;
					}
				});
				group_success.addAction(Actions.sequence(aphle,remove));
				Action delay = Actions.delay(2f);
				Action action=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						index=0;
						gameOverRecord();
						// The boss red-packet count from this run is added to the saved total only
						// when the player leaves. This happens once per return press.
						MyData.gameData.setBossHongbaoNum(MyData.gameData.getBossHongbaoNum()+bossHongbaoNum);									
						// Mode and level selection are cleared only for ordinary runs. PK and Pws
						// keep them.
						if(MyMainMenu.isPws == false && !MyMainMenu.isPkMode){
							MyMainMenu.modelType=0;
							MyMainMenu.rankId = 0;
						}
						if(MyData.gameData.getChallOpen()==0){
							MyData.gameData.setChallOpen(1);
						}
						GRecord.writeRecord(0, MyData.gameData);
						setRankStatus(6);
						if (!MyMainMenu.isPkMode) {
							// The statistics atlas is unloaded only outside PK mode, before
							// switching screens. In PK mode all layers are cleared instead, and
							// the PK flow continues on this screen.
							GAssetsManager.unloadTextureAtlas("statistics.pack");
							if (isChangRanking) {
								RankingListGroup group_rank = new RankingListGroup() {
									@Override
									public void backToMenu() {
										super.backToMenu();
										MyRank.this.setScreen(GMain.loadMenu);
									}
								};
								GStage.addToLayer(GLayer.top, group_rank);
							}else {
								MyRank.this.setScreen(GMain.loadMenu);
							}
							
						}else {		
							GStage.clearAllLayers();
							// The wait state is read before the streak counters change, so
							// initPkWait or initPkAccounts is chosen from the state as it was
							// before this match.
							boolean isWait =isPkWait();
							// Streak rules: a win after a win adds to the win count, and a loss
							// after a loss adds to the loss count. Any other case resets both to
							// 1, and the opposite counter is always reset to 1.
							if (isPkWin) {
								if ( MyData.gameData.isLastPkResult() ) {
									MyData.gameData.setWinningTimes(MyData.gameData.getWinningTimes()+1);
									MyData.gameData.setLosingTimes(1);
								}else{
									MyData.gameData.setWinningTimes(1);
									MyData.gameData.setLosingTimes(1);
								}
							}else {
								if (MyData.gameData.isLastPkResult()) {
									MyData.gameData.setWinningTimes(1);
									MyData.gameData.setLosingTimes(1);
								}else {
									MyData.gameData.setWinningTimes(1);
									MyData.gameData.setLosingTimes(MyData.gameData.getLosingTimes()+1);
								}
							}
							// The stored result must be updated after the streak counters, because
							// they compare against the previous result.
							MyData.gameData.setLastPkResult(isPkWin);
							GRecord.writeRecord(0, MyData.gameData);
							if (isWait) {
								initPkWait();
								// The record uses the device clock, with the month taken from
								// Calendar as 0-based and then adding 1, and a random value
								// between 30 and 300.
								PkInformation pkInfo=new PkInformation(MyMainMenu.opponentName, isPkWin, opScore, opLenght, MyMainMenu.opponentHeadId, MyMainMenu.pkGetRward, false,
										topScore, distance+lastJourney, Calendar.getInstance().get(Calendar.MONTH)+1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
										Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), Calendar.getInstance().get(Calendar.SECOND),
										GTools.getRandom(30, 300));
								MyData.gameData.getPkTitle().add(pkInfo);
								// The stored size is kept in step with the list right before
								// saving.
								MyData.gameData.setPkTitleSize(MyData.gameData.getPkTitle().size());
								GRecord.writeRecord(0, MyData.gameData);
							}else {
								initPkAccounts();
							}
						}
						return true;
					}
				});
				group_UI.addAction(Actions.sequence(delay,action));
			}
		});
		toStrong.addListener(new MyInputListener() {
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The gift pack opens only when both channel switches are off, autoAddGift returns
				// true and pass50 is false. In every other case the "not enough diamonds" hint is
				// shown.
				if (!MySwitch.isXiaoMi && !MySwitch.isDXNoGift && MyGift.autoAddGift() && !pass50()) {
					addLibao2(false, false, false, false);
				}else {
					MyMainMenu.hint("钻石不足！~", MyMainMenu.buyFont, new Color(1, 1, 1, 1),60);
				}
			}
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});
		
		toUpData.addListener(new MyInputListener() {
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				MyMainMenu.addWait();
				subRequest();
			}
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});
		
		// The rating image scales from 5x and spins 720 degrees around its centre, so its origin
		// is set before the actions run.
		judge.setOrigin(judge.getWidth()/2, judge.getHeight()/2);
		judge.setScale(5);
		judge.setColor(1, 1, 1, 0.25f);
		judge.setVisible(false);
		
		// The rating appears 1s in, after the panel zoom and the score count-up have finished. The
		// sound plays only after the spin ends.
		Action judge_delay = Actions.delay(0.5f+delay);
		Action judge_visible = Actions.visible(true);
		float duration = 0.5f;
		Action judge_scaleTo = Actions.scaleTo(1.0f,1.0f,duration,Interpolation.swingOut);
		Action judge_rotate = Actions.rotateBy(720, duration, Interpolation.pow3Out);
		Action judge_alpha = Actions.alpha(1,duration);
		Action judge_parallel = Actions.parallel(judge_scaleTo,judge_rotate,judge_alpha);
		Action sound =GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				GSound.playSound("star3.ogg");
				return true;
			}
		});
		Action action =Actions.sequence(judge_delay,judge_visible,judge_parallel,sound);
		judge.addAction(action);
		
		returnButton.setColor(1,1,1,0);
		Action returnButton_parallelAction=Actions.parallel(Actions.scaleTo(1.0f, 1.0f,0.5f,Interpolation.pow5Out),Actions.alpha(1.0f,0.5f));
		Action returnAction =Actions.sequence(Actions.delay(1.5f),Actions.visible(true),Actions.touchable(Touchable.enabled),returnButton_parallelAction);
		
		toStrong.setColor(1,1,1,0);
		Action toStrong_parallelAction=Actions.parallel(Actions.scaleTo(1.0f, 1.0f,0.5f,Interpolation.pow5Out),Actions.alpha(1.0f,0.5f));
		Action toStrongAction =Actions.sequence(Actions.delay(1.5f),Actions.visible(true),Actions.touchable(Touchable.enabled),toStrong_parallelAction);
		// toUpData starts at 0.2 alpha rather than 0, but no branch adds toUpDataAction to it, so
		// it stays hidden and untouchable.
		toUpData.setColor(1,1,1,0.2f);
		Action toUpData_parallelAction=Actions.parallel(Actions.scaleTo(1.0f, 1.0f,0.5f,Interpolation.pow5Out),Actions.alpha(1.0f,0.5f));
		Action toUpDataAction =Actions.sequence(Actions.delay(1.5f),Actions.visible(true),Actions.touchable(Touchable.enabled),toUpData_parallelAction);
		
		GShapeSprite screen =new GShapeSprite();
		screen.createRectangle(true, 0, 0, 848, 480);
		screen.setColor(MyMainMenu.mengBanColor);
		group_success.setScale(0.2f);
		group_success.setColor(1, 1, 1, 0.25f);
		// Scaling from the centre of the 848x480 screen makes the panel zoom out from the middle.
		group_success.setOrigin(848/2, 480/2);
		Action group_success_scaleTo = Actions.scaleTo(1, 1, delay,Interpolation.pow3Out);
		Action group_success_alpha = Actions.alpha(1,delay);
		Action group_success_parallel =Actions.parallel(group_success_scaleTo,group_success_alpha);
		group_success.addAction(group_success_parallel);
		group_success.addActor(screen);
		// ui_score must already be created before initForm runs. The particle is added right after
		// the dim rectangle, so it sits below the panel art.
		ui_Sprite =ui_score.create(424, 185, group_success);
		
		group_success.addActor(roleImg);
		group_success.addActor(base1);
		group_success.addActor(base);
		group_success.addActor(judge);
		group_success.addActor(historyScoreNum);	
		group_success.addActor(topScoreNum	);
		group_success.addActor(scoreTitle);
		
		group_success.addActor(distanceNum);
		group_success.addActor(secondScoreNum);
		group_success.addActor(moneyNum);
		// In PK and Pws modes the buttons fade in after a fixed 1.5s delay. Other modes hand their
		// show actions to addFromBaoXiang.
		if (MyMainMenu.isPkMode || MyMainMenu.isPws) {
			group_success.addActor(historyScoreBg);
			group_success.addActor(distanceBase);		
			group_success.addActor(getGoldBase);
			group_success.addActor(biaoxianBase);
			toStrong.addAction(toStrongAction);
			returnButton.addAction(returnAction);
			if(MyMainMenu.isPws){
				// Only a score above the Pws best is stored as the new value; otherwise the best
				// is written back unchanged.
				MyData.gameData.setMyPwsScore(socreNumber.getNum()>MyData.gameData.getMaxPwsSScore() ? socreNumber.getNum():MyData.gameData.getMaxPwsSScore());
			}
			
			if (MyMainMenu.isPkMode) {
				toStrong.setPosition(593, 400);
			}
		}else {
			group_success.addActor(historyScoreBgTiaoZhan);
			if(MyMainMenu.isEndless || MyMainMenu.isBossEedless || MyMainMenu.isChaseHongbao)	{
				// Both objects are non-null only for these same three flags, set in the branch
				// above; with other flags they stay null and are not added.
				group_success.addActor(getHongbaoBase);
				group_success.addActor(hongbaoNum);
			}
			// Both buttons move down 17 px, and the score block moves up 20 px, for this layout.
			toStrong.setPosition(593, 400);
			distanceNum.setPosition(239, 55);
			secondScoreNum.setPosition(239, 83);
			moneyNum.setPosition(239, 117);
			returnButton.setPosition(returnButton.getX(), returnButton.getY()+17);
			toStrong.setPosition(toStrong.getX(), toStrong.getY()+17);
			
			base.setPosition(base.getX(), base.getY()-20);
			scoreTitle.setPosition(scoreTitle.getX(), scoreTitle.getY()-20);
			topScoreNum.setPosition(topScoreNum.getX(), topScoreNum.getY()-20);
			judge.setPosition(judge.getX(), judge.getY()-20);
			
			Action action11 = Actions.parallel(Actions.scaleTo(1.0f, 1.0f,0.5f,Interpolation.pow5Out),Actions.alpha(1.0f,0.5f));
			Action action2 =Actions.sequence(Actions.visible(true),Actions.touchable(Touchable.enabled),action11);
			Action action3 = Actions.parallel(Actions.scaleTo(1.0f, 1.0f,0.5f,Interpolation.pow5Out),Actions.alpha(1.0f,0.5f));
			Action action4 =Actions.sequence(Actions.visible(true),Actions.touchable(Touchable.enabled),action3);
			addFromBaoXiang(returnButton, toStrong, action2, action4);		
		}
		// The buttons are added last so they draw above the rest of the panel.
		group_success.addActor(returnButton);
		group_success.addActor(toStrong);
		group_success.addActor(toUpData);
		
		final GEffectGroup group = new GEffectGroup();
		GStage.addToLayer(GLayer.most, group);
		Action delay1 = Actions.delay(1.5f);
		Action action11 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {		
			@Override
			public boolean run(float delta, Actor actor) {
				// Each tick, star bursts spawn at random x on each side of the panel (114 to 294
				// and 554 to 734) and y 100 to 320. This repeats every 1.5s until the panel is
				// removed.
				particle_bombstar.create(294-GTools.getRandom(0, 180), GTools.getRandom(0, 220)+100, group);
				particle_bombstar.create(GTools.getRandom(0, 180)+554, GTools.getRandom(0, 220)+100, group);
				return true;
			}
		});
		group_success.addAction(Actions.repeat(-1, Actions.sequence(action11,delay1)));
		// mapObjectsAtlas must already be loaded when this flag is set. The four counters sit 70
		// px apart starting at x 604.
		if (MyMainMenu.isEndlessFont) {
			MyImage font1=new MyImage(mapObjectsAtlas.findRegion("sj1"),540+10,10,0);
			MyImage font2=new MyImage(mapObjectsAtlas.findRegion("sj2"),540+80,10,0);
			MyImage font3=new MyImage(mapObjectsAtlas.findRegion("sj3"),540+150,10,0);
			MyImage font4=new MyImage(mapObjectsAtlas.findRegion("sj4"),540+220,10,0);
			MyImage x1=new MyImage(mapObjectsAtlas.findRegion("sj5"),540+50,34,0);
			MyImage x2=new MyImage(mapObjectsAtlas.findRegion("sj5"),540+120,34,0);
			MyImage x3=new MyImage(mapObjectsAtlas.findRegion("sj5"),540+190,34,0);
			MyImage x4=new MyImage(mapObjectsAtlas.findRegion("sj5"),540+260,34,0);	
			fontNum1=new GNumSprite(mapObjectsAtlas.findRegion("sj6"), shujiaoFontNum1, 0, (byte) 4);
			fontNum1.setPosition(604, 42);
			fontNum2=new GNumSprite(mapObjectsAtlas.findRegion("sj6"), shujiaoFontNum2, 0, (byte) 4);
			fontNum2.setPosition(674, 42);
			fontNum3=new GNumSprite(mapObjectsAtlas.findRegion("sj6"), shujiaoFontNum3, 0, (byte) 4);
			fontNum3.setPosition(744, 42);
			fontNum4=new GNumSprite(mapObjectsAtlas.findRegion("sj6"), shujiaoFontNum4, 0, (byte) 4);
			fontNum4.setPosition(814, 42);
			group_success.addActor(font1);
			group_success.addActor(font2);
			group_success.addActor(font3);
			group_success.addActor(font4);
			group_success.addActor(x1);
			group_success.addActor(x2);
			group_success.addActor(x3);
			group_success.addActor(x4);
			group_success.addActor(fontNum1);
			group_success.addActor(fontNum2);
			group_success.addActor(fontNum3);
			group_success.addActor(fontNum4);
		}
	}
}
