package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyMount;
import com.norsatia.gdxgame.gameLogic.MyMountData;
import com.norsatia.gdxgame.gameLogic.MyNumber;

/**
 * Role and mount selection screen; the static field holds the current instance so other code can
 * reach it.
 */
public class MyRoleChooseGroup extends Group {
    public static MyRoleChooseGroup me;
    private Group leftGroup;
    private Group rightGroup;
    private GParticleSystem ui_anniu_goumai;
    private GParticleSystem ui_anniu_shengji;
    private int id;
    private int idLevMax;
    private int idLev;
    private boolean isBuy;
    private MyImage img_up;
    private boolean isRole;

    // Builds the right-hand panel for the selected mount: stat bars, costs and the buy/upgrade buttons.
    private void initMountRightGroup(boolean first) {
        // The previous panel's children and actions are cleared before a new one is built, because
        // this method runs again after every purchase or upgrade.
        if (rightGroup != null) {
            rightGroup.clear();
            rightGroup = null;
        }

        rightGroup = new Group();
        MyImage backGroundImage = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("92"), 424, 70, 0);
        rightGroup.addActor(backGroundImage);
        // For id 4 the panel shows a fixed preview of mount 3 at level 1, with stat bars only and
        // no buttons or cost.
        if (id != 4) {
            MyMount mount = new MyMount(id, idLev);
            // The next level is clamped to idLevMax. At the top level both mounts are the same
            // (for example idLev 5 and idLevMax 5 give nextNum 5), so the next-level bar matches
            // the current one.
            int nextNum = idLev + 1;
            if (nextNum >= idLevMax) {
                nextNum = idLevMax;
            }
            MyMount mountNext = new MyMount(id, nextNum);
            MyMountData mountData = MyData.mountData.get(mount.getId());
            // This ends as the index of the last stat whose next-level value beats the current
            // one. It stays 0 if no stat improves.
            int upID = 0;
            for (int i = 0; i < 5; i++) {
                MyImage img_bar = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("76"), 424, 70, 0);
                MyImage img_nextBar = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("77"), 424, 70, 0);
                img_bar.setPosition(535, 36 * i + 138);
                img_nextBar.setPosition(535, 36 * i + 138);
                float barTime = 0;
                float barNextTime = 0;
                switch (i) {
                    case 0:
                        barTime = mount.getMagnetTime();
                        barNextTime = mountNext.getMagnetTime();
                        if (barNextTime > barTime) {
                            upID = 0;
                        }
                        break;
                    case 1:
                        barTime = mount.getGoldFrequently();
                        barNextTime = mountNext.getGoldFrequently();
                        if (barNextTime > barTime) {
                            upID = 1;
                        }
                        break;
                    case 2:
                        barTime = mount.getPowerTime();
                        barNextTime = mountNext.getPowerTime();
                        if (barNextTime > barTime) {
                            upID = 2;
                        }
                        break;
                    case 3:
                        barTime = mount.getRushTime();
                        barNextTime = mountNext.getRushTime();
                        if (barNextTime > barTime) {
                            upID = 3;
                        }
                        break;
                    case 4:
                        barTime = mount.getEscalatorTime();
                        barNextTime = mountNext.getEscalatorTime();
                        // The fifth row sits 3 px lower than the regular 36 px spacing would put
                        // it.
                        img_bar.setPosition(535, 36 * i + 141);
                        img_nextBar.setPosition(535, 36 * i + 141);
                        if (barNextTime > barTime) {
                            upID = 4;
                        }
                        break;
                }
                changeBar(rightGroup, barTime, i);
                // The bar is clipped to the current value divided by the max-level value for this
                // stat (column i + 3), times the full width. For example, 6 of 12 on a 200 px bar
                // shows 100 px.
                img_bar.setClipArea(MyMainMenu.roleChoiceAtlas.findRegion("76").getRegionX(), MyMainMenu.roleChoiceAtlas.findRegion("76").getRegionY() - img_bar.getHeight(), barTime / mountData.getMountLevelData()[mount.getLevelMax() - 1][i + 3] * img_bar.getWidth(), img_bar.getHeight());
                img_nextBar.setClipArea(MyMainMenu.roleChoiceAtlas.findRegion("77").getRegionX(), MyMainMenu.roleChoiceAtlas.findRegion("77").getRegionY() - img_nextBar.getHeight(), barNextTime / mountData.getMountLevelData()[mount.getLevelMax() - 1][i + 3] * img_nextBar.getWidth(), img_nextBar.getHeight());

