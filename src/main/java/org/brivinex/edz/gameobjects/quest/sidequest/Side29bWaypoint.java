/*
 * Waypoint built on NextMatchQuest whose getNextGiverClass hands back Side29bQuestGiver as the
 * next giver.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;

public class Side29bWaypoint extends NextMatchQuest {

	public Side29bWaypoint(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, scene);

	}


	@Override
	protected final Class getNextGiverClass() {
		return Side29bQuestGiver.class;
	}

}
