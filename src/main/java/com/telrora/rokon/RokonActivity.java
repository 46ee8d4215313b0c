/*
 * Hosts the engine on Android. onCreate publishes the activity through Engine and creates a
 * GLSurfaceView with this activity as its renderer. The GL thread calls onDrawFrame, which updates
 * Time and draws the current scene. The UI thread turns touches into scene calls shifted by the
 * camera offset, and pause and resume go to the surface first and then to the scene.
 */
package com.telrora.rokon;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.MotionEvent;

/**
 * Activity running the engine: it owns the GL surface and is its renderer. Each frame it sets the
 * frame time and draws the current scene; touches reach the scene in world coordinates.
 */
public abstract class RokonActivity extends Activity implements GLSurfaceView.Renderer {

	/** GL surface */
	protected GLSurfaceView surfaceView;

	/**
	 * Null until setScene is called; every use checks for null first.
	 */
	private Scene currentScene;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first, so that Texture and MapLoader can reach the assets through
		// Engine.getActivity().
		Engine.activity = this;
		surfaceView = new GLSurfaceView(this);
		// Once a renderer is set, the surface callbacks and onDrawFrame run on the GLSurfaceView's
		// own thread, not the UI thread.
		surfaceView.setRenderer(this);
		setContentView(surfaceView);
	}

	/**
	 * Make a scene the current one
	 */
	public final void setScene(Scene scene) {
		// The scene is already current when onActivate runs, so frames may draw it from that point
		// on.
		currentScene = scene;
		scene.onActivate();
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		// Both client arrays are enabled once per surface change; Sprite.draw sets the array
		// pointers for each quad.
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		long now = System.currentTimeMillis();
		// The first frame gets a delta of 0, because Time.now is still 0. Frames at 1000 and 1016
		// ms give a delta of 0.016 s.
		Time.delta = Time.now == 0 ? 0 : (now - Time.now) / 1000f;
		Time.now = now;
		if (currentScene != null) {
			currentScene.draw(gl);
		}
	}

	/**
	 * Passes each pointer to the scene as down, move or up, at the screen point plus the camera,
	 * with pointer ids counted from 1.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (currentScene == null) {
			return false;
		}
		int action = event.getActionMasked();
		int index = event.getActionIndex();
		// Only the camera offset is added: a touch at (10, 20) with the camera at (100, 50)
		// reaches the scene at (110, 70).
		float cameraX = currentScene.getCamera().left;
		float cameraY = currentScene.getCamera().top;
		switch (action) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			// Pointer id 0 is passed on as 1.
			currentScene.onTouchDown(event.getX(index) + cameraX, event.getY(index) + cameraY, event.getPointerId(index) + 1);
			break;
		case MotionEvent.ACTION_MOVE:
			// A single move event carries every pointer, so each pointer is reported.
			for (int i = 0; i < event.getPointerCount(); i++) {
				currentScene.onTouchMove(event.getX(i) + cameraX, event.getY(i) + cameraY, event.getPointerId(i) + 1);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		// A cancel is passed on as an up.
		case MotionEvent.ACTION_CANCEL:
			currentScene.onTouchUp(event.getX(index) + cameraX, event.getY(index) + cameraY, event.getPointerId(index) + 1);
			break;
		}
		// Every event is consumed once a scene is set.
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The GL thread is paused before the scene is told.
		surfaceView.onPause();
		if (currentScene != null) {
			currentScene.onPause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		surfaceView.onResume();
		if (currentScene != null) {
			currentScene.onResume();
		}
	}
}
