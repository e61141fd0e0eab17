/*
 * Runs one round of the plane-battle game: it builds fixed pools of bullets, enemies, coins,
 * missile alerts and effects, adds every pooled sprite to the layer once, and after that only
 * enables or disables them. Each frame, update() moves the hero, counts down the spawn timers and
 * picks at most one spawn event, spawns props, advances mileage and lets LevelData raise
 * difficulty over time. The pools are Vectors of disabled sprites; the get methods take the first
 * entry and return null when a pool is empty, and the free methods disable a sprite and append it.
 * Touch input goes to the menu first, then to the bomb and super-bullet buttons, then to the
 * TouchController that steers the hero. Score, mileage, counts and flags live in static Singleton
 * fields shared with other layers.
 */
package com.norlatro.game.planebattle2.game;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.game.sprite.BestScoreSprite;
import com.norlatro.game.planebattle2.game.sprite.Bullet;
import com.norlatro.game.planebattle2.game.sprite.Effect;
import com.norlatro.game.planebattle2.game.sprite.Enemy;
import com.norlatro.game.planebattle2.game.sprite.GoldCoin;
import com.norlatro.game.planebattle2.game.sprite.Hero;
import com.norlatro.game.planebattle2.game.sprite.Laser;
import com.norlatro.game.planebattle2.game.sprite.MileageTip;
import com.norlatro.game.planebattle2.game.sprite.MissileAlert;
import com.norlatro.game.planebattle2.game.sprite.Prop;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Data;
import com.norlatro.game.planebattle2.res.Res;
import com.norlatro.pay.R;
import com.norlatro.tools.CJC_AbsoluteRandom;
import com.elneria.gameengine.GEDirector;
import com.elneria.gameengine.GELayer;
import com.elneria.gameengine.GESprite;
import com.elneria.tool.java.math.CJC_Geometry2D;
import com.elneria.tool.java.math.shape.UPPoint;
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
import com.prirato.airwar2.NDKActivity;

import java.util.List;
import java.util.Vector;

public class GameLayer extends GELayer implements UIMenuListener {
	protected Hero hero;
	protected TouchController touchControl;
	protected Laser laser;
	protected MileageTip mileageTip;
	protected Enemy enemy2;
	/**
	 * Free lists hold only disabled sprites that are ready for reuse. A sprite taken out of a list
	 * stays in the layer's sprite list, so the layer still updates and draws it once it is
	 * enabled.
	 */
	protected Vector<Effect> freeEffects = new Vector<Effect>();
	protected Vector<Bullet> freeButtles = new Vector<Bullet>();
	protected Vector<Enemy> freeEnemys = new Vector<Enemy>();
	protected Vector<GoldCoin> freeGoldCoins = new Vector<GoldCoin>();
	protected Vector<MissileAlert> freeMissileAlerts = new Vector<MissileAlert>();
	/**
	 * These generators give the spawn x for each enemy kind. Their range shrinks by 48, 64 and 128
	 * pixels from the screen width, and the matching BORN_X_GAP is added when an enemy is spawned.
	 */
	protected CJC_AbsoluteRandom enemy0BornX = CJC_AbsoluteRandom.create(UPDevice.getScreenWidth() - 48);
	protected CJC_AbsoluteRandom enemy1BornX = CJC_AbsoluteRandom.create(UPDevice.getScreenWidth() - 64);
	protected CJC_AbsoluteRandom enemy2BornX = CJC_AbsoluteRandom.create(UPDevice.getScreenWidth() - 128);

