/*
 * Defines the friendly person to protect in a defense side quest. configure sets the sprite and
 * builds a DefenderDialog, which the title, the description and the hit handling all read. Each
 * hit passes to the base onHit and then to dialog.fail, which fails the quest and switches the
 * title to the after-hit text.
 */
package org.brivinex.edz.gameobjects.quest.sidequest.template;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractChasingObject;
import org.brivinex.edz.gameobjects.creatures.ninja.NinjaBeatleSmallGreen;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;

public class DefenseDefenderPerson extends NinjaBeatleSmallGreen implements QuestTextProvider {

    private DefenderDialog dialog;

    public DefenseDefenderPerson(float x, float y, int level, GameScene world) {
        super(x, y, level, world);
    }

    /**
     * Call this before getTitle or getDescription, which read dialog.
     */
    public final void configure(String prefix, String suffix, String textBefore, String textAfter, String name) {
        this.spritePrefix = prefix;
        this.spriteSuffix = suffix;
        super.setSprite(GameTextures.textureFrames.get(prefix + "up" + suffix));
        // dialog stays null until this line runs, so getTitle, getDescription and onHit throw if
        // they are called before configure.
        dialog = new DefenderDialog(this, textBefore, textAfter, name);
    }

    @Override
    public final String getTitle() {
        return dialog.getText();
    }

    @Override
    public final void onHit(final AbstractProjectileObject projectile) {
        super.onHit(projectile);
        // The quest fails on the first hit, and later hits call fail on the dialog again.
        dialog.fail();
    }

    @Override
    public final void init() {
        super.init();
        // groupId becomes 9 after super.init, so the friendliness below applies to group 9.
        this.groupId = 9;
        AbstractChasingObject.setFriendliness(groupId, 10L);
    }

    @Override
    public final String getDescription() {
        return dialog.getName();
    }
}
