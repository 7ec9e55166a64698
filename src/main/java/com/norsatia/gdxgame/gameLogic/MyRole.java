/*
 * Combines a role's static data with a chosen level and advance level. The superclass takes the
 * level-table data and the level, and the advance level picks one of four skill lists, whose
 * second entry sets the coin and score bonus. The public constructor looks the data up by id in
 * MyData.roleData, so that map must be filled first.
 */
package com.norsatia.gdxgame.gameLogic;

/**
 * A role at a given level and advance level: its row of the role's level table
 * (MyData.roleData) and the bonuses of its advance level.
 */
public class MyRole extends MyLevelRow {

    private int advance;
    private MyRoleData data;

    public MyRole(int id, int level, int advance) {
        // The lookup is passed to the private constructor so it runs only once. The result feeds
        // the super call's arguments, which must be built before any field can be set.
        this(id, MyData.roleData.get(id), level, advance);
    }

    private MyRole(int id, MyRoleData data, int level, int advance) {
        super(id, data.getName(), data.getLevelMax(), data.getBuyCost(), data.getRoleLevelData(), level);
        this.data = data;
        this.advance = advance;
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
        // Math.min clamps large values, so advance 5 uses skill3. Any value other than 0, 1 or 2,
        // including a negative one, falls to default.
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
        // Both percent getters use this, so they always return the same value. For example, a
        // skill list whose second entry is 30 gives 40% coin and 40% score. The list needs at
        // least two entries.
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
