package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyMap;
import com.norsatia.gdxgame.gameLogic.MyMapBackground;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MyRank extends GScreen{
    //---------------Role-----------------

    private String[] MAPNAME;
    private final String[] MAPSPACE = {"EmptyMap_16", "EmptyMap_17", "EmptyMap_18", "EmptyMap_19"};

    private boolean isLoadData;

    public static GEffectGroup group_move;
    public static GEffectGroup group_particle1_Role;
    public static GEffectGroup group_particle1_stop;
    private int spaceIndex = 0;

    private int runMapJurney = 0;
    public static MyRank me;

    public static float curScorllSpeed;
    public static int mapType;

    //-----------------------------------------------地图-------------------------------------------------
    //冲刺关
    public static boolean isWishRush = false;   //是否是冲刺关
    private int rushDistance = 0;   //要冲刺的距离
    public static float runOverX;   //人物跑过的距离
    public static int distance = 0;   //要冲刺的距离

    public static boolean isMoveScreen;   //滚屏状态
    private int mapIndex = 0;

    private static MyMapBackground mapbg;

    public static MyMap rankMap;

    public static int lastJourney;

    private TextureAtlas teachAtlas;

    public  static int tempBgIndex;
    //------------------------地图切换------------------------
    private void changeMap(String[] mapName) {
        // Adds the distance of the map being left before the new one is built.
        lastJourney += distance;
        // Compares by reference, so only the MAPSPACE or MAPNAME fields themselves pick a branch.
        // An equal copy falls through and is loaded as given.
        if(mapName == MAPSPACE) {
            MyRank.mapType = 1;

            // Picks one random space map. spaceIndex counts these visits for the journey offset
            // below.
            mapName = new String[]{MAPSPACE[GTools.getRandom(0, MAPSPACE.length - 1)]};
            spaceIndex++;
        }else if(mapName == MAPNAME) {
            if(MyMainMenu.modelType == 2) {
                if (MyMainMenu.isTeach) {
                    mapName = new String[]{"teachMap","teachMap2"};
                } else {
                    MyRank.mapType = 0;

                    if (isMoveScreen) {
                        // Rounds runMapJurney up so the adjusted journey reaches the next multiple
                        // of 300. With an adjusted journey of 1250, this adds 50, giving 1300. If
                        // it is already a multiple, a full 300 is added.
                        runMapJurney += 300 - (lastJourney - (spaceIndex * 11000 / 50) + runMapJurney) % 300;
                        // Counts the 300-unit map pieces already run. The 1300 above gives index
                        // 4. Each space visit takes off spaceIndex * 11000 / 50, which is 220 per
                        // visit.
                        int runOverMap = (lastJourney - (spaceIndex * 11000 / 50) + runMapJurney) / 300;

                        mapIndex = runOverMap;

                        mapName = new String[5];
                        // Clamps the start so five names can be read without passing the end of
                        // MAPNAME. Only this clamped case is shuffled. Arrays.asList is backed by
                        // mapName, so the shuffle reorders mapName itself.
                        if (mapIndex > MAPNAME.length - mapName.length) {
                            mapIndex = MAPNAME.length - mapName.length;
                            for (int i = 0; i < mapName.length; i++) {
                                mapName[i] = MAPNAME[mapIndex + i];
                            }
                            List<String> list = Arrays.asList(mapName);
                            Collections.shuffle(list);
                        } else {
                            for (int i = 0; i < mapName.length; i++) {
                                mapName[i] = MAPNAME[mapIndex + i];
                            }
                        }
                    } else {
                        mapName = new String[]{MAPNAME[0], MAPNAME[1], MAPNAME[2], MAPNAME[3], MAPNAME[4]};
                        if (isWishRush) {
                            // Only a rush of at least 900 (three pieces) replaces the default
                            // five. It loads rushDistance / 300 + 1 pieces, so 1500 gives 6 names.
                            // MAPNAME must hold at least that many.
                            if (rushDistance / 300 >= 3) {
                                int refreshMap = rushDistance / 300 + 1;
                                mapName = new String[refreshMap];
                                for (int i = 0; i < refreshMap; i++) {
                                    mapName[i] = MAPNAME[i];
                                }
                            }
                        }
                    }
                }
            } else {
                mapName = MyData.taskData.get(MyMainMenu.rankId).getMap();
            }
        }

        // The old map is taken off the layer and cleared before init. The effect groups are reset
        // to the origin so they line up with the new map.
        GStage.removeActor(GLayer.map, rankMap);
        rankMap.clear();
        rankMap.remove();
        group_move.setPosition(0, 0);
        group_particle1_Role.setPosition(0, 0);
        group_particle1_stop.setPosition(0, 0);
        rankMap.init(mapName);
        rankMap.addAction(Actions.repeat(RepeatAction.FOREVER, rankMap.updata()));
        GStage.addToLayer(GLayer.map, rankMap);

        // Each new map starts with no distance run and scrolling stopped.
        runOverX = 0;
        isMoveScreen = false;
    }

    //------------------------空间模式------------------------
    private void initSpaceMap() {

        changeMap(MAPSPACE);
        // Saves the current background id before switching to background 6 for space mode.
        tempBgIndex = mapbg.getId();
        changeBG(6);
    }


    private void initData() {
        isLoadData = true;
        me = this;
        initParticleSystem();   //粒子效果

        if(MyMainMenu.modelType == 2) {
            if(!MyMainMenu.isTeach) {
                for (int i = 0; i < MAPNAME.length; i++) {
                    // Each map name gets a random suffix from 0 to 2. This runs once per load and
                    // changes MAPNAME in place.
                    MAPNAME[i] += "_" + GTools.getRandom(0, 2);
                }
            }
        }else{
            MyData.loadRankMapData(MyData.taskData.get(MyMainMenu.rankId).getMap());
            curScorllSpeed = MyData.taskData.get(MyMainMenu.rankId).getSpeed();
        }
        if(MyMainMenu.isTeach) {
            teachAtlas = GAssetsManager.getTextureAtlas("teach.pack");
        }
        MyMainMenu.isGo=false;
    }

}
