/*
 * Runs a sequence of dialogue messages over a paused map. start() shows the first message and
 * installs the confirm button, plus any buttons the subclass returns, as the scene's menu items.
 * Each further message goes through showNextMessage(), which sets the status text, pauses the map
 * and moves messageIndex on. say() picks the portrait from the message text, and advance() passes
 * an empty string so the portrait is cleared.
 */
package entity;

import com.telrora.rokon.Texture;

import java.util.ArrayList;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.ui.AbstractMenuButton;

public abstract class DialogueMenu {
	
	private GameScene world;
    int messageIndex;
    private Texture portrait;
    
	public DialogueMenu(GameScene world, Texture portrait) {
		this.world = world;
		this.portrait = portrait;
	}	
	
	/**
	 * Get message set
	 * @return Message set as string array
	 */
	protected abstract String[] getMessages();
	
	/**
	 * Create buttons this dialogue requires
	 * @return Buttons
	 */
	protected abstract AbstractMenuButton[] createButtons();
	
	final void showNextMessage() {
		// start() calls this without checking the index, so an empty message array throws
		// ArrayIndexOutOfBoundsException there.
		String message = getMessages()[messageIndex];
		say(message);
		GameActivity.scoreBoard.setStatus(message);
		world.setMapPaused(true);
		++messageIndex;
	}
	
	/**
	 * Start the menu
	 */
	public final void start() {
	    showNextMessage();
	    ArrayList list = new ArrayList();
	    list.add(new DialogueButton(this, GameTextures.yesIconTexture, world));
	    AbstractMenuButton[] buttons = createButtons();
	    if (buttons != null) {
		    for (AbstractMenuButton b : buttons) list.add(b);
	    }
	    world.setMenuItems(list);
	}
	
	public final void say(String message) {
		String newMessage = message;
		// Spaces are removed before the prefix checks, so "YOU :" matches the same way as "YOU:".
		while(newMessage.contains(" ")) {
			newMessage = newMessage.replace(" ", "");
		}
		GameScene.showPortrait = true;
		// Messages beginning with any of these fixed speaker prefixes get the player face; the
		// comparison is case-sensitive and runs on the space-free text.
		if (newMessage.startsWith("YOU:")
				|| newMessage.startsWith("SIE:")
				|| newMessage.startsWith("USTED:")
				|| newMessage.startsWith("VOUS:")
				|| newMessage.startsWith("VOI:")
				|| newMessage.startsWith("\u201e\u00c5\u00c7\u201e\u00c5\u2122\u201e\u00c5\u00fc")
				|| newMessage.startsWith("\u00ce\u00e3\u03c0\u00cf\u00e3\u2020\u00cc\u00ef\u00a9\u00ce\u00e3\u00e0\u00ce\u00e3\u00a7:")
				|| newMessage.startsWith("\u00ce\u00e3\u03c0\u00cf\u00e3\u2020\u00cf\u00f9\u00c4\u00cf\u00f2\u00b5\u00cf\u00d6\u00f2")
				|| newMessage.startsWith("U:")
				|| newMessage.startsWith("VOC\u221a\u00e4:")
				|| newMessage.startsWith("\u2013\u00ed\u2013\u00b4:")
				|| newMessage.startsWith("\u2030\u03a9\u2020\u00d4\u00ba\u00f6")) {
			world.setPortrait(GameTextures.faceGunmanOneTexture);
		} else if ((newMessage.indexOf("\n") < 30 && newMessage.indexOf("\n") >= 0 && portrait != null)
			|| (newMessage.indexOf(":") >= 0 && portrait != null)
			|| (newMessage.indexOf("\u00d4\u00ba\u00f6") >= 0 && portrait != null)) {
			// The dialogue's own portrait is used only when one was given and the text has a
			// newline within its first 30 characters, contains a colon, or contains one further
			// fixed character sequence.
			world.setPortrait(portrait);
		} else {
			// An empty string lands here; advance() uses this to clear the portrait and showPortrait.
			GameScene.showPortrait = false;
			world.setPortrait(null);
		}
	}
	
	protected void advance() {
		say("");
	}

}
