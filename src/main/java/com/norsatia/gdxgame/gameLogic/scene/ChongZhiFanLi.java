/*
 * Shows a titled popup built by PopUp.panel. When the actor that panel returns is clicked, it
 * plays the cancel sound and removes the group.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norsatia.gdxgame.core.util.GSound;

/**
 * The recharge rebate event ("充值返利") panel, opened from the menu's rebate button; its close
 * button removes it.
 */
public class ChongZhiFanLi extends Group {

    public ChongZhiFanLi() {
        PopUp.panel(this, "充值返利", "活动期间充值可获得返利").addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GSound.playSound("u_cancel.ogg");
                remove();
            }
        });
    }
}
