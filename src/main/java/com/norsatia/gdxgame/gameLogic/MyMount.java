/*
 * Builds a mount's MyLevelRow by looking up its MyMountData by id and passing on its name, level
 * cap, price and level table.
 */
package com.norsatia.gdxgame.gameLogic;

/**
 * A mount at a given level: its row of the mount's level table (MyData.mountData).
 */
public class MyMount extends MyLevelRow {

    public MyMount(int id, int level) {
        this(id, MyData.mountData.get(id), level);
    }

    private MyMount(int id, MyMountData data, int level) {
        super(id, data.getName(), data.getLevelMax(), data.getBuyCost(), data.getMountLevelData(), level);
    }
}
