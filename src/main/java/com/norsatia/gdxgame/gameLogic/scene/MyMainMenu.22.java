package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyNumber;

public class MyMainMenu extends GScreen {
    public MyNumber diamondNum;
    private int diamondNumber;
    public MyNumber goldNum;
    public int goldNumber;
    public static TextureAtlas buyItemAtlas;
    public static BitmapFont buyFont;
    public static MyMainMenu me;
    private boolean isBuyMenu = false;
    public static GGroupEx menuBar;

    private boolean isPetChoiceDragged;
    public static Color mengBanColor;
    private float petChoiceX;
    private float petChoiceOX;
    private float petChoiceGroupX;

    private TextureAtlas petChoiceAtlas;
    private GParticleSystem particle_petbj;
    private TextureAtlas shopAtlas;

    private GGroupEx shop;
    private Group shopBase;
    private Actor map;
    private int i;

    // Builds the shop screen: the fixed first-gift page, the scrollable item pages and the purchase handling.
    private void shop(boolean animate, int type) {
        // With the isJINLI switch on, the whole screen is built by shopJL with fixed arguments and
        // the animate and type parameters are ignored.
        if (MySwitch.isJINLI) {
            shopJL(true, 2);
        } else {
            // Set before anything else is built so that code reading isToShop already sees the
            // shop as open.
            MySwitch.isToShop = true;
            if (MyGift.autoAddGift()) {
                if (!me.pass50()) {
                    System.out.println("进商店进商店！！！！！！");

                    if (MyGift.isCaseA == 3) {
                        System.err.println("MyMainMenu.shop++++++++++++++++++++");
                    } else if (MyGift.isCaseA > 0) {
                    }

                }
            }
            // Marks the buy menu as open for the rest of this screen; nothing in this method
            // clears it.
            isBuyMenu = true;

            shop = new GGroupEx();
            shopBase = new Group();
            final Group buy = new Group();


            final GShapeSprite mengban = new GShapeSprite();
            // Covers the whole 848 by 480 stage so the menu behind is dimmed and the shop reads as
            // a modal layer.
            mengban.createRectangle(true, 0, 0, 848, 480);
            mengban.setColor(mengBanColor);
            GStage.addToLayer(GLayer.map, mengban);


            // The background comes from petChoiceAtlas, so that atlas must already be loaded along
            // with shopAtlas, buyItemAtlas and particle_petbj.
            final MyImage base = new MyImage(petChoiceAtlas.findRegion("001"), 9, 65, 0);
            final MyImage shopTitle = new MyImage(shopAtlas.findRegion("001"), 66, 82, 0);
            final MyImage payOther = new MyImage(shopAtlas.findRegion("pay1"), 510, 96, 0, true);
            payOther.setName("payOther");
            final MyImage payo = new MyImage(shopAtlas.findRegion("pay2"), 650, 96, 0, true);
            // payOther starts dimmed to 0.8 and payo at full colour, matching MySwitch.payOther
            // being reset to false just below.
            payOther.setColor(0.8f, 0.8f, 0.8f, 1);
            payo.setName("payo");
            MySwitch.payOther = false;
            // The two payment images act as a radio pair: touching one sets MySwitch.payOther and
            // brightens it while dimming the other. touchDown must return true, or touchUp is
            // never delivered.
            payOther.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    MySwitch.payOther = true;
                    payo.setColor(0.8f, 0.8f, 0.8f, 1);
                    payOther.setColor(1, 1, 1, 1);
                    System.out.print("---------------------------------------------");
                }
            });

            payo.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    MySwitch.payOther = false;
                    payo.setColor(1, 1, 1, 1);
                    payOther.setColor(0.8f, 0.8f, 0.8f, 1);
                    System.out.print("---------------------------------------------");
                }
            });

            shopBase.addActor(base);
            shopBase.addActor(shopTitle);

            // The images are hidden rather than left out, so they still take up the same places in
            // shopBase.
            if (!MySwitch.hasShopOtherPay) {
                payOther.setVisible(false);
                payo.setVisible(false);
            }

            shopBase.addActor(payOther);
            shopBase.addActor(payo);

            // The first item sits in shopBase, not in the scrolling shop group, so it stays fixed
            // while the other pages scroll. Its name "yes0" is what the buy listener matches on.
            final MyImage buyBase1 = new MyImage(shopAtlas.findRegion("003"), 31, 125, 0, true);
            final MyImgButton buyButton1 = new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), 34, 403, "yes0", 0);
            buyButton1.setCanDrawOutside(true);
            // Anchored from the card's size: horizontal centre plus 5, and 30 below the top edge.
            final MyImage img_buyWP1 = new MyImage(shopAtlas.findRegion("003a"), buyBase1.getX() + buyBase1.getWidth() / 2 + 5, buyBase1.getY() + buyBase1.getHeight() - 30, 5);
            img_buyWP1.setCanDrawOutside(true);
            buyBase1.setName("yes0");

            shopBase.addActor(buyBase1);
            particle_petbj.create(buyBase1.getX() + buyBase1.getWidth() / 2, buyBase1.getY() + buyBase1.getHeight() - 165 + 20, shopBase).setScale(0.6f, 0.6f);
            shopBase.addActor(img_buyWP1);
            shopBase.addActor(buyButton1);

            final MyImage img_buyRMB = new MyImage(shopAtlas.findRegion("014"), 84, 418, 0);
            shopBase.addActor(img_buyRMB);
            final MyNumber number_RMB = new MyNumber(shopAtlas.findRegion("012"), 110, 413, 0, 0, 25, 10);
            shopBase.addActor(number_RMB);

            final MyImage img_buyRMB2 = new MyImage(shopAtlas.findRegion("013"), number_RMB.getX() + number_RMB.getNumImageWidth(), 418, 0);
            shopBase.addActor(img_buyRMB2);

            // Only the region starting at 228,116 with size 588 by 340 shows the scrolling pages;
            // the fixed first card lies to the left of it.
            final GClipGroup shopArea = new GClipGroup();
            shopArea.addActor(shop);
            shopArea.setClipArea(228, 116, 588, 340);

            int[] lengths;
            int[] nums;
            String[] str_imgName;
            int[] prices;

            // The four arrays are read in parallel by index, and index 0 is never used because the
            // loop starts at 1. lengths shifts the item image and particle down, nums is the
            // figure shown under the button, and prices builds the "yes" name.
            if (MySwitch.is360) {
                lengths = new int[]{0, 0, 6, 3, 2, 8, 8, 13, 8, 15, 10, -10};
                nums = new int[]{0, 20, 180, 15, 130, 2, 6, 15, 20, 68, 168, 30};
                str_imgName = new String[]{"", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"};
                prices = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
            } else {
                // Without is360 the last entry is still price 11, so its card is named "yes11" and
                // handled by the same branch as on 360, even though it sits at index 9.
                lengths = new int[]{0, 0, 6, 3, 2, 8, 8, 13, 8, -10};
                nums = new int[]{0, 20, 180, 15, 130, 2, 6, 15, 20, 30};
                str_imgName = new String[]{"", "1", "2", "3", "4", "5", "6", "7", "8", "11"};
                prices = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 11};
            }

            // Each page is 195 wide. Card i is placed at i * 195 + 31, so the first scrolling
            // card, at 226, starts just right of the fixed one.
            for (int i = 1; i < str_imgName.length; i++) {
                final MyImage buyBase;
                // The last entry always gets the "004" base with no title image and a particle
                // scaled to 0.6, however long the arrays are.
                if (i == str_imgName.length - 1) {
                    buyBase = new MyImage(shopAtlas.findRegion("004"), 0 + i * 195 + 31, 125, 0, true);
                    shop.addActor(buyBase);
                    particle_petbj.create(buyBase.getX() + buyBase.getWidth() / 2, buyBase.getY() + buyBase.getHeight() - 165 - lengths[i], shop).setScale(0.6f, 0.6f);
                } else {
                    buyBase = new MyImage(shopAtlas.findRegion("13"), 0 + i * 195 + 31, 125, 0, true);
                    final MyImage img_buyTitle;
                    if (i < 3) {
                        img_buyTitle = new MyImage(shopAtlas.findRegion("16"), 0 + i * 195 + 31, 125, 0);
                    } else if (i < 5) {
                        img_buyTitle = new MyImage(shopAtlas.findRegion("17"), 0 + i * 195 + 31, 125, 0);
                    } else {
                        // The string is built left to right, so i + 11 is added as ints first. For
                        // example, i = 5 gives region "16x".
                        img_buyTitle = new MyImage(shopAtlas.findRegion(MySwitch.isLT ? i + 11 + "x" : "15"), 0 + i * 195 + 31, 125, 0);
                    }
                    // The title is centred on its card. The y of 256 - 125 = 131 is an absolute
                    // position, not relative to the card.
                    img_buyTitle.setPosition(buyBase.getX() + buyBase.getWidth() / 2 - img_buyTitle.getWidth() / 2, 256 - 125);
                    img_buyTitle.setCanDrawOutside(true);

                    shop.addActor(buyBase);
                    // Cards after index 7 get a larger particle (0.6) than earlier ones (0.4).
                    if (i > 7) {
                        particle_petbj.create(buyBase.getX() + buyBase.getWidth() / 2, buyBase.getY() + buyBase.getHeight() - 165 - lengths[i], shop).setScale(0.6f, 0.6f);
                    } else {
                        particle_petbj.create(buyBase.getX() + buyBase.getWidth() / 2, buyBase.getY() + buyBase.getHeight() - 165 - lengths[i], shop).setScale(0.4f, 0.4f);
                    }
                    shop.addActor(img_buyTitle);
                }

                final MyImage img_buyWP;

                img_buyWP = new MyImage(shopAtlas.findRegion(str_imgName[i]), 0, 0, 5);
                // The item image sits 65 below the card's top edge (-165 + 100), moved further by
                // lengths[i]. A negative length, as in the last entry's -10, moves it up.
                img_buyWP.setPosition(buyBase.getX() + buyBase.getWidth() / 2, buyBase.getY() + buyBase.getHeight() - 165 + 100 - lengths[i]);
                img_buyWP.setCanDrawOutside(true);

                // The button and the card share the name "yes" + prices[i], so touching either one
                // triggers the same purchase.
                final MyImgButton buyButton = new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), 34 + i * 195, 403, "yes" + prices[i], 0);
                shop.addActor(img_buyWP);
                buyButton.setCanDrawOutside(true);
                buyBase.setName("yes" + prices[i]);

                shop.addActor(buyButton);

                final MyImage img_buyZS;
                // Cards before index 5 show region "14" at y 413, and later ones show "014" at y
                // 418.
                if (i < 5) {
                    img_buyZS = new MyImage(shopAtlas.findRegion("14"), 50 + 34 + i * 195, 413, 0);
                } else {
                    img_buyZS = new MyImage(shopAtlas.findRegion("014"), 50 + 34 + i * 195, 418, 0);
                }

                img_buyZS.setCanDrawOutside(true);
                shop.addActor(img_buyZS);
                final MyNumber number_rmb = new MyNumber(shopAtlas.findRegion("012"), 110 + i * 195, 413, 0, 0, nums[i], 10);
                shop.addActor(number_rmb);
                // The trailing "013" image after the number appears only under isBaidu, and only
                // for index 5 onward.
                if (MySwitch.isBaidu && i >= 5) {
                    final MyImage img_buyZS2 = new MyImage(shopAtlas.findRegion("013"), number_rmb.getX() + number_rmb.getNumImageWidth(), 418, 0);
                    img_buyZS2.setCanDrawOutside(true);
                    shop.addActor(img_buyZS2);
                }
            }
            shop.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // The press point and the group's starting x are recorded here, so
                    // touchDragged always has a reference for this touch.
                    petChoiceX = x;
                    petChoiceGroupX = shop.getX();

                    return true;
                }

                @Override
                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                    // A move of more than 10 from the start marks the gesture as a drag. The buy
                    // listener reads this flag to skip the purchase on release, then clears it.
                    if (shop.getX() - petChoiceGroupX > 10 || shop.getX() - petChoiceGroupX < -10) {
                        isPetChoiceDragged = true;
                    }

                    // petChoiceOX holds the last step of the drag. Its sign later tells touchUp
                    // which way the user was moving. y is forced to 0, so the pages only scroll
                    // sideways.
                    petChoiceOX = petChoiceX - x;
                    shop.setPosition(shop.getX() - petChoiceOX, 0);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    final Action a;
                    final int touchX;
                    // touchX is the leftmost allowed scroll position; it is wider on 360 because
                    // there are more cards. Anything past 0 or past touchX springs back to that
                    // bound over 0.5 s.
                    if (MySwitch.is360) {
                        touchX = -1550;
                    } else {
                        touchX = -1170;
                    }
                    if (shop.getX() > 0) {
                        a = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
                        shop.addAction(a);
                    } else if (shop.getX() < touchX) {
                        a = Actions.moveTo(touchX, 0, 0.5f, Interpolation.swingOut);
                        shop.addAction(a);
                    } else {
                        // snap to a 195-wide page boundary depending on drag direction
                        float num;
                        // Java's % keeps the dividend's sign, so x - x % 195 rounds toward zero to
                        // a page edge. For example, x = -500 gives fraction 110 / 195 = 0.56. When
                        // petChoiceOX < 0 the threshold is 0.8, so it settles at -390. Otherwise
                        // the threshold is 0.2, so it advances to -585.
                        if (petChoiceOX < 0) {
                            if (-shop.getX() % 195 / 195 > 0.8) {
                                num = -195 + (shop.getX() - shop.getX() % 195);
                            } else {
                                num = shop.getX() - shop.getX() % 195;
                            }
                        } else {
                            if (-shop.getX() % 195 / 195 > 0.2) {
                                num = -195 + (shop.getX() - shop.getX() % 195);
                            } else {
                                num = shop.getX() - shop.getX() % 195;
                            }
                        }
                        a = Actions.moveTo(num, 0, 0.2f, Interpolation.swingOut);
                        shop.addAction(a);
                    }
                }
            });

            buy.addActor(shopBase);
            buy.addActor(shopArea);

            final MyImage jiantou = new MyImage(shopAtlas.findRegion("002"), 813, 276, 4);
            buy.addActor(jiantou);

            final Action m1 = Actions.moveBy(10, 0, 1);
            final Action m2 = Actions.moveBy(-10, 0, 0.1f);

            // A count of -1 repeats forever: the arrow drifts right 10 over 1 s, then snaps back
            // over 0.1 s.
            jiantou.addAction(Actions.repeat(-1, Actions.sequence(m1, m2)));


            // moveLength is 390, two 195-wide pages, so type 0 opens two pages in, type 1 four,
            // type 3 six, and 2 or any other value at the start.
            if (animate) {
                final float shopX;
                final float moveLength = 390;
                switch (type) {
                    case 0:
                        shopX = -moveLength;
                        break;
                    case 1:
                        shopX = -moveLength * 2;
                        break;
                    case 2:
                        shopX = 0;
                        break;
                    case 3:
                        shopX = -moveLength * 3;
                        break;
                    default:
                        shopX = 0;
                        break;
                }
                // Both parts start one screen width (848) off-screen on opposite sides and slide
                // in together over 0.3 s.
                shopBase.setPosition(-848, 0);
                shop.setPosition(848, 0);
                final Action m3 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
                final Action m4 = Actions.moveTo(shopX, 0, 0.3f, Interpolation.pow3Out);
                shopBase.addAction(m3);
                shop.addAction(m4);
            }

            GStage.addToLayer(GLayer.map, buy);
            buy.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Returning false here means touchUp is not delivered to this listener. Only
                    // buttons and images named "yes0" to "yes11" accept the touch, so the loop
                    // bound of 12 must cover the highest price index.
                    final Actor actor = event.getTarget();
                    if (actor instanceof MyImgButton) {
                        return true;
                    }

                    for (int i = 0; i < 12; i++) {
                        if (actor instanceof MyImage) {
                            if (actor.getName().equals("yes" + i)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, final int button) {
                    // Only the first pointer buys. A release that ends a drag only clears the drag
                    // flag.
                    if (event.getPointer() == 0) {
                        if (isPetChoiceDragged) {
                            isPetChoiceDragged = false;
                        } else {
                            final Actor actor = event.getTarget();

                            // "yes0", "yes5" to "yes10" and "yes11" open a gift or config dialog
                            // when autoAddGift is false, and send a message code otherwise. The
                            // codes are 7, 1 to 6 and 8 respectively.
                            if (actor.getName().equals("yes0")) {
                                if (!MyGift.autoAddGift()) {
                                    initLibao1(false, false);
                                } else {
                                    GMessage.send(7);
                                }
                            }

                            // Diamond purchases check the balance first and never go below zero.
                            // When the balance is short they show a hint and may offer a gift
                            // instead of buying.
                            if (actor.getName().equals("yes1")) {
                                GSound.playSound("u_shoping.ogg");
                                if (MyData.gameData.getDiamond() < 20) {
                                    hint("钻石不足！~", buyFont, new Color(1, 1, 1, 1), 60);
                                    if (!MySwitch.isDXNoGift) {
                                        if (MyGift.autoAddGift() && !MyMainMenu.me.pass50()) {
                                            System.out.println("344444444444444");
                                            initLibao2(false, true);
                                        }
                                        System.out.println("yes1");
                                    }

                                } else {
                                    // Power is shown in menuBar, so the bar is removed and rebuilt
                                    // rather than updated in place.
                                    MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 20);
                                    MyData.gameData.setPower(MyData.gameData.getPower() + 10);

                                    GStage.removeActor(GLayer.ui, menuBar);
                                    initMenuBar();

                                    // The new balances are saved to record slot 0 straight after
                                    // the change, so a purchase made here persists right away.
                                    GRecord.writeRecord(0, MyData.gameData);

                                    hint("获得10能量", buyFont, new Color(1, 1, 1, 1), 60);
                                    if (MySwitch.isStatistics) {
                                        GMain.payInter.updateSpend("能量x10");
                                    }
                                }
                            }

                            if (actor.getName().equals("yes2")) {
                                GSound.playSound("u_shoping.ogg");
                                if (MyData.gameData.getDiamond() < 180) {
                                    hint("钻石不足！~", buyFont, new Color(1, 1, 1, 1), 60);
                                    if (!MySwitch.isDXNoGift) {
                                        if (MyGift.autoAddGift() && !MyMainMenu.me.pass50()) {
                                            System.out.println("yes2");
                                            initLibao2(false, true);
                                        }
                                    }
                                } else {
                                    MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 180);
                                    MyData.gameData.setPower(MyData.gameData.getPower() + 100);

                                    GStage.removeActor(GLayer.ui, menuBar);
                                    initMenuBar();

                                    GRecord.writeRecord(0, MyData.gameData);

                                    hint("获得100能量", buyFont, new Color(1, 1, 1, 1), 60);
                                    if (MySwitch.isStatistics) {
                                        GMain.payInter.updateSpend("能量x100");

                                    }
                                }
                            }

                            if (actor.getName().equals("yes3")) {
                                GSound.playSound("u_shoping.ogg");
                                if (MyData.gameData.getDiamond() < 15) {
                                    hint("钻石不足！~", buyFont, new Color(1, 1, 1, 1), 60);
                                    if (!MySwitch.isDXNoGift) {
                                        if (MyGift.autoAddGift() && !MyMainMenu.me.pass50()) {
                                            System.out.println("yes3");
                                            initLibao2(false, true);
                                        }
                                    }
                                } else {
                                    // Gold purchases update diamondNum and goldNum directly
                                    // instead of rebuilding menuBar. The cached counts are
                                    // refreshed from gameData first, so they match what is saved.
                                    MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 15);
                                    MyData.gameData.setGold(MyData.gameData.getGold() + 5000);

                                    diamondNumber = MyData.gameData.getDiamond();
                                    diamondNum.setNum(diamondNumber);
                                    goldNumber = MyData.gameData.getGold();
                                    goldNum.setNum(goldNumber);

                                    GRecord.writeRecord(0, MyData.gameData);

                                    hint("获得5000金币", buyFont, new Color(1, 1, 1, 1), 60);

                                    if (MySwitch.isStatistics) {
                                        GMain.payInter.updateSpend("5000金币");

                                    }
                                }
                            }

                            if (actor.getName().equals("yes4")) {
                                GSound.playSound("u_shoping.ogg");
                                if (MyData.gameData.getDiamond() < 130) {
                                    hint("钻石不足！~", buyFont, new Color(1, 1, 1, 1), 60);
                                    if (!MySwitch.isDXNoGift) {
                                        if (MyGift.autoAddGift() && !MyMainMenu.me.pass50()) {
                                            System.out.println("yes4");
                                            initLibao2(false, true);
                                        }
                                    }
                                } else {
                                    MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 130);
                                    MyData.gameData.setGold(MyData.gameData.getGold() + 50000);

                                    diamondNumber = MyData.gameData.getDiamond();
                                    diamondNum.setNum(diamondNumber);
                                    goldNumber = MyData.gameData.getGold();
                                    goldNum.setNum(goldNumber);

                                    GRecord.writeRecord(0, MyData.gameData);
                                    hint("获得50000金币", buyFont, new Color(1, 1, 1, 1), 60);

                                    if (MySwitch.isStatistics) {
                                        GMain.payInter.updateSpend("50000金币");

                                    }
                                }
                            }

                            if (actor.getName().equals("yes5")) {
                                if (!MyGift.autoAddGift()) {
                                    initSecondConfig(1);
                                } else {
                                    GMessage.send(1);
                                }
                            }
                            if (actor.getName().equals("yes6")) {
                                if (!MyGift.autoAddGift()) {
                                    initSecondConfig(2);
                                } else {
                                    GMessage.send(2);
                                }
                            }
                            if (actor.getName().equals("yes7")) {
                                if (!MyGift.autoAddGift()) {
                                    initSecondConfig(3);
                                } else {
                                    GMessage.send(3);
                                }
                            }
                            if (actor.getName().equals("yes8")) {
                                if (!MyGift.autoAddGift()) {
                                    initSecondConfig(4);
                                } else {
                                    GMessage.send(4);
                                }
                            }
                            if (actor.getName().equals("yes9")) {
                                if (!MyGift.autoAddGift()) {
                                    initSecondConfig(5);
                                } else {
                                    GMessage.send(5);
                                }
                            }

                            if (actor.getName().equals("yes10")) {
                                if (!MyGift.autoAddGift()) {
                                    initSecondConfig(6);
                                } else {
                                    GMessage.send(6);
                                }
                            }

                            if (actor.getName().equals("yes11")) {
                                if (!MyGift.autoAddGift()) {
                                    initLibao2(false, false);
                                } else {
                                    GMessage.send(8);
                                }
                            }

                        }
                    }
                }

            });

            // When getBestirAd is true, a video gift offer opens on top of the newly built shop.
            if (GMain.payInter.getBestirAd()) {
                videoLibao();
            }
        }
    }

}
