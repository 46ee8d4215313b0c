/*
 * Offers Main6Quest with the same frame and face icon as Main4QuestGiver, but with the longest
 * offer dialogue here at ten lines, plus a one-string description. The overrides only return data
 * to AbstractQuestGiver, and announcesAsNextGiver returns true.
 */
package org.brivinex.edz.gameobjects.quest.main6;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractQuestGiver;
import org.brivinex.edz_free.R;

public class Main6QuestGiver extends AbstractQuestGiver {
	public Main6QuestGiver(float posX, float posY, int heightLayer, GameScene scene) {
		super(posX, posY, heightLayer, GameTextures.textureFrames.get("gmdown2"), scene);
	}
	
	@Override protected final Texture getIcon() { return GameTextures.faceGunmanTwoTexture; }
	
	@Override protected final String[] getOfferMessages() {
		// Ten resource strings in a fresh array on each call. Adding or removing a line changes
		// only this array's length.
		return new String[] {GameActivity.getStringById(R.string.textValue230), 
							 GameActivity.getStringById(R.string.textValue231),
							 GameActivity.getStringById(R.string.textValue232), 
							 GameActivity.getStringById(R.string.textValue233),
							 GameActivity.getStringById(R.string.textValue234),
							 GameActivity.getStringById(R.string.textValue235),
							 GameActivity.getStringById(R.string.textValue236),
							 GameActivity.getStringById(R.string.textValue237),
							 GameActivity.getStringById(R.string.textValue238),
							 GameActivity.getStringById(R.string.textValue239)};
	}
	
	@Override
	protected final Class getQuestClass() {
		// Main5Quest.complete obtains this giver at 24540, 25020.
		return Main6Quest.class;
	}
	
	@Override
	public final boolean announcesAsNextGiver() { return true; }

	@Override
	public final String getDescriptionText() {
		return GameActivity.getStringById(R.string.textValue240);
	}
}
