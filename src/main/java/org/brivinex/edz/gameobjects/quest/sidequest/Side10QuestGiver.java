/*
 * Defense giver at (430, 494) that shows seven offer lines, then sets up its DefenseSideQuest as a
 * "suit" defender against "block" attackers, and pays 25 Super Shotgun rounds plus 10 coins on
 * completion. getQuestClass and assignQuest must both name DefenseSideQuest, because assignQuest
 * casts the quest it receives to that type.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.AbstractTakeableWeapon;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.items.SuperShotgunTakeableWeapon;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.sidequest.template.DefenseSideQuest;
import org.brivinex.edz_free.R;
import com.telrora.rokon.Texture;
import org.brivinex.game.GameScene;

@GiverPosition( x = 430.0F, y = 494.0F )
public class Side10QuestGiver extends AbstractSideQuestGiver {

   public Side10QuestGiver(float _posX, float _posY, int _layer, GameScene _scene) {
      super( _posX, _posY, _layer, GameTextures.textureFrames.get( "suitright1" ), _scene );
   }

   @Override
   protected final Texture getIcon() {
      return GameTextures.faceSuitTexture;
   }

   @Override
   public final void assignQuest( AbstractSideQuest _quest ) {
      // Matches getQuestClass(); a quest of any other type makes this cast throw
      // ClassCastException.
      DefenseSideQuest defense = (DefenseSideQuest) _quest;
      // Read once and passed as the defender's last text and as the attackers' text, so both sides
      // show the same string.
      final String sharedLine = GameActivity.getStringById( R.string.textValue291 );
      defense.configureDefender( "suit", "1", GameActivity.getStringById( R.string.textValue292 ),
            GameActivity.getStringById( R.string.textValue293 ),
            GameActivity.getStringById( R.string.textValue294 ),
            sharedLine );
      // Attackers start at (429, 484), which is 1 less in x and 10 less in y than this giver's
      // annotated position.
      defense.configureAttackers( "block", "4", sharedLine, 429f, 484f );
      // Called only after both configure calls, the same order every defense giver here uses.
      defense.rotateTargets();
   }

   @Override
   protected final String[] getOfferMessages() {
      return new String[] {
            GameActivity.getStringById( R.string.textValue284 ),
            GameActivity.getStringById( R.string.textValue285 ),
            GameActivity.getStringById( R.string.textValue286 ),
            GameActivity.getStringById( R.string.textValue287 ),
            GameActivity.getStringById( R.string.textValue288 ),
            GameActivity.getStringById( R.string.textValue289 ),
            GameActivity.getStringById( R.string.textValue290 )
      };
   }

   @Override
   protected final Class getQuestClass() {
      return DefenseSideQuest.class;
   }

   @Override
   public final void onQuestComplete() {
      // The weapon object is created at this giver's own left, top and layer and passed to
      // addWeaponAmmo with 25 rounds. The 10 coins are added after it.
      world.getHero().addWeaponAmmo( (AbstractTakeableWeapon)GameObjectPool.createObject( world,
            SuperShotgunTakeableWeapon.class, left, top, layer ), (short)25 );
      world.getHero().addCoins( 10 );
   }

}
