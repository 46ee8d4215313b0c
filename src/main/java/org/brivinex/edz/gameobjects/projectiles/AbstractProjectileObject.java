package org.brivinex.edz.gameobjects.projectiles;

import com.telrora.rokon.r;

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
	protected float speed3;
	private float startY;
	private float startX;
	protected AbstractShootingObject shooter;

	public AbstractProjectileObject(float x, float y, int type,
			r texture, GameScene world) {
		super(x, y, type, texture, world);
	}

	@Override
	public final void onEnter(GridEntry object) {
		GridSprite sprite = object.sprite;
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
	 * @param entrance the shooter
	 * @param destination1 target x
	 * @param destination2 target y
	 */
	public void fire(AbstractShootingObject entrance, float destination1,
			float destination2) {
		startX = al;
		startY = am;
		this.shooter = entrance;
		// Up to 1 is added to the base speed, so shots vary slightly.
		float speed = speed3 + random.nextFloat();
		float[] v = new float[2];
		float anchor_1 = startX, anchor_2 = startY;
		float length_1 = (destination1 - anchor_1), length_2 = (destination2 - anchor_2);
		if (length_1 < 0.0f)
			length_1 *= (-1);
		if (length_2 < 0.0f)
			length_2 *= (-1);
		// The longer axis gets unit speed and the other a ratio. For example, dx=30, dy=-60 gives
		// v=(0.5,-1). A destination equal to the start gives v=(1,0).
		if (length_2 > length_1) {
			float temp = (float) (length_1 / length_2);
			v[0] = (destination1 - anchor_1) < 0.0f ? -1.0f * temp : temp;
			v[1] = (destination2 - anchor_2) < 0.0f ? -1.0f : 1.0f;
		} else {
			float temp = length_1 == 0.0f ? 0.0f : (float) (length_2 / length_1);
			v[1] = (destination2 - anchor_2) < 0.0f ? -1.0f * temp : temp;
			v[0] = (destination1 - anchor_1) < 0.0f ? -1.0f : 1.0f;
		}
		float[] velocity = new float[] { v[0] * speed, speed * v[1] };
		this.velocityX = velocity[0];
		this.velocityY = velocity[1];

		// The start is offset 3 steps along a positive axis, 5 along a negative one, and not at
		// all on a still axis.
		final byte byte1 = (byte) ((this.velocityX > 0.0f) ? 3
				: ((this.velocityX != 0.0f) ? 5 : 0));
		final byte byte2 = (byte) ((this.velocityY > 0.0f) ? 3
				: ((this.velocityY != 0.0f) ? 5 : 0));
		this.f(this.al + byte1 * this.velocityX, this.am + byte2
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
		al += velocityX;
		am += velocityY;
		f(al, am);
		// Range is measured as straight distance from the fire point.
		if (GeometryUtils.distance(startX, startY, al, am) > range) {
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
