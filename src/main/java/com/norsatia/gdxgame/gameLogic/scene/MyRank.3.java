package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;

/**
 * Game screen for one run; UI parts are kept in static fields so other code can reach and update
 * them while the screen is live.
 */
public class MyRank extends GScreen {

    public static int rankStatus;   //状态参数

    public static int distance = 0 ;
    public static int score =0 ;
    public static int power =0 ;
    public static GGroupEx group_UI;
    public static  TextureAtlas mapObjectsAtlas;
    public static MyData.Task task;
    public static MyNumber distanceNumber;
    public static GGroupEx itemTitle;
    public static GParticleSprite jianTouSprite;
    public static GEffectGroup group_particle1_stop;
    public static MyImage bxJianTou1;
    public static MyImage bxJianTou2;
    public static MyImage bxJianTou3;
    public static MyNumber socreNumber;
    private MyImgButton button_jump;
    private MyImgButton button_squat ;
    private int taskGoal;
    private int scoreGoal;
    private MyNumber historyMaxDistace;
    private MyImage huaFeiKaBar;
    private MyNumber huaFeiNum;
    public static MyNumber taskNumber;
    private GParticleSystem chongcianniu;

    public static float itemTime_rush = 0;
    private MyNumber numberPer;
    private MyImage powerBar;
    private MyImage bossHpBase;
    private MyImage bossHpBar;
	private static int bossHongbaoNum;
	private MyNumber hongbaoNumber;
    private MyNumber distanceLast;
    private MyImage distancePar;
    private MyImage roleHead;
    public static boolean isRankOver = false;
    private GParticleSystem ui_JianTou;
    private GParticleSystem ui_missiontext;
    private boolean isPause = false;

