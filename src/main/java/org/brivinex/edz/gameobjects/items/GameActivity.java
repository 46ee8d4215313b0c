/*
 * Builds the game's screen on top of the engine's activity. onCreate records the screen size and
 * lays a vertical overlay over the surface: a row of HUD labels, a status label, a title image
 * and, in the free build, an ad row. It then loads textures, sets the GameScene, and starts the
 * loading thread and the licence check. Most behaviour lives in static helpers that take the
 * activity, so the listeners and callbacks made here call back into it. They share static state
 * such as scoreBoard, the screen size and the licence flags. Dialog ids go through showDialog to
 * onCreateDialog, where 11 is the share list and any other id is the leave dialog.
 */
package org.brivinex.edz.gameobjects.items;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.telrora.rokon.RokonActivity;
import com.telrora.rokon.Engine;

import org.brivinex.edz.gameobjects.creatures.HeroObject;
import org.brivinex.edz_free.R;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

/**
 * The game's activity: it shows the HUD and the ad over the engine's surface, makes the scene,
 * starts the loading thread and the licence check, and holds the menu and its dialogs.
 */
public class GameActivity extends RokonActivity {

	/** Texts shown when the licence check fails: not licensed, and no answer */
	public static String title = "Licence check: not licensed";
	public static String subtitle = "Licence check: no answer from the licence server";

	/**
	 * Static so code without an activity reference can reach the labels and, through getGame, the
	 * activity; neverAskAgain and MainActivity.clearData rely on it, so onCreate must have run
	 * first.
	 */
	public static GameMessageHandler scoreBoard;
	/**
	 * Becomes true only after every HUD view exists and the overlay has been added to the window.
	 */
	public static boolean scoreBoardReady;
	/**
	 * Pixel size from the display metrics read in onCreate; being static, it holds the values of
	 * the latest activity created.
	 */
	public static float screenWidth;
	public static float screenHeight;

	/** 0 no answer yet, 1 licensed, 2 not licensed */
	public static int licenseStatus;
	/** Loading finished or a licence error shown: the title screen may end */
	public static boolean landscape;
	public static boolean licenseCheckDisabled;
	public static boolean licenseCheckSkipped;
	/** Free build: ads */
	public static boolean isDemo = true;
	public static boolean checkingTapPoints;
	public static a.Facebook facebookSession = new a.Facebook();

	/**
	 * Set in onCreate, so getStringById must not be called before the first onCreate.
	 */
	private static Resources resources;

	public GameScene gameState;
	public AdView adView;
	public View noAdButton;
	public GoogleAnalyticsTracker analyticsTracker;
	/** Tapjoy points arrived since the last points check */
	public boolean adLoaded;

	private LinearLayout overlay;

	public static String getStringById(int id) {
		return resources.getString(id);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stored before anything else so getStringById works for the rest of the activity's life,
		// including the dialogs built later.
		resources = getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// widthPixels and heightPixels are ints, e.g. a 480x800 display gives screenWidth 480.0
		// and screenHeight 800.0.
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		analyticsTracker = GoogleAnalyticsTracker.getInstance();

		// The handler is made before the labels because each new label is stored straight into one
		// of its fields.
		scoreBoard = new GameMessageHandler(this);
		overlay = new LinearLayout(this);
		overlay.setOrientation(LinearLayout.VERTICAL);
		// A LinearLayout is horizontal by default, so these four labels sit side by side in one
		// row above the status label and the title image.
		LinearLayout labels = new LinearLayout(this);
		scoreBoard.lifeLabel = addLabel(labels);
		scoreBoard.levelLabel = addLabel(labels);
		scoreBoard.ammoLabel = addLabel(labels);
		scoreBoard.coinsLabel = addLabel(labels);
		overlay.addView(labels);
		scoreBoard.statusLabel = addLabel(overlay);
		scoreBoard.titleImage = new ImageView(this);
		overlay.addView(scoreBoard.titleImage);
		// Only the free build gets the ad row; with isDemo false, adView and noAdButton stay null.
		if (isDemo) {
			LinearLayout ads = new LinearLayout(this);
			adView = new AdView(this);
			// Both start hidden, and showAdViews makes them visible.
			adView.setVisibility(View.GONE);
			ads.addView(adView);
			Button button = new Button(this);
			button.setText("No ads");
			button.setId(R.id.noAdButton);
			button.setOnClickListener(new NoAdButtonClickListener(this));
			button.setVisibility(View.GONE);
			noAdButton = button;
			ads.addView(button);
			overlay.addView(ads);
		}
		// addContentView lays the overlay over the content already set instead of replacing it, so
		// the engine's surface stays underneath.
		addContentView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		// Set only after the overlay is attached, so code that checks it finds the labels already
		// in the window.
		scoreBoardReady = true;

		// Earned points are delivered to CoinRewardCallback, which holds this activity.
		com.tapjoy.TapjoyConnect.getTapjoyConnectInstance().setEarnedPointsNotifier(new CoinRewardCallback(this));

		// Order matters: textures load before the scene is built, and the scene is stored in
		// gameState before the loading thread is started with this activity.
		GameTextures.loadTextures();
		gameState = new GameScene();
		setScene(gameState);
		new GameObjectLoadingThread(this).start();
		// The licence check starts last, after the scene and the loading thread are running.
		initLicenseCheck();
	}

