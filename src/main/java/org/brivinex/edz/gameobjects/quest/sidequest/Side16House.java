/*
 * A quest target house that reports itself to its quest as complete once it is destroyed by a
 * projectile, and that starts with 100 health.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz.gameobjects.structures.HouseSquareObject;
import org.brivinex.edz_free.R;

final class Side16House extends HouseSquareObject implements QuestTextProvider {
	private Side16QuestGiver questGiver;

	public Side16House(Side16QuestGiver questGiver, final GameScene gameScene) {
		super(24480.0f, 27360.0f, 1, gameScene);
		this.questGiver = questGiver;
	}

	public final String getTitle() {
		return "";
	}

	@Override
	public final void destroy(final AbstractProjectileObject projectile) {
		super.destroy(projectile);
		// The base destroy runs first, then the quest is looked up from this object and told that
		// this target is complete.
		AbstractQuestObject.getQuestFor(this).completeTarget(this);
	}

	@Override
	public final void init() {
		super.init();
		// This is set after super.init, so the 100 replaces any health the base init assigned.
		this.health = 100;
	}

	public final String getDescription() {
		return GameActivity.getStringById(R.string.textValue386);
	}
}
