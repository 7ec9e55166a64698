package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRes;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyMount;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyRole;

/**
 * 角色选择
 */
public class MyRoleChooseGroup extends Group {

    private Group leftGroup;
    private Group rightGroup;
    private Group advanceGroup;

	private GParticleSystem particle_mount1;
	private GParticleSystem particle_mount2;
    private GParticleSystem particle_mount3;
    private GParticleSystem particle_role1;
    private GParticleSystem particle_role2;
    private GParticleSystem particle_role3;
    private GParticleSystem particle_role4;
    private GParticleSystem particle_role5;
    private GParticleSystem particle_roleBase;
    private GParticleSystem ui_anniu_jinjie;
    private GParticleSystem ui_anniu_shengji;
    private GParticleSystem ui_anniu_goumai;
    private GParticleSystem ui_juese_chuji;
    private GParticleSystem ui_anniu_jinjie2;
    private GParticleSystem ui_JinJie_DengJiDCBA;
    private GParticleSystem ui_JinJie_JianTou_L;
    private GParticleSystem ui_JinJie_JianTou_R;
    private GParticleSystem UI_JinJie_DianJi1;
    private GParticleSystem UI40_JinJie_DCBAS;
    private GParticleSystem UI40_JinJie_JiNeng;
    private GParticleSystem UI40_JinJie_ShuZi;

    private GParticleSprite particleBase;
    private GParticleSprite particleSprite;

    private BitmapFont mainQuestFont;
    private TextureAtlas roleSkillAtlas;
    private MyImage roleSkillImage;

    public static MyRoleChooseGroup me;

    private GShapeSprite mengban;
    private GShapeSprite mengbanSkill;

    public static int roleScreenId = 0;

    //转动
    private int yusumG;
    private int sumG = 0;
    private int deta = 3;
    private int degree = 36;
    private int id = 0;
    private int roleNum = 5;//角色或坐骑数目
    private int idLev = 1;//等级
    private int idLevMax = 40;//等级上限
    private int idAdvanceLev = 0;//进阶等级

    private int rightNum = degree;

    private MyImage img_up;
    private float rankUp = 0;
    private float rankDown = 0;
    private float yuNum = 0;
    private float moveX = 0;

    public int adUpIndex = 1;

    private boolean isRedPackModel = false;
    private boolean isRole = true;

    private boolean isClick = false;
    private float x_down = 0;
    private float x_up = 0;

    //~~~~~~~~~~右侧信息参数————begin~~~~~~~~~~
    private String idName1 = "86";
    private String idName2 = "73";
    private String idName3 = "050";

    private boolean isBuy = true;
    //~~~~~~~~~~右侧信息参数————end~~~~~~~~~~

    private int numDebris = 0;//碎片数量
    private int numDebrisTotal = 0;


    private MyImage img1;
    private MyImage img2;

    private MyImage img_select;
    private MyImage img_select2;
    private MyNumber num_jiacheng1;
    private MyNumber num_jiacheng2;
    private int skillNum = 0;

    //    左侧
    private Array<MyImage> roleArray;//角色


    //    右
    private MyImage nameStage;

    private GClipGroup smallHeadGroup;
    private Array<MyImage> smallHeadArray;//角色
    float[] headSizes = {0.5f, 0.75f, 1.0f, 0.75f, 0.5f};
    Array<String> nameArray = new Array<String>();
    String[] roleNameStrings = {"68", "67", "66", "65", "64", "121", "68", "67", "66", "65", "64", "121"};

    String[] mountNameStrings = {"100", "101", "102", "103", "112", "100", "101", "102", "103", "112"};

    private Group debrisGroup;

    public MyRoleChooseGroup(boolean isRoleOrMount, boolean isRedPack) {
        isRedPackModel = isRedPack;
        if (isRoleOrMount) {
            // Roles have 6 slots and mounts have 5. roleNum drives the rotation step in init and
            // the number of images built in initShowRole, so it must be set before init runs.
            roleNum = 6;
        } else {
            roleNum = 5;
        }
        this.init(isRoleOrMount);
        // The gift dialog is created only when MyGift.isCaseA is 3. Choosing yes sends the gift,
        // and choosing no does nothing.
        if(MyGift.isCaseA == 3){
            MyGift channelChargeInfo= new MyGift(MyGift.getGift(), GLayer.mmost,null) {
                @Override
                public void buttonYes() {
                    MyGift.sendGift();
                }

                @Override
                public void buttonNo() {
                }
            };
            channelChargeInfo.setSendRemove(true);
        }
    }

