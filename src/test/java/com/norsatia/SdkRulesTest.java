/*
 * Checks the Android-side rules directly against SGUnity's settings and channel name, fed through
 * putConfig and setName. Only the last test boots the whole game. The switches live in static
 * fields of MySwitch, MyGift, MyLoading and GMessage that stay alive across tests in the same JVM,
 * so the channel test puts them back. TimerManager's first run is read from its private date field
 * by reflection.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norsatia.atmpk.notification.TimerManager;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.scene.MyGift;
import com.norsatia.gdxgame.gameLogic.scene.MyLoading;
import com.norsatia.gdxgame.gameLogic.scene.MySwitch;
import com.sg.game.unity.SGUnity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;

/**
 * Rules the Android side rests on: AndroidPay's switches from the SDK's settings, SDKMessage's
 * channel switches and its unpaid answer, the form's checks and TimerManager's first run.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkRulesTest {

    @Before
    public void setUp() {
        // OStart.unity is static and is made once with null arguments, so the tests run with one
        // present.
        if (OStart.unity == null) {
            OStart.unity = new SGUnity(null, null);
        }
    }

    @Test
    public void payInterfaceSwitchesReadTheSdkSettings() {
        AndroidPay pay = new AndroidPay(null);
        // With no settings, the defaults are dial 1, ads off, in-game on and a video rate of 20.
        for (String key : new String[]{"dial", "ad360", "inGame", "videoRate"}) {
            SGUnity.putConfig(key, null);
        }
        assertEquals(1, pay.getDial());
        assertFalse(pay.isAD());
        assertTrue(pay.getInGame());
        assertEquals(20f, pay.getviderate(), 0);

        // "0" turns in-game off and the rate to 0; dial stays 1 and ads stay off.
        for (String key : new String[]{"dial", "ad360", "inGame", "videoRate"}) {
            SGUnity.putConfig(key, "0");
        }
        assertEquals(1, pay.getDial());
        assertFalse(pay.isAD());
        assertFalse(pay.getInGame());
        assertEquals(0f, pay.getviderate(), 0);

        // "1" flips dial to 0 and turns ads on. The rate is then 1, so it follows the setting and
        // falls back to 20 only when the setting is absent.
        for (String key : new String[]{"dial", "ad360", "inGame", "videoRate"}) {
            SGUnity.putConfig(key, "1");
        }
        assertEquals(0, pay.getDial());
        assertTrue(pay.isAD());
        assertTrue(pay.getInGame());
        assertEquals(1f, pay.getviderate(), 0);
        SGUnity.putConfig("ad360", "2");
        assertFalse("only 1 turns ads on", pay.isAD());
    }

    @Test
    public void carrierChannelsChangeTheirSwitches() {
        // Starting values are kept so the end of the test can restore them.
        int caseA = MyGift.isCaseA;
        float price = MyLoading.price;
        SGUnity.setName("ctcc");
        SGUnity.putConfig("gift", null);
        // Built under the ctcc channel, the constructor applies its switches: no gift, the
        // move-pause gift, the activity hidden, caseA 0, price 1 and giftType "1".
        SDKMessage sdk = new SDKMessage(null);
        assertTrue(MySwitch.isDXNoGift);
        assertTrue(MySwitch.isMovePauseGift);
        assertFalse(MySwitch.isShowActivity);
        assertEquals(0, MyGift.isCaseA);
        assertEquals(1f, MyLoading.price, 0);
        assertFalse(GMessage.isLTMB);
        assertEquals("1", MySwitch.giftType);

        SGUnity.setName("cucc");
        // changeSwitch reads the channel name again; cucc clears the no-gift switch, sets isLTMB
        // and drops the price to 0.1.
        sdk.changeSwitch();
        assertFalse(MySwitch.isDXNoGift);
        assertTrue(GMessage.isLTMB);
        assertEquals(0.1f, MyLoading.price, 0);
        // The game test in this class starts as the default channel does.
        MySwitch.isShowActivity = true;
        MySwitch.isDXNoGift = MySwitch.isMovePauseGift = GMessage.isLTMB = false;
        MyGift.isCaseA = caseA;
        MyLoading.price = price;
    }

    @Test
    public void formChecksNameAndPhone() {
        // Accepted: 11 digits with a 13, 15 or 17 prefix. Rejected: the 154 prefix, 10 digits and
        // 12 digits.
        assertTrue(OStart.isMobile("13812345678"));
        assertTrue(OStart.isMobile("15912345678"));
        assertTrue(OStart.isMobile("17712345678"));
        assertFalse("154 is no mobile prefix", OStart.isMobile("15412345678"));
        assertFalse(OStart.isMobile("1381234567"));
        assertFalse(OStart.isMobile("138123456789"));
        // Accepted: two or more Chinese characters, or Latin letters only. Rejected: a single
        // Chinese character, digits and mixed scripts.
        assertTrue(OStart.isName("张三"));
        assertFalse(OStart.isName("张"));
        assertTrue(OStart.isName("Tom"));
        assertFalse(OStart.isName("Tom1"));
        assertFalse(OStart.isName("张Tom"));
    }

    @Test
    public void timerFirstRunsTodayOrTomorrowWhenPassed() throws Exception {
        Calendar today = Calendar.getInstance();
        // 00:00:00 has always passed, so the first run falls on tomorrow at hour 0.
        Calendar passed = firstRun(new TimerManager(0, 0, 0));
        Calendar tomorrow = (Calendar) today.clone();
        tomorrow.add(Calendar.DATE, 1);
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), passed.get(Calendar.DAY_OF_YEAR));
        assertEquals(0, passed.get(Calendar.HOUR_OF_DAY));

        // 23:59:59 is still ahead in almost any run, so the first run stays today.
        Calendar coming = firstRun(new TimerManager(23, 59, 59));
        assertEquals(today.get(Calendar.DAY_OF_YEAR), coming.get(Calendar.DAY_OF_YEAR));
        assertEquals(23, coming.get(Calendar.HOUR_OF_DAY));
        assertEquals(59, coming.get(Calendar.SECOND));
    }

    @Test
    public void unpaidPurchaseEndsInTheFailPath() {
        GameHost host = new GameHost();
        try {
            assertTrue("title page", host.waitForActor("dianjikaishi", 60000));
            int diamond = MyData.gameData.getDiamond();
            // Sends the PP_TYGIFTS purchase on the game thread; billing answers unpaid because no
            // test here sets paid.
            host.onGame(() -> GMessage.send(GMessage.PP_TYGIFTS));
            assertTrue(host.waitFor(() -> "购买失败，服务器处理中，请稍后重试".equals(ShadowToast.getTextOfLatestToast()), 5000));
            // The game's own answer runs on the game thread.
            assertTrue(host.waitFor(() -> MySwitch.isTylbFail, 5000));
            // isCanSend back to true means the purchase lock was released after the failure.
            assertTrue("a new purchase may start", GMessage.isCanSend);
            assertEquals(diamond, MyData.gameData.getDiamond());
        } finally {
            host.finish();
        }
    }

    private static Calendar firstRun(TimerManager timer) throws Exception {
        // Reads the private "date" field, so renaming it in TimerManager breaks this helper.
        Field date = TimerManager.class.getDeclaredField("date");
        date.setAccessible(true);
        Calendar c = Calendar.getInstance();
        c.setTime((Date) date.get(timer));
        return c;
    }
}
