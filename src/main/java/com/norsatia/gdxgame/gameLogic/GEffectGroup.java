package com.norsatia.gdxgame.gameLogic;

import com.norsatia.gdxgame.core.util.GGroupEx;

/**
 * A group that holds effects (particle sprites and the like) of a screen, such as the run's
 * effect layers; it is a GGroupEx, freed in one call.
 */
public class GEffectGroup extends GGroupEx {
}
