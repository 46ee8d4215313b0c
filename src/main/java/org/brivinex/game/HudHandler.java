/*
 * Updates HUD text views and the message bar on the thread of this Handler's Looper: callers store
 * a value and send a message code, and handleMessage acts on it. Codes 30, 31, 20, -1 and 5 are
 * always handled; 0 to 4 and 6 only while GameScene.inputEnabled is set. showMessage decides bar
 * and portrait visibility, and flushMessages pauses the map when it shows a real message.
 */
package org.brivinex.game;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import java.util.LinkedList;

import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz_free.R;

public final class HudHandler extends Handler {
	
	private MainActivity activity;
	private LinkedList messageQueue = new LinkedList();
	
	protected TextView ammoText;
	protected TextView coinsText;
	protected TextView lifeText;
	protected TextView messageText;
	protected TextView levelText;
	
	private long coins;
	private long messageTime;
	private long lastMessageTime;
	private boolean messagePending;
	
	private int selectedIndex;
	private String level;
	private String life;
	private String pendingMessage;
	private int ammoCount;
	
	public HudHandler(MainActivity a) {
		activity = a;
	}

	private void flushMessages() {
		
		String messageStr = "";
        
		// Empty strings at the queue head are shown one by one, each hiding the bar; polling stops
		// at the first non-empty message or at null when the queue runs dry, so one call shows at
		// most one real message.
		while ("".equals(messageStr = (String) messageQueue.poll())) {
        	showMessage(messageStr);
        }
        
        if (messageStr != null) {
        	showMessage(messageStr);
        }
        
        // A shown message pauses the map and restarts the 900 ms wait that code 2 checks.
        if (messageStr != null) {
        	activity.gameState.setMapPaused(true);
        	lastMessageTime = System.currentTimeMillis();
        }
	}
	
	private void showMessage(String message) {
		
		// License status 1 means the license check succeeded
		boolean licensed = MainActivity.licenseStatus == 1;
		// Without license status 1, only the title and subtitle strings get through; other text is
		// dropped and the bar is left as it was.
		if (licensed || MainActivity.title.equals(message)
				|| MainActivity.subtitle.equals(message)) {
			
			if ((message == null) || "".equals(message.trim())) {
	        	GameScene.showMessageBar = false;
	        	GameScene.showPortrait = false;
	        	activity.gameState.setPortrait((com.telrora.rokon.Texture) null);
	        } else {
	        	GameScene.showMessageBar = true;
	        }
	        
	        messageText.setText(message);
		}
	}
	
	public final SharedPreferences getPrefs(int mode) {
        return activity.getPreferences(mode);
    }
	
	public final void postMessage(String text) {
		messageTime = System.currentTimeMillis();
		messagePending = true;
		pendingMessage = text;
		// Code 5 makes handleMessage show the text on the handler's thread.
		sendEmptyMessage(5);
    }

	@Override
	public void handleMessage(Message msg) {
		
		if (msg.what == 30) {
	        MainActivity.showAdViews(activity);
		}
		if (msg.what == 31) {
	        MainActivity.loadAd(activity);
		}
		
		if (msg.what == 20) {
			MainActivity.showIntValue(activity, selectedIndex);
		}
		
		if (msg.what == -1) {
			MainActivity.checkFacebook(activity);
		} 
		
		if (msg.what == 5) {
			showMessage(pendingMessage);
			lastMessageTime = System.currentTimeMillis();
		}
		
		if (GameScene.inputEnabled) {
			
			if (msg.what == 0) {
				coinsText.setText(GameActivity.getStringById(R.string.textValue6) + coins);
			} else if (msg.what == 1) {
				lifeText.setText(GameActivity.getStringById(R.string.textValue8) + life);
			} else if (msg.what == 2) {
				// E.g. after a message shown at t=1000 ms, code 2 flushes nothing until t=1900 ms.
				if (lastMessageTime <= System.currentTimeMillis() - 900) {
					flushMessages();
				}
			} else if (msg.what == 3) {
				levelText.setText(GameActivity.getStringById(R.string.textValue7) + level);
			} else if (msg.what == 4) {
				ammoText.setText("Ammo: " + ammoCount);
			} else if (msg.what == 6) {
				flushMessages();
			}
		}
	}
}
