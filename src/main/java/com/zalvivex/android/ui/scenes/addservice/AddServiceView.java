/*
 * Callbacks the add-service screen implements so AddServiceViewModel can open dialogs, show
 * loading, and push loaded products, services, credit and factor ids to it.
 */
package com.zalvivex.android.ui.scenes.addservice;

import com.zalvivex.android.data.model.others.LoaderData;

import java.util.List;

public interface AddServiceView {
    void showProductDialog();
    void showServiceDialog();
    void showCreditDialog();
    void showLoading();
    void showCredit(int credit,String limits);
    void showFactorId(int factorId);

    void showProducts(List<LoaderData> products);
    void showServices(List<LoaderData> services);
}
