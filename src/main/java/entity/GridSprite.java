package entity;

import java.util.Random;

import com.telrora.rokon.HitTest;
import com.telrora.rokon.Texture;
import com.telrora.rokon.MovingSprite;
import vector.Vector2;
import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;

/**
 * GridSprite, default Sprite object including grid references
 */
public abstract class GridSprite extends MovingSprite {
	
	/** Frames */
	protected int[] frames;
	
	/** Delay between loop frames */
	protected int loopDelay;
	
	/** Paused */
	public boolean paused;
	
	/** Animating */
	public boolean animating;
	
	/** Layer */
	public int layer;
	
	/** Grid entry */
	public GridEntry gridEntry;
	
	/** Speed */
	protected float speed = 0f;
	
	/** Owning scene */
	public GameScene world;
	
	/** Cell indexes */
	private int[] cellIndices = { -1, -1 };
	
	/** Pending cell indexes */
	private int[] pendingCells = new int[0];
	
	/** Initialized */
	private boolean initialized = true;

	/** Delay between frames */
	private long frameDelay;
	
	/** Last frame time */
	private long lastTickTime;
	
	/** Current frame */
	public int currentFrame;

	/**
	 * Create a new GridSprite
	 */
	public GridSprite(float x, float y, int layer, Texture texture, GameScene world) {
		// gridEntry is still null here, so placeAt(x, y) below does not touch the grid.
		super(x, y, texture.getTileWidth(), texture.getTileHeight());
		this.layer = layer;
		currentTexture = texture;
		this.world = world;
		placeAt(x, y);
	}

	/**
	 * Called when the object is initialized
	 */
	public abstract void init();

	public abstract void onRemove();
	
	public abstract void onEnter(GridEntry entry);
	
	public void onHit(AbstractProjectileObject projectile) {}

	/**
	 * Called each frame while the sprite is visible and the map is not paused
	 */
	public void update() {}
	
	/** Random */
	public static Random random = new Random();
	
	/**
	 * Start animation
	 * @param frames Frames
	 * @param delay Delay between frames
	 */
	public final void startAnimation(int[] frames, long delay) {
		// Clearing initialized makes stop() do nothing until release().
		initialized = false;
		// Plays the frames once, then holds on the last frame.
		this.animate(frames, delay, 1);
	}
	
	/**
	 * Press if the point hits this sprite
	 * @param x X
	 * @param y Y
	 * @return Boolean to tell us if the press hit
	 */
	public boolean tryPress(float x, float y) {
		if (hitTest(x, y)) {
			onPress(x, y);
			return true;
		}
		return false;
	}
	
	/**
	 * Pressed at position
	 * @param x X pos
	 * @param y Y pos
	 */
	protected abstract void onPress(float x, float y);
	
	/**
	 * Hit test
	 * @param x X
	 * @param y Y
	 * @return True if the point lies on this sprite
	 */
	protected boolean hitTest(float x, float y) {
		return HitTest.pointInRect(x, y, left, top, (width - 1), (height - 1));
	}
	
	@Override
    public final Vector2 placeAt(float x, float y) {
    	// The grid cells are updated before the base position.
    	if (gridEntry != null) gridEntry.setPosition(x, y);
    	return super.placeAt(x, y);
    }
    
	@Override
    public final void setSize(float width, float height) {
        super.setSize(width, height);
        placeAt(left, top);
        if (gridEntry != null) {
        	gridEntry.width = width;
        	gridEntry.height = height;
        }
    }
    
	/**
	 * Does not call super.step(), so the movement, rotation and modifiers of MovingSprite never run for this
	 * class.
	 */
	@Override
	public final void step() {
		// Animation
		if (animationRunning) {
			// The frame advances only once more than frameDelay ms have passed. The timer restarts
			// at the current time, so late ticks are not caught up.
			if (System.currentTimeMillis() - lastTickTime - frameDelay > 0) {
				if (useFrameList) {
					frameListIndex++;
					// In list mode with frames {3,4,5} and repeatsLeft = 1, the sprite shows 3, 3, 4 and 5,
					// then stops on 5. A negative repeatsLeft, as set by release(), loops without end.
					if (frameListIndex == frameList.length) {
						frameListIndex = 0;
						if (repeatsLeft > 0) {
							repeatsLeft--;
							if (!looping) {
								animationRunning = false;
								return;
							}
							tile = frameList[0];
						}
					}
					tile = frameList[frameListIndex];
				} else {
					tile++;
					if (tile > lastTile) {
						if (repeatsLeft > 0) {
							repeatsLeft--;
							if (repeatsLeft == 0) {
								if (!looping) {
									// Stepping back keeps lastTile as the final frame.
									tile--;
									animationRunning = false;
									return;
								}
								tile = firstTile;
							}
						}
						tile = firstTile;
					}
				}
				lastTickTime = System.currentTimeMillis();
			}
		}
	}

	/**
	 * Play frames loop right away
	 * @param frames Frames
	 * @param delay Delay between frames
	 * @param repeatCount Repeat count
	 */
	@Override
	public final void animate(int[] frames, long delay, int repeatCount) {
		// frameListIndex starts at -1 so the first tick shows frames[0].
		useFrameList = true;
		tile = frames[0];
		looping = false;
		repeatsLeft = repeatCount;
		lastTickTime = System.currentTimeMillis();
		frameDelay = delay;
		frameList = frames;
		frameListIndex = -1;
		animationRunning = true;
	}
	
	/**
	 * Prepare sprite
	 * @return Self
	 */
	public final GridSprite prepare() {
		onPrepare();
		return this;
	}
	
	/**
	 * On Prepare
	 */
	protected void onPrepare() {}
	
	/**
	 * Entry this sprite overlaps
	 * 
	 * @return GridEntry, or null if none
	 */
	public GridEntry findCollision() { return null; }
	
	/**
	 * Texture
	 * @return Texture of the sprite
	 */
	public final Texture getTexture() {
		return currentTexture;
	}
	
	/**
	 * Speed
	 * @return Speed
	 */
	public final float getBaseSpeed() {
		return this.speed;
	}
	
	@Override
	public String toString() {
		return this.getClass().getSimpleName() + ": " + this.hashCode() + " : " + super.toString();
	}
	
	/**
	 * Layer
	 * @return Layer
	 */
	public final int getLayer() {
		return layer;
	}
	
	/**
	 * Release current sprite
	 */
	public void release() {
		initialized = true;
		// A repeat count of -1 makes the animation loop until stopped.
		if (frames != null) animate(frames, loopDelay, -1);
	}
	
	/**
	 * Stop current sprite
	 */
	public final void stop() {
		// Only acts on a fresh or released sprite.
		if (initialized) {
			tile = 0;
			animationRunning = false;
			initialized = false;
		}
	}

	/**
	 * Get the orphan status
	 * @return Orphan status
	 */
	public final boolean isOrphan() {
		// Also orphaned if the entry now points at another sprite or another class.
		return gridEntry == null
			|| gridEntry.sprite == null 
			|| gridEntry.sprite != this
			|| gridEntry.objectClass != this.getClass();
	}

	public float getX() {
		return left;
	}

	public float getY() {
		return top;
	}
	
}
