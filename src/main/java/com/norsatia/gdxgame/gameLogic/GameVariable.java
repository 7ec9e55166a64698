/*
 * Backs named script variables. Each define method reads or writes a variable by name, with set
 * choosing the direction, and returns the resulting value; unknown names give a fixed fallback.
 * isTouch and isOver are static and shared by every instance, while the other fields belong to
 * each instance.
 */
package com.norsatia.gdxgame.gameLogic;

import com.norsatia.gdxgame.core.script.GVariable;

final public class GameVariable extends GVariable {
	static boolean isTouch, isOver;
	String id, name;
	int temp, choice;
	byte[] event = new byte[300];
	short[] time = new short[10];
	@Override
	protected boolean defineBool(String s, boolean v, boolean set) {
		if(s.equals("isTouch")) {
			System.out.println("defineBool : " + s + "   ,,,   " + v + "  ,,,  " + set);
			if(!set) v = isTouch;
			isTouch = v;
		} else if(s.equals("isOver")) {
			if(!set) v = isOver;
			isOver = v;
		} else {
			v = false;
		}
		return v;
	}

	@Override
	protected float defineFloat(String s, float v, boolean set) {
		// Float variables are not backed: every name reads as 0 and writes are dropped.
		return 0;
	}

	@Override
	protected String defineString(String s, String v, boolean set) {
		if(s.equals("id")) {
			if(!set) v = id;
			id = v;
		} else if(s.equals("name")) {
			if(!set) v = name;
			name = v;
		} else {
			// Unknown string names return the name itself.
			v = s;
		}
		return v;
	}

	@Override
	protected int defineInt(String s, int v, boolean set) {
		if(s.equals("temp")) {
			if(!set) v = temp;
			temp = v;
		} else if(s.equals("choice")) {
			if(!set) v = choice;
			choice = v;
		} else {
			// Unknown int names return Integer.MAX_VALUE.
			v = Integer.MAX_VALUE;
		}
		return v;
	}

	@Override
	protected int defineArray(String s, int index, int v, boolean set) {
		if(s.equals("event")) {
			// Writes narrow to the element type; storing 300 into event keeps (byte)300 = 44 and
			// returns 44. index must be 0..299 for event and 0..9 for time.
			v = set ? (byte) v : event[index];
			event[index] = (byte) v;
		} else if(s.equals("time")) {
			v = set ? (short) v : time[index];
			time[index] = (short) v;
		} else {
			v = 0;
		}
		return v;
	}

	/**
	 * Passing this index to defineBoolEX compares event[par[0]] with par[1]; any other index
	 * returns false.
	 */
	public static final int BOOL_EX_CHECK_EVENT_EQUALS = 0;
	public boolean checkEvent(int index, int value) {
		// The byte is sign-extended before comparing, so a stored 200 reads as -56 and matches
		// -56, not 200.
		return event[index] == value;
	}

	@Override
	protected boolean defineBoolEX(int index, short[] par) {
		boolean r = false;
		switch(index) {
			case BOOL_EX_CHECK_EVENT_EQUALS : r = checkEvent(par[0], par[1]); break;
			default : ;
		}
		return r;
	}
}
