package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.MyData;

/**
 * Main menu screen. Many atlases, fonts, flags and the menu bar are static, so they outlive one
 * instance and are read by other screens; initData loads the one-time part only while isLoad is
 * false.
 */
public class MyMainMenu extends GScreen{
	private TextureAtlas menuBarAtlas;
	protected TextureAtlas mainQuestTextureAtlas;
	private TextureAtlas petChoiceAtlas;
	public static TextureAtlas roleChoiceAtlas;
	public static TextureAtlas buyItemAtlas;
	public static TextureAtlas publicAtlas;
	public static TextureAtlas public1Atlas;
	public static TextureAtlas anniuAtlas;
	public static TextureAtlas ad;
	private TextureAtlas pwsAtlas;
	public static TextureAtlas activityCenterAtlas;
	public static TextureAtlas zhongqiuchoujiangAtlas;
	public static TextureAtlas guanggao;
	private static BitmapFont medalFont;
	private TextureAtlas bigMapTexture;
	private TextureAtlas bigMapTextureBase;
	public static BitmapFont zx1;
	public static BitmapFont buyFont;
	public static BitmapFont itemTitleFont;
	private Actor map;
	private TextureAtlas medalAtlas;
	private TextureAtlas helpAtlas;
	private TextureAtlas taskAtlas;
	private TextureAtlas shopAtlas;
	private BitmapFont helpFont;
	public static GGroupEx menuBar;
	public static TextureAtlas xunbaoAtlas;
	private TextureAtlas giftAtlas;
	private TextureAtlas mapObject;
	private GGroupEx medal;
	private BitmapFont petIntroduce;
	private TextureAtlas buttomAtlas;
	private Group group_left;
	private GGroupEx group_leftUp;
	private GGroupEx group_right;
	public static TextureAtlas petRole;
	public static TextureAtlas pkheadAtlas;
	private TextureAtlas pkRoomAtlas;
	public static int modelType = 0;
	public static int rankId = 0;
	public static int saleID;
	private TextureAtlas timeSaleAtlas;
	public static boolean isLoad = false;
	public static boolean isPkMode = false;
	public static boolean isChaseHongbao=false;
	private boolean isTitle;
	public static boolean isPws = false;
	private boolean isBackToPws = false;
	private boolean isBuyMenu = false;
	private boolean isFromPet;
	public int keyId;
	public static boolean isGo;
	private int i;
	public static boolean[] isCunNanDu = new boolean[60];


