/*
 * The two-page reply opened by Side33NinjaBeetle after it drops to half health. It has no buttons.
 * On each page turn it marks the beetle reprimanded and reports the beetle as a completed target
 * of its quest.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import entity.DialogueMenu;
import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.ui.AbstractMenuButton;
import org.brivinex.edz_free.R;

final class Side33ReplyDialog extends DialogueMenu
{
	private Side33NinjaBeetle owner;

	Side33ReplyDialog(Side33NinjaBeetle beetle, GameScene world,
			com.telrora.rokon.Texture texture)
	{
		super(world, texture);
		owner = beetle;
	}
	
	@Override
	protected final AbstractMenuButton[] createButtons()
	{
		return null;
	}
	
	@Override
	protected final String[] getMessages()
	{
		return new String[]
				{GameActivity.getStringById(R.string.textValue687),
				GameActivity.getStringById(R.string.textValue688)};
	}
	
	@Override
	protected final void advance()
	{
		super.advance();
		// onHit has already set this flag before starting the dialog.
		owner.reprimanded = true;
		// This runs on every page turn, so completeTarget is called once per advance.
		AbstractQuestObject.getQuestFor(owner).completeTarget(owner);
	}
}