    public void init(boolean isRoleOrMount) {
        System.out.println("角色！");
        // The static me points at the most recently built instance, which replaces any earlier
        // one.
        me = this;
        if (isRedPackModel && isRoleOrMount) {
            MyMainMenu.me.keyId = 3;
            // With roleNum 6 this gives 360/6/2 = 30. Integer division drops any remainder, so a
            // roleNum that does not divide 360 evenly gives a rounded-down step.
            degree = 360 / roleNum / 2;
            // In red-pack mode the starting role comes from the purchase flags rather than the
            // saved selection. If role 2 is owned, id is 1. Otherwise id is 2 when role 1 is owned
            // and 1 when it is not.
            if (!MyData.gameData.isRolePurchased_2()) {
                if (!MyData.gameData.isRolePurchased_1()) {
                    id = 1;
                } else {
                    id = 2;
                }
            }else
            id = 1;
            // The starting rotation is id steps of degree in the negative direction, so id 2 with
            // degree 30 gives sumG = -60.
            sumG = -id * degree;
        } else {

            // 角色和坐骑 根据isRoleOrMount 对应选择id
            if (isRoleOrMount) {
                id = MyData.gameData.getRoleSelectId();
                MyMainMenu.me.keyId = 3;

                degree = 360 / roleNum / 2;
            } else {

                id = MyData.gameData.getMountSelectId();
                MyMainMenu.me.keyId = 2;
                degree = 360 / roleNum / 2;
            }
            sumG = -id * degree;
        }

        // isRole must be set before the left and right groups are built, because both take it as
        // an argument.
        isRole = isRoleOrMount;

        // 加载粒子
        this.loadParticle();

        roleSkillAtlas = GAssetsManager.getTextureAtlas("roleSkill.pack");

        mainQuestFont = GRes.loadFont("medal.fnt");
        mainQuestFont.setMarkupEnabled(true);

        /**
         * -----------------------------------------加入遮罩背景--------------------------------------------------------
         */
        mengban = new GShapeSprite();
        // The overlay rectangle is 848 by 480 and fades in from alpha 0 to 1 over 0.3 seconds.
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);
        mengban.addAction(Actions.sequence(Actions.alpha(0), Actions.alpha(1, 0.3f)));
        GStage.addToLayer(GLayer.map, mengban);
        //左侧信息展示
        this.initroleLeftGroup(true, isRole);

