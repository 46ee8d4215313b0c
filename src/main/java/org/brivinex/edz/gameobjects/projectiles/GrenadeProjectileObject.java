/*
 * A mid-range projectile that bursts whenever remove runs. That happens both on a hit and once it
 * passes its range of 200, since AbstractProjectileObject calls remove in both cases. The burst
 * spawns 20 fragments of getFragmentClass at the impact point and places an Explosion centred on
 * it.
 */
package org.brivinex.edz.gameobjects.projectiles;

import entity.GridEntry;

import org.brivinex.game.GameMusic;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class GrenadeProjectileObject extends MidRangeProjectileObject {

    public GrenadeProjectileObject(float x, float y, int type, GameScene world) {
        super(x, y, type, GameTextures.bullet2Texture, world);
    }

    @Override
    public final void playSound() {
        GameMusic.launcherSound.play();
    }

    @Override
    protected final void remove() {
        // The grenade despawns first; its left and top are still read afterwards as the burst
        // origin.
        super.remove();
        // Shrapnel
        for (int j = 0; j < 20; j++) {
            // Offsets lie in [-100, 100) on each axis. They only set the direction, because fire
            // scales the longer axis to the fragment's speed.
            float xOffset = (random.nextFloat() - .5f) * 200f;
            float yOffset = (random.nextFloat() - .5f) * 200f;
            GridEntry proxy = GameObjectPool.obtainProxyAt(
                    this.world, getFragmentClass(),
                    left, top, layer);
            proxy.spawn();
            AbstractProjectileObject particle = (AbstractProjectileObject) proxy.sprite;
            // Range becomes 100 to 199 and speed 3 to 5, and fire adds a further random fraction
            // below 1. Both are set after spawn and before fire, which reads flightSpeed.
            particle.range = (short) (random.nextInt(100) + 100);
            particle.flightSpeed = random.nextInt(3) + 3;
            particle.fire(shooter, particle.left + xOffset, particle.top
                    + yOffset);
        }
        // Explosion
        GridEntry proxy = GameObjectPool.obtainProxyAt(world,
                Explosion.class, 0, 0, 1);
        // Subtracting half the proxy's size centres it on the grenade's last position.
        proxy.setPosition(left - (proxy.width / 2), top - (proxy.height / 2));
    }

    /**
     * SuperGrenadeProjectileObject overrides this to burst into Magnum fragments.
     */
    protected Class<?> getFragmentClass() {
        return MidRangeProjectileObject.class;
    }
}
