/*
 * Gathers the game's shared resources as static constants: frame animations taken from the
 * GMAnimationManager singleton, string painters that draw characters using modules of those
 * animations, and raw sound resource ids. The animations and painters are built when the class
 * first loads. Sounds need an explicit call to init, which pairs SOUND_NAMES with SOUND_TYPES by
 * index and registers each entry with the UPSoundManager singleton. setSoundOn and setSoundOff
 * then switch both sound types together through that same manager.
 */
package com.norlatro.game.planebattle2.res;

import com.norlatro.pay.R;
import com.elneria.gameengine.gm.frameanimation.GMAnimation;
import com.elneria.gameengine.gm.frameanimation.GMAnimationManager;
import com.elneria.tool.java.string.CDiffWidthStringPainter;
import com.elneria.unityplatform.sound.UPSoundInfo;
import com.elneria.unityplatform.sound.UPSoundManager;

/**
 * 游戏资源：动画、数字绘制器和音效
 */
public class Res {

	
	
	/**
	 * Static fields initialize in textual order, so every animation here is created before the
	 * painters below read it; moving a painter above the animation it uses would pass it null.
	 */
	public static final GMAnimation effectAnimation = GMAnimationManager.getInstance().create(AnimationConfig.ANIMATION_ID_EFFECT_0, true);
	
	/**
	 * Source animation for the big, mid and white number painters below.
	 */
	public static final GMAnimation planeBattle2Animation = GMAnimationManager.getInstance().create(AnimationConfig.ANIMATION_ID_PLANEBATTLE2, true);
	
	public static final GMAnimation blastAnimation = GMAnimationManager.getInstance().create(AnimationConfig.ANIMATION_ID_EFFECT_BLAST, true);
	
	public static final GMAnimation shieldAnimation = GMAnimationManager.getInstance().create(AnimationConfig.ANIMATION_ID_EFFECT_SHIELD, true);
	
	public static final GMAnimation laserAnimation = GMAnimationManager.getInstance().create(AnimationConfig.ANIMATION_ID_EFFECT_LASER, true);
	
	/**
	 * Source animation for the price, carry and score number painters below.
	 */
	public static final GMAnimation image2Animation = GMAnimationManager.getInstance().create(AnimationConfig.ANIMATION_ID_IMAGES2, true);
	

	
	// 大数字
	public static final CDiffWidthStringPainter numberBigPainter = new CDiffWidthStringPainter(
			planeBattle2Animation,
			new int[] { AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM1_BIG,
					AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM2_BIG,
					AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM3_BIG,
					AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM4_BIG,
					AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM5_BIG,
					AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM6_BIG,
					AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM7_BIG,
					AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM8_BIG,
					AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM9_BIG,
					AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM0_BIG }, new char[] {
					'1', '2', '3', '4', '5', '6', '7', '8', '9', '0' },
			0);
	
	
	
