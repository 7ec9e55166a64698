/*
 * Drives a character and mount selection screen built from scene2d groups. A left panel holds the
 * big portrait, a rotating ring of small heads, the level bar and skill icons. A right panel holds
 * stat bars and the buy, level-up and advance controls, and popups on the top layer show skill
 * details, advancing and fragment sources. The constructor sets roleNum and calls init, which
 * takes the starting id from saved data, loads effects, font and atlas, adds a dimming rectangle
 * and builds the left panel before the right one, because the left panel loads the fields the
 * right one reads. Almost every action changes id or MyData.gameData and then rebuilds both
 * panels, directly or through flashAction, so the panels always reflect id, idLev, idAdvanceLev,
 * isBuy and numDebris. The ring angle lives in sumG: solidActor lays the ring out and takes id
 * from the front head, the select actions turn it one slot at a time, and resetSmallHead snaps it
 * to a multiple of degree.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GArcMoveToAction;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GRes;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyMount;
import com.norsatia.gdxgame.gameLogic.MyMountData;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyRole;
import com.norsatia.gdxgame.gameLogic.MyRoleData;

/*
 * Role and skill selection screen.
 */
/**
 * 人物\坐骑选择透明分组
 *
 */
/*
 * 角色选择界面
 */
/**
 * 角色选择
 */
public class MyRoleChooseGroup extends Group {

    // 选择和介绍按钮的组(只有左按钮的group)
    //左边分组
    // 左侧table
    private Group leftGroup;
    //右边分组
    // 右侧table
    private Group rightGroup;
    /**
     * Holds the advance popup; initRoleAdvanceDetail empties and replaces it, and advanceSuccess
     * animates it before removing it from the top layer.
     */
    private Group advanceGroup;

	/**
	 * Particle systems are created once in loadParticle from particle.pack and dropped in
	 * exitRoleChoose. Each create call returns a GParticleSprite at the given point, added to the
	 * given group when one is passed, so one system feeds many sprites across panel rebuilds. The
	 * three mount systems serve mount ids 1 to 3.
	 */
	private GParticleSystem particle_mount1;
	private GParticleSystem particle_mount2;
    private GParticleSystem particle_mount3;
    /**
     * Character systems serve character ids 1 to 5 beside the big portrait and in the advance
     * popup; id 6 reuses particle_role5.
     */
    private GParticleSystem particle_role1;
    private GParticleSystem particle_role2;
    private GParticleSystem particle_role3;
    private GParticleSystem particle_role4;
    private GParticleSystem particle_role5;
    /**
     * Spawned behind the big portrait in the left panel for every id, and behind the portrait in
     * the advance popup.
     */
    private GParticleSystem particle_roleBase;
    //人物进阶按钮特效
    private GParticleSystem ui_anniu_jinjie;
    /**
     * Flash over the level-up button in both right panels.
     */
    private GParticleSystem ui_anniu_shengji;
    /**
     * Flash over the buy button; no sprite is made from it for character 5, whose buy button uses
     * its own image.
     */
    private GParticleSystem ui_anniu_goumai;
    /**
     * Marks the invisible select area of owned entries that are not yet the active choice.
     */
    private GParticleSystem ui_juese_chuji;
    /**
     * Flash over the confirm button of the advance popup.
     */
    private GParticleSystem ui_anniu_jinjie2;
    /**
     * Drawn over the stage image in the left panel and in the advance popup.
     */
    private GParticleSystem ui_JinJie_DengJiDCBA;
    //----》进阶箭头
    private GParticleSystem ui_JinJie_JianTou_L;
    //----》进阶箭头
    private GParticleSystem ui_JinJie_JianTou_R;
    /**
     * Played at a fixed point of the advance popup as soon as an advance succeeds.
     */
    private GParticleSystem UI_JinJie_DianJi1;
    /**
     * Played near the stage image after the first step of the advanceSuccess animation has shifted
     * the popup.
     */
    private GParticleSystem UI40_JinJie_DCBAS;
    /**
     * Played on the skill icon once it has flown to its slot; the number effect below runs in the
     * same step.
     */
    private GParticleSystem UI40_JinJie_JiNeng;
    /**粒子系统**/
    private GParticleSystem UI40_JinJie_ShuZi;

    /**
     * Sprites spawned into leftGroup by initShowRole. Every select method hides both as soon as it
     * builds a move, so the effects do not stay over the sliding portraits; particleSprite is only
     * reassigned for ids that have an effect of their own.
     */
    private GParticleSprite particleBase;
    private GParticleSprite particleSprite;

    /**
     * Markup is enabled in init, so color tags inside skill texts are parsed by BitmapFont instead
     * of drawn; used by the skill detail and advance popups.
     */
    private BitmapFont mainQuestFont;
    /**
     * Atlas for skill icons, the popup background and the OK button of the skill detail popup.
     */
    private TextureAtlas roleSkillAtlas;
    /**
     * Icon of the skill the next advance unlocks, kept as a field so advanceSuccess can move and
     * scale it after initRoleAdvanceDetail returns.
     */
    private MyImage roleSkillImage;

	/**
	 * Set to the most recently initialised instance in init.
	 */
	public static  MyRoleChooseGroup me = null;

    // 遮罩层
    private GShapeSprite mengban;
    /**
     * Overlay of the advance popup, faded by advanceSuccess. initRoleSkillDetail and
     * initRoleDebrisDetails each build a local overlay of the same name that leaves this field
     * untouched.
     */
    private GShapeSprite mengbanSkill;

    // 0未打开，1详情，2进阶，3碎片，4皮肤,5选择坐骑, 6中级界面
    //角色选取页面状态，0，初始，未选定角色，1，选定角色，查看详细信息，2,选择角色，和增强页面拼到一起
    public static int roleScreenId = 0;

    //转动
    // sumG对degree的余量
    // 与degree求余
    private int yusumG;
    // 总的拖动距离
    private int sumG = 0;
    // 每次拖动的距离
    private int deta = 3;
    // 总的拖动次数
    private int degree = 36;
    // 角色
    //----》角色id
    private int id = 0;
    // 总共角色数目
    private int roleNum = 5;//角色或坐骑数目
    //人物或坐骑等级
    // 角色原等级
    private int idLev = 1;//等级
    /**
     * The highest level the next-level preview may reach.
     */
    // 作为能够升级的最大等级
    private int idLevMax = 40;//等级上限
    // 角色的所处阶段
    // 升阶等级
    //人物进阶等级
    // 角色当前阶级
    //----》进阶等级
    private int idAdvanceLev = 0;//进阶等级

    // 剩余的拖动步数，到0时重置为degree
    private int rightNum = degree;

    // 总升级箭头
    //升级按钮
    private MyImage img_up;
    //判断是点击还是左右滑动
    private float rankUp = 0;
    //判断是点击还是左右滑动
    private float rankDown = 0;
    //对齐格子时剩余的移动距离
    private float yuNum = 0;
    //滑动速度，决定对齐方向
    private float moveX = 0;

    //看广告升级的指示，每3次显示一次广告升级按钮
    //人物升级次数
    public int adUpIndex = 1;

    // 红包模式，显示不同的界面
    private boolean isRedPackModel = false;
    // 通过此布尔来确定是人物还是坐骑
    // 是否为角色（否则为坐骑）
    private boolean isRole = true;

    /**
     * True once a tap on a small head has started a move, which ends in its own refresh;
     * resetSmallHead then skips the extra refresh for an aligned ring. Every pan sets it back to
     * false.
     */
    private boolean isClick = false;
    /**
     * Local x of the last touch down and up on a small head. A gap under 10 px counts as a tap,
     * and any gap at all makes the ring listener snap the ring on release.
     */
    private float x_down = 0;
    private float x_up = 0;

    //~~~~~~~~~~右侧信息参数————begin~~~~~~~~~~
    // 作为进阶时要拥有的碎片id
    // 碎片名称
    //----》人物碎片图片名
    private String idName1 = "86";
    /**
     * Set per character in roleLev next to idName1 and idName3.
     */
    private String idName2 = "73";
    // 角色名称
    private String idName3 = "050";

    // 是否购得此角色
    // 是否拥有此人物或坐骑
    private boolean isBuy = true;
    //~~~~~~~~~~右侧信息参数————end~~~~~~~~~~

    // 当前拥有碎片数量
    // 当前碎片数量
    //----》人物碎片 当前
    private int numDebris = 0;//碎片数量
    // 碎片总数
    // 所需碎片数量
    //----》人物碎片 共计
    private int numDebrisTotal = 0;


    /**
     * Bonus badges of the advance popup, fields so the advanceSuccess animation can reach them
     * after the popup is built.
     */
    private MyImage img1;
    private MyImage img2;

    // 选中效果img
    private MyImage img_select;
    // 选中效果img
    private MyImage img_select2;
    /**
     * Bonus numbers drawn on img1 and img2 and animated with them.
     */
    private MyNumber num_jiacheng1;
    private MyNumber num_jiacheng2;
    /**
     * Set in drawRoleSkill to one past the last unlocked icon index, which is the index of the
     * skill the next advance unlocks; advanceSuccess flies the skill icon to that grid slot.
     * Example: seven entries at advance 1 unlock indices 2 to 4, so skillNum becomes 5. It keeps
     * its old value when no icon is unlocked.
     */
    private int skillNum = 0;

    //    左侧
    private Array<MyImage> roleArray;//角色


    //    右
    private MyImage nameStage;

    /**
     * Clip group of the small-head ring, clipped to 385x480 and rebuilt with every left panel.
     */
    private GClipGroup smallHeadGroup;
    /**
     * Two heads per entity: head i and head i + roleNum show the same entity, so the ring has
     * 2·roleNum slots of degree each.
     */
    private Array<MyImage> smallHeadArray;//角色
    float[] headSizes = {0.5f, 0.75f, 1.0f, 0.75f, 0.5f};
    Array<String> nameArray = new Array<String>();
    /**
     * Small-head region names by head index, read for indices 0 to 2·roleNum − 1; twelve entries
     * cover six characters twice.
     */
    String[] roleNameStrings = {"68", "67", "66", "65", "64", "121", "68", "67", "66", "65", "64", "121"};

    /**
     * Mount head names, ten entries for five mounts twice.
     */
    String[] mountNameStrings = {"100", "101", "102", "103", "112", "100", "101", "102", "103", "112"};

    //----》大的组
    private Group debrisGroup;

