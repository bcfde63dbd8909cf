package com.vivo.ad.video;

/** Stand-in of vivo's ad SDK (not served here): written from the plugins' calls, not from vivo's code. */
public interface ActivityBridge {
	/** Hands the game's back press to the video player. */
	void onBackPressed();
}
