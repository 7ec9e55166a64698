// Stand-in (stubs/) for the channel operator's SDK (sign-in, billing, ads, channel settings),
// which cannot be had here.
package com.sg.game.unity;

import android.app.Activity;
import android.content.Intent;

import com.sg.game.pay.UnityAdCallback;
import com.sg.game.pay.UnityExitCallback;
import com.sg.game.pay.UnityInitCallback;
import com.sg.game.pay.UnityLoginCallback;
import com.sg.game.pay.UnityPayCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The operator SDK's entry point as OStart, AndroidPay, SDKMessage and XiaXing use it. Start-up and
 * sign-in succeed at once; payments fail (unpaid) unless {@link #setPayAnswer(boolean)} says to
 * pay; there are no ads. The channel settings ({@link #getConfig(String)}) and the channel name
 * ({@link #getName()}) are empty until a test or the start sets them with {@link #putConfig} and
 * {@link #setName}.
 */
public class SGUnity {
    private static final Map<String, String> config = Collections.synchronizedMap(new HashMap<String, String>());
    private static volatile String name;
    private static volatile boolean payAnswer;

    private final UnityInitCallback initCallback;

    /** Sets one channel setting that getConfig answers (a null value removes it). */
    public static void putConfig(String key, String value) {
        config.put(key, value);
    }

    /** Sets the channel name that getName answers (null: none). */
    public static void setName(String channelName) {
        name = channelName;
    }

    /** true: pay answers paySuccess; false (the default): payFail. */
    public static void setPayAnswer(boolean paid) {
        payAnswer = paid;
    }

    /** The activity is the SDK's host; nothing here needs it. */
    public SGUnity(Activity activity, UnityInitCallback initCallback) {
        this.initCallback = initCallback;
    }

    public void init() {
        initCallback.success();
    }

    /** Sign-in succeeds at once; AndroidPay.loginJinli passes no callback. */
    public void login(UnityLoginCallback callback) {
        if (callback != null) {
            callback.loginFinish();
        }
    }

    public String getConfig(String key) {
        return config.get(key);
    }

    public String getName() {
        return name;
    }

    /** There is no SIM card on this host. */
    public int getSimID() {
        return -1;
    }

    /** false: the SDK has no exit dialog of its own, so the game shows its own. */
    public boolean exitGameShow() {
        return false;
    }

    /** false: the SDK has no more-games page. */
    public boolean moreGameShow() {
        return false;
    }

    /** 0: the operator offers no small-amount billing. */
    public int getSmall() {
        return 0;
    }

    /** Asks for no confirmation: the player leaves at once. */
    public void exitGame(UnityExitCallback callback) {
        callback.exit();
    }

    public void pay(int payType, int id, UnityPayCallback callback) {
        if (payAnswer) {
            callback.paySuccess(id);
        } else {
            callback.payFail(id, "unpaid");
        }
    }

    public void showAd(int type, HashMap<String, Object> params, UnityAdCallback callback) {
        callback.failed("no ad");
    }

    /** No ad is ever shown, so there is none to dismiss. */
    public void dismissAd(int type) {
    }

    /** There is no more-games page (moreGameShow answers false). */
    public void moreGame() {
    }

    /** The SDK's pause ad; there are no ads. */
    public void pause() {
    }

    // Lifecycle calls: the SDK keeps no state across them here.

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
