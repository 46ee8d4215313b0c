package org.brivinex.game;

import android.util.Log;

import audio.MusicStreamBase;

import com.telrora.rokon.Layer;
import com.telrora.rokon.Scene;
import com.telrora.rokon.Camera;

import entity.GridSprite;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.brivinex.edz.gameobjects.creatures.HeroObject;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.ui.AbstractButton;
import org.brivinex.edz.gameobjects.ui.FollowButton;
import org.brivinex.edz.gameobjects.ui.QuestListButton;
import org.brivinex.edz.gameobjects.ui.ShootButton;
import org.brivinex.edz.gameobjects.ui.UseableItemListButton;
import org.brivinex.edz.gameobjects.ui.WalkButton;
import org.brivinex.edz.gameobjects.ui.WeaponListButton;

/**
 * This class is the scene used by our game. It creates all of the entities etc
 * and waits for game logic decisions to be made.
 * 
 */
public class GameScene extends Scene {

	private MapRenderer mapRenderer;
	private ProgressionTable progressionTable;
	/**
	 * Until onReadyStart runs, onActivate() starts no music.
	 */
	static boolean initialized;
	public static final Random random = new Random();
	
	public static boolean inputEnabled;
	public static boolean busy;

	/**
	 * Three layers of cells. Each layer is a row-major array covering the 50000 by 50000 world,
	 * and any cell list may be null.
	 */
	private ArrayList[][] cells = { new ArrayList[GameScene.cellCount], new ArrayList[GameScene.cellCount],
			new ArrayList[GameScene.cellCount] };
	/**
	 * These are read once, when the class loads. The screen size must be set before GameScene is
	 * first used, because a zero width or height makes the divisions below throw.
	 */
	private static int cellWidth = (int) GameActivity.screenWidth;
	private static int cellHeight = (int) GameActivity.screenHeight;
	/**
	 * Example: an 800x480 screen gives 62 columns (50000 / 800 = 62.5), 104 rows and 6448 cells.
	 */
	public static final int columns = 50000 / GameScene.cellWidth;
	private static int rows = 50000 / GameScene.cellHeight;
	private static int cellCount = GameScene.columns * GameScene.rows;
	public static boolean showMessageBar = true;
	public static boolean showPortrait = false;
	public static boolean questCompleted;

	GameSceneLayer cameraLayer;
	
	float dragStartX;
	float dragStartY;
	float pivotX;
	float pivotY;
	float touchX;
	float touchY;
	float cameraStartX;
	float cameraStartY;
	long lastTapTime;
	
	boolean dragMoved;
	boolean dragReset;

	public HeroObject hero;
	public AbstractButton walkButton;
	public ShootButton shootButton = new ShootButton(GameTextures.aimIconTexture, this);

	List<AbstractButton> menuItems = new ArrayList<AbstractButton>();
	public ArrayList<AbstractButton> menuButtons = new ArrayList<AbstractButton>();
	private com.telrora.rokon.MovingSprite menuBackground;

	boolean touchDown = false;
	boolean pressed = false;
	private boolean mapMode;
	
	com.telrora.rokon.MovingSprite messageBar;
	com.telrora.rokon.MovingSprite portrait;
	com.telrora.rokon.MovingSprite joypad;
	com.telrora.rokon.MovingSprite joypadStick;

	MapTouchHandler inputHandler;

	private static boolean debug = false;
	
	public TimedEventsThread gameThread;

	/**
	 * Creates the renderer, the camera layer, the buttons and the overlay
	 * sprites of the scene.
	 */
	public GameScene() {

		GameMusic.loadSounds();
		GameMusic.startMusicThread();

		layerCount = 1;
		layers = new Layer[layerCount];
		layers[0] = new MapRenderer(this);
		mapRenderer = (MapRenderer) layers[0];
		progressionTable = new ProgressionTable(this);
		cameraLayer = new GameSceneLayer(this, GameActivity.screenWidth, GameActivity.screenHeight);
		camera = cameraLayer;

		// The walk button starts selected. Being first in menuButtons, it is placed topmost by
		// positionButtons.
		walkButton = new WalkButton(GameTextures.walkIconTexture, this);
		walkButton.selected = true;
		menuButtons.add(walkButton);
		menuButtons.add(shootButton);
		menuButtons.add(new WeaponListButton(GameTextures.bulletIconTexture, this));
		menuButtons.add(new UseableItemListButton(GameTextures.interactIconTexture, this));
		menuButtons.add(new FollowButton(GameTextures.yesIconTexture, this));
		menuButtons.add(new QuestListButton(GameTextures.questIconTexture, this));

		menuBackground = new com.telrora.rokon.MovingSprite(0, 0, GameActivity.screenWidth, GameActivity.screenHeight);
		menuBackground.setColor(1, 1, 1, 0.3f);

		messageBar = new com.telrora.rokon.MovingSprite(0, 0, GameActivity.screenWidth, GameActivity.screenHeight - 80);
		messageBar.setTexture(GameTextures.dialogBoxTexture);
		messageBar.setAlpha(0.9f);

		portrait = new com.telrora.rokon.MovingSprite(0, 0, (messageBar.getHeight() / 2) + 15,
				messageBar.getHeight() / 2);
		portrait.setAlpha(0.9f);

		joypad = new com.telrora.rokon.MovingSprite(0, 0, GameTextures.joypadTexture.getImageWidth() * 1.1f,
				GameTextures.joypadTexture.getImageHeight() * 1.1f);
		joypad.setAlpha(0.35f);
		joypad.setTexture(GameTextures.joypadTexture);

		joypadStick = new com.telrora.rokon.MovingSprite(0, 0, GameTextures.joypadStickTexture.getImageWidth() * 1.3f,
				GameTextures.joypadStickTexture.getImageHeight() * 1.3f);
		joypadStick.setAlpha(0.7f);
		joypadStick.setTexture(GameTextures.joypadStickTexture);

		// The scene starts in the non-map input mode. toggleMode switches to MapTouchHandler.
		inputHandler = new GameSceneTouchListener(this);
	}

