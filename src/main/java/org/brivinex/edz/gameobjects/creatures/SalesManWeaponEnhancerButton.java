/*
 * Shop button for the weapon enhancer that adds one condition to BuyableMenuButton's refusal
 * check. Once the base check passes, a hero weaponEnhancer of 1.0 or more turns the sale down with
 * a message from a string resource.
 */
package org.brivinex.edz.gameobjects.creatures;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.ui.BuyableMenuButton;
import org.brivinex.edz_free.R;

/**
 * Weapon-enhancer button; it refuses a sale once the hero's enhancer is already 1.0 or more.
 */
final class SalesManWeaponEnhancerButton extends BuyableMenuButton {

	private SalesMan salesMan;

	SalesManWeaponEnhancerButton(SalesMan salesMan, float posX, float posY, int layer, Texture texture, GameScene scene) {
		super(posX, posY, layer, texture, scene);
		this.salesMan = salesMan;
	}
	
	// here we go define additional prerequisites for this button
	@Override
	protected final String getUnaffordableMessage() {
		String ret = super.getUnaffordableMessage();
		// A null result means the base rules allow the sale, and only then is the extra condition
		// checked.
		if (ret == null) {
			// world is inherited from BuyableMenuButton; weaponEnhancer 0.99 still sells, while
			// 1.0 refuses.
			if (world.getHero().weaponEnhancer >= 1.0f) {
				ret = GameActivity.getStringById(R.string.textValue36);
			}
		}
		// Null means the sale may go ahead; any other value is the message shown.
		return ret;
	}
}
