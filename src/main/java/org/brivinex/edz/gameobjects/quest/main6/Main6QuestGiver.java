package org.brivinex.edz.gameobjects.quest.main6;

import com.telrora.rokon.r;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.SuperRocketTakeableWeapon;
import org.brivinex.edz.gameobjects.quest.AbstractQuestGiver;
import org.brivinex.edz_free.R;

/**
 * Giver for Main6Quest. It uses the same "gmdown2" frame and gunman face as Main4QuestGiver, but
 * its own dialogue.
 */
public class Main6QuestGiver extends AbstractQuestGiver {
	public Main6QuestGiver(float posX, float posY, int heightLayer, GameScene scene) {
		super(posX, posY, heightLayer, GameTextures.textureFrames.get("gmdown2"), scene);
	}
	
	@Override protected final r getIcon() { return GameTextures.faceGunmanTwoTexture; }
	
	/**
	 * Ten options, shown in array order. This is the longest list among these givers, and each
	 * call builds it anew from string resources.
	 */
	@Override protected final String[] getOptions() {
		return new String[] {SuperRocketTakeableWeapon.getStringById(R.string.textValue230), 
							 SuperRocketTakeableWeapon.getStringById(R.string.textValue231),
							 SuperRocketTakeableWeapon.getStringById(R.string.textValue232), 
							 SuperRocketTakeableWeapon.getStringById(R.string.textValue233),
							 SuperRocketTakeableWeapon.getStringById(R.string.textValue234),
							 SuperRocketTakeableWeapon.getStringById(R.string.textValue235),
							 SuperRocketTakeableWeapon.getStringById(R.string.textValue236),
							 SuperRocketTakeableWeapon.getStringById(R.string.textValue237),
							 SuperRocketTakeableWeapon.getStringById(R.string.textValue238),
							 SuperRocketTakeableWeapon.getStringById(R.string.textValue239)};
	}
	
	@Override
	protected final Class getQuestClass() {
		return Main6Quest.class;
	}
	
	/**
	 * Always true for this giver.
	 */
	@Override
	public final boolean hasSequence() { return true; }

	@Override
	public final String getDescriptionText() {
		return SuperRocketTakeableWeapon.getStringById(R.string.textValue240);
	}
}
