/*
 * Shape given as vertex sprites whose left and top are fractions; MovingSprite.getVertex scales
 * them to the sprite box.
 */
package com.telrora.rokon;

/**
 * Polygon: vertices as positions inside the sprite box, 0 to 1
 */
public class Polygon {

	public Sprite[] vertices;
}
