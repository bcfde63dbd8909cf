package com.ixderia.sdk.ads.plugin;

public abstract class SGSplashAdsPluginAdapter extends SGAdsPluginAdapter {
	/** The fully qualified name of the splash activity that the game starts. */
	public abstract String getSplashClass();
}
