package com.norsatia.gdxgame.gameLogic;

/**
 * What a role and a mount share: an id at a given level, and that level's row of its level table
 * (MyData.roleData, MyData.mountData). setLevelData moves it to another level.
 */
public abstract class MyLevelRow {

    private int id;
    private int level;
    /** The level table row of the current level. */
    private float[] row;

    protected MyLevelRow(int id) {
        this.id = id;
    }

    /** The level table (1-based levels a row). */
    protected abstract float[][] levelTable();

    /** Switches to the given level (1-based) and its row of the level table. */
    public void setLevelData(int level) {
        this.level = level;
        row = levelTable()[level - 1];
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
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
