package com.ixderia.sdk.ads.util;

public class Arrays {
	/** Whether the array holds the string. */
	public static boolean contain(String[] array, String value) {
		return java.util.Arrays.asList(array).contains(value);
	}
}
