/*
 * NextMatchQuest waypoint whose getNextGiverClass returns Side29eQuestGiver as the next giver
 * class.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;

public class Side29eWaypoint extends NextMatchQuest {

	public Side29eWaypoint(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, scene);

	}


	@Override
	protected final Class getNextGiverClass() {
		return Side29eQuestGiver.class;
	}

}
