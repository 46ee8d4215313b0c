package org.brivinex.edz.gameobjects.creatures;

import com.telrora.rokon.Texture;

import java.util.ArrayList;
import java.util.HashMap;

import entity.GridEntry;
import org.brivinex.game.GameMusic;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.AbstractTakeableWeapon;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;

/**Base class for creatures that can shoot projectiles
 */
public abstract class AbstractShootingObject extends AbstractMovingObject {
    protected Class projectileClass;
    protected Texture shootAnimation;
    protected Texture walkAnimation;
    protected int[] walkFrames;
    protected int[] shootFrames;
    protected String spritePrefix, spriteSuffix;
    protected float cooldownScale;
    private long lastShotTime;
    
    private String leftShootKey;
    private String rightShootKey;
    private String upShootKey;
    private String downShootKey;
    private String leftKey;
    private String rightKey;
    private String upKey;
    private String downKey;
    private String deathKey;
    
    protected ArrayList weapons=new ArrayList();
    protected HashMap ammoCounts=new HashMap();
    protected short shotRange=300;
    protected long fireInterval=5000l;
    private float cooldownReduction=0;
    
    public AbstractShootingObject(float x, float y, int layer, Texture texture, GameScene scene) {
        super(x, y, layer, texture, scene);
    }
    
    /**Returns the image of the creature shooting left*/
    protected final Texture leftShootAnimation() {
        // The key is built on first use and cached, so later changes to spritePrefix or
        // spriteSuffix are not picked up.
        if(leftShootKey==null) leftShootKey=spritePrefix+"leftshoot"+spriteSuffix;
        return GameTextures.textureFrames.get(leftShootKey);
    }
    
    /**Returns the image of the creature shooting right*/
    protected final Texture rightShootAnimation() {
        if(rightShootKey==null) rightShootKey=spritePrefix+"rightshoot"+spriteSuffix;
        return GameTextures.textureFrames.get(rightShootKey);
    }
    
    /**Returns the image of the creature shooting up*/
    protected final Texture upShootAnimation() {
        if(upShootKey==null) upShootKey=spritePrefix+"upshoot"+spriteSuffix;
        return GameTextures.textureFrames.get(upShootKey);
    }
    
    /**Returns the image of the creature shooting down*/
    protected final Texture downShootAnimation() {
        if(downShootKey==null) downShootKey=spritePrefix+"downshoot"+spriteSuffix;
        return GameTextures.textureFrames.get(downShootKey);
    }
    
    /**Returns the image of the creature walking left*/
    protected final Texture leftAnimation() {
        if(leftKey==null) leftKey=spritePrefix+"left"+spriteSuffix;
        return GameTextures.textureFrames.get(leftKey);
    }
    
    /**Returns the image of the creature walking right*/
    protected final Texture rightAnimation() {
        if(rightKey==null) rightKey=spritePrefix+"right"+spriteSuffix;
        return GameTextures.textureFrames.get(rightKey);
    }
    
    /**Returns the frames for the creature walking up*/
    protected final Texture upAnimation() {
        if(upKey==null) upKey=spritePrefix+"up"+spriteSuffix;
        return GameTextures.textureFrames.get(upKey);
    }
    
    /**Returns the frames for the creature walking down*/
    protected final Texture downAnimation() {
        if(downKey==null) downKey=spritePrefix+"down"+spriteSuffix;
        return GameTextures.textureFrames.get(downKey);
    }
    
    /**Returns the frames for the creature dying*/
    protected final Texture deathAnimation() {
        if(deathKey==null) deathKey=spritePrefix+"death"+spriteSuffix;
        return GameTextures.textureFrames.get(deathKey);
    }
    
    /**Sets the active animation for the creature
     * @param sprite The image about to be drawn
     */
    public final void setSprite(Texture sprite) {
        // A null sprite, such as a missing texture key, is ignored and the previous texture and
        // size stay.
        if (sprite!=null) {
            currentTexture=sprite;
            width=sprite.getTileWidth();
            height=sprite.getTileHeight();
        }
    }
    
    @Override
    public void onEnter(GridEntry gEntry) {
    }
    
    /**Sets the projectile class this oject will fire
     * @param pClass The projectile class to be fired
     */
    public void setProjectileClass(Class pClass) {
        projectileClass=pClass;
    }
    
    /**Adds the given weapon, and the ammount of ammo that came with
     * @param weapon Weapon to be picked up
     * @param ammount Ammount of ammo contained in the given weapon
     */
    public void addWeaponAmmo(AbstractTakeableWeapon weapon, short ammount) {
        playSound();
        // Weapons are keyed by projectile class, so picking up a second weapon of the same kind
        // only adds ammo.
        if(!weapons.contains(weapon.getProjectileClass())) weapons.add(weapon.getProjectileClass());
        Short s=(Short) ammoCounts.get(weapon.getProjectileClass());
        if(s==null) s=0;
        // The total is cast back to short, so a sum past 32767 wraps to a negative count.
        s=(short)(s+ammount);
        ammoCounts.put(weapon.getProjectileClass(), s);
    }
    
