/*
 * Holds the game's textures in static fields and in a name-keyed frame map, all filled by one call
 * to loadTextures. That method builds TextureGroup buffers in turn: background, dialog box and
 * faces, house pillar, joypad, general game sprites, then one buffer per character prefix. It adds
 * each Texture before its buffer's load() call. Character frames go through addFrameTexture, which
 * records each texture in textureFrames and adds it to the current buffer. In this class only
 * loadTextures assigns the fields, which hold null until it runs.
 */
package org.brivinex.game;

import com.telrora.rokon.TextureGroup;
import com.telrora.rokon.Texture;

import java.util.HashMap;

public final class GameTextures {
	/**
	 * Built from wall.png, wall-H.png and wall-V.png; all three load in the main game group next
	 * to the road textures.
	 */
	public static Texture wallTexture;
	public static Texture wallHorizontalTexture;
	public static Texture wallVerticalTexture;
	/**
	 * The joypad and its stick share a two-texture group of their own.
	 */
	public static Texture joypadTexture;
	public static Texture joypadStickTexture;
	/**
	 * Loaded in the dialog group together with the ten face textures.
	 */
	public static Texture dialogBoxTexture;
	/**
	 * Apple and melon projectile images, loaded in the main game group.
	 */
	public static Texture appleProjectileTexture;
	public static Texture melonProjectileTexture;

	public static Texture moneyTexture;

	/**
	 * Icons for the three weapon ranges, from shortRangeWeapon.png, midRangeWeapon.png and
	 * longRangeWeapon.png.
	 */
	public static Texture shortRangeWeaponIconTexture;
	public static Texture midRangeWeaponIconTexture;
	public static Texture longRangeWeaponIconTexture;

	/**
	 * Magnum, shotgun and grenade launcher each have a plain and a super image, while uzi, 10mm
	 * and mp5 have one each.
	 */
	public static Texture magnumTexture;
	public static Texture superMagnumTexture;

	public static Texture shotgunTexture;
	public static Texture superShotgunTexture;

	public static Texture grenadeLauncherTexture;
	public static Texture superGrenadeLauncherTexture;

	public static Texture uziTexture;
	public static Texture tenMmTexture;
	public static Texture mp5Texture;

	/**
	 * The explosion is the only texture here built with (6, 2); addFrameTexture uses the same
	 * constructor with (animLength, 1).
	 */
	public static Texture rocketTexture;
	public static Texture explosionTexture;

	/**
	 * Like the house and tree fields below, these come from bd-prefixed files loaded in the main
	 * game group.
	 */
	public static Texture bankTexture;
	public static Texture engineTexture;
	public static Texture holeTexture;
	/**
	 * Loaded first, alone in a one-texture group.
	 */
	public static Texture backgroundTexture;
	/**
	 * Each face except the gunman has a -b file variant stored in its Blocked field; the gunman
	 * has two numbered images instead.
	 */
	public static Texture faceSwordTexture;
	public static Texture faceSwordBlockedTexture;
	/**
	 * Private, unlike the other fields; loadTextures still creates it and adds it to the main
	 * group right after bullet2Texture.
	 */
	private static Texture superBullet2Texture;
	/**
	 * House, mansion, temple, mushroom and tree textures from bd-prefixed files; all but
	 * housePillarTexture load in the main game group.
	 */
	public static Texture house1Texture;
	public static Texture house2Texture;
	public static Texture house3Texture;
	public static Texture brownHouseTexture;
	public static Texture brownHouseMidTexture;
	public static Texture greenHouseTexture;
	public static Texture housePillarTexture;
	public static Texture houseRampTexture;
	public static Texture squareHouseTexture;
	public static Texture mansion1Texture;
	public static Texture mansion2Texture;
	public static Texture mansion3Texture;
	public static Texture mushroomTexture;
	public static Texture templeTexture;
	public static Texture tree1Texture;
	public static Texture tree2Texture;
	public static Texture smallTree1Texture;
	public static Texture smallTree2Texture;
	public static Texture faceBlockTexture;
	public static Texture faceBlockBlockedTexture;
	public static Texture faceNobodyTexture;
	public static Texture faceNobodyBlockedTexture;
	public static Texture faceGunmanOneTexture;
	public static Texture faceGunmanTwoTexture;
	public static Texture faceSuitTexture;
	public static Texture faceSuitBlockedTexture;
	/**
	 * Icons and markers, all loaded in the main game group.
	 */
	public static Texture aimIconTexture;
	public static Texture selectedTexture;
	public static Texture walkIconTexture;
	public static Texture interactIconTexture;
	public static Texture yesIconTexture;
	public static Texture noIconTexture;
	public static Texture bulletIconTexture;
	/**
	 * Bullet images; bullet and bullet2 each have a super variant.
	 */
	public static Texture bulletTexture;
	public static Texture superBulletTexture;
	public static Texture bullet2Texture;
	public static Texture questIconTexture;
	public static Texture questionIconTexture;
	public static Texture rescueIconTexture;
	public static Texture fightIconTexture;
	public static Texture weaponBookTexture;
	public static Texture armorTexture;
	public static Texture exclamationIconTexture;
	public static Texture plainIconTexture;
	public static Texture importantTexture;
	public static Texture waypointTexture;
	public static Texture healthIconTexture;
	public static Texture healthCapTexture;
	public static Texture reloadSpeedTexture;
	/**
	 * Road tiles from road-H.png and road-V.png, the first two textures added to the main group.
	 */
	public static Texture roadHorizontalTexture;
	public static Texture roadVerticalTexture;
	/**
	 * Maps a frame name without ".png" (e.g. "nbleft3") to its texture. Only addFrameTexture fills
	 * it.
	 */
	public static HashMap<String, Texture> textureFrames = new HashMap<String, Texture>();

