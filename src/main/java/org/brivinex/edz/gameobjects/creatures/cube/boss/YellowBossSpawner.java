/*
 * Spawner for the yellow boss whose only creature class is CubeGuySmallBlue.
 */
package org.brivinex.edz.gameobjects.creatures.cube.boss;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallBlue;
import org.brivinex.edz.gameobjects.spawner.RandomCreatureSpawningObject;

final class YellowBossSpawner extends RandomCreatureSpawningObject {

    private YellowBossBehavior owner;

    YellowBossSpawner(YellowBossBehavior behavior, float x, float y, int type, GameScene world) {
        super(x, y, type, world);
        this.owner=behavior;
    }

    @Override
    protected final void registerCreatureClasses()
    {
        // maxActive is not set here, so it keeps whatever value the base class gives it.
        addCreatureClass(CubeGuySmallBlue.class);
    }
}
