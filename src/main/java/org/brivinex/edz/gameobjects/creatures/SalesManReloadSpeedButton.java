/*
 * Shop button for reload speed that adds one condition to BuyableMenuButton's refusal check. Once
 * the base check passes, a hero fireInterval of 500 or less turns the sale down with a message
 * from a string resource.
 */
package org.brivinex.edz.gameobjects.creatures;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.ui.BuyableMenuButton;
import org.brivinex.edz_free.R;

/**
 * Reload-speed button; it refuses a sale once the hero's fire interval is at its 500 ms floor.
 */
final class SalesManReloadSpeedButton extends BuyableMenuButton {

	private SalesMan salesMan;

	SalesManReloadSpeedButton(SalesMan salesMan, float posX, float posY, int layer, Texture texture, GameScene scene) {
		super(posX, posY, layer, texture, scene);
		this.salesMan = salesMan;
	}
	
	// here we go define additional prerequisites for this button
	@Override
	protected final String getUnaffordableMessage() {
		String ret = super.getUnaffordableMessage();
		// The base refusal, if any, wins; the fire-interval floor is checked only when the base allows
		// the sale.
		if (ret == null) {
			// world is inherited from BuyableMenuButton; fireInterval 501 still sells, while 500
			// or any lower value refuses.
			if (world.getHero().fireInterval <= 500) {
				ret = GameActivity.getStringById(R.string.textValue34);
			}
		}
		// Null means the sale may go ahead; any other value is the message shown.
		return ret;
	}
}
