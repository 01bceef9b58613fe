/*
 * Lists selectable services. Each card shows a price, an optional discount, a description that can
 * be expanded and an optional product area. All row state lives on the LoaderData items in the
 * caller's list: bitDelete of 1 or 0 for selection, and a state string for the description length.
 * This lets bind rebuild any recycled card from its item alone. Taps come in through the row view
 * model's callbacks, change the item and call notifyItemChanged so that bind redraws the card.
 * Selection changes and detail taps are then passed to the ServiceListener set through
 * setListener.
 */
package com.zalvivex.android.ui.adapters;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.data.model.others.LoaderData;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ServiceItemBinding;
import com.zalvivex.android.ui.base.BaseViewHolder;
import com.zalvivex.android.ui.scenes.addservice.ServiceDetailViewModel;

import java.util.ArrayList;

public class ServiceAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private ArrayList<LoaderData> serviceList = new ArrayList<>();
    /**
     * Called on every selection toggle and every detail tap without a null check, so setListener
     * has to run before the rows are used.
     */
    private ServiceListener mListener;

    public ServiceAdapter(ArrayList<LoaderData> list) {
        this.serviceList = list;
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(BaseViewHolder baseViewHolder, int position) {
        baseViewHolder.bind(position);
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ServiceItemBinding serviceItemBinding = ServiceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ServiceViewHolder(serviceItemBinding);
    }

    public void setListener(ServiceListener listener) {
        mListener = listener;
    }

    public class ServiceViewHolder extends BaseViewHolder implements ServiceDetailViewModel.ServiceDetailListener {

        private ServiceDetailViewModel mAddServiceItemViewModel;
        private ServiceItemBinding mBinding;

        public ServiceViewHolder(ServiceItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.mBinding = itemBinding;
        }

        @Override
        public void bind(final int position) {
            LoaderData serviceData = serviceList.get(position);
            // A positive discount percent shows the discount views and strikes through the normal
            // price. Otherwise the strike flag is cleared, so a recycled card does not keep the
            // line.
            if (serviceData.getOffPercent() > 0) {
                mBinding.layoutDiscount.setVisibility(View.VISIBLE);
                mBinding.lblDiscountPrice.setVisibility(View.VISIBLE);
                mBinding.lblPrice.setPaintFlags(mBinding.lblPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                mBinding.layoutDiscount.setVisibility(View.GONE);
                mBinding.lblDiscountPrice.setVisibility(View.GONE);
                mBinding.lblPrice.setPaintFlags(mBinding.lblPrice.getPaintFlags());
                mBinding.lblPrice.setPaintFlags(mBinding.lblPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // The state string is compared with the localized close text. When they are equal the
            // description expands to 5 lines; any other value, including the more text, keeps it
            // at 2.
            if (serviceData.getState().equals(itemView.getContext().getString(R.string.close))) {
                mBinding.lblDescription.setMaxLines(5);
                mBinding.imgMore.setImageResource(R.drawable.ic_round_close);
            } else {
                mBinding.lblDescription.setMaxLines(2);
                mBinding.imgMore.setImageResource(R.drawable.ic_rounded_more_blue);
            }
            // A bitDelete value of 1 marks the service as selected
            if (serviceData.getBitDelete() == 1) {
                applySelectedStyle();
            } else {
                applyUnselectedStyle();
            }
            // The products area shows only when the list is present and non-empty; a null list and
            // an empty list both hide it.
            if (serviceData.getProducts() != null && serviceData.getProducts().size() != 0)
                mBinding.layoutProducts.setVisibility(View.VISIBLE);
            else
                mBinding.layoutProducts.setVisibility(View.GONE);

            mAddServiceItemViewModel = new ServiceDetailViewModel(serviceData, itemView.getContext(), this);
            mBinding.setViewModel(mAddServiceItemViewModel);
            mBinding.executePendingBindings();
        }

        /**
         * Toggles the row's selection whatever the method's name says. A bitDelete of 0 becomes 1
         * and any other value becomes 0. The row is then redrawn and the listener is told the
         * position.
         */
        @Override
        public void showProductPicker() {
            final int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            if (serviceList.get(position).getBitDelete() == 0) {
                serviceList.get(position).setBitDelete(1);
            } else
                serviceList.get(position).setBitDelete(0);

            notifyItemChanged(position);
            mListener.onSelectionChanged(position);
        }

        /**
         * Toggles the description between its two lengths. Two max lines means collapsed, so the
         * state becomes the close text and bind will show 5 lines. Otherwise the state becomes the
         * more text and bind shows 2.
         */
        @Override
        public void showDiscountDialog() {
            final int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            if (mBinding.lblDescription.getMaxLines() == 2)
                serviceList.get(position).setState(itemView.getContext().getString(R.string.close));
            else
                serviceList.get(position).setState(itemView.getContext().getString(R.string.more));
            notifyItemChanged(position);
        }

        /**
         * Only passes the current position to the listener; the adapter itself changes nothing.
         */
        @Override
        public void showProductList() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            mListener.onDetailsClick(getAdapterPosition());
        }

        /**
         * Colors for a selected card: a primary background, white title, description, price and
         * details, and a primary-colored discount percent. The expand icon follows the current
         * maxLines, so this must run after bind sets it.
         */
        private void applySelectedStyle() {
            mBinding.imgRadio.setImageResource(R.drawable.ic_radio_full);
            mBinding.cardService.setCardBackgroundColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
            mBinding.imgDiscountBadge.setImageResource(R.drawable.ic_discount_badge_white);
            mBinding.lblDiscountPrice.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
            mBinding.lblTitle.setTextColor(Color.WHITE);
            mBinding.lblDescription.setTextColor(Color.WHITE);
            mBinding.lblPrice.setTextColor(Color.WHITE);
            mBinding.lblDiscountPrice.setTextColor(Color.WHITE);
            mBinding.lblDiscountPercent.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
            mBinding.lblDetails.setTextColor(Color.WHITE);
            // Two lines means the description is collapsed, so the "more" icon is shown; any other
            // count shows the "less" icon.
            if (mBinding.lblDescription.getMaxLines() == 2)
                mBinding.imgMore.setImageResource(R.drawable.ic_rounded_more);
            else
                mBinding.imgMore.setImageResource(R.drawable.ic_rounded_less);
        }

        /**
         * Colors for an unselected card: a white background, dark title and description, separate
         * text colors for the price and the discount price, and a primary-colored details label.
         * Its icons are the blue variants of those used in applySelectedStyle.
         */
        private void applyUnselectedStyle() {
            mBinding.imgRadio.setImageResource(R.drawable.ic_radio_empty);
            mBinding.cardService.setCardBackgroundColor(Color.WHITE);
            mBinding.imgDiscountBadge.setImageResource(R.drawable.ic_discount_badge);
            mBinding.lblDiscountPrice.setTextColor(Color.WHITE);
            mBinding.lblTitle.setTextColor(itemView.getContext().getResources().getColor(R.color.colorDarkText));
            mBinding.lblDescription.setTextColor(itemView.getContext().getResources().getColor(R.color.colorDarkText));
            mBinding.lblPrice.setTextColor(itemView.getContext().getResources().getColor(R.color.colorOrangeText));
            mBinding.lblDiscountPrice.setTextColor(itemView.getContext().getResources().getColor(R.color.colorGreenText));
            mBinding.lblDiscountPercent.setTextColor(Color.WHITE);
            mBinding.lblDetails.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
            if (mBinding.lblDescription.getMaxLines() == 2)
                mBinding.imgMore.setImageResource(R.drawable.ic_rounded_more_blue);
            else
                mBinding.imgMore.setImageResource(R.drawable.ic_rounded_less_blue);
        }

    }

    /**
     * Both methods receive adapter positions that were already checked against NO_POSITION.
     */
    public interface ServiceListener {

        void onSelectionChanged(int position);

        void onDetailsClick(int position);
    }

}
