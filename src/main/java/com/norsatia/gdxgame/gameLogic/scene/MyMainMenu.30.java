package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyPet;

public class MyMainMenu extends GScreen {

	private Group petChoice;

	private GClipGroup petChoiceArea;

	private Group petChoiceBase;

	private GParticleSprite particleChoice;
	
	private GParticleSprite petbg;
	
	private GGroupEx petEggGroup;

	private GGroupEx petInfoGroup;

	private MyRoleChooseGroup roleChooseGroup;

	public static TextureAtlas roleChoiceAtlas;
	
	public static TextureAtlas buyItemAtlas;
	
	private TextureAtlas petChoiceAtlas;

	private GParticleSystem particle_petbj;

	public static TextureAtlas petRole;

	private GParticleSystem particle_choice;

	public static TextureAtlas publicAtlas;

	private int[] petRadom1;

	private int[] petRadom2;

	private MyImage petGo;

	public static Color mengBanColor;

	private int i;

	/**
	 * Builds the info panel for one pet inside petInfoGroup. Bonus rows appear only for stats that
	 * are nonzero, stars are always drawn, and the choose button exists only when isHave is true.
	 */
	private void showPetInfo(final int petId, boolean isHave) {

		Group addAddition = new Group();

		MyImage petImg;
		petImg = new MyImage(
				petRole.findRegion(MyData.petData.get(petId).getName() + "1"),
				166, 225, 4);
		// A pet not yet owned is drawn as a black silhouette with a question mark and no choose
		// button.
		if (!isHave) {
			petImg.setColor(0, 0, 0, 1);
		}

		petImg.setOrigin(petImg.getWidth() / 2, petImg.getHeight() / 2);

		// Only shrinks the image to 162 high; smaller images keep their natural size, e.g. a
		// 200-high image scales to 0.81.
		float scaleH = 162f / petImg.getHeight();
		if (scaleH < 1) {
			petImg.setScale(scaleH);
		}

		MyImage petNameBig = new MyImage(
				petChoiceAtlas.findRegion("b"
						+ MyData.petData.get(petId).getName()), 172, 296,
				4, true);
		MyImage coinPercentAdd;

		if (isHave) {
			// Counts bonus rows drawn so far; each nonzero stat takes the next row at 175 +
			// addPlace * 25, e.g. the third row sits at 225.
			int addPlace = 0;
			if (MyData.petData.get(petId).getCoinPercent() != 0) {
				GNumSprite coinPercent = new GNumSprite(
						publicAtlas.findRegion("027"), ""
								+ MyData.petData.get(petId).getCoinPercent(),
						".", 0, 6);
				coinPercentAdd = new MyImage(
						petChoiceAtlas.findRegion("f"),
						312,175,0,true);

				// The number is placed 18 left of the label's right edge so the value overlaps the
				// end of the label image.
				coinPercent.setPosition(coinPercentAdd.getX()
						+ coinPercentAdd.getWidth() - 18, 175);
				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;

			}
			if (MyData.petData.get(petId).getScorePercent() != 0) {
				GNumSprite coinPercent = new GNumSprite(
						publicAtlas.findRegion("027"), ""
								+ MyData.petData.get(petId).getScorePercent(),
						".", 0, 6);
				coinPercentAdd = new MyImage(
						petChoiceAtlas.findRegion("d"),
						312,addPlace * 25 + 175,0,true);
				coinPercent.setPosition(coinPercentAdd.getX()
						+ coinPercentAdd.getWidth() - 18, addPlace * 25 + 175);
				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;

			}

			if (MyData.petData.get(petId).getMagnetTime() != 0) {
				GNumSprite coinPercent = new GNumSprite(
						publicAtlas.findRegion("027"), ""
								+ MyData.petData.get(petId).getMagnetTime(),
						".", 0, 6);
				coinPercentAdd = new MyImage(
						petChoiceAtlas.findRegion("b"),
						312,addPlace * 25 + 175,0,true);

				coinPercent.setPosition(coinPercentAdd.getX()
						+ coinPercentAdd.getWidth() - 18, addPlace * 25 + 175);

				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;

			}

			// Shown as (value + 1) followed by "00", so a goldFlyAdd of 2 displays as 300 rather
			// than the raw value.
			if (MyData.petData.get(petId).getGoldFlyAdd() != 0) {
				GNumSprite coinPercent = new GNumSprite(
						publicAtlas.findRegion("027"),
						(MyData.petData.get(petId).getGoldFlyAdd() + 1) + "00",
						".", 0, 6);
				coinPercentAdd = new MyImage(
						petChoiceAtlas.findRegion("c"),
						312,addPlace * 25 + 175,0,true); 

				coinPercent.setPosition(coinPercentAdd.getX()
						+ coinPercentAdd.getWidth() - 18, addPlace * 25 + 175);

				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;

			}

			if (MyData.petData.get(petId).getPowerTime() != 0) {
				GNumSprite coinPercent = new GNumSprite(
						publicAtlas.findRegion("027"), ""
								+ MyData.petData.get(petId).getPowerTime(),
						".", 0, 6);
				coinPercentAdd = new MyImage(
						petChoiceAtlas.findRegion("g"),
						312,addPlace * 25 + 175,0,true);

				coinPercent.setPosition(coinPercentAdd.getX()
						+ coinPercentAdd.getWidth() - 18, addPlace * 25 + 175);

				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;

			}

			if (MyData.petData.get(petId).getRushTime() != 0) {
				GNumSprite coinPercent = new GNumSprite(
						publicAtlas.findRegion("027"), ""
								+ MyData.petData.get(petId).getRushTime(), ".",
						0, 6);
				coinPercentAdd = new MyImage(
						petChoiceAtlas.findRegion("a"),
						312,addPlace * 25 + 175,0,true);

				coinPercent.setPosition(coinPercentAdd.getX()
						+ coinPercentAdd.getWidth() - 18, addPlace * 25 + 175);

				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;

			}

			if (MyData.petData.get(petId).getEscalatorTime() != 0) {
				GNumSprite coinPercent = new GNumSprite(
						publicAtlas.findRegion("027"), ""
								+ MyData.petData.get(petId).getEscalatorTime(),
						".", 0, 6);
				coinPercentAdd = new MyImage(
						petChoiceAtlas.findRegion("e"),
						312,addPlace * 25 + 175,0,true);

				coinPercent.setPosition(coinPercentAdd.getX()
						+ coinPercentAdd.getWidth() - 18, addPlace * 25 + 175);

				// This row adds the label before the number, the reverse of the other rows, so
				// here the number draws above the label.
				addAddition.addActor(coinPercentAdd);
				addAddition.addActor(coinPercent);
				addPlace++;

			}


			// Centers the stack of bonus rows: each row is 25 high, so two rows shift up 30 and
			// three rows 15; other counts keep the group at 0.
			if (addPlace == 2) {
				addAddition.setPosition(0, 30);
			}
			if (addPlace == 3) {
				addAddition.setPosition(0, 15);
			}

			final MyImage choice;

			choice = new MyImage(buyItemAtlas.findRegion("r083"), 320, 272,
					0, true);
			// Pressing dims and slightly shrinks the button; releasing restores it and, only for
			// pointer 0, toggles the pet selection.
			choice.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
										 int pointer, int button) {
					choice.setScale(0.99f);
					choice.setColor(0.8f, 0.8f, 0.8f, 1f);
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
									int pointer, int button) {
					choice.setScale(1f);
					choice.setColor(1f, 1f, 1f, 1f);
					if (event.getPointer() == 0) {
						// Tapping the already selected pet deselects it; tapping any other pet, or
						// tapping while none is taken, selects this one and shows the marker and
						// glow.
						if (MyData.gameData.isTakePet()) {
							if (MyData.gameData.getPetSelectId() == petId) {
								MyData.gameData.setTakePet(false);
								petGo.setVisible(false);
								particleChoice.setVisible(false);
								choice.setTextureRegion(buyItemAtlas
										.findRegion("r083"));
								GSound.playSound("u_cancel.ogg");
							} else {
								MyData.gameData.setPetSelectId(petId);
								MyData.gameData.setTakePet(true);
								petGo.setVisible(true);
								particleChoice.setVisible(true);
								choice.setTextureRegion(roleChoiceAtlas
										.findRegion("063"));
								GSound.playSound("u_selectok.ogg");
							}
						} else {
							MyData.gameData.setPetSelectId(petId);
							MyData.gameData.setTakePet(true);
							particleChoice.setVisible(true);
							petGo.setVisible(true);
							choice.setTextureRegion(roleChoiceAtlas
									.findRegion("063"));
							GSound.playSound("u_selectok.ogg");
						}
						// Moves the petGo marker over the selected pet's slot in the owned list,
						// 86 apart from x 90; after a deselect the marker is hidden and stays
						// where it was.
						for (int i = 0; i < MyData.gameData.getPetHave()
								.size(); i++) {
							MyPet pet = MyData.petData.get(MyData.gameData
									.getPetHave().get(i));

							if (MyData.gameData.isTakePet()) {
								if (pet.getId() == MyData.gameData
										.getPetSelectId()) {
									petGo.setPosition(i * 86 + 90, 361);
								}
							}

						}

						// The selection is saved at once so it survives leaving the screen.
						GRecord.writeRecord(0,
								MyData.gameData);
					}
				}
			});

			// Sets the button's starting image from the saved selection, matching what the
			// listener would show.
			if (MyData.gameData.isTakePet()) {
				if (MyData.gameData.getPetSelectId() == petId) {
					choice.setTextureRegion(roleChoiceAtlas.findRegion("063"));
				} else {
					choice.setTextureRegion(buyItemAtlas.findRegion("r083"));
				}
			} else {
				choice.setTextureRegion(buyItemAtlas.findRegion("r083"));
			}

			petInfoGroup.addActor(choice);
		} else {
			MyImage wenhao = new MyImage(
					petChoiceAtlas.findRegion("013"),
					392,235,4);
			addAddition.addActor(wenhao);

		}

		// Stars are 30 apart and centered on x 395, so the first starts at 395 - star * 15; with 3
		// stars they sit at 350, 380 and 410.
		for (int i = 0; i < MyData.petData.get(petId).getStar(); i++) {
			MyImage petStar = new MyImage(
					petChoiceAtlas.findRegion("005"),
					395 - MyData.petData.get(petId).getStar() * 15 + i * 30,
					146,0,true);
			addAddition.addActor(petStar);
		}

		petInfoGroup.addActor(addAddition);

		// The glow is created after the bonus rows and before the pet image, so it draws behind
		// the pet.
		particleChoice = particle_choice.create(260, 179, petInfoGroup);

		petInfoGroup.addActor(petImg);
		petInfoGroup.addActor(petNameBig);

		if (MyData.petData.get(petId).getLv() > 0) {
			MyImage lvImage = new MyImage(
					petChoiceAtlas.findRegion("chongwu"
							+ (int) MyData.petData.get(petId).getLv()),
					petNameBig.getX() + petNameBig.getWidth() / 2, 283,0,true);
			petInfoGroup.addActor(lvImage);
		}

		// The glow is visible only while this pet is the one taken.
		if (MyData.gameData.isTakePet()) {
			if (MyData.gameData.getPetSelectId() == petId) {
				particleChoice.setVisible(true);
			} else {
				particleChoice.setVisible(false);
			}
		} else {
			particleChoice.setVisible(false);
		}
	}

	/**
	 * Shows a full-screen dimmed overlay with the bought pet in the top layer, then rebuilds the
	 * info panel for it as owned.
	 */
	private void initBuypetSuccess(int petId) {
		final GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		Group buySuccessGroup = new Group();

		MyPet pet = MyData.petData.get(petId);
		// The group starts at 0.9 and springs to 1 over 0.3 s around the screen point (424, 240).
		buySuccessGroup.setScale(0.9f);
		GStage.addToLayer(GLayer.top, gs);

		MyImage gongxi = new MyImage(petChoiceAtlas.findRegion("023"), 424,
				90,4,true);

		MyImage petImg;
		petImg = new MyImage(petRole.findRegion(pet.getName() + "1"), 424, 240,4,true);

		petImg.setOrigin(petImg.getWidth() / 2, petImg.getHeight() / 2);
		petbg = particle_petbj.create(424, 240, buySuccessGroup);
		buySuccessGroup.addActor(petImg);
		buySuccessGroup.addActor(gongxi);
		petImg.setScale(1.5f);

		buySuccessGroup.setOrigin(424, 240);
		Action action = Actions.scaleTo(1f, 1f, 0.3f, Interpolation.swingOut);
		Action delayAction2 = Actions.delay(2);
		Action action1 = GSimpleAction
				.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						// After the pop-in and a 2 s delay the whole top layer is cleared,
						// removing the overlay and this group together.
						GStage.removeActor(GLayer.top, gs);
						GStage.clearLayer(GLayer.top);
						return true;
					}
				});
		buySuccessGroup.addAction(Actions.sequence(action, delayAction2,
				action1));

		// shrink the pet to fit a 150x180 box, using the smaller ratio
		float scaleW = 150f / petImg.getWidth();
		float scaleH = 180f / petImg.getHeight();
		if (scaleW <= scaleH) {
			scaleH = scaleW;
		}
		// All shrink and fade steps wait 1.3 s so they run while the group's 2 s hold is still
		// showing.
		Action delayAction = Actions.delay(1.3f);
		Action scaleAction = Actions.scaleTo(scaleH, scaleH, 1);

		Action action2 = Actions.sequence(delayAction, scaleAction);

		petImg.addAction(action2);

		delayAction = Actions.delay(1.3f);
		scaleAction = Actions.scaleTo(0.6f, 0.6f, 1);
		Action action3 = Actions.sequence(delayAction, scaleAction);
		petbg.addAction(action3);

		delayAction = Actions.delay(1.3f);
		// Fades to 0.01 instead of 0, over 1 s.
		Action alphe = Actions.alpha(0.01F, 1);
		Action action4 = Actions.sequence(delayAction, alphe);
		gs.addAction(action4);

		delayAction = Actions.delay(1.3f);
		alphe = Actions.alpha(0.01F, 1);
		gongxi.setOrigin(gongxi.getWidth()/2, 150);
		Action action5 = Actions.sequence(delayAction, alphe);
		gongxi.addAction(action5);
		
		GStage.addToLayer(GLayer.top, buySuccessGroup);
		initPetInfo(pet.getName(), petId, true);

	}

	// returns the first pet id from the chosen random list that is not owned yet
	private int getPetId(int type) {

		// Walks the chosen list from index 0 and returns the first id not in petHave; type must be
		// 0 or 1, or petId stays 0 and the loop repeats while 0 is owned. If every listed id is
		// owned the index runs past the array end.
		int petId = 0;
		int i = 0;

		do {

			switch (type) {
				case 0:
					petId = petRadom1[i];

					break;
				case 1:
					petId = petRadom2[i];

					break;
			}

			i++;

		} while (isHave(petId));

		return petId;

	}

	/**
	 * Linear scan of the owned list; compares with ==, so this depends on get(i) returning a
	 * primitive or an unboxed value.
	 */
	private boolean isHave(int petId) {
		for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
			if (MyData.gameData.getPetHave().get(i) == petId) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Slides the whole pet-choice page one screen width (848) left over 0.3 s; petChoice goes to
	 * -1696 and the egg group comes to 848 so their positions stay offset from the others.
	 */
	private void changePetAction() {

		Action action1 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow5In);
		Action action2 = Actions.moveTo(-1696, 0, 0.3f, Interpolation.pow5In);
		Action action3 = Actions.moveTo(848, 0, 0.3f, Interpolation.pow5In);
		Action action4 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow5In);

		Action action5 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow5In);

		petChoiceBase.addAction(action1);
		petChoice.addAction(action2);
		petChoiceArea.addAction(action5);
		petEggGroup.addAction(action3);
		petInfoGroup.addAction(action4);

	}

	private void changeMountChoiceAction() {
		roleChooseGroup.exitRoleChoose();
	}
}
