/*
 * Gives a shooting creature a health bar, hit damage with a stun, a random drop on death, and grid
 * movement along a path of nodes. setDestination sets a straight target. When waitingForPath is
 * set, updatePath asks the shared PathFinder for nodes toward getCollider()'s entry, and update
 * then walks node by node through popPathNode until it reaches the destination. Each update first
 * asks shouldMove, which returns false while a path is pending, for 5 seconds after markPathTime,
 * or while a stun delay runs down. When that delay ends on a dead object, spawnDrop rolls the drop
 * and calls onDeath.
 */
package org.brivinex.edz.gameobjects.creatures;

import android.util.Log;

import com.telrora.rokon.Texture;
import com.telrora.rokon.MovingSprite;

import entity.GridEntry;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameMusic;
import org.brivinex.game.GameObjectPool;
import org.brivinex.edz.gameobjects.items.AppleHealthUseableObject;
import org.brivinex.edz.gameobjects.items.CoinUseableObject;
import org.brivinex.edz.gameobjects.items.DestroyerTakeableWeapon;
import org.brivinex.edz.gameobjects.items.GrenadeTakeableWeapon;
import org.brivinex.edz.gameobjects.items.HealthUseableObject;
import org.brivinex.edz.gameobjects.items.InstantBodyGuardsUseableObject;
import org.brivinex.edz.gameobjects.items.LongRangeTakeableWeapon;
import org.brivinex.edz.gameobjects.items.MM9TakeableWeapon;
import org.brivinex.edz.gameobjects.items.MP5TakeableWeapon;
import org.brivinex.edz.gameobjects.items.MelonHealthUseableObject;
import org.brivinex.edz.gameobjects.items.MidRangeTakeableWeapon;
import org.brivinex.edz.gameobjects.items.ShotgunTakeableWeapon;
import org.brivinex.edz.gameobjects.items.SuperMagnumTakeableWeapon;
import org.brivinex.edz.gameobjects.items.SuperShotgunTakeableWeapon;
import org.brivinex.edz.gameobjects.items.UziTakeableWeapon;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import pathfinding.PathFinder;
import pathfinding.PathNode;

/**
 * Draws a health bar and uses the pathfinding code to create a path
 * to a given location
 * 
 */
public abstract class AbstractPathMovingObject extends AbstractShootingObject {

	/**
	 * Static, so the 200 ms hit-sound throttle in onHit is shared by all creatures, not kept per
	 * creature.
	 */
	private static long lastHitTime;

	/**
	 * The longest hit stun, in updates; onHit scales it by the health lost.
	 */
	private static short maxHitStun = 60;

	/**
	 * One searcher for all instances; updatePath re-initialises it before every search.
	 */
	private static final PathFinder pathSearcher = new PathFinder();

	/**
	 * In onHit, shots from a shooter with the same groupId deal no damage.
	 */
	protected int groupId = -1;
	private float targetX, targetY;

	/**
	 * Nodes come from PathFinder's pool and are handed back with recycleNode or recycleNodes
	 * whenever they are dropped.
	 */
	private ArrayList pathNodes = new ArrayList();

	private boolean pathing;

	/**
	 * While true, shouldMove returns false; setDestination clears it.
	 */
	public boolean waitingForPath;
	protected float destinationX;
	protected float destinationY;
	protected boolean atDestination;
	private long lastPathTime;
	/**
	 * Updates still to skip; spawnDrop counts it down by one per update, and onHit and onKilled
	 * set it.
	 */
	protected short delay;
	protected short maxHealth, health;
	protected int[] hurtAnim = { 0, 1, 2, 3, 4 };
	protected int[] lightHurtAnim = { 0, 1, 0 };
	protected float walkSpeed;
	private float barWidth;

	private MovingSprite healthBar;

	public AbstractPathMovingObject(float x, float y, int layer,
			Texture texture, GameScene scene) {
		super(x, y, layer, texture, scene);

		frames = new int[] { 1, 2, 1, 0, 3, 4, 3, 0 };
		loopDelay = 70;

		// Full bar width is the sprite width; draw trims 20 from it and scales the rest by health.
		barWidth = width;
		healthBar = new MovingSprite(0f, 0f, barWidth, 5f);
		healthBar.setColor(0f, 1f, 0f, 0.6f);
	}

