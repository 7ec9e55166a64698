package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyMap;
import com.norsatia.gdxgame.gameLogic.MyMapBackground;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPetSprite;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;
import com.norsatia.gdxgame.gameLogic.PassRankGroup;

public class MyRank extends GScreen {
    //////////////////////////////////// 常量与变量 /////////////////////////////////////////

    private float delta = 0;
    public static boolean isDeathFlyTime = false;
    public static GParticleSprite rush; // 火箭粒子
    // ============= 对象 =============

    public static int rankStatus;

    private int DEATHFLY = 2;
    public int deathFly = 0;
    public int roleRelay = 0;
    public int index;

    // ==================逻辑=============

    public static MyMap rankMap;
    /** 人物 */
    public static MyRoleSprite role;
    /** 宠物 */
    public static MyPetSprite pet;
    /** boss */
    public static MyPetSprite boss;
    /** bossID */
    int[] bossId;
    /** 距离 */
    public static MyNumber distanceNumber;
    public static MyNumber socreNumber;
    private MyNumber topScoreNum;

    // ==================界面==============
    public GGroupEx group_fail;

    public static GGroupEx group_UI;
    public static GEffectGroup group_move;
    /** role跟随效果队列 */
    public static GEffectGroup group_particle1_Role;
    public static GEffectGroup group_particle1_stop;
    private MyImgButton button_jump, button_squat;
    public static GGroupEx itemTitle;
    /** 成功 UI 队列 */
    private GGroupEx group_success;
    private GParticleSystem guankashengli;
    private GParticleSystem guankashengli2;
    public static boolean changObjectType = false;
    public static boolean appearBaoXiang = false; // 出现过宝箱
    private MyNumber historyMaxDistace;
    public static MyNumber taskNumber;
    /** 任务 */
    public static MyData.Task task;
    public static int taskNum;
    public static int questFinishNum;
    private static boolean isRushEatChangeGold = false;
    public static boolean isBossBeKill = false;
    public static int distance = 0;

    private static MyMapBackground mapbg;
    public static int score = 0;
    public static int showScoreNum = 0;
    public static int huaFeiKaNum; // 花费卡
    public static float runOverX;

    /** 火箭粒子系统 */
    private static GParticleSystem particle_rush;

    /** 粒子对象 */
    private static GEffectGroup particlesGroup;
    private boolean isRelayUse;
    public static int lastJourney;
    /** 当前移动距离 */
    private int curJourney;
    private byte isRoleSkillBegin;
    private static int bossHongbaoNum;
    private static int bossSetColorIndex;
    private Group pauseGroup;
    private static float tempRushDistace;
    private static float tempTaskNum;
    public static boolean isRankOver = false;
    private static boolean isRushEatMagnet = false, isRushEatBig = false;
    int countGame = 0;
    int enterGameCount = 0;

    public static int shujiaoFontNum1;
    public static int shujiaoFontNum2;
    public static int shujiaoFontNum3;
    public static int shujiaoFontNum4;

    public static MyRank me;
    private boolean isRoleMax = false;

    public static float soundFirstTime;
    boolean isAddYes1 = false, isAddYes2 = false;
    private static boolean isEatBossKillPlaySound;

    public static boolean isGoMenu;
    public static boolean isdaojishi;
    public static boolean isplaygame;
    private MyPetSprite baoXiang;
    private MyImage bossHpBar;
    private boolean isAddTeach1;
    private boolean isAddTeach2;
    private boolean isAddTeach3;
    private boolean isAddTeach4;
    private boolean isAddTeach5;
    private boolean isAddTeach6;
    boolean isTeachRankOver;
    private MyImage judge;
    private int money;
    private Group plotBattlefieldGroup;
    private MyImage powerBar;
    private MyPoolSprite relayOver;
    private MyImage relayOverBar;
    private MyPoolSprite rushOver;
    private MyImage rushOverBar;
    private int tempChangBgLeght;
    private int tempLenght;
    private int topScore;
    private boolean hasDeadSound = true;
    public int reBirth = 0;
    private int starNum = 0;
    MyData.Lottery randomLottery = null;
    MyData.Lottery firstLottery = null;
    MyData.Lottery secondLottery = null;
    MyData.Lottery thirdLottery = null;

