/*
 * Builds its page in code: a scrolling TextView holding R.string.privacy_policy, with no layout
 * resource.
 */
package com.Velvezo.PituEditor.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.Velvezo.PituEditor.R;

/**
 * A plain page with the privacy policy's text.
 */
public class PrivacyPolicyFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        TextView text = new TextView(getContext());
        text.setText(R.string.privacy_policy);
        // setTextSize takes sp and setPadding takes pixels, so the margin is 32 px on every side
        // whatever the screen density.
        text.setTextSize(16);
        text.setPadding(32, 32, 32, 32);
        ScrollView page = new ScrollView(getContext());
        page.addView(text);
        return page;
    }
}
