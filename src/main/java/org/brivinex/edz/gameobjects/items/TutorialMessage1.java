/*
 * Tutorial sign whose message cycles through three strings, advancing one step per use.
 */
package org.brivinex.edz.gameobjects.items;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz_free.R;

public class TutorialMessage1 extends AbstractMessageObject{

	/**
	 * Static, so every TutorialMessage1 shares the same position, and creating new instances does
	 * not reset it.
	 */
	private static byte messageIndex = 0;
	
	private static String[] messages = 
		{
		GameActivity.getStringById(R.string.textValue156),
		GameActivity.getStringById(R.string.textValue157),
		GameActivity.getStringById(R.string.textValue158)
		};
	
	public TutorialMessage1(float x, float y, int depth,
			GameScene gameState) {
		super(x, y, depth, GameTextures.aimIconTexture, gameState);
	}

	@Override
	public final void onUse() {
		
		// Wrapping before the read keeps the index in range. After the third use the index is 3,
		// so the fourth use resets it to 0 and shows the first message again.
		if(TutorialMessage1.messageIndex >= TutorialMessage1.messages.length){
			TutorialMessage1.messageIndex = 0;
		}
		
		this.message = TutorialMessage1.messages[messageIndex];
		
		TutorialMessage1.messageIndex++;
	}

}
