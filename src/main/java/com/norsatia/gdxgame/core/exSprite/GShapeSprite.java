/*
 * Draws a rectangle, filled or outlined, with one shared 1x1 white texture that is stretched and
 * tinted by the batch colour. createRectangle sets the mode and the bounds. white() makes the
 * texture when it is first needed, and again for each new application. draw either stretches the
 * texture over the bounds or draws four strips 1 pixel wide.
 */
package com.norsatia.gdxgame.core.exSprite;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A rectangle actor in its colour (the screens' dimming masks): drawn with a 1x1 white texture
 * tinted by the actor colour, so it draws within the stage's batch. Not filled, it draws a 1 pixel
 * outline.
 */
public class GShapeSprite extends Actor {
    private static Texture white;
    /** The application the texture was made for; a new application (new GL context) needs its own. */
    private static Application whiteOwner;

    private boolean filled = true;

    public void createRectangle(boolean filled, float x, float y, float width, float height) {
        this.filled = filled;
        setBounds(x, y, width, height);
    }

    private static Texture white() {
        // The texture is made on the first draw, and made again when Gdx.app has changed, since
        // the last texture belongs to the previous application's GL context.
        if (white == null || whiteOwner != Gdx.app) {
            Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
            pixmap.setColor(Color.WHITE);
            pixmap.fill();
            white = new Texture(pixmap);
            // The pixmap is only needed to fill the texture, so it is disposed straight after.
            pixmap.dispose();
            whiteOwner = Gdx.app;
        }
        return white;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color c = getColor();
        batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
        Texture t = white();
        float x = getX(), y = getY(), w = getWidth(), h = getHeight();
        if (filled) {
            batch.draw(t, x, y, w, h);
        } else {
            // The four strips are the edge at y, the edge at y+h-1, and the two sides. Each one
            // lies inside the bounds.
            batch.draw(t, x, y, w, 1);
            batch.draw(t, x, y + h - 1, w, 1);
            batch.draw(t, x, y, 1, h);
            batch.draw(t, x + w - 1, y, 1, h);
        }
        // The batch colour is reset so that later draws are not tinted.
        batch.setColor(Color.WHITE);
    }
}
