/*
 * Escort giver at (298, 492). Assignment reconfigures its EscortSideQuest with "block", "6", four
 * resource strings and the point (284, 464), and adds no follow-up giver. Completion pays 25 Super
 * Magnum rounds and 10 coins. Unlike Side13 and Side15, it leaves isEscort() as inherited.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.AbstractTakeableWeapon;
import org.brivinex.edz.gameobjects.items.SuperMagnumTakeableWeapon;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractEscortSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.sidequest.template.EscortSideQuest;
import org.brivinex.edz_free.R;
import com.telrora.rokon.Texture;
import org.brivinex.game.GameScene;

@GiverPosition( x = 298.0F, y = 492.0F )
public class Side14QuestGiver extends AbstractEscortSideQuestGiver {

   public Side14QuestGiver(float _posX, float _posY, int _layer, GameScene _scene) {
      super( _posX, _posY, _layer, GameTextures.textureFrames.get( "blockdown6" ), _scene );
   }

   @Override
   protected final Texture getIcon() {
      return GameTextures.faceBlockTexture;
   }

   @Override
   public final void assignQuest( AbstractSideQuest _quest ) {
      EscortSideQuest escort = (EscortSideQuest) _quest;
      // The point (284, 464) is 14 less in x and 28 less in y than this giver's annotated
      // position.
      escort.reconfigureEscort( "block", "6",
            GameActivity.getStringById( R.string.textValue359 ),
            GameActivity.getStringById( R.string.textValue360 ),
            GameActivity.getStringById( R.string.textValue361 ),
            GameActivity.getStringById( R.string.textValue362 ),
            284f, 464f);
   }

   @Override
   protected final String[] getOfferMessages() {
      // Nine lines; textValue289 at index 7 is the line shared with the other givers.
      return new String[] {
            GameActivity.getStringById( R.string.textValue350 ),
            GameActivity.getStringById( R.string.textValue351 ),
            GameActivity.getStringById( R.string.textValue352 ),
            GameActivity.getStringById( R.string.textValue353 ),
            GameActivity.getStringById( R.string.textValue354 ),
            GameActivity.getStringById( R.string.textValue355 ),
            GameActivity.getStringById( R.string.textValue356 ),
            GameActivity.getStringById( R.string.textValue289 ),
            GameActivity.getStringById( R.string.textValue358 )
      };
   }

   @Override
   protected final Class getQuestClass() {
      // Must stay EscortSideQuest to match the cast in assignQuest, or assigning throws
      // ClassCastException.
      return EscortSideQuest.class;
   }

   @Override
   public final void onQuestComplete() {
      // 25 rounds, five fewer than the Super Magnum reward in Side12aQuestGiver.
      world.getHero().addWeaponAmmo( (AbstractTakeableWeapon)GameObjectPool.createObject( world,
            SuperMagnumTakeableWeapon.class, left, top, layer ), (short)25 );
      world.getHero().addCoins( 10 );
   }

}