    @Override
    public void run() {
        if (isGoMenu) {
            System.err.println("购买失败");
            isGoMenu = false;
            PassRankGroup.isLuck = 0;
            MyRank.retureMap();
        }
        runSoundFist();
        // The counter makes this call happen only on the first frame after entering; dispose sets
        // it back to 0.
        if (enterGameCount == 0) {
            enterGameCount++;
            GMessage.MintanGmae();
        }
        if (isplaygame) {
            isplaygame = false;
            setPause(false);
        }
        if (isdaojishi) {
            isdaojishi = false;
            daojishi();
        }
        if (group_move != null) {
            for (int i = 0; i < group_move.getChildren().size; i++) {
                Actor actor = group_move.getChildren().get(i);
                if (actor.getX() < -group_move.getX()) {
                    ((GParticleSprite) actor).free();
                    // Freeing the sprite takes it out of group_move, so the next child shifts into
                    // slot i; stepping i back keeps that child from being skipped. Only sprites
                    // whose x is left of the visible edge (-group_move.getX()) are freed.
                    i--;
                }
            }
        }
        if (group_particle1_Role != null && role != null) {
            group_particle1_Role.setPosition(role.getX(), role.getY());
        }
        switch (rankStatus) {
            case 0:
                checkCgOver();
                break;
            case 1: // 进行中
                runOverX = -rankMap.getX();
                runUI();
                runChangeMap();
                runItemTime();
                runRole();
                runBoss();
                runHongBao();
                runItem();
                runRank();
                screenShake();
                distance = curJourney;
                // Only a positive combined distance is shown, so the distance counter never
                // displays zero or a negative value.
                if (distance + lastJourney > 0) {
                    distanceNumber.setNum(distance + lastJourney);
                    if (historyMaxDistace != null) {
                        if (historyMaxDistace.getNum() < distanceNumber.getNum()) {
                            historyMaxDistace.setNum(distance + lastJourney);
                        }
                    }
                }
                // Score is distance times 12 plus item score scaled by the bonus percent. Example:
                // distance 100, lastJourney 0, score 50, percent 20, showScoreNum 0 gives 1200 +
                // 50 * 1.2 = 1260.
                socreNumber.setNum((int) ((distance + lastJourney) * 12 + score * (1 + ((MyData.gameData.getScorePercent() + showScoreNum) / 100f))));
                checkOver();
                checkRankOver();
                break;
            case 2: // 结算前的延时
                // State 2 waits ten frames (index counts up from 0) before the result screen
                // opens, so the final shake and sounds can play first.
                if (index == 10) {
                    System.err.println("index == 10~~~");
                    if (MyMainMenu.modelType == 2) {
                        System.err.println("MyMainMenu.modelType == 2~~~");
                        if (MyMainMenu.isPws && reBirth >= 5) {
                            System.err.println("MyMainMenu.isPws && reBirth >= 5~~~");
                            initForm();
                        } else {
                            System.err.println(" reBirth< 5~~~");
                            initFail1();
                        }
                    } else if (reBirth > 10000) {
                        System.err.println("reBirth > 10000~~~");
                    } else if (isRankOver) {
                        // 关卡结束
                        System.err.println("isRankOver~~~");
                        if (isBossBeKill) {
                            System.err.println("isBossBeKill~~~");
                            initPlotBattlefieldInterface();
                        } else {
                            System.err.println("initPlotBattlefieldInterface~~~");
                            initPlotBattlefieldInterface();
                        }
                    } else {
                        System.out.println("initFail~~~");
                        if (MyGift.isCaseA == 3) {
                            System.err.println("case ST_OVER:+++++++++++++++++++++++");
                            if (isTeachRankOver) {
                                System.err.println("isTeachRankOver~~~");
                                isTeachRankOver = false;
                                this.initFail1();
                            } else {
                                initFail1();
                            }
                        } else {
                            initFail1();
                        }
                    }
                }
                index++;
                screenShake();
                break;
            case 4:
                screenShake();
                // A revive is handled only once per run: isRoleSkillBegin goes from 0 to 1 before
                // reBegin and to 2 after it, so this branch can't fire again on a later frame.
                if (MyData.gameData.isReBrith() && isRoleSkillBegin == 0) {
                    index = 0;
                    isRoleSkillBegin = 1;
                    reBegin();
                    isRoleSkillBegin = 2;
                    // A relay or death fly that was at value 4 is reset to 0 after a revive, so it
                    // can be offered again.
                    if (roleRelay == 4) {
                        roleRelay = 0;
                    }
                    if (deathFly == 4) {
                        deathFly = 0;
                    }
                    MyRank.eatItem_rush(1);
                    addRoleAddition();
                    break;
                }
                // A death fly that has been picked (value 1) restarts the run with a rush of
                // strength DEATHFLY and moves to value 2, so it is used only once.
                if (deathFly == 1) {
                    reBegin();
                    MyRank.eatItem_rush(DEATHFLY);
                    deathFly = 2;
                    break;
                }
                // A relay that has been picked (value 1) restarts the run with a rush of strength
                // 1 and moves to value 2.
                if (roleRelay == 1) {
                    isRelayUse = true;
                    roleRelay = 2;
                    reBegin();
                    MyRank.eatItem_rush(1);
                    addRoleAddition();
                    break;
                }
                setPause(true);
                // When the relay or death fly offer is still unused, the game goes to state 6 and
                // waits for the player to choose. Game over follows only when neither offer is
                // open.
                if (MyData.gameData.getOpenRelay() > 0 && roleRelay == 0 && MyData.gameData.getOpenDeathFly() > 0 && deathFly == 0) {
                    setRankStatus(6);
                    runItemOver(0);
                    runItemOver(1);
                    break;
                }
                if (MyData.gameData.getOpenDeathFly() > 0 && deathFly == 0) {
                    setRankStatus(6);
                    runItemOver(0);
                    break;
                }
                if (MyData.gameData.getOpenRelay() > 0 && roleRelay == 0) {
                    setRankStatus(6);
                    runItemOver(1);
                    break;
                }

                // 只有死的时候才调用
                if (hasDeadSound) {
                    GSound.playSound("r_ch_die.ogg");
                }
                hasDeadSound = false;
                GSound.playSound("r_game_over.ogg");
                setRankStatus(2);
                break;

            case 6:
                screenShake();
                break;
            default:
                break;
        }
    }

