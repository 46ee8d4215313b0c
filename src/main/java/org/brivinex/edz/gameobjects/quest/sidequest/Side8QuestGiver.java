/*
 * Sets up a defense side quest at (464, 485) with the nbup3 frame, with an nb set 3 defender and
 * block set 4 attackers. getQuestClass selects DefenseSideQuest, which assignQuest casts to before
 * configuring both sides with one shared success message. The six-line offer includes a literal
 * player reply. Completion adds only 10 coins.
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

@GiverPosition(x = 464, y = 485)
public class Side8QuestGiver extends AbstractSideQuestGiver {

	public Side8QuestGiver(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, GameTextures.textureFrames.get("nbup3"), scene);
	}

	@Override
	protected Texture getIcon() {
		return GameTextures.faceNobodyTexture;
	}

	@Override
	public void assignQuest(AbstractSideQuest quest) {
		DefenseSideQuest q = (DefenseSideQuest) quest;
		// textValue761 is the same success message Side9 uses.
		String successMsg = GameActivity.getStringById(R.string.textValue761);
		q.configureDefender("nb", "3",
				GameActivity.getStringById(R.string.textValue762), 
				GameActivity.getStringById(R.string.textValue763),
				GameActivity.getStringById(R.string.textValue764), 
				successMsg);

		// Attackers start at (441, 506). rotateTargets runs last, after attackers are configured.
		q.configureAttackers("block", "4", successMsg, 441, 506);
		q.rotateTargets();
	}

	@Override
	protected String[] getOfferMessages() {
		// Six lines, with a literal reply second and textValue289 second to last.
		return new String[] { 
				GameActivity.getStringById(R.string.textValue756),
				"YOU:\n\nYes??",
				GameActivity.getStringById(R.string.textValue757),	
				GameActivity.getStringById(R.string.textValue758),
				GameActivity.getStringById(R.string.textValue289),
				GameActivity.getStringById(R.string.textValue760),
		};
	}

	@Override
	protected Class getQuestClass() {
		return DefenseSideQuest.class;
	}

	@Override
	public void onQuestComplete() {
		// Coins only; no pooled object is created, so the giver's position plays no part in the
		// reward.
		this.world.getHero().addCoins(10);
	}
}
