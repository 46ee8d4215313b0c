package com.telrora.rokon;

import android.os.Build;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Buffer for vertex coordinates
 */
public class x {
	
	/** Buffer containing coordinates */
	private ByteBuffer a;
	
	/** Number of coordinates within the buffer */
	private int b;
	
	/**
	 * Default buffer for a normal textured quad 
	 */
	public x() {
		// API level 3 gets a heap buffer; every other level gets a direct one.
		if ("3".equals(Build.VERSION.SDK)) {
			// 2 coordinates per vertex, 4 vertices, 4 bytes per float: 32 bytes.
			a = ByteBuffer.allocate(2 * 4 * 4);
		} else {
			a = ByteBuffer.allocateDirect(2 * 4 * 4);
		}
		// The buffer uses native byte order, which OpenGL expects.
		a.order(ByteOrder.nativeOrder());
		b = 8;
	}
	
	/**
	 * Buffer for custom vertex setup
	 * @param vertexes Vertex list
	 */
	public x(float[] vertexes) {
		if ("3".equals(Build.VERSION.SDK)) {
			// The length counts floats, so each one takes 4 bytes.
			a = ByteBuffer.allocate(vertexes.length * 4);
		} else {
			a = ByteBuffer.allocateDirect(vertexes.length * 4);
		}
		a.order(ByteOrder.nativeOrder());
		a(vertexes);
		b = vertexes.length;
	}
		
	/**
	 * Puts vertexes in the buffer
	 * @param vertexes Vertex list
	 */
	private void a(float[] vertexes) {
		((Buffer) a).position(0);
		for (int i = 0; i < vertexes.length; i++) {
			a.putFloat(vertexes[i]);
		}
		((Buffer) a).position(0);
	}

	/**
	 * Get coordinate count
	 * @return Coordinate count in buffer
	 */
	public final int a() {
		return b;
	}
	
	/**
	 * Put quad in the buffer
	 * @param x Left
	 * @param y Top
	 * @param right Width
	 * @param bottom Height
	 */
	public final void a(float x, float y, float right, float bottom) {
		((Buffer) a).position(0);
		// Corner order is left-top, right-top, left-bottom, right-bottom. For x=10, y=20,
		// right=30, bottom=40 this gives (10,20) (40,20) (10,60) (40,60).
		a.putFloat(x);
		a.putFloat(y);				
		a.putFloat(x + right);	
		a.putFloat(y);			
		a.putFloat(x);				
		a.putFloat(y + bottom);	
		a.putFloat(x + right);	
		a.putFloat(y + bottom);	
		((Buffer) a).position(0);
	}
	
	/**
	 * Clear memory
	 */
	public final void b() {
		((Buffer) a).clear();
		// After this, c() returns null and the quad method throws.
		a = null;
	}
	
	/**
	 * Get the buffer
	 * @return Java buffer instance
	 */
	public final ByteBuffer c() {
		return a;
	}
	
	
	
}
