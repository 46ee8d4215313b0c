/*
 * Configures the giver of the main8 chain. It supplies the sprite frame, a face icon, the offer
 * messages, the description text and Main8QuestA as the quest class, and answers true to
 * announcesAsNextGiver(). Each override returns a fixed value or a freshly built one, so the class
 * holds no state of its own.
 */
package org.brivinex.edz.gameobjects.quest.main8;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractQuestGiver;
import org.brivinex.edz_free.R;

public class Main8QuestGiver extends AbstractQuestGiver {
	
	public Main8QuestGiver(final float x, final float y, final int layer, final GameScene scene) {
		// The frame is looked up by key in GameTextures.textureFrames.
		super(x, y, layer, GameTextures.textureFrames.get("nb-bleft1"), scene);
	}
	
	@Override
	protected final Texture getIcon() {
		return GameTextures.faceNobodyBlockedTexture;
	}
	
	@Override
	protected final String[] getOfferMessages() {
		// A new 19-entry array is built on each call: a fixed literal that is not a string
		// resource, then the resources textValue262 through textValue279 in ascending order.
		return new String[] { "YOU:\n\nHello!", GameActivity.getStringById(R.string.textValue262),
				GameActivity.getStringById(R.string.textValue263),
				GameActivity.getStringById(R.string.textValue264),
				GameActivity.getStringById(R.string.textValue265),
				GameActivity.getStringById(R.string.textValue266),
				GameActivity.getStringById(R.string.textValue267),
				GameActivity.getStringById(R.string.textValue268),
				GameActivity.getStringById(R.string.textValue269),
				GameActivity.getStringById(R.string.textValue270),
				GameActivity.getStringById(R.string.textValue271),
				GameActivity.getStringById(R.string.textValue272),
				GameActivity.getStringById(R.string.textValue273),
				GameActivity.getStringById(R.string.textValue274),
				GameActivity.getStringById(R.string.textValue275),
				GameActivity.getStringById(R.string.textValue276),
				GameActivity.getStringById(R.string.textValue277),
				GameActivity.getStringById(R.string.textValue278),
				GameActivity.getStringById(R.string.textValue279) };
	}
	
	@Override
	protected final Class getQuestClass() {
		// This is the entry point of the chain; from here each step's complete() creates the next
		// in turn.
		return Main8QuestA.class;
	}
	
	@Override
	public final String getDescriptionText() {
		return GameActivity.getStringById(R.string.textValue280);
	}
	
	@Override
	public final boolean announcesAsNextGiver() {
		return true;
	}
	
}
