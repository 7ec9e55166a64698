/*
 * Drives the title menu's time-limited sale and the first-recharge gift from start to finish on a
 * game hosted by GameHost. SGUnity's pay answer switches billing between unpaid and paid. The
 * single test walks one player through steps that each rely on the one before: a refused gift
 * pack, a paid 400-diamond pack, the sale bought with those diamonds, then the first-recharge
 * pack. Diamond totals are checked against the new player's starting 4. Saves are checked by
 * comparing the record bytes taken just before each paid step.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.sg.game.unity.SGUnity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 12 from a new game: the title menu's time-limited sale (a 60-minute countdown; role 2 for
 * 240 diamonds or mount 2 for 320, as the load drew saleID 4 or 5) and the first-recharge gift
 * behind the title's luck-draw button. Diamonds come only through billing, which grants nothing
 * unless it answers paid.
 */
@RunWith(RobolectricTestRunner.class)
public class SaleTest {
    /**
     * Toast text billing shows when it answers unpaid; tests compare it with ShadowToast's latest
     * toast.
     */
    private static final String FAILED = "购买失败，服务器处理中，请稍后重试";
    private GameHost host;

    @After
    public void tearDown() {
        // The pay answer is set through a static call, so it goes back to unpaid after the test,
        // whichever step the test stopped at.
        SGUnity.setPayAnswer(false);
        // host stays null if the GameHost constructor threw, and then there is nothing to finish.
        if (host != null) {
            host.finish();
        }
    }

