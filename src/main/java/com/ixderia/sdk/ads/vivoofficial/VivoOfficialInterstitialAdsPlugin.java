/*
 * Loads and shows vivo interstitial ads on demand. showAds reports two analytics events, destroys
 * any previous ad, then creates and loads a new VivoInterstitialAd. The ad is displayed from
 * adListener.onAdReady, not from showAds. isBeginAds is set just before showAd and cleared by the
 * first onAdShow, so exposure is reported once per load. initPluginInActivity must run before
 * showAds, because it sets mListener and initialises the SDK with the app ID.
 */
package com.ixderia.sdk.ads.vivoofficial;

import com.ixderia.sdk.ads.listener.SGAdsListener;
import com.ixderia.sdk.ads.plugin.SGInterstitialAdsPluginAdapter;
import com.ixderia.sdk.ads.proxy.SGAdsProxy;
import com.ixderia.sdk.ads.struct.AnalyseConstant;
import com.ixderia.sdk.ads.util.Arrays;
import com.ixderia.sgsdkproject.sgtool.SGLog;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.VADLog;

import java.util.HashMap;
import java.util.Map;

public class VivoOfficialInterstitialAdsPlugin extends SGInterstitialAdsPluginAdapter {
	/**
	 * Names matched by isSupportMethod; any other name gives false.
	 */
	private String[] supportedMethods = {"initAds", "loadAds", "showAds", "isAdsPrepared", "onDestroy", "onBackPressed"};
	private SGAdsListener mListener;
	private VivoInterstitialAd mVivoInterstitialAd;
	/**
	 * True from the call to showAd in onAdReady until the first onAdShow, so repeated show
	 * callbacks for one load report a single exposure.
	 */
	private boolean isBeginAds;
	/**
	 * One listener is shared by every ad that showAds creates. Each callback checks mListener for
	 * null, so events arriving before initPluginInActivity are dropped.
	 */
	IAdListener adListener = new IAdListener() {

		@Override
		public void onAdShow() {
			if (mListener != null && isBeginAds) {
				SGLog.i(AnalyseConstant.SGADSLOGTAG, "sgadslog,VivoInterstitialAdsPlugin::onAdShow()");
				isBeginAds = false;
				mListener.onExposure();
			}
		}

		@Override
		public void onAdReady() {
			SGLog.i(AnalyseConstant.SGADSLOGTAG, "sgadslog,VivoInterstitialAdsPlugin::onAdReady()");
			// The ad is shown as soon as it is ready, and onPrepared is sent only after the show
			// has been requested.
			if (mVivoInterstitialAd != null) {
				isBeginAds = true;
				mVivoInterstitialAd.showAd();
			}
			if (mListener != null) {
				mListener.onPrepared();
			}
		}

		@Override
		public void onAdFailed(VivoAdError vivoAdError) {
			// The SDK error is only logged; the SG listener always gets code 0.
			SGLog.i(AnalyseConstant.SGADSLOGTAG, "sgadslog,VivoInterstitialAdsPlugin::onAdFailed()::" + vivoAdError);
			if (mListener != null) {
				mListener.onPreparedFailed(0);
			}
		}

		@Override
		public void onAdClosed() {
			SGLog.i(AnalyseConstant.SGADSLOGTAG, "sgadslog,VivoInterstitialAdsPlugin::onAdClosed()");
			if (mListener != null) {
				mListener.onClosed();
				// Every close also reports onIncentived, whether or not the ad was clicked or
				// watched to the end.
				mListener.onIncentived();
			}
		}

		@Override
		public void onAdClick() {
			SGLog.i(AnalyseConstant.SGADSLOGTAG, "sgadslog,VivoInterstitialAdsPlugin::onAdClick()");
			if (mListener != null) {
				mListener.onClicked();
			}
		}
	};

	private String mVivoOfficialAppId;
	private String mVivoOfficialIntersPosId;

