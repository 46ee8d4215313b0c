/*
 * Side quest giver at (507, 487) that spawns a Side29eQuestGuy, pools it and adds it as the quest
 * target. When its dialogue ends, it completes itself as a target of its quest. The reward is 10
 * XP and a Side29eCoin. Unlike the Side29b–d givers, its offer runs to seven lines and its
 * description comes from textValue610 rather than textValue565.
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
public class Side29eQuestGiver extends AbstractGenericSideQuestGiver {

    public Side29eQuestGiver(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, GameTextures.textureFrames.get("suitleft1"), scene);
	}

	@Override
	public final void assignQuest(AbstractSideQuest quest) {
		// make the quest target
		
		final AbstractGenericSideQuest sideQuest = (AbstractGenericSideQuest)quest;
		
		// The quest must be an AbstractGenericSideQuest, or the cast throws. The guy is obtained
		// through the pool before being added to the quest's targets.
		Side29eQuestGuy target = new Side29eQuestGuy(this, world);
		GameObjectPool.obtainProxy(target, world);
		sideQuest.addTarget(target);
	}

	@Override
	protected final String[] getOfferMessages() {
		return new String[] {
				GameActivity.getStringById(R.string.textValue600),
				GameActivity.getStringById(R.string.textValue601),
				GameActivity.getStringById(R.string.textValue602),
				GameActivity.getStringById(R.string.textValue603),
				GameActivity.getStringById(R.string.textValue604),
				GameActivity.getStringById(R.string.textValue605),
				GameActivity.getStringById(R.string.textValue289),
				};
	}

	@Override
	public final String getDescriptionText() {
		return GameActivity.getStringById(R.string.textValue610);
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
		return GameActivity.getStringById(R.string.textValue599);
	}
	
	@Override
	protected final void onDialogueEnd() {
		super.onDialogueEnd();
		
		// Executes after the superclass has handled the dialogue end. Because getQuestFor(this) is
		// dereferenced at once, a quest must be attached to this giver.
		AbstractQuestObject.getQuestFor(this).completeTarget(this);
	}

	@Override
	public final void onQuestComplete() {
		
		// Grants 10 XP, then a Side29eCoin at the giver's left, top and layer. prepare() must
		// return a CoinUseableObject, or the cast throws.
		world.getHero().addXp(10);
		//spawn the coin
		world.getHero().addItem((CoinUseableObject) new Side29eCoin(this, left, top, layer, world).prepare());
	}
}
