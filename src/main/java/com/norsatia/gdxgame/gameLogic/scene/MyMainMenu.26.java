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
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyMount;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyRole;

public class MyMainMenu extends GScreen {

    static public int modelType;//模式类型
    static public int rankId;
    public int keyId;

    private GParticleSystem particle_petbj;
    private GParticleSystem particle_begin;
    GParticleSprite particleSprite_begin;

    //弹框
    private GGroupEx ative;


    public static TextureAtlas anniuAtlas, publicAtlas, petRole;

    private TextureAtlas giftAtlas, shopAtlas, petChoiceAtlas;

    private GParticleSprite starFall;

    public static int tryRoleID;
    public static boolean isChaseHongbaoTry;
    private Actor map;

    public static boolean isGo;
    public static Color mengBanColor;
    private GGroupEx act7;
    public MyNumber diamondNum;
    private int diamondNumber;
    private MyNumber giftNum;
    private MyImage giftNumBase;
    private int giftNumber;
    public MyNumber goldNum;
    public int goldNumber;
    private GParticleSprite petbg;
    String[] name;

    private void initAtive(boolean isMenu) {
        if (isMenu) {
            keyId = 5;
        }
        // The panel starts one screen height above the view and slides down to y = 10 at the end
        // of this method.
        ative = new GGroupEx();
        ative.setPosition(0, -480);

        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        // The dim layer goes on the top layer as its own actor, so the back handler clears the
        // whole top layer rather than just removing the panel.
        GStage.addToLayer(GLayer.top, mengban);

        MyImage ativeBase = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4, true);
        MyImage ativeBase1 = new MyImage(giftAtlas.findRegion("013"), 424, 150, 4, true);
        MyImage ativeBase2 = new MyImage(giftAtlas.findRegion("005"), 424, 281, 4, true);
        MyImgButton back = new MyImgButton(anniuAtlas.findRegion("001"), anniuAtlas.findRegion("001"), 357, 365, "back", 0);
        MyImage giftStripBase = new MyImage(giftAtlas.findRegion("012"), 424 - 231, 240 - 62, 0);
        // The pet background particle is parented to the panel so it slides with it.
        petbg = particle_petbj.create(194 + 441, 187, ative);
        petbg.setScale(0.3f, 0.3f);


        MyImage gift = new MyImage(publicAtlas.findRegion("002"), 424 + 171, 240 - 83, 0);
        gift.setScale(0.77f);
        MyNumber activeValue = new MyNumber(giftAtlas.findRegion("009"), 465, 161, 0, 0, MyData.gameData.getActiveValue(), 10);
        MyImage giftStrip = new MyImage(giftAtlas.findRegion("004"), 424 - 230, 240 - 61, 0);
        // Active value runs in steps of 100 per gift, so the bar shows only the part within the
        // current hundred: at 345 it is clipped to 45/100 of its width. At 600 no clip is applied,
        // so the bar is drawn full.
        if (MyData.gameData.getActiveValue() < 600) {
            giftStrip.setClipArea(giftAtlas.findRegion("004").getRegionX(),
                    giftAtlas.findRegion("004").getRegionY() - giftAtlas.findRegion("004").getRegionHeight(),
                    MyData.gameData.getActiveValue() % 100 / 100f * giftStrip.getWidth(), giftStrip.getHeight());
        }
        // The counter shows progress within the current hundred, e.g. 345 shows 45, next to a
        // fixed "/100".
        MyNumber ativeNumber = new MyNumber(giftAtlas.findRegion("008"), 424 - 73, 240 - 58, 2, 0, MyData.gameData.getActiveValue() % 100, 10);
        // 600 % 100 is 0, so without this the full bar would read 0; it is forced to show 100.
        if (MyData.gameData.getActiveValue() == 600) {
            ativeNumber.setNum(100);
        }
        MyImage gang = new MyImage(giftAtlas.findRegion("007"), 424 - 58, 240 - 58, 0);
        MyNumber hundred = new MyNumber(giftAtlas.findRegion("008"), 424 - 48, 240 - 58, 0, 0, 100, 10);

