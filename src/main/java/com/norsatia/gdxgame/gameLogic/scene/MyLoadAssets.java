/*
 * Holds static name lists and two helpers for the loading screens. initAsset walks both lists and
 * queues only the names whose texture path is not loaded yet. Calling it again therefore adds only
 * what was unloaded in between. tips builds a new Label from a random entry on every call.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GRes;
import com.norsatia.gdxgame.core.util.GTools;

/**
 * The asset lists of the loading screens: initAsset() queues the atlases and pictures that the
 * menu and the run fetch by name, and tips() gives the hint line shown while something loads.
 */
public class MyLoadAssets {

    /** Test build: opens the first levels and skips the story CG (see MyData, MyMainMenu). */
    public static boolean isTest = false;

    /** Atlases of texture/ that MyMainMenu.initTextureAtlas and MyRank.init fetch. */
    private static final String[] ATLASES = {
            "public.pack", "public1.pack", "anniu.pack", "buyItem.pack", "gift.pack", "menuBar.pack",
            "petChoice.pack", "petRole.pack", "guanggao.pack", "ad.pack", "shop.pack", "help.pack",
            "medal.pack", "roleChoice.pack", "bottom.pack", "bigMap.pack", "bigMapBase.pack",
            "mapObjects.pack", "task.pack", "pkroom.pack", "pkhead.pack", "timesale.pack",
            "xunbao.pack", "mainQuest.pack", "pws.pack", "activitycenter.pack",
            "zhongqiuchoujiang.pack", "particle.pack", "tiao2.pack", "guoguan.pack",
            "battlefield.pack" };

    /** Single pictures of texture/: the title page's backgrounds and logo, the big map. */
    private static final String[] TEXTURES = { "007.jpg", "008.jpg", "logo.png", "001.jpg" };

    /** The hint lines, one picked at random each time. */
    private static final String[] TIPS = {
            "小提示：点击屏幕跳跃，在空中再点一次可以二段跳",
            "小提示：磁铁会把附近的金币吸过来",
            "小提示：护盾可以抵挡一次碰撞",
            "小提示：冲刺时会飞速前进，不怕障碍",
            "小提示：带上宠物和坐骑出战，金币和分数更多" };

    /**
     * Queues the assets that are not loaded yet; GAssetsManager.update() then loads them a step
     * per frame (the loading screens, and the menu's run()).
     */
    public static void initAsset() {
        for (String atlas : ATLASES) {
            // The check uses the path that GRes.getTexturePath builds, while the loader takes the
            // bare name. A name is skipped only when that path is reported as loaded.
            if (!GAssetsManager.isLoaded(GRes.getTexturePath(atlas))) {
                GAssetsManager.loadTextureAtlas(atlas);
            }
        }
        for (String texture : TEXTURES) {
            if (!GAssetsManager.isLoaded(GRes.getTexturePath(texture))) {
                GAssetsManager.loadTexture(texture);
            }
        }
    }

    /** One hint line, centred near the bottom of the 848x480 screen. */
    public static Actor tips() {
        // Each call picks a hint anew and builds a new Label and style, so every screen gets its
        // own actor to add and later clear.
        Label tip = new Label(TIPS[GTools.getRandom(0, TIPS.length - 1)],
                new Label.LabelStyle(GAssetsManager.getBitmapFont("help.fnt"), new Color(Color.WHITE)));
        tip.setPosition(424 - tip.getPrefWidth() / 2, 440);
        return tip;
    }
}
