/*
 * Waypoint whose only override tells its NextMatchQuest base that Side29aQuestGiver is the next
 * giver.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;

public class Side29aWaypoint extends NextMatchQuest
{

	public Side29aWaypoint(float x, float y, int layer, GameScene scene)
	{
		super(x, y, layer, scene);
	}

	@Override
	protected final Class getNextGiverClass()
	{
		return Side29aQuestGiver.class;
	}
}
