package com.vivo.mobilead.model;

import com.vivo.ad.model.AdError;

/** Stand-in of vivo's ad SDK (not served here): written from the plugins' calls, not from vivo's code. */
public class VivoAdError extends AdError {
	public VivoAdError(String errorMsg) {
		super(errorMsg);
	}
}
