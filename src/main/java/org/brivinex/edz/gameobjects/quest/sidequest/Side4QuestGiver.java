/*
 * Sets up a defense side quest at (394, 417) with the gmright2 frame. getQuestClass selects
 * DefenseSideQuest, and assignQuest casts to it. It configures a gm set 2 defender and block set 4
 * attackers that share one success message, then calls rotateTargets once both are set. Completion
 * gives the hero a pooled long-range weapon with 25 ammo plus 10 coins.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import com.telrora.rokon.Texture;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.AbstractTakeableWeapon;
import org.brivinex.edz.gameobjects.items.LongRangeTakeableWeapon;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.sidequest.template.DefenseSideQuest;
import org.brivinex.edz_free.R;

@GiverPosition(x = 394, y = 417)
public class Side4QuestGiver extends AbstractSideQuestGiver {

	public Side4QuestGiver(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, GameTextures.textureFrames.get("gmright2"), scene);
	}

	@Override
	protected Texture getIcon() {
		return GameTextures.faceGunmanTwoTexture;
	}

	@Override
	public void assignQuest(AbstractSideQuest quest) {
		// A quest of any type other than DefenseSideQuest throws ClassCastException here.
		DefenseSideQuest q = (DefenseSideQuest) quest;
		String successMsg = GameActivity.getStringById(R.string.textValue714);
		// Defender is a gunman 2
		q.configureDefender("gm", "2", 
				GameActivity.getStringById(R.string.textValue715),
				GameActivity.getStringById(R.string.textValue716),
				GameActivity.getStringById(R.string.textValue717), 
				successMsg);

		// The attacker start is 9 right of and 31 below the giver position: 403 − 394 = 9 and 448
		// − 417 = 31.
		q.configureAttackers("block", "4", successMsg, 403, 448);
		// Runs only after both configureDefender and configureAttackers have completed.
		q.rotateTargets();
	}

	@Override
	protected String[] getOfferMessages() {
		// Nine lines; the trailing comma after the last element is legal Java and adds no element.
		return new String[] { 
				GameActivity.getStringById(R.string.textValue705), 
				GameActivity.getStringById(R.string.textValue706),
				GameActivity.getStringById(R.string.textValue707),
				GameActivity.getStringById(R.string.textValue708),
				GameActivity.getStringById(R.string.textValue709),
				GameActivity.getStringById(R.string.textValue710),
				GameActivity.getStringById(R.string.textValue711),
				GameActivity.getStringById(R.string.textValue289),
				GameActivity.getStringById(R.string.textValue713),
		};
	}

	@Override
	protected Class getQuestClass() {
		return DefenseSideQuest.class;
	}

	@Override
	public void onQuestComplete() {
		// The weapon is created from the pool at the giver's own position and layer, then granted
		// with 25 ammo as a short.
		this.world.getHero().addWeaponAmmo(
				(AbstractTakeableWeapon) GameObjectPool.createObject(world,
						LongRangeTakeableWeapon.class, left, top, layer),
				(short) 25);
		this.world.getHero().addCoins(10);
	}
}
