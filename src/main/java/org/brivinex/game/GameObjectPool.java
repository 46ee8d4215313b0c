/*
 * Recycles game sprites per class and keeps one shared stack of GridEntry proxies. A sprite is
 * built by reflection only when its class's pool is empty. obtainProxyAt builds and initialises
 * one sample sprite per class on first use, then copies its size, speed and layer onto the proxy.
 * recycleProxy hands the proxy's sprite back to its class pool before stacking the proxy for
 * reuse. Separate locks guard the proxy stack, the pool map and each pool list.
 */
package org.brivinex.game;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import entity.GridEntry;
import entity.GridSprite;
import assets.AssetLoader;
import map.MapLoader;
import org.brivinex.edz.gameobjects.items.GrenadeTakeableWeapon;
import org.brivinex.edz.gameobjects.items.LongRangeTakeableWeapon;
import org.brivinex.edz.gameobjects.items.MagnumTakeableWeapon;
import org.brivinex.edz.gameobjects.items.MidRangeTakeableWeapon;
import org.brivinex.edz.gameobjects.items.ShortRangeTakeableWeapon;
import org.brivinex.edz.gameobjects.items.ShotgunTakeableWeapon;
import org.brivinex.edz.gameobjects.items.SuperGrenadeTakeableWeapon;
import org.brivinex.edz.gameobjects.items.SuperMagnumTakeableWeapon;
import org.brivinex.edz.gameobjects.items.SuperShotgunTakeableWeapon;

public final class GameObjectPool {
	private static AssetLoader assetLoader = new AssetLoader();
	/**
	 * Keyed by class. Each value is an initialised sprite whose width, height, base speed and
	 * layer are copied onto proxies of that class.
	 */
	private static final Map samples = new HashMap();
	/**
	 * instantiateGameObjects fills this with nine weapon instances built at (0, 0) on layer 0.
	 */
	public static final ArrayList gameObjects = new ArrayList();	
	
	/**
	 * Maps a class to its list of idle sprites. A list appears on the first obtainObject for that
	 * class and is removed by clearPool.
	 */
	private static final HashMap pools = new HashMap();
	private static final ArrayList proxyPool = new ArrayList(1200);
	
	/**
	 * proxyCount only grows and feeds the log. objectCount rises with each reflective creation and
	 * falls only by the idle-pool size in clearPool.
	 */
	private static int proxyCount=0;
	private static int objectCount=0;		
	
	public static GridEntry obtainProxy(GridSprite gridSprite, GameScene gameScene) {
		synchronized(proxyPool) {
			GridEntry proxy;
			// Last in, first out: the most recently recycled proxy is reused and rebound with
			// attachTo. A new one is built only when the stack is empty.
			if(proxyPool.size() == 0){
				proxy = new GridEntry(gridSprite, gameScene);
				proxyCount++;
				Log.d("edz","new proxy  " + proxyCount);
			}else{
				proxy = (GridEntry)proxyPool.remove(proxyPool.size() - 1);
				proxy.attachTo(gridSprite, gameScene);
			}
			return proxy;
    	}	    				
	}
	    
    public static GridEntry obtainProxyAt(GameScene gameScene, Class objectClass, float x, float y, int layer) {
		if(!samples.containsKey(objectClass)){
			// The sample comes from the pool machinery, so creating it can add to objectCount. It
			// is the only use of the layer argument in this method.
			GridSprite gridSprite = GameObjectPool.obtainObject(gameScene, objectClass, x, y, layer);
			gridSprite.init();
			samples.put(objectClass, gridSprite);
		}
		
    	GridEntry proxy;
    	synchronized(proxyPool) {
			if(proxyPool.size() == 0){
				// The proxy layer comes from the sample's getLayer(), not from the layer argument.
				proxy = new GridEntry(objectClass, x, y, ((GridSprite)samples.get(objectClass)).getLayer(), gameScene);
				proxyCount++;
				Log.d("edz","new proxy  " + proxyCount);
				
			}else{
				proxy = (GridEntry)proxyPool.remove(proxyPool.size() - 1);
				
			}
		}		
		// These copies run for new and reused proxies alike, so a reused proxy drops the previous
		// class's size, speed and layer.
		proxy.width = ((GridSprite)samples.get(objectClass)).getWidth();
		proxy.height = ((GridSprite)samples.get(objectClass)).getHeight();
		proxy.baseSpeed = ((GridSprite)samples.get(objectClass)).getBaseSpeed();
		proxy.objectClass = objectClass;	
		proxy.layer = ((GridSprite)samples.get(objectClass)).getLayer();		
		proxy.setPosition(x, y);
		return proxy;
    }
    
     
    // returns the proxy's sprite to its pool, then the proxy itself
    public static void recycleProxy(GridEntry proxy) {
        // The sprite must be recycled before objectClass is cleared, because the class selects
        // which pool receives it.
        recycleObject(proxy.objectClass, proxy.sprite); 
        proxy.sprite = null;
        proxy.objectClass = null;
        
        synchronized (proxyPool){
	        // The contains check stops a proxy recycled twice from being handed out twice.
	        if(!proxyPool.contains(proxy)) {
	        	proxyPool.add(proxy);
	        }    
        }
    } 
    
