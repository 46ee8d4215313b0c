/*
 * Adapts a boss behavior object to the dialogue menu. The menu's message lines come from the
 * behavior's labels, and advancing the dialogue calls the behavior's activation.
 */
package org.brivinex.edz.gameobjects.creatures;

import com.telrora.rokon.Texture;

import entity.DialogueMenu;
import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.ui.AbstractMenuButton;

final class BossMenuAdapter extends DialogueMenu {

	private AbstractBossBahavior bahavior;

	BossMenuAdapter(AbstractBossBahavior bahavior, GameScene scene, Texture background) {
		super(scene, background);
		this.bahavior = bahavior;
	}

	@Override
	protected final String[] getMessages() {
		return bahavior.getLabels();
	}

	@Override
	protected final AbstractMenuButton[] createButtons() {
		// The adapter creates no buttons of its own, so the dialogue goes forward only through
		// advance.
		return null;
	}

	@Override
	protected final void advance() {
		bahavior.onActivate();
	}

}