	/**
	 * Each spawn check compares a draw from create(100) against a level value, so a level value of
	 * 30 passes for draws 0 to 29. enemy1BornProbability is also used for the missile-alert check.
	 */
	protected CJC_AbsoluteRandom enemy1BornProbability = CJC_AbsoluteRandom.create(100);
	protected CJC_AbsoluteRandom enemy2BornProbability = CJC_AbsoluteRandom.create(100);
	// 高速敌机出现概率的随机数
	static protected CJC_AbsoluteRandom enemy0fastProbabilityRomdom = CJC_AbsoluteRandom.create(100);
	/**
	 * These generators are static, so every GameLayer instance draws from the same sequence.
	 */
	static protected CJC_AbsoluteRandom enemy1fastProbabilityRomdom = CJC_AbsoluteRandom.create(100);
	static protected CJC_AbsoluteRandom enemy2fastProbabilityRomdom = CJC_AbsoluteRandom.create(100);
	/**
	 * enemyBornDelay counts frames until the next spawn decision. The FirstBornDelay fields hold
	 * back enemy2, missiles, lasers and props at the start of a round.
	 */
	protected int enemyBornDelay;
	protected int propBornDelay;
	protected Prop prop;
	protected int enemy2FirstBornDelay;
	protected int enemyMissileFirstBornDelay;
	protected int enemyLaserFirstBornDelay;
	protected int propFirstBornDelay;
	/**
	 * Sub-unit mileage counter. It is never reset, which still works because it only ever grows in
	 * steps of 100 and is tested with % 1000.
	 */
	private long mileage_m = 0;
	protected LevelData levelData = new LevelData();
	protected UIMenu menu;
	protected UISpriteMenuItem pauseItem;
	protected UISpriteMenuItem lifeItem;
	protected GESprite bomIconSprite;
	protected GESprite bulletSupperIconSprite;
	protected BestScoreSprite bestScoreSprite;

	public GameLayer() {
		// Registering levelData and the hero in Singleton before the sprites are built lets other
		// classes reach them.
		Singleton.getInstance().setLevelData(levelData);
		hero = new Hero(Res.planeBattle2Animation, Res.blastAnimation,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_SELECT_BUTTON,
				AnimationConfig.ACTION_ID_EFFECT_BLAST_BIG);
		Singleton.getInstance().setHero(hero);
		touchControl = new TouchController(hero);
		this.laser = new Laser();
		laser.unable();
		addSprite(laser);
		this.mileageTip = new MileageTip();
		mileageTip.unable();
		addSprite(mileageTip);
		enemy2 = new Enemy(Res.planeBattle2Animation, Res.blastAnimation);
		enemy2.unable();
		addSprite(enemy2);

		// Pool sizes cap how many sprites of a kind can be active at once: 64 bullets, 128 coins
		// and 8 missile alerts, plus the Data counts for enemies and effects.
		for (int i = 0; i < 64; i++) {
			Bullet b = new Bullet();
			addSprite(b);
			this.freeButtle(b);
		}
		for (int i = 0; i < Data.ENEMY_COUNT; i++) {
			Enemy e = new Enemy(Res.planeBattle2Animation, Res.blastAnimation);
			addSprite(e);
			this.freeEnemy(e);
		}
		for (int i = 0; i < 128; i++) {
			GoldCoin c = new GoldCoin();
			addSprite(c);
			this.freeGoldCoin(c);
		}
		for (int i = 0; i < 8; i++) {
			MissileAlert m = new MissileAlert();
			addSprite(m);
			this.freeMissileAlert(m);
		}
		for (int i = 0; i < Data.EFFECT_COUNT; i++) {
			Effect e = new Effect();
			addSprite(e);
			this.freeEffect(e);
		}
		prop = new Prop();
		prop.unable();
		addSprite(prop);

		// The menu, the icons and bestScoreSprite must exist before newGame() runs at the end of
		// the constructor, because newGame enables bestScoreSprite.
		initMenu();

		bomIconSprite = new GESprite();
		bomIconSprite.setAnimation(Res.planeBattle2Animation);
		bomIconSprite.playAnimation(AnimationConfig.ACTION_ID_PLANEBATTLE2_BATTLE_BOM_BUTTON, -1);
		bomIconSprite.setPosition(40, UPDevice.getScreenHeight() - 48);
		this.addSprite(bomIconSprite);
		bulletSupperIconSprite = new GESprite();
		bulletSupperIconSprite.setAnimation(Res.planeBattle2Animation);
		bulletSupperIconSprite.playAnimation(AnimationConfig.ACTION_ID_PLANEBATTLE2_BATTLE_SUPPER_BUTTON, -1);
		bulletSupperIconSprite.setPosition(40, UPDevice.getScreenHeight() - 128);
		this.addSprite(bulletSupperIconSprite);

		bestScoreSprite = new BestScoreSprite();
		this.addSprite(bestScoreSprite);

		touchControl.init();
		this.addSprite(hero);
		newGame();
	}

