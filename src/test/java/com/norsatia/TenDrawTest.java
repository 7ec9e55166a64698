/*
 * Starts a player on the big map who owns every pet of 4 stars or more, then does one ten draw and
 * checks that it ran once and cost 270 diamonds.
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

/** Job 10: the ten draw holds one pet of 4 stars or more and ends when the player owns all of them (petData.json holds the 72 such pets and 45 others that the draw's checks count). */
@RunWith(RobolectricTestRunner.class)
public class TenDrawTest {
    private GameHost host;

    @After
    public void tearDown() {
        if (host != null) {
            host.finish();
        }
    }

    @Test
    public void tenDrawEndsWhenEveryHighStarPetIsOwned() {
        host = MenuSteps.startAtBigMap();
        // the ten draw always holds one pet of 4 stars or more; this player owns all 72 of them
        host.onGame(() -> {
            // 1000 diamonds pays for a 270-diamond ten draw with room to spare.
            MyData.gameData.setDiamond(1000);
            // A pet's index in petData is its id in the owned list, so every index with 4 stars or
            // more is added.
            for (int i = 0; i < MyData.petData.size(); i++) {
                if (MyData.petData.get(i).getStar() >= 4) {
                    MyData.gameData.getPetHave().add(i);
                }
            }
            // The stored size is kept equal to the list, since the draw's checks count pets.
            MyData.gameData.setPetHaveSize(MyData.gameData.getPetHave().size());
        });
        assertEquals(72, (int) host.onGame(() -> MyData.gameData.getPetHave().size()));
        MenuSteps.tap(host, "pet");
        MenuSteps.tap(host, "xunbao");
        MenuSteps.tap(host, "xunbao2");
        // The ten-draw count is 1, so the draw ran once.
        assertEquals(1, MyGameData.getChoujiangTenNum());
        // 1000 - 270 = 730 at least, since a prize can only add diamonds.
        assertTrue(host.onGame(() -> MyData.gameData.getDiamond()) >= 730);
    }
}
