/*
 * Runs in-game purchases. The PP_ ids index parallel tables of names, texts, prices and
 * per-channel codes. sendPayWay stores the id in payIndex and passes it to GMain.payInter, or goes
 * straight to sendSuccess in test mode and to sendFail when MyLoading.isFail is 1; the addPayWay
 * dialogs pick a payment route first. sendSuccess, or the data-only sendSuccesshuawei, grants the
 * goods into MyData.gameData, refreshes screens and persists with GRecord.writeRecord. sendFail
 * may resend once, offer a substitute gift, or report failure. Both outcome paths read payIndex
 * and static flags in MySwitch, MyMainMenu, MyRank and PassRankGroup, so payIndex must be set
 * before either runs.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Timer;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyMount;
import com.norsatia.gdxgame.gameLogic.MyRole;
import com.norsatia.gdxgame.gameLogic.PassRankGroup;
import com.norsatia.gdxgame.gameLogic.scene.MyGift;
import com.norsatia.gdxgame.gameLogic.scene.MyLoading;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;
import com.norsatia.gdxgame.gameLogic.scene.MySwitch;

/**
 * 用于收费操作的工具类
 */
public class GMessage {

    /**
     * Pay point ids. Each value is also the index into every per-id table below and the case label
     * in sendSuccess, sendSuccesshuawei and sendFail. A new id must therefore take the next free
     * number and get an entry at that exact position in every table it is read from.
     */
    public static final byte PP_TYGIFTS = 0;// 体验礼包
    public static final byte PP_DIAMOND1 = 1; // 钻石20
    public static final byte PP_DIAMOND2 = 2; // 钻石65
    public static final byte PP_DIAMOND3 = 3; // 钻石180
    public static final byte PP_DIAMOND4 = 4; // 钻石255
    public static final byte PP_DIAMOND5 = 5; // 钻石900
    public static final byte PP_DIAMOND6 = 6; // 钻石2480
    /**
     * Ids 7 and 8, the ranking pair 9 and 10 and the GG pair 11 and 12 are two-tier sets. The
     * first tier grants resources plus a role, or a mount when MySwitch.isAddTenLibao is set. The
     * second tier grants 30 spend and 400 diamonds, plus a mount only when that flag is clear.
     */
    public static final byte PP_GIFTSone = 7; // 首充礼包，第一档
    public static final byte PP_GIFTStwo = 8; // 首充礼包，第二档
    public static final byte PP_GIFTSoneRANK = 9; // 排行榜首充礼包，第一档
    public static final byte PP_GIFTStwoRank = 10; // 排行榜首充礼包，第二档
    public static final byte PP_GIFTSoneGG = 11;//广广首充礼包，第一档
    public static final byte PP_GIFTStwoGG = 12;//广广首充礼包，第二档
    /**
     * Ids 13 to 18 have no case in either success switch. A completed payment for one of them
     * grants nothing of its own, but it still runs that method's shared tail: sound, dayPay, draw
     * count and record write.
     */
    public static final byte PP_ROLEMAXmbys = 13;
    public static final byte PP_ROLEMAXsl = 14;
    public static final byte PP_ROLEMAXbly = 15;
    public static final byte PP_ZUOJIMAXytds = 16;
    public static final byte PP_ZUOJIMAXgttq = 17;
    public static final byte PP_ZUOJIMAXlosw = 18;
    /**
     * Id 19 is the only member of the 13 to 19 group with grant code. It adds 20 levels to the
     * selected role, capped per role, plus 3000 gold and activity points.
     */
    public static final byte PP_ROLEMAXRANK = 19;
    public static final byte PP_TeHuiLibao = 20;
    public static final byte PP_TeHuiLibaoRANK = 21;
    public static final byte PP_TeHuiLibaoGG = 22;
    /**
     * Compensation ids 23 to 26 grant the same diamonds and spend as ids 1 to 4. In sendSuccess
     * they change data only, without the menu rebuild and ranking callbacks of the regular diamond
     * cases.
     */
    public static final byte PP_DiamondCompensation1 = 23; // 补偿20钻石
    public static final byte PP_DiamondCompensation2 = 24; // 补偿65钻石
    public static final byte PP_DiamondCompensation3 = 25; // 补偿180钻石
    public static final byte PP_DiamondCompensation4 = 26; // 补偿255钻石
    /**
     * Grants exactly what id 0 grants. In sendSuccess it leaves out the top-layer clear and menu
     * rebuild that id 0 performs.
     */
    public static final byte pp_TYLBCompensation = 27;// 体验礼包补偿
    public static final byte PP_TYGIFTSGG = 28;// 广广渠道的体验礼包
    public static final byte PP_TYGIFTSRank = 29;// 排行榜渠道的体验礼包

    /**
     * Id 30 is the one granting case that leaves spendRMB alone. Its BUY_PRICE entry is 0f, so
     * dayPay does not grow either.
     */
    public static final byte PP_WeiXinLiBao = 30;// 微信礼包
    public static final byte PP_GGHuoDongLiBao = 31;// 广广活动礼包
    public static final byte PP_GGVIP = 32;//会员礼包
    public static final byte PP_GGRoles = 33;//广广的一键解锁角色
    public static final byte PP_GGMounts = 34;//广广的一键解锁坐骑
    public static final byte PP_CoolGift = 35;//畅爽礼包
    public static final byte PP_JINLIHAOHUA = 36;//金立豪华礼包
    public static final byte PP_JINLICHAOZHI = 37;//金立超值礼包
    public static final byte PP_JINLIZUANSHI255 = 38;//255钻金立
    public static final byte PP_JINLIZUANSHI65 = 39;//65钻金立
    /**
     * Ids 40, 41 and 43 are revive purchases. sendSuccess calls MyRank.reboreSuccess for each of
     * them. A cancel in addPayWayJINLI, or a final failure in sendFail, routes them to
     * MyRank.me.buyGiftFail instead.
     */
    public static final byte PP_REBORN = 40;//复活
    public static final byte PP_REBORN_8yuan = 41;//8元复活
    public static final byte PP_AllProp = 42;//所有道具
    public static final byte PP_SCFH = 43;//首次复活

    /**
     * Ids 44 to 46 are the highest. Of the tables, only BUY_NAME, BUY_INFO, BUY_PRICE,
     * JINLI_PRICE, JINLI_PRICE_0 and PP_NAME run that far, and these are the tables the success
     * paths index with payIndex.
     */
    public static final byte PP_HLLB = 44;//活力礼包
    public static final byte PP_CWLB = 45;//畅玩礼包
    public static final byte PP_ZZLB = 46;//至尊礼包
    /**
     * 购买的名称
     */
    public static final String[] BUY_NAME = {
            MySwitch.isYYLB ? "一元礼包" : "体验礼包",
            "钻石x20", "钻石x65",
            "钻石x180", "钻石x255", "钻石x900",
            "钻石x2480",
            "超值礼包", "豪华礼包",
            "超值礼包", "豪华礼包",
            "超值礼包", "豪华礼包",
            "强力升级", "强力升级", "强力升级", "强力升级", "强力升级", "强力升级", "强力升级",
            "特惠礼包", "特惠礼包", "特惠礼包",
            "钻石x20", "钻石x60", "钻石x180", "钻石x255", MySwitch.isYYLB ? "一元礼包" : "体验礼包",
            MySwitch.isYYLB ? "一元礼包" : "体验礼包",
            MySwitch.isYYLB ? "一元礼包" : "体验礼包",
            "微信礼包", "超值礼包", "VIP特权", "奥特曼大礼包", "坐骑大礼包", "畅爽礼包",
            "豪华礼包", "超值礼包", "钻石x255", "钻石x65", "原地复活","英勇礼包",
            "过关礼包","首次复活","活力礼包","畅玩礼包","至尊礼包"
    };


    /*
     * 每个购买界面中，显示的购买信息
     */
    public static final String[] BUY_INFO = {
            "20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1",
            "获得20钻石",
            "获得65钻石",
            "获得180钻石",
            "获得255钻石",
            "获得900钻石",
            "获得2480钻石",
            "200钻,8888金,10能量10灵魂燃烧10护盾5生命接力",
            "钻石x400",
            "200钻,8888金,10能量10灵魂燃烧10护盾5生命接力",
            "钻石x400",
            "200钻,8888金,10能量10灵魂燃烧10护盾5生命接力",
            "钻石x400",
            "升20级！获得3000金币！",
            "升20级！获得3000金币！",
            "升20级！获得3000金币！",
            "升20级！获得3000金币！",
            "升20级！获得3000金币！",
            "升20级！获得3000金币！",
            "升20级！获得3000金币！",
            "100钻,3000金币,能量x5", "100钻,3000金币,能量x5", "100钻,3000金币,能量x5",
            "获得20钻石",
            "获得65钻石",
            "获得180钻石",
            "获得255钻石",
            "20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1",
            "20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1",
            "20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1",
            "100钻,3000金币,5能量",
            "200钻,8888金,10能量10灵魂燃烧10护盾5生命接力",
            "开通VIP特权!",
            "获得奥特曼大礼包！",
            "获得坐骑大礼包！",
            "150钻,5000金币,能量X5,护盾X5,灵魂燃烧X5,生命接力X2",
            "钻石x400",
            "获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。",
            "获得255钻石。",
            "获得65钻石。",
            "原地复活",
            "原地复活,获得灵魂燃烧x1,钻石x50,生命接力x1,护盾x2",
            "获得钻石x150,金币x5000,护盾x5,灵魂燃烧x5,究极神翼x10",
            "获得灵魂燃烧x1,护盾x1",
            "获得150钻石，2888金币，生命接力x2,灵魂燃烧x5",
            "获得250钻石，5888金币，究极神翼x10,护盾x5,灵魂燃烧x5",
            "获得400钻石，8888金币，能量x10，灵魂燃烧x10，护盾x10，生命接力x10"
    };

    /**
     * 计费价格(元)，下标对应计费点
     */
    public static final float[] BUY_PRICE = {0.1f, 2f, 6f, 15f, 20f, 68f, 168f, 25f, 30f, 25f, 30f,
            25f, 30f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 2f, 6f, 15f, 20f, 0.1f,
            0.1f, 0.1f, 0f, 25f, 6f, 20f, 15f, 15f, 24f, 20f, 16f, 4.8f, 2f, 8f, 20f, 0.1f,
            14f, 21f, 28f};

    /**
     * Same id order as BUY_PRICE. Ids 5 and 6 hold 0f instead of 68f and 168f, and id 30 holds 24f
     * where BUY_PRICE and JINLI_PRICE hold 0f.
     */
    public static final float[] JINLI_PRICE_0 = {0.1f, 2f, 6f, 15f, 20f, 0f, 0f, 25f, 30f, 25f, 30f,
            25f, 30f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 2f, 6f, 15f, 20f, 0.1f,
            0.1f, 0.1f, 24f, 25f, 6f, 20f, 15f, 15f, 24f, 20f, 16f, 4.8f, 2f, 8f, 20f, 0.1f,
            14f, 21f, 28f};

    /**
     * 各渠道计费代码，下标对应计费点
     */
    static public final String[] PP_atmkpcr2 = {"024", "003", "004",
            "005", "006", "0", "0", "002", "001", "002", "001", "002", "001",
            "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "003", "0", "005",
            "006","024","024","024","0","002","010","008","009","011","001","002","006","004","023","020","015","021"};

    /**
     * Per-id code strings for ids 0 to 43, in the same order as the neighbouring code tables. The
     * entry "0" sits at ids 5, 6, 13 to 22, 24 and 30. Ids 27 to 29 repeat the code of id 0, and
     * ids 9 to 12 repeat those of 7 and 8, so the channel variants of one gift map to one code.
     */
    static public final String[] PP_kpcratm = {"023", "003", "011",
            "005", "006", "0", "0", "002", "001", "002", "001", "002", "001",
            "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "003", "0", "005",
            "006","023","023","023","0","002","012","013","014","015","001","002","006","011","021","019","022","020"};

    /**
     * Matches PP_YDJD everywhere except id 0 and ids 27 to 29, which hold "005" here and "016"
     * there.
     */
    static public final String[] PP_atmxb = {"005", "001", "002",
            "003", "004", "0", "0", "015", "014", "015", "014", "015", "014",
            "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "001", "0", "003",
            "004","005","005","005","0","015","008","006","007","009","014","015","004","002","013","010","011","012"};

    /**
     * The same table with "" in place of "0" appears as YDJD_CODE_NEW. The two must be kept in
     * step when a code changes.
     */
    static public final String[] PP_YDJD = {"016", "001", "002",
            "003", "004", "0", "0", "015", "014", "015", "014", "015", "014",
            "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "001", "0", "003",
            "004","016","016","016","0","015","008","006","007","009","014","015","004","002","013","010","011","012"};

    /**
     * Mixes two code formats, numeric strings and TOOL-prefixed strings. Ids 36 to 39 reuse the
     * codes of ids 8, 7, 4 and 2, which matches the grants those ids share in sendSuccess.
     * DXWF_CODE holds the same entries with "" in place of "0".
     */
    static public final String[] PP_DX = {"5080392", "5074266", "TOOL14",
            "5074268", "5074269", "0", "0", "5074265", "5074264", "5074265", "5074264",
            "5074265", "5074264", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
            "5074266", "0", "5074268", "5074269","5080392","5080392","5080392","0","5074265",
            "TOOL13", "TOOL11", "TOOL12","TOOL15","5074264", "5074265", "5074269", "TOOL14","TOOL16","TOOL17","TOOL18","TOOL21"};

    /**
     * Ids 36 to 39 reuse the codes of ids 8, 7, 4 and 2, as in the other tables. Id 39 therefore
     * holds "015", the same entry as id 2, because both grant 65 diamonds.
     */
    static public final String[] LT_CODE = {"007", "003", "015", "005",
            "006", "0", "0", "002", "001", "002", "001", "002", "001", "0", "0",
            "0", "0", "0", "0", "0", "0", "0", "0", "003", "0", "005", "006","007","007","007","0",
            "002","014","012","013","016","001","002","006","015","017","018","019","022"};

    /**
     * Codes are kp_-prefixed strings. Unlike the numeric tables, id 40 holds "0", while ids 41 to
     * 43 continue with kp_12 to kp_14.
     */
    static public final String[] PP_XiaoMi = {"kp_7", "kp_3", "kp_4",
            "kp_5", "kp_6", "0", "0", "kp_2", "kp_1", "kp_2", "kp_1", "kp_2",
            "kp_1", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "kp_3",
            "kp_4",
            "kp_5", "kp_6","kp_7","kp_7","kp_7","0","kp_2","kp_10","kp_8","kp_9","kp_11","kp_1","kp_2","kp_6","kp_4","0",
            "kp_12","kp_13","kp_14"};

    /**
     *(爱贝计费sdk用)爱贝id
     */
    public static final int[] BUY_AIBEI = {7, 3, 4, 5,
            6, 0, 0, 2, 1, 2, 1, 2, 1, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 3, 4, 5, 6,7,7,7,0,2,10,8,9,11,0,0,0,0,12,13,14,15};

    /**
     * 魅族渠道的购买名称
     */
    static public final String[] BUY_NAME_MEIZU = {"体验礼包", "钻石x20", "钻石x65",
            "钻石x180", "钻石x255", "", "", "超值礼包", "豪华礼包",
            "超值礼包", "豪华礼包", "超值礼包", "豪华礼包", "", "", "",
            "", "", "", "", "", "", "", "钻石x20", "钻石x60",
            "钻石x180", "钻石x255", "体验礼包", "体验礼包", "体验礼包", "", "超值礼包", "VIP特权", "奥特曼大礼包", "坐骑大礼包", "畅爽礼包",
            "豪华礼包", "超值礼包", "钻石x255", "钻石x65", "原地复活","英勇礼包", "过关礼包","首次复活"
    };

