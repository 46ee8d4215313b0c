/*
 * Boss behavior for CubeRedBoss. It shows the block face portrait, spawns through a RedBossSpawner
 * and takes its labels from the boss.
 */
package org.brivinex.edz.gameobjects.creatures.cube.boss;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior;
import org.brivinex.edz.gameobjects.spawner.RandomCreatureSpawningObject;

final class RedBossBehavior extends AbstractBossBahavior 
{
    private CubeRedBoss boss;
    
    RedBossBehavior(CubeRedBoss owner,float x,float y,int type,GameScene scene)
    {
        super(x,y,type,scene);
        this.boss=owner;
    }

    @Override
    protected final Texture getPortrait()
    {
        return GameTextures.faceBlockTexture;
    }

    @Override
    protected final RandomCreatureSpawningObject createSpawner()
    {
        // The inherited left, top, layer and world fields become the spawner's x, y, type and
        // scene.
        return new RedBossSpawner(this,left,top,layer,world);
    }

    @Override
    protected final String[] getLabels()
    {
        // Returns the boss's own array, so a later setDialogue shows up on the next call.
        return boss.dialogue;
    }
}
