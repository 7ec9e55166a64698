/*
 * Starts at the title menu, marks the story as seen so the story button opens the big map, then
 * follows the newcomer tutorial's pointed taps. The taps claim the newcomer pack, open rank 1's
 * task panel and item panel, and start the run. The baselines are read just before each step they
 * measure, and the checks read the saved slot.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Title page (job 4) and big map (job 5): the title menu's story button opens the big map, whose
 * newcomer tutorial gives the newcomer pack, opens rank 1's task panel (job 16) and starts the run
 * from the pre-run screen (job 6), free of power as the tutorial's start is.
 */
@RunWith(RobolectricTestRunner.class)
public class TitleMapTest {
    private GameHost host;

    @After
    public void tearDown() {
        host.finish();
    }

    @Test
    public void storyOpensBigMapAndItsTutorialStartsRankOne() {
        host = new GameHost();
        host.answerFirstDay();
        host.openTitleMenu();
        // modelType 0 with the challenge and pk buttons present is the title menu.
        assertEquals(0, MyMainMenu.modelType);
        assertNotNull(host.find("challengeMode"));
        assertNotNull(host.find("pk"));

        // The story was seen (a new player would watch it first): the story button opens the big map.
        host.onGame(() -> MyData.gameData.setPlayCg(true));
        host.tapActor("storyMode");
        // modelType 1 and a "character" actor mean the big map is up; the test allows 10 s.
        assertTrue("big map", host.waitFor(() -> MyMainMenu.modelType == 1 && host.find("character") != null, 10000));
        assertNotNull("rank 1 button", MenuSteps.region(host, "080"));
        assertNotNull("locked ranks", MenuSteps.region(host, "m007"));

        // Newcomer pack: the tutorial points at it, its yes button gives 15 diamonds, 1000 gold, 3 shields.
        int diamond = MyData.gameData.getDiamond();
        int gold = MyData.gameData.getGold();
        // Two tutorial taps, first at the pack and then its yes button.
        MenuSteps.tapTeach(host);
        MenuSteps.tapTeach(host);
        MyGameData saved = MenuSteps.saved(host);
        assertTrue(saved.isGetXSlibao());
        assertEquals(diamond + 15, saved.getDiamond());
        assertEquals(gold + 1000, saved.getGold());
        // The shield count is absolute because a new player starts with no shields.
        assertEquals(3, saved.getShield());

        // Rank 1: its task panel, then the item panel, then the start.
        MenuSteps.tapTeach(host);
        assertTrue("task panel", host.waitForActor("begin", 5000));
        assertNotNull(host.find("cutNanDu"));
        // Read once the task panel is open, so the checks below measure only the start.
        int power = MyData.gameData.getPower();
        int active = MyData.gameData.getActiveValue();
        MenuSteps.tapTeach(host);
        MenuSteps.tapTeach(host);
        // GMain.rank is the run's screen; the test allows 15 s.
        assertTrue("the run", host.waitFor(() -> host.screen() == GMain.rank, 15000));
        // The tutorial's start is free (beginAction(true)); every start adds 5 active points.
        saved = MenuSteps.saved(host);
        assertEquals(power, saved.getPower());
        assertEquals(active + 5, saved.getActiveValue());
    }
}
