/*
 * Drives the scripted side of the small yellow beetle boss. It supplies the portrait, seven
 * dialogue labels and a spawner of small yellow and red beetles. When it activates, it completes
 * the boss's quest, changes group 2's friendliness and marks the boss defeated, so the boss's hits
 * stop completing the quest.
 */
package org.brivinex.edz.gameobjects.creatures.ninjab.boss;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior;
import org.brivinex.edz.gameobjects.creatures.AbstractChasingShootingObject;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz.gameobjects.spawner.RandomCreatureSpawningObject;
import org.brivinex.edz_free.R;

final class NBSmallYellowBossBehavior extends AbstractBossBahavior {
    private NBSmallYellowbBoss boss;
    /**
     * The quest provider handed to completeQuest on activation; NBSmallYellowbBoss passes itself
     * here as well as in the boss argument.
     */
    private final QuestTextProvider target;

    NBSmallYellowBossBehavior(NBSmallYellowbBoss boss, float x, float y, int layer, GameScene world, QuestTextProvider target) {
        super(x, y, layer, world);
        this.boss = boss;
        this.target = target;
    }

    @Override
    protected final Texture getPortrait() {
        return GameTextures.faceNobodyBlockedTexture;
    }

    @Override
    protected final RandomCreatureSpawningObject createSpawner() {
        return new NBSmallYellowBossSpawner(this, left, top, layer, world);
    }

    @Override
    protected final String[] getLabels() {
        // Seven entries in all; every entry except the sixth is a string-resource lookup.
        return new String[] {GameActivity.getStringById(R.string.textValue106),
                           GameActivity.getStringById(R.string.textValue107),
                           GameActivity.getStringById(R.string.textValue108),
                           GameActivity.getStringById(R.string.textValue109),
                           GameActivity.getStringById(R.string.textValue110),
                           "YOU:\n\nWhat?!",
                           GameActivity.getStringById(R.string.textValue111)};
    }

    @Override
    protected final void onActivate() {
        completeQuest( target );
        // Group 2 is the groupId that NinjaBeatleSmallGreenb sets, which the boss and its spawned
        // minions inherit.
        AbstractChasingShootingObject.setFriendliness(2, 100L);
        // Must be set here because NBSmallYellowbBoss.onHit checks this flag before each
        // completeQuest call.
        boss.defeated = true;
    }
}
