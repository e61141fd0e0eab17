/*
 * Keeps the game's global state in one lazily created instance. Player progress lives in static
 * fields (score, best score, gold, item counts, unlock flags, selected hero type), while the
 * scene, layers, hero and level data are instance references that other code sets and reads.
 * Through CJC_FileIO, readRms and saveRms turn progress into a fixed-order binary record, and
 * addScore and sendGameOver write it out through NDKActivity. Peer messages go out through
 * Nextpeer unless the match is against a robot.
 */
package com.norlatro.game.planebattle2;

import com.norlatro.game.planebattle2.game.GameLayer;
import com.norlatro.game.planebattle2.game.LevelData;
import com.norlatro.game.planebattle2.game.TouchController;
import com.norlatro.game.planebattle2.game.sprite.Hero;
import com.norlatro.game.planebattle2.moregame.MoreGameLayer;
import com.norlatro.game.planebattle2.moregame.data.RoleData;
import com.norlatro.game.planebattle2.ui.AboutLayer;
import com.norlatro.game.planebattle2.ui.GameOverLayer;
import com.norlatro.game.planebattle2.ui.InGameMenuLayer;
import com.norlatro.game.planebattle2.ui.MainMenuLayer;
import com.norlatro.msg.P2PMessage;
import com.norlatro.tools.CJC_FileIO;
import com.norlatro.tools.LoginActionData;
import com.nextpeer.android.Nextpeer;
import com.prirato.airwar2.App;
import com.prirato.airwar2.NDKActivity;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class Singleton implements CJC_FileIO {

	/**
	 * Returned by getTimeUtils; its last login time and a day count are saved as single bytes in
	 * the record.
	 */
	private LoginActionData loginAction = new LoginActionData();
	public static long mileage;
	private RoleData roleData;
	public static long gold;

	public static int planeCount = 1;

	public static int bomCount = 0;

	public static int bulletSupperCount = 0;

	public MainMenuLayer getMainMenuLayer() {
		return mainMenuLayer;
	}

	public void setMainMenuLayer(MainMenuLayer mainMenuLayer) {
		this.mainMenuLayer = mainMenuLayer;
	}

	public static long score = 0;
	public static long bestScore;

	public static boolean isSoundOn = true;

	public static boolean isHavePlaneB = false;

	public static boolean isHavePlaneC = false;

	/**
	 * Private so that runtime changes go through setHeroType's unlock checks; only readRms assigns
	 * it directly from the saved record.
	 */
	private static int heroType = 0;

	public static int getHeroType() {
		return heroType;
	}

	/**
	 * Type 0 is always accepted, while 1 and 2 need isHavePlaneB or isHavePlaneC. For example,
	 * setHeroType(2) with isHavePlaneC false returns false and leaves the previous type selected,
	 * and so does any value outside 0 to 2.
	 */
	public static boolean setHeroType(int heroType) {
		boolean result = true;
		if (heroType == 0) {
			Singleton.heroType = 0;
		} else if (heroType == 1 && Singleton.isHavePlaneB) {
			Singleton.heroType = 1;
		} else if (heroType == 2 && Singleton.isHavePlaneC) {
			Singleton.heroType = 2;
		} else {
			result = false;
		}
		return result;
	}

	/**
	 * Starts true, is overwritten by readRms from the save, and is cleared by resetItem.
	 */
	public static boolean isDoubleScore = true;


	public static boolean isHaveShield = true;

	private static Singleton instance = null;

	private MainMenuLayer mainMenuLayer;

	private LevelData levelData;

	private Hero hero;

	private GameLayer gameLayer;

	private AboutLayer aboutLayer;


	private TouchController touchControl;


	private PlaneBattleScene scene;

	private InGameMenuLayer inGameMenuLayer;

	private GameOverLayer gameOverLayer;

	public LoginActionData getTimeUtils() {
		return loginAction;
	}

	/**
	 * Creates the instance on the first call. The private constructor makes this the only way to
	 * get one.
	 */
	public static Singleton getInstance() {
		if (instance == null) {
			instance = new Singleton();
		}
		return instance;
	}

	private Singleton() {

	}

	public LevelData getLevelData() {
		return levelData;
	}

	public void setLevelData(LevelData levelData) {
		this.levelData = levelData;
	}


	public Hero getHero() {
		return hero;
	}

	public void setHero(Hero hero) {
		this.hero = hero;
	}

	public GameLayer getGameLayer() {
		return gameLayer;
	}

	public void setGameLayer(GameLayer gameLayer) {
		this.gameLayer = gameLayer;
	}

	public void setAboutLayer(AboutLayer aboutLayer) {
		this.aboutLayer = aboutLayer;
	}

	public AboutLayer getAboutLayer() {
		return this.aboutLayer;
	}

	public void setTouchControl(TouchController touchControl) {
		this.touchControl = touchControl;
	}

	public TouchController getTouchControl() {
		return touchControl;
	}


	public void setScene(PlaneBattleScene scene) {
		this.scene = scene;
	}

	public PlaneBattleScene getScene() {
		return this.scene;
	}

	public InGameMenuLayer getInGameMenuLayer() {
		return inGameMenuLayer;
	}

	public void setInGameMenuLayer(InGameMenuLayer inGameMenuLayer) {
		this.inGameMenuLayer = inGameMenuLayer;
	}

	public GameOverLayer getGameOverLayer() {
		return gameOverLayer;
	}

	public void setGameOverLayer(GameOverLayer gameOverLayer) {
		this.gameOverLayer = gameOverLayer;
	}

	/**
	 * Does nothing while score is 0. Otherwise it raises bestScore when the score beats it and
	 * persists the record, so a score of 500 against a best of 300 saves a best of 500.
	 */
	public static void addScore() {
		if (Singleton.score != 0) {
			if (Singleton.score > Singleton.bestScore) {
				Singleton.bestScore = Singleton.score;
			}
			NDKActivity.getInstance().writeFile(getInstance());
		}
	}

	public boolean isSoundOn() {
		return isSoundOn;
	}

	/**
	 * Fields must be read in exactly the order saveRms writes them, or every later value is
	 * misread. If an exception occurs partway, fields read before it keep their new values and the
	 * rest stay as they were.
	 */
	@Override
	public void readRms(DataInputStream fin) {
		try {
			planeCount = fin.readInt();
			bomCount = fin.readInt();
			bulletSupperCount = fin.readInt();
			bestScore = fin.readLong();
			// writeByte keeps only the low 8 bits and readByte sign-extends them, so these values
			// round-trip only within -128 to 127.
			int lastLoginTime = fin.readByte();
			int continueLoginCount = fin.readByte();
			loginAction.setLastLoginTime(lastLoginTime);
			loginAction.setContinueLoginCount(continueLoginCount);
			gold = fin.readLong();
			isDoubleScore = fin.readBoolean();
			isHaveShield = fin.readBoolean();
			isHavePlaneB = fin.readBoolean();
			isHavePlaneC = fin.readBoolean();
			// Bypasses setHeroType, so the saved type is restored without checking the unlock
			// flags.
			Singleton.heroType = fin.readInt();
			boolean isFirst = fin.readBoolean();
			String name = fin.readUTF();
			int heroType = fin.readInt();
			int moreScore = fin.readInt();
			int maxLevel = fin.readInt();
			int carrySheildNum = fin.readInt();
			int carryMissileNum = fin.readInt();
			// Each load replaces roleData with a fresh object filled from the record.
			roleData = new RoleData();
			roleData.setFirst(isFirst);
			roleData.setName(name);
			roleData.setMore_hero_type(heroType);
			roleData.setMore_score(moreScore);
			roleData.setMaxLevel(maxLevel);
			roleData.setCarryShield(carrySheildNum);
			roleData.setCarryMissile(carryMissileNum);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void saveRms(DataOutputStream fos) {
		try {
			// Ensures the role section is always written, even before any load, so the record
			// keeps its full layout.
			if (roleData == null) {
				roleData = new RoleData();
			}
			fos.writeInt(planeCount);
			fos.writeInt(bomCount);
			fos.writeInt(bulletSupperCount);
			fos.writeLong(bestScore);
			fos.writeByte(loginAction.getLastLoginTime());
			fos.writeByte(loginAction.getContinueDrawDay());
			fos.writeLong(gold);
			fos.writeBoolean(isDoubleScore);
			fos.writeBoolean(isHaveShield);
			fos.writeBoolean(isHavePlaneB);
			fos.writeBoolean(isHavePlaneC);
			fos.writeInt(heroType);
			fos.writeBoolean(roleData.isFirst());
			fos.writeUTF(roleData.getName());
			fos.writeInt(roleData.getMore_hero_type());
			fos.writeInt(roleData.getMore_score());
			fos.writeInt(roleData.getMaxLevel());
			fos.writeInt(roleData.getCarryShield());
			fos.writeInt(roleData.getCarryMissile());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Clears both one-shot item flags; the change reaches disk only when the record is next saved.
	 */
	public void resetItem() {
		isDoubleScore = false;
		isHaveShield = false;
	}

	public RoleData getRoleData() {
		return roleData;
	}

	public void setRoleData(RoleData roleData) {
		this.roleData = roleData;
	}

	/**
	 * Uses the unreliable Nextpeer channel; like sendMsg, it sends nothing when playing against a
	 * robot.
	 */
	public void sendUnreliableMsg(P2PMessage message) {
		if (!MoreGameLayer.isPlayWithRobot()) {
			Nextpeer.unreliablePushDataToOtherPlayers(message.encode());
		}
	}

	public void sendMsg(P2PMessage message) {
		if (!MoreGameLayer.isPlayWithRobot()) {
			Nextpeer.pushDataToOtherPlayers(message.encode());
		}
	}

	public void sendScore() {
		// Always reports 0 for the current tournament.
		Nextpeer.reportScoreForCurrentTournament(0);
	}

	/**
	 * Order matters: the game-over screen is shown first, then the server processor is destroyed,
	 * the multiplayer layer is reset, and finally progress is saved.
	 */
	public void sendGameOver(boolean offline) {
		Singleton.getInstance().getScene().gotoMoreGameOver(offline);
		App.getInstance().getServerProcessor().destroy();
		Singleton.getInstance().getScene().getMoreGameLayer()
				.resetWhenMoreGameOver();
		NDKActivity.getInstance().writeFile(getInstance());
	}

	public void sendGameOver() {
		sendGameOver(false);
	}
}
