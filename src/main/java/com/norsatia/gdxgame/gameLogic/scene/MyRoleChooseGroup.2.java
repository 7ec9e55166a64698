package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyRoleData;

/**
 * Left-hand role/mount selection panel. The static field me exposes an instance to other code, and
 * isRole switches every builder here between roles and mounts.
 */
public class MyRoleChooseGroup extends Group {

    public static MyRoleChooseGroup me;
    private MyImage roleSkillImage;
    private MyImage img_select;
    private MyImage img_select2;
    private GClipGroup smallHeadGroup;
    private Group leftGroup;
    private Array<MyImage> smallHeadArray;
    private Array<MyImage> roleArray;
    private int id;
    private int idLev;
    private int idLevMax;
    private int idAdvanceLev;
    private String idName3;
    private float x_down, x_up;
    private int skillNum;
    private GParticleSystem ui_JinJie_DengJiDCBA;
    private GParticleSystem ui_JinJie_JianTou_L;
    private GParticleSystem ui_JinJie_JianTou_R;
    private boolean isClick;
    private TextureAtlas roleSkillAtlas;
    private boolean isRole;
    private boolean isRedPackModel;

    String[] roleNameStrings;
    String[] mountNameStrings;

    private void initShowName(boolean isRole) {
        TextureAtlas.AtlasRegion region = MyMainMenu.roleChoiceAtlas.findRegion(idName3);
        MyImage nameIMG = new MyImage(region, 80, 77, 0);
        if (id == 4) {
            nameIMG.setPosition(80, 70);
        }
        if (id == 5) {
            nameIMG.setPosition(80, 76);
        }

        // The advance-rank badge region is named by idAdvanceLev + 54, so rank 0 reads region "54"
        // and rank 3 reads "57".
        TextureAtlas.AtlasRegion region1 = MyMainMenu.roleChoiceAtlas.findRegion(idAdvanceLev + 54 + "");
        MyImage nameStage = new MyImage(region1, 25, 74, 0);
        TextureAtlas.AtlasRegion region2 = MyMainMenu.roleChoiceAtlas.findRegion("51");
        MyImage levBar = new MyImage(region2, 86, 114, 0);
        TextureAtlas.AtlasRegion region3 = MyMainMenu.roleChoiceAtlas.findRegion("52");
        // Alignment mode 4 is passed here as on the small heads, centring the MAX tag on the bar
        // at levBar's midpoint, 4 units below its top.
        MyImage ImgMAx = new MyImage(region3, levBar.getX() + levBar.getWidth() / 2f, levBar.getY() + 4, 4);
        ImgMAx.setVisible(false);
        TextureAtlas.AtlasRegion region4 = MyMainMenu.roleChoiceAtlas.findRegion("50");
        MyImage levBarBG = new MyImage(region4, 80, 110, 0);

        TextureAtlas.AtlasRegion region5 = MyMainMenu.roleChoiceAtlas.findRegion("48");
        MyImage img_lv = new MyImage(region5, nameIMG.getX() + nameIMG.getWidth(), 83, 0);
        TextureAtlas.AtlasRegion region6 = MyMainMenu.roleChoiceAtlas.findRegion("49");
        GNumSprite lvNum = new GNumSprite(region6, idLev + "/" + idLevMax, "/", 0, 0);
        lvNum.setPosition(img_lv.getX() + img_lv.getWidth(), img_lv.getY());
        // The bar shows progress by clipping to idLev / idLevMax of its width. For example, level
        // 3 of 10 on a 200-wide bar shows 60. idLevMax must not be zero, or the width becomes
        // infinite or NaN.
        float f3 = MyMainMenu.roleChoiceAtlas.findRegion("51").getRegionX();
        levBar.setClipArea(f3, MyMainMenu.roleChoiceAtlas.findRegion("51").getRegionY() - levBar.getHeight(),
                idLev * levBar.getWidth() / idLevMax, levBar.getHeight());
        // The MAX tag is shown for any level at or above the cap, while the clip width keeps
        // growing past the bar's width.
        if (idLev >= idLevMax) {
            ImgMAx.setVisible(true);
        }

        leftGroup.addActor(nameIMG);
        // Only roles carry an advance rank, so mounts get neither the badge nor its particle
        // effect.
        if (isRole) {
            leftGroup.addActor(nameStage);
            ui_JinJie_DengJiDCBA.create(nameStage.getX() + nameStage.getWidth() / 2, nameStage.getY() + nameStage.getHeight() / 2, leftGroup);
        }
        leftGroup.addActor(levBarBG);
        leftGroup.addActor(levBar);
        leftGroup.addActor(ImgMAx);
        leftGroup.addActor(img_lv);
        leftGroup.addActor(lvNum);
    }


