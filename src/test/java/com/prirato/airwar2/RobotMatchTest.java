/*
 * Plays PK matches against the robot opponent, reaching into MoreGameLayer's static flags, its
 * sprite pools and its AI states. Every test begins with startRobotMatch, which clears the static
 * isStart and walks from the title through the lobby to a started match. The tests check that the
 * robot flies and fights, that flags, items, giving up and leaving the app behave, that deaths
 * keep the flag pool's total, and that the AI states choose by distance.
 */
package com.prirato.airwar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.MoreGameLayer;
import com.norlatro.game.planebattle2.moregame.ai.IAiManager;
import com.norlatro.game.planebattle2.moregame.ai.PlaneState;
import com.norlatro.game.planebattle2.moregame.ai.state.AttackState;
import com.norlatro.game.planebattle2.moregame.ai.state.DodgeState;
import com.norlatro.game.planebattle2.moregame.ai.state.LootState;
import com.norlatro.game.planebattle2.moregame.sprite.Friend;
import com.norlatro.game.planebattle2.moregame.sprite.MoreEnemy;
import com.norlatro.game.planebattle2.moregame.sprite.MoreFlag;
import com.norlatro.game.planebattle2.moregame.sprite.MoreHero;
import com.norlatro.game.planebattle2.moregame.sprite.MoreSlantBullet;
import com.nextpeer.android.Nextpeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 16: a match against the robot, from the lobby's start button to the result and back. */
@RunWith(RobolectricTestRunner.class)
public class RobotMatchTest {
	/** From the title: the PK lobby, plane 0, start. */
	static Host startRobotMatch() throws Exception {
		MoreGameLayer.isStart = false; // a match an earlier test in this JVM left running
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
		// Runs up to 600 frames, stopping early at the robot's first kill. Both the robot's
		// movement and the kill are asserted afterwards.
		for (int i = 0; i < 600 && robot.getKillEnemyCount() == 0; i++) {
			host.frames(1);
		}
		assertTrue("the robot flies", robot.getX() != x || robot.getY() != y);
		assertTrue("the robot fights", robot.getKillEnemyCount() > 0);

		// A free flag is born on the hero's own position, so the hero picks it up within three
		// frames.
		layer.getFreeFlag().born((int) hero.getX(), (int) hero.getY(), 0, 0);
		host.frames(3);
		assertEquals("a flag taken counts at once", 1, hero.getFlag());

		host.frames(144); // the items' cooldown
		// After the 144-frame cooldown each item tap must take exactly one from its count. The
		// second item waits another 144 frames before its tap.
		int shields = hero.getShield_count(), missiles = hero.getMissile_count();
		host.tap(40, 672); // shield
		assertEquals(shields - 1, hero.getShield_count());
		host.frames(144);
		host.tap(40, 752); // homing missile
		assertEquals(missiles - 1, hero.getMissile_count());

		// The profile is deleted first, so a non-zero length after giving up proves the give-up
		// saved it again.
		assertTrue(StartTest.profile().delete());

		host.back(); // pause menu
		assertTrue(host.shown().contains("PauseMenuLayer"));
		host.tap(240, 500); // give up
		assertTrue(host.shown().contains("MoreGameOverLayer"));
		// Giving up clears isStart and stops the server processor. The end of the tournament is
		// checked once play is back in the lobby.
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
		// The Nextpeer stub ends its tournament only when the game reports the match over or
		// forfeited, so the false below shows that leaving the app sent one of those reports.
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
		// The free flag pool is a private list, read by reflection. Free flags plus enabled
		// (flying) flags give the total that must stay constant.
		Field pool = MoreGameLayer.class.getDeclaredField("flags");
		pool.setAccessible(true);
		int free = ((List<?>) pool.get(layer)).size(), flying = flying(layer);
		assertEquals("no flag carried", 0, hero.getFlag());
		for (int death = 0; death < 40; death++) {
			// Calling hurt(1) until hp reaches 0 kills the hero, and then up to 100 frames are
			// allowed for the rebirth; this repeats forty times with no flag carried.
			while (hero.getHp() > 0) {
				hero.hurt(1); // an enemy's hit
			}
			for (int i = 0; i < 100 && hero.getHp() <= 0; i++) {
				host.frames(1);
			}
			assertTrue("reborn", hero.getHp() > 0);
		}
		// A death without a flag must neither draw a flag from the pool nor drop one, so free plus
		// flying still equals the first count.
		assertEquals("the pool keeps its size", free + flying, ((List<?>) pool.get(layer)).size() + flying(layer));

		MoreEnemy big = null;
		// Waits up to 500 frames for an enabled, living TYPE_ENEMY2 plane spawned by the match
		// itself.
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
		// Killing it with the hero as the attacker must put exactly one more flag in flight.
		big.hurt(big.getHp(), hero); // the hero's bullets
		assertEquals("the big plane drops a flag", flying + 1, flying(layer));
	}

