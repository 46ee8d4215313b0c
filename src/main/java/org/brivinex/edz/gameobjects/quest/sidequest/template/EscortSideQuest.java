/*
 * Sets up an escort side quest. start spawns one EscortedPerson 60 units right of the hero, makes
 * it the only target added here, and then starts the base quest. Either configure method must come
 * after start, since both use that person.
 */
package org.brivinex.edz.gameobjects.quest.sidequest.template;

import entity.GridEntry;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;

public class EscortSideQuest extends AbstractSideQuest {

    private EscortedPerson escortedPerson;

    public EscortSideQuest(float x, float y, int level, GameScene world) {
        super("xxx", x, y, level, GameTextures.rescueIconTexture, world);
    }

    /**
     * With this method, arrival at the tile target despawns the person. reconfigureEscort differs
     * only in keeping the person after arrival. In both, textAfter comes before textBefore.
     */
    public final void configureEscort(String prefix, String suffix, String title, String textAfter, String textBefore, String name, float x, float y) {
        this.title = title;
        escortedPerson.initWithFlag(prefix, suffix, textAfter, textBefore, name, x, y);
    }

    public final void reconfigureEscort(String prefix, String suffix, String title, String textAfter, String textBefore, String name, float x, float y) {
        this.title = title;
        escortedPerson.initStaying(prefix, suffix, textAfter, textBefore, name, x, y);
    }

    @Override
    public final void start() {
        final float x = world.getHero().left;
        final float y = world.getHero().top;
        // Adding 60 to x puts the person one tile right of the hero.
        final GridEntry entry = GameObjectPool.obtainProxyAt(world, EscortedPerson.class, x + 60.0F, y, layer);
        entry.spawn();
        escortedPerson = (EscortedPerson) entry.sprite;
        super.addTarget((QuestTextProvider) entry.sprite);
        super.start();
    }
}
