/*
 * Each draw runs the base draw, lays out the scene's joypad, menu and buttons, updates the camera,
 * copies this layer's left and top into TileGridLayer's static camera fields, then updates the
 * overlay.
 */
package org.brivinex.game;

import com.telrora.rokon.Camera;

import javax.microedition.khronos.opengles.GL10;

public final class GameSceneLayer extends Camera {
	private GameScene scene;

	public GameSceneLayer(GameScene gameScene, float d, float d2) {
		super(d, d2);
		scene = gameScene;
	}
	
	@Override
	protected final void draw(GL10 gl) {
		super.draw(gl);
		GameScene.layoutJoypad(scene);
		scene.layoutMenu();
		GameScene.layoutButtons(scene);
		GameScene.updateCamera(scene);
		TileGridLayer.cameraX = left;
		TileGridLayer.cameraY = top;
		GameScene.updateOverlay(scene);
	}
}
