package com.norsatia.gdxgame.gameLogic.scene;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.norsatia.gdxgame.core.action.exAction.GSimpleAction.simpleAction;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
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
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPet;
import com.norsatia.gdxgame.gameLogic.MyPetSprite;
import java.util.ArrayList;

public class MyMainMenu extends GScreen {
    private boolean addPetBuy1, addPetBuy2;//宠物蛋按钮是否删除

    public int keyId;

    public static TextureAtlas publicAtlas, buyItemAtlas, roleChoiceAtlas;//游戏全局图集
    private TextureAtlas petChoiceAtlas;
    public static Color  mengBanColor;
    private Actor map;
    public MyNumber goldNum;
    public int goldNumber;

    //宠物信息UI
    private Group petChoiceBase;
    private float petChoiceX;//点击时X坐标
    private float petChoiceOX;//偏移量
    private GClipGroup petChoiceArea;
    private Group petChoice;
    private GGroupEx petInfoGroup;
    private MyImage petBaseChoice, petGo;
    private float petChoiceGroupX;
    private boolean isPetChoiceDragged;
    private int[] petRadom1, petRadom2;//弹出宠物

    private GParticleSystem particle_xunbao, particle_UI_chongwudan;
    private GParticleSprite xunbaopsSprite, chonghwudan;

    private GGroupEx petEggGroup;
    private MyImage egg;
    private GGroupEx set;

    public static BitmapFont buyFont;

