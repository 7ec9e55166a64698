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
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

public class MyMainMenu extends GScreen {

    public static MyMainMenu me;
    public boolean isItem;
    public static boolean isPayRoleBegin;
    public static TextureAtlas publicAtlas, anniuAtlas;
    public static Color mengBanColor;
    public static GGroupEx menuBar;
    public static GParticleSystem particle_ui_lijigoumai;
    private GParticleSprite lijigoumai;

    public static int rankId;
    public static boolean isGo;
    public static int modelType;
    private boolean isBuyMenu = false;

    public static BitmapFont buyFont;// 购买信息小字体



    public void initSecondConfig(final int payID) {
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        GStage.addToLayer(GLayer.top, mengban);

        final Group titleGroup = new Group();
        MyImage base = new MyImage(publicAtlas.findRegion("011"), 424,
                240, 4);

        MyImage title = new MyImage(publicAtlas.findRegion("004"), 424, 82, 4);

        Label buyLabel;
        // Offers counted as the value pack reuse entry 35 of the GMessage tables for price, name
        // and info, so the label shows the same item that 35 later sends.
        if (isChaoZhi(payID)) {
            buyLabel = new Label("是否花费" + GMessage.BUY_PRICE[35] + "元，购买" + GMessage.BUY_NAME[35]
                    + "？" + GMessage.BUY_INFO2[35],
                    new Label.LabelStyle(buyFont, Color.WHITE));
        } else {
            // Any other payID indexes the GMessage arrays directly, so it must be a valid index
            // into BUY_PRICE, BUY_NAME and BUY_INFO2 or this line throws.
            buyLabel = new Label("是否花费" + GMessage.BUY_PRICE[payID] + "元，购买" + GMessage.BUY_NAME[payID]
                    + "？" + GMessage.BUY_INFO2[payID],
                    new Label.LabelStyle(buyFont, Color.WHITE));
        }
        buyLabel.setPosition(210, 200);
        buyLabel.setWrap(true);
        buyLabel.setWidth(350);
        buyLabel.setAlignment(10);

        MyImage girl = new MyImage(publicAtlas.findRegion("037"),
                710, 280, 4);

        // MyGift.isCaseA picks the layout: with 0 the yes and no buttons sit side by side near the
        // bottom, otherwise yes is centred and no becomes a close icon in the top corner.
        MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("064"), anniuAtlas.findRegion("064"), MyGift.isCaseA == 0 ? 190 : 340, 359, "yes", 0);

        MyImgButton no;
        if (MyGift.isCaseA == 0){
            no = new MyImgButton(anniuAtlas.findRegion("052"), anniuAtlas.findRegion("052"), 440, 359, "no", 0);
        }else {
            no = new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"), 650, 69, "no", 0);
        }

