package com.Velvezo.PituEditor.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import b.i.a.g;

import com.Velvezo.PituEditor.R;

/**
 * A plain page with the privacy policy's text.
 */
public class PrivacyPolicyFragment extends g {
    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        TextView text = new TextView(j());
        text.setText(R.string.privacy_policy);
        text.setTextSize(16);
        text.setPadding(32, 32, 32, 32);
        ScrollView page = new ScrollView(j());
        page.addView(text);
        return page;
    }
}
