package org.brivinex.edz.gameobjects.creatures;

import com.telrora.rokon.Texture;

import entity.GridEntry;
import entity.GridSprite;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.game.GeometryUtils;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz.gameobjects.spawner.RandomCreatureSpawningObject;

/**
 * Implements the stateless part of the Boss AI.
 */
public abstract class AbstractBossBahavior extends GridSprite {

	/**
	 * Set once the boss menu has been shown and never cleared here, so the menu opens at most once
	 * per instance.
	 */
	private boolean triggered;
	private RandomCreatureSpawningObject spawner;

	public AbstractBossBahavior(float x, float y, int layer,
			GameScene scene) {
		super(x, y, layer, GameTextures.aimIconTexture, scene);
		// Runs the subclass's createSpawner before the subclass's own field initializers, so it
		// must not depend on them.
		spawner = createSpawner();
	}

	protected abstract RandomCreatureSpawningObject createSpawner();

	protected abstract String[] getLabels();

	protected void onActivate() {
		// nothing yet
	}

	protected abstract Texture getPortrait();

	@Override
	protected final void onPress(float pX, float pY) {
		// intentionally override this so that a press does nothing
	}

	@Override
	public final void onEnter(final GridEntry entry) {
		// do nothing
	}

	/**
	 * The distance is measured from the target to the hero, not from this sprite. The spawner is
	 * moved to the current position before it updates.
	 */
	public final void trackTarget(GridSprite target) {
		// open the boss menu once the hero comes near the target
		if (!triggered && GeometryUtils.distance(target.left, target.top,
				world.getHero().left, world.getHero().top) < 200) {
			new BossMenuAdapter(this, world, getPortrait())
					.start();
			triggered = true;
		}

		// stay on the target's position
		this.left = target.left;
		this.top = target.top;

		spawner.left = this.left;
		spawner.top = this.top;

		spawner.onRemove();
	}

	public static void completeQuest(QuestTextProvider target) {
		AbstractQuestObject quest = AbstractQuestObject.getQuestFor(target);
		// A boss that reports every hit has no quest left after the first, which completed it.
		if (quest != null) quest.completeTarget(target);
	}

	@Override
	public final void init() {

	}

	@Override
	public final void onRemove() {}

	@Override
	public final void update() {

	}

}
