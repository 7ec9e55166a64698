package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GArcMoveToAction;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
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
import com.norsatia.gdxgame.gameLogic.TimeCount;

public class MyMainMenu extends GScreen {
	private static float alpha = 1f;
	public static boolean isPkMode,isShowNoticeXtoTitle,isnoNoticeXtoTitle = false;// 是否在PK模式中
	public static GParticleSystem particle_ui_xinshou1;
	private MyImage maxPower;
	private MyImage colon;
	private MyNumber timeM;
	private MyNumber timeS;
	private MyNumber zeroTimeNumber;
	private Group itemBuy;
	public static Group teach;
	private GParticleSystem particle_ui_suo1O;
	private GParticleSystem pk_fengMian;
	private GParticleSystem particle_ui_main_tiaozhan;
	private GParticleSprite juqing;
	private GParticleSprite suo;
	private GParticleSprite tiaozhan;// 挑战模式
	private GParticleSprite tuhaochang;
	private GParticleSprite pkxinxi;// 房间信息
	private GParticleSprite xinshou;// 新手引导
	private Actor map;
	private GGroupEx pkRoomLeft;
	
	private TextureAtlas helpAtlas;
	public static Color mengBanColor;
	private TextureAtlas pkRoomAtlas;
	public static TextureAtlas anniuAtlas ;
	public MyNumber goldNum;
	private GParticleSprite starFall;
	public int goldNumber;
	private GParticleSystem particle_starFall;
	private GGroupEx powerGGroupEx;
	public static  TimeCount timeCount ;	//计时器
	public static int modelType;
	public static BitmapFont buyFont;
	
	public static int pkCost,pkCostType,pkGetRward;
	public static int rankId;
	private GParticleSystem particle_begin;
	private GGroupEx rightHint ;
	private TextureAtlas medalAtlas;
	private GParticleSystem particle_buyLuck;
	
	public static TextureAtlas publicAtlas;

	public static TextureAtlas buyItemAtlas;
	private boolean isTitle;
	private boolean isOpenLock;
	boolean intoNotice;
	public int keyId;
	public boolean addXRoleEnergy = false;
	int kefuID;

	/**
	 * Shows a modal hint panel for the given type over a full-screen mask on the top layer;
	 * closing it runs the follow-up for that type. Types 1, 2, 4, 6 and 8 only run a follow-up
	 * when the matching unlock flag is set; type 7 runs one whenever the panel is closed. Unknown
	 * types show a label with no text.
	 */
	public void title(int type) {
		
		// Reset on every open so an energy-add request left from an earlier panel does not carry
		// into this one.
		addXRoleEnergy = false;
		GShapeSprite mengban = new GShapeSprite();
		// The rectangle covers the whole 848x480 stage, so it also swallows touches aimed at the
		// menu underneath while the panel is open.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);

		Group titleGroup = new Group();
		//玩法提示
		MyImage base = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4);
		String buyString = null;
		// Both flags are set before the switch because the cases below may turn isOpenLock on, and
		// the close handler reads it later to decide whether to start a tutorial chain.
		isOpenLock = false;
		isTitle = true;
		
