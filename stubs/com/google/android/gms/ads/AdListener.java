// Stand-in for Google Mobile Ads, which is not rebuilt here: no network and no ad content.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
