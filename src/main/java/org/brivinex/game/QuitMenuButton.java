package org.brivinex.game;

import entity.GridSprite;

import java.util.ArrayList;

import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.SideQuestRegistry;
import org.brivinex.edz.gameobjects.ui.AbstractMenuButton;

final class QuitMenuButton extends AbstractMenuButton {

	private TimedEventsThread owner;

	QuitMenuButton(TimedEventsThread r, com.telrora.rokon.Texture textureInfo, GameScene s) {

		// X and Y position are modified by layoutMenu();
		super(0, 0, 0, textureInfo, s);
		owner = r;

	}

	/**
	 * This is the button's press action. It reloads quest givers in non-tutorial mode, calls
	 * loadGame on the hero, then closes the menu and unpauses the map.
	 */
	@Override
	public void onPress(float x, float y) {

		SideQuestRegistry.loadGivers(world, false);
		owner.gameScene.getHero().loadGame(true);
		world.setMenuItems(new ArrayList<GridSprite>());
		GameActivity.scoreBoard.resetStatus();
		world.setMapPaused(false);
		GameActivity.scoreBoard.sendEmptyMessage(25);
	}
}