                if (this.id != 4) {
                    // The next-level bar is added first so the current bar draws over it. Only the
                    // part past the current value stays visible, which shows the gain.
                    rightGroup.addActor(img_nextBar);
                    rightGroup.addActor(img_bar);
                    // A stat that already reaches its max-level value gets a MAX badge centred on
                    // its bar.
                    if (barTime / mountData.getMountLevelData()[mount.getLevelMax() - 1][i + 3] >= 1) {
                        MyImage ImgMAx = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("52"), img_bar.getX() + img_bar.getWidth() / 2, img_bar.getY() + img_bar.getHeight() / 2, 4);
                        rightGroup.addActor(ImgMAx);
                    }
                }
            }
            // The arrow points at the row chosen above: y = upID * 36 + 140.
            img_up = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("74"), 519, upID * 36 + 140, 4);
            GNumSprite ScoreNum = new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), mount.getScorePercent() + "", ".", 0, 4);
            ScoreNum.setPosition(549, 338);
            GNumSprite GoldNum = new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), mount.getCoinPercent() + "", ".", 0, 4);
            GoldNum.setPosition(549, 362);

            MyImgButton upButton = new MyImgButton(MyMainMenu.roleChoiceAtlas.findRegion("78"), MyMainMenu.roleChoiceAtlas.findRegion("78"), backGroundImage.getX() + 223, backGroundImage.getY() + 325, "upButton", 0);
            MyImage maxButton = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("79"), upButton.getX() + upButton.getWidth(), upButton.getY() + upButton.getHeight(), 3);

            MyNumber costNum = new MyNumber(MyMainMenu.roleChoiceAtlas.findRegion("056"), 603, 384, 4, 0, mount.getUpCost(), 10);
            costNum.setPosition(744, 380);
            MyImage upCostGold;
            if (mount.getUpCostType() == 0) {
                upCostGold = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("032"), 0, 0, 4);
            } else {
                upCostGold = new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 0, 0, 4);
            }
            upCostGold.setPosition(costNum.getX() - costNum.getNumImageWidth() / 2 - upCostGold.getWidth() + 10, costNum.getY());


            MyImage buyCostDiamon;
            if (id == 0) {
                buyCostDiamon = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("032"), 0, 0, 4);
            } else {
                buyCostDiamon = new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 0, 0, 4);
            }
            buyCostDiamon.setPosition(482, 426);
            MyNumber buycostNum = new MyNumber(MyMainMenu.roleChoiceAtlas.findRegion("29"), 603, 384, 0, 0, mount.getBuyCost(), 10);
            buycostNum.setPosition(buyCostDiamon.getX() + 20, buyCostDiamon.getY() - 15);
            MyImgButton buyButton = new MyImgButton(MyMainMenu.roleChoiceAtlas.findRegion("78"), MyMainMenu.roleChoiceAtlas.findRegion("78"), 640, 390, "buyButton", 0);
            MyImgButton buyButtonAD = new MyImgButton(MyMainMenu.ad.findRegion("ad10"), MyMainMenu.ad.findRegion("ad10"), 540, 390, "buyButtonAD", 0);
            // The ad counter is re-read every frame, so the label follows ad clicks without
            // rebuilding the panel.
            GNumSprite numad = new GNumSprite(MyMainMenu.me.mainQuestTextureAtlas.findRegion("12"), MyData.adRecord.getAdmount1() + "/5", "/", 0, 4) {
                @Override
                public void act(float delta) {
                    super.act(delta);
                    setNum(MyData.adRecord.getAdmount1() + "/5");
                }
            };
            numad.setPosition(658, 420);
            MyImage imgluckGetRole = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("093"), backGroundImage.getX() + 225, backGroundImage.getY() + 350, 4);

            MyImage img_up2 = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("74"), 600, 350, 4);

            GParticleSprite particle_buy = ui_anniu_goumai.create(buyButton.getX() + buyButton.getWidth() / 2, buyButton.getY() + buyButton.getHeight() / 2);
            GParticleSprite particle_shenji = ui_anniu_shengji.create(upButton.getX() + upButton.getWidth() / 2, upButton.getY() + upButton.getHeight() / 2);
            // At the max level the upgrade button, its cost and the arrows are replaced by the max
            // marker.
            if (idLev >= mount.getLevelMax()) {
                maxButton.setVisible(true);
                upButton.setVisible(false);
                particle_shenji.setVisible(false);
                costNum.setVisible(false);
                upCostGold.setVisible(false);
                img_up.setVisible(false);
                img_up2.setVisible(false);
            } else {
                maxButton.setVisible(false);
                upButton.setVisible(true);
                particle_shenji.setVisible(true);
                costNum.setVisible(true);
                upCostGold.setVisible(true);

            }
            // An owned mount hides every buy control.
            if (isBuy) {
                buyButton.setVisible(false);
                particle_buy.setVisible(false);
                buyCostDiamon.setVisible(false);
                buycostNum.setVisible(false);
                imgluckGetRole.setVisible(false);
                buyButtonAD.setVisible(false);
                numad.setVisible(false);
            } else {
                // For a mount not yet owned, id 0 is offered through ads when ads are available,
                // and id 3 shows only a luck image instead of a price. The others keep the normal
                // buy button.
                if (id == 0 && GMain.payInter.isAD()) {
                    buyButton.setVisible(false);
                    particle_buy.setVisible(false);
                    buyCostDiamon.setVisible(false);
                    buycostNum.setVisible(false);
                    imgluckGetRole.setVisible(false);
                    buyButtonAD.setVisible(true);
                    numad.setVisible(true);
                } else if (id == 3) {
                    buyButton.setVisible(false);
                    particle_buy.setVisible(false);
                    buyCostDiamon.setVisible(false);
                    buycostNum.setVisible(false);
                    imgluckGetRole.setVisible(true);
                    buyButtonAD.setVisible(false);
                    numad.setVisible(false);
                } else {
                    imgluckGetRole.setVisible(false);
                    buyButtonAD.setVisible(false);
                    numad.setVisible(false);

                }
                // Upgrade controls are always hidden until the mount is owned. This overrides the
                // visibility set by the level check above.
                upButton.setVisible(false);
                particle_shenji.setVisible(false);
                costNum.setVisible(false);
                upCostGold.setVisible(false);
                img_up.setVisible(false);
                img_up2.setVisible(false);
            }
            rightGroup.addActor(maxButton);
            rightGroup.addActor(buyButton);
            rightGroup.addActor(buyButtonAD);
            // Only the ad button gets the enlarged stand-out effect.
            buyButtonAD.standOut(1.15f);
            rightGroup.addActor(numad);
            rightGroup.addActor(particle_buy);
            rightGroup.addActor(imgluckGetRole);
            rightGroup.addActor(buycostNum);
            rightGroup.addActor(buyCostDiamon);
            rightGroup.addActor(upButton);
            rightGroup.addActor(particle_shenji);
            rightGroup.addActor(GoldNum);
            rightGroup.addActor(ScoreNum);
            rightGroup.addActor(upCostGold);
            rightGroup.addActor(costNum);
            float timeJT = 0.5f;
            // The arrows scale from their bottom centre and pulse between 1.0 and 1.1 forever,
            // taking 0.5 s each way.
            img_up.setOrigin(img_up.getWidth() / 2, img_up.getHeight());
            img_up.addAction(Actions.repeat(-1, Actions.sequence(Actions.scaleTo(1.1f, 1.1f, timeJT), Actions.scaleTo(1f, 1f, timeJT))));
            // img_up's size is used for img_up2's origin. Both come from region "74", so the sizes
            // match.
            img_up2.setOrigin(img_up.getWidth() / 2, img_up.getHeight());
            img_up2.addAction(Actions.repeat(-1, Actions.sequence(Actions.scaleTo(1.1f, 1.1f, timeJT), Actions.scaleTo(1f, 1f, timeJT))));
            rightGroup.addActor(img_up);
            rightGroup.addActor(img_up2);
            upButton.addListener(new MyInputListener() {
                @Override
                public void touchUp(InputEvent e, float x, float y, int pointer, int button) {
                    // The level-up particle is attached to leftGroup, so it survives this panel
                    // being rebuilt.
                    MyMainMenu.shengjiLvSprite = MyMainMenu.particle_shengjiLv.create(img_up.getX() + 55, img_up.getY(), leftGroup);
                    roleUpLev(id,false);

                }

                @Override
                public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
                    GSound.playSound("u_btn_click.ogg");
                    return false;
                }
            });

            buyButtonAD.addListener(new MyInputListener() {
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
                            // Each ad click adds one to the counter. On reaching 5 the mount is
                            // granted without any gold being spent.
                            MyData.adRecord.setAdmount1(MyData.adRecord.getAdmount1() + 1);
                            if (MyData.adRecord.getAdmount1() >= 5) {
                                MyMount mount = new MyMount(id, idLev);
                                MyMainMenu.me.buyMount(mount);
                                // 记录购买宠物
                                MyData.gameData.setMountPurchased_0(true);
                                MyMainMenu.saveMedalData(18, 1);

                                // The record is written only after the mount, the purchase flag
                                // and the medal are all set, so the saved state includes them.
                                GRecord.writeRecord(0, MyData.gameData);

                                // 更新动画人物显示
                                GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                                MyMainMenu.me.initMenuBar();
                                initroleLeftGroup(false,isRole);
                                initroleRightGroup(false,isRole);
                            }
                        }
                    });

                }

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_btn_click.ogg");
                    return false;
                }
            });

            buyButton.addListener(new MyInputListener() {
                @Override
                public void touchUp(InputEvent e, float x, float y, int pointer, int button) {
                    // The mount is rebuilt from the current id and level at touch time, not taken
                    // from the panel's build time.
                    MyMount mount = new MyMount(id, idLev);
                    GSound.playSound("u_buttom.ogg");
                    // Mount 0 is bought with gold and the others with diamonds. A shortfall opens
                    // prompt 0 for gold or prompt 1 for diamonds, and nothing is spent.
                    if (id == 0) {//金币
                        if (MyData.gameData.getGold() >= mount.getBuyCost()) {
                            // The mount is granted before the cost is subtracted. Both happen
                            // before the record is written, so the save holds the paid state.
                            MyMainMenu.me.buyMount(mount);
                            // 消耗金币
                            MyData.gameData.setGold(MyData.gameData.getGold() - mount.getBuyCost());

                            // 记录购买宠物
                            MyData.gameData.setMountPurchased_0(true);
                            MyMainMenu.saveMedalData(18, 1);

                            GRecord.writeRecord(0, MyData.gameData);

                            // 更新动画人物显示
                            GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                            MyMainMenu.me.initMenuBar();
                            initroleLeftGroup(false,isRole);
                            initroleRightGroup(false,isRole);
                        } else {
                            MyMainMenu.me.initPrompt(0);
                        }
                    } else {
                        if (MyData.gameData.getDiamond() >= mount.getBuyCost()) {
                            MyMainMenu.me.buyMount(mount);
                            // 消耗钻石
                            MyData.gameData.setDiamond(MyData.gameData.getDiamond() - mount.getBuyCost());

                            // 记录购买宠物
                            if (id == 1) {
                                MyData.gameData.setMountPurchased_1(true);
                                MyMainMenu.saveMedalData(20, 1);
                            } else if (id == 2) {
                                // Buying mount 2 while sale 5 is active also ends that sale.
                                if (MyMainMenu.saleID == 5)
                                    MyMainMenu.me.clearSale();

                                MyData.gameData.setMountPurchased_2(true);
                                MyMainMenu.saveMedalData(22, 1);
                            }
                            GRecord.writeRecord(0, MyData.gameData);

                            // 更新动画人物显示
                            GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                            MyMainMenu.me.initMenuBar();
                            initroleLeftGroup(false,isRole);
                            initroleRightGroup(false,isRole);
                        } else {
                            MyMainMenu.me.initPrompt(1);
                        }
                    }

                }

                @Override
                public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
                    GSound.playSound("u_btn_click.ogg");
                    return false;
                }

            });

        } else {
            // The preview values come from mount 3 at level 1, scaled against mount 3's own
            // max-level values.
            MyMount mount = new MyMount(3, 1);
            MyMountData mountData = MyData.mountData.get(mount.getId());
            for (int i = 0; i < 5; i++) {
                MyImage img_bar = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("76"), 424, 70, 0);
                img_bar.setPosition(535, 36 * i + 138);
                float barTime = 0;
                switch (i) {
                    case 0:
                        barTime = mount.getMagnetTime();
                        break;
                    case 1:
                        barTime = mount.getGoldFrequently();
                        break;
                    case 2:
                        barTime = mount.getPowerTime();
                        break;
                    case 3:
                        barTime = mount.getRushTime();
                        break;
                    case 4:
                        barTime = mount.getEscalatorTime();
                        img_bar.setPosition(535, 36 * i + 141);
                        break;
                }
                changeBar(rightGroup, barTime, i);
                img_bar.setClipArea(MyMainMenu.roleChoiceAtlas.findRegion("76").getRegionX(), MyMainMenu.roleChoiceAtlas.findRegion("76").getRegionY() - img_bar.getHeight(), barTime / mountData.getMountLevelData()[mount.getLevelMax() - 1][i + 3] * img_bar.getWidth(), img_bar.getHeight());
                rightGroup.addActor(img_bar);
            }
            // The score and coin percentages read 0 for the preview.
            GNumSprite ScoreNum = new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), 0, ".", 0, 4);
            ScoreNum.setPosition(549, 338);
            GNumSprite GoldNum = new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), 0, ".", 0, 4);
            GoldNum.setPosition(549, 362);
            rightGroup.addActor(ScoreNum);
            rightGroup.addActor(GoldNum);
        }
        // On first display the panel starts 848 px to the right and slides to x = 0 over 0.3 s
        // with a pow3Out ease. Rebuilds are placed directly. The y offset of -14 applies in both
        // cases.
        if (first) {
            rightGroup.setPosition(848, -14);
            rightGroup.addAction(Actions.moveBy(-848, 0, 0.3f, Interpolation.pow3Out));
        } else {
            rightGroup.setPosition(0, -14);
        }
        addActor(rightGroup);
    }

}
