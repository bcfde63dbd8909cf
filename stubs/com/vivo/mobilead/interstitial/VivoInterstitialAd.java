package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.StandInAd;

/** Stand-in of vivo's ad SDK (not served here): written from the plugins' calls, not from vivo's code. */
public class VivoInterstitialAd extends StandInAd {
	private final IAdListener listener;

	public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
		super(activity, params.positionId);
		this.listener = listener;
	}

	public void load() {
		if (fills()) {
			report("onAdReady", listener::onAdReady);
		} else {
			VivoAdError error = new VivoAdError(noFillMessage());
			report("onAdFailed", () -> listener.onAdFailed(error));
		}
	}

	/** Shows the ad in a dialog over the activity; its close button or back closes it. */
	public void showAd() {
		Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(adView("Interstitial ad " + positionId, 0xFF6A1B9A,
				v -> report("onAdClick", listener::onAdClick), v -> dialog.dismiss()));
		dialog.setOnDismissListener(d -> report("onAdClosed", listener::onAdClosed));
		dialog.show();
		report("onAdShow", listener::onAdShow);
	}
}
