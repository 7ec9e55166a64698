package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;

/**
 * 添加闯关成绩统计界面
 */
public class MyRank extends GScreen {
	// 倒计时粒子
	private static GParticleSystem countdown;
	private static GParticleSystem countdown1;
	// 冲关距离
	public static float runOverX;
	// 得到分数
	public static MyNumber socreNumber;
	// 过关任务
	public static MyData.Task task;
	// 完成任务或障碍数
	public static int taskNum;
	// 完成任务或障碍数
	public static MyNumber taskNumber;
	// 是否暂停
	private boolean isPause = false;
	// UI动画纹理
	private TextureAtlas plotBattlefieldAtlas;
	private Group plotBattlefieldGroup;
	// 分数要求
	private int scoreGoal;
	// 任务要求
	private int taskGoal;
	// 更强的方式
	public static boolean iWantToMoreStrong = false;

	private TextureAtlas petRole;

	private TextureAtlas publicAtlas;
	// UI_Sprite对象
	private GParticleSprite ui_Sprite;
	// UI粒子系统
	private GParticleSystem ui_score;

	private static float tempRushDistace;

	private static float tempTaskNum;

	public static boolean isRankFail = false;
	public static boolean isRankOver = false;

	private float alpha = 0.5F;

	/**
	 * 添加闯关失败统计界面
	 */
	private void initRankFail() {
		System.out.println("\u5173\u5361\u5931\u8d25");

		isRankFail = true;


		// Type 23 main quests skip the main-quest ranking update; every other type records its
		// rank before the failure panel is built.
		if (MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() != 23){
			mainQuestTypeRank(MyData.gameData.getMainQusetId());
		}

		clearOpenWish(true);

		plotBattlefieldAtlas =
				GAssetsManager.getTextureAtlas("statistics.pack");

		plotBattlefieldGroup = new Group();
		GStage.addToLayer(GLayer.top, plotBattlefieldGroup);

		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0,
				848,
				480);
		mengban.setColor(MyMainMenu.mengBanColor);

		// The pet role atlas is loaded once and kept for later failure panels on this screen.
		if(petRole==null){
			petRole=GAssetsManager.getTextureAtlas("petRole.pack");
		}
		MyImage roleImg;
		// In mode 1 with rankId below 3 the portrait always uses roleData entry 5, whatever role
		// is selected.
		if(MyMainMenu.modelType==1&&MyMainMenu.rankId<3){
			 roleImg = new MyImage(petRole.findRegion(
					MyData.roleData.get(5).getName()+"Img"), 424, 138, 4,
					true);
		}else{
			roleImg = new MyImage(petRole.findRegion(
					MyData.roleData.get(MyData.gameData.getRoleSelectId()).getName()+"Img"), 424, 138, 4,
					true);
		}
		// The offset follows the selected role id even when the portrait came from entry 5, and
		// ids 3 and above 4 keep the constructor position.
		switch (MyData.gameData.getRoleSelectId()){
			case 0:
				roleImg.setPosition(424+35, 138);
				break;
			case 1:
				roleImg.setPosition(424, 138);
				break;
			case 2:
				roleImg.setPosition(424-10, 138);
				break;
			case 4:
				roleImg.setPosition(424-20, 138);
				break;
		}
		MyImage base = new MyImage(
				plotBattlefieldAtlas.findRegion("67"), 424, 223,
				4);// 底板
		MyImage firstImage = new MyImage(
				plotBattlefieldAtlas.findRegion("23"), 76, 272,
				0);
		MyImage secondImage = new MyImage(
				plotBattlefieldAtlas.findRegion("24"), 315, 272,
				0);
		MyImage thirdImage = new MyImage(
				plotBattlefieldAtlas.findRegion("a" + task.getType()), 568, 272,
				0);

		// 前进距离
		MyNumber myLength = new MyNumber(
				plotBattlefieldAtlas.findRegion("11"), 174, 302,
				2, -5, task.getLength() - 10, 10);
		// 分数
		MyNumber myScoreNumber = new MyNumber(
				plotBattlefieldAtlas.findRegion("11"), 436, 302,
				2, -5, scoreGoal, 10);

		// 任务完成/障碍数量
		MyNumber myTaskNumber = new MyNumber(
				plotBattlefieldAtlas.findRegion("11"), 590, 298,
				0, -5, taskGoal, 10);

