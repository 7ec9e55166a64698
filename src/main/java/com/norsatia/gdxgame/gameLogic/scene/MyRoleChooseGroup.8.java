package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.core.action.exAction.GArcMoveToAction;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyNumber;

public class MyRoleChooseGroup extends Group {
    static public MyRoleChooseGroup me;

    private Group leftGroup;
    private Group rightGroup;
    private Group advanceGroup;

    private MyImage img1;
    private MyImage img2;

    private GShapeSprite mengbanSkill;

    private MyNumber num_jiacheng1;
    private MyNumber num_jiacheng2;

    /**粒子系统**/
    private GParticleSystem UI40_JinJie_ShuZi;
    private GParticleSystem UI40_JinJie_DCBAS;
    private GParticleSystem UI40_JinJie_JiNeng;
    private GParticleSystem UI_JinJie_DianJi1;
    private int id;

    /**
     * Plays the advance sound, saves the new advance level and the remaining
     * fragments, and runs the timed animations of the advance panel.
     */
    private void advanceSuccess() {
	GSound.playSound("jinjie.ogg");
	// An id outside 0 to 5 matches no case, so nothing is changed here but the record is still
	// written.
	switch (id) {
	case 0:
	    MyData.gameData.setRoleAdvance0(MyData.gameData.getRoleAdvance0() + 1);  //进阶等级+1
	    // The fragments left are numDebris minus numDebrisTotal, so numDebris must already be at
	    // least numDebrisTotal for this count to stay non-negative.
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
	// The save is written before any animation starts, so the new level and fragment count are
	// kept even if the animation never finishes.
	GRecord.writeRecord(0, MyData.gameData);
	
	// The menu bar is removed and rebuilt so that it shows the saved values.
	GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
	MyMainMenu.me.initMenuBar();
	
	// Touch is disabled on all three groups so that no input can reach them while the sequence
	// below is running.
	advanceGroup.setTouchable(Touchable.disabled);
	leftGroup.setTouchable(Touchable.disabled);
	rightGroup.setTouchable(Touchable.disabled);

	UI_JinJie_DianJi1.create(268 + 209, 227 + 35, advanceGroup);
	Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

	    @Override
	    public boolean run(float delta, Actor actor) {
		// The panel items are shifted up 480 in the same frame that advanceGroup starts moving
		// down 480, so each item's final on-screen position equals its position before the advance
		// started.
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
	Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

	    @Override
	    public boolean run(float delta, Actor actor) {
		GArcMoveToAction moveTo = GArcMoveToAction.arcMoveTo(-36, 522 + 52, 220, 613, 0.6f, Interpolation.pow2Out);
		nameStage.addAction(moveTo);

		// The skill icon goes to a two-column grid cell: column skillNum % 2 and row skillNum / 2,
		// each 60 apart. For skillNum = 3 the target is x = 60 + 198 = 258, y = 60 + 114 + 480 =
		// 654.
		roleSkillImage.addAction(Actions.parallel(Actions.moveTo(skillNum % 2 * 60 + 66 + 132, skillNum / 2 * 60 + 38 + 76 + 480, 0.6f, Interpolation.pow2Out), Actions.scaleTo(0.6375f, 0.6375f, 0.6f)));
		
		// The centre origin lets the later scale to 1.5 in action3 grow each item about its middle
		// instead of its lower-left corner.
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
	Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
	    @Override
	    public boolean run(float delta, Actor actor) {
		UI40_JinJie_DCBAS.create(-4, 520 + 80, advanceGroup);
		UI40_JinJie_JiNeng.create(roleSkillImage.getX() + 24, roleSkillImage.getY() + 24, advanceGroup);
		UI40_JinJie_ShuZi.create(466, 836, advanceGroup);

		float jiachengSize = 1.5f;
		// The 1.3 s delay plus the 0.2 s fade comes to 1.5 s, the same as the wait before action4,
		// so the fade ends as advanceGroup is cleared.
		img1.addAction(Actions.sequence(Actions.delay(1.3f), Actions.parallel(Actions.scaleTo(jiachengSize, jiachengSize, 0.2f), Actions.alpha(0, 0.2f))));
		img2.addAction(Actions.sequence(Actions.delay(1.3f), Actions.parallel(Actions.scaleTo(jiachengSize, jiachengSize, 0.2f), Actions.alpha(0, 0.2f))));
		num_jiacheng1.addAction(Actions.sequence(Actions.delay(1.3f), Actions.parallel(Actions.scaleTo(jiachengSize, jiachengSize, 0.2f), Actions.alpha(0, 0.2f))));
		num_jiacheng2.addAction(Actions.sequence(Actions.delay(1.3f), Actions.parallel(Actions.scaleTo(jiachengSize, jiachengSize, 0.2f), Actions.alpha(0, 0.2f))));
		mengbanSkill.addAction(Actions.sequence(Actions.delay(1.3f), Actions.alpha(0, 0.2f)));


		mengbanSkill.addAction(Actions.sequence(Actions.delay(1.3f), Actions.alpha(0, 0.2f)));

		return true;
	    }
	});
	Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
	    @Override
	    public boolean run(float delta, Actor actor) {
		advanceGroup.clear();
		GStage.removeActor(GLayer.top, advanceGroup);

		addAction(flashAction(isRole));//闪烁
		return true;
	    }
	});
	// The steps run in order on advanceGroup: 1.5 s wait then action1, action2 at once, 0.6 s wait
	// then action3, 1.5 s wait then action4, about 3.6 s in all. Removing advanceGroup in action4
	// also drops its own actions, so nothing may follow action4 in this sequence.
	advanceGroup.addAction(Actions.sequence(Actions.delay(1.5f, action1), action2, Actions.delay(0.6f, action3), Actions.delay(1.5f, action4)));
    }

    private int numDebrisTotal;
    private int numDebris;
    private boolean isRole;
    private MyImage roleSkillImage;
    private int skillNum;
    private MyImage nameStage;
}
