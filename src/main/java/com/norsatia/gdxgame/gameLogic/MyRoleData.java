/*
 * Holds one role's data, filled in once by the constructor. There are no setters, but the arrays
 * are kept and returned as given, so a write through a getter's result changes the role for every
 * reader. MyRole reads the name, price, level table and skill lists, and MyRoleSprite reads
 * canJumpThrice to allow a third jump.
 */
package com.norsatia.gdxgame.gameLogic;

/**
 * One role from role.json: its name, price, level table (one row per level: level, coinPercent,
 * scorePercent, magnetTime, goldFrequently, powerTime, rushTime, escalatorTime, upCost,
 * upCostType), the fragments and gold needed per advance level, and the skill list of each
 * advance level (roleSkill.json ids).
 */
public class MyRoleData {

    private String name;
    private int id;
    private String info;
    private int buyCost;
    private int levelMax;
    private int goldValue;
    private int enemyKillIncrement;
    /**
     * Indexed first by level row, then by column; MyRole passes it straight to its superclass.
     */
    private float[][] roleLevelData;
    private boolean canGlide;
    private boolean canJumpThrice;
    private int w;
    private int h;
    private int[] advance;
    /**
     * skill0 to skill3 belong to advance levels 0 to 3. In each list, the second entry picks
     * MyRole's coin and score rate (skill ids 28 to 33), and the entries after it are ability ids.
     */
    private int[] skill0;
    private int[] skill1;
    private int[] skill2;
    private int[] skill3;

    public MyRoleData(String name, int id, String info, int buyCost, int levelMax, int goldValue,
            int enemyKillIncrement, float[][] roleLevelData, boolean canGlide, boolean canJumpThrice,
            int w, int h, int[] advance, int[] skill0, int[] skill1, int[] skill2, int[] skill3) {
        this.name = name;
        this.id = id;
        this.info = info;
        this.buyCost = buyCost;
        this.levelMax = levelMax;
        this.goldValue = goldValue;
        this.enemyKillIncrement = enemyKillIncrement;
        this.roleLevelData = roleLevelData;
        this.canGlide = canGlide;
        this.canJumpThrice = canJumpThrice;
        this.w = w;
        this.h = h;
        this.advance = advance;
        this.skill0 = skill0;
        this.skill1 = skill1;
        this.skill2 = skill2;
        this.skill3 = skill3;
    }

    public String getName() {
        return name;
    }

    public int getBuyCost() {
        return buyCost;
    }

    public int getLevelMax() {
        return levelMax;
    }

    public boolean isCanGlide() {
        return canGlide;
    }

    /**
     * When true, MyRoleSprite.maxJumps allows three jumps instead of two.
     */
    public boolean isCanJumpThrice() {
        return canJumpThrice;
    }

    public int[] getAdvance() {
        return advance;
    }

    public int[] getSkill0() {
        return skill0;
    }

    public int[] getSkill1() {
        return skill1;
    }

    public int[] getSkill2() {
        return skill2;
    }

    public int[] getSkill3() {
        return skill3;
    }

    public float[][] getRoleLevelData() {
        return roleLevelData;
    }
}
