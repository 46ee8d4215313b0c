/*
 * A quest that brings a salesman into the scene and points the player to him. The constructor
 * takes a pooled salesman entry at the hero's position, spawns it, moves it beside the hero and
 * initialises it. start later adds that salesman sprite as the quest target.
 */
package org.brivinex.edz.gameobjects.quest.specialwaypoints;

import entity.GridEntry;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.SalesMan;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractFixedSequenceQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;
import pathfinding.EdzUtil;

public class WeaponStoreWaypoint extends AbstractFixedSequenceQuest {
    private GridEntry salesManEntry;
    public WeaponStoreWaypoint(float x, float y, int layer, GameScene scene) {
        super(GameActivity.getStringById(R.string.textValue775),x,y,layer, GameTextures.bulletIconTexture, scene);
        // The hero's left and top only seed the pooled entry's position; placeSalesMan then moves
        // the sprite next to the hero.
        this.salesManEntry = GameObjectPool.obtainProxyAt(scene, SalesMan.class, scene.getHero().left, scene.getHero().top, layer);
        this.salesManEntry.spawn();
        placeSalesMan();
    }


    @Override public final void start() {
        // The cast needs the SalesMan sprite to implement QuestTextProvider.
        addTarget((QuestTextProvider)salesManEntry.sprite);
    }

    /**
     * Moves the salesman near the hero and calls init on it. This relies on salesManEntry having
     * been spawned already, as the constructor does.
     */
    public final void placeSalesMan() {
        EdzUtil.placeNearHero(world.getHero(), salesManEntry.sprite);
        salesManEntry.sprite.init();
    }

    public final GridEntry getSalesManEntry() {
        return salesManEntry;
    }
}
