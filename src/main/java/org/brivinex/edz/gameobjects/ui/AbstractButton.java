package org.brivinex.edz.gameobjects.ui;

import com.telrora.rokon.Texture;
import com.telrora.rokon.MovingSprite;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import entity.GridEntry;
import entity.GridSprite;
import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.GameActivity;

public class AbstractButton extends GridSprite {

	public boolean selected;
	private static MovingSprite backgroundSprite;
	public static float buttonSize = 45;
	
	protected ArrayList children = new ArrayList();
	protected AbstractButton parent;
	
	public  AbstractButton(float x, float y, int depth, Texture texture, GameScene world) {
		super(x, y, depth, texture, world);
		if(backgroundSprite == null) {
			backgroundSprite = new MovingSprite(0, 0, GameActivity.screenWidth, AbstractButton.buttonSize);
			backgroundSprite.setColor(1, 1, 1, 0.3f);
		}
	}

	@Override
	public final void init() {}

	@Override
	protected final boolean hitTest(float x, float y) {
		// Hit box is a square of side buttonSize - 1 (44 at the default 45), placed at left/top plus
		// half of width and height, minus half of buttonSize. It does not depend on the texture size.
		float spriteX = left + width / 2 - buttonSize / 2;
		float spriteY = top + height / 2 - buttonSize / 2;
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
	 * The press goes through tryPress, so the target's own overrides run.
	 */
	protected final void pressButtonOfClass(Class clazz) {
		for(int i = 0; i < world.menuButtons.size(); i++) {
			AbstractButton button = world.menuButtons.get(i);
			if(button.getClass() == clazz) {
				button.tryPress(button.left, button.top);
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
			setColor(1, 1, 1, 1);
		} else {
			setColor(1, 1, 1, 0.4f);
		}
	}
	
	@Override
	public void draw(GL10 gl) {
		drawBackground(gl);
		super.draw(gl);
		// Only top-level buttons lay out children, so a child never draws its own children.
		if(selected && parent == null) {
			// Locked on the same list as addChild and the remove methods.
			synchronized (children) {
				if(!children.isEmpty()) {
					// One slot per row is left free because every row starts one width right of left.
					// Example: screenWidth 480, width 45 gives 10 - 1 = 9 per row. With 10 children,
					// setHeight gets 45 * 2 = 90.
					int buttonsPerRow = (int) (GameActivity.screenWidth / width) - 1;
					backgroundSprite.setHeight(buttonSize * ((children.size() - 1) / buttonsPerRow + 1));
					backgroundSprite.setPosition(left, top);
					backgroundSprite.draw(gl);
					float localX = left;
					float localY = top;
					int index = 0;
					for (int i = 0; i < children.size(); i++) {
						AbstractButton button = (AbstractButton) children.get(i);
						// With 9 per row, index 10 gives 10 % 9 == 1, so the tenth child starts a
						// new row buttonSize lower.
						if (++index > 1 && index % buttonsPerRow == 1) {
							localX = this.left;
							localY += buttonSize;
						}
						localX += width;
						// Only children whose width exceeds buttonSize get setWidth and setHeight with buttonSize;
						// smaller ones are left as they are.
						if(button.width > buttonSize) {
							button.setWidth(buttonSize);
							button.setHeight(buttonSize);
						}
						// Centres the child in its slot. Example: width 45 and child width 32 give an
						// offset of 6.5.
						button.left = (width - button.width) / 2 + localX;
						button.top = (height - button.height) / 2 + localY;
						button.draw(gl);
					}
				}
			}
		}
	}
	
	@Override
	public final void onRemove() {
	}
	
	/**
	 * Sets parent as well; QuestButton and WeaponItemButton need it in onPress.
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
