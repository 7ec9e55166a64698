package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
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
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GArcMoveToAction;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.ADCountdown;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GDevice;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GRes;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSecretUtil;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.AdSHiyong;
import com.norsatia.gdxgame.gameLogic.GDialog;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.GetName;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyMount;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPet;
import com.norsatia.gdxgame.gameLogic.MyPetSprite;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.MyRole;
import com.norsatia.gdxgame.gameLogic.PwsClient;
import com.norsatia.gdxgame.gameLogic.TimeCount;
import com.norsatia.gdxgame.gameLogic.scene.spine.Player;
import com.norsatia.gdxgame.gameLogic.scene.spine.SkeletonModel;
import com.norsatia.gdxgame.gameLogic.scene.spine.State;
import com.norsatia.pak.GameData2;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import static com.badlogic.gdx.math.Interpolation.pow3Out;
import static com.badlogic.gdx.math.Interpolation.pow5Out;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.norsatia.gdxgame.core.action.exAction.GSimpleAction.simpleAction;

/**
 * Menu screen with three modes chosen by the static modelType before init() runs; init() rebuilds
 * the stage for that mode.
 */
/**
 * Main menu screen. Many atlases, fonts, flags and the menu bar are static, so they outlive one
 * instance and are read by other screens; initData loads the one-time part only while isLoad is
 * false.
 */
/**
 * Menu screen that owns the particle effects for its UI. Effects are built from the shared
 * "particle.pack" atlas and are released by unLoadParticle.
 */
/**
 * 游戏菜单场景
 */
/**
 * 游戏开始界面
 */
/**
 * Main-menu screen; this part builds the lucky-draw panel and its horizontally draggable prize
 * strips.
 */
/**
 * Main menu / title screen. Most state sits in static fields that other screens read and reset, so
 * a fresh instance does not start from defaults.
 */
/**
 * Main-menu screen. It builds the PK settlement list, the per-match result panel and the tutorial
 * overlays. All coordinates assume an 848x480 stage.
 */
/**
 * Main-menu screen. It keeps one static instance in me and owns the menu atlases, fonts and the
 * preview player released in dispose().
 */
/**
 * 主菜单
 *
 */
public class MyMainMenu extends GScreen {

    /**
     * This value is a compile-time constant, so other classes copy it in when they are compiled.
     * Changing it means rebuilding every class that reads it, not just this one.
     */
    public static final int DElAY=10000;

    /**
     * Host and port are kept in one "host:port" string. Anything that needs them separately must
     * split on the last colon.
     */
    public static final String IP = "203.0.113.10:9999";

    private static String[] aStrings;

    //设置
    private GGroupEx set;
    public static GGroupEx vipEx;
    //菜单栏
    /**
     * Static, so other code can reach the bar. It is replaced on every initMenuBar call.
     */
    //菜单栏组
    public static GGroupEx menuBar;
    //UI贴图
    //底部图标按钮原本大图
    private TextureAtlas buttomAtlas;
    //成就界面分数和星星
    private TextureAtlas menuBarAtlas;
    /**
     * This atlas and the other static atlases and fonts outlive any single menu instance. Their
     * textures stay in memory until disposed, even after this screen is replaced. On Android,
     * statics can also survive a restart of the game within the same process.
     */
    //按钮图集
    //按钮资源
    public static TextureAtlas anniuAtlas;
    //帮助图集
    private TextureAtlas helpAtlas;
    //大广告插件
    public static TextureAtlas guanggao;
    //公共资源图集
    //公共界面元素
	//图集
    //各种素材
    //public
    //---------图集------------------
    //公用图集
    //游戏全局图集
    public static TextureAtlas publicAtlas;
    //主角选择界面资源合集
    public static TextureAtlas roleChoiceAtlas;
    //按钮图集
    //购买界面素材
    //购买道具图片集
    //买东西按钮图集
    public static TextureAtlas buyItemAtlas;
	//字体
    // 购买信息小字体
    public static BitmapFont buyFont;
    private BitmapFont helpFont;
    public static BitmapFont itemTitleFont;
    public static TextureAtlas pkheadAtlas;
    //蒙板颜色
    //菜单弹出时蒙板的颜色
    //----------其它-----------------
    //蒙版的颜色;
    public static Color mengBanColor;
    //主页Goup
    public static GGroupEx roleOrMountgift;
    //每日领奖窗口资源
    private TextureAtlas loginAwardAtlas;
    private Group group_left;
    private GGroupEx group_leftUp;
    private Group leftHint;
    //任务详情显示组
    private GGroupEx rightHint;
    private GGroupEx group_right;
    //显示提示对话框
    private static GGroupEx hintGroup;

    private GGroupEx expGroup;

    //新手礼包group
    private GGroupEx newcomerGroup;

    private GGroupEx medal;

    private GGroupEx xunbaoL;
    private GGroupEx xunbaoR;
    public static TextureAtlas xunbaoAtlas;

    private GGroupEx pkRoomLeft;
    private GGroupEx pkRoomRight;
    private TextureAtlas pkRoomAtlas;
    private GParticleSprite goldLight;
    private GParticleSystem particle_goldLight;
    private GParticleSprite pebbleLight;
    private GParticleSystem particle_pebbleLight;

    private GParticleSystem particle_ui_suo1O;
    //寻宝点点点
    private GParticleSystem particle_xunbao;
    private GParticleSystem particle_ui_suo2O;
    private GParticleSystem particle_ui_main_tiaozhan;
    private GParticleSystem particle_ui_main_juqing;
    public static GParticleSystem pk_FaGuang;
    public static GParticleSystem pk_JieSuanVS;
    /**
     * Static effects created by initStataicParticle. They are not part of the per-screen unload.
     */
    public static GParticleSystem pk_ShengLi;
    public static GParticleSystem pk_ShengLi2;
    private GParticleSystem ns;
    private GParticleSystem pk_PKXinXi;
    private GParticleSystem pk_PPChengGong;
    private GParticleSystem pk_TuHaoChang;
    private GParticleSystem pk_SouSuo ;
    //宝箱光圈
    private GParticleSystem pk_quanS;
    private GParticleSystem pk_fengMian;
    private GParticleSystem pk_JinRuPK;
    private GParticleSystem liBao_DiKuang;
    private GParticleSystem liBao_GouMai01;
    private GParticleSystem liBao_TiYan;
    private GParticleSystem liBao_XianShiZheKou;
    private GParticleSystem liBao_sale;
    private GParticleSystem liBao_ZheKou1000;
    public static GParticleSystem particle_role1;
    public static GParticleSystem particle_role2;
    public static GParticleSystem particle_role3;
    public static GParticleSystem particle_role4;
    private GParticleSystem particle_bluepointappear;
    private GParticleSystem particle_redpointappear;
    /**
     * Public static effects shared with other classes. The ones created in initParticle are
     * reassigned every time it runs.
     */
    public static GParticleSystem particle_roleUpLev;
    public static GParticleSprite roleUpLevSprite;
    public static GParticleSystem particle_roleUpLev1;
    public static GParticleSprite roleUpLevSprite1;
    //序列帧
    //豪华礼包闪光序列帧
    private GParticleSprite haohualibaoSprite;
    public static GParticleSystem particle_ui_lijigoumai;
    //限时大礼包-立即购买特效
    private GParticleSprite lijigoumai;
    //赠送礼包
    private GParticleSprite tiYanLibao;
    private GParticleSprite libao1;
    //豪华礼包闪光实例化
    private GParticleSystem ui_haohualibao;
    private GParticleSprite saleLibao;
    private GParticleSprite suo;
    private GParticleSprite libao2;
    public static boolean isGo = false;
    private GParticleSystem ui_libao1;
    private GParticleSprite libaoShangCheng;
    private GParticleSystem particle_buyLuck;
    //每日礼包-充话费特效
    private GParticleSprite chonghwudan;
    private GParticleSystem particle_begin;
    private GParticleSystem particle_beginanniu;
	//粒子
    private GParticleSprite beginanniu;
    private MyImgButton begin;
    private GParticleSprite libaoShangChengjl;
    private GParticleSystem particle_buyProp;
    private GParticleSprite changshuangliba;//常双礼包
    public static GParticleSystem particle_kefu;//客服进入粒子
    private GParticleSystem particle_kefu2;
    private GParticleSprite roleImgParticleSprite;
    //全S
    //宝箱光圈显示
    private GParticleSprite quanS2;
    //全S
    private GParticleSprite quanS1;
    private GParticleSprite quanMingPk;
    private GParticleSystem qmpws3;
    private Player qmpkPlayer1;
    //商城父界面-----------------------------------------
    //商店图集
    private TextureAtlas shopAtlas;

    //宠物头像粒子
    //粒子效果
    private GParticleSystem particle_petbj;

    public static MyImgButton meirilibao;
    private MyImage pkPoint;
    private GParticleSystem xing;
    private GParticleSystem particle_UI_chongwudan;
    private GParticleSystem dianjikaishi;

    public static GParticleSystem particle_ui_xinshou1;
    private GParticleSystem particle_ui_xunbao1;
    private GParticleSystem particle_ui_xunbao2;
    private GParticleSystem particle_ui_xunbao10;
    //开箱爆炸光圈
    private GParticleSystem particle_ui_boxopen;
    //开箱爆炸光圈
    private GParticleSystem particle_ui_boxopen1;
    public static boolean isDianjijuqing = false;

    //豪华礼包实例化
    private GParticleSystem ui_haohualibao1;

    private GParticleSystem particle_add;

    // 新手引导
    private GParticleSprite xinshou;

    //段位开启标识
    private MyImage rankOpenImage;

    //boss无限
    public static boolean isBossEedless = false;
    private GParticleSystem particle_bossappears;

    boolean intoNotice;
    //每日问答框-对话框闪烁特效
    private GParticleSystem meiRi_DuiHuaKuang;
    private GParticleSystem meiRi_LinQuJiangLi;
    private GParticleSystem ui_JinJie_JianTou_L;
    private GParticleSystem ui_JinJie_JianTou_R;

    private GParticleSystem ui_renwu_book;

    private GParticleSystem particle_starFall;

    //豪华礼包
    private GParticleSprite haohualibaoSprite1;

    private static BitmapFont medalFont;

    private GParticleSprite mapSuo;
    private GParticleSystem particle_mapsuo1;
    private GParticleSystem particle_mapsuo2;

    //越征记录切换界面--------------------------------------------------
    private GGroupEx historyPwsGroup;

    private GGroupEx historyGroupEx;

    private String[][] historyPwsList;

    private int myPwsRanking;

    public static boolean isDianjijuqing1 = false;

    //主界面-belial发光
    private GParticleSystem particle_ui_belial_flash;
    //主界面-zero发光
    private GParticleSystem particle_ui_zero_flash;
    // 主界面-梅比乌斯发光
    private GParticleSystem particle_ui_mebius_flash;

    private GParticleSprite particle_add1;
    private GParticleSprite particle_add2;
    private GParticleSprite particle_add3;

    //弹框
    private GGroupEx ative;

    /*活动-------------------------------------------------------*/

    private boolean isActivity;
    public static TextureAtlas activityCenterAtlas;

    private GGroupEx activity;

    //开始和闯关界面
    private GGroupEx act7;

    private MyNumber activeNum;

    //开箱爆炸光圈显示
    private GParticleSprite juqing;

    private GParticleSprite pointhelo;

    private GParticleSystem particle_pointhelo;

    private GParticleSprite tuhaochang;

    private GParticleSprite xianshiSale;

    private GParticleSprite fanhuianniu;

    private GParticleSystem particle_fanhui;

    private MyImgButton menuback;

    // 房间信息
    private GParticleSprite pkxinxi;

    private GParticleSprite pkmoshi;

    private Group pkTitle;

    //开箱爆炸光圈显示
    // 挑战模式
    private GParticleSprite tiaozhan;

    private GParticleSprite xinzuoP1;

    private GParticleSprite xinzuoP2;
    private GParticleSystem particle_mount2;
    protected TextureAtlas mainQuestTextureAtlas;
    public MyImage mainQuestPoint;

    public static TextureAtlas public1Atlas;
    private GGroupEx endless;
    public static boolean isEndless = false;
    public static boolean isEndlessFont = false;
    // 折扣ID
    public static int saleID;
    /**
     * Static and shared across instances; it decides which flag initRoleChoice gets when returning
     * to page 3.
     */
    public static boolean isChaseHongbao = false;
    /**
     * This is set to 2 when entering the endless boss mode.
     */
    //局部变量关卡模式
    //模式
	//模式类型
	//1-升级主角模式；2-换主角模式
	/**
	 * Static flags shared with other classes. Only the value 1 is handled apart in dispose(); any
	 * other value resets the challenge counter.
	 */
	public static int modelType = 0; // 0 = 第一张菜单界面， 1 = 第二张菜单界面大地图， 2 = 第三张玩游戏之前的主菜单
	// 判定需要的东西
    public static int pkCost;
    //Pk模式的消耗类型，0金币  1钻石
    //PK入场费类型
    public static int pkCostType;
    public static int pkGetRward;
    public static boolean isTeachBegin = false;
    public static boolean firstGame = true;
    public static boolean isChaseHongbaoTry = false;

    /*关卡封印*/
    private GGroupEx bigRankSuo;

    public static boolean isTeach = false;

    public static boolean isLogin = true;

    /**
     * Starts at -1 rather than 0 until something assigns it. Code that reads it should treat -1 as
     * not yet set.
     */
    //记录session id
    public static long sessionID = -1;

    /**
     * These four arrays share a length of 7 and are indexed together. Resize all of them at once,
     * or a loop bounded by one array will overrun another.
     */
    public static String[] atmHeadImgs = new String[7];

    public static String[] recordName = new String[7];
    public static String[] chanllName = new String[7];
    public static int[] num_random = new int[7];
    public static boolean isLoad = false;

    public static boolean isPassgroup = false;

    public static boolean startGift = false;

    /**
     * All 60 entries start false. Any index outside 0 to 59 throws ArrayIndexOutOfBoundsException.
     */
    //是否选择了软降低难度
    public static boolean[] isCunNanDu = new boolean[60];

    public static TextureAtlas zhongqiuchoujiangAtlas;
    Label chongwuNum;
    //一次抽奖次数文字
    Label oneNum;
    Label tenNum;

    private int choujiangIndex;

    //10次宝藏
    private GGroupEx luckGet10;

    private TextureAtlas medalAtlas;


    //购买成功后的粒子效果
    //宠物介绍图片
    private TextureAtlas petChoiceAtlas;

    public static TextureAtlas ad;

    private TextureAtlas timeSaleAtlas;

    //天梯
    private TextureAtlas pwsAtlas;

    /**
     * This is package-private and compile-time, so only classes in this package can read it, and
     * they copy the value at compile time.
     */
    static final int SALETIME = 60;

    /**
     * Private static field, so it persists between instances of this screen.
     */
    //成就解锁
    private static GParticleSystem chengJiu_JieSsuo;

    private TextureAtlas taskAtlas;

    public boolean isStartNotEnough = false;

    // 大厅界面粒子系统
    public static  GParticleSystem particle_shengjiLv;
    public static GParticleSprite shengjiLvSprite;
    public static boolean isShowNotice = false;
    private  boolean isFirstLand = false;

    public static int touchTimes = 0;

    //判断是否在释放等待图片
    static boolean isPWS = false;

    /**
     * A byte holds this state, so it can only store values from -128 to 127.
     */
    //用于判断是否在天梯跟新中
    private static  byte isUpDataPws = 0;

    /**
     * Starts at 10 and is public and static, so any class can overwrite it for every later reader.
     */
    //排行榜人数
    public static  int peopleNum =10 ;

    public static boolean isnoNoticeXtoTitle =false;
    public static boolean isShowNoticeXtoTitle =false;
    public static boolean isBeginCZLB = false;
    public static Group teach = null;
    public MyImgButton goNotice;
    /**
     * A static handle to a screen instance. It keeps that screen and everything it references
     * reachable until the field is reassigned.
     */
    //对象
    public static MyMainMenu me = null;
    // 是否为 pk 模式
	//面板状态
    // 是否在PK模式中
    public static boolean isPkMode =false;
    public static boolean isPayRoleBegin = false;
    Label nameContent ;
    Label phoneContent;
	// 广告领取按键
    MyImgButton lingqu ;
    public static boolean isJCHD =false;
    /**
     * Starts fully opaque at 1. Because it is static, a value left by one menu carries over to the
     * next.
     */
    //提示框淡出时的透明度
    private static float alpha = 1.0F;
	// 判断延时可看广告的函数执行判定
    static boolean once =false;
    private GParticleSprite xinzuoP3;
    private GParticleSprite xinzuoP4;
    private GParticleSystem xinzuo1;
    private GParticleSystem xinzuo2;
    private GParticleSystem xinzuo3;
    private GParticleSystem xinzuo4;
	public static boolean is4399 = false;
	/*关卡ID*/
    /**
     * Together with modelType, this picks which screen page 1 rebuilds and which exit animation
     * plays. rankId 0 means the bottom-begin view rather than rightAddition.
     */
	//排行ID
	public static int rankId = 0;

    public static GDialog dialog;

    //对手
    public static GGroupEx opponent;
    //玩家自己
    public static GGroupEx plyer;
    //等待特效
    public static GGroupEx wait;
    private GGroupEx pwsList;
    private GGroupEx pwsListUp;
    public static boolean isPws = false;
    //对手名字
    public static String opponentName;
    //对手角色ID
    public static int opponentRoleID = 0;
    //对手的头像
    public static int opponentHeadId = 0;
    public static boolean opponentTakeMount;
    private   int whatDay;
    public static boolean tuichu =false;
    private boolean isTitle = false;
    //用以记录当前标记带页面
    //-------设置--侧---开关-------------------------------------------
    public int keyId = 0;
    MyImgButton jiaoXueLiBaoHeTiYanLiBaobutton;
    private int isZhuceOrLogin;

    MyImgButton ggButton;
    MyImage ggButton2;
	// ==================------- 大菜单部分 ------==================
    public static boolean on =false;
    //倒计时
    //计时器
    public static TimeCount timeCount;
    private int  minute = 0;
    private  int   second = 0;

    //钻石挑战无限次是否是第一次
    private boolean isDianmdBossEndless = false;
    public static  boolean tiaoguo = false;

    private boolean isOpenLock = false;
    private GGroupEx setupButtonDD;

    private boolean isChouIngf = false;

    /**
     * WeChat button effect, whose file depends on MySwitch.isNotice2 when it is created.
     */
    //微信号按钮
    private GParticleSystem weixinanniu;

    //奖牌数量
    private static MyNumber medalNum ;
	//小红圈
    private static MyImage medalNumBase;
    public static MyData.Wish wishRank ;
	//心愿
    public static MyData.Wish wishChall;
    //排行榜祝福随机数
    private int wishRankId;
    //挑战随机数
    private int wishChallId;

    private float  medalY;
    /**
     * The explicit 0 matches the default. The neighbouring floats start at 0 as well.
     */
    private float  medalChoiceY = 0;
    private float  medalOY;

    private TextureAtlas bigMapTexture;
	// ==================------- 大地图部分 ------==================
    /*带地图的大背景*/
    private GGroupEx bigMap;

    private TextureAtlas mapObject;

    private GGroupEx bigMapParticle;

    private GGroupEx bigMapButton;

    private float bigMapX;

    private float bigMapChoiceX;

    // 第一关地图
    //地图
    private Actor map;

    private TextureAtlas bigMapTextureBase;

    /*带地图的大背景*/
    private GGroupEx bigMap1;

    /*带地图的大背景*/
    private GGroupEx bigMap3;

    /*带地图的大背景*/
    private GGroupEx bigMap2;

    private float bigMapOX;

	// 额外的大地图上的动态效果
    private GGroupEx bigMapStep;

    //宠物介绍
    private Group petChoiceInfo;

    //宠物介绍
    private BitmapFont petIntroduce;

    private Group group_ChoiceHead;

    //角色切换按钮组
    private MyRoleChooseGroup roleChooseGroup;

    //金币数量
    public  int goldNumber;

    //更改商店的进入和出来
    private Group shopBase;

    private Group shopBasejl;

    private GParticleSprite petbg;
    private GParticleSprite petbg1;

    //商店界面
    private GGroupEx shop;
    private GGroupEx shopjl;

    private MyImage egg;
    private GGroupEx petEggGroup;
    private GGroupEx exp;

    private MyImage maxPower;

    private GGroupEx powerGGroupEx;

    public MyNumber addPower;

    private MyImage fire;

    /**星星陨落*/
    private GParticleSprite starFall;

	//金币
    public MyNumber goldNum;
    //钻石数
    public MyNumber diamondNum;

    //钻石数量
    //当前钻石数
    private int diamondNumber;

    private MyNumber dimandNumNeed;


    //宠物信息UI
    private Group petChoiceBase;
    private GClipGroup petChoiceArea;
    private Group petChoice;

    private MyImage petGo;

    public MyImgButton yes_WeiXinButton;

    private MyImage petBaseChoice;
    private MyImage petAdd;

    private TextureAtlas giftAtlas;

    private MyNumber giftNum;

    private MyImage giftNumBase;

    private int giftNumber;

    MyGift.gift gi;

    private MyImage luckGift;

    private GNumSprite luckGiftNum;

    private MyImage luckGiftX;

    //：
    private MyImage colon;

    public GNumSprite hongbaoNum;

    private GGroupEx petInfoGroup;

    //偏移量
	/**
	 * The finger offset from the last drag event; touchUp uses it as a fling speed, multiplied by
	 * 30.
	 */
    // 伙伴选择页面宠物组偏移
    private float petChoiceOX;
    //点击时X坐标
    // 伙伴选择页面x初始点坐标
    private float petChoiceX;
    private float petChoiceGroupX;
    private float propsY;

    private float propsChoiceY;

    private float propsOY;

    public MyNumber propsShield;

    public MyNumber propsRelay;

    public MyNumber propsSoul;
    private GParticleSystem particle_choice;

    private GParticleSprite particleChoice;


    /**
     * Starts at 1, not the int default of 0.
     */
    //体验礼包按钮类型
    public static int tiyanlibao =1;

    public static int tryRoleID;

    public static int userID;

    GGroupEx tsGroup;

    public static BitmapFont zx1;

    //优惠活动界面
    private GGroupEx discountGroup;

    public GGroupEx libaoTop;

    //分钟
    private  MyNumber  timeM;
    //秒钟
    private   MyNumber timeS;

    //道具买完
    public boolean isItem;

	//子页面架
    private Group itemBuy;

    public Label buyLabel;

	// 广告相关
    MyNumber num1;
    MyNumber num2;

    public MyImage propsNumBase4;

    public MyImage propsNumBase5;

    public MyImage propsNumBase6;

    public static TextureAtlas petRole;

    GParticleSprite particleSprite_begin;
    private GParticleSystem particle_blackHole;

    public  boolean isAdShiyong = false;
    private boolean isGetHistroy = false;
    //首次登陆首次领取的小公主
    private boolean isLoginGetPincess = false;
    //首次登陆首次领取的零号
    private boolean isLoginGetzero = false;

    private int buyOpenWishNumChall;
    private int buyOpenWishNumRank;

    /*拥有星星*/
    //已有星星数
    private int rankStarHave;

    /*解开关卡需要的星星*/
    //该段位需要的星星
    private int starRankOpenNeed;
    //星星数量
    private MyNumber rankStarHaveNumber;
    private MyImage wishImageChall;
    private MyImage wishImageRank;
    private Label wishStringChall;
    private Label wishStringRank;
    private boolean isFromPet;

    public static boolean powerAdd =false;
    private  Runnable pwsRunnable;
    private  Thread pwsThread;
    private  long pwsTime;

    private GParticleSprite pkShengli1;

    private GParticleSprite pkShengli2;

    private Group pwsLeftBase;


    private GGroupEx pwsRight;

    private GGroupEx titlePageGroup;

    private GGroupEx titlePageLeft;

    private   boolean isChouIng = false ;

    private GShapeSprite gShapeSprite;

    private GParticleSprite xunbaopsSprite;


    private static GParticleSprite  roleFlash1;

    private static GParticleSprite roleFlash2;

    private static GParticleSprite roleFlash3;

    private GParticleSystem yun_sankai;

    private GParticleSystem yun_daiji;

    private GParticleSprite yun_daiji1;

    private GParticleSprite yun_daiji2;

    private GParticleSprite yun_daiji3;

    private GParticleSprite yun_daiji4;

    private GParticleSprite yunsankai;

    private GParticleSprite yun_daiji5;

    /**
     * This offset is an int while the other map offsets are floats. Values assigned from them are
     * truncated toward zero, so 12.9 becomes 12.
     */
    private int mapX=0;

    private boolean isBigMapDragged = false;

    private boolean isBackToPws = false;

    private  MyNumber saleMillin;

    private  MyNumber saleMin;

    private  MyNumber saleSecond;
    private static TimeCount saleTime;

    private GGroupEx saleTimeLimit;

    // 打折
    private GParticleSprite saleZheKou;
    //0体力时间
    private MyNumber zeroTimeNumber;

    private  MyNumber saleZero1;

    private  MyNumber saleZero2;

    private MyNumber saleZero3;

    public boolean addXRoleEnergy = false;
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
    /**
     * While true, shop button taps only scroll the open shop; changeBuyMenuBack sets it back to
     * false.
     */
	//是否已在商店界面
	//是否购买菜单
	//进入购买菜单
	private boolean isBuyMenu = false;
			  private final int INTERVAL_TIME = 10;
	
	String playerName = "\u793c\u5305";
	String playerPhone = "13800000000";
	private int saleCostNum = 0;
	String[] saleStrings = new String[] {"\u68a6\u6bd4\u4f18\u65af", "\u4e9a\u7279\u8fea\u65af\u6298\u6263",
			"\u8d5b\u7f57\u6298\u6263", "\u94a2\u94c1\u5929\u7403\u6298\u6263", "\u8d1d\u5229\u4e9a\u6298\u6263",
			"\u96f7\u6b27\u72ee\u738b\u6298\u6263"};
	
	  //计数
	  private GNumSprite getNum = null;						// 包裹图片图标上的个数
	  
	  //////////////////////////////////////////////////////////////////////////////////////////////////
	  private boolean isBeginDragged = false;			// 判断选择弹框是否可以拖动
	
	  
	  //宠物蛋按钮是否删除
	  private boolean addPetBuy1;				// 是否显示宠物购买界面
	  private boolean addPetBuy2;				// 是否显示宠物订购界面
	  
	  
	/**
	 * Set by the drag listener once the strip has moved more than 10 pixels; touchUp snaps the
	 * strip only while this is true.
	 */
	  // 伙伴选择页面是否拖动
	  private boolean isPetChoiceDragged = false;			// 选择宠物界面是否可以拖动滚动条
	  
	  /**
	   * Pet ids grouped by tier; values are ids, not indices, and some exceed the array length.
	   */
	  private int[] petRadom2 = {18, 61,     4, 17, 19, 12, 15,    6,25,44,52,    34,29, 38,2,    63, 16, 35,    45,67,48,    21, 64, 50,    22, 65, 11,     62,39, 57,40, 68,  27, 41, 42, 58};   // 此为 limit2 两个可以品阶宠物
	  //弹出宠物
	  private int[] petRadom1 = {5, 3,     7,100,0,94,30,20,26, 23,10,    95,104,105,33,  14,37,53,  93,107,56,   99,66,43,   46,102,108,  28,69, 96,71,    51,49,106,      74,103,109,97, 76,77,84,110,85,60,79,82,87,90,98,92,101};	// 此为 limit1 普通宠物
    /** 初始化选择名字和头像组件 **/
	  private boolean bool_head = false;		// 一开始为 false 代表人物表没有显示，为 true代表已显示
	  private boolean isopenGift = false;
	  private boolean isDianJiKaiShi = false;
	  
	  private int musickey = 0;  // 按键为 0 时播放大菜单音乐   按键为 1 时播放小菜单音乐
	  
	  // ==============pk
	  
		  int kefuID=0;//客服頭像SID
		  
		  public String[] pwsRecordName = new String[20] ;
		  // 头像记录
		  public String[] pwsHeadImgs= new String[20];
		  // 名字记录
		  public String[] pwsName= new String[20] ;
		  // 排位赛id记录
		  public String[] pwsIdName= new String[20] ;
		  // 排位赛分数记录
		  public int[] pwsScore= new int[20] ;
		  
	  int max = 2147483600;
	  final int moveY = 90*2;
	  String[] name = new String[] { "Mary", "Patricia", "Linda", "Barbara",
				"Elizabeth", "Jennifer", "Maria", "Susan", "Margaret",
				"Dorothy", "Lisa", "Nancy", "Karen", "Betty", "Helen",
				"Sandra", "Donna", "Carol", "Ruth", "Sharon" };
	  int[] score = new int[] { 129,1246,12465,124656,124655,12894,124693,1234821, 123491,  67845,12346577,  3656781, 123465, 12346232, 12127323, 1234238, 17156, 13467821,1256712, 21};

	  int[] headId = new int[] { 1,2,3,4,5,6,7,8,  1,2,3,4,5,6,7,8,  1,2,3,4};
    /**
     * This field is shadowed by the loop variable in addBigRankSuo.
     */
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
	  addBackListener();		// the device's back key asks to leave the game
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

    //用于判断华为是否有积压的钱
    public void huaweiBudan(){
        if(GMain.isHuaWei){
            Map<String, String> sp = GMain.payInter.getSharedPreferences();
            for (String key : sp.keySet()) {
                try{
                    // Each stored value is taken as a payIndex and reported as a successful
                    // payment. A value that fails to parse is skipped, but its key is still
                    // deleted below. That way no entry is retried on a later call.
                    GMessage.payIndex = Integer.valueOf(sp.get(key));
                    GMessage.sendSuccesshuawei();
                }catch (Exception e){

                }
                GMain.payInter.delete(key);
            }
        }
    }
    public static void addWait(){
        wait = new GGroupEx();
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        final MyImage base = new MyImage(publicAtlas.findRegion("1111"), 424, 240, 4);
        base.setOrigin(base.getWidth() / 2,base.getHeight() / 2);
        // repeat(-1, ...) spins forever, one full turn every 3 seconds.
        base.addAction(Actions.repeat(-1, Actions.rotateBy(-360f, 3f)));
        wait.addActor(mengban);
        wait.addActor(base);

        SequenceAction moveActions = Actions.sequence(
                Actions.delay(1.5f),
                new Action() {
                            @Override
                            public boolean act(float delta) {
                                removeWait();
                                isPWS = false;
                                MyLoading.isPause = false;
                                setPause(false);
                                isUpDataPws = 1;
                                return true;
                            }
                        });
        // The 1.5 s self-removal is attached only when isPWS is set before the call. Without it
        // the mask stays until removeWait() is called.
        if(isPWS){
            wait.addAction(moveActions);
        }
        // Goes on the most layer so the mask covers every paused layer below it.
        GStage.addToLayer(GLayer.most, wait);
    }
    public static void removeWait(){
        GStage.removeActor(GLayer.most, wait);
    }
    //显示等待遮罩，等待历史记录
    private void getHistory() {
        // isPWS must be set before addWait() so the wait mask schedules its own removal.
        isPWS = true;
        addWait();
    }

    private void runGoToHistoryPws(){
        // Builds the history screen at most once per time isGetHistroy is set, because the flag is
        // cleared first.
        if(isGetHistroy){
            isGetHistroy = false;
            initHistoryPws();
        }
    }
    private void initHistoryPws() {
        changeNamePwsHistory();
        historyPwsGroup = new GGroupEx();
        TextureAtlas rankListAtlas = GAssetsManager.getTextureAtlas("rankList.pack");
        gShapeSprite = new GShapeSprite();
        gShapeSprite.createRectangle(true, 0, 0, 848, 480);
        gShapeSprite.setColor(mengBanColor);
        MyImage title_pws = new MyImage(pwsAtlas.findRegion("11"), 48.5f, 3, 0);
        MyImgButton reward = new MyImgButton(pwsAtlas.findRegion("20"), pwsAtlas.findRegion("20"), 638, 65, "quit", 0);
        MyImgButton quitButton = new MyImgButton(publicAtlas.findRegion("039"), publicAtlas.findRegion("039"), 750, 10, "quit", 0);

        MyImage bg = new MyImage(rankListAtlas.findRegion("1"),
                439, 280, 4);

        MyImage title = new MyImage(pwsAtlas.findRegion("09"),
                449, 446, 4);

        quitButton.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                // Removing from the layer, detaching and clearing lets a later initHistoryPws
                // start from an empty group.
                GStage.removeActor(GLayer.top, historyPwsGroup);
                historyPwsGroup.remove();
                historyPwsGroup.clear();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                // Returning false only plays the click sound. The button's own handling of the
                // press decides whether touchUp arrives.
                return false;
            }
        });

        reward.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                initPwsReward();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return false;
            }
        });

        Group baseGroupEx = new Group();
        baseGroupEx.addActor(gShapeSprite);
        baseGroupEx.addActor(title_pws);
        baseGroupEx.addActor(quitButton);
        baseGroupEx.addActor(reward);
        baseGroupEx.addActor(bg);
        historyPwsGroup.addActor(baseGroupEx);
        historyGroupEx = new GGroupEx();
        GClipGroup pwsListClipGroup = new GClipGroup();
        pwsListClipGroup.setClipArea(112, 107, 655, 325);
        pwsListClipGroup.addActor(historyGroupEx);
        historyPwsGroup.addActor(pwsListClipGroup);
        GGroupEx titleGroupEx = new GGroupEx();
        titleGroupEx.addActor(title);
        historyPwsGroup.addActor(titleGroupEx);
        for (int i = 0; i < peopleNum; i++) {
            // Each row is 46 units tall, starting at y=110. Every row element offsets from i * 46
            // so the columns stay aligned.
            MyImage eachBgImage = new MyImage(rankListAtlas.findRegion("10"), 120, i * 46 + 110, 0, true);
            MyNumber rankListMyNumber = new MyNumber(rankListAtlas.findRegion("11"),
                    190, i * 46 + 138, 4, -2, i + 1, 10);
            // getPwsPlayActorHistory() must have at least peopleNum rows. Columns read here are 0
            // name, 1 score (parsed as int and throws if not numeric), 2 head region suffix, 3
            // user id.
            final String actorName = MyData.gameData.getPwsPlayActorHistory()[i][0];
            Label nameLabel = new Label(actorName, new Label.LabelStyle(helpFont, new Color(255, 255, 0, 1)));
            nameLabel.setPosition(315, i * 46 + 124);


            String  userIdString = MyData.gameData.getPwsPlayActorHistory()[i][3];
            // Masks the id as its first two and last two characters around "***"; an id of
            // "12345678" shows as "12***78". Ids shorter than two characters make substring throw,
            // and ids of two or three characters repeat characters in both halves.
            userIdString = userIdString.substring(0, 2) + "***" +
                    userIdString.substring(userIdString.length() - 2,
                    userIdString.length());

            Label userId = new Label("(id:" + userIdString+")", new Label.LabelStyle(helpFont, new Color(255, 255, 0, 1)));
            // Placed right after the name, so it follows the name's measured width.
            userId.setPosition(nameLabel.getX() + nameLabel.getWidth(), nameLabel.getY());
            MyNumber scoreMyNumber = new MyNumber(rankListAtlas.findRegion("12"),
                    678, i * 46 + 132 + 4, 4, -10, Integer.parseInt(MyData.gameData.getPwsPlayActorHistory()[i][1]), 10);
            MyImage myAtmheadImage = new MyImage(pkheadAtlas.findRegion("c"+MyData.gameData.getPwsPlayActorHistory()[i][2] ),
                    245, i * 46 + 117, 0);
            historyGroupEx.addActor(eachBgImage);
            historyGroupEx.addActor(rankListMyNumber);
            // The top three ranks hide their number and show medal regions "03", "04" and "05"
            // instead.
            if (i < 3) {
                rankListMyNumber.setVisible(false);
                MyImage rankListMyImage = new MyImage(rankListAtlas.findRegion("0" + (i + 3)), 190, i * 46 + 135, 4);
                historyGroupEx.addActor(rankListMyImage);
            }
            historyGroupEx.addActor(nameLabel);
            historyGroupEx.addActor(userId);
            historyGroupEx.addActor(scoreMyNumber);
            historyGroupEx.addActor(myAtmheadImage);
        }

        historyGroupEx.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                medalY = y;
                medalChoiceY = historyGroupEx.getY();
                // Returning true claims the touch so touchDragged and touchUp reach this listener.
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // Marks a drag once the list has moved more than 5 units from where the touch
                // began.
                if (historyGroupEx.getY() - medalChoiceY > 5 ||
                        (historyGroupEx.getY() - medalChoiceY) < -5) {
                    isBeginDragged = true;
                }
                // medalOY holds only the latest drag step, not the total drag. touchUp uses it to
                // estimate the fling.
                medalOY = y - medalY;
                historyGroupEx.setPosition(0, historyGroupEx.getY() + medalOY);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                isBeginDragged = false;
                // Scroll range is 0 down to -180. Above 0 or below -180 the list springs back to
                // the nearest end with swingOut.
                if (historyGroupEx.getY() > 0) {
                    Action action = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
                    historyGroupEx.addAction(action);
                } else if (historyGroupEx.getY() < 0 && historyGroupEx.getY() > -180) {
                    // Projects the last drag step, multiplied by peopleNum, as a fling. If that
                    // would pass either end, it snaps to 0 or -180 instead of moving by the
                    // projected amount. With 10 rows and a last step of 5, it moves 50 further.
                    if (historyGroupEx.getY() + medalOY * peopleNum > 0) {
                        Action action = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
                        historyGroupEx.addAction(action);
                    } else if (historyGroupEx.getY() + medalOY * peopleNum < -180) {
                        Action action = Actions.moveTo(0, -180, 0.5f, Interpolation.swingOut);
                        historyGroupEx.addAction(action);
                    } else {
                        Action move = Actions.moveBy(0, medalOY * peopleNum, 0.5f, Interpolation.pow5Out);
                        historyGroupEx.addAction(move);
                    }
                } else if (historyGroupEx.getY() < -180) {
                    Action action = Actions.moveTo(0, -180, 0.5f, Interpolation.swingOut);
                    historyGroupEx.addAction(action);
                }
                // Resets the last drag step so a later tap without dragging does not fling with a
                // stale value.
                medalOY = 0;
            }
        });
        GStage.addToLayer(GLayer.top, historyPwsGroup);
    }
    private void initPwsReward() {
        GGroupEx pwsRewardEx = new GGroupEx();
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        MyImage base = new MyImage(pwsAtlas.findRegion("18"), 424, 50, 4);

        MyImgButton quitButton = new MyImgButton(publicAtlas.findRegion("039"), publicAtlas.findRegion("039"), 750, 10, "quit", 0);


        quitButton.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                GStage.removeActor(GLayer.top, pwsRewardEx);
                pwsRewardEx.remove();
                pwsRewardEx.clear();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return false;
            }
        });


        pwsRewardEx.addActor(mengban);
        pwsRewardEx.addActor(base);
        pwsRewardEx.addActor(quitButton);
        // Three reward columns 195 units apart, starting at x=231. Title regions are "14" to "16"
        // and number regions are "21" to "23".
        for (int i = 0; i < 3; i++) {
            MyImage title = new MyImage(pwsAtlas.findRegion("" + (i + 14)), i * 195 + 136 + 95, 110, 4);
            MyImage base1 = new MyImage(pwsAtlas.findRegion("12"), i * 195 + 136 + 95, 270, 4);
            MyImage base2 = new MyImage(pwsAtlas.findRegion("13"), i * 195 + 136 + 95, 270, 4);
            MyImage num = new MyImage(pwsAtlas.findRegion("" + (i + 21)), i * 195 + 155 + 95, 310, 3);
            pwsRewardEx.addActor(title);
            pwsRewardEx.addActor(base1);
            // Particles are created between the image adds, so the effects draw over base1 and
            // under base2.
            ns.create(base1.getX(), base1.getY(), pwsRewardEx);
            particle_petbj.create(base2.getX(), base2.getY(), pwsRewardEx).setScale(0.6f, 0.6f);
            pwsRewardEx.addActor(base2);
            xing.create(base2.getX(), base2.getY(), pwsRewardEx);
            pwsRewardEx.addActor(num);
        }
        GStage.addToLayer(GLayer.top, pwsRewardEx);
    }

    private void zhuceOrLogin(){
        if(MySwitch.isxiaoMiYuMi && !MyData.gameData.isSubmitPWS()){
            GMain.payInter.showPWSDialog();
        }else{
            isPWS = true;
            addWait();
            // A known session (not -1) goes straight to updating. Otherwise the game stays paused
            // under the wait mask.
            if(sessionID != -1){
                updataPws();
            }else{
                if(MyData.gameData.getUserId() == -1){
                }
                MyLoading.isPause = true;
                setPause(true);
                // Registers (no user id yet) or logs in before the ladder is fetched.
                updataPws();
            }
        }
    }

    /**
     * On a thread of its own: registers or logs in (while sessionID is -1), then fetches the
     * ladder from the server at the pws.address setting (default IP). The answer is applied on
     * the game thread; isZhuceOrLogin is 1 while it waits and -1 on an error or time-out.
     */
    private void updataPws() {
        isZhuceOrLogin = 1;
        final String address = System.getProperty("pws.address", IP);
        final String name = MyData.gameData.getPlayerName();
        final int head = MyData.gameData.getPlayerHeadId() + 1;
        final int userId = MyData.gameData.getUserId();
        final int score = MyData.gameData.getMyPwsScore();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    long session = sessionID;
                    int id = userId;
                    if (session == -1) {// 注册或登录
                        String[] login = PwsClient.call(address, DElAY, "LOGIN", userId, name, head);
                        id = Integer.parseInt(login[0]);
                        session = Long.parseLong(login[1]);
                    }
                    // rank, best score, season time left (ms), rows, then name, score, head, id a row
                    final String[] ladder = PwsClient.call(address, DElAY, "LADDER", session, score);
                    final long newSession = session;
                    final int newId = id;
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            sessionID = newSession;
                            MyData.gameData.setUserId(newId);
                            myPwsRanking = Integer.parseInt(ladder[0]);
                            MyData.gameData.setMaxPwsSScore(Integer.parseInt(ladder[1]));
                            pwsTime = Long.parseLong(ladder[2]);
                            peopleNum = Math.min(Integer.parseInt(ladder[3]), MyData.gameData.getPwsPlayActorNow().length);
                            for (int i = 0; i < peopleNum; i++) {
                                for (int j = 0; j < 4; j++) {
                                    // The server keeps no past seasons: the history shows the same rows.
                                    MyData.gameData.getPwsPlayActorNow()[i][j] = ladder[4 + i * 4 + j];
                                    MyData.gameData.getPwsPlayActorHistory()[i][j] = ladder[4 + i * 4 + j];
                                }
                            }
                            // The rows are the server's: no random board is made for them.
                            MyData.gameData.setGoNowPWS(true);
                            MyData.gameData.setGoHistoryPWS(true);
                            GRecord.writeRecord(0, MyData.gameData);
                            // The wait mask opens the ladder (isUpDataPws) when it lets go, with
                            // these rows when they came first, else with the rows saved before.
                            isZhuceOrLogin = 0;
                        }
                    });
                } catch (final Exception e) {
                    System.out.println("pws: " + e);
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            isZhuceOrLogin = -1;
                        }
                    });
                }
            }
        }, "pws").start();
    }

    private void checkAddPower(){
        if(MyData.gameData.isGetPower1() && MyData.gameData.isGetPower2()){

        }else{
            String[] dates = new String[]{"12:00-14:00", "18:00-20:00"};
            for (int i = 0, length = dates.length; i < length; i++) {

                // Skips a window whose energy has already been taken today.
                if((i == 0 && MyData.gameData.isGetPower1()) ||
                        (i == 1 && MyData.gameData.isGetPower2())){
                    continue;
                }
                // Only hours and minutes are parsed, so every Date here falls on the same day and
                // can be compared directly.
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

                //获取当前时间
                String currentDate = sdf.format(new Date());
                //获取起始时间和结束时间
                String[] dateArr = dates[i].split("-");
                try {
                    Date currDate = sdf.parse(currentDate);
                    Date startDate = sdf.parse(dateArr[0]);
                    Date endDate = sdf.parse(dateArr[1]);
                    // after/before are strict, so exactly 12:00 or 14:00 does not count. A window
                    // grants 5 energy only once, because its flag is saved right after.
                    if (currDate.after(startDate) && currDate.before(endDate)) {
                        MyData.gameData.setPower(MyData.gameData.getPower() + 5);
                        MyMainMenu.hint("获得5能量！", buyFont, new Color(1, 1, 1, 1), 60);
                        if(i == 0){
                            MyData.gameData.setGetPower1(true);
                        }
                        if(i == 1){
                            MyData.gameData.setGetPower2(true);
                        }
                        // Saves the record as soon as a grant is made, so the energy and the taken
                        // flag persist together.
                        GRecord.writeRecord(0, MyData.gameData);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //返回键触发退出游戏
    private void addBackListener() {
        GDevice.setDeviceKeyListener(new int[]{}, new GDevice.GDeviceKeyListener(false, false) {

            @Override
            public void runCustomKey(int keyCode) {

            }

            @Override
            public void runMenuKey() {

            }

            @Override
            public void runBackKey() {
                exitGame();
            }
        });
    }

    public static void exitGame(){

        // The back key does nothing while MyLoading.isPause is set, which also stops a second exit
        // dialog from opening.
        if (!MyLoading.isPause) {
            System.out.println(MySwitch.isExitGame + "======MySwitch.isExitGame");
            GameData2.writeDay();
            if(MySwitch.isExitGame){
                GMain.payInter.exit();
                MySwitch.isSDKRanking = false;
            }else{
                // Pauses the game layers and sets the flag before showing the dialog. The "no"
                // button undoes both.
                MyLoading.isPause = true;
                setPause(true);
                final GGroupEx exitGroup = new GGroupEx();
                GShapeSprite mengban = new GShapeSprite();
                mengban.createRectangle(true, 0, 0, 848, 480);
                mengban.setColor(mengBanColor);
                final MyImage base = new MyImage(publicAtlas.findRegion("1"), 424, 240, 4);

                final MyImage base1 = new MyImage(publicAtlas.findRegion("1a"), 374, 205, 4);

                MyImgButton noButton = new MyImgButton(anniuAtlas.findRegion("2"), anniuAtlas.findRegion("2"), 276, 263, "no", 0);
                MyImgButton yesButton = new MyImgButton(anniuAtlas.findRegion("3"), anniuAtlas.findRegion("3"), 472, 263, "yes", 0);

                exitGroup.addActor(mengban);
                exitGroup.addActor(base);
                exitGroup.addActor(base1);
                exitGroup.addActor(noButton);
                exitGroup.addActor(yesButton);
                // Uses the mmost layer, which setPause never pauses, so the dialog stays
                // responsive.
                GStage.addToLayer(GLayer.mmost, exitGroup);

                noButton.addListener(new MyInputListener() {
                    @Override
                    public void touchUp(InputEvent event, float x, float y,
                                        int pointer, int button) {
                        System.out.println("确定退出");
                        setPause(false);
                        MyLoading.isPause = false;
                        GStage.removeActor(GLayer.mmost, exitGroup);
                    }

                    @Override
                    public boolean touchDown(InputEvent event, float x, float y,
                                             int pointer, int button) {

                        // Returning true claims the press so touchUp reaches this listener.
                        return true;
                    }
                });
                yesButton.addListener(new MyInputListener() {
                    @Override
                    public void touchUp(InputEvent event, float x, float y,
                                        int pointer, int button) {
                        GSound.pauseMusic();
                        GMain.payInter.exitYD();
                        if(MySwitch.isHaveBanner){
                            GMain.payInter.updateScore();
                        }
                    }

                    @Override
                    public boolean touchDown(InputEvent event, float x, float y,
                                             int pointer, int button) {
                        return true;
                    }
                });
            }
        }

    }

    /**
     * Pauses the sprite, bottom, button, map, ui, particle and top layers. The most and mmost
     * layers are left running so wait masks and dialogs still animate and take input.
     */
    public static void setPause(boolean isPause) {
        GStage.getLayer(GLayer.sprite).setPause(isPause);
        GStage.getLayer(GLayer.bottom).setPause(isPause);
        GStage.getLayer(GLayer.button).setPause(isPause);
        GStage.getLayer(GLayer.map).setPause(isPause);
        GStage.getLayer(GLayer.ui).setPause(isPause);
        GStage.getLayer(GLayer.particle).setPause(isPause);
        GStage.getLayer(GLayer.top).setPause(isPause);
    }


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

    /**
     * Builds every per-screen particle system. Each one is created from the shared "particle.pack"
     * atlas with two pool sizes, for example 5 and 20 for effects that may be on screen several
     * times at once, and 1 and 1 for one-off effects.
     */
    private void initParticle() {
        // The buy effects get the larger 5/20 pools so that repeated purchases can show
        // overlapping instances.
        particle_buyLuck = new GParticleSystem("UI_buyLuck.p", "particle.pack",5,20);
        // Most UI effects are taken out of the additive group. Only the map and lock effects
        // further down opt in with true.
        particle_buyLuck.setToAdditiveGroup(false);
        particle_buyProp = new GParticleSystem("UI_buyProp.p", "particle.pack",5,20);
        particle_buyProp.setToAdditiveGroup(false);
        particle_begin = new GParticleSystem("UI_begin.p", "particle.pack",1,1);
        particle_begin.setToAdditiveGroup(false);
        particle_petbj = new GParticleSystem("UI_chongwubj.p", "particle.pack",1,1);
        particle_petbj.setToAdditiveGroup(false);
        particle_starFall = new GParticleSystem("UI_xinweiba.p", "particle.pack",1,1);
        // These two effects are created here, but their additive setting is only applied after
        // particle_roleUpLev1 is built. Any code that reads them in between sees the default
        // grouping.
        particle_pebbleLight = new GParticleSystem("UI_shuijing.p", "particle.pack",1,1);
        particle_goldLight = new GParticleSystem("UI_jinbi.p", "particle.pack",1,1);
        // Level-up uses a fixed 5/5 pool, so at most five copies are pooled.
        particle_roleUpLev = new GParticleSystem("UI_shengji.p", "particle.pack",5,5);
        particle_roleUpLev.setToAdditiveGroup(false);
        particle_roleUpLev1 = new GParticleSystem("UI_shengjiy.p", "particle.pack",1,1);

        particle_goldLight.setToAdditiveGroup(false);
        particle_pebbleLight.setToAdditiveGroup(false);
        particle_choice = new GParticleSystem("UI_yixuanze.p", "particle.pack",1,1);

        particle_role1 = new GParticleSystem("UI_juese_B.p", "particle.pack",1,1);
        particle_role2 = new GParticleSystem("UI_juese_Z.p", "particle.pack",1,1);
        particle_role3 = new GParticleSystem("UI_juese_gongzhu.p", "particle.pack",1,1);
        particle_role4 = new GParticleSystem("UI_juese_YH.p", "particle.pack",1,1);
        particle_mount2 = new GParticleSystem("UI_mount_lion.p", "particle.pack",1,1);


        particle_add = new GParticleSystem("UI_jiahao.p", "particle.pack", 5, 20);
        particle_UI_chongwudan = new GParticleSystem("UI_chongwudan.p", "particle.pack", 1, 1);
        particle_shengjiLv = new GParticleSystem("UI_shengjiLV.p", "particle.pack", 1, 1);
        particle_beginanniu = new GParticleSystem("UI_kaishiyx.p", "particle.pack", 1, 1);
        particle_fanhui =  new GParticleSystem("UI_fanhui.p", "particle.pack", 1, 1);

        particle_ui_belial_flash = new GParticleSystem("ui_belial_flash.p", "particle.pack", 1, 1);
        particle_ui_mebius_flash = new GParticleSystem("ui_mebius_flash.p", "particle.pack", 1, 1);
        particle_ui_zero_flash = new GParticleSystem("ui_zero_flash.p", "particle.pack", 1, 1);

        particle_blackHole = new GParticleSystem("blackhole.p", "particle.pack", 1, 1);
        particle_bluepointappear = new GParticleSystem("bluepointappear.p", "particle.pack", 1, 1);
        particle_bossappears = new GParticleSystem("bossappears.p", "particle.pack", 1, 1);
        particle_pointhelo = new GParticleSystem("pointhelo.p", "particle.pack", 1, 1);
        particle_redpointappear = new GParticleSystem("redpointappear.p", "particle.pack", 1, 1);
        particle_ui_main_juqing = new GParticleSystem("ui_main_juqing.p", "particle.pack", 1, 1);
        particle_ui_main_tiaozhan = new GParticleSystem("ui_main_tiaozhan.p", "particle.pack", 1, 1);
        particle_mapsuo1 = new GParticleSystem("mapsuo1.p", "particle.pack", 1, 1);
        particle_mapsuo2 = new GParticleSystem("mapsuo2.p", "particle.pack", 1, 1);
        // The map lock effects are the only ones in this method put into the additive group.
        particle_mapsuo2.setToAdditiveGroup(true);
        particle_mapsuo1.setToAdditiveGroup(true);

        particle_ui_suo1O = new GParticleSystem("ui_suo1O.p", "particle.pack", 1, 1);
        particle_ui_suo2O = new GParticleSystem("ui_suo2O.p", "particle.pack", 1, 1);
        particle_ui_suo1O.setToAdditiveGroup(true);
        particle_ui_suo2O.setToAdditiveGroup(true);

        ui_libao1 = new GParticleSystem("ui_libao1.p", "particle.pack", 3, 3);
        ui_haohualibao = new GParticleSystem("ui_haohualibao.p", "particle.pack", 1, 1);
        ui_haohualibao1 = new GParticleSystem("ui_haohualibao1.p", "particle.pack", 1, 1);

        pk_fengMian = new GParticleSystem("PK_FengMian.p", "particle.pack", 1, 1);
        pk_JinRuPK = new GParticleSystem("PK_JinRuPK.p", "particle.pack", 1, 1);
        pk_PKXinXi = new GParticleSystem("PK_PKXinXi.p", "particle.pack", 1, 1);
        // Some effect files use the ".px" extension instead of ".p". The same exact name,
        // extension included, has to be passed to isLoadp in unLoadParticle, or the unload check
        // will not find the file.
        pk_quanS = new GParticleSystem("PK_quanS.px", "particle.pack", 1, 1);
        pk_SouSuo = new GParticleSystem("PK_SouSuo.px", "particle.pack", 1, 1);
        pk_TuHaoChang = new GParticleSystem("PK_TuHaoChang.p", "particle.pack", 1, 1);
        pk_PPChengGong = new GParticleSystem("PK_PPChengGong.p", "particle.pack", 1, 1);

        // The gift-pack effect file depends on MySwitch.isYDjd. unLoadParticle only releases the
        // ".p" name, so the ".px" variant loaded under this switch is not covered there.
        String string_tyLiBao = "LiBao_GouMai01.p";
        if (MySwitch.isYDjd) {
            string_tyLiBao = "LiBao_GouMai01yd.px";
        }
        liBao_GouMai01 = new GParticleSystem(string_tyLiBao, "particle.pack", 1, 1);
        liBao_sale = new GParticleSystem("LiBao_sale.p", "particle.pack", 1, 1);
        liBao_TiYan = new GParticleSystem("LiBao_TiYan.px", "particle.pack", 1, 1);
        liBao_XianShiZheKou = new GParticleSystem("LiBao_XianShiZheKou.p", "particle.pack", 1, 1);
        liBao_ZheKou1000 = new GParticleSystem("LiBao_ZheKou1000.p", "particle.pack", 1, 1);

        xinzuo1 = new GParticleSystem("XingZuo_xz002.p", "particle.pack", 1, 1);
        xinzuo2 = new GParticleSystem("XingZuo_xz003.p", "particle.pack", 1, 1);
        xinzuo3 = new GParticleSystem("XingZuo_xz004.p", "particle.pack", 1, 1);
        xinzuo4 = new GParticleSystem("XingZuo_xz005.p", "particle.pack", 1, 1);

        yun_daiji = new GParticleSystem("yun_daiji.p", "particle.pack", 1, 1);
        yun_sankai = new GParticleSystem("yun_sankai.p", "particle.pack", 1, 1);


        particle_xunbao = new GParticleSystem("ui_xunbao.p", "particle.pack", 1, 1);
        particle_ui_boxopen = new GParticleSystem("ui_boxopen.p", "particle.pack", 1, 1);
        particle_ui_boxopen1 = new GParticleSystem("ui_boxopen2.p", "particle.pack", 1, 1);
        particle_ui_xunbao1 = new GParticleSystem("ui_xunbao1.p", "particle.pack", 1, 1);
        particle_ui_xunbao10 = new GParticleSystem("ui_xunbao10.p", "particle.pack", 1, 1);
        particle_ui_xunbao2 = new GParticleSystem("ui_xunbao2.p", "particle.pack", 1, 1);


        liBao_DiKuang = new GParticleSystem("LiBao_DiKuang.p", "particle.pack", 1, 1);
        particle_kefu2 = new GParticleSystem("UI_kefu2.p", "particle.pack", 1, 1);
        meiRi_DuiHuaKuang = new GParticleSystem("UI_MeiRi_DuiHuaKuang.p", "particle.pack", 1, 1);
        meiRi_LinQuJiangLi = new GParticleSystem("UI_MeiRi_LinQuJiangLi.p", "particle.pack", 1, 1);
        // The button effect depends on MySwitch.isNotice2. Only "weixinhuodong.p" appears in
        // unLoadParticle, and "luntanhuodong.p" does not.
        String weixinString = "weixinhuodong.p";
        if (MySwitch.isNotice2) {
            weixinString = "luntanhuodong.p";
        }
        weixinanniu = new GParticleSystem(weixinString, "particle.pack", 1, 1);
        ui_renwu_book = new GParticleSystem("UI_JinJie_RenWu_book.p", "particle.pack", 1, 1);
        dianjikaishi = new GParticleSystem("dianjikaishi.p", "particle.pack", 1, 1);

        qmpws3 = new GParticleSystem("QMPWS3.p", "particle.pack", 1, 1);
        ns = new GParticleSystem("ns.p", "particle.pack", 1, 1);
        xing = new GParticleSystem("xing.p", "particle.pack", 1, 1);

        ui_JinJie_JianTou_L = new GParticleSystem("UI_JinJie_JianTou_L.p", "particle.pack", 1, 1);
        ui_JinJie_JianTou_R = new GParticleSystem("UI_JinJie_JianTou_R.p", "particle.pack", 1, 1);
    }

    /**
     * Builds the effects held in static fields, which outlive a single screen instance.
     * unLoadParticle neither unloads their files nor nulls these fields, so they stay valid across
     * screen changes.
     */
    private void initStataicParticle() {
        chengJiu_JieSsuo = new GParticleSystem("ChengJiu_JieSsuo.p", "particle.pack",1,1);
        pk_ShengLi = new GParticleSystem("PK_ShengLi.p", "particle.pack",1,1);
        pk_ShengLi2 = new GParticleSystem("PK_ShengLi2.p", "particle.pack",1,1);
        pk_FaGuang = new GParticleSystem("PK_FaGuang.px", "particle.pack",1,1);
        pk_JieSuanVS = new GParticleSystem("PK_JieSuanVS.p", "particle.pack",1,1);
        particle_ui_xinshou1 = new GParticleSystem("ui_xinshou1.p", "particle.pack",1,1);
        // This tutorial effect opts into the additive group, unlike most menu effects.
        particle_ui_xinshou1.setToAdditiveGroup(true);
        particle_ui_lijigoumai = new GParticleSystem("UI_lijigoumai.p", "particle.pack",1,1);
        particle_kefu = new GParticleSystem("UI_kefu.p", "particle.pack", 1, 1);
    }

    /** 判断资源是否在加载， 如果加载，则卸载 */
    private void isLoadp(String name) {
        // Unloads only when the manager reports the path as loaded, so names that were never
        // loaded on this run are skipped without error. The check resolves the path through
        // GRes.getParticlePath, while the unload call receives the bare file name.
        if(GAssetsManager.isLoaded(GRes.getParticlePath(name))) {
            GAssetsManager.unloadParticleEffect(name);
        }
    }

    /**
     * Releases the menu's particle files and clears the matching instance fields. Some names in
     * the list are never created by initParticle. Those pass through isLoadp and are only unloaded
     * if something else loaded them.
     */
    private void unLoadParticle() {
        // Each name must match the file name used in initParticle exactly. A mismatch leaves that
        // effect's file loaded.
        isLoadp("UI_buyLuck.p");
        isLoadp("UI_buyProp.p");
        isLoadp("UI_begin.p");
        isLoadp("UI_chongwubj.p");
        isLoadp("UI_xinweiba.p");
        isLoadp("UI_shuijing.p");
        isLoadp("UI_shandian.p");
        isLoadp("UI_jinbi.p");
        isLoadp("UI_shengji.p");
        isLoadp("UI_shengjiy.p");
        isLoadp("UI_yixuanze.p");


        isLoadp("UI_jusebj.p");

        isLoadp("UI_juese_B.p");
        isLoadp("UI_juese_Z.p");
        isLoadp("UI_juese_gongzhu.p");
        isLoadp("UI_juese_YH.p");


        isLoadp("UI_mount_ball.p");
        isLoadp("UI_mount_lion.p");
        isLoadp("UI_mount_leopard.p");
        isLoadp("UI_xuanjuese.p");

        isLoadp("UI_jiahao.p");

        isLoadp("UI_shengjiannui.p");

        isLoadp("UI_goumai.p");
        isLoadp("UI_chongwudan.p");
        isLoadp("UI_shengjiLV.p");
        isLoadp("UI_kaishiyx.p");
        isLoadp("UI_fanhui.p");

        isLoadp("ui_belial_flash.p");
        isLoadp("ui_mebius_flash.p");
        isLoadp("ui_zero_flash.p");

        isLoadp("blackhole.p");
        isLoadp("bluepointappear.p");
        isLoadp("bossappears.p");
        isLoadp("pointhelo.p");
        isLoadp("redpointappear.p");

        isLoadp("ui_main_juqing.p");
        isLoadp("ui_main_tiaozhan.p");

        isLoadp("mapsuo1.p");
        isLoadp("mapsuo2.p");

        isLoadp("ui_suo1O.p");
        isLoadp("ui_suo2O.p");

        isLoadp("ui_libao1.p");
        isLoadp("ui_haohualibao.p");
        isLoadp("ui_haohualibao1.p");


        isLoadp("PK_FengMian.p");
        isLoadp("PK_JinRuPK.p");
        isLoadp("PK_PKXinXi.p");
        isLoadp("PK_quanS.px");
        isLoadp("PK_SouSuo.px");
        isLoadp("PK_TuHaoChang.p");
        isLoadp("PK_PPChengGong.p");

        isLoadp("LiBao_GouMai01.p");
        isLoadp("LiBao_sale.p");
        isLoadp("LiBao_ShangCheng.p");
        isLoadp("LiBao_TiYan.px");
        isLoadp("LiBao_XianShiZheKou.p");
        isLoadp("LiBao_ZheKou1000.p");

        isLoadp("XingZuo_xz002.p");
        isLoadp("XingZuo_xz003.p");
        isLoadp("XingZuo_xz004.p");
        isLoadp("XingZuo_xz005.p");

        isLoadp("yun_daiji.p");
        isLoadp("yun_sankai.p");

        isLoadp("ui_xunbao.p");
        isLoadp("ui_boxopen.p");
        isLoadp("ui_boxopen2.p");
        isLoadp("ui_xunbao1.p");
        isLoadp("ui_xunbao10.p");
        isLoadp("ui_xunbao2.p");
        isLoadp("LiBao_DiKuang.p");
        isLoadp("UI_kefu2.p");
        isLoadp("UI_MeiRi_DuiHuaKuang.p");

        isLoadp("UI_MeiRi_LinQuJiangLi.p");
        isLoadp("weixinhuodong.p");
        isLoadp("ui_anniu_goumai.p");
        isLoadp("ui_anniu_jinjie.p");
        isLoadp("ui_anniu_shengji.p");
        isLoadp("ui_juese_chuji.p");
        isLoadp("ui_anniu_jinjie2.p");
        isLoadp("UI_JinJie_DengJiDCBA.p");
        isLoadp("UI_JinJie_JianTou_L.p");
        isLoadp("UI_JinJie_JianTou_R.p");
        isLoadp("UI_JinJie_RenWu_book.p");

        isLoadp("UI_renwushuaxin.px");
        isLoadp("ui_anniu_lingqu.p");
        isLoadp("UI_shouchonghd_bg.px");
        isLoadp("UI_shouchonghd_choujiang.px");

        // Fields are nulled after their files are unloaded, so any later use before initParticle
        // runs again will throw a NullPointerException. The static fields particle_roleUpLev,
        // particle_roleUpLev1, particle_role1 to particle_role4 and particle_shengjiLv are among
        // those built in initParticle. Of these, only particle_roleUpLev, particle_roleUpLev1, the
        // four particle_role fields and particle_shengjiLv are cleared or kept according to this
        // list. Static users elsewhere should expect a null after this call.
        particle_buyLuck = null;
        particle_buyProp = null;
        particle_begin = null;
        particle_petbj = null;
        particle_starFall = null;
        particle_pebbleLight = null;
        particle_goldLight = null;
        particle_roleUpLev = null;
        particle_roleUpLev1 = null;
        particle_choice = null;
        particle_role1 = null;
        particle_role2 = null;
        particle_role3 = null;
        particle_role4 = null;
        particle_mount2 = null;
        particle_add = null;
        particle_UI_chongwudan = null;
        particle_shengjiLv = null;
        particle_beginanniu = null;
        particle_fanhui = null;
        particle_ui_belial_flash = null;
        particle_ui_mebius_flash = null;
        particle_ui_zero_flash = null;
        particle_blackHole = null;
        particle_bluepointappear = null;
        particle_bossappears = null;
        particle_pointhelo = null;
        particle_redpointappear = null;
        particle_ui_main_juqing = null;

        // qmpws3, ns, xing, dianjikaishi, ui_renwu_book and the two arrow effects are not cleared
        // here. Their files are unloaded for "UI_JinJie_RenWu_book.p" and the arrow files, but the
        // field references stay set.
        particle_ui_main_tiaozhan = null;
        particle_mapsuo1 = null;
        particle_mapsuo2 = null;
        particle_ui_suo1O = null;
        particle_ui_suo2O = null;
        ui_libao1 = null;
        ui_haohualibao = null;
        ui_haohualibao1 = null;
        pk_fengMian = null;
        pk_JinRuPK = null;
        pk_PKXinXi = null;
        pk_quanS = null;
        pk_SouSuo = null;
        pk_TuHaoChang = null;
        pk_PPChengGong = null;
        liBao_GouMai01 = null;
        liBao_sale = null;
        liBao_TiYan = null;
        liBao_XianShiZheKou = null;
        liBao_ZheKou1000 = null;
        xinzuo1 = null;
        xinzuo2 = null;
        xinzuo3 = null;
        xinzuo4 = null;
        yun_daiji = null;
        yun_sankai = null;
        particle_xunbao = null;
        particle_ui_boxopen = null;
        particle_ui_boxopen1 = null;
        particle_ui_xunbao1 = null;
        particle_ui_xunbao10 = null;
        particle_ui_xunbao2 = null;
        liBao_DiKuang = null;
        particle_kefu2 = null;
        meiRi_DuiHuaKuang = null;
        meiRi_LinQuJiangLi = null;
        weixinanniu = null;
    }
	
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

	private void addStepAction(final MyImage step, final String stepImg, boolean isBossRank) {
		// The footprint starts fully transparent. Boss ranks first show the image named with a
		// trailing "1" and switch to stepImg after 3 seconds.
		step.setColor(1, 1, 1, 0);
		// 叠加在脚印上的闪光副本，闪完后移除
		final MyImage step1 = new MyImage(step.getTextureRegion(), step.getX(), step.getY(), 0, true);
		bigMapStep.addActor(step1);
		step1.setColor(1, 1, 1, 0);
		Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				bigMapStep.removeActor(step1);
				return true;
			}
		});
		Action change = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				step.setTextureRegion(bigMapTexture.findRegion(stepImg));
				return true;
			}
		});
		if (isBossRank) {
			step.setTextureRegion(bigMapTexture.findRegion(stepImg + "1"));
			// The boss-rank fade starts after 3.0 seconds, and the flash starts at 3.5, so the
			// flash begins while the footprint is still fading in.
			step.addAction(Actions.sequence(Actions.delay(3.0f), change, Actions.alpha(1.0f, 4.7f)));
			step1.addAction(Actions.sequence(Actions.delay(3.5f), Actions.alpha(1.0f, 0.4f), Actions.delay(0.2f), Actions.alpha(0.0f, 0.3f), remove));
		} else {
			step.addAction(Actions.alpha(1.0f, 0.7f));
			step1.addAction(Actions.sequence(Actions.delay(0.5f), Actions.alpha(1.0f, 0.4f), Actions.delay(0.2f), Actions.alpha(0.0f, 0.3f), remove));
		}
	}

	private void addBossRankAction(final MyImage boss, String buttonImg, final int rankId) {
		// 新地图开启时的云散开
		if (rankId == 11) {
			yunsankai = yun_sankai.create(1500, 240, bigMap);
		} else if (rankId == 21) {
			yunsankai = yun_sankai.create(2630, 240, bigMap);
		} else if (rankId == 31) {
			yunsankai = yun_sankai.create(3740, 240, bigMap);
		} else if (rankId == 41) {
			yunsankai = yun_sankai.create(4750, 240, bigMap);
		} else if (rankId == 51) {
			yunsankai = yun_sankai.create(5770, 240, bigMap);
		}
		int boss_X;
		int boss_Y;
		int hole_X;
		int hole_Y;
		// Rank 1 has fixed spots: the boss sits at place 19 and the hole at place 1, outside the
		// (rankId + 9) * 2 formula.
		if (rankId == 1) {
			boss_X = MyData.bigMapPlace.get(19).getX();
			boss_Y = MyData.bigMapPlace.get(19).getY();
			hole_X = MyData.bigMapPlace.get(1).getX();
			hole_Y = MyData.bigMapPlace.get(1).getY();
		} else {
			// Only ranks other than 1 use the formula; the boss spot index is capped at 119 so
			// high ranks stay inside bigMapPlace. Example: rankId 21 gives min(60, 119) = 60, and
			// rankId 55 gives min(128, 119) = 119. The hole spot is (rankId - 1) * 2, so rankId 21
			// reads index 40.
			boss_X = MyData.bigMapPlace.get(Math.min((rankId + 9) * 2, 119)).getX();
			boss_Y = MyData.bigMapPlace.get(Math.min((rankId + 9) * 2, 119)).getY();
			hole_X = MyData.bigMapPlace.get((rankId - 1) * 2).getX();
			hole_Y = MyData.bigMapPlace.get((rankId - 1) * 2).getY();
		}
		// The girl moves by the negative of this offset, from the hole towards the boss. The same
		// x offset scrolls the big map, so both cover the same horizontal distance in 1.5 seconds.
		final int moveOffx = hole_X - boss_X;
		int moveOffy = hole_Y - boss_Y;
		particle_blackHole.create(hole_X + 35, hole_Y + 26, bigMapParticle);
		// 动画期间屏蔽点击
		final Actor mengban = new Actor();
		// This invisible actor covers the full 848 x 480 stage on the top layer, so touches are
		// caught until remove takes it off.
		mengban.setBounds(0, 0, 848, 480);
		GStage.addToLayer(GLayer.top, mengban);
		System.err.println("mapObject.findRegion(078)~~~");
		final MyImage girlImage = new MyImage(mapObject.findRegion("078"), hole_X + 35, hole_Y + 26, 4, true);
		Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				particle_bluepointappear.clear();
				GStage.removeActor(GLayer.top, mengban);
				bigMap.removeActor(girlImage);
				return true;
			}
		});
		Action scaleAction1 = Actions.scaleTo(1, 1, 0.5f);
		Action delay = Actions.delay(1.0f);
		Action scaleAction2 = Actions.scaleTo(0, 0, 0.5f);
		boss.setScale(0);
		Action delayAction = Actions.delay(1.0f);
		Action scaleBossAction1 = Actions.scaleTo(0.9f, 0.9f, 0.5f);
		Action scaleBossAction2 = Actions.scaleTo(0.76f, 0.76f, 0.1f);
		final int bossX = boss_X;
		final int bossY = boss_Y;
		Action boosAppear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				particle_bossappears.create(bossX + 35, bossY - 20, bigMapParticle);
				return true;
			}
		});
		// The boss starts at scale 0 and waits 1 second. It grows to 0.9, fires the boss particle
		// 20 below its spot, then settles at 0.76.
		boss.addAction(Actions.sequence(delayAction, scaleBossAction1, boosAppear, scaleBossAction2));
		girlImage.setScale(0.2f);
		girlImage.setOrigin(girlImage.getWidth() / 2, girlImage.getHeight() / 2);
		bigMap.addActor(girlImage);
		// The girl grows for 0.5 seconds, holds for 1.0, shrinks for 0.5 and waits 0.3, so remove
		// runs about 2.3 seconds in. That clears the blue point particles, lifts the click block
		// and drops the girl image.
		girlImage.addAction(Actions.sequence(scaleAction1, delay, scaleAction2, Actions.delay(0.3f), remove));
		Action moveGirlAction = Actions.moveBy(-moveOffx, -moveOffy, 1.5f);
		girlImage.addAction(Actions.sequence(Actions.delay(0.5f), moveGirlAction));
		Action bigMapMove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				if (rankId == 1) {
					bigMapAddMoveAction(moveOffx, 1.5f, true);
				} else {
					bigMapAddMoveAction(moveOffx, 1.5f, false);
				}
				return true;
			}
		});
		// The map scroll starts after 0.5 seconds, the same delay as the girl's move, so the two
		// stay in step. Rank 1 passes true to bigMapAddMoveAction and every other rank passes
		// false.
		girlImage.addAction(Actions.sequence(Actions.delay(0.5f), bigMapMove));
	}

	private void addNormalRankAction(final MyImage button, final String buttonImg, boolean isBossRankOpen, final boolean isBossRankButton) {
		// 动画期间屏蔽点击
		final Actor mengban = new Actor();
		mengban.setBounds(0, 0, 848, 480);
		GStage.addToLayer(GLayer.top, mengban);
		// The button shows the "m007" image until change swaps in buttonImg.
		button.setTextureRegion(buyItemAtlas.findRegion("m007"));
		Action change = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				button.setTextureRegion(buyItemAtlas.findRegion(buttonImg));
				// Any earlier halo is freed first, so only one pointhelo is ever live at a time.
				if (pointhelo != null) {
					pointhelo.free();
					pointhelo = null;
				}
				pointhelo = particle_pointhelo.create(button.getX() + button.getWidth() / 2, button.getY() + button.getHeight() / 2 - 10, bigMapParticle);
				return true;
			}
		});
		Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				particle_bluepointappear.clear();
				GStage.removeActor(GLayer.top, mengban);
				// 按新开启的关卡弹出对应的提示
				int i = 0;
				// The loop body runs at most twice, since both paths end in continue or break. It
				// only skips once when rank 1 is still closed while rank 0 is open. On the next
				// pass the same test holds again, so the loop walks the whole array and no hint is
				// shown.
				while (i < MyData.gameData.getRankOpen().length) {
					if (MyData.gameData.getRankOpen()[1] == 0 && MyData.gameData.getRankOpen()[0] == 1) {
						i++;
						continue;
					}
					// A hint is chosen only when no open/closed boundary sits between ranks 1 and
					// 4, or between 5 and 7. Then the first rank pair found, from 11/12 up to
					// 39/40, picks title 8 to 14.
					if ((MyData.gameData.getRankOpen()[2] != 0 || MyData.gameData.getRankOpen()[1] != 1)
							&& (MyData.gameData.getRankOpen()[3] != 0 || MyData.gameData.getRankOpen()[2] != 1)
							&& (MyData.gameData.getRankOpen()[4] != 0 || MyData.gameData.getRankOpen()[3] != 1)) {
						if (MyData.gameData.getRankOpen()[5] == 0 && MyData.gameData.getRankOpen()[4] == 1) {
							title(5);
						} else if ((MyData.gameData.getRankOpen()[6] != 0 || MyData.gameData.getRankOpen()[5] != 1)
								&& (MyData.gameData.getRankOpen()[7] != 0 || MyData.gameData.getRankOpen()[6] != 1)) {
							if (MyData.gameData.getRankOpen()[12] == 0 && MyData.gameData.getRankOpen()[11] == 1) {
								title(8);
							} else if (MyData.gameData.getRankOpen()[15] == 0 && MyData.gameData.getRankOpen()[14] == 1) {
								title(9);
							} else if (MyData.gameData.getRankOpen()[20] == 0 && MyData.gameData.getRankOpen()[19] == 1) {
								title(10);
							} else if (MyData.gameData.getRankOpen()[25] == 0 && MyData.gameData.getRankOpen()[24] == 1) {
								title(11);
							} else if (MyData.gameData.getRankOpen()[30] == 0 && MyData.gameData.getRankOpen()[29] == 1) {
								title(12);
							} else if (MyData.gameData.getRankOpen()[35] == 0 && MyData.gameData.getRankOpen()[34] == 1) {
								title(13);
							} else if (MyData.gameData.getRankOpen()[40] == 0 && MyData.gameData.getRankOpen()[39] == 1) {
								title(14);
							}
						}
					}
					break;
				}
				return true;
			}
		});
		Action changeButton = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				if (!isBossRankButton) {
					particle_bluepointappear.create(button.getX() + button.getWidth() / 2, button.getY() + button.getHeight() / 2, bigMapParticle);
				} else {
					particle_redpointappear.create(button.getX() + button.getWidth() / 2, button.getY() + button.getHeight() / 2, bigMapParticle);
				}
				return true;
			}
		});
		Action delay = Actions.delay(1.2f);
		Action delayAction = Actions.delay(1.0f);
		// The three sequences share the same action objects, but only one of them is ever added.
		// Boss-rank openings wait 3.5 seconds so the boss animation can play first. The boss
		// button itself skips the 1.2-second gap before its texture changes.
		Action action = Actions.sequence(changeButton, delay, change, delayAction, remove);
		Action action1 = Actions.sequence(Actions.delay(3.5f), changeButton, delay, change, delayAction, remove);
		Action action2 = Actions.sequence(Actions.delay(1.0f), changeButton, change, delayAction, remove);
		if (isBossRankOpen) {
			button.addAction(action1);
		} else if (isBossRankButton) {
			button.addAction(action2);
		} else {
			button.addAction(action);
		}
	}

	/**
	 * 领取幸运礼包教学
	 */
	private void addTeachTYLB() {
		System.err.println("领取幸运礼包教学");
		isTitle = true;
		final String str_buttonName = "048";
		final InputListener inputListener = new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (GMain.payInter.isAD()) {
					GMain.payInter.showAd(-1, null);
				}

				GStage.removeActor(GLayer.top, teach);
				teach.remove();
				teach.clear();
				initXSLiBao();
				String yes_name = "045";

				InputListener inputListener = new InputListener() {

					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						GSound.playSound("u_buttom.ogg");
						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						MyMainMenu.this.isTitle = false;
						// The newcomer pack gives 15 diamonds, 1000 gold and 3 shields. It is
						// marked as taken and saved to record 0 before the UI is rebuilt, so it
						// cannot be claimed twice.
						MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 15);
						MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
						MyData.gameData.setShield(MyData.gameData.getShield() + 3);
						MyData.gameData.setGetXSlibao(true);
						hint("获得：15钻,1000金币,护盾x3", buyFont, new Color(1, 1, 1, 1), 60);
						GRecord.writeRecord(0, MyData.gameData);
						// The whole top layer is cleared, taking the overlay with it. The menu bar
						// is removed before being rebuilt so the new values show and no second bar
						// is stacked.
						GStage.clearLayer(GLayer.top);
						GStage.removeActor(GLayer.ui, menuBar);
						me.initMenuBar();

						GStage.removeActor(GLayer.top, teach);
						teach.remove();
						teach.clear();
						addTeachRankBegin(1);
					}
				};

				GShapeSprite mengban = new GShapeSprite();
				mengban.createRectangle(true, 0, 0, 848, 480);
				mengban.setColor(new Color(0, 0, 0, 0.5f));
				teach = new Group();
				MyImgButton yesButton = new MyImgButton(anniuAtlas.findRegion(yes_name), anniuAtlas.findRegion(yes_name), 324, 341, "button", 0);
				MyImage shou = new MyImage(publicAtlas.findRegion("shou"), 324 + yesButton.getWidth() / 2, 326, 5);
				Action moveByAction1 = Actions.moveBy(0, 10, 0.5f);
				Action moveByAction2 = Actions.moveBy(0, -10, 0.1f);
				// A repeat count of -1 loops forever. The hand rises 10 over 0.5 seconds and drops
				// back in 0.1, so its position never drifts.
				shou.addAction(Actions.repeat(-1, Actions.sequence(moveByAction1, moveByAction2)));
				teach.addActor(mengban);
				teach.addActor(yesButton);
				teach.addActor(shou);
				GStage.addToLayer(GLayer.top, teach);

				yesButton.addListener(inputListener);

			}
		};
		// Taking the pack leads into the rank-1 entry lesson.
		teach(buyItemAtlas, str_buttonName, 20, 200, inputListener);
	}

	/**
	 * 进入关卡开始
	 * 
	 * @param id
	 */
	private void addTeachRankBegin(final int id) {
		System.err.println("id-----------" + id);
		isTitle = true;
		InputListener inputListener = new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				rankId = id;
				rightAddition(id);
				changeBeginBottom();

				GStage.removeActor(GLayer.top, teach);
				teach.remove();
				teach.clear();
				System.err.println("001");
				// 进入游戏中的提示
				InputListener inputListener = new InputListener() {

					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						GSound.playSound("u_buttom.ogg");
						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						System.err.println("002");
						// This slides the right-hand hint off screen over 0.3 seconds. The
						// follow-up lesson is built only after the slide ends.
						final Action move = Actions.moveTo(-104, -480, 0.3f, Interpolation.pow5In);
						final Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								GStage.removeActor(GLayer.top, teach);
								teach.remove();
								teach.clear();
								// 教学结束的时候刷新左侧
								leftAddition();
								initItem();
								changeBeginBottom();
								// keyId is set to 7 before the start-game lesson shows.
								keyId = 7;

								actor.clear();
								actor.remove();

								InputListener inputListener = new InputListener() {

									@Override
									public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
										GSound.playSound("u_buttom.ogg");
										return true;
									}

									@Override
									public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
										System.err.println("教学点击开始游戏");
										addTeachstart();
									}
								};
								teach(buyItemAtlas, "017", 602, 413, inputListener);
								return true;
							}
						});
						rightHint.addAction(Actions.sequence(move, remove));
					}
				};
				teach(taskAtlas, "011", 383, 384, inputListener);
			}
		};
		float x = 0;
		float y = 0;
		// Only ids 1 to 4 have a pointer position; any other id puts the pointer at (0, 0).
		switch (id) {
			case 1:
				x = 24;
				y = 98;
				break;
			case 2:
				x = 185;
				y = 85;
				break;
			case 3:
				x = 187;
				y = 182;
				break;
			case 4:
				x = 131;
				y = 271;
				break;
		}
		teach(buyItemAtlas, "010" + "000", x, y, inputListener);
	}

	private void addTeachstart() {
		isTitle = false;
		GStage.removeActor(GLayer.top, teach);
		teach.remove();
		teach.clear();
		// This flags the level as started from the tutorial and then starts it straight away.
		isTeachBegin = true;
		beginAction(true);
	}

	/**
	 * 起飞按钮教学提示
	 */

	private void addTeachRoleUp() {
		isTitle = true;
		final InputListener inputListener = new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				final Action action1 = Actions.delay(0.3f);
				changeBeginBottom();
				final Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						MyMainMenu.this.isTitle = false;
						GStage.clearLayer(GLayer.map);
						GStage.clearLayer(GLayer.sprite);
						MyData.gameData.setRoleLev_0(1);
						MyData.gameData.setRoleSelectId(0);
						MyMainMenu.this.initRoleChoice(false);
						// touchTimes is set to 4 before touchUpRole runs. The first role is raised
						// to level 1 and selected, and the map and sprite layers are cleared
						// before the role choice is rebuilt.
						touchTimes = 4;
						MyMainMenu.this.touchUpRole();
						return true;
					}
				});
				final Action action = Actions.sequence(action1, action2);

				// These steps run 0.3 seconds later on the menu bar, because the lesson overlay is
				// removed straight away.
				menuBar.addAction(action);
				GStage.removeActor(GLayer.top, teach);
			}
		};
		teach(buyItemAtlas, "021", 368, 424, inputListener);
	}

    private void touchUpRole(){
        InputListener inputListener= new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                MyData.gameData.setGold(
                        MyData.gameData.getGold() + (5 - touchTimes) * 100);
                MyRoleChooseGroup.me.roleUpLev(0, false);
                GStage.removeActor(GLayer.top, teach);
                // A full-screen 848x480 actor on the top layer takes all touches during the 1.4
                // second delay, so the guide cannot be tapped again before the next step is built.
                final Actor as = new Actor();
                as.setBounds(0, 0, 848, 480);
                GStage.addToLayer(GLayer.top, as);
                Action action9 = delay(1.4f);
                Action action10 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.top, as);
                        // touchTimes is decremented only after the delay, so the gold paid for
                        // this tap was based on the value before the decrement.
                        touchTimes--;
                        if (touchTimes > 0) {
                            // The old teach group is detached and emptied before touchUpRole
                            // builds a new guide step for the next upgrade.
                            teach.remove();
                            teach.clear();
                            touchUpRole();
                        } else {
                            // When touchTimes reaches zero, the role-upgrade guide is saved as
                            // done before the main-quest guide starts, so a restart does not
                            // replay it.
                            MyData.gameData.setRoleUp(true);
                            GRecord.writeRecord(0, MyData.gameData);
                            InputListener inputListener = new InputListener() {
                                @Override
                                public boolean touchDown(InputEvent event, float x, float y,
                                                         int pointer, int button) {
                                    return true;
                                }

                                @Override
                                public void touchUp(InputEvent event, float x,
                                                    float y, int pointer, int button) {
                                    GStage.removeActor(GLayer.top, teach);
                                    addTeachMainQuest();
                                    backListener();
                                }
                            };
                            GShapeSprite mengban = new GShapeSprite();
                            mengban.createRectangle(true, 0, 0, 848, 480);
                            mengban.setColor(new Color(0, 0, 0, 0.5f));
                            teach = new Group();
                            // This button uses the same region, position and size as the back
                            // button in teachBack, so the guide points at the real menu button.
                            MyImgButton mainQuset = new MyImgButton(menuBarAtlas.findRegion("010"), menuBarAtlas.findRegion("010"), 753, 2, "button", 0);
                            MyImage shou = new MyImage(publicAtlas.findRegion("shou"), 753 + mainQuset.getWidth() / 2, 113, 5);
                            shou.setOrigin(shou.getWidth() / 2, shou.getHeight() / 2);
                            // The hand image is turned upside down around its centre so it points
                            // down at the button; the repeat below makes it bob 10 pixels and
                            // return, without end.
                            shou.addAction(Actions.rotateBy(180));
                            Action action1 = Actions.moveBy(0, 10, 0.5f);
                            Action action2 = Actions.moveBy(0, -10, 0.1f);
                            shou.addAction(repeat(-1, sequence(action1, action2)));
                            teach.addActor(mengban);
                            teach.addActor(mainQuset);
                            teach.addActor(shou);
                            GStage.addToLayer(GLayer.top, teach);
                            mainQuset.addListener(inputListener);
                        }
                        return true;
                    }
                });
                // The delayed step runs as an action on menuBar, so menuBar must be on the stage
                // and acting; if it is removed first, the guide stops here and the blocker actor
                // stays on screen.
                menuBar.addAction(sequence(action9, action10));
            }
        };
        // teach(...) draws the guide image and attaches the listener; the upgrade happens in
        // touchUp, so the touch must be released on the target.
        teach(roleChoiceAtlas, "111", 651, 311, inputListener);
    }

    /**
     * Shows the dimmed guide that points at the main-quest book. The main-quest flag is set only
     * when the opened group goes back to the menu.
     */
    private void addTeachMainQuest(){
        InputListener inputListener = new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GStage.removeActor(GLayer.top, teach);
                MyMainQuestGroup group = new MyMainQuestGroup(){
                    // The flag is written in backToMenu and not on open, so a player who leaves
                    // before returning will see this guide again.
                    @Override
                    public void backToMenu() {
                        super.backToMenu();
                        MyData.gameData.setMainQuestTeach(true);
                        GRecord.writeRecord(0, MyData.gameData);
                    }
                };
                // The group starts 400 pixels below its final place and slides up over 0.3
                // seconds.
                group.setPosition(0, -400);
                group.addAction(moveBy(0, 400, 0.3f, pow3Out));
                GStage.addToLayer(GLayer.top, group);
            }
        };
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(new Color(0, 0, 0, 0.5f));
        teach = new Group();
        MyPoolSprite mainQuset = MyPoolSprite.getInstance("book", "g_0", 669, 30, null, 4);
        Actor mainQusetActor = new Actor();
        // The sprite from the pool is drawn only; this bare actor, named "mainQuset", gives the
        // touch area of 115x49 that receives the tap.
        mainQusetActor.setBounds(620, 2, 115, 49);
        mainQusetActor.setName("mainQuset");
        MyImage shou = new MyImage(publicAtlas.findRegion("shou"), 675, 115, 5);
        shou.setOrigin(shou.getWidth() / 2, shou.getHeight() / 2);
        shou.addAction(Actions.rotateBy(180));
        Action action1 = Actions.moveBy(0, 10, 0.5f);
        Action action2 = Actions.moveBy(0, -10, 0.1f);
        shou.addAction(repeat(-1, sequence(action1, action2)));
        teach.addActor(mengban);
        teach.addActor(mainQuset);
        teach.addActor(mainQusetActor);
        teach.addActor(shou);
        GStage.addToLayer(GLayer.top, teach);
        mainQusetActor.addListener(inputListener);
    }

    /**
     * Guide for unlocking pets: tap the lock, then the egg, then go back. isTitle stays true until
     * the egg animation has finished.
     */
    private void addTeachPet(){
        isTitle = true;
        GEffectGroup effectGroup = new GEffectGroup();
        GStage.addToLayer(GLayer.most, effectGroup);
        suo = particle_ui_suo2O.create(531, 451, effectGroup);
        GSound.playSound("opensystem.ogg");
        InputListener suoListener = new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                // The lock particle is freed when tapped, so this listener must not run twice; a
                // second tap would free suo again.
                suo.free();
                Action action7 = delay(0.3f);
                // changeBeginBottom runs at once, while clearing the layers and building the pet
                // screen waits 0.3 seconds through act7's action.
                MyMainMenu.this.changeBeginBottom();
                Action action8 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.clearLayer(GLayer.map);
                        GStage.clearLayer(GLayer.sprite);
                        initPetChoice(true);
                        InputListener inputListener = new InputListener(){
                            @Override
                            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                return true;
                            }
                            @Override
                            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                Action action1 = rotateTo(-10, 0.1f);
                                Action action2 = rotateTo(10, 0.1f);
                                Action action3 = rotateTo(-10, 0.1f);
                                Action action4 = rotateTo(10, 0.1f);
                                Action action5 = rotateTo(-10, 0.1f);
                                Action action6 = rotateTo(10, 0.1f);
                                Action action7 = rotateTo(0, 0.1f);
                                Action action8 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                    @Override
                                    public boolean run(float delta, Actor a) {
                                        GSound.playSound("gongxinin.ogg");
                                        // The pet count and the list of owned pets are both
                                        // updated, so they stay the same size. Id 18 is given,
                                        // selected and carried all in one step and saved once.
                                        MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize() + 1);
                                        MyData.gameData.getPetHave().add(18);
                                        MyData.gameData.setPetHave(MyData.gameData.getPetHave());
                                        initBuypetSuccess(18);
                                        MyMainMenu.saveMedalData(25,0);
                                        MyData.gameData.setPetSelectId(18);
                                        MyData.gameData.setTakePet(true);
                                        MyData.gameData.setPetTeach(true);
                                        GRecord.writeRecord(0,MyData.gameData);
                                        return true;
                                    }
                                });
                                // action8, which gives the pet, runs in the middle of the shake,
                                // after five swings, so the reward sound plays while the egg is
                                // still moving.
                                SequenceAction sequenceAction = sequence(action1,action2,action3,action4,action5,action8,action6,action7);
                                // The pivot is moved 40 pixels above the egg's centre before the
                                // rotation starts, which changes how the shake looks.
                                egg.setOrigin(egg.getWidth()/2,egg.getHeight()/2 + 40);
                                egg.addAction(sequenceAction);

                                GStage.removeActor(GLayer.top, teach);
                                final Actor as = new Actor();
                                as.setBounds(0, 0, 848, 480);
                                // A full-screen blocker on the "most" layer takes all input for
                                // the 3 seconds before the back guide is shown.
                                GStage.addToLayer(GLayer.most, as);
                                Action have = delay(3f);
                                Action have1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                    @Override
                                    public boolean run(float delta, Actor actor) {
                                        // isTitle is cleared only after the egg sequence and the
                                        // delay have ended.
                                        isTitle = false;
                                        GStage.removeActor(GLayer.most, as);
                                        addTeachPetBack();
                                        return true;
                                    }
                                });
                                effectGroup.addAction(sequence(have, have1));
                            }
                        };
                        teach(petChoiceAtlas, "027", 544, 385, inputListener);
                        return true;
                    }
                });
                Action dust = sequence(action7, action8);
                act7.addAction(dust);
                GStage.removeActor(GLayer.top, teach);
            }
        };
        teach(buyItemAtlas, "022", 474, 424, suoListener);
    }

    private void addTeachPetBack(){
        // Both remove calls are needed: the group may already have been detached from the layer,
        // and clear drops its children so nothing from the old guide stays behind.
        GStage.removeActor(GLayer.top, teach);
        teach.remove();
        teach.clear();
        InputListener inputListener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                // Only the first touch pointer moves forward, so a second finger cannot start this
                // step twice.
                if (event.getPointer() == 0) {
                    GSound.playSound("u_selectok.ogg");
                    GStage.clearLayer(GLayer.map);
                    initPetChoice(false);
                    // The info panel slides off the bottom of the 480 pixel screen before it is
                    // removed and the back button guide starts.
                    Action action13 = moveTo(0, -480, 0.3f, pow5Out);
                    Action action14 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            GStage.removeActor(GLayer.particle, petChoiceInfo);
                            GStage.removeActor(GLayer.top, teach);
                            teach.remove();
                            teach.clear();
                            teachBack();
                            return true;
                        }
                    });
                    petChoiceInfo.addAction(sequence(action13, action14));

                }
            }
        };
        teach(buyItemAtlas, "p020", 510, 368, inputListener);
    }

    private void teachBack(){
        InputListener inputListener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                MyMainMenu.this.backListener();
                // The house guide follows only if the pet guide is done, the house guide is not,
                // and isNosdk is false.
                if (MyData.gameData.isPetTeach() && !MyData.gameData.isHouseTeach() && !GMain.isNosdk) {
                    addTeachHouse();
                }
                // teach is removed after addTeachHouse is called; addTeachHouse uses the ui layer
                // and does not change teach.
                GStage.removeActor(GLayer.top, teach);
            }
        };
        teach = new Group();
        MyImgButton back = new MyImgButton(menuBarAtlas.findRegion("010"), menuBarAtlas.findRegion("010"), 753, 2, "button", 0);
        teach.addActor(back);
        GStage.addToLayer(GLayer.top, teach);
        back.addListener(inputListener);
    }

    /**
     * Shows the dimmed activity announcement. isTitle stays true until the yes button's closing
     * animation has finished.
     */
    private void addTeachHouse(){
        isTitle = true;
        //蒙板
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true,0,0, 848,480);
        mengban.setColor(mengBanColor);
        GStage.addToLayer(GLayer.ui,mengban);

        Group titleGroup = new Group();
        MyImage base = new MyImage(publicAtlas.findRegion("011"),424,240,4);
        MyImage title = new MyImage(publicAtlas.findRegion("004"), 424, 82, 4);
        Actor lab;
        // When isMMMB is false, autoAddGift is called here, and its result chooses between the
        // gift image and the text label. The call is skipped when isMMMB is true.
        if (!MySwitch.isMMMB && MyGift.autoAddGift()){
            lab = new MyImage(publicAtlas.findRegion("1200"),424,240,4);
        }else {
            lab = new Label("活动模式开启！", new Label.LabelStyle(buyFont,new Color(1,1,1,1)));
            lab.setPosition(354,240);
        }
        MyImage girl = new MyImage(publicAtlas.findRegion("037"),720,290,4);
        MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("001"),anniuAtlas.findRegion("001"),356,366,"yes",0);
        titleGroup.addActor(base);
        titleGroup.addActor(title);
        titleGroup.addActor(lab);
        titleGroup.addActor(yes);
        titleGroup.addActor(girl);
        GStage.addToLayer(GLayer.ui, titleGroup);
        //titleGroup动作
        Action action3 = Actions.scaleTo(1.0f, 1.0f, 0.3f, Interpolation.pow3Out);
        titleGroup.setOrigin(424, 240);
        // The group grows from 0.3 to full size around the screen centre, 424 by 240; on close it
        // shrinks back to 0.3 before it is removed.
        titleGroup.setScale(0.3f, 0.3f);
        titleGroup.addAction(action3);

        yes.addListener(new MyInputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                Action action5 = Actions.scaleTo(0.3f, 0.3f, 0.3f, Interpolation.pow2In);
                Action action6 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        isTitle = false;
                        // The house guide is saved as done only when the announcement closes, not
                        // when it opens.
                        MyData.gameData.setHouseTeach(true);
                        GStage.removeActor(GLayer.ui, titleGroup);
                        GStage.removeActor(GLayer.ui, mengban);
                        titleGroup.remove();
                        titleGroup.clear();
                        return true;
                    }
                });
                Action action7 = sequence(action5, action6);
                // The mask fades over 0.4 seconds, which is longer than the 0.3 second shrink, so
                // it is removed while still partly visible.
                mengban.addAction(Actions.alpha(0.4f, 0.4f, Interpolation.pow2Out));
                titleGroup.addAction(action7);
            }
        });
    }

    /**
     * A chain of taps: the challenge entry, then the activity-centre node, then the endless start.
     * Each step shows the next guide from inside its own listener.
     */
    private void addTeachHouse2(){
        InputListener inputListener = new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("gamestart.ogg");
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (event.getPointer() == 0) {
                    GStage.removeActor(GLayer.top, teach);
                    /**添加活动中心节点**/
                    initActivityCenter();
                    InputListener inputListener = new InputListener(){
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y,
                                                 int pointer, int button) {
                            GSound.playSound("u_buttom.ogg");
                            return true;
                        }
                        @Override
                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                            if (event.getPointer() == 0) {
                                // 设置新游戏状态为无尽模式
                                isEndless = true;
                                initEndless();
                                GStage.removeActor(GLayer.top, teach);
                                InputListener inputListener = new InputListener() {
                                    @Override
                                    public boolean touchDown(InputEvent event, float x, float y,
                                                             int pointer, int button) {
                                        GSound.playSound("u_buttom.ogg");
                                        return true;
                                    }

                                    @Override
                                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                        if (event.getPointer() == 0) {
                                            // The two menu particles are freed and set to null, so
                                            // a later tap here does not free them twice.
                                            if (juqing != null) {
                                                juqing.free();
                                                juqing = null;
                                            }
                                            if (tiaozhan != null) {
                                                tiaozhan.free();
                                                tiaozhan = null;
                                            }
                                            // 删除之前地图
                                            GStage.clearAllLayers();
                                            // 背景音乐
                                            GSound.initMusic("u_bgm.ogg");
                                            GSound.playMusic();
                                            // modelType is set before the pause check, so it is 2
                                            // whether music plays or not.
                                            modelType = 2;
                                            if (!MyData.gameData.isMusic()) {
                                                GSound.pauseMusic();
                                            }
                                            // 底部信息
                                            initButtom();
                                            // 左侧功能按键
                                            leftAddition();
                                            // 初始物品栏
                                            initItem();
                                            //精致菜单栏
                                            initMenuBar();
                                            // The layers were already cleared, but the remove is
                                            // kept so the old guide is not left attached before
                                            // addTeachBegin makes a new one.
                                            GStage.removeActor(GLayer.top, teach);
                                            addTeachBegin();
                                        }
                                    }
                                };
                                teach(activityCenterAtlas, "8", 336, 397, inputListener);
                            }
                        }
                    };
                    teach(activityCenterAtlas, "0", 78, 129, inputListener);
                }
            }
        };
        teach(buyItemAtlas, "032", 523, 190, inputListener, particle_ui_main_tiaozhan);
    }
    private void addTeachBegin(){
        InputListener inputListener = new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (event.getPointer() == 0) {
                    System.err.println("addTeachBegin~~~");
                    isTitle = false;
                    // The house flag is set again here because this path can be reached without
                    // addTeachHouse's close handler; the value is not written to the record here.
                    MyData.gameData.setHouseTeach(true);
                    beginAction(true);
                }
            }
        };
        teach(buyItemAtlas, "017",602,413, inputListener);
    }



	/**
	 * This runs a three-step tutorial. Each step's listener builds the next step, so the order is
	 * close, then enter boss, then go. The final step marks the tutorial done, so it is not shown
	 * again.
	 */
	public void addTeachBossEndLess(){

		InputListener inputListener = new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x,float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				// Only the first pointer advances a tutorial step, so a second finger does not
				// skip steps.
				if (event.getPointer() == 0) {
					// The endless panel and the current hint are both removed before the boss
					// panel opens, so the next hint sits over the boss panel.
					GStage.removeActor(GLayer.top, endless);
					GStage.removeActor(GLayer.top, teach);
					InputListener inputListener = new InputListener() {
						@Override
						public boolean touchDown(InputEvent event, float x,float y, int pointer, int button) {
							GSound.playSound("u_buttom.ogg");
							return true;
						}

						@Override
						public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
							if (event.getPointer() == 0) {
								initBossOrChaseHongBaoPattern(true);
								GStage.removeActor(GLayer.top, teach);
								InputListener inputListener = new InputListener() {
									@Override
									public boolean touchDown(InputEvent event, float x,float y, int pointer, int button) {
										GSound.playSound("u_buttom.ogg");
										return true;
									}

									@Override
									public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
										if (event.getPointer() == 0) {
											isBossEedless = true;
											intoEndless();
											// Starting the game tutorial comes before the flag is
											// saved. Only reaching this step marks the boss
											// tutorial as seen.
											addTeachBegin();
											MyData.gameData.setTeachBossEndless(true);
										}
									}
								};
								teach(activityCenterAtlas, "23", 336, 397, inputListener);
							}
						}
					};
					teach(activityCenterAtlas, "1", 256, 129, inputListener);
				}
			}
		};
		teach(activityCenterAtlas, "9", 703, 45, inputListener);
	}











	/**
	 * This tutorial is shown over the exchange button of the endless panel. It records that it was
	 * seen before opening the draw, so it does not repeat.
	 */
	private void addTeachZhuanpan() {
		InputListener inputListener = new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("gamestart.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				if (event.getPointer() == 0) {
					GStage.removeActor(GLayer.top, teach);
					MyData.gameData.setTeachZhuanPan(true);
					initActivityLuckDraw(false);
				}
			}
		};
		teach(activityCenterAtlas, "10", 575, 335, inputListener);
	}
	public static boolean isMountAllBuy(){
		return MyData.gameData.isMountPurchased_0() && MyData.gameData.isMountPurchased_1() &&
				MyData.gameData.isMountPurchased_2() && MyData.gameData.isMountPurchased_3();
	}
	// //////活动中心////////
	private void initActivityCenter() {
		isActivity = true;
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		final Group activityCenter = new Group();
		activityCenter.addActor(mengban);
		GStage.addToLayer(GLayer.top, activityCenter);
		MyImage title = new MyImage(activityCenterAtlas.findRegion("003"), 50,0, 0);


		final GGroupEx enter = new GGroupEx();
		GClipGroup enterClip = new GClipGroup();
		enterClip.setClipArea(78, 129, 705, 308);
		enterClip.addActor(enter);

		// The strip is scrolled only when rooms can be dragged. Otherwise it is pushed to -890,
		// five room widths, which is outside the clip area and hides the rooms.
		if((!MySwitch.isMMMB) && MyGift.isCaseA != 0){
			if(!MySwitch.openActivity){
				enter.setPosition(-178,0);
			}
		}else{
			enter.setPosition(-890, 0);
		}
		activityCenter.addActor(enterClip);

		int first = 0;
		int last = 7;
		// When activities are off, room 0 is skipped, so the loop builds rooms 1 to 6.
		if(!MySwitch.openActivity){
			first = 1;
		}
		// each room is 178 px wide
		for (int i = first; i < last; i++) {
			// Each room i starts at x = 78 + i * 178, so room 0 sits at the left edge of the clip
			// area (78) and room 3 at 612. The name "room" + i is what the touchUp handler below
			// matches on.
			MyImgButton room = new MyImgButton(activityCenterAtlas.findRegion( i + "a"),activityCenterAtlas.findRegion(i + "a"), 78 + i * (178),129, "room" + i, 0);
			if (MySwitch.isXiaoMi) {
				if (i != 5) {
					enter.addActor(room);
				}
				// Room 5 is not added on this build, so each later room shifts left by one width
				// (178) to close the gap.
				if(i > 5){
					room.setX(room.getX() - 178);
				}
			} else {
				enter.addActor(room);
				if(!MyGift.autoAddGift()){
					// Without the auto-added gift, rooms from index 5 on move left by one width,
					// so room 5 takes room 4's slot and the two overlap.
					if(i > 4){
						room.setX(room.getX() - 178);
					}
				}
			}
		}
		final MyImgButton no = new MyImgButton(publicAtlas.findRegion("039"),publicAtlas.findRegion("039"), 718, 54, "close", 0);

		activityCenter.addActor(title);
		activityCenter.addActor(no);

		if((!MySwitch.isMMMB) && MyGift.isCaseA != 0){
			ui_JinJie_JianTou_L.create(40, 253,activityCenter);
			ui_JinJie_JianTou_R.create(825, 253,activityCenter);
			float end;
			if(MySwitch.openActivity){
				if(MySwitch.isXiaoMi){
					end = -178 * 3;
				}else{
					end = -178 * 4;
				}
				// The drag runs from 0 to end in 178 px steps, one room per step. With activity
				// rooms shown, the XiaoMi build has one room fewer, so its end stops one room
				// earlier (-534 instead of -712).
				enter.addListener(moveXDrag(enter, 0, end, 178));
			}else{
				// Room 0 is not built here, so the strip starts one room in at -178, matching the
				// start position set above.
				enter.addListener(moveXDrag(enter, -178, -178 * 4, 178));
			}
		}





		// This listener claims a touch only when it lands on a MyImgButton. Touches on the mask or
		// on empty space fall through, so the buttons' names are the only routes below.
		activityCenter.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// a drag over the rooms is not taken as a click
				if(isPetChoiceDragged){
					isPetChoiceDragged = false;
				}else{
					Actor actor = event.getTarget();
					if (actor.getName().equals("room0")) {
						initEndlessFont();
					}
					if (actor.getName().equals("room1")) {
						initEndless();
					}
					if (actor.getName().equals("room2")) {
						initBossOrChaseHongBaoPattern(true);
					}
					if (actor.getName().equals("room3")) {
						initBossOrChaseHongBaoPattern(false);
					}
					if (actor.getName().equals("room4")) {
						initFirstCharge();
					}
					if (actor.getName().equals("room5")) {
						initRoleGift(false); //初始化角色抢购的界面
					}
					if (actor.getName().equals("room6")) {
						initMountGift(); // 初始化坐骑抢购的界面
					}
					// No room7 button is built by the loop here (last is 7, exclusive), so this
					// branch runs only if such a name reaches this listener from elsewhere.
					if (actor.getName().equals("room7")) {
						modelType = 1;
						GSound.initMusic("bigmap.ogg");
						GSound.playMusic();
						if (!MyData.gameData.isMusic()) {
							GSound.pauseMusic();
						}
						// Layers are cleared before the map screen is built, and the particle
						// sprites are freed and nulled so that a later call does not free them
						// twice.
						GStage.clearAllLayers();
						initMenuBar();
						initLuckDraw();
						initBigMap();
						if (juqing != null) {
							juqing.free();
							juqing = null;

						}
						if (tiaozhan != null) {
							tiaozhan.free();
							tiaozhan = null;
						}
					}
					// The group is removed from the layer and from its parent, then emptied, so
					// that no listener or actor of it stays reachable.
					if (actor.getName().equals("close")) {
						isActivity = false;
						GStage.removeActor(GLayer.top, activityCenter);
						activityCenter.remove();
						activityCenter.clear();
					}
				}
			}
		});
}

	//进入坐骑抢购界面
	private void initMountGift(){
		new MyGift(MyGift.gift.zqlb, GLayer.top, null){
			@Override
			public void buttonYes(){
				// Buying is offered only until every mount is owned. Once all four are owned, this
				// closes the shared gift group instead.
				if(MyMainMenu.isMountAllBuy()){
					GStage.removeActor(GLayer.top, MyMainMenu.roleOrMountgift);
				}else{
					GMessage.send(34);
				}
			}
			@Override
			public void buttonNo(){ }
		}.setSendRemove(true);

	}





	/**
	 * Existing particle sprites are freed before the layers are cleared. The static flags and
	 * modelType set here tell the following screens which mode is running.
	 */
	private void chaseHongbao() {
		isChaseHongbao = true;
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
		// The music is started and then paused right away when music is off, so the track is
		// already loaded for when the player turns music back on.
		if (!MyData.gameData.isMusic()) {
			GSound.pauseMusic();
		}
		initButtom();
		initRoleChoice(true);
		initMenuBar();

	}
	public static void initVIP(){
		new MyGift(MyGift.gift.vip,GLayer.top,null){
			@Override
			public void buttonYes() {
				if(!MyData.gameData.isVIP()){
					GMessage.send(32);
					System.out.println("宣传图点按钮");
				}else{
					// The VIP pack is granted each time buttonYes runs while VIP is set. Only pet
					// 24 is guarded against duplicates: it is added once and the pet count is
					// raised with it.
					MyData.gameData.setBossTicket(MyData.gameData.getBossTicket() + 1);
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2);
					MyData.gameData.setGold(MyData.gameData.getGold() + 1000);

					MyData.gameData.setShield(MyData.gameData.getShield() + 3);
					MyData.gameData.setGetVipLibao(true);
					// indexOf is given an Integer so that it searches by value, rather than using
					// the remove-by-index style of int overloads.
					if(MyData.gameData.getPetHave().indexOf(Integer.valueOf(24)) == -1){
						MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize() + 1);
						MyData.gameData.getPetHave().add(Integer.valueOf(24));
						MyData.gameData.setPetHave(MyData.gameData.getPetHave());
					}
					// The counters on screen are refreshed only when they exist. The data is saved
					// afterwards, so a crash before the save loses the grant.
					if(!MySwitch.isRanking){
						if(MyMainMenu.me.goldNum != null){
							MyMainMenu.me.goldNum.setNum(MyData.gameData.getGold());
						}
						if(MyMainMenu.me.diamondNum != null){
							MyMainMenu.me.diamondNum.setNum(MyData.gameData.getDiamond());
						}
					}
					GRecord.writeRecord(0, MyData.gameData);
					MyMainMenu.hint("获得：boss入场券X1、钻石X2、金币X1000、护盾X3",MyMainMenu.buyFont,new Color(1, 1, 1, 1),60);
				}
			}

			@Override
			public void buttonNo() {
			}
		}.setSendRemove(true);
	}


	private void initEndless() {
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		endless = new GGroupEx();
		MyImage base = new MyImage(activityCenterAtlas.findRegion("7"), 424, 208, 4);
		MyImgButton go = new MyImgButton(activityCenterAtlas.findRegion("8"),activityCenterAtlas.findRegion("8"), 336, 397, "go", 0);
		MyImgButton no = new MyImgButton(activityCenterAtlas.findRegion("9"),activityCenterAtlas.findRegion("9"), 703, 45, "no", 0);
		MyImgButton exchange = new MyImgButton(activityCenterAtlas.findRegion("10"),activityCenterAtlas.findRegion("10"), 575, 335, "exchange", 0);
		endless.addActor(mengban);
		endless.addActor(base);
		endless.addActor(go);
		endless.addActor(no);
		endless.addActor(exchange);
		GStage.addToLayer(GLayer.top, endless);
		no.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				GStage.removeActor(GLayer.top, endless);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});
		exchange.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				initActivityLuckDraw(false);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});
		go.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				isEndless = true;
				intoEndless();
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("gamestart.ogg");
				return true;
			}
		});
		// The wheel tutorial follows only after the house tutorial and only once.
		if (MyData.gameData.isHouseTeach() && !MyData.gameData.isTeachZhuanPan()) {
			addTeachZhuanpan();
		}
	}

	private void initEndlessFont() {
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		endless = new GGroupEx();
		MyImage base = new MyImage(activityCenterAtlas.findRegion("huodong002"), 424, 208, 4);
		MyImgButton go = new MyImgButton(activityCenterAtlas.findRegion("8"),activityCenterAtlas.findRegion("8"), 336, 397, "go", 0);
		MyImgButton no = new MyImgButton(activityCenterAtlas.findRegion("9"),activityCenterAtlas.findRegion("9"), 703, 45, "no", 0);
		MyImgButton exchange = new MyImgButton(activityCenterAtlas.findRegion("10"),activityCenterAtlas.findRegion("10"), 575, 335, "exchange", 0);
		endless.addActor(mengban);
		endless.addActor(base);
		endless.addActor(go);
		endless.addActor(no);
		endless.addActor(exchange);
		GStage.addToLayer(GLayer.top, endless);
		no.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				GStage.removeActor(GLayer.top, endless);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});
		exchange.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				ShuJiaFont aFont = new ShuJiaFont();
				GStage.addToLayer(GLayer.top, aFont);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});
		go.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				isEndlessFont = true;
				intoEndless();
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("gamestart.ogg");
				return true;
			}
		});
	}

	private void initBossOrChaseHongBaoPattern(final boolean isBoss) {
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		final GGroupEx bossPattern = new GGroupEx();
		// The red-packet mode reuses the boss layout with a different base image, moved 30 px left
		// and 3 px down to line up.
		MyImage base = new MyImage(activityCenterAtlas.findRegion(isBoss ? "21" : "38"), 430, 208, 4);
		if (!isBoss) {
			base.setPosition(base.getX() - 30, base.getY() + 3);
		}
		MyImgButton go = new MyImgButton(activityCenterAtlas.findRegion("23"),activityCenterAtlas.findRegion("23"), 336, 397, "go", 0);
		MyImgButton no = new MyImgButton(activityCenterAtlas.findRegion("9"),activityCenterAtlas.findRegion("9"), 703, 45, "no", 0);
		MyImgButton exchange = new MyImgButton(activityCenterAtlas.findRegion("25"),activityCenterAtlas.findRegion("25"), 555, 320, "exchange", 0);
		// The red-packet count is kept in a field so that other code can update it while the panel
		// is open. The boss ticket count is only shown in boss mode.
		hongbaoNum = new GNumSprite(activityCenterAtlas.findRegion("37"), 0, "x", 0, 0);
		hongbaoNum.setNum(MyData.gameData.getBossHongbaoNum());
		hongbaoNum.setPosition(637, 304);
		GNumSprite bossTicket = new GNumSprite(activityCenterAtlas.findRegion("37"), MyData.gameData.getBossTicket(), "x", 0, 0);
		bossTicket.setPosition(326, 92);
		bossPattern.addActor(mengban);
		bossPattern.addActor(base);
		bossPattern.addActor(go);
		bossPattern.addActor(no);
		bossPattern.addActor(exchange);
		bossPattern.addActor(hongbaoNum);
		if (isBoss) {
			bossPattern.addActor(bossTicket);
		}
		GStage.addToLayer(GLayer.top, bossPattern);
		no.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				GStage.removeActor(GLayer.top, bossPattern);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});
		exchange.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				initActivityLuckDraw(true);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});
		go.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				if (isBoss) {
					initBossEnter();
				} else {
					chaseHongbao();
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});
	}
	public static boolean isRoleAllBuy(){
		return MyData.gameData.isRolePurchased_1() && MyData.gameData.isRolePurchased_2() &&
				MyData.gameData.isRolePurchased_3() && MyData.gameData.isRolePurchased_4() && MyData.gameData.isRolePurchased_5();
	}

	private void initRoleGift(boolean isAddXRoleEnergy) {
		System.out.println("MyGift RoleGift");
		new MyGift(MyGift.gift.rwlb, GLayer.top, null){
			@Override
			public void buttonYes(){
				// Roles 1 to 5 are checked, and role 0 is not part of the set.
				if(MyMainMenu.isRoleAllBuy()){
					GStage.removeActor(GLayer.top, MyMainMenu.roleOrMountgift);
				}else{
					GMessage.send(33);
				}
			}
			@Override
			public void buttonNo(){
				// The flag is cleared once it has been used, so that closing the gift again does
				// not repeat title(2).
				if(MyMainMenu.me.addXRoleEnergy){
					MyMainMenu.this.title(2);
					MyMainMenu.me.addXRoleEnergy = false;
				}
			}
		}.setSendRemove(true);
	}

	/**
	 * The hand bobs forever: up 10 px over 0.5 s, then back 10 px over 0.1 s, so it keeps its
	 * place. A repeat count of -1 means it never stops.
	 */
	public Group handGroup(float posX,float posY){
		Group hand = new Group();
		MyImage shou = new MyImage(publicAtlas.findRegion("shou"), posX, posY, 0);
		Action moveByAction1 = Actions.moveBy(0, 10, 0.5f);
		Action moveByAction2 = Actions.moveBy(0, -10, 0.1f);
		// The image is turned 180° so the hand points the other way.
		shou.setRotation(180);
		shou.addAction(Actions.repeat(-1, Actions.sequence(moveByAction1,moveByAction2)));
		hand.addActor(shou);
		return hand;
	}

    /**
     * 抽奖活动
     *
     * @param isBoss 是否Boss
     */
    public static void initActivityLuckDraw(boolean isBoss) {
        MyDrawLotteryGroup lottery = new MyDrawLotteryGroup(isBoss);
        // In ranking mode the lottery goes on the most layer, otherwise on the top layer.
        if (MySwitch.isRanking) {
            GStage.addToLayer(GLayer.most, lottery);
        } else {
            GStage.addToLayer(GLayer.top, lottery);
        }
    }

    private void initBossEnter() {
        // A held boss ticket goes straight into the endless boss mode. Without one, a purchase
        // panel is shown on the top layer.
        if (MyData.gameData.getBossTicket() > 0) {//有boss入场券可以直接进入boss场景
            isBossEedless = true;
            intoEndless();
        } else {
            GShapeSprite mengban = new GShapeSprite();
            mengban.createRectangle(true, 0, 0, 848, 480);
            mengban.setColor(mengBanColor);

            final GGroupEx bossTicket = new GGroupEx();/*消费界面*/

            MyImage base = new MyImage(activityCenterAtlas.findRegion("16"), 424, 208, 4);

            final MyImgButton diamdGo = new MyImgButton(activityCenterAtlas.findRegion("14"), activityCenterAtlas.findRegion("14"), 458, 320, "go", 0);
            final MyImgButton vipGo = new MyImgButton(activityCenterAtlas.findRegion("15"), activityCenterAtlas.findRegion("15"), 142, 320, "go", 0);
            MyImgButton no = new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"), 683, 85, "no", 0);

            bossTicket.addActor(mengban);
            bossTicket.addActor(base);
            bossTicket.addActor(diamdGo);
            bossTicket.addActor(vipGo);
            bossTicket.addActor(no);

            GStage.addToLayer(GLayer.top, bossTicket);

            no.addListener(new MyInputListener() {
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    GStage.removeActor(GLayer.top, bossTicket);
                }

                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_buttom.ogg");
                    return true;
                }
            });
            diamdGo.addListener(new MyInputListener() {
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Diamond entry needs at least 20 diamonds. When short, the order of checks
                    // decides the response: the gift-off switch gives a plain hint, non-VIP
                    // players get the VIP offer, and eligible players get a gift pack.
                    if (MyData.gameData.getDiamond() >= 20) {
                        isDianmdBossEndless = true;
                        isBossEedless = true;
                        intoEndless();
                    } else if(MySwitch.isDXNoGift){
                        hint("钻石不足！", buyFont, new Color(1, 1, 1, 1), 60);
                    }else if (!MyData.gameData.isVIP() ){
                        initVIP();
                    }else if ( !MySwitch.isDXNoGift && MyGift.autoAddGift() && !me.pass50()) {
                        initLibao2(false, true);
                    } else {
                        hint("钻石不足！", buyFont, new Color(1, 1, 1, 1), 60);
                    }
                }

                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_buttom.ogg");
                    return true;
                }
            });

            vipGo.addListener(new MyInputListener() {
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    if (MyData.gameData.isVIP()) {
                        // The VIP reward can be claimed only once while the flag stays set. The
                        // save is written before entering endless mode, so the grant persists even
                        // if the scene changes.
                        if(MyData.gameData.isGetVipLibao()){
                            hint("今日入场券已领完，明天再来吧~~", buyFont, new Color(1, 1, 1, 1), 60);
                        }else {
                            MyData.gameData.setBossTicket(MyData.gameData.getBossTicket() + 1);
                            MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2);
                            MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
                            MyData.gameData.setShield(MyData.gameData.getShield() + 3);
                            MyData.gameData.setGetVipLibao(true);
                            GRecord.writeRecord(0, MyData.gameData);
                            isBossEedless = true;
                            intoEndless();
                            hint("获得：boss入场券X1、钻石X2、金币X1000、护盾X3", buyFont, new Color(1, 1, 1, 1), 60);
                        }
                    } else {
                        initVIP();
                    }
                }

                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_buttom.ogg");
                    return true;
                }
            });

        }
    }

    private void intoEndless(){
        //WDJ广告
        if(MySwitch.isWDJ){
            GMain.payInter.WDJAdvertisement(3);
        }
        if (juqing != null) {
            juqing.free();
            juqing = null;
        }
        if (tiaozhan != null) {
            tiaozhan.free();
            tiaozhan = null;
        }

        // Every layer is cleared before the endless UI is rebuilt. The two particle sprites above
        // are freed first so they are not lost with their layers.
        GStage.clearAllLayers();
        GSound.initMusic("u_bgm.ogg");
        GSound.playMusic();
        modelType = 2;
        // Music is restarted for the new scene and then paused at once if the player has turned
        // music off.
        if (!MyData.gameData.isMusic()) {
            GSound.pauseMusic();
        }
        initButtom();
        leftAddition();
        initItem();
        initMenuBar();
    }

    private void addRankNumAction(MyNumber rankNum, MyImage button, boolean isBossRankOpen, boolean isFirstRank) {
        rankNum.setColor(1, 1, 1, 0);
        // The number starts 101 units below the button centre and fully transparent. numMove
        // raises it to 21 below the centre with a swing-out ease.
        rankNum.setPosition(button.getWidth() / 2 + button.getX(), button.getHeight() / 2 + button.getY() - 101);

        Action delay1 = Actions.delay(1f);
        Action delay2 = Actions.delay(1f);
        Action delay3 = Actions.delay(5f);
        Action delay4 = Actions.delay(5f);

        Action numMove = Actions.moveTo(button.getWidth() / 2 + button.getX(), button.getHeight() / 2 + button.getY() - 21, 0.5f, Interpolation.swingOut);
        Action numappear = Actions.alpha(1, 0.3f);

        // This drops the previous lock particle and lock image before a new seal can be built, so
        // repeated calls do not stack them on the map.
        if (mapSuo != null) {
            mapSuo.free();
            mapSuo = null;
        }

        if (rankOpenImage != null) {
            rankOpenImage.clear();
            rankOpenImage.remove();
            bigMap.removeActor(rankOpenImage);
        }

        if (isBossRankOpen) {
            // The callback returns true, so it runs once, on the first frame after numMove
            // finishes.
            Action beforeNumAppear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor actor) {
                    if(!isFirstRank) {
                        addBigRankSuo(button, rankNum);
                        addBigMapRankEnter(rankNum.getNum());
                    }else{
                        //第一次超级大关
                        System.err.println("111111111111~~~~~~~~~");
                        addTeachTYLB();
                    }
                    return true;
                }
            });
            // The boss-rank number waits 5 seconds while the map pan plays. It slides into place
            // and then runs beforeNumAppear, which builds the seal or the tutorial. The fade-in
            // runs as a separate sequence with the same 5 second delay, so it overlaps the slide.
            rankNum.addAction(Actions.sequence(delay3, numMove, beforeNumAppear));
            rankNum.addAction(Actions.sequence(delay4, numappear));
        } else {
            rankNum.addAction(Actions.sequence(delay1, numMove));
            rankNum.addAction(Actions.sequence(delay2, numappear));
        }
    }

    private void addBigRankSuo(MyImage button, MyNumber rankNum) {
        bigRankSuo = new GGroupEx();

        mapSuo = particle_mapsuo1.create(button.getX() + button.getWidth() / 2, button.getY() + button.getHeight() / 2, bigMapButton);
        rankOpenImage = new MyImage(bigMapTexture.findRegion("lock2"), button.getX() - 12, button.getY() - 20, 0, true);

        // The star threshold is set only for ranks 11, 21, 31, 41 and 51. Any other number keeps
        // the value from the previous call.
        switch (rankNum.getNum()) {
            case 11:
                starRankOpenNeed = 24;
                break;
            case 21:
                starRankOpenNeed = 50;
                break;
            case 31:
                starRankOpenNeed = 84;
                break;
            case 41:
                starRankOpenNeed = 110;
                break;
            case 51:
                starRankOpenNeed = 136;
                break;
        }

        bigRankSuo.addActor(rankOpenImage);
        // Thresholds of 90 or more (ranks 41 and 51) show a coming-soon label instead of the star
        // counter.
        if(starRankOpenNeed<90) {
            if (rankStarHave < starRankOpenNeed) {
                MyImage base = new MyImage(publicAtlas.findRegion("050"), button.getX() + button.getWidth() / 2, button.getY() + 75, 4);
                // The total is rebuilt from the per-rank star array only when the cached count is
                // below the threshold. The displayed value therefore reflects the current save
                // data.
                rankStarHave = 0;
                for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
                    rankStarHave += MyData.gameData.getRankStar()[i];
                }
                MyNumber starhave = new MyNumber(publicAtlas.findRegion("052"), base.getX() - 10, base.getY(), 4, -5, rankStarHave, 10);
                System.out.println("当前星星：：："+starhave.getNum());
                MyNumber starNeed = new MyNumber(publicAtlas.findRegion("051"), base.getX() + 40, base.getY(), 4, -5, starRankOpenNeed, 10);
                bigRankSuo.addActor(base);
                bigRankSuo.addActor(starhave);
                bigRankSuo.addActor(starNeed);
            } else {
                MyImage base = new MyImage(publicAtlas.findRegion("053"), button.getX() + button.getWidth() / 2, button.getY() + 75, 4);
                bigRankSuo.addActor(base);
            }
        }else{
            Label hintString = new Label("敬请期待!~", new Label.LabelStyle(helpFont, Color.ORANGE));
            hintString.setPosition(button.getX() + button.getWidth() / 2 - 36, button.getY() + 75);
            bigRankSuo.addActor(hintString);
        }

        bigMap.addActor(bigRankSuo);
    }

    /**
     * @param moveLength 移动长度
     * @param time       移动时间
     */
    private void bigMapAddMoveAction(int moveLength, float time, boolean isFirstRank) {
        // On the first rank the pan covers half the distance in half the time, so the speed stays
        // the same. Integer division truncates, so an odd length such as 401 becomes 200.
        if(isFirstRank){
            moveLength/=2;
            time/=2;
        }
        Action bigMapMove1 = Actions.moveBy(moveLength, 0, time);
        Action bigMapMove2 = Actions.moveBy(moveLength, 0, time);
        Action bigMapMove3 = Actions.moveBy(moveLength, 0, time);
        // Each parallax layer moves by a fixed fraction of moveLength. For moveLength 400 the
        // layers shift about 64, 109 and 210 units, while the map, step, button and particle
        // groups shift the full 400.
        Action bigMap1Move1 = Actions.moveBy((float) (moveLength * 0.16058), 0, time);
        Action bigMap1Move2 = Actions.moveBy((float) (moveLength * 0.2729), 0, time);
        Action bigMap1Move3 = Actions.moveBy((float) (moveLength * 0.525), 0, time);
        Action bigMapParticleMove = Actions.moveBy(moveLength, 0, time);

        Action bigMapMoveBack1 = Actions.moveBy(-moveLength, 0, time);
        Action bigMapMoveBack2 = Actions.moveBy(-moveLength, 0, time);
        Action bigMapMoveBack3 = Actions.moveBy(-moveLength, 0, time);
        Action bigMap1MoveBack1 = Actions.moveBy((float) (-moveLength * 0.16058), 0, time);
        Action bigMap1MoveBack2 = Actions.moveBy((float) (-moveLength * 0.2729), 0, time);
        Action bigMap1MoveBack3 = Actions.moveBy((float) (-moveLength * 0.525), 0, time);
        Action bigMapParticleMoveBack = Actions.moveBy(-moveLength, 0, time);

        Action delay1 = Actions.delay(1);
        Action delay2 = Actions.delay(1);
        Action delay3 = Actions.delay(1);
        Action delay4 = Actions.delay(1);
        Action delay5 = Actions.delay(1);
        Action delay6 = Actions.delay(1);
        Action delay7 = Actions.delay(1);

        Action delay8 = Actions.delay(0.5f);
        Action delay9 = Actions.delay(0.5f);
        Action delay10 = Actions.delay(0.5f);
        Action delay11 = Actions.delay(0.5f);
        Action delay12 = Actions.delay(0.5f);
        Action delay13 = Actions.delay(0.5f);
        Action delay14 = Actions.delay(0.5f);

        // Every group gets its own action instances, because one Action object cannot run on two
        // actors at once. The first-rank branch only adds a 0.5 second lead-in. Each group moves
        // out, holds for 1 second and then moves back by the same amount, so the net offset is
        // zero.
        if (isFirstRank) {
            bigMap.addAction(Actions.sequence(delay8, bigMapMove1, delay1, bigMapMoveBack1));
            bigMapStep.addAction(Actions.sequence(delay9, bigMapMove2, delay2, bigMapMoveBack2));
            bigMapButton.addAction(Actions.sequence(delay10, bigMapMove3, delay3, bigMapMoveBack3));
            bigMap1.addAction(Actions.sequence(delay11, bigMap1Move1, delay4, bigMap1MoveBack1));
            bigMap2.addAction(Actions.sequence(delay12, bigMap1Move2, delay5, bigMap1MoveBack2));
            bigMap3.addAction(Actions.sequence(delay13, bigMap1Move3, delay6, bigMap1MoveBack3));
            bigMapParticle.addAction(Actions.sequence(delay14, bigMapParticleMove, delay7, bigMapParticleMoveBack));
        } else {
            bigMap.addAction(Actions.sequence(bigMapMove1, delay1, bigMapMoveBack1));
            bigMapStep.addAction(Actions.sequence(bigMapMove2, delay2, bigMapMoveBack2));
            bigMapButton.addAction(Actions.sequence(bigMapMove3, delay3, bigMapMoveBack3));
            bigMap1.addAction(Actions.sequence(bigMap1Move1, delay4, bigMap1MoveBack1));
            bigMap2.addAction(Actions.sequence(bigMap1Move2, delay5, bigMap1MoveBack2));
            bigMap3.addAction(Actions.sequence(bigMap1Move3, delay6, bigMap1MoveBack3));
            bigMapParticle.addAction(Actions.sequence(bigMapParticleMove, delay7, bigMapParticleMoveBack));
        }
    }

    private void addBigMapRankEnter(final int id) {
        Actor choice = new Actor();
        // The hit area is read from bigMapPlace at index id*2-1, a fixed 73x53 box. Rank 1 uses
        // index 1, and rank 11 uses index 21.
        choice.setBounds(MyData.bigMapPlace.get(id * 2 - 1).getX(), MyData.bigMapPlace.get(id * 2 - 1).getY(), 73, 53);
        bigMap.addActor(choice);
        choice.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A touch that ends a drag of the big map is consumed once and resets the flag, so
                // panning the map does not also select a rank.
                if (isBigMapDragged) {
                    isBigMapDragged = false;
                } else {

                    // Ranks 11, 21, 31, 41 and 51 are sealed stage entries. (id-1)/10 maps them to
                    // big-rank slots 1 to 5.
                    if (id == 11 || id == 21 || id == 31 || id == 41 || id == 51) {
                        if (MyData.gameData.getBigRankOpen()[(id-1)/10] == 0) {
                            // The seal can be opened only when the previous rank is open and this
                            // rank is not yet open. In every other case the rank is simply
                            // selected.
                            if (MyData.gameData.getRankOpen()[id - 1] == 1) {
                                if (MyData.gameData.getRankOpen()[id] == 0) {
                                    // Ranks 41 and 51 cannot be unsealed and only show a
                                    // coming-soon hint.
                                    if (id != 41 && id != 51) {
                                        openBigRank(id);
                                    } else {
                                        hint("敬请期待!~", helpFont, Color.ORANGE, 60);
                                    }
                                } else {
                                    rankId = id;
                                    rightAddition(rankId);
                                    changeBeginBottom();
                                }
                            } else {
                                rankId = id;
                                rightAddition(rankId);
                                changeBeginBottom();
                            }
                        } else {
                            rankId = id;
                            rightAddition(rankId);
                            changeBeginBottom();
                        }
                    } else {
                        rankId = id;
                        rightAddition(rankId);
                        changeBeginBottom();
                    }
                }
            }
        });
    }

	/**
	 * Opens the unlock dialog for the big rank that contains level id. When enough stars are held
	 * the dialog only confirms. Otherwise it offers to pay the missing stars in diamonds, and
	 * closing it or buying leaves the lock in place.
	 */
	private void openBigRank(final int id) {
		System.out.println("MyMainMenu.openBigRank()");

		final Group openGroup = new Group();
		// Full-screen 848x480 dim layer goes onto the top layer before the dialog, so the dialog
		// draws above it. Clearing the top layer removes both together.
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);

		GStage.addToLayer(GLayer.top, mengban);

		MyImage base = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4);
		openGroup.addActor(base);
		MyImage title = new MyImage(publicAtlas.findRegion("010"), 424, 82, 4);

		MyNumber starNumNeed;
		MyImage tell;
		MyImgButton yes;
		// dimandNumNeed is set only in the else branch. The touch handler reads it only on that
		// same branch, because it repeats the same star comparison.
		if (rankStarHave >= starRankOpenNeed) {
			starNumNeed = new MyNumber(
				roleChoiceAtlas.findRegion("056"), 405, 212,
				4, 0, starRankOpenNeed, 10
			);
			tell = new MyImage(publicAtlas.findRegion("003"), 424, 212, 4);
			yes = new MyImgButton(anniuAtlas.findRegion("001"), anniuAtlas.findRegion("001"), 356, 366, "yes", 0);
			openGroup.addActor(yes);
		} else {
			starNumNeed = new MyNumber(
				roleChoiceAtlas.findRegion("056"), 352, 192,
				4, 0, starRankOpenNeed - rankStarHave, 10
			);
			// Each missing star costs 5 diamonds. For example, needing 30 stars with 22 held shows
			// 8 stars and 40 diamonds.
			dimandNumNeed = new MyNumber(roleChoiceAtlas.findRegion("056"), 375, 235, 4, 0, (starRankOpenNeed - rankStarHave) * 5, 10);
			tell = new MyImage(publicAtlas.findRegion("009"), 424, 212, 4);
			MyImage tell2 = new MyImage(publicAtlas.findRegion("049"), 424, 320, 4);
			openGroup.addActor(dimandNumNeed);
			openGroup.addActor(tell2);
			yes = new MyImgButton(anniuAtlas.findRegion("001"), anniuAtlas.findRegion("001"), 504, 366, "yes", 0);
			MyImgButton no = new MyImgButton(buyItemAtlas.findRegion("p21"), buyItemAtlas.findRegion("p21"), 208, 366, "no", 0);
			openGroup.addActor(yes);
			openGroup.addActor(no);
		}
		openGroup.addActor(title);
		openGroup.addActor(tell);
		openGroup.addActor(starNumNeed);

		// The origin is the screen centre, so the dialog grows from 0.3 to full size around the
		// middle instead of from the corner.
		openGroup.setOrigin(424, 240);
		openGroup.setScale(0.3f);
		Action sacle = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		openGroup.addAction(sacle);

		GStage.addToLayer(GLayer.top, openGroup);

		openGroup.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				// Claiming the touch only when it lands on a MyImgButton means touchUp fires only
				// for the yes and no buttons. Taps on the background are ignored.
				Actor actor = event.getTarget();
				return actor instanceof MyImgButton;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer is handled, so a second finger cannot trigger the
				// purchase twice.
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					// This actor covers the whole 848x480 screen on the top layer while the unlock
					// effect plays. action8 removes it again when it clears the top layer.
					final Actor gsActor = new Actor();
					gsActor.setBounds(0, 0, 848, 480);

					Action scale = Actions.scaleTo(0.3f, 0.3f, 0.3f, Interpolation.pow2In);
					Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

						@Override
						public boolean run(float delta, Actor actor) {

							GStage.clearLayer(GLayer.top);
							return true;
						}
					});
					Action action5 = Actions.delay(0.5f);
					Action action6 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

						@Override
						public boolean run(float delta, Actor actor) {

							GEffectGroup particleEx_most = new GEffectGroup();
							GStage.addToLayer(GLayer.most, particleEx_most);
							particle_mapsuo2.create(mapSuo.getX() + bigMapButton.getX(), mapSuo.getY(), particleEx_most);
							//释放mapSuo，准备删掉
							mapSuo.free();
							// mapSuo is nulled once freed. action1 is the only thing that reads it
							// here, and action1 runs at most once per dialog.
							mapSuo = null;
							//这两句是删掉rankOpenImage
							rankOpenImage.clear();
							rankOpenImage.remove();
							//删掉锁
							bigMap.removeActor(bigRankSuo);
							GStage.addToLayer(GLayer.top, gsActor);
							return true;
						}
					});
					Action action7 = Actions.delay(2.5f);
					Action action8 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

						@Override
						public boolean run(float delta, Actor actor) {

							GStage.clearLayer(GLayer.top);
							return true;
						}
					});
					// The dialog shrinks back to 0.3 and then the whole top layer, dim layer
					// included, is cleared.
					final Action action = Actions.sequence(scale, action4);
					// The unlock effect runs on bigMapButton rather than on the dialog, so it
					// keeps running after the dialog is cleared. It waits 0.5s for the dialog to
					// close, plays the lock particle and removes the lock, then clears the cover
					// after 2.5s.
					Action action1 = Actions.sequence(action5, action6, action7, action8);

					if (actor.getName().equals("yes")) {
						System.out.println("\u70b9\u51fb\u5f00\u59cb\u55bd");
						GSound.playSound("u_btn_click.ogg");
						System.out.println("starRankOpenNeed:" + starRankOpenNeed);
						System.out.println("rankStarHave:" + rankStarHave);
						if (rankStarHave >= starRankOpenNeed) {
							//拥有的星星>=这段位所需要的星星
							System.out.println("111111111111");
							// The rank slot is (id - 1) / 10, so ids 1 to 10 map to slot 0 and ids
							// 11 to 20 map to slot 1.
							MyData.gameData.getBigRankOpen()[(id - 1) / 10] = 1;//表示第几段位开启了
							bigMapButton.addAction(action1);
							//组件缩小隐藏
							openGroup.addAction(action);
						} else {
							System.out.println("2222222222222");
							System.out.println("星星数1：" + dimandNumNeed.getNum());
							System.out.println("星星数2：" + MyData.gameData.getDiamond());
							if (dimandNumNeed.getNum() <= MyData.gameData.getDiamond()) {
								// Diamonds are deducted before the rank is flagged open, and the
								// counter on screen is refreshed from the stored value.
								MyData.gameData.setDiamond(MyData.gameData.getDiamond() - dimandNumNeed.getNum());
								//获得所持钻石数量
								diamondNumber = MyData.gameData.getDiamond();
								diamondNum.setNum(diamondNumber);
								//标记该段位已开启
								MyData.gameData.getBigRankOpen()[(id - 1) / 10] = 1;
								bigMapButton.addAction(action1);
								openGroup.addAction(action);

							} else {
								System.out.println("333333333");
								// With too few diamonds the dialog closes at once without
								// animation, and the shortage prompt is shown instead.
								GStage.clearLayer(GLayer.top);
								changeBeginBottom();
								//isStartNotEnough=true是不足够开启段位的意思
								System.out.println("星星不足弹提示");
								isStartNotEnough = true;
								initPrompt(1);
							}
						}
						// The record is saved after every yes press, whether it unlocked, bought
						// or failed.
						GRecord.writeRecord(0, MyData.gameData);
					} else {
						GSound.playSound("u_cancel.ogg");
						openGroup.addAction(action);
					}

				}
			}
		});
	}

	private void addExperience() {
		String str_buttonName = "048";
		expGroup = new GGroupEx();
		// The button's name changes with tiyanlibao, but the image is "048" either way.
		jiaoXueLiBaoHeTiYanLiBaobutton = new MyImgButton(
			buyItemAtlas.findRegion(str_buttonName),
			buyItemAtlas.findRegion(str_buttonName),
			20, 200, (tiyanlibao == 1 ? "chaozhitiyanlibao" : "tiyanlibao"), 0
		);
		// The button and its particle join expGroup only when an SDK is present. The listener is
		// attached regardless, so without an SDK the button is never shown.
		if(!GMain.isNosdk) {
			haohualibaoSprite = ui_haohualibao.create(
				jiaoXueLiBaoHeTiYanLiBaobutton.getX() + jiaoXueLiBaoHeTiYanLiBaobutton.getWidth() / 2,
				jiaoXueLiBaoHeTiYanLiBaobutton.getY() + jiaoXueLiBaoHeTiYanLiBaobutton.getHeight() / 2,
				expGroup
			);
			expGroup.addActor(jiaoXueLiBaoHeTiYanLiBaobutton);
		}
		GStage.addToLayer(GLayer.bottom, expGroup);
		jiaoXueLiBaoHeTiYanLiBaobutton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				System.out.println(MySwitch.isSimId + "=============MySwitch.isSimId");
				System.out.println(MySwitch.isPayWay + "=============MySwitch.isPayWay");

				if (MySwitch.isOppoGift) {
					if (!MyData.gameData.isBuyTiYanLiBao()) {
						System.err.println("加体验礼包");
						initTYLiBao(true);

					} else {
						initCoolGift(true);
					}
				} else {
					if (MyData.gameData.isBuyTiYanLiBao()) {


						// Once the trial pack is bought, one of the two packs is offered at random
						// with equal odds.
						if (Math.random() > 0.5) {
							initLibao1(false, false);

						} else {
							initLibao2(false, false);
						}
					} else {
						initTYLiBao(false);
					}
				}
			}
		});

		addADGoldPower();
	}

	public void addADGoldPower() {//广告能量金币召唤

		// None of the three ad buttons is created unless the pay interface allows ads.
		if (GMain.payInter.getBestirAd()) {
			final MyImgButton addGold = new MyImgButton(ad.findRegion("ad2"), ad.findRegion("ad2"), 20, 280, "", 0);//金币
			final MyImgButton addPower = new MyImgButton(ad.findRegion("ad3"), ad.findRegion("ad3"), 20, 370, "", 0);//能量
			addGold.standOut(1.15f);
			addPower.standOut(1.15f);
			addGold.addListener(new MyInputListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

					//次数用完了
					if (MyData.adRecord.getAdGold() >= 5) {
						hint("今日次数已用完", buyFont, new Color(1f, 1f, 1f, 1), 60f);
						return;
					}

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

							// The reward is granted from click(), not success(). The menu bar is
							// removed and rebuilt so it shows the new gold total.
							MyData.adRecord.setAdGold(MyData.adRecord.getAdGold() + 1);
							MyData.gameData.setGold(MyData.gameData.getGold() + 2000);
							hint("获得2000金币", buyFont, new Color(1f, 1f, 1f, 1), 60f);
							GStage.removeActor(GLayer.ui, menuBar);
							me.initMenuBar();
							if (MyData.adRecord.getAdGold() >= 5) {
								addGold.setVisible(false);
								return;
							}
						}
					});

				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

					return true;
				}
			});
			addPower.addListener(new MyInputListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

					if (MyData.adRecord.getAdPower() >= 5) {
						hint("今日次数已用完", buyFont, new Color(1f, 1f, 1f, 1), 60f);
						return;
					}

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
							MyData.adRecord.setAdPower(MyData.adRecord.getAdPower() + 1);
							// This is the same pattern as the gold ad: 5 power per reward, capped
							// at 5 uses.
							MyData.gameData.setPower(MyData.gameData.getPower() + 5);
							hint("获得5能量", buyFont, new Color(1f, 1f, 1f, 1), 60f);
							GStage.removeActor(GLayer.ui, menuBar);
							me.initMenuBar();
							if (MyData.adRecord.getAdPower() >= 5) {
								addPower.setVisible(false);
								return;
							}
						}
					});
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

					return true;
				}
			});
			GStage.addToLayer(GLayer.bottom, addGold);
			GStage.addToLayer(GLayer.bottom, addPower);

			final MyImgButton adddPet = new MyImgButton(ad.findRegion("ad1"), ad.findRegion("ad1"), 750, 315, "", 0);//宠物
			// The pet button is shown only after the pet tutorial flag is set. It has no use cap,
			// and each reward adds one more pet.
			if (MyData.gameData.isPetTeach()) {
				GStage.addToLayer(GLayer.bottom, adddPet);
				adddPet.standOut(1.15f);
			}

			adddPet.addListener(new MyInputListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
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
							int petId = getPetId(1);
							// The stored size and the list both grow by one, so the two stay in
							// step. The list is set back so the change is recorded before saving.
							MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize() + 1);
							MyData.gameData.getPetHave().add(petId);
							MyData.gameData.setPetHave(MyData.gameData.getPetHave());
							MyMainMenu.hint("获得新宠物！", buyFont, new Color(1f, 1f, 1f, 1), 60f);
							MyMainMenu.saveMedalData(25, 0);
							GRecord.writeRecord(0, MyData.gameData);
						}
					});
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

					return true;
				}
			});
		}
	}

	private void addNewcomer() {
		String str_buttonName = "xinshoulibao";
		newcomerGroup = new GGroupEx();
		MyImgButton button = new MyImgButton(
			buyItemAtlas.findRegion(str_buttonName),
			buyItemAtlas.findRegion(str_buttonName),
			10, 300, "changshuangliba", 0
		);
		newcomerGroup.addActor(button);
		GStage.addToLayer(GLayer.bottom, newcomerGroup);
		button.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				initCoolGift(false);

			}
		});
	}

	/**初始化底部UI*/
	private void initButtom() {
		GGroupEx buttomUI = new GGroupEx();
		//移动的底部
		int firstMoveBg_X = 125;
		int firstMoveBg_Y = 25;
		GGroupEx moveMap = new GGroupEx();
		MyImage buttomMove1 = new MyImage(buttomAtlas.findRegion("bottom4"), firstMoveBg_X, firstMoveBg_Y, 0, true);
		// The flipped copy alternates with the original, so the joins between tiles mirror each
		// other.
		TextureRegion r = new TextureRegion(buttomAtlas.findRegion("bottom4"));
		r.flip(true, false);
		MyImage buttomMove2 = new MyImage(r, firstMoveBg_X + buttomMove1.getWidth(), firstMoveBg_Y, 0, true);
		MyImage buttomMove3 = new MyImage(buttomAtlas.findRegion("bottom4"), firstMoveBg_X + buttomMove1.getWidth() * 2, firstMoveBg_Y, 0, true);
		MyImage buttomMove4 = new MyImage(r, firstMoveBg_X + buttomMove1.getWidth() * 3, firstMoveBg_Y, 0, true);
		moveMap.addActor(buttomMove1);
		moveMap.addActor(buttomMove2);
		moveMap.addActor(buttomMove3);
		moveMap.addActor(buttomMove4);
		// The strip moves left by two tile widths over 30s and then snaps back to 0. Tiles 3 and 4
		// repeat tiles 1 and 2, so the snap shows the same picture and the loop looks seamless.
		Action action1 = Actions.moveTo(-r.getRegionWidth() * 2, 0, 30);
		Action action2 = Actions.moveTo(0, 0, 0);
		SequenceAction sequenceAction = Actions.sequence(action1, action2);
		// A count of -1 repeats the scroll for as long as the actor lives.
		Action actionLoopMap = Actions.repeat(-1, sequenceAction);
		moveMap.addAction(actionLoopMap);
		buttomUI.addActor(moveMap);
		//固定的底部
		MyImage bottomL = new MyImage(buttomAtlas.findRegion("bottom3"), 0, 0, 0);
		MyImage bottomR = new MyImage(buttomAtlas.findRegion("bottom1"), 140 + 97, 0f, 0);
		MyImage bottomB = new MyImage(buttomAtlas.findRegion("bottom2"), 0, 384, 0);
		buttomUI.addActor(bottomL);
		buttomUI.addActor(bottomR);
		buttomUI.addActor(bottomB);
		GStage.addToLayer(GLayer.bottom, buttomUI);
	}

    /**
     * Builds the top status bar (power, countdown timer, gold, diamonds, quest book, back button)
     * and adds it to the ui layer. timeCount, menuBarAtlas, pkRoomAtlas and the particle systems
     * must already be set, because each is dereferenced here without a check.
     */
    public void initMenuBar() {
        GAnimationManager.load("book");
        minute = timeCount.getTime().getMin();
        second = timeCount.getTime().getSecond();

        goldNumber = MyData.gameData.getGold();
        diamondNumber = MyData.gameData.getDiamond();
        powerGGroupEx = new GGroupEx();
        menuBar = new GGroupEx();
        // The bar sits 6 units below its natural position; every child coordinate below is
        // relative to it.
        menuBar.setPosition(0,-6);
        MyImage base = new MyImage(menuBarAtlas.findRegion("009"), 7, 2, 0);
        goldNum = new MyNumber(menuBarAtlas.findRegion("011"), 361, 22, 2,-1,goldNumber,10);
        diamondNum = new MyNumber(menuBarAtlas.findRegion("011"), 557, 22, 2,-1,diamondNumber,10);
        timeM = new MyNumber(menuBarAtlas.findRegion("001"), 80, 27, 2, 0,minute,10);
        colon = new MyImage(menuBarAtlas.findRegion("013"),90,26,0);
        timeS = new MyNumber(menuBarAtlas.findRegion("001"), 110, 27, 2,-1,second,10);
        zeroTimeNumber = new MyNumber(menuBarAtlas.findRegion("001"), 98, 27, 2, 0,0,10);
        maxPower = new MyImage(menuBarAtlas.findRegion("MAX"), 92, 36, 4);
        // Negative power is clamped to 0 so the number never shows a minus value.
        addPower = new MyNumber(menuBarAtlas.findRegion("011"), 50, 23, 0,0,Math.max(0, MyData.gameData.getPower()),10);
        MyImgButton poweradd = new MyImgButton(menuBarAtlas.findRegion("008"), menuBarAtlas.findRegion("008"), 130, 16, "poweradd", 0);
        Actor powerActor = new Actor();
        powerActor.setBounds(7,2,159,49);
        powerActor.setName("poweradd");
        MyImgButton goldadd = new MyImgButton(menuBarAtlas.findRegion("008"), menuBarAtlas.findRegion("008"), 384, 16, "goldadd", 0);
        Actor goldActor = new Actor();
        goldActor.setBounds(172,2,250,49);
        goldActor.setName("goldadd");
        MyImgButton diamonddd = new MyImgButton(menuBarAtlas.findRegion("008"), menuBarAtlas.findRegion("008"), 582, 16, "diamonddd", 0);
        Actor diamondActor = new Actor();
        diamondActor.setBounds(425,2,192,49);
        diamondActor.setName("diamonddd");
        MyPoolSprite mainQuset = MyPoolSprite.getInstance("book", "g_0", 669, 36, null, 4);
        Actor mainQusetActor = new Actor();
        mainQusetActor.setBounds(620,2,115,49);
        mainQusetActor.setName("mainQuset");
        mainQuestPoint = new MyImage(pkRoomAtlas.findRegion("1"), 695, 22, 4);
        mainQuestPoint.setTouchable(Touchable.disabled);  // a mark on the book: a tap on it opens the quest
        menuback = new MyImgButton(menuBarAtlas.findRegion("010"), menuBarAtlas.findRegion("010"), 753, 8, "back", 0);
        menuBar.addActor(base);
        menuBar.addActor(colon);
        menuBar.addActor(goldNum);
        menuBar.addActor(diamondNum);
        menuBar.addActor(timeM);
        menuBar.addActor(timeS);
        menuBar.addActor(maxPower);
        menuBar.addActor(addPower);
        menuBar.addActor(poweradd);
        menuBar.addActor(goldadd);
        menuBar.addActor(diamonddd);
        menuBar.addActor(mainQuset);
        // The book particle is created right after the quest sprite and before the hit-area
        // actors, so it is drawn above the sprite, while the invisible hit areas added next still
        // sit on top and receive touches.
        ui_renwu_book.create(mainQuset.getX(),mainQuset.getY(),menuBar);
        menuBar.addActor(mainQusetActor);
        // These plain Actors have no drawable and exist only as wider touch areas; their names
        // match the button names so the listener treats a tap anywhere on a panel like a tap on
        // its plus button.
        menuBar.addActor(powerActor);
        menuBar.addActor(goldActor);
        menuBar.addActor(diamondActor);
        menuBar.addActor(menuback);
        menuBar.addActor(mainQuestPoint);
        if (MyMainQuestGroup.isFinishMainQuest()) {
            mainQuestPoint.setVisible(true);
        } else {
            mainQuestPoint.setVisible(false);
        }
        fanhuianniu = particle_fanhui.create(menuback.getX() + 50, menuback.getY() + 27, menuBar);
        particle_add1 =  particle_add.create(146, 31, menuBar);
        particle_add2 = particle_add.create(399, 31, menuBar);
        particle_add3 = particle_add.create(597, 32, menuBar);
        goldLight = particle_goldLight.create(191, 34, menuBar);
        pebbleLight = particle_pebbleLight.create(446, 31, menuBar);
        // Five is treated as the power cap. Below it the timer runs and the MAX image is hidden;
        // at exactly 5 only MAX shows and the timer is hidden; above 5 both are hidden and only
        // the number remains.
        if (MyData.gameData.getPower()<5){
            maxPower.setVisible(false);
        }else if (MyData.gameData.getPower()==5){
            timeM.setVisible(false);
            colon.setVisible(false);
            timeS.setVisible(false);
            zeroTimeNumber.setVisible(false);
        } else{
            timeM.setVisible(false);
            colon.setVisible(false);
            timeS.setVisible(false);
            zeroTimeNumber.setVisible(false);
            maxPower.setVisible(false);
        }
        // zeroTimeNumber and maxPower sit in their own subgroup, added last, so they draw above
        // everything else in the bar.
        powerGGroupEx.addActor(zeroTimeNumber);
        powerGGroupEx.addActor(maxPower);
        menuBar.addActor(powerGGroupEx);
        menuBar.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                // Returning true here is what makes touchUp fire later. Only buttons and the named
                // hit areas claim the touch; the unnamed numbers and images of the bar do not.
                return actor instanceof MyImgButton ||actor.getName() != null && (actor.getName().equals("poweradd")||actor.getName().equals("goldadd")||actor.getName().equals("diamonddd")||actor.getName().equals("mainQuset"));
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer reacts, so a second finger during multi-touch cannot
                // trigger a second screen change.
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();
                    if (actor.getName().equals("back")) {
                        backListener();
                    }
                    if (actor.getName().equals("mainQuset")){
                        MyMainQuestGroup mainQuestGroup = new MyMainQuestGroup();
                        // The quest panel starts 400 units below and slides up by 400 in 0.3 s,
                        // ending at y = 0.
                        mainQuestGroup.setPosition(0,-400);
                        mainQuestGroup.addAction(Actions.moveBy(0,400,0.3f, Interpolation.pow3Out));
                        GStage.addToLayer(GLayer.top,mainQuestGroup);
                        if (GMain.payInter.isAD()) {
                            GMain.payInter.showAd( -1, null);
                        }
                    }
                    // Both operands of the OR are the same test. Shop taps are ignored when
                    // GMain.isNosdk is set.
                    if ((actor.getName().equals("goldadd")|| actor.getName().equals("goldadd"))&& !GMain.isNosdk) {
                        GSound.playSound("u_btn_click.ogg");
                        // When the shop is already open, the tap only scrolls the shop strip to
                        // the matching page instead of rebuilding it. Pages are 390 wide in the
                        // normal shop (power 0, gold -390, diamond -780) and sit further along in
                        // the JINLI shop (power -780, gold -1170, diamond -1560).
                        if (isBuyMenu) {
                            if (MySwitch.isJINLISHOP) {
                                shopjl.setPosition(-1170, 0);
                                return;
                            }
                            shop.setPosition(-390, 0);
                            return;
                        } else {
                            // The 0.3 s delay lets the page's exit animation, started by the
                            // change* call below, finish before the map and sprite layers are
                            // cleared and the shop is built.
                            Action action1 = Actions.delay(0.3f);
                            Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float delta, Actor actor) {
                                    GStage.clearLayer(GLayer.map);
                                    GStage.clearLayer(GLayer.sprite);
                                    // The second argument picks the shop tab: 0 gold, 1 diamond, 2
                                    // power, matching the page offsets used above.
                                    shop(true, 0);
                                    return true;
                                }
                            });
                            Action action = Actions.sequence(action1, action2);
                            // keyId names the page that is currently shown, and each page has its
                            // own exit animation. Values 0 and 7 share the same two calls in a
                            // different order. A keyId outside 0 to 11 plays no exit and adds no
                            // action, so the shop never opens.
                            if (keyId == 0) {
                                changeLeftAddition();
                                changeItemAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 1) {
                                // In the mode-1 branch with rankId 0, the shop opens after only
                                // 0.1 s instead of 0.3 s, so the bottom-begin exit gets the
                                // shorter wait.
                                if (modelType == 1) {
                                    if (rankId != 0) {
                                        changeRightAddition();
                                        menuBar.addAction(action);
                                    } else {
                                        changeBeginBottom();
                                        // action2 is reused here in a new sequence rather than the
                                        // prebuilt one.
                                        menuBar.addAction(Actions.sequence(Actions.delay(0.1f), action2));
                                    }
                                } else {
                                    changeMedalAction();
                                    menuBar.addAction(action);
                                }
                            }
                            if (keyId == 2) {
                                changeMountChoiceAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 3) {
                                changRoleChoiceAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 4) {
                                changePetAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 5) {
                                changeAtiveAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 6) {
                                changeMedalAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 7) {
                                changeItemAction();
                                changeLeftAddition();
                                menuBar.addAction(action);
                            }
                            if (keyId == 8) {
                                changeSetAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 9) {
                                changePkRoomAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 10) {
                                changeLuckDrawAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 11) {
                                changePwsAction();
                                menuBar.addAction(action);
                            }
                        }
                    }
                    // Same flow as the gold branch, but it opens shop tab 1. Here the return also
                    // covers the JINLI case.
                    if ((actor.getName().equals("diamonddd")||actor.getName().equals("diamonddd"))&& !GMain.isNosdk) {
                        GSound.playSound("u_btn_click.ogg");
                        if (isBuyMenu) {
                            if (MySwitch.isJINLISHOP) {
                                shopjl.setPosition(-1560, 0);
                            }else {
                                shop.setPosition(-780, 0);
                            }
                            return;
                        } else {
                            Action action1 = Actions.delay(0.3f);
                            Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float delta, Actor actor) {
                                    GStage.clearLayer(GLayer.map);
                                    GStage.clearLayer(GLayer.sprite);
                                    shop(true, 1);
                                    return true;
                                }
                            });
                            Action action = Actions.sequence(action1, action2);
                            if (keyId == 0) {
                                changeLeftAddition();
                                changeItemAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 1) {
                                if (modelType == 1) {
                                    if (rankId != 0) {
                                        changeRightAddition();
                                        menuBar.addAction(action);
                                    } else {
                                        changeBeginBottom();
                                        menuBar.addAction(Actions.sequence(Actions.delay(0.1f), action2));
                                    }
                                } else {
                                    changeMedalAction();
                                    menuBar.addAction(action);
                                }
                            }
                            if (keyId == 2) {
                                changeMountChoiceAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 3) {
                                changRoleChoiceAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 4) {
                                changePetAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 5) {
                                changeAtiveAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 6) {
                                changeMedalAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 7) {
                                changeItemAction();
                                changeLeftAddition();
                                menuBar.addAction(action);
                            }
                            if (keyId == 8) {
                                changeSetAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 9) {
                                changePkRoomAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 10) {
                                changeLuckDrawAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 11) {
                                changePwsAction();
                                menuBar.addAction(action);
                            }
                        }
                    }
                    // Same flow, opening tab 2. Unlike gold and diamond, there is no early return;
                    // nothing follows in this handler, so the effect is the same.
                    if ((actor.getName().equals("poweradd")|| actor.getName().equals("poweradd"))&& !GMain.isNosdk) {
                        GSound.playSound("u_btn_click.ogg");
                        if (isBuyMenu) {
                            if (MySwitch.isJINLISHOP) {
                                shopjl.setPosition(-780, 0);
                            } else {
                                shop.setPosition(0, 0);
                            }
                        } else {
                            Action action1 = Actions.delay(0.3f);
                            Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float delta, Actor actor) {
                                    GStage.clearLayer(GLayer.map);
                                    GStage.clearLayer(GLayer.sprite);
                                    shop(true, 2);
                                    return true;
                                }
                            });
                            Action action = Actions.sequence(action1, action2);
                            if (keyId == 0) {
                                changeLeftAddition();
                                changeItemAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 1) {
                                if (modelType == 1) {
                                    if (rankId != 0) {
                                        changeRightAddition();
                                        menuBar.addAction(action);
                                    } else {
                                        changeBeginBottom();
                                        menuBar.addAction(Actions.sequence(Actions.delay(0.1f), action2));
                                    }
                                } else {
                                    changeMedalAction();
                                    menuBar.addAction(action);
                                }
                            }
                            if (keyId == 2) {
                                changeMountChoiceAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 3) {
                                changRoleChoiceAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 4) {
                                changePetAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 5) {
                                changeAtiveAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 6) {
                                changeMedalAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 7) {
                                changeItemAction();
                                changeLeftAddition();
                                menuBar.addAction(action);
                            }
                            if (keyId == 8) {
                                changeSetAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 9) {
                                changePkRoomAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 10) {
                                changeLuckDrawAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 11) {
                                changePwsAction();
                                menuBar.addAction(action);
                            }
                        }
                    }
                }
            }
        });
        GStage.addToLayer(GLayer.ui, menuBar);
    }

    /*以上为菜单栏*/
    /*点击购买按钮的返回键时调用，改变菜单的现实*/
    private void changeBuyMenuBack() {
        // Handles the back button inside the shop. It plays the shop exit, waits 0.3 s, then
        // rebuilds the page recorded in keyId. Doing the exit first ensures the shop's animation
        // runs before the map layer is cleared.
        Action changeAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                changeShopAction();
                return true;
            }
        });
        Action intoElse = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                GStage.clearLayer(GLayer.map);
                // Cases 5 and 6 have no branch, so returning from the shop on those pages leaves
                // the map layer empty. Case 1 does not check modelType here, unlike the path that
                // opens the shop.
                switch (keyId) {
                    case 0:
                        leftAddition();
                        initItem();
                        break;
                    case 1:
                        if (rankId != 0) {
                            rightAddition(rankId);
                        } else {
                            initBeginBottom(true);
                        }
                        break;
                    case 2:
                        initMountChoice(true);
                        break;
                    case 3:
                        // The flag passed to initRoleChoice is simply the value of isChaseHongbao.
                        if (isChaseHongbao) {
                            initRoleChoice(true);
                        } else {
                            initRoleChoice(false);
                        }
                        break;
                    case 4:
                        initPetChoice(true);
                        break;
                    case 7:
                        leftAddition();
                        initItem();
                        break;
                    case 8:
                        initSet(false);
                        break;
                    case 9:
                        initPkRoom();
                        break;
                    case 10:
                        initLuckDraw();
                        break;
                    case 11:
                        initPws();
                        break;
                }
                return true;
            }
        });
        Action delay = Actions.delay(0.3f);
        menuBar.addAction(Actions.sequence(changeAction, delay, intoElse));
        // This is cleared immediately, not after the sequence runs. A tap on gold, diamond or
        // power during the 0.3 s delay will therefore start opening a new shop rather than just
        // moving the current shop strip.
        isBuyMenu = false;
    }

    private void initTimeCount() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String now = sdf.format(date);
        int costSecond = getDistanceTimes(MyData.gameData.getLastYear()+ "-" + MyData.gameData.getLastMonth() + "-" + MyData.gameData.getLastDay() + " " + MyData.gameData.getLastHour() + ":" +
                MyData.gameData.getLastMin() + ":" + MyData.gameData.getLastSecond(), now);
        // Stamina regenerates one point per 600 seconds (ten minutes) of elapsed time since the
        // saved exit moment, and is capped at 5 below. For example, 1500 s away gives 2 points
        // with 300 s left over.
        int powerAddNum = costSecond / 600;      //当前时间与退出时间差距内所加的体力
        // Seconds that were still left on the countdown when the game was saved. If the leftover
        // time since exit exceeds this, that pending point also finished while away.
        int lastTime = MyData.gameData.getTimeM()*60 + MyData.gameData.getTimeS();
        if (lastTime < costSecond % 600){
            powerAddNum++;
        }
        // Regeneration only applies below the cap. A stored value already at or above 5 is left as
        // it is and never lowered here.
        if (MyData.gameData.getPower() < 5) {
            MyData.gameData.setPower(Math.min((MyData.gameData.getPower() + powerAddNum), 5));
        }
        int m,s;
        // At full stamina the clock is parked at 10:00, one whole period, and stopped further
        // down.
        if (MyData.gameData.getPower() >= 5){
            m=10;
            s=0;
        }else {
            // The countdown resumes with the leftover time removed. For example, lastTime 420 and
            // leftover 300 give 120 s, shown as m=2, s=0.
            m=((lastTime - costSecond % 600)/60)%10;
            s=(lastTime - costSecond % 600)%60;
        }
        TimeCount.Clock clock = new TimeCount.Clock(m,s);
        // The counter runs on its own thread with a 600 second period. runTimeCount only reads its
        // clock each frame to update the digits.
        timeCount = new TimeCount(clock, 600);
        new Thread(timeCount).start();
        // Started and then stopped at once when stamina is full, so timeCount is never null for
        // runTimeCount.
        if (MyData.gameData.getPower() == 5) {
            timeCount.setStop(true);
        }
    }

    /**
     * Both strings must match "yyyy-MM-dd HH:mm:ss". The result is the number of whole seconds
     * from str1 to str2.
     */
    public static int getDistanceTimes(String str1, String str2) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date one;
        Date two;
        int diff=0;
        try {
            one = df.parse(str1);
            two = df.parse(str2);
            long time1 = one.getTime();
            long time2 = two.getTime();
            // convert to seconds before narrowing to int
            diff = (int) ((time2 - time1) / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
       // Returns 0 when either string fails to parse, and also when str2 is earlier than str1 (for
       // example, the device clock was set back). This keeps regeneration from going negative.
       return Math.max(0,diff);
    }

    private void runTimeCount() {
        // powerAdd is raised elsewhere when a point has been gained. It is consumed here once, and
        // only outside modelType 0.
        if (powerAdd && modelType != 0) {
            final int powerNum = MyData.gameData.getPower()-1;
            if (powerNum < 5) {
                // When the point just gained fills stamina, the timer digits are swapped for the
                // full-stamina image and the counter stops.
                if (MyData.gameData.getPower() == 5) {
                    timeM.setVisible(false);
                    colon.setVisible(false);
                    timeS.setVisible(false);
                    zeroTimeNumber.setVisible(false);
                    maxPower.setVisible(true);
                    timeCount.setStop(true);
                }
            }
            addPower.setNum(MyData.gameData.getPower());
            powerAdd = false;
        }
        // timeS is null until the timer widgets exist, so the per-frame update skips them until
        // then.
        if (timeS != null) {
            if (MyData.gameData.getPower() < 5) {
                // Seconds below 10 are a single digit, so a separate zero image is shown in front
                // to keep the mm:ss layout.
                if (timeS.getNum() < 10) {
                    if (!zeroTimeNumber.isVisible()) {
                        zeroTimeNumber.setVisible(true);
                    }
                } else {
                    if (zeroTimeNumber.isVisible()) {
                        zeroTimeNumber.setVisible(false);
                    }
                }
            }
        }
        if (timeM != null && timeS != null) {
            timeM.setNum(timeCount.getTime().getMin());
            timeS.setNum(timeCount.getTime().getSecond());
        }
    }

    /////////////////////////////////开始闯关界面start///////////////////////////////////////////////
    /**
     * 开始关卡 底部按钮
     */
    private void initBeginBottom(boolean f) {
        // Marks the start/level bottom bar as the active panel.
        keyId = 1;
        // The old bar is detached and cleared before rebuilding. Otherwise repeated calls would
        // stack bars and listeners.
        if (act7 != null) {
            act7.remove();
            act7.clear();
        }
        bottomMein();
        act7.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // touchDown must return true for scene2d to deliver touchUp. Only these named
                // actors and MyImgButton instances go on to receive the click handling below.
                Actor actor = event.getTarget();
                if ((actor.getName() != null && ((actor.getName().equals("gift")
                        || (actor.getName().equals("car") || actor.getName().equals("pet")
                        || (actor.getName().equals("character"))))))) {
                    return true;
                }
                if (actor instanceof MyImgButton) {
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A touch that ended a drag is consumed here, so releasing after a drag does not
                // also count as a click.
                if (isBeginDragged) {
                    isBeginDragged = false;
                } else {
                    // Only the first finger triggers navigation, so multi-touch cannot start two
                    // transitions.
                    if (event.getPointer() == 0) {
                        Actor actor = event.getTarget();
                        if (actor.getName().equals("character")) {
                            GSound.playSound("u_buttom.ogg");
                            // Unlock slot 2 gates both the character and the car entries. Slot 3
                            // gates the pet entry.
                            if (MyData.gameData.getUnlock()[2] == 0) {
                                System.out.println("点击开始");
                                title(2);
                            } else {
                                Action action1 = null;
                                Action action2;
                                // In modelType 1 with a selected rank, both side panels animate
                                // out for 0.3 s. With rankId 0 there is nothing to animate, so a
                                // shorter 0.1 s wait is used. Other modes slide the left panel and
                                // the medal out instead.
                                if (modelType == 1) {
                                    if (rankId != 0) {
                                        changeLeftAddition();
                                        changeRightAddition();
                                        action1 = Actions.delay(0.3f);
                                    } else {
                                        action1 = Actions.delay(0.1f);
                                    }
                                } else {
                                    changeLeftAddition();
                                    changeMedalAction();
                                    action1 = Actions.delay(0.3f);
                                }
                                // The bar slides away over 0.3 s, matching the delay, so the
                                // layers are cleared only after the outgoing animations finish.
                                changeBeginBottom();
                                action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                    @Override
                                    public boolean run(float delta, Actor actor) {
                                        // Map and sprite layers are cleared before the next screen
                                        // is built on them, so the old menu is not drawn
                                        // underneath.
                                        GStage.clearLayer(GLayer.map);
                                        GStage.clearLayer(GLayer.sprite);
                                        initRoleChoice(false);
                                        return true;
                                    }
                                });
                                Action action5 = Actions.sequence(action1, action2);
                                act7.addAction(action5);
                            }
                        }
                        if (actor.getName().equals("pet")) {
                            GSound.playSound("u_buttom.ogg");
                            if (MyData.gameData.getUnlock()[3] == 0) {
                                title(4);
                            } else {
                                Action action1 = null;
                                Action action2;
                                if (modelType == 1) {
                                    if (rankId != 0) {
                                        changeLeftAddition();
                                        changeRightAddition();
                                        action1 = Actions.delay(0.3f);
                                    } else {
                                        action1 = Actions.delay(0.1f);
                                    }
                                } else {
                                    changeLeftAddition();
                                    changeMedalAction();
                                    action1 = Actions.delay(0.3f);
                                }
                                changeBeginBottom();
                                action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                    @Override
                                    public boolean run(float delta, Actor actor) {
                                        GStage.clearLayer(GLayer.map);
                                        GStage.clearLayer(GLayer.sprite);
                                        initPetChoice(true);
                                        return true;
                                    }
                                });
                                Action action5 = Actions.sequence(action1, action2);
                                act7.addAction(action5);
                            }
                        }
                        if (actor.getName().equals("car")) {
                            GSound.playSound("u_buttom.ogg");
                            if (MyData.gameData.getUnlock()[2] == 0) {
                                title(2);
                            } else {
                                Action action1 = null;
                                Action action2;
                                if (modelType == 1) {
                                    if (rankId != 0) {
                                        changeLeftAddition();
                                        changeRightAddition();
                                        action1 = Actions.delay(0.3f);
                                    } else {
                                        action1 = Actions.delay(0.1f);
                                    }
                                } else {
                                    changeLeftAddition();
                                    changeMedalAction();
                                    action1 = Actions.delay(0.3f);
                                }
                                changeBeginBottom();
                                action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                    @Override
                                    public boolean run(float delta, Actor actor) {
                                        GStage.clearLayer(GLayer.map);
                                        GStage.clearLayer(GLayer.sprite);
                                        initMountChoice(true);
                                        return true;
                                    }
                                });
                                Action action5 = Actions.sequence(action1, action2);
                                act7.addAction(action5);
                            }
                        }
                        if (actor.getName().equals("set")) {
                            GSound.playSound("u_btn_click.ogg");
                            Action action1 = null;
                            Action action2;
                            if (modelType == 1) {
                                if (rankId != 0) {
                                    changeLeftAddition();
                                    changeRightAddition();
                                    action1 = Actions.delay(0.3f);
                                } else {
                                    action1 = Actions.delay(0.1f);
                                }
                            } else {
                                changeLeftAddition();
                                changeMedalAction();
                                action1 = Actions.delay(0.3f);
                            }
                            changeBeginBottom();
                            action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float delta, Actor actor) {
                                    // Settings clear only the sprite layer and keep the map behind
                                    // them.
                                    GStage.clearLayer(GLayer.sprite);
                                    initSet(false);
                                    return true;
                                }
                            });
                            Action action5 = Actions.sequence(action1, action2);
                            act7.addAction(action5);
                        }
                        if (actor.getName().equals("haohualibao")) {
                            GSound.playSound("u_buttom.ogg");
                            Action action1 = Actions.delay(0.2f);
                            Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float delta, Actor actor) {
                                    GStage.clearLayer(GLayer.sprite);
                                    shop(true, 2);
                                    return true;
                                }
                            });
                            Action action5 = Actions.sequence(action1, action2);
                            // The gift-pack shop waits 0.2 s and keeps the map. The outgoing side
                            // panels are not animated here.
                            changeBeginBottom();
                            act7.addAction(action5);
                        }
                        if (actor.getName().equals("achievement")) {
                            GSound.playSound("u_btn_click.ogg");
                            // Achievements open immediately as an overlay without moving the bar.
                            initMedal(true);
                        }
                        if (actor.getName().equals("gift")) {
                            Action action1;
                            if (modelType == 1) {
                                if (rankId != 0) {
                                    changeLeftAddition();
                                    changeRightAddition();
                                    action1 = Actions.delay(0.3f);
                                } else {
                                    action1 = Actions.delay(0.1f);
                                }
                            } else {
                                changeLeftAddition();
                                changeMedalAction();
                                action1 = Actions.delay(0.3f);
                            }
                            Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float delta, Actor actor) {
                                    GStage.clearLayer(GLayer.map);
                                    GStage.clearLayer(GLayer.sprite);
                                    initAtive(true);
                                    return true;
                                }
                            });
                            Action action3 = Actions.sequence(action1, action2);
                            // With no pending gifts, the bar animates out and the activity screen
                            // opens after the delay. With gifts pending, the gift dialog opens at
                            // once and the bar stays in place.
                            if (MyData.gameData.getGiftNum() == 0) {
                                GSound.playSound("u_btn_click.ogg");
                                changeBeginBottom();
                                act7.addAction(action3);
                            } else if (MyData.gameData.getGiftNum() > 0) {
                                GSound.playSound("u_open_treasure.ogg");
                                GStage.clearLayer(GLayer.map);
                                initGetGift(true);
                            }
                        }
                    }
                }
            }

        });
        // When f is true, the bar drops in from 200 units up to its resting spot at 0,0 over 0.5
        // s.
        if (f) {
            act7.setPosition(0, 200);
            Action actionButton = Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out);
            act7.addAction(actionButton);
        }
    }


    private void changeBeginBottom() {
        // Moving to y 120 over 0.3 s is the exit animation that the 0.3 s delays in the click
        // handlers wait for.
        Action actionButton = Actions.moveTo(0, 120, 0.3f, Interpolation.pow2Out);
        act7.addAction(actionButton);
    }

    void leftAddition(){
        leftHint = new Group();
        MyImage roleImg ;

            // In mode 1 before rank 2, role entry 5 is shown regardless of the player's selected
            // role.
            if(modelType == 1 && rankId < 2){
                roleImg = new MyImage(petRole.findRegion(MyData.roleData.get(5).getName()+"Img"),230,245,4,true);
            }else {
                roleImg = new MyImage(petRole.findRegion(MyData.roleData.get(MyData.gameData.getRoleSelectId()).getName()+"Img"),230,245,4,true);
            }


        // The full-screen 848 by 480 rectangle goes onto the map layer before leftHint. It is
        // therefore drawn beneath the whole panel.
        if(modelType == 1){
            GShapeSprite gs = new GShapeSprite();
            gs.createRectangle(true,0,0,848,480);
            gs.setColor(mengBanColor);
            GStage.addToLayer(GLayer.map,gs);
        }

        roleImg.setOrigin(0, 100);

        MyImage roleShader = new MyImage(roleChoiceAtlas.findRegion("068"),370,367,4);
        roleShader.setScale(0.5f);

        MyImage petImg = null;
        MyImage mountImg = null;

        if(MyData.gameData.isTakePet()){
            petImg = new MyImage(petRole.findRegion(MyData.petData.get(MyData.gameData.getPetSelectId()).getName()+"1")
                    ,315,356,5,true);

            petImg.setOrigin(petImg.getWidth()/2,petImg.getHeight());
            // The pet is only ever shrunk, never enlarged, to fit a 132 by 122 box. A 264 px wide
            // image gives scaleW 0.5.
            float scaleW = 132/petImg.getWidth();
            float scaleH = 122/petImg.getHeight();
            if(scaleW < 1){
                petImg.setScale(scaleW);
            }
            if(scaleH < 1){
                petImg.setScale(scaleH);
            }
            // One cycle moves -5, +5, +5, -5 on y, a net of 0. The endlessly repeated bob (count
            // -1) therefore never drifts the pet away from y 356.
            Action flying1 = Actions.moveBy(0,-5, 1, Interpolation.sineOut);
            Action flying2 = Actions.moveBy(0,5, 1, Interpolation.sineIn);
            Action flying3 = Actions.moveBy(0,5, 1, Interpolation.sineOut);
            Action flying4 = Actions.moveBy(0,-5, 1, Interpolation.sineIn);
            Action flying = Actions.repeat(-1, Actions.sequence(flying1, flying2, flying3, flying4));
            petImg.addAction(flying);
        }

        MyPoolSprite mountSprite = null;
        if(MyData.gameData.isTakeMount()){
            mountImg = new MyImage(petRole.findRegion(MyData.mountData.get(MyData.gameData.getMountSelectId()).getName()+"Img"),
                    20,360,1,true);
            // The mount animation is placed at the horizontal centre of mountImg and at its y. The
            // x is truncated to int before the half width is added.
            mountSprite = MyPoolSprite.getInstance("zuoji","g_"+MyData.gameData.getMountSelectId(),
                    (int)mountImg.getX()+mountImg.getWidth()/2,(int)mountImg.getY(),null, 4);
        }

        MyImage roleAddition = new MyImage(buyItemAtlas.findRegion("018"),9,69,0);

        GNumSprite goldAddition =new GNumSprite(publicAtlas.findRegion("027"),
                MyData.gameData.getCoinPercent()+"",".",
                0,4);
        goldAddition.setPosition(94, 127);

        GNumSprite scoreAddition =new GNumSprite(publicAtlas.findRegion("027"),
                MyData.gameData.getScorePercent()+"",".",
                0,4);
        scoreAddition.setPosition(94, 100);

        MyImgButton sit = new MyImgButton(buyItemAtlas.findRegion("020"),
                buyItemAtlas.findRegion("020"),
                43,412,"sit",0);
        MyImgButton role = new MyImgButton(buyItemAtlas.findRegion("021"),
                buyItemAtlas.findRegion("021"),
                151,412,"role",0);
        MyImgButton pet = new MyImgButton(buyItemAtlas.findRegion("022"),
                buyItemAtlas.findRegion("022"),
                258,412,"pet",0);
        // Children draw in insertion order: shadow, then mount, then role and its glow, then pet,
        // then the info widgets on top.
        leftHint.addActor(roleShader);
        if(mountImg != null){
            leftHint.addActor(mountImg);
            leftHint.addActor(mountSprite);
        }

        leftHint.addActor(roleImg);
        // Only role ids 0, 1 and 2 get a glow particle. Any other id shows the role without one.
        switch (MyData.gameData.getRoleSelectId()){
            case 0: roleFlash1 = particle_ui_mebius_flash.create(roleImg.getX(),
                    roleImg.getY(), leftHint);
                break;
            case 1: roleFlash2 = particle_ui_zero_flash.create(roleImg.getX()
                    , roleImg.getY(), leftHint);
                break;
            case 2: roleFlash3 = particle_ui_belial_flash.create(roleImg.getX(),
                    roleImg.getY(), leftHint);
                break;
        }

        MyImage paiming = new MyImage(buyItemAtlas.findRegion("052"),153,386,4);
        // Rank and score stay 0 unless modelType is 1 or 2. Mode 2 reads the PWS records when
        // isPws is set, otherwise the challenge records.
        int pmNum = 0;
        if(modelType == 1){
            pmNum = MyData.gameData.getRankingRank();
        }else if(modelType == 2){
            if(isPws){
                System.out.println("pppppppppppppppp");
                pmNum = MyData.gameData.getMaxPwsRanking();
            }else{
                pmNum = MyData.gameData.getRankingChall();
            }
        }
        int fsNum = 0;
        if(modelType == 1){
            fsNum = MyData.gameData.getPlaymaker();
        }else if(modelType == 2){
            if(isPws){
                fsNum = MyData.gameData.getMaxPwsSScore();
            }else {
                fsNum = MyData.gameData.getMaxChallScore();
            }
        }
        MyNumber paimingNum = new MyNumber(buyItemAtlas.findRegion("009"),110,375,0,0,
                pmNum,10);
        MyNumber fenshuNum = new MyNumber(buyItemAtlas.findRegion("009"),271,375,0,0,
                fsNum,10);

        MyImgButton xunbao = new MyImgButton(publicAtlas.findRegion("xunbao"),
                publicAtlas.findRegion("xunbao"),
                271,72,"xunbao",0);

        if(petImg != null){
            leftHint.addActor(petImg);
        }

        leftHint.addActor(roleAddition);
        leftHint.addActor(goldAddition);
        leftHint.addActor(scoreAddition);
        leftHint.addActor(sit);
        leftHint.addActor(role);
        leftHint.addActor(pet);
        leftHint.addActor(paiming);
        leftHint.addActor(paimingNum);
        leftHint.addActor(fenshuNum);
        // The treasure button and its particle, centred on the button, are added only when
        // MyGift.isCaseA is non-zero.
        if(MyGift.isCaseA != 0){
            leftHint.addActor(xunbao);
            xunbaopsSprite = particle_xunbao.create(xunbao.getX()+xunbao.getWidth()/2,xunbao.getY()+xunbao.getHeight()/2,leftHint);
        }

        MyImage lock1 = new MyImage(publicAtlas.findRegion("ui_suo3"),sit.getX()+sit.getWidth()/2+30,sit.getY()+sit.getHeight()/2+10, 4);
        MyImage lock2 = new MyImage(publicAtlas.findRegion("ui_suo3"),role.getX()+role.getWidth()/2+30,role.getY()+role.getHeight()/2+10, 4);
        MyImage lock3 = new MyImage(publicAtlas.findRegion("ui_suo3"),pet.getX()+pet.getWidth()/2+30,pet.getY()+pet.getHeight()/2+10, 4);
        // rankOpen[2] controls the lock icons on both the mount and role buttons, and rankOpen[3]
        // controls the pet lock. The icons sit 30 px right of and 10 px above each button's
        // centre.
        if(MyData.gameData.getRankOpen()[2] != 1){
            leftHint.addActor(lock1);
            leftHint.addActor(lock2);
        }
        if(MyData.gameData.getRankOpen()[3] != 1){
            leftHint.addActor(lock3);
        }
        if(isAddMark(0)){
            MyImage mark = new MyImage(pkRoomAtlas.findRegion("1"),role.getX()+85,role.getY()-10,0);
            leftHint.addActor(mark);
        }
        if(isAddMark(1)){
            MyImage mark = new MyImage(pkRoomAtlas.findRegion("1"),sit.getX()+85,sit.getY()-10,0);
            leftHint.addActor(mark);
        }
        // The time-limited sale is added only for a non-zero saleID. It is added before the pet
        // mark, so that mark draws above it.
        if(saleID != 0)
            leftHint.addActor(addTimeLimitSale());
        if(isAddMark(2)){
            MyImage mark = new MyImage(pkRoomAtlas.findRegion("1"),pet.getX()+85,pet.getY()-10,0);
            leftHint.addActor(mark);
        }

        // The panel starts one full screen width (848) off to the left and slides to 0 over 0.3 s.
        // changeLeftAddition slides it back out to -848 with the same duration and easing.
        leftHint.setPosition(-848,0);

        Action moveAction = Actions.moveTo(0,0,0.3f, Interpolation.pow3Out);
        leftHint.addAction(moveAction);

        leftHint.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true only for MyImgButton targets means touchUp is delivered only when
                // a press began on one of the named buttons. Presses on images, numbers or the
                // lock icons are ignored.
                Actor actor =(Actor)event.getTarget();
                if(actor instanceof MyImgButton){
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first finger triggers navigation. A second simultaneous touch cannot
                // start a second transition.
                if(event.getPointer() == 0){
                    Actor actor = (Actor) event.getTarget();
                    // This 0.3 s delay matches the 0.3 s slide-out in changeLeftAddition. The map
                    // layer is cleared and the next screen built only after the panel has left the
                    // view.
                    Action delay = Actions.delay(0.3f);

                    Action remove1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            // Clearing the map layer removes leftHint itself and the dimming
                            // rectangle, so each follow-up screen starts from an empty map layer.
                            GStage.clearLayer(GLayer.map);
                            initMountChoice(true);
                            return true;
                        }
                    });
                    Action remove2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            GStage.clearLayer(GLayer.map);
                            initRoleChoice(false);
                            return true;
                        }
                    });
                    Action remove3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            GStage.clearLayer(GLayer.map);
                            initPetChoice(true);
                            return true;
                        }
                    });
                    Action remove4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            GStage.clearLayer(GLayer.map);
                            initLuckDraw();
                            return true;
                        }
                    });

                    // The button names are distinct, so at most one of these branches runs per
                    // release.
                    if(actor.getName().equals("sit")){
                        System.err.println("坐骑----");
                        // Both the mount and role buttons are gated by getUnlock()[2], and the pet
                        // button by getUnlock()[3]. When the entry is still locked, title() is
                        // shown instead and the panel stays in place.
                        if (MyData.gameData.getUnlock()[2] == 0) {
                            title(2);
                        } else {
                            changeLeftAddition();
                            changeItemAction();
                            leftHint.addAction(Actions.sequence(delay, remove1));
                        }
                        GSound.playSound("u_buttom.ogg");
                    }
                    if(actor.getName().equals("role")){
                        if (MyData.gameData.getUnlock()[2] == 0) {
                            title(2);
                        } else {
                            changeLeftAddition();
                            changeItemAction();
                            leftHint.addAction(Actions.sequence(delay, remove2));
                        }
                        GSound.playSound("u_buttom.ogg");
                    }

                    if(actor.getName().equals("pet")){
                        if (MyData.gameData.getUnlock()[3] == 0) {
                            title(4);
                        } else {
                            changeLeftAddition();
                            changeItemAction();
                            leftHint.addAction(Actions.sequence(delay, remove3));
                        }
                        GSound.playSound("u_buttom.ogg");
                    }

                    if (actor.getName().equals("xunbao")) {
                        GSound.playSound("u_buttom.ogg");
                        changeLeftAddition();
                        changeItemAction();
                        leftHint.addAction(Actions.sequence(delay, remove4));
                    }

                }
            }
        });
        GStage.addToLayer(GLayer.map,leftHint);
    }

    private void changeLeftAddition(){
        Action moveAction = Actions.moveTo(-848,0,0.3f,Interpolation.pow3Out);
        leftHint.addAction(moveAction);
    }

    /**
     * Builds a new sale group on every call and replaces the stored group and digit fields. The
     * atlas and the particle system are created once on first use and reused afterwards.
     */
    private GGroupEx addTimeLimitSale(){
        saleTimeLimit = null;
        saleTimeLimit = new GGroupEx();
        if(timeSaleAtlas == null){
            timeSaleAtlas = GAssetsManager.getTextureAtlas("timesale.pack");
        }
        // The sale artwork is chosen by saleID: saleID 3 uses region "a3".
        MyImage saleBase  = new MyImage(timeSaleAtlas.findRegion("a"+saleID),285,64,0);

        MyImage colon = new MyImage(timeSaleAtlas.findRegion("5"),311,157,0);
        // All countdown digits share region "4" with spacing -2. The zero-filled digits are fixed
        // at 0, while saleMin starts at 19 and saleSecond at 59.
        saleMillin = new MyNumber(timeSaleAtlas.findRegion("4"),372,152,2,
                -2,0,10);
        saleZero3 = new MyNumber(timeSaleAtlas.findRegion("4"),355,152,2,
                -2,0,10);
        saleZero1 = new MyNumber(timeSaleAtlas.findRegion("4"),281,152,2,
                -2,0,10);
        saleZero2 = new MyNumber(timeSaleAtlas.findRegion("4"),319,152,2,
                -2,0,10);

        saleMin = new MyNumber(timeSaleAtlas.findRegion("4"),294,152,2,
                -2,19,10);

        saleSecond = new MyNumber(timeSaleAtlas.findRegion("4"),334,152,2,
                -2,59,10);
        // This invisible 95 by 95 actor covers the sale artwork at 285, 64. It is added last, so
        // it sits on top and receives the touch. Any tap on the artwork opens the sale.
        Actor actor = new Actor();
        actor.setBounds(285, 64, 95, 95);
        actor.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                initSale(true);
            }
        });
        saleTimeLimit.addActor(saleBase);

        if (liBao_XianShiZheKou == null) {
            liBao_XianShiZheKou = new GParticleSystem("LiBao_XianShiZheKou.p", "particle.pack", 1, 1);
        }
        xianshiSale = liBao_XianShiZheKou.create(336, 142, saleTimeLimit);
        saleTimeLimit.addActor(colon);
        saleTimeLimit.addActor(saleZero3);
        saleTimeLimit.addActor(saleMillin);
        saleTimeLimit.addActor(saleMin);
        saleTimeLimit.addActor(saleSecond);
        saleTimeLimit.addActor(saleZero2);
        saleTimeLimit.addActor(saleZero1);
        saleTimeLimit.addActor(actor);
        // Shifts the whole sale block, artwork, digits and hit area together, 55 px up within
        // leftHint.
        saleTimeLimit.setPosition(0,55);
        return saleTimeLimit;
    }

    /**
     * Builds a new group each call and stores it in activity. The returned group holds no
     * children. The 100 by 100 touch actor set up here is not added to it.
     */
    private GGroupEx activitySubmit(){
        activity = null;
        activity = new GGroupEx();
        new MyImage(anniuAtlas.findRegion("jingcaihuodong"),0,0,0);
        Actor actor = new Actor();
        actor.setBounds(0, 0, 100, 100);
        actor.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                System.out.println("sss");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                // Submission is available only once rankOpen[3] equals 1, and only while
                // isSubmit() is false. isJCHD is set right after the payment dialog is requested.
                if(MyData.gameData.getRankOpen()[3] == 1){
                    if(MyData.gameData.isSubmit()){
                        hint("抱歉，不可重复提交！",buyFont,new Color(1,1,1,1),240);
                    }else {
                        GMain.payInter.showDialog();
                        isJCHD = true;
                    }
                }else {
                    hint("第三关之后开启！",buyFont,new Color(1,1,1,1),240);
                }
            }
        });
        return activity;
    }

	
	/**
	 * Builds the sale popup for the current saleID and shows it on the top layer; f chooses which
	 * title region is used.
	 */
	private void initSale(boolean f) {
		final Group sale = new Group();
		final GShapeSprite gs = new GShapeSprite();
		// An 848x480 rectangle covering the whole screen in mengBanColor. It is added to the top
		// layer on its own, not inside sale, so every close path must remove both gs and sale.
		gs.createRectangle(true, 0f, 0f, 848f, 480f);
		gs.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, gs);

		MyImage base = new MyImage(pkheadAtlas.findRegion("14"), 424f, 240f,
				4);

		MyImage title;
		if (f) {
			title = new MyImage(timeSaleAtlas.findRegion("1"), 330f, 59f,
					0);
		} else {
			title = new MyImage(timeSaleAtlas.findRegion("24"), 209f, 59f,
					0);
		}
		
		MyImage saleThing = null;
		MyImage roleOrMount = null;
		MyImage salePirce = null;
		
		// The price is chosen by saleID before the popup is built. IDs with no price case leave
		// saleCostNum at whatever it held before.
		switch(saleID){
		case 1:
			break;
		case 2:
			saleCostNum = 188;
			break;
		case 3:
			saleCostNum = 288;
			break;
		case 4:
			saleCostNum = 240;
			break;
		case 5:
			saleCostNum = 320;
			break;
		case 6:
			break;
		case 7:
			break;
		case 8:
			break;
		}
		
		// Each priced ID has its own item image, role or mount picture and price image. The item
		// and role images share fixed positions.
		switch (saleID) {
		case 1:
			break;
		case 2:
			saleThing = new MyImage(timeSaleAtlas.findRegion("8"), 217f, 131f,
					0);
			roleOrMount = new MyImage(petRole.findRegion("sailuoImg"), 470f,
					223f, 4);
			salePirce = new MyImage(timeSaleAtlas.findRegion("18"), 311f, 322f,
					4);
			break;
		case 3:
			saleThing = new MyImage(timeSaleAtlas.findRegion("10"), 217f, 131f,
					0);
			roleOrMount = new MyImage(petRole.findRegion("locustImg"), 470f,
					223f, 4);
			salePirce = new MyImage(timeSaleAtlas.findRegion("19"), 311f, 322f,
					4);
			break;
		case 4:
			saleThing = new MyImage(timeSaleAtlas.findRegion("7"), 217f, 131f,
					0);
			roleOrMount = new MyImage(petRole.findRegion("beiliyaImg"), 470f,
					223f, 4);
			salePirce = new MyImage(timeSaleAtlas.findRegion("19"), 311f, 322f,
					4);
			break;
		case 5:
			saleThing = new MyImage(timeSaleAtlas.findRegion("11"), 217f, 131f,
					0);
			roleOrMount = new MyImage(petRole.findRegion("lionImg"), 470f,
					223f, 4);
			salePirce = new MyImage(timeSaleAtlas.findRegion("22"), 311f, 322f,
					4);
			break;
		case 6:
			break;
		case 7:
			break;
		case 8:
			break;
		}
		MyNumber cost;
		
		cost = new MyNumber(timeSaleAtlas.findRegion("23"), 468f, 375f,
				4, -4f, saleCostNum, 10);
		
		MyImage costType = new MyImage(timeSaleAtlas.findRegion("12"), 414f,
				377f, 4);

		MyImgButton back = new MyImgButton(pkheadAtlas.findRegion("15"),
				pkheadAtlas.findRegion("15"), 577f, 43f, "back", 0);

		MyImage base1 = new MyImage(timeSaleAtlas.findRegion("17"), 243f,
				260f, 0);
		MyImage line = new MyImage(timeSaleAtlas.findRegion("6"), 297f, 346f,
				0);

		MyImgButton button1 = new MyImgButton(timeSaleAtlas.findRegion("16"),
				timeSaleAtlas.findRegion("16"), 383f, 354f, "back", 0);
		button1.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// A purchase goes through only when the diamond count is at least saleCostNum. For
				// example, 200 diamonds minus a 188 cost leaves 12.
				boolean isBuy = false;
				if (MyData.gameData.getDiamond() < saleCostNum) {
					hint("钻石不足！~", buyFont,new Color(1, 1, 1, 1), 60f);
					System.out.println("343434");
					// When the player is short, a gift offer may open instead, but only if
					// MyGift.autoAddGift() is true and pass50() is false.
					if (MyGift.autoAddGift()  && !me.pass50()) {
						initLibao2(false,true);
					}
				} else {
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() - saleCostNum);
					// Keeps the cached count and the on-screen number in step with the saved
					// diamond total.
					diamondNumber = MyData.gameData.getDiamond();
					if (diamondNum != null) {
						diamondNum.setNum(diamondNumber);
					}
					isBuy = true;
				}
				if (isBuy) {
					buySaleSuccess();
				}
				// The popup closes whether or not the purchase went through.
				GStage.removeActor(GLayer.top, sale);
				GStage.removeActor(GLayer.top, gs);


			}
		});

		back.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_cancel.ogg");
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Shrinks the popup to zero over 0.3s. The removal runs as the next step of the
				// sequence, so the popup is removed only after it has finished shrinking.
				Action action = Actions.scaleTo(0f, 0f, 0.3f, Interpolation.pow5In);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, sale);
						GStage.removeActor(GLayer.top, gs);
						return true;
					}

				});

				Action[] a = {action, remove};
				sale.addAction(Actions.sequence(a));
			}
		});

		sale.addActor(base);
		sale.addActor(title);
		sale.addActor(saleThing);
		sale.addActor(back);
		
		// The background particle is created before roleOrMount is added to sale, so it is drawn
		// behind the picture.
		petbg = particle_petbj.create(roleOrMount.getX(), roleOrMount.getY(),
				sale);
		petbg.setScale(0.6f, 0.6f);
		sale.addActor(roleOrMount);
		// Only IDs 4 and 5 get an extra particle over the picture: a role effect for 4 and a mount
		// effect for 5.
		switch (saleID) {
		case 1:
			break;
		case 2:
			break;
		case 3:
			break;
		case 4:
			roleImgParticleSprite = particle_role2.create(roleOrMount.getX(),
					roleOrMount.getY(), sale);
			break;
		case 5:
			roleImgParticleSprite = particle_mount2.create(
					roleOrMount.getX(), roleOrMount.getY(), sale);
			break;
		case 6:
			break;
		case 7:
			break;
		case 8:
			break;
		}
		
		sale.addActor(line);
		sale.addActor(base1);
		sale.addActor(salePirce);
		
		saleLibao = liBao_sale.create(577f, 149f, sale);
		
		sale.addActor(button1);
		
		// Centred on button1, and added after it so it is drawn on top.
		saleZheKou = liBao_ZheKou1000.create(
				button1.getX() + button1.getWidth() / 2f,
				button1.getY() + button1.getHeight() / 2f, sale);

		sale.addActor(costType);
		sale.addActor(cost);

		GStage.addToLayer(GLayer.top, sale);
		
		// 缩放动作
		sale.setScale(0f, 0f);
		sale.setOrigin(424f, 240f);
		final Action action = Actions.scaleTo(1f, 1f, 0.3f, Interpolation.pow5Out);
		sale.addAction(action);
	}

	/**
	 * Grants the sale item for saleID, saves its medal data, marks it purchased, writes record
	 * slot 0 and then ends the sale.
	 */
	public void buySaleSuccess() {

		if (MySwitch.isStatistics) {
			// Reports the purchase using saleStrings indexed by saleID, so saleStrings needs an
			// entry at each ID that is used.
			GMain.payInter.updateSpend(saleStrings[saleID]);
		}
		
		switch (saleID) {
		case 1:
			buyMount(new MyMount(0, 1));
			saveMedalData(18, 0);
			MyData.gameData.setMountPurchased_0(true);
			break;
		case 2:
			buyRoleSuccess(new MyRole(1, 1, 0));
			saveMedalData(14, 0);
			MyData.gameData.setRolePurchased_1(true);
			break;
		case 3:
			buyMount(new MyMount(1,1));
			saveMedalData(20, 0);
			MyData.gameData.setMountPurchased_1(true);
			break;
		case 4:
			buyRoleSuccess(new MyRole(2,1,0));
			saveMedalData(16, 0);
			MyData.gameData.setRolePurchased_2(true);
			break;
		case 5:
			buyMount(new MyMount(2,1));
			saveMedalData(22, 0);
			MyData.gameData.setMountPurchased_2(true);
			break;
		case 6:
			break;
		case 7:
			break;
		case 8:
			break;
		}
		// The record is saved before clearSale resets saleID.
		GRecord.writeRecord(0, MyData.gameData);
		clearSale();
	}

	private void initTimeSaleTime() {
		// A 60-minute countdown starts only while a sale is active, meaning saleID is not 0.
		if (saleID != 0) {
			newSaleTime(60, 0);
		}

	}

	/**
	 * Replaces any existing countdown with a new one starting at m minutes and s seconds, running
	 * on its own thread.
	 */
	static void newSaleTime(int m, int s) {
		saleTime = null;
		TimeCount.Clock clock = new TimeCount.Clock(m, s, 0);
		saleTime = new TimeCount(clock, 3600L);
		new Thread(saleTime).start();
	}

	/**
	 * Refreshes the countdown digits. A separate zero image is shown whenever a field is below 10,
	 * so 7 reads as 07.
	 */
	private void runTimeSale() {
		if (saleTime != null && saleMin != null && saleSecond != null) {
			saleMin.setNum(saleTime.getTime().getMin());
			if (saleMin.getNum() < 10) {
				saleZero1.setVisible(true);
			} else {
				saleZero1.setVisible(false);
			}

			saleSecond.setNum(saleTime.getTime().getSecond());
			if (saleSecond.getNum() < 10) {
				saleZero2.setVisible(true);
			} else {
				saleZero2.setVisible(false);
			}
			saleMillin.setNum(saleTime.getTime().getMillisecond());
			if (saleMillin.getNum() < 10) {
				saleZero3.setVisible(true);
			} else {
				saleZero3.setVisible(false);
			}

			// The sale ends once minutes and seconds are both 0 and milliseconds are below 10.
			if (saleSecond.getNum() == 0 && saleMin.getNum() == 0
					&& saleMillin.getNum() < 10) {
				clearSale();
			}

		}
	}

	/**
	 * Setting saleID to 0 marks that no sale is active, so initTimeSaleTime will not start a new
	 * timer.
	 */
	public void clearSale() {
		saleID = 0;
		saleTime = null;
		saleMin = null;
		saleSecond = null;

		if (leftHint != null && saleTimeLimit != null) {
			saleTimeLimit.remove();
			saleTimeLimit.clear();
			leftHint.removeActor(saleTimeLimit);
			saleTimeLimit = null;
		}
		
		// This only runs if the block above did not already remove and clear saleTimeLimit.
		if (titlePageGroup != null && saleTimeLimit != null) {
				saleTimeLimit.remove();
				saleTimeLimit.clear();
				titlePageGroup.removeActor(saleTimeLimit);
				saleTimeLimit = null;

		}
		
	}

	/**
	 * 任务详情菜单
	 */
	private void rightAddition(final int id) {
		// An ad is requested every time the task panel opens, but only if isAD is true.
		if (GMain.payInter.isAD()) {
			GMain.payInter.showAd(-1,null);
		}
		float forward=10;//菜单整体向前伸的尺寸
		rightHint=new GGroupEx();
		// The mask goes on the map layer on its own, not inside rightHint, so it must be removed
		// separately when the panel closes.
		GShapeSprite gs = new GShapeSprite();// 蒙版,弹出菜单时的背景蒙版
		gs.createRectangle(true,0, 0, 848, 480);
		gs.setColor(mengBanColor);
		GStage.addToLayer(GLayer.map, gs);
		//底板
		MyImage rightAdditionBase = new MyImage(taskAtlas.findRegion("001"), 248,78,0);
		//开始按钮
		final MyImgButton begin = new MyImgButton(taskAtlas.findRegion("011"), taskAtlas.findRegion("011"), 487, 400,"begin",0);
		//vip礼包领取按钮
		final MyImgButton vipGet = new MyImgButton(taskAtlas.findRegion("006"), taskAtlas.findRegion("006"), 621, 334, "vipGet",0);
		if(GMain.isNosdk){
			vipGet.setVisible(false);
		}
		//软降低难度
		final MyImgButton cutNanDu = new MyImgButton(taskAtlas.findRegion("007"), taskAtlas.findRegion("007"), 288, 400,"cutNanDu",0);
		cutNanDu.standOut(1.15f);
		// Difficulty flags are indexed by id-1, so task ids run from 1 to 60; id 0 or above 60
		// goes out of the array's bounds.
		if(isCunNanDu[id-1]){
			cutNanDu.setColor(0.8f, 0.8f, 0.8f, 1f);
			cutNanDu.setTouchable(Touchable.disabled);
		}

		final MyData.Task task=MyData.taskData.get(id);
		//根据不同的任务类型引入不同的素材,是否需要数目的图不在这里分配并添加,在后面分配
		float distanceHeight=46;//各选项间的距离
		MyImage firstImage=new MyImage(taskAtlas.findRegion("008"), 302-forward, 204,0);
		MyImage secondImage=new MyImage(taskAtlas.findRegion("008"), 302-forward, 204 + distanceHeight,0);
		MyImage thirdImage=new MyImage(taskAtlas.findRegion("008"), 302-forward, 204 + 2*distanceHeight,0);

		MyImage firstImageInfo=new MyImage(taskAtlas.findRegion("009"), 310-forward, 209,0);
		final MyNumber myLength=new MyNumber(taskAtlas.findRegion("017"),430-forward, 209, 0, -2, task.getLength()-10,10);
		MyImage secondImageInfo=new MyImage(taskAtlas.findRegion("010"), 310-forward, 209 + distanceHeight,0);
		// The row label region name is the task type plus 20, e.g. type 3 uses region "23".
		String thirdLabelRegion=""+(task.getType()+20);
		MyImage thirdImageInfo=new MyImage(taskAtlas.findRegion(thirdLabelRegion), 310-forward, 209 + 2*distanceHeight,0);
		// The shown score grows with length. For example, score 100 and length 15 give
		// 100+(15-10)*12=160, while the length number shows 15-10=5.
		final GNumSprite scoreNum=new GNumSprite(taskAtlas.findRegion("017"),task.getScore()+(task.getLength()-10)*12, -2, (byte) 0);
		scoreNum.setPosition(430-forward, 209 + distanceHeight);
		MyImage starImage=new MyImage(taskAtlas.findRegion("005"), 555,204,0);

		buyFont.getData().markupEnabled = true;
		Label forgDrop = new Label("过关宝箱中有[ORANGE]"+task.getDrop()+"[]%概率获得以下碎片：", new Label.LabelStyle(buyFont,new Color(1,1,1,1)));
		forgDrop.setFontScale(0.8f);
		forgDrop.setPosition(293, 336);
		buyFont.getData().markupEnabled = true;
		Label cutlLabel = new Label("[GREEN](消耗40钻石，本关卡任务难度减半)", new Label.LabelStyle(buyFont,new Color(1,1,1,1)));
		cutlLabel.setFontScale(0.7f);
		cutlLabel.setPosition(293, 453);
		rightHint.addActor(rightAdditionBase);
		rightHint.addActor(begin);
		rightHint.addActor(vipGet);
		rightHint.addActor(cutNanDu);

		rightHint.addActor(firstImage);
		rightHint.addActor(secondImage);
		rightHint.addActor(thirdImage);

		rightHint.addActor(firstImageInfo);
		rightHint.addActor(myLength);

		rightHint.addActor(secondImageInfo);

		rightHint.addActor(thirdImageInfo);
		rightHint.addActor(scoreNum);

		rightHint.addActor(forgDrop);
		rightHint.addActor(cutlLabel);

		String tempForgName=null;
		int fixI = 0;
		// Each drop type maps to a fragment icon. A type outside 1..6 leaves the name null and
		// looks up a null region.
		for (int i = 0; i < task.getDropType().length; i++) {
			String forgImgName=null;
			switch(task.getDropType()[i]){
			case 1:forgImgName="86";break;
			case 2:forgImgName="89";break;
			case 3:forgImgName="90";break;
			case 4:forgImgName="87";break;
			case 5:forgImgName="88";break;
			case 6:forgImgName="92";break;
			}
			//相同碎片连续出现时只显示一个
			if(tempForgName!=null&&tempForgName.equals(forgImgName)){
				fixI++;
				continue;
			}else{
				tempForgName=forgImgName;
			}
			// Skipped repeats are subtracted from the slot index so the icons stay packed. For
			// example, types [1,1,2] put 86 at x 300 and 89 at x 354.
			MyImage drop=new MyImage(publicAtlas.findRegion(forgImgName), 300+(i-fixI)*54, 353,0);
			drop.setScale(0.8f);
			rightHint.addActor(drop);
		}

		//任务目标数量
		getNum=new GNumSprite(taskAtlas.findRegion("017"),task.getTarget(), -2, (byte) 0);
		scoreNum.setPosition(430-forward, 209 + distanceHeight);
		switch (task.getType()) {
		case 1:getNum.setPosition(445, 204 + 2*distanceHeight+5);break;
		case 2:getNum.setPosition(505, 204 + 2*distanceHeight+5);break;
		case 3:getNum.setPosition(445, 204 + 2*distanceHeight+5);break;
		case 4:getNum.setPosition(445, 204 + 2*distanceHeight+5);break;
		case 5:getNum.setPosition(402, 204 + 2*distanceHeight+16);getNum.setAnchor(4);break;
		case 6:getNum.setPosition(503, 204 + 2*distanceHeight+16);getNum.setAnchor(4);break;
		case 7:getNum.setPosition(450, 204 + 2*distanceHeight+16);getNum.setAnchor(4);break;
		case 8:getNum.setPosition(445, 204 + 2*distanceHeight+5);break;
		case 9:getNum.setPosition(450, 204 + 2*distanceHeight+5);break;
		// Types 10 and 11 show no target number, so getNum stays null from here on and every later
		// use must check it.
		case 10:getNum=null;break;
		case 11:getNum=null;break;
		case 12:getNum.setPosition(465, 204 + 2*distanceHeight+16);break;
		}
		// The whole panel is shifted left by forward, and the target number follows that shift
		// after its type-specific position is chosen.
		if(getNum!=null){
			getNum.setPosition(getNum.getX()-forward, getNum.getY());
			rightHint.addActor(getNum);
		}

		//是否已经选择了软降低难度
		if(isCunNanDu[id-1]){
			//分数和目标数减半(类型12的目标数加倍)
			scoreNum.setNum(scoreNum.getNum()/2+scoreNum.getNum()%2);
			if(task.getType()!=12) {
                if (getNum != null)
                    getNum.setNum(getNum.getNum() / 2 + getNum.getNum() % 2);
            }else{
                // Type 12 targets move the other way: the eased target is doubled instead of
                // halved.
                if (getNum != null) getNum.setNum(getNum.getNum() * 2);
            }
			scoreNum.setAtlasRegion(taskAtlas.findRegion("017g"));
			if(getNum!=null)getNum.setAtlasRegion(taskAtlas.findRegion("017g"));
		}

		rightHint.addActor(starImage);

		// The panel starts a full screen height (480) below and slides up to y -15; the closing
		// code slides it back to -480.
		rightHint.setPosition(-104, -480);
		Action moveAction = Actions.moveTo(-104, -15, 0.3f, Interpolation.pow5Out);
		rightHint.addAction(moveAction);
		//开始游戏
		begin.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				// Returning true claims the touch, so touchUp is delivered for this button.
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				GSound.playSound("u_buttom.ogg");
				Action move = Actions.moveTo(-104, -480, 0.3f, Interpolation.pow5In);
				// This runs only after the slide-out finishes. It drops the mask, builds the next
				// menu, sets keyId to 7, and then detaches the panel.
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.map, gs);
						leftAddition();
						initItem();
						changeBeginBottom();
						keyId=7;
						actor.clear();
						actor.remove();
						return true;
					}
				});
				rightHint.addAction(Actions.sequence(move,remove));
			}
		});
		//vip礼包
		if (MyData.gameData.isVIP()&&MyData.gameData.isGetVipLibao()) {
			vipGet.setColor(0.8f, 0.8f, 0.8f, 1f);
			vipGet.setTouchable(Touchable.disabled);
		}

		vipGet.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				if (MyData.gameData.isVIP()==true) {
					//可享受vip特权,且未领取特权
					if (!MyData.gameData.isGetVipLibao()) {
						MyData.gameData.setBossTicket( MyData.gameData.getBossTicket()+1);
						MyData.gameData.setDiamond(MyData.gameData.getDiamond()+2);// 钻石奖励
						MyData.gameData.setGold(MyData.gameData.getGold()+1000);// 金币奖励
                        MyData.gameData.setShield(MyData.gameData.getShield()+3);// 护盾
						MyData.gameData.setGetVipLibao(true);// 是不是已经领过了
                        //add the vip pet
                        if(MyData.gameData.getPetHave().indexOf(24)==-1){
                            MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize()+1);
                            MyData.gameData.getPetHave().add(24);
                            MyData.gameData.setPetHave(MyData.gameData.getPetHave());
                        }
						// The menu bar is rebuilt so it shows the new diamond and gold counts.
						GStage.removeActor(GLayer.ui, menuBar);
						me.initMenuBar();
						GRecord.writeRecord(0, MyData.gameData);
						MyMainMenu.hint("获得：boss入场券X1、钻石X2、金币X1000、护盾X3", buyFont, new Color(1, 1, 1, 1),60);

						// Clearing the listeners means a second tap does nothing, even before the
						// panel is rebuilt.
						vipGet.setCanNotChangeColor(true);
						vipGet.clear();
					}
				}else{
				    // A player without VIP gets the VIP offer only when MyGift.isCaseA is nonzero;
				    // otherwise a hint is shown.
				    if(MyGift.isCaseA!=0){
                        initVIP();
				    }else {
                        MyMainMenu.hint("未开通VIP", GAssetsManager.getBitmapFont("buy.fnt"), new Color(1, 1, 1, 1),240);
				    }
				}
			}
		});
		//降低难度
		cutNanDu.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				// Easing costs exactly 40 diamonds. The record is saved right after the deduction
				// so the spend is kept.
				if (MyData.gameData.getDiamond()>=40) {
					MyData.gameData.setDiamond(MyData.gameData.getDiamond()-40);
					GRecord.writeRecord(0, MyData.gameData);
					diamondNumber=MyData.gameData.getDiamond();
					diamondNum.setNum(diamondNumber);
					//粒子调用
					particle_shengjiLv.create(scoreNum.getX(), scoreNum.getY()+scoreNum.getHeight()/2, rightHint);
					//分数和目标数减半(类型12的目标数加倍)
					scoreNum.setNum(scoreNum.getNum()/2+scoreNum.getNum()%2);
					// The target number and its particles are handled only when the task type
					// shows a target.
					if (getNum!=null) {
						particle_shengjiLv.create(getNum.getX(), getNum.getY()+getNum.getHeight()/2, rightHint);
                        if(task.getType()!=12) {
                            if (getNum != null)
                                getNum.setNum(getNum.getNum() / 2 + getNum.getNum() % 2);
                        }else{
                            if (getNum != null) getNum.setNum(getNum.getNum() * 2);
                        }
						getNum.setAtlasRegion(taskAtlas.findRegion("017g"));
					}
					scoreNum.setAtlasRegion(taskAtlas.findRegion("017g"));
					// Setting this flag makes later openings of this task start already eased and
					// dimmed, with the button disabled.
					isCunNanDu[id-1]=true;
					cutNanDu.setCanNotChangeColor(true);
					// Removing the listeners stops the player from paying twice on the same panel.
					cutNanDu.clear();
				}else {
					// When the player cannot afford it, prompt 1 is shown and nothing is deducted.
					initPrompt(1);
				}
			}
		});
        //添加星星
        initStarNum(MyData.gameData.getRankStar()[id - 1], 0.3f);
        GStage.addToLayer(GLayer.map, rightHint);
    }

    /**
     * Shows num stars, from 0 to 3. Each star stays hidden until the delay ends, then shrinks from
     * scale 3 to 1 while spinning 720 degrees over 0.5 s. Any other value shows nothing.
     */
    private void initStarNum(int num, float delay) {
        switch (num) {
            case 0:
                break;
            case 1: {
                MyImage star1Image = new MyImage(taskAtlas.findRegion("002"), 457, 124,4);
                //设置居中
                star1Image.setOrigin(star1Image.getWidth() / 2, star1Image.getHeight() / 2);
                star1Image.setVisible(false);
                star1Image.setScale(3);
                Action star1ImagePa_Action = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
                Action star1ImageSe_Action = Actions.sequence(Actions.delay(delay), Actions.visible(true), star1ImagePa_Action);
                star1Image.addAction(star1ImageSe_Action);
                rightHint.addActor(star1Image);
                break;
            }
            case 2: {
                MyImage star1Image = new MyImage(taskAtlas.findRegion("002"), 457, 124,4);
                MyImage star2Image = new MyImage(taskAtlas.findRegion("003"), 536, 112,4);
                //设置居中
                star1Image.setOrigin(star1Image.getWidth() / 2, star1Image.getHeight() / 2);
                star1Image.setVisible(false);
                star1Image.setScale(3);
                Action star1ImagePa_Action = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
                Action star1ImageSe_Action = Actions.sequence(Actions.delay(delay), Actions.visible(true), star1ImagePa_Action);
                star1Image.addAction(star1ImageSe_Action);
                star2Image.setOrigin(star2Image.getWidth() / 2, star2Image.getHeight() / 2);
                star2Image.setVisible(false);
                star2Image.setScale(3);
                Action star2ImagePa_Action = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
                Action star2ImageSe_Action = Actions.sequence(Actions.delay(delay), Actions.visible(true), star2ImagePa_Action);
                star2Image.addAction(star2ImageSe_Action);

                rightHint.addActor(star1Image);
                rightHint.addActor(star2Image);
                break;
            }
            case 3: {
                MyImage star1Image = new MyImage(taskAtlas.findRegion("002"), 457, 124,4);
                MyImage star2Image = new MyImage(taskAtlas.findRegion("003"), 536, 112,4);
                MyImage star3Image = new MyImage(taskAtlas.findRegion("004"), 615, 124,4);

                star1Image.setOrigin(star1Image.getWidth() / 2, star1Image.getHeight() / 2);
                star1Image.setVisible(false);
                star1Image.setScale(3);
                Action star1ImagePa_Action = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
                Action star1ImageSe_Action = Actions.sequence(Actions.delay(delay), Actions.visible(true), star1ImagePa_Action);
                star1Image.addAction(star1ImageSe_Action);

                star2Image.setOrigin(star2Image.getWidth() / 2, star2Image.getHeight() / 2);
                star2Image.setVisible(false);
                star2Image.setScale(3);
                Action star2ImagePa_Action = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
                Action star2ImageSe_Action = Actions.sequence(Actions.delay(delay), Actions.visible(true), star2ImagePa_Action);
                star2Image.addAction(star2ImageSe_Action);

                star3Image.setOrigin(star3Image.getWidth() / 2, star3Image.getHeight() / 2);
                star3Image.setVisible(false);
                star3Image.setScale(3);
                Action star3ImagePa_Action = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
                Action star3ImageSe_Action = Actions.sequence(Actions.delay(delay), Actions.visible(true), star3ImagePa_Action);
                star3Image.addAction(star3ImageSe_Action);

                rightHint.addActor(star1Image);
                rightHint.addActor(star2Image);
                rightHint.addActor(star3Image);
                break;
            }
        }
    }

    /**
	 * 关闭右侧弹出的菜单
	 */
	private void changeRightAddition() {
		Action moveAction = Actions.moveTo(-104, -480, 0.3f, Interpolation.pow5In);
		Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor actor) {
				// Clearing the whole map layer removes the panel and the mask together.
				GStage.clearLayer(GLayer.map);
				return true;
			}
		});
		rightHint.addAction(Actions.sequence(moveAction,remove));
	}

	//道具购买面板：道具、礼包、广告按钮、可滚动的道具栏及购买处理
	void initItem() {
		// When ads are enabled, an ad with id -1 is shown as the panel opens, and no callback is
		// given.
		if(GMain.payInter.isAD()){
			GMain.payInter.showAd(-1, null);
		}
		// When GMain.isNosdk is true, every item row moves up 146 px and the gift rows and shop
		// button are hidden below, which fills the space they would take.
		int kkk=0;
		if(GMain.isNosdk)kkk=-146;
		isItem=true;

		itemBuy=new Group();
		GGroupEx itemBuyBase=new GGroupEx();
		GGroupEx props=new GGroupEx();
		MyImage itemBase=new MyImage(buyItemAtlas.findRegion("033"), 393, 60,0);//背景,零件
		MyImgButton shop=new MyImgButton(buyItemAtlas.findRegion("015"),buyItemAtlas.findRegion("015"), 692, 88, "shop",0);//商店按钮
		if(GMain.isNosdk)shop.setVisible(false);
		MyImage itemBase1=new MyImage(buyItemAtlas.findRegion("016"), 393, 98,0);//物品页面左上角图标
		MyImage itemBase2=new MyImage(buyItemAtlas.findRegion("034"), 401, 377,0);//背景花边
		//物品
		MyImage props1=new MyImage(buyItemAtlas.findRegion("001"),431, kkk+109,0,true);//大翅膀
		MyImage props3=new MyImage(buyItemAtlas.findRegion("004"), 431, kkk+255,0,true);//翅膀
		MyImage props4=new MyImage(buyItemAtlas.findRegion("003"), 431, kkk+328,0,true);//护盾
		MyImage props5=new MyImage(buyItemAtlas.findRegion("005"), 431, kkk+401,0,true);//火焰
		MyImage props6=new MyImage(buyItemAtlas.findRegion("002"), 431, kkk+182,0,true);//生命心
		//
		MyImage propsBase1=new MyImage(buyItemAtlas.findRegion("008"), 417, kkk+112,0,true);//道具背景栏,零件
		MyImage propsBase3=new MyImage(buyItemAtlas.findRegion("008"), 417, kkk+258,0,true);//道具背景栏,零件
		MyImage propsBase4=new MyImage(buyItemAtlas.findRegion("008"), 417, kkk+331,0,true);//道具背景栏,零件
		MyImage propsBase5=new MyImage(buyItemAtlas.findRegion("008"), 417, kkk+404,0,true);//道具背景栏,零件
		MyImage propsBase6=new MyImage(buyItemAtlas.findRegion("008"), 417, kkk+185,0,true);//道具背景栏,零件
		//礼包
		MyImage libaoBase1=new MyImage(buyItemAtlas.findRegion("libao1"), 417, -39,0,true);//礼包1背景栏,零件
		MyImage libaoBase2=new MyImage(buyItemAtlas.findRegion("libao2"), 417, 37,0,true);//礼包2背景栏,零件

		//描述
		MyImage propsDescribe1=new MyImage(buyItemAtlas.findRegion("010"), 512, kkk+164,0,true);//大翅膀说明文字
		MyImage propsDescribe3=new MyImage(buyItemAtlas.findRegion("013"), 512, kkk+310,0,true);//文字
		MyImage propsDescribe4=new MyImage(buyItemAtlas.findRegion("012"), 512, kkk+383,0,true);//文字
		MyImage propsDescribe5=new MyImage(buyItemAtlas.findRegion("027"), 512, kkk+456,0,true);//文字
		MyImage propsDescribe6=new MyImage(buyItemAtlas.findRegion("011"), 512, kkk+237,0,true);//文字
		//道具数
		//背景栏
		MyImage propsNumBase3=new MyImage(buyItemAtlas.findRegion("025"), 426, kkk+262,0,true);//道具数背景栏,零件
		propsNumBase4=new MyImage(buyItemAtlas.findRegion("025"), 426, kkk+335,0,true);//道具数背景栏,零件
		propsNumBase5=new MyImage(buyItemAtlas.findRegion("025"), 426, kkk+408,0,true);//道具数背景栏,零件
		propsNumBase6=new MyImage(buyItemAtlas.findRegion("025"), 426, kkk+189,0,true);//道具数背景栏,零件
		MyNumber propsOpenFly=new MyNumber(buyItemAtlas.findRegion("007"), 438, kkk+270, 4, -3, MyData.gameData.getOpenSprint(),10);//翅膀道具数,零件
		propsShield=new MyNumber(buyItemAtlas.findRegion("007"), 438, kkk+343, 4, -3, MyData.gameData.getShield(),10);//护盾道具数,零件
		propsSoul=new MyNumber(buyItemAtlas.findRegion("007"), 438, kkk+416, 4, -3, MyData.gameData.getOpenDeathFly(),10);//火焰道具数,零件
		propsRelay=new MyNumber(buyItemAtlas.findRegion("007"), 438, kkk+197, 4, -3, MyData.gameData.getOpenRelay(),10);//生命心道具数,零件
		//价格
		MyNumber propsCost1=new MyNumber(buyItemAtlas.findRegion("009"), 542, kkk+136, 0, 0, modelType==1 ? Math.min(1000, buyOpenWishNumRank*200+400) : Math.min(1000, buyOpenWishNumChall*200+400),10);//大翅膀价格,零件
		MyNumber propsCost3=new MyNumber(buyItemAtlas.findRegion("009"), 542, kkk+282, 0, 0, 200,10);//翅膀价格,零件
		MyNumber propsCost4=new MyNumber(buyItemAtlas.findRegion("009"), 542, kkk+355, 0, 0, 800,10);//护盾价格,零件
		MyNumber propsCost5=new MyNumber(buyItemAtlas.findRegion("009"), 542, kkk+428, 0, 0, 500,10);//火焰价格,零件
		MyNumber propsCost6=new MyNumber(buyItemAtlas.findRegion("009"), 536, kkk+209, 0, 0, 3000,10);//生命心价格,零件
		//按钮
		MyImgButton buyWISH=new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, kkk+144, "buy1",0);//大翅膀按钮
		MyImgButton buyOpenfly=new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, kkk+290, "buy3",0);//翅膀按钮
		MyImgButton buyShiled=new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, kkk+362, "buy4",0);//护盾按钮
		MyImgButton buyDeathfly=new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, kkk+435, "buy5",0);//火焰按钮
		MyImgButton buyRelay=new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, kkk+216, "buy6",0);//生命心按钮
		//广告按钮
		MyImgButton buyWISHad=new MyImgButton(ad.findRegion("ad6"), ad.findRegion("ad6"),720, kkk+144, "buyWISHad",0);
		buyWISHad.standOut(1.1f);
		MyImgButton buyRelayad=new MyImgButton(ad.findRegion("ad6"), ad.findRegion("ad6"),720, kkk+216, "buyRelayad",0);
		buyRelayad.standOut(1.1f);
		MyImgButton buyShiledad=new MyImgButton(ad.findRegion("ad6"), ad.findRegion("ad6"),720, kkk+362, "buyShiledad",0);
		buyShiledad.standOut(1.1f);
		MyImgButton buyDeathflyad=new MyImgButton(ad.findRegion("ad6"), ad.findRegion("ad6"),720, kkk+435, "buyDeathflyad",0);
		buyDeathflyad.standOut(1.1f);
		//礼包按钮
		MyImgButton buyLB1=new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, -8, "libao1",0);//礼包1按钮
		MyImgButton buyLB2=new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 68, "libao2",0);//礼包2按钮

		props.addActor(libaoBase1);
		props.addActor(libaoBase2);

		// The gift glow particles are created into props, so they scroll and clip with the list.
		// They must be made before the isNosdk block below can hide them.
		libao1 = ui_libao1.create(libaoBase1.getX() + 44, libaoBase1.getY() + 38, props);
		libao2 = ui_libao1.create(libaoBase2.getX() + 44, libaoBase2.getY() + 38, props);
		props.addActor(buyLB1);
		props.addActor(buyLB2);
		if(GMain.isNosdk){
			libaoBase1.setVisible(false);
			libaoBase2.setVisible(false);
			libao1.setVisible(false);
			libao2.setVisible(false);
			buyLB1.setVisible(false);
			buyLB2.setVisible(false);
		}

		props.addActor(propsBase1);
		props.addActor(propsDescribe1);
		props.addActor(props1);
		props.addActor(propsCost1);
		props.addActor(buyWISH);
		// Each ad button sits on top of its buy button and is added only while its ad counter is
		// under 3. The click handlers hide it again once the counter reaches 3.
		if (GMain.payInter.getBestirAd() && MyData.adRecord.getAdwish()<3) {
			props.addActor(buyWISHad);
		}

		props.addActor(propsBase3);
		props.addActor(propsDescribe3);
		props.addActor(props3);
		props.addActor(propsCost3);
		props.addActor(propsNumBase3);
		props.addActor(propsOpenFly);
		if (MyData.gameData.getOpenSprint() == 0) {
			propsNumBase3.setVisible(false);
			propsOpenFly.setVisible(false);
		}
		props.addActor(buyOpenfly);
		// In ranked mode the wings row gets a lock image, and its button opens title(3) instead of
		// buying.
		if(modelType==1){
			 MyImage lock2 = new MyImage(publicAtlas.findRegion("ui_suo3"),buyOpenfly.getX()+52, buyOpenfly.getY()+20, 0);
			 props.addActor(lock2);
		}


		props.addActor(propsBase4);
		props.addActor(propsDescribe4);
		props.addActor(props4);
		props.addActor(propsCost4);
		props.addActor(propsNumBase4);
		props.addActor(propsShield);
		if (MyData.gameData.getShield() == 0) {
			propsNumBase4.setVisible(false);
			propsShield.setVisible(false);
		}
		props.addActor(buyShiled);
		if (GMain.payInter.getBestirAd() && MyData.adRecord.getAditem_shield()<3) {
			props.addActor(buyShiledad);
		}

		props.addActor(propsBase5);
		props.addActor(props5);
		props.addActor(propsDescribe5);
		props.addActor(propsCost5);
		props.addActor(propsNumBase5);
		props.addActor(propsSoul);
		if (MyData.gameData.getOpenDeathFly() == 0) {
			propsNumBase5.setVisible(false);
			propsSoul.setVisible(false);
		}
		props.addActor(buyDeathfly);
		if (GMain.payInter.getBestirAd() && MyData.adRecord.getAditem_deathFly()<3) {
			props.addActor(buyDeathflyad);
		}


		props.addActor(propsBase6);
		props.addActor(propsDescribe6);
		props.addActor(props6);
		props.addActor(propsCost6);
		props.addActor(propsNumBase6);
		props.addActor(propsRelay);
		if (MyData.gameData.getOpenRelay() == 0) {
			propsNumBase6.setVisible(false);
			propsRelay.setVisible(false);
		}
		props.addActor(buyRelay);
		if (GMain.payInter.getBestirAd() && MyData.adRecord.getAditem_relay()<3) {
			props.addActor(buyRelayad);
		}

		itemBuyBase.addActor(itemBase);//底层背板
		itemBuyBase.addActor(shop);//商店按钮
		itemBuyBase.addActor(itemBase2);//花边

		GClipGroup propsArea=new GClipGroup();
		// Only the part of props inside this rectangle is drawn, so rows scrolled outside it are
		// hidden.
		propsArea.setClipArea(368, 99, 461, 310);
		propsArea.addActor(props);
		// Start position 146 shows the first item row at the top of the clip area; the touchUp
		// snapping uses the same 146 as its zero line.
		props.setPosition(0, 146);
		props.addListener(new InputListener(){
		      @Override public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
		    	  // Each touch resets the drag state, so a tap always reaches the button handlers.
		    	  isBeginDragged=false;
		    	  propsY=y;
		    	  propsChoiceY=props.getY();
					return true;
		    	  }
		    	@Override
		    	public void touchDragged (InputEvent event, float x, float y, int pointer) {
		    		// A drag counts once the list has moved more than 5 px from where the touch
		    		// began. The itemBuy touchUp checks this flag and swallows the release, so
		    		// scrolling never fires a buy button.
		    		if(props.getY()-propsChoiceY>5 || props.getY()-propsChoiceY<-5)isBeginDragged=true;
		    		// Drag y is local to props, which itself moves, so this delta is taken against
		    		// the touch-down point and added to the current position on each event.
		    		propsOY=y-propsY;
		    		props.setPosition(0, props.getY()+propsOY);
		    		}
		    	@Override
				public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
		    		float trueY=0;
		    		// The list rests between y = 146 (first row at the top) and y = -77, which is
		    		// three rows of 74.3 below it (146 - 3 * 74.3 ≈ -77). Past either end it
		    		// springs back over 0.5 s; only inside the range does row snapping apply.
		    		if(props.getY()>=146){
		    			Action action_S=Actions.moveTo(0,146 , 0.5f, Interpolation.swingOut);
		    			props.addAction(action_S);
		    		}else if(props.getY()<=-77){
		    			Action action_S=Actions.moveTo(0,-77 , 0.5f, Interpolation.swingOut);
		    			props.addAction(action_S);
		    		}else{
		    			//吸附到最近的道具行
		    			if(propsOY>0){
		    				// Snap when dragging up (propsOY > 0): rows are 74.3 px apart measured
		    				// from the top rest position 146. The remainder is at or below zero
		    				// inside the range, so its negation over 74.3 is the fraction of a row
		    				// past the lower row line. Past 0.7 it snaps one row down; otherwise
		    				// it stays on that line. Example: y = 96 gives offset -50, remainder
		    				// -50, fraction 0.67, so it keeps line 96 - 146 + 50 + 146 = 146.
		    				if(-(props.getY()-146)%74.3f /74.3f >0.7){
				    			// This branch drops the +146 that the other branch adds back, so
				    			// its target is measured from 0, not from the 146 rest line.
				    			trueY=(props.getY()-146-(props.getY()-146)%74.3f)+74.3f;
				    		}else{
				    			trueY=props.getY()-146-(props.getY()-146)%74.3f+146;
				    		}
		    			}else{
		    				// Snap when dragging down or standing still: the cut-off is 0.3, so a
		    				// smaller pull is enough to move a row toward the lower line than when
		    				// dragging up.
		    				if(-(props.getY()-146)%74.3f /74.3f >0.3){
				    			trueY=(props.getY()-146-(props.getY()-146)%74.3f)+74.3f;
				    		}else{
				    			trueY=props.getY()-146-(props.getY()-146)%74.3f+146;
				    		}
		    			}
		    			
			    		
			    		Action action_S=Actions.moveTo(0,trueY , 0.2f, Interpolation.swingOut);
			    		props.addAction(action_S);
		    			
		    		}
		    		

		    		}
					});

		itemBuy.addActor(itemBase1);//左上栏目
		itemBuy.addActor(propsArea);//道具栏
		itemBuy.addActor(itemBuyBase);//底层物品栏


		//开始栏目
		if(isPkMode){
			begin=new MyImgButton(buyItemAtlas.findRegion("044"), buyItemAtlas.findRegion("044"), 602, 413, "begin",0);//开始按钮文字
		}else{
			begin=new MyImgButton(buyItemAtlas.findRegion("017"), buyItemAtlas.findRegion("017"), 602, 413, "begin",0);//开始按钮文字
		}
		// The wish display is added only for the mode that has a wish set; fire and the labels are
		// taken from fields filled elsewhere.
		if(wishRank!=null && modelType==1){
			itemBuy.addActor(fire);//心愿按钮火焰
			itemBuy.addActor(wishStringRank);//心愿内容
			itemBuy.addActor(wishImageRank);
		}else if(wishChall!=null && modelType==2){
			itemBuy.addActor(fire);//心愿按钮火焰
			itemBuy.addActor(wishStringChall);//心愿内容
			itemBuy.addActor(wishImageChall);
		}

		itemBuy.addActor(begin);//开始按钮
		//发光
		if(isPkMode){
			// The glow particle is created after begin is added, so it is drawn above the start
			// button.
			beginanniu = pk_JinRuPK.create(begin.getX() + begin.getWidth() / 2, begin.getY() + begin.getHeight() / 2, itemBuy);
		}else {
			beginanniu = particle_beginanniu.create(begin.getX() + 1, begin.getY() + 27, itemBuy);
		}


		// touchDown claims only events on MyImgButton actors or on the four named actors, so
		// touchUp is delivered only for those. Other touches pass through.
		itemBuy.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {	
				Actor actor=event.getTarget();
				if(actor.getName()!=null && (actor.getName().equals("gift") || actor.getName().equals("car") || actor.getName().equals("pet") || actor.getName().equals("character"))){
				}else if(actor instanceof MyImgButton){
				}else return false;
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// A release that ends a list drag is consumed here and only clears the flag, so no
				// button action runs.
				if(isBeginDragged){
					isBeginDragged=false;
				}else{
				// Only the first pointer triggers actions, so multi-touch cannot buy twice.
				if(event.getPointer()==0){
					final Actor actor=event.getTarget();
						if(actor.getName().equals("shop")){
							GSound.playSound("u_buttom.ogg");
							Action action1=Actions.delay(0.3f);
							// The shop is opened 0.3 s later from an action on menuBar, after this
							// layer is cleared. The action is attached to menuBar, not to itemBuy,
							// so it still runs when itemBuy is removed with the layer.
							Action action=Actions.sequence(action1,GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor target) {
									GStage.clearLayer(GLayer.map);
									shop(true, 3);
									return true;
								}
							}));
							changeLeftAddition();
							changeItemAction();
							menuBar.addAction(action);
						}
						if(actor.getName().equals("begin")){
							System.err.println("actor.getName().equals(begin)");
							beginAction(false);
						}
						if(actor.getName().equals("buy1")){
							// The charge uses the price shown before the counter is raised; the
							// price label is then updated for the next purchase.
							if(MyData.gameData.getGold()>=propsCost1.getNum()){
								GSound.playSound("u_holy.ogg");
								particle_buyLuck.create(534, 440, itemBuy);
								MyData.gameData.setGold(MyData.gameData.getGold()-propsCost1.getNum());
								if(modelType==1)buyOpenWishNumRank++;
								else buyOpenWishNumChall++;
								propsCost1.setNum(modelType==1 ? Math.min(1000, buyOpenWishNumRank*200+400) : Math.min(1000, buyOpenWishNumChall*200+400));
								// Medal data gets the new price, not the amount just paid.
								saveMedalData(8, propsCost1.getNum());
								goldNumber=MyData.gameData.getGold();
								goldNum.setNum(goldNumber);
								Action delay= Actions.delay(0.3f);
								Action action1= GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor target) {
										buyOpenWish(false);
										return true;
									}
								});
								SequenceAction action= Actions.sequence(delay,action1);
								itemBuy.addAction(action);

								// Every purchase adds 5 activity points. When the value before the
								// add ends in 95, the add crosses a multiple of 100 and one gift
								// is granted (for example 195 → 200 grants a gift). The ad paths
								// below repeat this rule.
								if(MyData.gameData.getActiveValue()%100==95)MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
								MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
								// The record is written after every purchase, so gold, item counts
								// and activity are saved together.
								GRecord.writeRecord(0, MyData.gameData);
								if(MySwitch.isStatistics)GMain.payInter.updateSpend("奥特之光");
							}else{
								GSound.playSound("u_buttom.ogg");
								initPrompt(0);
							}
						}
						if(actor.getName().equals("buyWISHad")){
							GMain.payInter.showAd(0, new ShowAdCallBack() {
								@Override
								public void success() {
									
								}
								
								@Override
								public void fail() {
									
								}
								
								@Override
								public void click() {
									GSound.playSound("u_holy.ogg");
									MyData.adRecord.setAdwish(MyData.adRecord.getAdwish()+1);
									if(MyData.adRecord.getAdwish()>=3){
										buyWISHad.setVisible(false);
									}
									particle_buyLuck.create(534, 440, itemBuy);
									if(modelType==1)buyOpenWishNumRank++;
									else buyOpenWishNumChall++;
									propsCost1.setNum(modelType==1 ? Math.min(1000, buyOpenWishNumRank*200+400) : Math.min(1000, buyOpenWishNumChall*200+400));
									saveMedalData(8, propsCost1.getNum());
									goldNumber=MyData.gameData.getGold();
									goldNum.setNum(goldNumber);
									Action delay= Actions.delay(0.3f);
									Action action1= GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
										@Override
										public boolean run(float delta, Actor target) {
											buyOpenWish(false);
											return true;
										}
									});
									SequenceAction action= Actions.sequence(delay,action1);
									itemBuy.addAction(action);
									if(MyData.gameData.getActiveValue()%100==95)MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
									MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
									GRecord.writeRecord(0, MyData.gameData);
								}
								
								@Override
								public void cancel() {
									
								}
							});
						}
						if(actor.getName().equals("buy3")){
							if(modelType==1){
								title(3);
							}else{
								if(MyData.gameData.getGold()>=200){
									hint("购买究极神翼成功!",buyFont,new Color(1,1,1,1),60);
									GSound.playSound("u_shoping.ogg");
									// Burst y adds props.getY(), so the effect follows the row's
									// current scroll position.
									particle_buyProp.create(467, 296+props.getY(), itemBuy);
									// The label is set from the count plus one before the stored
									// count is increased, so the two end up the same.
									propsOpenFly.setNum(MyData.gameData.getOpenSprint()+1);
									MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint()+1);
									propsNumBase3.setVisible(true);
									propsOpenFly.setVisible(true);
									MyData.gameData.setGold(MyData.gameData.getGold()-200);
									saveMedalData(8, 200);
									goldNumber=MyData.gameData.getGold();
									goldNum.setNum(goldNumber);
									if(MyData.gameData.getActiveValue()%100==95)MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
									MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
									GRecord.writeRecord(0, MyData.gameData);
									if(MySwitch.isStatistics)GMain.payInter.updateSpend("究极神翼");
								}else{
									GSound.playSound("u_buttom.ogg");
									initPrompt(0);
								}
							}
							
						}
						if(actor.getName().equals("buy4")){
							if(MyData.gameData.getGold()>=800){
								hint("购买护盾成功!",buyFont,new Color(1,1,1,1),60);
								GSound.playSound("u_shoping.ogg");
								particle_buyProp.create(467, 370+props.getY(), itemBuy);
								propsShield.setNum(MyData.gameData.getShield()+1);
								MyData.gameData.setShield(MyData.gameData.getShield()+1);
								propsNumBase4.setVisible(true);
								propsShield.setVisible(true);
								MyData.gameData.setGold(MyData.gameData.getGold()-800);
								saveMedalData(8, 800);
								goldNumber=MyData.gameData.getGold();
								goldNum.setNum(goldNumber);
								if(MyData.gameData.getActiveValue()%100==95)MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
								MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
								GRecord.writeRecord(0, MyData.gameData);
								if(MySwitch.isStatistics)GMain.payInter.updateSpend("护盾");
							}else{
								GSound.playSound("u_buttom.ogg");
								initPrompt(0);
							}
						}
						if(actor.getName().equals("buyShiledad")){
							GMain.payInter.showAd(0, new ShowAdCallBack() {
								@Override
								public void success() {
									
								}
								
								@Override
								public void fail() {
									
								}
								
								@Override
								public void click() {
									MyData.adRecord.setAditem_shield(MyData.adRecord.getAditem_shield()+1);
									if(MyData.adRecord.getAditem_shield()>=3){
										buyShiledad.setVisible(false);
									}
									hint("购买护盾成功!",buyFont,new Color(1,1,1,1),60);
									GSound.playSound("u_shoping.ogg");
									particle_buyProp.create(467, 370+props.getY(), itemBuy);
									propsShield.setNum(MyData.gameData.getShield()+1);
									MyData.gameData.setShield(MyData.gameData.getShield()+1);
									propsNumBase4.setVisible(true);
									propsShield.setVisible(true);
									if(MyData.gameData.getActiveValue()%100==95)MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
									MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
									GRecord.writeRecord(0, MyData.gameData);
								}
								
								@Override
								public void cancel() {
									
								}
							});
						}
						if(actor.getName().equals("buy5")){
							if(MyData.gameData.getGold()>=500){
								hint("购买灵魂燃烧成功!",buyFont,new Color(1,1,1,1),60);
								GSound.playSound("u_shoping.ogg");
								particle_buyProp.create(467, 443+props.getY(), itemBuy);
								propsSoul.setNum(MyData.gameData.getOpenDeathFly()+1);
								MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
								propsNumBase5.setVisible(true);
								propsSoul.setVisible(true);
								MyData.gameData.setGold(MyData.gameData.getGold()-500);
								saveMedalData(8, 500);
								goldNumber=MyData.gameData.getGold();
								goldNum.setNum(goldNumber);
								if(MyData.gameData.getActiveValue()%100==95)MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
								MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
								GRecord.writeRecord(0, MyData.gameData);
								if(MySwitch.isStatistics)GMain.payInter.updateSpend("灵魂燃烧");
							}else{
								GSound.playSound("u_buttom.ogg");
								initPrompt(0);
							}
						}
						if(actor.getName().equals("buyDeathflyad")){
							GMain.payInter.showAd(0, new ShowAdCallBack() {
								@Override
								public void success() {
									
								}
								
								@Override
								public void fail() {
									
								}
								
								@Override
								public void click() {
									MyData.adRecord.setAditem_deathFly(MyData.adRecord.getAditem_deathFly()+1);
									if(MyData.adRecord.getAditem_deathFly()>=3){
										buyDeathflyad.setVisible(false);
									}
									hint("购买灵魂燃烧成功!",buyFont,new Color(1,1,1,1),60);
									GSound.playSound("u_shoping.ogg");
									particle_buyProp.create(467, 443+props.getY(), itemBuy);
									propsSoul.setNum(MyData.gameData.getOpenDeathFly()+1);
									MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
									propsNumBase5.setVisible(true);
									propsSoul.setVisible(true);
									if(MyData.gameData.getActiveValue()%100==95)MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
									MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
									GRecord.writeRecord(0, MyData.gameData);
								}
								
								@Override
								public void cancel() {
									
								}
							});
						}
						if(actor.getName().equals("buy6")){
							if(MyData.gameData.getGold()>=propsCost6.getNum()){
								hint("购买生命接力成功!",buyFont,new Color(1,1,1,1),60);
								GSound.playSound("u_shoping.ogg");
								particle_buyProp.create(467, 222+props.getY(), itemBuy);
								propsRelay.setNum(MyData.gameData.getOpenRelay()+1);
								MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
								propsRelay.setVisible(true);
								propsNumBase6.setVisible(true);
								MyData.gameData.setGold(MyData.gameData.getGold()-propsCost6.getNum());
								saveMedalData(8, propsCost6.getNum());
								goldNumber=MyData.gameData.getGold();
								goldNum.setNum(goldNumber);
								if(MyData.gameData.getActiveValue()%100==95)MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
								MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
								GRecord.writeRecord(0, MyData.gameData);
								if(MySwitch.isStatistics)GMain.payInter.updateSpend("生命接力");
							}else{
								GSound.playSound("u_buttom.ogg");
								initPrompt(0);
							}
						}
						if(actor.getName().equals("buyRelayad")){
							GMain.payInter.showAd(0, new ShowAdCallBack() {
								@Override
								public void success() {
									
								}
								
								@Override
								public void fail() {
									
								}
								
								@Override
								public void click() {
									MyData.adRecord.setAditem_relay(MyData.adRecord.getAditem_relay()+1);
									if(MyData.adRecord.getAditem_relay()>=3){
										buyRelayad.setVisible(false);
									}
									hint("购买生命接力成功!",buyFont,new Color(1,1,1,1),60);
									GSound.playSound("u_shoping.ogg");
									particle_buyProp.create(467, 222+props.getY(), itemBuy);
									propsRelay.setNum(MyData.gameData.getOpenRelay()+1);
									MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
									propsRelay.setVisible(true);
									propsNumBase6.setVisible(true);
									if(MyData.gameData.getActiveValue()%100==95)MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
									MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
									GRecord.writeRecord(0, MyData.gameData);
								}
								
								@Override
								public void cancel() {
									
								}
							});
						}
						if(actor.getName().equals("libao1")){
							// Gift packs go through initSecondConfig on these switches and are
							// sent as GMessage codes 7 and 8 otherwise.
							if(MySwitch.isXiaoMi||MySwitch.isDXNoGift||GMessage.isLTMB)initSecondConfig(7);
							else GMessage.send(7);
						}
						if(actor.getName().equals("libao2")){
							if(MySwitch.isXiaoMi||MySwitch.isDXNoGift||GMessage.isLTMB)initSecondConfig(8);
							else GMessage.send(8);
						}
					
				}
				}}});

		
		// The panel starts just off the right edge (x 848) and slides in over 0.3 s.
		itemBuy.setPosition(848, 0);
		Action action=Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		itemBuy.addAction(action);
		GStage.addToLayer(GLayer.map, itemBuy);
	}

    /**开始关卡：可能先弹出广告，再扣除体力和消耗，播放动画后进入关卡或PK搜索*/
    private void beginAction(final boolean isTitle) {
        // Roughly a third of non-title starts may show an ad first. isAdShiyong is set before the
        // ad so that the re-entry from yes() or no() skips this branch and goes on to start the
        // level.
        if (!isTitle && !isAdShiyong &&Math.random()>0.66 && GMain.payInter.getBestirAd()) {
            isAdShiyong = true;
            AdSHiyong ad = new AdSHiyong() {
                @Override
                public void yes() {
                    // Both outcomes re-run the start with the same isTitle; the flag is cleared
                    // only after the call, so the re-entry cannot pop a second ad.
                    MyMainMenu.this.beginAction(isTitle);
                    MyMainMenu.this.isAdShiyong = false;
                }

                @Override
                public void no() {
                    MyMainMenu.this.beginAction(isTitle);
                    MyMainMenu.this.isAdShiyong = false;
                }
            };
            GStage.addToLayer(GLayer.top, ad);
        } else {//进入关卡
            if (!isTitle) {
                if (isPkMode){
                    // Funds are checked before any stamina is spent, so a failed check returns
                    // with power, gold and diamonds unchanged. Any pkCostType other than 0 or 1
                    // skips the check.
                    switch (pkCostType){
                        case 0:
                            if (MyData.gameData.getGold()< pkCost){
                                initPrompt(0);
                                return;
                            }
                            break;
                        case 1:
                            if (MyData.gameData.getDiamond()< pkCost){
                                initPrompt(1);
                                return;
                            }
                            break;
                    }
                }
                // Power at or below zero blocks only stamina mode and PK; challenge mode is not
                // gated here.
                if (MyData.gameData.getPower() <= 0&&(modelType==1||isPkMode)) {
                    initPrompt(2);
                    return;
                }
                if (modelType == 1||isPkMode) {//体力模式
                    starFall=particle_starFall.create(12,12);

                    Action a1=Actions.moveBy(160,0,0.1f);
                    Action a2=GArcMoveToAction.arcMoveTo(711,445,600,130,0.9f, Interpolation.pow2Out);
                    powerGGroupEx.addActor(starFall);
                    starFall.addAction(Actions.sequence(a1,a2));


                    // The displayed power is lowered here before the stored value, which is
                    // decremented just after the full-power check above.
                    addPower.setNum(addPower.getNum() - 1);
                    // Power is checked before the decrement below: at exactly 5 it is full, so
                    // spending one starts the regen countdown and swaps the full-power image for
                    // the timer digits.
                    if (MyData.gameData.getPower() == 5) {
                        timeCount.setStop(false);
                        maxPower.setVisible(false);
                        timeM.setVisible(true);
                        colon.setVisible(true);
                        timeS.setVisible(true);
                        zeroTimeNumber.setVisible(true);
                    }
                    MyData.gameData.setPower(MyData.gameData.getPower() - 1);
                    if (MySwitch.isStatistics) {
                        GMain.payInter.updateSpend("消耗体力" + rankId);
                    }
                    if (isPkMode){
                        switch (pkCostType){
                            case 0:
                                goldNumber = MyData.gameData.getGold() - pkCost;
                                goldNum.setNum(goldNumber);
                                MyData.gameData.setGold(goldNumber);
                                break;
                            case 1:
                                diamondNumber = MyData.gameData.getDiamond() - pkCost;
                                diamondNum.setNum(diamondNumber);
                                MyData.gameData.setDiamond(diamondNumber);
                                break;
                        }
                    }

                }
            }
            // The first endless-boss run in this diamond mode costs 20 diamonds instead of a
            // ticket; the flag is cleared so later runs use boss tickets.
            if (isBossEedless) {//开始游戏、进入关卡 检测Boss钥匙
                        if (isDianmdBossEndless){
                            isDianmdBossEndless=false;
                            MyData.gameData.setDiamond(MyData.gameData.getDiamond()-20);
                            diamondNum.setNum(MyData.gameData.getDiamond());
                            diamondNumber = MyData.gameData.getDiamond();
                        }else {

                            MyData.gameData.setBossTicket(MyData.gameData.getBossTicket() - 1);
                        }
            }
            if (MySwitch.isStatistics) {
                if (modelType == 2&&!isPkMode) {
                    GMain.payInter.updateSpend("挑战模式");
                }if (modelType == 2&&isPkMode) {
                    GMain.payInter.updateSpend("PK模式");
                }
            }

            isGo = true;

            // A full-screen 848x480 actor on the top-most layer covers the menu during the start
            // animation.
            Actor gs=new Actor();
            gs.setBounds(0,0,848,480);
            GStage.addToLayer(GLayer.most, gs);


            // When a2 runs, starFall is freed only if it exists; in non-stamina modes it may still
            // hold a sprite from an earlier start.
            Action a1=Actions.delay(1);
            Action a2=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor actor) {
                    if (starFall!=null){
                        starFall.free();//能量下落结束
                    }
                    particle_begin.create(711,445);
                    return true;
                }
            });
            Action a3=Actions.delay(1.1f);
            Action a4=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor actor) {
                    // All layers are cleared before PK search or the level screen builds its own
                    // actors, which also drops the cover actor added above.
                    GStage.clearAllLayers();
                    if (isPkMode){
                        initSearchPk();
                    } else {

                        isBeginCZLB = false;
                        isTeachBegin = false;
                        setScreen(GMain.rank);
                    }
                    return true;
                }
            });
            Action action= Actions.sequence(a1,a2,a3,a4);
            // action0 reuses a2, a3 and a4, which also sit inside action; only one of the two
            // sequences is ever added, so no action instance runs in two sequences at once.
            Action action0= Actions.sequence(a2,a3,a4);
            // In stamina mode the extra one-second delay lets the falling-star particle reach the
            // power icon before the start burst replaces it.
            if (modelType==1){
                itemBuy.addAction(action);
            }else {

                itemBuy.addAction(action0);
            }
            // Active value grows by 5 per start, so a value ending in 95 means this start crosses
            // a multiple of 100; e.g. 195 becomes 200 and grants one gift.
            if (MyData.gameData.getActiveValue()%100==95){
                MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
            }
            MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
            GRecord.writeRecord(0,MyData.gameData);

            switch (MyData.gameData.getRoleSelectId()){
    			case 0:
    				if (Math.random()>0.5){
	        			GSound.playSound("mengbiyousi1.ogg");
    				}else{
	        			GSound.playSound("mengbiyousi2.ogg");
					}
    				break;
    			case 1:
    				if (Math.random()>0.5){
	        			GSound.playSound("sailuo1.ogg");
    				}else{
	        			GSound.playSound("sailuo2.ogg");
					}
    				break;
    			case 2:
    				if (Math.random()>0.5){
	        			GSound.playSound("beiliya1.ogg");
    				}else{
	        			GSound.playSound("beiliya2.ogg");
					}
    				break;
    			case 3:
        			GSound.playSound("gongzhuStart.ogg");
    				break;
    			case 4:
        			GSound.playSound("yinheStart.ogg");
    				break;
    		}
        }
    }

    private void changeItemAction() {
        isItem = false;
        Action action = Actions.moveTo(848, 0, 0.3f, Interpolation.pow3Out);
        itemBuy.addAction(action);
    }

    /**初始化对战模式的搜索过程*/
    private void initSearchPk(){
        GGroupEx searchPk=new GGroupEx();
        GAssetsManager.getTextureRegion("12.jpg");
        MyImage bg=new MyImage("12.jpg",0,0,0);
        searchPk.addActor(bg);
        // The search lasts a random 4 to 7 seconds before an opponent is shown.
        float searcheTime=GTools.getRandom(4,7);
        quanS2=pk_quanS.create(640,238,searchPk);
        // The opponent's ring stays hidden until the search finds an opponent.
        quanS2.setVisible(false);
        quanS1=pk_quanS.create(240,238,searchPk);
         plyer=addVsPeople(
                 MyData.gameData.getRoleSelectId(),
                 MyData.gameData.isTakeMount(),
                 MyData.gameData.getMountSelectId(),
                 MyData.gameData.isTakePet(),
                 MyData.gameData.getPetSelectId(),40,-20,MyData.gameData.getPlayerName());

        GGroupEx search=new GGroupEx();
        MyImage jiangli=new MyImage(buyItemAtlas.findRegion("046"),424,415,4);

        MyImage coin=null;
        switch (pkCostType){
            case 0:
                coin=new MyImage(publicAtlas.findRegion("032"),418,416,4);
                break;
            case 1:
                coin=new MyImage(publicAtlas.findRegion("042"),418,416,4);
                break;
        }
        MyNumber raward=new MyNumber(publicAtlas.findRegion("041"), 435 , 400,0,0,pkGetRward,10);
        GParticleSprite sousuo=pk_SouSuo.create(630,220,search);
        search.addActor(jiangli);
        search.addActor(coin);
        search.addActor(raward);

        GStage.addToLayer(GLayer.top,search);
        GStage.addToLayer(GLayer.map, searchPk);
        Action a3=Actions.moveBy(200,0);
        Action a4=Actions.moveBy(-200,0,0.2f, Interpolation.swingOut);
        Action enter=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                GSound.playSound("gamestart.ogg");
                return true;
            }
        });
        Action a5=Actions.delay(2);

        Action go=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                // The search background texture is unloaded only after the layers holding its
                // image are cleared.
                GStage.clearAllLayers();
                GAssetsManager.unloadTexture("12.jpg");
                if (quanS1!=null) {
                    quanS1.free();
                    quanS1=null;
                }
                if (quanS2!=null) {
                    quanS2.free();
                    quanS2=null;
                }
                System.err.println("initSearchPk.go.run~~~");

                setScreen(GMain.rank);
                return true;
            }
        });
        // This sequence is attached to the opponent once it exists: slide in from 200 to the
        // right, play the start sound, wait 2 seconds, then clean up and enter the level.
        final Action action=Actions.sequence(a3,a4,enter,a5,go);



        Action  searche=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                sousuo.free();
                opponentRoleID=GTools.getRandom(0,2);
                if (Math.random()>0.5){
                    opponentName= GetName.getUserName();
                }else {
                    opponentName= GetName.getUserName();
                }
                opponentHeadId=GTools.getRandom(1,8);
                // quanS2 is used here and nulled in the go step; go runs only later in the same
                // chain, so it is still set at this point.
                quanS2.setVisible(true);
                opponentTakeMount=Math.random()<0.6;
                boolean pektake=Math.random()<0.6;
                //钻石挑战时坐骑和宠物强制
                if (pkCostType ==1){
                    opponentTakeMount=true;
                    pektake=true;
                }
                opponent=addVsPeople( opponentRoleID,
                        opponentTakeMount, GTools.getRandom(0,2),pektake,
                        GTools.getRandom(0,22),440,-20,opponentName);
                opponent.addAction(action);
                return true;
            }
        });


        Action delay=Actions.delay(searcheTime);
        Action a1=Actions.moveBy(-200,0);
        Action a2=Actions.moveBy(200,0,0.2f, Interpolation.swingOut);
        Action sal0=Actions.sequence(a1,a2);
        // The player slides out and back only after the search delay and the opponent setup, so
        // both figures appear together.
        Action salAO=Actions.sequence(delay,searche,sal0);
        plyer.addAction(salAO);

    }

    /**加主角到PK界面
     @param id 角色ID
     @param isAddMount 是否上坐骑
     @param mountId 上坐骑ID
     @param petId 宠物ID
     */
   private GGroupEx addVsPeople(int id, boolean isAddMount, int mountId, boolean isAddPet, int petId, float x, float y,String name){
        GGroupEx vs=new GGroupEx();
        MyImage hero_img=new MyImage(petRole.findRegion(MyData.roleData.get(id).getName()+"Img"),230,245,4,true);
       hero_img.setOrigin(0,100);
       MyImage pet=null;
       MyImage mount=null;
       if (isAddPet){
            pet=new MyImage(petRole.findRegion(MyData.petData.get(petId).getName()+"1"),315,356,5,true);
           pet.setOrigin(pet.getWidth()/2,pet.getHeight());
            // The pet is scaled down to fit a box of about 132 by 122, never up; if both limits
            // apply, the height factor wins because it is set last. E.g. a 264x122 pet gets 0.5.
            float s=132/pet.getWidth();
            float ss=122/pet.getHeight();

           if (s<1)
           pet.setScale(s);
           if (ss<1)
           pet.setScale(ss);

           Action a1=Actions.moveBy(0,-5,1f, Interpolation.sineOut);
           Action a2=Actions.moveBy(0,5,1f, Interpolation.sineIn);
           Action a3=Actions.moveBy(0,5,1f, Interpolation.sineOut);
           Action a4=Actions.moveBy(0,-5,1f, Interpolation.sineIn);
           // Bob up and down by 5 pixels forever; the four moves sum to zero, so the pet never
           // drifts.
           Action action= Actions.repeat(-1,Actions.sequence(a1,a2,a3,a4));

           pet.addAction(action);

        }
       MyPoolSprite mountSprite=null;
        if (isAddMount){
            mount=new MyImage(petRole.findRegion(MyData.mountData.get(mountId).getName()+"Img"),110,360,5,true);
            mountSprite=MyPoolSprite.getInstance("zuoji",
                    "g_" + mountId, (int) mount.getX(), (int) mount.getY(),null, 4);
        }
        if (mount!=null){
            vs.addActor(mount);
            vs.addActor(mountSprite);
        }
        vs.addActor(hero_img);


        // Only role ids 0 to 2 get a flash particle; other ids get none.
        switch (id){
            case 0:
                roleFlash1=particle_ui_mebius_flash.create(hero_img.getX(),hero_img.getY(),vs);
                break;
            case 1:
                roleFlash2=particle_ui_zero_flash.create(hero_img.getX(),hero_img.getY(),vs);
                break;
            case 2:
                roleFlash3=particle_ui_belial_flash.create(hero_img.getX(),hero_img.getY(),vs);
                break;
        }
        if (pet!=null){
            vs.addActor(pet);
        }
        BitmapFont font1= GAssetsManager.getBitmapFont("english.fnt");
        Label opponent_name=new Label(name,
                new Label.LabelStyle(font1, new Color(255, 255, 255, 1f)));
        opponent_name.setPosition(200-opponent_name.getWidth()/2,383-opponent_name.getHeight()/2);

        vs.addActor(opponent_name);
        vs.setPosition(x,y);
        GStage.addToLayer(GLayer.ui,vs);

        return vs;
    }

    /**开启祝福
     @param isFirst 是否第一次使用祝福*/
    private void buyOpenWish(boolean isFirst) {

        // The old fire icon is removed and the new one is inserted before the begin button so it
        // draws beneath it.
        itemBuy.removeActor(fire);
        fire = new MyImage(publicAtlas.findRegion("026"), 420, 431, 0);
        itemBuy.addActorBefore(begin, fire);
        if (modelType == 1) {//体力模式

            // The previous wish label and icon are removed before new ones are added, so rerolling
            // never stacks them.
            itemBuy.removeActor(wishStringRank);
            itemBuy.removeActor(wishImageRank);
            int[] luckId = {15, 14, 14, 13, 13, 13, 13, 12, 12
                    , 11, 11, 11, 11, 10, 10, 9, 9, 8
                    , 8, 7, 7, 4, 4, 5, 3
                    , 3, 3, 3, 2, 2, 2, 1, 1, 1, 0, 0, 0, 16};

            // wishRankId indexes luckId, not the wish list; repeated ids in the array weight the
            // draw, so an id listed four times is four times as likely as one listed once.
            int tempWishId = luckId[wishRankId];
            // Re-roll until the drawn entry's wish id differs from the current one, so each reroll
            // shows a different wish; the array must hold at least two distinct ids or this loop
            // never ends.
            do
                wishRankId = GTools.getRandom(0, luckId.length - 1);
            while (tempWishId == luckId[wishRankId]);
            // A first-time wish is always openWish entry 5, whatever was rolled; the roll still
            // advances wishRankId so the next reroll starts from a fresh index.
            if (isFirst)
                wishRank = MyData.openWish.get(5);
            else
                wishRank = MyData.openWish.get(luckId[wishRankId]);
            wishStringRank = new Label(wishRank.getName(),
                    new Label.LabelStyle(itemTitleFont, new Color(1, 1, 1, 1f)));
            wishImageRank = new MyImage(publicAtlas.findRegion(wishRank.getImgName()), 456, 441, 4);
            wishStringRank.setPosition(wishImageRank.getX() + wishImageRank.getWidth() - 33, 445);
            itemBuy.addActor(wishStringRank);
            itemBuy.addActor(wishImageRank);
        } else {//挑战模式
            itemBuy.removeActor(wishStringChall);
            itemBuy.removeActor(wishImageChall);

            int[] luckId = {25, 23, 23, 24, 22, 22, 21, 21, 21, 21, 20
                    , 20, 20, 20, 20, 20, 5, 6, 7, 8, 18, 18, 18, 18, 15, 14, 14, 13, 13, 13, 13, 12, 12,
                    11, 11, 11, 11, 10, 10, 9, 9, 8, 7, 6, 4, 5, 3, 3, 3, 3, 2, 2, 2, 1, 1, 1, 0, 0, 0, 0, 16,26,26};

            // Same rule as the stamina branch: wishChallId is an index into this longer table, and
            // the loop needs two distinct ids in it to terminate.
            int tempWishId = luckId[wishChallId];
            do
                wishChallId = GTools.getRandom(0, luckId.length - 1);
            while (tempWishId == luckId[wishChallId]);
            wishChall = MyData.openWish.get(luckId[wishChallId]);
			wishStringChall = new Label(wishChall.getName(),
					new Label.LabelStyle(itemTitleFont, new Color(1, 1, 1, 1f)));
			wishImageChall = new MyImage(publicAtlas.findRegion(wishChall.getImgName()), 456, 441, 4);
			wishStringChall.setPosition(wishImageChall.getX() + wishImageChall.getWidth() - 33, 445);
			itemBuy.addActor(wishStringChall);
			itemBuy.addActor(wishImageChall);
		}
	}

    /**
     * Builds the bottom menu bar and adds it to the sprite layer. Actors are drawn in the order
     * they are added, so later ones draw on top. publicAtlas, buyItemAtlas, giftAtlas,
     * pkRoomAtlas, the particle systems, and menuBarAtlas (when modelType==1) must be loaded
     * before this runs.
     */
    private void bottomMein() {
        act7 = new GGroupEx();

        MyImgButton character = new MyImgButton(buyItemAtlas.findRegion("021"),buyItemAtlas.findRegion("021"),368,424,"character",0);
        MyImgButton car = new MyImgButton(buyItemAtlas.findRegion("020"),buyItemAtlas.findRegion("020"),259,424,"car",0);
        MyImgButton pet = new MyImgButton(buyItemAtlas.findRegion("022"),buyItemAtlas.findRegion("022"),474,424,"pet",0);
        MyImgButton gift = new MyImgButton(buyItemAtlas.findRegion("029"),buyItemAtlas.findRegion("029"),757,415,"gift",0);
        new MyImgButton(publicAtlas.findRegion("055"),publicAtlas.findRegion("055"),10-2,410-2,"kefu",0);
        MyImgButton achievement = new MyImgButton(buyItemAtlas.findRegion("028"),buyItemAtlas.findRegion("028"),690,412,"achievement",0);
        MyImgButton haohualibao = new MyImgButton(buyItemAtlas.findRegion("haohualibao"),buyItemAtlas.findRegion("haohualibao"),600,395,"haohualibao",0);

        // These actors show the active value modulo 100, next to a fixed "100" figure with a
        // separator image between them. For example, an active value of 137 is shown as 37 beside
        // 100.
        MyNumber giftNum1 = new MyNumber(buyItemAtlas.findRegion("007"), 770+2, 435+2, 2, -3, MyData.gameData.getActiveValue() %100, 10);
        MyImage gangImage = new MyImage(giftAtlas.findRegion("007"), 770+15, 435+2, 0);
        MyNumber qianImg = new MyNumber(buyItemAtlas.findRegion("007"), 770+20, 435+2, 0, -3, 100, 10);
        giftNumBase = new MyImage(buyItemAtlas.findRegion("025"), 746+70, 416+2, 0, true);
        giftNumber = MyData.gameData.getGiftNum();
        giftNum = new MyNumber(giftAtlas.findRegion("009"),  827, 426,4, 0, giftNumber, 10);
        giftNum.setName("gift");
        giftNumBase.setName("gift");
        //奖牌数量
        medalNumBase = new MyImage(buyItemAtlas.findRegion("025"), 746-18, 416+2, 0, true);
        medalNum = new MyNumber(giftAtlas.findRegion("009"),  739, 426,4, 0, 0, 10);

        act7.addActor(car);
        act7.addActor(character);
        act7.addActor(pet);
        MyImage suo3 = new MyImage(publicAtlas.findRegion("ui_suo3"),car.getX()+car.getWidth()/2+30,car.getY()+car.getHeight()/2+10,4);
        MyImage suo4 = new MyImage(publicAtlas.findRegion("ui_suo3"),character.getX()+character.getWidth()/2+30,character.getY()+character.getHeight()/2+10,4);
        MyImage suo5 = new MyImage(publicAtlas.findRegion("ui_suo3"),pet.getX()+pet.getWidth()/2+30,pet.getY()+pet.getHeight()/2+10,4);
        // The lock icons are drawn on car and character unless rank entry 2 is open (==1), and on
        // pet unless rank entry 3 is open.
        if(MyData.gameData.getRankOpen()[2]!=1){
            act7.addActor(suo3);
            act7.addActor(suo4);
        }
        if(MyData.gameData.getRankOpen()[3]!=1){
            act7.addActor(suo5);
        }

        if (isAddMark(0)) {
            MyImage image = new MyImage(pkRoomAtlas.findRegion("1"),character.getX() + 85, character.getY() - 10, 0);
            act7.addActor(image);
        }
        if (isAddMark(1)) {
            MyImage image = new MyImage(pkRoomAtlas.findRegion("1"),car.getX() + 85, car.getY() - 10, 0);
            act7.addActor(image);
        }
        if (isAddMark(2)) {
            MyImage image = new MyImage(pkRoomAtlas.findRegion("1"),pet.getX() + 85, pet.getY() - 10, 0);
            act7.addActor(image);
        }
        act7.addActor(gift);
        //礼包闪光序列帧
        haohualibaoSprite = ui_haohualibao.create(haohualibao.getX() + haohualibao.getWidth() / 2, haohualibao.getY() + haohualibao.getHeight() / 2, act7);

        act7.addActor(haohualibao);
        //礼包闪光序列帧
        haohualibaoSprite1 = ui_haohualibao1.create(haohualibao.getX() + haohualibao.getWidth() / 2, haohualibao.getY() + haohualibao.getHeight() / 2, act7);

        act7.addActor(achievement);
        act7.addActor(giftNum1);
        act7.addActor(gangImage);
        act7.addActor(qianImg);
        if (MyData.gameData.getGiftNum()>0){
            act7.addActor(giftNumBase);
            act7.addActor(giftNum);
        }
        //更新奖牌数量
        if (refreshMedalNum() > 0) {
            act7.addActor(medalNumBase);
            act7.addActor(medalNum);
        }
        if(modelType==1){//竞技场模式在成就下面加图标--星级
            MyImage starBase = new MyImage(menuBarAtlas.findRegion("015"), 75+22, 417+17, 0);

            // rankStarHave is reset before summing all entries of getRankStar(), so rebuilding the
            // menu does not double the total.
            rankStarHave = 0;
            for(int i =0 ; i<MyData.gameData.getRankStar().length;i++){
                rankStarHave +=  MyData.gameData.getRankStar()[i];
            }
            rankStarHaveNumber = new MyNumber(menuBarAtlas.findRegion("011"),97+65,420+34,4,0,rankStarHave,10);

            act7.addActor(starBase);
            act7.addActor(rankStarHaveNumber);
            System.out.println("星星为何为0:"+rankStarHave);
        }

        //去除豪华礼包
        if (GMain.isNosdk) {
            haohualibao.setVisible(false);
            haohualibaoSprite.setVisible(false);
            haohualibaoSprite1.setVisible(false);
        }

        GStage.addToLayer(GLayer.sprite, act7);
    }

    /**
     * Returns true when at least one item of the given tab (0 role, 1 mount, 2 pet) can be bought
     * or upgraded now, which decides whether a mark is drawn on that button. Any other type
     * returns false.
     */
    private boolean isAddMark(int type){
        boolean add =false;
        switch (type){
            case 0://角色
                MyRole role0 = new MyRole(0, MyData.gameData.getRoleLev_0(), MyData.gameData.getRoleAdvance0());
                MyRole role1 = new MyRole(1, MyData.gameData.getRoleLev_1(), MyData.gameData.getRoleAdvance1());
                MyRole role2 = new MyRole(2,  MyData.gameData.getRoleLev_2(), MyData.gameData.getRoleAdvance2());
                MyRole role3 = new MyRole(3, MyData.gameData.getRoleLev_3(), MyData.gameData.getRoleAdvance3());
                MyRole role4 = new MyRole(4,  MyData.gameData.getRoleLev_4(), MyData.gameData.getRoleAdvance4());
                // Role 0 has no purchase check and is always treated as owned. The upgrade
                // currency depends on getUpCostType(): 0 means gold, any other value means
                // diamonds. The comparisons are strict, so a balance exactly equal to the cost
                // does not show the mark. A role at its maximum level never counts.
                if(role0.getUpCostType()==0){
                    if (MyData.gameData.getGold() > role0.getUpCost() && role0.getLevel() != role0.getLevelMax()) {
                        add = true;
                    }
                }else  if( MyData.gameData.getDiamond() > role0.getUpCost() && role0.getLevel() != role0.getLevelMax()){
                    add=true;
                }

                if(MyData.gameData.isRolePurchased_1()==false){
                    if( MyData.gameData.getDiamond() > role1.getBuyCost()){
                        add=true;
                    }
                }else if(role1.getUpCostType()==0){
                    if (MyData.gameData.getGold() > role1.getUpCost() && role1.getLevel() != role1.getLevelMax()) {
                        add = true;
                    }
                }else{ if( MyData.gameData.getDiamond() > role1.getUpCost() && role1.getLevel() != role1.getLevelMax()){
                    add=true;
                }
                }
                if(MyData.gameData.isRolePurchased_2()==false){
                    if( MyData.gameData.getDiamond() > role2.getBuyCost()){
                        add=true;
                    }
                }else if(role2.getUpCostType()==0){
                    if (MyData.gameData.getGold() > role2.getUpCost() && role2.getLevel() != role2.getLevelMax()) {
                        add = true;
                    }
                }else {if( MyData.gameData.getDiamond() > role2.getUpCost() && role2.getLevel() != role2.getLevelMax()){
                    add=true;
                }}
                if(MyData.gameData.isRolePurchased_3()==false){
                    if( MyData.gameData.getDiamond() > role3.getBuyCost()){
                        add=true;
                    }
                }else if(role3.getUpCostType()==0){
                    if (MyData.gameData.getGold() > role3.getUpCost() && role3.getLevel() != role3.getLevelMax()) {
                        add = true;
                    }
                }else {if( MyData.gameData.getDiamond() > role3.getUpCost() && role3.getLevel() != role3.getLevelMax()){
                    add=true;
                }}
                if(MyData.gameData.isRolePurchased_4()==false){
                    if( MyData.gameData.getDiamond() > role4.getBuyCost()){
                        add=true;
                    }
                }else if(role4.getUpCostType()==0){
                    if (MyData.gameData.getGold() > role4.getUpCost() && role4.getLevel() != role4.getLevelMax()) {
                        add = true;
                    }
                }else {if( MyData.gameData.getDiamond() > role4.getUpCost() && role4.getLevel() != role4.getLevelMax()){
                    add=true;
                }}
                break;
            case 1://坐骑
                MyMount mount0 = new MyMount(0, MyData.gameData.getMountLev_0());
                MyMount mount1 = new MyMount(1, MyData.gameData.getMountLev_1());
                MyMount mount2 = new MyMount(2,  MyData.gameData.getMountLev_2());
                MyMount mount3 = new MyMount(3, MyData.gameData.getMountLev_3());
                // Mount 0 is bought with gold, while mounts 1 to 3 are bought with diamonds. After
                // purchase, the upgrade currency follows getUpCostType() in the same way as for
                // roles.
                if( MyData.gameData.isMountPurchased_0()==false){
                    if( MyData.gameData.getGold() > mount0.getBuyCost()){
                        add=true;
                    }
                }else if(mount0.getUpCostType()==0){
                    if (MyData.gameData.getGold() > mount0.getUpCost() && mount0.getLevel() != mount0.getLevelMax()) {
                        add = true;
                    }
                }else { if( MyData.gameData.getDiamond() > mount0.getUpCost() && mount0.getLevel() != mount0.getLevelMax() ){
                    add=true;
                }}
                if( MyData.gameData.isMountPurchased_1()==false){
                    if( MyData.gameData.getDiamond() > mount1.getBuyCost()){
                        add=true;
                    }
                }else if(mount1.getUpCostType()==0){
                    if (MyData.gameData.getGold() > mount1.getUpCost() && mount1.getLevel() != mount1.getLevelMax()) {
                        add = true;
                    }
                }else { if( MyData.gameData.getDiamond() > mount1.getUpCost() && mount1.getLevel() != mount1.getLevelMax() ){
                    add=true;
                }}
                if( MyData.gameData.isMountPurchased_2()==false){
                    if( MyData.gameData.getDiamond() > mount2.getBuyCost()){
                        add=true;
                    }
                }else if(mount2.getUpCostType()==0){
                    if (MyData.gameData.getGold() > mount2.getUpCost() && mount2.getLevel() != mount2.getLevelMax()) {
                        add = true;
                    }
                }else { if( MyData.gameData.getDiamond() > mount2.getUpCost() && mount2.getLevel() != mount2.getLevelMax() ){
                    add=true;
                }}
                if( MyData.gameData.isMountPurchased_3()==false){
                    if( MyData.gameData.getDiamond() > mount3.getBuyCost()){
                        add=true;
                    }
                }else if(mount3.getUpCostType()==0){
                    if (MyData.gameData.getGold() > mount3.getUpCost() && mount3.getLevel() != mount3.getLevelMax()) {
                        add = true;
                    }
                }else { if( MyData.gameData.getDiamond() > mount3.getUpCost() && mount3.getLevel() != mount3.getLevelMax() ){
                    add=true;
                }}
                break;
            case 2://宠物
                // This must run before the checks below, because it sets the addPetBuy flags they
                // read. The flags are only ever set to true and never reset, so they stay true for
                // the life of this screen.
                isPetFull();
                // addPetBuy2 is set when every petRadom1 entry is owned, and it gates the
                // 50-diamond check. addPetBuy1 covers petRadom2 and gates the 3000-gold check.
                if(addPetBuy2==false&& MyData.gameData.getDiamond()>50){
                    add=true;
                }
                if(addPetBuy1==false&&MyData.gameData.getGold()>3000){
                    add=true;
                }
                break;
        }
        return add;
    }

    /**
     * This counts owned pets that appear in each pool. It assumes petRadom1 and petRadom2 are
     * initialised and that the pools have no duplicates. Duplicate ownership entries can inflate
     * the count, so the "full" test uses exact equality with the pool length.
     */
    private void isPetFull() {
        int petTypeHaveNum1 = 0;
        int petTypeHaveNum2 = 0;
        for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
            for (int j = 0; j < petRadom2.length; j++) {
                // This uses == on the values from getPetHave(). If that list holds boxed Integers,
                // the test compares object identity rather than numeric value.
                if (MyData.gameData.getPetHave().get(i) == petRadom2[j]) {
                    petTypeHaveNum1++;
                }
            }
            for (int j = 0; j < petRadom1.length; j++) {
                if (MyData.gameData.getPetHave().get(i) == petRadom1[j]) {
                    petTypeHaveNum2++;
                }
            }
        }
        if (petTypeHaveNum1 == petRadom2.length) {
            addPetBuy1 = true;
        }
        if (petTypeHaveNum2 == petRadom1.length) {
            addPetBuy2 = true;
        }
    }

    /**
     * Shows one transient hint in the top (mmost) layer. A new call first clears and detaches any
     * hint still showing, so at most one hint is on screen. The group is kept in a static field so
     * that later calls and the queued actions reach it.
     */
    public static void hint(String string, BitmapFont font, Color color, float y) {
        if (hintGroup != null) {
            hintGroup.clear();
            hintGroup.remove();
        }

        hintGroup = new GGroupEx();
        hintGroup.setOrigin(424,110);
        Label hintString = new Label(string, new Label.LabelStyle(font, color));
        // The label is centred horizontally on x=424. Its y comes to 240-220=20 minus half its
        // height, which puts it over the base image placed at y=23.
        hintString.setPosition(424 - hintString.getWidth() / 2, 240 - hintString.getHeight() / 2 - 220);
        MyImage base = new MyImage(publicAtlas.findRegion("017"), 424, 23, 4);
        hintGroup.setPosition(0,y);
        Action a5 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float v, Actor actor) {
                // The effect is centred on the base image and parented to hintGroup, so it is
                // removed along with the hint. hintGroup is read when the action runs, not when it
                // is built.
                chengJiu_JieSsuo.create(base.getX(), base.getY(), hintGroup);
                return true;
            }
        });
        Action delay = Actions.delay(2);

        Action mubiaof = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

            @Override
            public boolean run(float v, Actor actor) {
                // alpha is static and shared by every hint. If a hint is replaced mid-fade, its
                // reset in the cleanup step never runs, so the next hint starts from the leftover
                // value. Clamping here only caps values above 1 and does not restore a partly
                // faded value.
                if (alpha >= 1) {
                    alpha = 1;
                }
                hintGroup.setColor(1, 1, 1, alpha);
                alpha = (float) (alpha - 0.1);

                return true;
            }
        });
        Action delay2 = Actions.delay(0.04f);
        // There are 11 steps of 0.1 at 0.04s each, about 0.44s in all. Alpha goes 1.0, 0.9, ...
        // 0.0 and then to -0.1 after the last step; the group is removed before that last value is
        // applied.
        Action time1 = Actions.repeat(11, Actions.sequence(mubiaof, delay2));

        Action qw = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

            @Override
            public boolean run(float v, Actor actor) {
                // The shared alpha is reset to 1 here, so the next hint starts fully opaque.
                alpha = 1;

                hintGroup.remove();
                base.remove();
                hintString.remove();

                GStage.removeActor(GLayer.mmost, hintGroup);
                return true;
            }
        });

        // The order is: burst the unlock effect, hold for 2s, fade, then detach. The fade must
        // come before the cleanup step, or the group is removed while still opaque.
        SequenceAction tp = Actions.sequence(a5, delay, time1, qw);

        hintGroup.addAction(tp);
        hintGroup.addActor(base);
        hintGroup.addActor(hintString);
        GStage.addToLayer(GLayer.mmost, hintGroup);
    }

    private void initMedal(boolean bestirAd) {
        if (GMain.payInter.isAD())
            GMain.payInter.showAd(-1, null);

        // Key id 6 while the medal panel is open. The back button sets it to 0 or 1 depending on
        // modelType once the panel has slid out.
        keyId = 6;

        medal = new GGroupEx();
        group_left = new Group();
        group_leftUp = new GGroupEx();
        group_right = new GGroupEx();

        // Full-screen 848x480 dimming layer on the particle layer. It also carries the delayed
        // removal action of the panel.
        final GShapeSprite gs = new GShapeSprite();
        gs.createRectangle(true, 0, 0, 848, 480);
        gs.setColor(mengBanColor);
        GStage.addToLayer(GLayer.particle, gs);

        MyImage medal_BGKK = new MyImage(medalAtlas.findRegion("06"), 1, 109, 0);
        group_left.addActor(medal_BGKK);

        MyImgButton back = new MyImgButton(anniuAtlas.findRegion("05"),
                anniuAtlas.findRegion("05"), 698, 98, "back", 0, true);

        MyImage baseUp = new MyImage(medalAtlas.findRegion("08"), 27, 58, 0);
        MyImage baseDown = new MyImage(medalAtlas.findRegion("09"), 49, 444, 0);

        group_leftUp.addActor(baseUp);
        group_leftUp.addActor(back);
        group_leftUp.addActor(baseDown);


        back.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Left parts slide off to the left and the list to the right, each by 848 px over
                // 0.3 s.
                group_left.addAction(Actions.sequence(Actions.moveBy(-848, 0, 0.3f,
                        Interpolation.pow3In)));
                group_leftUp.addAction(Actions.sequence(Actions.moveBy(-848, 0, 0.3f,
                        Interpolation.pow3In)));
                group_right.addAction(Actions.sequence(Actions.moveBy(848, 0, 0.3f,
                        Interpolation.pow3In)));

                Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        if (modelType == 0) {
                            keyId = 0;
                        } else if (modelType == 1) {
                            keyId = 1;
                        }
                        GStage.clearLayer(GLayer.particle);
                        return true;
                    }
                });
                // The 0.3 s delay matches the slide-out, so the layer is cleared only after the
                // animation has finished. Clearing the particle layer removes both the dimmer and
                // the panel.
                gs.addAction(Actions.sequence(Actions.delay(0.3f), remove));
            }
        });

        MyNumber number_maxScore = new MyNumber(medalAtlas.findRegion("04"), 60, 180, 0, -3,
                MyData.gameData.getMaxScore(), 10);
        MyNumber number_maxDistance = new MyNumber(medalAtlas.findRegion("04"), 60, 260, 0, -3,
                MyData.gameData.getMaxDistance(), 10);
        MyNumber number_maxGold = new MyNumber(medalAtlas.findRegion("04"), 60, 340, 0, -3,
                MyData.gameData.getMaxGold(), 10);

        group_left.addActor(number_maxGold);
        group_left.addActor(number_maxDistance);
        group_left.addActor(number_maxScore);

        // With bestirAd, the panels start 848 px off screen and slide in over 0.3 s. Otherwise
        // they appear in place.
        if (bestirAd) {
            group_left.setPosition(-848, 0);
            group_left.addAction(Actions.moveBy(848, 0, 0.3f,
                    Interpolation.pow3Out));
            group_leftUp.setPosition(-848, 0);
            group_leftUp.addAction(Actions.moveBy(848, 0, 0.3f,
                    Interpolation.pow3Out));
            group_right.setPosition(848, 0);
            group_right.addAction(Actions.moveBy(-848, 0, 0.3f,
                    Interpolation.pow3Out));
        }


        //设定滑动区域
        Actor rightActor = new Actor();
        // An invisible actor covering the full scrollable height, so touches anywhere in the list
        // reach group_right's drag listener and not only its visible children.
        rightActor.setBounds(240, 108, 570, 4369);
        group_right.addActor(rightActor);

        // Copies the saved claim state into the first 82 achievements. Both achievementData and
        // the saved medal array must hold at least 82 entries, or this throws.
        for (int i = 0; i < 82; i++) {
            MyData.achievementData.get(i).setMedalGet(MyData.gameData.getMedalGet()[i]);
        }

        MyData.Achievement[] achievements = new MyData.Achievement[MyData.achievementData.size()];
        for (int i = 0; i < achievements.length; i++) {
            achievements[i] = MyData.achievementData.get(i);
        }
        // 按勋章领取状态排序
        for (int i = 0; i < achievements.length - 1; i++) {
            for (int j = i + 1; j < achievements.length; j++) {
                if (achievements[i].getMedalGet() > achievements[j].getMedalGet()) {
                    MyData.Achievement temp = achievements[i];
                    achievements[i] = achievements[j];
                    achievements[j] = temp;
                }
            }
        }

        // Each row is 60 px tall and starts at y=131; for example row 3 sits at 3*60+131 = 311.
        // The button, label and progress text offsets below are tied to this same formula.
        for (int i = 0; i < achievements.length; i++) {
            final MyData.Achievement achieve = achievements[i];
            final MyImage base;
            // States 0 and 1 use the "02" background and claimed rows use "01". Claiming a reward
            // later swaps this same base image to "01".
            if (achievements[i].getMedalGet() == 0 || achievements[i].getMedalGet() == 1)
                base = new MyImage(medalAtlas.findRegion("02"), 244, i * 60 + 131, 0, true);
            else
                base = new MyImage(medalAtlas.findRegion("01"), 244, i * 60 + 131, 0, true);
            group_right.addActor(base);
            // Only state 0 gets claim buttons. A claim writes state 2, so the buttons cannot come
            // back for that row on a later open.
            if (achievements[i].getMedalGet() == 0) {
                final MyImgButton get = new MyImgButton(medalAtlas.findRegion("03"),
                        medalAtlas.findRegion("03"), 699, i * 60 + 138, "", 0);
                final MyImgButton adget = new MyImgButton(ad.findRegion("ad4"),
                        ad.findRegion("ad4"), 690, i * 60 + 150, "", 0);
                adget.standOut(1.15f);
                group_right.addActor(get);
                if (GMain.payInter.getBestirAd()) {
                    group_right.addActor(adget);
                    // When the ad button is shown, the plain claim button shifts 88 px left to
                    // make room beside it.
                    get.setX(get.getX() - 88);
                    adget.addListener(new MyInputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            return true;
                        }

                        @Override
                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                            // If this touch was a scroll of the list, the release only clears the
                            // drag flag and grants nothing.
                            if (isBeginDragged) {
                                isBeginDragged = false;
                            } else {
                                GSound.playSound("u_get_coin.ogg");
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
                                        // The ad path grants twice the listed reward. For example,
                                        // a reward of 50 gold adds 100. Reward type 2 grants
                                        // nothing but still marks the medal as claimed.
                                        switch (achieve.getRewardType()) {
                                            case 0:
                                                goldNumber = MyData.gameData.getGold() +
                                                        achieve.getReward()*2;
                                                if (goldNum != null)
                                                    goldNum.setNum(goldNumber);
                                                MyData.gameData.setGold(goldNumber);
                                                hint("恭喜获得" + achieve.getReward()*2 + "金币!", buyFont, new Color(1, 1, 1, 1),
                                                        10);
                                                break;
                                            case 1:
                                                diamondNumber = MyData.gameData.getDiamond() +
                                                        achieve.getReward()*2;
                                                if (diamondNum != null)
                                                    diamondNum.setNum(diamondNumber);
                                                MyData.gameData.setDiamond(diamondNumber);
                                                hint("恭喜获得" + achieve.getReward()*2 + "钻石!", buyFont, new Color(1, 1, 1, 1),
                                                        10);
                                                break;
                                            case 2:
                                                break;
                                        }
                                        // Marks the medal as claimed (2) and saves record slot 0
                                        // right away, so the claim persists even if the game exits
                                        // before the screen closes.
                                        MyData.gameData.getMedalGet()[achieve.getId()] = 2;
                                        GRecord.writeRecord(0, MyData.gameData);
                                        base.setTextureRegion(medalAtlas.findRegion("01"));
                                        refreshMedalNum();
                                        get.clear();
                                        get.remove();
                                        adget.clear();
                                        adget.remove();
                                    }
                                });
                            }
                        }
                    });
                }
                get.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y,
                                             int pointer, int button) {
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y,
                                        int pointer, int button) {
                        // Same tap-versus-drag guard as the ad button. The flag is set by the
                        // list's drag listener once the list has moved more than 5 px.
                        if (isBeginDragged) {
                            isBeginDragged = false;
                        } else {
                            GSound.playSound("u_get_coin.ogg");
                            // Normal claim grants the reward once. The gold and diamond labels may
                            // be null here, so they are only updated when they exist; the saved
                            // value is always updated.
                            switch (achieve.getRewardType()) {
                                case 0:
                                    goldNumber = MyData.gameData.getGold() +
                                            achieve.getReward();
                                    if (goldNum != null)
                                        goldNum.setNum(goldNumber);
                                    MyData.gameData.setGold(goldNumber);
                                    hint("恭喜获得" + achieve.getReward() + "金币!", buyFont, new Color(1, 1, 1, 1),
                                            10);
                                    break;
                                case 1:
                                    diamondNumber = MyData.gameData.getDiamond() +
                                            achieve.getReward();
                                    if (diamondNum != null)
                                        diamondNum.setNum(diamondNumber);
                                    MyData.gameData.setDiamond(diamondNumber);
                                    hint("恭喜获得" + achieve.getReward() + "钻石!", buyFont, new Color(1, 1, 1, 1),
                                            10);
                                    break;
                                case 2:
                                    break;
                            }
                            MyData.gameData.getMedalGet()[achieve.getId()] = 2;
                            GRecord.writeRecord(0, MyData.gameData);
                            base.setTextureRegion(medalAtlas.findRegion("01"));
                            refreshMedalNum();
                            get.clear();

                            get.remove();
                            adget.remove();
                            adget.clear();
                        }
                    }
                });
            }
        }

        for (int i = 0; i < achievements.length; i++) {
            final Label medalLabel = new Label(achievements[i].getName() + ":" + achievements[i].getInfo(),
                    new Label.LabelStyle(medalFont, new Color(1, 1, 1, 1)));
            medalLabel.setPosition(329, i * 60 + 159);
            group_right.addActor(medalLabel);
            // Only in-progress medals (state 1) show a completion percentage, right-aligned to
            // x=772.
            if (achievements[i].getMedalGet() == 1) {
                Label jingdu = new Label("完成度:" + checkMedalProgress(achievements[i]) + "%",
                        new Label.LabelStyle(medalFont, new Color(0xffcc00ff)));
                jingdu.setPosition(772 - jingdu.getWidth(), i * 60 + 158);
                group_right.addActor(jingdu);
            }
        }


        // Clips the scrolling list to a 570x351 window at (240,108), so only the rows inside the
        // panel are drawn.
        final GClipGroup rightArea = new GClipGroup();
        rightArea.setHeight(351);
        rightArea.setWidth(570);
        rightArea.addActor(group_right);
        rightArea.setClipArea(240, 108, (int) rightArea.getWidth(), (int) rightArea.getHeight());

        group_right.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Records where the press started and the list position at that moment. Drag
                // distance is measured against these values.
                medalY = y;
                medalChoiceY = group_right.getY();
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // Counts as a drag only after the list has moved more than 5 px either way, so
                // small jitter still counts as a tap on a row button.
                if (group_right.getY() - medalChoiceY > 5 || group_right.getY() - medalChoiceY < -5) {
                    isBeginDragged = true;
                }
                // medalOY keeps the latest per-event movement. touchUp uses it as the fling speed.
                medalOY = (y - medalY);
                group_right.setPosition(0, group_right.getY() + medalOY);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Clearing the flag here as well means a drag that ends off the buttons cannot
                // make the next tap on a button be ignored.
                isBeginDragged = false;
                // Scroll range is 0 down to -4613. Outside it, the list springs back to the
                // nearest limit.
                if (group_right.getY() > 0) {
                    Action action = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
                    group_right.addAction(action);

                } else if (group_right.getY() < 0 && group_right.getY() > -4613) {

                    // The fling travels 20 times the last drag step. For example, a last step of
                    // -12 px flings 240 px further. If that would pass a limit, the list moves to
                    // the limit instead.
                    if (group_right.getY() + medalOY * 20 > 0) {
                        Action action = Actions.moveTo(0, 0, 0.5f,
                                Interpolation.swingOut);
                        group_right.addAction(action);
                    } else if (group_right.getY() + medalOY * 20 < -4613) {
                        Action action = Actions.moveTo(0, -4613, 0.5f,
                                Interpolation.swingOut);
                        group_right.addAction(action);
                    } else {
                        Action move = Actions.moveBy(0, medalOY * 20, 0.5f,
                                Interpolation.pow5Out);
                        group_right.addAction(move);
                    }

                } else if (group_right.getY() < -4613) {
                    Action action = Actions.moveTo(0, -4613, 0.5f, Interpolation.swingOut);
                    group_right.addAction(action);
                }
                // Reset so a later release without any drag does not fling.
                medalOY = 0;
            }
        });


        // The whole panel is drawn 25 px up. group_leftUp is added last so the frame and back
        // button sit above the clipped list.
        medal.setPosition(0, -25);
        medal.addActor(group_left);
        medal.addActor(rightArea);
        medal.addActor(group_leftUp);
        GStage.addToLayer(GLayer.particle, medal);

    }

    /**
     * Returns the completion percent as text. achieve.getTarget() must be nonzero, because an
     * integer division by zero throws.
     */
    private String checkMedalProgress(MyData.Achievement achieve) {
        float jingdu = 0;
        switch (achieve.getTargetType()) {
            case 0:
                // These cases use integer division, so the result is truncated before it is stored
                // in the float. For example, 1*100/3 gives 33, not 33.3.
                jingdu = MyData.gameData.getFirstTraining() * 100 / achieve.getTarget();
                break;
            case 1:
                jingdu = MyData.gameData.getPerfectPass() * 100 / achieve.getTarget();
                break;
            case 2:
                jingdu = MyData.gameData.getBossKill() * 100 / achieve.getTarget();
                break;
            case 3:
                jingdu = MyData.gameData.getParkourTalent() * 100 / achieve.getTarget();
                break;
            case 4:
                jingdu = MyData.gameData.getReBrithTimes() * 100 / achieve.getTarget();
                break;
            case 5:
                // Only distance is divided as a float. For example, 1*100/3 gives 33.33, which is
                // shown as "33.3".
                jingdu = (float) (MyData.gameData.getMaxDistance() * 100) / achieve.getTarget();
                break;
            case 6:
                jingdu = MyData.gameData.getMaxScore() * 100 / achieve.getTarget();
                break;
            case 7:
                jingdu = MyData.gameData.getStarCatcher() * 100 / achieve.getTarget();
                break;
            case 8:
                jingdu = MyData.gameData.getSpendMoney() * 100 / achieve.getTarget();
                break;
            case 9:
                jingdu = MyData.gameData.getPowerFull() * 100 / achieve.getTarget();
                break;
            case 10:
                jingdu = MyData.gameData.getLucky() * 100 / achieve.getTarget();
                break;
            case 11:
                jingdu = MyData.gameData.getTotalLand() * 100 / achieve.getTarget();
                break;
            case 12:
                jingdu = MyData.gameData.getDeathTimes() * 100 / achieve.getTarget();
                break;
            case 13:
                jingdu = MyData.gameData.getMebius() * 100 / achieve.getTarget();
                break;
            case 14:
                jingdu = MyData.gameData.getGetZero() * 100 / achieve.getTarget();
                break;
            case 15:
                jingdu = MyData.gameData.getZero() * 100 / achieve.getTarget();
                break;
            case 16:
                jingdu = MyData.gameData.getGetBelial() * 100 / achieve.getTarget();
                break;
            case 17:
                jingdu = MyData.gameData.getBelial() * 100 / achieve.getTarget();
                break;
            case 18:
                jingdu = MyData.gameData.getGetMount1() * 100 / achieve.getTarget();
                break;
            case 19:
                jingdu = MyData.gameData.getMountUplev1() * 100 / achieve.getTarget();
                break;
            case 20:
                jingdu = MyData.gameData.getGetMount2() * 100 / achieve.getTarget();
                break;
            case 21:
                jingdu = MyData.gameData.getMountUplev2() * 100 / achieve.getTarget();
                break;
            case 22:
                jingdu = MyData.gameData.getGetMount3() * 100 / achieve.getTarget();
                break;
            case 23:
                jingdu = MyData.gameData.getMountUplev3() * 100 / achieve.getTarget();
                break;
            case 24:
                jingdu = MyData.gameData.getNaturalKnight() * 100 / achieve.getTarget();
                break;
            case 25:
                jingdu = MyData.gameData.getGetPetNum() * 100 / achieve.getTarget();
                break;
            case 26:
                // The ranking cases store 1 or 0, not a percentage, so they display as "1" or "0".
                jingdu = MyData.gameData.getRankingChall() <= achieve.getTarget() ? 1 : 0;
                break;
            case 27:
                jingdu = MyData.gameData.getClearance() * 100 / achieve.getTarget();
                break;
            case 28:
                jingdu = MyData.gameData.getRankingRank() * 100 <= achieve.getTarget() ? 1 : 0;
                break;
        }
        String s = null;
        // Values of 100 or more are capped at "100". Whole numbers print without a decimal point,
        // and other values print with one decimal. Note that "#.0" prints 0.5 as ".5".
        if (jingdu >= 100)
            s = "100";
        else if (jingdu == 0) {
            s = "0";
        } else {
            if (Math.round(jingdu) == jingdu)
                s = "" + (int) jingdu;
            else {
                DecimalFormat df = new DecimalFormat("#.0");
                s = df.format(jingdu);
            }
        }
        return s;
    }

    private void changeMedalAction() {
        // Moves the whole panel down to y=-480, one screen height, over 0.3 s.
        Action action = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5In);
        medal.addAction(action);
    }

    /**
     * Builds the help-and-about overlay: its buttons, text labels,
     * input handling and the slide-in and slide-out animation.
     */
    private void initHelpAndAbout() {
        final GGroupEx helpAndAbout = new GGroupEx();
        GShapeSprite gs = new GShapeSprite();
        // Full-screen rectangle behind the overlay, tinted with mengBanColor.
        gs.createRectangle(true, 0, 0, 848, 480);
        gs.setColor(mengBanColor);
        GStage.addToLayer(GLayer.top, gs);
        MyImage base = new MyImage(helpAtlas.findRegion("004"), 424, 240, 4);
        final MyImgButton help = new MyImgButton(helpAtlas.findRegion("007"), helpAtlas.findRegion("007"), 132, 54, "help", 0);
        final MyImgButton about = new MyImgButton(helpAtlas.findRegion("005"), helpAtlas.findRegion("005"), 396, 54, "about", 0);
        // The overlay opens on the help page, so the "help" tab is hidden and only "about" is
        // offered; the two listeners below swap these states.
        help.setVisible(false);
        MyImgButton teachBase = new MyImgButton(helpAtlas.findRegion("001"), helpAtlas.findRegion("001"), 462, 366, "teach", 0);
        MyImgButton storyBase = new MyImgButton(helpAtlas.findRegion("001"), helpAtlas.findRegion("001"), 588, 366, "story", 0);
        MyImgButton teach = new MyImgButton(helpAtlas.findRegion("006"), helpAtlas.findRegion("006"), teachBase.getX() + 10, teachBase.getY() + 10, "teach", 0);
        MyImgButton story = new MyImgButton(helpAtlas.findRegion("003"), helpAtlas.findRegion("003"), storyBase.getX() + 10, storyBase.getY() + 10, "story", 0);
        MyImgButton back = new MyImgButton(menuBarAtlas.findRegion("010"), menuBarAtlas.findRegion("010"), 633, 57, "back", 0);
        final Label helpLabel = new Label("下铲：点击下铲按钮人物下铲。\n" +
                "跳跃：点击跳跃按钮人物跳跃。\n" +
                "二段跳跃：人物在空中时继续点击跳跃按钮，人物二段跳。\n" +
                "滑翔：人物在二段跳后长按跳跃按钮，人物滑翔（角色需\n" +
                "      要拥有滑翔技能）。\n" +
                "三段跳越：人物二段跳后继续点击跳跃按钮，人物三段跳\n" +
                "         （角色需要拥有三段跳技能）。\n" +
                "道具：点击道具图标，使用道具。\n" +
                "暂停：点击右上角暂停图标，暂停游戏进入系统选择菜单。", new Label.LabelStyle(helpFont, new Color(255f / 255, 255f / 255, 255f / 255, 255f / 255)));
        helpLabel.setPosition(200, 127);
        String tempname = "游戏类型：跑酷类\n" +
                "客服电话：4000000000\n" +
                "客服邮箱：service@mail.example";
        String egameAbout = " \n" +
                "\n本游戏版权归示例游戏工作室所有," +
                "\n游戏中的文字、图片等内容均为游戏版权所有者" +
                "\n的个人态度或立场，炫彩互动（中国电信）对此" +
                "\n不承担任何法律责任。";
        // The extra about text is appended only when this switch is set.
        if (MySwitch.isDXNoGift) {
            tempname += egameAbout;
        }
        final Label aboutLabel = new Label(tempname, new Label.LabelStyle(helpFont, new Color(255f / 255, 255f / 255, 255f / 255, 255f / 255)));
        aboutLabel.setPosition(200, 160);
        aboutLabel.setVisible(false);
        help.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                help.setVisible(false);
                about.setVisible(true);
                helpLabel.setVisible(true);
                aboutLabel.setVisible(false);
                GSound.playSound("u_btn_click.ogg");
                // Returning false means the tab does not claim the touch, so the group listener
                // still sees it; neither tab's name matches a name it acts on.
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });
        about.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                help.setVisible(true);
                about.setVisible(false);
                helpLabel.setVisible(false);
                aboutLabel.setVisible(true);
                GSound.playSound("u_btn_click.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });
        helpAndAbout.addActor(base);
        helpAndAbout.addActor(help);
        helpAndAbout.addActor(about);
        helpAndAbout.addActor(storyBase);
        helpAndAbout.addActor(teachBase);
        helpAndAbout.addActor(teach);
        helpAndAbout.addActor(story);
        helpAndAbout.addActor(back);
        helpAndAbout.addActor(helpLabel);
        helpAndAbout.addActor(aboutLabel);
        GStage.addToLayer(GLayer.top, helpAndAbout);
        // The group listener claims a touch only when it starts on a MyImgButton, so touchUp below
        // runs only for button presses; base image and labels let the touch pass through.
        helpAndAbout.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                return actor instanceof MyImgButton;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer acts, so a second finger lifting cannot trigger a second
                // navigation.
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();
                    // Buttons are told apart by name, so teachBase and teach share "teach" and
                    // storyBase and story share "story"; either the frame or the icon on top
                    // triggers the same action.
                    if (actor.getName().equals("back")) {
                        GSound.playSound("u_cancel.ogg");
                        // Slides the overlay back down to y = -480, the height of the 848x480
                        // layout, before the top layer is removed.
                        Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3In);
                        Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {
                                // Clearing the top layer also removes the dimming rectangle, which
                                // was added to the same layer outside the group and does not move
                                // with it.
                                GStage.clearLayer(GLayer.top);
                                return true;
                            }
                        });
                        // The layer is cleared only after the slide finishes, so the exit
                        // animation stays visible.
                        helpAndAbout.addAction(Actions.sequence(move, action));
                    }
                    if (actor.getName().equals("story")) {
                        isFirstLand = true;
                        GSound.playSound("u_btn_click.ogg");
                        // All layers are cleared before switching screens so no menu actors stay
                        // on the stage.
                        GStage.clearAllLayers();
                        System.err.println("helpAndAbout.addListener.story~~~");
                        setScreen(GMain.cg);
                    }
                    if (actor.getName().equals("teach")) {
                        isFirstLand = true;
                        GSound.playSound("u_btn_click.ogg");
                        GStage.clearAllLayers();
                        // Teach mode is flagged both here and in saved game data, and the first
                        // unlock slot is set to 1 so the tutorial level is playable.
                        isTeach = true;
                        MyData.gameData.setTeach(true);
                        modelType = 2;
                        MyData.gameData.getUnlock()[0] = 1;
                        System.err.println("helpAndAbout.addListener.teach~~~");
                        setScreen(GMain.rank);
                    }
                }
            }
        });
        // Starts one screen height below view and slides up to 0 over 0.3 seconds.
        helpAndAbout.setPosition(0, -480);
        Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
        helpAndAbout.addAction(move);
    }

    // Builds the shop screen: the fixed first-gift page, the scrollable item pages and the purchase handling.
    private void shop(boolean animate, int type) {
        // With the isJINLI switch on, the whole screen is built by shopJL with fixed arguments and
        // the animate and type parameters are ignored.
        if (MySwitch.isJINLI) {
            shopJL(true, 2);
        } else {
            // Set before anything else is built so that code reading isToShop already sees the
            // shop as open.
            MySwitch.isToShop = true;
            if (MyGift.autoAddGift()) {
                if (!me.pass50()) {
                    System.out.println("进商店进商店！！！！！！");

                    if (MyGift.isCaseA == 3) {
                        System.err.println("MyMainMenu.shop++++++++++++++++++++");
                    } else if (MyGift.isCaseA > 0) {
                    }

                }
            }
            // Marks the buy menu as open for the rest of this screen; nothing in this method
            // clears it.
            isBuyMenu = true;

            shop = new GGroupEx();
            shopBase = new Group();
            final Group buy = new Group();


            final GShapeSprite mengban = new GShapeSprite();
            // Covers the whole 848 by 480 stage so the menu behind is dimmed and the shop reads as
            // a modal layer.
            mengban.createRectangle(true, 0, 0, 848, 480);
            mengban.setColor(mengBanColor);
            GStage.addToLayer(GLayer.map, mengban);


            // The background comes from petChoiceAtlas, so that atlas must already be loaded along
            // with shopAtlas, buyItemAtlas and particle_petbj.
            final MyImage base = new MyImage(petChoiceAtlas.findRegion("001"), 9, 65, 0);
            final MyImage shopTitle = new MyImage(shopAtlas.findRegion("001"), 66, 82, 0);
            final MyImage payOther = new MyImage(shopAtlas.findRegion("pay1"), 510, 96, 0, true);
            payOther.setName("payOther");
            final MyImage payo = new MyImage(shopAtlas.findRegion("pay2"), 650, 96, 0, true);
            // payOther starts dimmed to 0.8 and payo at full colour, matching MySwitch.payOther
            // being reset to false just below.
            payOther.setColor(0.8f, 0.8f, 0.8f, 1);
            payo.setName("payo");
            MySwitch.payOther = false;
            // The two payment images act as a radio pair: touching one sets MySwitch.payOther and
            // brightens it while dimming the other. touchDown must return true, or touchUp is
            // never delivered.
            payOther.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    MySwitch.payOther = true;
                    payo.setColor(0.8f, 0.8f, 0.8f, 1);
                    payOther.setColor(1, 1, 1, 1);
                    System.out.print("---------------------------------------------");
                }
            });

            payo.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    MySwitch.payOther = false;
                    payo.setColor(1, 1, 1, 1);
                    payOther.setColor(0.8f, 0.8f, 0.8f, 1);
                    System.out.print("---------------------------------------------");
                }
            });

            shopBase.addActor(base);
            shopBase.addActor(shopTitle);

            // The images are hidden rather than left out, so they still take up the same places in
            // shopBase.
            if (!MySwitch.hasShopOtherPay) {
                payOther.setVisible(false);
                payo.setVisible(false);
            }

            shopBase.addActor(payOther);
            shopBase.addActor(payo);

            // The first item sits in shopBase, not in the scrolling shop group, so it stays fixed
            // while the other pages scroll. Its name "yes0" is what the buy listener matches on.
            final MyImage buyBase1 = new MyImage(shopAtlas.findRegion("003"), 31, 125, 0, true);
            final MyImgButton buyButton1 = new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), 34, 403, "yes0", 0);
            buyButton1.setCanDrawOutside(true);
            // Anchored from the card's size: horizontal centre plus 5, and 30 below the top edge.
            final MyImage img_buyWP1 = new MyImage(shopAtlas.findRegion("003a"), buyBase1.getX() + buyBase1.getWidth() / 2 + 5, buyBase1.getY() + buyBase1.getHeight() - 30, 5);
            img_buyWP1.setCanDrawOutside(true);
            buyBase1.setName("yes0");

            shopBase.addActor(buyBase1);
            particle_petbj.create(buyBase1.getX() + buyBase1.getWidth() / 2, buyBase1.getY() + buyBase1.getHeight() - 165 + 20, shopBase).setScale(0.6f, 0.6f);
            shopBase.addActor(img_buyWP1);
            shopBase.addActor(buyButton1);

            final MyImage img_buyRMB = new MyImage(shopAtlas.findRegion("014"), 84, 418, 0);
            shopBase.addActor(img_buyRMB);
            final MyNumber number_RMB = new MyNumber(shopAtlas.findRegion("012"), 110, 413, 0, 0, 25, 10);
            shopBase.addActor(number_RMB);

            final MyImage img_buyRMB2 = new MyImage(shopAtlas.findRegion("013"), number_RMB.getX() + number_RMB.getNumImageWidth(), 418, 0);
            shopBase.addActor(img_buyRMB2);

            // Only the region starting at 228,116 with size 588 by 340 shows the scrolling pages;
            // the fixed first card lies to the left of it.
            final GClipGroup shopArea = new GClipGroup();
            shopArea.addActor(shop);
            shopArea.setClipArea(228, 116, 588, 340);

            int[] lengths;
            int[] nums;
            String[] str_imgName;
            int[] prices;

            // The four arrays are read in parallel by index, and index 0 is never used because the
            // loop starts at 1. lengths shifts the item image and particle down, nums is the
            // figure shown under the button, and prices builds the "yes" name.
            if (MySwitch.is360) {
                lengths = new int[]{0, 0, 6, 3, 2, 8, 8, 13, 8, 15, 10, -10};
                nums = new int[]{0, 20, 180, 15, 130, 2, 6, 15, 20, 68, 168, 30};
                str_imgName = new String[]{"", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"};
                prices = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
            } else {
                // Without is360 the last entry is still price 11, so its card is named "yes11" and
                // handled by the same branch as on 360, even though it sits at index 9.
                lengths = new int[]{0, 0, 6, 3, 2, 8, 8, 13, 8, -10};
                nums = new int[]{0, 20, 180, 15, 130, 2, 6, 15, 20, 30};
                str_imgName = new String[]{"", "1", "2", "3", "4", "5", "6", "7", "8", "11"};
                prices = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 11};
            }

            // Each page is 195 wide. Card i is placed at i * 195 + 31, so the first scrolling
            // card, at 226, starts just right of the fixed one.
            for (int i = 1; i < str_imgName.length; i++) {
                final MyImage buyBase;
                // The last entry always gets the "004" base with no title image and a particle
                // scaled to 0.6, however long the arrays are.
                if (i == str_imgName.length - 1) {
                    buyBase = new MyImage(shopAtlas.findRegion("004"), 0 + i * 195 + 31, 125, 0, true);
                    shop.addActor(buyBase);
                    particle_petbj.create(buyBase.getX() + buyBase.getWidth() / 2, buyBase.getY() + buyBase.getHeight() - 165 - lengths[i], shop).setScale(0.6f, 0.6f);
                } else {
                    buyBase = new MyImage(shopAtlas.findRegion("13"), 0 + i * 195 + 31, 125, 0, true);
                    final MyImage img_buyTitle;
                    if (i < 3) {
                        img_buyTitle = new MyImage(shopAtlas.findRegion("16"), 0 + i * 195 + 31, 125, 0);
                    } else if (i < 5) {
                        img_buyTitle = new MyImage(shopAtlas.findRegion("17"), 0 + i * 195 + 31, 125, 0);
                    } else {
                        // The string is built left to right, so i + 11 is added as ints first. For
                        // example, i = 5 gives region "16x".
                        img_buyTitle = new MyImage(shopAtlas.findRegion(MySwitch.isLT ? i + 11 + "x" : "15"), 0 + i * 195 + 31, 125, 0);
                    }
                    // The title is centred on its card. The y of 256 - 125 = 131 is an absolute
                    // position, not relative to the card.
                    img_buyTitle.setPosition(buyBase.getX() + buyBase.getWidth() / 2 - img_buyTitle.getWidth() / 2, 256 - 125);
                    img_buyTitle.setCanDrawOutside(true);

                    shop.addActor(buyBase);
                    // Cards after index 7 get a larger particle (0.6) than earlier ones (0.4).
                    if (i > 7) {
                        particle_petbj.create(buyBase.getX() + buyBase.getWidth() / 2, buyBase.getY() + buyBase.getHeight() - 165 - lengths[i], shop).setScale(0.6f, 0.6f);
                    } else {
                        particle_petbj.create(buyBase.getX() + buyBase.getWidth() / 2, buyBase.getY() + buyBase.getHeight() - 165 - lengths[i], shop).setScale(0.4f, 0.4f);
                    }
                    shop.addActor(img_buyTitle);
                }

                final MyImage img_buyWP;

                img_buyWP = new MyImage(shopAtlas.findRegion(str_imgName[i]), 0, 0, 5);
                // The item image sits 65 below the card's top edge (-165 + 100), moved further by
                // lengths[i]. A negative length, as in the last entry's -10, moves it up.
                img_buyWP.setPosition(buyBase.getX() + buyBase.getWidth() / 2, buyBase.getY() + buyBase.getHeight() - 165 + 100 - lengths[i]);
                img_buyWP.setCanDrawOutside(true);

                // The button and the card share the name "yes" + prices[i], so touching either one
                // triggers the same purchase.
                final MyImgButton buyButton = new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), 34 + i * 195, 403, "yes" + prices[i], 0);
                shop.addActor(img_buyWP);
                buyButton.setCanDrawOutside(true);
                buyBase.setName("yes" + prices[i]);

                shop.addActor(buyButton);

                final MyImage img_buyZS;
                // Cards before index 5 show region "14" at y 413, and later ones show "014" at y
                // 418.
                if (i < 5) {
                    img_buyZS = new MyImage(shopAtlas.findRegion("14"), 50 + 34 + i * 195, 413, 0);
                } else {
                    img_buyZS = new MyImage(shopAtlas.findRegion("014"), 50 + 34 + i * 195, 418, 0);
                }

                img_buyZS.setCanDrawOutside(true);
                shop.addActor(img_buyZS);
                final MyNumber number_rmb = new MyNumber(shopAtlas.findRegion("012"), 110 + i * 195, 413, 0, 0, nums[i], 10);
                shop.addActor(number_rmb);
                // The trailing "013" image after the number appears only under isBaidu, and only
                // for index 5 onward.
                if (MySwitch.isBaidu && i >= 5) {
                    final MyImage img_buyZS2 = new MyImage(shopAtlas.findRegion("013"), number_rmb.getX() + number_rmb.getNumImageWidth(), 418, 0);
                    img_buyZS2.setCanDrawOutside(true);
                    shop.addActor(img_buyZS2);
                }
            }
            shop.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // The press point and the group's starting x are recorded here, so
                    // touchDragged always has a reference for this touch.
                    petChoiceX = x;
                    petChoiceGroupX = shop.getX();

                    return true;
                }

                @Override
                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                    // A move of more than 10 from the start marks the gesture as a drag. The buy
                    // listener reads this flag to skip the purchase on release, then clears it.
                    if (shop.getX() - petChoiceGroupX > 10 || shop.getX() - petChoiceGroupX < -10) {
                        isPetChoiceDragged = true;
                    }

                    // petChoiceOX holds the last step of the drag. Its sign later tells touchUp
                    // which way the user was moving. y is forced to 0, so the pages only scroll
                    // sideways.
                    petChoiceOX = petChoiceX - x;
                    shop.setPosition(shop.getX() - petChoiceOX, 0);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    final Action a;
                    final int touchX;
                    // touchX is the leftmost allowed scroll position; it is wider on 360 because
                    // there are more cards. Anything past 0 or past touchX springs back to that
                    // bound over 0.5 s.
                    if (MySwitch.is360) {
                        touchX = -1550;
                    } else {
                        touchX = -1170;
                    }
                    if (shop.getX() > 0) {
                        a = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
                        shop.addAction(a);
                    } else if (shop.getX() < touchX) {
                        a = Actions.moveTo(touchX, 0, 0.5f, Interpolation.swingOut);
                        shop.addAction(a);
                    } else {
                        // snap to a 195-wide page boundary depending on drag direction
                        float num;
                        // Java's % keeps the dividend's sign, so x - x % 195 rounds toward zero to
                        // a page edge. For example, x = -500 gives fraction 110 / 195 = 0.56. When
                        // petChoiceOX < 0 the threshold is 0.8, so it settles at -390. Otherwise
                        // the threshold is 0.2, so it advances to -585.
                        if (petChoiceOX < 0) {
                            if (-shop.getX() % 195 / 195 > 0.8) {
                                num = -195 + (shop.getX() - shop.getX() % 195);
                            } else {
                                num = shop.getX() - shop.getX() % 195;
                            }
                        } else {
                            if (-shop.getX() % 195 / 195 > 0.2) {
                                num = -195 + (shop.getX() - shop.getX() % 195);
                            } else {
                                num = shop.getX() - shop.getX() % 195;
                            }
                        }
                        a = Actions.moveTo(num, 0, 0.2f, Interpolation.swingOut);
                        shop.addAction(a);
                    }
                }
            });

            buy.addActor(shopBase);
            buy.addActor(shopArea);

            final MyImage jiantou = new MyImage(shopAtlas.findRegion("002"), 813, 276, 4);
            buy.addActor(jiantou);

            final Action m1 = Actions.moveBy(10, 0, 1);
            final Action m2 = Actions.moveBy(-10, 0, 0.1f);

            // A count of -1 repeats forever: the arrow drifts right 10 over 1 s, then snaps back
            // over 0.1 s.
            jiantou.addAction(Actions.repeat(-1, Actions.sequence(m1, m2)));


            // moveLength is 390, two 195-wide pages, so type 0 opens two pages in, type 1 four,
            // type 3 six, and 2 or any other value at the start.
            if (animate) {
                final float shopX;
                final float moveLength = 390;
                switch (type) {
                    case 0:
                        shopX = -moveLength;
                        break;
                    case 1:
                        shopX = -moveLength * 2;
                        break;
                    case 2:
                        shopX = 0;
                        break;
                    case 3:
                        shopX = -moveLength * 3;
                        break;
                    default:
                        shopX = 0;
                        break;
                }
                // Both parts start one screen width (848) off-screen on opposite sides and slide
                // in together over 0.3 s.
                shopBase.setPosition(-848, 0);
                shop.setPosition(848, 0);
                final Action m3 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
                final Action m4 = Actions.moveTo(shopX, 0, 0.3f, Interpolation.pow3Out);
                shopBase.addAction(m3);
                shop.addAction(m4);
            }

            GStage.addToLayer(GLayer.map, buy);
            buy.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Returning false here means touchUp is not delivered to this listener. Only
                    // buttons and images named "yes0" to "yes11" accept the touch, so the loop
                    // bound of 12 must cover the highest price index.
                    final Actor actor = event.getTarget();
                    if (actor instanceof MyImgButton) {
                        return true;
                    }

                    for (int i = 0; i < 12; i++) {
                        if (actor instanceof MyImage) {
                            if (("yes" + i).equals(actor.getName())) {
                                return true;
                            }
                        }
                    }
                    return false;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, final int button) {
                    // Only the first pointer buys. A release that ends a drag only clears the drag
                    // flag.
                    if (event.getPointer() == 0) {
                        if (isPetChoiceDragged) {
                            isPetChoiceDragged = false;
                        } else {
                            final Actor actor = event.getTarget();

                            // "yes0", "yes5" to "yes10" and "yes11" open a gift or config dialog
                            // when autoAddGift is false, and send a message code otherwise. The
                            // codes are 7, 1 to 6 and 8 respectively.
                            if (actor.getName().equals("yes0")) {
                                if (!MyGift.autoAddGift()) {
                                    initLibao1(false, false);
                                } else {
                                    GMessage.send(7);
                                }
                            }

                            // Diamond purchases check the balance first and never go below zero.
                            // When the balance is short they show a hint and may offer a gift
                            // instead of buying.
                            if (actor.getName().equals("yes1")) {
                                GSound.playSound("u_shoping.ogg");
                                if (MyData.gameData.getDiamond() < 20) {
                                    hint("钻石不足！~", buyFont, new Color(1, 1, 1, 1), 60);
                                    if (!MySwitch.isDXNoGift) {
                                        if (MyGift.autoAddGift() && !MyMainMenu.me.pass50()) {
                                            System.out.println("344444444444444");
                                            initLibao2(false, true);
                                        }
                                        System.out.println("yes1");
                                    }

                                } else {
                                    // Power is shown in menuBar, so the bar is removed and rebuilt
                                    // rather than updated in place.
                                    MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 20);
                                    MyData.gameData.setPower(MyData.gameData.getPower() + 10);

                                    GStage.removeActor(GLayer.ui, menuBar);
                                    initMenuBar();

                                    // The new balances are saved to record slot 0 straight after
                                    // the change, so a purchase made here persists right away.
                                    GRecord.writeRecord(0, MyData.gameData);

                                    hint("获得10能量", buyFont, new Color(1, 1, 1, 1), 60);
                                    if (MySwitch.isStatistics) {
                                        GMain.payInter.updateSpend("能量x10");
                                    }
                                }
                            }

                            if (actor.getName().equals("yes2")) {
                                GSound.playSound("u_shoping.ogg");
                                if (MyData.gameData.getDiamond() < 180) {
                                    hint("钻石不足！~", buyFont, new Color(1, 1, 1, 1), 60);
                                    if (!MySwitch.isDXNoGift) {
                                        if (MyGift.autoAddGift() && !MyMainMenu.me.pass50()) {
                                            System.out.println("yes2");
                                            initLibao2(false, true);
                                        }
                                    }
                                } else {
                                    MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 180);
                                    MyData.gameData.setPower(MyData.gameData.getPower() + 100);

                                    GStage.removeActor(GLayer.ui, menuBar);
                                    initMenuBar();

                                    GRecord.writeRecord(0, MyData.gameData);

                                    hint("获得100能量", buyFont, new Color(1, 1, 1, 1), 60);
                                    if (MySwitch.isStatistics) {
                                        GMain.payInter.updateSpend("能量x100");

                                    }
                                }
                            }

                            if (actor.getName().equals("yes3")) {
                                GSound.playSound("u_shoping.ogg");
                                if (MyData.gameData.getDiamond() < 15) {
                                    hint("钻石不足！~", buyFont, new Color(1, 1, 1, 1), 60);
                                    if (!MySwitch.isDXNoGift) {
                                        if (MyGift.autoAddGift() && !MyMainMenu.me.pass50()) {
                                            System.out.println("yes3");
                                            initLibao2(false, true);
                                        }
                                    }
                                } else {
                                    // Gold purchases update diamondNum and goldNum directly
                                    // instead of rebuilding menuBar. The cached counts are
                                    // refreshed from gameData first, so they match what is saved.
                                    MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 15);
                                    MyData.gameData.setGold(MyData.gameData.getGold() + 5000);

                                    diamondNumber = MyData.gameData.getDiamond();
                                    diamondNum.setNum(diamondNumber);
                                    goldNumber = MyData.gameData.getGold();
                                    goldNum.setNum(goldNumber);

                                    GRecord.writeRecord(0, MyData.gameData);

                                    hint("获得5000金币", buyFont, new Color(1, 1, 1, 1), 60);

                                    if (MySwitch.isStatistics) {
                                        GMain.payInter.updateSpend("5000金币");

                                    }
                                }
                            }

                            if (actor.getName().equals("yes4")) {
                                GSound.playSound("u_shoping.ogg");
                                if (MyData.gameData.getDiamond() < 130) {
                                    hint("钻石不足！~", buyFont, new Color(1, 1, 1, 1), 60);
                                    if (!MySwitch.isDXNoGift) {
                                        if (MyGift.autoAddGift() && !MyMainMenu.me.pass50()) {
                                            System.out.println("yes4");
                                            initLibao2(false, true);
                                        }
                                    }
                                } else {
                                    MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 130);
                                    MyData.gameData.setGold(MyData.gameData.getGold() + 50000);

                                    diamondNumber = MyData.gameData.getDiamond();
                                    diamondNum.setNum(diamondNumber);
                                    goldNumber = MyData.gameData.getGold();
                                    goldNum.setNum(goldNumber);

                                    GRecord.writeRecord(0, MyData.gameData);
                                    hint("获得50000金币", buyFont, new Color(1, 1, 1, 1), 60);

                                    if (MySwitch.isStatistics) {
                                        GMain.payInter.updateSpend("50000金币");

                                    }
                                }
                            }

                            if (actor.getName().equals("yes5")) {
                                if (!MyGift.autoAddGift()) {
                                    initSecondConfig(1);
                                } else {
                                    GMessage.send(1);
                                }
                            }
                            if (actor.getName().equals("yes6")) {
                                if (!MyGift.autoAddGift()) {
                                    initSecondConfig(2);
                                } else {
                                    GMessage.send(2);
                                }
                            }
                            if (actor.getName().equals("yes7")) {
                                if (!MyGift.autoAddGift()) {
                                    initSecondConfig(3);
                                } else {
                                    GMessage.send(3);
                                }
                            }
                            if (actor.getName().equals("yes8")) {
                                if (!MyGift.autoAddGift()) {
                                    initSecondConfig(4);
                                } else {
                                    GMessage.send(4);
                                }
                            }
                            if (actor.getName().equals("yes9")) {
                                if (!MyGift.autoAddGift()) {
                                    initSecondConfig(5);
                                } else {
                                    GMessage.send(5);
                                }
                            }

                            if (actor.getName().equals("yes10")) {
                                if (!MyGift.autoAddGift()) {
                                    initSecondConfig(6);
                                } else {
                                    GMessage.send(6);
                                }
                            }

                            if (actor.getName().equals("yes11")) {
                                if (!MyGift.autoAddGift()) {
                                    initLibao2(false, false);
                                } else {
                                    GMessage.send(8);
                                }
                            }

                        }
                    }
                }

            });

            // When getBestirAd is true, a video gift offer opens on top of the newly built shop.
            if (GMain.payInter.getBestirAd()) {
                videoLibao();
            }
        }
    }

	/**
	 * 视频广告礼包
	 */
	private void videoLibao() {
		MyImage gglibao = new MyImage(guanggao.findRegion("ggshangchen002"),
				31, 125, 0, true);
		gglibao.setSize(194, 317);
		gglibao.setName("videoLibao");

		ggButton = new MyImgButton(guanggao.findRegion("ggbutton2"),
				guanggao.findRegion("ggbutton2"), 31, 402, "ggbutton2", 0);
		ggButton.standOut(1.1f);
		ggButton.setCanDrawOutside(true);

		// Drawn at the same position as ggButton and added after it, so it lies on top and covers
		// the button while visible.
		ggButton2 = new MyImage(guanggao.findRegion("ggbutton4"), 31, 402, 0);
		ggButton2.setVisible(false);

		shopBase.addActor(gglibao);
		shopBase.addActor(ggButton);
		shopBase.addActor(ggButton2);

		// A countdown still running from an earlier visit keeps the cover shown and resumes the
		// timer display.
		if (ADCountdown.getCurSec() > 0) {
			ggButton2.setVisible(true);
			ADCountdown
					.showADCountdown(shopBase, 131, 392, new Runnable() {
						public void run() {
							ggButton2.setVisible(false);
						}
					});
		} else {
			ggButton2.setVisible(false);
		}

		// Returning true from touchDown is what lets scene2d deliver the matching touchUp to this
		// listener.
		ggButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				GMain.payInter.showAd(1, new ShowAdCallBack() {
					public void success() {

					}

					public void fail() {

					}

					public void cancel() {

					}

					// The reward is given on click, not on success.
					public void click() {
						PopUp.linqu(0, 15, 500, 1);
						ggButton2.setVisible(true);

						// Starts a 3599 second countdown. The cover image hides the button until
						// the countdown's Runnable runs.
						ADCountdown.setCurSec(3599);
						GameData2.writeDay();

						ADCountdown.showADCountdown(shopBase, 131, 392,
								new Runnable() {
									public void run() {
										ggButton2.setVisible(false);
									}
								});
					}
				});
			}
		});
	}

	/**
	 * 广告礼包
	 */
	private void ggLibao() {
		MyImage gglibao = new MyImage(guanggao.findRegion("ggshangchen001"),
				31, 125, 0, true);
		gglibao.setSize(194, 317);
		gglibao.setName("gglibao");

		// 视频界面需要做的分子分母初始化
		ggButton = new MyImgButton(guanggao.findRegion("ggbutton1"),
				guanggao.findRegion("ggbutton1"), 31, 402, "ggbutton1", 0);
		ggButton.setCanDrawOutside(true);

		// Numerator and denominator digits sit side by side on the button, 35 units apart,
		// starting 10 right of its centre.
		num1 = new MyNumber(shopAtlas.findRegion("029"),
				ggButton.getX() + ggButton.getWidth() / 2 + 10,
				ggButton.getY() + ggButton.getHeight() / 4 + 2, 0, 0,
				GameData2.numerator, 10);

		num2 = new MyNumber(shopAtlas.findRegion("029"),
				ggButton.getX() + ggButton.getWidth() / 2 + 45,
				ggButton.getY() + ggButton.getHeight() / 4 + 2, 0, 0,
				GameData2.denominator, 10);

		shopBase.addActor(gglibao);
		shopBase.addActor(ggButton);
		shopBase.addActor(num1);
		shopBase.addActor(num2);

		// 视频界面需要做的领取按钮初始化
		lingqu = new MyImgButton(guanggao.findRegion("guanggao6"),
				guanggao.findRegion("guanggao6"), 31, 402, "lingqu", 0);
		lingqu.setCanDrawOutside(true);

		if (GameData2.numerator == GameData2.denominator) {
			lingqu.setVisible(true);
		} else {
			lingqu.setVisible(false);
		}

		if (!GameData2.isThrough) {
			lingqu.setColor(255, 255, 255, 255);
		}

		shopBase.addActor(lingqu);

		/********** 监听事件 **********/

		ggButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				ggButton.setColor(Color.GRAY);
				num1.setColor(Color.GRAY);
				num2.setColor(Color.GRAY);
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				ggButton.setColor(255, 255, 255, 255);
				num1.setColor(255, 255, 255, 255);
				num2.setColor(255, 255, 255, 255);
				// Ads can only be watched while the numerator is below 5; at 5 or more a tap only
				// restores the colours.
				if (GameData2.numerator < 5) {
					// Set before each request so that one request adds at most one to the
					// numerator, even if success is reported more than once.
					once = true;
					GMain.payInter.showAd(-1, new ShowAdCallBack() {
						public void success() {
							// Clearing the flag first makes any later success callback for the
							// same request do nothing.
							if (once) {
								once = false;
								GameData2.numerator++;

								// The claim button appears only once the count reaches the target,
								// for example 3 of 3.
								if (GameData2.numerator == GameData2.denominator) {
									lingqu.setVisible(true);
								}
								num1.setNum(GameData2.numerator);
								num2.setNum(GameData2.denominator);
								// Progress is saved right after each change so it outlasts a
								// restart.
								GameData2.writeDay();
							}
						}

						public void fail() {

						}

						public void cancel() {
							PopUp.popupPrompt(4);
						}

						public void click() {

						}
					});
				}
			}
		});

		lingqu.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				lingqu.setColor(Color.GRAY);
				GSound.playSound("u_buttom.ogg");

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				if (GameData2.isThrough) {
					GMain.payInter.tips();
				} else {
					PopUp.linqu(0, 15, 500, 1);
					// While below 5 the claim starts a new round with a target two higher, for
					// example 3 of 3 becomes 0 of 5. From 5 on, the claim sets isThrough instead,
					// and later taps only call tips().
					if (GameData2.numerator < 5) {
						lingqu.setColor(255, 255, 255, 255);
						lingqu.setVisible(false);
						GameData2.numerator = 0;
						GameData2.denominator += 2;
						num1.setNum(GameData2.numerator);
						num2.setNum(GameData2.denominator);
						GameData2.writeDay();
					} else {
						GameData2.isThrough = true;
						GameData2.writeDay();
					}
				}
			}
		});
	}
    /**
     * 初始化购买
     */
    private void shopJL(boolean f,int type){
        // A gift pack pops over the shop before it is built, under the same auto-gift and pass50
        // conditions used by the buy buttons.
        if(MyGift.autoAddGift()&&!me.pass50()) initLibao1(f,true);
        MySwitch.isJINLISHOP=true;
        isBuyMenu = true;
        shopjl = new GGroupEx();
        new Group();
        shopBasejl = new Group();
        Group buy = new Group();
        GShapeSprite mengban = new GShapeSprite();
        // Full-screen 848x480 mask behind the shop, tinted with mengBanColor. It goes on the map
        // layer before the shop group, so it is drawn underneath.
        mengban.createRectangle(true,0,0,848,480);
        mengban.setColor(mengBanColor);
        GStage.addToLayer(GLayer.map,mengban);
        MyImage base = new MyImage(petChoiceAtlas.findRegion("001"),9,65,0);
        MyImage shopTitle = new MyImage(shopAtlas.findRegion("001"),66,82,0);
        shopBasejl.addActor(base);
        shopBasejl.addActor(shopTitle);

        MyImage buyBase1 = new MyImage(shopAtlas.findRegion("003"),31, 125,0,true);

        MyImgButton buyButton1 = new MyImgButton(buyItemAtlas.findRegion("b11"),buyItemAtlas.findRegion("b11"), 34, 403,"yes0",0);
        buyButton1.setCanDrawOutside(true);

        MyImage img_buyWP1 = new MyImage(shopAtlas.findRegion("003a"), buyBase1.getX()+buyBase1.getWidth()/2+5, buyBase1.getY()+buyBase1.getHeight()-30,5);
        img_buyWP1.setCanDrawOutside(true);
        buyBase1.setName("yes0");
        shopBasejl.addActor(buyBase1);
        particle_petbj.create(buyBase1.getX()+buyBase1.getWidth()/2,buyBase1.getY()+buyBase1.getHeight()-145,shopBasejl).setScale(0.6f,0.6f);
        shopBasejl.addActor(img_buyWP1);

        shopBasejl.addActor(buyButton1);
        MyImage img_buyRMB = new MyImage(shopAtlas.findRegion("014"), 84, 418,0);

        shopBasejl.addActor(img_buyRMB);
        MyNumber number_RMB = new MyNumber(shopAtlas.findRegion("012"),110,413,0,0,25,10);
        shopBasejl.addActor(number_RMB);
        MyImage img_buyRMB2 = new MyImage(shopAtlas.findRegion("013"), number_RMB.getX()+number_RMB.getNumImageWidth(), 418,0);
        shopBasejl.addActor(img_buyRMB2);

        GClipGroup shopArea = new GClipGroup();
        shopArea.addActor(shopjl);

        // Only the scrolling cards are clipped to this window. The fixed card and frame in
        // shopBasejl draw unclipped.
        shopArea.setClipArea(228, 116, 588, 340);

        //每个商品的高度偏移
        int[] lengths = new int[]{
                0,
                0,
                6,
                3,
                2,
                8,
                8,
                13,
                8,
                -10
        };
        //每个商品显示的价格
        int[] nums = new int[]{
                0,
                20,
                180,
                15,
                130,
                2,
                6,
                15,
                20,
                30
        };
        //商品图片名
        String[] str_imgName = new String[]{
                "",
                "1",
                "2",
                "3",
                "4",
                "5",
                "6a",
                "7",
                "8",
                "11"
        };
        //按钮名编号
        int[] prices = new int[]{
                0,
                1,
                2,
                3,
                4,
                5,
                6,
                7,
                8,
                11
        };
        // Starts at 1 because index 0 is the fixed "yes0" card built above in shopBasejl. lengths,
        // nums, str_imgName and prices are read in parallel and must stay the same length. Cards
        // are 195 pixels apart and start 780 (4 × 195) further right; for example, i = 1 gives
        // base x = 31 + 195 + 780 = 1006. The entry slide in the f branch moves them into view.
        for (int i = 1; i < str_imgName.length; i++) {
            MyImage buyBase;
            MyImage img_buyTitle;
            // The last entry uses the "004" base with no title image and always gets the 0.6
            // particle scale.
            if(i==str_imgName.length-1){
               buyBase = new MyImage(shopAtlas.findRegion("004"), 31+i*195+780, 125,0,true);
                shopjl.addActor(buyBase);
                particle_petbj.create(buyBase.getX()+buyBase.getWidth()/2,buyBase.getY()+buyBase.getHeight()-165-lengths[i],shopjl).setScale(0.6f,0.6f);
            }else{
                buyBase = new MyImage(shopAtlas.findRegion("13"), 31+i*195+780, 125,0,true);
                if(i<3){
                    img_buyTitle = new MyImage(shopAtlas.findRegion("16"), 31+i*195+780, 125,0);
                }else if(i<5){
                    img_buyTitle = new MyImage(shopAtlas.findRegion("17"), 31+i*195+780, 125,0);
                }else{
                    // With isLT the title region is named from the index, e.g. i = 5 gives "16x";
                    // otherwise all later cards share "15".
                    img_buyTitle = new MyImage(shopAtlas.findRegion(MySwitch.isLT?""+(i+11)+"x":"15"), 31+i*195+780, 125,0);
                }
                img_buyTitle.setPosition(buyBase.getX()+buyBase.getWidth()/2-img_buyTitle.getWidth()/2,131);
                img_buyTitle.setCanDrawOutside(true);
                shopjl.addActor(buyBase);
                // Only cards 8 and up get the larger 0.6 particle glow; the rest use 0.4.
                if(i>7){
                    particle_petbj.create(buyBase.getX()+buyBase.getWidth()/2,buyBase.getY()+buyBase.getHeight()-165-lengths[i],shopjl).setScale(0.6f,0.6f);
                }else{
                    particle_petbj.create(buyBase.getX()+buyBase.getWidth()/2,buyBase.getY()+buyBase.getHeight()-165-lengths[i],shopjl).setScale(0.4f,0.4f);
                }
                shopjl.addActor(img_buyTitle);
                // Attached once, on the first scrolling card, but placed from buyBase1's right
                // edge (the fixed card), not from this card.
                if(i==1){
                    Group scalEx = jinliDiscount();
                    scalEx.setPosition(buyBase1.getX()+buyBase1.getWidth()+4, buyBase1.getY()+5);
                    shopjl.addActor(scalEx);
                }

            }
            MyImage img_buyWP = new MyImage(shopAtlas.findRegion(str_imgName[i]), 0, 0,5);
            img_buyWP.setPosition(buyBase.getX()+buyBase.getWidth()/2, buyBase.getY()+buyBase.getHeight()-65-lengths[i]);
            img_buyWP.setCanDrawOutside(true);

            // The button and its base carry the same "yes"+prices[i] name. The buy listener
            // dispatches purely on that name, so prices holds name numbers, not amounts.
            MyImgButton buyButton = new MyImgButton(buyItemAtlas.findRegion("b11"),buyItemAtlas.findRegion("b11"), 34+i*195+780, 403,"yes"+prices[i],0);
            shopjl.addActor(img_buyWP);
            buyButton.setCanDrawOutside(true);
            buyBase.setName("yes"+prices[i]);
            shopjl.addActor(buyButton);
            MyImage img_buyZS;
            // Cards 1–4 show a diamond-style icon from "14"; from 5 on they show the "014" icon
            // used by the fixed card.
            if(i<5){
                img_buyZS = new MyImage(shopAtlas.findRegion("14"), 84+i*195+780, 413,0);
            }else{
                img_buyZS = new MyImage(shopAtlas.findRegion("014"), 84+i*195+780, 418,0);
            }
            img_buyZS.setCanDrawOutside(true);
            shopjl.addActor(img_buyZS);
            MyNumber number_rmb = new MyNumber(shopAtlas.findRegion("012"),110+i*195+780,413,0,0,nums[i],10);
            shopjl.addActor(number_rmb);
            // The trailing "013" suffix after the price is only added for cards 5 and up on the
            // Baidu build.
            if(MySwitch.isBaidu&&i>=5){
                MyImage img_buyZS2 = new MyImage(shopAtlas.findRegion("013"), number_rmb.getX()+number_rmb.getNumImageWidth(), 418,0);
                img_buyZS2.setCanDrawOutside(true);
                shopjl.addActor(img_buyZS2);
            }
        }


        shopjl.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                petChoiceX=x;
                petChoiceGroupX=shopjl.getX();
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {

                // Compares the strip's current x with its x at touchDown. Once it has moved more
                // than 10 pixels either way, the gesture counts as a drag. The buy group's touchUp
                // then clears the flag and skips the purchase instead of buying the card under the
                // finger.
                if(shopjl.getX()-petChoiceGroupX>10||shopjl.getX()-petChoiceGroupX<-10){
                    isPetChoiceDragged  = true;
                }
                // Moves by the difference between the touchDown x and the current x, not by an
                // absolute position. Only x changes; y is pinned to 0.
                petChoiceOX=petChoiceX-x;
                shopjl.setPosition(shopjl.getX()-petChoiceOX,0);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                // Left scroll limit; a release past it springs back to this x. The 360 build uses
                // a shorter limit.
                int touchX;
                if(MySwitch.is360){
                    touchX = -1550;
                }else{
                    touchX = -1950;
                }
                Action action;
                //左到右
                if(shopjl.getX()>0){
                    action = Actions.moveTo(0,0,0.5f, Interpolation.swingOut);
                    shopjl.addAction(action);
                    //右到左
                }else if(shopjl.getX()<touchX){
                    action =Actions.moveTo(touchX,0,0.5f, Interpolation.swingOut);
                    shopjl.addAction(action);
                    //左右渐变
                }else {
                    float step ;
                    if(petChoiceOX<0){
                        // Snap after a drag. The expression groups as ((-x) % 195) / 195, which
                        // gives how far the strip sits into the current 195-pixel card slot. For x
                        // = -500: 500 % 195 = 110, and 110 / 195 ≈ 0.56. The two candidate stops
                        // are x - x % 195 = -500 + 110 = -390 and -195 below that, -585. A
                        // negative petChoiceOX means the last drag moved right. In that case the
                        // strip only goes to the further stop when the fraction is over 0.8.
                        // Otherwise (line 259) the threshold is 0.2, so a short drag still
                        // advances one card.
                        if(-shopjl.getX()%195/195>0.8){
                            step = -195+(shopjl.getX() - shopjl.getX() % 195);
                        }else{
                            step = shopjl.getX()-shopjl.getX()%195;
                        }
                    }else{
                        if(-shopjl.getX()%195/195>0.2){
                            step = -195+(shopjl.getX() - shopjl.getX() % 195);
                        }else{
                            step = shopjl.getX()-shopjl.getX()%195;
                        }
                    }
                    action = Actions.moveTo(step,0,0.2f, Interpolation.swingOut);
                    shopjl.addAction(action);
                }
            }
        });

        buy.addActor(shopBasejl);
        buy.addActor(shopArea);
        MyImage jiantou = new MyImage(shopAtlas.findRegion("002"), 813,276,4);
        buy.addActor(jiantou);
        Action action = Actions.moveBy(10,0,1);
        Action action1 = Actions.moveBy(-10,0,0.1f);
        // Repeat count -1 loops forever: the arrow moves 10 pixels right over 1 second, then snaps
        // back in 0.1 seconds.
        jiantou.addAction(Actions.repeat(-1,Actions.sequence(action,action1)));

        if(f){
            
            // Entry animation: the frame slides in from the left while the cards slide in from the
            // right. type picks which card the strip stops on, in steps of 195 (type 0 → -390, 1 →
            // -780, 2 → 0, 3 → -1170). Any other type stops at 0.
            shopBasejl.setPosition(-848,0);
            shopjl.setPosition(848, 0);
            Action action2 = Actions.moveTo(0,0,0.3f, Interpolation.pow3Out);
            float jlX = 0;
            switch (type){
                case 0:jlX=-390;break;
                case 1:jlX=-780;break;
                case 2:jlX=0;break;
                case 3:jlX=-1170;break;
            }
            Action action3 = Actions.moveTo(jlX,0,0.3f, Interpolation.pow3Out);
            shopBasejl.addAction(action2);
            shopjl.addAction(action3);
        }

        GStage.addToLayer(GLayer.map, buy);
        buy.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                //当按下按钮且按钮在有效区域内才相应(找不到button也是有效区域)
                Actor actor = event.getTarget();
                // Buttons always start a touch. A MyImage counts only if its name is one of "yes0"
                // to "yes11", so tapping a card base also buys. Any other target returns false, so
                // touchUp never fires for it.
                if (!(actor instanceof MyImgButton)) {
                    for(int i=0;i<12;i++){
                        if(actor instanceof MyImage){
                            if(actor.getName().equals("yes"+i)) return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer triggers actions, so a second finger cannot buy at the
                // same time.
                if(event.getPointer() == 0){
                    //宠物选择界面拖动
                    if(isPetChoiceDragged){
                        isPetChoiceDragged = false;
                    }else{
                        Actor actor = event.getTarget();
                        if (actor.getName().equals("yes0")) {
                            if(!MyGift.autoAddGift()){
                                initLibao1(false,false);
                            }else{
                               GMessage.send(7);
                            }

                        }
                        if (actor.getName().equals("yes1")) {
                            GSound.playSound("u_shoping.ogg");
                            if (MyData.gameData.getDiamond() < 20) { //钻石不足
                                hint("钻石不足！~", buyFont, new Color(1,1,1,1), 60);
                                // When diamonds are short, a gift pack is offered only if auto
                                // gifts are on, this build doesn't disable gifts, and the player
                                // hasn't passed 50.
                                if (!MySwitch.isDXNoGift&&MyGift.autoAddGift()&&!me.pass50()) {
                                    System.out.println("yes1");
                                    initLibao2(false,true);
                                }
                            } else { //钻石充裕
                                // Diamonds are deducted before the record is written. The menu bar
                                // is removed and rebuilt so it shows the new power. The gold items
                                // below update the diamond and gold numbers in place instead.
                                MyData.gameData.setDiamond(MyData.gameData.getDiamond() -20); //钻石减少
                                MyData.gameData.setPower(MyData.gameData.getPower() + 10);
                                GStage.removeActor(GLayer.ui, menuBar); //移出菜单栏
                                initMenuBar(); //新的菜单栏
                                GRecord.writeRecord(0, MyData.gameData); //记录数据
                                hint("获得10能量", buyFont, new Color(1,1,1,1), 60);
                                if(MySwitch.isStatistics) GMain.payInter.updateSpend("能量x10");
                            }
                        }
                        if (actor.getName().equals("yes2")) {

                            GSound.playSound("u_shoping.ogg");
                            if (MyData.gameData.getDiamond() < 180) { //钻石不足
                                hint("钻石不足！~", buyFont, new Color(1,1,1,1), 60);
                                if (!MySwitch.isDXNoGift&&MyGift.autoAddGift()&&!me.pass50()) {
                                    System.out.println("yes2");
                                    initLibao2(false,true);
                                }
                            } else { //钻石充裕
                                MyData.gameData.setDiamond(MyData.gameData.getDiamond() -180); //钻石减少
                                MyData.gameData.setPower(MyData.gameData.getPower() + 100);
                                GStage.removeActor(GLayer.ui, menuBar); //移出菜单栏
                                initMenuBar(); //新的菜单栏
                                GRecord.writeRecord(0, MyData.gameData); //记录数据
                                hint("获得100能量", buyFont, new Color(1,1,1,1), 60);
                                if(MySwitch.isStatistics) GMain.payInter.updateSpend("能量x100");
                            }
                        }
                        if (actor.getName().equals("yes3")) {
                            GSound.playSound("u_shoping.ogg");
                            if (MyData.gameData.getDiamond() < 15) { //钻石不足
                                hint("钻石不足！~", buyFont, new Color(1,1,1,1), 60);
                                if (!MySwitch.isDXNoGift&&MyGift.autoAddGift()&&!me.pass50()) {
                                    System.out.println("yes3");
                                    initLibao2(false,true);
                                }
                            } else { //钻石充裕
                                MyData.gameData.setDiamond(MyData.gameData.getDiamond() -15); //钻石减少
                                MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
                                diamondNumber = MyData.gameData.getDiamond();
                                diamondNum.setNum(diamondNumber);
                                goldNumber = MyData.gameData.getGold();
                                goldNum.setNum(goldNumber);
                                GRecord.writeRecord(0, MyData.gameData); //记录数据
                                hint("获得5000金币", buyFont, new Color(1,1,1,1), 60);
                                if(MySwitch.isStatistics) GMain.payInter.updateSpend("5000金币");
                            }
                        }
                        if (actor.getName().equals("yes4")) {
                            GSound.playSound("u_shoping.ogg");
                            if (MyData.gameData.getDiamond() < 130) { //钻石不足
                                hint("钻石不足！~", buyFont, new Color(1,1,1,1), 60);
                                if (!MySwitch.isDXNoGift&&MyGift.autoAddGift()&&!me.pass50()) {
                                    System.out.println("yes4");
                                    initLibao2(false,true);
                                }
                            } else { //钻石充裕
                                MyData.gameData.setDiamond(MyData.gameData.getDiamond() -130); //钻石减少
                                MyData.gameData.setGold(MyData.gameData.getGold() + 50000);
                                diamondNumber = MyData.gameData.getDiamond();
                                diamondNum.setNum(diamondNumber);
                                goldNumber = MyData.gameData.getGold();
                                goldNum.setNum(goldNumber);
                                GRecord.writeRecord(0, MyData.gameData); //记录数据
                                hint("获得50000金币", buyFont, new Color(1,1,1,1), 60);
                                if(MySwitch.isStatistics) GMain.payInter.updateSpend("50000金币");
                            }
                        }
                        if (actor.getName().equals("yes5")) {
                            // With auto gifts on, the message is sent directly instead of opening
                            // the second confirm dialog. The number passed matches the GMessage
                            // code.
                            if(!MyGift.autoAddGift()){
                                initSecondConfig(1);
                            }else{
                                GMessage.send(1);
                            }
                        }
                        if (actor.getName().equals("yes6")) {
                            if(!MyGift.autoAddGift()){
                                initSecondConfig(2);
                            }else{
                                GMessage.send(2);
                            }
                        }
                        if (actor.getName().equals("yes7")) {
                            if(!MyGift.autoAddGift()){
                                initSecondConfig(3);
                            }else{
                                GMessage.send(3);
                            }

                        }
                        if (actor.getName().equals("yes8")) {
                            if(!MyGift.autoAddGift()){
                                initSecondConfig(4);
                            }else{
                                GMessage.send(4);
                            }

                        }
                        if (actor.getName().equals("yes9")) {
                            if(!MyGift.autoAddGift()){
                                initSecondConfig(5);
                            }else{
                                GMessage.send(5);
                            }

                        }
                        if (actor.getName().equals("yes10")) {
                            if(!MyGift.autoAddGift()){
                                initSecondConfig(6);
                            }else{
                                GMessage.send(6);
                            }

                        }
                        if (actor.getName().equals("yes11")) {
                            if(!MyGift.autoAddGift()){
                                initLibao2(false,true);
                            }else{
                               GMessage.send(8);
                            }
                        }
                    }

                }
            }
        });

        // The video gift is offered after the shop is on stage, so it appears above it.
        if (GMain.payInter.getBestirAd()) {
            videoLibao();
        }
    }

    /**
     * Builds the discount panel of four offers, 780 by 320. Columns sit 188 apart, so each item's
     * x is its base x plus i * 188; for the title, i = 0..3 gives 12, 200, 388 and 576.
     */
    public Group jinliDiscount() {
        discountGroup = new GGroupEx();
        discountGroup.setWidth(780);
        discountGroup.setHeight(320);
        //价格
        String[] price = {"24", "20", "16", "4.8"};
        MyImage bg = new MyImage(shopAtlas.findRegion("jlbg"), 0, 0, 0);
        discountGroup.addActor(bg);
        // This loop uses the field i as its counter. The listener below declares its own local i,
        // which hides the field inside that block.
        for (i = 0; i < 4; i++) {
            MyImage title = new MyImage(shopAtlas.findRegion("jl" + (i + 1)), 0, 0, 0);
            title.setPosition(12 + i * (188), 55);
            discountGroup.addActor(title);
            // The button name "jl" + i is what the listener matches to choose the message to send.
            MyImgButton buyButton = new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), 12 + i * (188), 262, "jl" + i, 0);
            discountGroup.addActor(buyButton);
            MyImage img_buyZS = new MyImage(shopAtlas.findRegion("014"), 68 + i * (188), 277, 0);
            discountGroup.addActor(img_buyZS);
            // This MyNumber is never added to the group. Here it is used only for its position and
            // digit width, which place img_buyZS2.
            MyNumber prices = new MyNumber(shopAtlas.findRegion("jl012"), 92 + i * (188), 272, 0, 0, 1, 11);
            GNumSprite pGNumSprite = new GNumSprite(shopAtlas.findRegion("jl012"), price[i], ".", -5, 0);
            pGNumSprite.setPosition(92 + i * (188), 272);
            discountGroup.addActor(pGNumSprite);
            // The extra image is built every pass but added only for the first three offers; the
            // last offer (i == 3) goes without it.
            MyImage img_buyZS2 = new MyImage(shopAtlas.findRegion("013"), prices.getX() + prices.getNumImageWidth() + 17, 279, 0);
            if (i != 3)
                discountGroup.addActor(img_buyZS2);
        }
        // Added after the loop, so it draws on top of every column.
        MyImage discount = new MyImage(shopAtlas.findRegion("sale"), 0, 0, 0);
        discountGroup.addActor(discount);
        discountGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                if (!(actor instanceof MyImgButton)) {
                    for (int i = 0; i < 4; i++) {
                        if (actor instanceof MyImage)
                            if (("jl" + i).equals(actor.getName())) return true;
                    }
                    return false;
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer acts, so a second finger cannot trigger a purchase. The
                // shop sound plays for any accepted target, even one whose name matches no offer.
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();
                    GSound.playSound("u_shoping.ogg");
                    // Names jl0 to jl3 map in order to messages 36 to 39.
                    if (actor.getName().equals("jl0")) GMessage.send(36);
                    else if (actor.getName().equals("jl1")) GMessage.send(37);
                    else if (actor.getName().equals("jl2")) GMessage.send(38);
                    else if (actor.getName().equals("jl3")) GMessage.send(39);
                }
            }
        });
        return discountGroup;
    }

    /**
     * Slides the two shop parts off in opposite directions over 0.3 s. 8 * 106 = 848, the same
     * width as the mask in initSet, so each part moves a full screen width.
     */
    private void changeShopAction() {
        Action moveTo1 = Actions.moveTo(-8 * 106, 0, .3f, Interpolation.pow3In);
        Action moveTo2 = Actions.moveTo(8 * 106, 0, .3f, Interpolation.pow3In);
        System.out.println("changeShopAction");
        // Which pair moves depends on MySwitch.isJINLI. Only that branch also clears isJINLISHOP;
        // isToShop is cleared either way.
        if (MySwitch.isJINLI) {
            MySwitch.isJINLISHOP = false;
            shopBasejl.addAction(moveTo1);
            shopjl.addAction(moveTo2);
        } else {
            System.out.println("shopBase:" + shopBase);
            shopBase.addAction(moveTo1);
            shop.addAction(moveTo2);

        }
        MySwitch.isToShop = false;
    }

    /**
     * Builds the settings panel and slides it in from below. When not opened from the menu, keyId
     * is set to 8 and the "yes" button is left out, so this code gives no way to close the panel
     * from inside it.
     */
    private void initSet(boolean isMenu) {
        if (!isMenu) keyId = 8;
        set = new GGroupEx();
        // y = -480 is one full panel height below the 480-high view. The moveTo at the end brings
        // it up to y = 10.
        set.setPosition(0, -480);
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        // The mask goes into the map layer before the panel is added at the end, so it draws
        // beneath the panel.
        GStage.addToLayer(GLayer.map, mengban);
        MyImage base = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4);
        MyImage base1 = new MyImage(helpAtlas.findRegion("020"), 248, 118, 0);
        MyImage base2 = new MyImage(helpAtlas.findRegion("017"), 490, 118, 0);
        MyImage base3 = new MyImage(helpAtlas.findRegion("019"), 248, 200, 0);
        MyImage base4 = new MyImage(helpAtlas.findRegion("015"), 490, 200, 0);

        MyImage base5 = new MyImage(helpAtlas.findRegion("008"), 202, 148, 0);
        MyImage base6 = new MyImage(helpAtlas.findRegion("008"), 472, 148, 0);
        MyImage base7 = new MyImage(helpAtlas.findRegion("008"), 202, 230, 0);
        MyImage base8 = new MyImage(helpAtlas.findRegion("008"), 472, 230, 0);

        MyImage base9 = new MyImage(helpAtlas.findRegion("014"), 235, 156, 0);
        MyImage base10 = new MyImage(helpAtlas.findRegion("014"), 505, 156, 0);
        MyImage base11 = new MyImage(helpAtlas.findRegion("014"), 235, 238, 0);
        MyImage base12 = new MyImage(helpAtlas.findRegion("014"), 505, 238, 0);

        MyImage line1 = new MyImage(helpAtlas.findRegion("018"), 132, 192, 0);
        MyImage line2 = new MyImage(helpAtlas.findRegion("018"), 393, 192, 0);
        MyImage line3 = new MyImage(helpAtlas.findRegion("018"), 132, 276, 0);
        MyImage line4 = new MyImage(helpAtlas.findRegion("018"), 393, 276, 0);
        MyImage line5 = new MyImage(helpAtlas.findRegion("018"), 263, 346, 0);

        set.addActor(base);
        set.addActor(base1);
        set.addActor(base2);
        set.addActor(base3);
        set.addActor(base4);

        set.addActor(base5);
        set.addActor(base6);
        set.addActor(base7);
        set.addActor(base8);
        set.addActor(base9);
        set.addActor(base10);
        set.addActor(base11);
        set.addActor(base12);

        set.addActor(line1);
        set.addActor(line2);
        set.addActor(line3);
        set.addActor(line4);

        set.addActor(line5);
        MyImage onOff1;
        MyImgButton setButton1;
        // Each switch has two layouts. On uses region 022 with the image at x 310 and the knob at
        // 276; off uses 021 at 235 and the knob at 199. Switches 3 and 4 use 582/547 for on and
        // 505/470 for off. The listener must move the knob to the same coordinates, or a switch
        // will look different after a toggle than after a reopen.
        if (MyData.gameData.isMusic()) {
            onOff1 = new MyImage(helpAtlas.findRegion("022"), 310, 238, 0);
            setButton1 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 276, 231, "button1", 0);
        } else {
            onOff1 = new MyImage(helpAtlas.findRegion("021"), 235, 238, 0);
            setButton1 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 199, 231, "button1", 0);
        }
        MyImage onOff2;
        MyImgButton setButton2;
        if (MyData.gameData.isSound()) {
            onOff2 = new MyImage(helpAtlas.findRegion("022"), 310, 155, 0);
            setButton2 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 276, 149, "button2", 0);

        } else {
            onOff2 = new MyImage(helpAtlas.findRegion("021"), 235, 155, 0);
            setButton2 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 199, 149, "button2", 0);

        }
        MyImage onOff3;
        MyImgButton setButton3;
        if (MyData.gameData.isFluency()) {
            onOff3 = new MyImage(helpAtlas.findRegion("022"), 582, 238, 0);
            setButton3 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 547, 231, "button3", 0);
        } else {
            onOff3 = new MyImage(helpAtlas.findRegion("021"), 505, 238, 0);
            setButton3 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 470, 231, "button3", 0);
        }
        MyImage onOff4;
        MyImgButton setButton4;
        if (MyData.gameData.isShowButton()) {
            onOff4 = new MyImage(helpAtlas.findRegion("022"), 582, 155, 0);
            setButton4 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 547, 149, "button4", 0);
        } else {
            onOff4 = new MyImage(helpAtlas.findRegion("021"), 505, 155, 0);
            setButton4 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 470, 149, "button4", 0);
        }
        //操作模式
        MyImage caozuoImage = new MyImage(helpAtlas.findRegion("009"), 364, 270, 0);
        MyImage caozuoBase = new MyImage(helpAtlas.findRegion("008"), 344, 299, 0);
        MyImgButton caozuoButton = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 381, 300, "caozuo", 0);

        MyImage hua = new MyImage(helpAtlas.findRegion("023"), 352, 308, 0);
        MyImage tiao = new MyImage(helpAtlas.findRegion("024"), 477, 308, 0);
        // Regions 023 and 024 are swapped between hua and tiao to show which operation mode is
        // active. The caozuo handler repeats this mapping.
        if (!MyData.gameData.isOperation()) {
            hua.setTextureRegion(helpAtlas.findRegion("024"));
            tiao.setTextureRegion(helpAtlas.findRegion("023"));
        }

        MyImage change = new MyImage(helpAtlas.findRegion("011"), 413, 306, 0);

        MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("001"), anniuAtlas.findRegion("001"), 370, 363, "yes", 0);
        //--------------------添加进组件
        set.addActor(setButton1);
        set.addActor(setButton2);
        set.addActor(setButton3);
        set.addActor(setButton4);
        set.addActor(onOff1);
        set.addActor(onOff2);
        set.addActor(onOff3);
        set.addActor(onOff4);

        set.addActor(caozuoImage);
        set.addActor(caozuoBase);
        set.addActor(caozuoButton);

        set.addActor(hua);
        set.addActor(tiao);

        set.addActor(change);

        if (isMenu) {
            set.addActor(yes);
        }
        // The anonymous listener can only capture effectively final locals, so the branch-assigned
        // widgets are copied here.
        final MyImage finalOnOff1 = onOff1;
        final MyImgButton finalSetButton1 = setButton1;
        final MyImage finalOnOff2 = onOff2;
        final MyImgButton finalSetButton2 = setButton2;
        final MyImage finalOnOff3 = onOff3;
        final MyImgButton finalSetButton3 = setButton3;
        final MyImage finalOnOff4 = onOff4;
        final MyImgButton finalSetButton4 = setButton4;
        set.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only buttons accept the touch, so taps on plain images and on the mask area
                // reach no touchUp here.
                Actor actor = event.getTarget();
                return actor instanceof MyImgButton;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();

                    if (actor.getName().equals("button1")) {
                        GSound.playSound("u_btn_click.ogg");
                        // The visuals are changed while the setting still holds its old value, and
                        // the flag is flipped afterwards. Reversing this order would make every
                        // branch show the wrong state.
                        if (MyData.gameData.isMusic()) {
                            finalOnOff1.setTextureRegion(helpAtlas.findRegion("021"));
                            finalOnOff1.setPosition(235, 238);
                            finalSetButton1.setPosition(199, 231);
                            // The width is reset because the on and off regions may differ in
                            // size, and setTextureRegion alone is not relied on to resize the
                            // image.
                            finalOnOff1.setWidth(helpAtlas.findRegion("021").getRegionWidth());
                            // Of the four switches, only music has an audible side effect here.
                            // The other three only store a flag.
                            GSound.pauseMusic();
                        } else {
                            finalOnOff1.setTextureRegion(helpAtlas.findRegion("022"));
                            finalOnOff1.setPosition(310, 238);
                            finalSetButton1.setPosition(276, 231);
                            finalOnOff1.setWidth(helpAtlas.findRegion("022").getRegionWidth());
                            GSound.playMusic();
                        }
                        MyData.gameData.setMusic(!MyData.gameData.isMusic());
                        // Every toggle saves the whole record at once, so a setting survives even
                        // if the panel is never closed with "yes".
                        GRecord.writeRecord(0, MyData.gameData);
                    }
                    if (actor.getName().equals("button2")) {
                        GSound.playSound("u_btn_click.ogg");
                        if (MyData.gameData.isSound()) {
                            finalOnOff2.setTextureRegion(helpAtlas.findRegion("021"));
                            finalOnOff2.setPosition(235, 155);
                            finalSetButton2.setPosition(199, 149);
                            finalOnOff2.setWidth(helpAtlas.findRegion("021").getRegionWidth());
                        } else {
                            finalOnOff2.setTextureRegion(helpAtlas.findRegion("022"));
                            finalOnOff2.setPosition(310, 155);
                            finalSetButton2.setPosition(276, 149);
                            finalOnOff2.setWidth(helpAtlas.findRegion("022").getRegionWidth());
                        }
                        MyData.gameData.setSound(!MyData.gameData.isSound());
                        GRecord.writeRecord(0, MyData.gameData);
                    }
                    if (actor.getName().equals("button3")) {
                        GSound.playSound("u_btn_click.ogg");
                        if (MyData.gameData.isFluency()) {
                            finalOnOff3.setTextureRegion(helpAtlas.findRegion("021"));
                            finalOnOff3.setPosition(505, 238);
                            finalSetButton3.setPosition(470, 231);
                            finalOnOff3.setWidth(helpAtlas.findRegion("021").getRegionWidth());
                        } else {
                            finalOnOff3.setTextureRegion(helpAtlas.findRegion("022"));
                            finalOnOff3.setPosition(582, 238);
                            finalSetButton3.setPosition(547, 231);
                            finalOnOff3.setWidth(helpAtlas.findRegion("022").getRegionWidth());
                        }
                        MyData.gameData.setFluency(!MyData.gameData.isFluency());
                        GRecord.writeRecord(0, MyData.gameData);
                    }
                    if (actor.getName().equals("button4")) {
                        GSound.playSound("u_btn_click.ogg");
                        if (MyData.gameData.isShowButton()) {
                            finalOnOff4.setTextureRegion(helpAtlas.findRegion("021"));
                            finalOnOff4.setPosition(505, 155);
                            finalSetButton4.setPosition(470, 149);
                            finalOnOff4.setWidth(helpAtlas.findRegion("021").getRegionWidth());
                        } else {
                            finalOnOff4.setTextureRegion(helpAtlas.findRegion("022"));
                            finalOnOff4.setPosition(582, 155);
                            finalSetButton4.setPosition(547, 149);
                            finalOnOff4.setWidth(helpAtlas.findRegion("022").getRegionWidth());
                        }
                        MyData.gameData.setShowButton(!MyData.gameData.isShowButton());
                        GRecord.writeRecord(0, MyData.gameData);
                    }

                    if (actor.getName().equals("caozuo")) {
                        GSound.playSound("u_btn_click.ogg");
                        if (MyData.gameData.isOperation()) {
                            hua.setTextureRegion(helpAtlas.findRegion("024"));
                            tiao.setTextureRegion(helpAtlas.findRegion("023"));
                        } else {
                            hua.setTextureRegion(helpAtlas.findRegion("023"));
                            tiao.setTextureRegion(helpAtlas.findRegion("024"));
                        }
                        MyData.gameData.setOperation(!MyData.gameData.isOperation());
                        GRecord.writeRecord(0, MyData.gameData);
                    }

                    if (actor.getName().equals("yes")) {
                        GSound.playSound("u_btn_click.ogg");
                        Action moveTo = Actions.moveTo(0, -480, .3f, Interpolation.pow3Out);
                        // This runs after the slide-out finishes, because it follows moveTo inside
                        // the sequence. It removes only this panel and its mask, so the rest of
                        // the map layer stays.
                        Action papach = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {
                                GStage.removeActor(GLayer.map, set);
                                GStage.removeActor(GLayer.map, mengban);
                                return true;
                            }
                        });
                        set.addAction(Actions.sequence(moveTo, papach));
                        GRecord.writeRecord(0, MyData.gameData);
                    }
                }
            }
        });
        // The slide in uses pow3Out, which decelerates as it arrives.
        Action moveTo = Actions.moveTo(0, 10, .3f, Interpolation.pow3Out);
        set.addAction(moveTo);
        GStage.addToLayer(GLayer.map, set);
    }

    /**
     * Unlike "yes", this path clears the whole map layer once the slide is done, taking the mask
     * and anything else in that layer with it.
     */
    private void changeSetAction() {
        Action moveTo = Actions.moveTo(0, -480, .3f, Interpolation.pow5In);
        Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                GStage.clearLayer(GLayer.map);
                return true;
            }
        });
        set.addAction(Actions.sequence(moveTo, remove));
    }

    private void initAtive(boolean isMenu) {
        if (isMenu) {
            keyId = 5;
        }
        // The panel starts one screen height above the view and slides down to y = 10 at the end
        // of this method.
        ative = new GGroupEx();
        ative.setPosition(0, -480);

        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        // The dim layer goes on the top layer as its own actor, so the back handler clears the
        // whole top layer rather than just removing the panel.
        GStage.addToLayer(GLayer.top, mengban);

        MyImage ativeBase = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4, true);
        MyImage ativeBase1 = new MyImage(giftAtlas.findRegion("013"), 424, 150, 4, true);
        MyImage ativeBase2 = new MyImage(giftAtlas.findRegion("005"), 424, 281, 4, true);
        MyImgButton back = new MyImgButton(anniuAtlas.findRegion("001"), anniuAtlas.findRegion("001"), 357, 365, "back", 0);
        MyImage giftStripBase = new MyImage(giftAtlas.findRegion("012"), 424 - 231, 240 - 62, 0);
        // The pet background particle is parented to the panel so it slides with it.
        petbg = particle_petbj.create(194 + 441, 187, ative);
        petbg.setScale(0.3f, 0.3f);


        MyImage gift = new MyImage(publicAtlas.findRegion("002"), 424 + 171, 240 - 83, 0);
        gift.setScale(0.77f);
        MyNumber activeValue = new MyNumber(giftAtlas.findRegion("009"), 465, 161, 0, 0, MyData.gameData.getActiveValue(), 10);
        MyImage giftStrip = new MyImage(giftAtlas.findRegion("004"), 424 - 230, 240 - 61, 0);
        // Active value runs in steps of 100 per gift, so the bar shows only the part within the
        // current hundred: at 345 it is clipped to 45/100 of its width. At 600 no clip is applied,
        // so the bar is drawn full.
        if (MyData.gameData.getActiveValue() < 600) {
            giftStrip.setClipArea(giftAtlas.findRegion("004").getRegionX(),
                    giftAtlas.findRegion("004").getRegionY() - giftAtlas.findRegion("004").getRegionHeight(),
                    MyData.gameData.getActiveValue() % 100 / 100f * giftStrip.getWidth(), giftStrip.getHeight());
        }
        // The counter shows progress within the current hundred, e.g. 345 shows 45, next to a
        // fixed "/100".
        MyNumber ativeNumber = new MyNumber(giftAtlas.findRegion("008"), 424 - 73, 240 - 58, 2, 0, MyData.gameData.getActiveValue() % 100, 10);
        // 600 % 100 is 0, so without this the full bar would read 0; it is forced to show 100.
        if (MyData.gameData.getActiveValue() == 600) {
            ativeNumber.setNum(100);
        }
        MyImage gang = new MyImage(giftAtlas.findRegion("007"), 424 - 58, 240 - 58, 0);
        MyNumber hundred = new MyNumber(giftAtlas.findRegion("008"), 424 - 48, 240 - 58, 0, 0, 100, 10);

        ative.addActor(ativeBase);
        ative.addActor(ativeBase1);
        ative.addActor(ativeBase2);
        ative.addActor(back);
        ative.addActor(giftStripBase);
        ative.addActor(petbg);
        ative.addActor(gift);
        ative.addActor(activeValue);
        ative.addActor(giftStrip);
        ative.addActor(ativeNumber);
        ative.addActor(gang);
        ative.addActor(hundred);
        ative.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x,
                                     float y, int pointer, int button) {
                Actor actor = event.getTarget();
                if (actor instanceof MyImgButton) {
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x,
                                float y, int pointer, int button) {
                // Only the first finger is handled, so a second simultaneous touch cannot trigger
                // the back action twice.
                if (event.getPointer() != 0)
                    return;
                Actor actor = event.getTarget();
                if (actor.getName().equals("back")) {
                    GSound.playSound("u_cancel.ogg");
                    changeAtiveAction();
                    // The 0.4 s wait outlasts the 0.3 s slide-out, so the top layer is cleared
                    // only after the panel has left the screen.
                    Action d = Actions.delay(0.4f);
                    Action run = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            GStage.clearLayer(GLayer.top);
                            initBeginBottom(true);
                            // In the menu, closing rebuilds the bottom bar and, when mode 1 has a
                            // selected rank, the side additions as well.
                            if (modelType == 1 && rankId != 0) {
                                rightAddition(rankId);
                                leftAddition();
                            }
                            return true;
                        }
                    });
                    Action d1 = Actions.sequence(d, run);
                    Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta,
                                           Actor actor) {
                            GStage.clearLayer(GLayer.top);
                            return true;
                        }
                    });
                    // Outside the menu only the overlay is removed; nothing of the menu is
                    // rebuilt.
                    if (isMenu) {
                        ative.addAction(d1);
                    } else {
                        ative.addAction(Actions.sequence(d, action));
                    }
                }
            }
        });
        Action action = Actions.moveTo(0, 480 - 470, 0.3f, Interpolation.pow5Out);
        ative.addAction(action);
        GStage.addToLayer(GLayer.top, ative);
    }

    private void changeAtiveAction() {
        Action action = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5In);
        ative.addAction(action);
    }

    private void initGetGift(final boolean isMenu) {
        GShapeSprite gs = new GShapeSprite();
        gs.createRectangle(true, 0, 0, 848, 480);
        gs.setColor(mengBanColor);
        GStage.addToLayer(GLayer.top, gs);

        final String[] giftName = {"giftGold", "giftRelay", "giftOpenFly", "giftShield", "giftSoul"};
        final int[] num = {2, 1};

        // The whole gift popup grows from scale 0 around the screen centre (424, 240).
        final Group gift = new Group();
        gift.setScale(0f, 0f);
        gift.setOrigin(424, 240);
        MyImage baseImage = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4, true);
        // 480 / 480 is integer 1, so these offsets are plain pixel distances from the centre.
        MyImage getGift = new MyImage(giftAtlas.findRegion("003"), 424, 240 - 480 / 480 * 157, 4);
        final MyImage giftLight1 = new MyImage(giftAtlas.findRegion("015"), 424, 240 - 480 / 480 * 27, 4);
        final MyImage gift1 = new MyImage(giftAtlas.findRegion("001"), 424, 240 - 480 / 480 * 27, 4);
        // The pivot sits 15 px above the image centre, so the shake rocks the box around a point
        // near its top.
        gift1.setOrigin(gift1.getWidth() / 2, gift1.getHeight() / 2 + 15);
        final MyImgButton openGift = new MyImgButton(anniuAtlas.findRegion("002"), anniuAtlas.findRegion("002"), 357, 363, "openGift", 0);
        gift.addActor(baseImage);
        gift.addActor(getGift);
        gift.addActor(giftLight1);
        gift.addActor(gift1);
        gift.addActor(openGift);

        Action action = Actions.scaleTo(1, 1, 0.5f, Interpolation.pow5Out);
        gift.addAction(action);
        openGift.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x,
                                     float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x,
                                float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                Action action1 = Actions.rotateTo(-10, 0.1f);
                Action action2 = Actions.rotateTo(10, 0.1f);
                Action action3 = Actions.rotateTo(-10, 0.1f);
                Action action4 = Actions.rotateTo(10, 0.1f);
                Action action5 = Actions.rotateTo(-10, 0.1f);
                Action action6 = Actions.rotateTo(10, 0.1f);
                Action action7 = Actions.rotateTo(0, 0.1f);
                Action actionPartical = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                    @Override
                    public boolean run(float delta, Actor actor) {
                        particleSprite_begin = particle_begin.create(424, 220, gift);
                        gift.removeActor(giftLight1);
                        gift.removeActor(gift1);
                        return true;
                    }
                });
                // The burst particle starts after five swings and the box images are removed then,
                // while the last two swings still run on the detached image.
                SequenceAction action = Actions.sequence(action1, action2, action3, action4, action5, actionPartical, action6, action7);
                gift1.addAction(action);
                // The open button is removed at once so the box cannot be opened twice while the
                // animation plays.
                gift.removeActor(openGift);
                // The reward appears 1 s after the tap, which is about when the 0.7 s shake
                // finishes.
                Action delay = Actions.delay(1);

                Action runGift = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                    @Override
                    public boolean run(float delta, Actor actor) {
                        GSound.playSound("gongxinin.ogg");
                        final String name = giftName[GTools.getRandom(4)];
                        // Prop rewards give either 2 or 1 of the item; gold always gives 1000.
                        final int propsNum = num[GTools.getRandom(0, num.length - 1)];
                        if (name.equals("giftGold")) {
                            GSound.playSound("u_get_coin.ogg");
                            MyImage giftGet = new MyImage(publicAtlas.findRegion("016"), 424,
                                    240 - 480 / 480 * 27, 4);
                            MyImage x = new MyImage(shopAtlas.findRegion("030"), 424 - 480 / 480 * 57, 240 + 480 / 480 * 53, 0);
                            MyNumber goldNumber = new MyNumber(shopAtlas.findRegion("029"), x.getX() + x.getWidth(), 240 + 480 / 480 * 54, 0, 0, 1000, 10);
                            gift.addActor(giftGet);
                            gift.addActor(x);
                            gift.addActor(goldNumber);
                        } else {
                            GSound.playSound("u_unlock.ogg");
                            MyImage giftGet = new MyImage(publicAtlas.findRegion(name), 424,
                                    240 - 480 / 480 * 27, 4);
                            // The shield image needs a small offset from the shared reward
                            // position.
                            if (name.equals("giftShield")) {
                                giftGet.setPosition(424 - 480 / 480 * 6, 240 - 480 / 480 * 24);
                            }
                            MyImage x = new MyImage(shopAtlas.findRegion("030"), 424 - 480 / 480 * 27, 240 + 480 / 480 * 52, 0);
                            MyNumber goldNumber = new MyNumber(shopAtlas.findRegion("029"), x.getX() + x.getWidth(), 240 + 480 / 480 * 53, 0, 0, propsNum, 10);
                            gift.addActor(giftGet);
                            gift.addActor(x);
                            gift.addActor(goldNumber);
                        }
                        final MyImgButton getButton = new MyImgButton(anniuAtlas.findRegion("021"), anniuAtlas.findRegion("021"), 357, 363, "getGift", 0);
                        getButton.setPosition(424 - getButton.getWidth() / 2, 240 - getButton.getHeight() / 2 + 150);
                        gift.addActor(getButton);
                        getButton.addListener(new MyInputListener() {
                            @Override
                            public boolean touchDown(InputEvent event, float x, float y,
                                                     int pointer, int button) {
                                return true;
                            }

                            @Override
                            public void touchUp(InputEvent event, float x, float y,
                                                int pointer, int button) {
                                GSound.playSound("u_btn_click.ogg");
                                if (name.equals("giftGold")) {
                                    if (isMenu) {
                                        // The on-screen gold counter exists only in the menu, so
                                        // it is updated only there; the stored gold is updated in
                                        // both cases.
                                        goldNumber += 1000;
                                        goldNum.setNum(goldNumber);
                                    }
                                    MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
                                }
                                if (name.equals("giftShield")) {
                                    MyData.gameData.setShield(MyData.gameData.getShield() + propsNum);
                                }
                                if (name.equals("giftRelay")) {
                                    MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + propsNum);
                                }
                                if (name.equals("giftOpenFly")) {
                                    MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() + propsNum);
                                }
                                if (name.equals("giftSoul")) {
                                    MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + propsNum);
                                }
                                // Each claimed gift uses up one pending gift; when none remain,
                                // the count badge is taken off whichever bar holds it.
                                giftNumber -= 1;
                                if (giftNumber == 0) {
                                    if (isMenu) {
                                        act7.removeActor(giftNum);
                                        act7.removeActor(giftNumBase);
                                    } else {
                                        setupButtonDD.removeActor(giftNum);
                                        setupButtonDD.removeActor(giftNumBase);
                                    }
                                }
                                giftNum.setNum(giftNumber);
                                MyData.gameData.setGiftNum(giftNumber);
                                // The burst created when the box opened is released here and the
                                // field is cleared for the next gift.
                                particleSprite_begin.free();
                                particleSprite_begin = null;
                                Action action1 = Actions.scaleTo(0, 0, 0.4f, Interpolation.pow3In);
                                Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                    @Override
                                    public boolean run(float delta,
                                                       Actor actor) {
                                        GStage.clearLayer(GLayer.top);
                                        if (modelType == 1 && rankId != 0) {
                                            rightAddition(rankId);
                                            leftAddition();
                                        }
                                        return true;
                                    }
                                });

                                SequenceAction action = Actions.sequence(action1, action2);
                                Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                    @Override
                                    public boolean run(float delta,
                                                       Actor actor) {
                                        GStage.clearLayer(GLayer.top);
                                        return true;
                                    }
                                });
                                // As with the activity panel, only the menu rebuilds the side
                                // additions after the popup shrinks away.
                                if (isMenu) {
                                    gift.addAction(action);
                                } else {
                                    gift.addAction(Actions.sequence(action1, action3));
                                }
                                // The record is written after every field has changed, so the
                                // reward and the reduced gift count are saved together.
                                GRecord.writeRecord(0, MyData.gameData);
                            }
                        });
                        return true;
                    }
                });
                Action giftAction = Actions.sequence(delay, runGift);
                gift.addAction(giftAction);
                GTools.getRandom(4);
            }
        });
        GStage.addToLayer(GLayer.top, gift);
    }

    private void initRoleChoice(final boolean isRedPackModel) {
        // An ad is shown first, when ads are enabled, before the chooser opens.
        if (GMain.payInter.isAD()) {
            GMain.payInter.showAd(-1, null);
        }
        roleChooseGroup = new MyRoleChooseGroup(true, isRedPackModel) {

            // Clearing the children and detaching the group from the stage before the base release
            // keeps it from being drawn after being freed.
            @Override
            public void free() {
                roleChooseGroup.clear();
                roleChooseGroup.remove();
                super.free();
            }

            @Override
            public void tryBegin(int roleID) {
                super.tryBegin(roleID);
                ChaseHongBaoBegin(roleID);
                // A trial start records which role was tried and whether it was in red packet
                // mode, so later screens can read these static fields.
                isChaseHongbaoTry = isRedPackModel;
                tryRoleID = roleID;
            }

            @Override
            public void hongBaoBegin(int roleID) {
                super.hongBaoBegin(roleID);
                ChaseHongBaoBegin(roleID);
                MyData.gameData.setRoleSelectId(roleID);
            }

        };
        GStage.addToLayer(GLayer.map, roleChooseGroup);
    }

    /**
     * Starts a run: locks input, plays the start burst, then switches to the rank screen after 1.1
     * s.
     */
    private void ChaseHongBaoBegin(final int roleId) {
        isGo = true;
        // A transparent full-screen actor on the most layer takes every touch during the
        // transition, so nothing else can be tapped.
        Actor gs = new Actor();
        gs.setBounds(0, 0, 848, 480);
        GStage.addToLayer(GLayer.most, gs);
        Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

            @Override
            public boolean run(float delta, Actor actor) {
                // The falling star effect is released before the start burst so the two do not
                // overlap.
                if (starFall != null) {
                    starFall.free();
                }
                particle_begin.create(717, 416);
                return true;
            }
        });
        Action delay2 = Actions.delay(1.1f);
        Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

            @Override
            public boolean run(float delta, Actor actor) {
                // All layers are emptied before the screen change so no menu actors remain on the
                // shared stage.
                GStage.clearAllLayers();
                System.err.println("ChaseHongBaoBegin.action3.run~~~");
                setScreen(GMain.rank);
                return true;
            }
        });
        Action seq2 = Actions.sequence(action1, delay2, action3);
        roleChooseGroup.addAction(seq2);
        // Every start adds 5 activity. When the value before adding ends in 95, this start
        // completes a hundred and earns one gift, e.g. 195 becomes 200 with one more gift.
        if (MyData.gameData.getActiveValue() % 100 == 95) {
            MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
        }
        MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
        GRecord.writeRecord(0, MyData.gameData);
        // Roles 0 to 2 pick one of two voice lines at random; roles 3 and 4 have a single line;
        // other ids play nothing.
        switch (roleId) {
            case 0:
                if (Math.random() > 0.5) {
                    GSound.playSound("mengbiyousi1.ogg");
                } else {
                    GSound.playSound("mengbiyousi2.ogg");
                }
                break;
            case 1:
                if (Math.random() > 0.5) {
                    GSound.playSound("sailuo1.ogg");
                } else {
                    GSound.playSound("sailuo2.ogg");
                }
                break;
            case 2:
                if (Math.random() > 0.5) {
                    GSound.playSound("beiliya1.ogg");
                } else {
                    GSound.playSound("beiliya2.ogg");
                }
                break;
            case 3:
                GSound.playSound("gongzhuStart.ogg");
                break;
            case 4:
                GSound.playSound("yinheStart.ogg");
                break;

        }
    }

    void buyRole(MyRole role) {
        GSound.playSound("u_shoping.ogg");
        // The purchase goes ahead only when the diamonds cover the cost; otherwise nothing is
        // spent or unlocked.
        if ((diamondNumber - role.getBuyCost()) >= 0) {
            diamondNumber -= role.getBuyCost();
            diamondNum.setNum(diamondNumber);
            MyData.gameData.setDiamond(diamondNumber);

            // Only roles 1 and 2 have purchase flags and medal records here; for any other id only
            // the diamonds are deducted.
            if (role.getId() == 1) {
                MyData.gameData.setRolePurchased_1(true);
                saveMedalData(14, 0);
            }
            if (role.getId() == 2) {
                MyData.gameData.setRolePurchased_2(true);
                saveMedalData(16, 0);
            }
        } else {
            System.out.println("没钱买英雄，玩屁啊");
        }
    }

    private void initMountChoice(boolean b) {
        if (GMain.payInter.isAD()) {
            GMain.payInter.showAd(-1, null);
        }
        // The same chooser group is reused for mounts, with the role flag off and red packet mode
        // off.
        roleChooseGroup = new MyRoleChooseGroup(false, false);
        GStage.addToLayer(GLayer.map, roleChooseGroup);
    }

    /**
     * Shows a short "congratulations" popup for a bought mount; it grows from half size, holds for
     * 1 s, shrinks back and then clears the top layer.
     */
    public void buyMount(MyMount mount) {
        final GShapeSprite gs = new GShapeSprite();
        gs.createRectangle(true, 0, 0, 848, 480);
        gs.setColor(mengBanColor);
        Group buyMountGroup = new Group();
        buyMountGroup.setScale(0.5f);
        GStage.addToLayer(GLayer.top, gs);
        MyImage gongxi = new MyImage(petChoiceAtlas.findRegion("023"), 424, 90, 4, true);
        MyImage petImg = new MyImage(petRole.findRegion(mount.getName() + "Img"), 424, 240, 4, true);
        petImg.setOrigin(petImg.getWidth() / 2, petImg.getHeight() / 2);
        petbg = particle_petbj.create(424, 240, buyMountGroup);
        buyMountGroup.addActor(petImg);
        buyMountGroup.addActor(gongxi);
        // The mount image is drawn at 1.5 times its size inside the popup group.
        petImg.setScale(1.5f);
        // Scaling is set around the screen centre so the popup grows and shrinks in place.
        buyMountGroup.setOrigin(424, 240);
        Action show = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow2Out);
        Action hidden = Actions.scaleTo(0.5f, 0.5f, 0.3f, Interpolation.pow2In);
        Action delayAction2 = Actions.delay(1);
        Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

            @Override
            public boolean run(float delta, Actor actor) {
                GStage.removeActor(GLayer.top, gs);
                GStage.clearLayer(GLayer.top);
                return true;
            }
        });
        buyMountGroup.addAction(Actions.sequence(show, delayAction2, hidden, action2));
        GStage.addToLayer(GLayer.top, buyMountGroup);
    }

    public void buyRoleSuccess(final MyRole role) {
        GShapeSprite gs = new GShapeSprite();
        gs.createRectangle(true, 0, 0, 848, 480);
        gs.setColor(mengBanColor);

        final Group buyMOuntGroup = new Group();
        buyMOuntGroup.setScale(0.5f);
        // The mask and the popup must use the same layer, picked by isopenGift, so they show above
        // an open gift screen; the remover below reads isopenGift again when it runs, so changing
        // it during the popup leaves them on the old layer.
        if (isopenGift) {
            GStage.addToLayer(GLayer.most, gs);
        } else {
            GStage.addToLayer(GLayer.top, gs);
        }

        MyImage gongxi = new MyImage(petChoiceAtlas.findRegion("023"), 424, 60, 4, true);
        MyImage petImg = new MyImage(petRole.findRegion(role.getName() + "Img"), 424, 240, 4, true);
        petImg.setOrigin(petImg.getWidth() / 2, petImg.getHeight() / 2);
        // The particle background is added to the group before the pet image and title, so it is
        // drawn behind them.
        petbg = particle_petbj.create(424, 240, buyMOuntGroup);
        buyMOuntGroup.addActor(petImg);
        buyMOuntGroup.addActor(gongxi);

        petImg.setScale(1.2f);
        // Scaling happens around the screen centre (424, 240), so the group grows and shrinks in
        // place rather than from its corner.
        buyMOuntGroup.setOrigin(424, 240);
        Action action1 = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow2Out);
        Action action2 = Actions.scaleTo(0.5f, 0.5f, 0.3f, Interpolation.pow2In);
        Action delayAction2 = Actions.delay(1);
        Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
											        @Override
											        public boolean run(float delta, Actor actor) {
												        System.out.println("isopenGift" + isopenGift);
												        if (isopenGift) {
													        GStage.removeActor(GLayer.most, gs);
													        GStage.removeActor(GLayer.most, buyMOuntGroup);
												        } else {
													        GStage.removeActor(GLayer.top, gs);
													        GStage.removeActor(GLayer.top, buyMOuntGroup);
												        }
												        return true;
											        }
										        });


        // Pops from half scale to full in 0.3 s, holds 1 s, shrinks back to half in 0.3 s, then
        // removes itself, so the popup lasts about 1.6 s.
        buyMOuntGroup.addAction(Actions.sequence(action1, delayAction2, action2, action3));


        if (isopenGift) {
            GStage.addToLayer(GLayer.most, buyMOuntGroup);
        } else {
            GStage.addToLayer(GLayer.top, buyMOuntGroup);
        }


    }

    /**
     * 退出角色选择
     */
    private void changRoleChoiceAction() {
            roleChooseGroup.exitRoleChoose();
 
    }

    void initPrompt(int type) {
        System.out.println("提示界面");
        // Only one hint is shown at a time: an earlier hint still on screen is emptied and taken
        // off before the new one is built.
        if(hintGroup!=null){
        	  hintGroup.clear();
              hintGroup.remove();
        }
      

        // Types 0, 1 and 2 are not enough coins, diamonds and energy; any other type leaves the
        // text null.
        String buyString = null;
        switch (type) {
            case 0:
                buyString = "金币不足!~";
                break;
            case 1:
                buyString = "钻石不足!~";
                break;

            case 2:
                buyString = "能量不足!~";
                break;

            default:
                break;
        }

        hintGroup = new GGroupEx();
        hintGroup.setOrigin(424, 110);
        
        
        Label hintString = new Label(buyString, new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1)));
        hintString.setPosition(424 - hintString.getWidth() / 2, 240 - hintString.getHeight() / 2 - 220);
        MyImage base = new MyImage(publicAtlas.findRegion("017"), 424, 23, 4);
        // The group starts 60 below its place and slides up by 60 in 0.15 s, so it comes in from
        // the bottom edge.
        hintGroup.setPosition(0, -60);
        Action move = Actions.moveBy(0, 60, 0.15f,
                Interpolation.pow3Out);
        Action delay = Actions.delay(3);
        Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                // alpha is static and shared by every hint, so it is clamped here and reset to 1
                // in remove5; if a hint is replaced mid-fade the next one starts at whatever alpha
                // is left.
                if (alpha >= 1) {
                    alpha = 1;
                }
                hintGroup.setColor(1, 1, 1, alpha);
                alpha -= 0.1;
                return true;
            }
        });
        Action delay1 = Actions.delay(0.04f);
        // Eleven steps at 0.04 s each take alpha from 1 down to 0 in 0.1 steps, a fade of about
        // 0.44 s; repeating more times would give negative alpha.
        Action changAlpha = Actions.repeat(11, Actions.sequence(action, delay1));

        Action remove5 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                // Resetting alpha before removal lets the next hint start fully opaque.
                alpha = 1;
                hintGroup.remove();
                base.remove();
                hintString.remove();
                GStage.removeActor(GLayer.most, hintGroup);
                return true;
            }
        });
        // Slide in, stay 3 s, fade, then take the hint off the stage.
        SequenceAction show = Actions.sequence(move, delay, changAlpha, remove5);
        hintGroup.addAction(show);
        hintGroup.addActor(base);
        hintGroup.addActor(hintString);
        GStage.addToLayer(GLayer.most, hintGroup);

        // When a gift pack pops up automatically, the shop is not opened and isStartNotEnough
        // keeps its value.
        if (MyGift.autoAddGift() && !me.isStartNotEnough && !me.pass50()) {
            System.out.println("道具不足弹礼包！！！");
        } else{
            switch (type) {
                case 0: //金币
                    if (isBuyMenu) {
                        // With the shop already open, each type moves the shop to its own page
                        // offset (coins -390, diamonds -780, energy 0) rather than opening it
                        // again.
                        shop.setPosition(-390f, 0);

                    }else{ 
                    	// The shop is only opened when isNosdk is false.
                    	if(!GMain.isNosdk){
                    		shop(true,type);
                    	}
                    	
                    }
                    break;
                case 1: //钻石
                    if (isBuyMenu) {
                        shop.setPosition(-780f, 0);

                    } else {
                    	if(!GMain.isNosdk){
                    		 shop(true,type);
                    	}
                    	
                    }

                    break;

                case 2://能量
                    if (isBuyMenu) {
                        shop.setPosition(0f, 0);
                    } else {
                    	if(!GMain.isNosdk){
                    		 shop(true,type);
                    	}
                    }
                 

                    break;


                default:

                    break;

            }
            me.isStartNotEnough = false;
        }

    }
    /**
     * 宠物选择界面
     */
    private void initPetChoice(boolean f) {
        if (GMain.payInter.isAD()) {
            GMain.payInter.showAd(-1, null);
        }
        if (MyGift.isCaseA == 3) {
            System.err.println("MyMainMenu.initPetChoice+++++++++++++++++++++++++++++++");
            MyGift g = new MyGift(MyGift.getGift(), GLayer.mmost, null) {
                @Override
                public void buttonYes() {
                    MyGift.sendGift();
                }

                @Override
                public void buttonNo() {
                }
            };
            g.setSendRemove(true);
        }

        // keyId 4 marks this screen as the pet choice view.
        keyId = 4;

        isFromPet = false;
        final GGroupEx petChoiceUI = new GGroupEx();
        GShapeSprite mengban = new GShapeSprite();
        // A full-screen 848x480 dimming layer under the pet UI.
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        GStage.addToLayer(GLayer.map, mengban);

        //宠物信息UI
        petChoiceBase = new Group();

        petEggGroup = new GGroupEx();
        petChoice = new Group();
        petInfoGroup = new GGroupEx();
        MyImage base = new MyImage(petChoiceAtlas.findRegion("001"), 9, 65, 0);
        MyImage petTitle = new MyImage(petChoiceAtlas.findRegion("022"), 68, 81, 0);
        MyImage base1 = new MyImage(petChoiceAtlas.findRegion("002"), 42, 135, 0);
        MyImage base2 = new MyImage(petChoiceAtlas.findRegion("003"), 42, 336, 0);
        MyImage choiceLeft = new MyImage(roleChoiceAtlas.findRegion("070"), 38, 373, 0);
        Action move1, move2;
        move1 = moveBy(-4, 0, 1);
        move2 = moveBy(4, 0, 0.1f);
        choiceLeft.addAction(repeat(-1, sequence(move1, move2)));
        MyImage choiceRight = new MyImage(roleChoiceAtlas.findRegion("069"), 481, 373, 0);
        Action move3, move4;
        move3 = moveBy(4, 0, 1);
        move4 = moveBy(-4, 0, 0.1f);
        choiceRight.addAction(repeat(-1, sequence(move3, move4)));
        petChoiceBase.addActor(base);
        petChoiceBase.addActor(petTitle);
        petChoiceBase.addActor(base1);
        petChoiceBase.addActor(base2);
        petChoiceBase.addActor(choiceLeft);
        petChoiceBase.addActor(choiceRight);
        //宠物扭蛋
        MyImage eggBase = new MyImage(petChoiceAtlas.findRegion("008"), 536, 131, 0);
        egg = new MyImage(buyItemAtlas.findRegion("053"), 552, 158, 0);
        //购买宠物
        MyImgButton buyPet1 = new MyImgButton(buyItemAtlas.findRegion("p009"), buyItemAtlas.findRegion("p009"), 550, 387, "buyPet1", 0);
        MyImgButton buyPet2 = new MyImgButton(buyItemAtlas.findRegion("p010"), buyItemAtlas.findRegion("p010"), 677, 387, "buyPet2", 0);
        MyImgButton xunbao = new MyImgButton(publicAtlas.findRegion("xunbao"), publicAtlas.findRegion("xunbao"), 680, 100, "xunbao", 0);
        petEggGroup.addActor(eggBase);
        // The particle is created before the egg is added, so it draws behind the egg, centred on
        // it.
        chonghwudan = particle_UI_chongwudan.create(egg.getX() + egg.getWidth() / 2, egg.getY() + egg.getHeight() / 2, petEggGroup);
        petEggGroup.addActor(egg);
        // isPetFull sets addPetBuy1 and addPetBuy2, so it must run before they decide whether the
        // buy buttons are added.
        isPetFull();
        //如果达到最大宠物数，删除相应按钮
        if (!addPetBuy1) {
            petEggGroup.addActor(buyPet1);
        }
        if (!addPetBuy2) {
            petEggGroup.addActor(buyPet2);
        }
        // The xunbao button and its particle are only shown when MyGift.isCaseA is not 0.
        if (MyGift.isCaseA != 0) {
            petEggGroup.addActor(xunbao);
            xunbaopsSprite = particle_xunbao.create(xunbao.getX() + xunbao.getWidth() / 2, xunbao.getY() + xunbao.getHeight() / 2, petEggGroup);
        }


        //处理宠物数据，有和没有的排序
        ArrayList<Integer> petList = new ArrayList<Integer>();
        ArrayList<Integer> petHave = MyData.gameData.getPetHave();
        ArrayList<Integer> petNotHave = new ArrayList<Integer>();
        // This is a swap pass rather than a stable sort: every i is compared with every j, and
        // they swap when i has a higher star*10+level. For example star 3 level 2 scores 32, which
        // beats star 2 level 9 at 29.
        for (int i = 0; i < petHave.size(); i++) {
            for (int j = 0; j < petHave.size() - 1; j++) {
                //按 星级*10+等级 排序
                int power = MyData.petData.get(petHave.get(i)).getStar() * 10 + MyData.petData.get(petHave.get(i)).getLv();
                int basePower = MyData.petData.get(petHave.get(j)).getStar() * 10;
                if (power > MyData.petData.get(petHave.get(j)).getLv() + basePower) {
                    int temp = petHave.get(i);
                    int temp1 = petHave.get(j);
                    petHave.set(j, temp);
                    petHave.set(i, temp1);
                }
            }
        }

        // Going from the last index down adds the pets not owned in reverse id order before they
        // are sorted by power.
        for (int i = MyData.petData.size() - 1; i >= 0; i--) {
            if (petHave.indexOf(MyData.petData.get(i).getId()) == -1) {
                petNotHave.add(MyData.petData.get(i).getId());
            }
        }
        for (int i = 0; i < petNotHave.size(); i++) {
            for (int j = 0; j < petNotHave.size() - 1; j++) {
                //按 星级*10+等级 排序
                int power = MyData.petData.get(petNotHave.get(i)).getStar() * 10 + MyData.petData.get(petNotHave.get(i)).getLv();
                int basePower = MyData.petData.get(petNotHave.get(j)).getStar() * 10;
                if (power > MyData.petData.get(petNotHave.get(j)).getLv() + basePower) {
                    int temp = petNotHave.get(i);
                    int temp1 = petNotHave.get(j);
                    petNotHave.set(j, temp);
                    petNotHave.set(i, temp1);
                }
            }
        }

        // Owned pets come first in the strip and pets not owned follow, so the index of a cell
        // equals its position in petList.
        for (int i = 0; i < petHave.size(); i++) {
            petList.add(petHave.get(i));
        }

        for (int i = 0; i < petNotHave.size(); i++) {
            petList.add(petNotHave.get(i));
        }
        for (int id = 0; id < petList.size(); id++) {
            MyPet pet = MyData.petData.get(petList.get(id));
            // Each slot is 86 px wide, with cell id at x = id*86 + 63; the name, star, level and
            // hit box art all use the same stride.
            MyImage petBase = new MyImage(buyItemAtlas.findRegion("a" + pet.getStar()), id * 86 + 63, 341, 0, true);
            petChoice.addActor(petBase);
        }

        //宠物形象大图
        for (int id = 0; id < petList.size(); id++) {
            MyPetSprite petSprite = new MyPetSprite(MyData.petData.get(petList.get(id)).getName(), "move", (byte) 2, false);
            petSprite.setPosition(id * 86 + 108, 420);
            petSprite.setName("pet" + id);
            // Sprites taller than 55 px are scaled to 57 px high, so large pets fit the 108 px
            // clip band.
            if (petSprite.getHeight() > 55) {
                float scaleH = 57 / petSprite.getHeight();
                petSprite.setScale(scaleH);
            }
            petChoice.addActor(petSprite);
            if (petHave.indexOf(MyData.petData.get(petList.get(id)).getId()) == -1) {
                // Pets not owned are drawn all black, like a silhouette.
                petSprite.setColor(0, 0, 0, 1);
            }

        }
        //选中宠物蒙板
        petBaseChoice = new MyImage(petChoiceAtlas.findRegion("024"), 58, 338, 0, true);
        petGo = new MyImage(roleChoiceAtlas.findRegion("066"), 400, 200, 0, true);
        petGo.setVisible(false);
        petChoice.addActor(petBaseChoice);
        petBaseChoice.setVisible(false);
        // When any pet is owned the marker starts on slot 0, which is the highest ranked owned pet
        // after the sort.
        if (MyData.gameData.getPetHave().size() != 0) {
            petBaseChoice.setPosition(58, 338);
            petBaseChoice.setName("pet0");
            petBaseChoice.setVisible(true);
        }

        for (int id = 0; id < petList.size(); id++) {
            MyPet pet = MyData.petData.get(petList.get(id));

            if (MyData.gameData.isTakePet()) {
                if (pet.getId() == MyData.gameData.getPetSelectId()) {
                    petBaseChoice.setPosition(id * 86 + 58, 338);
                    petGo.setPosition(id * 86 + 90, 361);
                    petBaseChoice.setName("pet" + id);
                    petBaseChoice.setVisible(true);
                    petGo.setVisible(true);
                }
            }

            MyImage petName = new MyImage(petChoiceAtlas.findRegion("m" + pet.getName()), id * 86 + 101, 354, 4, true);
            petChoice.addActor(petName);
            if (pet.getStar() == 1) {
                MyImage petStar = new MyImage(petChoiceAtlas.findRegion("006"), id * 86 + 94, 421, 0, true);
                petChoice.addActor(petStar);
            } else if (pet.getStar() == 2) {
                for (int i = 0; i < pet.getStar(); i++) {
                    MyImage petStar = new MyImage(petChoiceAtlas.findRegion("006"), i * 23 + 84 + id * 86, 421, 0, true);
                    petChoice.addActor(petStar);
                }
            } else if (pet.getStar() == 3) {
                for (int i = 0; i < pet.getStar(); i++) {
                    MyImage petStar = new MyImage(petChoiceAtlas.findRegion("006"), i * 18 + 78 + id * 86, 421, 0, true);
                    petChoice.addActor(petStar);
                }
            } else if (pet.getStar() == 4) {
                for (int i = 0; i < pet.getStar(); i++) {
                    MyImage petStar = new MyImage(petChoiceAtlas.findRegion("006"), i * 16 + 73 + id * 86, 421, 0, true);
                    petChoice.addActor(petStar);
                }
            } else if (pet.getStar() == 5) {
                for (int i = 0; i < pet.getStar(); i++) {
                    MyImage petStar = new MyImage(petChoiceAtlas.findRegion("006"), i * 13 + 70 + id * 86, 421, 0, true);
                    petChoice.addActor(petStar);
                }
            }
            if (pet.getLv() > 0) {
                MyImage lvImage = new MyImage(petChoiceAtlas.findRegion("chongwuS" + (int) pet.getLv()), id * 86 + 64, 403, 0, true);
                petChoice.addActor(lvImage);
            }
        }
        petChoice.addActor(petGo);
        for (int id = 0; id < petList.size(); id++) {
            // These empty actors are added last, so they are on top and get hits named pet+id;
            // touchUp matches the target by that name.
            Actor gs = new Actor();
            gs.setBounds(id * 86 + 62, 341, 80, 96);
            gs.setName("pet" + id);
            petChoice.addActor(gs);
        }

        showPetInfo(MyData.gameData.getPetSelectId(), petHave.indexOf(MyData.gameData.getPetSelectId()) != -1);
        petChoiceArea = new GClipGroup() {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                super.draw(batch, parentAlpha);
                // Child 0 is assumed to be the pet strip group, because petChoice is the first and
                // only actor added to this clip group.
                Group petGroup = (Group) this.getChildren().get(0);
                for (int i = 0; i < petGroup.getChildren().size; i++) {
                    Actor child = petGroup.getChildren().get(i);
                    // Children are hidden once they lie more than their own size outside the
                    // 60..487 by 338..446 window, so the clip area does not have to draw the whole
                    // strip; the test runs every frame after super.draw.
                    if (child.getX() + petGroup.getX() < 60 - child.getWidth()
                            || child.getX() + petGroup.getX() > 487 + child.getWidth()
                            || child.getY() + petGroup.getY() < 338 - child.getHeight()
                            || child.getY() + petGroup.getY() > 446 + child.getHeight()) {
                        child.setVisible(false);
                    } else {
                        child.setVisible(true);
                    }
                }
            }
        };
        petChoiceArea.addActor(petChoice);
        petChoiceArea.setClipArea(60, 338, 427, 108);
        petChoiceArea.setTransform(false);
        if (MyData.gameData.isTakePet()) {
            // Scrolls so the selected pet is the first visible cell, but never past -1548, which
            // is 18 slots of 86 px.
            petChoice.setPosition(Math.max(-1548, -petList.indexOf(MyData.gameData.getPetSelectId()) * 86), 0);
        }

        petChoice.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Stopping any running slide here lets a new touch take over the strip without
                // fighting a moveTo or moveBy that is still going.
                petChoice.clearActions();
                petChoiceX = x;
                petChoiceGroupX = petChoice.getX();
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // The strip only counts as dragged after it moves more than 10 px from where the
                // touch began, so a small wobble still counts as a tap on a pet.
                if (petChoice.getX() - petChoiceGroupX > 10 || petChoice.getX() - petChoiceGroupX < -10) {
                    isPetChoiceDragged = true;
                }
                // petChoiceOX keeps the last drag step, which touchUp uses as the fling speed; it
                // is reset to 0 once the fling action is queued.
                petChoiceOX = petChoiceX - x;
                petChoice.setPosition(petChoice.getX() - petChoiceOX, 0);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (isPetChoiceDragged) {
                    int moveX;
                    if (petChoice.getX() >= 0) {
                        moveX = 0;
                    } else if (petChoice.getX() < 0 && petChoice.getX() > -9632) {
                        // A fling goes 20 times the last drag step; for example a step of 15 px
                        // asks for a 300 px move, which is clamped to the 0 and -9632 ends.
                        if (petChoice.getX() - 20 * petChoiceOX >= 0) {
                            moveX = 0;
                        } else if (petChoice.getX() - 20 * petChoiceOX <= -9632) {
                            moveX = -9632;
                        } else {
                            moveX = -(int) (petChoiceOX * 20);
                        }
                    } else {
                        moveX = -9632;
                    }
                    Action action;
                    if (moveX == 0 || moveX == -9632) {
                        action = moveTo(moveX, 0, 0.5f, Interpolation.pow5Out);
                    } else {
                        // moveX / 86 * 86 is integer division, so the fling lands on a whole slot;
                        // for example moveX = -300 gives -258, and subtracting getX() % 86 removes
                        // the part-slot offset the strip already has.
                        action = moveBy(moveX / 86 * 86 - petChoice.getX() % 86, 0, 0.5f, Interpolation.pow5Out);
                    }
                    petChoice.addAction(action);
                    petChoiceOX = 0;
                }
            }
        });
        petChoiceUI.addActor(petChoiceBase);
        petChoiceUI.addActor(petChoiceArea);
        petChoiceUI.addActor(petEggGroup);
        petChoiceUI.addActor(petInfoGroup);
        // The old counter label is removed first, so calling this again does not leave two labels.
        if (chongwuNum != null) {
            chongwuNum.remove();
        }
        chongwuNum = new Label("每日抽奖次数" + MyGameData.getChongwuChoujiangNum() + "/10次", new Label.LabelStyle(buyFont, new Color(Color.WHITE)));
        chongwuNum.setPosition(590, 362);
        chongwuNum.setScale(0.8f);
        petEggGroup.addActor(chongwuNum);
        GStage.addToLayer(GLayer.map, petChoiceUI);
        if (f) {
            // Each part starts 848 px off screen (one screen width); the info panel and strip come
            // in from the right and the base from the left.
            petEggGroup.setPosition(848, 0);
            petInfoGroup.setPosition(848, 0);
            petChoiceBase.setPosition(-848, 0);
            petChoice.setPosition(848, 0);
            petChoiceArea.setPosition(848, 0);

            Action action1, action2, action3, action4, action5;
            action1 = moveTo(0, 0, 0.3f, Interpolation.pow5Out);
            action2 = moveTo(Math.max(-1548, -petList.indexOf(MyData.gameData.getPetSelectId()) * 86), 0, 0.3f, Interpolation.pow5Out);
            action3 = moveTo(0, 0, 0.3f, Interpolation.pow5Out);
            action4 = moveTo(0, 0, 0.3f, Interpolation.pow5Out);
            action5 = moveTo(0, 0, 0.3f, Interpolation.pow5Out);
            petChoiceBase.addAction(action1);
            petChoice.addAction(action2);
            petEggGroup.addAction(action3);
            petInfoGroup.addAction(action4);
            petChoiceArea.addAction(action5);
        }
        petChoiceUI.addListener(new InputListener() {
            // Touches are only taken for buttons and for actors named pet0..petN; returning false
            // for the rest lets the event fall through.
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                if (!(actor instanceof MyImgButton)) {
                    if (actor.getName() != null) {
                        for (int i = 0; i < petList.size(); i++) {
                            if (actor.getName().equals("pet" + i)) {
                                return true;
                            }
                        }
                    }
                    return false;
                } else {
                    return true;
                }

            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();
                    // A touch-up that ends a drag only clears the drag flag, so releasing after a
                    // scroll does not also select a pet or press a button.
                    if (isPetChoiceDragged) {
                        isPetChoiceDragged = false;
                    } else {
                        //宠物切换及显示
                        for (int i = 0; i < petList.size(); i++) {
                            if (actor.getName().equals("pet" + i)) {
                                // A pet cell that is partly clipped outside the 60..490 window is
                                // ignored, so a pet at the edge cannot be picked.
                                if (actor.getX() + actor.getWidth() + petChoice.getX() > 490 || actor.getX() + petChoice.getX() < 60) {
                                    return;
                                }
                                GSound.playSound("u_buttom.ogg");
                                if (!MyData.gameData.isTakePet()) {
                                    petBaseChoice.setPosition(i * 86 + 58, 338);
                                    petBaseChoice.setName("pet" + i);
                                    petBaseChoice.setVisible(true);
                                    petInfoGroup.clear();
                                    showPetInfo(petList.get(i), petHave.indexOf(petList.get(i)) != -1);
                                } else {
                                    // When a pet is being taken, tapping the pet that is already
                                    // marked does nothing, so its info panel is not rebuilt.
                                    if (MyData.gameData.isTakePet() && !petBaseChoice.getName().equals(actor.getName())) {
                                        petBaseChoice.setPosition(i * 86 + 58, 338);
                                        petBaseChoice.setName("pet" + i);
                                        petBaseChoice.setVisible(true);
                                        petInfoGroup.clear();
                                        showPetInfo(petList.get(i), petHave.indexOf(petList.get(i)) != -1);
                                    }
                                }
                            }
                        }
                        if (actor.getName().equals("buyPet1") || actor.getName().equals("buyPet2")) {
                            GSound.playSound("u_getpet.ogg");//播放点击购买宠物蛋声音
                            // At most 10 draws per day; past that the button still plays its sound
                            // but does nothing.
                            if (MyGameData.getChongwuChoujiangNum() >= 10) {
                                System.err.println("抽奖TEN次数》=10");
                                return;
                            }
                            int money = 0;
                            int cost = 0;
                            if (actor.getName().equals("buyPet1")) {
                                money = MyData.gameData.getGold();
                                cost = 3000;
                            } else if (actor.getName().equals("buyPet2")) {
                                money = MyData.gameData.getGold();
                                cost = 6000;
                            }
                            // Gold is only checked here and taken in the egg action below, after
                            // the shake, from goldNumber rather than the value read here.
                            if (money >= cost) {
                                MyGameData.setChongwuChoujiangNum(MyGameData.getChongwuChoujiangNum() + 1);
                                chongwuNum.setText("每日抽奖次数" + MyGameData.getChongwuChoujiangNum() + "/10次");
                                Action action1, action2, action3, action4, action5, action6, action7;
                                action1 = rotateTo(-10, 0.1f);
                                action2 = rotateTo(10, 0.1f);
                                action3 = rotateTo(-10, 0.1f);
                                action4 = rotateTo(10, 0.1f);
                                action5 = rotateTo(-10, 0.1f);
                                action6 = rotateTo(10, 0.1f);
                                action7 = rotateTo(0, 0.1f);
                                // This runs in the middle of the shake sequence, so the gold
                                // change, the new pet and the record write all happen once the
                                // fifth rotation has finished.
                                Action particle = simpleAction(new GSimpleAction.GActInterface() {
                                    @Override
                                    public boolean run(float delta, Actor target) {
                                        GSound.playSound("gongxinin.ogg");
                                        int petId = 0;
                                        if (actor.getName().equals("buyPet1")) {
                                            goldNumber -= 3000;
                                            goldNum.setNum(goldNumber);
                                            MyData.gameData.setGold(goldNumber);
                                            // Medal data is only saved for the 3000 egg here; the
                                            // 6000 egg does not save it.
                                            saveMedalData(8, 3000);
                                            petId = getPetId(1);
                                            // If the draw returned the last id in its pool, that
                                            // egg button is removed from the group.
                                            if (petId == petRadom2[petRadom2.length - 1]) {
                                                buyPet1.clear();
                                                buyPet1.remove();
                                                petEggGroup.removeActor(buyPet1);
                                            }
                                        } else if (actor.getName().equals("buyPet2")) {
                                            goldNumber -= 6000;
                                            goldNum.setNum(goldNumber);
                                            MyData.gameData.setGold(goldNumber);
                                            petId = getPetId(0);
                                            if (petId == petRadom1[petRadom1.length - 1]) {
                                                buyPet2.clear();
                                                buyPet2.remove();
                                                petEggGroup.removeActor(buyPet2);
                                            }
                                        }
                                        // The local have and not-have lists are updated so later
                                        // taps on this screen see the new pet before the screen is
                                        // rebuilt.
                                        petHave.add(petId);//将获得的宠物添加到我有的中去
                                        petNotHave.remove((Integer) petId);//从没有的宠物中去掉
                                        MyData.gameData.setPetHaveSize(petHave.size());//更新我有宠物数量;
                                        initBuypetSuccess(petId);//显示抽到的宠物

                                        saveMedalData(25, 0);

                                        // The record is written straight after the pet is added,
                                        // so the gold spent and the pet gained are stored
                                        // together.
                                        GRecord.writeRecord(0, MyData.gameData);
                                        return true;
                                    }
                                });
                                SequenceAction action = sequence(action1, action2, action3, action4, action5, particle, action6, action7);
                                // The origin sits 40 px above the egg's centre, so the rotateTo
                                // shake swings around a point near its top.
                                egg.setOrigin(egg.getWidth() / 2, egg.getHeight() / 2 + 40);
                                egg.addAction(action);
                            } else {
                                GSound.playSound("u_buttom.ogg");
                                initPrompt(0);//显示金币不够提示信息
                            }
                        }
                        if (actor.getName().equals("xunbao")) {
                            GSound.playSound("u_buttom.ogg");

                            //收回
                            isFromPet = true;
                            // The panels slide out first; the layer is cleared and the luck draw
                            // built only after the 0.3 s delay, which matches the slide.
                            changePetAction();
                            Action action1, action2;
                            action1 = delay(0.3f);
                            action2 = simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float delta, Actor target) {
                                    GStage.clearLayer(GLayer.map);
                                    initLuckDraw();
                                    return true;
                                }
                            });
                            Action action = sequence(action1, action2);
                            petChoice.addAction(action);
                        }
                    }
                }
            }
        });
    }

    /**
     * When f is true, the mask is inside the group and fades in with it, and the pet and particle
     * appear after a delay. When f is false, the mask goes straight onto the particle layer and
     * the group slides up from below.
     */
    private void initPetInfo(final String petName, final int petId, final boolean f) {
        petChoiceInfo = new Group();
        final GShapeSprite gs = new GShapeSprite();
        // The 848x480 rectangle covers the whole screen as a dimming mask.
        gs.createRectangle(true, 0, 0, 848, 480);
        gs.setColor(mengBanColor);
        if (f) petChoiceInfo.addActor(gs);
        else GStage.addToLayer(GLayer.particle, gs);
        MyImage baseImage = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4, true);
        MyImage baseImage1 = new MyImage(petChoiceAtlas.findRegion("014"), 424, 83, 4, true);
        petChoiceInfo.addActor(baseImage);
        petChoiceInfo.addActor(baseImage1);

        final MyImage petImg = new MyImage(petRole.findRegion(MyData.petData.get(petId).getName() + "1"), 424, 240, 4);
        // Fit the pet into a 150x180 box and keep its aspect ratio by using the smaller factor.
        // For a 300x200 region, scaleW is 0.5 and scaleH is 0.9, so 0.5 is used.
        float scaleW = 150 / petImg.getWidth();
        float scaleH = 180 / petImg.getHeight();
        // The origin must be at the centre before scaling, or the image would shrink toward its
        // corner.
        petImg.setOrigin(petImg.getWidth() / 2f, petImg.getHeight() / 2f);
        if (scaleW > scaleH) {
            petImg.setScale(scaleH);
        } else {
            petImg.setScale(scaleW);
        }

        MyImage petNameBig = new MyImage(petChoiceAtlas.findRegion("b" + MyData.petData.get(petId).getName()), 271 + 260, 160, 0, true);
        //宠物介绍描述
        int col = 0;
        // Colours are RGBA8888 ints passed to new Color(int). A star value outside 1 to 5 leaves
        // col at 0, which is transparent black, so the text would not show.
        switch (MyData.petData.get(petId).getStar()) {
            case 1:
                col = 0xffffffff;
                break;
            case 2:
                col = 0x00ffffff;
                break;
            case 3:
                col = 0x6633ffff;
                break;
            case 4:
                col = 0xff66ccff;
                break;
            case 5:
                col = 0xffcc00ff;
                break;

        }
        Label introduceLabel = new Label(MyData.petData.get(petId).getInfo(), new Label.LabelStyle(petIntroduce, new Color(col)));
        // Centre the description on the point (254, 228) using its measured size.
        introduceLabel.setPosition(254 - introduceLabel.getWidth() / 2f, 228 - introduceLabel.getHeight() / 2f);

        petChoiceInfo.addActor(petNameBig);
        petChoiceInfo.addActor(introduceLabel);
        int addPlace = 0;
        //金币加成
        if (MyData.petData.get(petId).getCoinPercent() != 0) {
            GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getCoinPercent() + "", ".", 0, 6);
            MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("f"), petNameBig.getX(), addPlace * 25 + 218, 0, true);
            // The number sits 18 px inside the right edge of its caption image.
            coinPercent.setPosition(coinPercentAdd.getX() + coinPercentAdd.getWidth() - 18, addPlace * 25 + 218);
            petChoiceInfo.addActor(coinPercent);
            petChoiceInfo.addActor(coinPercentAdd);
            addPlace++;
        }
        if (MyData.petData.get(petId).getScorePercent() != 0) {
            GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getScorePercent() + "", ".", 0, 6);
            MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("d"), petNameBig.getX(), addPlace * 25 + 218, 0, true);
            coinPercent.setPosition(coinPercentAdd.getX() + coinPercentAdd.getWidth() - 18, addPlace * 25 + 218);
            petChoiceInfo.addActor(coinPercent);
            petChoiceInfo.addActor(coinPercentAdd);
            addPlace++;

        }

        if (MyData.petData.get(petId).getMagnetTime() != 0) {
            GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getMagnetTime() + "", ".", 0, 6);
            MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("b"), petNameBig.getX(), addPlace * 25 + 218, 0, true);
            coinPercent.setPosition(coinPercentAdd.getX() + coinPercentAdd.getWidth() - 18, addPlace * 25 + 218);
            petChoiceInfo.addActor(coinPercent);
            petChoiceInfo.addActor(coinPercentAdd);
            addPlace++;


        }
        if (MyData.petData.get(petId).getGoldFlyAdd() != 0) {
            // Integer addition runs before string concatenation, so a value of 1 becomes 2 and
            // then "200".
            GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getGoldFlyAdd() + 1 + "00", ".", 0, 6);
            MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("c"), petNameBig.getX(), addPlace * 25 + 218, 0, true);
            coinPercent.setPosition(coinPercentAdd.getX() + coinPercentAdd.getWidth() - 18, addPlace * 25 + 218);
            petChoiceInfo.addActor(coinPercent);
            petChoiceInfo.addActor(coinPercentAdd);
            addPlace++;

        }
        if (MyData.petData.get(petId).getPowerTime() != 0) {
            GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getPowerTime() + "", ".", 0, 6);
            MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("g"), petNameBig.getX(), addPlace * 25 + 218, 0, true);
            coinPercent.setPosition(coinPercentAdd.getX() + coinPercentAdd.getWidth() - 18, addPlace * 25 + 218);
            petChoiceInfo.addActor(coinPercent);
            petChoiceInfo.addActor(coinPercentAdd);
            addPlace++;

        }
        if (MyData.petData.get(petId).getRushTime() != 0) {
            GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getRushTime() + "", ".", 0, 6);
            MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("a"), petNameBig.getX(), addPlace * 25 + 218, 0, true);
            coinPercent.setPosition(coinPercentAdd.getX() + coinPercentAdd.getWidth() - 18, addPlace * 25 + 218);
            petChoiceInfo.addActor(coinPercent);
            petChoiceInfo.addActor(coinPercentAdd);
            addPlace++;

        }
        if (MyData.petData.get(petId).getEscalatorTime() != 0) {
            GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getEscalatorTime() + "", ".", 0, 6);
            MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("e"), petNameBig.getX(), addPlace * 25 + 218, 0, true);
            coinPercent.setPosition(coinPercentAdd.getX() + coinPercentAdd.getWidth() - 18, addPlace * 25 + 218);
            petChoiceInfo.addActor(coinPercentAdd);
            petChoiceInfo.addActor(coinPercent);
            addPlace++;

        }
        petbg = particle_petbj.create(424, 240, petChoiceInfo);
        petbg.setScale(0.6f, 0.6f);
        MyImgButton yes = new MyImgButton(buyItemAtlas.findRegion("p21"), buyItemAtlas.findRegion("p21"), 228, 368, "no", 0);
        MyImgButton no = new MyImgButton(buyItemAtlas.findRegion("p020"), buyItemAtlas.findRegion("p020"), 510, 368, "yes", 0);
        //加载出现粒子效果
        Action delayAction = Actions.delay(2.31f);
        Action add = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                petChoiceInfo.addActor(petbg);
                petChoiceInfo.addActor(petImg);
                return true;
            }
        });
        Action action = Actions.sequence(delayAction, add);
        // Without the delayed entrance, the particle and pet image are added at once so they slide
        // in with the group.
        if (f) petChoiceInfo.addAction(action);
        else {
            petChoiceInfo.addActor(petbg);
            petChoiceInfo.addActor(petImg);
        }
        // Level art is looked up as "chongwu" plus the integer level. It is placed right after the
        // big name image.
        if (MyData.petData.get(petId).getLv() > 0) {
            MyImage lvImage = new MyImage(petChoiceAtlas.findRegion("chongwu" + ((int) MyData.petData.get(petId).getLv())), petNameBig.getX() + petNameBig.getWidth(), 160, 0, true);
            petChoiceInfo.addActor(lvImage);
        }
        petChoiceInfo.addActor(yes);
        petChoiceInfo.addActor(no);

        GStage.addToLayer(GLayer.particle, petChoiceInfo);
        if (!f) {
            // Start one screen height below and ease into place over 0.3 s.
            petChoiceInfo.setPosition(0, -480);
            Action moveAction = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
            petChoiceInfo.addAction(moveAction);
        } else {
            Action delay = Actions.delay(1f);
            petChoiceInfo.setColor(1f, 1f, 1f, 0f);
            Action alpheAction = Actions.alpha(1f, 1.4f);
            petChoiceInfo.addAction(Actions.sequence(delay, alpheAction));

        }
        petChoiceInfo.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true only for a button target means touchUp is delivered only when the
                // press began on a button.
                Actor actor = event.getTarget();
                if (actor instanceof MyImgButton) return true;
                else return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer confirms or cancels, so a second finger cannot trigger it
                // twice.
                if (event.getPointer() == 0) {
                    Actor actorButton = event.getTarget();
                    if (actorButton.getName().equals("yes")) {
                        MyData.gameData.setPetSelectId(petId);
                        MyData.gameData.setTakePet(true);
                        GSound.playSound("u_selectok.ogg");
                    }
                    if (actorButton.getName().equals("no")) {
                        if (petBaseChoice != null) {
                            if (petBaseChoice.isVisible()) {
                                // Taking the pet is cleared only if the base choice currently
                                // shown is this same pet.
                                if (petBaseChoice.getName().equals(petName)) {
                                    MyData.gameData.setTakePet(false);
                                }
                            }

                        }
                        GSound.playSound("u_cancel.ogg");
                    }
                    // Rebuild the pet choice before the mask goes away, so the screen underneath
                    // is ready when this panel leaves.
                    GStage.clearLayer(GLayer.map);
                    initPetChoice(false);
                    if (f) {
                        // The mask is removed from wherever it was added, which depends on f.
                        petChoiceInfo.removeActor(gs);
                    } else GStage.removeActor(GLayer.particle, gs);
                    // The panel is removed from its layer only after the slide-out finishes, via
                    // the sequence.
                    Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5Out);
                    Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            GStage.removeActor(GLayer.particle, petChoiceInfo);
                            return true;
                        }
                    });
                    petChoiceInfo.addAction(Actions.sequence(move, action1));
                    // The record is written after either button, so the selection state is
                    // persisted in both cases.
                    GRecord.writeRecord(0, MyData.gameData);
                }
            }
        });
    }

	/**
	 * Builds the info panel for one pet inside petInfoGroup. Bonus rows appear only for stats that
	 * are nonzero, stars are always drawn, and the choose button exists only when isHave is true.
	 */
	private void showPetInfo(final int petId, boolean isHave) {

		Group addAddition = new Group();

		MyImage petImg;
		petImg = new MyImage(
				petRole.findRegion(MyData.petData.get(petId).getName() + "1"),
				166, 225, 4);
		// A pet not yet owned is drawn as a black silhouette with a question mark and no choose
		// button.
		if (!isHave) {
			petImg.setColor(0, 0, 0, 1);
		}

		petImg.setOrigin(petImg.getWidth() / 2, petImg.getHeight() / 2);

		// Only shrinks the image to 162 high; smaller images keep their natural size, e.g. a
		// 200-high image scales to 0.81.
		float scaleH = 162f / petImg.getHeight();
		if (scaleH < 1) {
			petImg.setScale(scaleH);
		}

		MyImage petNameBig = new MyImage(
				petChoiceAtlas.findRegion("b"
						+ MyData.petData.get(petId).getName()), 172, 296,
				4, true);
		MyImage coinPercentAdd;

		if (isHave) {
			// Counts bonus rows drawn so far; each nonzero stat takes the next row at 175 +
			// addPlace * 25, e.g. the third row sits at 225.
			int addPlace = 0;
			if (MyData.petData.get(petId).getCoinPercent() != 0) {
				GNumSprite coinPercent = new GNumSprite(
						publicAtlas.findRegion("027"), ""
								+ MyData.petData.get(petId).getCoinPercent(),
						".", 0, 6);
				coinPercentAdd = new MyImage(
						petChoiceAtlas.findRegion("f"),
						312,175,0,true);

				// The number is placed 18 left of the label's right edge so the value overlaps the
				// end of the label image.
				coinPercent.setPosition(coinPercentAdd.getX()
						+ coinPercentAdd.getWidth() - 18, 175);
				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;

			}
			if (MyData.petData.get(petId).getScorePercent() != 0) {
				GNumSprite coinPercent = new GNumSprite(
						publicAtlas.findRegion("027"), ""
								+ MyData.petData.get(petId).getScorePercent(),
						".", 0, 6);
				coinPercentAdd = new MyImage(
						petChoiceAtlas.findRegion("d"),
						312,addPlace * 25 + 175,0,true);
				coinPercent.setPosition(coinPercentAdd.getX()
						+ coinPercentAdd.getWidth() - 18, addPlace * 25 + 175);
				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;

			}

			if (MyData.petData.get(petId).getMagnetTime() != 0) {
				GNumSprite coinPercent = new GNumSprite(
						publicAtlas.findRegion("027"), ""
								+ MyData.petData.get(petId).getMagnetTime(),
						".", 0, 6);
				coinPercentAdd = new MyImage(
						petChoiceAtlas.findRegion("b"),
						312,addPlace * 25 + 175,0,true);

				coinPercent.setPosition(coinPercentAdd.getX()
						+ coinPercentAdd.getWidth() - 18, addPlace * 25 + 175);

				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;

			}

			// Shown as (value + 1) followed by "00", so a goldFlyAdd of 2 displays as 300 rather
			// than the raw value.
			if (MyData.petData.get(petId).getGoldFlyAdd() != 0) {
				GNumSprite coinPercent = new GNumSprite(
						publicAtlas.findRegion("027"),
						(MyData.petData.get(petId).getGoldFlyAdd() + 1) + "00",
						".", 0, 6);
				coinPercentAdd = new MyImage(
						petChoiceAtlas.findRegion("c"),
						312,addPlace * 25 + 175,0,true); 

				coinPercent.setPosition(coinPercentAdd.getX()
						+ coinPercentAdd.getWidth() - 18, addPlace * 25 + 175);

				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;

			}

			if (MyData.petData.get(petId).getPowerTime() != 0) {
				GNumSprite coinPercent = new GNumSprite(
						publicAtlas.findRegion("027"), ""
								+ MyData.petData.get(petId).getPowerTime(),
						".", 0, 6);
				coinPercentAdd = new MyImage(
						petChoiceAtlas.findRegion("g"),
						312,addPlace * 25 + 175,0,true);

				coinPercent.setPosition(coinPercentAdd.getX()
						+ coinPercentAdd.getWidth() - 18, addPlace * 25 + 175);

				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;

			}

			if (MyData.petData.get(petId).getRushTime() != 0) {
				GNumSprite coinPercent = new GNumSprite(
						publicAtlas.findRegion("027"), ""
								+ MyData.petData.get(petId).getRushTime(), ".",
						0, 6);
				coinPercentAdd = new MyImage(
						petChoiceAtlas.findRegion("a"),
						312,addPlace * 25 + 175,0,true);

				coinPercent.setPosition(coinPercentAdd.getX()
						+ coinPercentAdd.getWidth() - 18, addPlace * 25 + 175);

				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;

			}

			if (MyData.petData.get(petId).getEscalatorTime() != 0) {
				GNumSprite coinPercent = new GNumSprite(
						publicAtlas.findRegion("027"), ""
								+ MyData.petData.get(petId).getEscalatorTime(),
						".", 0, 6);
				coinPercentAdd = new MyImage(
						petChoiceAtlas.findRegion("e"),
						312,addPlace * 25 + 175,0,true);

				coinPercent.setPosition(coinPercentAdd.getX()
						+ coinPercentAdd.getWidth() - 18, addPlace * 25 + 175);

				// This row adds the label before the number, the reverse of the other rows, so
				// here the number draws above the label.
				addAddition.addActor(coinPercentAdd);
				addAddition.addActor(coinPercent);
				addPlace++;

			}


			// Centers the stack of bonus rows: each row is 25 high, so two rows shift up 30 and
			// three rows 15; other counts keep the group at 0.
			if (addPlace == 2) {
				addAddition.setPosition(0, 30);
			}
			if (addPlace == 3) {
				addAddition.setPosition(0, 15);
			}

			final MyImage choice;

			choice = new MyImage(buyItemAtlas.findRegion("r083"), 320, 272,
					0, true);
			// Pressing dims and slightly shrinks the button; releasing restores it and, only for
			// pointer 0, toggles the pet selection.
			choice.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
										 int pointer, int button) {
					choice.setScale(0.99f);
					choice.setColor(0.8f, 0.8f, 0.8f, 1f);
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
									int pointer, int button) {
					choice.setScale(1f);
					choice.setColor(1f, 1f, 1f, 1f);
					if (event.getPointer() == 0) {
						// Tapping the already selected pet deselects it; tapping any other pet, or
						// tapping while none is taken, selects this one and shows the marker and
						// glow.
						if (MyData.gameData.isTakePet()) {
							if (MyData.gameData.getPetSelectId() == petId) {
								MyData.gameData.setTakePet(false);
								petGo.setVisible(false);
								particleChoice.setVisible(false);
								choice.setTextureRegion(buyItemAtlas
										.findRegion("r083"));
								GSound.playSound("u_cancel.ogg");
							} else {
								MyData.gameData.setPetSelectId(petId);
								MyData.gameData.setTakePet(true);
								petGo.setVisible(true);
								particleChoice.setVisible(true);
								choice.setTextureRegion(roleChoiceAtlas
										.findRegion("063"));
								GSound.playSound("u_selectok.ogg");
							}
						} else {
							MyData.gameData.setPetSelectId(petId);
							MyData.gameData.setTakePet(true);
							particleChoice.setVisible(true);
							petGo.setVisible(true);
							choice.setTextureRegion(roleChoiceAtlas
									.findRegion("063"));
							GSound.playSound("u_selectok.ogg");
						}
						// Moves the petGo marker over the selected pet's slot in the owned list,
						// 86 apart from x 90; after a deselect the marker is hidden and stays
						// where it was.
						for (int i = 0; i < MyData.gameData.getPetHave()
								.size(); i++) {
							MyPet pet = MyData.petData.get(MyData.gameData
									.getPetHave().get(i));

							if (MyData.gameData.isTakePet()) {
								if (pet.getId() == MyData.gameData
										.getPetSelectId()) {
									petGo.setPosition(i * 86 + 90, 361);
								}
							}

						}

						// The selection is saved at once so it survives leaving the screen.
						GRecord.writeRecord(0,
								MyData.gameData);
					}
				}
			});

			// Sets the button's starting image from the saved selection, matching what the
			// listener would show.
			if (MyData.gameData.isTakePet()) {
				if (MyData.gameData.getPetSelectId() == petId) {
					choice.setTextureRegion(roleChoiceAtlas.findRegion("063"));
				} else {
					choice.setTextureRegion(buyItemAtlas.findRegion("r083"));
				}
			} else {
				choice.setTextureRegion(buyItemAtlas.findRegion("r083"));
			}

			petInfoGroup.addActor(choice);
		} else {
			MyImage wenhao = new MyImage(
					petChoiceAtlas.findRegion("013"),
					392,235,4);
			addAddition.addActor(wenhao);

		}

		// Stars are 30 apart and centered on x 395, so the first starts at 395 - star * 15; with 3
		// stars they sit at 350, 380 and 410.
		for (int i = 0; i < MyData.petData.get(petId).getStar(); i++) {
			MyImage petStar = new MyImage(
					petChoiceAtlas.findRegion("005"),
					395 - MyData.petData.get(petId).getStar() * 15 + i * 30,
					146,0,true);
			addAddition.addActor(petStar);
		}

		petInfoGroup.addActor(addAddition);

		// The glow is created after the bonus rows and before the pet image, so it draws behind
		// the pet.
		particleChoice = particle_choice.create(260, 179, petInfoGroup);

		petInfoGroup.addActor(petImg);
		petInfoGroup.addActor(petNameBig);

		if (MyData.petData.get(petId).getLv() > 0) {
			MyImage lvImage = new MyImage(
					petChoiceAtlas.findRegion("chongwu"
							+ (int) MyData.petData.get(petId).getLv()),
					petNameBig.getX() + petNameBig.getWidth() / 2, 283,0,true);
			petInfoGroup.addActor(lvImage);
		}

		// The glow is visible only while this pet is the one taken.
		if (MyData.gameData.isTakePet()) {
			if (MyData.gameData.getPetSelectId() == petId) {
				particleChoice.setVisible(true);
			} else {
				particleChoice.setVisible(false);
			}
		} else {
			particleChoice.setVisible(false);
		}
	}

	/**
	 * Shows a full-screen dimmed overlay with the bought pet in the top layer, then rebuilds the
	 * info panel for it as owned.
	 */
	private void initBuypetSuccess(int petId) {
		final GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		Group buySuccessGroup = new Group();

		MyPet pet = MyData.petData.get(petId);
		// The group starts at 0.9 and springs to 1 over 0.3 s around the screen point (424, 240).
		buySuccessGroup.setScale(0.9f);
		GStage.addToLayer(GLayer.top, gs);

		MyImage gongxi = new MyImage(petChoiceAtlas.findRegion("023"), 424,
				90,4,true);

		MyImage petImg;
		petImg = new MyImage(petRole.findRegion(pet.getName() + "1"), 424, 240,4,true);

		petImg.setOrigin(petImg.getWidth() / 2, petImg.getHeight() / 2);
		petbg = particle_petbj.create(424, 240, buySuccessGroup);
		buySuccessGroup.addActor(petImg);
		buySuccessGroup.addActor(gongxi);
		petImg.setScale(1.5f);

		buySuccessGroup.setOrigin(424, 240);
		Action action = Actions.scaleTo(1f, 1f, 0.3f, Interpolation.swingOut);
		Action delayAction2 = Actions.delay(2);
		Action action1 = GSimpleAction
				.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						// After the pop-in and a 2 s delay the whole top layer is cleared,
						// removing the overlay and this group together.
						GStage.removeActor(GLayer.top, gs);
						GStage.clearLayer(GLayer.top);
						return true;
					}
				});
		buySuccessGroup.addAction(Actions.sequence(action, delayAction2,
				action1));

		// shrink the pet to fit a 150x180 box, using the smaller ratio
		float scaleW = 150f / petImg.getWidth();
		float scaleH = 180f / petImg.getHeight();
		if (scaleW <= scaleH) {
			scaleH = scaleW;
		}
		// All shrink and fade steps wait 1.3 s so they run while the group's 2 s hold is still
		// showing.
		Action delayAction = Actions.delay(1.3f);
		Action scaleAction = Actions.scaleTo(scaleH, scaleH, 1);

		Action action2 = Actions.sequence(delayAction, scaleAction);

		petImg.addAction(action2);

		delayAction = Actions.delay(1.3f);
		scaleAction = Actions.scaleTo(0.6f, 0.6f, 1);
		Action action3 = Actions.sequence(delayAction, scaleAction);
		petbg.addAction(action3);

		delayAction = Actions.delay(1.3f);
		// Fades to 0.01 instead of 0, over 1 s.
		Action alphe = Actions.alpha(0.01F, 1);
		Action action4 = Actions.sequence(delayAction, alphe);
		gs.addAction(action4);

		delayAction = Actions.delay(1.3f);
		alphe = Actions.alpha(0.01F, 1);
		gongxi.setOrigin(gongxi.getWidth()/2, 150);
		Action action5 = Actions.sequence(delayAction, alphe);
		gongxi.addAction(action5);
		
		GStage.addToLayer(GLayer.top, buySuccessGroup);
		initPetInfo(pet.getName(), petId, true);

	}

	// returns the first pet id from the chosen random list that is not owned yet
	private int getPetId(int type) {

		// Walks the chosen list from index 0 and returns the first id not in petHave; type must be
		// 0 or 1, or petId stays 0 and the loop repeats while 0 is owned. If every listed id is
		// owned the index runs past the array end.
		int petId = 0;
		int i = 0;

		do {

			switch (type) {
				case 0:
					petId = petRadom1[i];

					break;
				case 1:
					petId = petRadom2[i];

					break;
			}

			i++;

		} while (isHave(petId));

		return petId;

	}

	/**
	 * Linear scan of the owned list; compares with ==, so this depends on get(i) returning a
	 * primitive or an unboxed value.
	 */
	private boolean isHave(int petId) {
		for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
			if (MyData.gameData.getPetHave().get(i) == petId) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Slides the whole pet-choice page one screen width (848) left over 0.3 s; petChoice goes to
	 * -1696 and the egg group comes to 848 so their positions stay offset from the others.
	 */
	private void changePetAction() {

		Action action1 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow5In);
		Action action2 = Actions.moveTo(-1696, 0, 0.3f, Interpolation.pow5In);
		Action action3 = Actions.moveTo(848, 0, 0.3f, Interpolation.pow5In);
		Action action4 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow5In);

		Action action5 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow5In);

		petChoiceBase.addAction(action1);
		petChoice.addAction(action2);
		petChoiceArea.addAction(action5);
		petEggGroup.addAction(action3);
		petInfoGroup.addAction(action4);

	}

	private void changeMountChoiceAction() {
		roleChooseGroup.exitRoleChoose();
	}
    /**
     * Rebuilds the head and name panel; any earlier panel is removed first so two never stack on
     * the top layer.
     */
    public void initChoiceHead(){
        if(group_ChoiceHead != null){
            group_ChoiceHead.remove();
        }
        group_ChoiceHead = new Group();
        Group group_head = new Group();//头像
        Group group_name = new Group();//名字
        if (bool_head){
            // When bool_head is set the panel starts 480 down, so the name panel (placed at y 480)
            // is what shows first.
            group_ChoiceHead.addAction(Actions.moveBy(0, -480.0f));
        }
        final ArrayList<MyImage> arr_headIMG = new ArrayList<MyImage>();//8个头像图片，方便设置监听
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848.0f, 960.0f);
        mengban.setColor(mengBanColor);
        MyImage image_headBG = new MyImage(pkheadAtlas.findRegion("14"), 424.0f, 240.0f, 4);
        MyImage image_txgg = new MyImage(pkheadAtlas.findRegion("4"), 424.0f, 80.0f, 4);
        MyImage image_qxztx = new MyImage(pkheadAtlas.findRegion("3"), 424.0f, 340.0f, 4);
        MyImgButton button_yes = new MyImgButton(anniuAtlas.findRegion("1"),anniuAtlas.findRegion("1") ,357.0f, 370.0f,"no_head", 0);
        final MyImage image_headKUANG = new MyImage(pkheadAtlas.findRegion("5"), 267.0f, 165.0f, 4);
        group_ChoiceHead.addActor(mengban);
        group_head.addActor(image_headBG);
        group_head.addActor(image_txgg);
        group_head.addActor(image_qxztx);
        group_head.addActor(button_yes);
        group_head.addActor(image_headKUANG);

        // Builds 8 heads from regions "a1" to "a8": ids 0-3 on row y 125, ids 4-7 on row y 225, x
        // 227 + 110 * column, e.g. id 5 gives x 337.
        for (int i = 0; i < 8; i++) {
            //前四个头像的y坐标
            final int id = i;
            if (id < 4) {
                arr_headIMG.add(new MyImage(pkheadAtlas.findRegion("a" + (i + 1)), 227 + 110 * id, 125.0f, 0, true));
            }else{//后四个头像的y坐标
                arr_headIMG.add( new MyImage(pkheadAtlas.findRegion("a" + (id + 1)), 227 + 110 * (id - 4), 225.0f, 0, true));
            }
            arr_headIMG.get(id).addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x,
                                         float y, int pointer, int button) {
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y,
                                    int pointer, int button) {
                    image_headKUANG.setVisible(true);
                    // Places the frame at the tapped head's centre; the frame image is built with
                    // anchor 4 while heads use anchor 0, so the frame centres on the head.
                    image_headKUANG.setPosition(arr_headIMG.get(id).getX() + arr_headIMG.get(id).getWidth() / 2, arr_headIMG.get(id).getY() + arr_headIMG.get(id).getHeight() / 2);
                    // The head id is stored zero-based; changeHeadIMG adds 1 to pick the region,
                    // so id 0 maps to "a1".
                    MyData.gameData.setPlayerHeadId(id);
                    // Each tap adds a new head image to the name panel without removing the old
                    // one; the newest is drawn on top.
                    changeHeadIMG(group_name);
                }
            });
            group_head.addActor(arr_headIMG.get(id));
        }

        /**************名字面板开始设置********************/
        group_name.setPosition(0, 480.0f);
        MyImage image_nameBG = new MyImage(pkheadAtlas.findRegion("14"), 424.0f, 240.0f, 4);
        MyImage image_grzl = new MyImage(pkheadAtlas.findRegion("6"), 424.0f, 80.0f, 4);
        final MyImage image_headKuang = new MyImage(pkheadAtlas.findRegion("7"), 366, 112, 0 ,true);
        MyImgButton button_affirm = new MyImgButton(anniuAtlas.findRegion("1"), anniuAtlas.findRegion("1"), 357.0f, 370.0f, "no_head", 0);
        String name = "";
        // An empty stored name gets a generated one, saved into the game data at once.
        if (MyData.gameData.getPlayerName().equals("")) {
            name = GetName.getUserName();
            MyData.gameData.setPlayerName(name);
        }else {
            name = MyData.gameData.getPlayerName();
        }
        group_name.addActor(image_nameBG);
        group_name.addActor(image_grzl);
        group_name.addActor(image_headKuang);
        // Added before button_affirm so the confirm button draws above the head image.
        changeHeadIMG(group_name);
        group_name.addActor(button_affirm);
        // The name under the head; a tap asks for a new one in the platform's name dialog.
        Label label_name = new Label(name, new Label.LabelStyle(buyFont, Color.WHITE));
        label_name.setName("playerName");
        label_name.setPosition(424 - label_name.getWidth() / 2, 270);
        label_name.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                dialog.setName();
            }
        });
        group_name.addActor(label_name);
        group_ChoiceHead.addActor(group_head);
        group_ChoiceHead.addActor(group_name);

        GStage.addToLayer(GLayer.top, group_ChoiceHead);

        image_headKuang.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x,
                                     float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x,
                                float y, int pointer, int button) {
                // Tapping the head frame on the name panel slides down to reveal the head panel.
                group_ChoiceHead.addAction(Actions.moveBy(0, 480.0f, 0.2f));
            }
        });

        button_yes.addListener(new MyInputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x,
                                     float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x,
                                float y, int pointer, int button) {
                // Confirming the head slides back up to show the name panel.
                bool_head = true;
                group_ChoiceHead.addAction(Actions.moveBy(0, -480.0f, 0.2f));
            }
        });
        button_affirm.addListener(new MyInputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x,
                                     float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x,
                                float y, int pointer, int button) {
                // Saves game data to record slot 0 before the panel is dismissed.
                GRecord.writeRecord(0, MyData.gameData);
                Action action_clear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.top, group_ChoiceHead);
                        return true;
                    }
                });
                // The removal runs only after the slide-out finishes, so the panel is not cut off
                // mid-move.
                group_ChoiceHead.addAction(Actions.sequence(Actions.moveBy(0, -480.0f, 0.2f), action_clear));
            }
        });
    }


    /**
     * Shows the current head id's image, centred at 424,180, in the given group.
     */
    private void changeHeadIMG(Group group){
        MyImage image_headIMG = new MyImage(pkheadAtlas.findRegion("a" + (MyData.gameData.getPlayerHeadId() + 1)), 424.0f, 180.0f, 4);
        group.addActor(image_headIMG);
    }
	/**
	 * Builds the draw panel: a full-screen 848x480 overlay, a single-draw half (xunbaoL) and a
	 * ten-draw half (xunbaoR), each with a clipped, draggable prize strip.
	 */
	private void initLuckDraw(){
		keyId=10;

        Group xunbao=new Group();
        xunbaoL=new GGroupEx();
        xunbaoR=new GGroupEx();

		GShapeSprite mengban=new GShapeSprite();
		mengban.createRectangle(true,0,0,848,480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.map, mengban);
    	MyImage xunbao1  =new MyImage(xunbaoAtlas.findRegion("8"),0, 56,0);
		MyImage xunbao2  =new MyImage(xunbaoAtlas.findRegion("9"),0,260,0);
		MyImgButton xbButton1  =new  MyImgButton(xunbaoAtlas.findRegion("6"),xunbaoAtlas.findRegion("6"),545,196,"xunbao1",0);
		MyImgButton xbadButton1  =new  MyImgButton(ad.findRegion("ad5"),ad.findRegion("ad5"),545,196,"xbadButton1",0);//一次广告抽奖
    	MyImgButton xbButton2  =new MyImgButton(xunbaoAtlas.findRegion("7"),xunbaoAtlas.findRegion("7"),545,397,"xunbao2",0);
		MyImage jiantou1 = new MyImage(xunbaoAtlas.findRegion("29"), 212, 126,0);
		MyImage jiantou2 = new MyImage(xunbaoAtlas.findRegion("30"), 770, 126,0);
    	MyImage jiantou3 = new MyImage(xunbaoAtlas.findRegion("29"), 212, 321,0);
		MyImage jiantou4 = new MyImage(xunbaoAtlas.findRegion("30"), 770, 321,0);

		xunbaoR.addActor(xunbao2);
		xunbaoL.addActor(xunbao1);

		xunbaoL.addActor(xbButton1);
		System.out.println(MyData.adRecord.isAdbox1()+"==MyData.adRecord.isAdbox1()");
		// The ad button is offered only when the ad service allows it and the one-time ad box has
		// not been used yet.
		if(GMain.payInter.getBestirAd()&&!MyData.adRecord.isAdbox1()){
			xunbaoL.addActor(xbadButton1);
			xbadButton1.standOut(1.2f);
		}
		xunbaoR.addActor(xbButton2);
		xunbaoL.addActor(jiantou1);
		xunbaoL.addActor(jiantou2);
		xunbaoR.addActor(jiantou3);
		xunbaoR.addActor(jiantou4);

		particle_ui_xunbao1.create(107,180,xunbaoL);
		particle_ui_xunbao10.create(97,369,xunbaoR);
        // The clip area limits the strip of six 127-pixel tiles to a 510-pixel window, so dragging
        // reveals the rest.
        GClipGroup xunbaoLClip=new GClipGroup();
        xunbaoLClip.setClipArea(256,104,510,94);
        GGroupEx getGift=new GGroupEx();

        xunbaoLClip.addActor(getGift);


		int i;
		for(i = 0;i < 6; i++) {
        	MyImage base = new MyImage(xunbaoAtlas.findRegion("25"), i * 127 + 260, 100,0,true);
			getGift.addActor(base);
			switch (i){
				case 0:{
					MyImage thing = new MyImage(petRole.findRegion("dijiarugu1"), i * 127 + 288, 117,0,true);
                    thing.setScale(0.4f);
					getGift.addActor(thing);
                    for(int j=0;j<2;j++){
                        MyImage star = new MyImage(petChoiceAtlas.findRegion("006"), 331+j*19, 177,0,true);
                        getGift.addActor(star);
                    }

					break;
				}
				case 1:{
					MyImage thing = new MyImage(xunbaoAtlas.findRegion("18"), i * 127 + 278, 112,0,true);
					MyImage xImage = new MyImage(xunbaoAtlas.findRegion("14"), 454, 177,0,true);
					MyNumber number = new MyNumber(xunbaoAtlas.findRegion("15"), 470, 173,0,0,5,10);
					getGift.addActor(thing);
					getGift.addActor(xImage);
					getGift.addActor(number);
					break;
				}
				case 2:{
					MyImage thing = new MyImage(xunbaoAtlas.findRegion("19"), i * 127 + 280, 110,0,true);
					MyImage xImage1 = new MyImage(xunbaoAtlas.findRegion("14"), 576, 177,0,true);
					MyNumber number1 = new MyNumber(xunbaoAtlas.findRegion("15"), 592, 173,0,0,30,10);
					getGift.addActor(thing);
					getGift.addActor(xImage1);
					getGift.addActor(number1);

					break;
				}
				case 3:{
					MyImage thing = new MyImage(xunbaoAtlas.findRegion("20"), i * 127 + 280, 110,0,true);
					MyImage xImage2 = new MyImage(xunbaoAtlas.findRegion("14"), 663, 177,0,true);
					MyNumber number2 = new MyNumber(xunbaoAtlas.findRegion("15"), 679,173,0,-3,15000,10);
					getGift.addActor(thing);
					getGift.addActor(xImage2);
					getGift.addActor(number2);

					break;
				}
				case 4:{
					MyImage thing = new MyImage(xunbaoAtlas.findRegion("16"), i * 127 + 278, 110,0,true);
					MyImage xImage3 = new MyImage(xunbaoAtlas.findRegion("14"), 830, 177,0,true);
					MyNumber number3 = new MyNumber(xunbaoAtlas.findRegion("15"), 844,173,0,-3, 18,10);
					getGift.addActor(thing);
					getGift.addActor(xImage3);
					getGift.addActor(number3);

					break;
				}
				case 5:{
					MyImage thing = new MyImage(xunbaoAtlas.findRegion("22"), i * 127 + 278, 110,0,true);
					MyImage xImage4 = new MyImage(xunbaoAtlas.findRegion("14"), 957, 177,0,true);
					MyNumber number4 = new MyNumber(xunbaoAtlas.findRegion("15"), 975,173,0,-3,17,10);
					getGift.addActor(thing);
					getGift.addActor(xImage4);
					getGift.addActor(number4);

					break;
				}
			}
		}
		// The strip may scroll from x 0 to x -263, snapping toward multiples of 127, the tile
		// spacing.
		InputListener petChoiceDrag=moveXDrag(getGift,0,-263,127);
		getGift.addListener(petChoiceDrag);

        GClipGroup xunbaoLClip1=new GClipGroup();
        xunbaoLClip1.setClipArea(256,296,510,104);
        GGroupEx getGift1=new GGroupEx();

		xunbaoLClip1.addActor(getGift1);

		// Offsets the whole second strip by -8 on y, so its tiles sit 8 pixels off their listed
		// coordinates.
		getGift1.moveBy(0,-8);

		for(i = 0;i < 6; i++) {
			MyImage base = new MyImage(xunbaoAtlas.findRegion("26"), i * 127 + 260, 302,0,true);
            getGift1.addActor(base);
			switch (i){
				case 0:{
					MyImage thing = new MyImage(xunbaoAtlas.findRegion("32"), i * 127 + 261, 304,0,true);
                    MyPoolSprite sprite2 = MyPoolSprite.getInstance("newmark", "newmark", 327,365, null, 4);
                    getGift1.addActor(thing);
                    getGift1.addActor(sprite2);				
					break;
				}
				case 1:{
					MyImage thing = new MyImage(xunbaoAtlas.findRegion("31"), i * 127 + 260, 304,0,true);
                    MyPoolSprite sprite11 = MyPoolSprite.getInstance("newmark", "newmark", 454,365, null, 4);
					getGift1.addActor(thing);
                    getGift1.addActor(sprite11);			
					break;
				}
				case 2:{
					MyImage thing = new MyImage(petRole.findRegion("kuluonuomu1"), i * 127 + 293, 319,0,true);
                    thing.setScale(0.33f);
					getGift1.addActor(thing);
					for(int j=0;j<5;j++){
						MyImage star = new MyImage(petChoiceAtlas.findRegion("006"), 557+j*14, 379,0,true);
						getGift1.addActor(star);
					}
					break;
				}
				case 3:{
					MyImage thing = new MyImage(petRole.findRegion("gelaerfan1"), i * 127 + 288, 319,0, true);
                    thing.setScale(0.5f);
					getGift1.addActor(thing);
					for(int j=0;j<5;j++){
						MyImage star = new MyImage(petChoiceAtlas.findRegion("006"), 684+j*14, 379,0, true);
						getGift1.addActor(star);
					}
					break;
				}
				case 4:{
					MyImage thing = new MyImage(petRole.findRegion("hundunjinghua1"), i * 127 + 298, 319,0,true);
                    thing.setScale(0.5f);
					getGift1.addActor(thing);
					for(int j=0;j<5;j++){
						MyImage star = new MyImage(petChoiceAtlas.findRegion("006"), 805+j*14, 379,0, true);
						getGift1.addActor(star);
					}
					break;
				}
				case 5:{
					MyImage thing = new MyImage(xunbaoAtlas.findRegion("22"), i * 127 + 278, 312,0, true);
					MyImage xImage4 = new MyImage(xunbaoAtlas.findRegion("14"), 957, 379,0, true);
					MyNumber number4 = new MyNumber(xunbaoAtlas.findRegion("15"), 975, 375,0, -3,22,10);
					getGift1.addActor(thing);
					getGift1.addActor(xImage4);
					getGift1.addActor(number4);
					break;
				}
			}
		}
		InputListener petChoiceDrag1=moveXDrag(getGift1,0,-263,127);
		getGift1.addListener(petChoiceDrag1);

        // touchDown returns true only for MyImgButton targets, so touchUp runs only for presses
        // that began on a button.
        xunbao.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                if (actor instanceof MyImgButton) {
                    GSound.playSound("u_btn_click.ogg");
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer triggers a draw, so a second finger cannot fire a
                // purchase.
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();
                    if (actor.getName().equals("xunbao1")) {
						// A single draw is capped at 10 per day and costs 30 diamonds. The count
						// is raised and the diamonds taken before the record is saved, and
						// initGetLuck runs after the save.
						if(MyGameData.getChoujiangOneNum()>=10){
							System.err.println("抽奖ONE次数》=10");
							return;
						}
						if (MyData.gameData.getDiamond() >= 30) {
							MyGameData.setChoujiangOneNum(MyGameData.getChoujiangOneNum()+1);
							oneNum.setText("每日抽奖次数"+MyGameData.getChoujiangOneNum()+"/10次");

                            MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 30);
                            diamondNumber = MyData.gameData.getDiamond();
                            diamondNum.setNum(diamondNumber);
                            GRecord.writeRecord(0, MyData.gameData);
							initGetLuck();
						} else {
                            initPrompt(1);
						}
                    }
					if (actor.getName().equals("xbadButton1")) {

						// The free draw is granted in click(), not success(). It marks the ad box
						// used, counts toward the daily single-draw total and skips the diamond
						// charge.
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
								MyData.adRecord.setAdbox1(true);
								MyGameData.setChoujiangOneNum(MyGameData.getChoujiangOneNum()+1);
								oneNum.setText("每日抽奖次数"+MyGameData.getChoujiangOneNum()+"/10次");
								GRecord.writeRecord(0, MyData.gameData);
								initGetLuck();
								xbadButton1.setVisible(false);
							}
						});
					}
                    if (actor.getName().equals("xunbao2")) {
						// A ten draw is also capped at 10 per day and costs 270 diamonds, in the
						// same order: count, deduct, save, then show the result.
						if(MyGameData.getChoujiangTenNum()>=10){
							System.err.println("抽奖TEN次数》=10");
						}else if (MyData.gameData.getDiamond() >= 270) {
                            MyGameData.setChoujiangTenNum(MyGameData.getChoujiangTenNum() + 1);
                            tenNum.setText("每日抽奖次数" + MyGameData.getChoujiangTenNum() + "/10次");
                            MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 270);
                            diamondNumber = MyData.gameData.getDiamond();
                            diamondNum.setNum(diamondNumber);
                            GRecord.writeRecord(0, MyData.gameData);
                            initGetLuck10();
						} else {
                            initPrompt(1);
                        }
                    }
                }
            }
        });

		// Both halves start off-screen, 848 pixels to each side, and slide in over 0.3 seconds.
		// changeLuckDrawAction sends them back out the same way.
		xunbaoL.setPosition(-848,0);
		xunbaoR.setPosition(848,0);

		Action move1=Actions.moveTo(0,0,0.3f, Interpolation.pow5Out);
		Action move2=Actions.moveTo(0,0,0.3f, Interpolation.pow5Out);
		xunbaoL.addAction(move1);
		xunbaoR.addAction(move2);
        xunbaoL.addActor(xunbaoLClip);
        xunbaoR.addActor(xunbaoLClip1);
        xunbao.addActor(xunbaoL);
        xunbao.addActor(xunbaoR);

		// The labels are removed and recreated so that building the panel again does not leave
		// stale count labels behind.
		if(oneNum!=null){
			oneNum.remove();
			tenNum.remove();
		}
		oneNum = new Label("每日抽奖次数"+MyGameData.getChoujiangOneNum()+"/10次", new Label.LabelStyle(buyFont, new Color(Color.WHITE)));
		oneNum.setPosition(178, 196);
		oneNum.setScale(0.8f);
        xunbaoL.addActor(oneNum);
		tenNum = new Label("每日抽奖次数"+MyGameData.getChoujiangTenNum()+"/10次", new Label.LabelStyle(buyFont, new Color(Color.WHITE)));
		tenNum.setPosition(178,391);
		tenNum.setScale(0.8f);
        xunbaoR.addActor(tenNum);


		GStage.addToLayer(GLayer.map, xunbao);
	}

    /**
     * Returns a drag listener that moves group along x only, between begin (the right end) and
     * over (the left end), and settles it when the finger lifts.
     */
    private InputListener moveXDrag(final Group group,final float begin, final float over,final float step){
        InputListener l = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Clearing actions stops a running snap animation so it does not fight the new
                // drag.
                group.clearActions();
                petChoiceX = x;
				petChoiceGroupX=group.getX();
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
				// The threshold is measured from the group position at touchDown, so a tap that
				// moves less than 10 pixels does not count as a drag.
				if (group.getX()-petChoiceGroupX > 10 || group.getX()-petChoiceGroupX < -10){
					isPetChoiceDragged = true;
				}
				// The listener is on the moving group, so x is taken against the start point and
				// the offset is subtracted on every event. It is not a total distance from
				// touchDown.
				petChoiceOX=petChoiceX-x;
                // The y position is forced to 0 on every drag event.
                group.setPosition(group.getX()-petChoiceOX, 0);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (isPetChoiceDragged) { // 如果拖动
					float moveX;
					// If the strip is past either end, it returns to that end. Otherwise the last
					// offset times 30 projects where a fling would land, clamped to the range.
					if(group.getX()>=begin){
						moveX=begin;
					}else{
						if(group.getX()<begin&&group.getX()>over){
							if(group.getX()-petChoiceOX *30>=begin){
								moveX=begin;
							}else if(group.getX()-petChoiceOX *30<=over){
								moveX=over;
							}else {
								moveX=-petChoiceOX *30;
							}
						}else{
							moveX=over;
						}
					}
					Action action;
                    // The ends are reached with moveTo. Other targets use a relative move built
                    // from moveX and the current x modulo step.
                    if(moveX==begin||moveX==over){
                        action = Actions.moveTo(moveX, 0, 0.5f, Interpolation.pow5Out);
                    } else {
                        // 对齐到 step 的整数倍
                        action = Actions.moveBy((int)moveX/step*step-group.getX()%step, 0, 0.5f, Interpolation.pow5Out);
                    }
                    group.addAction(action);
					// The offset is cleared so a later tap without dragging projects no fling.
					petChoiceOX =0;
                }
            }
        };
        return l;
    }

	/**
	 * Slides both halves of the draw panel off-screen over 0.3 seconds with an ease-in, the
	 * reverse of the entry animation.
	 */
	private void changeLuckDrawAction(){
		Action move1=Actions.moveTo(-848,0,0.3f, Interpolation.pow5In);
		Action move2=Actions.moveTo(848,0,0.3f, Interpolation.pow5In);
		xunbaoL.addAction(move1);
		xunbaoR.addAction(move2);
	}

    /**
     * 开宝藏，发放奖励并返回 {类型, 数量或宠物id}
     * @param typeChance
     */
    private int[] getLuckDraw1(int typeChance,int petRandomMin,int petRandomMax) {
        int[] luck;
        // When the caller uses the 0..1470 pet range and the player already owns 72 pets of star 4
        // or more, the draw restarts with a fresh roll in the 0..750 range instead.
        if(petRandomMax==1470){
            int superPetHave=0;
            for(int i=0;i<MyData.gameData.getPetHave().size();i++){
                if(MyData.petData.get(MyData.gameData.getPetHave().get(i)).getStar()>=4)
                    superPetHave++;
            }
            // Exactly 72 is checked, so an owned count above 72 skips the redirect.
            if(superPetHave==72){
                luck=getLuckDraw1(GTools.getRandom(0, 1100),0,750);
                return luck;
            }
        }
        // In the 0..750 range, owning every pet below star 4 (45 when rankOpen[5] is 1, otherwise
        // 44) rerolls typeChance within 0..950.
        if(petRandomMax==750){
            int littlePetHave=0;
            for(int i=0;i<MyData.gameData.getPetHave().size();i++){
                if(MyData.petData.get(MyData.gameData.getPetHave().get(i)).getStar()<4)
                    littlePetHave++;
            }
            if(littlePetHave==(MyData.gameData.getRankOpen()[5]==1?45:44))
                typeChance=GTools.getRandom(0, 950);
        }
        // Owning 117 pets (116 when rankOpen[5] is not 1) also rerolls typeChance within 0..950,
        // overriding any earlier value.
        if(MyData.gameData.getPetHave().size()==(MyData.gameData.getRankOpen()[5]==1?117:116)){
            typeChance=GTools.getRandom(0, 950);
        }

        // Stays 0 if no luckData range contains typeChance, so an unmatched roll is treated as
        // type 0 at index 0.
        int type=0;//开捂类型
        int i;
        int luckIndex=0;//在luckData数组中的位置
        for(i=0;i<MyData.luckData.size();i++){
            if(typeChance>=MyData.luckData.get(i).percentMin&&typeChance<=MyData.luckData.get(i).percentMax){
                type=MyData.luckData.get(i).id;
                luckIndex=i;
                break;
            }
        }
        int num = 0;
        int luckChance=0;
        int petId = 0;
        luck=new int[2];
        // Types 0 to 6 pick an amount from the entry's luck table with a second roll in 0..1000;
        // num stays 0 if no chanceMin..chanceMax range matches.
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                luckChance=GTools.getRandom(0, 1000);
                for(i=0;i<MyData.luckData.get(luckIndex).luck.length;i++){
                    if(luckChance>=MyData.luckData.get(luckIndex).luck[i].chanceMin&&luckChance<=MyData.luckData.get(luckIndex).luck[i].chanceMax){
                        num=MyData.luckData.get(luckIndex).luck[i].num;
                        luck[0]=type;
                        luck[1]=num;
                        break;
                    }
                }
                break;
            case 7:
                // 重抽直到得到未拥有的宠物
                do {
                    luckChance=GTools.getRandom(petRandomMin, petRandomMax);
                    for(i=0;i<MyData.luckData.get(luckIndex).luck.length;i++){
                        if(luckChance>=MyData.luckData.get(luckIndex).luck[i].chanceMin&&luckChance<=MyData.luckData.get(luckIndex).luck[i].chanceMax){

                            petId=MyData.luckData.get(luckIndex).luck[i].luckPetId;
                            luck[0]=type;
                            luck[1]=petId;

                            break;
                        }
                    }
                } while (isHave(petId));
                break;

            default:
                break;
        }

        // Applies the reward; every branch adds to the stored value rather than setting it.
        switch (type) {
            case 0:
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+num);

                break;
            case 1:
                MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint()+num);
                break;
            case 2:
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+num);

                break;
            case 3:
                MyData.gameData.setShield(MyData.gameData.getShield()+	num);


                break;
            case 4:
                MyData.gameData.setPower(MyData.gameData.getPower()+num);
                //获得体力，更新体力值数字
                GStage.removeActor(GLayer.ui, menuBar);
                initMenuBar();
                saveMedalData(9, num);
                break;
            case 5:
                MyData.gameData.setGold(MyData.gameData.getGold()+num);
                goldNumber = MyData.gameData. getGold();
                goldNum.setNum(goldNumber);
                break;
            case 6:
                MyData.gameData.setDiamond(MyData.gameData.getDiamond()+num);
                diamondNumber = MyData.gameData.getDiamond();
                diamondNum.setNum(diamondNumber);
                break;
            case 7:
                // The size counter and the list are kept in step: the counter goes up by one as
                // the pet is added.
                MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize()+1);
                MyData.gameData.getPetHave().add(petId);
                MyData.gameData.setPetHave(MyData.gameData.getPetHave());
                MyData.gameData.setPetSelectId(petId);//默认设定为刚抽到的
                saveMedalData(25, 0);
                break;

            default:
                break;
        }
        // Saved after every draw, including types that added 0 or matched no case.
        GRecord.writeRecord(0, MyData.gameData);
        return luck;
    }


    /**
     * 单次开宝藏弹框
     */
    private void initGetLuck(){

        // The reward is drawn and saved before any animation plays, so closing the popup early
        // does not undo it.
        final int xunbao[]=getLuckDraw1(GTools.getRandom(0, 1100),0,750);
        GShapeSprite mengban = new GShapeSprite();
        // Full-screen mask over the 848x480 stage, drawn behind the chest.
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);

        final GGroupEx getLuck=new GGroupEx();

        final MyImage baoxiang=new MyImage(xunbaoAtlas.findRegion("2"),424, 340,4);
        baoxiang.setOrigin(baoxiang.getWidth()/2, baoxiang.getHeight()/2+15);

        final MyImgButton cancle=new MyImgButton(buyItemAtlas.findRegion("x12"), buyItemAtlas.findRegion("x12"),134, 390,"no",0);
        final MyImgButton one = new MyImgButton(buyItemAtlas.findRegion("x11"), buyItemAtlas.findRegion("x11"), 344, 390,"one",0);
        final MyImgButton ten = new MyImgButton(buyItemAtlas.findRegion("x10"), buyItemAtlas.findRegion("x10"), 554, 390,"ten",0);
        // The three buttons start fully transparent and fade in over 1 second once they are added.
        cancle.setColor(1f, 1f, 1f, 0);
        ten.setColor(1f, 1f, 1f, 0);
        one.setColor(1f, 1f, 1f, 0);
        Action pha1=Actions.alpha(1, 1);
        Action pha2=Actions.alpha(1, 1);
        Action pha3=Actions.alpha(1, 1);
        cancle.addAction(pha1);
        one.addAction(pha2);
        ten.addAction(pha3);
        final MyImage base = new MyImage(xunbaoAtlas.findRegion("13"), 424, 308,4);
        base.setOrigin(base.getWidth()/2, base.getHeight()/2);
        // Each reward type picks its icon; types 0 to 6 show the amount, while a pet always shows
        // 1.
        switch (xunbao[0]) {

            case 0:
                luckGift = new MyImage(xunbaoAtlas.findRegion("18"),424, 308,4);
                luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"),xunbao[1],-2);//数字

                break;
            case 1:
                luckGift = new MyImage(xunbaoAtlas.findRegion("17"), 424, 308,4);
                luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"),xunbao[1],-2);
                break;
            case 2:
                luckGift = new MyImage(xunbaoAtlas.findRegion("19"), 424, 308,4);
                luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"),xunbao[1],-2);
                break;
            case 3:
                luckGift = new MyImage(xunbaoAtlas.findRegion("16"), 424, 308,4);
                luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"),xunbao[1],-2);
                break;
            case 4:
                luckGift = new MyImage(xunbaoAtlas.findRegion("22"), 424, 308,4);
                luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"),xunbao[1],-2);
                break;
            case 5:
                luckGift = new MyImage(xunbaoAtlas.findRegion("20"), 424, 308,4);
                luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"),xunbao[1],-2);
                break;
            case 6:
                luckGift = new MyImage(xunbaoAtlas.findRegion("21"), 424, 308,4);
                luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"),xunbao[1],-2);
                break;
            case 7:
                // The pet icon comes from petRole using the pet's name plus "1".
                luckGift = new MyImage(petRole.findRegion(MyData.petData.get(xunbao[1]).getName()+"1"), 424, 308,4);
                luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"),1,-2);
                // The level badge is only built for pets with lv above 0; petAdd is a field, so a
                // badge from an earlier popup stays set and is shown again if this draw does not
                // replace it.
                if(MyData.petData.get(xunbao[1]).getLv()>0){
                    petAdd=new MyImage(petChoiceAtlas.findRegion("chongwuS"+(int) MyData.petData.get(xunbao[1]).getLv()), 424, 308,4);
                }
                break;
            default:
                break;
        }
        luckGiftNum.setPosition(424, 308);
        //缩放至95*77以内
        float scaleW = 95f/luckGift.getWidth();
        float scaleH = 77f/luckGift.getHeight();
        float scale = scaleW>scaleH?scaleH:scaleW;
        luckGift.setOrigin(luckGift.getWidth()/2,luckGift.getHeight()/2);
        luckGift.setScale(scale);
        luckGiftX=new MyImage(xunbaoAtlas.findRegion("14"), 424, 308,0);
        luckGiftX.setOrigin(luckGiftX.getWidth()/2,luckGiftX.getHeight()/2);
        base.setScale(0.8f);
        luckGift.setScale(0.5f);
        luckGiftX.setScale(0.5f);
        luckGiftNum.setScale(0.5f);
        Action move1=Actions.moveTo(424,  130,
                0.5f, Interpolation.pow3Out);
        Action move2=Actions.moveTo(424,  116,
                0.5f, Interpolation.pow3Out);
        // Centres the "x" mark and the number as a pair around x = 424.
        Action move3=Actions.moveTo(424-(luckGiftX.getWidth()+luckGiftNum.getWidth())/2,   156,
                0.5f, Interpolation.pow3Out);
        Action move4=Actions.moveTo(424-luckGiftNum.getWidth()/2-10+luckGiftX.getWidth(),   155,
                0.5f, Interpolation.pow3Out);
        Action move5=Actions.moveTo(450,   88,
                0.2f, Interpolation.pow3Out);

        Action sale1=Actions.scaleTo(1.0f, 1.0f,
                0.1f, Interpolation.pow3Out);
        Action sale2=Actions.scaleTo(scale, scale,
                0.1f, Interpolation.pow3Out);
        Action sale3=Actions.scaleTo(1, 1,
                0.1f, Interpolation.pow3Out);
        Action sale4=Actions.scaleTo(1.0f, 1.0f,
                0.1f, Interpolation.pow3Out);
        Action sale5=Actions.scaleTo(1, 1,
                0.1f, Interpolation.pow3Out);
        base.addAction(Actions.parallel(move1, sale1));
        luckGift.addAction(Actions.parallel(move2, sale2));
        luckGiftX.addAction(Actions.parallel(move3, sale3));
        luckGiftNum.addAction(Actions.parallel(move4, sale4));
        if(petAdd!=null){
            petAdd.setScale(0.5f);
            petAdd.setOrigin(petAdd.getWidth()/2,petAdd.getHeight()/2);
            petAdd.addAction(Actions.parallel(move5, sale5));
            getLuck.addActor(petAdd);
        }
        // Shakes the chest left and right three times for 0.1 s each before it settles at 0.
        Action action1= Actions.rotateTo(-10, 0.1f);
        Action action2= Actions.rotateTo(10, 0.1f);
        Action action3= Actions.rotateTo(-10, 0.1f);
        Action action4= Actions.rotateTo(10, 0.1f);
        Action action5= Actions.rotateTo(-10, 0.1f);
        Action action6= Actions.rotateTo(10, 0.1f);
        Action action7= Actions.rotateTo(0, 0.1f);
        //开箱：爆炸光圈并换成打开的宝箱图
        Action particle = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                //爆炸光圈
                juqing = particle_ui_boxopen.create(baoxiang.getX(),
                        baoxiang.getY(), getLuck);
                tiaozhan=particle_ui_boxopen1.create(baoxiang.getX(),
                        baoxiang.getY(), getLuck);

                baoxiang.setTextureRegion(xunbaoAtlas.findRegion("1"));
                baoxiang.setWidth(xunbaoAtlas.findRegion("1").getRegionWidth());
                baoxiang.setHeight(xunbaoAtlas.findRegion("1").getRegionHeight());
                baoxiang.setPosition(baoxiang.getX(), baoxiang.getY()-26);
                return true;
            }
        });
        Action delay= Actions.delay(1);
        // After a 1 s delay the reward actors are added; their move and scale actions were queued
        // earlier and start only when the actors join the stage.
        Action remove=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                getLuck.addActor(base);
                getLuck.addActor(luckGift);
                getLuck.addActor(luckGiftX);
                getLuck.addActor(luckGiftNum);
                return true;
            }
        });

        Action delay1= Actions.delay(0.5f);
        // The buttons appear 0.5 s after the reward, which keeps new draws from starting
        // mid-animation.
        Action remove1=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                getLuck.addActor(one);
                getLuck.addActor(cancle);
                getLuck.addActor(ten);
                return true;
            }
        });
        SequenceAction action = Actions.sequence( action1,action2,action3,action4,action5,action6,action7,particle,delay, remove,
                delay1,remove1);
        baoxiang.addAction(action);
        // Add order sets drawing order: the mask goes first, then the glow particles, then the
        // chest on top.
        getLuck.addActor(mengban);
        quanS2=pk_quanS.create(baoxiang.getX(), baoxiang.getY()+30, getLuck);
        quanS2.setScaleY(0.5f);
        getLuck.addActor(baoxiang);
        GStage.addToLayer(GLayer.top, getLuck);
        getLuck.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                // Returning true only for MyImgButton targets means touchUp fires only when the
                // press began on a button.
                boolean press = false;
                Actor actor = event.getTarget();
                if (actor instanceof MyImgButton) {
                    GSound.playSound("u_btn_click.ogg");
                    press = true;
                }
                return press;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                // Only the first pointer acts, so a second finger cannot start a second draw.
                if(event.getPointer()==0){
                    Actor actor = event.getTarget();

                    if(actor.getName().equals("no")){
                        GStage.removeActor(GLayer.top,getLuck );
                    }
                    if(actor.getName().equals("one")){
                        GStage.removeActor(GLayer.top,getLuck );
                        // A daily limit of 10 single draws; the popup is already closed before the
                        // limit or diamonds are checked.
                        if(MyGameData.getChoujiangOneNum()>=10){
                            System.err.println("抽奖ONE次数》=10");
                            return;
                        }
                        // Costs 30 diamonds. The counter, cost and save all happen before the next
                        // draw, which then writes the record again with the reward.
                        if(MyData.gameData.getDiamond() >= 30){
                            MyGameData.setChoujiangOneNum(MyGameData.getChoujiangOneNum()+1);
                            oneNum.setText("每日抽奖次数"+MyGameData.getChoujiangOneNum()+"/10次");
                            MyData.gameData.setDiamond(MyData.gameData.getDiamond()-30);
                            diamondNumber = MyData.gameData.getDiamond();
                            diamondNum.setNum(diamondNumber);
                            GRecord.writeRecord(0, MyData.gameData);
                            initGetLuck();
                            if (MySwitch.isStatistics)
                                GMain.payInter.updateSpend("宝藏");
                        }else{
                            initPrompt(1);//提示宝石不足
                        }

                    }
                    if(actor.getName().equals("ten")){
                        GStage.removeActor(GLayer.top,getLuck );
                        // The ten-draw mirrors the single one with a limit of 10 per day and a
                        // cost of 270 diamonds.
                        if(MyGameData.getChoujiangTenNum()>=10){
                            System.err.println("抽奖TEN次数》=10");
                        }
                        else if(MyData.gameData.getDiamond() >= 270){
                            MyGameData.setChoujiangTenNum(MyGameData.getChoujiangTenNum()+1);
                            tenNum.setText("每日抽奖次数"+MyGameData.getChoujiangTenNum()+"/10次");
                            MyData.gameData.setDiamond(MyData.gameData.getDiamond()-270);
                            diamondNumber = MyData.gameData.getDiamond();
                            diamondNum.setNum(diamondNumber);
                            GRecord.writeRecord(0, MyData.gameData);
                            initGetLuck10();
                            if (MySwitch.isStatistics)
                                GMain.payInter.updateSpend("稀有宝藏");
                        }else{
                            initPrompt(1);//提示宝石不足
                        }
                    }



                }
            }
        });
    }

    /**
     * 10次一键抽奖
     */
    private void initGetLuck10() {

        luckGet10 = new GGroupEx();
        // The pet slot always gets getLuckDraw1 with the fixed argument 980 and the 751..1470
        // range, unlike the random 0..1100 and 0..750 range the other nine slots use.
        int petIndex = GTools.getRandom(0,9);

        int xunbao[][] = new int[10][2];


        int indexxx = -1;
        // The special type 8 reward is only possible when getSpendRMB() exceeds 20 and at least
        // one of role 4 or mount 3 is still unowned. Even then it needs a roll above 60.
        if (MyData.gameData.getSpendRMB() > 20 && (!MyData.gameData.isRolePurchased_4() || !MyData.gameData.isMountPurchased_3())) {
            if (GTools.getRandom(0, 100) > 60) {
                // Rerolls until the special slot differs from petIndex, so the pet slot is never
                // overwritten. indexxx stays -1 when no special slot was chosen.
                do {
                    indexxx = GTools.getRandom(0, 9);
                } while (indexxx == petIndex);

                xunbao[indexxx] = new int[]{8, 1};
            }
        }

        if (indexxx >= 0) {
            for (int index = 0; index < 10; index++) {
                if (index != petIndex) {
                    if (index != indexxx) {
                        xunbao[index] = getLuckDraw1(GTools.getRandom(0, 1100), 0, 750);
                    }
                }
            }
            // This is assigned after the loop, so the pet slot's reward never depends on the
            // loop's random draws.
            xunbao[petIndex] = getLuckDraw1(980, 751, 1470);

        } else {
            for (int index = 0; index < 10; index++) {
                if (index != petIndex) {
                    xunbao[index] = getLuckDraw1(GTools.getRandom(0, 1100), 0, 750);
                }
            }
            xunbao[petIndex] = getLuckDraw1(980, 751, 1470);
        }


        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);

        final GGroupEx getLuck = new GGroupEx();



        final MyImage baoxiang = new MyImage(xunbaoAtlas.findRegion("3"), 424, 340, 4);
        // The chest pivots 15px above its centre for the shake rotation.
        baoxiang.setOrigin(baoxiang.getWidth() / 2, baoxiang.getHeight() / 2 + 15);

        final MyImgButton cancle = new MyImgButton(buyItemAtlas.findRegion("x12"),
                buyItemAtlas.findRegion("x12"), 134, 390, "no", 0);

        final MyImgButton one = new MyImgButton(buyItemAtlas.findRegion("x11"),
                buyItemAtlas.findRegion("x11"), 344, 390, "one", 0);
        final MyImgButton ten = new MyImgButton(buyItemAtlas.findRegion("x10"),
                buyItemAtlas.findRegion("x10"), 554, 390, "ten", 0);

        // The buttons start fully transparent. The alpha actions fade them in over 1s once remove1
        // puts them on the stage.
        cancle.setColor(1, 1, 1, 0);
        ten.setColor(1, 1, 1, 0);
        one.setColor(1, 1, 1, 0);


        Action pha1 = Actions.alpha(1.0f, 1.0f);
        Action pha2 = Actions.alpha(1.0f, 1.0f);
        Action pha3 = Actions.alpha(1.0f, 1.0f);

        cancle.addAction(pha1);
        one.addAction(pha2);
        ten.addAction(pha3);

        for (int i = 0; i < xunbao.length; i++) {

            MyImage luckGift = null;
            GNumSprite luckGiftNum = null;
            MyImage luckGiftX;
            MyImage petAdd = null;

            float ax = 0;
            float ay = 0;
            // Slots 5..9 form the second row. Shifting x by -600 (five columns of 120) and y by
            // 120 puts them under slots 0..4. For example, i=5 gives 5*120+194-600 = 194, the same
            // x as i=0.
            if (i > 4) {
                ax = -600;
                ay = 120;
            }

            MyImage base = new MyImage(xunbaoAtlas.findRegion("13"), baoxiang.getX(), baoxiang.getY(), 4);
            switch (xunbao[i][0]) {
                case 0:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("18"), 424, 308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
                    break;
                case 1:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("17"), 424, 308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
                    break;
                case 2:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("19"), 424, 308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
                    break;
                case 3:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("16"), 424, 308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
                    break;
                case 4:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("22"), 424, 308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
                    break;
                case 5:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("20"), 424, 308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
                    break;
                case 6:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("21"), 424, 308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
                    break;
                case 7:
                    luckGift = new MyImage(petRole.findRegion(MyData.petData.get(xunbao[i][1]).getName() + "1"), 424, 308, 4);
                    if (MyData.petData.get(xunbao[i][1]).getLv() > 0) { // 判断等级大于0就在加载等级图片
                        petAdd = new MyImage(petChoiceAtlas.findRegion("chongwuS" + (int)MyData.petData.get(xunbao[i][1]).getLv()),
                                424, 308,4);
                    }
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), 1, -2);
                    break;
                case 8:
                    // A type 8 reward grants role 4 if it is unowned, and otherwise mount 3. It
                    // also selects what it grants and saves the record right away, so the grant is
                    // saved even if the dialog is closed early.
                    if (!MyData.gameData.isRolePurchased_4()) {
                        luckGift = new MyImage(petRole.findRegion("yinheImg"), 424, 308, 4);
                        MyData.gameData.setRolePurchased_4(true);
                        MyData.gameData.setRoleSelectId(4);
                    } else {
                        luckGift = new MyImage(petRole.findRegion("baoziImg"), 424, 308, 4);
                        MyData.gameData.setMountPurchased_3(true);
                        MyData.gameData.setMountSelectId(3);
                    }
                    GRecord.writeRecord(0, MyData.gameData);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), 1, -2);
            }

            luckGiftNum.setPosition(baoxiang.getX(), baoxiang.getY());
            // Fits the gift inside a 95x77 box with its aspect ratio kept. For example, a 190x100
            // image gives j=0.5 and k=0.77, so the scale is 0.5.
            float j = 95 / luckGift.getWidth();
            float k = 77 / luckGift.getHeight();
            float scale = j > k ? k : j;
            luckGift.setOrigin(luckGift.getWidth() / 2, luckGift.getHeight() / 2);
            luckGiftX = new MyImage(xunbaoAtlas.findRegion("14"), baoxiang.getX(), baoxiang.getY(), 0);
            luckGet10.addActor(base);
            luckGet10.addActor(luckGift);
            luckGet10.addActor(luckGiftX);
            luckGet10.addActor(luckGiftNum);
            // When the pet slot did not come out as type 7, the hint text is shown instead of the
            // highlight particle.
            if (i == petIndex) {
                if(xunbao[i][0] == 7){
                base.setTextureRegion(xunbaoAtlas.findRegion("23"));
                pkmoshi = particle_ui_xunbao2.create(i * 120 + 194 + ax, 97 + ay, luckGet10);
                pkmoshi.setVisible(false);
                // The 0.1*i stagger plus the 0.2s move means the particle shows only once this
                // slot's base has landed.
                pkmoshi.addAction(Actions.sequence(Actions.delay(0.1f * i + 0.2f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float dt, Actor act) {
                        pkmoshi.setVisible(true);
                        return true;
                    }
                })));
              }else{
                  hint("稀有宠物抽光啦！~~", buyFont, new Color(1, 1, 1, 1), 120);
              }
            }

            if (xunbao[i][0] == 8) {
                base.setTextureRegion(xunbaoAtlas.findRegion("23"));
                chonghwudan = particle_ui_xunbao2.create(i * 120 + 194 + ax, 97 + ay, luckGet10);
                chonghwudan.setVisible(false);
                chonghwudan.addAction(Actions.sequence(Actions.delay(0.1f * i + 0.2f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float dt, Actor act) {
                        chonghwudan.setVisible(true);
                        return true;
                    }
                })));
            }

            // Everything starts at scale 0 and pops in through the scaleTo actions below. The
            // number uses 0.01 instead of 0.
            base.setScale(0);
            luckGift.setScale(0);
            luckGiftX.setScale(0);
            luckGiftNum.setScale(0.01f, 0.01f);

            // Each actor gets its own delay instance, because a libGDX Action is attached to one
            // actor at a time. The 0.1s step per index staggers the ten slots.
            final Action delay1 = Actions.delay(0.1f * i);
            final Action delay2 = Actions.delay(0.1f * i);
            final Action delay3 = Actions.delay(0.1f * i);
            final Action delay4 = Actions.delay(0.1f * i);
            final Action delay5 = Actions.delay(0.1f * i);

            final Action move1 = Actions.moveTo(i * 120 + 194 + ax, 97 + ay, 0.2f, Interpolation.pow3Out);
            final Action move2 = Actions.moveTo(i * 120 + 194 + ax, 83 + ay, 0.2f, Interpolation.pow3Out);
            // Centres the "x" image and the count together under the slot. move4 then places the
            // count right after the "x" image's width.
            final Action move3 = Actions.moveTo(i * 120 + 194 + ax - (luckGiftX.getWidth() + luckGiftNum.getWidth()) / 2, 124 + ay, 0.2f, Interpolation.pow3Out);
            final Action move4 = Actions.moveTo(i * 120 + 194 + ax - (luckGiftX.getWidth() + luckGiftNum.getWidth()) / 2 + luckGiftX.getWidth(), 123 + ay, 0.2f, Interpolation.pow3Out);
            // The pet level badge sits at a 26px offset to the right of the slot centre and lower
            // than the gift.
            final Action move5 = Actions.moveTo(i * 120 + 220 + ax, 55 + ay, 0.2f, Interpolation.pow3Out);
            Action sale1 = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
            Action sale2 = Actions.scaleTo(scale, scale, 0.2f, Interpolation.pow3Out);
            Action sale3 = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
            Action sale4 = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
            Action sale5 = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
            base.addAction(Actions.sequence(delay1, Actions.parallel(move1, sale1)));
            luckGift.addAction(Actions.sequence(delay2, Actions.parallel(move2, sale2)));
            luckGiftX.addAction(Actions.sequence(delay3, Actions.parallel(move3, sale3)));
            luckGiftNum.addAction(Actions.sequence(delay4, Actions.parallel(move4, sale4)));
            if (petAdd != null) {
                petAdd.setScale(0);
                petAdd.setOrigin(petAdd.getWidth() / 2, petAdd.getHeight() / 2);
                petAdd.addAction(Actions.sequence(delay5, Actions.parallel(move5, sale5)));
                luckGet10.addActor(petAdd);
            }
        }


        // The chest shakes for 7 x 0.1s = 0.7s, opens, and after 1s the ten results appear. After
        // another 1s the buttons are added.
        Action action1 = Actions.rotateTo(-10, 0.10f);
        Action action2 = Actions.rotateTo(10, 0.10f);
        Action action3 = Actions.rotateTo(-10, 0.10f);
        Action action4 = Actions.rotateTo(10, 0.10f);
        Action action5 = Actions.rotateTo(-10, 0.10f);
        Action action6 = Actions.rotateTo(10, 0.10f);
        Action action7 = Actions.rotateTo(0, 0.10f);
        Action particle = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float dt, Actor act) {

                juqing = particle_ui_boxopen.create(baoxiang.getX(), baoxiang.getY(), getLuck);
                tiaozhan = particle_ui_boxopen1.create(baoxiang.getX(), baoxiang.getY(), getLuck);
                // Swaps to the open chest texture. The size is reset from the new region so it is
                // not drawn at the closed chest's size.
                baoxiang.setTextureRegion(xunbaoAtlas.findRegion("4"));
                baoxiang.setWidth(xunbaoAtlas.findRegion("4").getRegionWidth());
                baoxiang.setHeight(xunbaoAtlas.findRegion("4").getRegionHeight());
                // Lowers the open chest by 26px so it sits where the closed one stood.
                baoxiang.setPosition(baoxiang.getX(), baoxiang.getY() - 26);
                return true;
            }
        });
        Action delay = Actions.delay(1f);
        Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float dt, Actor act) {
                getLuck.addActor(luckGet10);
                return true;
            }
        });
        Action delay1 = Actions.delay(1f);
        Action remove1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float dt, Actor act) {
                getLuck.addActor(one);
                getLuck.addActor(cancle);
                getLuck.addActor(ten);
                return true;
            }
        });

        SequenceAction sequenceActionAll = Actions.sequence(action1, action2, action3, action4, action5, action6, action7, particle, delay, remove, delay1, remove1);

        baoxiang.addAction(sequenceActionAll);
        getLuck.addActor(mengban);
        // The ring particle sits 30px above the chest and is squashed vertically to half height.
        quanS2 = pk_quanS.create(baoxiang.getX(), baoxiang.getY() + 30, getLuck);
        quanS2.setScaleY(0.5f);
        getLuck.addActor(baoxiang);
        // The whole dialog lives on the top layer. Each button press removes it as a unit.
        GStage.addToLayer(GLayer.top, getLuck);
        getLuck.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true only for a MyImgButton means touchUp fires only for presses that
                // began on a button. Taps on the overlay are ignored.
                boolean isButton = false;
                Actor actor = event.getTarget();
                if (actor instanceof MyImgButton) {
                    GSound.playSound("u_btn_click.ogg");
                    isButton = true;
                }
                return isButton;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                // Only the first pointer is handled, so a second finger cannot trigger a button.
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();

                    if (actor.getName().equals("no")) {
                        GStage.removeActor(GLayer.top, getLuck);
                    }

                    if (actor.getName().equals("one")) {


                        // The dialog closes before the limit and diamond checks, so it disappears
                        // even when the draw is refused.
                        GStage.removeActor(GLayer.top, getLuck);
                        // 宝藏一次抽奖处理逻辑
                        if (MyGameData.getChoujiangOneNum() >= 10) {
                            System.err.println("抽奖ONE次数》=10");
                            return;
                        } else {
                            // A single draw costs 30 diamonds. The counter, label, diamond display
                            // and saved record all update before the new chest opens.
                            if (MyData.gameData.getDiamond() >= 30) {
                                MyGameData.setChoujiangOneNum(MyGameData.getChoujiangOneNum() + 1);
                                oneNum.setText("每日抽奖次数" + MyGameData.getChoujiangOneNum() + "/10次");
                                MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 30);
                                diamondNumber = MyData.gameData.getDiamond();
                                diamondNum.setNum(diamondNumber);
                                GRecord.writeRecord(0, MyData.gameData);
                                initGetLuck();
                                if(MySwitch.isStatistics){
                                    GMain.payInter.updateSpend("宝藏");  //宝藏一次
                                }
                            } else {
                                // Not enough diamonds shows prompt 1 instead of drawing.
                                initPrompt(1);
                            }
                        }
                    }



                    if (actor.getName().equals("ten")) {


                        GStage.removeActor(GLayer.top, getLuck);
                        // 宝藏十次抽奖处理逻辑
                        if (MyGameData.getChoujiangTenNum() >= 10) {
                            System.err.println("抽奖TEN次数》=10");
                        } else {
                            // A ten-draw costs 270 diamonds. The state is saved first, then a
                            // fresh dialog is built by calling this method again.
                            if (MyData.gameData.getDiamond() >= 270) {
                                MyGameData.setChoujiangTenNum(MyGameData.getChoujiangTenNum() + 1);
                                tenNum.setText("每日抽奖次数" + MyGameData.getChoujiangTenNum() + "/10次");
                                MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 270);
                                diamondNumber = MyData.gameData.getDiamond();
                                diamondNum.setNum(diamondNumber);
                                GRecord.writeRecord(0, MyData.gameData);
                                initGetLuck10();
                                if (MySwitch.isStatistics) {
                                    GMain.payInter.updateSpend("稀有宝藏");  //宝藏十次
                                }
                            } else {
                                initPrompt(1);
                            }
                        }
                    }
                }
            }
        });
    }
	/**
	 * 每日登录领奖窗口
	 */
	private void loginAward() {

        MyData.gameData.setActiveValue(0);
        MyData.gameData.setDailyShowTurntable(0); //重置每日转盘活动

		// Full-screen 848x480 mask on the top layer, below the award group. Both close buttons
		// remove it, together with everything else on the top layer.
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		//地点坐标
		float[][] selectXY = new float[][]{{225,161}, {327,161}, {429,161}, {531,161}, {633,161},
										   {270,286}, {372,286}, {474,286}, {576,286}};

		// Each row is {day label region, item icon region, count region} for the slot with the
		// same index.
		String[][] imageNames = new String[][]{
                {"d1", "gold", "1000"},
                {"d2", "21", "16"},
                {"d3", "rush", "x3"},
                {"d4", "shield", "x3"},
                {"d5", "sl", "slname"},
                {"d6", "diamond", "14"},
                {"d7", "gold", "x3000"},
                {"d8", "s", "x3"},
                {"d9", "diamond", "15"}
										};

		loginAwardAtlas = GAssetsManager.getTextureAtlas("loginAward.pack");

		final GGroupEx awardGroup = new GGroupEx();
		GStage.addToLayer(GLayer.top, awardGroup);

		MyImage bg = new MyImage(publicAtlas.findRegion("011"), 424, 227, 4);
		MyImage loginImage = new MyImage(loginAwardAtlas.findRegion("6"), 424, 70, 4);
		MyImage atm = new MyImage(loginAwardAtlas.findRegion("4"), 138, 75, 4);
		MyImage pet = new MyImage(loginAwardAtlas.findRegion("5"), 98, 345, 4);

		awardGroup.addActor(bg);
		awardGroup.addActor(loginImage);
		awardGroup.addActor(atm);
		awardGroup.addActor(pet);

		// The loop index i shadows the field i.
		for(int i =0; i< selectXY.length; i++) {
			// Slots 2, 5 and 8 use the alternate background "12"; all others use "11".
			MyImage selectBg = new MyImage(loginAwardAtlas.findRegion(
							i != 2 && i != 5 && i != 8 ? "11" : "12"),
							selectXY[i][0], selectXY[i][1], 4);
            MyImage dayImage = new MyImage(loginAwardAtlas.findRegion(imageNames[i][0]),
                    selectXY[i][0], selectXY[i][1] + 53, 5);
            MyImage itemImage;
                    // The diamond icons for slots 5 and 8 come from publicAtlas, not from
                    // loginAwardAtlas, and sit 7 units higher.
                    if(i == 8 || i == 5) {
                        itemImage = new MyImage(publicAtlas.findRegion(imageNames[i][1]),
                                selectXY[i][0] - 2, selectXY[i][1] - 19, 4);
                    }else {
                            itemImage = new MyImage(loginAwardAtlas.findRegion(imageNames[i][1]),
                                    selectXY[i][0] - 2, selectXY[i][1] - 19, 4);
                        }

                    if(i == 8 || i == 5) {
                        itemImage.setPosition(itemImage.getX(), itemImage.getY() + 7); //调整钻石的图片位置
                    }

            MyImage numImage = new MyImage(loginAwardAtlas.findRegion(imageNames[i][2]),
                    selectXY[i][0], selectXY[i][1] + 28, 5);

            // The region is swapped after construction, so width and height are reset from the new
            // region. Otherwise the image keeps the old region's size and is placed wrongly. The
            // count switches to region "30" for both swapped slots.
            if(i == 1 && MyData.gameData.isRolePurchased_3()) { //小公主点位,如果已有公主则换成钻石
                itemImage.setTextureRegion(publicAtlas.findRegion("diamond")); //图标设置为钻石
                itemImage.setWidth(itemImage.getTextureRegion().getRegionWidth()); //重新获取宽高进行定位
                itemImage.setHeight(itemImage.getTextureRegion().getRegionHeight());
                itemImage.setPosition(itemImage.getX(), itemImage.getY() + 7); //位置微调
                numImage.setTextureRegion(loginAwardAtlas.findRegion("30")); //数量换成图片显示
                numImage.setWidth(numImage.getTextureRegion().getRegionWidth()); //重新获取宽高进行定位
                numImage.setHeight(numImage.getTextureRegion().getRegionHeight());
            }

            if(i == 4 && MyData.gameData.isRolePurchased_1()) { //零号点位,如果已有零号则换成碎片
                itemImage.setTextureRegion(publicAtlas.findRegion("89")); //图标设置为碎片
                itemImage.setWidth(itemImage.getTextureRegion().getRegionWidth()); //重新获取宽高进行定位
                itemImage.setHeight(itemImage.getTextureRegion().getRegionHeight());
                itemImage.setPosition(itemImage.getX(), itemImage.getY() - 4); //位置微调
                numImage.setTextureRegion(loginAwardAtlas.findRegion("30")); //数量换成图片显示
                numImage.setWidth(numImage.getTextureRegion().getRegionWidth()); //重新获取宽高进行定位
                numImage.setHeight(numImage.getTextureRegion().getRegionHeight());
            }

			awardGroup.addActor(selectBg);
			awardGroup.addActor(itemImage);
			awardGroup.addActor(dayImage);
			awardGroup.addActor(numImage);

			// Only today's slot gets the highlight frame, drawn over the slot background at the
			// same position.
			if(i==whatDay) {
				MyImage select = new MyImage(loginAwardAtlas.findRegion("22"),
						selectBg.getX(), selectBg.getY(), 4);
				awardGroup.addActor(select);
			}

		}


		MyImage girl = new MyImage(loginAwardAtlas.findRegion("10"), 737, 277, 4);
		MyImage titlebase = new MyImage(loginAwardAtlas.findRegion("7"), 767, 105, 4);
		MyImage title = new MyImage(loginAwardAtlas.findRegion("9"), 770, 97, 4);

		awardGroup.addActor(girl);
		awardGroup.addActor(titlebase);
		awardGroup.addActor(title);

		// The dialog-box particle effect is anchored at the title base and added to awardGroup, so
		// it moves and is removed with the window.
		chonghwudan = meiRi_DuiHuaKuang.create(titlebase.getX(), titlebase.getY(), awardGroup);

		MyImgButton getAward = new MyImgButton(guanggao.findRegion("guanggao8")
												, guanggao.findRegion("guanggao8")
												, 220, 417.5f
												, "getAward"
												, 0);

		getAward.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The window slides 480 down, off the bottom of the screen. The sequence runs the
                // cleanup only after the slide has finished.
                Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3In);
                Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.top, mengban);
                        // clearLayer empties the whole top layer, not just this window.
                        // initTYLiBao must therefore run after it, or the new gift window would be
                        // cleared as well.
                        GStage.clearLayer(GLayer.top);
                        if(MySwitch.isGGLiBaoShow) {
                            initTYLiBao(true);
                        }
                        awardGroup.remove();
                        awardGroup.clear();
                        // Role grants flagged by addLoginAward are delivered only here, after the
                        // window has closed. The flag is cleared first so the role is granted
                        // once.
                        if(isLoginGetPincess) {
                            isLoginGetPincess = false;
                            me.buyRoleSuccess(new MyRole(3,1,0)); //领取公主(复用购买功能)
                        }
                        if(isLoginGetzero) {
                            isLoginGetzero = false;
                            me.buyRoleSuccess(new MyRole(1,1,0)); //领取零号(复用购买功能)
                        }
                        return true;
                    }
                });
                awardGroup.addAction(Actions.sequence(move, action));
			}
		});

        MyImgButton getAwardad = new MyImgButton(guanggao.findRegion("guanggao7")
                , guanggao.findRegion("guanggao7")
                , 486, 417.5f
                , "getAward"
                , 0);
        // The ad button is enlarged by 1.15 to stand out next to the plain button.
        getAwardad.standOut(1.15f);
        getAwardad.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                //与领取一样关闭窗口，并播放广告
                Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3In);
                Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.top, mengban);
                        GStage.clearLayer(GLayer.top);
                        if(MySwitch.isGGLiBaoShow) {
                            initTYLiBao(true);
                        }
                        awardGroup.remove();
                        awardGroup.clear();
                        if(isLoginGetPincess) {
                            isLoginGetPincess = false;
                            me.buyRoleSuccess(new MyRole(3,1,0)); //领取公主(复用购买功能)
                        }
                        if(isLoginGetzero) {
                            isLoginGetzero = false;
                            me.buyRoleSuccess(new MyRole(1,1,0)); //领取零号(复用购买功能)
                        }
                        return true;
                    }
                });
                awardGroup.addAction(Actions.sequence(move, action));
                //领取逻辑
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
                        // The reward is granted only when the ad reports a click; success, fail
                        // and cancel grant nothing.
                        addLoginAward();
                    }
                });
            }
        });

		awardGroup.addActor(getAward);
        // The ad button is added only when ads are available. Otherwise the plain button moves to
        // the centre x of 353.
        if(GMain.payInter.isAD()) {
            awardGroup.addActor(getAwardad);
        }else {
            getAward.setPosition(353, 417.5f);
        }
        awardGroup.setPosition(-30,-13);
	}

    /**
     * Grants the reward for whatDay, saves the time and writes record 0. A whatDay outside 0..8
     * matches no case and grants nothing, but still runs everything after the switch.
     */
    private void addLoginAward() {
        // Marks today's gift as taken so the floating icon stops flashing.
        MyData.gameData.setTakenGiftToday(true);//领取后，浮标不闪动
        switch (whatDay) {
			case 0: //第1天，增加1000金币
                MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
                break;
			case 1: //如果已买公主增加20钻石，否则领取公主；另加钻石、金币和道具
                // Day 2 either adds 20 diamonds, if the princess is owned, or marks her purchased
                // and defers the grant to window close. Both branches also add 100 diamonds, 8888
                // gold, 2 relay and 5 death-fly.
                if(MyData.gameData.isRolePurchased_3()) {
                    MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                }else {
                    //领取公主(复用购买功能)
                    MyData.gameData.setRolePurchased_3(true); //购买小公主
                    isLoginGetPincess = true;
                }
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
                MyData.gameData.setGold(MyData.gameData.getGold() + 8888);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 2);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 5);
                break;
			case 2: //领取3个冲刺
				MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() + 3);
                break;
			case 3: //领取护盾
				MyData.gameData.setShield(MyData.gameData.getShield() + 3);
                break;
			case 4: //如果已买零号则增加20碎片，否则领取零号
                // Day 5 either adds 20 fragments, if role 1 is owned, or marks it purchased and
                // defers the grant to window close.
                if(MyData.gameData.isRolePurchased_1()) {
                    MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1() + 20);
                }else {
                    MyData.gameData.setRolePurchased_1(true); //购买零号
                    //领取零号(复用购买功能)
                    isLoginGetzero = true;
                }

				break;
			case 5: //领取30钻石
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 30);
                break;
			case 6: //领取3000金币
                MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
                break;
			case 7:
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 3);
                break;
			case 8: //领取40钻石
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 40);
                break;
		}

        saveTime();
        //增加乐活值
        MyData.gameData.setActiveValue(30);
        activeNum.setNum(MyData.gameData.getActiveValue());

        // Day 1 starts a new week, so the total run distance is cleared.
        if(whatDay==0)//如果是新的1周，跑酷里程清0
        	MyData.gameData.setTotalLand(0);

        //七日登陆领奖成就-累加
        saveMedalData(11, 1);
        // The record is written last, so it includes every change above.
        GRecord.writeRecord(0, MyData.gameData);
    }
	
	/**
	 * 更新公告帮助
	 */
	private void initNotice() {
		intoNotice = true;
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);

		final Group notice = new Group();
		// The pages lie side by side, 848 apart; a fling and the page buttons move this group.
		final Group group = new Group();
		group.addListener(new NoticeFling(this, group));
		// With the activity on, the three activity pages come first: six pages, as many as the
		// pager and the yes buttons wrap over (else three).
		int first = 0;
		if (MyGift.isCaseA != 0 && MySwitch.openActivity) {
			addNotice(0, "notice0", "continue", true, false, group, new Notice0Continue(this, group));
			addNotice(1, "notice1", "continue", true, false, group, new Notice1Continue(this, group));
			addNotice(2, "notice2", "continue", true, false, group, new Notice2Continue(this, group));
			first = 3;
		}
		addNotice(first, "notice3", "noticeGo", true, false, group, new NoticeRankGo(this));
		addNotice(first + 1, "notice4", "noticeGo", true, false, group, new NoticeVipGo(this));
		addNotice(first + 2, "notice5", "noticeGo", true, false, group, new NoticeFirstChargeGo(this));
		notice.addActor(group);

		MyImgButton close = new MyImgButton(anniuAtlas.findRegion("noticeClose"), anniuAtlas.findRegion("noticeClose"), 724, 50, "noticeClose", 4);
		close.addListener(new NoticeClose(this, mengban, notice));
		notice.addActor(close);
		GStage.addToLayer(GLayer.top, notice);

		// Drops in from above; the close button slides it back up.
		notice.setPosition(0, -480);
		notice.addAction(Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out));
	}

	/**
	 * 初始化单个公告提示-图片 裆 yes按钮
	 * @param id 位置
	 * @param imgname 公告图片
	 * @param isShow yes按钮显示与否
	 * @param isKefu 客服按钮显示与否
	 * @param group 窗口对象
	 * @param l 按钮事件处理
	 */
	private void addNotice(int id, String imgname, String buttonName2, boolean isShow, boolean isKefu, Group group, MyInputListener l) {

		// Each notice page is 848 wide, so page id starts at x = id * 848. For example, id 2 is
		// centred at 2 * 848 + 424 = 2120.
		MyImage image_notice = new MyImage(helpAtlas.findRegion(imgname), id * 848 + 424, 240, 4, true);
        MyImgButton goNotice = new MyImgButton(anniuAtlas.findRegion(buttonName2), anniuAtlas.findRegion(buttonName2), id * 848 + 484, 385, "yes", 0);
        goNotice.setCanDrawOutside(true);

        MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("053"), anniuAtlas.findRegion("053"), id * 848 + 174, 385, "yes", 0);
        yes.setCanDrawOutside(true);

        group.addActor(image_notice);
        group.addActor(yes);

        // Without the go button, yes takes the go button's position at x offset 484.
        if(isShow) {
            group.addActor(goNotice);
            goNotice.addListener(l);
        }else {
            yes.setPosition(id * 848 + 484, 385);
        }

		yes.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// numNotice is the index of the last page: 5 when case A and the activity are both
				// on, else 2.
				int numNotice;
				if(MyGift.isCaseA!=0 && MySwitch.openActivity){
					numNotice=5;
				} else {
					numNotice =2;
				}
				// On the last page the group moves back by numNotice * 848 to page 0. Otherwise it
				// advances one page. For example, with numNotice 2 the group goes from x -1696
				// back to 0.
				if(group.getX() == numNotice * -848) {
					group.moveBy(numNotice * 848, 0);
				}else {
					group.moveBy(-848, 0);
				}
			}
		});
	}

	/**
	 * 限时大礼包
	 */
	private void initTeHuiLibao(boolean f) {

		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);

		final GGroupEx libao1 = new GGroupEx();
		MyImage base1 = new MyImage(publicAtlas.findRegion("thlb1"), 458, 198, 4);
		String yes_name = "045";
		// The DX SDK build uses button region "050" instead of "045".
		if(MySwitch.isDXSDK){
			yes_name = "050";
		}
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion(yes_name), anniuAtlas.findRegion(yes_name), 329, 302, "yes", 0);
		MyImgButton no = new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"), 711, 63, "no", 0);

		libao1.addActor(base1);
		libao1.addActor(yes);
		// The particle is centred on the yes button. It is created after yes and before the close
		// button is added, so it draws above yes and below close.
		lijigoumai = particle_ui_lijigoumai.create(yes.getX() + yes.getWidth() / 2, yes.getY() + yes.getHeight() / 2, libao1);
		libao1.addActor(no);

		GStage.addToLayer(GLayer.top, libao1);

		if(f) {
			libao1.setPosition(0, 480);
		}else {
			libao1.setPosition(0, -480);
		}

		Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		libao1.addAction(move);

		yes.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Model types 1 and 2 send message 20; every other value sends message 22.
                if(modelType == 1 || modelType == 2) {
					//点击价格跳转
					GMessage.send(20);
				}else {
                    GMessage.send(22);
                }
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
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						// The mask is created locally, so only this closure can remove it. It is
						// removed together with the window after the slide-out.
						GStage.removeActor(GLayer.top, libao1);
						GStage.removeActor(GLayer.top, mengban);
						libao1.clear();
						return true;
					}
				});
				libao1.addAction(Actions.sequence(move, remove));
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});

	}

    /**
     * 是否显示大礼包
     */
	public boolean isShowParty(){
        return MyGift.autoAddGift();
    }

    /**
     * True only outside the buy menu, before items are bought out, and for pay IDs 7, 9 or 11.
     */
    boolean isChaoZhi(int payID) {
	    return !isBuyMenu && !isItem && (payID == 7
                || payID == 9
                || payID == 11);
    }



    public void initSecondConfig(final int payID) {
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        GStage.addToLayer(GLayer.top, mengban);

        final Group titleGroup = new Group();
        MyImage base = new MyImage(publicAtlas.findRegion("011"), 424,
                240, 4);

        MyImage title = new MyImage(publicAtlas.findRegion("004"), 424, 82, 4);

        Label buyLabel;
        // Offers counted as the value pack reuse entry 35 of the GMessage tables for price, name
        // and info, so the label shows the same item that 35 later sends.
        if (isChaoZhi(payID)) {
            buyLabel = new Label("是否花费" + GMessage.BUY_PRICE[35] + "元，购买" + GMessage.BUY_NAME[35]
                    + "？" + GMessage.BUY_INFO2[35],
                    new Label.LabelStyle(buyFont, Color.WHITE));
        } else {
            // Any other payID indexes the GMessage arrays directly, so it must be a valid index
            // into BUY_PRICE, BUY_NAME and BUY_INFO2 or this line throws.
            buyLabel = new Label("是否花费" + GMessage.BUY_PRICE[payID] + "元，购买" + GMessage.BUY_NAME[payID]
                    + "？" + GMessage.BUY_INFO2[payID],
                    new Label.LabelStyle(buyFont, Color.WHITE));
        }
        buyLabel.setPosition(210, 200);
        buyLabel.setWrap(true);
        buyLabel.setWidth(350);
        buyLabel.setAlignment(10);

        MyImage girl = new MyImage(publicAtlas.findRegion("037"),
                710, 280, 4);

        // MyGift.isCaseA picks the layout: with 0 the yes and no buttons sit side by side near the
        // bottom, otherwise yes is centred and no becomes a close icon in the top corner.
        MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("064"), anniuAtlas.findRegion("064"), MyGift.isCaseA == 0 ? 190 : 340, 359, "yes", 0);

        MyImgButton no;
        if (MyGift.isCaseA == 0){
            no = new MyImgButton(anniuAtlas.findRegion("052"), anniuAtlas.findRegion("052"), 440, 359, "no", 0);
        }else {
            no = new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"), 650, 69, "no", 0);
        }

        // The third-party pay button is built every time but is only shown when MySwitch.addParty
        // is set; its position follows MySwitch.isCaseA, not MyGift.isCaseA.
        final MyImgButton disanfang = new MyImgButton(anniuAtlas.findRegion("partypay"), anniuAtlas.findRegion("partypay"), MySwitch.isCaseA==0? 180 : 380, MySwitch.isCaseA==0? 400 : 360, "disanfang", 0);
        // This listener pays at once without the shrink animation, so it clears the top layer
        // itself and flags the purchase as third-party before sending.
        disanfang.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                GSound.playSound("u_btn_click.ogg");
                GStage.clearLayer(GLayer.top);
                disanfang.remove();
                disanfang.clear();
                MyGameData.setPartPay(true);
                if (isChaoZhi(payID)) {
                    GMessage.send(35);
                } else {
                    GMessage.send(payID);
                }

            }

            // Returning false leaves the press to the group listener below, which claims presses
            // on any MyImgButton and so delivers touchUp here as well.
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }
        });

        // Add order is draw order: the label goes above the base, and the girl and no button are
        // added last so they draw on top of the rest.
        titleGroup.addActor(base);
        titleGroup.addActor(buyLabel);
        titleGroup.addActor(title);
        titleGroup.addActor(yes);
        if(MySwitch.addParty) {
            titleGroup.addActor(disanfang);
        }
        titleGroup.addActor(girl);
        titleGroup.addActor(no);
        GStage.addToLayer(GLayer.top, titleGroup);

        // The dialog opens at 30% size and grows to full size around the screen centre (424, 240)
        // over 0.3 seconds.
        final Action scale = Actions.scaleTo(1, 1, .3f, Interpolation.pow3Out);

        titleGroup.setOrigin(424, 240);
        titleGroup.setScale(0.3f, 0.3f);
        titleGroup.addAction(scale);


        titleGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                if (actor instanceof MyImgButton) {
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first finger closes the dialog, so a second finger cannot start a
                // second close animation on the same group.
                if (event.getPointer() != 0) {
                    return;
                }
                final Actor bt = event.getTarget();
                // The result is handled only after the group has shrunk to zero, so the dialog
                // never vanishes before its animation ends.
                final Action scale = Actions.scaleTo(0, 0, .3f, Interpolation.pow2In);
                Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        // Every button other than "yes", the no button included, counts as a
                        // cancel and only clears the top layer.
                        if (bt.getName().equals("yes")) {
                            if (isChaoZhi(payID)) {
                                GMessage.send(35);
                            } else {
                                GMessage.send(payID);
                            }
                            GSound.playSound("u_btn_click.ogg");
                            GStage.clearLayer(GLayer.top);
                        } else {
                            GSound.playSound("u_cancel.ogg");
                            GStage.clearLayer(GLayer.top);
                        }
                        // Returning true ends the simple action after one run, so the purchase is
                        // sent once per close.
                        return true;
                    }
                });
                Action action = Actions.sequence(scale,
                        action4);

                titleGroup.addAction(action);
            }
        });
    }


    public void initCoolGift(boolean f) {
        MyGift gift = new MyGift(MyGift.gift.cslb, GLayer.top, null) {
            @Override
            public void buttonYes() {
                GMessage.send(35);//超值礼包购买ID
            }

            @Override
            public void buttonNo() {

            }
        };
        gift.setSendRemove(true);
    }
    /**
     * This always returns false, so isGoRankShowGift treats the day's payments as under the limit;
     * the print only logs the amount.
     */
    public boolean pass50() {
        System.out.println("充钱数："+MyData.gameData.getDayPay());
        return false;
    }

    /**
     * MyGift.isCaseA selects the offer: 3 uses whatever MyGift.getGift() returns, 0 always sends
     * purchase 7, and any other value sends 11 or 8 depending on modelType.
     */
    public void initLibao1(boolean f, boolean isThreeGift) {
        if (MyGift.isCaseA == 3) {
            System.err.println("MyMainMenu.initLibao1+++++++++++++++++++++++++++++");
            MyGift g = new MyGift(MyGift.getGift(), GLayer.top, null) {
                @Override
                public void buttonYes() {
                    MyGift.sendGift();
                }

                @Override
                public void buttonNo() {
                    // Declining may jump to the rank screen, and may then also start the pay-role
                    // sequence; isPayRoleBegin is cleared first so beginAction runs only once.
                    if (isGo && isGoRankShowGift(rankId)) {
                        System.err.println("initLibao1.if.buttonNo~~~");
                        setScreen(GMain.rank);
                    }
                    if (MyMainMenu.this.isItem && MyGift.autoAddGift() && !isBuyMenu && isPayRoleBegin) {
                        isPayRoleBegin = false;
                        beginAction(false);
                    }
                }
            };
            g.setSendRemove(true);
        } else if(MyGift.isCaseA != 0 && MyGift.isCaseA != 3){
            MyGift g = new MyGift(MyGift.gift.czlb, GLayer.top, null) {
                @Override
                public void buttonYes() {
                    // modelType 1 and 2 share one purchase ID, and every other mode uses another.
                    if (modelType != 1 && modelType != 2) {
                        GMessage.send(11);
                    } else {
                        GMessage.send(7);
                    }
                }

                @Override
                public void buttonNo() {
                    if (isGo && isGoRankShowGift(rankId)) {
                        System.err.println("initLibao1.elseif.buttonNo~~~");
                        setScreen(GMain.rank);
                    }
                    if (MyMainMenu.this.isItem && MyGift.autoAddGift() && !isBuyMenu && isPayRoleBegin) {
                        isPayRoleBegin = false;
                        beginAction(false);
                    }
                }
            };
            g.setSendRemove(true);
        }else {
            MyGift g = new MyGift(MyGift.gift.czlb, GLayer.top, null) {
                @Override
                public void buttonYes() {
                    GMessage.send(7);
                }

                @Override
                public void buttonNo() {
                    if (isGo && isGoRankShowGift(rankId)) {
                        System.err.println("initLibao1.else.buttonNo~~~");
                        setScreen(GMain.rank);
                    }
                    if (MyMainMenu.this.isItem && MyGift.autoAddGift() && !isBuyMenu && isPayRoleBegin) {
                        isPayRoleBegin = false;
                        beginAction(false);
                    }
                }
            };
            g.setSendRemove(true);
        }
    }

    /**
     * This is true only from rank 2 upward, when auto-gifting is on and the value pack has not yet
     * been bought from the rank screen.
     */
    public boolean isGoRankShowGift(int rankId) {
        if (rankId >= 2 && MyGift.autoAddGift()) {
            System.out.println("充值金额不超过50："+ !pass50());
            System.out.println("首次购买getIsGoRankBuyCahoZhi："+ (MyData.gameData.getIsGoRankBuyCahoZhi() == 0));
            if (!pass50() && MyData.gameData.getIsGoRankBuyCahoZhi() == 0) {
                return true;
            }
        }
        return false;
    }

    public void initLibao2(boolean f, boolean isThreeGift) {
        // The three-gift offer needs both the global MyGift.isThreeGift() check and the caller's
        // flag; otherwise the hhlb pack is offered.
        if (MyGift.isThreeGift() && isThreeGift) {
            MyGift g = new MyGift(MyGift.getGift(), GLayer.top, null) {
                @Override
                public void buttonYes() {
                    MyGift.sendGift();
                }

                @Override
                public void buttonNo() {
                }
            };
            g.setSendRemove(true);
        } else {
            MyGift gift = new MyGift(MyGift.gift.hhlb, GLayer.top, null) {
                @Override
                public void buttonYes() {
                    if (modelType != 1 && modelType != 2) {
                        GMessage.send(12);
                    } else {
                        GMessage.send(8);
                    }
                }

                @Override
                public void buttonNo() {

                }
            };
            gift.setSendRemove(true);
        }

    }

    /**
     * This works like initLibao2 but always checks isThreeGift(), and it draws on the mmost layer
     * so the offer sits above whatever the top layer holds at exit.
     */
    public void initLibaoExit(boolean f) {

        if (MyGift.isThreeGift()) {
            MyGift g = new MyGift(MyGift.getGift(), GLayer.mmost, null) {
                @Override
                public void buttonYes() {
                    MyGift.sendGift();
                }

                @Override
                public void buttonNo() {
                }
            };
            g.setSendRemove(true);
        } else {
            MyGift gift = new MyGift(MyGift.gift.hhlb, GLayer.mmost, null) {
                @Override
                public void buttonYes() {
                    if (modelType != 1 && modelType != 2) {
                        GMessage.send(12);
                    } else {
                        GMessage.send(8);
                    }
                }

                @Override
                public void buttonNo() {
                }
            };
            gift.setSendRemove(true);
        }
    }

    //新手礼包
    private void initXSLiBao() {

        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        GStage.addToLayer(GLayer.top, mengban);

        final GGroupEx libaoXS = new GGroupEx();

        MyImage base1 = new MyImage(publicAtlas.findRegion("0102"), 456, 186, 4);
        MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("045"), anniuAtlas.findRegion("045"), 324, 302, "yes", 0);

        // This button is created but never added or listened to, so it never shows.
        new MyImgButton(anniuAtlas.findRegion("058"), anniuAtlas.findRegion("058"), 474, 302, "button1", 0);

        libaoXS.addActor(base1);
        // The claim button is only added when isCaseA is 0; in other cases the panel shows with no
        // way to claim it.
        if (MyGift.isCaseA == 0) {
            libaoXS.addActor(yes);
        }
        GStage.addToLayer(GLayer.top, libaoXS);

        // The panel starts one screen height up and slides down to y = 40.
        libaoXS.setPosition(0, 480);
        Action move = Actions.moveTo(0, 40, 0.3f, Interpolation.pow3Out);
        libaoXS.addAction(move);

        yes.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Claiming adds 15 diamonds, 1000 gold and 3 shields, then rebuilds the menu bar
                // so the new totals show.
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 15);
                MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
                MyData.gameData.setShield(MyData.gameData.getShield() + 3);
                MyMainMenu.hint("获得：15钻,1000金币,护盾x3", buyFont,
                        new Color(1, 1, 1, 1f), 60);
                MyData.gameData.setGetXSlibao(true);
                GStage.clearLayer(GLayer.top);
                // The old bar is removed before initMenuBar so the two bars never stack.
                GStage.removeActor(GLayer.ui, menuBar);
                me.initMenuBar();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The click sound plays on press, and the reward is granted on release.
                GSound.playSound("u_btn_click.ogg");
                return true;
            }
        });

    }

    private void initTYLiBao(boolean bool) {
        MyGift g = new MyGift(MyGift.gift.tylb, GLayer.top, null) {
            @Override
            public void buttonYes() {
                MySwitch.isYLlb = true;
                GMessage.send(0);
            }

            @Override
            public void buttonNo() {

            }
        };
        g.setSendRemove(true);
    }

    private void initGetNewYearLiBao() {
        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        GStage.addToLayer(GLayer.top, mengban);

        final GGroupEx Group_newYear = new GGroupEx();

        MyImage image_newyear = new MyImage(publicAtlas.findRegion("newyear"), 424, 198, 4);
        MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("045"), anniuAtlas.findRegion("045"), 329, 350, "yes", 0);

        Group_newYear.addActor(image_newyear);
        Group_newYear.addActor(yes);
        // The particle is centred on the yes button and is a child of the group, so it moves and
        // is removed along with the group.
        lijigoumai = particle_ui_lijigoumai.create(yes.getX() + yes.getWidth() / 2, yes.getY() + yes.getHeight() / 2, Group_newYear);

        GStage.addToLayer(GLayer.top, Group_newYear);

        // The group is never moved before this, so the slide to (0, 0) does not move it unless it
        // is placed elsewhere before this point.
        Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
        Group_newYear.addAction(move);

        yes.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                MyData.gameData.setGold(MyData.gameData.getGold() + 1888);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
                MyData.gameData.setShield(MyData.gameData.getShield() + 1);//护盾
                GSound.playSound("u_shoping.ogg");
                MyMainMenu.hint("获得1888金币，20钻石，1护盾，1死亡冲刺", buyFont,
                        new Color(1, 1, 1, 1f), 60);
                // The flag is set and the record written before the slide-out starts, so the
                // reward cannot be claimed again even if the animation is cut short.
                MyData.gameData.setGetNewYearLiBao2(true);
                GRecord.writeRecord(0, MyData.gameData);
                Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
                Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.top, Group_newYear);
                        GStage.removeActor(GLayer.top, mengban);
                        Group_newYear.clear();
                        // Once the panel is gone, the next gift pack may follow when
                        // MySwitch.isGGLiBaoShow is set.
                        if (MySwitch.isGGLiBaoShow) {
                            initTYLiBao(true);
                        }

                        return true;
                    }
                });
                Group_newYear.addAction(Actions.sequence(move, remove));
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
        });
    }

    /**
     * Builds the gift popup on the top layer. A full-screen 848x480 mask sits under a group that
     * slides in to y=20. Which of buy button, forum button or code label shows depends on switches
     * and on whether the gift was already taken.
     */
    public void initWeiXinActive() {

        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        GStage.addToLayer(GLayer.top, mengban);
        final GGroupEx Group_Active = new GGroupEx();
        String imgString = "wxlb";
        if (MySwitch.isNotice2) {
            imgString = "ltlb";
        }
        MyImage image_newyear = new MyImage(publicAtlas.findRegion(imgString), 424, 198, 4);
        MyImage image_newActiveJiaGe = new MyImage(publicAtlas.findRegion("097"), 217, 306, 4);


        //针对移动安卓  图片微信礼包图片换为人民币版
        // 电信sdk 图片微信礼包图片 换为人民币版
        String weixinName = "045";
        // The YD and DX switches both pick the "050" image and show the price image. DX is checked
        // second, so it also forces the price visible when YD is off.
        if (MySwitch.isYDUser) {
            weixinName = "050";
            image_newActiveJiaGe.setVisible(true);
        } else {
            image_newActiveJiaGe.setVisible(false);
        }
        if (MySwitch.isDXSDK) {
            weixinName = "050";
            image_newActiveJiaGe.setVisible(true);
        }
        //微信抽奖码
        String buylabelString = "抽奖码：ATMPK";
        if (MySwitch.isOppo) {
            buylabelString = "抽奖码：oppoatm";
        }


        yes_WeiXinButton = new MyImgButton(anniuAtlas.findRegion(weixinName), anniuAtlas.findRegion(weixinName), 329, 350, "050", 0);
        goNotice = new MyImgButton(anniuAtlas.findRegion("056"), anniuAtlas.findRegion("056"), 329, 350, "050", 0);
        MyImgButton no = new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"), 690, 60, "no", 0);


        Group_Active.addActor(image_newyear);
        Group_Active.addActor(image_newActiveJiaGe);
        Group_Active.addActor(no);

        buyLabel = new Label(buylabelString, new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1f)));
        buyLabel.setPosition(329, 380);
        // Once the gift is taken, the buy button hides. Either the forum button (Notice2) or the
        // lottery-code label shows instead, never both.
        if (MyData.gameData.isGetWeiXinLiBao()) {
            yes_WeiXinButton.setVisible(false);

            if (MySwitch.isNotice2) {
                goNotice.setVisible(true);
                buyLabel.setVisible(false);
            } else {
                buyLabel.setVisible(true);
                goNotice.setVisible(false);
            }
        } else {
            goNotice.setVisible(false);
            buyLabel.setVisible(false);
            yes_WeiXinButton.setVisible(true);
        }
        Group_Active.addActor(buyLabel);
        Group_Active.addActor(yes_WeiXinButton);
        // The particle is centred on the buy button's current bounds, so it must be created after
        // the button is positioned.
        lijigoumai = particle_ui_lijigoumai.create(yes_WeiXinButton.getX() + yes_WeiXinButton.getWidth() / 2, yes_WeiXinButton.getY() + yes_WeiXinButton.getHeight() / 2,
                Group_Active);
        GStage.addToLayer(GLayer.top, Group_Active);
        Action move = Actions.moveTo(0, 20, 0.3f, Interpolation.pow3Out);
        Group_Active.addAction(move);


        yes_WeiXinButton.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GMessage.send(30);

            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
        });
        goNotice.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GMain.payInter.goToForum(1);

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
                // Closing slides the group off the bottom and fades the mask. Removal runs only
                // after the move finishes, via the sequence. The mask fades to 0.1 rather than 0
                // before it is removed.
                Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
                Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.top, Group_Active);
                        GStage.removeActor(GLayer.top, mengban);
                        Group_Active.clear();
                        buyLabel.clear();
                        yes_WeiXinButton.clear();

                        return true;
                    }
                });
                mengban.addAction(Actions.alpha(0.1f, 0.3f));
                Group_Active.addAction(Actions.sequence(move, remove));
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
        });


    }
    /**
     * Counts days elapsed since year/month/day up to the date in c. Any gap of two or more years,
     * or two or more months, returns 100 as the cap. Example: start 2/27 and current 3/2 gives
     * tempMonth 1, so 1*28 + 2 - 27 = 3.
     */
    private int checkDay(Calendar c,int year,int month,int day){
        int curYear=c.get(Calendar.YEAR);
        int curMonth=c.get(Calendar.MONTH)+1;
        int curDay=c.get(Calendar.DAY_OF_MONTH);
        if (curYear-year<2){
            // Month gap across a year boundary is folded into one count, e.g. Dec of one year to
            // Jan of the next gives 12 + 1 - 12 = 1.
            int tempMonth=(curYear-year)*12+curMonth-month;
            if (tempMonth<2){
                // The month length used comes from the start month, not the current one, and is
                // only exact for a one-month gap. Month 8 is matched by this first branch, so it
                // never reaches the 30-day branch.
                if (month==1||month==3||month==5||month==7||month==8||month==10||month==12){
                    return tempMonth*31+curDay-day;
                }else if (month==4||month==6||month==8||month==9||month==11){
                    return tempMonth*30+curDay-day;
                }else {
                    // Every month not listed above, including February, counts as 28 days whatever
                    // the year.
                    return tempMonth*28+curDay-day;
                }
            }else {
                return 100;//允许的最大天数
            }
        }else {
            return 100;
        }
    }
    /**
     * Updates the consecutive-login streak from the first-landing date and returns whether today's
     * gift is already taken. Side effects: landing days and the taken-today flag are written back
     * to MyData.gameData.
     */
    private boolean judgeWhatDay() {
        int getDay = MyData.gameData.getLandingDays();//获取连续领取天数
        int year=MyData.gameData.getFirstlandingYear();//获取年
        int month=MyData.gameData.getFirstlandingMounth();//获取月
        int day=MyData.gameData.getFirstlandingDay();//获取日
        // A gap of two or more days breaks the streak. The cap value 100 from checkDay also lands
        // here.
        if (checkDay(MyGameData.c, year, month, day)>= 2){
            getDay = 0;//连续登陆归0
            MyData.gameData.setTakenGiftToday(false);//是否领取到每日回礼 归false
        }else if(checkDay(MyGameData.c, year, month, day)> 0){
            getDay=getDay+1;//连续登陆加一
            MyData.gameData.setTakenGiftToday(false);//是否领取到每日回礼 归false
        }else{
            //在同一天
            MyData.gameData.setTakenGiftToday(true);//是否领取到每日回礼 归true
        }

        // The streak is stored clamped to 0..8, so whatDay never exceeds 8.
        if (getDay>8) {
            getDay = 8;//连续登陆最多8天
        }
        MyData.gameData.setLandingDays(getDay);//保存连续登陆的天数
        whatDay=MyData.gameData.getLandingDays();//第几天
        return MyData.gameData.isTakenGiftToday();//true表是领取 false 表尚未领取
    }








    /**
     * 时间保存
     */
    public static void saveTime() {
        MyData.gameData.setTimeM(timeCount.getTime().getMin());
        MyData.gameData.setTimeS(timeCount.getTime().getSecond());
        MyData.gameData.setLastYear(Calendar.getInstance().get(Calendar.YEAR));
        // Calendar.MONTH is 0-based, so +1 stores months as 1..12, matching checkDay.
        MyData.gameData.setLastMonth(Calendar.getInstance().get(Calendar.MONTH) + 1);
        MyData.gameData.setLastDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        MyData.gameData.setLastHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        MyData.gameData.setLastMin(Calendar.getInstance().get(Calendar.MINUTE));
        MyData.gameData.setLastSecond(Calendar.getInstance().get(Calendar.SECOND));
    }

    /**
     * Marks that start was pressed and bumps musickey before rebuilding the title page.
     */
    void doit() {
        System.err.println("doitdoitdoit~~~");
        isDianJiKaiShi = true;

        musickey++;
        initTitlePage();
    }

    /**
     * Builds the title page. Two layouts share this method: before the first tap (isDianJiKaiShi
     * false) only the background, logo art and a full-screen tap catcher are added. After the tap
     * the data loads run and the button groups are attached.
     */
    public void initTitlePage() {

        tuichu = true;
        System.err.println("tuichu = true~~~");

        // When the skip flag is set, the tutorial and opening-cutscene flags are forced to their
        // finished state and saved to record slot 0 before anything else reads them.
        if (tiaoguo) {
            isTeach = false;
            MyData.gameData.setPlayCg(true);
            MyData.gameData.setGetXSlibao(true);
            MyData.gameData.setFinishTeachFirstRank(true);
            MyData.gameData.setTeach(false);
            GRecord.writeRecord(0, MyData.gameData);
        }

        /*---------------------------------------------------*/
        /**
         * 开启界面判断，判断是否是已经在开启界面进入，否则即是刚开启游戏
         */
        MyData.loadPetData("petData");
        // Data and asset loading only happens once the player has tapped past the splash, so the
        // splash itself appears without waiting on these loads.
        if (isDianJiKaiShi) {
            GAnimationManager.load("zuoji");
            /*---------------MyData数据------------------*/
            MyData.loadOpenWish("openWish");

            // Each table is loaded only while empty, so re-entering the menu does not append a
            // second copy of the same rows.
            if (MyData.coinData.size == 0)
                MyData.loadObjData(0);
            if (MyData.barrierData.size == 0)
                MyData.loadObjData(1);
            if (MyData.coinLumpData.size == 0) {
                // Coin-lump files are named by number. This loop covers 1 to 137, and 143, 144,
                // 146 and 147 are loaded separately below, so the numbers in between are never
                // requested.
                for (int i = 1; i < 138; i++) {
                    MyData.loadCoinLumpData(i + "");
                }
                MyData.loadCoinLumpData("143");
                MyData.loadCoinLumpData("144");
                MyData.loadCoinLumpData("146");
                MyData.loadCoinLumpData("147");
            }
            if (MyData.bgData.size == 0) {
                MyData.loadBG("bg");
            }
            MyData.loadAchievementData("medal");

            MyData.loadBigMapPlaceData("bigMapPlace");

            System.out.println("加载了吗？");


            /*加载资源*/
            MyLoadAssets.initAsset();

            // The daily notice needs all of the following: the switch is on, rank slot 2 is open,
            // we are not already on the title, and isShowNotice is set. isShowNotice is cleared
            // right after, so the branch runs at most once until something sets it again.
            if (MySwitch.isNotice && MyData.gameData.getRankOpen()[2] == 1 && (!isTitle) && isShowNotice) {
                {
                    System.out.println("每日进notice");
                    isShowNoticeXtoTitle = true;
                    if (MyData.gameData.isBuyTiYanLiBao()) {
                        initNotice();
                    }
                    MyData.gameData.setFirstNotice(true);
                    isShowNotice = false;
                }
            } else {
                // Fallback path. The notice is shown whenever the trial pack is owned, unless
                // isnoNoticeXtoTitle suppresses it.
                if (!isnoNoticeXtoTitle) {
                    System.out.println("kkk");
                    if(MyData.gameData.isGetXSlibao()) {
                    	}
                    if (MyData.gameData.isBuyTiYanLiBao()) {
                        initNotice();
                    }
                }
            }
            /*节日礼包*/
            if (MyGift.isCaseA != 0 && !MyData.gameData.isGetGQLB()) {
                // Holiday pack offer, shown only while MyGift.isCaseA is non-zero and the pack has
                // not been claimed. buttonYes marks it claimed, so it is offered again only until
                // accepted.
                MyGift g = new MyGift(MyGift.gift.sjlb, GLayer.most, null) {

                    @Override
                    public void buttonYes() {
                        MyData.gameData.setShield(MyData.gameData.getShield() + 2);
                        MyData.gameData.setGold(MyData.gameData.getGold() + 2000);
                        MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 40);
                        MyData.gameData.setGetGQLB(true);
                        MyMainMenu.hint("恭喜:获得护盾x2、金币x2000、钻石x40", MyMainMenu.buyFont, new Color(Color.WHITE), 25);
                    }

                    @Override
                    public void buttonNo() {

                    }
                };
                g.setSendRemove(true);
            }
        } /*---------------------------------------------------*/
        // Entering the menu always clears every mode flag. Any game screen that relies on them
        // must set them again after leaving the menu.
        isPkMode = false;
        isPws = false;
        isBossEedless = false;
        isEndless = false;
        isEndlessFont = false;
        isItem = false;

        if (MySwitch.isLoading) {
            GMain.payInter.WDJAdvertisement(2);
        }
        keyId = 0;
        // Music restarts on every entry except when musickey is exactly 1. musickey is raised each
        // time the post-tap layout is built, so the menu track is not restarted on the second
        // build.
        if (musickey != 1) {
            GSound.initMusic("u_cover.ogg");
            GSound.playMusic();
        }
        // The track is still initialised and started before being paused. This keeps it loaded for
        // when the music setting is turned back on.
        if (!MyData.gameData.isMusic()) {
            GSound.pauseMusic();
        }
        /*----背景地图----*/
        modelType = 0;
        titlePageGroup = new GGroupEx();
        GStage.addToLayer(GLayer.map, titlePageGroup);
        // Both backgrounds are fetched up front, so switching from the splash (007) to the
        // post-tap background (008) does not have to load in the middle of the swap.
        GAssetsManager.getTextureRegion("007.jpg");
        GAssetsManager.getTextureRegion("008.jpg");
        MyImage titlePageBg = new MyImage("007.jpg", 0, 0, 0);

        /*---------------标题页------------------*/
        /*按钮*/
        if (buyItemAtlas == null) {
            buyItemAtlas = GAssetsManager.getTextureAtlas("buyItem.pack");
        }
        MyImage buttonBg = new MyImage(buyItemAtlas.findRegion("041"), 982, 405, 2);
        MyImage buttonAdditionalBg = new MyImage(buyItemAtlas.findRegion("061"), 295, 275, 0);
        buttonAdditionalBg.setTouchable(Touchable.enabled);
        /* logo */
        MyImage bly = new MyImage(buyItemAtlas.findRegion("038"), 330, 100, 0);
        // publicAtlas is not loaded here. It must already be set by another screen before this
        // method runs.
        MyImage sl = new MyImage(publicAtlas.findRegion("037"), -20, 100, 0);
        MyImage mbys = new MyImage(buyItemAtlas.findRegion("036"), 530, 170, 0);
        MyImage gz = new MyImage(buyItemAtlas.findRegion("035"), 80, 30, 0);
        MyImage logo_bp = new MyImage(publicAtlas.findRegion("bpbatm"), 0, 0, 0);
        Actor logo;
        GAnimationManager.load("logo");
        // The logo comes from either an animated sprite or a PNG. The PNG branch's constructor
        // position is immediately overwritten to (95, 0).
        if(!MySwitch.isPngLogo) {
            logo = MyPoolSprite.getInstance("logo", "g_0", 570, 80, null, 4);
        }else{
            logo = new MyImage("logo.png", 140, 0, 0);
            logo.setPosition(95, 0);
        }
        GAssetsManager.getTextureRegion("logo.png");
        /* 摇动标题 */
        Action blyAction = Actions.repeat(-1, Actions.sequence(Actions.moveBy(0,
                5, 0.7f, Interpolation.sine), Actions.moveBy(0, -5, 0.7f,
                Interpolation.sine), Actions.delay(0.1f)));
        bly.addAction(blyAction);
        // The 0.5s, 0.7s and 0.2s start delays stagger the title pieces so they do not bob in
        // lockstep. mbys and sl move down first, the opposite phase to bly and gz.
        Action gzAction = Actions.sequence(Actions.delay(0.5f), Actions.repeat(
                -1, Actions.sequence(Actions.moveBy(0, 5, 0.7f,
                        Interpolation.sine), Actions.moveBy(0, -5, 0.7f,
                        Interpolation.sine), Actions.delay(0.1f))));
        gz.addAction(gzAction);
        Action mbysAction = Actions.sequence(Actions.delay(0.7f), Actions.repeat(
                -1, Actions.sequence(Actions.moveBy(0, -5, 0.7f,
                        Interpolation.sine), Actions.moveBy(0, 5, 0.7f,
                        Interpolation.sine), Actions.delay(0.1f))));
        mbys.addAction(mbysAction);
        Action slsAction = Actions.sequence(Actions.delay(0.2f), Actions.repeat(
                -1, Actions.sequence(Actions.moveBy(0, -5, 0.7f,
                        Interpolation.sine), Actions.moveBy(0, 5, 0.7f,
                        Interpolation.sine), Actions.delay(0.1f))));
        sl.addAction(slsAction);
        /*---------------------------------------------------*/

        //组件为了设置按钮弹动
        setupButtonDD = new GGroupEx();
        /**
         * 组件为左侧的按钮，点击无弹动
         */
        titlePageLeft = new GGroupEx();
        /*标题页 设置按钮*/
        setupButtonDD.setPosition(300, 0);
        // Starts 300 units to the right and hidden, then becomes visible after 0.1s and swings
        // back to x=0. This gives the button column its slide-in.
        setupButtonDD.setVisible(false);
        setupButtonDD.addAction(Actions.sequence(Actions.delay(0.1f), Actions.visible(true), Actions.moveBy(-300, 0, 0.3f, Interpolation.swingOut)));
        /*剧情开始按钮*/
        MyImgButton storyModeButton = new MyImgButton(buyItemAtlas.findRegion("031"), buyItemAtlas.findRegion("031"), 523, 85, "storyMode", 0);
        /*挑战模式按钮*/
        MyImgButton challengeModeButton = new MyImgButton(buyItemAtlas.findRegion("032"), buyItemAtlas.findRegion("032"), 545, 186, "challengeMode", 0);
        if (GMain.isNosdk) {
            challengeModeButton.setVisible(false);
        }
        /*PK模式按钮*/
        MyImgButton pkModeButton = new MyImgButton(buyItemAtlas.findRegion("043"), buyItemAtlas.findRegion("043"), 523, 294, "pk", 0);
        /*
         * 菜单页菜单
		 */
        MyImgButton setUpButton = new MyImgButton(buyItemAtlas.findRegion("023"), buyItemAtlas.findRegion("023"), 492, 294, "setUpMode", 0);
        // hllb reuses the name "challengeMode". Anything that looks buttons up by name can hit
        // this button as well as the real challenge button.
        MyImgButton hllb= new MyImgButton(public1Atlas.findRegion("hl"), public1Atlas.findRegion("hl"), 0, 170, "challengeMode", 0);
        if(GMain.isNosdk){
        	hllb.setVisible(false);
        }
        // touchDown returns true only so that touchUp is delivered; the offer dialog opens on
        // release. Yes sends message 44.
        hllb.addListener(new MyInputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				new MyGift(MyGift.gift.hllb,GLayer.top,null){
					
					@Override
					public void buttonYes() {
						GMessage.send(44);
						
					}
					
					@Override
					public void buttonNo() {
						
					}
				}.setSendRemove(true);
			}
		});
        MyImgButton cwlb= new MyImgButton(public1Atlas.findRegion("cw"), public1Atlas.findRegion("cw"), 0, 240, "cwlb", 0);
        if(GMain.isNosdk){
        	cwlb.setVisible(false);
        }
        // Same pattern as hllb: the dialog opens on release, and Yes sends message 45.
        cwlb.addListener(new MyInputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				new MyGift(MyGift.gift.cwlb,GLayer.top,null){
					
					@Override
					public void buttonYes() {
						GMessage.send(45);
						
					}
					
					@Override
					public void buttonNo() {
						
					}
				}.setSendRemove(true);
			}
		});
       MyImgButton zzlb= new MyImgButton(public1Atlas.findRegion("zz"), public1Atlas.findRegion("zz"), 0, 320, "zzlb", 0);
       if(GMain.isNosdk){
       	zzlb.setVisible(false);
       }
       // Same pattern as hllb: the dialog opens on release, and Yes sends message 46.
       zzlb.addListener(new MyInputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				new MyGift(MyGift.gift.zzlb,GLayer.top,null){
					
					@Override
					public void buttonYes() {
						GMessage.send(46);
						
					}
					
					@Override
					public void buttonNo() {
						
					}
				}.setSendRemove(true);
			}
		});
       
        /* 帮助按钮 */
        MyImgButton helpButton = new MyImgButton(buyItemAtlas.findRegion("039"), buyItemAtlas.findRegion("039"), 313, 289, "helpButton", 0);
        /* 公告按钮 */
        MyImgButton titleButton = new MyImgButton(buyItemAtlas.findRegion("045"), buyItemAtlas.findRegion("045"), 654, 290, "titleButton", 0);
        /* 兑换码按钮 */
        MyImgButton codeButton = new MyImgButton(buyItemAtlas.findRegion("047"), buyItemAtlas.findRegion("047"), 399, 288, "codeButton", 0);
        /* 排行榜按钮 */
        MyImgButton listButton = new MyImgButton(buyItemAtlas.findRegion("040"), buyItemAtlas.findRegion("040"), 538, 406, "listButton", 0);
        /* 退出游戏按钮 */
        MyImgButton quitButton = new MyImgButton(buyItemAtlas.findRegion("030"), buyItemAtlas.findRegion("030"), 14, 412, "quitMode", 0);
        /* 更多游戏按钮 */
        MyImgButton moreGame = new MyImgButton(buyItemAtlas.findRegion("more"), buyItemAtlas.findRegion("more"), 94, 402, "moreGame", 0);
        /* 附加按钮 */
        MyImgButton additional = new MyImgButton(buyItemAtlas.findRegion("060"), buyItemAtlas.findRegion("060"), 773, 406, "additional", 0);
        /* vip按钮 */
        MyImgButton vip = new MyImgButton(buyItemAtlas.findRegion("059"), buyItemAtlas.findRegion("059"), 463, 405, "vip", 0);
        if (GMain.isNosdk) {
            vip.setVisible(false);
        }
        /* 积字获得钻石 */
        MyImgButton jizi = new MyImgButton(buyItemAtlas.findRegion("jizitubiao"), buyItemAtlas.findRegion("jizitubiao"), 630, 5, "jizi", 0);

        /* 充值返利 */
        MyImgButton shujiachongzhifanli = new MyImgButton(buyItemAtlas.findRegion("fanlitubiao"), buyItemAtlas.findRegion("fanlitubiao"), 526, 10, "fanli", 0);

        /* 中秋抽奖 */
        MyImgButton zhongQiuChouJiang = new MyImgButton(zhongqiuchoujiangAtlas.findRegion("choujiang"), zhongqiuchoujiangAtlas.findRegion("choujiang"), 456, 10, "zhongQiuChouJiang", 0);
        /*每日礼包*/
        meirilibao = new MyImgButton(ad.findRegion("ad13"), guanggao.findRegion("ad13"), 364, 10, "ggfree", 0);
        // meirilibao is static, so other code can reach the daily-ad button after this screen
        // builds it. Its up and down images come from two different atlases, ad and guanggao.
        meirilibao.standOut(1.15f);
        /* 抽奖按钮 */
        MyImgButton luckDraw = new MyImgButton(buyItemAtlas.findRegion("058"), buyItemAtlas.findRegion("058"), 378, 402, "luckDraw", 0);
        luckDraw.standOut(1.15f);

        if (pkRoomAtlas == null) {
            pkRoomAtlas = GAssetsManager.getTextureAtlas("pkroom.pack");
        }
        MyImage luckDrawPoint = new MyImage(pkRoomAtlas.findRegion("1"),
                450, 410, 4);

        // The luck-draw button and its red dot hide together. That happens with no SDK, or when
        // MyGift.autoAddGift() returns false.
        if (GMain.isNosdk || !MyGift.autoAddGift()) {
            luckDraw.setVisible(false);
            luckDrawPoint.setVisible(false);
        }

        /* 活力值按钮 */
        MyImgButton activeValueButton = new MyImgButton(buyItemAtlas.findRegion("029"), buyItemAtlas.findRegion("029"), 685, 410, "activeValueMode", 0);

        //活力值数字
        activeNum = new MyNumber(
                buyItemAtlas.findRegion("007"), 697, 431, 2, -3f, MyData.gameData.getActiveValue() % 100, 10);

        //杠
        if (giftAtlas == null) {
            giftAtlas = GAssetsManager.getTextureAtlas("gift.pack");
        }
        MyImage gangImage = new MyImage(giftAtlas.findRegion("007"), 710, 431, 0);
        //上限
        MyNumber hundred = new MyNumber(
                buyItemAtlas.findRegion("007"), 715, 431, 0, -3f, 100, 10);

        /* 成就按钮 */
        MyImgButton achievementButton = new MyImgButton(buyItemAtlas.findRegion("028"), buyItemAtlas.findRegion("028"), 615, 406, "achievementMode", 0);
        MyInputListener inputListener1 = new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                initMedal(true);
            }
        };
        //奖励礼包底
        giftNumBase = new MyImage(buyItemAtlas.findRegion("025"), 741, 411, 0, true);
        // giftNumber is read once here. The badge below is added only if it is non-zero at build
        // time, so later gains do not show until the page is rebuilt.
        giftNumber = MyData.gameData.getGiftNum();
        giftNum = new MyNumber(giftAtlas.findRegion("009"), 752, 419, 4, 0, giftNumber, 10);
        giftNum.setName("gift");
        giftNumBase.setName("gift");

        //成就点底
        medalNumBase = new MyImage(buyItemAtlas.findRegion("025"), 653, 411, 0, true);
        //成就数字
        medalNum = new MyNumber(giftAtlas.findRegion("009"), 664, 419, 4, 0, 0, 10);
        // Called once here only to fill medalNum; its return value is checked again further down
        // to choose badge visibility.
        refreshMedalNum();

        // 给按钮添加监听器
        jizi.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                ShuJiaFont aFont = new ShuJiaFont();

                GStage.addToLayer(GLayer.top, aFont);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                return true;
            }
        });
        //shujiachongzhifanli
        shujiachongzhifanli.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                ChongZhiFanLi chongZhiFanLi = new ChongZhiFanLi();
                GStage.addToLayer(GLayer.top, chongZhiFanLi);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                return true;
            }
        });
        // Sound plays on press; the action runs on release. In gift case 3 a dialog comes first.
        // Yes flags isDianjijuqing and sends the gift, No goes straight to story mode.
        storyModeButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("gamestart.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                tuichu = false;
                if (MySwitch.isWDJ) {
                    GMain.payInter.WDJAdvertisement(3);
                }
                System.err.println("-----GMain.payInter.getIntoSelectGift()::" + GMain.payInter.getIntoSelectGift());
                if (MyGift.isCaseA == 3) {
                    System.err.println("MyMainMenu.storyModeButton.addListener++++++++++++++++++++++++++++++");
                    if (GMain.payInter.isAD()) {
                        gi = MyGift.gift.showad;
                    } else {
                        // With an ad available the ad offer is used. Otherwise the SIM check picks
                        // between MyGift's current gift and hhlb.
                        gi = MySwitch.isSimId == 0 ? MyGift.getGift() : MyGift.gift.hhlb;
                    }
                    MyGift giftDialog = new MyGift(gi, GLayer.top, null) {

                        @Override
                        public void buttonYes() {
                            isDianjijuqing = true;
                            MyGift.sendGift();
                        }

                        @Override
                        public void buttonNo() {
                            dianjijuqing();
                        }
                    };
                    giftDialog.setSendRemove(true);
                } else {
                    dianjijuqing();
                }


            }

        });
        pkModeButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("gamestart.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                tuichu = false;
                if (MySwitch.isWDJ) {
                    GMain.payInter.WDJAdvertisement(3);
                }
                // PK stays locked while unlock slot 7 is 0: a title prompt is shown and nothing
                // else happens.
                if (MyData.gameData.getUnlock()[7] == 0) {
                    title(8);
                    return;
                } else {
                    // The title-page particle sprites are freed and nulled before the map layer is
                    // cleared, so they are not left referencing removed actors.
                    if (juqing != null) {
                        juqing.free();
                        juqing = null;
                    }
                    if (tiaozhan != null) {
                        tiaozhan.free();
                        tiaozhan = null;
                    }
                    // Order matters: clear the map layer and switch music, then set modelType and
                    // the PK flag, then build the bottom bar, room and menu bar.
                    GStage.clearLayer(GLayer.map);
                    GSound.initMusic("u_bgm.ogg");
                    GSound.playMusic();
                    modelType = 2;
                    isPkMode = true;
                    if (!MyData.gameData.isMusic()) {
                        GSound.pauseMusic();
                    }
                    initButtom();
                    initPkRoom();
                    initMenuBar();
                    return;
                }
            }

        });

        challengeModeButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("gamestart.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                tuichu = false;
                if (MySwitch.isWDJ) {
                    GMain.payInter.WDJAdvertisement(3);
                }
                // Challenge mode is gated by unlock slot 3, the same slot that adds the lock icon
                // below.
                if (MyData.gameData.getUnlock()[3] == 0) {
                    title(7);
                    return;
                } else {
                    initActivityCenter();
                    return;
                }
            }

        });

        /* 菜单 */
        setUpButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                initSet(true);
            }

        });
        // Unlike the other buttons, VIP opens on press and plays its click on release.
        vip.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                initVIP();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                GSound.playSound("u_btn_click.ogg");
            }

        });
        helpButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                initHelpAndAbout();
            }

        });
        titleButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                initNotice();
            }
        });
        listButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                RankingListGroup listGroup = new RankingListGroup();
                // Starts 400 units below and slides up over 0.3s.
                listGroup.setPosition(0, -400);

                listGroup.addAction(Actions.moveBy(0, 400, 0.3f, Interpolation.pow3Out));

                GStage.addToLayer(GLayer.top, listGroup);

            }
        });
        // Exit runs on press rather than release, so a touch that slides off the button still
        // quits.
        quitButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                exitGame();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
            }
        });
        moreGame.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                GMain.payInter.moreGame();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }
        });
        activeValueButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {

                if (MyData.gameData.getGiftNum() == 0) {
                    initAtive(false);
                } else if (MyData.gameData.getGiftNum() > 0) {
                    GSound.playSound("u_open_treasure.ogg");
                    initGetGift(false);
                }

            }
        });
        achievementButton.addListener(inputListener1);
        zhongQiuChouJiang.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {

                initZhongQiuChouJiang();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }
        });

        luckDraw.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                initFirstCharge();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }
        });
        codeButton.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                getActiveSecret();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }
        });
        /**
         * 每日看广告领奖励，每天最多5次
         */
        meirilibao.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // At most 5 ad rewards per day. After that, touchDown returns false so no touchUp
                // follows. The counter only rises in click(), so watching an ad without tapping it
                // gives nothing.
                if (MyData.adRecord.getAdDiam() >= 5) {
                    MyMainMenu.hint("今日次数已用完", buyFont, new Color(1f, 1f, 1f, 1), 60f);
                    return false;
                } else {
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
                            PopUp.linqu(0, 10, 0, 0);
                            MyData.adRecord.setAdDiam(MyData.adRecord.getAdDiam() + 1);
                            if (MyData.adRecord.getAdDiam() >= 5) {
                                // Reaching the cap also clears the shared flag
                                // GameData2.meirilibao, so other code can hide the offer.
                                GameData2.meirilibao = false;
                            }

                        }
                    });
                    return true;
                }

            }
        });
        //标题页背景
        MyImage titlePageBg1 = new MyImage("008.jpg", 0, 0, 0);
        // Post-tap layout: the plain background plus buttons, and musickey rises so the next entry
        // skips the music restart.
        if (isDianJiKaiShi) {
            titlePageGroup.addActor(titlePageBg1);
            musickey++;
        } else {
            titlePageGroup.addActor(titlePageBg);
        /*logo*/
            titlePageGroup.addActor(mbys);
            titlePageGroup.addActor(bly);
            titlePageGroup.addActor(gz);
            titlePageGroup.addActor(sl);

            Actor actor = new Actor();
            // Invisible 848x480 actor covering the whole screen. Any tap on the splash clears the
            // map layer and runs doit(), which moves on to the post-tap layout.
            actor.setBounds(0, 0, 848, 480);
            actor.setName("dianjikaishi");

            dianjikaishi.create(424, 420, titlePageGroup);
            titlePageGroup.addActor(actor);
            if (MyGift.isCaseA != 0 && GMain.payInter.getIntoSelectGift() == 0) {
            }
            actor.addListener(new InputListener() {

                @Override
                public boolean touchDown(InputEvent event, float x, float y,
                                         int pointer, int button) {
                    GStage.clearLayer(GLayer.map);
                    System.err.println("isCaseA:" + MyGift.isCaseA + "         "
                            + "is_12Min:" + GMessage.is_12Min + "             "
                            + "getIntoSelectGift" + GMain.payInter.getIntoSelectGift() + "       "
                            + "isAD" + GMain.payInter.isAD());
                    doit();
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y,
                                    int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);

                }
            });
        }

        //设置组添加
//      组件的结构是：setupButtonDD 添加buttonBg、storyModeButton、challengeModeButton、pkModeButton
//      titlePageGroup添加setupButtonDD、titlePageLeft
        setupButtonDD.addActor(storyModeButton);
        setupButtonDD.addActor(challengeModeButton);
        setupButtonDD.addActor(pkModeButton);

        // The particle systems are built once and kept across rebuilds. Only the per-page sprites
        // are recreated below.
        if (particle_ui_main_juqing == null) {
            particle_ui_main_juqing = new GParticleSystem("ui_main_juqing.p", "particle.pack", 1, 1);
            particle_ui_main_tiaozhan = new GParticleSystem("ui_main_tiaozhan.p", "particle.pack", 1, 1);
            pk_fengMian = new GParticleSystem("PK_FengMian.p", "particle.pack", 1, 1);
        }
        juqing = particle_ui_main_juqing.create(storyModeButton.getX() + storyModeButton.getWidth() / 2,
                storyModeButton.getY() + storyModeButton.getHeight() / 2, setupButtonDD);
        // The -13/+1 and -3/+2 offsets nudge the effects off the exact button centre to line up
        // with the artwork.
        tiaozhan = particle_ui_main_tiaozhan.create(
                challengeModeButton.getX() + challengeModeButton.getWidth() / 2 - 13,
                challengeModeButton.getY() + challengeModeButton.getHeight() / 2 + 1, setupButtonDD);
        pkmoshi = pk_fengMian.create(pkModeButton.getX() + pkModeButton.getWidth() / 2 - 3,
                pkModeButton.getY() + pkModeButton.getHeight() / 2 + 2, setupButtonDD);

        if (GMain.isNosdk) {
            tiaozhan.setVisible(false);
        }

        /* 锁 */
        if (MyData.gameData.getUnlock()[3] == 0) {
            MyImage lock7 = new MyImage(buyItemAtlas.findRegion("lock"), 625, 220, 0);
            challengeModeButton.setColor(0.6f, 0.6f, 0.6f, 1);
            challengeModeButton.setCanNotChangeColor(true);
            setupButtonDD.addActor(lock7);
            if (GMain.isNosdk) {
                lock7.setVisible(false);
            }

        }
        if (MyData.gameData.getUnlock()[7] == 0) {
            MyImage lock8 = new MyImage(buyItemAtlas.findRegion("lock"), 625, 322, 0);
            pkModeButton.setColor(0.6f, 0.6f, 0.6f, 1);
            pkModeButton.setCanNotChangeColor(true);
            setupButtonDD.addActor(lock8);
        }
        addQMPKspine();
        //左侧组titlePageLeft 添加：礼包按钮、退出、更多游戏
        if (MySwitch.isSimId == 0 && MySwitch.isPayWay != 2) {
            titlePageLeft.addActor(hllb);
            titlePageLeft.addActor(cwlb);
            titlePageLeft.addActor(zzlb);
        }
        titlePageLeft.addActor(quitButton);
        if (GMain.isoppo) {
            titlePageLeft.addActor(moreGame);
        }
        // kefuButton0 is built with a listener but never added to any group, so it is not shown.
        MyImgButton kefuButton0 = new MyImgButton(publicAtlas.findRegion("055"), publicAtlas.findRegion("055"), 154, 402, "kefu", 0);
        kefuButton0.standOut(1.15f);
        kefuButton0.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });

        // Invisible 300x220 hit area over the ranked-match art. A tap enters the ranked ladder
        // through the server, as the back key does from its item view.
        final Actor qmpkActor = new Actor();
        qmpkActor.setBounds(100, 165, 300, 220);
        qmpkActor.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("gamestart.ogg");
                System.out.println("ttttttttttttttttt");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (!MySwitch.isNetwork) {
                    hint("未连接网络", buyFont, new Color(1f, 1f, 1f, 1), 60f);
                } else {
                    zhuceOrLogin();
                }
            }
        });

        titlePageLeft.addActor(qmpkActor);

        // Sale and activity panels exist only for a non-zero saleID. Their positions depend on
        // which layout is being built.
        if (saleID != 0) {
            addTimeLimitSale();
            activitySubmit();
            if (isDianJiKaiShi) {
                System.out.println("isDianJiKaiShi");
                saleTimeLimit.setPosition(440, -77);
                activity.setPosition(440, 0);
            } else {
                saleTimeLimit.setPosition(-270, -77);
                activity.setPosition(-170, -77);
            }
            titlePageGroup.addActor(saleTimeLimit);
            activity.setVisible(MySwitch.isShowActivity);

            titlePageGroup.addActor(activity);
        }

        setupButtonDD.addActor(buttonBg);
        setupButtonDD.addActor(additional);
        setupButtonDD.addActor(vip);
        if (MyGift.isCaseA != 0 && MySwitch.openActivity) {
        }
        setupButtonDD.addActor(luckDraw);
        setupButtonDD.addActor(luckDrawPoint);
        if (MyData.gameData.isDrawTwoRMB() && MyData.gameData.isDrawSixRMB()) {
            luckDrawPoint.setVisible(false);
        }
        setupButtonDD.addActor(listButton);
        setupButtonDD.addActor(achievementButton);
        setupButtonDD.addActor(activeValueButton);
        setupButtonDD.addActor(activeNum);
        setupButtonDD.addActor(gangImage);
        setupButtonDD.addActor(hundred);

        // The button column and left group are attached only after the tap, which is why the
        // splash shows no buttons.
        if (isDianJiKaiShi) {
            titlePageGroup.addActor(setupButtonDD);
            titlePageGroup.addActor(titlePageLeft);
        }

        if (giftNumber != 0) {
            setupButtonDD.addActor(giftNumBase);
            setupButtonDD.addActor(giftNum);
        }
        setupButtonDD.addActor(medalNumBase);
        setupButtonDD.addActor(medalNum);
        // Daily-ad button shows only while under the 5-per-day cap and while the pay interface
        // reports an ad is available.
        if (MyData.adRecord.getAdDiam() < 5 && GMain.payInter.getBestirAd()) {
            setupButtonDD.addActor(meirilibao);
        }

        Group additionalGroup = new Group();
        // Scales from the (800, 400) origin, so the extra menu grows out of and shrinks into the
        // "additional" button's corner. It starts at scale 0, fully hidden.
        additionalGroup.setOrigin(800, 400);
        additionalGroup.addActor(buttonAdditionalBg);
        additionalGroup.addActor(helpButton);
        additionalGroup.addActor(setUpButton);
        if (MySwitch.isNotice) {
        }
        additionalGroup.addActor(codeButton);
        if (MySwitch.isMoreGame) {
        }

        additionalGroup.setScale(0);
        titlePageGroup.addActor(additionalGroup);

        if (MySwitch.isBPBATM) {
            titlePageGroup.addActor(logo_bp);
        } else {
            titlePageGroup.addActor(logo);
            if(isDianJiKaiShi){
                if (!MySwitch.isPngLogo) {    
                            logo.setPosition(174, 75);
                        } else {
                            logo.setPosition(0, 0);
                        }
            }
        }

        // The medal badge is visible only when refreshMedalNum() returns non-zero. This call
        // recounts rather than reusing the earlier result.
        if (refreshMedalNum() != 0) {
            medalNumBase.setVisible(true);
            medalNum.setVisible(true);
        } else {
            medalNumBase.setVisible(false);
            medalNum.setVisible(false);
        }

        // 给按钮添加监听器
        additional.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                // Toggles on scale 0. A tap during the 0.2s animation sees a non-zero scale and
                // closes again.
                if (additionalGroup.getScaleX() == 0) {
                    Action scale = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
                    additionalGroup.addAction(scale);
                    additional.setCanNotChangeColor(true);
                } else {
                    Action scale = Actions.scaleTo(0, 0, 0.2f, Interpolation.pow3Out);
                    additionalGroup.addAction(scale);
                    additional.setCanNotChangeColor(false);
                }
            }
        });
        /*======新手引导：转盘功能开放时进入活动中心=======*/
        if (MyData.gameData.isTeachZhuanPan()) {
            if (isActivity) {
                initActivityCenter();
            }
        }
    }

    private void initZhongQiuChouJiang(){

        final Group zhongQiuGroup = new Group();
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        zhongQiuGroup.addActor(mengban);
        Actor quanPingDianJi = new Actor();
        quanPingDianJi.setBounds(0, 0, 100, 100);

        final MyImage choujiang =  new MyImage( zhongqiuchoujiangAtlas.findRegion("choujiang02"), 424, 240, 4 );
        choujiang.setSize(341, 328);

        MyImage zhongqiumeiri =  new MyImage( zhongqiuchoujiangAtlas.findRegion("zhongqiumeiri"), 304,54, 4 );


        //箭头
        final MyImage choujiangZhiZhen =  new MyImage( zhongqiuchoujiangAtlas.findRegion("choujiang03"), 421,220, 4 );
        choujiangZhiZhen.setSize(66, 102);
        // The pivot sits 35 px below the top of the 102 px pointer (origin y 67), so it turns
        // around the hub, not its centre.
        choujiangZhiZhen.setOrigin(choujiangZhiZhen.getWidth()/2, choujiangZhiZhen.getHeight()-35);

        final MyImgButton no = new MyImgButton(publicAtlas.findRegion("039"),publicAtlas.findRegion("039"),780,60,"no", 4);

        final MyImgButton freechouJiangButton = new MyImgButton(zhongqiuchoujiangAtlas.findRegion("mianfei01"),zhongqiuchoujiangAtlas.findRegion("mianfei01"),424,440,"chouJiangButton",4);

        final MyImgButton chouJiangButton = new MyImgButton(zhongqiuchoujiangAtlas.findRegion("anniu2"),zhongqiuchoujiangAtlas.findRegion("anniu2"),424,440,"chouJiangButton",4);

        final GNumSprite choujiangNum = new GNumSprite(zhongqiuchoujiangAtlas.findRegion("num1"),MyData.gameData.getChoujiangcishu(),0,(byte) 4);
        choujiangNum.setPosition(424+35, 438);

        // touchDown must return true or scene2d never sends touchUp to this listener.
        no.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                zhongQiuGroup.clear();
                System.out.print("1111245469546464");
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        chouJiangButton.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if(MyData.gameData.getChoujiangcishu()>0) {
                    chou(choujiangZhiZhen,choujiangNum,no,zhongQiuGroup);
                }else{
                    hint("消费任意金额增加一次抽奖机会！", buyFont, new Color(Color.WHITE), 75);
                }

            }
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
        });

        freechouJiangButton.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                // isLogin lets this button spin even after the free flag has been cleared.
                if(MyData.gameData.isFreeChoujiang() ||  MyMainMenu.isLogin) {
                    chou(choujiangZhiZhen,choujiangNum,no,zhongQiuGroup);
                    MyData.gameData.setFreeChoujiang(false);
                    // Saves right away, so the used free spin survives a restart.
                    GRecord.writeRecord(0, MyData.gameData);
                    chouJiangButton.setVisible(true);
                    // Without isLogin the free button is used up: the paid button and remaining
                    // count take its place.
                    if(!MyMainMenu.isLogin){
                        freechouJiangButton.setVisible(false);
                        choujiangNum.setVisible(true);
                    }
                }
            }
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");

                return true;
            }
        });




        zhongQiuGroup.addActor(choujiang);
        zhongQiuGroup.addActor(choujiangZhiZhen);
        // The close button is left out while isLogin is set, so the wheel cannot be closed before
        // the forced spin.
        if(!MyMainMenu.isLogin) {
            zhongQiuGroup.addActor(no);
        }
        zhongQiuGroup.addActor(chouJiangButton);
        zhongQiuGroup.addActor(freechouJiangButton);
        zhongQiuGroup.addActor(choujiangNum);
        zhongQiuGroup.addActor(zhongqiumeiri);

        GStage.addToLayer(GLayer.most, zhongQiuGroup);

        // Only one of the free and paid buttons shows, based on the saved free flag.
        if(MyData.gameData.isFreeChoujiang()){
            chouJiangButton.setVisible(false);
            choujiangNum.setVisible(false);
        }else{
            freechouJiangButton.setVisible(false);
        }
        // Done after the free-flag branch so that isLogin always wins and shows the free button.
        if(MyMainMenu.isLogin){
            choujiangNum.setVisible(false);
            freechouJiangButton.setVisible(true);
        }



    }


    /**
     * Picks the prize, grants it at once (before any animation), stores its slot in choujiangIndex
     * and returns how far the pointer must rotate to land on it.
     */
    private float getchoujiangRotation(MyImage jiantou){


        float[] rotation = {67.5f,157.5f,247.5f,337.5f,292.5f};
        float rota =  1440;

        // Math.random() is below 1, so a is only ever 0 to 3; slot 4 (292.5) can only come from
        // the isLogin branch below.
        int a = (int)(0 + Math.random()*4);

        float ratat = rotation[a];
        // While isLogin is set the result is always slot 4, which pays nothing here and opens the
        // gift dialog when the spin ends.
        if(isLogin){
            ratat = rotation[4];
        }
        // Exact float comparison holds because ratat is always copied unchanged from the rotation
        // array.
        if(ratat == 67.5f){
            MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
            choujiangIndex = 0;
        }else if(ratat == 157.5f){
            MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
            choujiangIndex = 1;
        }else if(ratat == 247.5f){
            MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 10);
            choujiangIndex = 2;
        }else if(ratat == 337.5f){
            MyData.gameData.setGold(MyData.gameData.getGold() + 500);
            choujiangIndex = 3;
        }else if(ratat == 292.5f){
            choujiangIndex = 4;
        }

        // 1440 is four full turns. Subtracting the current angle mod 360 makes the pointer end
        // exactly on the target. Example: at 100 with target 157.5 the step is 1440 + 157.5 - 100
        // = 1497.5, and the pointer ends at 1597.5, which is 157.5 mod 360.
        return rota + ratat - (jiantou.getRotation()%360);
    }

    //抽奖函数
    private void chou(final MyImage jiantou,final GNumSprite numSprite,final MyImgButton cancle,final Group zhongQiuGroup){

        // Ignores taps while a spin is running, so the prize is never rolled twice for one
        // animation.
        if(isChouIng)
            return;

        isChouIng = true;
        // The close button stays hidden until action2 shows it again, so the panel cannot be
        // closed mid-spin.
        cancle.setVisible(false);

        // Rotation time is 0, so the pointer jumps straight to its end angle and action2 runs
        // right after it in the same sequence.
        Action action1 = Actions.rotateBy(getchoujiangRotation(jiantou), 0f,Interpolation.pow3Out);
        Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                isChouIng = false;
                cancle.setVisible(true);

                switch(choujiangIndex){
                    case 0:
                        hint("获得金币X1000", buyFont, new Color(Color.WHITE), 75);
                        break;
                    case 1:
                        hint("获得钻石X20", buyFont, new Color(Color.WHITE), 75);
                        break;
                    case 2:
                        hint("获得生命接力X10", buyFont, new Color(Color.WHITE), 75);
                        break;
                    case 3:
                        hint("获得金币X500", buyFont, new Color(Color.WHITE), 75);
                        break;
                    case 4:
                        // Slot 4 removes the wheel instead of showing a hint, then shows a gift
                        // dialog. Both of its buttons clear isLogin, so later spins are random.
                        zhongQiuGroup.remove();
                        MyGift g = new MyGift(MySwitch.isSimId != 2? MyGift.getGift() : MyGift.gift.czlb,GLayer.top,null) {
                            @Override
                            public void buttonYes() {
                                isLogin = false;
                                if (MySwitch.isSimId != 2) {
                                    sendGift();
                                } else {
                                    GMessage.send(7);
                                }
                            }

                            @Override
                            public void buttonNo() {
                                isLogin = false;
                            }
                        };
                        g.setSendRemove(true);
                        break;
                }
                return true;
            }
        });

        jiantou.addAction(Actions.sequence(action1, action2));

        // Paid spins only use up a count. The free button calls chou before it clears the free
        // flag, so a free spin never lowers the count.
        if(!MyData.gameData.isFreeChoujiang()){
            int j = MyData.gameData.getChoujiangcishu();
            MyData.gameData.setChoujiangcishu(j-1);
            numSprite.setNum(MyData.gameData.getChoujiangcishu());
        }




    }


    /**
     * A second wheel with only a free spin and a button to fill in details, and no paid spins. It
     * is closed through its own isChouIngf flag.
     */
    private void initZhongQiuChouJiangff(){
        final Group zhongQiuGroupfs = new Group();
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        zhongQiuGroupfs.addActor(mengban);
        Actor quanPingDianJi = new Actor();
        quanPingDianJi.setBounds(0, 0, 100, 100);

        final MyImage choujiang =  new MyImage( zhongqiuchoujiangAtlas.findRegion("choujiang02"), 424, 240, 4 );
        choujiang.setSize(341, 328);

        MyImage zhongqiumeiri =  new MyImage( zhongqiuchoujiangAtlas.findRegion("zhongqiumeiri"), 304,54, 4 );


        //箭头
        final MyImage choujiangZhiZhen =  new MyImage( zhongqiuchoujiangAtlas.findRegion("choujiang03"), 421,220, 4 );
        choujiangZhiZhen.setSize(66, 102);
        choujiangZhiZhen.setOrigin(choujiangZhiZhen.getWidth()/2, choujiangZhiZhen.getHeight()-35);

        final MyImgButton no = new MyImgButton(publicAtlas.findRegion("039"),publicAtlas.findRegion("039"),780,60,"no", 4);

        MyImgButton freechouJiangButton = new MyImgButton(zhongqiuchoujiangAtlas.findRegion("mianfei01"),zhongqiuchoujiangAtlas.findRegion("mianfei01"),424,440,"chouJiangButton",4);

        MyImgButton tianXieXinXi = new MyImgButton(zhongqiuchoujiangAtlas.findRegion("tianxiexinxi"),zhongqiuchoujiangAtlas.findRegion("tianxiexinxi"),164,180,"tianXieXinXi",4);

        no.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                zhongQiuGroupfs.remove();
                zhongQiuGroupfs.clear();

            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        tianXieXinXi.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Checks in order: already submitted, then money spent (opens the pay dialog),
                // else the hint.
                if(MyData.gameData.isSubmit()) {
                    hint("信息已经提交过！", buyFont, new Color(Color.WHITE), 75);
                }else if(MyData.gameData.getSpendRMB() > 0 ){
                    GMain.payInter.showDialog();
                }else{
                    hint("消费任意金额增加一次抽奖机会！", buyFont, new Color(Color.WHITE), 75);
                }
            }
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        freechouJiangButton.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                    // Spins before the free flag is cleared and saved, the same order the first
                    // wheel uses.
                    chouff(choujiangZhiZhen, no,zhongQiuGroupfs);
                    MyData.gameData.setFreeChoujiang(false);
                    GRecord.writeRecord(0, MyData.gameData);

            }
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
        });


        zhongQiuGroupfs.addActor(choujiang);
        zhongQiuGroupfs.addActor(choujiangZhiZhen);
        zhongQiuGroupfs.addActor(no);
        zhongQiuGroupfs.addActor(freechouJiangButton);
        zhongQiuGroupfs.addActor(tianXieXinXi);
        zhongQiuGroupfs.addActor(zhongqiumeiri);
        GStage.addToLayer(GLayer.most, zhongQiuGroupfs);
    }
    private void chouff(final MyImage jiantou,final MyImgButton cancle,final Group zhongQiuGroupfs){
        if(isChouIngf)
            return;

        isChouIngf = true;
        cancle.setVisible(false);
        // 3892.5 is 10 × 360 + 292.5, so a pointer that starts at 0 rotates for 15 seconds and
        // stops on slot 4, the same slot the isLogin path forces in the other wheel.
        Action action1 = Actions.rotateBy(3892.5f, 15f,Interpolation.pow3Out);
        // Runs once the rotation ends: it allows another spin, drops the wheel and opens the
        // initczlbfffff panel.
        Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
              isChouIngf = false;
              zhongQiuGroupfs.remove();
              initczlbfffff();
              return true;
            }
        });

        jiantou.addAction(Actions.sequence(action1, action2));

    }
    public void initczlbfffff(){
        final Group chaozhiliaofGroup = new Group();
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        chaozhiliaofGroup.addActor(mengban);
        MyImage base = new MyImage(publicAtlas.findRegion("czlb1"), 416, 198, 4);
        Label price = new Label("点击领取立即支付25元，客服电话：4001234567", new Label.LabelStyle(buyFont, Color.WHITE));
        price.setScale(0.6f);
        price.addAction(Actions.alpha(0.2f));
        price.setPosition(424 - price.getWidth() / 2, 455);
        MyImage tap4 = new MyImage(publicAtlas.findRegion("czlb4"), 606, 212, 4);
        final MyImgButton yes = new MyImgButton(zhongqiuchoujiangAtlas.findRegion("xianshilingqu"),zhongqiuchoujiangAtlas.findRegion("xianshilingqu"), 594, 370, "yes", 4);
        MyImgButton yes1 = new MyImgButton(anniuAtlas.findRegion("queding"),anniuAtlas.findRegion("queding"), 746, 150, "yes", 4);
        yes1.addAction(Actions.alpha(0.5f));
        yes.standOut(1.15f);
        MyImage tap3;
        // The picture shown depends on which role purchases are still missing, checked first role
        // first.
        if(!MyData.gameData.isRolePurchased_1()) {
            tap3 = new MyImage(publicAtlas.findRegion("czlb4"), 606, 210, 4);
        }else if(!MyData.gameData.isRolePurchased_2()){
            tap3 = new MyImage(publicAtlas.findRegion("hhlb3"), 606, 198, 4);
        }else{
            tap3 = new MyImage(publicAtlas.findRegion("czlb3"), 606, 220, 4);
        }

        final MyImgButton no = new MyImgButton(anniuAtlas.findRegion("quxiao"),anniuAtlas.findRegion("quxiao"), 148, 150, "no", 4);
        no.addAction(Actions.alpha(0.5f));
        Label timeNum = new Label("*温馨提示*", new Label.LabelStyle(buyFont, new Color(Color.WHITE)));
        timeNum.addAction(getCountAction(50, timeNum));
        timeNum.setFontScale(1.2f);
        timeNum.setPosition(46, 72);
        no.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                chaozhiliaofGroup.remove();
                chaozhiliaofGroup.clear();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        yes.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                chaozhiliaofGroup.remove();
                chaozhiliaofGroup.clear();
                GMessage.send(7);

            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        yes1.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                chaozhiliaofGroup.remove();
                chaozhiliaofGroup.clear();
                GMessage.send(7);

            }
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        chaozhiliaofGroup.addActor(base);
        chaozhiliaofGroup.addActor(price);
        chaozhiliaofGroup.addActor(yes1);
        chaozhiliaofGroup.addActor(yes);
        chaozhiliaofGroup.addActor(no);
        chaozhiliaofGroup.addActor(timeNum);
        chaozhiliaofGroup.addActor(tap3);
        GStage.addToLayer(GLayer.top, chaozhiliaofGroup);
    }
    /**
     * Counts down in hundredths of a second and writes "seconds:hundredths" into the label each
     * frame.
     */
    public Action getCountAction(final int time, final Label num) {
        Action timeAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            // time is in seconds; 50 gives 5000.
            int repeat = time * 100;

            @Override
            public boolean run(float delta, Actor actor) {
                // The compound assignment casts back to int, which truncates. At delta 0.016 it
                // goes 5000 - 1.6 = 4998.4, stored as 4998, so each frame loses a whole unit.
                repeat -= 100f * delta;
                int a = repeat / 100;
                int b = repeat % 100;
                num.setText("倒计时：" + a + ":" + b);
                // remove() || true always yields true, which ends the action once the count
                // reaches 0 or below, whatever remove() returns.
                return repeat <= 0 ? (num.remove() || true) : false;
            }
        });
        return timeAction;
    }

    /**
     * Shows the first-charge group only when MyGift.autoAddGift() allows it; otherwise only a hint
     * appears.
     */
    final void initFirstCharge() {
        if(MyGift.autoAddGift()) {
            MyFirstChargeGroup charge = new MyFirstChargeGroup() {
                @Override
                public void goToShop() {
                    super.goToShop();
                    // Goes to the big map only once the pet teaching is done. Otherwise only the
                    // base goToShop runs.
                    if (MyData.gameData.isPetTeach()) {
                        MyMainMenu.modelType = 1;
                        keyId = 1;
                    GSound.initMusic("bigmap.ogg");
                    GSound.playMusic();
                    if (!MyData.gameData.isMusic()) {
                        GSound.pauseMusic();
                    }
                    // Layers are cleared before the menu bar, shop and map are built again, so the
                    // old screen cannot stay drawn underneath.
                    GStage.clearAllLayers();
                    initMenuBar();
                    shop(true, 3);
                    initBigMap();
                    // The particle effects are freed and nulled so they are not freed twice and so
                    // later code can test them for null.
                    if (juqing != null) {
                        juqing.free();
                        juqing = null;
                    }
                    if (tiaozhan != null) {
                        tiaozhan.free();
                        tiaozhan = null;
                    }
                    }
                }
            };
            GStage.addToLayer(GLayer.top, charge);
        }else{
            MyMainMenu.hint("该此功能尚未开启！", buyFont, new Color(1, 1, 1, 1), 60);
        }
    }
    private void addQMPKspine(){
        qmpkPlayer1 = Player.createPlayer("QMPWS",false, State.QMPWS1,true);
        qmpkPlayer1.setPosition(308,284);
        titlePageLeft.addActor(qmpkPlayer1);
        // When the first animation finishes, switches to the looping second one and starts the
        // victory particle at the given spot.
        qmpkPlayer1.setcListner(new SkeletonModel.CompleteListner(){
            @Override
            public void complete() {
                qmpkPlayer1.setAnimation(State.QMPWS2,true);
                pkShengli1 = qmpws3.create(263, 267,titlePageLeft);
            }
        });
    }

	/**
	 * 在排位赛界面是向服务器获取数据是否成功
	 */
	private void runUpdataPws() {
		// isZhuceOrLogin is a state counter: 0 means idle, positive means a request is pending and
		// counts frames, and -1 means the server answered with an error. Any other negative value
		// is never cleared here.
		if (isZhuceOrLogin != 0) {// 等到有检查返回的结果为止
			if (isZhuceOrLogin >= 1) {// 连接还在进行中
				isZhuceOrLogin += 1;
				// About 200 frames after the request started, the wait is treated as a timeout and
				// updataPws() is retried. isZhuceOrLogin is reset first so the retry can set its
				// own state.
				if (isZhuceOrLogin >= 200) {// 连接超时
					isZhuceOrLogin = 0;
					updataPws();
				}
			} else if (isZhuceOrLogin == -1) {// 连接到服务器，但出现了错误
				removeWait();
				// This returns to the title page only when the failed request was a return to the
				// ranked screen. Otherwise the current screen stays and is only unpaused.
				if (isBackToPws) {
					isBackToPws = false;
					GStage.clearAllLayers();
					initTitlePage();
					isPws = false;
				}
				MyLoading.isPause = false;
				setPause(false);
				isZhuceOrLogin = 0;
			}
		}
	}

	/**
	 * 切换到排位赛界面
	 */
	private void runGotoPws() {
		// isUpDataPws is a static flag that another path sets. It is cleared before the screen is
		// built, so the switch to the ranked screen runs once per request.
		if (isUpDataPws != 0) {
			isUpDataPws = 0;// 恢复检查状态用于下一次调用
			if (juqing != null) {
				juqing.free();
				juqing = null;
			}
			if (tiaozhan != null) {
				tiaozhan.free();
				tiaozhan = null;
			}
			GStage.clearLayer(GLayer.map);
			// The music is started and then paused straight away if it is turned off, so the track
			// is always loaded and switching the setting on later can resume it.
			GSound.initMusic("u_bgm.ogg");
			GSound.playMusic();
			modelType = 2;
			isPws = true;
			if (!MyData.gameData.isMusic()) {// 背景音乐关闭时暂停
				GSound.pauseMusic();
			}
			// initPws() adds its group to the map layer, so it has to run after the map layer is
			// cleared above.
			initButtom();
			initPws();
			initMenuBar();
		}
	}

	/**
	 * Splits a millisecond count into hours, minutes and seconds, each zero-padded to two digits;
	 * hours are not wrapped at 24, so 90000000 ms gives "25:00:00". The local i (one day in ms) is
	 * never read.
	 */
	public static String formatTime(long time) {
		int s = 1000;
		int m = s * 60;
		int h = m * 60;
		int i = h * 24;
		// Integer division truncates, so 3599999 ms gives 0 hours, 59 minutes and 59 seconds,
		// shown as "00:59:59".
		long hour = time / h;
		long min = (time % h) / m;
		long sec = (time % m) / s;
		return (hour < 10 ? "0" : "") + hour + ":" + (min < 10 ? "0" : "")
				+ min + ":" + (sec < 10 ? "0" : "") + sec;
	}

	/**
	 * 排位赛信息列表随机生成【获取当前日志】
	 */
	private void changeNamePwsNow() {
		// The random board is generated only once. After save() sets the GoNowPWS flag, later
		// visits reuse the stored rows, but the record is still written on every call.
		if (!MyData.gameData.isGoNowPWS()) {
			System.out.println("开始进排位赛当前记录！！！");
			for (int j = 0; j < peopleNum; j++) {
				pwsHeadImgs[j] = "" + GTools.getRandom(1, 8);// 随机头像
				pwsName[j] = GetName.getUserName();
				pwsIdName[j] = GetName.getUserName();// 排位赛id记录
				// Each score is drawn between max minus a random amount in [16576874, 256548652]
				// and max. If max is small, the lower bound goes negative.
				pwsScore[j] = GTools.getRandom(max
						- MathUtils.random(16576874, 256548652), max);// 随机分数
			}
			// This sorts only pwsScore. Names, heads and ids keep their generation order, so a
			// stored row pairs a sorted score with a randomly made name.
			pwsScoreList();
			// 记录分数、头像、名字、排位赛id
			for (int i = 0; i < peopleNum; i++) {
				MyData.gameData.getPwsPlayActorNow()[i][0] = pwsName[i];// 记录名字
				MyData.gameData.getPwsPlayActorNow()[i][1] = "" + pwsScore[i];// 记录分数
				MyData.gameData.getPwsPlayActorNow()[i][2] = pwsHeadImgs[i];// 记录头像
				MyData.gameData.getPwsPlayActorNow()[i][3] = pwsIdName[i];// 记录排位赛id
			}
		}
		save(true);
	}

	/**
	 * 排位赛信息列表随机生成【获取历史日志】
	 */
	private void changeNamePwsHistory() {
		if (!MyData.gameData.isGoHistoryPWS()) {
			System.out.println("开始进排位赛历史记录！！！");
			for (int j = 0; j < peopleNum; j++) {
				pwsHeadImgs[j] = "" + GTools.getRandom(1, 8);// 随机头像
				pwsName[j] = GetName.getUserName();
				pwsIdName[j] = GetName.getUserName();// 排位赛id记录
				pwsScore[j] = GTools.getRandom(max
						- MathUtils.random(16576874, 256548652), max);// 随机分数
			}
			pwsScoreList();
			// 记录分数、头像、名字、排位赛id
			for (int i = 0; i < peopleNum; i++) {
				MyData.gameData.getPwsPlayActorHistory()[i][0] = pwsName[i];// 记录名字
				MyData.gameData.getPwsPlayActorHistory()[i][1] = "" + pwsScore[i];// 记录分数
				MyData.gameData.getPwsPlayActorHistory()[i][2] = pwsHeadImgs[i];// 记录头像
				MyData.gameData.getPwsPlayActorHistory()[i][3] = pwsIdName[i];// 记录排位赛id
				System.out.println("pwsIdName:::"
						+ MyData.gameData.getPwsPlayActorHistory()[i][3]);
			}
		}
		save(false);
	}

	/**
	 * 排位赛成绩排序算法【从大到小】
	 */
	private void pwsScoreList() {
		// 从大到小排序
		// 第i趟排序
		for (int i = 0; i < pwsScore.length; i++) {
			for (int j = i + 1; j < pwsScore.length; j++) {
				if (pwsScore[i] < pwsScore[j]) {
					int temp = pwsScore[i];// 记住要交换的项
					pwsScore[i] = pwsScore[j]; // 大项向前移动
					pwsScore[j] = temp;
				}
			}
		}
	}

	private void save(boolean now) {
		if (now) {
			MyData.gameData.setGoNowPWS(true);
		} else {
			MyData.gameData.setGoHistoryPWS(true);
		}
		// The flag set above only survives a restart because of this write to record slot 0.
		GRecord.writeRecord(0, MyData.gameData);
	}

	/**
	 * 排位赛主菜单【今日日志】
	 */
	private void initPws() {
		changeNamePwsNow();

		keyId = 11;

		GGroupEx pwsEx = new GGroupEx();
		pwsRight = new GGroupEx();
		pwsListUp = new GGroupEx();

		gShapeSprite = new GShapeSprite();
		gShapeSprite.createRectangle(true, 0, 0, 848, 480);
		gShapeSprite.setColor(mengBanColor);

		pwsEx.addActor(gShapeSprite);

		MyImage base = new MyImage(pwsAtlas.findRegion("01"), 6, 58, 0);
		MyImage base2 = new MyImage(pwsAtlas.findRegion("02"), 36, 119, 0);
		MyNumber myRanking = new MyNumber(publicAtlas.findRegion("11"), 117,
				170, 4, -2, myPwsRanking, 10);
		// The x position moves left by 7.5 for each digit, so a longer score stays roughly
		// right-aligned around 511. For example, 6 digits start at 466.
		MyNumber myScore = new MyNumber(publicAtlas.findRegion("12"),
				511 - (Integer.toString(MyData.gameData.getMaxPwsSScore())
						.length()) * 7.5f, 170, 4, -8,
				MyData.gameData.getMaxPwsSScore(), 10);
		Label myName = new Label(MyData.gameData.getPlayerName(),
				new Label.LabelStyle(medalFont, Color.WHITE));
		myName.setPosition(222, 160);
		GNumSprite pwsTimeSprite = new GNumSprite(pwsAtlas.findRegion("2"),
				formatTime(pwsTime), ":", -2, 0);
		pwsTimeSprite.setPosition(295, 98);

		// This background thread counts pwsTime down by 1 s until it reaches 0. It loops forever
		// and survives interruption, and pwsTime is a plain long shared with the render thread.
		// Each call to initPws starts one more thread.
		pwsRunnable = new Runnable() {
			@Override
			public void run() {
				for (;;) {
					try {
						Thread.sleep(1000);
						pwsTime = Math.max(0, pwsTime - 1000);
					} catch (final InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		};

		pwsThread = new Thread(pwsRunnable);
		pwsThread.start();

		pwsLeftBase = new Group() {

			@Override
			public void act(float delta) {
				// When the countdown has ended and there is no network, the left panel stops
				// acting and a hint is shown on every frame.
				if (pwsTime == 0 && !MySwitch.isNetwork) {
					hint("未连接网络", buyFont, new Color(1, 1, 1, 1), 60);
				} else {
					pwsTimeSprite.setNum(formatTime(pwsTime));
					super.act(delta);
				}

			}

		};

		pwsLeftBase.addActor(base);
		pwsLeftBase.addActor(base2);
		pwsLeftBase.addActor(myRanking);
		// A ranking of 0 means the player is unranked. The number is hidden and a text label is
		// shown in its place.
		if (myPwsRanking == 0) {
			myRanking.setVisible(false);
			Label rankinglLabel = new Label("未上榜", new Label.LabelStyle(
					medalFont, Color.WHITE));
			rankinglLabel.setPosition(87, 164);
			rankinglLabel.setTouchable(Touchable.enabled);
			pwsLeftBase.addActor(rankinglLabel);
		}
		pwsLeftBase.addActor(myScore);
		pwsLeftBase.addActor(myName);

		pwsList = new GGroupEx();
		// Rows are 44 px apart, starting at y 186. The first three ranks use medal images "03" to
		// "05", and the rest draw the rank number.
		for (int i = 0; i < peopleNum; i++) {
			MyImage listBase = new MyImage(pwsAtlas.findRegion("03"), 36, i
					* 44 + 186, 0, true);
			Label hintString = new Label(MyData.gameData.getPwsPlayActorNow()[i][0], new Label.LabelStyle(
					medalFont, Color.WHITE));
			hintString.setPosition(222, i * 44 + 202);
			hintString.setTouchable(Touchable.enabled);

			MyImage roleHead = new MyImage(pkheadAtlas.findRegion("c"+MyData.gameData.getPwsPlayActorNow()[i][2]), 133,
					i * 44 + 195, 0, true);

			MyNumber score = new MyNumber(publicAtlas.findRegion("12"), 472, i
					* 44 + 208 + 4, 4, -10, Integer.parseInt(MyData.gameData.getPwsPlayActorNow()[i][1]),
					10);
			score.setTouchable(Touchable.enabled);

			pwsList.addActor(listBase);
			pwsList.addActor(hintString);
			pwsList.addActor(roleHead);
			pwsList.addActor(score);

			if (i < 3) {
				MyImage rankingImage = new MyImage(publicAtlas.findRegion("0"
						+ (i + 3)), 74, i * 44 + 194, 0, true);
				pwsList.addActor(rankingImage);
			} else {
				MyNumber rankingImage = new MyNumber(publicAtlas
						.findRegion("11"), 95, (i + 1) * 44 + 169, 4, -2,
						(i + 1), 10);
				pwsList.addActor(rankingImage);
			}
		}

		GClipGroup pwsListClipGroup = new GClipGroup();
		// The clip area is 264 px high, while 10 rows take 440 px. That overflow is why the drag
		// limit below is about -180.
		pwsListClipGroup.setClipArea(38, 190, 525, 264);
		pwsListClipGroup.addActor(pwsList);

		MyImage base3 = new MyImage(pwsAtlas.findRegion("08"), 7, 423, 0);
		pwsListUp.addActor(base3);

		// 列表拖动：松手后回弹到 0 ~ -180 范围内，范围内则按拖动量惯性滑动
		pwsList.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				medalY = y;
				medalChoiceY = pwsList.getY();
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				// A drag of more than 5 px from where the touch began marks the list as dragged.
				if (pwsList.getY() - medalChoiceY > 5
						|| pwsList.getY() - medalChoiceY < -5) {
					isBeginDragged = true;
				}
				medalOY = y - medalY;
				pwsList.setPosition(0, pwsList.getY() + medalOY);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isBeginDragged = false;
				if (pwsList.getY() > 0) {
					Action back = Actions.moveTo(0, 0, 0.5f,
							Interpolation.swingOut);
					pwsList.addAction(back);
				} else if (pwsList.getY() < 0 && pwsList.getY() > -180) {
					// On release, the last drag step is multiplied by peopleNum to give an inertia
					// distance. The result is clamped by snapping to 0 or -180 when it would leave
					// that range.
					if (pwsList.getY() + medalOY * peopleNum > 0) {
						Action back = Actions.moveTo(0, 0, 0.5f,
								Interpolation.swingOut);
						pwsList.addAction(back);
					} else if (pwsList.getY() + medalOY * peopleNum < -180) {
						Action back = Actions.moveTo(0, -180, 0.5f,
								Interpolation.swingOut);
						pwsList.addAction(back);
					} else {
						Action slide = Actions.moveBy(0, medalOY * peopleNum,
								0.5f, Interpolation.pow5Out);
						pwsList.addAction(slide);
					}
				} else if (pwsList.getY() < -180) {
					Action back = Actions.moveTo(0, -180, 0.5f,
							Interpolation.swingOut);
					pwsList.addAction(back);
				}
				// The step is cleared so a later tap without dragging adds no inertia.
				medalOY = 0;
			}
		});

		MyImage base1 = new MyImage(pwsAtlas.findRegion("06"), 624, 65, 0);
		MyImgButton begin = new MyImgButton(pwsAtlas.findRegion("07"),
				pwsAtlas.findRegion("07"), 646, 363, "go", 0);
		MyImgButton lastTop = new MyImgButton(pwsAtlas.findRegion("10"),
				pwsAtlas.findRegion("10"), 655, 78, "go", 0);

		pwsRight.addActor(base1);
		pwsRight.addActor(begin);
		pwsRight.addActor(lastTop);

		begin.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// The exit animation takes 0.3 s. The group is removed after the same 0.3 s delay,
				// so it leaves the stage only once the slide has finished.
				changePwsAction();
				Action delay = Actions.delay(0.3f);
				Action remove = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.removeActor(GLayer.map, pwsEx);
								keyId = 0;
								initItem();
								leftAddition();
								return true;
							}
						});
				Action action = Actions.sequence(delay, remove);
				pwsEx.addAction(action);

			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});

		lastTop.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				initHistoryPws();
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});

		pwsEx.addActor(pwsLeftBase);
		pwsEx.addActor(pwsListClipGroup);
		pwsEx.addActor(pwsListUp);
		pwsEx.addActor(pwsRight);

		// Panels start 848 px off screen, the same as the overlay width, and slide to 0 in 0.3 s.
		// changePwsAction reverses this.
		pwsLeftBase.setPosition(-848, 0);
		pwsList.setPosition(-848, 0);
		pwsListUp.setPosition(-848, 0);
		pwsRight.setPosition(848, 0);

		Action move1 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		Action move2 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		Action move3 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		Action move4 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);

		pwsLeftBase.addAction(move1);
		pwsRight.addAction(move2);
		pwsList.addAction(move3);
		pwsListUp.addAction(move4);

		GStage.addToLayer(GLayer.map, pwsEx);
	}

	/**
	 * 排位赛界面退出动画
	 */
	private void changePwsAction() {
		Action move1 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow3Out);
		Action move3 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow3Out);
		Action move4 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow3Out);
		Action move2 = Actions.moveTo(848, 0, 0.3f, Interpolation.pow3Out);
		gShapeSprite.addAction(Actions.alpha(0, 0.3f));
		pwsList.addAction(move3);
		pwsLeftBase.addAction(move1);
		pwsRight.addAction(move2);
		pwsListUp.addAction(move4);
	}

	/**
	 * 获取激活码
	 */
	private void getActiveSecret() {
		Input.TextInputListener getStr = new Input.TextInputListener() {
			public void input(String text) {
				// A negative group means the code is invalid. Each group can be redeemed only
				// once, tracked by GSecretUtil.
				int group = GSecretUtil.checkNum(text);
				if (group < 0)
					hint("激活码不正确", buyFont, new Color(1, 1, 1, 1), 60);
				else if (GSecretUtil.isGiftGet(group)) {
					hint("激活码已兑换", buyFont, new Color(1, 1, 1, 1), 60);
				} else {
					// Several ranges map to the same gift, and groups such as 8, 9, 29 to 49, 69
					// and 155 give nothing. They are still marked as redeemed below.
					if (group == 0)
						getJihuoGifts1();
					else if (group == 1)
						getJihuoGifts2();
					else if (group == 2)
						getJihuoGifts3();
					else if (group == 3)
						getJihuoGifts4();
					else if (group == 4)
						getJihuoGifts5();
					else if (group == 5)
						getJihuoGifts6();
					else if (group == 6)
						getJihuoGifts7();
					else if (group == 7)
						getJihuoGifts8();
					else if (group >= 10 && group < 29)
						getJihuoGifts4();
					else if (group >= 50 && group < 69)
						getJihuoGifts5();
					else if (group >= 70 && group < 75)
						getJihuoGifts9();
					else if (group >= 75 && group < 80)
						getJihuoGifts10();
					else if (group >= 80 && group < 85)
						getJihuoGifts11();
					else if (group >= 85 && group < 105)
						getJihuoGifts12();
					else if (group >= 105 && group < 135)
						getJihuoGifts13();
					else if (group >= 135 && group < 155)
						getJihuoGifts14();
					else if (group == 156)
						getJihuoGifts15();
					else if (group >= 157 && group < 177)
						getJihuoGifts16();
					else if (group == 177)
						getJihuoGifts17();
					else if (group == 178)
						getJihuoGifts18();
					else if (group == 179)
						getJihuoGifts19();
					else if (group == 180)
						getJihuoGifts20();
					// Marking the group and writing the record both happen after the gift is
					// granted, so the reward and the redeemed flag are saved together.
					GSecretUtil.setGiftGet(group);
					GRecord.writeRecord(0, MyData.gameData);
				}
			}

			public void canceled() {
			}
		};
		Gdx.input.getTextInput(getStr, "请输入激活码", null, "");
	}

	/***
	 * 激活码礼包：灵魂燃烧、护盾、金币
	 */
	private void getJihuoGifts1() {
		MyData.gameData.setShield(MyData.gameData.getShield() + 1);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
		MyData.gameData.setGold(MyData.gameData.getGold() + 1888);
		hint("获得：灵魂燃烧x1,护盾x1,金币x1888", buyFont, new Color(1, 1, 1, 1), 60);
	}

	/**
	 * Each getJihuoGifts method adds a fixed bundle to the saved game data and shows the matching
	 * hint for 60 in white buyFont. The hint text is written by hand, so it must be kept in step
	 * with the amounts.
	 */
	private void getJihuoGifts2() {
		MyData.gameData.setShield(MyData.gameData.getShield() + 1);
		MyData.gameData.setGold(MyData.gameData.getGold() + 888);

		hint("获得：护盾x1,金币x888", buyFont, new Color(1f, 1f, 1f,
				1f), 60);

	}

	private void getJihuoGifts3() {
		MyData.gameData.setGold(MyData.gameData.getGold() + 3888);
		MyData.gameData.setShield(MyData.gameData.getShield() + 2);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
		hint("获得：灵魂燃烧x1,护盾x2,金币x3888", buyFont,
				new Color(1f, 1f, 1f, 1f), 60);

	}

	private void getJihuoGifts4() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
		hint("获得：钻石x400", buyFont, new Color(1f, 1f, 1f,
				1f), 60);

	}

	private void getJihuoGifts5() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
		MyData.gameData.setGold(MyData.gameData.getGold() + 8888);
		MyData.gameData.setPower(MyData.gameData.getPower() + 10);
		MyData.gameData.setShield(MyData.gameData.getShield() + 10);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 5);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 10);
		hint("200钻,8888金,10能量10灵魂燃烧10护盾5生命接力", buyFont,
				new Color(1f, 1f, 1f, 1f), 60);

	}

	private void getJihuoGifts6() {
		// These values are added with no upper bound, so repeated grants keep raising the int
		// totals.
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 1000000);
		MyData.gameData.setGold(MyData.gameData.getGold() + 9000000);
		MyData.gameData.setPower(MyData.gameData.getPower() + 99);
		MyData.gameData.setShield(MyData.gameData.getShield() + 99);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 99);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 99);
		hint("1000000钻,9000000金,99能量99灵魂燃烧99护盾99生命接力", buyFont,
				new Color(1f, 1f, 1f, 1f), 60);

	}

	private void getJihuoGifts7() {
		MyData.gameData.setPower(MyData.gameData.getPower() + 10);
		hint("获得：10能量！", buyFont, new Color(1f, 1f, 1f,
				1f), 60);
	}

	private void getJihuoGifts8() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
		MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
		hint("获得：钻石x100、金币x3000", buyFont,
				new Color(1f, 1f, 1f, 1f), 60);
	}

	private void getJihuoGifts9() {
		MyData.gameData.setGold(MyData.gameData.getGold() + 2888);
		MyData.gameData.setShield(MyData.gameData.getShield() + 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
		hint("获得：生命接力x1,护盾x1,金币x2888", buyFont,
				new Color(1f, 1f, 1f, 1f), 60);

	}

	private void getJihuoGifts10() {
		MyData.gameData.setGold(MyData.gameData.getGold() + 3888);
		MyData.gameData.setShield(MyData.gameData.getShield() + 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
		hint("获得：生命接力x1,护盾x1,金币x3888", buyFont,
				new Color(1f, 1f, 1f, 1f), 60);

	}

	private void getJihuoGifts11() {
		MyData.gameData.setGold(MyData.gameData.getGold() + 1888);
		MyData.gameData.setShield(MyData.gameData.getShield() + 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 2);
		hint("获得：生命接力x2,护盾x1,金币x1888", buyFont,
				new Color(1f, 1f, 1f, 1f), 60);

	}

	private void getJihuoGifts12() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 50);
		MyData.gameData.setShield(MyData.gameData.getShield() + 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
		hint("获得：钻石x50,护盾x1,生命接力x1", buyFont, new Color(1f, 1f,
				1f, 1f), 60);

	}

	private void getJihuoGifts13() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
		MyData.gameData.setShield(MyData.gameData.getShield() + 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
		hint("获得：钻石x20,护盾x1,生命接力x1", buyFont, new Color(1f, 1f,
				1f, 1f), 60);
	}

	private void getJihuoGifts14() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 10);
		MyData.gameData.setShield(MyData.gameData.getShield() + 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
		hint("获得：钻石x10,护盾x1,生命接力x1", buyFont, new Color(1f, 1f,
				1f, 1f), 60);

	}

	private void getJihuoGifts15() {
		// Gives each of the five role fragment counters the same amount.
		MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0() + 1000);
		MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1() + 1000);
		MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2() + 1000);
		MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3() + 1000);
		MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4() + 1000);
		hint("获得所有角色碎片各1000个", buyFont,
				new Color(1f, 1f, 1f, 1f), 60);

	}

	private void getJihuoGifts16() {
		MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0() + 2);
		MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1() + 2);
		MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2() + 2);
		MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3() + 2);
		MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4() + 2);
		MyData.gameData.setGold(MyData.gameData.getGold() + 888);
		hint("获得所有角色碎片各2个，888金币", buyFont,
				new Color(1f, 1f, 1f, 1f), 60);
	}

	private void getJihuoGifts17() {
		MyData.gameData.setGold(MyData.gameData.getGold() + 1888);
		MyData.gameData.setShield(MyData.gameData.getShield() + 1);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
		hint("获得1888金币、护盾X1、灵魂燃烧X1", buyFont, new Color(1f, 1f,
				1f, 1f), 60);

	}

	private void getJihuoGifts18() {
		MyData.gameData.setGold(MyData.gameData.getGold() + 2888);
		MyData.gameData.setShield(MyData.gameData.getShield() + 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
		hint("获得2888金币、护盾X1、生命接力X1", buyFont, new Color(1f, 1f,
				1f, 1f), 60);

	}

	private void getJihuoGifts19() {
		MyData.gameData.setGold(MyData.gameData.getGold() + 3888);
		MyData.gameData.setShield(MyData.gameData.getShield() + 2);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
		hint("获得3888金币、护盾X2、灵魂燃烧X1", buyFont, new Color(1f, 1f,
				1f, 1f), 60);

	}

	private void getJihuoGifts20() {
		MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
		hint("获得3000金币、钻石X100", buyFont, new Color(1f, 1f,
				1f, 1f), 60);

	}
	
	private void initPkRoom() {

		// keyId 9 marks the PK room as the open panel until a room is entered.
		keyId = 9;
		final GGroupEx pkRoom = new GGroupEx();

		pkRoomLeft = new GGroupEx();
		pkRoomRight = new GGroupEx();

		gShapeSprite = new GShapeSprite();
		// This full-screen 848x480 rectangle takes mengBanColor as a backdrop. changePkRoomAction
		// fades it to alpha 0 as the panel closes.
		gShapeSprite.createRectangle(true, 0, 0, 848, 480);

		gShapeSprite.setColor(mengBanColor);
		pkRoom.addActor(gShapeSprite);

		MyImage base = new MyImage(pkRoomAtlas.findRegion("5"), 0, 64, 0);

		pkRoomLeft.addActor(base);

		for (int i = 0; i < 4; i++) {

			// Rooms use regions "6" to "9" and are spaced 151 px apart from x 42. For example,
			// room3 sits at x 495.
			MyImgButton room = new MyImgButton(pkRoomAtlas.findRegion(""
					+ (i + 6)), pkRoomAtlas.findRegion("" + (i + 6)), i * 151
					+ 42, 133, "room" + i, 0);
			pkRoomLeft.addActor(room);

			// Only the last room gets the tuhaochang particle, centred on the button and attached
			// to the left half so it slides with it.
			if (i == 3) {
				tuhaochang = pk_TuHaoChang.create(room.getX()
						+ room.getWidth() / 2, room.getY() + room.getHeight()
						/ 2, pkRoomLeft);
			}
			room.addListener(new MyInputListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {

					// Every room button shares this listener and is told apart by the name given
					// at creation, "room0" to "room3". Renaming a button changes which price
					// applies.
					Actor bt = event.getTarget();
					if (bt.getName().equals("room0")) {
						// pkCostType 0 charges gold and 1 charges diamonds, as the switch below
						// checks. pkGetRward is the reward paired with the room just picked.
						pkCost = 588;
						pkCostType = 0;
						pkGetRward = 1000;

					} else if (bt.getName().equals("room1")) {
						pkCost = 1998;
						pkCostType = 0;
						pkGetRward = 3500;

					} else if (bt.getName().equals("room2")) {
						pkCost = 20;
						pkCostType = 1;
						pkGetRward = 30;

					} else if (bt.getName().equals("room3")) {
						pkCost = 188;
						pkCostType = 1;
						pkGetRward = 300;

					}
					// The 0.3 second delay matches the slide-out time in changePkRoomAction, so
					// the room is removed only after its halves are off screen.
					Action delay = Actions.delay(0.3f);
					Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

						@Override
						public boolean run(float delta, Actor actor) {
							// Both particle sprites are freed and their fields nulled before the
							// group goes. This way a later pass cannot free them a second time.
							if (pkxinxi != null) {
								pkxinxi.free();
								pkxinxi = null;
							}

							if (tuhaochang != null) {
								tuhaochang.free();
								tuhaochang = null;
							}

							GStage.removeActor(GLayer.map, pkRoom);
							// Resetting keyId to 0 marks that the PK room is no longer the open
							// panel; initPkRoom sets it to 9.
							keyId = 0;
							initItem();
							leftAddition();
							return true;
						}
					});

					Action action = Actions.sequence(delay, remove);
					// 先判断相应的资费额度是否够
					switch (pkCostType) {
					case 0:
						// A balance equal to the cost is enough; only a strictly larger cost is
						// refused.
						if (pkCost > MyData.gameData.getGold()) {
							initPrompt(0);

						} else {
							changePkRoomAction();
							pkRoom.addAction(action);
						}
						break;
					case 1:
						if (pkCost > MyData.gameData.getDiamond()) {

							// When diamonds are short, a gift pack is offered instead of the plain
							// prompt if auto gifts are on and pass50 is false. Both branches on
							// pkCost open the same pack.
							if (MyGift.autoAddGift() && !me.pass50()) {
								if (MyGift.autoAddGift()) {

									if (pkCost > 100) {

										initLibao2(false, true);
									} else {
										initLibao2(false, true);
									}

								}
							} else {

								initPrompt(1);

							}

						} else {
							changePkRoomAction();
							pkRoom.addAction(action);
						}
						break;

					default:
						break;
					}

				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					return true;
				}
			});
		}

		// Player counts are random on each opening and shown with region "14", "15" or "16"
		// digits.
		MyNumber roomPeople1 = new MyNumber(pkRoomAtlas.findRegion("14"), 98,
				217, 0, -6, GTools.getRandom(100000, 150000), 10);
		MyNumber roomPeople2 = new MyNumber(pkRoomAtlas.findRegion("14"), 250,
				217, 0, -6, GTools.getRandom(80000, 100000), 10);
		MyNumber roomPeople3 = new MyNumber(pkRoomAtlas.findRegion("15"), 400,
				217, 0, -6, GTools.getRandom(30000, 40000), 10);
		MyNumber roomPeople4 = new MyNumber(pkRoomAtlas.findRegion("16"), 550,
				217, 0, -6, GTools.getRandom(10000, 20000), 10);

		pkRoomLeft.addActor(roomPeople1);
		pkRoomLeft.addActor(roomPeople2);
		pkRoomLeft.addActor(roomPeople3);
		pkRoomLeft.addActor(roomPeople4);

		// 个人战绩
		final MyImgButton pkTitle = new MyImgButton(
				pkRoomAtlas.findRegion("2"), pkRoomAtlas.findRegion("2"), 690,
				75, "pkTitle", 0);
		boolean addPoint = false;
		// Any record whose wait time has passed is marked finished and saved as such. If at least
		// one record is finished, addPoint turns on the marker drawn on the title button.
		for (int i = 0; i < MyData.gameData.getPkTitleSize(); i++) {
			PkInformation pk = (PkInformation) MyData.gameData.getPkTitle().get(
					i);
			isReult(pk);

			if (!pk.isResult()) {
				if (isReult(pk)) {
					// 那就直接设置战绩结束啊
					pk.setResult(true);
				}

			}
			if (pk.isResult()) {
				// addPoint only ever changes from false to true inside this loop, so one finished
				// record is enough.
				addPoint = pk.isResult();
			}
		}

		pkTitle.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				initPkTitle();
				
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return false;
			}
		});

		// 装载精灵
		MyImage pet = new MyImage(petRole.findRegion("disimeng1"), 690, 316, 0);
		MyImage title = new MyImage(pkRoomAtlas.findRegion("3"), 690, 226, 0);
		// 寻宝
		MyImgButton xunbao = new MyImgButton(
				publicAtlas.findRegion("xunbao"),
				publicAtlas.findRegion("xunbao"), 727, 164, "xunbao", 0);

		xunbao.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// The slide-out starts at once. Both map and sprite layers are cleared only after
				// the 0.3 second delay, just before the luck draw builds its own screen.
				changePkRoomAction();

				Action delay = Actions.delay(0.3f);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {

						GStage.clearLayer(GLayer.map);
						GStage.clearLayer(GLayer.sprite);

						initLuckDraw();
						return true;
					}
				});
				Action action = Actions.sequence(delay, remove);
				pkRoomRight.addAction(action);

			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return false;
			}
		});

		pkRoomRight.addActor(title);
		pkRoomRight.addActor(pkTitle);
		// 只有A组才给予寻宝嘛！！！
		if (MyGift.isCaseA != 0) {
			pkRoomRight.addActor(xunbao);
			xunbaopsSprite = particle_xunbao.create(xunbao.getX()
					+ xunbao.getWidth() / 2, xunbao.getY() + xunbao.getHeight()
					/ 2, pkRoomRight);
		}

		if (addPoint) {
			pkPoint = new MyImage(pkRoomAtlas.findRegion("1"), 830, 101, 4);
			pkRoomRight.addActor(pkPoint);
		}

		// The pkxinxi particle is centred on the title button and added to the right half, so it
		// moves with that half.
		pkxinxi = pk_PKXinXi.create(pkTitle.getX() + pkTitle.getWidth() / 2,
				pkTitle.getY() + pkTitle.getHeight() / 2, pkRoomRight);

		pkRoomRight.addActor(pet);
		MyImage nooooo = new MyImage(pkRoomAtlas.findRegion("4"), 346, 457, 4);
		pkRoom.addActor(nooooo);
		pkRoom.addActor(pkRoomLeft);
		pkRoom.addActor(pkRoomRight);
		// The halves start one screen width (848) off to the left and right. They then slide to 0
		// in 0.3 seconds, and changePkRoomAction reverses the move.
		pkRoomLeft.setPosition(-848, 0);
		pkRoomRight.setPosition(848, 0);
		Action move1 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		Action move2 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		pkRoomLeft.addAction(move1);
		pkRoomRight.addAction(move2);
		GStage.addToLayer(GLayer.map, pkRoom);
	}

	/**
	 * Treats a record as finished once more whole seconds have passed since it started than its
	 * wait time. The start moment is rebuilt as "yyyy-MM-dd HH:mm:ss" text from the saved last
	 * year plus the record's month, day and time, so it is always read as falling in that year.
	 * For example, a start of 10:00:00 with a wait of 600 gives true from 10:10:01 on.
	 */
	private boolean isReult(PkInformation pk) {

		Date date = new Date();
		// This pattern must keep matching the start string built below, because both strings go to
		// getDistanceTimes for comparison.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String now = sdf.format(date);
		int costSecond = getDistanceTimes(MyData.gameData.getLastYear() + "-"
				+ pk.getMonth() + "-" + pk.getDay() + " " + pk.getHour() + ":"
				+ pk.getMin() + ":" + pk.getSecond(), now);

		// The comparison is strict, so a record is not finished at exactly its wait time.
		return costSecond > pk.getWaitTime();
	}

	/**
	 * Slides both halves back off screen and fades the backdrop. It does not remove anything, so
	 * callers must queue the removal themselves.
	 */
	private void changePkRoomAction() {

		Action move1 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow3Out);
		Action move2 = Actions.moveTo(848, 0, 0.3f, Interpolation.pow3Out);
		gShapeSprite.addAction(Actions.alpha(0, 0.3f));
		pkRoomLeft.addAction(move1);
		pkRoomRight.addAction(move2);
	}
    /**
     * Builds the list of unsettled PK matches and slides it up from below the screen. The dimming
     * rectangle goes onto the ui layer separately from pkTitle, so every path that closes the list
     * must remove it explicitly.
     */
    private void initPkTitle() {
        Group pkInfo = new Group();
        Group pkInfoBase = new Group();
        pkTitle = new Group();
        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(new Color(0, 0, 0, 0.5f));
        MyImage base = new MyImage(pkheadAtlas.findRegion("14"), 848 / 2, 480 / 2, 4);
        final MyImgButton back = new MyImgButton(pkheadAtlas.findRegion("15"), pkheadAtlas.findRegion("15"), 577, 43, "back", 0);
        MyImage title = new MyImage(pkheadAtlas.findRegion("12"), 330, 59, 0);
        GStage.addToLayer(GLayer.ui, mengban);
        pkInfoBase.addActor(base);
        pkInfoBase.addActor(back);
        pkInfoBase.addActor(title);
        pkTitle.addActor(pkInfoBase);
        // With no entries, only a hint label is shown and the loop below adds nothing.
        if (MyData.gameData.getPkTitle().size() == 0) {
            Label hintString = new Label("暂无PK未结算信息", new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1)));
            hintString.setPosition(848 / 2 - hintString.getWidth() / 2, 480 / 2);
            pkInfoBase.addActor(hintString);
        }
        // Each entry is one 78-pixel row, offset by 100. Row i sits at y = i * 78 + 100, so row 2
        // is at 256.
        for (int i = 0; i < MyData.gameData.getPkTitleSize(); i++) {
            final int pkId = i;
            final PkInformation pk = (PkInformation) MyData.gameData.getPkTitle().get(i);
            MyImage pkBase = new MyImage(pkheadAtlas.findRegion("11"), 186, i * 78 + 100, 0, true);
            MyImage head = new MyImage(pkheadAtlas.findRegion("b" + pk.getHeadId()), 254, i * 78 + 118, 0, true);
            Label opName = new Label(pk.getOpName(), new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1)));
            opName.setPosition(326, i * 78 + 130);
            MyImage coin = null;
            // The coin icon depends on the reward amount: 30 and 300 use one region, 1000 and 3500
            // another.
            switch (pk.getWinRward()) {
                case 30:
                case 300:
                    coin = new MyImage(timeSaleAtlas.findRegion("12"), 425, i * 78 + 166, 4, true);
                    break;
                case 1000:
                case 3500:
                    coin = new MyImage(timeSaleAtlas.findRegion("13"), 425, i * 78 + 166, 4, true);
                    break;
            }

            MyNumber reward = new MyNumber(pkheadAtlas.findRegion("13"), 438, i * 78 + 155, 0, -2, pk.getWinRward(), 10);
            reward.setCanDrawOutside(true);

            pkInfo.addActor(pkBase);
            pkInfo.addActor(head);
            pkInfo.addActor(opName);
            pkInfo.addActor(coin);
            pkInfo.addActor(reward);

            // Only a match that already has a result can be opened; otherwise a waiting icon takes
            // the button's place.
            if (pk.isResult()) {
                //已有结算结果，显示查看战报按钮
                MyImgButton see = new MyImgButton(anniuAtlas.findRegion("9"), anniuAtlas.findRegion("9"), 533, i * 78 + 129, "no", 0);
                see.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        return false;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        // The dimming layer is removed here because the result panel goes onto the
                        // top layer and brings its own background.
                        GStage.removeActor(GLayer.ui, mengban);
                        initPkAccounts(pk, pkId);
                    }
                });
                see.setCanDrawOutside(true);
                pkInfo.addActor(see);
            } else {
                //无结算结果，显示等待图标
                MyImage wait = new MyImage(pkheadAtlas.findRegion("10"), 540, i * 78 + 134, 0, true);
                pkInfo.addActor(wait);
            }
        }

        GClipGroup pkTitleArea = new GClipGroup();
        pkTitle.addActor(pkTitleArea);
        pkTitleArea.addActor(pkInfo);
        // The clip height of 316 shows about four 78-pixel rows. This is why the scroll limits
        // below subtract 4 from the entry count.
        pkTitleArea.setClipArea(186, 106, 476, 316);


        pkInfo.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Records where the drag started, so touchDragged can measure movement relative to
                // it. Returning true keeps drag and touchUp events coming to this listener.
                isBeginDragged = false;
                propsY = y;
                propsChoiceY = pkInfo.getY();

                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // A drag counts only once the list has moved more than 5 pixels from where the
                // touch began.
                if (pkInfo.getY() - propsChoiceY > 5 || pkInfo.getY() - propsChoiceY < -5) {
                    isBeginDragged = true;
                }

                // propsOY keeps the last frame's delta; its sign tells touchUp which way the
                // finger was moving.
                propsOY = y - propsY;
                pkInfo.setPosition(0, pkInfo.getY() + propsOY);

            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A y of 0 is the top limit. Pulling past it springs the list back to 0.
                if (pkInfo.getY() >= 0) {
                    Action action = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
                    pkInfo.addAction(action);
                } else if (pkInfo.getY() <= -Math.max(MyData.gameData.getPkTitleSize() - 4, 0) * 78) {
                    Action action = Actions.moveTo(0, -Math.max(MyData.gameData.getPkTitleSize() - 4, 0) * 78, 0.5f, Interpolation.swingOut);
                    pkInfo.addAction(action);
                } else {
                    // snap the list to a row boundary (rows are 78 high)
                    float step;
                    // Java's % keeps the dividend's sign, so the expression with a leading minus
                    // gives the positive fraction of a row scrolled. For y = -100: y % 78 = -22,
                    // and the fraction is 22 / 78 ≈ 0.28.
                    if (propsOY > 0) {
                        // Moving up, the list advances to the next boundary only past 70% of a
                        // row. Otherwise it returns to the boundary below; -100 snaps to -78.
                        if (-pkInfo.getY() % 78 / 78 > 0.7) {
                            step = pkInfo.getY() - pkInfo.getY() % 78 + 78;
                        } else {
                            step = pkInfo.getY() - pkInfo.getY() % 78;
                        }
                    } else {
                        // Moving down, the threshold is 30%. At a fraction of 0.28, -100 snaps to
                        // -78 + 78 = 0.
                        if (-pkInfo.getY() % 78 / 78 > 0.3) {
                            step = pkInfo.getY() - pkInfo.getY() % 78;
                        } else {
                            step = pkInfo.getY() - pkInfo.getY() % 78 + 78;
                        }
                    }
                    Action action = Actions.moveTo(0, step, 0.2f, Interpolation.swingOut);
                    pkInfo.addAction(action);
                }

            }
        });

        // Starts one screen height below the visible area and eases into place over 0.3 s.
        pkTitle.setPosition(0, -480);
        Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
        pkTitle.addAction(move);
        GStage.addToLayer(GLayer.ui, pkTitle);


        back.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_cancel.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The list is removed only after the slide-out finishes, by chaining the removal
                // behind the move.
                GStage.removeActor(GLayer.ui, mengban);
                Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
                Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.ui, pkTitle);
                        return true;
                    }
                });
                pkTitle.addAction(Actions.sequence(move, action));
            }
        });
    }

    /**
     * Shows the full-screen result panel for one settled match. id is the entry's index in the PK
     * list and is passed on so the entry can be removed afterwards. The atlas, background and
     * animation loaded here are released in turnpktitle.
     */
    private void initPkAccounts(final PkInformation pk, final int id) {
        if (GMain.payInter.isAD()) {
            GMain.payInter.showAd(-1, null);
        }
        GGroupEx accounts = new GGroupEx();
        GAssetsManager.getTextureRegion("12.jpg");
        TextureAtlas plotBattlefieldAtlas = GAssetsManager.getTextureAtlas("statistics.pack");
        MyImage base = new MyImage("12.jpg", 0, 0, 0);
        accounts.addActor(base);

        MyImage base1 = new MyImage(plotBattlefieldAtlas.findRegion("37"), 848 / 2, 480 - 154, 4);
        // The y values are written as 480 minus a top-down offset.
        MyNumber score = new MyNumber(plotBattlefieldAtlas.findRegion("45"), 424, 480 - 191, 4, 0, pk.getMyScore(), 10);
        MyImage juli = new MyImage(plotBattlefieldAtlas.findRegion("41"), 360, 310, 0);
        MyNumber juliNum = new MyNumber(plotBattlefieldAtlas.findRegion("46"), juli.getX() + juli.getWidth() / 2, 311, 0, 0, pk.getMyLength(), 10);
        // Centres the distance label and its number as one unit around x = 424. The label is
        // shifted left by half its own width plus half the number's width.
        juli.setPosition(848 / 2 - juli.getWidth() / 2 - juliNum.getNumImageWidth() / 2, juli.getY());
        juliNum.setPosition(juli.getX() + juli.getWidth(), 480 - 169);

        MyImage jiangli = new MyImage(plotBattlefieldAtlas.findRegion("42"), 366, 334, 0);
        MyImage coin = null;
        switch (pk.getWinRward()) {
            case 30:
            case 300:
                coin = new MyImage(publicAtlas.findRegion("042"), 431, 335, 0);
                break;
            case 1000:
            case 3500:
                coin = new MyImage(publicAtlas.findRegion("032"), 431, 335, 0);
                break;
        }
        MyPoolSprite girl;
        int reward;
        // The reward is shown only for a win. A loss shows 0 and the "lost" animation instead.
        if (pk.isWin()) {
            GAnimationManager.load("win");
            girl = MyPoolSprite.getInstance("win", "win", 424, 480 - 235, null, 0);
            reward = pk.getWinRward();
        } else {
            GAnimationManager.load("lost");
            girl = MyPoolSprite.getInstance("lost", "lost", 424, 480 - 235, null, 0);
            reward = 0;
        }
        MyNumber gold = new MyNumber(plotBattlefieldAtlas.findRegion("47"), 447, 336, 0, 0, reward, 10);
        // Centres the label, coin icon and amount as one row around x = 424. The coin and amount
        // are then chained to the right of the label.
        jiangli.setPosition(848 / 2 - jiangli.getWidth() / 2 - coin.getWidth() / 2 - gold.getNumImageWidth() / 2, jiangli.getY());
        coin.setPosition(jiangli.getX() + jiangli.getWidth(), coin.getY());
        gold.setPosition(coin.getX() + coin.getWidth(), gold.getY());

        MyImage playerBase = new MyImage(plotBattlefieldAtlas.findRegion("40"), 424, 480 - 236, 4);

        BitmapFont font = GAssetsManager.getBitmapFont("english.fnt");
        // libGDX's Color constructor clamps each component to 0..1, so 255 acts as 1, giving
        // white.
        Label opName1 = new Label(MyData.gameData.getPlayerName(), new Label.LabelStyle(font, new Color(255, 255, 255, 1)));
        opName1.setPosition(848 / 2 - opName1.getWidth() / 2, 480 - 244);
        Label opName2 = new Label(pk.getOpName(), new Label.LabelStyle(font, new Color(255, 255, 255, 1)));
        opName2.setPosition(638 - opName2.getWidth() / 2, 480 - 265);
        opName2.setScale(0.8f);
        MyNumber scoreNum = new MyNumber(plotBattlefieldAtlas.findRegion("48"), 638, 480 - 236, 4, 0, pk.getOpScore(), 10);

        MyImage juli1 = new MyImage(plotBattlefieldAtlas.findRegion("41"), 360, 480 - 225, 0);
        MyNumber juliNum1 = new MyNumber(plotBattlefieldAtlas.findRegion("46"), juli.getX() + juli.getWidth() / 2, 480 - 224, 0, 0, pk.getOpLength(), 10);
        juli1.setPosition(638 - juli1.getWidth() / 2 - juliNum1.getNumImageWidth() / 2, juli1.getY());
        juliNum1.setPosition(juli1.getX() + juli1.getWidth(), 480 - 224);

        MyImage opBase = new MyImage(mapObject.findRegion("130"), 638, 480 - 311, 4);
        MyImage opRole = new MyImage(pkheadAtlas.findRegion("b" + pk.getHeadId()), 636, 480 - 306, 4);

        MyImage win = new MyImage(plotBattlefieldAtlas.findRegion("44"), 360, 255, 0);
        MyImage lose = new MyImage(plotBattlefieldAtlas.findRegion("43"), 360, 255, 0);
        // The stamp for the actual outcome goes large at the lower left. The other stamp is tilted
        // 60 degrees and shown at half size on the opponent's side.
        if (pk.isWin()) {
            win.setPosition(245, 480 - 435);
            lose.setRotation(60);
            lose.setScale(0.5f);
            lose.setPosition(680, 480 - 335);
        } else {
            lose.setPosition(245, 480 - 435);
            win.setRotation(60);
            win.setScale(0.5f);
            win.setPosition(680, 480 - 335);
        }

        MyImgButton ok = new MyImgButton(anniuAtlas.findRegion("001"), anniuAtlas.findRegion("001"), 356, 400, "queding", 0);
        ok.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A plain confirm credits the reward once (multiplier 1).
                turnpktitle(pk, id, 1);
                GStage.removeActor(GLayer.top, accounts);
            }
        });

        accounts.addActor(base);
        pk_FaGuang.create(424, 480 - 303, accounts);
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
        // Victory particles are centred on the win stamp and created only for a win.
        if (pk.isWin()) {
            pkShengli1 = pk_ShengLi.create(win.getX() + win.getWidth() / 2, win.getY() + win.getHeight() / 2, accounts);
            pkShengli2 = pk_ShengLi2.create(win.getX() + win.getWidth() / 2, win.getY() + win.getHeight() / 2, accounts);
        }
        accounts.addActor(ok);

        // The ad button is offered only for a win and only when the pay interface allows it.
        if (GMain.payInter.getBestirAd() && pk.isWin()) {
            MyImgButton okad = new MyImgButton(ad.findRegion("ad8"), anniuAtlas.findRegion("ad8"), 848 - 248, 480 - 54, "okad", 4);
            accounts.addActor(okad);
            okad.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return false;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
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
                            turnpktitle(pk, id, 2);
                            GStage.removeActor(GLayer.top, accounts);
                        }
                    });


                }
            });
        }


        GStage.addToLayer(GLayer.top, accounts);
    }

    /**
     * Credits a settled match and removes it from the saved list. doubleT multiplies the reward: 1
     * for the plain confirm, 2 from the ad button. A loss always credits 0.
     */
    public void turnpktitle(PkInformation pk, int id, int doubleT) {
        int reward;
        if (pk.isWin()) {
            reward = pk.getWinRward();
        } else {
            reward = 0;
        }
        // Releases what initPkAccounts loaded, so opening another result reloads it.
        GAssetsManager.unloadTextureAtlas("statistics.pack");
        GAssetsManager.unloadTexture("12.jpg");
        // pkCostType picks the currency: 0 credits gold, 1 credits diamonds. Any other value
        // credits nothing, though the entry is still removed.
        switch (pkCostType) {
            case 0:
                MyData.gameData.setGold(MyData.gameData.getGold() + reward * doubleT);
                goldNumber = MyData.gameData.getGold();
                goldNum.setNum(goldNumber);
                break;
            case 1:
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + reward * doubleT);
                diamondNumber = MyData.gameData.getDiamond();
                diamondNum.setNum(diamondNumber);
                break;
        }
        if (pk.isWin()) {
            GAnimationManager.unload("win");
        } else {
            GAnimationManager.unload("lost");
        }

        // The stored size and the list are both reduced so the loops in initPkTitle keep matching
        // the list. The record is saved right after.
        MyData.gameData.setPkTitleSize(MyData.gameData.getPkTitleSize() - 1);
        MyData.gameData.getPkTitle().remove(id);
        GRecord.writeRecord(0, MyData.gameData);
        // The list is rebuilt only if it has been created. Unresolved entries are rechecked first,
        // so ones whose result has arrived become openable.
        if (pkTitle != null) {
            pkTitle.remove();

            boolean addPoint = false;
            PkInformation pk2;
            for (int i = 0; i < MyData.gameData.getPkTitleSize(); i++) {
                pk2 = (PkInformation) MyData.gameData.getPkTitle().get(i);
                if (!pk2.isResult()) {
                    if (isReult(pk2)) {
                        pk2.setResult(true);
                    }
                }
                if (pk2.isResult()) {
                    // addPoint becomes true once any entry has a result.
                    addPoint = pk2.isResult();
                }
            }
            // When no entry has a result, the notification point is removed from the PK room
            // button.
            if (!addPoint) {
                pkRoomRight.removeActor(pkPoint);
            }

            initPkTitle();
        }
    }
    /**
     * Tutorial overlay: dims the screen, shows a copy of the target button at the same spot and
     * points at it with a bouncing hand. The shared static teach field always refers to the most
     * recent overlay. The caller's listener on the copy decides when to remove it.
     */
    public static void teach(final  TextureAtlas buttonAtlas, final String buttonName, final float buttonX,final float buttonY, final InputListener inputListener) {
        System.err.println("领取幸运礼包教学1");
        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(new Color(0, 0, 0, 0.5f));
        teach = new Group();
        final MyImgButton button = new MyImgButton(buttonAtlas.findRegion(buttonName),
                buttonAtlas.findRegion(buttonName), buttonX, buttonY, "button", 0);
        MyImage shou = new MyImage(publicAtlas.findRegion("shou"),button.getWidth()/2+buttonX , buttonY-15, 5);
        Action moveByAction1 = Actions.moveBy(0, 10, 0.5f);
        Action moveByAction2 = Actions.moveBy(0, -10, 0.1f);
        // The hand rises 10 pixels over 0.5 s and drops back in 0.1 s, repeating forever (-1).
        shou.addAction(Actions.repeat(-1, Actions.sequence(moveByAction1, moveByAction2)));
        teach.addActor(mengban);
        teach.addActor(button);
        teach.addActor(shou);
        GStage.addToLayer(GLayer.top, teach);
        button.addListener(inputListener);
    }
    /**
     * Same overlay as the static version, plus a particle effect centred on the button copy.
     */
    private void teach(final  TextureAtlas buttonAtlas, final String buttonName, final float buttonX, final float buttonY, final InputListener inputListener,GParticleSystem ps) {
        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(new Color(0, 0, 0, 0.5f));
        teach = new Group();
        final MyImgButton button = new MyImgButton(buttonAtlas.findRegion(buttonName),
                buttonAtlas.findRegion(buttonName), buttonX, buttonY, "button", 0);
        MyImage shou = new MyImage(publicAtlas.findRegion("shou"),button.getWidth()/2+buttonX , buttonY-15, 5);
        Action moveByAction1 = Actions.moveBy(0, 10, 0.5f);
        Action moveByAction2 = Actions.moveBy(0, -10, 0.1f);
        shou.addAction(Actions.repeat(-1, Actions.sequence(moveByAction1, moveByAction2)));
        teach.addActor(mengban);
        teach.addActor(button);
        teach.addActor(shou);
        ps.create(button.getX()+button.getWidth()/2,button.getY()+button.getHeight()/2,teach);
        GStage.addToLayer(GLayer.top, teach);
        button.addListener(inputListener);
    }
	
	/**
	 * Counts entries of medalGet equal to 0 in the first 82 slots and shows that count on the red
	 * circle, hiding both the circle and its number when the count is 0. It returns 0 without
	 * touching medalGet while medalNum is still null, so it can be called before the menu widgets
	 * exist. medalGet must hold at least 82 entries or the loop throws.
	 */
	private static int refreshMedalNum(){
		
		//总奖励数
		int refreshMedalNum=0;
		
		if(medalNum==null){
		}else {
			
			refreshMedalNum=0;
			// The bound of 82 is fixed here and does not follow the length of medalGet or the size
			// of achievementData.
			for(int i=0;i<82;i++){
				if(MyData.gameData.getMedalGet()[i]==0){
					refreshMedalNum++;
				}
			}
			
			if(refreshMedalNum>0){
				medalNum.setNum(refreshMedalNum);
				medalNum.setVisible(true);
				medalNumBase.setVisible(true);
			}else{
				medalNum.setVisible(false);
				medalNumBase.setVisible(false);
			}
			
		}
		return refreshMedalNum;
	}
	
	/**
	 * 按类型更新成就统计数据，然后判断成就并刷新小红圈
	 */
	public static void saveMedalData(int medalIDandDataType,int changeNum){
		// The ordering matters: first store the statistic, then check every achievement against
		// it, then refresh the red circle. Otherwise a newly reached target would not show until
		// the next call.
		int i;
		// Not all cases use changeNum the same way. Cases 2, 3, 4, 7, 8, 11, 12 and 24 add it to a
		// running total. Cases 5, 6, 26 and 28 overwrite the stored value with it, so the caller
		// must pass the final value, not a delta. The other cases ignore changeNum and either set
		// a flag to 1 or copy a current level.
		switch (medalIDandDataType) {
		case 0://训练
			MyData.gameData.setFirstTraining(1);
			break;
		case 1://过图全 完品
			// This is rebuilt from scratch on every call by counting stages with 3 stars, so
			// calling it again never counts twice. For example, star values {3, 1, 3, 0} give a
			// result of 2.
			int perfectPass=0;
			for(i=0;i<MyData.gameData.getRankStar().length;i++){
				if(MyData.gameData.getRankStar()[i]==3){
					perfectPass++;
				}
			}
			MyData.gameData.setPerfectPass(perfectPass);
			break;
		case 2:
			MyData.gameData.setBossKill(MyData.gameData.getBossKill()+changeNum);
			break;
		case 3://天生跑男
			MyData.gameData.setParkourTalent(MyData.gameData.getParkourTalent()+changeNum);
			break;
		case 4://重生
			MyData.gameData.setReBrithTimes(MyData.gameData.getReBrithTimes()+changeNum);
			break;
		case 5:
			MyData.gameData.setMaxDistance(changeNum);
			break;
		case 6:
			MyData.gameData.setMaxScore(changeNum);
			break;
		case 7:
			MyData.gameData.setStarCatcher(MyData.gameData.getStarCatcher()+changeNum);
			break;
		case 8://购物狂	加花费
			MyData.gameData.setSpendMoney(MyData.gameData.getSpendMoney()+changeNum);
			break;
		case 9://健康   加体力
			// This copies the current power value and ignores changeNum.
			MyData.gameData.setPowerFull(MyData.gameData.getPower());
			break;
		case 10://幸运
			MyData.gameData.setLucky(1);
			break;
		case 11:
			MyData.gameData.setTotalLand(MyData.gameData.getTotalLand()+changeNum);
			break;
		case 12://死神	加死亡次数
			MyData.gameData.setDeathTimes(MyData.gameData.getDeathTimes()+changeNum);
			break;
		case 13://莫比乌斯
			MyData.gameData.setMebius(MyData.gameData.getRoleLev_0());
			break;
		case 14:
			MyData.gameData.setGetZero(1);
			break;
		case 15://泽罗
			MyData.gameData.setZero(MyData.gameData.getRoleLev_1());
			break;
		case 16:
			MyData.gameData.setGetBelial(1);
			break;
		case 17:
			MyData.gameData.setBelial(MyData.gameData.getRoleLev_2());
			break;
		case 18://1级坐骑
			MyData.gameData.setGetMount1(1);
			break;
		case 19:
			MyData.gameData.setMountUplev1(MyData.gameData.getMountLev_0());
			break;
		case 20://2级坐骑
			MyData.gameData.setGetMount2(1);
			break;
		case 21:
			MyData.gameData.setMountUplev2(MyData.gameData.getMountLev_1());
			break;
		case 22://3级坐骑
			MyData.gameData.setGetMount3(1);
			break;
		case 23:
			MyData.gameData.setMountUplev3(MyData.gameData.getMountLev_2());
			break;
		case 24:
			MyData.gameData.setNaturalKnight(MyData.gameData.getNaturalKnight()+changeNum);
			break;
		case 25://宠物
			MyData.gameData.setGetPetNum(MyData.gameData.getPetHave().size());
			break;
		case 26:
			MyData.gameData.setRankingChall(changeNum);
			break;
		case 27://已开启关卡数
			// A stage counts as open when its star value is not 0, so a stage with 0 stars is not
			// counted. For example, {3, 1, 0, 2} gives 3.
			int rankOpenNum=0;
			for(i=0;i<MyData.gameData.getRankStar().length;i++){
				if(MyData.gameData.getRankStar()[i]!=0){	//不等于0 即 开启
					rankOpenNum++;
				}
			}
			MyData.gameData.setClearance(rankOpenNum);
			break;
		case 28:
			MyData.gameData.setRankingRank(changeNum);
			break;
		// There is no case 29, so that type falls through to default and only runs the checks
		// below.
		case 30://购买艾克斯	
			MyData.gameData.setGetAiKeSi(1);
			break;
		case 31://艾克斯等级
			MyData.gameData.setAiKeSi(MyData.gameData.getRoleLev_5());
			break;
			
		default:
			break;
		}
		//进行判断
		medalJudge();
		
		//刷新小红圈
		refreshMedalNum();
		return;
	}
	//先存后判
	private static void medalJudge(){
		// Only entries still equal to 1 are checked. Setting an entry to 0 marks the achievement
		// as earned, so each hint and sound plays at most once. achievement.getId() is used
		// directly as an index into medalGet.
		for(int i=0;i<MyData.achievementData.size();i++){
			MyData.Achievement achievement=MyData.achievementData.get(i);
			//等于1时判断是否达成
			if(MyData.gameData.getMedalGet()[achievement.getId()]==1){
				// Each case compares one stored statistic with the target. Most cases pass when
				// the value is greater than or equal to the target. Target types with no case
				// here, such as 29, are never awarded.
				switch (achievement.getTargetType()) {
				case 0:
					if(MyData.gameData.getFirstTraining()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 1:
					if(MyData.gameData.getPerfectPass()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 2:
					if(MyData.gameData.getBossKill()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 3:
					if(MyData.gameData.getParkourTalent()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 4:
					if(MyData.gameData.getReBrithTimes()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 5:
					if(MyData.gameData.getMaxDistance()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 6:
					if(MyData.gameData.getMaxScore()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 7:
					if(MyData.gameData.getStarCatcher()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 8:
					if(MyData.gameData.getSpendMoney()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 9:
					if(MyData.gameData.getPowerFull()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 10:
					if(MyData.gameData.getLucky()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 11:
					if(MyData.gameData.getTotalLand()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 12:
					if(MyData.gameData.getDeathTimes()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 13:
					if(MyData.gameData.getMebius()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 14:
					if(MyData.gameData.getGetZero()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 15:
					if(MyData.gameData.getZero()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 16:
					if(MyData.gameData.getGetBelial()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 17:
					if(MyData.gameData.getBelial()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 18:
					if(MyData.gameData.getGetMount1()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 19:
					if(MyData.gameData.getMountUplev1()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 20:
					if(MyData.gameData.getGetMount2()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 21:
					if(MyData.gameData.getMountUplev2()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 22:
					if(MyData.gameData.getGetMount3()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 23:
					if(MyData.gameData.getMountUplev3()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 24:
					if(MyData.gameData.getNaturalKnight()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 25:
					if(MyData.gameData.getGetPetNum()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 26:
					// Here the check is reversed: it passes when the stored value is less than or
					// equal to the target. A stored value of 0 therefore satisfies any
					// non-negative target.
					if(MyData.gameData.getRankingChall()<=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 27:
					if(MyData.gameData.getClearance()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 28:
					// This uses the same reversed check as case 26: smaller or equal values pass.
					if(MyData.gameData.getRankingRank()<=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 30:
					if(MyData.gameData.getGetAiKeSi()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				case 31:
					if(MyData.gameData.getAiKeSi()>=achievement.getTarget()){
						MyData.gameData.getMedalGet()[achievement.getId()]=0;
						MyMainMenu.hint("获得成就<"+achievement.getName()+">",MyMainMenu.medalFont,new Color(0xFFCC00FF),60f);
						GSound.playSound("r_end_tutorial.ogg");
					}
					break;
				default:
					break;
				}
			}
			
		}
	}
	
	/***
	 * 人物大礼包购买提示面板
	 */
	public void rwlbTitle(){
		GShapeSprite mengban=new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		// The overlay is added before the panel group so that it is drawn behind the panel.
		// Neither listener below removes the overlay or the panel.
		GStage.addToLayer(GLayer.top, mengban);
		
		Group rwlbTitle_=new Group();
		MyImage base=new MyImage(publicAtlas.findRegion("011"), 424, 240, 4);
		MyImage title=new MyImage(publicAtlas.findRegion("004"), 424, 82, 4);
		Label buyLabel=new Label("奥特曼大礼包超值优惠，只此一次.", new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1)));
		buyLabel.setPosition(128+36, 180);
		MyImgButton no=new MyImgButton(anniuAtlas.findRegion("058"), anniuAtlas.findRegion("058"), 153+120, 386, "no",4);
		// The default stays "045a", so an isCaseA value outside 1 to 5 still gets a valid region.
		String yesString="045a";
		switch (MyGift.isCaseA) {
		case 1:
			yesString="045a";
			break;
		case 2:
			yesString="050";
			break;
		case 3:
			yesString="045a";
			break;
		case 4:
			yesString="050";
			break;
		case 5:
			yesString="050";
			break;

		default:
			break;
		}
		// Only the normal image changes with isCaseA. The second region, "045a", is passed for
		// every case.
		MyImgButton yes=new MyImgButton(anniuAtlas.findRegion(yesString), anniuAtlas.findRegion("045a"), 594, 386, "yes",4);
		
		yes.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// The flag is cleared before the branch, so it is false on both paths.
				isPayRoleBegin=false;
				// If everything is already bought, only roleOrMountgift is removed. Otherwise
				// message 33 is sent, and this prompt stays on screen.
				if(isRoleAllBuy()){
					GStage.removeActor(GLayer.top, roleOrMountgift);
				}else {
					GMessage.send(33);
				}
			}
		});
		no.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				isPayRoleBegin=false;
				System.err.println("rwlbTitle.no.addListener~~~");
				// Declining leaves this menu and switches to the rank screen.
				setScreen(GMain.rank);
				
			}
		});
		
		// The order in which actors are added sets the draw order. The title is added after the
		// label, so it is drawn over the label where they overlap.
		rwlbTitle_.addActor(base);
		rwlbTitle_.addActor(buyLabel);
		rwlbTitle_.addActor(title);
		rwlbTitle_.addActor(yes);
		rwlbTitle_.addActor(no);
		

		GStage.addToLayer(GLayer.top, rwlbTitle_);
	}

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

    /**
     * Entered from run() once the static isDianjijuqing1 flag is seen, and it always sets
     * modelType to 1 first. If the CG has not been played and this is not a test build, it hands
     * control to the CG screen and builds nothing here. Otherwise it builds the big map directly.
     */
    public void dianjijuqing() {
        modelType = 1;
        // Logs the CG flag on every call so the branch taken can be traced in the error stream.
        System.err.println("MyData.gameData.isPlayCg():" + MyData.gameData.isPlayCg());
        if (!MyData.gameData.isPlayCg()) {
            if (!MyLoadAssets.isTest) {
                System.err.println("dianjijuqing~~~");
                setScreen(GMain.cg);
            } else {
                // Same build sequence as the played-CG branch below. The music is started and then
                // paused at once when music is off, so the track is still loaded if music is
                // turned on later.
                GSound.initMusic("bigmap.ogg");
                GSound.playMusic();
                if (!MyData.gameData.isMusic()) {
                    GSound.pauseMusic();
                }
                // The map layer is cleared before the menu bar, bottom bar and big map are
                // created, so nothing from an earlier map stays under the new actors.
                GStage.clearLayer(GLayer.map);
                initMenuBar();
                initBeginBottom(true);
                initBigMap();
                // The story and challenge sprites belong to the title page. They are freed after
                // the big map is built and nulled, so the null check stops a second free on a
                // later call.
                if (juqing != null) {
                    juqing.free();
                    juqing = null;
                }
                if (tiaozhan != null) {
                    tiaozhan.free();
                    tiaozhan = null;
                }
            }

        } else {
            GSound.initMusic("bigmap.ogg");
            GSound.playMusic();
            if (!MyData.gameData.isMusic()) {
                GSound.pauseMusic();
            }
            GStage.clearLayer(GLayer.map);
            initMenuBar();
            initBeginBottom(true);
            initBigMap();
            if (juqing != null) {
                juqing.free();
                juqing = null;
            }
            if (tiaozhan != null) {
                tiaozhan.free();
                tiaozhan = null;
            }
        }
    }

    /**
     * Moves refresh from 0 to 1 unless i is 19. Any refresh value other than 0 is left as it is.
     */
    private void zhuce() {
        if (i == 19) {

        } else {
            if (refresh == 0) {
                refresh = 1;
            }
        }
    }

    private void updata() {
        if (i == 19 || refresh == 2) {

        } else {

        }
    }

    /**
     * Runs zhuce before updata, so updata sees refresh already set to 1 on the first pass.
     */
    private void kill() {
        zhuce();
        updata();
    }


    /**
     * Called every frame. Each static flag checked here is reset before it is acted on, so its
     * work runs once per request and not on every frame.
     */
    @Override
    public void run() {
        if (isDianjijuqing1) {
            isDianjijuqing1 = false;
            dianjijuqing();
        }
        // Handles a request posted through MySwitch to return to the title page. musickey goes up
        // by one on each such request.
        if (MySwitch.isGoOn) {
            MySwitch.isGoOn = false;
            isDianJiKaiShi = true;
            musickey++;
            initTitlePage();
            // Drops the static reference held in MyRank once the title page is rebuilt.
            if (MyRank.loadT != null) {
                MyRank.loadT = null;
            }
        }
        // Advances asynchronous asset loading by one step per frame. Assets queued elsewhere only
        // finish while this screen keeps running.
        GAssetsManager.update();
        // These timers and page handlers are polled on every frame, in this fixed order.
        runTimeCount();
        runTimeSale();
        runUpdataPws();
        runGotoPws();
        runGoToHistoryPws();
        // The gift button's texture is chosen again on every frame, so it follows changes to the
        // purchase flags with no explicit refresh.
        if (jiaoXueLiBaoHeTiYanLiBaobutton != null) {
            // Before the newcomer pack is claimed, the button always shows region "048".
            if (!MyData.gameData.isGetXSlibao()) {
                jiaoXueLiBaoHeTiYanLiBaobutton.setTextureRegion(buyItemAtlas.findRegion("048"));
            } else {
                initTextureAtlas();
                // On the isSouGou build the trial pack is marked as bought on every frame. That
                // build therefore always takes the bought branch below.
                if (GMain.isSouGou) {
                    MyData.gameData.setBuyTiYanLiBao(true);
                }
                if (!MyData.gameData.isBuyTiYanLiBao()) {
                    // Each branch in this block picks the same region. When tiyanlibao is 1 it
                    // uses "chaozhitiyanlibao"; any other value uses "tiyanlibao". Only the SIM 0
                    // with pay way 1 case also writes MyLoading.price.
                    if (!MySwitch.ppsdisanfang && MySwitch.isSimId != -1) {
                        if (MySwitch.isSimId == 0 && MySwitch.isPayWay == 1) {
                            jiaoXueLiBaoHeTiYanLiBaobutton.setTextureRegion(buyItemAtlas.findRegion(tiyanlibao == 1 ? "chaozhitiyanlibao" : "tiyanlibao"));
                            MyLoading.price = 0.01f;
                        } else {
                            jiaoXueLiBaoHeTiYanLiBaobutton.setTextureRegion(buyItemAtlas.findRegion(tiyanlibao == 1 ? "chaozhitiyanlibao" : "tiyanlibao"));
                        }
                    } else {
                        jiaoXueLiBaoHeTiYanLiBaobutton.setTextureRegion(buyItemAtlas.findRegion(tiyanlibao == 1 ? "chaozhitiyanlibao" : "tiyanlibao"));

                    }
                } else {
                    // Once the trial pack is bought, the csdlb switch chooses which of the two
                    // follow-up pack images is shown.
                    if (MySwitch.csdlb) {
                        jiaoXueLiBaoHeTiYanLiBaobutton.setTextureRegion(buyItemAtlas.findRegion("changshuangdalibao"));
                    } else {
                        jiaoXueLiBaoHeTiYanLiBaobutton.setTextureRegion(buyItemAtlas.findRegion("changshuangliba"));
                    }
                    // On the no-SDK build the exp group is hidden every frame after the trial pack
                    // is bought. The null check covers frames where the group has not been built
                    // yet or has been disposed.
                    if (GMain.isNosdk) {
                        if (expGroup != null) {
                            expGroup.setVisible(false);
                        }
                    }
                }
            }
        }
    }

    // Frees every particle sprite held by the menu
    private void disposeGParticleSprite() {
        if (petbg != null) {
            petbg.free();
            petbg = null;
        }
        if (petbg1 != null) {
            petbg1.free();
            petbg1 = null;
        }
        if (starFall != null) {
            starFall.free();
            starFall = null;
        }
        if (goldLight != null) {
            goldLight.free();
            goldLight = null;
        }
        if (pebbleLight != null) {
            pebbleLight.free();
            pebbleLight = null;
        }
        if (roleImgParticleSprite != null) {
            roleImgParticleSprite.free();
            roleImgParticleSprite = null;
        }
        if (particleChoice != null) {
            particleChoice.free();
            particleChoice = null;
        }
        if (particle_add1 != null) {
            particle_add1.free();
            particle_add1 = null;
        }
        if (particle_add2 != null) {
            particle_add2.free();
            particle_add2 = null;
        }
        if (particle_add3 != null) {
            particle_add3.free();
            particle_add3 = null;
        }
        if (chonghwudan != null) {
            chonghwudan.free();
            chonghwudan = null;
        }
        if (beginanniu != null) {
            beginanniu.free();
            beginanniu = null;
        }
        if (fanhuianniu != null) {
            fanhuianniu.free();
            fanhuianniu = null;
        }

        if (roleFlash1 != null) {
            roleFlash1.free();
            roleFlash1 = null;
        }
        if (roleFlash2 != null) {
            roleFlash2.free();
            roleFlash2 = null;
        }
        if (roleFlash3 != null) {
            roleFlash3.free();
            roleFlash3 = null;
        }
        if (pointhelo != null) {
            pointhelo.free();
            pointhelo = null;
        }
        if (juqing != null) {
            juqing.free();
            juqing = null;
        }
        if (tiaozhan != null) {
            tiaozhan.free();
            tiaozhan = null;
        }
        if (pkmoshi != null) {
            pkmoshi.free();
            pkmoshi = null;
        }
        if (quanMingPk != null) {
            quanMingPk.free();
            quanMingPk = null;
        }
        if (mapSuo != null) {
            mapSuo.free();
            mapSuo = null;
        }
        if (libao1 != null) {
            libao1.free();
            libao1 = null;
        }
        if (libao2 != null) {
            libao2.free();
            libao2 = null;
        }
        if (haohualibaoSprite1 != null) {
            haohualibaoSprite1.free();
            haohualibaoSprite1 = null;
        }
        if (haohualibaoSprite != null) {
            haohualibaoSprite.free();
            haohualibaoSprite = null;
        }
        if (xinshou != null) {
            xinshou.free();
            xinshou = null;
        }
        if (yun_daiji1 != null) {
            yun_daiji1.free();
            yun_daiji1 = null;
        }
        if (yun_daiji2 != null) {
            yun_daiji2.free();
            yun_daiji2 = null;
        }
        if (yun_daiji3 != null) {
            yun_daiji3.free();
            yun_daiji3 = null;
        }
        if (yun_daiji4 != null) {
            yun_daiji4.free();
            yun_daiji4 = null;
        }
        if (yun_daiji5 != null) {
            yun_daiji5.free();
            yun_daiji5 = null;
        }
        if (yunsankai != null) {
            yunsankai.free();
            yunsankai = null;
        }
        if (xinzuoP1 != null) {
            xinzuoP1.free();
            xinzuoP1 = null;
        }
        if (xinzuoP2 != null) {
            xinzuoP2.free();
            xinzuoP2 = null;
        }
        if (xinzuoP3 != null) {
            xinzuoP3.free();
            xinzuoP3 = null;
        }
        if (xinzuoP4 != null) {
            xinzuoP4.free();
            xinzuoP4 = null;
        }
        if (tiYanLibao != null) {
            tiYanLibao.free();
            tiYanLibao = null;
        }
        if (libaoShangCheng != null) {
            libaoShangCheng.free();
            libaoShangCheng = null;
        }
        if (saleZheKou != null) {
            saleZheKou.free();
            saleZheKou = null;
        }
        if (xianshiSale != null) {
            xianshiSale.free();
            xianshiSale = null;
        }
        if (saleLibao != null) {
            saleLibao.free();
            saleLibao = null;
        }
        if (tuhaochang != null) {
            tuhaochang.free();
            tuhaochang = null;
        }
        if (pkShengli1 != null) {
            pkShengli1.free();
            pkShengli1 = null;
        }
        if (pkShengli2 != null) {
            pkShengli2.free();
            pkShengli2 = null;
        }
        if (quanS2 != null) {
            quanS2.free();
            quanS2 = null;
        }
        if (quanS1 != null) {
            quanS1.free();
            quanS1 = null;
        }
        if (pkxinxi != null) {
            pkxinxi.free();
            pkxinxi = null;
        }
        if (suo != null) {
            suo.free();
            suo = null;
        }
        if (xunbaopsSprite != null) {
            xunbaopsSprite.free();
            xunbaopsSprite = null;
        }
        if (lijigoumai != null) {
            lijigoumai.free();
            lijigoumai = null;
        }
    }

    /**
     * Detaches and empties every menu group, then nulls its field. remove() takes the group off
     * its parent and clear() drops its children and actions. Some blocks clear before remove and
     * others remove before clear; both calls run either way.
     */
    private void disposeGroup() {
        // powerGGroupEx goes through free() rather than remove and clear.
        if (powerGGroupEx != null) {
            powerGGroupEx.free();
            powerGGroupEx = null;
        }
        if (shop != null) {
            shop.remove();
            shop.clear();
            shop = null;
        }
        // hintGroup, teach and menuBar are static. Nulling them here is seen by every other class
        // that reads these fields, so that code must check for null after this runs.
        if (hintGroup != null) {
            hintGroup.remove();
            hintGroup.clear();
            hintGroup = null;
        }
        if (teach != null) {
            teach.remove();
            teach.clear();
            teach = null;
        }
        if (shopBase != null) {
            shopBase.remove();
            shopBase.clear();
            shopBase = null;
        }
        if (act7 != null) {
            act7.clear();
            act7.remove();
            act7 = null;
        }
        if (set != null) {
            set.clear();
            set.remove();
            set = null;
        }
        if (menuBar != null) {
            menuBar.clear();
            menuBar.remove();
            menuBar = null;
        }
        if (medal != null) {
            medal.clear();
            medal.remove();
            medal = null;
        }
        if (ative != null) {
            ative.clear();
            ative.remove();
            ative = null;
        }
        if (bigMapParticle != null) {
            bigMapParticle.clear();
            bigMapParticle.remove();
            bigMapParticle = null;
        }
        if (bigMapButton != null) {
            bigMapButton.clear();
            bigMapButton.remove();
            bigMapButton = null;
        }
        if (bigMap3 != null) {
            bigMap3.clear();
            bigMap3.remove();
            bigMap3 = null;
        }
        if (bigMap2 != null) {
            bigMap2.clear();
            bigMap2.remove();
            bigMap2 = null;
        }
        if (bigMap1 != null) {
            bigMap1.clear();
            bigMap1.remove();
            bigMap1 = null;
        }
        if (bigMap != null) {
            bigMap.clear();
            bigMap.remove();
            bigMap = null;
        }
        if (bigMapStep != null) {
            bigMapStep.clear();
            bigMapStep.remove();
            bigMapStep = null;
        }
        // The pet selection groups are released here together with the eggs.
        if (petChoiceBase != null) {
            petChoiceBase.clear();
            petChoiceBase.remove();
            petChoiceBase = null;
        }
        if (petEggGroup != null) {
            petEggGroup.clear();
            petEggGroup.remove();
            petEggGroup = null;
        }
        if (petChoice != null) {
            petChoice.clear();
            petChoice.remove();
            petChoice = null;
        }
        if (petEggGroup != null) {
            petEggGroup.clear();
            petEggGroup.remove();
            petEggGroup = null;
        }
        if (group_left != null) {
            group_left.clear();
            group_left.remove();
            group_left = null;
        }
        if (group_right != null) {
            group_right.clear();
            group_right.remove();
            group_right = null;
        }
        if (group_leftUp != null) {
            group_leftUp.clear();
            group_leftUp.remove();
            group_leftUp = null;
        }
        if (itemBuy != null) {
            itemBuy.clear();
            itemBuy.remove();
            itemBuy = null;
        }
        if (giftNumBase != null) {
            giftNumBase.clear();
            giftNumBase.remove();
            giftNumBase = null;
        }
        if (leftHint != null) {
            leftHint.clear();
            leftHint.remove();
            leftHint = null;
        }
        if (rightHint != null) {
            rightHint.clear();
            rightHint.remove();
            rightHint = null;
        }
        if (titlePageGroup != null) {
            titlePageGroup.clear();
            titlePageGroup.remove();
            titlePageGroup = null;
        }
        if (setupButtonDD != null) {
            setupButtonDD.clear();
            setupButtonDD.remove();
            setupButtonDD = null;
        }
        if (bigRankSuo != null) {
            bigRankSuo.clear();
            bigRankSuo.remove();
            bigRankSuo = null;
        }
        if (exp != null) {
            exp.clear();
            exp.remove();
            exp = null;
        }
        if (expGroup != null) {
            expGroup.clear();
            expGroup.remove();
            expGroup = null;
        }
        if (newcomerGroup != null) {
            newcomerGroup.clear();
            newcomerGroup.remove();
            newcomerGroup = null;
        }
        if (group_ChoiceHead != null) {
            group_ChoiceHead.clear();
            group_ChoiceHead.remove();
            group_ChoiceHead = null;
        }
        if (petChoiceArea != null) {
            petChoiceArea.clear();
            petChoiceArea.remove();
            petChoiceArea = null;
        }
        if (petInfoGroup != null) {
            petInfoGroup.clear();
            petInfoGroup.remove();
            petInfoGroup = null;
        }
        if (pkTitle != null) {
            pkTitle.clear();
            pkTitle.remove();
            pkTitle = null;
        }
        if (xunbaoL != null) {
            xunbaoL.clear();
            xunbaoL.remove();
            xunbaoL = null;
        }
        if (xunbaoR != null) {
            xunbaoR.clear();
            xunbaoR.remove();
            xunbaoR = null;
        }
    }

	/**
	 * Releases every menu atlas and font, then clears the cached references. Each atlas is
	 * unloaded only if isLoaded reports it, so sub-screens that were never opened are skipped.
	 */
	private void unLoadTexture() {
		if (GAssetsManager.isLoaded(GRes.getTexturePath("timesale.pack"))) {
			GAssetsManager.unloadTextureAtlas("timesale.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("pkroom.pack"))) {
			GAssetsManager.unloadTextureAtlas("pkroom.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("buyItem.pack"))) {
			GAssetsManager.unloadTextureAtlas("buyItem.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("menuBar.pack"))) {
			GAssetsManager.unloadTextureAtlas("menuBar.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("petChoice.pack"))) {
			GAssetsManager.unloadTextureAtlas("petChoice.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("shop.pack"))) {
			GAssetsManager.unloadTextureAtlas("shop.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("help.pack"))) {
			GAssetsManager.unloadTextureAtlas("help.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("gift.pack"))) {
			GAssetsManager.unloadTextureAtlas("gift.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("medal.pack"))) {
			GAssetsManager.unloadTextureAtlas("medal.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("roleChoice.pack"))) {
			GAssetsManager.unloadTextureAtlas("roleChoice.pack");
		}

		if (GAssetsManager.isLoaded(GRes.getTexturePath("bottom.pack"))) {
			GAssetsManager.unloadTextureAtlas("bottom.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("bigMap.pack"))) {
			GAssetsManager.unloadTextureAtlas("bigMap.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("bigMapBase.pack"))) {
			GAssetsManager.unloadTextureAtlas("bigMapBase.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("task.pack"))) {
			GAssetsManager.unloadTextureAtlas("task.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("xunbao.pack"))) {
			GAssetsManager.unloadTextureAtlas("xunbao.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("pws.pack"))) {
			GAssetsManager.unloadTextureAtlas("pws.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("activitycenter.pack"))) {
			GAssetsManager.unloadTextureAtlas("activitycenter.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("firstRecharge.pack"))) {
			GAssetsManager.unloadTextureAtlas("firstRecharge.pack");
		}
		// The two fonts are unloaded without an isLoaded check, unlike the atlases.
		GAssetsManager.unloadFont("help.fnt");
		GAssetsManager.unloadFont("petIntroduce.fnt");
		if (GAssetsManager.isLoaded(GRes.getTexturePath("mainQuest.pack"))) {
			GAssetsManager.unloadTextureAtlas("mainQuest.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("loginAward.pack"))) {
			GAssetsManager.unloadTextureAtlas("loginAward.pack");
		}
        if (GAssetsManager.isLoaded(GRes.getTexturePath("roleSkill.pack"))) {
            GAssetsManager.unloadTextureAtlas("roleSkill.pack");
        }

		// The player is freed before its reference is dropped, and the null check makes a second
		// call harmless.
		if(qmpkPlayer1!=null){
			qmpkPlayer1.free();
			qmpkPlayer1=null;
		}
		// Clearing the fields, including the static ones that other classes read, stops them from
		// holding atlases that were just unloaded.
		bigMapTexture = null;
		bigMapTextureBase = null;
		mapObject = null;

		medalAtlas = null;
		shopAtlas = null;
		roleChoiceAtlas = null;
		petChoiceAtlas = null;
		petRole = null;
		menuBarAtlas = null;
		buyItemAtlas = null;

		buttomAtlas = null;
		giftAtlas = null;
		helpAtlas = null;
        loginAwardAtlas=null;
        helpFont = null;
        pkRoomAtlas=null;
		petIntroduce = null;
		timeSaleAtlas=null;
		isItem = false;
	}

	/**
	 * Teardown order matters: particles, stage layers and groups are cleared before their textures
	 * are unloaded, so nothing is left drawing from a released atlas.
	 */
	@Override
	public void dispose() {
		// model type 1 is the rank mode
		if(modelType==1){
			buyOpenWishNumRank = 0;
		}else{
			buyOpenWishNumChall= 0;
		}
		// Saves the time before the screen state is cleared.
		saveTime();
		disposeGParticleSprite();

		GStage.clearAllLayers();
		GSound.stopMusic();

		// These shared MyData collections are emptied here so the next menu session starts from
		// fresh lists.
		MyData.achievementData.clear();
		MyData.bigMapPlace.clear();
		MyData.openWish.clear();
		isTitle = false;
		isGo = false;
		disposeGroup();
		GParticleSystem.freeAll();
		unLoadTexture();
		// The record is written at slot 0 after unloading. It depends only on MyData.gameData,
		// which dispose never clears.
		GRecord.writeRecord(0, MyData.gameData);
		unLoadParticle();
		// Drops the static instance last, once teardown has finished.
		me=null;
	}

    //////////////////////////////////////////////开始闯关界面end////////////////////////////////////////////
}
