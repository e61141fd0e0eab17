/*
 * Acts as the one scene that owns every screen layer of the game and switches among them. The
 * constructor builds and registers all the layers, then disables them, so nothing shows while a
 * logo counts down in update and draw. Each goto method first disables every layer and clears key
 * state, then enables its target layer or layers, so the current screen is held only in the
 * layers' enable flags. Touch events and back presses are routed by testing those flags in a fixed
 * order. The hide and show notifications stop or restart the looping music, and hiding pushes a
 * running game into its in-game menu.
 */
package com.norlatro.game.planebattle2;

import com.norlatro.game.planebattle2.game.BackGroundLayer;
import com.norlatro.game.planebattle2.game.GameLayer;
import com.norlatro.game.planebattle2.moregame.MoreGameLayer;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Res;
import com.norlatro.game.planebattle2.ui.AboutLayer;
import com.norlatro.game.planebattle2.ui.GameOverLayer;
import com.norlatro.game.planebattle2.ui.InGameMenuLayer;
import com.norlatro.game.planebattle2.ui.LoginActionLayer;
import com.norlatro.game.planebattle2.ui.MainMenuLayer;
import com.norlatro.game.planebattle2.ui.MoreGameOverLayer;
import com.norlatro.game.planebattle2.ui.MoreMenuLayer;
import com.norlatro.game.planebattle2.ui.MoreShopLayer;
import com.norlatro.game.planebattle2.ui.PauseMenuLayer;
import com.norlatro.game.planebattle2.ui.SelectGameLayer;
import com.norlatro.game.planebattle2.ui.ShopLayer;
import com.norlatro.game.planebattle2.ui.ShowScoreLayer;
import com.norlatro.game.planebattle2.ui.TeachLayer;
import com.norlatro.pay.R;
import com.elneria.gameengine.GEScene;
import com.elneria.unityplatform.UPDevice;
import com.elneria.unityplatform.UPGraphics;
import com.elneria.unityplatform.key.UPKeyManager;
import com.elneria.unityplatform.sound.UPSoundManager;
import com.elneria.unityplatform.touch.UPTouchEvent;
import com.elneria.unityplatform.touch.UPTouchInputManager;
import com.elneria.unityplatform.touch.UPTouchListener;
import com.prirato.airwar2.NDKActivity;

/**
 * The constructor registers this scene with UPTouchInputManager, so it receives the touch
 * callbacks. Each callback's return value reports whether some layer took the event.
 */
public class PlaneBattleScene extends GEScene implements UPTouchListener {

	// 显示 logo 的帧数
	private int logoDelay = 120;

	/**
	 * This is the only layer left out of setAllLayerUnable, the touch routing and back handling,
	 * so no scene switch changes its state.
	 */
	private BackGroundLayer backgroundLayer;

	/**
	 * This layer is created early but added only after inGameMenuLayer. While enabled, it takes
	 * every touch event by itself.
	 */
	private GameOverLayer gameOverLayer;

	private GameLayer gameLayer;

	private MainMenuLayer mainMenuLayer;

	private AboutLayer aboutLayer;

	private InGameMenuLayer inGameMenuLayer;

	private TeachLayer teachLayer;
	
	private ShowScoreLayer showScoreLayer;
	
	private ShopLayer shopLayer;
	
	private LoginActionLayer actionLayer;

	// 更多游戏结束层
	private MoreGameOverLayer moreGameOverLayer;

	// 更多游戏页面
	private MoreGameLayer moreGameLayer;

	private MoreMenuLayer moreMenuLayer;

	// 选择关卡
	private SelectGameLayer selectGameLayer;

	// 更多商店
	private MoreShopLayer moreShopLayer;

	// 游戏暂停
	private PauseMenuLayer pauseMenuLayer;
	
