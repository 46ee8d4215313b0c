package com.telrora.rokon;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Texture: one image asset split into a grid of equal tiles.
 */
public class r {

	/** Texture name, given when its group is loaded */
	int a;

	private final int b;
	private final int c;
	private final int d;
	private final int e;
	private final VertexBuffer[] f;

	public r(String file) {
		this(file, 1, 1);
	}

	/**
	 * Reads the image size from the PNG header of the asset.
	 */
	public r(String file, int columns, int rows) {
		b = columns;
		c = rows;
		f = new VertexBuffer[columns * rows];
		try {
			InputStream in = y.a().getAssets().open(file);
			try {
				DataInputStream data = new DataInputStream(in);
				// Signature (8), IHDR length and type (8), then width and height.
				data.skipBytes(16);
				d = data.readInt();
				e = data.readInt();
			} finally {
				in.close();
			}
		} catch (IOException ex) {
			throw new RuntimeException("Texture " + file + " can't be read", ex);
		}
	}

	/** Image width */
	public final int e() {
		return d;
	}

	/** Image height */
	public final int f() {
		return e;
	}

	/** Tile width */
	public final int g() {
		return d / b;
	}

	/** Tile height */
	public final int h() {
		return e / c;
	}

	/**
	 * Texture coordinates of a tile, counted left to right, then top to bottom
	 */
	final ByteBuffer a(int tile) {
		if (f[tile] == null) {
			float left = (float) (tile % b) / b;
			float top = (float) (tile / b) / c;
			VertexBuffer quad = new VertexBuffer();
			quad.setQuad(left, top, 1f / b, 1f / c);
			f[tile] = quad;
		}
		return f[tile].getBuffer();
	}
}
