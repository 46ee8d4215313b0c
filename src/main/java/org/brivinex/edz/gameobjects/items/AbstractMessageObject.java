/*
 * Base for map messages that the hero collects by walking into them. On pickup it runs the onUse
 * hook, shows message in the score board status, despawns itself and pauses the map. Subclasses
 * set message and may override onUse.
 */
package org.brivinex.edz.gameobjects.items;

import com.telrora.rokon.Texture;
import entity.GridEntry;
import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.AbstractMovingObject;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;

public abstract class AbstractMessageObject extends AbstractMovingObject {
    
    protected String message;

    public AbstractMessageObject(float x, float y, int layer,
            Texture textureInfo, GameScene gameScene) {
        super(x, y, layer, textureInfo, gameScene);
    }

    @Override
    public final void onRemove() {
    }

    @Override
    public final void init() {
    }

    @Override
    public final void onEnter(GridEntry within) {
        // Only the hero can pick up a message; it then pauses the map
        if (within != null && within.sprite == world.getHero()) {
            onUse();
            GameActivity.scoreBoard.setStatus(message);
            gridEntry.despawn();
            world.setMapPaused(true);
        }
    }

    @Override
    public final void onHit(AbstractProjectileObject projectile) {
        // onEnter ignores a null entry, so a projectile hit leaves the message untouched.
        onEnter(null);
    }

    protected void onUse() {}
   
}