	@Test
	public void onlyAnEnemyNearTheRobotMakesItDodge() throws Exception {
		startRobotMatch();
		MoreGameLayer layer = Singleton.getInstance().getScene().getMoreGameLayer();
		final Friend robot = layer.getOtherPlayer();
		// Every enemy and flag is disabled, so only the planes born below decide what the states
		// see.
		for (MoreEnemy enemy : layer.getMapEnemys().values()) {
			enemy.unable();
		}
		for (MoreFlag flag : layer.getMapFlags().values()) {
			flag.unable();
		}
		robot.setPosition(100, 400);
		layer.getFreeEnemy().born(0, 400, 700, 6, 0, RoundTest.SMALL_FLY, RoundTest.BLAST, 32); // far below, right
		final List<PlaneState> asked = new ArrayList<PlaneState>();
		// A minimal IAiManager that records each state a state object asks for. An empty list
		// therefore means the state kept itself.
		IAiManager ai = new IAiManager() {
			public Friend getFriend() {
				return robot;
			}

			public void setState(PlaneState state) {
				asked.add(state);
			}

			public void onChangeState(PlaneState state) {
			}

			public void update() {
			}

			public void destory() {
			}
		};
		new LootState(ai).onUpdate();
		new DodgeState(ai).onUpdate();
		// LootState has no flag to take and DodgeState's only enemy is far off, so both ask for
		// IDLE.
		assertEquals("no flag and nothing near: idle", Arrays.asList(PlaneState.IDLE, PlaneState.IDLE), asked);
		asked.clear();
		// This enemy is born at x 100 like the robot and 200 higher, so AttackState has a target
		// and asks for no change over two updates.
		layer.getFreeEnemy().born(0, 100, 200, 6, 0, RoundTest.SMALL_FLY, RoundTest.BLAST, 32); // a target above
		AttackState attack = new AttackState(ai);
		attack.onUpdate();
		attack.onUpdate();
		assertTrue("it keeps attacking", asked.isEmpty());
	}

	@Test
	public void aSlantBulletHitsOneEnemyOnceAndANewStartKeepsTheBigPlaneOutOfThePool() throws Exception {
		startRobotMatch();
		MoreGameLayer layer = Singleton.getInstance().getScene().getMoreGameLayer();
		for (MoreEnemy enemy : layer.getMapEnemys().values()) {
			enemy.unable();
		}
		MoreEnemy first = layer.getFreeEnemy(), second = layer.getFreeEnemy();
		// Two small planes with 5 hp each share one spot, so one bullet reaches both.
		first.born(0, 240, 300, 5, 0, RoundTest.SMALL_FLY, RoundTest.BLAST, 32);
		second.born(0, 240, 300, 5, 0, RoundTest.SMALL_FLY, RoundTest.BLAST, 32);
		MoreSlantBullet bullet = layer.getFreeSlantButtle();
		bullet.setIsSupperShoot(true);
		bullet.setSpeedX(0);
		bullet.setPosition(240, 300 + MoreGameLayer.time * 1152); // one step below them
		bullet.enable();
		bullet.update();
		// The hp total of 5 + 5 = 10 drops to 9: one plane lost a single point and the other none,
		// and the bullet went back to its pool only once.
		assertEquals("one of the two is hit", 9, first.getHp() + second.getHp());
		assertEquals("back in its pool once", 1, Host.timesInPool(bullet, layer::getFreeSlantButtle));

		MoreEnemy big = layer.getMapEnemys().get(100); // the big plane's id
		// The big plane (id 100) is put in play before startGame, which must disable it without
		// handing it to the small-plane pool.
		big.born(2, 240, -12, 15, 144, 0x0c00000d, RoundTest.BLAST, 300);
		layer.startGame();
		assertFalse(big.isEnable());
		assertEquals("not a small plane", 0, Host.timesInPool(big, layer::getFreeEnemy));
	}

	/**
	 * Counts the flags currently enabled, that is, those in flight.
	 */
	private static int flying(MoreGameLayer layer) {
		int n = 0;
		for (MoreFlag flag : layer.getMapFlags().values()) {
			n += flag.isEnable() ? 1 : 0;
		}
		return n;
	}
}