	protected boolean shouldMove() {
		// After markPathTime, the object stays still until 5000 ms have passed.
		if (!waitingForPath && lastPathTime <= System.currentTimeMillis() - 5000) {
			if (spawnDrop()) {
				return false;
			}
			return !atDestination;
		}
		return false;
	}

	protected final boolean spawnDrop() {
		if (delay > 0) {
			delay--;
			return true;
		} else if (dead) {
			// get ready to die
			Class dropClass = null;
			// nextInt(115) gives 0..114. Values 0–35 give a coin, 36–45 a mid-range weapon and
			// 46–50 a long-range one, then three health items of 5 values each up to 65, and 66–74
			// one item each. 75–114 drop nothing, so about 40 deaths in 115 leave no item.
			int i = random.nextInt(115);
			if (i >= 0 && i <= 35) {
				dropClass = CoinUseableObject.class;
			} else if (i >= 36 && i <= 45) {
				dropClass = MidRangeTakeableWeapon.class;
			} else if (i >= 46 && i <= 50) {
				dropClass = LongRangeTakeableWeapon.class;
			} else if (i >= 51 && i <= 55) {
				dropClass = HealthUseableObject.class;
			} else if (i >= 56 && i <= 60) {
				dropClass = MelonHealthUseableObject.class;
			} else if (i >= 61 && i <= 65) {
				dropClass = AppleHealthUseableObject.class;
			} else if (i == 66) {
				dropClass = ShotgunTakeableWeapon.class;
			} else if (i == 67) {
				dropClass = GrenadeTakeableWeapon.class;
			} else if (i == 68) {
				dropClass = SuperMagnumTakeableWeapon.class;
			} else if (i == 69) {
				dropClass = SuperShotgunTakeableWeapon.class;
			} else if (i == 70) {
				dropClass = InstantBodyGuardsUseableObject.class;
			} else if (i == 71) {
				dropClass = UziTakeableWeapon.class;
			} else if (i == 72) {
				dropClass = MM9TakeableWeapon.class;
			} else if (i == 73) {
				dropClass = MP5TakeableWeapon.class;
			} else if (i == 74) {
				dropClass = DestroyerTakeableWeapon.class;
			}
			if (dropClass != null) {
				GameObjectPool.obtainProxyAt(world,
						dropClass, left, top, layer);
			}
			// The remaining path nodes go back to the pool; returning true keeps the caller from
			// moving in this update.
			PathFinder.recycleNodes(pathNodes);
			pathNodes.clear();

			onDeath();
			return true;
		}
		return false;
	}

	/**
	 * By default the object just leaves the grid.
	 */
	protected void onDeath() {
		gridEntry.despawn();
	}

	protected float getSpeed() {
		return walkSpeed;
	}

	/**
	 * 
	 * @return true if no path node is left
	 */
	private boolean popPathNode() {
		// Loads the first remaining node as the next waypoint and recycles it, so each node is
		// used once.
		if (pathNodes.size() == 0) {
			return true;
		} else {
			targetX = ((PathNode) pathNodes.get(0)).posX;
			targetY = ((PathNode) pathNodes.get(0)).posY;
			PathFinder.recycleNode((PathNode) pathNodes.remove(0));
			return false;
		}
	}

	private void setUpAnimation() {
		setSprite(upAnimation());
		walkAnimation = currentTexture;
		shootAnimation = upShootAnimation();
	}

	@Override
	public void onEnter(GridEntry entry) {
		// Only a push that actually moved us puts this object back on the game thread's queue.
		if (pushOutOf(entry)) {
			world.gameThread.enqueueObject(this);
		}
	}

	@Override
	public void draw(GL10 pGL) {
		// Example: health 30 of 100 gives coeff 0.3 and a bar (barWidth - 20) * 0.3 wide, drawn
		// red because it is under 0.5. The bar sits 10 in from the left and 13 above the top.
		float coeff = (float) health / (float) maxHealth;
		healthBar.setPosition(left + 10, top - 13);
		healthBar.setWidth((barWidth - 20) * coeff);
		if(coeff<0.5)
		healthBar.setColor(1, 0, 0f, 0.6f);
		else healthBar.setColor(0,1f,0,0.6f);
		healthBar.draw(pGL);
		// An exception from the sprite draw is logged and does not leave draw.
		try {
			super.draw(pGL);
		} catch (Exception e) {
			Log.e("edz", "ondraw", e);
		}
	}

