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
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyDelayAction;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyMap;
import com.norsatia.gdxgame.gameLogic.MyPoolImage;

public class MyRank extends GScreen {
    public static int shujiaoFontNum1 = 0;
    public static int shujiaoFontNum2 = 0;
    public static int shujiaoFontNum3 = 0;
    public static int shujiaoFontNum4 = 0;

    public static MyMap rankMap;
    public static boolean isPausePage;
    private GNumSprite fontNum1;
    private GNumSprite fontNum2;
    private GNumSprite fontNum3;
    private GNumSprite fontNum4;

    public static float runOverX;
    public static float curScorllSpeed;
    private Group pauseGroup;
    public static GGroupEx group_UI;
    private TextureAtlas battleField;
    public MyImage failpar;
    private GParticleSystem chongcianniu;
    private boolean isReStartLibao;
    private boolean isRushLibao;
    public boolean isFailLibao;
    private TextureAtlas publicAtlas;
    public static TextureAtlas mapObjectsAtlas;
    private GParticleSystem liBao_GouMaiFuHuo;

    private void addEndLessFont() {

        MyDelayAction delay1 = MyDelayAction.delay(3f, 3f, 6f);

        // Spawns at most one pickup per firing; about 40% of firings (Math.random() > 0.6) skip
        // without spawning, and returning true ends the action either way.
        Action font = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

            @Override
            public boolean run(float delta, Actor actor) {
                // Returning true here still completes this step, so the enclosing sequence
                // restarts the delay instead of stalling.
                if (Math.random() > 0.6) {
                    return true;
                }

                int id = GTools.getRandom(1, 4);

                // Spawned at x = 948 + runOverX, to the right of the 848-wide view, so it enters
                // from off screen while the map scrolls.
                MyPoolImage s = MyPoolImage.getInstance(mapObjectsAtlas.findRegion("sjwenhao"), 948 + runOverX, 240, 4, null, 15);
                // Ids 1 to 4 line up with the four counters shujiaoFontNum1 to shujiaoFontNum4
                // shown by addEndLessFont.
                switch (id) {
                    case 1:
                        s.setScore(1);
                        break;
                    case 2:
                        s.setScore(2);
                        break;
                    case 3:
                        s.setScore(3);
                        break;
                    case 4:
                        s.setScore(4);
                        break;
                }

                //小幅度上下浮动
                Action flying1 = Actions.moveBy(0, -50, 0.23f, Interpolation.sineOut);
                Action flying2 = Actions.moveBy(0, 50, 0.23f, Interpolation.sineIn);
                Action flying3 = Actions.moveBy(0, 50, 0.23f, Interpolation.sineOut);
                Action flying4 = Actions.moveBy(0, -50, 0.23f, Interpolation.sineIn);
                // The four 0.23s moves net to zero over 0.92s, dipping 50 below and then rising 50
                // above the spawn height, so endless repeating never drifts vertically.
                Action flying = Actions.repeat(-1, Actions.sequence(flying1, flying2, flying3, flying4));

                // A zero-duration moveBy repeated forever applies (curScorllSpeed - 1.5) pixels
                // once per frame. curScorllSpeed is read once at spawn, so later speed changes do
                // not affect pickups already spawned.
                Action flyThingMove = Actions.repeat(-1, Actions.moveBy(curScorllSpeed - 1.5f, 0, 0));

                // Bobbing and horizontal drift run in parallel, so the pickup scrolls left while
                // it floats.
                s.addAction(Actions.parallel(flyThingMove, flying));
                // Added to map layer 0 rather than to group_UI, so the pickup lives with the map
                // objects and not the HUD.
                rankMap.getGroup(0).addActor(s);
                return true;
            }
        });

        // Runs forever on group_UI: wait for delay1, then try one spawn; removing or clearing
        // group_UI's actions stops spawning.
        Action repeat = Actions.repeat(-1, Actions.sequence(delay1, font));
        group_UI.addAction(repeat);

        // Each icon, its "x" mark and its count sit 70 apart horizontally (510, 580, 650, 720),
        // and the count is offset 54 to the right of its icon.
        MyImage font1 = new MyImage(mapObjectsAtlas.findRegion("sj1"), 510, 50, 0);
        MyImage font2 = new MyImage(mapObjectsAtlas.findRegion("sj2"), 580, 50, 0);
        MyImage font3 = new MyImage(mapObjectsAtlas.findRegion("sj3"), 650, 50, 0);
        MyImage font4 = new MyImage(mapObjectsAtlas.findRegion("sj4"), 720, 50, 0);

        MyImage x1 = new MyImage(mapObjectsAtlas.findRegion("sj5"), 550, 74, 0);
        MyImage x2 = new MyImage(mapObjectsAtlas.findRegion("sj5"), 620, 74, 0);
        MyImage x3 = new MyImage(mapObjectsAtlas.findRegion("sj5"), 690, 74, 0);
        MyImage x4 = new MyImage(mapObjectsAtlas.findRegion("sj5"), 760, 74, 0);

        // The counts start from the static shujiaoFontNum values; runEndLessFont refreshes them
        // later.
        fontNum1 = new GNumSprite(mapObjectsAtlas.findRegion("sj6"), MyRank.shujiaoFontNum1, 0, (byte) 4);
        fontNum1.setPosition(564, 82);
        fontNum2 = new GNumSprite(mapObjectsAtlas.findRegion("sj6"), MyRank.shujiaoFontNum2, 0, (byte) 4);
        fontNum2.setPosition(634, 82);
        fontNum3 = new GNumSprite(mapObjectsAtlas.findRegion("sj6"), MyRank.shujiaoFontNum3, 0, (byte) 4);
        fontNum3.setPosition(704, 82);
        fontNum4 = new GNumSprite(mapObjectsAtlas.findRegion("sj6"), MyRank.shujiaoFontNum4, 0, (byte) 4);
        fontNum4.setPosition(774, 82);

        group_UI.addActor(font1);
        group_UI.addActor(font2);
        group_UI.addActor(font3);
        group_UI.addActor(font4);
        group_UI.addActor(x1);
        group_UI.addActor(x2);
        group_UI.addActor(x3);
        group_UI.addActor(x4);
        group_UI.addActor(fontNum1);
        group_UI.addActor(fontNum2);
        group_UI.addActor(fontNum3);
        group_UI.addActor(fontNum4);
    }

    /**
     * Only copies the static counters into the sprites in endless mode. The null checks cover
     * calls made before addEndLessFont has built the sprites.
     */
    private void runEndLessFont() {
        if (MyMainMenu.isEndlessFont) {
            if (fontNum1 != null) {
                fontNum1.setNum(MyRank.shujiaoFontNum1);
            }
            if (fontNum2 != null) {
                fontNum2.setNum(MyRank.shujiaoFontNum2);
            }
            if (fontNum3 != null) {
                fontNum3.setNum(MyRank.shujiaoFontNum3);
            }
            if (fontNum4 != null) {
                fontNum4.setNum(MyRank.shujiaoFontNum4);
            }
        }

    }

    public boolean isShowParty() {
        return MyGift.autoAddGift();
    }


    /**
     * Pay ids 7, 9 and 11 all show and send the offer at index 35 instead of their own.
     */
    boolean isChaoZhi(final int payID) {
        if (payID == 7 || payID == 9 || payID == 11) {
            return true;
        }
        return false;
    }

    /**
     * Modal purchase prompt. The isFail, isRush and isReStart flags decide what resumes on cancel
     * and are stored on confirm. isPause is not read in this method.
     */
    private void initDiamonShortage(final boolean isPause, final boolean isFail, final boolean isRush, final boolean isReStart, final int payID) {

        // Full-screen 848x480 overlay on the top layer, dimming the game behind the dialog.
        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);
        GStage.addToLayer(GLayer.top, mengban);

        final Group titleGroup = new Group();
        MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("011"), 424, 240, 4);
        MyImage title = new MyImage(MyMainMenu.publicAtlas.findRegion("004"), 424, 82, 4);

        Label buyLabel;
        // For pay ids 7, 9 and 11 the text uses entry 35 of the message tables; any other payID
        // must be a valid index into them.
        if (isChaoZhi(payID)) {
            buyLabel = new Label("是否花费" + GMessage.BUY_PRICE[35] +
                    "元，购买" + GMessage.BUY_NAME[35] + "？" + GMessage.BUY_INFO2[35],
                    new Label.LabelStyle(MyMainMenu.buyFont, Color.WHITE));
        } else {
            buyLabel = new Label("是否花费" + GMessage.BUY_PRICE[payID] +
                    "元，购买" + GMessage.BUY_NAME[payID] + "？" + GMessage.BUY_INFO2[payID],
                    new Label.LabelStyle(MyMainMenu.buyFont, Color.WHITE));
        }

        buyLabel.setPosition(210, 200);
        buyLabel.setWrap(true);
        buyLabel.setWidth(350);
        // 10 is Align.top | Align.left, so wrapped text grows downward from the label's top-left
        // corner.
        buyLabel.setAlignment(10);

        MyImage girl = new MyImage(MyMainMenu.publicAtlas.findRegion("037"), 710, 280, 4);
        MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("064"),
                MyMainMenu.anniuAtlas.findRegion("064"), MySwitch.addParty ? 190 : MySwitch.isCaseA == 0 ? 190 : 320, MySwitch.isCaseA == 1 ? 350
                : 359, "yes", 0);
        final MyImgButton no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("052"),
                MyMainMenu.anniuAtlas.findRegion("052"), 444, 360, "no", 0);
        // X stays null unless isCaseA is 1 or 2, yet it is added below whenever isShowParty() is
        // true.
        MyImgButton X = null;
        if (MySwitch.isCaseA == 1) {
            X = new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),
                    MyMainMenu.publicAtlas.findRegion("b039"), 650, 66, "no", 0);
        } else if (MySwitch.isCaseA == 2) {
            X = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"),
                    MyMainMenu.publicAtlas.findRegion("close"), 650, 66, "no", 0);
        }
        final MyImgButton disanfang = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("partypay"),
                MyMainMenu.anniuAtlas.findRegion("partypay"), MySwitch.isCaseA == 0 ? 180 : 380,
                MySwitch.isCaseA == 0 ? 400 : 360, "disanfang", 0);


        // touchDown returns false, so the group listener below also sees this press; touchUp here
        // handles the third-party purchase on its own.
        disanfang.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                GStage.clearLayer(GLayer.top);

                // Removed and cleared so that a second tap cannot send the purchase again.
                disanfang.remove();
                disanfang.clear();

                MyGameData.setPartPay(true);
                if (isChaoZhi(payID)) {
                    GMessage.send(35);
                } else {
                    GMessage.send(payID);
                }
            }
        });

        titleGroup.addActor(base);
        titleGroup.addActor(buyLabel);

        titleGroup.addActor(title);
        titleGroup.addActor(yes);

        // The third-party button is shown only when addParty is set.
        if (MySwitch.addParty) {
            titleGroup.addActor(disanfang);
        }

        titleGroup.addActor(girl);
        // Only one dismiss control is shown: X when the party gift applies, otherwise the "no"
        // button.
        if (isShowParty()) {
            titleGroup.addActor(X);
        } else {
            titleGroup.addActor(no);
        }
        GStage.addToLayer(GLayer.top, titleGroup);

        Action scale = Actions.scaleTo(1f, 1f, 0.3f, Interpolation.pow3Out);
        // The origin is the screen center, so the pop-in scales from the middle.
        titleGroup.setOrigin(424, 240);
        titleGroup.setScale(0.3f, 0.3f);
        titleGroup.addAction(scale);

        titleGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                Actor actor = event.getTarget();
                // Only button targets claim the touch, so taps on the background do nothing.
                if (actor instanceof MyImgButton) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer closes the dialog, so other fingers cannot trigger it
                // twice.
                if (event.getPointer() == 0) {
                    final Actor bt = event.getTarget();

                    // The dialog shrinks to zero first; the choice is acted on only after the 0.3s
                    // animation finishes.
                    Action scale = Actions.scaleTo(0.0f, 0.0f, 0.3f, Interpolation.pow2In);

                    Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            // Any button not named "yes" counts as a cancel, including the X and
                            // "no" buttons.
                            if (bt.getName().equals("yes")) {

                                GSound.playSound("u_btn_click.ogg");
                                GStage.removeActor(GLayer.top, titleGroup);
                                GStage.removeActor(GLayer.top, mengban);

                                // The flags are stored so the payment result can decide how play
                                // resumes.
                                isFailLibao = isFail;
                                isRushLibao = isRush;
                                isReStartLibao = isReStart;
                                if (isChaoZhi(payID)) {
                                    GMessage.send(35);
                                } else {
                                    GMessage.send(payID);
                                }

                            } else {
                                GSound.playSound("u_cancel.ogg");
                                GStage.removeActor(GLayer.top, titleGroup);
                                GStage.removeActor(GLayer.top, mengban);

                                // On cancel after a failure, failpar's pending actions are
                                // replaced so the failure countdown starts again.
                                if (isFail) {
                                    System.out.println("自动读条");
                                    failpar.clearActions();
                                    failpar.addAction(failparAction());
                                }

                                // A rush cancel goes back to the countdown; a restart cancel goes
                                // to the failure screen. Rush takes precedence if both are set.
                                if (isRush) {
                                    daojishi();
                                } else if (isReStart) {
                                    changeFail();
                                }
                            }

                            return true;
                        }
                    });

                    Action action = Actions.sequence(scale, action4);

                    titleGroup.addAction(action);
                }
            }
        });
    }

    /**
     * Free tutorial for the rush item; the game stays paused until "yes" is tapped.
     */
    private void teachRush() {
        MyRank.setPause(true);

        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);
        GStage.addToLayer(GLayer.top, mengban);

        final Group titleGroup = new Group();
        MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("011"), 424, 240, 4);
        final String buyString1 = "快捷冲刺可以使奥特曼立即冲刺，\n通关、刷分、PK必备神器！~~";
        final String buyString2 = "每次花费10  使用（本次教学免费）";
        MyImage title = new MyImage(MyMainMenu.publicAtlas.findRegion("004"), 424, 82, 4);
        MyImage zuan = new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 368, 268, 4);
        Label buyLabel = new Label(buyString1,
                new Label.LabelStyle(MyMainMenu.buyFont, new Color(1f, 1f, 1f, 1f)));
        Label buyLabel2 = new Label(buyString2,
                new Label.LabelStyle(MyMainMenu.buyFont, new Color(1f, 1f, 1f, 1f)));

        buyLabel.setPosition(292, 168);
        // The second line is placed from the first label's width, so it lines up with that text.
        buyLabel2.setPosition(424 - buyLabel.getWidth() / 2 - 13, 260);


        MyImage girl = new MyImage(MyMainMenu.publicAtlas.findRegion("037"), 710, 280, 4);
        MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("001"),
                MyMainMenu.anniuAtlas.findRegion("001"), 356, 366, "yes", 0);

        yes.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GStage.removeActor(GLayer.top, titleGroup);
                GStage.removeActor(GLayer.top, mengban);
                // Uses the rush directly, without charging, as the tutorial text promises.
                eatItem_rush(4);
                // Unpaused only after the overlay is removed and the rush has started.
                MyRank.setPause(false);
            }
        });

        titleGroup.addActor(base);
        titleGroup.addActor(buyLabel);
        titleGroup.addActor(buyLabel2);
        // The particle is created inside titleGroup, so it is removed with the dialog.
        chongcianniu.create(228, 178, titleGroup);

        titleGroup.addActor(title);
        titleGroup.addActor(yes);
        titleGroup.addActor(zuan);
        titleGroup.addActor(girl);

        GStage.addToLayer(GLayer.top, titleGroup);
    }

    private void initPause() {
        if (GMain.payInter.isAD()) {
            GMain.payInter.showAd(-1, null);
        }

        if (GMain.payInter.isAD() && MyGift.isCaseA == 0) {
            GMain.payInter.showBanner(0);// 调用sdk接口弹出广告
        }

        if (MySwitch.isPauseGame) {
            GMain.payInter.pause();
        }

        // Set before the overlay is built; only "goAgain" clears it again.
        isPausePage = true;
        if (GMain.payInter.getDial() == 0) {
            GMain.payInter.showAd(0, new ShowAdCallBack() {
                @Override
                public void success() {

                }

                @Override
                public void fail() {

                }

                @Override
                public void cancel() {

                }

                @Override
                public void click() {
                }
            });
        }
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(new Color(0, 0, 0, 0.5f));
        GStage.addToLayer(GLayer.top, mengban);

        pauseGroup = new Group();

        battleField = GAssetsManager.getTextureAtlas("battlefield.pack");

        MyImage pauseBase = new MyImage(battleField.findRegion("117"), 424, 240, 4);
        MyImage pauseBase1 = new MyImage(battleField.findRegion("116"), 424, 114, 4);
        MyImgButton goAgain = new MyImgButton(battleField.findRegion("114"),
                battleField.findRegion("114"), 299, 236, "goAgain", 0);
        MyImgButton buyLibao = new MyImgButton(battleField.findRegion("115"),
                battleField.findRegion("115"), 294, 142, "buyLibao", 0);
        MyImgButton goMenu = new MyImgButton(battleField.findRegion("113"),
                battleField.findRegion("113"), 299, 295, "goMenu", 0);


        pauseGroup.addActor(pauseBase);

        pauseGroup.addActor(pauseBase1);

        pauseGroup.addActor(goAgain);
        if (!MySwitch.isMovePauseGift) {
            pauseGroup.addActor(buyLibao);
        }


        GEffectGroup particleGroup = new GEffectGroup();
        // The particle is centered on buyLibao and created even when the button is hidden;
        // "goAgain" frees it.
        final GParticleSprite libao = liBao_GouMaiFuHuo.create(buyLibao.getX() + buyLibao.getWidth() / 2, buyLibao.getY() + buyLibao.getHeight() / 2, particleGroup);


        pauseGroup.addActor(goMenu);
        GStage.addToLayer(GLayer.top, pauseGroup);
        // Matches the condition on buyLibao, so the particle shows only when the button does.
        if (!MySwitch.isMovePauseGift) {
            GStage.addToLayer(GLayer.top, particleGroup);
        }

        // Without an SDK, both the gift button and its particle are hidden.
        if (GMain.isNosdk) {
            buyLibao.setVisible(false);
            libao.setVisible(false);
        }

        pauseGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The click sound plays on any press, even one that is not on a button.
                GSound.playSound("u_buttom.ogg");
                Actor actor = event.getTarget();
                if (actor instanceof MyImgButton) {
                    return true;
                } else {
                    return false;
                }

            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (event.getPointer() == 0) {
                    super.touchUp(event, x, y, pointer, button);

                    Actor actor = event.getTarget();
                    // Button names are compared with equals, so every button in pauseGroup must be
                    // given a name or this throws.
                    if (actor.getName().equals("goAgain")) {
                        libao.free();
                        GStage.removeActor(GLayer.top, pauseGroup);

                        GStage.removeActor(GLayer.top, mengban);
                        System.err.println("clearBanner");
                        // The banner stays up when iskbz1() is true.
                        if (GMain.payInter.isAD() && !GMain.payInter.iskbz1()) {
                            GMain.payInter.clearBanner();
                        }

                        // The countdown restarts play rather than resuming at once.
                        daojishi();

                        if (MySwitch.isJINLI) {
                            GMain.payInter.FriendsRank();
                        }

                        if (MySwitch.xiaomihengfuguanggao) {
                            GMain.payInter.FriendsRank();
                        }
                        isPausePage = false;
                    }
                    if (actor.getName().equals("buyLibao")) {
                        System.err.println("buyLibao.addListener~~~");
                        addLibao(true, false, false, false, false);
                    }
                    if (actor.getName().equals("goMenu")) {
                        ifGoMenu();
                    }
                    // No button named "kefu" is added in initPause.
                    if (actor.getName().equals("kefu")) {
                        kefu();
                    }

                }
            }
        });
    }

    /**
     * Always returns false; it only logs the daily payment total.
     */
    public boolean pass50() {
        System.out.println("充钱数：" + MyData.gameData.getDayPay());
        return false;
    }
}
