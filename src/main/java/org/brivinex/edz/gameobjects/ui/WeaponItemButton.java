/*
 * Child button for one weapon class in a WeaponListButton. Pressing it makes that class the hero's
 * projectile type, leaves it as the only selected sibling and returns to Walk. A shared highlight
 * is drawn behind the selected button.
 */
package org.brivinex.edz.gameobjects.ui;

import com.telrora.rokon.Texture;
import com.telrora.rokon.MovingSprite;

import javax.microedition.khronos.opengles.GL10;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class WeaponItemButton extends AbstractButton {

	private static MovingSprite highlightSprite;
	
	public Class weaponClass;
	
	public WeaponItemButton(Class weaponClass, Texture texture, GameScene world) {
		super(0, 0, 0, texture, world);
		this.weaponClass = weaponClass;
		if(highlightSprite == null) {
			// Built once for all instances, sized to one tile of the selected texture.
			highlightSprite = new MovingSprite(0, 0, GameTextures.selectedTexture.getTileWidth(), GameTextures.selectedTexture.getTileHeight());
			highlightSprite.setTexture(GameTextures.selectedTexture);
		}
	}
	
	@Override
	protected final void onPress(float x, float y) {
		// parent is set by addChild; a button never added that way has none here.
		for(int i = 0; i < parent.children.size(); i++) {
			((AbstractButton) parent.children.get(i)).selected = false;
		}
		this.selected = true;
		world.getHero().setProjectileClass(weaponClass);
		
		pressButtonOfClass(WalkButton.class);
	}

	@Override
	protected final void drawBackground(GL10 gl) {
		if(selected) {
			highlightSprite.setColor(1, 1, 1, 0.75f);
			// Centres the highlight on the button. Example: a 32-wide button at left 10 with a
			// 48-wide highlight gives 10 + 16 - 24 = 2. Alpha is not changed, so unselected
			// weapons are not dimmed.
			highlightSprite.placeAt(left + width / 2 - highlightSprite.getWidth() / 2, top + height / 2 - highlightSprite.getHeight() / 2);
			highlightSprite.draw(gl);
		}
	}
}
