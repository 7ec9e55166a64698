package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyRole;
import com.norsatia.gdxgame.gameLogic.MyRoleData;

/**
 * Role selection panel. The static me field gives other screens a way to reach the current
 * instance.
 */
public class MyRoleChooseGroup extends Group {
    public static MyRoleChooseGroup me;

    private MyImage img_up; // 总升级箭头
    private Group leftGroup;
    private Group rightGroup;

    private GParticleSystem ui_anniu_goumai;
    private GParticleSystem ui_anniu_shengji;

    private int id;
    private int idLev;
    /**
     * The highest level the next-level preview may reach.
     */
    private int idLevMax; // 作为能够升级的最大等级
    private int idAdvanceLev; // 升阶等级

    // 是否购得此角色
    private boolean isBuy;

    // 红包模式，显示不同的界面
    private boolean isRedPackModel;

    //看广告升级的指示，每3次显示一次广告升级按钮
    public int adUpIndex;


    /**
     * Builds the right-hand panel for the selected role: stat bars, then either the red-pack
     * controls or the normal upgrade and buy controls. Non-role items go to initMountRightGroup
     * instead. first only controls the slide-in.
     */
    private void initroleRightGroup(boolean first, boolean isRole) {
        if (!isRole) {
            initMountRightGroup(first);
        } else {
            // The old panel is cleared and replaced on every call, so each rebuild adds fresh
            // listeners instead of stacking them.
            if (rightGroup != null) {
                rightGroup.clear();
                rightGroup = null;
            }
            rightGroup = new Group();

            //背景
            MyImage backGroundImage = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("92"), 424, 70, 0);
            rightGroup.addActor(backGroundImage);

            MyRole role = new MyRole(id, idLev, idAdvanceLev);   // 当前等级的role
            int nextNum = idLev + 1;   //预测升级的role
            // 如果没有下一等级
            if (idLev + 1 >= idLevMax) {
                nextNum = idLevMax;
            }
            MyRole roleNext = new MyRole(id, nextNum, idAdvanceLev);   //预测升级的role
            MyRoleData roleData = MyData.roleData.get(role.getId());   //获取当前role Data
            // Holds the highest bar index whose value grows at the next level, because later bars
            // overwrite earlier ones. The arrow img_up is placed at upID * 36 + 140, so with no
            // growing stat it points at the first bar.
            int upID = 0;   //箭头所在位置的bar id
            for (int i = 0; i < 5; i++) {   // 5个属性bar
                MyImage img_bar = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("76"), 424, 70, 0);
                MyImage img_nextBar = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("77"), 424, 70, 0);
                // Bars are stacked 36 pixels apart, starting at y = 138.
                img_bar.setPosition(535, 138 + i * 36);   // 当前等级bar
                img_nextBar.setPosition(535, 138 + i * 36);  // 下一等级bar
                float barTime = 0;
                float barNextTime = 0;
                switch (i) {
                    case 0:
                        barTime = role.getMagnetTime();
                        barNextTime = roleNext.getMagnetTime();
                        if (barNextTime > barTime)
                            upID = 0;
                        break;
                    case 1:
                        barTime = role.getGoldFrequently();
                        barNextTime = roleNext.getGoldFrequently();
                        if (barNextTime > barTime)
                            upID = 1;
                        break;
                    case 2:
                        barTime = role.getPowerTime();
                        barNextTime = roleNext.getPowerTime();
                        if (barNextTime > barTime)
                            upID = 2;
                        break;
                    case 3:
                        barTime = role.getRushTime();
                        barNextTime = roleNext.getRushTime();
                        if (barNextTime > barTime)
                            upID = 3;
                        break;
                    case 4:
                        barTime = role.getEscalatorTime();
                        barNextTime = roleNext.getEscalatorTime();
                        // The fifth bar sits 3 pixels lower than the regular 36-pixel step, at 141
                        // + 4 * 36 = 285 instead of 282.
                        img_bar.setPosition(535, 141 + i * 36);
                        img_nextBar.setPosition(535, 141 + i * 36);
                        if (barNextTime > barTime)
                            upID = 4;
                        break;

                }
                changeBar(rightGroup, barTime, i);
                // Each bar is clipped to the stat's share of its maximum, the value in column i +
                // 3 of the last row of this role's level table. For example, a value of 6 against
                // a maximum of 12 shows half the bar width. A zero maximum would give an infinite
                // or NaN width.
                img_bar.setClipArea(MyMainMenu.roleChoiceAtlas.findRegion("76").getRegionX(), MyMainMenu.roleChoiceAtlas.findRegion("76").getRegionY() - img_bar.getHeight(), barTime / roleData.getRoleLevelData()[role.getLevelMax() - 1][i + 3] * img_bar.getWidth(), img_bar.getHeight());
                img_nextBar.setClipArea(MyMainMenu.roleChoiceAtlas.findRegion("77").getRegionX(), MyMainMenu.roleChoiceAtlas.findRegion("77").getRegionY() - img_nextBar.getHeight(), barNextTime / roleData.getRoleLevelData()[role.getLevelMax() - 1][i + 3] * img_nextBar.getWidth(), img_nextBar.getHeight());
                // Red-pack mode shows only current values, so the next-level preview bar is left
                // out. The current bar is added after the preview so it is drawn on top of it.
                if (!isRedPackModel) {
                    rightGroup.addActor(img_nextBar);
                }
                rightGroup.addActor(img_bar);

