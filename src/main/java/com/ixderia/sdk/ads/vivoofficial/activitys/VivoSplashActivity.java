/*
 * Shows a vivo full-screen splash ad, then launches the activity whose class name is stored in a
 * string resource. onCreate reads the ad position id from SGAdsProxy, sends start and show
 * analytics, and builds a VivoSplashAd with this activity as its listener. The SDK callbacks
 * report present, click, close and failure events. A failed fetch leaves at once. A dismissal goes
 * through next(), which works with onPause and onResume through the shared canJump flag so the
 * handoff happens only while the activity is in the foreground. Leaving always goes through
 * toNextActivity(), which finishes the splash.
 */
package com.ixderia.sdk.ads.vivoofficial.activitys;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.ixderia.sdk.ads.proxy.SGAdsProxy;
import com.ixderia.sdk.ads.struct.AnalyseConstant;
import com.ixderia.sdk.ads.vivoofficial.R;
import com.ixderia.sgsdkproject.sgtool.SGLog;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import java.util.HashMap;
import java.util.Map;

public class VivoSplashActivity extends Activity implements SplashAdListener {

    private static final String TAG = "VivoSplashActivity";

    /**
     * Starts false and becomes true on the first onResume. onPause clears it. While paused, a
     * dismissal sets it to true to mark that a jump is pending.
     */
    public boolean canJump = false;
    /**
     * Both ids default to "0", and initData resets them to "0" when the proxy returns null. Only
     * the position id is passed to the ad request.
     */
    private String mVivoOfficialAppId = "0";
    private String mVivoOfficialSplashPosId = "0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏状态
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This runs before any content view is set, as requestWindowFeature requires.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initData();
        // initData must run first so that the position id is filled in before the request is
        // built.
        fetchSplashAD(this, mVivoOfficialSplashPosId, this);
    }

    private void initData() {
        mVivoOfficialAppId =SGAdsProxy.getInstance().getString("splash_38");
        mVivoOfficialSplashPosId  = SGAdsProxy.getInstance().getString("splash_38_AdsID") ;

        if (mVivoOfficialAppId == null) {
            mVivoOfficialAppId = "0";
            SGLog.e(AnalyseConstant.SGADSLOGTAG,TAG+"::initData() , mVivoOfficialAppId is null");
        }

        if (mVivoOfficialSplashPosId == null) {
            mVivoOfficialSplashPosId = "0";
            SGLog.e(AnalyseConstant.SGADSLOGTAG,TAG+"::initData() , mVivoOfficialSplashPosId is null");
        }
    }

    /**
     * 获取开屏广告
     *
     * @param activityIn  广告展示的activity
     * @param positionId  广告位id
     * @param adListenerIn 广告状态监听类
     */
    private void fetchSplashAD(final Activity activityIn, final String positionId, final SplashAdListener adListenerIn) {

        // These three reports are sent before the ad is requested, so they go out even when the
        // fetch later fails or throws.
        Map<String , String> map = new HashMap<>();
        map.put(AnalyseConstant.ADS_NETTYPE,"38");
        map.put(AnalyseConstant.ADS_TYPENAME,"splash");
        SGAdsProxy.getInstance().reportAnalyse(AnalyseConstant.PLAY_ADS_BEGIN,AnalyseConstant.UMENG_PLAYADSBEGIN,null,map);

        Map<String , String> showMap = new HashMap<>();
        showMap.put(AnalyseConstant.ADS_NETTYPE,"38");
        showMap.put(AnalyseConstant.ADS_TYPENAME,"splash");
        SGAdsProxy.getInstance().reportAnalyse(AnalyseConstant.SHOW_ADS,AnalyseConstant.UEMNG_SHOWADS,null,showMap);

        Map<String , String> convergeMap = new HashMap<>();
        convergeMap.put(AnalyseConstant.ADS_TYPENAME,"splash");
        SGAdsProxy.getInstance().reportAnalyse(AnalyseConstant.PLAY_CONVERGE_ADS_SHOW,AnalyseConstant.UMENG_CONVERGE_SHOWADS,null,convergeMap);

        try {
            SplashAdParams.Builder splashParamsBuilder = new SplashAdParams.Builder(positionId);

            //设置开屏超时时间
            splashParamsBuilder.setFetchTimeout(3000);

            // Title fallback order: application label, then the splash_ad_title resource, then the
            // literal below.
            String appTitle = getApplicationName();
            if (TextUtils.isEmpty(appTitle)) {
                appTitle = getString(R.string.splash_ad_title);
            }

            String appDesc = getString(R.string.splash_ad_desc);

            // This second check also covers a resource string that resolved to empty.
            appTitle = TextUtils.isEmpty(appTitle) ? "欢迎使用" : appTitle;
            appDesc = TextUtils.isEmpty(appDesc) ? "娱乐休闲首选游戏" : appDesc;
            splashParamsBuilder.setAppTitle(appTitle);
            splashParamsBuilder.setAppDesc(appDesc);
            // The ad object is not stored. Results arrive only through the SplashAdListener
            // callbacks on adListenerIn, which is this activity.
            new VivoSplashAd(activityIn, adListenerIn, splashParamsBuilder.build());

        } catch (Exception e) {
            // An exception while building the request skips the ad and goes straight on, without
            // the fail report that onNoAD sends.
            SGLog.i(AnalyseConstant.SGADSLOGTAG,TAG+"::fetchSplashAD() Error:" + e.getMessage());
            toNextActivity();
        }
    }

    @Override
    public void onADDismissed() {
        SGLog.i(AnalyseConstant.SGADSLOGTAG,TAG+"::onADDismissed");
        Map<String , String> map = new HashMap<>();
        map.put(AnalyseConstant.ADS_NETTYPE,"38");
        map.put(AnalyseConstant.ADS_TYPENAME,"splash");
        SGAdsProxy.getInstance().reportAnalyse(AnalyseConstant.CLOSE_ADS,AnalyseConstant.UMENG_CLOSEADS,null,map);

        // Dismissal does not leave directly. next() defers the jump if the activity is not in the
        // foreground.
        next();
    }

    @Override
    public void onNoAD(AdError errorModel) {
        String errorMsg = errorModel.getErrorMsg();
        SGLog.i(AnalyseConstant.SGADSLOGTAG,TAG+"::onNoAD , errmsg is "+errorMsg);
        Map<String , String> map = new HashMap<>();
        map.put(AnalyseConstant.ADS_NETTYPE,"38");
        map.put(AnalyseConstant.ADS_TYPENAME,"splash");
        SGAdsProxy.getInstance().reportAnalyse(AnalyseConstant.PLAY_ADS_FAIL,AnalyseConstant.UMENG_PLAYADSFAIL,null,map);
        // A missing ad leaves at once and ignores canJump.
        toNextActivity();
    }

    @Override
    public void onADPresent() {
        SGLog.i(AnalyseConstant.SGADSLOGTAG,TAG+"::onADPresent");
        Map<String , String> map = new HashMap<>();
        map.put(AnalyseConstant.ADS_NETTYPE,"38");
        map.put(AnalyseConstant.ADS_TYPENAME,"splash");
        SGAdsProxy.getInstance().reportAnalyse(AnalyseConstant.SHOW_ADS_SUCCESS,AnalyseConstant.UMENG_SHOWADS_SUCCESS,null,map);

        Map<String , String> playMap = new HashMap<>();
        playMap.put(AnalyseConstant.ADS_NETTYPE,"38");
        playMap.put(AnalyseConstant.ADS_TYPENAME,"splash");
        SGAdsProxy.getInstance().reportAnalyse(AnalyseConstant.PLAY_ADS_SUC,AnalyseConstant.UMENG_PLAYADSSUCCESS,null,playMap);

        Map<String , String> convergeMap = new HashMap<>();
        convergeMap.put(AnalyseConstant.ADS_TYPENAME,"splash");
        SGAdsProxy.getInstance().reportAnalyse(AnalyseConstant.PLAY_CONVERGE_ADS_SHOW_SUCCESS,AnalyseConstant.UMENG_CONVERGE_SHOWADS_SUCCESS,null,convergeMap);

    }

    /**
     * A click only reports the event. Leaving still waits for onADDismissed.
     */
    @Override
    public void onADClicked() {
        SGLog.i(AnalyseConstant.SGADSLOGTAG,TAG+"::onADClicked");
        Map<String , String> map = new HashMap<>();
        map.put(AnalyseConstant.ADS_NETTYPE,"38");
        map.put(AnalyseConstant.ADS_TYPENAME,"splash");
        SGAdsProxy.getInstance().reportAnalyse(AnalyseConstant.CLICK_ADS,AnalyseConstant.UMENG_CLICKADS,null,map);
    }

    /**
     * Example: the ad is dismissed while a landing page covers the activity. canJump is false
     * after onPause, so it becomes true here. The later onResume sees true and calls next() again,
     * which now jumps.
     */
    private void next() {
        if (this.canJump) {
            this.toNextActivity();
        } else {
            this.canJump = true;
        }

    }

    private void toNextActivity() {
        try {
            // If the class cannot be loaded or started, the error is logged, and finish() still
            // closes the splash.
            Class<?> c = Class.forName(this.getString(R.string.vivo_splash_name));
            // Class.forName resolves the target from the vivo_splash_name resource, so the next
            // screen is set by resources rather than by code.
            Intent intent = new Intent(this, c);
            startActivity(intent);
        } catch (Exception e) {
            SGLog.e(AnalyseConstant.SGADSLOGTAG,TAG+"::toNextActivity() Error:" + e.getMessage());
        }
        this.finish();
    }


    /**
     * Clearing the flag makes a dismissal that arrives in the background only mark the jump as
     * pending.
     */
    protected void onPause() {
        super.onPause();
        this.canJump = false;
    }


    /**
     * On the first resume canJump is false, so nothing jumps and the flag is just set. A pending
     * dismissal from the background makes the jump happen here.
     */
    protected void onResume() {
        super.onResume();
        if (this.canJump) {
            this.next();
        }
        this.canJump = true;
    }

    /**
     * Back and Home are consumed by returning true, so neither key leaves the splash. Other keys
     * get the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the label from this package's ApplicationInfo. fetchSplashAD uses it as the ad title
     * and falls back to a resource string when it is empty.
     */
    public String getApplicationName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        return (String) packageManager.getApplicationLabel(applicationInfo);
    }


}
