/*
 * A GScreen that queues every asset in init and polls GAssetsManager in run, scaling a bar image
 * by the reported progress. Both bar images share a 1x1 white texture made from a Pixmap and
 * tinted through the actors' colours. The Pixmap is freed as soon as the texture is made, and the
 * texture belongs to this screen until dispose. The screen moves on to the menu only when loading
 * is done and GMain.payInter is set.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyImage;

/**
 * The first screen: it queues the assets of MyLoadAssets, shows their progress as a bar over the
 * cover picture and then opens the menu on its title page (the menu reads its data itself).
 */
public class MyLoading extends GScreen {

    /** Price of the trial pack in yuan, chosen by the channel (SDKMessage) or the menu. */
    public static float price;
    /** A dialog has paused the game (exit dialog, pause panel …). */
    public static boolean isPause;
    /** The channel's "pause" setting: "1" makes every payment fail (GMessage). */
    public static String isFail;

    private static final float BAR_X = 174;
    private static final float BAR_Y = 400;
    private static final float BAR_W = 500;
    private static final float BAR_H = 12;

    private Texture white;
    private Image bar;
    private Label percent;

    @Override
    public void init() {
        // The dimming colour of every modal mask; nothing else sets it, and the menu needs it.
        MyMainMenu.mengBanColor = new Color(0, 0, 0, 0.6f);
        MyLoadAssets.initAsset();
        GStage.addToLayer(GLayer.map, new MyImage("007.jpg", 0, 0, 0));

        Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        pixmap.setColor(Color.WHITE);
        pixmap.fill();
        white = new Texture(pixmap);
        pixmap.dispose();
        Image back = new Image(white);
        back.setBounds(BAR_X, BAR_Y, BAR_W, BAR_H);
        back.setColor(0.2f, 0.2f, 0.2f, 1);
        bar = new Image(white);
        bar.setBounds(BAR_X, BAR_Y, BAR_W, BAR_H);
        bar.setColor(1, 0.8f, 0, 1);
        // The bar keeps its full bounds and is scaled along x from its origin, which is 0 by
        // default for an Actor. A progress of 0.5 therefore draws 250 of the 500 units.
        bar.setScaleX(0);
        percent = new Label("0%", new Label.LabelStyle(GAssetsManager.getBitmapFont("help.fnt"),
                new Color(Color.WHITE)));
        percent.setPosition(BAR_X + BAR_W + 10, BAR_Y - 6);
        GStage.addToLayer(GLayer.ui, back);
        GStage.addToLayer(GLayer.ui, bar);
        GStage.addToLayer(GLayer.ui, percent);
        GStage.addToLayer(GLayer.ui, MyLoadAssets.tips());
    }

    @Override
    public void run() {
        boolean done = GAssetsManager.update();
        float progress = GAssetsManager.getProgress();
        bar.setScaleX(progress);
        // The cast truncates rather than rounds, so a progress of 0.476 shows "47%".
        percent.setText((int) (progress * 100) + "%");
        // OStart sets payInter only after it has started the game, which runs on a thread of its
        // own; the menu asks payInter at once, so it waits for that too.
        if (done && GMain.payInter != null) {
            // Only element 3 of initSGManger's result is kept, as isFail. The call is made once,
            // just before the screen changes.
            isFail = GMain.payInter.initSGManger()[3];
            setScreen(new MyMainMenu());
        }
    }

    @Override
    public void dispose() {
        GStage.clearAllLayers();
        // The texture is freed here because this screen made it, and the images that used it were
        // cleared from the layers just before.
        white.dispose();
    }
}
