package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.util.StandInAd;

/** Stand-in of vivo's ad SDK (not served here): written from the plugins' calls, not from vivo's code. */
public class VivoVideoAd extends StandInAd {
	/** The video's length, in main-looper time. */
	private static final long VIDEO_MILLIS = 15000;
	private final VideoAdListener listener;
	private View playing;
	private boolean completed;
	private long startedAt;

	public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
		super(activity, params.positionId);
		this.listener = listener;
	}

	public void loadAd() {
		if (fills()) {
			report("onAdLoad", () -> listener.onAdLoad(this::play));
		} else {
			String message = noFillMessage();
			report("onAdFailed", () -> listener.onAdFailed(message));
		}
	}

	private void play(Activity activity) {
		View video = adView("Rewarded video " + positionId, 0xFF2E7D32, v -> { }, v -> close());
		playing = video;
		completed = false;
		startedAt = SystemClock.uptimeMillis();
		cover(activity, video);
		report("onVideoStart", listener::onVideoStart);
		later(VIDEO_MILLIS, () -> {
			if (playing == video) {
				completed = true;
				report("onVideoCompletion", listener::onVideoCompletion);
			}
		});
	}

	/** Takes the video off the screen; before its end the close code is the time played, in milliseconds. */
	private void close() {
		if (playing == null) {
			return;
		}
		remove(playing);
		playing = null;
		if (completed) {
			report("onVideoCloseAfterComplete", listener::onVideoCloseAfterComplete);
		} else {
			int played = (int) (SystemClock.uptimeMillis() - startedAt);
			report("onVideoClose", () -> listener.onVideoClose(played));
		}
	}

	/** The bridge of this ad's video: a back press closes the video while it plays. */
	public ActivityBridge getActivityBridge() {
		return this::close;
	}
}
