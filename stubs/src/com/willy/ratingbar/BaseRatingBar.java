// Stand-in for com.willy.ratingbar.BaseRatingBar from SimpleRatingBar 1.4 (not served by any
// registry): a row of five stars; tapping the n-th star sets the rating to n and tells the
// listener.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseRatingBar extends LinearLayout {
    private static final int NUM_STARS = 5;
    private static final String FILLED_STAR = "\u2605";
    private static final String EMPTY_STAR = "\u2606";

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }

    private float mRating;
    private OnRatingChangeListener mListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    /**
     * Always draws five text stars and reads none of the attributes, where the library's bar takes
     * its star count and drawables from the XML attributes.
     */
    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 1; i <= NUM_STARS; i++) {
            final int value = i;
            TextView star = new TextView(context);
            star.setTextSize(24);
            star.setOnClickListener(v -> setRating(value));
            addView(star);
        }
        showRating();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    public void setRating(float rating) {
        mRating = Math.max(0, Math.min(NUM_STARS, rating));
        showRating();
        if (mListener != null) {
            mListener.onRatingChange(this, mRating);
        }
    }

    private void showRating() {
        for (int i = 0; i < NUM_STARS; i++) {
            ((TextView) getChildAt(i)).setText(i < mRating ? FILLED_STAR : EMPTY_STAR);
        }
    }
}
