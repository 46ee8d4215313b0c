/*
 * Offers Main5Quest with the "blockright3" frame, the faceBlockTexture icon, seven offer lines and
 * a one-string description. Like the other givers here, it only returns data to AbstractQuestGiver
 * through these overrides, and announcesAsNextGiver returns true.
 */
package org.brivinex.edz.gameobjects.quest.main5;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractQuestGiver;
import org.brivinex.edz_free.R;

public class Main5QuestGiver extends AbstractQuestGiver {
	public Main5QuestGiver(float posX, float posY, int heightLayer, GameScene scene) {
		super(posX, posY, heightLayer, GameTextures.textureFrames.get("blockright3"), scene);
	}

	@Override protected final Texture getIcon() { return GameTextures.faceBlockTexture; }

	@Override protected final String[] getOfferMessages() {
		// Seven resource strings in a new array on each call, kept in display order.
		return new String[] {GameActivity.getStringById(R.string.textValue219), 
							 GameActivity.getStringById(R.string.textValue220),
							 GameActivity.getStringById(R.string.textValue221), 
							 GameActivity.getStringById(R.string.textValue222),
							 GameActivity.getStringById(R.string.textValue223),
							 GameActivity.getStringById(R.string.textValue224),
							 GameActivity.getStringById(R.string.textValue225)};
	}
	
	@Override
	protected final Class getQuestClass() {
		// Main4Quest.complete obtains this giver at 23820, 26040, which links the end of
		// Main4Quest to the start of Main5Quest.
		return Main5Quest.class;
	}
	
	@Override
	public final boolean announcesAsNextGiver() { return true; }

	@Override
	public final String getDescriptionText() {
		return GameActivity.getStringById(R.string.textValue226);
	}
}
