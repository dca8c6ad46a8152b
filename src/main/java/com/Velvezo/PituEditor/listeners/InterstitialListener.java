/*
 * Receives the lifecycle callbacks of MainFragment's interstitial ad and logs each one under the
 * fragment's tag. Loading and showing are chained here: the ad is shown from onAdLoaded as soon as
 * it arrives, so a failed load only writes the error message to the log and shows nothing.
 */
package com.Velvezo.PituEditor.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialListener implements InterstitialAdListener {
    final MainFragment fragment;

    InterstitialListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(this.fragment.TAG, "Interstitial ad dismissed.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The SDK's error message is appended to a fixed prefix, so the log line names why the
        // load failed.
        StringBuilder sb = new StringBuilder();
        sb.append("Interstitial ad failed to load: ");
        sb.append(adError.getErrorMessage());
        Log.e(this.fragment.TAG, sb.toString());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(this.fragment.TAG, "Interstitial ad is loaded and ready to be displayed!");
        // Show is reached only through this callback, so it runs on an ad that has finished
        // loading.
        this.fragment.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(this.fragment.TAG, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(this.fragment.TAG, "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(this.fragment.TAG, "Interstitial ad displayed.");
    }
}
