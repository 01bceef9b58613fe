package com.zalvivex.android.tools;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * One blocking progress dialog at a time, shown over an activity until hide() is called.
 */
public class ProgressUtils {

    /**
     * Holds the dialog, and through it its activity, until hide() runs.
     */
    private static Dialog sDialog;

    public static void show(Activity activity) {
        // Dismisses any earlier dialog first; otherwise it would stay on screen with no reference
        // left to close it.
        hide();
        sDialog = new Dialog(activity);
        sDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sDialog.setContentView(new ProgressBar(activity));
        // Back and outside taps don't close it, so only hide() removes it.
        sDialog.setCancelable(false);
        sDialog.show();
    }

    public static void hide() {
        if (sDialog != null) {
            sDialog.dismiss();
            sDialog = null;
        }
    }
}
