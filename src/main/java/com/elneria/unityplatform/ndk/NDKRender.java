/*
 * Callbacks for setup, size change and drawing on the renderer's thread.
 */
package com.elneria.unityplatform.ndk;

/**
 * What the renderer does on the GL thread.
 */
public interface NDKRender {
	void init();

	void resize(int width, int height);

	void render();
}
