/*
 * Builds and scrolls one run's map by queuing every object of the chosen map pieces at once and
 * building actors only as they near the view. init flattens the pieces into a pending list of {x,
 * y, id, score}, sorted by x. The action from updata is run every frame; it advances the next
 * index over pending and frees actors that have scrolled far enough behind. build turns one entry
 * into a pooled image or sprite in the right layer. freeMap gives everything back and must run
 * before the layers are rebuilt, which init does itself.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SnapshotArray;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;

/**
 * The scrolling map of a run. Its map pieces (MyData map data) are laid end to end; each placed
 * id is a barrier of data/objDef.json or, failing that, a coin lump of data/coin (its coins from
 * data/coin/objDef.json). The objDef "layer" value is the object's flag: flags 0 (floor), 1 (wall)
 * and 8 (escalator step) are images of mapObjects.pack in layer 0 (steps wait hidden in layer 2),
 * every other flag is an animation of the "mapObjects" pack in layer 1. The map scrolls by moving
 * its own x; objects are built just before they scroll into view and freed once behind it. The y
 * values of the data are y-down stage values: floors lie with their tops on the ground line y 333
 * (where MyRank starts the runner) and reach the bottom of the 480-high screen.
 */
public class MyMap extends Group {
    /** Score of a monster or breakable thing knocked away. */
    static final int ENEMY_SCORE = 10;
    /**
     * Objects are built once their x is less than 948 ahead of the view's left edge, and freed
     * once their right edge is more than 300 behind it.
     */
    private static final float AHEAD = 948, BEHIND = 300;

    private final Group[] layers = new Group[3];
    /** Objects still to build, sorted by x: {x, y, id}. */
    private final Array<float[]> pending = new Array<float[]>();
    /**
     * Index of the first pending entry not yet built; entries before it are never looked at again.
     */
    private int next;
    /**
     * Running x where the next piece starts, so each piece's elements are shifted past all earlier
     * pieces.
     */
    private float length;

    public MyMap() {
        // Without transform, the children are drawn with the group's offset added directly, with
        // no matrix flush per group.
        setTransform(false);
    }

    /** Builds the map from the named pieces (level mode: the pieces MyData.loadRankMapData read). */
    public void init(String[] mapNames) {
        // Clears the old layers and pending list before new layers are made, so a second init does
        // not leave actors behind.
        freeMap();
        for (int i = 0; i < layers.length; i++) {
            layers[i] = new Group();
            layers[i].setTransform(false);
            addActor(layers[i]);
        }
        layers[2].setVisible(false);
        setPosition(0, 0);
        length = 0;
        for (int i = 0; i < mapNames.length; i++) {
            MyData.MapData data;
            // In level mode the pieces come from rankMapData by position, and mapNames only sets
            // how many are read.
            if (MyMainMenu.modelType == 1) {
                data = MyData.rankMapData.get(i);
            } else {
                if (!MyData.mapData.containsKey(mapNames[i])) {
                    MyData.loadMapData(mapNames[i]);
                }
                data = MyData.mapData.get(mapNames[i]);
            }
            if (data == null) {
                // A missing piece stops the map there, so the pieces after it are not added
                // either.
                break;
            }
            for (MyData.MapElement e : data.mapElement) {
                // An id found in barrierData is always a barrier, even if a coin lump has the same
                // id as its name.
                MyData.CoinLumpData lump = MyData.barrierData.containsKey(e.id) ? null
                        : MyData.coinLumpData.get(String.valueOf(e.id));
                if (lump == null) {
                    // For example, an element at x 120 in a piece that starts after 1600 pixels of
                    // earlier pieces is queued at x 1720.
                    pending.add(new float[] {length + e.x, e.y, e.id, 0});
                } else {
                    for (MyData.CoinData c : lump.coinData) {
                        // Each coin of a lump becomes its own entry, offset from the lump's place,
                        // and carries the lump's score as the fourth value.
                        pending.add(new float[] {length + e.x + c.x, e.y + c.y, c.id, lump.score});
                    }
                }
            }
            // The piece's length, not its last element, sets where the next piece begins.
            length += data.length;
        }
        // The list is sorted so updata can stop at the first entry still too far ahead.
        pending.sort((a, b) -> Float.compare(a[0], b[0]));
        next = 0;
    }

