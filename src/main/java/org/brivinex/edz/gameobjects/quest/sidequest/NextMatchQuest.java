/*
 * Base for side quests titled "Tournament" with the fight icon: when one starts, it spawns a giver
 * of the class the subclass returns, calls spawn() on it, and adds that giver as the quest's
 * target.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz.gameobjects.quest.SideQuestRegistry;

public abstract class NextMatchQuest extends AbstractSideQuest {

   NextMatchQuest( float _posX, float _posY, int _layer, GameScene _scene ) {
      super( "Tournament", _posX, _posY, _layer, GameTextures.fightIconTexture, _scene );
   }

   @Override
   protected final boolean showsTextWhenTaken() {
      return false;
   }

   @Override
   protected final void start() {
      // spawn the giver of the next match and follow it as the quest target
      entity.GridEntry entry = SideQuestRegistry.spawnGiver( world, getNextGiverClass() );
      entry.spawn();
      addTarget( (QuestTextProvider) entry.sprite );
   }

   @Override
   protected final void completeWithReward() {

   }

   /**
    * The returned giver's sprite must implement QuestTextProvider, or the cast in start() throws
    * ClassCastException.
    */
   protected abstract Class getNextGiverClass();

}
