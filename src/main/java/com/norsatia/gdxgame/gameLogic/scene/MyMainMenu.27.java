package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyRole;

/**
 * 游戏开始界面
 */
public class MyMainMenu extends GScreen {
    public static MyMainMenu me;

    public static TextureAtlas publicAtlas;
    public static BitmapFont buyFont;

	public static TextureAtlas petRole;
    public static Color mengBanColor;
    private GGroupEx shop; //商店界面

    private MyRoleChooseGroup roleChooseGroup; //角色切换按钮组
    private boolean isBuyMenu = false;

    //购买成功后的粒子效果
    private TextureAtlas petChoiceAtlas;
    private GParticleSystem particle_petbj;
    private GParticleSprite petbg;



    private boolean isopenGift = false;
    private static GGroupEx hintGroup;
    public boolean isStartNotEnough;
    //提示框淡出时的透明度
    private static float alpha = 1.0F;

    public void buyRoleSuccess(final MyRole role) {
        GShapeSprite gs = new GShapeSprite();
        gs.createRectangle(true, 0, 0, 848, 480);
        gs.setColor(mengBanColor);

        final Group buyMOuntGroup = new Group();
        buyMOuntGroup.setScale(0.5f);
        // The mask and the popup must use the same layer, picked by isopenGift, so they show above
        // an open gift screen; the remover below reads isopenGift again when it runs, so changing
        // it during the popup leaves them on the old layer.
        if (isopenGift) {
            GStage.addToLayer(GLayer.most, gs);
        } else {
            GStage.addToLayer(GLayer.top, gs);
        }

        MyImage gongxi = new MyImage(petChoiceAtlas.findRegion("023"), 424, 60, 4, true);
        MyImage petImg = new MyImage(petRole.findRegion(role.getName() + "Img"), 424, 240, 4, true);
        petImg.setOrigin(petImg.getWidth() / 2, petImg.getHeight() / 2);
        // The particle background is added to the group before the pet image and title, so it is
        // drawn behind them.
        petbg = particle_petbj.create(424, 240, buyMOuntGroup);
        buyMOuntGroup.addActor(petImg);
        buyMOuntGroup.addActor(gongxi);

        petImg.setScale(1.2f);
        // Scaling happens around the screen centre (424, 240), so the group grows and shrinks in
        // place rather than from its corner.
        buyMOuntGroup.setOrigin(424, 240);
        Action action1 = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow2Out);
        Action action2 = Actions.scaleTo(0.5f, 0.5f, 0.3f, Interpolation.pow2In);
        Action delayAction2 = Actions.delay(1);
        Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
											        @Override
											        public boolean run(float delta, Actor actor) {
												        System.out.println("isopenGift" + isopenGift);
												        if (isopenGift) {
													        GStage.removeActor(GLayer.most, gs);
													        GStage.removeActor(GLayer.most, buyMOuntGroup);
												        } else {
													        GStage.removeActor(GLayer.top, gs);
													        GStage.removeActor(GLayer.top, buyMOuntGroup);
												        }
												        return true;
											        }
										        });


        // Pops from half scale to full in 0.3 s, holds 1 s, shrinks back to half in 0.3 s, then
        // removes itself, so the popup lasts about 1.6 s.
        buyMOuntGroup.addAction(Actions.sequence(action1, delayAction2, action2, action3));


        if (isopenGift) {
            GStage.addToLayer(GLayer.most, buyMOuntGroup);
        } else {
            GStage.addToLayer(GLayer.top, buyMOuntGroup);
        }


    }

    /**
     * 退出角色选择
     */
    private void changRoleChoiceAction() {
            roleChooseGroup.exitRoleChoose();
 
    }

    void initPrompt(int type) {
        System.out.println("提示界面");
        // Only one hint is shown at a time: an earlier hint still on screen is emptied and taken
        // off before the new one is built.
        if(hintGroup!=null){
        	  hintGroup.clear();
              hintGroup.remove();
        }
      

        // Types 0, 1 and 2 are not enough coins, diamonds and energy; any other type leaves the
        // text null.
        String buyString = null;
        switch (type) {
            case 0:
                buyString = "金币不足!~";
                break;
            case 1:
                buyString = "钻石不足!~";
                break;

            case 2:
                buyString = "能量不足!~";
                break;

            default:
                break;
        }

        hintGroup = new GGroupEx();
        hintGroup.setOrigin(424, 110);
        
        
        Label hintString = new Label(buyString, new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1)));
        hintString.setPosition(424 - hintString.getWidth() / 2, 240 - hintString.getHeight() / 2 - 220);
        MyImage base = new MyImage(publicAtlas.findRegion("017"), 424, 23, 4);
        // The group starts 60 below its place and slides up by 60 in 0.15 s, so it comes in from
        // the bottom edge.
        hintGroup.setPosition(0, -60);
        Action move = Actions.moveBy(0, 60, 0.15f,
                Interpolation.pow3Out);
        Action delay = Actions.delay(3);
        Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                // alpha is static and shared by every hint, so it is clamped here and reset to 1
                // in remove5; if a hint is replaced mid-fade the next one starts at whatever alpha
                // is left.
                if (alpha >= 1) {
                    alpha = 1;
                }
                hintGroup.setColor(1, 1, 1, alpha);
                alpha -= 0.1;
                return true;
            }
        });
        Action delay1 = Actions.delay(0.04f);
        // Eleven steps at 0.04 s each take alpha from 1 down to 0 in 0.1 steps, a fade of about
        // 0.44 s; repeating more times would give negative alpha.
        Action changAlpha = Actions.repeat(11, Actions.sequence(action, delay1));

        Action remove5 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                // Resetting alpha before removal lets the next hint start fully opaque.
                alpha = 1;
                hintGroup.remove();
                base.remove();
                hintString.remove();
                GStage.removeActor(GLayer.most, hintGroup);
                return true;
            }
        });
        // Slide in, stay 3 s, fade, then take the hint off the stage.
        SequenceAction show = Actions.sequence(move, delay, changAlpha, remove5);
        hintGroup.addAction(show);
        hintGroup.addActor(base);
        hintGroup.addActor(hintString);
        GStage.addToLayer(GLayer.most, hintGroup);

        // When a gift pack pops up automatically, the shop is not opened and isStartNotEnough
        // keeps its value.
        if (MyGift.autoAddGift() && !me.isStartNotEnough && !me.pass50()) {
            System.out.println("道具不足弹礼包！！！");
        } else{
            switch (type) {
                case 0: //金币
                    if (isBuyMenu) {
                        // With the shop already open, each type moves the shop to its own page
                        // offset (coins -390, diamonds -780, energy 0) rather than opening it
                        // again.
                        shop.setPosition(-390f, 0);

                    }else{ 
                    	// The shop is only opened when isNosdk is false.
                    	if(!GMain.isNosdk){
                    		shop(true,type);
                    	}
                    	
                    }
                    break;
                case 1: //钻石
                    if (isBuyMenu) {
                        shop.setPosition(-780f, 0);

                    } else {
                    	if(!GMain.isNosdk){
                    		 shop(true,type);
                    	}
                    	
                    }

                    break;

                case 2://能量
                    if (isBuyMenu) {
                        shop.setPosition(0f, 0);
                    } else {
                    	if(!GMain.isNosdk){
                    		 shop(true,type);
                    	}
                    }
                 

                    break;


                default:

                    break;

            }
            me.isStartNotEnough = false;
        }

    }
  
}
