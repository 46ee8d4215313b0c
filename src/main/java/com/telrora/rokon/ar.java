package com.telrora.rokon;

/**
 * Textured quad
 */
public class ar extends Sprite {

	public ar(float x, float y, float width, float height, Texture texture) {
		super(x, y, width, height);
		this.currentTexture = texture;
	}
}
