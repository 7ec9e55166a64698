package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SnapshotArray;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GArcMoveToAction;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GDevice;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GRes;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GScreenshotFactory;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.AdSHiyong;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyCurveTracerAction;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyDelayAction;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyMap;
import com.norsatia.gdxgame.gameLogic.MyMapBackground;
import com.norsatia.gdxgame.gameLogic.MyMount;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPetSprite;
import com.norsatia.gdxgame.gameLogic.MyPoolImage;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.MyRole;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;
import com.norsatia.gdxgame.gameLogic.MyTrackAction;
import com.norsatia.gdxgame.gameLogic.PassRankGroup;
import com.norsatia.gdxgame.gameLogic.PwsClient;
import com.norsatia.pak.GameData2;
import java.io.BufferedReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

/**
 * Game screen for one run; UI parts are kept in static fields so other code can reach and update
 * them while the screen is live.
 */
/**
 * Level screen that also runs the pause, quit-to-menu, countdown and gift-pack dialogs. The
 * isFailLibao, isRushLibao and isReStartLibao flags record which dialog started a purchase, so
 * that buyLibaoSuccess and buyLiBaoFail can pick the right follow-up.
 */
/**
 * 添加闯关成绩统计界面
 */
/**
 * Game screen for a level run. Most state is static so listeners, particle callbacks and other
 * screens reach it without an instance, and so it carries over when the screen is set again.
 */
/**
 * Screen that owns the item and boss particle sprites around the role; most sprites are static so
 * runRoleParticle can reach them without an instance, which also means they outlive any one
 * instance until freeParticle clears them.
 */
/**
 * Result screen shown after a run. Static fields carry run totals in from gameplay and are read
 * here when the screen is built.
 */
/**
 * Screen for a finished or abandoned level: a reward popup, the "continue" teaching prompt that
 * leaves the level, and the strategy-tip dialogs.
 */
/**
 * Screen for the rank and lottery flow: animates the earned stars in order, then shows eight
 * boxes, seven ordinary ones and a VIP box named box7.
 */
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

	//主角精灵
    /** 人物 */
    public static MyRoleSprite role;
    /** 宠物 */
    public static MyPetSprite pet;//宠物
    //BOSS对象;
    /** boss */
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


    //状态参数
	//游戏状态
	// 状态
    // ============= 对象 =============
	public static int rankStatus = 0;
    /**
     * Holds the journey distance at the point of a map transition. initRank resets it to 0.
     */
    // 转场时的距离
    //最近一次游玩的距离
	//路程长度
    public  static int lastJourney = 0;
    /**
     * Works with dropForgID to control random item drops from monsters. Both are static, so their
     * values outlast a single screen instance.
     */
    private static int dropNum = 0;//用来控制怪物掉落随机道具使用的变量
    //道具
	/**
	 * 掉落碎片的ID
	 */
    private static int dropForgID = 0;

    // ==================界面==============
    public GGroupEx group_fail;

    public static GParticleSystem rankOverHole;//HOLE,

    public static int tempBgIndex;
    public static final int SPRING_X = 268;

    public static final int SPRING_X1 = 200;

    public static final float SPRINGTIME = 0.86f;
    public static final float SPRINGTIME1 = 0.54f;

    /** 当前关卡玩完性质 */
    static boolean isRankSuccess;

    //UI 层;
    public static GGroupEx group_UI;//UI层
    // 待移动VLayer
    public static GEffectGroup group_move;//特效层
    /** role跟随效果队列 */
    public static GEffectGroup group_particle1_Role;//人物特效组
    //暂停 下效果层;
    public static GEffectGroup group_particle1_stop;//人物特效停止组
    /** 粒子对象 */
    private static GEffectGroup particlesGroup;//外面特效组

	// UI动画纹理
	// 地图的图片集
	private TextureAtlas plotBattlefieldAtlas = null;
    //剧情战场组合
    // 收集地图的图片集的数据
    private Group plotBattlefieldGroup;

    //地图对象资源;
	//地图atlas
    //物品纹理
    //地图资源
    //场景前后景道具
	public static TextureAtlas mapObjectsAtlas = null;
    public static TextureAtlas passRankAtlas;

    private TextureAtlas teachAtlas; //教学
    private static TextureAtlas lotteryAtlas;
    private BitmapFont lotteryFont;
    public static TextureAtlas loadAtlas; //load图集
    //公共图标资源;
	private TextureAtlas publicAtlas = null;

    private TextureAtlas battleField; //战斗场景

    private TextureAtlas petRole; //宠物与角色

    //是否允许下蹲
    public static boolean go = true;
	// 自动移动速度
    // 当前卷轴速度
    /**
     * The horizontal step per frame used for landed pickups. It is read once per pickup when the
     * pickup reaches the map.
     */
    //当前移动速度
    public static float curScorllSpeed = 0f;
    //暂存关卡滚动速度;
    //保存的移动速度
    //许愿暂时保存的推进速度
    private static float tempRankScorllSpeed;

    //BOSS是否被杀死;
    public static boolean isBossBeKill=false;

    public static MyImage bxJianTou1, bxJianTou2, bxJianTou3;
    public static Runnable loadT;

    private static MyMapBackground mapbg;
    //滑翔技能按键
    /** 跳跃键按下的次数 */
    public static int glidePressedIndex = 0;

    /** 下蹲键按下的次数 */
    public static int squatPressedIndex = 0;
    static int pressButtonIndex;
    //道具名称;
    public static Label itemLabel;
    static Label labelBCDFPrice;
    ////////////////////////////////////////////////

    /** 窗口是否暂停 */
    public static boolean isPausePage=false;

    //人物跑过的距离
	// 冲关距离
    //记录上方跑过的距离
	/**跑过line*/
    /**
     * The horizontal offset between group_UI and map coordinates. flyThing subtracts it at spawn
     * and adds it back when it reparents the pickup.
     */
    public static float runOverX = 0;

    //慢速;
    public static boolean slow = false;
    ////////////////////////////////////////////////

    ///////////////////////////////////////////////Actors
    private GGroupEx group_cg;

    ////////////////////////////////////////////////
    //控制人物的地图
    // ==================逻辑=============
    public static MyMap rankMap;

    //pk时，随机分数
    private int opScore = 0;

    //pk结算时随机的no.1本轮距离
	//对手的分
    private int opLenght = 0;

	//是否胜利
    private int money;//钻石购买

    //最高分
	//获得的金币
    //本局得分
    private int topScore;

    ////////////////////////////////////////////////
    public static GParticleSprite jianTouSprite;
    //蒙版
    private GGroupEx mengbanEx;
    private MyImage dianji = null;
    //道具图标;
    public static MyImage itemIcon;
    //道具说明层;
    public static GGroupEx itemTitle = null;
    //道具底板;
    public static MyImage itemTitleBase;

    private MyNumber hongbaoNumber;

    //是否查看排行榜
    public static boolean isChangRanking = false;

    private MyNumber topScoreNum;

    private MyImage huaFeiKaBar;

    private MyNumber huaFeiNum;

    /////////////////////////////////////////////////
    //地图类型;
    //资源（背景显示，0表示地球，1表示天空）
    public static int mapType = 0;

    //暂时保存的宠物是否携带
    private boolean tempPetIsTake=false;
    //暂时保存的坐骑是否携带
    private boolean tempMountIsTake=false;
    private int tempRoleRalyId;
    //暂时保存的坐骑ID
    private int tempWishMountId;
    private int tempWishMountLev;
    //暂时保存的宠物ID
    private int tempWishPetId;
    //暂时保存的角色ID
    private int tempWishRoleId;
    //暂时保存的角色等级
    private int tempWishRoleLev;

	//上次行走的阶段
    public static int starCatcherNum = 0;

    public static int questFinishNum = 0;

	//收集获取了多少个星尘
    public static int propsTalentNum = 0;


    /**
     * No value is given at declaration. It has to be filled before initMap uses it.
     */
    //---------------Role-----------------
    /** 地图名 */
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

    //遮罩透明度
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
    //人物名称
    private String roleName = null;

    //挂载到人物身上
    GParticleSprite fireParticle = null;
    //是否倒下
    private boolean canNotDown = true;
    boolean is = true;
    private boolean hasDeadSound = true;

    ///////////////////////////////////////////////
	// 过关任务
    //关卡任务;
    /** 任务 */
	//得到当前关卡的任务
	public static MyData.Task task = null;
    private GParticleSystem UI_mubiaofenshu;
    private GParticleSystem UI_zhuahuobaoxiang;
	// 完成任务或障碍数
    //完成任务数量;
    public static int taskNum =0;
    private static float tempTaskNum;
	// 任务要求
    //任务目标数值
    private int taskGoal; //任务数量
	// 分数要求
    //拿星所需的分数
    private int scoreGoal; // 分数
	// 完成任务或障碍数
    //任务数;
    public static MyNumber taskNumber; //任务数
	// 得到分数
    //得分;
    public static MyNumber socreNumber;
    /** 距离 */
    public static MyNumber distanceNumber;
    public static boolean isGoMenu = false;

	private boolean isLoadData = false;

    private MyNumber numberPer;


    ///////////////////////////////////////////////////////////////
    //角色能量;
	//切换地图前进距离
    public static int power = 0;
    public static int score = 0;//分数
    //要冲刺的距离
    //关卡路程;
	//最高分
    public static int distance = 0;

    public static boolean isSpring;
	//是否能切换地图标志
    private boolean canEnterOtherMap = false;
    private boolean canChangeMap=false;

	// 更强的方式
    public static boolean iWantToMoreStrong = false;
    public static boolean isRankFail = false;
    public static boolean isSetGDY;
    public static boolean isdaojishi;
    //是否已经加载完广告 开始游戏
    public static boolean isplaygame;

    ////////////////////////////////////////////////////////
    private MyImage powerBar;
    private MyImage bossHpBar; //血条

    private MyImage bossHpBase;
	/************************************临时变量*************************************/
    /** bossID */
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
    // 火箭粒子
    public static GParticleSprite rushS, shieldS, shieldClear, big, bigS, eatItem, space, shield, rush;
    public static GParticleSprite chidaojv, bossBeiJiZhong;
    private static GParticleSprite bossKillRay;
    private GParticleSprite JieSuanVS;
    private GParticleSprite libaop_;


    private GParticleSystem boxopen_s;
    //火箭技能背景
    private MyImage fastGoSkyBase;
    /**
     * Counts down from 2 when a glide starts. The jump listener treats a value of exactly 0 as "no
     * glide running".
     */
    /** 滑翔  关键帧时间（2秒后开启滑翔）*/
    private float glideTime; //已飞行时间


    public MyImage failpar;//死亡背景遮罩

    private float failparLength;

    private static GParticleSprite magnet, magnetS;

    //高空巨像持续时间
    //飞天狮子扫雷持续时间
    private MyNumber spaceBigTimeNum, spaceClearTimeNum;
    /**
     * These are the starting durations for the space big and space clear effects.
     */
    //高空巨像持续时间
    private float spaceBigTime = 40.0f;
    //飞天狮子扫雷持续时间
    private float spaceClearTime = 30.0f;
    private MyNumber distanceLast;
    private MyImage distancePar;

    public static int shujiaoFontNum1, shujiaoFontNum2, shujiaoFontNum3, shujiaoFontNum4;
    private GNumSprite fontNum1, fontNum2, fontNum3, fontNum4;
    private static boolean isRushEatMagnet = false;

    private boolean iskjcc = false;
    //////////////////////////////////////////////////////////////////////////
    //下面是整个过程中经常用到的static变量
    // 磁铁
    //磁铁效果的时间
    public static float itemTime_magnet = 0;     //当前磁铁飞行时间

	//当前蘑菇药水效果时间
	// 变大道具
	//变大效果的时间
	/**
	 * Remaining time for the big item; runRoleParticle only tests whether it is above zero, so any
	 * positive value lowers or raises the offsets used for the enlarged role.
	 */
	public static float itemTime_big=0.f;
    private static boolean isRushEatBig = false;

    // 点石成金
    //变金币效果的时间
    public static float itemTime_changeGold = 0;//变身时间
    private static boolean isRushEatChangeGold = false;

    //护盾
    public static boolean item_isShield = false;  //是否拥有护盾buff
	//超级疾跑
	//冲刺时间
	/**
	 * Remaining time for the rush item; like itemTime_big only its sign matters here, and it
	 * changes the vertical offsets for the plain animation packs.
	 */
    //冲刺道具剩余时间
	public static float itemTime_rush=0.f;
    //死亡效果飞行时间
    //是否处于死亡飞行中
    public static boolean isDeathFlyTime = false;//复活

    /**
     * When true, coin spawns use a fixed frequency of 0.8 instead of the stored game-data value.
     */
    private static boolean goldFrequently = false;

	//飞行器
	//电梯效果时间
	public static float itemTime_escalator = 0f;

    //无敌
	/**无敌*/
    //无敌时间
    public static float invincibleTime;

    public static boolean enemyKillIncrement = false;
    //显示的附加加分(养成效果)
    //展示分数 ids13~16
    public static int showScoreNum = 0;
    //-----------------------------------------------地图-------------------------------------------------
    //冲刺关
    //是否是冲刺关
    //使用了祈祷冲刺
    //许愿冲刺
    public static boolean isWishRush = false; //是否要实施冲刺

    public static boolean game_12Min = false;     //用于判断游戏时间是否满给奖励

    //地图是否结束;
    //当前关卡是否成功
    /**
     * Static, so the value outlives this screen. The exit path reads it to choose between the
     * end-of-level flow and going straight back to the menu, and clears it only on the menu path.
     */
    // 判断关卡是否结束
    public static boolean isRankOver = false;

    // 花费卡
    public static int huaFeiKaNum = 0;//话费卡数量;
    int[] starNums;

    public static int baoXiangNum = 0;

    /**
     * This amount is added to the saved total only when the player quits to the menu in
     * boss-endless or chase mode.
     */
    private static int bossHongbaoNum;
    public static boolean isRankJustOpen = false;

    /** 音效的时间记录*/
    public static float soundFirstTime;
    //播放吃boss 杀 的音效
    private static boolean isEatBossKillPlaySound;

    private static int shakeTime;
    private static int shakeWave;

    /**
     * A static value, so it is shared by every screen instance.
     */
    //进入太空后移动速度上限
    private static float SPACESPEED = 10.0f;


    ///////////////////////公共数据/////////////////////////////////
    /** 成功 UI 队列 */
    private GGroupEx group_success;


    /** 当前移动距离 */
    private int curJourney=0;


    private static int roleIdPlay;// 存角色Id

    ///////////////////////////////////////////////////////////////
    public static GParticleSystem get1000;
    private GParticleSystem bossdeath;
    private GParticleSystem bossjisha;
    private GParticleSystem bossjisha2;
    public static GParticleSystem paopao;
    /**
     * The countdown particle systems are static and created lazily by daojishi, so every countdown
     * reuses the same two systems.
     */
	// 倒计时粒子
    /** 计时器倒计时 */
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
    /** 火箭粒子系统 */
    private static GParticleSystem particle_rush, particle_rushS, particle_rushx15, particle_rushx2;
    private GParticleSystem particle_bombstar;
    private GParticleSystem particle_dianshiCJ;
    private GParticleSystem particle_petbj;
    private GParticleSystem particle_shieldClear;
    private GParticleSystem particle_speed;
    private GParticleSprite space1;
    private GParticleSprite speed;
    //+1动画
    //+10动画
    //+2动画
    //+5动画
    public static GParticleSystem ui_BaoXiang, ui_huafei_jia1, ui_huafei_jia2, ui_huafei_jia5, ui_huafei_jia10;
	// UI粒子系统
    private GParticleSystem ui_score, ui_libao2, ui_FuHuoAnNiu, ui_missiontext, ui_JianTou;
    //环形光
    public static GParticleSystem ui_huafei_light;
	// UI_Sprite对象
    private GParticleSprite ui_Sprite;
    //////////////////////////////////////////////////////////////
    private GParticleSystem beidongjineng;
    private GParticleSystem chongcianniu;
    //坐骑火焰粒子
    private GParticleSystem mountFire1;
    private GParticleSystem mountFire2;
    private GParticleSystem pk_JieSuan;
    private GParticleSystem pk_quanL;
    private GParticleSystem zhuaHuoBaoXiang;

    public static GParticleSystem bossItem;
    public static GParticleSystem bossbeijizhong;
    public static GParticleSystem bossskill011, bossskill022, bossskill033, bossskill044,
            bossskill055, bossskill066, bossskill077, bossskill088;

    //红包gif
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

    //滚屏状态
    public static boolean isMoveScreen = false;// 切换地图镜头移动用

    public static GParticleSystem bossfangjineng;
	//跳跃参数
    public static boolean glideOneTime = true;
    /** 魔兽 */
    public static boolean changObjectType = false;//是否是玩家    ture 是玩家  false 是怪兽
    // 出现过宝箱
    public static boolean appearBaoXiang = false; //是否出现宝箱
    private int spaceIndex = 0;
    ///////////////////////暂停
	// 是否暂停
    private boolean isPause = false;

    private Group pauseGroup;
    private int tempLenght;
    private int tempChangBgLeght;


    //////////////////////////////////////////////////////////////////////////
    private Actor actorBg;
	//道具渲染
    private MyPoolSprite openSprit;
    private MyPoolSprite rushOver;
    private MyPoolSprite relayOver;
    private MyImage openSpritBar;
    private MyImage rushOverBar;
    private MyImage relayOverBar;
    private MyImage roleHead;
    //人物技能背景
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
    //购买复活礼包动画
    private GParticleSystem liBao_GouMaiFuHuo;
    ////////////////////////////////////////////////////////////////
    private GParticleSprite lijigoumai;



    private int stopLiBaoNumber = 0;
    //超值礼包动画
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

    //////////////////////////////////// 常量与变量 /////////////////////////////////////////
    private float delta = 0.0F;

    //重生次数
    public int reBirth=0;

	//索引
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

	//对手的路程
    private boolean isPkWin;
    private byte isRoleSkillBegin;
    /**
     * Set only, never cleared within this class, so once true it stays true on this instance for
     * every later tip dialog.
     */
    // 判断当前角色是否满级，用于攻略
    private boolean isRoleMax = false;

    private Runnable pwsServerRunnable;
    private Thread pwsServerThread;
    private long pwsServerTime;

    /**
     * The limit that applies to deathFly.
     */
    private int DEATHFLY = 2;
    //人物切换
    public int roleRelay = 0;
    public int deathFly = 0;
	/**宝石变成金币*/
    private boolean isChangeGold = false;
    //金币加成倍数
	/**
	 * Multiplier applied to the coin reward. Pressing return resets it to 1, so a doubled reward
	 * lasts one result screen only.
	 */
    private int DoubleGold = 1;
    //是否只用许愿对象替换宠物
    private boolean isChangePet = false;
    //是否只用许愿对象替换坐骑
    private boolean isChangeMount = false;
    //是否只用许愿对象替换角色
    private boolean isChangeRole = false;
    //要冲刺的距离
    //冲刺的距离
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
    /** 记录抽奖的可能性（已抽出过的数字） */
    private ArrayList<int[]> lotteryRandomRemove = new ArrayList<int[]>();
    //------------------------地图切换------------------------
    private void changeMap(String[] mapName) {
        // Adds the distance of the map being left before the new one is built.
        lastJourney += distance;
        // Compares by reference, so only the MAPSPACE or MAPNAME fields themselves pick a branch.
        // An equal copy falls through and is loaded as given.
        if(mapName == MAPSPACE) {
            MyRank.mapType = 1;

            // Picks one random space map. spaceIndex counts these visits for the journey offset
            // below.
            mapName = new String[]{MAPSPACE[GTools.getRandom(0, MAPSPACE.length - 1)]};
            spaceIndex++;
        }else if(mapName == MAPNAME) {
            if(MyMainMenu.modelType == 2) {
                if (MyMainMenu.isTeach) {
                    mapName = new String[]{"teachMap","teachMap2"};
                } else {
                    MyRank.mapType = 0;

                    if (isMoveScreen) {
                        // Rounds runMapJurney up so the adjusted journey reaches the next multiple
                        // of 300. With an adjusted journey of 1250, this adds 50, giving 1300. If
                        // it is already a multiple, a full 300 is added.
                        runMapJurney += 300 - (lastJourney - (spaceIndex * 11000 / 50) + runMapJurney) % 300;
                        // Counts the 300-unit map pieces already run. The 1300 above gives index
                        // 4. Each space visit takes off spaceIndex * 11000 / 50, which is 220 per
                        // visit.
                        int runOverMap = (lastJourney - (spaceIndex * 11000 / 50) + runMapJurney) / 300;

                        mapIndex = runOverMap;

                        mapName = new String[5];
                        // Clamps the start so five names can be read without passing the end of
                        // MAPNAME. Only this clamped case is shuffled. Arrays.asList is backed by
                        // mapName, so the shuffle reorders mapName itself.
                        if (mapIndex > MAPNAME.length - mapName.length) {
                            mapIndex = MAPNAME.length - mapName.length;
                            for (int i = 0; i < mapName.length; i++) {
                                mapName[i] = MAPNAME[mapIndex + i];
                            }
                            List<String> list = Arrays.asList(mapName);
                            Collections.shuffle(list);
                        } else {
                            for (int i = 0; i < mapName.length; i++) {
                                mapName[i] = MAPNAME[mapIndex + i];
                            }
                        }
                    } else {
                        mapName = new String[]{MAPNAME[0], MAPNAME[1], MAPNAME[2], MAPNAME[3], MAPNAME[4]};
                        if (isWishRush) {
                            // Only a rush of at least 900 (three pieces) replaces the default
                            // five. It loads rushDistance / 300 + 1 pieces, so 1500 gives 6 names.
                            // MAPNAME must hold at least that many.
                            if (rushDistance / 300 >= 3) {
                                int refreshMap = rushDistance / 300 + 1;
                                mapName = new String[refreshMap];
                                for (int i = 0; i < refreshMap; i++) {
                                    mapName[i] = MAPNAME[i];
                                }
                            }
                        }
                    }
                }
            } else {
                mapName = MyData.taskData.get(MyMainMenu.rankId).getMap();
            }
        }

        // The old map is taken off the layer and cleared before init. The effect groups are reset
        // to the origin so they line up with the new map.
        GStage.removeActor(GLayer.map, rankMap);
        rankMap.clear();
        rankMap.remove();
        group_move.setPosition(0, 0);
        group_particle1_Role.setPosition(0, 0);
        group_particle1_stop.setPosition(0, 0);
        rankMap.init(mapName);
        rankMap.addAction(Actions.repeat(RepeatAction.FOREVER, rankMap.updata()));
        GStage.addToLayer(GLayer.map, rankMap);

        // Each new map starts with no distance run and scrolling stopped.
        runOverX = 0;
        isMoveScreen = false;
    }

    //------------------------空间模式------------------------
    private void initSpaceMap() {

        changeMap(MAPSPACE);
        // Saves the current background id before switching to background 6 for space mode.
        tempBgIndex = mapbg.getId();
        changeBG(6);
    }


    private void initData() {
        isLoadData = true;
        me = this;
        initParticleSystem();   //粒子效果

        if(MyMainMenu.modelType == 2) {
            if(!MyMainMenu.isTeach) {
                for (int i = 0; i < MAPNAME.length; i++) {
                    // Each map name gets a random suffix from 0 to 2. This runs once per load and
                    // changes MAPNAME in place.
                    MAPNAME[i] += "_" + GTools.getRandom(0, 2);
                }
            }
        }else{
            MyData.loadRankMapData(MyData.taskData.get(MyMainMenu.rankId).getMap());
            curScorllSpeed = MyData.taskData.get(MyMainMenu.rankId).getSpeed();
        }
        if(MyMainMenu.isTeach) {
            teachAtlas = GAssetsManager.getTextureAtlas("teach.pack");
        }
        MyMainMenu.isGo=false;
    }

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

    private void addEndLessFont() {

        MyDelayAction delay1 = MyDelayAction.delay(3f, 3f, 6f);

        // Spawns at most one pickup per firing; about 40% of firings (Math.random() > 0.6) skip
        // without spawning, and returning true ends the action either way.
        Action font = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

            @Override
            public boolean run(float delta, Actor actor) {
                // Returning true here still completes this step, so the enclosing sequence
                // restarts the delay instead of stalling.
                if (Math.random() > 0.6) {
                    return true;
                }

                int id = GTools.getRandom(1, 4);

                // Spawned at x = 948 + runOverX, to the right of the 848-wide view, so it enters
                // from off screen while the map scrolls.
                MyPoolImage s = MyPoolImage.getInstance(mapObjectsAtlas.findRegion("sjwenhao"), 948 + runOverX, 240, 4, null, 15);
                // Ids 1 to 4 line up with the four counters shujiaoFontNum1 to shujiaoFontNum4
                // shown by addEndLessFont.
                switch (id) {
                    case 1:
                        s.setScore(1);
                        break;
                    case 2:
                        s.setScore(2);
                        break;
                    case 3:
                        s.setScore(3);
                        break;
                    case 4:
                        s.setScore(4);
                        break;
                }

                //小幅度上下浮动
                Action flying1 = Actions.moveBy(0, -50, 0.23f, Interpolation.sineOut);
                Action flying2 = Actions.moveBy(0, 50, 0.23f, Interpolation.sineIn);
                Action flying3 = Actions.moveBy(0, 50, 0.23f, Interpolation.sineOut);
                Action flying4 = Actions.moveBy(0, -50, 0.23f, Interpolation.sineIn);
                // The four 0.23s moves net to zero over 0.92s, dipping 50 below and then rising 50
                // above the spawn height, so endless repeating never drifts vertically.
                Action flying = Actions.repeat(-1, Actions.sequence(flying1, flying2, flying3, flying4));

                // A zero-duration moveBy repeated forever applies (curScorllSpeed - 1.5) pixels
                // once per frame. curScorllSpeed is read once at spawn, so later speed changes do
                // not affect pickups already spawned.
                Action flyThingMove = Actions.repeat(-1, Actions.moveBy(curScorllSpeed - 1.5f, 0, 0));

                // Bobbing and horizontal drift run in parallel, so the pickup scrolls left while
                // it floats.
                s.addAction(Actions.parallel(flyThingMove, flying));
                // Added to map layer 0 rather than to group_UI, so the pickup lives with the map
                // objects and not the HUD.
                rankMap.getGroup(0).addActor(s);
                return true;
            }
        });

        // Runs forever on group_UI: wait for delay1, then try one spawn; removing or clearing
        // group_UI's actions stops spawning.
        Action repeat = Actions.repeat(-1, Actions.sequence(delay1, font));
        group_UI.addAction(repeat);

        // Each icon, its "x" mark and its count sit 70 apart horizontally (510, 580, 650, 720),
        // and the count is offset 54 to the right of its icon.
        MyImage font1 = new MyImage(mapObjectsAtlas.findRegion("sj1"), 510, 50, 0);
        MyImage font2 = new MyImage(mapObjectsAtlas.findRegion("sj2"), 580, 50, 0);
        MyImage font3 = new MyImage(mapObjectsAtlas.findRegion("sj3"), 650, 50, 0);
        MyImage font4 = new MyImage(mapObjectsAtlas.findRegion("sj4"), 720, 50, 0);

        MyImage x1 = new MyImage(mapObjectsAtlas.findRegion("sj5"), 550, 74, 0);
        MyImage x2 = new MyImage(mapObjectsAtlas.findRegion("sj5"), 620, 74, 0);
        MyImage x3 = new MyImage(mapObjectsAtlas.findRegion("sj5"), 690, 74, 0);
        MyImage x4 = new MyImage(mapObjectsAtlas.findRegion("sj5"), 760, 74, 0);

        // The counts start from the static shujiaoFontNum values; runEndLessFont refreshes them
        // later.
        fontNum1 = new GNumSprite(mapObjectsAtlas.findRegion("sj6"), MyRank.shujiaoFontNum1, 0, (byte) 4);
        fontNum1.setPosition(564, 82);
        fontNum2 = new GNumSprite(mapObjectsAtlas.findRegion("sj6"), MyRank.shujiaoFontNum2, 0, (byte) 4);
        fontNum2.setPosition(634, 82);
        fontNum3 = new GNumSprite(mapObjectsAtlas.findRegion("sj6"), MyRank.shujiaoFontNum3, 0, (byte) 4);
        fontNum3.setPosition(704, 82);
        fontNum4 = new GNumSprite(mapObjectsAtlas.findRegion("sj6"), MyRank.shujiaoFontNum4, 0, (byte) 4);
        fontNum4.setPosition(774, 82);

        group_UI.addActor(font1);
        group_UI.addActor(font2);
        group_UI.addActor(font3);
        group_UI.addActor(font4);
        group_UI.addActor(x1);
        group_UI.addActor(x2);
        group_UI.addActor(x3);
        group_UI.addActor(x4);
        group_UI.addActor(fontNum1);
        group_UI.addActor(fontNum2);
        group_UI.addActor(fontNum3);
        group_UI.addActor(fontNum4);
    }

    /**
     * Only copies the static counters into the sprites in endless mode. The null checks cover
     * calls made before addEndLessFont has built the sprites.
     */
    private void runEndLessFont() {
        if (MyMainMenu.isEndlessFont) {
            if (fontNum1 != null) {
                fontNum1.setNum(MyRank.shujiaoFontNum1);
            }
            if (fontNum2 != null) {
                fontNum2.setNum(MyRank.shujiaoFontNum2);
            }
            if (fontNum3 != null) {
                fontNum3.setNum(MyRank.shujiaoFontNum3);
            }
            if (fontNum4 != null) {
                fontNum4.setNum(MyRank.shujiaoFontNum4);
            }
        }

    }

    public boolean isShowParty() {
        return MyGift.autoAddGift();
    }


    /**
     * Pay ids 7, 9 and 11 all show and send the offer at index 35 instead of their own.
     */
    boolean isChaoZhi(final int payID) {
        if (payID == 7 || payID == 9 || payID == 11) {
            return true;
        }
        return false;
    }

    /**
     * Modal purchase prompt. The isFail, isRush and isReStart flags decide what resumes on cancel
     * and are stored on confirm. isPause is not read in this method.
     */
    private void initDiamonShortage(final boolean isPause, final boolean isFail, final boolean isRush, final boolean isReStart, final int payID) {

        // Full-screen 848x480 overlay on the top layer, dimming the game behind the dialog.
        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);
        GStage.addToLayer(GLayer.top, mengban);

        final Group titleGroup = new Group();
        MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("011"), 424, 240, 4);
        MyImage title = new MyImage(MyMainMenu.publicAtlas.findRegion("004"), 424, 82, 4);

        Label buyLabel;
        // For pay ids 7, 9 and 11 the text uses entry 35 of the message tables; any other payID
        // must be a valid index into them.
        if (isChaoZhi(payID)) {
            buyLabel = new Label("是否花费" + GMessage.BUY_PRICE[35] +
                    "元，购买" + GMessage.BUY_NAME[35] + "？" + GMessage.BUY_INFO2[35],
                    new Label.LabelStyle(MyMainMenu.buyFont, Color.WHITE));
        } else {
            buyLabel = new Label("是否花费" + GMessage.BUY_PRICE[payID] +
                    "元，购买" + GMessage.BUY_NAME[payID] + "？" + GMessage.BUY_INFO2[payID],
                    new Label.LabelStyle(MyMainMenu.buyFont, Color.WHITE));
        }

        buyLabel.setPosition(210, 200);
        buyLabel.setWrap(true);
        buyLabel.setWidth(350);
        // 10 is Align.top | Align.left, so wrapped text grows downward from the label's top-left
        // corner.
        buyLabel.setAlignment(10);

        MyImage girl = new MyImage(MyMainMenu.publicAtlas.findRegion("037"), 710, 280, 4);
        MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("064"),
                MyMainMenu.anniuAtlas.findRegion("064"), MySwitch.addParty ? 190 : MySwitch.isCaseA == 0 ? 190 : 320, MySwitch.isCaseA == 1 ? 350
                : 359, "yes", 0);
        final MyImgButton no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("052"),
                MyMainMenu.anniuAtlas.findRegion("052"), 444, 360, "no", 0);
        // X stays null unless isCaseA is 1 or 2, yet it is added below whenever isShowParty() is
        // true.
        MyImgButton X = null;
        if (MySwitch.isCaseA == 1) {
            X = new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),
                    MyMainMenu.publicAtlas.findRegion("b039"), 650, 66, "no", 0);
        } else if (MySwitch.isCaseA == 2) {
            X = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"),
                    MyMainMenu.publicAtlas.findRegion("close"), 650, 66, "no", 0);
        }
        final MyImgButton disanfang = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("partypay"),
                MyMainMenu.anniuAtlas.findRegion("partypay"), MySwitch.isCaseA == 0 ? 180 : 380,
                MySwitch.isCaseA == 0 ? 400 : 360, "disanfang", 0);


        // touchDown returns false, so the group listener below also sees this press; touchUp here
        // handles the third-party purchase on its own.
        disanfang.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                GStage.clearLayer(GLayer.top);

                // Removed and cleared so that a second tap cannot send the purchase again.
                disanfang.remove();
                disanfang.clear();

                MyGameData.setPartPay(true);
                if (isChaoZhi(payID)) {
                    GMessage.send(35);
                } else {
                    GMessage.send(payID);
                }
            }
        });

        titleGroup.addActor(base);
        titleGroup.addActor(buyLabel);

        titleGroup.addActor(title);
        titleGroup.addActor(yes);

        // The third-party button is shown only when addParty is set.
        if (MySwitch.addParty) {
            titleGroup.addActor(disanfang);
        }

        titleGroup.addActor(girl);
        // Only one dismiss control is shown: X when the party gift applies, otherwise the "no"
        // button.
        if (isShowParty()) {
            titleGroup.addActor(X);
        } else {
            titleGroup.addActor(no);
        }
        GStage.addToLayer(GLayer.top, titleGroup);

        Action scale = Actions.scaleTo(1f, 1f, 0.3f, Interpolation.pow3Out);
        // The origin is the screen center, so the pop-in scales from the middle.
        titleGroup.setOrigin(424, 240);
        titleGroup.setScale(0.3f, 0.3f);
        titleGroup.addAction(scale);

        titleGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                Actor actor = event.getTarget();
                // Only button targets claim the touch, so taps on the background do nothing.
                if (actor instanceof MyImgButton) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer closes the dialog, so other fingers cannot trigger it
                // twice.
                if (event.getPointer() == 0) {
                    final Actor bt = event.getTarget();

                    // The dialog shrinks to zero first; the choice is acted on only after the 0.3s
                    // animation finishes.
                    Action scale = Actions.scaleTo(0.0f, 0.0f, 0.3f, Interpolation.pow2In);

                    Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            // Any button not named "yes" counts as a cancel, including the X and
                            // "no" buttons.
                            if (bt.getName().equals("yes")) {

                                GSound.playSound("u_btn_click.ogg");
                                GStage.removeActor(GLayer.top, titleGroup);
                                GStage.removeActor(GLayer.top, mengban);

                                // The flags are stored so the payment result can decide how play
                                // resumes.
                                isFailLibao = isFail;
                                isRushLibao = isRush;
                                isReStartLibao = isReStart;
                                if (isChaoZhi(payID)) {
                                    GMessage.send(35);
                                } else {
                                    GMessage.send(payID);
                                }

                            } else {
                                GSound.playSound("u_cancel.ogg");
                                GStage.removeActor(GLayer.top, titleGroup);
                                GStage.removeActor(GLayer.top, mengban);

                                // On cancel after a failure, failpar's pending actions are
                                // replaced so the failure countdown starts again.
                                if (isFail) {
                                    System.out.println("自动读条");
                                    failpar.clearActions();
                                    failpar.addAction(failparAction());
                                }

                                // A rush cancel goes back to the countdown; a restart cancel goes
                                // to the failure screen. Rush takes precedence if both are set.
                                if (isRush) {
                                    daojishi();
                                } else if (isReStart) {
                                    changeFail();
                                }
                            }

                            return true;
                        }
                    });

                    Action action = Actions.sequence(scale, action4);

                    titleGroup.addAction(action);
                }
            }
        });
    }

    /**
     * Free tutorial for the rush item; the game stays paused until "yes" is tapped.
     */
    private void teachRush() {
        MyRank.setPause(true);

        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);
        GStage.addToLayer(GLayer.top, mengban);

        final Group titleGroup = new Group();
        MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("011"), 424, 240, 4);
        final String buyString1 = "快捷冲刺可以使奥特曼立即冲刺，\n通关、刷分、PK必备神器！~~";
        final String buyString2 = "每次花费10  使用（本次教学免费）";
        MyImage title = new MyImage(MyMainMenu.publicAtlas.findRegion("004"), 424, 82, 4);
        MyImage zuan = new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 368, 268, 4);
        Label buyLabel = new Label(buyString1,
                new Label.LabelStyle(MyMainMenu.buyFont, new Color(1f, 1f, 1f, 1f)));
        Label buyLabel2 = new Label(buyString2,
                new Label.LabelStyle(MyMainMenu.buyFont, new Color(1f, 1f, 1f, 1f)));

        buyLabel.setPosition(292, 168);
        // The second line is placed from the first label's width, so it lines up with that text.
        buyLabel2.setPosition(424 - buyLabel.getWidth() / 2 - 13, 260);


        MyImage girl = new MyImage(MyMainMenu.publicAtlas.findRegion("037"), 710, 280, 4);
        MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("001"),
                MyMainMenu.anniuAtlas.findRegion("001"), 356, 366, "yes", 0);

        yes.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GStage.removeActor(GLayer.top, titleGroup);
                GStage.removeActor(GLayer.top, mengban);
                // Uses the rush directly, without charging, as the tutorial text promises.
                eatItem_rush(4);
                // Unpaused only after the overlay is removed and the rush has started.
                MyRank.setPause(false);
            }
        });

        titleGroup.addActor(base);
        titleGroup.addActor(buyLabel);
        titleGroup.addActor(buyLabel2);
        // The particle is created inside titleGroup, so it is removed with the dialog.
        chongcianniu.create(228, 178, titleGroup);

        titleGroup.addActor(title);
        titleGroup.addActor(yes);
        titleGroup.addActor(zuan);
        titleGroup.addActor(girl);

        GStage.addToLayer(GLayer.top, titleGroup);
    }

    private void initPause() {
        if (GMain.payInter.isAD()) {
            GMain.payInter.showAd(-1, null);
        }

        if (GMain.payInter.isAD() && MyGift.isCaseA == 0) {
            GMain.payInter.showBanner(0);// 调用sdk接口弹出广告
        }

        if (MySwitch.isPauseGame) {
            GMain.payInter.pause();
        }

        // Set before the overlay is built; only "goAgain" clears it again.
        isPausePage = true;
        if (GMain.payInter.getDial() == 0) {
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
                }
            });
        }
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(new Color(0, 0, 0, 0.5f));
        GStage.addToLayer(GLayer.top, mengban);

        pauseGroup = new Group();

        battleField = GAssetsManager.getTextureAtlas("battlefield.pack");

        MyImage pauseBase = new MyImage(battleField.findRegion("117"), 424, 240, 4);
        MyImage pauseBase1 = new MyImage(battleField.findRegion("116"), 424, 114, 4);
        MyImgButton goAgain = new MyImgButton(battleField.findRegion("114"),
                battleField.findRegion("114"), 299, 236, "goAgain", 0);
        MyImgButton buyLibao = new MyImgButton(battleField.findRegion("115"),
                battleField.findRegion("115"), 294, 142, "buyLibao", 0);
        MyImgButton goMenu = new MyImgButton(battleField.findRegion("113"),
                battleField.findRegion("113"), 299, 295, "goMenu", 0);


        pauseGroup.addActor(pauseBase);

        pauseGroup.addActor(pauseBase1);

        pauseGroup.addActor(goAgain);
        if (!MySwitch.isMovePauseGift) {
            pauseGroup.addActor(buyLibao);
        }


        GEffectGroup particleGroup = new GEffectGroup();
        // The particle is centered on buyLibao and created even when the button is hidden;
        // "goAgain" frees it.
        final GParticleSprite libao = liBao_GouMaiFuHuo.create(buyLibao.getX() + buyLibao.getWidth() / 2, buyLibao.getY() + buyLibao.getHeight() / 2, particleGroup);


        pauseGroup.addActor(goMenu);
        GStage.addToLayer(GLayer.top, pauseGroup);
        // Matches the condition on buyLibao, so the particle shows only when the button does.
        if (!MySwitch.isMovePauseGift) {
            GStage.addToLayer(GLayer.top, particleGroup);
        }

        // Without an SDK, both the gift button and its particle are hidden.
        if (GMain.isNosdk) {
            buyLibao.setVisible(false);
            libao.setVisible(false);
        }

        pauseGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The click sound plays on any press, even one that is not on a button.
                GSound.playSound("u_buttom.ogg");
                Actor actor = event.getTarget();
                if (actor instanceof MyImgButton) {
                    return true;
                } else {
                    return false;
                }

            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (event.getPointer() == 0) {
                    super.touchUp(event, x, y, pointer, button);

                    Actor actor = event.getTarget();
                    // Button names are compared with equals, so every button in pauseGroup must be
                    // given a name or this throws.
                    if (actor.getName().equals("goAgain")) {
                        libao.free();
                        GStage.removeActor(GLayer.top, pauseGroup);

                        GStage.removeActor(GLayer.top, mengban);
                        System.err.println("clearBanner");
                        // The banner stays up when iskbz1() is true.
                        if (GMain.payInter.isAD() && !GMain.payInter.iskbz1()) {
                            GMain.payInter.clearBanner();
                        }

                        // The countdown restarts play rather than resuming at once.
                        daojishi();

                        if (MySwitch.isJINLI) {
                            GMain.payInter.FriendsRank();
                        }

                        if (MySwitch.xiaomihengfuguanggao) {
                            GMain.payInter.FriendsRank();
                        }
                        isPausePage = false;
                    }
                    if (actor.getName().equals("buyLibao")) {
                        System.err.println("buyLibao.addListener~~~");
                        addLibao(true, false, false, false, false);
                    }
                    if (actor.getName().equals("goMenu")) {
                        ifGoMenu();
                    }
                    // No button named "kefu" is added in initPause.
                    if (actor.getName().equals("kefu")) {
                        kefu();
                    }

                }
            }
        });
    }

    /**
     * Always returns false; it only logs the daily payment total.
     */
    public boolean pass50() {
        System.out.println("充钱数：" + MyData.gameData.getDayPay());
        return false;
    }

    /**
     * Shows the "return to menu?" dialog on the top layer. Confirming resets the level state and
     * switches to the menu screen, and any other button closes the dialog.
     */
    private void ifGoMenu() {
        final GGroupEx ifGo = new GGroupEx();
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);
        MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("1"), 424, 240, 4);
        MyImage base1 = new MyImage(MyMainMenu.publicAtlas.findRegion("1b"), 374, 205, 4);
        MyImgButton noButton = new MyImgButton
                (MyMainMenu.anniuAtlas.findRegion("2"),
                        MyMainMenu.anniuAtlas.findRegion("2"), 276, 263, "no", 0);
        MyImgButton yesButton = new MyImgButton
                (MyMainMenu.anniuAtlas.findRegion("3"),
                        MyMainMenu.anniuAtlas.findRegion("3"), 472, 263, "yes", 0);

        ifGo.addActor(mengban);
        ifGo.addActor(base);
        ifGo.addActor(base1);
        ifGo.addActor(noButton);
        ifGo.addActor(yesButton);

        GStage.addToLayer(GLayer.top, ifGo);

        // touchDown returns true only when a MyImgButton was hit, so touchUp is delivered only for
        // the buttons and never for taps on the backdrop.
        ifGo.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                return actor instanceof MyImgButton;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer is handled, so a second finger cannot confirm the dialog.
                if (event.getPointer() == 0) {
                    Actor bt = event.getTarget();
                    if (bt.getName().equals("yes")) {
                        System.err.println("clearBanner");
                        if (GMain.payInter.isAD()) {
                            GMain.payInter.clearBanner();
                        }

                        if (MyGift.isCaseA != 0) MyMainMenu.on = true;
                        isRankOver = false;
                        MyMainMenu.rankId = 0;
                        isPause = false;
                        setPause(false);

                        // Quest progress is not updated on quitting when the current main quest is
                        // of type 23.
                        if (MyData.MainQuestData.get(MyData.gameData.getMainQusetId())
                                .getType() != 23) {
                            mainQuestTypeRank(MyData.gameData.getMainQusetId());

                        }
                        if (MyMainMenu.isBossEedless || MyMainMenu.isChaseHongbao) {
                            MyData.gameData.setBossHongbaoNum(MyData.gameData.getBossHongbaoNum() +
                                    bossHongbaoNum);
                        }

                        MyMainMenu.modelType = 0;

                        clearOpenWish(true);

                        // setScreen runs before isPausePage is cleared, so the new screen can
                        // still see that the pause page was open.
                        setScreen(GMain.loadMenu);
                        MyRank.isPausePage = false;

                    } else {
                        GStage.removeActor(GLayer.top, ifGo);
                    }
                }
            }
        });
    }

    /**
     * Three-second countdown before play resumes. The game is paused first, and the final step
     * restores the level status, unpauses and tears down every piece added here.
     */
    private void daojishi() {
        System.err.println("daojishi~~~");
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(new Color(0f, 0f, 0f, 0.5f));
        // The dimming rectangle goes on the top layer, and the last step removes it by clearing
        // that whole layer. Anything else on the top layer is removed with it.
        GStage.addToLayer(GLayer.top, mengban);

        Group group1=new Group();
        GStage.addToLayer(GLayer.most,group1);

        final GEffectGroup group=new GEffectGroup();
        GStage.addToLayer(GLayer.most, group);
       if (countdown == null)
            countdown = new GParticleSystem("countdown.p", "particle.pack", 1, 1);
        final GParticleSprite f1 = countdown.create(424, 240, group1);
        if (countdown1 == null)
            countdown1 = new GParticleSystem("countdown1.p", "particle.pack", 1, 1);
        final GParticleSprite f2 = countdown1.create(424, 240, group);
        Action start = Actions.run(new Runnable() {
            @Override
            public void run() {
                setPause(true);
            }
        });
        // The countdown effects are given three seconds to play before the level resumes.
        Action delay = Actions.delay(3);
        Action go = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                setRankStatus(1);
                setPause(false);
                isPause = false;
                GStage.removeActor(GLayer.most, group1);
                group1.remove();
                group1.clear();
                GStage.clearLayer(GLayer.top);
                f1.free();
                f2.free();
                GStage.removeActor(GLayer.most, group);
                group.remove();
                group.clear();
                // Returning true ends the action, so this cleanup runs once.
                return true;
            }
        });
        // The sequence is attached to the effect group, and that group is removed in the last
        // step.
        Action action = Actions.sequence(start, delay, go);
        group.addAction(action);
        if (loadT != null)
            loadT = null;
    }
    /**
     * Special-offer pack dialog. The parameters are copied into the purchase flags only when the
     * player buys or, during a restart, moves on to the give-up prompt. A plain close resumes
     * whichever flow opened the dialog.
     */
    private void addTeHuiLibao(final boolean isPause,final boolean isFail,final boolean isRush,final boolean isReStart) {
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);
        GStage.addToLayer(GLayer.most, mengban);

        final Group libao1=new Group();
        MyImage base1 = new MyImage(MyMainMenu.publicAtlas.findRegion("thlb1"), 458, 198, 4);
        String yes_name="045";
        if (MySwitch.isDXSDK)
             yes_name="050";
        MyImgButton yes=new MyImgButton
                (MyMainMenu.anniuAtlas.findRegion(yes_name),
                        MyMainMenu.anniuAtlas.findRegion(yes_name), 329, 302, "yes", 0);
        MyImgButton no=new MyImgButton
                (MyMainMenu.publicAtlas.findRegion("close"),
                        MyMainMenu.publicAtlas.findRegion("close"), 711, 63, "no", 0);

        libao1.addActor(base1);
        libao1.addActor(yes);
        // The highlight particle is centred on the buy button. The close button is added after it
        // so that it is drawn above the effect.
        lijigoumai = MyMainMenu.particle_ui_lijigoumai.create
                (yes.getX() + yes.getWidth() / 2, yes.getY() + yes.getHeight() / 2, libao1);

        libao1.addActor(no);
        GStage.addToLayer(GLayer.most, libao1);
        // The dialog grows from scale 0 around the centre of the 848x480 screen.
        libao1.setOrigin(424,240);
        libao1.setScale(0,0);
        Action scale=Actions.scaleTo(1, 1,0.3f, Interpolation.pow3Out);
        libao1.addAction(scale);

        yes.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GStage.removeActor(GLayer.most, libao1);
                GStage.removeActor(GLayer.most, mengban);
                 isFailLibao=isFail;
                 isRushLibao=isRush;
                 isReStartLibao=isReStart;
                // The purchase result comes back later through buyLibaoSuccess or buyLiBaoFail,
                // which read the flags set just above.
                GMessage.send(21);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
        });

        no.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // In the restart flow, closing leads to the give-up confirmation instead of
                // resuming.
                if(isReStart){
                    GStage.removeActor(GLayer.most, libao1);
                    GStage.removeActor(GLayer.most, mengban);
                    isFailLibao=isFail;
                    isRushLibao=isRush;
                    isReStartLibao=isReStart;
                    ifGiveUp();
                }else {
                    // The dialog first shrinks out, and only then is it removed and the countdown
                    // or fail animation resumed.
                    Action scale = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow3Out);
                    Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            GStage.removeActor(GLayer.most, libao1);
                            GStage.removeActor(GLayer.most, mengban);
                            if (isRush) {
                                daojishi();
                            }
                            if (isFail) {
                                failpar.clearActions();
                                failpar.addAction(failparAction());
                            }
                            return true;
                        }
                    });
                    Action action = Actions.sequence(scale, remove);
                    libao1.addAction(action);
                }
            }
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
        });

    }

    /**
     * Give-up confirmation. Yes goes to the fail result, and No reopens the purchase flow by
     * sending message 21.
     */
    private void ifGiveUp() {
        final Group giveUp = new Group();
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);
        MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("1"), 424, 240, 4);
        MyImage base1 = new MyImage(MyMainMenu.publicAtlas.findRegion("giveup"), 374, 205, 4);
        MyImgButton noButton = new MyImgButton
                (MyMainMenu.anniuAtlas.findRegion("052"),
                        MyMainMenu.anniuAtlas.findRegion("052"), 276, 263, "no", 0);
        MyImgButton yesButton = new MyImgButton
                (MyMainMenu.anniuAtlas.findRegion("051"),
                        MyMainMenu.anniuAtlas.findRegion("051"), 472, 263, "yes", 0);

        giveUp.addActor(mengban);
        giveUp.addActor(base);
        giveUp.addActor(base1);
        giveUp.addActor(noButton);
        giveUp.addActor(yesButton);

        GStage.addToLayer(GLayer.most, giveUp);

        yesButton.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

               changeFail();

                GStage.removeActor(GLayer.most, giveUp);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
        });

        noButton.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GStage.removeActor(GLayer.most, giveUp);
                GMessage.send(21);
                System.out.println("PP_TeHuiLibaoRANK");
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
        });

    }

    /**
     * Chooses which pack to offer. Outside the pause page it always defers to addLibao2. On the
     * pause page it offers the three-gift pack when both the global check and isThreeGift allow
     * it, and the value pack otherwise.
     */
    private void addLibao(boolean isPause,boolean isFail,boolean isRush,boolean isReStart,boolean isThreeGift) {
        if (!isPausePage){
            System.err.println("buyLibao.addListener+addLibao2~~~");
            addLibao2(isPause,isFail,isRush,isReStart);
        }
        else if (MyGift.isThreeGift()&&isThreeGift) {
            System.err.println("buyLibao.addListener+getGift()~~~");
            MyGift.ad=false;
            MyGift g=new MyGift(MyGift.getGift(), GLayer.most, null) {
                @Override
                public void buttonYes() {
                    isFailLibao=isFail;
                    isRushLibao=isRush;
                    isReStartLibao=isReStart;
                    MyGift.sendGift();
                }

                @Override
                public void buttonNo() {
                    if (isFail){
                        failpar.clearActions();
                        failpar.addAction(failparAction());
                    }
                    if (isReStart){
                        changeFail();
                    }else if (isRush){
                        daojishi();
                    }
                }
            };
            g.setSendRemove(true);
        }else{
            System.err.println("buyLibao.addListener+gift.czlb~~~");
            MyGift g=new MyGift(MyGift.gift.czlb, GLayer.most, null) {
                @Override
                public void buttonYes() {
                    isFailLibao=isFail;
                    isRushLibao=isRush;
                    isReStartLibao=isReStart;

                    MySwitch.isRankChaozhi = true;
                    GMessage.send(9);
                }

                @Override
                public void buttonNo() {
                    if (isFail){
                        failpar.clearActions();
                        failpar.addAction(failparAction());
                    }
                    if (isReStart){
                        // Declining the value pack during a restart can chain into a second offer
                        // through addLibao2 with isFail forced to false. Otherwise it goes
                        // straight to the fail result.
                        if (!MySwitch.isDXSDK&&MyGift.autoAddGift()&&!MyRank.this.pass50()){
                            System.out.println("addLibao2");
                            MyRank.this.addLibao2(isPause,false,isRush,isReStart);
                        }else  changeFail();
                    }else  if (isRush){
                       daojishi();
                    }
                }
            };
            g.setSendRemove(true);
        }
    }
    /**
     * Applies a completed purchase, in priority order: fail revive, then rush, then restart.
     */
    public void buyLibaoSuccess(){
        if (isFailLibao){
            GStage.removeActor(GLayer.top, group_fail);
            if (libaop != null){
                libaop.free();
                libaop = null;
            }
            index = 0;
            // The revive cost is charged before reBirth is incremented: 20 for the first revive,
            // 40 for the second, and capped at 100 from the fifth on.
            MyData.gameData.setDiamond(MyData.gameData.getDiamond() -
                    Math.min(100, (reBirth + 1) * 20));
            reBirth++;
            reBegin();

            // Counters that reached 4 start over at 0 after a revive.
            if (roleRelay == 4) {
                roleRelay = 0;
            }
            if (deathFly == 4) {
                deathFly = 0;
            }
            MyMainMenu.saveMedalData(4, 1);
            eatItem_rush(4);

            setPause(false);
            setRankStatus(1);
        }else if (isRushLibao){
            setPause(false);
            eatItem_rush(7);
            setRankStatus(1);
        }else if (isReStartLibao){
            changeFail();
        }
    }

    /**
     * Handles a failed or cancelled purchase. When autoAddGift is on, a fail-context revive is
     * still granted if the player has enough diamonds.
     */
    public void buyLiBaoFail(){
        if (isRushLibao){
            daojishi();
        }
        if (!MyGift.autoAddGift()){
            if (isFailLibao||isReStartLibao){
                failpar.clearActions();
                failpar.addAction(failparAction());
            }
        }else {
            int diamond=Math.min(100, (reBirth + 1) * 20);
            // In endless mode the affordability check is one step cheaper. With reBirth at 0 it
            // requires 0 diamonds, but buyLibaoSuccess still deducts the normal cost.
            if (MyMainMenu.isEndless)
                diamond=Math.min(100, reBirth * 20);
            if (isFailLibao&&MyData.gameData.getDiamond()>=diamond)
                buyLibaoSuccess();
            if (isFailLibao||isReStartLibao){
                failpar.clearActions();
                failpar.addAction(failparAction());
            }
        }
    }

    /**
     * Pointing-hand hint at (f, g). It moves 10 units over 0.5s and snaps back in 0.1s, and a
     * repeat count of -1 makes this loop forever.
     */
    public Group handGroup(float f, float g){
        Group hand = new Group();
        MyImage shou = new MyImage(MyMainMenu.publicAtlas.findRegion("shou"), f, g, 0);
        Action moveByAction1 = Actions.moveBy(0f, 10f, 0.5f);
        Action moveByAction2 = Actions.moveBy(0f, -10f, 0.1f);
        shou.setRotation(180f);
        shou.addAction(Actions.repeat(-1,Actions.sequence(moveByAction1, moveByAction2)));
        hand.addActor(shou);
        return hand;
    }




    /**
     * Offers the three-gift pack or the hhlb pack. When the platform reports ads, the ad gift
     * replaces either one.
     */
    public void addLibao2(boolean isPause,final boolean isFail,final boolean isRush,final boolean isReStart){
        if (MyGift.isThreeGift()){
            if (GMain.payInter.isAD()) {
                gi = MyGift.gift.showad;
                System.err.println("gi = gift.showad---if~~~");
            }
            else  gi = MyGift.getGift();

            MyGift g=new MyGift(gi, GLayer.most, null) {
            @Override
            public void buttonYes() {
                isFailLibao=isFail;
                isRushLibao=isRush;
                isReStartLibao=isReStart;
                MyGift.sendGift();
            }

            @Override
            public void buttonNo() {
                if (isFail){
                    failpar.clearActions();
                    failpar.addAction(failparAction());
                }
                // Rush takes priority over restart when the offer is declined, which is the
                // reverse of the order in addLibao.
                if (isRush){
                    daojishi();
                }
                else if (isReStart){
                    changeFail();
                }
            }
        };
            g.setSendRemove(true);
    }else{
            if (GMain.payInter.isAD()) {
                gi = MyGift.gift.showad;
                System.err.println("gi = gift.showad---else~~~");
            }
            else
                gi = MyGift.gift.hhlb;

            MyGift g = new MyGift(gi, GLayer.most, null) {
            @Override
            public void buttonYes() {
                isFailLibao = isFail;
                isRushLibao = isRush;
                isReStartLibao = isReStart;
                GMessage.send(10);
            }

            @Override
            public void buttonNo() {
                if (isFail) {
                    failpar.clearActions();
                    failpar.addAction(failparAction());
                }
                if (isRush) {
                    daojishi();
                } else if (isReStart) {
                    changeFail();
                }
            }
        };
        g.setSendRemove(true);
    }
}
    /**
     * Animates the fail panel out over 0.3s, then removes it and shows either the form screen
     * (modelType 2) or the level-fail screen. group_fail must be non-null when this is called, and
     * it is set to null once the animation ends.
     */
    public void changeFail() {
        Action gSimpleAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                group_fail.remove();
                group_fail=null;
                if (MyMainMenu.modelType == 2)
                    initForm();
                else
                    initRankFail();
                return true;
            }
        });
        Action reviveImage_parallelAction = Actions .parallel(Actions.scaleTo(0,0,0.3f),
                Actions.alpha(0,0.3f),
                Actions.rotateTo(0,0.3f));
        Action delayAction = Actions.sequence(reviveImage_parallelAction, gSimpleAction);
        group_fail.addAction(delayAction);

    }
    /**
     * Same destination as changeFail, but without the exit animation and without touching
     * group_fail.
     */
    private void changeFail2(){
        if (MyMainMenu.modelType == 2)
            initForm();
        else
            initRankFail();
    }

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

    /**
     * 显示道具名称
     * @param type 0:许愿道具;1:拾取的道具;
     * @param s 拾取的道具
     * */
    public static void addItemTitle(int type,MyPoolSprite s){
        // Clearing drops the previous title's actors and running actions, so a quick second pickup
        // replaces the first instead of stacking.
        if(itemTitle != null){
            itemTitle.clear();//清楚原本的动画;
        }
        itemTitleBase = new MyImage(MyMainMenu.publicAtlas.findRegion("026"),640,230,0);
        switch (type){
            case 0:
                if(MyMainMenu.modelType == 1){
                    itemLabel = new Label(MyMainMenu.wishRank.getName(),new Label.LabelStyle(MyMainMenu.itemTitleFont,new Color(1,1,1,1)));
                    itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion(MyMainMenu.wishRank.getImgName()),676,240,4);
                    // The label sits just right of the icon, pulled back 33 px so it overlaps the
                    // icon's padding.
                    itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33,244);
                }else{
                    itemLabel = new Label(MyMainMenu.wishChall.getName(),new Label.LabelStyle(MyMainMenu.itemTitleFont,new Color(1,1,1,1)));
                    itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion(MyMainMenu.wishChall.getImgName()),676,240,4);
                    itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33,244);
                }
                break;
            case 1:
                // Only flags 10, 11 and 16 set a label and icon. For other flags, or names not
                // matched below, itemLabel and itemIcon keep whatever the previous call left, and
                // on the very first call they may be null when added.
                switch (s.getFlag()){
                    case 11:
                    case 10:
                    case 16:
                        if(s.getName().equals("item1") || s.getName().equals("flyitem1")){
                            itemLabel = new Label("飞行冲刺",new Label.LabelStyle(MyMainMenu.itemTitleFont,new Color(1,1,1,1)));
                            itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon02"),676,240,4);
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33,244);
                        }
                        if(s.getName().equals("item2") || s.getName().equals("flyitem2")){
                            itemLabel = new Label("飞行冲刺",new Label.LabelStyle(MyMainMenu.itemTitleFont,new Color(1,1,1,1)));
                            itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon14"),676,240,4);
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33,244);
                        }
                        if(s.getName().equals("item3") || s.getName().equals("flyitem3")){
                            itemLabel = new Label("金币磁石",new Label.LabelStyle(MyMainMenu.itemTitleFont,new Color(1,1,1,1)));
                            itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon15"),676,240,4);
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33,244);
                        }
                        if(s.getName().equals("item4") || s.getName().equals("flyitem4")){
                            itemLabel = new Label("浮梯",new Label.LabelStyle(MyMainMenu.itemTitleFont,new Color(1,1,1,1)));
                            itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon18"),676,240,4);
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33,244);
                        }
                        if(s.getName().equals("item5") || s.getName().equals("flyitem5")){
                            itemLabel = new Label("护盾",new Label.LabelStyle(MyMainMenu.itemTitleFont,new Color(1,1,1,1)));
                            itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon05"),676,240,4);
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33,244);
                        }
                        if(s.getName().equals("item6") || s.getName().equals("flyitem6")){
                            itemLabel = new Label("点石成金",new Label.LabelStyle(MyMainMenu.itemTitleFont,new Color(1,1,1,1)));
                            itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon16"),676,240,4);
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33,244);
                        }
                        if(s.getName().equals("item7") || s.getName().equals("flyitem7")){
                            itemLabel = new Label("巨大胶囊",new Label.LabelStyle(MyMainMenu.itemTitleFont,new Color(1,1,1,1)));
                            itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon17"),676,240,4);
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33,244);
                        }
                        // item8 and item9 have no fly variant, unlike item1 to item7.
                        if(s.getName().equals("item8")){
                            itemLabel = new Label("闪电球",new Label.LabelStyle(MyMainMenu.itemTitleFont,new Color(1,1,1,1)));
                            itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon20"),676,240,4);
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33,244);
                        }
                        if(s.getName().equals("item9")){
                            itemLabel = new Label("超级光线",new Label.LabelStyle(MyMainMenu.itemTitleFont,new Color(1,1,1,1)));
                            itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon19"),676,240,4);
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33,244);
                        }
                        break;
                    default:
                        break;
                }
                break;
        }
        itemTitle.addActor(itemTitleBase);
        itemTitle.addActor(itemLabel);
        itemTitle.addActor(itemIcon);
        itemTitle.setPosition(250,0);
        // Pickup titles slide in to x 65 and wish titles to x 0, then hold 1.5 s, slide back to
        // 250 and clear the layer.
        Action act1 = Actions.moveTo(type == 0 ? 0 : 65 ,0,0.2f);
        Action wait = Actions.delay(1.5f);
        Action act2 = Actions.moveTo(250,0,0.15f);
        Action act3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                itemTitle.clear();
                return true;
            }
        });
        Action all = Actions.sequence(act1,wait,act2,act3);
        itemTitle.addAction(all);
    }

    //除道具以外的加成;
    private  void addRoleAddition(){
        final MyImage roleAddition = new MyImage(mapObjectsAtlas.findRegion("roleAddition"),1070,135,2);
        GNumSprite addNumBer1 = new GNumSprite(mapObjectsAtlas.findRegion("coinPercentNum"),MyData.gameData.getCoinPercent() + "",".",-7,6);
        GNumSprite addNumBer2 = new GNumSprite(mapObjectsAtlas.findRegion("coinPercentNum"), MyData.gameData.getScorePercent() + "", ".", -7, 6);
        addNumBer1.setPosition(1052,185);
        addNumBer2.setPosition(1052,155);
        Action act1 = Actions.moveTo(840,135,0.3f, Interpolation.pow2Out);
        Action act2 = Actions.moveTo(812,185,0.3f,Interpolation.pow2Out);
        Action act3 = Actions.moveTo(812,155,0.3f,Interpolation.pow2Out);
        Action wait = Actions.delay(5);
        Action wait2 = Actions.delay(5);
        Action wait3 = Actions.delay(5);
        Action act4 = Actions.moveTo(1000,135,0.5f);
        Action act5 = Actions.moveTo(1052,185,0.5f);
        Action act6 = Actions.moveTo(1052,155,0.5f);
        Action act7 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                group_UI.removeActor(roleAddition);
                return true;
            }
        });
        Action act8 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                // addNumBer1 and addNumBer2 are not final; the anonymous classes capture them only
                // because they are effectively final, so they must not be reassigned.
                group_UI.removeActor(addNumBer1);
                return true;
            }
        });
        Action act9 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                group_UI.removeActor(addNumBer2);
                return true;
            }
        });
        Action all = Actions.sequence(act1,wait,act4,act7);
        Action all2 = Actions.sequence(act2,wait2,act5,act8);
        Action all3 = Actions.sequence(act3,wait3,act6,act9);
        roleAddition.addAction(all);
        addNumBer1.addAction(all2);
        addNumBer2.addAction(all3);
        group_UI.addActor(roleAddition);
        group_UI.addActor(addNumBer1);
        group_UI.addActor(addNumBer2);
    }

    private void runUI(){
        // Tutorial logic runs before the HUD updates each frame.
        if(MyMainMenu.isTeach){
            teach();
        }
        runHuaFeiKaBar();
        runEndLessFont();
        runbossHongbaoNum();
        if(MyMainMenu.modelType == 1){
            if(distancePar != null && roleHead != null && distanceLast != null){
                // The fill fraction is distance / (task length - 11), so the bar is full once
                // distance reaches length - 11; e.g. length 511 and distance 250 clip the region
                // to half its width. A task length of exactly 11 makes this divide by zero and
                // gives an infinite or NaN width.
                distancePar.setClipArea(mapObjectsAtlas.findRegion("39").getRegionX(),mapObjectsAtlas.findRegion("39").getRegionY() - mapObjectsAtlas.findRegion("39").getRegionHeight(),
                        (float) distance / (task.getLength() - 11) * mapObjectsAtlas.findRegion("39").getRegionWidth(),mapObjectsAtlas.findRegion("39").getRegionHeight());
                roleHead.setPosition(distancePar.getX() + (float) distance / (task.getLength() - 11) * mapObjectsAtlas.findRegion("39").getRegionWidth() - distancePar.getWidth() / 2,distancePar.getY());
                // Remaining distance uses the same length - 11 end point as the bar, clamped at 0
                // so it never shows a negative count once distance runs past the end.
                distanceLast.setNum(Math.max(0,task.getLength() - 11 - distance));
            }
            if(task.getType() != 12){
                // isAddYes1 latches after the first award, so the check mark, sound and particles
                // fire once per run even though runUI is called every frame.
                if(taskNumber.getNum() >= taskGoal && !isAddYes1){
                    // The banner height is added to the y position when a banner is shown, so the
                    // HUD icons stay clear of it.
                    final MyImage gouImage = new MyImage(mapObjectsAtlas.findRegion("118"),600,MySwitch.isHaveBanner ? MySwitch.isJinLiH + 13 : 13,0);
                    group_UI.addActor(gouImage);
                    gouImage.setOrigin(gouImage.getWidth() / 2,gouImage.getHeight() / 2);
                    gouImage.setScale(3);
                    Action act1 = Actions.scaleTo(1,1,0.5f,Interpolation.pow2Out);
                    Action act2 = Actions.rotateBy(360 * 10,0.5f,Interpolation.pow3Out);
                    Action act3 = Actions.parallel(act1, act2);
                    gouImage.addAction(act3);
                    isAddYes1 = true;
                    GSound.playSound("misstion.ogg");
                    UI_zhuahuobaoxiang.create(429,MySwitch.isHaveBanner ? MySwitch.isJinLiH + 36 : 36,group_particle1_stop);
                }
            }else{
                if(taskNumber.getNum() < taskGoal && !isAddYes1 && isRankOver){
                    final MyImage gouImage = new MyImage(mapObjectsAtlas.findRegion("118"),600,MySwitch.isHaveBanner ? MySwitch.isJinLiH + 13 : 13,0);
                    group_UI.addActor(gouImage);
                    gouImage.setOrigin(gouImage.getWidth() / 2,gouImage.getHeight() / 2);
                    gouImage.setScale(3);
                    Action act1 = Actions.scaleTo(1,1,0.5f,Interpolation.pow2Out);
                    Action act2 = Actions.rotateBy(360 * 10,0.5f,Interpolation.pow3Out);
                    Action act3 = Actions.parallel(act1, act2);
                    gouImage.addAction(act3);
                    isAddYes1 = true;
                    GSound.playSound("misstion.ogg");
                    UI_zhuahuobaoxiang.create(429,MySwitch.isHaveBanner ? MySwitch.isJinLiH + 36 : 36,group_particle1_stop);
                }
            }
            // Score goal award, latched by isAddYes2 so it fires only once, independently of the
            // task award.
            if(socreNumber.getNum() >= scoreGoal && !isAddYes2){
                final MyImage gouImage = new MyImage(mapObjectsAtlas.findRegion("118"),290,MySwitch.isHaveBanner ? MySwitch.isJinLiH + 13 : 13,0);
                group_UI.addActor(gouImage);
                gouImage.setOrigin(gouImage.getWidth() / 2,gouImage.getHeight() / 2);
                gouImage.setScale(3);
                Action act1 = Actions.scaleTo(1,1,0.5f,Interpolation.pow2Out);
                Action act2 = Actions.rotateBy(360 * 10,0.5f,Interpolation.pow3Out);
                Action act3 = Actions.parallel(act1, act2);
                gouImage.addAction(act3);
                isAddYes2 = true;
                GSound.playSound("misstion.ogg");
                UI_mubiaofenshu.create(88,MySwitch.isHaveBanner ? MySwitch.isJinLiH + 36 : 36,group_particle1_stop);
            }
            // Boss handling runs only on every fifth rank (rankId 5, 10, 15...) and stops once the
            // map is over.
            if(MyMainMenu.rankId % 5 == 0 && !isRankOver){
                if(!isBossBeKill){
                    // This reads boss before the null check below, so boss must already be set
                    // whenever the boss HP bar is live on a boss rank. The clip width is the HP
                    // fraction of the bar width, e.g. 30 of 120 HP shows a quarter.
                    bossHpBar.setClipArea(mapObjectsAtlas.findRegion("bosshp2").getRegionX(),
                            mapObjectsAtlas.findRegion("bosshp2").getRegionY() - mapObjectsAtlas.findRegion("bosshp2").getRegionHeight(),
                            (float) boss.getBossBlood() / boss.getBossMaxHP() * bossHpBar.getWidth(),
                            bossHpBar.getHeight());
                }
                // isBossBeKill is set inside this block, so the death sequence starts only once
                // even though the boss stays on the stage for the 0.4 s delay.
                if (boss != null && boss.getBossBlood() <= 0 && !isBossBeKill) {
                    final GShapeSprite mengban = new GShapeSprite();
                    mengban.createRectangle(true, 0, 0, 848, 480);
                    mengban.setColor(1, 0, 0, 1);
                    mengbanEx.addActor(mengban);
                    // slow and the reset of the GStage timers put the stage into a slow, red-flash
                    // state; the delayed action below undoes all of them together, so any new
                    // boss-death state must be reset there as well.
                    slow = true;//慢速;
                    GStage.bossDeathDelta = 0;
                    GStage.delayTime = 0;
                    Action act1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            mengban.setColor(1, 0, 0, 1);
                            return true;
                        }
                    });
                    Action act2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            mengban.setColor(1, 1, 1, 1);
                            return true;
                        }
                    });
                    Action wait = Actions.delay(0.05f);
                    Action wait2 = Actions.delay(0.05f);
                    Action all1 = Actions.sequence(act1, wait, act2, wait2);
                    // The overlay alternates red and white every 0.05 s, three times, giving a 0.3
                    // s flash.
                    mapbg.addAction(Actions.repeat(3, all1));
                    bossdeath.create(boss.getX(), boss.getY() - boss.getHeight(), group_particle1_stop);
                    clearBossKill();
                    isBossBeKill = true;
                    MyMainMenu.saveMedalData(2, 1);
                    taskNum = 1;
                    taskNumber.setNum(taskNum);
                    setRankStatus(3);
                    // Scroll speed is briefly set to 1.5 and then put back to tempRankScorllSpeed
                    // after 0.4 s, so tempRankScorllSpeed must hold the normal speed before the
                    // boss dies.
                    setScorllSpeed(1.5f, false, false);
                    Action act5 = Actions.delay(0.4f);
                    Action act6 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            setScorllSpeed(tempRankScorllSpeed, false, false);//编回来;
                            bossjisha.create(424, 240, group_particle1_stop);
                            bossjisha2.create(424, 240, group_UI);
                            GSound.playSound("boosKill.ogg");//播放击败音效;
                            // The boss is freed and removed from the sprite layer only after the
                            // 0.4 s delay, so death particles and the flash play while it is still
                            // on screen.
                            boss.free();
                            GStage.removeActor(GLayer.sprite, boss);//删除BOSS;
                            group_UI.removeActor(bossHpBar);
                            group_UI.removeActor(bossHpBase);
                            setRankStatus(1);
                            mengbanEx.removeActor(mengban);
                            mengban.remove();
                            mengban.clear();
                            slow = false;
                            GStage.bossDeathDelta = 0;
                            GStage.delayTime = 0;
                            return true;
                        }
                    });
                    Action all2 = Actions.sequence(act5, act6);
                    group_UI.addAction(all2);
                }
            }
        }
        if(MyMainMenu.modelType == 2){
            if(mapType == 1){
                if(power > 0 ){
                    // Percentage shown is power / 8 capped at 100, so 800 power reads 100%. While
                    // power is above 0 it drains by 4 each frame.
                    numberPer.setNum(Math.min(100,(int)(power / 8)));
                    power -= 4;
                    powerBar.setClipArea(mapObjectsAtlas.findRegion("070").getRegionX(),
                            mapObjectsAtlas.findRegion("070").getRegionY() - mapObjectsAtlas.findRegion("070").getRegionHeight(),
                            power / 7f / 100 * mapObjectsAtlas.findRegion("070").getRegionWidth(),
                            mapObjectsAtlas.findRegion("070").getRegionHeight());
                }
            }else{
                // Power is capped at 600 with fast sky launch and 800 otherwise, so with fast
                // launch the display tops out at 75%.
                if(power >= (MyData.gameData.isFastGoSky() ? 600 : 800)) {
                    power = MyData.gameData.isFastGoSky() ? 600 : 800;
                }
                numberPer.setNum(Math.min(100, (int) (power / 8)));
                powerBar.setClipArea(mapObjectsAtlas.findRegion("070").getRegionX(),
                        mapObjectsAtlas.findRegion("070").getRegionY() - mapObjectsAtlas.findRegion("070").getRegionHeight(),
                        power / 8f / 100 * mapObjectsAtlas.findRegion("070").getRegionWidth(),
                        mapObjectsAtlas.findRegion("070").getRegionHeight());
            }
        }
    }

    private void runHuaFeiKaBar(){
        if(MyMainMenu.isEndless){//如果是无尽模式;
            huaFeiKaBar.setClipArea(mapObjectsAtlas.findRegion("210").getRegionX(),mapObjectsAtlas.findRegion("210").getRegionY() - mapObjectsAtlas.findRegion("210").getRegionHeight(),
                    huaFeiKaNum / 100f * huaFeiKaBar.getWidth(),huaFeiKaBar.getHeight());
            huaFeiNum.setNum(Math.min(99,huaFeiKaNum));
        }
    }

	
	private void runbossHongbaoNum(){
		if(MyMainMenu.isBossEedless||MyMainMenu.isChaseHongbao){
			hongbaoNumber.setNum(bossHongbaoNum);
		}
	}
	//清除屏幕范围内标记为15、16的物体
	private static void clearBossKill(){
		// Layer 1 of the map holds only MyPoolSprite children; the cast fails if any other actor
		// type is added there.
		SnapshotArray<Actor> children1 = (SnapshotArray<Actor>) rankMap.getGroup(1).getChildren();
		
	    // i-- after free() assumes free() removes the sprite from this array, so the next child
	    // shifts into slot i and must be checked again. Without it every sprite right after a
	    // freed one is skipped.
	    for(int i=0;i<children1.size;i++){
	    	MyPoolSprite s = (MyPoolSprite) children1.get(i);
	    	float x1 =0; 
	    	float y1 =0;
	    	// Test rectangle is 1696 wide, twice the 848 screen width, so objects up to one screen
	    	// ahead of the view are cleared too.
	    	float w1 = 1696;
	    	float h1 = 480;
	    	
	    	// Map sprites use map-local x, so rankMap's scroll offset is added to get a screen x.
	    	// Only x scrolls; y needs no offset.
	    	float x2 =s.getX()+rankMap.getX()+s.getArea(0);
	    	float y2 =s.getY()+s.getArea(1);
	    	float w2 = s.getArea(2);
	    	float h2 = s.getArea(3);
	    	
	    	boolean isCollision = GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2);
			if(isCollision){
				switch(s.getFlag()){
					case 15:
					case 16:{
						s.free();
						i--;
					}break;
				}
			}
	    }
	    
	    // The size is read again on every pass because freeing a sprite shrinks the list. UI
	    // sprites are already in screen space, so no map offset is added.
	    for(int i=0;i<group_UI.getChildren().size;i++){
	    	Actor actor = group_UI.getChildren().get(i);
	    	if(actor instanceof MyPoolSprite){
		    	float x1 =0; 
		    	float y1 =0;
		    	float w1 = 1696;
		    	float h1 = 480;
		    	
		    	float x2 =((MyPoolSprite) actor).getX()+((MyPoolSprite) actor).getArea(0);
		    	float y2 =actor.getY()+((MyPoolSprite) actor).getArea(1);
		    	float w2 = ((MyPoolSprite) actor).getArea(2);
		    	float h2 = ((MyPoolSprite) actor).getArea(3);
		    	
		    	boolean isCollision = GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2);
				if(isCollision){
					switch(((MyPoolSprite) actor).getFlag()){
						case 15:
						case 16:{
							((MyPoolSprite) actor).free();
							i--;
						}break;
					}
				}
	    	}
	    }
	}
	
	//新手教学：按前进距离依次弹出提示
	private void teach() {
		// Each step fires once, guarded by its isAddTeachN flag, when runOverX first reaches its
		// threshold. Thresholds rise, so steps appear in order. Each pauses the game until the
		// shown actor is touched.
		if(runOverX==0&&!isAddTeach1){
			actorBg= new Actor();
			isAddTeach1=true;
			MyRank.setPause(true);
			GShapeSprite mengban=new GShapeSprite();
			mengban.createRectangle(true, 0,0,848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			
			// Step 1 needs a tap anywhere: actorBg covers the full 848x480 screen and eats the
			// touch.
			final  MyImage t1 = new  MyImage(teachAtlas.findRegion("01"), 424,240, 4);
			actorBg.setBounds(0,0,848, 480);
			group_UI.addActor(mengban);
			group_UI.addActor(t1);
			group_UI.addActor(actorBg);
			actorBg.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
                                         int pointer, int button) {
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
                                    int pointer, int button) {
					group_UI.removeActor(t1);
					group_UI.removeActor(mengban);
					
					MyRank.setPause(false);
					actorBg.clear();
				}
			});
		}
		if(runOverX>=1534&&!isAddTeach2){
			isAddTeach2=true;
			MyRank.setPause(true);
			GShapeSprite mengban=new GShapeSprite();
			mengban.createRectangle(true, 0,0,848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			final  MyImage t1 = new  MyImage(teachAtlas.findRegion("02"), 424, 240, 4);
			final  MyImage jiantou = new  MyImage(teachAtlas.findRegion("06"), 38, 200, 0);
			final  MyImage chan = new  MyImage(mapObjectsAtlas.findRegion("056"), 30, 370, 0);
			final Actor actor = new Actor();
			// The 110x110 touch area is placed over the hint image at (30,370), so only a tap on
			// that spot resumes the game.
			actor.setBounds(30, 370, 110, 110);
			
			group_UI.addActor(mengban);
			group_UI.addActor(t1);
			group_UI.addActor(jiantou);
			group_UI.addActor(chan);
			group_UI.addActor(actor);
			
			actor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
                                         int pointer, int button) {
                    group_UI.removeActor(t1);
					group_UI.removeActor(mengban);
					group_UI.removeActor(jiantou);
					group_UI.removeActor(chan);
					MyRank.setPause(false);
					// Setting squatPressedIndex to 1 on touch down and back to 0 on touch up acts
					// like holding the squat button for the length of the press.
					squatPressedIndex=1;
					group_UI.removeActor(actor);
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
                                    int pointer, int button) {
					squatPressedIndex = 0;
					actor.remove();
					actor.clear();
				}
			});
		}
		if(runOverX>=2565&&!isAddTeach3){
			isAddTeach3=true;
			MyRank.setPause(true);
			GShapeSprite mengban=new GShapeSprite();
			mengban.createRectangle(true, 0,0,848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			final  MyImage t1 = new  MyImage(teachAtlas.findRegion("03"), 424, 240, 4);
			final  MyImage jiantou = new  MyImage(teachAtlas.findRegion("06"), 705, 200, 0);
			final  MyImage chan = new  MyImage(mapObjectsAtlas.findRegion("054"), 705, 370, 0);
			
			
			final Actor actor = new Actor();
			actor.setBounds(705, 370, 110, 110);
			group_UI.addActor(mengban);
			group_UI.addActor(t1);
			group_UI.addActor(jiantou);
			group_UI.addActor(chan);
			group_UI.addActor(actor);
			
			actor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
                                         int pointer, int button) {
                    group_UI.removeActor(t1);
					group_UI.removeActor(mengban);
					group_UI.removeActor(jiantou);
					group_UI.removeActor(chan);
					MyRank.setPause(false);
					
					
					// The tap that closes the hint also triggers the jump, so the player does the
					// taught move at once.
					role.toJump();
					group_UI.removeActor(actor);
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
                                    int pointer, int button) {
                    actor.remove();
					actor.clear();
				}
			});
		}
		if(runOverX>=3773&&!isAddTeach4){
			isAddTeach4=true;
			MyRank.setPause(true);
			GShapeSprite mengban=new GShapeSprite();
			mengban.createRectangle(true, 0,0,848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			final  MyImage t1 = new  MyImage(teachAtlas.findRegion("03"), 424, 240, 4);
			final  MyImage jiantou = new  MyImage(teachAtlas.findRegion("06"), 705, 200, 0);
			final  MyImage chan = new  MyImage(mapObjectsAtlas.findRegion("054"), 705, 370, 0);
			
			
			final Actor actor = new Actor();
			actor.setBounds(705, 370, 110, 110);
			group_UI.addActor(mengban);
			group_UI.addActor(t1);
			group_UI.addActor(jiantou);
			group_UI.addActor(chan);
			group_UI.addActor(actor);
			
			actor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
                                         int pointer, int button) {
                    group_UI.removeActor(t1);
					group_UI.removeActor(mengban);
					group_UI.removeActor(jiantou);
					
					group_UI.removeActor(chan);
					MyRank.setPause(false);
					
					
					role.toJump();
					group_UI.removeActor(actor);
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
                                    int pointer, int button) {
                    actor.remove();
					actor.clear();
				}
			});
		}

		if(runOverX>=3900&&!isAddTeach5){
			isAddTeach5=true;
			MyRank.setPause(true);
			GShapeSprite mengban=new GShapeSprite();
			mengban.createRectangle(true, 0,0,848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			final  MyImage t1 = new  MyImage(teachAtlas.findRegion("04"), 424, 240, 4);
			final  MyImage jiantou1 = new  MyImage(teachAtlas.findRegion("06"), 705, 200, 0);
			final  MyImage jiantou2 = new  MyImage(teachAtlas.findRegion("06"), 38, 200, 0);
			final  MyImage chan = new  MyImage(mapObjectsAtlas.findRegion("054"), 705, 370, 0);
			Action move1 = Actions.moveBy(0, 5,0.3f);
			Action move2 = Actions.moveBy(0, -5,0.1f);
			Action move3 = Actions.moveBy(0, 5,0.3f);
			Action move4 = Actions.moveBy(0, -5,0.1f);
			jiantou1.addAction(Actions.repeat(-1,(Actions.sequence(move1, move2))));
			jiantou2.addAction(Actions.repeat(-1,(Actions.sequence(move3, move4))));
			final Actor actor = new Actor();
			actor.setBounds(705, 370, 110, 110);
			group_UI.addActor(mengban);
			group_UI.addActor(t1);
			group_UI.addActor(jiantou1);
			group_UI.addActor(chan);
			group_UI.addActor(actor);
			
			actor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
                                         int pointer, int button) {
                    group_UI.removeActor(t1);
					group_UI.removeActor(mengban);
					// The second arrow, at the left, shows only after the first tap, pointing the
					// player to the other button next.
					group_UI.addActor(jiantou2);
					
					group_UI.removeActor(chan);
					MyRank.setPause(false);
					
					
					role.toJump();
					group_UI.removeActor(actor);
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
                                    int pointer, int button) {
                    // actorBg is created only in step 1, so this relies on step 1 having run
                    // first; otherwise actorBg is null here.
                    actorBg.remove();
					actorBg.clear();
					actor.remove();
					actor.clear();
				}
			});
			// The finish flag is placed at map x 9400, just past the 9200 threshold of the last
			// step, so it comes into view as the final popup shows.
			MyPoolSprite flag = MyPoolSprite.getInstance("mapObjects", "flag", 9400, 416, null, 100);
			rankMap.getGroup(1).addActor(flag);
		}
		if(runOverX>=9200&&!isAddTeach6){
			System.err.println("结束教学");
			isAddTeach6=true;
			MyRank.setPause(true);
			GShapeSprite mengban=new GShapeSprite();
			mengban.createRectangle(true, 0,0,848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			final  MyImage t1 = new  MyImage(teachAtlas.findRegion("3"), 424, 190, 4);
			final MyImgButton actor1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("048"), MyMainMenu.anniuAtlas.findRegion("048"), 130, 400,
					"actor1", 0, false);
			final MyImgButton actor2 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("047"), MyMainMenu.anniuAtlas.findRegion("047"), 512, 400,
					"actor2", 0, false);
			group_UI.addActor(mengban);
			particle_petbj.create(424, 190, group_UI);
			group_UI.addActor(t1);
			group_UI.addActor(actor1);
			group_UI.addActor(actor2);
			GEffectGroup group = new GEffectGroup();
			// The particle group goes on the topmost layer so the effects draw above the mask and
			// the buttons in group_UI.
			GStage.addToLayer(GLayer.most, group);
			MyMainMenu.particle_ui_xinshou1.create(674, 290, group);
			MyMainMenu.particle_ui_xinshou1.create(174, 190, group);
			actor1.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
                                         int pointer, int button) {
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
                                    int pointer, int button) {
					MyRank.setPause(false);
					// Clearing all layers before setting GMain.rank again restarts the level with
					// the rank status set to 1.
					GStage.clearAllLayers();
					setRankStatus(1);
					setScreen(GMain.rank);
				}
			});
			actor2.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
                                         int pointer, int button) {
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
                                    int pointer, int button) {
					MyRank.setPause(false);
					MyMainMenu.isTeach = false;
					// modelType becomes 1 only if slot 0 of the unlock array was still locked. The
					// slot is unlocked a few lines below, so this check must stay before that
					// write.
					if(MyData.gameData.getUnlock()[0]==0){
						MyMainMenu.modelType = 1;
					}else{
						MyMainMenu.modelType = 0;
					}
					
					MyData.gameData.setPlayCg(true);
					isTeachRankOver = true;
					MyData.gameData.getUnlock()[0] = 1;
					MyMainMenu.saveMedalData(0, 0);
					MyData.gameData.setTeach(true);
					System.err.println("PassRankGroup.isLuck---"+PassRankGroup.isLuck);
					setScreen(GMain.loadMenu);
				}
			});
		}
	}
	
	//地球与太空地图之间的切换
	private void runChangeMap(){
		// Map switching is off while a wish rush is active and in modelType 1.
		if(!isWishRush&&MyMainMenu.modelType!=1){
				//进入地图快一点MyData.gameData.isFastGoSky()是true
			if(power>=(MyData.gameData.isFastGoSky()?600:800)&&mapType==0||mapType==1&&group_move.getX()<=-11000){
				// The go latch makes the trigger fire only once per switch. It is set back to true
				// after the fly-end sequence, 40 frames later.
				if(go){
					canEnterOtherMap=true;
				}
				go=false;
			}
			if(canEnterOtherMap){
				// The rush and space effects start only if no rush item is active; when one is
				// active its own effect is already running.
				if(itemTime_rush<=0){
					clearScreen(true,false);
			 		role.toFly();
			 		if(rush!=null){
			 			rush.free();
						rush=null;
			 		}
			 		if(space!=null){
			 			space.free();
			 			space=null;
			 		}
			 		rush=particle_rush.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2, group_particle1_Role);
			 		if(itemTime_big>0){
			    		space=particle_space.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1],group_particle1_Role);
			    	}else{
			    		space=particle_space.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2,group_particle1_Role);
			    	}
					GSound.playSound("r_screen_clear.ogg");
				}
		 		// The flash sets canChangeMap once it reaches peak brightness, so the actual map
		 		// swap below happens behind a white screen.
		 		clsEffects(false);
		 		canEnterOtherMap=false;
		 	}
			if(canChangeMap){
				if(mapType==0){
					initSpaceMap();
			 		// Entering space caps the scroll speed at SPACESPEED (10). tempRankScorllSpeed
			 		// is used to restore the speed when returning to earth.
			 		setScorllSpeed(Math.min(curScorllSpeed, SPACESPEED),false,false);
			 		if(MyData.gameData.isTakeMount()&&MyData.gameData.getMountSelectId()==2){
			 			eatItem_big(1, false);
			 		}
				}else if(mapType==1){
					itemTime_big=0;
			 		if(shield!=null){
			 			shield.free();
						shield=particle_shield.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2,group_particle1_Role);
			 		}
			 		changeMap(MAPNAME);
			 		changeBG(tempBgIndex);
			 		setScorllSpeed(tempRankScorllSpeed,false,false);
			 	}
				// A rush with 0.01 to 1 s left is stretched to 1 s so it does not end during the
				// switch.
				if(itemTime_rush<=1&&itemTime_rush>0.01f){
					itemTime_rush=1;
				}
				flyEnd=true;
				canChangeMap=false;
			}
			if(flyEnd){
				// indexChange counts frames after the swap. The screen is cleared for frames 1 to
				// 10, the space banner shows at 30 in space, and at 40 flying ends and the latch
				// resets.
				indexChange++;
				if(indexChange==30&&mapType==1){
					if(space1!=null){
						space1.free();
					}
					space1=particle_space1.create(424,240,group_UI);
					GSound.playSound("r_fevertime.ogg");
				
				}
		 		if(indexChange==40){
		 			if(itemTime_rush<=0){
		 				if(rush!=null){
		 					rush.free();
							rush=null;
		 				}
		 				role.flyEnd();
		 				if(mapType==1){
		 					switch(roleIdPlay){
		 						case 0:
		 							if(Math.random()>0.5){
					    				GSound.playSound("m3.ogg");
					    				soundFistPlay(0);
					    			}else{
					    				GSound.playSound("m5.ogg");
					    				soundFistPlay(1);
					    			}
		 							break;
		 						case 1:
		 							GSound.playSound("s12.ogg");
		 							soundFistPlay(5);
		 							break;
		 						case 2:
		 							if(Math.random()>0.5){
		 								GSound.playSound("b15.ogg");
		 								soundFistPlay(6);
		 							}else{
		 								GSound.playSound("b16.ogg");
		 								soundFistPlay(7);
		 							}
		 							break;
		 					}
		 				}
		 			}
		 			go=true;
					indexChange = 0;
					flyEnd=false;
		 		}
		 		if(indexChange<=10){
		 			clearScreen(true,false);
		 		}
		 	}
		}
	}
	
	//切换地图时的闪屏效果，闪到最亮时允许切换地图
	private void clsEffects(boolean isSpaceRward){
		final MyImage gs = new MyImage(mapObjectsAtlas.findRegion("clear"), 0, 0, 4);
		gs.setScale(21);
		final Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				// This runs on every step; adding an actor that is already on the layer only moves
				// it to the front.
				GStage.addToLayer(GLayer.ui,gs);
				// alpha is an instance field shared by every flash call. It starts at 0.5 and
				// after 10 steps up and 10 down it settles near 0.5 again, so overlapping flashes
				// would disturb each other.
				if(alpha>=1){
					alpha=1;
				}
				gs.setColor(1, 1, 1, alpha);
				alpha+=0.1;
				
				return true;
			}
		});
		final Action delay1 = Actions.delay(0.05f);
		Action changAlphaUp =Actions.repeat(10,(Actions.sequence(action1,delay1)));
		
		
		final Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				gs.setColor(1, 1, 1, alpha);
				alpha-=0.1;
				return true;
			}
		});
		final Action delay2 = Actions.delay(0.05f);
		Action changAlphaDown =Actions.repeat(10,(Actions.sequence(action2,delay2)));
		Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				canChangeMap=true;
				return true;
			}
		});
		Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				GStage.removeActor(GLayer.ui,gs);
				gs.remove();
				gs.clear();
				return true;
			}
		});
		
		// Order matters: the map switch is allowed only after the 10 fade-in steps (about 0.5 s)
		// have run, and the overlay is removed after the fade-out.
		Action action =Actions.sequence(changAlphaUp,action3,changAlphaDown,action4);
		group_UI.addAction(action);
	}

    private void initPet() {
        if (MyData.gameData.isTakePet() && !MyMainMenu.isTeach) {
            GAnimationManager.load(MyData.petData.get(MyData.gameData.getPetSelectId()).getName());
            pet = new MyPetSprite(MyData.petData.get(MyData.gameData.getPetSelectId()).getName(), "move", (byte) 2, true);
            pet.setPosition(180, 333);
            GStage.addToLayer(GLayer.sprite, pet);
        }
    }

    private void initRole (boolean isSelectId) {
        //人物随机（0-4），排除当前人物id
        int roleId;
        if (isRoleSkillBegin == 1) {
            roleId = roleIdPlay;
            System.out.println("dddddddhyiruj");
        } else if (isSelectId) {
            roleId = MyData.gameData.getRoleSelectId();
            System.out.println(MyData.gameData.getRoleSelectId() + "============MyData.gameData.getRoleSelectId()");
        } else if (roleRelay == 3) {
            roleId = tempRoleRalyId;
            System.out.println("22222222222");
        } else {
            // Retries until the random id differs from the selected role. If the selected id is
            // outside 0 to 4, the first draw is accepted.
            do {
                roleId = GTools.getRandom(0, 4);// 0 1 2 3 4
            } while (roleId == MyData.gameData.getRoleSelectId());

            tempRoleRalyId = roleId;
            System.out.println("d23333333333333333");
        }
        if (AdSHiyong.shiyongRoleID != -1) {
            roleId = AdSHiyong.shiyongRoleID;
        }
        // Kept static so a later call with the role skill active reuses this id.
        roleIdPlay = roleId;

        // In model type 2, the rocket skill background is rebuilt for each role and shown only for
        // role 3.
        if (MyMainMenu.modelType == 2) {
            if (fastGoSkyBase != null) {
                group_UI.removeActor(fastGoSkyBase);
                fastGoSkyBase.remove();
                fastGoSkyBase.clear();
            }

            if (roleId == 3) {
                fastGoSkyBase = new MyImage(mapObjectsAtlas.findRegion("200"), 496, 400, 0);
                group_UI.addActor(fastGoSkyBase);
            }
        }

        // The old skill widgets are removed first because initRole can run again during a rank.
        // Without this, the widgets would stack up in group_UI.
        if (roleSkillBase != null) {
            group_UI.removeActor(roleSkillBase);
            roleSkillBase.remove();
            roleSkillBase.clear();
            roleSkillBase = null;
        }

        if (spaceBigTimeNum != null) {
            group_UI.removeActor(spaceBigTimeNum);
            spaceBigTimeNum.remove();
            spaceBigTimeNum.clear();
            spaceBigTimeNum = null;
        }

        if (roleSkillBase1 != null) {
            group_UI.removeActor(roleSkillBase1);
            roleSkillBase1.remove();
            roleSkillBase1.clear();
            roleSkillBase1 = null;
        }

        if (spaceClearTimeNum != null) {
            group_UI.removeActor(spaceClearTimeNum);
            spaceClearTimeNum.remove();
            spaceClearTimeNum.clear();
            spaceClearTimeNum = null;
        }

        if (MyData.gameData.isTimeSpaceBig()) {
            roleSkillBase = new MyImage(mapObjectsAtlas.findRegion("201"), 10, 110, 0);
            spaceBigTimeNum = new MyNumber(mapObjectsAtlas.findRegion("34"), 47, 110 + 33, 4, 0, (int) spaceBigTime, 10);

            group_UI.addActor(roleSkillBase);
            group_UI.addActor(spaceBigTimeNum);
        }

        if (MyData.gameData.isTakeMount() && MyData.gameData.getMountSelectId() == 3) {
            roleSkillBase1 = new MyImage(mapObjectsAtlas.findRegion("202"), 10, 110, 0);
            spaceClearTimeNum = new MyNumber(mapObjectsAtlas.findRegion("34"), 47, 110 + 33, 4, 0, (int) spaceClearTime, 10);

            group_UI.addActor(roleSkillBase1);
            group_UI.addActor(spaceClearTimeNum);
        }

        // Role 4 shifts the clear-time widget to x 100; other roles use x 10.
        if (roleSkillBase1 != null && spaceClearTimeNum != null) {
            if (roleId == 4) {
                roleSkillBase1.setPosition(100, 110);
                spaceClearTimeNum.setPosition(100 + 35, 110 + 33);
            } else {
                roleSkillBase1.setPosition(10, 110);
                spaceClearTimeNum.setPosition(10 + 37, 110 + 33);
            }
        }

        //坐骑
        int mountID;
        boolean isTakeMount;
        // A trial mount forces a mount to be taken. The translation call below still reads the
        // mount from the saved game data.
        if (AdSHiyong.shiyongmountID != -1) {
            mountID = AdSHiyong.shiyongmountID;
            isTakeMount = true;
        } else {
            isTakeMount = MyData.gameData.isTakeMount();
            mountID = MyData.gameData.getMountSelectId();
        }

        MyData.gameData.setGameTranslation(
                new MyRole(roleId, MyData.gameData.getRoleSelectLev(roleId), MyData.gameData.getRoleSelectAdvanceLev(roleId)),
                MyData.gameData.isTakeMount() && !MyMainMenu.isTeach? new MyMount(MyData.gameData.getMountSelectId(), MyData.gameData.getMountSelectLev()): null,
                MyData.gameData.isTakePet()? MyData.petData.get(MyData.gameData.getPetSelectId()): null);

        // The animation name combines the role with the mount. Only mounts 0 and 1 attach a fire
        // particle. Role 5 is reachable only through the selected id or a trial id, since the
        // random pick stops at 4.
        switch (roleId) {
            case 0:
                if (isTakeMount) {
                    switch(mountID) {
                        case 0:
                            fireParticle = mountFire1.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle1");

                            roleName = "mebiusvehicle1";
                            GAnimationManager.load("mebiusvehicle1");
                            break;
                        case 1:
                            fireParticle = mountFire2.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle2");

                            roleName = "mebiusvehicle2";
                            GAnimationManager.load("mebiusvehicle2");
                            break;
                        case 2:
                            roleName = "mebiuslion";
                            GAnimationManager.load("mebiuslion");
                            break;
                        case 3:
                            roleName = "mebiusbaozi";
                            GAnimationManager.load("mebiusbaozi");
                            break;
                    }
                } else {
                    roleName = "mebius";
                    GAnimationManager.load("mebius");
                }
                break;
            case 1:
                if (isTakeMount) {
                    switch(mountID) {
                        case 0:
                            fireParticle = mountFire1.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle1");

                            roleName = "vehicle1";
                            GAnimationManager.load("vehicle1");
                            break;
                        case 1:
                            fireParticle = mountFire2.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle2");

                            roleName = "vehicle2";
                            GAnimationManager.load("vehicle2");
                            break;
                        case 2:
                            roleName = "lion";
                            GAnimationManager.load("lion");
                            break;
                        case 3:
                            roleName = "zerobaozi";
                            GAnimationManager.load("zerobaozi");
                            break;
                    }
                } else {
                    roleName = "zero";
                    GAnimationManager.load("zero");
                }
                break;
            case 2:
                if (isTakeMount) {
                    switch(mountID) {
                        case 0:
                            fireParticle = mountFire1.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle1");

                            roleName = "belialvehicle1";
                            GAnimationManager.load("belialvehicle1");
                            break;
                        case 1:
                            fireParticle = mountFire2.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle2");

                            roleName = "belialvehicle2";
                            GAnimationManager.load("belialvehicle2");
                            break;
                        case 2:
                            roleName = "beliallion";
                            GAnimationManager.load("beliallion");
                            break;
                        case 3:
                            roleName = "belialbaozi";
                            GAnimationManager.load("belialbaozi");
                            break;
                    }
                } else {
                    roleName = "belial";
                    GAnimationManager.load("belial");
                }
                break;
            case 3:
                if (isTakeMount) {
                    switch(mountID) {
                        case 0:
                            fireParticle = mountFire1.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle1");

                            roleName = "princessvehicle1";
                            GAnimationManager.load("princessvehicle1");
                            break;
                        case 1:
                            fireParticle = mountFire2.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle2");

                            roleName = "princessvehicle2";
                            GAnimationManager.load("princessvehicle2");
                            break;
                        case 2:
                            roleName = "princesslion";
                            GAnimationManager.load("princesslion");
                            break;
                        case 3:
                            roleName = "princessbaozi";
                            GAnimationManager.load("princessbaozi");
                            break;
                    }
                } else {
                    roleName = "princess";
                    GAnimationManager.load("princess");
                }
                break;
            case 4:
                if (isTakeMount) {
                    switch(mountID) {
                        case 0:
                            fireParticle = mountFire1.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle1");

                            roleName = "Gingavehicle1";
                            GAnimationManager.load("Gingavehicle1");
                            break;
                        case 1:
                            fireParticle = mountFire2.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle2");

                            roleName = "Gingavehicle2";
                            GAnimationManager.load("Gingavehicle2");
                            break;
                        case 2:
                            roleName = "Gingalion";
                            GAnimationManager.load("Gingalion");
                            break;
                        case 3:
                            roleName = "gingabaozi";
                            GAnimationManager.load("gingabaozi");
                            break;
                    }
                } else {
                    roleName = "Ginga";
                    GAnimationManager.load("Ginga");
                }
                break;
            case 5:
                if (isTakeMount) {
                    switch(mountID) {
                        case 0:
                            fireParticle = mountFire1.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle1");

                            roleName = "Xvehicle1";
                            GAnimationManager.load("Xvehicle1");
                            break;
                        case 1:
                            fireParticle = mountFire2.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle2");

                            roleName = "Xvehicle2";
                            GAnimationManager.load("Xvehicle2");
                            break;
                        case 2:
                            roleName = "Xlion";
                            GAnimationManager.load("Xlion");
                            break;
                        case 3:
                            roleName = "Xbaozi";
                            GAnimationManager.load("Xbaozi");
                            break;
                    }
                } else {
                    roleName = "X";
                    GAnimationManager.load("X");
                }
                break;
        }
        role = new MyRoleSprite(roleName, "move", true, fireParticle);
        // The particle is passed to the sprite first and then detached.
        if (fireParticle != null) fireParticle.setAttached(false);

        role.setPosition(-10, 333);
        GStage.addToLayer(GLayer.sprite, role);
    }

    /**
     * Squat is decided before role.run, so this frame's movement uses it. Death and glide are
     * checked after the move.
     */
    private void runRole() {
        //人物下蹲
        runRole_toSquat();

        role.run(rankMap);
        //开启跑图
        runRole_startMoveScreen();
        //人物死亡判断
        runRole_toDead();
        //人物滑翔
        runRole_toGlide();

        runRoleParticle();
    }

    private void runRole_toDead() {
        if (!MyRoleSprite.getDead()) {
            // The role dies once its horizontal centre passes the left screen edge. This only
            // happens after screen scrolling has begun, so the starting x of -10 is not fatal.
            if (role.getX() + role.getArea(2)/2 <= 0) {
                //人物移出屏幕左侧 并且 已开始移动
                if (isMoveScreen) {
                    role.setDead(true);

                }
            }
        }
    }

    private void runRole_startMoveScreen() {
        // Scrolling starts once, when the role first reaches x 220.
        if (role.getX() >= 220) {
            if (!isMoveScreen) {
                setRunMap();
                isMoveScreen = true;
            }
        }
    }

    private void runRole_toSquat() {
        if (squatPressedIndex > 0) {
            role.toSquat();
        } else {
            role.toMove();
        }
    }

    private void runRole_toGlide() {
        if (MyData.gameData.isCanGilde()) {
            // The glide timer counts down by the frame delta, clamped at 0. When it runs out, the
            // button index is cleared, and if the current role is named "glide" a descent is
            // allowed.
            if (glideTime > 0) {
                glideTime -= delta;
                glideTime = Math.max(glideTime, 0);
            } else {
                glidePressedIndex = 0;
                if (role.getName().equals("glide")) {
                    canNotDown = false;
                }
            }
            if (glidePressedIndex > 0) {
                role.toGlide();
            } else {
                if (!canNotDown && glidePressedIndex == 0) {
                    glideTime = 0;
                    role.toDown();
                    canNotDown = true;
                }
            }
        }
    }

    private void initMapBG() {
        // Modes other than 1 pick a random group, which is 0 to 2, 3 to 5 or 7 to 9. Mode 1 takes
        // the background id from the current task.
        if (MyMainMenu.modelType != 1 ) {
            int bgType = GTools.getRandom(0, 2);
            switch (bgType) {
                case 0:
                    tempBgIndex = GTools.getRandom(0, 2);
                   break;
                case 1:
                    tempBgIndex = GTools.getRandom(3, 5);
                   break;
                case 2:
                    tempBgIndex = GTools.getRandom(7, 9);
                   break;
            }
        } else {
            task = MyData.taskData.get(MyMainMenu.rankId);
            tempBgIndex = task.getBgId();
        }
        changeBG(tempBgIndex);
    }

    private void changeBG(final int index) {
        if (mapbg != null) {
            // On map type 0 the background fades to 0.1 alpha over 0.4 s, is swapped, then fades
            // back in over 0.8 s. Other map types swap at once.
            if (mapType == 0) {
                Action aphleAction1 = Actions.alpha(0.1f, 0.4f);
                Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        mapbg.free();
                        mapbg.init(index);
                        return true;
                    }
                });
                Action aphleAction2 = Actions.alpha(1f, 0.8f);
                mapbg.addAction(Actions.sequence(aphleAction1, remove, aphleAction2));
            } else {
                mapbg.free();
                mapbg.init(index);
            }
        } else {
            // The first call builds the background and adds it to the map layer; later calls reuse
            // it.
            mapbg = new MyMapBackground();
            mapbg.loadData();
            mapbg.init(index);
            mapbg.setPosition(0, 0);
            GStage.addToLayer(GLayer.map, mapbg);
        }


    }

    private void stopBG() {
        // Clears actions on the background's children only. Actions queued on mapbg itself, such
        // as the fade above, are not touched.
        SnapshotArray<Actor> children = mapbg.getChildren();
        for (int i = 0; i < children.size; i++) {
            children.get(i).clearActions();
        }
    }

    private static void setRankStatus(int st) {
        rankStatus = st;
    }

    private void runRank() {
        // Converts the scrolled pixel distance into journey units of 50 pixels each; for example
        // runOverX 1000 gives 20.
        curJourney = (int) (runOverX / 50);
        spring();
        //更换滚动速度
        if ((distance + lastJourney - spaceIndex * 11000 / 50 + runMapJurney) % 500 >= 0 && (distance + lastJourney - spaceIndex * 11000 / 50 + runMapJurney) % 500 <= 10 && distance > 0) {
            // Speed only ramps on map type 0; other map types leave the scroll speed unchanged
            // here.
            if (mapType != 0) {
            } else {
                if (tempRankScorllSpeed > 11) {
                } else {
                    // The 0 to 10 window stays open for several frames, so tempLenght records
                    // where the last step fired, and any frame within 10 units of it is skipped.
                    // This return also skips the background and chest checks below for that frame.
                    if (Math.abs(distance + lastJourney - spaceIndex * 11000 / 50 + runMapJurney - tempLenght) <= 10) {
                        return;
                    } else {
                        tempLenght = distance + lastJourney - spaceIndex * 11000 / 50 + runMapJurney;
                        // Each step adds 0.291, capped at 11; for example 10.9 becomes 11, and
                        // once the speed is above 11 the outer test stops further steps.
                        tempRankScorllSpeed = Math.min(11, tempRankScorllSpeed += 0.291);

                        // Frees the previous speed-up particle before creating a new one, so only
                        // one burst is shown at a time.
                        if (speed != null) {
                            speed.free();
                        }
                        speed = particle_speed.create(424, 240, group_UI);
                        GSound.playSound("r_speedup.ogg");
                        // While super rush is active, the new speed is only stored in
                        // tempRankScorllSpeed and not applied, so rush keeps its own speed.
                        if (itemTime_rush <= 0) {
                            setScorllSpeed(tempRankScorllSpeed, true, false);
                        }
                    }
                }
            }
        }
        // The background changes when distance + lastJourney falls 1 to 10 units past a multiple
        // of 1657, and only after distance exceeds 11.
        if ((distance + lastJourney) % 1657 > 0 && (distance + lastJourney) % 1657 <= 10 && distance > 11) {
            // Guards against changing the background again on the following frames of the same
            // 10-unit window. The return also skips the chest check for that frame.
            if (Math.abs(distance + lastJourney - spaceIndex * 11000 / 50 + runMapJurney - tempChangBgLeght) <= 10) {
                return;
            } else {
                tempChangBgLeght = distance + lastJourney;
                //在同一组背景内循环切换
                if (tempBgIndex == 2) {
                    tempBgIndex = -1;
                }
                if (tempBgIndex == 5) {
                    tempBgIndex = 2;
                }
                if (tempBgIndex == 9) {
                    tempBgIndex = 6;
                }
                tempBgIndex = tempBgIndex + 1;
                // Only map type 0 with power under 98 shows the new background. The index still
                // advances in every case, and changObjectType is still set.
                if (mapType == 0 && power < 98) {
                    changeBG(tempBgIndex);
                }

                changObjectType = true;
            }
        }

        // In mode 1 the chest check starts at half the task length in pixels; for example a task
        // length of 100 starts it at runOverX 2500.
        if (MyMainMenu.modelType == 1 && runOverX >= MyData.taskData.get(MyMainMenu.rankId).getLength()*50/2){
            // appearBaoXiang makes the chest spawn only once per run. It is a static field, so it
            // carries over until something else resets it.
            if (task.getType() == 8 && !appearBaoXiang) {
                appearBaoXiang = true;
                baoXiang = new MyPetSprite("baoxiang", "move", (byte) 2);
                // With a banner shown, the chest and exclamation mark are pushed down by
                // MySwitch.isJinLiH.
                baoXiang.setPosition(596, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 68 : 68);

                final MyImage gantanhao = new MyImage(mapObjectsAtlas.findRegion("gantanhao"), 631, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 18 : 18, 0);
                gantanhao.setOrigin(gantanhao.getWidth() / 2, gantanhao.getHeight() / 2);
                GStage.addToLayer(GLayer.ui, gantanhao);
                Action scale1 = Actions.scaleTo(2f, 2f, 0.5f);
                Action aphle1 = Actions.alpha(0.5f, 0.5f);
                Action scale2 = Actions.scaleTo(1f, 1f, 0f);
                Action aphle2 = Actions.alpha(1f, 0f);
                // Three pulses of 0.5 s each, scaling to 2x while fading to half alpha, then
                // snapping back instantly. That is about 1.5 s before the chest is added.
                Action repeat = Actions.repeat(3, Actions.sequence(Actions.parallel(scale1, aphle1), Actions.parallel(scale2, aphle2)));

                // Moves the chest left over 20 s until its x is 220 + half the role width + 50.
                // Then it goes 300 right over 2 s and 350 left over 12 s, and the collect step
                // runs after that.
                final Action movebyAction1 = Actions.moveBy(-(baoXiang.getX() - 220 - role.getWidth() / 2 -50), 0, 20);
                final Action movebyAction2 = Actions.moveBy(300, 0, 2);
                final Action movebyAction3 = Actions.moveBy(-350, 0, 12);
                final Action getBaoXiang = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        // The collect step awards 500 points and marks a type-8 task as done, then
                        // frees the chest and its animation.
                        baoXiang.shadow.remove();
                        baoXiang.shadow.clear();
                        zhuaHuoBaoXiang.create(424, 240, group_UI);
                        score += 500;
                        GAnimationManager.unload("baoxiang");
                        if (task.getType() == 8) {
                            taskNum = 1;
                            taskNumber.setNum(taskNum);
                        }
                        baoXiang.free();
                        GStage.removeActor(GLayer.ui, baoXiang);
                        return true;
                    }
                });

                // Runs after the exclamation pulses: it adds the chest, hides the marker, and
                // starts the chest's movement sequence.
                Action add = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.addToLayer(GLayer.ui, baoXiang);
                        gantanhao.setVisible(false);
                        GStage.removeActor(GLayer.ui, bxiImage);
                        baoXiang.changeAnimation(baoXiang.getAnimationPack(), "jump_up");
                        baoXiang.addAction(Actions.sequence(movebyAction1, movebyAction2, movebyAction3, getBaoXiang));
                        return true;
                    }
                });
                gantanhao.addAction(Actions.sequence(repeat, add));
            }
        }
    }

	private static void setScorllSpeed(float speed, boolean needRemenber, boolean isRankOver) {
		curScorllSpeed = speed;
	
		
		SnapshotArray<Actor> temp = rankMap.getGroup(1).getChildren();
		for (int i = 0; i < temp.size; i++) {
			MyPoolSprite s = (MyPoolSprite) temp.get(i);
			switch (s.getFlag()) {
			case 6:{
				for(int j = 0; j < s.getActions().size; j++) {//需要先把收索到对应的ac删掉，再addaction
					if(s.getActions().get(j) instanceof RepeatAction) {
						// Replacing only the RepeatAction keeps any other running actions on the
						// sprite, and the new step repeats with zero duration, so it moves every
						// frame. At the default factor a scroll speed of 7.67 gives -6 per frame.
						Action ac = Actions.repeat(-1, Actions.moveBy(-6 * curScorllSpeed / 7.67f, 0f,  0f));
						// The loop index is not stepped back after this removal, so the action
						// that slides into slot j is skipped. Only one RepeatAction per sprite is
						// expected here.
						s.getActions().removeIndex(j);
						s.addAction(ac);
					}
				}		
				}
				break;
			case 9:
			case 11:{
				for(int j = 0; j < s.getActions().size; j++) {//需要先把收索到对应的ac删掉，再addaction
					if(s.getActions().get(j) instanceof RepeatAction) {
						// This scales by 6.5 / 7.67, so a scroll speed of 7.67 moves these sprites
						// 6.5 to the right each frame. That partly cancels the map moving left.
						float speedRankOver = (float) (6.5 * curScorllSpeed / 7.67f);
						if(isRankOver) {
							// Once the rank is over the scroll speed is 0, so without this the
							// sprite would stand still. A fixed drift of 1 per frame keeps it
							// moving.
							speedRankOver = 1f;
						}
						Action ac = Actions.repeat(-1, Actions.moveBy(speedRankOver, 0f,  0f));
						s.getActions().removeIndex(j);
						s.addAction(ac);
					}
				}		
				}
				break;
			case 16:{
				// All actions are cleared here, unlike the other flags, because the bobbing loop
				// is rebuilt as well. Keeping the old parallel action would stack two bobs.
				s.clearActions();
				Action move1_1 = Actions.moveBy(0f, -40f,  0.23f, Interpolation.sineOut);
				Action move2_1 = Actions.moveBy(0f, 40f,  0.23f, Interpolation.sineIn);
				Action move3_1 = Actions.moveBy(0f, 40f,  0.23f, Interpolation.sineOut);
				Action move4_1 = Actions.moveBy(0f, -40f,  0.23f, Interpolation.sineIn);
				// The four 40-unit steps go down, up, up, down, so each cycle ends where it
				// started and the sprite never drifts vertically.
				Action a_1 = Actions.repeat(-1, Actions.sequence(move1_1, move2_1, move3_1, move4_1));
				Action ac = Actions.repeat(-1, Actions.moveBy(curScorllSpeed - 1.5f, 0f,  0f));
				s.addAction(Actions.parallel(ac, a_1));
			}
			break;
			default:
				break;
			}
		}
		
		// Index i is stepped back after each removal so that the next action, now shifted into
		// slot i, is still checked. Every RepeatAction must go, or the old per-frame move would
		// add to the new one.
		for(int i = 0; i < rankMap.getActions().size; i++) {//需要先把收索到对应的ac删掉，再addaction
			if(rankMap.getActions().get(i) instanceof RepeatAction) {
				rankMap.getActions().removeIndex(i);
				i--;
			}
		}
		for(int i = 0; i < group_move.getActions().size; i++) {//需要先把收索到对应的ac删掉，再addaction
			if(group_move.getActions().get(i) instanceof RepeatAction) {
				group_move.getActions().removeIndex(i);
				i--;
			}
		}
		
		Action ac = Actions.repeat(-1, Actions.moveBy(-speed, 0f,  0f));
		rankMap.addAction(ac);
		// The map's update step is re-added here because the removal loop above also dropped it,
		// being a RepeatAction too.
		rankMap.addAction(Actions.repeat(-1, rankMap.updata()));

		ac = Actions.repeat(-1, Actions.moveBy(-speed, 0f, 0f));//把集中物体移动
		group_move.addAction(ac);
		// group_move is lined up with the map before the shared per-frame move, so objects in it
		// stay aligned with the map.
		group_move.setPosition(rankMap.getX(), 0f);

		// Only a speed passed with needRemenber set is kept as the one to restore later. Temporary
		// speeds such as a rush or the stop at death leave the saved speed alone.
		if (needRemenber) {
			tempRankScorllSpeed = curScorllSpeed;
		}
	}
	/**  跳跃临时得到终点位置 **/
	public static void spring() {
		// The second test requires one name to equal two different strings, so it is never true.
		// Only isSpring triggers the jump.
		if (isSpring || (role.getName().equals("jump_down") && role.getName().equals("jump2_down"))) {
			isSpring = false;
			// The map and group_move both shift left by 268 over 0.86 s. Flags 16, 9 and 11 get
			// +268 below, so on screen they keep their place while the map jumps.
			Action setPosRank = Actions.moveBy(-268, 0f, 0.86f, Interpolation.pow2Out);
			rankMap.addAction(setPosRank);
			Action setPosMove = Actions.moveBy(-268, 0f, 0.86f, Interpolation.pow2Out);
			group_move.addAction(setPosMove);
			SnapshotArray<Actor> temp = rankMap.getGroup(1).getChildren();
			for (int i = 0; i < temp.size; i++) {
				MyPoolSprite s = (MyPoolSprite) temp.get(i);
				switch (s.getFlag()) {
				case 16:
				case 9:
				case 11:
					setPosMove = Actions.moveBy(268, 0f, 0.86f, Interpolation.pow2Out);
					s.addAction(setPosMove);
					break;
				default:
					break;
				}
			}
		}
	}
	/**	设置地图停止 **/
	private void setScorllStop() {
		curScorllSpeed = 0f;
		
		for(int i = 0; i < rankMap.getActions().size; i++) {
			if(rankMap.getActions().get(i) instanceof RepeatAction) {
				rankMap.getActions().removeIndex(i);
				i--;
			}
		}
		for(int i = 0; i < group_move.getActions().size; i++) {
			if(group_move.getActions().get(i) instanceof RepeatAction) {
				group_move.getActions().removeIndex(i);
				i--;
			}
		}
		
		// This is a single eased 424-unit slide instead of the endless per-frame move, so the map
		// coasts to a halt.
		Action actionOutMap = Actions.moveBy(-424, 0f, 2.5f, Interpolation.pow2Out);
		rankMap.addAction(actionOutMap);
		rankMap.addAction(Actions.repeat(-1, rankMap.updata()));
		
		actionOutMap = Actions.moveBy(-424, 0f, 2.5f, Interpolation.pow2Out);//去集中移动组
		group_move.addAction(actionOutMap);
		actionOutMap = Actions.moveBy(-424, 0f, 2.5f, Interpolation.pow2Out);
		// The role's own move toward focus is removed first, so it cannot fight the slide and the
		// role leaves the screen along with the map.
		role.removeMoveToFocusAction();
		role.addAction(actionOutMap);
		
		SnapshotArray<Actor> temp = rankMap.getGroup(1).getChildren();
		for (int i = 0; i < temp.size; i++) {
			MyPoolSprite s = (MyPoolSprite) temp.get(i);
			switch (s.getFlag()) {
			case 9:
			case 11: {
				for(int j = 0; j < s.getActions().size; j++) {
					if(s.getActions().get(j) instanceof RepeatAction) {
						// curScorllSpeed is already 0 at this point, so max(0, -4) gives 0, and
						// these sprites get a zero per-frame move.
						Action actionMove = Actions.repeat(-1, Actions.moveBy(Math.max(curScorllSpeed * 0.65f, curScorllSpeed - 4), 0f,  0f));
						s.getActions().removeIndex(j);
						s.addAction(actionMove);
					}
				}
				break;
			}
			default:
				break;
			}
		}
	}
	/**	地图恢复滚动 **/
	private void setRunMap() {
		
		for(int i = 0; i < rankMap.getActions().size; i++) {//需要先把收索到对应的ac删掉，再addaction
			if(rankMap.getActions().get(i) instanceof RepeatAction) {
				rankMap.getActions().removeIndex(i);
				i--;
			}
		}
		for(int i = 0; i < group_move.getActions().size; i++) {//需要先把收索到对应的ac删掉，再addaction
			if(group_move.getActions().get(i) instanceof RepeatAction) {
				group_move.getActions().removeIndex(i);
				i--;
			}
		}
		
		// This restores the speed held in curScorllSpeed. Nothing here re-reads the saved speed.
		Action actionMove = Actions.repeat(-1, Actions.moveBy(-curScorllSpeed, 0f,  0f));
		rankMap.addAction(actionMove);
		rankMap.addAction(Actions.repeat(-1, rankMap.updata()));
			
		actionMove = Actions.repeat(-1, Actions.moveBy(-curScorllSpeed, 0f, 0f));
		group_move.addAction(actionMove);
	}

	public static void toShakeScreen(int time, int wave) {
		shakeTime = time;
		shakeWave = wave;
	}

	private void screenShake() {
		if (shakeTime > 0) {
			// The sign flips with the parity of the frames left, so the root swings up and down by
			// shakeWave each frame.
			int i = shakeTime % 2 == 0 ? -shakeWave : shakeWave;
			GStage.getStage().getRoot().moveBy(0, i);
			shakeTime--;
			if (shakeTime <= 0) {
				shakeTime = 0;
				// After the last frame the root is put back at exactly (0, 0), which clears any
				// offset that was left over.
				GStage.getStage().getRoot().setPosition(0, 0);
			}
		}
	}

	private void checkOver() {
		//死掉就结算
		if(MyRoleSprite.getDead()){
			// Dying clears the death-fly flag.
			if(isDeathFlyTime){
				isDeathFlyTime = false;
			}
			role.setPause(true);
			MyMainMenu.saveMedalData(12, 1);
			GSound.playSound("r_beat_player.ogg");
			setRankStatus(6);
			// Passing isRankOver set makes flags 9 and 11 drift at a fixed 1. Passing needRemenber
			// false keeps the saved speed.
			setScorllSpeed(0f, false, true);
			Action delay = Actions.delay(0.02f);
			// This spawns 40 flying enemy1 objects, one each 0.02 s, about 0.8 s in all. After a
			// further 1 s the rank status is set to 4.
			Action flyGold = Actions.repeat(40, Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){

				@Override
				public boolean run(float delta, Actor actor) {
					flyThing(MyPoolSprite.getInstance("mapObjects", "enemy1", runOverX + curScorllSpeed, 280, null, 3), GTools.getRandom(100, 700), false);
					return true;
				}
			}
			),
			delay));
			Action delay1 = Actions.delay(1f);
			Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
				
				@Override
				public boolean run(float delta, Actor actor) {
					// 结算
					setRankStatus(4);
					return true;
				}
			} 
			);
			group_UI.addAction(Actions.sequence(flyGold, delay1, action3));
			toShakeScreen(10, 5);	
		}
	}
	
	private void runItem() {
		runItem_changeGold();
		runItem_magnet();
		runItem_big();
		runItem_shield();
		runItem_rush();
		runItem_escalator();
	}
	private void runItemTime() {
		runInvincibleTime();
		runItemRushTime();
		runItemBigTime();
		runItemMagnetTime();
		runItemChangeGoldTime();
		runItemEscalatorTime();
		runRoleTimeBig();
		runRoleTimeClear();
	}
	private void runRoleTimeBig() {
		// The countdown runs only while the number display exists. When it drops below 0 it resets
		// to 40 and triggers a free big item.
		if(MyData.gameData.isTimeSpaceBig() && spaceBigTimeNum != null) {
			if(spaceBigTime >= 0f) {
				spaceBigTimeNum.setNum((int)spaceBigTime);
				spaceBigTime -= delta;
			} else {
				spaceBigTime = 40;
				beidongjineng.create(roleSkillBase.getX() + roleSkillBase.getWidth() / 2, roleSkillBase.getY() + roleSkillBase.getHeight() / 2, group_particle1_stop);
				MyRank.eatItem_big(0, true);
			}
		}
	}
	private void runRoleTimeClear() {
		// This applies only when mount 3 is taken. Every 30 s the screen is cleared and the space
		// effect is placed again.
		if(MyData.gameData.isTakeMount() && MyData.gameData.getMountSelectId() == 3 && spaceClearTimeNum != null) {
			if(spaceClearTime >= 0f) {
				spaceClearTimeNum.setNum((int)spaceClearTime);
				spaceClearTime -= delta;
			} else {
				spaceClearTime = 30;
				beidongjineng.create(roleSkillBase1.getX() + roleSkillBase1.getWidth() / 2, roleSkillBase1.getY() + roleSkillBase1.getHeight() / 2, group_particle1_stop);
				clearScreen(false, false);
				if (space != null) {
					space.free();
					space = null;
				}
				if(itemTime_big > 0f) {
					// While big is active the effect is anchored at the role's base. Otherwise it
					// is placed at the role's centre.
					space = particle_roleSpace.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1], group_particle1_Role);
				} else {
					space = particle_roleSpace.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
				}
			}
		}
	}
	private void runInvincibleTime() {
		if (invincibleTime > 0f) {
			invincibleTime -= delta;
			invincibleTime = Math.max(invincibleTime, 0f);
			// The window is ±delta wide, so each mark is hit on about one frame. That frame sets
			// alpha to 0.7 at 2.1, 1.5, 0.9 and 0.3, and back to 1 at the marks in between.
			if ((invincibleTime < 2.1 + delta && invincibleTime > 2.1 - delta)
					|| (invincibleTime < 1.5 + delta && invincibleTime > 1.5 - delta)
					|| (invincibleTime < 0.9 + delta && invincibleTime > 0.9 - delta)
					|| (invincibleTime < 0.3 + delta && invincibleTime > 0.3 - delta)) {
				role.setColor(1f, 1f, 1f, 0.7f);
			}
			if ((invincibleTime < 1.8 + delta && invincibleTime > 1.8 - delta)
					|| (invincibleTime < 1.2 + delta && invincibleTime > 1.2 - delta)
					|| (invincibleTime < 0.6 + delta && invincibleTime > 0.6 - delta)
					|| (invincibleTime < 0 + delta && invincibleTime > 0)) {
				role.setColor(1f, 1f, 1f, 1f);
			}
			if (invincibleTime <= 0) {
				role.setColor(1f, 1f, 1f, 1f);
			}
		}
	}
	private void runItemRushTime() {
		if (itemTime_rush > 0f) {
			itemTime_rush -= delta;
			itemTime_rush = Math.max(itemTime_rush, 0f);
			//到达目标距离后提前结束冲刺
			if(isWishRush && distance + lastJourney >= rushDistance) {
				itemTime_rush = 0.5f;
				isWishRush = false;
			}
			if(MyMainMenu.modelType == 1) {
				if(task.getType() == 6) {
					judgeTask(task);
				}
			}
			if (itemTime_rush <= 0f) {
				// The saved pre-rush speed is restored, and the screen clear after it removes
				// anything the rush passed over.
				setScorllSpeed(tempRankScorllSpeed, false, false);//取消冲刺(清屏回复地图速度)
				clearScreen(true, false);
				GSound.playSound("r_screen_clear.ogg");
				if (space != null) {
					space.free();
					space = null;
				}
				if(itemTime_big > 0f) {
					space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1], group_particle1_Role);
				} else {
					space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
				}
				role.flyEnd();
				if (rush != null) {
					rush.free();
					rush = null;
				}
				// These flags pause the big, magnet and change-gold countdowns while a rush is
				// running. Clearing them lets those timers run again.
				isRushEatBig = false;
				isRushEatChangeGold = false;
				isRushEatMagnet = false;
			}
		}
	}
	private void runItemBigTime() {
		// Big time is frozen while the rush holds it.
		if(!isRushEatBig) {
			if(itemTime_big > 0f){
				itemTime_big -= delta;
				itemTime_big = Math.max(itemTime_big, 0f);
				if (itemTime_big <= 0f) {
					//清屏
					clearScreen(false, false);
					role.setScale(1);
					role.setColor(1f, 1f, 1f, 1f);
					role.runInitScript("move");
					// big结束
					if (big != null) {
						big.free();
						big = null;
					}
					//恢复rush
					if(rush != null) {
						rush.free();
						// Effects that were attached to the big-sized role are rebuilt at normal
						// size, centred on the role.
						rush = particle_rush.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
					}
					//恢复shield
					if(shield != null) {
						shield.free();
						if(MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3)) {
							shield = particle_shieldx15.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
						} else {
							shield = particle_shield.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
						}
					}
					//恢复space
					if (space != null) {
						space.free();
						space = null;
					}
					// itemTime_big is already 0 here, so the centred branch is always the one
					// taken.
					if(itemTime_big > 0f) {
						space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1], group_particle1_Role);
					} else {
						space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
					}
					GSound.playSound("i_shell_break.ogg");
					// During invincibility the return skips the red flash below, so the invincible
					// blink keeps control of the role's colour.
					if(invincibleTime > 0f) return;
				}
				// The window here is half of delta wide, so each mark matches on at most one
				// frame. These marks tint the role red.
				if ((itemTime_big < 3.3 + delta/2 && itemTime_big > 3.3 - delta/2)
						|| (itemTime_big < 2.7 + delta/2 && itemTime_big > 2.7 - delta/2)
						|| (itemTime_big < 2.1 + delta/2 && itemTime_big > 2.1 - delta/2)
						|| (itemTime_big < 1.5 + delta/2 && itemTime_big > 1.5 - delta/2)
						|| (itemTime_big < 0.9 + delta/2 && itemTime_big > 0.9 - delta/2)
						|| (itemTime_big < 0.7 + delta/2 && itemTime_big > 0.7 - delta/2)
						|| (itemTime_big < 0.5 + delta/2 && itemTime_big > 0.5 - delta/2)
						|| (itemTime_big < 0.3 + delta/2 && itemTime_big > 0.3 - delta/2)
						|| (itemTime_big < 0.1 + delta/2 && itemTime_big > 0.1 - delta/2)) {
					// Rush and invincibility take priority over the red warning flash.
					if(itemTime_rush > 0f || invincibleTime > 0f) return;
					//结束前闪红
					role.setColor(1f, 0f, 0f, 1f);
				}
				if ((itemTime_big < 3.0f + delta/2 && itemTime_big > 3.0f - delta/2)
						|| (itemTime_big < 2.4 + delta/2 && itemTime_big > 2.4 - delta/2)
						|| (itemTime_big < 1.8 + delta/2 && itemTime_big > 1.8 - delta/2)
						|| (itemTime_big < 1.2 + delta/2 && itemTime_big > 1.2 - delta/2)
						|| (itemTime_big < 0.8 + delta/2 && itemTime_big > 0.8 - delta/2)
						|| (itemTime_big < 0.6 + delta/2 && itemTime_big > 0.6 - delta/2)
						|| (itemTime_big < 0.4 + delta/2 && itemTime_big > 0.4 - delta/2)
						|| (itemTime_big < 0.2 + delta/2 && itemTime_big > 0.2 - delta/2)
						|| (itemTime_big < 0 + delta && itemTime_big > 0)) {
					if(itemTime_rush > 0f || invincibleTime > 0f)return;
					role.setColor(1f, 1f, 1f, 1f);
				}
			}
		}
	}
	private void runItemMagnetTime() {
		if(!isRushEatMagnet) {
			if(itemTime_magnet > 0f){
				itemTime_magnet -= delta;
				itemTime_magnet = Math.max(itemTime_magnet, 0f);
				if (itemTime_magnet <= 0f) {
					if(MyRank.magnet != null) {
						MyRank.magnet.free();
					}
					GSound.playSound("i_shell_break.ogg");
				}
			}
		}
		
	}
	private void runItemChangeGoldTime() {
		if(!isRushEatChangeGold) {
			if(itemTime_changeGold > 0f){
				itemTime_changeGold -= delta;
				itemTime_changeGold = Math.max(itemTime_changeGold, 0f);
				if (itemTime_changeGold <= 0f) {
					GSound.playSound("i_shell_break.ogg");
				}
			}
		}
		
	}
	
	
	private void runItemEscalatorTime() {
		if (itemTime_escalator > 0f) {
			itemTime_escalator -= delta;
			itemTime_escalator = Math.max(itemTime_escalator, 0f);
		}
	}

    private  static void clearScreen(boolean f, boolean isReBegin) {

        // Only on every fifth stage in model type 1 are flag-15 sprites on the UI layer cleared,
        // and only those whose area overlaps the 1696x480 screen box.
        if (MyMainMenu.modelType == 1 && MyMainMenu.rankId % 5 == 0) {
            //UI层上的物体
            for (int i = 0; i < (group_UI.getChildren()).size; i++) {
                Actor actor = (group_UI.getChildren()).get(i);
                if (actor instanceof MyPoolSprite) {
                    //屏幕
                    float x1 = 0;
                    float y1 = 0;
                    float w1 = 1696;
                    float h1 = 480;
                    //物体
                    float x2 = ((MyPoolSprite) actor).getX() + ((MyPoolSprite) actor).getArea(0);
                    float y2 = actor.getY() + ((MyPoolSprite) actor).getArea(1);
                    float w2 = ((MyPoolSprite) actor).getArea(2);
                    float h2 = ((MyPoolSprite) actor).getArea(3);

                    if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                        switch (((MyPoolSprite) actor).getFlag()) {
                            case 15:
                                ((MyPoolSprite) actor).free();
                                // Freeing the sprite takes it out of group_UI, so the next child
                                // moves into slot i; stepping i back keeps that child from being
                                // skipped.
                                i--;
                                break;
                        }
                    }
                }
            }
        }
        //地图第1层的物体
        SnapshotArray<Actor> children = rankMap.getGroup(1).getChildren();
        for (int i = 0; i < children.size; i++) {
            MyPoolSprite s = (MyPoolSprite) children.get(i);
            //超出范围的跳过
            float x2 = s.getX() + rankMap.getX() + s.getArea(0);
            // Objects whose left edge, in screen space, is beyond 948 have not come near the role
            // yet and are skipped. The map offset is added because children are positioned in map
            // coordinates.
            if (x2 > 948) {
                continue;
            }

            //物体
            float y2 = s.getY() + s.getArea(1);
            float w2 = s.getArea(2);
            float h2 = s.getArea(3);
            //判定区域
            float x1 = role.getX();
            float y1 = 0;
            // The clearing zone starts at the role and grows with scroll speed, so at speed 5 it
            // is 400 + 300 = 700 wide and fast runs clear further ahead.
            float w1 = 400 + curScorllSpeed * 60;
            float h1 = 480;
            if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                switch (s.getFlag()) {
                    case 2:
                        // Flag 2 objects use the narrower fixed 400-wide zone, not the
                        // speed-scaled one.
                        w1 = 400;
                        if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                            // Absorption is only started when the object has no actions, so an
                            // object already flying toward the role is not given a second track.
                            if (f && s.getActions().size == 0) {
                                Action trackAction = MyTrackAction.absorb(role, 1200f, true);
                                s.addAction(trackAction);
                            }
                        }
                        if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                            if (isReBegin) {
                                s.clearActions();
                            }
                        }
                        break;
                    case 3:
                        // Flag 3 counts toward task 4 and then falls through to the flag 12 and 13
                        // handling, so it is also flown off, scored and freed.
                        role.judgeTask(4);
                    case 12:
                    case 13:
                        flyThing(s, 760, false);
                        if (!MyData.gameData.isFluency()) {
                            particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY() - s.getHeight() / 2, group_move);
                        }
                        // The score popup is shifted back by runOverX, the opposite of the
                        // particle offset above.
                        MyRoleSprite.addScoreNumber(s, -runOverX);
                        // free() detaches the sprite from the layer, so the loop index is stepped
                        // back to revisit the slot the next child shifts into.
                        s.free();
                        s.clear();
                        i--;
                        break;
                    case 4:
                        // Flag 4 counts toward task 4, then falls through to flag 5, which is
                        // freed without flying off or scoring.
                        role.judgeTask(4);
                    case 5:
                        if (!MyData.gameData.isFluency()) {
                            particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY() - s.getHeight() / 2, group_move);
                        }
                        s.free();
                        s.clear();
                        i--;
                        break;
                    case 6:
                    case 15:
                        if (!MyData.gameData.isFluency()) {
                            particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY() - s.getHeight() / 2, group_move);
                        }
                        // Only flag 6 missiles, and not flag 15 objects, count toward a type 7
                        // task, and only in model type 1.
                        if (s.getFlag() == 6 && MyMainMenu.modelType == 1 && task.getType() == 7) {
                            judgeTask(task);
                        }
                        if (s.getFlag() == 6 && MyData.gameData.isInterceptMissile()) {
                            // The missile bonus is divided by the same factor that score bonuses
                            // later multiply by. For example, 1000 at a 20% percent plus 30 shown
                            // gives 1000 / 1.5, about 666, so the award lands near the configured
                            // number after bonuses.
                            score += MyData.gameData.getInterceptMissileNum() / (1 + (float) (MyData.gameData.getScorePercent() + showScoreNum) / 100);
                            MyRank.get1000.create(108, 34, MyRank.group_UI);
                        }
                        s.free();
                        s.clear();
						i--;
                        break;
                }
            }
        }

        //地图第0层的物体
        children = rankMap.getGroup(0).getChildren();
        for (int i = 0; i < children.size; i++) {
            MyPoolImage s = (MyPoolImage) children.get(i);
            //超出范围的跳过
            float x2 = s.getX() + rankMap.getX() + s.getArea(0);
            if (x2 > 948) {
                continue;
            }

            //物体
            float y2 = s.getY() + s.getArea(1);
            float w2 = s.getArea(2);
            float h2 = s.getArea(3);
            //判定区域
            float x1 = role.getX();
            float y1 = 0;
            float w1 = 400 + curScorllSpeed * 60;
            float h1 = 480;
            switch (s.getFlag()) {
                case 1:
                    if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                        if (!MyData.gameData.isFluency()) {
                            // A cleared flag 1 image spawns three tread bursts at a quarter, half
                            // and three quarters of its hit height.
                            particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY() + s.getArea(3) / 4, group_move);
                            particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY() + s.getArea(3) / 2, group_move);
                            particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY() + s.getArea(3) / 4 * 3, group_move);
                        }
                        // remove() takes the image out of layer 0, so i is stepped back, as in the
                        // loops above.
                        s.remove();
                        i--;
                    }
                    break;
            }
        }

        //地图第2层的物体，进入范围后移到第0层
        children = rankMap.getGroup(2).getChildren();
        for (int i = 0; i < children.size; i++) {
            MyPoolImage s = (MyPoolImage) children.get(i);
            //超出范围的跳过
            float x2 = s.getX() + rankMap.getX() + s.getArea()[0];
            if (x2 > 948) {
                continue;
            }
            //物体
            float y2 = s.getY() + s.getArea()[1];
            float w2 = s.getArea(2);
            float h2 = s.getArea(3);
            //判定区域
            float x1 = 0;
            float y1 = 0;
            float w1 = 1100;
            float h1 = 480;
            if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                // Adding the image to layer 0 removes it from layer 2, whose array shrinks, hence
                // the i-- below.
                rankMap.getGroup(0).addActor(s);
                i--;
                // Layer 0 is re-sorted by x every time an image moves in, so its draw order always
                // runs left to right.
                GStage.sort(rankMap.getGroup(0), new Comparator<Actor>() {
                    @Override
                    public int compare(Actor o1, Actor o2) {
                        return o1.getX() < o2.getX() ? -1 : o1.getX() > o2.getX() ? 1 : 0;
                    }
                });
            }
        }
    }
	
	
	/**
	 * 吸铁石道具
	 */
	public static void eatItem_magnet() {
		GSound.playSound("i_magnet.ogg");
		// An item picked up during a rush is flagged so later code can tell it came in while rush
		// time was running.
		if (itemTime_rush > 0) {
			isRushEatMagnet = true;
		}
		itemTime_magnet = MyData.gameData.getMagnetTime();
		// Any magnet effect still showing is freed before a new one is made, so picking the item
		// up again never stacks effects.
		if (magnet != null) {
			magnet.free();
			magnet = null;
		}
		if (magnetS != null) {
			magnetS.free();
			magnetS = null;
		}
		magnet = particle_magnet.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
		runRoleParticle();
		// The secondary effect is placed at the new main effect's position, so magnet must be
		// created first.
		magnetS = particle_magnetS.create(magnet.getX(), magnet.getY(), group_particle1_Role);
	}
	private void runItem_magnet() {
		// Once time runs out or the role is dead, the timer is reset to exactly 0, so later checks
		// of > 0 stay false.
		if (itemTime_magnet <= 0 || MyRoleSprite.getDead()) {
			itemTime_magnet = 0;
			return;
		}
		
		SnapshotArray<Actor> children = rankMap.getGroup(1).getChildren();
		for (int i = 0; i < children.size; i++) {
			MyPoolSprite s = (MyPoolSprite) children.get(i);
			//超出范围的跳过
			float x2 = s.getX() + rankMap.getX() + s.getArea(0);
			if (x2 > 948) {
				continue;
			}
			//物体
			float y2 = s.getY() + s.getArea(1);
			float w2 = s.getArea(2);
			float h2 = s.getArea(3);
			//吸附范围
			float x1 = role.getX() - 220;
			float y1 = 0;
			float w1 = 540;
			float h1 = 480;
			
			switch (s.getFlag()) {
				case 2:
				case 10:
					if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
						if (s.getActions().size == 0) {
							Action trackAction = MyTrackAction.absorb(role, 900f, true);
							s.addAction(trackAction);
						}
					}
					break;
				case 9:
				case 11:
					// Flags 9 and 11 get a wider 720 pull zone.
					w1 = 720;
					if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
						// Objects that can be eaten drop any running action, so the absorb track
						// below always replaces it.
						if (s.isCanEat()) {
							s.clearActions();
						}
						if (s.getActions().size == 0) {
							Action trackAction = MyTrackAction.absorb(role, 900f, true);
							s.addAction(trackAction);
						}
					}
					break;
			}
		}
	}
	
	/**
	 * 变身
	 */
	public static void eatItem_big(int id, boolean isRoleSkill) {
		// Each use of the item counts toward quest completion before anything else runs.
		questFinishNum++;
		if (itemTime_rush > 0) {
			isRushEatBig = true;
		}
		role.setColor(1, 1, 1, 1);
		if (id == 0) {
			itemTime_big = MyData.gameData.getPowerTime();
		} else if (id == 1) {
			// Id 1 sets a fixed duration of 100, and any other id leaves the timer unchanged.
			itemTime_big = 100;
		}

		Action scale = Actions.scaleTo(1.5f, 1.5f, 0.3f);
		role.addAction(scale);
		if (big != null) {
			big.free();
			big = null;
		}
		if (bigS != null) {
			bigS.free();
			bigS = null;
		}
		// Mount ids 2 and 3 use the x2 particle size and all others use x1.5. The rush and shield
		// effects below are rebuilt with the same rule so they match the bigger role.
		if (MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3)) {
			if (isRoleSkill) {
				big = particle_roleBigx2.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
			} else {
				big = particle_bigx2.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
			}
		} else {
			if (isRoleSkill) {
				big = particle_roleBigx15.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
			} else {
                big = particle_bigx15.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
			}
		}
		if (rush != null) {
			rush.free();
			if (MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3)) {
				rush = particle_rushx2.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
			} else {
				rush = particle_rushx15.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
			}
		} 	
		if (shield != null) {
			shield.free();
			if (MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3)) {
				shield = particle_shieldx2.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
			} else {
                shield = particle_shieldx15.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
			}
		}

		runRoleParticle();
		if (isRoleSkill) {
			// big is always set by one of the branches above, so reading its position here never
			// meets null.
			bigS = particle_roleBigS.create(big.getX(), big.getY(), group_particle1_Role);
		} else {
			bigS = particle_bigS.create(big.getX(), big.getY(), group_particle1_Role);
		}
		switch (roleIdPlay) {
			case 0:
				// Each role id picks a voice line, and ids 0 and 2 choose one of two at random.
				// Other ids play no sound.
				if (Math.random() > 0.5) {
					GSound.playSound("m3.ogg");
					soundFistPlay(0);
				} else {
					GSound.playSound("m5.ogg");
					soundFistPlay(1);
				}
				break;
			case 1:
				GSound.playSound("s12.ogg");
				soundFistPlay(5);
				break;
			case 2:
				if (Math.random() > 0.5) {
					GSound.playSound("b15.ogg");
					soundFistPlay(6);
				} else {
					GSound.playSound("b16.ogg");
					soundFistPlay(7);
				}
				break;
		}
	}
	private void runItem_big() {
		// Scale is kept while invincibility or the big timer is running, and only resets to 1 once
		// both have ended.
		if (invincibleTime > 0 || itemTime_big > 0) {
			return;
		} else {
			role.setScale(1);
			if (big != null) {
				big.free();
				big = null;
			}
		}
	}
	
	/**
	 * 宝石换金币
	 */
	public static void eatItem_changeGold() {
		if (itemTime_rush > 0) {
			isRushEatChangeGold = true;
		}
		// The gem-to-gold window is a fixed 6, not read from game data.
		itemTime_changeGold = 6;
		
		GSound.playSound("i_cosume_heart.ogg");
	}
	private void runItem_changeGold() {
		// A permanent conversion from this screen or from game data keeps the pass running even
		// after the timer has expired.
		if (!isChangeGold && !MyData.gameData.isChangeGold()) {
			if (itemTime_changeGold <= 0 || MyRoleSprite.getDead()) {
				itemTime_changeGold = 0;
				return;
			}
		}
		
		SnapshotArray<Actor> children = rankMap.getGroup(1).getChildren();
		for (int i = 0; i < children.size; i++) {
			MyPoolSprite s = (MyPoolSprite) children.get(i);
			
			switch (s.getFlag()) {
				case 2:
					float x2 = s.getX() + rankMap.getX() + s.getArea(0);
					//超出范围的跳过
					if (x2 > 948) {
						continue;
					}
					
					//物体
					float y2 = s.getY() + s.getArea(1);
					float w2 = s.getArea(2);
					float h2 = s.getArea(3);
					//转换范围
					float x1 = role.getX() - 200;
					float y1 = 0;
					float w1 = 600;
					float h1 = 480;
					
					if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
						if (s != null) {
							// Gems worth less than 6 that have not been converted yet are
							// upgraded. A non-gold1 gem becomes gold1 worth 3, and a gold1 becomes
							// gold2 worth 6.
							if (s.getScore() < 6 && !s.isChange()) {
								if (!s.getName().equals("gold1")) {
									s.changeAnimation("mapObjects", "gold1");
									s.setScore(3);
									
									if (!MyData.gameData.isFluency()) {
										particle_dianshiCJ.create(s.getX() + s.getWidth() / 2, s.getY() + s.getHeight() / 2, group_move);
									}
								} else {
									s.changeAnimation("mapObjects", "gold2");
									s.setScore(6);
									
									if (!MyData.gameData.isFluency()) {
										particle_dianshiCJ.create(s.getX() + s.getWidth() / 2, s.getY() + s.getHeight() / 2, group_move);
									}
								}
							}
							// The object is marked changed even when it was skipped, so each
							// object is looked at only once.
							s.setChange(true);
						}
					}
					break;
			}
		}
	}
	
	/**
	 * 护盾
	 */
	public static void eatItem_shield() {
		GSound.playSound("jelly.ogg");
		questFinishNum++;
		// A second shield while one is active, or any shield after death, only replays the overlay
		// effect and is not applied again.
		if (!item_isShield && !MyRoleSprite.getDead()) {
			item_isShield = true;

			if (shield != null) {
				shield.free();
				shield = null;
			}
			if (shieldS != null) {
				shieldS.free();
				shieldS = null;
			}
			
			// The shield particle systems are created on first use and then reused.
			if (particle_shield == null) {
				particle_shield = new GParticleSystem("shield.p", "particle.pack", 1, 1);
				particle_shield.setToAdditiveGroup(true);
			}
			// The shield is sized one step bigger than the role: x2 or x1.5 while big, and x1.5 or
			// normal otherwise, depending on the mount.
			if (itemTime_big > 0) {
				if (MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3)) {
					shield = particle_shieldx2.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
				} else {
					shield = particle_shieldx15.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
				}
			} else {
				if (MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3)) {
					shield = particle_shieldx15.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
				} else {
					System.out.println("role:"+role);
					shield = particle_shield.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
				}
			}
			runRoleParticle();
			if (particle_shieldS == null) {
				particle_shieldS = new GParticleSystem("shieldS.p", "particle.pack", 1, 1);
				particle_shieldS.setToAdditiveGroup(true);
			}
            shieldS = particle_shieldS.create(shield.getX(), shield.getY(), group_particle1_Role);
		} else if (shield != null){
            shieldS = particle_shieldS.create(shield.getX(), shield.getY(), group_particle1_Role);
		}
	}
	private void runItem_shield() {
		// Once the shield flag clears and its sprite still exists, the break effect and sound play
		// a single time, because the sprite is nulled right after.
		if (!item_isShield && shield != null) {
			shield.free();
			shield = null;
			
			if (shieldClear != null) {
				shieldClear.free();
			}
			shieldClear = particle_shieldClear.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
			GSound.playSound("i_shell_break.ogg");
		}
	}

    /**
     * Starts a rush only when none is running and the role is alive. A rush already in progress
     * can only be topped up, and only by id 5 (the else branch at the end).
     */
    public static void eatItem_rush(int id) {
        if (itemTime_rush == 0 && !MyRoleSprite.getDead()) {
            if (MyMainMenu.modelType == 1 && task.getType() == 6) {
                // tempRushDistace is set to runOverX just before it is used, so (runOverX -
                // tempRushDistace) is always 0 here and tempTaskNum equals taskNum. For example,
                // with taskNum 7, tempTaskNum becomes 7.0.
                tempRushDistace = runOverX;
                tempTaskNum = taskNum + (runOverX - tempRushDistace) / 50;
            }

            role.setColor(1, 1, 1, 1);

            GSound.playSound("i_rush.ogg");
            // When the boss-kill item triggers this call, eatItemBossKill sets
            // isEatBossKillPlaySound first, so the role voice is skipped here and the boss-kill
            // voice plays there instead.
            if (!isEatBossKillPlaySound) {
                switch (roleIdPlay) {
                    case 0:
                        if (Math.random() > 0.5) {
                            GSound.playSound("m3.ogg");
                            soundFistPlay(0);
                        } else {
                            GSound.playSound("m5.ogg");
                            soundFistPlay(1);
                        }
                        break;
                    case 1:
                        GSound.playSound("s12.ogg");
                        soundFistPlay(5);
                        break;
                    case 2:
                        if (Math.random() > 0.5) {
                            GSound.playSound("b15.ogg");
                            soundFistPlay(6);
                        } else {
                            GSound.playSound("b16.ogg");
                            soundFistPlay(7);
                        }
                        break;
                }
            }
            if (MyData.gameData.isRushAdd()) {
                // The bonus is divided by the score multiplier, so it is added before the
                // percentage boost. With a bonus of 1000 and 20% + 5% boosts, 1000 / 1.25 adds 800
                // raw points.
                score += (int) (MyData.gameData.getRushAddNum() / (1 + (MyData.gameData.getScorePercent() + showScoreNum) / 100f));
                //取得了飞行的装备的效果
                get1000.create(56, 236, group_UI);
            }
            // Duration depends on the source id. Ids 0 and 1 take the stored rush time plus 1.5 s.
            // Id 3 gets 100 s only while isWishRush is true, otherwise itemTime_rush stays 0. An
            // id outside 0–7 also leaves it at 0, and runItem_rush then ends the rush on the next
            // pass.
            if (id == 0) {
                itemTime_rush = MyData.gameData.getRushTime() + 1.5f;
            } else if (id == 1) {
                itemTime_rush = MyData.gameData.getRushTime1() + 1.5f;
            } else if (id == 2) {
                itemTime_rush = 5.0f;
                isDeathFlyTime = true;
            } else if (id == 3) {//祈祷冲刺
                if (isWishRush) {
                    itemTime_rush = 100f;
                }
            } else if (id == 4) {
                itemTime_rush = 5.0f;
            } else if (id == 5) {//boss 杀
                itemTime_rush = 2.0f;
            } else if (id == 6) {
                itemTime_rush = 0.5f;
            } else if (id == 7) {
                itemTime_rush = 5.0f;
                // Id 7 deducts 10 diamonds with no lower-bound check here.
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 10);
            }

            // Frees any earlier effect sprite before making a new one, so repeated pickups never
            // leave an orphaned particle behind.
            if (space != null) {
                space.free();
                space = null;
            }
            // While the role is enlarged, the effect is anchored at the role's top edge instead of
            // its vertical centre.
            if (itemTime_big > 0) {
                space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1], group_particle1_Role);
            } else {
                space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }

            if (rush != null) {
                rush.free();
                rush = null;
            }

            if (rushS != null) {
                rushS.free();
                rushS = null;
            }

            // The enlarged state picks a larger rush effect. Mounts 2 and 3 use the x2 variant and
            // everything else uses x15.
            if (itemTime_big > 0) {
                if (MyData.gameData.isTakeMount() &&
                        (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3)) {
                    rush = particle_rushx2.create(role.getArea()[0] + role.getArea()[2] / 2,
                            role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
                } else {
                    rush = particle_rushx15.create(role.getArea()[0] + role.getArea()[2] / 2,
                            role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
                }
            } else {
                rush = particle_rush.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }

            rushS = particle_rushS.create(role.getArea()[0] + role.getArea()[2] / 2,
                    role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            role.toFly();
            if (isWishRush) {
                // A wish rush scrolls three times faster: 42 instead of 14.
                setScorllSpeed(14 * 3, false, false);
            } else {
                setScorllSpeed(14, false, false);
            }

        } else if (id == 5 && itemTime_rush <= 2.0f) {
            itemTime_rush = 2.0f;
        }
    }

    /**
     * Runs every frame during a rush. It clears objects near the role and pulls collectables
     * toward it. When the timer has run out or the role is dead, the timer is forced to 0.
     */
    private void runItem_rush() {
        if (itemTime_rush <= 0 || MyRoleSprite.getDead()) {
            itemTime_rush = 0;
        } else {
            // Group 1 holds pooled sprites. Free() takes them out of this array, so each removal
            // is followed by i-- to avoid skipping the next child.
            SnapshotArray<Actor> children = rankMap.getGroup(1).getChildren();
            for (int i = 0; i < children.size; i++) {
                MyPoolSprite s = (MyPoolSprite) children.get(i);

                // Adds the current scroll speed so the test looks one frame ahead. Objects whose
                // left edge is past x = 948 are skipped as off-screen.
                float x2 = s.getX() + rankMap.getX() + curScorllSpeed + s.getArea(0);
                if (x2 > 948) {
                    continue;
                }

                float y2 = s.getY() + s.getArea(1);
                float w2 = s.getArea(2);
                float h2 = s.getArea(3);

                float x1, y1, w1, h1;

                // The default hit box is a full-height strip 120 wide starting at the role's x.
                x1 = role.getX();
                y1 = 0;
                w1 = 120;
                h1 = 480;

                switch (s.getFlag()) {
                    case 2:
                    case 9:
                    case 10:
                    case 11:
                    case 16:
                        //吸附到角色
                        x1 = role.getX() - 300;
                        y1 = 0;
                        w1 = 800;
                        h1 = 480;
                        x2 = s.getX() + rankMap.getX() + s.getArea(0);
                        y2 = s.getY() + s.getArea(1);
                        w2 = s.getArea(2);
                        h2 = s.getArea(3);

                        if (s.getFlag() != 9
                                && s.getFlag() != 11
                                && s.getFlag() != 16) {
                            w1 = 720;
                            // A flag-2 object gets an absorb action only when it has none yet, so
                            // an item already being pulled is not restarted. The pull speed is
                            // capped at 6000.
                            if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2) && s.getActions().size == 0) {
                                Action trackAction = MyTrackAction.absorb(
                                        role, Math.min(6000f, curScorllSpeed * 220), true);
                                s.addAction(trackAction);
                            }
                        } else {
                            // For flags 9, 11 and 16, any existing actions are cleared first so
                            // the absorb always replaces them. The pull speed is capped at 2000,
                            // and only items that can be eaten are pulled.
                            if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2) && s.isCanEat()) {
                                s.clearActions();
                                if (s.getActions().size == 0) {
                                    Action trackAction = MyTrackAction.absorb(role, Math.min(2000f, curScorllSpeed * 220), true);
                                    s.addAction(trackAction);
                                }
                            }
                        }
                        break;
                    case 3:
                        // Flag 3 is tested with a box 100 wider, so it is hit earlier than the
                        // base 120 strip.
                        w1 += 100;
                        if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                            flyThing(s, 760, false);
                            if (!MyData.gameData.isFluency())
                                particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY(), group_move);
                            MyRoleSprite.addScoreNumber(s, -runOverX);
                            s.free();
                            i--;
                            role.judgeTask(4);
                        }
                        break;
                    case 4:
                    case 5:
                        if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                            if (!MyData.gameData.isFluency())
                                particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY(), group_move);
                            if (s.getFlag() == 4) {
                                role.judgeTask(4);
                            }
                            s.free();
                            i--;
                        }
                        break;
                    case 6:
                    case 15:
                        // Flags 6 and 15 are removed with no hit test once they are within the 948
                        // bound. Only flag 6 counts toward task type 7 and the missile bonus.
                        if (!MyData.gameData.isFluency())
                            particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY() - s.getHeight() / 2, group_move);
                        if (s.getFlag() == 6) {
                            if (MyMainMenu.modelType == 1 && task.getType() == 7) {
                                judgeTask(task);
                            }
                            if (MyData.gameData.isInterceptMissile()) {
                                score += (int) (MyData.gameData.getInterceptMissileNum() / (1 + (MyData.gameData.getScorePercent() + showScoreNum) / 100f));
                                get1000.create(108, 34, group_UI);
                            }
                        }
                        s.free();
                        i--;
                        break;
                    case 12:
                    case 13:
                        // Flags 12 and 13 use a box 400 wider than the default.
                        w1 += 400;
                        if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                            flyThing(s, 760, false);
                            if (!MyData.gameData.isFluency())
                                particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY(), group_move);
                            MyRoleSprite.addScoreNumber(s, -runOverX);

                            s.free();
                            i--;
                        }
                        break;
                }
            }

            // Group 0 holds pooled images. The hit box runs from the screen's left edge to 80 past
            // the role, so anything the role has already passed is also broken.
            children = rankMap.getGroup(0).getChildren();
            for (int i = 0; i < children.size; i++) {
                MyPoolImage s = (MyPoolImage) children.get(i);
                float x2 = s.getX() + rankMap.getX() + s.getArea(0);
                if (x2 > 948) {
                    continue;
                }
                float y2 = s.getY() + s.getArea(1);
                float w2 = s.getArea(2);
                float h2 = s.getArea(3);

                float x1, y1, w1, h1;

                x1 = 0;
                y1 = 0;
                w1 = 80 + role.getX();
                h1 = 480;

                switch (s.getFlag()) {
                    case 1:
                        if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                            if (!MyData.gameData.isFluency()) {
                                particle_tread.create(s.getX() + rankMap.getX() + runOverX,
                                        s.getY() + s.getArea(3) / 4, group_move);
                                particle_tread.create(s.getX() + rankMap.getX() + runOverX,
                                        s.getY() + s.getArea(3) / 2, group_move);
                                particle_tread.create(s.getX() + rankMap.getX() + runOverX,
                                        s.getY() + s.getArea(3) / 4 * 3, group_move);
                            }

                            // remove() takes the image out of the children array, so i-- keeps the
                            // loop index aligned.
                            s.remove();
                            s.clear();
                            i--;
                            GSound.playSound("r_monster_break.ogg");
                        }
                        break;
                }
            }
        }
    }

    /**
     * The sound plays even when the role is dead, but the timer is only set for a living role.
     */
    public static void eatItem_escalator() {
        GSound.playSound("i_magnet.ogg");
        if (!MyRoleSprite.getDead()) {
            itemTime_escalator = MyData.gameData.getEscalatorTime();
        }
    }

    /**
     * While the escalator timer runs, every flag-8 image in group 2 that is on-screen (within x
     * 0..948) is moved into group 0.
     */
    private void runItem_escalator() {
        if (itemTime_escalator <= 0 || MyRoleSprite.getDead()) {
            itemTime_escalator = 0;
        } else {
            SnapshotArray<Actor> children = rankMap.getGroup(2).getChildren();
            for (int i = 0; i < children.size; i++) {
                MyPoolImage s = (MyPoolImage) children.get(i);
                float x2 = s.getX() + rankMap.getX() + s.getArea(0);
                if (x2 > 948) {
                    continue;
                }
                float y2 = s.getY() + s.getArea(1);
                float w2 = s.getArea(2);
                float h2 = s.getArea(3);

                float x1, y1, w1, h1;
                x1 = 0;
                y1 = 0;
                w1 = 948;
                h1 = 480;

                switch (s.getFlag()) {
                    case 8://电梯
                        if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                            // addActor appends to the end of group 0, so the group is re-sorted by
                            // x to keep children in left-to-right order.
                            rankMap.getGroup(0).addActor(s);
                            //按x坐标排序
                            GStage.sort(rankMap.getGroup(0), new Comparator<Actor>() {
                                @Override
                                public int compare(Actor o1, Actor o2) {
                                    return o1.getX() < o2.getX() ? -1 : o1.getX() > o2.getX() ? 1 : 0;
                                }
                            });
                        }
                        break;
                }
            }
        }
    }

    public static void eatItemBossKill() {
        // Allowed only while the boss is alive and no earlier ray is still counting
        // (bossSetColorIndex is reset to 0 when the ray ends).
        if (!isBossBeKill && bossSetColorIndex <= 0) {
            isEatBossKillPlaySound = true;
            bossSetColorIndex = 0;

            if (bossKillRay != null) {
                bossKillRay.free();
                bossKillRay = null;
            }
            Action aphleAction1 = Actions.alpha(0.5f, 0.5f);
            Action delayAction = Actions.delay(1.3f);
            Action aphleAction2 = Actions.alpha(1, 0.5f);
            // This runs after the 2.3 s background dim sequence (0.5 + 1.3 + 0.5). It restores the
            // boss colour, frees the ray and resets the counter. It assumes bossKillRay was
            // created by fangjineng before then.
            Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor actor) {
                    if (boss != null) {
                        boss.setColor(1, 1, 1, 1);
                    }
                    bossKillRay.free();
                    bossKillRay = null;
                    bossSetColorIndex = 0;
                    return true;
                }
            });
            mapbg.addAction(Actions.sequence(aphleAction1, delayAction, aphleAction2, remove));

            // The flag set above makes eatItem_rush skip its own voice, and this method plays the
            // boss-kill voice right after.
            eatItem_rush(5);
            if (isEatBossKillPlaySound) {
                switch (roleIdPlay) {
                    case 0:
                        GSound.playSound("m6.ogg");
                        soundFistPlay(2);
                        break;
                    case 1:
                        if (Math.random() > 0.5) {
                            GSound.playSound("s10.ogg");
                            soundFistPlay(3);
                        } else {
                            GSound.playSound("s11.ogg");
                            soundFistPlay(4);
                        }
                        break;
                    case 2:
                        GSound.playSound("b17.ogg");
                        soundFistPlay(8);
                        break;
                }
                isEatBossKillPlaySound = false;
            }
            // This angle is computed but never used. The lock action recomputes its own angle
            // every frame.
            float x1 = role.getX();
            float y1 = role.getY() - role.getHeight() / 2;
            float x2 = boss.getX();
            float y2 = boss.getY() - boss.getHeight() / 2;
            float radius = (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
            float cos = (x2 - x1) / radius;
            float targetDeg = (float) (Math.acos(cos) * MathUtils.radiansToDegrees);
            if (y2 > y1) {
                targetDeg = 90 - targetDeg - 45;
            } else {
                targetDeg = 90 + targetDeg - 45;
            }

            Action lock = Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (boss != null) {
                        bossSetColorIndex++;
                        float x1 = role.getX();
                        float y1 = role.getY() - role.getHeight() / 2;
                        float x2 = boss.getX();
                        float y2 = boss.getY() - boss.getHeight() / 2;
                        float radius = (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
                        float cos = (x2 - x1) / radius;
                        float targetDeg = (float) (Math.acos(cos) * MathUtils.radiansToDegrees);
                        if (y2 > y1) {
                            targetDeg = -targetDeg;
                        }
                        if (bossKillRay.getRotation() != targetDeg)
                            bossKillRay.addAction(Actions.rotateTo(-targetDeg, 0.1f));
                        // Every 15 ticks the boss flashes red and spawns a hit effect. In endless
                        // boss mode it may drop a red packet instead of losing 1 blood. Every 30
                        // ticks the colour is restored, so the boss alternates red and white.
                        if (bossSetColorIndex % 15 == 0) {
                            boss.setColor(1, 0, 0, 1);
                            if (bossBeiJiZhong != null) {
                                bossBeiJiZhong.free();
                                bossBeiJiZhong = null;
                            }
                            bossBeiJiZhong = bossbeijizhong.create(boss.getX(),
                                    boss.getY() - boss.getHeight() / 2, group_particle1_stop);

                            if (MyMainMenu.isBossEedless) {
                                if (Math.random() > 0.5) {
                                    addBossHongbao(boss, 0);
                                }
                            } else {
                                boss.setBossBlood(boss.getBossBlood() - 1);
                            }
                        }
                        // The hurt sound plays only on the first hit, because the counter reaches
                        // exactly 15 only once.
                        if (bossSetColorIndex == 15) {
                            GSound.playSound("bosshurt.ogg");
                        }
                        if (bossSetColorIndex % 30 == 0) {
                            boss.setColor(1, 1, 1, 1);
                        }
                    }
                }
            });
            Action fangjineng = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor actor) {
                    // The ray is created lazily, when this action runs on the role, and starts at
                    // the role's centre. setTransform lets rotation apply to it.
                    bossKillRay = Ultramanguangxian.create(role.getArea()[0] + role.getWidth() / 2,
                            role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
                    bossKillRay.setTransform(true);
                    bossKillRay.addAction(Actions.repeat(-1, lock));
                    return true;
                }
            });
            role.addAction(Actions.sequence(fangjineng));
        }
    }
    /**
     * Spawns a packet at the boss centre that spins 1080° along an arc toward the UI over 0.8 s.
     * On arrival it bursts a chest effect, increments bossHongbaoNum and removes itself. y raises
     * the arc's target height.
     */
    public static void addBossHongbao(final MyPetSprite boss, float y) {
        MyImage hongbao = new MyImage(mapObjectsAtlas.findRegion("213"), boss.getX(), boss.getY() - boss.getHeight() / 2, 0);
        group_UI.addActor(hongbao);
        hongbao.setOrigin(hongbao.getWidth() / 2, hongbao.getHeight() / 2);
        GArcMoveToAction moveToAction = GArcMoveToAction.arcMoveTo(25, 292, 250, 50 + y, 0.8f, Interpolation.sineIn);
        Action roto = Actions.rotateBy(1080, 0.8f);
        Action p = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {//这个自定义动作处理别的事情
            @Override
            public boolean run(float delta, Actor actor) {
                ui_BaoXiang.create(58, 315, group_particle1_stop);
                bossHongbaoNum++;
                group_UI.removeActor(hongbao);
                hongbao.remove();
                hongbao.clear();
                return true;
            }
        });
        hongbao.addAction(Actions.sequence(Actions.parallel(moveToAction, roto), p));
    }

    /**
     * Resets every item timer and frees every item effect. Each field is nulled after freeing so a
     * later free() is never called twice on the same sprite.
     */
    private void clearItem() {
        itemTime_escalator = 0;
        item_isShield = false;
        itemTime_big = 0;
        itemTime_changeGold = 0;
        itemTime_magnet = 0;
        itemTime_rush = 0;
        invincibleTime = 0;
        if (rush != null) {
            rush.free();
        }
        if (shield != null) {
            shield.free();
        }
        if (big != null) {
            big.free();
        }
        if (magnet != null) {
            magnet.free();
        }
        rush = null;
        shield = null;
        big = null;
        magnet = null;

        if (bigS != null) {
            bigS.free();
            bigS = null;
        }
        if (magnetS != null) {
            magnetS.free();
            magnetS = null;
        }
        if (rushS != null) {
            rushS.free();
            rushS = null;
        }
        if (shieldClear != null) {
            shieldClear.free();
            shieldClear = null;
        }
        if (shieldS != null) {
            shieldS.free();
            shieldS = null;
        }


    }

	// Frees every particle sprite that is still allocated.
	private void freeParticle() {
		if(bossBeiJiZhong!=null){
			bossBeiJiZhong.free();
			bossBeiJiZhong=null;
		}
		if(bossKillRay!=null){
			bossKillRay.free();
			bossKillRay=null;
		}
		
		if(libaop!=null){
			libaop.free();
			libaop=null;
		}
		if(chidaojv!=null){
			chidaojv.free();
			chidaojv=null;
		}
		if(eatItem!=null){
			eatItem.free();
			eatItem=null;
		}
		// The second fireParticle block below finds the field already null after this one and does
		// nothing.
		if (fireParticle != null) {
			fireParticle.free();
			fireParticle = null;
		}
		if (fireParticle != null) {
			fireParticle.free();
			fireParticle = null;
		}
		// space is static, so freeing it here also clears it for any other code reading
		// MyRank.space.
		if (space != null) {
			space.free();
			space = null;
		}
		if (space1 != null) {
			space1.free();
			space1 = null;
		}
		if (speed != null) {
			speed.free();
			speed = null;
		}
		if (big != null) {
			big.free();
			big = null;
		}
		if (bigS != null) {
			bigS.free();
			bigS = null;
		}if (shield != null) {
			shield.free();
			shield = null;
		}
		if (shieldS != null) {
			shieldS.free();
			shieldS = null;
		}
		if (magnet != null) {
			magnet.free();
			magnet = null;
		}
		if (magnetS != null) {
			magnetS.free();
			magnetS = null;
		}
		if (rush != null) {
			rush.free();
			rush = null;
		}
		if (rushS != null) {
			rushS.free();
			rushS = null;
		}
		if (shieldClear != null) {
			shieldClear.free();
			shieldClear = null;
		}
		if (lijigoumai != null) {
			lijigoumai.free();
			lijigoumai = null;
		}
		if(ui_Sprite != null){
			ui_Sprite.free();
			ui_Sprite = null;
		}
		if(jianTouSprite!=null){
			jianTouSprite.free();
			jianTouSprite=null;
		}
	}

	// Places the active item particles relative to the role's area, depending on its animation pack.
	public static void runRoleParticle() {
		if (shield != null) {
			// For the plain packs the shield sits at the vertical centre minus an offset: 40 when
			// both rush and big are active, 10 for rush only, 20 for big only, and 0 otherwise.
			// With y 200 and height 100 and both items, that gives 200 + 50 - 40 = 210.
			if (role.getAnimationPack().equals("zero")||role.getAnimationPack().equals("mebius")||role.getAnimationPack().equals("Ginga")
					||role.getAnimationPack().equals("princess")||role.getAnimationPack().equals("X")) {
				if(itemTime_rush>0){
					if(itemTime_big>0){
						shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 - 40);
					}else{
						shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 - 10);
					}
				}else{
					if(itemTime_big>0){
						shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 - 20);
					}else{
						shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 );
					}
				}
			} else if (role.getAnimationPack().equals("belial")) {
				if(itemTime_rush>0){
					if(itemTime_big>0){
						shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 - 20);
					}else{
						shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 );
					}
				}else{
					if(itemTime_big>0){
						shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 - 20);
					}else{
						shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 );
					}
				}
				
			}  else if (role.getAnimationPack().equals("lion")||role.getAnimationPack().equals("mebiuslion")||role.getAnimationPack().equals("beliallion")||
					role.getAnimationPack().equals("Gingalion")||role.getAnimationPack().equals("princesslion")
					||role.getAnimationPack().equals("Xlion")||role.getAnimationPack().equals("mebiusbaozi")||role.getAnimationPack().equals("zerobaozi")||
					role.getAnimationPack().equals("belialbaozi")||role.getAnimationPack().equals("gingabaozi")
					|| role.getAnimationPack().equals("princessbaozi") || role.getAnimationPack().equals("Xbaozi")) {
				if (itemTime_big > 0) {
					shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea(3) * 4 / 5 - 80);
				} else {
					// Without big the y value does not use the area at all; it is minus half the
					// role's height, which places the shield below the origin rather than relative
					// to area[1].
					shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, -role.getHeight()/2.0F);
				}
			}  else if (role.getAnimationPack().equals("vehicle1")||role.getAnimationPack().equals("mebiusvehicle1")||role.getAnimationPack().equals("belialvehicle1")
					||role.getAnimationPack().equals("Gingavehicle1")||role.getAnimationPack().equals("princessvehicle1")
					|| role.getAnimationPack().equals("Xvehicle1")) {
				if (itemTime_big > 0) {
					shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] - 73);
				} else {
					shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] - 45);
				}
			}  else if (role.getAnimationPack().equals("vehicle2")||role.getAnimationPack().equals("mebiusvehicle2")||role.getAnimationPack().equals("belialvehicle2")
					||role.getAnimationPack().equals("Gingavehicle2")||role.getAnimationPack().equals("princessvehicle2")
					|| role.getAnimationPack().equals("Xvehicle2")) {
				if (itemTime_big > 0) {
					shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] - 85);
				} else {
					shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] - 50);
				}
			}
		}

		if (magnet != null) {
			// Unlike the shield, belial shares the plain branch for the magnet and the X packs are
			// not listed, so the magnet is not moved for them. With rush inactive, big has no
			// effect on the magnet.
			if (role.getAnimationPack().equals("zero")||role.getAnimationPack().equals("mebius")||role.getAnimationPack().equals("belial")||role.getAnimationPack().equals("Ginga")
					||role.getAnimationPack().equals("princess")) {
				if(itemTime_rush>0){
					if(itemTime_big>0){
						magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 - 40);
					}else{
						magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 -10);
		
					}
				}else{
					magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2);
				}
			} else if (role.getAnimationPack().equals("lion")||role.getAnimationPack().equals("mebiuslion")||role.getAnimationPack().equals("beliallion")||
					role.getAnimationPack().equals("Gingalion")||role.getAnimationPack().equals("princesslion")||role.getAnimationPack().equals("mebiusbaozi")||role.getAnimationPack().equals("zerobaozi")
					||role.getAnimationPack().equals("belialbaozi")||role.getAnimationPack().equals("gingabaozi")||role.getAnimationPack().equals("princessbaozi")) {
				// Lion and baozi packs put the magnet 20 below area[1] whatever the item timers
				// are.
				magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] - 20);
			} else if (role.getAnimationPack().equals("vehicle1")||role.getAnimationPack().equals("mebiusvehicle1")||role.getAnimationPack().equals("belialvehicle1")
					||role.getAnimationPack().equals("Gingavehicle1")||role.getAnimationPack().equals("princessvehicle1")) {
				if (itemTime_big > 0) {
					magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] - 73);
				} else {
					magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] - 45);
				}
			} else if (role.getAnimationPack().equals("vehicle2")||role.getAnimationPack().equals("mebiusvehicle2")||role.getAnimationPack().equals("belialvehicle2")
					||role.getAnimationPack().equals("Gingavehicle2")||role.getAnimationPack().equals("princessvehicle2")) {
				if (itemTime_big > 0) {
					magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] - 85);
				} else {
					magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] - 50);
				}
			}
		}

		if (big != null) {
			// The big particle is placed only by the rush timer for the plain packs: 40 below the
			// centre with rush and 20 without. Belial uses 15 for the second case.
			if (role.getAnimationPack().equals("zero")||role.getAnimationPack().equals("mebius")||role.getAnimationPack().equals("Ginga")
					||role.getAnimationPack().equals("princess")) {
				if(itemTime_rush>0){
					big.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 - 40);
				}else{
					big.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 - 20);
				}
			} else if (role.getAnimationPack().equals("belial")) {
				if(itemTime_rush>0){
					big.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 - 40);
				}else{
					big.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 - 15);
				}
			} else if (role.getAnimationPack().equals("lion")||role.getAnimationPack().equals("mebiuslion")||role.getAnimationPack().equals("beliallion")||
					role.getAnimationPack().equals("Gingalion")||role.getAnimationPack().equals("princesslion")||role.getAnimationPack().equals("mebiusbaozi")||role.getAnimationPack().equals("zerobaozi")||
					role.getAnimationPack().equals("belialbaozi")||role.getAnimationPack().equals("gingabaozi")||role.getAnimationPack().equals("princessbaozi")) {
				if (itemTime_big > 0) {
					// Without big active the lion and baozi case falls back to 20 below area[1],
					// the same spot as the magnet.
					big.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea(3) * 4 / 5 - 80);
				} else {
					big.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] - 20);
				}
			} else if (role.getAnimationPack().equals("vehicle1")||role.getAnimationPack().equals("mebiusvehicle1")||role.getAnimationPack().equals("belialvehicle1")
					||role.getAnimationPack().equals("Gingavehicle1")||role.getAnimationPack().equals("princessvehicle1")) {
				big.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] - 70);
			} else if (role.getAnimationPack().equals("vehicle2")||role.getAnimationPack().equals("mebiusvehicle2")||role.getAnimationPack().equals("belialvehicle2")
					||role.getAnimationPack().equals("Gingavehicle2")||role.getAnimationPack().equals("princessvehicle2")) {
				big.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] - 75);
			}
		}
		
		if (rush != null ) {
			// Rush is shifted 5 right of centre for the plain packs, and only big changes its
			// height: 40 below the centre with big, 17 without.
			if (role.getAnimationPack().equals("zero")||role.getAnimationPack().equals("mebius")||role.getAnimationPack().equals("Ginga")
					||role.getAnimationPack().equals("princess")) {
				if(itemTime_big>0){
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 5,role.getArea()[1] + role.getArea()[3] / 2 - 40);
				}else{
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 5,role.getArea()[1] + role.getArea()[3] / 2 - 17);
				}
			} else if (role.getAnimationPack().equals("belial")) {
				// For belial both rush branches give the same result, 20 below the centre with big
				// and 7 without.
				if(itemTime_rush>0){
					if(itemTime_big>0){
						rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 5,role.getArea()[1] + role.getArea()[3] / 2 - 20);
					}else{
						rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 5,role.getArea()[1] + role.getArea()[3] / 2 - 7);
					}
				}else{
					if(itemTime_big>0){
						rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 5,role.getArea()[1] + role.getArea()[3] / 2 - 20);
					}else{
						rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 5,role.getArea()[1] + role.getArea()[3] / 2 -7	);
					}
				}
			} else if (role.getAnimationPack().equals("lion")||role.getAnimationPack().equals("mebiuslion")||role.getAnimationPack().equals("beliallion")||
					role.getAnimationPack().equals("Gingalion")||role.getAnimationPack().equals("princesslion")||role.getAnimationPack().equals("mebiusbaozi")||role.getAnimationPack().equals("zerobaozi")||
					role.getAnimationPack().equals("belialbaozi")||role.getAnimationPack().equals("gingabaozi")||role.getAnimationPack().equals("princessbaozi")) {
				// Lion and baozi packs move rush 35 right of centre and measure from the top edge,
				// 110 down with big and 53 without.
				if (itemTime_big > 0) {
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 35, role.getArea()[1] + role.getArea()[3] - 110);
				} else {
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 35, role.getArea()[1] + role.getArea()[3] - 53);
				}

			} else if (role.getAnimationPack().equals("vehicle1")||role.getAnimationPack().equals("mebiusvehicle1")||role.getAnimationPack().equals("belialvehicle1")
					||role.getAnimationPack().equals("Gingavehicle1")||role.getAnimationPack().equals("princessvehicle1")) {
				if (itemTime_big > 0) {
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 10, role.getArea()[1] + role.getArea()[3] - 65);
				} else {
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 10, role.getArea()[1] + role.getArea()[3] - 43);
				}
			} else if (role.getAnimationPack().equals("vehicle2")||role.getAnimationPack().equals("mebiusvehicle2")||role.getAnimationPack().equals("belialvehicle2")
					||role.getAnimationPack().equals("Gingavehicle2")||role.getAnimationPack().equals("princessvehicle2")) {
				if (itemTime_big > 0) {
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 15, role.getArea()[1] + role.getArea()[3] - 80);
				} else {
					// Vehicle2 is the only case where the horizontal shift also depends on big: 15
					// with it and 8 without.
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 8, role.getArea()[1] + role.getArea()[3] - 52);
				}
			}
		}

		// Without big the boss kill ray is measured from the right edge, area[0] + area[2], and
		// placed above the centre; with big it is measured from the horizontal centre and placed
		// lower. For example x 100, width 60 and no big give a plain-pack x of 150.
		if (bossKillRay != null ) {
			if (role.getAnimationPack().equals("zero")||role.getAnimationPack().equals("mebius")||role.getAnimationPack().equals("Ginga")
					||role.getAnimationPack().equals("princess")) {
				if(itemTime_big>0){
					bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 45,role.getArea()[1] + role.getArea()[3] / 2 - 23);
				}else{
					bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] -10,role.getArea()[1] + role.getArea()[3] / 2 + 12);
				}
			} else if (role.getAnimationPack().equals("belial")) {
				if(itemTime_big>0){
					bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 30,role.getArea()[1] + role.getArea()[3] / 2);
				}else{
					bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] -28,role.getArea()[1] + role.getArea()[3] / 2 +33);
				}
			} else if (role.getAnimationPack().equals("lion")||role.getAnimationPack().equals("mebiuslion")||role.getAnimationPack().equals("beliallion")||
					role.getAnimationPack().equals("Gingalion")||role.getAnimationPack().equals("princesslion")||role.getAnimationPack().equals("mebiusbaozi")||role.getAnimationPack().equals("zerobaozi")||role.getAnimationPack().equals("belialbaozi")
					||role.getAnimationPack().equals("gingabaozi")|| role.getAnimationPack().equals("princessbaozi")) {
				if (itemTime_big > 0) {
					bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 100, role.getArea()[1] + role.getArea()[3] / 2 - 55);
				} else {
					// Lion and baozi packs put the ray 50 past the right edge, outside the role's
					// area, when big is not active.
					bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] + 50, role.getArea()[1] + role.getArea()[3] / 2 - 20);
				}

			} else if (role.getAnimationPack().equals("vehicle1")||role.getAnimationPack().equals("mebiusvehicle1")||role.getAnimationPack().equals("belialvehicle1")
					||role.getAnimationPack().equals("Gingavehicle1")||role.getAnimationPack().equals("princessvehicle1")) {
				if (itemTime_big > 0) {
					bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 50, role.getArea()[1] + role.getArea()[3] / 2 - 10);
				} else {
					bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] -20, role.getArea()[1] + role.getArea()[3] / 2 + 33);
				}
			} else if (role.getAnimationPack().equals("vehicle2")||role.getAnimationPack().equals("mebiusvehicle2")||role.getAnimationPack().equals("belialvehicle2")
					||role.getAnimationPack().equals("Gingavehicle2")||role.getAnimationPack().equals("princessvehicle2")) {
				if (itemTime_big > 0) {
					bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 15, role.getArea()[1] + role.getArea()[3] / 2 - 20);
				} else {
					bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] - 44, role.getArea()[1] + role.getArea()[3] / 2 + 17);
				}
			}
		}

	}

    /**
     * Spawns one flying pickup at the position of s and sends it toward a random point near tarX
     * in group_UI, then hands it over to map group 1. group_UI, rankMap, runOverX and
     * curScorllSpeed are static and must be set before this is called. When isFont is true a coin
     * is always spawned on the coin path.
     */
    public static void flyThing(final Actor s, float tarX, boolean isFont) {
        MyPoolSprite flyThing;
        // About one call in ten spawns an item instead of a coin. This check runs before the
        // coin-frequency check, so items are not thinned out by getGoldFrequently().
        if (Math.random() < 0.1) {
            String[] flyItemName;
            // Duplicate names weight the random pick. In mode 2, flyitem5 is 4 of 13 entries,
            // flyitem6 is 3, flyitem7 is 2, and flyitem1 to flyitem4 are 1 each. In the other
            // modes flyitem5 is 2 of 3 entries and flyitem4 is 1 of 3.
            if (MyMainMenu.modelType == 2) {
                flyItemName = new String[13];
                flyItemName[0] = "flyitem1";
                flyItemName[1] = "flyitem2";
                flyItemName[2] = "flyitem3";
                flyItemName[3] = "flyitem4";
                flyItemName[4] = "flyitem5";
                flyItemName[5] = "flyitem6";
                flyItemName[6] = "flyitem5";
                flyItemName[7] = "flyitem6";
                flyItemName[8] = "flyitem5";
                flyItemName[9] = "flyitem6";
                flyItemName[10] = "flyitem5";
                flyItemName[11] = "flyitem7";
                flyItemName[12] = "flyitem7";
            } else {
                flyItemName = new String[3];
                flyItemName[0] = "flyitem4";
                flyItemName[1] = "flyitem5";
                flyItemName[2] = "flyitem5";
            }
            // The x is stored minus runOverX because the sprite first lives in group_UI. The check
            // action adds runOverX back when it moves the sprite into the map group. Both sides
            // must change together, or the pickup jumps when it changes parent.
            flyThing = MyPoolSprite.getInstance("mapObjects", flyItemName[GTools.getRandom(flyItemName.length - 1)],
                    s.getX() - runOverX, s.getY(), null, 11, false);
        } else {
            // The stored frequency is a percentage. For example, 40 gives 0.4, so about 60% of
            // coin spawns are skipped.
            float frequently = MyData.gameData.getGoldFrequently()/100f;
            // The static flag overrides the stored value with a fixed 0.8.
            if(goldFrequently)
            frequently=0.8f;
            if (isFont)
                frequently = 1;
            // A skipped spawn returns before anything is added to group_UI, so no helper actor is
            // left behind. While the role is dead this never returns, so every call spawns a coin.
            if (Math.random() > frequently && !MyRoleSprite.getDead())
                return;
            // Six names, one picked at random. Each name maps to its own score below.
            String[] flyCoinName = {"flygold1", "flygold2", "flycopper1", "flycopper2", "flysilver1", "flysilver2"};
            String flyCoin = flyCoinName[GTools.getRandom(5)];
            flyThing = MyPoolSprite.getInstance("mapObjects", flyCoin, s.getX() - runOverX, s.getY(), null, 9, false);
            // The score depends only on the coin name: copper2 10, silver2 20, gold1 30, copper1
            // 40, silver1 50, gold2 60. At most one branch matches.
            if (flyCoin.equals("flycopper2")) {
                flyThing.setScore(10);
            }
            if (flyCoin.equals("flysilver2")) {
                flyThing.setScore(20);
            }
            if (flyCoin.equals("flygold2")) {
                flyThing.setScore(60);
            }
            if (flyCoin.equals("flycopper1")) {
                flyThing.setScore(40);
            }
            if (flyCoin.equals("flysilver1")) {
                flyThing.setScore(50);
            }
            if (flyCoin.equals("flygold1")) {
                flyThing.setScore(30);
            }

        }

        //生成一个随机位置 做为作用点
        int fX = GTools.getRandom(0, 80);
        int fY = GTools.getRandom(0, 20) * 10;
        // This invisible actor is only the point that absorb flies toward. It is removed again in
        // the check action.
        final Actor f = new Actor();
        f.setWidth(100f);
        f.setHeight(20f);
        f.setPosition(fX + tarX, fY + 80);
        // f and the pickup are added to group_UI before the action starts, so absorb tracks both
        // in the same coordinates.
        group_UI.addActor(f);
        group_UI.addActor(flyThing);
        MyCurveTracerAction absorb = MyCurveTracerAction.absorb(f, 1000, 5, 100);

        final MyPoolSprite sprite = flyThing;
        // Runs once, after absorb has finished in the sequence below. It converts the pickup from
        // UI coordinates to map coordinates, reparents it and makes it collectable.
        Action check = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                // Adds back the runOverX that was subtracted at spawn. It reads the current static
                // value, so a change to runOverX during the flight shifts the landing point.
                sprite.setPosition(sprite.getX() + runOverX, sprite.getY());
                rankMap.getGroup(1).addActor(sprite);
                // The pickup can only be eaten after it reaches the map, not while it is flying.
                sprite.setCanEat(true);
                // A moveBy with zero duration inside an endless repeat shifts the pickup by a
                // fixed step every frame. The step is taken from curScorllSpeed at this moment and
                // is not updated later. For example, a scroll speed of 8 gives 6.5 units per
                // frame.
                Action flyThingMove = Actions.repeat(-1, Actions.moveBy(curScorllSpeed - 1.5f, 0, 0));
                // While the role is dead the pickup gets no drift and stays where it landed.
                if (!MyRoleSprite.getDead()) {
                    sprite.addAction(flyThingMove);
                }
                // Clears the helper's actions and detaches it. Without this, one invisible actor
                // would pile up in group_UI per pickup.
                f.clear();
                f.remove();
                group_UI.removeActor(f);
                return true;
            }
        });

        // Four 0.23 s steps of -60, +60, +60 and -60 add up to zero. The bob stays within 60 units
        // around the landing height, and one cycle takes 0.92 s.
        Action flying1 = Actions.moveBy(0, -60, 0.23f, Interpolation.sineOut);
        Action flying2 = Actions.moveBy(0, 60, 0.23f, Interpolation.sineIn);
        Action flying3 = Actions.moveBy(0, 60, 0.23f, Interpolation.sineOut);
        Action flying4 = Actions.moveBy(0, -60, 0.23f, Interpolation.sineIn);

        // The endless repeat means the sequence never completes. It runs alongside the drift
        // action added in check.
        Action flying = Actions.repeat(-1, Actions.sequence(flying1, flying2, flying3, flying4));
        // The order matters: fly to the target, then reparent, then bob. Bobbing before check
        // would run in UI coordinates.
        SequenceAction fly = Actions.sequence(absorb, check, flying);
        flyThing.addAction(fly);
    }

    /**
     * Builds every particle effect of this screen from particle.pack. The two numeric arguments
     * differ per effect, for example 20 for bombstar, 60 for coinDisappear and 80 for dianshiCJ,
     * against 1 for most. The boolean passed to setToAdditiveGroup selects the additive group.
     * Effects that never call it keep the default of GParticleSystem. Many fields are static, so a
     * second call replaces the shared instances.
     */
    private void initParticleSystem() {
        particle_petbj = new GParticleSystem("UI_chongwubj.p", "particle.pack", 1, 1);
        particle_petbj.setToAdditiveGroup(false);

        bossdeath = new GParticleSystem("bossdeath.p", "particle.pack", 1, 1);
        bossdeath.setToAdditiveGroup(true);

        // The same file is loaded twice into separate objects, so both mount fires can be driven
        // independently.
        mountFire1 = new GParticleSystem("vehicle2air.p", "particle.pack", 1, 1);
        mountFire1.setToAdditiveGroup(true);
        mountFire2 = new GParticleSystem("vehicle2air.p", "particle.pack", 1, 1);
        mountFire2.setToAdditiveGroup(true);

        bossjisha = new GParticleSystem("bossjisha1.p", "particle.pack", 1, 1);
        bossjisha.setToAdditiveGroup(true);

        guankashengli = new GParticleSystem("guankashengli1.p", "particle.pack", 1, 1);
        guankashengli.setToAdditiveGroup(true);

        bossjisha2 = new GParticleSystem("bossjisha2.p", "particle.pack", 1, 1);

        guankashengli2 = new GParticleSystem("guankashengli2.p", "particle.pack", 1, 1);

        UI_zhuahuobaoxiang = new GParticleSystem("UI_zhuahuobaoxiang.p", "particle.pack", 1, 1);
        UI_zhuahuobaoxiang.setToAdditiveGroup(true);

        UI_mubiaofenshu = new GParticleSystem("UI_mubiaofenshu.p", "particle.pack", 1, 1);
        UI_mubiaofenshu.setToAdditiveGroup(true);

        particle_bombstar = new GParticleSystem("bombstar.p", "particle.pack", 20, 20);
        particle_bombstar.setToAdditiveGroup(true);

        particle_jump2 = new GParticleSystem("jump2.p", "particle.pack", 10, 10);
        particle_jump2.setToAdditiveGroup(true);

        particle_moveFog = new GParticleSystem("moveFog.p", "particle.pack", 5, 5);
        particle_moveFog.setToAdditiveGroup(true);

        particle_coinDisappear = new GParticleSystem("coinDisappear.p", "particle.pack", 60, 60);
        particle_coinDisappear.setToAdditiveGroup(true);

        particle_tread = new GParticleSystem("tread.p", "particle.pack", 20, 20);
        particle_tread.setToAdditiveGroup(true);

        particle_dianshiCJ = new GParticleSystem("dianshiCJ.p", "particle.pack", 80, 80);
        particle_dianshiCJ.setToAdditiveGroup(true);

        particle_misslieLine = new GParticleSystem("misslieLine.p", "particle.pack", 20, 20);
        particle_misslieLine.setToAdditiveGroup(true);

        particle_rush = new GParticleSystem("fly.p", "particle.pack", 1, 1);
        particle_rush.setToAdditiveGroup(true);

        particle_rushx15 = new GParticleSystem("flyx15.p", "particle.pack", 1, 1);
        particle_rushx15.setToAdditiveGroup(true);

        particle_rushx2 = new GParticleSystem("flyx2.p", "particle.pack", 1, 1);
        particle_rushx2.setToAdditiveGroup(true);

        particle_rushS = new GParticleSystem("flyS.p", "particle.pack", 1, 1);
        particle_rushS.setToAdditiveGroup(true);

        particle_magnet = new GParticleSystem("magnet.p", "particle.pack", 1, 1);
        particle_magnet.setToAdditiveGroup(true);

        particle_magnetS = new GParticleSystem("magnetS.p", "particle.pack", 5, 5);
        particle_magnetS.setToAdditiveGroup(true);

        particle_bigx15 = new GParticleSystem("big2x15.p", "particle.pack", 1, 1);
        particle_bigx15.setToAdditiveGroup(true);

        particle_bigx2 = new GParticleSystem("big2x2.p", "particle.pack", 1, 1);
        particle_bigx2.setToAdditiveGroup(true);

        particle_bigS = new GParticleSystem("big2S.p", "particle.pack", 1, 1);
        particle_bigS.setToAdditiveGroup(true);

        particle_shield = new GParticleSystem("shield.p", "particle.pack", 1, 1);
        particle_shield.setToAdditiveGroup(true);

        particle_shieldx15 = new GParticleSystem("shieldx15.p", "particle.pack", 1, 1);
        particle_shieldx15.setToAdditiveGroup(true);

        particle_shieldx2 = new GParticleSystem("shieldx2.p", "particle.pack", 1, 1);
        particle_shieldx2.setToAdditiveGroup(true);

        particle_shieldS = new GParticleSystem("shieldS.p", "particle.pack", 1, 1);
        particle_shieldS.setToAdditiveGroup(true);

        particle_shieldClear = new GParticleSystem("shieldClear.p", "particle.pack", 1, 1);
        particle_shieldClear.setToAdditiveGroup(true);

        particle_eatItem = new GParticleSystem("eatItem.p", "particle.pack", 10, 10);
        particle_eatItem.setToAdditiveGroup(true);

        particle_space = new GParticleSystem("space.p", "particle.pack", 3, 3);
        particle_space.setToAdditiveGroup(true);

        particle_space1 = new GParticleSystem("space1.p", "particle.pack", 1, 1);


        // This is the only effect given two different numbers, 10 and 20.
        particle1 = new GParticleSystem("missileFog.p", "particle.pack", 10, 20);
        particle1.setToAdditiveGroup(true);

        particle_speed = new GParticleSystem("speed.p", "particle.pack", 1, 1);

        paopao = new GParticleSystem("paopao.p", "particle.pack", 10, 10);
        paopao.setToAdditiveGroup(true);

        rankOverHole = new GParticleSystem("black hole_.p", "particle.pack", 1, 1);
        rankOverHole.setToAdditiveGroup(true);



        bossbeijizhong = new GParticleSystem("bossbeijizhong.p", "particle.pack", 5, 5);
        bossbeijizhong.setToAdditiveGroup(true);

        bossfangjineng = new GParticleSystem("bossfangjineng.p", "particle.pack", 1, 1);
        bossfangjineng.setToAdditiveGroup(true);

        bossskill011 = new GParticleSystem("bossskill011.p", "particle.pack", 1, 1);
        bossskill011.setToAdditiveGroup(true);

        bossskill022 = new GParticleSystem("bossskill022.p", "particle.pack", 1, 1);
        bossskill022.setToAdditiveGroup(true);

        bossskill033 = new GParticleSystem("bossskill033.p", "particle.pack", 1, 1);
        bossskill033.setToAdditiveGroup(true);

        bossskill044 = new GParticleSystem("bossskill044.p", "particle.pack", 1, 1);
        bossskill044.setToAdditiveGroup(true);

        bossskill055 = new GParticleSystem("bossskill055.p", "particle.pack", 1, 1);
        bossskill055.setToAdditiveGroup(true);

        bossskill066 = new GParticleSystem("bossskill066.p", "particle.pack", 1, 1);
        bossskill066.setToAdditiveGroup(true);

        bossskill077 = new GParticleSystem("bossskill077.p", "particle.pack", 1, 1);
        bossskill077.setToAdditiveGroup(true);

        bossskill088 = new GParticleSystem("bossskill088.p", "particle.pack", 1, 1);
        bossskill088.setToAdditiveGroup(true);


        Ultramanchidaojv = new GParticleSystem("Ultramanchidaojv.p", "particle.pack", 1, 1);
        Ultramanchidaojv.setToAdditiveGroup(true);

        Ultramandianqiu = new GParticleSystem("Ultramandianqiu.p", "particle.pack", 12, 12);
        Ultramandianqiu.setToAdditiveGroup(true);

        Ultramanguangxian = new GParticleSystem("Ultramanguangxian.p", "particle.pack", 1, 1);
        Ultramanguangxian.setToAdditiveGroup(true);

        bossItem = new GParticleSystem("daoju1.p", "particle.pack", 5, 5);
        bossItem.setToAdditiveGroup(true);

        countdown = new GParticleSystem("countdown.p", "particle.pack", 1, 1);
        countdown1 = new GParticleSystem("countdown1.p", "particle.pack", 1, 1);
        countdown1.setToAdditiveGroup(true);

        ui_missiontext = new GParticleSystem("ui_missiontext.p", "particle.pack", 3, 3);
        ui_missiontext.setToAdditiveGroup(true);

        ui_libao2 = new GParticleSystem("ui_libao2.p", "particle.pack", 1, 1);
        ui_libao2.setToAdditiveGroup(true);

        ui_score = new GParticleSystem("ui_score.p", "particle.pack", 1, 1);

        zhuaHuoBaoXiang = new GParticleSystem("ZhuaHuoBaoXiang.p", "particle.pack", 1, 1);

        // The huafei effects further down, and this one, load .px files rather than .p.
        pk_quanL = new GParticleSystem("PK_quanL.px", "particle.pack", 1, 1);
        pk_JieSuan = new GParticleSystem("PK_JieSuan.p", "particle.pack", 1, 1);

        liBao_GouMaiFuHuo = new GParticleSystem("LiBao_GouMaiFuHuo.p", "particle.pack", 1, 1);

        chaozhilibao2 = new GParticleSystem("chaozhilibao2.p", "particle.pack", 1, 1);
        chaozhilibao2.setToAdditiveGroup(true);

        chongcianniu = new GParticleSystem("anniu_chongci.p", "particle.pack", 1, 1);
        ui_FuHuoAnNiu = new GParticleSystem("UI_FuHuoAnNiu.p", "particle.pack", 1, 1);

        particle_roleBigS = new GParticleSystem("big2S_Red.p", "particle.pack", 1, 1);
        particle_roleBigS.setToAdditiveGroup(true);

        particle_roleBigx2 = new GParticleSystem("big2x2_RED.p", "particle.pack", 1, 1);
        particle_roleBigx2.setToAdditiveGroup(true);

        particle_roleBigx15 = new GParticleSystem("big2x15_RED.p", "particle.pack", 1, 1);
        particle_roleBigx15.setToAdditiveGroup(true);

        particle_roleSpace = new GParticleSystem("space_BLUE.p", "particle.pack", 1, 1);
        particle_roleSpace.setToAdditiveGroup(true);

        beidongjineng = new GParticleSystem("beidongjineng.p", "particle.pack", 1, 1);
        beidongjineng.setToAdditiveGroup(true);

        ui_BaoXiang = new GParticleSystem("UI_JieMianXiuGai_BaoXiang.p", "particle.pack", 1, 1);
        ui_BaoXiang.setToAdditiveGroup(true);

        ui_JianTou = new GParticleSystem("UI_JieMianXiuGai_JianTou.p", "particle.pack", 1, 1);

        boxopen_s = new GParticleSystem("boxopen_s.p", "particle.pack", 1, 1);
        boxopen_s.setToAdditiveGroup(true);

        get1000 = new GParticleSystem("get1k.p", "particle.pack", 1, 1);

        ui_huafei_jia1 = new GParticleSystem("UI_huafei_jia1.px", "particle.pack", 1, 1);
        ui_huafei_jia2 = new GParticleSystem("UI_huafei_jia2.px", "particle.pack", 1, 1);
        ui_huafei_jia5 = new GParticleSystem("UI_huafei_jia5.px", "particle.pack", 1, 1);
        ui_huafei_jia10 = new GParticleSystem("UI_huafei_jia10.px", "particle.pack", 1, 1);
        ui_huafei_light = new GParticleSystem("UI_huafei_light.px", "particle.pack", 1, 1);
        ui_huafei_light.setToAdditiveGroup(true);

    }

    /**
     * Drops the references to the particle effects so that they can be collected. Afterwards every
     * field nulled here is null, so any static user such as flyThing or the role and boss code
     * must not touch them until initParticleSystem runs again. The list also nulls eatItem and
     * chidaojv, which initParticleSystem does not create. It leaves get1000, the ui_huafei
     * effects, countdown-independent UI fields and group_UI untouched.
     */
    private void clearParticle() {

        ui_BaoXiang = null;
        ui_JianTou = null;
        particle_petbj = null;
        bossdeath = null;

        mountFire1 = null;
        mountFire2 = null;
        bossjisha = null;
        guankashengli = null;
        bossjisha2 = null;
        guankashengli2 = null;

        UI_zhuahuobaoxiang = null;
        UI_mubiaofenshu = null;
        particle_bombstar = null;

        particle_jump2 = null;
        particle_moveFog = null;
        particle_coinDisappear = null;
        particle_tread = null;
        particle_dianshiCJ = null;
        particle_misslieLine = null;
        particle_rush = null;
        particle_rushx15 = null;
        particle_rushx2 = null;
        particle_rushS = null;
        particle_magnet = null;
        particle_magnetS = null;
        particle_bigx15 = null;
        particle_bigx2 = null;
        particle_bigS = null;
        particle_shield = null;
        particle_shieldx15 = null;
        particle_shieldx2 = null;
        particle_shieldS = null;
        particle_shieldClear = null;
        particle_eatItem = null;
        particle_space = null;
        particle_space1 = null;
        particle1 = null;
        particle_speed = null;
        paopao = null;
        rankOverHole = null;
        bossbeijizhong = null;
        bossfangjineng = null;
        bossskill011 = null;
        bossskill022 = null;
        bossskill033 = null;
        bossskill044 = null;
        bossskill055 = null;
        bossskill066 = null;
        bossskill077 = null;
        bossskill088 = null;
        Ultramanchidaojv = null;
        Ultramandianqiu = null;
        Ultramanguangxian = null;
        bossItem = null;
        countdown = null;
        countdown1 = null;
        ui_missiontext = null;
        ui_libao2 = null;
        ui_score = null;
        zhuaHuoBaoXiang = null;
        pk_quanL = null;
        pk_JieSuan = null;
        liBao_GouMaiFuHuo = null;
        chaozhilibao2 = null;
        eatItem = null;
        chidaojv = null;
        chongcianniu = null;
        particle_roleBigS = null;
        particle_roleBigx2 = null;
        particle_roleBigx15 = null;
        particle_roleSpace = null;
        beidongjineng = null;
    }



	/**
	 * 开启心愿
	 * @param wish Wish
	 */
	private void initOpenWish(MyData.Wish wish) {
		switch (wish.getId()) {
			case 1: //角色复活
				roleRelay = 1;
				break;

			case 2: //角色拥有死亡飞行
				deathFly = 1;
				break;

			case 3: //角色开启后金币加倍
				isChangeGold = true;
				break;

			/**替换宠物*/
			case 4: //跟随胖二叶
				// The current pet and its carry flag are saved first so clearOpenWish can restore
				// them when isChangePet is set.
				tempWishPetId = MyData.gameData.getPetSelectId();
				tempPetIsTake = MyData.gameData.isTakePet();
				MyData.gameData.setPetSelectId(8);
				MyData.gameData.setTakePet(true);
				isChangePet = true;
				break;

			case 9: //跟随胖武
				tempWishPetId = MyData.gameData.getPetSelectId();
				tempPetIsTake = MyData.gameData.isTakePet();
				MyData.gameData.setPetSelectId(9);
				MyData.gameData.setTakePet(true);
				isChangePet = true;
				break;

			/**替换坐骑*/
			case 5: //跟随男人二头
				// The previous mount id, its level slot and carry flag are saved before the wish
				// mount and level overwrite them.
				tempWishMountId = MyData.gameData.getMountSelectId();
				tempWishMountLev = MyData.gameData.getMountLev_1();
				tempMountIsTake = MyData.gameData.isTakeMount();
				MyData.gameData.setMountSelectId(1);
				MyData.gameData.setMountLev_1(35);
				MyData.gameData.setTakeMount(true);
				isChangeMount = true;
				break;

			case 6: //跟随雷鸟
				tempWishMountId = MyData.gameData.getMountSelectId();
				tempWishMountLev = MyData.gameData.getMountLev_2();
				tempMountIsTake = MyData.gameData.isTakeMount();
				MyData.gameData.setMountSelectId(2);
				MyData.gameData.setMountLev_2(50);
				MyData.gameData.setTakeMount(true);
				isChangeMount = true;
				break;

			/**替换角色*/
			case 7: //胖哥
				// The previous role id and the level of the slot about to be raised are saved so
				// clearOpenWish can restore them.
				tempWishRoleId = MyData.gameData.getRoleSelectId();
				tempWishRoleLev = MyData.gameData.getRoleLev_1();
				MyData.gameData.setRoleSelectId(1);
				MyData.gameData.setRoleLev_1(35);
				isChangeRole = true;
				break;

			case 8: //女人
				tempWishRoleId = MyData.gameData.getRoleSelectId();
				tempWishRoleLev = MyData.gameData.getRoleLev_2();
				MyData.gameData.setRoleSelectId(2);
				MyData.gameData.setRoleLev_2(50);
				isChangeRole = true;
				break;



			case 10: //金币加倍
				DoubleGold = 2;
				break;
			case 11: //更多金币
				goldFrequently = true;
				break;

			case 12: //杀敌3%增长
				enemyKillIncrement = true;
				break;

			// The labels name ranks 5 to 8, but the values stored are 5, 10, 15 and 20.
			case 13: //第五名显示
				showScoreNum = 5;
				break;
			case 14: //第六名显示
				showScoreNum = 10;
				break;
			case 15: //第七名显示
				showScoreNum = 15;
				break;
			case 16: //第八名显示
				showScoreNum = 20;
				break;

			// Each rush distance is 75 more than the metres in its label, e.g. 100 m gives 175 and
			// 2900 m gives 2975.
			case 17: //冲刺100m
				rushDistance = 175;
				isWishRush = true;
				break;
			case 18: //冲刺300m
				rushDistance = 375;
				isWishRush = true;
				break;
			case 19: //冲刺500m
				rushDistance = 575;
				isWishRush = true;
				break;
			case 20: //冲刺700m
				rushDistance = 775;
				isWishRush = true;
				break;
			case 21: //冲刺900m
				rushDistance = 975;
				isWishRush = true;
				break;
			case 22: //冲刺1400m
				rushDistance = 1475;
				isWishRush = true;
				break;

			case 23: //冲刺1900m
				rushDistance = 1975;
				isWishRush = true;
				break;

			case 24: //冲刺2400m
				rushDistance = 2475;
				isWishRush = true;
				break;

			case 25: //冲刺2900m
				rushDistance = 2975;
				isWishRush = true;
				break;

			// The invincible rush combines a 375 rush with revive and death flight.
			case 26: //无敌冲刺
				rushDistance = 375;
				isWishRush = true;
				roleRelay = 1;
				deathFly = 1;
				break;
		}
	}

	/**
	 * 清楚心愿
	 */
	private void clearOpenWish(boolean f) {
		// Resets every wish effect to its default so the next run starts clean; the pet, mount and
		// role swaps are undone only when their flags show a swap happened.
		isRoleSkillBegin = 0;
		roleRelay = 0;
		deathFly = 0;
		isChangeGold = false;
		DoubleGold = 1;
		goldFrequently = false;
		enemyKillIncrement = false;
		showScoreNum = 0;
		rushDistance = 0;
		isWishRush = false;

		// The saved pet values are used only when a pet swap was recorded, so the temporary fields
		// are never read otherwise.
		if (isChangePet) { //替换宠物
			MyData.gameData.setPetSelectId(tempWishPetId);
			MyData.gameData.setTakePet(tempPetIsTake);
			isChangePet = false;
		}

		if (isChangeMount) { //替换坐骑
			// The level is restored by the mount selected now, which after a wish is the wish
			// mount (1 or 2), so the saved level goes back to the slot the wish overwrote before
			// the saved id is restored.
			switch (MyData.gameData.getMountSelectId()) {
				case 1:
					MyData.gameData.setMountLev_1(tempWishMountLev);
					break;

				case 2:
					MyData.gameData.setMountLev_2(tempWishMountLev);
					break;
			}
			MyData.gameData.setMountSelectId(tempWishMountId);
			MyData.gameData.setTakeMount(tempMountIsTake);
			isChangeMount = false;
		}

		// roleRelay == 3 also triggers the role restore, so a state that sets roleRelay to 3 must
		// have filled tempWishRoleId and tempWishRoleLev first.
		if (isChangeRole || roleRelay == 3) { //替换角色
			// As with mounts, the saved level is written to the slot of the role selected now,
			// which is the wish or trial role, before the saved role id is put back.
			switch (MyData.gameData.getRoleSelectId()) {
				case 1:
					MyData.gameData.setRoleLev_1(tempWishRoleLev);
					break;

				case 2:
					MyData.gameData.setRoleLev_2(tempWishRoleLev);
					break;

				case 3:
					MyData.gameData.setRoleLev_3(tempWishRoleLev);
					break;

				case 4:
					MyData.gameData.setRoleLev_4(tempWishRoleLev);
					break;

				default:
			}
			MyData.gameData.setRoleSelectId(tempWishRoleId);
			isChangeRole = false;
		}

	}



	private void unLoadAnimatiomRole() {
		switch (MyData.gameData.getRoleSelectId()) {
			case 0:
				if (MyData.gameData.isTakeMount()) {
					switch (MyData.gameData.getMountSelectId()) {
						case 0: // 马
							GAnimationManager.unload("mebiusvehicle1");
							break;
						case 1: // 龙
							GAnimationManager.unload("mebiusvehicle2");
							break;
						case 2: // 狮
							GAnimationManager.unload("mebiuslion");
							break;
						case 3:
							GAnimationManager.unload("mebiusbaozi");
							break;
					}
				} else {
					// This break leaves the whole role switch, the same as the outer break below.
					GAnimationManager.unload("mebius");
					break;
				}


				break;
			case 1: //零
				if (MyData.gameData.isTakeMount()) {
					switch (MyData.gameData.getMountSelectId()) {
						case 0: // 马
							GAnimationManager.unload("vehicle1");
							break;
						case 1: // 龙
							GAnimationManager.unload("vehicle2");
							break;
						case 2: // 狮
							GAnimationManager.unload("lion");
							break;
						case 3:
							GAnimationManager.unload("zerobaozi");
							break;
					}
				} else {
					GAnimationManager.unload("zero");
					break;
				}

				break;

			case 2: //贝利亚
				if (MyData.gameData.isTakeMount()) {
					switch (MyData.gameData.getMountSelectId()) {
						case 0: // 马
							GAnimationManager.unload("belialvehicle1");
							break;
						case 1: // 龙
							GAnimationManager.unload("belialvehicle2");
							break;
						case 2: // 狮
							GAnimationManager.unload("beliallion");
							break;
						case 3:
							GAnimationManager.unload("belialbaozi");
							break;
					}
				} else {
					GAnimationManager.unload("belial");
					break;
				}

				break;

			case 3: // 特蕾丝
				if (MyData.gameData.isTakeMount()) {
					switch (MyData.gameData.getMountSelectId()) {
						case 0: // 马
							GAnimationManager.unload("princessvehicle1");
							break;
						case 1: // 龙
							GAnimationManager.unload("princessvehicle2");
							break;
						case 2: // 狮
							GAnimationManager.unload("princesslion");
							break;
						case 3:
							GAnimationManager.unload("princessbaozi");
							break;
					}
				} else {
					GAnimationManager.unload("princess");
					break;
				}

				break;

			case 4:
				if (MyData.gameData.isTakeMount()) {
					switch (MyData.gameData.getMountSelectId()) {
						case 0: // 马
							GAnimationManager.unload("Gingavehicle1");
							break;
						case 1: // 龙
							GAnimationManager.unload("Gingavehicle2");
							break;
						case 2: // 狮
							GAnimationManager.unload("Gingalion");
							break;
						case 3:
							GAnimationManager.unload("gingabaozi");
							break;
					}
				} else {
					GAnimationManager.unload("Ginga");
					break;
				}

				break;
		}
	}

	/**
	 * 许愿开启冲刺
	 */
	private void runOpenRush() {
		eatItem_rush(3);
	}

	private void initCG() {
		rankStatus = 0;
		group_cg = new GGroupEx();

		System.err.println("mapObjectsAtlas.findRegion(083)~~~");
		// Eleven tiles 80 wide cover x = 0 to 880 behind the intro.
		for (int i=0;i<11;i++) {
			MyImage cgbg = new MyImage(mapObjectsAtlas.findRegion("083"), i*80, 150, 0);
			group_cg.addActor(cgbg);
		}

		MyPoolSprite cg = MyPoolSprite.getInstance("mapObjects", "82t", 0, 240, null, 59, false);
		// The intro sprite slides to x = 400, waits 1 s, then leaves toward x = 1000.
		cg.addAction(Actions.sequence(Actions.moveTo(400, 240, 0.5f, Interpolation.pow3Out), Actions.delay(1), Actions.moveTo(1000, 240, 0.5f, Interpolation.pow3Out)));

		group_cg.addActor(cg);
		GStage.addToLayer(GLayer.ui, group_cg);

		new GParticleSystem("cg.p", "particle.pack", 5, 20)
				.create(424, 240);

		group_cg.addActor(MyLoadAssets.tips());
	}

	//推地图
	private void initCgToRank() {
		GStage.clearLayer(GLayer.ui);
		group_cg.free();
		initRank();
		initMapBG();

		mengbanEx = new GGroupEx();
		GStage.addToLayer(GLayer.map, mengbanEx);

		rankMap = new MyMap();
		tempRankScorllSpeed = curScorllSpeed;
		GStage.addToLayer(GLayer.map, rankMap);

		// A wish applies only outside teaching, and only the wish matching the current mode (1 =
		// level, 2 = challenge) is applied.
		if (MyMainMenu.wishRank != null && !MyMainMenu.isTeach && MyMainMenu.modelType == 1) { //处理本关开启
			initOpenWish(MyMainMenu.wishRank);
		} else if (MyMainMenu.wishChall != null && !MyMainMenu.isTeach && MyMainMenu.modelType == 2) {//处理挑战模式：本关开启
			initOpenWish(MyMainMenu.wishChall);
		}
		// The trial role swaps run after the wish, so when both change the role, the later swap
		// overwrites the saved id and level kept by the earlier one.
		tiyanXaoteman();
		initTryChaseHongBaoRole();
		initUI();
		playGame();

		// The ad prompt is skipped in teaching or when ads are off; isplaygame is then set at once
		// so play can start.
		if (MyMainMenu.isTeach||!GMain.payInter.getBestirAd()) { //教学中或广告关闭
			isplaygame = true;
		}else{
			countGame++;
			System.err.println("12秒弹 暂停游戏");
			if ((GMain.payInter.isAD()||GMain.istest) && GMain.payInter.getBestirAd()) {
				System.err.println("幸运礼包++++");
				// me is set before addkjcc so code outside this screen can reach the running
				// instance while the prompt is open.
				me = MyRank.this;
				addkjcc();
			}else {
				isplaygame = true;
			}
		}

	}
	public void addkjcc() {
		// With isCaseA at 0 no prompt is shown, and isplaygame is not set here.
		if (MyGift.isCaseA==0) {
			return;
		}
		iskjcc =true;
		final GGroupEx gGroupEx = new GGroupEx();


		/*窗口关闭*/
		final Action g = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				iskjcc =false;
				gGroupEx.remove();
				gGroupEx.clear();
				return true;
			}
		});

		gGroupEx.setPosition(848f, 0);
		// The panel slides in from x = 848 over 0.3 s, stays 5 s, then action g closes it even if
		// it was never tapped.
		gGroupEx.addAction(Actions.sequence(
				Actions.moveTo(0,0,0.3f, Interpolation.pow3Out),
				Actions.delay(5f),
				g
		));
		final MyImgButton guankan = new MyImgButton(MyMainMenu.guanggao.findRegion("kjcc"),MyMainMenu.guanggao.findRegion("kjcc"), 360 , 170, "ggbutton3",0);
		guankan.standOut(1.15f);

		guankan.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				guankan.setColor(Color.GRAY);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				guankan.setColor(1,1,1,1);
				GSound.playSound("u_buttom.ogg");
				System.out.println( MyGift.isCaseA+"==MyGift.isCaseA ");
				if (GMain.payInter.isAD() &&  MyGift.isCaseA!=0) {
					iskjcc =true;
					// Every ad outcome sets isplaygame and removes the panel; a click also grants
					// a 230-unit rush the same way a rush wish does.
					GMain.payInter.showAd(3, new ShowAdCallBack() {
						@Override
						public void success() {
							isplaygame = true;
							gGroupEx.remove();
							gGroupEx.clear();
						}
						@Override
						public void fail() {
							isplaygame = true;
							gGroupEx.remove();
							gGroupEx.clear();
						}
						@Override
						public void cancel() {
							isplaygame = true;
							gGroupEx.remove();
							gGroupEx.clear();
						}
						@Override
						public void click() {
							// The rush distance is stored before eatItem_rush runs, as with the
							// wish rushes.
							rushDistance=230; //许愿冲刺
							isWishRush=true;
							isplaygame = true;

							eatItem_rush(3);
							gGroupEx.remove();
							gGroupEx.clear();
						}
					});
				}
			}
		});
		gGroupEx.addActor(guankan);
		GStage.addToLayer(GLayer.most, gGroupEx);
	}

	/**
	 * Runs only for the first level-mode stage (rankId below 2) or during teaching; every other
	 * case returns before the role is swapped.
	 */
	private void tiyanXaoteman() {
		if (MyMainMenu.modelType != 1 || MyMainMenu.rankId >= 2) {
			if (!MyMainMenu.isTeach) return;
		}

		// The saved role id and level are put back by clearOpenWish because isChangeRole is set.
		tempWishRoleId = MyData.gameData.getRoleSelectId();
		tempWishRoleLev = MyData.gameData.getRoleLev_5();
		MyData.gameData.setRoleSelectId(5);
		MyData.gameData.setRoleLev_2(1);
		isChangeRole = true;
	}


	/**
	 * The trial flag is cleared at once so the trial role applies to this single run.
	 */
	private void initTryChaseHongBaoRole() {
		if (!MyMainMenu.isChaseHongbaoTry) return;
		MyMainMenu.isChaseHongbaoTry = false;


		switch (MyMainMenu.tryRoleID) {
			case 1: //胖哥
				tempWishRoleId = MyData.gameData.getRoleSelectId();
				tempWishRoleLev = MyData.gameData.getRoleLev_1();
				MyData.gameData.setRoleSelectId(1);
				MyData.gameData.setRoleLev_1(35);
				isChangeRole = true;
				break;

			case 2: //女人
				tempWishRoleId = MyData.gameData.getRoleSelectId();
				tempWishRoleLev = MyData.gameData.getRoleLev_2();
				MyData.gameData.setRoleSelectId(2);
				MyData.gameData.setRoleLev_2(50);
				isChangeRole = true;

				break;
			case 3: //下田美哉
				tempWishRoleId = MyData.gameData.getRoleSelectId();
				tempWishRoleLev = MyData.gameData.getRoleLev_3();
				MyData.gameData.setRoleSelectId(3);
				MyData.gameData.setRoleLev_3(60);
				isChangeRole = true;

				break;
			case 4: //艾瑟雅
				tempWishRoleId = MyData.gameData.getRoleSelectId();
				tempWishRoleLev = MyData.gameData.getRoleLev_4();
				MyData.gameData.setRoleSelectId(4);
				MyData.gameData.setRoleLev_4(80);
				isChangeRole = true;
				break;
		}
	}
	/**
	 * 开始赛道
	 */
	public void playGame() {
		System.err.println("enter game la");
		initMap();
		initRole(true); //初始化主角
		initBoss();
		initBossEndLess();
		initPet();
		initBaoXiang();

		/**处理开启效果*/
		if (isWishRush) { //冲刺
			runOpenRush();
		} else if (MyData.gameData.isOpenFly()) {
			rushDistance = MyData.gameData.getOpenFlyLength() - 25;
			isWishRush = true;
			eatItem_rush(3); //冲刺
		}

		runItemBegin(); //开始跑的时候使用道具

		// The type 10 task is checked at the start only in level mode and only with neither mount
		// nor pet taken.
		if (MyMainMenu.modelType == 1 && !MyData.gameData.isTakeMount() && !MyData.gameData.isTakePet() && task.getType() == 10) {
			judgeTask(task);
		}
		addRoleAddition();
		/**许愿棒生效*/
		if (MyMainMenu.modelType == 1 && MyMainMenu.wishRank != null) {
			addItemTitle(0, null);
			MyMainMenu.wishRank = null;
		} else if (MyMainMenu.modelType == 2 && MyMainMenu.wishChall != null) {
			addItemTitle(0, null);
			MyMainMenu.wishChall = null;
		}


		GSound.playSound("guankakaishi.ogg");

		if(MySwitch.isHaveBanner){
			GMain.payInter.FriendsRank();
		}
		if (isDebug) {
			System.err.println("广告++++");
			GMain.payInter.showAd(-1, new ShowAdCallBack() {
				@Override public void success() {
					isplaygame =true;
				}
				@Override public void fail() { isplaygame =true; }
				@Override public void cancel() { isplaygame =true;
				}

				@Override
				public void click() { }

			});
		}
	}

	private void initBossEndLess() {

		if (!MyMainMenu.isBossEedless) return;
		// The index must stay within 0..11 so that both bossName and bossId[bossIndex] are defined
		// for it.
		int bossIndex = GTools.getRandom(0, 11);
		// Entry i is the id of the boss named by case i in the switch below, so both lists must
		// keep the same order and length.
		bossId = new int[] {
				6, 4, 2, 3, 5,
				9, 0, 1, 93, 105,
				99, 111
		};

		String bossName = null;
		switch (bossIndex) {
			case 0: bossName = "tama"; break;
			case 1: bossName = "jieluoni"; break;
			case 2: bossName = "dijiarugu"; break;
			case 3: bossName = "yinsaiketasi"; break;
			case 4: bossName = "luobeilage"; break;
			case 5: bossName = "hundunjinghua"; break;
			case 6: bossName = "yaligaila"; break;
			case 7: bossName = "kuluonuomu"; break;
			case 8: bossName = "badun"; break;
			case 9: bossName = "jiazuote"; break;
			case 10: bossName = "geerzan"; break;
			case 11: bossName = "zuoge"; break;
		}

		GAnimationManager.load(bossName);
		boss = new MyPetSprite(true, bossName, "move", (byte) 2, bossId[bossIndex]);
		boss.setScale(1.5f);

		GStage.addToLayer(GLayer.sprite, boss);
	}

	/**
	 * 关卡模式每五关加载一个boss
	 */
	private void initBoss() {
		// Bosses are loaded only in level mode, and only on every fifth stage.
		if(MyMainMenu.modelType!=1)
			return;
		if (MyMainMenu.rankId % 5 != 0) return;
		// Entry i is the id of the boss named by case i in the switch below, so both lists must
		// keep the same order and length.
		bossId = new int[] {
				6, 4, 2, 3, 5,
				9, 0, 1, 93, 105,
				99, 111
		};

		String bossName = null;
		// Only reached when rankId is a multiple of 5, so rank 5 maps to index 0 and rank 60 to
		// index 11; rank 0 or ranks above 60 give an index outside bossId and a null bossName.
		switch (MyMainMenu.rankId / 5 - 1) {
			case 0: bossName = "tama"; break;
			case 1: bossName = "jieluoni"; break;
			case 2: bossName = "dijiarugu"; break;
			case 3: bossName = "yinsaiketasi"; break;
			case 4: bossName = "luobeilage"; break;
			case 5: bossName = "hundunjinghua"; break;
			case 6: bossName = "yaligaila"; break;
			case 7: bossName = "kuluonuomu"; break;
			case 8: bossName = "badun"; break;
			case 9: bossName = "jiazuote"; break;
			case 10: bossName = "geerzan"; break;
			case 11: bossName = "zuoge"; break;
		}

		GAnimationManager.load(bossName);
		boss = new MyPetSprite(bossName, "move",(byte) 2, bossId[MyMainMenu.rankId / 5 - 1]);
		boss.setScale(1.5f);

		GStage.addToLayer(GLayer.sprite, boss);
	}

	/**
	 * 宝箱任务时显示宝箱
	 */
	private void initBaoXiang() {
		if(MyMainMenu.modelType!=1)
			return;
		// The chest shows only for a type 8 task; its y moves up by isJinLiH when a banner is
		// shown.
		if (task.getType() != 8) return;

		GAnimationManager.load("baoxiang");
		bxiImage = new MyImage(mapObjectsAtlas.findRegion("baoxiang 0"), 566, MySwitch.isHaveBanner ? MySwitch.isJinLiH+8 : 8.0f, 0);
		GStage.addToLayer(GLayer.ui, bxiImage);
	}
	/**
	 * The counter starts at 1 and counts each call; when it reaches 1000 it drops to 0, which
	 * stops further counting, so the red packet is created at most once.
	 */
	private void runHongBao() {
		if(hongbaoIndex>0)
			hongbaoIndex++;

		if (hongbaoIndex == 1000) {
			hongbaoIndex=0;
			initHongBao();
		}
	}


	private void initHongBao(){
		if(!MyMainMenu.isChaseHongbao){
			return;
		}
        GAnimationManager.load("hongbao");
		final MyPetSprite hongBao = new MyPetSprite("hongbao", "move", (byte) 2);
		hongBao.setPosition(800, 68);
		GStage.addToLayer(GLayer.sprite, hongBao);
		hongBao.changeAnimation(hongBao.getAnimationPack(), "jump_up");

        appearBaoXiang = true;

		//出现
		Action appearA = Actions.moveBy(-510, 0, 20);
		//上下移动
		Action upA = Actions.moveBy(300, 0, 2,Interpolation.pow3Out);
		Action downA = Actions.moveBy(-300, 0, 12);
		// Each cycle is 2 seconds out and 12 seconds back, so three cycles take 42 seconds and the
		// packet stays on screen for about 62 seconds before disA removes it.
		Action upDownA = Actions.repeat(3, Actions.sequence(upA, downA));
		//消失
		Action disA = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				// The sprite is taken off the stage before free() returns it, so the pooled sprite
				// is never drawn while it is reused.
				hongbaoIndex = 1;
				GStage.removeActor(GLayer.sprite, hongBao);
				hongBao.free();
				return true;
			}
		});
		//发动作
		Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				if(Math.random()>0.5){
					addBossHongbao(hongBao, 0);
				}
				return true;
			}
		});
		Action  delayA = Actions.delay(5);
		//总动作
		hongBao.addAction(Actions.sequence(appearA,upDownA, disA));
		// This runs in parallel with the movement sequence: every 5 seconds there is a one in two
		// chance of calling addBossHongbao.
		hongBao.addAction(Actions.repeat(-1, Actions.sequence(act, delayA)));
	}

	//血条跟随boss
	private void runBoss(){
		if(boss != null && bossHpBar != null && bossHpBase != null){
			// Bar and base get the same position so the fill always lines up over its background,
			// one and a half sprite heights below the boss.
			bossHpBar.setPosition(boss.getX(), boss.getY() - boss.getHeight() * 1.5f);
			bossHpBase.setPosition(boss.getX(), boss.getY() - boss.getHeight() * 1.5f);
		}
	}

	//开局道具：护盾和冲刺
	private void runItemBegin(){
		if(MyMainMenu.isTeach){
			return;
		}
		// The shield is free when the chosen wish rank or challenge has id 0 or the shield is
		// always on; only otherwise is one stored shield spent.
		if((MyMainMenu.wishRank != null && MyMainMenu.wishRank.getId() == 0)
				|| (MyMainMenu.wishChall != null && MyMainMenu.wishChall.getId() == 0)
				|| MyData.gameData.isOpenShield()){
			eatItem_shield();
		}else if(MyData.gameData.getShield() > 0){
			// Each item used while the main quest has type 21 adds one to questFinishNum.
			if(MyData.MainQuestData.get(Integer.valueOf(MyData.gameData.getMainQusetId())).getType() == 21){
				questFinishNum++;
			}
			eatItem_shield();
			MyData.gameData.setShield(MyData.gameData.getShield() - 1);
		}
		// The sprint offer is shown only outside model type 1, below challenge 17, when flying is
		// not always on and at least one sprint is stored.
		if(MyMainMenu.modelType != 1 && (MyMainMenu.wishChall == null || MyMainMenu.wishChall.getId() < 17)
				&& !MyData.gameData.isOpenFly() && MyData.gameData.getOpenSprint() > 0){
			openSprit = MyPoolSprite.getInstance("mapObjects", "giftopenfly1", 424, 240, null, 0);
			openSpritBar = new MyImage(mapObjectsAtlas.findRegion("092"), 377, 276, 0, true);
			dianji = new MyImage(mapObjectsAtlas.findRegion("097"), 467, 110, 0, true);
			final Actor actor = new Actor();
			openSpritBarLenght = openSpritBar.getWidth();
			openSpritBar.addAction(Actions.repeat(-1, runItemBeginAction(actor)));
			//点击区域
			actor.setBounds(openSprit.getX() - 52, openSprit.getY() - 55, 107, 108);
			actor.setColor(0, 0, 0, 0.6f);
			actor.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					// One stored sprint is used; rushDistance and isWishRush set the length and
					// kind of the rush started just below.
					MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() - 1);
					rushDistance = 375;
					isWishRush = true;
					if(MyData.MainQuestData.get(Integer.valueOf(MyData.gameData.getMainQusetId())).getType() == 21){
						questFinishNum++;
					}
					eatItem_rush(3);
					openSprit.clear();
					openSpritBar.clear();
					actor.clear();
					GStage.removeActor(GLayer.ui, openSprit);
					GStage.removeActor(GLayer.ui, openSpritBar);
					GStage.removeActor(GLayer.ui, dianji);
					GStage.removeActor(GLayer.ui, actor);
					// Clearing the reference marks the offer as taken.
					openSprit = null;
					propsTalentNum++;
				}
			});
			GStage.addToLayer(GLayer.ui, openSprit);
			GStage.addToLayer(GLayer.ui, openSpritBar);
			GStage.addToLayer(GLayer.ui, dianji);
			GStage.addToLayer(GLayer.ui, actor);
		}
	}

	//冲刺进度条递减，用完或角色死亡时移除
	private Action runItemBeginAction(final Actor actor){
		return Actions.run(new Runnable() {

			@Override
			public void run() {
				// The bar shrinks by 0.55 each time the repeated action runs, so a bar W wide
				// lasts about W / 0.55 runs; a width of 110 lasts 200 runs.
				openSpritBarLenght = openSpritBarLenght - 0.55f;
				openSpritBar.setClipArea(mapObjectsAtlas.findRegion("092").getRegionX(),
						mapObjectsAtlas.findRegion("092").getRegionY() - openSpritBar.getHeight(),
						openSpritBarLenght, openSpritBar.getHeight());
				// The offer also disappears as soon as the role dies, even with bar left, so the
				// sprint cannot be taken during death.
				if(openSpritBarLenght <= 0 || MyRoleSprite.getDead()){
					openSprit.clear();
					openSpritBar.clear();
					actor.clear();
					GStage.removeActor(GLayer.ui, openSprit);
					GStage.removeActor(GLayer.ui, openSpritBar);
					GStage.removeActor(GLayer.ui, dianji);
					GStage.removeActor(GLayer.ui, actor);
				}
			}
		});
	}

	//死亡后的道具：0 死亡飞行，1 接力
	private void runItemOver(int id){
		switch (id) {
		case 0:
			rushOver = MyPoolSprite.getInstance("mapObjects", "giftsoul1", 324, 240, null, 0);
			rushOverBar = new MyImage(mapObjectsAtlas.findRegion("092"), 277, 276, 0, true);
			rushOverBarLenght = rushOverBar.getWidth();
			rushOverActor = new Actor();
			rushOverBar.addAction(Actions.repeat(-1, runItemOverAction1(rushOverActor)));
			GStage.addToLayer(GLayer.top, rushOver);
			GStage.addToLayer(GLayer.top, rushOverBar);
			GStage.addToLayer(GLayer.top, rushOverActor);
			rushOverActor.setBounds(rushOver.getX() - 52, rushOver.getY() - 55, 107, 108);
			rushOverActor.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() - 1);
					deathFly = 3;
					reBegin();
					if(MyData.MainQuestData.get(Integer.valueOf(MyData.gameData.getMainQusetId())).getType() == 21){
						questFinishNum++;
					}
					// DEATHFLY is 2, which picks the death-flight form of the rush.
					eatItem_rush(DEATHFLY);
					rushOverBar.clear();
					rushOverBar.remove();
					rushOver.clear();
					rushOver.remove();
					GStage.removeActor(GLayer.top, rushOver);
					GStage.removeActor(GLayer.top, rushOverBar);
					if(relayOver != null){
						relayOver.clear();
						relayOver.remove();
					}
					if(relayOverBar != null){
						relayOverBar.clear();
						relayOverBar.remove();
					}
					GStage.removeActor(GLayer.top, relayOver);
					GStage.removeActor(GLayer.top, relayOverBar);
					propsTalentNum++;
					setPause(false);
					GStage.removeActor(GLayer.top, rushOverActor);
					GStage.removeActor(GLayer.top, relayOverActor);
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				}
			});
			break;
		case 1:
			relayOver = MyPoolSprite.getInstance("mapObjects", "giftrelay1", 524, 240, null, 0);
			relayOverBar = new MyImage(mapObjectsAtlas.findRegion("092"), 477, 276, 0, true);
			relayOverBarLenght = relayOverBar.getWidth();
			relayOverActor = new Actor();
			relayOverBar.addAction(Actions.repeat(-1, runItemOverAction2(relayOverActor)));
			GStage.addToLayer(GLayer.top, relayOver);
			GStage.addToLayer(GLayer.top, relayOverBar);
			GStage.addToLayer(GLayer.top, relayOverActor);
			relayOverActor.setBounds(relayOver.getX() - 52, relayOver.getY() - 55, 107, 108);
			relayOverActor.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					setPause(false);
					MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() - 1);
					isRelayUse = true;
					reBegin();
					roleRelay = 3;
					if(MyData.MainQuestData.get(Integer.valueOf(MyData.gameData.getMainQusetId())).getType() == 21){
						questFinishNum++;
					}
					eatItem_rush(1);
					relayOver.clear();
					relayOver.remove();
					relayOverBar.clear();
					relayOverBar.remove();
					GStage.removeActor(GLayer.top, relayOver);
					GStage.removeActor(GLayer.top, relayOverBar);
					// The death-flight offer may not exist, so it is only cleared when present.
					if(rushOverBar != null){
						rushOverBar.clear();
						rushOverBar.remove();
					}
					if(rushOver != null){
						rushOver.clear();
						rushOver.remove();
					}
					GStage.removeActor(GLayer.top, rushOver);
					GStage.removeActor(GLayer.top, rushOverBar);
					propsTalentNum++;
					GStage.removeActor(GLayer.top, relayOverActor);
					GStage.removeActor(GLayer.top, rushOverActor);
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				}
			});
			break;
		default:
			break;
		}
	}

	//死亡飞行进度条，用完则结束
	private Action runItemOverAction1(final Actor actor1){
		return Actions.run(new Runnable() {

			@Override
			public void run() {
				rushOverBarLenght = rushOverBarLenght - 0.55f;
				rushOverBar.setClipArea(mapObjectsAtlas.findRegion("092").getRegionX(),
						mapObjectsAtlas.findRegion("092").getRegionY() - rushOverBar.getHeight(),
						rushOverBarLenght, rushOverBar.getHeight());
				// When the death-flight bar runs out the game resumes with status 4 and deathFly
				// 4, marking the offer as expired rather than used.
				if(rushOverBarLenght <= 0){
					rushOver.clear();
					rushOverBar.clear();
					setPause(false);
					GStage.removeActor(GLayer.top, rushOver);
					GStage.removeActor(GLayer.top, rushOverBar);
					actor1.clear();
					GStage.removeActor(GLayer.top, actor1);
					setRankStatus(4);
					deathFly = 4;
				}
			}
		});
	}

	//接力进度条，用完则结束
	private Action runItemOverAction2(final Actor actor2){
		return Actions.run(new Runnable() {

			@Override
			public void run() {
				relayOverBarLenght = relayOverBarLenght - 0.55f;
				relayOverBar.setClipArea(mapObjectsAtlas.findRegion("092").getRegionX(),
						mapObjectsAtlas.findRegion("092").getRegionY() - relayOverBar.getHeight(),
						relayOverBarLenght, relayOverBar.getHeight());
				// An expired relay bar sets status 4 and roleRelay 4 in the same way.
				if(relayOverBarLenght <= 0){
					setPause(false);
					relayOver.clear();
					relayOver.remove();
					relayOverBar.clear();
					relayOverBar.remove();
					GStage.removeActor(GLayer.top, relayOver);
					GStage.removeActor(GLayer.top, relayOverBar);
					actor2.clear();
					GStage.removeActor(GLayer.top, actor2);
					setRankStatus(4);
					roleRelay = 4;
				}
			}
		});
	}

    private void checkCgOver() {
        if(index==30){
            initData();
        }
        // The counter climbs once per call, so initData runs on the 31st call and the switch to
        // the rank happens on the 121st, after which index restarts at 0 for the next pass.
        if(++index>120){
            index=0;
            initCgToRank();
        }
    }

	@Override
	public void init() {
		readUpdateMap();
		// Atlases are loaded only when isLoadData is false; the map is read first either way.
		if(!isLoadData){
            mapObjectsAtlas = GAssetsManager.getTextureAtlas("mapObjects.pack");
			GAnimationManager.load("mapObjects");
            loadAtlas=GAssetsManager.getTextureAtlas("tiao2.pack");
            passRankAtlas=GAssetsManager.getTextureAtlas("guoguan.pack");
		}
		initCG();
		//添加返回键监听事件
		addBackListener();
	}

	private void addBackListener() {
		GDevice.setDeviceKeyListener(new int[] { },//不监听任何自定义键
				new GDevice.GDeviceKeyListener(true, false) {
			
			@Override
			public void runCustomKey(int key) {
			}
			
			@Override
			public void runMenuKey() {
			}
			
			@Override
			public void runBackKey() {
				// The back key is ignored entirely while the switch closes it.
				if(!MySwitch.isCloseGameBack){
					exitGame();
				}
			}
		});
	}
	
	private void exitGame() {
		// No exit dialog opens while already paused, in PK mode, in the tutorial, or with
		// rankStatus 0 or 6.
		if(MyLoading.isPause){
			return;
		}
		if(MyMainMenu.isPkMode){
			return;
		}
		if(MyMainMenu.isTeach){
			return;
		}
		if(rankStatus == 6){
			return;
		}
		if(rankStatus == 0){
			return;
		}
		if(isPause){
			return;
		}
		// The game is paused before the dialog is built, so nothing moves behind it.
		MyLoading.isPause = true;
		MyMainMenu.setPause(true);
		final Group exitGroup = new Group();
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);
		final MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("1"), 424f, 240f, 4);
		final MyImage base1 = new MyImage(MyMainMenu.publicAtlas.findRegion("1a"), 374f, 205f, 4);
		final MyImgButton noButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("2"), MyMainMenu.anniuAtlas.findRegion("2"), 276f, 263f, "no", 0);
		final MyImgButton yesButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("3"), MyMainMenu.anniuAtlas.findRegion("3"), 472f, 263f, "yes", 0);
		exitGroup.addActor(mengban);
		exitGroup.addActor(base);
		exitGroup.addActor(base1);
		exitGroup.addActor(noButton);
		exitGroup.addActor(yesButton);
		GStage.addToLayer(GLayer.most, exitGroup);
		noButton.addListener(new MyInputListener(){

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GStage.removeActor(GLayer.most, exitGroup);
				// In status 2, 3 or 4 the game resumes at once; in any other status it resumes
				// through a countdown instead.
				if(rankStatus == 3 || rankStatus == 2 || rankStatus == 4){
					MyMainMenu.setPause(false);
					GStage.removeActor(GLayer.most, mengban);
					MyLoading.isPause = false;
				}else{
					GStage.getLayer(GLayer.most).setPause(false);
					addCountDOwnSprite();
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return false;
			}
		});
		yesButton.addListener(new MyInputListener(){

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				//关闭音乐
				GSound.pauseMusic();
				// With isSimId 0 the exit goes through payInter; otherwise the app is closed
				// directly.
				if(MySwitch.isSimId == 0){
					GMain.payInter.exitYD();
				}else{
					Gdx.app.exit();
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return false;
			}
		});
	}

	//使用道具后重新开始：重建人物并恢复奔跑
	public void reBegin(){
		clearScreen(false, true);
		// Read the x before the old role is freed and nulled; the new role is placed from it.
		float roleX = role.getX();
		role.shadow.clear();
		role.shadow.remove();
		role.free();
		GStage.removeActor(GLayer.sprite, role);
		role = null;
		// A relay restart passes false here and clears the flag just after, so only one restart is
		// treated as a relay.
		initRole(!isRelayUse);
		if(isRelayUse){
			isRelayUse = false;
		}
		// Jump, glide and squat state is reset so input held before the restart does not carry
		// over to the new role.
		squatPressedIndex = 0;
		glidePressedIndex = 0;
		glideOneTime = false;
		canNotDown = true;
		glideTime = 0;
		// Moves the new role 100 ahead of where the old one stopped, capped at 220, so a roleX of
		// 50 gives 150 and a roleX of 150 gives 220.
		role.setPosition(Math.min(100 + roleX, 220f), 30);
		clearItem();
		GStage.addToLayer(GLayer.sprite, role);
		role.resumeAnimation(0);
		setRankStatus(1);
	}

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

    private void kefu() {
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);
        GStage.addToLayer(GLayer.top, mengban);
        Group titleGroup = new Group();
        MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("011"),
                424f, 240, 4);
        String buyString = "如有遇到任何计费或游戏中的错误请联系\n客服，我们会帮您解决。\n\n客服电话：4000000000\n客服邮箱：service@mail.example\n客服短信：10000000000\n";
        MyImage title = new MyImage(MyMainMenu.publicAtlas.findRegion("004"),
                424, 82, 4);
        Label buyLabel = new Label(buyString, new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        buyLabel.setPosition(424 - buyLabel.getWidth() / 2, 130);

        MyImage girl = new MyImage(MyMainMenu.publicAtlas.findRegion("037"),
                710, 280, 4);
        MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("needless"),
                MyMainMenu.anniuAtlas.findRegion("needless"),
                424, 356, "yes", 0);
        titleGroup.addActor(base);
        titleGroup.addActor(buyLabel);
        titleGroup.addActor(title);
        titleGroup.addActor(yes);
        titleGroup.addActor(girl);
        MyImgButton callme = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("callme"),
                MyMainMenu.anniuAtlas.findRegion("callme"),
                224, 356, "callme", 0);
        callme.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_cancel.ogg");
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GMain.payInter.callMe();
                return false;
            }
        });
        titleGroup.addActor(callme);
        GStage.addToLayer(GLayer.top, titleGroup);
        // The dialog opens by growing from 0.3 to full size about the screen centre (424, 240)
        // over 0.3 s.
        Action scale = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
        titleGroup.setOrigin(424, 240);
        titleGroup.setScale(0.3f, 0.3f);
        titleGroup.addAction(scale);

        yes.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true lets this listener receive the matching touchUp, which closes the
                // dialog.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_cancel.ogg");
                Action scale = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow2In);
                // Moving the origin before shrinking makes the dialog collapse toward the point
                // (800, 60) instead of its centre.
                titleGroup.setOrigin(800, 60);
                Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.top, titleGroup);
                        GStage.removeActor(GLayer.top, mengban);
                        return false;
                    }
                });
                // Removal runs only after the shrink finishes, so the overlay and the dialog
                // disappear together.
                Action action = Actions.sequence(scale, action4);
                titleGroup.addAction(action);
            }
        });
    }

    private void subRequest() {
        // With a network and a non-zero session the score goes to the ladder server (the
        // pws.address setting, default MyMainMenu.IP) on a thread of its own; its answer, the
        // server's time, opens the upload record, an error or time-out shows the failure hint.
        if (MySwitch.isNetwork == false) {
            MyMainMenu.removeWait();
            MyMainMenu.hint("未连接网络", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
        } else if (MyMainMenu.sessionID == 0) {
            MyMainMenu.removeWait();
            MyMainMenu.hint("上传失败", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
        } else {
            final String address = System.getProperty("pws.address", MyMainMenu.IP);
            final long session = MyMainMenu.sessionID;
            final int score = MyData.gameData.getMyPwsScore();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String[] answer = null;
                    try {
                        answer = PwsClient.call(address, MyMainMenu.DElAY, "UPLOAD", session, score);
                    } catch (Exception e) {
                        System.out.println("pws: " + e);
                    }
                    final String[] upload = answer;
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            MyMainMenu.removeWait();
                            if (upload == null) {
                                MyMainMenu.hint("上传失败", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
                            } else {
                                pwsServerTime = Long.parseLong(upload[0]);
                                initShangchuan();
                            }
                        }
                    });
                }
            }, "pws").start();
        }
    }

    public static String formatTimeYDH(long time) {
        // "hh" is the 12-hour field with no AM/PM marker. A time of 14:05:09 prints as 02:05:09.
        DateFormat formatter = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return formatter.format(calendar.getTime());
    }

    private void initShangchuan() {
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);
        GStage.addToLayer(GLayer.most, mengban);

        MyImage base = new MyImage(plotBattlefieldAtlas.findRegion("63"),
                424f, 240, 4);
        final Label time = new Label(formatTimeYDH(pwsServerTime), new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        time.setPosition(200, 103);
        // Background clock that advances the shown server time once per second
        if (pwsServerRunnable == null && pwsServerThread == null) {
            pwsServerRunnable = new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        try {
                            Thread.sleep(1000);
                            // The counter moves in whole 1000 ms steps, so the shown time changes
                            // at most once per second, however often the label is refreshed.
                            pwsServerTime += 1000;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            pwsServerThread = new Thread(pwsServerRunnable);
            pwsServerThread.start();
        }
        final Group titleGroup = new Group() {
            @Override
            public void act(float delta) {
                // The label is rebuilt from pwsServerTime on every act, so it follows the
                // background counter while the dialog is on stage.
                time.setText(formatTimeYDH(pwsServerTime));
                super.act(delta);
            }
        };
        MyImgButton sava = new MyImgButton(plotBattlefieldAtlas.findRegion("64"),
                plotBattlefieldAtlas.findRegion("64"),
                404, 201, "sava", 0);
        MyImgButton back = new MyImgButton(plotBattlefieldAtlas.findRegion("65"),
                plotBattlefieldAtlas.findRegion("65"),
                773, 109, "back", 0);
        Label playerName = new Label("" + MyData.gameData.getUserId(), new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        playerName.setPosition(175, 180);
        String name = null;
        // Only role ids 0 to 4 are mapped. Any other id leaves name null for the label.
        switch (MyData.gameData.getRoleSelectId()) {
            case 0: {
                name = "梦比优斯(Lv" + MyData.gameData.getRoleLev_0() + ")";
                break;
            }
            case 1: {
                name = "赛罗(Lev" + MyData.gameData.getRoleLev_1() + ")";
                break;
            }
            case 2: {
                name = "贝利亚(Lev" + MyData.gameData.getRoleLev_2() + ")";
                break;
            }
            case 3: {
                name = "艾美拉娜公主(Lev" + MyData.gameData.getRoleLev_3() + ")";
                break;
            }
            case 4: {
                name = "银河(Lev" + MyData.gameData.getRoleLev_4() + ")";
                break;
            }
        }
        Label roleName = new Label(name, new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        roleName.setPosition(188, 206);
        roleName.setFontScale(0.8f);
        Label score = new Label("" + socreNumber.getNum(), new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        score.setPosition(188, 234);
        // The distance shown adds the previous journey to the current distance.
        Label length = new Label("" + (distance + lastJourney), new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        length.setPosition(188, 260);
        Label rebirthTimes = new Label("" + reBirth, new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        rebirthTimes.setPosition(188, 286);
        Label topScore = new Label("" + MyData.gameData.getMyPwsScore(), new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        topScore.setPosition(264, 317);
        titleGroup.addActor(base);
        titleGroup.addActor(time);
        titleGroup.addActor(sava);
        titleGroup.addActor(back);
        titleGroup.addActor(playerName);
        titleGroup.addActor(roleName);
        titleGroup.addActor(score);
        titleGroup.addActor(length);
        titleGroup.addActor(rebirthTimes);
        titleGroup.addActor(topScore);
        GStage.addToLayer(GLayer.most, titleGroup);
        Action scale = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
        titleGroup.setOrigin(424, 240);
        titleGroup.setScale(0.3f, 0.3f);
        titleGroup.addAction(scale);

        sava.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                MyMainMenu.hint("已保存在相册", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 40);
                // The hint is queued before the screenshot is taken, so it may appear in the saved
                // image.
                GScreenshotFactory.saveScreenshot();
            }
        });
        back.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_cancel.ogg");
                // Closing shrinks back to the 0.3 starting scale, not to zero, before both actors
                // are removed.
                Action scale = Actions.scaleTo(0.3f, 0.3f, 0.3f, Interpolation.pow2In);
                Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.most, titleGroup);
                        GStage.removeActor(GLayer.most, mengban);
                        return false;
                    }
                });
                Action action = Actions.sequence(scale, action4);
                titleGroup.addAction(action);
            }
        });
    }

    /**
     * Builds an action that counts myNumber linearly from startNum to endNum over time seconds,
     * then finishes.
     */
    public static Action changeNumAction(final MyNumber myNumber, int startNum, final int endNum, final float time) {
        return GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            float runTime;
            // The difference is taken once, when the action is built. For start 0 and end 100 it
            // is 100.
            int cha = endNum - startNum;

            @Override
            public boolean run(float delta, Actor actor) {
                runTime += delta;
                int num;
                // Once the elapsed time reaches time, the exact endNum is set and true is
                // returned. This makes sure rounding never leaves the number short.
                if (runTime >= time) {
                    myNumber.setNum(endNum);
                    return true;
                } else {
                    // Linear step with the cast truncating toward zero. For start 0, end 100, time
                    // 2 and runTime 0.5, it gives (int)(0 + 100*0.5/2) = 25.
                    num = (int) (startNum + cha * runTime / time);
                    myNumber.setNum(num);
                    // The tick sound plays on every frame while the count is still running, and
                    // not on the final frame.
                    GSound.playSound("u_score.ogg");
                }
                return false;
            }

        });
    }

    public static void reboreFail(boolean isPause, boolean isFail, boolean isRush, boolean isReStart) {

    }

    /**
     * Static revive entry that works through me, so me must be set before it is called. Unlike
     * fuHuo, it also records the free-birth flag, a medal and a spend statistic.
     */
    public static void reboreSuccess() {
        GStage.removeActor(GLayer.top, me.group_fail);
        // The revive button's particle effect is freed and cleared so a later fail screen can
        // create a new one.
        if (me.libaop != null) {
            me.libaop.free();
            me.libaop = null;
        }
        setPause(false);
        // reBirth counts revives in this run and is shown as the rebirth count on the upload
        // dialog.
        me.reBirth++;
        me.index = 0;
        me.reBegin();
        System.out.println("MyData.gameData.setFreeBirth");
        MyData.gameData.setFreeBirth(1);
        // roleRelay and deathFly are reset only when they hold exactly 4. Other values carry over
        // past the revive.
        if (me.roleRelay == 4) {
            me.roleRelay = 0;
        }
        if (me.deathFly == 4) {
            me.deathFly = 0;
        }
        MyMainMenu.saveMedalData(4, 1);
        MyRank.eatItem_rush(4);
        if (MySwitch.isStatistics) {
            GMain.payInter.updateSpend("复活");
        }
    }

    /**
     * Instance revive used by the free-revive button. It repeats the steps of reboreSuccess
     * without the saved flags, the medal or the statistics.
     */
    public void fuHuo() {
        GStage.removeActor(GLayer.top, group_fail);
        if (libaop != null) {
            libaop.free();
            libaop = null;
        }
        setPause(false);
        reBirth++;
        index = 0;
        reBegin();
        if (roleRelay == 4) {
            roleRelay = 0;
        }
        if (deathFly == 4) {
            deathFly = 0;
        }
        eatItem_rush(4);
    }

    private void firstFail(Group group) {
        MyImgButton reviveButton = new MyImgButton(battleField.findRegion("1"),
                battleField.findRegion("1"), 322, 300, "revive", 0);
        failpar = new MyImage(battleField.findRegion("3"),
                349, 371, 0, true);
        // The bar's full width is stored before failparAction starts, presumably so that action
        // can shrink the bar against it.
        failparLength = failpar.getWidth();
        failpar.addAction(failparAction());
        reviveButton.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                failpar.clearActions();
                new MyGift(MyGift.gift.scfh, GLayer.most, battleField) {
                    @Override
                    public void buttonYes() {
                        MyRank.this.isFailLibao = true;
                        MySwitch.isFirstFail = true;
                        GMessage.send(43);
                    }

                    @Override
                    public void buttonNo() {
                        // Declining the gift restarts the countdown bar from a fresh action rather
                        // than resuming the cleared one.
                        MyRank.this.failpar.clearActions();
                        MyRank.this.failpar.addAction(MyRank.this.failparAction());
                    }
                }.setSendRemove(true);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
        });
        group.addActor(reviveButton);
        group.addActor(failpar);
    }

    private void twoYuanFail(Group group) {
        MyImgButton reviveButton = new MyImgButton(battleField.findRegion("10"),
                battleField.findRegion("10"), 322, 300, "revive", 0);
        failpar = new MyImage(battleField.findRegion("3"),
                349, 371, 0, true);
        failparLength = failpar.getWidth();
        failpar.addAction(failparAction());
        Label liangyuanLabel = new Label("仅需2.00元",
                new Label.LabelStyle(MyMainMenu.buyFont, new Color(new Color(Color.WHITE))));
        liangyuanLabel.setPosition(300, 440);
        liangyuanLabel.setFontScale(1.7f);

        MyImgButton buy = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"),
                80, 410, "revive", 0);
        buy.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                // touchBuy is set on press, before the touchUp that starts the purchase message.
                touchBuy = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                failpar.clearActions();
                // isFailLibao marks that the revive came from the fail-screen purchase path. The
                // firstFail gift path sets it too.
                isFailLibao = true;
                GMessage.send(40);
            }
        });
        MyImgButton cancle = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"),
                510, 410, "cancle", 0);
        cancle.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                changeFail();
            }
        });
        group.addActor(reviveButton);
        group.addActor(failpar);
        group.addActor(liangyuanLabel);
        group.addActor(buy);
        group.addActor(cancle);

    }

    private void freeFail(Group group) {
        if (GMain.payInter.isAD()) {
            GMain.payInter.showAd(-1, null);
        }
        System.err.println("免费复活");
        MyImgButton reviveButton = new MyImgButton(battleField.findRegion("20"),
                battleField.findRegion("20"), 322, 300, "revive", 0);
        reviveButton.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // When getBestirAd is true, the revive goes through the gift popup instead of
                // reviving at once. PopUp.save(2) runs in both cases.
                if (GMain.payInter.getBestirAd()) {
                    PopUp.FuHuoLiBao();
                } else {
                    fuHuo();
                }
                PopUp.save(2);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        group.addActor(reviveButton);
        // The particle is centred on the button, shifted 10 units left, and kept in libaop so the
        // revive paths can free it.
        libaop = ui_FuHuoAnNiu.create(reviveButton.getX() + reviveButton.getWidth() / 2 - 10,
                reviveButton.getY() + reviveButton.getHeight() / 2, group);
    }

    private void initFail1() {
        System.err.println("initFail1~~~");
        // In builds where isNosdk is set, the fail screen is skipped and changeFail2 is shown
        // instead, unless ads are on and the first relive is still available.
        if (GMain.isNosdk && (!GMain.payInter.isAD() || !GameData2.firstRelive)) {
            me.changeFail2();
            return;
        } else {
            GSound.playSound("bunengdaoxia.ogg");
        }
        // The atlases are fetched here because the fail-screen builders below read battleField and
        // publicAtlas.
        battleField = GAssetsManager.getTextureAtlas("battlefield.pack");
        publicAtlas = GAssetsManager.getTextureAtlas("public.pack");
        group_fail = new GGroupEx();
        Group group_over = new Group();

        int titleNum = 0;
        String titleName = null;
        // Title choice: mode 1 shows "17" with the distanceLast value. Otherwise, if the stored
        // best beats this run, "18" shows the gap; for example, best 500 and current 320 show 180.
        // In every other case "16" is shown with no number.
        if (MyMainMenu.modelType == 1) {
            titleName = "17";
            if (distanceLast != null) {
                titleNum = distanceLast.getNum();
            }
        } else if (MyData.gameData.getMaxDistance() > distanceNumber.getNum()) {
            titleNum = MyData.gameData.getMaxDistance() - distanceNumber.getNum();
            titleName = "18";
        } else {
            titleName = "16";
        }
        GShapeSprite screen = new GShapeSprite();
        screen.createRectangle(true, 0, 0, 848, 480);
        screen.setColor(MyMainMenu.mengBanColor);
        MyImage base = new MyImage(battleField.findRegion("0"),
                409, 234, 4);
        MyImage titleImage = new MyImage(battleField.findRegion(titleName),
                225, 124, 4);
        GNumSprite titleNumSprite = new GNumSprite(mapObjectsAtlas.findRegion("34"),
                titleNum, -4, (byte) 0);
        titleNumSprite.setPosition(166, 100);

        group_fail.addActor(screen);
        group_over.addActor(base);
        group_over.addActor(titleImage);
        // A zero gap or distance is not drawn. Only the title image is shown.
        if (titleNum != 0) {
            group_over.addActor(titleNumSprite);
        }
        // The free revive is offered only while the first relive is unused, isCaseA is non-zero,
        // and ads are on or the build is a test build.
        if (GameData2.firstRelive && MyGift.isCaseA != 0 && (GMain.payInter.isAD() || GMain.istest)) {
            freeFail(group_over);
        } else {
            // With no revives used so far, the first-fail offer is shown (yylbFail on isSouGou
            // builds). Any later count always goes to yylbFail.
            switch (MyData.gameData.getReviveNum()) {
                case 0: {
                    if (GMain.isSouGou) {
                        yylbFail(group_over);
                    } else {
                        firstFail(group_over);
                    }
                    break;
                }
                default: {
                    yylbFail(group_over);
                    break;
                }
            }
        }
        fail_action(group_over, group_fail);
        GStage.addToLayer(GLayer.top, group_fail);
    }
    /**
     * Builds an alternative fail panel. Pressing its revive button pauses the countdown while the
     * heroic gift dialog is open, and refusing the gift restarts it.
     */
    private void yylbFail(Group group){
        MyImgButton reviveButton = new MyImgButton(
                battleField.findRegion("1"),
                battleField.findRegion("1"),
              322f,300f,"revive",0);
        failpar = new MyImage(battleField.findRegion("3"),349f,371f,0,true);
        failparLength = failpar.getWidth();
        failpar.addAction(failparAction());
        reviveButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                failpar.clearActions();
                new MyGift(MyGift.gift.yylb, GLayer.most, battleField){
                    @Override
                    public void buttonYes() {
                        isFailLibao =true;
                        MySwitch.isRankYYlb = true;
                        GMessage.send(41);
                    }
                    @Override
                    public void buttonNo() {
                        failpar.clearActions();
                        failpar.addAction(failparAction());
                    }
                }.setSendRemove(true);
            }
        });
        group.addActor(reviveButton);
        group.addActor(failpar);
    }
    /**
     * 游戏失败UI
     */
    private void initFail(){
        System.out.println("游戏失败！");
        GSound.playSound("bunengdaoxia.ogg");
        battleField = GAssetsManager.getTextureAtlas("battlefield.pack");
        publicAtlas = GAssetsManager.getTextureAtlas("public.pack");
        group_fail = new GGroupEx();

        Group group_over = new Group();
        String str_img;
        int int_num;
        // In modelType 1, the result number is the distance travelled. In other modes it is the
        // distance still left to the maximum, and it can be negative.
        if(MyMainMenu.modelType == 1){
            str_img = "17";
            int_num = distanceLast.getNum();
        }else{
            str_img = "18";
            int_num = MyData.gameData.getMaxDistance() - distanceNumber.getNum();
        }
        GNumSprite num_fail = new GNumSprite(mapObjectsAtlas.findRegion("34"),int_num,-4,(byte)0);
        num_fail.setPosition(136,100);

        deathX = new MyImgButton(
                publicAtlas.findRegion("close"),
                publicAtlas.findRegion("close"),
                589,34,"X",4);
        deathX.setVisible(false);
        deathX.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return false;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                changeFail();
            }
        });
        MyImage reviveImage = new MyImage(battleField.findRegion("0"),379,234,4);

        MyImage reviveNumImage = new MyImage(battleField.findRegion(str_img),195,124,4);
        String diamString;
        String reviveButtonName;

        // While rankId is below 2, the diamond count is shown as "000" and the free revive button
        // image is used.
        if(MyMainMenu.rankId < 2){//引导期间不显示复活需要的钻石数目
            diamString = "000";
            reviveButtonName = "20";
        }
        else{
            // The diamond cost is 20 for each revive already used, up to 100. For example, reBirth
            // 3 gives 60, and reBirth 6 or more gives 100.
            diamString = "" +  Math.min(100,reBirth * 20) ;
            switch(MyData.gameData.getReviveNum()){
                case 1:
                    if(MyGift.isCaseA == 0) {
                        reviveButtonName = "10";
                    }else {
                        reviveButtonName = "1";
                    }
                    break;
                default:
                    reviveButtonName = "1";
                    break;
            }

        }
        //复活的按钮
        MyImgButton reviveButton = new MyImgButton( //复活
                battleField.findRegion(reviveButtonName),
                battleField.findRegion(reviveButtonName),
                540f, 360f, "revive", 0);
        Label liangyuanLabel = new Label("仅需2.00元", new Label.LabelStyle(MyMainMenu.buyFont,new com.badlogic.gdx.graphics.Color(Color.WHITE)));
        liangyuanLabel.setPosition(300, 440);
        liangyuanLabel.setFontScale(1.7f);


        MyImgButton buy = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"),
                80f, 410f, "revive", 0);
        buy.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                touchBuy = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                failpar.clearActions();
                addReviveGift1(true);
            }
        });

        MyImgButton cancle = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"),
                510f, 410f, "cancle", 0);
        cancle.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                changeFail();
            }
        });

     new MyImage(battleField.findRegion("2"),384,403,4);
        MyMainMenu.buyFont.getData().markupEnabled = true;
        Label reviveDiam = new Label("[LIGHT_GRAY]"+diamString, new Label.LabelStyle(MyMainMenu.buyFont,new com.badlogic.gdx.graphics.Color(1, 1, 1, 1)));
        reviveDiam.setPosition(346,395);
        reviveDiam.setFontScale(0.8f);
        failpar = new MyImage(battleField.findRegion("3"),298,366,0,true);
        failparLength = failpar.getWidth();
        failpar.addAction(failparAction());

            System.out.println("读进度条");
        reviveButton.setTouchable(Touchable.enabled);
        // Only touchDown does the work here, and touchUp is left empty.
        reviveButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                // While rankId is at most 1, the revive is free. The fail UI and its particle
                // effect are removed, the game resumes, and the role counters are reset once they
                // have reached 4.
                if(MyMainMenu.rankId <= 1){
                    GStage.removeActor(GLayer.top,group_fail);
                    if(libaop != null){
                        libaop.free();
                        libaop  = null;
                    }
                    setPause(false);
                    reBirth ++;
                    index = 0;
                    reBegin();
                    if(roleRelay == 4)
                        roleRelay = 0;
                    if(deathFly == 4)
                        deathFly = 0;
                    eatItem_rush(4);

                }else{
                    // Returning false here turns the press down, because in this state buying goes
                    // through the separate buy button.
                    if(MyGift.isCaseA == 0 && MyData.gameData.getReviveNum() == 1){
                        return false;
                    }else{
                        failpar.clearActions();
                        addReviveGift1(true);
                    }
                }

                // This is reached after a free revive or after the gift dialog opens, but not
                // after the early return above.
                MyData.gameData.setFreeBirth(1);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

            }
        });
        final GShapeSprite screen = new GShapeSprite();
        screen.createRectangle(true,-30,0,848f,480f);
        screen.setColor(MyMainMenu.mengBanColor);
        // A negative remaining distance swaps the caption image to "16" and hides the number.
        // Endless mode overrides this with "21".
        if(MyMainMenu.modelType == 2 && int_num < 0){
            reviveNumImage.setTextureRegion(battleField.findRegion("16"));
            reviveNumImage.setWidth(battleField.findRegion("16").getRegionWidth());
            reviveNumImage.setHeight(battleField.findRegion("16").getRotatedPackedHeight());
            num_fail.setVisible(false);
        }
        if(MyMainMenu.isEndless){
            reviveNumImage.setTextureRegion(battleField.findRegion("21"));
            reviveNumImage.setWidth(battleField.findRegion("21").getRegionWidth());
            reviveNumImage.setHeight(battleField.findRegion("21").getRotatedPackedHeight());
            num_fail.setVisible(false);
        }
        group_fail.addActor(screen);
        ui_Sprite = ui_score.create(402,185,group_over);
        group_over.addActor(reviveImage);
        group_over.addActor(reviveNumImage);
        group_over.addActor(num_fail);
        group_over.addActor(reviveButton);
        // The buy and cancel buttons and the price label appear only when isCaseA is 0, the revive
        // count is 1 and a free revive has already been used.
        if(MyGift.isCaseA == 0 && MyData.gameData.getReviveNum() == 1 && MyData.gameData.getFreeBirth() > 0){
            group_over.addActor(buy);
            group_over.addActor(cancle);
            group_over.addActor(liangyuanLabel);
        }
        group_over.addActor(deathX);
        // The countdown bar is shown only when both conditions hold. When it is left out, its
        // countdown can never finish, so addReviveGift2 is not called from here.
        if((MyData.gameData.getFreeBirth() > 0 || MyMainMenu.modelType != 1) && (MyMainMenu.modelType == 1 || reBirth >= 1 || !MyMainMenu.isEndless|| huaFeiKaNum >= 70))
        group_over.addActor(failpar);
        fail_action(group_over,group_fail);
        // The revive button is moved after fail_action, and libaop is placed at the button's
        // centre, so the particle effect follows the button's final position.
        reviveButton.setPosition(424f - reviveButton.getWidth()+97,reviveButton.getY()-65);
        libaop = ui_FuHuoAnNiu.create(reviveButton.getX()+reviveButton.getWidth()/2-10,
                reviveButton.getY()+reviveButton.getHeight()/2,group_over);

        // This 30 offset makes up for the backdrop starting at x -30, so the backdrop covers the
        // view from 0 to 848.
        group_fail.setPosition(30f, 0f);
        GStage.addToLayer(GLayer.top, group_fail);

        if(MySwitch.isHaveBanner){
            GMain.payInter.updateScore();
        }
    }
    /**
     * Opens the revive offer that matches the revive count. When isFail is true, refusing the
     * offer restarts the countdown, so the bar picks up again after it was paused by clearing
     * failpar's actions.
     */
    private void addReviveGift1(boolean isFail){
        switch(MyData.gameData.getReviveNum()){
            case 0:
                System.err.println("首次复活");
                MyGift g = new MyGift(MyGift.gift.scfh, GLayer.most, battleField){
                    @Override
                    public void buttonYes() {
                        isFailLibao =isFail;
                        GMessage.send(43);
                    }

                    @Override
                    public void buttonNo() {
                        if(isFail){
                            failpar.clearActions();
                            failpar.addAction(failparAction());
                        }
                    }
                };
                g.setSendRemove(true);
                break;
            case 1:
                System.err.println("原地复活");
                // With isCaseA 0 and a revive count of 1, no dialog appears. Message 40 is sent
                // only when the buy button set touchBuy, and the flag is cleared so the same
                // purchase isn't sent twice.
                if(MyGift.isCaseA == 0){
                    if(touchBuy){
                        GMessage.send(40);
                        touchBuy = false;
                    }
                }else {
                    MyGift g1 = new MyGift(MyGift.gift.yylb, GLayer.most, battleField) {
                        @Override
                        public void buttonYes() {
                            isFailLibao =isFail;
                            GMessage.send(41);
                        }

                        @Override
                        public void buttonNo() {
                            if (isFail) {
                                failpar.clearActions();
                                failpar.addAction(failparAction());
                            }
                        }
                    };
                    g1.setSendRemove(true);
                }
                break;
            default:
                System.err.println("英勇礼包");
                MyGift g1 = new MyGift(MyGift.gift.yylb, GLayer.most, battleField){
                    @Override
                    public void buttonYes() {
                        isFailLibao =isFail;
                        GMessage.send(41);
                    }
                    @Override
                    public void buttonNo() {
                        if(isFail){
                            failpar.clearActions();
                            failpar.addAction(failparAction());
                        }
                    }
                };
                g1.setSendRemove(true);
                break;
        }
    }

    /**
     * Restarts the countdown after a failed purchase. The old action is cleared first, so only one
     * countdown runs.
     */
    public void buyGiftFail() {
        System.out.println("复活失败失败");
        failpar.clearActions();
        failpar.addAction(failparAction());
    }
    /**
     * Called when the revive bar runs out. For isCaseA values 1, 2, 3 and 5, a gift is offered
     * unless pass50() holds, and refusing it goes straight to changeFail. For 0 and 4 no gift is
     * shown. Any other value does nothing.
     */
    public void addReviveGift2() {
        switch(MyGift.isCaseA){
            case 1:
            case 2:
            case 3:
            case 5:
                System.err.println("读条结束");
                if(pass50()){
                    changeFail();
                    break;
                }
                // This is set before the gift opens, whichever gift is chosen below.
                isReStartLibao = true;

                switch(MyData.gameData.getReviveNum()){
                    case 0:
                        MyGift g = new MyGift(MyGift.gift.scfh, GLayer.most, battleField){
                            @Override
                            public void buttonYes() {
                                GMessage.send(43);
                            }

                            @Override
                            public void buttonNo() {
                                changeFail();
                            }
                        };
                        g.setSendRemove(true);
                        break;
                    default:
                        MyGift g1 = new MyGift(MyGift.gift.yylb, GLayer.most, battleField){
                            @Override
                            public void buttonYes() {
                                GMessage.send(41);
                            }
                            @Override
                            public void buttonNo() {
                                changeFail();
                            }
                        };
                        g1.setSendRemove(true);
                        break;
                }
                break;
            case 4://无礼包
                changeFail();
                break;
            case 0:
                changeFail();
                break;
        }
    }
    /**
     * Sets the fail, rush and restart flags only when the gift is accepted, before message 41 is
     * sent. Refusing it only restarts the countdown, and only when isFail is true.
     */
    private void heroicGift(boolean isPause,boolean isFail,boolean isRush,boolean isReStart){
        new MyGift(MyGift.gift.yylb, GLayer.most, battleField){
            @Override
            public void buttonYes() {
                isFailLibao = isFail;
                isRushLibao = isRush;
                isReStartLibao = isReStart;
                GMessage.send(41);
            }
            @Override
            public void buttonNo() {
                if(isFail){
                    failpar.clearActions();
                    failpar.addAction(failparAction());
                }
            }
        }.setSendRemove(true);
    }
    /**
     * Builds the countdown for the revive bar: every action step takes 0.7 from failparLength and
     * clips failpar to the remaining width. The action repeats forever, so every caller must clear
     * failpar's actions before adding a new one, or two countdowns would run at once and the bar
     * would shrink twice as fast.
     */
    public Action failparAction(){
        System.err.println("失败读条");
        return Actions.repeat(RepeatAction.FOREVER, Actions.run(new Runnable() {
            @Override
            public void run() {
                failparLength = failparLength-0.7f;
                // The bar has run out. Touch is turned off and failpar is cleared before
                // addReviveGift2 runs, so the bar stops counting and can't be pressed again while
                // the gift or the fail screen opens.
                if(failparLength <= 0){
                    failpar.setTouchable(Touchable.disabled);
                    failpar.clear();
                    addReviveGift2();
                    if(libaop != null){
                        libaop.free() ;
                        libaop = null;
                    }
                }
                // The clip width is the remaining failparLength. For example, a bar 200 wide
                // empties after about 286 steps (200 / 0.7).
                failpar.setClipArea(battleField.findRegion("3").getRegionX(),
                        battleField.findRegion("3").getRegionY()-failpar.getHeight(),
                        failparLength,
                        failpar.getHeight());
            }

        }));
    }
    /**
     * Drops the panel in from 400 below while it fades in over 0.2 s, then shakes it. The moves
     * add up to zero, so the panel comes back to y 0 once the shake ends. The angles add up to
     * zero as well, counting the starting +10.
     */
    private void fail_action(Actor actor, Group group) {
        actor.setOrigin(424f, 240f);
        actor.rotateBy(10);
        actor.setPosition(0,-400);
        actor.setColor(1,1,1,0);
        Action action_move = Actions.moveBy(0, 400, 0.2f);
        Action reviveImage_alpha = Actions.alpha(1, 0.2f, Interpolation.pow5Out);

        Action action1 = Actions.parallel(Actions.moveBy(0, -40, 0.1f), Actions.rotateBy(-10, 0.1f));
        Action action2 = Actions.parallel(Actions.moveBy(0, 40, 0.1f), Actions.rotateBy(-5, 0.1f));
        Action action3 = Actions.parallel(Actions.moveBy(0, -30, 0.1f), Actions.rotateBy(5, 0.1f));
        Action action4 = Actions.parallel(Actions.moveBy(0, 30, 0.1f),Actions.rotateBy(2, 0.1f));
        Action action5 = Actions.parallel(Actions.moveBy(0, -20, 0.1f), Actions.rotateBy(-2, 0.1f));
        Action action6 = Actions.parallel(Actions.moveBy(0, 20, 0.1f));
        Action action7 = Actions.parallel(Actions.moveBy(0, -10, 0.1f));
        Action action8 = Actions.parallel(Actions.moveBy(0, 10, 0.1f));

        Action reviveImage_parallel = Actions.parallel(action_move, reviveImage_alpha);
        Action action_fail1 = Actions.sequence(action1, action2, action3, action4, action5, action6, action7, action8);
        Action action_fail = Actions.sequence(reviveImage_parallel, action_fail1);
        actor.addAction(action_fail);

        group.addActor(actor);
    }
    /**
     * Waits 0.2 s, then grows the actor from 0.2 to full size around its centre while it fades in
     * over 0.5 s.
     */
    private void fail_action2(Actor actor, Group group) {
        actor.setOrigin(actor.getWidth()/2,actor.getHeight()/2);
        actor.setScale(0.2f);
        actor.setColor(1,1,1,0);

        Action reviveImage_scaleTo = Actions.scaleTo(1,1,0.5f,Interpolation.swingOut);
        Action reviveImage_alpha = Actions.alpha(1, 0.5f, Interpolation.pow5Out);


        Action reviveImage_parallel = Actions.delay(0.2f,Actions.parallel(reviveImage_scaleTo, reviveImage_alpha));
        actor.addAction(reviveImage_parallel);

        group.addActor(actor);
    }
	
	private void initForm(){//初始化
		System.out.println("MyRank.initForm()");
		// Quest type 23 skips the main-quest rank update.
		if(MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() !=23){
			mainQuestTypeRank(MyData.gameData.getMainQusetId());
		}
		
		clearOpenWish(true);
		float delay = 0.5f;
		particlesGroup =new GEffectGroup();
		GStage.addToLayer(GLayer.most, particlesGroup);
		
		plotBattlefieldAtlas =GAssetsManager.getTextureAtlas("statistics.pack");
		
		group_success =new GGroupEx();
		GStage.addToLayer(GLayer.top, group_success);

		// The pet atlas is loaded only once per screen instance and reused if initForm runs again.
		if(petRole == null){
			petRole =GAssetsManager.getTextureAtlas("petRole.pack");
		}
		
		MyImage roleImg=new MyImage(petRole.findRegion(MyData.roleData.get(MyData.gameData.getRoleSelectId()).getName()+"Img"),424,168,4,true);		
		switch (MyData.gameData.getRoleSelectId()) {
		case 0:
			roleImg.setPosition(432+27, 168);//民工
			break;
		case 1:
			roleImg.setPosition(432-8, 168);//剑士
			break;
		case 2:
			roleImg.setPosition(432-18, 168);//牧师
			break;
		// Role 3 keeps the constructor position (424, 168), unlike the other roles, which are
		// offset from 432.
		case 3:
			
			break;
		case 4:
			roleImg.setPosition(432-28, 168);//侠士
			break;

		default:
			break;
		}
		
		MyImage base= new MyImage(plotBattlefieldAtlas.findRegion("37"),424,271,4);//基础底图
		MyImage base1;
		if(!MyMainMenu.isPkMode && !MyMainMenu.isPws){
			base1= new MyImage(plotBattlefieldAtlas.findRegion("51"),424,330,4);//基础底图1
		}else{
			base1= new MyImage(plotBattlefieldAtlas.findRegion("39"),424,332,4);//基础底图1
		}
		MyNumber historyScoreNum =new MyNumber(plotBattlefieldAtlas.findRegion("38"),171,30,0,0, MyData.gameData.getMaxChallScore(),10);//历史记录
		topScoreNum = new MyNumber(plotBattlefieldAtlas.findRegion("10"),424,270,4,0,0,10);//本次记录
		// socreNumber must already be set by gameplay; its value is the score counted up on the
		// result panel and compared with the history record.
		topScore=socreNumber.getNum();
		// The score counts up from 0 to its final value over 0.5s, after the 0.5s it takes the
		// panel to scale in.
		Action topScoreNum_sequence = Actions.sequence(Actions.delay(0.5f),changeNumAction(topScoreNum, 0, topScore, 0.5f));
		topScoreNum.addAction(topScoreNum_sequence);
		
		String scoreTitleName="9";
		// Region "8" is used only when this run strictly beats the stored best; a tie keeps "9".
		if (topScore> MyData.gameData.getMaxChallScore()) {
			scoreTitleName="8";
		}
		MyImage scoreTitle= new MyImage(plotBattlefieldAtlas.findRegion(scoreTitleName),424,228,4);
		
		MyNumber distanceNum =new MyNumber(plotBattlefieldAtlas.findRegion("11"),236,347,2,0, distance+lastJourney,10);//路径
		MyNumber secondScoreNum = new MyNumber(plotBattlefieldAtlas.findRegion("11"),468,349,2,0,score,10);//分数
		// Integer division drops the remainder before the bonus is applied. For example, score
		// 12345 gives 123 base coins; with a 50 percent coin bonus and DoubleGold 1 that is 123 *
		// 1.5 = 184.5, cast down to 184.
		money = (int) ((score/100)*(1+MyData.gameData.getCoinPercent()/100f)*DoubleGold); //获得银币
		MyNumber moneyNum = new MyNumber(plotBattlefieldAtlas.findRegion("11"),665,347,2,0, money,10);//获得银币
		
		MyImage historyScoreBg=new MyImage(plotBattlefieldAtlas.findRegion("12"),27,27,0);//历史记录底图
		MyImage distanceBase=new MyImage(plotBattlefieldAtlas.findRegion("13"),113,320,0);//路径标题
		MyImage biaoxianBase=new MyImage(plotBattlefieldAtlas.findRegion("14"),325,320,0);//表现标题	
		MyImage getGoldBase=new MyImage(plotBattlefieldAtlas.findRegion("15"),584,316,0);	//银币标题
		MyImage historyScoreBgTiaoZhan = new MyImage(plotBattlefieldAtlas.findRegion("tiaozhan12"),27,27,0);
		MyImage getHongbaoBase = null;
		MyNumber hongbaoNum =null;
		if(MyMainMenu.isEndless ){//话费卡
			getHongbaoBase=new MyImage(plotBattlefieldAtlas.findRegion("73"),843,5,2);
			hongbaoNum =new MyNumber(plotBattlefieldAtlas.findRegion("75"),783,27,4,0, huaFeiKaNum,10);	
		}else if(MyMainMenu.isBossEedless || MyMainMenu.isChaseHongbao){//红包
			getHongbaoBase=new MyImage(plotBattlefieldAtlas.findRegion("72"),536,12,0);
			hongbaoNum =new MyNumber(plotBattlefieldAtlas.findRegion("75"),770,39,4,0, bossHongbaoNum,10);	
		}
		String judgeName= "4";
		// The rating image depends on the score: below 20000 picks region "5", above 30000 picks
		// "6", and 20000 through 30000 inclusive keeps "4".
		if (topScore< 20000) {
			judgeName= 5 +"";
		}else if (topScore> 30000) {
			judgeName=6+"";
		}
		judge=new MyImage(plotBattlefieldAtlas.findRegion(judgeName),582,253,4);
		
		MyImgButton returnButton = new MyImgButton(plotBattlefieldAtlas.findRegion("7"),								
				plotBattlefieldAtlas.findRegion("7"),76, 400,"return",0);
		
		MyImgButton toStrong = new MyImgButton(plotBattlefieldAtlas.findRegion("1"), 						
				plotBattlefieldAtlas.findRegion("1"), 336, 400,"toStrong",0);
		
		MyImgButton toUpData = new MyImgButton(plotBattlefieldAtlas.findRegion("66"), 						
				plotBattlefieldAtlas.findRegion("66"), 593, 400,"toUpData",0);
		// All three buttons start hidden and untouchable. Each branch below fades them in, so no
		// tap can land during the opening animation.
		toStrong.setVisible(false);
		toStrong.setTouchable(Touchable.disabled);
		returnButton.setVisible(false);
		returnButton.setTouchable(Touchable.disabled);
		toUpData.setVisible(false);
		toUpData.setTouchable(Touchable.disabled);
		// touchDown must return true, or touchUp is never delivered to this listener.
		returnButton.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(final InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound("u_buttom.ogg");
				// Leaving the screen resets the doubled reward before anything is recorded.
				DoubleGold =1;
				setPause(false);
				setScorllStop();
				role.setDead(true);
				Action aphle = Actions.alpha(0,0.3f);
				// The panel fades out over 0.3s and is then detached and emptied. The work below
				// runs on group_UI after 2s, so it does not depend on group_success still being on
				// stage.
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, group_success);
						group_success.remove();
						group_success.clear();
						return true;
					}
				});
				group_success.addAction(Actions.sequence(aphle,remove));
				Action delay = Actions.delay(2f);
				Action action=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						index=0;
						gameOverRecord();
						// The boss red-packet count from this run is added to the saved total only
						// when the player leaves. This happens once per return press.
						MyData.gameData.setBossHongbaoNum(MyData.gameData.getBossHongbaoNum()+bossHongbaoNum);									
						// Mode and level selection are cleared only for ordinary runs. PK and Pws
						// keep them.
						if(MyMainMenu.isPws == false && !MyMainMenu.isPkMode){
							MyMainMenu.modelType=0;
							MyMainMenu.rankId = 0;
						}
						if(MyData.gameData.getChallOpen()==0){
							MyData.gameData.setChallOpen(1);
						}
						GRecord.writeRecord(0, MyData.gameData);
						setRankStatus(6);
						if (!MyMainMenu.isPkMode) {
							// The statistics atlas is unloaded only outside PK mode, before
							// switching screens. In PK mode all layers are cleared instead, and
							// the PK flow continues on this screen.
							GAssetsManager.unloadTextureAtlas("statistics.pack");
							if (isChangRanking) {
								RankingListGroup group_rank = new RankingListGroup() {
									@Override
									public void backToMenu() {
										super.backToMenu();
										MyRank.this.setScreen(GMain.loadMenu);
									}
								};
								GStage.addToLayer(GLayer.top, group_rank);
							}else {
								MyRank.this.setScreen(GMain.loadMenu);
							}
							
						}else {		
							GStage.clearAllLayers();
							// The wait state is read before the streak counters change, so
							// initPkWait or initPkAccounts is chosen from the state as it was
							// before this match.
							boolean isWait =isPkWait();
							// Streak rules: a win after a win adds to the win count, and a loss
							// after a loss adds to the loss count. Any other case resets both to
							// 1, and the opposite counter is always reset to 1.
							if (isPkWin) {
								if ( MyData.gameData.isLastPkResult() ) {
									MyData.gameData.setWinningTimes(MyData.gameData.getWinningTimes()+1);
									MyData.gameData.setLosingTimes(1);
								}else{
									MyData.gameData.setWinningTimes(1);
									MyData.gameData.setLosingTimes(1);
								}
							}else {
								if (MyData.gameData.isLastPkResult()) {
									MyData.gameData.setWinningTimes(1);
									MyData.gameData.setLosingTimes(1);
								}else {
									MyData.gameData.setWinningTimes(1);
									MyData.gameData.setLosingTimes(MyData.gameData.getLosingTimes()+1);
								}
							}
							// The stored result must be updated after the streak counters, because
							// they compare against the previous result.
							MyData.gameData.setLastPkResult(isPkWin);
							GRecord.writeRecord(0, MyData.gameData);
							if (isWait) {
								initPkWait();
								// The record uses the device clock, with the month taken from
								// Calendar as 0-based and then adding 1, and a random value
								// between 30 and 300.
								PkInformation pkInfo=new PkInformation(MyMainMenu.opponentName, isPkWin, opScore, opLenght, MyMainMenu.opponentHeadId, MyMainMenu.pkGetRward, false,
										topScore, distance+lastJourney, Calendar.getInstance().get(Calendar.MONTH)+1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
										Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), Calendar.getInstance().get(Calendar.SECOND),
										GTools.getRandom(30, 300));
								MyData.gameData.getPkTitle().add(pkInfo);
								// The stored size is kept in step with the list right before
								// saving.
								MyData.gameData.setPkTitleSize(MyData.gameData.getPkTitle().size());
								GRecord.writeRecord(0, MyData.gameData);
							}else {
								initPkAccounts();
							}
						}
						return true;
					}
				});
				group_UI.addAction(Actions.sequence(delay,action));
			}
		});
		toStrong.addListener(new MyInputListener() {
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The gift pack opens only when both channel switches are off, autoAddGift returns
				// true and pass50 is false. In every other case the "not enough diamonds" hint is
				// shown.
				if (!MySwitch.isXiaoMi && !MySwitch.isDXNoGift && MyGift.autoAddGift() && !pass50()) {
					addLibao2(false, false, false, false);
				}else {
					MyMainMenu.hint("钻石不足！~", MyMainMenu.buyFont, new Color(1, 1, 1, 1),60);
				}
			}
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});
		
		toUpData.addListener(new MyInputListener() {
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				MyMainMenu.addWait();
				subRequest();
			}
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});
		
		// The rating image scales from 5x and spins 720 degrees around its centre, so its origin
		// is set before the actions run.
		judge.setOrigin(judge.getWidth()/2, judge.getHeight()/2);
		judge.setScale(5);
		judge.setColor(1, 1, 1, 0.25f);
		judge.setVisible(false);
		
		// The rating appears 1s in, after the panel zoom and the score count-up have finished. The
		// sound plays only after the spin ends.
		Action judge_delay = Actions.delay(0.5f+delay);
		Action judge_visible = Actions.visible(true);
		float duration = 0.5f;
		Action judge_scaleTo = Actions.scaleTo(1.0f,1.0f,duration,Interpolation.swingOut);
		Action judge_rotate = Actions.rotateBy(720, duration, Interpolation.pow3Out);
		Action judge_alpha = Actions.alpha(1,duration);
		Action judge_parallel = Actions.parallel(judge_scaleTo,judge_rotate,judge_alpha);
		Action sound =GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				GSound.playSound("star3.ogg");
				return true;
			}
		});
		Action action =Actions.sequence(judge_delay,judge_visible,judge_parallel,sound);
		judge.addAction(action);
		
		returnButton.setColor(1,1,1,0);
		Action returnButton_parallelAction=Actions.parallel(Actions.scaleTo(1.0f, 1.0f,0.5f,Interpolation.pow5Out),Actions.alpha(1.0f,0.5f));
		Action returnAction =Actions.sequence(Actions.delay(1.5f),Actions.visible(true),Actions.touchable(Touchable.enabled),returnButton_parallelAction);
		
		toStrong.setColor(1,1,1,0);
		Action toStrong_parallelAction=Actions.parallel(Actions.scaleTo(1.0f, 1.0f,0.5f,Interpolation.pow5Out),Actions.alpha(1.0f,0.5f));
		Action toStrongAction =Actions.sequence(Actions.delay(1.5f),Actions.visible(true),Actions.touchable(Touchable.enabled),toStrong_parallelAction);
		// toUpData starts at 0.2 alpha rather than 0; only the Pws branch below adds
		// toUpDataAction to it.
		toUpData.setColor(1,1,1,0.2f);
		Action toUpData_parallelAction=Actions.parallel(Actions.scaleTo(1.0f, 1.0f,0.5f,Interpolation.pow5Out),Actions.alpha(1.0f,0.5f));
		Action toUpDataAction =Actions.sequence(Actions.delay(1.5f),Actions.visible(true),Actions.touchable(Touchable.enabled),toUpData_parallelAction);
		
		GShapeSprite screen =new GShapeSprite();
		screen.createRectangle(true, 0, 0, 848, 480);
		screen.setColor(MyMainMenu.mengBanColor);
		group_success.setScale(0.2f);
		group_success.setColor(1, 1, 1, 0.25f);
		// Scaling from the centre of the 848x480 screen makes the panel zoom out from the middle.
		group_success.setOrigin(848/2, 480/2);
		Action group_success_scaleTo = Actions.scaleTo(1, 1, delay,Interpolation.pow3Out);
		Action group_success_alpha = Actions.alpha(1,delay);
		Action group_success_parallel =Actions.parallel(group_success_scaleTo,group_success_alpha);
		group_success.addAction(group_success_parallel);
		group_success.addActor(screen);
		// ui_score must already be created before initForm runs. The particle is added right after
		// the dim rectangle, so it sits below the panel art.
		ui_Sprite =ui_score.create(424, 185, group_success);
		
		group_success.addActor(roleImg);
		group_success.addActor(base1);
		group_success.addActor(base);
		group_success.addActor(judge);
		group_success.addActor(historyScoreNum);	
		group_success.addActor(topScoreNum	);
		group_success.addActor(scoreTitle);
		
		group_success.addActor(distanceNum);
		group_success.addActor(secondScoreNum);
		group_success.addActor(moneyNum);
		// In PK and Pws modes the buttons fade in after a fixed 1.5s delay. Other modes hand their
		// show actions to addFromBaoXiang.
		if (MyMainMenu.isPkMode || MyMainMenu.isPws) {
			group_success.addActor(historyScoreBg);
			group_success.addActor(distanceBase);		
			group_success.addActor(getGoldBase);
			group_success.addActor(biaoxianBase);
			toStrong.addAction(toStrongAction);
			returnButton.addAction(returnAction);
			if(MyMainMenu.isPws){
				toUpData.addAction(toUpDataAction);
				// Only a score above the Pws best is stored as the new value; otherwise the best
				// is written back unchanged.
				MyData.gameData.setMyPwsScore(socreNumber.getNum()>MyData.gameData.getMaxPwsSScore() ? socreNumber.getNum():MyData.gameData.getMaxPwsSScore());
			}
			
			if (MyMainMenu.isPkMode) {
				toStrong.setPosition(593, 400);
			}
		}else {
			group_success.addActor(historyScoreBgTiaoZhan);
			if(MyMainMenu.isEndless || MyMainMenu.isBossEedless || MyMainMenu.isChaseHongbao)	{
				// Both objects are non-null only for these same three flags, set in the branch
				// above; with other flags they stay null and are not added.
				group_success.addActor(getHongbaoBase);
				group_success.addActor(hongbaoNum);
			}
			// Both buttons move down 17 px, and the score block moves up 20 px, for this layout.
			toStrong.setPosition(593, 400);
			distanceNum.setPosition(239, 55);
			secondScoreNum.setPosition(239, 83);
			moneyNum.setPosition(239, 117);
			returnButton.setPosition(returnButton.getX(), returnButton.getY()+17);
			toStrong.setPosition(toStrong.getX(), toStrong.getY()+17);
			
			base.setPosition(base.getX(), base.getY()-20);
			scoreTitle.setPosition(scoreTitle.getX(), scoreTitle.getY()-20);
			topScoreNum.setPosition(topScoreNum.getX(), topScoreNum.getY()-20);
			judge.setPosition(judge.getX(), judge.getY()-20);
			
			Action action11 = Actions.parallel(Actions.scaleTo(1.0f, 1.0f,0.5f,Interpolation.pow5Out),Actions.alpha(1.0f,0.5f));
			Action action2 =Actions.sequence(Actions.visible(true),Actions.touchable(Touchable.enabled),action11);
			Action action3 = Actions.parallel(Actions.scaleTo(1.0f, 1.0f,0.5f,Interpolation.pow5Out),Actions.alpha(1.0f,0.5f));
			Action action4 =Actions.sequence(Actions.visible(true),Actions.touchable(Touchable.enabled),action3);
			addFromBaoXiang(returnButton, toStrong, action2, action4);		
		}
		// The buttons are added last so they draw above the rest of the panel.
		group_success.addActor(returnButton);
		group_success.addActor(toStrong);
		group_success.addActor(toUpData);
		
		final GEffectGroup group = new GEffectGroup();
		GStage.addToLayer(GLayer.most, group);
		Action delay1 = Actions.delay(1.5f);
		Action action11 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {		
			@Override
			public boolean run(float delta, Actor actor) {
				// Each tick, star bursts spawn at random x on each side of the panel (114 to 294
				// and 554 to 734) and y 100 to 320. This repeats every 1.5s until the panel is
				// removed.
				particle_bombstar.create(294-GTools.getRandom(0, 180), GTools.getRandom(0, 220)+100, group);
				particle_bombstar.create(GTools.getRandom(0, 180)+554, GTools.getRandom(0, 220)+100, group);
				return true;
			}
		});
		group_success.addAction(Actions.repeat(-1, Actions.sequence(action11,delay1)));
		// mapObjectsAtlas must already be loaded when this flag is set. The four counters sit 70
		// px apart starting at x 604.
		if (MyMainMenu.isEndlessFont) {
			MyImage font1=new MyImage(mapObjectsAtlas.findRegion("sj1"),540+10,10,0);
			MyImage font2=new MyImage(mapObjectsAtlas.findRegion("sj2"),540+80,10,0);
			MyImage font3=new MyImage(mapObjectsAtlas.findRegion("sj3"),540+150,10,0);
			MyImage font4=new MyImage(mapObjectsAtlas.findRegion("sj4"),540+220,10,0);
			MyImage x1=new MyImage(mapObjectsAtlas.findRegion("sj5"),540+50,34,0);
			MyImage x2=new MyImage(mapObjectsAtlas.findRegion("sj5"),540+120,34,0);
			MyImage x3=new MyImage(mapObjectsAtlas.findRegion("sj5"),540+190,34,0);
			MyImage x4=new MyImage(mapObjectsAtlas.findRegion("sj5"),540+260,34,0);	
			fontNum1=new GNumSprite(mapObjectsAtlas.findRegion("sj6"), shujiaoFontNum1, 0, (byte) 4);
			fontNum1.setPosition(604, 42);
			fontNum2=new GNumSprite(mapObjectsAtlas.findRegion("sj6"), shujiaoFontNum2, 0, (byte) 4);
			fontNum2.setPosition(674, 42);
			fontNum3=new GNumSprite(mapObjectsAtlas.findRegion("sj6"), shujiaoFontNum3, 0, (byte) 4);
			fontNum3.setPosition(744, 42);
			fontNum4=new GNumSprite(mapObjectsAtlas.findRegion("sj6"), shujiaoFontNum4, 0, (byte) 4);
			fontNum4.setPosition(814, 42);
			group_success.addActor(font1);
			group_success.addActor(font2);
			group_success.addActor(font3);
			group_success.addActor(font4);
			group_success.addActor(x1);
			group_success.addActor(x2);
			group_success.addActor(x3);
			group_success.addActor(x4);
			group_success.addActor(fontNum1);
			group_success.addActor(fontNum2);
			group_success.addActor(fontNum3);
			group_success.addActor(fontNum4);
		}
	}

	private void addFromBaoXiang(final MyImgButton sure, final MyImgButton continuee,
								 final Action sureRun, final Action continueRun){
		// These bare actors are invisible hit areas over each slot. Their names decide whether a
		// tap opens a slot or only shows the hint.
		final Actor name1 = new Actor();
		final Actor name2 = new Actor();
		final Actor name3 = new Actor();
		final Action actionBao1 = Actions.repeat(-1, Actions.sequence(
				Actions.rotateBy(-10, 0.075f),
				Actions.rotateBy(20, 0.15f),
				Actions.rotateBy(-20, 0.15f),
				Actions.rotateBy(10, 0.075f),
				Actions.delay(1.5f)));
		final Action actionBao2 = Actions.repeat(-1, Actions.sequence(
				Actions.rotateBy(-10, 0.075f),
				Actions.rotateBy(20, 0.15f),
				Actions.rotateBy(-20, 0.15f),
				Actions.rotateBy(10, 0.075f),
				Actions.delay(1.5f)));
		final Action actionBao3 = Actions.repeat(-1, Actions.sequence(
				Actions.rotateBy(-10, 0.075f),
				Actions.rotateBy(20, 0.15f),
				Actions.rotateBy(-20, 0.15f),
				Actions.rotateBy(10, 0.075f),
				Actions.delay(1.5f)));
		// Counts above 3 are clamped, because only three slots exist. The branches below then pick
		// 3, 2 or 1 live slots from the left, and the rest show the closed image.
		if(baoXiangNum > 3) baoXiangNum = 3;
		if(baoXiangNum == 3) {
			baoXiangNum = 3;
			baoxiang3 = new MyImage(mapObjectsAtlas.findRegion("bao3"),688, 400, 5);
			baoxiang2 = new MyImage(mapObjectsAtlas.findRegion("bao2"),414, 400, 5);
			baoxiang1 = new MyImage(mapObjectsAtlas.findRegion("bao1"),168, 400, 5);
			baoxiang3.addAction(actionBao3);
			baoxiang2.addAction(actionBao2);
			baoxiang1.addAction(actionBao1);
			name1.setName("baoxiang1");
			name2.setName("baoxiang2");
			name3.setName("baoxiang3");
		} else if(baoXiangNum == 2) {
			baoXiangNum = 2;
			baoxiang3 = new MyImage(plotBattlefieldAtlas.findRegion("58"),688, 400, 5);
			baoxiang2 = new MyImage(mapObjectsAtlas.findRegion("bao2"),414, 400, 5);
			baoxiang1 = new MyImage(mapObjectsAtlas.findRegion("bao1"),168, 400, 5);
			baoxiang2.addAction(actionBao2);
			baoxiang1.addAction(actionBao1);
			name1.setName("baoxiang1");
			name2.setName("baoxiang2");
			name3.setName("nobaoxiang3");
		} else if(baoXiangNum == 1) {
			baoXiangNum = 1;
			baoxiang3 = new MyImage(plotBattlefieldAtlas.findRegion("58"),688, 400, 5);
			baoxiang2 = new MyImage(plotBattlefieldAtlas.findRegion("58"),414, 400, 5);
			baoxiang1 = new MyImage(mapObjectsAtlas.findRegion("bao1"),168, 400, 5);
			baoxiang1.addAction(actionBao1);
			name1.setName("baoxiang1");
			name2.setName("nobaoxiang2");
			name3.setName("nobaoxiang3");
		} else {
			baoxiang3 = new MyImage(plotBattlefieldAtlas.findRegion("58"),688, 400, 5);
			baoxiang2 = new MyImage(plotBattlefieldAtlas.findRegion("58"),414, 400, 5);
			baoxiang1 = new MyImage(plotBattlefieldAtlas.findRegion("57"),168, 400, 5);
			name1.setName("nobaoxiang1");
			name2.setName("nobaoxiang2");
			name3.setName("nobaoxiang3");
		}
		// Hit areas are placed separately from the images, which sit at x 168, 414 and 688 and are
		// drawn at 0.75 scale.
		name1.setBounds(100, 290, 163, 102);
		name2.setBounds(298, 300, 220, 98);
		name3.setBounds(564, 300, 170, 90) ;
		group_success.addActor(baoxiang3);
		group_success.addActor(baoxiang2);
		group_success.addActor(baoxiang1);
		group_success.addActor(name1);
		group_success.addActor(name2);
		group_success.addActor(name3);
		// The origin is centred so the endless wobble rotates each image around its middle.
		baoxiang1.setOrigin(baoxiang1.getWidth()/2, baoxiang1.getHeight()/2);
		baoxiang2.setOrigin(baoxiang2.getWidth()/2, baoxiang2.getHeight()/2);
		baoxiang3.setOrigin(baoxiang3.getWidth()/2, baoxiang3.getHeight()/2);
		baoxiang3.setScale(0.75f);
		baoxiang2.setScale(0.75f);
		baoxiang1.setScale(0.75f);
		// With nothing to open, the buttons' actions start after 1.5 seconds. Otherwise they start
		// only when the last slot is opened in touchUp.
		if(baoXiangNum == 0) {
			sure.addAction(Actions.sequence(
					Actions.delay(1.5f,sureRun)
			));
			continuee.addAction(Actions.sequence(
							Actions.delay(1.5f,continueRun)
			));
		}

		group_success.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
									 int button) {
				Actor actor = event.getTarget();
				// Unnamed targets return false, so this listener gets no touchUp for them. That
				// keeps the getName() calls in touchUp from seeing null.
				if(actor.getName() == null) return false;
				if(actor.getName().equals("baoxiang1") ||
						actor.getName().equals("baoxiang2") ||
						actor.getName().equals("baoxiang3") ||
						actor.getName().equals("nobaoxiang1") ||
						actor.getName().equals("nobaoxiang2")||
						actor.getName().equals("nobaoxiang3")){
					return true;
				}
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
								int button) {
				// Only the first pointer counts, so a second finger cannot open a slot twice.
				if (event.getPointer() != 0) {
					return;
				}
				Actor actor = event.getTarget();
				GSound.playSound("getbox.ogg");
				if(actor.getName().equals("baoxiang1")){
					baoXiangNum --;
					MyRank.this.addOpenBaoXiangAction(baoxiang1,1);
					// The hit area is removed so the same slot cannot be tapped again and lower
					// baoXiangNum a second time.
					group_success.removeActor(name1);
				}
				if(actor.getName().equals("baoxiang2")){
					baoXiangNum --;
					MyRank.this.addOpenBaoXiangAction(baoxiang2,2);
					group_success.removeActor(name2);
				}
				if(actor.getName().equals("baoxiang3")){
					baoXiangNum --;
					MyRank.this.addOpenBaoXiangAction(baoxiang3,3);
					group_success.removeActor(name3);
				}
				if(actor.getName().equals("nobaoxiang3") ||
						actor.getName().equals("nobaoxiang2") ||
						actor.getName().equals("nobaoxiang1")){
					MyMainMenu.hint("奔跑越远越有机会获得更好的宝箱！",MyMainMenu.buyFont,
							new Color(1,1,1,1),60);
				}
				// Runs after every tap, including a tap on an empty slot. The actions are added
				// once, because the count reaches 0 on the final opening.
				if(baoXiangNum == 0) {
					sure.addAction(sureRun);
					continuee.addAction(continueRun);
				}
			}
		});
	}
	/**
	 * id is 1 to 3. Step one swaps in the opened image, a one-second delay follows, and step three
	 * fades the image and shows the reward.
	 */
	private void addOpenBaoXiangAction(final MyImage baoXiang, final int id) {
		Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta,Actor actor) {
				GEffectGroup group = new GEffectGroup();
				GStage.addToLayer(GLayer.most,group);
				baoXiang.clearActions();
				baoXiang.setRotation(0);
				// The origin moves to the bottom centre, so the 0.75 scale keeps the opened image
				// anchored at its base.
				baoXiang.setOrigin(baoXiang.getWidth()/2,baoXiang.getHeight());
				// The opened image is region id+58. For example, slot 2 uses "60".
				baoXiang.setTextureRegion(plotBattlefieldAtlas.findRegion(""+(id+58)));
				baoXiang.setWidth(plotBattlefieldAtlas.findRegion(""+(id+58)).getRegionWidth());
				baoXiang.setHeight(plotBattlefieldAtlas.findRegion(""+(id+58)).getRegionHeight());
				baoXiang.setScale(0.75f);
				// The effect starts half a scaled height below the image's y position.
				boxopen_s.create(baoXiang.getX(), baoXiang.getY() -  baoXiang.getHeight() / 2 * 0.75f, group);
				return true;
			}
		});
		Action action2 = Actions.delay(1);
		Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta,Actor actor) {
				Action action = Actions.alpha(0,0.25f);
				baoXiang.addAction(action);
				showForg(id);
				return true;
			}
		});
		group_success.addAction(Actions.sequence(
				action1,
				action2,
				action3
		));
	}
	private void showForg(int baoXIangId) {
		// Each case from 1 to 5 adds to one role's fragment count. For any other value the names
		// stay null.
		int forgId = GTools.getRandom(1 , 5);
		String forgImgName = null;
		String forgName = null;
		switch (forgId){
			case 1:
				forgImgName = "86";
				forgName = "梦比优斯碎片";
				// Slot n gives 2n-1 fragments: slot 1 gives 1, slot 2 gives 3 and slot 3 gives 5.
				MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0() + (baoXIangId * 2 - 1));
				break;
			case 2:
				forgImgName = "89";
				forgName = "赛罗碎片";
				MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1() + (baoXIangId * 2 - 1));
				break;
			case 3:
				forgImgName = "90";
				forgName = "贝利亚碎片";
				MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2() + (baoXIangId * 2 - 1));
				break;
			case 4:
				forgImgName = "87";
				forgName = "艾美拉娜公主碎片";
				MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3() + (baoXIangId * 2 - 1));
				break;
			case 5:
				forgImgName = "88";
				forgName = "银河碎片";
				MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4() + (baoXIangId * 2 - 1));
				break;
			default:
				break;
		}
		Label everyLabel = new Label(forgName, new Label.LabelStyle(MyMainMenu.buyFont, new Color(0xFFCC00ff)));
		everyLabel.setOrigin(everyLabel.getWidth()/2, everyLabel.getHeight()/2);
		everyLabel.setFontScale(0.75f);
		// Reward columns are 260 apart, starting at x 147. Slot 2 is centred at 407. The label
		// width is scaled by 0.75 to match its font scale.
		everyLabel.setPosition((baoXIangId - 1)*260 + 147 - everyLabel.getWidth()/2 * 0.75f, 302);
		MyImage giftImage = new MyImage(MyMainMenu.publicAtlas.findRegion(forgImgName),(baoXIangId - 1)*260 + 147, 353, 4);
		MyNumber giftMyNumber = new MyNumber(mapObjectsAtlas.findRegion("063"), (baoXIangId - 1)*260 + 191, 355,
				0, 0, baoXIangId * 2 - 1, 10);
		MyImage x = new MyImage(plotBattlefieldAtlas.findRegion("x"),(baoXIangId - 1)*260 + 191, 355, 2);
		group_success.addActor(giftMyNumber);
		group_success.addActor(giftImage);
		group_success.addActor(everyLabel);
		group_success.addActor(x);
	}

	/**
	 * Stores progress for main quest id, starting from the saved value. Most types only raise it,
	 * to this run's value when that is larger. Types 13 and 23 always change it.
	 */
	public void mainQuestTypeRank(int id){
		MyMainQuest mainQuest = MyData.MainQuestData.get(id);
		int numFinish = MyData.gameData.getMainQusetFinishNum();
		switch (mainQuest.getType()){
			case 2://使用宠物
				if(MyData.gameData.isTakePet()) numFinish = 1;
				break;
			case 4://出战无坐骑或者宠物
				if(!MyData.gameData.isTakePet() && !MyData.gameData.isTakeMount())//都没用
					numFinish = 1;
				break;
			case 7:
				if(MyMainMenu.modelType == 1
						&& distance + lastJourney > numFinish){
					numFinish = distance + lastJourney;
				}
				break;
			case 8:
				if(MyMainMenu.modelType == 2
						&& !MyMainMenu.isPkMode
						&& distance + lastJourney > numFinish){
					numFinish = distance + lastJourney;
				}
				break;
			case 10:
				if(questFinishNum > numFinish) numFinish = questFinishNum;
				break;
			case 12:
				if(MyMainMenu.modelType == 2
						&& !MyMainMenu.isPkMode)
					numFinish = 1;
				break;
			case 13:
				// Type 13 counts every call of this method, whatever the mode.
				numFinish ++;
				break;
			case 14:
				if(questFinishNum > numFinish) numFinish = questFinishNum;
				break;
			case 15:
				if(MyMainMenu.modelType == 1
						&& isBossBeKill
						&& MyMainMenu.rankId == mainQuest.getTarget())
					numFinish = 1;
				break;
			case 16:
				if(questFinishNum > numFinish) numFinish = questFinishNum;
				break;
			case 17:
				if(questFinishNum > numFinish) numFinish = questFinishNum;
				break;
			case 18:
				// When modelType is 1, task must be non-null here.
				if(MyMainMenu.modelType == 1
						&& task.getType() == 8)
					numFinish = taskNum;
				break;
			case 21:
				if(questFinishNum > numFinish) numFinish = questFinishNum;
				break;
			case 22:
				if(questFinishNum > numFinish) numFinish = questFinishNum;
				break;
			case 23:
				// Type 23 can drop saved progress back to 0. rankId is 1-based and indexes the
				// star array.
				if(MyData.gameData.getRankStar()[MyMainMenu.rankId - 1] == 3)  numFinish = 1;
				else  numFinish = 0;
				break;
			case 24:
				if(questFinishNum > numFinish) numFinish = questFinishNum;
			default:
				break;
		}
		MyData.gameData.setMainQusetFinishNum(numFinish);
	}
	/**
	 * Picks a random opponent result against topScore. It returns whether the waiting screen
	 * should be shown.
	 */
	private boolean isPkWait(){
		boolean isWait = false;
		isPkWin = judgePk();
		if(isPkWin){
			// Even after a win, 5% of the time the opponent scores 0 and there is no wait.
			if(Math.random() > 0.05){
				if(MyMainMenu.opponentTakeMount){
					// The opponent gets a fraction of topScore. For example, with topScore 1000
					// and a roll of 61, opScore is 610 and opLenght is (int)(610*0.27/12) = 13.
					opScore = (int) (topScore * GTools.getRandom(61,95)/100f);
					opLenght = (int) (opScore * 0.27f / 12);
					switch (MyMainMenu.pkCostType) {
						case 0:
							// The chance of waiting depends on pkCostType. Any other cost type
							// leaves isWait false.
							if (Math.random() > 0.3){
								isWait = false;
							}else{
								isWait = true;
							}
							break;
						case 1:
							if (Math.random() > 0.25){
								isWait = false;
							}else{
								isWait = true;
							}
							break;
						default:
							break;
					}
				}else{
					opScore = (int) (topScore * GTools.getRandom(41,75)/100f);
					opLenght = (int) (opScore * 0.45f / 12);
					switch (MyMainMenu.pkCostType) {
						case 0:
							if (Math.random() > 0.4){
								isWait = false;
							}else{
								isWait = true;
							}
							break;
						case 1:
							if (Math.random() > 0.3){
								isWait = false;
							}else{
								isWait = true;
							}
							break;
						default:
							break;
					}
				}
			}else{
				opScore = 0;
				opLenght = 0;
				isWait = false;
			}
		}else{
			if(MyMainMenu.opponentTakeMount){
				// On a loss the opponent beats topScore by 11% to 45%, and the wait screen is
				// always shown.
				opScore = (int) (topScore * GTools.getRandom(121,145)/100f);
				opLenght = (int) (opScore * 0.27f / 12);
			}else{
				opScore = (int) (topScore * GTools.getRandom(111,136)/100f);
				opLenght = (int) (opScore * 0.50f / 12);
			}
			isWait = true;
		}

		return isWait;
	}
	private void initPkWait(){
		Group pkWait = new Group();
		// The texture is fetched before MyImage uses it by name.
		GAssetsManager.getTextureRegion("12.jpg");
		MyImage base = new MyImage("12.jpg", 0,0,0);
		pkWait.addActor(base);

		pk_quanL.create(424, 218, pkWait);
		pkWait.addActor(MyMainMenu.plyer);
		pkWait.addActor(MyMainMenu.opponent);
		MyImage vsImg = new MyImage(MyMainMenu.publicAtlas.findRegion("vs"), 424, 218, 4);
		pkWait.addActor(vsImg);
		MyNumber opScore1 = new MyNumber(MyMainMenu.publicAtlas.findRegion("041"), 424, 274,
				0, 0, topScore, 10);
		// The score is centred on x 240. This replaces the position given in the constructor.
		opScore1.setPosition(240 - opScore1.getNumImageWidth() / 2f, 380);
		JieSuanVS = MyMainMenu.pk_JieSuanVS.create(424, 218, pkWait);
		pk_JieSuan.create(640, 390, pkWait);
		MyImage title = new MyImage(plotBattlefieldAtlas.findRegion("50"), 424, 462, 4);
		MyImgButton ok = new MyImgButton(
				MyMainMenu.anniuAtlas.findRegion("001"), MyMainMenu.anniuAtlas.findRegion("001"),356,400,"queding",0);
		pkWait.addActor(opScore1);
		pkWait.addActor(title);
		pkWait.addActor(ok);
		ok.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
									 int button) {
				GSound.playSound("u_buttom.ogg");
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
								int button) {
				// Assets are unloaded and the VS sprite is freed before leaving, so they are not
				// held after this screen.
				GAssetsManager.unloadTextureAtlas("statistics.pack");
				GAssetsManager.unloadTexture("12.jpg");
				if (JieSuanVS != null) {
					JieSuanVS.free();
					JieSuanVS = null;
				}
				// When viewing the ranking, the menu screen is set only after the ranking group's
				// own backToMenu has run.
				if(isChangRanking){
					RankingListGroup group_rank = new RankingListGroup(){
						@Override
						public void backToMenu(){
							super.backToMenu();
							MyRank.this.setScreen(GMain.loadMenu);
						}
					};
					GStage.addToLayer(GLayer.top, group_rank);
				}else{
					MyRank.this.setScreen(GMain.loadMenu);
				}
			}
		});
		
		GStage.addToLayer(GLayer.map, pkWait);
	}
	//分解道具后获得的天赋点；
	
	private void initPkAccounts(){

		//广告
		if(GMain.payInter.isAD()){
			// The ad is shown before the result screen is built.
			GMain.payInter.showAd(-1, null);
		}
		
		Group accounts = new Group();

		// This loads the background texture so that the image constructor below can find it.
		GAssetsManager.getTextureRegion("12.jpg");
		MyImage base = new MyImage("12.jpg", 0, 0, 0);
		accounts.addActor(base);		
		MyImage base1 = new MyImage(plotBattlefieldAtlas.findRegion("37"), 424, 326, 4);
		MyNumber score = new MyNumber(plotBattlefieldAtlas.findRegion("45"), 424, 289,4,0,topScore,10);
		//以上是第一页计算分数的；
		
		//以下是第二页计算路程的
		
		MyImage juli = new MyImage(plotBattlefieldAtlas.findRegion("41"), 360, 310, 0);
		MyNumber juliNum = new MyNumber(plotBattlefieldAtlas.findRegion("46"), juli.getX()+juli.getWidth()/2, 311,0,0,distance + lastJourney,10);
		// The label and the number are centred together around x=424. The number can only be
		// placed after the label's final x is known.
		juli.setPosition(424 - juli.getWidth()/2 - juliNum.getNumImageWidth()/2, juli.getY());
		juliNum.setPosition(juli.getX()+juli.getWidth(), 311);
		//以上代表第二页，计算路程的多少；
		
		//以下代表第三页，所获得的奖励；
		MyImage jiangli = new MyImage(plotBattlefieldAtlas.findRegion("42"), 366, 334, 0);
		MyImage coin = null;
		switch(MyMainMenu.pkCostType) {
		case 0:
			coin = new MyImage(MyMainMenu.publicAtlas.findRegion("032"), 431, 335, 0);
			break;
		case 1:
			coin = new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 431, 335, 0);
			break;
		}

        //胜利
        MyPoolSprite girl;
		int reward;
		if(isPkWin){
			GAnimationManager.load("win");
			girl = MyPoolSprite.getInstance("win","win", 424, 245, null, 0);
			reward = MyMainMenu.pkGetRward;

		}else{
			GAnimationManager.load("lost");
			girl = MyPoolSprite.getInstance("lost","lost", 424, 245, null, 0);
			reward = 0;
		}
		MyNumber gold = new MyNumber(plotBattlefieldAtlas.findRegion("47"), 447, 336,0,0,reward,10);
		// The reward row is centred on x=424. The label is shifted left by half of each piece's
		// width, then the coin and the number are laid end to end after it. coin is null when
		// pkCostType is neither 0 nor 1, and this line would then throw.
		jiangli.setPosition(424 - jiangli.getWidth()/2 - coin.getWidth()/2- gold.getNumImageWidth()/2, jiangli.getY());
		coin.setPosition(jiangli.getX()+jiangli.getWidth(), coin.getY());
		gold.setPosition(coin.getX()+coin.getWidth(),gold.getY());
	
		MyImage playerBase = new MyImage(plotBattlefieldAtlas.findRegion("40"),424,244, 4);
		BitmapFont font = GAssetsManager.getBitmapFont("english.fnt");
		Label opName1 = new Label(MyData.gameData.getPlayerName(), new Label.LabelStyle(font,new Color(255,255,255,1)));
		opName1.setPosition(424 - opName1.getWidth()/2, 236);

		Label opName2 = new Label(MyMainMenu.opponentName, new Label.LabelStyle(font,new Color(255,255,255,1)));
		opName2.setPosition(638 - opName2.getWidth()/2, 215);
		opName2.setScale(0.8f);
		//对手的名字；
		
		MyNumber scoreNum = new MyNumber(plotBattlefieldAtlas.findRegion("48"), 638, 244,4,0,opScore,10);

		MyImage juli1 = new MyImage(plotBattlefieldAtlas.findRegion("41"), 360, 255, 0);
		// The x passed here is taken from juli rather than juli1, but the next two lines
		// reposition both actors anyway.
		MyNumber juliNum1 = new MyNumber(plotBattlefieldAtlas.findRegion("46"), juli.getX()+juli.getWidth()/2, 256,0,0,opLenght,10);
		juli1.setPosition(638 - juli1.getWidth()/2 - juliNum1.getNumImageWidth()/2, juli1.getY());
		juliNum1.setPosition(juli1.getX()+juli1.getWidth(), 256);
		//以上是对手的分和路程；
		
		
		MyImage opBase = new MyImage(mapObjectsAtlas.findRegion("130"), 638, 169, 4);
		
		// Head regions are named "b" followed by the 1-based head id, so id 0 maps to "b1".
		MyImage opRole = new MyImage(MyMainMenu.pkheadAtlas.findRegion("b"+(MyData.gameData.getPlayerHeadId()+1)), 636, 174, 4);
		
		//胜利或失败的图标；
		MyImage win = new MyImage(plotBattlefieldAtlas.findRegion("44"), 360, 255, 0);
		MyImage lose = new MyImage(plotBattlefieldAtlas.findRegion("43"), 360, 255, 0);
		// The result icon sits large at the lower left, and the other icon is shrunk and tilted
		// beside the opponent.
		if(isPkWin){
			win.setPosition(245, 45);
			lose.setRotation(60);
			lose.setScale(0.5f);
			lose.setPosition(680, 145);
		}else{
			lose.setPosition(245, 45);
			win.setRotation(60);
			win.setScale(0.5f);
			win.setPosition(680, 145);
		}
	
		MyImgButton ok = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("001"), MyMainMenu.anniuAtlas.findRegion("001"), 356, 400,"queding", 0);
			// touchDown returns false, and the action runs on touchUp.
			ok.addListener(new MyInputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return false;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// Multiplier 1 pays the normal reward.
					turnpaktitle(1);

				}
			});
			
			// base was already added above, so adding it again moves it to the end of the
			// children.
			accounts.addActor(base);
			// The glow effect is added before the girl and the boards, so it draws behind them.
			MyMainMenu.pk_FaGuang.create(424f, 177f, accounts);	
			accounts.addActor(girl);
			accounts.addActor(base1);
			accounts.addActor(score);
			accounts.addActor(juli);
			accounts.addActor(juliNum);

			accounts.addActor(jiangli);
			accounts.addActor(coin);
			accounts.addActor(gold);

			accounts.addActor(playerBase);
			accounts.addActor(opName1);
			accounts.addActor(opName2);

			accounts.addActor(juli1);
			accounts.addActor(juliNum1);
			accounts.addActor(scoreNum);
			accounts.addActor(opBase);
			accounts.addActor(opRole);
			accounts.addActor(win);
			accounts.addActor(lose);
			if(isPkWin){
				MyMainMenu.pk_ShengLi.create(win.getX()+win.getWidth()/2,win.getY()+win.getHeight()/2, accounts);
				MyMainMenu.pk_ShengLi2.create(win.getX()+win.getWidth()/2,win.getY()+win.getHeight()/2, accounts);
			}		
			accounts.addActor(ok);
			
			// 开启该广告并且自己赢了就显示看广告按钮，点击后奖励翻倍
			if(GMain.payInter.getBestirAd() && isPkWin){
				MyImgButton okad = new MyImgButton(MyMainMenu.ad.findRegion("ad8"), 
						MyMainMenu.anniuAtlas.findRegion("ad8"), 600, 426,"okad", 4);
				accounts.addActor(okad);
				okad.addListener(new MyInputListener(){
					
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
								// The double reward is paid when the ad is clicked, not when it
								// succeeds.
								turnpaktitle(2);
							}
						});
					}
					
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						return false;
					}
				});
			}
			
			GStage.addToLayer(GLayer.map, accounts);
	}
	
	
	
	
	/**
	 * dou multiplies the reward, so 1 pays normal and 2 pays double. A loss pays 0 whatever the
	 * multiplier. The stat atlases and animations loaded for this screen are unloaded here.
	 * Calling this twice adds the reward twice.
	 */
	public void turnpaktitle(int dou){
		  int reward;
          if(isPkWin){
                  reward= MyMainMenu.pkGetRward;
          }else{
                  reward= 0;
          }
          GAssetsManager.unloadTextureAtlas("statistics.pack");
          GAssetsManager.unloadTexture("12.jpg");
          
          // Cost type 0 pays in gold and type 1 pays in diamonds. Any other type pays nothing.
          switch(MyMainMenu.pkCostType) {
          case 0:
                  MyData.gameData.setGold(MyData.gameData.getGold()+reward*dou);
                  break;
          case 1:
                  MyData.gameData.setDiamond(MyData.gameData.getDiamond()+reward*dou);
                  break;
          }
          
          if(isPkWin){
                          GAnimationManager.unload("win");
                  }else{
                          GAnimationManager.unload("lost");
                  }
          // When the challenge best has changed, the ranking list is shown first, and the menu
          // loads only when the player leaves it.
          if(isChangRanking){
              RankingListGroup group_rank = new RankingListGroup(){
                  @Override
                  public void backToMenu() {// 派生类方法
              		    // The base behaviour runs before switching screens.
              		    super.backToMenu();
                      MyRank.this.setScreen(GMain.loadMenu);
                  }
              };
              GStage.addToLayer(GLayer.top, group_rank);
            }else{
                setScreen(GMain.loadMenu);
            }

	}

	/**
	 * 一场pk的结果判定；
	 * @return
	 */
	private boolean judgePk(){
		float roomWinning =0;
		float rmbWinning =0;
		float scoreWinning =0;
		// This stays at 1 when pkCost matches no case, but room, spend and score are then 0, so
		// the chance of winning is 0.
		float resultWinning=1;
		float winning = 0;
		switch(MyMainMenu.pkCost){
		case 1998:
			roomWinning= 30;
			if(MyData.gameData.getSpendRMB()<=0){
				rmbWinning =0;
			}else if(MyData.gameData.getSpendRMB()>0 && MyData.gameData.getSpendRMB()<10){
				rmbWinning=20;
			}else if(MyData.gameData.getSpendRMB()>9 && MyData.gameData.getSpendRMB()<15){
				rmbWinning=30;
			}else if(MyData.gameData.getSpendRMB()>14){
				rmbWinning= 40;
			}
			// A topScore of exactly 30000 matches this first branch, so the ">=30000" test below
			// only takes effect above 30000.
			if(topScore<=30000){
				scoreWinning = 0;
			}else if(topScore>=30000 && topScore<50000){
				scoreWinning = 2;
			}else if(topScore>=50000 && topScore<200000){
				scoreWinning = 4;
			}else if(topScore>=200000 && topScore<500000){
				scoreWinning = 6;
			}else if(topScore>=500000 ){
				scoreWinning = 10;
			}
			if(MyData.gameData.isLastPkResult()){
				// A longer winning streak raises the divisor in the final formula and so lowers
				// the chance of winning.
				resultWinning = 1.5f*MyData.gameData.getWinningTimes();
			}else{
				// This divides by the losing count, so a count of 0 gives Infinity and the chance
				// of winning becomes 0. A larger losing count raises the chance of winning.
				resultWinning = 1.1f/MyData.gameData.getLosingTimes();
			}

			break;
		case 188:
			roomWinning= 0.1f;
			if(MyData.gameData.getSpendRMB()<=0){
				rmbWinning =0;
			}else if(MyData.gameData.getSpendRMB()>0 && MyData.gameData.getSpendRMB()<10){
				rmbWinning=1;
			}else if(MyData.gameData.getSpendRMB()>9 && MyData.gameData.getSpendRMB()<15){
				rmbWinning=20;
			}else if(MyData.gameData.getSpendRMB()>14){
				rmbWinning= 30;
			}
			if(topScore<=30000){
				scoreWinning = 0;
			}else if(topScore>=30000 && topScore<50000){
				scoreWinning = 0.1f;
			}else if(topScore>=50000 && topScore<200000){
				scoreWinning = 0.5f;
			}else if(topScore>=200000 && topScore<500000){
				scoreWinning = 3;
			}else if(topScore>=500000 ){
				scoreWinning = 4;
			}
			if(MyData.gameData.isLastPkResult()){
				resultWinning = 2.2f*MyData.gameData.getWinningTimes();
			}else{
				resultWinning = 0.8f/MyData.gameData.getLosingTimes();
			}

			break;
		case 588:
			roomWinning= 40;
			if(MyData.gameData.getSpendRMB()<=0){
				rmbWinning =0;
			}else if(MyData.gameData.getSpendRMB()>0 && MyData.gameData.getSpendRMB()<10){
				rmbWinning=10;
			}else if(MyData.gameData.getSpendRMB()>9 && MyData.gameData.getSpendRMB()<16){
				rmbWinning=30;
			}else if(MyData.gameData.getSpendRMB()>15){
				rmbWinning= 50;
			}
			// This room's lowest score band ends at 10000 instead of 30000.
			if(topScore<=10000){
				scoreWinning = 0;
			}else if(topScore>=10000 && topScore<50000){
				scoreWinning = 2;
			}else if(topScore>=50000 && topScore<200000){
				scoreWinning = 3.5f;
			}else if(topScore>=200000 && topScore<500000){
				scoreWinning = 11;
			}else if(topScore>=500000 ){
				scoreWinning = 100;
			}
			if(MyData.gameData.isLastPkResult()){
				resultWinning = 1*MyData.gameData.getWinningTimes();
			}else{
				resultWinning = 1.0f/MyData.gameData.getLosingTimes();
			}

			break;
		case 20:
			roomWinning= 20;
			if(MyData.gameData.getSpendRMB()<=0){
				rmbWinning =0;
			}else if(MyData.gameData.getSpendRMB()>0 && MyData.gameData.getSpendRMB()<10){
				rmbWinning=20;
			}else if(MyData.gameData.getSpendRMB()>9 && MyData.gameData.getSpendRMB()<15){
				rmbWinning=30;
			}else if(MyData.gameData.getSpendRMB()>14){
				rmbWinning= 40;
			}
			if(topScore<=30000){
				scoreWinning = 0;
			}else if(topScore>=30000 && topScore<50000){
				scoreWinning = 2;
			}else if(topScore>=50000 && topScore<200000){
				scoreWinning = 4;
			}else if(topScore>=200000 && topScore<500000){
				scoreWinning = 6;
			}else if(topScore>=500000 ){
				scoreWinning = 10;
			}
			if(MyData.gameData.isLastPkResult()){
				resultWinning = 1.7f*MyData.gameData.getWinningTimes();
			}else{
				resultWinning = 1.4f/MyData.gameData.getLosingTimes();
			}

			break;
		}
		// Chance of winning is a percentage compared against a random 0 to 100 draw. For example,
		// with cost 20, spend 12, topScore 60000 and a last win with 2 wins, this is
		// (20+30)*4/(1.7*2) ≈ 58.8. A winning value of 100 or more means a win on every draw, and
		// 0 means a loss on every draw.
		winning = (roomWinning+rmbWinning)*scoreWinning/resultWinning;
		float number = GTools.getRandom(0,100);
		return  number < winning;
	}
	

	private void gameOverRecord(){
		// Medal 6 is saved only when the score beats the stored maximum.
		if(MyData.gameData.getMaxScore() < topScore){
			MyMainMenu.saveMedalData(6, topScore);
		}
		// Only challenge mode outside PWS updates the challenge best and the ranking flag.
		if(MyMainMenu.modelType == 2 && !MyMainMenu.isPws){
			if(MyData.gameData.getMaxChallScore() < topScore){
				MyData.gameData.setMaxChallScore(topScore);
				isChangRanking=true;
				// An active value ending in 95 before the +5 rolls over a multiple of 100, which
				// earns one gift. For example, 195 becomes 200 and gives one gift.
				if(MyData.gameData.getActiveValue() % 100 == 95)
					MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
				MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
			}			
		}
		// Total distance is the current run plus the earlier stage.
		if(MyData.gameData.getMaxDistance() < distance + lastJourney){
			MyMainMenu.saveMedalData(5, distance + lastJourney);
			MyData.gameData.setHistoryDistanceRoleId(MyData.gameData.getRoleSelectId());
		}
		if(MyData.gameData.getMaxGold() < money){
			MyData.gameData.setMaxGold(money);
		}
		if(MyMainMenu.modelType==1){
			// rankId is 1-based, so rankId must be at least 1. An empty slot (0) is always
			// overwritten. playmaker grows by the gain over the old slot score, which can be
			// negative when the slot was 0 and topScore is lower.
			if((MyData.gameData.getRankScore()[MyMainMenu.rankId-1]<topScore) || MyData.gameData.getRankScore()[MyMainMenu.rankId-1]==0){
				MyData.gameData.setPlaymaker(MyData.gameData.getPlaymaker() + topScore - MyData.gameData.getRankScore()[MyMainMenu.rankId-1]);
				MyData.gameData.getRankScore()[MyMainMenu.rankId-1] = topScore;
			}
		}
		MyMainMenu.saveMedalData(3, distance + lastJourney);
		MyData.gameData.setGameInnings(MyData.gameData.getGameInnings()+1);
		MyMainMenu.saveMedalData(7, starCatcherNum);
		if(MyData.gameData.isTakeMount()){
			MyMainMenu.saveMedalData(24, 1);
		}
		MyData.gameData.setPropsTalent(MyData.gameData.getPropsTalent()+propsTalentNum);
		// Coins from the run are always added, whatever the mode.
		MyData.gameData.setGold(MyData.gameData.getGold() + money);
		
		// PWS mode rerolls the ranking only on a new best score.
		if(MyMainMenu.modelType == 2 && MyMainMenu.isPws){
			if(MyData.gameData.getMaxPwsSScore() < topScore){
				MyData.gameData.setMaxPwsSScore(topScore);
				randomRanking();
			}
		}
		
		
	}
	
	private void randomRanking(){
		// The ranking shifts by a random amount between -100 and 200. If it falls to 100 or below,
		// it is reset into the 1000–8755 band.
		MyData.gameData.setMaxPwsRanking(MyData.gameData.getMaxPwsRanking() + GTools.getRandom(-100, 200));
		if(MyData.gameData.getMaxPwsRanking() <= 100)
		MyData.gameData.setMaxPwsRanking(GTools.getRandom(1000, 8755));
	}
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

    /**
     * Builds the reward popup on the top layer. The same random amount is shared by both buttons:
     * the plain button grants it once, the ad button grants double.
     */
    private void initGift() {
        GGroupEx groupEx = new GGroupEx();
        GStage.addToLayer(GLayer.top, groupEx);
        GShapeSprite mengban = new GShapeSprite();
        // The mask covers the whole 848x480 stage so touches outside the popup do not reach the
        // screen underneath.
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(new Color(469216));
        MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("011"), 424, 240, 4);
        MyImage thing = new MyImage(MyMainMenu.xunbaoAtlas.findRegion("20"), 424, 240, 4);
        // Drawn once when the popup is built, so both listeners below capture the same value; for
        // example 700 gives 700 from the plain button or 1400 through the ad.
        final int nums = GTools.getRandom(500, 2000);
        GNumSprite numSprite = new GNumSprite(MyMainMenu.xunbaoAtlas.findRegion("15"), nums, -2, (byte) 4);
        numSprite.setPosition(424, 300);
        MyImgButton getAward = new MyImgButton(MyMainMenu.guanggao.findRegion("guanggao8"), MyMainMenu.guanggao.findRegion("guanggao8"), 220, 367.5f, "getAward", 0);
        getAward.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                MyData.gameData.setGold(MyData.gameData.getGold() + nums);
                MyMainMenu.hint("获得：" + nums + "金币", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
                // The popup is freed after the gold is added, so each tap of this button grants
                // the reward once.
                groupEx.free();
            }
        });
        MyImgButton getAwardad = new MyImgButton(MyMainMenu.guanggao.findRegion("guanggao7"), MyMainMenu.guanggao.findRegion("guanggao7"), 486, 367.5f, "getAward", 0);
        getAwardad.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The popup is freed before the ad is shown. The doubled gold is granted only in
                // click(); success, fail and cancel grant nothing.
                groupEx.free();
                GMain.payInter.showAd(1, new ShowAdCallBack() {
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
                        MyData.gameData.setGold(MyData.gameData.getGold() + nums * 2);
                        MyMainMenu.hint("获得：" + nums * 2 + "金币", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
                    }
                });

            }
        });
        groupEx.addActor(mengban);
        groupEx.addActor(base);
        groupEx.addActor(thing);
        groupEx.addActor(numSprite);
        groupEx.addActor(getAward);
        groupEx.addActor(getAwardad);
    }

    // 教学提示，点击后淡出结算界面并离开关卡
    private void teachRankGoOn() {
        InputListener inputListener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GStage.removeActor(GLayer.top, MyMainMenu.teach);
                MyMainMenu.teach.remove();
                Action toLottery = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        // When the level is over, the result is recorded first. The lucky-draw
                        // group opens only if MyGift.isCaseA is 3 and PassRankGroup.isLuck is 0;
                        // every other case returns to the map.
                        if (isRankOver) {
                            gameOverRecord();
                            if (MyGift.isCaseA != 0 && PassRankGroup.isLuck == 0) {
                                if (MyGift.isCaseA == 3 && PassRankGroup.isLuck == 0) {
                                    GStage.getStage().addAction(Actions.delay(0.2f, Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // isLuck is set to 1 before the group is built, so the
                                            // draw opens at most once until isLuck is reset
                                            // elsewhere.
                                            MySwitch.isRanking = false;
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
                            // The level was left without finishing: unpause, reset the level
                            // index, and load the menu. isRankOver is cleared last.
                            setPause(false);
                            index = 0;
                            MyMainMenu.rankId = 0;
                            setScreen(GMain.loadMenu);
                            isRankOver = false;
                        }
                        // 释放资源
                        GAssetsManager.unloadTextureAtlas("statistics.pack");
                        if (plotBattlefieldGroup != null) {
                            plotBattlefieldGroup.remove();
                            plotBattlefieldGroup.clear();
                        }
                        return true;
                    }
                });
                // The interstitial is shown only when a percentage roll passes getviderate() and
                // both ad flags allow it. For example, a rate of 30 shows it on about 30% of
                // exits.
                if (Math.random() * 100 < GMain.payInter.getviderate() && GMain.payInter.getBestirAd() && GMain.payInter.getDial() == 0) {
                    GMain.payInter.showAd(1, null);
                }
                // The group fades over 0.5 s before toLottery runs. plotBattlefieldGroup must be
                // non-null here, even though the action itself checks it again.
                plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), toLottery));
                MyMainMenu.teach.clear();
            }
        };
        MyMainMenu.teach(plotBattlefieldAtlas, "68", 333, 374, inputListener);
    }

    /**
     * Builds the strategy button. type selects the tip text. Types 6 and 11 open the dialog in its
     * second mode; every other listed type opens the plain dialog with a close button. An unlisted
     * type does nothing.
     */
    private MyImgButton addGongLue2(final int type) {
        MyImgButton gonglv2 = new MyImgButton(plotBattlefieldAtlas.findRegion("52"), plotBattlefieldAtlas.findRegion("52"), 573, 353, "gonglv2", 0);
        gonglv2.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                switch (type) {
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                        initGongLue(0, 0, type);
                        break;
                    case 3:
                    case 7:
                        initGongLue(0, 0, type);
                        break;
                    case 6:
                    case 11: {
                        initGongLue(1, 1, type);
                    }
                    break;
                }
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                // Returning false means this listener does not take the touch, so its touchUp runs
                // only if another listener on the button claims the touchDown.
                return false;
            }
        });
        return gonglv2;
    }

    /**
     * type picks the button mode: 0 closes the dialog, 1 offers an action. jiFeiType picks which
     * action mode 1 performs, and hintType picks the tip text. A hintType outside 0 to 12 leaves
     * the label text null.
     */
    private void initGongLue(int type, final int jiFeiType, int hintType) {
        final Group gongLue = new Group();
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);
        gongLue.addActor(mengban);
        MyImage base = new MyImage(plotBattlefieldAtlas.findRegion("53"), 424, 240, 4);
        String title = null;
        switch (hintType) {
            case 0:
                title = "    升级奥特曼或者携带坐\n骑能显著带来分数提升！";
                break;
            case 1:
                title = "    不要漏掉任何地图的点\n石成金道具，也可购买奥特\n曼之光碰碰运气。";
                break;
            case 2:
                title = "    冲刺时候附带金币磁石\n效果，可以用冲刺技能来收\n集头像。";
                break;
            case 3:
                title = "    升级奥特曼可以增加飞\n币爆率！";
                break;
            case 4:
                title = "    尽量多踩怪物来增加杀\n怪数量，冲刺可以消灭沿途\n所有怪物";
                break;
            case 5:
                title = "    沿着金币的弧线跳跃既\n安全又可以获得bonus。";
                break;
            case 6:
                title = "    灵魂燃烧和任意冲刺技\n能都可以增加冲刺距离！";
                break;
            case 7:
                title = "    升级奥特曼可以延长变\n身时间或者购买护盾，可\n拦截更多导弹！";
                break;
            case 8:
                title = "    使用护盾等道具增加存\n活时间，可更轻松捕捉宝箱！";
                break;
            case 9:
                title = "    携带一个飞行宠物能有\n效的收集飞币或道具！";
                break;
            case 10:
                title = "    在角色面板取消坐骑和\n宠物的装备过关就可以了。";
                break;
            case 11:
                title = "    购买护盾可让BOSS\n战斗变得更加简单。";
                break;
            case 12:
                title = "    提高技巧，避开金币!~~";
                break;
        }
        BitmapFont font = GAssetsManager.getBitmapFont("gonglue.fnt");
        final Label hintString = new Label(title, new Label.LabelStyle(font, new Color(1, 1, 1, 1)));
        hintString.setPosition(287, 214);
        MyImgButton yes = null;
        // For any type other than 0 or 1, yes stays null and addListener below throws.
        switch (type) {
            case 0:
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("025"), MyMainMenu.anniuAtlas.findRegion("025"), 343, 292, "gonglv2", 0);
                break;
            case 1:
                if (jiFeiType==0){
                // Level caps per role id: 80, 100 and 120. Any other role id never marks the role
                // as maxed.
                switch (MyData.gameData.getRoleSelectId()) {
                    case 0:
                        if (MyData.gameData.getRoleLev_0()>=80){
                            isRoleMax=true;
                        }
                        break;
                    case 1:
                        if (MyData.gameData.getRoleLev_1()>=100){
                            isRoleMax=true;
                        }
                        break;
                    case 2:
                        if (MyData.gameData.getRoleLev_2()>=120){
                            isRoleMax=true;
                        }
                        break;
                }}
                // A maxed role gets the plain close button. Otherwise the button image offers the
                // upgrade that is sent as message 19 on release.
                if (isRoleMax) {
                    yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("025"), MyMainMenu.anniuAtlas.findRegion("025"), 343, 292, "gonglv2", 0);
                } else {
                    yes = new MyImgButton(plotBattlefieldAtlas.findRegion("2"), plotBattlefieldAtlas.findRegion("2"), 343, 292, "gonglv2", 0);
                }
                break;
        }
        yes.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The tip font is unloaded on the first release. Opening another tip dialog
                // reloads it through getBitmapFont.
                GAssetsManager.unloadFont("gonglue.fnt");
                if (!GMain.isNosdk) {
                    if (type == 1 || type == 2) {
                    }
                }
                switch (type) {
                    case 0:
                        GStage.removeActor(GLayer.top, gongLue);
                        break;
                    case 1:
                        switch (jiFeiType) {
                            case 0:
                                GStage.removeActor(GLayer.top, gongLue);
                                if (!isRoleMax) {
                                    GMessage.send(19);
                                }

                                break;

                            case 1:
                                GStage.removeActor(GLayer.top, gongLue);
                                // The gift pack is skipped only when both switches are on and
                                // either autoAddGift() returns false or pass50() returns true.
                                // Because of the short-circuit, pass50() runs only after
                                // autoAddGift() returns true.
                                if (MySwitch.isXiaoMi && MySwitch.isDXNoGift && (!MyGift.autoAddGift() || pass50())) {
                                    break;
                                }
                                addLibao(false, false, false, false, true);
                                break;
                        }

                        break;
                }
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return false;
            }
        });
        gongLue.addActor(base);
        gongLue.addActor(yes);
        gongLue.addActor(hintString);
        GStage.addToLayer(GLayer.top, gongLue);
    }

    /**
     * Builds and schedules the pop-in animation for star_num stars inside plotBattlefieldGroup.
     * Any value other than 1, 2 or 3 adds nothing. times is the base delay in seconds before the
     * first star appears.
     */
    private void initStarNum(int star_num,float times,Group group){
        // One particle system is shared by every star in the call, so each burst reuses it and the
        // bursts only differ by position.
        final GParticleSystem UI_dexing = new GParticleSystem("UI_dexing.p","particle.pack",5,20);
        Action star1ImagePa_Action,star1ImageSe_Action,star2ImagePa_Action,star2ImageSe_Action,star3ImagePa_Action,star3ImageSe_Action;
        Action UI_dexingAction;
        switch (star_num){
            case 1 :
                // For one star, the delay offset is the index of the last positive entry in
                // starNums, at one second per slot. For example, starNums {0,0,1} gives first = 2
                // and a delay of times + 2.
                float first = 0;
                for(int i=0; i < starNums.length; i++){
                    if(starNums[i] > 0){
                        // Later positive entries overwrite earlier ones, so the last positive
                        // index wins.
                        first = 1 * i;
                    }
                }
                final MyImage star1Image = new MyImage(plotBattlefieldAtlas.findRegion("20"),356,242,4);
                    // The origin has to be centred before scaling and rotating, or the star would
                    // spin and shrink about its corner.
                    star1Image.setOrigin(star1Image.getWidth()/2, star1Image.getHeight()/2);
                    star1Image.setVisible(false);
                    star1Image.setScale(3);
                // Each star starts at scale 3 and shrinks to 1 while turning two full circles in
                // half a second, so it lands upright.
                star1ImagePa_Action = Actions.parallel(Actions.scaleTo(1,1,0.5f, Interpolation.pow2Out), Actions.rotateBy(720,0.5f,Interpolation.pow3Out));
                star1ImageSe_Action = Actions.sequence(Actions.delay(times+first),Actions.visible(true),star1ImagePa_Action);

                // Runs once, after the star has landed: particle burst at the star, screen shake,
                // and the star sound.
                UI_dexingAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    public boolean run(float v, Actor actor) {
                        UI_dexing.create(357, 255, group);
                        MyRank.toShakeScreen(3, 4);
                        GSound.playSound("star1.ogg");
                        return true;
                    }
                });
                star1Image.addAction(Actions.sequence(star1ImageSe_Action,UI_dexingAction));
                plotBattlefieldGroup.addActor(star1Image);
                break;
            case 2:
                // The array has room for exactly star_num entries, so starNums must have no more
                // than two positive entries here. A third would throw
                // ArrayIndexOutOfBoundsException.
                float[] second = new float[star_num];
                int ii=0;
                for(int i=0; i < starNums.length; i++){
                    if(starNums[i] > 0){
                        // Each slot adds half a second of delay. For example, positives at indices
                        // 0 and 2 give offsets 0 and 1.0.
                        second[ii] = 0.5f * i;
                        ii++;
                    }
                }
                final MyImage star1Image0 = new MyImage(plotBattlefieldAtlas.findRegion("20"),356,242,4);
                final MyImage star2Image = new MyImage(plotBattlefieldAtlas.findRegion("21"),434,231,4);


                star1Image0.setOrigin(star1Image0.getWidth()/2,star1Image0.getHeight()/2);
                star1Image0.setVisible(false);
                star1Image0.setScale(3f);

                star1ImagePa_Action = Actions.parallel(Actions.scaleTo(1,1,0.5f, Interpolation.pow2Out), Actions.rotateBy(720,0.5f, Interpolation.pow3Out));
                star1ImageSe_Action = Actions.sequence(Actions.delay(second[0]+times),Actions.visible(true),star1ImagePa_Action);

                UI_dexingAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    public boolean run(float v, Actor actor) {
                        UI_dexing.create(357, 255, group);
                        GSound.playSound("star1.ogg");
                        MyRank.toShakeScreen(3,4);
                        return true;
                    }
                });
                star1Image0.addAction(Actions.sequence(star1ImageSe_Action, UI_dexingAction));


                star2Image.setOrigin(star2Image.getWidth()/2, star2Image.getHeight()/2);
                star2Image.setVisible(false);
                star2Image.setScale(3f);
                star2ImagePa_Action = Actions.parallel(Actions.scaleTo(1,1,0.5f, Interpolation.pow2Out), Actions.rotateBy(720,0.5f, Interpolation.pow3Out));
                star2ImageSe_Action = Actions.sequence(Actions.delay(second[1]+times),Actions.visible(true),star2ImagePa_Action);

                UI_dexingAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    public boolean run(float v, Actor actor) {
                        // The burst position is close to the star position but not the same. Each
                        // star has its own burst point, sound and shake strength (4, 7, 10), which
                        // rise with the star order.
                        UI_dexing.create(432, 240, group);
                        GSound.playSound("star2.ogg");
                        MyRank.toShakeScreen(3,7);
                        return true;
                    }
                });
                star2Image.addAction(Actions.sequence(star2ImageSe_Action, UI_dexingAction));

                plotBattlefieldGroup.addActor(star1Image0);
                plotBattlefieldGroup.addActor(star2Image);
                break;
            case 3:
                // With three stars, starNums is not read. The fixed delays 0, 0.5 and 1 seconds
                // are added to times.
                MyImage star1Image1 = new MyImage(plotBattlefieldAtlas.findRegion("20"),356,242,4);
                MyImage star2Image1 = new MyImage(plotBattlefieldAtlas.findRegion("21"),434,231,4);
                final MyImage star3Image1 = new MyImage(plotBattlefieldAtlas.findRegion("22"),514,242,4);
                    star1Image1.setOrigin(star1Image1.getWidth()/2,star1Image1.getHeight()/2);
                    star1Image1.setVisible(false);
                    star1Image1.setScale(3f);
                    star1ImagePa_Action = Actions.parallel(Actions.scaleTo(1,1,0.5f, Interpolation.pow2Out), Actions.rotateBy(720,0.5f, Interpolation.pow3Out));
                    star1ImageSe_Action = Actions.sequence(Actions.delay(times),Actions.visible(true),star1ImagePa_Action);

                UI_dexingAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    public boolean run(float v, Actor actor) {
                        UI_dexing.create(357, 255, group);
                        GSound.playSound("star1.ogg");
                        MyRank.toShakeScreen(3,4);
                        return true;
                    }
                });
                star1Image1.addAction(Actions.sequence(star1ImageSe_Action, UI_dexingAction));

                    star2Image1.setOrigin(star2Image1.getWidth()/2,star2Image1.getHeight()/2);
                    star2Image1.setVisible(false);
                    star2Image1.setScale(3f);
                    star2ImagePa_Action = Actions.parallel(Actions.scaleTo(1,1,0.5f, Interpolation.pow2Out), Actions.rotateBy(720,0.5f, Interpolation.pow3Out));
                    star2ImageSe_Action = Actions.sequence(Actions.delay(0.5f+times),Actions.visible(true),star2ImagePa_Action);

                UI_dexingAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    public boolean run(float v, Actor actor) {
                        UI_dexing.create(432, 240, group);
                        GSound.playSound("star2.ogg");
                        MyRank.toShakeScreen(3,7);
                        return true;
                    }
                });
                star2Image1.addAction(Actions.sequence(star2ImageSe_Action, UI_dexingAction));

                star3Image1.setOrigin(star3Image1.getWidth()/2,star3Image1.getHeight()/2);
                star3Image1.setVisible(false);
                star3Image1.setScale(3f);
                star3ImagePa_Action = Actions.parallel(Actions.scaleTo(1,1,0.5f, Interpolation.pow2Out), Actions.rotateBy(720,0.5f,Interpolation.pow3Out));
                star3ImageSe_Action = Actions.sequence(Actions.delay(1+times),Actions.visible(true),star3ImagePa_Action);

                UI_dexingAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    public boolean run(float v, Actor actor) {
                        UI_dexing.create(505, 255, group);
                        GSound.playSound("star3.ogg");
                        MyRank.toShakeScreen(3,10);
                        return true;
                    }
                });
                star3Image1.addAction(Actions.sequence(star3ImageSe_Action, UI_dexingAction));

                plotBattlefieldGroup.addActor(star1Image1);
                plotBattlefieldGroup.addActor(star2Image1);
                plotBattlefieldGroup.addActor(star3Image1);
                break;
        }
    }

    /**
     * Builds the lottery overlay on the top layer and draws the VIP prize in advance. The particle
     * group is static, so each call replaces the one used by the touch handler.
     */
    private void initLottery(){
        particlesGroup = new GEffectGroup();
        GStage.addToLayer(GLayer.particle, particlesGroup);
        lotteryAtlas = GAssetsManager.getTextureAtlas("lottery.pack");
        MyData.loadLotteryData("lottery");
        final Group lotteryGroup = new Group();
        GStage.addToLayer(GLayer.top, lotteryGroup);

        GShapeSprite screen = new GShapeSprite();
        // An 848x480 rectangle covers the whole stage and dims the scene behind the overlay.
        screen.createRectangle(true, 0, 0, 848, 480);
        screen.setColor(MyMainMenu.mengBanColor);
        lotteryGroup.addActor(screen);
        MyImage lotteryBgImage = new MyImage(MyMainMenu.publicAtlas.findRegion("011"), 424, 255, 4);
        // isMM is true only when both isSimId and isPayWay are 0, and it picks which info image is
        // shown.
        boolean isMM;
        if (MySwitch.isSimId == 0) {
            if (MySwitch.isPayWay == 0) {
                isMM= true;
            } else {
                isMM= false;
            }
        } else {
            isMM= false;
        }
        MyImage lotteryInfoImage;
        if (!isMM && MySwitch.isJudgeAB) {
            lotteryInfoImage = new MyImage(lotteryAtlas.findRegion("003"), 424, 86.5f, 4);
        } else {
            lotteryInfoImage = new MyImage(lotteryAtlas.findRegion("003a"), 424, 86.5f, 4);
        }
        System.out.println("++++++++++++++++++++++++++++++"+!MySwitch.isJudgeAB);

        touch = new MyImage(lotteryAtlas.findRegion("008"), 424, 400, 4);
            // The group starts at 0.2 alpha and fades to full over half a second. The boxes do the
            // same fade on their own.
            lotteryGroup.setColor(1,1,1,0.2f);
            lotteryGroup.addAction(Actions.alpha(1,0.5f));
            lotteryGroup.addActor(lotteryBgImage);
            lotteryGroup.addActor(lotteryInfoImage);
            lotteryGroup.addActor(touch);
        Group buttonGroup = new Group();
        // Row one holds boxes 0 to 3, spaced 130 px apart starting at x 175. Each button's name is
        // "box"+i, which the touch handler matches on.
        for (int i=0; i<4; i++) {
            final MyImgButton boxButton = new MyImgButton(MyMainMenu.publicAtlas.findRegion("002"),MyMainMenu.publicAtlas.findRegion("002"), i*130+175, 155f, "box" + i, 0);
            MyImage dianwo = new MyImage(lotteryAtlas.findRegion("023"), i*130+220, 215f, 4);
                boxButton.setOrigin(64,54.5f);
                boxButton.setColor(1,1,1,0.2f);
                boxButton.addAction(Actions.alpha(1,0.5f));
                buttonGroup.addActor(boxButton);
                buttonGroup.addActor(dianwo);
        }
        for (int i=4; i<8; i++) {
            // Box 7 is the VIP box. It uses its own texture, sits 5 px lower, has no "tap me"
            // marker and is enlarged with standOut.
            final MyImgButton boxButton = new MyImgButton(i == 7 ? lotteryAtlas.findRegion("019") : MyMainMenu.publicAtlas.findRegion("002"),i == 7 ? lotteryAtlas.findRegion("019") : MyMainMenu.publicAtlas.findRegion("002"), (i-4)*130+175, i == 7 ? 260f: 265f, "box"+i, 0);
            MyImage dianwo = new MyImage(lotteryAtlas.findRegion("023"), (i-4)*130+220, 325f, 4);
                boxButton.setOrigin(64,54.5f);
                boxButton.setColor(1,1,1,0.2f);
                boxButton.addAction(Actions.alpha(1,0.5f));
                buttonGroup.addActor(boxButton);
            if(i != 7){
                buttonGroup.addActor(dianwo);
            }
            if (i == 7) {
                boxButton.standOut(1.15f);
            }
        }
        final MyImage vipImage = new MyImage(lotteryAtlas.findRegion("020"), 617, 335, 4);
            buttonGroup.addActor(vipImage);
        // randomVip is never negative, so the VIP prize is always drawn here, before any box is
        // opened.
        int randomVip = GTools.getRandom(1001, 1004);
            if (randomVip >-1) {
                vipLottery = getRandomLottery(randomVip);
                addLotteryRandomRemove(vipLottery.getId());
            }
        buttonGroup.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer counts, so a second finger cannot open a box as well.
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();
                    GSound.playSound("u_getitem.ogg");
                    // box7 is handled on its own, and the loop below only covers 0 to 6, so a VIP
                    // tap never triggers the ordinary draw.
                    if ("box7".equals(actor.getName())) {
                        getVipLottery(lotteryGroup, (MyImgButton) actor, vipImage);
                    }
                    for (int i=0; i<7; i++) {
                        if (("box"+i).equals(actor.getName())) {
                            // Clearing here drops the VIP id that was added at setup, so the
                            // ordinary draw can repeat the VIP prize.
                            lotteryRandomRemove.clear();
                            pressButtonIndex = i;
                            //初始化抽取
                            if (GTools.getRandom(1, 100) > task.getDrop()) {
                                int random = judgeLotteryRandomRemove();
                                if (random > -1) {
                                    randomLottery = getRandomLottery(random);
                                    addLotteryRandomRemove(randomLottery.getId());
                                }
                                // Type 6 with a count of 25 also unlocks medal 10.
                                if (randomLottery.getType() == 6 && randomLottery.getNum() == 25) {
                                    MyMainMenu.saveMedalData(10, 0);
                                }
                                getLotteryNum(randomLottery);
                            }
                            // The six display prizes are rebuilt on every open. This happens even
                            // when the roll fails.
                            initLottery410();
                            particle_bombstar.create(i * 130 + 215, 215f, particlesGroup);

                            // Returning false keeps the action from ending itself. The owning
                            // group is removed and cleared in the same step, so the action only
                            // runs once.
                            Action gsAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float dt, Actor actor) {
                                    lotteryGroup.remove();
                                    lotteryGroup.clear();
                                    initLotteryShow();
                                    return false;
                                }
                            });
                                actor.setOrigin(actor.getWidth()/2, actor.getHeight()/2);
                                // Two wiggles of four 0.03 s turns, about 0.24 s in total, finish
                                // back at the starting angle. A short pause follows, then the
                                // prize screen appears.
                                Action rotateByAction = Actions.repeat(2,
                                        Actions.sequence(Actions.rotateBy(15,0.03f), Actions.rotateBy(-15, 0.03f), Actions.rotateBy(-15,0.03f), Actions.rotateBy(15,0.03f)));
                                actor.addAction(Actions.sequence(rotateByAction, Actions.delay(0.03f), gsAction));
                        }
                    }
                    // The overlay is removed after every ordinary box tap, so only one box can be
                    // opened per overlay.
                    super.touchUp(event, x, y, pointer, button);
                }
            }
        });
            lotteryGroup.addActor(buttonGroup);
    }

    /**
     * Builds six fixed prizes for the other boxes. gold1 and gold2 always add up to 5000, for
     * example 180 and 4820.
     */
    private void initLottery410() {
        int diamad2 = 150;
        int gold1 = GTools.getRandom(100, 300);
        int gold2 = 5000 - gold1;
        int shield = 5;
        int relay = 5;
        int openFly = 10;
        firstLottery = new MyData.Lottery(2, 1, gold1, 0, 0, 0, "金币", "016", false);
        secondLottery = new MyData.Lottery(3, 2, openFly, 0, 0, 0, "究极神翼", "giftOpenFly", false);
        thirdLottery = new MyData.Lottery(4, 1, gold2, 0, 0, 0, "金币", "016", false);
        fourLottery = new MyData.Lottery(5, 5, relay, 0, 0, 0, "灵魂燃烧", "giftSoul", false);
        fiveLottery = new MyData.Lottery(6, 6, diamad2, 0, 0, 0, "钻石", "diamond", false);
        sixLottery = new MyData.Lottery(7, 3, shield, 0, 0, 0, "护盾", "giftShield", false);
    }

    /**
     * Adds the prize count to the matching resource, then writes record slot 0. Unknown types add
     * nothing, but the record is still written.
     */
    private void getLotteryNum(MyData.Lottery lt) {
        switch (lt.getType()) {
            case 1 :
                MyData.gameData.setGold(lt.getNum() + MyData.gameData.getGold());
                break;
            case 2 :
                MyData.gameData.setOpenSprint(lt.getNum() + MyData.gameData.getOpenSprint());
                break;
            case 3 :
                MyData.gameData.setShield(lt.getNum() + MyData.gameData.getShield());
                break;
            case 4 :
                MyData.gameData.setOpenRelay(lt.getNum() + MyData.gameData.getOpenRelay());
                break;
            case 5 :
                MyData.gameData.setOpenDeathFly(lt.getNum() + MyData.gameData.getOpenDeathFly());
                break;
            case 6 :
                MyData.gameData.setDiamond(lt.getNum() + MyData.gameData.getDiamond());
                break;
        }
        GRecord.writeRecord(0, MyData.gameData);
    }

    /**
     * Returns an empty string for types outside 1 to 6.
     */
    private String getLotteryName(MyData.Lottery lt) {
        String nameString = "";
        switch (lt.getType()) {
            case 1 :
                nameString = "金币";
                break;
            case 2 :
                nameString = "开局冲刺";
                break;
            case 3 :
                nameString = "护盾";
                break;
            case 4 :
                nameString = "生命接力";
                break;
            case 5 :
                nameString = "灵魂燃烧";
                break;
            case 6 :
                nameString = "钻石";
                break;
        }
        return nameString;
    }

    /**
     * Non-VIP players get either the VIP offer or a notice, depending on MyGift.isCaseA. VIP
     * players get the prize drawn earlier, shown over the box and granted once.
     */
    private void getVipLottery(final Group group, final MyImgButton button, final MyImage vipImage) {
        if (MyData.gameData.isVIP()) {
            Action gsAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float dt, Actor actor) {
                    // Sets the flag when the reward actually runs, after the wiggle, not when the
                    // box is tapped.
                    isGetVipLettery = true;
                    MyImage image = new MyImage(lotteryAtlas.findRegion("035"), 559, 250, 0);
                    MyImage image1 = new MyImage(MyMainMenu.publicAtlas.findRegion(vipLottery.getImage()), 621.5f, 309f, 4);
                    image1.setOrigin(image1.getWidth()/2, image1.getHeight()/2);
                    image1.setScale(0.5f);
                    MyNumber vipNum = new MyNumber(lotteryAtlas.findRegion("007"), 616.5f, 335f, 0, -2, vipLottery.getNum(), 10);

                    MyImage x = new MyImage(lotteryAtlas.findRegion("006"), 617, 337, 2);

                    group.addActor(image);
                    group.addActor(image1);
                    group.addActor(vipNum);
                    group.addActor(x);
                    getLotteryNum(vipLottery);
                    MyMainMenu.hint("获得:"+ getLotteryName(vipLottery)+ "x" + vipLottery.getNum() + "!", MyMainMenu.buyFont, new Color(1, 1,1, 1), 60);
                    // Removing the button means box7 cannot be tapped again, so the VIP prize
                    // cannot be granted twice.
                    button.remove();
                    vipImage.remove();
                    return false;
                }
            });
            button.setOrigin(button.getWidth()/2, button.getHeight()/2);
            Action rotateByAction = Actions.repeat(2,
                    Actions.sequence(Actions.rotateBy(15,0.03f), Actions.rotateBy(-15, 0.03f), Actions.rotateBy(-15,0.03f), Actions.rotateBy(15,0.03f)));
            button.addAction(Actions.sequence(rotateByAction, Actions.delay(0.03f), gsAction));
        } else {
            if (MyGift.isCaseA != 0) {
                MyMainMenu.initVIP();
            } else {
                MyMainMenu.hint("未开通VIP", GAssetsManager.getBitmapFont("buy.fnt"), new Color(1, 1, 1, 1), 240);
            }
        }
    }

    private void showBCDFPrice(Group gBCDFPriceGroup, String bcdfPrices, int bcdfControl) {
        labelBCDFPrice = new Label("点击领取立即支付" + bcdfPrices + "元，客服电话：4001234567", new Label.LabelStyle(MyMainMenu.buyFont, Color.WHITE));
        switch (bcdfControl) {
            case 1:
                labelBCDFPrice.setText("点击领取立即支付" + bcdfPrices + "元，客服电话：4001234567");
                break;
            case 2:
                labelBCDFPrice.setText("点击购买立即支付" + bcdfPrices + "元，客服电话：4001234567");
                break;
            case 3:
                labelBCDFPrice.setText("点击" + (0 == GMessage.getBuy() ? "领取" : "购买") + "立即支付" + bcdfPrices + "元，客服电话：4001234567");
                break;
            case 5:
                labelBCDFPrice.setText("点击购买立即支付" + bcdfPrices + "元，客服电话：4001234567");
                labelBCDFPrice.setColor(Color.YELLOW);
                labelBCDFPrice.addAction(Actions.alpha(1));
                break;
        }
        if (!MyGift.isAEF()) {
            System.err.println("1111");
            //根据支付接口的模糊等级调整文字
            switch (GMain.payInter.getBlur()) {
                case 0:
                    labelBCDFPrice.addAction(Actions.alpha(0.2F));
                    break;
                case 1:
                    labelBCDFPrice.setColor(Color.YELLOW);
                    labelBCDFPrice.addAction(Actions.alpha(1));
                    break;
                case 2:
                    System.err.println("2222");
                    labelBCDFPrice.addAction(Actions.alpha(0.8F));
                    labelBCDFPrice.setText("仅需" + bcdfPrices + "元");
                    break;
            }
        }
        labelBCDFPrice.setScale(0.6f);
        labelBCDFPrice.setPosition(424 - labelBCDFPrice.getWidth() / 2 - 40, 274 + 185);

        //模糊等级为2时降低不透明度并移动位置
        if (!MyGift.isAEF() && GMain.payInter.getBlur() == 2) {
            labelBCDFPrice.addAction(Actions.alpha(0.2F));
            labelBCDFPrice.setPosition(144, 225 + 185);
        }
        if (GMain.isNosdk) {
            labelBCDFPrice.setVisible(false);
        }
        gBCDFPriceGroup.addActor(labelBCDFPrice);
    }

    //随机碎片掉落处理
    public static void suipian() {
        int forgTypeRandom = GTools.getRandom(0, 100);
        for (int j = 0; j < task.getDropTypeProbability().length; j++) {
            if (forgTypeRandom <= task.getDropTypeProbability()[j]) {
                dropForgID = task.getDropType()[j];
                MyLoadMenu.dropNum = task.getDropNum()[j];
                break;
            }
        }
        switch (dropForgID) {
            case 1:
                MyLoadMenu.forgName = "梦比优斯碎片";
                MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0() + dropNum);
                break;
            case 2:
                MyLoadMenu.forgName = "赛罗碎片";
                MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1() + dropNum);
                break;
            case 3:
                MyLoadMenu.forgName = "贝利亚碎片";
                MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2() + dropNum);
                break;
            case 4:
                MyLoadMenu.forgName = "艾美拉娜公主碎片";
                MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3() + dropNum);
                break;
            case 5:
                MyLoadMenu.forgName = "银河碎片";
                MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4() + dropNum);
                break;
            case 6:
                MyLoadMenu.forgName = "艾克斯碎片";
                MyData.gameData.setRoleFrag5(MyData.gameData.getRoleFrag5() + dropNum);
                break;
        }
    }

    private void initLotteryShow() {

        lotteryFont = GAssetsManager.getBitmapFont("lottery.fnt");
        Group lotteryShowGroup = new Group();
        GShapeSprite screen = new GShapeSprite();
        screen.createRectangle(true, 0, 0, 848, 480);
        screen.setColor(MyMainMenu.mengBanColor);
        lotteryShowGroup.addActor(screen);
        GStage.addToLayer(GLayer.top, lotteryShowGroup);
        MyImage lotteryShowBgImage = new MyImage(MyMainMenu.publicAtlas.findRegion("011"), 424, 255, 4);
        MyImage lotteryInfoImage = new MyImage(lotteryAtlas.findRegion("003a"), 424, 86.5f, 4);
        lotteryShowGroup.addActor(lotteryShowBgImage);
        lotteryShowGroup.addActor(lotteryInfoImage);
        Array<MyData.Lottery> arrayList = new Array<MyData.Lottery>();
        arrayList.add(randomLottery);
        arrayList.add(firstLottery);
        arrayList.add(secondLottery);
        arrayList.add(thirdLottery);
        arrayList.add(fourLottery);
        arrayList.add(fiveLottery);
        arrayList.add(sixLottery);
        arrayList.add(vipLottery);
        // Moves the pressed slot's prize into the list at index pressButtonIndex and the random
        // prize into slot 0, so the highlighted tile shows what was won. Requires pressButtonIndex
        // to be in 0..7.
        arrayList.swap(0, pressButtonIndex);
        Group buyButtonGroup = new Group();
        for (int i = 0; i < 8; i++) {

            // Slots 0-3 form the top row and slots 4-7 the bottom row, 115 units lower. For
            // example, i = 5 gives a = 1 and b = 115, so the tile sits at x 160 + 133 = 293 and y
            // 250.
            int a = 0;
            int b = 0;
            if (i >= 4) {
                a = i - 4;
                b = 115;
            } else {
                a = i;
            }

            if (i == 7) {
                // the last slot shows the VIP reward

                if (MyData.gameData.isVIP()) {

                    MyImage giftBgImage = new MyImage(lotteryAtlas.findRegion("035"), 559, 250, 0);
                    MyImage giftImage = new MyImage(MyMainMenu.publicAtlas.findRegion(vipLottery.getImage()), 621.5f, 309, 4);
                    giftImage.setOrigin(giftImage.getWidth() / 2, giftImage.getHeight() / 2);
                    giftImage.setScale(0.5f);
                    MyNumber giftMyNumber = new MyNumber(lotteryAtlas.findRegion("007"), 616.5f, 335, 0, -2f, vipLottery.getNum(), 10);
                    MyImage X = new MyImage(lotteryAtlas.findRegion("006"), 616.5f + 0.5f, 335 + 2, 2);
                    lotteryShowGroup.addActor(giftBgImage);
                    lotteryShowGroup.addActor(giftImage);
                    lotteryShowGroup.addActor(giftMyNumber);
                    lotteryShowGroup.addActor(X);

                    if (!isGetVipLettery) {
                        // Grants the VIP reward the first time the panel is built. The
                        // isGetVipLettery flag is reset to false further down, so every later call
                        // grants it again.
                        getLotteryNum(vipLottery);
                    }
                } else {
                    MyImage giftBgImage = new MyImage(lotteryAtlas.findRegion("035"), 559, 250, 0);

                    String[] name = {"024", "025", "026", "027", "028", "029"};

                    MyImage gift = new MyImage(lotteryAtlas.findRegion(name[GTools.getRandom(0, name.length - 1)]), 621.5f, 309, 4);


                    lotteryShowGroup.addActor(giftBgImage);
                    lotteryShowGroup.addActor(gift);
                    // The break leaves the loop. This is safe only because slot 7 is the last
                    // slot.
                    break;
                }

            } else {

                if (pressButtonIndex == i) {
                    MyImage giftBgImage = new MyImage(lotteryAtlas.findRegion("005"), 160 + a * 133, 135 + b, 0);
                    lotteryShowGroup.addActor(giftBgImage);
                } else if (i != 7) {
                    MyImage giftBgImage = new MyImage(lotteryAtlas.findRegion("004"), 160 + a * 133, 135 + b, 0);
                    lotteryShowGroup.addActor(giftBgImage);
                } else {
                    MyImage giftBgImage = new MyImage(lotteryAtlas.findRegion("035"), 160 + a * 133, 135 + b, 0);
                    lotteryShowGroup.addActor(giftBgImage);
                }

                // A null entry means this slot has no fixed prize, so a fragment is rolled from
                // the task's drop table and added to the saved data right away.
                if (arrayList.get(i) == null) {
                    // The roll is compared against the values in getDropTypeProbability in order,
                    // and the first value that is greater than or equal to the roll wins. These
                    // values therefore act as cumulative thresholds that should rise toward 100.
                    // If no threshold is reached, dropForgID and dropNum keep whatever the
                    // previous roll left.
                    int forgTypeRandom = GTools.getRandom(0, 100);

                    for (int j = 0; j < task.getDropTypeProbability().length; j++) {

                        if (forgTypeRandom <= task.getDropTypeProbability()[j]) {
                            dropForgID = task.getDropType()[j];
                            dropNum = task.getDropNum()[j];
                            break;
                        }
                    }

                    String forgName = null;
                    String forgImgName = null;
                    // Any ID outside 1-6, including the 0 left by the reset, leaves forgName and
                    // forgImgName null. The null image name is then passed to findRegion.
                    switch (dropForgID) {
                        case 1:
                            forgName = "梦比优斯碎片";
                            forgImgName = "86";
                            MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0() + dropNum);
                            break;
                        case 2:
                            forgName = "赛罗碎片";
                            forgImgName = "89";
                            MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1() + dropNum);
                            break;
                        case 3:
                            forgName = "贝利亚碎片";
                            forgImgName = "90";
                            MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2() + dropNum);
                            break;
                        case 4:
                            forgName = "艾美拉娜公主碎片";
                            forgImgName = "87";
                            MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3() + dropNum);
                            break;
                        case 5:
                            forgName = "银河碎片";
                            forgImgName = "88";
                            MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4() + dropNum);
                            break;
                        case 6:
                            forgName = "艾克斯碎片";
                            forgImgName = "92";
                            MyData.gameData.setRoleFrag5(MyData.gameData.getRoleFrag5() + dropNum);
                            break;
                    }
                    MyImage giftImage = new MyImage(MyMainMenu.publicAtlas.findRegion(forgImgName), 227.5f + a * 133, 200 + b, 4);
                    giftImage.setOrigin(giftImage.getWidth() / 2, giftImage.getHeight() / 2);
                    giftImage.setScale(0.8f);
                    lotteryShowGroup.addActor(giftImage);
                    Label everyLabel = new Label(forgName, new Label.LabelStyle(lotteryFont, new com.badlogic.gdx.graphics.Color(0xffcc00ff)));
                    everyLabel.setWrap(true);
                    everyLabel.setWidth(105);
                    // The value 10 is Align.top | Align.left, so wrapped names grow downward from
                    // the top-left of the 105-unit-wide box.
                    everyLabel.setAlignment(10);
                    everyLabel.setPosition(230 + a * 133 - everyLabel.getWidth() / 2, 145 + b);

                    MyNumber giftMyNumber = new MyNumber(lotteryAtlas.findRegion("007"), 217.5f + a * 133, 220 + b, 0, -2f, dropNum, 10);
                    MyImage X = new MyImage(lotteryAtlas.findRegion("006"), 218f + a * 133, 222 + b, 2);
                    lotteryShowGroup.addActor(giftMyNumber);
                    lotteryShowGroup.addActor(X);
                    lotteryShowGroup.addActor(everyLabel);
                } else {
                    MyImage giftImage = new MyImage(MyMainMenu.publicAtlas.findRegion(arrayList.get(i).getImage()), 222.5f + a * 133, 194 + b, 4);
                    giftImage.setOrigin(giftImage.getWidth() / 2, giftImage.getHeight() / 2);
                    giftImage.setScale(0.5f);
                    lotteryShowGroup.addActor(giftImage);
                    MyNumber giftMyNumber = new MyNumber(lotteryAtlas.findRegion("007"), 217.5f + a * 133, 220 + b, 0, -2f, arrayList.get(i).getNum(), 10);
                    MyImage X = new MyImage(lotteryAtlas.findRegion("006"), 218f + a * 133, 222 + b, 2);
                    lotteryShowGroup.addActor(giftMyNumber);
                    lotteryShowGroup.addActor(X);
                    Label everyLabel = new Label(arrayList.get(i).getInfo(), new Label.LabelStyle(lotteryFont, new com.badlogic.gdx.graphics.Color(0xffcc00ff)));
                    everyLabel.setPosition(226 + a * 133 - everyLabel.getWidth() / 2, 145 + b);
                    lotteryShowGroup.addActor(everyLabel);
                }
            }
        }

        String randomName;
        int randomNum;
        // If randomLottery is null, the hint reports the fragment rolled in the loop. This relies
        // on dropNum and dropForgID still holding the values of the last rolled slot, so the reset
        // below must stay after this block.
        if (randomLottery == null) {

            randomName = getLotteryForgName();
            randomNum = dropNum;
        } else {
            randomName = getLotteryName(randomLottery);
            randomNum = randomLottery.getNum();
        }
        if (isGetVipLettery) {
            // If the VIP reward was already granted, it is not listed again in the hint.
            MyMainMenu.hint("获得:" + randomName + "x" + randomNum + "!", MyMainMenu.buyFont, new com.badlogic.gdx.graphics.Color(1, 1, 1, 1), 60);
        } else {
            if (MyData.gameData.isVIP()) {


                // vipLottery is dereferenced here, so it must be non-null whenever the player is
                // VIP.
                MyMainMenu.hint("获得:" + randomName + "x" + randomNum + "、" + getLotteryName(vipLottery) + "x" + vipLottery.getNum() + "!", MyMainMenu.buyFont, new com.badlogic.gdx.graphics.Color(1, 1, 1, 1), 60);
            } else {
                MyMainMenu.hint("获得:" + randomName + "x" + randomNum + "!", MyMainMenu.buyFont, new com.badlogic.gdx.graphics.Color(1, 1, 1, 1), 60);
            }

        }
        // The shared static drop state is cleared so the next panel starts its rolls from zero.
        isGetVipLettery = false;
        dropNum = 0;
        dropForgID = 0;


        MyImgButton sureButton;


        // MyGift.isCaseA selects the layout of the close or confirm button. Cases 0 and 4 use the
        // "close" region at the top right, and every other case uses "quxiao".
        if (MyGift.isCaseA == 0) {
            sureButton = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), MyMainMenu.publicAtlas.findRegion("close"), 704, 45, "sure", 0);
        } else if (MyGift.isCaseA == 4) {

            sureButton = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), MyMainMenu.publicAtlas.findRegion("close"), 704, 45, "sure", 0);

        } else if (MyGift.isCaseA == 2) {

            sureButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 664, 80, "sure", 0);

        } else if (MyGift.isCaseA == 3) {
            System.err.println("MyRank.initLotteryShow+++++++++++++++++++++");
            sureButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 150, 80, "sure", 0);
            sureButton.setVisible(false);
            // The button is made fully transparent at once, waits 2 seconds, fades in over 0.3
            // seconds, and then becomes visible. It can only be touched once it is visible.
            Action a = Actions.alpha(0, 0);
            Action deAction = Actions.delay(2);
            Action a1 = Actions.alpha(1, 0.3f);
            sureButton.addAction(Actions.sequence(a, deAction, a1, Actions.visible(true)));

        } else if (MyGift.isCaseA == 5) {


            sureButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 664, 80, "sure", 0);
            sureButton.setVisible(false);
            Action a = Actions.alpha(0, 0);
            Action deAction = Actions.delay(2);
            Action a1 = Actions.alpha(1, 0.3f);
            sureButton.addAction(Actions.sequence(a, deAction, a1, Actions.visible(true)));
        } else {
            sureButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 150, 80, "sure", 0);
        }
        // This fade is added on top of any delayed sequence set above, and both actions run
        // together on the same actor.
        sureButton.addAction(Actions.sequence(Actions.alpha(0, 0), Actions.alpha(1, 0.5f)));
        allGetPriceImage = new MyImgButton(lotteryAtlas.findRegion("021c"), lotteryAtlas.findRegion("021c"), 295, 445, "allGetprice", 0);
        // A value of isCaseA outside 0-5 leaves allGetButton unassigned here, so the addListener
        // call below would fail with a null reference.
        switch (MyGift.isCaseA) {
            case 0:
                allGetButton = new MyImgButton(lotteryAtlas.findRegion("021"), lotteryAtlas.findRegion("021"), 195, 365, "allGet", 0);
                cancelButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), MyMainMenu.anniuAtlas.findRegion("060"), 464, 365, "close", 0);
                cancelButton.addListener(new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_buttom.ogg");
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                        retureMap();
                    }
                });
                break;
            case 1:
            case 3:
                allGetButton = new MyImgButton(lotteryAtlas.findRegion("021b"), lotteryAtlas.findRegion("021b"), 454, 365, "allGet", 0);
                allGetButton1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 664, 80, "allGet", 0);
                break;
            case 2:
                allGetButton = new MyImgButton(lotteryAtlas.findRegion("036"), lotteryAtlas.findRegion("036"), 454, 365, "allGet", 0);
                allGetButton1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 664, 80, "allGet", 0);
                allGetButton1.setVisible(false);
                // Passing null to setTouchable stores no Touchable value. Hiding the button
                // already keeps it out of hit detection.
                allGetButton1.setTouchable(null);
                break;
            case 4:
                allGetButton = new MyImgButton(lotteryAtlas.findRegion("021"), lotteryAtlas.findRegion("021"), 454, 365, "allGet", 0);
                allGetButton1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 664, 80, "allGet", 0);
                allGetButton1.setVisible(false);
                allGetButton1.setTouchable(null);
                break;
            case 5:
                allGetButton = new MyImgButton(lotteryAtlas.findRegion("021"), lotteryAtlas.findRegion("021b"), 454, 365, "allGet", 0);
                allGetButton1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 664, 80, "allGet", 0);
                allGetButton1.setVisible(false);
                allGetButton1.setTouchable(null);
                break;
        }

        if (MyGift.autoAddGift()) {
            allGetButton.addAction(Actions.sequence(Actions.alpha(0, 0), Actions.alpha(1, 0.5f)));
            allGetButton.standOut(1.15f);
        }
        if (GMain.isNosdk) {
            allGetButton.setVisible(false);
        }

        sureButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                retureMap();
            }
        });
        allGetButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                GMessage.send(42);
            }
        });

        // allGetButton1 is created only when isCaseA is 1 through 5, which is why this listener
        // and the addActor call below are guarded.
        if (MyGift.isCaseA != 0) {
            allGetButton1.addListener(new MyInputListener() {

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_buttom.ogg");
                    GMessage.send(42);
                }
            });
        }

        lotteryShowGroup.addActor(buyButtonGroup);
        lotteryShowGroup.addActor(sureButton);
        lotteryShowGroup.addActor(allGetButton);
        if (MyGift.isCaseA == 0) {
            lotteryShowGroup.addActor(cancelButton);
        }
        // In case 3, the graphic shown depends on GMessage.getBuy(). If getSuperBuy() is 0, the
        // first listener of allGetButton is also added to the full-screen backdrop, so a tap
        // anywhere on the backdrop sends message 42.
        if (MyGift.isCaseA == 3) {
            System.err.println("allGetButton.addListener+++++++++++++++++++++++++");
            TextureRegion temp;
            if (GMessage.getBuy() == 0) {
                temp = new TextureRegion(MyMainMenu.anniuAtlas.findRegion("021"));
            } else {
                temp = new TextureRegion(MyMainMenu.anniuAtlas.findRegion("064"));
            }

            allGetButton.setTextureRegion(temp);
            allGetButton.setSize(temp.getRegionWidth(), temp.getRegionHeight());
            // The button is shifted after resizing so the new graphic lines up with its intended
            // spot. The shift must come after setSize.
            allGetButton.moveBy(104, 10);
            if (GMessage.getSuperBuy() == 0) {
                screen.addListener(allGetButton.getListeners().get(0));
            }
        }
        if (MyGift.isCaseA != 0) {
            lotteryShowGroup.addActor(allGetButton1);
        }

        if (MyGift.isCaseA != 0 && MyGift.isCaseA != 4) {
            showBCDFPrice(lotteryShowGroup, "20", MyGift.isCaseA);
        }


    }

    /**
     * 返回大地图
     */
    public static void retureMap() {
        // Returns to the world map. Stars for the current stage only increase, and clearing the
        // stage unlocks the next one. All changes are saved before the menu screen is loaded.
        suipian();
        System.err.println("返回大地图");
        me.index = 0;
        for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
            // Only the entry for the current stage is processed. rankId is 1-based, so stage
            // rankId maps to index rankId - 1.
            if (i != MyMainMenu.rankId - 1) {
                continue;
            }
            if (MyData.gameData.getRankStar()[i] < me.starNum) {
                MyData.gameData.getRankStar()[i] = me.starNum;
            }
            if (MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() == 23) {
                me.mainQuestTypeRank(MyData.gameData.getMainQusetId());
            }
            if (isRankOver) {
                // The check i < 59 keeps i + 1 within the 60 stages, so the array is not indexed
                // past the last one. Because the index is read before the bound is tested,
                // getRankOpen() must have at least i + 2 entries.
                if (MyData.gameData.getRankOpen()[i + 1] == 0 && i < 59) {
                    MyData.gameData.getRankOpen()[i + 1] = 1;
                    // The first few stage openings also set entries in the feature unlock table
                    // and mark tutorial stages as done. Stage 11 maps to unlock slot 7.
                    if (i + 1 == 1) {
                        MyData.gameData.getUnlock()[1] = 1;
                        MyData.gameData.setFinishTeachFirstRank(true);
                    }

                    if (i + 1 == 2) {
                        MyData.gameData.getUnlock()[2] = 1;
                        MyData.gameData.setFinishTeachSecondRank(true);
                    }
                    if (i + 1 == 3) {
                        MyData.gameData.getUnlock()[3] = 1;
                        MyData.gameData.setFinishTeachThirdRank(true);
                    }

                    if (i + 1 == 5) {

                        MyData.gameData.getUnlock()[5] = 1;
                    }
                    if (i + 1 == 6) {
                        MyData.gameData.getUnlock()[6] = 1;
                    }
                    if (i + 1 == 11) {
                        MyData.gameData.getUnlock()[7] = 1;
                    }
                    isRankJustOpen = true;
                }
                // isRankOver is cleared only when the stage loop reaches the current stage. If
                // rankId is 0 or out of range, the flag stays set.
                isRankOver = false;
            }
            break;
        }
        me.starNum = 0;
        // The star count and rankId are reset only after they have been used, and the saves below
        // write the updated data before the screen changes.
        MyMainMenu.rankId = 0;
        isChangRanking = true;
        MyMainMenu.saveMedalData(1, 0);
        MyMainMenu.saveMedalData(27, 0);
        GRecord.writeRecord(0, MyData.gameData);
        setRankStatus(6);
        setPause(false);
        me.setScreen(GMain.loadMenu);
    }

    public static void retureMenu() {

    }
    
    /** 一键领取的时候 调用*/
    public void getAllPropGiftSuccess(){			
		Actor all_clean = new Actor();
		all_clean.setBounds(0, 0, 848, 480);

		Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
			@Override
			public boolean run(float delta, Actor actor) {
				retureMap();  
				return true;
			}
		});
		// The half-second delay lets this frame's reward changes finish before returning to the
		// map.
		all_clean.addAction(Actions.sequence(Actions.delay(0.5f), action));
		// The 848x480 actor sits on the top layer, so it is there while the delayed return runs.
		GStage.addToLayer(GLayer.top, all_clean);
		// One-click claim grants 5000 gold, 150 diamonds, 5 shields, 5 death flies and 10 sprints
		// in one step.
		MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 150);
		MyData.gameData.setShield(MyData.gameData.getShield() + 5);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 5);
		MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() + 10);
		allGetButton.setVisible(false);
		//自动添加礼包 true/false
		if(MyGift.autoAddGift()){
			if(labelBCDFPrice!=null){
				labelBCDFPrice.setVisible(false);
			}		
		}			
	}
    
    private String getLotteryForgName(){  //获取要抽奖的碎片名字
    	String forgName = null;
    	// Any ID outside 1..6, including the starting 0, gives a null name.
    	switch(dropForgID){ 
    	case 1:
    		forgName="梦比优斯碎片";
    		break;
    	case 2:
    		forgName="赛罗碎片";
    		break;
    	case 3:
    		forgName="贝利亚碎片";
    		break;
    	case 4:
    		forgName="艾美拉娜公主碎片";
    		break;
    	case 5:
    		forgName="银河碎片";
    		break;
    	case 6:
    		forgName="艾克斯碎片";
    		break;
    	}
    	return forgName;
    }
    
    /**
     * Records the inclusive percent range of lottery entry i so that judgeLotteryRandomRemove will
     * not draw into it again.
     */
    private void addLotteryRandomRemove(int i){
		MyData.Lottery lottery = MyData.lotteryData.get(i);
		lotteryRandomRemove.add(new int[]{lottery.getPercentMin(), lottery.getPercentMax()});
	}
    private int judgeLotteryRandomRemove(){
		int random = -1;
		
		boolean randomSuccess = false;
		// Draws in 0..1000 until the value falls outside every removed range. If the removed
		// ranges cover the whole draw span, this loop never ends.
		while(!randomSuccess){
			random = GTools.getRandom(0, 1000);
			
			randomSuccess = true;
			for(int[] range : lotteryRandomRemove){
				// Both bounds are inclusive, so a range such as {0, 99} excludes 100 values.
				if(random >= range[0] && random <= range[1]){
					randomSuccess = false;
				}
			}
		}
		return random;
	}
    private MyData.Lottery getRandomLottery(int random){
		MyData.Lottery lottery = null;
		for(int i = 0; i < MyData.lotteryData.size(); i++){
			// Index i+1 assumes lotteryData is keyed from 1 (a map or 1-based list). Returns null
			// when no entry's inclusive range holds the number.
			if(random >= MyData.lotteryData.get(i+1).getPercentMin() && random <= MyData.lotteryData.get(i+1).getPercentMax()){
				lottery = MyData.lotteryData.get(i+1);
				break;
			}
		}
		return lottery;
	}
    
    private static String readTextFile(String path){
        StringBuffer buff = new StringBuffer();
        try {
        	FileHandle file = GRes.openFileHandle(path);
            BufferedReader br = new BufferedReader(file.reader("UTF-8"));
            String str;
            
            while ((str = br.readLine()) != null) {
                // Every line is trimmed and ends with exactly one "\n", whatever the file's own
                // line endings were.
                buff = buff.append(str.replace("\n", "").replace("\r", "").trim() + "\n");
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return buff.toString();
    }
    
    static String[] splitString(String src, String key) {
        Vector vt = new Vector();
        int w, pos;
        w = 0;
        boolean end = false;
        while (!end) {
            pos = src.indexOf(key, w);
 
            if (pos == -1) {
                pos = src.length();
                end = true;
            }
            int endIndex = pos;
            // A key found just after '\r' drops that '\r' too, so CRLF lines split on "\n" give
            // clean pieces.
            if (pos > 0 && src.charAt(pos - 1) == '\r') {
                endIndex = pos - 1;
            }
            String s = src.substring(w, endIndex).trim();
            // Empty or blank pieces are dropped, so "a,,b" gives two items and an empty source
            // gives a zero-length array.
            if (!s.equals("")) {  // Add to vector only if there's something
                vt.addElement(s);
            }
            // Skips one character past the match, which assumes the key is one character long.
            w = pos + 1; // 注意这里要w要移动
        }
        String[] cs = new String[vt.size()];
        vt.copyInto(cs);
        return cs;
    }
    private void readUpdateMap(){
        String fullName = GRes.getDataPath("upDateMap.ini");
        // readTextFile returns null on any read failure, and splitString would then throw on the
        // null source.
        String[] lines = splitString(readTextFile(fullName), "\n");
        for (int i = 0; i < lines.length; i++) {
            String[] buff = splitString(lines[i], " ");
            // Each line is "key value". A line with a key but no value makes buff[1] throw.
            if (buff[0].equals("mapName")) {
            	String[] prams = splitString(buff[1], ",");
                MAPNAME = new String[prams.length];
                for (int j = 0; j < MAPNAME.length; j++) {
                	MAPNAME[j] = prams[j];	
				}
            } else if (buff[0].equals("curScorllSpeed")) {
                curScorllSpeed = Float.parseFloat(buff[1]);
            } 
        }
    }

    @Override
    public boolean gKeyDown(int keycode) {
        switch (keycode) {
        	case  Keys.A:
        		eatItem_rush(0);
        		break;
        	case  Keys.SPACE:
            	// When squatting is not allowed, the key is consumed here and never reaches the
            	// parent handler.
            	if(go){
            		squatPressedIndex += 1;
            		break;
            	}
            	return false;
        	case  Keys.ENTER:
            	// Jumping is refused during a rush item, after the flight ends, or during death
            	// flight.
            	if(!(itemTime_rush>0) && !flyEnd && !isDeathFlyTime){
            		role.toJump();
            		if(MyData.gameData.isCanGilde()){
            			glidePressedIndex += 1;
            			// The two-second glide delay is armed only once: on the first press, while
            			// no timer runs and glideOneTime is still set.
            			if(glideTime==0){
            				if(glideOneTime){
            					glideTime = 2f; //滑翔  关键帧时间（2秒后开启滑翔）
            				}
            			}	
            		}
				} else {
					return false;
				}			
			break;
        }
        return super.gKeyDown(keycode);
    }

    @Override
    public boolean gKeyUp(int keycode) {
        switch (keycode) {
        	case Keys.SPACE:
        		squatPressedIndex = 0;
        		break;
				
        	case Keys.ENTER:
				if(MyData.gameData.isCanGilde()){
					glidePressedIndex = 0;
            		// Releasing the key clears glideOneTime, so the glide delay cannot be armed
            		// again.
            		glideOneTime = false;
        		}
        		if(role.getName().equals("glide")){
            		canNotDown = false;
            	}
				break;
        }

        return super.gKeyUp(keycode);
    }

}