    Label chongwuNum;
    private boolean isFromPet;
    int max;
    /**
     * 宠物选择界面
     */
    private void initPetChoice(boolean f) {
        if (GMain.payInter.isAD()) {
            GMain.payInter.showAd(-1, null);
        }
        if (MyGift.isCaseA == 3) {
            System.err.println("MyMainMenu.initPetChoice+++++++++++++++++++++++++++++++");
            MyGift g = new MyGift(MyGift.getGift(), GLayer.mmost, null) {
                @Override
                public void buttonYes() {
                    MyGift.sendGift();
                }

                @Override
                public void buttonNo() {
                }
            };
            g.setSendRemove(true);
        }

        // keyId 4 marks this screen as the pet choice view.
        keyId = 4;

        isFromPet = false;
        final GGroupEx petChoiceUI = new GGroupEx();
        GShapeSprite mengban = new GShapeSprite();
        // A full-screen 848x480 dimming layer under the pet UI.
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        GStage.addToLayer(GLayer.map, mengban);

        //宠物信息UI
        petChoiceBase = new Group();

        petEggGroup = new GGroupEx();
        petChoice = new Group();
        petInfoGroup = new GGroupEx();
        MyImage base = new MyImage(petChoiceAtlas.findRegion("001"), 9, 65, 0);
        MyImage petTitle = new MyImage(petChoiceAtlas.findRegion("022"), 68, 81, 0);
        MyImage base1 = new MyImage(petChoiceAtlas.findRegion("002"), 42, 135, 0);
        MyImage base2 = new MyImage(petChoiceAtlas.findRegion("003"), 42, 336, 0);
        MyImage choiceLeft = new MyImage(roleChoiceAtlas.findRegion("070"), 38, 373, 0);
        Action move1, move2;
        move1 = moveBy(-4, 0, 1);
        move2 = moveBy(4, 0, 0.1f);
        choiceLeft.addAction(repeat(-1, sequence(move1, move2)));
        MyImage choiceRight = new MyImage(roleChoiceAtlas.findRegion("069"), 481, 373, 0);
        Action move3, move4;
        move3 = moveBy(4, 0, 1);
        move4 = moveBy(-4, 0, 0.1f);
        choiceRight.addAction(repeat(-1, sequence(move3, move4)));
        petChoiceBase.addActor(base);
        petChoiceBase.addActor(petTitle);
        petChoiceBase.addActor(base1);
        petChoiceBase.addActor(base2);
        petChoiceBase.addActor(choiceLeft);
        petChoiceBase.addActor(choiceRight);
        //宠物扭蛋
        MyImage eggBase = new MyImage(petChoiceAtlas.findRegion("008"), 536, 131, 0);
        egg = new MyImage(buyItemAtlas.findRegion("053"), 552, 158, 0);
        //购买宠物
        MyImgButton buyPet1 = new MyImgButton(buyItemAtlas.findRegion("p009"), buyItemAtlas.findRegion("p009"), 550, 387, "buyPet1", 0);
        MyImgButton buyPet2 = new MyImgButton(buyItemAtlas.findRegion("p010"), buyItemAtlas.findRegion("p010"), 677, 387, "buyPet2", 0);
        MyImgButton xunbao = new MyImgButton(publicAtlas.findRegion("xunbao"), publicAtlas.findRegion("xunbao"), 680, 100, "xunbao", 0);
        petEggGroup.addActor(eggBase);
        // The particle is created before the egg is added, so it draws behind the egg, centred on
        // it.
        chonghwudan = particle_UI_chongwudan.create(egg.getX() + egg.getWidth() / 2, egg.getY() + egg.getHeight() / 2, petEggGroup);
        petEggGroup.addActor(egg);
        // isPetFull sets addPetBuy1 and addPetBuy2, so it must run before they decide whether the
        // buy buttons are added.
        isPetFull();
        //如果达到最大宠物数，删除相应按钮
        if (!addPetBuy1) {
            petEggGroup.addActor(buyPet1);
        }
        if (!addPetBuy2) {
            petEggGroup.addActor(buyPet2);
        }
        // The xunbao button and its particle are only shown when MyGift.isCaseA is not 0.
        if (MyGift.isCaseA != 0) {
            petEggGroup.addActor(xunbao);
            xunbaopsSprite = particle_xunbao.create(xunbao.getX() + xunbao.getWidth() / 2, xunbao.getY() + xunbao.getHeight() / 2, petEggGroup);
        }


        //处理宠物数据，有和没有的排序
        ArrayList<Integer> petList = new ArrayList<Integer>();
        ArrayList<Integer> petHave = MyData.gameData.getPetHave();
        ArrayList<Integer> petNotHave = new ArrayList<Integer>();
        // This is a swap pass rather than a stable sort: every i is compared with every j, and
        // they swap when i has a higher star*10+level. For example star 3 level 2 scores 32, which
        // beats star 2 level 9 at 29.
        for (int i = 0; i < petHave.size(); i++) {
            for (int j = 0; j < petHave.size() - 1; j++) {
                //按 星级*10+等级 排序
                int power = MyData.petData.get(petHave.get(i)).getStar() * 10 + MyData.petData.get(petHave.get(i)).getLv();
                int basePower = MyData.petData.get(petHave.get(j)).getStar() * 10;
                if (power > MyData.petData.get(petHave.get(j)).getLv() + basePower) {
                    int temp = petHave.get(i);
                    int temp1 = petHave.get(j);
                    petHave.set(j, temp);
                    petHave.set(i, temp1);
                }
            }
        }

        // Going from the last index down adds the pets not owned in reverse id order before they
        // are sorted by power.
        for (int i = MyData.petData.size() - 1; i >= 0; i--) {
            if (petHave.indexOf(MyData.petData.get(i).getId()) == -1) {
                petNotHave.add(MyData.petData.get(i).getId());
            }
        }
        for (int i = 0; i < petNotHave.size(); i++) {
            for (int j = 0; j < petNotHave.size() - 1; j++) {
                //按 星级*10+等级 排序
                int power = MyData.petData.get(petNotHave.get(i)).getStar() * 10 + MyData.petData.get(petNotHave.get(i)).getLv();
                int basePower = MyData.petData.get(petNotHave.get(j)).getStar() * 10;
                if (power > MyData.petData.get(petNotHave.get(j)).getLv() + basePower) {
                    int temp = petNotHave.get(i);
                    int temp1 = petNotHave.get(j);
                    petNotHave.set(j, temp);
                    petNotHave.set(i, temp1);
                }
            }
        }

        // Owned pets come first in the strip and pets not owned follow, so the index of a cell
        // equals its position in petList.
        for (int i = 0; i < petHave.size(); i++) {
            petList.add(petHave.get(i));
        }

        for (int i = 0; i < petNotHave.size(); i++) {
            petList.add(petNotHave.get(i));
        }
        for (int id = 0; id < petList.size(); id++) {
            MyPet pet = MyData.petData.get(petList.get(id));
            // Each slot is 86 px wide, with cell id at x = id*86 + 63; the name, star, level and
            // hit box art all use the same stride.
            MyImage petBase = new MyImage(buyItemAtlas.findRegion("a" + pet.getStar()), id * 86 + 63, 341, 0, true);
            petChoice.addActor(petBase);
        }

        //宠物形象大图
        for (int id = 0; id < petList.size(); id++) {
            MyPetSprite petSprite = new MyPetSprite(MyData.petData.get(petList.get(id)).getName(), "move", (byte) 2, false);
            petSprite.setPosition(id * 86 + 108, 420);
            petSprite.setName("pet" + id);
            // Sprites taller than 55 px are scaled to 57 px high, so large pets fit the 108 px
            // clip band.
            if (petSprite.getHeight() > 55) {
                float scaleH = 57 / petSprite.getHeight();
                petSprite.setScale(scaleH);
            }
            petChoice.addActor(petSprite);
            if (petHave.indexOf(MyData.petData.get(petList.get(id)).getId()) == -1) {
                // Pets not owned are drawn all black, like a silhouette.
                petSprite.setColor(0, 0, 0, 1);
            }

        }
        //选中宠物蒙板
        petBaseChoice = new MyImage(petChoiceAtlas.findRegion("024"), 58, 338, 0, true);
        petGo = new MyImage(roleChoiceAtlas.findRegion("066"), 400, 200, 0, true);
        petGo.setVisible(false);
        petChoice.addActor(petBaseChoice);
        petBaseChoice.setVisible(false);
        // When any pet is owned the marker starts on slot 0, which is the highest ranked owned pet
        // after the sort.
        if (MyData.gameData.getPetHave().size() != 0) {
            petBaseChoice.setPosition(58, 338);
            petBaseChoice.setName("pet0");
            petBaseChoice.setVisible(true);
        }

        for (int id = 0; id < petList.size(); id++) {
            MyPet pet = MyData.petData.get(petList.get(id));

            if (MyData.gameData.isTakePet()) {
                if (pet.getId() == MyData.gameData.getPetSelectId()) {
                    petBaseChoice.setPosition(id * 86 + 58, 338);
                    petGo.setPosition(id * 86 + 90, 361);
                    petBaseChoice.setName("pet" + id);
                    petBaseChoice.setVisible(true);
                    petGo.setVisible(true);
                }
            }

            MyImage petName = new MyImage(petChoiceAtlas.findRegion("m" + pet.getName()), id * 86 + 101, 354, 4, true);
            petChoice.addActor(petName);
            if (pet.getStar() == 1) {
                MyImage petStar = new MyImage(petChoiceAtlas.findRegion("006"), id * 86 + 94, 421, 0, true);
                petChoice.addActor(petStar);
            } else if (pet.getStar() == 2) {
                for (int i = 0; i < pet.getStar(); i++) {
                    MyImage petStar = new MyImage(petChoiceAtlas.findRegion("006"), i * 23 + 84 + id * 86, 421, 0, true);
                    petChoice.addActor(petStar);
                }
            } else if (pet.getStar() == 3) {
                for (int i = 0; i < pet.getStar(); i++) {
                    MyImage petStar = new MyImage(petChoiceAtlas.findRegion("006"), i * 18 + 78 + id * 86, 421, 0, true);
                    petChoice.addActor(petStar);
                }
            } else if (pet.getStar() == 4) {
                for (int i = 0; i < pet.getStar(); i++) {
                    MyImage petStar = new MyImage(petChoiceAtlas.findRegion("006"), i * 16 + 73 + id * 86, 421, 0, true);
                    petChoice.addActor(petStar);
                }
            } else if (pet.getStar() == 5) {
                for (int i = 0; i < pet.getStar(); i++) {
                    MyImage petStar = new MyImage(petChoiceAtlas.findRegion("006"), i * 13 + 70 + id * 86, 421, 0, true);
                    petChoice.addActor(petStar);
                }
            }
            if (pet.getLv() > 0) {
                MyImage lvImage = new MyImage(petChoiceAtlas.findRegion("chongwuS" + (int) pet.getLv()), id * 86 + 64, 403, 0, true);
                petChoice.addActor(lvImage);
            }
        }
        petChoice.addActor(petGo);
        for (int id = 0; id < petList.size(); id++) {
            // These empty actors are added last, so they are on top and get hits named pet+id;
            // touchUp matches the target by that name.
            Actor gs = new Actor();
            gs.setBounds(id * 86 + 62, 341, 80, 96);
            gs.setName("pet" + id);
            petChoice.addActor(gs);
        }

        showPetInfo(MyData.gameData.getPetSelectId(), petHave.indexOf(MyData.gameData.getPetSelectId()) != -1);
        petChoiceArea = new GClipGroup() {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                super.draw(batch, parentAlpha);
                // Child 0 is assumed to be the pet strip group, because petChoice is the first and
                // only actor added to this clip group.
                Group petGroup = (Group) this.getChildren().get(0);
                for (int i = 0; i < petGroup.getChildren().size; i++) {
                    Actor child = petGroup.getChildren().get(i);
                    // Children are hidden once they lie more than their own size outside the
                    // 60..487 by 338..446 window, so the clip area does not have to draw the whole
                    // strip; the test runs every frame after super.draw.
                    if (child.getX() + petGroup.getX() < 60 - child.getWidth()
                            || child.getX() + petGroup.getX() > 487 + child.getWidth()
                            || child.getY() + petGroup.getY() < 338 - child.getHeight()
                            || child.getY() + petGroup.getY() > 446 + child.getHeight()) {
                        child.setVisible(false);
                    } else {
                        child.setVisible(true);
                    }
                }
            }
        };
        petChoiceArea.addActor(petChoice);
        petChoiceArea.setClipArea(60, 338, 427, 108);
        petChoiceArea.setTransform(false);
        if (MyData.gameData.isTakePet()) {
            // Scrolls so the selected pet is the first visible cell, but never past -1548, which
            // is 18 slots of 86 px.
            petChoice.setPosition(Math.max(-1548, -petList.indexOf(MyData.gameData.getPetSelectId()) * 86), 0);
        }

