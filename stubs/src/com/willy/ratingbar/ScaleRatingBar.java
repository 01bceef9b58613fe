// Stand-in for com.willy.ratingbar.ScaleRatingBar from SimpleRatingBar 1.4 (not served by any
// registry). The library's version animates the stars; this one is the plain rating bar.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
