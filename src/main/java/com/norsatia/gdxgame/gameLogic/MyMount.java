package com.norsatia.gdxgame.gameLogic;

/**
 * A mount at a given level: its row of the mount's level table (MyData.mountData).
 */
public class MyMount extends MyLevelRow {

    private MyMountData data;

    public MyMount(int id, int level) {
        super(id);
        data = MyData.mountData.get(id);
        setLevelData(level);
    }

    @Override
    protected float[][] levelTable() {
        return data.getMountLevelData();
    }

    public String getName() {
        return data.getName();
    }

    public int getLevelMax() {
        return data.getLevelMax();
    }

    public int getBuyCost() {
        return data.getBuyCost();
    }
}
