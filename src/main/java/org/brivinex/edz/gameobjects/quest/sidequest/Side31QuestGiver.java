/*
 * Dialogue-only giver at (414, 444). Its seven offer lines mix resource strings with one literal
 * player reply. It shows the question icon. When its dialogue ends, it spawns a GrapeSmallGreen
 * from the pool at its own position. assignQuest and onQuestComplete do nothing.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.grape.GrapeSmallGreen;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractGenericSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz_free.R;

/**
 * This giver offers nothing: canDecline is false, and createQuest and getQuestName return null.
 */
@GiverPosition(x=414, y=444)
public class Side31QuestGiver extends AbstractGenericSideQuestGiver {

    public Side31QuestGiver(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, GameTextures.textureFrames.get("gmleft2"), scene);
	}

	@Override
	public final void assignQuest(AbstractSideQuest quest) {
	}

	@Override
	protected final String[] getOfferMessages() {
		// The second entry is a hard-coded line, not a resource lookup. It stays untranslated and
		// sits between the first and second resource strings.
		return new String[] {
				GameActivity.getStringById(R.string.textValue635),
				"YOU:\n\nOK...",
				GameActivity.getStringById(R.string.textValue636),
				GameActivity.getStringById(R.string.textValue637),
				GameActivity.getStringById(R.string.textValue638),
				GameActivity.getStringById(R.string.textValue639),
				GameActivity.getStringById(R.string.textValue640),
				};
	}

	@Override
	protected final com.telrora.rokon.Texture getIcon() {
		return GameTextures.faceGunmanTwoTexture;
	}

	@Override
	public final com.telrora.rokon.Texture getQuestTypeIcon() {
		return GameTextures.questionIconTexture;
	}

	@Override
	public final String getQuestName() {
		return null;
	}
	
	@Override
	protected final boolean canDecline() {
		return false;
	}
	
	@Override
	protected final AbstractQuestObject createQuest() {
		return null;
	}
	
	@Override
	protected final void onDialogueEnd() {
		// The superclass dialogue-end handling runs before the grape is spawned. The grape takes
		// the giver's left, top and layer through obtainProxyAt.
		super.onDialogueEnd();
		
		//	liberate a grape small!
		GameObjectPool.obtainProxyAt(world, GrapeSmallGreen.class, left, top, layer);
	}
	
	@Override
	public final void onQuestComplete() {

	}
}
