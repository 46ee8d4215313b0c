package org.brivinex.edz.gameobjects.quest;

import com.telrora.rokon.Texture;

import entity.DialogueMenu;
import entity.GridEntry;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.HeroObject;
import org.brivinex.edz.gameobjects.ui.AbstractMenuButton;

/**
 * Dialog offering a quest.
 * Iterates through each message; on advance of the last message, the quest is created and handed to the hero and the giver is removed.
 */
final class QuestOfferDialog extends DialogueMenu {
    private AbstractQuestGiver giver;
    private final QuestTextProvider target;
    private final HeroObject hero;
    private final GridEntry giverEntry;

    QuestOfferDialog(AbstractQuestGiver giver, GameScene world, Texture texture, QuestTextProvider target, HeroObject hero, GridEntry entity) {
        super(world, texture);
        this.giver = giver;
        this.target = target;
        this.hero = hero;
        this.giverEntry = entity;
    }

    @Override
    protected final void advance() {
        super.advance();
        // Runs after the base advance. Generic givers return a new quest, and the base may yield
        // none.
        AbstractQuestObject quest = giver.createQuest();
        if (quest != null) {
            // target is the giver itself, so this cast holds only while AbstractQuestGiver passes
            // itself as the provider.
            quest.setGiverClass(target.getClass());
            quest.setGiver((AbstractQuestGiver) target);
            // Reuses the touch path with the hero's entry, including its five-quest cap.
            quest.onEnter(hero.gridEntry);
        }
        // The giver is removed from the grid even when no quest was created.
        giverEntry.despawn();
        GameObjectPool.clearPool(getClass());
        ((AbstractQuestGiver) target).onDialogueEnd();
        hero.startSaveThread();
        giver.onAccepted();
    }

    @Override
    protected final AbstractMenuButton[] createButtons() {
        // Null means the dialog shows no decline button.
        return giver.canDecline() ? new AbstractMenuButton[]{new QuitQuestButton(this, giver.left, giver.top, giver.layer, GameTextures.noIconTexture, giver.world)} : null;
    }

    @Override
    protected final String[] getMessages() {
        return giver.getOfferMessages();
    }
}
