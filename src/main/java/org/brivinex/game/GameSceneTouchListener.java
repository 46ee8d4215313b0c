/*
 * Turns touches into hero movement and camera scrolling for one GameScene, sharing state through
 * the scene's fields: touchDown, dragStartX/Y, cameraStartX/Y, dragMoved and the pointer-2 press
 * and pivot fields. onTouchDown records the drag origin and the camera position. onTouchDrag turns
 * the offset from that origin into targetX/targetY and a hero destination. update scrolls toward
 * the target each frame. onTouchUp halts the hero and routes an undragged tap to menu items, the
 * paused map, menu buttons or the shoot button. The touch handlers and update do nothing while
 * GameScene.inputEnabled is false.
 */
package org.brivinex.game;

import javax.microedition.khronos.opengles.GL10;

import entity.GridSprite;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.ui.AbstractButton;

/**
 * Pointer 1 drags the hero and scrolls the camera; pointer 2 presses and pivots. update pans the
 * camera every frame.
 */
final class GameSceneTouchListener extends MapTouchHandler {
	/**
	 * Camera and touch shift per update while a drag scrolls toward a target outside the view.
	 */
	private float moveStep;
	/**
	 * A drag whose |dx| + |dy| is below this halts the hero instead of moving it.
	 */
	private float tapDistanceLimit;
	/**
	 * A third of the screen size on each axis; update keeps the hero at least this far inside the
	 * camera rectangle.
	 */
	private final float edgeMarginX;
	private final float edgeMarginY;
	/**
	 * Destination from the last accepted drag, reset to the hero's position on pointer-1 release;
	 * update scrolls while it lies outside the view.
	 */
	private float targetX;
	private float targetY;
	private boolean heroHalted;
	private GameScene scene;

	GameSceneTouchListener(GameScene gameScene) {
		this(gameScene, (byte) 0);
	}

	private GameSceneTouchListener(GameScene gameScene, byte flag) {
		super(gameScene);
		this.moveStep = 10F;
		this.tapDistanceLimit = 10F;
		heroHalted = false;
		edgeMarginX = GameActivity.screenWidth / 3F;
		edgeMarginY = GameActivity.screenHeight / 3F;
		scene = gameScene;
	}

	@Override
	public final void update() {
		if (GameScene.inputEnabled) {
			if (!scene.touchDown) {
				// With no touch, the camera moves 25 per update until the hero is at least a margin
				// inside each edge. The else-if moves only one direction per axis per update.
				if (scene.hero.left - edgeMarginX < scene.cameraLayer.left)
					scene.cameraLayer.left -= 25F;
				else if (scene.hero.left + scene.hero.getWidth()
						+ edgeMarginX > scene.cameraLayer.left
						+ scene.cameraLayer.getWidth())
					scene.cameraLayer.left += 25F;
				if (scene.hero.top - edgeMarginY < scene.cameraLayer.top)
					scene.cameraLayer.top -= 25F;
				else if (scene.hero.top + scene.hero.getHeight()
						+ edgeMarginY > scene.cameraLayer.top
						+ scene.cameraLayer.getHeight())
					scene.cameraLayer.top += 25F;
			} else if (scene.touchDown && !scene.isMapPaused()) {
				// While dragging, touchX and dragStartX shift by the same amount as cameraLayer.left.
				// This keeps the drag distance computed in onTouchDrag unchanged while the view
				// scrolls.
				if (targetX < scene.cameraLayer.left) {
					// Scroll left by moveStep only if the hero's right edge plus the margin still
					// fits in the view after the step; otherwise camera and touch follow the
					// hero's deltaX.
					if (scene.hero.left + scene.hero.getWidth()
							+ edgeMarginX < scene.cameraLayer.left
							+ scene.cameraLayer.getWidth() - moveStep) {
						scene.touchX -= moveStep;
						scene.dragStartX -= moveStep;
						scene.cameraLayer.left -= moveStep;
					} else {
						scene.touchX += scene.hero.deltaX;
						scene.dragStartX += scene.hero.deltaX;
						scene.cameraLayer.left += scene.hero.deltaX;
					}
				} else if (targetX > scene.cameraLayer.left
						+ scene.cameraLayer.getWidth()) {
					// Mirror case for a target right of the view: step right while the hero's left
					// edge minus the margin stays past the view's left edge after the step.
					if (scene.hero.left - edgeMarginX > scene.cameraLayer.left
							+ moveStep) {
						scene.touchX += moveStep;
						scene.dragStartX += moveStep;
						scene.cameraLayer.left += moveStep;
					} else {
						scene.touchX += scene.hero.deltaX;
						scene.dragStartX += scene.hero.deltaX;
						scene.cameraLayer.left += scene.hero.deltaX;
					}
				}
				// The vertical axis repeats the same two cases with top, height, edgeMarginY and
				// deltaY.
				if (targetY < scene.cameraLayer.top) {
					if (scene.hero.top + scene.hero.getHeight()
							+ edgeMarginY < scene.cameraLayer.top
							+ scene.cameraLayer.getHeight() - moveStep) {
						scene.touchY -= moveStep;
						scene.dragStartY -= moveStep;
						scene.cameraLayer.top -= moveStep;
					} else {
						scene.touchY += scene.hero.deltaY;
						scene.dragStartY += scene.hero.deltaY;
						scene.cameraLayer.top += scene.hero.deltaY;
					}
				} else if (targetY > scene.cameraLayer.top
						+ scene.cameraLayer.getHeight()) {
					if (scene.hero.top - edgeMarginY > scene.cameraLayer.top
							+ moveStep) {
						scene.touchY += moveStep;
						scene.dragStartY += moveStep;
						scene.cameraLayer.top += moveStep;
					} else {
						scene.touchY += scene.hero.deltaY;
						scene.dragStartY += scene.hero.deltaY;
						scene.cameraLayer.top += scene.hero.deltaY;
					}
				}
			}
		}
	}

