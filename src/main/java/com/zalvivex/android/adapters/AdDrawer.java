/*
 * Fills a side menu with a fixed set of entries, pairing each label in arrLabels with the icon at
 * the same index in arrImages. Each row gets a white-tinted icon and a divider that is hidden on
 * the last entry. Each row also gets a badge: position 6 shows the unread count at 24dp when it is
 * non-zero, position 3 shows a 14dp badge when isComplete is false, and every other row hides the
 * badge.
 */
package com.zalvivex.android.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.tools.AppUtils;
import com.zalvivex.android.tools.TextFormatter;

public class AdDrawer extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mAct;
    private int unread = 0;

    private boolean isComplete = false;

    /**
     * Must match arrImages in length and order: getItemCount uses arrImages.length, and
     * bindMenuItem indexes both arrays by position.
     */
    private int[] arrLabels = {
            R.string.add_new_order, R.string.my_orders, R.string.addresses_list,
            R.string.edit_user, R.string.charge_account, R.string.my_payments,
            R.string.support, R.string.about_us, R.string.introduce_friends
    };

    private int[] arrImages = {
            R.drawable.ic_add_order, R.drawable.ic_user_factors, R.drawable.ic_user_addresses,
            R.drawable.ic_edit_user, R.drawable.ic_charge_account, R.drawable.ic_user_payments,
            R.drawable.ic_support, R.drawable.ic_about_us, R.drawable.ic_share
    };


    /**
     * canEdit is kept as isComplete and controls the badge on position 3.
     */
    public AdDrawer(Activity act, int unreadTickets, boolean canEdit) {
        mAct = act;
        unread = unreadTickets;
        isComplete = canEdit;
    }

    @Override
    public int getItemCount() {
        return arrImages.length;
    }

    public ViewHolder buildMenuViewHolder(ViewGroup parent, int viewType) {
        View view = mAct.getLayoutInflater().inflate(R.layout.row_sliding_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMenuItem((ViewHolder) holder, position);
    }

    /**
     * Each branch sets visibility and size explicitly because a recycled holder may carry the
     * badge or hidden line of another position.
     */
    public void bindMenuItem(ViewHolder holder, int position) {

        /* SET TEXT */
        holder.lblTitle.setText(TextFormatter.format(mAct.getString(arrLabels[position])));

        /* SET IMAGE */
        holder.imgMenu.setImageResource(arrImages[position]);

        /* HIDE LINE FOR LAST ITEM */
        if (position == arrImages.length - 1)
            holder.lineView.setVisibility(View.GONE);
        else
            holder.lineView.setVisibility(View.VISIBLE);

        /* SHOW NOTIF COUNT FOR SUPPORT */
        if (position == 6) {
            // A zero count hides the badge; a count of 5 shows "5".
            if (unread != 0) {
                holder.lblUnread.setVisibility(View.VISIBLE);
                holder.lblUnread.setText("" + unread);

                // The size is reset to 24dp here because the same holder may have been shrunk to
                // 14dp while showing position 3.
                holder.lblUnread.getLayoutParams().height = (int) AppUtils.dpToPx(mAct, 24);
                holder.lblUnread.getLayoutParams().width = (int) AppUtils.dpToPx(mAct, 24);
                // requestLayout makes the new layout params take effect.
                holder.lblUnread.requestLayout();

            } else {
                holder.lblUnread.setVisibility(View.GONE);
            }
        } else if (position == 3) {
            /* SHOW NOTIF ERROR FOR EDIT USER */
            if (isComplete) {
                holder.lblUnread.setVisibility(View.GONE);
            } else {
                holder.lblUnread.setVisibility(View.VISIBLE);
                // The badge stays empty at this size; only its visibility and size signal the
                // state.
                holder.lblUnread.getLayoutParams().height = (int) AppUtils.dpToPx(mAct, 14);
                holder.lblUnread.getLayoutParams().width = (int) AppUtils.dpToPx(mAct, 14);
                holder.lblUnread.requestLayout();
            }
        } else {
            holder.lblUnread.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildMenuViewHolder(parent, viewType);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        /* VIEWS */
        @BindView(R.id.img_RowSlidingMenuIcon)
        public ImageView imgMenu;
        @BindView(R.id.lbl_RowSlidingMenuTitle)
        public TextView lblTitle;
        @BindView(R.id.lbl_RowSlidingMenuUnread)
        public TextView lblUnread;
        @BindView(R.id.line_RowSlidingMenu)
        public View lineView;


        /* CONSTRUCTOR */
        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // The tint is applied once per holder, so it holds for every icon set later on bind.
            imgMenu.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
