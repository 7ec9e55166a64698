package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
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

/**
 * 游戏菜单场景
 */
public class MyMainMenu extends GScreen {

    /**
     * This is set to 2 when entering the endless boss mode.
     */
    public static int modelType;

    public static MyMainMenu me;
    public static TextureAtlas publicAtlas;
    public static TextureAtlas activityCenterAtlas;

    public static Color mengBanColor;

    public static boolean isBossEedless = false;

    private static float alpha = 1.0F;

    public static BitmapFont buyFont;

    public static int rankId;/*关卡ID*/

    private boolean isBigMapDragged = false;
    private GGroupEx bigMap;/*带地图的大背景*/
    private GGroupEx bigMap1;/*带地图的大背景*/
    private GGroupEx bigMap2;/*带地图的大背景*/
    private GGroupEx bigMap3;/*带地图的大背景*/
    private TextureAtlas bigMapTexture;

    private BitmapFont helpFont;

    private GGroupEx bigMapButton;
    private GGroupEx bigMapParticle;
    private GGroupEx bigMapStep;

    private GParticleSprite juqing;
    private GParticleSprite mapSuo;
    private GParticleSprite tiaozhan;

    private GParticleSystem particle_mapsuo1;

    private GGroupEx bigRankSuo;/*关卡封印*/
    private MyImage rankOpenImage;

    private int starRankOpenNeed;/*解开关卡需要的星星*/

    private int rankStarHave;/*拥有星星*/

    private boolean isDianmdBossEndless;

    private GNumSprite getNum;

    /**
     * This field is shadowed by the loop variable in addBigRankSuo.
     */
    private int i;

    /**
     * 抽奖活动
     *
     * @param isBoss 是否Boss
     */
    public static void initActivityLuckDraw(boolean isBoss) {
        MyDrawLotteryGroup lottery = new MyDrawLotteryGroup(isBoss);
        // In ranking mode the lottery goes on the most layer, otherwise on the top layer.
        if (MySwitch.isRanking) {
            GStage.addToLayer(GLayer.most, lottery);
        } else {
            GStage.addToLayer(GLayer.top, lottery);
        }
    }

