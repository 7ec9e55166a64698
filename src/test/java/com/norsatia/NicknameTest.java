/*
 * Walks a fresh player through the head panel and the name panel with taps at screen points, then
 * drives the Android name dialog directly through Robolectric. Each invalid name raises its own
 * toast while the dialog stays open. The negative button fills in a random valid name, and the
 * positive button accepts it. The name is checked in memory, in record0 through MenuSteps.saved,
 * and on the panel's label; confirming the name panel then saves the chosen head as well.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Nickname and head (job 22): a new player's head panel, then the name panel, whose name opens the
 * platform's name dialog; the dialog keeps asking until the name is letters or digits, at most 11.
 */
@RunWith(RobolectricTestRunner.class)
public class NicknameTest {
    private GameHost host;

    @After
    public void tearDown() {
        host.finish();
    }

    @Test
    public void headAndCheckedNameAreSaved() {
        host = new GameHost();
        // Waits up to 60 s for the title page; the head panel is tapped there directly, without
        // answerFirstDay or openTitleMenu.
        assertTrue("title page", host.waitForActor("dianjikaishi", 60000));
        // Heads sit 110 apart starting from x = 227, so index 2 is tapped at 227 + 220 + 32 = 479,
        // y = 157; index 2 is the head id checked at the end.
        host.tap(227 + 110 * 2 + 32, 125 + 32);     // the third head
        host.tap(407, 390);                         // head confirmed: the name panel
        host.run(500);
        host.tapActor("playerName");
        AlertDialog dialog = MenuSteps.dialog(host);
        assertEquals("请输入您的游戏昵称：", shadowOf(dialog).getTitle().toString());
        EditText field = MenuSteps.field(dialog);
        // The field starts out filled with the player's current name.
        assertEquals(MyData.gameData.getPlayerName(), field.getText().toString());

        // Mistakes: the dialog says what is wrong and stays open.
        field.setText("  ");
        MenuSteps.press(host, dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        // The space makes this name fail the letters-or-digits rule.
        field.setText("Ann Lee");
        MenuSteps.press(host, dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("名称不合法", ShadowToast.getTextOfLatestToast());
        // Twelve letters, one more than the 11 allowed.
        field.setText("abcdefghijkl");
        MenuSteps.press(host, dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("名称过长。", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // A random name fills the field; OK takes it.
        MenuSteps.press(host, dialog, DialogInterface.BUTTON_NEGATIVE);
        String name = field.getText().toString();
        assertTrue(name, name.matches("[A-Za-z0-9]{1,11}"));
        assertTrue(dialog.isShowing());
        MenuSteps.press(host, dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        assertEquals(name, MyData.gameData.getPlayerName());
        // The name is already saved at the dialog's OK, before the panel is confirmed.
        assertEquals(name, MenuSteps.saved(host).getPlayerName());
        assertTrue("panel shows the new name", host.waitFor(() -> host.find("playerName") != null
                && name.equals(((Label) host.find("playerName")).getText().toString()), 3000));

        host.tap(407, 390);                         // name panel confirmed
        assertTrue("panel closed", host.waitFor(() -> host.find("playerName") == null, 3000));
        MyGameData saved = MenuSteps.saved(host);
        // Head 2 is the third head, the one tapped at the start.
        assertEquals(2, saved.getPlayerHeadId());
        assertEquals(name, saved.getPlayerName());
    }
}
