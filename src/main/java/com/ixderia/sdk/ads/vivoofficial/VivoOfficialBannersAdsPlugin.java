/*
 * Wraps the vivo banner SDK behind the SG banner adapter. The constructor reads the app and
 * position IDs from SGAdsProxy config. initPluginInActivity must run first: it starts
 * VivoAdManager and lays a 320x50 dp FrameLayout over the activity's content, at the top in
 * landscape and at the bottom in portrait. Each showAds reports two analytics events, then swaps
 * any current banner for a new VivoBannerAd inside that container. The shared vivoAdListener
 * forwards SDK events to the SGAdsListener, and hideAds and onDestroy empty the container and
 * destroy the banner.
 */
package com.ixderia.sdk.ads.vivoofficial;

import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ixderia.sdk.ads.listener.SGAdsListener;
import com.ixderia.sdk.ads.plugin.SGBannerAdsPluginAdapter;
import com.ixderia.sdk.ads.proxy.SGAdsProxy;
import com.ixderia.sdk.ads.struct.AnalyseConstant;
import com.ixderia.sdk.ads.util.Arrays;
import com.ixderia.sdk.ads.vivoofficial.tools.DensityUtil;
import com.ixderia.sgsdkproject.sgtool.SGLog;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

import java.util.HashMap;
import java.util.Map;

public class VivoOfficialBannersAdsPlugin extends SGBannerAdsPluginAdapter {
	/**
	 * Names matched by isSupportMethod; any other name, including null, gives false.
	 */
	private String[] supportedMethods = {"initBanner", "loadBanner", "showBanner", "hideBanner", "onDestroy"};
	private SGAdsListener sgAdsListener = null;
	private View bannerView = null;
	private FrameLayout.LayoutParams containerParam;

	private String mAppId;
	private String mPosId;
	private FrameLayout mFrameLayout;
	private VivoBannerAd mBannerAd;
	public VivoOfficialBannersAdsPlugin() {
		super();
		// A missing key gives null, which is replaced by "0" and logged, so the SDK calls below
		// always receive a non-null ID.
		this.mAppId = SGAdsProxy.getInstance().getString("banners_38");
		this.mPosId = SGAdsProxy.getInstance().getString("banners_38_AdsID");
		if (this.mAppId == null) {
			this.mAppId = "0";
			SGLog.e(AnalyseConstant.SGADSLOGTAG, "VivoOfficialBannersAdsPlugin::VivoOfficialBannersAdsPlugin() , mAppId is null");
		}
		if (this.mPosId == null) {
			this.mPosId = "0";
			SGLog.e(AnalyseConstant.SGADSLOGTAG, "VivoOfficialBannersAdsPlugin::VivoOfficialBannersAdsPlugin() , mPosId is null");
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

		// mFrameLayout is created only here, and loadBannerAd calls removeAllViews on it, so
		// showAds before this method throws a NullPointerException.
		VivoAdManager.getInstance().init(SGAdsProxy.getInstance().getActivity(), mAppId);

		mFrameLayout = new FrameLayout(SGAdsProxy.getInstance().getActivity());
		// 320x50 dp is turned into pixels for the current screen density, so the container keeps
		// the same physical size on every device.
		containerParam = new FrameLayout.LayoutParams(DensityUtil.dp2px(SGAdsProxy.getInstance().getActivity(), 320.0F), DensityUtil.dp2px(SGAdsProxy.getInstance().getActivity(), 50.0F));
		// Any other orientation value leaves gravity unset, so FrameLayout places the container at
		// its default top-start corner.
		if (SGAdsProxy.getInstance().getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			containerParam.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		} else if (SGAdsProxy.getInstance().getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			containerParam.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		}

		// addContentView layers the container above the existing content instead of replacing it.
		SGAdsProxy.getInstance().getActivity().addContentView(mFrameLayout, containerParam);
	}

	@Override
	public boolean isAdsPrepared() {
		// Always true, whatever the load state; real readiness arrives later through onPrepared or
		// onPreparedFailed.
		return true;
	}

	/**
	 * One listener serves every banner this class creates. It uses sgAdsListener without a null
	 * check, so its callbacks rely on initPluginInActivity having run.
	 */
	private IAdListener vivoAdListener = new IAdListener() {
		@Override
		public void onAdShow() {
			sgAdsListener.onExposure();
		}

		@Override
		public void onAdReady() {
			sgAdsListener.onPrepared();
		}

		@Override
		public void onAdFailed(VivoAdError vivoAdError) {
			// The SDK error detail is dropped; failure is always reported with code 0.
			sgAdsListener.onPreparedFailed(0);
		}

		@Override
		public void onAdClosed() {
			sgAdsListener.onClosed();
			// Only the references are cleared. The closed view stays in mFrameLayout until the
			// next loadBannerAd or hideAds calls removeAllViews, and loadBannerAd then skips
			// destroy for this banner.
			mBannerAd = null;
			bannerView = null;
		}

		@Override
		public void onAdClick() {
			sgAdsListener.onClicked();
		}
	};


	@Override
	public void loadAds() {
	}
	/**
	 * Reports PLAY_ADS_BEGIN and then SHOW_ADS, each with its own map, before building the
	 * replacement banner.
	 */
	private void loadBannerAd() {
		Map<String, String> adsParams = new HashMap<String, String>();
		adsParams.put(AnalyseConstant.ADS_NETTYPE, "38");
		adsParams.put(AnalyseConstant.ADS_TYPENAME, "banners");
		SGAdsProxy.getInstance().reportAnalyse(AnalyseConstant.PLAY_ADS_BEGIN, AnalyseConstant.UMENG_PLAYADSBEGIN, null, adsParams);

		adsParams =	new HashMap<String, String>();
		adsParams.put(AnalyseConstant.ADS_NETTYPE, "38");
		adsParams.put(AnalyseConstant.ADS_TYPENAME, "banners");
		SGAdsProxy.getInstance().reportAnalyse(AnalyseConstant.SHOW_ADS, AnalyseConstant.UEMNG_SHOWADS, null, adsParams);

		// Destroy the previous banner before creating a new one
		if(mBannerAd!=null){
			mBannerAd.destroy();
			mBannerAd = null;
		}
		BannerAdParams.Builder builder = new BannerAdParams.Builder(mPosId);
		mBannerAd = new VivoBannerAd(SGAdsProxy.getInstance().getActivity(), builder.build(), vivoAdListener);
		// Passes 15 to the SDK's refresh setting, so the banner view keeps rotating its content
		// without further calls from this class.
		mBannerAd.setRefresh(15);
		bannerView = mBannerAd.getAdView();
		// getAdView may return null. The container is emptied either way, so no destroyed banner stays.
		mFrameLayout.removeAllViews();
		if (bannerView != null) {
			mFrameLayout.addView(bannerView);
		}
	}

	@Override
	public String showAds() {
		// The lock makes two concurrent showAds calls run one after the other, so their destroy
		// and create steps on mBannerAd cannot interleave; listener callbacks and hideAds do not
		// take this lock.
		synchronized (this) {
			this.loadBannerAd();
		}
		return "";
	}

	@Override
	public void hideAds() {
		// The null check lets hideAds, and onDestroy through it, run before initPluginInActivity
		// has created the container.
		if(mFrameLayout!=null) mFrameLayout.removeAllViews();
		bannerView = null;
		if (mBannerAd != null) {
			mBannerAd.destroy();
			mBannerAd = null;
		}
	}

	@Override
	public void onDestroy() {
		// Only the banner is torn down; the empty container stays attached to the activity.
		hideAds();
	}
}
