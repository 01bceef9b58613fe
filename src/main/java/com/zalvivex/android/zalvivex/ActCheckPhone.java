/*
 * Asks the user for a mobile number, pre-filled from the "Mobile" intent extra when one is
 * present. onCreate binds the views, loads user id and salt from preferences and sets localized
 * labels in initDataBinding. The send button rejects an empty number with a toast and otherwise
 * shows a progress indicator, and the back button closes the screen.
 */
package com.zalvivex.android.zalvivex;

import static com.zalvivex.android.tools.TextFormatter.format;

import android.app.Application;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvivex.android.utils.UiUtils;
import com.zalvivex.android.tools.PreferenceStore;
import com.zalvivex.android.tools.ProgressUtils;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;

public class ActCheckPhone extends BaseActivity {

    @BindView(R.id.lbl_Mobile)
    public TextView lblMobile;
    @BindView(R.id.txt_Mobile)
    public EditText txtMobile;
    @BindView(R.id.btn_SendCode)
    public Button btnSendCode;
    @BindView(R.id.btn_Back)
    public Button btnBack;
    Application application;
    private int mUserId = 0;
    private String mSalt = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_check_phone);
        // The views are bound before the extra is read, because txtMobile is written straight
        // afterwards.
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            txtMobile.setText(format(bundle.getString("Mobile")));

        isDrawerOpen = false;

        //Get user data from the preferences.
        application = getApplication();
        // Same preference keys and defaults as the other screens: 0 for the id and an empty string
        // for the salt.
        mUserId = PreferenceStore.getInt(application, "User Id", 0);
        mSalt = PreferenceStore.getString(application, "Salt", "");

        initDataBinding();
    }

    @OnClick(R.id.btn_SendCode)
    public void btnSendCodeClicked() {
        // An empty field stops here with a toast, so the progress indicator is shown only for a
        // non-empty number.
        if (txtMobile.getText().toString().isEmpty()) {
            UiUtils.showToast(this, getString(R.string.phone_number_is_empty));
            return;
        }
        ProgressUtils.show(this);
    }

    @OnClick(R.id.btn_Back)
    public void btnBackClicked() {
        onBackPressed();
    }

    //region General Required Methods.
    @Override
    public int getBindingVariable() {
        // These return 0 and null; the layout is set directly in onCreate instead.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    public void initDataBinding() {
        // Every label, hint and button text goes through format() before display.
        lblMobile.setText(format(getString(R.string.mobile)));
        txtMobile.setHint(format(getString(R.string.mobile)));
        btnSendCode.setText(format(getString(R.string.send_code)));
        btnBack.setText(format(getString(R.string.back)));
    }
    //endregion
}
