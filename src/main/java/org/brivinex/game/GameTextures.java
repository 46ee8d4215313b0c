package org.brivinex.game;

import com.telrora.rokon.ac;
import com.telrora.rokon.r;

import java.util.HashMap;

/**
 * Every texture is a static field that loadTextures fills; until it has run, each of these fields
 * is null.
 */
public final class GameTextures {
	public static r wallTexture;
	public static r wallHorizontalTexture;
	public static r wallVerticalTexture;
	public static r joypadTexture;
	public static r joypadStickTexture;
	public static r dialogBoxTexture;
	public static r appleProjectileTexture;
	public static r melonProjectileTexture;

	public static r moneyTexture;

	public static r shortRangeWeaponIconTexture;
	public static r midRangeWeaponIconTexture;
	public static r longRangeWeaponIconTexture;

	public static r magnumTexture;
	public static r superMagnumTexture;

	public static r shotgunTexture;
	public static r superShotgunTexture;

	public static r grenadeLauncherTexture;
	public static r superGrenadeLauncherTexture;

	public static r uziTexture;
	public static r tenMmTexture;
	public static r mp5Texture;

	public static r rocketTexture;
	public static r explosionTexture;

	public static r bankTexture;
	public static r engineTexture;
	public static r holeTexture;
	public static r backgroundTexture;
	public static r faceSwordTexture;
	public static r faceSwordBlockedTexture;
	private static r superBullet2Texture;
	public static r house1Texture;
	public static r house2Texture;
	public static r house3Texture;
	public static r brownHouseTexture;
	public static r brownHouseMidTexture;
	public static r greenHouseTexture;
	public static r housePillarTexture;
	public static r houseRampTexture;
	public static r squareHouseTexture;
	public static r mansion1Texture;
	public static r mansion2Texture;
	public static r mansion3Texture;
	public static r mushroomTexture;
	public static r templeTexture;
	public static r tree1Texture;
	public static r tree2Texture;
	public static r smallTree1Texture;
	public static r smallTree2Texture;
	public static r faceBlockTexture;
	public static r faceBlockBlockedTexture;
	public static r faceNobodyTexture;
	public static r faceNobodyBlockedTexture;
	public static r faceGunmanOneTexture;
	public static r faceGunmanTwoTexture;
	public static r faceSuitTexture;
	public static r faceSuitBlockedTexture;
	public static r aimIconTexture;
	public static r selectedTexture;
	public static r walkIconTexture;
	public static r interactIconTexture;
	public static r yesIconTexture;
	public static r noIconTexture;
	public static r bulletIconTexture;
	public static r bulletTexture;
	public static r superBulletTexture;
	public static r bullet2Texture;
	public static r questIconTexture;
	public static r questionIconTexture;
	public static r rescueIconTexture;
	public static r fightIconTexture;
	public static r weaponBookTexture;
	public static r armorTexture;
	public static r exclamationIconTexture;
	public static r plainIconTexture;
	public static r importantTexture;
	public static r waypointTexture;
	public static r healthIconTexture;
	public static r healthCapTexture;
	public static r reloadSpeedTexture;
	public static r roadHorizontalTexture;
	public static r roadVerticalTexture;
	/**
	 * Maps a frame name without ".png" (e.g. "nbleft3") to its texture. Only addFrameTexture fills
	 * it. It is a raw HashMap, so readers must cast values to r.
	 */
	public static HashMap<String, r> textureFrames = new HashMap<String, r>();

