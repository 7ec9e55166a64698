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
import com.norsatia.gdxgame.core.util.GMessage;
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
import com.norsatia.gdxgame.gameLogic.PassRankGroup;

public class MyRank extends GScreen {

    public static MyNumber socreNumber;
    public static MyData.Task task;//得到当前关卡的任务
    public static int taskNum;
    public int index;

    private float alpha = 0.5f;//遮罩透明度
    private Group plotBattlefieldGroup;//剧情战场组合
    private TextureAtlas plotBattlefieldAtlas;
    private TextureAtlas publicAtlas;
    public static boolean isRankOver = false;//当前关卡是否成功

    private int taskGoal;//任务目标数值
    private int scoreGoal;//拿星所需的分数
    private int topScore;//本局得分

    static boolean isRankSuccess;
    int[] starNums;

    private int DoubleGold = 1;

    private GParticleSystem particle_bombstar;
    private int money;
    private int starNum = 0;
    private GParticleSprite ui_Sprite;
    private GParticleSystem ui_score;
    private TextureAtlas petRole;
    public static boolean iWantToMoreStrong = false;
    private void initPlotBattlefieldInterface() {
        System.out.println("MyRank.initPlotBattlefieldInterface()");
        // An interstitial is requested on entry whenever isAD() reports one.
        if(GMain.payInter.isAD()){
            GMain.payInter.showAd(-1, null);
        }
        isRankSuccess = true;
        // Quests of type 23 skip the main-quest progress update.
        if(MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() != 23){
            mainQuestTypeRank(MyData.gameData.getMainQusetId());
        }

        clearOpenWish(true);
        starNums = new int[3];
        plotBattlefieldAtlas = GAssetsManager.getTextureAtlas("statistics.pack");

		//创建新的组合
        plotBattlefieldGroup = new Group();

        GStage.addToLayer(GLayer.top, plotBattlefieldGroup);
        // The whole group is shifted down 30. The mask is drawn at y 30, which cancels the shift,
        // so it still covers 0..480.
        plotBattlefieldGroup.setPosition(0, -30);
        // The tutorial continues only on ranks 1 to 3, and only while that rank's tutorial is not
        // finished.
        if(
                (MyMainMenu.rankId==1&&!MyData.gameData.isFinishTeachFirstRank()) ||
                        (MyMainMenu.rankId==2&&!MyData.gameData.isFinishTeachSecondRank()) ||
                        (MyMainMenu.rankId==3&&!MyData.gameData.isFinishTeachThirdRank())) {

            teachRankGoOn();

        }
        //蒙蔽的遮罩
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 30, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);
        if (petRole ==null)
            petRole = GAssetsManager.getTextureAtlas("petRole.pack");
        MyImage roleImg;
        // In model type 1, ranks 1 and 2 always show role 5's portrait, whatever role is selected.
        if (MyMainMenu.modelType==1 && MyMainMenu.rankId<3)
            roleImg =  new MyImage(petRole.findRegion(MyData.roleData.get(5).getName() + "Img"),424,168,4,true);
        else
            roleImg =  new MyImage(petRole.findRegion(MyData.roleData.get(MyData.gameData.getRoleSelectId()).getName() + "Img"),424,168,4,true);
        // This offset uses the selected role even when role 5's image is shown. Roles not listed
        // keep x 424.
        switch (MyData.gameData.getRoleSelectId()){
            case 0:
                roleImg.setPosition(459, 168);
                break;
            case 1:
                roleImg.setPosition(424, 168);
                break;
            case 2:
                roleImg.setPosition(414, 168);
                break;
            case 4:
                roleImg.setPosition(404, 168);
                break;
        }
        //任务完成动画的底灰
        MyImage base = new MyImage(plotBattlefieldAtlas.findRegion("37"),424,253,4);
        MyImage starBase = new MyImage(plotBattlefieldAtlas.findRegion("19"),436,233,4);


        //各种任务的任务描述图片
        MyImage firstImage = new MyImage(plotBattlefieldAtlas.findRegion("23"),76,302,0);
        MyImage secondImage = new MyImage(plotBattlefieldAtlas.findRegion("24"),315,302,0);
        MyImage thirdImage = new MyImage(plotBattlefieldAtlas.findRegion("a"+task.getType()),568,302,0);