    private void initBossEnter() {
        // A held boss ticket goes straight into the endless boss mode. Without one, a purchase
        // panel is shown on the top layer.
        if (MyData.gameData.getBossTicket() > 0) {//有boss入场券可以直接进入boss场景
            isBossEedless = true;
            intoEndless();
        } else {
            GShapeSprite mengban = new GShapeSprite();
            mengban.createRectangle(true, 0, 0, 848, 480);
            mengban.setColor(mengBanColor);

            final GGroupEx bossTicket = new GGroupEx();/*消费界面*/

            MyImage base = new MyImage(activityCenterAtlas.findRegion("16"), 424, 208, 4);

            final MyImgButton diamdGo = new MyImgButton(activityCenterAtlas.findRegion("14"), activityCenterAtlas.findRegion("14"), 458, 320, "go", 0);
            final MyImgButton vipGo = new MyImgButton(activityCenterAtlas.findRegion("15"), activityCenterAtlas.findRegion("15"), 142, 320, "go", 0);
            MyImgButton no = new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"), 683, 85, "no", 0);

            bossTicket.addActor(mengban);
            bossTicket.addActor(base);
            bossTicket.addActor(diamdGo);
            bossTicket.addActor(vipGo);
            bossTicket.addActor(no);

            GStage.addToLayer(GLayer.top, bossTicket);

            no.addListener(new MyInputListener() {
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    GStage.removeActor(GLayer.top, bossTicket);
                }

                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_buttom.ogg");
                    return true;
                }
            });
            diamdGo.addListener(new MyInputListener() {
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Diamond entry needs at least 20 diamonds. When short, the order of checks
                    // decides the response: the gift-off switch gives a plain hint, non-VIP
                    // players get the VIP offer, and eligible players get a gift pack.
                    if (MyData.gameData.getDiamond() >= 20) {
                        isDianmdBossEndless = true;
                        isBossEedless = true;
                        intoEndless();
                    } else if(MySwitch.isDXNoGift){
                        hint("钻石不足！", buyFont, new Color(1, 1, 1, 1), 60);
                    }else if (!MyData.gameData.isVIP() ){
                        initVIP();
                    }else if ( !MySwitch.isDXNoGift && MyGift.autoAddGift() && !me.pass50()) {
                        initLibao2(false, true);
                    } else {
                        hint("钻石不足！", buyFont, new Color(1, 1, 1, 1), 60);
                    }
                }

                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_buttom.ogg");
                    return true;
                }
            });

            vipGo.addListener(new MyInputListener() {
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    if (MyData.gameData.isVIP()) {
                        // The VIP reward can be claimed only once while the flag stays set. The
                        // save is written before entering endless mode, so the grant persists even
                        // if the scene changes.
                        if(MyData.gameData.isGetVipLibao()){
                            hint("今日入场券已领完，明天再来吧~~", buyFont, new Color(1, 1, 1, 1), 60);
                        }else {
                            MyData.gameData.setBossTicket(MyData.gameData.getBossTicket() + 1);
                            MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2);
                            MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
                            MyData.gameData.setShield(MyData.gameData.getShield() + 3);
                            MyData.gameData.setGetVipLibao(true);
                            GRecord.writeRecord(0, MyData.gameData);
                            isBossEedless = true;
                            intoEndless();
                            hint("获得：boss入场券X1、钻石X2、金币X1000、护盾X3", buyFont, new Color(1, 1, 1, 1), 60);
                        }
                    } else {
                        initVIP();
                    }
                }

                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_buttom.ogg");
                    return true;
                }
            });

        }
    }

    private void intoEndless(){
        //WDJ广告
        if(MySwitch.isWDJ){
            GMain.payInter.WDJAdvertisement(3);
        }
        if (juqing != null) {
            juqing.free();
            juqing = null;
        }
        if (tiaozhan != null) {
            tiaozhan.free();
            tiaozhan = null;
        }

        // Every layer is cleared before the endless UI is rebuilt. The two particle sprites above
        // are freed first so they are not lost with their layers.
        GStage.clearAllLayers();
        GSound.initMusic("u_bgm.ogg");
        GSound.playMusic();
        modelType = 2;
        // Music is restarted for the new scene and then paused at once if the player has turned
        // music off.
        if (!MyData.gameData.isMusic()) {
            GSound.pauseMusic();
        }
        initButtom();
        leftAddition();
        initItem();
        initMenuBar();
    }

    private void addRankNumAction(MyNumber rankNum, MyImage button, boolean isBossRankOpen, boolean isFirstRank) {
        rankNum.setColor(1, 1, 1, 0);
        // The number starts 101 units below the button centre and fully transparent. numMove
        // raises it to 21 below the centre with a swing-out ease.
        rankNum.setPosition(button.getWidth() / 2 + button.getX(), button.getHeight() / 2 + button.getY() - 101);

        Action delay1 = Actions.delay(1f);
        Action delay2 = Actions.delay(1f);
        Action delay3 = Actions.delay(5f);
        Action delay4 = Actions.delay(5f);

        Action numMove = Actions.moveTo(button.getWidth() / 2 + button.getX(), button.getHeight() / 2 + button.getY() - 21, 0.5f, Interpolation.swingOut);
        Action numappear = Actions.alpha(1, 0.3f);

        // This drops the previous lock particle and lock image before a new seal can be built, so
        // repeated calls do not stack them on the map.
        if (mapSuo != null) {
            mapSuo.free();
            mapSuo = null;
        }

        if (rankOpenImage != null) {
            rankOpenImage.clear();
            rankOpenImage.remove();
            bigMap.removeActor(rankOpenImage);
        }

        if (isBossRankOpen) {
            // The callback returns true, so it runs once, on the first frame after numMove
            // finishes.
            Action beforeNumAppear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor actor) {
                    if(!isFirstRank) {
                        addBigRankSuo(button, rankNum);
                        addBigMapRankEnter(rankNum.getNum());
                    }else{
                        //第一次超级大关
                        System.err.println("111111111111~~~~~~~~~");
                        addTeachTYLB();
                    }
                    return true;
                }
            });
            // The boss-rank number waits 5 seconds while the map pan plays. It slides into place
            // and then runs beforeNumAppear, which builds the seal or the tutorial. The fade-in
            // runs as a separate sequence with the same 5 second delay, so it overlaps the slide.
            rankNum.addAction(Actions.sequence(delay3, numMove, beforeNumAppear));
            rankNum.addAction(Actions.sequence(delay4, numappear));
        } else {
            rankNum.addAction(Actions.sequence(delay1, numMove));
            rankNum.addAction(Actions.sequence(delay2, numappear));
        }
    }

    private void addBigRankSuo(MyImage button, MyNumber rankNum) {
        bigRankSuo = new GGroupEx();

        mapSuo = particle_mapsuo1.create(button.getX() + button.getWidth() / 2, button.getY() + button.getHeight() / 2, bigMapButton);
        rankOpenImage = new MyImage(bigMapTexture.findRegion("lock2"), button.getX() - 12, button.getY() - 20, 0, true);

        // The star threshold is set only for ranks 11, 21, 31, 41 and 51. Any other number keeps
        // the value from the previous call.
        switch (rankNum.getNum()) {
            case 11:
                starRankOpenNeed = 24;
                break;
            case 21:
                starRankOpenNeed = 50;
                break;
            case 31:
                starRankOpenNeed = 84;
                break;
            case 41:
                starRankOpenNeed = 110;
                break;
            case 51:
                starRankOpenNeed = 136;
                break;
        }

        bigRankSuo.addActor(rankOpenImage);
        // Thresholds of 90 or more (ranks 41 and 51) show a coming-soon label instead of the star
        // counter.
        if(starRankOpenNeed<90) {
            if (rankStarHave < starRankOpenNeed) {
                MyImage base = new MyImage(publicAtlas.findRegion("050"), button.getX() + button.getWidth() / 2, button.getY() + 75, 4);
                // The total is rebuilt from the per-rank star array only when the cached count is
                // below the threshold. The displayed value therefore reflects the current save
                // data.
                rankStarHave = 0;
                for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
                    rankStarHave += MyData.gameData.getRankStar()[i];
                }
                MyNumber starhave = new MyNumber(publicAtlas.findRegion("052"), base.getX() - 10, base.getY(), 4, -5, rankStarHave, 10);
                System.out.println("当前星星：：："+starhave.getNum());
                MyNumber starNeed = new MyNumber(publicAtlas.findRegion("051"), base.getX() + 40, base.getY(), 4, -5, starRankOpenNeed, 10);
                bigRankSuo.addActor(base);
                bigRankSuo.addActor(starhave);
                bigRankSuo.addActor(starNeed);
            } else {
                MyImage base = new MyImage(publicAtlas.findRegion("053"), button.getX() + button.getWidth() / 2, button.getY() + 75, 4);
                bigRankSuo.addActor(base);
            }
        }else{
            Label hintString = new Label("敬请期待!~", new Label.LabelStyle(helpFont, Color.ORANGE));
            hintString.setPosition(button.getX() + button.getWidth() / 2 - 36, button.getY() + 75);
            bigRankSuo.addActor(hintString);
        }

        bigMap.addActor(bigRankSuo);
    }

    /**
     * @param moveLength 移动长度
     * @param time       移动时间
     */
    private void bigMapAddMoveAction(int moveLength, float time, boolean isFirstRank) {
        // On the first rank the pan covers half the distance in half the time, so the speed stays
        // the same. Integer division truncates, so an odd length such as 401 becomes 200.
        if(isFirstRank){
            moveLength/=2;
            time/=2;
        }
        Action bigMapMove1 = Actions.moveBy(moveLength, 0, time);
        Action bigMapMove2 = Actions.moveBy(moveLength, 0, time);
        Action bigMapMove3 = Actions.moveBy(moveLength, 0, time);
        // Each parallax layer moves by a fixed fraction of moveLength. For moveLength 400 the
        // layers shift about 64, 109 and 210 units, while the map, step, button and particle
        // groups shift the full 400.
        Action bigMap1Move1 = Actions.moveBy((float) (moveLength * 0.16058), 0, time);
        Action bigMap1Move2 = Actions.moveBy((float) (moveLength * 0.2729), 0, time);
        Action bigMap1Move3 = Actions.moveBy((float) (moveLength * 0.525), 0, time);
        Action bigMapParticleMove = Actions.moveBy(moveLength, 0, time);

        Action bigMapMoveBack1 = Actions.moveBy(-moveLength, 0, time);
        Action bigMapMoveBack2 = Actions.moveBy(-moveLength, 0, time);
        Action bigMapMoveBack3 = Actions.moveBy(-moveLength, 0, time);
        Action bigMap1MoveBack1 = Actions.moveBy((float) (-moveLength * 0.16058), 0, time);
        Action bigMap1MoveBack2 = Actions.moveBy((float) (-moveLength * 0.2729), 0, time);
        Action bigMap1MoveBack3 = Actions.moveBy((float) (-moveLength * 0.525), 0, time);
        Action bigMapParticleMoveBack = Actions.moveBy(-moveLength, 0, time);

        Action delay1 = Actions.delay(1);
        Action delay2 = Actions.delay(1);
        Action delay3 = Actions.delay(1);
        Action delay4 = Actions.delay(1);
        Action delay5 = Actions.delay(1);
        Action delay6 = Actions.delay(1);
        Action delay7 = Actions.delay(1);

        Action delay8 = Actions.delay(0.5f);
        Action delay9 = Actions.delay(0.5f);
        Action delay10 = Actions.delay(0.5f);
        Action delay11 = Actions.delay(0.5f);
        Action delay12 = Actions.delay(0.5f);
        Action delay13 = Actions.delay(0.5f);
        Action delay14 = Actions.delay(0.5f);

        // Every group gets its own action instances, because one Action object cannot run on two
        // actors at once. The first-rank branch only adds a 0.5 second lead-in. Each group moves
        // out, holds for 1 second and then moves back by the same amount, so the net offset is
        // zero.
        if (isFirstRank) {
            bigMap.addAction(Actions.sequence(delay8, bigMapMove1, delay1, bigMapMoveBack1));
            bigMapStep.addAction(Actions.sequence(delay9, bigMapMove2, delay2, bigMapMoveBack2));
            bigMapButton.addAction(Actions.sequence(delay10, bigMapMove3, delay3, bigMapMoveBack3));
            bigMap1.addAction(Actions.sequence(delay11, bigMap1Move1, delay4, bigMap1MoveBack1));
            bigMap2.addAction(Actions.sequence(delay12, bigMap1Move2, delay5, bigMap1MoveBack2));
            bigMap3.addAction(Actions.sequence(delay13, bigMap1Move3, delay6, bigMap1MoveBack3));
            bigMapParticle.addAction(Actions.sequence(delay14, bigMapParticleMove, delay7, bigMapParticleMoveBack));
        } else {
            bigMap.addAction(Actions.sequence(bigMapMove1, delay1, bigMapMoveBack1));
            bigMapStep.addAction(Actions.sequence(bigMapMove2, delay2, bigMapMoveBack2));
            bigMapButton.addAction(Actions.sequence(bigMapMove3, delay3, bigMapMoveBack3));
            bigMap1.addAction(Actions.sequence(bigMap1Move1, delay4, bigMap1MoveBack1));
            bigMap2.addAction(Actions.sequence(bigMap1Move2, delay5, bigMap1MoveBack2));
            bigMap3.addAction(Actions.sequence(bigMap1Move3, delay6, bigMap1MoveBack3));
            bigMapParticle.addAction(Actions.sequence(bigMapParticleMove, delay7, bigMapParticleMoveBack));
        }
    }

    private void addBigMapRankEnter(final int id) {
        Actor choice = new Actor();
        // The hit area is read from bigMapPlace at index id*2-1, a fixed 73x53 box. Rank 1 uses
        // index 1, and rank 11 uses index 21.
        choice.setBounds(MyData.bigMapPlace.get(id * 2 - 1).getX(), MyData.bigMapPlace.get(id * 2 - 1).getY(), 73, 53);
        bigMap.addActor(choice);
        choice.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A touch that ends a drag of the big map is consumed once and resets the flag, so
                // panning the map does not also select a rank.
                if (isBigMapDragged) {
                    isBigMapDragged = false;
                } else {

                    // Ranks 11, 21, 31, 41 and 51 are sealed stage entries. (id-1)/10 maps them to
                    // big-rank slots 1 to 5.
                    if (id == 11 || id == 21 || id == 31 || id == 41 || id == 51) {
                        if (MyData.gameData.getBigRankOpen()[(id-1)/10] == 0) {
                            // The seal can be opened only when the previous rank is open and this
                            // rank is not yet open. In every other case the rank is simply
                            // selected.
                            if (MyData.gameData.getRankOpen()[id - 1] == 1) {
                                if (MyData.gameData.getRankOpen()[id] == 0) {
                                    // Ranks 41 and 51 cannot be unsealed and only show a
                                    // coming-soon hint.
                                    if (id != 41 && id != 51) {
                                        openBigRank(id);
                                    } else {
                                        hint("敬请期待!~", helpFont, Color.ORANGE, 60);
                                    }
                                } else {
                                    rankId = id;
                                    rightAddition(rankId);
                                    changeBeginBottom();
                                }
                            } else {
                                rankId = id;
                                rightAddition(rankId);
                                changeBeginBottom();
                            }
                        } else {
                            rankId = id;
                            rightAddition(rankId);
                            changeBeginBottom();
                        }
                    } else {
                        rankId = id;
                        rightAddition(rankId);
                        changeBeginBottom();
                    }
                }
            }
        });
    }

}