	/**
	 * Resources are initialised and saved data is read into the Singleton before any layer is
	 * built. The scene is also stored in the Singleton before that, so it is already set while the
	 * layers are constructed.
	 */
	public PlaneBattleScene() {
		super();

		Res.init();
		NDKActivity.getInstance().readFile(Singleton.getInstance());
		Singleton.getInstance().setScene(this);
		UPTouchInputManager.getInstance().registListeners(this);

		backgroundLayer = new BackGroundLayer();
		addLayer(backgroundLayer);

		// Creation and addLayer order differ for this layer: it is built here but added after
		// inGameMenuLayer.
		gameOverLayer = new GameOverLayer();

		gameLayer = new GameLayer();
		// The game layer is handed to the Singleton so code outside this scene can reach it
		// through the shared instance.
		Singleton.getInstance().setGameLayer(gameLayer);
		addLayer(gameLayer);

		mainMenuLayer = new MainMenuLayer();
		addLayer(mainMenuLayer);

		aboutLayer = new AboutLayer();
		Singleton.getInstance().setAboutLayer(aboutLayer);
		addLayer(aboutLayer);

		inGameMenuLayer = new InGameMenuLayer();
		Singleton.getInstance().setInGameMenuLayer(inGameMenuLayer);
		addLayer(inGameMenuLayer);

		addLayer(gameOverLayer);

		teachLayer = new TeachLayer();
		addLayer(teachLayer);

		showScoreLayer = new ShowScoreLayer();
		addLayer(showScoreLayer);
		
		shopLayer = new ShopLayer();
		addLayer(shopLayer);
		
		actionLayer = new LoginActionLayer();
		addLayer(actionLayer);
		moreGameOverLayer = new MoreGameOverLayer();
		addLayer(moreGameOverLayer);
		
		moreGameLayer = new MoreGameLayer();
		addLayer(moreGameLayer);
		
		moreMenuLayer = new MoreMenuLayer();
		addLayer(moreMenuLayer);
		
		selectGameLayer = new SelectGameLayer();
		addLayer(selectGameLayer);
		
		moreShopLayer = new MoreShopLayer();
		addLayer(moreShopLayer);
		
		pauseMenuLayer = new PauseMenuLayer();
		addLayer(pauseMenuLayer);
		
		// Ends with every switchable layer disabled. The first screen is chosen later by update,
		// once the logo countdown runs out.
		setAllLayerUnable();
	}

	/**
	 * Starts the R.raw.game track, then shows only the login action layer. This is one of the two
	 * screens update can open after the logo.
	 */
	private void gotoLoginAction() {
		UPSoundManager.getInstance().play(R.raw.game, -1);
		setAllLayerUnable();
		actionLayer.enable();
	}

	private void setAllLayerUnable() {
		setAllLayerUnable(true);
	}
	/**
	 * Clears key state on every switch so presses from the previous screen do not carry into the
	 * next. Passing false leaves moreGameLayer as it was, which lets the pause menu sit on top of
	 * a running mini-game.
	 */
	private void setAllLayerUnable(boolean moreGameIsUnable) {
		UPKeyManager.clearKey();
		UPKeyManager.ClearKeyPressedInStore();
		aboutLayer.unable();
		mainMenuLayer.unable();
		gameLayer.unable();
		inGameMenuLayer.unable();
		gameOverLayer.unable();
		shopLayer.unable();
		showScoreLayer.unable();
		actionLayer.unable();
		moreGameOverLayer.unable();
		moreMenuLayer.unable();
		selectGameLayer.unable();
		moreShopLayer.unable();
		pauseMenuLayer.unable();
		if(moreGameIsUnable){
			moreGameLayer.unable();
		}
	}

	public void gotoMoreShop(){
		setAllLayerUnable();
		moreShopLayer.enable();
	}
	
	/**
	 * comeFrom is handed to the shop before it is enabled, so the shop already knows which screen
	 * opened it.
	 */
	public void gotoShop(int comeFrom) {
		setAllLayerUnable();
		shopLayer.setComeFrom(comeFrom);
		shopLayer.enable();
	}

	public void gotoShowScore() {
		setAllLayerUnable();
		// Singleton.resetItem runs before the score screen appears, each time the scene moves to
		// it.
		Singleton.getInstance().resetItem();
		showScoreLayer.enable();
	}
	
