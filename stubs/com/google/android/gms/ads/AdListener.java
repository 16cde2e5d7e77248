// Stand-in for the ad service's AdListener: the ad service can't be had here, so this is a plain
// stand-in with only the members that the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Called by the stand-in InterstitialAd once a shown ad is dismissed. */
    public void onAdClosed() {
    }
}
