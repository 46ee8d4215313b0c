/*
 * A grenade whose burst spawns MagnumProjectileObject fragments, with damage 25 and knock-back,
 * instead of mid-range fragments.
 */
package org.brivinex.edz.gameobjects.projectiles;

import org.brivinex.game.GameScene;

public class SuperGrenadeProjectileObject extends GrenadeProjectileObject {

    public SuperGrenadeProjectileObject(float x, float y, int type, GameScene world) {
        super(x, y, type, world);
    }

    @Override
    protected final Class<?> getFragmentClass() {
        return MagnumProjectileObject.class;
    }
}
