/*
 * Reward, advert and dialog code all work on the shared saved game MyData.gameData and the menu
 * singleton MyMainMenu.me. Rewards are added to the saved game, written at once with GRecord,
 * mirrored on the menu's counters when these exist and announced by MyMainMenu.hint. The revive
 * path hands an advert callback to GMain.payInter and moves each outcome onto the game thread,
 * where it either revives the run or ends in the prompt line. The class keeps no state besides the
 * advert constant.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.pak.GameData2;

/**
 * Small popups shared by the menu and the run: the reward claim of the advert gifts, a prompt
 * line, the revive by video and the one-off offers' bookkeeping; also the plain panel that the
 * activity panels of this package are built on.
 */
public class PopUp {

    /** Advert type of the revive video (AndroidPay.showAd: 2 = "fuhuo"). */
    private static final int AD_REVIVE = 2;

    /**
     * Gives an advert gift: the amounts of power, diamonds, gold and shields, saved at once and
     * told to the player; the menu's counters follow when they are on screen.
     */
    public static void linqu(int power, int diamond, int gold, int shield) {
        // Amounts are added as given, so a negative value lowers the total. The hint below only
        // names positive amounts.
        MyData.gameData.setPower(MyData.gameData.getPower() + power);
        MyData.gameData.setDiamond(MyData.gameData.getDiamond() + diamond);
        MyData.gameData.setGold(MyData.gameData.getGold() + gold);
        MyData.gameData.setShield(MyData.gameData.getShield() + shield);
        // While MySwitch.isRanking is true the counters are left alone, and only the saved game
        // and the hint change.
        if (!MySwitch.isRanking) {
            if (MyMainMenu.me.goldNum != null) {
                MyMainMenu.me.goldNum.setNum(MyData.gameData.getGold());
            }
            if (MyMainMenu.me.diamondNum != null) {
                MyMainMenu.me.diamondNum.setNum(MyData.gameData.getDiamond());
            }
            if (MyMainMenu.me.addPower != null) {
                MyMainMenu.me.addPower.setNum(MyData.gameData.getPower());
            }
        }
        // Saved once, after all four totals are updated.
        GRecord.writeRecord(0, MyData.gameData);
        // Example: linqu(0, 20, 500, 0) builds "恭喜获得：钻石x20 金币x500 " and trim drops the last space.
        // All zeros leave only the prefix.
        StringBuilder text = new StringBuilder("恭喜获得：");
        if (power > 0) {
            text.append("体力x").append(power).append(' ');
        }
        if (diamond > 0) {
            text.append("钻石x").append(diamond).append(' ');
        }
        if (gold > 0) {
            text.append("金币x").append(gold).append(' ');
        }
        if (shield > 0) {
            text.append("护盾x").append(shield);
        }
        MyMainMenu.hint(text.toString().trim(), MyMainMenu.buyFont, new Color(Color.WHITE), 60);
    }

    /** Shows a prompt line; 4 = an advert was closed before its end, so it gives nothing. */
    public static void popupPrompt(int type) {
        String text;
        // Only 4 has its own line, and every other type, including unknown ones, shows the general
        // line.
        switch (type) {
            case 4:
                text = "视频未播放完，无法获得奖励";
                break;
            default:
                text = "操作未完成，请稍后再试";
                break;
        }
        MyMainMenu.hint(text, MyMainMenu.buyFont, new Color(Color.WHITE), 60);
    }

    /** The revive gift of a failed run: a revive video; watched to its end, the run revives. */
    public static void FuHuoLiBao() {
        GMain.payInter.showAd(AD_REVIVE, new ShowAdCallBack() {
            @Override
            public void success() {
                // The SDK may answer on another thread; the run is changed on the game's thread.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        MyRank.me.fuHuo();
                    }
                });
            }

            @Override
            public void fail() {
                // A failed advert is handled as a cancelled one, so both end in prompt 4 on the
                // game thread. click keeps the empty base method.
                cancel();
            }

            @Override
            public void cancel() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        popupPrompt(4);
                    }
                });
            }
        });
    }

    /** Saves that a one-off offer was used; 2 = the free revive of a run (GameData2.firstRelive). */
    public static void save(int offer) {
        // Any other offer changes no flag, but writeDay still runs.
        if (offer == 2) {
            GameData2.firstRelive = false;
        }
        GameData2.writeDay();
    }

    /**
     * Fills group with the plain panel: a dimming mask over the screen, the dialog base of
     * public.pack, a title at its top and a text line in the middle. Returns the close button,
     * placed on the base's upper right corner; the caller gives it its listener.
     */
    static MyImgButton panel(Group group, String title, String text) {
        GShapeSprite mengban = new GShapeSprite();
        // Covers the whole 848 by 480 screen, so the dialog sits on a full-size dimmed backdrop.
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);
        // 424, 240 is the screen centre, so the base is centred there, and the title, text and
        // close button are placed from the base's size.
        MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("1"), 424, 240, 4);
        Label titleLabel = new Label(title, new Label.LabelStyle(MyMainMenu.buyFont, new Color(Color.YELLOW)));
        // A MyImage's position is its anchor point, here the base's centre; y runs downwards.
        titleLabel.setPosition(424 - titleLabel.getPrefWidth() / 2, 240 - base.getHeight() / 2 + 20);
        Label textLabel = new Label(text, new Label.LabelStyle(MyMainMenu.buyFont, new Color(Color.WHITE)));
        textLabel.setPosition(424 - textLabel.getPrefWidth() / 2, 240 - textLabel.getPrefHeight() / 2);
        MyImgButton close = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"),
                424 + base.getWidth() / 2, 240 - base.getHeight() / 2, "close", 4);
        // Add order is draw order: the mask is drawn first and the close button last, above the
        // rest.
        group.addActor(mengban);
        group.addActor(base);
        group.addActor(titleLabel);
        group.addActor(textLabel);
        group.addActor(close);
        return close;
    }
}
