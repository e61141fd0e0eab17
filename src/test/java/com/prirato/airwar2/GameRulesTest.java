package com.prirato.airwar2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.game.GameLayer;
import com.norlatro.game.planebattle2.game.sprite.BestScoreSprite;
import com.norlatro.game.planebattle2.game.sprite.Effect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The round's explosions and its new-record mark. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
	@Test
	public void explosionsReturnToTheirPoolAndTheRecordMarkPlaysOnceAGame() throws Exception {
		Host host = Host.atTitle(0);
		GameLayer layer = RoundTest.startRound(host);

		Effect effect = layer.getFreeEffect();
		effect.playAnimation(0x0c000000, 1, true);
		effect.enable();
		host.frames(2);
		assertTrue(effect.isEnable());
		host.frames(20);
		assertFalse("played out and back in its pool", effect.isEnable());

		BestScoreSprite best = layer.getBestScoreSprite();
		assertTrue(best.isEnable());
		assertFalse("nothing shows before the record is beaten", best.isPlaying());
		best.init();
		assertTrue(best.isPlaying());
		host.frames(60);
		assertFalse(best.isPlaying());
		best.init(); // later kills this game: no second banner
		assertFalse(best.isPlaying());
		Singleton.getInstance().getGameLayer().newGame();
		best.init();
		assertTrue("a new game, a new banner", best.isPlaying());
	}
}