    /**
     * Same entries as PP_YDJD, with "" instead of "0". Code that tests for an empty entry must use
     * this table, not the "0" form.
     */
    static public final String[] YDJD_CODE_NEW = {"016", "001", "002",
            "003", "004", "", "", "015", "014", "015", "014", "015", "014",
            "", "", "", "", "", "", "", "", "", "", "001", "", "003",
            "004","016","016","016","","015","008","006","007","009","014","015","004","002","013","010","011","012"};

    /**
     * Entry-for-entry equal to PP_DX except that "" replaces "0".
     */
    static public final String[] DXWF_CODE = {"5080392", "5074266", "TOOL14",
            "5074268", "5074269", "", "", "5074265", "5074264", "5074265", "5074264",
            "5074265", "5074264", "", "", "", "", "", "", "", "", "", "",
            "5074266", "", "5074268", "5074269","5080392","5080392","5080392","",
            "5074265","TOOL13", "TOOL11", "TOOL12","TOOL15","5074264","5074265","5074269","TOOL14","TOOL16","TOOL17","TOOL18","TOOL21"};

    /**
     * Ids 36 to 39 hold "0" here instead of reusing other ids' codes, and id 30 is "" while the
     * other empty ids are "0". Id 24 shares id 2's "TOOL8".
     */
    static public final String[] PP_DXOnly = {"5144925", "5144921", "TOOL8",
            "5144923", "5144924", "0", "0", "5144920", "5144919", "5144920", "5144919",
            "5144920", "5144919", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
            "5144921", "TOOL8", "5144923", "5144924","5144925","5144925","5144925","","5144920",
            "TOOL11", "TOOL9", "TOOL10","TOOL12","0","0","0","0","TOOL13","TOOL14","TOOL15","TOOL16"};

    /**
     * Like PP_kpcratm's order, but with "" for empty ids. Ids 40 to 43 end with "014", "015",
     * "016" and "012".
     */
    static public final String[] YDJD_CODE_NEW11 = {"007", "003", "004",
            "005", "006", "", "", "002", "001", "002", "001",
            "002", "001", "", "", "", "", "", "", "", "", "", "", "003", "004",
            "005",
            "006", "007", "007", "007", "", "002", "010", "008", "009", "011", "001", "002", "006", "004", "014",
            "015", "016", "012"};

    /**
     * Ends at id 40. Ids 36 to 39 are empty and id 40 holds "000", so any lookup through this
     * table must stay at or below 40.
     */
    static public final String[] PP_BAIDU306 = {"010", "003", "011",
            "005", "006", "", "", "002", "001", "002", "001",
            "002", "001", "", "", "", "", "", "", "", "", "", "", "003", "011",
            "005",
            "006", "010", "010", "010", "", "002", "012", "013", "014", "015", "", "", "", "", "000"};
    /**
     * Ends at id 40, like the previous table. It differs at id 0 and ids 27 to 29 ("012" against
     * "010"), at id 2 and id 24, and at ids 32 to 35 and 40.
     */
    static public final String[] PP_BAIDU308 = {"012", "003", "004",
            "005", "006", "", "", "002", "001", "002", "001",
            "002", "001", "", "", "", "", "", "", "", "", "", "", "003", "004",
            "005",
            "006", "012", "012", "012", "", "002", "010", "008", "009", "011","","","","","013"};

    /**
     * Keeps the shared id order. Ids 5, 6 and 13 to 22 hold "0", id 30 is empty, and ids 27 to 29
     * repeat id 0's entry.
     */
    static public final String[] payCode_sgmm_0203 ={"YOUR_MM_APPID07","YOUR_MM_APPID03","YOUR_MM_APPID04","YOUR_MM_APPID05",
            "YOUR_MM_APPID06","0","0","YOUR_MM_APPID02","YOUR_MM_APPID01","YOUR_MM_APPID02","YOUR_MM_APPID01","YOUR_MM_APPID02",
            "YOUR_MM_APPID01","0","0","0","0","0","0","0","0","0","0","YOUR_MM_APPID03","YOUR_MM_APPID04",
            "YOUR_MM_APPID05","YOUR_MM_APPID06","YOUR_MM_APPID07","YOUR_MM_APPID07","YOUR_MM_APPID07","","YOUR_MM_APPID02",
            "YOUR_MM_APPID10","YOUR_MM_APPID08","YOUR_MM_APPID09","YOUR_MM_APPID11","YOUR_MM_APPID01","YOUR_MM_APPID02",
            "YOUR_MM_APPID06","YOUR_MM_APPID04","YOUR_MM_APPID16","YOUR_MM_APPID13","YOUR_MM_APPID14","YOUR_MM_APPID15"};


    /**
     * 购买的名称
     */
    static public final String[] PP_NAME = {"体验礼包", "钻石x20", "钻石x65",
            "钻石x180", "钻石x255", "", "", "超值礼包", "豪华礼包",
            "超值礼包", "豪华礼包", "超值礼包", "豪华礼包", "", "", "", "", "", "",
            "", "", "", "", "钻石x20", "钻石x60", "钻石x180", "钻石x255",
            "体验礼包", "体验礼包", "体验礼包", "", "超值礼包", "VIP特权", "奥特曼大礼包", "坐骑大礼包", "畅爽礼包",
            "豪华礼包", "超值礼包", "钻石x255", "钻石x65", "原地复活", "英勇礼包", "过关礼包","首次复活",
            "活力礼包", "畅玩礼包", "至尊礼包"
    };

    /**
     * Equal to PP_NAME for ids 0 to 43 but stops there, so ids 44 to 46 have no entry in it.
     */
    static public final String[] PP_NAME_JINlI = {"体验礼包", "钻石x20", "钻石x65",
            "钻石x180", "钻石x255", "", "", "超值礼包", "豪华礼包",
            "超值礼包", "豪华礼包", "超值礼包", "豪华礼包", "", "", "", "", "", "",
            "", "", "", "", "钻石x20", "钻石x60", "钻石x180", "钻石x255",
            "体验礼包", "体验礼包", "体验礼包", "", "超值礼包", "VIP特权", "奥特曼大礼包", "坐骑大礼包", "畅爽礼包",
            "豪华礼包", "超值礼包", "钻石x255", "钻石x65", "原地复活", "英勇礼包", "过关礼包","首次复活"
    };

    /**
     * Ends at id 40, with "0" at id 33 and empty strings for ids 36 to 39. Ids 24 and 2 share
     * "TOOL9".
     */
    static public final String[] PP_DXXiaomi = {"TOOL7", "TOOL3", "TOOL9", "TOOL5", "TOOL6", "", "", "TOOL2", "TOOL1",
            "TOOL2", "TOOL1", "TOOL2", "TOOL1", "", "", "", "", "", "", "", "", "", "", "TOOL3", "TOOL9", "TOOL5",
            "TOOL6", "TOOL7", "TOOL7", "TOOL7", "", "TOOL2", "TOOL11", "0", "TOOL10", "TOOL12", "", "", "", "",
            "TOOL13"};

    /**
     * The shortest code table: it ends at id 35.
     */
    static public final String[] PP_BDJD = {"012", "003", "004", "005", "006", "", "", "002", "001", "002", "001",
            "002", "001", "", "", "", "", "", "", "", "", "", "", "003", "004", "005", "006", "012", "012", "012", "",
            "002", "010", "008", "009", "011"};

    /**
     * Numeric code strings ending at id 40. Ids 36 to 39 are empty.
     */
    static public final String[] PAYCODE_BD = {"2540", "2536", "2537", "2538", "2539", "", "", "2535", "2534", "2535",
            "2534", "2535", "2534", "", "", "", "", "", "", "", "", "", "", "2536", "2537", "2538", "2539", "2540",
            "2540", "2540", "", "2535", "6386", "6384", "6385", "7756", "", "", "", "", "11196"};

    /**
     * Whole-number prices for ids 0 to 41. Ids 0 and 27 to 29 hold 1 where BUY_PRICE holds 0.1f,
     * and ids 36 to 39 hold 0.
     */
    public static final int[] BUY_PRICE_BD = {1, 2, 6, 15, 20, 0, 0, 25, 30, 25, 30, 25, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 2, 6, 15, 20, 1, 1, 1, 0, 25, 6, 20, 15, 15, 0, 0, 0, 0, 2, 8};

    /**
     * Prices for ids 0 to 43. These match BUY_PRICE except that ids 5 and 6 hold 0f.
     */
    public static final float[] AIBEI_PRICE = {0.1f, 2f, 6f, 15f, 20f, 0f, 0f, 25f, 30f, 25f, 30f,
            25f, 30f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 2f, 6f, 15f, 20f, 0.1f,
            0.1f, 0.1f, 0f, 25f, 6f, 20f, 15f, 15f, 24f, 20f, 16f, 4.8f, 2f, 8f, 20f, 0.1f};

    /**
     * Same as AIBEI_PRICE except that ids 0 and 27 to 29 hold 1f instead of 0.1f.
     */
    public static final float[] AIBEI_PRICE_YiYuan = {1f, 2f, 6f, 15f, 20f, 0f, 0f, 25f, 30f, 25f,
            30f, 25f, 30f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 2f, 6f, 15f, 20f,
            1f, 1f, 1f, 0f, 25f, 6f, 20f, 15f, 15f, 24f, 20f, 16f, 4.8f, 2f, 8f, 20f,
            0.1f};

    /**
     * Same as AIBEI_PRICE except that ids 0 and 27 to 29 hold 0.01f.
     */
    public static final float[] AIBEI_PRICEyifen = {0.01f, 2f, 6f, 15f, 20f, 0f, 0f, 25f, 30f, 25f,
            30f, 25f, 30f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 2f, 6f, 15f, 20f,
            0.01f, 0.01f, 0.01f, 0f, 25f, 6f, 20f, 15f, 15f, 24f, 20f, 16f, 4.8f, 2f, 8f, 20f,
            0.1f};

    /**
     * Read by both success methods to set buyPrice. In sendSuccess, an entry above 15 also counts
     * as a large purchase through MyGameData.addBuyNumber. Ids 5 and 6 hold 0f here.
     */
    public static final float[] JINLI_PRICE = {0.1f, 2f, 6f, 15f, 20f, 0f, 0f, 25f, 30f, 25f, 30f,
            25f, 30f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 2f, 6f, 15f, 20f, 0.1f,
            0.1f, 0.1f, 0f, 25f, 6f, 20f, 15f, 15f, 24f, 20f, 16f, 4.8f, 2f, 8f, 20f, 0.1f,
            14f, 21f, 28f};

    /**
     * Differs from PP_xiaomiYD only at id 0 and ids 27 to 29, which hold "007" here and "008"
     * there.
     */
    static public final String[] PP_xiaomiLT = {"007", "003", "009", "005", "006", "", "", "002", "001", "002", "001",
            "002", "001", "", "", "", "", "", "", "", "", "", "", "003", "009", "005", "006", "007", "007", "007", "",
            "002", "011", "0", "010", "012", "", "", "", "", "013"};

    /**
     * Ids 40 to 42 all hold "000". The other tables give each of those ids its own code.
     */
    static public final String[] YDJD_CODEKG = {"007", "003", "011", "005", "006", "", "", "002", "001", "002", "001",
            "002", "001", "", "", "", "", "", "", "", "", "", "", "003", "004", "005", "006", "007", "007", "007", "",
            "002", "012", "013", "014", "015", "", "", "", "", "000", "000", "000"};

    /**
     * Differs from PP_xiaomiLT only at id 0 and ids 27 to 29, as noted there.
     */
    static public final String[] PP_xiaomiYD = {"008", "003", "009", "005", "006", "", "", "002", "001", "002", "001",
            "002", "001", "", "", "", "", "", "", "", "", "", "", "003", "009", "005", "006", "008", "008", "008", "",
            "002", "011", "0", "010", "012", "", "", "", "", "013"};

    /**
     * Ids 0 to 40. Id 24 holds "011", which sets it apart from YDJD_CODEKG, where id 24 holds
     * "004".
     */
    static public final String[] YDJD_CODE_210 = {"007", "003", "011", "005", "006", "", "", "002", "001", "002", "001",
            "002", "001", "", "", "", "", "", "", "", "", "", "", "003", "011", "005", "006", "007", "007", "007", "",
            "002", "012", "013", "014", "015", "", "", "", "", "016"};

    /**
     * Prices as two-decimal strings for ids 0 to 43, with the same values as BUY_PRICE. The 0f
     * entries are empty strings here, for example ids 13 to 22 and 30.
     */
    static public final String[] BUY_PRICE_huawei = {"0.10", "2.00", "6.00", "15.00", "20.00", "68.00", "168.00",
            "25.00", "30.00", "25.00", "30.00", "25.00", "30.00", "", "", "", "", "", "", "", "", "", "", "2.00",
            "6.00", "15.00", "20.00", "0.10", "0.10", "0.10", "", "25.00", "6.00", "20.00", "15.00", "15.00", "24.00",
            "20.00", "16.00", "4.80", "2.00", "8.00", "20.00", "0.10"};

    /**
     * Entry-for-entry identical to the preceding string price table.
     */
    static public final String[] BUY_PRICE_meizu = {"0.10", "2.00", "6.00", "15.00", "20.00", "68.00", "168.00",
            "25.00", "30.00", "25.00", "30.00", "25.00", "30.00", "", "", "", "", "", "", "", "", "", "", "2.00",
            "6.00", "15.00", "20.00", "0.10", "0.10", "0.10", "", "25.00", "6.00", "20.00", "15.00", "15.00", "24.00",
            "20.00", "16.00", "4.80", "2.00", "8.00", "20.00", "0.10"};

    /**
     * Not final, unlike its neighbours, so the array reference itself can be reassigned. Ids 5 and
     * 6 are empty here, where the two tables above hold "68.00" and "168.00".
     */
    public static String[] BUY_PRICE_VIVO = {"0.10", "2.00", "6.00", "15.00", "20.00", "", "", "25.00", "30.00",
            "25.00", "30.00", "25.00", "30.00", "", "", "", "", "", "", "", "", "", "", "2.00", "6.00", "15.00",
            "20.00", "0.10", "0.10", "0.10", "", "25.00", "6.00", "20.00", "15.00", "15.00", "24.00", "20.00", "16.00",
            "4.80", "2.00", "8.00", "20.00", "0.10"};

    /**
     * Whole-number prices for ids 0 to 43. Ids 0 and 27 to 29 hold 1 for 0.1f, ids 5 and 6 hold 0,
     * and id 39 holds 4 where BUY_PRICE holds 4.8f.
     */
    public static final int[] PP_PRICE360 = {1, 2, 6, 15, 20, 0, 0, 25, 30, 25, 30, 25, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 2, 6, 15, 20, 1, 1, 1, 0, 25, 6, 20, 15, 15, 24, 20, 16, 4, 2, 8, 20, 1};

    /**
     * Ends at id 35. Ids 7, 9 and 11 hold 20 where the other price tables hold 25.
     */
    public static final int[] PP_PRICE3601 = {1, 2, 6, 15, 20, 0, 0, 20, 30, 20, 30, 20, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 2, 6, 15, 20, 1, 1, 1, 0, 25, 6, 20, 15, 15};

