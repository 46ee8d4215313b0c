/*
 * Quest giver for the second main quest. It uses the same "suit-bup1" frame and blocked-suit face
 * icon as the first giver, so both look alike. It offers the quest through seven message pages and
 * has its own description text.
 */
package org.brivinex.edz.gameobjects.quest.main2;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractQuestGiver;
import org.brivinex.edz_free.R;

public class Main2QuestGiver extends AbstractQuestGiver {
    public Main2QuestGiver(float x, float y, int z, GameScene scene) {
        // Same frame key as Main1QuestGiver. If "suit-bup1" is absent from textureFrames, the
        // lookup passes no texture to the base.
        super(x, y, z, GameTextures.textureFrames.get("suit-bup1"), scene);
    }

    @Override
    protected final Texture getIcon() {
        return GameTextures.faceSuitBlockedTexture;
    }

    @Override
    protected final String[] getOfferMessages() {
        // Seven pages, fewer than the first giver's ten.
        return new String[]{
                GameActivity.getStringById(R.string.textValue189),
                GameActivity.getStringById(R.string.textValue190),
                GameActivity.getStringById(R.string.textValue191),
                GameActivity.getStringById(R.string.textValue192),
                GameActivity.getStringById(R.string.textValue193),
                GameActivity.getStringById(R.string.textValue194),
                GameActivity.getStringById(R.string.textValue195)
        };
    }

    @Override
    protected final Class getQuestClass() {
        // Ties this giver to the quest that finishes immediately on start.
        return Main2Quest.class;
    }

    @Override
    public final String getDescriptionText() {
        // Fixed resource string, distinct from the offer pages.
        return GameActivity.getStringById(R.string.textValue196);
    }
}