	/**
	 * The game layer stays enabled but frozen by setUpdate(false), and the game-over layer is
	 * enabled alongside it.
	 */
	public void gotoGameOver() {
		setAllLayerUnable();
		gameLayer.enable();
		gameLayer.setUpdate(false);
		gameOverLayer.enable();
	}

	public void gotoGame() {
		UPSoundManager.getInstance().play(R.raw.game, -1);
		setAllLayerUnable();
		// setUpdate(true) is needed here because gotoGameOver and gotoInGameMenu leave the game
		// layer with updating switched off.
		gameLayer.setUpdate(true);
		gameLayer.enable();
	}

	/**
	 * Same pattern as gotoGameOver: the game layer stays enabled but frozen, with the in-game menu
	 * enabled with it. isPause and hideNotify test this state.
	 */
	public void gotoInGameMenu() {
		setAllLayerUnable();
		gameLayer.enable();
		gameLayer.setUpdate(false);
		inGameMenuLayer.enable();
	}

	public void gotoMainMenu() {
		setAllLayerUnable();
		mainMenuLayer.enable();
	}

	public void gotoAbout() {
		setAllLayerUnable();
		aboutLayer.enable();
	}


	public void gotoSelectMenu() {
		UPSoundManager.getInstance().play(R.raw.game, -1);
		setAllLayerUnable();
		selectGameLayer.enable();
	}
	
	public void gotoMoreMenu(){
		setAllLayerUnable();
		moreMenuLayer.enable();
	}
	
	public void gotoPauseMenu() {
		// Passing false keeps moreGameLayer enabled under the pause menu. continueMoreGame then
		// only has to disable the pause menu.
		setAllLayerUnable(false);
		pauseMenuLayer.enable();
	}
	
	/**
	 * Reads the layers held by the Singleton rather than this scene's fields. It returns true
	 * while either the in-game menu or the game-over layer is enabled.
	 */
	public boolean isPause() {
		Singleton core = Singleton.getInstance();
		return core.getInGameMenuLayer().isEnable() || core.getGameOverLayer().isEnable();
	}

	@Override
	public void update() {
		super.update();
		// logoDelay starts at 120 and drops once per update. The 120th call brings it to 0, then
		// it is set to -1 so this branch never runs again. That call opens the login action when
		// the time utils flag is on, and otherwise the select menu.
		if (logoDelay > 0) {
			if (--logoDelay <= 0) {
				logoDelay = -1;
				if(Singleton.getInstance().getTimeUtils().isOpenActionDraw()){
					gotoLoginAction();
				}else{
					gotoSelectMenu();
				}
			} 
		}
	}

	@Override
	public void draw(UPGraphics g) {
		// While the countdown is positive, only the logo on a filled screen is drawn and the
		// layers are skipped. Once update has set logoDelay to -1, super.draw takes over.
		if (logoDelay > 0) {
			g.fillRect(0xffffff, 0, 0, UPDevice.getScreenWidth(), UPDevice.getScreenHeight());
			
			Res.planeBattle2Animation.drawStatic(g, AnimationConfig.MODULE_ID_PLANEBATTLE2_NIMIZI_LOGO, 240,
					400, 3);
		}
		else{
			super.draw(g);
		}			
	}

