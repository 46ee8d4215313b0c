package pathfinding;

import android.util.Log;

import java.util.ArrayList;

import entity.GridSprite;
import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.HeroObject;
import org.brivinex.edz.gameobjects.items.GameActivity;

public final class EdzUtil {

	/**
	 * Tries random spots within one screen centred on the hero until findCollision finds nothing there,
	 * with no retry limit. For example, screenWidth 800 gives x from hero-400 to hero+399.
	 */
	public static void placeNearHero(HeroObject hero, GridSprite sprite)
	{
		do
		{
			float x = hero.left - GameActivity.screenWidth/2f + GameScene.random.nextInt((int)GameActivity.screenWidth);
			float y = hero.top - GameActivity.screenHeight/2f + GameScene.random.nextInt((int)GameActivity.screenHeight);			
			sprite.placeAt(x, y);
		}
		while (sprite.findCollision()!=null);
	}
	
	@SuppressWarnings("unchecked")
	public static void copyList(ArrayList srcList, ArrayList dstList){
		try
		{
			int sz = srcList.size();
			for (int i=0;i<sz;++i){
				dstList.add(srcList.get(i));
			}
		}
		catch (IndexOutOfBoundsException e)
		{
			// the source list may shrink while it is being copied
			Log.d("edz", "EDZUtil index out of bound");
		}
	}
	
}
