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
import com.norsatia.gdxgame.core.util.GScreenshotFactory;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.pak.GameData2;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MyRank extends GScreen {
    public static MyRank me;

    public static int lastJourney = 0;
    public static MyNumber socreNumber, distanceNumber;
    public static int distance = 0;
    public static TextureAtlas mapObjectsAtlas;
    private TextureAtlas publicAtlas;
    private TextureAtlas battleField;
    private MyNumber distanceLast;

    public MyImage failpar;
    private float failparLength;
    private TextureAtlas plotBattlefieldAtlas;

    public GGroupEx group_fail;
    public int index;
    public GParticleSprite libaop;
    public int roleRelay = 0;
    public int deathFly = 0;
    private float delta = 0.0F;

    public int reBirth = 0;

    private Runnable pwsServerRunnable;
    private Thread pwsServerThread;

    private void kefu() {
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);
        GStage.addToLayer(GLayer.top, mengban);
        Group titleGroup = new Group();
        MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("011"),
                424f, 240, 4);
        String buyString = "如有遇到任何计费或游戏中的错误请联系\n客服，我们会帮您解决。\n\n客服电话：4000000000\n客服邮箱：service@mail.example\n客服短信：10000000000\n";
        MyImage title = new MyImage(MyMainMenu.publicAtlas.findRegion("004"),
                424, 82, 4);
        Label buyLabel = new Label(buyString, new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        buyLabel.setPosition(424 - buyLabel.getWidth() / 2, 130);

        MyImage girl = new MyImage(MyMainMenu.publicAtlas.findRegion("037"),
                710, 280, 4);
        MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("needless"),
                MyMainMenu.anniuAtlas.findRegion("needless"),
                424, 356, "yes", 0);
        titleGroup.addActor(base);
        titleGroup.addActor(buyLabel);
        titleGroup.addActor(title);
        titleGroup.addActor(yes);
        titleGroup.addActor(girl);
        MyImgButton callme = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("callme"),
                MyMainMenu.anniuAtlas.findRegion("callme"),
                224, 356, "callme", 0);
        callme.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_cancel.ogg");
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GMain.payInter.callMe();
                return false;
            }
        });
        titleGroup.addActor(callme);
        GStage.addToLayer(GLayer.top, titleGroup);
        // The dialog opens by growing from 0.3 to full size about the screen centre (424, 240)
        // over 0.3 s.
        Action scale = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
        titleGroup.setOrigin(424, 240);
        titleGroup.setScale(0.3f, 0.3f);
        titleGroup.addAction(scale);

        yes.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true lets this listener receive the matching touchUp, which closes the
                // dialog.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_cancel.ogg");
                Action scale = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow2In);
                // Moving the origin before shrinking makes the dialog collapse toward the point
                // (800, 60) instead of its centre.
                titleGroup.setOrigin(800, 60);
                Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.top, titleGroup);
                        GStage.removeActor(GLayer.top, mengban);
                        return false;
                    }
                });
                // Removal runs only after the shrink finishes, so the overlay and the dialog
                // disappear together.
                Action action = Actions.sequence(scale, action4);
                titleGroup.addAction(action);
            }
        });
    }

    private void subRequest() {
        // Only the two failure cases are handled here. With a network and a non-zero session
        // nothing happens, and the wait indicator stays.
        if (MySwitch.isNetwork == false) {
            MyMainMenu.removeWait();
            MyMainMenu.hint("未连接网络", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
        } else if (MyMainMenu.sessionID == 0) {
            MyMainMenu.removeWait();
            MyMainMenu.hint("上传失败", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
        }
    }

    private long pwsServerTime;

    public static String formatTimeYDH(long time) {
        // "hh" is the 12-hour field with no AM/PM marker. A time of 14:05:09 prints as 02:05:09.
        DateFormat formatter = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return formatter.format(calendar.getTime());
    }

    private void initShangchuan() {
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);
        GStage.addToLayer(GLayer.most, mengban);

        MyImage base = new MyImage(plotBattlefieldAtlas.findRegion("63"),
                424f, 240, 4);
        final Label time = new Label(formatTimeYDH(pwsServerTime), new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        time.setPosition(200, 103);
        // Background clock that advances the shown server time once per second
        if (pwsServerRunnable == null && pwsServerThread == null) {
            pwsServerRunnable = new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        try {
                            Thread.sleep(1000);
                            // The counter moves in whole 1000 ms steps, so the shown time changes
                            // at most once per second, however often the label is refreshed.
                            pwsServerTime += 1000;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            pwsServerThread = new Thread(pwsServerRunnable);
            pwsServerThread.start();
        }
        final Group titleGroup = new Group() {
            @Override
            public void act(float delta) {
                // The label is rebuilt from pwsServerTime on every act, so it follows the
                // background counter while the dialog is on stage.
                time.setText(formatTimeYDH(pwsServerTime));
                super.act(delta);
            }
        };
        MyImgButton sava = new MyImgButton(plotBattlefieldAtlas.findRegion("64"),
                plotBattlefieldAtlas.findRegion("64"),
                404, 201, "sava", 0);
        MyImgButton back = new MyImgButton(plotBattlefieldAtlas.findRegion("65"),
                plotBattlefieldAtlas.findRegion("65"),
                773, 109, "back", 0);
        Label playerName = new Label("" + MyData.gameData.getUserId(), new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        playerName.setPosition(175, 180);
        String name = null;
        // Only role ids 0 to 4 are mapped. Any other id leaves name null for the label.
        switch (MyData.gameData.getRoleSelectId()) {
            case 0: {
                name = "梦比优斯(Lv" + MyData.gameData.getRoleLev_0() + ")";
                break;
            }
            case 1: {
                name = "赛罗(Lev" + MyData.gameData.getRoleLev_1() + ")";
                break;
            }
            case 2: {
                name = "贝利亚(Lev" + MyData.gameData.getRoleLev_2() + ")";
                break;
            }
            case 3: {
                name = "艾美拉娜公主(Lev" + MyData.gameData.getRoleLev_3() + ")";
                break;
            }
            case 4: {
                name = "银河(Lev" + MyData.gameData.getRoleLev_4() + ")";
                break;
            }
        }
        Label roleName = new Label(name, new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        roleName.setPosition(188, 206);
        roleName.setFontScale(0.8f);
        Label score = new Label("" + socreNumber.getNum(), new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        score.setPosition(188, 234);
        // The distance shown adds the previous journey to the current distance.
        Label length = new Label("" + (distance + lastJourney), new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        length.setPosition(188, 260);
        Label rebirthTimes = new Label("" + reBirth, new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        rebirthTimes.setPosition(188, 286);
        Label topScore = new Label("" + MyData.gameData.getMyPwsScore(), new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        topScore.setPosition(264, 317);
        titleGroup.addActor(base);
        titleGroup.addActor(time);
        titleGroup.addActor(sava);
        titleGroup.addActor(back);
        titleGroup.addActor(playerName);
        titleGroup.addActor(roleName);
        titleGroup.addActor(score);
        titleGroup.addActor(length);
        titleGroup.addActor(rebirthTimes);
        titleGroup.addActor(topScore);
        GStage.addToLayer(GLayer.most, titleGroup);
        Action scale = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
        titleGroup.setOrigin(424, 240);
        titleGroup.setScale(0.3f, 0.3f);
        titleGroup.addAction(scale);

        sava.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                MyMainMenu.hint("已保存在相册", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 40);
                // The hint is queued before the screenshot is taken, so it may appear in the saved
                // image.
                GScreenshotFactory.saveScreenshot();
            }
        });
        back.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_cancel.ogg");
                // Closing shrinks back to the 0.3 starting scale, not to zero, before both actors
                // are removed.
                Action scale = Actions.scaleTo(0.3f, 0.3f, 0.3f, Interpolation.pow2In);
                Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.most, titleGroup);
                        GStage.removeActor(GLayer.most, mengban);
                        return false;
                    }
                });
                Action action = Actions.sequence(scale, action4);
                titleGroup.addAction(action);
            }
        });
    }

    /**
     * Builds an action that counts myNumber linearly from startNum to endNum over time seconds,
     * then finishes.
     */
    public static Action changeNumAction(final MyNumber myNumber, int startNum, final int endNum, final float time) {
        return GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            float runTime;
            // The difference is taken once, when the action is built. For start 0 and end 100 it
            // is 100.
            int cha = endNum - startNum;

            @Override
            public boolean run(float delta, Actor actor) {
                runTime += delta;
                int num;
                // Once the elapsed time reaches time, the exact endNum is set and true is
                // returned. This makes sure rounding never leaves the number short.
                if (runTime >= time) {
                    myNumber.setNum(endNum);
                    return true;
                } else {
                    // Linear step with the cast truncating toward zero. For start 0, end 100, time
                    // 2 and runTime 0.5, it gives (int)(0 + 100*0.5/2) = 25.
                    num = (int) (startNum + cha * runTime / time);
                    myNumber.setNum(num);
                    // The tick sound plays on every frame while the count is still running, and
                    // not on the final frame.
                    GSound.playSound("u_score.ogg");
                }
                return false;
            }

        });
    }

    public static void reboreFail(boolean isPause, boolean isFail, boolean isRush, boolean isReStart) {

    }

    /**
     * Static revive entry that works through me, so me must be set before it is called. Unlike
     * fuHuo, it also records the free-birth flag, a medal and a spend statistic.
     */
    public static void reboreSuccess() {
        GStage.removeActor(GLayer.top, me.group_fail);
        // The revive button's particle effect is freed and cleared so a later fail screen can
        // create a new one.
        if (me.libaop != null) {
            me.libaop.free();
            me.libaop = null;
        }
        setPause(false);
        // reBirth counts revives in this run and is shown as the rebirth count on the upload
        // dialog.
        me.reBirth++;
        me.index = 0;
        me.reBegin();
        System.out.println("MyData.gameData.setFreeBirth");
        MyData.gameData.setFreeBirth(1);
        // roleRelay and deathFly are reset only when they hold exactly 4. Other values carry over
        // past the revive.
        if (me.roleRelay == 4) {
            me.roleRelay = 0;
        }
        if (me.deathFly == 4) {
            me.deathFly = 0;
        }
        MyMainMenu.saveMedalData(4, 1);
        MyRank.eatItem_rush(4);
        if (MySwitch.isStatistics) {
            GMain.payInter.updateSpend("复活");
        }
    }

    /**
     * Instance revive used by the free-revive button. It repeats the steps of reboreSuccess
     * without the saved flags, the medal or the statistics.
     */
    public void fuHuo() {
        GStage.removeActor(GLayer.top, group_fail);
        if (libaop != null) {
            libaop.free();
            libaop = null;
        }
        setPause(false);
        reBirth++;
        index = 0;
        reBegin();
        if (roleRelay == 4) {
            roleRelay = 0;
        }
        if (deathFly == 4) {
            deathFly = 0;
        }
        eatItem_rush(4);
    }

    public boolean isFailLibao;

    private void firstFail(Group group) {
        MyImgButton reviveButton = new MyImgButton(battleField.findRegion("1"),
                battleField.findRegion("1"), 322, 300, "revive", 0);
        failpar = new MyImage(battleField.findRegion("3"),
                349, 371, 0, true);
        // The bar's full width is stored before failparAction starts, presumably so that action
        // can shrink the bar against it.
        failparLength = failpar.getWidth();
        failpar.addAction(failparAction());
        reviveButton.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                failpar.clearActions();
                new MyGift(MyGift.gift.scfh, GLayer.most, battleField) {
                    @Override
                    public void buttonYes() {
                        MyRank.this.isFailLibao = true;
                        MySwitch.isFirstFail = true;
                        GMessage.send(43);
                    }

                    @Override
                    public void buttonNo() {
                        // Declining the gift restarts the countdown bar from a fresh action rather
                        // than resuming the cleared one.
                        MyRank.this.failpar.clearActions();
                        MyRank.this.failpar.addAction(MyRank.this.failparAction());
                    }
                }.setSendRemove(true);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
        });
        group.addActor(reviveButton);
        group.addActor(failpar);
    }

    private void twoYuanFail(Group group) {
        MyImgButton reviveButton = new MyImgButton(battleField.findRegion("10"),
                battleField.findRegion("10"), 322, 300, "revive", 0);
        failpar = new MyImage(battleField.findRegion("3"),
                349, 371, 0, true);
        failparLength = failpar.getWidth();
        failpar.addAction(failparAction());
        Label liangyuanLabel = new Label("仅需2.00元",
                new Label.LabelStyle(MyMainMenu.buyFont, new Color(new Color(Color.WHITE))));
        liangyuanLabel.setPosition(300, 440);
        liangyuanLabel.setFontScale(1.7f);

        MyImgButton buy = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"),
                80, 410, "revive", 0);
        buy.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                // touchBuy is set on press, before the touchUp that starts the purchase message.
                touchBuy = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                failpar.clearActions();
                // isFailLibao marks that the revive came from the fail-screen purchase path. The
                // firstFail gift path sets it too.
                isFailLibao = true;
                GMessage.send(40);
            }
        });
        MyImgButton cancle = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"),
                510, 410, "cancle", 0);
        cancle.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                changeFail();
            }
        });
        group.addActor(reviveButton);
        group.addActor(failpar);
        group.addActor(liangyuanLabel);
        group.addActor(buy);
        group.addActor(cancle);

    }

    private void freeFail(Group group) {
        if (GMain.payInter.isAD()) {
            GMain.payInter.showAd(-1, null);
        }
        System.err.println("免费复活");
        MyImgButton reviveButton = new MyImgButton(battleField.findRegion("20"),
                battleField.findRegion("20"), 322, 300, "revive", 0);
        reviveButton.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // When getBestirAd is true, the revive goes through the gift popup instead of
                // reviving at once. PopUp.save(2) runs in both cases.
                if (GMain.payInter.getBestirAd()) {
                    PopUp.FuHuoLiBao();
                } else {
                    fuHuo();
                }
                PopUp.save(2);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        group.addActor(reviveButton);
        // The particle is centred on the button, shifted 10 units left, and kept in libaop so the
        // revive paths can free it.
        libaop = ui_FuHuoAnNiu.create(reviveButton.getX() + reviveButton.getWidth() / 2 - 10,
                reviveButton.getY() + reviveButton.getHeight() / 2, group);
    }

    private GParticleSystem ui_FuHuoAnNiu;
    boolean touchBuy;

    private void initFail1() {
        System.err.println("initFail1~~~");
        // In builds where isNosdk is set, the fail screen is skipped and changeFail2 is shown
        // instead, unless ads are on and the first relive is still available.
        if (GMain.isNosdk && (!GMain.payInter.isAD() || !GameData2.firstRelive)) {
            me.changeFail2();
            return;
        } else {
            GSound.playSound("bunengdaoxia.ogg");
        }
        // The atlases are fetched here because the fail-screen builders below read battleField and
        // publicAtlas.
        battleField = GAssetsManager.getTextureAtlas("battlefield.pack");
        publicAtlas = GAssetsManager.getTextureAtlas("public.pack");
        group_fail = new GGroupEx();
        Group group_over = new Group();

        int titleNum = 0;
        String titleName = null;
        // Title choice: mode 1 shows "17" with the distanceLast value. Otherwise, if the stored
        // best beats this run, "18" shows the gap; for example, best 500 and current 320 show 180.
        // In every other case "16" is shown with no number.
        if (MyMainMenu.modelType == 1) {
            titleName = "17";
            if (distanceLast != null) {
                titleNum = distanceLast.getNum();
            }
        } else if (MyData.gameData.getMaxDistance() > distanceNumber.getNum()) {
            titleNum = MyData.gameData.getMaxDistance() - distanceNumber.getNum();
            titleName = "18";
        } else {
            titleName = "16";
        }
        GShapeSprite screen = new GShapeSprite();
        screen.createRectangle(true, 0, 0, 848, 480);
        screen.setColor(MyMainMenu.mengBanColor);
        MyImage base = new MyImage(battleField.findRegion("0"),
                409, 234, 4);
        MyImage titleImage = new MyImage(battleField.findRegion(titleName),
                225, 124, 4);
        GNumSprite titleNumSprite = new GNumSprite(mapObjectsAtlas.findRegion("34"),
                titleNum, -4, (byte) 0);
        titleNumSprite.setPosition(166, 100);

        group_fail.addActor(screen);
        group_over.addActor(base);
        group_over.addActor(titleImage);
        // A zero gap or distance is not drawn. Only the title image is shown.
        if (titleNum != 0) {
            group_over.addActor(titleNumSprite);
        }
        // The free revive is offered only while the first relive is unused, isCaseA is non-zero,
        // and ads are on or the build is a test build.
        if (GameData2.firstRelive && MyGift.isCaseA != 0 && (GMain.payInter.isAD() || GMain.istest)) {
            freeFail(group_over);
        } else {
            // With no revives used so far, the first-fail offer is shown (yylbFail on isSouGou
            // builds). Any later count always goes to yylbFail.
            switch (MyData.gameData.getReviveNum()) {
                case 0: {
                    if (GMain.isSouGou) {
                        yylbFail(group_over);
                    } else {
                        firstFail(group_over);
                    }
                    break;
                }
                default: {
                    yylbFail(group_over);
                    break;
                }
            }
        }
        fail_action(group_over, group_fail);
        GStage.addToLayer(GLayer.top, group_fail);
    }

}
