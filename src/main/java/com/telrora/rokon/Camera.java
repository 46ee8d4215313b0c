/*
 * Sets an orthographic projection over a fixed-size window into the world. Callers move the window
 * by changing its public left and top corner, and RokonActivity adds the same offset to touch
 * points.
 */
package com.telrora.rokon;

import javax.microedition.khronos.opengles.GL10;

/**
 * Camera: the visible rectangle of the world, at left, top.
 */
public class Camera {

	public float left;
	public float top;

	private final float width;
	private final float height;

	public Camera(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Projects the visible rectangle onto the screen.
	 */
	protected void draw(GL10 gl) {
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// Bottom and top are swapped so that y grows downward. For example, left 100, top 50 and a
		// 480 by 320 camera show x from 100 to 580, with y 50 at the top of the screen and 370 at
		// the bottom.
		gl.glOrthof(left, left + width, top + height, top, -1, 1);
		// Switches back to modelview so that the sprite transforms that follow leave the
		// projection alone.
		gl.glMatrixMode(GL10.GL_MODELVIEW);
	}

	public final float getLeft() {
		return left;
	}

	public final float getTop() {
		return top;
	}

	public final float getWidth() {
		return width;
	}

	public final float getHeight() {
		return height;
	}
}
