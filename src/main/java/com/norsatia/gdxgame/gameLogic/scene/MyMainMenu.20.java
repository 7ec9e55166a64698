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
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import java.text.DecimalFormat;

public class MyMainMenu extends GScreen {
    public static TextureAtlas ad;
    public static TextureAtlas anniuAtlas;
    public static BitmapFont buyFont;
    private static BitmapFont medalFont;
    public static Color mengBanColor;
    public static int modelType;
    public MyNumber diamondNum;
    private int diamondNumber;
    public MyNumber goldNum;
    public int goldNumber;
    private Group group_left;
    private GGroupEx group_leftUp;
    private GGroupEx group_right;
    public int keyId;
    private GGroupEx medal;
    private TextureAtlas medalAtlas;
    private float medalChoiceY;
    private float medalOY;
    private float medalY;
    private boolean isBeginDragged;

    private void initMedal(boolean bestirAd) {
        if (GMain.payInter.isAD())
            GMain.payInter.showAd(-1, null);

        // Key id 6 while the medal panel is open. The back button sets it to 0 or 1 depending on
        // modelType once the panel has slid out.
        keyId = 6;

        medal = new GGroupEx();
        group_left = new Group();
        group_leftUp = new GGroupEx();
        group_right = new GGroupEx();

        // Full-screen 848x480 dimming layer on the particle layer. It also carries the delayed
        // removal action of the panel.
        final GShapeSprite gs = new GShapeSprite();
        gs.createRectangle(true, 0, 0, 848, 480);
        gs.setColor(mengBanColor);
        GStage.addToLayer(GLayer.particle, gs);

        MyImage medal_BGKK = new MyImage(medalAtlas.findRegion("06"), 1, 109, 0);
        group_left.addActor(medal_BGKK);

        MyImgButton back = new MyImgButton(anniuAtlas.findRegion("05"),
                anniuAtlas.findRegion("05"), 698, 98, "back", 0, true);

        MyImage baseUp = new MyImage(medalAtlas.findRegion("08"), 27, 58, 0);
        MyImage baseDown = new MyImage(medalAtlas.findRegion("09"), 49, 444, 0);

        group_leftUp.addActor(baseUp);
        group_leftUp.addActor(back);
        group_leftUp.addActor(baseDown);


        back.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Left parts slide off to the left and the list to the right, each by 848 px over
                // 0.3 s.
                group_left.addAction(Actions.sequence(Actions.moveBy(-848, 0, 0.3f,
                        Interpolation.pow3In)));
                group_leftUp.addAction(Actions.sequence(Actions.moveBy(-848, 0, 0.3f,
                        Interpolation.pow3In)));
                group_right.addAction(Actions.sequence(Actions.moveBy(848, 0, 0.3f,
                        Interpolation.pow3In)));

                Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        if (modelType == 0) {
                            keyId = 0;
                        } else if (modelType == 1) {
                            keyId = 1;
                        }
                        GStage.clearLayer(GLayer.particle);
                        return true;
                    }
                });
                // The 0.3 s delay matches the slide-out, so the layer is cleared only after the
                // animation has finished. Clearing the particle layer removes both the dimmer and
                // the panel.
                gs.addAction(Actions.sequence(Actions.delay(0.3f), remove));
            }
        });

        MyNumber number_maxScore = new MyNumber(medalAtlas.findRegion("04"), 60, 180, 0, -3,
                MyData.gameData.getMaxScore(), 10);
        MyNumber number_maxDistance = new MyNumber(medalAtlas.findRegion("04"), 60, 260, 0, -3,
                MyData.gameData.getMaxDistance(), 10);
        MyNumber number_maxGold = new MyNumber(medalAtlas.findRegion("04"), 60, 340, 0, -3,
                MyData.gameData.getMaxGold(), 10);

        group_left.addActor(number_maxGold);
        group_left.addActor(number_maxDistance);
        group_left.addActor(number_maxScore);

        // With bestirAd, the panels start 848 px off screen and slide in over 0.3 s. Otherwise
        // they appear in place.
        if (bestirAd) {
            group_left.setPosition(-848, 0);
            group_left.addAction(Actions.moveBy(848, 0, 0.3f,
                    Interpolation.pow3Out));
            group_leftUp.setPosition(-848, 0);
            group_leftUp.addAction(Actions.moveBy(848, 0, 0.3f,
                    Interpolation.pow3Out));
            group_right.setPosition(848, 0);
            group_right.addAction(Actions.moveBy(-848, 0, 0.3f,
                    Interpolation.pow3Out));
        }


        //设定滑动区域
        Actor rightActor = new Actor();
        // An invisible actor covering the full scrollable height, so touches anywhere in the list
        // reach group_right's drag listener and not only its visible children.
        rightActor.setBounds(240, 108, 570, 4369);
        group_right.addActor(rightActor);

        // Copies the saved claim state into the first 82 achievements. Both achievementData and
        // the saved medal array must hold at least 82 entries, or this throws.
        for (int i = 0; i < 82; i++) {
            MyData.achievementData.get(i).setMedalGet(MyData.gameData.getMedalGet()[i]);
        }

        MyData.Achievement[] achievements = new MyData.Achievement[MyData.achievementData.size()];
        for (int i = 0; i < achievements.length; i++) {
            achievements[i] = MyData.achievementData.get(i);
        }
        // 按勋章领取状态排序
        for (int i = 0; i < achievements.length - 1; i++) {
            for (int j = i + 1; j < achievements.length; j++) {
                if (achievements[i].getMedalGet() > achievements[j].getMedalGet()) {
                    MyData.Achievement temp = achievements[i];
                    achievements[i] = achievements[j];
                    achievements[j] = temp;
                }
            }
        }

        // Each row is 60 px tall and starts at y=131; for example row 3 sits at 3*60+131 = 311.
        // The button, label and progress text offsets below are tied to this same formula.
        for (int i = 0; i < achievements.length; i++) {
            final MyData.Achievement achieve = achievements[i];
            final MyImage base;
            // States 0 and 1 use the "02" background and claimed rows use "01". Claiming a reward
            // later swaps this same base image to "01".
            if (achievements[i].getMedalGet() == 0 || achievements[i].getMedalGet() == 1)
                base = new MyImage(medalAtlas.findRegion("02"), 244, i * 60 + 131, 0, true);
            else
                base = new MyImage(medalAtlas.findRegion("01"), 244, i * 60 + 131, 0, true);
            group_right.addActor(base);
            // Only state 0 gets claim buttons. A claim writes state 2, so the buttons cannot come
            // back for that row on a later open.
            if (achievements[i].getMedalGet() == 0) {
                final MyImgButton get = new MyImgButton(medalAtlas.findRegion("03"),
                        medalAtlas.findRegion("03"), 699, i * 60 + 138, "", 0);
                final MyImgButton adget = new MyImgButton(ad.findRegion("ad4"),
                        ad.findRegion("ad4"), 690, i * 60 + 150, "", 0);
                adget.standOut(1.15f);
                group_right.addActor(get);
                if (GMain.payInter.getBestirAd()) {
                    group_right.addActor(adget);
                    // When the ad button is shown, the plain claim button shifts 88 px left to
                    // make room beside it.
                    get.setX(get.getX() - 88);
                    adget.addListener(new MyInputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            return true;
                        }

                        @Override
                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                            // If this touch was a scroll of the list, the release only clears the
                            // drag flag and grants nothing.
                            if (isBeginDragged) {
                                isBeginDragged = false;
                            } else {
                                GSound.playSound("u_get_coin.ogg");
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
                                        // The ad path grants twice the listed reward. For example,
                                        // a reward of 50 gold adds 100. Reward type 2 grants
                                        // nothing but still marks the medal as claimed.
                                        switch (achieve.getRewardType()) {
                                            case 0:
                                                goldNumber = MyData.gameData.getGold() +
                                                        achieve.getReward()*2;
                                                if (goldNum != null)
                                                    goldNum.setNum(goldNumber);
                                                MyData.gameData.setGold(goldNumber);
                                                hint("恭喜获得" + achieve.getReward()*2 + "金币!", buyFont, new Color(1, 1, 1, 1),
                                                        10);
                                                break;
                                            case 1:
                                                diamondNumber = MyData.gameData.getDiamond() +
                                                        achieve.getReward()*2;
                                                if (diamondNum != null)
                                                    diamondNum.setNum(diamondNumber);
                                                MyData.gameData.setDiamond(diamondNumber);
                                                hint("恭喜获得" + achieve.getReward()*2 + "钻石!", buyFont, new Color(1, 1, 1, 1),
                                                        10);
                                                break;
                                            case 2:
                                                break;
                                        }
                                        // Marks the medal as claimed (2) and saves record slot 0
                                        // right away, so the claim persists even if the game exits
                                        // before the screen closes.
                                        MyData.gameData.getMedalGet()[achieve.getId()] = 2;
                                        GRecord.writeRecord(0, MyData.gameData);
                                        base.setTextureRegion(medalAtlas.findRegion("01"));
                                        refreshMedalNum();
                                        get.clear();
                                        get.remove();
                                        adget.clear();
                                        adget.remove();
                                    }
                                });
                            }
                        }
                    });
                }
                get.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y,
                                             int pointer, int button) {
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y,
                                        int pointer, int button) {
                        // Same tap-versus-drag guard as the ad button. The flag is set by the
                        // list's drag listener once the list has moved more than 5 px.
                        if (isBeginDragged) {
                            isBeginDragged = false;
                        } else {
                            GSound.playSound("u_get_coin.ogg");
                            // Normal claim grants the reward once. The gold and diamond labels may
                            // be null here, so they are only updated when they exist; the saved
                            // value is always updated.
                            switch (achieve.getRewardType()) {
                                case 0:
                                    goldNumber = MyData.gameData.getGold() +
                                            achieve.getReward();
                                    if (goldNum != null)
                                        goldNum.setNum(goldNumber);
                                    MyData.gameData.setGold(goldNumber);
                                    hint("恭喜获得" + achieve.getReward() + "金币!", buyFont, new Color(1, 1, 1, 1),
                                            10);
                                    break;
                                case 1:
                                    diamondNumber = MyData.gameData.getDiamond() +
                                            achieve.getReward();
                                    if (diamondNum != null)
                                        diamondNum.setNum(diamondNumber);
                                    MyData.gameData.setDiamond(diamondNumber);
                                    hint("恭喜获得" + achieve.getReward() + "钻石!", buyFont, new Color(1, 1, 1, 1),
                                            10);
                                    break;
                                case 2:
                                    break;
                            }
                            MyData.gameData.getMedalGet()[achieve.getId()] = 2;
                            GRecord.writeRecord(0, MyData.gameData);
                            base.setTextureRegion(medalAtlas.findRegion("01"));
                            refreshMedalNum();
                            get.clear();

                            get.remove();
                            adget.remove();
                            adget.clear();
                        }
                    }
                });
            }
        }

        for (int i = 0; i < achievements.length; i++) {
            final Label medalLabel = new Label(achievements[i].getName() + ":" + achievements[i].getInfo(),
                    new Label.LabelStyle(medalFont, new Color(1, 1, 1, 1)));
            medalLabel.setPosition(329, i * 60 + 159);
            group_right.addActor(medalLabel);
            // Only in-progress medals (state 1) show a completion percentage, right-aligned to
            // x=772.
            if (achievements[i].getMedalGet() == 1) {
                Label jingdu = new Label("完成度:" + checkMedalProgress(achievements[i]) + "%",
                        new Label.LabelStyle(medalFont, new Color(0xffcc00ff)));
                jingdu.setPosition(772 - jingdu.getWidth(), i * 60 + 158);
                group_right.addActor(jingdu);
            }
        }


        // Clips the scrolling list to a 570x351 window at (240,108), so only the rows inside the
        // panel are drawn.
        final GClipGroup rightArea = new GClipGroup();
        rightArea.setHeight(351);
        rightArea.setWidth(570);
        rightArea.addActor(group_right);
        rightArea.setClipArea(240, 108, (int) rightArea.getWidth(), (int) rightArea.getHeight());

        group_right.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Records where the press started and the list position at that moment. Drag
                // distance is measured against these values.
                medalY = y;
                medalChoiceY = group_right.getY();
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // Counts as a drag only after the list has moved more than 5 px either way, so
                // small jitter still counts as a tap on a row button.
                if (group_right.getY() - medalChoiceY > 5 || group_right.getY() - medalChoiceY < -5) {
                    isBeginDragged = true;
                }
                // medalOY keeps the latest per-event movement. touchUp uses it as the fling speed.
                medalOY = (y - medalY);
                group_right.setPosition(0, group_right.getY() + medalOY);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Clearing the flag here as well means a drag that ends off the buttons cannot
                // make the next tap on a button be ignored.
                isBeginDragged = false;
                // Scroll range is 0 down to -4613. Outside it, the list springs back to the
                // nearest limit.
                if (group_right.getY() > 0) {
                    Action action = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
                    group_right.addAction(action);

                } else if (group_right.getY() < 0 && group_right.getY() > -4613) {

                    // The fling travels 20 times the last drag step. For example, a last step of
                    // -12 px flings 240 px further. If that would pass a limit, the list moves to
                    // the limit instead.
                    if (group_right.getY() + medalOY * 20 > 0) {
                        Action action = Actions.moveTo(0, 0, 0.5f,
                                Interpolation.swingOut);
                        group_right.addAction(action);
                    } else if (group_right.getY() + medalOY * 20 < -4613) {
                        Action action = Actions.moveTo(0, -4613, 0.5f,
                                Interpolation.swingOut);
                        group_right.addAction(action);
                    } else {
                        Action move = Actions.moveBy(0, medalOY * 20, 0.5f,
                                Interpolation.pow5Out);
                        group_right.addAction(move);
                    }

                } else if (group_right.getY() < -4613) {
                    Action action = Actions.moveTo(0, -4613, 0.5f, Interpolation.swingOut);
                    group_right.addAction(action);
                }
                // Reset so a later release without any drag does not fling.
                medalOY = 0;
            }
        });


        // The whole panel is drawn 25 px up. group_leftUp is added last so the frame and back
        // button sit above the clipped list.
        medal.setPosition(0, -25);
        medal.addActor(group_left);
        medal.addActor(rightArea);
        medal.addActor(group_leftUp);
        GStage.addToLayer(GLayer.particle, medal);

    }

    /**
     * Returns the completion percent as text. achieve.getTarget() must be nonzero, because an
     * integer division by zero throws.
     */
    private String checkMedalProgress(MyData.Achievement achieve) {
        float jingdu = 0;
        switch (achieve.getTargetType()) {
            case 0:
                // These cases use integer division, so the result is truncated before it is stored
                // in the float. For example, 1*100/3 gives 33, not 33.3.
                jingdu = MyData.gameData.getFirstTraining() * 100 / achieve.getTarget();
                break;
            case 1:
                jingdu = MyData.gameData.getPerfectPass() * 100 / achieve.getTarget();
                break;
            case 2:
                jingdu = MyData.gameData.getBossKill() * 100 / achieve.getTarget();
                break;
            case 3:
                jingdu = MyData.gameData.getParkourTalent() * 100 / achieve.getTarget();
                break;
            case 4:
                jingdu = MyData.gameData.getReBrithTimes() * 100 / achieve.getTarget();
                break;
            case 5:
                // Only distance is divided as a float. For example, 1*100/3 gives 33.33, which is
                // shown as "33.3".
                jingdu = (float) (MyData.gameData.getMaxDistance() * 100) / achieve.getTarget();
                break;
            case 6:
                jingdu = MyData.gameData.getMaxScore() * 100 / achieve.getTarget();
                break;
            case 7:
                jingdu = MyData.gameData.getStarCatcher() * 100 / achieve.getTarget();
                break;
            case 8:
                jingdu = MyData.gameData.getSpendMoney() * 100 / achieve.getTarget();
                break;
            case 9:
                jingdu = MyData.gameData.getPowerFull() * 100 / achieve.getTarget();
                break;
            case 10:
                jingdu = MyData.gameData.getLucky() * 100 / achieve.getTarget();
                break;
            case 11:
                jingdu = MyData.gameData.getTotalLand() * 100 / achieve.getTarget();
                break;
            case 12:
                jingdu = MyData.gameData.getDeathTimes() * 100 / achieve.getTarget();
                break;
            case 13:
                jingdu = MyData.gameData.getMebius() * 100 / achieve.getTarget();
                break;
            case 14:
                jingdu = MyData.gameData.getGetZero() * 100 / achieve.getTarget();
                break;
            case 15:
                jingdu = MyData.gameData.getZero() * 100 / achieve.getTarget();
                break;
            case 16:
                jingdu = MyData.gameData.getGetBelial() * 100 / achieve.getTarget();
                break;
            case 17:
                jingdu = MyData.gameData.getBelial() * 100 / achieve.getTarget();
                break;
            case 18:
                jingdu = MyData.gameData.getGetMount1() * 100 / achieve.getTarget();
                break;
            case 19:
                jingdu = MyData.gameData.getMountUplev1() * 100 / achieve.getTarget();
                break;
            case 20:
                jingdu = MyData.gameData.getGetMount2() * 100 / achieve.getTarget();
                break;
            case 21:
                jingdu = MyData.gameData.getMountUplev2() * 100 / achieve.getTarget();
                break;
            case 22:
                jingdu = MyData.gameData.getGetMount3() * 100 / achieve.getTarget();
                break;
            case 23:
                jingdu = MyData.gameData.getMountUplev3() * 100 / achieve.getTarget();
                break;
            case 24:
                jingdu = MyData.gameData.getNaturalKnight() * 100 / achieve.getTarget();
                break;
            case 25:
                jingdu = MyData.gameData.getGetPetNum() * 100 / achieve.getTarget();
                break;
            case 26:
                // The ranking cases store 1 or 0, not a percentage, so they display as "1" or "0".
                jingdu = MyData.gameData.getRankingChall() <= achieve.getTarget() ? 1 : 0;
                break;
            case 27:
                jingdu = MyData.gameData.getClearance() * 100 / achieve.getTarget();
                break;
            case 28:
                jingdu = MyData.gameData.getRankingRank() * 100 <= achieve.getTarget() ? 1 : 0;
                break;
        }
        String s = null;
        // Values of 100 or more are capped at "100". Whole numbers print without a decimal point,
        // and other values print with one decimal. Note that "#.0" prints 0.5 as ".5".
        if (jingdu >= 100)
            s = "100";
        else if (jingdu == 0) {
            s = "0";
        } else {
            if (Math.round(jingdu) == jingdu)
                s = "" + (int) jingdu;
            else {
                DecimalFormat df = new DecimalFormat("#.0");
                s = df.format(jingdu);
            }
        }
        return s;
    }

    private void changeMedalAction() {
        // Moves the whole panel down to y=-480, one screen height, over 0.3 s.
        Action action = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5In);
        medal.addAction(action);
    }
}
