package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdListener (an ad service): hears whether a banner loaded.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
