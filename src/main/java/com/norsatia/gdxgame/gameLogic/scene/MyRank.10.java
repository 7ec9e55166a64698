package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.utils.SnapshotArray;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyMap;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;

public class MyRank extends GScreen {

	public static int distance = 0;

	public static GParticleSprite big;
	public static GGroupEx group_UI;
	public static GEffectGroup group_particle1_Role;
	public static GEffectGroup group_particle1_stop;
	public static boolean isSpring;
	public static int lastJourney;
	private static GParticleSprite magnet;
	private static GParticleSystem particle_rush;
	private static GParticleSystem particle_shield;
	private static GParticleSystem particle_shieldx15;
	private static GParticleSystem particle_space;
	public static MyMap rankMap;
	public static MyRoleSprite role;
	public static GParticleSprite rush;
	public static GParticleSprite shield;
	public static GParticleSprite space;
	public static MyData.Task task;
	private static boolean isRushEatBig = false;
	public static boolean isWishRush = false;

	public static float curScorllSpeed;
	private static float tempRankScorllSpeed;//保存的移动速度

	public static float runOverX;
	public static GEffectGroup group_move;

	private static int shakeTime;
	private static int shakeWave;

	private static void setScorllSpeed(float speed, boolean needRemenber, boolean isRankOver) {
		curScorllSpeed = speed;
	
		
		SnapshotArray<Actor> temp = rankMap.getGroup(1).getChildren();
		for (int i = 0; i < temp.size; i++) {
			MyPoolSprite s = (MyPoolSprite) temp.get(i);
			switch (s.getFlag()) {
			case 6:{
				for(int j = 0; j < s.getActions().size; j++) {//需要先把收索到对应的ac删掉，再addaction
					if(s.getActions().get(j) instanceof RepeatAction) {
						// Replacing only the RepeatAction keeps any other running actions on the
						// sprite, and the new step repeats with zero duration, so it moves every
						// frame. At the default factor a scroll speed of 7.67 gives -6 per frame.
						Action ac = Actions.repeat(-1, Actions.moveBy(-6 * curScorllSpeed / 7.67f, 0f,  0f));
						// The loop index is not stepped back after this removal, so the action
						// that slides into slot j is skipped. Only one RepeatAction per sprite is
						// expected here.
						s.getActions().removeIndex(j);
						s.addAction(ac);
					}
				}		
				}
				break;
			case 9:
			case 11:{
				for(int j = 0; j < s.getActions().size; j++) {//需要先把收索到对应的ac删掉，再addaction
					if(s.getActions().get(j) instanceof RepeatAction) {
						// This scales by 6.5 / 7.67, so a scroll speed of 7.67 moves these sprites
						// 6.5 to the right each frame. That partly cancels the map moving left.
						float speedRankOver = (float) (6.5 * curScorllSpeed / 7.67f);
						if(isRankOver) {
							// Once the rank is over the scroll speed is 0, so without this the
							// sprite would stand still. A fixed drift of 1 per frame keeps it
							// moving.
							speedRankOver = 1f;
						}
						Action ac = Actions.repeat(-1, Actions.moveBy(speedRankOver, 0f,  0f));
						s.getActions().removeIndex(j);
						s.addAction(ac);
					}
				}		
				}
				break;
			case 16:{
				// All actions are cleared here, unlike the other flags, because the bobbing loop
				// is rebuilt as well. Keeping the old parallel action would stack two bobs.
				s.clearActions();
				Action move1_1 = Actions.moveBy(0f, -40f,  0.23f, Interpolation.sineOut);
				Action move2_1 = Actions.moveBy(0f, 40f,  0.23f, Interpolation.sineIn);
				Action move3_1 = Actions.moveBy(0f, 40f,  0.23f, Interpolation.sineOut);
				Action move4_1 = Actions.moveBy(0f, -40f,  0.23f, Interpolation.sineIn);
				// The four 40-unit steps go down, up, up, down, so each cycle ends where it
				// started and the sprite never drifts vertically.
				Action a_1 = Actions.repeat(-1, Actions.sequence(move1_1, move2_1, move3_1, move4_1));
				Action ac = Actions.repeat(-1, Actions.moveBy(curScorllSpeed - 1.5f, 0f,  0f));
				s.addAction(Actions.parallel(ac, a_1));
			}
			break;
			default:
				break;
			}
		}
		
		// Index i is stepped back after each removal so that the next action, now shifted into
		// slot i, is still checked. Every RepeatAction must go, or the old per-frame move would
		// add to the new one.
		for(int i = 0; i < rankMap.getActions().size; i++) {//需要先把收索到对应的ac删掉，再addaction
			if(rankMap.getActions().get(i) instanceof RepeatAction) {
				rankMap.getActions().removeIndex(i);
				i--;
			}
		}
		for(int i = 0; i < group_move.getActions().size; i++) {//需要先把收索到对应的ac删掉，再addaction
			if(group_move.getActions().get(i) instanceof RepeatAction) {
				group_move.getActions().removeIndex(i);
				i--;
			}
		}
		
		Action ac = Actions.repeat(-1, Actions.moveBy(-speed, 0f,  0f));
		rankMap.addAction(ac);
		// The map's update step is re-added here because the removal loop above also dropped it,
		// being a RepeatAction too.
		rankMap.addAction(Actions.repeat(-1, rankMap.updata()));

		ac = Actions.repeat(-1, Actions.moveBy(-speed, 0f, 0f));//把集中物体移动
		group_move.addAction(ac);
		// group_move is lined up with the map before the shared per-frame move, so objects in it
		// stay aligned with the map.
		group_move.setPosition(rankMap.getX(), 0f);

		// Only a speed passed with needRemenber set is kept as the one to restore later. Temporary
		// speeds such as a rush or the stop at death leave the saved speed alone.
		if (needRemenber) {
			tempRankScorllSpeed = curScorllSpeed;
		}
	}
	/**  跳跃临时得到终点位置 **/
	public static void spring() {
		// The second test requires one name to equal two different strings, so it is never true.
		// Only isSpring triggers the jump.
		if (isSpring || (role.getName().equals("jump_down") && role.getName().equals("jump2_down"))) {
			isSpring = false;
			// The map and group_move both shift left by 268 over 0.86 s. Flags 16, 9 and 11 get
			// +268 below, so on screen they keep their place while the map jumps.
			Action setPosRank = Actions.moveBy(-268, 0f, 0.86f, Interpolation.pow2Out);
			rankMap.addAction(setPosRank);
			Action setPosMove = Actions.moveBy(-268, 0f, 0.86f, Interpolation.pow2Out);
			group_move.addAction(setPosMove);
			SnapshotArray<Actor> temp = rankMap.getGroup(1).getChildren();
			for (int i = 0; i < temp.size; i++) {
				MyPoolSprite s = (MyPoolSprite) temp.get(i);
				switch (s.getFlag()) {
				case 16:
				case 9:
				case 11:
					setPosMove = Actions.moveBy(268, 0f, 0.86f, Interpolation.pow2Out);
					s.addAction(setPosMove);
					break;
				default:
					break;
				}
			}
		}
	}
	/**	设置地图停止 **/
	private void setScorllStop() {
		curScorllSpeed = 0f;
		
		for(int i = 0; i < rankMap.getActions().size; i++) {
			if(rankMap.getActions().get(i) instanceof RepeatAction) {
				rankMap.getActions().removeIndex(i);
				i--;
			}
		}
		for(int i = 0; i < group_move.getActions().size; i++) {
			if(group_move.getActions().get(i) instanceof RepeatAction) {
				group_move.getActions().removeIndex(i);
				i--;
			}
		}
		
		// This is a single eased 424-unit slide instead of the endless per-frame move, so the map
		// coasts to a halt.
		Action actionOutMap = Actions.moveBy(-424, 0f, 2.5f, Interpolation.pow2Out);
		rankMap.addAction(actionOutMap);
		rankMap.addAction(Actions.repeat(-1, rankMap.updata()));
		
		actionOutMap = Actions.moveBy(-424, 0f, 2.5f, Interpolation.pow2Out);//去集中移动组
		group_move.addAction(actionOutMap);
		actionOutMap = Actions.moveBy(-424, 0f, 2.5f, Interpolation.pow2Out);
		// The role's own move toward focus is removed first, so it cannot fight the slide and the
		// role leaves the screen along with the map.
		role.removeMoveToFocusAction();
		role.addAction(actionOutMap);
		
		SnapshotArray<Actor> temp = rankMap.getGroup(1).getChildren();
		for (int i = 0; i < temp.size; i++) {
			MyPoolSprite s = (MyPoolSprite) temp.get(i);
			switch (s.getFlag()) {
			case 9:
			case 11: {
				for(int j = 0; j < s.getActions().size; j++) {
					if(s.getActions().get(j) instanceof RepeatAction) {
						// curScorllSpeed is already 0 at this point, so max(0, -4) gives 0, and
						// these sprites get a zero per-frame move.
						Action actionMove = Actions.repeat(-1, Actions.moveBy(Math.max(curScorllSpeed * 0.65f, curScorllSpeed - 4), 0f,  0f));
						s.getActions().removeIndex(j);
						s.addAction(actionMove);
					}
				}
				break;
			}
			default:
				break;
			}
		}
	}
	/**	地图恢复滚动 **/
	private void setRunMap() {
		
		for(int i = 0; i < rankMap.getActions().size; i++) {//需要先把收索到对应的ac删掉，再addaction
			if(rankMap.getActions().get(i) instanceof RepeatAction) {
				rankMap.getActions().removeIndex(i);
				i--;
			}
		}
		for(int i = 0; i < group_move.getActions().size; i++) {//需要先把收索到对应的ac删掉，再addaction
			if(group_move.getActions().get(i) instanceof RepeatAction) {
				group_move.getActions().removeIndex(i);
				i--;
			}
		}
		
		// This restores the speed held in curScorllSpeed. Nothing here re-reads the saved speed.
		Action actionMove = Actions.repeat(-1, Actions.moveBy(-curScorllSpeed, 0f,  0f));
		rankMap.addAction(actionMove);
		rankMap.addAction(Actions.repeat(-1, rankMap.updata()));
			
		actionMove = Actions.repeat(-1, Actions.moveBy(-curScorllSpeed, 0f, 0f));
		group_move.addAction(actionMove);
	}

