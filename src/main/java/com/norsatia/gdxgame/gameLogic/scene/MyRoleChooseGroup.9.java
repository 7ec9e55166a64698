package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;

/**
 * Role fragment detail panel: shows how many fragments of the chosen role are owned, the levels
 * that drop them, and an optional ad reward for extra fragments.
 */
public class MyRoleChooseGroup extends Group {
    public static MyRoleChooseGroup me;

    public static int roleScreenId = 0;//角色选取页面状态，0，初始，未选定角色，1，选定角色，查看详细信息，2,选择角色，和增强页面拼到一起
    private Group debrisGroup;              //----》大的组
    private Group leftGroup;
    private Group rightGroup;
    private TextureAtlas roleSkillAtlas;

    private float yuNum;//对齐格子时剩余的移动距离
    private float moveX;//滑动速度，决定对齐方向

    private GParticleSystem ui_JinJie_JianTou_L;//----》进阶箭头
    private GParticleSystem ui_JinJie_JianTou_R;//----》进阶箭头



    private int id;                //----》角色id
    private int idAdvanceLev;      //----》进阶等级
    private String idName1;        //----》人物碎片图片名
    private int numDebris;         //----》人物碎片 当前
    private int numDebrisTotal;    //----》人物碎片 共计

    private float rankUp;//判断是点击还是左右滑动
    private float rankDown;//判断是点击还是左右滑动


