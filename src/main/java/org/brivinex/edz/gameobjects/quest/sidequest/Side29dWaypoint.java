package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;

public class Side29dWaypoint extends NextMatchQuest {

	public Side29dWaypoint(float x, float y, int questId, GameScene scene) {
		super(x, y, questId, scene);

	}


	/**
	 * Points this waypoint at Side29dQuestGiver.
	 */
	@Override
	protected final Class getNextGiverClass() {
		return Side29dQuestGiver.class;
	}

}