    /**
     * Builds the in-run HUD into group_UI. For modelType 1, task must be set before this runs,
     * since it reads task for both goals and the task icon.
     */
    private void initUI() {
        if(MyMainMenu.modelType == 1){
            if (MyMainMenu.isCunNanDu[(MyMainMenu.rankId - 1)])
            {
                if (task.getType() != 12) {
                    // On the easier setting the goal is half the target, rounded up: a target of 7
                    // gives 3 + 1 = 4. Type 12 doubles the target instead, so 7 gives 14.
                    taskGoal = task.getTarget() / 2 + task.getTarget() % 2;
                }
                else {
                    taskGoal = (task.getTarget() * 2);
                }
                // Score goal is score plus 12 per unit of length over 10, halved and rounded up;
                // score 100 with length 15 gives 160, halved to 80.
                scoreGoal = (task.getScore() + (task.getLength() - 10) * 12) / 2 + (task.getScore() + (task.getLength() - 10) * 12) % 2;
            }
            else {
                taskGoal = task.getTarget();
                scoreGoal = (task.getScore() + (task.getLength() - 10) * 12);
            }
        }

        itemTitle = new GGroupEx();
        group_UI.addActor(itemTitle);
        Actor jump = new Actor();
        Actor squat = new Actor();
        // The screen is split into two 424-wide halves; isOperation swaps which half jumps and
        // which squats.
        if (MyData.gameData.isOperation()) {
            jump.setBounds(424, 70, 424, 410);
            squat.setBounds(0, 70, 424, 410);
        }
        else
        {
            jump.setBounds(0, 70, 424, 410);
            squat.setBounds(424, 70, 424, 410);
        }
        jump.addListener(l1);
        squat.addListener(l2);
        if (MyData.gameData.isShowButton())
        {
            // The textures are swapped, so each button is moved to the side of the half it
            // triggers.
            if (!MyData.gameData.isOperation())
            {
                this.button_jump = new MyImgButton(mapObjectsAtlas.findRegion("055"), mapObjectsAtlas.findRegion("055"), 705.0F, 370.0F, "button_jump", 0, false);
                this.button_squat = new MyImgButton(mapObjectsAtlas.findRegion("057"), mapObjectsAtlas.findRegion("057"), 30.0F, 370.0F, "button_squat", 0, false);
                this.button_jump.setPosition(30.0F, 370.0F);
                this.button_squat.setPosition(705.0F, 370.0F);
            }
            else
            {
                this.button_jump = new MyImgButton(mapObjectsAtlas.findRegion("054"), mapObjectsAtlas.findRegion("054"), 705.0F, 370.0F, "button_jump", 0, false);
                this.button_squat = new MyImgButton(mapObjectsAtlas.findRegion("056"), mapObjectsAtlas.findRegion("056"), 30.0F, 370.0F, "button_squat", 0, false);
            }
            // The button listeners only run when the buttons exist; the half-screen actors hold
            // both listener sets so a touch anywhere on a half also drives the button.
            jump.addListener(l3);
            squat.addListener(l4);
            group_UI.addActor(this.button_jump);
            group_UI.addActor(this.button_squat);
        }

        // The touch halves are added after the buttons so they are drawn on top and receive
        // touches first.
        group_UI.addActor(squat);
        group_UI.addActor(jump);

        MyImgButton pause = new MyImgButton(mapObjectsAtlas.findRegion("059"),
                mapObjectsAtlas.findRegion("059"),
                787, MySwitch.isHaveBanner ? MySwitch.isJinLiH : 0,
                "pause", 0);
        // The pause button is always built, because its listener is attached further down, but it
        // is only shown outside teaching and PK mode.
        if (!MyMainMenu.isTeach && !MyMainMenu.isPkMode)
            group_UI.addActor(pause);
        if(MyMainMenu.isPkMode){
            MyImage pkModeBase = new MyImage(mapObjectsAtlas.findRegion("130"),757, MySwitch.isHaveBanner?MySwitch.isJinLiH:0,0);
            MyImage pkModeRole = new MyImage(MyMainMenu.pkheadAtlas.findRegion("b"+MyMainMenu.opponentHeadId),768, MySwitch.isHaveBanner?MySwitch.isJinLiH+15:15,0);
            // Color takes 0 to 1 channels; 255 goes beyond that range, so the label only ends up
            // at full white after clamping.
            Label opName2 = new Label(MyMainMenu.opponentName, new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(255.0F, 255.0F, 255.0F, 1.0F)));
            // Right-aligns the opponent name 88 pixels in from the 848-wide right edge, whatever
            // its width.
            opName2.setPosition(848 - opName2.getWidth()-88,MySwitch.isHaveBanner?MySwitch.isJinLiH+5:5);

            group_UI.addActor(pkModeBase);
            group_UI.addActor(pkModeRole);
            group_UI.addActor(opName2);
        }
        if(MyMainMenu.modelType == 1){

            MyImage scoreBase = new MyImage(mapObjectsAtlas.findRegion("093"), 8,
                    MySwitch.isHaveBanner ? MySwitch.isJinLiH+2 : 2, 0);
            // The mission-text particle system is made once and reused across rebuilds; it must
            // exist before the create calls below and at the task icon.
            if (ui_missiontext == null) {
                ui_missiontext = new GParticleSystem("ui_missiontext.p", "particle.pack", 3, 3);
                ui_missiontext.setToAdditiveGroup(true);
            }
            ui_missiontext.create(255.0F,MySwitch.isHaveBanner?MySwitch.isJinLiH+33:33, group_particle1_stop);

            MyNumber target = new MyNumber(mapObjectsAtlas.findRegion("063"),
                    302, MySwitch.isHaveBanner ?MySwitch.isJinLiH+ 23 : 23, 2, 0, scoreGoal, 10);
            // The slash sits just left of the goal digits, and the current score sits just left of
            // the slash, so the current/goal readout stays aligned as the goal width changes.
            MyImage gang = new MyImage(mapObjectsAtlas.findRegion("061-2"),
                  target.getX()- target.getNumImageWidth(), MySwitch.isHaveBanner ?MySwitch.isJinLiH+ 25 : 25, 0);
            socreNumber = new MyNumber(mapObjectsAtlas.findRegion("063"),
                  gang.getX()-15, MySwitch.isHaveBanner ?MySwitch.isJinLiH+ 23 : 23, 2, 0, score, 10);
            distancePar = new MyImage(mapObjectsAtlas.findRegion("39"),
                              424  ,457  , 4);
            MyImage distaceParBase = new MyImage(mapObjectsAtlas.findRegion("40"),
                    439 , 445 , 4);
            roleHead = new MyImage(mapObjectsAtlas.findRegion("h"+(35+MyData.gameData.getRoleSelectId())),
                    436 , 440 , 4);
            distanceLast = new MyNumber(mapObjectsAtlas.findRegion("34"),
                          476  ,415  , 2, 0, 0, 10);
            ui_missiontext.create(464.0F, 430, group_particle1_stop);
            MyImage julizhongdian = new  MyImage(mapObjectsAtlas.findRegion("120"),347,415,0);

            group_UI.addActor(julizhongdian);
            group_UI.addActor(distanceLast);
            group_UI.addActor(distaceParBase);
            group_UI.addActor(distancePar);
            group_UI.addActor(roleHead);

            group_UI.addActor(scoreBase);
            group_UI.addActor(socreNumber);
            group_UI.addActor(target);
            group_UI.addActor(gang);
        }
        else{
            MyImage scoreBase = new MyImage(mapObjectsAtlas.findRegion("060"), 8,
                    MySwitch.isHaveBanner ? MySwitch.isJinLiH+5 : 5, 0);
            socreNumber = new MyNumber(mapObjectsAtlas.findRegion("061"),
                    215, MySwitch.isHaveBanner ? MySwitch.isJinLiH+24 : 24, 2, 0, score, 10);
            historyMaxDistace = new MyNumber(mapObjectsAtlas.findRegion("063"),
                    782, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 119 : 119,
                    2, 0, MyMainMenu.isPws? MyData.gameData.getMyPwsDistance() : MyData.gameData.getMaxDistance(), 10);
            MyImage historyMaxDistaceBase = new MyImage(mapObjectsAtlas.findRegion("m"+(127+MyData.gameData.getHistoryDistanceRoleId())),
                    843, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 98 : 98, 2);

            MyImage huaFeiBase = new MyImage(mapObjectsAtlas.findRegion("211"),
                    280, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 63 : 63, 0);
            huaFeiKaBar = new MyImage(mapObjectsAtlas.findRegion("210"),
                    348, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 73 : 73, 0);
            huaFeiNum = new MyNumber(mapObjectsAtlas.findRegion("212"),
                    305, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 83 : 83, 4, 0, 0, 10);

            MyImage hongbao = new MyImage(mapObjectsAtlas.findRegion("213"),
                   25, 292 , 0);
	        // bossHongbaoNum is static, so each rebuild of this UI adds another 10 on top of the
	        // value left from earlier runs.
	        bossHongbaoNum = bossHongbaoNum + 10;
            hongbaoNumber = new MyNumber(mapObjectsAtlas.findRegion("212"),
                    90, 317 , 0, 0, bossHongbaoNum, 10);
            group_UI.addActor(scoreBase);
            group_UI.addActor(socreNumber);
            group_UI.addActor(historyMaxDistaceBase);
            group_UI.addActor(historyMaxDistace);

            if (MyMainMenu.isEndless) {
                group_UI.addActor(huaFeiBase);
                group_UI.addActor(huaFeiKaBar);
                group_UI.addActor(huaFeiNum);
            }
            if(MyMainMenu.isEndlessFont){
                addEndLessFont();
            }
            if(MyMainMenu.isBossEedless||MyMainMenu.isChaseHongbao){
                group_UI.addActor(hongbao);
                group_UI.addActor(hongbaoNumber);
            }

            if (!MyMainMenu.isPkMode && !MyMainMenu.isPws) {
                MyImage baoxiangBase = new MyImage(mapObjectsAtlas.findRegion("bao00"),
                        550, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 10 : 10, 0);
                bxJianTou1 = new MyImage(mapObjectsAtlas.findRegion("bao199"),
                        519, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 28 : 28, 0);
                bxJianTou2 = new MyImage(mapObjectsAtlas.findRegion("bao199"),
                        600, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 28 : 28, 0);
                bxJianTou3 = new MyImage(mapObjectsAtlas.findRegion("bao199"),
                        681, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 28 : 28, 0);

                MyImage jiantouBase1 = new MyImage(mapObjectsAtlas.findRegion("bao200"),
                        519, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 28 : 28, 0);
                MyImage jiantouBase2 = new MyImage(mapObjectsAtlas.findRegion("bao200"),
                        600, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 28 : 28, 0);
                MyImage jiantouBase3 = new MyImage(mapObjectsAtlas.findRegion("bao200"),
                        681, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 28 : 28, 0);

                // Only the first chest arrow starts hidden; the particle sprite below is centred
                // on it instead.
                bxJianTou1.setVisible(false);
                group_UI.addActor(baoxiangBase);
                group_UI.addActor(jiantouBase1);
                group_UI.addActor(jiantouBase2);
                group_UI.addActor(jiantouBase3);

                group_UI.addActor(bxJianTou1);
                group_UI.addActor(bxJianTou2);
                group_UI.addActor(bxJianTou3);

                // ui_JianTou must already be created here, since this line only calls create on
                // it.
                jianTouSprite = this.ui_JianTou.create(bxJianTou1.getX() + bxJianTou1.getWidth() / 2.0F,
                        bxJianTou1.getY() + bxJianTou1.getHeight() / 2.0F, group_UI);
            }
        }

