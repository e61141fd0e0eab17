/*
 * Draws a line of dashes around the mileage divided by 100 followed by "00km". born starts it at y
 * 32, and update moves it down 4 px each frame.
 */
package com.norlatro.game.planebattle2.game.sprite;

import com.norlatro.game.planebattle2.Singleton;
import com.elneria.gameengine.GESprite;
import com.elneria.unityplatform.UPGraphics;

public class MileageTip extends GESprite {

	public MileageTip() {
	}
	
	public void born() {
		setY(32);
		enable();
	}
	
	@Override
	public void update() {
		setY(this.getY() + 4);
	}
	
	@Override
	public void draw(UPGraphics g) {
		g.drawString("---------------------------" + Singleton.mileage / 100 + "00km---------------------------------------------",
				0xffffff, 0, this.getY(), 0);
	}
}
