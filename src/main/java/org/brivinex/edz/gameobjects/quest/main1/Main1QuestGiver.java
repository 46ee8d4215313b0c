/*
 * Quest giver for the first main quest. It is drawn with the "suit-bup1" frame and shows the
 * blocked-suit face icon. It offers the quest through ten message pages and has a short
 * description text. The base giver uses these overrides to present and start the quest.
 */
package org.brivinex.edz.gameobjects.quest.main1;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractQuestGiver;
import org.brivinex.edz_free.R;

/**
 * Gives Main1Quest. The "suit-bup1" frame must exist in textureFrames.
 */
public class Main1QuestGiver extends AbstractQuestGiver {
    public Main1QuestGiver(float x, float y, int z, GameScene scene) {
        super(x, y, z, GameTextures.textureFrames.get("suit-bup1"), scene);
    }

    @Override
    protected final Texture getIcon() {
        return GameTextures.faceSuitBlockedTexture;
    }

    @Override
    protected final String[] getOfferMessages() {
        // Ten pages in order. The eighth is a literal string, the hero's silent reply, not a
        // resource lookup.
        return new String[]{
                GameActivity.getStringById(R.string.textValue177),
                GameActivity.getStringById(R.string.textValue178),
                GameActivity.getStringById(R.string.textValue179),
                GameActivity.getStringById(R.string.textValue180),
                GameActivity.getStringById(R.string.textValue181),
                GameActivity.getStringById(R.string.textValue182),
                GameActivity.getStringById(R.string.textValue183),
                "YOU:\n\n....",
                GameActivity.getStringById(R.string.textValue184),
                GameActivity.getStringById(R.string.textValue185)
        };
    }

    @Override
    protected final Class getQuestClass() {
        // Returned as a raw Class. It must be the matching quest type, here the first main quest.
        return Main1Quest.class;
    }

    @Override
    public final String getDescriptionText() {
        // One fixed resource string, separate from the offer pages.
        return GameActivity.getStringById(R.string.textValue186);
    }
}
