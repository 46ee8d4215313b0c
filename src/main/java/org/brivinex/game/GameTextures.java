package org.brivinex.game;

import com.telrora.rokon.ac;
import com.telrora.rokon.Texture;

import java.util.HashMap;

/**
 * Every texture is a static field that loadTextures fills; until it has run, each of these fields
 * is null.
 */
public final class GameTextures {
	public static Texture wallTexture;
	public static Texture wallHorizontalTexture;
	public static Texture wallVerticalTexture;
	public static Texture joypadTexture;
	public static Texture joypadStickTexture;
	public static Texture dialogBoxTexture;
	public static Texture appleProjectileTexture;
	public static Texture melonProjectileTexture;

	public static Texture moneyTexture;

	public static Texture shortRangeWeaponIconTexture;
	public static Texture midRangeWeaponIconTexture;
	public static Texture longRangeWeaponIconTexture;

	public static Texture magnumTexture;
	public static Texture superMagnumTexture;

	public static Texture shotgunTexture;
	public static Texture superShotgunTexture;

	public static Texture grenadeLauncherTexture;
	public static Texture superGrenadeLauncherTexture;

	public static Texture uziTexture;
	public static Texture tenMmTexture;
	public static Texture mp5Texture;

	public static Texture rocketTexture;
	public static Texture explosionTexture;

	public static Texture bankTexture;
	public static Texture engineTexture;
	public static Texture holeTexture;
	public static Texture backgroundTexture;
	public static Texture faceSwordTexture;
	public static Texture faceSwordBlockedTexture;
	private static Texture superBullet2Texture;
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
	public static Texture aimIconTexture;
	public static Texture selectedTexture;
	public static Texture walkIconTexture;
	public static Texture interactIconTexture;
	public static Texture yesIconTexture;
	public static Texture noIconTexture;
	public static Texture bulletIconTexture;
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
	public static Texture roadHorizontalTexture;
	public static Texture roadVerticalTexture;
	/**
	 * Maps a frame name without ".png" (e.g. "nbleft3") to its texture. Only addFrameTexture fills
	 * it. It is a raw HashMap, so readers must cast values to r.
	 */
	public static HashMap<String, Texture> textureFrames = new HashMap<String, Texture>();