	@Override
	public final void onTouchDrag(float touchX, float touchY, int pointerId) {
		if (GameScene.inputEnabled) {
			// Without a hero or grid entry there is nothing to move; pointer 2 and a paused map
			// are ignored as well.
			if (scene.hero == null || scene.hero.gridEntry == null)
				return;
			if (pointerId == 2) {
				return;
			}
			if (scene.isMapPaused()) {
				return;
			}
			scene.touchX = touchX;
			scene.touchY = touchY;

			// Drags are ignored while the hero lies outside the camera's rectangle.
			if (scene.hero.left < scene.cameraLayer.left
					|| scene.hero.left > scene.cameraLayer.left
							+ scene.cameraLayer.getWidth()
					|| scene.hero.top < scene.cameraLayer.top
					|| scene.hero.top > scene.cameraLayer.top
							+ scene.cameraLayer.getHeight()) {
				return;
			}
			float distanceX = touchX - scene.dragStartX;
			float distanceY = touchY - scene.dragStartY;
			// When one axis is at least twice the other, the smaller is dropped: (30, 10) gives 30
			// / 10 = 3, so distanceY becomes 0. A zero divisor yields Infinity, which also passes,
			// while (0, 0) yields NaN, which fails both tests and leaves both values.
			if (Math.abs(distanceX) / Math.abs(distanceY) >= 2F) {
				distanceY = 0;
			}
			if (Math.abs(distanceY) / Math.abs(distanceX) >= 2F) {
				distanceX = 0;
			}
			// Bounds are probed at ten times the offset and the target set at a hundred times: a
			// drag of (5, 0) checks hero.left + 50 and targets hero.left + 500. If the probe is
			// out of bounds, the target stays on the hero.
			if (!scene.isOutOfBounds(scene.hero.left + distanceX * 10F,
					scene.hero.top + distanceY * 10F)) {
				targetX = scene.hero.left + distanceX * 100F;
				targetY = scene.hero.top + distanceY * 100F;
			} else {
				targetX = scene.hero.left;
				targetY = scene.hero.top;
			}
			float absDistX = Math.abs(distanceX);
			float absDistY = Math.abs(distanceY);

			// A small drag (total under 10) halts the hero only once; heroHalted blocks repeated
			// halts until a larger drag clears it.
			if (absDistX + absDistY < tapDistanceLimit) {
				if (!heroHalted) {
					scene.hero.setDestination(scene.hero.left,
							scene.hero.top);
					heroHalted = true;
				}
			} else {
				heroHalted = false;

				// a purely vertical or horizontal drag counts double
				if (absDistX == 0) {
					absDistY *= 2F;
				}

				// The tap test above used the undoubled sum; here (0, 8) gives 0 + 16 = 16, (8, 0)
				// gives 16 + 0 = 16, and (6, 4) stays 10.
				float dragDistance = (absDistY == 0 ? absDistX * 2F : absDistX) + absDistY;

				scene.hero.setSpeedBonus(dragDistance);
				// The camera position minus the finger offset. The hero gets the new destination,
				// and dragMoved is set, only once this differs from the touch-down camera position
				// by more than 10 on an axis; onTouchUp then treats the gesture as a drag.
				float targetDragX = scene.cameraLayer.left
						- (touchX - scene.dragStartX);
				float targetDragY = scene.cameraLayer.top
						- (touchY - scene.dragStartY);
				if (scene.cameraStartX > targetDragX + 10F
						|| scene.cameraStartX < targetDragX - 10F
						|| scene.cameraStartY > targetDragY + 10F
						|| scene.cameraStartY < targetDragY - 10F) {
					scene.dragMoved = true;
					scene.hero.setDestination(targetX, targetY);
				}
			}
		}
	}

