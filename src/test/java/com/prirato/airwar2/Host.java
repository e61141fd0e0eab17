/*
 * Stands in for the Android host around NDKActivity so that tests can drive the game frame by
 * frame. The constructor registers every raw sound with ShadowMediaPlayer, builds and starts the
 * activity, pulls the renderer out of its surface view by reflection, and sends it the
 * surface-created and surface-changed calls. From then on, frames pumps the main looper and calls
 * onDrawFrame once per frame. tap, back and until all run frames themselves, so assertions after
 * them see the updated screen; shown reads the enabled layers of the running scene.
 */
package com.prirato.airwar2;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.elneria.gameengine.GEDirector;
import com.elneria.gameengine.GELayer;
import com.elneria.unityplatform.UPDevice;
import com.elneria.unityplatform.ndk.NDKGLSurfaceView;
import com.elneria.unityplatform.ndk.NDKRenderer;
import com.elneria.unityplatform.ndk.NDKSound;
import com.norlatro.pay.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.microedition.khronos.opengles.GL10;

/**
 * Plays the host's part for NDKActivity under Robolectric: the GL thread (surface created and
 * changed, then one onDrawFrame a frame on the renderer the activity set on its view), the UI
 * thread's queued work between frames, the audio device, and the user's touches and keys.
 */
public class Host {
	public final ActivityController<NDKActivity> controller;
	public final NDKActivity activity;
	public final NDKGLSurfaceView view;
	private final NDKRenderer renderer;
	/**
	 * A GL10 whose every call does nothing and returns null, which lets the renderer run without a
	 * GL context.
	 */
	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> null);

	public Host() throws Exception {
		// Each raw resource gets media info with a 100 ms duration under its android.resource URI,
		// so MediaPlayer can prepare it under Robolectric.
		for (Field sound : R.raw.class.getFields()) {
			ShadowMediaPlayer.addMediaInfo(
					DataSource.toDataSource("android.resource://" + NDKActivity.PACKAGE_NAME + "/" + sound.getInt(null)),
					new ShadowMediaPlayer.MediaInfo(100, 0));
		}
		controller = Robolectric.buildActivity(NDKActivity.class).setup();
		activity = controller.get();
		view = (NDKGLSurfaceView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		Field field = NDKGLSurfaceView.class.getDeclaredField("renderer");
		field.setAccessible(true);
		renderer = (NDKRenderer) field.get(view);
		renderer.onSurfaceCreated(gl, null);
		renderer.onSurfaceChanged(gl, view.getWidth(), view.getHeight());
	}

	/** Runs n frames, the UI thread's work before each. */
	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			ShadowLooper.idleMainLooper();
			renderer.onDrawFrame(gl);
		}
		// A last idle lets work queued by the final frame run before the caller looks.
		ShadowLooper.idleMainLooper();
	}

	/** A touch at a point of the game's 480x800 screen, given to the view in its own pixels. */
	public void touch(int action, float x, float y) {
		// Game coordinates are scaled by the ratio of real size to game size; for example, on a
		// 960x1600 view a tap at (240, 550) reaches the view at (480, 1100).
		float scaleX = (float) UPDevice.getRealScreenWidth() / UPDevice.getScreenWidth();
		float scaleY = (float) UPDevice.getRealScreenHeight() / UPDevice.getScreenHeight();
		MotionEvent event = MotionEvent.obtain(0, 0, action, x * scaleX, y * scaleY, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A start with a profile signed in today and the given gold, run to the title. */
	public static Host atTitle(long gold) throws Exception {
		StartTest.writeProfile(gold, 0, 0);
		Host host = new Host();
		host.until("SelectGameLayer", 200);
		return host;
	}

	/** The player of the long sound last started. */
	public static MediaPlayer music() throws Exception {
		Field field = NDKSound.class.getDeclaredField("music");
		field.setAccessible(true);
		return (MediaPlayer) field.get(null);
	}

	/** Whether the music plays. */
	public static boolean musicPlaying() throws Exception {
		MediaPlayer music = music();
		return music != null && music.isPlaying();
	}

	/** How often a sprite stands in a pool, which the pool's take empties. */
	public static <T> int timesInPool(T sprite, Supplier<T> take) {
		int times = 0;
		// take is called until it returns null, so the pool is left empty; each identity match
		// with sprite counts once.
		for (T free = take.get(); free != null; free = take.get()) {
			times += free == sprite ? 1 : 0;
		}
		return times;
	}

	/** The layers on screen, by class name. */
	public List<String> shown() {
		List<String> names = new ArrayList<String>();
		for (GELayer layer : GEDirector.getInstance().getRunningScene().getLayers()) {
			if (layer.isEnable()) {
				names.add(layer.getClass().getSimpleName());
			}
		}
		return names;
	}

	public void back() {
		activity.onBackPressed();
		// Two frames let the new screen settle before the caller checks it.
		frames(2);
	}

	/** Runs frames until the layer shows, at most n. */
	public void until(String layer, int n) {
		// It stops early once the layer shows; if the layer never shows, it returns after n frames
		// without failing.
		for (int i = 0; i < n && !shown().contains(layer); i++) {
			frames(1);
		}
	}

	/** Presses and releases at a point, a frame between. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(1);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(2);
	}
}
