/*
 * An Uzi projectile variant drawn with superBulletTexture that plays pistol4Sound. It names
 * MagnumProjectileObject from getProjectileClass and returns 130 from getDelay, a shorter delay
 * than Destroyer's 500.
 */
package org.brivinex.edz.gameobjects.projectiles;

import org.brivinex.game.GameMusic;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class MP5ProjectileObject extends UziProjectileObject {

	public MP5ProjectileObject(float x, float y, int type, GameScene world) {
		super(x, y, type, world);
		setTexture(GameTextures.superBulletTexture);
	}

	@Override
	public final void playSound()
	{
		GameMusic.pistol4Sound.play();
	}

	@Override
	protected final Class<?> getProjectileClass()
	{
		return MagnumProjectileObject.class;
	}

	@Override
	protected final long getDelay()
	{
		return 130;
	}
}
