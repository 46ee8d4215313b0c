/*
 * Supplies the suit boss fight's portrait, its thirteen dialogue labels and the spawner for its
 * minions. It keeps a reference to the boss it belongs to. Unlike the beetle boss behaviour, it
 * does not override onActivate, so nothing here marks the boss defeated.
 */
package org.brivinex.edz.gameobjects.creatures.suit.boss;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.spawner.RandomCreatureSpawningObject;
import org.brivinex.edz_free.R;

final class SuitBossBehavior extends AbstractBossBahavior {
    private SuitBoss boss;

    SuitBossBehavior(SuitBoss boss, float x, float y, int layer, GameScene world) {
        super(x, y, layer, world);
        this.boss = boss;
    }

    @Override
    protected final Texture getPortrait() {
        return GameTextures.faceSuitBlockedTexture;
    }

    @Override
    protected final RandomCreatureSpawningObject createSpawner() {
        // Passes this behaviour as the owner, together with its own left and top coordinates and
        // layer.
        return new SuitBossSpawner(this, left, top, layer, world);
    }

    @Override
    protected final String[] getLabels() {
        // Twelve entries are string-resource lookups, and the last is a literal string.
        return new String[] {GameActivity.getStringById(R.string.textValue113),
                GameActivity.getStringById(R.string.textValue114),
                GameActivity.getStringById(R.string.textValue115),
                GameActivity.getStringById(R.string.textValue116),
                GameActivity.getStringById(R.string.textValue117),
                GameActivity.getStringById(R.string.textValue118),
                GameActivity.getStringById(R.string.textValue119),
                GameActivity.getStringById(R.string.textValue120),
                GameActivity.getStringById(R.string.textValue121),
                GameActivity.getStringById(R.string.textValue122),
                GameActivity.getStringById(R.string.textValue123),
                GameActivity.getStringById(R.string.textValue124),
                "Boss:\n\nDie!!!!"};
    }
}
