/*
 * Sets up an escort side quest at (378, 433) through AbstractEscortSideQuestGiver, using the
 * nbright5 frame. getQuestClass selects EscortSideQuest, and assignQuest casts to it. It then
 * calls configureEscort with type nb, set 5, four dialogue strings and the point (344, 423).
 * Completion adds a pooled health-cap item to the hero's items and 10 coins.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import com.telrora.rokon.Texture;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.AbstractUseableItem;
import org.brivinex.edz.gameobjects.items.HealthCapUseableObject;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractEscortSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.sidequest.template.EscortSideQuest;
import org.brivinex.edz_free.R;

@GiverPosition(x = 378, y = 433)
public class Side5QuestGiver extends AbstractEscortSideQuestGiver {
	public Side5QuestGiver(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, GameTextures.textureFrames.get("nbright5"), scene);
	}

	@Override
	protected Texture getIcon() {
		return GameTextures.faceNobodyTexture;
	}

	@Override
	public void assignQuest(AbstractSideQuest quest) {
		// The cast holds only while the base giver builds the quest from getQuestClass; any other
		// type throws ClassCastException.
		EscortSideQuest q = (EscortSideQuest) quest;
		// The trailing 344, 423 are 34 less in x and 10 less in y than the spawn point.
		q.configureEscort("nb", "5", 
				GameActivity.getStringById(R.string.textValue727),
				GameActivity.getStringById(R.string.textValue728), 
				GameActivity.getStringById(R.string.textValue729),
				GameActivity.getStringById(R.string.textValue730),
				344, 423);
	}

	@Override
	protected String[] getOfferMessages() {
		// Nine lines; textValue338 and textValue289 stand in the places of 719 and 725 within the
		// 718 to 726 run.
		return new String[] { 
				GameActivity.getStringById(R.string.textValue718),
				GameActivity.getStringById(R.string.textValue338),
				GameActivity.getStringById(R.string.textValue720),
				GameActivity.getStringById(R.string.textValue721),
				GameActivity.getStringById(R.string.textValue722),
				GameActivity.getStringById(R.string.textValue723),
				GameActivity.getStringById(R.string.textValue724),
				GameActivity.getStringById(R.string.textValue289),
				GameActivity.getStringById(R.string.textValue726) 
		};
	}

	@Override
	protected Class getQuestClass() {
		return EscortSideQuest.class;
	}

	@Override
	public void onQuestComplete() {
		// The item is created at the giver's left, top and layer and cast to AbstractUseableItem
		// before addItem.
		this.world.getHero().addItem(
				(AbstractUseableItem) GameObjectPool.createObject(world,
						HealthCapUseableObject.class, left, top, layer));
		this.world.getHero().addCoins(10);
	}
}
