package com.telrora.rokon;

public class w extends Sprite {
	
	private float B;
	private float C;
	private boolean D;
	private float E;
	private float F;
	private float G;
	private boolean L;
	private float N;
	private float O;
	private float P;
	private float Q;
	private int R;
	private long S;
	private long T;
	private CompletionHandler U;
	private float d_5;
	private float e_5;
	private long f;
	private int g;
	private int h;
	private int i;
	private CompletionHandler j;
	private float k;
	private float l;
	private float m;
	private float n;
	private float o_3;
	private float p_3;
	private boolean q;
	private boolean q_2;
	private boolean r;
	private float s;
	private float t;
	private float u;
	private float v;
	
	private int a = 0;
	private Modifier[] b = new Modifier[8];
	
	private boolean c = false;
	
	protected Polygon A = Engine.defaultPolygon;
	
	private boolean M = false;
	
	/**
	 * Sprite whose update step runs a timed move, a timed rotation, velocity and acceleration
	 * along each axis, and up to eight modifiers.
	 */
	public w(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
	
	@Override
	public final void reset() {
		super.reset();
		
		j = null;
		U = null;
	}
	
	public final Polygon M() {
		return A;
	}
	
	/**
	 * Clears only the first slot holding this exact instance; if none matches, the count a is left
	 * alone.
	 */
	public final void a(Modifier modifier) {
		for (int i = 0; i < 8; i++) {
			if (b[i] == modifier) {
				b[i] = null;
				a--;
				return;
			}
		}
	}
	
	public final float[] b(int index) {
		if (rotation != 0) {
			float newX = getLeft() + getWidth() * A.vertices[index].getLeft();
			float newY = getTop() + getHeight() * A.vertices[index].getTop();
			float originX = getLeft() + getWidth() * 0.5f;
			float originY = getTop() + getHeight() * 0.5f;
			// Degrees to radians (pi/180); for example, H = 90 gives about 1.5708.
			float angle = rotation * 0.017453292f;
			// Rotate the point around the centre of the sprite
			return new float[] {((newX - originX) 
					* (float) Math.cos(angle) - (newY - originY) * (float) Math.sin(angle) + originX), ((newX - originX) 
							* (float) Math.sin(angle) + (newY - originY) * (float) Math.cos(angle) + originY)};
		} else {
	        return new float[] {(getLeft() + (getWidth() * A.vertices[index].getLeft())), (getTop() + (getHeight() * A.vertices[index].getTop()))};
		}
	}

    @Override
	public void step() {
		super.step();
		// Timed move to a target position
		if (M) {
			// Progress runs from 0 to T; at 1 or above, the end position P, Q is set exactly, so
			// it does not depend on frame timing.
			float timeRatio = ((float)(Time.now - S) / (float)T);
			float val = Easing.ease(timeRatio, R);
			if (timeRatio >= 1) {
				left = P;
				top = Q;
				M = false;
				if (U != null) runHandler(U);
				if (r) onEvent("onMoveToComplete");
				// All motion state is zeroed so no speed or acceleration carries over past the
				// completed move.
				k = 0; l = 0; s = 0; m = 0; n = 0; t = 0; v = 0; B = 0; u = 0; o_3 = 0; p_3 = 0; C = 0; 
			} else {
				left = N + (val * (P - N));
				top = O + (val * (Q - O));
			}
		}
		// Timed rotation to a target angle
		if (c) {
			float timeRatio = ((float)(Time.now - f) / (float)g);
			float val = Easing.ease(timeRatio, h);
			if (timeRatio >= 1) {
				rotation = e_5;
				c = false;
				if (r) onEvent("onRotateToComplete");
				if (j != null) runHandler(j);
				E = 0; F = 0; G = 0;
			} else {
				if (this.i == 1) {
					rotation = d_5 + (val * (e_5 - d_5));
				} else {
					rotation = d_5 - (val * (d_5 - e_5));
				}
			}
		}
		// k changes m each step; when q is set, m stops at o_3 and k drops to 0. l, n, q_2 and p_3
		// do the same along y.
		if (k != 0) {
			m = m + (k * Time.delta);
			if (q) {
				if (k > 0 && m > o_3 || k < 0 && m < o_3) {
					k = 0;
					m = o_3;
					if (r) onEvent("onReachTerminalSpeedX");
				}
			}
		}
		if (l != 0) {
			n = n + (l * Time.delta);
			if (q_2) {
				if (l > 0 && n > p_3 || l < 0 && n < p_3) {
					l = 0;
					n = p_3;
					if (r) onEvent("onReachTerminalSpeedY");
				}
			}
		}
		if (m != 0) {
			moveX(m * Time.delta);
		}
		if (n != 0) {
			moveY(n * Time.delta);
		}
		if (s != 0) {
			t += (s * Time.delta);
			if (D) {
				if (s > 0 && t > C || s < 0 && t < C) {
					s = 0;
					t = C;
					if (r) onEvent("onReachTerminalVelocity");
				}
			}
		}
		// t is a single speed applied along the v, B pair.
		if (t != 0) {
			moveX(v * (t * Time.delta));
			moveY(B * (t * Time.delta));
		}
		if (F != 0) {
			E += (F * Time.delta);
			if (L) {
				if (F > 0 && E > G || F < 0 && E < G) {
					F = 0;
					E = G;
					onEvent("onReachTerminalAngularVelocity");
				}
			}
		}
		if (E != 0) {
			rotation += (E * Time.delta);
		}
		// Modifiers run after all motion. All eight slots are scanned because removal leaves null
		// gaps.
		if (a > 0) {
			for (int i = 0; i < 8; i++) {
				if (b[i] != null) {
					b[i].sprite = this;
					b[i].apply(this);
				}
			}
		}
	}

}
