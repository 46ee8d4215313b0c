/*
 * Closes the salesman's shop. Pressing it posts a text, keeps the map paused while it swaps the
 * scene menu for an empty one, presses the walk button, and stamps SalesMan.shopClosedTime, which
 * starts the four-second reopen delay.
 */
package org.brivinex.edz.gameobjects.creatures;

import com.telrora.rokon.Texture;

import java.util.ArrayList;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.ui.AbstractMenuButton;
import org.brivinex.edz.gameobjects.ui.WalkButton;
import org.brivinex.edz_free.R;

final class SalesManExitButton extends AbstractMenuButton {

	private SalesMan salesMan;

	SalesManExitButton(SalesMan salesMan, float x, float y, int layer, Texture texture, GameScene scene) {
		super(x, y, layer, texture, scene);
		this.salesMan = salesMan;
	}
	
	@Override
	public final void onPress(float charPosX, float charPosY) {
		GameActivity.scoreBoard.enqueueText(GameActivity.getStringById(R.string.textValue28));		

		world.setMapPaused(true);
	
		// A new empty list replaces the menu, so the shared button list in SalesMan is left
		// untouched.
		world.setMenuItems(new ArrayList());
		
		pressButtonOfClass(WalkButton.class);
		
		// The stamp is written last, so the delay counts from the end of the closing steps.
		SalesMan.shopClosedTime = System.currentTimeMillis();
	}
}
