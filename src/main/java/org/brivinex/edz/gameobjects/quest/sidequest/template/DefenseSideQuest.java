/*
 * Sets up a defense side quest. start spawns one defender 60 units right of the hero and four
 * attackers at the origin, registers all five as quest targets with the defender first, and then
 * starts the base quest. The configure methods fill in those spawned objects, so they must be
 * called after start. Attackers complete the quest through KillTracker, and the defender fails it
 * through DefenderDialog.
 */
package org.brivinex.edz.gameobjects.quest.sidequest.template;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import entity.GridEntry;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;

public class DefenseSideQuest extends AbstractSideQuest {

    private DefenseDefenderPerson defenderPerson;
    private List attackers = new ArrayList();

    public DefenseSideQuest(float x, float y, int level, GameScene world) {
        super("xxx", x, y, level, GameTextures.fightIconTexture, world);
    }

    public final void configureAttackers(String prefix, String suffix, String desc, float x, float y) {
        // This converts 1-based tile coordinates to world units of 60, so tile (5, 3) becomes
        // (240, 120). Every attacker is placed on that same point.
        x--;
        y--;
        final Iterator i = attackers.iterator();
        while (i.hasNext()) {
            final DefenseAttackerPerson attacker = (DefenseAttackerPerson) i.next();
            attacker.configure(prefix, suffix, desc);
            attacker.placeAt(x * 60.0F, y * 60.0F);
        }
    }

    /**
     * Calling this before start throws, since defenderPerson is only set there.
     */
    public final void configureDefender(String prefix, String suffix, String title, String textBefore, String textAfter, String name) {
        this.title = title;
        defenderPerson.configure(prefix, suffix, textBefore, textAfter, name);
    }

    @Override
    public final void start() {
        float x = world.getHero().left;
        float y = world.getHero().top;
        final GridEntry defenderEntry = GameObjectPool.obtainProxyAt(world, DefenseDefenderPerson.class, x + 60.0F, y, layer);
        defenderEntry.spawn();
        defenderPerson = (DefenseDefenderPerson) defenderEntry.sprite;
        super.addTarget((QuestTextProvider) defenderEntry.sprite);
        for (int i = 0; i < 4; i++) {
            final GridEntry attackerEntry = GameObjectPool.obtainProxyAt(world, DefenseAttackerPerson.class, 0.0f, 0.0f, layer);
            attackerEntry.spawn();
            attackers.add(attackerEntry.sprite);
            super.addTarget((QuestTextProvider) attackerEntry.sprite);
        }
        super.start();
    }

    // moves the first target to the end of the list
    public final void rotateTargets() {
        // This throws if the target list is empty.
        getTargets().add(getTargets().remove(0));
    }
}
