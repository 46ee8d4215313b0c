/*
 * Escort giver at (405, 494) built like Side11QuestGiver. Assignment reconfigures its
 * EscortSideQuest with "nb", "4", four resource strings and the point (373, 493). It then places a
 * Side12aQuestGiver 1 less in each axis. Completing the escort pays 5 coins.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractEscortSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.sidequest.template.EscortSideQuest;
import org.brivinex.edz_free.R;
import com.telrora.rokon.Texture;
import org.brivinex.game.GameScene;

@GiverPosition( x = 405.0F, y = 494.0F )
public class Side12QuestGiver extends AbstractEscortSideQuestGiver {

   public Side12QuestGiver(float _posX, float _posY, int _layer, GameScene _scene) {
      super( _posX, _posY, _layer, GameTextures.textureFrames.get( "nbright4" ), _scene );
   }

   @Override
   protected final Texture getIcon() {
      return GameTextures.faceNobodyTexture;
   }

   @Override
   public final void assignQuest( AbstractSideQuest _quest ) {
      EscortSideQuest escort = (EscortSideQuest) _quest;
      // Its first string, textValue326, is reused by Side12aQuestGiver as its defender's first
      // text.
      escort.reconfigureEscort( "nb", "4",
            GameActivity.getStringById( R.string.textValue326 ),
            GameActivity.getStringById( R.string.textValue327 ),
            GameActivity.getStringById( R.string.textValue328 ),
            GameActivity.getStringById( R.string.textValue329 ),
            373f, 493f );
      // Multiplied by 60 like Side11's proxy call, so (372, 492) becomes (22320, 29520) for
      // obtainProxyAt.
      GameObjectPool.obtainProxyAt( world, Side12aQuestGiver.class, 372f * 60f, 492f * 60f, layer );
   }

   @Override
   protected final String[] getOfferMessages() {
      // Eleven lines, laid out like Side11's. Literal "..." entries sit at indices 3 and 4, and
      // the shared textValue289 sits at index 9.
      return new String[] {
            GameActivity.getStringById( R.string.textValue317 ),
            GameActivity.getStringById( R.string.textValue318 ),
            GameActivity.getStringById( R.string.textValue319 ),
            "YOU:\n\n...",
            "Squimpo:\n\n...",
            GameActivity.getStringById( R.string.textValue320 ),
            GameActivity.getStringById( R.string.textValue321 ),
            GameActivity.getStringById( R.string.textValue322 ),
            GameActivity.getStringById( R.string.textValue323 ),
            GameActivity.getStringById( R.string.textValue289 ),
            GameActivity.getStringById( R.string.textValue325 )
      };
   }

   @Override
   protected final Class getQuestClass() {
      return EscortSideQuest.class;
   }

   @Override
   public final void onQuestComplete() {
      // Only coins here; the Super Magnum reward is paid by Side12aQuestGiver's defense.
      world.getHero().addCoins( 5 );
   }

}
