/*
 * Supplies a spinner's rows from a list of strings and reuses recycled rows. getView inflates a
 * row only when convertView is null and stores a holder for its label in the view's tag. Later
 * calls read that holder back instead of searching the view tree again.
 */
package com.zalvivex.android.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.tools.TextFormatter;

import java.util.ArrayList;

public class SimpleSpinnerAdapter extends BaseAdapter {
    private Activity mAct;
    private ArrayList<String> lstData;

    public SimpleSpinnerAdapter(Activity act, ArrayList<String> data) {
        mAct = act;
        lstData = data;
    }

    @Override
    public int getCount() {
        return lstData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, so the selected item is an index into
        // lstData rather than its text.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder holder = null;

        // A recycled row skips inflation, and its label comes from the holder saved when the row
        // was first built.
        if (convertView == null) {
            convertView = mAct.getLayoutInflater().inflate(R.layout.row_simple_spinner, parent, false);

            holder = new SpinnerViewHolder();
            holder.label = (TextView) convertView.findViewById(R.id.lbl_RowSimpleSpinner);

            // The else branch depends on this tag. Without it, getTag would return null and
            // setText would fail.
            convertView.setTag(holder);
        } else
            holder = (SpinnerViewHolder) convertView.getTag();

        holder.label.setText(TextFormatter.convert(lstData.get(position)));
        return convertView;
    }

    private class SpinnerViewHolder {
        public TextView label;
    }
}
