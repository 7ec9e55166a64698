/*
 * Runs MyPoolSprite and MyRoleSprite against the real data files, with libGDX's GL, application
 * and graphics replaced by dynamic proxies, so code that calls them runs without a context. setUp
 * loads natives, the game data, barrier data, role data and the map objects atlas once for the
 * whole class. One test reads an animation's area script through a pool sprite. The other steps a
 * role over a map, one run call at a time, to check falling, jumping, landing and the third jump.
 */
package com.norsatia.gdxgame.gameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Files;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;
import java.lang.reflect.Proxy;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The animation layer and the runner without a window: GL and the application are inert
 * stand-ins (textures are decoded but never uploaded), files come from the class path. The stage
 * is y-down: the ground line is y 333, a jump goes towards smaller y.
 */
public class MyAnimationRunTest {

    @BeforeClass
    public static void setUp() {
        // Pixmap decoding uses native code, so the natives are loaded before any atlas texture is
        // read.
        GdxNativesLoader.load();
        Gdx.files = new Lwjgl3Files();
        Gdx.app = inert(Application.class);
        Gdx.graphics = inert(Graphics.class);
        Gdx.gl = Gdx.gl20 = inert(GL20.class);
        MyData.loadGameData();
        MyData.gameData.setSound(false);
        MyData.gameData.setFluency(true); // no particles (MyRank's are not built here)
        MyData.loadObjData(MyData.LOAD_BARRIER);
        MyData.loadRoleData("roleData");
        // flip true turns the regions upside down, to match the y-down stage.
        MyRank.mapObjectsAtlas = new TextureAtlas(Gdx.files.internal("texture/mapObjects.pack"), true);
    }

    /** Every method answers 0, false or null. */
    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            Class<?> r = m.getReturnType();
            // Only boolean, int, long and float get a zero; every other return type, void
            // included, gets null.
            return r == boolean.class ? (Object) false : r == int.class ? (Object) 0
                    : r == long.class ? (Object) 0L : r == float.class ? (Object) 0f : null;
        });
    }

    @Test
    public void areaScriptReachesThePoolSprite() {
        GAnimationManager.load("mapObjects");
        // mapObjects.txt: "anim gold1 ... center" followed by the row "area,-15,-15,30,30"
        String[][] rows = GAnimationManager.getAnim("mapObjects", "gold1").scripts;
        assertEquals("area", rows[0][0]);
        assertEquals("-15,-15,30,30", rows[0][1]);
        MyPoolSprite s = MyPoolSprite.getInstance("mapObjects", "gold1", 100, 200, null, 2);
        assertEquals("gold1", s.getName());
        // getArea indexes the box's x, y, width and height relative to the sprite, so -15 and 30
        // come from the row above.
        assertEquals(-15, s.getArea(0), 0);
        assertEquals(30, s.getArea(3), 0);
        // Changing the animation replaces the box with the new animation's own box.
        s.changeAnimation("mapObjects", "enemy1");
        assertEquals(-50, s.getArea(1), 0); // enemy1 (50 high) stands on its feet: its box reaches up
        s.free();
    }

    @Test
    public void runnerJumpsAndLands() {
        // modelType is static, so it is put back to 0 at the end of the test.
        MyMainMenu.modelType = 2;
        MyMap map = new MyMap();
        map.init(new String[] {"map1_0"});
        map.updata().act(0); // builds the floor in view
        MyRoleSprite role = new MyRoleSprite("mebius", "move", true, null);
        MyRank.role = role;
        role.setPosition(100, 30); // dropped in from the top, like a revive
        // Enough steps for the fall from y 30 down to the ground line at 333.
        for (int i = 0; i < 100; i++) {
            role.run(map); // falls down onto the floor
        }
        assertEquals(333, role.getY(), 0.001); // on the ground line
        role.toJump();
        assertEquals("jump_up", role.getName());
        float top = 333;
        // The loop stops once the name is back to move (the i == 0 check only skips the first
        // step), with a cap of 120 steps; top keeps the smallest y, which is the jump's peak.
        for (int i = 0; i < 120 && (i == 0 || !role.getName().equals("move")); i++) {
            role.run(map);
            top = Math.min(top, role.getY());
        }
        // A peak more than 100 above the ground line means a y below 233.
        assertTrue("jumped to " + top, top < 333 - 100);
        assertEquals("move", role.getName());
        assertEquals(333, role.getY(), 0.001);
        assertTrue(!MyRoleSprite.getDead());
        // a third jump only for roles that may (zero: canJumpThrice; mebius: not)
        assertEquals("jump2_up", thirdJump(new MyRoleSprite("zero", "move", false, null), map));
        assertEquals("jump2_down", thirdJump(new MyRoleSprite("mebius", "move", false, null), map));
        MyRank.role = null;
        MyMainMenu.modelType = 0;
    }

    /** Jumps twice from the ground (each time until falling), presses again: the name then. */
    private static String thirdJump(MyRoleSprite role, MyMap map) {
        // The role is put on the ground and stepped once, so it is standing before the first jump.
        role.setPosition(100, 333);
        role.run(map);
        for (int j = 0; j < 2; j++) {
            role.toJump();
            // Each jump is stepped until the name ends in _down, with a cap of 40 steps, so the
            // next press comes while the role is in the air.
            for (int i = 0; i < 40 && !role.getName().endsWith("_down"); i++) {
                role.run(map);
            }
        }
        role.toJump();
        return role.getName();
    }
}
