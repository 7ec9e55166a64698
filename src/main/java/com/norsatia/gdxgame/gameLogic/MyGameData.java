/*
 * Keeps the player's saved progress and the bonuses of one run in a single mutable object. The big
 * constructor fills every saved field, read then overwrites them all from a record stream, and
 * setGameData must follow so that today's date is fresh and the pet and PK counts match their
 * lists; write streams the same fields back in the same order. setGameTranslation fills a second,
 * unsaved group of fields from a role, mount and pet, and the run getters only hold meaningful
 * values after it has run. Static fields carry session counters and payment flags that all
 * instances share and that the record methods never touch.
 */
package com.norsatia.gdxgame.gameLogic;

import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.gameLogic.scene.PkInformation;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The saved game (record slot 0): money, items, roles, mounts, pets, levels, medals, tutorials,
 * daily offers, PK and ranking data. MyData.loadGameData builds the defaults through the big
 * constructor, then GRecord.readRecord reads the saved values over them.
 * The run's bonuses (magnet time, coin percent, role skills ...) are not saved: setGameTranslation
 * works them out from the chosen role, mount and pet before each run.
 */
public class MyGameData implements GRecord.RecordWriter {

    /** Today, as set when the game data is loaded; the daily checks compare the saved dates to it. */
    public static Calendar c = Calendar.getInstance();
    /**
     * Read and set only through its static accessors; it starts false in every process and is
     * never written to the record, so it does not survive a restart.
     */
    private static boolean firstGift;
    /** True when the player chose to pay by SMS, false for the other payment ways. */
    private static boolean SMSPay;
    /** True while a payment through a third-party way is under way. */
    private static boolean partPay;
    /** Draws made this session; each draw panel allows 10. */
    private static int chongwuChoujiangNum;
    /**
     * Session counters changed only through their static setters; like the other statics they
     * start at zero in each process and are neither written nor read with the record.
     */
    private static int choujiangOneNum;
    private static int choujiangTenNum;
    /** Purchases above 15 yuan made this session. */
    private static int buyNumber;

    // Saved fields, in the order of the constructor. The spare ones fill constructor slots that
    // no caller reads; they are kept so that the constructor and the record keep their shape.
    private int power;
    private int diamond;
    private int gold;
    private int shield;
    private int openSprint;
    private int openDeathFly;
    private int openRelay;
    private boolean music;
    private boolean sound;
    private boolean fluency;
    private boolean showButton;
    private boolean operation;
    private int roleSelectId;
    /**
     * Picks the level that getMountSelectLev returns: 0 to 2 map to their own level fields, and
     * any other value, even a negative one, maps to mountLev_3.
     */
    private int mountSelectId;
    private int petSelectId;
    private int maxScore;
    private int maxDistance;
    /**
     * Role levels live in six separate fields (roleLev_3 to roleLev_5 come further down);
     * getRoleSelectLev turns a role id into one of them.
     */
    private int roleLev_0;
    private int roleLev_1;
    private int roleLev_2;
    private boolean rolePurchased_1;
    private boolean rolePurchased_2;
    /**
     * Saved as a count followed by each value; it must not be null or hold a null element when
     * write runs, because the count comes from size() and each element is unboxed.
     */
    private ArrayList<Integer> petHave;
    private int mountLev_0;
    private boolean mountPurchased_0;
    private int mountLev_1;
    private int mountLev_2;
    private int mainQusetId;
    private boolean mountPurchased_1;
    private boolean mountPurchased_2;
    private boolean takeMount;
    /**
     * Has its own slot in the record, but setGameData overwrites it with petHave.size(), so the
     * stored value only counts until that call.
     */
    private int petHaveSize;
    private boolean takePet;
    /**
     * The saved moment is kept as six separate ints, each written in its own slot, rather than as
     * one timestamp.
     */
    private int lastYear;
    private int lastMonth;
    private int lastDay;
    private int lastHour;
    private int lastMin;
    private int lastSecond;
    private int landingDays;
    private boolean takenGiftToday;
    private int firstlandingDay;
    private int firstlandingMounth;
    private int firstlandingYear;
    /**
     * The rank arrays and medalGet are held by reference and saved as a length plus each int, so
     * their sizes come from the record, not from a fixed constant; none may be null when write
     * runs.
     */
    private int[] rankStar;
    private int[] rankType;
    private int[] rankOpen;
    private int[] rankScore;
    private int[] bigRankOpen;
    private boolean teach;
    private int[] medalGet;
    private int maxGold;
    private int firstTraining;
    private int perfectPass;
    private int bossKill;
    private int parkourTalent;
    private int reBrithTimes;
    private int starCatcher;
    private int spendMoney;
    private int powerFull;
    private int lucky;
    private int totalLand;
    private int deathTimes;
    private int mebius;
    private int getZero;
    private int zero;
    private int getBelial;
    private int belial;
    private int getMount1;
    private int mountUplev1;
    private int getMount2;
    private int mountUplev2;
    private int getMount3;
    private int mountUplev3;
    private int naturalKnight;
    private int getPetNum;
    private int clearance;
    private int rankingRank;
    private int rankingChall;
    private int maxPwsRanking;
    private int playmaker;
    private int maxPwsSScore;
    private int maxChallScore;
    /**
     * May be null: writeString stores a presence flag first and readString returns null when that
     * flag is false. A name whose encoded form exceeds 65535 bytes makes writeUTF, and so write,
     * fail.
     */
    private String playerName;
    private int timeM;
    private int timeS;
    /**
     * Reached through isVIP and setVIP, whose names do not follow the field's.
     */
    private boolean vip;
    private int[] unlock;
    private int giftNum;
    private int activeValue;
    private boolean getVipLibao;
    private int roleLev_3;
    private int roleLev_4;
    /**
     * Saved as a count and then each entry's own bytes; pkTitleSize is a second saved count that
     * setGameData replaces with the list's size.
     */
    private ArrayList<PkInformation> pkTitle;
    private int pkTitleSize;
    private boolean useRushFirst;
    private boolean playCg;
    private boolean getXSlibao;
    private boolean finishTeachFirstRank;
    private boolean freeChoujiang;
    private boolean finishTeachSecondRank;
    private boolean finishTeachThirdRank;
    private int winningTimes;
    private int losingTimes;
    private boolean lastPkResult;
    private boolean roleUp;
    private int mountLev_3;
    private boolean mountPurchased_3;
    private int roleAdvance0;
    private int roleAdvance1;
    private int roleAdvance2;
    private int roleAdvance3;
    private int roleAdvance4;
    private boolean mainQuestTeach;
    private int roleLev_5;
    private int roleFrag0;
    private int roleFrag1;
    private int roleFrag2;
    private int roleFrag3;
    private int roleFrag4;
    private int roleAdvance5;
    private boolean rolePurchased_3;
    private int userId;
    private int myPwsScore;
    private int myPwsDistance;
    private boolean rolePurchased_4;
    private boolean rolePurchased_5;
    private boolean petTeach;
    private boolean houseTeach;
    private boolean teachBossEndless;
    private boolean teachZhuanPan;
    private boolean goNowPWS;
    private boolean goHistoryPWS;
    private boolean submitPWS;
    private boolean submit;
    private int challOpen;
    private int roleFrag5;
    private int tryPlayTimes;
    private int playerHeadId;
    private int bossTicket;
    private boolean buyTiYanLiBao;
    private boolean drawTwoRMB;
    private boolean drawSixRMB;
    private boolean getPower1;
    private boolean getPower2;
    private boolean firstNotice;
    /**
     * The only float among the saved fields, so write and read use writeFloat and readFloat (4
     * bytes) at its position; using int calls there would shift every later value.
     */
    private float dayPay;
    private boolean getNewYearLiBao2;
    private int choujiangcishu;
    private boolean getWeiXinLiBao;
    private boolean getGQLB;
    private int spareInt0;
    private int spendRMB;
    private int dailyShowTurntable;
    /**
     * The one public saved field, so other code can change it directly as well as through its
     * setter; either way the next write saves the current value.
     */
    public int isGoRankBuyCahoZhi;
    private int getAiKeSi;
    private int aiKeSi;
    private int historyDistanceRoleId;
    private int freeBirth;
    private boolean buyGGHDLibao;
    private int reviveNum;
    private int mainQusetFinishNum;
    private boolean spareFlag0;
    private boolean spareFlag1;
    /**
     * Jagged string tables: each row keeps its own length in the record, and single cells may be
     * null because every cell goes through writeString.
     */
    private String[][] pwsPlayActorNow;
    private String[][] pwsPlayActorHistory;
    private int[] endLessFont;
    private int gameInnings;
    /**
     * Saved as a length and then one byte per flag.
     */
    private boolean[] fanli;
    private boolean spareFlag2;
    private boolean spareFlag3;
    private boolean spareFlag4;
    private int propsTalent;
    private int spareInt1;
    private boolean spareFlag5;
    private boolean spareFlag6;
    /**
     * Written like playerName, behind a presence flag, so it may stay null across a save and load.
     */
    private String spareString;
    private int bossHongbaoNum;
    private int spareInt2;
    private int spareInt3;
    /**
     * Last value of the record: a new saved field belongs after it in both write and read, or
     * every value after the insertion point is read out of step.
     */
    private boolean spareFlag7;

    // Worked out by setGameTranslation from the role, mount and pet of the run (not saved).
    private float coinPercent;
    /**
     * An int, unlike coinPercent, so the role, mount and pet parts are summed as ints with no
     * rounding.
     */
    private int scorePercent;
    private float magnetTime;
    private float goldFrequently;
    private float powerTime;
    private float rushTime;
    private float rushTime1;
    private float escalatorTime;
    /**
     * Starts from the role's data and can only be switched on, never off, by the glide skill.
     */
    private boolean canGilde;
    private boolean reBrith;
    private boolean changeGold;
    private boolean fastGoSky;
    private boolean timeSpaceBig;
    private boolean openShield;
    private boolean openFly;
    /**
     * Stays 0 unless a start-rush skill or an open-fly mount is present; when both are, the larger
     * length wins.
     */
    private int openFlyLength;
    private boolean interceptMissile;
    /**
     * 0 unless the intercept skill is present, then SKILL_SCORE.
     */
    private float interceptMissileNum;
    private boolean rushAdd;
    private float rushAddNum;

