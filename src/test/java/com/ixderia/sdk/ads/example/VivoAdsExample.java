/*
 * Runs one scripted game session under Robolectric, moving time forward with the main looper's
 * idleFor instead of real waits. settings, find and tap are public because VivoOfficialAdsTest
 * reuses them. The steps must run in order: the settings reach SGAdsProxy before the splash plugin
 * is created, the intent that the splash starts then builds GameActivity, and each ad is shown,
 * tapped and closed on that screen.
 */
package com.ixderia.sdk.ads.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixderia.sdk.ads.plugin.SGSplashAdsPluginAdapter;
import com.ixderia.sdk.ads.proxy.SGAdsProxy;
import com.ixderia.sdk.ads.struct.AnalyseConstant;
import com.ixderia.sgsdkproject.sgtool.SGLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * The example: a game's run of the four plugins under Robolectric, printed as it goes. Start it with
 * mvn -q test -Dtest=VivoAdsExample
 */
@RunWith(RobolectricTestRunner.class)
public class VivoAdsExample {

	/** The game's eight settings: app id and position id per ad type. */
	public static Map<String, String> settings() {
		Map<String, String> settings = new HashMap<String, String>();
		for (String type : new String[] {"banners", "inters", "videos", "splash"}) {
			// App id from the type's length: "banners" gives 1057000, and "inters", "videos" and
			// "splash" each give 1056000.
			settings.put(type + "_38", "105" + type.length() + "000");
			// Position id per type, for example banners_38_AdsID maps to banners-6f1c2a; the tests
			// remove these keys to make a load fail.
			settings.put(type + "_38_AdsID", type + "-6f1c2a");
		}
		return settings;
	}

	/** Clicks the last view under root whose text starts with the words: the one on top. */
	public static void tap(View root, String words) {
		View found = find(root, words);
		if (found == null) {
			throw new AssertionError("nothing on the screen says " + words);
		}
		found.performClick();
	}

	public static View find(View root, String words) {
		View found = null;
		// Root is checked first and every child match overrides it, so the result is the last
		// matching view in depth-first child order.
		if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(words)) {
			found = root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View child = find(((ViewGroup) root).getChildAt(i), words);
				found = child != null ? child : found;
			}
		}
		return found;
	}

	private static void idleFor(long seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		System.out.println("== the game hands over its settings, a debug build");
		SGAdsProxy.getInstance().setSettings(settings());
		SGLog.setDebug(true);

		System.out.println("== splash");
		SGSplashAdsPluginAdapter splashPlugin = (SGSplashAdsPluginAdapter) Class
				.forName("com.ixderia.sdk.ads.vivoofficial.VivoOfficialSplashAdsPlugin").getDeclaredConstructor().newInstance();
		// The splash plugin supplies only the activity's class name; setup takes that activity
		// through create, start and resume.
		Class<? extends Activity> splashClass = Class.forName(splashPlugin.getSplashClass()).asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(splashClass).setup().get();
		idleFor(1);
		System.out.println("[game] on the screen: " + ((TextView) find(splash.getWindow().getDecorView(), "")).getText());
		// Five more seconds of looper time let the splash move on; getNextStartedActivity then
		// returns the intent it started, from which GameActivity is built.
		idleFor(5);
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("[game] the splash opened " + next.getComponent().getClassName() + ", finishing: " + splash.isFinishing());

		GameActivity game = Robolectric.buildActivity(GameActivity.class, next).setup().get();
		idleFor(1);
		View screen = game.getWindow().getDecorView();

		System.out.println("== banner: show, click, close");
		game.banner.showAds();
		idleFor(1);
		// The banner is clicked first, then its Close button, both found from the activity's decor
		// view.
		tap(screen, "Banner ad");
		tap(screen, "Close");
		idleFor(1);

		System.out.println("== interstitial: show at the level's end, close");
		HashMap<String, String> scene = new HashMap<String, String>();
		scene.put("scene", "level_end");
		game.interstitial.setAnalyseData(AnalyseConstant.SENCES_NAME, scene);
		game.interstitial.showAds();
		idleFor(1);
		// The interstitial sits in a dialog's window, not in the activity's decor view, so the
		// search starts from the latest dialog.
		tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Close");
		idleFor(1);

		System.out.println("== rewarded video: show, play to the end, close");
		// showAds runs only once the video reports itself loaded; the following 15 seconds let it
		// play to the end before Close is tapped.
		if (game.video.isAdsPrepared()) {
			game.video.showAds();
		}
		idleFor(15);
		tap(screen, "Close");
		idleFor(1);
	}
}
