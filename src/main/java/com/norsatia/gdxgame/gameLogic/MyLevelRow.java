/*
 * Holds one entry of a per-level stat table and exposes the current level's row through typed
 * getters. setLevelData picks the row by level and is called by the constructor, so the getters
 * always read the row of the level last set. The table array is kept as given and indexed
 * directly, and each getter reads a fixed column of the row.
 */
package com.norsatia.gdxgame.gameLogic;

/**
 * What a role and a mount share: an id, a name, a price and a level table (MyData.roleData,
 * MyData.mountData), at a given level with that level's row. setLevelData moves it to another
 * level.
 */
public class MyLevelRow {

    private int id;
    private String name;
    private int levelMax;
    private int buyCost;
    /** The level table, a row a level (1-based). */
    private float[][] table;
    private int level;
    /** The level table row of the current level. */
    private float[] row;

    protected MyLevelRow(int id, String name, int levelMax, int buyCost, float[][] table, int level) {
        this.id = id;
        this.name = name;
        this.levelMax = levelMax;
        this.buyCost = buyCost;
        this.table = table;
        // The table must be set before this call, since setLevelData indexes it at once.
        setLevelData(level);
    }

    /** Switches to the given level (1-based) and its row of the level table. */
    public void setLevelData(int level) {
        this.level = level;
        // Level 1 reads table[0]; a level below 1 or above the table's row count throws
        // ArrayIndexOutOfBoundsException and leaves level already changed.
        row = table[level - 1];
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public int getLevelMax() {
        return levelMax;
    }

    /** The price (a role's in diamonds). */
    public int getBuyCost() {
        return buyCost;
    }

    /** The price of the next level. */
    public int getUpCost() {
        // Rows must have at least ten columns, because this reads column 8 and getUpCostType reads
        // column 9.
        return (int) row[8];
    }

    /** 0: the next level costs gold, 1: diamonds. */
    public int getUpCostType() {
        return (int) row[9];
    }

    public int getCoinPercent() {
        // The stat columns start at 1; no getter here reads column 0.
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