        // The displayed length is the task length minus 10.
        MyNumber myLength = new MyNumber(plotBattlefieldAtlas.findRegion("11"),174,332,2,-5,task.getLength()-10,10);
        MyNumber myScoreNumber = new MyNumber(plotBattlefieldAtlas.findRegion("11"),436,332,2,-5,scoreGoal,10);
        MyNumber myTaskNumber = new MyNumber(plotBattlefieldAtlas.findRegion("11"),590,328,0,-5,taskGoal,10);
        //金币以及最高记录
        MyImage scoreBase = new MyImage(plotBattlefieldAtlas.findRegion("18"),20,45,0);
        // Coins are the score divided by 100 with integer division, so the remainder is dropped
        // first. The coin bonus percent is applied next, then the DoubleGold factor, and the
        // result is truncated again. For example, a score of 2550 with a 20 percent bonus and
        // DoubleGold of 1 gives 25 * 1.2 * 1 = 30 coins.
        money = (int)(socreNumber.getNum()/100 * (1+MyData.gameData.getCoinPercent()/100.0f)*DoubleGold);
        MyNumber goldNumber = new MyNumber(plotBattlefieldAtlas.findRegion("11"),112,72,0,-5,money,10);
        topScore = socreNumber.getNum();
        MyNumber totalScoreNumber = new MyNumber(plotBattlefieldAtlas.findRegion("11"),87,41,0,-5,topScore,10);

