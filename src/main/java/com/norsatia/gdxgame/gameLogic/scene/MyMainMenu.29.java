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
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;

public class MyMainMenu extends GScreen {
    public static TextureAtlas buyItemAtlas;
    public static Color mengBanColor;
    public static TextureAtlas petRole;
    public static TextureAtlas publicAtlas;
    private static float alpha = 1f;
    private Actor map;
    //宠物介绍
    private Group petChoiceInfo;
    private MyImage petBaseChoice;
    private GParticleSprite petbg;
    //粒子效果
    private GParticleSystem particle_petbj;
    //宠物介绍图片
    private TextureAtlas petChoiceAtlas;
    //宠物介绍
    private BitmapFont petIntroduce;

    /**
     * When f is true, the mask is inside the group and fades in with it, and the pet and particle
     * appear after a delay. When f is false, the mask goes straight onto the particle layer and
     * the group slides up from below.
     */
    private void initPetInfo(final String petName, final int petId, final boolean f) {
        petChoiceInfo = new Group();
        final GShapeSprite gs = new GShapeSprite();
        // The 848x480 rectangle covers the whole screen as a dimming mask.
        gs.createRectangle(true, 0, 0, 848, 480);
        gs.setColor(mengBanColor);
        if (f) petChoiceInfo.addActor(gs);
        else GStage.addToLayer(GLayer.particle, gs);
        MyImage baseImage = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4, true);
        MyImage baseImage1 = new MyImage(petChoiceAtlas.findRegion("014"), 424, 83, 4, true);
        petChoiceInfo.addActor(baseImage);
        petChoiceInfo.addActor(baseImage1);

        final MyImage petImg = new MyImage(petRole.findRegion(MyData.petData.get(petId).getName() + "1"), 424, 240, 4);
        // Fit the pet into a 150x180 box and keep its aspect ratio by using the smaller factor.
        // For a 300x200 region, scaleW is 0.5 and scaleH is 0.9, so 0.5 is used.
        float scaleW = 150 / petImg.getWidth();
        float scaleH = 180 / petImg.getHeight();
        // The origin must be at the centre before scaling, or the image would shrink toward its
        // corner.
        petImg.setOrigin(petImg.getWidth() / 2f, petImg.getHeight() / 2f);
        if (scaleW > scaleH) {
            petImg.setScale(scaleH);
        } else {
            petImg.setScale(scaleW);
        }

        MyImage petNameBig = new MyImage(petChoiceAtlas.findRegion("b" + MyData.petData.get(petId).getName()), 271 + 260, 160, 0, true);
        //宠物介绍描述
        int col = 0;
        // Colours are RGBA8888 ints passed to new Color(int). A star value outside 1 to 5 leaves
        // col at 0, which is transparent black, so the text would not show.
        switch (MyData.petData.get(petId).getStar()) {
            case 1:
                col = 0xffffffff;
                break;
            case 2:
                col = 0x00ffffff;
                break;
            case 3:
                col = 0x6633ffff;
                break;
            case 4:
                col = 0xff66ccff;
                break;
            case 5:
                col = 0xffcc00ff;
                break;

        }
        Label introduceLabel = new Label(MyData.petData.get(petId).getInfo(), new Label.LabelStyle(petIntroduce, new Color(col)));
        // Centre the description on the point (254, 228) using its measured size.
        introduceLabel.setPosition(254 - introduceLabel.getWidth() / 2f, 228 - introduceLabel.getHeight() / 2f);

