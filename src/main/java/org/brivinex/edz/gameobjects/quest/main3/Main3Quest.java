/*
 * Third main quest, a fight. On start it drops three green grapes to the hero's left and spawns
 * five cube targets in a row. Completion rests on those five cubes. Completion places the fourth
 * quest giver and sets it as the hero's next giver. The quest keeps one fixed description instead
 * of a per-stage list.
 */
package org.brivinex.edz.gameobjects.quest.main3;

import entity.GridEntry;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallBlueSubQuest;
import org.brivinex.edz.gameobjects.creatures.grape.GrapeSmallGreen;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractFixedSequenceQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz.gameobjects.quest.main4.Main4QuestGiver;
import org.brivinex.edz_free.R;

public class Main3Quest extends AbstractFixedSequenceQuest {
    public Main3Quest(float x, float y, int z, GameScene scene) {
        // Uses the fight icon, unlike the exclamation icon of the first two quests.
        super(GameActivity.getStringById(R.string.textValue197), x, y, z, GameTextures.fightIconTexture, scene);
    }

    @Override
    protected final void complete() {
        super.complete();
        // Fourth giver at x 24540, the same x as the second and third givers, at y 25020.
        final GridEntry entry = GameObjectPool.obtainProxyAt(world, Main4QuestGiver.class, 24540, 25020, layer);
        world.getHero().setNextQuestGiver(entry);
    }

    @Override
    public final void start() {
        // Grapes sit at hero.left minus 50, 100 and 150 on the hero's top row. With left 500 that
        // gives x 450, 400 and 350. They are not added as targets, so killing them does not
        // advance the quest.
        GameObjectPool.obtainProxyAt(world, GrapeSmallGreen.class,
                world.getHero().left - 50.0F,
                world.getHero().top, layer);
        GameObjectPool.obtainProxyAt(world, GrapeSmallGreen.class,
                world.getHero().left - 100.0F,
                world.getHero().top, layer);
        GameObjectPool.obtainProxyAt(world, GrapeSmallGreen.class,
                world.getHero().left - 150.0F,
                world.getHero().top, layer);

        GridEntry entry;

        // Five targets on row y 25680 from x 24360 to 24600, 60 apart. Each is spawned before
        // addTarget. The cast needs CubeGuySmallBlueSubQuest to provide quest text.
        entry = GameObjectPool.obtainProxyAt(world,
                        CubeGuySmallBlueSubQuest.class,
                        24360, 25680, layer);
        entry.spawn();
        addTarget((QuestTextProvider) entry.sprite);
        entry = GameObjectPool.obtainProxyAt(world,
                        CubeGuySmallBlueSubQuest.class,
                        24420, 25680, layer);
        entry.spawn();
        addTarget((QuestTextProvider) entry.sprite);
        entry = GameObjectPool.obtainProxyAt(world,
                        CubeGuySmallBlueSubQuest.class,
                        24480, 25680, layer);
        entry.spawn();
        addTarget((QuestTextProvider) entry.sprite);
        entry = GameObjectPool.obtainProxyAt(world,
                        CubeGuySmallBlueSubQuest.class,
                        24540, 25680, layer);
        entry.spawn();
        addTarget((QuestTextProvider) entry.sprite);
        entry = GameObjectPool.obtainProxyAt(world,
                        CubeGuySmallBlueSubQuest.class,
                        24600, 25680, layer);
        entry.spawn();
        addTarget((QuestTextProvider) entry.sprite);
    }

    @Override
    public final String getCurrentDescription() {
        // Returns the same string at every stage. start() sets no descriptions array, so this
        // override supplies the text.
        return GameActivity.getStringById(R.string.textValue198);
    }
}
