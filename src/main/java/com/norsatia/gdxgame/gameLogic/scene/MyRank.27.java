package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;

public class MyRank extends GScreen {

    private static TextureAtlas lotteryAtlas;
    private TextureAtlas publicAtlas;
    private BitmapFont lotteryFont;
    public static boolean isChangRanking = false;

    public static boolean isRankOver = false;
    public static boolean isRankJustOpen = false;

    public static MyRank me;
    static int pressButtonIndex;
    public static MyData.Task task;

    private static int dropForgID = 0;
    private static int dropNum = 0;

    MyImgButton allGetButton;
    MyImgButton allGetButton1;
    MyImage allGetPriceImage;
    MyImgButton cancelButton;

    private float alpha = 0.5f;


    MyData.Lottery randomLottery = null;
    MyData.Lottery firstLottery = null;
    MyData.Lottery secondLottery = null;
    MyData.Lottery thirdLottery = null;
    MyData.Lottery fourLottery = null;
    MyData.Lottery fiveLottery = null;
    MyData.Lottery sixLottery = null;
    MyData.Lottery vipLottery = null;

    private boolean isGetVipLettery = false;

    private void initLotteryShow() {

        lotteryFont = GAssetsManager.getBitmapFont("lottery.fnt");
        Group lotteryShowGroup = new Group();
        GShapeSprite screen = new GShapeSprite();
        screen.createRectangle(true, 0, 0, 848, 480);
        screen.setColor(MyMainMenu.mengBanColor);
        lotteryShowGroup.addActor(screen);
        GStage.addToLayer(GLayer.top, lotteryShowGroup);
        MyImage lotteryShowBgImage = new MyImage(MyMainMenu.publicAtlas.findRegion("011"), 424, 255, 4);
        MyImage lotteryInfoImage = new MyImage(lotteryAtlas.findRegion("003a"), 424, 86.5f, 4);
        lotteryShowGroup.addActor(lotteryShowBgImage);
        lotteryShowGroup.addActor(lotteryInfoImage);
        Array<MyData.Lottery> arrayList = new Array<MyData.Lottery>();
        arrayList.add(randomLottery);
        arrayList.add(firstLottery);
        arrayList.add(secondLottery);
        arrayList.add(thirdLottery);
        arrayList.add(fourLottery);
        arrayList.add(fiveLottery);
        arrayList.add(sixLottery);
        arrayList.add(vipLottery);
        // Moves the pressed slot's prize into the list at index pressButtonIndex and the random
        // prize into slot 0, so the highlighted tile shows what was won. Requires pressButtonIndex
        // to be in 0..7.
        arrayList.swap(0, pressButtonIndex);
        Group buyButtonGroup = new Group();
        for (int i = 0; i < 8; i++) {

            // Slots 0-3 form the top row and slots 4-7 the bottom row, 115 units lower. For
            // example, i = 5 gives a = 1 and b = 115, so the tile sits at x 160 + 133 = 293 and y
            // 250.
            int a = 0;
            int b = 0;
            if (i >= 4) {
                a = i - 4;
                b = 115;
            } else {
                a = i;
            }

            if (i == 7) {
                // the last slot shows the VIP reward

                if (MyData.gameData.isVIP()) {

                    MyImage giftBgImage = new MyImage(lotteryAtlas.findRegion("035"), 559, 250, 0);
                    MyImage giftImage = new MyImage(MyMainMenu.publicAtlas.findRegion(vipLottery.getImage()), 621.5f, 309, 4);
                    giftImage.setOrigin(giftImage.getWidth() / 2, giftImage.getHeight() / 2);
                    giftImage.setScale(0.5f);
                    MyNumber giftMyNumber = new MyNumber(lotteryAtlas.findRegion("007"), 616.5f, 335, 0, -2f, vipLottery.getNum(), 10);
                    MyImage X = new MyImage(lotteryAtlas.findRegion("006"), 616.5f + 0.5f, 335 + 2, 2);
                    lotteryShowGroup.addActor(giftBgImage);
                    lotteryShowGroup.addActor(giftImage);
                    lotteryShowGroup.addActor(giftMyNumber);
                    lotteryShowGroup.addActor(X);

                    if (!isGetVipLettery) {
                        // Grants the VIP reward the first time the panel is built. The
                        // isGetVipLettery flag is reset to false further down, so every later call
                        // grants it again.
                        getLotteryNum(vipLottery);
                    }
                } else {
                    MyImage giftBgImage = new MyImage(lotteryAtlas.findRegion("035"), 559, 250, 0);

                    String[] name = {"024", "025", "026", "027", "028", "029"};

                    MyImage gift = new MyImage(lotteryAtlas.findRegion(name[GTools.getRandom(0, name.length - 1)]), 621.5f, 309, 4);


                    lotteryShowGroup.addActor(giftBgImage);
                    lotteryShowGroup.addActor(gift);
                    // The break leaves the loop. This is safe only because slot 7 is the last
                    // slot.
                    break;
                }

            } else {

                if (pressButtonIndex == i) {
                    MyImage giftBgImage = new MyImage(lotteryAtlas.findRegion("005"), 160 + a * 133, 135 + b, 0);
                    lotteryShowGroup.addActor(giftBgImage);
                } else if (i != 7) {
                    MyImage giftBgImage = new MyImage(lotteryAtlas.findRegion("004"), 160 + a * 133, 135 + b, 0);
                    lotteryShowGroup.addActor(giftBgImage);
                } else {
                    MyImage giftBgImage = new MyImage(lotteryAtlas.findRegion("035"), 160 + a * 133, 135 + b, 0);
                    lotteryShowGroup.addActor(giftBgImage);
                }

                // A null entry means this slot has no fixed prize, so a fragment is rolled from
                // the task's drop table and added to the saved data right away.
                if (arrayList.get(i) == null) {
                    // The roll is compared against the values in getDropTypeProbability in order,
                    // and the first value that is greater than or equal to the roll wins. These
                    // values therefore act as cumulative thresholds that should rise toward 100.
                    // If no threshold is reached, dropForgID and dropNum keep whatever the
                    // previous roll left.
                    int forgTypeRandom = GTools.getRandom(0, 100);

                    for (int j = 0; j < task.getDropTypeProbability().length; j++) {

                        if (forgTypeRandom <= task.getDropTypeProbability()[j]) {
                            dropForgID = task.getDropType()[j];
                            dropNum = task.getDropNum()[j];
                            break;
                        }
                    }

                    String forgName = null;
                    String forgImgName = null;
                    // Any ID outside 1-6, including the 0 left by the reset, leaves forgName and
                    // forgImgName null. The null image name is then passed to findRegion.
                    switch (dropForgID) {
                        case 1:
                            forgName = "梦比优斯碎片";
                            forgImgName = "86";
                            MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0() + dropNum);
                            break;
                        case 2:
                            forgName = "赛罗碎片";
                            forgImgName = "89";
                            MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1() + dropNum);
                            break;
                        case 3:
                            forgName = "贝利亚碎片";
                            forgImgName = "90";
                            MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2() + dropNum);
                            break;
                        case 4:
                            forgName = "艾美拉娜公主碎片";
                            forgImgName = "87";
                            MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3() + dropNum);
                            break;
                        case 5:
                            forgName = "银河碎片";
                            forgImgName = "88";
                            MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4() + dropNum);
                            break;
                        case 6:
                            forgName = "艾克斯碎片";
                            forgImgName = "92";
                            MyData.gameData.setRoleFrag5(MyData.gameData.getRoleFrag5() + dropNum);
                            break;
                    }
                    MyImage giftImage = new MyImage(MyMainMenu.publicAtlas.findRegion(forgImgName), 227.5f + a * 133, 200 + b, 4);
                    giftImage.setOrigin(giftImage.getWidth() / 2, giftImage.getHeight() / 2);
                    giftImage.setScale(0.8f);
                    lotteryShowGroup.addActor(giftImage);
                    Label everyLabel = new Label(forgName, new Label.LabelStyle(lotteryFont, new com.badlogic.gdx.graphics.Color(0xffcc00ff)));
                    everyLabel.setWrap(true);
                    everyLabel.setWidth(105);
                    // The value 10 is Align.top | Align.left, so wrapped names grow downward from
                    // the top-left of the 105-unit-wide box.
                    everyLabel.setAlignment(10);
                    everyLabel.setPosition(230 + a * 133 - everyLabel.getWidth() / 2, 145 + b);

                    MyNumber giftMyNumber = new MyNumber(lotteryAtlas.findRegion("007"), 217.5f + a * 133, 220 + b, 0, -2f, dropNum, 10);
                    MyImage X = new MyImage(lotteryAtlas.findRegion("006"), 218f + a * 133, 222 + b, 2);
                    lotteryShowGroup.addActor(giftMyNumber);
                    lotteryShowGroup.addActor(X);
                    lotteryShowGroup.addActor(everyLabel);
                } else {
                    MyImage giftImage = new MyImage(MyMainMenu.publicAtlas.findRegion(arrayList.get(i).getImage()), 222.5f + a * 133, 194 + b, 4);
                    giftImage.setOrigin(giftImage.getWidth() / 2, giftImage.getHeight() / 2);
                    giftImage.setScale(0.5f);
                    lotteryShowGroup.addActor(giftImage);
                    MyNumber giftMyNumber = new MyNumber(lotteryAtlas.findRegion("007"), 217.5f + a * 133, 220 + b, 0, -2f, arrayList.get(i).getNum(), 10);
                    MyImage X = new MyImage(lotteryAtlas.findRegion("006"), 218f + a * 133, 222 + b, 2);
                    lotteryShowGroup.addActor(giftMyNumber);
                    lotteryShowGroup.addActor(X);
                    Label everyLabel = new Label(arrayList.get(i).getInfo(), new Label.LabelStyle(lotteryFont, new com.badlogic.gdx.graphics.Color(0xffcc00ff)));
                    everyLabel.setPosition(226 + a * 133 - everyLabel.getWidth() / 2, 145 + b);
                    lotteryShowGroup.addActor(everyLabel);
                }
            }
        }

        String randomName;
        int randomNum;
        // If randomLottery is null, the hint reports the fragment rolled in the loop. This relies
        // on dropNum and dropForgID still holding the values of the last rolled slot, so the reset
        // below must stay after this block.
        if (randomLottery == null) {

            randomName = getLotteryForgName();
            randomNum = dropNum;
        } else {
            randomName = getLotteryName(randomLottery);
            randomNum = randomLottery.getNum();
        }
        if (isGetVipLettery) {
            // If the VIP reward was already granted, it is not listed again in the hint.
            MyMainMenu.hint("获得:" + randomName + "x" + randomNum + "!", MyMainMenu.buyFont, new com.badlogic.gdx.graphics.Color(1, 1, 1, 1), 60);
        } else {
            if (MyData.gameData.isVIP()) {


                // vipLottery is dereferenced here, so it must be non-null whenever the player is
                // VIP.
                MyMainMenu.hint("获得:" + randomName + "x" + randomNum + "、" + getLotteryName(vipLottery) + "x" + vipLottery.getNum() + "!", MyMainMenu.buyFont, new com.badlogic.gdx.graphics.Color(1, 1, 1, 1), 60);
            } else {
                MyMainMenu.hint("获得:" + randomName + "x" + randomNum + "!", MyMainMenu.buyFont, new com.badlogic.gdx.graphics.Color(1, 1, 1, 1), 60);
            }

        }
        // The shared static drop state is cleared so the next panel starts its rolls from zero.
        isGetVipLettery = false;
        dropNum = 0;
        dropForgID = 0;


        MyImgButton sureButton;


        // MyGift.isCaseA selects the layout of the close or confirm button. Cases 0 and 4 use the
        // "close" region at the top right, and every other case uses "quxiao".
        if (MyGift.isCaseA == 0) {
            sureButton = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), MyMainMenu.publicAtlas.findRegion("close"), 704, 45, "sure", 0);
        } else if (MyGift.isCaseA == 4) {

            sureButton = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), MyMainMenu.publicAtlas.findRegion("close"), 704, 45, "sure", 0);

        } else if (MyGift.isCaseA == 2) {

            sureButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 664, 80, "sure", 0);

        } else if (MyGift.isCaseA == 3) {
            System.err.println("MyRank.initLotteryShow+++++++++++++++++++++");
            sureButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 150, 80, "sure", 0);
            sureButton.setVisible(false);
            // The button is made fully transparent at once, waits 2 seconds, fades in over 0.3
            // seconds, and then becomes visible. It can only be touched once it is visible.
            Action a = Actions.alpha(0, 0);
            Action deAction = Actions.delay(2);
            Action a1 = Actions.alpha(1, 0.3f);
            sureButton.addAction(Actions.sequence(a, deAction, a1, Actions.visible(true)));

        } else if (MyGift.isCaseA == 5) {


            sureButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 664, 80, "sure", 0);
            sureButton.setVisible(false);
            Action a = Actions.alpha(0, 0);
            Action deAction = Actions.delay(2);
            Action a1 = Actions.alpha(1, 0.3f);
            sureButton.addAction(Actions.sequence(a, deAction, a1, Actions.visible(true)));
        } else {
            sureButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 150, 80, "sure", 0);
        }
        // This fade is added on top of any delayed sequence set above, and both actions run
        // together on the same actor.
        sureButton.addAction(Actions.sequence(Actions.alpha(0, 0), Actions.alpha(1, 0.5f)));
        allGetPriceImage = new MyImgButton(lotteryAtlas.findRegion("021c"), lotteryAtlas.findRegion("021c"), 295, 445, "allGetprice", 0);
        // A value of isCaseA outside 0-5 leaves allGetButton unassigned here, so the addListener
        // call below would fail with a null reference.
        switch (MyGift.isCaseA) {
            case 0:
                allGetButton = new MyImgButton(lotteryAtlas.findRegion("021"), lotteryAtlas.findRegion("021"), 195, 365, "allGet", 0);
                cancelButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), MyMainMenu.anniuAtlas.findRegion("060"), 464, 365, "close", 0);
                cancelButton.addListener(new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_buttom.ogg");
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                        retureMap();
                    }
                });
                break;
            case 1:
            case 3:
                allGetButton = new MyImgButton(lotteryAtlas.findRegion("021b"), lotteryAtlas.findRegion("021b"), 454, 365, "allGet", 0);
                allGetButton1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 664, 80, "allGet", 0);
                break;
            case 2:
                allGetButton = new MyImgButton(lotteryAtlas.findRegion("036"), lotteryAtlas.findRegion("036"), 454, 365, "allGet", 0);
                allGetButton1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 664, 80, "allGet", 0);
                allGetButton1.setVisible(false);
                // Passing null to setTouchable stores no Touchable value. Hiding the button
                // already keeps it out of hit detection.
                allGetButton1.setTouchable(null);
                break;
            case 4:
                allGetButton = new MyImgButton(lotteryAtlas.findRegion("021"), lotteryAtlas.findRegion("021"), 454, 365, "allGet", 0);
                allGetButton1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 664, 80, "allGet", 0);
                allGetButton1.setVisible(false);
                allGetButton1.setTouchable(null);
                break;
            case 5:
                allGetButton = new MyImgButton(lotteryAtlas.findRegion("021"), lotteryAtlas.findRegion("021b"), 454, 365, "allGet", 0);
                allGetButton1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 664, 80, "allGet", 0);
                allGetButton1.setVisible(false);
                allGetButton1.setTouchable(null);
                break;
        }

        if (MyGift.autoAddGift()) {
            allGetButton.addAction(Actions.sequence(Actions.alpha(0, 0), Actions.alpha(1, 0.5f)));
            allGetButton.standOut(1.15f);
        }
        if (GMain.isNosdk) {
            allGetButton.setVisible(false);
        }

        sureButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                retureMap();
            }
        });
        allGetButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                GMessage.send(42);
            }
        });

        // allGetButton1 is created only when isCaseA is 1 through 5, which is why this listener
        // and the addActor call below are guarded.
        if (MyGift.isCaseA != 0) {
            allGetButton1.addListener(new MyInputListener() {

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_buttom.ogg");
                    GMessage.send(42);
                }
            });
        }

        lotteryShowGroup.addActor(buyButtonGroup);
        lotteryShowGroup.addActor(sureButton);
        lotteryShowGroup.addActor(allGetButton);
        if (MyGift.isCaseA == 0) {
            lotteryShowGroup.addActor(cancelButton);
        }
        // In case 3, the graphic shown depends on GMessage.getBuy(). If getSuperBuy() is 0, the
        // first listener of allGetButton is also added to the full-screen backdrop, so a tap
        // anywhere on the backdrop sends message 42.
        if (MyGift.isCaseA == 3) {
            System.err.println("allGetButton.addListener+++++++++++++++++++++++++");
            TextureRegion temp;
            if (GMessage.getBuy() == 0) {
                temp = new TextureRegion(MyMainMenu.anniuAtlas.findRegion("021"));
            } else {
                temp = new TextureRegion(MyMainMenu.anniuAtlas.findRegion("064"));
            }

            allGetButton.setTextureRegion(temp);
            allGetButton.setSize(temp.getRegionWidth(), temp.getRegionHeight());
            // The button is shifted after resizing so the new graphic lines up with its intended
            // spot. The shift must come after setSize.
            allGetButton.moveBy(104, 10);
            if (GMessage.getSuperBuy() == 0) {
                screen.addListener(allGetButton.getListeners().get(0));
            }
        }
        if (MyGift.isCaseA != 0) {
            lotteryShowGroup.addActor(allGetButton1);
        }

        if (MyGift.isCaseA != 0 && MyGift.isCaseA != 4) {
            showBCDFPrice(lotteryShowGroup, "20", MyGift.isCaseA);
        }


    }

    /**
     * 返回大地图
     */
    public static void retureMap() {
        // Returns to the world map. Stars for the current stage only increase, and clearing the
        // stage unlocks the next one. All changes are saved before the menu screen is loaded.
        suipian();
        System.err.println("返回大地图");
        me.index = 0;
        for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
            // Only the entry for the current stage is processed. rankId is 1-based, so stage
            // rankId maps to index rankId - 1.
            if (i != MyMainMenu.rankId - 1) {
                continue;
            }
            if (MyData.gameData.getRankStar()[i] < me.starNum) {
                MyData.gameData.getRankStar()[i] = me.starNum;
            }
            if (MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() == 23) {
                me.mainQuestTypeRank(MyData.gameData.getMainQusetId());
            }
            if (isRankOver) {
                // The check i < 59 keeps i + 1 within the 60 stages, so the array is not indexed
                // past the last one. Because the index is read before the bound is tested,
                // getRankOpen() must have at least i + 2 entries.
                if (MyData.gameData.getRankOpen()[i + 1] == 0 && i < 59) {
                    MyData.gameData.getRankOpen()[i + 1] = 1;
                    // The first few stage openings also set entries in the feature unlock table
                    // and mark tutorial stages as done. Stage 11 maps to unlock slot 7.
                    if (i + 1 == 1) {
                        MyData.gameData.getUnlock()[1] = 1;
                        MyData.gameData.setFinishTeachFirstRank(true);
                    }

                    if (i + 1 == 2) {
                        MyData.gameData.getUnlock()[2] = 1;
                        MyData.gameData.setFinishTeachSecondRank(true);
                    }
                    if (i + 1 == 3) {
                        MyData.gameData.getUnlock()[3] = 1;
                        MyData.gameData.setFinishTeachThirdRank(true);
                    }

                    if (i + 1 == 5) {

                        MyData.gameData.getUnlock()[5] = 1;
                    }
                    if (i + 1 == 6) {
                        MyData.gameData.getUnlock()[6] = 1;
                    }
                    if (i + 1 == 11) {
                        MyData.gameData.getUnlock()[7] = 1;
                    }
                    isRankJustOpen = true;
                }
                // isRankOver is cleared only when the stage loop reaches the current stage. If
                // rankId is 0 or out of range, the flag stays set.
                isRankOver = false;
            }
            break;
        }
        me.starNum = 0;
        // The star count and rankId are reset only after they have been used, and the saves below
        // write the updated data before the screen changes.
        MyMainMenu.rankId = 0;
        isChangRanking = true;
        MyMainMenu.saveMedalData(1, 0);
        MyMainMenu.saveMedalData(27, 0);
        GRecord.writeRecord(0, MyData.gameData);
        setRankStatus(6);
        setPause(false);
        me.setScreen(GMain.loadMenu);
    }

    public static void retureMenu() {

    }

}
