/*
 * The greeting conversation opened by Side33NinjaBeetle when the hero comes near. It supplies two
 * inline lines followed by localized pages and no buttons. On each page turn it sets the beetle's
 * greeted flag, which changes the beetle's friendliness and stops the proximity check from opening
 * this dialog again.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import entity.DialogueMenu;
import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.ui.AbstractMenuButton;
import org.brivinex.edz_free.R;

final class Side33Dialog extends DialogueMenu
{
	/**
	 * The beetle whose greeted flag this dialog sets.
	 */
	private Side33NinjaBeetle owner;

	Side33Dialog(Side33NinjaBeetle beetle, GameScene world, com.telrora.rokon.Texture texture)
	{
		super(world, texture);
		owner = beetle;
	}
	
	@Override
	protected final AbstractMenuButton[] createButtons()
	{
		// This returns null, so the base menu receives no button array.
		return null;
	}
	
	@Override
	protected final String[] getMessages()
	{
		return new String[]
				{"YOU:\n\nHi!!!",
				"Sprowkz:\n\nYes?",
				GameActivity.getStringById(R.string.textValue682),
				GameActivity.getStringById(R.string.textValue683),
				GameActivity.getStringById(R.string.textValue684),
				GameActivity.getStringById(R.string.textValue685),
				GameActivity.getStringById(R.string.textValue686)};
	}
	
	@Override
	protected final void advance()
	{
		// The base page turn runs before the flag is set.
		super.advance();
		// Set on every advance. Once set, the beetle stops opening this dialog and its friendliness
		// changes.
		owner.greeted = true;
	}
}