        distanceNumber = new MyNumber(mapObjectsAtlas.findRegion("061"),
                445, MySwitch.isHaveBanner ? MySwitch.isJinLiH+24 : 24, 2, 0, distance, 10);
        MyImage powerBase = new MyImage(mapObjectsAtlas.findRegion("071"),
                453, 430 , 4);
        this.powerBar = new MyImage(mapObjectsAtlas.findRegion("070"),
                452, 430 , 4);
        // The power readout shows power divided by 7 with integer division, so 20 shows as 2.
        numberPer = new MyNumber(mapObjectsAtlas.findRegion("069"), 446, 422, 2, 0, power / 7, 10);
        MyImage percentage = new MyImage(mapObjectsAtlas.findRegion("073"), 471, 430, 4);
        MyImage powerLinght = new MyImage(mapObjectsAtlas.findRegion("072"),
                289, 430 , 4);
        if (MyMainMenu.modelType == 1)
        {
            MyImage distanceBase = new MyImage(mapObjectsAtlas.findRegion("094"),
                    390, MySwitch.isHaveBanner ? MySwitch.isJinLiH+3 : 3, 0);
            ui_missiontext.create(580.0F,MySwitch.isHaveBanner?MySwitch.isJinLiH+30:30, group_particle1_stop);
            // The task icon region name is 100 plus the task type, so type 8 uses region "108".
            MyImage taskImg = new MyImage(mapObjectsAtlas.findRegion("" + (100+task.getType())),
                    400, MySwitch.isHaveBanner ?MySwitch.isJinLiH+ 23 : 23, 0);
            if (task.getType() != 8) {
                // A target of 1 needs no counter, so the icon is re-anchored and centred instead,
                // and the goal counter is left out at the add step below.
                if(task.getTarget()  == 1){
                    taskImg.setAnchor(4);
                    taskImg.setPosition(511,MySwitch.isHaveBanner?MySwitch.isJinLiH+33:33);
                }
            }
            MyNumber goalNum = new MyNumber(mapObjectsAtlas.findRegion("063"),
                    637, MySwitch.isHaveBanner ?MySwitch.isJinLiH+ 23 : 23, 2, 0, this.taskGoal, 10);
            // Places the slash 13 pixels into the left edge of the goal digits, and the live
            // counter just left of the slash.
            MyImage gang = new MyImage(mapObjectsAtlas.findRegion("061-2"),
                  13+ (goalNum.getX()- goalNum.getNumImageWidth()), MySwitch.isHaveBanner ?MySwitch.isJinLiH+ 25 : 25, 2);
            taskNumber = new MyNumber(mapObjectsAtlas.findRegion("063"),
                    gang.getX()-gang.getWidth()-18, MySwitch.isHaveBanner ?MySwitch.isJinLiH+ 23 : 23, 2, 0, 0, 10);
            group_UI.addActor(distanceBase);
            group_UI.addActor(taskImg);
            if (task.getTarget() != 1) {
                group_UI.addActor(goalNum);
                group_UI.addActor(gang);
                group_UI.addActor(taskNumber);
            }

        }
        else{
            MyImage distanceBase = new MyImage(mapObjectsAtlas.findRegion("062"),
                    250, MySwitch.isHaveBanner ? MySwitch.isJinLiH+5 : 5, 0);
            group_UI.addActor(distanceBase);
            group_UI.addActor(distanceNumber);
            group_UI.addActor(powerBase);
            group_UI.addActor(powerBar);
            group_UI.addActor(numberPer);
            group_UI.addActor(percentage);
            group_UI.addActor(powerLinght);
        }
        // Pause is refused in states 6, 2 and 3; returning false from touchDown means touchUp is
        // never delivered for that press.
        pause.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (rankStatus != 6 && rankStatus != 2 && rankStatus != 3) {
                    MyRank.this.isPause = true;
                } else {
                    return false;
                }
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button){
                if (rankStatus != 6 && rankStatus != 2 && rankStatus != 3) {
                    setPause(MyRank.this.isPause);
                    if (MyRank.this.isPause) {
                        // State 3 is the paused state, so a second pause press is blocked by the
                        // check above until the state changes.
                        setRankStatus(3);
                    }
                    if(MySwitch.isHaveBanner){
                        GMain.payInter.updateScore();
                    }
                    initPause();
                    GSound.playSound("u_buttom.ogg");
                }
            }
        });
        // Every fifth level in mode 1 gets a boss health bar.
        if (MyMainMenu.modelType == 1&& MyMainMenu.rankId % 5 == 0) {
            bossHpBase = new MyImage(mapObjectsAtlas.findRegion("bosshp1"), 453, 430 , 4);
            bossHpBar = new MyImage(mapObjectsAtlas.findRegion("bosshp2"), 452, 431 , 4);

            group_UI.addActor(bossHpBase);
            group_UI.addActor(bossHpBar);
        }
        // The rush button is shown only when unlock slot 6 is set and not in the isPws mode.
        if (MyData.gameData.getUnlock()[6] == 1&&!MyMainMenu.isPws) {
            Actor kk = new Actor();
            kk.setBounds(0.0F, 180.0F, 110.0F, 110.0F);
            kk.addListener(new InputListener()
            {
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button)
                {
                    // rush is ignored while a rush item is still active
                    if ((!isRankOver) && (rankStatus != 6) && (rankStatus != 2) && (itemTime_rush == 0.0F))
                    {
                        // The first rush use runs the tutorial and clears the flag, so no diamonds
                        // are spent on it.
                        if (MyData.gameData.isUseRushFirst())
                        {
                            teachRush();
                            MyData.gameData.setUseRushFirst(false);
                        }
                        else if (MyData.gameData.getDiamond() < 10)
                        {
                            if ((!MySwitch.isDXNoGift) && (MyGift.autoAddGift()) && (!pass50()))
                            {
                                isPause = true;
                                MyRank.setPause(isPause);
                                if (isPause) {
                                    MyRank.setRankStatus(3);
                                }
                                if ((MySwitch.isXiaoMi) || (MySwitch.isDXNoGift)){
                                    initDiamonShortage(false, false, true, false, 10);

                                }
                            }
                            else {
                                MyMainMenu.hint("钻石不足！~", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60.0F);
                            }
                        }
                        else {
                            // Starts rush with the value 7, which sets itemTime_rush away from
                            // zero and so blocks another rush until it runs out.
                            eatItem_rush(7);
                            if (MySwitch.isStatistics)
                            {
                                GMain.payInter.updateSpend("关卡冲刺");
                            }
                        }
                    }
                }

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                    // touchDown returns true so this actor gets the matching touchUp; the sound
                    // plays on every press, even one that touchUp ignores.
                    GSound.playSound("u_buttom.ogg");
                    return true;
                }
            });
            chongcianniu.create(56.0F, 236.0F, group_UI);
            group_UI.addActor(kk);
        }

    }
}
