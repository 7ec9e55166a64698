/*
 * Plays level 1 from the big map to its result and back to the menu, and holds helpers that
 * RunItemsTest, RunReviveTest and the ranked tests reuse. startLevelOne sets the story, the
 * newcomer pack and the first-level teaching as done and power as 10. It then taps storyMode,
 * level 1's button and the two begin buttons, waiting for each screen. jumpUntilRunEnds polls
 * mustJump every 20 ms; mustJump reads the runner and the map's floor and hazard groups on the
 * game thread. The result panel's stars, score and coins are read from the stage and compared with
 * the record saved after goOn.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The run (MyRank) as its user plays it: level 1 picked on the big map and started with the start
 * button, the runner jumping on taps, the end of the run with its result screen, the saved game
 * and the way back to the menu. A fall whose revive is bought through billing: RunReviveTest (; a class of its own, as the program's statics outlive a
 * start in the same process).
 */
@RunWith(RobolectricTestRunner.class)
public class RunTest {
    private GameHost host;

    @After
    public void tearDown() {
        host.finish();
    }

    /**
     * A new player who has seen the story and taken the newcomer pack (both set through the game's
     * setters: the story is a run of its own) picks level 1 on the big map, presses the task
     * panel's start, then the start button of the item panel: the run begins.
     */
    static GameHost startLevelOne() {
        GameHost host = new GameHost();
        host.answerFirstDay();
        host.openTitleMenu();
        host.onGame(() -> {
            MyData.gameData.setPlayCg(true);
            MyData.gameData.setGetXSlibao(true);
            MyData.gameData.setFinishTeachFirstRank(true);
            // a new player's power, whatever the title page gave at lunch or supper time (5 more)
            MyData.gameData.setPower(10);
        });
        host.tapActor("storyMode");
        // modelType 1 together with the xunbao actor marks the big map as ready for taps.
        assertTrue("big map", host.waitFor(() -> MyMainMenu.modelType == 1 && host.find("xunbao") != null, 10000));
        host.run(500);
        // level 1's button on the big map (bigMapPlace entry 1, a 73x53 box)
        Vector2 level1 = host.onGame(() -> new Vector2(MyData.bigMapPlace.get(1).getX() + 36, MyData.bigMapPlace.get(1).getY() + 26));
        host.tap(level1.x, level1.y);
        assertTrue("task panel", host.waitForActor("begin", 5000));
        assertEquals(1, MyMainMenu.rankId);
        host.run(500);
        host.tapActor("begin");
        // The item panel reuses the name begin, so the image region 017 is what tells it apart
        // from the task panel.
        assertTrue("item panel", host.waitFor(() -> "017".equals(region(host.find("begin"))), 5000));
        host.run(500);
        host.tapActor("begin");
        assertTrue("run", host.waitFor(() -> host.screen() == GMain.rank && MyRank.rankStatus == 1 && MyRank.role != null, 20000));
        return host;
    }

    /** The runner stands on a floor. */
    private boolean onGround() {
        // 333 is the line the feet rest on while the runner moves; the 0.01 tolerance absorbs
        // float drift.
        return host.onGame(() -> MyRank.role.getName().equals("move") && Math.abs(MyRank.role.getY() - 333) < 0.01f);
    }

    /**
     * Whether a player jumps now: on the floor before a gap, a monster, trap or missile just ahead or
     * a wall (taller than a jump) a little ahead; in the first jump's fall, again before a wall.
     */
    static boolean mustJump(GameHost host) {
        return host.onGame(() -> {
            MyRoleSprite role = MyRank.role;
            if (MyRank.rankStatus != 1 || role == null) {
                return false;
            }
            String name = role.getName();
            // front is the leading edge of the runner's box and top its upper edge, both in stage
            // coordinates.
            float front = role.getX() + role.getArea(0) + role.getArea(2), top = role.getY() + role.getArea(1);
            boolean floor = false;
            float wall = Float.MAX_VALUE;
            for (Actor f : MyRank.rankMap.getGroup(0).getChildren()) {
                float x = f.getX() + MyRank.rankMap.getX();
                // There is floor if a group 0 piece starting at or below the line spans the point
                // 60 ahead of the front. For example, with front 300, a piece from x 200 to 400
                // covers 360.
                floor |= f.getY() >= 333 && x <= front + 60 && x + f.getWidth() >= front + 60;
                // A piece that starts above the line and reaches down to it, no more than 5 behind
                // the front, is a wall; the nearest one's distance is kept.
                if (f.getY() < 333 && f.getY() + f.getHeight() >= 333 && x + 5 >= front) {
                    wall = Math.min(wall, x - front);
                }
            }
            if (name.equals("jump_down")) {
                // In the fall of a first jump, only a wall less than 180 ahead calls for another
                // tap.
                return wall < 180;
            }
            // Any other state, such as a second jump or flying, never taps.
            if (!name.equals("move")) {
                return false;
            }
            for (Actor a : MyRank.rankMap.getGroup(1).getChildren()) {
                MyPoolSprite s = (MyPoolSprite) a;
                int flag = s.getFlag();
                float x = s.getX() + MyRank.rankMap.getX() + s.getArea(0), y = s.getY() + s.getArea(1);
                boolean hazard = flag == 3 || flag == 4 || flag == 5 || flag == 6 || flag == 13 || flag == 15;
                // A hazard must overlap the runner's height band and lie between 10 behind the
                // front and 110 ahead of it, or 200 ahead for flag 6.
                if (hazard && y < role.getY() && y + s.getArea(3) > top && x >= front - 10 && x <= front + (flag == 6 ? 200 : 110)) {
                    return true;
                }
            }
            // With no floor ahead or a wall within 180, the runner jumps; for example, a wall 150
            // ahead returns true.
            return !floor || wall < 180;
        });
    }

