/*
 * Holds one pet's data, filled in once by the constructor and read through getters. The item times
 * are stored as floats but only handed out cut to whole seconds; star, level, text and the percent
 * bonuses are returned as stored.
 */
package com.norsatia.gdxgame.gameLogic;

/**
 * One pet from pet.json: its star rank, level, name and text, and the bonuses it gives a run
 * (coin and score percent, extra seconds of the magnet, giant, rush and escalator items).
 */
public class MyPet {

    private int id;
    private int star;
    private String info;
    private String name;
    private int coinPercent;
    private int scorePercent;
    private int goldFlyAdd;
    private float magnetTime;
    private float powerTime;
    private float rushTime;
    private float escalatorTime;
    private int w;
    private int h;
    private int canFly;
    private boolean skill1;
    private boolean skill2;
    private boolean skill3;
    /**
     * Kept as a byte, which holds values up to 127; getLv widens it to an int.
     */
    private byte lv;

    public MyPet(int id, int star, String info, String name, int coinPercent, int scorePercent,
            int goldFlyAdd, float magnetTime, float powerTime, float rushTime, float escalatorTime,
            int w, int h, int canFly, boolean skill1, boolean skill2, boolean skill3, byte lv) {
        this.id = id;
        this.star = star;
        this.info = info;
        this.name = name;
        this.coinPercent = coinPercent;
        this.scorePercent = scorePercent;
        this.goldFlyAdd = goldFlyAdd;
        this.magnetTime = magnetTime;
        this.powerTime = powerTime;
        this.rushTime = rushTime;
        this.escalatorTime = escalatorTime;
        this.w = w;
        this.h = h;
        this.canFly = canFly;
        this.skill1 = skill1;
        this.skill2 = skill2;
        this.skill3 = skill3;
        this.lv = lv;
    }

    public String getName() {
        return name;
    }

    public int getStar() {
        return star;
    }

    public int getLv() {
        return lv;
    }

    /** Boxed, so that it finds the pet in the list of owned pet ids by value. */
    public Integer getId() {
        // Autoboxes the int. With a plain int, List.remove would take the remove(int) overload and
        // remove by position; the boxed Integer picks remove(Object) and matches by value.
        return id;
    }

    public String getInfo() {
        return info;
    }

    public int getCoinPercent() {
        return coinPercent;
    }

    public int getScorePercent() {
        return scorePercent;
    }

    // The item times are whole seconds on the pet panel.
    public int getMagnetTime() {
        // The cast truncates toward zero, so 7.9 seconds shows as 7. The power, rush and escalator
        // getters below do the same.
        return (int) magnetTime;
    }

    public int getGoldFlyAdd() {
        return goldFlyAdd;
    }

    public int getPowerTime() {
        return (int) powerTime;
    }

    public int getRushTime() {
        return (int) rushTime;
    }

    public int getEscalatorTime() {
        return (int) escalatorTime;
    }
}