	/**
	 * Each group makes a buffer, adds its textures and then calls i() on it. Keep every a(...) for
	 * a group before that group's i(). Running this again replaces every field and overwrites
	 * every textureFrames key.
	 */
	public static void loadTextures() {
		ac backgroundTextures = new ac(1);

		backgroundTexture = new r("background.png");
		backgroundTextures.a(backgroundTexture);
		backgroundTextures.i();

		// The 11 here matches the eleven textures added below: the dialog box, plus five faces
		// that each have a "-b" variant.
		ac dialogCloudsAndFaceTextures = new ac(11);
		dialogBoxTexture = new r("dialogbox.png");
		dialogCloudsAndFaceTextures.a(dialogBoxTexture);

		faceBlockTexture = new r("faceblock.png");
		dialogCloudsAndFaceTextures.a(faceBlockTexture);
		faceBlockBlockedTexture = new r("faceblock-b.png");
		dialogCloudsAndFaceTextures.a(faceBlockBlockedTexture);

		faceGunmanOneTexture = new r("facegm1.png");
		dialogCloudsAndFaceTextures.a(faceGunmanOneTexture);
		faceGunmanTwoTexture = new r("facegm2.png");
		dialogCloudsAndFaceTextures.a(faceGunmanTwoTexture);

		faceNobodyTexture = new r("facenb.png");
		dialogCloudsAndFaceTextures.a(faceNobodyTexture);
		faceNobodyBlockedTexture = new r("facenb-b.png");
		dialogCloudsAndFaceTextures.a(faceNobodyBlockedTexture);

		faceSuitTexture = new r("facesuit.png");
		dialogCloudsAndFaceTextures.a(faceSuitTexture);
		faceSuitBlockedTexture = new r("facesuit-b.png");
		dialogCloudsAndFaceTextures.a(faceSuitBlockedTexture);

		faceSwordTexture = new r("facesword.png");
		dialogCloudsAndFaceTextures.a(faceSwordTexture);
		faceSwordBlockedTexture = new r("facesword-b.png");
		dialogCloudsAndFaceTextures.a(faceSwordBlockedTexture);

		dialogCloudsAndFaceTextures.i();

		ac houseTextures = new ac();
		housePillarTexture = new r("bdhousepillar.png");
		houseTextures.a(housePillarTexture);

		houseTextures.i();

		ac joypadTextures = new ac((byte) 0);
		joypadTexture = new r("joypad.png");
		joypadTextures.a(joypadTexture);

		joypadStickTexture = new r("joypadstick.png");
		joypadTextures.a(joypadStickTexture);
		joypadTextures.i();

		ac gameTextures = new ac((byte) 0);

        roadHorizontalTexture = new r("road-H.png");
        gameTextures.a(roadHorizontalTexture);

        roadVerticalTexture = new r("road-V.png");
        gameTextures.a(roadVerticalTexture);
		
		wallTexture = new r("wall.png");
		gameTextures.a(wallTexture);

        wallHorizontalTexture = new r("wall-H.png");
        gameTextures.a(wallHorizontalTexture);

        wallVerticalTexture = new r("wall-V.png");
        gameTextures.a(wallVerticalTexture);

		bankTexture = new r("bdbank.png");
		gameTextures.a(bankTexture);

		engineTexture = new r("bdengine.png");
		gameTextures.a(engineTexture);

		holeTexture = new r("bdhole.png");
		gameTextures.a(holeTexture);

		house1Texture = new r("bdhouse1.png");
		gameTextures.a(house1Texture);

		house2Texture = new r("bdhouse2.png");
		gameTextures.a(house2Texture);

		house3Texture = new r("bdhouse3.png");
		gameTextures.a(house3Texture);

		brownHouseTexture = new r("bdhousebrown.png");
		gameTextures.a(brownHouseTexture);

		brownHouseMidTexture = new r("bdhousebrownmid.png");
		gameTextures.a(brownHouseMidTexture);

		greenHouseTexture = new r("bdhousegreen.png");
		gameTextures.a(greenHouseTexture);

		houseRampTexture = new r("bdhouseramp.png");
		gameTextures.a(houseRampTexture);

		squareHouseTexture = new r("bdhousesquare.png");
		gameTextures.a(squareHouseTexture);

		mansion1Texture = new r("bdmansion1.png");
		gameTextures.a(mansion1Texture);

		mansion2Texture = new r("bdmansion2.png");
		gameTextures.a(mansion2Texture);

		mansion3Texture = new r("bdmansion3.png");
		gameTextures.a(mansion3Texture);

		mushroomTexture = new r("bdmushroom.png");
		gameTextures.a(mushroomTexture);

		templeTexture = new r("bdtemple.png");
		gameTextures.a(templeTexture);

		tree1Texture = new r("bdtree1.png");
		gameTextures.a(tree1Texture);

		tree2Texture = new r("bdtree2.png");
		gameTextures.a(tree2Texture);

		smallTree1Texture = new r("bdtreesmall1.png");
		gameTextures.a(smallTree1Texture);

		smallTree2Texture = new r("bdtreesmall2.png");
		gameTextures.a(smallTree2Texture);

		selectedTexture = new r("selected.png");
		gameTextures.a(selectedTexture);

		aimIconTexture = new r("aimicon.png");
		gameTextures.a(aimIconTexture);

		interactIconTexture = new r("interacticon.png");
		gameTextures.a(interactIconTexture);

		walkIconTexture = new r("walkicon.png");
		gameTextures.a(walkIconTexture);

		yesIconTexture = new r("yesicon.png");
		gameTextures.a(yesIconTexture);

		noIconTexture = new r("noicon.png");
		gameTextures.a(noIconTexture);

		bulletIconTexture = new r("bulleticon.png");
		gameTextures.a(bulletIconTexture);

		questIconTexture = new r("questicon.png");
		gameTextures.a(questIconTexture);

		bulletTexture = new r("bullet.png");
		gameTextures.a(bulletTexture);

		superBulletTexture = new r("superbullet.png");
		gameTextures.a(superBulletTexture);

		bullet2Texture = new r("bullet2.png");
		gameTextures.a(bullet2Texture);

		superBullet2Texture = new r("superbullet2.png");
		gameTextures.a(superBullet2Texture);

		questionIconTexture = new r("questionicon.png");
		gameTextures.a(questionIconTexture);

		fightIconTexture = new r("fighticon.png");
		gameTextures.a(fightIconTexture);

		// The file names are spelled differently from the field names. The strings must match the
		// asset files, not the fields.
		exclamationIconTexture = new r("exclaimationicon.png");
		gameTextures.a(exclamationIconTexture);

		rescueIconTexture = new r("resqueicon.png");
		gameTextures.a(rescueIconTexture);

		waypointTexture = new r("waypoint.png");
		gameTextures.a(waypointTexture);

		importantTexture = new r("important.png");
		gameTextures.a(importantTexture);

		plainIconTexture = new r("plainicon.png");
		gameTextures.a(plainIconTexture);

		healthIconTexture = new r("healthicon.png");
		gameTextures.a(healthIconTexture);

		healthCapTexture = new r("healthcap.png");
		gameTextures.a(healthCapTexture);

		reloadSpeedTexture = new r("reloadspeed.png");
		gameTextures.a(reloadSpeedTexture);

		appleProjectileTexture = new r("projectileapple.png");
		gameTextures.a(appleProjectileTexture);

		melonProjectileTexture = new r("projectilemelon.png");
		gameTextures.a(melonProjectileTexture);

		moneyTexture = new r("money.png");
		gameTextures.a(moneyTexture);

		shortRangeWeaponIconTexture = new r("shortRangeWeapon.png");
		gameTextures.a(shortRangeWeaponIconTexture);

		midRangeWeaponIconTexture = new r("midRangeWeapon.png");
		gameTextures.a(midRangeWeaponIconTexture);

		longRangeWeaponIconTexture = new r("longRangeWeapon.png");
		gameTextures.a(longRangeWeaponIconTexture);

		magnumTexture = new r("magnum.png");
		gameTextures.a(magnumTexture);

		superMagnumTexture = new r("supermagnum.png");
		gameTextures.a(superMagnumTexture);

		shotgunTexture = new r("shotgun.png");
		gameTextures.a(shotgunTexture);

		superShotgunTexture = new r("supershotgun.png");
		gameTextures.a(superShotgunTexture);

		grenadeLauncherTexture = new r("grenadelauncher.png");
		gameTextures.a(grenadeLauncherTexture);

		superGrenadeLauncherTexture = new r(
				"supergrenadelauncher.png");
		gameTextures.a(superGrenadeLauncherTexture);

		uziTexture = new r("uzi.png");
		gameTextures.a(uziTexture);

		tenMmTexture = new r("10mm.png");
		gameTextures.a(tenMmTexture);

		rocketTexture = new r("rocket.png");
		gameTextures.a(rocketTexture);

		mp5Texture = new r("mp5.png");
		gameTextures.a(mp5Texture);

		armorTexture = new r("armor.png");
		gameTextures.a(armorTexture);

		weaponBookTexture = new r("weaponBook.png");
		gameTextures.a(weaponBookTexture);

		explosionTexture = new r("explosion.png", 6, 2);
		gameTextures.a(explosionTexture);

		gameTextures.i();

		// base and frames are parallel arrays: frames[i] is the frame count for base[i]. Both must
		// keep the same length and order; for example "suit" loads frames 1 and 2.
		String[] base = { "nb", "block", "suit", "swordguy", "gm",
				"nb-b", "block-b", "suit-b", "swordguy-b" };

		int[] frames = { 6, 6, 2, 2, 3, 6, 6, 2, 2 };

		// Keeps the index into frames in step with the for-each over base.
		int i = 0;
		for (String prefix : base) {
			// There is one buffer per prefix. It receives every suffix and frame for that prefix
			// before its i() call. For "nb", 9 suffixes × 6 frames gives 54 textures.
			ac buffer = new ac((byte) 0);
			// Frames are numbered from 1, so the names run e.g. "nbleft1.png" to "nbleft6.png".
			for (int f = 1; f <= frames[i]; f++) {

				// Names are prefix + suffix + frame, e.g. "nb-b" + "leftshoot" + 2 gives
				// "nb-bleftshoot2.png". Movement and death pass 5 as animLength, the shoot
				// suffixes pass 3.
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
			buffer.i();
			i++;
		}
	}

    /**
     * The file name and the map key share the same string, with ".png" added only to the file
     * name. A repeated name and frame overwrites the earlier map entry, but both textures are
     * still added to the buffer.
     */
    private static void addFrameTexture(ac buffer, int frameNum, String name, int animLength) {
        r texture = new r(name + frameNum + ".png", animLength, 1);
        textureFrames.put(name + frameNum, texture);
        buffer.a(texture);
    }
}