    /** Taps the right half of the screen (where MyRank's jump listener lies) before each gap or hazard, until the run ends. */
    private void jumpUntilRunEnds(long millis) {
        long end = System.currentTimeMillis() + millis;
        // rankStatus is read from the test thread; the loop stops when it changes or when time
        // runs out, advancing the game 20 ms per pass.
        while (MyRank.rankStatus == 1 && System.currentTimeMillis() < end) {
            if (mustJump(host)) {
                host.tap(600, 250);
            }
            host.run(20);
        }
    }

    private static String region(Actor actor) {
        // Only atlas regions carry a name; any other actor or image gives null.
        if (actor instanceof MyImage && ((MyImage) actor).getTextureRegion() instanceof TextureAtlas.AtlasRegion) {
            return ((TextureAtlas.AtlasRegion) ((MyImage) actor).getTextureRegion()).name;
        }
        return null;
    }

    /** The MyNumber of the group at that place, or -1. */
    private static int numberAt(Group group, float x, float y) {
        for (Actor a : group.getChildren()) {
            // Positions must match exactly, so a number that an action has moved is not found.
            if (a instanceof MyNumber && a.getX() == x && a.getY() == y) {
                return ((MyNumber) a).getNum();
            }
        }
        return -1;
    }

    @Test
    public void levelPickedOnBigMapRunsJumpsAndEndsWithSavedResult() {
        host = startLevelOne();
        // Power was set to 10 in startLevelOne, so 9 shows one point spent.
        assertEquals("a start costs one power", 9, MyData.gameData.getPower());
        // the runner walks in to x 220, then the map scrolls under it
        assertTrue("the map scrolls", host.waitFor(() -> host.onGame(() -> MyRank.rankMap.getX()) < -100, 5000));

        // a tap on the jump half lifts the runner, which lands again on the ground line
        assertTrue(host.waitFor(this::onGround, 3000));
        host.tap(600, 250);
        host.run(150);
        // Being more than 30 above the floor line after 150 ms proves that the tap started a jump.
        assertTrue("in the air", host.onGame(() -> MyRank.role.getY()) < 333 - 30);
        assertTrue("lands", host.waitFor(this::onGround, 3000));

        jumpUntilRunEnds(30000);
        // The message records the runner's state and the map's position, so a failure shows where
        // the run stopped.
        assertTrue("level passed " + host.onGame(() -> MyRank.role.getName() + " " + MyRank.role.getX() + "," + MyRank.role.getY() + " map " + MyRank.rankMap.getX()), MyRank.isRankOver);
        assertTrue("result screen", host.waitForActor("goOn", 10000));
        int gold = MyData.gameData.getGold();
        Group panel = host.find("goOn").getParent();
        int[] shown = host.onGame(() -> {
            int stars = 0;
            for (Actor a : panel.getChildren()) {
                stars += "17".equals(region(a)) ? 1 : 0; // a met goal ("16": missed)
            }
            // The score and the coins are the numbers at fixed places 87,41 and 112,72 in the
            // panel's parent.
            return new int[] {stars, numberAt(panel.getParent(), 87, 41), numberAt(panel.getParent(), 112, 72)};
        });
        // one star for the finished level; the score shown is the run's, its coins a hundredth of it
        assertTrue("stars " + shown[0], shown[0] >= 1);
        assertEquals(MyRank.socreNumber.getNum(), shown[1]);
        // Coins are score / 100 in integer division, times (1 + coinPercent / 100). For example, a
        // score of 12345 with 10% gives 123 × 1.1, cast down to 135.
        assertEquals((int) (shown[1] / 100 * (1 + MyData.gameData.getCoinPercent() / 100f)), shown[2]);

        host.run(1000); // the panel grows in
        host.tapActor("goOn");
        assertTrue("back to the menu", host.waitFor(() -> host.screen() instanceof MyMainMenu, 20000));
        MyGameData saved = MenuSteps.saved(host);
        assertEquals(shown[0], saved.getRankStar()[0]);
        assertEquals(shown[1], saved.getRankScore()[0]);
        // Gold read when the result appeared plus the shown coins must equal the saved gold, so
        // the coins are not yet in gold until goOn.
        assertEquals(gold + shown[2], saved.getGold());
        assertEquals("level 2 opened", 1, saved.getRankOpen()[1]);
    }
}
