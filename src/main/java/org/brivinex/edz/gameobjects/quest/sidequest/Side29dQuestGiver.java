/*
 * Side quest giver at (507, 487) whose assigned quest gets a pooled Side29dNinjaBeetle as its
 * target. The end of its own dialogue marks the giver itself complete on the quest. Completion
 * adds 10 XP and a Side29dCoin. Like the Side29b giver, its offer lines include textValue560 and
 * textValue289, and it shares description resource textValue565.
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
public class Side29dQuestGiver extends AbstractGenericSideQuestGiver {

    public Side29dQuestGiver(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, GameTextures.textureFrames.get("suitleft1"), scene);
	}

	@Override
	public final void assignQuest(AbstractSideQuest quest) {
		// make the quest target
		
		final AbstractGenericSideQuest sideQuest = (AbstractGenericSideQuest)quest;
		
		// The AbstractGenericSideQuest cast fails for any other quest type. The beetle receives
		// this giver and the world, and is pooled before addTarget.
		Side29dNinjaBeetle target = new Side29dNinjaBeetle(this, world);
		GameObjectPool.obtainProxy(target, world);
		sideQuest.addTarget(target);
	}

	@Override
	protected final String[] getOfferMessages() {
		return new String[] {
				GameActivity.getStringById(R.string.textValue589),
				GameActivity.getStringById(R.string.textValue590),
				GameActivity.getStringById(R.string.textValue591),
				GameActivity.getStringById(R.string.textValue592),
				GameActivity.getStringById(R.string.textValue560),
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
		return GameActivity.getStringById(R.string.textValue588);
	}
	
	@Override
	protected final void onDialogueEnd() {
		super.onDialogueEnd();
		
		// The superclass step runs first. A null result from getQuestFor(this) would throw here,
		// so this relies on a quest being attached.
		AbstractQuestObject.getQuestFor(this).completeTarget(this);
	}

	@Override
	public final void onQuestComplete() {
		
		// The hero gains 10 XP, then a Side29dCoin placed at the giver's left, top and layer. The
		// coin is only added if prepare() yields a CoinUseableObject.
		world.getHero().addXp(10);
		//spawn the coin
		world.getHero().addItem((CoinUseableObject) new Side29dCoin(this, left, top, layer, world).prepare());
	}
}
