/*
 * Giver at (406, 467) that extends the escort base and hands out an EscortSideQuest, yet reports
 * isEscort() as false. Assignment configures "swordguy-b", "1" with a literal first string and the
 * point (386, 470), and places no follow-up giver. Completion pays 25 Super Shotgun rounds and 10
 * coins.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.AbstractTakeableWeapon;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.items.SuperShotgunTakeableWeapon;
import org.brivinex.edz.gameobjects.quest.AbstractEscortSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.sidequest.template.EscortSideQuest;
import org.brivinex.edz_free.R;
import com.telrora.rokon.Texture;
import org.brivinex.game.GameScene;

@GiverPosition( x = 406.0F, y = 467.0F )
public class Side13QuestGiver extends AbstractEscortSideQuestGiver {

   public Side13QuestGiver(float _posX, float _posY, int _layer, GameScene _scene) {
      super( _posX, _posY, _layer, GameTextures.textureFrames.get( "swordguy-bup1" ), _scene );
   }

   @Override
   protected final Texture getIcon() {
      return GameTextures.faceSwordBlockedTexture;
   }

   @Override
   public final void assignQuest( AbstractSideQuest _quest ) {
      EscortSideQuest escort = (EscortSideQuest) _quest;
      // The first text is the literal "R.I.P." instead of a string resource. It is the only such
      // first argument among the escort givers here.
      escort.reconfigureEscort( "swordguy-b", "1",
            "R.I.P.",
            GameActivity.getStringById( R.string.textValue347 ),
            GameActivity.getStringById( R.string.textValue348 ),
            GameActivity.getStringById( R.string.textValue349 ),
            386f, 470f);
   }

   @Override
   protected final String[] getOfferMessages() {
      // Nine lines, with the shared textValue289 second to last, as in Side14 and Side15.
      return new String[] {
            GameActivity.getStringById( R.string.textValue338 ),
            GameActivity.getStringById( R.string.textValue339 ),
            GameActivity.getStringById( R.string.textValue340 ),
            GameActivity.getStringById( R.string.textValue341 ),
            GameActivity.getStringById( R.string.textValue342 ),
            GameActivity.getStringById( R.string.textValue343 ),
            GameActivity.getStringById( R.string.textValue344 ),
            GameActivity.getStringById( R.string.textValue289 ),
            GameActivity.getStringById( R.string.textValue346 )
      };
   }

   @Override
   protected final Class getQuestClass() {
      return EscortSideQuest.class;
   }

   @Override
   public final void onQuestComplete() {
      // Same reward as Side10QuestGiver: 25 Super Shotgun rounds from a weapon created at this
      // giver's position, then 10 coins.
      world.getHero().addWeaponAmmo( (AbstractTakeableWeapon)GameObjectPool.createObject( world,
            SuperShotgunTakeableWeapon.class, left, top, layer ), (short)25 );
      world.getHero().addCoins( 10 );
   }

   /**
    * Replaces the inherited answer with false. Side15 does the same, while Side11, Side12 and
    * Side14 keep the base value.
    */
   @Override
   public final boolean isEscort() {
      return false;
   }

}