	/**
	 * Each group makes a buffer, adds its textures and then calls load() on it. Keep every add(...) for
	 * a group before that group's load(). Running this again replaces every field and overwrites
	 * every textureFrames key.
	 */
	public static void loadTextures() {
		// The background gets a one-texture group that loads before any other texture.
		TextureGroup backgroundTextures = new TextureGroup(1);

		backgroundTexture = new Texture("background.png");
		backgroundTextures.add(backgroundTexture);
		backgroundTextures.load();

		// The 11 passed here matches the eleven textures added before load(): the dialog box and
		// ten face images.
		TextureGroup dialogCloudsAndFaceTextures = new TextureGroup(11);
		dialogBoxTexture = new Texture("dialogbox.png");
		dialogCloudsAndFaceTextures.add(dialogBoxTexture);

		faceBlockTexture = new Texture("faceblock.png");
		dialogCloudsAndFaceTextures.add(faceBlockTexture);
		faceBlockBlockedTexture = new Texture("faceblock-b.png");
		dialogCloudsAndFaceTextures.add(faceBlockBlockedTexture);

		faceGunmanOneTexture = new Texture("facegm1.png");
		dialogCloudsAndFaceTextures.add(faceGunmanOneTexture);
		faceGunmanTwoTexture = new Texture("facegm2.png");
		dialogCloudsAndFaceTextures.add(faceGunmanTwoTexture);

		faceNobodyTexture = new Texture("facenb.png");
		dialogCloudsAndFaceTextures.add(faceNobodyTexture);
		faceNobodyBlockedTexture = new Texture("facenb-b.png");
		dialogCloudsAndFaceTextures.add(faceNobodyBlockedTexture);

		faceSuitTexture = new Texture("facesuit.png");
		dialogCloudsAndFaceTextures.add(faceSuitTexture);
		faceSuitBlockedTexture = new Texture("facesuit-b.png");
		dialogCloudsAndFaceTextures.add(faceSuitBlockedTexture);

		faceSwordTexture = new Texture("facesword.png");
		dialogCloudsAndFaceTextures.add(faceSwordTexture);
		faceSwordBlockedTexture = new Texture("facesword-b.png");
		dialogCloudsAndFaceTextures.add(faceSwordBlockedTexture);

		dialogCloudsAndFaceTextures.load();

		// Only the pillar goes in this group; every other house texture is added to the main group
		// below.
		TextureGroup houseTextures = new TextureGroup();
		housePillarTexture = new Texture("bdhousepillar.png");
		houseTextures.add(housePillarTexture);

		houseTextures.load();

		TextureGroup joypadTextures = new TextureGroup((byte) 0);
		joypadTexture = new Texture("joypad.png");
		joypadTextures.add(joypadTexture);

		joypadStickTexture = new Texture("joypadstick.png");
		joypadTextures.add(joypadStickTexture);
		joypadTextures.load();

		// Every texture from the roads down to the explosion is added here and loaded by the
		// single load() after the last add.
		TextureGroup gameTextures = new TextureGroup((byte) 0);

        roadHorizontalTexture = new Texture("road-H.png");
        gameTextures.add(roadHorizontalTexture);

        roadVerticalTexture = new Texture("road-V.png");
        gameTextures.add(roadVerticalTexture);
		
		wallTexture = new Texture("wall.png");
		gameTextures.add(wallTexture);

        wallHorizontalTexture = new Texture("wall-H.png");
        gameTextures.add(wallHorizontalTexture);

        wallVerticalTexture = new Texture("wall-V.png");
        gameTextures.add(wallVerticalTexture);

		bankTexture = new Texture("bdbank.png");
		gameTextures.add(bankTexture);

		engineTexture = new Texture("bdengine.png");
		gameTextures.add(engineTexture);

		holeTexture = new Texture("bdhole.png");
		gameTextures.add(holeTexture);

		house1Texture = new Texture("bdhouse1.png");
		gameTextures.add(house1Texture);

		house2Texture = new Texture("bdhouse2.png");
		gameTextures.add(house2Texture);

		house3Texture = new Texture("bdhouse3.png");
		gameTextures.add(house3Texture);

		brownHouseTexture = new Texture("bdhousebrown.png");
		gameTextures.add(brownHouseTexture);

		brownHouseMidTexture = new Texture("bdhousebrownmid.png");
		gameTextures.add(brownHouseMidTexture);

		greenHouseTexture = new Texture("bdhousegreen.png");
		gameTextures.add(greenHouseTexture);

		houseRampTexture = new Texture("bdhouseramp.png");
		gameTextures.add(houseRampTexture);

		squareHouseTexture = new Texture("bdhousesquare.png");
		gameTextures.add(squareHouseTexture);

		mansion1Texture = new Texture("bdmansion1.png");
		gameTextures.add(mansion1Texture);

		mansion2Texture = new Texture("bdmansion2.png");
		gameTextures.add(mansion2Texture);

		mansion3Texture = new Texture("bdmansion3.png");
		gameTextures.add(mansion3Texture);

		mushroomTexture = new Texture("bdmushroom.png");
		gameTextures.add(mushroomTexture);

		templeTexture = new Texture("bdtemple.png");
		gameTextures.add(templeTexture);

		tree1Texture = new Texture("bdtree1.png");
		gameTextures.add(tree1Texture);

		tree2Texture = new Texture("bdtree2.png");
		gameTextures.add(tree2Texture);

		smallTree1Texture = new Texture("bdtreesmall1.png");
		gameTextures.add(smallTree1Texture);

		smallTree2Texture = new Texture("bdtreesmall2.png");
		gameTextures.add(smallTree2Texture);

		selectedTexture = new Texture("selected.png");
		gameTextures.add(selectedTexture);

		aimIconTexture = new Texture("aimicon.png");
		gameTextures.add(aimIconTexture);

		interactIconTexture = new Texture("interacticon.png");
		gameTextures.add(interactIconTexture);

		walkIconTexture = new Texture("walkicon.png");
		gameTextures.add(walkIconTexture);

		yesIconTexture = new Texture("yesicon.png");
		gameTextures.add(yesIconTexture);

		noIconTexture = new Texture("noicon.png");
		gameTextures.add(noIconTexture);

		bulletIconTexture = new Texture("bulleticon.png");
		gameTextures.add(bulletIconTexture);

		questIconTexture = new Texture("questicon.png");
		gameTextures.add(questIconTexture);

		bulletTexture = new Texture("bullet.png");
		gameTextures.add(bulletTexture);

		superBulletTexture = new Texture("superbullet.png");
		gameTextures.add(superBulletTexture);

		bullet2Texture = new Texture("bullet2.png");
		gameTextures.add(bullet2Texture);

		superBullet2Texture = new Texture("superbullet2.png");
		gameTextures.add(superBullet2Texture);

		questionIconTexture = new Texture("questionicon.png");
		gameTextures.add(questionIconTexture);

		fightIconTexture = new Texture("fighticon.png");
		gameTextures.add(fightIconTexture);

		// File names are looked up exactly as written, so they may differ from field names and
		// must stay unchanged when a field is renamed.
		exclamationIconTexture = new Texture("exclaimationicon.png");
		gameTextures.add(exclamationIconTexture);

		rescueIconTexture = new Texture("resqueicon.png");
		gameTextures.add(rescueIconTexture);

		waypointTexture = new Texture("waypoint.png");
		gameTextures.add(waypointTexture);

		importantTexture = new Texture("important.png");
		gameTextures.add(importantTexture);

		plainIconTexture = new Texture("plainicon.png");
		gameTextures.add(plainIconTexture);

		healthIconTexture = new Texture("healthicon.png");
		gameTextures.add(healthIconTexture);

		healthCapTexture = new Texture("healthcap.png");
		gameTextures.add(healthCapTexture);

		reloadSpeedTexture = new Texture("reloadspeed.png");
		gameTextures.add(reloadSpeedTexture);

		appleProjectileTexture = new Texture("projectileapple.png");
		gameTextures.add(appleProjectileTexture);

		melonProjectileTexture = new Texture("projectilemelon.png");
		gameTextures.add(melonProjectileTexture);

		moneyTexture = new Texture("money.png");
		gameTextures.add(moneyTexture);

		shortRangeWeaponIconTexture = new Texture("shortRangeWeapon.png");
		gameTextures.add(shortRangeWeaponIconTexture);

		midRangeWeaponIconTexture = new Texture("midRangeWeapon.png");
		gameTextures.add(midRangeWeaponIconTexture);

		longRangeWeaponIconTexture = new Texture("longRangeWeapon.png");
		gameTextures.add(longRangeWeaponIconTexture);

		magnumTexture = new Texture("magnum.png");
		gameTextures.add(magnumTexture);

		superMagnumTexture = new Texture("supermagnum.png");
		gameTextures.add(superMagnumTexture);

		shotgunTexture = new Texture("shotgun.png");
		gameTextures.add(shotgunTexture);

		superShotgunTexture = new Texture("supershotgun.png");
		gameTextures.add(superShotgunTexture);

		grenadeLauncherTexture = new Texture("grenadelauncher.png");
		gameTextures.add(grenadeLauncherTexture);

		superGrenadeLauncherTexture = new Texture(
				"supergrenadelauncher.png");
		gameTextures.add(superGrenadeLauncherTexture);

		uziTexture = new Texture("uzi.png");
		gameTextures.add(uziTexture);

		tenMmTexture = new Texture("10mm.png");
		gameTextures.add(tenMmTexture);

		rocketTexture = new Texture("rocket.png");
		gameTextures.add(rocketTexture);

		mp5Texture = new Texture("mp5.png");
		gameTextures.add(mp5Texture);

		armorTexture = new Texture("armor.png");
		gameTextures.add(armorTexture);

		weaponBookTexture = new Texture("weaponBook.png");
		gameTextures.add(weaponBookTexture);

		explosionTexture = new Texture("explosion.png", 6, 2);
		gameTextures.add(explosionTexture);

		gameTextures.load();

		// base and frames are parallel: frames[i] is the frame count for base[i], so "gm" gets
		// frames 1 to 3 and "suit-b" gets 1 and 2. A new prefix needs a count at the same index; a
		// shorter frames array throws ArrayIndexOutOfBoundsException.
		String[] base = { "nb", "block", "suit", "swordguy", "gm",
				"nb-b", "block-b", "suit-b", "swordguy-b" };

		int[] frames = { 6, 6, 2, 2, 3, 6, 6, 2, 2 };

		// Index into frames, advanced once per prefix so each prefix reads its own count.
		int i = 0;
		for (String prefix : base) {
			// There is one buffer per prefix. It receives every suffix and frame for that prefix
			// before its load() call. For "nb", 9 suffixes × 6 frames gives 54 textures.
			TextureGroup buffer = new TextureGroup((byte) 0);
			// Walk and death names get animLength 5 and shooting names get 3. The nine counts sum
			// to 35 frames, so 315 frame textures are made across all prefixes.
			for (int f = 1; f <= frames[i]; f++) {

				// For prefix "gm" and f = 2, this call makes gmleft2.png and stores it under
				// gmleft2.
				addFrameTexture(buffer, f, prefix + "left", 5);
				addFrameTexture(buffer, f, prefix + "right", 5);
				addFrameTexture(buffer, f, prefix + "up", 5);
				addFrameTexture(buffer, f, prefix + "down", 5);
				addFrameTexture(buffer, f, prefix + "death", 5);
				addFrameTexture(buffer, f, prefix + "leftshoot", 3);
				addFrameTexture(buffer, f, prefix + "rightshoot", 3);
				addFrameTexture(buffer, f, prefix + "upshoot", 3);
				addFrameTexture(buffer, f, prefix + "downshoot", 3);

			}
			buffer.load();
			i++;
		}
	}

    /**
     * Forms the file name from name, frame number and .png, keys the map by the same text without
     * .png, and adds the texture to the caller's buffer, which must be loaded afterward. A key
     * already in the map is replaced.
     */
    private static void addFrameTexture(TextureGroup buffer, int frameNum, String name, int animLength) {
        Texture texture = new Texture(name + frameNum + ".png", animLength, 1);
        textureFrames.put(name + frameNum, texture);
        buffer.add(texture);
    }
}
