/*
 * Pages a notice strip by swipes, reacting only in fling. The velocity arguments are ignored, so a
 * fling in any direction moves the strip one 848-wide step left until it wraps. The page count is
 * chosen again on each fling from MyGift.isCaseA and MySwitch.openActivity, so changing either
 * flag changes where the next wrap happens.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

/**
 * Swipe listener that pages a strip of notice panels 848 units wide, wrapping back to the first
 * panel after the last one.
 */
class NoticeFling extends ActorGestureListener {
	NoticeFling(MyMainMenu mainMenu,Group group) {
		super();
		this.mainMenu = mainMenu;
		this.group = group;
	}

	final MyMainMenu mainMenu;
	final Group group;

	public void fling(InputEvent event,
			float x, float y, int button) {
		// The last panel sits at x = -numNotice*848. With 5 that is -4240, and the next fling
		// moves the strip +4240 back to 0.
		int numNotice = 5;
		// Only two pages wrap when either flag is off. MyGift.isCaseA is read here, not
		// MySwitch.isCaseA.
		if(MyGift.isCaseA == 0 || MySwitch.openActivity == false)
			numNotice = 2;
		// Exact float comparison. It holds only while the group moves in whole steps of 848 from x
		// = 0.
		if (group.getX() == numNotice*-848) {
			group.moveBy(numNotice*848, 0);

		} else {
			group.moveBy(-848, 0);
		}
	}

	public void touchUp(InputEvent event, float x,
			float y, int pointer, int button) {
		super.touchUp(event, x, y, pointer, button);
		
	}

}
