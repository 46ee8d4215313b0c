/*
 * Menu button listing the hero's non-consumable items as UseableItemButton children. Consumables
 * are used on the hero at once instead of being listed. Pressing it with an empty list falls back
 * to Walk, shows a message and pauses the map.
 */
package org.brivinex.edz.gameobjects.ui;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.AbstractUseableItem;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz_free.R;

public class UseableItemListButton extends AbstractButton {

	public UseableItemListButton(Texture texture, GameScene world) {
		super(0, 0, 0, texture, world);
	}

	@Override
	protected final void onPress(float x, float y) {
		super.onPress(x, y);
		if(children.isEmpty()) {
			pressButtonOfClass(WalkButton.class);
			GameActivity.scoreBoard.enqueueText(GameActivity.getStringById(R.string.textValue813));
			this.world.setMapPaused(true);
		}
	}
	
	public final void addItem(AbstractUseableItem useableItem) {
		if(useableItem.consumable) {
			useableItem.useOn(world.getHero());
		} else { 
			addChild(new UseableItemButton(useableItem, useableItem.getIcon(), world));
		}
	}
	
	public final void removeItem(AbstractUseableItem useableItem) {
		// Locked on children, the same monitor draw and addChild use. Only the first button
		// holding this exact item is removed.
		synchronized (children) {
			for(int i = 0; i < children.size(); i++) {
				UseableItemButton button = (UseableItemButton) children.get(i);
				if(button.useableItem == useableItem) {
					children.remove(button);
					break;
				}
			}
		}
	}
}