    /**
     * Integer entries for ids 0 to 35 on a larger scale than BUY_PRICE. For example, id 1 holds
     * 200 against 2f, and id 0 holds 100 against 0.1f. Ids 13 to 19 hold 3000, ids 20 to 22 hold
     * 1000 and id 30 holds 600, where BUY_PRICE holds 0f.
     */
    public static final int[] BUY_PRICE_UUC = {100, 200, 600, 1500, 2000, 6800, 16800, 2500, 3000, 2500, 3000, 2500,
            3000, 3000, 3000, 3000, 3000, 3000, 3000, 3000, 1000, 1000, 1000, 200, 600, 1500, 2000, 100, 100, 100, 600,
            2500, 600, 2000, 1500, 1500};

    /**
     * Reworded purchase texts for ids 0 to 43 in the same order as BUY_INFO. sendSuccess builds
     * its hint from BUY_INFO, not from this table.
     */
    public static final String[] BUY_INFO2 = {
            "获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。",
            "获得20钻石。", "获得65钻石。", "获得180钻石。",
            "获得255钻石。", "获得900钻石。",
            "获得2480钻石。",
            "获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。",
            "获得钻石x400。",
            "获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。",
            "获得钻石x400。",
            "获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。",
            "获得钻石x400。", "升20级！获得3000金币！",
            "升20级！获得3000金币！",
            "升20级！获得3000金币！",
            "升20级！获得3000金币！",
            "升20级！获得3000金币！",
            "升20级！获得3000金币！",
            "升20级！获得3000金币！",
            "获得钻石x100,金币x3000,能量x5。",
            "获得钻石x100,金币x3000,能量x5。",
            "获得钻石x100,金币x3000,能量x5。", "获得20钻石。",
            "获得65钻石。", "获得180钻石。",
            "获得255钻石。",
            "获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。",
            "获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。",
            "获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。",
            "获得钻石x100,金币x3000,能量x5。",
            "获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。",
            "开通VIP特权!", "获得奥特曼大礼包！",
            "获得坐骑大礼包！",
            "150钻,5000金币,能量X5,护盾X5,灵魂燃烧X5,生命接力X2",
            "获得钻石x400。",
            "获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。",
            "获得255钻石。", "获得65钻石。", "原地复活",
            "原地复活,获得灵魂燃烧x1,钻石x50,死亡接力x1,护盾x2",
            "获得钻石x150,金币x5000,护盾x5,灵魂燃烧x5,究极神翼x10",
            "获得灵魂燃烧x1,护盾x1"};

    /**
     * 计费接口
     */
    private static AndroidMessage message;

    private static int cost;
    /**
     * Set from JINLI_PRICE[payIndex] at the end of each success path, so after a purchase it holds
     * that id's price from JINLI_PRICE, not from BUY_PRICE.
     */
    static float buyPrice;
    /**
     * 屏蔽所有触摸
     */
    private static Actor payMask;
    /**
     * Id of the purchase in progress. sendPayWay writes it; sendSuccess, sendSuccesshuawei,
     * sendFail and the resend in sendFail read it. Starting another purchase before the first
     * one's result arrives overwrites it, and the result is then handled for the newer id.
     */
    public static int payIndex;
    /**
     * 提示框
     */
    static GGroupEx tsGroup;

    public static boolean isShowPayCg = true;
    public static boolean isShowPay = false;
    public static boolean isLTMB = false;
    public static float delayTime = 0f;
    /**
     * True from a Mintan call until that call's zero-delay timer task runs.
     */
    public static boolean is_12Min = false;
    public static int UCPayTime = 0;

    /**
     * 计费失败后是否已重新弹出过计费
     */
    public static byte buyFirst = 0;

    /**
     * An instance accessor over a static field, so every GMessage instance reports the same value.
     */
    public float getDelayTime() {
        return delayTime;
    }

    public static void initDelayTime() {
        delayTime = 0f;
    }

