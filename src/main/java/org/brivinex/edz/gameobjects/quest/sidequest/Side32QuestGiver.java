/*
 * Rescue side quest giver at (408, 474). Each assignment creates a waiting Side32QuestGuy and a
 * Side32QuestChaser, and registers both as targets of the same quest. hasNextQuest returns false,
 * unlike the Side29 givers. It does not override onDialogueEnd, so the giver itself is never added
 * as a target. Completion pays 10 XP and a Side32Coin.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.CoinUseableObject;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractGenericSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.sidequest.template.AbstractGenericSideQuest;
import org.brivinex.edz_free.R;

@GiverPosition(x=408, y=474)
public class Side32QuestGiver extends AbstractGenericSideQuestGiver {

	/**
	 * Package-visible reference to the waiting guy from the latest assignQuest call. It stays null
	 * until the first assignment, and a later assignment replaces it.
	 */
	Side32QuestGuy waitingGuy;
	/**
	 * Package-visible reference to the chaser from the latest assignQuest call. It is null before
	 * the first assignment and overwritten by each one after.
	 */
	Side32QuestChaser chaser;
	
    public Side32QuestGiver(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, GameTextures.textureFrames.get("blockdown4"), scene);
	}

	@Override
	public final void assignQuest(AbstractSideQuest quest) {
		// make the quest proxy
		
		final AbstractGenericSideQuest sideQuest = (AbstractGenericSideQuest)quest;
		
		// The waiting guy starts 150 to the left of the hero at the hero's height; for example, a
		// hero at x=400 gives x=250.
		waitingGuy = new Side32QuestGuy(this, world.getHero().left - 150, world.getHero().top, world);
		// The waiting guy's position comes from the hero's coordinates at assignment time, not at
		// the time it is drawn. The chaser takes only this giver and the world.
		chaser = new Side32QuestChaser(this, world);
		
		// The chaser is pooled and added as a target before the waiting guy.
		GameObjectPool.obtainProxy(chaser, world);
		GameObjectPool.obtainProxy(waitingGuy, world);
		sideQuest.addTarget(chaser);
		sideQuest.addTarget(waitingGuy);
	}
	
	@Override
	protected final String[] getOfferMessages() {
		// Two of the eleven lines are hard-coded strings rather than resources: the first line and
		// the player's "..." reply.
		return new String[] {
				"Pretzies:\n\n<sob..>",
				GameActivity.getStringById(R.string.textValue641),
				GameActivity.getStringById(R.string.textValue642),
				GameActivity.getStringById(R.string.textValue92),
				GameActivity.getStringById(R.string.textValue644),
				"YOU:\n\n...",
				GameActivity.getStringById(R.string.textValue645),
				GameActivity.getStringById(R.string.textValue646),
				GameActivity.getStringById(R.string.textValue647),
				GameActivity.getStringById(R.string.textValue648),
				GameActivity.getStringById(R.string.textValue289),
				};
	}

	@Override
	protected final com.telrora.rokon.Texture getIcon() {
		return GameTextures.faceBlockTexture;
	}

	@Override
	public final com.telrora.rokon.Texture getQuestTypeIcon() {
		return GameTextures.rescueIconTexture;
	}

	@Override
	public final boolean hasNextQuest() {
		return false;
	}

	@Override
	public final String getQuestName() {
		// Unlike the other givers here, the name is a literal rather than a string resource, so it
		// is the same in every locale.
		return "B.F.F.";
	}
	

	@Override
	public final void onQuestComplete() {
		
		// Adds 10 XP, then a Side32Coin built at the giver's left, top and layer. prepare() must
		// return a CoinUseableObject, or the cast fails.
		world.getHero().addXp(10);
		//spawn the coin
		world.getHero().addItem((CoinUseableObject) new Side32Coin(this, left, top, layer, world).prepare());
	}
}
