package com.norsatia.gdxgame.gameLogic;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The variables a script reads and writes by name. */
public class GameVariableTest {

    @Test
    public void timeSlotKeepsAValueBeyondAByte() {
        GameVariable variables = new GameVariable();
        variables.defineArray("time", 3, 200, true);
        assertEquals(200, variables.defineArray("time", 3, 0, false));
    }
}
