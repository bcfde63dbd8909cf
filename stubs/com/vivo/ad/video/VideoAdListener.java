package com.vivo.ad.video;

/** Stand-in of vivo's ad SDK (not served here): written from the plugins' calls, not from vivo's code. */
public interface VideoAdListener {
	void onAdLoad(VideoAdResponse videoAdResponse);

	void onAdFailed(String msg);

	void onNetError(String msg);

	void onRequestLimit();

	void onFrequency();

	void onVideoStart();

	void onVideoError(String msg);

	void onVideoCompletion();

	void onVideoClose(int code);

	void onVideoCloseAfterComplete();
}
