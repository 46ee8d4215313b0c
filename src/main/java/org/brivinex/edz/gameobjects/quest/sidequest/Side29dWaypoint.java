/*
 * Waypoint extending NextMatchQuest that reports Side29dQuestGiver through getNextGiverClass as
 * the next giver class.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;

public class Side29dWaypoint extends NextMatchQuest {

	public Side29dWaypoint(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, scene);

	}


	@Override
	protected final Class getNextGiverClass() {
		return Side29dQuestGiver.class;
	}

}
