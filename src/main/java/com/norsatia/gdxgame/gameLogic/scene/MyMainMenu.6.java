package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;

public class MyMainMenu extends GScreen{

	public static TextureAtlas petRole;
	public static TextureAtlas buyItemAtlas;
	private TextureAtlas bigMapTextureBase;
	private TextureAtlas bigMapTexture;
	
	public static TextureAtlas publicAtlas;
	
	private GParticleSystem particle_pointhelo;
	private GParticleSprite pointhelo;
	private GParticleSystem particle_xunbao;
	private GParticleSystem xinzuo1;
	private GParticleSystem xinzuo2;
	private GParticleSystem xinzuo3;
	private GParticleSystem xinzuo4;
	private GParticleSprite xunbaopsSprite;
	public static boolean is4399 = false;

	private GGroupEx bigMap;
	private GGroupEx bigMapStep;
	private GGroupEx bigMapButton;
	private GGroupEx bigMapParticle;
	private GGroupEx bigMap1;
	private GGroupEx bigMap2;
	private GGroupEx bigMap3;
	private Actor map;
	private int mapX = 0;

	private GParticleSystem yun_daiji;

	private GParticleSprite yun_daiji1;
	private GParticleSprite yun_daiji2;
	private GParticleSprite yun_daiji3;
	private GParticleSprite yun_daiji4;

	private GParticleSprite yun_daiji5;
	private GParticleSprite xinzuoP1;

	private GParticleSprite xinzuoP2;

	private GParticleSprite xinzuoP3;

	private GParticleSprite xinzuoP4;

	public boolean addXRoleEnergy = false;

	int max;
	
