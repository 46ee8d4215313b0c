package org.brivinex.edz.gameobjects.creatures;

import com.telrora.rokon.Texture;

import entity.GridEntry;
import entity.GridSprite;
import java.util.ArrayList;
import org.brivinex.game.GameScene;
import pathfinding.EdzUtil;

/**
 * Acquires a target object and moves after said target.
 */
public abstract class AbstractChasingObject extends AbstractPathMovingObject {
	/**
	 * One shared friendliness per groupId, so groupId must be in 0..9. Being static, a value is shared
	 * by the whole group and survives init().
	 */
	private static final long[] friendliness = { -10, -10, -10, -10, -10, -10,
			-10, -10, -10, -10 };

	/**
	 * Touches slot 1 only. Other groups are unaffected.
	 */
	public static void reduceCubeFriendliness() {
		friendliness[1] -= 5;
	}

	public static long getFriendliness(int group) {
		return friendliness[group];
	}

	public static void setFriendliness(int group, long value) {
		friendliness[group] = value;
	}

	private ArrayList nearby = new ArrayList();

	private int attackTimer;

	protected AbstractMovingObject target;

	public AbstractChasingObject(float x, float y, int layer,
			Texture texture, GameScene scene) {
		super(x, y, layer, texture, scene);
	}

	protected void acquireTarget() {
		target = world.getHero();
	}

	/**
	 * groupId defaults to -1, which throws here, so it must be set to 0..9 before any friendliness
	 * lookup.
	 */
	protected long getOwnFriendliness() {
		return friendliness[groupId];
	}

	public final void decreaseOwnFriendliness() {
		friendliness[groupId]--;
	}

	/**
	 * Returns the first match in scan order (own cell, right, left, row above, row below), not the
	 * closest. An out-of-range index skips only its own lookup. At a row edge, ±1 lands in the
	 * neighbouring row.
	 */
	protected final AbstractMovingObject findTarget(boolean onlyHostile,
			Class... acceptableTypes) {
		// collect the entries of this cell and its eight neighbours
		nearby.clear();
		ArrayList cellEntries;
		if ((cellEntries = cell(gridEntry.cellIndices[0])) != null) {
			EdzUtil.copyList(cellEntries, nearby);
		}

		if ((cellEntries = cell(gridEntry.cellIndices[0] + 1)) != null) {
			EdzUtil.copyList(cellEntries, nearby);
		}

		if ((cellEntries = cell(gridEntry.cellIndices[0] - 1)) != null) {
			EdzUtil.copyList(cellEntries, nearby);
		}

		if ((cellEntries = cell(gridEntry.cellIndices[0]
				- GameScene.columns - 1)) != null) {
			EdzUtil.copyList(cellEntries, nearby);
		}

		if ((cellEntries = cell(gridEntry.cellIndices[0]
				- GameScene.columns)) != null) {
			EdzUtil.copyList(cellEntries, nearby);
		}

		if ((cellEntries = cell(gridEntry.cellIndices[0]
				- GameScene.columns + 1)) != null) {
			EdzUtil.copyList(cellEntries, nearby);
		}

		if ((cellEntries = cell(gridEntry.cellIndices[0]
				+ GameScene.columns - 1)) != null) {
			EdzUtil.copyList(cellEntries, nearby);
		}

		if ((cellEntries = cell(gridEntry.cellIndices[0]
				+ GameScene.columns)) != null) {
			EdzUtil.copyList(cellEntries, nearby);
		}

		if ((cellEntries = cell(gridEntry.cellIndices[0]
				+ GameScene.columns + 1)) != null) {
			EdzUtil.copyList(cellEntries, nearby);
		}

		for (int i = 0, count = nearby.size(); i < count; i++) {
			GridEntry nearbyEntry = (GridEntry) nearby.get(i);
			if (nearbyEntry.sprite != null && nearbyEntry.sprite.animating) {
				GridSprite owner = nearbyEntry.sprite;

				// With onlyHostile, the hero is never returned, and chasing objects whose
				// friendliness is non-negative are skipped.
				if (onlyHostile
						&& (owner.getClass() == HeroObject.class || (AbstractChasingObject.class
								.isInstance(owner) && ((AbstractChasingObject) owner)
								.getOwnFriendliness() >= 0))) {
					continue;
				}

				if (AbstractPathMovingObject.class.isInstance(owner)) {
					AbstractPathMovingObject apmo = (AbstractPathMovingObject) owner;
					if (groupId == apmo.groupId || apmo.dead) {
						continue;
					}
				}

				// look for each designated type and consider if it is
				// relevant
				for (Class accType : acceptableTypes) {
					if (this == owner) {
						continue;
					}

					if (accType.isInstance(owner)) {
						return (AbstractMovingObject) nearbyEntry.sprite;
					}

				}
			}

		}
		return null;
	}

	/** The cell of layer 1 at the index, or null when the index lies outside the grid. */
	private ArrayList cell(int index) {
		ArrayList[] cells = world.getCells()[1];
		return index >= 0 && index < cells.length ? cells[index] : null;
	}

	@Override
	public void init() {
		super.init();
		target = null;
	}

	@Override
	public void update() {
		// Reaching the destination resets attackTimer, forcing a re-aim on this call.
		if (atDestination) {
			attackTimer = 0;
		}

		acquireTarget();

		// Without a target, spawnDrop still runs, so the delay countdown and dying continue.
		if (target == null) {
			stop();
			spawnDrop();
		} else {
			// Re-aims once every 100 updates. The destination only changes if the target moved
			// more than 45 on an axis from destinationX or destinationY, the last destination set.
			if (attackTimer == 0) {
				if (Math.abs(destinationX - target.left) > 45
						|| Math.abs(destinationY - target.top) > 45) {
					setDestination(target.left, target.top);
				}
				attackTimer = 100;
			}
			attackTimer--;
			super.update();
		}
	}

	@Override
	protected final GridEntry getCollider() {
		return target == null ? null : target.gridEntry;
	}

	@Override
	protected boolean shouldMove() {
		if (!super.shouldMove()) {
			return false;
		}
		// Arriving drops the target, so the next acquireTarget picks again.
		if (atDestination) {
			target = null;
			return false;
		}
		return true;
	}
}
