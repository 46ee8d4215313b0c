/*
 * Offers Main7Quest with the "nb-bdown4" frame, the faceNobodyBlockedTexture icon, nine offer
 * lines and a one-string description. announcesAsNextGiver returns true like the other givers, and
 * the overrides only return data to AbstractQuestGiver.
 */
package org.brivinex.edz.gameobjects.quest.main7;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractQuestGiver;
import org.brivinex.edz_free.R;

public class Main7QuestGiver extends AbstractQuestGiver {
	public Main7QuestGiver(float posX, float posY, int heightLayer, GameScene scene) {
		super(posX, posY, heightLayer, GameTextures.textureFrames.get("nb-bdown4"), scene);
	}
	
	@Override protected final Texture getIcon() { return GameTextures.faceNobodyBlockedTexture; }
	
	@Override protected final String[] getOfferMessages() {
		// Nine resource strings, created anew on each call, in display order.
		return new String[] {GameActivity.getStringById(R.string.textValue245), 
							 GameActivity.getStringById(R.string.textValue246),
							 GameActivity.getStringById(R.string.textValue247), 
							 GameActivity.getStringById(R.string.textValue248),
							 GameActivity.getStringById(R.string.textValue249),
							 GameActivity.getStringById(R.string.textValue250),
							 GameActivity.getStringById(R.string.textValue251),
							 GameActivity.getStringById(R.string.textValue252),
							 GameActivity.getStringById(R.string.textValue253)
								 	 };
	}
	
	@Override
	protected final Class getQuestClass() {
		// Main6Quest.complete obtains this giver at 24540, 25500, so finishing Main6Quest leads
		// through here to Main7Quest.
		return Main7Quest.class;
	}
	
	@Override
	public final boolean announcesAsNextGiver() { return true; }

	@Override
	public final String getDescriptionText() {
		return GameActivity.getStringById(R.string.textValue254);
	}
}
