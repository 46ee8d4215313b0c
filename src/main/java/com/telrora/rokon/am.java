package com.telrora.rokon;

import javax.microedition.khronos.opengles.GL10;

/**
 * Scene layer; subclasses draw their sprites.
 */
public class am {

	public am(av scene, int index) {
	}

	public void a(GL10 gl) {
	}
}
