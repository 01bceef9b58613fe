/*
 * Models a service card with a title, body text and a drawable resource id, plus an expanded flag
 * that the UI flips when a card is clicked. The static builder resolves string resources through a
 * Context and returns a fixed list of six cards in display order.
 */
package com.zalvivex.android.data.model.others;

import android.content.Context;

import com.zalvivex.android.zalvivex.R;

import java.util.ArrayList;

public class ServiceInfo {
    private String title, content;
    /**
     * Holds a drawable resource id such as R.drawable.ic_tip rather than image data.
     */
    private int image;
    /**
     * this variable use to keep expanded cards by clicking on them
     */
    private boolean isExpanded = false;

    /**
     * Cards always start collapsed, because isExpanded is not a constructor argument.
     */
    public ServiceInfo(String title, String content, int image) {
        this.title = title;
        this.content = content;
        this.image = image;
    }


    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getImage() {
        return image;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }


    /**
     * to create the list of service items
     */
    public static ArrayList<ServiceInfo> buildItems(Context context) {
        // Each call builds a new list of new objects, so expanding a card in one returned list
        // does not affect another.
        ArrayList<ServiceInfo> modelArrayList = new ArrayList<>();
        // Text is looked up when the method is called, so the cards use whatever resources the
        // given context resolves at that moment.
        modelArrayList.add(new ServiceInfo(context.getString(R.string.reduce_cost), context.getString(R.string.reduce_cost_text),R.drawable.ic_lower_price));
        modelArrayList.add(new ServiceInfo(context.getString(R.string.no_tip),
                context.getString(R.string.no_tip_text), R.drawable.ic_tip));
        modelArrayList.add(new ServiceInfo(context.getString(R.string.improve_quality), context.getString(R.string.improve_quality_text),
                R.drawable.ic_clean));
        modelArrayList.add(new ServiceInfo(context.getString(R.string.schedule_time),
                context.getString(R.string.schedule_time_text), R.drawable.ic_planing));
        modelArrayList.add(new ServiceInfo(context.getString(R.string.no_stop),context.getString(R.string.no_stop_text),R.drawable.ic_waiting_in_carwash));
        modelArrayList.add(new ServiceInfo(context.getString(R.string.saving_watter), context.getString(R.string.saving_watter_text), R.drawable.ic_watter));

        return modelArrayList;
    }
}
