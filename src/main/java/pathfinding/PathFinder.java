package pathfinding;

import android.util.Log;

import java.util.ArrayList;

import entity.GridEntry;
import entity.GridSprite;
import org.brivinex.game.GameScene;

public final class PathFinder {

	public GridSprite mover;

	private PathNode startNode;

	private PathNode goalNode;

	/**
	 * These grids are shared by every PathFinder, and recycleGrid nulls their slots after each
	 * search.
	 */
	public static PathNode[][] smallGrid, mediumGrid, largeGrid;

	private PathNode[][] nodes;
	private GridEntry bounds;
	/**
	 * Collects cells found blocked during neighbour expansion so each is tested once; it is
	 * shared, so it is cleared after every pass.
	 */
	private static ArrayList blockedNodes;
	public GameScene game;

	private int rows;
	private int columns;

	private static int createdCount = 0;
	private static ArrayList nodePool;
	static {
		smallGrid = new PathNode[10][10];
		mediumGrid = new PathNode[20][20];
		largeGrid = new PathNode[30][30];
		blockedNodes = new ArrayList(150);
		nodePool = new ArrayList(1200);
	}

	@SuppressWarnings("unchecked")
	private static PathNode obtainNode(int row,
			int col, PathFinder grid,
			float x, float y,
			float width, float height)
	{
		// Takes from the end so ArrayList removal shifts nothing, and init resets all node state,
		// so pooled nodes carry nothing over.
		PathNode o = null;

		if(nodePool.size() == 0) { //No nodes left, create new node
			o = new PathNode();
			createdCount++;
			Log.d("edz", "new sqr " + createdCount);
		} else { //Get last node and delete from list
			o = (PathNode)nodePool.remove(nodePool.size() - 1);
		}

		o.init(row, col, grid, x, y, width, height);

		return o;
	}

	/**
	 * Recycle a node (add to pool)
	 * @param o Object to recycle
	 */
	@SuppressWarnings("unchecked")
	public static void recycleNode(PathNode o) {
		if(o == null) return;
		nodePool.add(o);
	}

	/**
	 * Recycle a whole grid, except the nodes still held in the result
	 * @param objectArray 2D array of objects to recycle
	 */
	@SuppressWarnings("unchecked")
	private static void recycleGrid(Object[][] objectArray, ArrayList result) {
		// Nodes in result stay out of the pool because the caller still holds them. Every slot is
		// nulled either way, and recycleNode ignores null slots.
		int rowSize = objectArray.length;
		for(int i=0;i<rowSize;i++) {
			Object[] objects = objectArray[i];
			int columnSize = objects.length;
			for(int j=0;j<columnSize;j++) {
				Object o = objects[j];
				if (result.contains(o)){
					// still referenced by the result, kept out of the pool
				}else{
					recycleNode((PathNode)o);
				}
				objectArray[i][j] = null;
			}
		}
	}

	/**
	 * Gives the nodes handed out by findPath back to the pool.
	 */
	public static void recycleNodes(ArrayList pathNodes){
		int n = pathNodes.size();
		for (int i=0;i<n;++i) {
			recycleNode((PathNode) pathNodes.get(i));
		}
	}

	private ArrayList openList = new ArrayList();

	private ArrayList closedList = new ArrayList();

	private ArrayList path = new ArrayList();

	public final int getRows() {
		return rows;
	}

	public final PathNode nodeAt(int row, int col) {
		return nodes[row][col];
	}

