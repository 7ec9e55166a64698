/*
 * Opens the title menu's extra buttons before each test and closes the host after. The test flips
 * all three settings switches and checks them both in memory and in the saved record. It then
 * closes settings, opens help and switches to its about tab.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings with its switches, help and about (job 23), from the title menu's extra buttons. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private GameHost host;

    @Before
    public void setUp() {
        host = new GameHost();
        host.answerFirstDay();
        // answerFirstDay must come first, because the first-day panels cover the title page until
        // they are answered.
        host.openTitleMenu();
        host.tapActor("additional");
        // 500 ms lets the extra buttons appear before a test taps them.
        host.run(500);
    }

    @After
    public void tearDown() {
        host.finish();
    }

    @Test
    public void settingsSwitchesAreSavedAndHelpShowsItsPages() {
        host.tapActor("setUpMode");
        host.run(800);
        // The starting operation mode is not fixed here, so the test checks that it flipped rather
        // than a fixed value.
        boolean operation = MyData.gameData.isOperation();
        host.tapActor("button1");
        host.tapActor("button2");
        host.tapActor("caozuo");
        assertFalse("music", MyData.gameData.isMusic());
        assertFalse("sound", MyData.gameData.isSound());
        assertEquals("operation mode", !operation, MyData.gameData.isOperation());
        // Read from the record, which shows each switch saves when tapped.
        MyGameData saved = MenuSteps.saved(host);
        assertFalse(saved.isMusic());
        assertFalse(saved.isSound());
        assertEquals(!operation, saved.isOperation());
        // The knob moved to the off side.
        assertEquals(199, (int) host.find("button1").getX());

        host.tapActor("yes");
        // Settings closes with an animation, so the test waits up to 3 s for button1 to leave the
        // stage.
        assertTrue("settings closed", host.waitFor(() -> host.find("button1") == null, 3000));

        host.tapActor("helpButton");
        host.run(800);
        // The help page shows first, with the tab to the about page.
        assertTrue(host.find("about").isVisible());
        assertFalse(host.find("help").isVisible());
        host.tapActor("about");
        host.run(300);
        // After the tab changes, the help tab is the visible one.
        assertTrue(host.find("help").isVisible());
        assertTrue("about page", MenuSteps.shows(host, "游戏类型：跑酷类\n客服电话：4000000000\n客服邮箱：service@mail.example"));
        host.tapActor("back");
        assertTrue("help closed", host.waitFor(() -> host.find("about") == null, 3000));
    }
}
