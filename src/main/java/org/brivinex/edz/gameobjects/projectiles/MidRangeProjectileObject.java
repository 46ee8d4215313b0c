/*
 * A projectile with range 200 and damage 10 that plays pistol1Sound. It uses bulletTexture unless
 * a subclass passes another texture. init sets the flight speed to 6.85, which fire raises by a
 * random fraction below 1.
 */
package org.brivinex.edz.gameobjects.projectiles;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameMusic;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class MidRangeProjectileObject extends AbstractProjectileObject {

	public MidRangeProjectileObject(float x, float y, int type,
			Texture texture, GameScene world) {
		super(x, y, type, texture, world);
		this.range = 200;
		this.damage = 10;
	}

	public MidRangeProjectileObject(float x, float y, int type, GameScene world) {
		this(x, y, type, GameTextures.bulletTexture, world);
	}

	@Override
	public void playSound() {
		GameMusic.pistol1Sound.play();
	}

	@Override
	public final void init() {
		super.init();
		this.flightSpeed = 6.85f;
	}
}
