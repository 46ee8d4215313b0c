package com.telrora.rokon;

import javax.microedition.khronos.opengles.GL10;

import vector.Vector2;

/**
 * Base sprite: position, size, rotation, tint and alpha, texture and tile index, and the
 * frame-animation state that subclasses step in m().
 */
public class n {

	/** Position (left, top) */
	public float al;
	public float am;

	/** Movement since the previous draw */
	public float ai;
	public float aj;

	/** Width and height */
	protected float y_2;
	protected float z;

	/** Rotation in degrees */
	protected float H;

	/** Texture and the tile shown */
	protected Texture X;
	protected int Y;

	/** Animation running, list mode, keep looping */
	protected boolean aa;
	protected boolean ab;
	protected boolean ac;

	/** First and last tile of a range animation, repeats left, cursor into ah */
	protected int ad;
	protected int ae;
	protected int af;
	protected int ag_2;

	/** Frame list */
	protected int[] ah;

	private float a_2 = 1f;
	private float b_2 = 1f;
	private float c_3 = 1f;
	private float d_2 = 1f;

	private float e_2;
	private float f_3;

	private final VertexBuffer g_2 = new VertexBuffer();

	/**
	 * Only stores the values; overridable methods are not called here.
	 */
	public n(float x, float y, float width, float height) {
		al = x;
		am = y;
		e_2 = x;
		f_3 = y;
		this.y_2 = width;
		this.z = height;
	}

	/**
	 * Reset hook
	 */
	public void E() {
	}

	/**
	 * Update step, run before each draw
	 */
	public void m() {
	}

	public final float k() {
		return al;
	}

	public final float l() {
		return am;
	}

	public final float J() {
		return y_2;
	}

	public final float K() {
		return z;
	}

	/**
	 * Move by a distance along x
	 */
	public void a(float dx) {
		al += dx;
	}

	/**
	 * Move by a distance along y
	 */
	public void b(float dy) {
		am += dy;
	}

	/**
	 * Named event from the motion code ("onMoveToComplete" and others); override to react.
	 */
	public void c(String event) {
	}

	/**
	 * Runs a completion handler
	 */
	public void a(CompletionHandler handler) {
		handler.onComplete();
	}

	/**
	 * Runs the update step, then draws the sprite as a quad at its position.
	 */
	public void a(GL10 gl) {
		ai = al - e_2;
		aj = am - f_3;
		e_2 = al;
		f_3 = am;
		m();
		g_2.setQuad(al, am, y_2, z);
		gl.glPushMatrix();
		if (H != 0) {
			gl.glTranslatef(al + y_2 / 2, am + z / 2, 0);
			gl.glRotatef(H, 0, 0, 1);
			gl.glTranslatef(-(al + y_2 / 2), -(am + z / 2), 0);
		}
		gl.glColor4f(a_2, b_2, c_3, d_2);
		if (X != null) {
			gl.glEnable(GL10.GL_TEXTURE_2D);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, X.textureName);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, X.getTileCoordinates(Y));
		} else {
			gl.glDisable(GL10.GL_TEXTURE_2D);
		}
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, g_2.getBuffer());
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glPopMatrix();
	}

	/**
	 * Tint and alpha, each 0 to 1
	 */
	public void a(float red, float green, float blue, float alpha) {
		this.a_2 = red;
		this.b_2 = green;
		this.c_3 = blue;
		this.d_2 = alpha;
	}

	/**
	 * Set the texture; the size stays. Null draws an untextured quad.
	 */
	public void a(Texture texture) {
		this.X = texture;
	}

	/**
	 * Start a frame-list animation
	 */
	public void a(int[] frames, long delay, int repeatCount) {
		ab = true;
		ah = frames;
		Y = frames[0];
		ag_2 = -1;
		af = repeatCount;
		aa = true;
	}

	/**
	 * Set position through c(x, y)
	 */
	public Vector2 f(float x, float y) {
		c(x, y);
		return new Vector2(x, y);
	}

	/**
	 * Rotation in degrees, clockwise
	 */
	public void f(float degrees) {
		H = degrees;
	}

	/**
	 * Alpha, 0 to 1
	 */
	public void g(float alpha) {
		this.d_2 = alpha;
	}

	public void g(float width, float height) {
		this.y_2 = width;
		this.z = height;
	}

	public void c(float x, float y) {
		al = x;
		am = y;
	}

	public void c(float width) {
		this.y_2 = width;
	}

	public void d(float height) {
		this.z = height;
	}
}
