package com.norsatia.gdxgame.gameLogic;

/**
 * A role at a given level and advance level: its row of the role's level table
 * (MyData.roleData) and the bonuses of its advance level. setLevelData moves it to another level.
 */
public class MyRole {

    private int id;
    private int level;
    private int advance;
    private MyRoleData data;
    /** The level table row of the current level. */
    private float[] row;

    public MyRole(int id, int level, int advance) {
        this.id = id;
        this.advance = advance;
        data = MyData.roleData.get(id);
        setLevelData(level);
    }

    /** Switches to the given level (1-based) and its row of the level table. */
    public void setLevelData(int level) {
        this.level = level;
        row = data.getRoleLevelData()[level - 1];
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

    /** The price in diamonds. */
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

    /** The coin percent added by the advance level. */
    public int getCoinPercentEquip() {
        return advanceRate();
    }

    /** The score percent added by the advance level. */
    public int getScorePercentEquip() {
        return advanceRate();
    }

    /**
     * The skill list of the advance level (levels above 3 use level 3's): the first two entries
     * are the bonus skills, the rest the roleSkill.json ids of the abilities.
     */
    int[] getSkills() {
        switch (Math.min(3, advance)) {
            case 0:
                return data.getSkill0();
            case 1:
                return data.getSkill1();
            case 2:
                return data.getSkill2();
            default:
                return data.getSkill3();
        }
    }

    /** The gold and score rate of the advance level's second skill (ids 28 to 33). */
    private int advanceRate() {
        switch (getSkills()[1]) {
            case 28:
                return 15;
            case 29:
                return 25;
            case 30:
                return 40;
            case 31:
                return 50;
            case 32:
                return 65;
            case 33:
                return 75;
            default:
                return 0;
        }
    }
}
