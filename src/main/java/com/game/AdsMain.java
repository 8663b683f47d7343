/*
 * Wraps AdMob banner, interstitial and rewarded video ads for one Activity. The constructor reads
 * the ad unit IDs from string resources, finds and loads the two banner views in the given layout,
 * then creates and loads an interstitial and a rewarded video ad. Every public show or query
 * method assumes the constructor has finished. Work that touches views or shows ads is posted with
 * runOnUiThread, so callers on other threads can use it. Closed interstitial and rewarded ads
 * request a replacement, which keeps one ad pending. The host activity forwards banner lifecycle
 * through pause, resume and destroy.
 */
package com.game;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AdsMain {

    /***** Banner Ad ****/
    private AdView adViewTop, adViewBottom;
    /**
     * Container searched for the banner views; it must hold views with ids adViewTop and
     * adViewBottom, or loadBanner fails with a NullPointerException.
     */
    private RelativeLayout layout;
    private Activity activityObj;
    private String app_banner_id;

    /***********Interstitial Ad********/
    private InterstitialAd interstitialAdObj;
    private String app_interstitial_id;

    /****** Reward Video Ad *******/
    private RewardedVideoAd rewardedVideoAdObj;
    /**
     * Set only by the reward listener; the public isRewardVideoLoaded() method asks the SDK
     * instead of reading this flag.
     */
    private boolean isRewardVideoLoaded, isFullVideoWatched;
    private String app_reward_id;

    public AdsMain(final Activity activityObj, final RelativeLayout layout) {
        this.activityObj = activityObj;
        this.layout = layout;
        // The IDs are read before the create and load calls below, which pass them to the SDK.
        app_banner_id = activityObj.getResources().getString(R.string.app_banner_id);
        app_interstitial_id = activityObj.getResources().getString(R.string.app_interstitial_id);
        app_reward_id = activityObj.getResources().getString(R.string.app_reward_id);
        loadBanner();
        // createInterstitial must run before loadIntersitial because it constructs
        // interstitialAdObj; reversing them throws a NullPointerException.
        createInterstitial();
        loadIntersitial();
        createRewardVideo();
    }

    /**
     * Each banner gets its own fresh request, is raised above its siblings, and then only the
     * bottom one is left visible.
     */
    public void loadBanner() {
        adViewTop = layout.findViewById(R.id.adViewTop);
        adViewBottom = layout.findViewById(R.id.adViewBottom);
        adViewTop.loadAd(new AdRequest.Builder().build());
        adViewBottom.loadAd(new AdRequest.Builder().build());
        // AndroidLauncher adds the game view to the same layout before constructing this class, so
        // raising the banners keeps them drawn over the game surface.
        adViewTop.bringToFront();
        adViewBottom.bringToFront();
        adViewBottom.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
        // Even though the constructor already runs on the UI thread, the visibility change is
        // still posted through showhidebanner.
        showhidebanner(false, true);
    }

    /**
     * INVISIBLE keeps each banner's layout space, so other views do not shift when a banner is
     * toggled; for example (false, true) hides the top one and shows the bottom one.
     */
    public void showhidebanner(final boolean top, final boolean bottom) {
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (top) adViewTop.setVisibility(View.VISIBLE);
                else adViewTop.setVisibility(View.INVISIBLE);
                if (bottom) adViewBottom.setVisibility(View.VISIBLE);
                else adViewBottom.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * The null checks cover calls made before loadBanner has assigned the views.
     */
    public void resume() {
        if (adViewTop != null)
            adViewTop.resume();
        if (adViewBottom != null)
            adViewBottom.resume();
    }

    public void pause() {
        if (adViewTop != null)
            adViewTop.pause();
        if (adViewBottom != null)
            adViewBottom.pause();
    }

    /**
     * Called from the activity's onDestroy before super.onDestroy.
     */
    public void destroy() {
        if (adViewTop != null)
            adViewTop.destroy();
        if (adViewBottom != null)
            adViewBottom.destroy();
    }


    /*****Interstitial Ad******/
    public void createInterstitial() {
        // The unit ID must be set before the first loadAd; the listener reloads on close, so a
        // fresh ad is ready for the next showInterstitial.
        interstitialAdObj = new InterstitialAd(activityObj);
        interstitialAdObj.setAdUnitId(app_interstitial_id);
        interstitialAdObj.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                //load interstitial when ad closed
                loadIntersitial();

            }
        });
    }

    private void loadIntersitial() {
        interstitialAdObj.loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitial() {
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When nothing is loaded, nothing is shown and a new load is requested, so a later
                // call may succeed.
                if (interstitialAdObj.isLoaded()) interstitialAdObj.show();
                else loadIntersitial();
            }
        });

    }

    /**
     * Reads SDK state directly, without posting to the UI thread.
     */
    public boolean isInterstitialLoaded() {
        return interstitialAdObj.isLoaded();
    }

    /********  Reward video Ad **********/
    private void createRewardVideo() {
        MobileAds.initialize(activityObj, app_reward_id);
        // Returns one rewarded ad instance shared through the SDK, obtained after initialize.
        rewardedVideoAdObj = MobileAds.getRewardedVideoAdInstance(activityObj);
        rewardedVideoAdObj.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                isRewardVideoLoaded = true;
                // Every newly loaded ad starts out unwatched.
                isFullVideoWatched = false;
            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                if (!isFullVideoWatched) {
                }
                // Requests the next ad whether or not a reward was earned, so another one is
                // pending.
                loadRewardedVideoAd();
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                // Earning the reward also marks the current ad as used up.
                isFullVideoWatched = true;
                isRewardVideoLoaded = false;
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
            }
        });
        loadRewardedVideoAd();

    }

    public void loadRewardedVideoAd() {
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardedVideoAdObj.loadAd(app_reward_id, new AdRequest.Builder()
                        .build());
            }
        });
    }

    public boolean isRewardVideoLoaded() {
        // The null guard returns false if this is called before createRewardVideo has run.
        return rewardedVideoAdObj != null && rewardedVideoAdObj.isLoaded();

    }

    public void showRewardVideo() {
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unlike showInterstitial, there is no loaded check here; isRewardVideoLoaded
                // reports whether an ad is ready.
                rewardedVideoAdObj.show();
            }
        });

    }

    public void showToast(final String msg) {
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Posted to the UI thread because a Toast must be shown from a Looper thread.
                Toast.makeText(activityObj, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
