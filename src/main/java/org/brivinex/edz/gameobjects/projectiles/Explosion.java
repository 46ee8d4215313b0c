/*
 * An invisible, double-sized background object that plays the bomb sound and a 12-frame animation
 * at 30 ms per frame. Each onRemove call counts one tick: the first tick starts the effect, and
 * the 100th despawns the entry.
 */
package org.brivinex.edz.gameobjects.projectiles;

import org.brivinex.game.GameMusic;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.structures.AbstractBackgroundObject;

public class Explosion extends AbstractBackgroundObject {

    private int     ticks;
    private boolean exploded;

    public Explosion(float x, float y, int type, GameScene world) {
        super(x, y, 2, GameTextures.explosionTexture, world);
        setAlpha(0.0f);
        animating = false;
        width *= 2.0f;
        height *= 2.0f;
    }

    @Override
    public final void init() {
        // Resetting exploded and ticks lets a reused pooled instance explode again.
        super.init();
        exploded = false;
        ticks = 0;
    }

    @Override
    public final void onRemove() {
        super.onRemove();
        // The exploded flag keeps the sound and animation to one start per use.
        if (!exploded) {
            GameMusic.bombSound.play();
            startAnimation(new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 },
                    30L);
            exploded = true;
        }
        ticks++;
        if (ticks >= 100) {
            gridEntry.despawn();
        }
    }
}
