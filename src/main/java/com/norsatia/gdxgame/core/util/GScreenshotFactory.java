/*
 * Takes a screenshot in two steps. saveScreenshot only raises a flag; GStage.render then calls
 * afterDraw right after stage.draw, which reads the back buffer, writes it out as a PNG and clears
 * the flag, so one request gives one picture.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.ScreenUtils;
import com.norsatia.gdxgame.GMain;

/**
 * Saves the screen as a PNG in local storage (screenshot/…png) and hands its path to the
 * platform (GMain.payInter.refreshPNG), which shows it in the photo album. The picture is taken
 * right after the stage's next drawing, so it holds a whole frame.
 */
public class GScreenshotFactory {
    private static boolean pending;

    /** Asks for a screenshot of the next frame. */
    public static void saveScreenshot() {
        pending = true;
    }

    /** Called by GStage after drawing: takes the screenshot asked for. */
    static void afterDraw() {
        if (!pending) {
            return;
        }
        pending = false;
        int width = Gdx.graphics.getBackBufferWidth();
        int height = Gdx.graphics.getBackBufferHeight();
        // The size is the back buffer's, not the 848x480 game size. flipY turns GL's bottom-up
        // rows into the top-down order a PNG needs.
        byte[] pixels = ScreenUtils.getFrameBufferPixels(0, 0, width, height, true);
        // the frame buffer's alpha is not the picture's: make every pixel opaque
        for (int i = 3; i < pixels.length; i += 4) {
            // Byte 3 of every 4 is alpha in RGBA order; for example, a 2x1 buffer has 8 bytes,
            // with alpha at 3 and 7.
            pixels[i] = (byte) 255;
        }
        Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        BufferUtils.copy(pixels, 0, pixmap.getPixels(), pixels.length);
        // The millisecond timestamp keeps file names distinct from one shot to the next.
        FileHandle file = Gdx.files.local("screenshot/shot" + System.currentTimeMillis() + ".png");
        PixmapIO.writePNG(file, pixmap);
        pixmap.dispose();
        GMain.payInter.refreshPNG(file.file().getAbsolutePath());
    }
}
