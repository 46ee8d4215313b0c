/*
 * Holds what one screen draws and hears. draw() sets the camera projection, then draws the
 * background, the layers and the overlay. The touch and lifecycle hooks are empty for subclasses
 * to fill. camera must be set before the first frame or touch, since both read it.
 */
package com.telrora.rokon;

import javax.microedition.khronos.opengles.GL10;

/**
 * Scene: a camera layer, a background and layers, drawn each frame; receives touches in world
 * coordinates and the lifecycle calls.
 */
public class Scene {

	/** Layer count */
	protected int layerCount;

	/** Layers */
	protected Layer[] layers;

	/** Camera layer */
	protected Camera camera;

	/** Background, may be null */
	protected Background backgroundLayer;

	/**
	 * Draws the camera, the background, the layers, then the overlay.
	 */
	protected void draw(GL10 gl) {
		camera.draw(gl);
		if (backgroundLayer != null) {
			backgroundLayer.draw(gl);
		}
		// Only the first layerCount entries are drawn, in index order, so higher indices cover
		// lower ones.
		for (int i = 0; i < layerCount; i++) {
			layers[i].draw(gl);
		}
		drawOverlay(gl);
	}

	/**
	 * Overlay drawn after the scene
	 */
	public void drawOverlay(GL10 gl) {
	}

	/** Touch moved */
	public void onTouchMove(float x, float y, int pointer) {
	}

	/** Touch down */
	public void onTouchDown(float x, float y, int pointer) {
	}

	/** Touch up */
	public void onTouchUp(float x, float y, int pointer) {
	}

	/** Paused */
	public void onPause() {
	}

	/** Became the current scene */
	public void onActivate() {
	}

	/** Resumed */
	public void onResume() {
	}

	/** Camera layer */
	public Camera getCamera() {
		return camera;
	}
}
