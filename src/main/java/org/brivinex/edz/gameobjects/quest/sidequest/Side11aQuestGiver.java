/*
 * Defense giver with no GiverPosition, placed by Side11QuestGiver when its escort is assigned. It
 * cannot be declined, and it places its "suit" attackers relative to wherever the hero stands at
 * assignment. On completion it gives a melon health item, 10 coins and a scoreboard message.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.AbstractUseableItem;
import org.brivinex.edz.gameobjects.items.MelonHealthUseableObject;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.sidequest.template.DefenseSideQuest;
import org.brivinex.edz_free.R;
import com.telrora.rokon.Texture;
import org.brivinex.game.GameScene;

public class Side11aQuestGiver extends AbstractSideQuestGiver {

   public Side11aQuestGiver(float _posX, float _posY, int _layer, GameScene _scene) {
      super( _posX, _posY, _layer, GameTextures.textureFrames.get( "gmright2" ), _scene );
   }

   /**
    * Overridden to false, as in Side12aQuestGiver, the other giver that a preceding escort spawns.
    */
   @Override
   protected final boolean canDecline() {
      return false;
   }

   @Override
   protected final Texture getIcon() {
      return GameTextures.faceGunmanTwoTexture;
   }

   @Override
   public final void assignQuest(AbstractSideQuest _quest) {
      DefenseSideQuest defense = (DefenseSideQuest) _quest;
      final String sharedLine = GameActivity.getStringById( R.string.textValue312 );
      defense.configureDefender( "gm", "2", GameActivity.getStringById( R.string.textValue304 ),
            GameActivity.getStringById( R.string.textValue314 ),
            GameActivity.getStringById( R.string.textValue315 ),
            sharedLine );
      // Hero left and top are divided by 60 to get the units configureAttackers takes, with 5
      // units added in x. A hero at (24000, 27900) gives (24300/60, 27900/60) = (405, 465).
      defense.configureAttackers( "suit", "2", sharedLine, (world.getHero().left + 5f * 60f) / 60f, world.getHero().top / 60f );
      defense.rotateTargets();
   }

   @Override
   protected final String[] getOfferMessages() {
      return new String[] {
            GameActivity.getStringById( R.string.textValue308 ),
            GameActivity.getStringById( R.string.textValue309 ),
            GameActivity.getStringById( R.string.textValue310 ),
            GameActivity.getStringById( R.string.textValue311 )
      };
   }

   @Override
   protected final Class getQuestClass() {
      return DefenseSideQuest.class;
   }

   @Override
   public final void onQuestComplete() {
      // The item is created at this giver's left, top and layer and handed straight to the hero.
      world.getHero().addItem( (AbstractUseableItem) GameObjectPool.createObject( world, MelonHealthUseableObject.class, left, top, layer ) );
      world.getHero().addCoins( 10 );
      // Among the givers here, only this one queues a scoreboard line as part of its reward.
      GameActivity.scoreBoard.enqueueText( GameActivity.getStringById( R.string.textValue316 ) );
   }

}
