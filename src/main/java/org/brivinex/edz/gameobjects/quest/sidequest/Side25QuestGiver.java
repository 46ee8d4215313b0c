/*
 * Defines a giver whose effect is a one-off reward rather than a quest: createQuest and
 * getQuestName return null. When the dialogue ends, it first runs the base handling. It then
 * creates a ShotgunTakeableWeapon through the pool at its own position and layer, and gives the
 * hero 10 ammo for that weapon. The offer text is eight string resources.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import com.telrora.rokon.Texture;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.AbstractTakeableWeapon;
import org.brivinex.edz.gameobjects.items.ShotgunTakeableWeapon;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractGenericSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz_free.R;

@GiverPosition(x = 419, y = 436)
public class Side25QuestGiver extends AbstractGenericSideQuestGiver
{

	public Side25QuestGiver(float x, float y, int layer, GameScene scene)
	{
		super(x, y, layer, GameTextures.textureFrames.get("nbleft5"), scene);
	}

	@Override
	protected final boolean canDecline()
	{
		return false;
	}

	@Override
	protected final Texture getIcon()
	{
		return GameTextures.faceNobodyTexture;
	}

	/**
	 * Empty, since no quest exists to receive targets.
	 */
	@Override
	public final void assignQuest(AbstractSideQuest quest)
	{
	}

	@Override
	protected final String[] getOfferMessages()
	{
		// Eight entries, ids 512 to 519 in order.
		return new String[] {
			GameActivity
				.getStringById(R.string.textValue512),
			GameActivity
				.getStringById(R.string.textValue513),
			GameActivity
				.getStringById(R.string.textValue514),
			GameActivity
				.getStringById(R.string.textValue515),
			GameActivity
				.getStringById(R.string.textValue516),
			GameActivity
				.getStringById(R.string.textValue517),
			GameActivity
				.getStringById(R.string.textValue518),
			GameActivity
				.getStringById(R.string.textValue519) };
	}

	@Override
	public final Texture getQuestTypeIcon()
	{
		return GameTextures.questionIconTexture;
	}

	@Override
	public final String getQuestName()
	{
		return null;
	}

	@Override
	protected final void onDialogueEnd()
	{
		// The base handling runs before the reward is granted.
		super.onDialogueEnd();
		// The weapon is created at this giver's left, top and layer. The pool's result is cast to
		// AbstractTakeableWeapon, so createObject must return that type for
		// ShotgunTakeableWeapon.class. The ammo count is passed as the short 10.
		world.getHero().addWeaponAmmo(
			(AbstractTakeableWeapon) GameObjectPool.createObject(
				world, ShotgunTakeableWeapon.class, left, top, layer),
			(short) 10);
	}

	@Override
	public final void onQuestComplete()
	{
	}

	@Override
	protected final AbstractQuestObject createQuest()
	{
		// No quest object; the reward in onDialogueEnd does not depend on one.
		return null;
	}
}
