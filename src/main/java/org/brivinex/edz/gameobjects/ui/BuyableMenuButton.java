/*
 * Offer button for one shop item. Pressing it shows its texture as the portrait, announces the
 * name and price, and swaps the menu for a confirm/decline pair that points back to this button.
 * BuyConfirmButton reads the public price and class fields.
 */
package org.brivinex.edz.gameobjects.ui;

import com.telrora.rokon.Texture;

import java.util.ArrayList;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz_free.R;

public class BuyableMenuButton extends AbstractMenuButton {

	public String itemName;
	public int price;
	public Class useableItemClass, weaponClass;
	
	public BuyableMenuButton(float x, float y, int depth, Texture texture, GameScene world) {
		super(x, y, depth, texture, world);
	}

	@Override
	protected final void onPress(float x, float y) {
		super.onPress(x, y);
		GameScene.showPortrait = true;
		world.setPortrait(currentTexture);
		
		GameActivity.scoreBoard.enqueueText(itemName + GameActivity.getStringById(R.string.textValue809) + String.valueOf(price));
		ArrayList list = new ArrayList();
		BuyConfirmButton confirm = new BuyConfirmButton(this, x, y, price, GameTextures.yesIconTexture, world);
		BuyDeclineButton decline = new BuyDeclineButton(this, x, y, price, GameTextures.noIconTexture, world);
		list.add(confirm);
		list.add(decline);
		world.setMenuItems(list);
	}
	
	/**
	 * Returns the not-enough-coins text when coins are below price, and null otherwise. Example:
	 * with price 50, 49 coins refuse and 50 coins buy.
	 */
	protected String getUnaffordableMessage() {
		if(world.getHero().getCoins() < price) return GameActivity.getStringById(R.string.textValue808);
		return null;
	}
}
