/*
 * Empty layer whose drawing is left entirely to the base GELayer.
 */
package com.norlatro.game.planebattle2.ui;

import com.elneria.gameengine.GELayer;
import com.elneria.unityplatform.UPGraphics;

public class ScoreLayer extends GELayer {

	@Override
	public void draw(UPGraphics g) {
		super.draw(g);
	}

}
