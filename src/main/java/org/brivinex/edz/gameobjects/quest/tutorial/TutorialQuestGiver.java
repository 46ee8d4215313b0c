package org.brivinex.edz.gameobjects.quest.tutorial;

import com.telrora.rokon.r;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.SuperRocketTakeableWeapon;
import org.brivinex.edz.gameobjects.quest.AbstractQuestGiver;
import org.brivinex.edz_free.R;

/**
 * Quest giver whose quest is TutorialQuest.
 */
public class TutorialQuestGiver extends AbstractQuestGiver {
    public TutorialQuestGiver(float x, float y, int layer, GameScene scene) {
        // The body sprite comes from the "gmdown2" texture frame, while getIcon supplies a
        // separate face texture.
        super(x, y, layer, (r) GameTextures.textureFrames.get("gmdown2"), scene);
    }

    @Override protected final r getIcon() {
        return GameTextures.faceGunmanTwoTexture;
    }

    /**
     * When isDemo is set there are ten lines, opening with textValue788 and textValue789.
     * Otherwise there are nine, opening with textValue798. Both share textValue790 to textValue797
     * in the same order, so changes to that shared run must be made in both arrays.
     */
    @Override protected final String[] getOptions() {
        return SuperRocketTakeableWeapon.isDemo ?
         new String[] {
                 SuperRocketTakeableWeapon.getStringById(R.string.textValue788),
                 SuperRocketTakeableWeapon.getStringById(R.string.textValue789),
                 SuperRocketTakeableWeapon.getStringById(R.string.textValue790),
                 SuperRocketTakeableWeapon.getStringById(R.string.textValue791),
                 SuperRocketTakeableWeapon.getStringById(R.string.textValue792),
                 SuperRocketTakeableWeapon.getStringById(R.string.textValue793),
                 SuperRocketTakeableWeapon.getStringById(R.string.textValue794),
                 SuperRocketTakeableWeapon.getStringById(R.string.textValue795),
                 SuperRocketTakeableWeapon.getStringById(R.string.textValue796),
                 SuperRocketTakeableWeapon.getStringById(R.string.textValue797)
        }: new String[] {
                 SuperRocketTakeableWeapon.getStringById(R.string.textValue798),
                 SuperRocketTakeableWeapon.getStringById(R.string.textValue790),
                 SuperRocketTakeableWeapon.getStringById(R.string.textValue791),
                 SuperRocketTakeableWeapon.getStringById(R.string.textValue792),
                 SuperRocketTakeableWeapon.getStringById(R.string.textValue793),
                 SuperRocketTakeableWeapon.getStringById(R.string.textValue794),
                 SuperRocketTakeableWeapon.getStringById(R.string.textValue795),
                 SuperRocketTakeableWeapon.getStringById(R.string.textValue796),
                 SuperRocketTakeableWeapon.getStringById(R.string.textValue797)
        };
    }

    @Override protected final Class getQuestClass() {
        return TutorialQuest.class;
    }

    @Override public final String getDescriptionText() {
        return SuperRocketTakeableWeapon.getStringById(R.string.textValue807);
    }
}
