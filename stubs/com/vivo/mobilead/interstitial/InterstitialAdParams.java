package com.vivo.mobilead.interstitial;

/** Stand-in of vivo's ad SDK (not served here): written from the plugins' calls, not from vivo's code. */
public class InterstitialAdParams {
	final String positionId;

	private InterstitialAdParams(String positionId) {
		this.positionId = positionId;
	}

	public static class Builder {
		private final String positionId;

		public Builder(String positionId) {
			this.positionId = positionId;
		}

		public InterstitialAdParams build() {
			return new InterstitialAdParams(positionId);
		}
	}
}
