/*
 * Platform bridge for ads, sharing, and the default, rate and privacy links.
 */
package com;

public interface MyAds {

    boolean isInterstitialLoaded();
    void showIntersitial();
    void showhidebanner(boolean flag, boolean flag2);
    void shareIt();
    String getDefaultUrl();
    String getRateUrl();
    String getPrivacyUrl();
}
