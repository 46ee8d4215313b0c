package com.telrora.rokon;

public abstract class Modifier {
		
	/** Owning sprite; the sprite sets it each time it applies this modifier */
	w sprite;
	
	/**
	 * Apply modifier
	 * @param sprite Sprite being modified
	 */
	public abstract void apply(w sprite);

	/**
	 * Called when the modifier finishes
	 * @param sprite Sprite being modified
	 */
	public abstract void onFinish(w sprite);

	/**
	 * Finish the modifier (removes it from the sprite and calls b())
	 */
	public final void finish() {
		// Removal comes before b(), so b() runs with the sprite no longer holding this modifier.
		sprite.a(this);
		onFinish(sprite);
	}
	
}
