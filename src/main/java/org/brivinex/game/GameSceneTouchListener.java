package org.brivinex.game;

import javax.microedition.khronos.opengles.GL10;

import entity.GridSprite;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.ui.AbstractButton;

/**
 * Pointer 1 drags the hero and scrolls the world; pointer 2 presses and pivots. update pans the
 * world every frame.
 */
final class GameSceneTouchListener extends MapTouchHandler {
	private float moveStep;
	private float tapDistanceLimit;
	private final float edgeMarginX;
	private final float edgeMarginY;
	private float targetX;
	private float targetY;
	private boolean dragStarted;
	private GameScene scene2;

	GameSceneTouchListener(GameScene gameScene) {
		this(gameScene, (byte) 0);
	}

	private GameSceneTouchListener(GameScene gameScene, byte flag) {
		super(gameScene);
		this.moveStep = 10F;
		this.tapDistanceLimit = 10F;
		dragStarted = false;
		// The margins are one third of the screen size, read once at construction.
		edgeMarginX = GameActivity.screenWidth / 3F;
		edgeMarginY = GameActivity.screenHeight / 3F;
		scene2 = gameScene;
	}

	@Override
	public final void update() {
		if (GameScene.inputEnabled) {
			if (!scene2.touchDown) {
				// With no touch, the world moves 25 per update until the hero is at least a margin
				// inside each edge. The else-if moves only one direction per axis per update.
				if (scene2.hero.al - edgeMarginX < scene2.camera.al)
					scene2.camera.al -= 25F;
				else if (scene2.hero.al + scene2.hero.J()
						+ edgeMarginX > scene2.camera.al
						+ scene2.camera.J())
					scene2.camera.al += 25F;
				if (scene2.hero.am - edgeMarginY < scene2.camera.am)
					scene2.camera.am -= 25F;
				else if (scene2.hero.am + scene2.hero.K()
						+ edgeMarginY > scene2.camera.am
						+ scene2.camera.K())
					scene2.camera.am += 25F;
			} else if (scene2.touchDown && !scene2.isMapPaused()) {
				// While dragging, touchX and dragOffsetX shift by the same amount as world.al.
				// This keeps the drag distance computed in onTouchDrag unchanged while the view
				// scrolls.
				if (targetX < scene2.camera.al) {
					if (scene2.hero.al + scene2.hero.J()
							+ edgeMarginX < scene2.camera.al
							+ scene2.camera.J() - moveStep) {
						scene2.touchX -= moveStep;
						scene2.dragStartX -= moveStep;
						scene2.camera.al -= moveStep;
					} else {
						scene2.touchX += scene2.hero.ai;
						scene2.dragStartX += scene2.hero.ai;
						scene2.camera.al += scene2.hero.ai;
					}
				} else if (targetX > scene2.camera.al
						+ scene2.camera.J()) {
					if (scene2.hero.al - edgeMarginX > scene2.camera.al
							+ moveStep) {
						scene2.touchX += moveStep;
						scene2.dragStartX += moveStep;
						scene2.camera.al += moveStep;
					} else {
						scene2.touchX += scene2.hero.ai;
						scene2.dragStartX += scene2.hero.ai;
						scene2.camera.al += scene2.hero.ai;
					}
				}
				if (targetY < scene2.camera.am) {
					if (scene2.hero.am + scene2.hero.K()
							+ edgeMarginY < scene2.camera.am
							+ scene2.camera.K() - moveStep) {
						scene2.touchY -= moveStep;
						scene2.dragStartY -= moveStep;
						scene2.camera.am -= moveStep;
					} else {
						scene2.touchY += scene2.hero.aj;
						scene2.dragStartY += scene2.hero.aj;
						scene2.camera.am += scene2.hero.aj;
					}
				} else if (targetY > scene2.camera.am
						+ scene2.camera.K()) {
					if (scene2.hero.am - edgeMarginY > scene2.camera.am
							+ moveStep) {
						scene2.touchY += moveStep;
						scene2.dragStartY += moveStep;
						scene2.camera.am += moveStep;
					} else {
						scene2.touchY += scene2.hero.aj;
						scene2.dragStartY += scene2.hero.aj;
						scene2.camera.am += scene2.hero.aj;
					}
				}
			}
		}
	}

