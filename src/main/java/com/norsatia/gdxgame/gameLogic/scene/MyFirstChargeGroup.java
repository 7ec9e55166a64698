/*
 * Builds a popup with a close actor and an extra confirm button at (424, 320), and both play a
 * sound when clicked. The close actor only removes the group, while the button goes through
 * goToShop.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.gameLogic.MyImgButton;

/**
 * The first-recharge offer panel: its confirm button closes it and calls goToShop(), which the
 * menu overrides to open its shop; its close button only removes it.
 */
public class MyFirstChargeGroup extends Group {

    public MyFirstChargeGroup() {
        PopUp.panel(this, "首充礼包", "首次充值即可领取超值奖励").addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GSound.playSound("u_cancel.ogg");
                remove();
            }
        });
        MyImgButton go = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"),
                MyMainMenu.anniuAtlas.findRegion("queding"), 424, 320, "go", 4);
        go.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GSound.playSound("u_btn_click.ogg");
                // Going through the overridable method lets a subclass add its shop after the base
                // remove. An override that skips super.goToShop leaves the panel on screen.
                goToShop();
            }
        });
        addActor(go);
    }

    /** Closes the panel; the menu's override then builds the shop. */
    public void goToShop() {
        remove();
    }
}
