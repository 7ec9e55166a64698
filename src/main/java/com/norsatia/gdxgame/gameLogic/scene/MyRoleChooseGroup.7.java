package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;

public class MyRoleChooseGroup extends Group {

    public static MyRoleChooseGroup me;
    public static int roleScreenId = 0;// 0未打开，1详情，2进阶，3碎片，4皮肤,5选择坐骑, 6中级界面

    private GParticleSystem particle_role1;
    private GParticleSystem particle_role2;
    private GParticleSystem particle_role3;
    private GParticleSystem particle_role4;
    private GParticleSystem particle_role5;
    private GParticleSystem particle_roleBase;
    private GParticleSystem ui_JinJie_DengJiDCBA;
    private GParticleSystem ui_anniu_jinjie2;


    private GShapeSprite mengbanSkill;
    private MyImage nameStage;
    private MyImage roleSkillImage;
    private MyImage img1;
    private MyImage img2;
    private MyNumber num_jiacheng1;
    private MyNumber num_jiacheng2;

    private BitmapFont mainQuestFont;
    private Array<MyImage> roleArray;
    private TextureAtlas roleSkillAtlas;
    private int idLev;// 角色原等级
    private int roleNum;
    private int numDebris;// 当前碎片数量
    private int numDebrisTotal;// 所需碎片数量
    private String idName1;// 碎片名称
    private String idName3;// 角色名称
    private int id;
    private int idAdvanceLev;// 角色当前阶级

