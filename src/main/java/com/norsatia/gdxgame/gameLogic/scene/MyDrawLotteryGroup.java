/*
 * Builds the same kind of PopUp.panel popup as the other event panels, with a title chosen by
 * isBoss and a line giving a count. It removes itself when the actor that panel returns is
 * clicked.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.gameLogic.MyData;

/**
 * The event draw panel of the boss and red-packet modes, opened from their exchange button: it
 * shows the red packets the player holds; its close button removes it.
 */
public class MyDrawLotteryGroup extends Group {

    /** @param isBoss opened from the boss mode (else from the red-packet chase) */
    public MyDrawLotteryGroup(boolean isBoss) {
        PopUp.panel(this, isBoss ? "BOSS抽奖" : "红包抽奖",
                "我的红包：" + MyData.gameData.getBossHongbaoNum()).addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GSound.playSound("u_cancel.ogg");
                remove();
            }
        });
    }
}