        MyImgButton goOnButton2 = new MyImgButton(plotBattlefieldAtlas.findRegion("68"),plotBattlefieldAtlas.findRegion("68"),333,404,"goOn",0);
        MyImgButton upButton = new MyImgButton(plotBattlefieldAtlas.findRegion("69"),plotBattlefieldAtlas.findRegion("69"),142,404,"up",0);
        MyImgButton reBeginButton = new MyImgButton(plotBattlefieldAtlas.findRegion("70"),plotBattlefieldAtlas.findRegion("70"),523,404,"reBegin",0);
        final MyImgButton ad = new MyImgButton(MyMainMenu.ad.findRegion("ad16"),MyMainMenu.ad.findRegion("ad16"),103,115,"reBegin",0);
        ad.standOut(1.15f);
        ad.addListener(new MyInputListener(){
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
                        // The ad button is hidden so that the reward can be claimed only once on
                        // this screen.
                        ad.setVisible(false);
                        // The reward is credited only in click(). success(), fail() and cancel()
                        // do nothing.
                        MyData.gameData.setGold(MyData.gameData.getGold() + money*4);
                        MyMainMenu.hint("获得" + money*5 + "金币",MyMainMenu.buyFont,new Color(1f,1f,1f,1f),60);
                        goon();
                    }
                });
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
        });
        MyImage reBeginTitle = new MyImage(plotBattlefieldAtlas.findRegion("71"),680,484,4);
        MyImgButton kefu = new MyImgButton(MyMainMenu.publicAtlas.findRegion("055"),MyMainMenu.publicAtlas.findRegion("055"),766,53,"kefu",0);

        reBeginButton.addListener(new MyInputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                GMain.payInter.clearBanner();
                // A restart is free when this rank's flag is already set. Otherwise it costs 40
                // diamonds. With fewer than 40 the player gets a hint and a purchase offer, and
                // the method returns without leaving the screen or setting the flag.
                if (MyMainMenu.isCunNanDu[MyMainMenu.rankId-1]) {
                } else {
                    if (MyData.gameData.getDiamond() < 40) {
                        MyMainMenu.hint("钻石不足！~", MyMainMenu.buyFont, new Color(1f, 1f, 1f, 1f), 60);
                        if (MySwitch.isXiaoMi) {
                            initDiamonShortage(false, false, false, false, 10);
                        } else {
                            addLibao2(false, false, false, false);
                        }
                        return;
                    } else {
                        MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 40);

                    }
                }
                // The flag is set before the fade, so any other restart of this rank that starts
                // before it is cleared is not charged again.
                MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1] = true;
                Action toLottery = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        setPause(false);
                        index = 0;
                        isRankOver = false;

                        //卸载图片
                        GAssetsManager.unloadTextureAtlas("statistics.pack");
                        setScreen(GMain.rank);
                        return true;
                    }
                });
                // The screen fades for 0.5 s before toLottery runs, so the transition and the
                // atlas unload happen only after the fade.
                plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0,0.5f),toLottery));
            }
        });
        upButton.addListener(new MyInputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                GMain.payInter.clearBanner();
                // The restart flag is cleared whenever the player leaves through this button.
                MyMainMenu.isCunNanDu[MyMainMenu.rankId-1] = false;
                upButton.setPosition(upButton.getX()+3, upButton.getY()+2);
                Action toLottery = GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
                    @Override
                    public boolean run(float delta, Actor actor) {
                        iWantToMoreStrong = true;
                        gameOverRecord();
                        // The lottery is used only when no ad is pending and the SDK is present.
                        // Otherwise the game returns to the map.
                        if(!GMain.payInter.isAD() && !GMain.isNosdk){
                            initLottery();
                        }else{
                            retureMap();
                        }
                        //卸载图片
                        GAssetsManager.unloadTextureAtlas("statistics.pack");

                        // The group is detached and then emptied, which also stops its repeating
                        // particle action.
                        if (plotBattlefieldGroup !=null){
                            plotBattlefieldGroup.remove();
                            plotBattlefieldGroup.clear();
                        }
                        return true;
                    }

                });
                plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0,0.5f),toLottery));
            }
        });
        goOnButton2.addListener(new MyInputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                goon();
            }

        });
        kefu.addListener(new MyInputListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                kefu();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                return true;
            }
        });

        MyImage taskFinish1;
        MyImgButton gongLue1 = null;

        // Each met condition adds one star and sets its slot in starNums. Slot 0 is the battle
        // end, slot 1 is the score goal and slot 2 is the task goal.
        if(isRankOver){//战役结束
            starNum ++;
            starNums[0] = 1;
            taskFinish1 = new MyImage(plotBattlefieldAtlas.findRegion("17"),206,288,0);
        }else{
            taskFinish1 = new MyImage(plotBattlefieldAtlas.findRegion("16"),206,288,0);
        }

        MyImgButton gongLue2 = null;
        MyImage taskFinish2;
        // The second star needs a score at or above scoreGoal. If it is missed, a strategy button
        // is added.
        if(socreNumber.getNum() >= scoreGoal){
            starNum ++;
            starNums[1] = 1;
            taskFinish2 = new MyImage(plotBattlefieldAtlas.findRegion("17"),470,288,0);
        }else{
            taskFinish2 = new MyImage(plotBattlefieldAtlas.findRegion("16"),470,288,0);
            gongLue1 = new MyImgButton(plotBattlefieldAtlas.findRegion("52"),plotBattlefieldAtlas.findRegion("52"),343,353,"gonglv1",0);
            gongLue1.addListener(new MyInputListener(){
                @Override
                public void touchUp(InputEvent event, float x, float y,
                                    int pointer, int button) {
                    initGongLue(0, 0, 0);
                }

                @Override
                public boolean touchDown(InputEvent event, float x, float y,
                                         int pointer, int button) {
                    GSound.playSound("u_buttom.ogg");
                    return false;
                }
            });
        }
        MyImage taskFinish3 ;
        // For task type 12 the check is reversed: the third star is earned only when taskNum stays
        // below the goal.
        if(task.getType() == 12){
            // 此类任务数值未达到目标才算完成
        	if(taskNum < taskGoal){
	            // The counter is reset only when the star is earned. On failure it keeps its
	            // value.
	            taskNum = 0;
	            starNum ++;
	            starNums[2] = 1;
	            taskFinish3 = new MyImage(plotBattlefieldAtlas.findRegion("17"),thirdImage.getX()+thirdImage.getWidth()-10,288,0);
        	}else {
        		taskFinish3 = new MyImage(plotBattlefieldAtlas.findRegion("16"),thirdImage.getX()+thirdImage.getWidth()-10,288,0);
	            gongLue2 = addGongLue2(task.getType());
        	}
        }else {
            if(taskNum >= taskGoal){
                // The counter is reset only when the star is earned. On failure it keeps its
                // value.
                taskNum = 0;
                starNum ++;
                starNums[2] = 1;
                taskFinish3 = new MyImage(plotBattlefieldAtlas.findRegion("17"),thirdImage.getX()+thirdImage.getWidth()-10,288,0);
            }else {
                taskFinish3 = new MyImage(plotBattlefieldAtlas.findRegion("16"),thirdImage.getX()+thirdImage.getWidth()-10,288,0);
                gongLue2 = addGongLue2(task.getType());
            }
        }
        MyImage base1;
        // The base image differs only when all three stars are earned.
        if (starNum!=3){
			base1 = new MyImage(plotBattlefieldAtlas.findRegion("51"),424,330,4);
		}else{
			base1 = new MyImage(plotBattlefieldAtlas.findRegion("39"),424,314,4);
		}
        Group taskOverGroup = new Group();
        taskOverGroup.setOrigin(424, 240);
        // The panel starts at zero scale around the 424,240 centre so that it can grow in from the
        // middle.
        taskOverGroup.setScale(0,0);

        Action sacle = Actions.scaleTo(1, 1,0.5f,Interpolation.swingOut);
        Action delay = Actions.delay(1.5f);
        Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                GEffectGroup group = new GEffectGroup();
                GStage.addToLayer(GLayer.most, group);
                // The two bursts fall at random points: one in x 114..294 on the left, one in x
                // 554..734 on the right, both with y in 100..320.
                particle_bombstar.create(294-GTools.getRandom(0, 180),100+GTools.getRandom(0, 220),group);
                particle_bombstar.create(554+GTools.getRandom(0, 180),100+GTools.getRandom(0, 220),group);
                return true;
            }
        });
        // The panel scales in once. Then, with a repeat count of -1, it spawns a pair of star
        // bursts every 1.5 seconds until the group is removed.
        taskOverGroup.addAction(Actions.sequence(sacle,Actions.repeat(-1,
                Actions.sequence(action,delay))));

        plotBattlefieldGroup.addActor(mengban);

        taskOverGroup.addActor(roleImg);
        taskOverGroup.addActor(base1);
        taskOverGroup.addActor(base);
        taskOverGroup.addActor(starBase);
        taskOverGroup.addActor(firstImage);
        taskOverGroup.addActor(secondImage);
        taskOverGroup.addActor(thirdImage);
        taskOverGroup.addActor(myLength);
        taskOverGroup.addActor(myScoreNumber);
        // The task number is hidden when the target is 1.
        if (task.getTarget()!=1) taskOverGroup.addActor(myTaskNumber);
        taskOverGroup.addActor(goOnButton2);
        taskOverGroup.addActor(upButton);
        taskOverGroup.addActor(reBeginButton);
        taskOverGroup.addActor(reBeginTitle);
        taskOverGroup.addActor(taskFinish1);
        taskOverGroup.addActor(taskFinish2);
        taskOverGroup.addActor(taskFinish3);
        if (GMain.payInter.getBestirAd())
            taskOverGroup.addActor(ad);
        if(gongLue1 !=null) taskOverGroup.addActor(gongLue1);
        if(gongLue2 !=null) taskOverGroup.addActor(gongLue2);

        plotBattlefieldGroup.addActor(scoreBase);
        plotBattlefieldGroup.addActor(goldNumber);
        plotBattlefieldGroup.addActor(totalScoreNumber);
        ui_Sprite = ui_score.create(424,185,plotBattlefieldGroup);
        plotBattlefieldGroup.addActor(taskOverGroup);
        // Stars are shown after the panel is added, with a 0.8 s timing argument.
        initStarNum(starNum,0.8f,plotBattlefieldGroup);
        if(MySwitch.isHaveBanner){
            GMain.payInter.updateScore();
        }
    }



    public void goon() {
        GMain.payInter.clearBanner();
        // The restart flag is cleared whenever the player leaves through this button.
        MyMainMenu.isCunNanDu[MyMainMenu.rankId-1] = false;
        Action toLottery = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                gameOverRecord();
                // On a cleared rank the flow goes to the lottery, the pass group or the map. On a
                // failed rank it returns to the menu with rankId reset to 0.
                if(isRankOver){
					// While isLTMB is on, the lottery takes over on even ranks from 4 upward.
					if (GMessage.isLTMB && MyMainMenu.rankId >=4 && MyMainMenu.rankId%2 == 0){
						initLottery();
						return true;
					}
                    // The pass group is shown at most once, because isLuck is set to 1. It is
                    // added after a 0.2 s delay on the stage, so it runs independently of the
                    // group being removed here.
                    if (MyGift.isCaseA !=0 && PassRankGroup.isLuck == 0) {
                        if (MyGift.isCaseA == 3 && PassRankGroup.isLuck == 0) {
                            GStage.getStage().addAction(Actions.delay(0.2f, Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    PassRankGroup.isLuck = 1;
                                    PassRankGroup pass = new PassRankGroup();
                                    GStage.addToLayer(GLayer.top, pass);
                                }
                            })));
                        } else {
                            retureMap();
                        }
                    } else {
                        retureMap();
                    }
                } else {
					setPause(false);
                    index = 0;
				    MyMainMenu.rankId = 0;
			    	setScreen(GMain.loadMenu);
                    isRankOver = false;
                }

                //卸载图片

                GAssetsManager.unloadTextureAtlas("statistics.pack");

                if (plotBattlefieldGroup !=null) {
                    plotBattlefieldGroup.remove();
                    plotBattlefieldGroup.clear();
                }
                return true;
            }

        });
        // A video ad is shown on a random roll below getviderate() percent, and only when
        // getBestirAd() is on and getDial() is 0.
        if ((Math.random() * 100 < GMain.payInter.getviderate()) && GMain.payInter.getBestirAd() && GMain.payInter.getDial()==0){
            GMain.payInter.showAd(1, null);
        }
        // The screen fades for 0.5 s before toLottery runs, so the transition and the atlas unload
        // happen only after the fade.
        plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0,0.5f),toLottery));

    }


}
