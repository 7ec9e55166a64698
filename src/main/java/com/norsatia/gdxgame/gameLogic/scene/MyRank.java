package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyMap;
import com.norsatia.gdxgame.gameLogic.MyMapBackground;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPetSprite;
import com.norsatia.gdxgame.gameLogic.MyPoolImage;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;
import java.util.ArrayList;

//跑道
public class MyRank extends GScreen {
    /**
     * The focus offset for the camera.
     */
    public static final float FOUCE_X = 220;
    public static final float FOUCE_Y = 0;

    /**
     * METER is a byte. Any value used for it must fit within -128 to 127.
     */
    public static final byte METER = 50;

    static final float RUSHSPEED = 14;

    public static MyRoleSprite role;
    public static MyPetSprite pet;//宠物
    public static MyPetSprite boss;//boss

    public static MyRank me;

    ///////////////////////////////////////////////
    public static final int CHECKRANGE = 400;// 判定范围
    /**
     * 状态
     */
    public static final int ST_CG = 0;// 播放cg
    public static final int ST_RUN = 1;
    public static final int ST_OVER = 2;
    public static final int ST_PAUSE = 3;// 暂停
    public static final int ST_WAIT = 4;
    public static final int ST_USEITEM = 6;


    public static int rankStatus;// 状态
    /**
     * Holds the journey distance at the point of a map transition. initRank resets it to 0.
     */
    public static int lastJourney;// 转场时的距离
    /**
     * Works with dropForgID to control random item drops from monsters. Both are static, so their
     * values outlast a single screen instance.
     */
    private static int dropNum = 0;//用来控制怪物掉落随机道具使用的变量
    private static int dropForgID = 0;

    public GGroupEx group_fail;

    public static GParticleSystem rankOverHole;//HOLE,

    public static int tempBgIndex;
    public static final int SPRING_X = 268;

    public static final int SPRING_X1 = 200;

    public static final float SPRINGTIME = 0.86f;
    public static final float SPRINGTIME1 = 0.54f;

    /** 当前关卡玩完性质 */
    static boolean isRankSuccess;

    public static GGroupEx group_UI;//UI层
    public static GEffectGroup group_move;//特效层
    public static GEffectGroup group_particle1_Role;//人物特效组
    public static GEffectGroup group_particle1_stop;//人物特效停止组
    private static GEffectGroup particlesGroup;//外面特效组

    private TextureAtlas plotBattlefieldAtlas;
    private Group plotBattlefieldGroup;

    public static TextureAtlas mapObjectsAtlas; //地图
    public static TextureAtlas passRankAtlas;

    private TextureAtlas teachAtlas; //教学
    private static TextureAtlas lotteryAtlas;
    private BitmapFont lotteryFont;
    public static TextureAtlas loadAtlas; //load图集
    private TextureAtlas publicAtlas;

    private TextureAtlas battleField; //战斗场景

    private TextureAtlas petRole; //宠物与角色

    public static boolean go = true;
    public static float curScorllSpeed = 0f;
    private static float tempRankScorllSpeed;

    public static boolean isBossBeKill=false;

    public static MyImage bxJianTou1, bxJianTou2, bxJianTou3;
    public static Runnable loadT;

    private static MyMapBackground mapbg;
    public static int glidePressedIndex = 0;

    public static int squatPressedIndex = 0;
    static int pressButtonIndex;
    public static Label itemLabel;
    static Label labelBCDFPrice;
    ////////////////////////////////////////////////

    /** 窗口是否暂停 */
    public static boolean isPausePage=false;

    public static float runOverX = 0;

    public static boolean slow = false;
    ////////////////////////////////////////////////

    ///////////////////////////////////////////////Actors
    private GGroupEx group_cg;

    ////////////////////////////////////////////////
    public static MyMap rankMap;

    private int opScore = 0;

    private int opLenght = 0;

    private int money;//钻石购买

    private int topScore;

    ////////////////////////////////////////////////
    public static GParticleSprite jianTouSprite;
    private GGroupEx mengbanEx;
    private MyImage dianji = null;
    public static MyImage itemIcon;
    public static GGroupEx itemTitle = null;
    public static MyImage itemTitleBase;

