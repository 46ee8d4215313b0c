/*
 * Defense giver placed by Side12QuestGiver's proxy call rather than by a GiverPosition. It cannot
 * be declined. It pits an "nb" defender against "suit-b" attackers placed relative to the hero,
 * and pays 30 Super Magnum rounds plus 10 coins.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.AbstractTakeableWeapon;
import org.brivinex.edz.gameobjects.items.SuperMagnumTakeableWeapon;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.sidequest.template.DefenseSideQuest;
import org.brivinex.edz_free.R;
import com.telrora.rokon.Texture;
import org.brivinex.game.GameScene;

public class Side12aQuestGiver extends AbstractSideQuestGiver {

   public Side12aQuestGiver(float _posX, float _posY, int _layer, GameScene _scene) {
      super( _posX, _posY, _layer, GameTextures.textureFrames.get( "nbright5" ), _scene );
   }

   /**
    * Overridden to false like Side11aQuestGiver. In the code shown, both are reached only through
    * a preceding escort's obtainProxyAt.
    */
   @Override
   protected final boolean canDecline() {
      return false;
   }

   @Override
   protected final Texture getIcon() {
      // Same face as Side12QuestGiver, so the two steps share an icon even though their sprite
      // frames differ (nbright4 and nbright5).
      return GameTextures.faceNobodyTexture;
   }

   @Override
   public final void assignQuest(AbstractSideQuest _quest) {
      DefenseSideQuest defense = (DefenseSideQuest) _quest;
      // Used for the defender's last text and for the attackers, so both sides print the same
      // string.
      final String sharedLine = GameActivity.getStringById( R.string.textValue334 );
      defense.configureDefender( "nb", "5",
            GameActivity.getStringById( R.string.textValue326 ),
            GameActivity.getStringById( R.string.textValue336 ),
            GameActivity.getStringById( R.string.textValue337 ),
            sharedLine );
      // Attackers spawn 5 units right of the hero. For example, hero left 22200 gives
      // (22200+300)/60 = 375. top is divided by 60 with no offset.
      defense.configureAttackers( "suit-b", "1", sharedLine, (world.getHero().left + 5f * 60f) / 60f, world.getHero().top / 60f  );
      // Runs only after both configure calls, as in the other defense givers.
      defense.rotateTargets();
   }

   @Override
   protected final String[] getOfferMessages() {
      return new String[] {
            GameActivity.getStringById( R.string.textValue330 ),
            GameActivity.getStringById( R.string.textValue331 ),
            GameActivity.getStringById( R.string.textValue332 ),
            GameActivity.getStringById( R.string.textValue333 )
      };
   }

   @Override
   protected final Class getQuestClass() {
      return DefenseSideQuest.class;
   }

   @Override
   public final void onQuestComplete() {
      // 30 rounds here, against 25 for the Super Magnum that Side14QuestGiver pays.
      world.getHero().addWeaponAmmo( (AbstractTakeableWeapon)GameObjectPool.createObject( world,
            SuperMagnumTakeableWeapon.class, left, top, layer ), (short)30 );
      world.getHero().addCoins( 10 );
   }

}
