/*
 * Sets up an escort side quest at (429, 441) with the nb-bright5 frame. getQuestClass selects
 * EscortSideQuest, and assignQuest configures an nb-b set 5 escort with four dialogue strings and
 * the point (513, 468). Completion adds a pooled melon health item and 10 coins to the hero.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import com.telrora.rokon.Texture;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.AbstractUseableItem;
import org.brivinex.edz.gameobjects.items.MelonHealthUseableObject;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractEscortSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.sidequest.template.EscortSideQuest;
import org.brivinex.edz_free.R;

@GiverPosition(x = 429, y = 441)
public class Side7QuestGiver extends AbstractEscortSideQuestGiver {
	public Side7QuestGiver(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, GameTextures.textureFrames.get("nb-bright5"), scene);
	}

	@Override
	protected Texture getIcon() {
		return GameTextures.faceNobodyBlockedTexture;
	}

	@Override
	public void assignQuest(AbstractSideQuest quest) {
		// The cast relies on the base giver creating the quest from getQuestClass.
		EscortSideQuest q = (EscortSideQuest) quest;
		// Unlike Side5, the trailing point lies beyond the giver position: 84 more in x and 27
		// more in y than (429, 441).
		q.configureEscort("nb-b", "5", 
				GameActivity.getStringById(R.string.textValue752),
				GameActivity.getStringById(R.string.textValue753), 
				GameActivity.getStringById(R.string.textValue754),
				GameActivity.getStringById(R.string.textValue755),
				513, 468);
	}

	@Override
	protected String[] getOfferMessages() {
		// Ten lines, with textValue289 second to last, as in the other givers' offers that include
		// it.
		return new String[] { 
				GameActivity.getStringById(R.string.textValue742),
				GameActivity.getStringById(R.string.textValue743),
				GameActivity.getStringById(R.string.textValue744),
				GameActivity.getStringById(R.string.textValue745),
				GameActivity.getStringById(R.string.textValue746),
				GameActivity.getStringById(R.string.textValue747),
				GameActivity.getStringById(R.string.textValue748),
				GameActivity.getStringById(R.string.textValue749),
				GameActivity.getStringById(R.string.textValue289),
				GameActivity.getStringById(R.string.textValue751) 
		};
	}

	@Override
	protected Class getQuestClass() {
		return EscortSideQuest.class;
	}

	@Override
	public void onQuestComplete() {
		// The melon item is created from the pool at the giver's left, top and layer before
		// addItem.
		this.world.getHero().addItem(
				(AbstractUseableItem) GameObjectPool.createObject(world,
						MelonHealthUseableObject.class, left, top, layer));
		this.world.getHero().addCoins(10);
	}
}
