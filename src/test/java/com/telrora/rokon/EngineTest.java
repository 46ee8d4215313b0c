/*
 * Robolectric test that continues a game at a fixed position. It checks the explosion texture's
 * tile size, that a pooled Explosion proxy is twice a tile in each direction, and that its
 * animation visits all twelve tiles and ends on the last.
 */
package com.telrora.rokon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import entity.GridEntry;
import java.util.HashSet;
import java.util.Set;
import org.brivinex.edz.gameobjects.items.Device;
import org.brivinex.edz.gameobjects.projectiles.Explosion;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameTextures;
import org.brivinex.game.World;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {

	@Test
	public void tilesComeFromTheImageAndAnExplosionPlaysThroughItsFrames() {
		Device device = World.continueAt(25400, 25140);
		// explosion.png is 240x80 in 6 columns and 2 rows; an Explosion is drawn at twice its tile.
		assertEquals(40, GameTextures.explosionTexture.getTileWidth());
		assertEquals(40, GameTextures.explosionTexture.getTileHeight());
		GridEntry entry = GameObjectPool.obtainProxyAt(device.scene(), Explosion.class, 25300, 25000, 2);
		assertEquals(80, entry.width, 0);
		assertEquals(80, entry.height, 0);
		// As frames are drawn its tile runs through 0..11 and stays on the last.
		Set<Integer> tiles = new HashSet<>();
		// tiles.add returns false for a repeat, so the condition becomes true only when the
		// twelfth distinct tile appears within the 5000 limit.
		assertTrue(device.playUntil(() -> entry.sprite != null && tiles.add(entry.sprite.tile) && tiles.size() == 12, 5000));
		// Playing on after all twelve tiles have appeared shows that the animation holds on the
		// last tile instead of looping.
		device.play(200);
		assertEquals(11, entry.sprite.tile);
	}
}
