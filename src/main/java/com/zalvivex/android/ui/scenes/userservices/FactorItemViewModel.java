/*
 * Turns one Factor into the display strings a list row binds to, and forwards the row's cancel and
 * details clicks to a listener along with the factor's id. All strings are computed once in the
 * constructor, so later changes to the Factor do not reach these fields.
 */
package com.zalvivex.android.ui.scenes.userservices;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.zalvivex.android.data.model.api.Factor;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.tools.TextFormatter;
import com.zalvivex.android.utils.CommonUtils;

import java.text.NumberFormat;
import java.util.Locale;

public class FactorItemViewModel {

    private final Context mContext;
    private final Factor mFactor;

    public final ObservableField<String> serviceTitle;
    public final ObservableField<String> serviceTime;
    public final ObservableField<String> serviceDescription;
    public final ObservableField<String> dateText;
    public final ObservableField<String> statusText;
    public final ObservableField<String> priceText;

    public interface FactorActionListener {
        void onCancelRequested(int factorId);
        void onDetailsRequested(int factorId);
    }

    public final FactorItemViewModel.FactorActionListener listener;

    public FactorItemViewModel(Context context, Factor factor, FactorItemViewModel.FactorActionListener listener) {
        this.mContext = context;
        this.mFactor = factor;
        this.listener = listener;

        // With at least one service, only the first service is shown: its address, its date with
        // the hour label and time, and its brand title. Otherwise the title is empty, the time
        // field shows the factor's formatted submit date and the description is a dash.
        if (mFactor.getServices().size() > 0) {
            serviceTitle = new ObservableField<>(mFactor.getServices().get(0).getAddress());
            serviceTime = new ObservableField<>(mFactor.getServices().get(0).getServiceDate() + " - " + mContext.getString(R.string.hour) + " " + mFactor.getServices().get(0).getServiceTime());
            serviceDescription = new ObservableField<>(mFactor.getServices().get(0).getBrandTitle());
        } else {
            serviceTitle = new ObservableField<>("");
            serviceTime = new ObservableField<>(TextFormatter.format(CommonUtils.formatDateTime(mContext, factor.getSubdate())));
            serviceDescription = new ObservableField<>(" - ");
        }

        // dateText holds the display name of the factor's payment method.
        dateText = new ObservableField<>(CommonUtils.getPaymentMethodName(mContext, factor.getPaymentMethod()));
        statusText = new ObservableField<>(CommonUtils.getFactorStatusText(mContext, mFactor.getPaymentStatus()));

        // Locale.US groups digits with commas whatever the device locale is, so an amount of
        // 1500000 becomes "1,500,000" followed by the currency unit string.
        priceText = new ObservableField<>(NumberFormat.getNumberInstance(Locale.US).format(factor.getPayableAmount()) + " " + mContext.getString(R.string.unit_toman));

    }

    public void onCancelClicked() {
        listener.onCancelRequested(mFactor.getId());
    }

    public void onDetailsClicked() {
        listener.onDetailsRequested(mFactor.getId());
    }
}
