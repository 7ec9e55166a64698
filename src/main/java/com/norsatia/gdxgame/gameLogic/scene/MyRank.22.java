package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;

public class MyRank extends GScreen {

	private TextureAtlas publicAtlas;
	private  TextureAtlas plotBattlefieldAtlas;
	public static TextureAtlas mapObjectsAtlas;

	public static boolean isChangRanking;
	private int opScore;
	//对手的分
	private int opLenght;
	//对手的路程
	private boolean isPkWin;
	//是否胜利
	private int money;
	//获得的金币
	private int topScore;
	//最高分
	public static int distance = 0;
	//路程长度
	public static int lastJourney;
	//上次行走的阶段
	public static int starCatcherNum;
	//收集获取了多少个星尘
	public static int propsTalentNum;
	//分解道具后获得的天赋点；
	
	private void initPkAccounts(){

		//广告
		if(GMain.payInter.isAD()){
			// The ad is shown before the result screen is built.
			GMain.payInter.showAd(-1, null);
		}
		
		Group accounts = new Group();

		// This loads the background texture so that the image constructor below can find it.
		GAssetsManager.getTextureRegion("12.jpg");
		MyImage base = new MyImage("12.jpg", 0, 0, 0);
		accounts.addActor(base);		
		MyImage base1 = new MyImage(plotBattlefieldAtlas.findRegion("37"), 424, 326, 4);
		MyNumber score = new MyNumber(plotBattlefieldAtlas.findRegion("45"), 424, 289,4,0,topScore,10);
		//以上是第一页计算分数的；
		
		//以下是第二页计算路程的
		
		MyImage juli = new MyImage(plotBattlefieldAtlas.findRegion("41"), 360, 310, 0);
		MyNumber juliNum = new MyNumber(plotBattlefieldAtlas.findRegion("46"), juli.getX()+juli.getWidth()/2, 311,0,0,distance + lastJourney,10);
		// The label and the number are centred together around x=424. The number can only be
		// placed after the label's final x is known.
		juli.setPosition(424 - juli.getWidth()/2 - juliNum.getNumImageWidth()/2, juli.getY());
		juliNum.setPosition(juli.getX()+juli.getWidth(), 311);
		//以上代表第二页，计算路程的多少；
		
		//以下代表第三页，所获得的奖励；
		MyImage jiangli = new MyImage(plotBattlefieldAtlas.findRegion("42"), 366, 334, 0);
		MyImage coin = null;
		switch(MyMainMenu.pkCostType) {
		case 0:
			coin = new MyImage(MyMainMenu.publicAtlas.findRegion("032"), 431, 335, 0);
			break;
		case 1:
			coin = new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 431, 335, 0);
			break;
		}

        //胜利
        MyPoolSprite girl;
		int reward;
		if(isPkWin){
			GAnimationManager.load("win");
			girl = MyPoolSprite.getInstance("win","win", 424, 245, null, 0);
			reward = MyMainMenu.pkGetRward;

		}else{
			GAnimationManager.load("lost");
			girl = MyPoolSprite.getInstance("lost","lost", 424, 245, null, 0);
			reward = 0;
		}
		MyNumber gold = new MyNumber(plotBattlefieldAtlas.findRegion("47"), 447, 336,0,0,reward,10);
		// The reward row is centred on x=424. The label is shifted left by half of each piece's
		// width, then the coin and the number are laid end to end after it. coin is null when
		// pkCostType is neither 0 nor 1, and this line would then throw.
		jiangli.setPosition(424 - jiangli.getWidth()/2 - coin.getWidth()/2- gold.getNumImageWidth()/2, jiangli.getY());
		coin.setPosition(jiangli.getX()+jiangli.getWidth(), coin.getY());
		gold.setPosition(coin.getX()+coin.getWidth(),gold.getY());
	