    /**
     * Builds the fragment detail overlay on the top layer and sets roleScreenId to 1. It reads id,
     * idAdvanceLev, idName1, numDebris and numDebrisTotal, so those must be set before this is
     * called.
     */
    private void initRoleDebrisDetails() {
        roleScreenId = 1;
        GShapeSprite mengbanSkill = new GShapeSprite();
        mengbanSkill.createRectangle(true, 0, 0, 848, 960);
        mengbanSkill.setColor(MyMainMenu.mengBanColor);
        // The mask takes touches so that input does not pass through to the menu below it.
        mengbanSkill.setTouchable(Touchable.enabled);



        //-----》大组
        debrisGroup = new Group();
        //-----》背景
        TextureAtlas.AtlasRegion baseRegion = roleSkillAtlas.findRegion("base");
        final MyImage skillDetailBG = new MyImage(baseRegion, 424, 240, 4, true);
        //-----》返回按钮
        TextureAtlas.AtlasRegion cancelRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("jj9");
        TextureAtlas.AtlasRegion cancelPressedRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("jj9");
        MyImgButton buttonCancel = new MyImgButton(cancelRegion, cancelPressedRegion, 574, 140, "no", 0);

        //-----》增强效果
        TextureAtlas.AtlasRegion centerRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("jj17");
        MyImage img_center = new MyImage(centerRegion, 424, 240, 4, true);
        //-----》获得效果
        TextureAtlas.AtlasRegion word1Region = MyMainMenu.me.roleChoiceAtlas.findRegion("jj16");
        MyImage img_word1 = new MyImage(word1Region, 424, 170, 4, true);
        //-----》新人物碎片
        String wordString = "jj21";
        int wordY = 330;
        int wordX = 424;
        float debrisX = skillDetailBG.getX() - 90;
        float debrisY = skillDetailBG.getY() + 15;
        // modelType 2 hides the centre image and the first caption and uses a different caption
        // layout. Its caption text depends on isPkMode.
        if (MyMainMenu.modelType == 2) {
            img_word1.setVisible(false);
            wordY = 270;
            wordX = 429;
            debrisY = skillDetailBG.getY() - 60;
            img_center.setVisible(false);//中间的
            if (MyMainMenu.isPkMode) {
                wordString = "jj22";
            } else {
                wordString = "jj20";
            }
        }
        TextureAtlas.AtlasRegion word2Region = MyMainMenu.me.roleChoiceAtlas.findRegion(wordString);
        MyImage img_word2 = new MyImage(word2Region, wordX, wordY, 4, true);

        //-----》碎片
        TextureAtlas.AtlasRegion debrisRegion = MyMainMenu.publicAtlas.findRegion(idName1);
        MyImage img_debris = new MyImage(debrisRegion, debrisX, debrisY, 0);

        //-----》碎片进度条
        TextureAtlas.AtlasRegion debrisBarRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("83");
        float debrisBarX = img_debris.getX() + 59;
        float debrisBarY = img_debris.getY() + 24;
        MyImage img_debrisBar = new MyImage(debrisBarRegion, debrisBarX, debrisBarY, 0);
        //-----》碎片进度条背景
        TextureAtlas.AtlasRegion debrisBarTotalRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("84");
        float debrisBarTotalX = img_debris.getX() + 58;
        float debrisBarTotalY = img_debris.getY() + 23;
        MyImage img_debrisBarTotal = new MyImage(debrisBarTotalRegion, debrisBarTotalX, debrisBarTotalY, 0);
        //-----》人物碎片详细信息
        //-----》在第三可进阶之后，进度条永远是满的，不过显示的是在上升的数值
        if (idAdvanceLev >= 3) {
            // From advance level 3 onward the bar is always drawn full, and only the count keeps
            // rising.
            img_debrisBar.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionX(), MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionY() - img_debrisBar.getHeight(), img_debrisBar.getWidth(), img_debrisBar.getHeight());
        } else {
            // The bar is clipped to the owned fraction of its width and capped at full width.
            // Example: 3 of 10 on a 100 px bar gives 30 px. The width is a float, so the division
            // is not truncated.
            img_debrisBar.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionX(), MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionY() - img_debrisBar.getHeight(), Math.min((numDebris * img_debrisBar.getWidth()) / numDebrisTotal, img_debrisBar.getWidth()), img_debrisBar.getHeight());
        }
        //-----》详细信息
        final GNumSprite number_finish;
        if (idAdvanceLev >= 3) {
            // At level 3 or higher only the raw count is shown, with no total.
            number_finish = new GNumSprite(MyMainMenu.me.mainQuestTextureAtlas.findRegion("12"), numDebris, "/", 0, 4);
        } else {
            number_finish = new GNumSprite(MyMainMenu.me.mainQuestTextureAtlas.findRegion("12"), numDebris + "/" + numDebrisTotal, "/", 0, 4);
        }
        number_finish.setPosition(img_debrisBarTotal.getX() + img_debrisBarTotal.getWidth() / 2, img_debrisBarTotal.getY() + img_debrisBarTotal.getHeight() / 2);


        //-----》添加给debrisGroup
        debrisGroup.addActor(mengbanSkill);
        debrisGroup.addActor(skillDetailBG);
        debrisGroup.addActor(img_center);



        //-----》掉落碎片的关卡
        int[] debrisRank = MyData.dropRankID.get(id);
        final GClipGroup grou_rank = new GClipGroup();
        //-----》方便动作移动
        final Array<Actor> rankArray = new Array<Actor>();
        int totalNum = 0;
        for (int i = 0; i < debrisRank.length; i++) {
            final MyImage buttonRank;
            if (MyData.gameData.getRankOpen()[debrisRank[i]] == 1) {
                totalNum++;
                //-----》五和五的倍数特写显示
                if (debrisRank[i] % 5 == 0) {
                    // The x spacing comes from the loop index, so locked levels also take up a 70
                    // px slot.
                    buttonRank = new MyImage(MyMainMenu.me.buyItemAtlas.findRegion("010001"),
                            skillDetailBG.getX() - 128 + i * 70,
                            skillDetailBG.getY() - 38, 0, true);
                } else {
                    buttonRank = new MyImage(MyMainMenu.me.buyItemAtlas.findRegion("010000"),
                            skillDetailBG.getX() - 128 + i * 70,
                            skillDetailBG.getY() - 38, 0, true);
                }
            } else {
                buttonRank = new MyImage(MyMainMenu.me.buyItemAtlas.findRegion("m007"),
                        skillDetailBG.getX() - 128 + i * 70,
                        skillDetailBG.getY() - 38, 0, true);
            }
            buttonRank.setCanDrawOutside(true);//将超出的区域设置为可见
            buttonRank.setScale(0.8f);
            //num
            MyNumber rankNum = new MyNumber(MyMainMenu.me.roleChoiceAtlas.findRegion("jj14"), 603, 384, 4, 0, debrisRank[i], 10, true);
            rankNum.setPosition(buttonRank.getX() + 28, buttonRank.getY() + 5);
            //触摸区域
            final Actor touchActor = new Actor();
            // The hit box is fixed at 53 px rather than taken from the 0.8-scaled image.
            touchActor.setBounds(buttonRank.getX(), buttonRank.getY(), 53, 53);
            rankArray.add(buttonRank);
            rankArray.add(rankNum);
            rankArray.add(touchActor);
            //只由touchActor接收触摸
            buttonRank.setTouchable(Touchable.disabled);
            rankNum.setTouchable(Touchable.disabled);
            //添加到组
            grou_rank.addActor(buttonRank);
            grou_rank.addActor(rankNum);
            grou_rank.addActor(touchActor);
            final int num = i;
            touchActor.addListener(new ClickListener() {
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    rankUp = x;//判断左右移动
                    //判断是点击还是移动
                    if ((Math.abs(rankDown - rankUp) < 10) && (MyData.gameData.getRankOpen()[debrisRank[num]] == 1)) {
                        Action action_clear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {
                                GStage.clearLayer(GLayer.top);
                                MyMainMenu.me.keyId = 7;
                                roleScreenId = 0;

                                // Saves the tapped level before the menu views are rebuilt from
                                // it.
                                MyMainMenu.rankId = debrisRank[num];//rankID设置
                                MyMainMenu.me.leftAddition();//更新视图

                                MyMainMenu.me.initItem();//添加道具
                                return true;
                            }
                        });
                        Action action_clear1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {
                                // The side panels slide off horizontally by a full 848 px screen
                                // width, while the overlay and strip drop 480 px.
                                rightGroup.addAction(Actions.moveBy(848, 0, 0.3f));
                                leftGroup.addAction(Actions.moveBy(-848, 0, 0.3f));
                                debrisGroup.addAction(Actions.moveBy(0, -480, 0.2f));

                                grou_rank.addAction(Actions.moveBy(0, -480, 0.2f));
                                return true;
                            }
                        });

                        // First the panels slide out, then a 0.3 s wait matches the longest slide,
                        // and only then is the top layer cleared and the menu switched. Clearing
                        // first would remove the actors before they finish animating.
                        debrisGroup.addAction(Actions.sequence(action_clear1, Actions.delay(0.3f), action_clear));
                    }
                    super.touchUp(event, x, y, pointer, button);
                }

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_btn_click.ogg");
                    // rankDown is a single field shared by every level button. It holds the x of
                    // the most recent press.
                    rankDown = x;//判断左右移动
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                }
            });
        }
        //-----》开启的关卡超过4个时，向左移动显示
        if (totalNum > 4) {

            for (int i = 0; i < rankArray.size; i++) {
                // When more than four levels are open, every slot shifts left by 70 px per extra
                // open level. Example: 6 open levels give (4-6)*70 = -140. The count includes only
                // open levels, but slot positions use the loop index i, which counts locked levels
                // too.
                rankArray.get(i).moveBy((4 - totalNum) * 70, 0);
            }
        }


        //-----》添加小控件给debrisGroup
        debrisGroup.addActor(img_word1);
        debrisGroup.addActor(img_word2);
        debrisGroup.addActor(img_debris);
        debrisGroup.addActor(img_debrisBarTotal);
        debrisGroup.addActor(img_debrisBar);
        debrisGroup.addActor(number_finish);
        debrisGroup.addActor(buttonCancel);



        //-----》看广告得碎片
        TextureAtlas.AtlasRegion adRegion = MyMainMenu.me.ad.findRegion("ad9");
        TextureAtlas.AtlasRegion adPressedRegion = MyMainMenu.me.ad.findRegion("ad9");
        final MyImgButton addfrag = new MyImgButton(adRegion, adPressedRegion, 324, 370, "", 0);
        // The ad button is added only while the ad is available and fewer than 3 fragment ads have
        // been watched.
        if (GMain.payInter.getBestirAd() && MyData.adRecord.getAdfrag() < 3) {
            debrisGroup.addActor(addfrag);
        }
        addfrag.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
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
                        //看广告奖励碎片
                        MyData.adRecord.setAdfrag(MyData.adRecord.getAdfrag() + 1);    //记录看次数
                        // The button is hidden after the third reward. The listener is still
                        // attached, but the button is no longer visible.
                        if (MyData.adRecord.getAdfrag() > 2) {
                            addfrag.setVisible(false);
                        }
                        // Each watched ad adds 2 fragments to the current role. An id outside 0 to
                        // 5 changes nothing, but the ad count is still raised.
                        switch (id) {
                            case 0:
                                MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0() + 2);
                                numDebris = MyData.gameData.getRoleFrag0();
                                break;
                            case 1:
                                MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1() + 2);
                                numDebris = MyData.gameData.getRoleFrag1();
                                break;
                            case 2:
                                MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2() + 2);
                                numDebris = MyData.gameData.getRoleFrag2();
                                break;
                            case 3:
                                MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3() + 2);
                                numDebris = MyData.gameData.getRoleFrag3();
                                break;
                            case 4:
                                MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4() + 2);
                                numDebris = MyData.gameData.getRoleFrag4();
                                break;
                            case 5:
                                MyData.gameData.setRoleFrag5(MyData.gameData.getRoleFrag5() + 2);
                                numDebris = MyData.gameData.getRoleFrag5();
                                break;
                        }
                        MyMainMenu.hint("获得碎片X2", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);                //提示获得


                        //-----》在第三可进阶之后，进度条永远是满的，不过显示的是在上升的数值
                        if (idAdvanceLev >= 3) {
                            number_finish.setNum(numDebris);
                        } else {
                            number_finish.setNum(numDebris + "/" + numDebrisTotal);
                        }
                        if (idAdvanceLev >= 3) {
                            img_debrisBar.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionX(), MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionY() - img_debrisBar.getHeight(), img_debrisBar.getWidth(), img_debrisBar.getHeight());
                        } else {
                            img_debrisBar.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionX(), MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionY() - img_debrisBar.getHeight(), Math.min((numDebris * img_debrisBar.getWidth()) / numDebrisTotal, img_debrisBar.getWidth()), img_debrisBar.getHeight());
                        }

                    }
                });
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch, so touchUp is delivered to this listener.
                return true;
            }
        });
        addfrag.standOut(1.15f);


        exitButtonGroups(buttonCancel, debrisGroup, grou_rank);
        //-----》左右翻页箭头
        if (MyMainMenu.modelType == 1) {
            ui_JinJie_JianTou_L.create(275, 220, debrisGroup).setScale(0.5f, 0.5f);
            ui_JinJie_JianTou_R.create(588, 220, debrisGroup).setScale(0.5f, 0.5f);
            rankLeftOrRight(263, 210, 30, 27, debrisGroup, true, rankArray, debrisRank);
            rankLeftOrRight(572, 210, 30, 27, debrisGroup, false, rankArray, debrisRank);
        }


        // Starts 480 px below and slides up over 0.2 s. grou_rank uses the same offset and timing,
        // so the two arrive together.
        debrisGroup.setPosition(0, -480);
        debrisGroup.addAction(Actions.moveBy(0, 480, 0.2f));
        GStage.addToLayer(GLayer.top, debrisGroup);





        //------》添加触摸控制------------------------------------------------------------------------------------------
        grou_rank.addListener(new ActorGestureListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Left clamp for the strip. The first slot may go no further left than the point
                // where the last of the debrisRank entries lands in the fourth visible slot.
                // Example: with 6 entries, minX = 296 - 2*70 = 156.
                final float minX = 296 - (debrisRank.length - 4) * 70;
                if (rankArray.get(0).getX() < minX) {
                    for (int i = 0; i < rankArray.size; i++) {
                        rankArray.get(i).addAction(Actions.moveBy(minX - rankArray.get(0).getX(), 0, 0.2f));
                    }
                } else if (rankArray.get(0).getX() > 296) {
                    for (int i = 0; i < rankArray.size; i++) {
                        rankArray.get(i).addAction(Actions.moveBy(296 - rankArray.get(0).getX(), 0, 0.2f));
                    }
                } else {
                    //移动到最近的格子的位置(自动移动)
                    yuNum = (296 - rankArray.get(0).getX()) % 70;
                    // The direction comes from the last fling. When moveX is exactly 0, no snap
                    // runs.
                    if (moveX < 0) {
                        Action actionReset = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {
                                for (int i = 0; i < rankArray.size; i++) {
                                    rankArray.get(i).moveBy(-1, 0);
                                }
                                yuNum++;
                                // Moves left 1 px per frame and stops once yuNum has counted up to
                                // 70.
                                return yuNum >= 70;
                            }
                        });
                        grou_rank.addAction(actionReset);
                    } else if (moveX > 0) {
                        Action actionReset = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {
                                for (int i = 0; i < rankArray.size; i++) {
                                    rankArray.get(i).moveBy(1, 0);
                                }
                                yuNum--;
                                // Moves right 1 px per frame and stops once yuNum has counted down
                                // to 0 or below.
                                return yuNum <= 0;
                            }
                        });
                        grou_rank.addAction(actionReset);
                    }
                }
                super.touchUp(event, x, y, pointer, button);
            }

            @Override
            public void fling(InputEvent event, float velocityX, float velocityY, int button) {
                // moveX is never reset, so a drag without a fling snaps in the direction of the
                // previous fling.
                moveX = velocityX;
                super.fling(event, velocityX, velocityY, button);
            }

            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                for (int i = 0; i < rankArray.size; i++) {
                    rankArray.get(i).moveBy(deltaX, 0);
                }
                super.pan(event, x, y, deltaX, deltaY);
            }
        });
        //-----》与debrisGroup,同时进入,与rankGroup共用一个移动
        grou_rank.setClipArea(290, 190, 275, 60);
        grou_rank.setPosition(0, -480);
        grou_rank.addAction(Actions.moveBy(0, 480, 0.2f));
        // The level strip is added to the stage only in modelType 1, the same mode that gets the
        // paging arrows.
        if (MyMainMenu.modelType == 1) {
            GStage.addToLayer(GLayer.top, grou_rank);
        }


    }
}
