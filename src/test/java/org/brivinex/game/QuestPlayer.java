/*
 * Drives quests the way a player would, using only the Device's touch, frame and menu calls. Each
 * helper first moves the hero next to a point, lets the camera settle, then acts until a condition
 * holds or a limit runs out, and returns whether the condition held at the end. Messages that
 * pause the map are dismissed and dialogs are answered with item 0 along the way, so the loops do
 * not stall on them. Most conditions watch the hero's questTarget: when it changes, the game has
 * moved the quest on.
 */
package org.brivinex.game;

import android.content.SharedPreferences;

import entity.GridEntry;
import entity.GridSprite;

import java.util.function.BooleanSupplier;

import org.brivinex.edz.gameobjects.items.Device;
import org.brivinex.edz.gameobjects.quest.specialwaypoints.NextQuestGiverWaypoint;
import org.brivinex.edz.gameobjects.items.GameActivity;

/** Plays the quests as a player would: walks into givers and targets, answers dialogs, shoots. */
public final class QuestPlayer {

	/** The saved game, as the running game reads it. */
	public static SharedPreferences saved() {
		// This reads the same preferences the running game writes, so tests can check what was
		// persisted.
		return GameActivity.scoreBoard.getPreferences(0);
	}

	/** A checkpoint of a hero with plenty of life and a strong gun at (25300, 25100); commit to save. */
	public static SharedPreferences.Editor strongSave() {
		// Returns an uncommitted editor, so callers can add or replace keys before passing it on.
		return Device.save().putInt("life", 2000).putInt("lifeCap", 2000).putInt("level", 3).putInt("xp", 40)
				.putLong("fireDelay", 500).putFloat("weaponEnhancer", 0.9f).putInt("coins", 17)
				.putFloat("heroX", 25300).putFloat("heroY", 25100)
				.putString("weaponsData", "org.brivinex.edz.gameobjects.projectiles.SuperMagnumProjectileObject=3000");
	}

	/** Starts behind the licence from the save and continues it. */
	public static Device continueSave(SharedPreferences.Editor save) {
		return Device.continueFrom(save);
	}

	/** Continues the strong save with only the waypoint to a main-quest giver standing at (x, y). */
	public static Device continueToGiver(Class<?> giver, float x, float y) {
		// The quest data holds only the waypoint class, plus the name and position of the next
		// giver.
		return continueSave(strongSave().putString("questData", NextQuestGiverWaypoint.class.getName())
				.putString("questData_QuestGiver", "").putString("nextQuestGiver", giver.getName())
				.putFloat("nextQuestGiverX", x).putFloat("nextQuestGiverY", y));
	}

	/** The coins the HUD shows. */
	public static int coins(Device device) {
		// The HUD text is a fixed prefix followed by the count; the prefix is cut off and the rest
		// is parsed, which fails if the text no longer has that shape.
		return Integer.parseInt(device.coins().substring("textValue6".length()));
	}

	/**
	 * The number of items in the open dialog menu; zero when no dialog is shown.
	 */
	public static int menuSize(Device device) {
		return device.scene().menuItems.size();
	}

	/** The entry of the first object of a class on the map, or null. */
	public static GridEntry find(Device device, Class<?> type) {
		// Unlike Arena.find, there is no distance limit: the first matching entry anywhere on the
		// map is returned.
		for (GridEntry entry : device.entries()) {
			if (entry.objectClass == type) {
				return entry;
			}
		}
		return null;
	}

	/** Says Yes to every page of the shown dialog; returns the number of taps. */
	public static int answerYes(Device device) {
		int taps = 0;
		// Item 0 is tapped until the menu empties, capped at 40 taps so a menu that never closes
		// cannot loop forever.
		while (menuSize(device) > 0 && taps < 40) {
			device.menuItem(0);
			taps++;
		}
		return taps;
	}

	/** Places the hero 60 units right of a point and walks left until the condition holds. */
	public static boolean walkInto(Device device, float x, float y, BooleanSupplier until) {
		device.hero().placeAt(x + 60, y);
		device.settle();
		// The walk heads 60 units left, back onto the point, for up to 20000 ms.
		return walk(device, -60, 0, until, 20000);
	}

	/** Walks into a giver's place until it talks, then says Yes to every page. */
	public static int talk(Device device, GridEntry giver) {
		walkInto(device, giver.posX, giver.posY, () -> menuSize(device) > 0);
		return answerYes(device);
	}

