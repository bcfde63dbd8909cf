package com.ixderia.sgsdkproject.sgtool;

import android.util.Log;

/**
 * The SG SDK's log: lines go to android.util.Log. isDebug tells whether the game runs a debug build.
 */
public class SGLog {
	private static final String TAG = "SGLog";
	private static boolean debug = false;

	public static void setDebug(boolean debug) {
		SGLog.debug = debug;
	}

	public static boolean isDebug() {
		return debug;
	}

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}
}
