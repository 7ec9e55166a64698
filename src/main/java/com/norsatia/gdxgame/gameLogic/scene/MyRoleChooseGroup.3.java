package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;

/*
 * Role and skill selection screen.
 */
public class MyRoleChooseGroup extends Group {
    private Group leftGroup;// 选择和介绍按钮的组(只有左按钮的group)
    private int id;// 角色
    private int idAdvanceLev;// 角色的所处阶段
    private Array<MyImage> roleArray;
    private BitmapFont mainQuestFont;
    private int roleNum;// 总共角色数目
    private TextureAtlas roleSkillAtlas;
    private GParticleSprite particleBase;
    private GParticleSprite particleSprite;
    private Array<MyImage> smallHeadArray;
    private boolean isRole;
    private int sumG;// 总的拖动距离
    private int deta;// 每次拖动的距离
    private int degree;// 总的拖动次数
    private int rightNum;// 剩余的拖动步数，到0时重置为degree
    private int yusumG;// sumG对degree的余量


    /**
     * 技能详细(初始化准备技能。)
     */
    private void initRoleSkillDetail(int index, int num) {
        // This full-area rectangle is touchable, so it takes clicks that would otherwise reach the
        // screen underneath while the detail panel is open.
        GShapeSprite mengbanSkill = new GShapeSprite();
        mengbanSkill.createRectangle(true, 0, 0, 848, 960);
        mengbanSkill.setColor(MyMainMenu.mengBanColor);
        mengbanSkill.setTouchable(Touchable.enabled);
        Group skillGroup = new Group();
        skillGroup.addActor(mengbanSkill);
        MyImage skillDetailBG = new MyImage(roleSkillAtlas.findRegion("base"), 424, 240, 4, true);
        MyImgButton buttonOK = new MyImgButton(
                roleSkillAtlas.findRegion("yes"),
                roleSkillAtlas.findRegion("yes"),
                374, 290,
                "ok", 0);
        MyImage roleSkillImage = new MyImage(roleSkillAtlas.findRegion(index + "c"),
                270,
                160, 0, true);
        String skillDetails = MyData.roleSkillData.get(index).getInfo();
        Label skillName = new Label(getSkillName(index) + "：",
                new Label.LabelStyle(mainQuestFont, new Color(0xffb018ff)));
        Label infoLabel = new Label(skillDetails,
                new Label.LabelStyle(mainQuestFont, Color.WHITE));
        infoLabel.setPosition(370, 190);
        infoLabel.setWrap(true);
        infoLabel.setWidth(225);
        infoLabel.setAlignment(Align.topLeft);

        Label skillopen = new Label("开启条件：",
                new Label.LabelStyle(mainQuestFont, new Color(0xffb018ff)));
        // The condition index counts back from the end of the skill list. With a list length of 6
        // and num = 1, it is 6 - 2 - 1 = 3.
        Label skillCondition = new Label("拥有"
                + getCondition(getRoleSkill(id, 3).length - 2 - num),
                new Label.LabelStyle(mainQuestFont, new Color(0xfffcbaff)));

        skillName.setPosition(370, 165);
        if (id == 3) {
            skillopen.setPosition(300, 265);
        } else if (id == 0) {
            skillopen.setPosition(315, 265);
        } else if (id == 2) {
            skillopen.setPosition(322, 265);
        } else {
            skillopen.setPosition(340, 265);
        }
        // The condition text starts where the "开启条件：" label ends, so it follows that label's x,
        // which changes with id.
        skillCondition.setPosition(skillopen.getX() + skillopen.getPrefWidth(), 265);

        skillGroup.addActor(skillDetailBG);
        skillGroup.addActor(roleSkillImage);
        skillGroup.addActor(skillName);
        skillGroup.addActor(infoLabel);
        // The unlock condition appears only on the role page, and only for skills where num is at
        // least length - 2 - (3 - idAdvanceLev). A higher idAdvanceLev raises that threshold.
        if (isRole && num >= getRoleSkill(id, 3).length - 2 - (3 - idAdvanceLev)) {
            skillGroup.addActor(skillCondition);
            skillGroup.addActor(skillopen);
        }
        // The button is added last, so it draws above the rest of the panel.
        skillGroup.addActor(buttonOK);
        exitButtonGroup(buttonOK, skillGroup, false);
        // The panel starts 480 below its resting place and slides up by 480 over 0.2 s, ending at
        // y = 0.
        skillGroup.setPosition(0, -480);
        skillGroup.addAction(Actions.moveBy(0, 480, 0.2f));
        GStage.addToLayer(GLayer.top, skillGroup);
    }

