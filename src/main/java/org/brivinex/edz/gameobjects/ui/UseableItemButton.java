/*
 * Button holding one usable item. Pressing it makes the hero use the item, then hands control back
 * to the Walk button.
 */
package org.brivinex.edz.gameobjects.ui;

import com.telrora.rokon.Texture;

import javax.microedition.khronos.opengles.GL10;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.AbstractUseableItem;

public class UseableItemButton extends AbstractButton {

	public AbstractUseableItem useableItem;
	
	public UseableItemButton(AbstractUseableItem useableItem, Texture textureInfo, GameScene world) {
		super(0, 0, 0, textureInfo, world);
		this.useableItem = useableItem;
	}

	@Override
	protected final void onPress(float x, float y) {
		world.getHero().useItem(useableItem);
		pressButtonOfClass(WalkButton.class);
	}
	
	/**
	 * Always full opacity, so item buttons are not dimmed when unselected.
	 */
	@Override
	protected final void drawBackground(GL10 gl) {
		setColor(1, 1, 1, 1);
	}
}
