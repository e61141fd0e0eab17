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

	
	
	public static final GMAnimation effectAnimation = GMAnimationManager.getInstance().create("effect_0", true);
	
	public static final GMAnimation planeBattle2Animation = GMAnimationManager.getInstance().create("PlaneBattle2", true);
	
	public static final GMAnimation blastAnimation = GMAnimationManager.getInstance().create("effect_blast", true);
	
	public static final GMAnimation shieldAnimation = GMAnimationManager.getInstance().create("effect_shield", true);
	
	public static final GMAnimation laserAnimation = GMAnimationManager.getInstance().create("effect_laser", true);
	
	public static final GMAnimation image2Animation = GMAnimationManager.getInstance().create("images2", true);
	

	
	// 大数字
	public static final CDiffWidthStringPainter numberBigPainter = new CDiffWidthStringPainter(
			planeBattle2Animation,
			new int[] { 167772174, 167772175, 167772176, 167772177, 167772178, 167772179, 167772180, 167772181,
					167772182, 167772183 }, new char[] {
					'1', '2', '3', '4', '5', '6', '7', '8', '9', '0' },
			0);
	
	
	
	// 中数字
		public static final CDiffWidthStringPainter numberMidPainter = new CDiffWidthStringPainter(
				planeBattle2Animation,
				new int[] { 167772187, 167772188, 167772189, 167772190, 167772191, 167772192, 167772193, 167772194,
						167772195, 167772248, 167772245, 167772319 }, new char[] {
						'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'x', '/' },
						 0);
		
		// 白色数字
		public static final CDiffWidthStringPainter numberWhitePainter = new CDiffWidthStringPainter(
				planeBattle2Animation,
				new int[] { 167772196, 167772197, 167772198, 167772199, 167772200, 167772201, 167772202, 167772203,
						167772204, 167772205, 167772206, 167772276, 167772277 }, new char[] {
						'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', '米', 'k', 'm' },
						 0);
		
		// 价格
		public static final CDiffWidthStringPainter numberPricePainter = new CDiffWidthStringPainter(
				image2Animation,
				new int[] { 167772199, 167772200, 167772201, 167772202, 167772203, 167772204, 167772205, 167772206,
						167772207, 167772208, 167772209, 167772198 }, new char[] {
						'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', '=', 'x' },
						 0);
		
		// 记分牌
		public static final CDiffWidthStringPainter numberCarryPainter = new CDiffWidthStringPainter(
				image2Animation,
				new int[] { 167772216, 167772217, 167772218, 167772219, 167772220, 167772221, 167772222, 167772223,
						167772224, 167772225, 167772226 }, new char[] {'1','2','3','4','5','6','7','8','9','0','/' },
						 0);
		// 分数
		public static final CDiffWidthStringPainter numberScorePainter = new CDiffWidthStringPainter(
				image2Animation,
				new int[] { 167772227, 167772228, 167772229, 167772230, 167772231, 167772232, 167772233, 167772234,
						167772235, 167772236 }, new char[] {'1','2','3','4','5','6','7','8','9','0' },
						 0);
		
	
	
	//音效   //////////////////////////////////////////////////////////
	
		public static final int SOUND_BULLET = R.raw.bullet;

		public static final int SOUND_BUTTON = R.raw.button;

		public static final int SOUND_ENEMY0_DIE = R.raw.enemy1_down;
		
		public static final int SOUND_ENEMY1_DIE = R.raw.enemy2_down;
		
		public static final int SOUND_ENEMY2_DIE = R.raw.enemy3_down;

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
		UPSoundManager manager = UPSoundManager.getInstance();

		for (int i = 0; i < SOUND_NAMES.length; i++) {
			UPSoundInfo soundInfo = new UPSoundInfo();
			soundInfo.setResId(SOUND_NAMES[i]);
			soundInfo.setType(SOUND_TYPES[i]);
			manager.pathCastId.put(soundInfo.getRedId(), soundInfo);
			manager.createSound(SOUND_NAMES[i]);
		}

	}

	public static void setSoundOn() {
		UPSoundManager soundManager = UPSoundManager.getInstance();
		soundManager.stopAll();
		soundManager.setPlaying(1, true);
		soundManager.setPlaying(0, true);
	}

	public static void setSoundOff() {
		UPSoundManager soundManager = UPSoundManager.getInstance();
		soundManager.setPlaying(1, false);
		soundManager.setPlaying(0, false);
	}

}
