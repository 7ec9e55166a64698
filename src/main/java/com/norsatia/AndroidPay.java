/*
 * Connects the game core's PayInterface to the Android side, mostly by handing work to OStart.
 * Many calls only post a numeric message code to OStart.handler, and others post a Runnable so the
 * work runs on that handler's thread. Feature switches are read as strings from
 * OStart.unity.getConfig and turned into ints or booleans, with a default when the key is absent.
 * For ads, the method builds a key-value map, adapts UnityAdCallback events onto the game's
 * ShowAdCallBack, and passes both to OStart.unity.showAd. The gdt field is the only mutable state:
 * setGDT writes it and showAd sends it.
 */
package com.norsatia;

import android.content.Context;
import android.widget.Toast;

import com.sg.game.pay.UnityAdCallback;
import com.norsatia.gdxgame.core.util.PayInterface;
import com.norsatia.gdxgame.gameLogic.scene.MySwitch;
import com.norsatia.gdxgame.gameLogic.scene.ShowAdCallBack;

import java.util.HashMap;
import java.util.Map;

public class AndroidPay implements PayInterface {
    public Context context;
    /**
     * Sent under the "gdt" key by every showAd call and replaced by setGDT; it starts at 1.
     */
    public int gdt = 1;

    public AndroidPay(Context context) {
        this.context = context;
    }

    @Override
    public void send(int code) {
        // The code travels as the message's obj, and message what is 0; the handler decides what
        // the code means.
        OStart.handler.sendMessage(OStart.handler.obtainMessage(0, code));
    }

    @Override
    public boolean canSendAgain() {
        // Always false, so callers are told a send cannot be repeated.
        return false;
    }

    @Override
    public void exit() {
        // Message 20 is also reached through exitYD.
        OStart.handler.sendMessage(OStart.handler.obtainMessage(20));
    }

    @Override
    public void about() {
        OStart.handler.sendMessage(OStart.handler.obtainMessage(2));
    }

    @Override
    public void goToForum(int code) {
    }

    @Override
    public void refreshPNG(String str) {
        // The screenshot is taken on the game thread; its toast needs the main thread.
        OStart.handler.post(new Runnable() {
            @Override
            public void run() {
                OStart.refreshPNG(str);
            }
        });
    }

    @Override
    public void exitYD() {
        // Shares exit's path, so both end up as message 20 on the handler.
        exit();
    }

    @Override
    public String[] initSGManger() {
        return XiaXing.initSGManager();
    }

    @Override
    public void WDJAdvertisement(int code) {
    }

    @Override
    public void TencentSDK(int code) {
    }

    @Override
    public void callMe() {
        OStart.handler.sendMessage(OStart.handler.obtainMessage(10));
    }

    @Override
    public String getChannelID() {
        return OStart.me.getChannelID();
    }

    @Override
    public void showDialog() {
        OStart.handler.sendMessage(OStart.handler.obtainMessage(12));
    }

    @Override
    public void loading360() {
    }

    @Override
    public void updateScore() {
    }

    @Override
    public void getName() {
        OStart.sdkInterface.setName();
    }

    @Override
    public void FriendsRank() {
    }

    @Override
    public void moreGame() {
        OStart.unity.moreGame();
    }

    @Override
    public void Compensation() {
    }

    @Override
    public void updateSpend(String str) {
    }

    @Override
    public void showPWSDialog() {
        OStart.handler.sendMessage(OStart.handler.obtainMessage(15));
    }

    @Override
    public void pause() {
        // Posted rather than called directly, so OStart.unity.pause runs on the handler's thread
        // and not on the caller's.
        OStart.handler.post(new Runnable() {
            @Override
            public void run() {
                OStart.unity.pause();
            }
        });
    }

    @Override
    public int getDial() {
        // This is inverted: a missing key or "0" gives 1, and any other number gives 0. For
        // example, "0" returns 1 and "2" returns 0. Integer.valueOf throws NumberFormatException
        // on text that is not a number.
        if (OStart.unity.getConfig("dial") == null) {
            return 1;
        }
        int dial;
        if (Integer.valueOf(OStart.unity.getConfig("dial")).intValue() == 0) {
            dial = 1;
        } else {
            dial = 0;
        }
        return dial;
    }

