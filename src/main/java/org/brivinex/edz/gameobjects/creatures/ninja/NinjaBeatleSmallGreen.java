/*
 * Base ninja beetle that every other beetle class here extends. Subclasses pass their own texture
 * to the four-argument constructor, which sets group 5, prefix "nb", suffix "4", max health 30,
 * cooldown scale 0.02 and damage 3. Each subclass then overwrites suffix and damage after that
 * constructor returns, and overwrites health values after this init runs.
 */
package org.brivinex.edz.gameobjects.creatures.ninja;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractChasingShootingObject;

public class NinjaBeatleSmallGreen extends AbstractChasingShootingObject {

	public NinjaBeatleSmallGreen(float x, float y, int layer,
			Texture textureInfo, GameScene scene) {
		super(x, y, layer, textureInfo, scene);
		groupId = 5;
        spritePrefix = "nb";
        spriteSuffix = "4";
        maxHealth = 30;
        cooldownScale = 0.02f;
        damage = 3;
	}

	public NinjaBeatleSmallGreen(float x, float y, int layer, GameScene scene) {
		this(x, y, layer, GameTextures.textureFrames.get("nbdown4"), scene);
	}

	@Override
	public void init() {
		super.init();
		// With a float in [0,1), walkSpeed lies in [1.5, 2.5) and is rerolled on each init.
		walkSpeed = 1.5f + random.nextFloat();
		health = 30;
	}

	@Override
	protected void refreshWeapons() {
        addWeaponAmmo(randomWeapon(0, 3), (short) 1500);
	}
	
}
