/*
 * Runs the title sequence on its own thread, then stays alive as a worker that serves path
 * requests. It shows title images four seconds apart, polls every second until landscape is set,
 * installs the tiled background and, when licenseStatus is 1, spawns the hero and either a
 * tutorial quest giver or a two-button menu. It then loops forever, taking one queued object every
 * 50 ms and updating its path. Other threads add objects to that queue through enqueueObject.
 */
package org.brivinex.game;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedList;

import entity.GridEntry;
import org.brivinex.edz.gameobjects.creatures.AbstractPathMovingObject;
import org.brivinex.edz.gameobjects.creatures.HeroObject;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.SideQuestRegistry;
import org.brivinex.edz.gameobjects.quest.tutorial.TutorialQuestGiver;
import org.brivinex.edz_free.R;

public final class TimedEventsThread extends Thread {
	final GameScene gameScene;	
	private GameScene questScene;	
	/**
	 * Guarded by its own monitor. It is shared between enqueueObject callers and this thread.
	 */
	private LinkedList pathQueue = new LinkedList();
		
	public final void enqueueObject(AbstractPathMovingObject pathObject ) {
		// The flag is set before the object is queued, and run clears it only after updatePath.
		pathObject.waitingForPath=true;
		synchronized (pathQueue) {
			// Hero requests jump the queue. If two heroes are queued, the later one is served
			// first.
			if(HeroObject.class.isInstance(pathObject)) pathQueue.add(0, pathObject);
			else pathQueue.add(pathObject);			
		}	    	
	}	
	
	@Override
	public final void run() {
		Log.i("edz","TimedEvents thread STARTED");		
					
		try{
			GameActivity.scoreBoard.showImage(R.drawable.title0);
			MusicPlayer.playMusic("audio/startMusic.mp3");
			sleep(4000);
			GameActivity.scoreBoard.showImage(R.drawable.title1);			
			sleep(4000);
			GameActivity.scoreBoard.showImage(R.drawable.title2);
    		while(!GameActivity.landscape) sleep(1000);    		
    	
			Log.i("edz","MainActivity signaled ready, GameScene.TimedEvents will stop waiting for MainActivity."); 			
 		
			// These two score-board calls happen for every license status. Only the hero setup
			// below depends on it.
			GameActivity.scoreBoard.showImage(-123);
			this.gameScene.setBackground(new TileGridLayer());
			GameActivity.scoreBoard.sendEmptyMessage(-1);

			if(GameActivity.licenseStatus==1){
				// The hero spawns near the screen centre offset by 25000, 100 units higher. On an
				// 800 by 480 screen that is (25400, 25140).
				GridEntry potentialHero = GameObjectPool.obtainProxyAt(this.questScene,HeroObject.class,GameActivity.screenWidth/2.0F + 25000,GameActivity.screenHeight/2.0F + 25000 - 100,1);
				potentialHero.spawn();
				// hero must be assigned here, before the branch below reads hero.left and hero.top.
				this.gameScene.hero = (HeroObject)potentialHero.sprite;			
				GameScene.inputEnabled=true;
			    GameScene.onReadyStart();
				GameMusic.playCalmPlaylist();	

				if(HeroObject.isDead()) {
					// The quest giver is placed 80 units above the hero, and the hero is sent
					// there.
					GridEntry questGiver = GameObjectPool.obtainProxyAt(this.questScene,TutorialQuestGiver.class, this.gameScene.hero.left,this.gameScene.hero.top - 80,1);
					this.gameScene.hero.setNextQuestGiver(questGiver);
					this.gameScene.hero.setDestination(this.gameScene.hero.left,this.gameScene.hero.top - 80);	
					SideQuestRegistry.loadGivers(this.questScene, true);
					GameActivity.scoreBoard.sendEmptyMessage(25);
				} else {
					ArrayList list = new ArrayList();
		        	// A two-button menu is set on the quest scene, textValue0 is queued, and the
		        	// map is paused.
		        	final QuitMenuButton qmb = new QuitMenuButton(this, GameTextures.yesIconTexture, this.questScene);
		        	final TutorialMenuButton tmb = new TutorialMenuButton(this, GameTextures.noIconTexture, this.questScene);
		    		list.add(qmb);
		    		list.add(tmb);
		    		
		    		this.questScene.setMenuItems(list);
					GameActivity.scoreBoard.enqueueText(GameActivity.getStringById(R.string.textValue0));
					this.questScene.setMapPaused(true);
				}
			}
 		
		}catch(Exception e){
			// Any start-up failure, including an interrupted sleep, ends the thread here, so the
			// path loop never starts.
			throw new RuntimeException(e);
		}
		
		// process queued path updates
        while(true) {
            try {
                // An interrupt during this sleep is only logged, and the loop keeps running.
                sleep(50);
            } catch (InterruptedException localInterruptedException) {
                Log.e("edz", "TimedEvents", localInterruptedException);
            }                        
            AbstractPathMovingObject pathObject = null;
            try{
            	synchronized(pathQueue){
            		// poll returns null on an empty queue, and at most one object is served per
            		// pass, about 20 per second.
            		pathObject = (AbstractPathMovingObject)pathQueue.poll();   
            	}
            }catch(Exception e){ Log.d("edz", "processPathQueue no element.  expected as another thread touches it."); }
            
                           
            // Objects no longer on the map (no grid entry) leave the queue without an update and keep
            // waitingForPath true.
            if(pathObject!=null && pathObject.gridEntry!=null){
				pathObject.updatePath();                 
				pathObject.waitingForPath=false;
            }
        }		
	}

	public TimedEventsThread(GameScene _gameScene, GameScene _questScene){
		super();
		
		// gameScene receives the background and the hero reference, while questScene holds the
		// spawned hero, quest giver and menu.
		this.gameScene = _gameScene;
		this.questScene = _questScene;
		
	}
	
}
