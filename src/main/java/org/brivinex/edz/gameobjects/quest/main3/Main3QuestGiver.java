/*
 * Quest giver for the third main quest. Unlike the first two givers, it is drawn with the
 * "gmdown2" frame and the gunman face icon. It offers the quest through eight message pages and
 * has its own description text.
 */
package org.brivinex.edz.gameobjects.quest.main3;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractQuestGiver;
import org.brivinex.edz_free.R;

/**
 * Gives Main3Quest. It uses the "gmdown2" frame, which must exist in textureFrames.
 */
public class Main3QuestGiver extends AbstractQuestGiver {

    public Main3QuestGiver(float x, float y, int z, GameScene scene) {
        super(x, y, z, GameTextures.textureFrames.get("gmdown2"), scene);
    }

    @Override
    protected final Texture getIcon() {
        // Face icon shown with the offer pages, different from the blocked-suit face of the first
        // two givers.
        return GameTextures.faceGunmanTwoTexture;
    }

    @Override
    protected final String[] getOfferMessages() {
        // Eight pages, all from resources.
        return new String[]{
                GameActivity.getStringById(R.string.textValue199),
                GameActivity.getStringById(R.string.textValue200),
                GameActivity.getStringById(R.string.textValue201),
                GameActivity.getStringById(R.string.textValue202),
                GameActivity.getStringById(R.string.textValue203),
                GameActivity.getStringById(R.string.textValue204),
                GameActivity.getStringById(R.string.textValue205),
                GameActivity.getStringById(R.string.textValue206)
        };
    }

    @Override
    protected final Class getQuestClass() {
        // Links this giver to the fight quest with five cube targets.
        return Main3Quest.class;
    }

    @Override
    public final String getDescriptionText() {
        // Fixed resource string, separate from the offer pages.
        return GameActivity.getStringById(R.string.textValue207);
    }

}
