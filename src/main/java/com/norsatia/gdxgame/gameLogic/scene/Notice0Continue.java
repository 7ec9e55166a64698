/*
 * Pages the given group on each touch release by moving it relative to its current x, never by
 * setting x, so the stops depend on where the group started. The constructor only stores the menu
 * and the group, and both stay fixed for the listener's life.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

/**
 * Tap paging that cycles the group through positions 0 to -848*6, which is seven stops.
 */
class Notice0Continue extends MyInputListener {
	Notice0Continue(MyMainMenu mainMenu,Group group) {
		super();
		this.mainMenu = mainMenu;
		this.group = group;
	}

	final MyMainMenu mainMenu;
	final Group group;
	
	public void touchUp(InputEvent event, float x,
			float y, int pointer, int button) {
		// At -5088 the group jumps +5088 back to 0. Any other x steps one panel left, so an offset
		// x never wraps.
		if (group.getX() == -848 * 6) {
			group.moveBy(848 *6, 0);

		} else {
			group.moveBy(-848, 0);
		}
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y,
			int pointer, int button) {
		return false;
	}
}