                // 当升到满级时候，提示顶级
                if ((barTime / roleData.getRoleLevelData()[role.getLevelMax() - 1][i + 3]) >= 1) {
                    MyImage ImgMAx = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("52"), img_bar.getX() + img_bar.getWidth() / 2, img_bar.getY() + img_bar.getHeight() / 2, 4);
                    rightGroup.addActor(ImgMAx);
                }
            }

            // 红包模式，不显示总升级箭头，显示coin等...
            if (isRedPackModel) {
                // 当前score...
                String ScoreStr = "" + (role.getScorePercent() + role.getScorePercentEquip());
                GNumSprite ScoreNum = new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), ScoreStr, ".", 0, 4);
                ScoreNum.setPosition(549, 338);

                // 当前goldPer...
                String GoldStr = "" + (role.getCoinPercent() + role.getCoinPercentEquip());
                GNumSprite GoldNum = new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), GoldStr, ".", 0, 4);
                GoldNum.setPosition(549, 362);

                //分界线
                MyImage img_line = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("91"), 440, 386, 0);

                // 添加进场景分界线，以及对应数据值
                rightGroup.addActor(img_line);
                rightGroup.addActor(GoldNum);
                rightGroup.addActor(ScoreNum);

                // 试玩次数剩余显示..
                MyImage img_shiwan = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("113"), 624, 350, 0);
                MyImage img_shiwan0 = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("114"), img_shiwan.getX() + img_shiwan.getWidth(), img_shiwan.getY(), 0);
                MyImage img_shiwan1 = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("115"), img_shiwan.getX() + img_shiwan.getWidth(), img_shiwan.getY(), 0);
                MyImage img_shiwan2 = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("116"), img_shiwan.getX() + img_shiwan.getWidth(), img_shiwan.getY(), 0);
                MyImage img_shiwan3 = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("117"), img_shiwan.getX() + img_shiwan.getWidth(), img_shiwan.getY(), 0);
                rightGroup.addActor(img_shiwan);
                // The remaining trial count is 3 minus the trials used. Only 0 to 3 pick an image,
                // so a used count above 3 or below 0 adds no counter image.
                switch (3 - MyData.gameData.getTryPlayTimes()) {
                    case 0:
                        rightGroup.addActor(img_shiwan0);
                        break;
                    case 1:
                        rightGroup.addActor(img_shiwan1);
                        break;
                    case 2:
                        rightGroup.addActor(img_shiwan2);
                        break;
                    case 3:
                        rightGroup.addActor(img_shiwan3);
                        break;
                }

                //立即购买按钮
                MyImgButton buyButton = new MyImgButton(MyMainMenu.roleChoiceAtlas.findRegion("78"), MyMainMenu.roleChoiceAtlas.findRegion("78"), 640, 390, "buyButton", 0);
                // 闪动效果
                GParticleSprite particle_buy = ui_anniu_goumai.create(buyButton.getX() + buyButton.getWidth() / 2, buyButton.getY() + buyButton.getHeight() / 2);

                //获取途径提示
                MyImage imgloadGetRole = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("092"), backGroundImage.getX() + 225, backGroundImage.getY() + 350, 4);
                MyImage imgluckGetRole = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("093"), backGroundImage.getX() + 225, backGroundImage.getY() + 350, 4);

                //红包获取角色提示字体
                MyImage img_aboutHongBao = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("11a8"), backGroundImage.getX() + 225, backGroundImage.getY() + 360, 4);

                //游玩按钮
                MyImgButton button_play = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("063"), MyMainMenu.anniuAtlas.findRegion("063"), 620, 390, "buyButton", 0);

                //试玩按钮
                MyImgButton button_try = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("062"), MyMainMenu.anniuAtlas.findRegion("062"), 620, 390, "buyButton", 0);

                // 固定的一个钻石币，表示花费
                MyImage buyCostDiamon = new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 0, 0, 4);
                buyCostDiamon.setPosition(482, 426);
                // 消耗的数字
                MyNumber buycostNum = new MyNumber(MyMainMenu.roleChoiceAtlas.findRegion("29"), 603, 384, 0, 0, role.getBuyCost(), 10);
                buycostNum.setPosition(buyCostDiamon.getX() + 20, buyCostDiamon.getY() - 15);

                if (isBuy) {
                    button_play.setVisible(true);
                    button_try.setVisible(false);
                    buyButton.setVisible(false);
                    buyCostDiamon.setVisible(false);
                    buycostNum.setVisible(false);
                    particle_buy.setVisible(false);
                    imgloadGetRole.setVisible(false);
                    imgluckGetRole.setVisible(false);
                } else {
                    // An unowned role can be trialled while trials remain. Only after all trials
                    // are used does the paid purchase path appear.
                    if (3 - MyData.gameData.getTryPlayTimes() > 0) {
                        button_try.setVisible(true);
                        button_play.setVisible(false);
                        buyButton.setVisible(false);
                        buyCostDiamon.setVisible(false);
                        buycostNum.setVisible(false);
                        particle_buy.setVisible(false);
                        imgloadGetRole.setVisible(false);
                        imgluckGetRole.setVisible(false);
                    } else {
                        button_try.setVisible(false);
                        button_play.setVisible(false);
                        buyButton.setVisible(true);
                        buyCostDiamon.setVisible(true);
                        buycostNum.setVisible(true);
                        particle_buy.setVisible(true);
                        imgloadGetRole.setVisible(false);
                        imgluckGetRole.setVisible(false);
                        // Roles 3 and 4 cannot be bought with diamonds. Instead of the price, each
                        // shows its own hint about how to get it.
                        if (id == 3) {
                            buyButton.setVisible(false);
                            buyCostDiamon.setVisible(false);
                            buycostNum.setVisible(false);
                            particle_buy.setVisible(false);
                            imgloadGetRole.setVisible(true);
                        }
                        if (id == 4) {
                            imgluckGetRole.setVisible(true);
                            buyButton.setVisible(false);
                            buyCostDiamon.setVisible(false);
                            buycostNum.setVisible(false);
                            particle_buy.setVisible(false);
                        }
                    }
                }

                // Role 0 gets no buy, trial or play controls in this mode, only the red-pack hint.
                // Its listeners below are still attached to buttons that are never on stage.
                if (id != 0) {
                    rightGroup.addActor(buyButton);
                    rightGroup.addActor(particle_buy);
                    //试玩
                    rightGroup.addActor(button_try);
                    //玩
                    rightGroup.addActor(button_play);

                    //获取途径提示
                    rightGroup.addActor(imgloadGetRole);
                    rightGroup.addActor(imgluckGetRole);

                    //钻石显示
                    rightGroup.addActor(buyCostDiamon);
                    rightGroup.addActor(buycostNum);
                } else {
                    rightGroup.addActor(img_aboutHongBao);
                }

                //立即购买
                buyButton.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_btn_click.ogg");
                        return false;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        // The role is rebuilt on tap from the current fields, so the cost checked
                        // is the one for the selected role, not a cost captured when the panel was
                        // built.
                        MyRole role = new MyRole(id, idLev, idAdvanceLev);
                        GSound.playSound("u_buttom.ogg");
                        // 如果钻石币够
                        if (MyData.gameData.getDiamond() >= role.getBuyCost()) {
                            MyMainMenu.me.buyRole(role);
                            if (id == 1) {
                                //设置购买角色1记录
                                MyData.gameData.setRolePurchased_1(true);
                                MyMainMenu.saveMedalData(14, 1);
                                // Slot 0 is saved straight after the purchase flag and medal are
                                // set, so the purchase is kept even if the game closes before
                                // anything else saves.
                                GRecord.writeRecord(0, MyData.gameData);
                                if (MyMainMenu.saleID == 2)
                                    MyMainMenu.me.clearSale();
                            } else if (id == 2) {
                                //设置购买角色2记录
                                MyData.gameData.setRolePurchased_2(true);
                                MyMainMenu.saveMedalData(16, 1);
                                GRecord.writeRecord(0, MyData.gameData);
                                if (MyMainMenu.saleID == 4)
                                    MyMainMenu.me.clearSale();
                            }
                            MyMainMenu.me.buyRoleSuccess(role);
                            // Both panels are rebuilt without the slide-in, so the new owned state
                            // replaces the buy controls in place.
                            initroleLeftGroup(false, isRole);
                            initroleRightGroup(false, isRole);
                        } else {   // 钻石不足提示
                            MyMainMenu.me.initPrompt(1);
                        }
                    }
                });

                //角色试玩
                button_try.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_btn_click.ogg");
                        return false;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        // A trial is counted and saved before it starts. Tapping therefore always
                        // spends one trial, even if tryBegin does nothing.
                        MyData.gameData.setTryPlayTimes(MyData.gameData.getTryPlayTimes() + 1);
                        GRecord.writeRecord(0, MyData.gameData);
                        tryBegin(id);
                    }
                });

                //获取并游玩
                button_play.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_btn_click.ogg");
                        return false;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        hongBaoBegin(id);
                    }
                });
            }
            // 普通面板
            else {

                img_up = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("74"), 519, upID * 36 + 140, 4);
                MyImage img_up2 = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("74"), 600, 350, 4);
                // 当前score...
                String ScoreStr = "" + (role.getScorePercent() + role.getScorePercentEquip());
                GNumSprite ScoreNum = new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), ScoreStr, ".", 0, 4);
                ScoreNum.setPosition(549, 338);

                // 当前goldPer...
                String GoldStr = "" + (role.getCoinPercent() + role.getCoinPercentEquip());
                GNumSprite GoldNum = new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), GoldStr, ".", 0, 4);
                GoldNum.setPosition(549, 362);

                // 分界线
                MyImage img_line = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("91"), 440, 386, 0);

                //升级按钮
                MyImgButton upButton = new MyImgButton(MyMainMenu.roleChoiceAtlas.findRegion(MyMainMenu.touchTimes > 1 ? "111" : "78"), MyMainMenu.roleChoiceAtlas.findRegion((MyMainMenu.touchTimes > 1) ? "111" : "78"), backGroundImage.getX() + 308, backGroundImage.getY() + 290, "upButton", 4);
                //升级广告按钮
                MyImgButton upButtonad = new MyImgButton(MyMainMenu.ad.findRegion("ad7"), MyMainMenu.ad.findRegion("ad7"), backGroundImage.getX() + 308, backGroundImage.getY() + 290, "upButtonad", 4);
                upButtonad.standOut(1.15f);

                // 满级标识
                MyImage maxButton = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("79"), backGroundImage.getX() + 226, backGroundImage.getY() + 250, 0);

                // 升级消耗的数字
                MyNumber costNum = new MyNumber(MyMainMenu.roleChoiceAtlas.findRegion("056"), 603, 384, 4, 0, role.getUpCost(), 10);
                costNum.setPosition(744, 315);
                //消耗金币图标
                MyImage upCostGold;
                if (role.getUpCostType() == 0) {
                    upCostGold = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("032"), 0, 0, 4);
                } else {
                    upCostGold = new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 0, 0, 4);
                }
                upCostGold.setPosition(costNum.getX() - costNum.getNumImageWidth() / 2 - upCostGold.getWidth() + 10, costNum.getY());

                // 固定的一个钻石币，表示花费
                MyImage buyCostDiamon = new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 0, 0, 4);
                buyCostDiamon.setPosition(482, 426);
                // 购买消耗的数字
                MyNumber buycostNum = new MyNumber(MyMainMenu.roleChoiceAtlas.findRegion("29"), 603, 384, 0, 0, role.getBuyCost(), 10);
                buycostNum.setPosition(buyCostDiamon.getX() + 20, buyCostDiamon.getY() - 15);

                //购买按钮，id为5的角色使用另一张图片且没有闪动效果
                MyImgButton buyButton;
                GParticleSprite particle_buy = null;
                // Role 5 uses its own buy image and has no particle, so particle_buy stays null
                // for it. Every later use of particle_buy is guarded by the same isRole and id
                // check.
                if (isRole && id == 5) {
                    buyButton = new MyImgButton(MyMainMenu.roleChoiceAtlas.findRegion("chongneng"), MyMainMenu.roleChoiceAtlas.findRegion("chongneng"), 640, 390, "buyButton", 0);
                } else {
                    buyButton = new MyImgButton(MyMainMenu.roleChoiceAtlas.findRegion("78"), MyMainMenu.roleChoiceAtlas.findRegion("78"), 640, 390, "buyButton", 0);
                    // 闪动效果
                    particle_buy = ui_anniu_goumai.create(buyButton.getX() + buyButton.getWidth() / 2, buyButton.getY() + buyButton.getHeight() / 2);
                }


                //获取途径提示
                MyImage imgloadGetRole = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("092"), backGroundImage.getX() + 225, backGroundImage.getY() + 350, 4);
                MyImage imgluckGetRole = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("093"), backGroundImage.getX() + 225, backGroundImage.getY() + 350, 4);
                //升级闪动效果
                GParticleSprite particle_shenji = ui_anniu_shengji.create(upButton.getX(), upButton.getY());

                // 已达最高等级时显示满级标识，否则显示升级按钮
                if (idLev >= role.getLevelMax()) {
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

                if (isBuy) {
                    buyButton.setVisible(false);
                    if (!isRole || id != 5)
                        particle_buy.setVisible(false);
                    buyCostDiamon.setVisible(false);
                    buycostNum.setVisible(false);
                    imgloadGetRole.setVisible(false);
                    imgluckGetRole.setVisible(false);
                } else {
                    buyButton.setVisible(true);
                    if (!isRole || id != 5)
                        particle_buy.setVisible(true);
                    buyCostDiamon.setVisible(true);
                    buycostNum.setVisible(true);
                    imgloadGetRole.setVisible(false);
                    imgluckGetRole.setVisible(false);

                    if (id == 3) {
                        buyButton.setVisible(false);
                        if (!isRole || id != 5)
                            particle_buy.setVisible(false);
                        imgloadGetRole.setVisible(true);
                        buyCostDiamon.setVisible(false);
                        buycostNum.setVisible(false);
                    }
                    if (id == 4) {
                        imgluckGetRole.setVisible(true);
                        buyButton.setVisible(false);
                        if (!isRole || id != 5)
                            particle_buy.setVisible(false);
                        buyCostDiamon.setVisible(false);
                        buycostNum.setVisible(false);
                    }

                    // An unowned role cannot be upgraded, so all upgrade controls and the divider
                    // are hidden whatever its level.
                    upButton.setVisible(false);
                    particle_shenji.setVisible(false);
                    costNum.setVisible(false);
                    img_line.setVisible(false);
                    upCostGold.setVisible(false);
                    img_up.setVisible(false);
                    img_up2.setVisible(false);
                }

                if (MyMainMenu.touchTimes > 1) {
                    particle_shenji.setVisible(false);
                }

                // 添加进场景
                rightGroup.addActor(maxButton);
                rightGroup.addActor(buyButton);
                if (!isRole || id != 5)
                    rightGroup.addActor(particle_buy);
                rightGroup.addActor(buycostNum);
                rightGroup.addActor(buyCostDiamon);
                //获取途径提示
                rightGroup.addActor(imgloadGetRole);
                rightGroup.addActor(imgluckGetRole);

                // upButtonad is always added to the group; its visibility alone decides whether it
                // shows.
                rightGroup.addActor(upButton);
                rightGroup.addActor(upButtonad);
                //3次标记一次广告按钮为可看广告升级按钮
                if (GMain.payInter.getBestirAd() && adUpIndex % 3 == 0 && upButton.isVisible()) {
                    upButtonad.setVisible(true);
                    upButton.setVisible(false);
                    particle_shenji.setVisible(false);
                } else {
                    upButtonad.setVisible(false);
                }

                rightGroup.addActor(particle_shenji);
                rightGroup.addActor(GoldNum);
                rightGroup.addActor(ScoreNum);
                rightGroup.addActor(upCostGold);
                rightGroup.addActor(costNum);
                rightGroup.addActor(img_line);

                //处理箭头
                float timeJT = .5f;
                // Origin at the bottom centre makes the pulse grow upward from the arrow's base.
                img_up.setOrigin(img_up.getWidth() / 2, img_up.getHeight());
                // The arrows pulse between scale 1 and 1.1, half a second each way, and keep going
                // until the group is cleared.
                img_up.addAction(Actions.repeat(RepeatAction.FOREVER,
                        Actions.sequence(Actions.scaleTo(1.1f, 1.1f, timeJT), Actions.scaleTo(1f, 1f, timeJT))));
                // Uses img_up's size for its origin, which matches because both arrows come from
                // region "74".
                img_up2.setOrigin(img_up.getWidth() / 2, img_up.getHeight());
                img_up2.addAction(Actions.repeat(RepeatAction.FOREVER,
                        Actions.sequence(Actions.scaleTo(1.1f, 1.1f, timeJT), Actions.scaleTo(1f, 1f, timeJT))));
                rightGroup.addActor(img_up);
                rightGroup.addActor(img_up2);

                //角色升阶
                if (isRole) {
                    initRoleAdvance(backGroundImage);
                }

                // 升级点击
                upButton.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_btn_click.ogg");
                        return false;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        // The level-up effect is created in leftGroup, offset 55 pixels right of
                        // the arrow.
                        MyMainMenu.shengjiLvSprite = MyMainMenu.particle_shengjiLv.create(img_up.getX() + 55, img_up.getY(), leftGroup);
                        System.out.println("角色升级");
                        roleUpLev(id, false);
                    }
                });

                //广告升级点击
                upButtonad.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_btn_click.ogg");
                        return false;
                    }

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
                                // The ad upgrade is applied from the click callback only. success,
                                // fail and cancel do nothing, so closing the ad without clicking
                                // gives no upgrade.
                                MyMainMenu.shengjiLvSprite = MyMainMenu.particle_shengjiLv.create(img_up.getX() + 55, img_up.getY(), leftGroup);
                                System.out.println("角色升级");
                                roleUpLev(id, true);
                            }
                        });
                    }
                });

                // 点击购买
                buyButton.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_btn_click.ogg");
                        return false;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        MyRole role = new MyRole(id, idLev, idAdvanceLev);
                        GSound.playSound("u_buttom.ogg");
                        // 如果钻石币够
                        if (MyData.gameData.getDiamond() >= role.getBuyCost()) {
                            MyMainMenu.me.buyRole(role);
                            if (id == 1) {
                                //设置购买角色1记录
                                MyData.gameData.setRolePurchased_1(true);
                                MyMainMenu.saveMedalData(14, 1);
                                GRecord.writeRecord(0, MyData.gameData);
                                if (MyMainMenu.saleID == 2)
                                    MyMainMenu.me.clearSale();
                            } else if (id == 2) {
                                //设置购买角色2记录
                                MyData.gameData.setRolePurchased_2(true);
                                MyMainMenu.saveMedalData(16, 1);
                                GRecord.writeRecord(0, MyData.gameData);
                                if (MyMainMenu.saleID == 4)
                                    MyMainMenu.me.clearSale();
                            } else if (id == 5) {
                                //设置购买角色5记录
                                MyData.gameData.setRolePurchased_5(true);
                                MyMainMenu.saveMedalData(30, 0);
                                GRecord.writeRecord(0, MyData.gameData);
                            }
                            MyMainMenu.me.buyRoleSuccess(role);
                            initroleLeftGroup(false, isRole);
                            initroleRightGroup(false, isRole);
                        } else {   // 钻石不足提示
                            MyMainMenu.me.initPrompt(1);
                        }
                    }
                });
            }

            // On the first build, the panel starts 848 pixels to the right and slides in over 0.3
            // seconds. Rebuilds are placed at the final position at once.
            if (first) {
                rightGroup.setPosition(848, -14);   //右边最外的位置
                rightGroup.addAction(Actions.moveBy(-848, 0, .3f, Interpolation.pow3Out));
            } else {
                rightGroup.setPosition(0, -14);   //最终位置
            }

            addActor(rightGroup);
        }
    }

    public void tryBegin(int roleID) {

    }

    public void hongBaoBegin(int roleID) {

    }
}