	/**
	 * 组新的一局游戏
	 */
	public void newGame() {
		{
			// The game-over layer must already be registered in Singleton when this runs,
			// including during the first call from the constructor.
			Singleton.getInstance().getGameOverLayer().reset();
			BackGroundLayer.backGroundIndex++;
			Singleton.score = 0;
			Singleton.mileage = 0;
			// A negative plane count is clamped to 0. A positive count carries over between
			// rounds.
			if (Singleton.planeCount <= 0) {
				Singleton.planeCount = 0;
			}
			hero.updateType(Singleton.getHeroType());
			hero.setHp(1);
			// A stored shield is used up here, once per round.
			if (Singleton.isHaveShield) {
				Singleton.isHaveShield = false;
				hero.getShield();
			}
			hero.showFly();
			hero.setPosition(240.0F, 650.0F);
			hero.enable();
			hero.reset();
			bestScoreSprite.enable();
			// enemy2 is disabled before the loop, so the loop skips it and never puts it into
			// freeEnemys. enemy2 is not a pooled enemy.
			enemy2.unable();
			prop.unable();
			// Only enabled enemies and bullets go back to their pools. Sprites already in a pool
			// are disabled and are skipped, so they are not added twice.
			for (int i = 0; i < sprites.size(); i++) {
				GESprite spr = sprites.get(i);
				if (spr.isEnable()) {
					if (spr instanceof Enemy) {
						Enemy e = (Enemy) spr;
						freeEnemy(e);
					} else if (spr instanceof Bullet) {
						Bullet b = (Bullet) spr;
						freeButtle(b);
					}
				}
			}
			// Setting this to 0 makes the first pre-decrement in enemyBornUpdateOnSingle reach -1,
			// so a spawn decision happens on the first unpaused frame.
			this.enemyBornDelay = 0;
			this.propBornDelay = Data.PROP_BORN_DEFAULT_DELAY;
			this.enemy2FirstBornDelay = Data.ENEMY2_FIRST_BORN_DELAY;
			this.enemyMissileFirstBornDelay = Data.ENEMY_MISSILE_FIRST_BORN_DELAY;
			this.enemyLaserFirstBornDelay = Data.ENEMY_LASER_FIRST_BORN_DELAY;
			this.propFirstBornDelay = Data.PROP_FIRST_BORN_DELAY;
			this.levelData.init();
			touchControl.init();
		}
	}

	private void initMenu() {
		menu = new UIMenu();
		menu.setListener(this);

		menu.enable();
		pauseItem = UISpriteMenuItem.itemFromNormalAnimation("0", AnimationConfig.ANIMATION_ID_PLANEBATTLE2,
				new UPRect(0, 0, 64, 64), AnimationConfig.ACTION_ID_PLANEBATTLE2_PAUSE_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_PAUSE_BUTTON, 42, 42);
		menu.addItemSprite(pauseItem);
		lifeItem = UISpriteMenuItem.itemFromNormalAnimation("3", AnimationConfig.ANIMATION_ID_PLANEBATTLE2,
				new UPRect(0, 0, 54, 54), AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_LIFE_BUTTON,
						AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_LIFE_BUTTON,
				UPDevice.getScreenWidth() - 120, 30);
		menu.addItemSprite(lifeItem);

		addSprite(menu);
	}

	public BestScoreSprite getBestScoreSprite() {
		return bestScoreSprite;
	}

	/**
	 * 产生一个Missile Alert对象
	 */
	public MissileAlert getMissileAlert() {
		MissileAlert m = null;
		// Callers must handle null, which means every object of this kind is in use.
		if (freeMissileAlerts.size() == 0) {
			m = null;
		} else {
			m = freeMissileAlerts.get(0);
			freeMissileAlerts.remove(m);
		}
		return m;
	}

	/**
	 * 回收一个MissileAlert对象
	 */
	public void freeMissileAlert(MissileAlert e) {
		e.unable();
		freeMissileAlerts.add(e);
	}

	/**
	 * 产生一个敌机对象
	 */
	public Enemy getFreeEnemy() {
		Enemy e = null;
		if (freeEnemys.size() == 0) {
			e = null;
		} else {
			// The enemy at index 0 is handed out and removed, so pooled enemies are reused in
			// first-in, first-out order.
			e = freeEnemys.get(0);
			freeEnemys.remove(e);
		}
		return e;
	}

