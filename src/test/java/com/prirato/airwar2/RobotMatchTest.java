package com.prirato.airwar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.MoreGameLayer;
import com.norlatro.game.planebattle2.moregame.sprite.Friend;
import com.norlatro.game.planebattle2.moregame.sprite.MoreHero;
import com.nextpeer.android.Nextpeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 16: a match against the robot, from the lobby's start button to the result and back. */
@RunWith(RobolectricTestRunner.class)
public class RobotMatchTest {
	/** From the title: the PK lobby, plane 0, start. */
	static Host startRobotMatch() throws Exception {
		Host host = Host.atTitle(0);
		host.tap(240, 700);
		host.tap(65, 178);
		host.tap(240, 700);
		return host;
	}

	@Test
	public void robotMatchPlaysAndEndsOnTheResultScreen() throws Exception {
		Host host = startRobotMatch();
		MoreGameLayer layer = Singleton.getInstance().getScene().getMoreGameLayer();
		assertTrue(host.shown().contains("MoreGameLayer"));
		assertTrue(MoreGameLayer.isStart && MoreGameLayer.isBoss && MoreGameLayer.isPlayWithRobot());
		Friend robot = layer.getOtherPlayer();
		assertNotNull(robot);
		MoreHero hero = layer.getHero();

		float x = robot.getX(), y = robot.getY();
		for (int i = 0; i < 600 && robot.getKillEnemyCount() == 0; i++) {
			host.frames(1);
		}
		assertTrue("the robot flies", robot.getX() != x || robot.getY() != y);
		assertTrue("the robot fights", robot.getKillEnemyCount() > 0);

		layer.getFreeFlag().born((int) hero.getX(), (int) hero.getY(), 0, 0);
		host.frames(3);
		assertEquals("a flag taken counts at once", 1, hero.getFlag());

		host.frames(144); // the items' cooldown
		int shields = hero.getShield_count(), missiles = hero.getMissile_count();
		host.tap(40, 672); // shield
		assertEquals(shields - 1, hero.getShield_count());
		host.frames(144);
		host.tap(40, 752); // homing missile
		assertEquals(missiles - 1, hero.getMissile_count());

		assertTrue(StartTest.profile().delete());

		host.back(); // pause menu
		assertTrue(host.shown().contains("PauseMenuLayer"));
		host.tap(240, 500); // give up
		assertTrue(host.shown().contains("MoreGameOverLayer"));
		assertFalse(MoreGameLayer.isStart);
		assertFalse(App.getInstance().getServerProcessor().isRunning());
		assertTrue("saved", StartTest.profile().length() > 0);
		host.back();
		assertTrue(host.shown().contains("MoreMenuLayer"));
		assertFalse(Nextpeer.isCurrentlyInTournament());
	}

	@Test
	public void leavingTheAppDuringAMatchForfeitsIt() throws Exception {
		Host host = startRobotMatch();
		assertTrue(MoreGameLayer.isStart && Nextpeer.isCurrentlyInTournament());
		host.controller.pause().stop();
		host.frames(2);
		assertFalse(Nextpeer.isCurrentlyInTournament());
		assertFalse(MoreGameLayer.isStart);
		assertTrue(host.shown().contains("MoreGameOverLayer"));
	}
}
