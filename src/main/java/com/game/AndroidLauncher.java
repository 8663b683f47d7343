/*
 * Android entry activity that runs the libGDX game GeneralClass inside a RelativeLayout and
 * overlays AdMob ads through AdsMain. It implements MyAds by forwarding calls to AdsMain behind
 * null guards, and it supplies share and store URLs from GameInformation. onCreate fills those
 * URLs before the game view is created.
 */
package com.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.GeneralClass;
import com.MyAds;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class AndroidLauncher extends AndroidApplication implements MyAds {

    int selection;
    AdsMain adsObj;
    Activity activityObject;
    RelativeLayout rl;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useAccelerometer = false;
        config.useCompass = false;
        config.useWakelock = true;
        // Requests 2x multisampling; immersive mode together with the hidden status bar gives a
        // fullscreen game surface.
        config.numSamples = 2;
        config.hideStatusBar = true;
        config.useImmersiveMode = true;

        // Must run first, because getRateUrl, getPrivacyUrl and getDefaultUrl return null until it
        // does.
        GameInformation.store(this);
        // The layout must contain rl and the two banner AdViews that AdsMain looks up.
        setContentView(R.layout.activity_main);
        rl = findViewById(R.id.rl);
        if (selection == 1) {
            rl.addView(initializeForView(new GeneralClass(this), config));
        } else {
            rl.addView(initializeForView(new GeneralClass(this), config));
        }
        activityObject = this;
        // Created after the game view is added, so the banners' bringToFront places them above the
        // game surface.
        adsObj = new AdsMain(this, rl);
        adsObj.showhidebanner(false, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adsObj != null) {
            adsObj.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adsObj != null) {
            adsObj.resume();
        }
    }

    @Override
    protected void onDestroy() {
        // Banners are destroyed before the superclass tears down the activity.
        if (adsObj != null) {
            adsObj.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void showhidebanner(boolean top, boolean bottom) {
        if (adsObj != null) adsObj.showhidebanner(top, bottom);
    }

    @Override
    public boolean isInterstitialLoaded() {
        // Returns false while the ads object does not exist yet.
        return adsObj != null && adsObj.isInterstitialLoaded();
    }

    @Override
    public void showIntersitial() {
        if (adsObj != null) {
            adsObj.showInterstitial();
        }
    }

    @Override
    public void shareIt() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Share " + getString(R.string.app_name) + "\n" + getRateUrl());
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @Override
    public String getRateUrl() {
        return GameInformation.RateUrl;
    }

    @Override
    public String getPrivacyUrl() {
        return GameInformation.privacyUrl;
    }

    @Override
    public String getDefaultUrl() {
        return GameInformation.defaultUrl;
    }
}
