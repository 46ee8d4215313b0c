/*
 * Gives a generic side quest whose single target is a Side19QuestGuy spawned next to the hero, and
 * it rewards both outcomes. Completion pays 10 coins plus a Side19PositiveCoin, while failure
 * gives only a Side19NegativeCoin. Each coin is built with this giver and its left, top and layer,
 * then prepare() is called and the result is cast to CoinUseableObject before addItem.
 * hasNextQuest returns true here unconditionally.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import com.telrora.rokon.Texture;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.CoinUseableObject;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractGenericSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.sidequest.template.AbstractGenericSideQuest;
import org.brivinex.edz_free.R;

@GiverPosition(x = 408f, y = 458f)
public class Side19QuestGiver extends AbstractGenericSideQuestGiver {

    public Side19QuestGiver(final float x, final float y, final int z, GameScene scene) {
        super(x, y, z, GameTextures.textureFrames.get("swordguyup1"), scene);
    }

    @Override
    protected final Texture getIcon() {
        return GameTextures.faceSwordTexture;
    }

    @Override
    public final void assignQuest(final AbstractSideQuest sideQuest) {
        // Any quest that is not an AbstractGenericSideQuest throws ClassCastException before the
        // guy is spawned.
        AbstractGenericSideQuest quest = (AbstractGenericSideQuest) sideQuest;

        // The position is read from the hero when the quest is assigned. For example, a hero at
        // left 300 and top 80 puts the guy at left 450 and top 80, which is 150 units further
        // along.
        Side19QuestGuy guy = new Side19QuestGuy(this, world.getHero().left + 150f, world.getHero().top, world);
        // The guy goes to obtainProxy before it becomes a target, the same order used for Side20
        // and Side21.
        GameObjectPool.obtainProxy(guy, world);

        quest.addTarget(guy);
    }

    @Override
    protected final String[] getOfferMessages() {
        return new String[]{
                GameActivity.getStringById(R.string.textValue419),
                GameActivity.getStringById(R.string.textValue420),
                GameActivity.getStringById(R.string.textValue421),
                GameActivity.getStringById(R.string.textValue422),
                GameActivity.getStringById(R.string.textValue423),
                GameActivity.getStringById(R.string.textValue424),
                GameActivity.getStringById(R.string.textValue425),
                GameActivity.getStringById(R.string.textValue426),
                GameActivity.getStringById(R.string.textValue427),
                GameActivity.getStringById(R.string.textValue428),
                GameActivity.getStringById(R.string.textValue429),
                GameActivity.getStringById(R.string.textValue430),
                GameActivity.getStringById(R.string.textValue289)
        };
    }

    @Override
    public final Texture getQuestTypeIcon() {
        return GameTextures.fightIconTexture;
    }

    @Override
    public final boolean hasNextQuest() {
        return true;
    }

    @Override
    public final String getQuestName() {
        return "Fencing";
    }

    @Override
    public final void onQuestComplete() {
        world.getHero().addCoins(10);
        // The coins are added first and then the item. Because the result of prepare() is cast, it
        // must be a CoinUseableObject, or this throws ClassCastException.
        world.getHero().addItem((CoinUseableObject) new Side19PositiveCoin(this, left, top, layer, world).prepare());
    }

    @Override
    public final void onQuestFailed() {
        // Failure gives no coins, only the negative coin item, which is created at the giver's
        // position and layer.
        world.getHero().addItem((CoinUseableObject) new Side19NegativeCoin(this, left, top, layer, world).prepare());
    }
}
