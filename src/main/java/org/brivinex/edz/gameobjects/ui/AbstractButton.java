package org.brivinex.edz.gameobjects.ui;

import com.telrora.rokon.Texture;
import com.telrora.rokon.w;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import entity.GridEntry;
import entity.GridSprite;
import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.GameActivity;

public class AbstractButton extends GridSprite {

	public boolean selected;
	private static w backgroundSprite;
	public static float buttonSize = 45;
	
	protected ArrayList children = new ArrayList();
	protected AbstractButton parent;
	
	public  AbstractButton(float x, float y, int depth, Texture texture, GameScene world) {
		super(x, y, depth, texture, world);
		if(backgroundSprite == null) {
			backgroundSprite = new w(0, 0, GameActivity.screenWidth, AbstractButton.buttonSize);
			backgroundSprite.a(1, 1, 1, 0.3f);
		}
	}

	@Override
	public final void init() {}

	@Override
	protected final boolean hitTest(float x, float y) {
		// Hit box is a square of side buttonSize - 1 (44 at the default 45), placed at al/am plus
		// half of y_2 and z, minus half of buttonSize. It does not depend on the texture size.
		float spriteX = al + y_2 / 2 - buttonSize / 2;
		float spriteY = am + z / 2 - buttonSize / 2;
		float spriteWidth = buttonSize - 1;
		float spriteHeight = buttonSize - 1;
		return com.telrora.rokon.HitTest.pointInRect(x, y, spriteX, spriteY, spriteWidth, spriteHeight);
	}
	
	@Override
	public boolean tryPress(float x, float y) {
		boolean moved = super.tryPress(x, y);
		if(!moved && selected) {
			for(int i = 0; i < children.size(); i++) {
				if(((AbstractButton) children.get(i)).tryPress(x, y)) return true;
			}
			if(children.size() > 0) {
				pressButtonOfClass(WalkButton.class);
				GameScene.busy = true;
			}
		} else {
			return moved;
		}
		return false;
	}
	
	/**
	 * Matches the exact class only, so subclasses are skipped. Only the first match is pressed.
	 * The press goes through tryMoveTo, so the target's own overrides run.
	 */
	protected final void pressButtonOfClass(Class clazz) {
		for(int i = 0; i < world.menuButtons.size(); i++) {
			AbstractButton button = world.menuButtons.get(i);
			if(button.getClass() == clazz) {
				button.tryPress(button.al, button.am);
				break;
			}
		}
		
	}

	@Override
	public final void onEnter(GridEntry entry) {}

	@Override
	protected void onPress(float x, float y) {
		// Afterwards this is the only selected entry in world.menuButtons, and it becomes
		// world.walkButton.
		for(int i = 0; i < world.menuButtons.size(); i++) {
			world.menuButtons.get(i).selected = false;
		}
		selected = true;
		world.walkButton = this;
	}
	
	protected void drawBackground(GL10 gl) {
		if(selected) {
			a(1, 1, 1, 1);
		} else {
			a(1, 1, 1, 0.4f);
		}
	}
	
	@Override
	public void a(GL10 gl) {
		drawBackground(gl);
		super.a(gl);
		// Only top-level buttons lay out children, so a child never draws its own children.
		if(selected && parent == null) {
			// Locked on the same list as addChild and the remove methods.
			synchronized (children) {
				if(!children.isEmpty()) {
					// One slot per row is left free because every row starts one y_2 right of al.
					// Example: screenWidth 480, y_2 45 gives 10 - 1 = 9 per row. With 10 children,
					// d gets 45 * 2 = 90.
					int buttonsPerRow = (int) (GameActivity.screenWidth / y_2) - 1;
					backgroundSprite.d(buttonSize * ((children.size() - 1) / buttonsPerRow + 1));
					backgroundSprite.c(al, am);
					backgroundSprite.a(gl);
					float localX = al;
					float localY = am;
					int index = 0;
					for (int i = 0; i < children.size(); i++) {
						AbstractButton button = (AbstractButton) children.get(i);
						// With 9 per row, index 10 gives 10 % 9 == 1, so the tenth child starts a
						// new row buttonSize lower.
						if (++index > 1 && index % buttonsPerRow == 1) {
							localX = this.al;
							localY += buttonSize;
						}
						localX += y_2;
						// Only children whose y_2 exceeds buttonSize get c and d with buttonSize;
						// smaller ones are left as they are.
						if(button.y_2 > buttonSize) {
							button.c(buttonSize);
							button.d(buttonSize);
						}
						// Centres the child in its slot. Example: y_2 45 and child y_2 32 give an
						// offset of 6.5.
						button.al = (y_2 - button.y_2) / 2 + localX;
						button.am = (z - button.z) / 2 + localY;
						button.a(gl);
					}
				}
			}
		}
	}
	
	@Override
	public final void onRemove() {
	}
	
	/**
	 * Sets parent as well; QuestButton and WeaponItemButton need it in moveTo.
	 */
	public final void addChild(AbstractButton clickable) {
		synchronized (children) {
			children.add(clickable);
			clickable.parent = this;
		}
	}

	public final ArrayList getChildren() {
		return children;
	}
	
	public void onAction(float x, float y) {
		
	}
	
	/**
	 * Every touch goes to the shoot button, whichever button is selected.
	 */
	public final void forwardTouch(float x, float y) {
		world.shootButton.onAction(x, y);
	}

}
