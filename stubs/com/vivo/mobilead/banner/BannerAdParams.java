package com.vivo.mobilead.banner;

/** Stand-in of vivo's ad SDK (not served here): written from the plugins' calls, not from vivo's code. */
public class BannerAdParams {
	final String positionId;

	private BannerAdParams(String positionId) {
		this.positionId = positionId;
	}

	public static class Builder {
		private final String positionId;

		public Builder(String positionId) {
			this.positionId = positionId;
		}

		public BannerAdParams build() {
			return new BannerAdParams(positionId);
		}
	}
}
