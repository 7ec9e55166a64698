package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

public abstract class MyGift extends Group {

    public static boolean isRandomGift = true;

    static Label labelBCDFPrice;
    // 0 to 5: selects the layout and billing behaviour of every gift dialog
    public static int isCaseA = 4;
    public static boolean ad = true;
    static int gogogo = 0;
    public static boolean once = true;
    public static MyGift me;
    public static gift g, infog;
    Label lable1;
    Group group;
    public static Group bigG;

    public enum gift {
        czlb, hhlb, cslb, tylb, yylb, rwlb, zqlb, vip, scfh, sjlb, hllb, cwlb, zzlb, showad
    }

    //自增资源图片
    MyImage base = null;
    MyImage price = null;
    MyImage title = null;
    MyImage roleOrMount = null;
    MyImage shou = null;

    //按钮
    MyImgButton no = null;
    MyImgButton no1 = null;
    MyImgButton yes = null;
    MyImgButton yes1 = null;
    public boolean isSendRemove;
    boolean isPrice;
    Actor actorBuy = null;
    Actor addX = null;

    /**
     * Automatic gifts are off only when isCaseA is 0.
     */
    public static boolean autoAddGift() {
        return isCaseA != 0;
    }
    /**
     * This is true only for isSimId 0 combined with any isPayWay other than 2.
     */
    public static boolean isThreeGift() {
        return MySwitch.isSimId == 0 && MySwitch.isPayWay != 2;
    }

    public static boolean isYDJD(){
        return true;
    }

    public MyGift(gift g, GLayer gLayer, TextureAtlas textureatlas) {
        if (g == gift.showad) {
            System.err.println("showADshowADshowAD~~~");
            showAD();
        } else {
            // When GMain.isNosdk is set, nothing is built and the dialog is never added to a
            // layer.
            if (!GMain.isNosdk) {
                System.err.println("MyGiftMyGiftMyGift~~~");
                // me and infog are static, so they always refer to the most recently built dialog.
                // showBCDFPrice reads infog to shift the tylb label.
                me = this;
                infog = g;

                GShapeSprite mengban = new GShapeSprite();
                mengban.createRectangle(true, 0, 0, 848, 480);
                mengban.setPosition(0, 0);
                mengban.setColor(new Color(469216));
                addActor(mengban);

                // In layout 3 while GMessage.getSuperBuy() is 0, a tap anywhere on the backdrop
                // counts as accepting the offer. It runs buttonYes and closes the dialog without
                // the shrink animation.
                if (isCaseA == 3 && GMessage.getSuperBuy() == 0) {
                    mengban.addListener(new ClickListener() {
                        @Override
                        public void clicked(InputEvent event, float x, float y) {
                            super.clicked(event, x, y);
                            buttonYes();
                            remove();
                            clear();
                        }
                    });
                }

                // All dialog content lives in group so that it can be scaled as one unit. It
                // starts at 10% size and grows to full size in 0.3 s around (424, 240), the point
                // the builders use as the horizontal centre.
                group = new Group();
                addActor(group);
                group.setScale(0.1f);
                group.setOrigin(432 - 8, 240);
                Action action = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
                group.addAction(action);
                switch (g) {
                    case cslb:
                        cslb();
                        break;
                    case czlb:
                        System.out.println("____MyMainMenu.isPayRoleBegin" + MyMainMenu.isPayRoleBegin);
                        if (MyMainMenu.isPayRoleBegin) {
                            System.err.println("czlb1czlb1czlb1~~~");
                            czlb1();
                        } else {
                            System.err.println("czlbczlbczlb~~~");
                            czlb();
                        }
                        // isPayRoleBegin is consumed here, so the czlb1 layout is used only once
                        // per time the flag is set. The rwlb case reads the same flag without
                        // clearing it.
                        MyMainMenu.isPayRoleBegin = false;
                        break;
                    case hhlb:
                        // MySwitch.isCanren is consumed the first time one of hhlb, hllb, cwlb or
                        // zzlb is opened. That one dialog shows the canrenjujue layout instead of
                        // the gift.
                        if (MySwitch.isCanren) {
                            MySwitch.isCanren = false;
                            canrenjujue();
                        } else {
                            hhlb();
                        }
                        break;
                    case tylb:
                        tylb();
                        break;
                    case yylb:
                        yylb(textureatlas);
                        break;
                    case rwlb:
                        if (MyMainMenu.isPayRoleBegin) {
                            rwlb1();
                        } else {
                            rwlb();
                        }
                        break;
                    case zqlb:
                        zqlb();
                        break;
                    case vip:
                        vip();
                        break;
                    case scfh:
                        scfh(textureatlas);
                        break;
                    case sjlb:
                        sjlb();
                        break;
                    case hllb:
                        if (MySwitch.isCanren) {
                            MySwitch.isCanren = false;
                            canrenjujue();
                        } else {
                            hllb();
                        }
                        break;
                    case cwlb:
                        if (MySwitch.isCanren) {
                            MySwitch.isCanren = false;
                            canrenjujue();
                        } else {
                            cwlb();
                        }
                        break;
                    case zzlb:
                        if (MySwitch.isCanren) {
                            MySwitch.isCanren = false;
                            canrenjujue();
                        } else {
                            zzlb();
                        }
                        break;
                }
                // The order of these addActor calls sets the drawing and touch order. Later actors
                // are drawn over earlier ones and receive touches first.
                if (base != null) {
                    if (base.isVisible()) {
                        group.addActor(base);
                    }
                }
                if (title != null) {
                    if (title.isVisible()) {
                        group.addActor(title);
                    }
                }
                if (roleOrMount != null) {
                    if (roleOrMount.isVisible()) {
                        group.addActor(roleOrMount);
                    }
                }
                if (price != null) {
                    if (price.isVisible()) {
                        // isPrice is set only by canrenjujue. It is cleared by whichever of this
                        // check or newShowPrice reads it first, so it suppresses the price for one
                        // dialog only.
                        if (isPrice) {
                            isPrice = false;
                        } else {
                            group.addActor(price);
                        }
                    }
                }
                if (lable1 != null) {
                    group.addActor(lable1);
                }
                if (yes != null) {
                    if (yes.isVisible()) {
                        // Layout 3 swaps the accept button texture according to GMessage.getBuy().
                        // 1 selects "057"; any other value selects "045a".
                        if (isCaseA == 3) {
                            if (GMessage.getBuy() == 1) {
                                yes.setTextureRegion(new TextureRegion(MyMainMenu.anniuAtlas.findRegion("057")));
                            } else {
                                yes.setTextureRegion(new TextureRegion(MyMainMenu.anniuAtlas.findRegion("045a")));
                            }
                        }
                        group.addActor(yes);
                        yes.addListener(yeslistener(group));
                    }
                }
                if (yes1 != null) {
                    // In layout 5 the second accept button is never attached, even when a builder
                    // created it.
                    if (yes1.isVisible() && isCaseA != 5) {
                        group.addActor(yes1);
                        yes1.addListener(yeslistener(group));
                    }
                }
                // actorBuy covers the whole 848x480 screen and is added after yes and yes1, so it
                // sits above them and takes their touches. Any tap on the dialog then triggers the
                // buy. The no, no1 and addX actors are added later, so they stay above it and can
                // still be tapped.
                if (isCaseA != 3 && actorBuy != null) {
                    if (actorBuy.isVisible() && isYDJD()) {
                        group.addActor(actorBuy);
                        actorBuy.addListener(actorlistener(group));
                    }
                }
                if (no != null) {
                    if (no.isVisible()) {
                        group.addActor(no);
                        no.addListener(nolistener(group));
                    }
                }
                if (no1 != null) {
                    if (no1.isVisible()) {
                        group.addActor(no1);
                        no1.addListener(nolistener(group));
                    }
                }
                // addX is an invisible hit area around the close button, added after it so it
                // takes the touch first. It closes the dialog on touchDown.
                if (addX != null) {
                    group.addActor(addX);
                    addX.addListener(actorlistener1(group));
                }
                newShowPrice(g);
                // shou is added last so the bobbing hand is drawn over every button.
                if (shou != null) {
                    if (shou.isVisible()) {
                        group.addActor(shou);
                    }
                }
                GStage.addToLayer(gLayer, this);
            }
        }
    }

