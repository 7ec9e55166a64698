/*
 * Builds names from two fixed word lists with libGDX's MathUtils random; getUserName may add a
 * number to getName's result.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.math.MathUtils;

/**
 * Random player nicknames: a describing word followed by a thing, e.g. "FastStar".
 */
public class GetName {

    // Letters only, at most 4 + 4 of them: the name dialog takes ASCII letters and digits, up to 11.
    private static final String[] FIRST = {"Fast", "Cool", "Bold", "Wild", "Tiny", "Red", "Blue", "Sly", "Shy",
            "Big", "Odd", "Sky", "Ice", "Sun", "Top"};
    private static final String[] SECOND = {"Star", "Fox", "Hero", "Wolf", "Bolt", "Cat", "Owl", "Ace", "Kid",
            "Jet", "Moon", "Bee", "Ray", "Max", "Leo"};

    /** A new random nickname (the "random name" button of the name dialog). */
    public static String getName() {
        // MathUtils.random(n) includes n, so length - 1 reaches the last word. 15 x 15 words give
        // 225 names; "Ice" + "Owl", for example, gives "IceOwl".
        return FIRST[MathUtils.random(FIRST.length - 1)] + SECOND[MathUtils.random(SECOND.length - 1)];
    }

    /**
     * The name of a player: the player's first name and the names of PK and ranking opponents.
     * Half of them carry a number, as players' names often do.
     */
    public static String getUserName() {
        String name = getName();
        if (MathUtils.randomBoolean()) {
            // Adds 1 to 999, so "TopJet" with 7 becomes "TopJet7"; the longest name is 4 + 4 + 3 =
            // 11 characters.
            name += MathUtils.random(1, 999);
        }
        return name;
    }
}
