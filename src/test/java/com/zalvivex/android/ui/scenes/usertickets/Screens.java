package com.zalvivex.android.ui.scenes.usertickets;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Finds views on a screen the way a user sees them: by kind, by text, in order. */
public final class Screens {

    private Screens() {
    }

    /** Clicks the first shown view of the screen that matches. */
    public static void tap(Activity activity, Predicate<View> match) {
        for (View v : views(activity.getWindow().getDecorView(), View.class)) {
            if (v.isShown() && match.test(v)) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("nothing to tap");
    }

    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    public static String texts(View root) {
        StringBuilder all = new StringBuilder();
        for (TextView t : views(root, TextView.class)) all.append(t.getText()).append('\n');
        return all.toString();
    }
}