	// play the hit sound at most once every 200 millis
	@Override
	public void onHit(final AbstractProjectileObject collidee) {
		GameMusic.startGameMusic();
		if (lastHitTime < System.currentTimeMillis() - 200) {
			GameMusic.squishSound.play();
		}
		lastHitTime = System.currentTimeMillis();
		if (!dead) {
			AbstractPathMovingObject shooter = (AbstractPathMovingObject) collidee
					.getShooter();
			// A shot with no shooter, or one from the own group, deals no damage but still stuns
			// and plays the hurt animation below.
			if (shooter != null && shooter.groupId != groupId) {
				// only shots from another group do damage
				int damage = collidee.getDamage();
				// The compound assignment truncates back to int: for example, 10 damage against
				// the hero with armor 0.5 becomes 5. Each hit on the hero also wears armor down by
				// 0.005 while it is at least 0.005.
				if (shooter != null && shooter == world.getHero()) {
					damage *= 1 + world.getHero().weaponEnhancer;
				} else if (this == world.getHero()) {
					damage *= 1 - world.getHero().armor;
					if (world.getHero().armor >= 0.005f)
						world.getHero().armor -= 0.005f;
				}
				health -= damage;
				if (health < 0) {
					health = 0;
				}
			}
			float coeff = (float) health / (float) maxHealth;
			// Stun grows as health falls: coeff 0.25 gives (short)(60 - 15) = 45 updates, and full
			// health gives 0.
			delay = (short) (maxHitStun - maxHitStun * coeff);
			setSprite(deathAnimation());
			// Below 65% health the five-frame hurt animation plays with delay 65; otherwise the
			// three-frame light one plays with delay 25.
			if(coeff<0.65)
			startAnimation(hurtAnim, 65L);
			else startAnimation(lightHurtAnim, 25L);
			if (health == 0) {
				onKilled(collidee);
			}
		}
	}

	protected void onKilled(
			AbstractProjectileObject projectile) {
		// spawnDrop counts these 80 updates down before it sees dead, rolls the drop and calls
		// onDeath.
		delay = 80;
		dead = true;
	}

	protected final boolean pushOutOf(GridEntry collision) {
		// An entry with baseSpeed 0 never pushes. Otherwise each axis moves 3 * baseSpeed away
		// from the side where we stick out: baseSpeed 2 with left below posX moves us 6 further
		// left. An axis on which we lie fully inside the entry stays unchanged.
		if (collision.baseSpeed == 0) {
			return false;
		}

		if (left < collision.posX) {
			left -= collision.baseSpeed * 3;
		} else if (left + width > collision.posX
				+ collision.width) {
			left += collision.baseSpeed * 3;
		}
		if (top < collision.posY) {
			top -= collision.baseSpeed * 3;
		} else if (top + height > collision.posY
				+ collision.height) {
			top += collision.baseSpeed * 3;
		}
		placeAt(left, top);
		return true;
	}

	@Override
	public void init() {
		super.init();

		setSprite(walkAnimation);

		tile = 0;
		animationRunning = false;
		// Destination and waypoint are reset to the current spot and old nodes are recycled, so a
		// reused object has no leftover path.
		destinationX = left;
		destinationY = top;
		targetX = left;
		targetY = top;
		PathFinder.recycleNodes(pathNodes);
		pathNodes.clear();
	}

	public void setDestination(float x, float y) {
		// Clears waitingForPath, which cancels a pending path request in favour of a straight move.
		waitingForPath = false;
		atDestination = false;
		destinationX = x;
		destinationY = y;
		// The waypoint equals the destination, so update moves straight there until updatePath
		// supplies nodes.
		targetX = x;
		targetY = y;
		pathing = false;
	}

