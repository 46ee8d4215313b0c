/*
 * Toggles the shared onlyFollow flag. Each press that AbstractButton.tryPress reports as handled
 * flips the flag, swaps the icon to match, queues the matching message and pauses the map.
 */
package org.brivinex.edz.gameobjects.ui;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz_free.R;

public class FollowButton extends AbstractButton {
	
	/**
	 * Shared by all instances and starts false, so the first press sets it true and shows the no
	 * icon.
	 */
	public static boolean onlyFollow;

	
	public FollowButton(Texture texture, GameScene world) {
		super(0, 0, 0, texture, world);
	}

	@Override
	public final boolean tryPress(float x, float y) {
		boolean moved = super.tryPress(x, y);
		if (moved) {
			onlyFollow = !onlyFollow;
			int msg = onlyFollow ? R.string.onlyFollowTrueMsg : R.string.onlyFollowFalseMsg;
			setTexture(onlyFollow ? GameTextures.noIconTexture : GameTextures.yesIconTexture);
			GameActivity.scoreBoard.enqueueText(GameActivity.getStringById(msg));
			this.world.setMapPaused(true);
		} 
		return moved;
	}

}
