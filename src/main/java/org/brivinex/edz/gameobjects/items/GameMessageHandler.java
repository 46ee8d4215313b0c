/*
 * An Android Handler that carries game-state updates onto the thread of the Looper it was created
 * on. Setters store a value in a field and send an empty message code, and handleMessage reads
 * that field back to update labels, the title image, ads or the status text. Codes 0, 1, 3 and 4
 * go to GameActivity.scoreBoard and the rest go to this handler. Texts wait in textQueue and are
 * shown one non-empty text per flush, and each one pauses the map.
 */
package org.brivinex.edz.gameobjects.items;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedList;

import org.brivinex.game.GameScene;
import org.brivinex.edz_free.R;

public final class GameMessageHandler extends Handler {

    private int            ammo;
    /**
     * FIFO of texts waiting to be shown: queueText and enqueueText append to the tail and
     * flushQueue polls from the head.
     */
    private LinkedList     textQueue;
    private int            intValue;                              
    /**
     * Stamped by setStatus and enqueueText, but not by queueText.
     */
    public  long           lastTextTime;
    private boolean        pending;
    private GameActivity game;
    /**
     * Time of the last shown status or non-empty queued text; code 2 flushes only once 900 ms have
     * passed since this time.
     */
    private long           lastShowTime;
    private long           coins;
    private String         lifeText;
    private String         statusValue;
    private String         levelText;
    private int            imageValue;
    /**
     * These views are used without null checks when their codes arrive, so they must be assigned
     * before any such message is handled.
     */
    protected TextView     lifeLabel;
    protected TextView     levelLabel;
    protected TextView     ammoLabel;
    protected TextView     coinsLabel;
    protected TextView     statusLabel;
    protected ImageView    titleImage;

    /**
     * The no-argument Handler constructor binds to the constructing thread's Looper, so
     * handleMessage runs on that thread.
     */
    public GameMessageHandler(final GameActivity game) {
        super();
        this.textQueue = new LinkedList();
        this.game = game;
    }

    // Shows empty queued texts until the next non-empty one, which is shown last.
    private void flushQueue() {
        // Example: for the queue ["", "", "Hi", "Bye"], this shows "", "", then "Hi" and leaves
        // "Bye" for a later flush. An empty queue ends at null and changes nothing.
        String pop;
        for (pop = (String)this.textQueue.poll(); "".equals(pop); pop = (String)this.textQueue.poll()) {
            this.showStatus(pop);
        }

        // Only a non-empty text pauses the map and restarts the 900 ms gap.
        if (pop != null) {
            this.showStatus(pop);
            this.game.gameState.setMapPaused(true);
            this.lastShowTime = System.currentTimeMillis();
        }
    }

    private void showStatus(final String s) {
        // Texts other than GameActivity.title and subtitle are dropped unless licenseStatus is 1.
        if (GameActivity.licenseStatus == 1 || GameActivity.title.equals(s) || GameActivity.subtitle.equals(s)) {
            // Null or whitespace-only text counts as empty: it hides the message bar and
            // portrait and brings the ads back.
            if (s != null && !"".equals(s.trim())) {
                if (this.game.adView != null) {
                    this.game.adView.setVisibility(View.GONE);
                    this.game.noAdButton.setVisibility(View.GONE);
                }
                GameScene.showMessageBar = true;
            }
            else {
                GameScene.showMessageBar = false;
                GameScene.showPortrait = false;
                this.game.gameState.setPortrait(null);
                if (this.game.adView != null) {
                    this.game.adView.setVisibility(View.VISIBLE);
                }
                if (this.game.noAdButton != null) {
                    this.game.noAdButton.setVisibility(View.VISIBLE);
                }
            }
            // The label receives the text in both branches, including null or blank text.
            this.statusLabel.setText(s);
        }
    }

    // Falls back to the activity's own preferences when "life" is not stored.
    public final SharedPreferences getPreferences(final int mode) {
        // getInt returns the default 0 both when the key is absent and when 0 is stored, so a
        // stored life of 0 also causes the fallback.
        SharedPreferences sharedPreferences = this.game.getSharedPreferences("MainActivity", mode);
        if (sharedPreferences.getInt("life", 0) == 0) {
            sharedPreferences = this.game.getPreferences(mode);
        }
        return sharedPreferences;
    }

    public final GameActivity getGame() {
        return this.game;
    }

    /**
     * Stores the count, then asks GameActivity.scoreBoard to redraw with code 0. setLevel, setAmmo
     * and setLife follow the same pattern with codes 3, 4 and 1, each prefixed by a string
     * resource.
     */
    public final void setCoins(final long coins) {
        this.coins = coins;
        GameActivity.scoreBoard.sendEmptyMessage(0);
    }

