/*
 * Escort quest giver at (344, 431) that fills in an EscortSideQuest's settings when assigned. It
 * passes frame parts, four resource strings and two coordinates. Its nine offer lines come from
 * string resources. Completing the quest pays 25 shotgun ammo and 10 XP.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.AbstractTakeableWeapon;
import org.brivinex.edz.gameobjects.items.ShotgunTakeableWeapon;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractEscortSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.sidequest.template.EscortSideQuest;
import org.brivinex.edz_free.R;

@GiverPosition(x=344, y=431)
public class Side2QuestGiver extends AbstractEscortSideQuestGiver {

    public Side2QuestGiver(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, GameTextures.textureFrames.get("gmdown2"), scene);
	}

	@Override
	public final void assignQuest(AbstractSideQuest quest) {
		// let's give the data the escort quest needs
		
		((EscortSideQuest)quest).configureEscort("gm",
				"2", GameActivity.getStringById(R.string.textValue620),
				GameActivity.getStringById(R.string.textValue621),
				GameActivity.getStringById(R.string.textValue622),
				GameActivity.getStringById(R.string.textValue623),
				416, 448);
	}

	@Override
	protected final String[] getOfferMessages() {
		return new String[] {
				GameActivity.getStringById(R.string.textValue611),
				GameActivity.getStringById(R.string.textValue612),
				GameActivity.getStringById(R.string.textValue613),
				GameActivity.getStringById(R.string.textValue614),
				GameActivity.getStringById(R.string.textValue615),
				GameActivity.getStringById(R.string.textValue616),
				GameActivity.getStringById(R.string.textValue617),
				GameActivity.getStringById(R.string.textValue289),
				GameActivity.getStringById(R.string.textValue619),
				};
	}

	@Override
	protected final com.telrora.rokon.Texture getIcon() {
		return GameTextures.faceGunmanTwoTexture;
	}

	@Override
	protected final Class getQuestClass() {
		return EscortSideQuest.class;
	}

	@Override
	public final void onQuestComplete() {
		//over-ride to add your own completion actions for the quest
		// setup the reward
		world.getHero().addWeaponAmmo((AbstractTakeableWeapon)GameObjectPool.createObject(world, ShotgunTakeableWeapon.class, left, top, layer), (short)25);
		world.getHero().addXp(10);
		
	}


}