	@SuppressWarnings("unchecked")
	public final void findPath(ArrayList result) {

		boolean foundGoal = false;

		try{
			for(int row = 0; row < rows; row++) {
				for(int col = 0; col < columns; col++) {

					float cW = mover.gridEntry.width;
					float cH = mover.gridEntry.height;
					// Cells are centred on the mover's position, and columns/2 is integer
					// division: 10 columns of width 32 put the first cell at mover.left - 160.
					float cX = (cW * col) + (mover.left - ((columns / 2) * cW));
					float cY = (cH * row) + (mover.top - (rows/2) * mover.gridEntry.height);

					PathNode current = null;

					//Create a new node
					current = PathFinder.obtainNode(row, col, this, cX, cY, cW, cH);
					nodes[row][col] = current;

					//Check if this is the start
					if(cX == mover.left && cY == mover.top) {
						current.markStart();
						startNode = current;
					}

					//Check if we're setting the goal
					if(!foundGoal && com.telrora.rokon.HitTest.rectsOverlap(cX, cY, cX + cW, cY + cH, bounds.posX, bounds.posY, bounds.posX + bounds.width, bounds.posY + bounds.height)) {
						current.markGoal();
						goalNode = current;
						foundGoal = true;
					}
				}
			}
		}
		catch (NullPointerException e){
			Log.d("edz", "getPath nullpointer, this is expected, doods die while theis thread runs");
			// With an empty path, every node built so far goes back to the pool.
			path.clear();
			recycleGrid(nodes, path);
			return;
		}
		if(startNode == null || goalNode == null) {
			// with pooling we need to recycle it here
			path.clear();
			recycleGrid(nodes, path);
			return;
		}

		// Each node links only forward, but links are added both ways, so one sweep fills every
		// neighbour list.
		for(int row = 0; row < rows; row++) {
			for(int col = 0; col < columns; col++) {
				nodes[row][col].expandNeighbours(blockedNodes);
			}
		}
		blockedNodes.clear();

		ArrayList startNeighbours = startNode.getNeighbours();
		int neighbourCount = startNeighbours.size();
		for(int i=0;i<neighbourCount;i++) {
			PathNode temp = (PathNode)startNeighbours.get(i);
			temp.setParent(startNode);
			// The start never enters the open list; its neighbours enter with the start as parent.
			if(!temp.isStart()) openList.add(temp);
		}

		mainLoop:
			while(true) {
				if(openList.size() > 0) {

					int size = openList.size();
					PathNode node = null;

					// The lowest estimate wins. On a tie the earlier entry stays, and re-added
					// nodes go to the front.
					for(int i=0;i<size;i++) {
						PathNode temp = (PathNode)openList.get(i);

						if(node != null) {
							if(temp.estimateCost(goalNode) < node.estimateCost(goalNode)) {
								node = temp;
							}
						} else {
							node = temp;
						}
					}

					openList.remove(node);
					closedList.add(node);

					if(node.isGoal()) {

						PathNode aNode = goalNode;

						// Walks parents back from the goal and stops before the start, so a goal
						// next to the start yields a one-node path.
						while(true) {
							path.add(aNode);
							if(aNode.getParent().isStart()) break;
							aNode = aNode.getParent();
						}

						break mainLoop;
					} else {
						ArrayList neighbours = node.getNeighbours();

						int nSize = neighbours.size();
						for(int i = 0; i < nSize; i++) {
							PathNode n = (PathNode)neighbours.get(i);
							if(openList.contains(n)) {
								// A fresh pooled node has no cached travel weight, so it scores
								// the route through node; it is recycled on both branches.
								PathNode oldNode = obtainNode(n.getRow(), n.getColumn(), this, 0, 0, 0, 0);
								oldNode.setParent(node);
								if(oldNode.estimateCost(goalNode) >= n.estimateCost(goalNode)) {
									recycleNode(oldNode);
									continue;
								} //Existing path is at least as cheap
								else { //Path through this node is cheaper
									recycleNode(oldNode);
								}
							}

							// Closed nodes are reopened when the new route scores lower.
							if(closedList.contains(n)) {
								PathNode oldNode = obtainNode(n.getRow(), n.getColumn(), this, 0, 0, 0, 0);
								oldNode.setParent(node);
								if(oldNode.estimateCost(goalNode) >= n.estimateCost(goalNode)) {
									recycleNode(oldNode);
									continue;
								} //Existing path is at least as cheap
								else { //Path through this node is cheaper
									recycleNode(oldNode);
								}
							}

							n.setParent(node);
							openList.remove(n);
							closedList.remove(n);
							openList.add(0, n);
						}
					}

				} else {
					break;
				}
			}


		// path runs goal-first, so it is copied in reverse.
		for(int x = path.size() - 1; x >= 0; x--) {
			result.add(path.get(x));
		}
		recycleGrid(nodes, path);

	}

	public final void init(GameScene game, GridSprite mover, GridEntry bounds, PathNode[][] nodes) {
		this.mover = mover;
		this.bounds = bounds;
		this.game = game;

		this.nodes = nodes;
		rows = nodes.length;
		columns = nodes[0].length;

		startNode = null;
		goalNode = null;

		openList.clear();
		closedList.clear();
		path.clear();
	}

	public final int getColumns() {
		return columns;
	}
}
