package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.gameLogic.GDialog;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.TimeCount;
import com.norsatia.gdxgame.gameLogic.scene.spine.Player;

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

    private GGroupEx set;
    public static GGroupEx vipEx;
    public static GGroupEx menuBar;
    //UI贴图
    private TextureAtlas buttomAtlas;
    private TextureAtlas menuBarAtlas;
    /**
     * This atlas and the other static atlases and fonts outlive any single menu instance. Their
     * textures stay in memory until disposed, even after this screen is replaced. On Android,
     * statics can also survive a restart of the game within the same process.
     */
    public static TextureAtlas anniuAtlas;
    private TextureAtlas helpAtlas;
    public static TextureAtlas guanggao;
    public static TextureAtlas publicAtlas;
    public static TextureAtlas roleChoiceAtlas;
    public static TextureAtlas buyItemAtlas;
    public static BitmapFont buyFont;
    private BitmapFont helpFont;
    public static BitmapFont itemTitleFont;
    public static TextureAtlas pkheadAtlas;
    public static Color mengBanColor;
    //主页Goup
    public static GGroupEx roleOrMountgift;
    private TextureAtlas loginAwardAtlas;
    private Group group_left;
    private GGroupEx group_leftUp;
    private Group leftHint;
    private GGroupEx rightHint;
    private GGroupEx group_right;
    private static GGroupEx hintGroup;

    private GGroupEx expGroup;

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
    private GParticleSystem particle_xunbao;
    private GParticleSystem particle_ui_suo2O;
    private GParticleSystem particle_ui_main_tiaozhan;
    private GParticleSystem particle_ui_main_juqing;
    public static GParticleSystem pk_FaGuang;
    public static GParticleSystem pk_JieSuanVS;
    public static GParticleSystem pk_ShengLi;
    public static GParticleSystem pk_ShengLi2;
    private GParticleSystem ns;
    private GParticleSystem pk_PKXinXi;
    private GParticleSystem pk_PPChengGong;
    private GParticleSystem pk_TuHaoChang;
    private GParticleSystem pk_SouSuo ;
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
    public static GParticleSystem particle_roleUpLev;
    public static GParticleSprite roleUpLevSprite;
    public static GParticleSystem particle_roleUpLev1;
    public static GParticleSprite roleUpLevSprite1;
    private GParticleSprite haohualibaoSprite;
    public static GParticleSystem particle_ui_lijigoumai;
    private GParticleSprite lijigoumai;
    //赠送礼包
    private GParticleSprite tiYanLibao;
    private GParticleSprite libao1;
    private GParticleSystem ui_haohualibao;
    private GParticleSprite saleLibao;
    private GParticleSprite suo;
    private GParticleSprite libao2;
    public static boolean isGo = false;
    private GParticleSystem ui_libao1;
    private GParticleSprite libaoShangCheng;
    private GParticleSystem particle_buyLuck;
    private GParticleSprite chonghwudan;
    private GParticleSystem particle_begin;
    private GParticleSystem particle_beginanniu;
    private GParticleSprite beginanniu;
    private MyImgButton begin;
    private GParticleSprite libaoShangChengjl;
    private GParticleSystem particle_buyProp;
    private GParticleSprite changshuangliba;//常双礼包
    public static GParticleSystem particle_kefu;//客服进入粒子
    private GParticleSystem particle_kefu2;
    private GParticleSprite roleImgParticleSprite;
    private GParticleSprite quanS2;
    private GParticleSprite quanS1;
    private GParticleSprite quanMingPk;
    private GParticleSystem qmpws3;
    private Player qmpkPlayer1;
    //商城父界面-----------------------------------------
    private TextureAtlas shopAtlas;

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
    private GParticleSystem particle_ui_boxopen;
    private GParticleSystem particle_ui_boxopen1;
    public static boolean isDianjijuqing = false;

    private GParticleSystem ui_haohualibao1;

    private GParticleSystem particle_add;

    private GParticleSprite xinshou;

    private MyImage rankOpenImage;

    public static boolean isBossEedless = false;
    private GParticleSystem particle_bossappears;

    boolean intoNotice;
    private GParticleSystem meiRi_DuiHuaKuang;
    private GParticleSystem meiRi_LinQuJiangLi;
    private GParticleSystem ui_JinJie_JianTou_L;
    private GParticleSystem ui_JinJie_JianTou_R;

    private GParticleSystem ui_renwu_book;

    private GParticleSystem particle_starFall;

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

    private GParticleSystem particle_ui_belial_flash;
    private GParticleSystem particle_ui_zero_flash;
    private GParticleSystem particle_ui_mebius_flash;

    private GParticleSprite particle_add1;
    private GParticleSprite particle_add2;
    private GParticleSprite particle_add3;

    private GGroupEx ative;

    /*活动-------------------------------------------------------*/

    private boolean isActivity;
    public static TextureAtlas activityCenterAtlas;

    private GGroupEx activity;

    private GGroupEx act7;

    private MyNumber activeNum;

    private GParticleSprite juqing;

    private GParticleSprite pointhelo;

    private GParticleSystem particle_pointhelo;

    private GParticleSprite tuhaochang;

    private GParticleSprite xianshiSale;

    private GParticleSprite fanhuianniu;

    private GParticleSystem particle_fanhui;

    private MyImgButton menuback;

    private GParticleSprite pkxinxi;

    private GParticleSprite pkmoshi;

    private Group pkTitle;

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
    public static int saleID;
    public static boolean isChaseHongbao = false;
    public static int modelType;
    public static int pkCost;
    public static int pkCostType;
    public static int pkGetRward;
    public static boolean isTeachBegin = false;
    public static boolean firstGame = true;
    public static boolean isChaseHongbaoTry = false;

    private GGroupEx bigRankSuo;

    public static boolean isTeach = false;

    public static boolean isLogin = true;

    /**
     * Starts at -1 rather than 0 until something assigns it. Code that reads it should treat -1 as
     * not yet set.
     */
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
    public static boolean[] isCunNanDu = new boolean[60];

    public static TextureAtlas zhongqiuchoujiangAtlas;
    Label chongwuNum;
    Label oneNum;
    Label tenNum;

    private int choujiangIndex;

    private GGroupEx luckGet10;

    private TextureAtlas medalAtlas;


    private TextureAtlas petChoiceAtlas;

    public static TextureAtlas ad;

    private TextureAtlas timeSaleAtlas;

    private TextureAtlas pwsAtlas;

    /**
     * This is package-private and compile-time, so only classes in this package can read it, and
     * they copy the value at compile time.
     */
    static final int SALETIME = 60;

    private static GParticleSystem chengJiu_JieSsuo;

    private TextureAtlas taskAtlas;

    public boolean isStartNotEnough = false;

    public static  GParticleSystem particle_shengjiLv;
    public static GParticleSprite shengjiLvSprite;
    public static boolean isShowNotice = false;
    private  boolean isFirstLand = false;

    public static int touchTimes = 0;

    static boolean isPWS = false;

    /**
     * A byte holds this state, so it can only store values from -128 to 127.
     */
    private static  byte isUpDataPws = 0;

    /**
     * Starts at 10 and is public and static, so any class can overwrite it for every later reader.
     */
    public static  int peopleNum =10 ;

    public static boolean isnoNoticeXtoTitle =false;
    public static boolean isShowNoticeXtoTitle =false;
    public static boolean isBeginCZLB = false;
    public static Group teach;
    public MyImgButton goNotice;
    /**
     * A static handle to a screen instance. It keeps that screen and everything it references
     * reachable until the field is reassigned.
     */
    public static MyMainMenu me ;
    public static boolean isPkMode =false;
    public static boolean isPayRoleBegin = false;
    Label nameContent ;
    Label phoneContent;
    MyImgButton lingqu ;
    public static boolean isJCHD =false;
    /**
     * Starts fully opaque at 1. Because it is static, a value left by one menu carries over to the
     * next.
     */
    private static float alpha =1;
    static boolean once =false;
    private GParticleSprite xinzuoP3;
    private GParticleSprite xinzuoP4;
    private GParticleSystem xinzuo1;
    private GParticleSystem xinzuo2;
    private GParticleSystem xinzuo3;
    private GParticleSystem xinzuo4;
    public static boolean is4399;
    public static int rankId;

    public static GDialog dialog;

    public static GGroupEx opponent;
    public static GGroupEx plyer;
    public static GGroupEx wait;
    private GGroupEx pwsList;
    private GGroupEx pwsListUp;
    public static boolean isPws = false;
    public static String opponentName;
    public static int opponentRoleID = 0;
    public static int opponentHeadId = 0;
    public static boolean opponentTakeMount;
    private   int whatDay;
    public static boolean tuichu =false;
    private boolean isTitle = false;
    public int keyId;
    MyImgButton jiaoXueLiBaoHeTiYanLiBaobutton;
    private int isZhuceOrLogin;

    MyImgButton ggButton;
    MyImage ggButton2;
    public static boolean on =false;
    public static TimeCount timeCount;
    private int  minute = 0;
    private  int   second = 0;

    private boolean isDianmdBossEndless = false;
    public static  boolean tiaoguo = false;

    private boolean isOpenLock = false;
    private GGroupEx setupButtonDD;

    private boolean isChouIngf = false;

    private GParticleSystem weixinanniu;

    private static MyNumber medalNum ;
    private static MyImage medalNumBase;
    public static MyData.Wish wishRank ;
    public static MyData.Wish wishChall;
    private int wishRankId;
    private int wishChallId;

    private float  medalY;
    /**
     * The explicit 0 matches the default. The neighbouring floats start at 0 as well.
     */
    private float  medalChoiceY = 0;
    private float  medalOY;

    private TextureAtlas bigMapTexture;
    private GGroupEx bigMap;

    private TextureAtlas mapObject;

    private GGroupEx bigMapParticle;

    private GGroupEx bigMapButton;

    private float bigMapX;

    private float bigMapChoiceX;

    private Actor map;

    private TextureAtlas bigMapTextureBase;

    private GGroupEx bigMap1;

    private GGroupEx bigMap3;

    private GGroupEx bigMap2;

    private float bigMapOX;

    private GGroupEx bigMapStep;

    private Group petChoiceInfo;

    private BitmapFont petIntroduce;

    private Group group_ChoiceHead;

    private MyRoleChooseGroup roleChooseGroup;

    public  int goldNumber;

    private Group shopBase;

    private Group shopBasejl;

    private GParticleSprite petbg;
    private GParticleSprite petbg1;

    private GGroupEx shop;
    private GGroupEx shopjl;

    private MyImage egg;
    private GGroupEx petEggGroup;
    private GGroupEx exp;

    private MyImage maxPower;

    private GGroupEx powerGGroupEx;

    public MyNumber addPower;

    private MyImage fire;

    private GParticleSprite starFall;

    public MyNumber goldNum;
    public MyNumber diamondNum;

    private int diamondNumber;

    private MyNumber dimandNumNeed;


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

    private MyImage colon;

    public GNumSprite hongbaoNum;

    private GGroupEx petInfoGroup;

    private float petChoiceOX;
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
    public static int tiyanlibao =1;

    public static int tryRoleID;

    public static int userID;

    GGroupEx tsGroup;

    public static BitmapFont zx1;

    private GGroupEx discountGroup;

    public GGroupEx libaoTop;

    private  MyNumber  timeM;
    private   MyNumber timeS;

    public boolean isItem;

    private Group itemBuy;

    public Label buyLabel;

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
    private boolean isLoginGetPincess = false;
    private boolean isLoginGetzero = false;

    private int buyOpenWishNumChall;
    private int buyOpenWishNumRank;

    private int rankStarHave;

    private int starRankOpenNeed;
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

    private GParticleSprite saleZheKou;
    private MyNumber zeroTimeNumber;

    private  MyNumber saleZero1;

    private  MyNumber saleZero2;

    private MyNumber saleZero3;

    public boolean addXRoleEnergy = false;

}