	/**
	 * 回收敌机对象
	 */
	public void freeEnemy(Enemy e) {
		e.unable();
		freeEnemys.add(e);
	}

	/**
	 * 产生一个金币对象
	 */
	public GoldCoin getGoldCoin() {
		GoldCoin c;
		if (freeGoldCoins.size() == 0) {
			c = null;
		} else {
			c = freeGoldCoins.get(0);
			freeGoldCoins.remove(c);
		}
		return c;
	}

	/**
	 * 回收金币对象
	 */
	public void freeGoldCoin(GoldCoin c) {
		c.unable();
		freeGoldCoins.add(c);
	}

	/**
	 * 回收子弹对象
	 */
	public void freeButtle(Bullet b) {
		b.unable();
		freeButtles.add(b);
	}

	/**
	 * 产生子弹对象
	 */
	public Bullet getFreeButtle() {
		Bullet b = null;
		if (freeButtles.size() == 0) {
			b = null;
		} else {
			b = freeButtles.get(0);
			freeButtles.remove(b);
		}
		return b;
	}

	/**
	 * 子弹死了回收对象
	 */
	public void buttleDie(Bullet b) {
		// A null bullet is ignored. freeButtle itself does not check for duplicates.
		if (b != null) {
			this.freeButtle(b);
		}
	}

	/**
	 * 子弹发射
	 */
	public void shoot(boolean isSuperShoot, int x, int y) {
		// At most 64 bullets can be active; when the pool is empty the shot is dropped silently.
		Bullet b = this.getFreeButtle();
		// With every bullet in flight this shot is not fired.
		if (b != null) {
			b.setIsSupperShoot(isSuperShoot);
			b.setPosition(x, y);
			b.enable();
		}
	}

	/**
	 * 爆炸
	 */
	public void bornEffect(float x, float y) {
		Effect e = this.getFreeEffect();
		if (e == null) {
			System.out.println("error bornEffect");
		} else {
			e.playAnimation(AnimationConfig.ACTION_ID_EFFECT_0_ACTION0, 1, true);
			e.setPosition(x, y);
			e.enable();
		}
	}

	/**
	 * 爆炸
	 */
	public void freeEffect(Effect e) {
		// Freeing an effect that is already in the pool only logs a message, so the same Effect is
		// never queued twice.
		if (freeEffects.contains(e)) {
			System.out.println("error freeEffect");
		} else {
			e.unable();
			this.freeEffects.add(e);
		}
	}

	/**
	 * 爆炸
	 */
	public Effect getFreeEffect() {
		Effect e = null;
		if (freeEffects.size() == 0) {
			System.out.println("erro getFreeEffect");
			e = null;
		} else {
			e = freeEffects.get(0);
			freeEffects.remove(e);
		}
		return e;
	}

	/**
	 * 敌机死亡
	 */
	public void enemyDie(Enemy e) {
		if (e != null) {
			// enemy2 is only disabled, because enemy2.born() reuses that same object. Every other
			// enemy goes back to freeEnemys.
			if (e == enemy2) {
				enemy2.unable();
			} else {
				freeEnemy(e);
			}
		}
	}

	/**
	 * 道具出现
	 */
	private void propBornUpdate(int probability) {
		// The first-spawn delay runs down completely before the repeat delay starts to count.
		if (propFirstBornDelay > 0) {
			propFirstBornDelay--;
		} else {
			// The repeat delay only counts while no prop is on screen, so a new prop waits until
			// the old one is gone.
			if (!prop.isEnable()) {
				propBornDelay--;
				if (propBornDelay <= 0) {
					propBornDelay = levelData.getPropBronDelay();
					UPSoundManager.getInstance().play(R.raw.out_porp, 1);
					// The parity of the random draw selects the prop kind passed to born().
					prop.born(probability % 2);
				}
			}
		}
	}