    @Test
    public void timeSaleAndFirstRechargeThroughBilling() {
        host = new GameHost();
        host.answerFirstDay();
        host.openTitleMenu();
        // The load draws saleID; 4 is the role sale and 5 the mount sale. The artwork's region
        // name is "a" plus the id, e.g. "a4".
        int id = MyMainMenu.saleID;
        boolean role = id == 4;
        assertTrue("sale drawn", role || id == 5);
        String sale = "a" + id;
        // the countdown shows 59 minutes and runs
        assertEquals(59, clock(host, sale, 294));
        // Reads the seconds, runs 1.5 s of game time and reads them again. A differing value shows
        // the countdown ticks.
        int second = clock(host, sale, 334);
        host.run(1500);
        assertNotEquals(second, clock(host, sale, 334));

        // 4 diamonds are short of the price: a gift pack is offered, and billing answers unpaid
        openSale(sale);
        // The panel's artwork depends on which sale was drawn.
        assertTrue(MenuSteps.region(host, role ? "beiliyaImg" : "lionImg") != null);
        // Tapping region 16 of the sale panel tries the purchase. With only 4 diamonds it brings
        // up the short-of-diamonds prompt.
        MenuSteps.tap(host, MenuSteps.region(host, "16"));
        host.run(1200);
        assertTrue(MenuSteps.labels(host).contains("钻石不足！~"));
        // "yes" accepts the offered pack, which goes to billing.
        MenuSteps.tap(host, "yes");
        host.run(1500);
        assertEquals(FAILED, ShadowToast.getTextOfLatestToast());
        // Unpaid grants nothing: diamonds stay at 4, and saleID is unchanged, so the sale is still
        // offered.
        assertEquals(4, (int) host.onGame(() -> MyData.gameData.getDiamond()));
        assertEquals(id, MyMainMenu.saleID);

        // paid: the pack's 400 diamonds buy the sale
        openSale(sale);
        MenuSteps.tap(host, MenuSteps.region(host, "16"));
        host.run(1200);
        // Paid is set only after the prompt is up, just before the pack is confirmed.
        SGUnity.setPayAnswer(true);
        MenuSteps.tap(host, "yes");
        host.run(1500);
        // 4 starting diamonds plus the pack's 400 gives 404.
        assertEquals(404, (int) host.onGame(() -> MyData.gameData.getDiamond()));
        // Snapshot of the save taken before the sale is bought, so changed() can show the purchase
        // was written.
        byte[] before = MenuSteps.record();
        openSale(sale);
        MenuSteps.tap(host, MenuSteps.region(host, "16"));
        host.run(1200);
        host.run(1500); // the "got it" picture closes itself
        // Role sale: 404 - 240 = 164; mount sale: 404 - 320 = 84.
        assertEquals(role ? 164 : 84, (int) host.onGame(() -> MyData.gameData.getDiamond()));
        MyGameData saved = MenuSteps.saved(host);
        assertTrue(role ? saved.isRolePurchased_2() : saved.isMountPurchased_2());
        assertTrue("saved", MenuSteps.changed(before));
        // A bought sale sets saleID to 0 and its artwork leaves the menu.
        assertEquals(0, MyMainMenu.saleID);
        assertNull("sale gone", MenuSteps.region(host, sale));

        // First recharge: its confirm leads to the shop once the lessons up to the pet one are
        // done; that state is set here (the new player has not played them).
        host.onGame(() -> {
            MyData.gameData.setPlayCg(true);
            MyData.gameData.setGetXSlibao(true);
            MyData.gameData.setFinishTeachFirstRank(true);
            MyData.gameData.setPetTeach(true);
        });
        MenuSteps.tap(host, "luckDraw");
        assertTrue(MenuSteps.shows(host, "首充礼包"));
        MenuSteps.tap(host, "go");
        // modelType 1 together with a visible "yes0" means the shop is open at the first-recharge
        // pack; the test allows 5 s.
        assertTrue("shop", host.waitFor(() -> MyMainMenu.modelType == 1 && MenuSteps.showsActor(host, "yes0"), 5000));
        host.run(1000);
        // Baselines are read after the shop has settled, so the checks below measure only the
        // pack.
        int diamonds = host.onGame(() -> MyData.gameData.getDiamond());
        int gold = host.onGame(() -> MyData.gameData.getGold());
        // Unpaid comes first, so role 1 must stay unbought and diamonds unchanged.
        SGUnity.setPayAnswer(false);
        MenuSteps.tap(host, "yes0");
        host.run(1000);
        assertEquals(FAILED, ShadowToast.getTextOfLatestToast());
        assertEquals(diamonds, (int) host.onGame(() -> MyData.gameData.getDiamond()));
        assertFalse(host.onGame(() -> MyData.gameData.isRolePurchased_1()));

        SGUnity.setPayAnswer(true);
        before = MenuSteps.record();
        MenuSteps.tap(host, "yes0");
        host.run(1500);
        saved = MenuSteps.saved(host);
        // The paid pack adds 200 diamonds and 8888 gold, unlocks role 1 and selects it, all read
        // back from the save.
        assertEquals(diamonds + 200, saved.getDiamond());
        assertEquals(gold + 8888, saved.getGold());
        assertTrue(saved.isRolePurchased_1());
        assertEquals(1, saved.getRoleSelectId());
        assertTrue("saved", MenuSteps.changed(before));
    }

    /** Taps the sale's artwork on the title menu and lets its panel grow in. */
    private void openSale(String sale) {
        MenuSteps.tapRegion(host, sale);
        // 800 ms lets the panel grow in before region 16 is looked up.
        host.run(800);
        assertNotNull("sale panel", MenuSteps.region(host, "16"));
    }

    /** The number the sale's countdown shows at that x (294 minutes, 334 seconds). */
    private static int clock(GameHost host, String sale, float x) {
        // The countdown numbers are siblings of the sale artwork, so their parent group is
        // searched.
        Group group = MenuSteps.region(host, sale).getParent();
        return host.onGame(() -> {
            for (Actor a : group.getChildren()) {
                // The column is matched by exact float x, so moving the countdown in the layout
                // breaks this lookup.
                if (a instanceof MyNumber && a.getX() == x) {
                    return ((MyNumber) a).getNum();
                }
            }
            // Fails instead of returning a default, so a missing countdown cannot pass as zero.
            throw new AssertionError("no countdown number at " + x);
        });
    }
}
