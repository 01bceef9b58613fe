/*
 * Presents one discount code as a display label and a tap action: the constructor builds the label
 * text once from the code's percent, price and title, and apply hands the tap to the
 * OffCodeCallback passed in.
 */
package com.zalvivex.android.ui.scenes.setpayment;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.zalvivex.android.data.model.api.UserOffCode;
import com.zalvivex.android.zalvivex.R;

public class OffCodeViewModel
{

    private Context mContext;
    public final ObservableField<String> label;
    private UserOffCode offCode;

    public final OffCodeCallback callback;

    public interface OffCodeCallback
    {

        void onApply();

    }

    public OffCodeViewModel(UserOffCode offCode, Context context, OffCodeCallback callback){

        mContext = context;
        this.offCode = offCode;
        this.callback = callback;

        // A positive percent wins over the price. With title "Spring" and percent 10 the label is
        // "Spring 10 %"; with percent 0 and price 5000 it is "5000" followed by the unit_toman
        // string. A null title throws a NullPointerException.
        if(offCode.getPercent() > 0){
            if(!offCode.getTitle().isEmpty()){
                label = new ObservableField<>(offCode.getTitle()+" "+offCode.getPercent()+" %");
            }else {
                label = new ObservableField<>(offCode.getPercent()+" %");
            }
        }else {
            if(!offCode.getTitle().isEmpty()){
                label = new ObservableField<>(offCode.getTitle()+" "+offCode.getPrice()+" "+mContext.getString(R.string.unit_toman));
            }else {
                label = new ObservableField<>(offCode.getPrice()+" "+mContext.getString(R.string.unit_toman));
            }
        }

    }

    public void apply(){

        callback.onApply();

    }

}
