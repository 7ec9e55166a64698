/*
 * Exercises the personal-info dialog that GMain.payInter.showDialog opens, posting to
 * UserInfoServer on loopback. setUp starts the server answering 200 and puts the game and channel
 * values into SGUnity's config; both values end up in the posted body. Each test opens the form
 * the way the game's buttons do, fills its two fields and clicks submit. It then checks the toast,
 * the body the server received, and MyData's submitted flag. The no-network case sets the
 * connectivity shadow's active network to null and checks that no new dialog appears.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.example.api.UserInfoServer;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.sg.game.unity.SGUnity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The personal-info form (job 27): payInter.showDialog → OStart.handler message 12 → the InputBuilder
 * dialog, its name and phone checks, and the post to the stand-in server on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoFormTest {
    private GameHost host;

    @Before
    public void setUp() throws Exception {
        UserInfoServer.start();
        // 200 makes the post succeed; the refused-form test overrides this with 500.
        UserInfoServer.setAnswerCode(200);
        // These two config values become gameName and channelId in the posted body.
        SGUnity.putConfig("game", "atmpk");
        SGUnity.putConfig("channel", "12");
        host = new GameHost();
        assertTrue("title page", host.waitForActor("dianjikaishi", 60000));
    }

    @After
    public void tearDown() {
        host.finish();
    }

    @Test
    public void formIsPostedAndMarksTheSavedGameSubmitted() throws Exception {
        Dialog form = openForm();
        // Deleting record0 first means that its existence afterwards proves the accepted form
        // saved the game.
        new File("record0").delete();
        fillAndSubmit(form, "张三", "13812345678");
        assertTrue("accepted", host.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The body carries the fields in this order, URL-encoded; the name's non-ASCII characters
        // are percent-encoded as UTF-8 bytes.
        assertEquals("gameName=atmpk&channelId=12&phone=13812345678&name=%E5%BC%A0%E4%B8%89", UserInfoServer.lastForm());
        assertTrue(MyData.gameData.isSubmit());
        assertTrue("record0 written", new File("record0").exists());
    }

    @Test
    public void badPhoneNumberIsRefusedBeforePosting() {
        // Ten digits, one fewer than the accepted 11-digit number; the check refuses it before
        // posting, so lastForm stays null.
        fillAndSubmit(openForm(), "张三", "1381234567");
        host.run(300);
        assertEquals("手机号码格式错误", ShadowToast.getTextOfLatestToast());
        assertNull(UserInfoServer.lastForm());
        assertFalse(MyData.gameData.isSubmit());
    }

    @Test
    public void refusedFormAndNoNetworkShowTheirToasts() {
        UserInfoServer.setAnswerCode(500);
        fillAndSubmit(openForm(), "Tom", "15912345678");
        // The server's 500 answer code appears at the end of the failure toast.
        assertTrue(host.waitFor(() -> "提交失败500".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(MyData.gameData.isSubmit());

        // No network: the form does not open.
        ConnectivityManager cm = (ConnectivityManager) host.activity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removes the active network, so the check made when the form is requested fails.
        shadowOf(cm).setActiveNetworkInfo(null);
        Dialog last = ShadowDialog.getLatestDialog();
        host.onGame(() -> GMain.payInter.showDialog());
        host.run(300);
        assertEquals("未连接互联网", ShadowToast.getTextOfLatestToast());
        // The latest dialog is still the same object as before the request, which proves that no
        // form was opened.
        assertEquals(last, ShadowDialog.getLatestDialog());
    }

    /** Asks for the form as the game's buttons do, on the game thread. */
    private Dialog openForm() {
        // The previous latest dialog is kept so the wait detects a new one by identity, not just
        // any dialog that happens to be showing.
        Dialog last = ShadowDialog.getLatestDialog();
        host.onGame(() -> GMain.payInter.showDialog());
        assertTrue("form", host.waitFor(() -> ShadowDialog.getLatestDialog() != last, 5000));
        Dialog form = ShadowDialog.getLatestDialog();
        // dialogText confirms that this is the info form and not some other dialog.
        assertTrue(GameHost.dialogText(form).startsWith("请输入个人信息"));
        return form;
    }

    private void fillAndSubmit(Dialog form, String name, String phone) {
        List<View> views = new ArrayList<>();
        collect(form.getWindow().getDecorView(), views);
        List<EditText> edits = new ArrayList<>();
        Button submit = null;
        // EditTexts are taken in the pre-order of the view tree, so the first is the name field
        // and the second the phone field; the submit button is found by its caption.
        for (View v : views) {
            if (v instanceof EditText) {
                edits.add((EditText) v);
            } else if (v instanceof Button && "提交".contentEquals(((Button) v).getText())) {
                submit = (Button) v;
            }
        }
        assertEquals(2, edits.size());
        assertNotNull(submit);
        edits.get(0).setText(name);
        edits.get(1).setText(phone);
        submit.performClick();
        // Submit closes the dialog even when the input is refused, as the bad-phone test shows.
        assertFalse(form.isShowing());
    }

    private static void collect(View view, List<View> out) {
        // Adds each view before its children, so the list is in pre-order.
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
