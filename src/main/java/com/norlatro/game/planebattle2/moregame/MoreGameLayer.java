/*
 * Runs the two-player versus mode: one layer owns the local hero, an opponent plane (a peer or a
 * robot) and fixed-size pools of bullets, enemies, flags, missiles, alerts and effects, all added
 * as sprites once in the constructor and later switched on and off. The side with isBoss set acts
 * as referee: it spawns enemies, advances the level, resolves contested flag pickups and decides
 * the winner. The other side mirrors those events from incoming P2P messages. Pool getters hand
 * out the oldest free sprite or null, and each free method disables a sprite and appends it back.
 */
package com.norlatro.game.planebattle2.moregame;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.game.BackGroundLayer;
import com.norlatro.game.planebattle2.game.LevelData;
import com.norlatro.game.planebattle2.game.sprite.BestScoreSprite;
import com.norlatro.game.planebattle2.game.sprite.Enemy;
import com.norlatro.game.planebattle2.game.sprite.MileageTip;
import com.norlatro.game.planebattle2.moregame.ai.PlaneState;
import com.norlatro.game.planebattle2.moregame.data.TempFlagData;
import com.norlatro.game.planebattle2.moregame.sprite.Friend;
import com.norlatro.game.planebattle2.moregame.sprite.MoreBullet;
import com.norlatro.game.planebattle2.moregame.sprite.MoreEffect;
import com.norlatro.game.planebattle2.moregame.sprite.MoreEnemy;
import com.norlatro.game.planebattle2.moregame.sprite.MoreFlag;
import com.norlatro.game.planebattle2.moregame.sprite.MoreGoldCoin;
import com.norlatro.game.planebattle2.moregame.sprite.MoreHero;
import com.norlatro.game.planebattle2.moregame.sprite.MoreMissileAlert;
import com.norlatro.game.planebattle2.moregame.sprite.MorePlane;
import com.norlatro.game.planebattle2.moregame.sprite.MoreProp;
import com.norlatro.game.planebattle2.moregame.sprite.MoreSlantBullet;
import com.norlatro.game.planebattle2.moregame.sprite.MoreTrackMissileAlert;
import com.norlatro.game.planebattle2.moregame.sprite.TrackingMissile;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Constants;
import com.norlatro.game.planebattle2.res.Data;
import com.norlatro.game.planebattle2.res.Res;
import com.norlatro.msg.CSHitSpriteMessage1008;
import com.norlatro.msg.P2PBornSpriteMessage1006;
import com.norlatro.msg.P2PFlagCountMessage1012;
import com.norlatro.msg.P2PFlagMessage1009;
import com.norlatro.msg.P2PGameOverMessage1004;
import com.norlatro.msg.P2PGiveUpMessage1011;
import com.norlatro.msg.P2PHeroInfoMessage1003;
import com.norlatro.msg.P2PPositionMessage1000;
import com.norlatro.msg.P2PUseItemMessage1001;
import com.norlatro.pay.R;
import com.norlatro.tools.CJC_AbsoluteRandom;
import com.elneria.gameengine.GELayer;
import com.elneria.gameengine.GESprite;
import com.elneria.tool.java.math.shape.UPRect;
import com.elneria.ui.menu.UIMenu;
import com.elneria.ui.menu.UIMenuItem;
import com.elneria.ui.menu.UIMenuListener;
import com.elneria.ui.menu.UISpriteMenuItem;
import com.elneria.unityplatform.UPDevice;
import com.elneria.unityplatform.UPGraphics;
import com.elneria.unityplatform.key.UPKeyManager;
import com.elneria.unityplatform.sound.UPSoundManager;
import com.elneria.unityplatform.touch.UPTouchEvent;
import com.nextpeer.android.Nextpeer;
import com.prirato.airwar2.App;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public class MoreGameLayer extends GELayer implements UIMenuListener
{
	/**
	 * Non-zero means the opponent is a robot with this sign; isPlayWithRobot reads it and
	 * initFriendInfo lets it override the sign a peer sends.
	 */
	public static int friendSign = 0;
	/**
	 * Game clock used by checkTempFlag to judge how long a flag pickup has waited without being
	 * disputed.
	 */
	public static float time = 0;
	public static float totletime = 0;
	/**
	 * Set by startGame and cleared in resetWhenMoreGameOver only when an opponent exists, so
	 * initFriendInfo ignores repeated hero-info messages once a match is running.
	 */
	public static boolean isStart = false;
	/**
	 * When true this instance referees the match; see update, hitFlag and countFlag for how the
	 * two sides split the work.
	 */
	public static boolean isBoss = false;
	/**
	 * Each draw is compared against the level's fast-plane probability to decide whether a small
	 * enemy gets a random high speed.
	 */
	private static CJC_AbsoluteRandom enemy0fastProbabilityRomdom = CJC_AbsoluteRandom.create(100);
	private static CJC_AbsoluteRandom enemy2fastProbabilityRomdom = CJC_AbsoluteRandom.create(100);

	private boolean isPause = false;

	// 特效池
	protected Vector<MoreEffect> freeEffects = new Vector<MoreEffect>();
	// 子弹池
	protected Vector<MoreBullet> freeButtles = new Vector<MoreBullet>();
	// 敌机池
	protected Vector<MoreEnemy> freeEnemys = new Vector<MoreEnemy>();
	protected Vector<MoreGoldCoin> freeGoldCoins = new Vector<MoreGoldCoin>();
	protected Vector<MoreMissileAlert> freeMissileAlerts = new Vector<MoreMissileAlert>();
	protected Vector<MoreFlag> flags = new Vector<MoreFlag>();
	protected Vector<MoreTrackMissileAlert> freeTrackMissileAlerts = new Vector<MoreTrackMissileAlert>();
	protected Vector<MoreSlantBullet> slantButtles = new Vector<MoreSlantBullet>();// 斜向子弹缓存

	protected Vector<TrackingMissile> trackingMissiles = new Vector<TrackingMissile>();
	/**
	 * Id-keyed lookups let peer messages, which carry only ids, reach the same pooled sprite on
	 * both devices; ids are set once in the constructor and never change.
	 */
	private Map<Integer, MoreEnemy> mapEnemys = new HashMap<Integer, MoreEnemy>();
	private Map<Integer, MoreFlag> mapFlags = new HashMap<Integer, MoreFlag>();
	private Map<Integer, MoreGoldCoin> mapGolds = new HashMap<Integer, MoreGoldCoin>();
	private Map<Integer, TrackingMissile> mapMissiles = new HashMap<Integer, TrackingMissile>();

	// 大飞机
	protected MoreEnemy enemy2;
	/**
	 * Frames left until the referee next checks pending flags and the win condition; reset to
	 * Data.CHECK_INTERVAL_TIME after each check.
	 */
	private int checkInterval;

	// 过关显示
	private int loadingTime;
	// 补给
	protected MoreProp prop;
	protected int propFirstBornDelay;
	protected int propBornDelay;
	/**
	 * Frames until the next big-plane spawn attempt; enemyBornUpdate reloads it once it has
	 * reached zero.
	 */
	private int enemy2BornInteval = Data.BORN_FLAG_ENEMY_INTEVAL;
	// 英雄
	protected MoreHero hero;
	private CJC_AbsoluteRandom enemy0BornX = CJC_AbsoluteRandom.create(UPDevice.getScreenWidth() - 48);
	private CJC_AbsoluteRandom enemy2BornX = CJC_AbsoluteRandom.create(UPDevice.getScreenWidth() - 128);
	protected MileageTip mileageTip;
	protected BestScoreSprite bestScoreSprite;

	private Friend friend;

	protected UIMenu menu;
	protected UISpriteMenuItem trackMissileItem;
	protected UISpriteMenuItem sheildItem;
	/**
	 * Cooldown in frames after using an item; while positive, item buttons are ignored, and update
	 * lowers it by one each frame.
	 */
	private int useItemInterval;
	/**
	 * Flag pickups the referee has seen locally but not yet credited, keyed by flag id; a
	 * concurrent map so checkTempFlag can remove entries while iterating its values.
	 */
	private Map<Integer, TempFlagData> tempFlagDatas = new ConcurrentHashMap<Integer, TempFlagData>();
	// 关卡
	protected LevelData levelData;

	// 初始化
	public MoreGameLayer()
	{
		// Created before the pools but added as a sprite only near the end, after the menu and
		// score sprite.
		hero = new MoreHero(Res.planeBattle2Animation, Res.blastAnimation,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_SELECT_BUTTON,
				AnimationConfig.ACTION_ID_EFFECT_BLAST_BIG);
		mileageTip = new MileageTip();
		mileageTip.unable();
		addSprite(mileageTip);

		// 大飞机
		enemy2 = new MoreEnemy(Res.planeBattle2Animation, Res.blastAnimation);
		// Id 100 puts the big plane in mapEnemys beside the pooled enemies, whose ids start at 0,
		// so born and hit messages can address it; it is never added to freeEnemys.
		enemy2.setId(100);
		enemy2.unable();
		addSprite(enemy2);
		mapEnemys.put(enemy2.getId(), enemy2);

		// 子弹池
		for (int i = 0; i < 64; i++) {
			MoreBullet b = new MoreBullet();
			addSprite(b);
			freeButtle(b);
		}
		for (int i = 0; i < Data.ENEMY_COUNT; i++) {
			MoreEnemy e = new MoreEnemy(Res.planeBattle2Animation, Res.blastAnimation);
			e.setId(i);
			addSprite(e);
			freeEnemy(e);
			mapEnemys.put(e.getId(), e);
		}
		// 追踪导弹敌人
		for (int i = 0; i < 8; i++) {
			MoreMissileAlert m = new MoreMissileAlert();
			addSprite(m);
			freeMissileAlert(m);
		}
		// 特效
		for (int i = 0; i < Data.EFFECT_COUNT; i++) {
			MoreEffect e = new MoreEffect();
			addSprite(e);
			freeEffect(e);
		}
		// 追踪导弹
		for (int i = 0; i < 8; i++) {
			TrackingMissile b = new TrackingMissile();
			b.setId(i);
			addSprite(b);
			mapMissiles.put(b.getId(), b);
			freeTrackingMissile(b);
		}

		// Forty flags with ids 0 to 39; flag messages and TempFlagData refer to these ids.
		for (int i = 0; i < 40; i++) {
			MoreFlag c = new MoreFlag();
			c.setId(i);
			addSprite(c);
			freeFlag(c);
			mapFlags.put(c.getId(), c);
		}
		for (int i = 0; i < 4; i++) {
			MoreTrackMissileAlert c = new MoreTrackMissileAlert();
			addSprite(c);
			freeTrackAlert(c);
		}
		// 斜向子弹
		for (int i = 0; i < 20; i++) {
			MoreSlantBullet c = new MoreSlantBullet();
			addSprite(c);
			freeSlantButtle(c);
		}

		// 补给
		prop = new MoreProp();
		prop.unable();
		addSprite(prop);
		// 菜单
		initMenu();
		bestScoreSprite = new BestScoreSprite();
		addSprite(bestScoreSprite);

		// 关卡
		levelData = new LevelData();

		addSprite(hero);
		// Starts on background 1 with hero sign 0; the real sign is set when a match begins.
		newGame(1, 0);

	}

	/**
	 * Resets score, timers, hero and level for a new round, and frees every enabled enemy and
	 * bullet back to its pool.
	 */
	public void newGame(int blackGroundIndex, int heroSign) // 开始新游戏
	{
		// Only the referee changes the shared background index here; setBlackGroundIndex does the
		// same for the other side.
		if (isBoss) {
			BackGroundLayer.backGroundIndex = blackGroundIndex;
		}

		Singleton.score = 0;
		Singleton.mileage = 0;
		checkInterval = Data.CHECK_INTERVAL_TIME;
		// 关卡过渡提示
		loadingTime = Data.LODING_TIME;
		// Clamps a negative plane count up to zero.
		if (Singleton.planeCount <= 0) {
			Singleton.planeCount = 0;
		}

		// 重置英雄
		hero.setHeroType(Singleton.getInstance().getRoleData().getMore_hero_type());
		hero.setHeroSign(heroSign);
		hero.setHp(Data.HERO_HP);

		hero.showFly();
		hero.setPosition(100, 650);
		hero.enable();
		bestScoreSprite.enable();

		// 销毁大飞机
		enemy2.unable();
		// 初始化补给
		prop.unable();

		// 销毁现有子弹和敌人
		int spriteSize = sprites.size();
		for (int i = 0; i < spriteSize; i++) {
			GESprite spr = sprites.get(i);
			if (spr.isEnable()) {
				if (spr instanceof MoreEnemy) {
					MoreEnemy e = (MoreEnemy) spr;
					freeEnemy(e);
				} else if (spr instanceof MoreBullet) {
					MoreBullet b = (MoreBullet) spr;
					freeButtle(b);
				}
			}
		}

		// 初始化补给
		propBornDelay = Data.PROP_BORN_DEFAULT_DELAY;

		enemyMissileFirstBornDelay = Data.ENEMY_MISSILE_FIRST_BORN_DELAY;

		propFirstBornDelay = Data.PROP_FIRST_BORN_DELAY;

		levelData.init();
	}

	protected int enemyBornDelay;// 敌人出生延时
	protected int enemyMissileFirstBornDelay;// 第一个敌人1子弹延时

	/**
	 * Builds the two item buttons in the bottom-left corner, 80 pixels apart vertically: missile
	 * at screen height minus 48, shield at minus 128. The counts drawn in draw sit just below each
	 * button.
	 */
	private void initMenu() {
		menu = new UIMenu();
		menu.setListener(this);
		menu.enable();

		int x = 40;
		int y = UPDevice.getScreenHeight() - 48;
		trackMissileItem = UISpriteMenuItem.itemFromNormalAnimation("4",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, new UPRect(0, 0, 64, 64),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_MORE_MISSILE_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_MORE_MISSILE_BUTTON, x, y);
		menu.addItemSprite(trackMissileItem);

		y = UPDevice.getScreenHeight() - 128;
		sheildItem = UISpriteMenuItem.itemFromNormalAnimation("1", AnimationConfig.ANIMATION_ID_PLANEBATTLE2,
				new UPRect(0, 0, 64, 64), AnimationConfig.ACTION_ID_PLANEBATTLE2_MORE_SHIELD_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_MORE_SHIELD_BUTTON, x, y);
		menu.addItemSprite(sheildItem);

		addSprite(menu);
	}

	public BestScoreSprite getBestScoreSprite() {
		return bestScoreSprite;
	}

	/**
	 * Pool getter; returns null when every alert is in use, so callers must check.
	 */
	public MoreMissileAlert getMissileAlert()// 取得彩弹
	{
		MoreMissileAlert m = null;
		if (freeMissileAlerts.size() == 0) {
		} else {
			m = freeMissileAlerts.get(0);
			freeMissileAlerts.remove(m);
		}
		return m;
	}

	public void freeMissileAlert(MoreMissileAlert e) // 释放彩弹
	{
		e.unable();
		freeMissileAlerts.add(e);
	}

	/**
	 * Returns the oldest free enemy, removed from the pool, or null when all are in the air.
	 */
	public MoreEnemy getFreeEnemy()// 提取可用敌机
	{
		MoreEnemy e = null;

		if (freeEnemys.size() == 0) {
		} else {
			e = freeEnemys.get(0);
			freeEnemys.remove(e);
		}

		return e;
	}

	public void freeEnemy(MoreEnemy e) // 释放已经死亡的怪物
	{
		e.unable();
		freeEnemys.add(e);
	}

	public MoreGoldCoin getGoldCoin() {
		MoreGoldCoin c = null;

		if (freeGoldCoins.size() == 0) {
		} else {
			c = freeGoldCoins.get(0);
			freeGoldCoins.remove(c);
		}
		return c;
	}

	public void freeGoldCoin(MoreGoldCoin c) {
		c.unable();
		freeGoldCoins.add(c);
	}

	public MoreFlag getFreeFlag()// 提取可用旗帜
	{
		MoreFlag c = null;
		if (flags.size() == 0) {
		} else {
			c = flags.get(0);
			flags.remove(c);
		}

		return c;
	}

	public void freeFlag(MoreFlag c) // 释放旗帜
	{
		c.unable();
		flags.add(c);
	}

	/**
	 * Returns a bullet to the pool; buttleDie is the null-tolerant wrapper used when a bullet
	 * dies.
	 */
	public void freeButtle(MoreBullet b) // 释放子弹
	{
		b.unable();
		freeButtles.add(b);

	}

	public MoreBullet getFreeButtle()// 提取可发射子弹
	{
		MoreBullet b = null;
		if (freeButtles.size() == 0) {
		} else {
			b = freeButtles.get(0);
			freeButtles.remove(b);
		}
		return b;
	}

	public void buttleDie(MoreBullet b) // 子弹死亡
	{
		if (b != null) {
			freeButtle(b);
		}
	}

	/**
	 * Fires one pooled bullet tied to its owning plane; if the pool of 64 is exhausted the shot is
	 * skipped.
	 */
	public void shoot(int bullet, float x, float y, MorePlane morePlane)// 开火
	{
		MoreBullet b = getFreeButtle();
		if (b != null) {
			b.setMorePlane(morePlane);
			b.setBulletType(bullet);
			b.setPosition(x, y);
			b.enable();
		}
	}

	/**
	 * Takes a slant bullet from the pool of 20, marks it as a super shot and sends it off at the
	 * given speed and angle; nothing happens when the pool is empty.
	 */
	public void shootSlant(int x, int y, int speed, int angle) {
		MoreSlantBullet b = getFreeSlantButtle();
		if (b != null) {
			b.setIsSupperShoot(true);
			b.setPosition(x, y);
			b.setSpeedX(speed);
			b.setAngle(angle);
			b.enable();
		}
	}

	/**
	 * Plays a one-shot blast effect at the given point; an empty effect pool only prints an error.
	 */
	public void bornEffect(float x, float y) // 子弹撞到怪物,发生爆炸效果
	{
		MoreEffect e = getFreeEffect();
		if (e == null) {
			System.out.println("error bornEffect");
		} else {
			e.playAnimation(AnimationConfig.ACTION_ID_EFFECT_0_ACTION0, 1, true);

			e.setPosition(x, y);
			e.enable();
		}

	}

	/**
	 * Unlike the other free methods, rejects a sprite already in the pool, so one effect cannot be
	 * handed out twice.
	 */
	public void freeEffect(MoreEffect e) {
		if (freeEffects.contains(e)) {
			System.out.println("error freeEffect");
		} else {
			e.unable();
			freeEffects.add(e);
		}

	}

	public MoreEffect getFreeEffect() {
		MoreEffect e = null;
		if (freeEffects.size() == 0) {
			System.out.println("erro getFreeEffect");
		} else {
			e = freeEffects.get(0);
			freeEffects.remove(e);
		}

		return e;
	}

	public void freeTrackAlert(MoreTrackMissileAlert alert) {
		alert.unable();
		freeTrackMissileAlerts.add(alert);
	}

	public MoreTrackMissileAlert getFreeTrackAlert() {
		MoreTrackMissileAlert alert = null;
		if (freeTrackMissileAlerts.size() == 0) {
		} else {
			alert = freeTrackMissileAlerts.get(0);
			freeTrackMissileAlerts.remove(alert);
		}
		return alert;
	}

	public void freeSlantButtle(MoreSlantBullet moreSlantBullet) {
		moreSlantBullet.unable();
		slantButtles.add(moreSlantBullet);
	}

	public MoreSlantBullet getFreeSlantButtle()// 提取可发射斜向子弹
	{
		MoreSlantBullet bullet = null;
		if (slantButtles.size() == 0) {
		} else {
			bullet = slantButtles.get(0);
			slantButtles.remove(bullet);
		}
		return bullet;
	}

	// 敌机死亡
	public void enemyDie(MoreEnemy e) // 敌机死亡
	{
		if (e != null) {
			if (e == enemy2) {
				enemy2.unable();
			} else {
				freeEnemy(e);
			}
		}
	}

	/**
	 * Spawns a missile-type enemy at x just above the screen top, with the missile's speed and hp
	 * and a vertical out-of-range margin of 64.
	 */
	public void missileBorn(int x) // 彩弹诞生
	{
		MoreEnemy missile = getFreeEnemy();
		if (missile != null) {
			int e1Speed = Data.ENMEY_MISSILE_SPEED;
			missile.born(MoreEnemy.TYPE_ENEMY1, x, -10, Data.ENMEY_MISSILE_HP, e1Speed, AnimationConfig.ACTION_ID_PLANEBATTLE2_ENEMY_MISSILE_FLY,
					AnimationConfig.ACTION_ID_EFFECT_BLAST_BIG,
					64);
		}

	}

	/** 返回当前存活的1型敌人数量 */
	public int getEnemy1Count() {
		// Counts enabled sprites that are Enemy instances of type ENEMY1, by a full scan of the
		// layer's sprite list.
		int enemy1Count = 0;
		List<GESprite> sprites = getSprites();
		int spriteSize = sprites.size();
		GESprite s;
		for (int i = 0; i < spriteSize; i++) {
			s = sprites.get(i);
			if (s.isEnable()) {
				if (s instanceof Enemy) {
					Enemy e = (Enemy) s;
					if (e.getType() == MoreEnemy.TYPE_ENEMY1) {
						enemy1Count++;
					}
				}
			}
		}
		return enemy1Count;
	}

	@Override
	public void draw(UPGraphics g)
	{
		super.draw(g);

		// The decrement comes first, so the banner shows for LODING_TIME plus one frames: with a
		// value of 3 it draws at 3, 2, 1 (updating turns on here) and once more at 0 before
		// falling to -1.
		if (loadingTime >= 0) {
			loadingTime--;
			// 关卡过渡提示
			Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_GAME_START_LOADING, 35,
					200, 0);

			if (loadingTime == 0) {
				setUpdate(true);
			}
		}

		Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_KILL_ENEMY, 20, 75, 0);
		Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_KILL_ENEMY, 420, 75, 0);

		// 游戏最左上方显示
		Res.image2Animation.drawStatic(g, AnimationConfig.MODULE_ID_IMAGES2_RED_STAR, 20, 10, 0);

		// The red side's flag and kill counts always go on the left at x 10 and the blue side's on
		// the right at x 410, so the hero's numbers move with its sign.
		if (hero.getHeroSign() == Constants.RED_SIGN) {
			Res.numberMidPainter.draw(g, hero.getFlag() + "/" + Data.SUCCESS_FLAG_COUNT, 10, 40);
			Res.numberMidPainter.draw(g, "" + hero.getKillEnemyCount(), 25, 110);
			if (friend != null) {
				Res.numberMidPainter.draw(g, friend.getFlag() + "/" + Data.SUCCESS_FLAG_COUNT, 410, 40);
				Res.numberMidPainter.draw(g, "" + friend.getKillEnemyCount(), 425, 110);
			}
		} else {
			if (friend != null) {
				Res.numberMidPainter.draw(g, friend.getFlag() + "/" + Data.SUCCESS_FLAG_COUNT, 10, 40);
				Res.numberMidPainter.draw(g, "" + friend.getKillEnemyCount(), 25, 110);
			}
			Res.numberMidPainter.draw(g, hero.getFlag() + "/" + Data.SUCCESS_FLAG_COUNT, 410, 40);
			Res.numberMidPainter.draw(g, "" + hero.getKillEnemyCount(), 425, 110);
		}
		Res.image2Animation.drawStatic(g, AnimationConfig.MODULE_ID_IMAGES2_BLUE_STAR, 420, 10, 0);
		// Item counts sit beside the two menu buttons, 4 pixels lower than each button's y.
		Res.numberMidPainter.draw(g, hero.getMissile_count() + "", 40, UPDevice.getScreenHeight() - 52);
		Res.numberMidPainter.draw(g, hero.getShield_count() + "", 40, UPDevice.getScreenHeight() - 132);
	}

	/**
	 * Touches the menu consumes are not passed on; all others steer the hero. Only a menu hit
	 * returns true.
	 */
	@Override
	public boolean touchMove(UPTouchEvent e) {
		boolean b = false;
		if (menu.touchMove(e)) {
			b = true;
		} else {
			hero.getTouchControl().touchMove(e);
		}
		return b;
	}

	@Override
	public boolean touchDown(UPTouchEvent e) {
		boolean b = false;
		if (menu.touchDown(e)) {
			b = true;
		} else {
			hero.getTouchControl().touchDown(e);
		}
		return b;
	}

	@Override
	public boolean touchUp(UPTouchEvent e) {
		boolean b = false;
		if (menu.touchUp(e)) {
			b = true;
		} else {
			// While paused, a release is not passed to the hero's touch control.
			if (!isPause) {
				hero.getTouchControl().touchUp(e);
			}
		}
		return b;
	}

	@Override
	public void selectMenuItemListener(UIMenuItem item) {
		// A tap during the item cooldown is ignored outright.
		if (useItemInterval <= 0) {
			if (item == sheildItem) {
				openOwenShield();
			} else if (item == trackMissileItem) {
				shootTrackingMissile();
			}
		}

	}

	@Override
	public void selectUnableDisplayListener(UIMenuItem item) {

	}

	public MoreHero getHero() {
		return hero;
	}

	public Friend getOtherPlayer() {
		return friend;
	}

	/**
	 * Ends a match: stops the layer, banks the hero's score through endBalance before clearing
	 * sprites, resets per-match state and, if a match had started, destroys the opponent and
	 * clears isStart.
	 */
	public void resetWhenMoreGameOver() {
		unable();
		endBalance();
		clearSprite();
		isBoss = false;
		isPause = false;
		friendSign = 0;
		hero.setFlag(0);
		hero.setKillEnemyCount(0);
		hero.setJiFen(0);
		tempFlagDatas.clear();
		if (isStart) {
			if (friend != null) {
				friend.destory();
				removeSprite(friend);
				friend = null;
				isStart = false;
			}
		}
	}

	public void updateFriendPosition(P2PPositionMessage1000 message1000) {
		// Ignored for robot play and once the opponent's hp is below zero.
		if (friend != null && friend.getHp() >= 0 && !isPlayWithRobot()) {
			friend.setPosition(message1000);
		}
	}

	public void friendUsedItem(P2PUseItemMessage1001 message1001) {
		int itemId = message1001.getItemId();
		// The peer's missile arrives as an alert aimed at our hero; false marks it as not fired by
		// us.
		if (itemId == Constants.ITEM_SHIELD) {
			// 玩家使用护盾
			friend.getShield();
		} else if (itemId == Constants.ITEM_FOLLOW_BOM) {
			// 玩家使用追踪导弹
			MoreTrackMissileAlert alert = getFreeTrackAlert();
			if (alert != null) {
				alert.born(hero, false);
			}
		}
	}

	/**
	 * Peer-driven setup, run only before a match starts: flushes pending sprite removals, replaces
	 * any old opponent, and places the red side at x 100 and the blue side at x 380.
	 */
	public void initFriendInfo(P2PHeroInfoMessage1003 message1003) {
		if (!isStart) {
			if (removeList.size() != 0) {
				sprites.removeAll(removeList);
				removeList.clear();
			}

			if (friend != null) {
				friend.destory();
				removeSprite(friend);
				friend = null;
			}
			int friendSingT = 0;
			// A robot sign, when set, takes priority over the sign in the message.
			if (friendSign != 0) {
				friendSingT = friendSign;
			} else {
				friendSingT = message1003.getHeroSign();
			}
			friend = new Friend(message1003.getHeroType(), friendSingT);
			addSprite(friend);
			if (friend.getHeroSign() == Constants.RED_SIGN) {
				friend.setPosition(100, 650);
				hero.setPosition(380, 650);
			} else {
				hero.setPosition(100, 650);
				friend.setPosition(380, 650);
			}
			friend.enable();

			friend.setId(App.friendId);
			// Robot play starts at once; a peer match waits for the synchronized start event, with
			// a timeout value of 10000.
			if (friendSign != 0) {
				startGame();
			} else {
				Nextpeer.registerToSynchronizedEvent("event_startgame", 10000);
			}
		}
	}

	/**
	 * Robot setup: same placement as the peer version, but the hero type is a random draw mod 6
	 * and the game starts at once.
	 */
	public void initFriendInfo() {
		if (!isStart) {
			if (removeList.size() != 0) {
				sprites.removeAll(removeList);
				removeList.clear();
			}
			if (friend != null) {
				friend.destory();
				removeSprite(friend);
				friend = null;
			}
			int heroType = CJC_AbsoluteRandom.getNextInt() % 6;
			friend = new Friend(heroType, friendSign);
			addSprite(friend);
			if (friend.getHeroSign() == Constants.RED_SIGN) {
				friend.setPosition(100, 650);
				hero.setPosition(380, 650);
			} else {
				hero.setPosition(100, 650);
				friend.setPosition(380, 650);
			}
			friend.enable();

			startGame();
		}
	}

	/**
	 * Handles the peer's game-over message. The sender builds it with 1 for its own win, so an
	 * over type of 0 means the sender lost and we play the success sound.
	 */
	public void gameOver(P2PGameOverMessage1004 message1004) {
		if (!isPlayWithRobot()) {
			if (message1004.getOverType() == 0) {
				UPSoundManager.getInstance().play(R.raw.success, 1);
			} else {
				UPSoundManager.getInstance().play(R.raw.fail, 1);
			}
			Singleton.getInstance().getScene().getMoreGameOverLayer().initData(message1004, hero, friend);

			Singleton.getInstance().sendGameOver();
		}
	}

	public void freeTrackingMissile(TrackingMissile b) // 释放追踪导弹
	{
		b.unable();
		trackingMissiles.add(b);
	}

	public TrackingMissile getTrackingMissile()// 提取可用追踪导弹
	{
		TrackingMissile b = null;
		if (trackingMissiles.size() == 0) {
		} else {
			b = trackingMissiles.get(0);
			trackingMissiles.remove(b);
		}
		return b;
	}

	/**
	 * Uses a missile item only if the hero still has one. The alert is aimed at the opponent, with
	 * true marking it as ours, and the opponent switches to ESCAPE.
	 */
	public void shootTrackingMissile() {
		if (hero.useItem(Constants.ITEM_FOLLOW_BOM)) {
			useItemInterval = Data.USE_ITEM_INTERVAL_TIME;
			MoreTrackMissileAlert alert = getFreeTrackAlert();
			alert.born(friend, true);
			friend.setState(PlaneState.ESCAPE);
		}
	}

	/**
	 * Spawns a pooled missile at the firing plane's current position: the hero when isOwen,
	 * otherwise the opponent.
	 */
	public void trackingMissileBorn(boolean isOwen) {
		float x;
		float y;
		if (isOwen) {
			x = hero.getX();
			y = hero.getY();
		} else {
			x = friend.getX();
			y = friend.getY();
		}
		TrackingMissile b = getTrackingMissile();
		b.setIsOwen(isOwen);
		b.setPosition(x, y);
		b.enable();
	}

	private void openOwenShield() {
		// The shield can't be used while one is already active, and the item is only spent when
		// useItem succeeds.
		if (hero.shieldType != MorePlane.SHIELD_TYPE_HAVE && hero.useItem(Constants.ITEM_SHIELD)) {
			useItemInterval = Data.USE_ITEM_INTERVAL_TIME;
			hero.getShield();
		}
	}

	/**
	 * The non-referee side's counterpart to the background change in newGame.
	 */
	public void setBlackGroundIndex(int index) {
		if (!isBoss) {
			BackGroundLayer.backGroundIndex = index;
		}
	}

	public void back() {
		UPKeyManager.clearKey();
		UPSoundManager.getInstance().play(R.raw.button, 1);
		Singleton.getInstance().getScene().gotoPauseMenu();
	}

	@Override
	public void update() {
		// The cooldown ticks before the sprites update, so a value of 1 allows item use again on
		// this same frame.
		if (useItemInterval > 0) {
			useItemInterval--;
		}
		super.update();
		if (isBoss) {
			enemyBornUpdate();
			// 关卡自动切换
			levelData.update();
		}
		// The hero is checked first, so if both sides reach Data.SUCCESS_FLAG_COUNT in one check
		// the hero wins. Flag and win checks only run every CHECK_INTERVAL_TIME frames.
		if (isBoss) {
			checkInterval--;

			if (checkInterval <= 0) {
				checkTempFlag();
				checkInterval = Data.CHECK_INTERVAL_TIME;
				if (hero.getFlag() >= Data.SUCCESS_FLAG_COUNT) {
					friend.setState(PlaneState.OVER);
					totleJifen(true, false, false);
				} else if (friend != null) {
					if (friend.getFlag() >= Data.SUCCESS_FLAG_COUNT) {
						friend.setState(PlaneState.OVER);
						totleJifen(false, false, false);
					}
				}
			}
		}
	}

	private void endBalance() {
		// Adds the hero's match score to the role data, then refreshes the menu layer so it shows
		// the new total.
		Singleton.getInstance().getRoleData().endCount(hero.getJiFen());
		Singleton.getInstance().getScene().getMoreMenuLayer().updateData();
	}

	/**
	 * Fires a volley by plane type from the gun point box[0], box[1] offset by x, y. Types A and B
	 * fire one central shot, C and 4 fire two at plus and minus 20, and 5 and 6 fire three at
	 * minus 30, 0 and plus 30. Any other type fires nothing.
	 */
	public void shoot(int heroType, short[] box, float x, float y, MorePlane morePlane) {
		if (heroType == MorePlane.PLANE_TYPE_A) {
			// 中央单发
			shoot(AnimationConfig.ACTION_ID_PLANEBATTLE2_ACTION61, box[0] + x, box[1] + y, morePlane);
		} else if (heroType == MorePlane.PLANE_TYPE_B) {
			shoot(AnimationConfig.ACTION_ID_PLANEBATTLE2_ACTION61, box[0] + x, box[1] + y, morePlane);
		} else if (heroType == MorePlane.PLANE_TYPE_C) {
			shoot(AnimationConfig.ACTION_ID_PLANEBATTLE2_ACTION61, box[0] + x - 20, box[1] + y, morePlane);
			shoot(AnimationConfig.ACTION_ID_PLANEBATTLE2_ACTION61, box[0] + x + 20, box[1] + y, morePlane);
		} else if (heroType == MorePlane.PLANE_TYPE_4) {
			shoot(AnimationConfig.ACTION_ID_PLANEBATTLE2_ACTION62, box[0] + x - 20, box[1] + y, morePlane);
			shoot(AnimationConfig.ACTION_ID_PLANEBATTLE2_ACTION62, box[0] + x + 20, box[1] + y, morePlane);
		} else if (heroType == MorePlane.PLANE_TYPE_5) {
			shoot(AnimationConfig.ACTION_ID_PLANEBATTLE2_ACTION63, box[0] + x - 30, box[1] + y, morePlane);
			shoot(AnimationConfig.ACTION_ID_PLANEBATTLE2_ACTION62, box[0] + x, box[1] + y, morePlane);
			shoot(AnimationConfig.ACTION_ID_PLANEBATTLE2_ACTION63, box[0] + x + 30, box[1] + y, morePlane);
		} else if (heroType == MorePlane.PLANE_TYPE_6) {
			shoot(AnimationConfig.ACTION_ID_PLANEBATTLE2_ACTION65, box[0] + x - 30, box[1] + y, morePlane);
			shoot(AnimationConfig.ACTION_ID_PLANEBATTLE2_ACTION66, box[0] + x, box[1] + y, morePlane);
			shoot(AnimationConfig.ACTION_ID_PLANEBATTLE2_ACTION65, box[0] + x + 30, box[1] + y, morePlane);
		}
	}

	public void enemyBornUpdate() {
		// Once the countdown has reached zero it reloads on the next call. If the big plane was
		// still alive when the count hit zero, that spawn is skipped and the full interval starts
		// over.
		if (enemy2BornInteval <= 0) {
			enemy2BornInteval = Data.BORN_FLAG_ENEMY_INTEVAL;
		} else {
			enemy2BornInteval--;
			if (enemy2BornInteval == 0) {
				if (!enemy2.isEnable()) {
					// 快速大飞机
					int enemy2Speed = Data.MORE_ENEMY2_NORMAL_SPEED;
					if (enemy2fastProbabilityRomdom.getRandomData() < levelData.getEnemy2FastProbability()) {
						// Fast-plane speed, e.g. a draw of 200 gives 200 % 192 + 144 = 152.
						enemy2Speed = CJC_AbsoluteRandom.getNextInt() % 192 + 144;
					}
					int borY = enemy2BornX.getRandomData() + Data.ENEMY2_BORN_X_GAP;
					enemy2.born(MoreEnemy.TYPE_ENEMY2, borY, -12, Data.ENEMY2_HP, enemy2Speed,
							AnimationConfig.ACTION_ID_PLANEBATTLE2_ENMEY2_FLY,
							AnimationConfig.ACTION_ID_EFFECT_BLAST_BIG, Data.ENEMY2_VERTICAL_OUT_RANGE);
					// Sends type 0 with the x position and the speed so the peer spawns the same
					// plane. Returning skips the small-enemy spawn on this frame.
					Singleton.getInstance().sendMsg(new P2PBornSpriteMessage1006(0, borY, enemy2Speed, enemy2.getId()));
					return;
				}
			}
		}
		// Pre-decrement, so a delay of 0 or less spawns on this very call and then reloads the
		// default delay.
		if (--enemyBornDelay <= 0) {
			enemyBornDelay = Data.ENEMY_BORN_DEFAULT_DELAY;
			MoreEnemy enemy0 = getFreeEnemy();
			if (enemy0 != null) {
				// 快速小飞机
				int enemy0Speed = Data.MORE_ENEMY0_NORMAL_SPEED;
				if (enemy0fastProbabilityRomdom.getRandomData() < levelData.getEnemy0FastProbability()) {
					// Fast small-plane speed, e.g. a draw of 500 gives 500 % 432 + 288 = 356.
					enemy0Speed = CJC_AbsoluteRandom.getNextInt() % 432 + 288;
				}
				int borY = enemy0BornX.getRandomData() + Data.ENEMY0_BORN_X_GAP;
				enemy0.born(MoreEnemy.TYPE_ENEMY0, borY, -2, Data.MORE_ENEMY_HP, enemy0Speed,
						AnimationConfig.ACTION_ID_PLANEBATTLE2_ENEMY0_FLY, AnimationConfig.ACTION_ID_EFFECT_BLAST_BIG,
						Data.ENEMY0_VERTICAL_OUT_RANGE);
				// Type 2 marks a small plane; the id lets the peer use the same pooled enemy.
				Singleton.getInstance().sendMsg(new P2PBornSpriteMessage1006(2, borY, enemy0Speed, enemy0.getId()));
			}
		}
	}

	/**
	 * Mirrors a spawn from the peer. Types 0 to 2 are big, missile and small enemies found by id;
	 * type 3 moves and hurts the opponent and drops a flag; type 4 drops a coin; type 5 drops a
	 * flag. For enemies, the value read by getBornY is passed as the speed.
	 */
	public void bornSprite(P2PBornSpriteMessage1006 message1006) {
		if (!isPlayWithRobot()) {
			int type = message1006.getType();
			if (type < 3) {
				MoreEnemy enemy = mapEnemys.get(message1006.getId());
				if (enemy != null) {
					if (type == 0) {
						// A big plane already flying is not restarted.
						if (!enemy.isEnable()) {
							enemy.born(MoreEnemy.TYPE_ENEMY2, message1006.getBornX(), -12, Data.ENEMY2_HP,
									message1006.getBornY(), AnimationConfig.ACTION_ID_PLANEBATTLE2_ENMEY2_FLY,
									AnimationConfig.ACTION_ID_EFFECT_BLAST_BIG, Data.ENEMY2_VERTICAL_OUT_RANGE);
						}
					} else if (type == 1) {
						enemy.born(MoreEnemy.TYPE_ENEMY1, message1006.getBornX(),
								-4, Data.MORE_ENEMY_HP, message1006.getBornY(),
								AnimationConfig.ACTION_ID_PLANEBATTLE2_ENEMY1_FLY,
								AnimationConfig.ACTION_ID_EFFECT_BLAST_BIG, Data.ENEMY1_VERTICAL_OUT_RANGE);
					} else if (type == 2) {
						enemy.born(MoreEnemy.TYPE_ENEMY0, message1006.getBornX(),
								-2, Data.MORE_ENEMY_HP, message1006.getBornY(),
								AnimationConfig.ACTION_ID_PLANEBATTLE2_ENEMY0_FLY,
								AnimationConfig.ACTION_ID_EFFECT_BLAST_BIG, Data.ENEMY0_VERTICAL_OUT_RANGE);
					}
				}
			} else if (type == 3) {
				friend.setPosition(message1006.getBornX(), message1006.getBornY());
				friend.hurt(1);
				MoreFlag flag = mapFlags.get(message1006.getId());
				if (flag != null) {
					flag.born(message1006.getBornX(), message1006.getBornY(), message1006.getSpeedX(),
							message1006.getSpeedY());
				}
			} else if (type == 4) {
				MoreGoldCoin coin = mapGolds.get(message1006.getId());
				if (coin != null) {
					coin.born(message1006.getBornX(), message1006.getBornY(), message1006.getSpeedX(),
							message1006.getSpeedY());
				}
			} else if (type == 5) {
				MoreFlag flag = mapFlags.get(message1006.getId());
				if (flag != null) {
					flag.born(message1006.getBornX(), message1006.getBornY(), message1006.getSpeedX(),
							message1006.getSpeedY());
				}
			}
		}
	}

	/**
	 * Order matters: sprites are cleared and the shield reset before the layer is enabled. isStart
	 * then locks out further initFriendInfo calls.
	 */
	public void startGame() {
		clearSprite();
		hero.resetShieldState();
		enable();
		isStart = true;
		friend.setState(PlaneState.IDLE);
	}

	/**
	 * Applies a hit the peer reports. An enemy is forced to die if still alive and both kill
	 * counts are copied, swapped into our view; a role hit hurts the opponent; a flag hit frees
	 * the flag.
	 */
	public void dieSprite(CSHitSpriteMessage1008 message) {
		int type = message.getType();
		if (type == Constants.ENEMY) {
			MoreEnemy enemy = mapEnemys.get(message.getId());
			if (enemy != null) {
				if (enemy.isEnable()) {
					enemy.mustDie();
				}
			}
			hero.setKillEnemyCount(message.getFriendKillCount());
			friend.setKillEnemyCount(message.getHeroKillCount());
		}
		else if (type == Constants.ROLE) {
			// hit prop的type为3
			friend.hurt(1);
		} else if (type == Constants.FLAG) {
			MoreFlag flag = mapFlags.get(message.getId());
			if (flag != null) {
				if (flag.isEnable()) {
					freeFlag(flag);
				}
			}
		}
	}

	public MoreFlag getFlagById(int id) {
		return mapFlags.get(id);
	}

	/**
	 * If the flag is still live here, the peer got it first and the referee credits the opponent.
	 * If it is already gone, the referee settles a double pickup by comparing times through its
	 * stored record. Either way it sends both counts.
	 */
	public void hitFlag(P2PFlagMessage1009 message1009) {
		MoreFlag flag = getFlagById(message1009.getId());
		if (flag != null && flag.isEnable()) {
			freeFlag(flag);
			if (isBoss) {
				UPSoundManager.getInstance().play(R.raw.friend, 1);
				friend.addFlag();
				Singleton.getInstance().sendMsg(new P2PFlagCountMessage1012(hero.getFlag(), friend.getFlag()));
			}
		} else {
			if (isBoss) {
				TempFlagData tempFlagData = tempFlagDatas.remove(message1009.getId());
				if (tempFlagData != null) {
					if (tempFlagData.isOwenGet(message1009.getGetTime())) {
						UPSoundManager.getInstance().play(R.raw.owen, 1);
						hero.addFlag();
					} else {
						UPSoundManager.getInstance().play(R.raw.friend, 1);
						friend.addFlag();
					}
					Singleton.getInstance().sendMsg(new P2PFlagCountMessage1012(hero.getFlag(), friend.getFlag()));
				}
			}
		}
	}

	/**
	 * Only the non-referee side takes counts from the referee, swapping hero and friend to match
	 * its own view.
	 */
	public void countFlag(P2PFlagCountMessage1012 message1012) {
		if (!isBoss) {
			hero.setFlag(message1012.getFriendFlag());
			friend.setFlag(message1012.getHeroFlag());
		}
	}

	/**
	 * Scores each side as 3 plus one point per 15 kills, and the winner gets 10 more; e.g. 32
	 * kills and a win give 3 + 2 + 10 = 15. Then it sends the result, opens the game-over layer
	 * and reports the end.
	 */
	public void totleJifen(boolean isSussess, boolean isGiveUp, boolean friendIsGiveUp) {
		clearSprite();
		P2PGameOverMessage1004 message1004 = new P2PGameOverMessage1004(isSussess ? 1 : 0, hero, friend);
		int heroJifen = 3 + hero.getKillEnemyCount() / 15;
		int friendJifen = 3 + friend.getKillEnemyCount() / 15;
		if (isSussess) {
			UPSoundManager.getInstance().play(R.raw.success, 1);
			heroJifen = heroJifen + 10;
			friendJifen = 0 + friendJifen;
		} else {
			UPSoundManager.getInstance().play(R.raw.fail, 1);
			heroJifen = 0 + heroJifen;
			friendJifen = 10 + friendJifen;
		}
		// A player who gave up keeps their previous score instead of this one.
		if (!isGiveUp) {
			hero.setJiFen(heroJifen);
		}
		if (friendIsGiveUp) {
			message1004.setFriendGiveUp(1);
		}
		friend.setJiFen(friendJifen);
		Singleton.getInstance().sendMsg(message1004);
		Singleton.getInstance().getScene().getMoreGameOverLayer().initData(isSussess, isGiveUp, hero, friend);
		Singleton.getInstance().sendGameOver();
	}

	/**
	 * The referee ends the match at once as a loss; the other side only tells the referee it gave
	 * up.
	 */
	public void giveUp() {
		if (isBoss) {
			totleJifen(false, true, false);
		} else {
			Singleton.getInstance().sendMsg(new P2PGiveUpMessage1011());
		}
	}

	/**
	 * Only the referee acts: mid-match it awards the hero the win and flags the opponent's
	 * give-up; before a match it resets, reports a score of 0 and returns to the menu.
	 */
	public void friendGiveUpGame() {
		if (isBoss) {
			if (isStart && friend != null) {
				totleJifen(true, false, true);
			} else {
				resetWhenMoreGameOver();
				Nextpeer.reportControlledTournamentOverWithScore(0);
				Singleton.getInstance().getScene().gotoMoreMenu();
			}
		}
	}

	/**
	 * Disables every enabled flag and enemy, using the id maps so sprites are found even if they
	 * are not in a pool.
	 */
	private void clearSprite() {
		// Disabled flags not yet in the pool are appended, so each flag is listed at most once.
		for (MoreFlag freeCoin : mapFlags.values()) {
			if (freeCoin.isEnable()) {
				freeCoin.unable();
				if (!flags.contains(freeCoin)) {
					freeFlag(freeCoin);
				}
			}
		}
		for (MoreEnemy freeEnemy : mapEnemys.values()) {
			if (freeEnemy.isEnable()) {
				freeEnemy.unable();
				// The same duplicate guard as for flags: a sprite listed twice in the pool would
				// be handed out twice. The big plane is not pooled, as in enemyDie.
				if (freeEnemy != enemy2 && !freeEnemys.contains(freeEnemy)) {
					freeEnemy(freeEnemy);
				}
			}
		}
	}

	public Map<Integer, MoreFlag> getMapFlags() {
		return mapFlags;
	}

	public Map<Integer, MoreEnemy> getMapEnemys() {
		return mapEnemys;
	}

	public Map<Integer, TrackingMissile> getMissiles() {
		return mapMissiles;
	}

	/**
	 * Only the referee records pickups; a second record for the same flag id replaces the first.
	 */
	public void addTempFlagData(TempFlagData tempFlagData) {
		if (isBoss) {
			tempFlagDatas.put(tempFlagData.getFlag().getId(), tempFlagData);
		}
	}

	private void checkTempFlag() {
		if (tempFlagDatas.size() > 0) {
			for (TempFlagData flagData : tempFlagDatas.values()) {
				if (flagData != null) {
					// A pickup waits until at least 0.5 of totletime has passed since it happened,
					// giving the peer's claim time to arrive through hitFlag. After that the hero
					// gets the flag, the peer is told it was hit, and both counts are sent.
					if (totletime - flagData.getGetTime() < 0.5) {
						continue;
					}
					tempFlagDatas.remove(flagData.getFlag().getId());
					Singleton.getInstance().sendMsg(new CSHitSpriteMessage1008(Constants.FLAG, flagData.getFlag().getId()));
					UPSoundManager.getInstance().play(R.raw.owen, 1);
					hero.addFlag();
					Singleton.getInstance().sendMsg(new P2PFlagCountMessage1012(hero.getFlag(), friend.getFlag()));
				}
			}
		}
	}

	public static boolean isPlayWithRobot() {
		return friendSign != 0;
	}

	/**
	 * A draw mod 2 of 0 shields the robot; otherwise a missile alert is aimed at the hero, if one
	 * is free.
	 */
	public void robotUseItem() {
		// 机器人随机使用护盾或追踪导弹
		int random = CJC_AbsoluteRandom.getNextInt() % 2;
		if (random == 0) {
			friend.getShield();
		} else {
			MoreTrackMissileAlert alert = getFreeTrackAlert();
			if (alert != null) {
				alert.born(hero, false);
			}
		}
	}

}
