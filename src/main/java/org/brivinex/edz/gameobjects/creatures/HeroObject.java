/*
 * Represents the player's hero: it tracks health, level and xp, coins, armor, weapons, items and
 * quests, and mirrors each change onto the score board. saveGame stores this state in shared
 * preferences, writing weapons, items and quests as comma-joined class names. loadGame rebuilds
 * those objects by class name through GameObjectPool, and the static loadingFromCheckpoint flag is
 * raised while it runs. init must run before any weapon, item or quest call, because it finds the
 * menu list buttons those calls write to. draw adds a pulsing arrow that points toward the quest
 * target, and getSpeed turns recent damage and the speed bonus into vibration and a speed
 * multiplier.
 */
package org.brivinex.edz.gameobjects.creatures;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.util.Log;

import com.telrora.rokon.HitTest;
import com.telrora.rokon.MovingSprite;

import javax.microedition.khronos.opengles.GL10;

import licensing.LicenseCallback;
import entity.GridEntry;
import entity.GridSprite;
import pathfinding.EdzUtil;

import org.brivinex.game.GameMusic;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.game.GeometryUtils;
import org.brivinex.edz.gameobjects.items.AbstractTakeableWeapon;
import org.brivinex.edz.gameobjects.items.AbstractUseableItem;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.items.LicenseChecker;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.AbstractQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz.gameobjects.quest.SideQuestRegistry;
import org.brivinex.edz.gameobjects.quest.specialwaypoints.NextQuestGiverWaypoint;
import org.brivinex.edz.gameobjects.quest.specialwaypoints.WeaponStoreWaypoint;
import org.brivinex.edz.gameobjects.spawner.LeveledRandomCreatureSpawningObject;
import org.brivinex.edz.gameobjects.ui.AbstractButton;
import org.brivinex.edz.gameobjects.ui.QuestButton;
import org.brivinex.edz.gameobjects.ui.QuestListButton;
import org.brivinex.edz.gameobjects.ui.UseableItemButton;
import org.brivinex.edz.gameobjects.ui.UseableItemListButton;
import org.brivinex.edz.gameobjects.ui.WeaponItemButton;
import org.brivinex.edz.gameobjects.ui.WeaponListButton;

