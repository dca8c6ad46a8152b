/*
 * Sends the user to a store listing for one fixed package when its view is clicked. A market: URI
 * is tried first, and if no activity resolves it, the http listing page opens instead. Both
 * launches go through the ExitAct given at construction.
 */
package com.Velvezo.PituEditor.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class BeelyStoreListener implements View.OnClickListener {
  final ExitAct activity;
  
  BeelyStoreListener(ExitAct exitAct) {
    this.activity = exitAct;
  }
  
  public void onClick(View view) {
    StringBuilder marketBuilder = new StringBuilder();
    marketBuilder.append("market://details?id=com.exampleapps.beely");
    Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse(marketBuilder.toString()));
    // These flags keep the store screen out of the back stack and open it as its own document
    // task; the web fallback is launched without flags.
    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
    try {
      this.activity.startActivity(marketIntent);
    } catch (ActivityNotFoundException activityNotFoundException) {
      StringBuilder webBuilder = new StringBuilder();
      webBuilder.append("http://play.google.com/store/apps/details?id=com.exampleapps.beely");
      Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(webBuilder.toString()));
      this.activity.startActivity(webIntent);
    } 
  }
}
