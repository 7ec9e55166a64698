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
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

/**
 * Level screen that also runs the pause, quit-to-menu, countdown and gift-pack dialogs. The
 * isFailLibao, isRushLibao and isReStartLibao flags record which dialog started a purchase, so
 * that buyLibaoSuccess and buyLiBaoFail can pick the right follow-up.
 */
public class MyRank extends GScreen {

    /**
     * The countdown particle systems are static and created lazily by daojishi, so every countdown
     * reuses the same two systems.
     */
    private static GParticleSystem countdown;
    private static GParticleSystem countdown1;
    /**
     * This amount is added to the saved total only when the player quits to the menu in
     * boss-endless or chase mode.
     */
    private static int bossHongbaoNum;
    private TextureAtlas publicAtlas;
    public static boolean isPausePage = false;
    private boolean isPause = false;
    private GParticleSprite lijigoumai;
    private float alpha = 0.5f;
    public GParticleSprite libaop;
    public GGroupEx group_fail;
    public MyImage failpar;
    public int roleRelay = 0;
    public int deathFly = 0;
    public int reBirth = 0;
    public int index;
    public static boolean isRankOver = false;
    public static Runnable loadT;

    public boolean isFailLibao=false;
    private boolean isReStartLibao=false;
    private boolean isRushLibao=false;
    MyGift.gift gi;

