/*
 * Holds one listener given at construction and calls its single onAction method whenever
 * notifyListener runs.
 */
package com.zalvivex.android.ui.scenes.userservices;

public class ActionNotifier {
    private ActionListener mListener;

    public interface ActionListener {
        void onAction();
    }

    public ActionNotifier(ActionListener listener) {
        mListener = listener;
    }

    public void notifyListener() {
        mListener.onAction();
    }
}
