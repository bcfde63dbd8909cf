package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

/** Stand-in of vivo's ad SDK (not served here): written from the plugins' calls, not from vivo's code. */
public interface IAdListener {
	void onAdShow();

	void onAdReady();

	void onAdFailed(VivoAdError vivoAdError);

	void onAdClosed();

	void onAdClick();
}
