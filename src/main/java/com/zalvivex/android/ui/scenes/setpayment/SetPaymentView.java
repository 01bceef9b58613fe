/*
 * Callbacks for the set-payment screen: picking credit, gateway or direct payment, applying an off
 * code, paying, cancelling, and receiving the off-code result, the user's credit and their off
 * codes.
 */
package com.zalvivex.android.ui.scenes.setpayment;

import com.zalvivex.android.data.model.api.UserOffCode;

import java.util.ArrayList;

public interface SetPaymentView {
    void onCreditSelected();
    void onGatewaySelected();
    void onDirectPaymentSelected();
    void onApplyOffCodeClicked();
    void onPayClicked();
    void onCancelClicked();
    void onPayFinished();
    void onOffCodeResult(int status, int price, int percent);
    void showCredit(int credit);
    void showOffCodes(ArrayList<UserOffCode> userOffCodes);
}
