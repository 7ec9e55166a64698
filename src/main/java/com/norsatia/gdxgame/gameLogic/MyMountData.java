/*
 * Holds one mount's data, set once by the constructor and read through getters. The level table
 * has one float row per level, with its columns in the order given below.
 */
package com.norsatia.gdxgame.gameLogic;

/**
 * One mount from mount.json: its name, price, whether it flies, and its level table (the same
 * columns as a role's: level, coinPercent, scorePercent, magnetTime, goldFrequently, powerTime,
 * rushTime, escalatorTime, upCost, upCostType).
 */
public class MyMountData {

    private String name;
    private int id;
    private String info;
    private int levelMax;
    private boolean fiveBonus;
    private int enemyKillIncrement;
    private boolean openFly;
    private int buyCost;
    private int w;
    private int h;
    /**
     * Indexed first by level row, then by column. The constructor keeps the array it is given and
     * the getter returns that same array, so a caller that writes into it changes this mount's
     * table for every other reader.
     */
    private float[][] mountLevelData;

    public MyMountData(String name, int id, String info, int levelMax, boolean fiveBonus,
            int enemyKillIncrement, boolean openFly, int buyCost, int w, int h,
            float[][] mountLevelData) {
        this.name = name;
        this.id = id;
        this.info = info;
        this.levelMax = levelMax;
        this.fiveBonus = fiveBonus;
        this.enemyKillIncrement = enemyKillIncrement;
        this.openFly = openFly;
        this.buyCost = buyCost;
        this.w = w;
        this.h = h;
        this.mountLevelData = mountLevelData;
    }

    public String getName() {
        return name;
    }

    public int getLevelMax() {
        return levelMax;
    }

    public int getBuyCost() {
        return buyCost;
    }

    public boolean isOpenFly() {
        return openFly;
    }

    public float[][] getMountLevelData() {
        return mountLevelData;
    }
}
