/*
 * Gives a generic side quest whose target is a Side21QuestGuy spawned 150 units to the hero's
 * left, opposite to Side19 and Side20. Completion pays 10 coins, and this class gives no item or
 * acceptance reward. The cast in assignQuest requires an AbstractGenericSideQuest, and the guy
 * goes through GameObjectPool.obtainProxy before it is added as a target. hasNextQuest returns
 * true unconditionally.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import com.telrora.rokon.Texture;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractGenericSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.sidequest.template.AbstractGenericSideQuest;
import org.brivinex.edz_free.R;

/**
 * Generic quest with a Side21QuestGuy target. canDecline is fixed to false for this giver.
 */
@GiverPosition(x = 387f, y = 448f)
public class Side21QuestGiver extends AbstractGenericSideQuestGiver {

    public Side21QuestGiver(final float x, final float y, final int z, GameScene scene) {
        super(x, y, z, GameTextures.textureFrames.get("gmleft2"), scene);
    }

    @Override
    protected final boolean canDecline() {
        return false;
    }

    @Override
    public final void assignQuest(final AbstractSideQuest sideQuest) {
        // Any quest that is not an AbstractGenericSideQuest throws ClassCastException here.
        AbstractGenericSideQuest quest = (AbstractGenericSideQuest) sideQuest;

        // The offset is subtracted, so a hero at left 300 and top 60 puts the guy at left 150 and
        // top 60. A hero whose left is below 150 gives a negative left.
        Side21QuestGuy guy = new Side21QuestGuy(this, world.getHero().left - 150f, world.getHero().top, world);
        GameObjectPool.obtainProxy(guy, world);

        quest.addTarget(guy);
    }

    @Override
    protected final Texture getIcon() {
        return GameTextures.faceGunmanTwoTexture;
    }

    @Override
    protected final String[] getOfferMessages() {
        // A fresh array of ten resource strings is built on each call, in the order listed.
        return new String[]{
                GameActivity.getStringById(R.string.textValue465),
                GameActivity.getStringById(R.string.textValue466),
                GameActivity.getStringById(R.string.textValue467),
                GameActivity.getStringById(R.string.textValue468),
                GameActivity.getStringById(R.string.textValue469),
                GameActivity.getStringById(R.string.textValue92),
                GameActivity.getStringById(R.string.textValue471),
                GameActivity.getStringById(R.string.textValue472),
                GameActivity.getStringById(R.string.textValue473),
                GameActivity.getStringById(R.string.textValue474)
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
        return "Rebellion";
    }

    @Override
    public final void onQuestComplete() {
        // The reward is only 10 coins, and no coin item is given on either outcome.
        world.getHero().addCoins(10);
    }
}
