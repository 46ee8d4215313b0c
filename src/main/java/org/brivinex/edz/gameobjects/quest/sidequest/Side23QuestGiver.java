/*
 * Defines a fight side quest with five Side23SuitGuy targets. Each target is built in a column
 * beside the hero, registered with the pool, passed with the hero to EdzUtil.placeNearHero and
 * attached to the same quest. Completion adds 30 coins to the hero. The quest name is a literal
 * string, and the offer dialogue comes from eight string resources.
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
import pathfinding.EdzUtil;

@GiverPosition(x = 207, y = 421)
public class Side23QuestGiver extends AbstractGenericSideQuestGiver
{

	boolean failed;
	int killCount;

	public Side23QuestGiver(float x, float y, int layer, GameScene scene)
	{
		super(x, y, layer, GameTextures.textureFrames.get("gmright2"), scene);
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
		// As in Side22QuestGiver, any quest that is not an AbstractGenericSideQuest fails this
		// cast.
		AbstractGenericSideQuest sideQuest = (AbstractGenericSideQuest) quest;
		// Each target starts 100 left of the hero and 70 higher than the one before it: i=0 at
		// hero.top and i=4 at hero.top-280.
		for (int i = 0; i < 5; i++)
		{
			Side23SuitGuy target = new Side23SuitGuy(this,
				world.getHero().left - 100, world.getHero().top - i * 70,
				world);
			GameObjectPool.obtainProxy(target, world);
			// placeNearHero receives the target after its pool registration, so the column
			// coordinates are only the values handed to the constructor.
			EdzUtil.placeNearHero(world.getHero(), target);
			// All five targets go to one quest, so that quest holds five targets after the loop.
			sideQuest.addTarget(target);
		}
	}

	@Override
	protected final String[] getOfferMessages()
	{
		// Eight entries, ids 492 to 499 in order.
		return new String[] {
			GameActivity
				.getStringById(R.string.textValue492),
			GameActivity
				.getStringById(R.string.textValue493),
			GameActivity
				.getStringById(R.string.textValue494),
			GameActivity
				.getStringById(R.string.textValue495),
			GameActivity
				.getStringById(R.string.textValue496),
			GameActivity
				.getStringById(R.string.textValue497),
			GameActivity
				.getStringById(R.string.textValue498),
			GameActivity
				.getStringById(R.string.textValue499) };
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
		// The name is a fixed string, not a resource lookup like the offer lines.
		return "Traitors";
	}

	@Override
	public final void onQuestComplete()
	{
		// Thirty coins, three times the reward of Side22QuestGiver.
		world.getHero().addCoins(30);
	}
}
