/*
 * Pages a third notice group like the other Continue listeners. touchUp reads only the group's
 * current x, so several groups can page independently with one listener each. Example: from 0, six
 * releases reach -5088 and the seventh returns to 0.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

/**
 * Same seven-stop tap paging as Notice0Continue and Notice1Continue.
 */
class Notice2Continue extends MyInputListener {
	Notice2Continue(MyMainMenu mainMenu,Group group) {
		super();
		this.mainMenu = mainMenu;
		this.group = group;
	}

	final MyMainMenu mainMenu;
	final Group group;

	public void touchUp(InputEvent event, float x,
			float y, int pointer, int button) {
		// Wraps from -5088 to 0. Otherwise it steps -848, so an x offset from the grid keeps
		// sliding left.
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
