/*
 * Annotation kept at run time, so reflection can read a quest giver's x and y as floats.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GiverPosition {
	float x();

	float y();
}