	/**
	 * 普通模式敌人出现
	 */
	private void enemyBornUpdateOnSingle() {
		// The three first-spawn delays count down every frame, even on frames where enemyBornDelay
		// has not yet expired.
		if (enemy2FirstBornDelay > 0) {
			enemy2FirstBornDelay--;
		}
		if (enemyMissileFirstBornDelay > 0) {
			enemyMissileFirstBornDelay--;
		}
		if (enemyLaserFirstBornDelay > 0) {
			enemyLaserFirstBornDelay--;
		}
		// 每隔一段时间去执行适当的事件，例如生成敌机或导弹等等
		if (--enemyBornDelay <= 0) {
			// The interval is re-read from levelData each time, so a level-up shortens the gap
			// between spawn decisions. The if/else chain below fires at most one event: enemy2,
			// then enemy1, then a laser, then a missile alert, otherwise enemy0.
			enemyBornDelay = levelData.getMaxBornDelay();
			// 如果无敌机且概率足够 而且大于开始产生的时间
			if ((enemy2FirstBornDelay == 0) && !enemy2.isEnable()
									&& enemy2BornProbability.getRandomData() < levelData.getEnemy2BornProbability()) {
				// When the fast roll passes, the speed is getNextInt() % 4 + 3, which is 3 to 6
				// for a non-negative draw.
				int enemy2Speed = Data.ENEMY2_NORMAL_SPEED;
				if (enemy2fastProbabilityRomdom.getRandomData() < levelData.getEnemy2FastProbability()) {
					enemy2Speed = (CJC_AbsoluteRandom.getNextInt() % 4) + 3;
				}
				enemy2.born(Enemy.TYPE_ENEMY2, enemy2BornX.getRandomData() + Data.ENEMY2_BORN_X_GAP, -12, Data.ENEMY2_HP, enemy2Speed,
						AnimationConfig.ACTION_ID_PLANEBATTLE2_ENMEY2_FLY,
						AnimationConfig.ACTION_ID_EFFECT_BLAST_BIG, Data.ENEMY2_VERTICAL_OUT_RANGE);
			} else if (((this.getEnemy1Count() < Data.MAX_ENMEY1_COUNT))
									&& enemy1BornProbability.getRandomData() < levelData.getEnemy1BornProbability()) {
				// When the enemy pool is empty this event is skipped, and the chain does not fall
				// through to enemy0.
				Enemy enemy1 = this.getFreeEnemy();
				if (enemy1 != null) {
					int enemy1Speed = Data.ENEMY1_NORMAL_SPEED;
					if (enemy1fastProbabilityRomdom.getRandomData() < levelData.getEnemy1FastProbability()) {
						enemy1Speed = (CJC_AbsoluteRandom.getNextInt() % 10) + 5;
					}
					enemy1.born(Enemy.TYPE_ENEMY1, enemy1BornX.getRandomData() + Data.ENEMY1_BORN_X_GAP, -4, Data.ENEMY1_HP, enemy1Speed,
							AnimationConfig.ACTION_ID_PLANEBATTLE2_ENEMY1_FLY,
							AnimationConfig.ACTION_ID_EFFECT_BLAST_BIG, Data.ENEMY1_VERTICAL_OUT_RANGE);
				}
			} else if ((enemyLaserFirstBornDelay == 0) && (!laser.isEnable())
									&& CJC_AbsoluteRandom.getNextInt() % 1000 < 20) {
				// The laser check passes about 20 times in 1000. The laser is placed at the hero's
				// current y.
				laser.born((int) hero.getY());
			} else if ((enemyMissileFirstBornDelay == 0)
									&& enemy1BornProbability.getRandomData() < levelData.getEnemyMissileBornProbability()) {
				// The missile itself is spawned later through missileBorn(x). This step only
				// starts an alert when one of the 8 alerts is free.
				MissileAlert missileAlert = this.getMissileAlert();
				if (missileAlert != null) {
					missileAlert.born(enemy1BornX.getRandomData() + 32, 0);
				}
			} else {
				// This is the fallback branch, and it also runs when an earlier branch's condition
				// fails only because of its random roll. With enemy0 fast, the speed is
				// getNextInt() % 9 + 6.
				Enemy enemy0 = this.getFreeEnemy();
				if (enemy0 != null) {
					int enemy0Speed = Data.ENEMY0_NORMAL_SPEED;
					if (enemy0fastProbabilityRomdom.getRandomData() < levelData.getEnemy0FastProbability()) {
						enemy0Speed = (CJC_AbsoluteRandom.getNextInt() % 9) + 6;
					}

					enemy0.born(Enemy.TYPE_ENEMY0, enemy0BornX.getRandomData() + Data.ENEMY0_BORN_X_GAP, -2,
							Data.ENEMY0_HP, enemy0Speed, AnimationConfig.ACTION_ID_PLANEBATTLE2_ENEMY0_FLY,
									AnimationConfig.ACTION_ID_EFFECT_BLAST_BIG, Data.ENEMY0_VERTICAL_OUT_RANGE);
				}
			}
		}
	}

