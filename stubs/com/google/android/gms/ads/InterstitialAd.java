// Stand-in for the ad service's InterstitialAd: the ad service can't be had here, so this is a
// plain stand-in with only the members that the app calls. No network: an ad counts as loaded
// once loadAd was called, and show() dismisses it at once, so it is no longer loaded, and tells
// the listener that it closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("InterstitialAd", "shown and closed");
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
