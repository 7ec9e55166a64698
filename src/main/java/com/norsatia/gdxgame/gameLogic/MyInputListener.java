/*
 * Turns scene2d input events into touchDown and touchUp calls that subclasses override, giving the
 * touch point in the listener actor's coordinates. handle converts the event's stage point into a
 * reused vector before each call. On touchDown it asks the stage for touch focus whenever the
 * event allows it, so that the touchUp from the same pointer reaches this listener later. All
 * other event types are left unhandled.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * A touch listener for buttons: touchDown and touchUp get the touch in the listener actor's
 * coordinates, as in libGDX's InputListener, but touchUp comes whatever touchDown answered, since
 * the listener always takes the touch.
 */
public class MyInputListener implements EventListener {
    /**
     * A single vector is reused for every event, so the x and y passed on are only valid during
     * that call.
     */
    private final Vector2 coords = new Vector2();

    @Override
    public boolean handle(Event e) {
        if (!(e instanceof InputEvent)) {
            return false;
        }
        InputEvent event = (InputEvent) e;
        switch (event.getType()) {
            case touchDown:
                // toCoordinates maps the event's stage point into the space of the actor the
                // listener is on, not necessarily the actor that was hit.
                event.toCoordinates(event.getListenerActor(), coords);
                touchDown(event, coords.x, coords.y, event.getPointer(), event.getButton());
                // As libGDX's InputListener does: the touch focus brings this listener the touchUp.
                if (event.getTouchFocus()) {
                    event.getStage().addTouchFocus(this, event.getListenerActor(), event.getTarget(),
                            event.getPointer(), event.getButton());
                }
                // Returning true marks the event handled whatever the subclass's touchDown
                // returned.
                return true;
            case touchUp:
                event.toCoordinates(event.getListenerActor(), coords);
                touchUp(event, coords.x, coords.y, event.getPointer(), event.getButton());
                return true;
            // Other input types, such as touchDragged, enter, exit or key events, are not handled,
            // so they go on to other listeners.
            default:
                return false;
        }
    }

    /** The answer is not used: the touch is always taken, so that touchUp follows. */
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return false;
    }

    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    }
}
