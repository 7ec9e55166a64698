/*
 * Wraps one AssetManager that is made when first needed and made again whenever Gdx.app changes,
 * along with a separate map of fonts. Getters go through get, which loads at once when the asset
 * is missing. The load methods queue assets for update() and getProgress(), so a loading screen
 * can poll them. Both paths use the same GRes paths and loader parameters, so a getter finds an
 * asset that update() has already loaded. Fonts bypass the AssetManager: GRes.loadFont makes them,
 * fonts caches them, and only unloadFont disposes them.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.HashMap;
import java.util.Map;

/**
 * The game's assets, keyed by their simple file names ("public.pack", "12.jpg", "english.fnt",
 * "u_btn_click.ogg"): a libGDX AssetManager underneath, holding them under their paths (GRes).
 * A getter loads its asset at once if it is not loaded yet; loadTextureAtlas/loadTexture queue
 * loads that update() carries on, for a loading screen. Fonts are made by GRes.loadFont and kept
 * here.
 */
public class GAssetsManager {
    private static AssetManager manager;
    private static final Map<String, BitmapFont> fonts = new HashMap<String, BitmapFont>();
    private static Application app;

    private static AssetManager manager() {
        // A new application in the same process (a restart) has a GL context and thread of its
        // own: the assets and fonts of the last one are not used there.
        if (manager == null || app != Gdx.app) {
            app = Gdx.app;
            manager = new AssetManager();
            // Fonts made for the last application are dropped with its assets, so getBitmapFont
            // makes them again.
            fonts.clear();
        }
        return manager;
    }

    private static <T> T get(String path, Class<T> type, AssetLoaderParameters<T> parameter) {
        AssetManager m = manager();
        // finishLoadingAsset blocks until this asset and its dependencies are loaded, so the get
        // below always finds it.
        if (!m.isLoaded(path, type)) {
            m.load(path, type, parameter);
            m.finishLoadingAsset(path);
        }
        // For an asset that is already loaded, the parameter is not used, so the first load's
        // settings stay.
        return m.get(path, type);
    }

    private static void unload(String path) {
        // The check lets an unload of an asset that was never loaded pass quietly.
        if (manager().isLoaded(path)) {
            manager().unload(path);
        }
    }

    private static TextureLoader.TextureParameter linear() {
        TextureLoader.TextureParameter parameter = new TextureLoader.TextureParameter();
        // Single images are filtered linearly when they are scaled up or down.
        parameter.minFilter = Texture.TextureFilter.Linear;
        parameter.magFilter = Texture.TextureFilter.Linear;
        return parameter;
    }

    /** Regions flipped for the game's y-down coordinates. */
    private static TextureAtlasLoader.TextureAtlasParameter flipped() {
        return new TextureAtlasLoader.TextureAtlasParameter(true);
    }

    public static TextureAtlas getTextureAtlas(String name) {
        // This uses the same flipped parameter as loadTextureAtlas, so queued atlases and loaded
        // ones match.
        return get(GRes.getTexturePath(name), TextureAtlas.class, flipped());
    }

    /** The whole single image texture/name (a .png or .jpg) as one region. */
    public static TextureAtlas.AtlasRegion getTextureRegion(String name) {
        Texture texture = get(GRes.getTexturePath(name), Texture.class, linear());
        // Each call makes a new region covering the whole texture. The flip applies to that
        // region's v coordinates only, for y-down drawing.
        TextureAtlas.AtlasRegion region = new TextureAtlas.AtlasRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
        region.flip(false, true);
        return region;
    }

    public static BitmapFont getBitmapFont(String name) {
        // manager() is called first, so that fonts from an earlier application are cleared before
        // the lookup.
        manager();
        BitmapFont font = fonts.get(name);
        if (font == null) {
            font = GRes.loadFont(name);
            fonts.put(name, font);
        }
        return font;
    }

    /** The sound sound/name. */
    public static Sound getSound(String name) {
        return get("sound/" + name, Sound.class, null);
    }

    /** The particle effect particle/name, its images taken from the atlas texture/atlasName. */
    public static ParticleEffect getParticleEffect(String name, String atlasName) {
        ParticleEffectLoader.ParticleEffectParameter parameter = new ParticleEffectLoader.ParticleEffectParameter();
        // The atlas file tells the loader where the effect's images come from. Once particle/name
        // is loaded, later calls return it whatever atlasName they pass.
        parameter.atlasFile = GRes.getTexturePath(atlasName);
        return get(GRes.getParticlePath(name), ParticleEffect.class, parameter);
    }

    /** Queues the atlas texture/name for update(). */
    public static void loadTextureAtlas(String name) {
        manager().load(GRes.getTexturePath(name), TextureAtlas.class, flipped());
    }

    /** Queues the image texture/name for update(). */
    public static void loadTexture(String name) {
        manager().load(GRes.getTexturePath(name), Texture.class, linear());
    }

    /** Carries on the queued loads; true when all are done. */
    public static boolean update() {
        // This loads a little of the queue on each call, so it is meant to be called once per
        // frame until it answers true.
        return manager().update();
    }

    /** How much of the queued loading is done, 0 to 1. */
    public static float getProgress() {
        return manager().getProgress();
    }

    /** Whether the asset at the path (GRes.getTexturePath(name) …) is loaded. */
    public static boolean isLoaded(String path) {
        return manager().isLoaded(path);
    }

    public static void unloadTextureAtlas(String name) {
        unload(GRes.getTexturePath(name));
    }

    public static void unloadTexture(String name) {
        unload(GRes.getTexturePath(name));
    }

    public static void unloadSound(String name) {
        unload("sound/" + name);
    }

    public static void unloadParticleEffect(String name) {
        unload(GRes.getParticlePath(name));
    }

    public static void unloadFont(String name) {
        // The font is disposed and forgotten, so a later getBitmapFont builds it again through
        // GRes.loadFont.
        BitmapFont font = fonts.remove(name);
        if (font != null) {
            font.dispose();
        }
    }
}
