/*
 * Holds one Listener given at construction and calls its onAction each time notifyListener runs.
 */
package com.zalvivex.android.ui.scenes.userpayments;

public class Notifier {

    private Listener mListener;

    public Notifier(Listener listener) {
        mListener = listener;
    }

    public void notifyListener() {
        mListener.onAction();
    }

    public interface Listener {
        void onAction();
    }

}
