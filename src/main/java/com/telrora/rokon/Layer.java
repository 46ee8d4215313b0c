/*
 * Base layer whose constructor ignores its arguments and whose draw() draws nothing.
 */
package com.telrora.rokon;

import javax.microedition.khronos.opengles.GL10;

/**
 * Scene layer; subclasses draw their sprites.
 */
public class Layer {

	public Layer(Scene scene, int index) {
	}

	public void draw(GL10 gl) {
	}
}