	/**
	 * k * columns + i, written another way. Example with 62 columns of 800x480: (1700, 500) gives
	 * i = 2, k = 1, index 64. The cast truncates toward zero, so small negative coordinates fall
	 * in column or row 0. An x past the last column runs into the next row.
	 */
	public static int cellIndex(float x, float y) {

		int i = (int) x / GameScene.cellWidth;
		int k = (int) y / GameScene.cellHeight;
		return ((k + 1) * GameScene.columns) - (GameScene.columns - i);
	}

	static void layoutButtons(GameScene scene) {
		scene.inputHandler.positionButtons();
	}

	/**
	 * Places the message bar at the bottom of the camera and the portrait at
	 * its right end.
	 */
	static void updateOverlay(GameScene scene) {
		scene.messageBar.left = scene.cameraLayer.left;
		scene.messageBar.top = scene.cameraLayer.top + GameActivity.screenHeight - 55.0F - scene.messageBar.getHeight();
		scene.portrait.left = scene.messageBar.left + scene.messageBar.getWidth() - scene.portrait.getWidth() - 20.0F;
		scene.portrait.top = scene.messageBar.top + 15.0F;
	}

	/**
	 * Centers the joypad on the touch-down point and its stick on the
	 * finger.
	 */
	static void layoutJoypad(GameScene scene) {
		scene.joypad.left = scene.dragStartX - scene.joypad.getWidth() / 2.0F;
		scene.joypad.top = scene.dragStartY - scene.joypad.getHeight() / 2.0F;
		scene.joypadStick.left = scene.touchX - scene.joypadStick.getWidth() / 2.0F;
		scene.joypadStick.top = scene.touchY - scene.joypadStick.getHeight() / 2.0F;
	}

	static void updateCamera(GameScene scene) {
		scene.inputHandler.update();
	}

	static void onReadyStart() {
		initialized = true;
	}

	static void clearDragReset(GameScene scene) {
		scene.dragReset = false;
	}

	final void layoutMenu() {

		if (!menuItems.isEmpty()) {

			// Items sit in 55-unit boxes, filled left to right. Example: 20 items on an 800-wide
			// screen give 1100 / 800 = 1.375, so 2 rows, and the block starts 110 units above the
			// camera's bottom.
			int rows = (int) ((menuItems.size() * 55.0F) / GameActivity.screenWidth) + 1;
			float offset = cameraLayer.top + GameActivity.screenHeight - (rows * 55.0F);

			int row = 0;
			int col = 0;

			int count = menuItems.size();
			
			try {
				for (int i = 0; i < count; i++) {

					GridSprite item = menuItems.get(i);
					// An item wraps when its box would pass the screen width. An 800-wide screen
					// fits 14 boxes per row (770 units).
					if ((col * 55.0F) + 55.0F > GameActivity.screenWidth) {
						row++;
						col = 0;
					}
					float yOffset = row * 55.0F;

					// Center the objects into boxes
					item.left = cameraLayer.left + (col * 55.0F) + ((55.0F - item.getWidth()) / 2);
					item.top = offset + yOffset + ((55.0F - item.getHeight()) / 2);
					col++;
				}
			} catch (IndexOutOfBoundsException e) {
				Log.i("edz", "prepareMenu IndexOutOfBoundsException");
			}
			menuBackground.setPosition(cameraLayer.left, offset);
		}
	}

	/**
	 * Called when the user moves the pointer on screen.
	 * 
	 * @param x
	 *            The x co-ordinate of the move event
	 * @param y
	 *            The y co-ordinate of the move event
	 * @param id
	 *            The pointer id
	 */
	@Override
	public final void onTouchMove(float x, float y, int id) {

		inputHandler.onTouchDrag(x, y, id);
	}

	public final void setPortrait(com.telrora.rokon.Texture texture) {
		// A null texture also hides the portrait.
		if (texture == null) {
			GameScene.showPortrait = false;
		}
		portrait.setTexture(texture);
	}

	public final void setBackground(com.telrora.rokon.Background background) {
		backgroundLayer = background;
	}

	public final void setMenuItems(List list) {
		menuItems = list;
		layoutMenu();
	}

