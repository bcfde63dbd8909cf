package com.vivo.mobilead.splash;

/** Stand-in of vivo's ad SDK (not served here): written from the plugins' calls, not from vivo's code. */
public class SplashAdParams {
	final String positionId;
	final String appTitle;
	final String appDesc;

	private SplashAdParams(Builder builder) {
		positionId = builder.positionId;
		appTitle = builder.appTitle;
		appDesc = builder.appDesc;
	}

	public static class Builder {
		private final String positionId;
		private int fetchTimeout;
		private String appTitle;
		private String appDesc;

		public Builder(String positionId) {
			this.positionId = positionId;
		}

		/**
		 * How long a request may wait for its ad, in milliseconds; the stand-in answers at once, so the
		 * timeout is kept and never reached.
		 */
		public Builder setFetchTimeout(int fetchTimeout) {
			this.fetchTimeout = fetchTimeout;
			return this;
		}

		public Builder setAppTitle(String appTitle) {
			this.appTitle = appTitle;
			return this;
		}

		public Builder setAppDesc(String appDesc) {
			this.appDesc = appDesc;
			return this;
		}

		public SplashAdParams build() {
			return new SplashAdParams(this);
		}
	}
}
