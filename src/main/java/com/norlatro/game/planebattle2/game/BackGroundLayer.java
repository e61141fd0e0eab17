/*
 * Draws a scrolling 480x800 background that stops moving while the scene is paused. Each update
 * advances the loop vertically by verticalSpeed. elementDraw picks one of three images from the
 * shared static backGroundIndex.
 */
package com.norlatro.game.planebattle2.game;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Data;
import com.norlatro.game.planebattle2.res.Res;
import com.elneria.gameengine.GELoopLayer;
import com.elneria.unityplatform.UPGraphics;

public class BackGroundLayer extends GELoopLayer {

    public static int backGroundIndex = 1;
    private int verticalSpeed = Data.DEFAULT_BG_VERTICAL_SPEED;

    public BackGroundLayer() {
        super();
        init(0, 0, 480, 800, 480, 800, false, true);
    }

    @Override
    public void update() {
        // While paused, neither the base update nor the roll runs, so the background freezes.
        if (!Singleton.getInstance().getScene().isPause()) {
            super.update();
            roll(0, verticalSpeed);
        }
    }

    @Override
    public void elementDraw(UPGraphics g) {
        // background module ids within the animation resources
        if (backGroundIndex%3 == 0) {
            Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_MORE_MAP2, 0, 0, 0);
        } else if (backGroundIndex%3 == 1) {
            Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_MORE_MAP1, 0, 0, 0);
        } else {
            Res.planeBattle2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_PLANEBATTLE2_GAME_BG0, 0,
            		0, 0);
        }
    }

}
