/*
 * Sets up a side quest whose only target is a Side16House built for this giver, and pays its
 * rewards in two stages. Accepting the quest gives 25 shotgun ammo at once, and completion adds 10
 * coins. assignQuest casts its argument without checking, and it hands the house to
 * GameObjectPool.obtainProxy before adding it as the quest's target. The offer dialogue is ten
 * string resources, resolved again on each call to getOfferMessages.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import com.telrora.rokon.Texture;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.AbstractTakeableWeapon;
import org.brivinex.edz.gameobjects.items.ShotgunTakeableWeapon;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractGenericSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.sidequest.template.AbstractGenericSideQuest;
import org.brivinex.edz_free.R;

@GiverPosition(x = 407f, y = 443f)
public class Side16QuestGiver extends AbstractGenericSideQuestGiver {

    public Side16QuestGiver(final float x, final float y, final int z, GameScene scene) {
        super(x, y, z, GameTextures.textureFrames.get("swordguy-bup1"), scene);
    }

    @Override
    public final void assignQuest(final AbstractSideQuest sideQuest) {
        // Any quest that is not an AbstractGenericSideQuest throws ClassCastException here, before
        // a house is created.
        AbstractGenericSideQuest quest = (AbstractGenericSideQuest) sideQuest;

        // A new house is constructed on every call, so assigning twice builds two houses and
        // passes both to addTarget.
        Side16House house = new Side16House(this, world);
        GameObjectPool.obtainProxy(house, world);

        quest.addTarget(house);
    }

    @Override
    protected final Texture getIcon() {
        return GameTextures.faceSwordBlockedTexture;
    }

    @Override
    protected final String[] getOfferMessages() {
        // A fresh array is built on each call, with the entries in the order listed. The last id,
        // textValue289, also appears in the offer lists of Side17, Side18, Side19, Side1 and
        // Side20.
        return new String[]{
                GameActivity.getStringById(R.string.textValue376),
                GameActivity.getStringById(R.string.textValue377),
                GameActivity.getStringById(R.string.textValue378),
                GameActivity.getStringById(R.string.textValue379),
                GameActivity.getStringById(R.string.textValue380),
                GameActivity.getStringById(R.string.textValue381),
                GameActivity.getStringById(R.string.textValue382),
                GameActivity.getStringById(R.string.textValue383),
                GameActivity.getStringById(R.string.textValue384),
                GameActivity.getStringById(R.string.textValue289)
        };
    }

    @Override
    public final Texture getQuestTypeIcon() {
        return GameTextures.exclamationIconTexture;
    }

    @Override
    public final String getQuestName() {
        // The name is a literal and not a string resource, so it does not go through getStringById
        // as Side20's name does.
        return "Demolition";
    }

    @Override
    public final void onQuestComplete() {
        // Only the 10 coins depend on completion, because the shotgun ammo is already given in
        // onAccepted.
        world.getHero().addCoins(10);
    }

    @Override
    protected final void onAccepted() {
        // Ammo is granted on acceptance, before the quest is done. The weapon is created at the
        // giver's own left, top, layer, and 25 is narrowed to short.
        world.getHero().addWeaponAmmo((AbstractTakeableWeapon) GameObjectPool.createObject(world, ShotgunTakeableWeapon.class, left, top, layer), (short)25);
    }
}
