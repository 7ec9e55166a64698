package com.norsatia.gdxgame.gameLogic.scene;
import static com.badlogic.gdx.math.Interpolation.pow3Out;
import static com.badlogic.gdx.math.Interpolation.pow5Out;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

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
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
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
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;

public class MyMainMenu extends GScreen{
    public static MyMainMenu me = null;
    public static Group teach;
    public static int touchTimes;
    private boolean isTitle = false;
    private Actor map;
    public static GGroupEx menuBar;
    private GParticleSprite suo;
    private GParticleSprite juqing;
    private GParticleSprite tiaozhan;
    private GGroupEx act7;
    private TextureAtlas menuBarAtlas;
    private MyImage egg;
    private GParticleSystem particle_ui_suo2O;
    private GParticleSystem particle_ui_main_tiaozhan;
    private TextureAtlas petChoiceAtlas;
    private Group petChoiceInfo;
    public static BitmapFont buyFont;
    public static Color mengBanColor;
    public static TextureAtlas activityCenterAtlas;
    public static TextureAtlas anniuAtlas;
    public static TextureAtlas buyItemAtlas;
    public static boolean isEndless;
    public static int modelType;
    public static TextureAtlas publicAtlas;
    public static TextureAtlas roleChoiceAtlas;
    private static float alpha = 1.0F;

