/*
 * Static helpers that set up and drive a test world: continue a checkpoint save, spawn objects
 * next to the hero, look up map entries near the hero, walk by dragging, tap to shoot and fix the
 * game's random rolls. Every method works on a Device started by continueFrom.
 */
package org.brivinex.game;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.IntUnaryOperator;

import entity.GridEntry;
import entity.GridSprite;
import org.brivinex.edz.gameobjects.items.Device;

/** Sets the scene for a journey: a saved game continued, things placed next to the hero, walks. */
public final class Arena {

	/**
	 * Starts behind the licence from a checkpoint (life 90 of 120, level 1, 17 coins, 500 ms
	 * reload, standing at (25300, 25100) in the start town) plus the given keys, and continues it;
	 * the camera then flies to the hero.
	 */
	public static Device continueFrom(Consumer<SharedPreferences.Editor> save) {
		// The base checkpoint keys are written first and the caller's keys afterwards, so a key
		// the caller puts replaces the base value.
		SharedPreferences.Editor editor = Device.save().putInt("life", 90).putInt("lifeCap", 120).putInt("level", 1)
				.putInt("coins", 17).putLong("fireDelay", 500).putFloat("heroX", 25300).putFloat("heroY", 25100);
		save.accept(editor);
		return Device.continueFrom(editor);
	}

	/** Puts a new object of the class at the hero's position plus (dx, dy), as the spawners do. */
	public static GridSprite place(Device device, Class<?> type, float dx, float dy) {
		// The spawn point is the hero's current left/top plus the offset, so for (80, 0) the
		// object appears 80 units right of the hero.
		GridEntry entry = GameObjectPool.obtainProxyAt(device.scene(), type, device.hero().left + dx,
				device.hero().top + dy, 1);
		entry.spawn();
		return entry.sprite;
	}

	/** The first object of the class on the map within two screens of the hero, or null. */
	public static GridEntry find(Device device, Class<?> type) {
		Set<GridEntry> all = all(device, type);
		return all.isEmpty() ? null : all.iterator().next();
	}

	/** The objects of the class on the map within two screens of the hero. */
	public static Set<GridEntry> all(Device device, Class<?> type) {
		// A LinkedHashSet keeps the order of device.entries(), so find returns the earliest
		// matching entry in that order.
		Set<GridEntry> found = new LinkedHashSet<>();
		for (GridEntry e : device.entries()) {
			// The window is 800 units wide and 480 high on each side of the hero; with the hero at
			// x 25300, an entry at 26100 is found and one at 26200 is not.
			if (e.objectClass == type && Math.abs(e.posX - device.hero().left) <= 800
					&& Math.abs(e.posY - device.hero().top) <= 480) {
				found.add(e);
			}
		}
		return found;
	}

	/** Walks by a drag from the hero's centre by (dx, dy) until the condition holds, then lets go. */
	public static boolean walk(Device device, float dx, float dy, BooleanSupplier until) {
		// The 20-unit offset aims the press at the hero's centre rather than its corner.
		float x = device.screenX(device.hero().left + 20);
		float y = device.screenY(device.hero().top + 20);
		device.down(x, y);
		device.drag(x + dx, y + dy);
		// framesUntil is capped at 1500 frames, and the finger is released whether or not the
		// condition held, so no drag stays active after the call.
		boolean reached = device.framesUntil(until, 1500);
		device.up(x + dx, y + dy);
		device.frame();
		return reached;
	}

	/** Taps the world at the centre of a sprite. */
	public static void shootAt(Device device, GridSprite target) {
		device.tapWorld(target.left + target.getWidth() / 2, target.top + target.getHeight() / 2);
		device.frame();
	}

	/** Every random whole number the game rolls is 0: drops are coins, rolled health the least. */
	public static void rollZeros() {
		rolls(bound -> 0);
	}

	/** The game's random whole numbers below a bound are given by the function of the bound. */
	public static void rolls(IntUnaryOperator roll) {
		// GridSprite.random is static, so the replacement covers every later roll in the process
		// until it is replaced again; only nextInt(int) is overridden.
		GridSprite.random = new Random() {
			@Override
			public int nextInt(int bound) {
				return roll.applyAsInt(bound);
			}
		};
	}
}