	/** Walks into the giver or pickup the arrow points at; for a giver says Yes to every page. */
	public static int talkToTarget(Device device) {
		// The target is captured before walking, so the condition can tell when the arrow has
		// moved to something else, which is how a pickup is detected.
		Object target = device.hero().questTarget;
		GridSprite sprite = (GridSprite) target;
		walkInto(device, sprite.left, sprite.top, () -> menuSize(device) > 0 || device.hero().questTarget != target);
		return answerYes(device);
	}

	/** Shoots at the quest target from some units right of it until the arrow moves on. */
	public static boolean shoot(Device device, float distance) {
		// Shooting stops once questTarget is no longer the object it pointed at when the call
		// began.
		Object target = device.hero().questTarget;
		return shootAt(device, (GridSprite) target, distance, () -> device.hero().questTarget != target);
	}

	/**
	 * Shoots at a target from some units right of it until the condition holds, answering dialogs
	 * and dismissing messages on the way.
	 */
	public static boolean shootAt(Device device, GridSprite target, float distance, BooleanSupplier until) {
		device.hero().placeAt(target.left + distance, target.top);
		device.settle();
		// The limit is 60 seconds of wall-clock time, not game time.
		long end = System.currentTimeMillis() + 60000;
		while (!until.getAsBoolean() && System.currentTimeMillis() < end) {
			// The order matters: an open dialog is answered first, then a pausing message is
			// dismissed, and only on a running map is a shot fired at the target's centre,
			// followed by 300 ms of play.
			if (menuSize(device) > 0) {
				device.menuItem(0);
			} else if (device.scene().isMapPaused()) {
				device.dismiss();
			} else {
				device.tapWorld(target.left + target.getWidth() / 2, target.top + target.getHeight() / 2);
				device.play(300);
			}
		}
		device.frame();
		// The condition is checked once more after the final frame, so a change caused by that
		// frame still counts.
		return until.getAsBoolean();
	}

	/** Shoots at a sprite a few times, a little apart. */
	public static void shootTimes(Device device, GridSprite target, int shots) {
		for (int shot = 0; shot < shots; shot++) {
			// Each shot is followed by 600 ms of play, so the shots are fired that far apart.
			device.tapWorld(target.left + target.getWidth() / 2, target.top + target.getHeight() / 2);
			device.play(600);
		}
	}

	/**
	 * Moves the hero towards a point 150 units at a time, playing after each step until a
	 * following quest target has caught up, until the condition holds.
	 */
	public static boolean lead(Device device, float x, float y, BooleanSupplier until) {
		// At most 60 steps are taken; the condition is checked before each one.
		for (int step = 0; step < 60 && !until.getAsBoolean(); step++) {
			if (device.scene().isMapPaused()) {
				device.dismiss();
			}
			float dx = x - device.hero().left;
			float dy = y - device.hero().top;
			float length = (float) Math.hypot(dx, dy);
			// The step is scaled to at most 150 units: with 400 units left the factor is 0.375 and
			// the hero moves 150 units, with 100 left it is 1 and the hero lands on the point, and
			// with 0 left the divisor becomes 1 and the hero stays put.
			float move = Math.min(150, length) / Math.max(length, 1);
			device.hero().placeAt(device.hero().left + dx * move, device.hero().top + dy * move);
			device.settle();
			device.play(600);
			// The wait ends, after at most 3000 ms, as soon as the arrow no longer points at a
			// sprite or that sprite is within 150 units of the hero.
			device.playUntil(() -> !(device.hero().questTarget instanceof GridSprite) || Math.hypot(
					((GridSprite) device.hero().questTarget).left - device.hero().left,
					((GridSprite) device.hero().questTarget).top - device.hero().top) < 150, 3000);
		}
		return until.getAsBoolean();
	}

	/**
	 * Holds a drag from the screen centre by (dx, dy) until the condition holds; each message that
	 * pauses the map on the way is dismissed and the drag taken up again.
	 */
	public static boolean walk(Device device, float dx, float dy, BooleanSupplier until, long millis) {
		// The deadline is wall-clock time, shared by all the drag attempts.
		long end = System.currentTimeMillis() + millis;
		while (!until.getAsBoolean() && System.currentTimeMillis() < end) {
			if (device.scene().isMapPaused()) {
				device.dismiss();
				// After a dismissal the loop starts again from the condition check without
				// pressing.
				continue;
			}
			device.down(400, 240);
			device.drag(400 + dx, 240 + dy);
			// Each drag is held only for the time left before the deadline, and ends early if a
			// message pauses the map.
			device.playUntil(() -> until.getAsBoolean() || device.scene().isMapPaused(), end - System.currentTimeMillis());
			// The finger is always lifted before the next attempt, so a fresh drag starts on each
			// pass.
			device.up(400 + dx, 240 + dy);
			device.frame();
		}
		return until.getAsBoolean();
	}
}
