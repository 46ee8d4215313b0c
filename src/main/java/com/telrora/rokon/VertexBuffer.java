/*
 * Holds float coordinates in a native-order ByteBuffer that OpenGL reads through glVertexPointer
 * and glTexCoordPointer. The default constructor sizes the buffer for one quad, which setQuad
 * rewrites; the array constructor fills it once from a list. Every writer leaves the position at
 * 0, so GL reads from the first float.
 */
package com.telrora.rokon;

import android.os.Build;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Buffer for vertex coordinates
 */
public class VertexBuffer {
	
	/** Buffer containing coordinates */
	private ByteBuffer buffer;
	
	/** Number of coordinates within the buffer */
	private int coordinateCount;
	
	/**
	 * Default buffer for a normal textured quad 
	 */
	public VertexBuffer() {
		// API level 3 gets a heap buffer; every other level gets a direct one.
		if ("3".equals(Build.VERSION.SDK)) {
			// 2 coordinates per vertex, 4 vertices, 4 bytes per float: 32 bytes.
			buffer = ByteBuffer.allocate(2 * 4 * 4);
		} else {
			buffer = ByteBuffer.allocateDirect(2 * 4 * 4);
		}
		// The buffer uses native byte order, which OpenGL expects.
		buffer.order(ByteOrder.nativeOrder());
		// Four vertices of two coordinates each.
		coordinateCount = 8;
	}
	
	/**
	 * Buffer for custom vertex setup
	 * @param vertexes Vertex list
	 */
	public VertexBuffer(float[] vertexes) {
		if ("3".equals(Build.VERSION.SDK)) {
			// The length counts floats, so each one takes 4 bytes.
			buffer = ByteBuffer.allocate(vertexes.length * 4);
		} else {
			buffer = ByteBuffer.allocateDirect(vertexes.length * 4);
		}
		buffer.order(ByteOrder.nativeOrder());
		// putVertexes leaves the position at 0, ready for GL to read.
		putVertexes(vertexes);
		// Counts floats, not vertices: six floats make three vertices.
		coordinateCount = vertexes.length;
	}
		
	/**
	 * Puts vertexes in the buffer
	 * @param vertexes Vertex list
	 */
	private void putVertexes(float[] vertexes) {
		((Buffer) buffer).position(0);
		// Each putFloat advances the position by 4 bytes.
		for (int i = 0; i < vertexes.length; i++) {
			buffer.putFloat(vertexes[i]);
		}
		((Buffer) buffer).position(0);
	}

	/**
	 * Get coordinate count
	 * @return Coordinate count in buffer
	 */
	public final int getCoordinateCount() {
		return coordinateCount;
	}
	
	/**
	 * Put quad in the buffer
	 * @param x Left
	 * @param y Top
	 * @param right Width
	 * @param bottom Height
	 */
	public final void setQuad(float x, float y, float right, float bottom) {
		((Buffer) buffer).position(0);
		// Corner order is left-top, right-top, left-bottom, right-bottom. For x=10, y=20,
		// right=30, bottom=40 this gives (10,20) (40,20) (10,60) (40,60).
		buffer.putFloat(x);
		buffer.putFloat(y);				
		// The third and fourth arguments are added as sizes, not used as edges, so Texture can
		// pass tile fractions here.
		buffer.putFloat(x + right);	
		buffer.putFloat(y);			
		buffer.putFloat(x);				
		buffer.putFloat(y + bottom);	
		buffer.putFloat(x + right);	
		buffer.putFloat(y + bottom);	
		((Buffer) buffer).position(0);
	}
	
	/**
	 * Clear memory
	 */
	public final void free() {
		((Buffer) buffer).clear();
		// After this, getBuffer() returns null and setQuad throws.
		buffer = null;
	}
	
	/**
	 * Get the buffer
	 * @return Java buffer instance
	 */
	public final ByteBuffer getBuffer() {
		// The same buffer is returned every time, so a later setQuad changes what earlier callers
		// hold.
		return buffer;
	}
	
	
	
}
