/*
 * Escort quest giver at (525, 469) that configures an EscortSideQuest with the "suit" frame parts,
 * a literal "Tournament" string, three resource strings and the point (507, 487). That point is
 * where the Side29b–e givers are placed by their annotations. The quest's only reward is 10 XP.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractEscortSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.sidequest.template.EscortSideQuest;
import org.brivinex.edz_free.R;

@GiverPosition(x=525, y=469)
public class Side30QuestGiver extends AbstractEscortSideQuestGiver {

    public Side30QuestGiver(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, GameTextures.textureFrames.get("suitup1"), scene);
	}

	@Override
	public final void assignQuest(AbstractSideQuest quest) {
		// let's give the data the escort quest needs
		
		((EscortSideQuest)quest).configureEscort("suit",
				"1", "Tournament",  GameActivity.getStringById(R.string.textValue632),
				GameActivity.getStringById(R.string.textValue633),
				GameActivity.getStringById(R.string.textValue634),
				507, 487);
	}

	@Override
	protected final String[] getOfferMessages() {
		return new String[] {
				GameActivity.getStringById(R.string.textValue624),
				GameActivity.getStringById(R.string.textValue625),
				GameActivity.getStringById(R.string.textValue626),
				GameActivity.getStringById(R.string.textValue627),
				GameActivity.getStringById(R.string.textValue628),
				GameActivity.getStringById(R.string.textValue629),
				GameActivity.getStringById(R.string.textValue289),
				GameActivity.getStringById(R.string.textValue631),
				};
	}

	@Override
	protected final com.telrora.rokon.Texture getIcon() {
		return GameTextures.faceSuitTexture;
	}

	@Override
	protected final Class getQuestClass() {
		return EscortSideQuest.class;
	}

	@Override
	public final void onQuestComplete() {
		//over-ride to add your own completion actions for the quest
		// setup the reward
		world.getHero().addXp(10);
	}


}
