/*
 * Turns asset names into internal-storage paths and builds FreeType fonts that make glyphs on
 * demand. loadFont wraps the generator so that the font's dispose also disposes the data and the
 * generator, which must live as long as the font keeps making glyphs. Glyph lookups are forced
 * onto the thread that created the font; when they come from any other thread, they are posted to
 * the render thread and the caller blocks.
 */
package com.norsatia.gdxgame.core.util;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.Array;

/**
 * Where the assets lie (texture/, data/, particle/, font/ under the internal files) and how text
 * files and fonts are read from there.
 */
public class GRes {
    /** Pixel size of the fonts made by loadFont. */
    private static final int FONT_SIZE = 20;

    public static String getTexturePath(String name) {
        return "texture/" + name;
    }

    public static String getDataPath(String name) {
        return "data/" + name;
    }

    public static String getParticlePath(String name) {
        return "particle/" + name;
    }

    public static FileHandle openFileHandle(String path) {
        return Gdx.files.internal(path);
    }

    /** The whole text file at the internal path, read as UTF-8, or null when there is none. */
    public static String readTextFile(String path) {
        FileHandle file = openFileHandle(path);
        // A missing file gives null instead of an exception, so callers must check for null.
        return file.exists() ? file.readString("UTF-8") : null;
    }

    /**
     * Makes a font from font/name, a TrueType font file, with FreeType. Glyphs are drawn as the
     * text asks for them (incremental), so any Chinese text can be shown; disposing the font also
     * disposes its glyph data and its generator.
     */
    public static BitmapFont loadFont(String name) {
        // The generator stays open after generateFont, because an incremental font still asks it
        // for glyphs; it is disposed only together with the font.
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(openFileHandle("font/" + name)) {
            @Override
            protected BitmapFont newBitmapFont(BitmapFont.BitmapFontData data, Array<TextureRegion> regions,
                    boolean integer) {
                final FreeTypeFontGenerator owner = this;
                return new BitmapFont(data, regions, integer) {
                    @Override
                    public void dispose() {
                        // Disposes the font itself first, then the glyph data and the generator.
                        // getData is the data object passed to generateFont below, so the cast
                        // holds.
                        super.dispose();
                        ((FreeTypeFontGenerator.FreeTypeBitmapFontData) getData()).dispose();
                        owner.dispose();
                    }
                };
            }
        };
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = FONT_SIZE;
        parameter.incremental = true;
        // flip matches GStage's y-down camera, so text is not drawn upside down.
        parameter.flip = true;
        parameter.minFilter = Texture.TextureFilter.Linear;
        parameter.magFilter = Texture.TextureFilter.Linear;
        return generator.generateFont(parameter, new FreeTypeFontGenerator.FreeTypeBitmapFontData() {
            // New glyphs go to the font's texture, which needs the GL context: text laid out on
            // another thread (e.g. a hint from a billing answer on the main thread) is drawn there.
            private final Thread glThread = Thread.currentThread();

            @Override
            public BitmapFont.Glyph getGlyph(final char ch) {
                // Both lookups run on the creating thread, since a missing glyph is rendered into
                // the font's texture.
                return onGlThread(() -> super.getGlyph(ch));
            }

            @Override
            public void getGlyphs(final GlyphLayout.GlyphRun run, final CharSequence str, final int start,
                    final int end, final BitmapFont.Glyph lastGlyph) {
                onGlThread(() -> {
                    super.getGlyphs(run, str, start, end, lastGlyph);
                    // A Callable must return a value, so null stands in for the void call.
                    return null;
                });
            }

            private <T> T onGlThread(Callable<T> call) {
                try {
                    // glThread is whatever thread created the data, so loadFont must itself run on
                    // the render thread.
                    if (Thread.currentThread() == glThread) {
                        return call.call();
                    }
                    FutureTask<T> task = new FutureTask<T>(call);
                    Gdx.app.postRunnable(task);
                    // Blocks the caller until the render thread has run the task. Any failure,
                    // including an interruption, comes out as an IllegalStateException.
                    return task.get();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
