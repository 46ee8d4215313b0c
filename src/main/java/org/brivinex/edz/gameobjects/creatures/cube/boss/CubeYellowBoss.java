/*
 * A yellow boss cube on CubeGuyBigYellow that supplies quest text and creates a YellowBossBehavior
 * in its constructor. The title is read from a string resource on each call, and the description
 * comes from its fixed-sequence quest. Each hit goes to AbstractBossBahavior.completeQuest, and
 * removal first lets the behavior run trackTarget.
 */
package org.brivinex.edz.gameobjects.creatures.cube.boss;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuyBigYellow;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.AbstractFixedSequenceQuest;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

public class CubeYellowBoss extends CubeGuyBigYellow     implements QuestTextProvider
{
    private AbstractBossBahavior behavior;
    
    public CubeYellowBoss(float x,float y,int type,GameScene scene){
        super(x,y,type,scene);
        // Replaces the 16 set by CubeGuyBigYellow.
        damage = 7 * 5;
        behavior=new YellowBossBehavior(this,x,y,type,scene);
    }
    
    @Override
    public final String getTitle() {
        return GameActivity.getStringById(R.string.textValue66);
    }

    @Override
    public final void onHit(AbstractProjectileObject projectile) {
        super.onHit(projectile);
        AbstractBossBahavior.completeQuest(this);
    }

    @Override
    public final void onRemove()
    {
        behavior.trackTarget(this);
        super.onRemove();
    }
    
    @Override
    public final String getDescription() {
        // Needs getQuestFor to return an AbstractFixedSequenceQuest. A null result or another
        // quest type makes this call fail.
        return ((AbstractFixedSequenceQuest) AbstractQuestObject.getQuestFor(this)).getCurrentDescription();
    }

}
