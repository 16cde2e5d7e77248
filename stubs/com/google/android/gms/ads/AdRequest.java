// Stand-in for the ad service's AdRequest: the ad service can't be had here, so this is a plain
// stand-in with only the members that the app calls. It carries no targeting and sends nothing.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
