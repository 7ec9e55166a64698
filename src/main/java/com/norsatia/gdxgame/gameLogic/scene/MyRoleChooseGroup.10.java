package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

/*
 * 角色选择界面
 */

public class MyRoleChooseGroup extends Group {
	/**
	 * Shared by every instance because it is static. Each exit path resets it to 0 once its
	 * closing animation has run.
	 */
	public static int roleScreenId = 0;

	private MyImage img_select;// 选中效果img
	private MyImage img_select2;// 选中效果img

	private Group leftGroup;// 左侧table
	private Group rightGroup;// 右侧table

	private GShapeSprite mengban;// 遮罩层

	private Array<MyImage> smallHeadArray;

	private GParticleSystem particle_role1;
	private GParticleSystem particle_role2;
	private GParticleSystem particle_role3;
	private GParticleSystem particle_role4;
	private GParticleSystem particle_role5;
	private GParticleSystem particle_mount1;
	private GParticleSystem particle_mount2;
	private GParticleSystem particle_mount3;
	private GParticleSystem particle_roleBase;

	private GParticleSystem ui_anniu_goumai;
	private GParticleSystem ui_anniu_jinjie;
	private GParticleSystem ui_anniu_shengji;
	private GParticleSystem ui_juese_chuji;

	private GParticleSystem ui_anniu_jinjie2;
	private GParticleSystem ui_JinJie_DengJiDCBA;
	private GParticleSystem ui_JinJie_JianTou_L;
	private GParticleSystem ui_JinJie_JianTou_R;

	private GParticleSystem UI_JinJie_DianJi1;

	private GParticleSystem UI40_JinJie_DCBAS;
	private GParticleSystem UI40_JinJie_JiNeng;
	private GParticleSystem UI40_JinJie_ShuZi;

	private int deta;
	private int degree;
	private int roleNum;
	private int id;

	private boolean isRole;// 是否为角色（否则为坐骑）
	private boolean isRedPackModel;

	private int sumG;
	private int yusumG;// 与degree求余

	private void rankLeftOrRight(int x, int y, int w, final int h,
			Group classContain, final boolean bool,
			final Array<Actor> rankArray, final int[] debrisRank) {
		final Actor actor = new Actor();
		actor.setBounds(x, y, w, h);
		actor.addListener(new InputListener() {
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// This counts how many 70-pixel slots the first item has scrolled left of x = 296.
				// For example, a first item at x = 156 gives (296 - 156) / 70 = 2.
				final int index = (int) (296 - rankArray.get(0).getX()) / 70;
				if (bool) {
					// The left arrow only scrolls back while some items are hidden on the left.
					if (index > 0) {
						for (int i = 0; i < rankArray.size; i++) {
							rankArray.get(i).moveBy(70, 0);
						}
					}
				} else {
					// The right arrow only scrolls while an item lies beyond the four slots shown,
					// counted from index.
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
		String str_Num = "" + num;
		// For rows 1 and 4 the value is shown as a whole number, so the decimal part is dropped.
		if (i == 1 || i == 4)
			str_Num = (int) num + "";
		GNumSprite magnetTimeNum = new GNumSprite(
				MyMainMenu.publicAtlas.findRegion("027"), str_Num, ".", -3, 4);
		// Rows are 36 pixels apart. For example, i = 2 gives y = 212.
		magnetTimeNum.setPosition(750, 140 + i * 36);
		bar.addActor(magnetTimeNum);
	}

	// 单个出口
	private void exitButtonGroup(MyImgButton exitButton,
			final Group classGroup, final boolean isFlash) {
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
				// The delay matches the 0.2 s slide, so the group is removed only after it has
				// left the screen.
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

	public void exitRoleChoose() {
		isRedPackModel = false;
		// The 848-pixel slide takes 0.3 s, the same as the delay before the fields are cleared.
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

	public void free() {
	}

	private void solidActor(final MyImage sample, final Array<MyImage> selects,
			float deltaX) {
		// set所有的actor的位置
		for (int i = 0; i < selects.size; i++) {
			// The entries are spaced evenly round the circle by 360 / selects.size in integer
			// degrees. For example, 10 entries are 36 degrees apart. The x centre is 192 + 72 =
			// 264, with a radius of 152.
			float offX = MathUtils.sinDeg(sumG + (360 / selects.size) * i);
			selects.get(i).setX(
					192 + 72 + offX * 152 - sample.getWidth() / 2);
			selects.get(i).setOrigin(selects.get(i).getWidth() / 2,
					selects.get(i).getHeight() / 2);
			// sumG is halved with integer division, so only every second step of sumG changes the
			// scale. The absolute value makes an entry and the one opposite it on the circle share
			// the same cosine magnitude.
			float sizeActor = Math.abs((MathUtils.cosDeg(sumG / 2 + i * 180
					/ selects.size)));
			// Cubing makes the scale fall off sharply away from the front. For example, a cosine
			// of 0.8 gives a scale of about 0.51.
			selects.get(i).setScale(sizeActor * sizeActor * sizeActor);
			// The cutoff is tested on the uncubed cosine. It hides the entries that sit towards
			// the back of the wheel.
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
		// Every id appears twice in selects, at i and at i + roleNum. The highlight follows
		// whichever copy is currently drawn larger. This relies on selects.size being at least 2 *
		// roleNum.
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
		// nameArr mirrors selects with ids 0..roleNum-1 repeated twice. It is swapped in step with
		// tmpArr so the id stays paired with its image after sorting.
		Array<Integer> nameArr = new Array<Integer>();
		for (int i = 0; i < roleNum; i++)
			nameArr.add(i);
		for (int i = 0; i < roleNum; i++)
			nameArr.add(i);
		for (int i = 0; i < selects.size; i++)
			tmpArr.add(selects.get(i));
		// This sorts by scale, largest first, and sets draw order so larger images cover smaller
		// ones.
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
		// The front image gets the top z index, which is above every value set inside the loop.
		tmpArr.get(0).setZIndex(tmpArr.size);

		// A zero deltaX leaves sumG unchanged and only re-lays out the wheel.
		if (deltaX < 0)
			sumG -= deta;
		else if (deltaX > 0)
			sumG += deta;

		// The angle wraps to 0 at ±360 so it stays within one turn.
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
		if (yusumG < degree / 2 && yusumG > 0) {
			// Each frame moves sumG by deta ± 1 and lays out the wheel again. The step ends only
			// when sumG is an exact multiple of degree, and then the selection refreshes.
			sample.addAction(Actions.sequence(new Action() {
				@Override
				public boolean act(float delta) {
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
					sumG = sumG + deta + 1;
					solidActor(roles.get(0), roles, -1);
					yusumG = sumG % degree;
					return yusumG == 0;
				}
			}, flashAction(isTrue)));
		} else {
			// The wheel is already aligned. The refresh is skipped when isRankAdress is set.
			if (!isRankAdress)
				sample.addAction(flashAction(isTrue));
		}
	}
}
