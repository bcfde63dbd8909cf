/*
 * Marks the banner kind of plugin; it adds no member to SGAdsPluginAdapter.
 */
package com.ixderia.sdk.ads.plugin;

public abstract class SGBannerAdsPluginAdapter extends SGAdsPluginAdapter {
}