	// 构建大地图:背景层、关卡按钮与星星、云朵粒子、教学触发和寻宝按钮
	private void initBigMap(){
		bigMap=new GGroupEx();
		bigMap1 = new GGroupEx();
		bigMap2 = new GGroupEx();
		bigMap3 = new GGroupEx();
		bigMapButton=new GGroupEx();
		bigMapStep = new GGroupEx();
		bigMapParticle = new GGroupEx();
		// Finds the current frontier rank: the last opened rank i whose next rank i+1 is still
		// closed. Button data for rank i sits at bigMapPlace index i*2+1, and the path leading
		// into it sits at i*2.
		for(int i=0;i<60;i++){
			
			if(MyData.gameData.getRankOpen()[i]==1 && MyData.gameData.getRankOpen()[i+1]==0){
				System.out.println("wwwwwww"+MyData.bigMapPlace.get(i*2+1)==null);
				System.out
						.println("qqqqqq" + MyData.bigMapPlace == null);
				mapX= MyData.bigMapPlace.get(i*2+1).getX();
				break;
			}
		}
		// Caps the scroll target at 6278 and keeps the frontier about 600 px from the left edge.
		// For example, mapX 2000 gives an offset of 1400. A frontier left of x=600 gives an offset
		// of 0.
		mapX=Math.min(6278, mapX);
		bigMap.setPosition(bigMap.getX()-Math.max(0, mapX-600), 0);
		bigMapStep.setPosition(bigMapStep.getX()-Math.max(0, mapX-600), 0);
		bigMapButton.setPosition(bigMapButton.getX()-Math.max(0, mapX-600), 0);
		// The background layers scroll more slowly than the button layer to give parallax. With an
		// offset of 1400, bigMap1 moves about 123 px, bigMap2 about 548 px and bigMap3 735 px.
		bigMap1.setPosition((float) (bigMap1.getX()-Math.max(0, mapX-600)*0.08799299), 0);
		bigMap2.setPosition((float) (bigMap2.getX()-Math.max(0, mapX-600)*0.39123576), 0);
		bigMap3.setPosition((float) (bigMap3.getX()-Math.max(0, mapX-600)*0.525), 0);
		bigMapParticle.setPosition(bigMapParticle.getX()-Math.max(0, mapX-600), 0);
		GAssetsManager.getTextureRegion("001.jpg");
		MyImage base1 = new MyImage("001.jpg",0,0,0);
		bigMap1.addActor(base1);
		
		MyImage base2_1 = new MyImage(bigMapTextureBase.findRegion("006"),35,363,0,true);
		MyImage base2_2 = new MyImage(bigMapTextureBase.findRegion("007"),87,0,0,true);
		MyImage base2_3 = new MyImage(bigMapTextureBase.findRegion("008"),724,0,0,true);
		MyImage base2_4 = new MyImage(bigMapTextureBase.findRegion("009"),444,243,0,true);
		MyImage base2_5 = new MyImage(bigMapTextureBase.findRegion("010"),918,210,0,true);
		MyImage base2_6 = new MyImage(bigMapTexture.findRegion("s056"),778,16,0,true);
		MyImage base2_7 = new MyImage(bigMapTextureBase.findRegion("002"),1308,0,0,true);
		MyImage base2_9 = new MyImage(bigMapTextureBase.findRegion("000"),1768,80,0,true);
		MyImage base2_8 = new MyImage(bigMapTextureBase.findRegion("001"),2508,70,0,true);
		MyImage base2_10 = new MyImage(bigMapTextureBase.findRegion("003"),1900,68,0,true);
		MyImage base2_11 = new MyImage(bigMapTextureBase.findRegion("004"),2508,0,0,true);
		MyImage base2_12 = new MyImage(bigMapTextureBase.findRegion("005"),2238,100,0,true);
		
		
		bigMap2.addActor(base2_1);
		bigMap2.addActor(base2_2);
		bigMap2.addActor(base2_3);
		bigMap2.addActor(base2_4);
		bigMap2.addActor(base2_5);
		bigMap2.addActor(base2_6);
		bigMap2.addActor(base2_7);
		bigMap2.addActor(base2_10);
		bigMap2.addActor(base2_9);
		bigMap2.addActor(base2_11);
		bigMap2.addActor(base2_12);
		bigMap2.addActor(base2_8);
		
		for(int i=2;i<8;i++){
			// Region names run a002 to a007, placed 600 px apart. Only the first four (i = 2..5)
			// get a xinzuo particle, centred on the image and added to bigMap3.
			MyImage base3 = new MyImage(bigMapTexture.findRegion("a00"+i),270+(i-2)*600,30,0,true);
			
			switch (i) {
			case 2:
				xinzuoP1 = xinzuo1.create(base3.getX() + base3.getWidth()/2,
						base3.getY() + base3.getHeight()/2, bigMap3);
				break;
			case 3:
				xinzuoP2 = xinzuo2.create(base3.getX() + base3.getWidth()/2,
						base3.getY() + base3.getHeight()/2, bigMap3);
				break;
			case 4:
				xinzuoP3 = xinzuo3.create(base3.getX() + base3.getWidth()/2,
						base3.getY() + base3.getHeight()/2, bigMap3);
				break;
			case 5:
				xinzuoP4 = xinzuo4.create(base3.getX() + base3.getWidth()/2,
						base3.getY() + base3.getHeight()/2, bigMap3);
				break;
			default:
				break;
			}
			bigMap3.addActor(base3);
		}
		
		
		
		boolean isAddBossRankAction = false;// 增加大关卡的boss动作、按钮动作和按钮数字动作
		boolean isAddNormalRankAction = false;// 增加大关卡的普通关卡的按钮动作和按钮数字动作

		int rank = 0;
		// 确定boss的名称和出现在哪里,为rank的值
		for (int i = 0; i < 62; i++) {
			if (MyData.gameData.getRankOpen()[i] == 0) {
				rank = (i - 1) / 10 + 1;
				break;
			}
		}
		String bossName = null;
		switch (rank) {
		case 1:
			bossName = "jieluoni1";
			break;
		case 2:
			bossName = "yinsaiketasi1";
			break;
		case 3:
			bossName = "hundunjinghua1";
			break;
		case 4:
			bossName = "kuluonuomu1";
			break;
		case 5:
			bossName = "jiazuote1";
			break;
		case 6:
			bossName = "zuoge1";
			break;
		default:
			break;
		}

		MyImage boss = null;
		if (rank <= 6) {
			// rank*20-1 is the bigMapPlace button index of rank number rank*10. For example, rank
			// 2 gives index 39, which is the button of rank 20. The boss stands 35 px up and to
			// the right of that button.
			boss = new MyImage(
					petRole.findRegion(bossName),
					MyData.bigMapPlace.get(rank*20-1).getX() + 35,
					MyData.bigMapPlace.get(rank*20-1).getY() + 35, 5, true);
			boss.setOrigin(boss.getWidth() / 2, boss.getHeight());
			boss.setScale(0.76f);
		}

		// 如果小boss关卡开启,增加小boss球
		int smallBossRank = 0;
		// This is the same first-closed index as above. smallBossRank*2-1 below is therefore the
		// button of the frontier rank. Frontiers other than 5, 15 ... 55 fall back to "tama1".
		for (int i = 0; i < 62; i++) {
			if (MyData.gameData.getRankOpen()[i] == 0) {
				smallBossRank = i;
				break;
			}
		}
		String smallBossName;

		switch (smallBossRank) {
		case 5:
			smallBossName = "tama1";
			break;
		case 15:
			smallBossName = "dijiarugu1";
			break;
		case 25:
			smallBossName = "luobeilage1";
			break;
		case 35:
			smallBossName = "yaligaila1";
			break;
		case 45:
			smallBossName = "badun1";
			break;
		case 55:
			smallBossName = "geerzan1";
			break;
		default:
			smallBossName = "tama1";
			break;
		}
		

		MyImage smallBoss = new MyImage(petRole.findRegion(smallBossName),
				MyData.bigMapPlace.get(smallBossRank * 2 - 1).getX() + 35,
				MyData.bigMapPlace.get(smallBossRank * 2 - 1).getY() + 35,
				5, true);
		smallBoss.setScale(0.5f);
		smallBoss.setOrigin(smallBoss.getWidth() / 2, smallBoss.getHeight());
		
		System.err.println("MyData.gameData.isPlayCg()::"+MyData.gameData.isPlayCg());
		System.err.println("MyData.gameData.isGetXSlibao()::"+MyData.gameData.isGetXSlibao());
		if(MyData.gameData.isPlayCg() && !MyData.gameData.isGetXSlibao()){
			System.err.println("0000-----");
			addTeachTYLB();
		}
		
		// If rank 2 is already open, the first-rank tutorial is marked done rather than shown
		// again.
		if(MyData.gameData.isGetXSlibao() && !MyData.gameData.isFinishTeachFirstRank()){
			if(MyData.gameData.getRankOpen()[1] == 1){
				MyData.gameData.setFinishTeachFirstRank(true);
			}else{
				System.err.println("00002-----");
				addTeachRankBegin(1);
			}
		}
		
		if(MyData.gameData.isFinishTeachSecondRank() && !MyData.gameData.isRoleUp()){
			// A role level above 1 means the level-up step already happened, so it is only flagged
			// done.
			if(MyData.gameData.getRoleLev_0()>1){
				MyData.gameData.setRoleUp(true);
			}else{
				System.out.println("教学。。。。。1");
				boolean hasLB=MyGift.autoAddGift();
				if(!hasLB){
					title(2);
				}else{
					addXRoleEnergy = true;
					if(!isRoleAllBuy()){
						if(addXRoleEnergy && MyData.gameData.getRankOpen()[2] == 1 && MyData.gameData.getRankOpen()[3] == 0){
						}
					}
						
				}
				
			}
			
		}
		
		if(MyData.gameData.isRoleUp() && !MyData.gameData.isMainQuestTeach()){
			if(MyData.gameData.getMainQusetId()>1){
				MyData.gameData.setMainQuestTeach(true);
			}else{
				addTeachMainQuest();
			}
		}
		
	
		
		if(MyData.gameData.isFinishTeachThirdRank() && !MyData.gameData.isPetTeach()){
			// Owning pet 18 means the pet tutorial is treated as done.
			if(MyData.gameData.getPetHave().indexOf(18)!=-1){
				MyData.gameData.setPetTeach(true);
			}else{
				
				title(6);
			}
		}
		

		for (int i = 0; i < 60; i++) {

			// 如果已经通关一个大关,增加标题
			if (MyRank.isRankJustOpen)// 大关第一关的第一次
			{
				if (MyData.gameData.getRankOpen()[i] == 1
						&& MyData.gameData.getRankOpen()[i + 1] == 0) {
					if ((i + 1) % 10 == 1) {
						isAddBossRankAction = true;
					} else if ((i + 1) % 10 != 1) {
						isAddNormalRankAction = true;
					}
				}
			}

			// 第一次进入第一关
			if (MyData.gameData.getRankOpen()[0] == 1
					&& MyData.gameData.getRankOpen()[1] == 0) {
				// The first entry with only rank 1 open plays the boss-style intro. It sets PlayCg
				// and saves the record immediately, so the intro never repeats on later entries.
				if ((MyData.gameData.isPlayCg())) {
				} else {
					isAddBossRankAction = true;
					MyData.gameData.setPlayCg(true);
					GRecord.writeRecord(0, MyData.gameData);
				}
			}


			// 增加关卡按钮
			String buttonImg = MyData.bigMapPlace.get(i * 2 + 1)
					.getImgName();
			MyImage button = new MyImage(buyItemAtlas.findRegion(buttonImg),
					MyData.bigMapPlace.get(i * 2 + 1).getX(),
					MyData.bigMapPlace.get(i * 2 + 1).getY(), 0, true);
			
			MyNumber rankNum = new MyNumber(bigMapTexture.findRegion("s055"),
					button.getWidth()/2+button.getX(),
					button.getHeight()/2+button.getY()-21,
					4, 0, i + 1, 10);
			// One, two or three star images are offset from the button by the saved star count.
			// Any other value draws no stars.
			switch (MyData.gameData.getRankStar()[i]) {
			case 1:
				MyImage star1 = new MyImage(bigMapTexture.findRegion("s052"), button.getX()+3, button.getY()+48, 0, true);
				bigMapButton.addActor(star1);
				break;
			case 2:
				 star1 = new MyImage(bigMapTexture.findRegion("s052"), button.getX()+3, button.getY()+48, 0, true);
				MyImage star2 = new MyImage(bigMapTexture.findRegion("s053"), button.getX()+25, button.getY()+52, 0, true);
				bigMapButton.addActor(star1);
				bigMapButton.addActor(star2);
				break;
			case 3:
				star1 = new MyImage(bigMapTexture.findRegion("s052"), button.getX()+3, button.getY()+48, 0, true);
				star2 = new MyImage(bigMapTexture.findRegion("s053"), button.getX()+25, button.getY()+52, 0, true);
				MyImage star3 = new MyImage(bigMapTexture.findRegion("s054"), button.getX()+47, button.getY()+48, 0, true);
				bigMapButton.addActor(star1);
				bigMapButton.addActor(star2);
				bigMapButton.addActor(star3);
				break;
			
			default:
				break;
			}
			MyImage step = null;
			// 增加关卡之间的路
			if (i != 0) {
				String stepImg = MyData.bigMapPlace.get(i * 2)
						.getImgName();
				step = new MyImage(bigMapTexture.findRegion(stepImg),
						MyData.bigMapPlace.get(i * 2).getX(), MyData.bigMapPlace
								.get(i * 2).getY(), 0, true);


				if (MyData.gameData.getRankOpen()[i] == 1
						&& MyData.gameData.getRankOpen()[i + 1] == 0) {
					if (isAddBossRankAction) {
						addStepAction(step, stepImg, true);
					} else if (isAddNormalRankAction) {

						addStepAction(step, stepImg, false);
					}
				}
				bigMapStep.addActor(step);
			}
			


			// 如果是大关,增加boss动作,如果是普通关卡,添加普通关卡按钮动作和数字动作
			if (MyData.gameData.getRankOpen()[i] == 1
					&& MyData.gameData.getRankOpen()[i + 1] == 0) {
				// 如果是大关的话
				if (isAddBossRankAction) {
					addBossRankAction(boss, buttonImg, i + 1);
					addNormalRankAction(button, buttonImg, true, false);
					addRankNumAction(rankNum, button, true, i==0);
				} else if (isAddNormalRankAction) {
					if ((i + 1) % 10 == 0) {
						addNormalRankAction(button, buttonImg, false, true);
					} else if ((i + 1) % 5 == 0) {
						addNormalRankAction(button, buttonImg, false, false);
					} else {
						addNormalRankAction(button, buttonImg, false, false);
					}
					addRankNumAction(rankNum, button, false, i==0);
				}
			}

			// 增加被锁的大关
			if (((i == 10) || (i == 20) || (i == 30) || (i == 40) || (i == 50))
					&& (MyData.gameData.getBigRankOpen()[i / 10] == 0)
					&& (MyData.gameData.getRankOpen()[i] == 1)
					&& (MyData.gameData.getRankOpen()[i + 1] == 0)
					&& MyRank.isRankJustOpen == false) {
				addBigRankSuo(button, rankNum);

			}

			// 增加按钮

			bigMapButton.addActor(button);
			// 设置已经开启的关卡的图片

			if (MyData.gameData.getRankOpen()[i] == 0 && i != 0) {// 把未开启关卡的路和按钮设置成灰色图片
				step.setTextureRegion(bigMapTexture.findRegion(MyData.bigMapPlace.get(i * 2).getImgName()+"1"));
				button.setTextureRegion(buyItemAtlas
								.findRegion("m007"));
			} else if ((((i == 4) || (i == 14) || (i == 24) || (i == 34)
					|| (i == 44) || (i == 54))
					&& (MyData.gameData.getRankOpen()[i] == 1)
					&& (MyData.gameData.getRankOpen()[i + 1] == 0))) {// 如果是BOSS挡路关卡,不把数字加上
			} else if((i+1)/10 == rank){
				//如果是当前大关的boss战,不加上关卡数字
			}else { 
				bigMapButton.addActor(rankNum);// 把数字加上
			}
			// 如果是当前闯关点,添加粒子效果
			if ((MyData.gameData.getRankOpen()[i] == 1)
					&& (MyData.gameData.getRankOpen()[i + 1] == 0)) {
				pointhelo = particle_pointhelo.create(button.getX()+button.getWidth()/2,
						button.getY()+button.getHeight()/2-10,bigMapParticle);
			}
			// 如果是挡路BOSS,加上BOSS
			if ((((i == 4) || (i == 14) || (i == 24) || (i == 34)
					|| (i == 44) || (i == 54))
					&& (MyData.gameData.getRankOpen()[i] == 1)
					&& (MyData.gameData.getRankOpen()[i + 1] == 0))) {

				// During an unlock animation, the small boss grows from 0 to 0.5 after 1.8 s, so
				// it appears after the path and button actions.
				if (isAddNormalRankAction) { // boss 球从小到大的动作
					smallBoss.setScale(0);
					Action act1 = Actions.scaleTo(0.5f, 0.5f, 0.5f,
							Interpolation.swingOut);
					smallBoss
							.addAction(Actions.sequence(Actions.delay(1.8f),act1));
				}

				bigMapButton.addActor(smallBoss);
			}
		}

		// The stage boss is shown only until rank 61 (index 60) is opened.
		if (MyData.gameData.getRankOpen()[60] != 1) {
			bigMapButton.addActor(boss);
		}

		map = new Actor();
		// An invisible actor covering the full 6553x480 map gives bigMapListener a touch area over
		// the whole map.
		map.setBounds(0, 0, 6553, 480);

		
		
		bigMap.addActor(map);
		bigMap.addListener(bigMapListener);
		
		
		// Clouds cover every big stage that is not yet reached. Each later branch drops the cloud
		// for one more opened stage: index 10 opens stage 2, index 20 opens stage 3, and so on.
		if ((MyData.gameData.getRankOpen()[10] == 0)) {
			yun_daiji1 = yun_daiji.create(1500,
					240, bigMap);
			yun_daiji2 = yun_daiji.create(2630,
					240, bigMap);
			yun_daiji3 = yun_daiji.create(3740,
					240, bigMap);
			yun_daiji4 = yun_daiji.create(4750,
					240, bigMap);
			yun_daiji5 = yun_daiji.create(5770,
					240, bigMap);
		}

		else if ((MyData.gameData.getRankOpen()[20] == 0)) {
			yun_daiji2 = yun_daiji.create(2630,
					240, bigMap);
			yun_daiji3 = yun_daiji.create(3740,
					240, bigMap);
			yun_daiji4 = yun_daiji.create(4750,
					240, bigMap);
			yun_daiji5 = yun_daiji.create(5770,
					240, bigMap);
		}

		else if ((MyData.gameData.getRankOpen()[30] == 0)) {
			yun_daiji3 = yun_daiji.create(3740,
					240, bigMap);
			yun_daiji4 = yun_daiji.create(4750,
					240, bigMap);
			yun_daiji5 = yun_daiji.create(5770,
					240, bigMap);
		}

		else if ((MyData.gameData.getRankOpen()[40] == 0)) {
			yun_daiji4 = yun_daiji.create(4750,
					240, bigMap);
			yun_daiji5 = yun_daiji.create(5770,
					240, bigMap);
		}

		else if ((MyData.gameData.getRankOpen()[50] == 0)) {
			yun_daiji5 = yun_daiji.create(5770,
					240, bigMap);
		}
		// Cleared after building, so unlock animations play only on the first map build after an
		// unlock.
		MyRank.isRankJustOpen = false;
		
		// Groups are added in draw order: background layers, particles, paths, buttons, then
		// bigMap with its full-size map actor last, on top.
		GStage.addToLayer(GLayer.bottom, bigMap1);
		GStage.addToLayer(GLayer.bottom, bigMap2);
		GStage.addToLayer(GLayer.bottom, bigMap3);
		
		GStage.addToLayer(GLayer.bottom, bigMapParticle);
		GStage.addToLayer(GLayer.bottom, bigMapStep);
		GStage.addToLayer(GLayer.bottom, bigMapButton);
		GStage.addToLayer(GLayer.bottom, bigMap);
		
		MyImgButton xunbao = new MyImgButton(publicAtlas.findRegion("xunbao"), publicAtlas.findRegion("xunbao"), 720, 70, "xunbao", 0);
		
		// The treasure button and its particle are shown only when isCaseA is non-zero. The
		// listener is attached either way.
		if (MyGift.isCaseA != 0) {
			GStage.addToLayer(GLayer.bottom, xunbao);
			xunbaopsSprite = particle_xunbao.create(xunbao.getX() + xunbao.getWidth()/2,
					xunbao.getY() + xunbao.getHeight() / 2,GLayer.bottom.getGroup());
		}
		
		xunbao.addListener(new MyInputListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					changeBeginBottom();
					
					// The 0.2 s delay lets changeBeginBottom start before the map and sprite
					// layers are cleared for the lucky draw. The action runs on bigMap.
					Action act1 = Actions.delay(0.2f);
					Action act2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float dt, Actor target) {
							GStage.clearLayer(GLayer.map);
							GStage.clearLayer(GLayer.sprite);
							initLuckDraw();//初始化抽奖
							return true;
						}
					});
					Action act = Actions.sequence(act1, act2);
					bigMap.addAction(act);
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// 播放按钮音效
					GSound.playSound("u_buttom.ogg");
					return false;
				}
		});
		
		if (!is4399) {
			addExperience();
		}
		
		if(!MySwitch.isOppoGift){
			addNewcomer();
		}
		
		// An entry is added for each rank in the opened prefix, up to the first closed rank.
		for (int i = 0; i < 60; i++) {

			if (MyData.gameData.getRankOpen()[i] == 0) {
				break;
			}
			addBigMapRankEnter(i+1);
		}
		// 小米渠道通关成功后,暂停支付接口
		if(MySwitch.isxiaoMiYuMi && MyRank.isRankSuccess){
			GMain.payInter.pause();
			MyRank.isRankSuccess = false;
		}
	}

}
