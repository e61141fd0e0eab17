/*
 * A layer with no content that disables itself when built.
 */
package com.norlatro.game.planebattle2.ui;

import com.elneria.gameengine.GELayer;

/**
 * 教学层：nothing enables it yet, so it starts disabled and shows nothing.
 */
public class TeachLayer extends GELayer {
	public TeachLayer() {
		unable();
	}
}
