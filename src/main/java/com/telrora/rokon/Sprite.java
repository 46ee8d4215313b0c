/*
 * Holds one drawable quad and does its per-frame work in draw(). It records the movement since the
 * previous draw, runs step(), rebuilds the vertex quad, then issues GL calls with rotation about
 * the centre, the tint and an optional texture tile. Subclasses put motion in step() and see its
 * result through deltaX and deltaY on the next draw.
 */
package com.telrora.rokon;

import javax.microedition.khronos.opengles.GL10;

import vector.Vector2;

/**
 * Base sprite: position, size, rotation, tint and alpha, texture and tile index, and the
 * frame-animation state that subclasses step in step().
 */
public class Sprite {

	/** Position (left, top) */
	public float left;
	public float top;

	/** Movement since the previous draw */
	public float deltaX;
	public float deltaY;

	/** Width and height */
	protected float width;
	protected float height;

	/** Rotation in degrees */
	protected float rotation;

	/** Texture and the tile shown */
	protected Texture currentTexture;
	protected int tile;

	/** Animation running, list mode, keep looping */
	protected boolean animationRunning;
	protected boolean useFrameList;
	protected boolean looping;

	/** First and last tile of a range animation, repeats left, cursor into frameList */
	protected int firstTile;
	protected int lastTile;
	protected int repeatsLeft;
	protected int frameListIndex;

	/** Frame list */
	protected int[] frameList;

	/**
	 * The defaults of 1 draw the quad untinted and opaque.
	 */
	private float red = 1f;
	private float green = 1f;
	private float blue = 1f;
	private float alpha = 1f;

	/**
	 * Position at the previous draw. It starts at the constructed position, so the first deltaX
	 * and deltaY are 0 unless the sprite moved before it was drawn.
	 */
	private float lastLeft;
	private float lastTop;

	/**
	 * One buffer per sprite, rewritten on every draw.
	 */
	private final VertexBuffer quad = new VertexBuffer();

	/**
	 * Only stores the values; overridable methods are not called here.
	 */
	public Sprite(float x, float y, float width, float height) {
		left = x;
		top = y;
		lastLeft = x;
		lastTop = y;
		this.width = width;
		this.height = height;
	}

	/**
	 * Reset hook
	 */
	public void reset() {
	}

	/**
	 * Update step, run before each draw
	 */
	public void step() {
	}

	public final float getLeft() {
		return left;
	}

	public final float getTop() {
		return top;
	}

	public final float getWidth() {
		return width;
	}

	public final float getHeight() {
		return height;
	}

	/**
	 * Move by a distance along x
	 */
	public void moveX(float dx) {
		left += dx;
	}

	/**
	 * Move by a distance along y
	 */
	public void moveY(float dy) {
		top += dy;
	}

	/**
	 * Named event from the motion code ("onMoveToComplete" and others); override to react.
	 */
	public void onEvent(String event) {
	}

	/**
	 * Runs a completion handler
	 */
	public void runHandler(CompletionHandler handler) {
		handler.onComplete();
	}

	/**
	 * Runs the update step, then draws the sprite as a quad at its position.
	 */
	public void draw(GL10 gl) {
		// The deltas are taken before step(), so they cover the previous step plus any moves made
		// between frames: lastLeft 10 and left 15 give a deltaX of 5.
		deltaX = left - lastLeft;
		deltaY = top - lastTop;
		lastLeft = left;
		lastTop = top;
		step();
		// The quad is built after step() so that it shows this frame's position.
		quad.setQuad(left, top, width, height);
		// The push and the matching pop keep this rotation from reaching later sprites.
		gl.glPushMatrix();
		if (rotation != 0) {
			// Translating to the centre, rotating, then translating back turns the quad about its
			// own centre instead of the origin.
			gl.glTranslatef(left + width / 2, top + height / 2, 0);
			gl.glRotatef(rotation, 0, 0, 1);
			gl.glTranslatef(-(left + width / 2), -(top + height / 2), 0);
		}
		gl.glColor4f(red, green, blue, alpha);
		if (currentTexture != null) {
			gl.glEnable(GL10.GL_TEXTURE_2D);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, currentTexture.textureName);
			// The tile index must lie inside the texture's grid.
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, currentTexture.getTileCoordinates(tile));
		} else {
			// With a null texture, texturing is turned off, so a flat quad in the tint colour is
			// drawn.
			gl.glDisable(GL10.GL_TEXTURE_2D);
		}
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, quad.getBuffer());
		// Four vertices drawn as a strip make the two triangles of the quad, in the corner order
		// that setQuad writes.
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glPopMatrix();
	}

	/**
	 * Tint and alpha, each 0 to 1
	 */
	public void setColor(float red, float green, float blue, float alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}

	/**
	 * Set the texture; the size stays. Null draws an untextured quad.
	 */
	public void setTexture(Texture texture) {
		// tile is kept, so it must still fit the new texture's grid.
		currentTexture = texture;
	}

	/**
	 * Start a frame-list animation
	 */
	public void animate(int[] frames, long delay, int repeatCount) {
		useFrameList = true;
		frameList = frames;
		// An empty frames array throws here.
		tile = frames[0];
		frameListIndex = -1;
		repeatsLeft = repeatCount;
		animationRunning = true;
	}

	/**
	 * Set position through setPosition(x, y)
	 */
	public Vector2 placeAt(float x, float y) {
		setPosition(x, y);
		// The returned vector holds the requested coordinates, not left and top read back after
		// setPosition.
		return new Vector2(x, y);
	}

	/**
	 * Rotation in degrees, clockwise
	 */
	public void setRotation(float degrees) {
		rotation = degrees;
	}

	/**
	 * Alpha, 0 to 1
	 */
	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void setPosition(float x, float y) {
		left = x;
		top = y;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public void setHeight(float height) {
		this.height = height;
	}
}
