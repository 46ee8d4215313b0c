package com.telrora.rokon;

import java.util.ArrayList;

/**
 * Group of textures loaded together: add them all, then call i().
 */
public class ac {

	private static int a;

	private final ArrayList<Texture> b = new ArrayList<Texture>();

	public ac() {
	}

	/**
	 * @param expected Number of textures expected, a hint only
	 */
	public ac(int expected) {
		b.ensureCapacity(expected);
	}

	public final void a(Texture texture) {
		b.add(texture);
	}

	/**
	 * Gives each texture of the group its texture name
	 */
	public final void i() {
		for (Texture texture : b) {
			texture.textureName = ++a;
		}
	}
}
