/*
 * Checks the ad plugins through the example GameActivity, reading two outputs: the listener
 * callbacks that GameActivity records, and the reportAnalyse lines that SGAdsProxy logs under
 * SGADSLOGTAG. setUp hands the example settings to the proxy singleton. Because setSettings copies
 * the map, a test that removes a position id must hand the settings over again before it starts an
 * activity. Time moves only through the main looper, so callbacks posted to it appear only after
 * idle or idleFor.
 */
package com.ixderia.sdk.ads.vivoofficial;

import static com.ixderia.sdk.ads.example.VivoAdsExample.find;
import static com.ixderia.sdk.ads.example.VivoAdsExample.tap;
import static com.ixderia.sdk.ads.struct.AnalyseConstant.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ixderia.sdk.ads.example.GameActivity;
import com.ixderia.sdk.ads.example.VivoAdsExample;
import com.ixderia.sdk.ads.plugin.SGSplashAdsPluginAdapter;
import com.ixderia.sdk.ads.proxy.SGAdsProxy;
import com.ixderia.sdk.ads.vivoofficial.activitys.VivoSplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VivoOfficialAdsTest {
	/**
	 * JUnit makes a new instance per test, so each test gets a fresh map and removals in one test
	 * do not reach another.
	 */
	private final Map<String, String> settings = VivoAdsExample.settings();
	private GameActivity game;

	@Before
	public void setUp() {
		SGAdsProxy.getInstance().setSettings(settings);
	}

	private GameActivity startGame() {
		// setup runs create through resume, so onCreate has already created and initialised all
		// three plugins.
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
		return game;
	}

	private static void idleFor(long seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The callbacks that the named plugin's listener got. */
	private List<String> callbacks(String plugin) {
		List<String> got = new ArrayList<String>();
		for (String line : game.callbacks) {
			if (line.startsWith(plugin + " ")) {
				// Strips the name and the space, so "video onPrepared" becomes "onPrepared".
				got.add(line.substring(plugin.length() + 1));
			}
		}
		return got;
	}

	/** The analytics events reported so far, in order. */
	private static List<String> reports() {
		List<String> events = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(SGADSLOGTAG)) {
			if (item.msg.startsWith("reportAnalyse ")) {
				// The event is the second space-separated word, so "reportAnalyse show_ads (...)
				// params=..." gives show_ads.
				events.add(item.msg.split(" ")[1]);
			}
		}
		return events;
	}

	private static String report(String event) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(SGADSLOGTAG)) {
			// The trailing space stops an event from matching a longer name that starts with it,
			// such as show_ads against show_ads_success; the first matching line wins.
			if (item.msg.startsWith("reportAnalyse " + event + " ")) {
				return item.msg;
			}
		}
		return null;
	}

	private ViewGroup bannerContainer() {
		// Takes the banner container to be the second child of the content view, after the
		// FrameLayout that GameActivity sets as its content.
		return (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(1);
	}

	// Banner

	@Test
	public void bannerShowsClicksClosesAndHides() {
		startGame();
		game.banner.showAds();
		idle();
		assertEquals(asList(PLAY_ADS_BEGIN, SHOW_ADS), reports());
		assertEquals(asList("onPrepared", "onExposure"), callbacks("banner"));
		ViewGroup container = bannerContainer();
		tap(container, "Banner ad");
		tap(container, "Close");
		idle();
		assertEquals(asList("onPrepared", "onExposure", "onClicked", "onClosed"), callbacks("banner"));
		// Closing removes the banner's view but leaves the container in place for the next show.
		assertEquals(0, container.getChildCount());

		game.banner.showAds();
		assertEquals(1, container.getChildCount());
		// hideAds is expected to empty the container without any callback, so the count stays at
		// four.
		game.banner.hideAds();
		idle();
		assertEquals(0, container.getChildCount());
		assertEquals(4, callbacks("banner").size());
	}

	@Test
	public void hostDestroyedDestroysTheShownBannerAndInterstitial() {
		startGame();
		game.banner.showAds();
		game.interstitial.showAds();
		idle();
		View banner = find(bannerContainer(), "Banner ad");
		View interstitial = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Interstitial ad");
		// The views were captured before onDestroy; the callback lists confirm that clicking them
		// afterwards reaches no listener.
		game.banner.onDestroy();
		game.interstitial.onDestroy();
		banner.performClick();
		interstitial.performClick();
		idle();
		assertEquals(0, bannerContainer().getChildCount());
		assertEquals(asList("onPrepared", "onExposure"), callbacks("banner"));
		assertEquals(asList("onPrepared", "onExposure"), callbacks("interstitial"));
	}

	@Test
	@Config(qualifiers = "port-xhdpi")
	public void bannerContainerIs320x50dpAtBottomCentreInPortrait() {
		startGame();
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bannerContainer().getLayoutParams();
		// At xhdpi the density is 2, so 320 x 50 dp is 640 x 100 px.
		assertEquals(640, params.width);
		assertEquals(100, params.height);
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
	}

	@Test
	@Config(qualifiers = "land")
	public void bannerContainerIsAtTopCentreInLandscape() {
		startGame();
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) bannerContainer().getLayoutParams()).gravity);
	}

	@Test
	public void secondBannerReplacesTheFirst() {
		startGame();
		game.banner.showAds();
		View first = bannerContainer().getChildAt(0);
		game.banner.showAds();
		idle();
		assertEquals(1, bannerContainer().getChildCount());
		// A new view replaces the old one, yet the listener sees one prepare and one exposure, not
		// two.
		assertNotSame(first, bannerContainer().getChildAt(0));
		assertEquals(asList("onPrepared", "onExposure"), callbacks("banner"));
	}

	@Test
	public void missingPositionFallsBackToZeroAndFails() {
		// With these position ids gone, each of the three loads is expected to fail with code 0;
		// splash keeps its id.
		settings.remove("banners_38_AdsID");
		settings.remove("inters_38_AdsID");
		settings.remove("videos_38_AdsID");
		SGAdsProxy.getInstance().setSettings(settings);
		startGame();
		game.banner.showAds();
		game.interstitial.showAds();
		idle();
		assertEquals(asList("onPreparedFailed(0)"), callbacks("banner"));
		assertEquals(asList("onPreparedFailed(0)"), callbacks("interstitial"));
		assertEquals(asList("onPreparedFailed(0)"), callbacks("video"));
		assertEquals(0, bannerContainer().getChildCount());
	}

	@Test
	public void eachPluginAnswersFromItsOwnMethods() {
		startGame();
		// isSupportMethod answers by method name; the splash plugin is expected to answer false
		// even for its own getSplashClass.
		assertTrue(game.banner.isSupportMethod("showBanner"));
		assertFalse(game.banner.isSupportMethod("showAds"));
		assertTrue(game.video.isSupportMethod("onBackPressed"));
		assertFalse(game.interstitial.isSupportMethod("hideBanner"));
		assertFalse(new VivoOfficialSplashAdsPlugin().isSupportMethod("getSplashClass"));
	}

	// Interstitial

	@Test
	public void interstitialShowsWhenReadyAndClosesWithReward() {
		startGame();
		HashMap<String, String> scene = new HashMap<String, String>();
		scene.put("scene", "level_end");
		game.interstitial.setAnalyseData(SENCES_NAME, scene);
		game.interstitial.showAds();
		idle();
		assertEquals(asList(PLAY_ADS_BEGIN, SHOW_ADS), reports());
		// PLAY_ADS_BEGIN is expected to carry no user data; only SHOW_ADS carries what was set
		// under SENCES_NAME.
		assertTrue(report(PLAY_ADS_BEGIN).endsWith("userData=null"));
		// The expected text is HashMap's toString of a one-entry map, the shape that
		// getOneAnalyseData returns.
		assertTrue(report(SHOW_ADS).endsWith("userData={" + SENCES_NAME + "={scene=level_end}}"));
		assertEquals(asList("onPrepared", "onExposure"), callbacks("interstitial"));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());

		tap(dialog.getWindow().getDecorView(), "Interstitial ad");
		tap(dialog.getWindow().getDecorView(), "Close");
		idle();
		assertFalse(dialog.isShowing());
		// After the close, the interstitial is expected to end with onIncentived.
		assertEquals(asList("onPrepared", "onExposure", "onClicked", "onClosed", "onIncentived"), callbacks("interstitial"));
	}

	@Test
	public void interstitialExposureIsReportedOnce() {
		startGame();
		game.interstitial.showAds();
		idle();
		((VivoOfficialInterstitialAdsPlugin) game.interstitial).adListener.onAdShow();
		assertEquals(asList("onPrepared", "onExposure"), callbacks("interstitial"));
	}

	@Test
	public void interstitialShownTwiceInARowShowsOnlyTheLatest() {
		startGame();
		game.interstitial.showAds();
		game.interstitial.showAds();
		idle();
		assertEquals(asList("onPrepared", "onExposure"), callbacks("interstitial"));
	}

	// Rewarded video

	@Test
	public void videoPlaysToTheEndAndRewards() {
		startGame();
		// The video is expected to load on start, so onPrepared arrives before any show.
		assertEquals(asList("onPrepared"), callbacks("video"));
		assertTrue(game.video.isAdsPrepared());
		game.video.showAds();
		idle();
		assertNotNull(find(game.getWindow().getDecorView(), "Rewarded video"));
		assertEquals(asList("onPrepared", "onExposure"), callbacks("video"));
		// Fifteen seconds of looper time should take the video to completion, which is when
		// onIncentived arrives, before any close.
		idleFor(15);
		assertEquals(asList("onPrepared", "onExposure", "onIncentived"), callbacks("video"));
		tap(game.getWindow().getDecorView(), "Close");
		idle();
		assertEquals(asList("onPrepared", "onExposure", "onIncentived", "onClosed"), callbacks("video"));
		assertNull(find(game.getWindow().getDecorView(), "Rewarded video"));
	}

	@Test
	public void videoNotLoadedYetStartsAnotherLoad() {
		// Built with create only and never idled, so the first load has not completed by the time
		// showAds runs.
		game = Robolectric.buildActivity(GameActivity.class).create().get();
		assertFalse(game.video.isAdsPrepared());
		game.video.showAds();
		assertEquals(asList("onPreparedFailed(0)"), callbacks("video"));
		idle();
		// Once the looper runs, the test expects three onPrepared after the immediate failure with
		// code 0.
		assertEquals(asList("onPreparedFailed(0)", "onPrepared", "onPrepared", "onPrepared"), callbacks("video"));
	}

	@Test
	public void backClosesThePlayingVideoEarlyAndIsConsumedOnlyWhileAVideoIsHeld() {
		game = Robolectric.buildActivity(GameActivity.class).create().get();
		// Before any show there is no video to hand the back press to, so the press is not
		// consumed.
		assertFalse(game.video.onBackPressed());
		idle();
		game.video.showAds();
		idleFor(5);
		// Pressing back five seconds into the video closes it early: the activity does not finish,
		// and the game gets onPreparedFailed(-1) instead of onIncentived.
		game.onBackPressed();
		assertFalse(game.isFinishing());
		idle();
		assertEquals(asList("onPrepared", "onExposure", "onPreparedFailed(-1)"), callbacks("video"));
		assertNull(find(game.getWindow().getDecorView(), "Rewarded video"));
		assertFalse(game.video.onBackPressed());
	}

	// Splash

	@Test
	public void splashPluginInitsTheSdkAndNamesTheSplashScreen() throws Exception {
		SGSplashAdsPluginAdapter plugin = new VivoOfficialSplashAdsPlugin();
		// Creating the splash plugin is expected to init the manager with splash_38, which is
		// 1056000 in these settings.
		assertTrue(ShadowLog.getLogsForTag("VivoAdManager").get(0).msg.endsWith(" " + settings.get("splash_38")));
		Class<?> splash = Class.forName(plugin.getSplashClass());
		Robolectric.buildActivity(splash.asSubclass(android.app.Activity.class)).setup();
		idle();
		assertTrue(reports().contains(SHOW_ADS_SUCCESS));
	}

	@Test
	public void splashScreenShowsOneAdThenOpensTheGame() {
		VivoSplashActivity splash = Robolectric.buildActivity(VivoSplashActivity.class).setup().get();
		// Tests the FLAG_FULLSCREEN bit of the window flags.
		assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		idle();
		// The ad text is the app's name, a newline, then the splash_ad_desc string.
		assertNotNull(find(splash.getWindow().getDecorView(), splash.getApplicationName() + "\n" + splash.getString(R.string.splash_ad_desc)));
		tap(splash.getWindow().getDecorView(), splash.getApplicationName());
		idleFor(5);
		assertEquals(asList(PLAY_ADS_BEGIN, SHOW_ADS, PLAY_CONVERGE_ADS_SHOW, SHOW_ADS_SUCCESS, PLAY_ADS_SUC,
				PLAY_CONVERGE_ADS_SHOW_SUCCESS, CLICK_ADS, CLOSE_ADS), reports());
		// After the close, the splash starts GameActivity and finishes itself.
		assertEquals(GameActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashTitleFallsBackToTheResourceWhenTheAppHasNoLabel() {
		String name = RuntimeEnvironment.getApplication().getPackageName();
		// Blanks the app's label so the title has to come from the splash_ad_title resource.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(name).applicationInfo.nonLocalizedLabel = "";
		VivoSplashActivity splash = Robolectric.buildActivity(VivoSplashActivity.class).setup().get();
		idle();
		assertNotNull(find(splash.getWindow().getDecorView(), splash.getString(R.string.splash_ad_title) + "\n"));
	}

	@Test
	public void splashLogsAGameActivityThatCannotStartAndStillFinishes() {
		// checkActivities makes startActivity throw for an activity missing from the manifest; the
		// splash must log the toNextActivity error and still finish.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		settings.remove("splash_38_AdsID");
		SGAdsProxy.getInstance().setSettings(settings);
		VivoSplashActivity splash = Robolectric.buildActivity(VivoSplashActivity.class).setup().get();
		idle();
		assertTrue(ShadowLog.getLogsForTag(SGADSLOGTAG).stream().anyMatch(item -> item.msg.contains("toNextActivity() Error:")));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashWithNoAdMovesOnAtOnceEvenBeforeResume() {
		settings.remove("splash_38_AdsID");
		SGAdsProxy.getInstance().setSettings(settings);
		// Only create and start, no resume: a failed ad must move on to the game without waiting
		// for resume.
		VivoSplashActivity splash = Robolectric.buildActivity(VivoSplashActivity.class).create().start().get();
		idle();
		// The fourth report, at index 3, is expected to be the failure, after three earlier
		// reports.
		assertEquals(PLAY_ADS_FAIL, reports().get(3));
		assertEquals(GameActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashDismissedWhilePausedWaitsForResume() {
		ActivityController<VivoSplashActivity> controller = Robolectric.buildActivity(VivoSplashActivity.class).setup();
		idle();
		// Pausing before the ad closes means the dismissal is reported but the game starts only on
		// resume.
		controller.pause();
		idleFor(5);
		assertTrue(reports().contains(CLOSE_ADS));
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
		assertFalse(controller.get().isFinishing());
		controller.resume();
		// Resuming alone, with no idling, starts the game and finishes the splash.
		assertNotNull(shadowOf(controller.get()).getNextStartedActivity());
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void splashSwallowsBackAndHome() {
		VivoSplashActivity splash = Robolectric.buildActivity(VivoSplashActivity.class).setup().get();
		// Back and home are consumed; other keys fall to the default handling, and none of them
		// finish the splash.
		assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
		assertFalse(splash.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertFalse(splash.isFinishing());
	}
}