    public static gift getGift() {
        gift ret;
        // An ad takes priority over every gift. ad is left unchanged on this path and is set back
        // to true on the paths below.
        if (GMain.payInter.isAD() && ad) {
            ret = gift.showad;
            g = ret;
            return ret;
        }
        ad = true;
        // For isSimId 1 or 2 the gift is always hhlb, whatever rangift and giftType say.
        if (MySwitch.isSimId == 1 || MySwitch.isSimId == 2) {
            ret = gift.hhlb;
            g = ret;
            return ret;
        }
        int randomGiftIndex = -1;
        if (MySwitch.rangift != null) {
            // rangift and giftType are parsed with Integer.parseInt, which throws
            // NumberFormatException on non-numeric text. A rangift of 0 or null means a random
            // gift; any other number means the gift given by giftType.
            int rangift = Integer.parseInt(MySwitch.rangift);
            if (rangift == 0) {
                isRandomGift = true;
            } else {
                isRandomGift = false;
            }
        } else {
            isRandomGift = true;
        }
        if (isRandomGift) {
            randomGiftIndex = GTools.getRandom(1, 2);
        } else {
            if (MySwitch.giftType == null) {
                randomGiftIndex = -1;
            } else {
                randomGiftIndex = Integer.parseInt(MySwitch.giftType);
            }
        }
        // Index 0 is hllb, 1 is cwlb and 2 is zzlb. Any other value, including the -1 used when
        // giftType is null, falls back to zzlb.
        switch (randomGiftIndex) {
            case 0:
                g = gift.hllb;
                break;
            case 1:
                g = gift.cwlb;
                break;
            case 2:
                g = gift.zzlb;
                break;
            default:
                g = gift.zzlb;
                break;
        }
        ret = g;
        return ret;
    }

    /**
     * This maps the last gift chosen by getGift to a GMessage id. hllb sends 44, cwlb 45, zzlb 46
     * and hhlb 8. Every other gift, including showad, sends 7.
     */
    public static void sendGift() {
        if (g == gift.hllb) {
            GMessage.send(44);
        } else if (g == gift.zzlb) {
            GMessage.send(46);
        } else if (g == gift.cwlb) {
            GMessage.send(45);
        } else if (g == gift.hhlb) {
            GMessage.send(8);
        } else {
            GMessage.send(7);
        }
    }

    void showAD() {
        // The once flag keeps a second ad dialog from requesting another ad while one is still
        // pending. act() sets once back to true after closing.
        if (once) {
            once = false;
            gogogo = 0;
            if (GMain.payInter.isAD()) {
                GMain.payInter.showAd(-1, new ShowAdCallBack() {

                    @Override
                    public void success() {
                        gogogo++;
                        System.err.println("successsuccesssuccess~~~");
                    }

                    @Override
                    public void fail() {
                        gogogo++;
                        System.err.println("failfailfail~~~");

                    }

                    @Override
                    public void cancel() {
                        gogogo++;
                        System.err.println("cancelcancelcancel~~~");
                    }

                    @Override
                    public void click() {

                    }
                });
            } else {
                gogogo++;
            }
        }
        // The ad dialog is always added to the map layer, even when once was false and no ad was
        // requested.
        GStage.addToLayer(GLayer.map, this);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // gogogo is only ever raised by showAD and its ad callbacks, so 1 or 2 means the ad has
        // finished, failed or been cancelled. Setting it to 3 makes this close run exactly once,
        // even if another callback arrives later. Resetting once lets the next showAD start a new
        // ad.
        if (gogogo == 1 || gogogo == 2) {
            gogogo = 3;
            buttonNo();
            remove();
            clear();
            once = true;
        }
    }

    private void newShowPrice(gift g) {

        // Because canrenjujue builds no price image, the constructor leaves isPrice true. This
        // branch therefore is what skips the text price label for that dialog, and it clears the
        // flag.
        if (isPrice) {
            isPrice = false;
        } else {

            // Layouts 0, 4 and 5 keep the price image. Layouts 1 to 3 hide it and draw a text
            // label instead, through showBCDFPrice.
            if (isAEF()) {

            } else {
                // The price image has already been added to the group by this point, so it is
                // hidden here rather than left out.
                if (price != null) {
                    price.setVisible(false);
                }
                switch (g) {
                    case cslb:
                        showBCDFPrice("15", isCaseA);
                        break;
                    case czlb:
                        showBCDFPrice("25", isCaseA);
                        break;
                    case hhlb:
                        showBCDFPrice("30", isCaseA);
                        break;
                    case tylb:

                        // The tylb price is "0.1" when isSimId is -1 or when payInter.getSmall()
                        // returns 0. In every other case it is "0.01".
                        if (MySwitch.isSimId == -1) {
                            showBCDFPrice("0.1", isCaseA);
                        } else {
                            if (GMain.payInter.getSmall() == 0) {
                                showBCDFPrice("0.1", isCaseA);
                            } else {
                                showBCDFPrice("0.01", isCaseA);
                            }
                        }

                        break;
                    case yylb:
                        showBCDFPrice("8", isCaseA);
                        break;
                    case rwlb:
                        showBCDFPrice("20", isCaseA);
                        break;
                    case zqlb:
                        showBCDFPrice("15", isCaseA);
                        break;
                    case vip:
                        // An existing VIP gets no price label, matching vip(), which builds no
                        // price image for that case.
                        if (!MyData.gameData.isVIP())
                            showBCDFPrice("6", isCaseA);
                        break;
                    case scfh:
                        showBCDFPrice("0.1", isCaseA);
                        break;
                    case hllb:
                        showBCDFPrice("14", isCaseA);
                        break;
                    case cwlb:
                        showBCDFPrice("21", isCaseA);
                        break;
                    case zzlb:
                        showBCDFPrice("28", isCaseA);
                        break;
                }

            }
        }
    }

