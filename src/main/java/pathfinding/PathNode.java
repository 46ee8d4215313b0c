package pathfinding;

import java.util.ArrayList;

import entity.GridEntry;
import org.brivinex.game.GameScene;

public final class PathNode {

	private int column;

	private int row;

	private boolean start;

	private boolean goal;

	private PathNode parent;

	private double weight;

	private double spare;

	private double cost;

	public float posX;

	public float posY;

	private float width;

	private float height;

	private ArrayList neighbours = new ArrayList();
	private PathFinder grid;
	
	

	/**
	 * Adds this node to blocked and returns true on the first hit. The entry of grid.mover
	 * itself is skipped, and an index past a list that shrank ends the scan with false.
	 */
	private boolean collidesWithAny(ArrayList blocked, ArrayList cell){
		if (cell != null){
			int n = cell.size();
			for (int i=0;i<n;++i){

				GridEntry o = null;
				try {
					o = (GridEntry) cell.get(i);
				}
				catch (IndexOutOfBoundsException e) {
					return false;
				}
				if (o != null && o != grid.mover.gridEntry){
					if (
							com.telrora.rokon.HitTest.rectsOverlap(
									// my square corner position
									posX , posY , posX + width , posY + height,
									// the other square position
									o.posX, o.posY, o.posX+o.width , o.posY+o.height
									))
					{
						blocked.add(this);
						return true; // collides
					}
				}
			}
			// no collide
			return false;
		}else{
			// no collide
			return false;
		}
	
	
	}

	/**
	 * A node already in blocked counts as blocked without retesting. Otherwise the spatial cell at
	 * posX,posY and its right, lower and lower-right cells are checked, since the square can
	 * overlap four; an index outside the array counts as not blocked.
	 */
	private boolean isBlocked(ArrayList blocked) {


		boolean returnValue = false;
		if (blocked.contains(this)){
			returnValue = true;
		}else{
			// it actually is a square with dimension, so
			// we must test against the neighbouring cells of the grid
			int index = GameScene.cellIndex(posX, posY);
			ArrayList[][] cells = grid.game.getCells();
			ArrayList[] layerCells = cells[1];

			try{
				if (collidesWithAny( blocked, layerCells[index])) 
				{returnValue = true;}
				else if (collidesWithAny(blocked, layerCells[index + 1])) 
				{returnValue = true;
				}
				else if (collidesWithAny(blocked, layerCells[index + GameScene.columns])) 
				{returnValue = true;
				}
				else if (collidesWithAny(blocked, layerCells[index + GameScene.columns + 1])) 
				{returnValue = true;

				}
			}
			catch (java.lang.ArrayIndexOutOfBoundsException e){
				// not blocked
			}
			
		}
			return returnValue;
	}

	private void addNeighbour(PathNode neighbour) {
		neighbours.add(neighbour);
	}

	/**
	 * Cached after the first call, and only init resets it. Each step from the start moves it
	 * halfway to 1: 0.5, 0.75, 0.875.
	 */
	private double getTravelCost() {
		if(start) return 0;

		if(weight == 0) weight = ((parent.getTravelCost()-1) * 0.5) + 1;

		return weight;
	}

	public final int getRow() {
		return row;
	}

	public final void init(
			int row, int col, PathFinder grid,
			float x, float y, float width, float height)
	{
		this.posX = x;
		this.posY = y;
		this.width = width;
		this.height = height;

		this.row = row;
		this.column = col;
		this.grid = grid;

		parent = null;
		weight = 0;
		spare = 0;
		cost = 0;
		start = false;
		goal = false;
		neighbours.clear();
	}

	public final void setParent(PathNode node) {
		parent = node;
	}

	/**
	 * Nodes already listed as blocked link nothing. Diagonals need both side cells free, so routes
	 * never cut corners, and the goal is linked even when blocked.
	 */
	public final void expandNeighbours(ArrayList blocked) {
		if (blocked.contains(this)){
			// do nothing, it was already analyzed
			return ;
		}
        int nextRow = row + 1;
		int prevColumn = column - 1;
        int nextColumn = column + 1;

		if(nextRow < grid.getRows()) {
			PathNode other = grid.nodeAt(nextRow, column);
			
			if(other.isGoal() || !other.isBlocked(blocked)) {
				other.addNeighbour(this);
				addNeighbour(other);
			}
		}

		if(nextColumn < grid.getColumns()) {
			PathNode other = grid.nodeAt(row, nextColumn);
			if(other.isGoal() || !other.isBlocked(blocked)) {
				other.addNeighbour(this);
				addNeighbour(other);
			}
		}

		if(nextRow < grid.getRows() && nextColumn < grid.getColumns()) {
			PathNode other = grid.nodeAt(nextRow, nextColumn);
			if(other.isGoal() || 
					!(other.isBlocked(blocked) || grid.nodeAt(nextRow, column).isBlocked(blocked)
							|| grid.nodeAt(row, nextColumn).isBlocked(blocked)))
			{
				other.addNeighbour(this);
				addNeighbour(other);
			}
		}

		if(nextRow < grid.getRows() && column > 0) {
			PathNode other = grid.nodeAt(nextRow, prevColumn);
			if(other.isGoal() ||
					!(other.isBlocked(blocked) || grid.nodeAt(nextRow, column).isBlocked(blocked)
							|| grid.nodeAt(row, prevColumn).isBlocked(blocked)))
			{

				other.addNeighbour(this);
				addNeighbour(other);
			}
		}
	}

	/**
	 * The start always scores 0. Otherwise the score is grid distance plus travel cost: 3 columns
	 * and 2 rows away with travel 0.75 gives 5.75.
	 */
	public final double estimateCost(PathNode goal) {
		if(start) return 0;

		int dR = Math.abs(row - goal.row);
		int dC = Math.abs(column - goal.column);

		cost = 1 * (dR + dC);

		return cost + getTravelCost();
	}

	public final int getColumn() {
		return column;
	}

	public final boolean isStart() {
		return start;
	}

	public final void markStart() {
		start = true;
	}

	public final boolean isGoal() {
		return goal;
	}

	public final void markGoal() {
		goal = true;
	}

	public final ArrayList getNeighbours() {
		return neighbours;
	}

	public final PathNode getParent() {
		return parent;
	}

}