    /**
     * Assigns every parameter to its field as given: arrays and lists are stored by reference, not
     * copied, so later changes the caller makes through them show here and are saved. Many
     * neighbouring parameters share a type, so a swapped pair still compiles and silently stores
     * values in the wrong fields; keep callers in exactly this order. The run bonuses and the
     * static fields are left untouched.
     */
    public MyGameData(int power, int diamond, int gold, int shield, int openSprint,
            int openDeathFly, int openRelay, boolean music, boolean sound, boolean fluency,
            boolean showButton, boolean operation, int roleSelectId, int mountSelectId, int petSelectId,
            int maxScore, int maxDistance, int roleLev_0, int roleLev_1, int roleLev_2,
            boolean rolePurchased_1, boolean rolePurchased_2, ArrayList<Integer> petHave, int mountLev_0, boolean mountPurchased_0,
            int mountLev_1, int mountLev_2, int mainQusetId, boolean mountPurchased_1, boolean mountPurchased_2,
            boolean takeMount, int petHaveSize, boolean takePet, int lastYear, int lastMonth,
            int lastDay, int lastHour, int lastMin, int lastSecond, int landingDays,
            boolean takenGiftToday, int firstlandingDay, int firstlandingMounth, int firstlandingYear, int[] rankStar,
            int[] rankType, int[] rankOpen, int[] rankScore, int[] bigRankOpen, boolean teach,
            int[] medalGet, int maxGold, int firstTraining, int perfectPass, int bossKill,
            int parkourTalent, int reBrithTimes, int starCatcher, int spendMoney, int powerFull,
            int lucky, int totalLand, int deathTimes, int mebius, int getZero,
            int zero, int getBelial, int belial, int getMount1, int mountUplev1,
            int getMount2, int mountUplev2, int getMount3, int mountUplev3, int naturalKnight,
            int getPetNum, int clearance, int rankingRank, int rankingChall, int maxPwsRanking,
            int playmaker, int maxPwsSScore, int maxChallScore, String playerName, int timeM,
            int timeS, boolean vip, int[] unlock, int giftNum, int activeValue,
            boolean getVipLibao, int roleLev_3, int roleLev_4, ArrayList<PkInformation> pkTitle, int pkTitleSize,
            boolean useRushFirst, boolean playCg, boolean getXSlibao, boolean finishTeachFirstRank, boolean freeChoujiang,
            boolean finishTeachSecondRank, boolean finishTeachThirdRank, int winningTimes, int losingTimes, boolean lastPkResult,
            boolean roleUp, int mountLev_3, boolean mountPurchased_3, int roleAdvance0, int roleAdvance1,
            int roleAdvance2, int roleAdvance3, int roleAdvance4, boolean mainQuestTeach, int roleLev_5,
            int roleFrag0, int roleFrag1, int roleFrag2, int roleFrag3, int roleFrag4,
            int roleAdvance5, boolean rolePurchased_3, int userId, int myPwsScore, int myPwsDistance,
            boolean rolePurchased_4, boolean rolePurchased_5, boolean petTeach, boolean houseTeach, boolean teachBossEndless,
            boolean teachZhuanPan, boolean goNowPWS, boolean goHistoryPWS, boolean submitPWS, boolean submit,
            int challOpen, int roleFrag5, int tryPlayTimes, int playerHeadId, int bossTicket,
            boolean buyTiYanLiBao, boolean drawTwoRMB, boolean drawSixRMB, boolean getPower1, boolean getPower2,
            boolean firstNotice, float dayPay, boolean getNewYearLiBao2, int choujiangcishu, boolean getWeiXinLiBao,
            boolean getGQLB, int spareInt0, int spendRMB, int dailyShowTurntable, int isGoRankBuyCahoZhi,
            int getAiKeSi, int aiKeSi, int historyDistanceRoleId, int freeBirth, boolean buyGGHDLibao,
            int reviveNum, int mainQusetFinishNum, boolean spareFlag0, boolean spareFlag1, String[][] pwsPlayActorNow,
            String[][] pwsPlayActorHistory, int[] endLessFont, int gameInnings, boolean[] fanli, boolean spareFlag2,
            boolean spareFlag3, boolean spareFlag4, int propsTalent, int spareInt1, boolean spareFlag5,
            boolean spareFlag6, String spareString, int bossHongbaoNum, int spareInt2, int spareInt3,
            boolean spareFlag7) {
        this.power = power;
        this.diamond = diamond;
        this.gold = gold;
        this.shield = shield;
        this.openSprint = openSprint;
        this.openDeathFly = openDeathFly;
        this.openRelay = openRelay;
        this.music = music;
        this.sound = sound;
        this.fluency = fluency;
        this.showButton = showButton;
        this.operation = operation;
        this.roleSelectId = roleSelectId;
        this.mountSelectId = mountSelectId;
        this.petSelectId = petSelectId;
        this.maxScore = maxScore;
        this.maxDistance = maxDistance;
        this.roleLev_0 = roleLev_0;
        this.roleLev_1 = roleLev_1;
        this.roleLev_2 = roleLev_2;
        this.rolePurchased_1 = rolePurchased_1;
        this.rolePurchased_2 = rolePurchased_2;
        // The list and the count passed a few parameters later are independent; nothing here
        // checks that petHaveSize equals petHave.size().
        this.petHave = petHave;
        this.mountLev_0 = mountLev_0;
        this.mountPurchased_0 = mountPurchased_0;
        this.mountLev_1 = mountLev_1;
        this.mountLev_2 = mountLev_2;
        this.mainQusetId = mainQusetId;
        this.mountPurchased_1 = mountPurchased_1;
        this.mountPurchased_2 = mountPurchased_2;
        this.takeMount = takeMount;
        this.petHaveSize = petHaveSize;
        this.takePet = takePet;
        this.lastYear = lastYear;
        this.lastMonth = lastMonth;
        this.lastDay = lastDay;
        this.lastHour = lastHour;
        this.lastMin = lastMin;
        this.lastSecond = lastSecond;
        this.landingDays = landingDays;
        this.takenGiftToday = takenGiftToday;
        this.firstlandingDay = firstlandingDay;
        this.firstlandingMounth = firstlandingMounth;
        this.firstlandingYear = firstlandingYear;
        this.rankStar = rankStar;
        this.rankType = rankType;
        this.rankOpen = rankOpen;
        this.rankScore = rankScore;
        this.bigRankOpen = bigRankOpen;
        this.teach = teach;
        this.medalGet = medalGet;
        this.maxGold = maxGold;
        this.firstTraining = firstTraining;
        this.perfectPass = perfectPass;
        this.bossKill = bossKill;
        this.parkourTalent = parkourTalent;
        this.reBrithTimes = reBrithTimes;
        this.starCatcher = starCatcher;
        this.spendMoney = spendMoney;
        this.powerFull = powerFull;
        this.lucky = lucky;
        this.totalLand = totalLand;
        this.deathTimes = deathTimes;
        this.mebius = mebius;
        this.getZero = getZero;
        this.zero = zero;
        this.getBelial = getBelial;
        this.belial = belial;
        this.getMount1 = getMount1;
        this.mountUplev1 = mountUplev1;
        this.getMount2 = getMount2;
        this.mountUplev2 = mountUplev2;
        this.getMount3 = getMount3;
        this.mountUplev3 = mountUplev3;
        this.naturalKnight = naturalKnight;
        this.getPetNum = getPetNum;
        this.clearance = clearance;
        this.rankingRank = rankingRank;
        this.rankingChall = rankingChall;
        this.maxPwsRanking = maxPwsRanking;
        this.playmaker = playmaker;
        this.maxPwsSScore = maxPwsSScore;
        this.maxChallScore = maxChallScore;
        this.playerName = playerName;
        this.timeM = timeM;
        this.timeS = timeS;
        this.vip = vip;
        this.unlock = unlock;
        this.giftNum = giftNum;
        this.activeValue = activeValue;
        this.getVipLibao = getVipLibao;
        this.roleLev_3 = roleLev_3;
        this.roleLev_4 = roleLev_4;
        this.pkTitle = pkTitle;
        this.pkTitleSize = pkTitleSize;
        this.useRushFirst = useRushFirst;
        this.playCg = playCg;
        this.getXSlibao = getXSlibao;
        this.finishTeachFirstRank = finishTeachFirstRank;
        this.freeChoujiang = freeChoujiang;
        this.finishTeachSecondRank = finishTeachSecondRank;
        this.finishTeachThirdRank = finishTeachThirdRank;
        this.winningTimes = winningTimes;
        this.losingTimes = losingTimes;
        this.lastPkResult = lastPkResult;
        this.roleUp = roleUp;
        this.mountLev_3 = mountLev_3;
        this.mountPurchased_3 = mountPurchased_3;
        this.roleAdvance0 = roleAdvance0;
        this.roleAdvance1 = roleAdvance1;
        this.roleAdvance2 = roleAdvance2;
        this.roleAdvance3 = roleAdvance3;
        this.roleAdvance4 = roleAdvance4;
        this.mainQuestTeach = mainQuestTeach;
        this.roleLev_5 = roleLev_5;
        this.roleFrag0 = roleFrag0;
        this.roleFrag1 = roleFrag1;
        this.roleFrag2 = roleFrag2;
        this.roleFrag3 = roleFrag3;
        this.roleFrag4 = roleFrag4;
        this.roleAdvance5 = roleAdvance5;
        this.rolePurchased_3 = rolePurchased_3;
        this.userId = userId;
        this.myPwsScore = myPwsScore;
        this.myPwsDistance = myPwsDistance;
        this.rolePurchased_4 = rolePurchased_4;
        this.rolePurchased_5 = rolePurchased_5;
        this.petTeach = petTeach;
        this.houseTeach = houseTeach;
        this.teachBossEndless = teachBossEndless;
        this.teachZhuanPan = teachZhuanPan;
        this.goNowPWS = goNowPWS;
        this.goHistoryPWS = goHistoryPWS;
        this.submitPWS = submitPWS;
        this.submit = submit;
        this.challOpen = challOpen;
        this.roleFrag5 = roleFrag5;
        this.tryPlayTimes = tryPlayTimes;
        this.playerHeadId = playerHeadId;
        this.bossTicket = bossTicket;
        this.buyTiYanLiBao = buyTiYanLiBao;
        this.drawTwoRMB = drawTwoRMB;
        this.drawSixRMB = drawSixRMB;
        this.getPower1 = getPower1;
        this.getPower2 = getPower2;
        this.firstNotice = firstNotice;
        this.dayPay = dayPay;
        this.getNewYearLiBao2 = getNewYearLiBao2;
        this.choujiangcishu = choujiangcishu;
        this.getWeiXinLiBao = getWeiXinLiBao;
        this.getGQLB = getGQLB;
        this.spareInt0 = spareInt0;
        this.spendRMB = spendRMB;
        this.dailyShowTurntable = dailyShowTurntable;
        this.isGoRankBuyCahoZhi = isGoRankBuyCahoZhi;
        this.getAiKeSi = getAiKeSi;
        this.aiKeSi = aiKeSi;
        this.historyDistanceRoleId = historyDistanceRoleId;
        this.freeBirth = freeBirth;
        this.buyGGHDLibao = buyGGHDLibao;
        this.reviveNum = reviveNum;
        this.mainQusetFinishNum = mainQusetFinishNum;
        this.spareFlag0 = spareFlag0;
        this.spareFlag1 = spareFlag1;
        this.pwsPlayActorNow = pwsPlayActorNow;
        this.pwsPlayActorHistory = pwsPlayActorHistory;
        this.endLessFont = endLessFont;
        this.gameInnings = gameInnings;
        this.fanli = fanli;
        this.spareFlag2 = spareFlag2;
        this.spareFlag3 = spareFlag3;
        this.spareFlag4 = spareFlag4;
        this.propsTalent = propsTalent;
        this.spareInt1 = spareInt1;
        this.spareFlag5 = spareFlag5;
        this.spareFlag6 = spareFlag6;
        this.spareString = spareString;
        this.bossHongbaoNum = bossHongbaoNum;
        this.spareInt2 = spareInt2;
        this.spareInt3 = spareInt3;
        this.spareFlag7 = spareFlag7;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getShield() {
        return shield;
    }

    public void setShield(int shield) {
        this.shield = shield;
    }

    public int getOpenSprint() {
        return openSprint;
    }

    public void setOpenSprint(int openSprint) {
        this.openSprint = openSprint;
    }

    public int getOpenDeathFly() {
        return openDeathFly;
    }

    public void setOpenDeathFly(int openDeathFly) {
        this.openDeathFly = openDeathFly;
    }

    public int getOpenRelay() {
        return openRelay;
    }

    public void setOpenRelay(int openRelay) {
        this.openRelay = openRelay;
    }

    public boolean isMusic() {
        return music;
    }

    public void setMusic(boolean music) {
        this.music = music;
    }

    public boolean isSound() {
        return sound;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }

    public boolean isFluency() {
        return fluency;
    }

    public void setFluency(boolean fluency) {
        this.fluency = fluency;
    }

    public boolean isShowButton() {
        return showButton;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    public boolean isOperation() {
        return operation;
    }

    public void setOperation(boolean operation) {
        this.operation = operation;
    }

    public int getRoleSelectId() {
        return roleSelectId;
    }

    public void setRoleSelectId(int roleSelectId) {
        this.roleSelectId = roleSelectId;
    }

    public int getMountSelectId() {
        return mountSelectId;
    }

    public void setMountSelectId(int mountSelectId) {
        this.mountSelectId = mountSelectId;
    }

    public int getPetSelectId() {
        return petSelectId;
    }

    public void setPetSelectId(int petSelectId) {
        this.petSelectId = petSelectId;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(int maxScore) {
        this.maxScore = maxScore;
    }

    public int getMaxDistance() {
        return maxDistance;
    }

    public void setMaxDistance(int maxDistance) {
        this.maxDistance = maxDistance;
    }

    public int getRoleLev_0() {
        return roleLev_0;
    }

    public void setRoleLev_0(int roleLev_0) {
        this.roleLev_0 = roleLev_0;
    }

    public int getRoleLev_1() {
        return roleLev_1;
    }

    public void setRoleLev_1(int roleLev_1) {
        this.roleLev_1 = roleLev_1;
    }

    public int getRoleLev_2() {
        return roleLev_2;
    }

    public void setRoleLev_2(int roleLev_2) {
        this.roleLev_2 = roleLev_2;
    }

    public boolean isRolePurchased_1() {
        return rolePurchased_1;
    }

    public void setRolePurchased_1(boolean rolePurchased_1) {
        this.rolePurchased_1 = rolePurchased_1;
    }

    public boolean isRolePurchased_2() {
        return rolePurchased_2;
    }

    public void setRolePurchased_2(boolean rolePurchased_2) {
        this.rolePurchased_2 = rolePurchased_2;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes what write saves;
     * petHaveSize does not follow until setPetHaveSize or setGameData is called.
     */
    public ArrayList<Integer> getPetHave() {
        return petHave;
    }

    /**
     * Replaces the list reference; a null list makes setGameData and write throw
     * NullPointerException.
     */
    public void setPetHave(ArrayList<Integer> petHave) {
        this.petHave = petHave;
    }

    public int getMountLev_0() {
        return mountLev_0;
    }

    public void setMountLev_0(int mountLev_0) {
        this.mountLev_0 = mountLev_0;
    }

    public boolean isMountPurchased_0() {
        return mountPurchased_0;
    }

    public void setMountPurchased_0(boolean mountPurchased_0) {
        this.mountPurchased_0 = mountPurchased_0;
    }

    public int getMountLev_1() {
        return mountLev_1;
    }

    public void setMountLev_1(int mountLev_1) {
        this.mountLev_1 = mountLev_1;
    }

    public int getMountLev_2() {
        return mountLev_2;
    }

    public void setMountLev_2(int mountLev_2) {
        this.mountLev_2 = mountLev_2;
    }

    public int getMainQusetId() {
        return mainQusetId;
    }

    public void setMainQusetId(int mainQusetId) {
        this.mainQusetId = mainQusetId;
    }

    public boolean isMountPurchased_1() {
        return mountPurchased_1;
    }

    public void setMountPurchased_1(boolean mountPurchased_1) {
        this.mountPurchased_1 = mountPurchased_1;
    }

    public boolean isMountPurchased_2() {
        return mountPurchased_2;
    }

    public void setMountPurchased_2(boolean mountPurchased_2) {
        this.mountPurchased_2 = mountPurchased_2;
    }

    public boolean isTakeMount() {
        return takeMount;
    }

    public void setTakeMount(boolean takeMount) {
        this.takeMount = takeMount;
    }

    public int getPetHaveSize() {
        return petHaveSize;
    }

    /**
     * Changes only the count; the list stays as it is, and the next setGameData call overwrites
     * this value with petHave.size().
     */
    public void setPetHaveSize(int petHaveSize) {
        this.petHaveSize = petHaveSize;
    }

    public boolean isTakePet() {
        return takePet;
    }

    public void setTakePet(boolean takePet) {
        this.takePet = takePet;
    }

    public int getLastYear() {
        return lastYear;
    }

    public void setLastYear(int lastYear) {
        this.lastYear = lastYear;
    }

    public int getLastMonth() {
        return lastMonth;
    }

    public void setLastMonth(int lastMonth) {
        this.lastMonth = lastMonth;
    }

    public int getLastDay() {
        return lastDay;
    }

    public void setLastDay(int lastDay) {
        this.lastDay = lastDay;
    }

    public int getLastHour() {
        return lastHour;
    }

    public void setLastHour(int lastHour) {
        this.lastHour = lastHour;
    }

    public int getLastMin() {
        return lastMin;
    }

    public void setLastMin(int lastMin) {
        this.lastMin = lastMin;
    }

    public int getLastSecond() {
        return lastSecond;
    }

    public void setLastSecond(int lastSecond) {
        this.lastSecond = lastSecond;
    }

    public int getLandingDays() {
        return landingDays;
    }

    public void setLandingDays(int landingDays) {
        this.landingDays = landingDays;
    }

    public boolean isTakenGiftToday() {
        return takenGiftToday;
    }

    public void setTakenGiftToday(boolean takenGiftToday) {
        this.takenGiftToday = takenGiftToday;
    }

    public int getFirstlandingDay() {
        return firstlandingDay;
    }

    public void setFirstlandingDay(int firstlandingDay) {
        this.firstlandingDay = firstlandingDay;
    }

    public int getFirstlandingMounth() {
        return firstlandingMounth;
    }

    public void setFirstlandingMounth(int firstlandingMounth) {
        this.firstlandingMounth = firstlandingMounth;
    }

    public int getFirstlandingYear() {
        return firstlandingYear;
    }

    public void setFirstlandingYear(int firstlandingYear) {
        this.firstlandingYear = firstlandingYear;
    }

    /**
     * Returns the stored array, not a copy: changing an element through it changes the saved data,
     * while the array itself can only be replaced by the constructor or read.
     */
    public int[] getRankStar() {
        return rankStar;
    }

    public int[] getRankOpen() {
        return rankOpen;
    }

    public int[] getRankScore() {
        return rankScore;
    }

    public int[] getBigRankOpen() {
        return bigRankOpen;
    }

    public void setTeach(boolean teach) {
        this.teach = teach;
    }

    public int[] getMedalGet() {
        return medalGet;
    }

    public int getMaxGold() {
        return maxGold;
    }

    public void setMaxGold(int maxGold) {
        this.maxGold = maxGold;
    }

    public int getFirstTraining() {
        return firstTraining;
    }

    public void setFirstTraining(int firstTraining) {
        this.firstTraining = firstTraining;
    }

    public int getPerfectPass() {
        return perfectPass;
    }

    public void setPerfectPass(int perfectPass) {
        this.perfectPass = perfectPass;
    }

    public int getBossKill() {
        return bossKill;
    }

    public void setBossKill(int bossKill) {
        this.bossKill = bossKill;
    }

    public int getParkourTalent() {
        return parkourTalent;
    }

    public void setParkourTalent(int parkourTalent) {
        this.parkourTalent = parkourTalent;
    }

    public int getReBrithTimes() {
        return reBrithTimes;
    }

    public void setReBrithTimes(int reBrithTimes) {
        this.reBrithTimes = reBrithTimes;
    }

    public int getStarCatcher() {
        return starCatcher;
    }

    public void setStarCatcher(int starCatcher) {
        this.starCatcher = starCatcher;
    }

    public int getSpendMoney() {
        return spendMoney;
    }

    public void setSpendMoney(int spendMoney) {
        this.spendMoney = spendMoney;
    }

    public int getPowerFull() {
        return powerFull;
    }

    public void setPowerFull(int powerFull) {
        this.powerFull = powerFull;
    }

    public int getLucky() {
        return lucky;
    }

    public void setLucky(int lucky) {
        this.lucky = lucky;
    }

    public int getTotalLand() {
        return totalLand;
    }

    public void setTotalLand(int totalLand) {
        this.totalLand = totalLand;
    }

    public int getDeathTimes() {
        return deathTimes;
    }

    public void setDeathTimes(int deathTimes) {
        this.deathTimes = deathTimes;
    }

    public int getMebius() {
        return mebius;
    }

    public void setMebius(int mebius) {
        this.mebius = mebius;
    }

    /**
     * Returns the getZero field; getZero() just below returns the separate zero field, so the two
     * similar names read different values.
     */
    public int getGetZero() {
        return getZero;
    }

    public void setGetZero(int getZero) {
        this.getZero = getZero;
    }

    /**
     * Reads the zero field, not getZero; see getGetZero for that one.
     */
    public int getZero() {
        return zero;
    }

    public void setZero(int zero) {
        this.zero = zero;
    }

    /**
     * Returns the getBelial field, while getBelial() below returns the separate belial field.
     */
    public int getGetBelial() {
        return getBelial;
    }

    public void setGetBelial(int getBelial) {
        this.getBelial = getBelial;
    }

    public int getBelial() {
        return belial;
    }

    public void setBelial(int belial) {
        this.belial = belial;
    }

    public int getGetMount1() {
        return getMount1;
    }

    public void setGetMount1(int getMount1) {
        this.getMount1 = getMount1;
    }

    public int getMountUplev1() {
        return mountUplev1;
    }

    public void setMountUplev1(int mountUplev1) {
        this.mountUplev1 = mountUplev1;
    }

    public int getGetMount2() {
        return getMount2;
    }

    public void setGetMount2(int getMount2) {
        this.getMount2 = getMount2;
    }

    public int getMountUplev2() {
        return mountUplev2;
    }

    public void setMountUplev2(int mountUplev2) {
        this.mountUplev2 = mountUplev2;
    }

    public int getGetMount3() {
        return getMount3;
    }

    public void setGetMount3(int getMount3) {
        this.getMount3 = getMount3;
    }

    public int getMountUplev3() {
        return mountUplev3;
    }

    public void setMountUplev3(int mountUplev3) {
        this.mountUplev3 = mountUplev3;
    }

    public int getNaturalKnight() {
        return naturalKnight;
    }

    public void setNaturalKnight(int naturalKnight) {
        this.naturalKnight = naturalKnight;
    }

    public int getGetPetNum() {
        return getPetNum;
    }

    public void setGetPetNum(int getPetNum) {
        this.getPetNum = getPetNum;
    }

    public int getClearance() {
        return clearance;
    }

    public void setClearance(int clearance) {
        this.clearance = clearance;
    }

    public int getRankingRank() {
        return rankingRank;
    }

    public void setRankingRank(int rankingRank) {
        this.rankingRank = rankingRank;
    }

    public int getRankingChall() {
        return rankingChall;
    }

    public void setRankingChall(int rankingChall) {
        this.rankingChall = rankingChall;
    }

    public int getMaxPwsRanking() {
        return maxPwsRanking;
    }

    public void setMaxPwsRanking(int maxPwsRanking) {
        this.maxPwsRanking = maxPwsRanking;
    }

    public int getPlaymaker() {
        return playmaker;
    }

    public void setPlaymaker(int playmaker) {
        this.playmaker = playmaker;
    }

    public int getMaxPwsSScore() {
        return maxPwsSScore;
    }

    public void setMaxPwsSScore(int maxPwsSScore) {
        this.maxPwsSScore = maxPwsSScore;
    }

    public int getMaxChallScore() {
        return maxChallScore;
    }

    public void setMaxChallScore(int maxChallScore) {
        this.maxChallScore = maxChallScore;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public int getTimeM() {
        return timeM;
    }

    public void setTimeM(int timeM) {
        this.timeM = timeM;
    }

    public int getTimeS() {
        return timeS;
    }

    public void setTimeS(int timeS) {
        this.timeS = timeS;
    }

    public boolean isVIP() {
        return vip;
    }

    public void setVIP(boolean vip) {
        this.vip = vip;
    }

    /**
     * The stored array, shared with the caller like the rank arrays.
     */
    public int[] getUnlock() {
        return unlock;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public int getActiveValue() {
        return activeValue;
    }

    public void setActiveValue(int activeValue) {
        this.activeValue = activeValue;
    }

    public boolean isGetVipLibao() {
        return getVipLibao;
    }

    public void setGetVipLibao(boolean getVipLibao) {
        this.getVipLibao = getVipLibao;
    }

    public int getRoleLev_3() {
        return roleLev_3;
    }

    public void setRoleLev_3(int roleLev_3) {
        this.roleLev_3 = roleLev_3;
    }

    public int getRoleLev_4() {
        return roleLev_4;
    }

    public void setRoleLev_4(int roleLev_4) {
        this.roleLev_4 = roleLev_4;
    }

    /**
     * Returns the live list; entries added through it are saved by the next write, but pkTitleSize
     * keeps its old value until setPkTitleSize or setGameData.
     */
    public ArrayList<PkInformation> getPkTitle() {
        return pkTitle;
    }

    public int getPkTitleSize() {
        return pkTitleSize;
    }

    /**
     * Sets only the count; the list is untouched, and setGameData later overwrites this with
     * pkTitle.size().
     */
    public void setPkTitleSize(int pkTitleSize) {
        this.pkTitleSize = pkTitleSize;
    }

    public boolean isUseRushFirst() {
        return useRushFirst;
    }

    public void setUseRushFirst(boolean useRushFirst) {
        this.useRushFirst = useRushFirst;
    }

    public boolean isPlayCg() {
        return playCg;
    }

    public void setPlayCg(boolean playCg) {
        this.playCg = playCg;
    }

    public boolean isGetXSlibao() {
        return getXSlibao;
    }

    public void setGetXSlibao(boolean getXSlibao) {
        this.getXSlibao = getXSlibao;
    }

    public boolean isFinishTeachFirstRank() {
        return finishTeachFirstRank;
    }

    public void setFinishTeachFirstRank(boolean finishTeachFirstRank) {
        this.finishTeachFirstRank = finishTeachFirstRank;
    }

    public boolean isFreeChoujiang() {
        return freeChoujiang;
    }

    public void setFreeChoujiang(boolean freeChoujiang) {
        this.freeChoujiang = freeChoujiang;
    }

    public boolean isFinishTeachSecondRank() {
        return finishTeachSecondRank;
    }

    public void setFinishTeachSecondRank(boolean finishTeachSecondRank) {
        this.finishTeachSecondRank = finishTeachSecondRank;
    }

    public boolean isFinishTeachThirdRank() {
        return finishTeachThirdRank;
    }

    public void setFinishTeachThirdRank(boolean finishTeachThirdRank) {
        this.finishTeachThirdRank = finishTeachThirdRank;
    }

    public int getWinningTimes() {
        return winningTimes;
    }

    public void setWinningTimes(int winningTimes) {
        this.winningTimes = winningTimes;
    }

    public int getLosingTimes() {
        return losingTimes;
    }

    public void setLosingTimes(int losingTimes) {
        this.losingTimes = losingTimes;
    }

    public boolean isLastPkResult() {
        return lastPkResult;
    }

    public void setLastPkResult(boolean lastPkResult) {
        this.lastPkResult = lastPkResult;
    }

    public boolean isRoleUp() {
        return roleUp;
    }

    public void setRoleUp(boolean roleUp) {
        this.roleUp = roleUp;
    }

    public int getMountLev_3() {
        return mountLev_3;
    }

    public void setMountLev_3(int mountLev_3) {
        this.mountLev_3 = mountLev_3;
    }

    public boolean isMountPurchased_3() {
        return mountPurchased_3;
    }

    public void setMountPurchased_3(boolean mountPurchased_3) {
        this.mountPurchased_3 = mountPurchased_3;
    }

    public int getRoleAdvance0() {
        return roleAdvance0;
    }

    public void setRoleAdvance0(int roleAdvance0) {
        this.roleAdvance0 = roleAdvance0;
    }

    public int getRoleAdvance1() {
        return roleAdvance1;
    }

    public void setRoleAdvance1(int roleAdvance1) {
        this.roleAdvance1 = roleAdvance1;
    }

    public int getRoleAdvance2() {
        return roleAdvance2;
    }

    public void setRoleAdvance2(int roleAdvance2) {
        this.roleAdvance2 = roleAdvance2;
    }

    public int getRoleAdvance3() {
        return roleAdvance3;
    }

    public void setRoleAdvance3(int roleAdvance3) {
        this.roleAdvance3 = roleAdvance3;
    }

    public int getRoleAdvance4() {
        return roleAdvance4;
    }

    public void setRoleAdvance4(int roleAdvance4) {
        this.roleAdvance4 = roleAdvance4;
    }

    public boolean isMainQuestTeach() {
        return mainQuestTeach;
    }

    public void setMainQuestTeach(boolean mainQuestTeach) {
        this.mainQuestTeach = mainQuestTeach;
    }

    public int getRoleLev_5() {
        return roleLev_5;
    }

    public void setRoleLev_5(int roleLev_5) {
        this.roleLev_5 = roleLev_5;
    }

    public int getRoleFrag0() {
        return roleFrag0;
    }

    public void setRoleFrag0(int roleFrag0) {
        this.roleFrag0 = roleFrag0;
    }

    public int getRoleFrag1() {
        return roleFrag1;
    }

    public void setRoleFrag1(int roleFrag1) {
        this.roleFrag1 = roleFrag1;
    }

    public int getRoleFrag2() {
        return roleFrag2;
    }

    public void setRoleFrag2(int roleFrag2) {
        this.roleFrag2 = roleFrag2;
    }

    public int getRoleFrag3() {
        return roleFrag3;
    }

    public void setRoleFrag3(int roleFrag3) {
        this.roleFrag3 = roleFrag3;
    }

    public int getRoleFrag4() {
        return roleFrag4;
    }

    public void setRoleFrag4(int roleFrag4) {
        this.roleFrag4 = roleFrag4;
    }

    public int getRoleAdvance5() {
        return roleAdvance5;
    }

    public void setRoleAdvance5(int roleAdvance5) {
        this.roleAdvance5 = roleAdvance5;
    }

    public boolean isRolePurchased_3() {
        return rolePurchased_3;
    }

    public void setRolePurchased_3(boolean rolePurchased_3) {
        this.rolePurchased_3 = rolePurchased_3;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getMyPwsScore() {
        return myPwsScore;
    }

    public void setMyPwsScore(int myPwsScore) {
        this.myPwsScore = myPwsScore;
    }

    public int getMyPwsDistance() {
        return myPwsDistance;
    }

    public void setMyPwsDistance(int myPwsDistance) {
        this.myPwsDistance = myPwsDistance;
    }

    public boolean isRolePurchased_4() {
        return rolePurchased_4;
    }

    public void setRolePurchased_4(boolean rolePurchased_4) {
        this.rolePurchased_4 = rolePurchased_4;
    }

    public boolean isRolePurchased_5() {
        return rolePurchased_5;
    }

    public void setRolePurchased_5(boolean rolePurchased_5) {
        this.rolePurchased_5 = rolePurchased_5;
    }

    public boolean isPetTeach() {
        return petTeach;
    }

    public void setPetTeach(boolean petTeach) {
        this.petTeach = petTeach;
    }

    public boolean isHouseTeach() {
        return houseTeach;
    }

    public void setHouseTeach(boolean houseTeach) {
        this.houseTeach = houseTeach;
    }

    public void setTeachBossEndless(boolean teachBossEndless) {
        this.teachBossEndless = teachBossEndless;
    }

    public boolean isTeachZhuanPan() {
        return teachZhuanPan;
    }

    public void setTeachZhuanPan(boolean teachZhuanPan) {
        this.teachZhuanPan = teachZhuanPan;
    }

    public boolean isGoNowPWS() {
        return goNowPWS;
    }

    public void setGoNowPWS(boolean goNowPWS) {
        this.goNowPWS = goNowPWS;
    }

    public boolean isGoHistoryPWS() {
        return goHistoryPWS;
    }

    public void setGoHistoryPWS(boolean goHistoryPWS) {
        this.goHistoryPWS = goHistoryPWS;
    }

    public boolean isSubmitPWS() {
        return submitPWS;
    }

    public boolean isSubmit() {
        return submit;
    }

    public void setSubmit(boolean submit) {
        this.submit = submit;
    }

    public int getChallOpen() {
        return challOpen;
    }

    public void setChallOpen(int challOpen) {
        this.challOpen = challOpen;
    }

    public int getRoleFrag5() {
        return roleFrag5;
    }

    public void setRoleFrag5(int roleFrag5) {
        this.roleFrag5 = roleFrag5;
    }

    public int getTryPlayTimes() {
        return tryPlayTimes;
    }

    public void setTryPlayTimes(int tryPlayTimes) {
        this.tryPlayTimes = tryPlayTimes;
    }

    public int getPlayerHeadId() {
        return playerHeadId;
    }

    public void setPlayerHeadId(int playerHeadId) {
        this.playerHeadId = playerHeadId;
    }

    public int getBossTicket() {
        return bossTicket;
    }

    public void setBossTicket(int bossTicket) {
        this.bossTicket = bossTicket;
    }

    public boolean isBuyTiYanLiBao() {
        return buyTiYanLiBao;
    }

    public void setBuyTiYanLiBao(boolean buyTiYanLiBao) {
        this.buyTiYanLiBao = buyTiYanLiBao;
    }

    public boolean isDrawTwoRMB() {
        return drawTwoRMB;
    }

    public void setDrawTwoRMB(boolean drawTwoRMB) {
        this.drawTwoRMB = drawTwoRMB;
    }

    public boolean isDrawSixRMB() {
        return drawSixRMB;
    }

    public void setDrawSixRMB(boolean drawSixRMB) {
        this.drawSixRMB = drawSixRMB;
    }

    public boolean isGetPower1() {
        return getPower1;
    }

    public void setGetPower1(boolean getPower1) {
        this.getPower1 = getPower1;
    }

    public boolean isGetPower2() {
        return getPower2;
    }

    public void setGetPower2(boolean getPower2) {
        this.getPower2 = getPower2;
    }

    public void setFirstNotice(boolean firstNotice) {
        this.firstNotice = firstNotice;
    }

    public float getDayPay() {
        return dayPay;
    }

    /**
     * Kept as a float, so the record holds float precision: a value such as 0.1 comes back as the
     * nearest float, not exactly 0.1.
     */
    public void setDayPay(float dayPay) {
        this.dayPay = dayPay;
    }

    public boolean isGetNewYearLiBao2() {
        return getNewYearLiBao2;
    }

    public void setGetNewYearLiBao2(boolean getNewYearLiBao2) {
        this.getNewYearLiBao2 = getNewYearLiBao2;
    }

    public int getChoujiangcishu() {
        return choujiangcishu;
    }

    public void setChoujiangcishu(int choujiangcishu) {
        this.choujiangcishu = choujiangcishu;
    }

    public boolean isGetWeiXinLiBao() {
        return getWeiXinLiBao;
    }

    public void setGetWeiXinLiBao(boolean getWeiXinLiBao) {
        this.getWeiXinLiBao = getWeiXinLiBao;
    }

    public boolean isGetGQLB() {
        return getGQLB;
    }

    public void setGetGQLB(boolean getGQLB) {
        this.getGQLB = getGQLB;
    }

    public int getSpendRMB() {
        return spendRMB;
    }

    public void setSpendRMB(int spendRMB) {
        this.spendRMB = spendRMB;
    }

    public void setDailyShowTurntable(int dailyShowTurntable) {
        this.dailyShowTurntable = dailyShowTurntable;
    }

    public int getIsGoRankBuyCahoZhi() {
        return isGoRankBuyCahoZhi;
    }

    public void setIsGoRankBuyCahoZhi(int isGoRankBuyCahoZhi) {
        this.isGoRankBuyCahoZhi = isGoRankBuyCahoZhi;
    }

    /**
     * Returns the getAiKeSi field; getAiKeSi() below returns the separate aiKeSi field.
     */
    public int getGetAiKeSi() {
        return getAiKeSi;
    }

    public void setGetAiKeSi(int getAiKeSi) {
        this.getAiKeSi = getAiKeSi;
    }

    public int getAiKeSi() {
        return aiKeSi;
    }

    public void setAiKeSi(int aiKeSi) {
        this.aiKeSi = aiKeSi;
    }

    public int getHistoryDistanceRoleId() {
        return historyDistanceRoleId;
    }

    public void setHistoryDistanceRoleId(int historyDistanceRoleId) {
        this.historyDistanceRoleId = historyDistanceRoleId;
    }

    public int getFreeBirth() {
        return freeBirth;
    }

    public void setFreeBirth(int freeBirth) {
        this.freeBirth = freeBirth;
    }

    public boolean isBuyGGHDLibao() {
        return buyGGHDLibao;
    }

    /**
     * Sets buyGGHDLibao; its getter is isBuyGGHDLibao, so the two names differ in case.
     */
    public void setisBuyGGHDLibao(boolean buyGGHDLibao) {
        this.buyGGHDLibao = buyGGHDLibao;
    }

    public int getReviveNum() {
        return reviveNum;
    }

    public void setReviveNum(int reviveNum) {
        this.reviveNum = reviveNum;
    }

    public int getMainQusetFinishNum() {
        return mainQusetFinishNum;
    }

    public void setMainQusetFinishNum(int mainQusetFinishNum) {
        this.mainQusetFinishNum = mainQusetFinishNum;
    }

    /**
     * Both tables are returned by reference; a row can be swapped for one of another length, and
     * the record keeps whatever lengths the rows have when write runs.
     */
    public String[][] getPwsPlayActorNow() {
        return pwsPlayActorNow;
    }

    public String[][] getPwsPlayActorHistory() {
        return pwsPlayActorHistory;
    }

    public int getGameInnings() {
        return gameInnings;
    }

    public void setGameInnings(int gameInnings) {
        this.gameInnings = gameInnings;
    }

    public int getPropsTalent() {
        return propsTalent;
    }

    public void setPropsTalent(int propsTalent) {
        this.propsTalent = propsTalent;
    }

    public int getBossHongbaoNum() {
        return bossHongbaoNum;
    }

    public void setBossHongbaoNum(int bossHongbaoNum) {
        this.bossHongbaoNum = bossHongbaoNum;
    }

    /** Applied after the record is read: today's date for the daily checks, and the counts kept
     * beside the pet and PK lists made to match the lists. */
    public void setGameData() {
        // Refreshes the shared static c, which every instance sees, to the present moment.
        c = Calendar.getInstance();
        // After read both lists are always non-null, since readIntList and readPkList build new
        // ones. Example: a record that stored a pet count of 3 but whose list came back with 4
        // values ends up with petHaveSize 4.
        petHaveSize = petHave.size();
        pkTitleSize = pkTitle.size();
    }

    /**
     * Maps role ids 0 to 4 to their own level fields; every other id, including 5, negatives and
     * larger values, falls to the default, so e.g. id 9 returns roleLev_5.
     */
    public int getRoleSelectLev(int roleId) {
        switch (roleId) {
            case 0:
                return roleLev_0;
            case 1:
                return roleLev_1;
            case 2:
                return roleLev_2;
            case 3:
                return roleLev_3;
            case 4:
                return roleLev_4;
            default:
                return roleLev_5;
        }
    }

    /**
     * Same mapping as getRoleSelectLev but over the advance fields; ids such as -1 or 6 return
     * roleAdvance5.
     */
    public int getRoleSelectAdvanceLev(int roleId) {
        switch (roleId) {
            case 0:
                return roleAdvance0;
            case 1:
                return roleAdvance1;
            case 2:
                return roleAdvance2;
            case 3:
                return roleAdvance3;
            case 4:
                return roleAdvance4;
            default:
                return roleAdvance5;
        }
    }

    /** The level of the chosen mount. */
    public int getMountSelectLev() {
        // Reads the instance's mountSelectId rather than a parameter, so the answer changes as
        // soon as setMountSelectId or read changes it; e.g. 2 gives mountLev_2 and 7 gives
        // mountLev_3.
        switch (mountSelectId) {
            case 0:
                return mountLev_0;
            case 1:
                return mountLev_1;
            case 2:
                return mountLev_2;
            default:
                return mountLev_3;
        }
    }

    /**
     * Works out the bonuses of a run: the role's level row and advance bonus, plus the mount's
     * level row and the pet's bonuses (mount and pet may be null when none is taken). The role
     * skills unlocked at the role's advance level (roleSkill.json ids, from the third entry of
     * the skill list on) switch the run's abilities on.
     */
    public void setGameTranslation(MyRole role, MyMount mount, MyPet pet) {
        // role must not be null: its base values plus its equipment bonuses start every total, and
        // the mount and pet only add on top of them.
        coinPercent = role.getCoinPercent() + role.getCoinPercentEquip();
        scorePercent = role.getScorePercent() + role.getScorePercentEquip();
        magnetTime = role.getMagnetTime();
        goldFrequently = role.getGoldFrequently();
        powerTime = role.getPowerTime();
        rushTime = role.getRushTime();
        // the rush given after a revive or relay is the role's own, without mount and pet
        rushTime1 = role.getRushTime();
        escalatorTime = role.getEscalatorTime();

        // The role's own data sets glide first; the skill loop below can switch it on but never
        // off.
        MyRoleData roleData = MyData.roleData.get(role.getId());
        canGilde = roleData.isCanGlide();
        // Every ability flag and number is reset before the loop because the object keeps them
        // between calls; without this, a skill of the previous run's role would stay on for the
        // next one.
        reBrith = false;
        changeGold = false;
        fastGoSky = false;
        timeSpaceBig = false;
        openShield = false;
        openFly = false;
        openFlyLength = 0;
        interceptMissile = false;
        interceptMissileNum = 0;
        rushAdd = false;
        rushAddNum = 0;
        int[] skills = role.getSkills();
        // Entries 0 and 1 of the skill list are skipped, so a role with two or fewer skills
        // switches on nothing here. Duplicate ids only set the same flag again, and ids with no
        // case (1, 2, 9 to 11, 14 and up, negatives) are ignored.
        for (int i = 2; i < skills.length; i++) {
            switch (skills[i]) {
                case 0: // 滑翔
                    canGilde = true;
                    break;
                case 3: // 死亡复活
                    reBrith = true;
                    break;
                case 4: // 点石成金
                    changeGold = true;
                    break;
                case 5: // 快速奖励
                    fastGoSky = true;
                    break;
                case 6: // 自动巨人
                    timeSpaceBig = true;
                    break;
                case 7: // 开局护盾
                    openShield = true;
                    break;
                case 8: // 开局冲刺
                    openFly = true;
                    // Math.max keeps the longest start rush; with this skill alone the length
                    // becomes 200.
                    openFlyLength = Math.max(openFlyLength, START_RUSH_LENGTH);
                    break;
                case 12: // 拦截加分
                    interceptMissile = true;
                    // A fixed SKILL_SCORE that does not scale with any level; two copies of the
                    // skill still give 1000, not a sum.
                    interceptMissileNum = SKILL_SCORE;
                    break;
                case 13: // 冲刺加分
                    rushAdd = true;
                    rushAddNum = SKILL_SCORE;
                    break;
            }
        }

        // The mount is optional; with none the totals keep the role's values. Example: role
        // coinPercent 0.1 plus equipment 0.05 gives 0.15, and a mount adding 0.2 brings it to 0.35
        // before the pet.
        if (mount != null) {
            coinPercent += mount.getCoinPercent();
            scorePercent += mount.getScorePercent();
            magnetTime += mount.getMagnetTime();
            goldFrequently += mount.getGoldFrequently();
            powerTime += mount.getPowerTime();
            // Only rushTime takes the mount's rush, so rushTime1 stays at the role's value.
            rushTime += mount.getRushTime();
            escalatorTime += mount.getEscalatorTime();
            // The mount's data by id decides the open-fly bonus. Because of Math.max, the mount's
            // 500 beats a role's start rush: skill 8 gives 200, then max(200, 500) is 500.
            if (MyData.mountData.get(mount.getId()).isOpenFly()) {
                openFly = true;
                openFlyLength = Math.max(openFlyLength, MOUNT_RUSH_LENGTH);
            }
        }
        // The pet adds to the same totals as the mount except goldFrequently, and it cannot switch
        // openFly on.
        if (pet != null) {
            coinPercent += pet.getCoinPercent();
            scorePercent += pet.getScorePercent();
            magnetTime += pet.getMagnetTime();
            powerTime += pet.getPowerTime();
            rushTime += pet.getRushTime();
            escalatorTime += pet.getEscalatorTime();
        }
    }

    /** Length of the free rush at the start of a run (the run rushes this far, less 25). */
    private static final int START_RUSH_LENGTH = 200;
    /**
     * Start-rush length from an open-fly mount; being larger than START_RUSH_LENGTH, it always
     * wins the Math.max above.
     */
    private static final int MOUNT_RUSH_LENGTH = 500;
    /** Points that the intercept and rush skills add. */
    private static final float SKILL_SCORE = 1000;

    /**
     * The run getters return what the last setGameTranslation call worked out; before the first
     * call they hold Java defaults, zero and false.
     */
    public float getCoinPercent() {
        return coinPercent;
    }

    public int getScorePercent() {
        return scorePercent;
    }

    public float getMagnetTime() {
        return magnetTime;
    }

    public float getGoldFrequently() {
        return goldFrequently;
    }

    public float getPowerTime() {
        return powerTime;
    }

    public float getRushTime() {
        return rushTime;
    }

    /**
     * Role-only rush length, without any mount or pet addition.
     */
    public float getRushTime1() {
        return rushTime1;
    }

    public float getEscalatorTime() {
        return escalatorTime;
    }

    public boolean isCanGilde() {
        return canGilde;
    }

    public boolean isReBrith() {
        return reBrith;
    }

    public boolean isChangeGold() {
        return changeGold;
    }

    public boolean isFastGoSky() {
        return fastGoSky;
    }

    public boolean isTimeSpaceBig() {
        return timeSpaceBig;
    }

    public boolean isOpenShield() {
        return openShield;
    }

    public boolean isOpenFly() {
        return openFly;
    }

    /**
     * After setGameTranslation this is 0, 200 or 500, depending on the skill and the mount.
     */
    public int getOpenFlyLength() {
        return openFlyLength;
    }

    public boolean isInterceptMissile() {
        return interceptMissile;
    }

    /**
     * 0 or SKILL_SCORE after setGameTranslation.
     */
    public float getInterceptMissileNum() {
        return interceptMissileNum;
    }

    public boolean isRushAdd() {
        return rushAdd;
    }

    public float getRushAddNum() {
        return rushAddNum;
    }

    /**
     * The static accessors read and write fields shared by every instance; write and read never
     * store them, so they last only while the process runs.
     */
    public static boolean isFirstGift() {
        return firstGift;
    }

    public static void setFirstGift(boolean firstGift) {
        MyGameData.firstGift = firstGift;
    }

    public static boolean getSMSPay() {
        return SMSPay;
    }

    public static void setSMSPay(boolean SMSPay) {
        MyGameData.SMSPay = SMSPay;
    }

    public static boolean getPartPay() {
        return partPay;
    }

    public static void setPartPay(boolean partPay) {
        MyGameData.partPay = partPay;
    }

    public static int getChongwuChoujiangNum() {
        return chongwuChoujiangNum;
    }

    public static void setChongwuChoujiangNum(int chongwuChoujiangNum) {
        MyGameData.chongwuChoujiangNum = chongwuChoujiangNum;
    }

    public static int getChoujiangOneNum() {
        return choujiangOneNum;
    }

    public static void setChoujiangOneNum(int choujiangOneNum) {
        MyGameData.choujiangOneNum = choujiangOneNum;
    }

    public static int getChoujiangTenNum() {
        return choujiangTenNum;
    }

    public static void setChoujiangTenNum(int choujiangTenNum) {
        MyGameData.choujiangTenNum = choujiangTenNum;
    }

    /**
     * Adds one to the session purchase count; no method in this class lowers or resets it, so
     * within a process it only grows.
     */
    public static void addBuyNumber() {
        buyNumber++;
    }

    /** Writes every saved field whole, in constructor order; read reads them back the same way. */
    @Override
    public void write(DataOutputStream out) throws IOException {
        // Each int takes 4 bytes, each boolean 1 and the float 4, all as DataOutputStream writes
        // them; the values carry no names, so position alone tells read which field is which.
        out.writeInt(power);
        out.writeInt(diamond);
        out.writeInt(gold);
        out.writeInt(shield);
        out.writeInt(openSprint);
        out.writeInt(openDeathFly);
        out.writeInt(openRelay);
        out.writeBoolean(music);
        out.writeBoolean(sound);
        out.writeBoolean(fluency);
        out.writeBoolean(showButton);
        out.writeBoolean(operation);
        out.writeInt(roleSelectId);
        out.writeInt(mountSelectId);
        out.writeInt(petSelectId);
        out.writeInt(maxScore);
        out.writeInt(maxDistance);
        out.writeInt(roleLev_0);
        out.writeInt(roleLev_1);
        out.writeInt(roleLev_2);
        out.writeBoolean(rolePurchased_1);
        out.writeBoolean(rolePurchased_2);
        // writeIntList puts the size first, which is what lets readIntList size the list on load.
        writeIntList(out, petHave);
        out.writeInt(mountLev_0);
        out.writeBoolean(mountPurchased_0);
        out.writeInt(mountLev_1);
        out.writeInt(mountLev_2);
        out.writeInt(mainQusetId);
        out.writeBoolean(mountPurchased_1);
        out.writeBoolean(mountPurchased_2);
        out.writeBoolean(takeMount);
        // The separate count is still written although setGameData later recomputes it; keeping
        // the slot keeps read in step.
        out.writeInt(petHaveSize);
        out.writeBoolean(takePet);
        out.writeInt(lastYear);
        out.writeInt(lastMonth);
        out.writeInt(lastDay);
        out.writeInt(lastHour);
        out.writeInt(lastMin);
        out.writeInt(lastSecond);
        out.writeInt(landingDays);
        out.writeBoolean(takenGiftToday);
        out.writeInt(firstlandingDay);
        out.writeInt(firstlandingMounth);
        out.writeInt(firstlandingYear);
        // Each array goes out as its length and then its elements; e.g. an array {3, 5} costs 4 +
        // 4 + 4 = 12 bytes.
        writeInts(out, rankStar);
        writeInts(out, rankType);
        writeInts(out, rankOpen);
        writeInts(out, rankScore);
        writeInts(out, bigRankOpen);
        out.writeBoolean(teach);
        writeInts(out, medalGet);
        out.writeInt(maxGold);
        out.writeInt(firstTraining);
        out.writeInt(perfectPass);
        out.writeInt(bossKill);
        out.writeInt(parkourTalent);
        out.writeInt(reBrithTimes);
        out.writeInt(starCatcher);
        out.writeInt(spendMoney);
        out.writeInt(powerFull);
        out.writeInt(lucky);
        out.writeInt(totalLand);
        out.writeInt(deathTimes);
        out.writeInt(mebius);
        out.writeInt(getZero);
        out.writeInt(zero);
        out.writeInt(getBelial);
        out.writeInt(belial);
        out.writeInt(getMount1);
        out.writeInt(mountUplev1);
        out.writeInt(getMount2);
        out.writeInt(mountUplev2);
        out.writeInt(getMount3);
        out.writeInt(mountUplev3);
        out.writeInt(naturalKnight);
        out.writeInt(getPetNum);
        out.writeInt(clearance);
        out.writeInt(rankingRank);
        out.writeInt(rankingChall);
        out.writeInt(maxPwsRanking);
        out.writeInt(playmaker);
        out.writeInt(maxPwsSScore);
        out.writeInt(maxChallScore);
        // A null name costs one byte, the false flag; a non-null one costs the flag plus
        // writeUTF's 2-byte length and its encoded bytes.
        writeString(out, playerName);
        out.writeInt(timeM);
        out.writeInt(timeS);
        out.writeBoolean(vip);
        writeInts(out, unlock);
        out.writeInt(giftNum);
        out.writeInt(activeValue);
        out.writeBoolean(getVipLibao);
        out.writeInt(roleLev_3);
        out.writeInt(roleLev_4);
        // Entries write themselves; PkInformation.write and readFrom must handle the same bytes,
        // or every field after the list is misread.
        writePkList(out, pkTitle);
        out.writeInt(pkTitleSize);
        out.writeBoolean(useRushFirst);
        out.writeBoolean(playCg);
        out.writeBoolean(getXSlibao);
        out.writeBoolean(finishTeachFirstRank);
        out.writeBoolean(freeChoujiang);
        out.writeBoolean(finishTeachSecondRank);
        out.writeBoolean(finishTeachThirdRank);
        out.writeInt(winningTimes);
        out.writeInt(losingTimes);
        out.writeBoolean(lastPkResult);
        out.writeBoolean(roleUp);
        out.writeInt(mountLev_3);
        out.writeBoolean(mountPurchased_3);
        out.writeInt(roleAdvance0);
        out.writeInt(roleAdvance1);
        out.writeInt(roleAdvance2);
        out.writeInt(roleAdvance3);
        out.writeInt(roleAdvance4);
        out.writeBoolean(mainQuestTeach);
        out.writeInt(roleLev_5);
        out.writeInt(roleFrag0);
        out.writeInt(roleFrag1);
        out.writeInt(roleFrag2);
        out.writeInt(roleFrag3);
        out.writeInt(roleFrag4);
        out.writeInt(roleAdvance5);
        out.writeBoolean(rolePurchased_3);
        out.writeInt(userId);
        out.writeInt(myPwsScore);
        out.writeInt(myPwsDistance);
        out.writeBoolean(rolePurchased_4);
        out.writeBoolean(rolePurchased_5);
        out.writeBoolean(petTeach);
        out.writeBoolean(houseTeach);
        out.writeBoolean(teachBossEndless);
        out.writeBoolean(teachZhuanPan);
        out.writeBoolean(goNowPWS);
        out.writeBoolean(goHistoryPWS);
        out.writeBoolean(submitPWS);
        out.writeBoolean(submit);
        out.writeInt(challOpen);
        out.writeInt(roleFrag5);
        out.writeInt(tryPlayTimes);
        out.writeInt(playerHeadId);
        out.writeInt(bossTicket);
        out.writeBoolean(buyTiYanLiBao);
        out.writeBoolean(drawTwoRMB);
        out.writeBoolean(drawSixRMB);
        out.writeBoolean(getPower1);
        out.writeBoolean(getPower2);
        out.writeBoolean(firstNotice);
        // Float slot: must stay writeFloat to match readFloat in read.
        out.writeFloat(dayPay);
        out.writeBoolean(getNewYearLiBao2);
        out.writeInt(choujiangcishu);
        out.writeBoolean(getWeiXinLiBao);
        out.writeBoolean(getGQLB);
        out.writeInt(spareInt0);
        out.writeInt(spendRMB);
        out.writeInt(dailyShowTurntable);
        out.writeInt(isGoRankBuyCahoZhi);
        out.writeInt(getAiKeSi);
        out.writeInt(aiKeSi);
        out.writeInt(historyDistanceRoleId);
        out.writeInt(freeBirth);
        out.writeBoolean(buyGGHDLibao);
        out.writeInt(reviveNum);
        out.writeInt(mainQusetFinishNum);
        out.writeBoolean(spareFlag0);
        out.writeBoolean(spareFlag1);
        // Each table goes out with its outer length and each row's length, so ragged tables keep
        // their shape.
        writeStrings(out, pwsPlayActorNow);
        writeStrings(out, pwsPlayActorHistory);
        writeInts(out, endLessFont);
        out.writeInt(gameInnings);
        writeBooleans(out, fanli);
        out.writeBoolean(spareFlag2);
        out.writeBoolean(spareFlag3);
        out.writeBoolean(spareFlag4);
        out.writeInt(propsTalent);
        out.writeInt(spareInt1);
        out.writeBoolean(spareFlag5);
        out.writeBoolean(spareFlag6);
        writeString(out, spareString);
        out.writeInt(bossHongbaoNum);
        out.writeInt(spareInt2);
        out.writeInt(spareInt3);
        // A field added later must be written after this line and read after its counterpart in
        // read, or existing records are read out of step.
        out.writeBoolean(spareFlag7);
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        // Reads in exactly the order write writes. A record that ends early makes DataInputStream
        // throw EOFException partway, leaving the earlier fields already replaced and the later
        // ones at their previous values.
        power = in.readInt();
        diamond = in.readInt();
        gold = in.readInt();
        shield = in.readInt();
        openSprint = in.readInt();
        openDeathFly = in.readInt();
        openRelay = in.readInt();
        music = in.readBoolean();
        sound = in.readBoolean();
        fluency = in.readBoolean();
        showButton = in.readBoolean();
        operation = in.readBoolean();
        roleSelectId = in.readInt();
        mountSelectId = in.readInt();
        petSelectId = in.readInt();
        maxScore = in.readInt();
        maxDistance = in.readInt();
        roleLev_0 = in.readInt();
        roleLev_1 = in.readInt();
        roleLev_2 = in.readInt();
        rolePurchased_1 = in.readBoolean();
        rolePurchased_2 = in.readBoolean();
        // Builds a new list, so a reference obtained earlier from getPetHave no longer points at
        // the stored one.
        petHave = readIntList(in);
        mountLev_0 = in.readInt();
        mountPurchased_0 = in.readBoolean();
        mountLev_1 = in.readInt();
        mountLev_2 = in.readInt();
        mainQusetId = in.readInt();
        mountPurchased_1 = in.readBoolean();
        mountPurchased_2 = in.readBoolean();
        takeMount = in.readBoolean();
        // Takes the stored count as it is; setGameData must run afterwards to make it match
        // petHave.
        petHaveSize = in.readInt();
        takePet = in.readBoolean();
        lastYear = in.readInt();
        lastMonth = in.readInt();
        lastDay = in.readInt();
        lastHour = in.readInt();
        lastMin = in.readInt();
        lastSecond = in.readInt();
        landingDays = in.readInt();
        takenGiftToday = in.readBoolean();
        firstlandingDay = in.readInt();
        firstlandingMounth = in.readInt();
        firstlandingYear = in.readInt();
        // Array lengths come from the record and replace the constructor's arrays entirely; code
        // that expects a certain size has to check length.
        rankStar = readInts(in);
        rankType = readInts(in);
        rankOpen = readInts(in);
        rankScore = readInts(in);
        bigRankOpen = readInts(in);
        teach = in.readBoolean();
        medalGet = readInts(in);
        maxGold = in.readInt();
        firstTraining = in.readInt();
        perfectPass = in.readInt();
        bossKill = in.readInt();
        parkourTalent = in.readInt();
        reBrithTimes = in.readInt();
        starCatcher = in.readInt();
        spendMoney = in.readInt();
        powerFull = in.readInt();
        lucky = in.readInt();
        totalLand = in.readInt();
        deathTimes = in.readInt();
        mebius = in.readInt();
        getZero = in.readInt();
        zero = in.readInt();
        getBelial = in.readInt();
        belial = in.readInt();
        getMount1 = in.readInt();
        mountUplev1 = in.readInt();
        getMount2 = in.readInt();
        mountUplev2 = in.readInt();
        getMount3 = in.readInt();
        mountUplev3 = in.readInt();
        naturalKnight = in.readInt();
        getPetNum = in.readInt();
        clearance = in.readInt();
        rankingRank = in.readInt();
        rankingChall = in.readInt();
        maxPwsRanking = in.readInt();
        playmaker = in.readInt();
        maxPwsSScore = in.readInt();
        maxChallScore = in.readInt();
        // A false presence flag gives a null name, just as a null name was saved.
        playerName = readString(in);
        timeM = in.readInt();
        timeS = in.readInt();
        vip = in.readBoolean();
        unlock = readInts(in);
        giftNum = in.readInt();
        activeValue = in.readInt();
        getVipLibao = in.readBoolean();
        roleLev_3 = in.readInt();
        roleLev_4 = in.readInt();
        // Relies on PkInformation.readFrom reading exactly one entry's bytes each time.
        pkTitle = readPkList(in);
        pkTitleSize = in.readInt();
        useRushFirst = in.readBoolean();
        playCg = in.readBoolean();
        getXSlibao = in.readBoolean();
        finishTeachFirstRank = in.readBoolean();
        freeChoujiang = in.readBoolean();
        finishTeachSecondRank = in.readBoolean();
        finishTeachThirdRank = in.readBoolean();
        winningTimes = in.readInt();
        losingTimes = in.readInt();
        lastPkResult = in.readBoolean();
        roleUp = in.readBoolean();
        mountLev_3 = in.readInt();
        mountPurchased_3 = in.readBoolean();
        roleAdvance0 = in.readInt();
        roleAdvance1 = in.readInt();
        roleAdvance2 = in.readInt();
        roleAdvance3 = in.readInt();
        roleAdvance4 = in.readInt();
        mainQuestTeach = in.readBoolean();
        roleLev_5 = in.readInt();
        roleFrag0 = in.readInt();
        roleFrag1 = in.readInt();
        roleFrag2 = in.readInt();
        roleFrag3 = in.readInt();
        roleFrag4 = in.readInt();
        roleAdvance5 = in.readInt();
        rolePurchased_3 = in.readBoolean();
        userId = in.readInt();
        myPwsScore = in.readInt();
        myPwsDistance = in.readInt();
        rolePurchased_4 = in.readBoolean();
        rolePurchased_5 = in.readBoolean();
        petTeach = in.readBoolean();
        houseTeach = in.readBoolean();
        teachBossEndless = in.readBoolean();
        teachZhuanPan = in.readBoolean();
        goNowPWS = in.readBoolean();
        goHistoryPWS = in.readBoolean();
        submitPWS = in.readBoolean();
        submit = in.readBoolean();
        challOpen = in.readInt();
        roleFrag5 = in.readInt();
        tryPlayTimes = in.readInt();
        playerHeadId = in.readInt();
        bossTicket = in.readInt();
        buyTiYanLiBao = in.readBoolean();
        drawTwoRMB = in.readBoolean();
        drawSixRMB = in.readBoolean();
        getPower1 = in.readBoolean();
        getPower2 = in.readBoolean();
        firstNotice = in.readBoolean();
        // The float slot, read with readFloat to match writeFloat.
        dayPay = in.readFloat();
        getNewYearLiBao2 = in.readBoolean();
        choujiangcishu = in.readInt();
        getWeiXinLiBao = in.readBoolean();
        getGQLB = in.readBoolean();
        spareInt0 = in.readInt();
        spendRMB = in.readInt();
        dailyShowTurntable = in.readInt();
        isGoRankBuyCahoZhi = in.readInt();
        getAiKeSi = in.readInt();
        aiKeSi = in.readInt();
        historyDistanceRoleId = in.readInt();
        freeBirth = in.readInt();
        buyGGHDLibao = in.readBoolean();
        reviveNum = in.readInt();
        mainQusetFinishNum = in.readInt();
        spareFlag0 = in.readBoolean();
        spareFlag1 = in.readBoolean();
        // The tables come back with the same row lengths they were written with.
        pwsPlayActorNow = readStrings(in);
        pwsPlayActorHistory = readStrings(in);
        endLessFont = readInts(in);
        gameInnings = in.readInt();
        fanli = readBooleans(in);
        spareFlag2 = in.readBoolean();
        spareFlag3 = in.readBoolean();
        spareFlag4 = in.readBoolean();
        propsTalent = in.readInt();
        spareInt1 = in.readInt();
        spareFlag5 = in.readBoolean();
        spareFlag6 = in.readBoolean();
        spareString = readString(in);
        bossHongbaoNum = in.readInt();
        spareInt2 = in.readInt();
        spareInt3 = in.readInt();
        // Bytes after this value, if any, are left unread in the stream.
        spareFlag7 = in.readBoolean();
    }

    /**
     * One flag byte, then the string only when present, so a null survives the round trip.
     * writeUTF writes a 2-byte length and modified UTF-8, and throws UTFDataFormatException beyond
     * 65535 encoded bytes.
     */
    private static void writeString(DataOutputStream out, String s) throws IOException {
        out.writeBoolean(s != null);
        if (s != null) {
            out.writeUTF(s);
        }
    }

    /**
     * Mirror of writeString: the flag decides whether a string follows, and a false flag returns
     * null without reading further.
     */
    private static String readString(DataInputStream in) throws IOException {
        return in.readBoolean() ? in.readUTF() : null;
    }

    /**
     * Length prefix, then the values; a null array throws NullPointerException at a.length before
     * any of its bytes are written.
     */
    private static void writeInts(DataOutputStream out, int[] a) throws IOException {
        out.writeInt(a.length);
        for (int v : a) {
            out.writeInt(v);
        }
    }

    /**
     * The length read first sizes the new array; a length of 0 gives an empty array and reads
     * nothing more, and a negative length throws NegativeArraySizeException.
     */
    private static int[] readInts(DataInputStream in) throws IOException {
        int[] a = new int[in.readInt()];
        for (int i = 0; i < a.length; i++) {
            a[i] = in.readInt();
        }
        return a;
    }

    /**
     * Same layout as writeInts but one byte per flag; e.g. {true, false} costs 4 + 1 + 1 = 6
     * bytes.
     */
    private static void writeBooleans(DataOutputStream out, boolean[] a) throws IOException {
        out.writeInt(a.length);
        for (boolean v : a) {
            out.writeBoolean(v);
        }
    }

    /**
     * Sizes the array from the stored length, then reads one boolean per slot.
     */
    private static boolean[] readBooleans(DataInputStream in) throws IOException {
        boolean[] a = new boolean[in.readInt()];
        for (int i = 0; i < a.length; i++) {
            a[i] = in.readBoolean();
        }
        return a;
    }

    /**
     * Outer length, then for each row its own length and cells, so ragged tables keep their shape.
     * Example: a table holding a row with "a" and then an empty row writes 2, then 1, a true flag
     * and "a", then 0.
     */
    private static void writeStrings(DataOutputStream out, String[][] a) throws IOException {
        out.writeInt(a.length);
        for (String[] row : a) {
            out.writeInt(row.length);
            for (String s : row) {
                writeString(out, s);
            }
        }
    }

    /**
     * Creates each row from its stored length as it goes, rebuilding the written shape exactly,
     * null cells included.
     */
    private static String[][] readStrings(DataInputStream in) throws IOException {
        String[][] a = new String[in.readInt()][];
        for (int i = 0; i < a.length; i++) {
            a[i] = new String[in.readInt()];
            for (int j = 0; j < a[i].length; j++) {
                a[i][j] = readString(in);
            }
        }
        return a;
    }

    /**
     * Each Integer is unboxed on write, so a null element throws NullPointerException; the stored
     * count is size() at that moment.
     */
    private static void writeIntList(DataOutputStream out, ArrayList<Integer> list) throws IOException {
        out.writeInt(list.size());
        for (Integer v : list) {
            out.writeInt(v);
        }
    }

    /**
     * Pre-sizes the list to the stored count; a negative count makes the ArrayList constructor
     * throw IllegalArgumentException.
     */
    private static ArrayList<Integer> readIntList(DataInputStream in) throws IOException {
        int size = in.readInt();
        ArrayList<Integer> list = new ArrayList<Integer>(size);
        for (int i = 0; i < size; i++) {
            list.add(in.readInt());
        }
        return list;
    }

    /**
     * The count comes first so that readPkList knows how many entries to read back.
     */
    private static void writePkList(DataOutputStream out, ArrayList<PkInformation> list) throws IOException {
        out.writeInt(list.size());
        for (PkInformation pk : list) {
            pk.write(out);
        }
    }

    /**
     * Reads the count, then calls PkInformation.readFrom that many times; each call must leave the
     * stream at the start of the next entry.
     */
    private static ArrayList<PkInformation> readPkList(DataInputStream in) throws IOException {
        int size = in.readInt();
        ArrayList<PkInformation> list = new ArrayList<PkInformation>(size);
        for (int i = 0; i < size; i++) {
            list.add(PkInformation.readFrom(in));
        }
        return list;
    }
}