    /**Shoot at the given point
     * @param x The X coordinate to fire at
     * @param y The Y coordinate to fire at
     * @return Whether or not the shot was fired successfully
     */
    public boolean shoot(float x, float y) {
        long time=System.currentTimeMillis();
        // The wait is fireInterval*(1-cooldownReduction) ms. With 5000 and a reduction of 0.5,
        // shots must be at least 2500 ms apart. The reduction used here was computed on the
        // previous successful call.
        if(lastShotTime > time-(long)(fireInterval*(1-cooldownReduction))) return false;
        // The timer resets before the ammo check, so a call with no projectile class or no ammo
        // still starts the cooldown.
        lastShotTime=time;
        // Updating after the check means a changed fire-rate bonus only applies from the next
        // shot.
        updateCooldown();
        
        if (projectileClass!=null) {
            // A class never given ammo has no entry in ammoCounts and counts as empty.
            Short ammo=(Short) ammoCounts.get(projectileClass);
            if(ammo!=null && ammo>0) {
                // The projectile is spawned at the centre of this creature.
                GridEntry gEntry=GameObjectPool.obtainProxyAt(world, projectileClass, left+width/2, top+height/2, 1);
                gEntry.spawn();
                AbstractProjectileObject proj=(AbstractProjectileObject) gEntry.sprite;
                proj.fire(this, x, y);
                // Facing follows the projectile's velocity after fire(), so the sprite points
                // where the shot actually travels.
                aimAt(proj.velocityX, proj.velocityY);
                startAnimation(shootFrames, 50);
                // shotRange becomes the fired projectile's range.
                shotRange=proj.getRange();
                ammoCounts.put(projectileClass, (short)(ammo-1));
                proj.playSound();
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void init() {
        super.init();
        // Frames set by a subclass before init are kept. A "-b" prefix reverses the frame order.
        if(walkFrames==null) {
            if(spritePrefix.endsWith("-b")) {
                walkFrames=new int[] { 0, 1, 2 };
                shootFrames=new int[] { 2, 1, 0, 1, 2 };
            } else {
                walkFrames=new int[] { 2, 1, 0 };
                shootFrames=new int[] { 0, 1, 2, 1, 0 };
            }
        }
    }
    
    @Override
    public void onRemove() {
    }
    
    /**Recomputes the cooldown reduction from the hero's stats, capped below 1*/
    protected void updateCooldown() {
        cooldownReduction=world.getHero().level*cooldownScale;
        // Values above 0.8 are capped at 0.8, so the wait never drops below a fifth of the interval.
        if(cooldownReduction>0.8f) cooldownReduction=0.8f;
    }
    
    /**Rotates the sprite to face towards the given difference in coordinates
     * @param dx The difference in X coordinates between this object and facing object
     * @param dy The difference in Y coordinates between this object and facing object
     */
    public final void aimAt(float dx, float dy) {
        // Within ±2.5 on both axes, the horizontal tests run first, so (1, 1) faces right. (0, 0)
        // and values exactly ±2.5 on a diagonal match no branch and keep the previous facing.
        if (dx>0 && dy<2.5 && dy>-2.5) {    //Facing right
            setRotation(0f);
            setSprite(rightShootAnimation());
            shootAnimation=rightShootAnimation();
            walkAnimation=rightAnimation();
        } else if (dx<0 && dy<2.5 && dy>-2.5) {    //Facing left
            setRotation(0f);
            setSprite(leftShootAnimation());
            shootAnimation=leftShootAnimation();
            walkAnimation=leftAnimation();
        } else if (dx<2.5 && dx>-2.5 && dy>0) {   //Facing down
            setRotation(0f);
            setSprite(downShootAnimation());
            shootAnimation=downShootAnimation();
            walkAnimation=downAnimation();
        } else if (dx<2.5 && dx>-2.5 && dy<0) {    //Facing up
            setRotation(0f);
            setSprite(upShootAnimation());
            shootAnimation=upShootAnimation();
            walkAnimation=upAnimation();
        } else if (dx>0 && dy>2.5) {  //Facing right-down
            setRotation(-45f);
            setSprite(downShootAnimation());
            shootAnimation=downShootAnimation();
            walkAnimation=downAnimation();
        } else if (dx<0 && dy>2.5) { //Facing left-down
            setRotation(45f);
            setSprite(downShootAnimation());
            shootAnimation=downShootAnimation();
            walkAnimation=downAnimation();
        } else if (dx>0 && dy<-2.5) { //Facing right-up
            setRotation(45f);
            setSprite(upShootAnimation());
            shootAnimation=upShootAnimation();
            walkAnimation=upAnimation();
        } else if (dx<0 && dy<-2.5) { //Facing left-up
            setRotation(-45f);
            setSprite(upShootAnimation());
            shootAnimation=upShootAnimation();
            walkAnimation=upAnimation();
        }
    }
    
    protected void playSound() {
        GameMusic.loadGunSound.play();
    }
    
    @Override
    public final void release() {
        // If aimAt never ran, walkAnimation is null and the current sprite is kept.
        setSprite(walkAnimation);
        super.release();
    }
}