	public static void toShakeScreen(int time, int wave) {
		shakeTime = time;
		shakeWave = wave;
	}

	private void screenShake() {
		if (shakeTime > 0) {
			// The sign flips with the parity of the frames left, so the root swings up and down by
			// shakeWave each frame.
			int i = shakeTime % 2 == 0 ? -shakeWave : shakeWave;
			GStage.getStage().getRoot().moveBy(0, i);
			shakeTime--;
			if (shakeTime <= 0) {
				shakeTime = 0;
				// After the last frame the root is put back at exactly (0, 0), which clears any
				// offset that was left over.
				GStage.getStage().getRoot().setPosition(0, 0);
			}
		}
	}

	private float delta = 0;

	private void checkOver() {
		//死掉就结算
		if(MyRoleSprite.getDead()){
			// Dying clears the death-fly flag.
			if(isDeathFlyTime){
				isDeathFlyTime = false;
			}
			role.setPause(true);
			MyMainMenu.saveMedalData(12, 1);
			GSound.playSound("r_beat_player.ogg");
			setRankStatus(6);
			// Passing isRankOver set makes flags 9 and 11 drift at a fixed 1. Passing needRemenber
			// false keeps the saved speed.
			setScorllSpeed(0f, false, true);
			Action delay = Actions.delay(0.02f);
			// This spawns 40 flying enemy1 objects, one each 0.02 s, about 0.8 s in all. After a
			// further 1 s the rank status is set to 4.
			Action flyGold = Actions.repeat(40, Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){

				@Override
				public boolean run(float delta, Actor actor) {
					flyThing(MyPoolSprite.getInstance("mapObjects", "enemy1", runOverX + curScorllSpeed, 280, null, 3), GTools.getRandom(100, 700), false);
					return true;
				}
			}
			),
			delay));
			Action delay1 = Actions.delay(1f);
			Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
				
				@Override
				public boolean run(float delta, Actor actor) {
					// 结算
					setRankStatus(4);
					return true;
				}
			} 
			);
			group_UI.addAction(Actions.sequence(flyGold, delay1, action3));
			toShakeScreen(10, 5);	
		}
	}
	
	private void runItem() {
		runItem_changeGold();
		runItem_magnet();
		runItem_big();
		runItem_shield();
		runItem_rush();
		runItem_escalator();
	}
	private void runItemTime() {
		runInvincibleTime();
		runItemRushTime();
		runItemBigTime();
		runItemMagnetTime();
		runItemChangeGoldTime();
		runItemEscalatorTime();
		runRoleTimeBig();
		runRoleTimeClear();
	}
	
	private MyNumber spaceBigTimeNum;
	private float spaceBigTime = 40;
	private GParticleSystem beidongjineng;
	private MyImage roleSkillBase;
	private void runRoleTimeBig() {
		// The countdown runs only while the number display exists. When it drops below 0 it resets
		// to 40 and triggers a free big item.
		if(MyData.gameData.isTimeSpaceBig() && spaceBigTimeNum != null) {
			if(spaceBigTime >= 0f) {
				spaceBigTimeNum.setNum((int)spaceBigTime);
				spaceBigTime -= delta;
			} else {
				spaceBigTime = 40;
				beidongjineng.create(roleSkillBase.getX() + roleSkillBase.getWidth() / 2, roleSkillBase.getY() + roleSkillBase.getHeight() / 2, group_particle1_stop);
				MyRank.eatItem_big(0, true);
			}
		}
	}
	
	private MyNumber spaceClearTimeNum;
	private float spaceClearTime = 30;
	private MyImage roleSkillBase1;
	private GParticleSystem particle_roleSpace;
	private void runRoleTimeClear() {
		// This applies only when mount 3 is taken. Every 30 s the screen is cleared and the space
		// effect is placed again.
		if(MyData.gameData.isTakeMount() && MyData.gameData.getMountSelectId() == 3 && spaceClearTimeNum != null) {
			if(spaceClearTime >= 0f) {
				spaceClearTimeNum.setNum((int)spaceClearTime);
				spaceClearTime -= delta;
			} else {
				spaceClearTime = 30;
				beidongjineng.create(roleSkillBase1.getX() + roleSkillBase1.getWidth() / 2, roleSkillBase1.getY() + roleSkillBase1.getHeight() / 2, group_particle1_stop);
				clearScreen(false, false);
				if (space != null) {
					space.free();
					space = null;
				}
				if(itemTime_big > 0f) {
					// While big is active the effect is anchored at the role's base. Otherwise it
					// is placed at the role's centre.
					space = particle_roleSpace.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1], group_particle1_Role);
				} else {
					space = particle_roleSpace.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
				}
			}
		}
	}
	
	public static float invincibleTime;//无敌
	private void runInvincibleTime() {
		if (invincibleTime > 0f) {
			invincibleTime -= delta;
			invincibleTime = Math.max(invincibleTime, 0f);
			// The window is ±delta wide, so each mark is hit on about one frame. That frame sets
			// alpha to 0.7 at 2.1, 1.5, 0.9 and 0.3, and back to 1 at the marks in between.
			if ((invincibleTime < 2.1 + delta && invincibleTime > 2.1 - delta)
					|| (invincibleTime < 1.5 + delta && invincibleTime > 1.5 - delta)
					|| (invincibleTime < 0.9 + delta && invincibleTime > 0.9 - delta)
					|| (invincibleTime < 0.3 + delta && invincibleTime > 0.3 - delta)) {
				role.setColor(1f, 1f, 1f, 0.7f);
			}
			if ((invincibleTime < 1.8 + delta && invincibleTime > 1.8 - delta)
					|| (invincibleTime < 1.2 + delta && invincibleTime > 1.2 - delta)
					|| (invincibleTime < 0.6 + delta && invincibleTime > 0.6 - delta)
					|| (invincibleTime < 0 + delta && invincibleTime > 0)) {
				role.setColor(1f, 1f, 1f, 1f);
			}
			if (invincibleTime <= 0) {
				role.setColor(1f, 1f, 1f, 1f);
			}
		}
	}
	public static float itemTime_rush = 0;
	public static boolean isDeathFlyTime = false;
	private int rushDistance = 0;
	private void runItemRushTime() {
		if (itemTime_rush > 0f) {
			itemTime_rush -= delta;
			itemTime_rush = Math.max(itemTime_rush, 0f);
			//到达目标距离后提前结束冲刺
			if(isWishRush && distance + lastJourney >= rushDistance) {
				itemTime_rush = 0.5f;
				isWishRush = false;
			}
			if(MyMainMenu.modelType == 1) {
				if(task.getType() == 6) {
					judgeTask(task);
				}
			}
			if (itemTime_rush <= 0f) {
				// The saved pre-rush speed is restored, and the screen clear after it removes
				// anything the rush passed over.
				setScorllSpeed(tempRankScorllSpeed, false, false);//取消冲刺(清屏回复地图速度)
				clearScreen(true, false);
				GSound.playSound("r_screen_clear.ogg");
				if (space != null) {
					space.free();
					space = null;
				}
				if(itemTime_big > 0f) {
					space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1], group_particle1_Role);
				} else {
					space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
				}
				role.flyEnd();
				if (rush != null) {
					rush.free();
					rush = null;
				}
				// These flags pause the big, magnet and change-gold countdowns while a rush is
				// running. Clearing them lets those timers run again.
				isRushEatBig = false;
				isRushEatChangeGold = false;
				isRushEatMagnet = false;
			}
		}
	}

	public static float itemTime_big = 0; // 变大道具
	private void runItemBigTime() {
		// Big time is frozen while the rush holds it.
		if(!isRushEatBig) {
			if(itemTime_big > 0f){
				itemTime_big -= delta;
				itemTime_big = Math.max(itemTime_big, 0f);
				if (itemTime_big <= 0f) {
					//清屏
					clearScreen(false, false);
					role.setScale(1);
					role.setColor(1f, 1f, 1f, 1f);
					role.runInitScript("move");
					// big结束
					if (big != null) {
						big.free();
						big = null;
					}
					//恢复rush
					if(rush != null) {
						rush.free();
						// Effects that were attached to the big-sized role are rebuilt at normal
						// size, centred on the role.
						rush = particle_rush.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
					}
					//恢复shield
					if(shield != null) {
						shield.free();
						if(MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3)) {
							shield = particle_shieldx15.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
						} else {
							shield = particle_shield.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
						}
					}
					//恢复space
					if (space != null) {
						space.free();
						space = null;
					}
					// itemTime_big is already 0 here, so the centred branch is always the one
					// taken.
					if(itemTime_big > 0f) {
						space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1], group_particle1_Role);
					} else {
						space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
					}
					GSound.playSound("i_shell_break.ogg");
					// During invincibility the return skips the red flash below, so the invincible
					// blink keeps control of the role's colour.
					if(invincibleTime > 0f) return;
				}
				// The window here is half of delta wide, so each mark matches on at most one
				// frame. These marks tint the role red.
				if ((itemTime_big < 3.3 + delta/2 && itemTime_big > 3.3 - delta/2)
						|| (itemTime_big < 2.7 + delta/2 && itemTime_big > 2.7 - delta/2)
						|| (itemTime_big < 2.1 + delta/2 && itemTime_big > 2.1 - delta/2)
						|| (itemTime_big < 1.5 + delta/2 && itemTime_big > 1.5 - delta/2)
						|| (itemTime_big < 0.9 + delta/2 && itemTime_big > 0.9 - delta/2)
						|| (itemTime_big < 0.7 + delta/2 && itemTime_big > 0.7 - delta/2)
						|| (itemTime_big < 0.5 + delta/2 && itemTime_big > 0.5 - delta/2)
						|| (itemTime_big < 0.3 + delta/2 && itemTime_big > 0.3 - delta/2)
						|| (itemTime_big < 0.1 + delta/2 && itemTime_big > 0.1 - delta/2)) {
					// Rush and invincibility take priority over the red warning flash.
					if(itemTime_rush > 0f || invincibleTime > 0f) return;
					//结束前闪红
					role.setColor(1f, 0f, 0f, 1f);
				}
				if ((itemTime_big < 3.0f + delta/2 && itemTime_big > 3.0f - delta/2)
						|| (itemTime_big < 2.4 + delta/2 && itemTime_big > 2.4 - delta/2)
						|| (itemTime_big < 1.8 + delta/2 && itemTime_big > 1.8 - delta/2)
						|| (itemTime_big < 1.2 + delta/2 && itemTime_big > 1.2 - delta/2)
						|| (itemTime_big < 0.8 + delta/2 && itemTime_big > 0.8 - delta/2)
						|| (itemTime_big < 0.6 + delta/2 && itemTime_big > 0.6 - delta/2)
						|| (itemTime_big < 0.4 + delta/2 && itemTime_big > 0.4 - delta/2)
						|| (itemTime_big < 0.2 + delta/2 && itemTime_big > 0.2 - delta/2)
						|| (itemTime_big < 0 + delta && itemTime_big > 0)) {
					if(itemTime_rush > 0f || invincibleTime > 0f)return;
					role.setColor(1f, 1f, 1f, 1f);
				}
			}
		}
	}

	public static float itemTime_magnet = 0; // 磁铁
	private static boolean isRushEatMagnet = false;
	private void runItemMagnetTime() {
		if(!isRushEatMagnet) {
			if(itemTime_magnet > 0f){
				itemTime_magnet -= delta;
				itemTime_magnet = Math.max(itemTime_magnet, 0f);
				if (itemTime_magnet <= 0f) {
					if(MyRank.magnet != null) {
						MyRank.magnet.free();
					}
					GSound.playSound("i_shell_break.ogg");
				}
			}
		}
		
	}

	public static float itemTime_changeGold = 0; // 点石成金
	private static boolean isRushEatChangeGold = false;
	private void runItemChangeGoldTime() {
		if(!isRushEatChangeGold) {
			if(itemTime_changeGold > 0f){
				itemTime_changeGold -= delta;
				itemTime_changeGold = Math.max(itemTime_changeGold, 0f);
				if (itemTime_changeGold <= 0f) {
					GSound.playSound("i_shell_break.ogg");
				}
			}
		}
		
	}

	public static float itemTime_escalator = 0f;
	
	
	private void runItemEscalatorTime() {
		if (itemTime_escalator > 0f) {
			itemTime_escalator -= delta;
			itemTime_escalator = Math.max(itemTime_escalator, 0f);
		}
	}
}
