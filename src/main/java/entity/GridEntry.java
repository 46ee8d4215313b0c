/*
 * Records one object's place in the scene's spatial grid, either with a live sprite or, before
 * spawning, only its class, position, size and layer. setPosition() maps the four corners of the
 * box to cell indexes through GameScene.cellIndex and keeps the entry listed in each of those
 * cells on its layer, so grid.getCells() and cellIndices must stay in step. spawn() later builds
 * the sprite from the pool, attachTo() goes the other way from an existing sprite, and despawn()
 * takes the entry out of every cell and hands it back to the pool.
 */
package entity;

import java.util.ArrayList;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.AbstractMovingObject;
import org.brivinex.edz.gameobjects.spawner.AbstractSpawningObject;

/**
 * Entry in the grid cell
 */
public final class GridEntry {
	
	/**
	 * Told by despawn() that this entry was removed, then cleared.
	 */
	public AbstractSpawningObject spawner;
	
	/** Base speed */
	public float baseSpeed = 0f;
	
	/** Cell indexes this entry exists in */
	public int[] cellIndices = {-100, -100, -100, -100};
	
	/** Sprite */
	public GridSprite sprite;
	
	/** Position */
	public float posX;
	public float posY;	
	
	/** Size */
	public float width;
	public float height;
	
	/** Layer */
	public int layer;	
	
	/** Owner */
	private GameScene grid;

	/** GameObject Type */
	public Class objectClass;
	
	/**
	 * Default constructor
	 */
	public GridEntry() {
		// Leaves grid null and registers the entry in no cell.
		this.posX = 0;
		this.posY = 0;
		this.width = 30f;
		this.height = 30f;
	}
	
	public GridEntry(GridSprite sprite, GameScene grid) {
		attachTo(sprite, grid);
	}
	
	/**
	 * width and height are still 0 here, so the first setPosition() puts all four corners in the
	 * same cell.
	 */
	public GridEntry(Class objectClass, float posX, float posY, int layer, GameScene grid) {
		this.posX = posX;
		this.posY = posY;
		this.layer = layer;
		this.grid = grid;
		this.objectClass = objectClass;
		setPosition(posX, posY);
	}

	private void unregisterCell(int[] cellIndices, int slot) {
		if (cellIndices[slot] >= 0) {
			ArrayList cell = grid.getCells()[layer][cellIndices[slot]];
			if (cell != null) cell.remove(this);
		}
	}
	
	private void registerCell(int[] cellIndices, int slot, int cellIndex) {
		ArrayList cell = grid.getCells()[layer][cellIndex];
		if (cell == null) {
			// Create the cell if it doesn't exist yet
			cell = new ArrayList();
			grid.getCells()[layer][cellIndex] = cell;
		}
		// Keeps a single copy even when several corners share a cell, since ArrayList.remove drops
		// only one occurrence.
		if (!cell.contains(this)) {
			cell.add(this);
		}
		cellIndices[slot] = cellIndex;
	}

	/**
	 * Spawn entry in the scene
	 */
	public synchronized final void spawn() {
		if (sprite == null) {
			sprite = GameObjectPool.obtainObject(grid, objectClass, posX, posY, layer);
			// The sprite is one unit larger than the entry on each axis; hitTest subtracts the 1
			// again.
			sprite.setWidth(this.width + 1);
			sprite.setHeight(this.height + 1);
			sprite.gridEntry = this;
			sprite.init();
		}
	}
	
	/**
	 * Set position of this entry
	 * @param posX Position-X
	 * @param posY Position-Y
	 */
	public final void setPosition(float posX, float posY) {
		int tlIndex = GameScene.cellIndex(posX, posY);
		int trIndex = GameScene.cellIndex(posX + width, posY);
		int blIndex = GameScene.cellIndex(posX, posY + height);
		int brIndex = GameScene.cellIndex(posX + width, posY + height);
		// Cells are rewritten only when a corner changes cell; all old slots are cleared before
		// any new one is added, so a cell shared by old and new corners keeps exactly one copy.
		if (tlIndex != cellIndices[0] || trIndex != cellIndices[1] || blIndex != cellIndices[2] || brIndex != cellIndices[3]) {
			unregisterCell(cellIndices, 0);
			unregisterCell(cellIndices, 1);
			unregisterCell(cellIndices, 2);
			unregisterCell(cellIndices, 3);
			registerCell(cellIndices, 0, tlIndex);
			registerCell(cellIndices, 1, trIndex);
			registerCell(cellIndices, 2, blIndex);
			registerCell(cellIndices, 3, brIndex);
		}
		this.posX = posX;
		this.posY = posY;
	}
	
	/**
	 * Attached GridEntry to sprite
	 * @param sprite Sprite to attach
	 */
	public final void attachTo(GridSprite sprite, GameScene grid) {
		// init() runs before this entry copies the sprite's fields, so it sees gridEntry set but
		// position, size and grid not yet filled in.
		sprite.gridEntry = this;
		sprite.init();
		this.sprite = sprite;
		this.posX = sprite.left;
		this.posY = sprite.top;
		this.width = sprite.getWidth();
		this.height = sprite.getHeight();
		this.baseSpeed = sprite.getBaseSpeed();
		this.layer = sprite.layer;
		this.grid = grid;
		this.objectClass = sprite.getClass();
		setPosition(posX, posY);
	}
	
	/**
	 * Remove from the grid, this will remove it completely
	 */
	public final void despawn() {
		if(this.spawner != null) {
			spawner.onSpawnedObjectRemoved(this);
			this.spawner = null;
		}
		for (int cellIndex : cellIndices) {
			if (cellIndex >= 0) {
				ArrayList cell = grid.getCells()[layer][cellIndex];
				if (cell != null) cell.remove(this);
			}
		}
		// Moving sprites are flagged dead; the sprite reference itself is kept.
		if(AbstractMovingObject.class.isInstance(sprite)) ((AbstractMovingObject)sprite).dead = true;
		GameObjectPool.recycleProxy(this);
		// -100 marks each slot empty, so later unregister steps skip it and the next setPosition()
		// registers afresh.
		this.cellIndices[0] = -100;
		this.cellIndices[1] = -100;
		this.cellIndices[2] = -100;
		this.cellIndices[3] = -100;
	}


}