    /** The per-frame step (run it repeated): builds what comes into view, frees what is behind. */
    public Action updata() {
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                // The map moves left by lowering its own x, so -getX() is how far it has scrolled;
                // at getX -1000 entries with x under 1948 get built.
                float left = -getX();
                while (next < pending.size && pending.get(next)[0] < left + AHEAD) {
                    build(pending.get(next++));
                }
                for (Group layer : layers) {
                    SnapshotArray<Actor> children = layer.getChildren();
                    // Children are walked from the end because freeing or removing one shifts the
                    // ones after it.
                    for (int i = children.size - 1; i >= 0; i--) {
                        Actor a = children.get(i);
                        if (a.getX() + a.getWidth() < left - BEHIND) {
                            if (a instanceof MyPoolSprite) {
                                ((MyPoolSprite) a).free();
                            } else if (a instanceof MyPoolImage) {
                                ((MyPoolImage) a).free();
                            } else {
                                a.remove();
                            }
                        }
                    }
                }
            }
        });
    }

    private void build(float[] p) {
        int id = (int) p[2];
        // A positive fourth value is a coin score, and it decides which table the id is looked up
        // in.
        boolean coin = p[3] > 0;
        MyData.MapObjectData d = coin ? MyData.coinData.get(id) : MyData.barrierData.get(id);
        // The object's offsets from its data are added to the queued position.
        float x = p[0] + d.ox, y = p[1] + d.oy;
        int flag = d.type;
        if (flag == 0 || flag == 1 || flag == 8) {
            MyPoolImage s = MyPoolImage.getInstance(MyRank.mapObjectsAtlas.findRegion(d.imageName), x, y, 0, null, flag);
            s.setSize(d.width, d.height);
            s.setArea(d.offsetX, d.offsetY, d.width, d.height);
            // Escalator steps go into the hidden layer 2 and all other images into layer 0.
            layers[flag == 8 ? 2 : 0].addActor(s);
        } else {
            MyPoolSprite s = MyPoolSprite.getInstance("mapObjects", d.imageName, x, y, null, flag);
            // Sprites with a width of 0 in their data get no setArea call.
            if (d.width > 0) {
                s.setArea(new float[] {d.offsetX, d.offsetY, d.width, d.height});
            }
            // Coins score their lump's value, flags 3, 12 and 13 score ENEMY_SCORE, and everything
            // else scores 0.
            s.setScore(coin ? (int) p[3] : (flag == 3 || flag == 12 || flag == 13) ? ENEMY_SCORE : 0);
            if (flag == 6) {
                // missiles fly on their own, faster than the map scrolls
                s.addAction(Actions.repeat(-1, Actions.moveBy(-6 * MyRank.curScorllSpeed / 7.67f, 0, 0)));
            }
            layers[1].addActor(s);
        }
    }

    /** Layer 0: floors and walls (MyPoolImage); 1: animated objects (MyPoolSprite); 2: hidden steps. */
    public Group getGroup(int layer) {
        return layers[layer];
    }

    /** Frees every object of the map back to its pool and forgets the pieces. */
    public void freeMap() {
        for (Group layer : layers) {
            if (layer == null) {
                continue;
            }
            SnapshotArray<Actor> children = layer.getChildren();
            for (int i = children.size - 1; i >= 0; i--) {
                Actor a = children.get(i);
                if (a instanceof MyPoolSprite) {
                    ((MyPoolSprite) a).free();
                } else if (a instanceof MyPoolImage) {
                    ((MyPoolImage) a).free();
                }
            }
            // Removing each layer also drops any actors that are not pooled, and init then makes
            // new layers.
            layer.remove();
        }
        pending.clear();
        next = 0;
    }
}