public class HeroObject extends AbstractPathMovingObject {
	/**
	 * Set to true for the whole of loadGame and cleared in its finally block, so it is also
	 * cleared after an early return or a thrown exception.
	 */
	public static boolean loadingFromCheckpoint;
	/**
	 * Together with the next three fields this is the box that shouldMove tests: x from 23400 to
	 * 25800, y from 24000 to 25620.
	 */
	private static float boundsX = 23400;
	private static float boundsWidth = 2400;
	private static float boundsHeight = 1620;
	private static float boundsY = 24000;
	public static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY"
			.replaceAll(";", "");
	private static final byte[] SALT = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0 };
	public static int licenseResult = 0;
	public int level = 1;
	/**
	 * Entry level-1 is the cumulative xp needed to leave that level, so level 1 ends at 100 xp and
	 * level 2 at 240 xp.
	 */
	private int[] xpThresholds = new int[] { 100, 240, 520, 680, 800, 950,
			1130, 1245, 1400, 1550, 1700, 9999999 };

	/**
	 * The arrow's alpha value, moved by pulseStep on each draw.
	 */
	private float pulsePhase = 1;
	private float pulseStep = 0.01f;
	/**
	 * Reused by getCollider, so callers share one instance and its contents change on the next
	 * call.
	 */
	private GridEntry positionBuffer = new GridEntry();
	private final float baseFlashDelay = 250;
	/**
	 * Lowered by getSpeed while the hero is taking damage, and set back to baseFlashDelay once the
	 * damage window ends.
	 */
	private float flashDelay = baseFlashDelay;
	private final float pulseFactor = 0.05f;

	public float weaponEnhancer;
	public float armor;
	public QuestTextProvider questTarget;

	private boolean aiStarted;
	private MovingSprite arrow;
	private NextQuestGiverWaypoint nextQuestGiver;
	private WeaponListButton weaponList;
	private UseableItemListButton itemList;
	private int xp;
	private float speedBonus;
	private int coins;
	public QuestListButton questList;
	private LeveledRandomCreatureSpawningObject creatureSpawner;
	long lastDamageTime;
	private long lastVibrateTime;
	boolean vibrateDisabled;
	boolean movementLocked;
	LicenseCallback licenseCallback;
	LicenseChecker licenseChecker;
	
	public HeroObject(float x, float y, int layer, GameScene world) {
		// The hero starts paused on frame "gmdown1", and the spawner starts at the hero's own
		// coordinates.
		super(x, y, layer, GameTextures.textureFrames.get("gmdown1"), world);
		this.spritePrefix = "gm";
		this.spriteSuffix = "1";
		this.speed = 1.0f;
		this.walkSpeed = 1.75f;
		this.paused = true;
		this.health = 100;
		this.maxHealth = 100;
		this.fireInterval = 1500;
		arrow = new MovingSprite(0, 0, GameTextures.waypointTexture.getTileWidth(),
				GameTextures.waypointTexture.getTileHeight());
		arrow.setTexture(GameTextures.waypointTexture);
		creatureSpawner = new LeveledRandomCreatureSpawningObject(x, y, layer,
				world);
	}

	public static boolean isDead() {
		// A key that was never written also reads as 0, so a game that was never saved counts as
		// dead here and loadGame returns early.
		return GameActivity.scoreBoard.getPreferences(0).getInt("life", 0) == 0;
	}

	private void showLevelAndXp() {
		GameActivity.scoreBoard.setLevel(level + " (" + xp + "xp)");
	}

	// starts the license check unless it is switched off
	static void checkLicense(HeroObject hero) {
		if (!GameActivity.licenseCheckDisabled
				&& !GameActivity.licenseCheckSkipped) {
			hero.licenseCallback = new VerificationCallback(hero);
			TrialCheck policy = new TrialCheck(hero);
			try {
			hero.licenseChecker = new LicenseChecker(
					GameActivity.scoreBoard.getGame(), policy,
					BASE64_PUBLIC_KEY);
			hero.licenseChecker.checkLicense(hero.licenseCallback);
			} catch (IllegalArgumentException e) {
				hero.licenseCallback.a(c.w.INVALID_PUBLIC_KEY);
			}
		} else {
			licenseResult = 50;
		}
	}

	/**
	 * Zero puts the last damage more than 2000 ms in the past, so the next getSpeed call leaves
	 * the damage branch and resets flashDelay.
	 */
	static void resetLastDamageTime(HeroObject hero) {
		hero.lastDamageTime = 0L;
	}

	public final void startSaveThread() {
		new HeroSaveThread(this).start();
	}

	/**
	 * Synchronized, so overlapping saves from startSaveThread calls run one after another. Before
	 * any key is written, an analytics event is dispatched and the side quest registry is reset.
	 */
	public final synchronized void saveGame() {
		com.google.android.apps.analytics.GoogleAnalyticsTracker.getInstance().trackEvent("saveGame", "saveGame" + level, "saveGame" + level, level);
		com.google.android.apps.analytics.GoogleAnalyticsTracker.getInstance().dispatch();
		SideQuestRegistry.resetCompleted();

		SharedPreferences prefs = GameActivity.scoreBoard.getPreferences(0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putFloat("heroX", this.left);
		editor.putFloat("heroY", this.top);
		// The health field itself is raised to at least 75, so a checkpoint never stores less than
		// 75 life and isDead stays false after a save.
		if (this.health < 75) {
			health = 75;
		}
		editor.putInt("life", this.health);
		editor.putInt("lifeCap", this.maxHealth);
		editor.putLong("fireDelay", this.fireInterval);
		editor.putInt("level", this.level);
		editor.putInt("xp", this.xp);
		editor.putInt("coins", this.coins);
		editor.putFloat("armor", this.armor);
		editor.putFloat("weaponEnhancer", this.weaponEnhancer);
		// Without a waypoint or a giver, the three keys are removed, so loadGame does not restore
		// a stale giver.
		if (nextQuestGiver != null && nextQuestGiver.getQuestGiver() != null) {
			editor.putString("nextQuestGiver", nextQuestGiver.getQuestGiver()
					.getClass().getName());
			editor.putFloat("nextQuestGiverX", nextQuestGiver.getQuestGiver()
					.getLeft());
			editor.putFloat("nextQuestGiverY", nextQuestGiver.getQuestGiver()
					.getTop());
		} else {
			editor.remove("nextQuestGiver");
			editor.remove("nextQuestGiverX");
			editor.remove("nextQuestGiverY");
		}

		String weaponsData = "";
		for (int i = 0; i < weapons.size(); i++) {
			Class projectileClass = (Class) weapons.get(i);
			Short weaponStock = (Short) this.ammoCounts.get(projectileClass);
			// Only weapons with stock above zero are written, as entries of the form
			// className=count, for example "a.B=12,c.D=3".
			if (weaponStock.shortValue() > 0) {
				weaponsData += projectileClass.getName() + "=" + weaponStock
						+ ",";
			}
		}
		if (weaponsData.endsWith(",")) {
			weaponsData = weaponsData.substring(0, weaponsData.length() - 1);
		}
		editor.putString("weaponsData", weaponsData);

		String itemsData = "";
		// itemList is set in init, so this loop needs init to have run.
		for (int i = 0; i < itemList.getChildren().size(); i++) {
			UseableItemButton itemButton = (UseableItemButton) itemList.getChildren().get(i);
			String itemClassName = itemButton.useableItem.getClass().getName();
			itemsData += itemClassName + ",";
		}
		if (itemsData.endsWith(",")) {
			itemsData = itemsData.substring(0, itemsData.length() - 1);
		}
		editor.putString("itemsData", itemsData);

		String questData = "";
		String questData_QuestGiver = "";
		for (int i = 0; i < questList.getChildren().size(); i++) {
			QuestButton questButton = (QuestButton) questList.getChildren().get(i);
			String questObjectClassName = questButton.questObject.getClass()
					.getName();
			questData += questObjectClassName + ",";
			AbstractQuestGiver questGiver = questButton.questObject.getGiver();
			// A quest without a giver still adds an empty slot, so both strings keep the same
			// number of entries. Two quests where only the first has giver G produce "G," once the
			// trailing comma is trimmed.
			questData_QuestGiver += (questGiver == null ? "" : questGiver
					.getClass().getName()) + ",";
		}
		if (questData.endsWith(",")) {
			questData = questData.substring(0, questData.length() - 1);
		}
		if (questData_QuestGiver.endsWith(",")) {
			questData_QuestGiver = questData_QuestGiver.substring(0,
					questData_QuestGiver.length() - 1);
		}
		editor.putString("questData", questData);
		editor.putString("questData_QuestGiver", questData_QuestGiver);

		// Nine friendliness slots, 0 to 8. loadGame reads back the same count.
		for (int i = 0; i < 9; i++) {
			editor.putLong("friendlynessData" + i,
					AbstractChasingShootingObject.getFriendliness(i));
		}
		// commit writes synchronously, which is why startSaveThread runs the save off the caller's
		// thread.
		editor.commit();
	}

	public final void refillHealth() {
		// Passing maxHealth is always enough to fill health to the cap, because addLife clamps it.
		addLife(maxHealth);
		this.startAnimation(this.hurtAnim, 65L);
	}

	public final void addLife(int addLifeInt) {
		// Health only rises when it is below the cap. At or above the cap, a nonzero amount shows
		// a message instead, and addLife(0) only refreshes the life display.
		if (this.health < this.maxHealth) {
			this.health += addLifeInt;
			if (this.health > this.maxHealth) {
				this.health = this.maxHealth;
			}
		} else if (addLifeInt != 0) {
			GameActivity.scoreBoard.enqueueText(GameActivity
					.getStringById(org.brivinex.edz_free.R.string.textValue24));
		}
		GameActivity.scoreBoard.setLife(this.health + "/" + this.maxHealth);
	}

	@Override
	public final void setProjectileClass(Class projClass) {
		GameMusic.loadGunSound.play();
		super.setProjectileClass(projClass);
		// ammoCounts must already hold an entry for projClass, or unboxing fails.
		Short weaponStock = (Short) this.ammoCounts.get(projClass);
		GameActivity.scoreBoard.setAmmo(weaponStock.shortValue());
		
		// select new weapon in weaponList
		for (int i = 0; i < weaponList.getChildren().size(); i++) {
			WeaponItemButton weaponItemButton = (WeaponItemButton) weaponList
					.getChildren().get(i);
			if (weaponItemButton.weaponClass == projClass) {
				weaponItemButton.selected = true;
			} else {
				weaponItemButton.selected = false;
			}
		}
	}

	@Override
	public final void draw(GL10 gl10) {
		if (questTarget != null) {
			GridSprite questTargetObject = (GridSprite) questTarget;
			// factor is the larger-magnitude delta divided by 70, which puts the arrow 70 units
			// from the hero along the dominant axis. For deltas of 350 and 140, factor is 5 and
			// the arrow sits at offset (70, 28).
			float deltaX = questTargetObject.getX() - this.left;
			float deltaY = questTargetObject.getY() - this.top;
			float factor = Math.abs(deltaX) > Math.abs(deltaY) ? deltaX / 70f
					: deltaY / 70f;
			arrow.setPosition(this.left + deltaX / Math.abs(factor), this.top + deltaY
					/ Math.abs(factor));
			// The step flips sign at the bounds, so alpha swings between about 0.2 and 1 in steps
			// of 0.01 per frame.
			if (pulsePhase >= 1 || pulsePhase <= 0.2) {
				pulseStep *= -1;
			}

			pulsePhase += pulseStep;
			arrow.setAlpha(pulsePhase);
			// Angles run clockwise: 0 is toward smaller top and 90 toward larger left. acos gives the
			// angle inside a quadrant, and the quadrant adds 0, 90, 180 or 270.
			float rotation = 0;
			if (arrow.left == left && arrow.top < top) {
				rotation = 0f;
			} else if (arrow.top == top && arrow.left > left) {
				rotation = 90f;
			} else if (arrow.left == left && arrow.top > top) {
				rotation = 180f;
			} else if (arrow.top == top && arrow.left < left) {
				rotation = 270f;
			} else if (arrow.left > left && arrow.top < top) {
				// Up-right quadrant: the angle is measured from straight up. An arrow at offset
				// (70, -70) has a distance of about 99, and acos(70/99) gives 45 degrees.
				rotation = (float) Math.toDegrees((float) Math.acos((this.top - arrow.top)
						/ GeometryUtils.distance(left, top, arrow.left, arrow.top)));
			} else if (arrow.left > left && arrow.top > top) {
				// Down-right quadrant: the angle is measured from the right and then shifted by
				// 90. An offset of (70, 28) gives acos(70/75.4), about 21.8, so the rotation is
				// about 111.8.
				rotation = (float) Math.toDegrees((float) Math.acos((arrow.left - this.left)
						/ GeometryUtils.distance(left, top, arrow.left, arrow.top)))+90;
			} else if (arrow.left < left && arrow.top > top) {
				rotation = (float) Math.toDegrees((float) Math.acos((arrow.top - this.top)
						/ GeometryUtils.distance(left, top, arrow.left, arrow.top)))+180;
			} else if (arrow.left < left && arrow.top < top) {
				rotation = (float) Math
						.toDegrees((float) Math
								.acos((this.left - arrow.left)
										/ GeometryUtils.distance(left, top,
												arrow.left, arrow.top)))+270;
			}

			arrow.setRotation(rotation);
			arrow.draw(gl10);
		}
		super.draw(gl10);
	}

	@Override
	public final void addWeaponAmmo(AbstractTakeableWeapon takeableWeapon,
			short ammo) {
		super.addWeaponAmmo(takeableWeapon, ammo);
		weaponList.addWeapon(takeableWeapon);
		// The new weapon becomes active if none is selected or if the current one has no ammo
		// left; otherwise the current weapon stays selected.
		if (this.projectileClass == null
				|| (this.projectileClass != null && ((Short) ammoCounts
						.get(projectileClass)).shortValue() == 0)) {
			this.setProjectileClass(takeableWeapon.getProjectileClass());
		}

		// The ammo display changes only when the weapon that gained ammo is the one in use.
		if (takeableWeapon.getProjectileClass() == this.projectileClass) {
			Short weaponStock = (Short) ammoCounts.get(takeableWeapon
					.getProjectileClass());
			GameActivity.scoreBoard.setAmmo(weaponStock.shortValue());
		}
	}

	public final void addItem(AbstractUseableItem item) {
		GameMusic.powerUpSound.play();
		itemList.addItem(item);
	}

	@Override
	public final void onHit(AbstractProjectileObject projectile) {
		super.onHit(projectile);
		// After the superclass handles the hit, the score board shows the new health.
		GameActivity.scoreBoard.setLife(this.health + "/" + this.maxHealth);
	}

	public final void addQuest(AbstractQuestObject questObject) {
		questList.addQuest(questObject);
	}

	public final void loadGame(boolean restart) {

		try {
			loadingFromCheckpoint = true;

			SharedPreferences prefs = GameActivity.scoreBoard.getPreferences(0);
			// Nothing is restored when no checkpoint life is stored, and the finally block still
			// clears loadingFromCheckpoint.
			if (prefs.getInt("life", 0) == 0) {
				return;
			}

			Log.i("edz", "reloading from checkpoint");
			this.placeAt(prefs.getFloat("heroX", 0), prefs.getFloat(
					"heroY", 0));
			// Setting the destination to the restored spot keeps path movement from walking back
			// to the old destination.
			setDestination(left, top);
			this.health = (short) prefs.getInt("life", 0);
			// onDeath passes false, which restores only position and health and re-places the
			// salesman. A full restart also restores stats, inventory, quests and friendliness.
			if (restart) {
				maxHealth = (short) prefs.getInt("lifeCap", 0);
				// addMaxLife(0) and addLife(0) change nothing here and only push the restored
				// values to the score board.
				addMaxLife(0);
			}
			addLife(0);

			if (!restart) {
				WeaponStoreWaypoint weaponStoreWaypoint = (WeaponStoreWaypoint) questList
						.findQuestObject(WeaponStoreWaypoint.class);
				if (weaponStoreWaypoint != null) {
					weaponStoreWaypoint.placeSalesMan();
				}
			}
			if (restart) {
				this.fireInterval = prefs.getLong("fireDelay", 0);
				this.armor = prefs.getFloat("armor", 0);
				this.weaponEnhancer = prefs.getFloat("weaponEnhancer", 0);
				this.level = prefs.getInt("level", 0);
				this.xp = prefs.getInt("xp", 0);
				showLevelAndXp();

				this.coins = prefs.getInt("coins", 0);
				this.addCoins(0);

				String weaponsData = prefs.getString("weaponsData", null);
				String itemsData = prefs.getString("itemsData", null);
				String questData = prefs.getString("questData", null);
				String questData_QuestGiver = prefs.getString(
						"questData_QuestGiver", null);

				Log.i("edz", "weaponsData: " + weaponsData);
				Log.i("edz", "itemsData: " + itemsData);
				Log.i("edz", "questData: " + questData);
				Log.i("edz", "questData_QuestGiver: " + questData_QuestGiver);

				if (weaponsData != null && weaponsData.length() > 0) {
					for (String weaponEntry : weaponsData.split(",")) {
						String weaponClassName = weaponEntry.split("=")[0];
						String weaponAmmo = weaponEntry.split("=")[1];
						// Saved names are projectile classes. They are mapped to the matching
						// takeable weapon class, so "x.projectiles.KProjectileObject" becomes
						// "x.items.KTakeableWeapon".
						weaponClassName = weaponClassName.replace(".projectiles.", ".items.");
						weaponClassName = weaponClassName.replace("ProjectileObject", "TakeableWeapon");		
						AbstractTakeableWeapon weaponObj = null;
						
						try {
							weaponObj = (AbstractTakeableWeapon) GameObjectPool.obtainObject(world, Class.forName(weaponClassName), 0, 0, layer);
						} catch (Exception e) {
							// A class name that cannot be loaded or created stops the whole load
							// with a RuntimeException.
							throw new RuntimeException(e);
						} 
						
						Log.i("edz", "weaponObj: "+weaponObj.getClass().getSimpleName());
						addWeaponAmmo(weaponObj, Short.valueOf(weaponAmmo).shortValue());
					}
				}

				if (itemsData != null && itemsData.length() > 0) {
					for (String itemKey : itemsData.split(",")) {
						AbstractUseableItem itemObj = null;
						
						try {
							itemObj = (AbstractUseableItem) GameObjectPool.obtainObject(world, Class.forName(itemKey), 0, 0, layer);
						} catch (Exception e) {
							throw new RuntimeException(e);
						}
						
						Log.i("edz", "itemObj: "+itemObj.getClass().getSimpleName());
						addItem(itemObj);
					}
				}
				
				if (questData != null && questData.length() > 0) {
					int i = 0;
					// Padding each comma keeps empty slots. "G," becomes "G, " and splits into
					// ["G", " "], so index i still lines up with questData, and trim() later
					// removes the padding.
					String[] questDataQuestGiverKeys = questData_QuestGiver.replace(",", ", ").split(",");
					for (String questDataKey : questData.split(",")) {
						AbstractQuestObject questObject = null;
						
						try {
							questObject = (AbstractQuestObject) GameObjectPool.createObject(world, Class.forName(questDataKey), 0, 0, layer);
						} catch (Exception e) {
							throw new RuntimeException(e);
						} 
						
						// A giver waypoint is not filled from the per-quest giver list. It is
						// rebuilt from the stored class and coordinates through setNextQuestGiver.
						if (NextQuestGiverWaypoint.class.isInstance(questObject)) {
							String className = prefs.getString("nextQuestGiver", null);
							float questGiverX = prefs.getFloat("nextQuestGiverX", 0);
							float questGiverY = prefs.getFloat("nextQuestGiverY", 0);
							if (className != null) {
								AbstractQuestGiver questGiverObj = null;
								
								try {
									GridEntry questGiverEntry = GameObjectPool.obtainProxyAt(world, Class.forName(className), questGiverX, questGiverY, layer);
									questGiverEntry.spawn();
									questGiverObj = (AbstractQuestGiver) questGiverEntry.sprite;
								} catch (Exception e) {
									throw new RuntimeException(e);
								}
								
								Log.i("edz", "set questGiverObj: "+questGiverObj.getClass().getSimpleName());							
								setNextQuestGiver(questGiverObj.gridEntry);
							}
						} else {
							Log.i("edz", "questObj: "+questObject.getClass().getSimpleName());
							if (questDataQuestGiverKeys.length > 0) {
								String questGiverKey = questDataQuestGiverKeys[i];
								if (questGiverKey.trim().length() > 0) {
									Log.i("edz", "questObj -> giver: '"+questGiverKey+"'");
									try {
										questObject.setGiverClass(Class.forName(questGiverKey.trim()));
									} catch (Exception e) {
										throw new RuntimeException(e);
									}
								}
							}
							
							// Each restored quest is entered with the hero's grid entry, in the
							// same way as when the quest was first picked up.
							questObject.onEnter(this.gridEntry);
						}
						
						i++;
					}
				}

				// Reads back the nine slots that saveGame writes, with 0 for a missing key.
				for (int i = 0; i < 9; i++) {
					AbstractChasingShootingObject.setFriendliness(i,
							prefs.getLong("friendlynessData" + i, 0));
				}
			}
		} finally {
			loadingFromCheckpoint = false;
		}
	}

	public final void reduceFireInterval() {
		// Starting from 1500, four calls reach the 500 ms floor, and further calls have no effect.
		this.fireInterval -= 250L;
		if (this.fireInterval < 500L) {
			this.fireInterval = 500L;
		}
	}

	public final void useItem(AbstractUseableItem item) {
		GameMusic.powerUpSound.play();
		item.useOn(this);
		itemList.removeItem(item);
	}

	public final void removeQuest(AbstractQuestObject questObject) {
		questList.removeQuest(questObject);
	}

	@Override
	public final boolean shoot(float fireDirectionX, float fireDirectionY) {
		// The verify thread starts once per hero, on the first shot, whether or not that shot
		// fires.
		if (!aiStarted) {
			HeroVerifyThread verifyThread = new HeroVerifyThread(this);
			verifyThread.start();
			aiStarted = true;
		}
		if (projectileClass == null) {
			GameMusic.noFireSound.play();
			return false;
		}
		if (super.shoot(fireDirectionX, fireDirectionY)) {
			Short weaponStock = (Short) this.ammoCounts.get(projectileClass);
			GameActivity.scoreBoard.setAmmo(weaponStock.shortValue());
			// remove weapon which is out of ammo
			if (weaponStock.shortValue() == 0) {
				weaponList.removeWeaponButton(projectileClass);
			}
			return true;
		} else {
			GameMusic.noFireSound.play();
			return false;
		}
	}

	@Override
	public final void init() {
		super.init();
		// Matching uses the exact class, so subclasses are ignored. If several buttons match, the
		// last one wins.
		for (AbstractButton button : this.world.menuButtons) {
			if (button.getClass() == WeaponListButton.class) {
				weaponList = (WeaponListButton) button;
			}
		}
		for (AbstractButton button : this.world.menuButtons) {
			if (button.getClass() == UseableItemListButton.class) {
				itemList = (UseableItemListButton) button;
			}
		}
		for (AbstractButton button : this.world.menuButtons) {
			if (button.getClass() == QuestListButton.class) {
				questList = (QuestListButton) button;
			}
		}
	}

	public final int getCoins() {
		return coins;
	}

	@Override
	public final void setPosition(float newX, float newY) {
		// While movementLocked is set, every position update is dropped, including the one onDeath
		// makes.
		if (!movementLocked) {
			super.setPosition(newX, newY);
		}
	}

	public final void addMaxLife(int addLifeCapInt) {
		maxHealth += addLifeCapInt;
		// maxHealth is capped at 2000, and health is not changed here.
		if (maxHealth > 2000) {
			maxHealth = 2000;
		}
		GameActivity.scoreBoard.setLife(this.health + "/" + this.maxHealth);
	}

	public final void setNextQuestGiver(GridEntry nextQuestGiverEntry) {
		// The waypoint object is obtained once and reused. A null entry removes it from the quest
		// list instead.
		if (this.nextQuestGiver == null) {
			this.nextQuestGiver = (NextQuestGiverWaypoint) GameObjectPool.obtainObject(world,
					NextQuestGiverWaypoint.class, 0, 0, 0);
		}
		if (nextQuestGiverEntry != null) {
			nextQuestGiverEntry.spawn();
			AbstractQuestGiver questGiverObj = (AbstractQuestGiver) nextQuestGiverEntry.sprite;
			this.nextQuestGiver.setQuestGiver(questGiverObj);
			nextQuestGiver.onEnter(this.gridEntry);
			// A giver that announces itself shows its description and pauses the map.
			if (questGiverObj.announcesAsNextGiver()) {
				GameActivity.scoreBoard.setStatus(questGiverObj.getDescriptionText());
				world.setMapPaused(true);
			}
		} else {
			removeQuest(nextQuestGiver);
		}
	}

	public final void addXp(int additionalXp) {
		xp += additionalXp;
		// xp is cumulative and never reset, and each call can raise the level by one at most. At
		// level 1 with 90 xp, adding 20 gives 110 >= 100, so the level becomes 2 and the next
		// threshold is 240.
		if (xp >= xpThresholds[level - 1]) {
			level++;
			com.google.android.apps.analytics.GoogleAnalyticsTracker.getInstance().trackEvent("levelUp", "level" + level,
					"level" + level,
					level);
			com.google.android.apps.analytics.GoogleAnalyticsTracker.getInstance().dispatch();
			showLevelAndXp();
			GameMusic.playLevelUpMusic();
			GameActivity.scoreBoard.setStatus(GameActivity
					.getStringById(org.brivinex.edz_free.R.string.textValue27));
		}
		showLevelAndXp();
	}

	public final void setSpeedBonus(float bonus) {
		speedBonus = bonus;
	}

	public final void addCoins(int deltaCoins) {
		this.coins += deltaCoins;
		// Coins never go below zero, and addCoins(0) only refreshes the display.
		if (this.coins < 0) {
			this.coins = 0;
		}
		GameActivity.scoreBoard.setCoins(this.coins);
	}

	@Override
	protected final boolean shouldMove() {
		// While the hero moves outside the bounds box, the creature spawner follows the hero and
		// runs its spawn step (onRemove).
		boolean moving = super.shouldMove();
		// For example, a hero at x 23000 is left of 23400 and so outside the box, so every moving
		// frame there triggers a spawn step.
		if (moving && !HitTest.pointInRect(this.left, this.top,
				boundsX, boundsY, boundsWidth, boundsHeight)) {
			creatureSpawner.placeAt(this.left, this.top);
			creatureSpawner.onRemove();
		}
		return moving;
	}

	@Override
	protected final void updateCooldown() {
	}

	@Override
	protected final void onDeath() {
		// Clearing dead and reloading the checkpoint respawns the hero instead of removing it.
		// With restart false, only the position and health are restored.
		this.dead = false;
		loadGame(false);
		EdzUtil.placeNearHero(this, this);
		setPosition(this.left, this.top);
	}

	@Override
	protected final float getSpeed() {
		float speed = this.walkSpeed;
		// The damage window lasts 2000 ms after lastDamageTime, and the inner steps run at most
		// once per 1000 ms.
		if (lastDamageTime > System.currentTimeMillis() - 2000) {
			if (lastVibrateTime < System.currentTimeMillis() - 1000) {
				// From 250 the delay drops by 15 per second. It falls below 150 after seven steps
				// (145) and reaches 25 after fifteen, after which each step starts a
				// HeroVibrateThread instead.
				if (flashDelay > 25) {
					flashDelay -= 15;
				} else {
					new HeroVibrateThread(this).start();
				}
				lastVibrateTime = System.currentTimeMillis();
				if (!vibrateDisabled && flashDelay < 150) {
					Vibrator vibrator = (Vibrator) GameActivity.scoreBoard.getGame().getSystemService(
							Context.VIBRATOR_SERVICE);
					// The pulse length grows as the delay shrinks: 1750/145 gives about 12 ms and
					// 1750/25 gives 70 ms. The pattern is two pulses 200 ms apart, and -1 means it
					// does not repeat.
					long onTime = (long) (1750 / flashDelay);
					vibrator.vibrate(new long[] { 0, onTime, 200, onTime }, -1);
				}
			}
		} else {
			flashDelay = baseFlashDelay;
		}

		// The bonus is capped at the current flash delay. Hitting the cap also stamps
		// lastDamageTime, which keeps the damage window open.
		if (speedBonus > flashDelay) {
			speedBonus = flashDelay;
			lastDamageTime = System.currentTimeMillis();
		}
		// A bonus of 50 gives 1.75 × 1.5 = 2.625.
		speed *= (1 + speedBonus / 100);
		return speed;
	}

	@Override
	protected final void markPathTime() {
	}

	@Override
	protected final GridEntry getCollider() {
		// The same buffer is returned on every call and holds the destination, not the current
		// position.
		positionBuffer.posX = this.destinationX;
		positionBuffer.posY = this.destinationY;
		return this.positionBuffer;
	}

}