		MyImage playerBase = new MyImage(plotBattlefieldAtlas.findRegion("40"),424,244, 4);
		BitmapFont font = GAssetsManager.getBitmapFont("english.fnt");
		Label opName1 = new Label(MyData.gameData.getPlayerName(), new Label.LabelStyle(font,new Color(255,255,255,1)));
		opName1.setPosition(424 - opName1.getWidth()/2, 236);

		Label opName2 = new Label(MyMainMenu.opponentName, new Label.LabelStyle(font,new Color(255,255,255,1)));
		opName2.setPosition(638 - opName2.getWidth()/2, 215);
		opName2.setScale(0.8f);
		//对手的名字；
		
		MyNumber scoreNum = new MyNumber(plotBattlefieldAtlas.findRegion("48"), 638, 244,4,0,opScore,10);

		MyImage juli1 = new MyImage(plotBattlefieldAtlas.findRegion("41"), 360, 255, 0);
		// The x passed here is taken from juli rather than juli1, but the next two lines
		// reposition both actors anyway.
		MyNumber juliNum1 = new MyNumber(plotBattlefieldAtlas.findRegion("46"), juli.getX()+juli.getWidth()/2, 256,0,0,opLenght,10);
		juli1.setPosition(638 - juli1.getWidth()/2 - juliNum1.getNumImageWidth()/2, juli1.getY());
		juliNum1.setPosition(juli1.getX()+juli1.getWidth(), 256);
		//以上是对手的分和路程；
		
		
		MyImage opBase = new MyImage(mapObjectsAtlas.findRegion("130"), 638, 169, 4);
		
		// Head regions are named "b" followed by the 1-based head id, so id 0 maps to "b1".
		MyImage opRole = new MyImage(MyMainMenu.pkheadAtlas.findRegion("b"+(MyData.gameData.getPlayerHeadId()+1)), 636, 174, 4);
		
		//胜利或失败的图标；
		MyImage win = new MyImage(plotBattlefieldAtlas.findRegion("44"), 360, 255, 0);
		MyImage lose = new MyImage(plotBattlefieldAtlas.findRegion("43"), 360, 255, 0);
		// The result icon sits large at the lower left, and the other icon is shrunk and tilted
		// beside the opponent.
		if(isPkWin){
			win.setPosition(245, 45);
			lose.setRotation(60);
			lose.setScale(0.5f);
			lose.setPosition(680, 145);
		}else{
			lose.setPosition(245, 45);
			win.setRotation(60);
			win.setScale(0.5f);
			win.setPosition(680, 145);
		}
	
