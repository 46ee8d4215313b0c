/*
 * Static fields shared across the package. RokonActivity.onCreate sets activity, and every
 * MovingSprite reads defaultPolygon when it is built.
 */
package com.telrora.rokon;

/**
 * Static holders shared across the package.
 */
public final class Engine {
	
	protected static h_2 a;
	
	protected static i_2 b;
	
	protected static ae c;
	
	protected static VertexBuffer d;
	
	protected static VertexBuffer e;
	
	/** Current activity */
	protected static RokonActivity activity;
	
	protected static i.a_2 g;
	
	protected static i.a_2 h;
	
	/**
	 * Each MovingSprite copies this value when it is built, so a sprite built before this is set
	 * keeps a null polygon.
	 */
	public static Polygon defaultPolygon;
	
	public static Polygon j;
	
	private static boolean k = false;

	/**
	 * Get the RokonActivity instance
	 * @return RokonActivity instance
	 */
	public static RokonActivity getActivity() {
		// Holds null until activity is assigned.
		return activity;
	}
	
}
