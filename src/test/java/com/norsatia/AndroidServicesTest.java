/*
 * Robolectric tests of the Android services reached from OStart, each on a fresh GameHost. They
 * drive the game through GMain.payInter on the game thread and read the results from Robolectric's
 * shadows of dialogs, toasts, notifications, intents and files.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.norsatia.atmpk.notification.BgService;
import com.norsatia.atmpk.notification.TimerManager;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.util.GScreenshotFactory;
import com.norsatia.gdxgame.gameLogic.scene.ShowAdCallBack;
import com.sg.atmpk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The Android side of the program on OStart (jobs 3, 18, 28, 29, 30): the agreement dialog, ads,
 * the daily notifications, the call and tips, and the screenshot.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidServicesTest {
    private GameHost host;

    @Before
    public void setUp() {
        host = new GameHost();
        // Waiting for the title page here means the game thread and Gdx.app are running before any
        // test posts work to them.
        assertTrue("title page", host.waitForActor("dianjikaishi", 60000));
    }

    @After
    public void tearDown() {
        host.finish();
    }

    @Test
    public void agreementShowsTheTextAndOkStoresAgreeWhileCancelExits() {
        // Nothing in the program opens it yet: opened on OStart as its code does.
        GameNotice notice = new GameNotice(host.activity());
        // advance puts up the dialog, which getLatestDialog then returns.
        notice.advance();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(R.id.text_view);
        assertTrue(text.getText().toString().startsWith("用户协议"));
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        // The default of 0 makes this assertion fail if OK stored nothing.
        assertEquals(1, host.activity().getSharedPreferences("VivoText", Context.MODE_PRIVATE).getInt("agree", 0));

        notice.advance();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel).performClick();
        // Cancel asks OStart to exit (its EXIT message, which would end the process here: taken back).
        assertTrue(OStart.handler.hasMessages(OStart.EXIT));
        // Removing the message keeps the looper from handling it later in this test or during
        // tearDown.
        OStart.handler.removeMessages(OStart.EXIT);
        // Cancel leaves the dialog up; the exit would come only through the handler message.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void everyAdKindFailsThroughTheSdkAndBannersReachIt() {
        AtomicInteger fails = new AtomicInteger();
        ShowAdCallBack back = new ShowAdCallBack() {
            @Override
            public void fail() {
                fails.incrementAndGet();
            }
        };
        host.onGame(() -> {
            // Types -1 to 3 make five showAd calls, so 5 means each call reported exactly one
            // failure and the banner calls reported none.
            for (int type = -1; type <= 3; type++) {
                GMain.payInter.showAd(type, back);
            }
            GMain.payInter.showBanner(0);
            GMain.payInter.clearBanner();
        });
        // The count is read as soon as onGame returns, so every fail callback must have run inside
        // the game-thread task.
        assertEquals(5, fails.get());
    }

    @Test
    public void startRunsBgServiceWhoseTimersPostTheReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedService removes the oldest queued start from the queue; this one was made
        // while GameHost set up the activity.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BgService.class.getName(), started.getComponent().getClassName());

        // Arguments are flags 0 and start id 1; the service is created and started in place of the
        // framework doing it.
        Robolectric.buildService(BgService.class).create().startCommand(0, 1);
        // The timers fire at 12:00 and 18:00; their listener is run now.
        Field listener = TimerManager.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((TimerManager.TimerListener) listener.get(null)).toDO();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be posted by one run of the listener.
        assertEquals(1, shadowOf(nm).size());
        Notification reminder = shadowOf(nm).getNotification(0);
        assertEquals("酷跑超人(奥特曼)", reminder.tickerText);
        // It shows its text, and a tap on it brings the game to the front.
        assertEquals("奥特女神给您送来了免费能量，邀您一起打怪兽！", reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(OStart.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());

        // After a reboot the receiver declared in the manifest starts the service again.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling delivers the broadcast, since receivers run on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // The earlier start was already taken from the queue, so this one can only come from the
        // receiver.
        started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(BgService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void callDialsAndTipsShowForFiveSeconds() {
        host.onGame(() -> GMain.payInter.callMe());
        host.run(200);
        Intent dial = shadowOf(host.activity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        host.onGame(() -> GMain.payInter.tips());
        host.run(200);
        AlertDialog tips = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("今日礼包已领完,请明日再来!", shadowOf(tips).getMessage().toString());
        assertTrue(tips.isShowing());
        // idleFor moves the paused clock on by five seconds and runs the messages that fall due,
        // which includes the one that closes the tips dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(tips.isShowing());
    }

    @Test
    public void screenshotIsSavedAndToasted() {
        File folder = new File("screenshot");
        // Counting the files before and after keeps the test valid whether the folder is missing,
        // empty or holds earlier shots.
        int before = folder.exists() ? folder.list().length : 0;
        host.onGame(() -> GScreenshotFactory.saveScreenshot());
        assertTrue(host.waitFor(() -> "截图成功，已保存在手机相册中。".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(before + 1, folder.list().length);
    }
}
