/*
 * Shows the word-collecting panel built entirely by PopUp.panel with a fixed title and text. Its
 * only behaviour is the close button's listener, which plays the cancel sound and removes this
 * group from its parent.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norsatia.gdxgame.core.util.GSound;

/**
 * The summer word-collecting event ("集字") panel, opened from the menu's event button and the
 * endless panel's exchange button; its close button removes it.
 */
public class ShuJiaFont extends Group {

    public ShuJiaFont() {
        PopUp.panel(this, "暑假集字", "收集字卡兑换奖励").addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GSound.playSound("u_cancel.ogg");
                remove();
            }
        });
    }
}
