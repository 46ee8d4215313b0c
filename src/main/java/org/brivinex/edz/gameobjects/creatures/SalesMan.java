/*
 * A shopkeeper creature that, when the hero touches it, stops the hero, pauses the map, shows a
 * portrait and a text, and fills the scene menu with buy buttons. The buttons sit in one static
 * list, which the first salesman built for a scene fills. getVisibleButtons hands out a prefix of
 * that list, and the prefix grows with the hero's level. After the exit button closes the shop,
 * shopClosedTime blocks reopening for four seconds. Each frame it pulses the alpha of a glow
 * sprite drawn under it. It also supplies a description as quest text.
 */
package org.brivinex.edz.gameobjects.creatures;

import com.telrora.rokon.MovingSprite;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import entity.GridEntry;
import entity.GridSprite;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.AppleHealthUseableObject;
import org.brivinex.edz.gameobjects.items.ArmorUseableObject;
import org.brivinex.edz.gameobjects.items.DestroyerTakeableWeapon;
import org.brivinex.edz.gameobjects.items.GrenadeTakeableWeapon;
import org.brivinex.edz.gameobjects.items.HealthCapUseableObject;
import org.brivinex.edz.gameobjects.items.HealthUseableObject;
import org.brivinex.edz.gameobjects.items.InstantBodyGuardsUseableObject;
import org.brivinex.edz.gameobjects.items.LongRangeTakeableWeapon;
import org.brivinex.edz.gameobjects.items.MM9TakeableWeapon;
import org.brivinex.edz.gameobjects.items.MP5TakeableWeapon;
import org.brivinex.edz.gameobjects.items.MagnumTakeableWeapon;
import org.brivinex.edz.gameobjects.items.MelonHealthUseableObject;
import org.brivinex.edz.gameobjects.items.MidRangeTakeableWeapon;
import org.brivinex.edz.gameobjects.items.ReloadSpeedupUseableObject;
import org.brivinex.edz.gameobjects.items.ShortRangeTakeableWeapon;
import org.brivinex.edz.gameobjects.items.ShotgunTakeableWeapon;
import org.brivinex.edz.gameobjects.items.SuperGrenadeTakeableWeapon;
import org.brivinex.edz.gameobjects.items.SuperMagnumTakeableWeapon;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.items.SuperShotgunTakeableWeapon;
import org.brivinex.edz.gameobjects.items.UziTakeableWeapon;
import org.brivinex.edz.gameobjects.items.WeaponEnhancerUseableObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz.gameobjects.ui.AbstractButton;
import org.brivinex.edz.gameobjects.ui.BuyableMenuButton;
import org.brivinex.edz_free.R;

public class SalesMan extends AbstractMovingObject implements QuestTextProvider {
	
	/**
	 * A millisecond timestamp that the exit button writes. onEnter opens the shop only once 4000
	 * ms have passed since it, and the starting value of 0 lets the first contact open it at once.
	 */
	static long shopClosedTime = 0;
	/**
	 * Shared by every SalesMan of a scene and built by whichever instance of that scene is
	 * constructed first. Its order is the unlock order, not a price order.
	 */
	private static List menuButtons = new ArrayList();

	/**
	 * Each draw adds pulseStep to this. With a step of 0.01, one sweep between the bounds takes
	 * about 100 frames before the sign flips.
	 */
	private float glowAlpha = 0.1f;
	private float pulseStep = 0.01f;
	
	/**
	 * Glow sprite drawn under the salesman; its alpha is animated in onDraw.
	 */
	private MovingSprite glowSprite = new MovingSprite(0, 0, GameTextures.importantTexture.getTileWidth(), GameTextures.importantTexture.getTileHeight());
	
	public SalesMan(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, GameTextures.textureFrames.get("suit-bdown1"), scene);
		this.speed = 2;
		
		glowSprite.setTexture(GameTextures.importantTexture);
		glowSprite.setAlpha(glowAlpha);
		
