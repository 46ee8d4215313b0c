package org.brivinex.edz.gameobjects.quest;

import com.telrora.rokon.Texture;

import java.util.ArrayList;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.ui.AbstractMenuButton;
import org.brivinex.edz_free.R;

/**
 * Button that declines the quest offered by the dialog.
 */
final class QuitQuestButton extends AbstractMenuButton {
    private QuestOfferDialog dialog;

    QuitQuestButton(QuestOfferDialog offerDialog, float positionX, float positionY, int screenLevel, Texture texture, GameScene world) {
        super(positionX, positionY, screenLevel, texture, world);
        dialog = offerDialog;
    }

    /**
     * Clears the dialog text, shows the declined message and removes the menu items.
     */
    @Override
    protected final void onPress(float x, float y) {
        // Declining creates no quest and leaves the giver in place. The empty menu list removes
        // the dialog's buttons.
        dialog.say("");
        GameActivity.scoreBoard.enqueueText(GameActivity.getStringById(R.string.textValue160));
        world.setMapPaused(true);
        world.setMenuItems(new ArrayList());
    }
}
