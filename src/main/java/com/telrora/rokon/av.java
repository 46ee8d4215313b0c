package com.telrora.rokon;

import javax.microedition.khronos.opengles.GL10;

/**
 * Scene: a camera layer, a background and layers, drawn each frame; receives touches in world
 * coordinates and the lifecycle calls.
 */
public class av {

	/** Layer count */
	protected int p;

	/** Layers */
	protected Layer[] o_2;

	/** Camera layer */
	protected Camera q;

	/** Background, may be null */
	protected Background s;

	/**
	 * Draws the camera, the background, the layers, then the overlay.
	 */
	protected void a(GL10 gl) {
		q.draw(gl);
		if (s != null) {
			s.draw(gl);
		}
		for (int i = 0; i < p; i++) {
			o_2[i].draw(gl);
		}
		b(gl);
	}

	/**
	 * Overlay drawn after the scene
	 */
	public void b(GL10 gl) {
	}

	/** Touch moved */
	public void a(float x, float y, int pointer) {
	}

	/** Touch down */
	public void b(float x, float y, int pointer) {
	}

	/** Touch up */
	public void c(float x, float y, int pointer) {
	}

	/** Paused */
	public void b() {
	}

	/** Became the current scene */
	public void c() {
	}

	/** Resumed */
	public void d() {
	}

	/** Camera layer */
	public Camera e() {
		return q;
	}
}
