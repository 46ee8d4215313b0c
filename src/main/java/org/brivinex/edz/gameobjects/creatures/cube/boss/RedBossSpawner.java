/*
 * Spawner for the red boss that registers small blue and small yellow cubes as its creature
 * classes and sets maxActive to 7.
 */
package org.brivinex.edz.gameobjects.creatures.cube.boss;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallBlue;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallYellow;
import org.brivinex.edz.gameobjects.spawner.RandomCreatureSpawningObject;

final class RedBossSpawner extends RandomCreatureSpawningObject {

    private RedBossBehavior owner;

    RedBossSpawner(RedBossBehavior behavior, float x, float y, int type, GameScene world) {
        super(x, y, type, world);
        this.owner=behavior;
    }

    @Override
    protected final void registerCreatureClasses()
    {
        // The yellow boss spawner leaves maxActive unset, so only this spawner sets it to 7.
        maxActive=7;
        addCreatureClass(CubeGuySmallBlue.class);
        addCreatureClass(CubeGuySmallYellow.class);
    }
}