	/**
	 * Adds a new empty TextView to parent and returns it so the caller can store it in scoreBoard.
	 */
	private TextView addLabel(LinearLayout parent) {
		TextView label = new TextView(this);
		parent.addView(label);
		return label;
	}

	/**
	 * Starts the licence check. A checker that can't be made from the key reports that as an
	 * application error.
	 */
	public void initLicenseCheck() {
		// One callback serves both the checker's answer and the invalid-key path, so all result
		// handling stays in LicenseCheckCallback.
		LicenseCheckCallback callback = new LicenseCheckCallback(this);
		try {
			new LicenseChecker(this, new LicenseResponseStatus(), HeroObject.BASE64_PUBLIC_KEY)
					.checkLicense(callback);
		} catch (IllegalArgumentException e) {
			callback.a(c.w.INVALID_PUBLIC_KEY);
		}
	}

	/**
	 * Casts the engine's current activity, so that activity must be a GameActivity.
	 */
	public static void startLicenseCheck() {
		((GameActivity) Engine.getActivity()).initLicenseCheck();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Each item gets its own listener holding this activity; MainActivity calls this method
		// and then adds a Reset item after these five.
		menu.add("Options").setOnMenuItemClickListener(new OptionsMenuClickListener(this));
		menu.add("About").setOnMenuItemClickListener(new AboutMenuClickListener(this));
		menu.add("Cheat").setOnMenuItemClickListener(new CheatMenuClickListener(this));
		menu.add("Share").setOnMenuItemClickListener(new ShareMenuClickListener(this));
		menu.add("Exit").setOnMenuItemClickListener(new BackPressMenuClickListener(this));
		return true;
	}

	/**
	 * Asks to share before leaving, until the player chose never; then offers to save and restart,
	 * save and exit, exit, or restart.
	 */
	@Override
	public void onBackPressed() {
		// Id 10 once shareNever is stored as true, else 11; showDialog builds each id once through
		// onCreateDialog and reuses that dialog afterwards.
		showDialog(getPreferences(Context.MODE_PRIVATE).getBoolean("shareNever", false) ? 10 : 11);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Id 11 is a three-row list, Share plus two resource texts, and ShareGameClickListener
		// receives the tapped position.
		if (id == 11) {
			return new AlertDialog.Builder(this).setItems(new String[] { "Share",
					getStringById(R.string.textValue17), getStringById(R.string.textValue18) },
					new ShareGameClickListener(this)).create();
		}
		// Every other id, 10 included, gets the leave dialog: a one-row list plus three buttons,
		// each with its own listener.
		return new AlertDialog.Builder(this)
				.setItems(new String[] { "Save and restart" }, new SaveRestartClickListener(this))
				.setPositiveButton("Save", new SaveClickListener(this))
				.setNegativeButton("Exit", new ExitClickListener(this))
				.setNeutralButton("Restart", new RestartClickListener(this)).create();
	}

	/**
	 * Static bridge so listeners can open a managed dialog by id.
	 */
	public static void showDialog(GameActivity game, int id) {
		game.showDialog(id);
	}

	public static void showOptions(GameActivity game) {
		// OptionsClickListener receives the tapped position: 0 Music, 1 Sound, 2 Map mode.
		new AlertDialog.Builder(game).setItems(new String[] { "Music", "Sound", "Map mode" },
				new OptionsClickListener(game)).show();
	}

	public static void showAbout(GameActivity game) {
		// The message is the package name, and each of the three buttons has its own listener.
		new AlertDialog.Builder(game).setTitle("About").setMessage(game.getPackageName())
				.setPositiveButton("Rate", new RateGameClickListener(game))
				.setNegativeButton("Later", new RateLaterClickListener(game))
				.setNeutralButton("Feedback", new FeedbackClickListener(game)).show();
	}

	public static void showCheatDialog(GameActivity game) {
		// The negative button has no listener, so No only closes the dialog.
		new AlertDialog.Builder(game).setMessage(R.string.cheatText)
				.setPositiveButton(android.R.string.yes, new CheatClickListener(game))
				.setNegativeButton(android.R.string.no, null).show();
	}

