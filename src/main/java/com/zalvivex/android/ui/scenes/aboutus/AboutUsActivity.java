/*
 * Builds the about-us screen once the base activity's onCreate has run. It takes the binding and
 * replaces the toolbar content with the shared toolbar layout, wiring its title and its back and
 * menu buttons. It then attaches the drawer and fills the list with the items ServiceInfo builds
 * for this context. The view model injected beforehand is what createViewModel hands to the base
 * class.
 */
package com.zalvivex.android.ui.scenes.aboutus;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvivex.android.data.model.others.ServiceInfo;
import com.zalvivex.android.tools.TextFormatter;
import com.zalvivex.android.ui.adapters.AboutUsAdapter;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.AboutUsBaseBinding;

/**
 * About-us screen: the service's benefit cards, each expanding on a tap.
 */
public class AboutUsActivity extends BaseActivity {

    /**
     * Injected by AboutUsActivityInjector before onCreate.
     */
    AboutUsViewModel viewModel;

    private AboutUsBaseBinding mBinding;

    @Override
    public BaseViewModel createViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fetched after super.onCreate, and the toolbar, drawer and list setup below all go
        // through this binding.
        mBinding = (AboutUsBaseBinding) getViewDataBinding();

        setupToolbar();
        setupDrawer(mBinding.drawerLayout);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The items are built locally from this context, so the list needs nothing from the view
        // model.
        mBinding.recyclerView.setAdapter(new AboutUsAdapter(ServiceInfo.buildItems(this)));
    }

    private void setupToolbar() {
        // Emptying the toolbar first means a repeated call does not stack two title bars.
        mBinding.toolbar.removeAllViews();

        // Inflated with a null parent, so the view takes no layout params from the toolbar until
        // addView.
        View view = getLayoutInflater().inflate(R.layout.toolbar_shared, null);
        ((TextView) view.findViewById(R.id.lblToolbarTitle)).setText(TextFormatter.format(getString(R.string.about_us)));

        // Back runs the normal back handling, and menu calls toggleDrawer for the drawer
        // registered in onCreate.
        view.findViewById(R.id.backCard).setOnClickListener(v -> onBackPressed());
        view.findViewById(R.id.menuCard).setOnClickListener(v -> toggleDrawer());

        mBinding.toolbar.addView(view);
    }
}
