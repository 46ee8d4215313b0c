/*
 * Second main quest, which finishes inside start(). It obtains a weapon store waypoint, moves the
 * store's salesman beside the hero and triggers the waypoint as if the hero had entered it. It
 * then completes at once. Completion places the third quest giver and sets it as the hero's next
 * giver.
 */
package org.brivinex.edz.gameobjects.quest.main2;

import entity.GridEntry;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractFixedSequenceQuest;
import org.brivinex.edz.gameobjects.quest.main3.Main3QuestGiver;
import org.brivinex.edz.gameobjects.quest.specialwaypoints.WeaponStoreWaypoint;
import org.brivinex.edz_free.R;

public class Main2Quest extends AbstractFixedSequenceQuest {
    public Main2Quest(float x, float y, int z, GameScene scene) {
        super(GameActivity.getStringById(R.string.textValue187), x, y, z, GameTextures.exclamationIconTexture, scene);
    }

    @Override
    protected final void complete() {
        super.complete();
        final GridEntry entry = GameObjectPool.obtainProxyAt(world, Main3QuestGiver.class, 24540, 25080, layer);
        world.getHero().setNextQuestGiver(entry);
    }

    @Override
    public final void start() {
        // The waypoint is obtained at 0,0. Only its salesman entry is positioned, relative to the
        // hero.
        final WeaponStoreWaypoint waypoint =
                (WeaponStoreWaypoint) GameObjectPool.obtainObject(world,
                        WeaponStoreWaypoint.class,
                        0, 0, layer);

        // Example: with hero left 100 and width 32, x = 100 - 16 + 1 = 85. The salesman ends up
        // up-left of the hero's left/top corner.
        final float x = world.getHero().left - world.getHero().getWidth() / 2 + 1;
        final float y = world.getHero().top - world.getHero().getHeight() / 2 + 1;
        waypoint.getSalesManEntry().sprite.placeAt(x, y);
        waypoint.getSalesManEntry().sprite.init();
        // Passes the hero's own grid entry, so the waypoint reacts as if the hero walked in.
        waypoint.onEnter(world.getHero().gridEntry);
        // Called from start(), so no targets are ever added and the hero goes straight on to the
        // third giver.
        complete();
    }
}