	/**
	 * 导弹出现
	 */
	public void missileBorn(int x) {
		// A missile is an Enemy taken from the shared enemy pool and typed TYPE_ENEMY1. It
		// therefore counts toward getEnemy1Count() and the MAX_ENMEY1_COUNT cap, and it uses up
		// the same pool as ordinary enemies.
		Enemy missile = this.getFreeEnemy();

		if (missile != null) {
			int e1Speed = Data.ENMEY_MISSILE_SPEED;
			missile.born(Enemy.TYPE_ENEMY1, x, -10, Data.ENMEY_MISSILE_HP, e1Speed, AnimationConfig.ACTION_ID_PLANEBATTLE2_ENEMY_MISSILE_FLY,
					AnimationConfig.ACTION_ID_EFFECT_BLAST_BIG,
					64);
		}
	}

	/**
	 * 得到一种类型的敌机数目
	 */
	public int getEnemy1Count() {
		// The count walks every sprite on each call, so its cost grows with the layer's total
		// sprite count and not with the number of active enemies.
		int enemy1Count = 0;
		List<GESprite> sprites = getSprites();
		for (int i = 0; i < sprites.size(); i++) {
			GESprite s = sprites.get(i);
			if (s.isEnable()) {
				if (s instanceof Enemy) {
					Enemy e = (Enemy) s;
					if (e.getType() == Enemy.TYPE_ENEMY1)
						enemy1Count++;
				}
			}
		}
		return enemy1Count;
	}

	/**
	 * 返回按钮处理
	 */
	public void back() {
		// Keys are cleared first so the press that opened the menu is not handled again.
		UPKeyManager.clearKey();
		UPSoundManager.getInstance().play(R.raw.button, 1);
		Singleton.getInstance().getScene().gotoInGameMenu();
	}

	public void update() {
		// While paused, nothing advances: no sprite update, no spawn timers and no mileage.
		if (!Singleton.getInstance().getScene().isPause()) {
			super.update();
			touchControl.heroMoveUpdate();
			enemyBornUpdateOnSingle();
			propBornUpdate(CJC_AbsoluteRandom.getNextInt());
			mileageBornUpdate();
			levelData.update();
			// The best score rises as the score passes it, so draw() always shows the higher of
			// the two values.
			if (Singleton.score > Singleton.bestScore) {
				Singleton.bestScore = Singleton.score;
			}
		}
	}

	private void mileageBornUpdate() {
		// Each frame adds 100, so one km is added every 10 frames. After 2000 frames the mileage
		// reaches 200 and the tip is shown.
		mileage_m += 100;
		if (mileage_m % 1000 == 0) {
			Singleton.mileage += 1;
			// The != 0 check keeps the tip from appearing at 0 km.
			if (Singleton.mileage % 200 == 0 && Singleton.mileage != 0) {
				mileageTip.born();
			}
		}
	}

