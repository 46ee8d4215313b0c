/*
 * A projectile with range 310 and damage 25 that pushes path-moving creatures it hits a further
 * five velocity steps along its flight. Its flight speed of 7 is set in init, so it is restored
 * whenever init runs, even after a grenade burst changed it.
 */
package org.brivinex.edz.gameobjects.projectiles;

import entity.GridSprite;

import org.brivinex.game.GameMusic;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractPathMovingObject;

public class MagnumProjectileObject extends AbstractProjectileObject {

    public MagnumProjectileObject(float x, float y, int type, GameScene world) {
        super(x, y, type, GameTextures.superBulletTexture, world);
        this.range = 310;
        this.damage = 25;
    }
    
    @Override
    protected final void hitTarget(GridSprite other) {
        super.hitTarget(other);
        // Knocks moving creatures back along the projectile's direction
        if (AbstractPathMovingObject.class.isInstance(other)) {
            // Example: velocity (7, 0) moves the target 35 units right. This runs even when
            // super.hitTarget skipped the hit because the shooter had no grid entry.
            other.placeAt(other.left + (velocityX * 5.0f), other.top + (velocityY * 5.0f));
        }
    }

	@Override
	public void playSound() {
		GameMusic.pistol4Sound.play();
	}

	@Override
	public final void init() {
		super.init();
		this.flightSpeed = 7f;
	}
}
