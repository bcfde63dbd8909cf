package com.ixderia.sdk.ads.plugin;

import com.ixderia.sdk.ads.listener.SGAdsListener;

import java.util.HashMap;
import java.util.Map;

/**
 * What every ad plugin offers the game, which creates the plugin by class name and drives it through these methods.
 */
public abstract class SGAdsPluginAdapter {
	private final Map<String, HashMap<String, String>> analyseData = new HashMap<String, HashMap<String, String>>();

	public abstract boolean isSupportMethod(String method);

	public abstract void initPluginInApplication(SGAdsListener sgAdsListener);

	public abstract void initPluginInActivity(SGAdsListener sgAdsListener);

	public abstract boolean isAdsPrepared();

	public abstract void loadAds();

	public abstract String showAds();

	public void hideAds() {
	}

	public abstract void onDestroy();

	/** Whether the plugin consumed the back press. */
	public boolean onBackPressed() {
		return false;
	}

	/** The game hands the analytics data of the coming reports under a key, such as the scene's. */
	public void setAnalyseData(String key, HashMap<String, String> data) {
		analyseData.put(key, data);
	}

	/** The data handed under the key, as a map of that one entry, or null where there is none. */
	public Map<String, HashMap<String, String>> getOneAnalyseData(String key) {
		HashMap<String, String> data = analyseData.get(key);
		if (data == null) {
			return null;
		}
		Map<String, HashMap<String, String>> one = new HashMap<String, HashMap<String, String>>();
		one.put(key, data);
		return one;
	}
}
