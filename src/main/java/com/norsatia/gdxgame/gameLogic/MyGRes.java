/*
 * Builds asset paths by putting a fixed folder in front of the name, e.g. objDef.json becomes
 * data/coin/objDef.json.
 */
package com.norsatia.gdxgame.gameLogic;

/**
 * Paths of the game's data files (under the assets folder).
 */
public class MyGRes {

    public static String getDataPath(String name) {
        return "data/" + name;
    }

    /** The coin lumps and the coins' objDef.json. */
    public static String getDataCoinPath(String name) {
        return "data/coin/" + name;
    }
}
