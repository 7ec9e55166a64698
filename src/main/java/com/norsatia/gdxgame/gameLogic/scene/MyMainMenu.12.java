package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.TimeCount;

public class MyMainMenu extends GScreen {

    /**
     * Static and shared across instances; it decides which flag initRoleChoice gets when returning
     * to page 3.
     */
    public static boolean isChaseHongbao;

    /**
     * Together with modelType, this picks which screen page 1 rebuilds and which exit animation
     * plays. rankId 0 means the bottom-begin view rather than rightAddition.
     */
    public static int rankId;
    public static int modelType;

    //用以记录当前标记带页面
    public int keyId = 0;

    private Actor map;

    /**
     * Static, so other code can reach the bar. It is replaced on every initMenuBar call.
     */
    public static GGroupEx menuBar;
    private GGroupEx powerGGroupEx;
    private MyImgButton menuback;
    private TextureAtlas menuBarAtlas;
    private TextureAtlas pkRoomAtlas;

    /**
     * While true, shop button taps only scroll the open shop; changeBuyMenuBack sets it back to
     * false.
     */
    private boolean isBuyMenu = false; //是否已在商店界面

    private GGroupEx shop;
    private GGroupEx shopjl;

    public MyImage mainQuestPoint;

    private int second;

    public static TimeCount timeCount;
    private MyNumber timeM;
    private MyNumber timeS;

    private int minute;

    public MyNumber addPower;

    public int goldNumber;
    private int diamondNumber;
    private MyImage colon;
    private MyImage maxPower;
    private MyNumber zeroTimeNumber;
    public MyNumber goldNum;
    public MyNumber diamondNum;

    private GParticleSprite fanhuianniu;
    private GParticleSprite goldLight;
    private GParticleSprite pebbleLight;


    private GParticleSprite particle_add1;
    private GParticleSprite particle_add2;
    private GParticleSprite particle_add3;

    private GParticleSystem particle_add;
    private GParticleSystem particle_fanhui;
    private GParticleSystem particle_goldLight;
    private GParticleSystem particle_pebbleLight;
    private GParticleSystem ui_renwu_book;

    int max;

