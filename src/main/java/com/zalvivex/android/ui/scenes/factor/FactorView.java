package com.zalvivex.android.ui.scenes.factor;

import com.zalvivex.android.data.model.api.Factor;
import com.zalvivex.android.data.model.api.Service;

import java.util.List;

public interface FactorView
{
    void showFactor(List<Service> serviceList, Factor factor);
    
    void navigateBack();
    
    void showError(int type, String alert);
}
