/*
 * Callback type whose onComplete() a MovingSprite runs when a timed move or rotation ends.
 */
package com.telrora.rokon;

/**
 * Completion handler
 */
public abstract class CompletionHandler {

	public abstract void onComplete();
}
