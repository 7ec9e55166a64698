/*
 * Builds a modal offer as a Group: a translucent full-screen rectangle, two pictures, and a yes
 * and a no button. The constructor stores itself in the static shown so that the static close and
 * allGive can take it down without a reference. Yes only sets isHuaPing and sends the PP_HLLB
 * message, and the panel stays up until allGive runs. No clears all three flags, closes the panel
 * and returns to the map.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;

/**
 * The offer shown after a cleared rank (gift layout 3): the vitality gift pack over a dimmed
 * screen. Buying it or closing the offer leads back to the big map.
 */
public class PassRankGroup extends Group {
    /** 0: the offer is not shown yet, 1: it is shown, 2: its pack was bought. */
    public static int isLuck;
    /** Set while the pack bought from the offer should lead back to the map (GMessage then sets MyRank.isGoMenu). */
    public static boolean isHuaPing;
    /** Set when the next payment that succeeds should close the offer (GMessage then calls allGive). */
    public static boolean isAllgive;

    /**
     * Holds only the most recently built panel, and close sets it to null, so a later close or
     * allGive only returns to the map.
     */
    private static PassRankGroup shown;

    public PassRankGroup() {
        shown = this;
        GShapeSprite mask = new GShapeSprite();
        // The centred pieces use 424 and 240, the middle of the 848x480 area this mask covers.
        mask.createRectangle(true, 0, 0, 848, 480);
        mask.setColor(new Color(0, 0, 0, 0.6f));
        addActor(mask);
        addActor(new MyImage(MyMainMenu.publicAtlas.findRegion("1111"), 424, 240, MyImage.CENTER));
        addActor(new MyImage(MyMainMenu.public1Atlas.findRegion("hllb"), 424, 220, MyImage.CENTER));
        MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 544, 360, "yes", MyImage.CENTER);
        MyImgButton no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), 304, 360, "no", MyImage.CENTER);
        yes.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                isHuaPing = true;
                GMessage.send(GMessage.PP_HLLB);
            }
        });
        no.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                isLuck = 0;
                isHuaPing = false;
                isAllgive = false;
                close();
                MyRank.retureMap();
            }
        });
        addActor(yes);
        addActor(no);
    }

    /** Takes the offer off the screen. */
    private static void close() {
        // The null check lets close run again, for instance from allGive after no has already
        // closed the panel, without touching a removed panel.
        if (shown != null) {
            shown.remove();
            shown = null;
        }
    }

    /** The payment went through: the offer closes and the game goes back to the big map. */
    public static void allGive() {
        close();
        MyRank.retureMap();
    }
}
