/*
 * Declines the offer from a BuyableMenuButton. It shows the blocked portrait, queues a refusal
 * text and restores the salesman's visible buttons, leaving coins and inventory untouched.
 */
package org.brivinex.edz.gameobjects.ui;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.SalesMan;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz_free.R;

final class BuyDeclineButton extends AbstractMenuButton {

	private BuyableMenuButton buyButton;
	
	BuyDeclineButton(BuyableMenuButton buyButton, float x, float y, int depth, Texture texture, GameScene world) {
		super(x, y, depth, texture, world);
		this.buyButton = buyButton;
	}

	@Override
	public final void onPress(float x, float y) {
		GameScene.showPortrait = true;
		world.setPortrait(GameTextures.faceSuitBlockedTexture);
		GameActivity.scoreBoard.enqueueText(GameActivity.getStringById(R.string.textValue811));
		// This replaces the yes/no pair that BuyableMenuButton put in the menu.
		world.setMenuItems(SalesMan.getVisibleButtons(world));
	}

}
