/*
 * Menu buttons set selected to true before every draw, so AbstractButton.draw paints them at full
 * alpha and lays out their children when they have no parent.
 */
package org.brivinex.edz.gameobjects.ui;

import com.telrora.rokon.Texture;

import javax.microedition.khronos.opengles.GL10;

import org.brivinex.game.GameScene;

public abstract class AbstractMenuButton extends AbstractButton {

	public AbstractMenuButton(float x, float y, int depth, Texture texture, GameScene world) {
		super(x, y, depth, texture, world);
	}

	@Override
	public final void draw(GL10 gl) {
		selected = true;
		super.draw(gl);
	}
}
