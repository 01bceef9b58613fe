/*
 * Supplies TypesData items to a spinner, showing each item's title, passed through TextFormatter,
 * in a simple row layout. getView inflates a row only when no view is given to reuse. It stores a
 * holder in the view's tag so later calls skip findViewById. BaseAdapter's default drop-down view
 * calls getView, so the open list uses the same rows.
 */
package com.zalvivex.android.ui.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalvivex.android.data.model.db.TypesData;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.tools.TextFormatter;

import java.util.ArrayList;

public class TypesSpinnerAdapter extends BaseAdapter {

    private Activity mAct;
    private ArrayList<TypesData> lstData;

    public TypesSpinnerAdapter(ArrayList<TypesData> list, Activity act) {
        this.lstData = list;
        this.mAct = act;
    }

    @Override
    public int getCount() {
        return lstData.size();
    }

    @Override
    public Object getItem(int position) {
        return lstData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay the same when the list changes.
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        SpinnerViewHolder holder = null;
        if (convertView == null) {
            convertView = mAct.getLayoutInflater().inflate(R.layout.row_simple_spinner, viewGroup, false);
            holder = new SpinnerViewHolder();
            holder.label = (TextView) convertView.findViewById(R.id.lbl_RowSimpleSpinner);
            convertView.setTag(holder);
        } else {
            // A view handed back here always carries the holder that was set in its tag when it
            // was inflated above.
            holder = (SpinnerViewHolder) convertView.getTag();
        }

        holder.label.setText(TextFormatter.format(lstData.get(i).getTitle()));

        return convertView;
    }

    private class SpinnerViewHolder {

        public TextView label;

    }
}
