/*
 * Displays one image as the whole content view, from the Uri extra that GalleryItemClickListener
 * puts under "FinalURI"; with no such extra the cast yields null and the view stays empty.
 */
package com.Velvezo.PituEditor.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.Velvezo.PituEditor.BaseActivity;

/**
 * Shows the finished picture whose Uri comes under the extra "FinalURI".
 */
public class FinalImageAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setImageURI((Uri) getIntent().getParcelableExtra("FinalURI"));
        setContentView(image);
    }
}
