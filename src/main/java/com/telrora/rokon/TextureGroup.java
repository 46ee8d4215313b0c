/*
 * Collects textures and names them in one pass: load() gives each texture the next value of a
 * counter shared by all groups.
 */
package com.telrora.rokon;

import java.util.ArrayList;

/**
 * Group of textures loaded together: add them all, then call load().
 */
public class TextureGroup {

	/**
	 * Shared by every group, so names start at 1 and never repeat; loading a group twice gives its
	 * textures new names.
	 */
	private static int lastTextureName;

	private final ArrayList<Texture> textures = new ArrayList<Texture>();

	public TextureGroup() {
	}

	/**
	 * @param expected Number of textures expected, a hint only
	 */
	public TextureGroup(int expected) {
		textures.ensureCapacity(expected);
	}

	public final void add(Texture texture) {
		textures.add(texture);
	}

	/**
	 * Gives each texture of the group its texture name
	 */
	public final void load() {
		for (Texture texture : textures) {
			texture.textureName = ++lastTextureName;
		}
	}
}
