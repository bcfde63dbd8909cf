package com.ixderia.sdk.ads.proxy;

import android.app.Activity;

import com.ixderia.sdk.ads.struct.AnalyseConstant;
import com.ixderia.sgsdkproject.sgtool.SGLog;

import java.util.HashMap;
import java.util.Map;

/**
 * The one link between the plugins and the game: the game's settings, its current activity, and the analytics
 * reports, which go to the log.
 */
public class SGAdsProxy {
	private static final SGAdsProxy instance = new SGAdsProxy();
	private Map<String, String> settings = new HashMap<String, String>();
	private Activity activity;

	public static SGAdsProxy getInstance() {
		return instance;
	}

	/** The game's settings, key to value; in place before any plugin or the splash activity starts. */
	public void setSettings(Map<String, String> settings) {
		this.settings = new HashMap<String, String>(settings);
	}

	public String getString(String key) {
		return settings.get(key);
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}

	public void reportAnalyse(String event, String umengEvent, Map<String, HashMap<String, String>> userData, Map<String, String> params) {
		SGLog.i(AnalyseConstant.SGADSLOGTAG, "reportAnalyse " + event + " (" + umengEvent + ") params=" + params + " userData=" + userData);
	}
}