    /**
     * 小缩略图综合行为
     *
     * @param actor        移动选中的MyImage
     * @param smallHeadArray  缩略图行为的数组
     * @param x            移动范围的起始x
     * @param w            Actor的宽度
     * @param delta        移动一次的距离x，有正负之分
     */
    private void smallChooseHead(MyImage actor, Array<MyImage> smallHeadArray,
                                 int x, int w, float delta) {
        // Moves every thumbnail by delta, wraps it inside the band from x to x + 2w, then scales
        // it by its distance from w. Moving before wrapping means a thumbnail pushed past either
        // edge reappears at the other edge within the same call.
        for (int i = 0; i < smallHeadArray.size; i++) {
            smallHeadArray.get(i).setX(smallHeadArray.get(i).getX()
                    + delta);
            // The pivot comes from the selected actor's size, not each thumbnail's own size, so
            // all thumbnails scale about the same relative point.
            smallHeadArray.get(i).setOrigin(actor.getWidth() / 2, actor.getHeight());
            if (smallHeadArray.get(i).getX() < x) {
                smallHeadArray.get(i).setX(w * 2 + x);
            }

            if (smallHeadArray.get(i).getX() > w * 2 + x) {
                smallHeadArray.get(i).setX(x);
            }
            // Scale is |X - w| / w. With w = 100: X = 100 gives 0, and X = 0 or X = 200 gives 1. A
            // w of 0 divides by zero, and the float result is Infinity or NaN rather than an
            // exception.
            float scaleXY = Math.abs(smallHeadArray.get(i).getX() - w) / w;
            smallHeadArray.get(i).setScale(scaleXY);
        }
    }