    @Override
    public int getBuy() {
        // Missing keys give 0; otherwise the string is parsed as a decimal int. getLoadTime,
        // getDialTime, getIntoSelectGift, getSuperBuy and getBlur follow the same pattern with
        // their own keys.
        if (OStart.unity.getConfig("buy") == null) {
            return 0;
        }
        return Integer.valueOf(OStart.unity.getConfig("buy")).intValue();
    }

    @Override
    public int getLoadTime() {
        if (OStart.unity.getConfig("loadTime") == null) {
            return 0;
        }
        return Integer.valueOf(OStart.unity.getConfig("loadTime")).intValue();
    }

    @Override
    public int getDialTime() {
        if (OStart.unity.getConfig("dialTime") == null) {
            return 0;
        }
        return Integer.valueOf(OStart.unity.getConfig("dialTime")).intValue();
    }

    @Override
    public int getIntoSelectGift() {
        // Reads the same "startgame" key as getStartgame, but returns the value instead of storing
        // it.
        if (OStart.unity.getConfig("startgame") == null) {
            return 0;
        }
        return Integer.valueOf(OStart.unity.getConfig("startgame")).intValue();
    }

    @Override
    public boolean getInGame() {
        // Defaults to true: the method is false only when "inGame" is present and parses to 0.
        return OStart.unity.getConfig("inGame") == null || Integer.valueOf(OStart.unity.getConfig("inGame")).intValue() != 0;
    }

    @Override
    public boolean getBestirAd() {
        return isAD();
    }

    @Override
    public Map<String, String> getSharedPreferences() {
        // Prints the "pay_request_ids" store for debugging, while the map returned comes from the
        // separate "lost_order" store.
        System.out.println("============pay_request_ids=============" + OStart.me.getSharedPreferences("pay_request_ids", 0).getAll());
        // The unchecked cast assumes every value in "lost_order" is a String.
        return (Map<String, String>) OStart.me.getSharedPreferences("lost_order", 0).getAll();
    }

    @Override
    public void delete(String key) {
        // commit writes synchronously, so the entry is gone from storage by the time this method
        // returns.
        OStart.me.getSharedPreferences("lost_order", 0).edit().remove(key).commit();
    }

    @Override
    public void getStartgame() {
        // With no "startgame" config, MySwitch.startgame keeps whatever value it already had.
        if (OStart.unity.getConfig("startgame") != null) {
            MySwitch.startgame = Integer.valueOf(OStart.unity.getConfig("startgame")).intValue();
        }
    }

    @Override
    public void showAd(int type, ShowAdCallBack back) {
        System.err.println("显示广告方法进入showAd:" + type);
        UnityAdCallback unityAdCallback = null;
        // Only types 0 to 3 switch this to 2. Any other type keeps 1, puts no "video" key in the
        // map, and uses the first callback variant.
        int unityType = 1;
        HashMap<String, Object> kvs = new HashMap<>();
        kvs.put("activity", OStart.me);
        kvs.put("container", OStart.me);
        // A zero-sized rect and the current gdt value are sent with every request, whatever the
        // type.
        kvs.put("rect", new float[]{0f, 0f, 0f, 0f});
        kvs.put("gdt", Integer.valueOf(gdt));
        switch (type) {
            case 3:
                kvs.put("video", "lucky");
                unityType = 2;
                break;
            case 2:
                kvs.put("video", "fuhuo");
                unityType = 2;
                break;
            case 1:
                kvs.put("video", "shop");
                unityType = 2;
                break;
            case 0:
                kvs.put("video", "guoguan");
                unityType = 2;
                break;
        }

        switch (unityType) {
            case 1:
                // In type 1 the game's success fires on a click, and completion is ignored.
                unityAdCallback = new UnityAdCallback() {
                    @Override
                    public void completed() {
                    }

                    @Override
                    public void close() {
                        if (back != null) {
                            back.cancel();
                        }
                    }

                    @Override
                    public void click() {
                        if (back != null) {
                            back.success();
                        }
                    }

                    @Override
                    public void failed(String reason) {
                        if (back != null) {
                            back.fail();
                        }
                    }
                };
                break;
            case 2:
                // In type 2 (video) success fires when playback completes, and a click is passed
                // on as click. Each callback checks back for null, so a null back simply drops the
                // events.
                unityAdCallback = new UnityAdCallback() {
                    @Override
                    public void completed() {
                        if (back != null) {
                            back.success();
                        }
                    }

                    @Override
                    public void close() {
                        if (back != null) {
                            back.cancel();
                        }
                    }

                    @Override
                    public void click() {
                        if (back != null) {
                            back.click();
                        }
                    }

                    @Override
                    public void failed(String reason) {
                        if (back != null) {
                            back.fail();
                        }
                    }
                };
                break;
        }

        OStart.unity.showAd(unityType, kvs, unityAdCallback);
        System.err.println("gdt=" + gdt);
    }

