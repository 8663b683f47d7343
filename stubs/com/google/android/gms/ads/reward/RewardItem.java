// Stand-in for the Google Mobile Ads SDK: the reward a watched video grants.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
