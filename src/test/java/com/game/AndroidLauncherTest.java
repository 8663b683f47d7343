/*
 * Runs the Android activity under Robolectric and checks its layout, with the game view and two ad
 * banners, and how the banners are shown and hidden. It also checks the share intent, the links
 * set for a store id, and the ad calls. For the ad calls, spyOn uses reflection to replace an ad
 * object held by the AdsMain instance with a Mockito spy, so the calls can be verified. After each
 * call, the main looper is idled so that work posted to the UI thread has run before the asserts.
 */
package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AndroidLauncherTest.ShadowAndroidGraphics.class)
public class AndroidLauncherTest {

    /** Robolectric emulates no EGL, so the GL 2.0 check is answered here. */
    @Implements(AndroidGraphics.class)
    public static class ShadowAndroidGraphics {
        @Implementation
        protected boolean checkGL20() {
            return true;
        }
    }

    private AndroidLauncher activity;

    @Before
    public void start() {
        // setup carries the activity through create, start and resume.
        activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        // Runs tasks already posted to the main looper, such as view changes made off the calling
        // thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startPutsTheGameViewAndBothBannersInTheLayoutWithOnlyTheBottomBannerShown() {
        RelativeLayout rl = activity.findViewById(R.id.rl);
        AdView top = activity.findViewById(R.id.adViewTop);
        AdView bottom = activity.findViewById(R.id.adViewBottom);
        // Three children: the game view first, then the two banners.
        assertEquals(3, rl.getChildCount());
        assertSame(((AndroidGraphics) activity.getGraphics()).getView(), rl.getChildAt(0));
        assertSame(rl, top.getParent());
        assertEquals(View.INVISIBLE, top.getVisibility());
        assertEquals(View.VISIBLE, bottom.getVisibility());

        // Swaps the banners; the change is seen only after the looper is idled.
        activity.showhidebanner(true, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals(View.INVISIBLE, bottom.getVisibility());
    }

    @Test
    public void shareSendsTheAppNameAndTheStoreLink() {
        activity.shareIt();
        // The intent given to startActivity is recorded by the shadow and is the send intent
        // itself.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("market://details?id=com.game", activity.getRateUrl());
        // The text is Share, the app name, a newline and the rate link.
        assertEquals("Share " + activity.getString(R.string.app_name) + "\nmarket://details?id=com.game",
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void storeFillsTheLinksOfTheChosenStore() {
        try {
            // cid is static and chooses the store whose links store writes into the activity.
            GameInformation.cid = 3;
            GameInformation.store(activity);
            assertEquals("http://apps.samsung.com/appquery/appDetail.as?appId=com.game", activity.getRateUrl());
            // This store has no privacy link, so the link is empty.
            assertEquals("", activity.getPrivacyUrl());
        } finally {
            // Setting store 1 again in finally keeps later tests on the default links even when an
            // assert fails.
            GameInformation.cid = 1;
            GameInformation.store(activity);
        }
        assertEquals("https://privacy.sample-studio.example/policy", activity.getPrivacyUrl());
    }

    /** Puts a spy in place of the ad object that AdsMain holds in that field. */
    @SuppressWarnings("unchecked")
    private <T> T spyOn(String name) throws Exception {
        // The field is private in AdsMain, and the spy is written back into activity.adsObj so
        // that later calls reach it.
        Field field = AdsMain.class.getDeclaredField(name);
        field.setAccessible(true);
        // The unchecked cast lets each caller choose the ad type it gets back.
        T ad = spy((T) field.get(activity.adsObj));
        field.set(activity.adsObj, ad);
        return ad;
    }

    @Test
    public void anInterstitialThatIsNotReadyIsLoadedAgainInsteadOfShown() throws Exception {
        InterstitialAd interstitial = spyOn("interstitialAdObj");

        activity.showIntersitial();
        shadowOf(Looper.getMainLooper()).idle();

        // No ad loads in the test environment, so the interstitial is never ready.
        assertFalse(activity.isInterstitialLoaded());
        verify(interstitial).loadAd(any());
        verify(interstitial, never()).show();
    }

    @Test
    public void theRewardedVideoLoadsUnderItsOwnUnitId() throws Exception {
        RewardedVideoAd rewarded = spyOn("rewardedVideoAdObj");

        activity.adsObj.loadRewardedVideoAd();
        shadowOf(Looper.getMainLooper()).idle();

        // The unit id must be the one in the app_reward_id string resource.
        verify(rewarded).loadAd(eq(activity.getString(R.string.app_reward_id)), any());
    }
}
