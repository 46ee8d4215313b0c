/*
 * Holds only the empty nested class a_2, the type of two Engine fields.
 */
package com.telrora.rokon;

public final class i {

	public static class a_2 {
	}
}
