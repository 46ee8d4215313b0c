/*
 * Sets up a defense side quest at (311, 434) with the nbup3 frame, built like Side8. It has an nb
 * set 3 defender and suit set 1 attackers that share the success message textValue761.
 * getQuestClass selects DefenseSideQuest for the cast in assignQuest. The six-line offer includes
 * a literal player reply, and completion adds 10 coins.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import com.telrora.rokon.Texture;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.sidequest.template.DefenseSideQuest;
import org.brivinex.edz_free.R;

@GiverPosition(x = 311, y = 434)
public class Side9QuestGiver extends AbstractSideQuestGiver {

	public Side9QuestGiver(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, GameTextures.textureFrames.get("nbup3"), scene);
	}

	@Override
	protected Texture getIcon() {
		return GameTextures.faceNobodyTexture;
	}

	@Override
	public void assignQuest(AbstractSideQuest quest) {
		DefenseSideQuest q = (DefenseSideQuest) quest;
		// The same resource as Side8's success message, so both quests show identical text on
		// success.
		String successMsg = GameActivity.getStringById(R.string.textValue761);
		// Only the three defender lines differ from Side8: 771 to 773 here, against 762 to 764
		// there.
		q.configureDefender("nb", "3",
				GameActivity.getStringById(R.string.textValue771), 
				GameActivity.getStringById(R.string.textValue772),
				GameActivity.getStringById(R.string.textValue773), 
				successMsg);

		// Attackers start at (311, 446), the spawn x with y 12 greater. rotateTargets follows, as
		// in Side4 and Side8.
		q.configureAttackers("suit", "1", successMsg, 311, 446);
		q.rotateTargets();
	}

	@Override
	protected String[] getOfferMessages() {
		// textValue289 is second to last, as in the other givers' offers that include it.
		return new String[] { 
				GameActivity.getStringById(R.string.textValue765),
				"YOU:\n\nYes??",
				GameActivity.getStringById(R.string.textValue766),	
				GameActivity.getStringById(R.string.textValue767),
				GameActivity.getStringById(R.string.textValue289),
				GameActivity.getStringById(R.string.textValue769),
		};
	}

	@Override
	protected Class getQuestClass() {
		return DefenseSideQuest.class;
	}

	@Override
	public void onQuestComplete() {
		// The reward is coins only, with no pooled item or weapon.
		this.world.getHero().addCoins(10);
	}
}
