/*
 * Stand-in for the ad network's interstitial, which the Maven registry here does not serve. It
 * loads and shows nothing: show() only writes to the log that an interstitial was asked for.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private static final String TAG = "InterstitialAd";

    public InterstitialAd(Context context) {
    }

    public void show() {
        Log.i(TAG, "interstitial requested; this stand-in shows nothing");
    }
}
