/*
 * Shows and edits the signed-in user's profile. onCreate binds the layout, registers the activity
 * as the presenter's navigator and asks the presenter to load. The presenter answers through
 * onProfileLoaded and onMethodsLoaded, which may come in either order, because each stores its
 * part and then redraws every choice label through showChoices. The four choices live in age,
 * gender, area and method; only the chooser dialogs change them, through onChoiceSelected, and
 * saveProfile reads them back with the text fields. Logout goes through a confirmation dialog, and
 * onLoggedOut then clears the stored user keys and restarts at the login screen.
 */
package com.zalvivex.android.ui.scenes.editprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvivex.android.data.model.others.LoaderData;
import com.zalvivex.android.tools.PreferenceStore;
import com.zalvivex.android.tools.TextFormatter;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.ui.scenes.login.LoginActivity;
import com.zalvivex.android.utils.UiUtils;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.EditProfileBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Profile screen: loads the user's fields, lets the choosers pick sex, age, area and introduction
 * method, saves the changes and logs out.
 */
public class EditProfileActivity extends BaseActivity implements EditProfileView {

    /**
     * Injected by EditProfileInjector before onCreate.
     */
    EditProfilePresenter presenter;

    private EditProfileBinding mBinding;

    /**
     * Starts empty so showChoices and the method chooser work before onMethodsLoaded arrives;
     * until then the method chooser lists no items.
     */
    private ArrayList<LoaderData> methods = new ArrayList<>();

    /**
     * Zero in age, gender and method and an empty area mean "not chosen yet"; showChoices then
     * shows the matching prompt instead of a value.
     */
    private int age = 0;
    private int gender = 0;
    private String area = "";
    private long method = 0;

    public static Intent createIntent(Context context) {
        return new Intent(context, EditProfileActivity.class);
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = (EditProfileBinding) getViewDataBinding();
        // Set before loadProfile so the presenter's callbacks already have a navigator to land on.
        presenter.setNavigator(this);

        setupToolbar();
        setupDrawer(mBinding.drawerLayout);

        presenter.updateProfile(userCredit, userName);
        presenter.loadProfile();
    }

    @Override
    public void onProfileLoaded(String firstName, String lastName, String email, int age, String area, int gender, long method) {
        mBinding.txtFirstName.setText(firstName);
        mBinding.txtLastName.setText(lastName);
        mBinding.txtEmail.setText(email);
        this.age = age;
        this.area = area;
        this.gender = gender;
        this.method = method;
        // If the methods have not arrived yet, no id matches and the method label keeps its prompt
        // until onMethodsLoaded redraws it.
        showChoices();
    }

    @Override
    public void onMethodsLoaded(ArrayList<LoaderData> methods) {
        this.methods = methods;
        showChoices();
    }

    @Override
    public void onProfileUpdated() {
        UiUtils.showToast(this, getString(R.string.profile_updated));
    }

    @Override
    public void onLoggedOut() {
        PreferenceStore.remove(this, "User Id");
        PreferenceStore.remove(this, "Salt");
        PreferenceStore.remove(this, "First Name");
        PreferenceStore.remove(this, "Last Name");
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the task, so Back from the login screen
        // cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void saveProfile() {
        // Unchosen values go out as they are (age 0, sex 0, area "", introduction_method 0), and
        // the three password fields are sent as typed, even when empty.
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", userCredit);
        params.put("salt", userName);
        params.put("os", "Android");
        params.put("ver", presenter.getDataManager().getAppVersion());
        params.put("first_name", mBinding.txtFirstName.getText().toString());
        params.put("last_name", mBinding.txtLastName.getText().toString());
        params.put("email", mBinding.txtEmail.getText().toString());
        params.put("age", age);
        params.put("sex", gender);
        params.put("area", area);
        params.put("introduction_method", method);
        params.put("oldpass", mBinding.txtCurrentPassword.getText().toString());
        params.put("newpass1", mBinding.txtNewPassword.getText().toString());
        params.put("newpass2", mBinding.txtConfirmPassword.getText().toString());
        presenter.updateProfileFromMap(params);
    }