        petChoiceInfo.addActor(petNameBig);
        petChoiceInfo.addActor(introduceLabel);
        int addPlace = 0;
        //金币加成
        if (MyData.petData.get(petId).getCoinPercent() != 0) {
            GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getCoinPercent() + "", ".", 0, 6);
            MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("f"), petNameBig.getX(), addPlace * 25 + 218, 0, true);
            // The number sits 18 px inside the right edge of its caption image.
            coinPercent.setPosition(coinPercentAdd.getX() + coinPercentAdd.getWidth() - 18, addPlace * 25 + 218);
            petChoiceInfo.addActor(coinPercent);
            petChoiceInfo.addActor(coinPercentAdd);
            addPlace++;
        }
        if (MyData.petData.get(petId).getScorePercent() != 0) {
            GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getScorePercent() + "", ".", 0, 6);
            MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("d"), petNameBig.getX(), addPlace * 25 + 218, 0, true);
            coinPercent.setPosition(coinPercentAdd.getX() + coinPercentAdd.getWidth() - 18, addPlace * 25 + 218);
            petChoiceInfo.addActor(coinPercent);
            petChoiceInfo.addActor(coinPercentAdd);
            addPlace++;

        }

        if (MyData.petData.get(petId).getMagnetTime() != 0) {
            GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getMagnetTime() + "", ".", 0, 6);
            MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("b"), petNameBig.getX(), addPlace * 25 + 218, 0, true);
            coinPercent.setPosition(coinPercentAdd.getX() + coinPercentAdd.getWidth() - 18, addPlace * 25 + 218);
            petChoiceInfo.addActor(coinPercent);
            petChoiceInfo.addActor(coinPercentAdd);
            addPlace++;


        }
        if (MyData.petData.get(petId).getGoldFlyAdd() != 0) {
            // Integer addition runs before string concatenation, so a value of 1 becomes 2 and
            // then "200".
            GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getGoldFlyAdd() + 1 + "00", ".", 0, 6);
            MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("c"), petNameBig.getX(), addPlace * 25 + 218, 0, true);
            coinPercent.setPosition(coinPercentAdd.getX() + coinPercentAdd.getWidth() - 18, addPlace * 25 + 218);
            petChoiceInfo.addActor(coinPercent);
            petChoiceInfo.addActor(coinPercentAdd);
            addPlace++;

        }
        if (MyData.petData.get(petId).getPowerTime() != 0) {
            GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getPowerTime() + "", ".", 0, 6);
            MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("g"), petNameBig.getX(), addPlace * 25 + 218, 0, true);
            coinPercent.setPosition(coinPercentAdd.getX() + coinPercentAdd.getWidth() - 18, addPlace * 25 + 218);
            petChoiceInfo.addActor(coinPercent);
            petChoiceInfo.addActor(coinPercentAdd);
            addPlace++;

        }
        if (MyData.petData.get(petId).getRushTime() != 0) {
            GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getRushTime() + "", ".", 0, 6);
            MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("a"), petNameBig.getX(), addPlace * 25 + 218, 0, true);
            coinPercent.setPosition(coinPercentAdd.getX() + coinPercentAdd.getWidth() - 18, addPlace * 25 + 218);
            petChoiceInfo.addActor(coinPercent);
            petChoiceInfo.addActor(coinPercentAdd);
            addPlace++;

        }
        if (MyData.petData.get(petId).getEscalatorTime() != 0) {
            GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getEscalatorTime() + "", ".", 0, 6);
            MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("e"), petNameBig.getX(), addPlace * 25 + 218, 0, true);
            coinPercent.setPosition(coinPercentAdd.getX() + coinPercentAdd.getWidth() - 18, addPlace * 25 + 218);
            petChoiceInfo.addActor(coinPercentAdd);
            petChoiceInfo.addActor(coinPercent);
            addPlace++;

        }
        petbg = particle_petbj.create(424, 240, petChoiceInfo);
        petbg.setScale(0.6f, 0.6f);
        MyImgButton yes = new MyImgButton(buyItemAtlas.findRegion("p21"), buyItemAtlas.findRegion("p21"), 228, 368, "no", 0);
        MyImgButton no = new MyImgButton(buyItemAtlas.findRegion("p020"), buyItemAtlas.findRegion("p020"), 510, 368, "yes", 0);
        //加载出现粒子效果
        Action delayAction = Actions.delay(2.31f);
        Action add = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                petChoiceInfo.addActor(petbg);
                petChoiceInfo.addActor(petImg);
                return true;
            }
        });
        Action action = Actions.sequence(delayAction, add);
        // Without the delayed entrance, the particle and pet image are added at once so they slide
        // in with the group.
        if (f) petChoiceInfo.addAction(action);
        else {
            petChoiceInfo.addActor(petbg);
            petChoiceInfo.addActor(petImg);
        }
        // Level art is looked up as "chongwu" plus the integer level. It is placed right after the
        // big name image.
        if (MyData.petData.get(petId).getLv() > 0) {
            MyImage lvImage = new MyImage(petChoiceAtlas.findRegion("chongwu" + ((int) MyData.petData.get(petId).getLv())), petNameBig.getX() + petNameBig.getWidth(), 160, 0, true);
            petChoiceInfo.addActor(lvImage);
        }
        petChoiceInfo.addActor(yes);
        petChoiceInfo.addActor(no);

        GStage.addToLayer(GLayer.particle, petChoiceInfo);
        if (!f) {
            // Start one screen height below and ease into place over 0.3 s.
            petChoiceInfo.setPosition(0, -480);
            Action moveAction = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
            petChoiceInfo.addAction(moveAction);
        } else {
            Action delay = Actions.delay(1f);
            petChoiceInfo.setColor(1f, 1f, 1f, 0f);
            Action alpheAction = Actions.alpha(1f, 1.4f);
            petChoiceInfo.addAction(Actions.sequence(delay, alpheAction));

        }
        petChoiceInfo.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true only for a button target means touchUp is delivered only when the
                // press began on a button.
                Actor actor = event.getTarget();
                if (actor instanceof MyImgButton) return true;
                else return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer confirms or cancels, so a second finger cannot trigger it
                // twice.
                if (event.getPointer() == 0) {
                    Actor actorButton = event.getTarget();
                    if (actorButton.getName().equals("yes")) {
                        MyData.gameData.setPetSelectId(petId);
                        MyData.gameData.setTakePet(true);
                        GSound.playSound("u_selectok.ogg");
                    }
                    if (actorButton.getName().equals("no")) {
                        if (petBaseChoice != null) {
                            if (petBaseChoice.isVisible()) {
                                // Taking the pet is cleared only if the base choice currently
                                // shown is this same pet.
                                if (petBaseChoice.getName().equals(petName)) {
                                    MyData.gameData.setTakePet(false);
                                }
                            }

                        }
                        GSound.playSound("u_cancel.ogg");
                    }
                    // Rebuild the pet choice before the mask goes away, so the screen underneath
                    // is ready when this panel leaves.
                    GStage.clearLayer(GLayer.map);
                    initPetChoice(false);
                    if (f) {
                        // The mask is removed from wherever it was added, which depends on f.
                        petChoiceInfo.removeActor(gs);
                    } else GStage.removeActor(GLayer.particle, gs);
                    // The panel is removed from its layer only after the slide-out finishes, via
                    // the sequence.
                    Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5Out);
                    Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            GStage.removeActor(GLayer.particle, petChoiceInfo);
                            return true;
                        }
                    });
                    petChoiceInfo.addAction(Actions.sequence(move, action1));
                    // The record is written after either button, so the selection state is
                    // persisted in both cases.
                    GRecord.writeRecord(0, MyData.gameData);
                }
            }
        });
    }

}
