/*
 * A TextView whose setDescription simply replaces its text; the frame list uses it to say which
 * frame is downloading.
 */
package com.Velvezo.PituEditor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A status line for the frame downloads.
 */
public class ProgressDisplay extends TextView {
    public ProgressDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDescription(String description) {
        setText(description);
    }
}