    /**
     * 1 sex, 2 age, 3 area, 4 introduction method.
     */
    @Override
    public void showChooser(int chooser) {
        List<String> items = new ArrayList<>();
        int title;
        // Any chooser value other than 1, 2 or 3 opens the introduction-method list.
        switch (chooser) {
            case 1:
                title = R.string.choose_sex;
                items.addAll(Arrays.asList(getResources().getStringArray(R.array.sexes)));
                break;
            case 2:
                title = R.string.choose_age;
                // 66 entries, "15" at position 0 up to "80" at position 65.
                for (int i = 15; i <= 80; i++)
                    items.add(String.valueOf(i));
                break;
            case 3:
                title = R.string.choose_area;
                items.addAll(Arrays.asList(getResources().getStringArray(R.array.areas)));
                break;
            default:
                title = R.string.choose_method;
                for (LoaderData item : methods)
                    items.add(item.getTitle());
                break;
        }
        new MaterialDialog.Builder(this)
                .title(title)
                .items(items)
                .itemsCallback((dialog, view, position, text) -> onChoiceSelected(chooser, position, text.toString()))
                .show();
    }

    @Override
    public void showLogoutDialog() {
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_confirmation, false).build();
        // A transparent window background leaves only the custom layout's own background visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View view = dialog.getCustomView();
        ((TextView) view.findViewById(R.id.lblMessage)).setText(getString(R.string.logout_message));
        view.findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            dialog.dismiss();
            // The dialog is closed first, then userCredit and userName go to the presenter; the
            // local cleanup happens in onLoggedOut.
            presenter.submitVerification(userCredit, userName);
        });
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    private void onChoiceSelected(int chooser, int position, String text) {
        switch (chooser) {
            case 1:
                // Stored one-based: position 0 becomes 1, keeping 0 for "not chosen"; showChoices
                // reads it back as sexes[gender - 1].
                gender = position + 1;
                break;
            case 2:
                // The age is parsed from the item text, not the position; position 3 shows "18"
                // and stores 18.
                age = Integer.parseInt(text);
                break;
            case 3:
                // Area keeps the displayed text itself rather than an index into R.array.areas.
                area = text;
                break;
            default:
                // The dialog lists methods in the same order as this list, so the position picks
                // the same LoaderData as long as methods has not been replaced while the dialog
                // was open.
                method = methods.get(position).getId();
                break;
        }
        showChoices();
    }

    private void showChoices() {
        String[] sexes = getResources().getStringArray(R.array.sexes);
        // The range check shows the prompt for 0 and for any value beyond the array; gender 2
        // shows sexes[1].
        mBinding.lblSex.setText(gender > 0 && gender <= sexes.length ? sexes[gender - 1] : getString(R.string.choose_sex));
        mBinding.lblAge.setText(age > 0 ? TextFormatter.format(String.valueOf(age)) : getString(R.string.choose_age));
        mBinding.lblArea.setText(area != null && !area.isEmpty() ? area : getString(R.string.choose_area));
        // The label is reset to the prompt, then overwritten by each item whose id equals method;
        // with no match it stays the prompt, and with duplicate ids the last match wins.
        mBinding.lblMethod.setText(getString(R.string.choose_method));
        for (LoaderData item : methods)
            if (item.getId() == method)
                mBinding.lblMethod.setText(item.getTitle());
    }

    private void setupToolbar() {
        // The layout's toolbar contents are cleared so only the shared toolbar view inflated below
        // is shown.
        mBinding.toolbar.removeAllViews();

        View view = getLayoutInflater().inflate(R.layout.toolbar_shared, null);
        ((TextView) view.findViewById(R.id.lblToolbarTitle)).setText(TextFormatter.format(getString(R.string.edit_user)));

        view.findViewById(R.id.backCard).setOnClickListener(v -> onBackPressed());
        view.findViewById(R.id.menuCard).setOnClickListener(v -> toggleDrawer());

        mBinding.toolbar.addView(view);
    }
}
