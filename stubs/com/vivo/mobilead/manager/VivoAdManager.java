package com.vivo.mobilead.manager;

import android.content.Context;
import android.util.Log;

/** Stand-in of vivo's ad SDK (not served here): written from the plugins' calls, not from vivo's code. */
public class VivoAdManager {
	private static final VivoAdManager instance = new VivoAdManager();
	private String appId;

	public static VivoAdManager getInstance() {
		return instance;
	}

	public void init(Context context, String appId) {
		this.appId = appId;
		Log.i("VivoAdManager", "init, app id " + this.appId);
	}
}
