/*
 * Declares an empty class; Engine keeps a static field of this type.
 */
package com.telrora.rokon;

public class i_2 {
}
