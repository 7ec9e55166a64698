/*
 * Declares every call the shared game code makes to the platform side, so the core module compiles
 * without platform code. Which calls are answered, and how, depends entirely on the
 * implementation.
 */
package com.norsatia.gdxgame.core.util;

import com.norsatia.gdxgame.gameLogic.scene.ShowAdCallBack;

import java.util.Map;

/**
 * What the game asks of the platform (payment, ads, channel switches, dialogs); GMain.payInter
 * holds the implementation, com.norsatia.AndroidPay on Android.
 */
public interface PayInterface {
    void send(int code);
    boolean canSendAgain();
    void exit();
    void about();
    void goToForum(int code);
    /**
     * GScreenshotFactory calls this with the absolute path of the PNG it has just written.
     */
    void refreshPNG(String str);
    void exitYD();
    String[] initSGManger();
    void WDJAdvertisement(int code);
    void TencentSDK(int code);
    void callMe();
    String getChannelID();
    void showDialog();
    void loading360();
    void updateScore();
    void getName();
    void FriendsRank();
    void moreGame();
    void Compensation();
    void updateSpend(String str);
    void showPWSDialog();
    void pause();
    int getDial();
    int getBuy();
    int getLoadTime();
    int getDialTime();
    int getIntoSelectGift();
    boolean getInGame();
    boolean getBestirAd();
    Map<String, String> getSharedPreferences();
    void delete(String key);
    void getStartgame();
    /**
     * back is handed to the implementation, which decides when to call it.
     */
    void showAd(int type, ShowAdCallBack back);
    void showAdArg(String arg);
    void showBanner(int gdt);
    boolean isAD();
    void setGDT(int gdt);
    void clearBanner();
    boolean isUC();
    boolean isBAIDU();
    boolean isGionee();
    boolean isPopAd();
    void tips();
    boolean iskbz1();
    float getviderate();
    int getSuperBuy();
    int getSmall();
    void loginJinli();
    int getBlur();
    boolean isMgc06();
}
