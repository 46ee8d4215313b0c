package org.brivinex.edz.gameobjects.projectiles;

import com.telrora.rokon.Texture;

import entity.GridEntry;
import entity.GridSprite;

import org.brivinex.game.GeometryUtils;
import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.AbstractMovingObject;
import org.brivinex.edz.gameobjects.creatures.AbstractShootingObject;

/**
 * fire sets a fixed velocity and each onRemove call moves the projectile by it. It despawns on its
 * first hit or once past range.
 */
public abstract class AbstractProjectileObject extends AbstractMovingObject {

	protected byte damage;
	protected short range;
	protected float flightSpeed;
	private float startY;
	private float startX;
	protected AbstractShootingObject shooter;

	public AbstractProjectileObject(float x, float y, int type,
			Texture texture, GameScene world) {
		super(x, y, type, texture, world);
	}

	@Override
	public final void onEnter(GridEntry entry) {
		GridSprite sprite = entry.sprite;
		// An entry with no sprite despawns the projectile without a hit.
		if (sprite == null) {
			remove();
		} else if (sprite != null && sprite != shooter
				&& !AbstractProjectileObject.class.isInstance(sprite)
				&& !Explosion.class.isInstance(sprite)) {
			// The shooter, other projectiles and explosions are passed through.
			hitTarget(sprite);
			remove();
		}
	}

	/**
	 * Hits the target with a projectile.
	 */
	protected void hitTarget(GridSprite other) {
		// Damage applies only while the shooter is still on the grid; the caller removes the
		// projectile either way.
		if (shooter != null && shooter.gridEntry != null) {
			other.onHit(this);
		}
	}

	/**
	 * Fires the projectile from its current position towards the given point.
	 * 
	 * @param shooter the shooter
	 * @param targetX target x
	 * @param targetY target y
	 */
	public void fire(AbstractShootingObject shooter, float targetX,
			float targetY) {
		startX = left;
		startY = top;
		this.shooter = shooter;
		// Up to 1 is added to the base speed, so shots vary slightly.
		float speed = flightSpeed + random.nextFloat();
		float[] direction = new float[2];
		float distanceX = (targetX - startX), distanceY = (targetY - startY);
		if (distanceX < 0.0f)
			distanceX *= (-1);
		if (distanceY < 0.0f)
			distanceY *= (-1);
		// The longer axis gets unit speed and the other a ratio. For example, dx=30, dy=-60 gives
		// direction=(0.5,-1). A destination equal to the start gives direction=(1,0).
		if (distanceY > distanceX) {
			float ratio = distanceX / distanceY;
			direction[0] = (targetX - startX) < 0.0f ? -1.0f * ratio : ratio;
			direction[1] = (targetY - startY) < 0.0f ? -1.0f : 1.0f;
		} else {
			float ratio = distanceX == 0.0f ? 0.0f : distanceY / distanceX;
			direction[1] = (targetY - startY) < 0.0f ? -1.0f * ratio : ratio;
			direction[0] = (targetX - startX) < 0.0f ? -1.0f : 1.0f;
		}
		this.velocityX = direction[0] * speed;
		this.velocityY = speed * direction[1];

		// The start is offset 3 steps along a positive axis, 5 along a negative one, and not at
		// all on a still axis.
		final byte stepsX = (byte) ((this.velocityX > 0.0f) ? 3
				: ((this.velocityX != 0.0f) ? 5 : 0));
		final byte stepsY = (byte) ((this.velocityY > 0.0f) ? 3
				: ((this.velocityY != 0.0f) ? 5 : 0));
		this.placeAt(this.left + stepsX * this.velocityX, this.top + stepsY
				* this.velocityY);

	}

	public abstract void playSound();

	@Override
	public void init() {
		super.init();
		// Pooled objects are reused, so the previous shooter is cleared.
		shooter = null;
	}

	protected void remove() {
		gridEntry.despawn();
	}

	@Override
	public final void onRemove() {
		left += velocityX;
		top += velocityY;
		placeAt(left, top);
		// Range is measured as straight distance from the fire point.
		if (GeometryUtils.distance(startX, startY, left, top) > range) {
			remove();
		}
	}

	/**
	 * @return the range
	 */
	public final short getRange() {
		return range;
	}

	/**
	 * @return the shooter
	 */
	public final AbstractShootingObject getShooter() {
		return shooter;
	}

	/**
	 * @return the damage
	 */
	public final byte getDamage() {
		return damage;
	}
}
