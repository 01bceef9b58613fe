/*
 * Holds the single OnCompleteListener given at construction and forwards each notifyCompleted call
 * to it; a null listener makes notifyCompleted throw.
 */
package com.zalvivex.android.ui.scenes.chargeaccount;

public class ChargeAccountNotifier {

    public interface OnCompleteListener {
        public void onCompleted();
    }
    private OnCompleteListener mListener;

    public ChargeAccountNotifier(OnCompleteListener listener) {
        this.mListener = listener;
    }


    public void notifyCompleted() {
        mListener.onCompleted();
    }

}
