/*
 * Shop button for armor that adds one condition to BuyableMenuButton's refusal check. Once the
 * base check passes, a hero armor value of 0.75 or more turns the sale down with a message from a
 * string resource.
 */
package org.brivinex.edz.gameobjects.creatures;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.ui.BuyableMenuButton;
import org.brivinex.edz_free.R;

/**
 * Armor button; it refuses a sale once the hero's armor is 0.75 or more.
 */
final class SalesManArmorButton extends BuyableMenuButton {

	private SalesMan salesMan;

	SalesManArmorButton(SalesMan salesMan, float posX, float posY, int layer, Texture texture, GameScene scene) {
		super(posX, posY, layer, texture, scene);
		this.salesMan = salesMan;
	}
	
	// here we go define additional prerequisites for this button
	@Override
	protected final String getUnaffordableMessage() {
		String ret = super.getUnaffordableMessage();
		// The base refusal, if any, wins; the armor limit is checked only when the base allows the
		// sale.
		if (ret == null) {
			// world is inherited from BuyableMenuButton; armor 0.74 still sells, while 0.75
			// refuses.
			if (world.getHero().armor >= 0.75f) {
				ret = GameActivity.getStringById(R.string.textValue38);
			}
		}
		// Null means the sale may go ahead; any other value is the message shown.
		return ret;
	}

}
