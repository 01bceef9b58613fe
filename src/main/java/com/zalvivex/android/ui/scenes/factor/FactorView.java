/*
 * Callbacks that FactorPresenter uses to push invoice data, off-code checks, credit and payment
 * outcomes to the screen.
 */
package com.zalvivex.android.ui.scenes.factor;

import com.zalvivex.android.data.model.api.Factor;
import com.zalvivex.android.data.model.api.Service;
import com.zalvivex.android.data.model.api.UserOffCode;

import java.util.ArrayList;
import java.util.List;

public interface FactorView
{
    void showFactor(List<Service> serviceList, Factor factor);
    
    void navigateBack();
    
    /**
     * type carries the "remained" value, and alert carries the "limits" text, or an empty string
     * when that text is absent.
     */
    void showError(int type, String alert);
    
    void showOffCodes(ArrayList<UserOffCode> offCodes);
    
    void onPayFinished(int status);
    
    void showCredit(int credit);
    
    /**
     * price and percent arrive as 0 when the response omits them.
     */
    void onOffCodeResult(int status, int price, int percent);
}
