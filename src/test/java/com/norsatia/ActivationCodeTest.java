/*
 * Robolectric test that goes through GameHost to the title menu's extra panel, types a code into
 * the Android input dialog and checks that the balances stay the same and the dialog closes.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.norsatia.gdxgame.gameLogic.MyData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The activation code (job 21), from the title menu's extra buttons: the game can verify no code,
 * so every code is refused and nothing is granted.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationCodeTest {
    private GameHost host;

    @Before
    public void setUp() {
        host = new GameHost();
        host.answerFirstDay();
        host.openTitleMenu();
        host.tapActor("additional");
        // The pause lets the extra panel finish appearing before the test looks for codeButton.
        host.run(500);
    }

    @After
    public void tearDown() {
        host.finish();
    }

    @Test
    public void everyActivationCodeIsRefused() {
        // Balances are read before the dialog opens, so any grant would show as a difference at
        // the end.
        int gold = MyData.gameData.getGold();
        int diamond = MyData.gameData.getDiamond();
        host.tapActor("codeButton");
        AlertDialog dialog = MenuSteps.dialog(host);
        assertEquals("请输入激活码", shadowOf(dialog).getTitle().toString());
        MenuSteps.field(dialog).setText("A8K3-77QX-Z2");
        MenuSteps.press(host, dialog, DialogInterface.BUTTON_POSITIVE);
        // waitFor polls the condition while turning the main looper, for up to 3000 ms, because
        // the refusal arrives after the button press has been handled.
        assertTrue("refused", host.waitFor(() -> MenuSteps.shows(host, "激活码不正确"), 3000));
        assertEquals(gold, MyData.gameData.getGold());
        assertEquals(diamond, MyData.gameData.getDiamond());
        assertFalse(dialog.isShowing());
        // button1 is searched among the stage actors, so its absence shows that no follow-up panel
        // was put on the stage.
        assertNull("nothing else opened", host.find("button1"));
    }
}
