/*
 * Holds final references to the edit-profile layout's views, which a subclass hands in and the
 * constructor stores once, so code reaches each view through a field rather than a lookup. The
 * included loading layout is kept as its own binding and linked to this one as its container. The
 * presenter field is the only state left writable after construction.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zalvivex.android.ui.scenes.editprofile.EditProfilePresenter;

/**
 * Holds the edit-profile screen's views and presenter; ActivityEditProfileBinding performs the
 * binding. relativeLayout1 to relativeLayout4 are the age, area, method and sex rows, button1 and
 * button2 the two buttons under the form.
 */
public abstract class EditProfileBinding extends ViewDataBinding {
    public final LinearLayout activityEditProfile;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final Button button1;
    public final Button button2;
    public final DrawerLayout drawerLayout;
    public final ImageView imgAge;
    public final ImageView imgArea;
    public final ImageView imgArrowAge;
    public final ImageView imgArrowArea;
    public final ImageView imgArrowMethod;
    public final ImageView imgArrowSex;
    public final ImageView imgEmail;
    public final ImageView imgFirstName;
    public final ImageView imgLastName;
    public final ImageView imgMethod;
    public final ImageView imgSex;
    public final TextView lblAge;
    public final TextView lblArea;
    public final TextView lblMethod;
    public final TextView lblSex;
    /**
     * This is the binding of the included loading layout rather than a plain view; its root view
     * is reached through getRoot().
     */
    public final LoadingViewBinding loadingView;
    public final RelativeLayout relativeLayout3;
    public final ScrollView scrollView;
    public final RelativeLayout relativeLayout4;
    public final Toolbar toolbar;
    public final EditText txtConfirmPassword;
    public final EditText txtCurrentPassword;
    public final EditText txtEmail;
    public final EditText txtFirstName;
    public final EditText txtLastName;
    public final EditText txtNewPassword;
    /**
     * Holds an EditProfilePresenter; it is protected so a binding subclass can store it and read
     * it.
     */
    protected EditProfilePresenter viewModel;

    /**
     * The subclass passes the views in this order.
     */
    protected EditProfileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout activityEditProfile, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, Button button1, Button button2, DrawerLayout drawerLayout, ImageView imgAge, ImageView imgArea, ImageView imgArrowAge, ImageView imgArrowArea, ImageView imgArrowMethod, ImageView imgArrowSex, ImageView imgEmail, ImageView imgFirstName, ImageView imgLastName, ImageView imgMethod, ImageView imgSex, TextView lblAge, TextView lblArea, TextView lblMethod, TextView lblSex, LoadingViewBinding loadingView, RelativeLayout relativeLayout3, ScrollView scrollView, RelativeLayout relativeLayout4, Toolbar toolbar, EditText txtConfirmPassword, EditText txtCurrentPassword, EditText txtEmail, EditText txtFirstName, EditText txtLastName, EditText txtNewPassword) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(bindingComponent, root, localFieldCount);
        // Each argument is stored unchecked in the field of the same name. With six EditText and
        // many ImageView parameters in a row, a swapped argument in the subclass call compiles and
        // silently puts a view under the wrong field.
        this.activityEditProfile = activityEditProfile;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.button1 = button1;
        this.button2 = button2;
        this.drawerLayout = drawerLayout;
        this.imgAge = imgAge;
        this.imgArea = imgArea;
        this.imgArrowAge = imgArrowAge;
        this.imgArrowArea = imgArrowArea;
        this.imgArrowMethod = imgArrowMethod;
        this.imgArrowSex = imgArrowSex;
        this.imgEmail = imgEmail;
        this.imgFirstName = imgFirstName;
        this.imgLastName = imgLastName;
        this.imgMethod = imgMethod;
        this.imgSex = imgSex;
        this.lblAge = lblAge;
        this.lblArea = lblArea;
        this.lblMethod = lblMethod;
        this.lblSex = lblSex;
        this.loadingView = loadingView;
        // Links the included loading binding to this binding as its container. It must come after
        // the assignment above, because it reads that field.
        setContainedBinding(this.loadingView);
        this.relativeLayout3 = relativeLayout3;
        this.scrollView = scrollView;
        this.relativeLayout4 = relativeLayout4;
        this.toolbar = toolbar;
        this.txtConfirmPassword = txtConfirmPassword;
        this.txtCurrentPassword = txtCurrentPassword;
        this.txtEmail = txtEmail;
        this.txtFirstName = txtFirstName;
        this.txtLastName = txtLastName;
        this.txtNewPassword = txtNewPassword;
    }
}
