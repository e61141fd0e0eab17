package com.prirato.airwar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.MoreGameLayer;
import com.norlatro.game.planebattle2.moregame.sprite.Friend;
import com.norlatro.game.planebattle2.moregame.sprite.MoreEnemy;
import com.norlatro.game.planebattle2.moregame.sprite.MoreFlag;
import com.norlatro.game.planebattle2.moregame.sprite.MoreHero;
import com.nextpeer.android.Nextpeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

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

	@Test
	public void aPlaneThatDiesWithoutAFlagTakesNoneFromThePool() throws Exception {
		Host host = startRobotMatch();
		MoreGameLayer layer = Singleton.getInstance().getScene().getMoreGameLayer();
		MoreHero hero = layer.getHero();
		Field pool = MoreGameLayer.class.getDeclaredField("flags");
		pool.setAccessible(true);
		int free = ((List<?>) pool.get(layer)).size(), flying = flying(layer);
		assertEquals("no flag carried", 0, hero.getFlag());
		for (int death = 0; death < 40; death++) {
			while (hero.getHp() > 0) {
				hero.hurt(1); // an enemy's hit
			}
			for (int i = 0; i < 100 && hero.getHp() <= 0; i++) {
				host.frames(1);
			}
			assertTrue("reborn", hero.getHp() > 0);
		}
		assertEquals("the pool keeps its size", free + flying, ((List<?>) pool.get(layer)).size() + flying(layer));

		MoreEnemy big = null;
		for (int i = 0; i < 500 && big == null; i++) {
			host.frames(1);
			for (MoreEnemy enemy : layer.getMapEnemys().values()) {
				if (enemy.isEnable() && enemy.getType() == MoreEnemy.TYPE_ENEMY2 && enemy.getHp() > 0) {
					big = enemy;
				}
			}
		}
		assertNotNull(big);
		flying = flying(layer);
		big.hurt(big.getHp(), hero); // the hero's bullets
		assertEquals("the big plane drops a flag", flying + 1, flying(layer));
	}

	private static int flying(MoreGameLayer layer) {
		int n = 0;
		for (MoreFlag flag : layer.getMapFlags().values()) {
			n += flag.isEnable() ? 1 : 0;
		}
		return n;
	}
}
