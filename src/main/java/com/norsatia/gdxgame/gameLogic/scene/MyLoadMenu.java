/*
 * A GScreen whose init reloads data tables and puts the cover and labels on the stage layers. Its
 * run polls GAssetsManager.update until it reports done, then switches to a new menu and shows the
 * fragment hint. The static dropNum and forgName carry a run's result across the screen change and
 * are cleared once they have been shown.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;

/**
 * The loading screen between a run and the menu: it shows the cover with a hint while the queued
 * assets finish, then goes back to the menu (in the mode the run left in MyMainMenu.modelType)
 * and tells the player which fragments the run dropped.
 */
public class MyLoadMenu extends GScreen {

    /** Fragments dropped by the last run (MyRank.suipian), shown once back on the menu. */
    public static int dropNum;
    /** Name of the dropped fragment; null when the run dropped none. */
    public static String forgName;

    @Override
    public void init() {
        // The menu's dispose empties these tables and only the title page's first tap loads them:
        // the big map, its medals and wishes need them again when the run goes back to it.
        MyData.loadBigMapPlaceData("bigMapPlace");
        MyData.loadAchievementData("medal");
        MyData.loadOpenWish("openWish");
        GStage.addToLayer(GLayer.map, new MyImage("008.jpg", 0, 0, 0));
        Label loading = new Label("加载中...", new Label.LabelStyle(GAssetsManager.getBitmapFont("help.fnt"),
                new Color(Color.WHITE)));
        loading.setPosition(424 - loading.getPrefWidth() / 2, 400);
        GStage.addToLayer(GLayer.ui, loading);
        GStage.addToLayer(GLayer.ui, MyLoadAssets.tips());
    }

    @Override
    public void run() {
        // run is called again until update returns true. This screen queues nothing itself, so it
        // only finishes loading what was queued before it.
        if (GAssetsManager.update()) {
            // The menu drops its instance (me) when it is left, so a new one is made.
            setScreen(new MyMainMenu());
            // The hint is shown after setScreen, once the new menu exists, and is skipped when
            // forgName is null. Clearing both fields stops the same drop from being announced
            // again.
            if (forgName != null) {
                MyMainMenu.hint("获得" + forgName + "x" + dropNum, MyMainMenu.buyFont, new Color(Color.WHITE), 60);
                forgName = null;
                dropNum = 0;
            }
        }
    }

    @Override
    public void dispose() {
        GStage.clearAllLayers();
    }
}
