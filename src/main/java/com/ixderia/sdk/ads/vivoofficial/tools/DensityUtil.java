package com.ixderia.sdk.ads.vivoofficial.tools;

import android.content.Context;

public class DensityUtil {
	/** dp to whole pixels by the display density, rounded. */
	public static int dp2px(Context context, float dpValue) {
		return Math.round(dpValue * context.getResources().getDisplayMetrics().density);
	}
}
