/*
 * Runs a world started at (25400, 25000) through whole frames and checks four rules in one test.
 * It checks which overlapping entry the hero collides with, that a frame picks up only an
 * overlapping coin, that a path around a wall row stays clear of it and ends in the goal's cell,
 * and that the last cell at the far corner is still drawn and walkable. All steps share one scene
 * and hero, so each check starts from the hero, coins and camera the earlier steps left behind.
 */
package org.brivinex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telrora.rokon.HitTest;
import entity.GridEntry;
import java.util.ArrayList;
import org.brivinex.edz.gameobjects.creatures.HeroObject;
import org.brivinex.edz.gameobjects.items.CoinUseableObject;
import org.brivinex.edz.gameobjects.items.Device;
import org.brivinex.edz.gameobjects.structures.Bush1Object;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pathfinding.PathFinder;
import pathfinding.PathNode;

@RunWith(RobolectricTestRunner.class)
public class WorldRulesTest {

	@Test
	public void collisionPickUpPathsAndTheWorldsEdges() {
		Device device = World.continueAt(25400, 25000);
		GameScene scene = device.scene();
		HeroObject hero = device.hero();

		// Collision: the first other entry overlapping the hero; one that only touches it is none.
		GridEntry touching = GameObjectPool.obtainProxyAt(scene, CoinUseableObject.class, hero.left + 40, hero.top, 1);
		// Checked before the second coin exists, so null here means the coin that only touches the
		// hero is not counted as a collision.
		assertNull(hero.findCollision());
		GridEntry coin = GameObjectPool.obtainProxyAt(scene, CoinUseableObject.class, hero.left + 30, hero.top + 30, 1);
		// The 30-pixel offset on both axes makes this coin overlap the hero, and assertSame
		// requires the very pool entry that was placed, not just an equal one.
		assertSame(coin, hero.findCollision());
		// Pick-up: the next frame the hero takes the overlapping coin and leaves the other.
		device.frame();
		// Two frames run before a taken coin is expected to show as an entry whose objectClass is
		// cleared to null.
		device.frame();
		assertNull(coin.objectClass);
		device.frame();
		// Only the ending of the coins text is checked, so any prefix passes; on failure the
		// actual text is the assertion message.
		assertTrue(device.coins(), device.coins().endsWith("10"));
		// The coin that only touched the hero keeps its class, which shows the pick-up took just
		// the overlapping one.
		assertSame(CoinUseableObject.class, touching.objectClass);

		// A blocked path goes around: from below the wall row (WallHObject 25300..25500 x
		// 24880..24920) to behind it, no node overlaps the wall and the last is the goal's cell.
		GridEntry goal = new GridEntry();
		// The goal is at y 24800, 80 above the wall row's top edge (24880), while the hero starts
		// below the row at y 25000, so the straight line between them is blocked.
		goal.posX = 25400;
		goal.posY = 24800;
		ArrayList<PathNode> path = findPath(scene, hero, goal);
		assertFalse(path.isEmpty());
		for (PathNode node : path) {
			// Each node is treated as a 40 by 40 box starting at its posX and posY.
			assertFalse(HitTest.rectsOverlap(node.posX, node.posY, node.posX + 40, node.posY + 40, 25300, 24880, 25500, 24920));
		}
		// Passing 39 as the extent tests whether the goal point lies inside the last node's
		// 40-pixel cell.
		assertTrue(HitTest.pointInRect(goal.posX, goal.posY, path.get(path.size() - 1).posX, path.get(path.size() - 1).posY, 39, 39));

		// The world's far corner: cells past the last one are skipped (by the map renderer) or
		// free (by paths), and what the last cell holds is still drawn.
		assertEquals(GameScene.columns * (50000 / 480) - 1, GameScene.cellIndex(49599, 49919));
		GridEntry bush = GameObjectPool.obtainProxyAt(scene, Bush1Object.class, 49300, 49600, 1);
		hero.placeAt(49300, 49400);
		// With the camera at (49200, 49520), the bush at (49300, 49600) is on screen for the next
		// frame.
		scene.cameraLayer.left = 49200;
		scene.cameraLayer.top = 49520;
		device.frame();
		// A sprite set on the bush's entry shows that the renderer drew this last cell.
		assertNotNull(bush.sprite);
		goal.posX = 49300;
		goal.posY = 49700;
		// The goal at y 49700 lies past the hero at y 49400 and beyond the bush, near the world's
		// edge; the assertion only requires that some path is found.
		assertFalse(findPath(scene, hero, goal).isEmpty());
	}

	private static ArrayList<PathNode> findPath(GameScene scene, HeroObject hero, GridEntry goal) {
		ArrayList<PathNode> path = new ArrayList<>();
		PathFinder finder = new PathFinder();
		// A fresh finder and a new 20 by 20 node array are used for every call, so nothing from
		// the first search carries into the second.
		finder.init(scene, hero, goal, new PathNode[20][20]);
		finder.findPath(path);
		return path;
	}
}
