/*
 * Configures an escort side quest and pays out only through onQuestComplete, with 25 magnum ammo
 * and 10 coins. The class does not override onAccepted, unlike Side16, Side17 and Side18.
 * getQuestClass returns EscortSideQuest, which is the type assignQuest casts to. The offer
 * dialogue is nine resource strings.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import com.telrora.rokon.Texture;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.AbstractTakeableWeapon;
import org.brivinex.edz.gameobjects.items.MagnumTakeableWeapon;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractEscortSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.sidequest.template.EscortSideQuest;
import org.brivinex.edz_free.R;

@GiverPosition(x = 409f, y = 432f)
public class Side1QuestGiver extends AbstractEscortSideQuestGiver {

    public Side1QuestGiver(final float x, final float y, final int z, GameScene scene) {
        super(x, y, z, GameTextures.textureFrames.get("nbup4"), scene);
    }

    @Override
    protected final Texture getIcon() {
        return GameTextures.faceNobodyTexture;
    }

    @Override
    public final void assignQuest(AbstractSideQuest sideQuest) {
        // This throws ClassCastException unless the quest is the EscortSideQuest that
        // getQuestClass names.
        EscortSideQuest quest = (EscortSideQuest) sideQuest;
        // Unlike Side18, this class does not move the first target after configureEscort. Its two
        // floats, 431f and 432f, are the only position values it gives.
        quest.configureEscort("nb", "4", GameActivity.getStringById(R.string.textValue444), GameActivity.getStringById(R.string.textValue445), GameActivity.getStringById(R.string.textValue446), GameActivity.getStringById(R.string.textValue447), 431f, 432f);
    }

    @Override
    protected final String[] getOfferMessages() {
        // A fresh array is built on each call. The second-to-last entry, textValue289, is shared
        // with several other givers.
        return new String[]{
                GameActivity.getStringById(R.string.textValue435),
                GameActivity.getStringById(R.string.textValue436),
                GameActivity.getStringById(R.string.textValue437),
                GameActivity.getStringById(R.string.textValue438),
                GameActivity.getStringById(R.string.textValue439),
                GameActivity.getStringById(R.string.textValue440),
                GameActivity.getStringById(R.string.textValue441),
                GameActivity.getStringById(R.string.textValue289),
                GameActivity.getStringById(R.string.textValue443)
        };
    }

    @Override
    protected final Class getQuestClass() {
        return EscortSideQuest.class;
    }

    @Override
    public final void onQuestComplete() {
        // The weapon is created at the giver's left, top and layer only so it can be passed to
        // addWeaponAmmo. The value 25 is narrowed to short. Both rewards arrive together on
        // completion.
        world.getHero().addWeaponAmmo((AbstractTakeableWeapon) GameObjectPool.createObject(world, MagnumTakeableWeapon.class, left, top, layer), (short)25);
        world.getHero().addCoins(10);
    }
}
