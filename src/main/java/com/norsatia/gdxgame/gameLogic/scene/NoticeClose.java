/*
 * Starts closing a notice on touch release: the mask and the notice each get their own action, and
 * the notice's action ends in NoticeCloseEnd, which does the teardown. The listener keeps the
 * menu, mask and notice as final fields because NoticeCloseEnd reads them through this listener
 * instead of holding its own references.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

/**
 * Close button for a notice. It fades the mask and slides the notice off-screen, then removes
 * both.
 */
class NoticeClose extends MyInputListener {
	/**
	 * The mask and notice must be actors on the top layer, since NoticeCloseEnd removes them from
	 * GLayer.top.
	 */
	NoticeClose(MyMainMenu mainMenu,GShapeSprite mengban,Group notice) {
		super();
		this.mainMenu = mainMenu;
		this.mengban = mengban;
		this.notice = notice;
	}

	final MyMainMenu mainMenu;
	final GShapeSprite mengban;
	final Group notice;

	@Override
	public void touchUp(InputEvent event, float x, float y,
			int pointer, int button) {
		// Slides the notice to y = -480 over 0.3 s with a fast start and slow finish.
		Action moveTo = Actions.moveTo(0, -480, 1 * 0.3f, Interpolation.pow3Out);
		// removes the mask and notice once the slide-out finishes
		Action Act = GSimpleAction.simpleAction(new NoticeCloseEnd(this));
		// The mask fades to alpha 0.1 over the same 0.3 s, so it stays faintly visible until
		// removed.
		mengban.addAction(Actions.alpha(0.1f, 0.3f));
		// In the sequence, removal runs only after the move completes. A second tap queues another
		// sequence on the notice.
		notice.addAction(Actions.sequence(moveTo, Act));
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y,
			int pointer, int button) {
		return false;
	}

}
