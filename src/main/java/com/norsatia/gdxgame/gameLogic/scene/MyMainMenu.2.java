package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Menu screen with three modes chosen by the static modelType before init() runs; init() rebuilds
 * the stage for that mode.
 */
public class MyMainMenu extends GScreen {
	private boolean isFirstLand;
	public static MyMainMenu me;
	public static int modelType = 0; // 0 = 第一张菜单界面， 1 = 第二张菜单界面大地图， 2 = 第三张玩游戏之前的主菜单
	public static Color mengBanColor;
	
	// ==================------- 大地图部分 ------==================
	private GGroupEx bigMap, bigMapButton, bigMap1, bigMap2, bigMap3, bigMapParticle, bigMapStep;
	private float bigMapX, bigMapOX, bigMapChoiceX;
	private boolean isBigMapDragged = false;
	private Actor map;							// 第一关地图
	/**
	 * Drag handler for the big map. Seven groups move together: bigMap, bigMapStep, bigMapButton
	 * and bigMapParticle at full drag speed, while bigMap1, bigMap2 and bigMap3 move at fixed
	 * fractions for parallax.
	 */
	private InputListener bigMapListener = new InputListener() {
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			bigMapX = x;
			bigMapChoiceX = bigMap.getX();
			return true;
		};
		public void touchDragged(InputEvent event, float x, float y, int pointer) {
			// Marks a real drag only once bigMap has moved more than 10 px either way from where
			// it was at touchDown, so a small jitter still counts as a tap.
			if (bigMap.getX() - bigMapChoiceX > 10 || bigMap.getX() - bigMapChoiceX < -10) {
				isBigMapDragged = true;
			}
			// Offset is measured from the touchDown x, not from the previous drag event.
			bigMapOX = x - bigMapX;
			// 如果第一关在最左边，并且手指向右滑动，或者最后一关在最右边或者最后一关在最右边并手指想左滑动，那么什么都不干
			if ((bigMap.getX() == -(map.getWidth() - 848) && bigMapOX < 0) ||
					(bigMap.getX() == 0 && bigMapOX > 0)) {
				// nothing to do !
			} else if (bigMap.getX() + bigMapOX < -(map.getWidth() - 848)) {		// 超过最右边
				// Clamps every layer at the far end. Each parallax layer stops at its own fraction
				// of the limit, e.g. -1152 * 0.525 = -604.8 for bigMap3.
				bigMap.setPosition(-(map.getWidth() - 848), 0);
				bigMapStep.setPosition(-(map.getWidth() - 848), 0);
				bigMapButton.setPosition(-(map.getWidth() - 848), 0);
				bigMap1.setPosition((float)(-(map.getWidth() - 848) * 0.08799299), 0);
				bigMap2.setPosition((float)(-(map.getWidth() - 848) * 0.39123576), 0);
				bigMap3.setPosition((float)(-(map.getWidth() - 848) * 0.525), 0);
				bigMapParticle.setPosition(-(map.getWidth() - 848), 0);
			} else if (bigMap.getX() + bigMapOX > 0) {		// 超过最左边
				bigMap.setPosition(0, 0);
				bigMapStep.setPosition(0, 0);
				bigMapButton.setPosition(0, 0);
				bigMap1.setPosition(0, 0);
				bigMap2.setPosition(0, 0);
				bigMap3.setPosition(0, 0);
				bigMapParticle.setPosition(0, 0);
			} else { 
				// Parallax step: a 100 px drag moves bigMap1 by 8.8, bigMap2 by 39.1, bigMap3 by
				// 52.5 and the other four groups by 100.
				bigMap.setPosition(bigMap.getX() + bigMapOX, 0);
				bigMapStep.setPosition(bigMapStep.getX() + bigMapOX, 0);
				bigMapButton.setPosition(bigMapButton.getX() + bigMapOX, 0);
				bigMap1.setPosition((float)(bigMap1.getX() + bigMapOX * 0.08799299), 0);
				bigMap2.setPosition((float)(bigMap2.getX() + bigMapOX * 0.39123576), 0);
				bigMap3.setPosition((float)(bigMap3.getX() + bigMapOX * 0.525), 0);
				bigMapParticle.setPosition(bigMapParticle.getX() + bigMapOX, 0);
			}
		};
		// On release, settles the map and adds an inertia slide based on the last drag offset.
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			// Cleared first so the flag is reset even when the method returns early below.
			isBigMapDragged = false;			// 手指离开后，大地图被滑动的标识置为 false
			// 如果第一关在最左边，并且手指向右滑动，或者最后一关在最右边或者最后一关在最右边并手指想左滑动，那么什么都不干
			if ((bigMap.getX() == -(map.getWidth() - 848) && bigMapOX < 0) ||
					(bigMap.getX() == 0 && bigMapOX > 0)) {
				// nothing to do !
				return;
			} else if (bigMap.getX() < -(map.getWidth() - 848)) {			// 超过最右边
				bigMap.setPosition(-(map.getWidth() - 848), 0);
			} else if (bigMap.getX() > 0) {			// 超过最左边
				bigMap.setPosition(0, 0);
				bigMapButton.setPosition(0, 0);
				bigMapStep.setPosition(0, 0);
				bigMap1.setPosition(0, 0);
				bigMap2.setPosition(0, 0);
				bigMap3.setPosition(0, 0);
				bigMapParticle.setPosition(0, 0);
			} else {		// 如果未超过
				bigMap.setPosition(bigMap.getX() + bigMapOX, 0);
				bigMapStep.setPosition(bigMapStep.getX() + bigMapOX, 0);
				bigMapButton.setPosition(bigMapButton.getX() + bigMapOX, 0);
				bigMap1.setPosition((float)(bigMap1.getX() + bigMapOX * 0.08799299), 0);
				bigMap2.setPosition((float)(bigMap2.getX() + bigMapOX * 0.39123576), 0);
				bigMap3.setPosition((float)(bigMap3.getX() + bigMapOX * 0.525), 0);
				bigMapParticle.setPosition(bigMapParticle.getX() + bigMapOX, 0);
				
				Action move1, move2, move3, move4, move5, move6, move7;
				// The inertia slide is 15 times the last offset over 0.5 s with pow5Out easing. A
				// 20 px offset slides a further 300 px. If the target lands outside the range,
				// every layer eases to the matching edge instead.
				if (bigMap.getX() + bigMapOX + bigMapOX * 15 < 0 && 
						bigMap.getX() + bigMapOX + bigMapOX * 15 > -5705) {		// 缓动效果
					move1 = Actions.moveBy(bigMapOX * 15, 0, 0.5f, Interpolation.pow5Out);
					move2 = Actions.moveBy(bigMapOX * 15, 0, 0.5f, Interpolation.pow5Out);
					move3 = Actions.moveBy(bigMapOX * 15, 0, 0.5f, Interpolation.pow5Out);
					move4 = Actions.moveBy((float)(bigMapOX * 15 * 0.08799299), 0, 0.5f, Interpolation.pow5Out);
					move5 = Actions.moveBy((float)(bigMapOX * 15 * 0.39123576), 0, 0.5f, Interpolation.pow5Out);
					move6 = Actions.moveBy((float)(bigMapOX * 15 * 0.525), 0, 0.5f, Interpolation.pow5Out);
					move7 = Actions.moveBy(bigMapOX * 15, 0, 0.5f, Interpolation.pow5Out);
				} else if(bigMap.getX() + bigMapOX + bigMapOX * 15 >= 0) {
					move1 = Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out);
					move2 = Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out);
					move3 = Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out);
					move4 = Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out);
					move5 = Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out);
					move6 = Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out);
					move7 = Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out);
				} else {
					// Ends at the same clamped positions the drag handler uses, so the parallax
					// ratios stay consistent at the edge.
					move1 = Actions.moveTo(-(map.getWidth() - 848), 0, 0.5f, Interpolation.pow5Out);
					move2 = Actions.moveTo(-(map.getWidth() - 848), 0, 0.5f, Interpolation.pow5Out);
					move3 = Actions.moveTo(-(map.getWidth() - 848), 0, 0.5f, Interpolation.pow5Out);
					move4 = Actions.moveTo((float)(-(map.getWidth() - 848) * 0.08799299), 0, 0.5f, Interpolation.pow5Out);
					move5 = Actions.moveTo((float)(-(map.getWidth() - 848) * 0.39123576), 0, 0.5f, Interpolation.pow5Out);
					move6 = Actions.moveTo((float)(-(map.getWidth() - 848) * 0.525), 0, 0.5f, Interpolation.pow5Out);
					move7 = Actions.moveTo(-(map.getWidth() - 848), 0, 0.5f, Interpolation.pow5Out);
				} 
				bigMap.addAction(move1);	// 大地图动画
				bigMapStep.addAction(move2);			// 地图上的脚印动画
				bigMapButton.addAction(move3);		// 地图上的按钮动画
				bigMap1.addAction(move4);				// 地图 1 动画
				bigMap2.addAction(move5);				// 地图 2 动画
				bigMap3.addAction(move6);				// 地图 3 动画
				bigMapParticle.addAction(move7);	// 粒子 动画
				
			}
			// Reset so the next gesture does not inherit the old offset. The early return above
			// skips this reset.
			bigMapX = 0;
			bigMapOX = 0;
		};
	};
	// ==================------- 大菜单部分 ------==================
	
	public static  boolean on;
	public static boolean isPkMode;							// 是否为 pk 模式
	private boolean isBuyMenu = false;
			  private final int INTERVAL_TIME = 10;
	
	String playerName = "\u793c\u5305";
	String playerPhone = "13800000000";
	private int saleCostNum = 0;
	String[] saleStrings = new String[] {"\u68a6\u6bd4\u4f18\u65af", "\u4e9a\u7279\u8fea\u65af\u6298\u6263",
			"\u8d5b\u7f57\u6298\u6263", "\u94a2\u94c1\u5929\u7403\u6298\u6263", "\u8d1d\u5229\u4e9a\u6298\u6263",
			"\u96f7\u6b27\u72ee\u738b\u6298\u6263"};
	
	  private GNumSprite getNum = null;						// 包裹图片图标上的个数
	  
	  //////////////////////////////////////////////////////////////////////////////////////////////////
	  private boolean isBeginDragged = false;			// 判断选择弹框是否可以拖动
	
	  
	  private boolean addPetBuy1;				// 是否显示宠物购买界面
	  private boolean addPetBuy2;				// 是否显示宠物订购界面
	  
	  
	  private boolean isPetChoiceDragged = false;			// 选择宠物界面是否可以拖动滚动条
	  
	  /**
	   * Pet ids grouped by tier; values are ids, not indices, and some exceed the array length.
	   */
	  private int[] petRadom2 = {18, 61,     4, 17, 19, 12, 15,    6,25,44,52,    34,29, 38,2,    63, 16, 35,    45,67,48,    21, 64, 50,    22, 65, 11,     62,39, 57,40, 68,  27, 41, 42, 58};   // 此为 limit2 两个可以品阶宠物
	  private int[] petRadom1 = {5, 3,     7,100,0,94,30,20,26, 23,10,    95,104,105,33,  14,37,53,  93,107,56,   99,66,43,   46,102,108,  28,69, 96,71,    51,49,106,      74,103,109,97, 76,77,84,110,85,60,79,82,87,90,98,92,101};	// 此为 limit1 普通宠物
	  private boolean bool_head = false;		// 一开始为 false 代表人物表没有显示，为 true代表已显示
	  private boolean isopenGift = false;
	  private boolean isDianJiKaiShi = false;
	  
	  private int musickey = 0;  // 按键为 0 时播放大菜单音乐   按键为 1 时播放小菜单音乐
	  
	  // ==============pk
	  
		  int kefuID=0;//客服頭像SID
		  
		  public String[] pwsRecordName = new String[20] ;
		  public String[] pwsHeadImgs= new String[20];
		  public String[] pwsName= new String[20] ;
		  public String[] pwsIdName= new String[20] ;
		  public int[] pwsScore= new int[20] ;
		  
	  int max = 2147483600;
	  final int moveY = 90*2;
	  String[] name = new String[] { "Mary", "Patricia", "Linda", "Barbara",
				"Elizabeth", "Jennifer", "Maria", "Susan", "Margaret",
				"Dorothy", "Lisa", "Nancy", "Karen", "Betty", "Helen",
				"Sandra", "Donna", "Carol", "Ruth", "Sharon" };
	  int[] score = new int[] { 129,1246,12465,124656,124655,12894,124693,1234821, 123491,  67845,12346577,  3656781, 123465, 12346232, 12127323, 1234238, 17156, 13467821,1256712, 21};

	  int[] headId = new int[] { 1,2,3,4,5,6,7,8,  1,2,3,4,5,6,7,8,  1,2,3,4};
	  private int i = 0;
	  private byte refresh = 0;
	  
		  
  @Override
  public void init() {
	  // Shown before the stage is cleared, independent of modelType.
	  if (GMain.payInter.isAD()) {
			GMain.payInter.showAd(-1, null);
	  }
	  MySwitch.isRanking=false;
	  
	  // Layers are cleared before any mode builds its actors, so nothing from the previous screen
	  // stays on the stage.
	  GStage.clearAllLayers();		// 先清空
	  initData();			// 第一部分读取存档的东东
	  // Assigned after initData() and before the mode setup, so code run from here on can reach
	  // this instance through me.
	  me = this;
	  medalJudge();			// 成就奖章判断
	  System.err.println("modelType---" + modelType);
	  if (modelType == 1) {	// 装入第二张界面（大地图）
			GSound.initMusic("bigmap.ogg");
			GSound.playMusic();
			// Music is still initialised and started, then paused, so turning sound back on can
			// resume it.
			if (MyData.gameData.isMusic() == false) {
				GSound.pauseMusic();
			}
		  
		  initMenuBar();		// 左上方的时间和俩按钮
		  // The flag is consumed here, so the jump to role choice happens only once per request.
		  if(MyRank.iWantToMoreStrong) {			// 如果从排行榜跳到大菜单界面，直接跳到宠物选择界面
			  MyRank.iWantToMoreStrong = false;
			  initRoleChoice(false);
		  } else {
			  initBeginBottom(true);				// 最下方的开始按钮条，true 代表是在大菜单界面
		  }
		  initBigMap();		// 装入大地图相关
	  }else if(modelType == 2) {		// 装如第三张界面
		  	GSound.initMusic("u_bgm.ogg");
		  	GSound.playMusic();
			if (MyData.gameData.isMusic() == false) {
				GSound.pauseMusic();
			}
		  
		  	initMenuBar();		// 左上方的时间和俩按钮
		  
			initButtom();				// 装入菜单上的xx 界面按钮
				if(isPkMode) {		// 如果是，等待队伍
					initPkRoom();					// pk 等待战队界面
				} else {
					leftAddition();
					initItem();
				}
	  } else {						// 装入第一张界面
			initTitlePage();		// 标题界面
			
			if (MySwitch.isWDJ) {
				GMain.payInter.WDJAdvertisement(1);
			}
			// False means the stored first-landing date is not today. All daily counters and flags
			// are then reset and the date is stored again.
			if (judgeWhatDay() == false) {			// 判不判断时间是 一个新的 天
				MyData.gameData.setMaxPwsRanking(GTools.getRandom( 5000,10000));
				
				MyData.gameData.setGoNowPWS(false);
				MyData.gameData.setGoHistoryPWS(false);
				MyData.gameData.setGetVipLibao(false);
				MyData.gameData.setMyPwsScore(0);
				MyData.gameData.setMyPwsDistance(0);
				
				MyData.gameData.setDayPay(0);					// 归 0
				MyData.gameData.setDrawSixRMB(false);
				MyData.gameData.setDrawTwoRMB(false);
				MyData.gameData.setFirstlandingDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
				// Calendar.MONTH is zero-based, so +1 stores 1 to 12.
				MyData.gameData.setFirstlandingMounth(Calendar.getInstance().get(Calendar.MONTH) + 1);			// Month第一个月就是0
				MyData.gameData.setFirstlandingYear(Calendar.getInstance().get(Calendar.YEAR));
				MyData.gameData.setGetPower1(false);
				MyData.gameData.setGetPower2(false);
				loginAward();		// 登陆奖励
				addLoginAward();	
				if(MyData.gameData.isRolePurchased_3()==false){
					 // First-day overlay for players without role 3: a tinted 848x480 rectangle,
					 // an image, and a transparent actor on top that catches touches.
					 final GShapeSprite mengban=new GShapeSprite();
					  mengban.createRectangle(true, 0, 0, 848, 480);
					  mengban.setColor(mengBanColor);
					GStage.addToLayer(GLayer.top,mengban);
					final MyImage aimeina=new MyImage(GAssetsManager.getTextureRegion("aimeina.png"),848/2, 480/2,4);
					GStage.addToLayer(GLayer.top,aimeina);
					final Actor actor = new Actor();
					actor.setBounds(0, 0, 848, 480);
					GStage.addToLayer(GLayer.top,actor);
				    final ClickListener lis= new ClickListener(){
						@Override
						public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
							return true;
						}
						@Override
						public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
							super.touchUp(event, x, y, pointer, button);
							aimeina.setVisible(false);
							// All three actors are removed together so no invisible layer keeps
							// blocking input.
							GStage.removeActor(GLayer.top, mengban);
							GStage.removeActor(GLayer.top, aimeina);
							GStage.removeActor(GLayer.top, actor);
						}
					   };
					   actor.addListener(lis);
				}
				

				
				MyData.gameData.setFreeChoujiang(true);
				
				// An empty name means a first-time player, who is sent to head and name selection.
				if(MyData.gameData.getPlayerName().equals("")) {		// 如果没有起名字，进入初次界面取名字的动画
					initChoiceHead();
				}				
				if (MySwitch.is360) {// 付费窗口360接口
				}
				if (MySwitch.isCompensation) {
					GMain.payInter.Compensation();
				}
			
				if(MySwitch.isAdvertisement){		// 是否需要广告
					GMain.payInter.TencentSDK(3);
				}
			} else {		// 不是新的一天 
				// Instance flag, so the same-day gift popups appear at most once per screen
				// instance.
				if (isFirstLand == false) {
					isFirstLand = true;			// 此处为了不多次重复此赋值
					if(MyData.gameData.isGetNewYearLiBao2() == false && MySwitch.isActiveLiBao) {
						initGetNewYearLiBao();
						
					} else if(MySwitch.isGGLiBaoShow){
						initTYLiBao(true);
					}
				
						if (MySwitch.is360) {		// 付费窗口360接口
						}
						if (MySwitch.isCompensation) {	
							GMain.payInter.Compensation();
						}
					
					if(MySwitch.isAdvertisement){		// 是否需要广告
						GMain.payInter.TencentSDK(3);
					}
				}
				
			}
			// Runs on every visit to the title page, new day or not.
			checkAddPower();				// 奖励体力
			
			if (MySwitch.isStatistics) {		// 制点统计
				// Reports which time slot the current clock time falls in. The check is strict, so
				// exactly 6:00 or 9:00 matches no slot. "24:00" is parsed leniently as 00:00 of
				// the following day, which keeps the last slot's end after its start.
				String[] dates = new String[] {"0:00-6:00", "6:00-9:00", "9:00-12:00", "12:00-15:00",
						"15:00-18:00", "18:00-21:00", "21:00-24:00" };
				for(int i = 0; i < dates.length; i++) {
					// Only hours and minutes are formatted and parsed, so all three dates share
					// the same base day and compare by time of day alone.
					SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
					Date d = new Date();
					String currentDate = sdf.format(d);
					String[] dateArr = dates[i].split("-");
					try {
						Date currDate = sdf.parse(currentDate);
						Date startDate = sdf.parse(dateArr[0]);
						Date endDate = sdf.parse(dateArr[1]);
						if (currDate.after(startDate) && currDate.before(endDate)) {
							GMain.payInter.updateSpend("登录时间段" + i );
						}
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
				
			}
			// One-shot flag: cleared here, so the ad is requested only on the first title-page
			// entry after it is set.
			if (on) {
				System.out.println("主菜单~~~");
				on = false;
				if (GMain.payInter.isAD()) {
					GMain.payInter.showAd(-1, new ShowAdCallBack() {
						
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
						}
					});
				}
			}
	  }
	  // A failed rank state is cleared only when autoAddGift() returns true and pass50() returns
	  // false.
	  if (MyGift.autoAddGift()) {
		  if (MyRank.isRankFail) {
			  if (pass50()== true) {
				
			} else {
				MyRank.isRankFail = false;
			}
		}
	}
		if(MySwitch.isHaveBanner){
			GMain.payInter.updateScore();
		}
		
		// 补单
		huaweiBudan();
  }

  

  
  
  
}
