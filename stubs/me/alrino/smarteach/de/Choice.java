package me.alrino.smarteach.de;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ad service, which is not rebuilt here. Ads are not disabled (there is no
 * purchase here); adsLoad shows no ad, only logs the request, and the test goes on.
 */
public class Choice {

    public static boolean isAdsDisabled = false;
    public static String adId = "";

    public static void adsLoad(String adId, Activity activity) {
        Log.i("Choice", "no ad service: no ad loaded for " + activity.getLocalClassName());
    }
}