    private MyNumber hongbaoNumber;

    public static boolean isChangRanking = false;

    private MyNumber topScoreNum;

    private MyImage huaFeiKaBar;

    private MyNumber huaFeiNum;

    /////////////////////////////////////////////////
    public static int mapType = 0;

    private boolean tempPetIsTake=false;
    private boolean tempMountIsTake=false;
    private int tempRoleRalyId;
    private int tempWishMountId;
    private int tempWishMountLev;
    private int tempWishPetId;
    private int tempWishRoleId;
    private int tempWishRoleLev;

    public static int starCatcherNum = 0;

    public static int questFinishNum = 0;

    public static int propsTalentNum;


    /**
     * No value is given at declaration. It has to be filled before initMap uses it.
     */
    private String [] MAPNAME;
    /**
     * A fixed set of four empty map segment names.
     */
    private final String[] MAPSPACE = {"EmptyMap_16", "EmptyMap_17", "EmptyMap_18", "EmptyMap_19"};
    private int runMapJurney = 0;

    ///////////////////////////////////////////////
    boolean isAddYes1 = false;
    boolean isAddYes2 = false;

    private int indexChange = 0;

    private boolean flyEnd = false;

    private int mapIndex = 0;

    private float alpha = 0.5f;


    /**
     * Jump listener. Returning false while a rush is active, after the fly-end flag is set or
     * during the revive flight drops the press, so touchUp is never delivered for it and the glide
     * flags are left untouched.
     */
    private InputListener l1 = new InputListener() {
        @Override
        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
            // Any one of these three conditions is enough to ignore the jump.
            if(itemTime_rush > 0 || flyEnd  || isDeathFlyTime){
                return false;
            }

            role.toJump();
            // The counter only counts presses while the current main quest has type 14. It goes up
            // once per accepted press, even when the role cannot jump in the air.
            if(MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() == 14){
                questFinishNum ++;
            }
            // Each press while gliding is allowed raises glidePressedIndex. A glide time of 2 is
            // only granted when no glide is running and glideOneTime is still true. Both
            // conditions must hold, so one run can start at most one glide until glideOneTime is
            // set true again.
            if(MyData.gameData.isCanGilde()){
                glidePressedIndex++;
                if(glideTime == 0 && glideOneTime){
                    glideTime = 2f;
                }
            }
            return true;
        }

