/*
 * Escort giver at (350, 450). On assignment it reconfigures its EscortSideQuest with "suit-b",
 * "1", four resource strings and the point (400, 466). It then places a Side11aQuestGiver 1 less
 * in x and y than that point, so a defense giver waits there. Completing the escort itself pays
 * only 5 coins.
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

@GiverPosition( x = 350.0F, y = 450.0F )
public class Side11QuestGiver extends AbstractEscortSideQuestGiver {

   public Side11QuestGiver(float _posX, float _posY, int _layer, GameScene _scene) {
      // Takes the "suit-bright1" frame from the shared texture map.
      super( _posX, _posY, _layer, GameTextures.textureFrames.get( "suit-bright1" ), _scene );
   }

   @Override
   protected final Texture getIcon() {
      return GameTextures.faceSuitBlockedTexture;
   }

   @Override
   public final void assignQuest( AbstractSideQuest _quest ) {
      EscortSideQuest escort = (EscortSideQuest) _quest;
      // Its first string, textValue304, is also the first text Side11aQuestGiver passes to its
      // defender.
      escort.reconfigureEscort( "suit-b", "1",
            GameActivity.getStringById( R.string.textValue304 ),
            GameActivity.getStringById( R.string.textValue305 ),
            GameActivity.getStringById( R.string.textValue306 ),
            GameActivity.getStringById( R.string.textValue307 ),
            400f, 466f );
      // Coordinates are multiplied by 60, the same factor Side11aQuestGiver divides hero positions
      // by, so (399, 465) becomes (23940, 27900).
      GameObjectPool.obtainProxyAt( world, Side11aQuestGiver.class, 399f * 60f, 465f * 60f, layer );
   }

   @Override
   protected final String[] getOfferMessages() {
      // Eleven lines. The two "..." entries are literals, not looked up through getStringById.
      // textValue289 is the same line that Side10 and the later givers also use.
      return new String[] {
            GameActivity.getStringById( R.string.textValue295 ),
            GameActivity.getStringById( R.string.textValue296 ),
            GameActivity.getStringById( R.string.textValue297 ),
            "YOU:\n\n...",
            "Grumples:\n\n...",
            GameActivity.getStringById( R.string.textValue298 ),
            GameActivity.getStringById( R.string.textValue299 ),
            GameActivity.getStringById( R.string.textValue300 ),
            GameActivity.getStringById( R.string.textValue301 ),
            GameActivity.getStringById( R.string.textValue289 ),
            GameActivity.getStringById( R.string.textValue303 )
      };
   }

   @Override
   protected final Class getQuestClass() {
      return EscortSideQuest.class;
   }

   @Override
   public final void onQuestComplete() {
      world.getHero().addCoins( 5 );
   }

}