        ative.addActor(ativeBase);
        ative.addActor(ativeBase1);
        ative.addActor(ativeBase2);
        ative.addActor(back);
        ative.addActor(giftStripBase);
        ative.addActor(petbg);
        ative.addActor(gift);
        ative.addActor(activeValue);
        ative.addActor(giftStrip);
        ative.addActor(ativeNumber);
        ative.addActor(gang);
        ative.addActor(hundred);
        ative.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x,
                                     float y, int pointer, int button) {
                Actor actor = event.getTarget();
                if (actor instanceof MyImgButton) {
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x,
                                float y, int pointer, int button) {
                // Only the first finger is handled, so a second simultaneous touch cannot trigger
                // the back action twice.
                if (event.getPointer() != 0)
                    return;
                Actor actor = event.getTarget();
                if (actor.getName().equals("back")) {
                    GSound.playSound("u_cancel.ogg");
                    changeAtiveAction();
                    // The 0.4 s wait outlasts the 0.3 s slide-out, so the top layer is cleared
                    // only after the panel has left the screen.
                    Action d = Actions.delay(0.4f);
                    Action run = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            GStage.clearLayer(GLayer.top);
                            initBeginBottom(true);
                            // In the menu, closing rebuilds the bottom bar and, when mode 1 has a
                            // selected rank, the side additions as well.
                            if (modelType == 1 && rankId != 0) {
                                rightAddition(rankId);
                                leftAddition();
                            }
                            return true;
                        }
                    });
                    Action d1 = Actions.sequence(d, run);
                    Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta,
                                           Actor actor) {
                            GStage.clearLayer(GLayer.top);
                            return true;
                        }
                    });
                    // Outside the menu only the overlay is removed; nothing of the menu is
                    // rebuilt.
                    if (isMenu) {
                        ative.addAction(d1);
                    } else {
                        ative.addAction(Actions.sequence(d, action));
                    }
                }
            }
        });
        Action action = Actions.moveTo(0, 480 - 470, 0.3f, Interpolation.pow5Out);
        ative.addAction(action);
        GStage.addToLayer(GLayer.top, ative);
    }

    private void changeAtiveAction() {
        Action action = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5In);
        ative.addAction(action);
    }

    private void initGetGift(final boolean isMenu) {
        GShapeSprite gs = new GShapeSprite();
        gs.createRectangle(true, 0, 0, 848, 480);
        gs.setColor(mengBanColor);
        GStage.addToLayer(GLayer.top, gs);

        final String[] giftName = {"giftGold", "giftRelay", "giftOpenFly", "giftShield", "giftSoul"};
        final int[] num = {2, 1};

        // The whole gift popup grows from scale 0 around the screen centre (424, 240).
        final Group gift = new Group();
        gift.setScale(0f, 0f);
        gift.setOrigin(424, 240);
        MyImage baseImage = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4, true);
        // 480 / 480 is integer 1, so these offsets are plain pixel distances from the centre.
        MyImage getGift = new MyImage(giftAtlas.findRegion("003"), 424, 240 - 480 / 480 * 157, 4);
        final MyImage giftLight1 = new MyImage(giftAtlas.findRegion("015"), 424, 240 - 480 / 480 * 27, 4);
        final MyImage gift1 = new MyImage(giftAtlas.findRegion("001"), 424, 240 - 480 / 480 * 27, 4);
        // The pivot sits 15 px above the image centre, so the shake rocks the box around a point
        // near its top.
        gift1.setOrigin(gift1.getWidth() / 2, gift1.getHeight() / 2 + 15);
        final MyImgButton openGift = new MyImgButton(anniuAtlas.findRegion("002"), anniuAtlas.findRegion("002"), 357, 363, "openGift", 0);
        gift.addActor(baseImage);
        gift.addActor(getGift);
        gift.addActor(giftLight1);
        gift.addActor(gift1);
        gift.addActor(openGift);

        Action action = Actions.scaleTo(1, 1, 0.5f, Interpolation.pow5Out);
        gift.addAction(action);
        openGift.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x,
                                     float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x,
                                float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                Action action1 = Actions.rotateTo(-10, 0.1f);
                Action action2 = Actions.rotateTo(10, 0.1f);
                Action action3 = Actions.rotateTo(-10, 0.1f);
                Action action4 = Actions.rotateTo(10, 0.1f);
                Action action5 = Actions.rotateTo(-10, 0.1f);
                Action action6 = Actions.rotateTo(10, 0.1f);
                Action action7 = Actions.rotateTo(0, 0.1f);
                Action actionPartical = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                    @Override
                    public boolean run(float delta, Actor actor) {
                        particleSprite_begin = particle_begin.create(424, 220, gift);
                        gift.removeActor(giftLight1);
                        gift.removeActor(gift1);
                        return true;
                    }
                });
                // The burst particle starts after five swings and the box images are removed then,
                // while the last two swings still run on the detached image.
                SequenceAction action = Actions.sequence(action1, action2, action3, action4, action5, actionPartical, action6, action7);
                gift1.addAction(action);
                // The open button is removed at once so the box cannot be opened twice while the
                // animation plays.
                gift.removeActor(openGift);
                // The reward appears 1 s after the tap, which is about when the 0.7 s shake
                // finishes.
                Action delay = Actions.delay(1);

                Action runGift = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                    @Override
                    public boolean run(float delta, Actor actor) {
                        GSound.playSound("gongxinin.ogg");
                        final String name = giftName[GTools.getRandom(4)];
                        // Prop rewards give either 2 or 1 of the item; gold always gives 1000.
                        final int propsNum = num[GTools.getRandom(0, num.length - 1)];
                        if (name.equals("giftGold")) {
                            GSound.playSound("u_get_coin.ogg");
                            MyImage giftGet = new MyImage(publicAtlas.findRegion("016"), 424,
                                    240 - 480 / 480 * 27, 4);
                            MyImage x = new MyImage(shopAtlas.findRegion("030"), 424 - 480 / 480 * 57, 240 + 480 / 480 * 53, 0);
                            MyNumber goldNumber = new MyNumber(shopAtlas.findRegion("029"), x.getX() + x.getWidth(), 240 + 480 / 480 * 54, 0, 0, 1000, 10);
                            gift.addActor(giftGet);
                            gift.addActor(x);
                            gift.addActor(goldNumber);
                        } else {
                            GSound.playSound("u_unlock.ogg");
                            MyImage giftGet = new MyImage(publicAtlas.findRegion(name), 424,
                                    240 - 480 / 480 * 27, 4);
                            // The shield image needs a small offset from the shared reward
                            // position.
                            if (name.equals("giftShield")) {
                                giftGet.setPosition(424 - 480 / 480 * 6, 240 - 480 / 480 * 24);
                            }
                            MyImage x = new MyImage(shopAtlas.findRegion("030"), 424 - 480 / 480 * 27, 240 + 480 / 480 * 52, 0);
                            MyNumber goldNumber = new MyNumber(shopAtlas.findRegion("029"), x.getX() + x.getWidth(), 240 + 480 / 480 * 53, 0, 0, propsNum, 10);
                            gift.addActor(giftGet);
                            gift.addActor(x);
                            gift.addActor(goldNumber);
                        }
                        final MyImgButton getButton = new MyImgButton(anniuAtlas.findRegion("021"), anniuAtlas.findRegion("021"), 357, 363, "getGift", 0);
                        getButton.setPosition(424 - getButton.getWidth() / 2, 240 - getButton.getHeight() / 2 + 150);
                        gift.addActor(getButton);
                        getButton.addListener(new MyInputListener() {
                            @Override
                            public boolean touchDown(InputEvent event, float x, float y,
                                                     int pointer, int button) {
                                return true;
                            }

                            @Override
                            public void touchUp(InputEvent event, float x, float y,
                                                int pointer, int button) {
                                GSound.playSound("u_btn_click.ogg");
                                if (name.equals("giftGold")) {
                                    if (isMenu) {
                                        // The on-screen gold counter exists only in the menu, so
                                        // it is updated only there; the stored gold is updated in
                                        // both cases.
                                        goldNumber += 1000;
                                        goldNum.setNum(goldNumber);
                                    }
                                    MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
                                }
                                if (name.equals("giftShield")) {
                                    MyData.gameData.setShield(MyData.gameData.getShield() + propsNum);
                                }
                                if (name.equals("giftRelay")) {
                                    MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + propsNum);
                                }
                                if (name.equals("giftOpenFly")) {
                                    MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() + propsNum);
                                }
                                if (name.equals("giftSoul")) {
                                    MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + propsNum);
                                }
                                // Each claimed gift uses up one pending gift; when none remain,
                                // the count badge is taken off whichever bar holds it.
                                giftNumber -= 1;
                                if (giftNumber == 0) {
                                    if (isMenu) {
                                        act7.removeActor(giftNum);
                                        act7.removeActor(giftNumBase);
                                    } else {
                                        setupButtonDD.removeActor(giftNum);
                                        setupButtonDD.removeActor(giftNumBase);
                                    }
                                }
                                giftNum.setNum(giftNumber);
                                MyData.gameData.setGiftNum(giftNumber);
                                // The burst created when the box opened is released here and the
                                // field is cleared for the next gift.
                                particleSprite_begin.free();
                                particleSprite_begin = null;
                                Action action1 = Actions.scaleTo(0, 0, 0.4f, Interpolation.pow3In);
                                Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                    @Override
                                    public boolean run(float delta,
                                                       Actor actor) {
                                        GStage.clearLayer(GLayer.top);
                                        if (modelType == 1 && rankId != 0) {
                                            rightAddition(rankId);
                                            leftAddition();
                                        }
                                        return true;
                                    }
                                });

                                SequenceAction action = Actions.sequence(action1, action2);
                                Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                    @Override
                                    public boolean run(float delta,
                                                       Actor actor) {
                                        GStage.clearLayer(GLayer.top);
                                        return true;
                                    }
                                });
                                // As with the activity panel, only the menu rebuilds the side
                                // additions after the popup shrinks away.
                                if (isMenu) {
                                    gift.addAction(action);
                                } else {
                                    gift.addAction(Actions.sequence(action1, action3));
                                }
                                // The record is written after every field has changed, so the
                                // reward and the reduced gift count are saved together.
                                GRecord.writeRecord(0, MyData.gameData);
                            }
                        });
                        return true;
                    }
                });
                Action giftAction = Actions.sequence(delay, runGift);
                gift.addAction(giftAction);
                GTools.getRandom(4);
            }
        });
        GStage.addToLayer(GLayer.top, gift);
    }

    private MyRoleChooseGroup roleChooseGroup;

    private void initRoleChoice(final boolean isRedPackModel) {
        // An ad is shown first, when ads are enabled, before the chooser opens.
        if (GMain.payInter.isAD()) {
            GMain.payInter.showAd(-1, null);
        }
        roleChooseGroup = new MyRoleChooseGroup(true, isRedPackModel) {

            // Clearing the children and detaching the group from the stage before the base release
            // keeps it from being drawn after being freed.
            @Override
            public void free() {
                roleChooseGroup.clear();
                roleChooseGroup.remove();
                super.free();
            }

            @Override
            public void tryBegin(int roleID) {
                super.tryBegin(roleID);
                ChaseHongBaoBegin(roleID);
                // A trial start records which role was tried and whether it was in red packet
                // mode, so later screens can read these static fields.
                isChaseHongbaoTry = isRedPackModel;
                tryRoleID = roleID;
            }

            @Override
            public void hongBaoBegin(int roleID) {
                super.hongBaoBegin(roleID);
                ChaseHongBaoBegin(roleID);
                MyData.gameData.setRoleSelectId(roleID);
            }

        };
        GStage.addToLayer(GLayer.map, roleChooseGroup);
    }

    /**
     * Starts a run: locks input, plays the start burst, then switches to the rank screen after 1.1
     * s.
     */
    private void ChaseHongBaoBegin(final int roleId) {
        isGo = true;
        // A transparent full-screen actor on the most layer takes every touch during the
        // transition, so nothing else can be tapped.
        Actor gs = new Actor();
        gs.setBounds(0, 0, 848, 480);
        GStage.addToLayer(GLayer.most, gs);
        Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

            @Override
            public boolean run(float delta, Actor actor) {
                // The falling star effect is released before the start burst so the two do not
                // overlap.
                if (starFall != null) {
                    starFall.free();
                }
                particle_begin.create(717, 416);
                return true;
            }
        });
        Action delay2 = Actions.delay(1.1f);
        Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

            @Override
            public boolean run(float delta, Actor actor) {
                // All layers are emptied before the screen change so no menu actors remain on the
                // shared stage.
                GStage.clearAllLayers();
                System.err.println("ChaseHongBaoBegin.action3.run~~~");
                setScreen(GMain.rank);
                return true;
            }
        });
        Action seq2 = Actions.sequence(action1, delay2, action3);
        roleChooseGroup.addAction(seq2);
        // Every start adds 5 activity. When the value before adding ends in 95, this start
        // completes a hundred and earns one gift, e.g. 195 becomes 200 with one more gift.
        if (MyData.gameData.getActiveValue() % 100 == 95) {
            MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
        }
        MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
        GRecord.writeRecord(0, MyData.gameData);
        // Roles 0 to 2 pick one of two voice lines at random; roles 3 and 4 have a single line;
        // other ids play nothing.
        switch (roleId) {
            case 0:
                if (Math.random() > 0.5) {
                    GSound.playSound("mengbiyousi1.ogg");
                } else {
                    GSound.playSound("mengbiyousi2.ogg");
                }
                break;
            case 1:
                if (Math.random() > 0.5) {
                    GSound.playSound("sailuo1.ogg");
                } else {
                    GSound.playSound("sailuo2.ogg");
                }
                break;
            case 2:
                if (Math.random() > 0.5) {
                    GSound.playSound("beiliya1.ogg");
                } else {
                    GSound.playSound("beiliya2.ogg");
                }
                break;
            case 3:
                GSound.playSound("gongzhuStart.ogg");
                break;
            case 4:
                GSound.playSound("yinheStart.ogg");
                break;

        }
    }

    void buyRole(MyRole role) {
        GSound.playSound("u_shoping.ogg");
        // The purchase goes ahead only when the diamonds cover the cost; otherwise nothing is
        // spent or unlocked.
        if ((diamondNumber - role.getBuyCost()) >= 0) {
            diamondNumber -= role.getBuyCost();
            diamondNum.setNum(diamondNumber);
            MyData.gameData.setDiamond(diamondNumber);

            // Only roles 1 and 2 have purchase flags and medal records here; for any other id only
            // the diamonds are deducted.
            if (role.getId() == 1) {
                MyData.gameData.setRolePurchased_1(true);
                saveMedalData(14, 0);
            }
            if (role.getId() == 2) {
                MyData.gameData.setRolePurchased_2(true);
                saveMedalData(16, 0);
            }
        } else {
            System.out.println("没钱买英雄，玩屁啊");
        }
    }

    private GGroupEx setupButtonDD;

    private void initMountChoice(boolean b) {
        if (GMain.payInter.isAD()) {
            GMain.payInter.showAd(-1, null);
        }
        // The same chooser group is reused for mounts, with the role flag off and red packet mode
        // off.
        roleChooseGroup = new MyRoleChooseGroup(false, false);
        GStage.addToLayer(GLayer.map, roleChooseGroup);
    }

    /**
     * Shows a short "congratulations" popup for a bought mount; it grows from half size, holds for
     * 1 s, shrinks back and then clears the top layer.
     */
    public void buyMount(MyMount mount) {
        final GShapeSprite gs = new GShapeSprite();
        gs.createRectangle(true, 0, 0, 848, 480);
        gs.setColor(mengBanColor);
        Group buyMountGroup = new Group();
        buyMountGroup.setScale(0.5f);
        GStage.addToLayer(GLayer.top, gs);
        MyImage gongxi = new MyImage(petChoiceAtlas.findRegion("023"), 424, 90, 4, true);
        MyImage petImg = new MyImage(petRole.findRegion(mount.getName() + "Img"), 424, 240, 4, true);
        petImg.setOrigin(petImg.getWidth() / 2, petImg.getHeight() / 2);
        petbg = particle_petbj.create(424, 240, buyMountGroup);
        buyMountGroup.addActor(petImg);
        buyMountGroup.addActor(gongxi);
        // The mount image is drawn at 1.5 times its size inside the popup group.
        petImg.setScale(1.5f);
        // Scaling is set around the screen centre so the popup grows and shrinks in place.
        buyMountGroup.setOrigin(424, 240);
        Action show = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow2Out);
        Action hidden = Actions.scaleTo(0.5f, 0.5f, 0.3f, Interpolation.pow2In);
        Action delayAction2 = Actions.delay(1);
        Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

            @Override
            public boolean run(float delta, Actor actor) {
                GStage.removeActor(GLayer.top, gs);
                GStage.clearLayer(GLayer.top);
                return true;
            }
        });
        buyMountGroup.addAction(Actions.sequence(show, delayAction2, hidden, action2));
        GStage.addToLayer(GLayer.top, buyMountGroup);
    }
}
