package org.brivinex.edz.gameobjects.ui;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;

public class QuestButton extends AbstractButton {

	public AbstractQuestObject questObject;
	
	public QuestButton(AbstractQuestObject questObject, Texture textureInfo, GameScene world) {
		super(0, 0, 0, textureInfo, world);
		this.questObject = questObject;
	}

	/**
	 * Parent must be a QuestListButton. Only siblings are deselected, and super.onPress is not
	 * called, so world.walkButton is left as it is. Control then returns to Walk.
	 */
	@Override
	protected final void onPress(float x, float y) {
		for(int i = 0; i < parent.children.size(); i++) {
			((AbstractButton) parent.children.get(i)).selected = false;
		}
		this.selected = true;
		((QuestListButton) parent).selectedQuestButton = this;
		world.getHero().questTarget = questObject.getCurrentTarget();
		questObject.showMessage();
		pressButtonOfClass(WalkButton.class);
	}

}