		MyImgButton ok = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("001"), MyMainMenu.anniuAtlas.findRegion("001"), 356, 400,"queding", 0);
			// touchDown returns false, and the action runs on touchUp.
			ok.addListener(new MyInputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return false;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// Multiplier 1 pays the normal reward.
					turnpaktitle(1);

				}
			});
			
			// base was already added above, so adding it again moves it to the end of the
			// children.
			accounts.addActor(base);
			// The glow effect is added before the girl and the boards, so it draws behind them.
			MyMainMenu.pk_FaGuang.create(424f, 177f, accounts);	
			accounts.addActor(girl);
			accounts.addActor(base1);
			accounts.addActor(score);
			accounts.addActor(juli);
			accounts.addActor(juliNum);

			accounts.addActor(jiangli);
			accounts.addActor(coin);
			accounts.addActor(gold);

			accounts.addActor(playerBase);
			accounts.addActor(opName1);
			accounts.addActor(opName2);

			accounts.addActor(juli1);
			accounts.addActor(juliNum1);
			accounts.addActor(scoreNum);
			accounts.addActor(opBase);
			accounts.addActor(opRole);
			accounts.addActor(win);
			accounts.addActor(lose);
			if(isPkWin){
				MyMainMenu.pk_ShengLi.create(win.getX()+win.getWidth()/2,win.getY()+win.getHeight()/2, accounts);
				MyMainMenu.pk_ShengLi2.create(win.getX()+win.getWidth()/2,win.getY()+win.getHeight()/2, accounts);
			}		
			accounts.addActor(ok);
			
			// 开启该广告并且自己赢了就显示看广告按钮，点击后奖励翻倍
			if(GMain.payInter.getBestirAd() && isPkWin){
				MyImgButton okad = new MyImgButton(MyMainMenu.ad.findRegion("ad8"), 
						MyMainMenu.anniuAtlas.findRegion("ad8"), 600, 426,"okad", 4);
				accounts.addActor(okad);
				okad.addListener(new MyInputListener(){
					
					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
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
								// The double reward is paid when the ad is clicked, not when it
								// succeeds.
								turnpaktitle(2);
							}
						});
					}
					
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						return false;
					}
				});
			}
			
			GStage.addToLayer(GLayer.map, accounts);
	}
	
	
	
	
	/**
	 * dou multiplies the reward, so 1 pays normal and 2 pays double. A loss pays 0 whatever the
	 * multiplier. The stat atlases and animations loaded for this screen are unloaded here.
	 * Calling this twice adds the reward twice.
	 */
	public void turnpaktitle(int dou){
		  int reward;
          if(isPkWin){
                  reward= MyMainMenu.pkGetRward;
          }else{
                  reward= 0;
          }
          GAssetsManager.unloadTextureAtlas("statistics.pack");
          GAssetsManager.unloadTexture("12.jpg");
          
          // Cost type 0 pays in gold and type 1 pays in diamonds. Any other type pays nothing.
          switch(MyMainMenu.pkCostType) {
          case 0:
                  MyData.gameData.setGold(MyData.gameData.getGold()+reward*dou);
                  break;
          case 1:
                  MyData.gameData.setDiamond(MyData.gameData.getDiamond()+reward*dou);
                  break;
          }
          
          if(isPkWin){
                          GAnimationManager.unload("win");
                  }else{
                          GAnimationManager.unload("lost");
                  }
          // When the challenge best has changed, the ranking list is shown first, and the menu
          // loads only when the player leaves it.
          if(isChangRanking){
              RankingListGroup group_rank = new RankingListGroup(){
                  @Override
                  public void backToMenu() {// 派生类方法
              		    // The base behaviour runs before switching screens.
              		    super.backToMenu();
                      MyRank.this.setScreen(GMain.loadMenu);
                  }
              };
              GStage.addToLayer(GLayer.top, group_rank);
            }else{
                setScreen(GMain.loadMenu);
            }

	}

	/**
	 * 一场pk的结果判定；
	 * @return
	 */
	private boolean judgePk(){
		float roomWinning =0;
		float rmbWinning =0;
		float scoreWinning =0;
		// This stays at 1 when pkCost matches no case, but room, spend and score are then 0, so
		// the chance of winning is 0.
		float resultWinning=1;
		float winning = 0;
		switch(MyMainMenu.pkCost){
		case 1998:
			roomWinning= 30;
			if(MyData.gameData.getSpendRMB()<=0){
				rmbWinning =0;
			}else if(MyData.gameData.getSpendRMB()>0 && MyData.gameData.getSpendRMB()<10){
				rmbWinning=20;
			}else if(MyData.gameData.getSpendRMB()>9 && MyData.gameData.getSpendRMB()<15){
				rmbWinning=30;
			}else if(MyData.gameData.getSpendRMB()>14){
				rmbWinning= 40;
			}
			// A topScore of exactly 30000 matches this first branch, so the ">=30000" test below
			// only takes effect above 30000.
			if(topScore<=30000){
				scoreWinning = 0;
			}else if(topScore>=30000 && topScore<50000){
				scoreWinning = 2;
			}else if(topScore>=50000 && topScore<200000){
				scoreWinning = 4;
			}else if(topScore>=200000 && topScore<500000){
				scoreWinning = 6;
			}else if(topScore>=500000 ){
				scoreWinning = 10;
			}
			if(MyData.gameData.isLastPkResult()){
				// A longer winning streak raises the divisor in the final formula and so lowers
				// the chance of winning.
				resultWinning = 1.5f*MyData.gameData.getWinningTimes();
			}else{
				// This divides by the losing count, so a count of 0 gives Infinity and the chance
				// of winning becomes 0. A larger losing count raises the chance of winning.
				resultWinning = 1.1f/MyData.gameData.getLosingTimes();
			}

			break;
		case 188:
			roomWinning= 0.1f;
			if(MyData.gameData.getSpendRMB()<=0){
				rmbWinning =0;
			}else if(MyData.gameData.getSpendRMB()>0 && MyData.gameData.getSpendRMB()<10){
				rmbWinning=1;
			}else if(MyData.gameData.getSpendRMB()>9 && MyData.gameData.getSpendRMB()<15){
				rmbWinning=20;
			}else if(MyData.gameData.getSpendRMB()>14){
				rmbWinning= 30;
			}
			if(topScore<=30000){
				scoreWinning = 0;
			}else if(topScore>=30000 && topScore<50000){
				scoreWinning = 0.1f;
			}else if(topScore>=50000 && topScore<200000){
				scoreWinning = 0.5f;
			}else if(topScore>=200000 && topScore<500000){
				scoreWinning = 3;
			}else if(topScore>=500000 ){
				scoreWinning = 4;
			}
			if(MyData.gameData.isLastPkResult()){
				resultWinning = 2.2f*MyData.gameData.getWinningTimes();
			}else{
				resultWinning = 0.8f/MyData.gameData.getLosingTimes();
			}

			break;
		case 588:
			roomWinning= 40;
			if(MyData.gameData.getSpendRMB()<=0){
				rmbWinning =0;
			}else if(MyData.gameData.getSpendRMB()>0 && MyData.gameData.getSpendRMB()<10){
				rmbWinning=10;
			}else if(MyData.gameData.getSpendRMB()>9 && MyData.gameData.getSpendRMB()<16){
				rmbWinning=30;
			}else if(MyData.gameData.getSpendRMB()>15){
				rmbWinning= 50;
			}
			// This room's lowest score band ends at 10000 instead of 30000.
			if(topScore<=10000){
				scoreWinning = 0;
			}else if(topScore>=10000 && topScore<50000){
				scoreWinning = 2;
			}else if(topScore>=50000 && topScore<200000){
				scoreWinning = 3.5f;
			}else if(topScore>=200000 && topScore<500000){
				scoreWinning = 11;
			}else if(topScore>=500000 ){
				scoreWinning = 100;
			}
			if(MyData.gameData.isLastPkResult()){
				resultWinning = 1*MyData.gameData.getWinningTimes();
			}else{
				resultWinning = 1.0f/MyData.gameData.getLosingTimes();
			}

			break;
		case 20:
			roomWinning= 20;
			if(MyData.gameData.getSpendRMB()<=0){
				rmbWinning =0;
			}else if(MyData.gameData.getSpendRMB()>0 && MyData.gameData.getSpendRMB()<10){
				rmbWinning=20;
			}else if(MyData.gameData.getSpendRMB()>9 && MyData.gameData.getSpendRMB()<15){
				rmbWinning=30;
			}else if(MyData.gameData.getSpendRMB()>14){
				rmbWinning= 40;
			}
			if(topScore<=30000){
				scoreWinning = 0;
			}else if(topScore>=30000 && topScore<50000){
				scoreWinning = 2;
			}else if(topScore>=50000 && topScore<200000){
				scoreWinning = 4;
			}else if(topScore>=200000 && topScore<500000){
				scoreWinning = 6;
			}else if(topScore>=500000 ){
				scoreWinning = 10;
			}
			if(MyData.gameData.isLastPkResult()){
				resultWinning = 1.7f*MyData.gameData.getWinningTimes();
			}else{
				resultWinning = 1.4f/MyData.gameData.getLosingTimes();
			}

			break;
		}
		// Chance of winning is a percentage compared against a random 0 to 100 draw. For example,
		// with cost 20, spend 12, topScore 60000 and a last win with 2 wins, this is
		// (20+30)*4/(1.7*2) ≈ 58.8. A winning value of 100 or more means a win on every draw, and
		// 0 means a loss on every draw.
		winning = (roomWinning+rmbWinning)*scoreWinning/resultWinning;
		float number = GTools.getRandom(0,100);
		return  number < winning;
	}
	

	private void gameOverRecord(){
		// Medal 6 is saved only when the score beats the stored maximum.
		if(MyData.gameData.getMaxScore() < topScore){
			MyMainMenu.saveMedalData(6, topScore);
		}
		// Only challenge mode outside PWS updates the challenge best and the ranking flag.
		if(MyMainMenu.modelType == 2 && !MyMainMenu.isPws){
			if(MyData.gameData.getMaxChallScore() < topScore){
				MyData.gameData.setMaxChallScore(topScore);
				isChangRanking=true;
				// An active value ending in 95 before the +5 rolls over a multiple of 100, which
				// earns one gift. For example, 195 becomes 200 and gives one gift.
				if(MyData.gameData.getActiveValue() % 100 == 95)
					MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
				MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
			}			
		}
		// Total distance is the current run plus the earlier stage.
		if(MyData.gameData.getMaxDistance() < distance + lastJourney){
			MyMainMenu.saveMedalData(5, distance + lastJourney);
			MyData.gameData.setHistoryDistanceRoleId(MyData.gameData.getRoleSelectId());
		}
		if(MyData.gameData.getMaxGold() < money){
			MyData.gameData.setMaxGold(money);
		}
		if(MyMainMenu.modelType==1){
			// rankId is 1-based, so rankId must be at least 1. An empty slot (0) is always
			// overwritten. playmaker grows by the gain over the old slot score, which can be
			// negative when the slot was 0 and topScore is lower.
			if((MyData.gameData.getRankScore()[MyMainMenu.rankId-1]<topScore) || MyData.gameData.getRankScore()[MyMainMenu.rankId-1]==0){
				MyData.gameData.setPlaymaker(MyData.gameData.getPlaymaker() + topScore - MyData.gameData.getRankScore()[MyMainMenu.rankId-1]);
				MyData.gameData.getRankScore()[MyMainMenu.rankId-1] = topScore;
			}
		}
		MyMainMenu.saveMedalData(3, distance + lastJourney);
		MyData.gameData.setGameInnings(MyData.gameData.getGameInnings()+1);
		MyMainMenu.saveMedalData(7, starCatcherNum);
		if(MyData.gameData.isTakeMount()){
			MyMainMenu.saveMedalData(24, 1);
		}
		MyData.gameData.setPropsTalent(MyData.gameData.getPropsTalent()+propsTalentNum);
		// Coins from the run are always added, whatever the mode.
		MyData.gameData.setGold(MyData.gameData.getGold() + money);
		
		// PWS mode rerolls the ranking only on a new best score.
		if(MyMainMenu.modelType == 2 && MyMainMenu.isPws){
			if(MyData.gameData.getMaxPwsSScore() < topScore){
				MyData.gameData.setMaxPwsSScore(topScore);
				randomRanking();
			}
		}
		
		
	}
	
	private void randomRanking(){
		// The ranking shifts by a random amount between -100 and 200. If it falls to 100 or below,
		// it is reset into the 1000–8755 band.
		MyData.gameData.setMaxPwsRanking(MyData.gameData.getMaxPwsRanking() + GTools.getRandom(-100, 200));
		if(MyData.gameData.getMaxPwsRanking() <= 100)
		MyData.gameData.setMaxPwsRanking(GTools.getRandom(1000, 8755));
	}
	
}
