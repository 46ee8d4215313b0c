/*
 * Shop button for the health cap that adds one condition to BuyableMenuButton's refusal check.
 * Once the base check passes, a hero maxHealth of 2000 or more turns the sale down with a message
 * from a string resource.
 */
package org.brivinex.edz.gameobjects.creatures;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.ui.BuyableMenuButton;
import org.brivinex.edz_free.R;

/**
 * Health-cap button; it refuses a sale once the hero's max health is 2000 or more.
 */
final class SalesManHealthCapButton extends BuyableMenuButton {

	private SalesMan salesMan;

	SalesManHealthCapButton(SalesMan salesMan, float posX, float posY, int layer, Texture texture, GameScene scene) {
		super(posX, posY, layer, texture, scene);
		this.salesMan = salesMan;
	}
	
	// here we go define additional prerequisites for this button
	@Override
	protected final String getUnaffordableMessage() {
		String ret = super.getUnaffordableMessage();
		// The base refusal, if any, wins; the health-cap limit is checked only when the base allows the
		// sale.
		if (ret == null) {
			// world is inherited from BuyableMenuButton; maxHealth 1999 still sells, while 2000
			// refuses.
			if (world.getHero().maxHealth >= 2000) {
				ret = GameActivity.getStringById(R.string.textValue32);
			}
		}
		// Null means the sale may go ahead; any other value is the message shown.
		return ret;
	}
}
