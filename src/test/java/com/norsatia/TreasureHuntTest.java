/*
 * Starts a player on the big map, opens the pet panel's treasure hunt and tries a ten draw the
 * player cannot afford. It then gives 100 diamonds and makes a single draw, checking the diamond
 * range and that the save changed.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Job 10: the pet panel's treasure-hunt button opens the luck draw, which draws for diamonds or refuses. */
@RunWith(RobolectricTestRunner.class)
public class TreasureHuntTest {
    private GameHost host;

    @After
    public void tearDown() {
        if (host != null) {
            host.finish();
        }
    }

    @Test
    public void treasureHuntDrawsForDiamondsOrRefuses() {
        host = MenuSteps.startAtBigMap();
        MenuSteps.tap(host, "pet");
        MenuSteps.tap(host, "xunbao");
        assertTrue("luck draw", MenuSteps.showsActor(host, "xunbao1"));

        // a new player's 4 diamonds do not pay a 270-diamond ten draw
        MenuSteps.tap(host, "xunbao2");
        assertTrue(MenuSteps.labels(host).contains("钻石不足!~"));
        // Ten-draw count 0 shows the refused draw never ran.
        assertEquals(0, MyGameData.getChoujiangTenNum());

        host.onGame(() -> MyData.gameData.setDiamond(100));
        // Snapshot after the diamonds are set and before the draw, so changed() measures only the
        // draw.
        byte[] before = MenuSteps.record();
        MenuSteps.tap(host, "xunbao1");
        // A single draw raises the one-draw count to 1.
        assertEquals(1, MyGameData.getChoujiangOneNum());
        int diamond = host.onGame(() -> MyData.gameData.getDiamond());
        // 30 diamonds paid; the prize may be up to 20 diamonds (luck.json)
        assertTrue("diamonds " + diamond, diamond >= 70 && diamond <= 90);
        assertTrue("saved", MenuSteps.changed(before));
    }

}
