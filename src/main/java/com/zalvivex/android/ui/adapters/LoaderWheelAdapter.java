/*
 * Feeds LoaderData titles to a wheel picker, one item per list entry, drawn with the
 * row_simple_wheel layout.
 */
package com.zalvivex.android.ui.adapters;

import android.content.Context;

import com.zalvivex.android.data.model.others.LoaderData;
import com.zalvivex.android.zalvivex.R;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;

public class LoaderWheelAdapter extends AbstractWheelTextAdapter {

    private ArrayList<LoaderData> dataList = new ArrayList<>();

    public LoaderWheelAdapter(Context context, ArrayList<LoaderData> dataList) {
        // The text view id is passed as 0 here and set right after with setItemTextResource, which
        // is where each title is written.
        super(context, R.layout.row_simple_wheel, 0);
        this.dataList = dataList;
        setItemTextResource(R.id.lbl_RowSimpleWheel);
    }

    @Override
    protected CharSequence getItemText(int index) {
        // Throws if index is outside dataList. getItemsCount() reports its size as the item count.
        return dataList.get(index).getTitle();
    }

    @Override
    public int getItemsCount() {
        return dataList.size();
    }
}
