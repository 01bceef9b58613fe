/*
 * Shows a short toast using the app's toast layout, with the message passed through TextFormatter
 * and drawn in a font loaded from the app's assets, placed at bottom centre 50 px up. It matches
 * UiUtils.showToast except for the typeface.
 */
package com.zalvivex.android.utils.extras;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.tools.TextFormatter;

public class CustomToast {

    public static void showCustomToast(Activity activity, String message) {
        // Inflate the Layout
        LayoutInflater inflater = activity.getLayoutInflater();

        View layout = inflater.inflate(R.layout.toast_layout,
                (ViewGroup) activity.findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.lbl_ToastMessage);
        text.setText(TextFormatter.format(message));
        // The typeface is created from the asset file again on every call instead of being cached.
        text.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/iransans.ttf"));

        Toast toast = new Toast(activity.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 50);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
}
