/*
 * Spawns the suit boss's minions from the black and purple suit guys, in both their plain and b
 * variants.
 */
package org.brivinex.edz.gameobjects.creatures.suit.boss;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.suit.SuitGuyBlack;
import org.brivinex.edz.gameobjects.creatures.suit.SuitGuyPurple;
import org.brivinex.edz.gameobjects.creatures.suitb.SuitGuyBlackb;
import org.brivinex.edz.gameobjects.creatures.suitb.SuitGuyPurpleb;
import org.brivinex.edz.gameobjects.spawner.RandomCreatureSpawningObject;

final class SuitBossSpawner extends RandomCreatureSpawningObject {
    private SuitBossBehavior owner;

    SuitBossSpawner(SuitBossBehavior owner, float x, float y, int layer, GameScene world) {
        super(x, y, layer, world);
        this.owner = owner;
    }

    @Override
    protected final void registerCreatureClasses() {
        // Unlike the beetle boss spawner, which sets only maxActive, this one also sets the total
        // spawn count and the interval.
        maxTotalSpawns = 75;
        spawnIntervalMillis = 3500L;
        maxActive = 20;
        addCreatureClass(SuitGuyBlackb.class);
        addCreatureClass(SuitGuyBlack.class);
        addCreatureClass(SuitGuyPurpleb.class);
        addCreatureClass(SuitGuyPurple.class);
    }
}
