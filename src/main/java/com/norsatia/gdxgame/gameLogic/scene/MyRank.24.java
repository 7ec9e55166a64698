package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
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
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.PassRankGroup;

/**
 * Screen for a finished or abandoned level: a reward popup, the "continue" teaching prompt that
 * leaves the level, and the strategy-tip dialogs.
 */
public class MyRank extends GScreen {
    /**
     * Static, so the value outlives this screen. The exit path reads it to choose between the
     * end-of-level flow and going straight back to the menu, and clears it only on the menu path.
     */
    public static boolean isRankOver = false; // 判断关卡是否结束
    public int index;
    private TextureAtlas plotBattlefieldAtlas; // 地图的图片集
    private Group plotBattlefieldGroup; // 收集地图的图片集的数据
    private float alpha = 0.5f;
    /**
     * Set only, never cleared within this class, so once true it stays true on this instance for
     * every later tip dialog.
     */
    private boolean isRoleMax = false; // 判断当前角色是否满级，用于攻略

    /**
     * Builds the reward popup on the top layer. The same random amount is shared by both buttons:
     * the plain button grants it once, the ad button grants double.
     */
    private void initGift() {
        GGroupEx groupEx = new GGroupEx();
        GStage.addToLayer(GLayer.top, groupEx);
        GShapeSprite mengban = new GShapeSprite();
        // The mask covers the whole 848x480 stage so touches outside the popup do not reach the
        // screen underneath.
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(new Color(469216));
        MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("011"), 424, 240, 4);
        MyImage thing = new MyImage(MyMainMenu.xunbaoAtlas.findRegion("20"), 424, 240, 4);
        // Drawn once when the popup is built, so both listeners below capture the same value; for
        // example 700 gives 700 from the plain button or 1400 through the ad.
        final int nums = GTools.getRandom(500, 2000);
        GNumSprite numSprite = new GNumSprite(MyMainMenu.xunbaoAtlas.findRegion("15"), nums, -2, (byte) 4);
        numSprite.setPosition(424, 300);
        MyImgButton getAward = new MyImgButton(MyMainMenu.guanggao.findRegion("guanggao8"), MyMainMenu.guanggao.findRegion("guanggao8"), 220, 367.5f, "getAward", 0);
        getAward.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                MyData.gameData.setGold(MyData.gameData.getGold() + nums);
                MyMainMenu.hint("获得：" + nums + "金币", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
                // The popup is freed after the gold is added, so each tap of this button grants
                // the reward once.
                groupEx.free();
            }
        });
        MyImgButton getAwardad = new MyImgButton(MyMainMenu.guanggao.findRegion("guanggao7"), MyMainMenu.guanggao.findRegion("guanggao7"), 486, 367.5f, "getAward", 0);
        getAwardad.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The popup is freed before the ad is shown. The doubled gold is granted only in
                // click(); success, fail and cancel grant nothing.
                groupEx.free();
                GMain.payInter.showAd(1, new ShowAdCallBack() {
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
                        MyData.gameData.setGold(MyData.gameData.getGold() + nums * 2);
                        MyMainMenu.hint("获得：" + nums * 2 + "金币", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
                    }
                });

            }
        });
        groupEx.addActor(mengban);
        groupEx.addActor(base);
        groupEx.addActor(thing);
        groupEx.addActor(numSprite);
        groupEx.addActor(getAward);
        groupEx.addActor(getAwardad);
    }

    // 教学提示，点击后淡出结算界面并离开关卡
    private void teachRankGoOn() {
        InputListener inputListener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GStage.removeActor(GLayer.top, MyMainMenu.teach);
                MyMainMenu.teach.remove();
                Action toLottery = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        // When the level is over, the result is recorded first. The lucky-draw
                        // group opens only if MyGift.isCaseA is 3 and PassRankGroup.isLuck is 0;
                        // every other case returns to the map.
                        if (isRankOver) {
                            gameOverRecord();
                            if (MyGift.isCaseA != 0 && PassRankGroup.isLuck == 0) {
                                if (MyGift.isCaseA == 3 && PassRankGroup.isLuck == 0) {
                                    GStage.getStage().addAction(Actions.delay(0.2f, Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // isLuck is set to 1 before the group is built, so the
                                            // draw opens at most once until isLuck is reset
                                            // elsewhere.
                                            MySwitch.isRanking = false;
                                            PassRankGroup.isLuck = 1;
                                            PassRankGroup pass = new PassRankGroup();
                                            GStage.addToLayer(GLayer.top, pass);

                                        }
                                    })));

                                } else {
                                    retureMap();
                                }
                            } else {
                                retureMap();
                            }

                        } else {
                            // The level was left without finishing: unpause, reset the level
                            // index, and load the menu. isRankOver is cleared last.
                            setPause(false);
                            index = 0;
                            MyMainMenu.rankId = 0;
                            setScreen(GMain.loadMenu);
                            isRankOver = false;
                        }
                        // 释放资源
                        GAssetsManager.unloadTextureAtlas("statistics.pack");
                        if (plotBattlefieldGroup != null) {
                            plotBattlefieldGroup.remove();
                            plotBattlefieldGroup.clear();
                        }
                        return true;
                    }
                });
                // The interstitial is shown only when a percentage roll passes getviderate() and
                // both ad flags allow it. For example, a rate of 30 shows it on about 30% of
                // exits.
                if (Math.random() * 100 < GMain.payInter.getviderate() && GMain.payInter.getBestirAd() && GMain.payInter.getDial() == 0) {
                    GMain.payInter.showAd(1, null);
                }
                // The group fades over 0.5 s before toLottery runs. plotBattlefieldGroup must be
                // non-null here, even though the action itself checks it again.
                plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), toLottery));
                MyMainMenu.teach.clear();
            }
        };
        MyMainMenu.teach(plotBattlefieldAtlas, "68", 333, 374, inputListener);
    }

    /**
     * Builds the strategy button. type selects the tip text. Types 6 and 11 open the dialog in its
     * second mode; every other listed type opens the plain dialog with a close button. An unlisted
     * type does nothing.
     */
    private MyImgButton addGongLue2(final int type) {
        MyImgButton gonglv2 = new MyImgButton(plotBattlefieldAtlas.findRegion("52"), plotBattlefieldAtlas.findRegion("52"), 573, 353, "gonglv2", 0);
        gonglv2.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                switch (type) {
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                        initGongLue(0, 0, type);
                        break;
                    case 3:
                    case 7:
                        initGongLue(0, 0, type);
                        break;
                    case 6:
                    case 11: {
                        initGongLue(1, 1, type);
                    }
                    break;
                }
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                // Returning false means this listener does not take the touch, so its touchUp runs
                // only if another listener on the button claims the touchDown.
                return false;
            }
        });
        return gonglv2;
    }

    /**
     * type picks the button mode: 0 closes the dialog, 1 offers an action. jiFeiType picks which
     * action mode 1 performs, and hintType picks the tip text. A hintType outside 0 to 12 leaves
     * the label text null.
     */
    private void initGongLue(int type, final int jiFeiType, int hintType) {
        final Group gongLue = new Group();
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);
        gongLue.addActor(mengban);
        MyImage base = new MyImage(plotBattlefieldAtlas.findRegion("53"), 424, 240, 4);
        String title = null;
        switch (hintType) {
            case 0:
                title = "    升级奥特曼或者携带坐\n骑能显著带来分数提升！";
                break;
            case 1:
                title = "    不要漏掉任何地图的点\n石成金道具，也可购买奥特\n曼之光碰碰运气。";
                break;
            case 2:
                title = "    冲刺时候附带金币磁石\n效果，可以用冲刺技能来收\n集头像。";
                break;
            case 3:
                title = "    升级奥特曼可以增加飞\n币爆率！";
                break;
            case 4:
                title = "    尽量多踩怪物来增加杀\n怪数量，冲刺可以消灭沿途\n所有怪物";
                break;
            case 5:
                title = "    沿着金币的弧线跳跃既\n安全又可以获得bonus。";
                break;
            case 6:
                title = "    灵魂燃烧和任意冲刺技\n能都可以增加冲刺距离！";
                break;
            case 7:
                title = "    升级奥特曼可以延长变\n身时间或者购买护盾，可\n拦截更多导弹！";
                break;
            case 8:
                title = "    使用护盾等道具增加存\n活时间，可更轻松捕捉宝箱！";
                break;
            case 9:
                title = "    携带一个飞行宠物能有\n效的收集飞币或道具！";
                break;
            case 10:
                title = "    在角色面板取消坐骑和\n宠物的装备过关就可以了。";
                break;
            case 11:
                title = "    购买护盾可让BOSS\n战斗变得更加简单。";
                break;
            case 12:
                title = "    提高技巧，避开金币!~~";
                break;
        }
        BitmapFont font = GAssetsManager.getBitmapFont("gonglue.fnt");
        final Label hintString = new Label(title, new Label.LabelStyle(font, new Color(1, 1, 1, 1)));
        hintString.setPosition(287, 214);
        MyImgButton yes = null;
        // For any type other than 0 or 1, yes stays null and addListener below throws.
        switch (type) {
            case 0:
                yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("025"), MyMainMenu.anniuAtlas.findRegion("025"), 343, 292, "gonglv2", 0);
                break;
            case 1:
                if (jiFeiType==0){
                // Level caps per role id: 80, 100 and 120. Any other role id never marks the role
                // as maxed.
                switch (MyData.gameData.getRoleSelectId()) {
                    case 0:
                        if (MyData.gameData.getRoleLev_0()>=80){
                            isRoleMax=true;
                        }
                        break;
                    case 1:
                        if (MyData.gameData.getRoleLev_1()>=100){
                            isRoleMax=true;
                        }
                        break;
                    case 2:
                        if (MyData.gameData.getRoleLev_2()>=120){
                            isRoleMax=true;
                        }
                        break;
                }}
                // A maxed role gets the plain close button. Otherwise the button image offers the
                // upgrade that is sent as message 19 on release.
                if (isRoleMax) {
                    yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("025"), MyMainMenu.anniuAtlas.findRegion("025"), 343, 292, "gonglv2", 0);
                } else {
                    yes = new MyImgButton(plotBattlefieldAtlas.findRegion("2"), plotBattlefieldAtlas.findRegion("2"), 343, 292, "gonglv2", 0);
                }
                break;
        }
        yes.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The tip font is unloaded on the first release. Opening another tip dialog
                // reloads it through getBitmapFont.
                GAssetsManager.unloadFont("gonglue.fnt");
                if (!GMain.isNosdk) {
                    if (type == 1 || type == 2) {
                    }
                }
                switch (type) {
                    case 0:
                        GStage.removeActor(GLayer.top, gongLue);
                        break;
                    case 1:
                        switch (jiFeiType) {
                            case 0:
                                GStage.removeActor(GLayer.top, gongLue);
                                if (!isRoleMax) {
                                    GMessage.send(19);
                                }

                                break;

                            case 1:
                                GStage.removeActor(GLayer.top, gongLue);
                                // The gift pack is skipped only when both switches are on and
                                // either autoAddGift() returns false or pass50() returns true.
                                // Because of the short-circuit, pass50() runs only after
                                // autoAddGift() returns true.
                                if (MySwitch.isXiaoMi && MySwitch.isDXNoGift && (!MyGift.autoAddGift() || pass50())) {
                                    break;
                                }
                                addLibao(false, false, false, false, true);
                                break;
                        }

                        break;
                }
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return false;
            }
        });
        gongLue.addActor(base);
        gongLue.addActor(yes);
        gongLue.addActor(hintString);
        GStage.addToLayer(GLayer.top, gongLue);
    }
}