        petChoice.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Stopping any running slide here lets a new touch take over the strip without
                // fighting a moveTo or moveBy that is still going.
                petChoice.clearActions();
                petChoiceX = x;
                petChoiceGroupX = petChoice.getX();
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // The strip only counts as dragged after it moves more than 10 px from where the
                // touch began, so a small wobble still counts as a tap on a pet.
                if (petChoice.getX() - petChoiceGroupX > 10 || petChoice.getX() - petChoiceGroupX < -10) {
                    isPetChoiceDragged = true;
                }
                // petChoiceOX keeps the last drag step, which touchUp uses as the fling speed; it
                // is reset to 0 once the fling action is queued.
                petChoiceOX = petChoiceX - x;
                petChoice.setPosition(petChoice.getX() - petChoiceOX, 0);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (isPetChoiceDragged) {
                    int moveX;
                    if (petChoice.getX() >= 0) {
                        moveX = 0;
                    } else if (petChoice.getX() < 0 && petChoice.getX() > -9632) {
                        // A fling goes 20 times the last drag step; for example a step of 15 px
                        // asks for a 300 px move, which is clamped to the 0 and -9632 ends.
                        if (petChoice.getX() - 20 * petChoiceOX >= 0) {
                            moveX = 0;
                        } else if (petChoice.getX() - 20 * petChoiceOX <= -9632) {
                            moveX = -9632;
                        } else {
                            moveX = -(int) (petChoiceOX * 20);
                        }
                    } else {
                        moveX = -9632;
                    }
                    Action action;
                    if (moveX == 0 || moveX == -9632) {
                        action = moveTo(moveX, 0, 0.5f, Interpolation.pow5Out);
                    } else {
                        // moveX / 86 * 86 is integer division, so the fling lands on a whole slot;
                        // for example moveX = -300 gives -258, and subtracting getX() % 86 removes
                        // the part-slot offset the strip already has.
                        action = moveBy(moveX / 86 * 86 - petChoice.getX() % 86, 0, 0.5f, Interpolation.pow5Out);
                    }
                    petChoice.addAction(action);
                    petChoiceOX = 0;
                }
            }
        });
        petChoiceUI.addActor(petChoiceBase);
        petChoiceUI.addActor(petChoiceArea);
        petChoiceUI.addActor(petEggGroup);
        petChoiceUI.addActor(petInfoGroup);
        // The old counter label is removed first, so calling this again does not leave two labels.
        if (chongwuNum != null) {
            chongwuNum.remove();
        }
        chongwuNum = new Label("每日抽奖次数" + MyGameData.getChongwuChoujiangNum() + "/10次", new Label.LabelStyle(buyFont, new Color(Color.WHITE)));
        chongwuNum.setPosition(590, 362);
        chongwuNum.setScale(0.8f);
        petEggGroup.addActor(chongwuNum);
        GStage.addToLayer(GLayer.map, petChoiceUI);
        if (f) {
            // Each part starts 848 px off screen (one screen width); the info panel and strip come
            // in from the right and the base from the left.
            petEggGroup.setPosition(848, 0);
            petInfoGroup.setPosition(848, 0);
            petChoiceBase.setPosition(-848, 0);
            petChoice.setPosition(848, 0);
            petChoiceArea.setPosition(848, 0);

            Action action1, action2, action3, action4, action5;
            action1 = moveTo(0, 0, 0.3f, Interpolation.pow5Out);
            action2 = moveTo(Math.max(-1548, -petList.indexOf(MyData.gameData.getPetSelectId()) * 86), 0, 0.3f, Interpolation.pow5Out);
            action3 = moveTo(0, 0, 0.3f, Interpolation.pow5Out);
            action4 = moveTo(0, 0, 0.3f, Interpolation.pow5Out);
            action5 = moveTo(0, 0, 0.3f, Interpolation.pow5Out);
            petChoiceBase.addAction(action1);
            petChoice.addAction(action2);
            petEggGroup.addAction(action3);
            petInfoGroup.addAction(action4);
            petChoiceArea.addAction(action5);
        }
        petChoiceUI.addListener(new InputListener() {
            // Touches are only taken for buttons and for actors named pet0..petN; returning false
            // for the rest lets the event fall through.
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                if (!(actor instanceof MyImgButton)) {
                    if (actor.getName() != null) {
                        for (int i = 0; i < petList.size(); i++) {
                            if (actor.getName().equals("pet" + i)) {
                                return true;
                            }
                        }
                    }
                    return false;
                } else {
                    return true;
                }

            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();
                    // A touch-up that ends a drag only clears the drag flag, so releasing after a
                    // scroll does not also select a pet or press a button.
                    if (isPetChoiceDragged) {
                        isPetChoiceDragged = false;
                    } else {
                        //宠物切换及显示
                        for (int i = 0; i < petList.size(); i++) {
                            if (actor.getName().equals("pet" + i)) {
                                // A pet cell that is partly clipped outside the 60..490 window is
                                // ignored, so a pet at the edge cannot be picked.
                                if (actor.getX() + actor.getWidth() + petChoice.getX() > 490 || actor.getX() + petChoice.getX() < 60) {
                                    return;
                                }
                                GSound.playSound("u_buttom.ogg");
                                if (!MyData.gameData.isTakePet()) {
                                    petBaseChoice.setPosition(i * 86 + 58, 338);
                                    petBaseChoice.setName("pet" + i);
                                    petBaseChoice.setVisible(true);
                                    petInfoGroup.clear();
                                    showPetInfo(petList.get(i), petHave.indexOf(petList.get(i)) != -1);
                                } else {
                                    // When a pet is being taken, tapping the pet that is already
                                    // marked does nothing, so its info panel is not rebuilt.
                                    if (MyData.gameData.isTakePet() && !petBaseChoice.getName().equals(actor.getName())) {
                                        petBaseChoice.setPosition(i * 86 + 58, 338);
                                        petBaseChoice.setName("pet" + i);
                                        petBaseChoice.setVisible(true);
                                        petInfoGroup.clear();
                                        showPetInfo(petList.get(i), petHave.indexOf(petList.get(i)) != -1);
                                    }
                                }
                            }
                        }
                        if (actor.getName().equals("buyPet1") || actor.getName().equals("buyPet2")) {
                            GSound.playSound("u_getpet.ogg");//播放点击购买宠物蛋声音
                            // At most 10 draws per day; past that the button still plays its sound
                            // but does nothing.
                            if (MyGameData.getChongwuChoujiangNum() >= 10) {
                                System.err.println("抽奖TEN次数》=10");
                                return;
                            }
                            int money = 0;
                            int cost = 0;
                            if (actor.getName().equals("buyPet1")) {
                                money = MyData.gameData.getGold();
                                cost = 3000;
                            } else if (actor.getName().equals("buyPet2")) {
                                money = MyData.gameData.getGold();
                                cost = 6000;
                            }
                            // Gold is only checked here and taken in the egg action below, after
                            // the shake, from goldNumber rather than the value read here.
                            if (money >= cost) {
                                MyGameData.setChongwuChoujiangNum(MyGameData.getChongwuChoujiangNum() + 1);
                                chongwuNum.setText("每日抽奖次数" + MyGameData.getChongwuChoujiangNum() + "/10次");
                                Action action1, action2, action3, action4, action5, action6, action7;
                                action1 = rotateTo(-10, 0.1f);
                                action2 = rotateTo(10, 0.1f);
                                action3 = rotateTo(-10, 0.1f);
                                action4 = rotateTo(10, 0.1f);
                                action5 = rotateTo(-10, 0.1f);
                                action6 = rotateTo(10, 0.1f);
                                action7 = rotateTo(0, 0.1f);
                                // This runs in the middle of the shake sequence, so the gold
                                // change, the new pet and the record write all happen once the
                                // fifth rotation has finished.
                                Action particle = simpleAction(new GSimpleAction.GActInterface() {
                                    @Override
                                    public boolean run(float delta, Actor target) {
                                        GSound.playSound("gongxinin.ogg");
                                        int petId = 0;
                                        if (actor.getName().equals("buyPet1")) {
                                            goldNumber -= 3000;
                                            goldNum.setNum(goldNumber);
                                            MyData.gameData.setGold(goldNumber);
                                            // Medal data is only saved for the 3000 egg here; the
                                            // 6000 egg does not save it.
                                            saveMedalData(8, 3000);
                                            petId = getPetId(1);
                                            // If the draw returned the last id in its pool, that
                                            // egg button is removed from the group.
                                            if (petId == petRadom2[petRadom2.length - 1]) {
                                                buyPet1.clear();
                                                buyPet1.remove();
                                                petEggGroup.removeActor(buyPet1);
                                            }
                                        } else if (actor.getName().equals("buyPet2")) {
                                            goldNumber -= 6000;
                                            goldNum.setNum(goldNumber);
                                            MyData.gameData.setGold(goldNumber);
                                            petId = getPetId(0);
                                            if (petId == petRadom1[petRadom1.length - 1]) {
                                                buyPet2.clear();
                                                buyPet2.remove();
                                                petEggGroup.removeActor(buyPet2);
                                            }
                                        }
                                        // The local have and not-have lists are updated so later
                                        // taps on this screen see the new pet before the screen is
                                        // rebuilt.
                                        petHave.add(petId);//将获得的宠物添加到我有的中去
                                        petNotHave.remove((Integer) petId);//从没有的宠物中去掉
                                        MyData.gameData.setPetHaveSize(petHave.size());//更新我有宠物数量;
                                        initBuypetSuccess(petId);//显示抽到的宠物

                                        saveMedalData(25, 0);

                                        // The record is written straight after the pet is added,
                                        // so the gold spent and the pet gained are stored
                                        // together.
                                        GRecord.writeRecord(0, MyData.gameData);
                                        return true;
                                    }
                                });
                                SequenceAction action = sequence(action1, action2, action3, action4, action5, particle, action6, action7);
                                // The origin sits 40 px above the egg's centre, so the rotateTo
                                // shake swings around a point near its top.
                                egg.setOrigin(egg.getWidth() / 2, egg.getHeight() / 2 + 40);
                                egg.addAction(action);
                            } else {
                                GSound.playSound("u_buttom.ogg");
                                initPrompt(0);//显示金币不够提示信息
                            }
                        }
                        if (actor.getName().equals("xunbao")) {
                            GSound.playSound("u_buttom.ogg");

                            //收回
                            isFromPet = true;
                            // The panels slide out first; the layer is cleared and the luck draw
                            // built only after the 0.3 s delay, which matches the slide.
                            changePetAction();
                            Action action1, action2;
                            action1 = delay(0.3f);
                            action2 = simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float delta, Actor target) {
                                    GStage.clearLayer(GLayer.map);
                                    initLuckDraw();
                                    return true;
                                }
                            });
                            Action action = sequence(action1, action2);
                            petChoice.addAction(action);
                        }
                    }
                }
            }
        });
    }
}
