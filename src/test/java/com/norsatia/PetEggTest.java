/*
 * Starts at the big map with 7000 gold, opens the pet panel and hatches two eggs. After each
 * hatch, the card's button selects the new pet. Both hatches take 3000 gold each, add pets 18 and
 * 61 in that order, count two draws and rewrite record0. A third try with 1000 gold left is
 * refused and changes nothing.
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

/** Job 9: the big map's pet button opens the pet panel, whose egg buttons hatch pets for gold (or refuse) and whose pet card selects the pet. */
@RunWith(RobolectricTestRunner.class)
public class PetEggTest {
    private GameHost host;

    @After
    public void tearDown() {
        if (host != null) {
            host.finish();
        }
    }

    @Test
    public void petEggsHatchForGoldThenRefuseWhenShort() {
        // a player with the gold of some levels run
        host = MenuSteps.startAtBigMap(() -> MyData.gameData.setGold(7000));
        MenuSteps.tap(host, "pet");
        byte[] before = MenuSteps.record();
        MenuSteps.tap(host, "buyPet1");
        // run(3500) lets the hatch finish before the card's button is tapped.
        host.run(3500);
        // the new pet's card: its "take along" button selects it
        MenuSteps.tap(host, "yes");
        // 18 is the first pet on the egg's list, and the player had no pets yet.
        assertEquals(18, (int) host.onGame(() -> MyData.gameData.getPetSelectId()));
        assertTrue(host.onGame(() -> MyData.gameData.isTakePet()));
        assertTrue("saved", MenuSteps.changed(before));

        MenuSteps.tap(host, "buyPet1");
        host.run(3500);
        MenuSteps.tap(host, "yes");
        // the 3000-gold egg gives the first pets of its list that the player lacks: 18, then 61
        assertEquals(61, (int) host.onGame(() -> MyData.gameData.getPetSelectId()));
        assertEquals(Arrays.asList(18, 61), host.onGame(() -> new ArrayList<>(MyData.gameData.getPetHave())));
        // 7000 - 2 × 3000 = 1000.
        assertEquals(1000, (int) host.onGame(() -> MyData.gameData.getGold()));
        // A static count that startAtBigMap resets to 0, so only these two hatches are counted.
        assertEquals(2, MyGameData.getChongwuChoujiangNum());

        MenuSteps.tap(host, "buyPet1");
        // With 1000 gold left, the third egg is refused; the assertions below show that gold and
        // the pet list are unchanged.
        assertTrue(MenuSteps.labels(host).contains("金币不足!~"));
        assertEquals(1000, (int) host.onGame(() -> MyData.gameData.getGold()));
        assertEquals(2, (int) host.onGame(() -> MyData.gameData.getPetHave().size()));
    }
}
