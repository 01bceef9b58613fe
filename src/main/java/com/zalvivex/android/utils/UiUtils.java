/*
 * UI helpers: screen width and height in pixels from the activity's default display, dp-to-pixel
 * conversion using the system density, a short toast built from the app's custom toast layout with
 * formatted text, and tinting an image with a color resource.
 */
package com.zalvivex.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.tools.TextFormatter;

public final class UiUtils {

    public static int getScreenWidth(Activity context) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    public static int getScreenHeight(Activity context) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.heightPixels;
    }

    public static int dpToPx(float dpval) {
        // Uses the system resources' density rather than an activity's; 16 dp at density 2.75
        // gives round(44.0) = 44 px.
        return Math.round(dpval * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void showToast(Activity activity, String text) {
        LayoutInflater inflater = activity.getLayoutInflater();

        View layout = inflater.inflate(R.layout.toast_layout,
                (ViewGroup) activity.findViewById(R.id.toast_layout_root));

        TextView textView = (TextView) layout.findViewById(R.id.lbl_ToastMessage);
        textView.setText(TextFormatter.format(text));

        Toast toast = new Toast(activity.getApplicationContext());
        // The toast is anchored at bottom centre, 50 px above the bottom edge.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 50);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    public static void tintImage(Context context, ImageView image, int color) {
        // The color argument is a color resource id resolved through ContextCompat, not a color
        // value. SRC_IN keeps the image's alpha and replaces its colors.
        image.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN);
    }

}
