/*
 * Base for collectable items that carry an icon. When a sprite touches the item, or a shooter's
 * projectile hits it, onEnter decides the outcome: the hero adds the item to its inventory, a
 * chasing, shooting enemy destroys it, and anything else leaves it in place. Subclasses define
 * useOn, the effect applied to the hero when the item is used.
 */
package org.brivinex.edz.gameobjects.items;

import com.telrora.rokon.Texture;
import entity.GridEntry;
import entity.GridSprite;
import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.AbstractChasingShootingObject;
import org.brivinex.edz.gameobjects.creatures.AbstractMovingObject;
import org.brivinex.edz.gameobjects.creatures.HeroObject;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;

public abstract class AbstractUseableItem extends AbstractMovingObject {

    /**
     * Public flag that subclasses such as coins, armor and the reload speed-up set true in their
     * constructors.
     */
    public boolean consumable;

    protected Texture icon;

    public AbstractUseableItem(float x, float y, int layer,
            Texture textureInfo, GameScene gameScene) {
        super(x, y, layer, textureInfo, gameScene);
        setSize(20, 20);
    }

    @Override
    public final void onRemove() {
    }

    @Override
    public void onEnter(GridEntry within) {
        GridSprite othersprite = within.sprite;
        if (othersprite != null) {
            // Exact class match: a HeroObject subclass would not collect the item, while
            // subclasses of chasing enemies still destroy it.
            // The hero collects the item; chasing enemies just destroy it
            if (HeroObject.class == othersprite.getClass()) {
                ((HeroObject) othersprite).addItem(this);
                dead = true;
                gridEntry.despawn();
            } else if (AbstractChasingShootingObject.class.isInstance(othersprite)){
                dead = true;
                gridEntry.despawn();
            }
        }
    }

    public abstract void useOn(HeroObject hero);

    @Override
    public final void onHit(AbstractProjectileObject projectile) {
        if (projectile.getShooter() != null) {
            // Routes the hit through onEnter with the shooter's entry, so the shooter's type
            // decides between collecting and destroying.
            onEnter(projectile.getShooter().gridEntry);
        }
    }

    public final Texture getIcon() {
        return icon;
    }

}
