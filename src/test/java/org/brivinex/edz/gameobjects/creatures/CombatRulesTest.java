/*
 * Runs many rule checks on one continued default game. Creatures are placed through Arena with
 * offsets from the hero. Shots are made with GameObjectPool, fired from the shooter's position and
 * passed to onHit directly, so no flight or collision takes part. Group 1's friendliness is set
 * again before each cube is placed, and xp is read from the level label after one frame.
 */
package org.brivinex.edz.gameobjects.creatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import entity.GridSprite;
import java.util.List;

import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallBlue;
import org.brivinex.edz.gameobjects.creatures.ninja.boss.SpikeRedBoss;
import org.brivinex.edz.gameobjects.creatures.ninjab.boss.NBSmallYellowbBoss;
import org.brivinex.edz.gameobjects.creatures.sword.SwordGuyGreen;
import org.brivinex.edz.gameobjects.items.Device;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.projectiles.DestroyerProjectileObject;
import org.brivinex.edz.gameobjects.projectiles.MidRangeProjectileObject;
import org.brivinex.edz.gameobjects.projectiles.SuperMagnumProjectileObject;
import org.brivinex.game.Arena;
import org.brivinex.game.GameObjectPool;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rules the fights rest on: damage and armour, kill rewards and faction changes, level thresholds,
 * the shop's refusals, empty weapons, the target search at the map's edge and boss health. Shots
 * are handed to their targets directly.
 */
@RunWith(RobolectricTestRunner.class)
public class CombatRulesTest {

	private Device device;

