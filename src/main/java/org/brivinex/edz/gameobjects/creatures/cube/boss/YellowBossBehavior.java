/*
 * Boss behavior for CubeYellowBoss. It shows the block face portrait and uses a YellowBossSpawner
 * placed from the inherited left, top, layer and world fields. It also gives three fixed labels.
 */
package org.brivinex.edz.gameobjects.creatures.cube.boss;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.spawner.RandomCreatureSpawningObject;
import org.brivinex.edz_free.R;

final class YellowBossBehavior extends AbstractBossBahavior 
{
    private CubeYellowBoss boss;
    
    YellowBossBehavior(CubeYellowBoss owner,float x,float y,int type,GameScene scene)
    {
        super(x,y,type,scene);
        this.boss=owner;
    }

    @Override
    protected final Texture getPortrait() {
        return GameTextures.faceBlockTexture;
    }

    @Override
    protected final RandomCreatureSpawningObject createSpawner()
    {
        return new YellowBossSpawner(this,left,top,layer,world);
    }

    @Override
    protected final String[] getLabels()
    {
        // Builds a new three-line array from string resources on every call. Unlike the red boss,
        // nothing outside this class can replace these labels.
        return new String[]
        {
            GameActivity.getStringById(R.string.textValue63),
            GameActivity.getStringById(R.string.textValue64),
            GameActivity.getStringById(R.string.textValue65),
        };
    }
}