    public static void clearPool(Class objectClass){
    	// The next obtainProxyAt for this class builds a fresh sample.
    	samples.remove(objectClass);
    	
    	synchronized(pools){
    		ArrayList pool = (ArrayList)pools.get(objectClass);
	        if (pool != null) { 
	            // Only idle sprites are subtracted, so sprites still in use stay in objectCount.
	            objectCount -= pool.size();
	            pools.remove(objectClass);
	            Log.d("edz", "cleared sample and pool of: " + objectClass.getSimpleName() + ": " + objectCount);
	        }
    	}
    }
	    
    
    public static void recycleObject(Class objectClass, GridSprite gridSprite) {
        if(gridSprite != null){
			// The grid link is cleared even when the class has no pool. In that case the sprite is
			// not stored anywhere here.
			gridSprite.gridEntry=null;
        	synchronized (pools){
	            ArrayList pool = (ArrayList)pools.get(objectClass);
	            if(pool != null) {
		            synchronized(pool){
		                // Duplicate recycling of the same sprite is ignored.
		                if(!pool.contains(gridSprite)) {
		                    pool.add(gridSprite);
		                }
		            }
	            }
	        }
        }
    }   
	
	public static void instantiateGameObjects(GameScene gameScene) {
			try{
					
				// Sounds load before the weapons and map are created.
				GameMusic.loadSounds();
				
				GameObjectPool.gameObjects.add(new ShortRangeTakeableWeapon(0,0,0,gameScene));
				GameObjectPool.gameObjects.add(new MidRangeTakeableWeapon(0,0,0,gameScene));
				GameObjectPool.gameObjects.add(new LongRangeTakeableWeapon(0,0,0,gameScene));
				GameObjectPool.gameObjects.add(new MagnumTakeableWeapon(0,0,0,gameScene));
				GameObjectPool.gameObjects.add(new ShotgunTakeableWeapon(0,0,0,gameScene));
				GameObjectPool.gameObjects.add(new SuperShotgunTakeableWeapon(0,0,0,gameScene));
				GameObjectPool.gameObjects.add(new SuperMagnumTakeableWeapon(0,0,0,gameScene));
				
				GameObjectPool.gameObjects.add(new GrenadeTakeableWeapon(0,0,0,gameScene));
				GameObjectPool.gameObjects.add(new SuperGrenadeTakeableWeapon(0,0,0,gameScene));
                                
                MapLoader.load(gameScene, "map");     
                
                Log.d("edz", "Pattern Complete! ");
                Log.d("edz", "Proxy Object count: " + proxyCount);
                
                // finishLoading runs only after load returns without an exception.
                MapLoader.finishLoading(); 
                
			}catch(Throwable localThrowable){
				Log.e("edz", "instantiateGameObjects", localThrowable);
				// Any Throwable, including an Error, is logged and rethrown as a RuntimeException.
				throw new RuntimeException(localThrowable);
			}
			
		}   
	
    /**
     * The method also holds the class-level lock, so only one obtainObject call runs at a time
     * across the pool.
     */
    public synchronized static GridSprite obtainObject(GameScene gameScene, Class objectClass, float x, float y, int layer) {
    	ArrayList pool;
        synchronized(pools){
            pool = (ArrayList)pools.get(objectClass);
            if(pool == null){
            	pool = new ArrayList();
                pools.put(objectClass, pool);
            } 
        }
        
    	
        GridSprite gridSprite;
        synchronized (pool){
        if(pool.size() > 0){
            // A reused sprite is only moved with placeAt and keeps its previous state; layer and
            // gameScene are not applied to it. For example, obtainObject(scene, C, 10, 20, 3) with
            // one idle C returns that sprite placed at (10, 20).
            gridSprite = (GridSprite)pool.remove(pool.size() - 1);
            gridSprite.gridEntry=null;
            gridSprite.placeAt(x, y);
        }else{
            gridSprite = GameObjectPool.createObject(gameScene, objectClass, x, y, layer);
            objectCount++;
            Log.d("edz", "new AGO  " + objectClass + ": " + objectCount);
        }
        }
        
        return gridSprite;
    }
	
    // instantiates through the (float, float, int, GameScene) constructor
    public static GridSprite createObject(GameScene gameScene, Class objectClass, float x, float y, int layer) {
        try{
            Class parameterTypes[] = new Class[4];
            parameterTypes[0] = Float.TYPE;
            parameterTypes[1] = Float.TYPE;
            parameterTypes[2] = Integer.TYPE;
            parameterTypes[3] = GameScene.class;
            // getConstructor finds only public constructors, so each pooled class needs a public
            // (float, float, int, GameScene) constructor.
            Constructor constructor = objectClass.getConstructor(parameterTypes); 
  	        GridSprite gridSprite = (GridSprite)constructor.newInstance(new Object[] {
	             Float.valueOf(x), Float.valueOf(y), Integer.valueOf(layer), gameScene
	        });
            return gridSprite;
        }catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
       

}
