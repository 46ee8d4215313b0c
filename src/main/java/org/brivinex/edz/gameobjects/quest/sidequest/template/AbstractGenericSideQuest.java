package org.brivinex.edz.gameobjects.quest.sidequest.template;

import entity.GridEntry;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.quest.AbstractGenericSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;

public class AbstractGenericSideQuest extends AbstractSideQuest {

    public AbstractGenericSideQuest(float x, float y, int level, GameScene world) {
        super("xxx", x, y, level, GameTextures.fightIconTexture, world);
    }

    @Override
    public final void onEnter(final GridEntry entry) {
        // The giver must be an AbstractGenericSideQuestGiver or the cast throws. The icon is set
        // before super.onEnter so that call already sees it.
        currentTexture = ((AbstractGenericSideQuestGiver) getGiver()).getQuestTypeIcon();
        super.onEnter(entry);
    }

    @Override
    protected final void start() {
        super.start();
        // The title is set after super.start, so this name is what title holds once start returns.
        super.title = ((AbstractGenericSideQuestGiver) getGiver()).getQuestName();
    }
}
