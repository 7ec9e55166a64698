package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyMap;
import com.norsatia.gdxgame.gameLogic.MyPoolImage;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;
import com.norsatia.gdxgame.gameLogic.MyTrackAction;
import java.util.Comparator;

public class MyRank extends GScreen {
	public static MyData.Task task;
	
	public static MyMap rankMap;
	public static MyRoleSprite role;
	
	public static int score = 0;
	
	public static float itemTime_magnet = 0;
	private static boolean isRushEatMagnet = false;
	private static GParticleSystem particle_magnet;
	private static GParticleSystem particle_magnetS;
	private static GParticleSprite magnet;
	private static GParticleSprite magnetS;
	
	public static float itemTime_big = 0;
	private static boolean isRushEatBig = false;
	private static GParticleSystem particle_bigx15;
	private static GParticleSystem particle_bigx2;
	private static GParticleSystem particle_bigS;
	private static GParticleSystem particle_roleBigx15;
	private static GParticleSystem particle_roleBigx2;
	private static GParticleSystem particle_roleBigS;
	public static GParticleSprite big;
	public static GParticleSprite bigS;
	
	public static float itemTime_changeGold = 0;
	private static boolean isRushEatChangeGold = false;
	
	public static boolean item_isShield = false;
	private static GParticleSystem particle_shieldx15;
	private static GParticleSystem particle_shieldx2;
	private static GParticleSystem particle_shieldS;
	public static GParticleSprite shieldS;
	private static GParticleSystem particle_shield;
	public static GParticleSprite shield;
	public static GParticleSprite shieldClear;
	
	public static float itemTime_rush = 0;
	private static GParticleSystem particle_rushx15;
	private static GParticleSystem particle_rushx2;
	public static GParticleSprite rush;
	
	public static GParticleSystem get1000;
	
	public static int showScoreNum = 0;
	
	public static int questFinishNum;

	public static float curScorllSpeed;
	
	private GParticleSystem particle_dianshiCJ;
	private GParticleSystem particle_shieldClear;

	public static GParticleSystem particle_tread;
	/**跑过line*/
	public static float runOverX;

	/**无敌*/
	public static float invincibleTime;
	
	private static int roleIdPlay;
	
	/**宝石变成金币*/
	private boolean isChangeGold = false;

    public static GEffectGroup group_move;
    public static GEffectGroup group_particle1_Role;

	public static GGroupEx group_UI;

