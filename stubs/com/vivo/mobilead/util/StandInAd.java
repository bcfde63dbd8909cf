package com.vivo.mobilead.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in of vivo's ad SDK (not served here): what every stand-in ad shares. A request fills when its position id
 * is a real id, and every callback comes from the main looper, never from inside the call that caused it.
 */
public abstract class StandInAd {
	private final Handler main = new Handler(Looper.getMainLooper());
	private boolean destroyed = false;
	protected final Activity activity;
	protected final String positionId;

	protected StandInAd(Activity activity, String positionId) {
		this.activity = activity;
		this.positionId = positionId;
	}

	/** Empty or "0", the value of a missing setting, is no position: such a request gets no ad. */
	protected boolean fills() {
		return !TextUtils.isEmpty(positionId) && !"0".equals(positionId);
	}

	protected String noFillMessage() {
		return "no ad for position id \"" + positionId + "\"";
	}

	/** Runs on the main looper after the delay, unless the ad is destroyed by then. */
	protected void later(long delayMillis, Runnable run) {
		main.postDelayed(() -> {
			if (!destroyed) {
				run.run();
			}
		}, delayMillis);
	}

	protected void report(String callback, Runnable call) {
		later(0, () -> {
			VADLog.callback(positionId, callback);
			call.run();
		});
	}

	/** The plain view of an ad: its words on a solid colour, and a close button where onClose is given. */
	protected View adView(String words, int colour, View.OnClickListener onClick, View.OnClickListener onClose) {
		LinearLayout layout = new LinearLayout(activity);
		TextView ad = new TextView(activity);
		ad.setText(words);
		ad.setTextColor(Color.WHITE);
		ad.setBackgroundColor(colour);
		ad.setGravity(Gravity.CENTER);
		ad.setOnClickListener(onClick);
		layout.addView(ad, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
		if (onClose != null) {
			Button close = new Button(activity);
			close.setText("Close");
			close.setOnClickListener(onClose);
			layout.addView(close, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
		return layout;
	}

	/** Lays the view over the whole activity. */
	protected static void cover(Activity activity, View view) {
		activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	protected static void remove(View view) {
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
	}

	/** The ad reports nothing more. */
	public void destroy() {
		destroyed = true;
	}
}
