/*
 * Fills the navigation drawer's fixed menu, one row per entry of two parallel arrays of string and
 * image resources. Each row's title and icon come from the same index. Row 0 also shows the credit
 * amount, and rows 3, 4 and 6 show markers driven by the isComplete and unread fields. Each setter
 * updates a field and then asks RecyclerView to redraw only the row that shows it. Rows are
 * inflated with the activity's inflater, and ButterKnife wires their views in ViewHolder.
 */
package com.zalvivex.android.ui.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.tools.AppUtils;
import com.zalvivex.android.tools.TextFormatter;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewHolder> {

    private Activity mAct;
    /**
     * Shown in row 0; it stays 0 until setCurrentCredit is called.
     */
    private int currentCredit;
    private int unread = 0;
    private boolean isComplete = false;
    /**
     * This array must keep the same length and order as imageArray, because the item count comes
     * from imageArray and bindItem reads both arrays at the same position.
     */
    private int [] labelArray = new int[] {R.string.current_credit, R.string.add_new_order, R.string.user_orders, R.string.user_addresses, R.string.user_profile, R.string.user_payments, R.string.support_and_tickets, R.string.about_us};
    private int [] imageArray = new int[] {R.drawable.ic_credit, R.drawable.ic_add_service, R.drawable.ic_user_services, R.drawable.ic_user_addresses, R.drawable.ic_user_profile, R.drawable.ic_user_payments, R.drawable.ic_user_tickets, R.drawable.ic_about_us};

    public DrawerAdapter(Activity activity, int unread, boolean isComplete) {
        this.mAct = activity;
        this.unread = unread;
        this.isComplete = isComplete;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = mAct.getLayoutInflater().inflate(R.layout.item_sliding_menu, parent, false);
        return new ViewHolder(itemView);
    }

    public void bindItem(ViewHolder holder, int position) {
        // The first row shows the current credit next to its label
        if (position == 0) {
            holder.lblMenuAction.setVisibility(View.VISIBLE);
            // For a credit of 1500 the title is the current_credit label, then " : ", then the
            // formatted number, a space and the currency unit, all passed through TextFormatter.
            holder.lblTitle.setText(TextFormatter.format(mAct.getString(labelArray[position]) + " : " + AppUtils.formatNumber(currentCredit) + " " + mAct.getString(R.string.unit_toman)));
        } else {
            holder.lblMenuAction.setVisibility(View.GONE);
            holder.lblTitle.setText(TextFormatter.format(mAct.getString(labelArray[position])));
        }
        holder.imgMenu.setImageResource(imageArray[position]);
        // Row 4 shows the completion notice only while isComplete is false. Every other row hides
        // it, so a recycled view does not carry the notice over.
        if (position == 4) {
            if (isComplete)
                holder.lblComplete.setVisibility(View.GONE);
            else
                holder.lblComplete.setVisibility(View.VISIBLE);
        } else
            holder.lblComplete.setVisibility(View.GONE);

        // Row 6 (tickets) carries the unread count badge at 24dp; rows are recycled, so every branch must
        // set visibility explicitly or a stale badge reappears.
        if (position == 6) {
            if (unread != 0) {
                holder.lblUnread.setVisibility(View.VISIBLE);
                holder.lblUnread.setText("" + unread);
                // The badge is resized here because row 3 may have left the same recycled view at
                // 14dp. Either size takes effect only after requestLayout.
                holder.lblUnread.getLayoutParams().height = (int) AppUtils.dpToPx(mAct, 24);
                holder.lblUnread.getLayoutParams().width = (int) AppUtils.dpToPx(mAct, 24);
                holder.lblUnread.requestLayout();
            } else
                holder.lblUnread.setVisibility(View.GONE);
        } else if (position == 3) {
            // Small dot without a count while the profile is incomplete
            if (isComplete)
                holder.lblUnread.setVisibility(View.GONE);
            else {
                holder.lblUnread.setVisibility(View.VISIBLE);
                holder.lblUnread.getLayoutParams().height = (int) AppUtils.dpToPx(mAct, 14);
                holder.lblUnread.getLayoutParams().width = (int) AppUtils.dpToPx(mAct, 14);
                holder.lblUnread.requestLayout();
            }
        } else
            holder.lblUnread.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Eight rows, one for each entry in imageArray.
        return imageArray.length;
    }

    public void setCurrentCredit(int credit) {
        this.currentCredit = credit;
        // Row 0 is the only row that shows the credit, so it is the only one redrawn.
        notifyItemChanged(0);
    }

    public void setUnread(int unread) {
        this.unread = unread;
        // Redraws the tickets row; a count of 0 hides its badge.
        notifyItemChanged(6);
    }

    public void setComplete(boolean state) {
        this.isComplete = state;
        // Redraws row 4, which holds the completion notice.
        notifyItemChanged(4);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_RowSlidingMenuIcon)
        public ImageView imgMenu;
        @BindView(R.id.lbl_RowSlidingMenuTitle)
        public TextView lblTitle;
        @BindView(R.id.lbl_RowSlidingMenuUnread)
        public TextView lblUnread;
        @BindView(R.id.lbl_RowSlidingMenuComplete)
        public TextView lblComplete;
        @BindView(R.id.lblMenuAction)
        public TextView lblMenuAction;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; bindItem relies on them being set before
            // it runs.
            ButterKnife.bind(this, itemView);
        }

    }

}
