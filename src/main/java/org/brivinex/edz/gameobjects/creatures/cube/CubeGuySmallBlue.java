/*
 * Base cube enemy built on AbstractChasingShootingObject, and the other cube variants pass their
 * own texture into it and then overwrite its stats. The constructor sets the sprite, group, damage
 * and cooldown defaults. init sets health and walk speed, and refreshWeapons adds one random
 * weapon.
 */
package org.brivinex.edz.gameobjects.creatures.cube;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractChasingShootingObject;

public class CubeGuySmallBlue extends AbstractChasingShootingObject
{
    public CubeGuySmallBlue(float x, float y, int type, Texture texture, GameScene scene)
    {
        super(x, y, type, texture, scene);
        groupId = 1;
        spritePrefix = "block";
        spriteSuffix = "4";
        maxHealth = 30;
        cooldownScale=0.02f;
        damage = 3;
    }
    
    public CubeGuySmallBlue(float x,float y,int type,GameScene scene){
        this(x,y,type,GameTextures.textureFrames.get("blockdown4"),scene);
    }

    @Override
    public void init()
    {
        super.init();
        health = 30;
        // nextFloat returns a value in [0, 1), so the walk speed falls in [1.5, 2.5).
        walkSpeed = 1.5f + random.nextFloat();
    }
    
    @Override
    protected void refreshWeapons()
    {
        addWeaponAmmo(randomWeapon(0,3),(short)1500);
    }

}
