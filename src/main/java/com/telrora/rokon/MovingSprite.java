package com.telrora.rokon;

/**
 * Holds the state for several kinds of motion, which step() advances once per draw in a fixed
 * order: timed move, timed rotation, per-axis velocity, directed velocity, angular velocity, then
 * modifiers. Each stage sees the position and rotation left by the stages before it.
 */
public class MovingSprite extends Sprite {
	
	private float directionY;
	private float terminalVelocity;
	private boolean limitVelocity;
	private float angularVelocity;
	private float angularAcceleration;
	private float terminalAngularVelocity;
	private boolean limitAngularVelocity;
	/**
	 * Endpoints of the timed move; while moving is set, step() interpolates left and top from the
	 * start values to the target values.
	 */
	private float startLeft;
	private float startTop;
	private float targetLeft;
	private float targetTop;
	private int moveEasing;
	/**
	 * Time.now value at which the move began, in ms; together with moveDuration it gives the time
	 * ratio.
	 */
	private long moveStartTime;
	private long moveDuration;
	private CompletionHandler moveCompleteHandler;
	/**
	 * Endpoints of the timed rotation in degrees, used only while rotating is set.
	 */
	private float startRotation;
	private float targetRotation;
	private long rotateStartTime;
	private int rotateDuration;
	private int rotateEasing;
	private int rotateDirection;
	private CompletionHandler rotateCompleteHandler;
	/**
	 * Per-axis motion, in units per second and units per second squared; step() scales both by
	 * Time.delta.
	 */
	private float accelerationX;
	private float accelerationY;
	private float velocityX;
	private float velocityY;
	private float terminalVelocityX;
	private float terminalVelocityY;
	private boolean limitVelocityX;
	private boolean limitVelocityY;
	private boolean eventsEnabled;
	/**
	 * Directed motion: a single speed applied along directionX and directionY, with its own
	 * acceleration and limit.
	 */
	private float acceleration;
	private float velocity;
	private float u;
	private float directionX;
	
	/**
	 * Number of filled slots in modifiers; step() skips the whole scan when this is 0.
	 */
	private int modifierCount = 0;
	/**
	 * Eight fixed slots; removal nulls a slot, so the filled slots need not be contiguous.
	 */
	private Modifier[] modifiers = new Modifier[8];
	
	private boolean rotating = false;
	
	/**
	 * Read from Engine.defaultPolygon once, when the sprite is built. A later change to that
	 * static does not reach existing sprites.
	 */
	protected Polygon polygon = Engine.defaultPolygon;
	
	private boolean moving = false;
	
