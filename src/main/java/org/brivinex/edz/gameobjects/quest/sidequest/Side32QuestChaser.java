package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallBlue;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

/**
 * Blue cube chaser spawned at (27540, 29100). Hitting it fails the waiting guy's quest. Coming
 * near the hero on removal starts a Side23Dialog.
 */
final class Side32QuestChaser extends CubeGuySmallBlue implements QuestTextProvider {
	boolean done;
	private String message;
	private Side32QuestGiver questGiver;

	public Side32QuestChaser(Side32QuestGiver questGiver, GameScene gameScene) {
		super(27540.0f, 29100.0f, 1, gameScene);
		this.questGiver = questGiver;
	}

	@Override
	protected final long getOwnFriendliness() {
		// 0 once waitingGuy exists and is done. Otherwise 1, including while waitingGuy is null.
		return questGiver.waitingGuy != null && questGiver.waitingGuy.done ? 0: 1;
	}

	public final String getTitle() {
		return this.message;
	}

	@Override
	public final void onHit(final AbstractProjectileObject projectile) {
		super.onHit(projectile);
		this.questGiver.waitingGuy.message = GameActivity.getStringById(R.string.textValue664);
		// The quest is looked up for waitingGuy, not for this chaser. A null quest is skipped.
		AbstractSideQuest sideQuest = (AbstractSideQuest) AbstractQuestObject.getQuestFor(questGiver.waitingGuy);
		if (sideQuest != null) {
			sideQuest.fail();
		}
	}

	@Override
	public final void onRemove() {
		super.onRemove();
		// Opens the dialog once the hero comes close.
		if (!done && com.telrora.rokon.HitTest.pointInRect(left, top, world.getHero().left - 80.0F, world.getHero().top - 80.0F, 160.0F, 160.0F)) {
			// A new dialog starts on each such removal while done is false.
			new Side23Dialog(this, world, GameTextures.faceBlockTexture).start();
		}
	}

	public final String getDescription() {
		return GameActivity.getStringById(R.string.textValue665);
	}
}