        this.initroleRightGroup(true,isRole);
    }

    /**
     * 加载粒子系统
     */
    private void loadParticle() {
        // Each effect is loaded once here and placed later through create(). initShowRole calls
        // create() on these fields, so this method must run first.
        particle_role1 = new GParticleSystem("UI_juese_B.p", "particle.pack", 1, 1);
        particle_role2 = new GParticleSystem("UI_juese_Z.p", "particle.pack", 1, 1);
        particle_role3 = new GParticleSystem("UI_juese_gongzhu.p", "particle.pack", 1, 1);
        particle_role4 = new GParticleSystem("UI_juese_YH.p", "particle.pack", 1, 1);
        particle_role5 = new GParticleSystem("UI_juese_AKS.px", "particle.pack", 1, 1);

        particle_mount1 = new GParticleSystem("UI_mount_ball.p", "particle.pack", 1, 1);
        particle_mount2 = new GParticleSystem("UI_mount_lion.p", "particle.pack", 1, 1);
        particle_mount3 = new GParticleSystem("UI_mount_leopard.p", "particle.pack", 1, 1);

        particle_roleBase = new GParticleSystem("UI_jusebj.p", "particle.pack", 1, 1);

        ui_anniu_goumai = new GParticleSystem("ui_anniu_goumai.p", "particle.pack", 1, 1);
        ui_anniu_jinjie = new GParticleSystem("ui_anniu_jinjie.p", "particle.pack", 1, 1);
        ui_anniu_shengji = new GParticleSystem("ui_anniu_shengji.p", "particle.pack", 1, 1);
        ui_juese_chuji = new GParticleSystem("ui_juese_chuji.p", "particle.pack", 1, 1);
        ui_anniu_jinjie2 = new GParticleSystem("ui_anniu_jinjie2.p", "particle.pack", 1, 1);
        ui_JinJie_DengJiDCBA = new GParticleSystem("UI_JinJie_DengJiDCBA.p", "particle.pack", 1, 1);
        ui_JinJie_JianTou_L = new GParticleSystem("UI_JinJie_JianTou_L.p", "particle.pack", 1, 1);
        ui_JinJie_JianTou_R = new GParticleSystem("UI_JinJie_JianTou_R.p", "particle.pack", 1, 1);
        UI_JinJie_DianJi1 = new GParticleSystem("UI_JinJie_DianJi1.p", "particle.pack", 1, 1);
        UI40_JinJie_DCBAS = new GParticleSystem("UI40_JinJie_DCBAS.p", "particle.pack", 1, 1);
        UI40_JinJie_JiNeng = new GParticleSystem("UI40_JinJie_JiNeng.p", "particle.pack", 1, 1);
        UI40_JinJie_ShuZi = new GParticleSystem("UI40_JinJie_ShuZi.p", "particle.pack", 1, 1);
    }

    //角色
    private void roleLev(int roleID) {
        // The switch reads the field id, not the roleID argument. Callers must set id before
        // calling, and whatever value is passed in is ignored.
        switch (id) {

            case 0:
                isBuy = true;
                idLev = MyData.gameData.getRoleLev_0();
                idAdvanceLev = MyData.gameData.getRoleAdvance0();
                idName1 = "86";
                idName2 = "73";
                idName3 = "050";
                numDebris = MyData.gameData.getRoleFrag0();

                break;
            case 1:
                isBuy = MyData.gameData.isRolePurchased_1();
                idLev = MyData.gameData.getRoleLev_1();
                idAdvanceLev = MyData.gameData.getRoleAdvance1();
                idName1 = "89";
                idName2 = "72";
                idName3 = "051";
                numDebris = MyData.gameData.getRoleFrag1();
                break;
            case 2:
                isBuy = MyData.gameData.isRolePurchased_2();
                idLev = MyData.gameData.getRoleLev_2();
                idAdvanceLev = MyData.gameData.getRoleAdvance2();
                idName1 = "90";
                idName2 = "71";
                idName3 = "045";
                numDebris = MyData.gameData.getRoleFrag2();
                break;
            case 3:
                isBuy = MyData.gameData.isRolePurchased_3();
                idLev = MyData.gameData.getRoleLev_3();
                idAdvanceLev = MyData.gameData.getRoleAdvance3();
                idName1 = "87";
                idName2 = "70";
                idName3 = "088";
                numDebris = MyData.gameData.getRoleFrag3();
                break;
            case 4:
                isBuy = MyData.gameData.isRolePurchased_4();
                idLev = MyData.gameData.getRoleLev_4();
                idAdvanceLev = MyData.gameData.getRoleAdvance4();
                idName1 = "88";
                idName2 = "69";
                idName3 = "089";
                numDebris = MyData.gameData.getRoleFrag4();
                break;
            case 5:
                isBuy = MyData.gameData.isRolePurchased_5();
                idLev = MyData.gameData.getRoleLev_5();
                idAdvanceLev = MyData.gameData.getRoleAdvance5();
                idName1 = "92";
                idName2 = "69";
                idName3 = "118";
                numDebris = MyData.gameData.getRoleFrag5();
                break;
            // Slot 6 reuses the slot 5 purchase flag, level, advance level and fragments, so
            // changes to one role's stats also show up in the other.
            case 6:
                isBuy = MyData.gameData.isRolePurchased_5();
                idLev = MyData.gameData.getRoleLev_5();
                idAdvanceLev = MyData.gameData.getRoleAdvance5();
                idName1 = "88";
                idName2 = "69";
                idName3 = "089";
                numDebris = MyData.gameData.getRoleFrag5();
                break;
        }
        // The MyRole is built only to read the level cap for this id, level and advance level. It
        // must be built after the switch has filled idLev and idAdvanceLev.
        MyRole role = new MyRole(id, idLev, idAdvanceLev);
        idLevMax = role.getLevelMax();
        // A negative saved fragment count is shown as 0.
        if(numDebris<0){
            numDebris = 0;
        }
        if (idAdvanceLev >= 3) {
            numDebrisTotal = 100;
        } else {
            // Advance levels 0 to 2 read their target from getAdvance() at index idAdvanceLev*2,
            // so indices 0, 2 and 4 must exist. At level 3 or above the fixed total of 100 is used
            // and the array is not read.
            numDebrisTotal = MyData.roleData.get(id).getAdvance()[idAdvanceLev * 2];
        }

    }

    //坐骑
    private void mountLev(int mountId) {
        // Unlike roleLev, this switch uses its argument. An id outside 0 to 4 leaves isBuy and
        // idLev holding the previous values.
        switch (mountId) {
            case 0:
                isBuy = MyData.gameData.isMountPurchased_0();

                idLev = MyData.gameData.getMountLev_0();
                break;
            case 1:
                isBuy = MyData.gameData.isMountPurchased_1();

                idLev = MyData.gameData.getMountLev_1();

                break;
            case 2:
                isBuy = MyData.gameData.isMountPurchased_2();

                idLev = MyData.gameData.getMountLev_2();
                break;
            case 3:
                isBuy = MyData.gameData.isMountPurchased_3();

                idLev = MyData.gameData.getMountLev_3();
                break;
            case 4:
                // Mount 4 is never purchasable and always shows level 1. initShowRole hides its
                // deploy buttons.
                isBuy = false;

                idLev = 1;
                break;
        }
        // Mount name keys are offset by 104, so mount 0 maps to "104" and mount 3 to "107". Mount
        // 4 would give "108" but is forced to "107".
        idName3 = "" + (mountId + 104);
        if(!isRole&&mountId == 4){
            idName3 = "107";
        }
        MyMount mount = new MyMount(mountId, idLev);
        idLevMax = mount.getLevelMax();

    }

    /**
     * 左侧角色展示及出战按钮
     *
     * @param isRoleOrMount 角色或坐骑
     */
    private void initShowRole(boolean isRoleOrMount) {//isRoleOrMount 角色或坐骑

        if (isRoleOrMount) {
            // This fills isBuy and the level fields for the current id. The button logic below
            // depends on them.
            roleLev(id);
        } else {
            mountLev(id);
        }
        roleArray = new Array<MyImage>();
        int x = 0, y = 0;
        // One image is built per slot. Only the slot matching id is visible, and the x and y
        // values are hand-set offsets around the centre point (140, 268).
        for (int i = 0; i < roleNum; i++) {
            x = 0;
            y = 0;
            if (isRoleOrMount) {
                if (i == 0) {
                    x = 40;
                }
                if (i == 1) {
                    x = 30;
                }
                if (i == 3) {
                    x = 20;
                }
            } else {
                y = 10;
                if (i == 1) {
                    y = -3;
                }
                if (i == 3) {
                    x = 70;
                } else
                    x = 20;
                if (i == 4) {
                    x = 50;
                    y = 0;
                }
            }
            TextureAtlas.AtlasRegion region2 = MyMainMenu.petRole.findRegion(getRoleOrMountImgName(i, isRoleOrMount));
            MyImage role_item = new MyImage(region2, 200, 268, 0, true);
            role_item.setPosition(140 - role_item.getWidth() / 2 + x, 268 - role_item.getHeight() / 2 + y);
            if(i==id){
                role_item.setVisible(true);
            }else {
                role_item.setVisible(false);
            }
            roleArray.add(role_item);

            role_item.addListener(new ActorGestureListener() {
                private float delta = 0;

                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_btn_click.ogg");
                    super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // The last horizontal pan delta decides the direction on release. A positive
                    // value rotates right and a negative value rotates left. A tap with no pan
                    // leaves delta at 0 and does nothing.
                    if (delta > 0) {
                        leftGroup.addAction(selectRoleRight(roleArray, id, isRoleOrMount));
                    } else if (delta < 0) {
                        leftGroup.addAction(selectRoleLeft(roleArray, id, isRoleOrMount));
                    }
                    super.touchUp(event, x, y, pointer, button);
                }

                @Override
                public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                    delta = deltaX;

                    super.pan(event, x, y, deltaX, deltaY);
                }

            });
        }


        // The base glow sits at y 254 for roles and for mount 1, and at y 244 for every other
        // mount.
        if (isRoleOrMount) {
            particleBase = particle_roleBase.create(165, 254, leftGroup);
        } else {
            if (id == 1) {
                particleBase = particle_roleBase.create(165, 254, leftGroup);
            } else
                particleBase = particle_roleBase.create(165, 244, leftGroup);
        }
        //角色
        for (int i = 0; i < roleArray.size; i++) {
            leftGroup.addActor(roleArray.get(i));
        }
        // No effect is created for id 0, or for mounts 4 and above. particleSprite then keeps
        // whatever value it had before.
        switch (id) {
            case 1:
                if (isRoleOrMount) {
                    particleSprite = particle_role1.create(160, 260, leftGroup);
                } else {
                    particleSprite = particle_mount1.create(165, 265, leftGroup);
                }
                break;
            case 2:
                if (isRoleOrMount) {
                    particleSprite = particle_role2.create(150, 260, leftGroup);
                } else {
                    particleSprite = particle_mount2.create(156, 283, leftGroup);
                }
                break;
            case 3:
                if (isRoleOrMount) {
                    particleSprite = particle_role3.create(150, 275, leftGroup);
                } else {
                    particleSprite = particle_mount3.create(211, 279, leftGroup);
                }
                break;
            case 4:
                if (isRoleOrMount) {
                    particleSprite = particle_role4.create(140, 270, leftGroup);
                }
                break;
            case 5:
                if (isRoleOrMount) {
                    particleSprite = particle_role5.create(140, 270, leftGroup);
                }
                break;
            case 6:
                if (isRoleOrMount) {
                    particleSprite = particle_role5.create(140, 270, leftGroup);
                }
                break;
        }
        // The null check covers the case where no effect has ever been created.
        if (particleSprite != null) {
            particleSprite.setVisible(true);
        }
        TextureAtlas.AtlasRegion region3 = MyMainMenu.roleChoiceAtlas.findRegion("081");
        TextureAtlas.AtlasRegion region4 = MyMainMenu.roleChoiceAtlas.findRegion("081");
        MyImgButton button_acttack = new MyImgButton(region3, region4, 255, 335, "acttack", 0);
        TextureAtlas.AtlasRegion region5 = MyMainMenu.roleChoiceAtlas.findRegion("082");
        TextureAtlas.AtlasRegion region6 = MyMainMenu.roleChoiceAtlas.findRegion("082");
        MyImgButton button_noActtack = new MyImgButton(region5, region6, 255, 335, "acttack", 0);
        // The deploy button starts hidden and is shown only for owned entries. The current
        // selection is shown greyed out and cannot be touched.
        button_acttack.setVisible(false);
        if (isBuy) {
            button_acttack.setVisible(true);
            if (isRoleOrMount) {
                if ( MyData.gameData.getRoleSelectId() == id) {
                    button_acttack.setColor(Color.LIGHT_GRAY);
                    button_acttack.setTouchable(Touchable.disabled);
                }
            } else {
                if (id == 4) {
                    button_noActtack.setVisible(false);
                    button_acttack.setVisible(false);
                }else {
                    if ( MyData.gameData.getMountSelectId() == id&& MyData.gameData.isTakeMount()) {
                        button_noActtack.setVisible(true);
                        button_acttack.setVisible(false);
                    }
                }

            }
        }
        button_acttack.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (isRoleOrMount) {
                     MyData.gameData.setRoleSelectId(id);
                } else {
                    MyData.gameData.setMountSelectId(id);
                }
                // The take-mount flag is set even when a role is chosen.
                MyData.gameData.setTakeMount(true);
                initroleLeftGroup(false, isRoleOrMount);
            }
        });
        button_noActtack.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Turning off the mount keeps the saved mount id and only clears the take-mount
                // flag.
                MyData.gameData.setTakeMount(false);
                initroleLeftGroup(false, isRoleOrMount);
            }
        });

        // Visibility is reset to hidden here, after the checks above. Only the already-selected
        // role branch below shows it again, in grey.
        button_acttack.setVisible(false);
        // The non-short-circuit & evaluates both flags. Red-pack role mode adds no deploy button
        // and no click area.
        if (!(isRedPackModel & isRoleOrMount)) {
            leftGroup.addActor(button_acttack);
            Actor button_click = new Actor();
            // The clickable area is invisible and sits over the button at (255, 355) with a size
            // of 110 by 45. It is added only when the entry is owned and not already selected or
            // ridden.
            button_click.setBounds(255, 355, 110, 45);
            if (isBuy) {
                if (isRoleOrMount) {
                    if (id != MyData.gameData.getRoleSelectId()) {
                        ui_juese_chuji.create(button_acttack.getX() + 75, button_acttack.getY() + 38, leftGroup);
                        leftGroup.addActor(button_click);
                    }else {
                        button_acttack.setColor(Color.LIGHT_GRAY);
                        button_acttack.setVisible(true);
                    }
                } else {

                    if (id != 4) {
                        // A mount that is currently ridden shows the undeploy button instead of
                        // the click area.
                        if ( MyData.gameData.isTakeMount()&&id == MyData.gameData.getMountSelectId()) {
                            leftGroup.addActor(button_noActtack);
                        } else {
                            ui_juese_chuji.create(button_acttack.getX() + 75, button_acttack.getY() + 38, leftGroup);
                            leftGroup.addActor(button_click);
                        }
                    }
                }
            }
            button_click.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    GSound.playSound("u_btn_click.ogg");

                    // Clicking a role saves it as the selection. Clicking a mount saves it and
                    // also sets the take-mount flag.
                    if (isRoleOrMount) {
    	                MyData.gameData.setRoleSelectId(id);
                    } else {
                        MyData.gameData.setMountSelectId(id);
                         MyData.gameData.setTakeMount(true);
                    }

                    // The left panel is rebuilt so the buttons reflect the new selection.
                    initroleLeftGroup(false, isRoleOrMount);

                    super.clicked(event, x, y);
                }
            });

        }


    }
}