	// 中数字
		public static final CDiffWidthStringPainter numberMidPainter = new CDiffWidthStringPainter(
				planeBattle2Animation,
				new int[] { AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM1_MID,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM2_MID,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM3_MID,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM4_MID,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM5_MID,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM6_MID,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM7_MID,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM8_MID,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM9_MID,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM0_MID,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM_MID_X,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM_MID_SIGN }, new char[] {
						'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'x', '/' },
						 0);
		
		// 白色数字
		public static final CDiffWidthStringPainter numberWhitePainter = new CDiffWidthStringPainter(
				planeBattle2Animation,
				new int[] { AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM1_WHITE,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM2_WHITE,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM3_WHITE,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM4_WHITE,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM5_WHITE,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM6_WHITE,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM7_WHITE,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM8_WHITE,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM9_WHITE,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM0_WHITE,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_LENGTH_UNIT_MI,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM_K_WHITE,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_NUM_M_WHITE }, new char[] {
						'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', '米', 'k', 'm' },
						 0);
		
		// 价格
		public static final CDiffWidthStringPainter numberPricePainter = new CDiffWidthStringPainter(
				image2Animation,
				new int[] { AnimationConfig.MODULE_ID_IMAGES2_ONE, AnimationConfig.MODULE_ID_IMAGES2_TWO,
						AnimationConfig.MODULE_ID_IMAGES2_THREE, AnimationConfig.MODULE_ID_IMAGES2_FOUR,
						AnimationConfig.MODULE_ID_IMAGES2_FIVE, AnimationConfig.MODULE_ID_IMAGES2_SIX,
						AnimationConfig.MODULE_ID_IMAGES2_SEVEN, AnimationConfig.MODULE_ID_IMAGES2_EIGHT,
						AnimationConfig.MODULE_ID_IMAGES2_NINE, AnimationConfig.MODULE_ID_IMAGES2_ZERO,
						AnimationConfig.MODULE_ID_IMAGES2_EQUAL, AnimationConfig.MODULE_ID_IMAGES2_CHENGHAO },
						new char[] {
						'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', '=', 'x' },
						 0);
		
		// 记分牌
		public static final CDiffWidthStringPainter numberCarryPainter = new CDiffWidthStringPainter(
				image2Animation,
				new int[] { AnimationConfig.MODULE_ID_IMAGES2_NUM_ONE,
						AnimationConfig.MODULE_ID_IMAGES2_NUM_TWO,
						AnimationConfig.MODULE_ID_IMAGES2_NUM_THREE,
						AnimationConfig.MODULE_ID_IMAGES2_NUM_FOUR,
						AnimationConfig.MODULE_ID_IMAGES2_NUM_FIVE, AnimationConfig.MODULE_ID_IMAGES2_NUM_SIX,
						AnimationConfig.MODULE_ID_IMAGES2_NUM_SEVEN,
						AnimationConfig.MODULE_ID_IMAGES2_NUM_EIGHT,
						AnimationConfig.MODULE_ID_IMAGES2_NUM_NINE,
						AnimationConfig.MODULE_ID_IMAGES2_NUM_ZERO,
						AnimationConfig.MODULE_ID_IMAGES2_FAN_XIE_GANG },
						new char[] {'1','2','3','4','5','6','7','8','9','0','/' },
						 0);
		// 分数
		public static final CDiffWidthStringPainter numberScorePainter = new CDiffWidthStringPainter(
				image2Animation,
				new int[] { AnimationConfig.MODULE_ID_IMAGES2_SCORE_ONE,
						AnimationConfig.MODULE_ID_IMAGES2_SCORE_TWO,
						AnimationConfig.MODULE_ID_IMAGES2_SCORE_THREE,
						AnimationConfig.MODULE_ID_IMAGES2_SCORE_FOUR,
						AnimationConfig.MODULE_ID_IMAGES2_SCORE_FIVE,
						AnimationConfig.MODULE_ID_IMAGES2_SCORE_SIX,
						AnimationConfig.MODULE_ID_IMAGES2_SCORE_SEVEN,
						AnimationConfig.MODULE_ID_IMAGES2_SCORE_EIGHT,
						AnimationConfig.MODULE_ID_IMAGES2_SCORE_NINE,
						AnimationConfig.MODULE_ID_IMAGES2_SCORE_ZERO },
						new char[] {'1','2','3','4','5','6','7','8','9','0' },
						 0);
		
	
	
	//音效   //////////////////////////////////////////////////////////
	
		public static final int SOUND_BULLET = R.raw.bullet;

		public static final int SOUND_BUTTON = R.raw.button;

		/**
		 * The enemy index in the constant name runs one below the number in the resource name:
		 * ENEMY0 plays enemy1_down, and so on up to ENEMY2 with enemy3_down.
		 */
		public static final int SOUND_ENEMY0_DIE = R.raw.enemy1_down;
		
		public static final int SOUND_ENEMY1_DIE = R.raw.enemy2_down;
		
		public static final int SOUND_ENEMY2_DIE = R.raw.enemy3_down;

		/**
		 * The only sound whose SOUND_TYPES entry is 1, which the table's comment marks as
		 * background music; it sits at index 5 in both tables.
		 */
		public static final int SOUND_GAME = R.raw.game;

		public static final int SOUND_GAME_OVER = R.raw.game_over;

		public static final int SOUND_GET_BOMB = R.raw.get_bomb;

		public static final int SOUND_GET_BULLET_SUPPER = R.raw.get_double_laser;
		
		public static final int SOUND_SHOW_PROP = R.raw.out_porp;

		public static final int SOUND_USE_BOM = R.raw.use_bomb;
		
		public static final int SOUND_WARNING  = R.raw.warning;
		
		public static final int SOUND_LASER  = R.raw.laser;
		
		public static final int SOUND_SHIELD  = R.raw.shield;
		
		public static final int SOUND_DAOJISHI  = R.raw.daojishi;
		
		public static final int SOUND_SUCCESS  = R.raw.success;
		
		public static final int SOUND_FAIL = R.raw.fail;
		
		public static final int SOUND_OWEN_FLAG = R.raw.owen;
		
		/**
		 * This is the last entry of SOUND_NAMES. A new sound needs an entry at the same index in
		 * both SOUND_NAMES and SOUND_TYPES, because init reads SOUND_TYPES[i] for every i of
		 * SOUND_NAMES, and a shorter type table would throw ArrayIndexOutOfBoundsException.
		 */
		public static final int SOUND_FRIEND_FLAG = R.raw.friend;

	// 声音名字表
	private static final int[] SOUND_NAMES = new int[] { SOUND_BULLET,
		SOUND_BUTTON, SOUND_ENEMY0_DIE,SOUND_ENEMY1_DIE, SOUND_ENEMY2_DIE, SOUND_GAME,
			SOUND_GAME_OVER, SOUND_GET_BOMB, SOUND_GET_BULLET_SUPPER , SOUND_SHOW_PROP ,SOUND_USE_BOM, SOUND_WARNING , SOUND_LASER ,SOUND_SHIELD , SOUND_DAOJISHI , SOUND_SUCCESS,SOUND_FAIL,SOUND_OWEN_FLAG,SOUND_FRIEND_FLAG};

	// 声音类型名字表 0 表示音效 1表示背景音乐
	private static final int[] SOUND_TYPES = new int[] { 0, 0, 0, 0, 0, 1, 0, 0,
		0 ,0,0,0,0,0,0,0,0,0,0};

	/**
	 * 注册并创建所有声音
	 */
	public static void init() {
		// The singleton is fetched once and reused for each of the 19 sounds in the table.
		UPSoundManager manager = UPSoundManager.getInstance();

		// Walks SOUND_NAMES by index and takes the type from the same index of SOUND_TYPES. So i =
		// 5 gives SOUND_GAME with type 1, and every other i gives type 0.
		for (int i = 0; i < SOUND_NAMES.length; i++) {
			UPSoundInfo soundInfo = new UPSoundInfo();
			soundInfo.setResId(SOUND_NAMES[i]);
			soundInfo.setType(SOUND_TYPES[i]);
			// The info is stored in the manager's pathCastId table under the key returned by
			// getRedId, before createSound runs for that sound.
			manager.pathCastId.put(soundInfo.getRedId(), soundInfo);
			// createSound receives the raw resource id from the table, not the UPSoundInfo built
			// above.
			manager.createSound(SOUND_NAMES[i]);
		}

	}

	/**
	 * Stops everything currently playing before enabling playback again; the 1 and 0 passed to
	 * setPlaying are the same type codes used in SOUND_TYPES, background music first, then
	 * effects.
	 */
	public static void setSoundOn() {
		UPSoundManager soundManager = UPSoundManager.getInstance();
		soundManager.stopAll();
		soundManager.setPlaying(1, true);
		soundManager.setPlaying(0, true);
	}

	/**
	 * Disables both type codes in the same order as setSoundOn enables them, but without calling
	 * stopAll first.
	 */
	public static void setSoundOff() {
		UPSoundManager soundManager = UPSoundManager.getInstance();
		soundManager.setPlaying(1, false);
		soundManager.setPlaying(0, false);
	}

}