	@Override
	public final void onTouchDrag(float touchX, float touchY, int pointerId) {
		if (GameScene.inputEnabled) {
			if (scene2.hero == null || scene2.hero.gridEntry == null)
				return;
			// Pointer 2 never drives movement.
			if (pointerId == 2) {
				return;
			}
			if (scene2.isMapPaused()) {
				return;
			}
			scene2.touchX = touchX;
			scene2.touchY = touchY;

			// Drags are ignored while the hero lies outside the world rectangle.
			if (scene2.hero.al < scene2.camera.al
					|| scene2.hero.al > scene2.camera.al
							+ scene2.camera.J()
					|| scene2.hero.am < scene2.camera.am
					|| scene2.hero.am > scene2.camera.am
							+ scene2.camera.K()) {
				return;
			}
			float distanceX = touchX - scene2.dragStartX;
			float distanceY = touchY - scene2.dragStartY;
			// If one axis is at least twice the other, the smaller one is zeroed, e.g. dx=30,
			// dy=10 gives dy=0. When both are 0, the ratio is NaN and neither test passes.
			if (Math.abs(distanceX) / Math.abs(distanceY) >= 2F) {
				distanceY = 0;
			}
			if (Math.abs(distanceY) / Math.abs(distanceX) >= 2F) {
				distanceX = 0;
			}
			// Bounds are probed at 10× the drag, but the target is set at 100×.
			if (!scene2.isOutOfBounds(scene2.hero.al + distanceX * 10F,
					scene2.hero.am + distanceY * 10F)) {
				targetX = scene2.hero.al + distanceX * 100F;
				targetY = scene2.hero.am + distanceY * 100F;
			} else {
				targetX = scene2.hero.al;
				targetY = scene2.hero.am;
			}
			float absDistX = Math.abs(distanceX);
			float absDistY = Math.abs(distanceY);

			// A small drag (total under 10) halts the hero only once; dragStarted blocks repeated
			// halts until a larger drag clears it.
			if (absDistX + absDistY < tapDistanceLimit) {
				if (!dragStarted) {
					scene2.hero.setDestination(scene2.hero.al,
							scene2.hero.am);
					dragStarted = true;
				}
			} else {
				dragStarted = false;

				// a purely vertical or horizontal drag counts double
				if (absDistX == 0) {
					absDistY *= 2F;
				}

				// An axis-pure drag counts double, e.g. dx=0, dy=8 gives 16, and dx=8, dy=0 also
				// gives 16.
				float dragDistance = (absDistY == 0 ? absDistX * 2F : absDistX) + absDistY;

				scene2.hero.setSpeedBonus(dragDistance);
				float targetDragX = scene2.camera.al
						- (touchX - scene2.dragStartX);
				float targetDragY = scene2.camera.am
						- (touchY - scene2.dragStartY);
				// The drag counts as moved only when the difference exceeds 10 on either axis.
				// onTouchUp then treats the release as a drag, not a tap.
				if (scene2.cameraStartX > targetDragX + 10F
						|| scene2.cameraStartX < targetDragX - 10F
						|| scene2.cameraStartY > targetDragY + 10F
						|| scene2.cameraStartY < targetDragY - 10F) {
					scene2.dragMoved = true;
					scene2.hero.setDestination(targetX, targetY);
				}
			}
		}
	}

	@Override
	public final void draw(GL10 gl) {
		int size = scene2.menuButtons.size();
		// Indices 0 and 1 are skipped, here and in positionButtons.
		for (int i = 2; i < size; i++) {
			((GridSprite) scene2.menuButtons.get(i)).a(gl);
		}
	}

	@Override
	public final void positionButtons() {
		float d = 10F;
		// Buttons are placed from the last one down: the last sits at +10, the next at +65, then
		// 55 more each.
		for (int i = scene2.menuButtons.size() - 1; i >= 2; i--) {
			GridSprite e = (GridSprite) scene2.menuButtons.get(i);
			e.al = scene2.camera.al;
			e.am = scene2.camera.am + d;
			d += 55F;
		}
	}

	@Override
	public final void onTouchDown(float touchX, float touchY, int pointerId) {
		if (GameScene.inputEnabled) {
			if (pointerId == 1) {
				scene2.touchDown = true;
				scene2.dragStartX = touchX;
				scene2.dragStartY = touchY;
				scene2.cameraStartX = scene2.camera.al;
				scene2.cameraStartY = scene2.camera.am;
				scene2.dragMoved = false;
			}
			if (pointerId == 2) {
				scene2.pressed = true;
				scene2.pivotX = touchX;
				scene2.pivotY = touchY;
				GameScene.clearDragReset(scene2);
			}
		}
	}

	@Override
	public final void onTouchUp(float touchX, float touchY, int pointerId) {
		if (GameScene.inputEnabled) {
			// busy is cleared on every release; the later !busy check reads it after button
			// handling.
			GameScene.busy = false;
			boolean touchUp = false;
			boolean menuItemUpHandled = false;
			boolean menuButtonUpHandled = false;
			if (pointerId == 1) {
				scene2.dragStartX = touchX;
				scene2.dragStartY = touchY;
				scene2.touchDown = false;
				// touchUp true means a drag (pointer 1) or an already-handled press (pointer 2),
				// so menu taps and shooting are skipped.
				touchUp = scene2.dragMoved;
			} else if (pointerId == 2) {
				scene2.pressed = false;
				touchUp = scene2.dragReset;
			}
			if (pointerId == 1) {
				targetX = scene2.hero.al;
				targetY = scene2.hero.am;
				scene2.hero.setDestination(scene2.hero.al, scene2.hero.am);
				dragStarted = true;
			}
			if (!touchUp) {
				boolean handled = false;
				for (AbstractButton button : scene2.menuItems) {
					if (button.tryMoveTo(touchX, touchY)) {
						handled = true;
						break;
					}
				}
				menuItemUpHandled = handled;
			}
			if (!menuItemUpHandled && scene2.menuItems.isEmpty()) {
				if (!touchUp) {
					long nowTime = System.currentTimeMillis();
					if (scene2.isMapPaused()) {
						// While paused, a tap resumes play only if lastTapTime is over 1000 ms
						// old. Either way the tap is consumed.
						if (GameActivity.scoreBoard.lastTextTime < nowTime - 1000L) {
							GameActivity.scoreBoard.resetStatus();
							scene2.setMapPaused(false);
						}
						return;
					}
				}
				if (!touchUp) {
					boolean handled = false;
					for (AbstractButton button : scene2.menuButtons) {
						if (button.tryMoveTo(touchX, touchY)) {
							handled = true;
							break;
						}
					}
					menuButtonUpHandled = handled;
				}
				if (menuButtonUpHandled) {
					GameMusic.clickSound.play();
				} else if (!touchUp && !GameScene.busy) {
					scene2.shootButton.onAction(touchX, touchY);
				}
			} else if (menuItemUpHandled) {
				GameMusic.clickSound.play();
			}
		}
	}
}
