/*
 * Sets up the game's shared objects and its first screen. create makes the stage, then the
 * screens: the run, a story run whose init turns on the tutorial flags before the normal setup,
 * and the screen that leads back to the menu. It then shows the loading screen first. Every frame,
 * render clears the view to black before Game draws the current screen. The static switches and
 * screens are shared state that other classes read and set, so they hold one value for the whole
 * process.
 */
package com.norsatia.gdxgame;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.PayInterface;
import com.norsatia.gdxgame.gameLogic.scene.MyLoadMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyLoading;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;

/**
 * The libGDX application: it makes the one stage and the screens that the code switches between,
 * starts on the loading screen and keeps the channel switches that OStart and the SDK set.
 */
public class GMain extends Game {

    /** The platform side (payments, adverts, channel settings); OStart sets it. */
    public static PayInterface payInter;

    /** Channel switches, set by OStart and XiaXing from the channel's name. */
    public static boolean isNosdk;
    public static boolean isHuaWei;
    public static boolean isoppo;
    public static boolean isVivo;
    public static boolean is4399;
    public static boolean isSouGou;
    /** Test build: adverts count as available. */
    public static boolean istest;

    /** The run. */
    public static MyRank rank;
    /** The run that opens the game's story: its intro CG, then the tutorial level. */
    public static MyRank cg;
    /** The loading screen that goes back to the menu after a run. */
    public static MyLoadMenu loadMenu;

    /** The app's version name as OStart read it from the package. */
    private final String versionName;

    public GMain(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public void create() {
        System.err.println("GMain.create version " + versionName);
        // The stage is set up before any screen is made or shown.
        GStage.init();
        rank = new MyRank();
        cg = new MyRank() {
            // Entered like the menu's "teach" button: the tutorial map of mode 2. The tutorial's
            // end marks the CG as played and goes back to the menu.
            @Override
            public void init() {
                // Both flags are set before super.init, so whatever super.init reads of them is
                // already the tutorial's: the teach flag and mode 2.
                MyMainMenu.isTeach = true;
                MyMainMenu.modelType = 2;
                super.init();
            }
        };
        // Both runs and this screen are made once here and kept in statics, so switching between
        // screens reuses the same objects.
        loadMenu = new MyLoadMenu();
        setScreen(new MyLoading());
    }

    @Override
    public void render() {
        // The clear runs before super.render, so a screen that leaves parts of the view undrawn
        // shows black there and not the last frame.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        super.render();
    }
}
