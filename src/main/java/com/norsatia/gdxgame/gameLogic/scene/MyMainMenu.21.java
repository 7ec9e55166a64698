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
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

public class MyMainMenu extends GScreen {
    public static Color mengBanColor;
    public static int modelType;
    public static boolean isTeach = false;
    private TextureAtlas helpAtlas;
    private BitmapFont helpFont;
    private boolean isFirstLand;
    private TextureAtlas menuBarAtlas;

    /**
     * Builds the help-and-about overlay: its buttons, text labels,
     * input handling and the slide-in and slide-out animation.
     */
    private void initHelpAndAbout() {
        final GGroupEx helpAndAbout = new GGroupEx();
        GShapeSprite gs = new GShapeSprite();
        // Full-screen rectangle behind the overlay, tinted with mengBanColor.
        gs.createRectangle(true, 0, 0, 848, 480);
        gs.setColor(mengBanColor);
        GStage.addToLayer(GLayer.top, gs);
        MyImage base = new MyImage(helpAtlas.findRegion("004"), 424, 240, 4);
        final MyImgButton help = new MyImgButton(helpAtlas.findRegion("007"), helpAtlas.findRegion("007"), 132, 54, "help", 0);
        final MyImgButton about = new MyImgButton(helpAtlas.findRegion("005"), helpAtlas.findRegion("005"), 396, 54, "about", 0);
        // The overlay opens on the help page, so the "help" tab is hidden and only "about" is
        // offered; the two listeners below swap these states.
        help.setVisible(false);
        MyImgButton teachBase = new MyImgButton(helpAtlas.findRegion("001"), helpAtlas.findRegion("001"), 462, 366, "teach", 0);
        MyImgButton storyBase = new MyImgButton(helpAtlas.findRegion("001"), helpAtlas.findRegion("001"), 588, 366, "story", 0);
        MyImgButton teach = new MyImgButton(helpAtlas.findRegion("006"), helpAtlas.findRegion("006"), teachBase.getX() + 10, teachBase.getY() + 10, "teach", 0);
        MyImgButton story = new MyImgButton(helpAtlas.findRegion("003"), helpAtlas.findRegion("003"), storyBase.getX() + 10, storyBase.getY() + 10, "story", 0);
        MyImgButton back = new MyImgButton(menuBarAtlas.findRegion("010"), menuBarAtlas.findRegion("010"), 633, 57, "back", 0);
        final Label helpLabel = new Label("下铲：点击下铲按钮人物下铲。\n" +
                "跳跃：点击跳跃按钮人物跳跃。\n" +
                "二段跳跃：人物在空中时继续点击跳跃按钮，人物二段跳。\n" +
                "滑翔：人物在二段跳后长按跳跃按钮，人物滑翔（角色需\n" +
                "      要拥有滑翔技能）。\n" +
                "三段跳越：人物二段跳后继续点击跳跃按钮，人物三段跳\n" +
                "         （角色需要拥有三段跳技能）。\n" +
                "道具：点击道具图标，使用道具。\n" +
                "暂停：点击右上角暂停图标，暂停游戏进入系统选择菜单。", new Label.LabelStyle(helpFont, new Color(255f / 255, 255f / 255, 255f / 255, 255f / 255)));
        helpLabel.setPosition(200, 127);
        String tempname = "游戏类型：跑酷类\n" +
                "客服电话：4000000000\n" +
                "客服邮箱：service@mail.example";
        String egameAbout = " \n" +
                "\n本游戏版权归示例游戏工作室所有," +
                "\n游戏中的文字、图片等内容均为游戏版权所有者" +
                "\n的个人态度或立场，炫彩互动（中国电信）对此" +
                "\n不承担任何法律责任。";
        // The extra about text is appended only when this switch is set.
        if (MySwitch.isDXNoGift) {
            tempname += egameAbout;
        }
        final Label aboutLabel = new Label(tempname, new Label.LabelStyle(helpFont, new Color(255f / 255, 255f / 255, 255f / 255, 255f / 255)));
        aboutLabel.setPosition(200, 160);
        aboutLabel.setVisible(false);
        help.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                help.setVisible(false);
                about.setVisible(true);
                helpLabel.setVisible(true);
                aboutLabel.setVisible(false);
                GSound.playSound("u_btn_click.ogg");
                // Returning false means the tab does not claim the touch, so the group listener
                // still sees it; neither tab's name matches a name it acts on.
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });
        about.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                help.setVisible(true);
                about.setVisible(false);
                helpLabel.setVisible(false);
                aboutLabel.setVisible(true);
                GSound.playSound("u_btn_click.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });
        helpAndAbout.addActor(base);
        helpAndAbout.addActor(help);
        helpAndAbout.addActor(about);
        helpAndAbout.addActor(storyBase);
        helpAndAbout.addActor(teachBase);
        helpAndAbout.addActor(teach);
        helpAndAbout.addActor(story);
        helpAndAbout.addActor(back);
        helpAndAbout.addActor(helpLabel);
        helpAndAbout.addActor(aboutLabel);
        GStage.addToLayer(GLayer.top, helpAndAbout);
        // The group listener claims a touch only when it starts on a MyImgButton, so touchUp below
        // runs only for button presses; base image and labels let the touch pass through.
        helpAndAbout.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                return actor instanceof MyImgButton;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer acts, so a second finger lifting cannot trigger a second
                // navigation.
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();
                    // Buttons are told apart by name, so teachBase and teach share "teach" and
                    // storyBase and story share "story"; either the frame or the icon on top
                    // triggers the same action.
                    if (actor.getName().equals("back")) {
                        GSound.playSound("u_cancel.ogg");
                        // Slides the overlay back down to y = -480, the height of the 848x480
                        // layout, before the top layer is removed.
                        Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3In);
                        Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {
                                // Clearing the top layer also removes the dimming rectangle, which
                                // was added to the same layer outside the group and does not move
                                // with it.
                                GStage.clearLayer(GLayer.top);
                                return true;
                            }
                        });
                        // The layer is cleared only after the slide finishes, so the exit
                        // animation stays visible.
                        helpAndAbout.addAction(Actions.sequence(move, action));
                    }
                    if (actor.getName().equals("story")) {
                        isFirstLand = true;
                        GSound.playSound("u_btn_click.ogg");
                        // All layers are cleared before switching screens so no menu actors stay
                        // on the stage.
                        GStage.clearAllLayers();
                        System.err.println("helpAndAbout.addListener.story~~~");
                        setScreen(GMain.cg);
                    }
                    if (actor.getName().equals("teach")) {
                        isFirstLand = true;
                        GSound.playSound("u_btn_click.ogg");
                        GStage.clearAllLayers();
                        // Teach mode is flagged both here and in saved game data, and the first
                        // unlock slot is set to 1 so the tutorial level is playable.
                        isTeach = true;
                        MyData.gameData.setTeach(true);
                        modelType = 2;
                        MyData.gameData.getUnlock()[0] = 1;
                        System.err.println("helpAndAbout.addListener.teach~~~");
                        setScreen(GMain.rank);
                    }
                }
            }
        });
        // Starts one screen height below view and slides up to 0 over 0.3 seconds.
        helpAndAbout.setPosition(0, -480);
        Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
        helpAndAbout.addAction(move);
    }
}
