package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallBlue;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

/**
 * Blue cube guy that waits by the giver. A hit fails the quest; being removed near the chaser
 * succeeds it.
 */
final class Side32QuestGuy extends CubeGuySmallBlue implements QuestTextProvider {
	public boolean done;
	public String message;
	private Side32QuestGiver questGiver;

	public Side32QuestGuy(Side32QuestGiver questGiver, final float x, final float y, final GameScene gameScene) {
		super(x, y, 1, gameScene);
		this.questGiver = questGiver;
	}

	@Override
	protected final long getOwnFriendliness() {
		return 0L;
	}

	public final String getTitle() {
		return this.message;
	}

	public final void onHit(final AbstractProjectileObject projectile) {
		super.onHit(projectile);
		this.message = GameActivity.getStringById(R.string.textValue651);
		AbstractSideQuest sideQuest = (AbstractSideQuest) AbstractQuestObject.getQuestFor(this);
		// Fails on every hit, whether or not done is set. A null quest is skipped.
		if (sideQuest != null) {
			sideQuest.fail();
		}
	}

	public final void onRemove() {
		super.onRemove();
		// Succeeds once this guy is within the area around the chaser.
		if (!this.done && com.telrora.rokon.HitTest.pointInRect(this.left, this.top, this.questGiver.chaser.left - 150.0f, this.questGiver.chaser.top - 150.0f, 300.0f, 300.0f)) {
			// Stops the success from repeating on later removals.
			this.done = true;
			this.message = GameActivity.getStringById(R.string.textValue650);
			AbstractSideQuest sideQuest = (AbstractSideQuest) AbstractQuestObject.getQuestFor(this);
			// A quest already failed or cleared is skipped, as in onHit.
			if (sideQuest != null) {
				sideQuest.succeed();
			}
		}
	}

	public final String getDescription() {
		return GameActivity.getStringById(R.string.textValue652);
	}
}
