package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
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
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;

public class MyRank extends GScreen{
    private TextureAtlas battleField,publicAtlas;
    public static TextureAtlas mapObjectsAtlas;
    public static int huaFeiKaNum;
    public static MyNumber distanceNumber;
    private MyNumber distanceLast;
    public MyImage failpar ;
    private float failparLength;
    private MyImgButton deathX;
    public int reBirth = 0;//重生次数
    public int roleRelay = 0;
    public int deathFly = 0;
    public boolean isFailLibao;
    private boolean isReStartLibao;
    public int index;

    public GParticleSprite libaop;
    public GGroupEx group_fail;
    /**
     * Builds an alternative fail panel. Pressing its revive button pauses the countdown while the
     * heroic gift dialog is open, and refusing the gift restarts it.
     */
    private void yylbFail(Group group){
        MyImgButton reviveButton = new MyImgButton(
                battleField.findRegion("1"),
                battleField.findRegion("1"),
              322f,300f,"revive",0);
        failpar = new MyImage(battleField.findRegion("3"),349f,371f,0,true);
        failparLength = failpar.getWidth();
        failpar.addAction(failparAction());
        reviveButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                failpar.clearActions();
                new MyGift(MyGift.gift.yylb, GLayer.most, battleField){
                    @Override
                    public void buttonYes() {
                        isFailLibao =true;
                        MySwitch.isRankYYlb = true;
                        GMessage.send(41);
                    }
                    @Override
                    public void buttonNo() {
                        failpar.clearActions();
                        failpar.addAction(failparAction());
                    }
                }.setSendRemove(true);
            }
        });
        group.addActor(reviveButton);
        group.addActor(failpar);
    }
    boolean touchBuy;
    private GParticleSprite ui_Sprite;
    private GParticleSystem ui_FuHuoAnNiu;
    private GParticleSystem ui_score;
    /**
     * 游戏失败UI
     */
    private void initFail(){
        System.out.println("游戏失败！");
        GSound.playSound("bunengdaoxia.ogg");
        battleField = GAssetsManager.getTextureAtlas("battlefield.pack");
        publicAtlas = GAssetsManager.getTextureAtlas("public.pack");
        group_fail = new GGroupEx();

        Group group_over = new Group();
        String str_img;
        int int_num;
        // In modelType 1, the result number is the distance travelled. In other modes it is the
        // distance still left to the maximum, and it can be negative.
        if(MyMainMenu.modelType == 1){
            str_img = "17";
            int_num = distanceLast.getNum();
        }else{
            str_img = "18";
            int_num = MyData.gameData.getMaxDistance() - distanceNumber.getNum();
        }
        GNumSprite num_fail = new GNumSprite(mapObjectsAtlas.findRegion("34"),int_num,-4,(byte)0);
        num_fail.setPosition(136,100);

        deathX = new MyImgButton(
                publicAtlas.findRegion("close"),
                publicAtlas.findRegion("close"),
                589,34,"X",4);
        deathX.setVisible(false);
        deathX.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return false;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                changeFail();
            }
        });
        MyImage reviveImage = new MyImage(battleField.findRegion("0"),379,234,4);

        MyImage reviveNumImage = new MyImage(battleField.findRegion(str_img),195,124,4);
        String diamString;
        String reviveButtonName;

        // While rankId is below 2, the diamond count is shown as "000" and the free revive button
        // image is used.
        if(MyMainMenu.rankId < 2){//引导期间不显示复活需要的钻石数目
            diamString = "000";
            reviveButtonName = "20";
        }
        else{
            // The diamond cost is 20 for each revive already used, up to 100. For example, reBirth
            // 3 gives 60, and reBirth 6 or more gives 100.
            diamString = "" +  Math.min(100,reBirth * 20) ;
            switch(MyData.gameData.getReviveNum()){
                case 1:
                    if(MyGift.isCaseA == 0) {
                        reviveButtonName = "10";
                    }else {
                        reviveButtonName = "1";
                    }
                    break;
                default:
                    reviveButtonName = "1";
                    break;
            }

        }
        //复活的按钮
        MyImgButton reviveButton = new MyImgButton( //复活
                battleField.findRegion(reviveButtonName),
                battleField.findRegion(reviveButtonName),
                540f, 360f, "revive", 0);
        Label liangyuanLabel = new Label("仅需2.00元", new Label.LabelStyle(MyMainMenu.buyFont,new com.badlogic.gdx.graphics.Color(Color.WHITE)));
        liangyuanLabel.setPosition(300, 440);
        liangyuanLabel.setFontScale(1.7f);


        MyImgButton buy = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"),
                80f, 410f, "revive", 0);
        buy.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                touchBuy = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                failpar.clearActions();
                addReviveGift1(true);
            }
        });

        MyImgButton cancle = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"),
                510f, 410f, "cancle", 0);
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

     new MyImage(battleField.findRegion("2"),384,403,4);
        MyMainMenu.buyFont.setMarkupEnabled(true);
        Label reviveDiam = new Label("[LIGHT_GRAY]"+diamString, new Label.LabelStyle(MyMainMenu.buyFont,new com.badlogic.gdx.graphics.Color(1, 1, 1, 1)));
        reviveDiam.setPosition(346,395);
        reviveDiam.setFontScale(0.8f);
        failpar = new MyImage(battleField.findRegion("3"),298,366,0,true);
        failparLength = failpar.getWidth();
        failpar.addAction(failparAction());

            System.out.println("读进度条");
        reviveButton.setTouchable(Touchable.enabled);
        // Only touchDown does the work here, and touchUp is left empty.
        reviveButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                // While rankId is at most 1, the revive is free. The fail UI and its particle
                // effect are removed, the game resumes, and the role counters are reset once they
                // have reached 4.
                if(MyMainMenu.rankId <= 1){
                    GStage.removeActor(GLayer.top,group_fail);
                    if(libaop != null){
                        libaop.free();
                        libaop  = null;
                    }
                    setPause(false);
                    reBirth ++;
                    index = 0;
                    reBegin();
                    if(roleRelay == 4)
                        roleRelay = 0;
                    if(deathFly == 4)
                        deathFly = 0;
                    eatItem_rush(4);

                }else{
                    // Returning false here turns the press down, because in this state buying goes
                    // through the separate buy button.
                    if(MyGift.isCaseA == 0 && MyData.gameData.getReviveNum() == 1){
                        return false;
                    }else{
                        failpar.clearActions();
                        addReviveGift1(true);
                    }
                }

                // This is reached after a free revive or after the gift dialog opens, but not
                // after the early return above.
                MyData.gameData.setFreeBirth(1);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

            }
        });
        final GShapeSprite screen = new GShapeSprite();
        screen.createRectangle(true,-30,0,848f,480f);
        screen.setColor(MyMainMenu.mengBanColor);
        // A negative remaining distance swaps the caption image to "16" and hides the number.
        // Endless mode overrides this with "21".
        if(MyMainMenu.modelType == 2 && int_num < 0){
            reviveNumImage.setTextureRegion(battleField.findRegion("16"));
            reviveNumImage.setWidth(battleField.findRegion("16").getRegionWidth());
            reviveNumImage.setHeight(battleField.findRegion("16").getRotatedPackedHeight());
            num_fail.setVisible(false);
        }
        if(MyMainMenu.isEndless){
            reviveNumImage.setTextureRegion(battleField.findRegion("21"));
            reviveNumImage.setWidth(battleField.findRegion("21").getRegionWidth());
            reviveNumImage.setHeight(battleField.findRegion("21").getRotatedPackedHeight());
            num_fail.setVisible(false);
        }
        group_fail.addActor(screen);
        ui_Sprite = ui_score.create(402,185,group_over);
        group_over.addActor(reviveImage);
        group_over.addActor(reviveNumImage);
        group_over.addActor(num_fail);
        group_over.addActor(reviveButton);
        // The buy and cancel buttons and the price label appear only when isCaseA is 0, the revive
        // count is 1 and a free revive has already been used.
        if(MyGift.isCaseA == 0 && MyData.gameData.getReviveNum() == 1 && MyData.gameData.getFreeBirth() > 0){
            group_over.addActor(buy);
            group_over.addActor(cancle);
            group_over.addActor(liangyuanLabel);
        }
        group_over.addActor(deathX);
        // The countdown bar is shown only when both conditions hold. When it is left out, its
        // countdown can never finish, so addReviveGift2 is not called from here.
        if((MyData.gameData.getFreeBirth() > 0 || MyMainMenu.modelType != 1) && (MyMainMenu.modelType == 1 || reBirth >= 1 || !MyMainMenu.isEndless|| huaFeiKaNum >= 70))
        group_over.addActor(failpar);
        fail_action(group_over,group_fail);
        // The revive button is moved after fail_action, and libaop is placed at the button's
        // centre, so the particle effect follows the button's final position.
        reviveButton.setPosition(424f - reviveButton.getWidth()+97,reviveButton.getY()-65);
        libaop = ui_FuHuoAnNiu.create(reviveButton.getX()+reviveButton.getWidth()/2-10,
                reviveButton.getY()+reviveButton.getHeight()/2,group_over);

        // This 30 offset makes up for the backdrop starting at x -30, so the backdrop covers the
        // view from 0 to 848.
        group_fail.setPosition(30f, 0f);
        GStage.addToLayer(GLayer.top, group_fail);

        if(MySwitch.isHaveBanner){
            GMain.payInter.updateScore();
        }
    }
    /**
     * Opens the revive offer that matches the revive count. When isFail is true, refusing the
     * offer restarts the countdown, so the bar picks up again after it was paused by clearing
     * failpar's actions.
     */
    private void addReviveGift1(boolean isFail){
        switch(MyData.gameData.getReviveNum()){
            case 0:
                System.err.println("首次复活");
                MyGift g = new MyGift(MyGift.gift.scfh, GLayer.most, battleField){
                    @Override
                    public void buttonYes() {
                        isFailLibao =isFail;
                        GMessage.send(43);
                    }

                    @Override
                    public void buttonNo() {
                        if(isFail){
                            failpar.clearActions();
                            failpar.addAction(failparAction());
                        }
                    }
                };
                g.setSendRemove(true);
                break;
            case 1:
                System.err.println("原地复活");
                // With isCaseA 0 and a revive count of 1, no dialog appears. Message 40 is sent
                // only when the buy button set touchBuy, and the flag is cleared so the same
                // purchase isn't sent twice.
                if(MyGift.isCaseA == 0){
                    if(touchBuy){
                        GMessage.send(40);
                        touchBuy = false;
                    }
                }else {
                    MyGift g1 = new MyGift(MyGift.gift.yylb, GLayer.most, battleField) {
                        @Override
                        public void buttonYes() {
                            isFailLibao =isFail;
                            GMessage.send(41);
                        }

                        @Override
                        public void buttonNo() {
                            if (isFail) {
                                failpar.clearActions();
                                failpar.addAction(failparAction());
                            }
                        }
                    };
                    g1.setSendRemove(true);
                }
                break;
            default:
                System.err.println("英勇礼包");
                MyGift g1 = new MyGift(MyGift.gift.yylb, GLayer.most, battleField){
                    @Override
                    public void buttonYes() {
                        isFailLibao =isFail;
                        GMessage.send(41);
                    }
                    @Override
                    public void buttonNo() {
                        if(isFail){
                            failpar.clearActions();
                            failpar.addAction(failparAction());
                        }
                    }
                };
                g1.setSendRemove(true);
                break;
        }
    }

    /**
     * Restarts the countdown after a failed purchase. The old action is cleared first, so only one
     * countdown runs.
     */
    public void buyGiftFail() {
        System.out.println("复活失败失败");
        failpar.clearActions();
        failpar.addAction(failparAction());
    }

    private boolean isRushLibao;
    /**
     * Called when the revive bar runs out. For isCaseA values 1, 2, 3 and 5, a gift is offered
     * unless pass50() holds, and refusing it goes straight to changeFail. For 0 and 4 no gift is
     * shown. Any other value does nothing.
     */
    public void addReviveGift2() {
        switch(MyGift.isCaseA){
            case 1:
            case 2:
            case 3:
            case 5:
                System.err.println("读条结束");
                if(pass50()){
                    changeFail();
                    break;
                }
                // This is set before the gift opens, whichever gift is chosen below.
                isReStartLibao = true;

                switch(MyData.gameData.getReviveNum()){
                    case 0:
                        MyGift g = new MyGift(MyGift.gift.scfh, GLayer.most, battleField){
                            @Override
                            public void buttonYes() {
                                GMessage.send(43);
                            }

                            @Override
                            public void buttonNo() {
                                changeFail();
                            }
                        };
                        g.setSendRemove(true);
                        break;
                    default:
                        MyGift g1 = new MyGift(MyGift.gift.yylb, GLayer.most, battleField){
                            @Override
                            public void buttonYes() {
                                GMessage.send(41);
                            }
                            @Override
                            public void buttonNo() {
                                changeFail();
                            }
                        };
                        g1.setSendRemove(true);
                        break;
                }
                break;
            case 4://无礼包
                changeFail();
                break;
            case 0:
                changeFail();
                break;
        }
    }
    /**
     * Sets the fail, rush and restart flags only when the gift is accepted, before message 41 is
     * sent. Refusing it only restarts the countdown, and only when isFail is true.
     */
    private void heroicGift(boolean isPause,boolean isFail,boolean isRush,boolean isReStart){
        new MyGift(MyGift.gift.yylb, GLayer.most, battleField){
            @Override
            public void buttonYes() {
                isFailLibao = isFail;
                isRushLibao = isRush;
                isReStartLibao = isReStart;
                GMessage.send(41);
            }
            @Override
            public void buttonNo() {
                if(isFail){
                    failpar.clearActions();
                    failpar.addAction(failparAction());
                }
            }
        }.setSendRemove(true);
    }
    /**
     * Builds the countdown for the revive bar: every action step takes 0.7 from failparLength and
     * clips failpar to the remaining width. The action repeats forever, so every caller must clear
     * failpar's actions before adding a new one, or two countdowns would run at once and the bar
     * would shrink twice as fast.
     */
    public Action failparAction(){
        System.err.println("失败读条");
        return Actions.repeat(RepeatAction.FOREVER, Actions.run(new Runnable() {
            @Override
            public void run() {
                failparLength = failparLength-0.7f;
                // The bar has run out. Touch is turned off and failpar is cleared before
                // addReviveGift2 runs, so the bar stops counting and can't be pressed again while
                // the gift or the fail screen opens.
                if(failparLength <= 0){
                    failpar.setTouchable(Touchable.disabled);
                    failpar.clear();
                    addReviveGift2();
                    if(libaop != null){
                        libaop.free() ;
                        libaop = null;
                    }
                }
                // The clip width is the remaining failparLength. For example, a bar 200 wide
                // empties after about 286 steps (200 / 0.7).
                failpar.setClipArea(battleField.findRegion("3").getRegionX(),
                        battleField.findRegion("3").getRegionY()-failpar.getHeight(),
                        failparLength,
                        failpar.getHeight());
            }

        }));
    }
    /**
     * Drops the panel in from 400 below while it fades in over 0.2 s, then shakes it. The moves
     * add up to zero, so the panel comes back to y 0 once the shake ends. The angles add up to
     * zero as well, counting the starting +10.
     */
    private void fail_action(Actor actor, Group group) {
        actor.setOrigin(424f, 240f);
        actor.rotateBy(10);
        actor.setPosition(0,-400);
        actor.setColor(1,1,1,0);
        Action action_move = Actions.moveBy(0, 400, 0.2f);
        Action reviveImage_alpha = Actions.alpha(1, 0.2f, Interpolation.pow5Out);

        Action action1 = Actions.parallel(Actions.moveBy(0, -40, 0.1f), Actions.rotateBy(-10, 0.1f));
        Action action2 = Actions.parallel(Actions.moveBy(0, 40, 0.1f), Actions.rotateBy(-5, 0.1f));
        Action action3 = Actions.parallel(Actions.moveBy(0, -30, 0.1f), Actions.rotateBy(5, 0.1f));
        Action action4 = Actions.parallel(Actions.moveBy(0, 30, 0.1f),Actions.rotateBy(2, 0.1f));
        Action action5 = Actions.parallel(Actions.moveBy(0, -20, 0.1f), Actions.rotateBy(-2, 0.1f));
        Action action6 = Actions.parallel(Actions.moveBy(0, 20, 0.1f));
        Action action7 = Actions.parallel(Actions.moveBy(0, -10, 0.1f));
        Action action8 = Actions.parallel(Actions.moveBy(0, 10, 0.1f));

        Action reviveImage_parallel = Actions.parallel(action_move, reviveImage_alpha);
        Action action_fail1 = Actions.sequence(action1, action2, action3, action4, action5, action6, action7, action8);
        Action action_fail = Actions.sequence(reviveImage_parallel, action_fail1);
        actor.addAction(action_fail);

        group.addActor(actor);
    }
    /**
     * Waits 0.2 s, then grows the actor from 0.2 to full size around its centre while it fades in
     * over 0.5 s.
     */
    private void fail_action2(Actor actor, Group group) {
        actor.setOrigin(actor.getWidth()/2,actor.getHeight()/2);
        actor.setScale(0.2f);
        actor.setColor(1,1,1,0);

        Action reviveImage_scaleTo = Actions.scaleTo(1,1,0.5f,Interpolation.swingOut);
        Action reviveImage_alpha = Actions.alpha(1, 0.5f, Interpolation.pow5Out);


        Action reviveImage_parallel = Actions.delay(0.2f,Actions.parallel(reviveImage_scaleTo, reviveImage_alpha));
        actor.addAction(reviveImage_parallel);

        group.addActor(actor);
    }

}
