/*
 * An Uzi projectile variant that replaces the texture set by its super constructor with
 * bullet2Texture and plays the launcher sound. It names GrenadeProjectileObject from
 * getProjectileClass and returns 500 from getDelay, compared with 130 for MP5.
 */
package org.brivinex.edz.gameobjects.projectiles;

import org.brivinex.game.GameMusic;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class DestroyerProjectileObject extends UziProjectileObject {

	public DestroyerProjectileObject(float x, float y, int type, GameScene world) {
		super(x, y, type, world);
		setTexture(GameTextures.bullet2Texture);
	}

	@Override
	public final void playSound() {
		GameMusic.launcherSound.play();
	}

	@Override
	protected final Class<?> getProjectileClass() {
		return GrenadeProjectileObject.class;
	}

	@Override
	protected final long getDelay() {
		return 500;
	}
}
