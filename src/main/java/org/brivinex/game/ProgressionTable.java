/*
 * Holds ten thresholds and ten rewards for a game scene, plus two text values resolved through
 * GameActivity.
 */
package org.brivinex.game;

import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz_free.R;

public final class ProgressionTable {

	/**
	 * These static strings are resolved once, when the class is first initialised, not for each
	 * instance.
	 */
	private static String firstText = GameActivity.getStringById(R.string.textValue1);
	private static String secondText = GameActivity.getStringById(R.string.textValue2);
	
	private GameScene gameScene;
	
	private boolean active=false;
	private int currentLevel=0;
	/**
	 * Both arrays hold ten entries, rising from 200 to 12000 and from 5 to 62.
	 */
	private final int[] thresholds = new int[]{200,600,1200,2100,3200,4100,5500,7000,9000,12000};
	private final int[] rewards = new int[]{5,8,12,17,25,30,35,42,52,62};
	
	public ProgressionTable(GameScene _gameScene){
		this.gameScene = _gameScene;
	}
}
