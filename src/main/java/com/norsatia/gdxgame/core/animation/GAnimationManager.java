/*
 * Keeps a static cache of parsed animation packs and of the atlases they draw from, with a count
 * of how many loaded packs use each atlas. load parses a pack's text only once, and getPack and
 * getAnim load on demand. unload drops the pack and lowers its atlas count, and disposes the atlas
 * when the count reaches zero. parse first collects the anim lines and their script rows, then
 * looks up every frame name in the atlas, so one missing region fails the whole pack.
 */
package com.norsatia.gdxgame.core.animation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectIntMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.norsatia.gdxgame.gameLogic.MyAnimationInitParser;

/**
 * Loads and unloads animation packs. A pack is the text file animation/&lt;name&gt;.txt:
 * <pre>
 * # comment
 * atlas role.pack                      (atlas under animation/; default &lt;name&gt;.pack)
 * anim move 0.12 run_a,run_b [bottom]  (name, seconds per frame, atlas regions, anchor)
 * area,-25,0,50,80                     (script row of the last anim: {"area","-25,0,50,80"})
 * </pre>
 * The anchor says where the actor's position lies on a frame: "center" (default) or "bottom"
 * (centre of the bottom edge, the larger-y edge: the stage is y-down). Script rows are split at the first comma and handed to the
 * init script parser whenever an actor starts that animation. Atlases are loaded flipped (y-down
 * stage), shared between packs and disposed when the last pack using them is unloaded.
 */
public class GAnimationManager {

    /** Handles the script rows of an animation for the actor that plays it. */
    public interface GAnimationScriptParser {
        void parse(Actor anim, String[][] scripts);
    }

    /** Parser run on the init scripts when an actor starts an animation. */
    public static GAnimationScriptParser initParser = new MyAnimationInitParser();

    private static final String DIR = "animation/";
    /**
     * Parsed packs, keyed by the pack name given to load, not by the atlas name.
     */
    private static final ObjectMap<String, Pack> packs = new ObjectMap<String, Pack>();
    private static final ObjectMap<String, TextureAtlas> atlases = new ObjectMap<String, TextureAtlas>();
    /**
     * The number of loaded packs per atlas name. An atlas is created in parse when it is missing
     * from atlases, and it is disposed in unload when its count drops to zero.
     */
    private static final ObjectIntMap<String> atlasUsers = new ObjectIntMap<String>();

    /** One loaded pack: its animations by name. */
    public static class Pack {
        public final String name;
        final String atlasName;
        public final ObjectMap<String, Anim> anims = new ObjectMap<String, Anim>();

        Pack(String name, String atlasName) {
            this.name = name;
            this.atlasName = atlasName;
        }
    }

    /** One animation: frames, frame time, anchor and init script rows. */
    public static class Anim {
        public final String name;
        public final float frameDuration;
        public final Array<AtlasRegion> frames = new Array<AtlasRegion>();
        public final boolean bottomAnchor;
        public String[][] scripts = new String[0][];

        Anim(String name, float frameDuration, boolean bottomAnchor) {
            this.name = name;
            this.frameDuration = frameDuration;
            this.bottomAnchor = bottomAnchor;
        }
    }

    /** Loads the pack if it is not loaded yet. */
    public static void load(String name) {
        // Loading a pack that is already loaded does nothing and does not raise its atlas count,
        // so one unload undoes any number of loads.
        if (!packs.containsKey(name)) {
            packs.put(name, parse(name, Gdx.files.internal(DIR + name + ".txt").readString("UTF-8")));
        }
    }

    /** Unloads the pack, and its atlas once no loaded pack uses it. */
    public static void unload(String name) {
        Pack pack = packs.remove(name);
        if (pack != null) {
            // getAndIncrement returns the old count and stores it minus one. With an old count of
            // 2, users becomes 1 and the atlas stays. With 1, it becomes 0 and the atlas is
            // disposed.
            int users = atlasUsers.getAndIncrement(pack.atlasName, 0, -1) - 1;
            if (users <= 0) {
                // The key is removed rather than left at zero, so a later parse of a pack that
                // uses this atlas counts from the default 0 again.
                atlasUsers.remove(pack.atlasName, 0);
                atlases.remove(pack.atlasName).dispose();
            }
        }
    }

