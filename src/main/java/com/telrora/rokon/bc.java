package com.telrora.rokon;

import javax.microedition.khronos.opengles.GL10;

/**
 * Camera: the visible rectangle of the world, at al, am.
 */
public class bc {

	public float al;
	public float am;

	private final float a;
	private final float b;

	public bc(float width, float height) {
		this.a = width;
		this.b = height;
	}

	/**
	 * Projects the visible rectangle onto the screen.
	 */
	protected void a(GL10 gl) {
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glOrthof(al, al + a, am + b, am, -1, 1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
	}

	public final float k() {
		return al;
	}

	public final float l() {
		return am;
	}

	public final float J() {
		return a;
	}

	public final float K() {
		return b;
	}
}
