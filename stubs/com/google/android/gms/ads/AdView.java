// Stand-in for the ad service's banner AdView: the ad service can't be had here, so this is a
// plain stand-in with only the members that the app calls. It is an empty View that a layout
// can hold; loadAd logs the request and fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i("AdView", "banner requested");
    }
}
