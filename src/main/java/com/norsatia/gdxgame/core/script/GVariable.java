/*
 * The bridge between the script engine and the game's state. A subclass maps each name to its own
 * storage.
 */
package com.norsatia.gdxgame.core.script;

/**
 * The variables a script can read and write, by name. Each define method is both getter and
 * setter: with set false it answers the stored value, with set true it stores v and answers it.
 * defineBoolEX answers the condition number index with its parameters.
 */
public abstract class GVariable {
    protected abstract boolean defineBool(String name, boolean v, boolean set);

    protected abstract float defineFloat(String name, float v, boolean set);

    protected abstract String defineString(String name, String v, boolean set);

    protected abstract int defineInt(String name, int v, boolean set);

    /**
     * Reads or writes element index of the named array, with the same get and set rule as the
     * other methods.
     */
    protected abstract int defineArray(String name, int index, int v, boolean set);

    protected abstract boolean defineBoolEX(int index, short[] par);
}
