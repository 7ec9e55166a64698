package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.TimeCount;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyMainMenu extends GScreen {
    private GGroupEx act7;   //开始和闯关界面
    public int keyId;
    public static TimeCount timeCount;
    public static boolean powerAdd = false;
    private Actor map;     //地图
    private MyImage maxPower;
    private GGroupEx shop;
    private MyNumber timeM;
    private MyNumber timeS;
    private MyNumber zeroTimeNumber;
    public MyNumber addPower;
    public static int modelType;
    public static int rankId;
    private MyImage colon;

    private boolean isBeginDragged;

    private void initTimeCount() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String now = sdf.format(date);
        int costSecond = getDistanceTimes(MyData.gameData.getLastYear()+ "-" + MyData.gameData.getLastMonth() + "-" + MyData.gameData.getLastDay() + " " + MyData.gameData.getLastHour() + ":" +
                MyData.gameData.getLastMin() + ":" + MyData.gameData.getLastSecond(), now);
        // Stamina regenerates one point per 600 seconds (ten minutes) of elapsed time since the
        // saved exit moment, and is capped at 5 below. For example, 1500 s away gives 2 points
        // with 300 s left over.
        int powerAddNum = costSecond / 600;      //当前时间与退出时间差距内所加的体力
        // Seconds that were still left on the countdown when the game was saved. If the leftover
        // time since exit exceeds this, that pending point also finished while away.
        int lastTime = MyData.gameData.getTimeM()*60 + MyData.gameData.getTimeS();
        if (lastTime < costSecond % 600){
            powerAddNum++;
        }
        // Regeneration only applies below the cap. A stored value already at or above 5 is left as
        // it is and never lowered here.
        if (MyData.gameData.getPower() < 5) {
            MyData.gameData.setPower(Math.min((MyData.gameData.getPower() + powerAddNum), 5));
        }
        int m,s;
        // At full stamina the clock is parked at 10:00, one whole period, and stopped further
        // down.
        if (MyData.gameData.getPower() >= 5){
            m=10;
            s=0;
        }else {
            // The countdown resumes with the leftover time removed. For example, lastTime 420 and
            // leftover 300 give 120 s, shown as m=2, s=0.
            m=((lastTime - costSecond % 600)/60)%10;
            s=(lastTime - costSecond % 600)%60;
        }
        TimeCount.Clock clock = new TimeCount.Clock(m,s);
        // The counter runs on its own thread with a 600 second period. runTimeCount only reads its
        // clock each frame to update the digits.
        timeCount = new TimeCount(clock, 600);
        new Thread(timeCount).start();
        // Started and then stopped at once when stamina is full, so timeCount is never null for
        // runTimeCount.
        if (MyData.gameData.getPower() == 5) {
            timeCount.setStop(true);
        }
    }

    /**
     * Both strings must match "yyyy-MM-dd HH:mm:ss". The result is the number of whole seconds
     * from str1 to str2.
     */
    public static int getDistanceTimes(String str1, String str2) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date one;
        Date two;
        int diff=0;
        try {
            one = df.parse(str1);
            two = df.parse(str2);
            long time1 = one.getTime();
            long time2 = two.getTime();
            // convert to seconds before narrowing to int
            diff = (int) ((time2 - time1) / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
       // Returns 0 when either string fails to parse, and also when str2 is earlier than str1 (for
       // example, the device clock was set back). This keeps regeneration from going negative.
       return Math.max(0,diff);
    }

    private void runTimeCount() {
        // powerAdd is raised elsewhere when a point has been gained. It is consumed here once, and
        // only outside modelType 0.
        if (powerAdd && modelType != 0) {
            final int powerNum = MyData.gameData.getPower()-1;
            if (powerNum < 5) {
                // When the point just gained fills stamina, the timer digits are swapped for the
                // full-stamina image and the counter stops.
                if (MyData.gameData.getPower() == 5) {
                    timeM.setVisible(false);
                    colon.setVisible(false);
                    timeS.setVisible(false);
                    zeroTimeNumber.setVisible(false);
                    maxPower.setVisible(true);
                    timeCount.setStop(true);
                }
            }
            addPower.setNum(MyData.gameData.getPower());
            powerAdd = false;
        }
        // timeS is null until the timer widgets exist, so the per-frame update skips them until
        // then.
        if (timeS != null) {
            if (MyData.gameData.getPower() < 5) {
                // Seconds below 10 are a single digit, so a separate zero image is shown in front
                // to keep the mm:ss layout.
                if (timeS.getNum() < 10) {
                    if (!zeroTimeNumber.isVisible()) {
                        zeroTimeNumber.setVisible(true);
                    }
                } else {
                    if (zeroTimeNumber.isVisible()) {
                        zeroTimeNumber.setVisible(false);
                    }
                }
            }
        }
        if (timeM != null && timeS != null) {
            timeM.setNum(timeCount.getTime().getMin());
            timeS.setNum(timeCount.getTime().getSecond());
        }
    }

    /////////////////////////////////开始闯关界面start///////////////////////////////////////////////
    /**
     * 开始关卡 底部按钮
     */
    private void initBeginBottom(boolean f) {
        // Marks the start/level bottom bar as the active panel.
        keyId = 1;
        // The old bar is detached and cleared before rebuilding. Otherwise repeated calls would
        // stack bars and listeners.
        if (act7 != null) {
            act7.remove();
            act7.clear();
        }
        bottomMein();
        act7.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // touchDown must return true for scene2d to deliver touchUp. Only these named
                // actors and MyImgButton instances go on to receive the click handling below.
                Actor actor = event.getTarget();
                if ((actor.getName() != null && ((actor.getName().equals("gift")
                        || (actor.getName().equals("car") || actor.getName().equals("pet")
                        || (actor.getName().equals("character"))))))) {
                    return true;
                }
                if (actor instanceof MyImgButton) {
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A touch that ended a drag is consumed here, so releasing after a drag does not
                // also count as a click.
                if (isBeginDragged) {
                    isBeginDragged = false;
                } else {
                    // Only the first finger triggers navigation, so multi-touch cannot start two
                    // transitions.
                    if (event.getPointer() == 0) {
                        Actor actor = event.getTarget();
                        if (actor.getName().equals("character")) {
                            GSound.playSound("u_buttom.ogg");
                            // Unlock slot 2 gates both the character and the car entries. Slot 3
                            // gates the pet entry.
                            if (MyData.gameData.getUnlock()[2] == 0) {
                                System.out.println("点击开始");
                                title(2);
                            } else {
                                Action action1 = null;
                                Action action2;
                                // In modelType 1 with a selected rank, both side panels animate
                                // out for 0.3 s. With rankId 0 there is nothing to animate, so a
                                // shorter 0.1 s wait is used. Other modes slide the left panel and
                                // the medal out instead.
                                if (modelType == 1) {
                                    if (rankId != 0) {
                                        changeLeftAddition();
                                        changeRightAddition();
                                        action1 = Actions.delay(0.3f);
                                    } else {
                                        action1 = Actions.delay(0.1f);
                                    }
                                } else {
                                    changeLeftAddition();
                                    changeMedalAction();
                                    action1 = Actions.delay(0.3f);
                                }
                                // The bar slides away over 0.3 s, matching the delay, so the
                                // layers are cleared only after the outgoing animations finish.
                                changeBeginBottom();
                                action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                    @Override
                                    public boolean run(float delta, Actor actor) {
                                        // Map and sprite layers are cleared before the next screen
                                        // is built on them, so the old menu is not drawn
                                        // underneath.
                                        GStage.clearLayer(GLayer.map);
                                        GStage.clearLayer(GLayer.sprite);
                                        initRoleChoice(false);
                                        return true;
                                    }
                                });
                                Action action5 = Actions.sequence(action1, action2);
                                act7.addAction(action5);
                            }
                        }
                        if (actor.getName().equals("pet")) {
                            GSound.playSound("u_buttom.ogg");
                            if (MyData.gameData.getUnlock()[3] == 0) {
                                title(4);
                            } else {
                                Action action1 = null;
                                Action action2;
                                if (modelType == 1) {
                                    if (rankId != 0) {
                                        changeLeftAddition();
                                        changeRightAddition();
                                        action1 = Actions.delay(0.3f);
                                    } else {
                                        action1 = Actions.delay(0.1f);
                                    }
                                } else {
                                    changeLeftAddition();
                                    changeMedalAction();
                                    action1 = Actions.delay(0.3f);
                                }
                                changeBeginBottom();
                                action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                    @Override
                                    public boolean run(float delta, Actor actor) {
                                        GStage.clearLayer(GLayer.map);
                                        GStage.clearLayer(GLayer.sprite);
                                        initPetChoice(true);
                                        return true;
                                    }
                                });
                                Action action5 = Actions.sequence(action1, action2);
                                act7.addAction(action5);
                            }
                        }
                        if (actor.getName().equals("car")) {
                            GSound.playSound("u_buttom.ogg");
                            if (MyData.gameData.getUnlock()[2] == 0) {
                                title(2);
                            } else {
                                Action action1 = null;
                                Action action2;
                                if (modelType == 1) {
                                    if (rankId != 0) {
                                        changeLeftAddition();
                                        changeRightAddition();
                                        action1 = Actions.delay(0.3f);
                                    } else {
                                        action1 = Actions.delay(0.1f);
                                    }
                                } else {
                                    changeLeftAddition();
                                    changeMedalAction();
                                    action1 = Actions.delay(0.3f);
                                }
                                changeBeginBottom();
                                action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                    @Override
                                    public boolean run(float delta, Actor actor) {
                                        GStage.clearLayer(GLayer.map);
                                        GStage.clearLayer(GLayer.sprite);
                                        initMountChoice(true);
                                        return true;
                                    }
                                });
                                Action action5 = Actions.sequence(action1, action2);
                                act7.addAction(action5);
                            }
                        }
                        if (actor.getName().equals("set")) {
                            GSound.playSound("u_btn_click.ogg");
                            Action action1 = null;
                            Action action2;
                            if (modelType == 1) {
                                if (rankId != 0) {
                                    changeLeftAddition();
                                    changeRightAddition();
                                    action1 = Actions.delay(0.3f);
                                } else {
                                    action1 = Actions.delay(0.1f);
                                }
                            } else {
                                changeLeftAddition();
                                changeMedalAction();
                                action1 = Actions.delay(0.3f);
                            }
                            changeBeginBottom();
                            action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float delta, Actor actor) {
                                    // Settings clear only the sprite layer and keep the map behind
                                    // them.
                                    GStage.clearLayer(GLayer.sprite);
                                    initSet(false);
                                    return true;
                                }
                            });
                            Action action5 = Actions.sequence(action1, action2);
                            act7.addAction(action5);
                        }
                        if (actor.getName().equals("haohualibao")) {
                            GSound.playSound("u_buttom.ogg");
                            Action action1 = Actions.delay(0.2f);
                            Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float delta, Actor actor) {
                                    GStage.clearLayer(GLayer.sprite);
                                    shop(true, 2);
                                    return true;
                                }
                            });
                            Action action5 = Actions.sequence(action1, action2);
                            // The gift-pack shop waits 0.2 s and keeps the map. The outgoing side
                            // panels are not animated here.
                            changeBeginBottom();
                            act7.addAction(action5);
                        }
                        if (actor.getName().equals("achievement")) {
                            GSound.playSound("u_btn_click.ogg");
                            // Achievements open immediately as an overlay without moving the bar.
                            initMedal(true);
                        }
                        if (actor.getName().equals("gift")) {
                            Action action1;
                            if (modelType == 1) {
                                if (rankId != 0) {
                                    changeLeftAddition();
                                    changeRightAddition();
                                    action1 = Actions.delay(0.3f);
                                } else {
                                    action1 = Actions.delay(0.1f);
                                }
                            } else {
                                changeLeftAddition();
                                changeMedalAction();
                                action1 = Actions.delay(0.3f);
                            }
                            Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float delta, Actor actor) {
                                    GStage.clearLayer(GLayer.map);
                                    GStage.clearLayer(GLayer.sprite);
                                    initAtive(true);
                                    return true;
                                }
                            });
                            Action action3 = Actions.sequence(action1, action2);
                            // With no pending gifts, the bar animates out and the activity screen
                            // opens after the delay. With gifts pending, the gift dialog opens at
                            // once and the bar stays in place.
                            if (MyData.gameData.getGiftNum() == 0) {
                                GSound.playSound("u_btn_click.ogg");
                                changeBeginBottom();
                                act7.addAction(action3);
                            } else if (MyData.gameData.getGiftNum() > 0) {
                                GSound.playSound("u_open_treasure.ogg");
                                GStage.clearLayer(GLayer.map);
                                initGetGift(true);
                            }
                        }
                    }
                }
            }

        });
        // When f is true, the bar drops in from 200 units up to its resting spot at 0,0 over 0.5
        // s.
        if (f) {
            act7.setPosition(0, 200);
            Action actionButton = Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out);
            act7.addAction(actionButton);
        }
    }


    private void changeBeginBottom() {
        // Moving to y 120 over 0.3 s is the exit animation that the 0.3 s delays in the click
        // handlers wait for.
        Action actionButton = Actions.moveTo(0, 120, 0.3f, Interpolation.pow2Out);
        act7.addAction(actionButton);
    }

    //////////////////////////////////////////////开始闯关界面end////////////////////////////////////////////
}