		// 锁定
		switch (type) {
		case 0:
			if(MySwitch.isJINLI){
				// Both branches hold the same text, so MySwitch.isJINLI has no visible effect
				// here.
				buyString = "如有遇到任何计费或游戏中的错误请联系\n客服，我们会帮您解决。\n\n客服电话：4000000000\n客服邮箱：support@mail.example\n客服短信：10000000000";
			}else{
				buyString = "如有遇到任何计费或游戏中的错误请联系\n客服，我们会帮您解决。\n\n客服电话：4000000000\n客服邮箱：support@mail.example\n客服短信：10000000000";
			}
			break;
		case 1:
			// An unlock entry of 0 means still locked, so only a "will open after level N" hint is
			// shown; any other value shows the congratulation text and marks the panel as an
			// unlock.
			if(MyData.gameData.getUnlock()[1] ==0)
				
				buyString = "将会在第1关后开启。";
			else{
				buyString = "恭喜！解锁了成就系统！\n 完成后可领取奖励哦~";
				isOpenLock = true;
			}
			
			break;
		case 2:
			if(MyData.gameData.getUnlock()[2] ==0)
				buyString = "将会在第2关后开启。";
			else{
				buyString = "恭喜！开启角色和坐骑系统！\n      快去看看吧！";
				isOpenLock = true;
			}
			break;
		case 3:
			buyString = "本道具只能在挑战模式和PK模式中使用~";
			break;
		case 4:
			if(MyData.gameData.getUnlock()[3] ==0)
				
				buyString = "将会在第3关后开启。";
			else
			{	
				buyString = "  解锁了道具购买系统！\n善用道具可以事半功倍哦。";
				isOpenLock = true;
			}
			break;
		case 5:
			buyString = "    加油！本关是首领关。\n多吃激光道具和闪电球，打败大怪兽！";
			break;
		case 6:
			if(MyData.gameData.getUnlock()[3] ==0)
				
				buyString = "将会在第3关后开启。";
			else{	
				buyString = "        解锁宠物系统！\n现在可以召唤更多强力宠物帮手哟~";
				isOpenLock = true;
			}
			break;
		case 7:
			// Unlike the other unlock types, case 7 never sets isOpenLock, so on close it falls to
			// the else branch below and only clears isTitle.
			if(MyData.gameData.getUnlock()[6] ==0)
			{
				if(!MySwitch.isMMMB && MyGift.autoAddGift()){
					buyString = "挑战模式将会在第3关后开启。";
				}else{
					buyString = "活动中心将会在第3关后开启。";	
				}
			}
			else
				
				buyString = "恭喜！不消耗能量的挑战模式解锁了!\n    现在可以去主菜单中体验了~";
			break;
		case 8:
			if(MyData.gameData.getUnlock()[7] ==0)
				buyString = "PK模式将会在第11关后开启。";
			else{
				buyString = "  恭喜!PK模式解锁了!\n现在可以去主菜单中体验了~";
				isOpenLock = true;
			}
			break;
			
		case 9:
			buyString = "    想要获得更多星星，\n不要忘了把奥特曼升级哦~";
			break;
		case 10:
			//首领用生命接力
			buyString = " 在强大的首领面前，\n被打倒了就使用生命接力，\n    继续战斗吧~";
			break;
		case 11:
			buyString = "    常用奥特之光，\n会有意想不到的好运呢~";
			break;
		case 12:
			buyString = "用有三段跳能力的贝利亚，\n比起其它奥特曼有更多玩法~";
			break;
		case 13:
			buyString = "你即将面对宇宙第二强怪兽~\n  做好一切准备再出发吧~";
			break;
		case 14:
			buyString = "  即将面对超级首领，\n带上最强的阵容，出发吧~";
			break;
		case 15:
			buyString = "排位赛模式将会在第6关后开启。";
			break;
		case 100:
			buyString = "购买成功!!!~~~";
			break;
		default:
			//没有提示
		}
		
		MyImage title = new MyImage(publicAtlas.findRegion("004"),
				424, 82, 4);

		Label buyLabel = new Label(buyString,new Label.LabelStyle(buyFont,new Color(1,1,1,1)));
		// Centres the label on x=424, half of the 848 width; for example, a 300-wide label starts
		// at 274.
		buyLabel.setPosition(424-buyLabel.getWidth()/2,200);

		// The contact text for type 0 is taller, so it starts higher up the panel.
		if(type==0)
			buyLabel.setPosition(424-buyLabel.getWidth()/2,130);

		MyImage girl = new MyImage(publicAtlas.findRegion("037"),720,290, 4);

		MyImgButton yes;
		// Type 0 uses a different button image, centred at x=424, while the others sit at x=356.
		if(type == 0)
			yes = new MyImgButton(anniuAtlas.findRegion("needless"),
					anniuAtlas.findRegion("needless"), 424, 356,"yes", 0);
		else
			yes = new MyImgButton(anniuAtlas.findRegion("001"),
					anniuAtlas.findRegion("001"), 356, 366,"yes", 0);

		titleGroup.addActor(base);
		titleGroup.addActor(buyLabel);
		titleGroup.addActor(title);
		titleGroup.addActor(yes);
		titleGroup.addActor(girl);
		
