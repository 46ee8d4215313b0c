/*
 * Menu button whose children are QuestButtons, one per quest. selectedQuestButton tracks the quest
 * whose target the hero follows. Quests are added, selected by identity, found by exact class and
 * removed here. Pressing it with no quests falls back to Walk and shows a message.
 */
package org.brivinex.edz.gameobjects.ui;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.specialwaypoints.WeaponStoreWaypoint;
import org.brivinex.edz_free.R;

public class QuestListButton extends AbstractButton {

	public QuestButton selectedQuestButton;
	
	public QuestListButton(Texture texture, GameScene world) {
		super(0, 0, 0, texture, world);
	}

	@Override
	protected final void onPress(float x, float y) {
		super.onPress(x, y);
		if(children.isEmpty()) {
			pressButtonOfClass(WalkButton.class);
			GameActivity.scoreBoard.enqueueText(GameActivity.getStringById(R.string.textValue812));
			this.world.setMapPaused(true);
		}
	}

	public final void addQuest(AbstractQuestObject quest) {
		addChild(new QuestButton(quest, quest.getTexture(), world));
		// A WeaponStoreWaypoint is listed but does not take the selection.
		if(quest.getClass() != WeaponStoreWaypoint.class) {
			selectQuest(quest);
		}
	}
	
	/**
	 * Compares quests by identity. If none matches, every button is deselected and
	 * selectedQuestButton keeps its old value.
	 */
	public final void selectQuest(AbstractQuestObject quest) {
		for(int i = 0; i < children.size(); i++) {
			QuestButton button = (QuestButton) children.get(i);
			if(button.questObject == quest) {
				selectedQuestButton = button;
				selectedQuestButton.selected = true;
			} else {
				button.selected = false;
			}
		}
	}
	
	public final AbstractQuestObject findQuestObject(Class clazz) {
		for(int i = 0; i < children.size(); i++) {
			QuestButton button = (QuestButton) children.get(i);
			if(button.questObject.getClass() == clazz) return button.questObject;
		}
		return null;
	}
	
	public final void removeQuest(AbstractQuestObject questObject) {
		for(int i = 0; i < children.size(); i++) {
			QuestButton button = (QuestButton) children.get(i);
			if(button.questObject == questObject) {
				children.remove(button);
				break;
			}
		}
		
		// After a removal the last remaining child becomes the selection and supplies the hero's
		// quest target. With none left, both are cleared.
		if(!children.isEmpty()) {
			selectedQuestButton = (QuestButton) children.get(children.size() - 1);
			world.getHero().questTarget = selectedQuestButton.questObject.getCurrentTarget();
			selectQuest(selectedQuestButton.questObject);
		} else {
			selectedQuestButton = null;
			world.getHero().questTarget = null;
		}
	}
}
