/*
 * An ImageView that keeps the original picture and a Filter and shows the filtered copy; setting
 * either one re-renders, and getRendered returns exactly the bitmap on screen.
 */
package com.Velvezo.PituEditor.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.Velvezo.PituEditor.filters.Filter;

/**
 * Shows a picture through a filter, rendering it again whenever the picture or filter is set.
 */
public class PhotoView extends ImageView {
    private Bitmap image;
    private Bitmap rendered;
    private Filter filter;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap image) {
        this.image = image;
        render();
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
        render();
    }

    /** The picture as shown, filter applied. */
    public Bitmap getRendered() {
        return rendered;
    }

    private void render() {
        // Without a picture nothing is drawn and rendered keeps its old value, which is null at
        // first; without a filter the picture is shown as it is.
        if (image != null) {
            rendered = filter == null ? image : filter.apply(image);
            setImageBitmap(rendered);
        }
    }
}
