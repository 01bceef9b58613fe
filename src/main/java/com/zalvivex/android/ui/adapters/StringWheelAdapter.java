/*
 * Supplies plain strings to a wheel picker using the row_simple_wheel layout, one item per list
 * entry.
 */
package com.zalvivex.android.ui.adapters;

import android.content.Context;

import com.zalvivex.android.zalvivex.R;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;

public class StringWheelAdapter extends AbstractWheelTextAdapter {

    private ArrayList<String> dataList = new ArrayList<>();

    public StringWheelAdapter(Context context, ArrayList<String> dataList) {
        super(context, R.layout.row_simple_wheel, 0);
        this.dataList = dataList;
        setItemTextResource(R.id.lbl_RowSimpleWheel);
    }

    @Override
    protected CharSequence getItemText(int index) {
        // Returns the string itself as the item text; an index outside the list throws
        // IndexOutOfBoundsException.
        return dataList.get(index);
    }

    @Override
    public int getItemsCount() {
        return dataList.size();
    }
}