    /**
     * Shows the "return to menu?" dialog on the top layer. Confirming resets the level state and
     * switches to the menu screen, and any other button closes the dialog.
     */
    private void ifGoMenu() {
        final GGroupEx ifGo = new GGroupEx();
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);
        MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("1"), 424, 240, 4);
        MyImage base1 = new MyImage(MyMainMenu.publicAtlas.findRegion("1b"), 374, 205, 4);
        MyImgButton noButton = new MyImgButton
                (MyMainMenu.anniuAtlas.findRegion("2"),
                        MyMainMenu.anniuAtlas.findRegion("2"), 276, 263, "no", 0);
        MyImgButton yesButton = new MyImgButton
                (MyMainMenu.anniuAtlas.findRegion("3"),
                        MyMainMenu.anniuAtlas.findRegion("3"), 472, 263, "yes", 0);

        ifGo.addActor(mengban);
        ifGo.addActor(base);
        ifGo.addActor(base1);
        ifGo.addActor(noButton);
        ifGo.addActor(yesButton);

        GStage.addToLayer(GLayer.top, ifGo);

        // touchDown returns true only when a MyImgButton was hit, so touchUp is delivered only for
        // the buttons and never for taps on the backdrop.
        ifGo.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                return actor instanceof MyImgButton;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer is handled, so a second finger cannot confirm the dialog.
                if (event.getPointer() == 0) {
                    Actor bt = event.getTarget();
                    if (bt.getName().equals("yes")) {
                        System.err.println("clearBanner");
                        if (GMain.payInter.isAD()) {
                            GMain.payInter.clearBanner();
                        }

                        if (MyGift.isCaseA != 0) MyMainMenu.on = true;
                        isRankOver = false;
                        MyMainMenu.rankId = 0;
                        isPause = false;
                        setPause(false);

                        // Quest progress is not updated on quitting when the current main quest is
                        // of type 23.
                        if (MyData.MainQuestData.get(MyData.gameData.getMainQusetId())
                                .getType() != 23) {
                            mainQuestTypeRank(MyData.gameData.getMainQusetId());

                        }
                        if (MyMainMenu.isBossEedless || MyMainMenu.isChaseHongbao) {
                            MyData.gameData.setBossHongbaoNum(MyData.gameData.getBossHongbaoNum() +
                                    bossHongbaoNum);
                        }

                        MyMainMenu.modelType = 0;

                        clearOpenWish(true);

                        // setScreen runs before isPausePage is cleared, so the new screen can
                        // still see that the pause page was open.
                        setScreen(GMain.loadMenu);
                        MyRank.isPausePage = false;

                    } else {
                        GStage.removeActor(GLayer.top, ifGo);
                    }
                }
            }
        });
    }

    /**
     * Three-second countdown before play resumes. The game is paused first, and the final step
     * restores the level status, unpauses and tears down every piece added here.
     */
    private void daojishi() {
        System.err.println("daojishi~~~");
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(new Color(0f, 0f, 0f, 0.5f));
        // The dimming rectangle goes on the top layer, and the last step removes it by clearing
        // that whole layer. Anything else on the top layer is removed with it.
        GStage.addToLayer(GLayer.top, mengban);

        Group group1=new Group();
        GStage.addToLayer(GLayer.most,group1);

        final GEffectGroup group=new GEffectGroup();
        GStage.addToLayer(GLayer.most, group);
       if (countdown == null)
            countdown = new GParticleSystem("countdown.p", "particle.pack", 1, 1);
        final GParticleSprite f1 = countdown.create(424, 240, group1);
        if (countdown1 == null)
            countdown1 = new GParticleSystem("countdown1.p", "particle.pack", 1, 1);
        final GParticleSprite f2 = countdown1.create(424, 240, group);
        Action start = Actions.run(new Runnable() {
            @Override
            public void run() {
                setPause(true);
            }
        });
        // The countdown effects are given three seconds to play before the level resumes.
        Action delay = Actions.delay(3);
        Action go = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                setRankStatus(1);
                setPause(false);
                isPause = false;
                GStage.removeActor(GLayer.most, group1);
                group1.remove();
                group1.clear();
                GStage.clearLayer(GLayer.top);
                f1.free();
                f2.free();
                GStage.removeActor(GLayer.most, group);
                group.remove();
                group.clear();
                // Returning true ends the action, so this cleanup runs once.
                return true;
            }
        });
        // The sequence is attached to the effect group, and that group is removed in the last
        // step.
        Action action = Actions.sequence(start, delay, go);
        group.addAction(action);
        if (loadT != null)
            loadT = null;
    }
    /**
     * Special-offer pack dialog. The parameters are copied into the purchase flags only when the
     * player buys or, during a restart, moves on to the give-up prompt. A plain close resumes
     * whichever flow opened the dialog.
     */
    private void addTeHuiLibao(final boolean isPause,final boolean isFail,final boolean isRush,final boolean isReStart) {
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);
        GStage.addToLayer(GLayer.most, mengban);

        final Group libao1=new Group();
        MyImage base1 = new MyImage(MyMainMenu.publicAtlas.findRegion("thlb1"), 458, 198, 4);
        String yes_name="045";
        if (MySwitch.isDXSDK)
             yes_name="050";
        MyImgButton yes=new MyImgButton
                (MyMainMenu.anniuAtlas.findRegion(yes_name),
                        MyMainMenu.anniuAtlas.findRegion(yes_name), 329, 302, "yes", 0);
        MyImgButton no=new MyImgButton
                (MyMainMenu.publicAtlas.findRegion("close"),
                        MyMainMenu.publicAtlas.findRegion("close"), 711, 63, "no", 0);

        libao1.addActor(base1);
        libao1.addActor(yes);
        // The highlight particle is centred on the buy button. The close button is added after it
        // so that it is drawn above the effect.
        lijigoumai = MyMainMenu.particle_ui_lijigoumai.create
                (yes.getX() + yes.getWidth() / 2, yes.getY() + yes.getHeight() / 2, libao1);

        libao1.addActor(no);
        GStage.addToLayer(GLayer.most, libao1);
        // The dialog grows from scale 0 around the centre of the 848x480 screen.
        libao1.setOrigin(424,240);
        libao1.setScale(0,0);
        Action scale=Actions.scaleTo(1, 1,0.3f, Interpolation.pow3Out);
        libao1.addAction(scale);

        yes.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GStage.removeActor(GLayer.most, libao1);
                GStage.removeActor(GLayer.most, mengban);
                 isFailLibao=isFail;
                 isRushLibao=isRush;
                 isReStartLibao=isReStart;
                // The purchase result comes back later through buyLibaoSuccess or buyLiBaoFail,
                // which read the flags set just above.
                GMessage.send(21);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
        });

        no.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // In the restart flow, closing leads to the give-up confirmation instead of
                // resuming.
                if(isReStart){
                    GStage.removeActor(GLayer.most, libao1);
                    GStage.removeActor(GLayer.most, mengban);
                    isFailLibao=isFail;
                    isRushLibao=isRush;
                    isReStartLibao=isReStart;
                    ifGiveUp();
                }else {
                    // The dialog first shrinks out, and only then is it removed and the countdown
                    // or fail animation resumed.
                    Action scale = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow3Out);
                    Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            GStage.removeActor(GLayer.most, libao1);
                            GStage.removeActor(GLayer.most, mengban);
                            if (isRush) {
                                daojishi();
                            }
                            if (isFail) {
                                failpar.clearActions();
                                failpar.addAction(failparAction());
                            }
                            return true;
                        }
                    });
                    Action action = Actions.sequence(scale, remove);
                    libao1.addAction(action);
                }
            }
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
        });

    }

    /**
     * Give-up confirmation. Yes goes to the fail result, and No reopens the purchase flow by
     * sending message 21.
     */
    private void ifGiveUp() {
        final Group giveUp = new Group();
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);
        MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("1"), 424, 240, 4);
        MyImage base1 = new MyImage(MyMainMenu.publicAtlas.findRegion("giveup"), 374, 205, 4);
        MyImgButton noButton = new MyImgButton
                (MyMainMenu.anniuAtlas.findRegion("052"),
                        MyMainMenu.anniuAtlas.findRegion("052"), 276, 263, "no", 0);
        MyImgButton yesButton = new MyImgButton
                (MyMainMenu.anniuAtlas.findRegion("051"),
                        MyMainMenu.anniuAtlas.findRegion("051"), 472, 263, "yes", 0);

        giveUp.addActor(mengban);
        giveUp.addActor(base);
        giveUp.addActor(base1);
        giveUp.addActor(noButton);
        giveUp.addActor(yesButton);

        GStage.addToLayer(GLayer.most, giveUp);

        yesButton.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

               changeFail();

                GStage.removeActor(GLayer.most, giveUp);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
        });

        noButton.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GStage.removeActor(GLayer.most, giveUp);
                GMessage.send(21);
                System.out.println("PP_TeHuiLibaoRANK");
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
        });

    }

    /**
     * Chooses which pack to offer. Outside the pause page it always defers to addLibao2. On the
     * pause page it offers the three-gift pack when both the global check and isThreeGift allow
     * it, and the value pack otherwise.
     */
    private void addLibao(boolean isPause,boolean isFail,boolean isRush,boolean isReStart,boolean isThreeGift) {
        if (!isPausePage){
            System.err.println("buyLibao.addListener+addLibao2~~~");
            addLibao2(isPause,isFail,isRush,isReStart);
        }
        else if (MyGift.isThreeGift()&&isThreeGift) {
            System.err.println("buyLibao.addListener+getGift()~~~");
            MyGift.ad=false;
            MyGift g=new MyGift(MyGift.getGift(), GLayer.most, null) {
                @Override
                public void buttonYes() {
                    isFailLibao=isFail;
                    isRushLibao=isRush;
                    isReStartLibao=isReStart;
                    MyGift.sendGift();
                }

                @Override
                public void buttonNo() {
                    if (isFail){
                        failpar.clearActions();
                        failpar.addAction(failparAction());
                    }
                    if (isReStart){
                        changeFail();
                    }else if (isRush){
                        daojishi();
                    }
                }
            };
            g.setSendRemove(true);
        }else{
            System.err.println("buyLibao.addListener+gift.czlb~~~");
            MyGift g=new MyGift(MyGift.gift.czlb, GLayer.most, null) {
                @Override
                public void buttonYes() {
                    isFailLibao=isFail;
                    isRushLibao=isRush;
                    isReStartLibao=isReStart;

                    MySwitch.isRankChaozhi = true;
                    GMessage.send(9);
                }

                @Override
                public void buttonNo() {
                    if (isFail){
                        failpar.clearActions();
                        failpar.addAction(failparAction());
                    }
                    if (isReStart){
                        // Declining the value pack during a restart can chain into a second offer
                        // through addLibao2 with isFail forced to false. Otherwise it goes
                        // straight to the fail result.
                        if (!MySwitch.isDXSDK&&MyGift.autoAddGift()&&!MyRank.this.pass50()){
                            System.out.println("addLibao2");
                            MyRank.this.addLibao2(isPause,false,isRush,isReStart);
                        }else  changeFail();
                    }else  if (isRush){
                       daojishi();
                    }
                }
            };
            g.setSendRemove(true);
        }
    }
    /**
     * Applies a completed purchase, in priority order: fail revive, then rush, then restart.
     */
    public void buyLibaoSuccess(){
        if (isFailLibao){
            GStage.removeActor(GLayer.top, group_fail);
            if (libaop != null){
                libaop.free();
                libaop = null;
            }
            index = 0;
            // The revive cost is charged before reBirth is incremented: 20 for the first revive,
            // 40 for the second, and capped at 100 from the fifth on.
            MyData.gameData.setDiamond(MyData.gameData.getDiamond() -
                    Math.min(100, (reBirth + 1) * 20));
            reBirth++;
            reBegin();

            // Counters that reached 4 start over at 0 after a revive.
            if (roleRelay == 4) {
                roleRelay = 0;
            }
            if (deathFly == 4) {
                deathFly = 0;
            }
            MyMainMenu.saveMedalData(4, 1);
            eatItem_rush(4);

            setPause(false);
            setRankStatus(1);
        }else if (isRushLibao){
            setPause(false);
            eatItem_rush(7);
            setRankStatus(1);
        }else if (isReStartLibao){
            changeFail();
        }
    }

    /**
     * Handles a failed or cancelled purchase. When autoAddGift is on, a fail-context revive is
     * still granted if the player has enough diamonds.
     */
    public void buyLiBaoFail(){
        if (isRushLibao){
            daojishi();
        }
        if (!MyGift.autoAddGift()){
            if (isFailLibao||isReStartLibao){
                failpar.clearActions();
                failpar.addAction(failparAction());
            }
        }else {
            int diamond=Math.min(100, (reBirth + 1) * 20);
            // In endless mode the affordability check is one step cheaper. With reBirth at 0 it
            // requires 0 diamonds, but buyLibaoSuccess still deducts the normal cost.
            if (MyMainMenu.isEndless)
                diamond=Math.min(100, reBirth * 20);
            if (isFailLibao&&MyData.gameData.getDiamond()>=diamond)
                buyLibaoSuccess();
            if (isFailLibao||isReStartLibao){
                failpar.clearActions();
                failpar.addAction(failparAction());
            }
        }
    }

    /**
     * Pointing-hand hint at (f, g). It moves 10 units over 0.5s and snaps back in 0.1s, and a
     * repeat count of -1 makes this loop forever.
     */
    public Group handGroup(float f, float g){
        Group hand = new Group();
        MyImage shou = new MyImage(MyMainMenu.publicAtlas.findRegion("shou"), f, g, 0);
        Action moveByAction1 = Actions.moveBy(0f, 10f, 0.5f);
        Action moveByAction2 = Actions.moveBy(0f, -10f, 0.1f);
        shou.setRotation(180f);
        shou.addAction(Actions.repeat(-1,Actions.sequence(moveByAction1, moveByAction2)));
        hand.addActor(shou);
        return hand;
    }




    /**
     * Offers the three-gift pack or the hhlb pack. When the platform reports ads, the ad gift
     * replaces either one.
     */
    public void addLibao2(boolean isPause,final boolean isFail,final boolean isRush,final boolean isReStart){
        if (MyGift.isThreeGift()){
            if (GMain.payInter.isAD()) {
                gi = MyGift.gift.showad;
                System.err.println("gi = gift.showad---if~~~");
            }
            else  gi = MyGift.getGift();

            MyGift g=new MyGift(gi, GLayer.most, null) {
            @Override
            public void buttonYes() {
                isFailLibao=isFail;
                isRushLibao=isRush;
                isReStartLibao=isReStart;
                MyGift.sendGift();
            }

            @Override
            public void buttonNo() {
                if (isFail){
                    failpar.clearActions();
                    failpar.addAction(failparAction());
                }
                // Rush takes priority over restart when the offer is declined, which is the
                // reverse of the order in addLibao.
                if (isRush){
                    daojishi();
                }
                else if (isReStart){
                    changeFail();
                }
            }
        };
            g.setSendRemove(true);
    }else{
            if (GMain.payInter.isAD()) {
                gi = MyGift.gift.showad;
                System.err.println("gi = gift.showad---else~~~");
            }
            else
                gi = MyGift.gift.hhlb;

            MyGift g = new MyGift(gi, GLayer.most, null) {
            @Override
            public void buttonYes() {
                isFailLibao = isFail;
                isRushLibao = isRush;
                isReStartLibao = isReStart;
                GMessage.send(10);
            }

            @Override
            public void buttonNo() {
                if (isFail) {
                    failpar.clearActions();
                    failpar.addAction(failparAction());
                }
                if (isRush) {
                    daojishi();
                } else if (isReStart) {
                    changeFail();
                }
            }
        };
        g.setSendRemove(true);
    }
}
    /**
     * Animates the fail panel out over 0.3s, then removes it and shows either the form screen
     * (modelType 2) or the level-fail screen. group_fail must be non-null when this is called, and
     * it is set to null once the animation ends.
     */
    public void changeFail() {
        Action gSimpleAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                group_fail.remove();
                group_fail=null;
                if (MyMainMenu.modelType == 2)
                    initForm();
                else
                    initRankFail();
                return true;
            }
        });
        Action reviveImage_parallelAction = Actions .parallel(Actions.scaleTo(0,0,0.3f),
                Actions.alpha(0,0.3f),
                Actions.rotateTo(0,0.3f));
        Action delayAction = Actions.sequence(reviveImage_parallelAction, gSimpleAction);
        group_fail.addAction(delayAction);

    }
    /**
     * Same destination as changeFail, but without the exit animation and without touching
     * group_fail.
     */
    private void changeFail2(){
        if (MyMainMenu.modelType == 2)
            initForm();
        else
            initRankFail();
    }
}