	/**
	 * Back handling. It runs only when no game start is pending (isGo false), the title page is
	 * not showing and MyRoleChooseGroup.roleScreenId is 0. keyId names the open panel, rankId and
	 * modelType pick where to return to. Every accepted press ends with the cancel sound.
	 */
	private void backListener(){
		if(isGo==false&&isTitle==false&&MyRoleChooseGroup.roleScreenId==0){//选项时
			if(modelType==1){
				if(isBuyMenu==false){
					// The 0.3 second delay lets the closing animation of the panel run before the
					// map layer is cleared and rebuilt. Without it the new content would appear
					// over the panel as it slides out.
					Action action_remove=Actions.delay(0.3f);
					Action action_add=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							GStage.clearLayer(GLayer.map);
							leftAddition();
							initItem();
							// In mode 1, leaving a panel this way lands on the item view, so keyId
							// becomes 7 and the next back press takes the "close bag" branch.
							keyId=7;//退出背包
							return true;
						}
					});
					Action action_BeginBottom=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							GStage.clearLayer(GLayer.map);
							initBeginBottom(true);
							return true;
						}
					});
					switch (keyId) {
						case 1://排行榜动作;
							// rankId 0 means the ranking panel was opened straight from the title,
							// so back returns to the title. Any other value returns to the bottom
							// bar and resets rankId.
							if(rankId==0){
								GStage.clearAllLayers();
								initTitlePage();
							}else{
								changeRightAddition();
								initBeginBottom(true);
								rankId = 0;
							}
							break;
						case 2://坐骑;
							changeMountChoiceAction();
							// The panel's own change action runs at once. rankId then picks what
							// is built after the delay: rankId 0 returns to the bottom bar,
							// anything else returns to the item view.
							if(rankId == 0){
								menuBar.addAction(Actions.sequence(action_remove,action_BeginBottom));
							}else{
								menuBar.addAction(Actions.sequence(action_remove,action_add));
							}
							break;
						case 3://角色;
							changRoleChoiceAction();
							if(rankId == 0){
								menuBar.addAction(Actions.sequence(action_remove,action_BeginBottom));
							}else{
								menuBar.addAction(Actions.sequence(action_remove,action_add));
							}
							break;
						case 4://宠物;
							changePetAction();
							if(rankId == 0){
								menuBar.addAction(Actions.sequence(action_remove,action_BeginBottom));
							}else{
								menuBar.addAction(Actions.sequence(action_remove,action_add));
							}
							break;
						case 5:
						{//活跃;
							changeAtiveAction();
							// The active panel waits 0.4 seconds, longer than the others, and then
							// clears the top layer instead of the map layer, because that is where
							// this panel is drawn.
							Action action8=Actions.delay(0.4f);
							Action action9=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.top);
									initBeginBottom(true);
									return true;
								}
							});
							Action action10=Actions.sequence(action8,action9);
							menuBar.addAction(action10);
						}
							break;
						case 6:
						{//点击大按钮
							// The left groups slide 848 px left and the right group slides 848 px
							// right over 0.3 s. keyId is set to 1 after only 0.2 s, so a back
							// press during the slide already counts as the ranking view.
							Action action1=Actions.sequence(Actions.moveBy(-848, 0, 0.3f, Interpolation.pow3In));
							group_left.addAction(action1);
							Action action2=Actions.sequence(Actions.moveBy(-848, 0, 0.3f, Interpolation.pow3In));
							group_leftUp.addAction(action2);
							Action action3=Actions.sequence(Actions.moveBy(848, 0, 0.3f, Interpolation.pow3In));
							group_right.addAction(action3);
							Action action4=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									keyId=1;
									GStage.clearLayer(GLayer.particle);
									return true;
								}
							});
							Action action5=Actions.delay(0.2f);
							Action action6=Actions.sequence(action5,action4);
							// The callback is attached to medal only so that it runs after a
							// delay. It does not move the medal.
							medal.addAction(action6);
						}
						break;
						case 7://关闭背包
							changeLeftAddition();
							changeItemAction();
							menuBar.addAction(Actions.sequence(action_remove,action_BeginBottom));
							// rankId is reset after the action is queued. action_BeginBottom does
							// not read rankId, so this order is harmless.
							rankId = 0;
							break;
						case 8:
							changeSetAction();
							initBeginBottom(true);
							break;
						case 10:
							changeLuckDrawAction();
							// A lucky draw opened from the pet screen returns to the pet screen.
							// Otherwise rankId picks the target, the same way as the other panels.
							if(isFromPet){
								Action actionPet=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.map);
										initPetChoice(true);
										return true;
									}
								});
								menuBar.addAction(Actions.sequence(action_remove,actionPet));
							}else{
								if(rankId == 0){
									menuBar.addAction(Actions.sequence(action_remove,action_BeginBottom));

								}else{
									menuBar.addAction(Actions.sequence(action_remove,action_add));

								}
							}
							break;
					}
				}else{
					 // While a buy menu is open, back only closes that menu and never touches
					 // keyId.
					 changeBuyMenuBack();
				}
			}else{
				// In other modes the item view is entered with keyId 0, whose branch below decides
				// between the pk room, ranked play and the title page.
				Action action_remove=Actions.delay(0.3f);
				Action action_add=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.clearLayer(GLayer.map);
						leftAddition();
						initItem();
						keyId=0;//退出背包
						return true;
					}
				});
				if(isBuyMenu){
					changeBuyMenuBack();
				}else{
					switch (keyId) {
						case 2://坐骑;
							changeMountChoiceAction();
							menuBar.addAction(Actions.sequence(action_remove,action_add));
							break;
						case 3://角色;
							// isChaseHongbao is a one-shot flag. It is cleared here so that only
							// the first back press from the role view goes to the title.
							if(isChaseHongbao){
								isChaseHongbao=false;
								GStage.clearAllLayers();
								initTitlePage();
							}else{
								changRoleChoiceAction();
								menuBar.addAction(Actions.sequence(action_remove,action_add));
							}
							break;
						case 4://宠物;
							changePetAction();
							menuBar.addAction(Actions.sequence(action_remove,action_add));
							break;
						case 9://玩伴中心
							GStage.clearAllLayers();
							initTitlePage();
							// Leaving the playmate centre or ranked play also clears its mode
							// flag, so later back presses from the item view no longer return to
							// that mode.
							isPkMode=false;
							break;
                        case 11://排位赛
                            GStage.clearAllLayers();
                            initTitlePage();
                            isPws=false;
                            break;
						case 10:
							changeLuckDrawAction();
							if(isFromPet){
								Action actionPet=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.map);
										initPetChoice(true);
										return true;
									}
								});
								menuBar.addAction(Actions.sequence(action_remove,actionPet));
							}else if (isPkMode) {
								Action actionPet=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.map);
										initPkRoom();
										return true;
									}
								});
								menuBar.addAction(Actions.sequence(action_remove,actionPet));
							} else {
								menuBar.addAction(Actions.sequence(action_remove,action_add));
							}
							break;
						case 0:
							// Back from the item view returns to the pk room if pk mode is on.
							// Otherwise, in ranked mode it returns to ranked play after a network
							// check, and in any other case to the title page.
							if(isPkMode){
								changeLeftAddition();
								changeItemAction();
								Action action_remove1=Actions.delay(0.3f);
								Action action_add1=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.map);
										initPkRoom();
										return true;
									}
								});
								menuBar.addAction(Actions.sequence(action_remove1,action_add1));
							}else if( isPws){
								changeLeftAddition();
								changeItemAction();
								Action action_remove1=Actions.delay(0.3f);
								Action action_add1=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.map);
										 if (!MySwitch.isNetwork) {
                                    // With no network only a hint is shown, and the map layer
                                    // stays cleared. The escaped text is the same Chinese hint the
                                    // code shows the player.
                                    hint("\u672a\u8fde\u63a5\u7f51\u7edc", buyFont,
                                            new Color(1, 1, 1, 1), 60);
                                } else {
                                    // The flag is set before login, so code that runs after login
                                    // can return to ranked play.
                                    isBackToPws=true;
                                                zhuceOrLogin();//如果没注册登陆以后进入排位赛
                                } 
										return true;
									}
								});
								menuBar.addAction(Actions.sequence(action_remove1,action_add1));
							}else{
								GStage.clearAllLayers();
								initTitlePage();
							}
							break;
					}
				}
			}
			GSound.playSound("u_cancel.ogg");
		}
	}
	/**
	 * Mount, role and pet data and the atlases are reloaded every time. Everything in the isLoad
	 * block runs once per process, because isLoad is static and is set only at the end of that
	 * block.
	 */
	private void initData(){
		initTextureAtlas();
		initParticle();
		MyData.loadMountData("mountData");//读取坐骑数据
		MyData.loadRoleData("roleData");//读取角色数据
		MyData.loadPetData("petData");//读取宠物数据
		if(isLoad==false){
			initStataicParticle();
			MyData.loadMainQuestData("mainQuest");//读取任务数据
			MyData.loadDropRankIDData("dropRankID");
			MyData.loadTaskData("task");//读取任务数据
			MyData.loadRoleSkillData("roleSkill");//角色技能数据
			MyData.loadGameData();//读取游戏数据
			// saleID picks the time-limited offer. 4 is used while role 2 is unowned and 5 while
			// mount 2 is unowned. If both are unowned, GTools.getRandom(4,5) picks one of them,
			// and if both are owned it is 0.
			if(MyData.gameData.isRolePurchased_2()==false&&MyData.gameData.isMountPurchased_2()==false){
				saleID=GTools.getRandom(4,5);
			}else if(MyData.gameData.isRolePurchased_2()==false){
				saleID=4;
			}else if(MyData.gameData.isMountPurchased_2()==false){
				saleID=5;
			}else{
				saleID=0;
			}
			// The music flags are applied only when MySwitch.isMusicSet is true. Music and sound
			// are always set together, to the same value.
			if(MySwitch.isMusicSet){
				if(MySwitch.isMusic){
			       	MyData.gameData.setMusic(true);
			       	MyData.gameData.setSound(true);
				}else{
			       	MyData.gameData.setMusic(false);
			       	MyData.gameData.setSound(false);
				}
			}
			MyData.loadLuckData("luck");//读取幸运转盘数据
			initTimeCount();
			initTimeSaleTime();
			isPetFull();
			// The 60 isCunNanDu flags are cleared only on the first load, after game data is read.
			for(int i=0;i<isCunNanDu.length;i++){
				isCunNanDu[i]=false;
			}
			isLoad=true;
		}
	}
	/**
	 * Only the eight menu sounds are unloaded, first from the asset manager and then from GSound.
	 * The gameplay sounds loaded in initSound are kept.
	 */
	private void clearSound() {
		GAssetsManager.unloadSound("gamestart.ogg");
		GAssetsManager.unloadSound("u_cancel.ogg");
		GAssetsManager.unloadSound("u_holy.ogg");
		GAssetsManager.unloadSound("u_level_up.ogg");
		GAssetsManager.unloadSound("u_open_treasure.ogg");
		GAssetsManager.unloadSound("u_selectok.ogg");
		GAssetsManager.unloadSound("u_unlock.ogg");
		GAssetsManager.unloadSound("opensystem.ogg");
		GSound.clearSound("gamestart.ogg");
		GSound.clearSound("u_cancel.ogg");
		GSound.clearSound("u_holy.ogg");
		GSound.clearSound("u_level_up.ogg");
		GSound.clearSound("u_open_treasure.ogg");
		GSound.clearSound("u_selectok.ogg");
		GSound.clearSound("u_unlock.ogg");
		GSound.clearSound("opensystem.ogg");
	}
	/**
	 * Atlases and fonts are taken from GAssetsManager by file name. They must already be loaded
	 * there under exactly these names. Several are assigned to static fields that other screens
	 * use.
	 */
	private void initTextureAtlas() {
		menuBarAtlas = GAssetsManager.getTextureAtlas("menuBar.pack");
		petChoiceAtlas = GAssetsManager.getTextureAtlas("petChoice.pack");
		petRole = GAssetsManager.getTextureAtlas("petRole.pack");
		guanggao = GAssetsManager.getTextureAtlas("guanggao.pack");
		ad = GAssetsManager.getTextureAtlas("ad.pack");
		shopAtlas = GAssetsManager.getTextureAtlas("shop.pack");
		helpAtlas = GAssetsManager.getTextureAtlas("help.pack");
		giftAtlas = GAssetsManager.getTextureAtlas("gift.pack");
		medalAtlas = GAssetsManager.getTextureAtlas("medal.pack");
		roleChoiceAtlas = GAssetsManager.getTextureAtlas("roleChoice.pack");
		buttomAtlas = GAssetsManager.getTextureAtlas("bottom.pack");
		bigMapTexture = GAssetsManager.getTextureAtlas("bigMap.pack");
		bigMapTextureBase = GAssetsManager.getTextureAtlas("bigMapBase.pack");
		mapObject = GAssetsManager.getTextureAtlas("mapObjects.pack");
		helpFont = GAssetsManager.getBitmapFont("help.fnt");
		buyFont = GAssetsManager.getBitmapFont("buy.fnt");
		petIntroduce = GAssetsManager.getBitmapFont("petIntroduce.fnt");
		itemTitleFont = GAssetsManager.getBitmapFont("itemTitle.fnt");
		medalFont = GAssetsManager.getBitmapFont("medal.fnt");
		buyItemAtlas = GAssetsManager.getTextureAtlas("buyItem.pack");
		publicAtlas = GAssetsManager.getTextureAtlas("public.pack");
		public1Atlas = GAssetsManager.getTextureAtlas("public1.pack");
		taskAtlas = GAssetsManager.getTextureAtlas("task.pack");
		pkRoomAtlas = GAssetsManager.getTextureAtlas("pkroom.pack");
		pkheadAtlas = GAssetsManager.getTextureAtlas("pkhead.pack");
		timeSaleAtlas = GAssetsManager.getTextureAtlas("timesale.pack");
		xunbaoAtlas = GAssetsManager.getTextureAtlas("xunbao.pack");
		anniuAtlas = GAssetsManager.getTextureAtlas("anniu.pack");
		mainQuestTextureAtlas = GAssetsManager.getTextureAtlas("mainQuest.pack");
        pwsAtlas = GAssetsManager.getTextureAtlas("pws.pack");
        activityCenterAtlas = GAssetsManager.getTextureAtlas("activitycenter.pack");
		zhongqiuchoujiangAtlas = GAssetsManager.getTextureAtlas("zhongqiuchoujiang.pack");
		zx1 = GAssetsManager.getBitmapFont("ting.fnt");
	}
	/**
	 * Loads the menu sounds and also every gameplay sound, so the game screen can play them
	 * without loading them again.
	 */
	private void initSound() {
		GSound.initSound("gamestart.ogg");
		GSound.initSound("u_cancel.ogg");
		GSound.initSound("u_holy.ogg");
		GSound.initSound("u_level_up.ogg");
		GSound.initSound("u_open_treasure.ogg");
		GSound.initSound("u_selectok.ogg");
		GSound.initSound("u_unlock.ogg");
		GSound.initSound("beiliya1.ogg");
		GSound.initSound("beiliya2.ogg");
		GSound.initSound("mengbiyousi1.ogg");
		GSound.initSound("mengbiyousi2.ogg");
		GSound.initSound("sailuo1.ogg");
		GSound.initSound("sailuo2.ogg");
		GSound.initSound("opensystem.ogg");
		GSound.initSound("gongzhuStart.ogg");
		GSound.initSound("yinheStart.ogg");
		GSound.initSound("bosshurt.ogg");
		GSound.initSound("i_cosume_heart.ogg");
		GSound.initSound("i_magnet.ogg");
		GSound.initSound("i_rush.ogg");
		GSound.initSound("i_shell_break.ogg");
		GSound.initSound("jelly.ogg");
		GSound.initSound("r_alert.ogg");
		GSound.initSound("r_beat_player.ogg");
		GSound.initSound("r_bonus.ogg");
		GSound.initSound("r_ch_die.ogg");
		GSound.initSound("r_end_tutorial.ogg");
		GSound.initSound("r_fevertime.ogg");
		GSound.initSound("r_game_over.ogg");
		GSound.initSound("r_get_flystar.ogg");
		GSound.initSound("r_meteor_break.ogg");
		GSound.initSound("r_get_item.ogg");
		GSound.initSound("r_get_star_01.ogg");
		GSound.initSound("r_get_star_02.ogg");
		GSound.initSound("r_get_star_03.ogg");
		GSound.initSound("r_get_star_04.ogg");
		GSound.initSound("r_get_star_05.ogg");
		GSound.initSound("r_get_star_06.ogg");
		GSound.initSound("r_get_star_pet.ogg");
		GSound.initSound("r_jump_big.ogg");
		GSound.initSound("r_jump.ogg");
		GSound.initSound("r_landing_big.ogg");
		GSound.initSound("r_landing.ogg");
		GSound.initSound("r_meteor.ogg");
		GSound.initSound("r_monster_break.ogg");
		GSound.initSound("r_screen_clear.ogg");
		GSound.initSound("r_second_jump_boy.ogg");
		GSound.initSound("r_second_jump_girl.ogg");
		GSound.initSound("r_speedup.ogg");
		GSound.initSound("r_spring.ogg");
		GSound.initSound("r_trap_appear.ogg");
		GSound.initSound("star1.ogg");
		GSound.initSound("star2.ogg");
		GSound.initSound("star3.ogg");
		GSound.initSound("u_btn_click.ogg");
		GSound.initSound("u_buttom.ogg");
		GSound.initSound("u_get_coin.ogg");
		GSound.initSound("u_getitem.ogg");
		GSound.initSound("u_getpet.ogg");
		GSound.initSound("u_score.ogg");
		GSound.initSound("u_shoping.ogg");
		GSound.initSound("bunengdaoxia.ogg");//不能到下
		GSound.initSound("chaozan.ogg");//超赞
		GSound.initSound("cool.ogg");//cool
		GSound.initSound("gongxinin.ogg");//恭喜你
		GSound.initSound("guankakaishi.ogg");//关卡开始
		GSound.initSound("haobang.ogg");//好棒
		GSound.initSound("nice.ogg");//nice
		GSound.initSound("renwuwancheng.ogg");//任务完成
		GSound.initSound("shuaidaile.ogg");//帅
		GSound.initSound("zan.ogg");//赞
		GSound.initSound("m3.ogg");//技能按钮
		GSound.initSound("m5.ogg");//围攻技能
		GSound.initSound("m6.ogg");//蜜甜酒技能
		GSound.initSound("s10.ogg");//再游2分钟的技能
		GSound.initSound("s11.ogg");//梦貘有死技能
		GSound.initSound("s12.ogg");//老婆技能
		GSound.initSound("b15.ogg");//幻影技能
		GSound.initSound("b16.ogg");//杀戮技能
		GSound.initSound("b17.ogg");//无影杀手技能
		GSound.initSound("boosKill.ogg");//boos被打死
		GSound.initSound("misstion.ogg");//是否获得开启任务
		GSound.initSound("getbox.ogg");//是否获得宝箱
		GSound.initSound("jinjie.ogg");//是否进阶
	}
}
