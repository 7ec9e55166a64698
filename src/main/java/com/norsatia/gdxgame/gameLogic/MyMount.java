package com.norsatia.gdxgame.gameLogic;

/**
 * A mount at a given level: its row of the mount's level table (MyData.mountData).
 * setLevelData moves it to another level.
 */
public class MyMount {

    private int id;
    private int level;
    private MyMountData data;
    /** The level table row of the current level. */
    private float[] row;

    public MyMount(int id, int level) {
        this.id = id;
        data = MyData.mountData.get(id);
        setLevelData(level);
    }

    /** Switches to the given level (1-based) and its row of the level table. */
    public void setLevelData(int level) {
        this.level = level;
        row = data.getMountLevelData()[level - 1];
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return data.getName();
    }

    public int getLevel() {
        return level;
    }

    public int getLevelMax() {
        return data.getLevelMax();
    }

    public int getBuyCost() {
        return data.getBuyCost();
    }

    /** The price of the next level. */
    public int getUpCost() {
        return (int) row[8];
    }

    /** 0: the next level costs gold, 1: diamonds. */
    public int getUpCostType() {
        return (int) row[9];
    }

    public int getCoinPercent() {
        return (int) row[1];
    }

    public int getScorePercent() {
        return (int) row[2];
    }

    public float getMagnetTime() {
        return row[3];
    }

    public float getGoldFrequently() {
        return row[4];
    }

    public float getPowerTime() {
        return row[5];
    }

    public float getRushTime() {
        return row[6];
    }

    public float getEscalatorTime() {
        return row[7];
    }
}
