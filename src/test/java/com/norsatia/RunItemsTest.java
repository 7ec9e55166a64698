package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What the runner meets in level 1, as MyRank and MyRoleSprite rule it: a coin adds its score to
 * the run's score (shown as distance x 12 + score with the score bonus), the shield takes one hit
 * of a monster, the magnet pulls coins in, a spring throws the runner forward, the rush carries the runner and breaks monsters. The
 * things are set in the runner's way (at the level's start, where every map piece has floor), one
 * after the other.
 */
@RunWith(RobolectricTestRunner.class)
public class RunItemsTest {
    private GameHost host;

    @After
    public void tearDown() {
        host.finish();
    }

    /** Sets a map sprite (mapObjects animation, objDef flag) dx ahead of the runner's feet, dy above them. */
    private MyPoolSprite put(String anim, int flag, float dx, float dy) {
        return put(anim, flag, dx, dy, 0);
    }

    private MyPoolSprite put(String anim, int flag, float dx, float dy, int score) {
        return host.onGame(() -> {
            MyPoolSprite s = MyPoolSprite.getInstance("mapObjects", anim, MyRank.role.getX() + dx - MyRank.rankMap.getX(),
                    MyRank.role.getY() - dy, null, flag);
            s.setScore(score);
            MyRank.rankMap.getGroup(1).addActor(s);
            return s;
        });
    }

    private boolean gone(MyPoolSprite s) {
        return host.waitFor(() -> host.onGame(() -> s.getParent() == null), 1000);
    }

    @Test
    public void coinShieldMagnetAndRushActOnTheRunner() {
        host = RunTest.startLevelOne();

        // a coin: its score goes to the run, and the shown score counts it with the bonus
        int score = MyRank.score;
        MyPoolSprite coin = put("gold1", 2, 0, 37, 5);
        assertTrue("coin taken", gone(coin));
        assertEquals(score + 5, MyRank.score);
        assertTrue(host.onGame(() -> {
            int shown = (int) ((MyRank.distance + MyRank.lastJourney) * 12
                    + MyRank.score * (1 + (MyData.gameData.getScorePercent() + MyRank.showScoreNum) / 100f));
            return Math.abs(MyRank.socreNumber.getNum() - shown) <= 12; // a frame's distance apart
        }));

        // the shield, then a monster walked into: the shield goes instead of the runner
        assertTrue(gone(put("item5", 10, 0, 37)));
        assertTrue("shield", MyRank.item_isShield);
        MyPoolSprite monster = put("enemy1", 3, 0, 0);
        assertTrue(host.waitFor(() -> !MyRank.item_isShield, 1000));
        assertFalse("survives the hit", MyRoleSprite.getDead());
        assertTrue("short invincibility", MyRank.invincibleTime > 0);
        host.onGame(() -> {
            if (monster.getParent() != null) { // the map frees what it has left behind
                monster.free();
            }
            return null;
        });

        // the magnet: a coin ahead is pulled in (a coin is not moved without it); the coin is set
        // before the magnet is taken, as a new runner's magnet lasts only a few frames
        MyPoolSprite far = put("gold1", 2, 300, 37);
        assertTrue(gone(put("item3", 10, 0, 37)));
        assertTrue("pulled", host.waitFor(() -> host.onGame(() -> far.getActions().size > 0), 1000));
        assertTrue("taken", gone(far));

        // a spring on the ground: the runner bounces up and the map leaps 268 forward
        put("spring", 7, 30, 0);
        assertTrue("leap", host.waitFor(() -> host.onGame(() -> {
            for (Action a : MyRank.rankMap.getActions()) {
                if (a instanceof MoveByAction && ((MoveByAction) a).getAmountX() == -268) {
                    return MyRank.role.getName().startsWith("jump");
                }
            }
            return false;
        }), 2000));

        // the rush: the runner flies, and a monster in its way breaks
        assertTrue(gone(put("item1", 10, 0, 37)));
        assertTrue("rush", MyRank.itemTime_rush > 0);
        assertTrue(host.waitFor(() -> host.onGame(() -> MyRank.role.getName().equals("fly")), 1000));
        MyPoolSprite broken = put("enemy1", 3, 0, 0);
        assertTrue("broken", gone(broken));
        assertFalse(MyRoleSprite.getDead());
    }
}
