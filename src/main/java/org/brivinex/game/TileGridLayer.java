package org.brivinex.game;

import com.telrora.rokon.ar;
import com.telrora.rokon.c_2;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws four background tiles as a 2x2 block that follows the camera.
 */
public final class TileGridLayer extends c_2 {    
    private static int tileSpan = (int)Math.sqrt(2500);
    private ar tiles[];
    public static float cameraX;
    public static float cameraY;  
    
    @Override
    public final void a(GL10 gl10) {    
        // The cast truncates toward zero, so negative camera positions snap toward zero. With g()
        // of 512 and cameraX of 1300, i is 2 and the columns land at 1024 and 1536.
        int i = (int)(TileGridLayer.cameraX / (float)GameTextures.backgroundTexture.g()); 
        int j = (int)(TileGridLayer.cameraY / (float)GameTextures.backgroundTexture.h());
        int k = 0;
        for (int l = j; l < j + 2; l++)
        {
            for (int i1 = i; i1 < i + 2; i1++)
            {
                tiles[k].f(i1 * GameTextures.backgroundTexture.g(), l * GameTextures.backgroundTexture.h());
                k++;
            }
        } 
        // All four tiles are drawn on every frame.
        for (ar sprite : tiles) { sprite.a(gl10); }
    }
    

    public TileGridLayer()
    {
        tiles = new ar[4];
        int l = 0;
        for (int i = 0; i < 2; i++)
        {
            for (int j = 0; j < 2; j++)
            {
                // Each tile is sized 2 larger than the grid step in both directions, so neighbours
                // overlap.
                tiles[l] = new ar(j * GameTextures.backgroundTexture.g(), i * GameTextures.backgroundTexture.h(), GameTextures.backgroundTexture.g() + 2, GameTextures.backgroundTexture.h() + 2, GameTextures.backgroundTexture);
                l++;
            }
        }
    }
}