    /**
     * 大图片左移或者右移的时候设定点击区域(两个按钮)
     *
     * @param buttonName 按钮的名字
     * @param x          点击区域的x
     * @param y          点击区域的y
     * @param w          点击区域的宽
     * @param h          点击区域的高
     * @param roleArray  精灵数组
     * @param leftORright 左移(true)，右移(false)
     * @param isRole     是技能页面点击(false)，是角色页面点击(true)
     */
    private void leftRightMove(final String buttonName, int x, int y,
                               int w, int h,
                               final Array<MyImage> roleArray, final boolean leftORright,
                               final boolean isRole) {

        Actor button = new Actor();
        button.setBounds(x, y, w, h);
        leftGroup.addActor(button);
        button.addListener(new ClickListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                // The whole left group stops taking touches while the slide runs, so a second
                // press cannot queue another move on top of it.
                leftGroup.setTouchable(Touchable.disabled);
                if (leftORright) {
                    leftGroup.addAction(selectRoleLeft(roleArray,
                            id, isRole));
                } else {
                    leftGroup.addAction(selectRoleRight(roleArray,
                            id, isRole));
                }
            }

            // Returning true claims the touch. scene2d only sends touchUp to a listener that
            // returned true from touchDown, so the move depends on this.
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }
        });
    }

    /**
     * 刷新页面
     *
     * @param isRole 是否是角色选择页面
     * @return 刷新页面行为
     */
    private Action flashAction(final boolean isRole) {
        // This is a one-shot action. run returns true on its first call, so both groups are
        // rebuilt exactly once per move.
        Action action_flash = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        initroleLeftGroup(false, isRole);
                        initroleRightGroup(false, isRole);
                        return true;
                    }
                });
        return action_flash;
    }

    /**
     * roleArray.get(id)左移，下一个显示，缩略图移动之后刷新页面
     *
     * @param roleArray  精灵数组
     * @param presentID 当前选中的ID
     * @param isRole    是否是角色选择页面
     * @return 设置好的Action
     */
    private Action selectRoleLeft(final Array<MyImage> roleArray,
                                  final int presentID, final boolean isRole) {
        // The particles are hidden before the slide. This only checks particleSprite for null, so
        // particleBase must exist whenever particleSprite does.
        if(particleSprite!=null) {
            // 首先隐藏粒子
            particleBase.setVisible(false);
            particleSprite.setVisible(false);
        }
        // This runs once per frame until it returns true. Each frame takes 2 from rightNum, so a
        // pass lasts about degree / 2 frames. rightNum is then reset to degree so the next press
        // starts a full pass.
        Action smallMoveAction
                = Actions.sequence(
                new Action() {
                    @Override
                    public boolean act(float delta) {
                        // A left move adds deta - 2 each frame and a right move adds deta + 2. The
                        // direction is carried by that plus or minus 2, not by the sign of deta.
                        sumG = sumG + deta - 2;
                        rightNum = rightNum - 2;
                        solidActor(smallHeadArray.get(0),
                                smallHeadArray, -1);
                        // yusumG is the remainder of sumG modulo degree. A degree of 0 throws
                        // ArithmeticException here. A negative sumG gives a negative remainder.
                        yusumG = sumG % degree;
                        if (rightNum <= 0) {
                            rightNum = degree;
                            return true;
                        } else {
                            return false;
                        }
                    }
                },
                flashAction(isRole));


        // 大图片整体的行为
        Action action_next = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        // The next id wraps forward. With roleNum = 4 and id = 3, lastID becomes
                        // 0.
                        int lastID
                                = id + 1;
                        if (lastID > roleNum - 1)
                            lastID = 0;
                        roleArray.get(lastID).setVisible(true);
                        // The incoming image jumps 200 to the right and becomes transparent at
                        // once, so it can slide back into its resting spot while fading in.
                        roleArray.get(lastID).moveBy(200, 0);
                        roleArray.get(lastID).addAction(Actions.alpha(0));
                        // The outgoing image slides 200 left and fades out. The trailing
                        // moveBy(200, 0) puts it back at its resting spot, still transparent, so
                        // it can be reused later.
                        roleArray.get(id).addAction(Actions.sequence(
                                Actions.parallel(
                                        Actions.moveBy(-200, 0, 0.3f),
                                        Actions.alpha(0, 0.3f)),
                                Actions.moveBy(200, 0)));
                        roleArray.get(lastID).addAction(
                                Actions.parallel(
                                        Actions.moveBy(-200, 0, 0.3f),
                                        Actions.alpha(1, 0.3f)));
                        // id changes here, before smallMoveAction runs. Anything that reads id
                        // after the sequence's first step sees the new selection.
                        id = lastID;
                        return true;
                    }
                });
        // The big image step is a single action, so it completes at once and the thumbnail loop
        // starts in the same sequence.
        return Actions.sequence(action_next, smallMoveAction);
    }

    /**
     * roleArray.get(id)左移，下一个显示，不刷新页面
     *
     * @param roleArray  精灵数组
     * @param presentID 当前选中的ID
     * @return 设置好的Action
     */
    private Action selectRoleLeftTwo(final Array<MyImage> roleArray,
                                     final int presentID) {
        // Same as selectRoleLeft, but no flashAction follows, so the left and right groups are not
        // rebuilt after the move.
        if(particleSprite!=null) {
            // 首先隐藏粒子
            particleBase.setVisible(false);
            particleSprite.setVisible(false);
        }
        Action smallMoveAction
                = Actions.sequence( new Action() {
            @Override
            public boolean act(float delta) {
                sumG = sumG + deta - 2;
                rightNum = rightNum - 2;
                solidActor(smallHeadArray.get(0),
                        smallHeadArray, -1);
                yusumG = sumG % degree;
                if (rightNum <= 0) {
                    rightNum = degree;
                    return true;
                } else {
                    return false;
                }
            }
        });


        // 大图片的行为
        Action action_next = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        int lastID
                                = id + 1;
                        if (lastID > roleNum - 1)
                            lastID = 0;
                        roleArray.get(lastID).setVisible(true);
                        roleArray.get(lastID).moveBy(200, 0);
                        roleArray.get(lastID).addAction(Actions.alpha(0));
                        roleArray.get(id).addAction(Actions.sequence(
                                Actions.parallel(
                                        Actions.moveBy(-200, 0, 0.3f),
                                        Actions.alpha(0, 0.3f)),
                                Actions.moveBy(200, 0)));
                        roleArray.get(lastID).addAction(
                                Actions.parallel(
                                        Actions.moveBy(-200, 0, 0.3f),
                                        Actions.alpha(1, 0.3f)));
                        id = lastID;
                        return true;
                    }
                });
        return Actions.sequence(action_next, smallMoveAction);
    }

    /**
     * roleArray.get(id)右移，下一个显示，缩略图移动之后刷新页面
     *
     * @param roleArray  精灵数组
     * @param presentID 当前选中的ID
     * @param isRole    是否是角色选择页面
     * @return 设置好的Action
     */
    private Action selectRoleRight(final Array<MyImage> roleArray,
                                   final int presentID, final boolean isRole) {
        if (particleSprite != null) {
            // 首先隐藏粒子
            particleBase.setVisible(false);
            particleSprite.setVisible(false);
        }
        Action smallMoveAction
                = Actions.sequence(
                new Action() {
                    @Override
                    public boolean act(float delta) {
                        // Same per-frame loop as the left move. The only difference in the
                        // counters is the + 2.
                        sumG = sumG + deta + 2;
                        rightNum = rightNum - 2;
                        solidActor(smallHeadArray.get(0),
                                smallHeadArray, -1);
                        yusumG = sumG % degree;
                        if (rightNum <= 0) {
                            rightNum = degree;
                            return true;
                        } else {
                            return false;
                        }
                    }
                },
                flashAction(isRole));

        // 大图片的行为
        Action action_next = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        // The previous id wraps backward. With roleNum = 4 and id = 0, lastID
                        // becomes 3.
                        int lastID
                                = id - 1;
                        if (lastID < 0)
                            lastID = roleNum - 1;
                        roleArray.get(lastID).setVisible(true);
                        // This mirrors the left move. The incoming image starts 200 to the left
                        // and the outgoing one slides right, then moves back by -200.
                        roleArray.get(lastID).moveBy(-200, 0);
                        roleArray.get(lastID).addAction(Actions.alpha(0));
                        roleArray.get(id).addAction(Actions.sequence(
                                Actions.parallel(
                                        Actions.moveBy(200, 0, 0.3f),
                                        Actions.alpha(0, 0.3f)),
                                Actions.moveBy(-200, 0)));
                        roleArray.get(lastID).addAction(
                                Actions.parallel(
                                        Actions.moveBy(200, 0, 0.3f),
                                        Actions.alpha(1, 0.3f)));
                        id = lastID;
                        return true;
                    }

                });
        return Actions.sequence(action_next, smallMoveAction);
    }

    /**
     * roleArray.get(id)右移，下一个显示，不刷新页面
     *
     * @param roleArray  精灵数组
     * @param presentID 当前选中的ID
     * @return 设置好的Action
     */
    private Action selectRoleRightTwo(final Array<MyImage> roleArray,
                                      final int presentID) {
        if (particleSprite != null) {
            // 首先隐藏粒子
            particleBase.setVisible(false);
            particleSprite.setVisible(false);
        }
        Action smallMoveAction
                = Actions.sequence(
                new Action() {
                    @Override
                    public boolean act(float delta) {
                        sumG = sumG + deta + 2;
                        rightNum = rightNum - 2;
                        solidActor(smallHeadArray.get(0),
                                smallHeadArray, -1);
                        yusumG = sumG % degree;
                        if (rightNum <= 0) {
                            rightNum = degree;
                            return true;
                        } else {
                            return false;
                        }
                    }
                });

        // 大图片的行为
        Action action_next = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        int lastID
                                = id - 1;
                        if (lastID < 0)
                            lastID = roleNum - 1;
                        roleArray.get(lastID).setVisible(true);
                        roleArray.get(lastID).moveBy(-200, 0);
                        roleArray.get(lastID).addAction(Actions.alpha(0));
                        roleArray.get(id).addAction(Actions.sequence(
                                Actions.parallel(
                                        Actions.moveBy(200, 0, 0.3f),
                                        Actions.alpha(0, 0.3f)),
                                Actions.moveBy(-200, 0)));
                        roleArray.get(lastID).addAction(
                                Actions.parallel(
                                        Actions.moveBy(200, 0, 0.3f),
                                        Actions.alpha(1, 0.3f)));
                        id = lastID;
                        return true;
                    }

                });
        return Actions.sequence(action_next, smallMoveAction);
    }

    /**
     * 人物或者是坐骑的图片名称
     *
     * @param id
     * @param isRole
     */
    private String getRoleOrMountImgName(int id, boolean isRole) {
        // Any id outside 0 to 6 leaves this null, and null is returned.
        String roleImgName = null;
        switch (id) {
            case 0:
                if (isRole) {
                    roleImgName = "mengbiyousiImg";
                } else {
                    roleImgName = "tricycleImg";
                }
                break;
            case 1:
                if (isRole) {
                    roleImgName = "sailuoImg";
                } else {
                    roleImgName = "locustImg";
                }
                break;
            case 2:
                if (isRole) {
                    roleImgName = "beiliyaImg";
                } else {
                    roleImgName = "lionImg";
                }
                break;
            case 3:
                if (isRole) {
                    roleImgName = "gongzhuImg";
                } else {
                    roleImgName = "baoziImg";
                }
                break;
            case 4:
                if (isRole) {
                    roleImgName = "yinheImg";
                } else {
                    roleImgName = "071";
                }
                break;
            case 5:
                if (isRole) {
                    roleImgName = "aikeasiImg";
                } else {
                    roleImgName = "071";
                }
                break;
            case 6:
                if (isRole) {
                    roleImgName = "yinheImg";
                } else {
                    roleImgName = "071";
                }
                break;
        }
        return roleImgName;
    }

}
