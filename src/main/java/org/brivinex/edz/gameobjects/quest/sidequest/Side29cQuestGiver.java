/*
 * Side quest giver at (507, 487) that makes a pooled Side29cQuestGuy the target of its quest. When
 * its own dialogue ends, it marks itself complete on that quest. Completion pays 10 XP and a
 * Side29cCoin. It reuses the description resource textValue565 of the Side29b and Side29d givers
 * but has its own name and offer lines.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.CoinUseableObject;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractGenericSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.sidequest.template.AbstractGenericSideQuest;
import org.brivinex.edz_free.R;

@GiverPosition(x=507, y=487)
public class Side29cQuestGiver extends AbstractGenericSideQuestGiver {

    public Side29cQuestGiver(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, GameTextures.textureFrames.get("suitleft1"), scene);
	}

	@Override
	public final void assignQuest(AbstractSideQuest quest) {
		// make the quest target
		
		final AbstractGenericSideQuest sideQuest = (AbstractGenericSideQuest)quest;
		
		// The quest must be an AbstractGenericSideQuest or the cast above throws. The new target
		// is registered with the pool first and only then added as a quest target.
		Side29cQuestGuy target = new Side29cQuestGuy(this, world);
		GameObjectPool.obtainProxy(target, world);
		sideQuest.addTarget(target);
	}

	@Override
	protected final String[] getOfferMessages() {
		return new String[] {
				GameActivity.getStringById(R.string.textValue578),
				GameActivity.getStringById(R.string.textValue579),
				GameActivity.getStringById(R.string.textValue580),
				GameActivity.getStringById(R.string.textValue581),
				GameActivity.getStringById(R.string.textValue582),
				GameActivity.getStringById(R.string.textValue289),
				};
	}

	@Override
	public final String getDescriptionText() {
		return GameActivity.getStringById(R.string.textValue565);
	}

	@Override
	protected final com.telrora.rokon.Texture getIcon() {
		return GameTextures.faceSuitTexture;
	}

	@Override
	public final com.telrora.rokon.Texture getQuestTypeIcon() {
		return GameTextures.fightIconTexture;
	}

	@Override
	public final boolean hasNextQuest() {
		return true;
	}

	@Override
	public final String getQuestName() {
		return GameActivity.getStringById(R.string.textValue577);
	}
	
	@Override
	protected final void onDialogueEnd() {
		super.onDialogueEnd();
		
		// Called after super.onDialogueEnd(). getQuestFor(this) has to return a quest here,
		// because its result is used without a check.
		AbstractQuestObject.getQuestFor(this).completeTarget(this);
	}

	@Override
	public final void onQuestComplete() {
		
		// Gives 10 XP, then adds a Side29cCoin made at the giver's position and layer. The object
		// from prepare() must be a CoinUseableObject for the cast to succeed.
		world.getHero().addXp(10);
		//spawn the coin
		world.getHero().addItem((CoinUseableObject) new Side29cCoin(this, left, top, layer, world).prepare());
	}
}
