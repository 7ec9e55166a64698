/*
 * Holds one main quest as a read-only record: the constructor sets every field and only getters
 * follow, so a quest never changes once built. The panel compares the saved finish count with
 * getTarget, and getId plus one names the next quest. rewardNum1 is always paid in gold, and
 * rewardType2 decides whether rewardNum2 is paid as diamonds (1) or gold.
 */
package com.norsatia.gdxgame.gameLogic.scene;

/**
 * One main quest from mainQuest.json: its type and target, the text, and its rewards.
 */
public class MyMainQuest {

    private int id;
    private int type;
    private int target;
    private String info;
    private int rewardNum1;
    private int rewardType2;
    private int rewardNum2;

    public MyMainQuest(int id, int type, int target, String info, int rewardNum1, int rewardType2,
            int rewardNum2) {
        this.id = id;
        this.type = type;
        this.target = target;
        this.info = info;
        this.rewardNum1 = rewardNum1;
        this.rewardType2 = rewardType2;
        this.rewardNum2 = rewardNum2;
    }

    // The getters of the text and rewards are for the main-quest panel (MyMainQuestGroup).
    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public int getRewardNum1() {
        return rewardNum1;
    }

    public int getRewardType2() {
        return rewardType2;
    }

    public int getRewardNum2() {
        return rewardNum2;
    }

    public int getType() {
        return type;
    }

    public int getTarget() {
        return target;
    }
}
