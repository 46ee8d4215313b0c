package org.brivinex.game;

import com.telrora.rokon.bc;

import javax.microedition.khronos.opengles.GL10;

public final class GameSceneLayer extends bc {
	private GameScene scene;

	public GameSceneLayer(GameScene gameScene, float d, float d2) {
		super(d, d2);
		scene = gameScene;
	}
	
	@Override
	protected final void a(GL10 gl) {
		super.a(gl);
		GameScene.layoutJoypad(scene);
		scene.layoutMenu();
		GameScene.layoutButtons(scene);
		GameScene.updateCamera(scene);
		TileGridLayer.cameraX = al;
		TileGridLayer.cameraY = am;
		GameScene.updateOverlay(scene);
	}
}
