/*
 * Sets up a defense side quest at (452, 435) with the gmleft2 frame. getQuestClass tells the base
 * giver to build a DefenseSideQuest, and assignQuest casts the quest it receives to that type. It
 * then configures a gm set 2 defender with three dialogue strings and a success message. Next it
 * configures nb set 2 attackers that reuse the same success message. Completion gives the hero a
 * pooled grenade weapon with 9 ammo plus 10 coins.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import com.telrora.rokon.Texture;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.AbstractTakeableWeapon;
import org.brivinex.edz.gameobjects.items.GrenadeTakeableWeapon;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.sidequest.template.DefenseSideQuest;
import org.brivinex.edz_free.R;

@GiverPosition(x = 452, y = 435)
public class Side3QuestGiver extends AbstractSideQuestGiver {

	public Side3QuestGiver(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, GameTextures.textureFrames.get("gmleft2"), scene);
	}

	@Override
	protected Texture getIcon() {
		return GameTextures.faceGunmanTwoTexture;
	}

	@Override
	public void assignQuest(AbstractSideQuest quest) {

		// The cast relies on getQuestClass returning DefenseSideQuest.class; a quest of any other
		// type throws ClassCastException here.
		DefenseSideQuest q = (DefenseSideQuest) quest;
		// Fetched once and passed to both configureDefender and configureAttackers, so both sides
		// report the same text.
		String successMsg = GameActivity.getStringById(R.string.textValue701);
		// Defender is a gunman 2
		q.configureDefender("gm", "2", 
				GameActivity.getStringById(R.string.textValue702), 
				GameActivity.getStringById(R.string.textValue703),
				GameActivity.getStringById(R.string.textValue704), 
				successMsg);

		// Attackers start at the giver's x and 6 units greater in y than the giver position (441
		// against 435).
		q.configureAttackers("nb", "2", successMsg, 452, 441);
	}

	@Override
	protected String[] getOfferMessages() {
		return new String[] { 
				GameActivity.getStringById(R.string.textValue691), 
				GameActivity.getStringById(R.string.textValue692),
				GameActivity.getStringById(R.string.textValue693),
				GameActivity.getStringById(R.string.textValue694),
				GameActivity.getStringById(R.string.textValue695),
				GameActivity.getStringById(R.string.textValue696), 
				GameActivity.getStringById(R.string.textValue697),
				GameActivity.getStringById(R.string.textValue698),
				GameActivity.getStringById(R.string.textValue289),
				GameActivity.getStringById(R.string.textValue700)
		};
	}

	@Override
	protected Class getQuestClass() {
		return DefenseSideQuest.class;
	}

	@Override
	public void onQuestComplete() {
		// The grenade is created through GameObjectPool at this giver's left, top and layer, then
		// handed to addWeaponAmmo with 9 as a short.
		this.world.getHero().addWeaponAmmo(
				(AbstractTakeableWeapon) GameObjectPool.createObject(world,
						GrenadeTakeableWeapon.class, left, top, layer),
				(short) 9);
		this.world.getHero().addCoins(10);
	}
}
