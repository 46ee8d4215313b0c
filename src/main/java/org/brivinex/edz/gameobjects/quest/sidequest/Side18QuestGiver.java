/*
 * Configures an escort side quest in two steps. First configureEscort receives a name, a number
 * string, four resource strings and two floats. Then the quest's first target is moved with
 * placeAt. getQuestClass returns EscortSideQuest, which is the type assignQuest casts to. The
 * rewards are the same as Side17's: 35 super shotgun ammo on acceptance, and a
 * ReloadSpeedupUseableObject plus 10 coins on completion.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import com.telrora.rokon.Texture;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.AbstractTakeableWeapon;
import org.brivinex.edz.gameobjects.items.AbstractUseableItem;
import org.brivinex.edz.gameobjects.items.ReloadSpeedupUseableObject;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.items.SuperShotgunTakeableWeapon;
import org.brivinex.edz.gameobjects.quest.AbstractEscortSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.sidequest.template.EscortSideQuest;
import org.brivinex.edz_free.R;

@GiverPosition(x = 230f, y = 494f)
public class Side18QuestGiver extends AbstractEscortSideQuestGiver {

    public Side18QuestGiver(final float x, final float y, final int z, GameScene scene) {
        super(x, y, z, GameTextures.textureFrames.get("nb-bdown5"), scene);
    }

    @Override
    public final void assignQuest(final AbstractSideQuest sideQuest) {
        // This throws ClassCastException unless the quest was built as an EscortSideQuest,
        // matching getQuestClass.
        EscortSideQuest quest = (EscortSideQuest) sideQuest;
        quest.configureEscort("nb-b", "4", GameActivity.getStringById(R.string.textValue415), GameActivity.getStringById(R.string.textValue416), GameActivity.getStringById(R.string.textValue417), GameActivity.getStringById(R.string.textValue418), 267f, 434f);

        ((entity.GridSprite) quest.getTargets().get(0)).placeAt(14040f, 28800f);
    }

    @Override
    protected final Texture getIcon() {
        return GameTextures.faceNobodyBlockedTexture;
    }

    @Override
    protected final String[] getOfferMessages() {
        // The array holds fourteen entries. The tenth is an inline literal and is not resolved
        // through getStringById, and the other thirteen are resource strings.
        return new String[]{
                GameActivity.getStringById(R.string.textValue402),
                GameActivity.getStringById(R.string.textValue403),
                GameActivity.getStringById(R.string.textValue404),
                GameActivity.getStringById(R.string.textValue405),
                GameActivity.getStringById(R.string.textValue406),
                GameActivity.getStringById(R.string.textValue407),
                GameActivity.getStringById(R.string.textValue408),
                GameActivity.getStringById(R.string.textValue409),
                GameActivity.getStringById(R.string.textValue410),
                "YOU:\n\num...",
                GameActivity.getStringById(R.string.textValue411),
                GameActivity.getStringById(R.string.textValue289),
                GameActivity.getStringById(R.string.textValue413),
                GameActivity.getStringById(R.string.textValue414)
        };
    }

    @Override
    protected final Class getQuestClass() {
        // This must stay the same as the cast in assignQuest.
        return EscortSideQuest.class;
    }

    @Override
    public final void onQuestComplete() {
        // The reward item is created at the giver's own left, top and layer, and then added before
        // the coins.
        world.getHero().addItem((AbstractUseableItem) GameObjectPool.createObject(world, ReloadSpeedupUseableObject.class, left, top, layer));
        world.getHero().addCoins(10);
    }

    @Override
    protected final void onAccepted() {
        // This is given at acceptance, before the outcome of the escort is known. The value 35
        // becomes a short.
        world.getHero().addWeaponAmmo((AbstractTakeableWeapon) GameObjectPool.createObject(world, SuperShotgunTakeableWeapon.class, left, top, layer), (short)35);
    }
}
