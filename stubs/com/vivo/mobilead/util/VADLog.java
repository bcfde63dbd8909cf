package com.vivo.mobilead.util;

import android.util.Log;

/** Stand-in of vivo's ad SDK (not served here): written from the plugins' calls, not from vivo's code. */
public class VADLog {
	private static boolean full = false;

	/** Switches the log line of each ad callback on or off. */
	public static void fullLog(boolean on) {
		full = on;
	}

	static void callback(String positionId, String callback) {
		if (full) {
			Log.d("VADLog", positionId + ": " + callback);
		}
	}
}
