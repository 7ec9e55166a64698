package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyMap;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;
import com.norsatia.gdxgame.gameLogic.PassRankGroup;

/**
 * Game screen for a level run. Most state is static so listeners, particle callbacks and other
 * screens reach it without an instance, and so it carries over when the screen is set again.
 */
public class MyRank extends GScreen{

	private String[] MAPNAME;
	private static int roleIdPlay;
	//主角精灵
	public static MyRoleSprite role;

	public static GGroupEx group_UI;
	public static GEffectGroup group_move;// 待移动VLayer
	public static GEffectGroup group_particle1_Role;

	private Actor actorBg;

	public static MyMap rankMap;

	public static GParticleSprite rush;
	public static GParticleSprite space;
	public static GParticleSprite shield;
	private GParticleSystem particle_petbj;
	private GParticleSystem particle_space1;
	private GParticleSprite space1;
	private static GParticleSystem particle_space;
	private static GParticleSystem particle_rush;
	private static GParticleSystem particle_shield;

	// 自动移动速度
	public static float curScorllSpeed;// 当前卷轴速度
	
	
	private MyNumber hongbaoNumber;
	private static int bossHongbaoNum;
	 

	//是否能切换地图标志
	private boolean canEnterOtherMap =false;
	private boolean canChangeMap =false;
	public static int tempBgIndex;
	private int indexChange=0;
	private boolean flyEnd=false;
	
	public static int squatPressedIndex=0;
	private  static float SPACESPEED=10f;//进入太空后移动速度上限
	private float alpha=0.5f;
	private TextureAtlas teachAtlas;
	public static float runOverX;
	//切换地图前进距离
	public static int power=0;
	public static boolean go=true;
	
	private static float tempRankScorllSpeed;

	boolean isTeachRankOver;
	private boolean isAddTeach1;
	private boolean isAddTeach2;
	private boolean isAddTeach3;
	private boolean isAddTeach4;
	private boolean isAddTeach5;
	private boolean isAddTeach6;
	public static int mapType;//资源（背景显示，0表示地球，1表示天空）

	public static float itemTime_big=0.f;
	public static float itemTime_rush=0.f;

	public static boolean isWishRush=false;
	//地图atlas
	public static TextureAtlas mapObjectsAtlas;

	
	private void runbossHongbaoNum(){
		if(MyMainMenu.isBossEedless||MyMainMenu.isChaseHongbao){
			hongbaoNumber.setNum(bossHongbaoNum);
		}
	}
	//清除屏幕范围内标记为15、16的物体
	private static void clearBossKill(){
		// Layer 1 of the map holds only MyPoolSprite children; the cast fails if any other actor
		// type is added there.
		SnapshotArray<Actor> children1 = (SnapshotArray<Actor>) rankMap.getGroup(1).getChildren();
		
	    // i-- after free() assumes free() removes the sprite from this array, so the next child
	    // shifts into slot i and must be checked again. Without it every sprite right after a
	    // freed one is skipped.
	    for(int i=0;i<children1.size;i++){
	    	MyPoolSprite s = (MyPoolSprite) children1.get(i);
	    	float x1 =0; 
	    	float y1 =0;
	    	// Test rectangle is 1696 wide, twice the 848 screen width, so objects up to one screen
	    	// ahead of the view are cleared too.
	    	float w1 = 1696;
	    	float h1 = 480;
	    	
	    	// Map sprites use map-local x, so rankMap's scroll offset is added to get a screen x.
	    	// Only x scrolls; y needs no offset.
	    	float x2 =s.getX()+rankMap.getX()+s.getArea(0);
	    	float y2 =s.getY()+s.getArea(1);
	    	float w2 = s.getArea(2);
	    	float h2 = s.getArea(3);
	    	
	    	boolean isCollision = GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2);
			if(isCollision){
				switch(s.getFlag()){
					case 15:
					case 16:{
						s.free();
						i--;
					}break;
				}
			}
	    }
	    
