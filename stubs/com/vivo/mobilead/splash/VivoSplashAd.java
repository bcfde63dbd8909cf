package com.vivo.mobilead.splash;

import android.app.Activity;
import android.view.View;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.util.StandInAd;

/** Stand-in of vivo's ad SDK (not served here): written from the plugins' calls, not from vivo's code. */
public class VivoSplashAd extends StandInAd {
	/** How long the ad stays, in main-looper time. */
	private static final long DISPLAY_MILLIS = 5000;

	/** Requests the ad: on fill it shows over the activity with the params' title and description, then goes away. */
	public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
		super(activity, params.positionId);
		if (!fills()) {
			AdError error = new AdError(noFillMessage());
			report("onNoAD", () -> listener.onNoAD(error));
			return;
		}
		report("onADPresent", () -> {
			View ad = adView(params.appTitle + "\n" + params.appDesc, 0xFFEF6C00,
					v -> report("onADClicked", listener::onADClicked), null);
			cover(activity, ad);
			listener.onADPresent();
			later(DISPLAY_MILLIS, () -> {
				remove(ad);
				report("onADDismissed", listener::onADDismissed);
			});
		});
	}
}