    private void checkRankOver() {
        // 通关
        if (MyMainMenu.modelType == 1 && (runOverX >= (MyData.taskData.get(MyMainMenu.rankId).getLength() * 50) - 510)
                && !isRankOver) {
            isRankOver = true;
            if (rush != null) {
                rush.free();
                rush = null;
            }
            clearScreen(false, true);
            clearItem();
            // The rocket effect starts at the middle of the role's area (x + w/2, y + h/2) inside
            // the follow group, so it moves with the role.
            rush = particle_rush.create(role.getArea()[0] + role.getArea()[2] / 2f, role.getArea()[1] + role.getArea()[3] / 2f, group_particle1_Role);
            role.removeJumpAction();
            GSound.playSound("i_rush.ogg");
            clearBossKill();
            setScorllSpeed(0, false, false);
            // Only children of the background that are not GGroupEx have their actions cleared;
            // the grouped layers keep theirs.
            for (int i = 0; i < mapbg.getChildren().size; i++) {
                if (!(mapbg.getChildren().get(i) instanceof GGroupEx)) {
                    mapbg.getChildren().get(i).clear();
                }
            }
            role.changeAnimation(role.getAnimationPack(), "fly", (byte) 2, false);
            // 移动2秒
            Action moveto = Actions.moveTo(765, 163, 2, Interpolation.pow3Out);
            Action stop = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor actor) {
                    GSound.playSound("renwuwancheng.ogg");
                    clearItem();
                    guankashengli.create(424, 240, group_particle1_stop);
                    guankashengli2.create(424, 240, group_UI);
                    role.free();
                    GSound.playSound("r_end_tutorial.ogg");
                    GStage.removeActor(GLayer.sprite, role);
                    return true;
                }
            });
            Action delay = Actions.delay(3.2f);
            Action shengli = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor actor) {
                    setPause(true);
                    setRankStatus(2);
                    return true;
                }
            });
            // The role flies to (765, 163) for 2 seconds while shrinking to half size, then the
            // stop action removes it and plays the win effects.
            Action action = Actions.sequence(moveto, stop);
            Action scale = Actions.scaleTo(.5f, .5f, 2);
            Action scale2 = Actions.scaleTo(.3f, .3f, 2);
            group_particle1_Role.setOrigin(group_particle1_Role.getWidth() / 2f, group_particle1_Role.getHeight() / 2f);
            group_particle1_Role.addAction(scale2);
            role.addAction(Actions.parallel(action, scale));
            group_particle1_Role.setTransform(true);

            // The win delay runs on group_UI and not on the role, because the role is freed
            // partway through; after 3.2 seconds the game pauses and goes to state 2.
            group_UI.addAction(Actions.sequence(delay, shengli));
            if (boss != null) {
                Action moveBy = Actions.moveBy(500, 0, 1);
                boss.addAction(moveBy);
            }
        }
    }

    private void runSoundFist() {
        // The timer counts down by the last frame delta and is held at 0, so it never goes
        // negative.
        if (!(soundFirstTime <= 0)) {
            soundFirstTime -= delta;
            soundFirstTime = Math.max(soundFirstTime, 0);
        }

    }

    /** 音乐完成时间 */
    private static void soundFistPlay(int id) {
        switch (id) {
            case 0:
                soundFirstTime = 2.168f;
                break;
            case 1:
                soundFirstTime = 2.220f;
                break;
            case 2:
                soundFirstTime = 2.716f;
                break;
            case 3:
                soundFirstTime = 1.541f;
                break;
            case 4:
                soundFirstTime = 1.750f;
                break;
            case 5:
                soundFirstTime = 2.847f;
                break;
            case 6:
                soundFirstTime = 4.127f;
                break;
            case 7:
                soundFirstTime = 4.754f;
                break;
            case 8:
                soundFirstTime = 3.395f;
                break;
        }
    }

    @Override
    public void render(float delta) {
        // The frame delta is kept here because run() takes no arguments but runSoundFist needs the
        // frame time.
        this.delta = delta;
        super.render(delta);
    }

    public void checkGift() {
        if (MyGift.isCaseA == 3) {
            if (MyMainMenu.startGift) {
                return;
            }
            System.err.println("MyRank.checkGift+++++++++++++++++++++");
            // While is_12Min is set, no gift is offered. startGift makes sure the offer is shown
            // only once.
            if (!GMessage.is_12Min) {
                MyMainMenu.startGift = true;
                setPause(true);
                System.err.println("checkGift礼包");
                if (GMain.payInter.isAD()) {
                    // The game stays paused until the ad ends, whether it succeeds, fails or is
                    // cancelled. A click alone does not resume it.
                    GMain.payInter.showAd(-1, new ShowAdCallBack() {
                        @Override
                        public void success() {
                            MyRank.setPause(false);
                        }

                        @Override
                        public void fail() {
                            MyRank.setPause(false);
                        }

                        @Override
                        public void cancel() {
                            MyRank.setPause(false);
                        }

                        @Override
                        public void click() {

                        }
                    });
                } else {
                    MyGift g = new MyGift(MyGift.getGift(), GLayer.top, null) {
                        @Override
                        public void buttonYes() {
                            MyGift.sendGift();
                        }

                        @Override
                        public void buttonNo() {
                            MyRank.setPause(false);
                        }
                    };
                    g.setSendRemove(true);
                }
            }
        }
    }

    private void disposeConstant() {
        bossHongbaoNum = 0;
        huaFeiKaNum = 0;
        MyMainMenu.isBossEedless = false;
        MyMainMenu.isChaseHongbao = false;
        MyMainMenu.isEndless = false;
        MyMainMenu.isEndlessFont = false;
        questFinishNum = 0;
        reBirth = 0;
        taskNum = 0;
        appearBaoXiang = false;
        isBossBeKill = false;
        isAddYes2 = false;
        isAddYes1 = false;
        tempLenght = 0;
        tempChangBgLeght = 0;
        changObjectType = false;
        isDeathFlyTime = false;
        isRushEatBig = false;
        isRushEatChangeGold = false;
        isRushEatMagnet = false;
        task = null;
        tempRushDistace = 0;
        tempTaskNum = 0;
        randomLottery = null;
        firstLottery = null;
        secondLottery = null;
        thirdLottery = null;
        topScore = 0;
        money = 0;
        starNum = 0;
        isAddTeach1 = false;
        isAddTeach2 = false;
        isAddTeach3 = false;
        isAddTeach4 = false;
        isAddTeach5 = false;
        isAddTeach6 = false;
        bossId = null;
        distance = 0;
        lastJourney = 0;
        bossSetColorIndex = 0;
        isBossBeKill = false;
        isRoleMax = false;
        isEatBossKillPlaySound = false;
        shujiaoFontNum1 = 0;
        shujiaoFontNum2 = 0;
        shujiaoFontNum3 = 0;
        shujiaoFontNum4 = 0;
        // Static fields outlive the screen, so every run value is reset here; otherwise the next
        // level would begin with the old score, flags and distance.
        me = null;
    }

    private void disposeGroup() {

        if (group_move != null) {
            group_move.clear();
            group_move.remove();
            group_move = null;
        }
        if (group_particle1_Role != null) {
            // The particle sprites are freed before clear() so they go back to their pool, not
            // just out of the group.
            for (int i = 0; i < group_particle1_Role.getChildren().size; i++) {
                ((GParticleSprite) group_particle1_Role.getChildren().get(i)).free();
            }
            group_particle1_Role.clear();
            group_particle1_Role.remove();
            group_particle1_Role = null;
        }
        if (group_particle1_stop != null) {
            for (int i = 0; i < group_particle1_stop.getChildren().size; i++) {
                ((GParticleSprite) group_particle1_stop.getChildren().get(i)).free();
            }
            group_particle1_stop.clear();
            group_particle1_stop.remove();
            group_particle1_stop = null;
        }
        if (group_UI != null) {
            group_UI.clear();
            group_UI.remove();
            group_UI = null;
        }
        if (itemTitle != null) {
            itemTitle.clear();
            itemTitle.remove();
            itemTitle = null;
        }
        if (group_success != null) {
            group_success.remove();
            group_success.clear();
            group_success = null;
        }
        // This block is a no-op here, because group_particle1_stop is already set to null above.
        if (group_particle1_stop != null) {
            group_particle1_stop.clear();
            group_particle1_stop.remove();
            group_particle1_stop = null;
        }
        if (rankMap != null) {
            rankMap.freeMap();
            rankMap = null;
        }
        if (role != null) {
            role.free();
            role = null;
        }
        if (pet != null) {
            pet.remove();
            pet.clear();
            pet = null;
        }
        if (boss != null) {
            boss.remove();
            boss.clear();
            boss = null;
        }
        if (distanceNumber != null) {
            distanceNumber.clear();
            distanceNumber.remove();
            distanceNumber = null;
        }
        if (topScoreNum != null) {
            topScoreNum.clear();
            topScoreNum.remove();
            topScoreNum = null;
        }
        if (judge != null) {
            judge.clear();
            judge.remove();
            judge = null;
        }
        if (mapbg != null) {
            mapbg.free();
            mapbg = null;
        }
        if (particlesGroup != null) {
            particlesGroup.clear();
            particlesGroup.remove();
            particlesGroup = null;
        }
        if (plotBattlefieldGroup != null) {
            plotBattlefieldGroup.clear();
            plotBattlefieldGroup.remove();
            plotBattlefieldGroup = null;
        }
        if (relayOver != null) {
            relayOver.free();
            relayOver = null;
        }
        if (rushOver != null) {
            rushOver.free();
            rushOver = null;
        }
        if (rushOverBar != null) {
            rushOverBar.clear();
            rushOverBar.remove();
            rushOverBar = null;
        }
        if (relayOverBar != null) {
            relayOverBar.clear();
            relayOverBar.remove();
            relayOverBar = null;
        }
        if (powerBar != null) {
            powerBar.clear();
            powerBar.remove();
            powerBar = null;
        }
        if (button_jump != null) {
            button_jump.clear();
            button_jump.remove();
            button_jump = null;
        }
        if (button_squat != null) {
            button_squat.clear();
            button_squat.remove();
            button_squat = null;
        }
        if (pauseGroup != null) {
            pauseGroup.clear();
            pauseGroup.remove();
            pauseGroup = null;
        }
        if (baoXiang != null) {
            baoXiang.clear();
            baoXiang.remove();
            baoXiang = null;
        }
        if (bossHpBar != null) {
            bossHpBar.clear();
            bossHpBar.remove();
            bossHpBar = null;
        }
        if (taskNumber != null) {
            taskNumber.clear();
            taskNumber.remove();
            taskNumber = null;
        }
        if (group_fail != null) {
            group_fail.clear();
            group_fail.remove();
            group_fail = null;
        }
    }

    @Override
    public void dispose() {
        GMain.payInter.clearBanner();
        MyMainMenu.saveTime();
        clearOpenWish(false);
        if (mapbg != null) {
            mapbg.freeMapbg();
            mapbg = null;
        }
        freeParticle();
        clearItem();
        GStage.clearAllLayers();
        GSound.stopMusic();
        // 清除数据集
        MyData.mapData.clear();
        MyData.rankMapData.clear();
        MyData.lotteryData.clear();
        GParticleSystem.freeAll();
        clearParticle();
        disposeConstant();
        disposeGroup();
        // The game data is saved last, after every reset, so the record holds the final state of
        // this session.
        GRecord.writeRecord(0, MyData.gameData);
        if (MySwitch.isHaveBanner) {
            GMain.payInter.updateScore();
        }
        enterGameCount = 0;
        countGame = 0;
    }
}
