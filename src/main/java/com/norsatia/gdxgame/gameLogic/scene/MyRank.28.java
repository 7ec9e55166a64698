package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRes;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.Vector;

public class MyRank extends GScreen{
	/**
	 * 掉落碎片的ID
	 */
	private static int dropForgID = 0;
    private boolean flyEnd = false;
    //当前移动速度
 	public static  float curScorllSpeed;
    //是否倒下
 	private boolean canNotDown = true;
    /** 记录抽奖的可能性（已抽出过的数字） */
    private ArrayList<int[]> lotteryRandomRemove = new ArrayList<int[]>();
    /** 下蹲键按下的次数 */
    public static int squatPressedIndex;
    /** 跳跃键按下的次数 */
    public static int glidePressedIndex;
    /** 滑翔  关键帧时间（2秒后开启滑翔）*/
    private float glideTime;
    public static boolean glideOneTime = true;
    /** 地图名 */
    private String[] MAPNAME;
    static Label labelBCDFPrice;
    MyImgButton allGetButton;
    
    /** 一键领取的时候 调用*/
    public void getAllPropGiftSuccess(){			
		Actor all_clean = new Actor();
		all_clean.setBounds(0, 0, 848, 480);

		Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
			@Override
			public boolean run(float delta, Actor actor) {
				retureMap();  
				return true;
			}
		});
		// The half-second delay lets this frame's reward changes finish before returning to the
		// map.
		all_clean.addAction(Actions.sequence(Actions.delay(0.5f), action));
		// The 848x480 actor sits on the top layer, so it is there while the delayed return runs.
		GStage.addToLayer(GLayer.top, all_clean);
		// One-click claim grants 5000 gold, 150 diamonds, 5 shields, 5 death flies and 10 sprints
		// in one step.
		MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 150);
		MyData.gameData.setShield(MyData.gameData.getShield() + 5);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 5);
		MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() + 10);
		allGetButton.setVisible(false);
		//自动添加礼包 true/false
		if(MyGift.autoAddGift()){
			if(labelBCDFPrice!=null){
				labelBCDFPrice.setVisible(false);
			}		
		}			
	}
    
    private String getLotteryForgName(){  //获取要抽奖的碎片名字
    	String forgName = null;
    	// Any ID outside 1..6, including the starting 0, gives a null name.
    	switch(dropForgID){ 
    	case 1:
    		forgName="梦比优斯碎片";
    		break;
    	case 2:
    		forgName="赛罗碎片";
    		break;
    	case 3:
    		forgName="贝利亚碎片";
    		break;
    	case 4:
    		forgName="艾美拉娜公主碎片";
    		break;
    	case 5:
    		forgName="银河碎片";
    		break;
    	case 6:
    		forgName="艾克斯碎片";
    		break;
    	}
    	return forgName;
    }
    
    /**
     * Records the inclusive percent range of lottery entry i so that judgeLotteryRandomRemove will
     * not draw into it again.
     */
    private void addLotteryRandomRemove(int i){
		MyData.Lottery lottery = MyData.lotteryData.get(i);
		lotteryRandomRemove.add(new int[]{lottery.getPercentMin(), lottery.getPercentMax()});
	}
    private int judgeLotteryRandomRemove(){
		int random = -1;
		
		boolean randomSuccess = false;
		// Draws in 0..1000 until the value falls outside every removed range. If the removed
		// ranges cover the whole draw span, this loop never ends.
		while(!randomSuccess){
			random = GTools.getRandom(0, 1000);
			
			randomSuccess = true;
			for(int[] range : lotteryRandomRemove){
				// Both bounds are inclusive, so a range such as {0, 99} excludes 100 values.
				if(random >= range[0] && random <= range[1]){
					randomSuccess = false;
				}
			}
		}
		return random;
	}
    private MyData.Lottery getRandomLottery(int random){
		MyData.Lottery lottery = null;
		for(int i = 0; i < MyData.lotteryData.size(); i++){
			// Index i+1 assumes lotteryData is keyed from 1 (a map or 1-based list). Returns null
			// when no entry's inclusive range holds the number.
			if(random >= MyData.lotteryData.get(i+1).getPercentMin() && random <= MyData.lotteryData.get(i+1).getPercentMax()){
				lottery = MyData.lotteryData.get(i+1);
				break;
			}
		}
		return lottery;
	}
    
    private static String readTextFile(String path){
        StringBuffer buff = new StringBuffer();
        try {
        	FileHandle file = GRes.openFileHandle(path);
            BufferedReader br = new BufferedReader(file.reader("UTF-8"));
            String str;
            
            while ((str = br.readLine()) != null) {
                // Every line is trimmed and ends with exactly one "\n", whatever the file's own
                // line endings were.
                buff = buff.append(str.replace("\n", "").replace("\r", "").trim() + "\n");
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return buff.toString();
    }
    
    static String[] splitString(String src, String key) {
        Vector vt = new Vector();
        int w, pos;
        w = 0;
        boolean end = false;
        while (!end) {
            pos = src.indexOf(key, w);
 
            if (pos == -1) {
                pos = src.length();
                end = true;
            }
            int endIndex = pos;
            // A key found just after '\r' drops that '\r' too, so CRLF lines split on "\n" give
            // clean pieces.
            if (pos > 0 && src.charAt(pos - 1) == '\r') {
                endIndex = pos - 1;
            }
            String s = src.substring(w, endIndex).trim();
            // Empty or blank pieces are dropped, so "a,,b" gives two items and an empty source
            // gives a zero-length array.
            if (!s.equals("")) {  // Add to vector only if there's something
                vt.addElement(s);
            }
            // Skips one character past the match, which assumes the key is one character long.
            w = pos + 1; // 注意这里要w要移动
        }
        String[] cs = new String[vt.size()];
        vt.copyInto(cs);
        return cs;
    }
    private void readUpdateMap(){
        String fullName = GRes.getDataPath("upDateMap.ini");
        // readTextFile returns null on any read failure, and splitString would then throw on the
        // null source.
        String[] lines = splitString(readTextFile(fullName), "\n");
        for (int i = 0; i < lines.length; i++) {
            String[] buff = splitString(lines[i], " ");
            // Each line is "key value". A line with a key but no value makes buff[1] throw.
            if (buff[0].equals("mapName")) {
            	String[] prams = splitString(buff[1], ",");
                MAPNAME = new String[prams.length];
                for (int j = 0; j < MAPNAME.length; j++) {
                	MAPNAME[j] = prams[j];	
				}
            } else if (buff[0].equals("curScorllSpeed")) {
                curScorllSpeed = Float.parseFloat(buff[1]);
            } 
        }
    }

    public static boolean go = true;  //是否允许下蹲

    @Override
    public boolean gKeyDown(int keycode) {
        switch (keycode) {
        	case  Keys.A:
        		eatItem_rush(0);
        		break;
        	case  Keys.SPACE:
            	// When squatting is not allowed, the key is consumed here and never reaches the
            	// parent handler.
            	if(go){
            		squatPressedIndex += 1;
            		break;
            	}
            	return false;
        	case  Keys.ENTER:
            	// Jumping is refused during a rush item, after the flight ends, or during death
            	// flight.
            	if(!(itemTime_rush>0) && !flyEnd && !isDeathFlyTime){
            		role.toJump();
            		if(MyData.gameData.isCanGilde()){
            			glidePressedIndex += 1;
            			// The two-second glide delay is armed only once: on the first press, while
            			// no timer runs and glideOneTime is still set.
            			if(glideTime==0){
            				if(glideOneTime){
            					glideTime = 2f; //滑翔  关键帧时间（2秒后开启滑翔）
            				}
            			}	
            		}
				} else {
					return false;
				}			
			break;
        }
        return super.gKeyDown(keycode);
    }

    @Override
    public boolean gKeyUp(int keycode) {
        switch (keycode) {
        	case Keys.SPACE:
        		squatPressedIndex = 0;
        		break;
				
        	case Keys.ENTER:
				if(MyData.gameData.isCanGilde()){
					glidePressedIndex = 0;
            		// Releasing the key clears glideOneTime, so the glide delay cannot be armed
            		// again.
            		glideOneTime = false;
        		}
        		if(role.getName().equals("glide")){
            		canNotDown = false;
            	}
				break;
        }

        return super.gKeyUp(keycode);
    }


    public static MyRoleSprite role;
    
    public static boolean isDeathFlyTime = false;  //是否处于死亡飞行中
    //冲刺道具剩余时间
    public static float itemTime_rush = 0f;
}
