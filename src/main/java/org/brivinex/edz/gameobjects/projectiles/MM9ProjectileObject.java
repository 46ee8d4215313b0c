/*
 * An Uzi projectile variant that plays pistol3Sound and names LongRangeProjectileObject from
 * getProjectileClass, while keeping the inherited texture and delay.
 */
package org.brivinex.edz.gameobjects.projectiles;

import org.brivinex.game.GameMusic;
import org.brivinex.game.GameScene;

public class MM9ProjectileObject extends UziProjectileObject {

	public MM9ProjectileObject(float x, float y, int type, GameScene world) {
		super(x, y, type, world);
	}

	@Override
	public final void playSound()
	{
		GameMusic.pistol3Sound.play();
	}

	@Override
	protected final Class<?> getProjectileClass()
	{
		return LongRangeProjectileObject.class;
	}
}
