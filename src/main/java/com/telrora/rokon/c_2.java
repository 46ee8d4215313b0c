package com.telrora.rokon;

import javax.microedition.khronos.opengles.GL10;

/**
 * Scene background
 */
public abstract class c_2 {

	public abstract void a(GL10 gl);
}
