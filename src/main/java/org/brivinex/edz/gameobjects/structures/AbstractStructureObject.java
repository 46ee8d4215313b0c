/*
 * Destructible scenery. Each structure starts with a random health value and loses health as
 * projectiles hit it. At zero health it places a centred explosion, rolls random item drops around
 * its centre, and despawns. onHit leads into destroy, which reads getDropCount for its roll bound,
 * so subclasses can tune drops and starting health. The hit-sound timestamp is static, so all
 * structures share it.
 */
package org.brivinex.edz.gameobjects.structures;

import com.telrora.rokon.Texture;

import entity.GridEntry;

import org.brivinex.game.GameMusic;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.AppleHealthUseableObject;
import org.brivinex.edz.gameobjects.items.CoinUseableObject;
import org.brivinex.edz.gameobjects.items.GrenadeTakeableWeapon;
import org.brivinex.edz.gameobjects.items.HealthUseableObject;
import org.brivinex.edz.gameobjects.items.LongRangeTakeableWeapon;
import org.brivinex.edz.gameobjects.items.MelonHealthUseableObject;
import org.brivinex.edz.gameobjects.items.MidRangeTakeableWeapon;
import org.brivinex.edz.gameobjects.items.ShotgunTakeableWeapon;
import org.brivinex.edz.gameobjects.items.SuperMagnumTakeableWeapon;
import org.brivinex.edz.gameobjects.items.SuperShotgunTakeableWeapon;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.projectiles.Explosion;

public abstract class AbstractStructureObject extends AbstractBackgroundObject {

    /**
     * Because this is static, a hit on one structure also mutes the hit sound on every other
     * structure for 200 ms.
     */
    private static long lastHitTime = 0;

    protected short health = 250;

    public AbstractStructureObject(float x, float y, int type, Texture texture, GameScene gameScene) {
        super(x, y, type, texture, gameScene);
    }

    @Override
    public void init() {
        // Health starts at 250 plus a bonus from nextInt(500). Walls and mansions call this first
        // and then overwrite the value.
        this.health = (short) (250 + random.nextInt(500));
        speed = 2F;
    }

    /**
     * These handlers are final, so structure subclasses cannot add removal, press or entry
     * behaviour.
     */
    @Override
    public final void onRemove() {
    }

    @Override
    protected final void onPress(float x, float y) {
    }

    @Override
    public final void onEnter(GridEntry entryFrom) {
    }

    @Override
    public final void onHit(AbstractProjectileObject projectileObject) {
        // Only play the hit sound again after a 200 ms pause between hits
        if (lastHitTime < System.currentTimeMillis() - 200) {
            GameMusic.squishSound.play();
        }
        // The timestamp updates on every hit, whether or not the sound played. Hits at 0, 150 and
        // 300 ms play the sound only once, because each later hit comes under 200 ms after the one
        // before it.
        lastHitTime = System.currentTimeMillis();
        // The compound subtraction narrows back to short. Clamping at 0 lets the equality check
        // below trigger destroy.
        health -= projectileObject.getDamage();
        if (health < 0) {
            health = 0;
        }
        if (health == 0) {
            destroy(projectileObject);
        }
    }

    protected void destroy(AbstractProjectileObject projectileObject) {
        // The explosion is obtained at the origin on layer 1, then moved so its centre matches
        // this structure's centre.
        GridEntry explosion = GameObjectPool.obtainProxyAt(world, Explosion.class, 0, 0, 1);
        explosion.setPosition(left + (getWidth() / 2) - (explosion.width / 2), top + (getHeight() / 2) - (explosion.height / 2));
        // getDropCount sets the bound for the number of drop rolls: 10 here, 2 for trees and
        // Bush1.
        int count = random.nextInt(getDropCount());
        for (int i = 0; i < count; i++) {
            // Roll a percentage; rolls above 69 drop nothing
            int potentialDrop = random.nextInt(100);
            Class gameObjectClass;
            // Roll bands: 36 values give a coin and 10 give a mid-range weapon. Five values each
            // give a long-range weapon or one of three healing items. One value each gives one of
            // four rarer weapons.
            if (potentialDrop >= 0 && potentialDrop <= 35) {
                gameObjectClass = CoinUseableObject.class;
            } else if (potentialDrop >= 36 && potentialDrop <= 45) {
                gameObjectClass = MidRangeTakeableWeapon.class;
            } else if (potentialDrop >= 46 && potentialDrop <= 50) {
                gameObjectClass = LongRangeTakeableWeapon.class;
            } else if (potentialDrop >= 51 && potentialDrop <= 55) {
                gameObjectClass = HealthUseableObject.class;
            } else if (potentialDrop >= 56 && potentialDrop <= 60) {
                gameObjectClass = MelonHealthUseableObject.class;
            } else if (potentialDrop >= 61 && potentialDrop <= 65) {
                gameObjectClass = AppleHealthUseableObject.class;
            } else if (potentialDrop == 66) {
                gameObjectClass = ShotgunTakeableWeapon.class;
            } else if (potentialDrop == 67) {
                gameObjectClass = GrenadeTakeableWeapon.class;
            } else if (potentialDrop == 68) {
                gameObjectClass = SuperMagnumTakeableWeapon.class;
            } else if (potentialDrop == 69) {
                gameObjectClass = SuperShotgunTakeableWeapon.class;
            } else {
                gameObjectClass = null;
            }

            if (gameObjectClass != null) {
                // Offsets of 0 to 99, minus 50, scatter each drop within about 50 units of the
                // centre, on this structure's layer.
                float offsetX = random.nextInt(100);
                float offsetY = random.nextInt(100);
                GameObjectPool.obtainProxyAt(world, gameObjectClass, left + (getWidth() / 2) - 50 + offsetX, top + (getHeight() / 2) - 50 + offsetY, layer);
            }
        }
        gridEntry.despawn();
    }

    protected int getDropCount() {
        return 10;
    }
}