	@Override
	public boolean touchDown(UPTouchEvent touchEvent) {
		// The game-over and score layers take the event alone, and the method then returns true
		// whatever they reported. Otherwise the first enabled layer in the listed order that
		// returns true stops the chain. For example, with the in-game menu open, gameLayer gets
		// the first chance before inGameMenuLayer. The method returns false if no layer took the
		// event.
		if (gameOverLayer.isEnable()) {
			gameOverLayer.touchDown(touchEvent);
		} else if(showScoreLayer.isEnable()){
			showScoreLayer.touchDown(touchEvent);
		} else{
			if(gameLayer.isEnable() && gameLayer.touchDown(touchEvent)){
				return true;
			}
			else if(inGameMenuLayer.isEnable() && inGameMenuLayer.touchDown(touchEvent)){
				return true;
			}
			else if(shopLayer.isEnable() && shopLayer.touchDown(touchEvent)){
				return true;
			}
			else if(mainMenuLayer.isEnable() && mainMenuLayer.touchDown(touchEvent)){
				return true;
			}
			else if(aboutLayer.isEnable() && aboutLayer.touchDown(touchEvent)){
				return true;
			}
			else if(actionLayer.isEnable() && actionLayer.touchDown(touchEvent)){
				return true;
			}
			else if(moreGameOverLayer.isEnable() && moreGameOverLayer.touchDown(touchEvent)){
				return true;
			}
			else if(moreGameLayer.isEnable() && moreGameLayer.touchDown(touchEvent)){
				return true;
			}
			else if(moreMenuLayer.isEnable() && moreMenuLayer.touchDown(touchEvent)){
				return true;
			}
			else if(selectGameLayer.isEnable() && selectGameLayer.touchDown(touchEvent)){
				return true;
			}
			else if(moreShopLayer.isEnable() && moreShopLayer.touchDown(touchEvent)){
				return true;
			}
			else if(pauseMenuLayer.isEnable() && pauseMenuLayer.touchDown(touchEvent)){
				return true;
			}
			else{
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean touchMove(UPTouchEvent touchEvent) {
		// Uses the same priority order as touchDown, so each new layer must be added to all three
		// touch methods in the same place.
		if (gameOverLayer.isEnable()) {
			gameOverLayer.touchMove(touchEvent);
		} else if(showScoreLayer.isEnable()){
			showScoreLayer.touchMove(touchEvent);
		}else{
			if(gameLayer.isEnable() && gameLayer.touchMove(touchEvent)){
				return true;
			}
			else if(inGameMenuLayer.isEnable() && inGameMenuLayer.touchMove(touchEvent)){
				return true;
			}
			else if(shopLayer.isEnable() && shopLayer.touchMove(touchEvent)){
				return true;
			}
			else if(mainMenuLayer.isEnable() && mainMenuLayer.touchMove(touchEvent)){
				return true;
			}
			else if(aboutLayer.isEnable() && aboutLayer.touchMove(touchEvent)){
				return true;
			}
			else if(actionLayer.isEnable() && actionLayer.touchMove(touchEvent)){
				return true;
			}
			else if(moreGameOverLayer.isEnable() && moreGameOverLayer.touchMove(touchEvent)){
				return true;
			}
			else if(moreGameLayer.isEnable() && moreGameLayer.touchMove(touchEvent)){
				return true;
			}
			else if(moreMenuLayer.isEnable() && moreMenuLayer.touchMove(touchEvent)){
				return true;
			}
			else if(selectGameLayer.isEnable() && selectGameLayer.touchMove(touchEvent)){
				return true;
			}
			else if(moreShopLayer.isEnable() && moreShopLayer.touchMove(touchEvent)){
				return true;
			}
			else if(pauseMenuLayer.isEnable() && pauseMenuLayer.touchMove(touchEvent)){
				return true;
			}
			else{
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean touchUp(UPTouchEvent touchEvent) {
		// Same routing as touchDown and touchMove. A layer left out here would never see its
		// release events.
		if (gameOverLayer.isEnable()) {
			gameOverLayer.touchUp(touchEvent);
		} else if(showScoreLayer.isEnable()){
			showScoreLayer.touchUp(touchEvent);
		}else{
			if(gameLayer.isEnable() && gameLayer.touchUp(touchEvent)){
				return true;
			}
			else if(inGameMenuLayer.isEnable() && inGameMenuLayer.touchUp(touchEvent)){
				return true;
			}
			else if(shopLayer.isEnable() && shopLayer.touchUp(touchEvent)){
				return true;
			}
			else if(mainMenuLayer.isEnable() && mainMenuLayer.touchUp(touchEvent)){
				return true;
			}
			else if(aboutLayer.isEnable() && aboutLayer.touchUp(touchEvent)){
				return true;
			}
			else if(actionLayer.isEnable() && actionLayer.touchUp(touchEvent)){
				return true;
			}
			else if(moreGameOverLayer.isEnable() && moreGameOverLayer.touchUp(touchEvent)){
				return true;
			}
			else if(moreGameLayer.isEnable() && moreGameLayer.touchUp(touchEvent)){
				return true;
			}
			else if(moreMenuLayer.isEnable() && moreMenuLayer.touchUp(touchEvent)){
				return true;
			}
			else if(selectGameLayer.isEnable() && selectGameLayer.touchUp(touchEvent)){
				return true;
			}
			else if(moreShopLayer.isEnable() && moreShopLayer.touchUp(touchEvent)){
				return true;
			}
			else if(pauseMenuLayer.isEnable() && pauseMenuLayer.touchUp(touchEvent)){
				return true;
			}
			else{
				return false;
			}
		}
		return true;
	}

	@Override
	public void hideNotify() {
		// Stops the music whenever the scene is hidden. A game that is running and not at game
		// over is moved into the in-game menu, which freezes the game layer.
		UPSoundManager.getInstance().stop(R.raw.game);
		if(gameLayer.isEnable() && !gameOverLayer.isEnable()) {
			gotoInGameMenu();
		}
	}

	@Override
	public void showNotify() {
		// Does not restart the music while the in-game menu is up. For example, after hideNotify
		// has paused a game, the music stays off until the player resumes.
		if(!inGameMenuLayer.isEnable()) {
			UPSoundManager.getInstance().play(R.raw.game, -1);
		}
	}

	public ShopLayer getShopLayer() {
		return shopLayer;
	}

	public MoreGameLayer getMoreGameLayer() {
		return moreGameLayer;
	}
	public MoreGameOverLayer getMoreGameOverLayer() {
		return moreGameOverLayer;
	}
	public void gotoMoreGame() {
		UPSoundManager.getInstance().play(R.raw.game, -1);
		setAllLayerUnable();
		moreGameLayer.enable();
	}
	public void gotoMoreGameOver(boolean offline) {
		setAllLayerUnable();
		// moreGameLayer has just been disabled and is also frozen. The offline flag is set before
		// the game-over layer is enabled.
		moreGameLayer.setUpdate(false);
		moreGameOverLayer.setOffline(offline);
		moreGameOverLayer.enable();
	}
	/**
	 * Disables only the pause menu. This depends on gotoPauseMenu having left moreGameLayer
	 * enabled.
	 */
	public void continueMoreGame() {
		pauseMenuLayer.unable();
	}
	
	@Override
	public void back(){
		// Only the first enabled layer in this order gets the back press. Its order differs from
		// the touch routing: gameLayer comes first, so with the in-game menu open over a game,
		// gameLayer.back runs. The game-over and score layers are not in this chain.
		if (gameLayer.isEnable()) {
			gameLayer.back();
		} else if (inGameMenuLayer.isEnable()) {
			inGameMenuLayer.back();
		} else if (shopLayer.isEnable()) {
			shopLayer.back();
		} else if (mainMenuLayer.isEnable()) {
			mainMenuLayer.back();
		} else if (aboutLayer.isEnable()) {
			aboutLayer.back();
		} else if (actionLayer.isEnable()) {
			actionLayer.back();
		} else if (moreGameOverLayer.isEnable()) {
			moreGameOverLayer.back();
		} else if (moreGameLayer.isEnable()) {
			moreGameLayer.back();
		} else if (moreMenuLayer.isEnable()) {
			moreMenuLayer.back();
		} else if (selectGameLayer.isEnable()) {
			selectGameLayer.back();
		} else if (moreShopLayer.isEnable()) {
			moreShopLayer.back();
		} else if (pauseMenuLayer.isEnable()) {
			pauseMenuLayer.back();
		}
	}

	public MoreMenuLayer getMoreMenuLayer() {
		return moreMenuLayer;
	}

}
