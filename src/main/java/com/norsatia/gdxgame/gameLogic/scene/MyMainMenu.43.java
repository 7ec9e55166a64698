package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;

public class MyMainMenu extends GScreen{
	
	public static TextureAtlas publicAtlas,anniuAtlas; 
	
	public static GGroupEx roleOrMountgift;
	
	private static BitmapFont medalFont;
	public static BitmapFont buyFont;
	public static Color mengBanColor;
	
	//小红圈
	private static MyImage medalNumBase;
	private static MyNumber medalNum;
	
	public static boolean isPayRoleBegin;
	
	private int i;
	
	/**
	 * Counts entries of medalGet equal to 0 in the first 82 slots and shows that count on the red
	 * circle, hiding both the circle and its number when the count is 0. It returns 0 without
	 * touching medalGet while medalNum is still null, so it can be called before the menu widgets
	 * exist. medalGet must hold at least 82 entries or the loop throws.
	 */
	private static int refreshMedalNum(){
		
		//总奖励数
		int refreshMedalNum=0;
		
		if(medalNum==null){
		}else {
			
			refreshMedalNum=0;
			// The bound of 82 is fixed here and does not follow the length of medalGet or the size
			// of achievementData.
			for(int i=0;i<82;i++){
				if(MyData.gameData.getMedalGet()[i]==0){
					refreshMedalNum++;
				}
			}
			
			if(refreshMedalNum>0){
				medalNum.setNum(refreshMedalNum);
				medalNum.setVisible(true);
				medalNumBase.setVisible(true);
			}else{
				medalNum.setVisible(false);
				medalNumBase.setVisible(false);
			}
			
		}
		return refreshMedalNum;
	}
	
