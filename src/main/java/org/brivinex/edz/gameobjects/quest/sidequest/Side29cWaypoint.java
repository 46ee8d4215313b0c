/*
 * NextMatchQuest subclass whose getNextGiverClass returns Side29cQuestGiver, naming that class as
 * the giver to follow.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;

public class Side29cWaypoint extends NextMatchQuest {

	public Side29cWaypoint(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, scene);

	}


	@Override
	protected final Class getNextGiverClass() {
		return Side29cQuestGiver.class;
	}

}
