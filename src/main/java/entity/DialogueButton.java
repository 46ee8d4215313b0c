/*
 * Handles presses on a dialogue's confirm button. While the owner has messages left, a press shows
 * the next one; after the last one, it unpauses the map, clears the menu items, resets the owner's
 * index to zero and calls its advance().
 */
package entity;

import com.telrora.rokon.Texture;

import java.util.ArrayList;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.ui.AbstractMenuButton;

final class DialogueButton extends AbstractMenuButton {
    private DialogueMenu owner;

    DialogueButton(DialogueMenu owner, Texture textureInfo, GameScene scene) {
        super(0, 0, 1, textureInfo, scene);
        this.owner = owner;
    }

    @Override
    protected final void onPress(float tx, float ty) {
        // messageIndex already points past the shown message, so with three messages, start()
        // shows the first, two presses show the rest, and the third press ends the dialogue.
        if (owner.messageIndex < owner.getMessages().length) {
            owner.showNextMessage();
        } else {
            GameActivity.scoreBoard.resetStatus();
            world.setMapPaused(false);
            world.setMenuItems(new ArrayList());
            owner.messageIndex = 0;
            owner.advance();
        }
    }
}
