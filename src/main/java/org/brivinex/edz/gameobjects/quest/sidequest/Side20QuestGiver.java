/*
 * Gives a generic side quest whose single target is a Side20QuestGuy spawned beside the hero, and
 * it rewards both outcomes with coin items. Completion pays 10 coins plus a Side20Coin, while
 * failure gives a Side20PenaltyCoin and no coins. Both coins are built with this giver at its
 * left, top and layer, then prepare() is called and the result is cast to CoinUseableObject. The
 * quest name comes from a string resource, and hasNextQuest returns true unconditionally.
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

@GiverPosition(x = 377f, y = 495f)
public class Side20QuestGiver extends AbstractGenericSideQuestGiver {

    public Side20QuestGiver(final float x, final float y, final int z, GameScene scene) {
        super(x, y, z, GameTextures.textureFrames.get("swordguy-bup2"), scene);
    }

    @Override
    public final void onQuestFailed() {
        // The penalty coin is the only result of failure here. If prepare() returns something
        // other than a CoinUseableObject, the cast throws ClassCastException.
        world.getHero().addItem((CoinUseableObject) new Side20PenaltyCoin(this, left, top, layer, world).prepare());
    }

    @Override
    protected final Texture getIcon() {
        return GameTextures.faceSwordBlockedTexture;
    }

    @Override
    public final void assignQuest(final AbstractSideQuest sideQuest) {
        // Any quest that is not an AbstractGenericSideQuest throws ClassCastException before the
        // guy is created.
        AbstractGenericSideQuest quest = (AbstractGenericSideQuest) sideQuest;

        // The guy appears 150 units past the hero's left at the hero's current top. For example, a
        // hero at left 500 and top 40 gives left 650 and top 40.
        Side20QuestGuy guy = new Side20QuestGuy(this, world.getHero().left + 150f, world.getHero().top, world);
        // The guy is handed to obtainProxy before addTarget, the same order used in Side19 and
        // Side21.
        GameObjectPool.obtainProxy(guy, world);

        quest.addTarget(guy);
    }

    @Override
    protected final String[] getOfferMessages() {
        // The array holds thirteen resource strings in the order listed, ending with textValue289.
        return new String[]{
                GameActivity.getStringById(R.string.textValue449),
                GameActivity.getStringById(R.string.textValue450),
                GameActivity.getStringById(R.string.textValue451),
                GameActivity.getStringById(R.string.textValue452),
                GameActivity.getStringById(R.string.textValue453),
                GameActivity.getStringById(R.string.textValue454),
                GameActivity.getStringById(R.string.textValue455),
                GameActivity.getStringById(R.string.textValue456),
                GameActivity.getStringById(R.string.textValue457),
                GameActivity.getStringById(R.string.textValue458),
                GameActivity.getStringById(R.string.textValue459),
                GameActivity.getStringById(R.string.textValue460),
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
        // The name is looked up through getStringById on each call, whereas Side16, Side19 and
        // Side21 return literal names.
        return GameActivity.getStringById(R.string.textValue448);
    }

    @Override
    public final void onQuestComplete() {
        world.getHero().addCoins(10);
        // The coins are added before the coin item, and both are given only on completion.
        world.getHero().addItem((CoinUseableObject) new Side20Coin(this, left, top, layer, world).prepare());
    }
}