	public VivoOfficialInterstitialAdsPlugin() {
		super();
		// Null config values are replaced by "0" and logged, so the SDK never receives a null ID.
		mVivoOfficialAppId = SGAdsProxy.getInstance().getString("inters_38");
		mVivoOfficialIntersPosId = SGAdsProxy.getInstance().getString("inters_38_AdsID");
		if (mVivoOfficialAppId == null) {
			mVivoOfficialAppId = "0";
			SGLog.e(AnalyseConstant.SGADSLOGTAG, "VivoOfficialInterstitialAdsPlugin::VivoOfficialInterstitialAdsPlugin() , mVivoOfficialAppId is null");
		}
		if (mVivoOfficialIntersPosId == null) {
			mVivoOfficialIntersPosId = "0";
			SGLog.e(AnalyseConstant.SGADSLOGTAG, "VivoOfficialInterstitialAdsPlugin::VivoOfficialInterstitialAdsPlugin() , mVivoOfficialIntersPosId is null");
		}
	}

	@Override
	public boolean isSupportMethod(String method) {
		return Arrays.contain(supportedMethods, method);
	}

	@Override
	public void initPluginInActivity(SGAdsListener sgAdsListener) {

		// SDK full logging follows the SG debug flag.
		if (SGLog.isDebug()) {
			VADLog.fullLog(true);
		}
		mListener = sgAdsListener;
		VivoAdManager.getInstance().init(SGAdsProxy.getInstance().getActivity(), mVivoOfficialAppId);
	}

	@Override
	public boolean isAdsPrepared() {
		// Always true, because showAds loads the ad on demand and there is no preloaded state to
		// check.
		return true;
	}

	@Override
	public void initPluginInApplication(SGAdsListener sgAdsListener) {
	}

	/**
	 * Left empty: loading starts inside showAds.
	 */
	@Override
	public void loadAds() {

	}

	@Override
	public String showAds() {
		Map<String, String> adsParams = new HashMap<String, String>();
		adsParams.put(AnalyseConstant.ADS_NETTYPE, "38");
		adsParams.put(AnalyseConstant.ADS_TYPENAME, "inters");
		SGAdsProxy.getInstance().reportAnalyse(AnalyseConstant.PLAY_ADS_BEGIN, AnalyseConstant.UMENG_PLAYADSBEGIN, null, adsParams);

		adsParams = new HashMap<String, String>();
		adsParams.put(AnalyseConstant.ADS_NETTYPE, "38");
		adsParams.put(AnalyseConstant.ADS_TYPENAME, "inters");
		// Unlike PLAY_ADS_BEGIN, the SHOW_ADS report also carries the scene name taken from
		// getOneAnalyseData.
		SGAdsProxy.getInstance().reportAnalyse(AnalyseConstant.SHOW_ADS, AnalyseConstant.UEMNG_SHOWADS, this.getOneAnalyseData(AnalyseConstant.SENCES_NAME), adsParams);

		InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(mVivoOfficialIntersPosId);
		// Each call replaces mVivoInterstitialAd; the previous one is destroyed, so its late callbacks
		// cannot act on the new ad.
		if (mVivoInterstitialAd != null) {
			mVivoInterstitialAd.destroy();
		}
		mVivoInterstitialAd = new VivoInterstitialAd(SGAdsProxy.getInstance().getActivity(), builder.build(), adListener);
		// The load runs asynchronously, and its result arrives through adListener.
		mVivoInterstitialAd.load();
		// Returns null, whereas the banner plugin returns an empty string.
		return null;
	}

	@Override
	public void hideAds() {
		// Only the superclass behaviour runs; the vivo interstitial itself is not dismissed here.
		super.hideAds();
	}

	@Override
	public void onDestroy() {
		// The ad is destroyed but the reference is kept.
		if (mVivoInterstitialAd != null) {
			mVivoInterstitialAd.destroy();
		}
	}

	@Override
	public boolean onBackPressed() {
		// Always false, so the back press is never consumed by this plugin.
		return false;
	}
}
