/*
 * Each constant's ordinal indexes GStage's layer array and sets the order the groups go onto the
 * root, so reordering the constants reorders drawing and touch order.
 */
package com.norsatia.gdxgame.core.util;

/**
 * The fixed layers of the one Stage, declared in drawing order: each layer covers the ones
 * declared before it (the big map at the bottom, the run's map under its sprites, the menu bar
 * over panels such as the medals, gifts on top, pay and exit dialogs in most and mmost).
 */
public enum GLayer {
    bottom, map, sprite, particle, ui, button, top, most, mmost;

    /** The group that holds this layer's actors. */
    public GStage.GLayerGroup getGroup() {
        return GStage.getLayer(this);
    }
}
