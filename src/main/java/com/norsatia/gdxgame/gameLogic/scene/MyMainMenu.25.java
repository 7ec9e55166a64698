package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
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

    //---------图集------------------
    public static TextureAtlas publicAtlas;//公用图集
    public static TextureAtlas anniuAtlas; //按钮图集
    public static TextureAtlas buyItemAtlas;  //买东西按钮图集
    //----------其它-----------------
    public static Color mengBanColor; //蒙版的颜色;
    private TextureAtlas shopAtlas;  //商店图集
    private TextureAtlas helpAtlas;  //帮助图集
    private GGroupEx set;//设置
    private int i;

    //优惠活动界面
    private GGroupEx discountGroup;

    /**
     * Builds the discount panel of four offers, 780 by 320. Columns sit 188 apart, so each item's
     * x is its base x plus i * 188; for the title, i = 0..3 gives 12, 200, 388 and 576.
     */
    public Group jinliDiscount() {
        discountGroup = new GGroupEx();
        discountGroup.setWidth(780);
        discountGroup.setHeight(320);
        //价格
        String[] price = {"24", "20", "16", "4.8"};
        MyImage bg = new MyImage(shopAtlas.findRegion("jlbg"), 0, 0, 0);
        discountGroup.addActor(bg);
        // This loop uses the field i as its counter. The listener below declares its own local i,
        // which hides the field inside that block.
        for (i = 0; i < 4; i++) {
            MyImage title = new MyImage(shopAtlas.findRegion("jl" + (i + 1)), 0, 0, 0);
            title.setPosition(12 + i * (188), 55);
            discountGroup.addActor(title);
            // The button name "jl" + i is what the listener matches to choose the message to send.
            MyImgButton buyButton = new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), 12 + i * (188), 262, "jl" + i, 0);
            discountGroup.addActor(buyButton);
            MyImage img_buyZS = new MyImage(shopAtlas.findRegion("014"), 68 + i * (188), 277, 0);
            discountGroup.addActor(img_buyZS);
            // This MyNumber is never added to the group. Here it is used only for its position and
            // digit width, which place img_buyZS2.
            MyNumber prices = new MyNumber(shopAtlas.findRegion("jl012"), 92 + i * (188), 272, 0, 0, 1, 11);
            GNumSprite pGNumSprite = new GNumSprite(shopAtlas.findRegion("jl012"), price[i], ".", -5, 0);
            pGNumSprite.setPosition(92 + i * (188), 272);
            discountGroup.addActor(pGNumSprite);
            // The extra image is built every pass but added only for the first three offers; the
            // last offer (i == 3) goes without it.
            MyImage img_buyZS2 = new MyImage(shopAtlas.findRegion("013"), prices.getX() + prices.getNumImageWidth() + 17, 279, 0);
            if (i != 3)
                discountGroup.addActor(img_buyZS2);
        }
        // Added after the loop, so it draws on top of every column.
        MyImage discount = new MyImage(shopAtlas.findRegion("sale"), 0, 0, 0);
        discountGroup.addActor(discount);
        discountGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                if (!(actor instanceof MyImgButton)) {
                    for (int i = 0; i < 4; i++) {
                        if (actor instanceof MyImage)
                            if (actor.getName().equals("jl" + i)) return true;
                    }
                    return false;
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer acts, so a second finger cannot trigger a purchase. The
                // shop sound plays for any accepted target, even one whose name matches no offer.
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();
                    GSound.playSound("u_shoping.ogg");
                    // Names jl0 to jl3 map in order to messages 36 to 39.
                    if (actor.getName().equals("jl0")) GMessage.send(36);
                    else if (actor.getName().equals("jl1")) GMessage.send(37);
                    else if (actor.getName().equals("jl2")) GMessage.send(38);
                    else if (actor.getName().equals("jl3")) GMessage.send(39);
                }
            }
        });
        return discountGroup;
    }

    //更改商店的进入和出来
    private Group shopBase, shopBasejl;
    private GGroupEx shop, shopjl;

    /**
     * Slides the two shop parts off in opposite directions over 0.3 s. 8 * 106 = 848, the same
     * width as the mask in initSet, so each part moves a full screen width.
     */
    private void changeShopAction() {
        Action moveTo1 = Actions.moveTo(-8 * 106, 0, .3f, Interpolation.pow3In);
        Action moveTo2 = Actions.moveTo(8 * 106, 0, .3f, Interpolation.pow3In);
        System.out.println("changeShopAction");
        // Which pair moves depends on MySwitch.isJINLI. Only that branch also clears isJINLISHOP;
        // isToShop is cleared either way.
        if (MySwitch.isJINLI) {
            MySwitch.isJINLISHOP = false;
            shopBasejl.addAction(moveTo1);
            shopjl.addAction(moveTo2);
        } else {
            System.out.println("shopBase:" + shopBase);
            shopBase.addAction(moveTo1);
            shop.addAction(moveTo2);

        }
        MySwitch.isToShop = false;
    }
    //-------设置--侧---开关-------------------------------------------
    public int keyId;
    private Actor map;

    /**
     * Builds the settings panel and slides it in from below. When not opened from the menu, keyId
     * is set to 8 and the "yes" button is left out, so this code gives no way to close the panel
     * from inside it.
     */
    private void initSet(boolean isMenu) {
        if (!isMenu) keyId = 8;
        set = new GGroupEx();
        // y = -480 is one full panel height below the 480-high view. The moveTo at the end brings
        // it up to y = 10.
        set.setPosition(0, -480);
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        // The mask goes into the map layer before the panel is added at the end, so it draws
        // beneath the panel.
        GStage.addToLayer(GLayer.map, mengban);
        MyImage base = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4);
        MyImage base1 = new MyImage(helpAtlas.findRegion("020"), 248, 118, 0);
        MyImage base2 = new MyImage(helpAtlas.findRegion("017"), 490, 118, 0);
        MyImage base3 = new MyImage(helpAtlas.findRegion("019"), 248, 200, 0);
        MyImage base4 = new MyImage(helpAtlas.findRegion("015"), 490, 200, 0);

        MyImage base5 = new MyImage(helpAtlas.findRegion("008"), 202, 148, 0);
        MyImage base6 = new MyImage(helpAtlas.findRegion("008"), 472, 148, 0);
        MyImage base7 = new MyImage(helpAtlas.findRegion("008"), 202, 230, 0);
        MyImage base8 = new MyImage(helpAtlas.findRegion("008"), 472, 230, 0);

        MyImage base9 = new MyImage(helpAtlas.findRegion("014"), 235, 156, 0);
        MyImage base10 = new MyImage(helpAtlas.findRegion("014"), 505, 156, 0);
        MyImage base11 = new MyImage(helpAtlas.findRegion("014"), 235, 238, 0);
        MyImage base12 = new MyImage(helpAtlas.findRegion("014"), 505, 238, 0);

        MyImage line1 = new MyImage(helpAtlas.findRegion("018"), 132, 192, 0);
        MyImage line2 = new MyImage(helpAtlas.findRegion("018"), 393, 192, 0);
        MyImage line3 = new MyImage(helpAtlas.findRegion("018"), 132, 276, 0);
        MyImage line4 = new MyImage(helpAtlas.findRegion("018"), 393, 276, 0);
        MyImage line5 = new MyImage(helpAtlas.findRegion("018"), 263, 346, 0);

        set.addActor(base);
        set.addActor(base1);
        set.addActor(base2);
        set.addActor(base3);
        set.addActor(base4);

        set.addActor(base5);
        set.addActor(base6);
        set.addActor(base7);
        set.addActor(base8);
        set.addActor(base9);
        set.addActor(base10);
        set.addActor(base11);
        set.addActor(base12);

        set.addActor(line1);
        set.addActor(line2);
        set.addActor(line3);
        set.addActor(line4);

        set.addActor(line5);
        MyImage onOff1;
        MyImgButton setButton1;
        // Each switch has two layouts. On uses region 022 with the image at x 310 and the knob at
        // 276; off uses 021 at 235 and the knob at 199. Switches 3 and 4 use 582/547 for on and
        // 505/470 for off. The listener must move the knob to the same coordinates, or a switch
        // will look different after a toggle than after a reopen.
        if (MyData.gameData.isMusic()) {
            onOff1 = new MyImage(helpAtlas.findRegion("022"), 310, 238, 0);
            setButton1 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 276, 231, "button1", 0);
        } else {
            onOff1 = new MyImage(helpAtlas.findRegion("021"), 235, 238, 0);
            setButton1 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 199, 231, "button1", 0);
        }
        MyImage onOff2;
        MyImgButton setButton2;
        if (MyData.gameData.isSound()) {
            onOff2 = new MyImage(helpAtlas.findRegion("022"), 310, 155, 0);
            setButton2 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 276, 149, "button2", 0);

        } else {
            onOff2 = new MyImage(helpAtlas.findRegion("021"), 235, 155, 0);
            setButton2 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 199, 149, "button2", 0);

        }
        MyImage onOff3;
        MyImgButton setButton3;
        if (MyData.gameData.isFluency()) {
            onOff3 = new MyImage(helpAtlas.findRegion("022"), 582, 238, 0);
            setButton3 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 547, 231, "button3", 0);
        } else {
            onOff3 = new MyImage(helpAtlas.findRegion("021"), 505, 238, 0);
            setButton3 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 470, 231, "button3", 0);
        }
        MyImage onOff4;
        MyImgButton setButton4;
        if (MyData.gameData.isShowButton()) {
            onOff4 = new MyImage(helpAtlas.findRegion("022"), 582, 155, 0);
            setButton4 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 547, 149, "button4", 0);
        } else {
            onOff4 = new MyImage(helpAtlas.findRegion("021"), 505, 155, 0);
            setButton4 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 470, 149, "button4", 0);
        }
        //操作模式
        MyImage caozuoImage = new MyImage(helpAtlas.findRegion("009"), 364, 270, 0);
        MyImage caozuoBase = new MyImage(helpAtlas.findRegion("008"), 344, 299, 0);
        MyImgButton caozuoButton = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 381, 300, "caozuo", 0);

        MyImage hua = new MyImage(helpAtlas.findRegion("023"), 352, 308, 0);
        MyImage tiao = new MyImage(helpAtlas.findRegion("024"), 477, 308, 0);
        // Regions 023 and 024 are swapped between hua and tiao to show which operation mode is
        // active. The caozuo handler repeats this mapping.
        if (!MyData.gameData.isOperation()) {
            hua.setTextureRegion(helpAtlas.findRegion("024"));
            tiao.setTextureRegion(helpAtlas.findRegion("023"));
        }

        MyImage change = new MyImage(helpAtlas.findRegion("011"), 413, 306, 0);

        MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("001"), anniuAtlas.findRegion("001"), 370, 363, "yes", 0);
        //--------------------添加进组件
        set.addActor(setButton1);
        set.addActor(setButton2);
        set.addActor(setButton3);
        set.addActor(setButton4);
        set.addActor(onOff1);
        set.addActor(onOff2);
        set.addActor(onOff3);
        set.addActor(onOff4);

        set.addActor(caozuoImage);
        set.addActor(caozuoBase);
        set.addActor(caozuoButton);

        set.addActor(hua);
        set.addActor(tiao);

        set.addActor(change);

        if (isMenu) {
            set.addActor(yes);
        }
        // The anonymous listener can only capture effectively final locals, so the branch-assigned
        // widgets are copied here.
        final MyImage finalOnOff1 = onOff1;
        final MyImgButton finalSetButton1 = setButton1;
        final MyImage finalOnOff2 = onOff2;
        final MyImgButton finalSetButton2 = setButton2;
        final MyImage finalOnOff3 = onOff3;
        final MyImgButton finalSetButton3 = setButton3;
        final MyImage finalOnOff4 = onOff4;
        final MyImgButton finalSetButton4 = setButton4;
        set.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only buttons accept the touch, so taps on plain images and on the mask area
                // reach no touchUp here.
                Actor actor = event.getTarget();
                return actor instanceof MyImgButton;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();

                    if (actor.getName().equals("button1")) {
                        GSound.playSound("u_btn_click.ogg");
                        // The visuals are changed while the setting still holds its old value, and
                        // the flag is flipped afterwards. Reversing this order would make every
                        // branch show the wrong state.
                        if (MyData.gameData.isMusic()) {
                            finalOnOff1.setTextureRegion(helpAtlas.findRegion("021"));
                            finalOnOff1.setPosition(235, 238);
                            finalSetButton1.setPosition(199, 231);
                            // The width is reset because the on and off regions may differ in
                            // size, and setTextureRegion alone is not relied on to resize the
                            // image.
                            finalOnOff1.setWidth(helpAtlas.findRegion("021").getRegionWidth());
                            // Of the four switches, only music has an audible side effect here.
                            // The other three only store a flag.
                            GSound.pauseMusic();
                        } else {
                            finalOnOff1.setTextureRegion(helpAtlas.findRegion("022"));
                            finalOnOff1.setPosition(310, 238);
                            finalSetButton1.setPosition(276, 231);
                            finalOnOff1.setWidth(helpAtlas.findRegion("022").getRegionWidth());
                            GSound.playMusic();
                        }
                        MyData.gameData.setMusic(!MyData.gameData.isMusic());
                        // Every toggle saves the whole record at once, so a setting survives even
                        // if the panel is never closed with "yes".
                        GRecord.writeRecord(0, MyData.gameData);
                    }
                    if (actor.getName().equals("button2")) {
                        GSound.playSound("u_btn_click.ogg");
                        if (MyData.gameData.isSound()) {
                            finalOnOff2.setTextureRegion(helpAtlas.findRegion("021"));
                            finalOnOff2.setPosition(235, 155);
                            finalSetButton2.setPosition(199, 149);
                            finalOnOff2.setWidth(helpAtlas.findRegion("021").getRegionWidth());
                        } else {
                            finalOnOff2.setTextureRegion(helpAtlas.findRegion("022"));
                            finalOnOff2.setPosition(310, 155);
                            finalSetButton2.setPosition(276, 149);
                            finalOnOff2.setWidth(helpAtlas.findRegion("022").getRegionWidth());
                        }
                        MyData.gameData.setSound(!MyData.gameData.isSound());
                        GRecord.writeRecord(0, MyData.gameData);
                    }
                    if (actor.getName().equals("button3")) {
                        GSound.playSound("u_btn_click.ogg");
                        if (MyData.gameData.isFluency()) {
                            finalOnOff3.setTextureRegion(helpAtlas.findRegion("021"));
                            finalOnOff3.setPosition(505, 238);
                            finalSetButton3.setPosition(470, 231);
                            finalOnOff3.setWidth(helpAtlas.findRegion("021").getRegionWidth());
                        } else {
                            finalOnOff3.setTextureRegion(helpAtlas.findRegion("022"));
                            finalOnOff3.setPosition(582, 238);
                            finalSetButton3.setPosition(547, 231);
                            finalOnOff3.setWidth(helpAtlas.findRegion("022").getRegionWidth());
                        }
                        MyData.gameData.setFluency(!MyData.gameData.isFluency());
                        GRecord.writeRecord(0, MyData.gameData);
                    }
                    if (actor.getName().equals("button4")) {
                        GSound.playSound("u_btn_click.ogg");
                        if (MyData.gameData.isShowButton()) {
                            finalOnOff4.setTextureRegion(helpAtlas.findRegion("021"));
                            finalOnOff4.setPosition(505, 155);
                            finalSetButton4.setPosition(470, 149);
                            finalOnOff4.setWidth(helpAtlas.findRegion("021").getRegionWidth());
                        } else {
                            finalOnOff4.setTextureRegion(helpAtlas.findRegion("022"));
                            finalOnOff4.setPosition(582, 155);
                            finalSetButton4.setPosition(547, 149);
                            finalOnOff4.setWidth(helpAtlas.findRegion("022").getRegionWidth());
                        }
                        MyData.gameData.setShowButton(!MyData.gameData.isShowButton());
                        GRecord.writeRecord(0, MyData.gameData);
                    }

                    if (actor.getName().equals("caozuo")) {
                        GSound.playSound("u_btn_click.ogg");
                        if (MyData.gameData.isOperation()) {
                            hua.setTextureRegion(helpAtlas.findRegion("024"));
                            tiao.setTextureRegion(helpAtlas.findRegion("023"));
                        } else {
                            hua.setTextureRegion(helpAtlas.findRegion("023"));
                            tiao.setTextureRegion(helpAtlas.findRegion("024"));
                        }
                        MyData.gameData.setOperation(!MyData.gameData.isOperation());
                        GRecord.writeRecord(0, MyData.gameData);
                    }

                    if (actor.getName().equals("yes")) {
                        GSound.playSound("u_btn_click.ogg");
                        Action moveTo = Actions.moveTo(0, -480, .3f, Interpolation.pow3Out);
                        // This runs after the slide-out finishes, because it follows moveTo inside
                        // the sequence. It removes only this panel and its mask, so the rest of
                        // the map layer stays.
                        Action papach = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {
                                GStage.removeActor(GLayer.map, set);
                                GStage.removeActor(GLayer.map, mengban);
                                return true;
                            }
                        });
                        set.addAction(Actions.sequence(moveTo, papach));
                        GRecord.writeRecord(0, MyData.gameData);
                    }
                }
            }
        });
        // The slide in uses pow3Out, which decelerates as it arrives.
        Action moveTo = Actions.moveTo(0, 10, .3f, Interpolation.pow3Out);
        set.addAction(moveTo);
        GStage.addToLayer(GLayer.map, set);
    }

    /**
     * Unlike "yes", this path clears the whole map layer once the slide is done, taking the mask
     * and anything else in that layer with it.
     */
    private void changeSetAction() {
        Action moveTo = Actions.moveTo(0, -480, .3f, Interpolation.pow5In);
        Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                GStage.clearLayer(GLayer.map);
                return true;
            }
        });
        set.addAction(Actions.sequence(moveTo, remove));
    }

}
