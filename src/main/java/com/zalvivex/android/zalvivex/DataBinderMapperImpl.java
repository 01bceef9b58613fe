/*
 * Maps Android layout resource IDs to binding objects that wrap an inflated view of that layout. A
 * static table turns each resource ID into a private code from 1 to 55. The single-view
 * getDataBinder switches on that code, checks the root view's tag against the string expected for
 * that layout, and builds the matching binding class. Layouts not in the table yield null, and
 * collectDependencies offers one further mapper from the data binding base adapters library for
 * them. The multi-view overload checks only the first view's tag and then returns null.
 */
package com.zalvivex.android.zalvivex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.databinding.ActivityAboutUsBinding;
import com.zalvivex.android.zalvivex.databinding.AddAddressBindingImpl;
import com.zalvivex.android.zalvivex.databinding.ActivityAddServiceBinding;
import com.zalvivex.android.zalvivex.databinding.ActivityAddTicketBindingImpl;
import com.zalvivex.android.zalvivex.databinding.ActivityChargeAccountBinding;
import com.zalvivex.android.zalvivex.databinding.ActivityChooseModelBinding;
import com.zalvivex.android.zalvivex.databinding.ActivityConfirmPhoneBinding;
import com.zalvivex.android.zalvivex.databinding.ActivityEditProfileBinding;
import com.zalvivex.android.zalvivex.databinding.ActivityFactorBinding;
import com.zalvivex.android.zalvivex.databinding.ActivityForceUpdateBindingImpl;
import com.zalvivex.android.zalvivex.databinding.ActivityForgetPassBindingImpl;
import com.zalvivex.android.zalvivex.databinding.ActivityHomeBinding;
import com.zalvivex.android.zalvivex.databinding.LoginBindingImpl;
import com.zalvivex.android.zalvivex.databinding.ActivityRateServicesBindingImpl;
import com.zalvivex.android.zalvivex.databinding.ActivityRecoverPassBindingImpl;
import com.zalvivex.android.zalvivex.databinding.ActivityRegisterBindingImpl;
import com.zalvivex.android.zalvivex.databinding.ActivitySearchAddressBinding;
import com.zalvivex.android.zalvivex.databinding.ActivityServiceChooserBinding;
import com.zalvivex.android.zalvivex.databinding.ActivityServiceResultBindingImpl;
import com.zalvivex.android.zalvivex.databinding.ActivitySetPaymentBindingImpl;
import com.zalvivex.android.zalvivex.databinding.ShareHubCarBindingImpl;
import com.zalvivex.android.zalvivex.databinding.SplashBindingImpl;
import com.zalvivex.android.zalvivex.databinding.TicketDetailsBindingImpl;
import com.zalvivex.android.zalvivex.databinding.UserAddressesBindingImpl;
import com.zalvivex.android.zalvivex.databinding.UserPaymentsBindingImpl;
import com.zalvivex.android.zalvivex.databinding.ActivityUserSavingsBinding;
import com.zalvivex.android.zalvivex.databinding.ActivityUserServicesBinding;
import com.zalvivex.android.zalvivex.databinding.ActivityUserTicketsBinding;
import com.zalvivex.android.zalvivex.databinding.ItemAboutUsBinding;
import com.zalvivex.android.zalvivex.databinding.ItemAccountPackBinding;
import com.zalvivex.android.zalvivex.databinding.ItemAccountPackEmptyViewBinding;
import com.zalvivex.android.zalvivex.databinding.ItemAddServiceBinding;
import com.zalvivex.android.zalvivex.databinding.AddServiceItemBinding;
import com.zalvivex.android.zalvivex.databinding.ColorSelectorItemBindingImpl;
import com.zalvivex.android.zalvivex.databinding.FactorItemBindingImpl;
import com.zalvivex.android.zalvivex.databinding.FactorServiceItemBindingImpl;
import com.zalvivex.android.zalvivex.databinding.ModelSelectorItemBindingImpl;
import com.zalvivex.android.zalvivex.databinding.ItemPersianDateBinding;
import com.zalvivex.android.zalvivex.databinding.ItemProductSelectorBinding;
import com.zalvivex.android.zalvivex.databinding.ItemSaveModelBinding;
import com.zalvivex.android.zalvivex.databinding.ItemSearchAddressBinding;
import com.zalvivex.android.zalvivex.databinding.ItemServiceScoreBinding;
import com.zalvivex.android.zalvivex.databinding.ItemServiceTypeBinding;
import com.zalvivex.android.zalvivex.databinding.ItemTicketReplyBinding;
import com.zalvivex.android.zalvivex.databinding.ItemUserAddressEmptyViewBinding;
import com.zalvivex.android.zalvivex.databinding.ItemUserAddressesBinding;
import com.zalvivex.android.zalvivex.databinding.ItemUserOffcodeBinding;
import com.zalvivex.android.zalvivex.databinding.ItemUserPaymentBinding;
import com.zalvivex.android.zalvivex.databinding.ItemUserPaymentEmptyViewBinding;
import com.zalvivex.android.zalvivex.databinding.ItemUserServiceBinding;
import com.zalvivex.android.zalvivex.databinding.ItemUserServicesEmptyViewBinding;
import com.zalvivex.android.zalvivex.databinding.ItemUserTicketBinding;
import com.zalvivex.android.zalvivex.databinding.ItemUserTicketEmptyViewBindingImpl;
import com.zalvivex.android.zalvivex.databinding.LoadingViewBindingImpl;
import com.zalvivex.android.zalvivex.databinding.MenuDrawerBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends DataBinderMapper, so callers reach it through getDataBinder and collectDependencies. It
 * has no instance fields, only the static lookup table, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never put,
   * and getDataBinder treats any result above zero as a hit. A constant of 0 could not be told
   * apart from a miss. Each value must be unique and must match exactly one case label in the
   * switch.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDSERVICE = 3;

  private static final int LAYOUT_ACTIVITYADDTICKET = 4;

  private static final int LAYOUT_ACTIVITYCHARGEACCOUNT = 5;

  private static final int LAYOUT_ACTIVITYCHOOSEMODEL = 6;

  private static final int LAYOUT_ACTIVITYCONFIRMPHONE = 7;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 8;

  private static final int LAYOUT_ACTIVITYFACTOR = 9;

  private static final int LAYOUT_ACTIVITYFORCEUPDATE = 10;

  private static final int LAYOUT_ACTIVITYFORGETPASS = 11;

  private static final int LAYOUT_ACTIVITYHOME = 12;

  /**
   * Code 13 is bound by LoginBindingImpl in the switch. The case for a code, not the constant's
   * name, decides which class is built.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYRATESERVICES = 14;

  private static final int LAYOUT_ACTIVITYRECOVERPASS = 15;

  private static final int LAYOUT_ACTIVITYREGISTER = 16;

  private static final int LAYOUT_ACTIVITYSEARCHADDRESS = 17;

  private static final int LAYOUT_ACTIVITYSERVICECHOOSER = 18;

  private static final int LAYOUT_ACTIVITYSERVICERESULT = 19;

  private static final int LAYOUT_ACTIVITYSETPAYMENT = 20;

  private static final int LAYOUT_ACTIVITYSHAREHUBCAR = 21;

  private static final int LAYOUT_ACTIVITYSPLASH = 22;

  private static final int LAYOUT_ACTIVITYTICKETDETAILS = 23;

  private static final int LAYOUT_ACTIVITYUSERADDRESSES = 24;

  private static final int LAYOUT_ACTIVITYUSERPAYMENTS = 25;

  private static final int LAYOUT_ACTIVITYUSERSAVINGS = 26;

  private static final int LAYOUT_ACTIVITYUSERSERVICES = 27;

  private static final int LAYOUT_ACTIVITYUSERTICKETS = 28;

  /**
   * Codes 29 through 53 belong to layouts whose names start with item_. They continue the same
   * sequence, so the table and the switch share one flat set of codes.
   */
  private static final int LAYOUT_ITEMABOUTUS = 29;

  private static final int LAYOUT_ITEMACCOUNTPACK = 30;

  private static final int LAYOUT_ITEMACCOUNTPACKEMPTYVIEW = 31;

  private static final int LAYOUT_ITEMADDSERVICE = 32;

  private static final int LAYOUT_ITEMADDSERVICEFACTOR = 33;

  private static final int LAYOUT_ITEMCOLORSELECTOR = 34;

  private static final int LAYOUT_ITEMFACTOR = 35;

  private static final int LAYOUT_ITEMFACTORSERVICE = 36;

  private static final int LAYOUT_ITEMMODELSELECTOR = 37;

  private static final int LAYOUT_ITEMPERSIANDATE = 38;

  private static final int LAYOUT_ITEMPRODUCTSELECTOR = 39;

  private static final int LAYOUT_ITEMSAVEMODEL = 40;

  private static final int LAYOUT_ITEMSEARCHADDRESS = 41;

  private static final int LAYOUT_ITEMSERVICESCORE = 42;

  private static final int LAYOUT_ITEMSERVICETYPE = 43;

  private static final int LAYOUT_ITEMTICKETREPLY = 44;

  private static final int LAYOUT_ITEMUSERADDRESSEMPTYVIEW = 45;

  private static final int LAYOUT_ITEMUSERADDRESSES = 46;

  private static final int LAYOUT_ITEMUSEROFFCODE = 47;

  private static final int LAYOUT_ITEMUSERPAYMENT = 48;

  private static final int LAYOUT_ITEMUSERPAYMENTEMPTYVIEW = 49;

  private static final int LAYOUT_ITEMUSERSERVICE = 50;

  private static final int LAYOUT_ITEMUSERSERVICESEMPTYVIEW = 51;

  private static final int LAYOUT_ITEMUSERTICKET = 52;

  private static final int LAYOUT_ITEMUSERTICKETEMPTYVIEW = 53;

  /**
   * Codes 54 and 55 are for layouts named without the activity_ or item_ prefix.
   */
  private static final int LAYOUT_LOADINGVIEW = 54;

  /**
   * The last code, 55, equals both the number of entries put below and the table's initial
   * capacity. Adding a layout needs a new constant 56, a put in the static block and a case in the
   * switch, all three kept in step.
   */
  private static final int LAYOUT_MENURIGHTDRAWER = 55;

  /**
   * Keyed by the app's R.layout resource ID, with the private codes above as values. It is filled
   * once in the static initializer when the class loads and is only read afterwards. The initial
   * capacity of 55 holds every entry, so the puts never grow the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Each put pairs one layout resource with its code. If a resource were put twice, only the
    // later code would be kept. A layout left out here makes getDataBinder return null even when a
    // case for its code exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_service, LAYOUT_ACTIVITYADDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_ticket, LAYOUT_ACTIVITYADDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_account, LAYOUT_ACTIVITYCHARGEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_model, LAYOUT_ACTIVITYCHOOSEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_phone, LAYOUT_ACTIVITYCONFIRMPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factor, LAYOUT_ACTIVITYFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_force_update, LAYOUT_ACTIVITYFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pass, LAYOUT_ACTIVITYFORGETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_services, LAYOUT_ACTIVITYRATESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recover_pass, LAYOUT_ACTIVITYRECOVERPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_address, LAYOUT_ACTIVITYSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_chooser, LAYOUT_ACTIVITYSERVICECHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_result, LAYOUT_ACTIVITYSERVICERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_payment, LAYOUT_ACTIVITYSETPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_hubcar, LAYOUT_ACTIVITYSHAREHUBCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_details, LAYOUT_ACTIVITYTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_addresses, LAYOUT_ACTIVITYUSERADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_payments, LAYOUT_ACTIVITYUSERPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_savings, LAYOUT_ACTIVITYUSERSAVINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_services, LAYOUT_ACTIVITYUSERSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_tickets, LAYOUT_ACTIVITYUSERTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about_us, LAYOUT_ITEMABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_pack, LAYOUT_ITEMACCOUNTPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_pack_empty_view, LAYOUT_ITEMACCOUNTPACKEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_service, LAYOUT_ITEMADDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_service_factor, LAYOUT_ITEMADDSERVICEFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_selector, LAYOUT_ITEMCOLORSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_factor, LAYOUT_ITEMFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_factor_service, LAYOUT_ITEMFACTORSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_model_selector, LAYOUT_ITEMMODELSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_persian_date, LAYOUT_ITEMPERSIANDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_selector, LAYOUT_ITEMPRODUCTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_save_model, LAYOUT_ITEMSAVEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_address, LAYOUT_ITEMSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_score, LAYOUT_ITEMSERVICESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_type, LAYOUT_ITEMSERVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_reply, LAYOUT_ITEMTICKETREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_address_empty_view, LAYOUT_ITEMUSERADDRESSEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_addresses, LAYOUT_ITEMUSERADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_offcode, LAYOUT_ITEMUSEROFFCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_payment, LAYOUT_ITEMUSERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_payment_empty_view, LAYOUT_ITEMUSERPAYMENTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_service, LAYOUT_ITEMUSERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_services_empty_view, LAYOUT_ITEMUSERSERVICESEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_ticket, LAYOUT_ITEMUSERTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_ticket_empty_view, LAYOUT_ITEMUSERTICKETEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_view, LAYOUT_LOADINGVIEW);
    // This is the last of the 55 entries, one per constant, which fills the capacity given above
    // exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_right_drawer, LAYOUT_MENURIGHTDRAWER);
  }

  /**
   * Resolves the binding for a single inflated root view. Example: R.layout.activity_home looks up
   * code 12, the root's tag must equal layout/activity_home_0, and an ActivityHomeBinding is built
   * from component and view. An unknown layoutId returns null without reading the tag. A known
   * layout with a null tag throws RuntimeException. A tag that is not the expected string throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for any key never put. That is how layouts not listed in the
    // static block fall through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view's tag is read only for known layouts, so an untagged view of an unlisted layout is
    // not rejected here.
    if(localizedLayoutId > 0) {
      // The root's tag identifies which layout variant is bound. It is compared with equals
      // against a String literal, so a tag that is not a String never matches and ends in the
      // invalid-tag exception.
      final Object tag = view.getTag();
      // A missing tag gets its own RuntimeException before the switch. This keeps it apart from
      // the IllegalArgumentException thrown for a present but wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through to the next. The
      // _0 suffix is part of each expected tag, so a tag for the same layout with a different
      // suffix is rejected as invalid.
      switch(localizedLayoutId) {
        // Each constructor receives the component and the same view. A new binding object is
        // created on every call, so binding one view twice yields two distinct objects.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBinding(component, view);
          }
          // Concatenation calls the tag's toString, so the message shows whatever object was
          // found, not only strings.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        // Layout activity_add_address is bound by AddAddressBindingImpl. A case's class need not
        // share its layout's name, so renaming a layout means updating the put, the tag literal
        // and the error message together.
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if ("layout/activity_add_address_0".equals(tag)) {
            return new AddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSERVICE: {
          if ("layout/activity_add_service_0".equals(tag)) {
            return new ActivityAddServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTICKET: {
          if ("layout/activity_add_ticket_0".equals(tag)) {
            return new ActivityAddTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARGEACCOUNT: {
          if ("layout/activity_charge_account_0".equals(tag)) {
            return new ActivityChargeAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEMODEL: {
          if ("layout/activity_choose_model_0".equals(tag)) {
            return new ActivityChooseModelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMPHONE: {
          if ("layout/activity_confirm_phone_0".equals(tag)) {
            return new ActivityConfirmPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTOR: {
          if ("layout/activity_factor_0".equals(tag)) {
            return new ActivityFactorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORCEUPDATE: {
          if ("layout/activity_force_update_0".equals(tag)) {
            return new ActivityForceUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_force_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASS: {
          if ("layout/activity_forget_pass_0".equals(tag)) {
            return new ActivityForgetPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATESERVICES: {
          if ("layout/activity_rate_services_0".equals(tag)) {
            return new ActivityRateServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rate_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOVERPASS: {
          if ("layout/activity_recover_pass_0".equals(tag)) {
            return new ActivityRecoverPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recover_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHADDRESS: {
          if ("layout/activity_search_address_0".equals(tag)) {
            return new ActivitySearchAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICECHOOSER: {
          if ("layout/activity_service_chooser_0".equals(tag)) {
            return new ActivityServiceChooserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICERESULT: {
          if ("layout/activity_service_result_0".equals(tag)) {
            return new ActivityServiceResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPAYMENT: {
          if ("layout/activity_set_payment_0".equals(tag)) {
            return new ActivitySetPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREHUBCAR: {
          if ("layout/activity_share_hubcar_0".equals(tag)) {
            return new ShareHubCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_hubcar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETDETAILS: {
          if ("layout/activity_ticket_details_0".equals(tag)) {
            return new TicketDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERADDRESSES: {
          if ("layout/activity_user_addresses_0".equals(tag)) {
            return new UserAddressesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_addresses is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPAYMENTS: {
          if ("layout/activity_user_payments_0".equals(tag)) {
            return new UserPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSAVINGS: {
          if ("layout/activity_user_savings_0".equals(tag)) {
            return new ActivityUserSavingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_savings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSERVICES: {
          if ("layout/activity_user_services_0".equals(tag)) {
            return new ActivityUserServicesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERTICKETS: {
          if ("layout/activity_user_tickets_0".equals(tag)) {
            return new ActivityUserTicketsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_tickets is invalid. Received: " + tag);
        }
        // The item_ cases follow the same test-then-throw pattern. The thrown message names the
        // layout rather than the binding class, so it reads the same whichever class the case
        // builds.
        case  LAYOUT_ITEMABOUTUS: {
          if ("layout/item_about_us_0".equals(tag)) {
            return new ItemAboutUsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTPACK: {
          if ("layout/item_account_pack_0".equals(tag)) {
            return new ItemAccountPackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTPACKEMPTYVIEW: {
          if ("layout/item_account_pack_empty_view_0".equals(tag)) {
            return new ItemAccountPackEmptyViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_pack_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDSERVICE: {
          if ("layout/item_add_service_0".equals(tag)) {
            return new ItemAddServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_service is invalid. Received: " + tag);
        }
        // Code 33 for item_add_service_factor builds AddServiceItemBinding, while code 32 for
        // item_add_service builds ItemAddServiceBinding. The similar names belong to different
        // layouts, and swapping them would attach a binding to the wrong view tree.
        case  LAYOUT_ITEMADDSERVICEFACTOR: {
          if ("layout/item_add_service_factor_0".equals(tag)) {
            return new AddServiceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_service_factor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORSELECTOR: {
          if ("layout/item_color_selector_0".equals(tag)) {
            return new ColorSelectorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFACTOR: {
          if ("layout/item_factor_0".equals(tag)) {
            return new FactorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_factor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFACTORSERVICE: {
          if ("layout/item_factor_service_0".equals(tag)) {
            return new FactorServiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_factor_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMODELSELECTOR: {
          if ("layout/item_model_selector_0".equals(tag)) {
            return new ModelSelectorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_model_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSIANDATE: {
          if ("layout/item_persian_date_0".equals(tag)) {
            return new ItemPersianDateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_persian_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSELECTOR: {
          if ("layout/item_product_selector_0".equals(tag)) {
            return new ItemProductSelectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEMODEL: {
          if ("layout/item_save_model_0".equals(tag)) {
            return new ItemSaveModelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_save_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHADDRESS: {
          if ("layout/item_search_address_0".equals(tag)) {
            return new ItemSearchAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICESCORE: {
          if ("layout/item_service_score_0".equals(tag)) {
            return new ItemServiceScoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICETYPE: {
          if ("layout/item_service_type_0".equals(tag)) {
            return new ItemServiceTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETREPLY: {
          if ("layout/item_ticket_reply_0".equals(tag)) {
            return new ItemTicketReplyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERADDRESSEMPTYVIEW: {
          if ("layout/item_user_address_empty_view_0".equals(tag)) {
            return new ItemUserAddressEmptyViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_address_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERADDRESSES: {
          if ("layout/item_user_addresses_0".equals(tag)) {
            return new ItemUserAddressesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_addresses is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSEROFFCODE: {
          if ("layout/item_user_offcode_0".equals(tag)) {
            return new ItemUserOffcodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_offcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERPAYMENT: {
          if ("layout/item_user_payment_0".equals(tag)) {
            return new ItemUserPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERPAYMENTEMPTYVIEW: {
          if ("layout/item_user_payment_empty_view_0".equals(tag)) {
            return new ItemUserPaymentEmptyViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_payment_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSERVICE: {
          if ("layout/item_user_service_0".equals(tag)) {
            return new ItemUserServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSERVICESEMPTYVIEW: {
          if ("layout/item_user_services_empty_view_0".equals(tag)) {
            return new ItemUserServicesEmptyViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_services_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERTICKET: {
          if ("layout/item_user_ticket_0".equals(tag)) {
            return new ItemUserTicketBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERTICKETEMPTYVIEW: {
          if ("layout/item_user_ticket_empty_view_0".equals(tag)) {
            // Unlike the other empty-view cases near it, this one builds a class ending in Impl.
            // Each case names its own concrete class, and the declared return type promises only
            // ViewDataBinding.
            return new ItemUserTicketEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_ticket_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGVIEW: {
          if ("layout/loading_view_0".equals(tag)) {
            return new LoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_view is invalid. Received: " + tag);
        }
        // Code 55 pairs menu_right_drawer with MenuDrawerBindingImpl and is the last case. Each of
        // codes 1 to 55 has a case here, so a known code never leaves the switch without returning
        // or throwing.
        case  LAYOUT_MENURIGHTDRAWER: {
          if ("layout/menu_right_drawer_0".equals(tag)) {
            return new MenuDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_right_drawer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table, because every case for a known code returns
    // or throws. Null tells the caller this mapper cannot bind the layout.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. A null or empty array returns null.
   * Otherwise the code is looked up and, for a known layout, the first view must carry a tag or
   * RuntimeException is thrown. No binding is built here, so every input that does not throw
   * returns null. For example, R.layout.activity_home with a tagged first view yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is indexed, so an empty array gives null rather than an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are never examined and may
      // be untagged.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message as the single-view overload, so a missing tag reads the same from either
        // entry point.
        throw new RuntimeException("view must have a tag");
      }
    }
    // One shared exit for unknown layouts and for known layouts whose first view is tagged.
    return null;
  }

  /**
   * Returns a new list holding one newly built mapper from the data binding library's base
   * adapters package. Data binding consults the mappers named in this list as well, so layouts
   * absent from this class's table can be resolved there. A fresh list and mapper are created on
   * every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because it has the same simple name, DataBinderMapperImpl, as this
    // class, and an import would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
