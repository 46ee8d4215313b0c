/*
 * A quest giver that offers the tutorial. It uses the gunman frame "gmdown2" as its sprite and a
 * gunman face as its icon. It returns a scripted list of localized offer lines and gives
 * TutorialQuest as its quest class.
 */
package org.brivinex.edz.gameobjects.quest.tutorial;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractQuestGiver;
import org.brivinex.edz_free.R;

public class TutorialQuestGiver extends AbstractQuestGiver {
    public TutorialQuestGiver(float x, float y, int layer, GameScene scene) {
        super(x, y, layer, GameTextures.textureFrames.get("gmdown2"), scene);
    }

    @Override protected final Texture getIcon() {
        return GameTextures.faceGunmanTwoTexture;
    }

    @Override protected final String[] getOfferMessages() {
        // Demo builds get ten lines that open with textValue788 and textValue789. The full build
        // gets nine lines that open with textValue798 instead. Both then end with the same eight
        // lines, textValue790 through textValue797, in the same order. A new array is built and
        // every string is looked up again on each call.
        return GameActivity.isDemo ?
         new String[] {
                 GameActivity.getStringById(R.string.textValue788),
                 GameActivity.getStringById(R.string.textValue789),
                 GameActivity.getStringById(R.string.textValue790),
                 GameActivity.getStringById(R.string.textValue791),
                 GameActivity.getStringById(R.string.textValue792),
                 GameActivity.getStringById(R.string.textValue793),
                 GameActivity.getStringById(R.string.textValue794),
                 GameActivity.getStringById(R.string.textValue795),
                 GameActivity.getStringById(R.string.textValue796),
                 GameActivity.getStringById(R.string.textValue797)
        }: new String[] {
                 GameActivity.getStringById(R.string.textValue798),
                 GameActivity.getStringById(R.string.textValue790),
                 GameActivity.getStringById(R.string.textValue791),
                 GameActivity.getStringById(R.string.textValue792),
                 GameActivity.getStringById(R.string.textValue793),
                 GameActivity.getStringById(R.string.textValue794),
                 GameActivity.getStringById(R.string.textValue795),
                 GameActivity.getStringById(R.string.textValue796),
                 GameActivity.getStringById(R.string.textValue797)
        };
    }

    /**
     * Returns a class object rather than an instance, so this method itself creates no quest.
     */
    @Override protected final Class getQuestClass() {
        return TutorialQuest.class;
    }

    /**
     * The description string is separate from the offer lines above.
     */
    @Override public final String getDescriptionText() {
        return GameActivity.getStringById(R.string.textValue807);
    }
}