    /** The pack, loaded on first use (some callers never load it themselves). */
    public static Pack getPack(String name) {
        load(name);
        return packs.get(name);
    }

    /** The named animation of the pack; a missing name is an error in the data. */
    public static Anim getAnim(String pack, String anim) {
        // getPack never answers null here, because load has just stored the pack or found it
        // already stored.
        Anim a = getPack(pack).anims.get(anim);
        if (a == null) {
            throw new IllegalArgumentException("animation " + pack + "/" + anim + " not found");
        }
        return a;
    }

    /** Hands the animation's init scripts to the init parser for the actor. */
    public static void runInitScript(Actor actor, String pack, String anim) {
        initParser.parse(actor, getAnim(pack, anim).scripts);
    }

    private static Pack parse(String name, String text) {
        String atlasName = name + ".pack";
        Array<String[]> animLines = new Array<String[]>();
        Array<Array<String[]>> animRows = new Array<Array<String[]>>();
        // A file with CRLF line ends still parses, because trim strips the trailing carriage
        // return from each line.
        for (String raw : text.split("\n")) {
            String line = raw.trim();
            if (line.length() == 0 || line.startsWith("#")) {
                continue;
            }
            // Words split on runs of whitespace, so a region list must hold no spaces. For
            // example, "anim move 0.12 run_a,run_b bottom" gives five words.
            String[] words = line.split("\\s+");
            if (words[0].equals("atlas")) {
                // The last atlas line wins. It may come after the anim lines, because regions are
                // looked up only after the whole text has been read.
                atlasName = words[1];
            } else if (words[0].equals("anim")) {
                animLines.add(words);
                // A new row list is added for every anim line, so animRows.get(i) holds the script
                // rows of animLines.get(i).
                animRows.add(new Array<String[]>());
            } else {
                int comma = line.indexOf(',');
                // A script row must follow an anim line, because peek needs a last entry.
                // "area,-25,0,50,80" becomes {"area", "-25,0,50,80"}, and a line without a comma
                // becomes {line, ""}.
                animRows.peek().add(comma < 0 ? new String[] {line, ""}
                        : new String[] {line.substring(0, comma), line.substring(comma + 1)});
            }
        }
        TextureAtlas atlas = atlases.get(atlasName);
        if (atlas == null) {
            // The second argument flips the regions for the y-down stage. An atlas already made
            // for another pack is reused rather than loaded again.
            atlas = new TextureAtlas(Gdx.files.internal(DIR + atlasName), true);
            atlases.put(atlasName, atlas);
        }
        // The count is raised once for each parsed pack, also when the atlas was already shared.
        atlasUsers.getAndIncrement(atlasName, 0, 1);
        Pack pack = new Pack(name, atlasName);
        for (int i = 0; i < animLines.size; i++) {
            String[] w = animLines.get(i);
            // An anim line needs at least a name, a frame time and a region list. A fifth word
            // other than "bottom" leaves the anchor at the centre.
            Anim anim = new Anim(w[1], Float.parseFloat(w[2]), w.length > 4 && w[4].equals("bottom"));
            for (String region : w[3].split(",")) {
                AtlasRegion r = atlas.findRegion(region);
                if (r == null) {
                    // Frames keep the order of the comma-separated list, and every name must be a
                    // region of the atlas.
                    throw new IllegalArgumentException("region " + region + " not in " + atlasName);
                }
                anim.frames.add(r);
            }
            // The rows become a String[][], which stays empty for an animation without script
            // rows.
            anim.scripts = animRows.get(i).toArray(String[].class);
            pack.anims.put(anim.name, anim);
        }
        return pack;
    }
}