	@Override
	public void update() {
		// When the object may not move, a running animation is stopped and nothing else happens in
		// this update.
		if (!shouldMove()) {
			if (animationRunning) {
				stop();
			}
			return;
		}
		if (!animationRunning) {
			release();
		}

		// On reaching a waypoint, movement stops if it was the destination; otherwise popPathNode
		// loads the next node, and an empty list also ends the move.
		if (left == targetX && top == targetY) {
			velocityX = 0;
			velocityY = 0;
			if (targetX == destinationX && targetY == destinationY) {
				atDestination = true;
			} else {
				atDestination = popPathNode();
			}
			if (atDestination) {
				return;
			}
		}

		// Each axis steps by getSpeed but is clamped to land exactly on the target, which keeps
		// the equality test above reachable. For example, speed 2 with left 10 and targetX 11
		// gives a step of 1. A clamped spd also limits the Y step in the same update.
		float spd = getSpeed();
		if (targetX > left) {
			if (left + spd > targetX) {
				spd = targetX - left;
			}
			velocityX = spd;
			left += velocityX;
		}

		if (targetX < left) {
			if (left - spd < targetX) {
				spd = left - targetX;
			}
			velocityX = -spd;
			left += velocityX;
		}

		if (targetX == left) {
			velocityX = 0;
		}

		if (targetY > top) {
			if (top + spd > targetY) {
				spd = targetY - top;
			}
			velocityY = spd;
			top += velocityY;
		}

		if (targetY < top) {
			if (top - spd < targetY) {
				spd = top - targetY;
			}
			velocityY = -spd;
			top += velocityY;
		}

		if (targetY == top) {
			velocityY = 0;
		}

		// Facing only changes at frame 0, so a running cycle is not restarted. Diagonals reuse the
		// up and down animations with setRotation(45) or setRotation(-45).
		if (currentFrame == 0) {
			if (velocityX > 0 && velocityY == 0) {
				setRotation(0f);
				setSprite(rightAnimation());
				walkAnimation = currentTexture;
				shootAnimation = rightShootAnimation();
			} else if (velocityX < 0 && velocityY == 0) {
				setRotation(0f);
				setSprite(leftAnimation());
				walkAnimation = currentTexture;
				shootAnimation = leftShootAnimation();
			} else if (velocityX == 0 && velocityY > 0) {
				setRotation(0f);
				setDownAnimation();
			} else if (velocityX == 0 && velocityY < 0) {
				setRotation(0f);
				setUpAnimation();
			} else if (velocityX > 0 && velocityY > 0) {
				setRotation(-45f);
				setDownAnimation();
			} else if (velocityX < 0 && velocityY > 0) {
				setRotation(45f);
				setDownAnimation();
			} else if (velocityX > 0 && velocityY < 0) {
				setRotation(45f);
				setUpAnimation();
			} else if (velocityX < 0 && velocityY < 0) {
				setRotation(-45f);
				setUpAnimation();
			}
		}
		// The new position is committed through placeAt only after both axes have moved.
		placeAt(left, top);
	}

	protected final void setDownAnimation() {
		setSprite(downAnimation());

		walkAnimation = currentTexture;
		shootAnimation = downShootAnimation();
	}

	/**
	 * The entry to path toward; when it is null, updatePath returns without searching.
	 */
	protected abstract GridEntry getCollider();

	/**
	 * Does nothing unless waitingForPath is set. The grids are tried from small to large, each
	 * only if the one before gave no nodes.
	 */
	public final void updatePath() {
		if (waitingForPath) {
			pathing = true;
			GridEntry target = getCollider();
			if (target == null) {
				return;
			}
			PathFinder.recycleNodes(pathNodes);
			pathNodes.clear();
			pathSearcher.init(world, this, target, PathFinder.smallGrid);
			pathSearcher.findPath(pathNodes);
			if (pathNodes.size() == 0) {
				pathSearcher.init(world, this, target, PathFinder.mediumGrid);
				pathSearcher.findPath(pathNodes);
			}
			if (pathNodes.size() == 0) {
				pathSearcher.init(world, this, target, PathFinder.largeGrid);
				pathSearcher.findPath(pathNodes);
			}
			if (pathNodes.size() > 0) {
				// the last node is the exact destination
				((PathNode) pathNodes.get(pathNodes.size() - 1)).posX = destinationX;
				((PathNode) pathNodes.get(pathNodes.size() - 1)).posY = destinationY;
				// start with the first path node
				popPathNode();
			} else {
				// no path found: stay where we are
				setDestination(left, top);
				markPathTime();
			}
		}
	}

	/**
	 * shouldMove then holds the object still for 5000 ms; updatePath calls this when no path was
	 * found on any grid.
	 */
	protected void markPathTime() {
		lastPathTime = System.currentTimeMillis();
	}

}
