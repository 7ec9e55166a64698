/*
 * Keeps the program's switches and settings as public static fields, so any class can read or
 * reassign them through the class name without an instance. Nothing here guards concurrent writes
 * or fixes an order of access. Most entries are booleans; a few are ints, strings and one byte. A
 * value set anywhere lasts while the class stays loaded, and every reader sees it.
 */
package com.norsatia.gdxgame.gameLogic.scene;

/**
 * Declares no constructor or methods, and every field is static, so an instance of this class
 * carries no state.
 */
public class MySwitch {
	//是否运营商LOGO
	public static boolean isOperatorsLOGO = false;
	//是否公司LOGO
	public static boolean isCompanyLOGO = false;
	//360SDK
	public static boolean is360 = false;
	//是否开启体验礼包
	public static boolean isBuyTiYanLiBao = true;
	//关于信息
	public static String aboutString = "游戏名称:酷跑超人(奥特曼)\n游戏类型：跑酷类\n客服电话：4000000000\n客服邮箱：service@mail.example";
	//打开更多游戏
	public static boolean isMoreGame = false;
	//退出游戏
	public static boolean isExitGame = false;
	//暂停游戏
	public static boolean isPauseGame = true;
	//开启背景音乐
	public static boolean isMusic = false;
	/**
	 * Starts false, like isMusic above, but nothing here links the two, so any relation between
	 * them is kept only by the code that writes them.
	 */
	public static boolean isMusicSet = false;
	//开启广告
	public static boolean isAdvertisement = false;
	//加载
	public static boolean isLoading = false;
	//统计
	public static boolean isStatistics = false;
	//联网  sdk排行
	public static boolean isSDKRanking = false;
	//安锋新版百度对接sdk
	public static boolean isBPBATM = false;
	//点心sdk
	public static boolean isDXSDK = false;
	//酷派时，友盟用户
	public static boolean isYDUser = false;
	//移动2.0
	public static boolean isYDjd = true;
	//关闭应用返回，关？
	public static boolean isCloseGameBack = true;
	//中兴，酷派，体验礼包
	public static boolean isAddTenLibao = false;
	public static boolean isCompensation = false;
	public static boolean isWDJ = false;
	public static boolean isActiveLiBao = false;
	/**
	 * Has no initializer, so it starts as null and stays null until other code assigns it; readers
	 * must handle null.
	 */
	public static String rangift;
	//安锋百度新sdk
	public static boolean isAGSDK = false;
	//UC
	public static boolean isUC = false;
	//MMSDK
	public static boolean isMMSDK = true;
	//双卡四sim有没有sdk
	public static boolean is4Sdk = false;
	//小米
	public static boolean isXiaoMi = false;
	//小米  is not JD
	public static boolean isXiaoMiJD = false;
	//oppo
	public static boolean isOppo = false;
	/**
	 * isNotice2 starts false, while isNotice further down starts true; the two are separate
	 * fields.
	 */
	public static boolean isNotice2 = false;
	public static boolean isBaidu = true;
	public static boolean isYYLB = false;
	public static boolean isRanking = false;
	//判断 BPnoview 是否进入环境
	public static boolean isB = false;
	//自定义看广告
	public static boolean isTouchAnyWhere = false;
	//支付方式
	public static int isPayWay = 1;

	/**
	 * openActivity below, when false, limits the notice pager in NoticeFling to two wrap pages.
	 */
	public static boolean isShowActivity = true;
	// 不判断没SPLASH
	public static boolean isNoSplash = true;
	//金立商店，点了返回，不让选
	public static boolean isJinLiPayCancel = false;

	//----------支付方式
	public static boolean isJudgeAB = false;
	public static boolean hasShopOtherPay = false;
	public static boolean changePay = false;
	public static boolean isNetwork = true;
	/**
	 * Holds its value as the text "0" rather than a number, so compare it with equals, not ==, and
	 * parse it before any arithmetic.
	 */
	public static String giftType = "0";
	/**
	 * An int rather than a boolean, so it can carry more than two states; it starts at 1.
	 */
	public static int startgame = 1;
	//oppo r9 支付成功扣了钱却没有领取的礼包，再次进入  领取旧的
	public static boolean isOppoGift = true;
	//用于换量 
	public static int isCaseA = 4;
	//双卡双待
	public static int isSimId = 1; 
	//小米礼包逻辑
	public static boolean isLT = false;
	//金立礼包
	public static boolean isJINLI = false;
	//有没有Banner？
	public static boolean isHaveBanner = false;
	//小米策略
	public static boolean isxiaoMiYuMi = false;
	public static boolean isOtherPayYiMao = true;
	//微信支付
	public static boolean isWeiXinPay = false;
	public static boolean isJINLISHOP = false;
	public static boolean isANZHI = false;
	public static boolean isKUGOU = false;
	public static boolean isOPPO = false;
	public static boolean isLENOVO = false;
	public static boolean ppsdisanfang = false;
	public static boolean xiaomihengfuguanggao = false;
	//酷狗移动(true) or联通
	public static boolean isKuGouYD = false;
	//酷够关掉背景音效 仅是背景声音
	public static boolean isCloseMusic = false;
	
	public static boolean test = false;
	public static boolean tylbdx = true;
	public static boolean cztylb = false;
	/**
	 * Also an int, so it can take values beyond on and off; it starts at 1.
	 */
	public static int isShowAD = 1;
	public static boolean csdlb = false;
	//移动MM 代码计费
	public static boolean isMMMB = false;
	/**
	 * Starts at 57, and nothing in this class limits the range it may later take.
	 */
	public static int isJinLiH = 57  ;
	public static boolean isJinLiBack = false;
	public static boolean payPPS = false;
	public static boolean payOther = false;
	
	public static boolean addParty = false;
	public static boolean isPngLogo = true;
	public static boolean isqihu = false;
	public static boolean isQiHuLuoBao = false;
	public static boolean isDXNoGift = false;
	public static boolean isGGLiBaoShow = false;
	/**
	 * tmDevice and tmSerial start with the same literal text, so code that tells them apart cannot
	 * rely on their defaults.
	 */
	public static String tmDevice = "aaa";
	public static String tmSerial = "aaa";
	/**
	 * Because the field is a byte, values assigned later must lie between -128 and 127; casting a
	 * larger int wraps it, so (byte) 200 becomes -56.
	 */
	public static byte channel = (byte) 1;
	public static boolean isNotice =  true;
	//指定渠道lenovo
	public static boolean lenovo_ad = false;
	
	//pauseGift
	public static boolean isMovePauseGift = false;
	public static boolean isSendFailAndS = false;
	//商店判断活动是否弹出
	public static boolean openActivity = false;
	/**
	 * Each flag from here to isYLlb starts false, so any check sees false until some writer sets
	 * it.
	 */
	public static boolean isCanren = false;
	public static boolean isCanrenF = false;
	public static boolean isTylb = false;
	public static boolean isTylbFail = false;
	public static boolean isGoOn = false;
	public static boolean isRankChaozhi = false;
	public static boolean isToShop = false;
	public static boolean isFirstFail = false;
	public static boolean isRankYYlb = false;
	public static boolean isYLlb = false;
	
}
