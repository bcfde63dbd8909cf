/*
 * Holds only string constants. SGAdsProxy logs every report under SGADSLOGTAG, and the tests read
 * the reports back by that tag, matching event names against these values.
 */
package com.ixderia.sdk.ads.struct;

/**
 * Names of the analytics reports: each event, its umeng twin, and the keys of their params.
 */
public class AnalyseConstant {
	/**
	 * Tag of the reportAnalyse log lines; the tests' reports() and report() look lines up by it,
	 * so renaming it empties their results.
	 */
	public static final String SGADSLOGTAG = "SGAds";

	/**
	 * Keys of the report params; SENCES_NAME is also the key under which the example and the tests
	 * call setAnalyseData.
	 */
	public static final String ADS_NETTYPE = "ads_nettype";
	public static final String ADS_TYPENAME = "ads_typename";
	public static final String SENCES_NAME = "sences_name";

	/**
	 * The tests expect a full splash run to report in this order: PLAY_ADS_BEGIN, SHOW_ADS,
	 * PLAY_CONVERGE_ADS_SHOW, SHOW_ADS_SUCCESS, PLAY_ADS_SUC, PLAY_CONVERGE_ADS_SHOW_SUCCESS,
	 * CLICK_ADS, CLOSE_ADS.
	 */
	public static final String PLAY_ADS_BEGIN = "play_ads_begin";
	public static final String UMENG_PLAYADSBEGIN = "umeng_playadsbegin";
	public static final String SHOW_ADS = "show_ads";
	public static final String UEMNG_SHOWADS = "umeng_showads";
	public static final String SHOW_ADS_SUCCESS = "show_ads_success";
	public static final String UMENG_SHOWADS_SUCCESS = "umeng_showads_success";
	public static final String PLAY_ADS_SUC = "play_ads_suc";
	public static final String UMENG_PLAYADSSUCCESS = "umeng_playadssuccess";
	public static final String PLAY_ADS_FAIL = "play_ads_fail";
	public static final String UMENG_PLAYADSFAIL = "umeng_playadsfail";
	public static final String CLICK_ADS = "click_ads";
	public static final String UMENG_CLICKADS = "umeng_clickads";
	public static final String CLOSE_ADS = "close_ads";
	public static final String UMENG_CLOSEADS = "umeng_closeads";
	public static final String PLAY_CONVERGE_ADS_SHOW = "play_converge_ads_show";
	public static final String UMENG_CONVERGE_SHOWADS = "umeng_converge_showads";
	public static final String PLAY_CONVERGE_ADS_SHOW_SUCCESS = "play_converge_ads_show_success";
	public static final String UMENG_CONVERGE_SHOWADS_SUCCESS = "umeng_converge_showads_success";
}