		// Only the first constructor call of a scene fills the list. The buttons keep that first
		// salesman's position and reference, even when later salesmen of the scene open the shop.
		if(menuButtons.isEmpty() || ((GridSprite) menuButtons.get(0)).world != scene) {
			// The list is replaced rather than cleared, so a subList that getVisibleButtons handed
			// out earlier keeps its own backing list.
			menuButtons = new ArrayList();
			// The exit button sits at index 0. That makes it the entry the scene check above
			// reads, and it is part of every visible prefix of ten or more rows.
			SalesManExitButton exitButton = new SalesManExitButton(this, x, y, layer, GameTextures.noIconTexture, scene);
			menuButtons.add(exitButton);
			
			// Every button starts at the salesman's coordinates and layer, with a price and a
			// localized name. Consumables set useableItemClass and weapons set weaponClass.
			BuyableMenuButton appleButton = new BuyableMenuButton(x, y, layer, GameTextures.appleProjectileTexture , scene);
			appleButton.price = 1;
			appleButton.itemName = GameActivity.getStringById(R.string.textValue29);
			appleButton.useableItemClass = AppleHealthUseableObject.class;
			menuButtons.add(appleButton);
			
			BuyableMenuButton melonButton = new BuyableMenuButton(x, y, layer, GameTextures.melonProjectileTexture , scene);
			melonButton.price = 4;
			melonButton.itemName = GameActivity.getStringById(R.string.textValue30);
			melonButton.useableItemClass = MelonHealthUseableObject.class;
			menuButtons.add(melonButton);
			
			BuyableMenuButton healthButton = new BuyableMenuButton(x, y, layer, GameTextures.healthIconTexture , scene);
			healthButton.price = 10;
			healthButton.itemName = GameActivity.getStringById(R.string.textValue31);
			healthButton.useableItemClass = HealthUseableObject.class;
			menuButtons.add(healthButton);
			
			// The health cap, reload speed, weapon enhancer and armor buttons are salesman
			// subclasses that get this salesman; the rest are plain BuyableMenuButtons.
			BuyableMenuButton healthCapButton = new SalesManHealthCapButton(this, x, y, layer, GameTextures.healthCapTexture , scene);
			healthCapButton.price = 70;
			healthCapButton.itemName = GameActivity.getStringById(R.string.textValue33);
			healthCapButton.useableItemClass = HealthCapUseableObject.class;
			menuButtons.add(healthCapButton);
			
			BuyableMenuButton reloadSpeedButton = new SalesManReloadSpeedButton(this, x, y, layer, GameTextures.reloadSpeedTexture , scene);
			reloadSpeedButton.price = 75;
			reloadSpeedButton.itemName = GameActivity.getStringById(R.string.textValue35);
			reloadSpeedButton.useableItemClass = ReloadSpeedupUseableObject.class;
			menuButtons.add(reloadSpeedButton);
			
			BuyableMenuButton weaponEnhancerButton = new SalesManWeaponEnhancerButton(this, x, y, layer, GameTextures.weaponBookTexture , scene);
			weaponEnhancerButton.price = 85;
			weaponEnhancerButton.itemName = GameActivity.getStringById(R.string.textValue37);
			weaponEnhancerButton.useableItemClass = WeaponEnhancerUseableObject.class;
			menuButtons.add(weaponEnhancerButton);
			
			BuyableMenuButton armorButton = new SalesManArmorButton(this, x, y, layer, GameTextures.armorTexture , scene);
			armorButton.price = 90;
			armorButton.itemName = GameActivity.getStringById(R.string.textValue39);
			armorButton.useableItemClass = ArmorUseableObject.class;
			menuButtons.add(armorButton);
			
			// Prices start low again here, at 5 after armor's 90, because entries follow the
			// unlock order.
			BuyableMenuButton shortRangeButton = new BuyableMenuButton(x, y, layer, GameTextures.shortRangeWeaponIconTexture , scene);
			shortRangeButton.price = 5;
			shortRangeButton.itemName = GameActivity.getStringById(R.string.textValue40);
			shortRangeButton.weaponClass = ShortRangeTakeableWeapon.class;
			menuButtons.add(shortRangeButton);
			
			BuyableMenuButton midRangeButton = new BuyableMenuButton(x, y, layer, GameTextures.midRangeWeaponIconTexture , scene);
			midRangeButton.price = 10;
			midRangeButton.itemName = GameActivity.getStringById(R.string.textValue41);
			midRangeButton.weaponClass = MidRangeTakeableWeapon.class;
			menuButtons.add(midRangeButton);
						
			BuyableMenuButton longRangeButton = new BuyableMenuButton(x, y, layer, GameTextures.longRangeWeaponIconTexture , scene);
			longRangeButton.price = 14;
			longRangeButton.itemName = GameActivity.getStringById(R.string.textValue42);
			longRangeButton.weaponClass = LongRangeTakeableWeapon.class;
			menuButtons.add(longRangeButton);
			
			BuyableMenuButton magnumButton = new BuyableMenuButton(x, y, layer, GameTextures.magnumTexture , scene);
			magnumButton.price = 25;
			magnumButton.itemName = GameActivity.getStringById(R.string.textValue43);
			magnumButton.weaponClass = MagnumTakeableWeapon.class;
			menuButtons.add(magnumButton);
			
			BuyableMenuButton shotgunButton = new BuyableMenuButton(x, y, layer, GameTextures.shotgunTexture , scene);
			shotgunButton.price = 36;
			shotgunButton.itemName = GameActivity.getStringById(R.string.textValue44);
			shotgunButton.weaponClass = ShotgunTakeableWeapon.class;
			menuButtons.add(shotgunButton);
			
			BuyableMenuButton grenadeButton = new BuyableMenuButton(x, y, layer, GameTextures.grenadeLauncherTexture , scene);
			grenadeButton.price = 45;
			grenadeButton.itemName = GameActivity.getStringById(R.string.textValue45);
			grenadeButton.weaponClass = GrenadeTakeableWeapon.class;
			menuButtons.add(grenadeButton);
			
			BuyableMenuButton bodyGuardsButton = new BuyableMenuButton(x, y, layer, GameTextures.faceGunmanTwoTexture , scene);
			bodyGuardsButton.price = 88;
			bodyGuardsButton.itemName = GameActivity.getStringById(R.string.textValue46);
			bodyGuardsButton.useableItemClass = InstantBodyGuardsUseableObject.class;
			// Only this button gets an explicit width and height of AbstractButton.buttonSize.
			bodyGuardsButton.setWidth(AbstractButton.buttonSize);
			bodyGuardsButton.setHeight(AbstractButton.buttonSize);
			menuButtons.add(bodyGuardsButton);		
	
			BuyableMenuButton uziButton = new BuyableMenuButton(x, y, layer, GameTextures.uziTexture , scene);
			uziButton.price = 150;
			uziButton.itemName = GameActivity.getStringById(R.string.textValue47);
			uziButton.weaponClass = UziTakeableWeapon.class;
			menuButtons.add(uziButton);

			BuyableMenuButton superMagnumButton = new BuyableMenuButton(x, y, layer, GameTextures.superMagnumTexture , scene);
			superMagnumButton.price = 57;
			superMagnumButton.itemName = GameActivity.getStringById(R.string.textValue48);
			superMagnumButton.weaponClass = SuperMagnumTakeableWeapon.class;
			menuButtons.add(superMagnumButton);
			
			BuyableMenuButton mm9Button = new BuyableMenuButton(x, y, layer, GameTextures.tenMmTexture , scene);
			mm9Button.price = 250;
			mm9Button.itemName = GameActivity.getStringById(R.string.textValue49);
			mm9Button.weaponClass = MM9TakeableWeapon.class;			
			menuButtons.add(mm9Button);
			
			BuyableMenuButton superShotgunButton = new BuyableMenuButton(x, y, layer, GameTextures.superShotgunTexture , scene);
			superShotgunButton.price = 64;
			superShotgunButton.itemName = GameActivity.getStringById(R.string.textValue50);
			superShotgunButton.weaponClass = SuperShotgunTakeableWeapon.class;
			menuButtons.add(superShotgunButton);
			
			BuyableMenuButton mp5Button = new BuyableMenuButton(x, y, layer, GameTextures.mp5Texture , scene);
			mp5Button.price = 350;
			mp5Button.itemName = GameActivity.getStringById(R.string.textValue51);
			mp5Button.weaponClass = MP5TakeableWeapon.class;
			menuButtons.add(mp5Button);

			BuyableMenuButton superGrenadeButton = new BuyableMenuButton(x, y, layer, GameTextures.superGrenadeLauncherTexture , scene);
			superGrenadeButton.price = 74;
			superGrenadeButton.itemName = GameActivity.getStringById(R.string.textValue52);
			superGrenadeButton.weaponClass = SuperGrenadeTakeableWeapon.class;
			menuButtons.add(superGrenadeButton);

			BuyableMenuButton destroyerButton = new BuyableMenuButton(x, y, layer, GameTextures.rocketTexture , scene);
			destroyerButton.price = 780;
			destroyerButton.itemName = GameActivity.getStringById(R.string.textValue53);
			destroyerButton.weaponClass = DestroyerTakeableWeapon.class;
			menuButtons.add(destroyerButton);
						

		}
	}
	
	// the hero's level decides how many wares are offered
	public static List getVisibleButtons(GameScene scene) {
		// The row count is level + 10, capped at the 22 entries. Level 0 shows the exit button
		// through the mid-range weapon, level 5 shows up to the body guards, and level 12 or
		// higher shows everything. The result is a subList view of the shared list as last filled,
		// so a salesman of this scene must have been built first for the buttons to belong to it.
		int currentLevel = scene.getHero().level;
		int rowsToRender = currentLevel + 10;
		
		if(rowsToRender > menuButtons.size()) {
			rowsToRender = menuButtons.size();
		}
		
		return menuButtons.subList(0, rowsToRender);
	}

	@Override
	public final void onEnter(GridEntry entry) {
		GridSprite sprite = entry.sprite;
		if (sprite != null) {
			// check if the colliding sprite is our hero
			if (HeroObject.class.isInstance(sprite) && shopClosedTime <= System.currentTimeMillis()-4000) {
				GameScene.showPortrait = true;
				world.setPortrait(GameTextures.faceSuitBlockedTexture);
				HeroObject hero = (HeroObject) sprite;
				// Setting the destination to the hero's current spot stops its walk.
				hero.setDestination(hero.left, hero.top);
				
				GameActivity.scoreBoard.enqueueText(GameActivity.getStringById(R.string.textValue54));				
				
				world.setMapPaused(true);
				// The menu gets the level-limited prefix at the moment of contact, so a level
				// gained while the shop is open does not add rows until the next opening.
				world.setMenuItems(getVisibleButtons(world));
			}
		}
	}
	
	@Override
	public final void draw(GL10 gl) {
		// let the glow pulse between 0 and 1
		if(glowAlpha >= 1 || glowAlpha <= 0) {
			pulseStep *= -1;
		}		
		glowAlpha += pulseStep;
		
		glowSprite.setAlpha(glowAlpha);
		
		glowSprite.draw(gl);		
		
		// The glow is drawn first so that the salesman's own sprite covers it.
		super.draw(gl);
	}

	@Override
	public final void onRemove() {
	}

	@Override
	public final String getTitle() {
		// No title is given; the quest text comes only from the description.
		return null;
	}

	@Override
	public final String getDescription() {
		return GameActivity.getStringById(R.string.textValue55);
	}

	@Override
	public final void init() {
		super.init();
		
		// Runs after super.init and places the glow from the salesman's left and top as they are
		// then, offset by 5 on the vertical axis.
		glowSprite.setPosition(left, top + 5.0f);		
	}

}
