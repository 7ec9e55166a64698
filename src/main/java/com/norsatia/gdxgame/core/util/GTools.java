/*
 * Stateless static helpers; the random numbers come from libGDX's shared MathUtils generator.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.math.MathUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Small helpers: splitting text, random numbers and rectangle overlap.
 */
public class GTools {

    /** The trimmed pieces of src between the keys; empty pieces are left out. */
    public static String[] splitString(String src, String key) {
        List<String> pieces = new ArrayList<String>();
        int start = 0;
        // The <= lets a trailing piece be read when the last key ends the string. For example, "a,
        // b,,c," split on "," gives a, b, an empty piece that is skipped, c, then an empty tail,
        // and the loop stops once start passes the length.
        while (start <= src.length()) {
            int end = src.indexOf(key, start);
            if (end == -1) {
                end = src.length();
            }
            String piece = src.substring(start, end).trim();
            if (!piece.isEmpty()) {
                pieces.add(piece);
            }
            start = end + key.length();
        }
        return pieces.toArray(new String[0]);
    }

    /** A random whole number from min to max, both included. */
    public static int getRandom(int min, int max) {
        return MathUtils.random(min, max);
    }

    /** A random whole number from 0 to max, both included. */
    public static int getRandom(int max) {
        return MathUtils.random(max);
    }

    /**
     * Whether the rectangles (x1, y1, w1, h1) and (x2, y2, w2, h2), each given by its lower left
     * corner and size, overlap; rectangles that only touch do not.
     */
    public static boolean hit(float x1, float y1, float w1, float h1, float x2, float y2, float w2, float h2) {
        // Strict < makes touching edges miss: x1 = 0, w1 = 10 and x2 = 10 give 10 < 10, which is
        // false.
        return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
    }
}
