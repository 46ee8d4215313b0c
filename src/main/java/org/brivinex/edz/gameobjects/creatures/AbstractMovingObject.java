/*
 * Base for sprites that move on the scene grid: it marks them animating, clears the dead flag on
 * init, ignores presses, and finds the first grid entry that overlaps its own rectangle in layer
 * 1. findCollision copies the entries of the cell under the top-left corner and of the cells to
 * its right, below and below-right into one static list. It then tests each entry for rectangle
 * overlap and empties the list before returning.
 */
package org.brivinex.edz.gameobjects.creatures;

import android.util.Log;

import com.telrora.rokon.Texture;

import entity.GridEntry;
import entity.GridSprite;
import java.util.ArrayList;
import org.brivinex.game.GameScene;
import pathfinding.EdzUtil;

abstract public class AbstractMovingObject extends GridSprite {

	/**
	 * Static scratch list shared by all instances; each findCollision call fills it and then
	 * clears it.
	 */
	private static ArrayList collidables = new ArrayList(25);

	public float velocityX, velocityY;

	public boolean dead;

	public AbstractMovingObject(float x, float y, int layer,
			Texture texture, GameScene scene) {
		super(x, y, layer, texture, scene);
		animating = true;
	}

	@Override
	public void init() {
		dead = false;
	}

	// looks for an entry in this and the neighbouring cells that overlaps
	// this sprite
	@Override
	public final GridEntry findCollision() {
		int index = GameScene.cellIndex(left, top);
		ArrayList list;
		ArrayList[] cells = world.getCells()[1];
		// An index past the array end, or a negative one from cellIndex, throws at that lookup and
		// stops the gathering there; cells copied before it are still tested.
		try {
			if ((list = cells[index]) != null) {
				EdzUtil.copyList(list, collidables);
			}

			if ((list = cells[index + 1]) != null) {
				EdzUtil.copyList(list, collidables);
			}

			if ((list = cells[GameScene.columns + index]) != null) {
				EdzUtil.copyList(list, collidables);
			}

			if ((list = cells[GameScene.columns + 1 + index]) != null) {
				EdzUtil.copyList(list, collidables);
			}

		} catch (ArrayIndexOutOfBoundsException ignore) {

		}

		GridEntry collision = null;
		for (int i = 0, count = collidables.size(); i < count; i++) {
			try {
				GridEntry candidate = (GridEntry) collidables.get(i);
				// This sprite's own entry never counts; our rectangle is left and top plus
				// gridEntry's width and height.
				if (candidate != null
						&& gridEntry != null
						&& gridEntry != candidate
						&& com.telrora.rokon.HitTest.rectsOverlap(left + 0.0f, top + 0.0f, left
								+ gridEntry.width + 0.0f, top
								+ gridEntry.height + 0.0f, candidate.posX,
								candidate.posY, candidate.posX
										+ candidate.width, candidate.posY
										+ candidate.height)) {
					collision = candidate;
					break;
				}
			} catch (IndexOutOfBoundsException ignore) {
				Log.d("edz", "collidableList IndexOutOfBoundsException");
			}
		}
		collidables.clear();

		return collision;
	}

	@Override
	protected final void onPress(float pX, float pY) {
		// intentionally override this so that a press does nothing
	}
}
