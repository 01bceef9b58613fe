/*
 * A screen whose layout click is forwarded by ForceUpdateViewModel back to openStore, which opens
 * the store link in whichever installed app handles it. The injected view model serves as the base
 * activity's view model and gets this activity as its navigator in onCreate.
 */
package com.zalvivex.android.ui.scenes.forceupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ActivityForceUpdateBinding;
import com.zalvivex.android.tools.AppConstants;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;

public class ForceUpdateActivity extends BaseActivity implements ForceUpdateView {
    
    private ActivityForceUpdateBinding mActivityForceUpdateBinding;
    
    /**
     * Assigned by ForceUpdateActivity_MembersInjector. It must be set before onCreate runs,
     * because onCreate calls setNavigator on it.
     */
    ForceUpdateViewModel viewModel;
    
    @Override
    public BaseViewModel createViewModel() {
        return initDataBinding();
    }
    
    public static Intent createIntent(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
        // Activity, such as the application context.
        return new Intent(context, ForceUpdateActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    
    @Override
    public int getBindingVariable() {
        return 1;
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_force_update;
    }
    
    /**
     * Returns the injected instance unchanged and creates nothing.
     */
    public ForceUpdateViewModel initDataBinding() {
        
        return viewModel;
    }
    
    @Override
    public void openStore() {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(AppConstants.playStoreUrl));
        // If no installed app can handle the URI, startActivity throws ActivityNotFoundException.
        startActivity(intent);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityForceUpdateBinding = (ActivityForceUpdateBinding) getViewDataBinding();
        viewModel.setNavigator(this);
        setupViews();
    }
    
    public void setupViews() {
    
    }
}
