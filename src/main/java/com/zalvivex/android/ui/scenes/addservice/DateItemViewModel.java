/*
 * Wraps one DateInfo for data binding and exposes dateText: the formatted date when it is
 * non-empty, otherwise the raw date string.
 */
package com.zalvivex.android.ui.scenes.addservice;

import androidx.databinding.ObservableField;

import com.zalvivex.android.data.model.api.DateInfo;

public class DateItemViewModel {


    private DateInfo mDate;
    public final ObservableField<String> dateText;
    public final DateItemListener listener;

    public DateItemViewModel(DateInfo date, DateItemListener listener) {
        mDate = date;
        this.listener = listener;
        // An empty formatted date falls back to getDate(). The choice is made once, so later
        // changes to mDate don't update dateText.
        if (mDate.getFormattedDate().isEmpty()) {
            dateText = new ObservableField<>(mDate.getDate());
        }else{
            dateText = new ObservableField<>(mDate.getFormattedDate());

        }
    }

    public interface DateItemListener {

    }

}
