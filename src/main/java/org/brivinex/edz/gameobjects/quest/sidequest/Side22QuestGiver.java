/*
 * Defines a fight side quest. When the quest is assigned, the giver builds one Side22QuestGuy from
 * the hero's current coordinates, registers it through GameObjectPool.obtainProxy and only then
 * attaches it to the quest. The rest of the class supplies fixed values to
 * AbstractGenericSideQuestGiver: the sprite and face textures, the fight icon, ten offer strings
 * and the quest name.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import com.telrora.rokon.Texture;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractGenericSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.sidequest.template.AbstractGenericSideQuest;
import org.brivinex.edz_free.R;

/**
 * Quest giver whose quest spawns one target near the hero; canDecline always returns false
 * here, and completing the quest pays a reward of 10.
 */
@GiverPosition(x = 268, y = 436)
public class Side22QuestGiver extends AbstractGenericSideQuestGiver
{
	/**
	 * Position, layer and scene are passed to the base unchanged; only the "gmleft2" frame is
	 * chosen here.
	 */
	public Side22QuestGiver(float x, float y, int layer, GameScene scene)
	{
		super(x, y, layer, GameTextures.textureFrames.get("gmleft2"), scene);
	}

	@Override
	protected final boolean canDecline()
	{
		return false;
	}

	@Override
	protected final Texture getIcon()
	{
		return GameTextures.faceGunmanTwoTexture;
	}

	@Override
	public final void assignQuest(AbstractSideQuest quest)
	{
		// The cast assumes the quest passed in is an AbstractGenericSideQuest; any other
		// AbstractSideQuest throws ClassCastException here, before any target is created.
		AbstractGenericSideQuest sideQuest = (AbstractGenericSideQuest) quest;
		// The hero's position is read once, at assignment: with the hero at left 400 and top 300,
		// the target starts at (250, 300), that is 150 to its left at the same height.
		Side22QuestGuy target = new Side22QuestGuy(this, world.getHero().left - 150,
			world.getHero().top, world);
		// The target goes to the pool before addTarget, the same order every giver in these files
		// uses for its targets.
		GameObjectPool.obtainProxy(target, world);
		sideQuest.addTarget(target);
	}

	@Override
	protected final String[] getOfferMessages()
	{
		// A new array is built on each call, and each entry is looked up by resource id at that
		// moment; the entries come back in array order.
		return new String[] {
			GameActivity
				.getStringById(R.string.textValue479),
			GameActivity
				.getStringById(R.string.textValue480),
			GameActivity
				.getStringById(R.string.textValue481),
			GameActivity
				.getStringById(R.string.textValue482),
			GameActivity
				.getStringById(R.string.textValue483),
			GameActivity
				.getStringById(R.string.textValue484),
			GameActivity
				.getStringById(R.string.textValue485),
			GameActivity
				.getStringById(R.string.textValue486),
			GameActivity
				.getStringById(R.string.textValue487),
			GameActivity
				.getStringById(R.string.textValue488) };
	}

	@Override
	public final Texture getQuestTypeIcon()
	{
		return GameTextures.fightIconTexture;
	}

	@Override
	public final boolean hasNextQuest()
	{
		return true;
	}

	@Override
	public final String getQuestName()
	{
		// Unlike Side23QuestGiver, the name is read from a string resource.
		return GameActivity
			.getStringById(R.string.textValue478);
	}

	@Override
	public final void onQuestComplete()
	{
		world.getHero().addCoins(10);
	}
}
