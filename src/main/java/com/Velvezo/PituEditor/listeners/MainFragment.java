/*
 * Builds the home screen: onCreateView inflates the layout, initializes the Audience Network SDK,
 * adds and loads a banner ad and creates an interstitial ad, then bindViews wires the views. One
 * switch on view id handles clicks on the overlay, my-work and privacy icon views, while the image
 * view opens the store listing through StoreLinkClickListener. The interstitial is loaded only
 * after the my-work action, and InterstitialListener shows it once it arrives.
 */
package com.Velvezo.PituEditor.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.Velvezo.PituEditor.R;
import com.Velvezo.PituEditor.activities.GalleryView;
import com.Velvezo.PituEditor.activities.MainAct;
import com.Velvezo.PituEditor.adapters.ThumbnailAdapter;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

public class MainFragment extends Fragment implements View.OnClickListener {
    private ImageView beelyImage;
    /**
     * Log tag that InterstitialListener reads through the fragment.
     */
    final String TAG = MainFragment.class.getSimpleName();
    private AdView bannerAd;
    /**
     * Created in onCreateView but loaded only from onClick; InterstitialListener calls show on it.
     */
    InterstitialAd interstitialAd;
    LinearLayout overlayLayout;
    LinearLayout myWorkLayout;
    TextView titleText;
    ImageView privacyPolicyIcon;
    ThumbnailAdapter itemAdapter;

    private void createAdapter() {
        this.itemAdapter = new ThumbnailAdapter(getActivity());
    }

    /**
     * Each findViewById result is used at once, so a layout lacking one of these ids throws here;
     * onCreateView catches that and still returns the view.
     */
    private void bindViews(View view) {
        this.overlayLayout = (LinearLayout) view.findViewById(R.id.LL_overlay);
        this.myWorkLayout = (LinearLayout) view.findViewById(R.id.LL_MyWork);
        this.beelyImage = (ImageView) view.findViewById(R.id.beely);
        this.beelyImage.setOnClickListener(new StoreLinkClickListener(this));
        this.titleText = (TextView) view.findViewById(R.id.txtTitle);
        this.privacyPolicyIcon = (ImageView) view.findViewById(R.id.ic_PrivacyPolicy);
        AnimationUtils.loadAnimation(getActivity(), R.anim.blink_animation);
        // The font file is read from the app's assets on every bind, and a missing file throws
        // into the same catch in onCreateView.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Rochester-Regular.ttf");
        this.titleText.setTypeface(typeface);
        createAdapter();
        this.privacyPolicyIcon.setOnClickListener(this);
        this.overlayLayout.setOnClickListener(this);
        this.myWorkLayout.setOnClickListener(this);
    }

    /**
     * Tries the store app's market scheme first; when no activity handles it, startActivity throws
     * ActivityNotFoundException and the same listing opens as a web page instead.
     */
    final void openStore() {
        StringBuilder sb = new StringBuilder();
        sb.append("market://details?id=");
        sb.append("com.example.companionapp");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(sb.toString()));
        // The store opens as its own document in a new task and is not kept in the history once
        // left, so no store screen stays in this app's stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("http://play.google.com/store/apps/details?id=");
            sb2.append("com.example.companionapp");
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb2.toString())));
        }
    }

    private void loadInterstitial() {
        // The listener is attached through the load config, so every call starts a fresh load with
        // a fresh InterstitialListener.
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialListener(this)).build());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_main, viewGroup, false);
        // The SDK is initialized before any ad object in this method is built or loaded.
        AudienceNetworkAds.initialize(getContext());
        this.bannerAd = new AdView(getContext(), "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) view.findViewById(R.id.banner_container)).addView(this.bannerAd);
        this.bannerAd.loadAd();
        this.interstitialAd = new InterstitialAd(getContext(), "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // A failure while binding is only printed; the inflated view is still returned, with
        // whatever listeners were set before the failure.
        try {
            bindViews(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        FragmentManager fragmentManager = getParentFragmentManager();
        switch (view.getId()) {
            case R.id.LL_MyWork:
                // The host activity is finished before the gallery starts, so back from the
                // gallery does not return here; the transition is still overridden through that
                // same activity instance.
                MainAct.instance.finish();
                Intent intent = new Intent(getActivity(), GalleryView.class);
                startActivity(intent);
                MainAct.instance.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                loadInterstitial();
                break;
            case R.id.LL_overlay:
                // The overlay action is not run here directly: two static fields on MainAct are
                // set and then MainAct.performAction is called.
                MainAct.actionType = 1;
                MainAct.actionCode = 4;
                MainAct.performAction();
                break;
            case R.id.ic_PrivacyPolicy:
                PrivacyPolicyFragment privacyFragment = new PrivacyPolicyFragment();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // replace swaps whatever fills MainContainer for the privacy page, and
                // addToBackStack(null) lets back undo the transaction and bring this fragment
                // back.
                transaction.replace(R.id.MainContainer, privacyFragment);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
        }
    }
}