	/**
	 * 按类型更新成就统计数据，然后判断成就并刷新小红圈
	 */
	public static void saveMedalData(int medalIDandDataType,int changeNum){
		// The ordering matters: first store the statistic, then check every achievement against
		// it, then refresh the red circle. Otherwise a newly reached target would not show until
		// the next call.
		int i;
		// Not all cases use changeNum the same way. Cases 2, 3, 4, 7, 8, 11, 12 and 24 add it to a
		// running total. Cases 5, 6, 26 and 28 overwrite the stored value with it, so the caller
		// must pass the final value, not a delta. The other cases ignore changeNum and either set
		// a flag to 1 or copy a current level.
		switch (medalIDandDataType) {
		case 0://训练
			MyData.gameData.setFirstTraining(1);
			break;
		case 1://过图全 完品
			// This is rebuilt from scratch on every call by counting stages with 3 stars, so
			// calling it again never counts twice. For example, star values {3, 1, 3, 0} give a
			// result of 2.
			int perfectPass=0;
			for(i=0;i<MyData.gameData.getRankStar().length;i++){
				if(MyData.gameData.getRankStar()[i]==3){
					perfectPass++;
				}
			}
			MyData.gameData.setPerfectPass(perfectPass);
			break;
		case 2:
			MyData.gameData.setBossKill(MyData.gameData.getBossKill()+changeNum);
			break;
		case 3://天生跑男
			MyData.gameData.setParkourTalent(MyData.gameData.getParkourTalent()+changeNum);
			break;
		case 4://重生
			MyData.gameData.setReBrithTimes(MyData.gameData.getReBrithTimes()+changeNum);
			break;
		case 5:
			MyData.gameData.setMaxDistance(changeNum);
			break;
		case 6:
			MyData.gameData.setMaxScore(changeNum);
			break;
		case 7:
			MyData.gameData.setStarCatcher(MyData.gameData.getStarCatcher()+changeNum);
			break;
		case 8://购物狂	加花费
			MyData.gameData.setSpendMoney(MyData.gameData.getSpendMoney()+changeNum);
			break;
		case 9://健康   加体力
			// This copies the current power value and ignores changeNum.
			MyData.gameData.setPowerFull(MyData.gameData.getPower());
			break;
		case 10://幸运
			MyData.gameData.setLucky(1);
			break;
		case 11:
			MyData.gameData.setTotalLand(MyData.gameData.getTotalLand()+changeNum);
			break;
		case 12://死神	加死亡次数
			MyData.gameData.setDeathTimes(MyData.gameData.getDeathTimes()+changeNum);
			break;
		case 13://莫比乌斯
			MyData.gameData.setMebius(MyData.gameData.getRoleLev_0());
			break;
		case 14:
			MyData.gameData.setGetZero(1);
			break;
		case 15://泽罗
			MyData.gameData.setZero(MyData.gameData.getRoleLev_1());
			break;
		case 16:
			MyData.gameData.setGetBelial(1);
			break;
		case 17:
			MyData.gameData.setBelial(MyData.gameData.getRoleLev_2());
			break;
		case 18://1级坐骑
			MyData.gameData.setGetMount1(1);
			break;
		case 19:
			MyData.gameData.setMountUplev1(MyData.gameData.getMountLev_0());
			break;
		case 20://2级坐骑
			MyData.gameData.setGetMount2(1);
			break;
		case 21:
			MyData.gameData.setMountUplev2(MyData.gameData.getMountLev_1());
			break;
		case 22://3级坐骑
			MyData.gameData.setGetMount3(1);
			break;
		case 23:
			MyData.gameData.setMountUplev3(MyData.gameData.getMountLev_2());
			break;
		case 24:
			MyData.gameData.setNaturalKnight(MyData.gameData.getNaturalKnight()+changeNum);
			break;
		case 25://宠物
			MyData.gameData.setGetPetNum(MyData.gameData.getPetHave().size());
			break;
		case 26:
			MyData.gameData.setRankingChall(changeNum);
			break;
		case 27://已开启关卡数
			// A stage counts as open when its star value is not 0, so a stage with 0 stars is not
			// counted. For example, {3, 1, 0, 2} gives 3.
			int rankOpenNum=0;
			for(i=0;i<MyData.gameData.getRankStar().length;i++){
				if(MyData.gameData.getRankStar()[i]!=0){	//不等于0 即 开启
					rankOpenNum++;
				}
			}
			MyData.gameData.setClearance(rankOpenNum);
			break;
		case 28:
			MyData.gameData.setRankingRank(changeNum);
			break;
		// There is no case 29, so that type falls through to default and only runs the checks
		// below.
		case 30://购买艾克斯	
			MyData.gameData.setGetAiKeSi(1);
			break;
		case 31://艾克斯等级
			MyData.gameData.setAiKeSi(MyData.gameData.getRoleLev_5());
			break;
			
		default:
			break;
		}
		//进行判断
		medalJudge();
		
		//刷新小红圈
		refreshMedalNum();
		return;
	}
	//先存后判
	private static void medalJudge(){
		// Only entries still equal to 1 are checked. Setting an entry to 0 marks the achievement
		// as earned, so each hint and sound plays at most once. achievement.getId() is used
		// directly as an index into medalGet.
		for(int i=0;i<MyData.achievementData.size();i++){
			MyData.Achievement achievement=MyData.achievementData.get(i);
			//等于1时判断是否达成
			if(MyData.gameData.getMedalGet()[achievement.getId()]==1){
				// Each case compares one stored statistic with the target. Most cases pass when
				// the value is greater than or equal to the target. Target types with no case
				// here, such as 29, are never awarded.
				switch (achievement.getTargetType()) {
				case 0:
					if(MyData.gameData.getFirstTraining()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 1:
					if(MyData.gameData.getPerfectPass()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 2:
					if(MyData.gameData.getBossKill()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 3:
					if(MyData.gameData.getParkourTalent()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 4:
					if(MyData.gameData.getReBrithTimes()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 5:
					if(MyData.gameData.getMaxDistance()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 6:
					if(MyData.gameData.getMaxScore()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 7:
					if(MyData.gameData.getStarCatcher()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 8:
					if(MyData.gameData.getSpendMoney()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 9:
					if(MyData.gameData.getPowerFull()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 10:
					if(MyData.gameData.getLucky()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 11:
					if(MyData.gameData.getTotalLand()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 12:
					if(MyData.gameData.getDeathTimes()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 13:
					if(MyData.gameData.getMebius()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 14:
					if(MyData.gameData.getGetZero()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 15:
					if(MyData.gameData.getZero()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 16:
					if(MyData.gameData.getGetBelial()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 17:
					if(MyData.gameData.getBelial()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 18:
					if(MyData.gameData.getGetMount1()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 19:
					if(MyData.gameData.getMountUplev1()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 20:
					if(MyData.gameData.getGetMount2()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 21:
					if(MyData.gameData.getMountUplev2()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 22:
					if(MyData.gameData.getGetMount3()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 23:
					if(MyData.gameData.getMountUplev3()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 24:
					if(MyData.gameData.getNaturalKnight()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 25:
					if(MyData.gameData.getGetPetNum()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 26:
					// Here the check is reversed: it passes when the stored value is less than or
					// equal to the target. A stored value of 0 therefore satisfies any
					// non-negative target.
					if(MyData.gameData.getRankingChall()<=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 27:
					if(MyData.gameData.getClearance()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 28:
					// This uses the same reversed check as case 26: smaller or equal values pass.
					if(MyData.gameData.getRankingRank()<=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 30:
					if(MyData.gameData.getGetAiKeSi()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 31:
					if(MyData.gameData.getAiKeSi()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				default:
					break;
				}
			}
			
		}
	}
	
	/***
	 * 人物大礼包购买提示面板
	 */
	public void rwlbTitle(){
		GShapeSprite mengban=new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		// The overlay is added before the panel group so that it is drawn behind the panel.
		// Neither listener below removes the overlay or the panel.
		GStage.addToLayer(GLayer.top, mengban);
		
		Group rwlbTitle_=new Group();
		MyImage base=new MyImage(publicAtlas.findRegion("011"), 424, 240, 4);
		MyImage title=new MyImage(publicAtlas.findRegion("004"), 424, 82, 4);
		Label buyLabel=new Label("奥特曼大礼包超值优惠，只此一次.", new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1)));
		buyLabel.setPosition(128+36, 180);
		MyImgButton no=new MyImgButton(anniuAtlas.findRegion("058"), anniuAtlas.findRegion("058"), 153+120, 386, "no",4);
		// The default stays "045a", so an isCaseA value outside 1 to 5 still gets a valid region.
		String yesString="045a";
		switch (MyGift.isCaseA) {
		case 1:
			yesString="045a";
			break;
		case 2:
			yesString="050";
			break;
		case 3:
			yesString="045a";
			break;
		case 4:
			yesString="050";
			break;
		case 5:
			yesString="050";
			break;

		default:
			break;
		}
		// Only the normal image changes with isCaseA. The second region, "045a", is passed for
		// every case.
		MyImgButton yes=new MyImgButton(anniuAtlas.findRegion(yesString), anniuAtlas.findRegion("045a"), 594, 386, "yes",4);
		
		yes.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// The flag is cleared before the branch, so it is false on both paths.
				isPayRoleBegin=false;
				// If everything is already bought, only roleOrMountgift is removed. Otherwise
				// message 33 is sent, and this prompt stays on screen.
				if(isRoleAllBuy()){
					GStage.removeActor(GLayer.top, roleOrMountgift);
				}else {
					GMessage.send(33);
				}
			}
		});
		no.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				isPayRoleBegin=false;
				System.err.println("rwlbTitle.no.addListener~~~");
				// Declining leaves this menu and switches to the rank screen.
				setScreen(GMain.rank);
				
			}
		});
		
		// The order in which actors are added sets the draw order. The title is added after the
		// label, so it is drawn over the label where they overlap.
		rwlbTitle_.addActor(base);
		rwlbTitle_.addActor(buyLabel);
		rwlbTitle_.addActor(title);
		rwlbTitle_.addActor(yes);
		rwlbTitle_.addActor(no);
		

		GStage.addToLayer(GLayer.top, rwlbTitle_);
	}

}
