/*
 * Rewards are split between acceptance and completion. Accepting gives 35 super shotgun ammo, and
 * completing gives a ReloadSpeedupUseableObject plus 10 coins. Every reward object is created
 * through GameObjectPool.createObject at the giver's left, top and layer. getQuestClass returns
 * DefenseSideQuest, which is the same type assignQuest casts to, so the two must be changed
 * together.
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
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.sidequest.template.DefenseSideQuest;
import org.brivinex.edz_free.R;

/**
 * Defence quest that configures a defender and attackers, then calls rotateTargets on the quest.
 */
@GiverPosition(x = 469f, y = 449f)
public class Side17QuestGiver extends AbstractSideQuestGiver {

    public Side17QuestGiver(final float x, final float y, final int z, GameScene scene) {
        super(x, y, z, GameTextures.textureFrames.get("suit-bleft1"), scene);
    }

    @Override
    public final void assignQuest(final AbstractSideQuest sideQuest) {
        // This throws ClassCastException if the quest passed in is not a DefenseSideQuest, the
        // type getQuestClass names.
        DefenseSideQuest quest = (DefenseSideQuest) sideQuest;

        // The string is looked up once and passed to both configure calls, so the defender and the
        // attackers receive the same gun name string.
        String gunName = GameActivity.getStringById(R.string.textValue398);

        quest.configureDefender("suit-b", "1", GameActivity.getStringById(R.string.textValue399), GameActivity.getStringById(R.string.textValue400), GameActivity.getStringById(R.string.textValue401), gunName);
        quest.configureAttackers("nb", "5", gunName, 431f, 472f);

        quest.rotateTargets();
    }

    @Override
    protected final Texture getIcon() {
        return GameTextures.faceSuitBlockedTexture;
    }

    @Override
    protected final String[] getOfferMessages() {
        // The first entry is an inline literal and is not looked up through getStringById, so it
        // stays the same whatever resources are loaded. The other eleven entries are resource
        // strings.
        return new String[]{
                "YOU:\n\nHello.",
                GameActivity.getStringById(R.string.textValue387),
                GameActivity.getStringById(R.string.textValue388),
                GameActivity.getStringById(R.string.textValue389),
                GameActivity.getStringById(R.string.textValue390),
                GameActivity.getStringById(R.string.textValue391),
                GameActivity.getStringById(R.string.textValue392),
                GameActivity.getStringById(R.string.textValue393),
                GameActivity.getStringById(R.string.textValue394),
                GameActivity.getStringById(R.string.textValue395),
                GameActivity.getStringById(R.string.textValue289),
                GameActivity.getStringById(R.string.textValue397)
        };
    }

    @Override
    protected final Class getQuestClass() {
        // This must match the cast in assignQuest, or assignQuest will fail with
        // ClassCastException.
        return DefenseSideQuest.class;
    }

    @Override
    public final void onQuestComplete() {
        // The item is added first and the coins second, and both are given only on completion.
        world.getHero().addItem((AbstractUseableItem) GameObjectPool.createObject(world, ReloadSpeedupUseableObject.class, left, top, layer));
        world.getHero().addCoins(10);
    }

    @Override
    protected final void onAccepted() {
        // This ammo is given at acceptance, not on completion. The value 35 is narrowed to short,
        // well inside that type's range.
        world.getHero().addWeaponAmmo((AbstractTakeableWeapon) GameObjectPool.createObject(world, SuperShotgunTakeableWeapon.class, left, top, layer), (short)35);
    }
}
