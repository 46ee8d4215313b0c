/*
 * Per-step behaviour attached to a MovingSprite. Each step, MovingSprite.step() sets sprite and
 * then calls apply(); finish() detaches the modifier and then calls onFinish(). finish() reads
 * sprite, so it works only after the modifier has been applied at least once.
 */
package com.telrora.rokon;

public abstract class Modifier {
		
	/** Owning sprite; the sprite sets it each time it applies this modifier */
	MovingSprite sprite;
	
	/**
	 * Apply modifier
	 * @param sprite Sprite being modified
	 */
	public abstract void apply(MovingSprite sprite);

	/**
	 * Called when the modifier finishes
	 * @param sprite Sprite being modified
	 */
	public abstract void onFinish(MovingSprite sprite);

	/**
	 * Finish the modifier (removes it from the sprite and calls onFinish())
	 */
	public final void finish() {
		// Removal comes before onFinish(), so onFinish() runs with the sprite no longer holding this
		// modifier.
		sprite.removeModifier(this);
		onFinish(sprite);
	}
	
}
