/*
 * Pickup that, when used, summons seven small green grapes near the hero. On each frame it also
 * draws a separate 25 by 25 sprite with the plain icon texture, before drawing the item's own
 * image.
 */
package org.brivinex.edz.gameobjects.items;

import javax.microedition.khronos.opengles.GL10;

import com.telrora.rokon.MovingSprite;
import entity.GridEntry;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.HeroObject;
import org.brivinex.edz.gameobjects.creatures.grape.GrapeSmallGreen;
import pathfinding.EdzUtil;

public class InstantBodyGuardsUseableObject extends AbstractUseableItem {

    private MovingSprite guardSprite;

    public InstantBodyGuardsUseableObject(float x, float y, int layer, GameScene gameScene) {
        super(x, y, layer, GameTextures.faceGunmanTwoTexture, gameScene);
        // The guard sprite is separate from the item, and draw recomputes its position on every
        // frame.
        guardSprite = new MovingSprite(0, 0, 25, 25);
        icon = GameTextures.faceGunmanTwoTexture;
        guardSprite.setTexture(GameTextures.plainIconTexture);
    }

    @Override
    public final void draw(GL10 gl) {
        // Draw the overlay icon centred on the item
        guardSprite.setPosition(left + width / 2 - guardSprite.getWidth() / 2, top + height / 2
                - guardSprite.getHeight() / 2);
        guardSprite.draw(gl);
        super.draw(gl);
    }

    @Override
    public final void useOn(HeroObject hero) {
        // Spawn seven small green grapes and place them around the hero
        for (int k = 0; k < 7; k++) {
            // Each grape is obtained from the object pool at the hero's position and spawned
            // before placeNearHero moves it.
            GridEntry entry = GameObjectPool.obtainProxyAt(world, GrapeSmallGreen.class,hero.left,hero.top,1);
            entry.spawn();
            EdzUtil.placeNearHero(hero, entry.sprite);
        }
    }

}
