/*
 * Confirms a purchase offered by the BuyableMenuButton it was built with. It checks whether the
 * hero can afford it, charges the price, hands over the item and/or weapon, and restores the
 * salesman's menu. The buy button supplies the price, the classes and the refusal text.
 */
package org.brivinex.edz.gameobjects.ui;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.SalesMan;
import org.brivinex.edz.gameobjects.items.AbstractTakeableWeapon;
import org.brivinex.edz.gameobjects.items.AbstractUseableItem;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz_free.R;

final class BuyConfirmButton extends AbstractMenuButton {

	private BuyableMenuButton buyButton;
	
	BuyConfirmButton(BuyableMenuButton buyButton, float x, float y, int depth, Texture texture, GameScene world) {
		super(x, y, depth, texture, world);
		this.buyButton = buyButton;
	}

	@Override
	public final void onPress(float x, float y) {
		GameScene.showPortrait = true;
		world.setPortrait(GameTextures.faceSuitBlockedTexture);

		// A non-null message means the purchase is refused; the menu goes back and no coins are
		// taken.
		String message = buyButton.getUnaffordableMessage();
		if (message != null) {
			GameActivity.scoreBoard.enqueueText(message);
			world.setMenuItems(SalesMan.getVisibleButtons(world));
		} else {
			// Coins are taken before the goods are created. If both classes are set, both an item
			// and a weapon are granted.
			world.getHero().addCoins(-buyButton.price);
			if(buyButton.useableItemClass != null) world.getHero().addItem((AbstractUseableItem) GameObjectPool.createObject(world, buyButton.useableItemClass, x, y, 0));
			// The weapon is created through the pool at the press position and added with 25
			// rounds.
			if(buyButton.weaponClass != null) world.getHero().addWeaponAmmo((AbstractTakeableWeapon) GameObjectPool.createObject(world, buyButton.weaponClass, x, y, 0), (short) 25);
			GameActivity.scoreBoard.enqueueText(GameActivity.getStringById(R.string.textValue810));
			world.setMenuItems(SalesMan.getVisibleButtons(world));
		}
	}

}
