/*
 * Sprite that starts with a texture already assigned.
 */
package com.telrora.rokon;

/**
 * Textured quad
 */
public class TexturedQuad extends Sprite {

	public TexturedQuad(float x, float y, float width, float height, Texture texture) {
		super(x, y, width, height);
		// Set directly, so any setTexture override is not called.
		currentTexture = texture;
	}
}
