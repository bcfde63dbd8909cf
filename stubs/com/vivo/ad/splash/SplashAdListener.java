package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

/** Stand-in of vivo's ad SDK (not served here): written from the plugins' calls, not from vivo's code. */
public interface SplashAdListener {
	void onADPresent();

	void onADClicked();

	void onADDismissed();

	void onNoAD(AdError adError);
}
