/*
 * Handles touch input in map mode, installed by GameScene.toggleMode. Its drag state lives in
 * GameScene fields: onTouchDown records the start point and camera position, onTouchDrag pans the
 * camera and sets dragMoved, and onTouchUp uses dragMoved to tell a tap from a drag. update pulls
 * the camera toward the hero between touches.
 */
package org.brivinex.game;

import entity.GridSprite;

import javax.microedition.khronos.opengles.GL10;

import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.ui.AbstractButton;

class MapTouchHandler {

	private GameScene scene;

	MapTouchHandler(GameScene s) {
		scene = s;
	}

	/**
	 * While no finger is down, the camera steps 25 units per call in each axis where the hero's
	 * span (left..left+getWidth(), top..top+getHeight()) passes the camera's span.
	 */
	public void update() {

		if (GameScene.inputEnabled && !scene.touchDown) {

			if (scene.hero.left < scene.cameraLayer.left) {

				scene.cameraLayer.left -= 25;
			} else if (scene.hero.left + scene.hero.getWidth() > scene.cameraLayer.left + scene.cameraLayer.getWidth()) {

				scene.cameraLayer.left += 25;
			}

			if (scene.hero.top < scene.cameraLayer.top) {

				scene.cameraLayer.top -= 25;
			} else if (scene.hero.top + scene.hero.getHeight() > scene.cameraLayer.top + scene.cameraLayer.getHeight()) {

				scene.cameraLayer.top += 25;
			}
		}
	}

	public void onTouchDrag(float x, float y, int pointerId) {

		if (GameScene.inputEnabled && (scene.hero != null) && (scene.hero.gridEntry != null)) {

			// The camera moves opposite to the finger's offset from the touch-down point, e.g.
			// camera left 1000, touch down at x=300, move to 340: dx = 960.
			float dx = scene.cameraLayer.left - (x - scene.dragStartX);
			float dy = scene.cameraLayer.top - (y - scene.dragStartY);

			// A pan that would put the camera corner out of bounds is refused but still counts as
			// a drag, so the release is not taken as a tap.
			if (scene.isOutOfBounds(dx, dy)) {
				scene.dragMoved = true;
				return;
			}

			scene.cameraLayer.left = dx;
			scene.cameraLayer.top = dy;

			// More than 10 units from the camera's touch-down position in either axis makes this a
			// drag.
			if ((scene.cameraStartX > dx + 10) || (scene.cameraStartX < dx - 10) || (scene.cameraStartY > dy + 10) || (scene.cameraStartY < dy - 10)) {
				scene.dragMoved = true;
			}
		}
	}

	public void draw(GL10 gl) {
		
		final int size = scene.menuButtons.size();
		
		for (int i = 0; i < size; i++) {
			scene.menuButtons.get(i).draw(gl);
		}
	}

	public void positionButtons() {
		
		// Tops run 10, 65, 120, ... below the camera top, so the six buttons the scene adds end at
		// 285.
		float offset = 10;
		final int size = scene.menuButtons.size();
		
		for (int i = 0; i < size; i++) {
			GridSprite buttonRef = scene.menuButtons.get(i);
			buttonRef.left = scene.cameraLayer.left;
			buttonRef.top = scene.cameraLayer.top + offset;
			offset += 55;
		}
	}

	public void onTouchDown(float x, float y, int pointerID) {
		
		if (GameScene.inputEnabled) {
			scene.touchDown = true;
			scene.dragStartX = x;
			scene.dragStartY = y;
			scene.cameraStartX = scene.cameraLayer.left;
			scene.cameraStartY = scene.cameraLayer.top;
			scene.dragMoved = false;
		}
	}
	
	public void onTouchUp(float x, float y, int pointerID) {
		
		if(GameScene.inputEnabled && !scene.isOutOfBounds(x, y)) {

			GameScene.busy = false;
			scene.touchDown = false;
			scene.dragStartX = x;
			scene.dragStartY = y;

			boolean menuItemMoved = false;
			if (!scene.dragMoved) {
				for (AbstractButton item : scene.menuItems) {
					if (item.tryPress(x, y)) {
						menuItemMoved = true;
						break;
					}
				}
			}

			if (!menuItemMoved && scene.menuItems.isEmpty()) {

				// Touch down has released - confirm or cancel move?
				boolean menuButtonMoved = false;

				// A tap while the map is paused only dismisses the status; it unpauses the map
				// once the status text is over a second old, and is consumed either way.
				if (!scene.dragMoved && scene.isMapPaused()) {
					
					long tempTime = System.currentTimeMillis();
					if (GameActivity.scoreBoard.lastTextTime < tempTime - 1000) {
						GameActivity.scoreBoard.resetStatus();
						scene.setMapPaused(false);
					}
					return;
				}

				if (!scene.dragMoved) {
					for (AbstractButton item : scene.menuButtons) {
						if (item.tryPress(x, y)) {
							menuButtonMoved = true;
							break;
						}
					}
				}

				if (menuButtonMoved) {

					GameMusic.clickSound.play();
				} else if (!scene.dragMoved && !GameScene.busy) {

					long time = System.currentTimeMillis();

					// A second tap within 200 ms is forwarded as a touch; lastTapTime stays at the
					// first tap, so further quick taps are forwarded too.
					if (scene.lastTapTime > time - 200) {
						scene.walkButton.forwardTouch(x, y);
					} else {
						scene.lastTapTime = time;
						scene.walkButton.onAction(x, y);
					}
				}
			} else if (menuItemMoved) {

				GameMusic.clickSound.play();
			}
		}
	}
}
