/*
 * A red boss cube on CubeGuyBigRed that also supplies quest text. Its dialogue, name and
 * description start from string resources and can be replaced through setters. A RedBossBehavior
 * built in the constructor reads the dialogue back through getLabels. Each hit goes on to
 * AbstractBossBahavior.completeQuest, and removal calls the behavior's trackTarget before the base
 * removal.
 */
package org.brivinex.edz.gameobjects.creatures.cube.boss;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuyBigRed;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

public class CubeRedBoss extends CubeGuyBigRed implements QuestTextProvider
{
    /**
     * Package-private so that RedBossBehavior can read it, and setDialogue swaps in the array that
     * is returned.
     */
    String[] dialogue = new String[]
    {
        GameActivity.getStringById(R.string.textValue56),
        GameActivity.getStringById(R.string.textValue57),
        GameActivity.getStringById(R.string.textValue58),
        GameActivity.getStringById(R.string.textValue59),
        GameActivity.getStringById(R.string.textValue60),
    };
    private String name = GameActivity.getStringById(R.string.textValue61);
    private String description = GameActivity.getStringById(R.string.textValue62);
    private AbstractBossBahavior behavior;

    public CubeRedBoss(float x, float y, int type, GameScene scene)
    {
        super(x, y, type, scene);
        // Replaces the 27 set by CubeGuyBigRed.
        damage= 3 * 15;
        // Field initializers have already run at this point, so the behavior sees a filled
        // dialogue array.
        behavior = new RedBossBehavior(this, x, y, type, scene);;
    }
    
    public final void setName(String value)
    {
        this.name = value;
    }
    
    public final void setDialogue(String[] lines)
    {
        this.dialogue = lines;
    }
    
    @Override
    public final String getTitle() {
        return name;
    }

    public final void setDescription(String value)
    {
        this.description = value;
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
        return description;
    }

}
