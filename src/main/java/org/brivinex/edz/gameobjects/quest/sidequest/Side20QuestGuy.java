/*
 * A red sword enemy with 300 health that settles a side quest once. Its first projectile hit makes
 * the quest succeed, and its removal while the hero is dead makes it fail. Whichever comes first
 * sets done and stores the matching text in message for getTitle.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.swordb.SwordGuyRedb;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

final class Side20QuestGuy extends SwordGuyRedb implements QuestTextProvider {
	private String successText;
	private String failureText;
	private Side20QuestGiver questGiver;
	private String message;
	private boolean done;

	public Side20QuestGuy(Side20QuestGiver questGiver, final float x, final float y, final GameScene gameScene) {
		super(x, y, 1, gameScene);
		this.successText = GameActivity.getStringById(R.string.textValue462);
		this.failureText = GameActivity.getStringById(R.string.textValue463);
		this.questGiver = questGiver;
	}

	public final String getTitle() {
		return this.message;
	}

	@Override
	public final void onHit(final AbstractProjectileObject projectile) {
		super.onHit(projectile);
		// This guard stops a later hit, or a removal after success, from reporting to the quest
		// again.
		if (!this.done) {
			this.message = this.successText;
			((AbstractSideQuest) AbstractQuestObject.getQuestFor(this)).succeed();
			this.done = true;
		}
	}

	@Override
	public final void init() {
		super.init();
		// Both values are set after super.init, so they replace anything the base init set, giving
		// a full 300 of 300.
		this.maxHealth = 300;
		this.health = 300;
	}

	@Override
	public final void onRemove() {
		super.onRemove();
		// A removal while the hero is alive leaves done false and reports nothing.
		if (!this.done && super.world.getHero().dead) {
			this.message = this.failureText;
			((AbstractSideQuest) AbstractQuestObject.getQuestFor(this)).fail();
			this.done = true;
		}
	}

	public final String getDescription() {
		return GameActivity.getStringById(R.string.textValue464);
	}
}
