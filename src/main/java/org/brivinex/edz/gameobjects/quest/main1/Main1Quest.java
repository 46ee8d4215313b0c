/*
 * First main quest. On start it fills four description texts and a final completion message,
 * spawns four coin targets in a row and places three cube creatures near them. Completion rests on
 * the four coins. When the quest completes, it places the next quest giver and hands it to the
 * hero.
 */
package org.brivinex.edz.gameobjects.quest.main1;

import entity.GridEntry;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallBlue;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallYellow;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractFixedSequenceQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz.gameobjects.quest.main2.Main2QuestGiver;
import org.brivinex.edz_free.R;

public class Main1Quest extends AbstractFixedSequenceQuest {
    public Main1Quest(float x, float y, int z, GameScene scene) {
        super("Weapons", x, y, z, GameTextures.exclamationIconTexture, scene);
    }

    @Override
    protected final void complete() {
        super.complete();
        // super.complete() runs first, then the Main2QuestGiver proxy is obtained at fixed world
        // coordinates and set as the hero's next giver.
        final GridEntry entry = GameObjectPool.obtainProxyAt(world, Main2QuestGiver.class, 24540, 26940, layer);
        world.getHero().setNextQuestGiver(entry);
    }

    @Override
    public final void start() {
        // Four entries, the same count as the coin targets added below.
        descriptions = new String[]{
                GameActivity.getStringById(R.string.textValue172),
                GameActivity.getStringById(R.string.textValue173),
                GameActivity.getStringById(R.string.textValue174),
                GameActivity.getStringById(R.string.textValue175)
        };
        // Only the last of the four slots carries a message
        completionMessages = new String[]{
                null,
                null,
                null,
                GameActivity.getStringById(R.string.textValue176)
        };

        GridEntry entry;

        // Coins sit on row y 25980 at x 30960, 30880, 30800 and 30720, 80 apart. Each is spawned
        // before it is added. The cast holds because CoinToRobSubQuest implements
        // QuestTextProvider.
        entry = GameObjectPool.obtainProxyAt(world, CoinToRobSubQuest.class, 30960, 25980, layer);
        entry.spawn();
        addTarget((QuestTextProvider) entry.sprite);

        entry = GameObjectPool.obtainProxyAt(world, CoinToRobSubQuest.class, 30880, 25980, layer);
        entry.spawn();
        addTarget((QuestTextProvider) entry.sprite);

        entry = GameObjectPool.obtainProxyAt(world, CoinToRobSubQuest.class, 30800, 25980, layer);
        entry.spawn();
        addTarget((QuestTextProvider) entry.sprite);

        entry = GameObjectPool.obtainProxyAt(world, CoinToRobSubQuest.class, 30720, 25980, layer);
        entry.spawn();
        addTarget((QuestTextProvider) entry.sprite);

        // These three cubes are obtained but never added as targets, so they do not count toward
        // completion.
        GameObjectPool.obtainProxyAt(world, CubeGuySmallBlue.class, 30600, 25860, layer);
        GameObjectPool.obtainProxyAt(world, CubeGuySmallBlue.class, 30600, 26160, layer);
        GameObjectPool.obtainProxyAt(world, CubeGuySmallYellow.class, 30600, 26220, layer);
    }
}