    /**
     * Rebuilds the whole left panel from scratch on each call. The old group is only cleared, not
     * removed from this group, before a new one replaces it.
     */
    private void initroleLeftGroup(boolean first, boolean isRole) {
        if (leftGroup != null) {
            leftGroup.clear();
            leftGroup = null;
        }
        leftGroup = new Group();
        TextureAtlas.AtlasRegion region1 = MyMainMenu.roleChoiceAtlas.findRegion("53");
        MyImage nameBG = new MyImage(region1, 0, 90, 0);
        leftGroup.addActor(nameBG);
        initShowRole(isRole);
        // Mount 4 skips the name, level bar and skill icons. Every role still gets them.
        if (isRole || id != 4) {
            initShowName(isRole);
            drawRoleSkill();
        }
        initShowSmallHead(isRole);
        leftRightMove("46", 10, 225, 40, 50, roleArray, false, isRole);
        leftRightMove("47", 380, 225, 40, 50, roleArray, true, isRole);
        ui_JinJie_JianTou_L.create(20, 250, leftGroup);
        ui_JinJie_JianTou_R.create(400, 250, leftGroup);
        // On first entry the panel starts one width (848) off-screen to the left and slides in
        // over 0.3 s.
        if (first) {
            leftGroup.setPosition(-848, 0);
            leftGroup.addAction(Actions.moveBy(848, 0, 0.3f, Interpolation.pow3Out));
        }
        addActor(leftGroup);
    }


    /**
     * Returns null for any advanceLev outside 0..3, and callers index the result without checking.
     */
    private int[] getRoleSkill(int id, int advanceLev) {
        int[] skill = null;
        MyRoleData roleData = MyData.roleData.get(id);
        switch (advanceLev) {
            case 0:
                skill = roleData.getSkill0();
                break;
            case 1:
                skill = roleData.getSkill1();
                break;
            case 2:
                skill = roleData.getSkill2();
                break;
            case 3:
                skill = roleData.getSkill3();
                break;
        }
        return skill;
    }

