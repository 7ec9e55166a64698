/*
 * Starts at the big map with 12 of role 0's fragments and 6000 gold. It advances role 0 once, buys
 * role 1 after a refused attempt, selects it, and then tries to advance it without fragments. Each
 * spending step is checked three ways: the live MyData values, whether the record bytes changed
 * since MenuSteps.record, and the record read back by MenuSteps.saved. The private numbers helpers
 * walk the stage tree from its root and collect every visible MyNumber, which is how the advance
 * view's costs are read.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 7: in the role panel the first role advances with fragments and gold, then a locked role is
 * refused while diamonds are short and bought once they suffice, and chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class RoleAdvanceTest {
    private GameHost host;

    @After
    public void tearDown() {
        if (host != null) {
            host.finish();
        }
    }

    @Test
    public void roleAdvancesWithFragmentsThenLockedRoleIsBoughtWithDiamonds() {
        // The player has collected 12 of role 0's fragments (treasure hunt, levels) and 6000 gold.
        host = MenuSteps.startAtBigMap(() -> {
            MyData.gameData.setRoleFrag0(12);
            MyData.gameData.setGold(6000);
        });
        MenuSteps.tap(host, "character");
        MenuSteps.tap(host, "evolveButton");
        // the advance view: 5000 gold (roleData.json advance[1]) and the next stage's bonuses 5 and 15
        List<Integer> shown = numbers(host);
        // contains is used because the list also holds every other visible number on the stage, in
        // tree order, not only the advance view's.
        assertTrue(shown.toString(), shown.contains(5000) && shown.contains(5) && shown.contains(15));
        byte[] before = MenuSteps.record();

        MenuSteps.tap(host, "advance");
        // The long run lets the advance end before its values are read on the game thread.
        host.run(4500);
        assertEquals(1, (int) host.onGame(() -> MyData.gameData.getRoleAdvance0()));
        // Ten fragments and 5000 gold are spent: 12 - 10 leaves 2 fragments and 6000 - 5000 leaves
        // 1000 gold.
        assertEquals(12 - 10, (int) host.onGame(() -> MyData.gameData.getRoleFrag0()));
        assertEquals(1000, (int) host.onGame(() -> MyData.gameData.getGold()));
        assertTrue("saved", MenuSteps.changed(before));
        MyGameData saved = MenuSteps.saved(host);
        assertEquals(1, saved.getRoleAdvance0());
        assertEquals(2, saved.getRoleFrag0());
        // the panel shows stage 1's badge and its first skill (点石成金) unlocked
        assertNotNull(MenuSteps.region(host, "55"));
        assertNotNull(MenuSteps.region(host, "4"));
        assertNull(MenuSteps.region(host, "4b"));

        // the next role (赛罗) costs 5000 diamonds; the new player has 4
        host.tap(390, 434);
        host.run(1500);
        before = MenuSteps.record();
        MenuSteps.tap(host, "buyButton");
        assertTrue(MenuSteps.labels(host).contains("钻石不足!~"));
        assertEquals(4, (int) host.onGame(() -> MyData.gameData.getDiamond()));
        assertFalse(host.onGame(() -> MyData.gameData.isRolePurchased_1()));
        // The record is taken just before the refused buy, so changed() returning false proves
        // that a refusal writes no save.
        assertFalse("nothing saved", MenuSteps.changed(before));

        // 5200 diamonds arrive, and the menu bar is rebuilt as after a recharge
        host.onGame(() -> {
            MyData.gameData.setDiamond(5200);
            // Removing the old bar first keeps the ui layer from holding two bars once initMenuBar
            // adds a new one that reads the new diamond count.
            GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
            MyMainMenu.me.initMenuBar();
        });
        MenuSteps.tap(host, "buyButton");
        // 5200 - 5000 leaves 200 diamonds, and the saved record must agree.
        assertEquals(200, (int) host.onGame(() -> MyData.gameData.getDiamond()));
        assertTrue(host.onGame(() -> MyData.gameData.isRolePurchased_1()));
        assertNotNull("the role's picture in the success popup", MenuSteps.region(host, "sailuoImg"));
        saved = MenuSteps.saved(host);
        assertTrue(saved.isRolePurchased_1());
        assertEquals(200, saved.getDiamond());

        host.run(2000);
        host.tap(310, 377); // the select area over the left panel's "go" button
        host.run(500);
        // roleSelectId 1 confirms that the tap chose the role just bought.
        assertEquals(1, (int) host.onGame(() -> MyData.gameData.getRoleSelectId()));

        // without fragments the advance opens the fragment details and spends nothing
        MenuSteps.tap(host, "evolveButton");
        MenuSteps.tap(host, "advance");
        assertNotNull(MenuSteps.region(host, "jj21"));
        assertEquals(0, (int) host.onGame(() -> MyData.gameData.getRoleAdvance1()));
        // Gold is still the 1000 left by the first advance, so the refused advance spent nothing.
        assertEquals(1000, (int) host.onGame(() -> MyData.gameData.getGold()));
    }

    /** The numbers that the top layer's MyNumbers show. */
    private static List<Integer> numbers(GameHost host) {
        return host.onGame(() -> {
            List<Integer> out = new ArrayList<>();
            numbers(GStage.getStage().getRoot(), out);
            return out;
        });
    }

    /**
     * An invisible actor is skipped with its whole subtree, so numbers inside a hidden panel are
     * never collected, even if they are visible themselves.
     */
    private static void numbers(Actor actor, List<Integer> out) {
        if (!actor.isVisible()) {
            return;
        }
        if (actor instanceof MyNumber) {
            out.add(((MyNumber) actor).getNum());
        }
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                numbers(child, out);
            }
        }
    }
}