	/**
	 * Each group makes a buffer, adds its textures and then calls i() on it. Keep every a(...) for
	 * a group before that group's i(). Running this again replaces every field and overwrites
	 * every textureFrames key.
	 */
	public static void loadTextures() {
		ac backgroundTextures = new ac(1);

		backgroundTexture = new Texture("background.png");
		backgroundTextures.a(backgroundTexture);
		backgroundTextures.i();

		// The 11 here matches the eleven textures added below: the dialog box, plus five faces
		// that each have a "-b" variant.
		ac dialogCloudsAndFaceTextures = new ac(11);
		dialogBoxTexture = new Texture("dialogbox.png");
		dialogCloudsAndFaceTextures.a(dialogBoxTexture);

		faceBlockTexture = new Texture("faceblock.png");
		dialogCloudsAndFaceTextures.a(faceBlockTexture);
		faceBlockBlockedTexture = new Texture("faceblock-b.png");
		dialogCloudsAndFaceTextures.a(faceBlockBlockedTexture);

		faceGunmanOneTexture = new Texture("facegm1.png");
		dialogCloudsAndFaceTextures.a(faceGunmanOneTexture);
		faceGunmanTwoTexture = new Texture("facegm2.png");
		dialogCloudsAndFaceTextures.a(faceGunmanTwoTexture);

		faceNobodyTexture = new Texture("facenb.png");
		dialogCloudsAndFaceTextures.a(faceNobodyTexture);
		faceNobodyBlockedTexture = new Texture("facenb-b.png");
		dialogCloudsAndFaceTextures.a(faceNobodyBlockedTexture);

		faceSuitTexture = new Texture("facesuit.png");
		dialogCloudsAndFaceTextures.a(faceSuitTexture);
		faceSuitBlockedTexture = new Texture("facesuit-b.png");
		dialogCloudsAndFaceTextures.a(faceSuitBlockedTexture);

		faceSwordTexture = new Texture("facesword.png");
		dialogCloudsAndFaceTextures.a(faceSwordTexture);
		faceSwordBlockedTexture = new Texture("facesword-b.png");
		dialogCloudsAndFaceTextures.a(faceSwordBlockedTexture);

		dialogCloudsAndFaceTextures.i();

		ac houseTextures = new ac();
		housePillarTexture = new Texture("bdhousepillar.png");
		houseTextures.a(housePillarTexture);

		houseTextures.i();

		ac joypadTextures = new ac((byte) 0);
		joypadTexture = new Texture("joypad.png");
		joypadTextures.a(joypadTexture);

		joypadStickTexture = new Texture("joypadstick.png");
		joypadTextures.a(joypadStickTexture);
		joypadTextures.i();

		ac gameTextures = new ac((byte) 0);

        roadHorizontalTexture = new Texture("road-H.png");
        gameTextures.a(roadHorizontalTexture);

        roadVerticalTexture = new Texture("road-V.png");
        gameTextures.a(roadVerticalTexture);
		
		wallTexture = new Texture("wall.png");
		gameTextures.a(wallTexture);

        wallHorizontalTexture = new Texture("wall-H.png");
        gameTextures.a(wallHorizontalTexture);

        wallVerticalTexture = new Texture("wall-V.png");
        gameTextures.a(wallVerticalTexture);

		bankTexture = new Texture("bdbank.png");
		gameTextures.a(bankTexture);

		engineTexture = new Texture("bdengine.png");
		gameTextures.a(engineTexture);

		holeTexture = new Texture("bdhole.png");
		gameTextures.a(holeTexture);

		house1Texture = new Texture("bdhouse1.png");
		gameTextures.a(house1Texture);

		house2Texture = new Texture("bdhouse2.png");
		gameTextures.a(house2Texture);

		house3Texture = new Texture("bdhouse3.png");
		gameTextures.a(house3Texture);

		brownHouseTexture = new Texture("bdhousebrown.png");
		gameTextures.a(brownHouseTexture);

		brownHouseMidTexture = new Texture("bdhousebrownmid.png");
		gameTextures.a(brownHouseMidTexture);

		greenHouseTexture = new Texture("bdhousegreen.png");
		gameTextures.a(greenHouseTexture);

		houseRampTexture = new Texture("bdhouseramp.png");
		gameTextures.a(houseRampTexture);

		squareHouseTexture = new Texture("bdhousesquare.png");
		gameTextures.a(squareHouseTexture);

		mansion1Texture = new Texture("bdmansion1.png");
		gameTextures.a(mansion1Texture);

		mansion2Texture = new Texture("bdmansion2.png");
		gameTextures.a(mansion2Texture);

		mansion3Texture = new Texture("bdmansion3.png");
		gameTextures.a(mansion3Texture);

		mushroomTexture = new Texture("bdmushroom.png");
		gameTextures.a(mushroomTexture);

		templeTexture = new Texture("bdtemple.png");
		gameTextures.a(templeTexture);

		tree1Texture = new Texture("bdtree1.png");
		gameTextures.a(tree1Texture);

		tree2Texture = new Texture("bdtree2.png");
		gameTextures.a(tree2Texture);

		smallTree1Texture = new Texture("bdtreesmall1.png");
		gameTextures.a(smallTree1Texture);

		smallTree2Texture = new Texture("bdtreesmall2.png");
		gameTextures.a(smallTree2Texture);

		selectedTexture = new Texture("selected.png");
		gameTextures.a(selectedTexture);

		aimIconTexture = new Texture("aimicon.png");
		gameTextures.a(aimIconTexture);

		interactIconTexture = new Texture("interacticon.png");
		gameTextures.a(interactIconTexture);

		walkIconTexture = new Texture("walkicon.png");
		gameTextures.a(walkIconTexture);

		yesIconTexture = new Texture("yesicon.png");
		gameTextures.a(yesIconTexture);

		noIconTexture = new Texture("noicon.png");
		gameTextures.a(noIconTexture);

		bulletIconTexture = new Texture("bulleticon.png");
		gameTextures.a(bulletIconTexture);

		questIconTexture = new Texture("questicon.png");
		gameTextures.a(questIconTexture);

		bulletTexture = new Texture("bullet.png");
		gameTextures.a(bulletTexture);

		superBulletTexture = new Texture("superbullet.png");
		gameTextures.a(superBulletTexture);

		bullet2Texture = new Texture("bullet2.png");
		gameTextures.a(bullet2Texture);

		superBullet2Texture = new Texture("superbullet2.png");
		gameTextures.a(superBullet2Texture);

		questionIconTexture = new Texture("questionicon.png");
		gameTextures.a(questionIconTexture);

		fightIconTexture = new Texture("fighticon.png");
		gameTextures.a(fightIconTexture);

		// The file names are spelled differently from the field names. The strings must match the
		// asset files, not the fields.
		exclamationIconTexture = new Texture("exclaimationicon.png");
		gameTextures.a(exclamationIconTexture);

		rescueIconTexture = new Texture("resqueicon.png");
		gameTextures.a(rescueIconTexture);

		waypointTexture = new Texture("waypoint.png");
		gameTextures.a(waypointTexture);

		importantTexture = new Texture("important.png");
		gameTextures.a(importantTexture);

		plainIconTexture = new Texture("plainicon.png");
		gameTextures.a(plainIconTexture);

		healthIconTexture = new Texture("healthicon.png");
		gameTextures.a(healthIconTexture);

		healthCapTexture = new Texture("healthcap.png");
		gameTextures.a(healthCapTexture);

		reloadSpeedTexture = new Texture("reloadspeed.png");
		gameTextures.a(reloadSpeedTexture);

		appleProjectileTexture = new Texture("projectileapple.png");
		gameTextures.a(appleProjectileTexture);

		melonProjectileTexture = new Texture("projectilemelon.png");
		gameTextures.a(melonProjectileTexture);

		moneyTexture = new Texture("money.png");
		gameTextures.a(moneyTexture);

		shortRangeWeaponIconTexture = new Texture("shortRangeWeapon.png");
		gameTextures.a(shortRangeWeaponIconTexture);

		midRangeWeaponIconTexture = new Texture("midRangeWeapon.png");
		gameTextures.a(midRangeWeaponIconTexture);

		longRangeWeaponIconTexture = new Texture("longRangeWeapon.png");
		gameTextures.a(longRangeWeaponIconTexture);

		magnumTexture = new Texture("magnum.png");
		gameTextures.a(magnumTexture);

		superMagnumTexture = new Texture("supermagnum.png");
		gameTextures.a(superMagnumTexture);

		shotgunTexture = new Texture("shotgun.png");
		gameTextures.a(shotgunTexture);

		superShotgunTexture = new Texture("supershotgun.png");
		gameTextures.a(superShotgunTexture);

		grenadeLauncherTexture = new Texture("grenadelauncher.png");
		gameTextures.a(grenadeLauncherTexture);

		superGrenadeLauncherTexture = new Texture(
				"supergrenadelauncher.png");
		gameTextures.a(superGrenadeLauncherTexture);

		uziTexture = new Texture("uzi.png");
		gameTextures.a(uziTexture);

		tenMmTexture = new Texture("10mm.png");
		gameTextures.a(tenMmTexture);

		rocketTexture = new Texture("rocket.png");
		gameTextures.a(rocketTexture);

		mp5Texture = new Texture("mp5.png");
		gameTextures.a(mp5Texture);

		armorTexture = new Texture("armor.png");
		gameTextures.a(armorTexture);

		weaponBookTexture = new Texture("weaponBook.png");
		gameTextures.a(weaponBookTexture);

		explosionTexture = new Texture("explosion.png", 6, 2);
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
        Texture texture = new Texture(name + frameNum + ".png", animLength, 1);
        textureFrames.put(name + frameNum, texture);
        buffer.a(texture);
    }
}