	/**
	 * Sprite whose update step runs a timed move, a timed rotation, velocity and acceleration
	 * along each axis, and up to eight modifiers.
	 */
	public MovingSprite(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
	
	@Override
	public final void reset() {
		// The base reset runs first. Only the two completion handlers are cleared here; the motion
		// state and the modifiers stay.
		super.reset();
		
		rotateCompleteHandler = null;
		moveCompleteHandler = null;
	}
	
	public final Polygon getPolygon() {
		return polygon;
	}
	
	/**
	 * Clears only the first slot holding this exact instance; if none matches, modifierCount is
	 * left alone.
	 */
	public final void removeModifier(Modifier modifier) {
		for (int i = 0; i < 8; i++) {
			if (modifiers[i] == modifier) {
				modifiers[i] = null;
				modifierCount--;
				return;
			}
		}
	}
	
	public final float[] getVertex(int index) {
		// Example: left 10, top 20, width 100, height 50 and vertex (0.5, 1) give (60, 70)
		// unrotated. At rotation 90 the centre is (60, 45) and the result is (35, 45).
		if (rotation != 0) {
			float newX = getLeft() + getWidth() * polygon.vertices[index].getLeft();
			float newY = getTop() + getHeight() * polygon.vertices[index].getTop();
			float originX = getLeft() + getWidth() * 0.5f;
			float originY = getTop() + getHeight() * 0.5f;
			// Degrees to radians (pi/180); for example, a rotation of 90 gives about 1.5708.
			float angle = rotation * 0.017453292f;
			// Rotate the point around the centre of the sprite
			return new float[] {((newX - originX) 
					* (float) Math.cos(angle) - (newY - originY) * (float) Math.sin(angle) + originX), ((newX - originX) 
							* (float) Math.sin(angle) + (newY - originY) * (float) Math.cos(angle) + originY)};
		} else {
	        // Each call returns a new array.
	        return new float[] {(getLeft() + (getWidth() * polygon.vertices[index].getLeft())), (getTop() + (getHeight() * polygon.vertices[index].getTop()))};
		}
	}

    @Override
	public void step() {
		// The base step runs before any motion is applied.
		super.step();
		// Timed move to a target position
		if (moving) {
			// The time ratio runs from 0 to 1 over moveDuration; at 1 or above, the target position is
			// set exactly, so it does not depend on frame timing.
			float timeRatio = ((float)(Time.now - moveStartTime) / moveDuration);
			float progress = Easing.ease(timeRatio, moveEasing);
			if (timeRatio >= 1) {
				left = targetLeft;
				top = targetTop;
				moving = false;
				// Here the handler runs before the onMoveToComplete event, the reverse of the
				// rotation end below. Any velocity or acceleration the handler sets is wiped by
				// the reset that follows. A new timed move that the handler starts survives,
				// because moving was cleared before the handler ran.
				if (moveCompleteHandler != null) runHandler(moveCompleteHandler);
				if (eventsEnabled) onEvent("onMoveToComplete");
				// All motion state is zeroed so no speed or acceleration carries over past the
				// completed move.
				accelerationX = 0; accelerationY = 0; acceleration = 0; velocityX = 0; velocityY = 0; velocity = 0; directionX = 0; directionY = 0; u = 0; terminalVelocityX = 0; terminalVelocityY = 0; terminalVelocity = 0; 
			} else {
				// Example: startLeft 0, targetLeft 100, moveDuration 2000 and 500 ms elapsed give
				// a ratio of 0.25 and left 25.
				left = startLeft + (progress * (targetLeft - startLeft));
				top = startTop + (progress * (targetTop - startTop));
			}
		}
		// Timed rotation to a target angle
		if (rotating) {
			float timeRatio = ((float)(Time.now - rotateStartTime) / rotateDuration);
			float progress = Easing.ease(timeRatio, rotateEasing);
			if (timeRatio >= 1) {
				rotation = targetRotation;
				rotating = false;
				if (eventsEnabled) onEvent("onRotateToComplete");
				// Any angular velocity or acceleration this handler sets is zeroed on the next
				// line.
				if (rotateCompleteHandler != null) runHandler(rotateCompleteHandler);
				angularVelocity = 0; angularAcceleration = 0; terminalAngularVelocity = 0;
			} else {
				if (this.rotateDirection == 1) {
					rotation = startRotation + (progress * (targetRotation - startRotation));
				} else {
					rotation = startRotation - (progress * (startRotation - targetRotation));
				}
			}
		}
		// accelerationX changes velocityX each step; when limitVelocityX is set, velocityX stops at
		// terminalVelocityX and accelerationX drops to 0. The Y fields do the same along y.
		if (accelerationX != 0) {
			// Acceleration is per second, so each step adds accelerationX times the frame's
			// seconds: 10 at a delta of 0.02 adds 0.2.
			velocityX = velocityX + (accelerationX * Time.delta);
			if (limitVelocityX) {
				// The limit check follows the sign of the acceleration. With terminalVelocityX 5,
				// velocityX 4.9 and accelerationX 10 at a delta of 0.02, velocityX reaches 5.1, is
				// set back to 5, and acceleration stops. Without limitVelocityX, velocity keeps
				// growing.
				if (accelerationX > 0 && velocityX > terminalVelocityX || accelerationX < 0 && velocityX < terminalVelocityX) {
					accelerationX = 0;
					velocityX = terminalVelocityX;
					if (eventsEnabled) onEvent("onReachTerminalSpeedX");
				}
			}
		}
		if (accelerationY != 0) {
			// Applies the same rule as the x axis above.
			velocityY = velocityY + (accelerationY * Time.delta);
			if (limitVelocityY) {
				if (accelerationY > 0 && velocityY > terminalVelocityY || accelerationY < 0 && velocityY < terminalVelocityY) {
					accelerationY = 0;
					velocityY = terminalVelocityY;
					if (eventsEnabled) onEvent("onReachTerminalSpeedY");
				}
			}
		}
		if (velocityX != 0) {
			// moveX and moveY are overridable, so a subclass sees every shift that step() makes.
			moveX(velocityX * Time.delta);
		}
		if (velocityY != 0) {
			moveY(velocityY * Time.delta);
		}
		if (acceleration != 0) {
			velocity += (acceleration * Time.delta);
			if (limitVelocity) {
				if (acceleration > 0 && velocity > terminalVelocity || acceleration < 0 && velocity < terminalVelocity) {
					acceleration = 0;
					velocity = terminalVelocity;
					if (eventsEnabled) onEvent("onReachTerminalVelocity");
				}
			}
		}
		// velocity is a single speed applied along directionX, directionY.
		if (velocity != 0) {
			// Example: direction (0.6, 0.8), velocity 100 and a delta of 0.1 move the sprite by 6
			// and 8. A direction longer than 1 scales the speed up.
			moveX(directionX * (velocity * Time.delta));
			moveY(directionY * (velocity * Time.delta));
		}
		if (angularAcceleration != 0) {
			angularVelocity += (angularAcceleration * Time.delta);
			if (limitAngularVelocity) {
				if (angularAcceleration > 0 && angularVelocity > terminalAngularVelocity || angularAcceleration < 0 && angularVelocity < terminalAngularVelocity) {
					angularAcceleration = 0;
					angularVelocity = terminalAngularVelocity;
					// Unlike the other terminal events, this one is sent whether or not
					// eventsEnabled is set.
					onEvent("onReachTerminalAngularVelocity");
				}
			}
		}
		if (angularVelocity != 0) {
			// angularVelocity is in degrees per second, matching rotation.
			rotation += (angularVelocity * Time.delta);
		}
		// Modifiers run after all motion. All eight slots are scanned because removal leaves null
		// gaps.
		if (modifierCount > 0) {
			for (int i = 0; i < 8; i++) {
				if (modifiers[i] != null) {
					// sprite is set before apply() so that a finish() call inside apply() has its
					// owner. That call nulls the current slot, and the loop goes on with the next
					// one.
					modifiers[i].sprite = this;
					modifiers[i].apply(this);
				}
			}
		}
	}

}
