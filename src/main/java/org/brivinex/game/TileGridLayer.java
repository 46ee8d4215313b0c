/*
 * Draws a scrolling background from four copies of the background texture in a 2 by 2 grid. On
 * every draw the grid is snapped to the tile containing the static camera position.
 */
package org.brivinex.game;

import com.telrora.rokon.TexturedQuad;
import com.telrora.rokon.Background;

import javax.microedition.khronos.opengles.GL10;

public final class TileGridLayer extends Background {    
    /**
     * The square root of 2500 gives 50.
     */
    private static int tileSpan = (int)Math.sqrt(2500);
    private TexturedQuad tiles[];
    public static float cameraX;
    public static float cameraY;  
    
    @Override
    public final void draw(GL10 gl10) {    
        // The cast truncates toward zero, so negative camera positions snap toward zero. With getTileWidth()
        // of 512 and cameraX of 1300, firstColumn is 2 and the columns land at 1024 and 1536.
        int firstColumn = (int)(TileGridLayer.cameraX / GameTextures.backgroundTexture.getTileWidth()); 
        int firstRow = (int)(TileGridLayer.cameraY / GameTextures.backgroundTexture.getTileHeight());
        int tile = 0;
        // Tiles are filled row by row, so index 0 is the top-left and index 3 the bottom-right,
        // one tile beyond the first row and column.
        for (int row = firstRow; row < firstRow + 2; row++)
        {
            for (int column = firstColumn; column < firstColumn + 2; column++)
            {
                tiles[tile].placeAt(column * GameTextures.backgroundTexture.getTileWidth(), row * GameTextures.backgroundTexture.getTileHeight());
                tile++;
            }
        } 
        // Drawing happens only after all four quads have been moved.
        for (TexturedQuad sprite : tiles) { sprite.draw(gl10); }
    }
    

    public TileGridLayer()
    {
        // These starting positions only apply until the first draw moves the quads.
        tiles = new TexturedQuad[4];
        int tile = 0;
        for (int row = 0; row < 2; row++)
        {
            for (int column = 0; column < 2; column++)
            {
                // Each quad is two units wider and taller than the tile step, so neighbouring
                // quads overlap by two units.
                tiles[tile] = new TexturedQuad(column * GameTextures.backgroundTexture.getTileWidth(), row * GameTextures.backgroundTexture.getTileHeight(), GameTextures.backgroundTexture.getTileWidth() + 2, GameTextures.backgroundTexture.getTileHeight() + 2, GameTextures.backgroundTexture);
                tile++;
            }
        }
    }
}
