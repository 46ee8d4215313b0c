package org.brivinex.game;

import entity.GridEntry;
import entity.GridSprite;

import java.util.ArrayList;

import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.SideQuestRegistry;
import org.brivinex.edz.gameobjects.quest.tutorial.TutorialQuestGiver;
import org.brivinex.edz.gameobjects.ui.AbstractMenuButton;

final class TutorialMenuButton extends AbstractMenuButton {

	private TimedEventsThread owner;

	TutorialMenuButton(TimedEventsThread r, com.telrora.rokon.Texture textureInfo, GameScene s) {
		// X and Y position are modified by layoutMenu();
		super(0, 0, 0, textureInfo, s);
		owner = r;
	}

	/**
	 * This is the button's press action. It loads quest givers in tutorial mode and creates a
	 * tutorial giver at the hero's x, 80 less in y.
	 */
	@Override
	public void onPress(float x, float y) {

		SideQuestRegistry.loadGivers(world, true);
		GridEntry temp = GameObjectPool.obtainProxyAt(world, TutorialQuestGiver.class,
				owner.gameScene.hero.left, owner.gameScene.hero.top - 80, 1);
		owner.gameScene.hero.setNextQuestGiver(temp);
		// Stand the hero at the giver's x, 10 units short of the giver's posY + height.
		owner.gameScene.hero.placeAt(temp.posX, temp.posY + temp.height - 10);
		world.setMenuItems(new ArrayList<GridSprite>());
		GameActivity.scoreBoard.resetStatus();
		world.setMapPaused(false);
		GameActivity.scoreBoard.sendEmptyMessage(25);

	}

}
