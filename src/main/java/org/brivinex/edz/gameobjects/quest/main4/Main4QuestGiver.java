/*
 * Offers the quest named by getQuestClass, here Main4Quest, with six offer lines, the "gmdown2"
 * frame and the faceGunmanTwoTexture icon. The overrides only return data to AbstractQuestGiver.
 * announcesAsNextGiver returns true, and getDescriptionText returns a single resource string.
 */
package org.brivinex.edz.gameobjects.quest.main4;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractQuestGiver;
import org.brivinex.edz_free.R;

public class Main4QuestGiver extends AbstractQuestGiver {
	public Main4QuestGiver(float posX, float posY, int heightLayer, GameScene scene) {
		super(posX, posY, heightLayer, GameTextures.textureFrames.get("gmdown2"), scene);
	}
	
	@Override protected final Texture getIcon() { return GameTextures.faceGunmanTwoTexture; }
	
	@Override protected final String[] getOfferMessages() {
		// A fresh array is built on each call, so a caller that changes the returned array does
		// not affect later calls.
		return new String[] {GameActivity.getStringById(R.string.textValue210), 
							 GameActivity.getStringById(R.string.textValue211),
							 GameActivity.getStringById(R.string.textValue212), 
							 GameActivity.getStringById(R.string.textValue213),
							 GameActivity.getStringById(R.string.textValue214),
							 GameActivity.getStringById(R.string.textValue215)};
	}
	
	@Override
	protected final Class getQuestClass() {
		return Main4Quest.class;
	}
	
	@Override
	public final boolean announcesAsNextGiver() { return true; }

	@Override
	public final String getDescriptionText() {
		return GameActivity.getStringById(R.string.textValue216);
	}
}
