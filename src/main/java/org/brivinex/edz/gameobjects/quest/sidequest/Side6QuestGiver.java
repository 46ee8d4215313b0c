/*
 * Sets up a defense side quest at (481, 434) with the suitleft1 frame. getQuestClass selects
 * DefenseSideQuest, and assignQuest configures a suit set 1 defender with three dialogue lines and
 * a success message. It then configures nb-b set 2 attackers. The seven-line offer is the only one
 * here, among the defense and escort givers, that omits textValue289. Completion adds a pooled
 * health-cap item and 10 coins.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import com.telrora.rokon.Texture;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.AbstractUseableItem;
import org.brivinex.edz.gameobjects.items.HealthCapUseableObject;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.sidequest.template.DefenseSideQuest;
import org.brivinex.edz_free.R;

@GiverPosition(x = 481, y = 434)
public class Side6QuestGiver extends AbstractSideQuestGiver {

	public Side6QuestGiver(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, GameTextures.textureFrames.get("suitleft1"), scene);
	}

	@Override
	protected Texture getIcon() {
		return GameTextures.faceSuitTexture;
	}

	@Override
	public void assignQuest(AbstractSideQuest quest) {
		// A quest of any type other than DefenseSideQuest throws ClassCastException here.
		DefenseSideQuest q = (DefenseSideQuest) quest;
		// Shared by the defender and the attackers, so both report one success text.
		String successMsg = GameActivity.getStringById(R.string.textValue738);
		// Defender is a suit1
		q.configureDefender("suit", "1", 
				GameActivity.getStringById(R.string.textValue739), 
				GameActivity.getStringById(R.string.textValue740),
				GameActivity.getStringById(R.string.textValue741), 
				successMsg);

		// Attackers use "nb-b" set 2 and start at (475, 434), 6 less in x than the spawn point. No
		// rotateTargets call follows, unlike Side4, Side8 and Side9.
		q.configureAttackers("nb-b", "2", successMsg, 475, 434);
	}

	@Override
	protected String[] getOfferMessages() {
		return new String[] { 
				GameActivity.getStringById(R.string.textValue731), 
				GameActivity.getStringById(R.string.textValue732),
				GameActivity.getStringById(R.string.textValue733),
				GameActivity.getStringById(R.string.textValue734),
				GameActivity.getStringById(R.string.textValue735),
				GameActivity.getStringById(R.string.textValue736), 
				GameActivity.getStringById(R.string.textValue737)
		};
	}

	@Override
	protected Class getQuestClass() {
		return DefenseSideQuest.class;
	}

	@Override
	public void onQuestComplete() {
		// Creates the health-cap item from the pool at the giver's position and layer, the same
		// reward Side5 grants.
		this.world.getHero().addItem(
				(AbstractUseableItem) GameObjectPool.createObject(world,
						HealthCapUseableObject.class, left, top, layer));
		this.world.getHero().addCoins(10);
	}
}