    /**
     * 角色选择
     */
    private void initShowSmallHead(final boolean isRole) {
        // Resetting isClick lets a fresh row of heads start out as draggable rather than
        // mid-selection.
        isClick = false;
        if (smallHeadGroup != null) {
            smallHeadGroup.clear();
        }
        smallHeadGroup = new GClipGroup();
        TextureAtlas.AtlasRegion region = MyMainMenu.roleChoiceAtlas.findRegion("63");
        MyImage headLineImage = new MyImage(region, 70, 430, 0, true);
        TextureAtlas.AtlasRegion region1 = MyMainMenu.roleChoiceAtlas.findRegion("61");
        img_select = new MyImage(region1, 333, 410, 4, true);
        TextureAtlas.AtlasRegion region2 = MyMainMenu.roleChoiceAtlas.findRegion("62");
        img_select2 = new MyImage(region2, 513, 410, 4, true);

        smallHeadArray = new Array<MyImage>();
        // The heads are laid out twice over (roleArray.size * 2). This lets the row wrap around
        // when dragged, so the name arrays must hold at least that many entries.
        for (int i = 0; i < roleArray.size * 2; i++) {
            final String nameString;
            if (isRole)
                nameString = roleNameStrings[i];
            else
                nameString = mountNameStrings[i];
            TextureAtlas.AtlasRegion region3 = MyMainMenu.roleChoiceAtlas.findRegion(nameString);
            // Heads are spaced 70 apart starting at x = 82. Head i therefore sits at 82 + 70 * i
            // before any drag.
            final MyImage smallHeadImage = new MyImage(region3, i * 70 + 82, 437, 4, true);
            smallHeadImage.setName("" + i);
            smallHeadArray.add(smallHeadImage);
            smallHeadImage.addListener(new ClickListener() {
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    x_up = x;
                    super.touchUp(event, x, y, pointer, button);
                }

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    x_down = x;
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    GSound.playSound("u_btn_click.ogg");
                    // A touch counts as a click only if the finger moved under 10 units between
                    // down and up, which keeps drags from selecting.
                    if ((Math.abs(x_down - x_up)) < 10) {
                        // A head's x after scrolling tells which slot it landed in. Near 290–310
                        // it steps one to the left, near 345–362 it steps two, near 120–145 it
                        // steps one to the right, and near 70–90 it steps two to the right. The
                        // windows differ for roles and mounts because their rows settle at
                        // different offsets.
                        if (smallHeadImage.getX() > (isRole ? 290 : 300) && smallHeadImage.getX() < (isRole ? 300 : 310)) {
                            isClick = true;
                            // Touch is disabled while the selection animation runs, so a second
                            // tap cannot queue a competing move.
                            smallHeadGroup.setTouchable(Touchable.disabled);
                            leftGroup.addAction(selectRoleLeft(roleArray, id, isRole));
                        } else if (smallHeadImage.getX() > (isRole ? 345 : 360) && smallHeadImage.getX() < (isRole ? 355 : 362)) {
                            isClick = true;
                            smallHeadGroup.setTouchable(Touchable.disabled);
                            // A two-slot jump runs the single step twice and then flashes the
                            // panel once, instead of flashing after each step.
                            leftGroup.addAction(Actions.sequence(selectRoleLeftTwo(roleArray, id), selectRoleLeftTwo(roleArray, id), flashAction(isRole)));
                        } else if (smallHeadImage.getX() > (isRole ? 140 : 120) && smallHeadImage.getX() < (isRole ? 145 : 130)) {
                            isClick = true;
                            smallHeadGroup.setTouchable(Touchable.disabled);
                            leftGroup.addAction(selectRoleRight(roleArray, id, isRole));
                        } else if (smallHeadImage.getX() > (isRole ? 80 : 70) && smallHeadImage.getX() < (isRole ? 90 : 75)) {
                            isClick = true;
                            smallHeadGroup.setTouchable(Touchable.disabled);
                            leftGroup.addAction(Actions.sequence(selectRoleRightTwo(roleArray, id), selectRoleRightTwo(roleArray, id), flashAction(isRole)));
                        }
                    }
                    super.clicked(event, x, y);
                }
            });
        }

        smallHeadGroup.addActor(headLineImage);
        for (int i = 0; i < smallHeadArray.size; i++) {
            smallHeadGroup.addActor(smallHeadArray.get(i));
        }
        // Laying out from the first head with zero offset positions every head before any drag
        // happens.
        solidActor(smallHeadArray.get(0), smallHeadArray, 0);

        smallHeadGroup.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Snapping only happens when the finger moved. A plain tap leaves the position to
                // the click handler.
                if (x_down != x_up) {
                    resetSmallHead(smallHeadGroup, smallHeadArray, isRole, isClick);
                }
                super.touchUp(event, x, y, pointer, button);
            }

            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                // Any pan cancels a pending click state, so resetSmallHead snaps the row instead
                // of treating it as a selection.
                isClick = false;
                solidActor(smallHeadArray.get(0), smallHeadArray, deltaX);
                super.pan(event, x, y, deltaX, deltaY);
            }

        });
        if (isRole) {
            // The selection frames are hidden for roles in red-pack mode, and for mounts until a
            // mount is taken.
            if (!isRedPackModel) {
                smallHeadGroup.addActor(img_select);
                smallHeadGroup.addActor(img_select2);
            }
        } else {
            if (MyData.gameData.isTakeMount()) {
                smallHeadGroup.addActor(img_select);
                smallHeadGroup.addActor(img_select2);
            }
        }
        // The clip width of 385 hides the doubled heads outside the visible strip.
        smallHeadGroup.setClipArea(0, 0, 385, 480);
        leftGroup.addActor(smallHeadGroup);
        ui_JinJie_JianTou_L.create(30, 435, leftGroup).setScale(0.5f, 0.5f);
        ui_JinJie_JianTou_R.create(400, 435, leftGroup).setScale(0.5f, 0.5f);
        leftRightMove("070", 20, 422, 20, 25, roleArray, false, isRole);
        leftRightMove("069", 380, 422, 20, 25, roleArray, true, isRole);
    }

    private void drawRoleSkill() {
        Array<MyImage> roleSkillArray = new Array<MyImage>();
        // The full skill list at advance rank 3 is read even for mounts, so roleData must exist
        // for mount ids too.
        final int[] skillIDMax = getRoleSkill(id, 3);
        final Array<Integer> mountSkillId = new Array<Integer>();
        if (isRole) {
            // Role skills start at index 2, so the first two entries are never drawn as icons.
            for (int i = 2; i < skillIDMax.length; i++) {
                MyImage roleSkillImage;
                // Skills above the current rank show the locked "b" variant. For example, at rank
                // 1 the last two entries are locked. skillNum ends as one past the last unlocked
                // index.
                if (i < skillIDMax.length - (3 - idAdvanceLev)) {
                    skillNum = i + 1;
                    roleSkillImage = new MyImage(roleSkillAtlas.findRegion(MyData.roleSkillData.get(skillIDMax[i]).getImgName()),
                            (i % 2 * 60 + 250), (i / 2 * 60 + 85), 0, true);
                } else {
                    roleSkillImage = new MyImage(roleSkillAtlas.findRegion(MyData.roleSkillData.get(skillIDMax[i]).getImgName() + "b"),
                            (i % 2 * 60 + 250), (i / 2 * 60 + 85), 0, true);
                }
                roleSkillArray.add(roleSkillImage);
            }
        } else {
            // Mount skill ids are fixed per mount here rather than read from data. Ids outside
            // 0..3 get no icons.
            switch (id) {
                case 0:
                    mountSkillId.add(14);
                    break;
                case 1:
                    mountSkillId.add(18);
                    break;
                case 2:
                    mountSkillId.add(8);
                    mountSkillId.add(36);
                    mountSkillId.add(35);
                    break;
                case 3:
                    mountSkillId.add(8);
                    mountSkillId.add(34);
                    break;
            }
            for (int i = 0; i < mountSkillId.size; i++) {
                MyImage roleSkillImage = new MyImage(roleSkillAtlas.findRegion(MyData.roleSkillData.get(mountSkillId.get(i)).getImgName()),
                        (i % 2 * 60 + 250), (i / 2 * 60 + 140), 0, true);
                roleSkillArray.add(roleSkillImage);
            }
        }
        for (int i = 0; i < roleSkillArray.size; i++) {
            leftGroup.addActor(roleSkillArray.get(i));
            // num is copied into a final local so each listener keeps its own index.
            final int num = i;
            roleSkillArray.get(i).addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_btn_click.ogg");
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    if (isRole)
                        initRoleSkillDetail(MyData.roleSkillData.get(skillIDMax[num + 2]).getId(), num);
                    else
                        initRoleSkillDetail(mountSkillId.get(num), num);
                    super.touchUp(event, x, y, pointer, button);
                }
            });
        }
    }

    /**
     * Returns null for any index not listed, including 9–11 and 15–17.
     */
    private String getSkillName(int index) {
        String skillNameString = null;
        switch (index) {
            case 0:
                skillNameString = "滑翔";
                break;
            case 1:
                skillNameString = "三段跳";
                break;
            case 2:
                skillNameString = "四段跳";
                break;
            case 3:
                skillNameString = "死亡复活";
                break;
            case 4:
                skillNameString = "点石成金";
                break;
            case 5:
                skillNameString = "快速奖励";
                break;
            case 6:
                skillNameString = "自动巨人";
                break;
            case 7:
                skillNameString = "开局护盾";
                break;
            case 8:
                skillNameString = "开局冲刺";
                break;
            case 12:
                skillNameString = "拦截加分";
                break;
            case 13:
                skillNameString = "冲刺加分";
                break;
            case 14:
                skillNameString = "踩怪翻倍";
                break;
            case 18:
                skillNameString = "Bouns强化";
                break;
            case 23:
                skillNameString = "飞币翻倍";
                break;
            case 34:
                skillNameString = "自动清屏";
                break;
            case 35:
                skillNameString = "超级巨人";
                break;
            case 36:
                skillNameString = "巨人加分";
                break;
        }
        return skillNameString;
    }

    /**
     * Only ranks 1..3 map to a letter (1 → A, 2 → B, 3 → C). Any other rank or an unlisted id
     * yields the literal text "null" in the result.
     */
    private String getCondition(int inAdv) {
        String advanceString = null;
        String roleString = null;
        switch (inAdv) {
            case 1:
                advanceString = "A";
                break;
            case 2:
                advanceString = "B";
                break;
            case 3:
                advanceString = "C";
                break;
        }
        switch (id) {
            case 0:
                roleString = "梦比优斯";
                break;
            case 1:
                roleString = "赛罗";
                break;
            case 2:
                roleString = "贝利亚";
                break;
            case 3:
                roleString = "艾美拉娜公主";
                break;
            case 4:
                roleString = "银河";
                break;
            case 5:
                roleString = "艾克斯";
                break;
        }
        return advanceString + "级" + roleString;
    }
}