		// 继续按钮
		MyImgButton goOnButton = new MyImgButton(
				plotBattlefieldAtlas.findRegion("68"),
				plotBattlefieldAtlas.findRegion("68"), 142, 372,
				"goOn", 0);
		// 返回主界面按钮
		final MyImgButton upButton = new MyImgButton(
				plotBattlefieldAtlas.findRegion("69"),
				plotBattlefieldAtlas.findRegion("69"), 333, 372,
				"up", 0);
		// 重新开始
		final MyImgButton reBeginButton = new MyImgButton(
				plotBattlefieldAtlas.findRegion("70"),
				plotBattlefieldAtlas.findRegion("70"), 523, 372,
				"reBegin", 0);
		reBeginButton.standOut(1.15f);// 呼吸

		MyImage reBeginTitle = new MyImage(
				plotBattlefieldAtlas.findRegion("71"), 680, 452,
				4);

		MyImgButton kefu = new MyImgButton(
				MyMainMenu.publicAtlas.findRegion("055"),
				MyMainMenu.publicAtlas.findRegion("055"), 766, 23,
				"kefu",0);
		kefu.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				MyRank.this.kefu();
			}
		});
		// 重新开始事件
		reBeginButton.addListener(new MyInputListener() {

			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {

				// A retry of this rank costs 40 diamonds the first time; once isCunNanDu is set
				// for rankId-1, later retries are free. rankId must be at least 1 here or the
				// index is -1.
				if(!MyMainMenu.isCunNanDu[MyMainMenu.rankId-1] && MyData.gameData.getDiamond()<40){
					// 提示
					MyMainMenu.hint("\u94bb\u77f3\u4e0d\u8db3\uff01~", MyMainMenu.buyFont,
							new Color(1.0f, 1.0f, 1.0f, 1.0f), 60);
					if(MySwitch.isXiaoMi){ // 小米版
						initDiamonShortage(false, false, false, false ,10);
					}else{
						if(MyGift.autoAddGift())
							addLibao2(false, false, false, false);
					}
				}else{
					// The flag is set after the charge, so a second tap before the fade ends does
					// not charge again.
					if(!MyMainMenu.isCunNanDu[MyMainMenu.rankId-1])
						MyData.gameData.setDiamond(MyData.gameData.getDiamond()-40);
					MyMainMenu.isCunNanDu[MyMainMenu.rankId-1] = true;
					// Screen state is reset only after the 0.5 second fade, so the panel stays
					// drawn until the switch.
					Action toLottery = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {

								public boolean run(float delta,
												   Actor actor) {
									// 设置游戏状态
									MyRank.setPause(false);
									MyRank.this.index = 0;
									isRankOver = false;
									// The statistics atlas is unloaded before the screen change;
									// no region from it may be used after this action runs.
									GAssetsManager.unloadTextureAtlas("statistics.pack");
									setScreen(GMain.rank);
									return true;

								}
							});
					plotBattlefieldGroup.addAction(Actions.sequence(Actions
							.alpha(0f, 0.5f), toLottery));
				}
			}
		});
		// 返回主界面事件
		upButton.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				// 按钮效果
				upButton.setPosition(upButton.getX() + 3,
						upButton.getY() + 2);
				// 跳转动画
				Action toLottery = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							public boolean run(float delta,
											   Actor actor) {
								MyRank.setPause(false);
								// Unlike the continue button, this path sets iWantToMoreStrong
								// before going back to the menu loader.
								iWantToMoreStrong = true;
								MyRank.this.index = 0;
								// Clearing rankId means a later retry can no longer index
								// isCunNanDu from this value.
								MyMainMenu.rankId = 0;
								isRankOver = false;
								GAssetsManager.unloadTextureAtlas("statistics.pack");
								setScreen(GMain.loadMenu);
								return true;
							}
						});
				plotBattlefieldGroup.addAction(Actions.sequence(Actions
						.alpha(0f, 0.5f), toLottery));

			}
		});

		// 继续进行事件
		goOnButton.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
				System.err.println("goOnButton.addListener~~~");
				GSound.playSound("u_buttom.ogg");
				// 按钮效果
				goOnButton.setPosition(goOnButton.getX() + 3,
						goOnButton.getY() + 2);
				// 跳转动画
				Action toLottery = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							public boolean run(float delta,
											   Actor actor) {

								MyRank.setPause(false);
								MyRank.this.index=0;
								MyMainMenu.rankId = 0;
								isRankOver = false;

								GAssetsManager.unloadTextureAtlas("statistics.pack");
								setScreen(GMain.loadMenu);

								return true;
							}
						});
				plotBattlefieldGroup.addAction(Actions.sequence(Actions
						.alpha(0f, 0.5f), toLottery));
			}
		});

		///失败统计界面特有
		MyImage taskFinish1 = new MyImage(
				plotBattlefieldAtlas.findRegion("16"), 206, 258,
				0);//里程完成状态
		MyImgButton gongLue1 = null;
		MyImage taskFinish2;
		// A reached score gets the done mark "17"; a missed score gets "16" and a hint bulb that
		// opens guide 0.
		if(socreNumber.getNum()>=scoreGoal){
			taskFinish2 = new MyImage(
					plotBattlefieldAtlas.findRegion("17"), 470, 258,
					0);//积分完成状态
		}else{
			taskFinish2 = new MyImage(
					plotBattlefieldAtlas.findRegion("16"), 470, 258,
					0);//积分完成状态
			gongLue1 = new MyImgButton(
					plotBattlefieldAtlas.findRegion("52"),
					plotBattlefieldAtlas.findRegion("52"),
					158+185, 338-15, "gonglv1", 0);//第一个小灯泡
			gongLue1.addListener(new MyInputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
										 int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					// Returning false means this listener gets no touchUp from this press.
					return false;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
									int pointer, int button) {
					initGongLue(0, 0, 0);
				}

			});
		}

		MyImage taskFinish3 ;
		MyImgButton  gongLue2 =null;
		// Type 12 is reversed: the task counts as done while taskNum stays below taskGoal. Other
		// types need taskNum at or above taskGoal. In both cases taskNum is reset to 0 only on
		// success.
		if(task.getType()!=12){
			if(taskNum>=taskGoal){
				taskNum = 0;
				taskFinish3 = new MyImage(
						plotBattlefieldAtlas.findRegion("17"),
						thirdImage.getX()+thirdImage.getWidth()-10, 258, 0);
			}else{
				taskFinish3 = new MyImage(
						plotBattlefieldAtlas.findRegion("16"),
						thirdImage.getX()+thirdImage.getWidth()-10, 258, 0);
				gongLue2=addGongLue2(task.getType());
				// The hint button is moved 30 units down from where addGongLue2 placed it.
				gongLue2.setPosition(gongLue2.getX(), gongLue2.getY()-30);
			}
		}else{
			if(taskNum<taskGoal){
				taskNum = 0;
				taskFinish3 = new MyImage(
						plotBattlefieldAtlas.findRegion("17"),
						thirdImage.getX()+thirdImage.getWidth()-10, 258, 0);
			}else{
				taskFinish3 = new MyImage(
						plotBattlefieldAtlas.findRegion("16"),
						thirdImage.getX()+thirdImage.getWidth()-10, 258, 0);
				gongLue2=addGongLue2(task.getType());
				gongLue2.setPosition(gongLue2.getX(), gongLue2.getY()-30);
			}
		}
		MyImage base1 = new MyImage(
				plotBattlefieldAtlas.findRegion("51"), 424, 300,
				4);// 统计条

		// The panel grows from scale 0 around the screen centre (424, 240) over 0.5 seconds with a
		// swing-out overshoot.
		Group taskOverGroup = new Group();
		taskOverGroup.setOrigin(424, 240);
		taskOverGroup.setScale(0, 0);
		Action sacle = Actions.scaleTo(1, 1, 0.5f, Interpolation.swingOut);
		taskOverGroup.addAction(sacle);
		// 蒙版
		plotBattlefieldGroup.addActor(mengban);
		// 角色
		taskOverGroup.addActor(roleImg);
		//统计条
		taskOverGroup.addActor(base1);
		// 底板
		taskOverGroup.addActor(base);
		// 里程
		taskOverGroup.addActor(firstImage);
		// 积分
		taskOverGroup.addActor(secondImage);
		// 陷阱导航信息
		taskOverGroup.addActor(thirdImage);
		// 里程数量
		taskOverGroup.addActor(myLength);
		// 积分数量
		taskOverGroup.addActor(myScoreNumber);
		// 陷阱完成/障碍数量
		if (task.getTarget() != 1) {
			taskOverGroup.addActor(myTaskNumber);
		}
		// 继续游戏
		taskOverGroup.addActor(goOnButton);
		// 返回上一层
		taskOverGroup.addActor(upButton);
		// The back button shows only when rank-open slot 3 equals 1.
		upButton.setVisible(MyData.gameData.getRankOpen()[3]==1?true:false);
		// 重新开始
		taskOverGroup.addActor(reBeginButton);
		// 重新开始
		taskOverGroup.addActor(reBeginTitle);

		//里程完成状态
		taskOverGroup.addActor(taskFinish1);
		//积分完成状态
		taskOverGroup.addActor(taskFinish2);

		//任务完成状态
		taskOverGroup.addActor(taskFinish3);

		if(gongLue1!=null){
			taskOverGroup.addActor(gongLue1);
		}

		if(gongLue2!=null){
			taskOverGroup.addActor(gongLue2);
		}

		// The score particle is added to the outer group before taskOverGroup, so it draws behind
		// the panel.
		ui_Sprite=ui_score.create(424,215, plotBattlefieldGroup);

		plotBattlefieldGroup.addActor(taskOverGroup);


	}

	/**
	 * 冲关模式下更新任务完成数
	 */
	private static void judgeTask(MyData.Task task) {
		// The task count is updated here only in mode 1. Type 6 adds one per 50 distance units
		// past tempRushDistace. For example, tempTaskNum 2 with runOverX 380 and tempRushDistace
		// 200 gives 2 + 180/50 = 5 after the int cast. Type 7 adds one per call, and type 10 sets
		// the count to 1.
		if (MyMainMenu.modelType == 1) {
			switch (task.getType()) {

				case 6:
					taskNum=(int) (tempTaskNum+(runOverX-tempRushDistace)/50);
					taskNumber.setNum(taskNum);
					break;
				case 7:
					taskNum++;
					taskNumber.setNum(taskNum);
					break;
				case 10:
					taskNum=1;
					taskNumber.setNum(taskNum);
					break;
				default:
					break;
			}
		}
	}
	/**
	 * 设置游戏暂停
	 *
	 * @param isPause
	 */
	static void setPause(boolean isPause) {
		// All five gameplay layers are paused together. The top and most layers are left running,
		// so the panels and countdown on them keep animating.
		GStage.getLayer(GLayer.sprite).setPause(isPause);
		GStage.getLayer(GLayer.bottom).setPause(isPause);
		GStage.getLayer(GLayer.button).setPause(isPause);
		GStage.getLayer(GLayer.map).setPause(isPause);
		GStage.getLayer(GLayer.ui).setPause(isPause);
	}

	public int index;

	/**
	 *添加倒计时
	 */
	public void addCountDOwnSprite() {
		System.err.println("addCountDOwnSprite~~~");
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 800 + 48,
				480);
		mengban.setColor(new Color(0f, 0f, 0f, 0.5f));

		GStage.addToLayer(GLayer.most, mengban);
		Group group1 = new Group();
		GStage.addToLayer(GLayer.most, group1);

		final GEffectGroup group = new GEffectGroup();
		GStage.addToLayer(GLayer.most, group);
		// Both countdown particle systems are created once and shared by every later countdown.
		if(countdown==null){
			countdown =new GParticleSystem("countdown.p","particle.pack",1,1);
		}
		if(countdown1==null){
			countdown1 =new GParticleSystem("countdown1.p","particle.pack",1,1);
		}

		// 倒计时粒子
		final GParticleSprite f1 = countdown.create(424,
				240, group1);
		// 倒计时粒子
		final GParticleSprite f2 = countdown1.create(424,
				240, group);
		// 进入游戏
		Action delay = Actions.delay(4);
		// 游戏恢复
		Action go = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {


			public boolean run(float delta, Actor actor) {
				// Every pause flag is cleared before the overlays are removed, so play resumes in
				// the same frame the countdown disappears.
				MyRank.setRankStatus(1);
				MyMainMenu.setPause(false);
				MyLoading.isPause = false;
				MyRank.this.isPause = false;
				GStage.removeActor(GLayer.most, group1);
				group1.remove();
				group1.clear();
				GStage.removeActor(GLayer.most, mengban);
				// 移除
				f1.free();
				f2.free();
				GStage.removeActor(GLayer.most, group);
				group.remove();
				group.clear();
				return true;
			}
		});

		Action action = Actions.sequence(delay, go);
		group.addAction(action);
	}
}
