/*
 * Base class for scenery grid sprites. It passes position, type and texture up to GridSprite, sets
 * speed to 2 in init, and leaves the removal, press and entry handlers empty.
 */
package org.brivinex.edz.gameobjects.structures;

import com.telrora.rokon.Texture;

import entity.GridEntry;
import entity.GridSprite;

import org.brivinex.game.GameScene;

public abstract class AbstractBackgroundObject extends GridSprite {

    public AbstractBackgroundObject(float x, float y, int type, Texture texture, GameScene gameScene) {
        super(x, y, type, texture, gameScene);
    }

    @Override
    public void init() {
        speed = 2F;
    }

    @Override
    public void onRemove() {
    }

    @Override
    protected void onPress(float x, float y) {
    }

    @Override
    public void onEnter(GridEntry entryFrom) {
    }
}
