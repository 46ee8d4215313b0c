/*
 * Escort giver at (525, 430) with "swordguy", "1". It reconfigures its EscortSideQuest with four
 * resource strings and the point (552, 431), and it reports isEscort() as false like Side13.
 * Completion pays 25 Super Grenade rounds plus 10 coins.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.AbstractTakeableWeapon;
import org.brivinex.edz.gameobjects.items.SuperGrenadeTakeableWeapon;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractEscortSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.sidequest.template.EscortSideQuest;
import org.brivinex.edz_free.R;
import com.telrora.rokon.Texture;
import org.brivinex.game.GameScene;

@GiverPosition( x = 525.0F, y = 430.0F )
public class Side15QuestGiver extends AbstractEscortSideQuestGiver {

   public Side15QuestGiver(float _posX, float _posY, int _layer, GameScene _scene) {
      super( _posX, _posY, _layer, GameTextures.textureFrames.get( "swordguyup1" ), _scene );
   }

   @Override
   protected final Texture getIcon() {
      return GameTextures.faceSwordTexture;
   }

   @Override
   public final void assignQuest( AbstractSideQuest _quest ) {
      EscortSideQuest escort = (EscortSideQuest) _quest;
      // The point (552, 431) is 27 more in x and 1 more in y than this giver's annotated position.
      escort.reconfigureEscort( "swordguy", "1",
            GameActivity.getStringById( R.string.textValue372 ),
            GameActivity.getStringById( R.string.textValue373 ),
            GameActivity.getStringById( R.string.textValue374 ),
            GameActivity.getStringById( R.string.textValue375 ),
            552f, 431f);
   }

   @Override
   protected final String[] getOfferMessages() {
      // Nine lines. The fifth is textValue92, outside this giver's 363–371 range, and the eighth
      // is the shared textValue289.
      return new String[] {
            GameActivity.getStringById( R.string.textValue363 ),
            GameActivity.getStringById( R.string.textValue364 ),
            GameActivity.getStringById( R.string.textValue365 ),
            GameActivity.getStringById( R.string.textValue366 ),
            GameActivity.getStringById( R.string.textValue92 ),
            GameActivity.getStringById( R.string.textValue368 ),
            GameActivity.getStringById( R.string.textValue369 ),
            GameActivity.getStringById( R.string.textValue289 ),
            GameActivity.getStringById( R.string.textValue371 )
      };
   }

   @Override
   protected final Class getQuestClass() {
      return EscortSideQuest.class;
   }

   /**
    * False here as in Side13QuestGiver, even though the quest class is still EscortSideQuest.
    */
   @Override
   public final boolean isEscort() {
      return false;
   }

   @Override
   public final void onQuestComplete() {
      // The weapon is created at this giver's left, top and layer before its 25 rounds go to the
      // hero.
      world.getHero().addWeaponAmmo( (AbstractTakeableWeapon)GameObjectPool.createObject( world,
            SuperGrenadeTakeableWeapon.class, left, top, layer ), (short)25 );
      world.getHero().addCoins( 10 );
   }

}