    /**
     * Raises is_12Min and schedules a libGDX Timer task with zero delay that lowers it. The flag
     * stays true only until the timer's next pass, so only code that checks it in between sees
     * true. sendSuccess calls this on its normal exit and again on its loadT early return.
     */
    public static void Mintan() {
        is_12Min = true;
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                is_12Min = false;
            }
        }, 0f);
    }

    /**
     * The same short pulse as Mintan, applied to MyRank.game_12Min instead of is_12Min.
     */
    public static void MintanGmae() {
        MyRank.game_12Min = true;
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                MyRank.game_12Min = false;
            }
        }, 0f);
    }

    /**
     * 设置计费接口
     */
    public static void setMessage(AndroidMessage msg) {
        // Replaces any AndroidMessage stored before. A null argument is stored as given.
        message = msg;
    }

    public static int getCost() {
        return cost;
    }

    /**
     * Public entry for a purchase with no route dialog. After logging, it forwards the id to
     * sendPayWay. addPayWay and addPayWayJINLI instead ask for a route first and then call
     * sendPayWay themselves.
     */
    public static void send(int id) {
        System.out.println("道具id购买:"+id);
        System.out.println("send MySwitch.isPayWay" + MySwitch.isPayWay);
        System.out.println("zhifuzhifu");
        sendPayWay(id);
    }

    private static void sendPayWay(int id) {
        isCanSend = true;
        // payIndex is stored before any dispatch, because sendSuccess and sendFail identify the
        // purchase only through it and both can run from inside this method.
        payIndex = id;
        if (MySwitch.isUC) {
            // With MySwitch.isUC, a fresh 848 by 480 Actor goes on the mmost layer, following the
            // touch-blocking purpose given at payMask; sendSuccess and sendFail remove it. Each
            // call creates a new Actor, and payMask keeps only the latest one.
            payMask = new Actor();
            payMask.setBounds(0, 0, 848, 480);
            GStage.addToLayer(GLayer.mmost, payMask);
        }
        if (isCanSend) {
            isCanSend = false;
            // Test mode never contacts the platform. The purchase is granted at once through
            // sendSuccess, with the same payIndex.
            if (isTest) {
                sendSuccess();
            } else if (MyLoading.isFail != null) {
                // MyLoading.isFail must hold a decimal integer. A value of 1 forces the failure
                // path, any other integer sends normally, and a non-numeric value makes
                // Integer.parseInt throw NumberFormatException before anything is sent.
                if (Integer.parseInt(MyLoading.isFail) == 1) {
                    sendFail();
                } else {
                    GMain.payInter.send(id);
                }
            } else {
                // When isFail is null, the id goes to the platform unchanged, the same as for any
                // isFail value other than 1.
                GMain.payInter.send(id);
            }
        }
    }


    /**
     * Countdown digits of the tip box built last. The field is static, so getCountAction always
     * drives the most recently created sprite, whichever actor carries the action.
     */
    private static GNumSprite timeNum;

    /**
     * Shows a tip box on GLayer.most with the given message, a fixed contact text, an OK button
     * and a countdown started at 5. Any earlier box is removed and cleared first. When isCaseA is
     * true the method stops after that removal, so calling it with true only dismisses the current
     * box.
     */
    public static void addTiShi(boolean isCaseA, String countent) {
        if (tsGroup != null) {
            tsGroup.remove();
            tsGroup.clear();
        }
        if (!isCaseA) {
            // The group sits at (194, 380) with size 460 by 100. The child coordinates below are
            // relative to that corner.
            tsGroup = new GGroupEx();
            tsGroup.setPosition(194, 380);
            tsGroup.setSize(460, 100);
            GShapeSprite mengban = new GShapeSprite();
            mengban.createRectangle(true, 0, 0, 848, 480);
            mengban.setPosition(0, 0);
            mengban.setColor(new Color(469216));
            MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("qdkz"),
                    230, 50, 4);
            MyImgButton qdButton = new MyImgButton(MyMainMenu.publicAtlas
                    .findRegion("qd"), MyMainMenu.publicAtlas
                    .findRegion("qd"), 320, 50, "no", 0);
            Label content = new Label(countent,
                    new Label.LabelStyle(MyMainMenu.zx1, Color.ORANGE));
            // Centres the message on x = 214 inside the group. For example, a 100-pixel-wide label
            // starts at x = 164.
            content.setPosition(214 - content.getWidth() / 2, 12);
            timeNum = new GNumSprite(
                    MyMainMenu.publicAtlas.findRegion("041"), 5, -3);
            // The action is attached before the group reaches the stage. In scene2d it only starts
            // ticking once GStage.addToLayer below has put the group in place.
            timeNum.addAction(getCountAction(5, tsGroup));
            timeNum.setColor(Color.ORANGE);
            // Works out to x = 228 minus half the digit width, which centres the digits on x = 228
            // whatever number is shown.
            timeNum.setPosition(424 - timeNum.getNumImageWidth() / 2 - 196,
                    72);
            Label kefu = new Label(
                    "如有任何疑问请联系客服\n客服电话：000-00000000\n详见主菜单客服", new Label.LabelStyle(
                    GAssetsManager.getBitmapFont("ting.fnt"), Color.WHITE));
            kefu.setPosition(124 - kefu.getWidth() / 2, 33);
            Label zi=new Label("秒后消失",new Label.LabelStyle(GAssetsManager
                    .getBitmapFont("ting.fnt"), Color.ORANGE));
            // Works out to 274 minus half the label width, so the caption is centred on x = 274,
            // to the right of the digits.
            zi.setPosition(424-zi.getWidth()/2-150,80);
            tsGroup.addActor(timeNum);
            tsGroup.addActor(base);
            tsGroup.addActor(qdButton);
            tsGroup.addActor(content);
            tsGroup.addActor(kefu);
            tsGroup.addActor(zi);
            tsGroup.addActor(timeNum);
            GStage.addToLayer(GLayer.most, tsGroup);
            // OK removes the box from the most layer. The countdown also removes it when it
            // reaches 0, so either one ends the box.
            qdButton.addListener(new MyInputListener() {

                @Override
                public void touchUp(InputEvent event, float x, float y,
                                           int pointer, int button) {
                    GStage.removeActor(GLayer.most, tsGroup);
                }

                @Override
                public boolean touchDown(InputEvent event, float x, float y,
                                                int pointer, int button) {
                    return false;
                }
            });
        }
    }

    /**
     * Counts frames, not seconds: delta is never read. With time 5, repeat starts at 500 and drops
     * by 2 per frame, and the digit shown is repeat / 100, so it reads 4 after the first frame. On
     * the 201st frame repeat is 98, the digit becomes 0, the group is removed and the action
     * reports done.
     */
    public static Action getCountAction(int time, final Group group) {
        Action timeAction = GSimpleAction
                .simpleAction(new GSimpleAction.GActInterface() {
                    // Reads the time parameter inside the anonymous class, so time must stay
                    // effectively final.
                    int repeat = time * 100;

                    @Override
                    public boolean run(float delta, Actor actor) {
                        repeat -= 2;
                        // Integer division floors the count. Values from 499 down to 400 all show
                        // 4, and from 99 down to 0 show 0.
                        int num = repeat / 100;
                        timeNum.setNum(num);
                        boolean done;
                        // With a null group, the action still ends at zero but nothing is removed.
                        if (num == 0) {
                            if (group != null) {
                                group.remove();
                            }
                            done = true;
                        } else {
                            done = false;
                        }
                        return done;
                    }
                });
        return timeAction;
    }

    static GGroupEx payWay;

    /**
     * Shows a route choice before calling sendPayWay with payID. Any earlier dialog is removed and
     * cleared first. The sms button stores true through MyGameData.setSMSPay and the disanfang
     * button stores false; either one removes the dialog and then sends. No cancel button is
     * shown.
     */
    public static void addPayWay(final int payID) {
        if (payWay != null) {
            payWay.remove();
            payWay.clear();
        }
        payWay = new GGroupEx();
        payWay.setPosition(194, 380);
        payWay.setSize(370, 230);
        GShapeSprite mengban = new GShapeSprite();
        // The mask is drawn at (-194, -380) inside a group placed at (194, 380), which puts it at
        // stage (0, 0). It therefore covers the full 848 by 480 area behind the dialog.
        mengban.createRectangle(true, -194, -380, 848,
                480);
        mengban.setPosition(0, 0);
        mengban.setColor(new Color(469216));
        MyImage base = new MyImage(MyMainMenu.anniuAtlas
                .findRegion("qdkz"), 230, 50, 4);

        MyImgButton disanfang = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("partypay"),
                MyMainMenu.anniuAtlas.findRegion("partypay"), 230, 24, "disanfang", 0);
        MyImgButton sms = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("sms"),
                MyMainMenu.anniuAtlas.findRegion("sms"), 59, 24, "sms", 0);

        MyImage content = new MyImage(MyMainMenu.anniuAtlas.findRegion("xuanze"), 234, -10, 4);


        // Add order is draw order: the mask goes first, then the panel and buttons, and the
        // caption image ends up on top.
        payWay.addActor(mengban);
        payWay.addActor(base);

        payWay.addActor(disanfang);
        payWay.addActor(sms);
        payWay.addActor(content);
        GStage.addToLayer(GLayer.most, payWay);
        sms.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                GStage.removeActor(GLayer.most, payWay);
                // The route flag is written before sendPayWay, so it is already in place when
                // GMain.payInter.send receives the id.
                MyGameData.setSMSPay(true);
                sendPayWay(payID);
                System.out.println("MyGameData.getSMSPay11:"+MyGameData.getSMSPay());
            }

            @Override
            public boolean touchDown(InputEvent event, float x,
                                     float y, int pointer, int button) {
                return false;
            }
        });
        disanfang.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                GStage.removeActor(GLayer.most, payWay);
                // Stores false for the disanfang route before sending the same payID.
                MyGameData.setSMSPay(false);
                sendPayWay(payID);
            }

            @Override
            public boolean touchDown(InputEvent event, float x,
                                     float y, int pointer, int button) {
                return false;
            }
        });

    }

    static GGroupEx payWayJINLI;

    public static void addPayWayJINLI(final int payID) {
        if (payWayJINLI != null) {
            payWayJINLI.remove();
            payWayJINLI.clear();
        }
        // Reopens the send gate as the dialog appears, so the route buttons below can dispatch
        // even if an earlier purchase left it lowered.
        isCanSend = true;
        payWayJINLI = new GGroupEx();
        payWayJINLI.setPosition(194, 180);
        payWayJINLI.setSize(370, 230);
        GShapeSprite mengban = new GShapeSprite();
        // Offset by the group's (194, 180) position, so the mask starts at stage (0, 0) and covers
        // the whole 848 by 480 area.
        mengban.createRectangle(true, -194, -180, 848,
                480);
        mengban.setColor(new Color(469216));
        MyImage base = new MyImage(MyMainMenu.anniuAtlas
                .findRegion("qdkz"), 230, 50, 4);

        MyImgButton zhifubao = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("ico_zhifubao"),
                MyMainMenu.anniuAtlas.findRegion("ico_zhifubao"), 255, 4, "zhifubao", 0);
        MyImgButton zhifubaoicon = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("ico_zhifubao2"),
                MyMainMenu.anniuAtlas.findRegion("ico_zhifubao2"), 259, 90, "ico_zhifubao2", 0);
        MyImgButton X = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"),
                MyMainMenu.anniuAtlas.findRegion("quxiao"), 375, -46, "quxiao", 0);
        MyImgButton weixin = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("ico_weixin"),
                MyMainMenu.anniuAtlas.findRegion("ico_weixin"), 130, 4, "weixin", 0);
        MyImgButton weixinicon = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("ico_weixin2"),
                MyMainMenu.anniuAtlas.findRegion("ico_weixin2"), 123, 90, "ico_weixin2", 0);
        MyImage content = new MyImage(MyMainMenu.anniuAtlas.findRegion("xuanze"), 234, -26, 4);

        payWayJINLI.addActor(mengban);
        payWayJINLI.addActor(base);
        payWayJINLI.addActor(zhifubao);
        payWayJINLI.addActor(zhifubaoicon);
        payWayJINLI.addActor(weixin);
        payWayJINLI.addActor(weixinicon);
        payWayJINLI.addActor(X);
        payWayJINLI.addActor(content);

        GStage.addToLayer(GLayer.most, payWayJINLI);
        // X cancels the choice: it removes the dialog and clears the part-pay flag, without
        // calling sendFail. No failure hint appears, and buyFirst and payMask stay as they were.
        X.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                GStage.removeActor(GLayer.most, payWayJINLI);
                MyGameData.setPartPay(false);
                // 复活类计费被取消时按购买失败处理
                if (payID == PP_REBORN_8yuan || payID == PP_SCFH||payID==PP_REBORN) {
                    // Ids 40, 41 and 43 are the only ones that report a failure to MyRank.me on
                    // cancel. Other ids end silently.
                    MyRank.me.buyGiftFail();
                    System.out.println("金立八元复活失败");
                }
                // In the main menu's go-to-ranking state for MyMainMenu.rankId, cancelling
                // switches straight to GMain.rank. isGoRankShowGift is evaluated only when isGo is
                // true.
                if (MyMainMenu.isGo&&MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId)) {
                    System.err.println("X.addListener~~~");
                    MyMainMenu.me.setScreen(GMain.rank);
                }
            }

            @Override
            public boolean touchDown(InputEvent event, float x,
                                     float y, int pointer, int button) {
                return false;
            }
        });

        //微信
        weixin.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                GStage.removeActor(GLayer.most, payWayJINLI);
                // MySwitch.isWeiXinPay is set before sendPayWay, so the route is fixed by the time
                // the id reaches GMain.payInter. The other payment button stores false the same
                // way.
                MySwitch.isWeiXinPay = true;
                sendPayWay(payID);
                System.out.println("微信支付");
            }

            @Override
            public boolean touchDown(InputEvent event, float x,
                                     float y, int pointer, int button) {
                return false;
            }
        });

        //支付宝
        zhifubao.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                GStage.removeActor(GLayer.most, payWayJINLI);
                // Stores false in the same flag the other button sets to true. The last button
                // tapped decides the route for this and later sends until it changes.
                MySwitch.isWeiXinPay = false;
                sendPayWay(payID);
                System.out.println("支付宝支付");
            }

            @Override
            public boolean touchDown(InputEvent event, float x,
                                     float y, int pointer, int button) {
                return false;
            }
        });
    }

    static GGroupEx jinliBackEx;

    /**
     * Asks whether to abandon the payment. Back removes the box and runs sendFail, which reads
     * payIndex rather than payID, so the failure is handled for whatever id sendPayWay last
     * stored. Continue removes the box and reopens addPayWayJINLI with payID, which sends only
     * once a route is picked.
     */
    public static void addJinLiBack(final int payID) {
        if (jinliBackEx != null) {
            jinliBackEx.remove();
            jinliBackEx.clear();
        }
        System.out.println("金立支付返回界面");
        jinliBackEx = new GGroupEx();
        jinliBackEx.setPosition(194, 180);
        jinliBackEx.setSize(370, 230);
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, -194, -180, 848,
                480);
        mengban.setColor(new Color(469216));
        MyImage base = new MyImage(MyMainMenu.anniuAtlas
                .findRegion("qdkz"), 230, 50, 4);
        MyImgButton back = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("back"),
                MyMainMenu.anniuAtlas.findRegion("back"), 235, 14, "quxiao", 0);

        MyImgButton next = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("continue"),
                MyMainMenu.anniuAtlas.findRegion("continue"), 80, 14, "continue", 0);
        jinliBackEx.addActor(mengban);
        jinliBackEx.addActor(base);
        jinliBackEx.addActor(next);
        jinliBackEx.addActor(back);
        GStage.addToLayer(GLayer.most, jinliBackEx);
        back.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                GStage.removeActor(GLayer.most, jinliBackEx);
                System.out.println("金立的返回界面的X");
                // Goes through the full sendFail path, including the possible one-time resend and
                // the substitute gift offer, not only the failure hint.
                sendFail();
            }

            @Override
            public boolean touchDown(InputEvent event, float x,
                                     float y, int pointer, int button) {
                return false;
            }
        });
        next.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                GStage.removeActor(GLayer.most, jinliBackEx);
                addPayWayJINLI(payID);
                System.out.println("金立的是否返回界面点击继续");
            }

            @Override
            public boolean touchDown(InputEvent event, float x,
                                     float y, int pointer, int button) {
                return false;
            }
        });

    }

    /**
     * Grants the payIndex purchase in data only, without dialogs, menu rebuilds, ranking callbacks
     * or the purchase hint. After the per-id grant it plays the shop sound, adds BUY_PRICE to
     * dayPay, counts one more draw, writes record 0, raises isCanSend and stores buyPrice. It
     * never removes payMask, clears the part-pay flag or runs MyRank.loadT, all of which
     * sendSuccess does.
     */
    public static void sendSuccesshuawei(){
        buyFirst=0;
        // With statistics on, the reported name comes from BUY_NAME for the current id.
        if (MySwitch.isStatistics) {
            GMain.payInter.updateSpend(BUY_NAME[payIndex]);
        }
        switch (payIndex) {
            // 体验礼包
            case PP_TYGIFTS:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 1);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 1);
                MyData.gameData
                        .setShield(MyData.gameData.getShield() + 1);
                MyData.gameData.setOpenRelay(MyData.gameData
                        .getOpenRelay() + 1);
                // The first mount is granted and selected only if it is not owned yet. A repeat
                // buyer still gets all the resources above.
                if (!MyData.gameData.isMountPurchased_0()) {
                    MyMainMenu.saveMedalData(18, 0);
                    MyData.gameData.setMountPurchased_0(true);
                    MyData.gameData.setMountSelectId(0);
                    MyData.gameData.setTakeMount(true);
                }
                MyData.gameData.setBuyTiYanLiBao(true);
                // This id is written here and again at the end of the method, so it is persisted
                // twice.
                GRecord.writeRecord(0, MyData.gameData);
                break;
            // 钻石20
            case PP_DIAMOND1:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 2);// 2
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);// 20
                break;
            // 钻石65
            case PP_DIAMOND2:
            case PP_JINLIZUANSHI65:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 6);// 6
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 65);// 65
                break;
            // 钻石180
            case PP_DIAMOND3:
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 180);// 180
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);// 15
                break;
            // 钻石255
            case PP_DIAMOND4:
            case PP_JINLIZUANSHI255:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 20);// 20
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 255);// 255
                break;
            // 钻石900
            case PP_DIAMOND5:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 68);// 68
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 900);// 900
                break;
            // 钻石2480
            case PP_DIAMOND6:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 168);// 168
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2480);// 2480
                break;
            // 首冲的第一档
            case PP_GIFTSone:
            case PP_JINLICHAOZHI:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);// 25
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);// 200
                MyData.gameData.setGold(MyData.gameData.getGold() + 8888);// 8888
                MyData.gameData.setPower(MyData.gameData.getPower() + 10);
                MyData.gameData.setShield(MyData.gameData.getShield() + 10);
                MyData.gameData.setOpenRelay(MyData.gameData
                        .getOpenRelay() + 5);
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 10);
                // saveMedalData(9, 0) runs for every first-tier purchase, whichever unlock branch
                // follows.
                MyMainMenu.saveMedalData(9, 0);
                // With isAddTenLibao set, the first tier unlocks mount 1 without selecting it.
                // Otherwise it unlocks role 1, or role 2 if role 1 is owned, and selects the role
                // it unlocked. If both roles are owned, only the resources are granted.
                if (MySwitch.isAddTenLibao) {
                    if (!MyData.gameData.isMountPurchased_1()) {
                        MyMainMenu.saveMedalData(20, 0);
                        MyData.gameData.setMountPurchased_1(true);
                    }
                } else {
                    if (!MyData.gameData.isRolePurchased_1()) {
                        MyData.gameData.setRolePurchased_1(true);
                        MyMainMenu.saveMedalData(14, 0);
                        MyData.gameData.setRoleSelectId(1);
                    } else if (!MyData.gameData.isRolePurchased_2()) {
                        MyData.gameData.setRolePurchased_2(true);
                        MyMainMenu.saveMedalData(16, 0);
                        MyData.gameData.setRoleSelectId(2);
                    }
                }
                break;
            // 首冲的第二档
            case PP_GIFTStwo:
            case PP_JINLIHAOHUA:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);// 30
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);// 400
                // The second tier unlocks a mount only when isAddTenLibao is clear: mount 1 first,
                // otherwise mount 2, and each is selected and ridden. With the flag set, only the
                // 30 spend and 400 diamonds apply.
                if (!MySwitch.isAddTenLibao) {
                    if (!MyData.gameData.isMountPurchased_1()) {
                        MyMainMenu.saveMedalData(20, 0);
                        MyData.gameData.setMountPurchased_1(true);
                        MyData.gameData.setMountSelectId(1);
                        MyData.gameData.setTakeMount(true);
                    } else if (!MyData.gameData.isMountPurchased_2()) {
                        MyMainMenu.saveMedalData(22, 0);
                        MyData.gameData.setMountPurchased_2(true);
                        MyData.gameData.setMountSelectId(2);
                        MyData.gameData.setTakeMount(true);
                    }
                }
                break;
            // 首冲的第一档的排行榜渠道
            case PP_GIFTSoneRANK:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);// 25
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);// 200
                MyData.gameData.setGold(MyData.gameData.getGold() + 8888);// 8888
                MyData.gameData.setPower(MyData.gameData.getPower() + 10);
                MyData.gameData.setShield(MyData.gameData.getShield() + 10);
                MyData.gameData.setOpenRelay(MyData.gameData
                        .getOpenRelay() + 5);
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 10);
                MyMainMenu.saveMedalData(9, 0);
                // The ranking variant unlocks the same items as PP_GIFTSone but never changes the
                // selected role.
                if (MySwitch.isAddTenLibao) {
                    if (!MyData.gameData.isMountPurchased_1()) {
                        MyMainMenu.saveMedalData(20, 0);
                        MyData.gameData.setMountPurchased_1(true);
                    }
                } else {
                    if (!MyData.gameData.isRolePurchased_1()) {
                        MyData.gameData.setRolePurchased_1(true);
                        MyMainMenu.saveMedalData(14, 0);
                    } else if (!MyData.gameData.isRolePurchased_2()) {
                        MyData.gameData.setRolePurchased_2(true);
                        MyMainMenu.saveMedalData(16, 0);
                    }
                }
                break;
            // 首冲的第二档的排行榜渠道
            case PP_GIFTStwoRank:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);// 30
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);// 400
                // The ranking second tier unlocks mount 1 or 2 without selecting it or setting
                // takeMount, unlike PP_GIFTStwo.
                if (!MySwitch.isAddTenLibao) {
                    if (!MyData.gameData.isMountPurchased_1()) {
                        MyMainMenu.saveMedalData(20, 0);
                        MyData.gameData.setMountPurchased_1(true);
                    } else if (!MyData.gameData.isMountPurchased_2()) {
                        MyMainMenu.saveMedalData(22, 0);
                        MyData.gameData.setMountPurchased_2(true);
                    }
                }
                break;
            // VIP here is only the flag plus 6 spend. The VIP gift dialog exists only in
            // sendSuccess.
            case PP_GGVIP:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 6);
                MyData.gameData.setVIP(true);
                break;
            // 首冲的第一档的广广渠道
            case PP_GIFTSoneGG:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);// 25
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);// 200
                MyData.gameData.setGold(MyData.gameData.getGold() + 8888);// 8888
                MyData.gameData.setPower(MyData.gameData.getPower() + 10);
                MyData.gameData.setShield(MyData.gameData.getShield() + 10);
                MyData.gameData.setOpenRelay(MyData.gameData
                        .getOpenRelay() + 5);
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 10);
                if (MySwitch.isAddTenLibao) {
                    if (!MyData.gameData.isMountPurchased_1()) {
                        MyMainMenu.saveMedalData(20, 0);
                        MyData.gameData.setMountPurchased_1(true);
                    }
                } else {
                    if (!MyData.gameData.isRolePurchased_1()) {
                        MyData.gameData.setRolePurchased_1(true);
                        MyMainMenu.saveMedalData(14, 0);
                        MyData.gameData.setRoleSelectId(1);
                    } else if (!MyData.gameData.isRolePurchased_2()) {
                        MyData.gameData.setRolePurchased_2(true);
                        MyMainMenu.saveMedalData(16, 0);
                        MyData.gameData.setRoleSelectId(2);
                    }
                }
                MyMainMenu.saveMedalData(9, 0);
                break;
            // 首冲的第二档的广广渠道
            case PP_GIFTStwoGG:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);// 30
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);// 400
                if (!MySwitch.isAddTenLibao) {
                    if (!MyData.gameData.isMountPurchased_1()) {
                        MyMainMenu.saveMedalData(20, 0);
                        MyData.gameData.setMountPurchased_1(true);
                        MyData.gameData.setMountSelectId(1);
                        MyData.gameData.setTakeMount(true);
                    } else if (!MyData.gameData.isMountPurchased_2()) {
                        MyMainMenu.saveMedalData(22, 0);
                        MyData.gameData.setMountPurchased_2(true);
                        MyData.gameData.setMountSelectId(2);
                        MyData.gameData.setTakeMount(true);
                    }
                }
                break;
            case PP_ROLEMAXRANK:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);//30
                // Adds 20 levels to the selected role, capped at 80 for role 0, 100 for role 1 and
                // 120 for role 2. For example, role 1 at level 90 ends at min(100, 110) = 100. Any
                // other selected role gets no level change, but the rest of the case still
                // applies.
                switch (MyData.gameData.getRoleSelectId()) {
                    case 0:
                        MyData.gameData.setRoleLev_0(Math.min(80,
                                MyData.gameData.getRoleLev_0() + 20));
                        break;
                    case 1:
                        MyData.gameData.setRoleLev_1(Math.min(100,
                                MyData.gameData.getRoleLev_1() + 20));
                        break;
                    case 2:
                        MyData.gameData.setRoleLev_2(Math.min(120,
                                MyData.gameData.getRoleLev_2() + 20));
                        break;
                    default:
                        break;
                }
                // The gift count rises only while activity is below 600, and activity then grows
                // by 100 up to 600. Starting at 550 gives one more gift and activity 600; starting
                // at 600 gives neither.
                if (MyData.gameData.getActiveValue() < 600) {
                    MyData.gameData.setGiftNum(MyData.gameData
                            .getGiftNum() + 1);
                }
                MyData.gameData.setActiveValue(Math.min(MyData.gameData
                        .getActiveValue() + 100, 600));
                MyMainMenu.saveMedalData(13, 0);
                MyMainMenu.saveMedalData(15, 0);
                MyMainMenu.saveMedalData(17, 0);
                MyData.gameData.setGold(MyData.gameData
                        .getGold() + 3000);
                break;
            case PP_TeHuiLibaoRANK:
                MyData.gameData.setSpendRMB(MyData.gameData
                        .getSpendRMB() + 10);
                MyData.gameData.setDiamond(MyData.gameData
                        .getDiamond() + 100);
                MyData.gameData.setGold(MyData.gameData
                        .getGold() + 3000);
                MyData.gameData.setPower(MyData.gameData
                        .getPower() + 5);
                // Role 1 is set owned unconditionally, so a buyer who already owns it gets only
                // the resources.
                MyData.gameData.setRolePurchased_1(true);
                MyMainMenu.saveMedalData(14, 0);
                MyMainMenu.saveMedalData(9, 0);
                break;
            case PP_TeHuiLibao:
            case PP_TeHuiLibaoGG:
                MyData.gameData.setSpendRMB(MyData.gameData
                        .getSpendRMB() + 10);
                MyData.gameData.setDiamond(MyData.gameData
                        .getDiamond() + 100);
                MyData.gameData.setGold(MyData.gameData
                        .getGold() + 3000);
                MyData.gameData.setPower(MyData.gameData
                        .getPower() + 5);
                MyData.gameData.setRolePurchased_1(true);
                MyMainMenu.saveMedalData(14, 0);
                MyMainMenu.saveMedalData(9, 0);
                break;

            case PP_DiamondCompensation1:
                // 钻石20
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 2);// 2
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);// 20
                break;
            // 钻石65
            case PP_DiamondCompensation2:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 6);// 6
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 65);// 65
                break;
            // 钻石180
            case PP_DiamondCompensation3:
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 180);// 180
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);// 15
                break;
            // 钻石255
            case PP_DiamondCompensation4:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 20);// 20
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 255);// 255
                break;
            case pp_TYLBCompensation:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 1);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 1);
                MyData.gameData
                        .setShield(MyData.gameData.getShield() + 1);
                MyData.gameData.setOpenRelay(MyData.gameData
                        .getOpenRelay() + 1);
                MyData.gameData.setBuyTiYanLiBao(true);
                if (!MyData.gameData.isMountPurchased_0()) {
                    MyMainMenu.saveMedalData(18, 0);
                    MyData.gameData.setMountPurchased_0(true);
                    MyData.gameData.setMountSelectId(0);
                    MyData.gameData.setTakeMount(true);
                }
                break;
            case PP_TYGIFTSGG:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 1);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 1);
                MyData.gameData
                        .setShield(MyData.gameData.getShield() + 1);
                MyData.gameData.setOpenRelay(MyData.gameData
                        .getOpenRelay() + 1);
                if (!MyData.gameData.isMountPurchased_0()) {
                    MyMainMenu.saveMedalData(18, 0);
                    MyData.gameData.setMountPurchased_0(true);
                    MyData.gameData.setMountSelectId(0);
                    MyData.gameData.setTakeMount(true);
                }
                MyData.gameData.setBuyTiYanLiBao(true);
                break;
            case PP_TYGIFTSRank:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 1);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 1);
                MyData.gameData
                        .setShield(MyData.gameData.getShield() + 1);
                MyData.gameData.setOpenRelay(MyData.gameData
                        .getOpenRelay() + 1);
                MyData.gameData.setBuyTiYanLiBao(true);
                // Mount 0 is granted only for MySwitch.isYDUser, and it is never selected here.
                if (MySwitch.isYDUser) {
                    if (!MyData.gameData.isMountPurchased_0()) {
                        MyMainMenu.saveMedalData(18, 0);
                        MyData.gameData.setMountPurchased_0(true);
                    }
                }
                break;
            // Adds resources and marks the gift taken, but spendRMB is not changed for this id.
            case PP_WeiXinLiBao:
                MyData.gameData
                        .setDiamond(MyData.gameData.getDiamond() + 100);
                MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
                MyData.gameData.setPower(MyData.gameData.getPower() + 5);
                MyData.gameData.setGetWeiXinLiBao(true);
                break;
            case PP_GGHuoDongLiBao:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);// 25
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);// 200
                MyData.gameData.setGold(MyData.gameData.getGold() + 8888);// 8888
                MyData.gameData.setPower(MyData.gameData
                        .getPower() + 10);
                MyData.gameData.setShield(MyData.gameData
                        .getShield() + 10);
                MyData.gameData.setOpenRelay(MyData.gameData
                        .getOpenRelay() + 5);
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 10);
                // The first purchase, while isBuyGGHDLibao is false, unlocks role 1 or else role 2
                // and then sets that flag. Later purchases only try role 2. For example, a first
                // buy with role 1 owned unlocks role 2, so a second buy grants resources only.
                if (!MyData.gameData.isBuyGGHDLibao()) {
                    if (!MyData.gameData.isRolePurchased_1()) {
                        MyData.gameData.setRolePurchased_1(true);
                        MyMainMenu.saveMedalData(14, 0);
                        MyData.gameData.setRoleSelectId(1);
                    } else if (!MyData.gameData.isRolePurchased_2()) {
                        MyData.gameData.setRolePurchased_2(true);
                        MyMainMenu.saveMedalData(16, 0);
                        MyData.gameData.setRoleSelectId(2);
                    }
                    MyData.gameData.setisBuyGGHDLibao(true);
                } else {
                    if (!MyData.gameData.isRolePurchased_2()) {
                        MyData.gameData.setRolePurchased_2(true);
                        MyMainMenu.saveMedalData(16, 0);
                        MyData.gameData.setRoleSelectId(2);
                    }
                }
                MyMainMenu.saveMedalData(9, 0);
                break;
            // Sets roles 1 to 5 owned whatever was owned before, so buying again changes only the
            // spend.
            case PP_GGRoles:
                MyData.gameData.setRolePurchased_1(true);
                MyData.gameData.setRolePurchased_2(true);
                MyData.gameData.setRolePurchased_3(true);
                MyData.gameData.setRolePurchased_4(true);
                MyData.gameData.setRolePurchased_5(true);
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 20);
                MyMainMenu.saveMedalData(14, 0);
                MyMainMenu.saveMedalData(16, 0);
                MyMainMenu.saveMedalData(30, 0);
                break;
            case PP_GGMounts:
                MyData.gameData.setMountPurchased_0(true);
                MyData.gameData.setMountPurchased_1(true);
                MyData.gameData.setMountPurchased_2(true);
                MyData.gameData.setMountPurchased_3(true);
                MyMainMenu.saveMedalData(18, 0);
                MyMainMenu.saveMedalData(20, 0);
                MyMainMenu.saveMedalData(22, 0);
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);
                break;
            case PP_CoolGift:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);// 15
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 150);// 150
                MyData.gameData.setGold(MyData.gameData.getGold() + 5000);// 5000
                MyData.gameData.setPower(MyData.gameData.getPower() + 5);// 5
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 5);// 5
                MyData.gameData
                        .setShield(MyData.gameData.getShield() + 5);// 5
                MyData.gameData.setOpenRelay(MyData.gameData
                        .getOpenRelay() + 2);// 2
                break;
            // Adds one revive and 2 spend. The in-game revive itself, MyRank.reboreSuccess, is
            // called only in sendSuccess.
            case PP_REBORN:
                System.out.println("复活成功");
                MyData.gameData.setReviveNum(MyData.gameData.getReviveNum() + 1);
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 2);
                break;
            case PP_REBORN_8yuan:
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 1);
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 8);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 50);
                MyData.gameData.setOpenRelay(MyData.gameData
                        .getOpenRelay() + 1);
                MyData.gameData
                        .setShield(MyData.gameData.getShield() + 2);
                MyData.gameData.setReviveNum(MyData.gameData.getReviveNum() + 1);
                System.out.println("8元复活成功");
                break;
            case PP_AllProp:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB()+ 20);
                break;
            case PP_SCFH:
                System.out.println("首次复活成功！！！");
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 1);
                MyData.gameData
                        .setShield(MyData.gameData.getShield() + 1);
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 1);
                MyData.gameData
                        .setReviveNum(MyData.gameData.getReviveNum() + 1);
                break;
            case PP_HLLB:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 14);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 150);
                MyData.gameData.setGold(MyData.gameData.getGold() + 2888);// 2888
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 5);
                MyData.gameData.setOpenRelay(MyData.gameData
                        .getOpenRelay() + 2);// 2
                System.out.println("MyMainMenu.isGo:"+MyMainMenu.isGo);
            	break;
            case PP_CWLB:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 21);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 250);
                MyData.gameData.setGold(MyData.gameData.getGold() + 5888);// 5888
                MyData.gameData.setOpenSprint(MyData.gameData
                        .getOpenSprint() + 10);
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 5);
                MyData.gameData.setShield(MyData.gameData.getShield() + 5);// 5
                System.out.println("MyMainMenu.isGo:"+MyMainMenu.isGo);
                System.out.println("......"+MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId));
            	break;
            case PP_ZZLB:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 28);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
                MyData.gameData.setGold(MyData.gameData.getGold() + 8888);// 8888
                MyData.gameData.setPower(MyData.gameData
                        .getPower() + 10);
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 10);
                MyData.gameData
                        .setShield(MyData.gameData.getShield() + 10);
                MyData.gameData.setOpenRelay(MyData.gameData
                        .getOpenRelay() + 10);
            	break;
            default:
                break;

        }
        // From here every id shares the tail. A default-case id such as 13 still gets the sound, a
        // dayPay increase of BUY_PRICE[13] = 0f, one more draw and a record write.
        GSound.playSound("u_shoping.ogg");
        System.out.println("payIndex" + payIndex + "价格：：：" + BUY_PRICE[payIndex]);
        // dayPay grows by the BUY_PRICE entry, for example 6f for PP_DIAMOND2 and 25f for
        // PP_GIFTSone.
        MyData.gameData.setDayPay(MyData.gameData.getDayPay() + BUY_PRICE[payIndex]);
        MyData.gameData.setChoujiangcishu(MyData.gameData.getChoujiangcishu() + 1);
        GRecord.writeRecord(0, MyData.gameData);
        // Raises the send gate that sendPayWay lowered, so the next purchase can dispatch.
        isCanSend = true;
        // buyPrice comes from JINLI_PRICE. For ids 5 and 6 it is 0f even though BUY_PRICE has 68f
        // and 168f.
        buyPrice = JINLI_PRICE[payIndex];
        System.out.println("是否为第三方支付：" + MyGameData.getPartPay());
    }

    /**
     * 购买成功
     */
    public static void sendSuccess() {
        // A success resets the resend marker, so the next failure of any purchase may resend once
        // more.
        buyFirst=0;
        // Removes the touch-blocking actor that sendPayWay added on the isUC path. clear() also
        // drops its actions and listeners.
        if (payMask != null) {
            payMask.remove();
            payMask.clear();
        }
        // Suffix appended to BUY_INFO in the final hint, naming the role or mount that the grant
        // unlocked. It stays empty when nothing was unlocked.
        String addHnit="";
        if (MySwitch.isStatistics) {
            // BUY_NAME's entries for ids 0 and 27 to 29 were fixed from MySwitch.isYYLB when
            // GMessage was first initialized, so changing that flag later does not change the name
            // reported here.
            GMain.payInter.updateSpend(BUY_NAME[payIndex]);
        }
        System.err.println("payIndex：：" + payIndex);


        switch (payIndex) {

            // 体验礼包
            case PP_TYGIFTS:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 1);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 1);
                MyData.gameData
                        .setShield(MyData.gameData.getShield() + 1);
                MyData.gameData.setOpenRelay(MyData.gameData
                        .getOpenRelay() + 1);
                // buyMount updates the menu's mount view before the ownership flags are set. As in
                // sendSuccesshuawei, nothing is unlocked when mount 0 is already owned.
                if (!MyData.gameData.isMountPurchased_0()) {
                    MyMainMenu.me.buyMount(new MyMount(0, 1));
                    MyMainMenu.saveMedalData(18, 0);
                    MyData.gameData.setMountPurchased_0(true);
                    MyData.gameData.setMountSelectId(0);
                    MyData.gameData.setTakeMount(true);
                    addHnit=",亚特迪斯";
                }
                MyData.gameData.setBuyTiYanLiBao(true);
                // Persisted here, ahead of the layer clear and menu rebuild, and again in the
                // shared tail.
                GRecord.writeRecord(0, MyData.gameData);
                // Clears the top layer, then removes the old menu bar before initMenuBar builds
                // one showing the new totals.
                GStage.clearLayer(GLayer.top);
                GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                System.err.println("购买体验礼包成功");
                MyMainMenu.me.initMenuBar();
                break;
            // 钻石20
            case PP_DIAMOND1:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 2);// 2
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);// 20
                // Outside ranking mode, the menu bar is rebuilt with the new diamond total. In
                // ranking mode, MyRank.me hears of the success only when MyGift.autoAddGift()
                // returns true. Ids 1 to 4, 38 and 39 all follow this pattern.
                if (!MySwitch.isRanking) {
                    GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                    MyMainMenu.me.initMenuBar();
                }
                if (MySwitch.isRanking) {
                    if (MyGift.autoAddGift()) {
                        MyRank.me.buyLibaoSuccess();
                    }
                }
                break;
            // 钻石65
            case PP_JINLIZUANSHI65:
            case PP_DIAMOND2:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 6);// 6
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 65);// 65
                if (!MySwitch.isRanking) {
                    GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                    MyMainMenu.me.initMenuBar();
                }
                if (MySwitch.isRanking) {
                    if (MyGift.autoAddGift()) {
                        MyRank.me.buyLibaoSuccess();
                    }
                }
                break;
            // 钻石180
            case PP_DIAMOND3:
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 180);// 180
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);// 15
                if (!MySwitch.isRanking) {
                    GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                    MyMainMenu.me.initMenuBar();
                }
                if (MySwitch.isRanking) {
                    if (MyGift.autoAddGift()) {
                        MyRank.me.buyLibaoSuccess();
                    }
                }
                break;
            // 钻石255
            case PP_JINLIZUANSHI255:
            case PP_DIAMOND4:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 20);// 20
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 255);// 255
                if (!MySwitch.isRanking) {
                    GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                    MyMainMenu.me.initMenuBar();
                }
                if (MySwitch.isRanking) {
                    if (MyGift.autoAddGift()) {
                        MyRank.me.buyLibaoSuccess();
                    }
                }
                break;
            // 钻石900
            case PP_DIAMOND5:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 68);// 68
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 900);// 900
                // Ids 5 and 6 always rebuild the menu bar, with no ranking check and no MyRank
                // callback.
                GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                MyMainMenu.me.initMenuBar();
                break;
            // 钻石2480
            case PP_DIAMOND6:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 168);// 168
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2480);// 2480
                GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                MyMainMenu.me.initMenuBar();
                break;
            // 首冲的第一档
            case PP_JINLICHAOZHI:
            case PP_GIFTSone:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);// 25
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);// 200
                MyData.gameData.setGold(MyData.gameData.getGold() + 8888);// 8888
                MyData.gameData.setPower(MyData.gameData.getPower() + 10);
                MyData.gameData.setShield(MyData.gameData.getShield() + 10);
                MyData.gameData.setOpenRelay(MyData.gameData
                        .getOpenRelay() + 5);
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 10);
                MyMainMenu.saveMedalData(9, 0);
                // The unlock rules match sendSuccesshuawei. Here buyMount and buyRoleSuccess also
                // update the menu, and addHnit names what was unlocked.
                if (MySwitch.isAddTenLibao) {
                    if (!MyData.gameData.isMountPurchased_1()) {
                        MyMainMenu.me.buyMount(new MyMount(1, 1));
                        MyMainMenu.saveMedalData(20, 0);
                        MyData.gameData.setMountPurchased_1(true);
                    }
                } else {
                    if (!MyData.gameData.isRolePurchased_1()) {
                        MyData.gameData.setRolePurchased_1(true);
                        MyMainMenu.me.buyRoleSuccess(new MyRole(1, 1, 0));
                        MyMainMenu.saveMedalData(14, 0);
                        MyData.gameData.setRoleSelectId(1);
                        addHnit=",赛罗奥特曼";
                        // Once a role is granted, the libaoTop offer is removed; it is
                        // null-checked because it may not be shown.
                        if(MyMainMenu.me.libaoTop!=null){
                            MyMainMenu.me.libaoTop.remove();
                        }
                    } else if (!MyData.gameData.isRolePurchased_2()) {
                        MyData.gameData.setRolePurchased_2(true);
                        MyMainMenu.me.buyRoleSuccess(new MyRole(2, 1, 0));
                        MyMainMenu.saveMedalData(16, 0);
                        MyData.gameData.setRoleSelectId(2);
                        addHnit=",贝利亚奥特曼";
                        if(MyMainMenu.me.libaoTop!=null){
                            MyMainMenu.me.libaoTop.remove();
                        }
                        // saleID 4 is cleared whenever role 2 is granted, and saleID 5 whenever
                        // mount 2 is granted. The ranking cases set these values.
                        if(MyMainMenu. saleID==4){
                            MyMainMenu.me.clearSale();
                        }
                    }
                }
                GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                MyMainMenu.me.initMenuBar();
                System.out.println("MyMainMenu.isGo:"+MyMainMenu.isGo);
                System.out.println("......"+MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId));
                // isGoRankShowGift runs only when isGo is true. In that state the counter rises
                // and buyGGLBsuccess switches to GMain.rank after a 0.5-second delay, which lets
                // this method finish its tail first.
                if (MyMainMenu.isGo) {
                    if (MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId)) {
                    	System.err.println("GMain.rank----------");
                        MyData.gameData.setIsGoRankBuyCahoZhi(MyData.gameData.isGoRankBuyCahoZhi + 1);
                        buyGGLBsuccess();
                    }
                }
                break;

            // 首冲的第二档
            case PP_GIFTStwo:
            case PP_JINLIHAOHUA:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);// 30
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);// 400
                if (!MySwitch.isAddTenLibao) {
                    if (!MyData.gameData.isMountPurchased_1()) {
                        MyMainMenu.me.buyMount(new MyMount(1, 1));
                        MyMainMenu.saveMedalData(20, 0);
                        MyData.gameData.setMountPurchased_1(true);
                        MyData.gameData.setMountSelectId(1);
                        MyData.gameData.setTakeMount(true);
                        addHnit=",钢铁天球";
                        if(MyMainMenu.me.libaoTop!=null){
                            GStage.removeActor(GLayer.top,MyMainMenu.me.libaoTop);
                        }
                    } else if (!MyData.gameData.isMountPurchased_2()) {
                        MyMainMenu.me.buyMount(new MyMount(2, 1));
                        MyMainMenu.saveMedalData(22, 0);
                        MyData.gameData.setMountPurchased_2(true);
                        MyData.gameData.setMountSelectId(2);
                        MyData.gameData.setTakeMount(true);
                        addHnit=",雷欧狮王";
                        if(MyMainMenu.me.libaoTop!=null){
                            GStage.removeActor(GLayer.top,MyMainMenu.me.libaoTop);
                        }

                        if(MyMainMenu.saleID==5){
                            MyMainMenu.me.clearSale();
                        }
                    }
                }
                GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                MyMainMenu.me.initMenuBar();
                // Turns a pending isHuaPing into MyRank.isGoMenu.
                if (PassRankGroup.isHuaPing) {
                    PassRankGroup.isHuaPing = false;
                    MyRank.isGoMenu = true;
                }
                // Hands isDianjijuqing over to isDianjijuqing1. The failure path and ids 44 to 46
                // do the same.
                if (MyMainMenu.isDianjijuqing) {
                    MyMainMenu.isDianjijuqing = false;
                    MyMainMenu.isDianjijuqing1 = true;
                }
                break;
            // 首冲的第一档的排行榜渠道
            case PP_GIFTSoneRANK:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);// 25
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);// 200
                MyData.gameData.setGold(MyData.gameData.getGold() + 8888);// 8888
                MyData.gameData.setPower(MyData.gameData.getPower() + 10);
                MyData.gameData.setShield(MyData.gameData.getShield() + 10);
                MyData.gameData.setOpenRelay(MyData.gameData
                        .getOpenRelay() + 5);
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 10);
                MyMainMenu.saveMedalData(9, 0);
                if (MySwitch.isAddTenLibao) {
                    if (!MyData.gameData.isMountPurchased_1()) {
                        MyMainMenu.saveMedalData(20, 0);
                        MyData.gameData.setMountPurchased_1(true);
                    }
                } else {
                    if (!MyData.gameData.isRolePurchased_1()) {
                        MyData.gameData.setRolePurchased_1(true);
                        MyMainMenu.saveMedalData(14, 0);
                        addHnit=",赛罗奥特曼";
                    } else if (!MyData.gameData.isRolePurchased_2()) {
                        MyData.gameData.setRolePurchased_2(true);
                        MyMainMenu.saveMedalData(16, 0);
                        addHnit=",贝利亚奥特曼";
                        // When role 2 is granted and mount 2 is still unowned, saleID becomes 5;
                        // otherwise it becomes 0. For example, with role 1 owned and mount 2
                        // unowned, this purchase unlocks role 2 and sets saleID 5.
                        if(!MyData.gameData.isMountPurchased_2()){
                            MyMainMenu. saleID=5;
                        }else {
                            MyMainMenu.saleID=0;
                        }
                    }
                }
                // Ranking variants notify MyRank.me unconditionally, without the autoAddGift check
                // that the diamond cases use.
                MyRank.me.buyLibaoSuccess();
                //排行榜首冲档1
                break;
            // 首冲的第二档的排行榜渠道
            case PP_GIFTStwoRank:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);// 30
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);// 400
                if (!MySwitch.isAddTenLibao) {
                    if (!MyData.gameData.isMountPurchased_1()) {
                        MyMainMenu.saveMedalData(20, 0);
                        MyData.gameData.setMountPurchased_1(true);
                        addHnit=",钢铁天球";
                    } else if (!MyData.gameData.isMountPurchased_2()) {
                        MyMainMenu.saveMedalData(22, 0);
                        MyData.gameData.setMountPurchased_2(true);
                        addHnit=",雷欧狮王";
                        // The mirror of PP_GIFTSoneRANK: granting mount 2 sets saleID to 4 while
                        // role 2 is unowned, and to 0 otherwise.
                        if(!MyData.gameData.isRolePurchased_2()){
                            MyMainMenu. saleID=4;
                        }else {
                            MyMainMenu.saleID=0;
                        }
                    }
                }
                MyRank.me.buyLibaoSuccess();
                break;
            // 首冲的第一档的广广渠道
            case PP_GIFTSoneGG:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);// 25
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);// 200
                MyData.gameData.setGold(MyData.gameData.getGold() + 8888);// 8888
                MyData.gameData.setPower(MyData.gameData.getPower() + 10);
                MyData.gameData.setShield(MyData.gameData.getShield() + 10);
                MyData.gameData.setOpenRelay(MyData.gameData
                        .getOpenRelay() + 5);
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 10);
                // The GG first tier updates the menu through buyMount or buyRoleSuccess but does
                // not rebuild the menu bar.
                if (MySwitch.isAddTenLibao) {
                    if (!MyData.gameData.isMountPurchased_1()) {
                        MyMainMenu.me.buyMount(new MyMount(1, 1));
                        MyMainMenu.saveMedalData(20, 0);
                        MyData.gameData.setMountPurchased_1(true);
                    }
                } else {
                    if (!MyData.gameData.isRolePurchased_1()) {
                        MyData.gameData.setRolePurchased_1(true);
                        MyMainMenu.me.buyRoleSuccess(new MyRole(1, 1, 0));
                        MyMainMenu.saveMedalData(14, 0);
                        MyData.gameData.setRoleSelectId(1);
                        addHnit=",赛罗奥特曼";
                    } else if (!MyData.gameData.isRolePurchased_2()) {
                        MyData.gameData.setRolePurchased_2(true);
                        MyMainMenu.me.buyRoleSuccess(new MyRole(2, 1, 0));
                        MyMainMenu.saveMedalData(16, 0);
                        MyData.gameData.setRoleSelectId(2);
                        addHnit=",贝利亚奥特曼";
                        if(MyMainMenu.saleID==4){
                            MyMainMenu.me.clearSale();
                        }
                    }
                }
                MyMainMenu.saveMedalData(9, 0);
                break;
            // 首冲的第二档的广广渠道
            case PP_GIFTStwoGG:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);// 30
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);// 400
                if (!MySwitch.isAddTenLibao) {
                    if (!MyData.gameData.isMountPurchased_1()) {
                        MyMainMenu.me.buyMount(new MyMount(1, 1));
                        MyMainMenu.saveMedalData(20, 0);
                        MyData.gameData.setMountPurchased_1(true);
                        MyData.gameData.setMountSelectId(1);
                        MyData.gameData.setTakeMount(true);
                        addHnit=",钢铁天球";
                        if(!MySwitch.isDXSDK){
                            if(MyMainMenu.me.libaoTop!=null){
                                GStage.removeActor(GLayer.top,MyMainMenu.me.libaoTop);
                            }
                        }else {
                            if(MyMainMenu.me.libaoTop!=null){
                                GStage.removeActor(GLayer.top,MyMainMenu.me.libaoTop);
                            }
                        }

                    } else if (!MyData.gameData.isMountPurchased_2()) {
                        MyMainMenu.me.buyMount(new MyMount(2, 1));
                        MyMainMenu.saveMedalData(22, 0);
                        MyData.gameData.setMountPurchased_2(true);
                        MyData.gameData.setMountSelectId(2);
                        MyData.gameData.setTakeMount(true);
                        addHnit=",雷欧狮王";
                        if(!MySwitch.isDXSDK){
                            if(MyMainMenu.me.libaoTop!=null){
                                GStage.removeActor(GLayer.top,MyMainMenu.me.libaoTop);
                            }
                        }else {
                            if(MyMainMenu.me.libaoTop!=null){
                                GStage.removeActor(GLayer.top,MyMainMenu.me.libaoTop);
                            }
                        }
                        if(MyMainMenu.saleID==5){
                            MyMainMenu.me.clearSale();
                        }
                    }

                }
                break;
            case PP_ROLEMAXRANK:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);//30
                // The level caps and activity rules are the same as in sendSuccesshuawei. There is
                // no UI refresh and no ranking callback here.
                switch (MyData.gameData.getRoleSelectId()) {
                    case 0:
                        MyData.gameData.setRoleLev_0(Math.min(80,
                                MyData.gameData.getRoleLev_0() + 20));
                        break;
                    case 1:
                        MyData.gameData.setRoleLev_1(Math.min(100,
                                MyData.gameData.getRoleLev_1() + 20));
                        break;
                    case 2:
                        MyData.gameData.setRoleLev_2(Math.min(120,
                                MyData.gameData.getRoleLev_2() + 20));
                        break;
                    default:
                        break;
                }
                if (MyData.gameData.getActiveValue() < 600) {
                    MyData.gameData.setGiftNum(MyData.gameData
                            .getGiftNum() + 1);
                }
                MyData.gameData.setActiveValue(Math.min(MyData.gameData
                        .getActiveValue() + 100, 600));
                MyMainMenu.saveMedalData(13, 0);
                MyMainMenu.saveMedalData(15, 0);
                MyMainMenu.saveMedalData(17, 0);
                MyData.gameData.setGold(MyData.gameData
                        .getGold() + 3000);
                break;
            case PP_TeHuiLibaoRANK:
                MyData.gameData.setSpendRMB(MyData.gameData
                        .getSpendRMB() + 10);
                MyData.gameData.setDiamond(MyData.gameData
                        .getDiamond() + 100);
                MyData.gameData.setGold(MyData.gameData
                        .getGold() + 3000);
                MyData.gameData.setPower(MyData.gameData
                        .getPower() + 5);

                MyData.gameData.setRolePurchased_1(true);
                MyMainMenu.saveMedalData(14, 0);
                MyMainMenu.saveMedalData(9, 0);
                // The ranking special gift reports success to MyRank.me but does not call
                // buyRoleSuccess.
                MyRank.me.buyLibaoSuccess();
                //排行榜特惠礼包
                break;
            case PP_TeHuiLibao:
                MyData.gameData.setSpendRMB(MyData.gameData
                        .getSpendRMB() + 10);
                MyData.gameData.setDiamond(MyData.gameData
                        .getDiamond() + 100);
                MyData.gameData.setGold(MyData.gameData
                        .getGold() + 3000);
                MyData.gameData.setPower(MyData.gameData
                        .getPower() + 5);

                // The main-menu version also updates the role view and rebuilds the menu bar,
                // which the GG version right below does not.
                MyData.gameData.setRolePurchased_1(true);
                MyMainMenu.me.buyRoleSuccess(new MyRole(1, 1, 0));
                MyMainMenu.saveMedalData(14, 0);
                MyMainMenu.saveMedalData(9, 0);
                GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                MyMainMenu.me.initMenuBar();
                break;
            case PP_TeHuiLibaoGG:
                MyData.gameData.setSpendRMB(MyData.gameData
                        .getSpendRMB() + 10);
                MyData.gameData.setDiamond(MyData.gameData
                        .getDiamond() + 100);
                MyData.gameData.setGold(MyData.gameData
                        .getGold() + 3000);
                MyData.gameData.setPower(MyData.gameData
                        .getPower() + 5);

                MyData.gameData.setRolePurchased_1(true);
                MyMainMenu.me.buyRoleSuccess(new MyRole(1, 1, 0));
                MyMainMenu.saveMedalData(14, 0);
                MyMainMenu.saveMedalData(9, 0);
                break;
            // Compensation ids change data only. The hint and the shared tail still run.
            case PP_DiamondCompensation1:
                // 钻石20
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 2);// 2
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);// 20
                break;
            // 钻石65
            case PP_DiamondCompensation2:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 6);// 6
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 65);// 65
                break;
            // 钻石180
            case PP_DiamondCompensation3:
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 180);// 180
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);// 15
                break;
            // 钻石255
            case PP_DiamondCompensation4:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 20);// 20
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 255);// 255
                break;
            case pp_TYLBCompensation:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 1);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 1);
                MyData.gameData
                        .setShield(MyData.gameData.getShield() + 1);
                MyData.gameData.setOpenRelay(MyData.gameData
                        .getOpenRelay() + 1);
                MyData.gameData.setBuyTiYanLiBao(true);
                if (!MyData.gameData.isMountPurchased_0()) {
                    MyMainMenu.me.buyMount(new MyMount(0, 1));
                    MyMainMenu.saveMedalData(18, 0);
                    MyData.gameData.setMountPurchased_0(true);
                    MyData.gameData.setMountSelectId(0);
                    MyData.gameData.setTakeMount(true);
                    addHnit=",亚特迪斯";
                }

                break;
            case PP_WeiXinLiBao:
                MyData.gameData
                        .setDiamond(MyData.gameData.getDiamond() + 100);
                MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
                MyData.gameData.setPower(MyData.gameData.getPower() + 5);
                MyData.gameData.setGetWeiXinLiBao(true);
                // With isNotice2, the notice control is shown. Otherwise a flag picks one of two
                // code strings for the hint suffix, and buyLabel is shown. Either way the WeChat
                // button is hidden afterwards.
                if (MySwitch.isNotice2) {
                    MyMainMenu.me.goNotice.setVisible(true);
                } else {
                    if (MySwitch.isOppo) {
                        addHnit=",抽奖码：oppoatm";
                    } else {
                        addHnit=",抽奖码：ATMPK";
                    }
                    MyMainMenu.me.buyLabel.setVisible(true);
                }
                MyMainMenu.me.yes_WeiXinButton.setVisible(false);
                break;

            case PP_GGHuoDongLiBao:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);// 25
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);// 200
                MyData.gameData.setGold(MyData.gameData.getGold() + 8888);// 8888
                MyData.gameData.setPower(MyData.gameData.getPower()
                        + 10);
                MyData.gameData.setShield(MyData.gameData.getShield()
                        + 10);
                MyData.gameData.setOpenRelay(MyData.gameData
                        .getOpenRelay() + 5);
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 10);
                if (!MyData.gameData.isBuyGGHDLibao()) {
                    if (!MyData.gameData.isRolePurchased_1()) {
                        MyData.gameData.setRolePurchased_1(true);
                        MyMainMenu.me.buyRoleSuccess(new MyRole(1, 1, 0));
                        MyMainMenu.saveMedalData(14, 0);
                        MyData.gameData.setRoleSelectId(1);
                        addHnit=",赛罗奥特曼";
                    } else if (!MyData.gameData.isRolePurchased_2()) {
                        MyData.gameData.setRolePurchased_2(true);
                        MyMainMenu.saveMedalData(16, 0);
                        MyData.gameData.setRoleSelectId(2);
                        addHnit=",贝利亚奥特曼";
                        if(MyMainMenu.saleID==4){
                            MyMainMenu.me.clearSale();
                        }
                    }
                    MyData.gameData.setisBuyGGHDLibao(true);
                } else {
                    if (!MyData.gameData.isRolePurchased_2()) {
                        MyData.gameData.setRolePurchased_2(true);
                        MyMainMenu.saveMedalData(16, 0);
                        MyData.gameData.setRoleSelectId(2);
                        addHnit=",贝利亚奥特曼";
                        if(MyMainMenu.saleID==4){
                            MyMainMenu.me.clearSale();
                        }
                    }
                }
                MyMainMenu.saveMedalData(9, 0);
                //广广活动礼包
                break;

            // VIP is granted at once. The MyGift dialog adds its own gift only when the player
            // accepts it, and that happens after sendSuccess has returned.
            case PP_GGVIP: {
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 6);
                MyData.gameData.setVIP(true);
                MyGift g = new MyGift(MyGift.gift.vip, GLayer.top, null) {

                    @Override
                    public void buttonYes() {
                        MyData.gameData.setBossTicket(MyData.gameData.getBossTicket() + 1);
                        MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2);
                        MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
                        MyData.gameData.setShield(MyData.gameData.getShield() + 3);
                        MyData.gameData.setGetVipLibao(true);
                        // Pet 24 is added only when absent. A list [3] becomes [3, 24] and its
                        // size grows by 1, while [3, 24] is left unchanged.
                        if (MyData.gameData.getPetHave().indexOf(Integer.valueOf(24)) == -1) {
                            MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize() + 1);
                            MyData.gameData.getPetHave().add(Integer.valueOf(24));
                            // The list changed in place is passed back through setPetHave, so
                            // gameData stores it together with the new size.
                            MyData.gameData.setPetHave(MyData.gameData.getPetHave());
                        }
                        // Outside ranking mode, the menu counters are updated if they exist. Both
                        // are null-checked because the menu may not have built them.
                        if (!MySwitch.isRanking) {
                            if (MyMainMenu.me.goldNum != null) {
                                MyMainMenu.me.goldNum.setNum(MyData.gameData.getGold());
                            }
                            if (MyMainMenu.me.diamondNum != null) {
                                MyMainMenu.me.diamondNum.setNum(MyData.gameData.getDiamond());
                            }
                        }
                        // buttonYes persists on its own, because the tail of sendSuccess wrote the
                        // record before the tap.
                        GRecord.writeRecord(0, MyData.gameData);
                        MyMainMenu.hint("获得：boss入场券X1、钻石X2、金币X1000、护盾X3",
                                MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
                    }

                    // Declining grants nothing more. The VIP flag set above stays.
                    @Override
                    public void buttonNo() {
                    }
                };
                g.setSendRemove(true);
                break;
            }

            case PP_TYGIFTSGG:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 1);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 1);
                MyData.gameData
                        .setShield(MyData.gameData.getShield() + 1);
                MyData.gameData.setOpenRelay(MyData.gameData
                        .getOpenRelay() + 1);
                if (!MyData.gameData.isMountPurchased_0()) {
                    MyMainMenu.me.buyMount(new MyMount(0, 1));
                    MyMainMenu.saveMedalData(18, 0);
                    MyData.gameData.setMountPurchased_0(true);
                    MyData.gameData.setMountSelectId(0);
                    MyData.gameData.setTakeMount(true);
                    addHnit=",亚特迪斯";
                }
                MyData.gameData.setBuyTiYanLiBao(true);
                // Clears the whole top layer after the grant, as id 0 does, but leaves the menu
                // bar as it is.
                GStage.clearLayer(GLayer.top);
                break;
            case PP_TYGIFTSRank:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 1);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 1);
                MyData.gameData
                        .setShield(MyData.gameData.getShield() + 1);
                MyData.gameData.setOpenRelay(MyData.gameData
                        .getOpenRelay() + 1);
                MyData.gameData.setBuyTiYanLiBao(true);
                // Mount 0 is granted only for MySwitch.isYDUser, without buyMount or selection.
                // The ranking screen is told of success in every case.
                if (MySwitch.isYDUser) {
                    if (!MyData.gameData.isMountPurchased_0()) {
                        MyMainMenu.saveMedalData(18, 0);
                        MyData.gameData.setMountPurchased_0(true);
                        addHnit=",亚特迪斯";
                    }
                }
                MyRank.me.buyLibaoSuccess();
                //排行榜体验礼包
                break;
            case PP_GGRoles:
                MyData.gameData.setRolePurchased_1(true);
                MyData.gameData.setRolePurchased_2(true);
                MyData.gameData.setRolePurchased_3(true);
                MyData.gameData.setRolePurchased_4(true);
                MyData.gameData.setRolePurchased_5(true);
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 20);
                MyMainMenu.saveMedalData(14, 0);
                MyMainMenu.saveMedalData(16, 0);
                MyMainMenu.saveMedalData(30, 0);

                // Removes the role-or-mount offer if it is shown, and clears a pending role sale
                // (saleID 4).
                if(MyMainMenu.roleOrMountgift!=null){
                    GStage.removeActor(GLayer.top,MyMainMenu.roleOrMountgift);
                }

                if(MyMainMenu. saleID==4){
                    MyMainMenu.me.clearSale();
                }


                // A pending addXRoleEnergy request is served with title(2) and then dropped.
                if (MyMainMenu.me.addXRoleEnergy) {
                    MyMainMenu.me.title(2);
                    MyMainMenu.me.addXRoleEnergy = false;
                }
                // Unlike buyGGLBsuccess, this switches to GMain.rank immediately and also selects
                // role 5.
                if (MyMainMenu.isGo&&MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId)) {
                    System.out.println();
                    MyData.gameData.setRoleSelectId(5);
                    MyData.gameData.setIsGoRankBuyCahoZhi(MyData.gameData.isGoRankBuyCahoZhi+1);
                    System.err.println("sendsuccess.PP_GGRoles~~~");
                    MyMainMenu.me.setScreen(GMain.rank);
                }
                //广广礼包一键解锁角色
                break;
            case PP_GGMounts:
                MyData.gameData.setMountPurchased_0(true);
                MyData.gameData.setMountPurchased_1(true);
                MyData.gameData.setMountPurchased_2(true);
                MyData.gameData.setMountPurchased_3(true);
                MyMainMenu.saveMedalData(18, 0);
                MyMainMenu.saveMedalData(20, 0);
                MyMainMenu.saveMedalData(22, 0);


                // The mount counterpart of the role case: it removes the offer and clears a
                // pending mount sale (saleID 5).
                if(MyMainMenu.roleOrMountgift!=null){
                    GStage.removeActor(GLayer.top,MyMainMenu.roleOrMountgift);
                }

                if(MyMainMenu. saleID==5){
                    MyMainMenu.me.clearSale();
                }

                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);
                //广广礼包一键解锁坐骑
                break;


            case PP_CoolGift:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);// 15
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 150);// 150
                MyData.gameData.setGold(MyData.gameData.getGold() + 5000);// 5000
                MyData.gameData.setPower(MyData.gameData.getPower() + 5);// 5
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 5);// 5
                MyData.gameData
                        .setShield(MyData.gameData.getShield() + 5);// 5
                MyData.gameData.setOpenRelay(MyData.gameData
                        .getOpenRelay() + 2);// 2
                // MyMainMenu.me is null-checked here. The bar is rebuilt only for modelType 1 or
                // 2.
                if (MyMainMenu.me != null && (MyMainMenu.modelType == 1 || MyMainMenu.modelType == 2)) {
                    GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                    MyMainMenu.me.initMenuBar();
                }
                if (MySwitch.isRanking) {
                    MyRank.me.buyLibaoSuccess();
                }
                // 畅爽大礼包
                break;
            // MyRank.reboreSuccess performs the revive before the counters change. The same holds
            // for ids 41 and 43.
            case PP_REBORN:
                // 原地复活
                MyRank.reboreSuccess();
                System.out.println("复活成功");
                MyData.gameData.setReviveNum(MyData.gameData.getReviveNum() + 1);
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 2);
                break;
            case PP_REBORN_8yuan:
                MyRank.reboreSuccess();
                // With MySwitch.isJINLI, the 8-unit revive also calls GMain.payInter.FriendsRank.
                if (MySwitch.isJINLI) {
                    GMain.payInter.FriendsRank();
                }
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 1);
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 8);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 50);
                MyData.gameData.setOpenRelay(MyData.gameData
                        .getOpenRelay() + 1);
                MyData.gameData
                        .setShield(MyData.gameData.getShield() + 2);
                MyData.gameData.setReviveNum(MyData.gameData.getReviveNum() + 1);
                System.out.println("8元复活成功");
                break;
            // MyRank.me delivers the items itself. This method only adds 20 spend.
            case PP_AllProp:
                // 所有道具
                MyRank.me.getAllPropGiftSuccess();
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB()
                        + 20);
                break;
            case PP_SCFH:
                //首次复活
                System.out.println("首次复活成功！！！");
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 1);
                MyRank.reboreSuccess();
                if (MySwitch.isJINLI) {
                    GMain.payInter.FriendsRank();
                }
                MyData.gameData
                        .setShield(MyData.gameData.getShield() + 1);
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 1);
                MyData.gameData
                        .setReviveNum(MyData.gameData.getReviveNum() + 1);
                break;
            // Ranking gets its success callback first. Then the isDianjijuqing handoff runs, and
            // the isHuaPing check follows.
            case PP_HLLB:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 14);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 150);
                MyData.gameData.setGold(MyData.gameData.getGold() + 2888);
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 5);
                MyData.gameData.setOpenRelay(MyData.gameData
                        .getOpenRelay() + 2);
                if (MySwitch.isRanking) {
                    MyRank.me.buyLibaoSuccess();
                }
                if (MyMainMenu.isDianjijuqing) {
                    MyMainMenu.isDianjijuqing = false;
                    MyMainMenu.isDianjijuqing1 = true;
                }
                // This return ends sendSuccess before the shared tail. No sound, hint, dayPay or
                // draw count, no record write, isCanSend stays lowered, and MyRank.loadT is left
                // as it is.
                if (PassRankGroup.isHuaPing) {
                    PassRankGroup.isHuaPing = false;
                    MyRank.isGoMenu = true;
                    return;
                }
                // Outside ranking mode, the visible gold and diamond counters are refreshed in
                // place instead of rebuilding the menu bar.
                if (!MySwitch.isRanking) {
                    if (MyMainMenu.me.goldNum != null) {
                        MyMainMenu.me.goldNum.setNum(MyData.gameData.getGold());
                    }
                    if (MyMainMenu.me.diamondNum != null) {
                        MyMainMenu.me.diamondNum.setNum(MyData.gameData.getDiamond());
                    }
                }
                System.out.println("MyMainMenu.isGo:"+MyMainMenu.isGo);
                // With the menu in its go-to-ranking state, the counter rises and the screen
                // switches to GMain.rank immediately.
                if (MyMainMenu.isGo&&MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId)) {
                    System.out.println();
                    MyData.gameData.setIsGoRankBuyCahoZhi(MyData.gameData.isGoRankBuyCahoZhi+1);
                    System.err.println("sendsuccess.PP_HLLB~~~");
                    MyMainMenu.me.setScreen(GMain.rank);
                }
                //排行榜的活力礼包
            	break;
            case PP_CWLB:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 21);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 250);
                MyData.gameData.setGold(MyData.gameData.getGold() + 5888);
                MyData.gameData.setOpenSprint(MyData.gameData
                        .getOpenSprint() + 10);
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 5);
                MyData.gameData.setShield(MyData.gameData.getShield() + 5);
                if (MySwitch.isRanking) {
                    MyRank.me.buyLibaoSuccess();
                }
                // Both checks here return before the shared tail. isHuaPing is tested first, so
                // when it is set the isDianjijuqing flags keep their values.
                if (PassRankGroup.isHuaPing) {
                    PassRankGroup.isHuaPing = false;
                    MyRank.isGoMenu = true;
                    return;
                }
                if (MyMainMenu.isDianjijuqing) {
                    MyMainMenu.isDianjijuqing = false;
                    MyMainMenu.isDianjijuqing1 = true;
                    return;
                }
                // Every MyMainMenu.me access is null-checked, because this case can finish while
                // no main menu instance exists.
                if (!MySwitch.isRanking) {
                    if (MyMainMenu.me != null && MyMainMenu.me.goldNum != null) {
                        MyMainMenu.me.goldNum.setNum(MyData.gameData.getGold());
                    }
                    if (MyMainMenu.me != null && MyMainMenu.me.diamondNum != null) {
                        MyMainMenu.me.diamondNum.setNum(MyData.gameData.getDiamond());
                    }
                }
                System.out.println("MyMainMenu.isGo:"+MyMainMenu.isGo);
                System.out.println("MyMainMenu.rankId......"+MyMainMenu.rankId);
                System.out.println(" MyMainMenu.me......"+MyMainMenu.me);
                if (MyMainMenu.me != null) {
                    System.out.println("......"+MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId));
                    if (MyMainMenu.isGo&&MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId)) {
                        System.out.println();
                        MyData.gameData.setIsGoRankBuyCahoZhi(MyData.gameData.isGoRankBuyCahoZhi+1);
                        System.err.println("sendsuccess.PP_CWLB~~~");
                        MyMainMenu.me.setScreen(GMain.rank);
                    }
                }
                //排行榜的畅玩礼包
            	break;
            case PP_ZZLB:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 28);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
                MyData.gameData.setGold(MyData.gameData.getGold() + 8888);
                MyData.gameData.setPower(MyData.gameData.getPower() + 10);
                MyData.gameData.setOpenDeathFly(MyData.gameData
                        .getOpenDeathFly() + 10);
                MyData.gameData
                        .setShield(MyData.gameData.getShield() + 10);
                MyData.gameData.setOpenRelay(MyData.gameData
                        .getOpenRelay() + 10);
                // The same flow as PP_CWLB, except that the power counter is refreshed as well.
                if (MySwitch.isRanking) {
                    MyRank.me.buyLibaoSuccess();
                }
                if (PassRankGroup.isHuaPing) {
                    PassRankGroup.isHuaPing = false;
                    MyRank.isGoMenu = true;
                    return;
                }
                if (MyMainMenu.isDianjijuqing) {
                    MyMainMenu.isDianjijuqing = false;
                    MyMainMenu.isDianjijuqing1 = true;
                    return;
                }
                if (!MySwitch.isRanking) {
                    if (MyMainMenu.me != null && MyMainMenu.me.goldNum != null) {
                        MyMainMenu.me.goldNum.setNum(MyData.gameData.getGold());
                    }
                    if (MyMainMenu.me != null && MyMainMenu.me.diamondNum != null) {
                        MyMainMenu.me.diamondNum.setNum(MyData.gameData.getDiamond());
                    }
                    if (MyMainMenu.me != null && MyMainMenu.me.addPower != null) {
                        MyMainMenu.me.addPower.setNum(MyData.gameData.getPower());
                    }
                }
                System.out.println("MyMainMenu.isGo:"+MyMainMenu.isGo);
                if (MyMainMenu.me != null) {
                    System.out.println("......"+MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId));
                    if (MyMainMenu.isGo&&MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId)) {
                        System.out.println();
                        MyData.gameData.setIsGoRankBuyCahoZhi(MyData.gameData.isGoRankBuyCahoZhi+1);
                        System.err.println("sendsuccess.PP_ZZLB~~~");
                        MyMainMenu.me.setScreen(GMain.rank);
                    }
                }
                //排行榜的至尊礼包
            	break;
            default:

                break;

        }
        GSound.playSound("u_shoping.ogg");

        // The hint is BUY_INFO for the id followed by addHnit. For example, id 0 on a player
        // without mount 0 shows BUY_INFO[0] with the mount name appended.
        MyMainMenu.hint(BUY_INFO[payIndex] + addHnit, MyMainMenu.buyFont,
                new Color(1, 1, 1, 1), 60);
        System.out.println("payIndex" + payIndex + "价格：：：" + BUY_PRICE[payIndex]);
        // dayPay and the draw count grow before the record write below, so both are saved with the
        // grant.
        MyData.gameData.setDayPay(MyData.gameData.getDayPay() + BUY_PRICE[payIndex]);
        MyData.gameData.setChoujiangcishu(MyData.gameData.getChoujiangcishu() + 1);
        GRecord.writeRecord(0, MyData.gameData);
        isCanSend = true;

        buyPrice = JINLI_PRICE[payIndex];
        // The test is strict. PP_GIFTSone (25f) counts as a large purchase, PP_DIAMOND3 (15f) does
        // not, and ids 5 and 6 give 0f here.
        if (buyPrice > 15) {
            MyGameData.addBuyNumber();
        }
        System.out.println("是否为第三方支付：" + MyGameData.getPartPay());
        // The part-pay flag is cleared on every success that reaches this point, so the next
        // purchase starts without it.
        MyGameData.setPartPay(false);
        // A PassRankGroup.isLuck of 1 becomes 2 on success when MyGift.isCaseA is not 0. sendFail
        // resets it to 0 instead.
        if (MyGift.isCaseA != 0 && PassRankGroup.isLuck == 1) {
            PassRankGroup.isLuck = 2;
        }
        // A pending MyRank.loadT is settled here. It is either dropped or run once, and is null
        // afterwards in both cases.
        if (MyRank.loadT != null) {
            // If any of these four flags is set, loadT is dropped without running, and
            // isRankChaozhi, isFirstFail and isRankYYlb are lowered. The method then returns after
            // its own Mintan call, which skips the isAllgive handling below.
            if (MySwitch.isRankChaozhi || MySwitch.isFirstFail || MySwitch.isRankYYlb || MySwitch.isYLlb) {
                Mintan();
                MySwitch.isRankChaozhi = false;
                MySwitch.isFirstFail = false;
                MySwitch.isRankYYlb = false;
                MySwitch.isRankYYlb = false;
                System.err.println("run-------");
                if (MyRank.loadT != null) {
                    MyRank.loadT = null;
                }
                return;
            } else {
                // loadT runs before it is cleared, so code inside it still sees itself stored. A
                // new loadT assigned inside it would be overwritten by the null that follows.
                MyRank.loadT.run();
                MyRank.loadT = null;
            }
        }

        // A pending isAllgive is served once, by PassRankGroup.allGive, and then lowered.
        if (PassRankGroup.isAllgive) {
            PassRankGroup.allGive();
            PassRankGroup.isAllgive = false;
        }
        // Runs on every normal exit. The loadT early return has already called Mintan itself.
        Mintan();
    }

    /**
     * Send gate. sendPayWay lowers it as it dispatches, and the success path, the final failure
     * branch and addPayWayJINLI raise it again.
     */
    public static boolean isCanSend = true;
    /**
     * 计费失败判定
     */
    public static void sendFail() {
        // Three outcomes in order. The first is a one-time substitute gift offer. The second is a
        // single resend when buyFirst is 0 and the channel flags allow it. The third is the final
        // failure handling, which resets buyFirst to 0.
        System.out.println("第几次失败：：：：" + buyFirst);
        // The touch mask is removed before any branch runs, so even a resend leaves the screen
        // unblocked.
        if (payMask != null) {
            payMask.remove();
            payMask.clear();
        }
        // Offered only once per player. MyGameData.setFirstGift(true) ensures that later failures
        // skip this branch. No failure hint is shown, and isCanSend is not raised here.
        if(MySwitch.isCanrenF&&MyGift.isCaseA!=0&&!MyGameData.isFirstGift()){
            System.err.println("残忍");
            MySwitch.isCanren=true;
            MyGameData.setFirstGift(true);
            // The gift type comes from MyGift.getGift(), not from this class's getGift. Accepting
            // it calls MyGift.sendGift; declining sets MySwitch.isGoOn.
            MyGift g=new MyGift(MyGift.getGift(),GLayer.top,null) {

                @Override
                public void buttonYes() {
                    MyGift.sendGift();
                }

                @Override
                public void buttonNo() {
                    MySwitch.isGoOn = true;
                }
            };
            g.setSendRemove(true);
            // This loadT stays pending, because only the last branch of this method settles loadT.
            // A later sendSuccess tail may run it, or drop it if one of its flags is set.
            MyRank.loadT= new Runnable() {

                @Override
                public void run() {
                    MySwitch.isGoOn=true;
                    if(MyRank.loadT!=null){
                        MyRank.loadT=null;
                    }
                }
            };
        }else if (buyFirst == 0 && MyGift.isCaseA == 1 && MySwitch.isPayWay == 1 && MySwitch.isSimId == 0 && !MySwitch.payOther) {
            // Example: a first failure with isCaseA 1, isPayWay 1, isSimId 0 and payOther false
            // sets buyFirst to 1 and sends payIndex again. If that also fails, buyFirst is 1 and
            // the final branch runs. The resend bypasses sendPayWay, so no new mask is added and
            // isCanSend is unchanged.
            buyFirst = 1;
            GMain.payInter.send(payIndex);
            System.out.println("又弹计费:");
        } else {
            // Reset here so that the next purchase can resend once again.
            buyFirst = 0;
            switch (payIndex) {
                case PP_TYGIFTS:
                    System.err.println("购买体验礼包失败");
                    // isTylbFail is consumed below, in the loadT handling of this same call.
                    MySwitch.isTylbFail = true;
                    break;
                case PP_DIAMOND1:
                case PP_DIAMOND2:
                case PP_DIAMOND3:
                case PP_DIAMOND4:
                case PP_JINLIZUANSHI255:
                case PP_JINLIZUANSHI65:
                    // In ranking mode, the diamond failures reach MyRank.me only when
                    // MyGift.autoAddGift() is true, mirroring the success case.
                    if (MySwitch.isRanking) {
                        if (MyGift.autoAddGift()) {
                            MyRank.me.buyLiBaoFail();
                        }
                    }
                    break;
                case PP_DIAMOND5:
                case PP_DIAMOND6:
                case PP_GIFTStwo:
                    // Hands isDianjijuqing over to isDianjijuqing1 exactly as a success would, so
                    // that flow continues either way.
                    if (MyMainMenu.isDianjijuqing) {
                        MyMainMenu.isDianjijuqing = false;
                        MyMainMenu.isDianjijuqing1 = true;
                    }
                    break;
                case PP_GIFTSone:
                    System.err.println("----MyMainMenu.isGo::" + MyMainMenu.isGo);
                    System.err.println("----MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId)::" + MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId));
                    // A failed first-tier purchase still leads to the ranking screen after 0.5
                    // seconds, as a successful one does, when the menu is in its go-to-ranking
                    // state.
                    if (MyMainMenu.isGo && MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId)) {
                        buyGGLBsuccess();
                    }
                    break;
                case PP_GIFTSoneRANK:
                case PP_GIFTStwoRank:
                case PP_TeHuiLibaoRANK:
                case PP_TYGIFTSRank:
                    // Ranking-channel gifts always report the failure to MyRank.me.
                    MyRank.me.buyLiBaoFail();
                    break;
                case PP_GGRoles:
                    //广广礼包一键解锁角色
                    if(MyMainMenu.isGo&&MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId)) {
                        // With the menu in its go-to-ranking state, the failure switches to
                        // GMain.rank immediately. Otherwise a pending addXRoleEnergy request is
                        // served with title(2).
                        System.err.println("sendFail.PP_GGRoles~~~");
                        MyMainMenu.me.setScreen(GMain.rank);
                    }else if (MyMainMenu.me != null && MyMainMenu.me.addXRoleEnergy) {
                        MyMainMenu.me.title(2);
                        MyMainMenu.me.addXRoleEnergy = false;
                    }
                    break;
                case PP_CoolGift:
                    if (MySwitch.isRanking) {
                        MyRank.me.buyLiBaoFail();
                    }
                    break;
                case PP_REBORN:
                case PP_REBORN_8yuan:
                case PP_SCFH:
                    // Revive failures reach MyRank.me.buyGiftFail after a 0.5-second delay through
                    // buyGGLBsuccess1.
                    buyGGLBsuccess1();
                    break;
                case PP_HLLB:
                case PP_CWLB:
                case PP_ZZLB:
                    if(MyMainMenu.isGo&&MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId)) {
                        System.err.println("sendFail.PP_CWLB.PP_HLLB.PP_ZZLB~~~");
                        MyMainMenu.me.setScreen(GMain.rank);
                    }else if (MyMainMenu.me != null && MyMainMenu.me.addXRoleEnergy) {
                        MyMainMenu.me.title(2);
                        MyMainMenu.me.addXRoleEnergy = false;
                    }
                    // Besides the flag handoff, isOver makes the end of this call skip the loadT
                    // handling.
                    if (MyMainMenu.isDianjijuqing) {
                        MyMainMenu.isDianjijuqing = false;
                        MyMainMenu.isDianjijuqing1 = true;
                        isOver = true;
                    }

                    if (MySwitch.isRanking) {
                        MyRank.me.buyLiBaoFail();
                    }
                    break;
                default:
                    break;
            }
            // Every final failure shows this hint, whichever id failed, including ids with no case
            // of their own.
            MyMainMenu.hint("支付失败！", MyMainMenu.buyFont, new Color(1, 1, 1,
                    1), 60);
            isCanSend = true;
            MyGameData.setPartPay(false);
            // A PassRankGroup.isLuck of 1 falls back to 0 on failure when MyGift.isCaseA is not 0.
            if (MyGift.isCaseA != 0 && PassRankGroup.isLuck == 1) {
                PassRankGroup.isLuck = 0;
            }
            // isOver is consumed here, so it affects only the failure that set it.
            if (isOver) {
                isOver = false;
            } else if (MyRank.loadT != null) {
                // Either way, loadT is cleared without ever running on failure. The two branches
                // differ only in lowering the four flags.
                if (MySwitch.isTylbFail || MySwitch.isRankChaozhi || MySwitch.isFirstFail || MySwitch.isRankYYlb) {
                    MySwitch.isTylbFail = false;
                    MySwitch.isRankChaozhi = false;
                    MySwitch.isFirstFail = false;
                    MySwitch.isRankYYlb = false;
                    if (MyRank.loadT != null) {
                        MyRank.loadT = null;
                    }
                } else {
                    System.err.println("------------进入run");
                    MyRank.loadT = null;
                }
            }
        }
    }
    /**
     * Set by the failure case for ids 44 to 46 when isDianjijuqing was set. It is read and reset
     * once, at the end of the same sendFail call.
     */
    public static boolean isOver = false;

    /**
     * 延时0.5秒后切换到关卡界面
     */
    public static void buyGGLBsuccess() {
        // A full-area Actor carries the delay. After 0.5 seconds of stage time, the action
        // switches MyMainMenu.me to GMain.rank and reports done. The actor acts only once
        // GStage.addToLayer below has placed it.
        Actor actor = new Actor();
        actor.setBounds(0, 0, 848, 480);
        Action action1 = GSimpleAction
                .simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        System.err.println("buyGGLBsuccess~~~");
                        MyMainMenu.me.setScreen(GMain.rank);
                        return true;
                    }
                });
        // Actions.sequence runs the delay first, and the GSimpleAction returning true ends the
        // sequence on its first run.
        actor.addAction(Actions.sequence(Actions.delay(0.5f),action1));
        GStage.addToLayer(GLayer.top,actor);
    }

    /**
     * 延时0.5秒后通知购买失败
     */
    public static void buyGGLBsuccess1() {
        // Despite its name, this reports a failure: after the same 0.5-second delay it calls
        // MyRank.me.buyGiftFail. It is used for failed revive purchases.
        Actor actor = new Actor();
        actor.setBounds(0, 0, 848, 480);
        Action action1 = GSimpleAction
                .simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        MyRank.me.buyGiftFail();
                        return true;
                    }
                });
        actor.addAction(Actions.sequence(Actions.delay(0.5f),action1));
        GStage.addToLayer(GLayer.top,actor);
    }

    /**
     * Delegates to GMain.payInter, so the result comes entirely from the platform side.
     */
    public static int getBuy() {
        return GMain.payInter.getBuy();
    }

    public static int getSuperBuy() {
        return GMain.payInter.getSuperBuy();
    }


    /**
     * Maps MySwitch.giftType through Integer.valueOf: 1 gives cwlb and 2 gives zzlb, while 0 or
     * any other number leaves the hllb default.
     */
    static public MyGift.gift getGift() {
        MyGift.gift result = MyGift.gift.hllb;
        int type = Integer.valueOf(MySwitch.giftType);
        switch (type) {
            case 0:
                result = MyGift.gift.hllb;
                break;
            case 1:
                result = MyGift.gift.cwlb;
                break;
            case 2:
                result = MyGift.gift.zzlb;
                break;
        }
        return result;
    }

    /**
     * 测试模式，直接按购买成功处理
     */
    public static boolean isTest = false;

    /**
     * A single-method callback held in the message field and set through setMessage.
     */
    public interface AndroidMessage {
        public void send();
    }
}
