package org.brivinex.edz.gameobjects.quest.tutorial;

import entity.GridEntry;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.quest.AbstractFixedSequenceQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz.gameobjects.quest.main1.Main1QuestGiver;

/**
 * Tutorial that lays six pickups in a row. When its targets complete, it points the hero at the
 * next quest giver.
 */
public class TutorialQuest extends AbstractFixedSequenceQuest {
    public TutorialQuest(float x, float y, int layer, GameScene scene) {
        super("Tutorial",x, y, layer, GameTextures.questionIconTexture, scene);
    }

    @Override public final void start() {
        // All items sit on row y 25080, 120 apart, from x 24720 down to 24120. Each is spawned
        // before its gameObject is registered, and targets are added in this order.
        GridEntry handGun = GameObjectPool.obtainProxyAt(scene, ShortRangeGunTutorialItem.class, 24720, 25080, layer);
        handGun.spawn();
        addTarget((QuestTextProvider) handGun.gameObject);
        GridEntry uziTut = GameObjectPool.obtainProxyAt(scene, MidRangeGunTutorialItem.class, 24600, 25080, layer);
        uziTut.spawn();
        addTarget((QuestTextProvider) uziTut.gameObject);
        GridEntry pistolTut = GameObjectPool.obtainProxyAt(scene, MidRangeGunTutorialItem2.class, 24480, 25080, layer);
        pistolTut.spawn();
        addTarget((QuestTextProvider) pistolTut.gameObject);
        GridEntry grenadeTut = GameObjectPool.obtainProxyAt(scene, GrenadeTutorialItem.class, 24360, 25080, layer);
        grenadeTut.spawn();
        addTarget((QuestTextProvider) grenadeTut.gameObject);
        GridEntry healthTut = GameObjectPool.obtainProxyAt(scene, HealthItemTutorialItem.class, 24240, 25080, layer);
        healthTut.spawn();
        addTarget((QuestTextProvider) healthTut.gameObject);
        GridEntry melonTut = GameObjectPool.obtainProxyAt(scene, MelonItemTutorialItem.class, 24120, 25080, layer);
        melonTut.spawn();
        addTarget((QuestTextProvider) melonTut.gameObject);
    }

    /**
     * Base completion runs first. The Main1QuestGiver proxy at (24540, 26940) is then only handed
     * to the hero, not spawned here.
     */
    @Override protected final void complete() {
        super.complete();
        GridEntry nextQuestGiver = GameObjectPool.obtainProxyAt(scene, Main1QuestGiver.class, 24540, 26940, layer);
        scene.getHero().setNextQuestGiver(nextQuestGiver);
    }


}