	@Test
	public void rules() {
		device = Arena.continueFrom(save -> {
		});
		HeroObject hero = device.hero();

		// Damage and armour: a mid-range round does 10.
		AbstractPathMovingObject cube = cube(-10);
		AbstractPathMovingObject cube2 = cube(-10);
		hero.armor = 0.5f;
		hero.onHit(shot(MidRangeProjectileObject.class, cube));
		assertEquals("armour halves a hit on the hero", 85, hero.health);
		assertEquals("and wears by 0.005 a hit", 0.495f, hero.armor, 1e-6);
		hero.weaponEnhancer = 0.5f;
		cube.onHit(shot(MidRangeProjectileObject.class, hero));
		// The cube starts at 30 health: 10 × 1.5 = 15 damage leaves 15.
		assertEquals("the enhancer adds half to the hero's shot", 15, cube.health);
		cube.onHit(shot(MidRangeProjectileObject.class, cube2));
		assertEquals("a shot from the same group does nothing", 15, cube.health);
		hero.weaponEnhancer = 1;
		cube.health = cube.maxHealth = 200;
		cube.onHit(shot(SuperMagnumProjectileObject.class, hero));
		// 65 × (1 + 1) = 130 damage, more than a signed byte's 127, and 200 - 130 = 70.
		assertEquals("a doubled 65 takes 130, past a byte's range", 70, cube.health);
		hero.weaponEnhancer = 0;

		// Kill rewards and factions: a one-shot kill of a neutral cube gives no xp, but the hit
		// turns its group hostile; then a kill by the hero gives its 3 xp, a kill by another
		// group's creature none.
		cube(0).onHit(shot(SuperMagnumProjectileObject.class, hero));
		assertEquals("a kill of a neutral group member gives no xp", "0", xp());
		assertEquals("a hero's hit lowers the group's value", -1, AbstractChasingObject.getFriendliness(1));
		// cube(-1) sets group 1 to -1 before placing, so this cube is hostile and its kill counts.
		cube(-1).onHit(shot(SuperMagnumProjectileObject.class, hero));
		assertEquals("a kill of a hostile one gives its xp", "3", xp());
		// A creature from another group, placed 200 above the hero, serves as the killer.
		AbstractPathMovingObject swordGuy = (AbstractPathMovingObject) Arena.place(device, SwordGuyGreen.class, 0, -200);
		cube(-1).onHit(shot(SuperMagnumProjectileObject.class, swordGuy));
		assertEquals("a kill by another creature gives the hero none", "3", xp());

		// Level thresholds: level n ends at 100, 240, 520, ... xp; one level a gain at most.
		hero.addXp(96);
		// xp was 3, and 3 + 96 = 99, one below the first threshold of 100.
		assertEquals("99 xp is still level 1", 1, hero.level);
		hero.addXp(1);
		assertEquals("100 xp is level 2", 2, hero.level);
		hero.addXp(1000);
		// The 1000 gain passes the 240 and 520 thresholds but adds only one level; the next gain,
		// even 0, adds one more.
		assertEquals("a big gain lifts one level", 3, hero.level);
		hero.addXp(0);
		assertEquals("the next gain lifts the next", 4, hero.level);

		// The shop's refusals: too few coins first, then each ware's cap.
		Arena.place(device, SalesMan.class, 0, 200);
		// Positions 4 to 7 of the visible buttons are the four upgrades checked below.
		List<?> wares = SalesMan.getVisibleButtons(device.scene());
		SalesManHealthCapButton healthCap = (SalesManHealthCapButton) wares.get(4);
		SalesManReloadSpeedButton reloadSpeed = (SalesManReloadSpeedButton) wares.get(5);
		SalesManWeaponEnhancerButton enhancer = (SalesManWeaponEnhancerButton) wares.get(6);
		SalesManArmorButton armour = (SalesManArmorButton) wares.get(7);
		hero.maxHealth = 2000;
		// The coin check comes first; after 1000 coins the cap message shows instead, and one
		// under the cap gives null, meaning no refusal.
		assertEquals("too few coins", "textValue808", healthCap.getUnaffordableMessage());
		hero.addCoins(1000);
		assertEquals("health cap at 2000", "textValue32", healthCap.getUnaffordableMessage());
		hero.maxHealth = 1999;
		assertNull(healthCap.getUnaffordableMessage());
		// Each cap is tested at the limit and one step inside it: 500 vs 750 ms, 1 vs 0.95, and
		// 0.75 vs 0.7.
		hero.fireInterval = 500;
		assertEquals("reload at its 500 ms floor", "textValue34", reloadSpeed.getUnaffordableMessage());
		hero.fireInterval = 750;
		assertNull(reloadSpeed.getUnaffordableMessage());
		hero.weaponEnhancer = 1;
		assertEquals("enhancer at 1", "textValue36", enhancer.getUnaffordableMessage());
		hero.weaponEnhancer = 0.95f;
		assertNull(enhancer.getUnaffordableMessage());
		hero.armor = 0.75f;
		assertEquals("armour at 0.75", "textValue38", armour.getUnaffordableMessage());
		hero.armor = 0.7f;
		assertNull(armour.getUnaffordableMessage());

		// A weapon never given ammo counts as empty: the creature takes up one it holds.
		AbstractChasingShootingObject shooter = (AbstractChasingShootingObject) cube(-1);
		shooter.setProjectileClass(DestroyerProjectileObject.class);
		assertFalse(shooter.shoot(hero.left, hero.top));
		assertTrue(shooter.projectileClass != DestroyerProjectileObject.class);

		// From the map's top row a creature still finds a target in the row below.
		AbstractChasingObject top = (AbstractChasingObject) Arena.place(device, CubeGuySmallBlue.class, 0, 5 - hero.top);
		// Offsets are from the hero, so 5 - hero.top puts the first creature at y 5 and this one a
		// full screen height lower, in the next row.
		GridSprite below = Arena.place(device, SwordGuyGreen.class, 0, 5 + GameActivity.screenHeight - hero.top);
		assertSame(below, top.findTarget(false, SwordGuyGreen.class));

		// Bosses built on a creature keep their own health past the creature's init.
		assertEquals(550, ((AbstractPathMovingObject) Arena.place(device, SpikeRedBoss.class, 3000, 0)).maxHealth);
		assertEquals(200, ((AbstractPathMovingObject) Arena.place(device, NBSmallYellowbBoss.class, 3000, 300)).health);
	}

	/** A small blue cube (30 health, 3 xp) with its group's value set. */
	private AbstractPathMovingObject cube(long groupValue) {
		// The value is set before placing, so the new cube's stance follows it.
		AbstractChasingObject.setFriendliness(1, groupValue);
		return (AbstractPathMovingObject) Arena.place(device, CubeGuySmallBlue.class, 0, 100);
	}

	/** A round of the type fired by the shooter, off the map. */
	private AbstractProjectileObject shot(Class<?> type, AbstractShootingObject shooter) {
		// Created at the shooter's position on layer 1 and aimed 100 above it; the test passes the
		// shot to onHit itself.
		AbstractProjectileObject shot = (AbstractProjectileObject) GameObjectPool.createObject(device.scene(), type,
				shooter.left, shooter.top, 1);
		shot.fire(shooter, shooter.left, shooter.top - 100);
		return shot;
	}

	private String xp() {
		device.frame();
		// frame() updates the label first; the regex keeps only the number in the trailing
		// "(...xp)", e.g. a label ending in "(3xp)" gives "3".
		return device.level().replaceAll(".*\\((\\d+)xp\\)", "$1");
	}
}