    private void touchUpRole(){
        InputListener inputListener= new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                MyData.gameData.setGold(
                        MyData.gameData.getGold() + (5 - touchTimes) * 100);
                MyRoleChooseGroup.me.roleUpLev(0, false);
                GStage.removeActor(GLayer.top, teach);
                // A full-screen 848x480 actor on the top layer takes all touches during the 1.4
                // second delay, so the guide cannot be tapped again before the next step is built.
                final Actor as = new Actor();
                as.setBounds(0, 0, 848, 480);
                GStage.addToLayer(GLayer.top, as);
                Action action9 = delay(1.4f);
                Action action10 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.top, as);
                        // touchTimes is decremented only after the delay, so the gold paid for
                        // this tap was based on the value before the decrement.
                        touchTimes--;
                        if (touchTimes > 0) {
                            // The old teach group is detached and emptied before touchUpRole
                            // builds a new guide step for the next upgrade.
                            teach.remove();
                            teach.clear();
                            touchUpRole();
                        } else {
                            // When touchTimes reaches zero, the role-upgrade guide is saved as
                            // done before the main-quest guide starts, so a restart does not
                            // replay it.
                            MyData.gameData.setRoleUp(true);
                            GRecord.writeRecord(0, MyData.gameData);
                            InputListener inputListener = new InputListener() {
                                @Override
                                public boolean touchDown(InputEvent event, float x, float y,
                                                         int pointer, int button) {
                                    return true;
                                }

                                @Override
                                public void touchUp(InputEvent event, float x,
                                                    float y, int pointer, int button) {
                                    GStage.removeActor(GLayer.top, teach);
                                    addTeachMainQuest();
                                    backListener();
                                }
                            };
                            GShapeSprite mengban = new GShapeSprite();
                            mengban.createRectangle(true, 0, 0, 848, 480);
                            mengban.setColor(new Color(0, 0, 0, 0.5f));
                            teach = new Group();
                            // This button uses the same region, position and size as the back
                            // button in teachBack, so the guide points at the real menu button.
                            MyImgButton mainQuset = new MyImgButton(menuBarAtlas.findRegion("010"), menuBarAtlas.findRegion("010"), 753, 2, "button", 0);
                            MyImage shou = new MyImage(publicAtlas.findRegion("shou"), 753 + mainQuset.getWidth() / 2, 113, 5);
                            shou.setOrigin(shou.getWidth() / 2, shou.getHeight() / 2);
                            // The hand image is turned upside down around its centre so it points
                            // down at the button; the repeat below makes it bob 10 pixels and
                            // return, without end.
                            shou.addAction(Actions.rotateBy(180));
                            Action action1 = Actions.moveBy(0, 10, 0.5f);
                            Action action2 = Actions.moveBy(0, -10, 0.1f);
                            shou.addAction(repeat(-1, sequence(action1, action2)));
                            teach.addActor(mengban);
                            teach.addActor(mainQuset);
                            teach.addActor(shou);
                            GStage.addToLayer(GLayer.top, teach);
                            mainQuset.addListener(inputListener);
                        }
                        return true;
                    }
                });
                // The delayed step runs as an action on menuBar, so menuBar must be on the stage
                // and acting; if it is removed first, the guide stops here and the blocker actor
                // stays on screen.
                menuBar.addAction(sequence(action9, action10));
            }
        };
        // teach(...) draws the guide image and attaches the listener; the upgrade happens in
        // touchUp, so the touch must be released on the target.
        teach(roleChoiceAtlas, "111", 651, 311, inputListener);
    }

    /**
     * Shows the dimmed guide that points at the main-quest book. The main-quest flag is set only
     * when the opened group goes back to the menu.
     */
    private void addTeachMainQuest(){
        InputListener inputListener = new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GStage.removeActor(GLayer.top, teach);
                MyMainQuestGroup group = new MyMainQuestGroup(){
                    // The flag is written in backToMenu and not on open, so a player who leaves
                    // before returning will see this guide again.
                    @Override
                    public void backToMenu() {
                        super.backToMenu();
                        MyData.gameData.setMainQuestTeach(true);
                        GRecord.writeRecord(0, MyData.gameData);
                    }
                };
                // The group starts 400 pixels below its final place and slides up over 0.3
                // seconds.
                group.setPosition(0, -400);
                group.addAction(moveBy(0, 400, 0.3f, pow3Out));
                GStage.addToLayer(GLayer.top, group);
            }
        };
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(new Color(0, 0, 0, 0.5f));
        teach = new Group();
        MyPoolSprite mainQuset = MyPoolSprite.getInstance("book", "g_0", 669, 30, null, 4);
        Actor mainQusetActor = new Actor();
        // The sprite from the pool is drawn only; this bare actor, named "mainQuset", gives the
        // touch area of 115x49 that receives the tap.
        mainQusetActor.setBounds(620, 2, 115, 49);
        mainQusetActor.setName("mainQuset");
        MyImage shou = new MyImage(publicAtlas.findRegion("shou"), 675, 115, 5);
        shou.setOrigin(shou.getWidth() / 2, shou.getHeight() / 2);
        shou.addAction(Actions.rotateBy(180));
        Action action1 = Actions.moveBy(0, 10, 0.5f);
        Action action2 = Actions.moveBy(0, -10, 0.1f);
        shou.addAction(repeat(-1, sequence(action1, action2)));
        teach.addActor(mengban);
        teach.addActor(mainQuset);
        teach.addActor(mainQusetActor);
        teach.addActor(shou);
        GStage.addToLayer(GLayer.top, teach);
        mainQusetActor.addListener(inputListener);
    }

    /**
     * Guide for unlocking pets: tap the lock, then the egg, then go back. isTitle stays true until
     * the egg animation has finished.
     */
    private void addTeachPet(){
        isTitle = true;
        GEffectGroup effectGroup = new GEffectGroup();
        GStage.addToLayer(GLayer.most, effectGroup);
        suo = particle_ui_suo2O.create(531, 451, effectGroup);
        GSound.playSound("opensystem.ogg");
        InputListener suoListener = new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                // The lock particle is freed when tapped, so this listener must not run twice; a
                // second tap would free suo again.
                suo.free();
                Action action7 = delay(0.3f);
                // changeBeginBottom runs at once, while clearing the layers and building the pet
                // screen waits 0.3 seconds through act7's action.
                MyMainMenu.this.changeBeginBottom();
                Action action8 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.clearLayer(GLayer.map);
                        GStage.clearLayer(GLayer.sprite);
                        initPetChoice(true);
                        InputListener inputListener = new InputListener(){
                            @Override
                            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                return true;
                            }
                            @Override
                            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                Action action1 = rotateTo(-10, 0.1f);
                                Action action2 = rotateTo(10, 0.1f);
                                Action action3 = rotateTo(-10, 0.1f);
                                Action action4 = rotateTo(10, 0.1f);
                                Action action5 = rotateTo(-10, 0.1f);
                                Action action6 = rotateTo(10, 0.1f);
                                Action action7 = rotateTo(0, 0.1f);
                                Action action8 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                    @Override
                                    public boolean run(float delta, Actor a) {
                                        GSound.playSound("gongxinin.ogg");
                                        // The pet count and the list of owned pets are both
                                        // updated, so they stay the same size. Id 18 is given,
                                        // selected and carried all in one step and saved once.
                                        MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize() + 1);
                                        MyData.gameData.getPetHave().add(18);
                                        MyData.gameData.setPetHave(MyData.gameData.getPetHave());
                                        initBuypetSuccess(18);
                                        MyMainMenu.saveMedalData(25,0);
                                        MyData.gameData.setPetSelectId(18);
                                        MyData.gameData.setTakePet(true);
                                        MyData.gameData.setPetTeach(true);
                                        GRecord.writeRecord(0,MyData.gameData);
                                        return true;
                                    }
                                });
                                // action8, which gives the pet, runs in the middle of the shake,
                                // after five swings, so the reward sound plays while the egg is
                                // still moving.
                                SequenceAction sequenceAction = sequence(action1,action2,action3,action4,action5,action8,action6,action7);
                                // The pivot is moved 40 pixels above the egg's centre before the
                                // rotation starts, which changes how the shake looks.
                                egg.setOrigin(egg.getWidth()/2,egg.getHeight()/2 + 40);
                                egg.addAction(sequenceAction);

                                GStage.removeActor(GLayer.top, teach);
                                final Actor as = new Actor();
                                as.setBounds(0, 0, 848, 480);
                                // A full-screen blocker on the "most" layer takes all input for
                                // the 3 seconds before the back guide is shown.
                                GStage.addToLayer(GLayer.most, as);
                                Action have = delay(3f);
                                Action have1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                    @Override
                                    public boolean run(float delta, Actor actor) {
                                        // isTitle is cleared only after the egg sequence and the
                                        // delay have ended.
                                        isTitle = false;
                                        GStage.removeActor(GLayer.most, as);
                                        addTeachPetBack();
                                        return true;
                                    }
                                });
                                effectGroup.addAction(sequence(have, have1));
                            }
                        };
                        teach(petChoiceAtlas, "027", 544, 385, inputListener);
                        return true;
                    }
                });
                Action dust = sequence(action7, action8);
                act7.addAction(dust);
                GStage.removeActor(GLayer.top, teach);
            }
        };
        teach(buyItemAtlas, "022", 474, 424, suoListener);
    }

    private void addTeachPetBack(){
        // Both remove calls are needed: the group may already have been detached from the layer,
        // and clear drops its children so nothing from the old guide stays behind.
        GStage.removeActor(GLayer.top, teach);
        teach.remove();
        teach.clear();
        InputListener inputListener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                // Only the first touch pointer moves forward, so a second finger cannot start this
                // step twice.
                if (event.getPointer() == 0) {
                    GSound.playSound("u_selectok.ogg");
                    GStage.clearLayer(GLayer.map);
                    initPetChoice(false);
                    // The info panel slides off the bottom of the 480 pixel screen before it is
                    // removed and the back button guide starts.
                    Action action13 = moveTo(0, -480, 0.3f, pow5Out);
                    Action action14 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            GStage.removeActor(GLayer.particle, petChoiceInfo);
                            GStage.removeActor(GLayer.top, teach);
                            teach.remove();
                            teach.clear();
                            teachBack();
                            return true;
                        }
                    });
                    petChoiceInfo.addAction(sequence(action13, action14));

                }
            }
        };
        teach(buyItemAtlas, "p020", 510, 368, inputListener);
    }

    private void teachBack(){
        InputListener inputListener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                MyMainMenu.this.backListener();
                // The house guide follows only if the pet guide is done, the house guide is not,
                // and isNosdk is false.
                if (MyData.gameData.isPetTeach() && !MyData.gameData.isHouseTeach() && !GMain.isNosdk) {
                    addTeachHouse();
                }
                // teach is removed after addTeachHouse is called; addTeachHouse uses the ui layer
                // and does not change teach.
                GStage.removeActor(GLayer.top, teach);
            }
        };
        teach = new Group();
        MyImgButton back = new MyImgButton(menuBarAtlas.findRegion("010"), menuBarAtlas.findRegion("010"), 753, 2, "button", 0);
        teach.addActor(back);
        GStage.addToLayer(GLayer.top, teach);
        back.addListener(inputListener);
    }

    /**
     * Shows the dimmed activity announcement. isTitle stays true until the yes button's closing
     * animation has finished.
     */
    private void addTeachHouse(){
        isTitle = true;
        //蒙板
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true,0,0, 848,480);
        mengban.setColor(mengBanColor);
        GStage.addToLayer(GLayer.ui,mengban);

        Group titleGroup = new Group();
        MyImage base = new MyImage(publicAtlas.findRegion("011"),424,240,4);
        MyImage title = new MyImage(publicAtlas.findRegion("004"), 424, 82, 4);
        Actor lab;
        // When isMMMB is false, autoAddGift is called here, and its result chooses between the
        // gift image and the text label. The call is skipped when isMMMB is true.
        if (!MySwitch.isMMMB && MyGift.autoAddGift()){
            lab = new MyImage(publicAtlas.findRegion("1200"),424,240,4);
        }else {
            lab = new Label("活动模式开启！", new Label.LabelStyle(buyFont,new Color(1,1,1,1)));
            lab.setPosition(354,240);
        }
        MyImage girl = new MyImage(publicAtlas.findRegion("037"),720,290,4);
        MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("001"),anniuAtlas.findRegion("001"),356,366,"yes",0);
        titleGroup.addActor(base);
        titleGroup.addActor(title);
        titleGroup.addActor(lab);
        titleGroup.addActor(yes);
        titleGroup.addActor(girl);
        GStage.addToLayer(GLayer.ui, titleGroup);
        //titleGroup动作
        Action action3 = Actions.scaleTo(1.0f, 1.0f, 0.3f, Interpolation.pow3Out);
        titleGroup.setOrigin(424, 240);
        // The group grows from 0.3 to full size around the screen centre, 424 by 240; on close it
        // shrinks back to 0.3 before it is removed.
        titleGroup.setScale(0.3f, 0.3f);
        titleGroup.addAction(action3);

        yes.addListener(new MyInputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                Action action5 = Actions.scaleTo(0.3f, 0.3f, 0.3f, Interpolation.pow2In);
                Action action6 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        isTitle = false;
                        // The house guide is saved as done only when the announcement closes, not
                        // when it opens.
                        MyData.gameData.setHouseTeach(true);
                        GStage.removeActor(GLayer.ui, titleGroup);
                        GStage.removeActor(GLayer.ui, mengban);
                        titleGroup.remove();
                        titleGroup.clear();
                        return true;
                    }
                });
                Action action7 = sequence(action5, action6);
                // The mask fades over 0.4 seconds, which is longer than the 0.3 second shrink, so
                // it is removed while still partly visible.
                mengban.addAction(Actions.alpha(0.4f, 0.4f, Interpolation.pow2Out));
                titleGroup.addAction(action7);
            }
        });
    }

    /**
     * A chain of taps: the challenge entry, then the activity-centre node, then the endless start.
     * Each step shows the next guide from inside its own listener.
     */
    private void addTeachHouse2(){
        InputListener inputListener = new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("gamestart.ogg");
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (event.getPointer() == 0) {
                    GStage.removeActor(GLayer.top, teach);
                    /**添加活动中心节点**/
                    initActivityCenter();
                    InputListener inputListener = new InputListener(){
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y,
                                                 int pointer, int button) {
                            GSound.playSound("u_buttom.ogg");
                            return true;
                        }
                        @Override
                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                            if (event.getPointer() == 0) {
                                // 设置新游戏状态为无尽模式
                                isEndless = true;
                                initEndless();
                                GStage.removeActor(GLayer.top, teach);
                                InputListener inputListener = new InputListener() {
                                    @Override
                                    public boolean touchDown(InputEvent event, float x, float y,
                                                             int pointer, int button) {
                                        GSound.playSound("u_buttom.ogg");
                                        return true;
                                    }

                                    @Override
                                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                        if (event.getPointer() == 0) {
                                            // The two menu particles are freed and set to null, so
                                            // a later tap here does not free them twice.
                                            if (juqing != null) {
                                                juqing.free();
                                                juqing = null;
                                            }
                                            if (tiaozhan != null) {
                                                tiaozhan.free();
                                                tiaozhan = null;
                                            }
                                            // 删除之前地图
                                            GStage.clearAllLayers();
                                            // 背景音乐
                                            GSound.initMusic("u_bgm.ogg");
                                            GSound.playMusic();
                                            // modelType is set before the pause check, so it is 2
                                            // whether music plays or not.
                                            modelType = 2;
                                            if (!MyData.gameData.isMusic()) {
                                                GSound.pauseMusic();
                                            }
                                            // 底部信息
                                            initButtom();
                                            // 左侧功能按键
                                            leftAddition();
                                            // 初始物品栏
                                            initItem();
                                            //精致菜单栏
                                            initMenuBar();
                                            // The layers were already cleared, but the remove is
                                            // kept so the old guide is not left attached before
                                            // addTeachBegin makes a new one.
                                            GStage.removeActor(GLayer.top, teach);
                                            addTeachBegin();
                                        }
                                    }
                                };
                                teach(activityCenterAtlas, "8", 336, 397, inputListener);
                            }
                        }
                    };
                    teach(activityCenterAtlas, "0", 78, 129, inputListener);
                }
            }
        };
        teach(buyItemAtlas, "032", 523, 190, inputListener, particle_ui_main_tiaozhan);
    }
    private void addTeachBegin(){
        InputListener inputListener = new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (event.getPointer() == 0) {
                    System.err.println("addTeachBegin~~~");
                    isTitle = false;
                    // The house flag is set again here because this path can be reached without
                    // addTeachHouse's close handler; the value is not written to the record here.
                    MyData.gameData.setHouseTeach(true);
                    beginAction(true);
                }
            }
        };
        teach(buyItemAtlas, "017",602,413, inputListener);
    }

}