    /**
     * These are the layouts that keep the price image and get no text price label.
     */
    public static boolean isAEF() {
        return isCaseA == 0 || isCaseA == 4 || isCaseA == 5;
    }

    /**
     * labelBCDFPrice is static, so each new dialog replaces the reference held by the previous
     * one. The price string is inserted into the text as given.
     */
    private void showBCDFPrice(String price, int isCaseA) {
        labelBCDFPrice = new Label("点击领取立即支付" + price + "元，客服电话：4001234567", new Label.LabelStyle(MyMainMenu.buyFont, Color.WHITE));
        labelBCDFPrice.addAction(Actions.alpha(0.2f));
        // Layout 3 chooses its verb from GMessage.getBuy(): 0 gives the claim wording, any other
        // value the buy wording. Layouts outside 1 to 3 keep the text set by the constructor.
        switch (isCaseA) {
            case 1:
                labelBCDFPrice.setText("点击领取立即支付" + price + "元，客服电话：4001234567");
                break;
            case 2:
                labelBCDFPrice.setText("点击购买立即支付" + price + "元，客服电话：4001234567");
                break;
            case 3:
                labelBCDFPrice.setText("点击" + (GMessage.getBuy() == 0 ? "领取" : "购买") + "立即支付" + price + "元，客服电话：4001234567");
                break;
        }


        labelBCDFPrice.setScale(0.6f);

        // Layouts 0, 4 and 5 get no colour or position change here. The label is still added to
        // the group at the default position with alpha 0.2.
        if (!isAEF()) {

            switch (GMain.payInter.getBlur()) {
                case 0:
                    labelBCDFPrice.setColor(Color.WHITE);
                    labelBCDFPrice.addAction(Actions.alpha(0.2f));
                    // The label is centred 60 px left of x = 424 using its unscaled width. For
                    // example, a width of 400 gives 424 - 200 - 60 = 164. The 0.6 scale is not
                    // taken into account.
                    labelBCDFPrice.setPosition(432 - 8 - labelBCDFPrice.getWidth() / 2 - 60, 455);
                    break;
                case 1:
                    labelBCDFPrice.setColor(Color.YELLOW);
                    labelBCDFPrice.addAction(Actions.alpha(1));
                    labelBCDFPrice.setPosition(432 - 8 - labelBCDFPrice.getWidth() / 2 - 60, 455);
                    break;
                case 2:
                    labelBCDFPrice.setColor(Color.WHITE);
                    labelBCDFPrice.addAction(Actions.alpha(0.3f));
                    labelBCDFPrice.setText("仅需" + price + "元");
                    // Blur mode 2 replaces the text with the short price form and moves it 135 px
                    // right to y = 281. For tylb it is moved 30 px lower, to y = 251.
                    labelBCDFPrice.setPosition(432 - 8 - labelBCDFPrice.getWidth() / 2 - 60 + 135, 281 - (infog == gift.tylb ? 30 : 0));
                    break;
            }
        }
        group.addActor(labelBCDFPrice);
    }