	/**
	 * Called by the engine each frame to draw the scene through the camera,
	 * followed by the overlay.
	 * 
	 * @param gl
	 *            The {@link GL10} instance
	 */
	@Override
	protected final void draw(GL10 gl) {
		
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		cameraLayer.draw(gl);
		
		if (backgroundLayer != null) {
			backgroundLayer.draw(gl);
		}

		// Reset the modelview matrix so that transforms left by the camera layer's drawing don't
		// carry over into the map entities. drawOverlay(gl) then draws the HUD on top.
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		mapRenderer.draw(gl);

		drawOverlay(gl);
	}

	public final void setMapPaused(boolean paused) {
		mapRenderer.setPaused(paused);
	}
	
	public final boolean isMapPaused () {
		return mapRenderer.isPaused();
	}
	
	/**
	 * Check if a 2D position is outside world bounds.
	 */
	public final boolean isOutOfBounds (float x, float y) {
		
		// A point is out of bounds when it is closer than cameraLayer.getWidth() to x = 0 or x = 50000, or
		// closer than cameraLayer.getHeight() to y = 0 or y = 50000.
		boolean outOfBounds = false;
		
		if (x < cameraLayer.getWidth()) {
			outOfBounds = true;
		} else if (x > (50000 - cameraLayer.getWidth())) {
			outOfBounds = true;
		}
		if (y < cameraLayer.getHeight()) {
			outOfBounds = true;
		} else if (y > (50000 - cameraLayer.getHeight())) {
			outOfBounds = true;
		}
		return outOfBounds;
	}

	@Override
	public final void onPause() {

		GameMusic.playSpecialMusic();
		MusicStreamBase.pauseAll();
	}

	/**
	 * Called when the user places a finger on screen.
	 * 
	 * @param x
	 *            The x co-ordinate of the touch event
	 * @param y
	 *            The y co-ordinate of the touch event
	 * @param pointerID
	 *            The pointer id
	 * 
	 */
	@Override
	public final void onTouchDown(float x, float y, int pointerID) {
		inputHandler.onTouchDown(x, y, pointerID);
	}

	/**
	 * Draws the joypad, the buttons, the message bar and the menu
	 * directly onto the screen, on top of the scene.
	 * 
	 * @param gl
	 *            The GL instance.
	 */
	@Override
	public final void drawOverlay(GL10 gl) {

		// The joypad shows only during an actual drag, and never in map mode.
		if (touchDown && !mapMode && dragMoved) {
			joypad.draw(gl);
			joypadStick.draw(gl);
		}

		// While a menu is open, the buttons are hidden and the menu is drawn over the message bar.
		boolean empty = menuItems.isEmpty();

		if (empty && inputEnabled) {
			inputHandler.draw(gl);
		}

		if (showMessageBar) {
			messageBar.draw(gl);
			if (showPortrait) {
				portrait.draw(gl);
			}

		}

		if (!empty) {
			menuBackground.draw(gl);

			List l = menuItems;

			for (int i = 0; i < l.size(); i++) {
				((GridSprite) l.get(i)).draw(gl);
			}
		}
	}

	/**
	 * Called when the scene will become the active scene.
	 * 
	 */
	@Override
	public final void onActivate() {

		if (initialized) {
			if (GameMusic.musicEnabled) {
				GameMusic.playRandomPlaylist();
			} else if (GameMusic.soundEnabled) {
				GameMusic.playForestTrack();
			}
		}
		// Only the first activation starts the events thread. As a daemon, it does not keep the VM
		// alive.
		if (gameThread == null) {
			gameThread = new TimedEventsThread(this, this);
			gameThread.setDaemon(true);
			gameThread.start();
		}
	}
	
	/**
	 * Called when the user removes a finger from the screen.
	 * 
	 * @param x
	 *            The x co-ordinate of the touch event
	 * @param y
	 *            The y co-ordinate of the touch event
	 * @param pointerID
	 *            The pointer id
	 */
	@Override
	public final void onTouchUp(float x, float y, int pointerID) {
		
		inputHandler.onTouchUp(x, y, pointerID);
	}

	@Override
	public final void onResume() {
		// Delegates to onActivate(). The gameThread check keeps the thread from starting twice.
		onActivate();
	}
	
	@Override
	public final Camera getCamera() {
		return cameraLayer;
	}
	
	public final ArrayList[][] getCells() {
		return cells;
	}
	
	public final HeroObject getHero() {
		return hero;
	}
	
	public final void toggleMode() {
		
		// This is an exact class match, so any GameSceneTouchListener counts as being outside map
		// mode.
		if (inputHandler.getClass().equals(MapTouchHandler.class)) {
			inputHandler = new GameSceneTouchListener(this);
			mapMode = false;
		} else {
			inputHandler = new MapTouchHandler(this);
			// Entering map mode sets the speed bonus to 1.0. Leaving it does not change the bonus
			// again.
			hero.setSpeedBonus(1.0F);
			mapMode = true;
		}
	}
	
	public final boolean isMapMode() {
		return inputHandler.getClass().equals(MapTouchHandler.class);
	}
}