    private void initRoleAdvanceDetail(boolean isEnter) {
        roleScreenId = 2;
        int[] temp = getRoleSkill(id, 3);
        mengbanSkill = new GShapeSprite();
        // This is a touchable full-panel mask, so touches do not reach the menus beneath.
        mengbanSkill.createRectangle(true, -60, 20, 1000 - 92, 960);
        mengbanSkill.setColor(MyMainMenu.mengBanColor);
        mengbanSkill.setTouchable(Touchable.enabled);

        // The previous panel is emptied before a new group replaces it.
        if (advanceGroup != null) {
            advanceGroup.clear();
        }
        advanceGroup = new Group();
        advanceGroup.addActor(mengbanSkill);


        TextureAtlas.AtlasRegion imageRegion = MyMainMenu.me.mainQuestTextureAtlas.findRegion("1");
        MyImage detailBG = new MyImage(imageRegion, 474, 260, 4, true);

        imageRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("jj9");
        TextureAtlas.AtlasRegion imageRegion2 = MyMainMenu.me.roleChoiceAtlas.findRegion("jj9");
        MyImgButton transformButton = new MyImgButton(imageRegion, imageRegion2, 624, 127, "no", 0);

        imageRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("" + (54 + idAdvanceLev + 1));
        nameStage = new MyImage(imageRegion, 300 - 35, 120, 0);


        // Uses the same tail position as skillID below, but clamped to the last entry, so the
        // image lookup stays in bounds even when skillID would not.
        imageRegion = roleSkillAtlas.findRegion(MyData.roleSkillData.get(temp[Math.min(temp.length - 3 + idAdvanceLev, temp.length - 1)]).getImgName() + "c");
        roleSkillImage = new MyImage(imageRegion, 368, 180, 0, true);

        // Picks the skill for the next advance stage from the tail of the stage-3 skill list. With
        // idAdvanceLev 0 it is the third from last, and with 2 the last. A value of 3 or more
        // would run past the end of the array.
        int skillID = getRoleSkill(id, 3)[getRoleSkill(id, 3).length - (3 - idAdvanceLev)];
        String skillInfo = MyData.roleSkillData.get(skillID).getInfo();
        String skillName = getSkillName(skillID) + "：";
        Label nameL = new Label(skillName, new Label.LabelStyle(mainQuestFont, new Color(0xFFB018FF)));
        Label infoL = new Label(skillInfo, new Label.LabelStyle(mainQuestFont, Color.WHITE));
        nameL.setPosition(456, 184);
        infoL.setPosition(456, 204);
        infoL.setWrap(true);
        infoL.setWidth(225);
        // The value 10 is Align.top | Align.left, which pins wrapped text to the top-left of its
        // 225-pixel box.
        infoL.setAlignment(10);

        imageRegion = MyMainMenu.me.roleChoiceAtlas.findRegion(idName3);
        MyImage roleNameBG = new MyImage(imageRegion, 320, 122 + 8, 0);

        imageRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("jj13");
        MyImage roleLV = new MyImage(imageRegion, roleNameBG.getX() + roleNameBG.getWidth(), 135, 0);

        imageRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("jj12");
        MyNumber roleLVNum = new MyNumber(imageRegion, 0, 0, 0, 0, idLev, 10);
        roleLVNum.setPosition(roleLV.getX() + roleLV.getWidth(), roleLV.getY());

        imageRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("jj1");
        MyImage roleJN = new MyImage(imageRegion, 260, 175, 0);

        imageRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("jj3");
        MyImage img_jiacheng = new MyImage(imageRegion, 260, 265, 0);

        imageRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("jj4");
        MyImage roleP = new MyImage(imageRegion, 370, 305, 0);

        imageRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("jj5");
        MyImage goldScore = new MyImage(imageRegion, 370, 272, 0);

        imageRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("jj10");
        MyImage img3 = new MyImage(imageRegion, 366, 267, 0);


        imageRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("jj10");
        MyImage img4 = new MyImage(imageRegion, 366, 300, 0);


        imageRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("jj6");
        img1 = new MyImage(imageRegion, 420, 276, 0);

        imageRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("jj6");
        img2 = new MyImage(imageRegion, 420, 309, 0);
        int jiacheng1;
        int jiacheng2;
        if (idAdvanceLev == 0) {
            // At stage 0 there is no earlier bonus to subtract, so the full value of stage 1 is
            // shown.
            jiacheng1 = (getRoleSkill(id, Math.min(3, idAdvanceLev + 1))[0] - 24) * 5;
            jiacheng2 = goldScoreUp(idAdvanceLev + 1);
        } else {
            // Shows only the gain of the next stage over the current one. Each value is (first
            // skill id - 24) * 5, so skill 26 against 25 gives 10 - 5 = 5.
            jiacheng1 = (getRoleSkill(id, Math.min(3, idAdvanceLev + 1))[0] - 24) * 5 - (getRoleSkill(id, Math.min(3, idAdvanceLev))[0] - 24) * 5;
            // Uses the same difference rule for the gold/score rate. If stage 1 maps skill 28 to
            // 15 and stage 2 maps skill 30 to 40, the bonus shown is 25.
            jiacheng2 = goldScoreUp(idAdvanceLev + 1) - goldScoreUp(idAdvanceLev);
        }
        imageRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("jj7");
        num_jiacheng1 = new MyNumber(imageRegion, 0, 0, 4, 0, jiacheng1, 10);
        num_jiacheng1.setPosition(img1.getX() + 30, img1.getY() + 9);

        imageRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("jj7");
        num_jiacheng2 = new MyNumber(imageRegion, 0, 0, 4, 0, jiacheng2, 10);
        num_jiacheng2.setPosition(img2.getX() + 30, img2.getY() + 9);


        // 碎片数量
        imageRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("85");
        // Rebuilds the text each frame from the fields, so the count shown follows numDebris and
        // numDebrisTotal without rebuilding the panel.
        GNumSprite number_finish = new GNumSprite(imageRegion, numDebris + "/" + numDebrisTotal, "/", -2, 4) {
            @Override
            public void act(float delta) {
                super.act(delta);
                setNum(numDebris + "/" + numDebrisTotal);

            }
        };

        number_finish.setPosition(369, 388);

        imageRegion = MyMainMenu.publicAtlas.findRegion(idName1);
        MyImage img_finish = new MyImage(imageRegion, 0, 0, 4);
        // Centres the fragment icon just left of the number text, using half of each width.
        img_finish.setPosition(number_finish.getX() - number_finish.getNumImageWidth() / 2 - img_finish.getWidth() / 2 + 3, number_finish.getY() - 16);

        imageRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("82");
        imageRegion2 = MyMainMenu.me.roleChoiceAtlas.findRegion("82");
        final MyImgButton finish_Button = new MyImgButton(imageRegion, imageRegion2, 0, 0, "debrisButton", 4);
        // Places the button just right of the number text, mirroring the icon on the left.
        finish_Button.setPosition(number_finish.getX() + number_finish.getNumImageWidth() / 2 + finish_Button.getWidth() / 2 + 5, number_finish.getY() - 5);

        imageRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("jj2");
        imageRegion2 = MyMainMenu.me.roleChoiceAtlas.findRegion("jj2");
        final MyImgButton jinjie2_Button = new MyImgButton(imageRegion, imageRegion2, 443, 340, "advance", 0);


        imageRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("jj8");
        // The advance array holds pairs per stage, and the odd index is the gold cost. At stage 1
        // this is element 3. roleAdvance charges this same element, so the shown price and the
        // charged price stay equal.
        final MyNumber num_need = new MyNumber(imageRegion, 0, 0, 0, 0, MyData.roleData.get(id).getAdvance()[idAdvanceLev * 2 + 1], 10);
        num_need.setPosition(jinjie2_Button.getX() + 54, jinjie2_Button.getY() + 20);

        // roleNum must be set before the loop below reads it as its upper bound.
        roleLev(id);

        final Array<MyImage> upArray_RoleHead = new Array<MyImage>();

        // These are per-role left shifts for the head image and are indexed by j. If roleNum goes
        // above 6, the read runs past the end of this array.
        int[] arrayOfPositions = {0, 15, 30, 30, 40, 40};
        for (int j = 0; j < roleNum; j++) {
            imageRegion = MyMainMenu.petRole.findRegion(getRoleOrMountImgName(j, true));
            MyImage image1 = new MyImage(imageRegion, 200, 268, 0, true);

            image1.setPosition(120 - image1.getWidth() / 2 - arrayOfPositions[j], 268 - image1.getHeight() / 2);
            // All head images are added to the group, but only the current role's one is visible.
            if (j == (id)) {
                image1.setVisible(true);
            } else {
                image1.setVisible(false);
            }
            upArray_RoleHead.add(image1);
        }


        // Roles 4 and 5 move the name plate away from the default set at creation.
        if (id == 4) {
            roleNameBG.setPosition(320, 122);
        }
        if (id == 5) {
            roleNameBG.setPosition(317, 130);
        }
        // The base particle is created before the heads are added, so the heads draw over it.
        particle_roleBase.create(100, 254, advanceGroup);

        for (int k = 0; k < upArray_RoleHead.size; k++) {

            advanceGroup.addActor(upArray_RoleHead.get(k));
        }
        switch (id) {
            case 1:
                particle_role1.create(100, 260, advanceGroup);
                break;
            case 2:
                particle_role2.create(90, 260, advanceGroup);
                break;
            case 3:
                particle_role3.create(90, 275, advanceGroup);
                break;
            case 4:
                particle_role4.create(80, 270, advanceGroup);
                break;
            case 5:
                particle_role5.create(80, 270, advanceGroup);
                break;

        }


        advanceGroup.addActor(detailBG);
        advanceGroup.addActor(roleSkillImage);
        advanceGroup.addActor(nameL);
        advanceGroup.addActor(infoL);
        advanceGroup.addActor(nameStage);
        // The rank effect is created right after nameStage and before the later actors, so those
        // later actors draw over the effect.
        ui_JinJie_DengJiDCBA.create(nameStage.getX() + nameStage.getWidth() / 2, nameStage.getY() + nameStage.getHeight() / 2, advanceGroup);
        advanceGroup.addActor(roleNameBG);
        advanceGroup.addActor(roleLV);
        advanceGroup.addActor(roleLVNum);
        advanceGroup.addActor(img3);
        advanceGroup.addActor(img4);
        advanceGroup.addActor(goldScore);
        advanceGroup.addActor(img_jiacheng);
        advanceGroup.addActor(roleP);
        advanceGroup.addActor(roleJN);
        advanceGroup.addActor(img1);
        advanceGroup.addActor(img2);
        advanceGroup.addActor(num_jiacheng1);
        advanceGroup.addActor(num_jiacheng2);
        advanceGroup.addActor(jinjie2_Button);
        // The button effect is centred on the advance button and added after it, so the effect
        // draws on top of the button.
        ui_anniu_jinjie2.create(jinjie2_Button.getX() + jinjie2_Button.getWidth() / 2, jinjie2_Button.getY() + jinjie2_Button.getHeight() / 2, advanceGroup);
        advanceGroup.addActor(transformButton);
        advanceGroup.addActor(img_finish);
        advanceGroup.addActor(finish_Button);
        advanceGroup.addActor(number_finish);
        advanceGroup.addActor(num_need);

        exitButtonGroup(transformButton, advanceGroup, true);

        jinjie2_Button.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Puts back the tint set in touchDown before the advance is attempted.
                num_need.setColor(Color.WHITE);
                roleAdvance();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                num_need.setColor(Color.LIGHT_GRAY);
                return true;
            }
        });

        finish_Button.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                initRoleDebrisDetails();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }
        });

        // On entry the panel starts 480 pixels lower and slides up over 0.2 s to its final y of
        // -20. A rebuild places it there directly.
        if (isEnter) {
            advanceGroup.setPosition(60, -500);
            advanceGroup.addAction(Actions.moveBy(0, 480, 0.2f));
        } else {
            advanceGroup.setPosition(60, -20);
        }
        GStage.addToLayer(GLayer.top, advanceGroup);
    }

    private Group advanceGroup;

    /**
     * 根据升阶技能，获得所获得的金币倍率或积分拍率
     *
     * @param roleADV 角色阶数
     * @return 金币或积分倍率
     */
    private int goldScoreUp(int roleADV) {
        // Any skill id outside 28 to 33 leaves this at 0, so both the rate and the difference that
        // depends on it fall back to 0.
        int num_goldUP = 0;
        // Stage numbers above 3 are clamped to 3, so every stage past the third reads the same
        // skill list.
        switch (getRoleSkill(id, Math.min(3, roleADV))[1]) {
            case 28:
                num_goldUP = 15;
                break;
            case 29:
                num_goldUP = 25;
                break;
            case 30:
                num_goldUP = 40;
                break;
            case 31:
                num_goldUP = 50;
                break;
            case 32:
                num_goldUP = 65;
                break;
            case 33:
                num_goldUP = 75;
                break;
        }
        return num_goldUP;
    }

    /**
     * 进阶升级
     */
    private void roleAdvance() {
        // Resets the screen state before either branch, because every path out of here leaves this
        // panel.
        roleScreenId = 0;
        // The fragment check comes before the gold check. With too few fragments, no gold is spent
        // and the fragment screen opens instead.
        if (numDebris >= numDebrisTotal) {
            int gold = MyData.gameData.getGold();
            int gold_need = MyData.roleData.get(id).getAdvance()[idAdvanceLev * 2 + 1];
            if (gold >= gold_need) {
                MyData.gameData.setGold(gold - gold_need);
                MyMainMenu.saveMedalData(8, gold_need);
                advanceSuccess();
            } else {
                GSound.playSound("u_buttom.ogg");
                // The top layer is cleared before the prompt is shown, so the prompt does not
                // stack on this panel.
                GStage.clearLayer(GLayer.top);
                MyMainMenu.me.initPrompt(0);
            }

        } else {
            GSound.playSound("u_buttom.ogg");
            initRoleDebrisDetails();
        }
    }
}
