/*
 * Draws and updates the world objects near the camera each frame. draw finds the camera's grid
 * cell, gathers the entries of that cell and its right, lower and lower-right neighbours on each
 * cell layer, and hands them to drawObjects. Every tenth frame recycleObjects returns sprites from
 * the surrounding cells to GameObjectPool. updatedObjects links both steps and is cleared at the
 * start of each layer.
 */
package org.brivinex.game;

import com.telrora.rokon.Layer;
import com.telrora.rokon.Scene;
import com.telrora.rokon.Camera;

import entity.GridEntry;
import entity.GridSprite;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.brivinex.edz.gameobjects.creatures.HeroObject;

import pathfinding.EdzUtil;

public final class MapRenderer extends Layer {
	
	/**
	 * Static, so the every-5th and every-10th frame schedules are shared by all instances.
	 */
	private static long frameCounter;
	
	private int layerIndex;
	private boolean paused;
	private Camera camera;
	private float cameraWidth;
	private float cameraHeight;
	
	private ArrayList visibleObjects = new ArrayList();
	private ArrayList updatedObjects = new ArrayList();
	
	private GameScene scene;

	public MapRenderer(Scene scene) {
		super(scene, 0);
		this.scene = (GameScene) scene;
	}

	private void recycleObjects(List list) {

		if (list != null) {

			final int size = list.size();

			for (int j = 0; j < size; j++) {

				GridEntry entry = (GridEntry) list.get(j);
				// Entries handled in this layer's draw pass, or whose sprite is paused, keep their
				// sprite; the rest lose it to the pool.
				if (!updatedObjects.contains(entry) && (entry.sprite != null) && !entry.sprite.paused) {
					GameObjectPool.recycleObject(entry.objectClass, entry.sprite);
					entry.sprite = null;
				}
			}
		}
	}
	
	private void drawObjects(List list, GL10 gl) {

		final int size = list.size();

		for (int k = 0; k < size; k++) {

			GridEntry entry = (GridEntry) list.get(k);

			/* Skip entries already handled on an earlier layer */
			if ((layerIndex > 0) && updatedObjects.contains(entry)) {
				continue;
			}

			if ((entry != null) && (entry.objectClass != null)) {

				// Recorded so that recycleObjects spares this entry.
				updatedObjects.add(entry);
				entry.spawn();
				GridSprite entity = entry.sprite;

				float cameraX = camera.getLeft();
				float cameraY = camera.getTop();

				boolean isVisible = com.telrora.rokon.HitTest.rectsOverlap(entry.posX, entry.posY,
						entry.posX + entry.width, entry.posY + entry.height, cameraX,
						cameraY, cameraX + cameraWidth, cameraY + cameraHeight);

				// A paused map still draws but skips update and onRemove; update runs only for
				// entries overlapping the camera.
				if (!paused) {
					if (isVisible) {
						entity.update();
					}
					entity.onRemove();
				}

				if (isVisible) {
					entity.draw(gl);
				}

				/* Manage grid placement of moving objects */
				if ((entity.getClass() == HeroObject.class)
						|| (((frameCounter % 5 == 0) && (layerIndex != 0)) && entity.animating)) {

					// Reached for the hero every frame and for animating entities on layers above
					// 0 every fifth frame. A found entry gets onEnter called on both sides and
					// advances currentFrame; none resets it to 0.
					GridEntry newEntry = entity.findCollision();
					if (newEntry != null) {
						
						entity.currentFrame++;
						entity.onEnter(newEntry);
						if (newEntry.sprite != null) {
							
							newEntry.sprite.onEnter(entry);
							
							// If the other entity's onEnter cleared newEntry.sprite, the new entry
							// is marked as handled for this layer.
							if (newEntry.sprite == null) {
								updatedObjects.add(newEntry);
							}
						}
					} else {
						entity.currentFrame = 0;
					}
				}
			}
		}
	}
	
	/**
	 * Each frame, draws and updates the grid entries around the camera on
	 * every layer, and recycles entries of the surrounding cells every tenth
	 * frame.
	 * 
	 * @param gl
	 *            The {@link GL10} instance
	 * 
	 */
	@Override
	public final void draw(GL10 gl) {

		super.draw(gl);

		if (GameScene.inputEnabled) {

			camera = scene.getCamera();
			cameraWidth = camera.getWidth();
			cameraHeight = camera.getHeight();
			
			frameCounter++;

			// cellIndex is row*columns + column, e.g. with 800x480 cells (columns = 62) a camera
			// at (1700, 1000) is in column 2, row 2, giving 126, so cells 126, 127, 188 and 189
			// are drawn.
			int cellIndex = GameScene.cellIndex(camera.getLeft(), camera.getTop());
			layerIndex = 0;

			int layerCount = scene.getCells().length;
			ArrayList<GridEntry>[] cells;

			for (int i = 0; i < layerCount; i++) {

				cells = scene.getCells()[i];
				updatedObjects.clear();
				visibleObjects.clear();

				try {
					
					// Cells are screen-sized, so four cells cover the camera; an index past the
					// array stops the copying early, but finally still draws what was gathered.
					if (cells[cellIndex] != null) EdzUtil.copyList(cells[cellIndex], visibleObjects);
					if (cells[cellIndex + 1] != null) EdzUtil.copyList(cells[cellIndex + 1], visibleObjects);
					if (cells[GameScene.columns + cellIndex] != null) EdzUtil.copyList(cells[GameScene.columns + cellIndex], visibleObjects);
					if (cells[GameScene.columns + cellIndex + 1] != null) EdzUtil.copyList(cells[GameScene.columns + cellIndex + 1], visibleObjects);
					
				} catch (IndexOutOfBoundsException e) {
				} finally {

					drawObjects(visibleObjects, gl);
				}

				if (frameCounter % 10 == 0) {
					try {
						// These twelve cells ring the drawn 2x2 block, from one row above to two
						// below and one column left to two right; the first out-of-range index
						// skips the rest.
						recycleObjects(cells[cellIndex - 1]);
						recycleObjects(cells[cellIndex - GameScene.columns]);
						recycleObjects(cells[cellIndex - GameScene.columns - 1]);
						recycleObjects(cells[cellIndex - GameScene.columns + 1]);
						recycleObjects(cells[cellIndex + GameScene.columns - 1]);
						recycleObjects(cells[cellIndex - GameScene.columns + 2]);
						recycleObjects(cells[cellIndex + 2]);
						recycleObjects(cells[cellIndex + GameScene.columns + 2]);
						recycleObjects(cells[cellIndex + (GameScene.columns * 2) - 1]);
						recycleObjects(cells[cellIndex + (GameScene.columns * 2)]);
						recycleObjects(cells[cellIndex + (GameScene.columns * 2) + 1]);
						recycleObjects(cells[cellIndex + (GameScene.columns * 2) + 2]);
					} catch (IndexOutOfBoundsException e) {
					}
				}
				layerIndex++;
			}
		}
	}

	public final void setPaused(boolean b) {
		paused = b;
	}

	public final boolean isPaused() {
		return paused;
	}
}
