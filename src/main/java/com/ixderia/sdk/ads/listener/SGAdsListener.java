package com.ixderia.sdk.ads.listener;

/**
 * What a plugin tells the game about its ad. The game hands it in.
 */
public interface SGAdsListener {
	void onPrepared();

	void onPreparedFailed(int code);

	void onExposure();

	void onClicked();

	void onClosed();

	void onIncentived();
}
