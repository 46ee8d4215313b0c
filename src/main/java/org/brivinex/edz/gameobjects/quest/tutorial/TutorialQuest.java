/*
 * A tutorial quest that spawns six tutorial pickups from the object pool at fixed world
 * coordinates when it starts. It adds each pickup as a target in this order: handgun, mid-range
 * gun, uzi, grenade, health item, melon. Each pickup completes its own target when the inherited
 * pickup handling leaves it dead. On completion the quest takes a Main1QuestGiver entry from the
 * pool and gives it to the hero as the next quest giver.
 */
package org.brivinex.edz.gameobjects.quest.tutorial;

import entity.GridEntry;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.quest.AbstractFixedSequenceQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz.gameobjects.quest.main1.Main1QuestGiver;

public class TutorialQuest extends AbstractFixedSequenceQuest {
    public TutorialQuest(float x, float y, int layer, GameScene scene) {
        super("Tutorial",x, y, layer, GameTextures.questionIconTexture, scene);
    }

    @Override public final void start() {
        // All six share y 25080 and step 120 units left in x, from 24720 down to 24120. Each entry
        // is spawned before its sprite is added as a target.
        GridEntry handGun = GameObjectPool.obtainProxyAt(world, ShortRangeGunTutorialItem.class, 24720, 25080, layer);
        handGun.spawn();
        addTarget((QuestTextProvider) handGun.sprite);
        GridEntry midRangeTut = GameObjectPool.obtainProxyAt(world, MidRangeGunTutorialItem.class, 24600, 25080, layer);
        midRangeTut.spawn();
        addTarget((QuestTextProvider) midRangeTut.sprite);
        GridEntry uziTut = GameObjectPool.obtainProxyAt(world, MidRangeGunTutorialItem2.class, 24480, 25080, layer);
        uziTut.spawn();
        addTarget((QuestTextProvider) uziTut.sprite);
        GridEntry grenadeTut = GameObjectPool.obtainProxyAt(world, GrenadeTutorialItem.class, 24360, 25080, layer);
        grenadeTut.spawn();
        addTarget((QuestTextProvider) grenadeTut.sprite);
        GridEntry healthTut = GameObjectPool.obtainProxyAt(world, HealthItemTutorialItem.class, 24240, 25080, layer);
        healthTut.spawn();
        addTarget((QuestTextProvider) healthTut.sprite);
        GridEntry melonTut = GameObjectPool.obtainProxyAt(world, MelonItemTutorialItem.class, 24120, 25080, layer);
        melonTut.spawn();
        addTarget((QuestTextProvider) melonTut.sprite);
    }

    @Override protected final void complete() {
        // The inherited completion runs before the next quest giver is set up.
        super.complete();
        // This entry is not spawned here; it is only handed to the hero, at x 24540 and y 26940.
        GridEntry nextQuestGiver = GameObjectPool.obtainProxyAt(world, Main1QuestGiver.class, 24540, 26940, layer);
        world.getHero().setNextQuestGiver(nextQuestGiver);
    }


}
