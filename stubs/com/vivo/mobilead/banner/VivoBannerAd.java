package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.StandInAd;

/** Stand-in of vivo's ad SDK (not served here): written from the plugins' calls, not from vivo's code. */
public class VivoBannerAd extends StandInAd {
	private final View adView;
	private int refreshSeconds;

	/** Requests the banner: on fill it is ready and shows, else it fails. */
	public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
		super(activity, params.positionId);
		if (fills()) {
			adView = adView("Banner ad " + positionId, 0xFF1565C0,
					v -> report("onAdClick", listener::onAdClick),
					close -> {
						remove((View) close.getParent());
						report("onAdClosed", listener::onAdClosed);
					});
			report("onAdReady", listener::onAdReady);
			report("onAdShow", listener::onAdShow);
		} else {
			adView = null;
			VivoAdError error = new VivoAdError(noFillMessage());
			report("onAdFailed", () -> listener.onAdFailed(error));
		}
	}

	/** The interval, in seconds, at which the banner is to be refreshed. */
	public void setRefresh(int seconds) {
		refreshSeconds = seconds;
	}

	/** The banner's view, or null where the request got no ad. */
	public View getAdView() {
		return adView;
	}
}