    public final void setLevel(final String levelText) {
        this.levelText = levelText;
        GameActivity.scoreBoard.sendEmptyMessage(3);
    }

    /**
     * Both messages go to this handler in order, so code 5 clears the status before code 6 shows
     * the next queued text. Code 6 is ignored while input is disabled.
     */
    public final void resetStatus() {
        this.setStatus("");
        this.sendEmptyMessage(6);
    }

    public final void setAmmo(final int ammo) {
        this.ammo = ammo;
        GameActivity.scoreBoard.sendEmptyMessage(4);
    }

    public final void setLife(final String lifeText) {
        this.lifeText = lifeText;
        GameActivity.scoreBoard.sendEmptyMessage(1);
    }

    /**
     * Code 20 passes the stored value to GameActivity.showIntValue.
     */
    public final void setValue(final int intValue) {
        this.intValue = intValue;
        this.sendEmptyMessage(20);
    }

    /**
     * Differs from enqueueText only in clearing pending and not stamping lastTextTime. Both send
     * code 2, which shows the text only after the 900 ms gap.
     */
    public final void queueText(final String s) {
        this.pending = false;
        this.textQueue.add(s);
        this.sendEmptyMessage(2);
    }

    /**
     * Code 5 shows this text even while input is disabled, bypassing the queue and its 900 ms gap.
     */
    public final void setStatus(final String statusValue) {
        this.lastTextTime = System.currentTimeMillis();
        this.pending = true;
        this.statusValue = statusValue;
        this.sendEmptyMessage(5);
    }

    /**
     * Shows a title image over the game; -123 hides it.
     */
    public final void showImage(final int imageValue) {
        this.imageValue = imageValue;
        this.sendEmptyMessage(7);
    }

    public final void enqueueText(final String s) {
        this.lastTextTime = System.currentTimeMillis();
        this.pending = true;
        this.textQueue.add(s);
        this.sendEmptyMessage(2);
    }

    @Override
    public final void handleMessage(final Message message) {
        // Codes 1001 and 997 read message.obj, so their senders must attach one. Each code matches
        // at most one of these checks.
        if (message.what == 1001) {
            this.game.handleTextMessage(message.obj.toString());
        }
        if (message.what == 998) {
            GameActivity.dismissLoading(this.game);
        }
        if (message.what == 999) {
            GameActivity.hideAds(this.game);
        }
        if (message.what == 997) {
            this.game.handleViewMessage((View)message.obj);
        }
        if (message.what == 996) {
            GameActivity.loadAd(this.game);
        }
        if (message.what == 995) {
            GameActivity.showAdViews(this.game);
        }
        if (message.what == 26) {
            GameActivity.activateCheat(this.game);
        }
        if (message.what == 25) {
            GameActivity.checkTapjoyPoints(this.game);
        }
        if (message.what == 20) {
            GameActivity.showIntValue(this.game, this.intValue);
        }
        if (message.what == -1) {
            GameActivity.checkFacebook(this.game);
        }
        if (message.what == 7) {
            if (this.imageValue == -123) {
                this.titleImage.setVisibility(View.GONE);
            }
            else {
                this.titleImage.setImageResource(this.imageValue);
                this.titleImage.setVisibility(View.VISIBLE);
            }
        }
        if (message.what == 5) {
            this.showStatus(this.statusValue);
            this.lastShowTime = System.currentTimeMillis();
        }
        // While input is disabled, label updates and queue flushes are skipped. The stored values
        // remain, so a later message with the same code shows the latest value.
        if (GameScene.inputEnabled) {
            if (message.what == 0) {
                this.coinsLabel.setText(GameActivity.getStringById(R.string.textValue6) + this.coins);
                return;
            }
            if (message.what == 1) {
                this.lifeLabel.setText(GameActivity.getStringById(R.string.textValue8) + this.lifeText);
                return;
            }
            if (message.what == 2) {
                // Example: with lastShowTime 1000 and the current time 1500, the test is 1000 <=
                // 600, which is false, so the text waits for a later code 2 or 6.
                if (this.lastShowTime <= System.currentTimeMillis() - 900L) {
                    this.flushQueue();
                }
            }
            else {
                if (message.what == 3) {
                    this.levelLabel.setText(GameActivity.getStringById(R.string.textValue7) + this.levelText);
                    return;
                }
                if (message.what == 4) {
                    this.ammoLabel.setText(GameActivity.getStringById(R.string.textValue5) + this.ammo);
                    return;
                }
                if (message.what == 6) {
                    this.flushQueue();
                }
            }
        }
    }
}
