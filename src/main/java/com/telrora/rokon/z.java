package com.telrora.rokon;

public abstract class z {
		
	/** Owning sprite; the sprite sets it each time it applies this modifier */
	w a;
	
	/**
	 * Apply modifier
	 * @param sprite Sprite being modified
	 */
	public abstract void a(w sprite);

	/**
	 * Called when the modifier finishes
	 * @param sprite Sprite being modified
	 */
	public abstract void b(w sprite);

	/**
	 * Finish the modifier (removes it from the sprite and calls b())
	 */
	public final void a() {
		// Removal comes before b(), so b() runs with the sprite no longer holding this modifier.
		a.a(this);
		b(a);
	}
	
}