        @Override
        public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
            if(MyData.gameData.isCanGilde()){
                glidePressedIndex = 0;
                glideOneTime = false;
            }
            // The role is looked up by its actor name here. The name must match "glide" exactly,
            // or canNotDown stays as it was.
            if(role.getName().equals("glide")){
                canNotDown = false;
            }
        }
    };
    /**
     * Squat listener. Presses are refused while go is false. squatPressedIndex holds only 1 (held)
     * or 0 (released); it is not a count.
     */
    private InputListener l2 = new InputListener() {
        @Override
        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){
            if(!go){
                return false;
            }else{
                squatPressedIndex = 1;
            }
            return true;
        }

        @Override
        public void touchUp (InputEvent event, float x, float y, int pointer, int button){
            squatPressedIndex = 0;
        }
    };
    //跳跃按钮
    private MyImgButton button_jump;
    /**
     * Jump button feedback. On press the button shrinks to 0.99 and is tinted grey; on release
     * both go back to 1.
     */
    private InputListener l3 = new InputListener() {
        @Override
        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){
            button_jump.setScale(0.99f);
            button_jump.setColor(0.8f, 0.8f, 0.8f, 1f);
            // The region depends on the control mode from isOperation(), and it is set the same
            // way on press and on release. Press and release differ only in tint and scale, not in
            // the picture.
            if(MyData.gameData.isOperation()){
                button_jump.setTextureRegion(mapObjectsAtlas.findRegion("054"));
            }else{
                button_jump.setTextureRegion(mapObjectsAtlas.findRegion("055"));
            }
            return true;
        }

        @Override
        public void touchUp (InputEvent event, float x, float y, int pointer, int button){
            button_jump.setColor(1f, 1f,1f,1f);
            button_jump.setScale(1f);
            if(MyData.gameData.isOperation()){
                button_jump.setTextureRegion(mapObjectsAtlas.findRegion("054"));
            }else{
                button_jump.setTextureRegion(mapObjectsAtlas.findRegion("055"));
            }
        }
    };
    //下蹲按钮
    private MyImgButton button_squat;
    /**
     * Squat button feedback. It mirrors the jump button, using regions "056" and "057" in place of
     * "054" and "055".
     */
    private InputListener l4 = new InputListener() {
        @Override
        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){
            button_squat.setScale(0.99f);
            button_squat.setColor(0.8f, 0.8f, 0.8f, 1f);
            if(MyData.gameData.isOperation()){
                button_squat.setTextureRegion(mapObjectsAtlas.findRegion("056"));
            }else{
                button_squat.setTextureRegion(mapObjectsAtlas.findRegion("057"));
            }
            return true;
        }

        @Override
        public void touchUp (InputEvent event, float x, float y, int pointer, int button){
            button_squat.setColor(1f, 1f,1f,1f);
            button_squat.setScale(1f);
            if(MyData.gameData.isOperation()){
                button_squat.setTextureRegion(mapObjectsAtlas.findRegion("056"));
            }else{
                button_squat.setTextureRegion(mapObjectsAtlas.findRegion("057"));
            }
        }
    };
    private String roleName = null;

    GParticleSprite fireParticle = null;
    private boolean canNotDown = true;
    boolean is = true;
    private boolean hasDeadSound = true;

    ///////////////////////////////////////////////
    public static MyData.Task task;
    private GParticleSystem UI_mubiaofenshu;
    private GParticleSystem UI_zhuahuobaoxiang;
    public static int taskNum =0;
    private static float tempTaskNum;
    private int taskGoal; //任务数量
    private int scoreGoal; // 分数
    public static MyNumber taskNumber; //任务数
    public static MyNumber socreNumber;
    public static MyNumber distanceNumber;
    public static boolean isGoMenu = false;

    private boolean isLoadData;

    private MyNumber numberPer;


    ///////////////////////////////////////////////////////////////
    public static int power = 0;
    public static int score = 0;//分数
    public static int distance = 0;

    public static boolean isSpring;
    private boolean canEnterOtherMap = false;
    private boolean canChangeMap=false;

    public static boolean iWantToMoreStrong = false;
    public static boolean isRankFail = false;
    public static boolean isSetGDY;
    public static boolean isdaojishi;
    public static boolean isplaygame;

    ////////////////////////////////////////////////////////
    private MyImage powerBar;
    private MyImage bossHpBar; //血条

    private MyImage bossHpBase;
    int[] bossId;
    private static int bossSetColorIndex;
    /////////////////////////////////////////
    private boolean isReStartLibao = false;//是否已使用continue

    public boolean isFailLibao = false;//是否已使用复活

    public static GParticleSystem Ultramanchidaojv;
    public static GParticleSystem Ultramandianqiu;
    private static GParticleSystem Ultramanguangxian;
    private GParticleSystem guankashengli2;
    private GParticleSystem guankashengli;
    private boolean isRushLibao = false;//是否已使用冲刺送
    ////////////////////////////////////////////////////////////
    public static GParticleSprite rushS, shieldS, shieldClear, big, bigS, eatItem, space, shield, rush;
    public static GParticleSprite chidaojv, bossBeiJiZhong;
    private static GParticleSprite bossKillRay;
    private GParticleSprite JieSuanVS;
    private GParticleSprite libaop_;


    private GParticleSystem boxopen_s;
    private MyImage fastGoSkyBase;
    /**
     * Counts down from 2 when a glide starts. The jump listener treats a value of exactly 0 as "no
     * glide running".
     */
    private float glideTime; //已飞行时间


    public MyImage failpar;//死亡背景遮罩

    private float failparLength;

    private static GParticleSprite magnet, magnetS;

    private MyNumber spaceBigTimeNum, spaceClearTimeNum;
    /**
     * These are the starting durations for the space big and space clear effects.
     */
    private float spaceBigTime = 40.0f;
    private float spaceClearTime = 30.0f;
    private MyNumber distanceLast;
    private MyImage distancePar;

    public static int shujiaoFontNum1, shujiaoFontNum2, shujiaoFontNum3, shujiaoFontNum4;
    private GNumSprite fontNum1, fontNum2, fontNum3, fontNum4;
    private static boolean isRushEatMagnet = false;

    private boolean iskjcc = false;
    //////////////////////////////////////////////////////////////////////////
    //下面是整个过程中经常用到的static变量
    public static float itemTime_magnet = 0;     //当前磁铁飞行时间

    public static float itemTime_big = 0;         //当前蘑菇药水效果时间
    private static boolean isRushEatBig = false;

    public static float itemTime_changeGold = 0;//变身时间
    private static boolean isRushEatChangeGold = false;

    public static boolean item_isShield = false;  //是否拥有护盾buff
    public static float itemTime_rush = 0;
    public static boolean isDeathFlyTime = false;//复活

    private static boolean goldFrequently = false;

    public static float itemTime_escalator = 0;  //飞行器

    public static float invincibleTime;

    public static boolean enemyKillIncrement = false;
    public static int showScoreNum = 0;
    public static boolean isWishRush = false; //是否要实施冲刺

    public static boolean game_12Min = false;     //用于判断游戏时间是否满给奖励

    public static boolean isRankOver = false;

    public static int huaFeiKaNum;
    int[] starNums;

    public static int baoXiangNum = 0;

    private static int bossHongbaoNum;
    public static boolean isRankJustOpen = false;

    /** 音效的时间记录*/
    public static float soundFirstTime;
    private static boolean isEatBossKillPlaySound;

    private static int shakeTime;
    private static int shakeWave;

    /**
     * A static value, so it is shared by every screen instance.
     */
    private static float SPACESPEED = 10.0f;


    ///////////////////////公共数据/////////////////////////////////
    private GGroupEx group_success;


    private int curJourney=0;


    private static int roleIdPlay;// 存角色Id

    ///////////////////////////////////////////////////////////////
    public static GParticleSystem get1000;
    private GParticleSystem bossdeath;
    private GParticleSystem bossjisha;
    private GParticleSystem bossjisha2;
    public static GParticleSystem paopao;
    private static GParticleSystem countdown;
    private static GParticleSystem countdown1;

    public static GParticleSystem particle1;
    private GParticleSystem particle_space1;
    private GParticleSystem particle_roleSpace;
    public static GParticleSystem particle_coinDisappear;//瞬间消失的金币
    public static GParticleSystem particle_eatItem; //吃道具粒子
    public static GParticleSystem particle_jump2; //二段跳粒子
    private static GParticleSystem particle_space;    //出生加速星光
    public static GParticleSystem particle_tread; //下踩闪光
    public static GParticleSystem particle_misslieLine;
    public static GParticleSystem particle_moveFog;
    private static GParticleSystem particle_bigS, particle_bigx15, particle_bigx2;
    private static GParticleSystem particle_magnet, particle_magnetS;
    private static GParticleSystem particle_rush, particle_rushS, particle_rushx15, particle_rushx2;
    private GParticleSystem particle_bombstar;
    private GParticleSystem particle_dianshiCJ;
    private GParticleSystem particle_petbj;
    private GParticleSystem particle_shieldClear;
    private GParticleSystem particle_speed;
    private GParticleSprite space1;
    private GParticleSprite speed;
    public static GParticleSystem ui_BaoXiang, ui_huafei_jia1, ui_huafei_jia2, ui_huafei_jia5, ui_huafei_jia10;
    private GParticleSystem ui_score, ui_libao2, ui_FuHuoAnNiu, ui_missiontext, ui_JianTou;
    public static GParticleSystem ui_huafei_light;
    private GParticleSprite ui_Sprite;
    //////////////////////////////////////////////////////////////
    private GParticleSystem beidongjineng;
    private GParticleSystem chongcianniu;
    private GParticleSystem mountFire1;
    private GParticleSystem mountFire2;
    private GParticleSystem pk_JieSuan;
    private GParticleSystem pk_quanL;
    private GParticleSystem zhuaHuoBaoXiang;

    public static GParticleSystem bossItem;
    public static GParticleSystem bossbeijizhong;
    public static GParticleSystem bossskill011, bossskill022, bossskill033, bossskill044,
            bossskill055, bossskill066, bossskill077, bossskill088;

    private int hongbaoIndex = 1;

    /** 暂停 */
    @Override
    public void pause() {
        if (rankStatus == ST_RUN && !MyLoading.isPause && !MyMainMenu.isTeach && !iskjcc) {
            isPause = true;
            setPause(isPause);

            // isPause was set true just above, so this branch always runs.
            if (isPause) {
                setRankStatus(ST_PAUSE);
                if (MySwitch.isHaveBanner) {
                    GMain.payInter.updateScore();
                }
            }
            // initPause runs before super.pause(), so the pause UI is built before the base screen
            // handles its own pause.
            initPause();
            super.pause();
        } else {
            iskjcc = false;
        }
    }

    /**
     * Resets all per-run state before a new run starts. Many of these fields are static and would
     * otherwise keep their values from the previous run.
     */
    private void initRank() {


        GMain.payInter.setGDT(0);
        if(GMain.payInter.iskbz1()) {
            GMain.payInter.showBanner(0);
        }
        isSetGDY = true;
        System.err.println("GMain.payInter.setGDT(0);~~~");

        MySwitch.isRanking = true; //标记是否再闯关页面

        mapIndex = 0;
        spaceIndex = 0;

        // Item buffs are cleared before the state flags below are reset. No buff timer is carried
        // into the new run.
        clearItem();




        reBirth = 0;

        hasDeadSound = true;

        curJourney = 0;
        lastJourney = 0;
        glideOneTime = true;

        /** 关卡地图设置 */
        mapType = 0;
        /** 总距离 */
        distance = 0;
        runOverX = 0;
        // The static score and distance displays from an earlier run are taken off the stage and
        // set to null. They can then be rebuilt without leaving duplicates on screen.
        if(socreNumber != null) {
            socreNumber.remove();
            socreNumber = null;
        }
        if(distanceNumber != null) {
            distanceNumber.remove();
            distanceNumber = null;
        }

        // Both values start at zero. Endless mode then overrides power with 560, so endless runs
        // begin with that much power.
        power = 0;
        score = 0;
        if(MyMainMenu.isEndless){power = 560;}
        isMoveScreen = false;
        // The status is written directly here, without going through setRankStatus.
        rankStatus = ST_RUN;
        /////////////////////////////////////////
        group_UI = new GGroupEx();
        group_move = new GEffectGroup();
        group_particle1_Role = new GEffectGroup();
        group_particle1_stop = new GEffectGroup();

        GStage.addToLayer(GLayer.ui,group_particle1_stop);
        GStage.addToLayer(GLayer.ui, group_particle1_Role);
        GStage.addToLayer(GLayer.ui,group_move);
        GStage.addToLayer(GLayer.ui,group_UI);

        //背景音乐
        if(!MySwitch.isCloseMusic) {
            // GTools.getRandom(1, 3) selects which numbered track is played; with bounds 1 to 3
            // the names come out as "r_bgm_01.ogg" to "r_bgm_03.ogg". The checks are in a set
            // order: music is started only when MySwitch allows it, and then paused straight away
            // if the saved setting has music turned off.
            GSound.initMusic("r_bgm_0" + GTools.getRandom(1, 3) + ".ogg");
            GSound.playMusic();
        }
        if(!MyData.gameData.isMusic()) {
            GSound.pauseMusic();
        }
        // Both pools are freed last, after the new groups are on the stage.
        MyPoolImage.freePool();
        MyPoolSprite.freePool();
    }

    private void initMap() {
        // MAPNAME is passed unchanged. It must already be assigned before this is called.
        changeMap(MAPNAME);
    }

    ///////////////////////////////////////////////////////////////////

    public static boolean isMoveScreen = false;// 切换地图镜头移动用

    public static GParticleSystem bossfangjineng;
    public static boolean glideOneTime = true;
    /** 魔兽 */
    public static boolean changObjectType = false;//是否是玩家    ture 是玩家  false 是怪兽
    public static boolean appearBaoXiang = false; //是否出现宝箱
    private int spaceIndex = 0;
    ///////////////////////暂停
    private boolean isPause = false;

    private Group pauseGroup;
    private int tempLenght;
    private int tempChangBgLeght;


    //////////////////////////////////////////////////////////////////////////
    private Actor actorBg;
    private MyPoolSprite openSprit;
    private MyPoolSprite rushOver;
    private MyPoolSprite relayOver;
    private MyImage openSpritBar;
    private MyImage rushOverBar;
    private MyImage relayOverBar;
    private MyImage roleHead;
    private MyImage roleSkillBase;
    private MyImage roleSkillBase1;
    private Actor rushOverActor;
    private Actor relayOverActor;
    private float openSpritBarLenght;
    private float rushOverBarLenght;
    private float relayOverBarLenght;

    private static GParticleSystem particle_roleBigx2, particle_roleBigx15, particle_roleBigS;


    private static GParticleSystem particle_shield, particle_shieldx2, particle_shieldx15, particle_shieldS;

    private boolean isShowLiBao = true;
    private int intervalNumber = 1;


    //////////////////////////////////////////////////////////////////
    private GParticleSystem liBao_GouMaiFuHuo;
    ////////////////////////////////////////////////////////////////
    private GParticleSprite lijigoumai;



    private int stopLiBaoNumber = 0;
    private GParticleSystem chaozhilibao2;


    private MyNumber historyMaxDistace;//历史最高分

    //////////////////////////////////////////////////

    private int starNum = 0;//星光发射器的星星数量

    //////////////////////////////////////////////
    public GGroupEx libaoTop;
    public GParticleSprite libaop;

    private boolean isRelayUse= false;

    //////////////////////////////////////////

    /////////////////
    MyImgButton allGetButton , cancelButton, allGetButton1;
    MyImage allGetPriceImage;

    boolean touchBuy = false;

    MyGift.gift gi;

    int countGame=0;

    int enterGameCount=0;

    MyImage touch;

    private static float tempRushDistace;

    private float delta=0;

    public int reBirth=0;

    public int index;

    private MyPetSprite baoXiang;
    private MyImage baoxiang1;
    private MyImage baoxiang2;
    private MyImage baoxiang3;
    private MyImage bxiImage;
    private MyImgButton deathX;
    private MyImage judge;

    //教学
    private boolean isAddTeach1;
    private boolean isAddTeach2;
    private boolean isAddTeach3;
    private boolean isAddTeach4;
    private boolean isAddTeach5;
    private boolean isAddTeach6;
    boolean isTeachRankOver;

    private boolean isPkWin;
    private byte isRoleSkillBegin;
    private boolean isRoleMax = false;

    private Runnable pwsServerRunnable;
    private Thread pwsServerThread;
    private long pwsServerTime;

    /**
     * The limit that applies to deathFly.
     */
    private int DEATHFLY = 2;
    public int roleRelay = 0;
    public int deathFly = 0;
    private boolean isChangeGold = false;
    private int DoubleGold = 1;
    private boolean isChangePet = false;
    private boolean isChangeMount = false;
    private boolean isChangeRole = false;
    private int rushDistance = 0;

    //抽奖
    MyData.Lottery randomLottery = null;
    MyData.Lottery firstLottery = null;
    MyData.Lottery secondLottery = null;
    MyData.Lottery thirdLottery = null;
    MyData.Lottery fourLottery = null;
    MyData.Lottery fiveLottery = null;
    MyData.Lottery sixLottery = null;
    MyData.Lottery vipLottery = null;
    private boolean isGetVipLettery = false;
    /**
     * Each entry is an int array. The list belongs to this screen instance.
     */
    private ArrayList<int[]> lotteryRandomRemove = new ArrayList<>();

}
