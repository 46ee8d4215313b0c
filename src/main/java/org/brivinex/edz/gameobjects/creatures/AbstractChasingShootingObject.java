package org.brivinex.edz.gameobjects.creatures;

import android.util.Log;

import com.telrora.rokon.Texture;

import entity.GridEntry;
import entity.GridSprite;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameMusic;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GeometryUtils;
import org.brivinex.edz.gameobjects.items.AbstractTakeableWeapon;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.ui.FollowButton;

/**
 * Acquires a target object and moves and shoots after said taget.
 * 
 */
public abstract class AbstractChasingShootingObject extends
		AbstractChasingObject {
	private static final Class[] targetTypes = { AbstractPathMovingObject.class };

	private short shotTimer;
	private boolean targetingHero;
	protected int damage;

	public AbstractChasingShootingObject(float x, float y, int layer,
			Texture texture, GameScene scene) {
		super(x, y, layer, texture, scene);
		speed = 1.0f;
	}

	/**
	 * Another creature is accepted unless both friendliness values are non-negative; the hero is
	 * accepted only while our own friendliness is negative. The destination is set to our own
	 * position, so we stop where we are. Returns true when the target was switched.
	 */
	private boolean tryTarget(GridSprite sprite) {
		if (sprite != null && AbstractPathMovingObject.class.isInstance(sprite)) {
			AbstractPathMovingObject apmo = (AbstractPathMovingObject) sprite;
			if (!apmo.dead && groupId != apmo.groupId) {
				// another creature is not targeted while both friendliness values are
				// non-negative
				boolean isHero = (apmo == world.getHero());
				if (!isHero) {
					if (getOwnFriendliness() >= 0) {
						if (AbstractChasingObject.class.isInstance(sprite)) {
							if (((AbstractChasingObject) sprite).getOwnFriendliness() >= 0) {
								return false;
							}
						}
					}

					target = apmo;
					setDestination(left, top);
					return true;
				} else if (getOwnFriendliness() < 0) {
					target = apmo;
					setDestination(left, top);
					return true;
				}
			}
		}
		return false;
	}

	@Override
	protected final void acquireTarget() {
		if (target != null && target.isOrphan()) {
			Log.e("edz", "isNotConsistent: " + target);
			target = null;
		}
		// Search again when we have arrived, the hero-chase timer has run out, or the target is
		// missing or dead.
		if (atDestination || shotTimer == 0 || target == null || target.dead) {
			boolean friendly = getOwnFriendliness() >= 0;

			AbstractMovingObject possibleTarget;
			if (friendly && FollowButton.onlyFollow) {
				possibleTarget = null;
			} else {
				possibleTarget = findTarget(friendly, targetTypes);
			}

			if (possibleTarget != null) {
				target = possibleTarget;
				targetingHero = false;
				shotTimer = 100;
				shotRange = 150;
				atDestination = false;
			} else {
				// no nearby baddies, go after hero
				if (getOwnFriendliness() > 0) {
					target = world.getHero();
					targetingHero = true;
					shotRange = 100;
					shotTimer = 100;
					atDestination = false;
				} else {
					target = null;
				}
			}
		}

		// Recomputed on every call. shotTimer only counts down while chasing the hero, and
		// reaching 0 forces a new search.
		targetingHero = getOwnFriendliness() >= 0 && target == world.getHero();
		if (targetingHero && target == world.getHero()) {
			shotTimer--;
		}
	}

	protected abstract void refreshWeapons();

	/**
	 * The upper bound is min + hero level - 1, capped at max. For example, min 2, max 6 and level
	 * 3 pick 2..4. A level below 1 makes the nextInt bound non-positive, which throws.
	 */
	protected final AbstractTakeableWeapon randomWeapon(int min, int max) {
		int highest = world.getHero().level - 1 + min < max ? world.getHero().level
				- 1 + min
				: max;
		int i = min + random.nextInt(highest - min + 1);
		if (i >= GameObjectPool.gameObjects.size()) {
			i = GameObjectPool.gameObjects.size() - 1;
		}
		return (AbstractTakeableWeapon) GameObjectPool.gameObjects.get(i);
	}

	@Override
	public final void onEnter(final GridEntry entry) {
		if (tryTarget(entry.sprite)) {
			pushOutOf(entry);
		} else {
			super.onEnter(entry);
		}
	}

	@Override
	public void onHit(final AbstractProjectileObject collidee) {
		super.onHit(collidee);
		AbstractShootingObject shooter = collidee.getShooter();
		tryTarget(shooter);
		// Each hero hit lowers the group's shared friendliness by 1. A group at 2 reaches -1 after
		// three hits, and from then on tryTarget accepts the hero.
		if (shooter != null && shooter.getClass() == HeroObject.class) {
			decreaseOwnFriendliness();
		}
	}

	@Override
	protected void onKilled(
			AbstractProjectileObject collidee) {
		super.onKilled(collidee);

		// XP is only granted while the group's friendliness is negative.
		if (collidee.getShooter() == world.getHero()
				&& getOwnFriendliness() < 0) {
			world.getHero().addXp(damage);
		}
	}

	/**
	 * A projectile class with no entry in ammoCounts counts as empty. The method returns false
	 * even after switching weapons, and projectileClass is null when no weapon has ammo.
	 */
	@Override
	public boolean shoot(float pX, float pY) {
		GameMusic.startGameMusic();
		if (super.shoot(pX, pY)) {
			return true;
		} else if (projectileClass == null || ammoCounts.get(projectileClass) == null
				|| ((Short) ammoCounts.get(projectileClass)).shortValue() == 0) {
			refreshWeapons();

			// just take first available weapon
			Class newCl = null;
			for (int i = 0, count = weapons.size(); i < count; i++) {
				Class candidate = (Class) weapons.get(i);
				if (((Short) ammoCounts.get(candidate)).shortValue() > 0) {
					shotRange = 150;
					newCl = candidate;
					break;
				}
			}
			projectileClass = newCl;

			delay = 70;
			setSprite(walkAnimation);
		}
		return false;
	}

	@Override
	protected final boolean shouldMove() {
		if (!super.shouldMove()) {
			return false;
		}
		// shotRange is 150 against creatures, 100 against the hero. The hero is
		// chased but never shot here.
		if (GeometryUtils.distance(left, top, target.left, target.top) < shotRange) {
			if (currentTexture != shootAnimation) {
				stop();
				delay = 10;
				if (!animationRunning && !targetingHero) {
					setSprite(shootAnimation);
					startAnimation(shootFrames, 100L);
				}
			}
			if (!targetingHero) {
				shoot(target.left + target.getWidth() / 2, target.top
						+ target.getHeight() / 2);
			}
			return false;
		}
		return true;
	}

	@Override
	protected final float getSpeed() {
		// move faster while chasing the hero
		if (target != null && target == world.hero && targetingHero) {
			return world.hero.getSpeed() * 1.5f;
		} else {
			return super.getSpeed();
		}
	}
}
