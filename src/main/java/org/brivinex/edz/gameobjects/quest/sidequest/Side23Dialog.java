/*
 * A scripted conversation attached to a Side32QuestChaser. getMessages supplies the pages in
 * order, mixing inline lines with strings looked up by resource id. advance hooks each page turn
 * to mark the chaser done and report it as a completed target of its side quest.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import entity.DialogueMenu;
import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.ui.AbstractMenuButton;
import org.brivinex.edz_free.R;

final class Side23Dialog extends DialogueMenu
{
	/**
	 * The chaser whose done flag and quest target state this dialog changes.
	 */
	private Side32QuestChaser owner;

	Side23Dialog(Side32QuestChaser chaser, GameScene world,
			com.telrora.rokon.Texture texture)
	{
		super(world, texture);
		owner = chaser;
	}
	
	@Override
	protected final AbstractMenuButton[] createButtons()
	{
		// This returns null rather than an empty array, so the base menu receives no button array.
		return null;
	}
	
	@Override
	protected final String[] getMessages()
	{
		// A new array is built on each call, so every resource lookup happens again each time the
		// messages are requested.
		return new String[]
				{
				"YOU:\n\nHi!!!",
				GameActivity.getStringById(R.string.textValue653),
				GameActivity.getStringById(R.string.textValue654),
				GameActivity.getStringById(R.string.textValue655),
				GameActivity.getStringById(R.string.textValue656),
				GameActivity.getStringById(R.string.textValue657),
				GameActivity.getStringById(R.string.textValue658),
				GameActivity.getStringById(R.string.textValue659),
				GameActivity.getStringById(R.string.textValue660),
				"Thezchump:\n\nReally?",
				GameActivity.getStringById(R.string.textValue661),
				GameActivity.getStringById(R.string.textValue662),
				GameActivity.getStringById(R.string.textValue663)
				};
	}
	
	@Override
	protected final void advance()
	{
		// The base page turn runs first; quest state changes only after it.
		super.advance();
		// Runs on every advance. The owner is marked done before it is completed as a target; a
		// quest already failed or cleared is skipped.
		owner.done = true;
		// Casting null is legal in Java, so a missing quest reaches the null test below instead of
		// failing at the cast.
		AbstractSideQuest sideQuest = (AbstractSideQuest) AbstractQuestObject.getQuestFor(owner);
		if (sideQuest != null) {
			sideQuest.completeTarget(owner);
		}
	}
}