	public void draw(UPGraphics g) {
		super.draw(g);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_HIGEST_SCORE_ICON, 85, 8, 0);
		Res.planeBattle2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_PLANEBATTLE2_MAO_HAO_ICON,
				175, 17, 0);
		Res.numberMidPainter.draw(g, "" + Singleton.bestScore, 185, 10);
		Res.numberBigPainter.draw(g, "" + Singleton.score, 185, 45);
		if (Singleton.isDoubleScore) {
			// The icon blinks: it shows on ticks whose remainder mod 16 is 9 to 15, which is 7 of
			// every 16 ticks.
			if (GEDirector.getInstance().getTick() % 16 > 8) {
				Res.planeBattle2Animation.drawStaticModule(g,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_DOUBLE_SCORE_ICON, 195, 73, 0);
			}
		}
		Res.planeBattle2Animation.drawStatic(g, AnimationConfig.MODULE_ID_PLANEBATTLE2_GOLD_BACKGROUND,
				UPDevice.getScreenWidth() - 138, 60, 0);
		Res.numberMidPainter.draw(g, "" + Singleton.gold, UPDevice.getScreenWidth() - 100, 65);
		g.drawString(Singleton.mileage + "km", 0xffffff, 0, 175, 0);

		Res.numberMidPainter.draw(g, "x" + Singleton.bomCount, 76, UPDevice.getScreenHeight() - 54);
		Res.numberMidPainter.draw(g, "x" + Singleton.bulletSupperCount, 76, UPDevice.getScreenHeight() - 134);
		Res.numberMidPainter.draw(g, "x" + Singleton.planeCount, UPDevice.getScreenWidth() - 80, 20);
	}

	public boolean touchMove(UPTouchEvent e) {
		// The menu gets the event first. The return value is true only when the menu consumed it;
		// otherwise the event steers the hero.
		if (menu.touchMove(e)) {
			return true;
		} else {
			touchControl.touchMove(e);
			return false;
		}
	}

	public boolean touchDown(UPTouchEvent e) {
		if (menu.touchDown(e)) {
			return true;
		} else {
			touchControl.touchDown(e);
		}
		return false;
	}

	public boolean touchUp(UPTouchEvent e) {
		// The method returns true when the menu, the bomb button or the super-bullet button
		// handled the release. It returns false when the in-game menu is open, and after passing
		// the release to the hero controller.
		if (!menu.touchUp(e)) {
			// While the in-game menu layer is enabled, releases on the game field are ignored, so
			// the hero and the buttons do not react behind it.
			if (Singleton.getInstance().getInGameMenuLayer().isEnable()) {
				return false;
			} else {
				UPPoint p = e.getPointAt(0);
				// The hit boxes are 90 by 50 pixels from x 11, centered vertically on the bomb and
				// super-bullet icons, which sit at screen height minus 48 and minus 128.
				int bomY = (UPDevice.getScreenHeight() - 48);
				int w = 90;
				int h = 50;
				if (CJC_Geometry2D.isPointInRect(p, 11, bomY - h / 2, w, h)) {
					this.bom();
				} else {
					int bulletSupperY = (UPDevice.getScreenHeight() - 128);
					if (CJC_Geometry2D.isPointInRect(p, 11, bulletSupperY - h / 2, w, h)) {

						this.bulletSupper();
					} else {
						touchControl.touchUp(e);
						return false;
					}
				}
			}
		}
		return true;
	}

	public void bom() {
		// hero.useBom() decides whether a bomb is available. When it returns false, the game opens
		// the in-game menu and payment dialog 4 instead of clearing the screen.
		if (hero.useBom()) {
			killAll();
			UPSoundManager.getInstance().play(R.raw.use_bomb, 1);
		} else {
			UPSoundManager.getInstance().play(R.raw.button, 1);
			Singleton.getInstance().getScene().gotoInGameMenu();
			NDKActivity.getInstance().payDialog(4);
		}
	}

	public void killAll() {
		List<GESprite> sprites = getSprites();
		for (int i = 0; i < sprites.size(); i++) {
			GESprite s = sprites.get(i);
			if (s.isEnable()) {
				if (s instanceof Enemy) {
					Enemy e = (Enemy) s;
					// Damage of 100999 is applied to every enabled Enemy, including enemy2 and
					// missiles.
					e.hurt(100999);
				}
			}
		}
	}

	public void bulletSupper() {
		// When no super bullets are left, the game opens the in-game menu and payment dialog 3.
		// Otherwise one charge is used through hero.getProp(1).
		if (Singleton.bulletSupperCount <= 0) {
			UPSoundManager.getInstance().play(R.raw.button, 1);
			Singleton.getInstance().getScene().gotoInGameMenu();
			NDKActivity.getInstance().payDialog(3);
		} else {
			UPSoundManager.getInstance().play(R.raw.get_double_laser, 1);
			Singleton.bulletSupperCount--;
			hero.getProp(1);
		}
	}

	public void selectMenuItemListener(UIMenuItem item) {
		// Only the pause item has an action here; selecting lifeItem does nothing in this
		// listener.
		if (item == pauseItem) {
			UPSoundManager.getInstance().play(R.raw.button, 1);
			Singleton.getInstance().getScene().gotoInGameMenu();
		}
	}

	public void selectUnableDisplayListener(UIMenuItem item) {
	}

	public void initControl() {
		touchControl.init();
	}

	public Hero getHero() {
		return hero;
	}
}