		GStage.addToLayer(GLayer.top, titleGroup);

		// The panel pops open from 0.3 scale to full size around the screen centre (424,240) over
		// 0.3 seconds.
		Action scale = Actions.scaleTo(1, 1, 0.3f,Interpolation.pow3Out);

		titleGroup.setOrigin(424,240);
		titleGroup.setScale(0.3f,0.3f);
		titleGroup.addAction(scale);

		// The highlight particle is stored in xinshou so the close handler can free it before the
		// follow-up starts.
		if (isOpenLock) {
			GEffectGroup particleEx_most = new GEffectGroup();
			GStage.addToLayer(GLayer.most, particleEx_most);
			xinshou = particle_ui_xinshou1.create(250,250,particleEx_most);
		}

		yes.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Returning true from touchDown is needed for the stage to send the matching
				// touchUp.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_cancel.ogg");

				Action scale = Actions.scaleTo(0.3f, 0.3f, 0.3f,Interpolation.pow2In);

				// This action runs once the close animation ends. It starts the follow-up for the
				// type and then removes the panel and the mask, so the mask blocks input until the
				// action has run.
				Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					
					@Override
					public boolean run(float delta, Actor actor) {					

						if (isOpenLock) {
							// The null check covers a panel opened without an unlock, where the
							// particle was never created.
							if(xinshou!=null)xinshou.free();
							// 激活情况
							switch (type) {
							// 科技勋章领取
							case 1:
								GEffectGroup particleEx_most = new GEffectGroup();
								GStage.addToLayer(GLayer.most, particleEx_most);
								suo = particle_ui_suo1O.create(715, 445,particleEx_most);

								InputListener inputListener = new InputListener() {

									@Override
									public boolean touchDown(InputEvent event,
											float x, float y, int pointer,
											int button) {
										return true;
									}
									@Override
									public void touchUp(InputEvent event,
											float x, float y, int pointer,
											int button) {
										
										// Each tutorial step removes the previous teach group
										// before building the next one with teach(...), which
										// assigns the shared static teach.
										GStage.removeActor(GLayer.top, teach);
										suo.free();
										GSound.playSound("u_btn_click.ogg");
										initMedal(true);

										InputListener inputListener = new InputListener() {

											@Override
											public boolean touchDown(
													InputEvent event, float x,
													float y, int pointer,
													int button) {
												GSound.playSound("u_get_coin.ogg");
												return true;
											}

											@Override
											public void touchUp(
													InputEvent event, float x,
													float y, int pointer,
													int button) {

												// The reward is added to the stored gold rather than
												// to goldNumber, so the displayed number stays in
												// step with saved data. It is saved right after the
												// medal state is changed to 2.
												goldNumber = MyData.gameData.getGold() + 100;
												goldNum.setNum(goldNumber);
												MyData.gameData.setGold(goldNumber);
												hint("恭喜获得100金币!", buyFont,new Color(1, 1, 1, 1), 60);
												MyData.gameData.getMedalGet()[1] = 2;
												GRecord.writeRecord(0,MyData.gameData);
												refreshMedalNum();
												GStage.clearLayer(GLayer.particle);
												initMedal(false);
												GStage.removeActor(GLayer.top,
														teach);
												isTitle = false;
											}
										};
										teach(medalAtlas, "03", 699, 173,inputListener);
										GStage.addToLayer(GLayer.top, teach);
									}
								};
								teach(buyItemAtlas, "028", 690, 410,inputListener);
								GSound.playSound("opensystem.ogg");
								break;

							case 2:
								addTeachRoleUp();
								isTitle = false;
								GSound.playSound("opensystem.ogg");
								break;

							case 3:
								isTitle = false;
								GSound.playSound("opensystem.ogg");
								break;

							case 4:
								InputListener inputListener2 = new InputListener() {
									@Override
									public boolean touchDown(InputEvent event,
											float x, float y, int pointer,int button) {
										GSound.playSound("u_buttom.ogg");
										return true;
									}

									@Override
									public void touchUp(InputEvent event,
											float x, float y, int pointer,int button) {
										// rankId is set before rightAddition(4) and is assigned 4
										// again after the next step is set up.
										rankId = 4;
										rightAddition(4);
										changeBeginBottom();
										GStage.removeActor(GLayer.top,teach);										

										InputListener inputListener = new InputListener() {

											@Override
											public boolean touchDown(InputEvent event,
													float x, float y, int pointer,int button) {
												GSound.playSound("u_buttom.ogg");
												return true;
											}

											@Override
											public void touchUp(InputEvent event,
													float x, float y, int pointer,
													int button) {
												
												GStage.removeActor(GLayer.top,teach);
												// The right-hand hint slides off the bottom (y -480)
												// over 0.3 seconds. The next step is built only
												// after the slide, through the sequence on
												// rightHint.
												Action move = Actions.moveTo(0f, -480f, 0.3f, Interpolation.pow5In);
												Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
													
													@Override
													public boolean run(float delta, Actor actor) {
														leftAddition();
														initItem();
														changeBeginBottom();
														keyId =7;
														
														GStage.removeActor(GLayer.top, teach);
														
														InputListener inputListener = new InputListener() {
															@Override
															public boolean touchDown(InputEvent event,
																	float x, float y, int pointer,
																	int button) {
																GSound.playSound("u_buttom.ogg");
																return true;
															}

															@Override
															public void touchUp(InputEvent event,
																	float x, float y, int pointer,
																	int button) {
																GSound.playSound("u_holy.ogg");
																particle_buyLuck.create(534, 440,itemBuy);
																Action delay = Actions.delay(0.3f);
																Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
																	@Override
																	public boolean run(float delta, Actor actor) {
																		buyOpenWish(true);
																		GStage.removeActor(GLayer.top,teach);
																		InputListener inputListener = new InputListener() {
																			@Override
																			public boolean touchDown(InputEvent event,
																					float x, float y, int pointer,
																					int button) {
																				return true;
																			}

																			@Override
																			public void touchUp(InputEvent event,
																					float x, float y, int pointer,
																					int button) {	
																				starFall = particle_starFall.create(12, 12);
																				Action move = Actions.moveBy(160f, 0, 0.1f);
																				GArcMoveToAction moveToAction = GArcMoveToAction.arcMoveTo(711,445, 600, 130, 0.9f,Interpolation.pow2Out);
																				powerGGroupEx.addActor(starFall);
																				starFall.addAction(Actions.sequence(move, moveToAction));	

																				// Power exactly 5 is taken as full. After this spend
																				// the refill timer is started and the timer display
																				// replaces the full-power image.
																				if(MyData.gameData.getPower()<=5){
																					if(MyData.gameData.getPower()==5){
																						timeCount.setStop(false);
																						maxPower.setVisible(false);
																						timeM.setVisible(true);
																						colon.setVisible(true);
																						timeS.setVisible(true);
																						zeroTimeNumber.setVisible(true);
																					}
																				}

																				// This invisible full-screen actor blocks further
																				// touches during the roughly 2.1 seconds of delays
																				// before the screen changes.
																				Actor gs=new Actor();
																				gs.setBounds(0, 0, 848, 480);
																				GStage.addToLayer(GLayer.top, gs);			
										
																				Action delay = Actions.delay(1f);
																				Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
																					@Override
																					public boolean run(float delta, Actor actor) {
																						if (starFall!=null) {
																							starFall.free();			
																						}																					
																						particle_begin.create(711, 445);
																						return true;
																					}
																				});

																				Action delay2 = Actions.delay(1.1f);
																				Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
																					@Override
																					public boolean run(float delta, Actor actor) {
																						isTitle = false;
																						// All layers are cleared before setScreen so that no
																						// tutorial actors are left over on the rank screen.
																						GStage.clearAllLayers();
																						System.err.println("title~~~run~~~");
																						setScreen(GMain.rank);																
																						return true; 
																					}
																				});


																				SequenceAction seq = Actions.sequence(delay,action1,delay2,action3);							
																				itemBuy.addAction(seq);
																				// Every fifth-point step that reaches a multiple of
																				// 100 grants a gift. For example, 195 becomes 200
																				// and adds one gift. A purchase therefore adds 5
																				// active points and may add a gift.
																				if (MyData.gameData.getActiveValue()%100==95) {
																					MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
																				}
																				MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
																				GRecord.writeRecord(0, MyData.gameData);
																				GSound.playSound("mengbiyousi1.ogg");
																			} 
																		};
																		teach(buyItemAtlas, "017", 602, 413,inputListener);
																		return true;
																	}													
																});
																
																SequenceAction seq = Actions.sequence(delay,action);
																
																itemBuy.addAction(seq);
																if (MyData.gameData.getActiveValue()%100==95) {
																	MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
																}
																// This activity bump also happens once for the first
																// tutorial purchase, separate from the one in the
																// inner handler above.
																MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
																GRecord.writeRecord(0, MyData.gameData);
															}
														};
														teach(buyItemAtlas, "014", 720, 290,inputListener);
														return true;
													}	
												});
												Action seq1 = Actions.sequence(move, remove);
												rightHint.addAction(seq1);
												
											}
										};
										teach(buyItemAtlas, "056", 326, 380,inputListener);
										rankId = 4;
										
									}
								};
								teach(buyItemAtlas, "010000", 130, 271,inputListener2);
								break;
							case 6:
								addTeachPet();
								break;
							case 7:
								// Cases 7 and 8 rebuild the title page from scratch and reset
								// keyId and rankId to 0 before showing the mode-entry tutorial.
								GStage.clearAllLayers();
								initTitlePage();
								
								keyId = 0;
								rankId = 0;

								InputListener l = new InputListener() {

									@Override
									public boolean touchDown(InputEvent event,
											float x, float y, int pointer,int button) {
										return true;
									}

									@Override
									public void touchUp(InputEvent event, float x,
											float y, int pointer, int button) {
										// Both particles are freed and set to null so that a
										// second cleanup will not free them again.
										if (juqing != null) {
											juqing.free();
											juqing = null;
										}

										if (tiaozhan != null) {
											tiaozhan.free();
											tiaozhan = null;
										}
										GStage.clearAllLayers();
										GSound.initMusic("u_bgm.ogg");
										GSound.playMusic();

										modelType = 2;

										// The music is always started and then paused when it is
										// turned off, so the track is already loaded if the player
										// turns it on later.
										if (!MyData.gameData.isMusic()) {
											GSound.pauseMusic();
										}

										initButtom();
										leftAddition();
										initItem();
										initMenuBar();
										InputListener l = new InputListener() {

											@Override
											public boolean touchDown(
													InputEvent event, float x,
													float y, int pointer,
													int button) {

												return true;
											}

											@Override
											public void touchUp(InputEvent event,
													float x, float y, int pointer,
													int button) {
												isTitle = false;
												beginAction(true);
											}
										};
										teach(buyItemAtlas, "017", 602, 413,l);
										
										MyImage img2 = new MyImage(helpAtlas.findRegion(
												"029"), 375, 302, 0);
										teach.addActor(img2);
									}

								};
								teach(buyItemAtlas, "032", 523, 190,l,particle_ui_main_tiaozhan);							
								break;
							case 8:
								GStage.clearAllLayers();
								initTitlePage();
								keyId = 0;
								rankId = 0;

								InputListener l3 = new InputListener() {

									@Override
									public boolean touchDown(InputEvent event,
											float x, float y, int pointer,int button) {

										return true;
									}

									@Override
									public void touchUp(InputEvent event, float x,
											float y, int pointer, int button) {
										if (juqing != null) {
											juqing.free();
											juqing = null;
										}

										if (tiaozhan != null) {
											tiaozhan.free();
											tiaozhan = null;
										}

										GStage.clearAllLayers();

										GSound.initMusic("u_bgm.ogg");
										GSound.playMusic();

										modelType = 2;
										// PK mode is marked here before initPkRoom builds the
										// room, for code that checks isPkMode.
										isPkMode = true;
										if (!MyData.gameData.isMusic()) {
											GSound.pauseMusic();
										}

										initButtom();
										initPkRoom();
										initMenuBar();

										InputListener l4 = new InputListener() {

											@Override
											public boolean touchDown(
													InputEvent event, float x,
													float y, int pointer,

													int button) {

												return true;
											}

											@Override
											public void touchUp(InputEvent event,
													float x, float y, int pointer,
													int button) {

												GStage.removeActor(GLayer.top,teach);
												
												changePkRoomAction();
												
												Action delay = Actions.delay(0.3f);
												
												Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
													
													@Override
													public boolean run(float delta, Actor actor) {
														// Fixed cost, cost type and reward for the PK match
														// started from this tutorial.
														pkCost = 588;
														pkCostType = 0;
														pkGetRward = 1000;
														if(pkxinxi!=null){
															pkxinxi.free();
															pkxinxi = null;
														}
														if(tuhaochang!=null){
															tuhaochang.free();
															tuhaochang = null;
														}
														GStage.clearLayer(GLayer.map);
														keyId = 0;
														initItem();
														leftAddition();
														InputListener l = new InputListener() {

															@Override
															public boolean touchDown(
																	InputEvent event,
																	float x, float y,
																	int pointer,
																	int button) {
																return true;
															}

															@Override
															public void touchUp(
																	InputEvent event,
																	float x,
																	float y,
																	int pointer,
																	int button) {
																isTitle = false;
																beginAction(true);

															}
														};
														
														teach(buyItemAtlas, "017", 602, 413,l);
														return true;
													}
												});
												
												Action seq = Actions.sequence(delay,remove);
												pkRoomLeft.addAction(seq);
											}
										};

										teach(pkRoomAtlas, "6", 42, 133,l4);
										MyImage img1 = new MyImage(helpAtlas.findRegion(
												"030"), 197, 145, 0);
										
										// The room population shown is a random number between
										// 100000 and 200000.
										MyNumber roomPeople1 = new MyNumber(pkRoomAtlas.findRegion("14"), 98, 217, 0, -6, GTools.getRandom(100000,200000), 10);

										teach.addActor(img1);

										teach.addActor(roomPeople1);
									}

								};
								teach(buyItemAtlas, "043", 523, 294,l3,pk_fengMian);

								break;
							default:
								isTitle = false;
								break;
							}
						} else {
							isTitle = false;
						}	
						
						// Cleared on every close so the next panel does not start with a stale
						// unlock state.
						isOpenLock = false;
						GStage.removeActor(GLayer.top, titleGroup);
					
						GStage.removeActor(GLayer.top, mengban);
						return true;}});  

				// 动作的序列
				Action action = Actions.sequence(scale, action4);
				// The type 0 panel closes by shrinking to nothing toward an origin set from the
				// current menu state. Other types shrink back to 0.3 while the mask fades.
				Action action1 = Actions.scaleTo(0, 0, 0.3f);
				System.out.println("type:"+type);
				if (type!=0) {
					mengban.addAction(Actions.alpha(0.4f,0.4f,Interpolation.pow2Out));
					titleGroup.addAction(action);
				}else {
					mengban.setPosition(0, 0);
					titleGroup.setPosition(0, 0);
					// Which origin wins depends on the order of these checks. intoNotice first,
					// then keyId together with kefuID, and the notice check below overrides all of
					// them.
					if(intoNotice)
						titleGroup.setOrigin(746, 423);
						
					else if (keyId==0) {
						if (kefuID==1) {
							titleGroup.setOrigin(175, 440);		
							// kefuID is used only once and reset, so later closes use the default
							// origin (600,310).
							kefuID=0;
						}else {
							titleGroup.setOrigin(600, 310);							
						}
					}else if (keyId==1) {
						titleGroup.setOrigin(40, 444);							
					}
					// Because isnoNoticeXtoTitle starts false, the first type 0 close always
					// shrinks toward (800,440). After that, the flag stays true, so this branch is
					// taken only when isShowNoticeXtoTitle is set again.
					if (isShowNoticeXtoTitle||!isnoNoticeXtoTitle) {
						titleGroup.setOrigin(800, 440);	
						isnoNoticeXtoTitle = true;
						isShowNoticeXtoTitle = false;
					}
					// The mask is hidden at once on this path, while the panel still animates out.
					mengban.setVisible(false);
					titleGroup.addAction(Actions.sequence(action1,action4));
				}				
				
			}
		});
	}
	
	}