	/**
	 * Draws menu buttons from index 2 onward; entries 0 and 1 are not drawn here.
	 */
	@Override
	public final void draw(GL10 gl) {
		int size = scene.menuButtons.size();
		for (int i = 2; i < size; i++) {
			scene.menuButtons.get(i).draw(gl);
		}
	}

	/**
	 * Stacks buttons from index 2 at the camera's left edge, last entry first at top + 10, then 55
	 * lower each: with five buttons, index 4 sits at +10, 3 at +65 and 2 at +120.
	 */
	@Override
	public final void positionButtons() {
		float offset = 10F;
		for (int i = scene.menuButtons.size() - 1; i >= 2; i--) {
			GridSprite button = scene.menuButtons.get(i);
			button.left = scene.cameraLayer.left;
			button.top = scene.cameraLayer.top + offset;
			offset += 55F;
		}
	}

	/**
	 * Pointer 1 starts a fresh drag, saving the camera position that onTouchDrag compares against;
	 * pointer 2 records the pivot. Other pointer ids change nothing.
	 */
	@Override
	public final void onTouchDown(float touchX, float touchY, int pointerId) {
		if (GameScene.inputEnabled) {
			if (pointerId == 1) {
				scene.touchDown = true;
				scene.dragStartX = touchX;
				scene.dragStartY = touchY;
				scene.cameraStartX = scene.cameraLayer.left;
				scene.cameraStartY = scene.cameraLayer.top;
				scene.dragMoved = false;
			}
			if (pointerId == 2) {
				scene.pressed = true;
				scene.pivotX = touchX;
				scene.pivotY = touchY;
				GameScene.clearDragReset(scene);
			}
		}
	}

	@Override
	public final void onTouchUp(float touchX, float touchY, int pointerId) {
		if (GameScene.inputEnabled) {
			// busy is reset on every release; the shoot branch below also needs it false at that
			// point.
			GameScene.busy = false;
			boolean dragged = false;
			boolean menuItemUpHandled = false;
			boolean menuButtonUpHandled = false;
			if (pointerId == 1) {
				scene.dragStartX = touchX;
				scene.dragStartY = touchY;
				scene.touchDown = false;
				// dragged true means a drag (pointer 1) or an already-handled press (pointer 2),
				// so menu taps and shooting are skipped.
				dragged = scene.dragMoved;
			} else if (pointerId == 2) {
				scene.pressed = false;
				dragged = scene.dragReset;
			}
			// Releasing pointer 1 stops the hero where it stands and marks it halted, so the next
			// small drag does not halt it again.
			if (pointerId == 1) {
				targetX = scene.hero.left;
				targetY = scene.hero.top;
				scene.hero.setDestination(scene.hero.left, scene.hero.top);
				heroHalted = true;
			}
			// Menu items get the tap first; the loop stops at the first whose tryPress returns
			// true.
			if (!dragged) {
				boolean handled = false;
				for (AbstractButton button : scene.menuItems) {
					if (button.tryPress(touchX, touchY)) {
						handled = true;
						break;
					}
				}
				menuItemUpHandled = handled;
			}
			// The paused map, menu buttons and shooting are reached only when no menu item took
			// the tap and the menuItems list is empty.
			if (!menuItemUpHandled && scene.menuItems.isEmpty()) {
				if (!dragged) {
					long nowTime = System.currentTimeMillis();
					// A tap on a paused map resumes it only when the scoreboard's last text is
					// more than 1000 ms old; either way the tap ends here.
					if (scene.isMapPaused()) {
						if (GameActivity.scoreBoard.lastTextTime < nowTime - 1000L) {
							GameActivity.scoreBoard.resetStatus();
							scene.setMapPaused(false);
						}
						return;
					}
				}
				if (!dragged) {
					boolean handled = false;
					for (AbstractButton button : scene.menuButtons) {
						if (button.tryPress(touchX, touchY)) {
							handled = true;
							break;
						}
					}
					menuButtonUpHandled = handled;
				}
				// A pressed menu button plays the click; otherwise an undragged tap, with busy
				// still false, fires the shoot button at the touch point.
				if (menuButtonUpHandled) {
					GameMusic.clickSound.play();
				} else if (!dragged && !GameScene.busy) {
					scene.shootButton.onAction(touchX, touchY);
				}
			} else if (menuItemUpHandled) {
				GameMusic.clickSound.play();
			}
		}
	}
}