    @Override
    public void showAdArg(String arg) {
        OStart.me.handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(OStart.me, "广告:" + arg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The banner always uses ad type 0 with gdt 0 and the container from getBlank. Its callback
     * ignores every event, and clearBanner later removes it by the same type 0.
     */
    @Override
    public void showBanner(int gdt) {
        UnityAdCallback unityAdCallback = new UnityAdCallback() {
            @Override
            public void completed() {
            }

            @Override
            public void close() {
            }

            @Override
            public void click() {
            }

            @Override
            public void failed(String reason) {
            }
        };
        System.err.println("进入显示横幅方法showBanner");
        HashMap<String, Object> kvs = new HashMap<>();
        kvs.put("activity", OStart.me);
        kvs.put("container", OStart.me.getBlank());
        kvs.put("gdt", Integer.valueOf(0));
        OStart.unity.showAd(0, kvs, unityAdCallback);
    }

    @Override
    public boolean isAD() {
        // True only when "ad360" parses to exactly 1. A missing key counts as 0 and gives false,
        // and non-numeric text throws NumberFormatException.
        boolean enabled = true;
        int isAd = 0;
        if (OStart.unity.getConfig("ad360") != null) {
            isAd = Integer.parseInt(OStart.unity.getConfig("ad360"));
        }
        if (isAd != 1) {
            enabled = false;
        }
        return enabled;
    }

    @Override
    public void setGDT(int gdt) {
        this.gdt = gdt;
    }

    @Override
    public void clearBanner() {
        OStart.unity.dismissAd(0);
        System.err.println("清除横幅清除横幅清除横幅~~~~~~");
    }

    @Override
    public boolean isUC() {
        return OStart.unity.getName().equals("uc");
    }

    @Override
    public boolean isBAIDU() {
        return OStart.unity.getName().equals("baidu");
    }

    @Override
    public boolean isGionee() {
        return OStart.unity.getName().equals("gionee");
    }

    @Override
    public boolean isPopAd() {
        // Needs ads enabled through isAD and OStart.getValue() returning 2.
        return isAD() && OStart.getValue() == 2;
    }

    @Override
    public void tips() {
        // Posted to the handler so OStart.me.tips runs on that thread.
        OStart.handler.post(new Runnable() {
            @Override
            public void run() {
                OStart.me.tips();
            }
        });
    }

    @Override
    public boolean iskbz1() {
        if (OStart.unity.getConfig("kbz1") == null) {
            return false;
        }
        // Only the exact string "1" counts. Values such as "01" or " 1" give false.
        return OStart.unity.getConfig("kbz1").equals("1");
    }

    @Override
    public float getviderate() {
        if (OStart.unity.getConfig("videoRate") != null) {
            return Float.parseFloat(OStart.unity.getConfig("videoRate"));
        }
        // Used when "videoRate" is absent; a present value is parsed as a float with no range
        // check.
        return 20.0f;
    }

    @Override
    public int getSuperBuy() {
        if (OStart.unity.getConfig("superBuy") == null) {
            return 0;
        }
        return Integer.valueOf(OStart.unity.getConfig("superBuy")).intValue();
    }

    @Override
    public int getSmall() {
        return OStart.unity.getSmall();
    }

    @Override
    public void loginJinli() {
        OStart.unity.login(null);
    }

    @Override
    public int getBlur() {
        if (OStart.unity.getConfig("blur") == null) {
            return 0;
        }
        return Integer.valueOf(OStart.unity.getConfig("blur")).intValue();
    }

    @Override
    public boolean isMgc06() {
        if (OStart.unity.getConfig("channel") == null) {
            return false;
        }
        // True only when the "channel" config is exactly "436".
        return OStart.unity.getConfig("channel").equals("436");
    }
}