    /**
     * isRoleOrMount picks characters, six of them, or mounts, five of them. roleNum is set before
     * init because init derives the ring slot from it: 360 / 6 / 2 = 30 degrees for characters,
     * 360 / 5 / 2 = 36 for mounts. isRedPack switches the character panels to the red-pack layout.
     */
    public MyRoleChooseGroup(boolean isRoleOrMount, boolean isRedPack) {
        isRedPackModel = isRedPack;
        if (isRoleOrMount) {
            roleNum = 6;
        } else {
            roleNum = 5;
        }
        this.init(isRoleOrMount);
        // When MyGift.isCaseA equals 3, a MyGift is also built on the mmost layer with
        // setSendRemove(true); its yes button calls MyGift.sendGift and its no button does
        // nothing.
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

    /**
     * Chooses the starting id, loads effects, atlas and font, adds the dimming rectangle and
     * builds both panels. The left panel comes first because its initShowRole loads idLev,
     * idAdvanceLev and isBuy, which the right panel reads.
     */
    public void init(boolean isRoleOrMount) {
        System.out.println("角色！");
        me = this;
        // Red-pack characters start on character 2 only when character 1 is bought and character 2
        // is not; in every other case they start on character 1.
        if (isRedPackModel && isRoleOrMount) {
            MyMainMenu.me.keyId = 3;
            // The ring has 2·roleNum heads, so one slot spans 360 / (2·roleNum) degrees.
            degree = 360 / roleNum / 2;
            if (!MyData.gameData.isRolePurchased_2()) {
                if (!MyData.gameData.isRolePurchased_1()) {
                    id = 1;
                } else {
                    id = 2;
                }
            }else
            id = 1;
            // Turning the ring by −id slots puts head id in front: with 30-degree slots, id 2
            // gives sumG = −60, and solidActor then gives head 2 a size angle of −30 + 15·2 = 0,
            // the largest size.
            sumG = -id * degree;
        } else {

            // 角色和坐骑 根据isRoleOrMount 对应选择id
            if (isRoleOrMount) {
                // Outside red-pack mode the ring starts on the saved selection; keyId on the main
                // menu is set to 3 for characters and 2 for mounts.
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

        // Must be set before the panels are built, since every builder below branches on it.
        isRole = isRoleOrMount;

        // 加载粒子
        this.loadParticle();

        // Skill icons and the skill detail panel come from this atlas.
        roleSkillAtlas = GAssetsManager.getTextureAtlas("roleSkill.pack");

        mainQuestFont = GRes.loadFont("medal.fnt");
        mainQuestFont.getData().markupEnabled = true;

        /**
         * -----------------------------------------加入遮罩背景--------------------------------------------------------
         */
        mengban = new GShapeSprite();
        // A full 848x480 rectangle in the menu's dim colour, faded in over 0.3 s on the map layer;
        // exitRoleChoose fades it out again.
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
        // Every system is read from particle.pack once per screen instance and kept until
        // exitRoleChoose drops the references; panel rebuilds only spawn new sprites from them.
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
        // Copies the saved purchase flag, level, advance level and fragment count of the character
        // in the field id into the fields, plus the fragment, stage and name region names.
        // Character 0 is always owned, and id 6 reads character 5's saved values.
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
        // The cap is asked of a MyRole built from the loaded level and advance level; the level
        // bar and the next-level preview of the right panel are both limited by it.
        MyRole role = new MyRole(id, idLev, idAdvanceLev);
        idLevMax = role.getLevelMax();
        // A negative saved count is shown as 0, which also keeps the fragment bar from getting a
        // negative width.
        if(numDebris<0){
            numDebris = 0;
        }
        // From advance level 3 on the target is fixed at 100. Below it the target is entry 2·level
        // of the character's advance table, and entry 2·level + 1 beside it is the gold price that
        // roleAdvance charges; level 1 reads index 2 for fragments and index 3 for gold.
        if (idAdvanceLev >= 3) {
            numDebrisTotal = 100;
        } else {
            numDebrisTotal = MyData.roleData.get(id).getAdvance()[idAdvanceLev * 2];
        }

    }

    //坐骑
    private void mountLev(int mountId) {
        // Mounts 0 to 3 read their saved purchase flag and level; mount 4 is never owned and is
        // shown at level 1.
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
                isBuy = false;

                idLev = 1;
                break;
        }
        // The name region is mountId + 104 as text, so mount 2 reads "106"; in mount mode mount 4
        // uses "107" instead.
        idName3 = "" + (mountId + 104);
        if(!isRole&&mountId == 4){
            idName3 = "107";
        }
        // Level cap for the level bar and the next-level preview.
        MyMount mount = new MyMount(mountId, idLev);
        idLevMax = mount.getLevelMax();

    }

    /**
     * 左侧角色展示及出战按钮
     *
     * @param isRoleOrMount 角色或坐骑
     */
    private void initShowRole(boolean isRoleOrMount) {//isRoleOrMount 角色或坐骑

        // Reloads the current entity's fields first, so isBuy, idLev and the region names are
        // current for this and every later builder of the rebuild.
        if (isRoleOrMount) {
            roleLev(id);
        } else {
            mountLev(id);
        }
        // One big portrait per entity, all around the same spot; only the current one is visible,
        // the others wait for the slide animations of the select actions.
        roleArray = new Array<MyImage>();
        int x = 0, y = 0;
        // x and y are per-index offsets added to the shared centre; for example mount 3 sits 70 px
        // right and 10 px up, character 0 sits 40 px right.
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
            // Centres each portrait on (140 + x, 268 + y).
            role_item.setPosition(140 - role_item.getWidth() / 2 + x, 268 - role_item.getHeight() / 2 + y);
            if(i==id){
                role_item.setVisible(true);
            }else {
                role_item.setVisible(false);
            }
            roleArray.add(role_item);

            // pan remembers the last horizontal delta. On release a drag to the right shows the
            // previous entity and a drag to the left the next one, through the same actions the
            // arrows use; a release before any pan does nothing.
            role_item.addListener(new ActorGestureListener() {
                private float delta = 0;

                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_btn_click.ogg");
                    super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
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


        // The base effect is added to leftGroup before the portraits, so it is drawn under them;
        // in mount mode mount 1 sits 10 px higher than the other mounts.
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
        // Per-entity effect added after the portraits, so it is drawn over them; entity 0 and
        // mount 4 get none here.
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
        if (particleSprite != null) {
            particleSprite.setVisible(true);
        }
        // Two buttons share one spot: releasing the first saves the selection, releasing the
        // second turns riding off.
        TextureAtlas.AtlasRegion region3 = MyMainMenu.roleChoiceAtlas.findRegion("081");
        TextureAtlas.AtlasRegion region4 = MyMainMenu.roleChoiceAtlas.findRegion("081");
        MyImgButton button_acttack = new MyImgButton(region3, region4, 255, 335, "acttack", 0);
        TextureAtlas.AtlasRegion region5 = MyMainMenu.roleChoiceAtlas.findRegion("082");
        TextureAtlas.AtlasRegion region6 = MyMainMenu.roleChoiceAtlas.findRegion("082");
        MyImgButton button_noActtack = new MyImgButton(region5, region6, 255, 335, "acttack", 0);
        button_acttack.setVisible(false);
        // For owned entries the deploy image is shown, greyed and untouchable for the active
        // character; for the ridden mount the ride-off button replaces it, and mount 4 shows
        // neither.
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
        // Release saves the current id as the active character or mount, turns riding on and
        // rebuilds the left panel so the new active state shows.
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
                MyData.gameData.setTakeMount(true);
                initroleLeftGroup(false, isRoleOrMount);
            }
        });
        // Release turns riding off and rebuilds the left panel, which brings back the select area
        // for that mount.
        button_noActtack.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                MyData.gameData.setTakeMount(false);
                initroleLeftGroup(false, isRoleOrMount);
            }
        });

        // Whatever the checks above chose, the deploy image is hidden again here; below it becomes
        // visible, greyed, only for the character that is already active.
        button_acttack.setVisible(false);
        // Red-pack character mode gets none of the select controls; the single & evaluates both
        // sides but gives the same result as && here.
        if (!(isRedPackModel & isRoleOrMount)) {
            leftGroup.addActor(button_acttack);
            // Owned entries that are not active get this invisible 110x45 area with a flash effect
            // instead of a visible button.
            Actor button_click = new Actor();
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

                    // Mount 4 gets no select control, and the ridden mount gets the ride-off
                    // button instead of the select area.
                    if (id != 4) {
                        if ( MyData.gameData.isTakeMount()&&id == MyData.gameData.getMountSelectId()) {
                            leftGroup.addActor(button_noActtack);
                        } else {
                            ui_juese_chuji.create(button_acttack.getX() + 75, button_acttack.getY() + 38, leftGroup);
                            leftGroup.addActor(button_click);
                        }
                    }
                }
            }
            // A click makes the current id the active one, for mounts also turning riding on. Only
            // the left panel is rebuilt, which is enough because the select controls live there.
            button_click.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    GSound.playSound("u_btn_click.ogg");

                    if (isRoleOrMount) {
    	                MyData.gameData.setRoleSelectId(id);
                    } else {
                        MyData.gameData.setMountSelectId(id);
                         MyData.gameData.setTakeMount(true);
                    }

                    initroleLeftGroup(false, isRoleOrMount);

                    super.clicked(event, x, y);
                }
            });

        }


    }

    /**
     * Draws the name, the stage badge for characters and a level bar whose visible width is idLev
     * / idLevMax of the full bar: level 10 of 40 shows a quarter. The stage region name is
     * idAdvanceLev + 54, so advance level 0 reads "54".
     */
    private void initShowName(boolean isRole) {
        TextureAtlas.AtlasRegion region = MyMainMenu.roleChoiceAtlas.findRegion(idName3);
        MyImage nameIMG = new MyImage(region, 80, 77, 0);
        // Characters 4 and 5 get their own name position.
        if (id == 4) {
            nameIMG.setPosition(80, 70);
        }
        if (id == 5) {
            nameIMG.setPosition(80, 76);
        }

        TextureAtlas.AtlasRegion region1 = MyMainMenu.roleChoiceAtlas.findRegion(idAdvanceLev + 54 + "");
        MyImage nameStage = new MyImage(region1, 25, 74, 0);
        TextureAtlas.AtlasRegion region2 = MyMainMenu.roleChoiceAtlas.findRegion("51");
        MyImage levBar = new MyImage(region2, 86, 114, 0);
        TextureAtlas.AtlasRegion region3 = MyMainMenu.roleChoiceAtlas.findRegion("52");
        // The top-level badge is centred on the bar and only shown once idLev reaches idLevMax.
        MyImage ImgMAx = new MyImage(region3, levBar.getX() + levBar.getWidth() / 2f, levBar.getY() + 4, 4);
        ImgMAx.setVisible(false);
        TextureAtlas.AtlasRegion region4 = MyMainMenu.roleChoiceAtlas.findRegion("50");
        MyImage levBarBG = new MyImage(region4, 80, 110, 0);

        TextureAtlas.AtlasRegion region5 = MyMainMenu.roleChoiceAtlas.findRegion("48");
        MyImage img_lv = new MyImage(region5, nameIMG.getX() + nameIMG.getWidth(), 83, 0);
        TextureAtlas.AtlasRegion region6 = MyMainMenu.roleChoiceAtlas.findRegion("49");
        // Number text such as 12/40, with / passed as the separator character.
        GNumSprite lvNum = new GNumSprite(region6, idLev + "/" + idLevMax, "/", 0, 0);
        lvNum.setPosition(img_lv.getX() + img_lv.getWidth(), img_lv.getY());
        // Only the width argument depends on the level; x and y are taken from the bar's atlas
        // region, as in the other clipped bars.
        float f3 = MyMainMenu.roleChoiceAtlas.findRegion("51").getRegionX();
        levBar.setClipArea(f3, MyMainMenu.roleChoiceAtlas.findRegion("51").getRegionY() - levBar.getHeight(),
                idLev * levBar.getWidth() / idLevMax, levBar.getHeight());
        if (idLev >= idLevMax) {
            ImgMAx.setVisible(true);
        }

        leftGroup.addActor(nameIMG);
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
     * Rebuilds the left panel: the old group is emptied, and a new one receives the name frame,
     * portraits and select controls, name and skills, the small-head ring and the arrows before
     * joining this group. Callers change id or saved data first and call this afterwards; first
     * makes it slide in from the left edge.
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
        // Mount 4 gets no name, level bar or skill icons.
        if (isRole || id != 4) {
            initShowName(isRole);
            drawRoleSkill();
        }
        initShowSmallHead(isRole);
        // Invisible hit areas over the big arrows: the left one shows the previous entity, the
        // right one the next.
        leftRightMove("46", 10, 225, 40, 50, roleArray, false, isRole);
        leftRightMove("47", 380, 225, 40, 50, roleArray, true, isRole);
        // Arrow effects drawn over the hit areas; the hit areas work without them.
        ui_JinJie_JianTou_L.create(20, 250, leftGroup);
        ui_JinJie_JianTou_R.create(400, 250, leftGroup);
        // Only the first build slides in, 848 px over 0.3 s; rebuilds after a move appear in
        // place.
        if (first) {
            leftGroup.setPosition(-848, 0);
            leftGroup.addAction(Actions.moveBy(848, 0, 0.3f, Interpolation.pow3Out));
        }
        addActor(leftGroup);
    }


    /**
     * Returns the skill id array stored for advance level 0 to 3, or null for any other level.
     * Entry 0 feeds the first bonus of the advance popup, entry 1 feeds goldScoreUp, and entries
     * from index 2 on are the skill icons; callers pass 3 to get the full icon list.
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
        // Rebuilds the ring of small heads, two per entity, placed and scaled by solidActor from
        // sumG. A tap on a side head becomes one or two moves, each pan event rotates the ring one
        // 3-degree step, and release after a drag snaps it to a whole slot.
        isClick = false;
        if (smallHeadGroup != null) {
            smallHeadGroup.clear();
        }
        smallHeadGroup = new GClipGroup();
        TextureAtlas.AtlasRegion region = MyMainMenu.roleChoiceAtlas.findRegion("63");
        MyImage headLineImage = new MyImage(region, 70, 430, 0, true);
        TextureAtlas.AtlasRegion region1 = MyMainMenu.roleChoiceAtlas.findRegion("61");
        // Selection markers; solidActor places them on whichever copy of the active entity's head
        // is larger.
        img_select = new MyImage(region1, 333, 410, 4, true);
        TextureAtlas.AtlasRegion region2 = MyMainMenu.roleChoiceAtlas.findRegion("62");
        img_select2 = new MyImage(region2, 513, 410, 4, true);

        smallHeadArray = new Array<MyImage>();
        // Reads 2·roleArray.size names, so each name table needs at least that many entries.
        for (int i = 0; i < roleArray.size * 2; i++) {
            final String nameString;
            if (isRole)
                nameString = roleNameStrings[i];
            else
                nameString = mountNameStrings[i];
            TextureAtlas.AtlasRegion region3 = MyMainMenu.roleChoiceAtlas.findRegion(nameString);
            // The x given here is overwritten by the solidActor call below, which sets every
            // head's x and scale.
            final MyImage smallHeadImage = new MyImage(region3, i * 70 + 82, 437, 4, true);
            smallHeadImage.setName("" + i);
            smallHeadArray.add(smallHeadImage);
            // A click counts only when down and up are within 10 px. The head's x then tells its
            // distance from the front, since solidActor puts a head at 264 + 152·sin(angle) minus
            // half a head width: one 30-degree character slot lies about 76 px right of centre,
            // two slots about 132 px. The windows below turn one slot right into a next move, two
            // slots right into two next moves, and the mirror cases into previous moves; mount
            // windows differ because mount slots are 36 degrees.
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
                    if ((Math.abs(x_down - x_up)) < 10) {
                        if (smallHeadImage.getX() > (isRole ? 290 : 300) && smallHeadImage.getX() < (isRole ? 300 : 310)) {
                            isClick = true;
                            // Ring touches stay off until the rebuild replaces the group, so a
                            // second tap cannot start an overlapping move.
                            smallHeadGroup.setTouchable(Touchable.disabled);
                            leftGroup.addAction(selectRoleLeft(roleArray, id, isRole));
                        } else if (smallHeadImage.getX() > (isRole ? 345 : 360) && smallHeadImage.getX() < (isRole ? 355 : 362)) {
                            isClick = true;
                            smallHeadGroup.setTouchable(Touchable.disabled);
                            // Two ring steps in a row, each without its own refresh, then a single
                            // refresh at the end.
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
        // Lays out the ring for the current sumG without rotating it.
        solidActor(smallHeadArray.get(0), smallHeadArray, 0);

        // Release after a drag, when the down and up x differ, snaps the ring to the nearest whole
        // slot; each pan event rotates it one step in the sign of deltaX.
        smallHeadGroup.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x_down != x_up) {
                    resetSmallHead(smallHeadGroup, smallHeadArray, isRole, isClick);
                }
                super.touchUp(event, x, y, pointer, button);
            }

            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                isClick = false;
                solidActor(smallHeadArray.get(0), smallHeadArray, deltaX);
                super.pan(event, x, y, deltaX, deltaY);
            }

        });
        // Markers are added for characters outside red-pack mode and for mounts only while riding
        // is on.
        if (isRole) {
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
        // Clips the ring to the left 385 px of the screen.
        smallHeadGroup.setClipArea(0, 0, 385, 480);
        leftGroup.addActor(smallHeadGroup);
        // Half-size arrow effects and hit areas beside the ring, with the same directions as the
        // big arrows.
        ui_JinJie_JianTou_L.create(30, 435, leftGroup).setScale(0.5f, 0.5f);
        ui_JinJie_JianTou_R.create(400, 435, leftGroup).setScale(0.5f, 0.5f);
        leftRightMove("070", 20, 422, 20, 25, roleArray, false, isRole);
        leftRightMove("069", 380, 422, 20, 25, roleArray, true, isRole);
    }

    /**
     * Adds tappable skill icons to the left panel. Characters show entries from index 2 of their
     * full skill list in two columns at x = i % 2 · 60 + 250, y = i / 2 · 60 + 85, so index 2 sits
     * at (250, 145) and index 3 at (310, 145). Mounts 0 to 3 show a fixed list of skill ids laid
     * out the same way from y 140.
     */
    private void drawRoleSkill() {
        Array<MyImage> roleSkillArray = new Array<MyImage>();
        final int[] skillIDMax = getRoleSkill(id, 3);
        final Array<Integer> mountSkillId = new Array<Integer>();
        if (isRole) {
            for (int i = 2; i < skillIDMax.length; i++) {
                MyImage roleSkillImage;
                // An icon is unlocked when i < length − (3 − idAdvanceLev): with seven entries at
                // advance 1, indices 2 to 4 use the normal image, while 5 and 6 use the region
                // whose name ends in b.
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
            final int num = i;
            // touchDown returns true so the release reaches touchUp; for characters the icon index
            // num maps back to skill array index num + 2.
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
     * Maps a skill id to its display name for the detail popups; ids not listed give null.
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
     * Builds the unlock condition text: a letter for inAdv 1 to 3 followed by the current
     * character's name. Callers pass length − 2 − num, so with seven skill entries icon 2 gets 3
     * and icon 4 gets 1. Values outside those cases leave that part null.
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


    /**
     * 技能详细(初始化准备技能。)
     */
    private void initRoleSkillDetail(int index, int num) {
        // Opens a popup with the skill's large icon, name and wrapped description on the top
        // layer. The touchable 848x960 overlay keeps touches from reaching the panels beneath; the
        // popup slides up 480 px over 0.2 s, and its OK button slides it out again without
        // rebuilding the panels.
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
        // Large icon regions are named by the skill id followed by c.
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
        // num is the icon's position among the shown icons, converted by getCondition into the
        // unlock letter.
        Label skillCondition = new Label("拥有"
                + getCondition(getRoleSkill(id, 3).length - 2 - num),
                new Label.LabelStyle(mainQuestFont, new Color(0xfffcbaff)));

        skillName.setPosition(370, 165);
        // Per-character x for the condition label; the condition text is then placed right after
        // the label's preferred width.
        if (id == 3) {
            skillopen.setPosition(300, 265);
        } else if (id == 0) {
            skillopen.setPosition(315, 265);
        } else if (id == 2) {
            skillopen.setPosition(322, 265);
        } else {
            skillopen.setPosition(340, 265);
        }
        skillCondition.setPosition(skillopen.getX() + skillopen.getPrefWidth(), 265);

        skillGroup.addActor(skillDetailBG);
        skillGroup.addActor(roleSkillImage);
        skillGroup.addActor(skillName);
        skillGroup.addActor(infoLabel);
        // The condition is shown only for a locked character skill; num ≥ length − 2 − (3 −
        // idAdvanceLev) is the lock test of drawRoleSkill with num = i − 2.
        if (isRole && num >= getRoleSkill(id, 3).length - 2 - (3 - idAdvanceLev)) {
            skillGroup.addActor(skillCondition);
            skillGroup.addActor(skillopen);
        }
        skillGroup.addActor(buttonOK);
        exitButtonGroup(buttonOK, skillGroup, false);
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
        // Moves every head by delta, wraps a head that leaves [x, x + 2w] to the other end, and
        // scales it by its distance from w: with w = 100 a head at 150 gets scale 0.5. Every
        // origin is taken from the given actor's size.
        for (int i = 0; i < smallHeadArray.size; i++) {
            smallHeadArray.get(i).setX(smallHeadArray.get(i).getX()
                    + delta);
            smallHeadArray.get(i).setOrigin(actor.getWidth() / 2, actor.getHeight());
            if (smallHeadArray.get(i).getX() < x) {
                smallHeadArray.get(i).setX(w * 2 + x);
            }

            if (smallHeadArray.get(i).getX() > w * 2 + x) {
                smallHeadArray.get(i).setX(x);
            }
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

        // Adds an invisible hit area to leftGroup; touchDown returns true, which libGDX requires
        // before it delivers touchUp. On release the whole left panel stops taking touches until
        // the rebuild at the end of the move replaces it; leftORright true shows the next entity,
        // false the previous one.
        Actor button = new Actor();
        button.setBounds(x, y, w, h);
        leftGroup.addActor(button);
        button.addListener(new ClickListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                leftGroup.setTouchable(Touchable.disabled);
                if (leftORright) {
                    leftGroup.addAction(selectRoleLeft(roleArray,
                            id, isRole));
                } else {
                    leftGroup.addAction(selectRoleRight(roleArray,
                            id, isRole));
                }
            }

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
        // Returns an action whose run rebuilds both panels from the current fields and returns
        // true; queue it after any step that changes id so the rebuild sees the new value.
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
        // Builds a move to the next entity. The effects are hidden now, when the action is built,
        // not when it runs. The returned sequence first slides the big portraits, then turns the
        // ring one slot, then rebuilds both panels.
        if(particleSprite!=null) {
            // 首先隐藏粒子
            particleBase.setVisible(false);
            particleSprite.setVisible(false);
        }
        // Runs every frame: sumG gains deta − 2 = 1 and solidActor(−1) then takes deta = 3, a net
        // −2 per frame. rightNum falls by 2 per frame, and the step ends when it reaches 0 and is
        // reset to degree; from 30 that is 15 frames, −30 degrees, one character slot. solidActor
        // also sets id to the front head's entity, so the id the rebuild uses comes from the ring.
        Action smallMoveAction
                = Actions.sequence(
                new Action() {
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
                },
                flashAction(isRole));


        // 大图片整体的行为
        Action action_next = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        // The next id wraps past the last entity to 0: with six characters id 5
                        // goes to 0.
                        int lastID
                                = id + 1;
                        if (lastID > roleNum - 1)
                            lastID = 0;
                        // The incoming portrait starts 200 px right and transparent; both slide
                        // 200 px left over 0.3 s while fading, and the outgoing one then jumps
                        // back 200 px to rest, transparent, at the shared spot.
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
     * roleArray.get(id)左移，下一个显示，不刷新页面
     *
     * @param roleArray  精灵数组
     * @param presentID 当前选中的ID
     * @return 设置好的Action
     */
    private Action selectRoleLeftTwo(final Array<MyImage> roleArray,
                                     final int presentID) {
        // Same move as selectRoleLeft without the final rebuild, so two of these can run in
        // sequence and share one refresh.
        if(particleSprite!=null) {
            // 首先隐藏粒子
            particleBase.setVisible(false);
            particleSprite.setVisible(false);
        }
        // Same ring step as in selectRoleLeft, a net −2 degrees per frame.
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
        // Mirror of selectRoleLeft: the previous entity slides in from the left and the ring turns
        // the other way before both panels are rebuilt.
        if (particleSprite != null) {
            // 首先隐藏粒子
            particleBase.setVisible(false);
            particleSprite.setVisible(false);
        }
        // sumG gains deta + 2 = 5 and solidActor(−1) takes 3, a net +2 per frame, so 15 frames add
        // 30 degrees.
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
                },
                flashAction(isRole));

        // 大图片的行为
        Action action_next = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        // The previous id wraps below 0 to roleNum − 1: with five mounts id 0 goes
                        // to 4.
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
     * roleArray.get(id)右移，下一个显示，不刷新页面
     *
     * @param roleArray  精灵数组
     * @param presentID 当前选中的ID
     * @return 设置好的Action
     */
    private Action selectRoleRightTwo(final Array<MyImage> roleArray,
                                      final int presentID) {
        // Mirror of selectRoleLeftTwo, again without the final rebuild.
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
        // Returns the portrait region name of an entity; mounts 4 to 6 share one region and ids
        // outside 0 to 6 give null.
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


    /**
     * Rebuilds the right panel; mounts go to initMountRightGroup. Characters get five stat rows
     * comparing the current level with the next, then either the red-pack layout with try, play or
     * buy, or the normal layout with level-up, ad level-up, buy and advance controls. It reads the
     * fields loaded by the left panel, so it runs after initroleLeftGroup.
     */
    private void initroleRightGroup(boolean first, boolean isRole) {
        if (!isRole) {
            initMountRightGroup(first);
        } else {
            if (rightGroup != null) {
                rightGroup.clear();
                rightGroup = null;
            }
            rightGroup = new Group();

            //背景
            MyImage backGroundImage = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("92"), 424, 70, 0);
            rightGroup.addActor(backGroundImage);

            // Current stats, and stats one level up capped at idLevMax: with cap 40, level 39
            // previews 40 and level 40 previews 40 again, so both bars match.
            MyRole role = new MyRole(id, idLev, idAdvanceLev);   // 当前等级的role
            int nextNum = idLev + 1;   //预测升级的role
            // 如果没有下一等级
            if (idLev + 1 >= idLevMax) {
                nextNum = idLevMax;
            }
            MyRole roleNext = new MyRole(id, nextNum, idAdvanceLev);   //预测升级的role
            MyRoleData roleData = MyData.roleData.get(role.getId());   //获取当前role Data
            // Row of the pulsing arrow: each row whose next value beats the current one overwrites
            // it, so the last improving row wins, and row 0 stays when none improves.
            int upID = 0;   //箭头所在位置的bar id
            // Rows are 36 px apart from y 138, with the fifth row shifted 3 px from that pattern.
            for (int i = 0; i < 5; i++) {   // 5个属性bar
                MyImage img_bar = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("76"), 424, 70, 0);
                MyImage img_nextBar = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("77"), 424, 70, 0);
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
                        img_bar.setPosition(535, 141 + i * 36);
                        img_nextBar.setPosition(535, 141 + i * 36);
                        if (barNextTime > barTime)
                            upID = 4;
                        break;

                }
                // Adds the row's value as number text at x 750.
                changeBar(rightGroup, barTime, i);
                // Both bars are clipped to value divided by the max-level value, taken from column
                // i + 3 of the last row of the level table: a value of 6 against 12 shows half.
                // The next-level bar is added first so the current bar covers it and only the gain
                // shows.
                img_bar.setClipArea(MyMainMenu.roleChoiceAtlas.findRegion("76").getRegionX(), MyMainMenu.roleChoiceAtlas.findRegion("76").getRegionY() - img_bar.getHeight(), barTime / roleData.getRoleLevelData()[role.getLevelMax() - 1][i + 3] * img_bar.getWidth(), img_bar.getHeight());
                img_nextBar.setClipArea(MyMainMenu.roleChoiceAtlas.findRegion("77").getRegionX(), MyMainMenu.roleChoiceAtlas.findRegion("77").getRegionY() - img_nextBar.getHeight(), barNextTime / roleData.getRoleLevelData()[role.getLevelMax() - 1][i + 3] * img_nextBar.getWidth(), img_nextBar.getHeight());
                if (!isRedPackModel) {
                    rightGroup.addActor(img_nextBar);
                }
                rightGroup.addActor(img_bar);

                // 当升到满级时候，提示顶级
                if ((barTime / roleData.getRoleLevelData()[role.getLevelMax() - 1][i + 3]) >= 1) {
                    // A full bar gets the top-level badge centred on it.
                    MyImage ImgMAx = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("52"), img_bar.getX() + img_bar.getWidth() / 2, img_bar.getY() + img_bar.getHeight() / 2, 4);
                    rightGroup.addActor(ImgMAx);
                }
            }

            // 红包模式，不显示总升级箭头，显示coin等...
            if (isRedPackModel) {
                // 当前score...
                String ScoreStr = "" + (role.getScorePercent() + role.getScorePercentEquip());
                // Score and coin percentages add the character's own value and its equipment
                // bonus.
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
                // Tries left is 3 minus tries used; 0 to 3 pick one of four count images, other
                // values add none.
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

                // Owned characters get the play button. Unowned ones get the try button while
                // tries remain and afterwards the buy button with its price, except characters 3
                // and 4, which show how to obtain them instead.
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

                // Character 0 shows only the red-pack hint and none of the buttons.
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
                        // The purchase goes through only when diamonds cover the cost. Characters
                        // 1 and 2 get their purchase flag, medal entry and a save here, and a sale
                        // for that character is cleared; then both panels are rebuilt from the
                        // saved state.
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
                            }
                            MyMainMenu.me.buyRoleSuccess(role);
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
                        // Counts one try and saves it before handing the id to tryBegin.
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
                        // Hands the current id to hongBaoBegin.
                        hongBaoBegin(id);
                    }
                });
            }
            // 普通面板
            else {

                // img_up pulses at the row picked by upID and img_up2 at a fixed spot; both are
                // hidden at the level cap and for unowned characters.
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
                // Cost type 0 gets one icon, any other type the icon used for diamond prices in
                // the buy row.
                if (role.getUpCostType() == 0) {
                    upCostGold = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("032"), 0, 0, 4);
                } else {
                    upCostGold = new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 0, 0, 4);
                }
                // The icon sits left of the centred number: x = number x − half the digits' width
                // − icon width + 10.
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
                // Character 5 uses its own buy image and no flash, so particle_buy stays null for
                // it; every later use of particle_buy is guarded by !isRole || id != 5.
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

                // Unowned characters show the buy row, or for characters 3 and 4 an obtain hint,
                // and hide every level-up control and the divider line.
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

                    upButton.setVisible(false);
                    particle_shenji.setVisible(false);
                    costNum.setVisible(false);
                    img_line.setVisible(false);
                    upCostGold.setVisible(false);
                    img_up.setVisible(false);
                    img_up2.setVisible(false);
                }

                // Once MyMainMenu.touchTimes exceeds 1 the level-up flash stays hidden; the button
                // was built from another region in that case too.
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

                rightGroup.addActor(upButton);
                // Every third upgrade offers the ad button in place of the level-up button:
                // adUpIndex starts at 1 and roleUpLev adds 1 per character upgrade, so after two
                // upgrades it is 3. This needs ads to be allowed and the level-up button to be
                // visible.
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
                // Arrows pulse between scale 1 and 1.1 every 0.5 s forever, growing from the
                // bottom centre; img_up2 takes its origin from img_up's size, and both use the
                // same region.
                img_up.setOrigin(img_up.getWidth() / 2, img_up.getHeight());
                img_up.addAction(Actions.repeat(RepeatAction.FOREVER,
                        Actions.sequence(Actions.scaleTo(1.1f, 1.1f, timeJT), Actions.scaleTo(1f, 1f, timeJT))));
                img_up2.setOrigin(img_up.getWidth() / 2, img_up.getHeight());
                img_up2.addAction(Actions.repeat(RepeatAction.FOREVER,
                        Actions.sequence(Actions.scaleTo(1.1f, 1.1f, timeJT), Actions.scaleTo(1f, 1f, timeJT))));
                rightGroup.addActor(img_up);
                rightGroup.addActor(img_up2);

                //角色升阶
                if (isRole) {
                    // Only characters have fragments and advance levels.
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
                        // Release plays the level-up effect at the arrow and upgrades the current
                        // id with payment.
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
                        // The free upgrade runs from the callback's click method with isAD true,
                        // which skips the balance check and payment; success, fail and cancel do
                        // nothing.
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
                        // Same purchase path as the red-pack buy button, with character 5 also
                        // recorded and saved here.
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

            // The first build slides in from 848 px right; rebuilds are placed directly. Both end
            // 14 px below the origin.
            if (first) {
                rightGroup.setPosition(848, -14);   //右边最外的位置
                rightGroup.addAction(Actions.moveBy(-848, 0, .3f, Interpolation.pow3Out));
            } else {
                rightGroup.setPosition(0, -14);   //最终位置
            }

            addActor(rightGroup);
        }
    }

    /**
     * Called with the current id by the red-pack try button after the try count is saved.
     */
    public void tryBegin(int roleID) {

    }

    /**
     * Called with the current id by the red-pack play button.
     */
    public void hongBaoBegin(int roleID) {

    }

    // Builds the right-hand panel for the selected mount: stat bars, costs and the buy/upgrade buttons.
    private void initMountRightGroup(boolean first) {
        if (rightGroup != null) {
            rightGroup.clear();
            rightGroup = null;
        }

        rightGroup = new Group();
        MyImage backGroundImage = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("92"), 424, 70, 0);
        rightGroup.addActor(backGroundImage);
        // Mounts 0 to 3 get the full layout below; mount 4 gets a stats preview taken from mount 3
        // at level 1, with zero score and coin values and no buttons.
        if (id != 4) {
            MyMount mount = new MyMount(id, idLev);
            // Next-level preview capped at idLevMax, as in the character panel.
            int nextNum = idLev + 1;
            if (nextNum >= idLevMax) {
                nextNum = idLevMax;
            }
            MyMount mountNext = new MyMount(id, nextNum);
            MyMountData mountData = MyData.mountData.get(mount.getId());
            // Same last-improving-row rule for the arrow as in the character panel.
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
                        img_bar.setPosition(535, 36 * i + 141);
                        img_nextBar.setPosition(535, 36 * i + 141);
                        if (barNextTime > barTime) {
                            upID = 4;
                        }
                        break;
                }
                changeBar(rightGroup, barTime, i);
                // Bars are clipped against column i + 3 of the last row of the mount level table,
                // like the character bars.
                img_bar.setClipArea(MyMainMenu.roleChoiceAtlas.findRegion("76").getRegionX(), MyMainMenu.roleChoiceAtlas.findRegion("76").getRegionY() - img_bar.getHeight(), barTime / mountData.getMountLevelData()[mount.getLevelMax() - 1][i + 3] * img_bar.getWidth(), img_bar.getHeight());
                img_nextBar.setClipArea(MyMainMenu.roleChoiceAtlas.findRegion("77").getRegionX(), MyMainMenu.roleChoiceAtlas.findRegion("77").getRegionY() - img_nextBar.getHeight(), barNextTime / mountData.getMountLevelData()[mount.getLevelMax() - 1][i + 3] * img_nextBar.getWidth(), img_nextBar.getHeight());

                if (this.id != 4) {
                    rightGroup.addActor(img_nextBar);
                    rightGroup.addActor(img_bar);
                    if (barTime / mountData.getMountLevelData()[mount.getLevelMax() - 1][i + 3] >= 1) {
                        MyImage ImgMAx = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("52"), img_bar.getX() + img_bar.getWidth() / 2, img_bar.getY() + img_bar.getHeight() / 2, 4);
                        rightGroup.addActor(ImgMAx);
                    }
                }
            }
            img_up = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("74"), 519, upID * 36 + 140, 4);
            GNumSprite ScoreNum = new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), mount.getScorePercent() + "", ".", 0, 4);
            ScoreNum.setPosition(549, 338);
            GNumSprite GoldNum = new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), mount.getCoinPercent() + "", ".", 0, 4);
            GoldNum.setPosition(549, 362);

            // The top-level mark sits at the level-up button's top-right corner and replaces the
            // button at the cap.
            MyImgButton upButton = new MyImgButton(MyMainMenu.roleChoiceAtlas.findRegion("78"), MyMainMenu.roleChoiceAtlas.findRegion("78"), backGroundImage.getX() + 223, backGroundImage.getY() + 325, "upButton", 0);
            MyImage maxButton = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("79"), upButton.getX() + upButton.getWidth(), upButton.getY() + upButton.getHeight(), 3);

            MyNumber costNum = new MyNumber(MyMainMenu.roleChoiceAtlas.findRegion("056"), 603, 384, 4, 0, mount.getUpCost(), 10);
            // The mount cost row sits at y 380, where the character panel uses 315.
            costNum.setPosition(744, 380);
            MyImage upCostGold;
            if (mount.getUpCostType() == 0) {
                upCostGold = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("032"), 0, 0, 4);
            } else {
                upCostGold = new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 0, 0, 4);
            }
            upCostGold.setPosition(costNum.getX() - costNum.getNumImageWidth() / 2 - upCostGold.getWidth() + 10, costNum.getY());


            MyImage buyCostDiamon;
            // Mount 0 is priced with the icon used for gold costs, matching the buy handler, which
            // charges mount 0 in gold and the others in diamonds.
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
            // Shows ad views so far out of 5 and re-reads the count every frame, so it updates as
            // soon as a view is credited.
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
            // Owned mounts hide the buy row and the ad offer.
            if (isBuy) {
                buyButton.setVisible(false);
                particle_buy.setVisible(false);
                buyCostDiamon.setVisible(false);
                buycostNum.setVisible(false);
                imgluckGetRole.setVisible(false);
                buyButtonAD.setVisible(false);
                numad.setVisible(false);
            } else {
                // Unowned mount 0 is offered through ads when isAD() allows it, unowned mount 3
                // shows an obtain hint, and other unowned mounts show their price; every unowned
                // mount hides the level-up controls.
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
            img_up.setOrigin(img_up.getWidth() / 2, img_up.getHeight());
            // repeat(-1) is RepeatAction.FOREVER, as in the character panel.
            img_up.addAction(Actions.repeat(-1, Actions.sequence(Actions.scaleTo(1.1f, 1.1f, timeJT), Actions.scaleTo(1f, 1f, timeJT))));
            img_up2.setOrigin(img_up.getWidth() / 2, img_up.getHeight());
            img_up2.addAction(Actions.repeat(-1, Actions.sequence(Actions.scaleTo(1.1f, 1.1f, timeJT), Actions.scaleTo(1f, 1f, timeJT))));
            rightGroup.addActor(img_up);
            rightGroup.addActor(img_up2);
            // Release plays the effect at the arrow and upgrades the current mount; roleUpLev
            // always charges mounts.
            upButton.addListener(new MyInputListener() {
                @Override
                public void touchUp(InputEvent e, float x, float y, int pointer, int button) {
                    MyMainMenu.shengjiLvSprite = MyMainMenu.particle_shengjiLv.create(img_up.getX() + 55, img_up.getY(), leftGroup);
                    roleUpLev(id,false);

                }

                @Override
                public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
                    GSound.playSound("u_btn_click.ogg");
                    return false;
                }
            });

            // Each click() credits one view; at 5 views mount 0 is bought and recorded, the record
            // saved, and the menu bar and both panels rebuilt.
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
                            MyData.adRecord.setAdmount1(MyData.adRecord.getAdmount1() + 1);
                            if (MyData.adRecord.getAdmount1() >= 5) {
                                MyMount mount = new MyMount(id, idLev);
                                MyMainMenu.me.buyMount(mount);
                                // 记录购买宠物
                                MyData.gameData.setMountPurchased_0(true);
                                MyMainMenu.saveMedalData(18, 1);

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

            // Mount 0 costs gold and the others diamonds; after buyMount is called the cost is
            // subtracted here. In the diamond branch purchase flags are written for mounts 1 and
            // 2, then the record is saved and the menu bar and panels rebuilt. A short balance
            // opens prompt 0 for gold or 1 for diamonds.
            buyButton.addListener(new MyInputListener() {
                @Override
                public void touchUp(InputEvent e, float x, float y, int pointer, int button) {
                    MyMount mount = new MyMount(id, idLev);
                    GSound.playSound("u_buttom.ogg");
                    if (id == 0) {//金币
                        if (MyData.gameData.getGold() >= mount.getBuyCost()) {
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
            // Preview values for mount 4 come from mount 3 at level 1.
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
            GNumSprite ScoreNum = new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), 0, ".", 0, 4);
            ScoreNum.setPosition(549, 338);
            GNumSprite GoldNum = new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), 0, ".", 0, 4);
            GoldNum.setPosition(549, 362);
            rightGroup.addActor(ScoreNum);
            rightGroup.addActor(GoldNum);
        }
        // Same entry slide and resting place as the character panel.
        if (first) {
            rightGroup.setPosition(848, -14);
            rightGroup.addAction(Actions.moveBy(-848, 0, 0.3f, Interpolation.pow3Out));
        } else {
            rightGroup.setPosition(0, -14);
        }
        addActor(rightGroup);
    }
   
	/**
	 * 角色或坐骑升级
	 * @param id	 	人物或坐骑编号
	 * @param isAD		人物升级是否免费（不扣钱）
	 */
	public void roleUpLev(int id,boolean isAD){
		// Balances are read once here; the checks below compare them with the cost before anything
		// changes.
		int goldNum = MyData.gameData.getGold(); 	// 游戏币数量
		int diamondNumber = MyData.gameData.getDiamond(); //宝石数量
		
		// Characters pay gold for cost type 0 and diamonds for type 1, and an ad upgrade skips
		// both the check and the payment. Any other cost type changes no level but still reaches
		// the refresh below.
		if (isRole) {// 如果是人物
			// 创建人物实体对象
			MyRole role = new MyRole(id,idLev,idAdvanceLev);
			
			if (role.getUpCostType() == 0) {// 如果升级花费的是金币
				// A short balance plays the error sound, opens the gold prompt and returns before
				// the level, the counter or the record changes.
				if (goldNum - role.getUpCost() < 0 && !isAD) {// 若钱不够
					//播放音效
					GSound.playSound("u_buttom.ogg");
					// 呼出金币不足提示框
					MyMainMenu.me.initPrompt(0);
					
					return;
				}
				// Counts every character upgrade, paid or ad, for the every-third ad offer in the
				// right panel.
				adUpIndex++;
				// 钱够了，扣钱
				if(!isAD) 
				{
					MyData.gameData.setGold(goldNum - role.getUpCost());
					MyMainMenu.saveMedalData(8, role.getUpCost());
				}
				// The new level is copied into the saved slot of the role's id below; this branch
				// writes the record before copying, so the writeRecord at the end of the method is
				// what saves the level.
				role.setLevelData(role.getLevel() + 1);
				GRecord.writeRecord(0, MyData.gameData);
				switch (role.getId()) {// 将该人物对象升级，并传到数据对象中
				case 0:
					MyData.gameData.setRoleLev_0(role.getLevel());			
					break;
				case 1:
					MyData.gameData.setRoleLev_1(role.getLevel());
					break;
				case 2:
					MyData.gameData.setRoleLev_2(role.getLevel());
					break;
				case 3:
					MyData.gameData.setRoleLev_3(role.getLevel());
					break;
				case 4:
					MyData.gameData.setRoleLev_4(role.getLevel());
					break;
				case 5:
					MyData.gameData.setRoleLev_5(role.getLevel());
					break;
				}
			} else if(role.getUpCostType() == 1) {// 如果升级花费的是宝石
				if (diamondNumber - role.getUpCost() < 0 && !isAD) {// 若钱不够
					//播放音效
					GSound.playSound("u_buttom.ogg");
					// 呼出宝石不足提示框
					MyMainMenu.me.initPrompt(1);
					
					return;
				}
				adUpIndex++;
				// 钱够了，扣钱
				if(!isAD) 
				{
					MyData.gameData.setDiamond(diamondNumber - role.getUpCost());
					MyMainMenu.saveMedalData(8, role.getUpCost());
				}
				
				GRecord.writeRecord(0, MyData.gameData);
				role.setLevelData(role.getLevel() + 1);
				switch (role.getId()) {// 将该人物对象升级，并传到数据对象中
				case 0:
					MyData.gameData.setRoleLev_0(role.getLevel());
					break;
				case 1:
					MyData.gameData.setRoleLev_1(role.getLevel());
					break;
				case 2:
					MyData.gameData.setRoleLev_2(role.getLevel());
					break;
				case 3:
					MyData.gameData.setRoleLev_3(role.getLevel());
					break;
				case 4:
					MyData.gameData.setRoleLev_4(role.getLevel());
					break;
				case 5:
					MyData.gameData.setRoleLev_5(role.getLevel());
					break;
				}
			}
		} else {// 如果是坐骑
			// 创建坐骑实体对象
			MyMount mount = new MyMount(id,idLev);
			// Mounts always pay and ignore isAD; upgrades of mounts 0 to 2 also update a medal
			// entry each.
			if (mount.getUpCostType() == 0) {// 如果升级花费的是金币
				if (goldNum - mount.getUpCost() < 0) {// 若钱不够
					//播放音效
					GSound.playSound("u_buttom.ogg");
					// 呼出金币不足提示框
					MyMainMenu.me.initPrompt(0);
					
					return;
				}
				// 钱够了，扣钱
				MyData.gameData.setGold(goldNum - mount.getUpCost());
				MyMainMenu.saveMedalData(8, mount.getUpCost());
				GRecord.writeRecord(0, MyData.gameData);
				mount.setLevelData(mount.getLevel() + 1);
				
				switch (mount.getId()) {// 将该坐骑对象升级，并传到数据对象中
				case 0:
					MyData.gameData.setMountLev_0(mount.getLevel());
					MyMainMenu.saveMedalData(19, 0);
					break;
				case 1:
					MyData.gameData.setMountLev_1(mount.getLevel());
					MyMainMenu.saveMedalData(21, 0);
					break;
				case 2:
					MyData.gameData.setMountLev_2(mount.getLevel());
					MyMainMenu.saveMedalData(23, 0);
					break;
				case 3:
					MyData.gameData.setMountLev_3(mount.getLevel());
					break;
				}
			} else if(mount.getUpCostType() == 1) {// 如果升级花费的是宝石
				if (diamondNumber - mount.getUpCost() < 0) {// 若钱不够
					//播放音效
					GSound.playSound("u_buttom.ogg");
					// 呼出宝石不足提示框
					MyMainMenu.me.initPrompt(1);
					
					return;
				}
				// 钱够了，扣钱
				MyData.gameData.setDiamond(diamondNumber - mount.getUpCost());
				MyMainMenu.saveMedalData(8, mount.getUpCost());
				GRecord.writeRecord(0, MyData.gameData);
				mount.setLevelData(mount.getLevel() + 1);
				switch (mount.getId()) {// 将该坐骑对象升级，并传到数据对象中
				case 0:
					MyData.gameData.setMountLev_0(mount.getLevel());
					MyMainMenu.saveMedalData(19, 0);
					break;
				case 1:
					MyData.gameData.setMountLev_1(mount.getLevel());
					MyMainMenu.saveMedalData(21, 0);
					break;
				case 2:
					MyData.gameData.setMountLev_2(mount.getLevel());
					MyMainMenu.saveMedalData(23, 0);
					break;
				case 3:
					MyData.gameData.setMountLev_3(mount.getLevel());
					break;
				}
			}
		}
		
		// The menu bar is removed and rebuilt so it shows the new balances.
		GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
		
		// 初始化状态栏，以更新金币和宝石数量
		MyMainMenu.me.initMenuBar();
		
		GSound.playSound("u_level_up.ogg");
		
		// A gift is added when the activity value ends in 95 before the +5, so reaching each
		// hundred earns one: 195 gives a gift and becomes 200.
		if (MyData.gameData.getActiveValue() % 100 == 95) {// 活力值满100时增加一个礼包
			MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);	
		}
		MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);// 增加活力值
		
		
		
		// 重新初始化左边分组
		initroleLeftGroup(false, isRole);
		// 重新初始化右边分组
		initroleRightGroup(false, isRole);
		
		// Upgrade effects go into the new leftGroup; spawned before the rebuild they would be
		// cleared with the old group.
		MyMainMenu.roleUpLevSprite = MyMainMenu.particle_roleUpLev.create(165, 250, leftGroup);
		MyMainMenu.roleUpLevSprite1 = MyMainMenu.particle_roleUpLev1.create(165, 250, leftGroup);
		MyMainMenu.shengjiLvSprite = MyMainMenu.particle_shengjiLv.create(150, 117, leftGroup);
		
		// idLev now holds the new level, reloaded by the rebuild, and img_up sits on the new arrow
		// row. When the new level is one more than a multiple of 5 the effect goes at y + 147 from
		// the arrow, otherwise at y − 36; reaching level 6 uses the first spot.
		if (img_up != null) {// 在升级按钮附近播放
			// 特效
			if (idLev % 5 == 1) {
				MyMainMenu.shengjiLvSprite = MyMainMenu.particle_shengjiLv.create(img_up.getX()+55, 
						img_up.getY()+147, rightGroup);
			} else {
				MyMainMenu.shengjiLvSprite = MyMainMenu.particle_shengjiLv.create(img_up.getX()+55, 
						img_up.getY()-36, rightGroup);
			}
		}
		// 更新相关成就数据
		MyMainMenu.saveMedalData(13, 0);
		MyMainMenu.saveMedalData(15, 0);
		MyMainMenu.saveMedalData(17, 0);
		MyMainMenu.saveMedalData(31, 0);
		
		// Saves the level copied into the game data above together with the medal and activity
		// updates.
		GRecord.writeRecord(0, MyData.gameData);
	}
	
	/**
	 *设置进阶（碎片）相关控件
	 * @param backGroundImage
	 */
	private void initRoleAdvance(MyImage backGroundImage) {		
	
		// 碎片图标
		MyImage img_debris = new MyImage(MyMainMenu.publicAtlas.findRegion(idName1),
				backGroundImage.getX() + 30, backGroundImage.getY() + 327, 0);
		
		// 碎片槽
		MyImage img_debrisBar = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("83"),
				backGroundImage.getX() + 91, backGroundImage.getY() + 350, 0);
	
		// 碎片的背景框 用于显示碎片的总数目
		MyImage img_debrisBarTotal = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("84"),
				backGroundImage.getX() + 90, backGroundImage.getY() + 349, 0);
		
		// Fragment row of the character panel: icon, a bar filled to numDebris / numDebrisTotal
		// (30 of 60 fills half), a count, a button opening the fragment sources and the advance
		// button. All of it hides for unowned characters; at advance 3 the bar is full, the count
		// and advance button hide and the top-level badge shows.
		MyImgButton button_debris = new MyImgButton(
				MyMainMenu.roleChoiceAtlas.findRegion("82"), 
				MyMainMenu.roleChoiceAtlas.findRegion("82"), 
				backGroundImage.getX() + 204, backGroundImage.getY() + 348, 
				"debrisButton", 0);
		
		if (idAdvanceLev >= 3) {
			// 如果达到3阶
			img_debrisBar.setClipArea(
					MyMainMenu.roleChoiceAtlas.findRegion("83").getRegionX(), 
					MyMainMenu.roleChoiceAtlas.findRegion("83").getRegionY() 
					- img_debrisBar.getHeight(), 
					img_debrisBar.getWidth(), 
					img_debrisBar.getHeight());
		} else {
			// Math.min keeps the bar at full width once fragments exceed the target.
			img_debrisBar.setClipArea(
					MyMainMenu.roleChoiceAtlas.findRegion("83").getRegionX(), 
					MyMainMenu.roleChoiceAtlas.findRegion("83").getRegionY() 
					- img_debrisBar.getHeight(), 
					Math.min(numDebris * img_debrisBar.getWidth() / numDebrisTotal, 
							img_debrisBar.getWidth()), 
					img_debrisBar.getHeight());
		}
		
		// 数字
		GNumSprite number_finish = new GNumSprite(
				MyMainMenu.roleChoiceAtlas.findRegion("85"),
				numDebris + "/" + numDebrisTotal + "", 
				"/", 
				0, 4);
		
		number_finish.setPosition(
				img_debrisBarTotal.getX() + img_debrisBarTotal.getWidth() / 2, 
				img_debrisBarTotal.getY() + img_debrisBarTotal.getHeight() / 2);
		
		MyImgButton button_advance = new MyImgButton(
				MyMainMenu.roleChoiceAtlas.findRegion("81"), 
				MyMainMenu.roleChoiceAtlas.findRegion("81"), 
				backGroundImage.getX() + 227, backGroundImage.getY() + 330,
				"evolveButton", 0);
		
		// 进阶按钮的特效
		GParticleSprite particle_jinjie = ui_anniu_jinjie.create(button_advance.getX() + button_advance.getWidth() / 2, 
				button_advance.getY() + button_advance.getHeight() / 2);
		
		// max图片，升到满级时显示它
		MyImage ImgMAx = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("52"), 
				img_debrisBar.getX() + img_debrisBar.getWidth() / 2, 
				img_debrisBar.getY() + img_debrisBar.getHeight() / 2, 4);
		ImgMAx.setVisible(false);
		
		if (!isBuy) {
			// 如果没有购买，不显示碎片和进阶控件
			img_debris.setVisible(false);
			button_debris.setVisible(false);
			img_debrisBar.setVisible(false);
			img_debrisBarTotal.setVisible(false);
			number_finish.setVisible(false);
			button_advance.setVisible(false);
			particle_jinjie.setVisible(false);
		}
		if (idAdvanceLev >= 3) {
			// 如果达到3阶
			number_finish.setVisible(false);
			button_advance.setVisible(false);
			particle_jinjie.setVisible(false);
			ImgMAx.setVisible(true);
		}
		rightGroup.addActor(img_debris);
		rightGroup.addActor(img_debrisBarTotal);
		rightGroup.addActor(img_debrisBar);
		rightGroup.addActor(number_finish);
		rightGroup.addActor(ImgMAx);
		rightGroup.addActor(button_debris);
		rightGroup.addActor(button_advance);
		rightGroup.addActor(particle_jinjie);

		// Release opens the fragment source popup.
		button_debris.addListener(new MyInputListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// 呼出碎片说明界面
				initRoleDebrisDetails();
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				//播放音效
				GSound.playSound("u_btn_click.ogg");
				return false;
			}
		});
		
		// Release opens the advance popup with its slide-in.
		button_advance.addListener(new MyInputListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// 呼出进阶界面
				initRoleAdvanceDetail(true);
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				//播放音效
				GSound.playSound("u_btn_click.ogg");
				return false;
			}
		});
	}

    /**
     * Opens the advance popup on the top layer: portrait and effects, next stage, the skill that
     * advance unlocks, level, bonus gains, fragment count and gold price, with a confirm button
     * that calls roleAdvance. It needs idAdvanceLev below 3, since the skill lookup reads index
     * length − (3 − idAdvanceLev); initRoleAdvance hides the button that opens it at 3.
     */
    private void initRoleAdvanceDetail(boolean isEnter) {
        roleScreenId = 2;
        int[] temp = getRoleSkill(id, 3);
        mengbanSkill = new GShapeSprite();
        // The overlay starts at x −60 because the group is later placed at x 60, so it still
        // covers the screen.
        mengbanSkill.createRectangle(true, -60, 20, 1000 - 92, 960);
        mengbanSkill.setColor(MyMainMenu.mengBanColor);
        mengbanSkill.setTouchable(Touchable.enabled);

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

        // Stage image of the next advance level, region 55 + idAdvanceLev.
        imageRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("" + (54 + idAdvanceLev + 1));
        nameStage = new MyImage(imageRegion, 300 - 35, 120, 0);


        // Icon of the next skill to unlock, index length − 3 + idAdvanceLev capped at the last
        // entry: seven entries at advance 1 give index 5, the slot drawRoleSkill stored in
        // skillNum.
        imageRegion = roleSkillAtlas.findRegion(MyData.roleSkillData.get(temp[Math.min(temp.length - 3 + idAdvanceLev, temp.length - 1)]).getImgName() + "c");
        roleSkillImage = new MyImage(imageRegion, 368, 180, 0, true);

        // Same index without the cap, for the skill's name and description.
        int skillID = getRoleSkill(id, 3)[getRoleSkill(id, 3).length - (3 - idAdvanceLev)];
        String skillInfo = MyData.roleSkillData.get(skillID).getInfo();
        String skillName = getSkillName(skillID) + "：";
        Label nameL = new Label(skillName, new Label.LabelStyle(mainQuestFont, new Color(0xFFB018FF)));
        Label infoL = new Label(skillInfo, new Label.LabelStyle(mainQuestFont, Color.WHITE));
        nameL.setPosition(456, 184);
        infoL.setPosition(456, 204);
        infoL.setWrap(true);
        infoL.setWidth(225);
        // 10 is Align.top | Align.left.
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
        // Gains of the next advance: entry 0 of the skill array gives (value − 24) · 5 and
        // goldScoreUp gives a rate, each minus the current level's value; at advance 0 the full
        // next value is shown. Example: entry 0 going from 26 to 27 shows 15 − 10 = 5.
        if (idAdvanceLev == 0) {
            jiacheng1 = (getRoleSkill(id, Math.min(3, idAdvanceLev + 1))[0] - 24) * 5;
            jiacheng2 = goldScoreUp(idAdvanceLev + 1);
        } else {
            jiacheng1 = (getRoleSkill(id, Math.min(3, idAdvanceLev + 1))[0] - 24) * 5 - (getRoleSkill(id, Math.min(3, idAdvanceLev))[0] - 24) * 5;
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
        // Re-reads numDebris and numDebrisTotal every frame, so fragments credited while the popup
        // is open show at once.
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
        // The fragment icon sits left of the centred count and the sources button right of it.
        img_finish.setPosition(number_finish.getX() - number_finish.getNumImageWidth() / 2 - img_finish.getWidth() / 2 + 3, number_finish.getY() - 16);

        imageRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("82");
        imageRegion2 = MyMainMenu.me.roleChoiceAtlas.findRegion("82");
        final MyImgButton finish_Button = new MyImgButton(imageRegion, imageRegion2, 0, 0, "debrisButton", 4);
        finish_Button.setPosition(number_finish.getX() + number_finish.getNumImageWidth() / 2 + finish_Button.getWidth() / 2 + 5, number_finish.getY() - 5);

        imageRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("jj2");
        imageRegion2 = MyMainMenu.me.roleChoiceAtlas.findRegion("jj2");
        final MyImgButton jinjie2_Button = new MyImgButton(imageRegion, imageRegion2, 443, 340, "advance", 0);


        imageRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("jj8");
        // Gold price of the next advance: entry 2·level + 1 of the advance table, the same value
        // roleAdvance charges.
        final MyNumber num_need = new MyNumber(imageRegion, 0, 0, 0, 0, MyData.roleData.get(id).getAdvance()[idAdvanceLev * 2 + 1], 10);
        num_need.setPosition(jinjie2_Button.getX() + 54, jinjie2_Button.getY() + 20);

        // Reloads the current character's saved fields before the portraits are drawn.
        roleLev(id);

        final Array<MyImage> upArray_RoleHead = new Array<MyImage>();

        // Per-character x shifts for the popup portraits, one entry for each of six character
        // indices.
        int[] arrayOfPositions = {0, 15, 30, 30, 40, 40};
        for (int j = 0; j < roleNum; j++) {
            imageRegion = MyMainMenu.petRole.findRegion(getRoleOrMountImgName(j, true));
            MyImage image1 = new MyImage(imageRegion, 200, 268, 0, true);

            image1.setPosition(120 - image1.getWidth() / 2 - arrayOfPositions[j], 268 - image1.getHeight() / 2);
            if (j == (id)) {
                image1.setVisible(true);
            } else {
                image1.setVisible(false);
            }
            upArray_RoleHead.add(image1);
        }


        if (id == 4) {
            roleNameBG.setPosition(320, 122);
        }
        if (id == 5) {
            roleNameBG.setPosition(317, 130);
        }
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
        ui_anniu_jinjie2.create(jinjie2_Button.getX() + jinjie2_Button.getWidth() / 2, jinjie2_Button.getY() + jinjie2_Button.getHeight() / 2, advanceGroup);
        advanceGroup.addActor(transformButton);
        advanceGroup.addActor(img_finish);
        advanceGroup.addActor(finish_Button);
        advanceGroup.addActor(number_finish);
        advanceGroup.addActor(num_need);

        // Closing this popup also refreshes both panels.
        exitButtonGroup(transformButton, advanceGroup, true);

        // Pressing greys the price; releasing restores it and tries the advance.
        jinjie2_Button.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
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

        // Entry slides up 480 px over 0.2 s to y −20; otherwise the popup is placed there
        // directly.
        if (isEnter) {
            advanceGroup.setPosition(60, -500);
            advanceGroup.addAction(Actions.moveBy(0, 480, 0.2f));
        } else {
            advanceGroup.setPosition(60, -20);
        }
        GStage.addToLayer(GLayer.top, advanceGroup);
    }

    /**
     * 根据升阶技能，获得所获得的金币倍率或积分拍率
     *
     * @param roleADV 角色阶数
     * @return 金币或积分倍率
     */
    private int goldScoreUp(int roleADV) {
        // Reads entry 1 of the skill array for the given level, capped at 3, and maps ids 28 to 33
        // to a percentage; any other id gives 0. Example: id 30 gives 40.
        int num_goldUP = 0;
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
        // Resets the popup state, then needs both enough fragments and enough gold. Short of gold,
        // the top layer is cleared, closing the popup, and the gold prompt opens; short of
        // fragments, the fragment source popup opens on top.
        roleScreenId = 0;
        if (numDebris >= numDebrisTotal) {
            int gold = MyData.gameData.getGold();
            int gold_need = MyData.roleData.get(id).getAdvance()[idAdvanceLev * 2 + 1];
            if (gold >= gold_need) {
                // Gold is taken before advanceSuccess records the new level.
                MyData.gameData.setGold(gold - gold_need);
                MyMainMenu.saveMedalData(8, gold_need);
                advanceSuccess();
            } else {
                GSound.playSound("u_buttom.ogg");
                GStage.clearLayer(GLayer.top);
                MyMainMenu.me.initPrompt(0);
            }

        } else {
            GSound.playSound("u_buttom.ogg");
            initRoleDebrisDetails();
        }
    }

    /**
     * Plays the advance sound, saves the new advance level and the remaining
     * fragments, and runs the timed animations of the advance panel.
     */
    private void advanceSuccess() {
	GSound.playSound("jinjie.ogg");
	// Raises the saved advance level by one and keeps the fragments beyond the target: 75 held
	// against 60 needed leaves 15.
	switch (id) {
	case 0:
	    MyData.gameData.setRoleAdvance0(MyData.gameData.getRoleAdvance0() + 1);  //进阶等级+1
	    MyData.gameData.setRoleFrag0(numDebris - numDebrisTotal);        //剩余碎片
	    break;
	case 1:
	    MyData.gameData.setRoleAdvance1(MyData.gameData.getRoleAdvance1() + 1);  //进阶等级+1
	    MyData.gameData.setRoleFrag1(numDebris - numDebrisTotal);        //剩余碎片
	    break;
	case 2:
	    MyData.gameData.setRoleAdvance2(MyData.gameData.getRoleAdvance2() + 1);  //进阶等级+1
	    MyData.gameData.setRoleFrag2(numDebris - numDebrisTotal);        //剩余碎片
	    break;
	case 3:
	    MyData.gameData.setRoleAdvance3(MyData.gameData.getRoleAdvance3() + 1);  //进阶等级+1
	    MyData.gameData.setRoleFrag3(numDebris - numDebrisTotal);        //剩余碎片
	    break;
	case 4:
	    MyData.gameData.setRoleAdvance4(MyData.gameData.getRoleAdvance4() + 1);  //进阶等级+1
	    MyData.gameData.setRoleFrag4(numDebris - numDebrisTotal);        //剩余碎片
	    break;
	case 5:
	    MyData.gameData.setRoleAdvance5(MyData.gameData.getRoleAdvance5() + 1);  //进阶等级+1
	    MyData.gameData.setRoleFrag5(numDebris - numDebrisTotal);         //剩余碎片
	    break;
	}
	GRecord.writeRecord(0, MyData.gameData);
	
	GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
	MyMainMenu.me.initMenuBar();
	
	// All three groups stop taking touches during the animation; the panels become usable again
	// when the final refresh replaces them.
	advanceGroup.setTouchable(Touchable.disabled);
	leftGroup.setTouchable(Touchable.disabled);
	rightGroup.setTouchable(Touchable.disabled);

	UI_JinJie_DianJi1.create(268 + 209, 227 + 35, advanceGroup);
	// Step 1, after 1.5 s: the chosen actors move up 480 px and the group down 480 px at once, so
	// they stay in view while the rest of the popup leaves the screen.
	Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

	    @Override
	    public boolean run(float delta, Actor actor) {
		roleSkillImage.moveBy(0, 480);
		nameStage.moveBy(0, 480);
		img1.moveBy(0, 480);
		img2.moveBy(0, 480);
		num_jiacheng1.moveBy(0, 480);
		num_jiacheng2.moveBy(0, 480);
		
		advanceGroup.addAction(Actions.moveBy(0, -480));			//进阶UI组下移
		return true;
	    }
	});
	// Step 2: the stage image arcs away, the skill icon shrinks to 0.6375 and flies to grid slot
	// skillNum, the bonus badges drift, and the overlay fades to 0.6 over 0.6 s.
	Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

	    @Override
	    public boolean run(float delta, Actor actor) {
		GArcMoveToAction moveTo = GArcMoveToAction.arcMoveTo(-36, 522 + 52, 220, 613, 0.6f, Interpolation.pow2Out);
		nameStage.addAction(moveTo);

		roleSkillImage.addAction(Actions.parallel(Actions.moveTo(skillNum % 2 * 60 + 66 + 132, skillNum / 2 * 60 + 38 + 76 + 480, 0.6f, Interpolation.pow2Out), Actions.scaleTo(0.6375f, 0.6375f, 0.6f)));
		
		img1.setOrigin(img1.getWidth() / 2, img1.getHeight() / 2);
		img2.setOrigin(img2.getWidth() / 2, img2.getHeight() / 2);
		num_jiacheng1.setOrigin(num_jiacheng1.getWidth() / 2, num_jiacheng1.getHeight() / 2);
		num_jiacheng2.setOrigin(num_jiacheng2.getWidth() / 2, num_jiacheng2.getHeight() / 2);

		img1.addAction(Actions.moveBy(36, 60, 0.6f, Interpolation.pow2Out));
		img2.addAction(Actions.moveBy(36, 51, 0.6f, Interpolation.pow2Out));
		
		num_jiacheng1.addAction(Actions.moveBy(36, 60, 0.6f, Interpolation.pow2Out));
		num_jiacheng2.addAction(Actions.moveBy(36, 51, 0.6f, Interpolation.pow2Out));
		

		mengbanSkill.addAction(Actions.alpha(0.6f, 0.6f));
		return true;
	    }
	});
	// Step 3, 0.6 s later: effects play on the moved items, which grow to 1.5 and fade out after
	// 1.3 s together with the overlay.
	Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
	    @Override
	    public boolean run(float delta, Actor actor) {
		UI40_JinJie_DCBAS.create(-4, 520 + 80, advanceGroup);
		UI40_JinJie_JiNeng.create(roleSkillImage.getX() + 24, roleSkillImage.getY() + 24, advanceGroup);
		UI40_JinJie_ShuZi.create(466, 836, advanceGroup);

		float jiachengSize = 1.5f;
		img1.addAction(Actions.sequence(Actions.delay(1.3f), Actions.parallel(Actions.scaleTo(jiachengSize, jiachengSize, 0.2f), Actions.alpha(0, 0.2f))));
		img2.addAction(Actions.sequence(Actions.delay(1.3f), Actions.parallel(Actions.scaleTo(jiachengSize, jiachengSize, 0.2f), Actions.alpha(0, 0.2f))));
		num_jiacheng1.addAction(Actions.sequence(Actions.delay(1.3f), Actions.parallel(Actions.scaleTo(jiachengSize, jiachengSize, 0.2f), Actions.alpha(0, 0.2f))));
		num_jiacheng2.addAction(Actions.sequence(Actions.delay(1.3f), Actions.parallel(Actions.scaleTo(jiachengSize, jiachengSize, 0.2f), Actions.alpha(0, 0.2f))));
		mengbanSkill.addAction(Actions.sequence(Actions.delay(1.3f), Actions.alpha(0, 0.2f)));


		mengbanSkill.addAction(Actions.sequence(Actions.delay(1.3f), Actions.alpha(0, 0.2f)));

		return true;
	    }
	});
	// Step 4, 1.5 s after step 3: the popup is emptied and removed, and a refresh queued on this
	// group, which stays on stage, rebuilds both panels with the new level.
	Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
	    @Override
	    public boolean run(float delta, Actor actor) {
		advanceGroup.clear();
		GStage.removeActor(GLayer.top, advanceGroup);

		addAction(flashAction(isRole));//闪烁
		return true;
	    }
	});
	// The chain runs on advanceGroup: delay 1.5 s and step 1, step 2, delay 0.6 s and step 3,
	// delay 1.5 s and step 4.
	advanceGroup.addAction(Actions.sequence(Actions.delay(1.5f, action1), action2, Actions.delay(0.6f, action3), Actions.delay(1.5f, action4)));
    }


    /**
     * Opens the fragment source popup on the top layer: count and bar, a strip of ranks that drop
     * this character's fragments, an optional ad button granting 2 fragments and a cancel button.
     * The strip joins the top layer, with page arrows, only when modelType is 1; modelType 2
     * changes the text layout.
     */
    private void initRoleDebrisDetails() {
        roleScreenId = 1;
        GShapeSprite mengbanSkill = new GShapeSprite();
        mengbanSkill.createRectangle(true, 0, 0, 848, 960);
        mengbanSkill.setColor(MyMainMenu.mengBanColor);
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
        // modelType 2 hides the two top images, moves the fragment row and picks the text region
        // by isPkMode.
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
            img_debrisBar.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionX(), MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionY() - img_debrisBar.getHeight(), img_debrisBar.getWidth(), img_debrisBar.getHeight());
        } else {
            img_debrisBar.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionX(), MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionY() - img_debrisBar.getHeight(), Math.min((numDebris * img_debrisBar.getWidth()) / numDebrisTotal, img_debrisBar.getWidth()), img_debrisBar.getHeight());
        }
        //-----》详细信息
        final GNumSprite number_finish;
        // At advance 3 or above only the count is shown, without a target.
        if (idAdvanceLev >= 3) {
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
        // One slot per rank in the drop list, 70 px apart. Unlocked ranks, where rankOpen is 1,
        // use one of two images depending on whether the rank number is a multiple of 5; locked
        // ranks use a third.
        for (int i = 0; i < debrisRank.length; i++) {
            final MyImage buttonRank;
            if (MyData.gameData.getRankOpen()[debrisRank[i]] == 1) {
                totalNum++;
                //-----》五和五的倍数特写显示
                if (debrisRank[i] % 5 == 0) {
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
            touchActor.setBounds(buttonRank.getX(), buttonRank.getY(), 53, 53);
            // rankArray keeps image, number and touch area together so every scroll moves all
            // three.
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
                    // A tap, down and up within 10 px, on an unlocked rank slides the panels and
                    // the popup out. After 0.3 s the top layer is cleared, the rank id and key id
                    // are set on the main menu, and its leftAddition and initItem are called.
                    rankUp = x;//判断左右移动
                    //判断是点击还是移动
                    if ((Math.abs(rankDown - rankUp) < 10) && (MyData.gameData.getRankOpen()[debrisRank[num]] == 1)) {
                        Action action_clear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {
                                GStage.clearLayer(GLayer.top);
                                MyMainMenu.me.keyId = 7;
                                roleScreenId = 0;

                                MyMainMenu.rankId = debrisRank[num];//rankID设置
                                MyMainMenu.me.leftAddition();//更新视图

                                MyMainMenu.me.initItem();//添加道具
                                return true;
                            }
                        });
                        Action action_clear1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {
                                rightGroup.addAction(Actions.moveBy(848, 0, 0.3f));
                                leftGroup.addAction(Actions.moveBy(-848, 0, 0.3f));
                                debrisGroup.addAction(Actions.moveBy(0, -480, 0.2f));

                                grou_rank.addAction(Actions.moveBy(0, -480, 0.2f));
                                return true;
                            }
                        });

                        debrisGroup.addAction(Actions.sequence(action_clear1, Actions.delay(0.3f), action_clear));
                    }
                    super.touchUp(event, x, y, pointer, button);
                }

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_btn_click.ogg");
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

            // With more than four unlocked ranks the strip starts shifted by (4 − totalNum) · 70:
            // six unlocked move every item 140 px left, two slots.
            for (int i = 0; i < rankArray.size; i++) {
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
        // The ad button appears while ads are allowed and fewer than 3 ad rewards were taken; each
        // click() adds one to that count and hides the button once it passes 2.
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
                        if (MyData.adRecord.getAdfrag() > 2) {
                            addfrag.setVisible(false);
                        }
                        // Adds 2 fragments to the current character's saved count and copies it to
                        // numDebris, then updates this popup's count and bar in place; the advance
                        // popup's counter follows by itself, since it re-reads numDebris every
                        // frame.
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
                return true;
            }
        });
        addfrag.standOut(1.15f);


        // Cancel slides the popup and the strip out and refreshes both panels.
        exitButtonGroups(buttonCancel, debrisGroup, grou_rank);
        //-----》左右翻页箭头
        if (MyMainMenu.modelType == 1) {
            ui_JinJie_JianTou_L.create(275, 220, debrisGroup).setScale(0.5f, 0.5f);
            ui_JinJie_JianTou_R.create(588, 220, debrisGroup).setScale(0.5f, 0.5f);
            rankLeftOrRight(263, 210, 30, 27, debrisGroup, true, rankArray, debrisRank);
            rankLeftOrRight(572, 210, 30, 27, debrisGroup, false, rankArray, debrisRank);
        }


        // Slides in 480 px over 0.2 s, together with the strip below.
        debrisGroup.setPosition(0, -480);
        debrisGroup.addAction(Actions.moveBy(0, 480, 0.2f));
        GStage.addToLayer(GLayer.top, debrisGroup);





        //------》添加触摸控制------------------------------------------------------------------------------------------
        grou_rank.addListener(new ActorGestureListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // On release the first item's x must lie between minX = 296 − (ranks − 4) · 70 and
                // 296; with seven ranks minX is 86. Outside that range the strip eases back to the
                // nearer limit over 0.2 s.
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
                    // Inside the range the strip snaps 1 px per frame in the direction of the last
                    // fling. With r = (296 − x) % 70, a leftward fling moves it 70 − r px and a
                    // rightward fling r px: x = 256 gives r = 40, so left goes to 226 and right to
                    // 296. With moveX at 0 it stays put.
                    if (moveX < 0) {
                        Action actionReset = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {
                                for (int i = 0; i < rankArray.size; i++) {
                                    rankArray.get(i).moveBy(-1, 0);
                                }
                                yuNum++;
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
                // Remembers the fling velocity that sets the snap direction on release.
                moveX = velocityX;
                super.fling(event, velocityX, velocityY, button);
            }

            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                // Dragging moves every item of the strip by the finger's delta.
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
        if (MyMainMenu.modelType == 1) {
            GStage.addToLayer(GLayer.top, grou_rank);
        }


    }

	/**
	 * Adds an invisible page hit area. index = (296 − first x) / 70 counts the slots already
	 * scrolled; the left arrow (bool true) moves the strip 70 px right while index > 0, the right
	 * arrow 70 px left while index + 4 < rank count, so six ranks allow index 0 to 2.
	 */
	private void rankLeftOrRight(int x, int y, int w, final int h,
			Group classContain, final boolean bool,
			final Array<Actor> rankArray, final int[] debrisRank) {
		final Actor actor = new Actor();
		actor.setBounds(x, y, w, h);
		actor.addListener(new InputListener() {
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				final int index = (int) (296 - rankArray.get(0).getX()) / 70;
				if (bool) {
					if (index > 0) {
						for (int i = 0; i < rankArray.size; i++) {
							rankArray.get(i).moveBy(70, 0);
						}
					}
				} else {
					if (index + 4 < debrisRank.length) {
						for (int i = 0; i < rankArray.size; i++) {
							rankArray.get(i).moveBy(-70, 0);
						}
					}
				}

			}

			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});

		classContain.addActor(actor);
	}

	// 修改进度条
	private void changeBar(Group bar, float num, int i) {
		// Adds a stat value as number text at (750, 140 + 36·i); rows 1 and 4 are cut to whole
		// numbers, so 12.0 shows as 12 there, while other rows keep the decimal, as in 7.5.
		String str_Num = "" + num;
		if (i == 1 || i == 4)
			str_Num = (int) num + "";
		GNumSprite magnetTimeNum = new GNumSprite(
				MyMainMenu.publicAtlas.findRegion("027"), str_Num, ".", -3, 4);
		magnetTimeNum.setPosition(750, 140 + i * 36);
		bar.addActor(magnetTimeNum);
	}

	// 单个出口
	private void exitButtonGroup(MyImgButton exitButton,
			final Group classGroup, final boolean isFlash) {
		// Release slides the popup 480 px down over 0.2 s; after that delay it is emptied, removed
		// from the top layer and roleScreenId reset, and isFlash adds a panel refresh. Queuing the
		// sequence on this group keeps it clear of classGroup.clear(), which also removes
		// classGroup's own actions.
		exitButton.addListener(new MyInputListener() {
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				classGroup.addAction(Actions.moveBy(0, -480, 0.2f));
				Action action_clear = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor target) {
								roleScreenId = 0;
								classGroup.clear();
								GStage.removeActor(GLayer.top, classGroup);
								return true;
							}

						});
				if (isFlash)
					addAction(Actions.sequence(Actions.delay(0.2f),
							action_clear, flashAction(isRole)));
				else
					addAction(Actions.sequence(Actions.delay(0.2f),
							action_clear));
			}

			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});
	}

	// 多个出口
	private void exitButtonGroups(MyImgButton exitButton,
			final Group classGroup, final GClipGroup allGroup) {
		// Same as exitButtonGroup for a popup with a separate strip: both slide down together, the
		// popup is emptied and removed, and both panels are refreshed.
		exitButton.addListener(new MyInputListener() {
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				classGroup.addAction(Actions.moveBy(0, -480, 0.2f));
				allGroup.addAction(Actions.moveBy(0, -480, 0.2f));
				Action action_clear = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor target) {
								roleScreenId = 0;
								classGroup.clear();
								GStage.removeActor(GLayer.top, classGroup);
								return true;
							}

						});
				addAction(Actions.sequence(Actions.delay(0.2f), action_clear,
						flashAction(isRole)));
			}

			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});
	}

	/**
	 * Leaves the screen: panels slide off both sides and the dim rectangle fades over 0.3 s; after
	 * that delay the particle system references are dropped, roleScreenId reset and free called.
	 * Red-pack mode is switched off first.
	 */
	public void exitRoleChoose() {
		isRedPackModel = false;
		rightGroup.addAction(Actions.moveBy(848, 0, 0.3f));
		leftGroup.addAction(Actions.moveBy(-848, 0, 0.3f));
		mengban.addAction(Actions.alpha(0f, 0.3f));
		Action action_clear = GSimpleAction
				.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor target) {

						particle_role1 = null;
						particle_role2 = null;
						particle_role3 = null;
						particle_role4 = null;
						particle_role5 = null;
						particle_mount1 = null;
						particle_mount2 = null;
						particle_mount3 = null;
						particle_roleBase = null;

						ui_anniu_goumai = null;
						ui_anniu_jinjie = null;
						ui_anniu_shengji = null;
						ui_juese_chuji = null;

						ui_anniu_jinjie2 = null;
						ui_JinJie_DengJiDCBA = null;
						ui_JinJie_JianTou_L = null;
						ui_JinJie_JianTou_R = null;
						UI_JinJie_DianJi1 = null;

						UI40_JinJie_DCBAS = null;
						UI40_JinJie_JiNeng = null;
						UI40_JinJie_ShuZi = null;
						roleScreenId = 0;
						free();
						return true;
					}

				});
		addAction(Actions.sequence(Actions.delay(0.3f), action_clear));
	}

	/**
	 * Called last by exitRoleChoose, once the particle references are gone.
	 */
	public void free() {
	}

	/**
	 * Lays out the ring for the current sumG, then moves sumG one 3-degree step in the sign of
	 * deltaX, none for 0. Head i sits at ring angle sumG + (360 / heads) · i, and its size uses
	 * half that angle, so the two copies of an entity are 180 degrees apart in size and only one
	 * is large. It also places the markers, orders heads by size for drawing and sets id to the
	 * front head's entity.
	 */
	private void solidActor(final MyImage sample, final Array<MyImage> selects,
			float deltaX) {
		// set所有的actor的位置
		for (int i = 0; i < selects.size; i++) {
			// x = 264 + 152 · sin(angle) − half of sample's width; with twelve heads and sumG = 0,
			// head 1 has angle 30 and sits 76 px right of centre.
			float offX = MathUtils.sinDeg(sumG + (360 / selects.size) * i);
			selects.get(i).setX(
					192 + 72 + offX * 152 - sample.getWidth() / 2);
			selects.get(i).setOrigin(selects.get(i).getWidth() / 2,
					selects.get(i).getHeight() / 2);
			// Scale is |cos(sumG / 2 + i · 180 / heads)| cubed. With six characters one slot away
			// gives cos 15° ≈ 0.966, scale ≈ 0.90; two slots 0.866, scale ≈ 0.65; three slots
			// 0.707, under 0.71 and hidden, so five heads show. Integer division rounds sumG / 2.
			float sizeActor = Math.abs((MathUtils.cosDeg(sumG / 2 + i * 180
					/ selects.size)));
			selects.get(i).setScale(sizeActor * sizeActor * sizeActor);
			if (sizeActor < 0.71)
				selects.get(i).setVisible(false);
			else
				selects.get(i).setVisible(true);
		}

		// 选中图片
		int acttackID;
		if (isRole)
			acttackID = MyData.gameData.getRoleSelectId();
		else
			acttackID = MyData.gameData.getMountSelectId();
		// The markers follow whichever copy of the active entity is larger, index acttackID or
		// acttackID + roleNum.
		if (selects.get(acttackID).getScaleX() < selects
				.get(roleNum + acttackID).getScaleX())
			acttackID = acttackID + roleNum;
		if (img_select != null) {
			img_select.setOrigin(img_select.getWidth() / 2,
					img_select.getHeight() / 2);
			img_select2.setOrigin(img_select2.getWidth() / 2,
					img_select2.getHeight() / 2);
			img_select.setScale(selects.get(acttackID).getScaleX());
			img_select2.setScale(selects.get(acttackID).getScaleX());
			img_select.setX(selects.get(acttackID).getX()
					+ 30 * selects.get(acttackID).getScaleX());
			img_select2.setX(selects.get(acttackID).getX()
					+ 30 * selects.get(acttackID).getScaleX());
			img_select.setY(selects.get(acttackID).getY() - 20
					* selects.get(acttackID).getScaleY());
			img_select2.setY(selects.get(acttackID).getY() - 20
					* selects.get(acttackID).getScaleY());
		}
		// 冒泡法（叠层）
		Array<MyImage> tmpArr = new Array<MyImage>();
		// nameArr maps head index to entity, 0 to roleNum − 1 twice, and is swapped together with
		// the heads, so after this descending bubble sort by scale its first entry is the front
		// head's entity.
		Array<Integer> nameArr = new Array<Integer>();
		for (int i = 0; i < roleNum; i++)
			nameArr.add(i);
		for (int i = 0; i < roleNum; i++)
			nameArr.add(i);
		for (int i = 0; i < selects.size; i++)
			tmpArr.add(selects.get(i));
		// Each pass also sets a z-index, and the largest head is then put on top.
		for (int i = 0; i < tmpArr.size - 1; i++) {
			for (int j = 0; j < tmpArr.size - i - 1; j++) {
				if (tmpArr.get(j).getScaleX() < tmpArr.get(j + 1).getScaleX()) {
					tmpArr.swap(j, j + 1);
					nameArr.swap(j, j + 1);
				}
			}
			tmpArr.get(i).setZIndex(tmpArr.size - i - 1);
		}
		// 最前面的图片
		id = nameArr.get(0);
		// id now names the front head's entity; that head is drawn above all others.
		tmpArr.get(0).setZIndex(tmpArr.size);

		// One step per call: each pan event or animation frame changes sumG by exactly 3 degrees
		// here.
		if (deltaX < 0)
			sumG -= deta;
		else if (deltaX > 0)
			sumG += deta;

		// sumG resets to 0 at ±360, which keeps the same layout, since sin of the angle and |cos|
		// of the half angle both repeat every 360 degrees.
		if (sumG >= 360)
			sumG = 0;
		else if (sumG <= -360)
			sumG = 0;

	}

	/**
	 * 将头像转盘校正到整格位置，之后刷新选中的头像
	 */
	private void resetSmallHead(final Group sample,
			final Array<MyImage> roles, boolean isTrue, boolean isRankAdress) {
		// 校对图标
		yusumG = sumG % degree;
		// The remainder keeps sumG's sign in Java. Each branch moves sumG 1 degree per frame to
		// the nearest multiple of degree, then refreshes the panels. With 30-degree slots: 10 and
		// −20 go down to 0 and −30, 20 and −10 go up to 30 and 0, and exactly 15 goes up.
		if (yusumG < degree / 2 && yusumG > 0) {
			sample.addAction(Actions.sequence(new Action() {
				@Override
				public boolean act(float delta) {
					// Net −1 degree per frame: +2 here, −3 inside solidActor(−1).
					sumG = sumG + deta - 1;
					solidActor(roles.get(0), roles, -1);
					yusumG = sumG % degree;
					return yusumG == 0;
				}
			}, flashAction(isTrue)));
		} else if (yusumG > -degree / 2 && yusumG < 0) {
			sample.addAction(Actions.sequence(new Action() {
				@Override
				public boolean act(float delta) {
					// Net +1 degree per frame: +4 here, −3 inside solidActor(−1).
					sumG = sumG + deta + 1;
					solidActor(roles.get(0), roles, -1);
					yusumG = sumG % degree;
					return yusumG == 0;
				}
			}, flashAction(isTrue)));
		} else if (yusumG > -degree && yusumG <= -degree / 2) {
			sample.addAction(Actions.sequence(new Action() {
				@Override
				public boolean act(float delta) {
					// Also net −1 per frame, down to the next lower multiple.
					sumG = sumG + deta - 1;
					solidActor(roles.get(0), roles, -1);
					yusumG = sumG % degree;
					return yusumG == 0;
				}
			}, flashAction(isTrue)));
		} else if (yusumG >= degree / 2 && yusumG < degree) {
			sample.addAction(Actions.sequence(new Action() {
				@Override
				public boolean act(float delta) {
					// Net +1 per frame, up to the next higher multiple.
					sumG = sumG + deta + 1;
					solidActor(roles.get(0), roles, -1);
					yusumG = sumG % degree;
					return yusumG == 0;
				}
			}, flashAction(isTrue)));
		} else {
			// Already aligned: refresh only when no tap has queued a move, since such a move ends
			// in its own refresh.
			if (!isRankAdress)
				sample.addAction(flashAction(isTrue));
		}
	}
}
