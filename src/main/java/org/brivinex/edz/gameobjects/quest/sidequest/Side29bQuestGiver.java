/*
 * Side quest giver, placed by its annotation at (507, 487), that spawns a Side29bSwordGuy as the
 * quest's target. When its own dialogue ends, it marks itself complete on its quest. Completing
 * the quest gives 10 XP and a Side29bCoin. Its name, description and offer lines come from string
 * resources, and its icons are static textures.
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
public class Side29bQuestGiver extends AbstractGenericSideQuestGiver {

    public Side29bQuestGiver(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, GameTextures.textureFrames.get("suitleft1"), scene);
	}

	@Override
	public final void assignQuest(AbstractSideQuest quest) {
		// make the quest target
		
		final AbstractGenericSideQuest sideQuest = (AbstractGenericSideQuest)quest;
		
		// The cast above throws ClassCastException for any quest that is not an
		// AbstractGenericSideQuest. The target gets this giver and the world, and is handed to the
		// pool before it joins the quest's target list.
		Side29bSwordGuy target = new Side29bSwordGuy(this, world);
		GameObjectPool.obtainProxy(target, world);
		sideQuest.addTarget(target);
	}

	@Override
	protected final String[] getOfferMessages() {
		return new String[] {
				GameActivity.getStringById(R.string.textValue567),
				GameActivity.getStringById(R.string.textValue568),
				GameActivity.getStringById(R.string.textValue271),
				GameActivity.getStringById(R.string.textValue570),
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
		return GameActivity.getStringById(R.string.textValue566);
	}
	
	@Override
	protected final void onDialogueEnd() {
		super.onDialogueEnd();
		
		// Runs after the superclass handling. The result of getQuestFor(this) is dereferenced
		// directly, so a quest must already be attached to this giver.
		AbstractQuestObject.getQuestFor(this).completeTarget(this);
	}

	@Override
	public final void onQuestComplete() {
		
		// Reward order is XP first, then a coin built at the giver's left, top and layer. The cast
		// fails unless prepare() returns a CoinUseableObject.
		world.getHero().addXp(10);
		//spawn the coin
		world.getHero().addItem((CoinUseableObject) new Side29bCoin(this, left, top, layer, world).prepare());
	}
}
