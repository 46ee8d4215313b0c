/*
 * Spawns helper beetles for the small yellow boss fight, drawing on the small yellow and small red
 * beetle classes.
 */
package org.brivinex.edz.gameobjects.creatures.ninjab.boss;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.ninjab.NinjaBeatleSmallRedb;
import org.brivinex.edz.gameobjects.creatures.ninjab.NinjaBeatleSmallYellowb;
import org.brivinex.edz.gameobjects.spawner.RandomCreatureSpawningObject;

final class NBSmallYellowBossSpawner extends RandomCreatureSpawningObject {
    private NBSmallYellowBossBehavior owner;

    NBSmallYellowBossSpawner(NBSmallYellowBossBehavior owner, float x, float y, int layer, GameScene world) {
        super(x, y, layer, world);
        this.owner = owner;
    }

    @Override
    protected final void registerCreatureClasses() {
        // Caps live spawns at 3; the total spawn count and the interval stay at the base spawner's
        // defaults.
        maxActive = 3;
        addCreatureClass(NinjaBeatleSmallYellowb.class);
        addCreatureClass(NinjaBeatleSmallRedb.class);
    }
}
