/*
 * Describes one image asset cut into a grid of columns by rows equal tiles. The constructor reads
 * the pixel size from the PNG header, and TextureGroup.load assigns textureName. Sprite.draw asks
 * for texture coordinates per tile, which are built on first use and cached.
 */
package com.telrora.rokon;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Texture: one image asset split into a grid of equal tiles.
 */
public class Texture {

	/** Texture name, given when its group is loaded */
	int textureName;

	private final int columnCount;
	private final int rowCount;
	private final int imageWidth;
	private final int imageHeight;
	private final VertexBuffer[] tileCoordinates;

	public Texture(String file) {
		this(file, 1, 1);
	}

	/**
	 * Reads the image size from the PNG header of the asset.
	 */
	public Texture(String file, int columns, int rows) {
		columnCount = columns;
		rowCount = rows;
		// One cache slot per tile; a tile outside 0 to columns*rows-1 throws in
		// getTileCoordinates.
		tileCoordinates = new VertexBuffer[columns * rows];
		try {
			// Needs Engine's activity to be set already.
			InputStream in = Engine.getActivity().getAssets().open(file);
			try {
				DataInputStream data = new DataInputStream(in);
				// Signature (8), IHDR length and type (8), then width and height.
				data.skipBytes(16);
				// DataInputStream reads big-endian ints, which is how PNG stores the width and
				// height.
				imageWidth = data.readInt();
				imageHeight = data.readInt();
			} finally {
				in.close();
			}
		} catch (IOException ex) {
			throw new RuntimeException("Texture " + file + " can't be read", ex);
		}
	}

	/** Image width */
	public final int getImageWidth() {
		return imageWidth;
	}

	/** Image height */
	public final int getImageHeight() {
		return imageHeight;
	}

	/** Tile width */
	public final int getTileWidth() {
		// Uses integer division: 100 pixels in 3 columns give 33.
		return imageWidth / columnCount;
	}

	/** Tile height */
	public final int getTileHeight() {
		return imageHeight / rowCount;
	}

	/**
	 * Texture coordinates of a tile, counted left to right, then top to bottom
	 */
	final ByteBuffer getTileCoordinates(int tile) {
		// Built at most once per tile, then reused.
		if (tileCoordinates[tile] == null) {
			// Example: 4 columns, 2 rows and tile 5 give left 0.25 and top 0.5, with a 0.25 by 0.5
			// quad.
			float left = (float) (tile % columnCount) / columnCount;
			float top = (float) (tile / columnCount) / rowCount;
			VertexBuffer quad = new VertexBuffer();
			quad.setQuad(left, top, 1f / columnCount, 1f / rowCount);
			tileCoordinates[tile] = quad;
		}
		return tileCoordinates[tile].getBuffer();
	}
}
