/*
 * Holds store-specific URLs in static fields, which store() fills according to cid. The fields
 * stay null until store runs.
 */
package com.game;

import android.content.Context;

public class GameInformation {
    public static String defaultUrl;
    public static String privacyUrl;
    public static String RateUrl;
    /**
     * Selects the branch in store(): only 1 and 3 set anything, and any other value leaves all
     * three fields unchanged.
     */
    public static int cid = 1;/* 1=Google Play , 3=Samsung*/

    public static void store(Context context) {
        switch (GameInformation.cid) {
            case 1:
                GameInformation.defaultUrl = "market://details?id=sample publisher";
                GameInformation.RateUrl = "market://details?id="
                        + context.getPackageName();
                GameInformation.privacyUrl="https://privacy.sample-studio.example/policy";
                break;
            case 3:
                GameInformation.defaultUrl ="";/* your other app url*/
                GameInformation.RateUrl = "http://apps.samsung.com/appquery/appDetail.as?appId="
                        + context.getPackageName();
                GameInformation.privacyUrl="";/*your privacy url*/
                break;
            default:
                break;
        }
    }
}
