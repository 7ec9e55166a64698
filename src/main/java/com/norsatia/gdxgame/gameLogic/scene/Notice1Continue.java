/*
 * Gives a second notice group its own listener with the same paging rule. Each release shifts the
 * group left by one 848-wide panel, and the release after the sixth shift away from 0 jumps it
 * back in one move. Both references are final and set once in the constructor.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

/**
 * Same seven-stop tap paging as Notice0Continue: positions 0 down to -848*6.
 */
class Notice1Continue extends MyInputListener {
	Notice1Continue(MyMainMenu mainMenu,Group group) {
		super();
		this.mainMenu = mainMenu;
		this.group = group;
	}

	final MyMainMenu mainMenu;
	final Group group;
	
	public void touchUp(InputEvent event, float x,
			float y, int pointer, int button) {
		// At -5088 the group returns to 0 in one move. The exact float match needs positions that
		// are whole multiples of 848.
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
