/*
 * Loads the typeface from the app's assets each time the view is inflated from XML, so every
 * instance renders in that one font.
 */
package com.ZalvaVik.RajpalYadavDialogues.CustomClass;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the app's font.
 */
public class CustomFontsTextView extends TextView {

    public CustomFontsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bobbiefreebie.ttf"));
    }
}
