/*
 * Abstract background that a scene draws after its camera and before its layers.
 */
package com.telrora.rokon;

import javax.microedition.khronos.opengles.GL10;

/**
 * Scene background
 */
public abstract class Background {

	public abstract void draw(GL10 gl);
}