        // The third-party pay button is built every time but is only shown when MySwitch.addParty
        // is set; its position follows MySwitch.isCaseA, not MyGift.isCaseA.
        final MyImgButton disanfang = new MyImgButton(anniuAtlas.findRegion("partypay"), anniuAtlas.findRegion("partypay"), MySwitch.isCaseA==0? 180 : 380, MySwitch.isCaseA==0? 400 : 360, "disanfang", 0);
        // This listener pays at once without the shrink animation, so it clears the top layer
        // itself and flags the purchase as third-party before sending.
        disanfang.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                GSound.playSound("u_btn_click.ogg");
                GStage.clearLayer(GLayer.top);
                disanfang.remove();
                disanfang.clear();
                MyGameData.setPartPay(true);
                if (isChaoZhi(payID)) {
                    GMessage.send(35);
                } else {
                    GMessage.send(payID);
                }

            }

            // Returning false leaves the press to the group listener below, which claims presses
            // on any MyImgButton and so delivers touchUp here as well.
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }
        });

        // Add order is draw order: the label goes above the base, and the girl and no button are
        // added last so they draw on top of the rest.
        titleGroup.addActor(base);
        titleGroup.addActor(buyLabel);
        titleGroup.addActor(title);
        titleGroup.addActor(yes);
        if(MySwitch.addParty) {
            titleGroup.addActor(disanfang);
        }
        titleGroup.addActor(girl);
        titleGroup.addActor(no);
        GStage.addToLayer(GLayer.top, titleGroup);

        // The dialog opens at 30% size and grows to full size around the screen centre (424, 240)
        // over 0.3 seconds.
        final Action scale = Actions.scaleTo(1, 1, .3f, Interpolation.pow3Out);

        titleGroup.setOrigin(424, 240);
        titleGroup.setScale(0.3f, 0.3f);
        titleGroup.addAction(scale);


        titleGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                if (actor instanceof MyImgButton) {
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first finger closes the dialog, so a second finger cannot start a
                // second close animation on the same group.
                if (event.getPointer() != 0) {
                    return;
                }
                final Actor bt = event.getTarget();
                // The result is handled only after the group has shrunk to zero, so the dialog
                // never vanishes before its animation ends.
                final Action scale = Actions.scaleTo(0, 0, .3f, Interpolation.pow2In);
                Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        // Every button other than "yes", the no button included, counts as a
                        // cancel and only clears the top layer.
                        if (bt.getName().equals("yes")) {
                            if (isChaoZhi(payID)) {
                                GMessage.send(35);
                            } else {
                                GMessage.send(payID);
                            }
                            GSound.playSound("u_btn_click.ogg");
                            GStage.clearLayer(GLayer.top);
                        } else {
                            GSound.playSound("u_cancel.ogg");
                            GStage.clearLayer(GLayer.top);
                        }
                        // Returning true ends the simple action after one run, so the purchase is
                        // sent once per close.
                        return true;
                    }
                });
                Action action = Actions.sequence(scale,
                        action4);

                titleGroup.addAction(action);
            }
        });
    }


    public void initCoolGift(boolean f) {
        MyGift gift = new MyGift(MyGift.gift.cslb, GLayer.top, null) {
            @Override
            public void buttonYes() {
                GMessage.send(35);//超值礼包购买ID
            }

            @Override
            public void buttonNo() {

            }
        };
        gift.setSendRemove(true);
    }
    /**
     * This always returns false, so isGoRankShowGift treats the day's payments as under the limit;
     * the print only logs the amount.
     */
    public boolean pass50() {
        System.out.println("充钱数："+MyData.gameData.getDayPay());
        return false;
    }

    /**
     * MyGift.isCaseA selects the offer: 3 uses whatever MyGift.getGift() returns, 0 always sends
     * purchase 7, and any other value sends 11 or 8 depending on modelType.
     */
    public void initLibao1(boolean f, boolean isThreeGift) {
        if (MyGift.isCaseA == 3) {
            System.err.println("MyMainMenu.initLibao1+++++++++++++++++++++++++++++");
            MyGift g = new MyGift(MyGift.getGift(), GLayer.top, null) {
                @Override
                public void buttonYes() {
                    MyGift.sendGift();
                }

                @Override
                public void buttonNo() {
                    // Declining may jump to the rank screen, and may then also start the pay-role
                    // sequence; isPayRoleBegin is cleared first so beginAction runs only once.
                    if (isGo && isGoRankShowGift(rankId)) {
                        System.err.println("initLibao1.if.buttonNo~~~");
                        setScreen(GMain.rank);
                    }
                    if (MyMainMenu.this.isItem && MyGift.autoAddGift() && !isBuyMenu && isPayRoleBegin) {
                        isPayRoleBegin = false;
                        beginAction(false);
                    }
                }
            };
            g.setSendRemove(true);
        } else if(MyGift.isCaseA != 0 && MyGift.isCaseA != 3){
            MyGift g = new MyGift(MyGift.gift.czlb, GLayer.top, null) {
                @Override
                public void buttonYes() {
                    // modelType 1 and 2 share one purchase ID, and every other mode uses another.
                    if (modelType != 1 && modelType != 2) {
                        GMessage.send(11);
                    } else {
                        GMessage.send(7);
                    }
                }

                @Override
                public void buttonNo() {
                    if (isGo && isGoRankShowGift(rankId)) {
                        System.err.println("initLibao1.elseif.buttonNo~~~");
                        setScreen(GMain.rank);
                    }
                    if (MyMainMenu.this.isItem && MyGift.autoAddGift() && !isBuyMenu && isPayRoleBegin) {
                        isPayRoleBegin = false;
                        beginAction(false);
                    }
                }
            };
            g.setSendRemove(true);
        }else {
            MyGift g = new MyGift(MyGift.gift.czlb, GLayer.top, null) {
                @Override
                public void buttonYes() {
                    GMessage.send(7);
                }

                @Override
                public void buttonNo() {
                    if (isGo && isGoRankShowGift(rankId)) {
                        System.err.println("initLibao1.else.buttonNo~~~");
                        setScreen(GMain.rank);
                    }
                    if (MyMainMenu.this.isItem && MyGift.autoAddGift() && !isBuyMenu && isPayRoleBegin) {
                        isPayRoleBegin = false;
                        beginAction(false);
                    }
                }
            };
            g.setSendRemove(true);
        }
    }

    /**
     * This is true only from rank 2 upward, when auto-gifting is on and the value pack has not yet
     * been bought from the rank screen.
     */
    public boolean isGoRankShowGift(int rankId) {
        if (rankId >= 2 && MyGift.autoAddGift()) {
            System.out.println("充值金额不超过50："+ !pass50());
            System.out.println("首次购买getIsGoRankBuyCahoZhi："+ (MyData.gameData.getIsGoRankBuyCahoZhi() == 0));
            if (!pass50() && MyData.gameData.getIsGoRankBuyCahoZhi() == 0) {
                return true;
            }
        }
        return false;
    }

    public void initLibao2(boolean f, boolean isThreeGift) {
        // The three-gift offer needs both the global MyGift.isThreeGift() check and the caller's
        // flag; otherwise the hhlb pack is offered.
        if (MyGift.isThreeGift() && isThreeGift) {
            MyGift g = new MyGift(MyGift.getGift(), GLayer.top, null) {
                @Override
                public void buttonYes() {
                    MyGift.sendGift();
                }

                @Override
                public void buttonNo() {
                }
            };
            g.setSendRemove(true);
        } else {
            MyGift gift = new MyGift(MyGift.gift.hhlb, GLayer.top, null) {
                @Override
                public void buttonYes() {
                    if (modelType != 1 && modelType != 2) {
                        GMessage.send(12);
                    } else {
                        GMessage.send(8);
                    }
                }

                @Override
                public void buttonNo() {

                }
            };
            gift.setSendRemove(true);
        }

    }

    /**
     * This works like initLibao2 but always checks isThreeGift(), and it draws on the mmost layer
     * so the offer sits above whatever the top layer holds at exit.
     */
    public void initLibaoExit(boolean f) {

        if (MyGift.isThreeGift()) {
            MyGift g = new MyGift(MyGift.getGift(), GLayer.mmost, null) {
                @Override
                public void buttonYes() {
                    MyGift.sendGift();
                }

                @Override
                public void buttonNo() {
                }
            };
            g.setSendRemove(true);
        } else {
            MyGift gift = new MyGift(MyGift.gift.hhlb, GLayer.mmost, null) {
                @Override
                public void buttonYes() {
                    if (modelType != 1 && modelType != 2) {
                        GMessage.send(12);
                    } else {
                        GMessage.send(8);
                    }
                }

                @Override
                public void buttonNo() {
                }
            };
            gift.setSendRemove(true);
        }
    }

    //新手礼包
    private void initXSLiBao() {

        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        GStage.addToLayer(GLayer.top, mengban);

        final GGroupEx libaoXS = new GGroupEx();

        MyImage base1 = new MyImage(publicAtlas.findRegion("0102"), 456, 186, 4);
        MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("045"), anniuAtlas.findRegion("045"), 324, 302, "yes", 0);

        // This button is created but never added or listened to, so it never shows.
        new MyImgButton(anniuAtlas.findRegion("058"), anniuAtlas.findRegion("058"), 474, 302, "button1", 0);

        libaoXS.addActor(base1);
        // The claim button is only added when isCaseA is 0; in other cases the panel shows with no
        // way to claim it.
        if (MyGift.isCaseA == 0) {
            libaoXS.addActor(yes);
        }
        GStage.addToLayer(GLayer.top, libaoXS);

        // The panel starts one screen height up and slides down to y = 40.
        libaoXS.setPosition(0, 480);
        Action move = Actions.moveTo(0, 40, 0.3f, Interpolation.pow3Out);
        libaoXS.addAction(move);

        yes.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Claiming adds 15 diamonds, 1000 gold and 3 shields, then rebuilds the menu bar
                // so the new totals show.
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 15);
                MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
                MyData.gameData.setShield(MyData.gameData.getShield() + 3);
                MyMainMenu.hint("获得：15钻,1000金币,护盾x3", buyFont,
                        new Color(1, 1, 1, 1f), 60);
                MyData.gameData.setGetXSlibao(true);
                GStage.clearLayer(GLayer.top);
                // The old bar is removed before initMenuBar so the two bars never stack.
                GStage.removeActor(GLayer.ui, menuBar);
                me.initMenuBar();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The click sound plays on press, and the reward is granted on release.
                GSound.playSound("u_btn_click.ogg");
                return true;
            }
        });

    }

    private void initTYLiBao(boolean bool) {
        MyGift g = new MyGift(MyGift.gift.tylb, GLayer.top, null) {
            @Override
            public void buttonYes() {
                MySwitch.isYLlb = true;
                GMessage.send(0);
            }

            @Override
            public void buttonNo() {

            }
        };
        g.setSendRemove(true);
    }

    private void initGetNewYearLiBao() {
        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        GStage.addToLayer(GLayer.top, mengban);

        final GGroupEx Group_newYear = new GGroupEx();

        MyImage image_newyear = new MyImage(publicAtlas.findRegion("newyear"), 424, 198, 4);
        MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("045"), anniuAtlas.findRegion("045"), 329, 350, "yes", 0);

        Group_newYear.addActor(image_newyear);
        Group_newYear.addActor(yes);
        // The particle is centred on the yes button and is a child of the group, so it moves and
        // is removed along with the group.
        lijigoumai = particle_ui_lijigoumai.create(yes.getX() + yes.getWidth() / 2, yes.getY() + yes.getHeight() / 2, Group_newYear);

        GStage.addToLayer(GLayer.top, Group_newYear);

        // The group is never moved before this, so the slide to (0, 0) does not move it unless it
        // is placed elsewhere before this point.
        Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
        Group_newYear.addAction(move);

        yes.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                MyData.gameData.setGold(MyData.gameData.getGold() + 1888);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
                MyData.gameData.setShield(MyData.gameData.getShield() + 1);//护盾
                GSound.playSound("u_shoping.ogg");
                MyMainMenu.hint("获得1888金币，20钻石，1护盾，1死亡冲刺", buyFont,
                        new Color(1, 1, 1, 1f), 60);
                // The flag is set and the record written before the slide-out starts, so the
                // reward cannot be claimed again even if the animation is cut short.
                MyData.gameData.setGetNewYearLiBao2(true);
                GRecord.writeRecord(0, MyData.gameData);
                Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
                Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.top, Group_newYear);
                        GStage.removeActor(GLayer.top, mengban);
                        Group_newYear.clear();
                        // Once the panel is gone, the next gift pack may follow when
                        // MySwitch.isGGLiBaoShow is set.
                        if (MySwitch.isGGLiBaoShow) {
                            initTYLiBao(true);
                        }

                        return true;
                    }
                });
                Group_newYear.addAction(Actions.sequence(move, remove));
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
        });
    }
}