    /**
     * Builds the top status bar (power, countdown timer, gold, diamonds, quest book, back button)
     * and adds it to the ui layer. timeCount, menuBarAtlas, pkRoomAtlas and the particle systems
     * must already be set, because each is dereferenced here without a check.
     */
    public void initMenuBar() {
        GAnimationManager.load("book");
        minute = timeCount.getTime().getMin();
        second = timeCount.getTime().getSecond();

        goldNumber = MyData.gameData.getGold();
        diamondNumber = MyData.gameData.getDiamond();
        powerGGroupEx = new GGroupEx();
        menuBar = new GGroupEx();
        // The bar sits 6 units below its natural position; every child coordinate below is
        // relative to it.
        menuBar.setPosition(0,-6);
        MyImage base = new MyImage(menuBarAtlas.findRegion("009"), 7, 2, 0);
        goldNum = new MyNumber(menuBarAtlas.findRegion("011"), 361, 22, 2,-1,goldNumber,10);
        diamondNum = new MyNumber(menuBarAtlas.findRegion("011"), 557, 22, 2,-1,diamondNumber,10);
        timeM = new MyNumber(menuBarAtlas.findRegion("001"), 80, 27, 2, 0,minute,10);
        colon = new MyImage(menuBarAtlas.findRegion("013"),90,26,0);
        timeS = new MyNumber(menuBarAtlas.findRegion("001"), 110, 27, 2,-1,second,10);
        zeroTimeNumber = new MyNumber(menuBarAtlas.findRegion("001"), 98, 27, 2, 0,0,10);
        maxPower = new MyImage(menuBarAtlas.findRegion("MAX"), 92, 36, 4);
        // Negative power is clamped to 0 so the number never shows a minus value.
        addPower = new MyNumber(menuBarAtlas.findRegion("011"), 50, 23, 0,0,Math.max(0, MyData.gameData.getPower()),10);
        MyImgButton poweradd = new MyImgButton(menuBarAtlas.findRegion("008"), menuBarAtlas.findRegion("008"), 130, 16, "poweradd", 0);
        Actor powerActor = new Actor();
        powerActor.setBounds(7,2,159,49);
        powerActor.setName("poweradd");
        MyImgButton goldadd = new MyImgButton(menuBarAtlas.findRegion("008"), menuBarAtlas.findRegion("008"), 384, 16, "goldadd", 0);
        Actor goldActor = new Actor();
        goldActor.setBounds(172,2,250,49);
        goldActor.setName("goldadd");
        MyImgButton diamonddd = new MyImgButton(menuBarAtlas.findRegion("008"), menuBarAtlas.findRegion("008"), 582, 16, "diamonddd", 0);
        Actor diamondActor = new Actor();
        diamondActor.setBounds(425,2,192,49);
        diamondActor.setName("diamonddd");
        MyPoolSprite mainQuset = MyPoolSprite.getInstance("book", "g_0", 669, 36, null, 4);
        Actor mainQusetActor = new Actor();
        mainQusetActor.setBounds(620,2,115,49);
        mainQusetActor.setName("mainQuset");
        mainQuestPoint = new MyImage(pkRoomAtlas.findRegion("1"), 695, 22, 4);
        menuback = new MyImgButton(menuBarAtlas.findRegion("010"), menuBarAtlas.findRegion("010"), 753, 8, "back", 0);
        menuBar.addActor(base);
        menuBar.addActor(colon);
        menuBar.addActor(goldNum);
        menuBar.addActor(diamondNum);
        menuBar.addActor(timeM);
        menuBar.addActor(timeS);
        menuBar.addActor(maxPower);
        menuBar.addActor(addPower);
        menuBar.addActor(poweradd);
        menuBar.addActor(goldadd);
        menuBar.addActor(diamonddd);
        menuBar.addActor(mainQuset);
        // The book particle is created right after the quest sprite and before the hit-area
        // actors, so it is drawn above the sprite, while the invisible hit areas added next still
        // sit on top and receive touches.
        ui_renwu_book.create(mainQuset.getX(),mainQuset.getY(),menuBar);
        menuBar.addActor(mainQusetActor);
        // These plain Actors have no drawable and exist only as wider touch areas; their names
        // match the button names so the listener treats a tap anywhere on a panel like a tap on
        // its plus button.
        menuBar.addActor(powerActor);
        menuBar.addActor(goldActor);
        menuBar.addActor(diamondActor);
        menuBar.addActor(menuback);
        menuBar.addActor(mainQuestPoint);
        if (MyMainQuestGroup.isFinishMainQuest()) {
            mainQuestPoint.setVisible(true);
        } else {
            mainQuestPoint.setVisible(false);
        }
        fanhuianniu = particle_fanhui.create(menuback.getX() + 50, menuback.getY() + 27, menuBar);
        particle_add1 =  particle_add.create(146, 31, menuBar);
        particle_add2 = particle_add.create(399, 31, menuBar);
        particle_add3 = particle_add.create(597, 32, menuBar);
        goldLight = particle_goldLight.create(191, 34, menuBar);
        pebbleLight = particle_pebbleLight.create(446, 31, menuBar);
        // Five is treated as the power cap. Below it the timer runs and the MAX image is hidden;
        // at exactly 5 only MAX shows and the timer is hidden; above 5 both are hidden and only
        // the number remains.
        if (MyData.gameData.getPower()<5){
            maxPower.setVisible(false);
        }else if (MyData.gameData.getPower()==5){
            timeM.setVisible(false);
            colon.setVisible(false);
            timeS.setVisible(false);
            zeroTimeNumber.setVisible(false);
        } else{
            timeM.setVisible(false);
            colon.setVisible(false);
            timeS.setVisible(false);
            zeroTimeNumber.setVisible(false);
            maxPower.setVisible(false);
        }
        // zeroTimeNumber and maxPower sit in their own subgroup, added last, so they draw above
        // everything else in the bar.
        powerGGroupEx.addActor(zeroTimeNumber);
        powerGGroupEx.addActor(maxPower);
        menuBar.addActor(powerGGroupEx);
        menuBar.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                // Returning true here is what makes touchUp fire later. Only buttons and the named
                // hit areas claim the touch. Every actor in the bar is named, so getName() never
                // returns null for a target here; an unnamed actor added to the bar would throw.
                return actor instanceof MyImgButton ||actor.getName().equals("poweradd")||actor.getName().equals("goldadd")||actor.getName().equals("diamonddd")||actor.getName().equals("mainQuset");
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer reacts, so a second finger during multi-touch cannot
                // trigger a second screen change.
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();
                    if (actor.getName().equals("back")) {
                        backListener();
                    }
                    if (actor.getName().equals("mainQuset")){
                        MyMainQuestGroup mainQuestGroup = new MyMainQuestGroup();
                        // The quest panel starts 400 units below and slides up by 400 in 0.3 s,
                        // ending at y = 0.
                        mainQuestGroup.setPosition(0,-400);
                        mainQuestGroup.addAction(Actions.moveBy(0,400,0.3f, Interpolation.pow3Out));
                        GStage.addToLayer(GLayer.top,mainQuestGroup);
                        if (GMain.payInter.isAD()) {
                            GMain.payInter.showAd( -1, null);
                        }
                    }
                    // Both operands of the OR are the same test. Shop taps are ignored when
                    // GMain.isNosdk is set.
                    if ((actor.getName().equals("goldadd")|| actor.getName().equals("goldadd"))&& !GMain.isNosdk) {
                        GSound.playSound("u_btn_click.ogg");
                        // When the shop is already open, the tap only scrolls the shop strip to
                        // the matching page instead of rebuilding it. Pages are 390 wide in the
                        // normal shop (power 0, gold -390, diamond -780) and sit further along in
                        // the JINLI shop (power -780, gold -1170, diamond -1560).
                        if (isBuyMenu) {
                            if (MySwitch.isJINLISHOP) {
                                shopjl.setPosition(-1170, 0);
                                return;
                            }
                            shop.setPosition(-390, 0);
                            return;
                        } else {
                            // The 0.3 s delay lets the page's exit animation, started by the
                            // change* call below, finish before the map and sprite layers are
                            // cleared and the shop is built.
                            Action action1 = Actions.delay(0.3f);
                            Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float delta, Actor actor) {
                                    GStage.clearLayer(GLayer.map);
                                    GStage.clearLayer(GLayer.sprite);
                                    // The second argument picks the shop tab: 0 gold, 1 diamond, 2
                                    // power, matching the page offsets used above.
                                    shop(true, 0);
                                    return true;
                                }
                            });
                            Action action = Actions.sequence(action1, action2);
                            // keyId names the page that is currently shown, and each page has its
                            // own exit animation. Values 0 and 7 share the same two calls in a
                            // different order. A keyId outside 0 to 11 plays no exit and adds no
                            // action, so the shop never opens.
                            if (keyId == 0) {
                                changeLeftAddition();
                                changeItemAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 1) {
                                // In the mode-1 branch with rankId 0, the shop opens after only
                                // 0.1 s instead of 0.3 s, so the bottom-begin exit gets the
                                // shorter wait.
                                if (modelType == 1) {
                                    if (rankId != 0) {
                                        changeRightAddition();
                                        menuBar.addAction(action);
                                    } else {
                                        changeBeginBottom();
                                        // action2 is reused here in a new sequence rather than the
                                        // prebuilt one.
                                        menuBar.addAction(Actions.sequence(Actions.delay(0.1f), action2));
                                    }
                                } else {
                                    changeMedalAction();
                                    menuBar.addAction(action);
                                }
                            }
                            if (keyId == 2) {
                                changeMountChoiceAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 3) {
                                changRoleChoiceAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 4) {
                                changePetAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 5) {
                                changeAtiveAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 6) {
                                changeMedalAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 7) {
                                changeItemAction();
                                changeLeftAddition();
                                menuBar.addAction(action);
                            }
                            if (keyId == 8) {
                                changeSetAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 9) {
                                changePkRoomAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 10) {
                                changeLuckDrawAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 11) {
                                changePwsAction();
                                menuBar.addAction(action);
                            }
                        }
                    }
                    // Same flow as the gold branch, but it opens shop tab 1. Here the return also
                    // covers the JINLI case.
                    if ((actor.getName().equals("diamonddd")||actor.getName().equals("diamonddd"))&& !GMain.isNosdk) {
                        GSound.playSound("u_btn_click.ogg");
                        if (isBuyMenu) {
                            if (MySwitch.isJINLISHOP) {
                                shopjl.setPosition(-1560, 0);
                            }else {
                                shop.setPosition(-780, 0);
                            }
                            return;
                        } else {
                            Action action1 = Actions.delay(0.3f);
                            Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float delta, Actor actor) {
                                    GStage.clearLayer(GLayer.map);
                                    GStage.clearLayer(GLayer.sprite);
                                    shop(true, 1);
                                    return true;
                                }
                            });
                            Action action = Actions.sequence(action1, action2);
                            if (keyId == 0) {
                                changeLeftAddition();
                                changeItemAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 1) {
                                if (modelType == 1) {
                                    if (rankId != 0) {
                                        changeRightAddition();
                                        menuBar.addAction(action);
                                    } else {
                                        changeBeginBottom();
                                        menuBar.addAction(Actions.sequence(Actions.delay(0.1f), action2));
                                    }
                                } else {
                                    changeMedalAction();
                                    menuBar.addAction(action);
                                }
                            }
                            if (keyId == 2) {
                                changeMountChoiceAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 3) {
                                changRoleChoiceAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 4) {
                                changePetAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 5) {
                                changeAtiveAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 6) {
                                changeMedalAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 7) {
                                changeItemAction();
                                changeLeftAddition();
                                menuBar.addAction(action);
                            }
                            if (keyId == 8) {
                                changeSetAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 9) {
                                changePkRoomAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 10) {
                                changeLuckDrawAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 11) {
                                changePwsAction();
                                menuBar.addAction(action);
                            }
                        }
                    }
                    // Same flow, opening tab 2. Unlike gold and diamond, there is no early return;
                    // nothing follows in this handler, so the effect is the same.
                    if ((actor.getName().equals("poweradd")|| actor.getName().equals("poweradd"))&& !GMain.isNosdk) {
                        GSound.playSound("u_btn_click.ogg");
                        if (isBuyMenu) {
                            if (MySwitch.isJINLISHOP) {
                                shopjl.setPosition(-780, 0);
                            } else {
                                shop.setPosition(0, 0);
                            }
                        } else {
                            Action action1 = Actions.delay(0.3f);
                            Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float delta, Actor actor) {
                                    GStage.clearLayer(GLayer.map);
                                    GStage.clearLayer(GLayer.sprite);
                                    shop(true, 2);
                                    return true;
                                }
                            });
                            Action action = Actions.sequence(action1, action2);
                            if (keyId == 0) {
                                changeLeftAddition();
                                changeItemAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 1) {
                                if (modelType == 1) {
                                    if (rankId != 0) {
                                        changeRightAddition();
                                        menuBar.addAction(action);
                                    } else {
                                        changeBeginBottom();
                                        menuBar.addAction(Actions.sequence(Actions.delay(0.1f), action2));
                                    }
                                } else {
                                    changeMedalAction();
                                    menuBar.addAction(action);
                                }
                            }
                            if (keyId == 2) {
                                changeMountChoiceAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 3) {
                                changRoleChoiceAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 4) {
                                changePetAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 5) {
                                changeAtiveAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 6) {
                                changeMedalAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 7) {
                                changeItemAction();
                                changeLeftAddition();
                                menuBar.addAction(action);
                            }
                            if (keyId == 8) {
                                changeSetAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 9) {
                                changePkRoomAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 10) {
                                changeLuckDrawAction();
                                menuBar.addAction(action);
                            }
                            if (keyId == 11) {
                                changePwsAction();
                                menuBar.addAction(action);
                            }
                        }
                    }
                }
            }
        });
        GStage.addToLayer(GLayer.ui, menuBar);
    }

    /*以上为菜单栏*/
    /*点击购买按钮的返回键时调用，改变菜单的现实*/
    private void changeBuyMenuBack() {
        // Handles the back button inside the shop. It plays the shop exit, waits 0.3 s, then
        // rebuilds the page recorded in keyId. Doing the exit first ensures the shop's animation
        // runs before the map layer is cleared.
        Action changeAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                changeShopAction();
                return true;
            }
        });
        Action intoElse = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                GStage.clearLayer(GLayer.map);
                // Cases 5 and 6 have no branch, so returning from the shop on those pages leaves
                // the map layer empty. Case 1 does not check modelType here, unlike the path that
                // opens the shop.
                switch (keyId) {
                    case 0:
                        leftAddition();
                        initItem();
                        break;
                    case 1:
                        if (rankId != 0) {
                            rightAddition(rankId);
                        } else {
                            initBeginBottom(true);
                        }
                        break;
                    case 2:
                        initMountChoice(true);
                        break;
                    case 3:
                        // The flag passed to initRoleChoice is simply the value of isChaseHongbao.
                        if (isChaseHongbao) {
                            initRoleChoice(true);
                        } else {
                            initRoleChoice(false);
                        }
                        break;
                    case 4:
                        initPetChoice(true);
                        break;
                    case 7:
                        leftAddition();
                        initItem();
                        break;
                    case 8:
                        initSet(false);
                        break;
                    case 9:
                        initPkRoom();
                        break;
                    case 10:
                        initLuckDraw();
                        break;
                    case 11:
                        initPws();
                        break;
                }
                return true;
            }
        });
        Action delay = Actions.delay(0.3f);
        menuBar.addAction(Actions.sequence(changeAction, delay, intoElse));
        // This is cleared immediately, not after the sequence runs. A tap on gold, diamond or
        // power during the 0.3 s delay will therefore start opening a new shop rather than just
        // moving the current shop strip.
        isBuyMenu = false;
    }


}