    private  static void clearScreen(boolean f, boolean isReBegin) {

        // Only on every fifth stage in model type 1 are flag-15 sprites on the UI layer cleared,
        // and only those whose area overlaps the 1696x480 screen box.
        if (MyMainMenu.modelType == 1 && MyMainMenu.rankId % 5 == 0) {
            //UI层上的物体
            for (int i = 0; i < (group_UI.getChildren()).size; i++) {
                Actor actor = (group_UI.getChildren()).get(i);
                if (actor instanceof MyPoolSprite) {
                    //屏幕
                    float x1 = 0;
                    float y1 = 0;
                    float w1 = 1696;
                    float h1 = 480;
                    //物体
                    float x2 = ((MyPoolSprite) actor).getX() + ((MyPoolSprite) actor).getArea(0);
                    float y2 = actor.getY() + ((MyPoolSprite) actor).getArea(1);
                    float w2 = ((MyPoolSprite) actor).getArea(2);
                    float h2 = ((MyPoolSprite) actor).getArea(3);

                    if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                        switch (((MyPoolSprite) actor).getFlag()) {
                            case 15:
                                ((MyPoolSprite) actor).free();
                                // Freeing the sprite takes it out of group_UI, so the next child
                                // moves into slot i; stepping i back keeps that child from being
                                // skipped.
                                i--;
                                break;
                        }
                    }
                }
            }
        }
        //地图第1层的物体
        SnapshotArray<Actor> children = rankMap.getGroup(1).getChildren();
        for (int i = 0; i < children.size; i++) {
            MyPoolSprite s = (MyPoolSprite) children.get(i);
            //超出范围的跳过
            float x2 = s.getX() + rankMap.getX() + s.getArea(0);
            // Objects whose left edge, in screen space, is beyond 948 have not come near the role
            // yet and are skipped. The map offset is added because children are positioned in map
            // coordinates.
            if (x2 > 948) {
                continue;
            }

            //物体
            float y2 = s.getY() + s.getArea(1);
            float w2 = s.getArea(2);
            float h2 = s.getArea(3);
            //判定区域
            float x1 = role.getX();
            float y1 = 0;
            // The clearing zone starts at the role and grows with scroll speed, so at speed 5 it
            // is 400 + 300 = 700 wide and fast runs clear further ahead.
            float w1 = 400 + curScorllSpeed * 60;
            float h1 = 480;
            if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                switch (s.getFlag()) {
                    case 2:
                        // Flag 2 objects use the narrower fixed 400-wide zone, not the
                        // speed-scaled one.
                        w1 = 400;
                        if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                            // Absorption is only started when the object has no actions, so an
                            // object already flying toward the role is not given a second track.
                            if (f && s.getActions().size == 0) {
                                Action trackAction = MyTrackAction.absorb(role, 1200f, true);
                                s.addAction(trackAction);
                            }
                        }
                        if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                            if (isReBegin) {
                                s.clearActions();
                            }
                        }
                        break;
                    case 3:
                        // Flag 3 counts toward task 4 and then falls through to the flag 12 and 13
                        // handling, so it is also flown off, scored and freed.
                        role.judgeTask(4);
                    case 12:
                    case 13:
                        flyThing(s, 760, false);
                        if (!MyData.gameData.isFluency()) {
                            particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY() - s.getHeight() / 2, group_move);
                        }
                        // The score popup is shifted back by runOverX, the opposite of the
                        // particle offset above.
                        MyRoleSprite.addScoreNumber(s, -runOverX);
                        // free() detaches the sprite from the layer, so the loop index is stepped
                        // back to revisit the slot the next child shifts into.
                        s.free();
                        s.clear();
                        i--;
                        break;
                    case 4:
                        // Flag 4 counts toward task 4, then falls through to flag 5, which is
                        // freed without flying off or scoring.
                        role.judgeTask(4);
                    case 5:
                        if (!MyData.gameData.isFluency()) {
                            particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY() - s.getHeight() / 2, group_move);
                        }
                        s.free();
                        s.clear();
                        i--;
                        break;
                    case 6:
                    case 15:
                        if (!MyData.gameData.isFluency()) {
                            particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY() - s.getHeight() / 2, group_move);
                        }
                        // Only flag 6 missiles, and not flag 15 objects, count toward a type 7
                        // task, and only in model type 1.
                        if (s.getFlag() == 6 && MyMainMenu.modelType == 1 && task.getType() == 7) {
                            judgeTask(task);
                        }
                        if (s.getFlag() == 6 && MyData.gameData.isInterceptMissile()) {
                            // The missile bonus is divided by the same factor that score bonuses
                            // later multiply by. For example, 1000 at a 20% percent plus 30 shown
                            // gives 1000 / 1.5, about 666, so the award lands near the configured
                            // number after bonuses.
                            score += MyData.gameData.getInterceptMissileNum() / (1 + (float) (MyData.gameData.getScorePercent() + showScoreNum) / 100);
                            MyRank.get1000.create(108, 34, MyRank.group_UI);
                        }
                        s.free();
                        s.clear();
						i--;
                        break;
                }
            }
        }

        //地图第0层的物体
        children = rankMap.getGroup(0).getChildren();
        for (int i = 0; i < children.size; i++) {
            MyPoolImage s = (MyPoolImage) children.get(i);
            //超出范围的跳过
            float x2 = s.getX() + rankMap.getX() + s.getArea(0);
            if (x2 > 948) {
                continue;
            }

            //物体
            float y2 = s.getY() + s.getArea(1);
            float w2 = s.getArea(2);
            float h2 = s.getArea(3);
            //判定区域
            float x1 = role.getX();
            float y1 = 0;
            float w1 = 400 + curScorllSpeed * 60;
            float h1 = 480;
            switch (s.getFlag()) {
                case 1:
                    if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                        if (!MyData.gameData.isFluency()) {
                            // A cleared flag 1 image spawns three tread bursts at a quarter, half
                            // and three quarters of its hit height.
                            particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY() + s.getArea(3) / 4, group_move);
                            particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY() + s.getArea(3) / 2, group_move);
                            particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY() + s.getArea(3) / 4 * 3, group_move);
                        }
                        // remove() takes the image out of layer 0, so i is stepped back, as in the
                        // loops above.
                        s.remove();
                        i--;
                    }
                    break;
            }
        }

        //地图第2层的物体，进入范围后移到第0层
        children = rankMap.getGroup(2).getChildren();
        for (int i = 0; i < children.size; i++) {
            MyPoolImage s = (MyPoolImage) children.get(i);
            //超出范围的跳过
            float x2 = s.getX() + rankMap.getX() + s.getArea()[0];
            if (x2 > 948) {
                continue;
            }
            //物体
            float y2 = s.getY() + s.getArea()[1];
            float w2 = s.getArea(2);
            float h2 = s.getArea(3);
            //判定区域
            float x1 = 0;
            float y1 = 0;
            float w1 = 1100;
            float h1 = 480;
            if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                // Adding the image to layer 0 removes it from layer 2, whose array shrinks, hence
                // the i-- below.
                rankMap.getGroup(0).addActor(s);
                i--;
                // Layer 0 is re-sorted by x every time an image moves in, so its draw order always
                // runs left to right.
                GStage.sort(rankMap.getGroup(0), new Comparator<Actor>() {
                    @Override
                    public int compare(Actor o1, Actor o2) {
                        return o1.getX() < o2.getX() ? -1 : o1.getX() > o2.getX() ? 1 : 0;
                    }
                });
            }
        }
    }
	
	
	/**
	 * 吸铁石道具
	 */
	public static void eatItem_magnet() {
		GSound.playSound("i_magnet.ogg");
		// An item picked up during a rush is flagged so later code can tell it came in while rush
		// time was running.
		if (itemTime_rush > 0) {
			isRushEatMagnet = true;
		}
		itemTime_magnet = MyData.gameData.getMagnetTime();
		// Any magnet effect still showing is freed before a new one is made, so picking the item
		// up again never stacks effects.
		if (magnet != null) {
			magnet.free();
			magnet = null;
		}
		if (magnetS != null) {
			magnetS.free();
			magnetS = null;
		}
		magnet = particle_magnet.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
		runRoleParticle();
		// The secondary effect is placed at the new main effect's position, so magnet must be
		// created first.
		magnetS = particle_magnetS.create(magnet.getX(), magnet.getY(), group_particle1_Role);
	}
	private void runItem_magnet() {
		// Once time runs out or the role is dead, the timer is reset to exactly 0, so later checks
		// of > 0 stay false.
		if (itemTime_magnet <= 0 || MyRoleSprite.getDead()) {
			itemTime_magnet = 0;
			return;
		}
		
		SnapshotArray<Actor> children = rankMap.getGroup(1).getChildren();
		for (int i = 0; i < children.size; i++) {
			MyPoolSprite s = (MyPoolSprite) children.get(i);
			//超出范围的跳过
			float x2 = s.getX() + rankMap.getX() + s.getArea(0);
			if (x2 > 948) {
				continue;
			}
			//物体
			float y2 = s.getY() + s.getArea(1);
			float w2 = s.getArea(2);
			float h2 = s.getArea(3);
			//吸附范围
			float x1 = role.getX() - 220;
			float y1 = 0;
			float w1 = 540;
			float h1 = 480;
			
			switch (s.getFlag()) {
				case 2:
				case 10:
					if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
						if (s.getActions().size == 0) {
							Action trackAction = MyTrackAction.absorb(role, 900f, true);
							s.addAction(trackAction);
						}
					}
					break;
				case 9:
				case 11:
					// Flags 9 and 11 get a wider 720 pull zone.
					w1 = 720;
					if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
						// Objects that can be eaten drop any running action, so the absorb track
						// below always replaces it.
						if (s.isCanEat()) {
							s.clearActions();
						}
						if (s.getActions().size == 0) {
							Action trackAction = MyTrackAction.absorb(role, 900f, true);
							s.addAction(trackAction);
						}
					}
					break;
			}
		}
	}
	
	/**
	 * 变身
	 */
	public static void eatItem_big(int id, boolean isRoleSkill) {
		// Each use of the item counts toward quest completion before anything else runs.
		questFinishNum++;
		if (itemTime_rush > 0) {
			isRushEatBig = true;
		}
		role.setColor(1, 1, 1, 1);
		if (id == 0) {
			itemTime_big = MyData.gameData.getPowerTime();
		} else if (id == 1) {
			// Id 1 sets a fixed duration of 100, and any other id leaves the timer unchanged.
			itemTime_big = 100;
		}

		Action scale = Actions.scaleTo(1.5f, 1.5f, 0.3f);
		role.addAction(scale);
		if (big != null) {
			big.free();
			big = null;
		}
		if (bigS != null) {
			bigS.free();
			bigS = null;
		}
		// Mount ids 2 and 3 use the x2 particle size and all others use x1.5. The rush and shield
		// effects below are rebuilt with the same rule so they match the bigger role.
		if (MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3)) {
			if (isRoleSkill) {
				big = particle_roleBigx2.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
			} else {
				big = particle_bigx2.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
			}
		} else {
			if (isRoleSkill) {
				big = particle_roleBigx15.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
			} else {
                big = particle_bigx15.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
			}
		}
		if (rush != null) {
			rush.free();
			if (MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3)) {
				rush = particle_rushx2.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
			} else {
				rush = particle_rushx15.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
			}
		} 	
		if (shield != null) {
			shield.free();
			if (MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3)) {
				shield = particle_shieldx2.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
			} else {
                shield = particle_shieldx15.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
			}
		}

		runRoleParticle();
		if (isRoleSkill) {
			// big is always set by one of the branches above, so reading its position here never
			// meets null.
			bigS = particle_roleBigS.create(big.getX(), big.getY(), group_particle1_Role);
		} else {
			bigS = particle_bigS.create(big.getX(), big.getY(), group_particle1_Role);
		}
		switch (roleIdPlay) {
			case 0:
				// Each role id picks a voice line, and ids 0 and 2 choose one of two at random.
				// Other ids play no sound.
				if (Math.random() > 0.5) {
					GSound.playSound("m3.ogg");
					soundFistPlay(0);
				} else {
					GSound.playSound("m5.ogg");
					soundFistPlay(1);
				}
				break;
			case 1:
				GSound.playSound("s12.ogg");
				soundFistPlay(5);
				break;
			case 2:
				if (Math.random() > 0.5) {
					GSound.playSound("b15.ogg");
					soundFistPlay(6);
				} else {
					GSound.playSound("b16.ogg");
					soundFistPlay(7);
				}
				break;
		}
	}
	private void runItem_big() {
		// Scale is kept while invincibility or the big timer is running, and only resets to 1 once
		// both have ended.
		if (invincibleTime > 0 || itemTime_big > 0) {
			return;
		} else {
			role.setScale(1);
			if (big != null) {
				big.free();
				big = null;
			}
		}
	}
	
	/**
	 * 宝石换金币
	 */
	public static void eatItem_changeGold() {
		if (itemTime_rush > 0) {
			isRushEatChangeGold = true;
		}
		// The gem-to-gold window is a fixed 6, not read from game data.
		itemTime_changeGold = 6;
		
		GSound.playSound("i_cosume_heart.ogg");
	}
	private void runItem_changeGold() {
		// A permanent conversion from this screen or from game data keeps the pass running even
		// after the timer has expired.
		if (!isChangeGold && !MyData.gameData.isChangeGold()) {
			if (itemTime_changeGold <= 0 || MyRoleSprite.getDead()) {
				itemTime_changeGold = 0;
				return;
			}
		}
		
		SnapshotArray<Actor> children = rankMap.getGroup(1).getChildren();
		for (int i = 0; i < children.size; i++) {
			MyPoolSprite s = (MyPoolSprite) children.get(i);
			
			switch (s.getFlag()) {
				case 2:
					float x2 = s.getX() + rankMap.getX() + s.getArea(0);
					//超出范围的跳过
					if (x2 > 948) {
						continue;
					}
					
					//物体
					float y2 = s.getY() + s.getArea(1);
					float w2 = s.getArea(2);
					float h2 = s.getArea(3);
					//转换范围
					float x1 = role.getX() - 200;
					float y1 = 0;
					float w1 = 600;
					float h1 = 480;
					
					if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
						if (s != null) {
							// Gems worth less than 6 that have not been converted yet are
							// upgraded. A non-gold1 gem becomes gold1 worth 3, and a gold1 becomes
							// gold2 worth 6.
							if (s.getScore() < 6 && !s.isChange()) {
								if (!s.getName().equals("gold1")) {
									s.changeAnimation("mapObjects", "gold1");
									s.setScore(3);
									
									if (!MyData.gameData.isFluency()) {
										particle_dianshiCJ.create(s.getX() + s.getWidth() / 2, s.getY() + s.getHeight() / 2, group_move);
									}
								} else {
									s.changeAnimation("mapObjects", "gold2");
									s.setScore(6);
									
									if (!MyData.gameData.isFluency()) {
										particle_dianshiCJ.create(s.getX() + s.getWidth() / 2, s.getY() + s.getHeight() / 2, group_move);
									}
								}
							}
							// The object is marked changed even when it was skipped, so each
							// object is looked at only once.
							s.setChange(true);
						}
					}
					break;
			}
		}
	}
	
	/**
	 * 护盾
	 */
	public static void eatItem_shield() {
		GSound.playSound("jelly.ogg");
		questFinishNum++;
		// A second shield while one is active, or any shield after death, only replays the overlay
		// effect and is not applied again.
		if (!item_isShield && !MyRoleSprite.getDead()) {
			item_isShield = true;

			if (shield != null) {
				shield.free();
				shield = null;
			}
			if (shieldS != null) {
				shieldS.free();
				shieldS = null;
			}
			
			// The shield particle systems are created on first use and then reused.
			if (particle_shield == null) {
				particle_shield = new GParticleSystem("shield.p", "particle.pack", 1, 1);
				particle_shield.setToAdditiveGroup(true);
			}
			// The shield is sized one step bigger than the role: x2 or x1.5 while big, and x1.5 or
			// normal otherwise, depending on the mount.
			if (itemTime_big > 0) {
				if (MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3)) {
					shield = particle_shieldx2.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
				} else {
					shield = particle_shieldx15.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
				}
			} else {
				if (MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3)) {
					shield = particle_shieldx15.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
				} else {
					System.out.println("role:"+role);
					shield = particle_shield.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
				}
			}
			runRoleParticle();
			if (particle_shieldS == null) {
				particle_shieldS = new GParticleSystem("shieldS.p", "particle.pack", 1, 1);
				particle_shieldS.setToAdditiveGroup(true);
			}
            shieldS = particle_shieldS.create(shield.getX(), shield.getY(), group_particle1_Role);
		} else if (shield != null){
            shieldS = particle_shieldS.create(shield.getX(), shield.getY(), group_particle1_Role);
		}
	}
	private void runItem_shield() {
		// Once the shield flag clears and its sprite still exists, the break effect and sound play
		// a single time, because the sprite is nulled right after.
		if (!item_isShield && shield != null) {
			shield.free();
			shield = null;
			
			if (shieldClear != null) {
				shieldClear.free();
			}
			shieldClear = particle_shieldClear.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
			GSound.playSound("i_shell_break.ogg");
		}
	}
}
