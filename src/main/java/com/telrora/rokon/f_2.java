package com.telrora.rokon;

/**
 * Completion handler
 */
public abstract class f_2 {

	public abstract void a();
}