    /**
     * VIP owners see only a claim button, or only a close button once the VIP pack has been taken.
     * Non-VIPs get the offer laid out according to isCaseA.
     */
    private void vip() {
        if (MyData.gameData.isVIP()) {
            base = new MyImage(MyMainMenu.public1Atlas.findRegion("1203"), 432 - 8, 180, 4);
            if (MyData.gameData.isGetVipLibao()) {
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("061"), 432 - 8, 400, "no", 4);
            } else {
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("059"), 432 - 8, 400, "yes", 4);
            }
        } else {
            base = new MyImage(MyMainMenu.public1Atlas.findRegion("1201"), 432 - 8, 190, 4);
            switch (isCaseA) {
                case 0:
                    price = new MyImage(MyMainMenu.public1Atlas.findRegion("2"), 188, 270 + 8, 4);
                    yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 265 + 8, 390, "yes", 4);
                    no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 390, "no", 4);
                    break;
                case 1:
                    actorBuy = new Actor();
                    actorBuy.setBounds(0, 0, 848, 480);
                    price = new MyImage(MyMainMenu.public1Atlas.findRegion("1"), 288 + 8, 334 + 8, 4);
                    yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 390 + 8, "yes", 4);
                    yes.standOut(1.15f);
                    yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 698 + 8, 142 + 8, "yes", 4);
                    shou = shou(616 + 8, 460 + 8);
                    no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 140 + 8, 142 + 8, "no", 4);
                    addAphleAction(no);
                    addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                    break;
                case 2:
                    price = new MyImage(MyMainMenu.public1Atlas.findRegion("1"), 288 + 8, 334 + 8, 4);
                    yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 390 + 8, "yes", 4);
                    yes.standOut(1.15f);
                    shou = shou(616 + 8, 460 + 8);
                    no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 698 + 8, 142 + 8, "no", 4);
                    break;
                case 3:
                    actorBuy = new Actor();
                    actorBuy.setBounds(0, 0, 848, 480);
                    price = new MyImage(MyMainMenu.public1Atlas.findRegion("1"), 288 + 8, 334 + 8, 4);
                    yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 390 + 8, "yes", 4);
                    yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 698 + 8, 142 + 8, "yes", 4);
                    yes.standOut(1.15f);
                    shou = shou(616 + 8, 460 + 8);
                    no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 140 + 8, 142 + 8, "no", 4);
                    addAphleAction(no);
                    break;
                case 4:
                    price = new MyImage(MyMainMenu.public1Atlas.findRegion("2"), 188, 270 + 8, 4);
                    yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 390 + 8, "yes", 4);
                    yes.standOut(1.15f);
                    shou = shou(616 + 8, 460 + 8);
                    no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 700 + 8, 50 + 8, "no", 4);
                    break;
                case 5:
                    price = new MyImage(MyMainMenu.public1Atlas.findRegion("2"), 188, 270 + 8, 4);
                    yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 390 + 8, "yes", 4);
                    yes.standOut(1.15f);
                    shou = shou(616 + 8, 460 + 8);
                    no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 698 + 8, 142 + 8, "no", 4);
                    break;
            }
        }
    }

    private void hllb() {
        base = new MyImage(MyMainMenu.public1Atlas.findRegion("hllb"), 432 - 8, 211, 4);
        switch (isCaseA) {
            case 0:
                price = new MyImage(MyMainMenu.public1Atlas.findRegion("4"), 195 + 8, 245 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 265 + 8, 352 + 8, "yes", 4);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 352 + 8, "no", 4);
                break;
            case 1:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 362 + 8, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 694 + 8, 148 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 138 + 8, 148 + 8, "no", 4);
                addAphleAction(no);
                addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                break;
            case 2:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 694 + 8, 148 + 8, "no", 4);
                break;
            case 3:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 362 + 8, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 694 + 8, 148 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 138 + 8, 148 + 8, "no", 4);
                addAphleAction(no);
                break;
            case 4:
                price = new MyImage(MyMainMenu.public1Atlas.findRegion("4"), 195 + 8, 245 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 700 + 8, 50 + 8, "no", 4);
                addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                break;
            case 5:
                price = new MyImage(MyMainMenu.public1Atlas.findRegion("4"), 195 + 8, 245 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 694 + 8, 148 + 8, "no", 4);
                break;
        }
    }

    private void hllb1() {
        base = new MyImage(MyMainMenu.public1Atlas.findRegion("hllb"), 432 - 8, 211, 4);

        switch (isCaseA) {
            case 0:
                price = new MyImage(MyMainMenu.public1Atlas.findRegion("4"), 195 + 8, 245 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 265 + 8, 352 + 8, "yes", 4);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 352 + 8, "no", 4);
                break;
            case 1:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 362 + 8, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 694 + 8, 148 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 232 + 8, 352 + 8, "no", 4);
                addAphleAction(no);
                addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                break;
            case 2:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 232 + 8, 352 + 8, "no", 4);
                break;
            case 3:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 362 + 8, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 694 + 8, 148 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 232 + 8, 352 + 8, "no", 4);
                addAphleAction(no);
                break;
            case 4:
                price = new MyImage(MyMainMenu.public1Atlas.findRegion("4"), 195 + 8, 245 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), 232 + 8, 352 + 8, "no", 4);
                addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                break;
            case 5:
                price = new MyImage(MyMainMenu.public1Atlas.findRegion("4"), 195 + 8, 245 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 232 + 8, 352 + 8, "no", 4);
                break;
        }
    }

    /**
     * This builds the one-time decline-confirmation layout. It sets isPrice so that neither the
     * price image nor the price label is shown.
     */
    private void canrenjujue() {
        isPrice = true;
        base = new MyImage(MyMainMenu.anniuAtlas.findRegion("qdkz"), 432 - 8, 211, 4);
        yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 570, 360, "yes", 4);
        no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), 273, 360, "no", 4);
        shou = shou(624, 428);
        lable1 = new Label("该礼包只此一次优惠", new Label.LabelStyle(MyMainMenu.buyFont, Color.YELLOW));
        lable1.setScale(1.5f);
        lable1.setSize(250, 150);
        lable1.setPosition(350, 150);
    }

    private void cwlb() {

        base = new MyImage(MyMainMenu.public1Atlas.findRegion("cwlb"), 432 - 8, 211, 4);

        switch (isCaseA) {
            case 0:
                price = new MyImage(MyMainMenu.public1Atlas.findRegion("5"), 195 + 8, 244 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 265 + 8, 352 + 8, "yes", 4);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 352 + 8, "no", 4);
                break;
            case 1:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 362 + 8, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 694 + 8, 148 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 138 + 8, 148 + 8, "no", 4);
                addAphleAction(no);
                addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                break;
            case 2:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 694 + 8, 148 + 8, "no", 4);
                break;
            case 3:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 362 + 8, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 694 + 8, 148 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 138 + 8, 148 + 8, "no", 4);
                addAphleAction(no);
                break;
            case 4:
                price = new MyImage(MyMainMenu.public1Atlas.findRegion("5"), 195 + 8, 244 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 700 + 8, 50 + 8, "no", 4);
                addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                break;
            case 5:
                price = new MyImage(MyMainMenu.public1Atlas.findRegion("5"), 195 + 8, 244 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 694 + 8, 148 + 8, "no", 4);
                break;
        }
    }

    private void cwlb1() {

        base = new MyImage(MyMainMenu.public1Atlas.findRegion("cwlb"), 432 - 8, 211, 4);

        switch (isCaseA) {
            case 0:
                price = new MyImage(MyMainMenu.public1Atlas.findRegion("5"), 195 + 8, 244 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 265 + 8, 352 + 8, "yes", 4);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 352 + 8, "no", 4);
                break;
            case 1:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 362 + 8, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 694 + 8, 148 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 232 + 8, 352 + 8, "no", 4);
                addAphleAction(no);
                addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                break;
            case 2:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 232 + 8, 352 + 8, "no", 4);
                break;
            case 3:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 362 + 8, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 694 + 8, 148 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 232 + 8, 352 + 8, "no", 4);
                addAphleAction(no);
                break;
            case 4:
                price = new MyImage(MyMainMenu.public1Atlas.findRegion("5"), 195 + 8, 244 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), 232 + 8, 352 + 8, "no", 4);
                addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                break;
            case 5:
                price = new MyImage(MyMainMenu.public1Atlas.findRegion("5"), 195 + 8, 244 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 232 + 8, 352 + 8, "no", 4);
                break;
        }
    }

    private void zzlb() {
        base = new MyImage(MyMainMenu.public1Atlas.findRegion("zzlb"), 432 + 22, 211, 4);

        switch (isCaseA) {
            case 0:
                price = new MyImage(MyMainMenu.public1Atlas.findRegion("6"), 190 + 8, 248 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 265 + 8, 352 + 8, "yes", 4);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 352 + 8, "no", 4);
                break;
            case 1:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 362 + 8, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 694 + 8, 148 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 138 + 8, 148 + 8, "no", 4);
                addAphleAction(no);
                addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                break;
            case 2:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 694 + 8, 148 + 8, "no", 4);
                break;
            case 3:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 362 + 8, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 694 + 8, 148 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 138 + 8, 148 + 8, "no", 4);
                addAphleAction(no);
                break;
            case 4:
                price = new MyImage(MyMainMenu.public1Atlas.findRegion("6"), 190 + 8, 248 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 700 + 8, 50 + 8, "no", 4);
                addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                break;
            case 5:
                price = new MyImage(MyMainMenu.public1Atlas.findRegion("6"), 190 + 8, 248 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 694 + 8, 148 + 8, "no", 4);
                break;
        }
    }

    private void zzlb1() {
        base = new MyImage(MyMainMenu.public1Atlas.findRegion("zzlb"), 432 + 22, 211, 4);

        switch (isCaseA) {
            case 0:
                price = new MyImage(MyMainMenu.public1Atlas.findRegion("6"), 190 + 8, 248 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 265 + 8, 352 + 8, "yes", 4);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 352 + 8, "no", 4);
                break;
            case 1:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 362 + 8, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 694 + 8, 148 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 232 + 8, 352 + 8, "no", 4);
                addAphleAction(no);
                addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                break;
            case 2:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 232 + 8, 352 + 8, "no", 4);
                break;
            case 3:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 362 + 8, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 694 + 8, 148 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 232 + 8, 352 + 8, "no", 4);
                addAphleAction(no);
                break;
            case 4:
                price = new MyImage(MyMainMenu.public1Atlas.findRegion("6"), 190 + 8, 248 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), 232 + 8, 352 + 8, "no", 4);
                addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                break;
            case 5:
                price = new MyImage(MyMainMenu.public1Atlas.findRegion("6"), 190 + 8, 248 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 232 + 8, 352 + 8, "no", 4);
                break;
        }
    }

    private void cslb() {
        if (MySwitch.csdlb)
            base = new MyImage(MyMainMenu.publicAtlas.findRegion("csdlb"), 432 - 8, 211, 4);
        else
            base = new MyImage(MyMainMenu.publicAtlas.findRegion("cslb"), 432 - 8, 211, 4);

        switch (isCaseA) {
            case 0:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("015"), 179 + 8, 255, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 265 + 8, 332 + 8, "yes", 4);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 332 + 8, "no", 4);
                break;
            case 1:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 362 + 8, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 694 + 8, 148 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 138 + 8, 148 + 8, "no", 4);
                addAphleAction(no);
                addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                break;
            case 2:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 694 + 8, 148 + 8, "no", 4);
                break;
            case 3:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 362 + 8, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 694 + 8, 148 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 138 + 8, 148 + 8, "no", 4);
                addAphleAction(no);
                break;
            case 4:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("015"), 179 + 8, 255, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 700 + 8, 50 + 8, "no", 4);
                addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                break;
            case 5:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("015"), 179 + 8, 255, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 694 + 8, 148 + 8, "no", 4);
                break;
        }
    }

    public void czlb() {

        base = new MyImage(MyMainMenu.publicAtlas.findRegion("czlb1"), 416, 198, 4);

        switch (isCaseA) {
            case 0:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("098"), 179 + 8, 253, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 265 + 8, 372 + 8, "yes", 4);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 372 + 8, "no", 4);
                break;
            case 1:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("czlabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 362 + 8, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 746, 150, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 148, 150, "no", 4);
                addAphleAction(no);
                addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                break;
            case 2:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("czlabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 746, 150, "no", 4);
                break;
            case 3:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("czlabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 362 + 8, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 746, 150, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 148, 150, "no", 4);
                addAphleAction(no);
                break;
            case 4:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("098"), 179 + 8, 251, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 700 + 8, 50 + 8, "no", 4);
                break;
            case 5:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("098"), 179 + 8, 251, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 746, 150, "no", 4);
                break;
        }
        // The image shows the first role not yet purchased. When both have been purchased, the
        // czlb3 image is shown.
        if (!MyData.gameData.isRolePurchased_1()) {//给第一个未购买角色
            roleOrMount = new MyImage(MyMainMenu.publicAtlas.findRegion("czlb4"), 620, 210, 4);
        } else if (!MyData.gameData.isRolePurchased_2()) {
            roleOrMount = new MyImage(MyMainMenu.publicAtlas.findRegion("hhlb3"), 620, 198, 4);
        } else {
            roleOrMount = new MyImage(MyMainMenu.publicAtlas.findRegion("czlb3"), 620, 220, 4);
        }
    }

    public void czlb1() {

        base = new MyImage(MyMainMenu.publicAtlas.findRegion("czlb1"), 416, 198, 4);

        switch (isCaseA) {
            case 0:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("098"), 179 + 8, 253, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 265 + 8, 372 + 8, "yes", 4);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 372 + 8, "no", 4);
                break;
            case 1:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("czlabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"), 700 + 8, 50 + 8, "no", 4);
                addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                break;
            case 2:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("czlabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("qxtz"), MyMainMenu.anniuAtlas.findRegion("qxtz"), 586 + 8, 372 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 430 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 265 + 8, 372 + 8, "no", 4);
                break;
            case 3:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("czlabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("qxtz"), MyMainMenu.anniuAtlas.findRegion("qxtz"), 586 + 8, 372 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 430 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 265 + 8, 372 + 8, "no", 4);
                addAphleAction(no);
                break;
            case 4:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("098"), 179 + 8, 251, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 362 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 700 + 8, 50 + 8, "no", 4);
                break;
            case 5:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("czlabel"), 296, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("qxtz"), MyMainMenu.anniuAtlas.findRegion("qxtz"), 586 + 8, 372 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 430 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 265 + 8, 372 + 8, "no", 4);
                addAphleAction(no);
                break;
        }
        if (!MyData.gameData.isRolePurchased_1()) {//给第一个未购买角色
            roleOrMount = new MyImage(MyMainMenu.publicAtlas.findRegion("czlb4"), 620, 210, 4);
        } else if (!MyData.gameData.isRolePurchased_2()) {
            roleOrMount = new MyImage(MyMainMenu.publicAtlas.findRegion("hhlb3"), 620, 198, 4);
        } else {
            roleOrMount = new MyImage(MyMainMenu.publicAtlas.findRegion("czlb3"), 620, 220, 4);
        }
    }

    public void hhlb() {

        base = new MyImage(MyMainMenu.publicAtlas.findRegion("hhlb1"), 406, 198, 4);

        switch (isCaseA) {
            case 0:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("099"), 248, 248, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 265 + 8, 372 + 8, "yes", 4);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 372 + 8, "no", 4);
                break;
            case 1:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("hhlabel"), 308 + 8, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 350 + 8, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 756 + 8, 140 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 196 + 8, 140 + 8, "no", 4);
                addAphleAction(no);
                addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                break;
            case 2:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("hhlabel"), 308 + 8, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 350 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 756 + 8, 140 + 8, "no", 4);
                break;
            case 3:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("hhlabel"), 308 + 8, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 350 + 8, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 756 + 8, 140 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 196 + 8, 140 + 8, "no", 4);
                addAphleAction(no);
                break;
            case 4:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("099"), 248, 248, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 350 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 700 + 8, 50 + 8, "no", 4);
                break;
            case 5:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("099"), 248, 248, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 350 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 756 + 8, 140 + 8, "no", 4);
                break;
        }
        // The image shows the first mount not yet purchased. When both have been purchased, the
        // czlb3 image is shown.
        if (!MyData.gameData.isMountPurchased_1()) {//给第一个未购买坐骑
            roleOrMount = new MyImage(MyMainMenu.publicAtlas.findRegion("czlb2"), 620, 196, 4);
        } else if (!MyData.gameData.isMountPurchased_2()) {
            roleOrMount = new MyImage(MyMainMenu.publicAtlas.findRegion("hhlb4"), 620, 190, 4);
        } else {
            roleOrMount = new MyImage(MyMainMenu.publicAtlas.findRegion("czlb3"), 620, 220, 4);
        }
    }

    public void hhlb1() {

        base = new MyImage(MyMainMenu.publicAtlas.findRegion("hhlb1"), 406, 198, 4);

        switch (isCaseA) {
            case 0:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("099"), 248, 248, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 265 + 8, 372 + 8, "yes", 4);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 372 + 8, "no", 4);
                break;
            case 1:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("hhlabel"), 308 + 8, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 350 + 8, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 756 + 8, 140 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 232 + 8, 352 + 8, "no", 4);
                addAphleAction(no);
                addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                break;
            case 2:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("hhlabel"), 308 + 8, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 350 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 232 + 8, 352 + 8, "no", 4);
                break;
            case 3:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("hhlabel"), 308 + 8, 304 + 8, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 350 + 8, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 756 + 8, 140 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 232 + 8, 352 + 8, "no", 4);
                addAphleAction(no);
                break;
            case 4:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("099"), 248, 248, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 350 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), 232 + 8, 352 + 8, "no", 4);
                break;
            case 5:
                price = new MyImage(MyMainMenu.publicAtlas.findRegion("099"), 248, 248, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 350 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 232 + 8, 352 + 8, "no", 4);
                break;
        }
        if (!MyData.gameData.isMountPurchased_1()) {//给第一个未购买坐骑
            roleOrMount = new MyImage(MyMainMenu.publicAtlas.findRegion("czlb2"), 620, 196, 4);
        } else if (!MyData.gameData.isMountPurchased_2()) {
            roleOrMount = new MyImage(MyMainMenu.publicAtlas.findRegion("hhlb4"), 620, 190, 4);
        } else {
            roleOrMount = new MyImage(MyMainMenu.publicAtlas.findRegion("czlb3"), 620, 220, 4);
        }
    }

    public void tylb() {
        base = new MyImage(MyMainMenu.publicAtlas.findRegion((MyMainMenu.tiyanlibao == 1 ? "cztylb" : "tylb2")), 449, 187, 4);

        switch (isCaseA) {
            case 0:
                String name;
                // MyLoading.price is compared exactly with the floats 0.1f and 1. Any other value,
                // including a 0.1 computed differently, selects the last image.
                if (MyLoading.price == 0.1f) {
                    name = "0100";
                } else if (MyLoading.price == 1) {
                    name = "0101";
                } else {
                    name = "1fen";
                }
                price = new MyImage(MyMainMenu.publicAtlas.findRegion(name), 138, 248, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 265 + 8, 340, "yes", 4);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 340, "no", 4);
                break;
            case 1:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                String name1;
                if (MyLoading.price == 0.1f) {
                    name1 = "tylabelym";
                } else if (MyLoading.price == 1) {
                    name1 = "tylabelyy";
                } else {
                    name1 = "tylabelyf";
                }
                price = new MyImage(MyMainMenu.publicAtlas.findRegion(name1), 260, 303, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 350 + 8, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 714 + 8, 126, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 155 + 8, 126, "no", 4);
                addAphleAction(no);
                addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                break;
            case 2:
                String name2;
                if (MyLoading.price == 0.1f) {
                    name2 = "tylabelym";
                } else if (MyLoading.price == 1) {
                    name2 = "tylabelyy";
                } else {
                    name2 = "tylabelyf";
                }
                price = new MyImage(MyMainMenu.publicAtlas.findRegion(name2), 260, 303, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 350 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 714 + 8, 126, "no", 4);
                break;
            case 3:

                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                System.err.println("--------MyLoading.price::" + MyLoading.price);
                String name3;
                if (MyLoading.price == 0.1f) {
                    name3 = "tylabelym";
                } else if (MyLoading.price == 1) {
                    name3 = "tylabelyy";
                } else {
                    name3 = "tylabelyf";
                }
                price = new MyImage(MyMainMenu.publicAtlas.findRegion(name3), 260, 303, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 350 + 8, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 714 + 8, 126, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 155 + 8, 126, "no", 4);
                addAphleAction(no);
                break;
            case 4:
                String name4;
                if (MyLoading.price == 0.1f) {
                    name4 = "0100";
                } else if (MyLoading.price == 1) {
                    name4 = "0101";
                } else {
                    name4 = "1fen";
                }
                price = new MyImage(MyMainMenu.publicAtlas.findRegion(name4), 138, 248, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 350 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 700 + 8, 50 + 8, "no", 4);
                break;
            case 5:
                String name5;
                if (MyLoading.price == 0.1f) {
                    name5 = "0100";
                } else if (MyLoading.price == 1) {
                    name5 = "0101";
                } else {
                    name5 = "1fen";
                }
                price = new MyImage(MyMainMenu.publicAtlas.findRegion(name5), 138, 248, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 350 + 8, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 420 + 8);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 714 + 8, 126, "no", 4);
                break;
        }
    }

    public void rwlb() {
        base = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("31"), 432 - 8, 197, 4);

        // Once every role is owned, only the "33" image and a single close button are built, so no
        // purchase can be triggered.
        if (!MyMainMenu.isRoleAllBuy()) {
            switch (isCaseA) {
                case 0:
                    price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("34"), 192, 312, 4);
                    yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 265 + 8, 400, "yes", 4);
                    no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 400, "no", 4);
                    break;
                case 1:
                    actorBuy = new Actor();
                    actorBuy.setBounds(0, 0, 848, 480);
                    price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("rolePrice"), 380, 232 + 113, 4);
                    if (MyMainMenu.me.addXRoleEnergy)
                        yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("065"), 586 + 8, 400, "yes", 4);
                    else
                        yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 400, "yes", 4);
                    yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 674 + 8, 92, "yes", 4);
                    yes.standOut(1.15f);
                    shou = shou(616 + 8, 470);
                    no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 144 + 8, 92, "no", 4);
                    addAphleAction(no);
                    addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                    break;
                case 2:
                    price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("rolePrice"), 380, 232 + 113, 4);
                    yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 400, "yes", 4);
                    yes.standOut(1.15f);
                    shou = shou(616 + 8, 470);
                    no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 674 + 8, 92, "no", 4);
                    break;
                case 3:
                    actorBuy = new Actor();
                    actorBuy.setBounds(0, 0, 848, 480);
                    price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("rolePrice"), 380, 232 + 113, 4);
                    if (MyMainMenu.me.addXRoleEnergy)
                        yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("065"), 586 + 8, 400, "yes", 4);
                    else
                        yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 400, "yes", 4);
                    yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 674 + 8, 92, "yes", 4);
                    yes.standOut(1.15f);
                    shou = shou(616 + 8, 470);
                    no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 144 + 8, 92, "no", 4);
                    addAphleAction(no);
                    break;
                case 4:
                    price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("34"), 192, 312, 4);
                    yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 400, "yes", 4);
                    yes.standOut(1.15f);
                    shou = shou(616 + 8, 462 + 8);
                    no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 700 + 8, 50 + 8, "no", 4);
                    break;
                case 5:
                    price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("34"), 192, 312, 4);
                    if (MyMainMenu.me.addXRoleEnergy)
                        yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("065"), 586 + 8, 400, "yes", 4);
                    else
                        yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 400, "yes", 4);
                    yes.standOut(1.15f);
                    shou = shou(616 + 8, 470);
                    no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 674 + 8, 92, "no", 4);
                    break;
            }
        } else {
            price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("33"), 194, 310, 4);
            no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("061"), 432 - 8, 400, "no", 4);
        }
    }

    public void rwlb1() {
        base = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("31"), 432 - 8, 197, 4);
        if (!MyMainMenu.isRoleAllBuy()) {
            switch (isCaseA) {
                case 0:
                    price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("34"), 192, 312, 4);
                    yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 265 + 8, 400, "yes", 4);
                    no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 400, "no", 4);
                    break;
                case 1:
                    actorBuy = new Actor();
                    actorBuy.setBounds(0, 0, 848, 480);
                    price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("rolePrice"), 380, 232 + 113, 4);
                    yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("qxtz"), MyMainMenu.anniuAtlas.findRegion("qxtz"), 586 + 8, 414, "yes", 4);
                    yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 674 + 8, 92, "yes", 4);
                    yes.standOut(1.15f);
                    shou = shou(616 + 8, 470);
                    // This layout has two decline actors: no1 is the corner button with the fade
                    // and the close area, and no is the lower button. The constructor attaches
                    // nolistener to both.
                    no1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 144 + 8, 92, "no", 4);
                    no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 265 + 8, 414, "no", 4);
                    addAphleAction(no1);
                    addX = addCloseSise(no1, no1.getX() - no1.getWidth() / 2f, no1.getY() - no1.getHeight() / 2f);
                    break;
                case 2:
                    price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("rolePrice"), 380, 232 + 113, 4);
                    yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("qxtz"), 586 + 8, 414, "yes", 4);
                    yes.standOut(1.15f);
                    shou = shou(616 + 8, 470);
                    no1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 674 + 8, 92, "no", 4);
                    no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 265 + 8, 414, "no", 4);
                    break;
                case 3:
                    actorBuy = new Actor();
                    actorBuy.setBounds(0, 0, 848, 480);
                    price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("rolePrice"), 380, 232 + 113, 4);
                    yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("qxtz"), MyMainMenu.anniuAtlas.findRegion("qxtz"), 586 + 8, 414, "yes", 4);
                    yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 674 + 8, 92, "yes", 4);
                    yes.standOut(1.15f);
                    shou = shou(616 + 8, 470);
                    no1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 144 + 8, 92, "no", 4);
                    no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 265 + 8, 414, "no", 4);
                    addAphleAction(no1);
                    break;
                case 4:
                    price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("34"), 192, 312, 4);
                    yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 414, "yes", 4);
                    yes.standOut(1.15f);
                    shou = shou(616 + 8, 470);
                    no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("058"), MyMainMenu.anniuAtlas.findRegion("crjj"), 265 + 8, 414, "no", 4);
                    no1 = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), MyMainMenu.publicAtlas.findRegion("close"), 712 + 8, 60, "no", 4);
                    break;
                case 5:
                    price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("34"), 192, 312, 4);
                    yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("qxtz"), 586 + 8, 414, "yes", 4);
                    yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 674 + 8, 92, "yes", 4);
                    yes.standOut(1.15f);
                    shou = shou(616 + 8, 470);
                    no1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 674 + 8, 92, "no", 4);
                    no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 265 + 8, 414, "no", 4);
                    addAphleAction(no1);
                    break;
            }
        } else {
            price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("33"), 194, 310, 4);
            no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("061"), 432 - 8, 400, "no", 4);
        }
    }

    public void zqlb() {

        base = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("32"), 432 + 8, 197, 4);
        // Once every mount is owned, only the "33" image and a single close button are built.
        if (!MyMainMenu.isMountAllBuy()) {
            switch (isCaseA) {
                case 0:
                    price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("35"), 192, 312, 4);
                    yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 265 + 8, 400, "yes", 4);
                    no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 400, "no", 4);
                    break;
                case 1:
                    actorBuy = new Actor();
                    actorBuy.setBounds(0, 0, 848, 480);
                    price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("mountPrice"), 380, 232 + 113, 4);
                    yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 400, "yes", 4);
                    yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 660 + 8, 92, "yes", 4);
                    yes.standOut(1.15f);
                    shou = shou(616 + 8, 470);
                    no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 149, 92, "no", 4);
                    addAphleAction(no);
                    addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                    break;
                case 2:
                    price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("mountPrice"), 380, 232 + 113, 4);
                    yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 400, "yes", 4);
                    yes.standOut(1.15f);
                    shou = shou(616 + 8, 470);
                    no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 660 + 8, 92, "no", 4);
                    break;
                case 3:
                    actorBuy = new Actor();
                    actorBuy.setBounds(0, 0, 848, 480);
                    price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("mountPrice"), 380, 232 + 113, 4);
                    yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 400, "yes", 4);
                    yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 660 + 8, 92, "yes", 4);
                    yes.standOut(1.15f);
                    shou = shou(616 + 8, 470);
                    no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 149, 92, "no", 4);
                    addAphleAction(no);
                    break;
                case 4:
                    price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("35"), 192, 312, 4);
                    yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 400, "yes", 4);
                    yes.standOut(1.15f);
                    shou = shou(616 + 8, 470);
                    no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 700 + 8, 50 + 8, "no", 4);
                    break;
                case 5:
                    price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("35"), 192, 312, 4);
                    yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 400, "yes", 4);
                    yes.standOut(1.15f);
                    shou = shou(616 + 8, 470);
                    no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 660 + 8, 92, "no", 4);
                    break;
            }
        } else {
            price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("33"), 194, 310, 4);
            no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 432 - 8, 400, "no", 4);
        }
    }

    public void yylb(TextureAtlas textureatlas) {

        base = new MyImage(textureatlas.findRegion("23"), 424, 200, 4);
        switch (isCaseA) {
            case 0:
                price = new MyImage(textureatlas.findRegion("24"), 198, 242, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 265 + 8, 360, "yes", 4);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 360, "no", 4);
                break;
            case 1:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                price = new MyImage(textureatlas.findRegion("22"), 380, 216 + 69, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 360, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 708, 146, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 430);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 150 + 8, 146, "no", 4);
                addAphleAction(no);
                addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                break;
            case 2:
                price = new MyImage(textureatlas.findRegion("22"), 380, 216 + 69, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 360, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 430);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 708, 146, "no", 4);
                break;
            case 3:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                price = new MyImage(textureatlas.findRegion("22"), 380, 216 + 69, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 360, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 708, 146, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 430);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 150 + 8, 146, "no", 4);
                addAphleAction(no);
                break;
            case 4:
                price = new MyImage(textureatlas.findRegion("24"), 197, 242, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 360, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 430);
                no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 700 + 8, 50 + 8, "no", 4);
                break;
            case 5:
                price = new MyImage(textureatlas.findRegion("24"), 197, 242, 4);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 360, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 430);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 708, 146, "no", 4);
                break;
        }


    }

    private void sjlb() {
        base = new MyImage(MyMainMenu.buyItemAtlas.findRegion("shujialibao001"), 424, 211, 4);
        switch (isCaseA) {
            case 1:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);

                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 370, "yes", 4);

                yes.standOut(1.15f);
                shou = shou(616 + 8, 428);
                no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"), 700 + 8, 50 + 8, "no", 4);
                addAphleAction(no);
                addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                // Here the decline button is built but hidden. The constructor skips invisible
                // buttons, so only the addX area can close this layout.
                no.setVisible(false);

                break;
            case 2:
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 370, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 428);
                no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"), MyMainMenu.publicAtlas.findRegion("b039"), 700 + 8, 50 + 8, "no", 4);
                addAphleAction(no);
                no.setVisible(false);
                break;
            case 3:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 370, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 428);
                no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"), 700 + 8, 50 + 8, "no", 4);
                addAphleAction(no);
                addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                no.setVisible(false);
                break;
            case 4:
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 370, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 428);
                no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 700 + 8, 50 + 8, "no", 4);
                addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                no.setVisible(false);
                break;
            case 5:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 370, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 428);
                no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"), 700 + 8, 50 + 8, "no", 4);
                addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                no.setVisible(false);
                break;
        }


    }

    public void scfh(TextureAtlas textureatlas) {
        base = new MyImage(textureatlas.findRegion("scfh"), 424, 200, 4);
        switch (isCaseA) {
            case 0:
                // GMain.is4399 selects a different price image for this gift in every layout.
                if (GMain.is4399) {
                    price = new MyImage(MyMainMenu.publicAtlas.findRegion("0101"), 138, 248, 4);
                } else {
                    price = new MyImage(MyMainMenu.publicAtlas.findRegion("0100"), 138, 248, 4);
                }

                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 265 + 8, 360, "yes", 4);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 360, "no", 4);
                break;
            case 1:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                if (GMain.is4399) {
                    price = new MyImage(MyMainMenu.publicAtlas.findRegion("tylabelyy"), 260, 303, 4);
                } else {
                    price = new MyImage(MyMainMenu.publicAtlas.findRegion("tylabelym"), 260, 303, 4);
                }
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 360, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 694 + 8, 146, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 430);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 138 + 8, 146, "no", 4);
                addAphleAction(no);
                addX = addCloseSise(no, no.getX() - no.getWidth() / 2f, no.getY() - no.getHeight() / 2f);
                break;
            case 2:
                if (GMain.is4399) {
                    price = new MyImage(MyMainMenu.publicAtlas.findRegion("tylabelyy"), 260, 303, 4);
                } else {
                    price = new MyImage(MyMainMenu.publicAtlas.findRegion("tylabelym"), 260, 303, 4);
                }
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 360, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 430);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 694 + 8, 146, "no", 4);
                break;
            case 3:
                actorBuy = new Actor();
                actorBuy.setBounds(0, 0, 848, 480);
                if (GMain.is4399) {
                    price = new MyImage(MyMainMenu.publicAtlas.findRegion("tylabelyy"), 260, 303, 4);
                } else {
                    price = new MyImage(MyMainMenu.publicAtlas.findRegion("tylabelym"), 260, 303, 4);
                }
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 586 + 8, 360, "yes", 4);
                yes1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 694 + 8, 146, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 430);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 138 + 8, 146, "no", 4);
                addAphleAction(no);
                break;
            case 4:
                if (GMain.is4399) {
                    price = new MyImage(MyMainMenu.publicAtlas.findRegion("0101"), 138, 248, 4);
                } else {
                    price = new MyImage(MyMainMenu.publicAtlas.findRegion("0100"), 138, 248, 4);
                }
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 360, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 430);
                no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 700 + 8, 50 + 8, "no", 4);
                break;
            case 5:
                if (GMain.is4399) {
                    price = new MyImage(MyMainMenu.publicAtlas.findRegion("0101"), 138, 248, 4);
                } else {
                    price = new MyImage(MyMainMenu.publicAtlas.findRegion("0100"), 138, 248, 4);
                }
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 586 + 8, 360, "yes", 4);
                yes.standOut(1.15f);
                shou = shou(616 + 8, 430);
                no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 694 + 8, 146, "no", 4);
                break;
        }

    }

    /**
     * touchDown returns true so that this listener receives touchUp. The group then shrinks to
     * nothing over 0.3 s, and only after that are buttonNo, remove and clear run.
     */
    public MyInputListener nolistener(Group group) {
        return new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                Action a1 = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow3Out);
                Action a2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float f, Actor a) {
                        MyGift.this.buttonNo();
                        MyGift.this.remove();
                        MyGift.this.clear();
                        return true;
                    }
                });
                group.addAction(Actions.sequence(a1, a2));
            }
        };

    }

    public boolean isSendRemove() {
        return isSendRemove;
    }

    public void setSendRemove(boolean isSendRemove) {
        this.isSendRemove = isSendRemove;
    }

    public MyInputListener yeslistener(Group group) {
        return new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                System.out.println("任意购买或者领取按钮弹计费");

                // When isSendRemove is false, buttonYes runs and the dialog stays open. The
                // subclass then decides whether to close it.
                if (MyGift.this.isSendRemove()) {
                    Action a1 = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow3Out);
                    Action a2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float f, Actor a) {
                            MyGift.this.buttonYes();
                            MyGift.this.remove();
                            MyGift.this.clear();
                            return true;
                        }
                    });
                    group.addAction(Actions.sequence(a1, a2));
                } else
                    MyGift.this.buttonYes();
            }
        };
    }

    /**
     * Unlike the button listeners, this one acts on touchDown. The shrink lasts 0 s, so the close
     * runs on the next action update.
     */
    public InputListener actorlistener(Group group) {
        return new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                GSound.playSound("u_btn_click.ogg");
                System.out.println("任意位置弹计费");

                if (isSendRemove()) {
                    Action a1 = Actions.scaleTo(0, 0, 0.0f, Interpolation.pow3Out);
                    Action a2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float f, Actor a) {
                            buttonYes();
                            remove();
                            clear();
                            return true;
                        }
                    });
                    group.addAction(Actions.sequence(a1, a2));
                } else
                    buttonYes();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                System.out.println("松开手机！！！！！！！！！！");
            }
        };

    }

    /**
     * Used only for addX. It always closes the dialog through buttonNo, starting on touchDown.
     */
    public InputListener actorlistener1(Group group) {
        return new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                GSound.playSound("u_btn_click.ogg");

                Action a1 = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow3Out);
                Action a2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float f, Actor a) {
                        buttonNo();
                        remove();
                        clear();
                        return true;
                    }
                });
                group.addAction(Actions.sequence(a1, a2));

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

            }
        };

    }

    /**
     * The hand is rotated 180 degrees. It rises 10 px over 0.5 s and snaps back in 0.1 s, and
     * repeat(-1) loops this forever.
     */
    public static MyImage shou(float x, float y) {
        MyImage ca = new MyImage(MyMainMenu.publicAtlas.findRegion("shou"), x, y, 0);
        Action a1 = Actions.moveBy(0, 10, 0.5f);
        Action a2 = Actions.moveBy(0, -10, 0.1f);
        ca.setRotation(180);
        ca.addAction(Actions.repeat(-1, Actions.sequence(a1, a2)));

        return ca;
    }

    /**
     * The actor starts fully transparent, waits 0.8 s, then fades in over 0.3 s. This delays the
     * decline button so it appears after the offer.
     */
    public void addAphleAction(Actor a) {

        Action aa1 = Actions.alpha(0, 0);
        Action aa2 = Actions.delay(0.8f);
        Action aa3 = Actions.alpha(1, 0.3f);
        a.addAction(Actions.sequence(aa1, aa2, aa3));

    }

    /**
     * The hit area is twice the button's width and height, with its corner at the given point. For
     * a 40x40 button at (148, 150), the callers pass (128, 130), giving an 80x80 area. It is
     * returned empty and named "close".
     */
    public Group addCloseSise(MyImgButton a, float x, float y) {
        Group bk = new Group();
        bk.setSize(a.getWidth() * 2, a.getHeight() * 2);
        bk.setPosition(x, y);
        bk.setName("close");
        return bk;
    }

    /**
     * This is called when the offer is accepted. The listeners call it either before closing or
     * instead of closing, depending on isSendRemove.
     */
    public abstract void buttonYes();

    /**
     * This is called whenever the dialog closes without accepting, including after an ad finishes.
     */
    public abstract void buttonNo();
}
