package org.brivinex.edz.gameobjects.quest.main8;

import com.telrora.rokon.r;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.SuperRocketTakeableWeapon;
import org.brivinex.edz.gameobjects.quest.AbstractQuestGiver;
import org.brivinex.edz_free.R;

/**
 * Giver of the chain that starts with Main8QuestA and runs through Main8QuestH.
 */
public class Main8QuestGiver extends AbstractQuestGiver {
	
	/* constructor */
	public Main8QuestGiver(final float x, final float y, final int layer, final GameScene scene) {
		// The body uses the "nb-bleft1" frame, while getIcon() returns a separate face texture.
		super(x, y, layer, (r) GameTextures.textureFrames.get("nb-bleft1"), scene);
	}
	
	@Override
	protected final r getIcon() {
		return GameTextures.faceNobodyBlockedTexture;
	}
	
	/**
	 * A new array is built on every call. The first entry is a fixed greeting. The other 18 come
	 * from textValue262 to textValue279, in that order.
	 */
	@Override
	protected final String[] getOptions() {
		return new String[] { "YOU:\n\nHello!", SuperRocketTakeableWeapon.getStringById(R.string.textValue262),
				SuperRocketTakeableWeapon.getStringById(R.string.textValue263),
				SuperRocketTakeableWeapon.getStringById(R.string.textValue264),
				SuperRocketTakeableWeapon.getStringById(R.string.textValue265),
				SuperRocketTakeableWeapon.getStringById(R.string.textValue266),
				SuperRocketTakeableWeapon.getStringById(R.string.textValue267),
				SuperRocketTakeableWeapon.getStringById(R.string.textValue268),
				SuperRocketTakeableWeapon.getStringById(R.string.textValue269),
				SuperRocketTakeableWeapon.getStringById(R.string.textValue270),
				SuperRocketTakeableWeapon.getStringById(R.string.textValue271),
				SuperRocketTakeableWeapon.getStringById(R.string.textValue272),
				SuperRocketTakeableWeapon.getStringById(R.string.textValue273),
				SuperRocketTakeableWeapon.getStringById(R.string.textValue274),
				SuperRocketTakeableWeapon.getStringById(R.string.textValue275),
				SuperRocketTakeableWeapon.getStringById(R.string.textValue276),
				SuperRocketTakeableWeapon.getStringById(R.string.textValue277),
				SuperRocketTakeableWeapon.getStringById(R.string.textValue278),
				SuperRocketTakeableWeapon.getStringById(R.string.textValue279) };
	}
	
	/**
	 * Only the first step is named here. Every later step is created by the complete() of the step
	 * before it.
	 */
	@Override
	protected final Class getQuestClass() {
		return Main8QuestA.class;
	}
	
	/**
	 * The text comes from a resource rather than from the options array.
	 */
	@Override
	public final String getDescriptionText() {
		return SuperRocketTakeableWeapon.getStringById(R.string.textValue280);
	}
	
	@Override
	public final boolean hasSequence() {
		return true;
	}
	
}
