/*
 * Menu button listing one WeaponItemButton per projectile class the hero has taken. Pressing it
 * with no weapons falls back to Walk with a message and pauses the map. Adding a weapon whose
 * class is already listed does nothing.
 */
package org.brivinex.edz.gameobjects.ui;

import com.telrora.rokon.Texture;

import java.util.ArrayList;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.AbstractTakeableWeapon;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz_free.R;

public class WeaponListButton extends AbstractButton {

	public WeaponListButton(Texture texture, GameScene world) {
		super(0, 0, 0, texture, world);
	}

	@Override
	protected final void onPress(float x, float y) {
		super.onPress(x, y);
		if(children.isEmpty()) {
			pressButtonOfClass(WalkButton.class);
			GameActivity.scoreBoard.enqueueText(GameActivity.getStringById(R.string.textValue814));
			this.world.setMapPaused(true);
		}
	}
	
	public final void removeWeaponButton(Class weaponClass) {
		// Locked on children, the same monitor draw and addChild use. Only the first button for
		// the class is removed.
		synchronized (children) {
			for (int i = 0; i < children.size(); i++) {
				WeaponItemButton button = (WeaponItemButton) children.get(i);
				if (button.weaponClass == weaponClass) {
					children.remove(button);
					break;
				}
			}
		}
	}
	
	public final void addWeapon(AbstractTakeableWeapon weapon) {
		// Compares projectile classes, not weapon objects, so two weapons that fire the same
		// projectile share one button.
		for(AbstractButton button : (ArrayList<AbstractButton>) children) {
			if(((WeaponItemButton) button).weaponClass == weapon.getProjectileClass()) { // weapon exists already
				return;
			}
		}
		addChild(new WeaponItemButton(weapon.getProjectileClass(), weapon.getSprite(), world));
	}
}
