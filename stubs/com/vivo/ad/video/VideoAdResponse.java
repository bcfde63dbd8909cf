package com.vivo.ad.video;

import android.app.Activity;

/** Stand-in of vivo's ad SDK (not served here): written from the plugins' calls, not from vivo's code. */
public interface VideoAdResponse {
	/** Plays the loaded video over the activity. */
	void playVideoAD(Activity activity);
}