	/**
	 * Starts a fresh game: the activity is started anew in a new process.
	 */
	public static void restartGame(GameActivity game) {
		// The new instance is started before this one finishes; killing the process then resets
		// every static field, such as scoreBoard, the licence flags and the sound statics, for the
		// new process.
		game.startActivity(new Intent(game, game.getClass()));
		game.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static void openRatePage(GameActivity game) {
		// The store URI is built from the package name, so it always points at the running app.
		game.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
				+ game.getPackageName())));
	}

	/**
	 * A web address built from the package name, used as the shared link.
	 */
	private String getShareLink() {
		return "http://market.android.com/details?id=" + getPackageName();
	}

	/**
	 * Asks how to share on Facebook: always, this once, or never.
	 */
	public static void handleShareChoice(GameActivity game, int choice) {
		// The link is built once and handed to both posting listeners.
		String link = game.getShareLink();
		new AlertDialog.Builder(game)
				.setPositiveButton("Share", new FacebookShareClickListener(game, link))
				.setNeutralButton("Once", new FacebookPostClickListener(game, link))
				.setNegativeButton("Never", new FacebookNeverClickListener(game)).show();
	}

	public static void neverAskAgain() {
		// Goes through scoreBoard because it has no activity parameter; commit writes the flag
		// synchronously before returning.
		scoreBoard.getGame().getPreferences(Context.MODE_PRIVATE).edit()
				.putBoolean("shareNever", true).commit();
	}

	/**
	 * Posts on start when the player chose to share always.
	 */
	public static void checkFacebook(GameActivity game) {
		// fbShareSettings 1 means post on every start; when the key is absent (default 0) or holds
		// any other value, nothing is posted.
		if (game.getPreferences(Context.MODE_PRIVATE).getInt("fbShareSettings", 0) == 1) {
			game.postToFacebook(game.getShareLink());
		}
	}

	/**
	 * Posts the link, signing in first when there is no session.
	 */
	public void postToFacebook(String link) {
		// The link travels as the only entry of the bundle; without a valid session the callback
		// keeps the link for after sign-in.
		if (facebookSession.isSessionValid()) {
			Bundle params = new Bundle();
			params.putString("link", link);
			facebookSession.dialog(this, "feed", params, null);
		} else {
			facebookSession.authorize(this, new FacebookSessionCallback(this, link));
		}
	}

	/**
	 * Checks the Tapjoy points without telling the player when none were earned.
	 */
	public static void checkTapjoyPoints(GameActivity game) {
		// The flag is the only difference from activateCheat, which sets it true; here it is
		// cleared before the request is sent.
		checkingTapPoints = false;
		com.tapjoy.TapjoyConnect.getTapjoyConnectInstance().getTapPoints(new CheatUnlockCallback(game));
	}

	/**
	 * Opens the offers, then checks the points, telling the player the result.
	 */
	public static void activateCheat(GameActivity game) {
		checkingTapPoints = true;
		com.tapjoy.TapjoyConnect.getTapjoyConnectInstance().showOffers();
		com.tapjoy.TapjoyConnect.getTapjoyConnectInstance().getTapPoints(new CheatUnlockCallback(game));
	}

	/**
	 * The cheat removes the ads.
	 */
	public static void grantCheat(GameActivity game) {
		// Android views may only be changed on the UI thread; runOnUiThread posts the hiding
		// there, or runs it at once when already on it.
		game.runOnUiThread(new HideViewsThread(game));
	}

	public static void startTapjoyOffers(GameActivity game) {
		com.tapjoy.TapjoyConnect.getTapjoyConnectInstance().showOffers();
	}

	/**
	 * Asks for a featured app; with none, the activity closes.
	 */
	public void showFeaturedApp() {
		// The result arrives in TapjoyFeatureCallback, which holds this activity.
		com.tapjoy.TapjoyConnect.getTapjoyConnectInstance().getFeaturedApp(new TapjoyFeatureCallback(this));
	}

	public static void showAdViews(GameActivity game) {
		// Changes views, so it must run on the UI thread.
		game.adView.setVisibility(View.VISIBLE);
		game.noAdButton.setVisibility(View.VISIBLE);
	}

	public static void loadAd(GameActivity game) {
		// Each call sends a new AdRequest, even while the banner is still hidden.
		game.adView.loadAd(new AdRequest());
	}

	/**
	 * Does the same as loadAd but finds the activity through the engine, for callers without a
	 * reference.
	 */
	public static void refreshAd() {
		((GameActivity) Engine.getActivity()).adView.loadAd(new AdRequest());
	}

	public static void hideAds(GameActivity game) {
		game.adView.setVisibility(View.GONE);
		game.noAdButton.setVisibility(View.GONE);
	}

	public static void disableAdBanner(GameActivity game) {
		// The banner stays on screen but ignores touches; hideAds is the call that removes it from
		// the layout.
		game.adView.setEnabled(false);
		game.adView.setClickable(false);
	}

	public static void disableAdButton(GameActivity game) {
		game.noAdButton.setEnabled(false);
		game.noAdButton.setClickable(false);
	}

	/**
	 * Hides the title image, the loading screen.
	 */
	public static void dismissLoading(GameActivity game) {
		// GONE also frees the image's space, so the ad row below it moves up.
		scoreBoard.titleImage.setVisibility(View.GONE);
	}

	public static void showIntValue(GameActivity game, int value) {
		// A short toast of the number, e.g. 250 shows "250".
		Toast.makeText(game, String.valueOf(value), Toast.LENGTH_SHORT).show();
	}

	public void handleTextMessage(String text) {
		Toast.makeText(this, text, Toast.LENGTH_LONG).show();
	}

	/**
	 * Adds a view made on another thread to the overlay.
	 */
	public void handleViewMessage(View view) {
		// The view is appended at the end of the vertical overlay, below the title image and the
		// ad row; it must run on the UI thread because it changes the view tree.
		overlay.addView(view);
	}
}
