/*
 * Base for weapons lying on the map that the hero or a chasing, shooting enemy picks up, either by
 * touching them or by shooting them. Pickup hands the weapon and its ammo count to the collector
 * through addWeaponAmmo, then marks the item dead and despawns it. Subclasses set ammo,
 * projectileClass and sprite in their constructors.
 */
package org.brivinex.edz.gameobjects.items;

import com.telrora.rokon.Texture;
import entity.GridEntry;
import entity.GridSprite;
import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.AbstractChasingShootingObject;
import org.brivinex.edz.gameobjects.creatures.AbstractMovingObject;
import org.brivinex.edz.gameobjects.creatures.AbstractPathMovingObject;
import org.brivinex.edz.gameobjects.creatures.HeroObject;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;

public abstract class AbstractTakeableWeapon extends AbstractMovingObject {

    protected Texture sprite;

    protected byte ammo;

    protected Class projectileClass;

    public AbstractTakeableWeapon(float x, float y, int layer,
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
            // isInstance also accepts subclasses of both types, and the cast expects each such
            // sprite to be an AbstractPathMovingObject.
            if (AbstractChasingShootingObject.class.isInstance(othersprite) || HeroObject.class.isInstance(othersprite)) {
                ((AbstractPathMovingObject) othersprite).addWeaponAmmo(this, ammo);
                dead = true;
                gridEntry.despawn();
            }
        }
    }


    @Override
    public final void onHit(AbstractProjectileObject projectile) {
        if (projectile.getShooter() != null) {
            // Treats the shooter as the one touching the weapon, so a shot hands the weapon to
            // whoever fired it.
            onEnter(projectile.getShooter().gridEntry);
        }
    }
    
    public final Texture getSprite() {
        return sprite;
    }

    public final Class getProjectileClass() {
        return projectileClass;
    }

}
