package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;

public class MyMainMenu extends GScreen {
	public static MyMainMenu me;
	

	public static TextureAtlas buyItemAtlas;

	public static boolean isTeachBegin;
	public static GGroupEx menuBar;
	public static TextureAtlas publicAtlas;
	public static int touchTimes;
	public static TextureAtlas anniuAtlas;
	private GParticleSystem yun_sankai;
	public static Group teach;

	public static int rankId;
	public static BitmapFont buyFont;
	private static float alpha = 1;

	public int keyId;
	private boolean isTitle;
	private GParticleSystem particle_blackHole;
	private GParticleSystem particle_pointhelo;
	private GParticleSprite pointhelo;
	private GParticleSystem particle_bossappears;
	private GParticleSystem particle_bluepointappear;
	private GParticleSystem particle_redpointappear;

	private TextureAtlas taskAtlas;
	private GGroupEx rightHint;

	// 额外的大地图上的动态效果
	private GGroupEx bigMapStep, bigMapParticle;
	private TextureAtlas bigMapTexture, mapObject;
	private GParticleSprite yunsankai;

	private GGroupEx bigMap;
	private Actor map;
	private int i;

	private void addStepAction(final MyImage step, final String stepImg, boolean isBossRank) {
		// The footprint starts fully transparent. Boss ranks first show the image named with a
		// trailing "1" and switch to stepImg after 3 seconds.
		step.setColor(1, 1, 1, 0);
		// 叠加在脚印上的闪光副本，闪完后移除
		final MyImage step1 = new MyImage(step.getTextureRegion(), step.getX(), step.getY(), 0, true);
		bigMapStep.addActor(step1);
		step1.setColor(1, 1, 1, 0);
		Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				bigMapStep.removeActor(step1);
				return true;
			}
		});
		Action change = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				step.setTextureRegion(bigMapTexture.findRegion(stepImg));
				return true;
			}
		});
		if (isBossRank) {
			step.setTextureRegion(bigMapTexture.findRegion(stepImg + "1"));
			// The boss-rank fade starts after 3.0 seconds, and the flash starts at 3.5, so the
			// flash begins while the footprint is still fading in.
			step.addAction(Actions.sequence(Actions.delay(3.0f), change, Actions.alpha(1.0f, 4.7f)));
			step1.addAction(Actions.sequence(Actions.delay(3.5f), Actions.alpha(1.0f, 0.4f), Actions.delay(0.2f), Actions.alpha(0.0f, 0.3f), remove));
		} else {
			step.addAction(Actions.alpha(1.0f, 0.7f));
			step1.addAction(Actions.sequence(Actions.delay(0.5f), Actions.alpha(1.0f, 0.4f), Actions.delay(0.2f), Actions.alpha(0.0f, 0.3f), remove));
		}
	}

	private void addBossRankAction(final MyImage boss, String buttonImg, final int rankId) {
		// 新地图开启时的云散开
		if (rankId == 11) {
			yunsankai = yun_sankai.create(1500, 240, bigMap);
		} else if (rankId == 21) {
			yunsankai = yun_sankai.create(2630, 240, bigMap);
		} else if (rankId == 31) {
			yunsankai = yun_sankai.create(3740, 240, bigMap);
		} else if (rankId == 41) {
			yunsankai = yun_sankai.create(4750, 240, bigMap);
		} else if (rankId == 51) {
			yunsankai = yun_sankai.create(5770, 240, bigMap);
		}
		int boss_X;
		int boss_Y;
		int hole_X;
		int hole_Y;
		// Rank 1 has fixed spots: the boss sits at place 19 and the hole at place 1, outside the
		// (rankId + 9) * 2 formula.
		if (rankId == 1) {
			boss_X = MyData.bigMapPlace.get(19).getX();
			boss_Y = MyData.bigMapPlace.get(19).getY();
			hole_X = MyData.bigMapPlace.get(1).getX();
			hole_Y = MyData.bigMapPlace.get(1).getY();
		} else {
			// Only ranks other than 1 use the formula; the boss spot index is capped at 119 so
			// high ranks stay inside bigMapPlace. Example: rankId 21 gives min(60, 119) = 60, and
			// rankId 55 gives min(128, 119) = 119. The hole spot is (rankId - 1) * 2, so rankId 21
			// reads index 40.
			boss_X = MyData.bigMapPlace.get(Math.min((rankId + 9) * 2, 119)).getX();
			boss_Y = MyData.bigMapPlace.get(Math.min((rankId + 9) * 2, 119)).getY();
			hole_X = MyData.bigMapPlace.get((rankId - 1) * 2).getX();
			hole_Y = MyData.bigMapPlace.get((rankId - 1) * 2).getY();
		}
		// The girl moves by the negative of this offset, from the hole towards the boss. The same
		// x offset scrolls the big map, so both cover the same horizontal distance in 1.5 seconds.
		final int moveOffx = hole_X - boss_X;
		int moveOffy = hole_Y - boss_Y;
		particle_blackHole.create(hole_X + 35, hole_Y + 26, bigMapParticle);
		// 动画期间屏蔽点击
		final Actor mengban = new Actor();
		// This invisible actor covers the full 848 x 480 stage on the top layer, so touches are
		// caught until remove takes it off.
		mengban.setBounds(0, 0, 848, 480);
		GStage.addToLayer(GLayer.top, mengban);
		System.err.println("mapObject.findRegion(078)~~~");
		final MyImage girlImage = new MyImage(mapObject.findRegion("078"), hole_X + 35, hole_Y + 26, 4, true);
		Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				particle_bluepointappear.clear();
				GStage.removeActor(GLayer.top, mengban);
				bigMap.removeActor(girlImage);
				return true;
			}
		});
		Action scaleAction1 = Actions.scaleTo(1, 1, 0.5f);
		Action delay = Actions.delay(1.0f);
		Action scaleAction2 = Actions.scaleTo(0, 0, 0.5f);
		boss.setScale(0);
		Action delayAction = Actions.delay(1.0f);
		Action scaleBossAction1 = Actions.scaleTo(0.9f, 0.9f, 0.5f);
		Action scaleBossAction2 = Actions.scaleTo(0.76f, 0.76f, 0.1f);
		final int bossX = boss_X;
		final int bossY = boss_Y;
		Action boosAppear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				particle_bossappears.create(bossX + 35, bossY - 20, bigMapParticle);
				return true;
			}
		});
		// The boss starts at scale 0 and waits 1 second. It grows to 0.9, fires the boss particle
		// 20 below its spot, then settles at 0.76.
		boss.addAction(Actions.sequence(delayAction, scaleBossAction1, boosAppear, scaleBossAction2));
		girlImage.setScale(0.2f);
		girlImage.setOrigin(girlImage.getWidth() / 2, girlImage.getHeight() / 2);
		bigMap.addActor(girlImage);
		// The girl grows for 0.5 seconds, holds for 1.0, shrinks for 0.5 and waits 0.3, so remove
		// runs about 2.3 seconds in. That clears the blue point particles, lifts the click block
		// and drops the girl image.
		girlImage.addAction(Actions.sequence(scaleAction1, delay, scaleAction2, Actions.delay(0.3f), remove));
		Action moveGirlAction = Actions.moveBy(-moveOffx, -moveOffy, 1.5f);
		girlImage.addAction(Actions.sequence(Actions.delay(0.5f), moveGirlAction));
		Action bigMapMove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				if (rankId == 1) {
					bigMapAddMoveAction(moveOffx, 1.5f, true);
				} else {
					bigMapAddMoveAction(moveOffx, 1.5f, false);
				}
				return true;
			}
		});
		// The map scroll starts after 0.5 seconds, the same delay as the girl's move, so the two
		// stay in step. Rank 1 passes true to bigMapAddMoveAction and every other rank passes
		// false.
		girlImage.addAction(Actions.sequence(Actions.delay(0.5f), bigMapMove));
	}

	private void addNormalRankAction(final MyImage button, final String buttonImg, boolean isBossRankOpen, final boolean isBossRankButton) {
		// 动画期间屏蔽点击
		final Actor mengban = new Actor();
		mengban.setBounds(0, 0, 848, 480);
		GStage.addToLayer(GLayer.top, mengban);
		// The button shows the "m007" image until change swaps in buttonImg.
		button.setTextureRegion(buyItemAtlas.findRegion("m007"));
		Action change = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				button.setTextureRegion(buyItemAtlas.findRegion(buttonImg));
				// Any earlier halo is freed first, so only one pointhelo is ever live at a time.
				if (pointhelo != null) {
					pointhelo.free();
					pointhelo = null;
				}
				pointhelo = particle_pointhelo.create(button.getX() + button.getWidth() / 2, button.getY() + button.getHeight() / 2 - 10, bigMapParticle);
				return true;
			}
		});
		Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				particle_bluepointappear.clear();
				GStage.removeActor(GLayer.top, mengban);
				// 按新开启的关卡弹出对应的提示
				int i = 0;
				// The loop body runs at most twice, since both paths end in continue or break. It
				// only skips once when rank 1 is still closed while rank 0 is open. On the next
				// pass the same test holds again, so the loop walks the whole array and no hint is
				// shown.
				while (i < MyData.gameData.getRankOpen().length) {
					if (MyData.gameData.getRankOpen()[1] == 0 && MyData.gameData.getRankOpen()[0] == 1) {
						i++;
						continue;
					}
					// A hint is chosen only when no open/closed boundary sits between ranks 1 and
					// 4, or between 5 and 7. Then the first rank pair found, from 11/12 up to
					// 39/40, picks title 8 to 14.
					if ((MyData.gameData.getRankOpen()[2] != 0 || MyData.gameData.getRankOpen()[1] != 1)
							&& (MyData.gameData.getRankOpen()[3] != 0 || MyData.gameData.getRankOpen()[2] != 1)
							&& (MyData.gameData.getRankOpen()[4] != 0 || MyData.gameData.getRankOpen()[3] != 1)) {
						if (MyData.gameData.getRankOpen()[5] == 0 && MyData.gameData.getRankOpen()[4] == 1) {
							title(5);
						} else if ((MyData.gameData.getRankOpen()[6] != 0 || MyData.gameData.getRankOpen()[5] != 1)
								&& (MyData.gameData.getRankOpen()[7] != 0 || MyData.gameData.getRankOpen()[6] != 1)) {
							if (MyData.gameData.getRankOpen()[12] == 0 && MyData.gameData.getRankOpen()[11] == 1) {
								title(8);
							} else if (MyData.gameData.getRankOpen()[15] == 0 && MyData.gameData.getRankOpen()[14] == 1) {
								title(9);
							} else if (MyData.gameData.getRankOpen()[20] == 0 && MyData.gameData.getRankOpen()[19] == 1) {
								title(10);
							} else if (MyData.gameData.getRankOpen()[25] == 0 && MyData.gameData.getRankOpen()[24] == 1) {
								title(11);
							} else if (MyData.gameData.getRankOpen()[30] == 0 && MyData.gameData.getRankOpen()[29] == 1) {
								title(12);
							} else if (MyData.gameData.getRankOpen()[35] == 0 && MyData.gameData.getRankOpen()[34] == 1) {
								title(13);
							} else if (MyData.gameData.getRankOpen()[40] == 0 && MyData.gameData.getRankOpen()[39] == 1) {
								title(14);
							}
						}
					}
					break;
				}
				return true;
			}
		});
		Action changeButton = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				if (!isBossRankButton) {
					particle_bluepointappear.create(button.getX() + button.getWidth() / 2, button.getY() + button.getHeight() / 2, bigMapParticle);
				} else {
					particle_redpointappear.create(button.getX() + button.getWidth() / 2, button.getY() + button.getHeight() / 2, bigMapParticle);
				}
				return true;
			}
		});
		Action delay = Actions.delay(1.2f);
		Action delayAction = Actions.delay(1.0f);
		// The three sequences share the same action objects, but only one of them is ever added.
		// Boss-rank openings wait 3.5 seconds so the boss animation can play first. The boss
		// button itself skips the 1.2-second gap before its texture changes.
		Action action = Actions.sequence(changeButton, delay, change, delayAction, remove);
		Action action1 = Actions.sequence(Actions.delay(3.5f), changeButton, delay, change, delayAction, remove);
		Action action2 = Actions.sequence(Actions.delay(1.0f), changeButton, change, delayAction, remove);
		if (isBossRankOpen) {
			button.addAction(action1);
		} else if (isBossRankButton) {
			button.addAction(action2);
		} else {
			button.addAction(action);
		}
	}

	/**
	 * 领取幸运礼包教学
	 */
	private void addTeachTYLB() {
		System.err.println("领取幸运礼包教学");
		isTitle = true;
		final String str_buttonName = "048";
		final InputListener inputListener = new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (GMain.payInter.isAD()) {
					GMain.payInter.showAd(-1, null);
				}

				GStage.removeActor(GLayer.top, teach);
				teach.remove();
				teach.clear();
				initXSLiBao();
				String yes_name = "045";

				InputListener inputListener = new InputListener() {

					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						GSound.playSound("u_buttom.ogg");
						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						MyMainMenu.this.isTitle = false;
						// The newcomer pack gives 15 diamonds, 1000 gold and 3 shields. It is
						// marked as taken and saved to record 0 before the UI is rebuilt, so it
						// cannot be claimed twice.
						MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 15);
						MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
						MyData.gameData.setShield(MyData.gameData.getShield() + 3);
						MyData.gameData.setGetXSlibao(true);
						hint("获得：15钻,1000金币,护盾x3", buyFont, new Color(1, 1, 1, 1), 60);
						GRecord.writeRecord(0, MyData.gameData);
						// The whole top layer is cleared, taking the overlay with it. The menu bar
						// is removed before being rebuilt so the new values show and no second bar
						// is stacked.
						GStage.clearLayer(GLayer.top);
						GStage.removeActor(GLayer.ui, menuBar);
						me.initMenuBar();

						GStage.removeActor(GLayer.top, teach);
						teach.remove();
						teach.clear();
						addTeachRankBegin(1);
					}
				};

				GShapeSprite mengban = new GShapeSprite();
				mengban.createRectangle(true, 0, 0, 848, 480);
				mengban.setColor(new Color(0, 0, 0, 0.5f));
				teach = new Group();
				MyImgButton yesButton = new MyImgButton(anniuAtlas.findRegion(yes_name), anniuAtlas.findRegion(yes_name), 324, 341, "button", 0);
				MyImage shou = new MyImage(publicAtlas.findRegion("shou"), 324 + yesButton.getWidth() / 2, 326, 5);
				Action moveByAction1 = Actions.moveBy(0, 10, 0.5f);
				Action moveByAction2 = Actions.moveBy(0, -10, 0.1f);
				// A repeat count of -1 loops forever. The hand rises 10 over 0.5 seconds and drops
				// back in 0.1, so its position never drifts.
				shou.addAction(Actions.repeat(-1, Actions.sequence(moveByAction1, moveByAction2)));
				teach.addActor(mengban);
				teach.addActor(yesButton);
				teach.addActor(shou);
				GStage.addToLayer(GLayer.top, teach);

				yesButton.addListener(inputListener);

			}
		};
		// Taking the pack leads into the rank-1 entry lesson.
		teach(buyItemAtlas, str_buttonName, 20, 200, inputListener);
	}

	/**
	 * 进入关卡开始
	 * 
	 * @param id
	 */
	private void addTeachRankBegin(final int id) {
		System.err.println("id-----------" + id);
		isTitle = true;
		InputListener inputListener = new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				rankId = id;
				rightAddition(id);
				changeBeginBottom();

				GStage.removeActor(GLayer.top, teach);
				teach.remove();
				teach.clear();
				System.err.println("001");
				// 进入游戏中的提示
				InputListener inputListener = new InputListener() {

					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						GSound.playSound("u_buttom.ogg");
						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						System.err.println("002");
						// This slides the right-hand hint off screen over 0.3 seconds. The
						// follow-up lesson is built only after the slide ends.
						final Action move = Actions.moveTo(-104, -480, 0.3f, Interpolation.pow5In);
						final Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								GStage.removeActor(GLayer.top, teach);
								teach.remove();
								teach.clear();
								// 教学结束的时候刷新左侧
								leftAddition();
								initItem();
								changeBeginBottom();
								// keyId is set to 7 before the start-game lesson shows.
								keyId = 7;

								actor.clear();
								actor.remove();

								InputListener inputListener = new InputListener() {

									@Override
									public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
										GSound.playSound("u_buttom.ogg");
										return true;
									}

									@Override
									public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
										System.err.println("教学点击开始游戏");
										addTeachstart();
									}
								};
								teach(buyItemAtlas, "017", 602, 413, inputListener);
								return true;
							}
						});
						rightHint.addAction(Actions.sequence(move, remove));
					}
				};
				teach(taskAtlas, "011", 383, 384, inputListener);
			}
		};
		float x = 0;
		float y = 0;
		// Only ids 1 to 4 have a pointer position; any other id puts the pointer at (0, 0).
		switch (id) {
			case 1:
				x = 24;
				y = 98;
				break;
			case 2:
				x = 185;
				y = 85;
				break;
			case 3:
				x = 187;
				y = 182;
				break;
			case 4:
				x = 131;
				y = 271;
				break;
		}
		teach(buyItemAtlas, "010" + "000", x, y, inputListener);
	}

	private void addTeachstart() {
		isTitle = false;
		GStage.removeActor(GLayer.top, teach);
		teach.remove();
		teach.clear();
		// This flags the level as started from the tutorial and then starts it straight away.
		isTeachBegin = true;
		beginAction(true);
	}

	/**
	 * 起飞按钮教学提示
	 */

	private void addTeachRoleUp() {
		isTitle = true;
		final InputListener inputListener = new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				final Action action1 = Actions.delay(0.3f);
				changeBeginBottom();
				final Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						MyMainMenu.this.isTitle = false;
						GStage.clearLayer(GLayer.map);
						GStage.clearLayer(GLayer.sprite);
						MyData.gameData.setRoleLev_0(1);
						MyData.gameData.setRoleSelectId(0);
						MyMainMenu.this.initRoleChoice(false);
						// touchTimes is set to 4 before touchUpRole runs. The first role is raised
						// to level 1 and selected, and the map and sprite layers are cleared
						// before the role choice is rebuilt.
						touchTimes = 4;
						MyMainMenu.this.touchUpRole();
						return true;
					}
				});
				final Action action = Actions.sequence(action1, action2);

				// These steps run 0.3 seconds later on the menu bar, because the lesson overlay is
				// removed straight away.
				menuBar.addAction(action);
				GStage.removeActor(GLayer.top, teach);
			}
		};
		teach(buyItemAtlas, "021", 368, 424, inputListener);
	}
}
