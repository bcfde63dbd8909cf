/*
 * Starts the vivo ad SDK when constructed, using the "splash_38" config value or "0" if it is
 * missing, and returns the name of the activity class that shows the splash. Every other lifecycle
 * method is a no-op, isAdsPrepared always returns true and showAds returns null.
 */
package com.ixderia.sdk.ads.vivoofficial;

import com.ixderia.sdk.ads.listener.SGAdsListener;
import com.ixderia.sdk.ads.plugin.SGSplashAdsPluginAdapter;
import com.ixderia.sdk.ads.proxy.SGAdsProxy;
import com.ixderia.sdk.ads.util.Arrays;
import com.vivo.mobilead.manager.VivoAdManager;

public class VivoOfficialSplashAdsPlugin extends SGSplashAdsPluginAdapter {
	private String[] supportedMethods = {"initAds", "loadAds", "showAds", "isAdsPrepared", "onDestroy", "onBackPressed"};

	public VivoOfficialSplashAdsPlugin() {
		super();
		String splashId  = SGAdsProxy.getInstance().getString("splash_38");
		if (splashId == null) {
			splashId = "0";
		}
		// The SDK is initialised in the constructor with the activity that SGAdsProxy holds at
		// that moment.
		VivoAdManager.getInstance().init(SGAdsProxy.getInstance().getActivity(), splashId);
	}

	@Override
	public boolean isSupportMethod(String method) {
		return Arrays.contain(supportedMethods, method);
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public String getSplashClass() {
		// Returned as a fully qualified class name string, not as a Class object.
		return "com.ixderia.sdk.ads.vivoofficial.activitys.VivoSplashActivity";
	}

	@Override
	public void initPluginInApplication(SGAdsListener listener) {

	}

	@Override
	public void initPluginInActivity(SGAdsListener listener) {

	}

	@Override
	public boolean isAdsPrepared() {
		return true;
	}

	@Override
	public void loadAds() {
	}

	@Override
	public String showAds() {
		return null;
	}
}
