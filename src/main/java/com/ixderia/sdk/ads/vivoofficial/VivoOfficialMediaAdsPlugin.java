/*
 * Loads and plays vivo rewarded videos. initPluginInActivity builds the VideoAdListener and starts
 * the first load. onAdLoad stores the VideoAdResponse, and the stored response is the only
 * readiness flag: isAdsPrepared and showAds start a new load when it is null. showAds plays the
 * stored response and keeps the video's ActivityBridge so that back presses can be forwarded to
 * it. The close and error callbacks clear the response, so the next check triggers a reload.
 */
package com.ixderia.sdk.ads.vivoofficial;

import com.ixderia.sdk.ads.listener.SGAdsListener;
import com.ixderia.sdk.ads.plugin.SGMediaAdsPluginAdapter;
import com.ixderia.sdk.ads.proxy.SGAdsProxy;
import com.ixderia.sdk.ads.struct.AnalyseConstant;
import com.ixderia.sdk.ads.util.Arrays;
import com.ixderia.sgsdkproject.sgtool.SGLog;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class VivoOfficialMediaAdsPlugin extends SGMediaAdsPluginAdapter {
	private String[] supportedMethods = {"initAds", "loadAds", "showAds", "isAdsPrepared", "onDestroy", "onBackPressed"};
	private String mAppId;
	private String mMediaPosId;
	private SGAdsListener sgAdsListener;

	private VideoAdListener vivoVideoAdListener;
	/**
	 * Non-null means a loaded, not yet played video; only onAdLoad sets it.
	 */
	private VideoAdResponse vivoVideoADResponse;
	private VivoVideoAd vivoVideoAD;

	public VivoOfficialMediaAdsPlugin() {
		super();
		this.mAppId = SGAdsProxy.getInstance().getString("videos_38");
		this.mMediaPosId = SGAdsProxy.getInstance().getString("videos_38_AdsID");
		if (this.mAppId == null) {
			this.mAppId = "0";
			SGLog.e(AnalyseConstant.SGADSLOGTAG, "VivoOfficialMediaAdsPlugin::VivoOfficialMediaAdsPlugin() , mAppId is null");
		}
		if (this.mMediaPosId == null) {
			this.mMediaPosId = "0";
			SGLog.e(AnalyseConstant.SGADSLOGTAG, "VivoOfficialMediaAdsPlugin::VivoOfficialMediaAdsPlugin() , mMediaPosId is null");
		}
	}

	@Override
	public boolean isSupportMethod(String method) {
		return Arrays.contain(supportedMethods, method);
	}

	@Override
	public void initPluginInApplication(SGAdsListener sgAdsListener) {
	}

	@Override
	public void initPluginInActivity(SGAdsListener sgAdsListener) {
		this.sgAdsListener = sgAdsListener;
		// The callbacks use the method parameter sgAdsListener, which is the same object as the
		// field of that name.
		vivoVideoAdListener = new VideoAdListener() {
			@Override
			public void onAdLoad(VideoAdResponse videoAdResponse) {
				vivoVideoADResponse = videoAdResponse;
				sgAdsListener.onPrepared();
			}

			@Override
			public void onNetError(String s) {
				SGLog.e("VivoOfficialMediaAdsPlugin.VideoAdListener.onNetError:" + s);
				vivoVideoADResponse = null;
				sgAdsListener.onPreparedFailed(0);
			}

			@Override
			public void onRequestLimit() {
				SGLog.e("VivoOfficialMediaAdsPlugin.VideoAdListener.onRequestLimit()");
			}

			@Override
			public void onFrequency() {
				SGLog.e("VivoOfficialMediaAdsPlugin.VideoAdListener.onFrequency:广告过于频繁");
				sgAdsListener.onPreparedFailed(0);
			}

			@Override
			public void onVideoError(String s) {
				SGLog.e("VivoOfficialMediaAdsPlugin.VideoAdListener.onVideoError:" + s);
				vivoVideoADResponse = null;
				sgAdsListener.onPreparedFailed(0);
			}

			@Override
			public void onAdFailed(String s) {
				// Reports failure but leaves any stored response untouched, as onFrequency does.
				SGLog.e("VivoOfficialMediaAdsPlugin.VideoAdListener.onAdFailed:" + s);
				sgAdsListener.onPreparedFailed(0);
			}

			@Override
			public void onVideoStart() {
				sgAdsListener.onExposure();
			}

			@Override
			public void onVideoCompletion() {
				// The reward is granted on completion; the later onVideoCloseAfterComplete sends
				// onClosed.
				sgAdsListener.onIncentived();
			}

			@Override
			public void onVideoCloseAfterComplete() {
				vivoVideoADResponse = null;
				sgAdsListener.onClosed();
			}

			@Override
			public void onVideoClose(int code) {
				// An early close reports -1 through onPreparedFailed instead of onClosed.
				vivoVideoADResponse = null;
				sgAdsListener.onPreparedFailed(-1);
			}
		};

		// Starts the first load right away, so a video can be ready before the first isAdsPrepared
		// call.
		this.loadAds();
	}

	@Override
	public boolean isAdsPrepared() {
		// When no response is stored, every call starts another load and returns false.
		if(vivoVideoADResponse != null){
			return true;
		}else{
			loadAds();
		}
		return false;
	}

	@Override
	public void loadAds() {
		VideoAdParams.Builder builder = new VideoAdParams.Builder(mMediaPosId);
		// Each call replaces vivoVideoAD with a new instance built on the shared listener.
		vivoVideoAD = new VivoVideoAd(SGAdsProxy.getInstance().getActivity(), builder.build(), vivoVideoAdListener);
		vivoVideoAD.loadAd();
	}

	@Override
	public String showAds() {
		if (vivoVideoADResponse != null) {
			// The bridge is taken before playback starts, so onBackPressed can forward to it while
			// the video is on screen.
			setActivityBridge(vivoVideoAD);
			vivoVideoADResponse.playVideoAD(SGAdsProxy.getInstance().getActivity());
		} else {
			// With nothing loaded, a new load starts and failure is reported at once with code 0.
			this.loadAds();
			this.sgAdsListener.onPreparedFailed(0);
		}
		return "";
	}

	@Override
	public void onDestroy() {

	}

	/**
	 * Set only by showAds and never cleared.
	 */
	private ActivityBridge mActivityBridge;
	private void setActivityBridge(VivoVideoAd videoAd){
		mActivityBridge = videoAd.getActivityBridge();
	}

	@Override
	public boolean onBackPressed() {
		if(mActivityBridge!=null)mActivityBridge.onBackPressed();
		// Returns true while a response is held, so the back press is treated as consumed until a
		// close callback clears it.
		return vivoVideoADResponse != null;
	}
}
