/*
 * Plays the game's main activity in the tests. onCreate registers it with SGAdsProxy before
 * creating the three plugins, so getActivity already returns this activity while each plugin runs
 * initPluginInActivity. Each plugin gets its own listener tagged with a short name, and every
 * callback lands in the shared callbacks list as "name callback", which the tests filter by that
 * prefix. Back presses go to the video plugin first.
 */
package com.ixderia.sdk.ads.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.ixderia.sdk.ads.listener.SGAdsListener;
import com.ixderia.sdk.ads.plugin.SGAdsPluginAdapter;
import com.ixderia.sdk.ads.proxy.SGAdsProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * The example game's activity, which the splash screen opens: it does the game's part. It hands itself to
 * SGAdsProxy, creates the plugins by class name, and hands each a listener that prints its callbacks.
 */
public class GameActivity extends Activity {
	/**
	 * Every callback of all three plugins, in arrival order; the tests' callbacks(name) filter
	 * reads it.
	 */
	public final List<String> callbacks = new ArrayList<String>();
	public SGAdsPluginAdapter banner;
	public SGAdsPluginAdapter interstitial;
	public SGAdsPluginAdapter video;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new FrameLayout(this));
		SGAdsProxy.getInstance().setActivity(this);
		banner = plugin("VivoOfficialBannersAdsPlugin", "banner");
		interstitial = plugin("VivoOfficialInterstitialAdsPlugin", "interstitial");
		video = plugin("VivoOfficialMediaAdsPlugin", "video");
	}

	@Override
	public void onBackPressed() {
		// The back press is consumed when the video plugin returns true; otherwise the activity
		// handles it as usual and finishes.
		if (!video.onBackPressed()) {
			super.onBackPressed();
		}
	}

	private SGAdsPluginAdapter plugin(String className, String name) {
		SGAdsPluginAdapter plugin;
		try {
			// The plugin is loaded by name from the vivoofficial package and needs an accessible
			// no-argument constructor; any reflection failure ends onCreate with an
			// IllegalStateException.
			plugin = (SGAdsPluginAdapter) Class.forName("com.ixderia.sdk.ads.vivoofficial." + className)
					.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		plugin.initPluginInActivity(new SGAdsListener() {
			public void onPrepared() {
				print(name, "onPrepared");
			}

			public void onPreparedFailed(int code) {
				print(name, "onPreparedFailed(" + code + ")");
			}

			public void onExposure() {
				print(name, "onExposure");
			}

			public void onClicked() {
				print(name, "onClicked");
			}

			public void onClosed() {
				print(name, "onClosed");
			}

			public void onIncentived() {
				print(name, "onIncentived");
			}
		});
		return plugin;
	}

	private void print(String name, String callback) {
		callbacks.add(name + " " + callback);
		System.out.println("[game] " + name + " " + callback);
	}
}
