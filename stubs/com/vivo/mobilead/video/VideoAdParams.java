package com.vivo.mobilead.video;

/** Stand-in of vivo's ad SDK (not served here): written from the plugins' calls, not from vivo's code. */
public class VideoAdParams {
	final String positionId;

	private VideoAdParams(String positionId) {
		this.positionId = positionId;
	}

	public static class Builder {
		private final String positionId;

		public Builder(String positionId) {
			this.positionId = positionId;
		}

		public VideoAdParams build() {
			return new VideoAdParams(positionId);
		}
	}
}