	    // The size is read again on every pass because freeing a sprite shrinks the list. UI
	    // sprites are already in screen space, so no map offset is added.
	    for(int i=0;i<group_UI.getChildren().size;i++){
	    	Actor actor = group_UI.getChildren().get(i);
	    	if(actor instanceof MyPoolSprite){
		    	float x1 =0; 
		    	float y1 =0;
		    	float w1 = 1696;
		    	float h1 = 480;
		    	
		    	float x2 =((MyPoolSprite) actor).getX()+((MyPoolSprite) actor).getArea(0);
		    	float y2 =actor.getY()+((MyPoolSprite) actor).getArea(1);
		    	float w2 = ((MyPoolSprite) actor).getArea(2);
		    	float h2 = ((MyPoolSprite) actor).getArea(3);
		    	
		    	boolean isCollision = GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2);
				if(isCollision){
					switch(((MyPoolSprite) actor).getFlag()){
						case 15:
						case 16:{
							((MyPoolSprite) actor).free();
							i--;
						}break;
					}
				}
	    	}
	    }
	}
	
	//新手教学：按前进距离依次弹出提示
	private void teach() {
		// Each step fires once, guarded by its isAddTeachN flag, when runOverX first reaches its
		// threshold. Thresholds rise, so steps appear in order. Each pauses the game until the
		// shown actor is touched.
		if(runOverX==0&&!isAddTeach1){
			actorBg= new Actor();
			isAddTeach1=true;
			MyRank.setPause(true);
			GShapeSprite mengban=new GShapeSprite();
			mengban.createRectangle(true, 0,0,848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			
			// Step 1 needs a tap anywhere: actorBg covers the full 848x480 screen and eats the
			// touch.
			final  MyImage t1 = new  MyImage(teachAtlas.findRegion("01"), 424,240, 4);
			actorBg.setBounds(0,0,848, 480);
			group_UI.addActor(mengban);
			group_UI.addActor(t1);
			group_UI.addActor(actorBg);
			actorBg.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
                                         int pointer, int button) {
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
                                    int pointer, int button) {
					group_UI.removeActor(t1);
					group_UI.removeActor(mengban);
					
					MyRank.setPause(false);
					actorBg.clear();
				}
			});
		}
		if(runOverX>=1534&&!isAddTeach2){
			isAddTeach2=true;
			MyRank.setPause(true);
			GShapeSprite mengban=new GShapeSprite();
			mengban.createRectangle(true, 0,0,848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			final  MyImage t1 = new  MyImage(teachAtlas.findRegion("02"), 424, 240, 4);
			final  MyImage jiantou = new  MyImage(teachAtlas.findRegion("06"), 38, 200, 0);
			final  MyImage chan = new  MyImage(mapObjectsAtlas.findRegion("056"), 30, 370, 0);
			final Actor actor = new Actor();
			// The 110x110 touch area is placed over the hint image at (30,370), so only a tap on
			// that spot resumes the game.
			actor.setBounds(30, 370, 110, 110);
			
			group_UI.addActor(mengban);
			group_UI.addActor(t1);
			group_UI.addActor(jiantou);
			group_UI.addActor(chan);
			group_UI.addActor(actor);
			
			actor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
                                         int pointer, int button) {
                    group_UI.removeActor(t1);
					group_UI.removeActor(mengban);
					group_UI.removeActor(jiantou);
					group_UI.removeActor(chan);
					MyRank.setPause(false);
					// Setting squatPressedIndex to 1 on touch down and back to 0 on touch up acts
					// like holding the squat button for the length of the press.
					squatPressedIndex=1;
					group_UI.removeActor(actor);
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
                                    int pointer, int button) {
					squatPressedIndex = 0;
					actor.remove();
					actor.clear();
				}
			});
		}
		if(runOverX>=2565&&!isAddTeach3){
			isAddTeach3=true;
			MyRank.setPause(true);
			GShapeSprite mengban=new GShapeSprite();
			mengban.createRectangle(true, 0,0,848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			final  MyImage t1 = new  MyImage(teachAtlas.findRegion("03"), 424, 240, 4);
			final  MyImage jiantou = new  MyImage(teachAtlas.findRegion("06"), 705, 200, 0);
			final  MyImage chan = new  MyImage(mapObjectsAtlas.findRegion("054"), 705, 370, 0);
			
			
			final Actor actor = new Actor();
			actor.setBounds(705, 370, 110, 110);
			group_UI.addActor(mengban);
			group_UI.addActor(t1);
			group_UI.addActor(jiantou);
			group_UI.addActor(chan);
			group_UI.addActor(actor);
			
			actor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
                                         int pointer, int button) {
                    group_UI.removeActor(t1);
					group_UI.removeActor(mengban);
					group_UI.removeActor(jiantou);
					group_UI.removeActor(chan);
					MyRank.setPause(false);
					
					
					// The tap that closes the hint also triggers the jump, so the player does the
					// taught move at once.
					role.toJump();
					group_UI.removeActor(actor);
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
                                    int pointer, int button) {
                    actor.remove();
					actor.clear();
				}
			});
		}
		if(runOverX>=3773&&!isAddTeach4){
			isAddTeach4=true;
			MyRank.setPause(true);
			GShapeSprite mengban=new GShapeSprite();
			mengban.createRectangle(true, 0,0,848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			final  MyImage t1 = new  MyImage(teachAtlas.findRegion("03"), 424, 240, 4);
			final  MyImage jiantou = new  MyImage(teachAtlas.findRegion("06"), 705, 200, 0);
			final  MyImage chan = new  MyImage(mapObjectsAtlas.findRegion("054"), 705, 370, 0);
			
			
			final Actor actor = new Actor();
			actor.setBounds(705, 370, 110, 110);
			group_UI.addActor(mengban);
			group_UI.addActor(t1);
			group_UI.addActor(jiantou);
			group_UI.addActor(chan);
			group_UI.addActor(actor);
			
			actor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
                                         int pointer, int button) {
                    group_UI.removeActor(t1);
					group_UI.removeActor(mengban);
					group_UI.removeActor(jiantou);
					
					group_UI.removeActor(chan);
					MyRank.setPause(false);
					
					
					role.toJump();
					group_UI.removeActor(actor);
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
                                    int pointer, int button) {
                    actor.remove();
					actor.clear();
				}
			});
		}

		if(runOverX>=3900&&!isAddTeach5){
			isAddTeach5=true;
			MyRank.setPause(true);
			GShapeSprite mengban=new GShapeSprite();
			mengban.createRectangle(true, 0,0,848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			final  MyImage t1 = new  MyImage(teachAtlas.findRegion("04"), 424, 240, 4);
			final  MyImage jiantou1 = new  MyImage(teachAtlas.findRegion("06"), 705, 200, 0);
			final  MyImage jiantou2 = new  MyImage(teachAtlas.findRegion("06"), 38, 200, 0);
			final  MyImage chan = new  MyImage(mapObjectsAtlas.findRegion("054"), 705, 370, 0);
			Action move1 = Actions.moveBy(0, 5,0.3f);
			Action move2 = Actions.moveBy(0, -5,0.1f);
			Action move3 = Actions.moveBy(0, 5,0.3f);
			Action move4 = Actions.moveBy(0, -5,0.1f);
			jiantou1.addAction(Actions.repeat(-1,(Actions.sequence(move1, move2))));
			jiantou2.addAction(Actions.repeat(-1,(Actions.sequence(move3, move4))));
			final Actor actor = new Actor();
			actor.setBounds(705, 370, 110, 110);
			group_UI.addActor(mengban);
			group_UI.addActor(t1);
			group_UI.addActor(jiantou1);
			group_UI.addActor(chan);
			group_UI.addActor(actor);
			
			actor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
                                         int pointer, int button) {
                    group_UI.removeActor(t1);
					group_UI.removeActor(mengban);
					// The second arrow, at the left, shows only after the first tap, pointing the
					// player to the other button next.
					group_UI.addActor(jiantou2);
					
					group_UI.removeActor(chan);
					MyRank.setPause(false);
					
					
					role.toJump();
					group_UI.removeActor(actor);
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
                                    int pointer, int button) {
                    // actorBg is created only in step 1, so this relies on step 1 having run
                    // first; otherwise actorBg is null here.
                    actorBg.remove();
					actorBg.clear();
					actor.remove();
					actor.clear();
				}
			});
			// The finish flag is placed at map x 9400, just past the 9200 threshold of the last
			// step, so it comes into view as the final popup shows.
			MyPoolSprite flag = MyPoolSprite.getInstance("mapObjects", "flag", 9400, 416, null, 100);
			rankMap.getGroup(1).addActor(flag);
		}
		if(runOverX>=9200&&!isAddTeach6){
			System.err.println("结束教学");
			isAddTeach6=true;
			MyRank.setPause(true);
			GShapeSprite mengban=new GShapeSprite();
			mengban.createRectangle(true, 0,0,848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			final  MyImage t1 = new  MyImage(teachAtlas.findRegion("3"), 424, 190, 4);
			final MyImgButton actor1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("048"), MyMainMenu.anniuAtlas.findRegion("048"), 130, 400,
					"actor1", 0, false);
			final MyImgButton actor2 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("047"), MyMainMenu.anniuAtlas.findRegion("047"), 512, 400,
					"actor2", 0, false);
			group_UI.addActor(mengban);
			particle_petbj.create(424, 190, group_UI);
			group_UI.addActor(t1);
			group_UI.addActor(actor1);
			group_UI.addActor(actor2);
			GEffectGroup group = new GEffectGroup();
			// The particle group goes on the topmost layer so the effects draw above the mask and
			// the buttons in group_UI.
			GStage.addToLayer(GLayer.most, group);
			MyMainMenu.particle_ui_xinshou1.create(674, 290, group);
			MyMainMenu.particle_ui_xinshou1.create(174, 190, group);
			actor1.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
                                         int pointer, int button) {
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
                                    int pointer, int button) {
					MyRank.setPause(false);
					// Clearing all layers before setting GMain.rank again restarts the level with
					// the rank status set to 1.
					GStage.clearAllLayers();
					setRankStatus(1);
					setScreen(GMain.rank);
				}
			});
			actor2.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
                                         int pointer, int button) {
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
                                    int pointer, int button) {
					MyRank.setPause(false);
					MyMainMenu.isTeach = false;
					// modelType becomes 1 only if slot 0 of the unlock array was still locked. The
					// slot is unlocked a few lines below, so this check must stay before that
					// write.
					if(MyData.gameData.getUnlock()[0]==0){
						MyMainMenu.modelType = 1;
					}else{
						MyMainMenu.modelType = 0;
					}
					
					MyData.gameData.setPlayCg(true);
					isTeachRankOver = true;
					MyData.gameData.getUnlock()[0] = 1;
					MyMainMenu.saveMedalData(0, 0);
					MyData.gameData.setTeach(true);
					System.err.println("PassRankGroup.isLuck---"+PassRankGroup.isLuck);
					setScreen(GMain.loadMenu);
				}
			});
		}
	}
	
	//地球与太空地图之间的切换
	private void runChangeMap(){
		// Map switching is off while a wish rush is active and in modelType 1.
		if(!isWishRush&&MyMainMenu.modelType!=1){
				//进入地图快一点MyData.gameData.isFastGoSky()是true
			if(power>=(MyData.gameData.isFastGoSky()?600:800)&&mapType==0||mapType==1&&group_move.getX()<=-11000){
				// The go latch makes the trigger fire only once per switch. It is set back to true
				// after the fly-end sequence, 40 frames later.
				if(go){
					canEnterOtherMap=true;
				}
				go=false;
			}
			if(canEnterOtherMap){
				// The rush and space effects start only if no rush item is active; when one is
				// active its own effect is already running.
				if(itemTime_rush<=0){
					clearScreen(true,false);
			 		role.toFly();
			 		if(rush!=null){
			 			rush.free();
						rush=null;
			 		}
			 		if(space!=null){
			 			space.free();
			 			space=null;
			 		}
			 		rush=particle_rush.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2, group_particle1_Role);
			 		if(itemTime_big>0){
			    		space=particle_space.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1],group_particle1_Role);
			    	}else{
			    		space=particle_space.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2,group_particle1_Role);
			    	}
					GSound.playSound("r_screen_clear.ogg");
				}
		 		// The flash sets canChangeMap once it reaches peak brightness, so the actual map
		 		// swap below happens behind a white screen.
		 		clsEffects(false);
		 		canEnterOtherMap=false;
		 	}
			if(canChangeMap){
				if(mapType==0){
					initSpaceMap();
			 		// Entering space caps the scroll speed at SPACESPEED (10). tempRankScorllSpeed
			 		// is used to restore the speed when returning to earth.
			 		setScorllSpeed(Math.min(curScorllSpeed, SPACESPEED),false,false);
			 		if(MyData.gameData.isTakeMount()&&MyData.gameData.getMountSelectId()==2){
			 			eatItem_big(1, false);
			 		}
				}else if(mapType==1){
					itemTime_big=0;
			 		if(shield!=null){
			 			shield.free();
						shield=particle_shield.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2,group_particle1_Role);
			 		}
			 		changeMap(MAPNAME);
			 		changeBG(tempBgIndex);
			 		setScorllSpeed(tempRankScorllSpeed,false,false);
			 	}
				// A rush with 0.01 to 1 s left is stretched to 1 s so it does not end during the
				// switch.
				if(itemTime_rush<=1&&itemTime_rush>0.01f){
					itemTime_rush=1;
				}
				flyEnd=true;
				canChangeMap=false;
			}
			if(flyEnd){
				// indexChange counts frames after the swap. The screen is cleared for frames 1 to
				// 10, the space banner shows at 30 in space, and at 40 flying ends and the latch
				// resets.
				indexChange++;
				if(indexChange==30&&mapType==1){
					if(space1!=null){
						space1.free();
					}
					space1=particle_space1.create(424,240,group_UI);
					GSound.playSound("r_fevertime.ogg");
				
				}
		 		if(indexChange==40){
		 			if(itemTime_rush<=0){
		 				if(rush!=null){
		 					rush.free();
							rush=null;
		 				}
		 				role.flyEnd();
		 				if(mapType==1){
		 					switch(roleIdPlay){
		 						case 0:
		 							if(Math.random()>0.5){
					    				GSound.playSound("m3.ogg");
					    				soundFistPlay(0);
					    			}else{
					    				GSound.playSound("m5.ogg");
					    				soundFistPlay(1);
					    			}
		 							break;
		 						case 1:
		 							GSound.playSound("s12.ogg");
		 							soundFistPlay(5);
		 							break;
		 						case 2:
		 							if(Math.random()>0.5){
		 								GSound.playSound("b15.ogg");
		 								soundFistPlay(6);
		 							}else{
		 								GSound.playSound("b16.ogg");
		 								soundFistPlay(7);
		 							}
		 							break;
		 					}
		 				}
		 			}
		 			go=true;
					indexChange = 0;
					flyEnd=false;
		 		}
		 		if(indexChange<=10){
		 			clearScreen(true,false);
		 		}
		 	}
		}
	}
	
	//切换地图时的闪屏效果，闪到最亮时允许切换地图
	private void clsEffects(boolean isSpaceRward){
		final MyImage gs = new MyImage(mapObjectsAtlas.findRegion("clear"), 0, 0, 4);
		gs.setScale(21);
		final Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				// This runs on every step; adding an actor that is already on the layer only moves
				// it to the front.
				GStage.addToLayer(GLayer.ui,gs);
				// alpha is an instance field shared by every flash call. It starts at 0.5 and
				// after 10 steps up and 10 down it settles near 0.5 again, so overlapping flashes
				// would disturb each other.
				if(alpha>=1){
					alpha=1;
				}
				gs.setColor(1, 1, 1, alpha);
				alpha+=0.1;
				
				return true;
			}
		});
		final Action delay1 = Actions.delay(0.05f);
		Action changAlphaUp =Actions.repeat(10,(Actions.sequence(action1,delay1)));
		
		
		final Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				gs.setColor(1, 1, 1, alpha);
				alpha-=0.1;
				return true;
			}
		});
		final Action delay2 = Actions.delay(0.05f);
		Action changAlphaDown =Actions.repeat(10,(Actions.sequence(action2,delay2)));
		Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				canChangeMap=true;
				return true;
			}
		});
		Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				GStage.removeActor(GLayer.ui,gs);
				gs.remove();
				gs.clear();
				return true;
			}
		});
		
		// Order matters: the map switch is allowed only after the 10 fade-in steps (about 0.5 s)
		// have run, and the overlay is removed after the fade-out.
		Action action =Actions.sequence(changAlphaUp,action3,changAlphaDown,action4);
		group_UI.addAction(action);
	}

}
