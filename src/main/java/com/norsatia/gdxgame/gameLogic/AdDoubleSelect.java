/*
 * Button with a check mark that chooses whether a reward is doubled through an ad. Each completed
 * tap flips the check mark's visibility and copies it into isADdouble, so the flag follows what
 * the player sees. setADdouble changes only the flag, not the mark.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

public class AdDoubleSelect extends GGroupEx {
    public boolean isADdouble = true;
    public AdDoubleSelect(float x,float y) {

        final MyImgButton getReward = new MyImgButton(MyMainMenu.guanggao.findRegion("guanggao23"),x,y,"getReward",4);
        // The check mark sits 57 pixels left of the button, at the same y.
        final MyImage gou = new MyImage(MyMainMenu.guanggao.findRegion("guanggao22"),x-57,y,4);

        getReward.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch, so touchUp is delivered to this listener.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                gou.setVisible(!gou.isVisible());
                isADdouble = gou.isVisible();
            }
        });

        addActor(getReward);
        addActor(gou);
    }


    public boolean isADdouble() {
        return isADdouble;
    }

    public void setADdouble(boolean ADdouble) {
        isADdouble = ADdouble;
    }

}
