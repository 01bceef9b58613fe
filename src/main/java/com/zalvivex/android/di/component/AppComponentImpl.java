/*
 * Builds and holds the application-wide dependency graph and hands out one injector per screen
 * activity. Builder.build fills in default modules and requires an Application, and initialize
 * then chains providers from that Application through context, database session, preferences,
 * Gson, HTTP cache and client, two Retrofit instances, API headers and the remote repository, up
 * to the DataManager. Most links are wrapped in DoubleCheck, so each is created once per
 * component. inject(ZalviVexApp) gives the application a DispatchingAndroidInjector keyed by 28
 * activity classes. When an activity is injected, its subcomponent builds that screen's view model
 * or presenter from the shared DataManager, a scheduler provider and, for some screens, Gson or a
 * LocationObservable.
 */
package com.zalvivex.android.di.component;

import android.app.Application;
import android.content.Context;

import com.zalvivex.android.ZalviVexApp;
import com.zalvivex.android.ZalviVexApp_MembersInjector;
import com.zalvivex.android.utils.rx.LocationObservable;
import com.zalvivex.android.data.AppDataManager_Factory;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.local.db.DatabaseStoreFactory;
import com.zalvivex.android.data.local.db.dao.DaoSession;
import com.zalvivex.android.data.local.prefs.PreferencesApi;
import com.zalvivex.android.data.local.prefs.PreferencesStoreFactory;
import com.zalvivex.android.data.remote.ApiHeaderFactory;
import com.zalvivex.android.data.remote.ApiHeaders.ApiHeader;
import com.zalvivex.android.data.remote.ApiKeyFactory;
import com.zalvivex.android.data.remote.HubcarApiRepository;
import com.zalvivex.android.data.remote.HubcarApiRepositoryImpl;
import com.zalvivex.android.data.remote.RemoteDataSourceFactory;
import com.zalvivex.android.data.local.db.DatabaseApi;
import com.zalvivex.android.data.local.db.DatabaseStore;
import com.zalvivex.android.data.AppDataManager;
import com.zalvivex.android.di.activity.AboutUsActivityModule.AboutUsActivitySubcomponent;
import com.zalvivex.android.di.activity.AddAddressActivityModule.AddAddressActivitySubcomponent;
import com.zalvivex.android.di.activity.AddServiceActivityModule.AddServiceActivitySubcomponent;
import com.zalvivex.android.di.activity.AddTicketActivityModule.AddTicketActivitySubcomponent;
import com.zalvivex.android.di.activity.ChargeAccountActivityModule.ChargeAccountActivitySubcomponent;
import com.zalvivex.android.di.activity.ChooseModelActivityModule.ChooseModelActivitySubcomponent;
import com.zalvivex.android.di.activity.ConfirmPhoneActivityModule.ConfirmPhoneActivitySubcomponent;
import com.zalvivex.android.di.activity.EditProfileActivityModule.EditProfileActivitySubcomponent;
import com.zalvivex.android.di.activity.FactorActivityModule.FactorActivitySubcomponent;
import com.zalvivex.android.di.activity.ForceUpdateActivityModule.ForceUpdateActivitySubcomponent;
import com.zalvivex.android.di.activity.ForgetPassActivityModule.ForgetPassActivitySubcomponent;
import com.zalvivex.android.di.activity.HomeActivityModule.HomeActivitySubcomponent;
import com.zalvivex.android.di.activity.LoginActivityModule.LoginActivitySubcomponent;
import com.zalvivex.android.di.activity.RateServicesActivityModule.RateServicesActivitySubcomponent;
import com.zalvivex.android.di.activity.RecoverPassActivityModule.RecoverPassActivitySubcomponent;
import com.zalvivex.android.di.activity.RegisterActivityModule.RegisterActivitySubcomponent;
import com.zalvivex.android.di.activity.SearchAddressActivityModule.SearchAddressActivitySubcomponent;
import com.zalvivex.android.di.activity.ServiceChooserActivityModule.ServiceChooserActivitySubcomponent;
import com.zalvivex.android.di.activity.ServiceResultActivityModule.ServiceResultActivitySubcomponent;
import com.zalvivex.android.di.activity.SetPaymentActivityModule.SetPaymentActivitySubcomponent;
import com.zalvivex.android.di.activity.ShareHubcarActivityModule.ShareHubcarActivitySubcomponent;
import com.zalvivex.android.di.activity.SplashActivityModule.SplashActivitySubcomponent;
import com.zalvivex.android.di.activity.TicketDetailsActivityModule.TicketDetailsActivitySubcomponent;
import com.zalvivex.android.di.activity.UserAddressesActivityModule.UserAddressesActivitySubcomponent;
import com.zalvivex.android.di.activity.UserPaymentsActivityModule.UserPaymentsActivitySubcomponent;
import com.zalvivex.android.di.activity.UserSavingsActivityModule.UserSavingsActivitySubcomponent;
import com.zalvivex.android.di.activity.UserServicesActivityModule.UserServicesActivitySubcomponent;
import com.zalvivex.android.di.activity.UserTicketsActivityModule.UserTicketsActivitySubcomponent;
import com.zalvivex.android.di.module.AppModule;
import com.zalvivex.android.di.module.DatabaseModule;
import com.zalvivex.android.di.module.NetworkModule;
import com.zalvivex.android.di.module.NetworkModule_ProvideCacheFactory;
import com.zalvivex.android.di.module.NetworkModule_ProvideGsonFactory;
import com.zalvivex.android.di.module.NetworkModule_ProvideHubcarApiFactory;
import com.zalvivex.android.di.module.NetworkModule_ProvideHubcarRetrofitFactory;
import com.zalvivex.android.di.module.NetworkModule_ProvideMapApiFactory;
import com.zalvivex.android.di.module.NetworkModule_ProvideMapRetrofitFactory;
import com.zalvivex.android.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.zalvivex.android.di.module.ProvideApiHeaderFactory;
import com.zalvivex.android.di.module.ProvideApiHelperFactory;
import com.zalvivex.android.di.module.ProvideApiKeyFactory;
import com.zalvivex.android.di.module.ProvideContextFactory;
import com.zalvivex.android.di.module.ProvideDataManagerFactory;
import com.zalvivex.android.di.module.ProvideDbHelperFactory;
import com.zalvivex.android.di.module.ProvideHubcarDaoFactory;
import com.zalvivex.android.di.module.ProvidePreferenceNameFactory;
import com.zalvivex.android.di.module.ProvidePreferencesHelperFactory;
import com.zalvivex.android.di.module.ProvideResourceProviderFactory;
import com.zalvivex.android.di.module.ProvideSchedulerProviderFactory;
import com.zalvivex.android.ui.scenes.aboutus.AboutUsActivity;
import com.zalvivex.android.ui.scenes.aboutus.AboutUsActivityInjector;
import com.zalvivex.android.ui.scenes.aboutus.AboutUsModule;
import com.zalvivex.android.ui.scenes.aboutus.AboutUsViewModel;
import com.zalvivex.android.ui.scenes.aboutus.AboutUsViewModelFactory;
import com.zalvivex.android.ui.scenes.addaddress.AddAddressActivity;
import com.zalvivex.android.ui.scenes.addaddress.AddAddressActivity_MembersInjector;
import com.zalvivex.android.ui.scenes.addaddress.AddAddressModule;
import com.zalvivex.android.ui.scenes.addaddress.AddAddressModule_ProvideViewModelFactory;
import com.zalvivex.android.ui.scenes.addaddress.AddAddressViewModel;
import com.zalvivex.android.ui.scenes.addservice.AddServiceActivity;
import com.zalvivex.android.ui.scenes.addservice.AddServiceActivityInjector;
import com.zalvivex.android.ui.scenes.addservice.AddServiceModule;
import com.zalvivex.android.ui.scenes.addservice.AddServiceViewModel;
import com.zalvivex.android.ui.scenes.addservice.AddServiceViewModelFactory;
import com.zalvivex.android.ui.scenes.addticket.AddTicketActivity;
import com.zalvivex.android.ui.scenes.addticket.AddTicketActivityInjector;
import com.zalvivex.android.ui.scenes.addticket.AddTicketModule;
import com.zalvivex.android.ui.scenes.addticket.AddTicketViewModel;
import com.zalvivex.android.ui.scenes.addticket.AddTicketViewModelFactory;
import com.zalvivex.android.ui.scenes.chargeaccount.ChargeAccountActivity;
import com.zalvivex.android.ui.scenes.chargeaccount.ChargeAccountMembersInjector;
import com.zalvivex.android.ui.scenes.chargeaccount.ChargeAccountModule;
import com.zalvivex.android.ui.scenes.chargeaccount.ChargeAccountViewModel;
import com.zalvivex.android.ui.scenes.chargeaccount.ChargeAccountViewModelFactory;
import com.zalvivex.android.ui.scenes.choosemodel.ChooseModelActivity;
import com.zalvivex.android.ui.scenes.choosemodel.ChooseModelActivityInjector;
import com.zalvivex.android.ui.scenes.choosemodel.ChooseModelModule;
import com.zalvivex.android.ui.scenes.choosemodel.ChooseModelModuleFactory;
import com.zalvivex.android.ui.scenes.choosemodel.ChooseModelViewModel;
import com.zalvivex.android.ui.scenes.confirmphone.ConfirmPhoneActivity;
import com.zalvivex.android.ui.scenes.confirmphone.ConfirmPhoneInjector;
import com.zalvivex.android.ui.scenes.confirmphone.ConfirmPhoneModule;
import com.zalvivex.android.ui.scenes.confirmphone.ConfirmPhoneViewModel;
import com.zalvivex.android.ui.scenes.confirmphone.ConfirmPhoneViewModelFactory;
import com.zalvivex.android.ui.scenes.editprofile.EditProfileActivity;
import com.zalvivex.android.ui.scenes.editprofile.EditProfileInjector;
import com.zalvivex.android.ui.scenes.editprofile.EditProfileModule;
import com.zalvivex.android.ui.scenes.editprofile.EditProfilePresenter;
import com.zalvivex.android.ui.scenes.editprofile.EditProfileViewModelFactory;
import com.zalvivex.android.ui.scenes.factor.FactorActivity;
import com.zalvivex.android.ui.scenes.factor.FactorModule;
import com.zalvivex.android.ui.scenes.factor.FactorPresenter;
import com.zalvivex.android.ui.scenes.factor.FactorPresenterFactory;
import com.zalvivex.android.ui.scenes.factor.FactorViewModelInjector;
import com.zalvivex.android.ui.scenes.forceupdate.ForceUpdateActivity;
import com.zalvivex.android.ui.scenes.forceupdate.ForceUpdateActivity_MembersInjector;
import com.zalvivex.android.ui.scenes.forceupdate.ForceUpdateModule;
import com.zalvivex.android.ui.scenes.forceupdate.ForceUpdateViewModel;
import com.zalvivex.android.ui.scenes.forceupdate.ForceUpdateViewModel_Factory;
import com.zalvivex.android.ui.scenes.forgetpass.ForgetPassActivity;
import com.zalvivex.android.ui.scenes.forgetpass.ForgetPassActivity_MembersInjector;
import com.zalvivex.android.ui.scenes.forgetpass.ForgetPassModule;
import com.zalvivex.android.ui.scenes.forgetpass.ForgetPassViewModel;
import com.zalvivex.android.ui.scenes.forgetpass.ForgetPassViewModel_Factory;
import com.zalvivex.android.ui.scenes.home.HomeActivity;
import com.zalvivex.android.ui.scenes.home.HomeActivity_MembersInjector;
import com.zalvivex.android.ui.scenes.home.HomeModule;
import com.zalvivex.android.ui.scenes.home.HomeViewModel;
import com.zalvivex.android.ui.scenes.home.HomeViewModel_Factory;
import com.zalvivex.android.ui.scenes.login.LoginActivity;
import com.zalvivex.android.ui.scenes.login.LoginActivity_MembersInjector;
import com.zalvivex.android.ui.scenes.login.LoginModule;
import com.zalvivex.android.ui.scenes.login.LoginViewModel;
import com.zalvivex.android.ui.scenes.login.LoginViewModelFactory;
import com.zalvivex.android.ui.scenes.rateservices.RateServicesActivity;
import com.zalvivex.android.ui.scenes.rateservices.RateServicesActivity_MembersInjector;
import com.zalvivex.android.ui.scenes.rateservices.RateServicesModule;
import com.zalvivex.android.ui.scenes.rateservices.RateServicesViewModel;
import com.zalvivex.android.ui.scenes.rateservices.RateServicesViewModelFactory;
import com.zalvivex.android.ui.scenes.recoverpass.RecoverPassActivity;
import com.zalvivex.android.ui.scenes.recoverpass.RecoverPassActivity_MembersInjector;
import com.zalvivex.android.ui.scenes.recoverpass.RecoverPassModule;
import com.zalvivex.android.ui.scenes.recoverpass.RecoverPassViewModel;
import com.zalvivex.android.ui.scenes.recoverpass.RecoverPassViewModelFactory;
import com.zalvivex.android.ui.scenes.register.RegisterActivity;
import com.zalvivex.android.ui.scenes.register.RegisterActivity_MembersInjector;
import com.zalvivex.android.ui.scenes.register.RegisterModule;
import com.zalvivex.android.ui.scenes.register.RegisterViewModel;
import com.zalvivex.android.ui.scenes.register.RegisterViewModelFactory;
import com.zalvivex.android.ui.scenes.searchaddress.SearchAddressActivity;
import com.zalvivex.android.ui.scenes.searchaddress.SearchAddressActivityInjector;
import com.zalvivex.android.ui.scenes.searchaddress.SearchAddressModule;
import com.zalvivex.android.ui.scenes.searchaddress.SearchAddressViewModel;
import com.zalvivex.android.ui.scenes.searchaddress.SearchAddressViewModelFactory;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserActivity;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserActivityInjector;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserModule;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserViewModel;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserViewModelFactory;
import com.zalvivex.android.ui.scenes.serviceresult.ServiceResultActivity;
import com.zalvivex.android.ui.scenes.serviceresult.ServiceResultActivityInjector;
import com.zalvivex.android.ui.scenes.serviceresult.ServiceResultModule;
import com.zalvivex.android.ui.scenes.serviceresult.ServiceResultViewModel;
import com.zalvivex.android.ui.scenes.serviceresult.ServiceResultViewModelFactory;
import com.zalvivex.android.ui.scenes.setpayment.SetPaymentActivity;
import com.zalvivex.android.ui.scenes.setpayment.SetPaymentActivityInjector;
import com.zalvivex.android.ui.scenes.setpayment.SetPaymentModule;
import com.zalvivex.android.ui.scenes.setpayment.SetPaymentViewModel;
import com.zalvivex.android.ui.scenes.setpayment.SetPaymentViewModelFactory;
import com.zalvivex.android.ui.scenes.sharehubcar.ShareHubcarActivity;
import com.zalvivex.android.ui.scenes.sharehubcar.ShareHubcarActivityInjector;
import com.zalvivex.android.ui.scenes.sharehubcar.ShareHubcarModule;
import com.zalvivex.android.ui.scenes.sharehubcar.ShareHubcarViewModel;
import com.zalvivex.android.ui.scenes.sharehubcar.ShareHubcarViewModelFactory;
import com.zalvivex.android.ui.scenes.splash.SplashActivity;
import com.zalvivex.android.ui.scenes.splash.SplashActivityInjector;
import com.zalvivex.android.ui.scenes.splash.SplashModule;
import com.zalvivex.android.ui.scenes.splash.SplashViewModel;
import com.zalvivex.android.ui.scenes.splash.SplashViewModelFactory;
import com.zalvivex.android.ui.scenes.ticketdetails.TicketDetailsActivity;
import com.zalvivex.android.ui.scenes.ticketdetails.TicketDetailsInjector;
import com.zalvivex.android.ui.scenes.ticketdetails.TicketDetailsModule;
import com.zalvivex.android.ui.scenes.ticketdetails.TicketDetailsViewModel;
import com.zalvivex.android.ui.scenes.ticketdetails.TicketDetailsViewModelFactory;
import com.zalvivex.android.ui.scenes.useraddresses.UserAddressesActivity;
import com.zalvivex.android.ui.scenes.useraddresses.UserAddressesInjector;
import com.zalvivex.android.ui.scenes.useraddresses.UserAddressesModule;
import com.zalvivex.android.ui.scenes.useraddresses.UserAddressesViewModel;
import com.zalvivex.android.ui.scenes.useraddresses.UserAddressesViewModelFactory;
import com.zalvivex.android.ui.scenes.userpayments.UserPaymentsActivity;
import com.zalvivex.android.ui.scenes.userpayments.UserPaymentsActivity_MembersInjector;
import com.zalvivex.android.ui.scenes.userpayments.UserPaymentsModule;
import com.zalvivex.android.ui.scenes.userpayments.UserPaymentsModule_ProvideViewModelFactory;
import com.zalvivex.android.ui.scenes.userpayments.UserPaymentsViewModel;
import com.zalvivex.android.ui.scenes.usersavings.UserSavingsActivity;
import com.zalvivex.android.ui.scenes.usersavings.UserSavingsActivity_MembersInjector;
import com.zalvivex.android.ui.scenes.usersavings.UserSavingsModule;
import com.zalvivex.android.ui.scenes.usersavings.UserSavingsModule_ProvideViewModelFactory;
import com.zalvivex.android.ui.scenes.usersavings.UserSavingsViewModel;
import com.zalvivex.android.ui.scenes.userservices.UserServicesActivity;
import com.zalvivex.android.ui.scenes.userservices.UserServicesInjector;
import com.zalvivex.android.ui.scenes.userservices.UserServicesModule;
import com.zalvivex.android.ui.scenes.userservices.UserServicesPresenter;
import com.zalvivex.android.ui.scenes.userservices.UserServicesPresenterFactory;
import com.zalvivex.android.ui.scenes.usertickets.UserTicketsActivity;
import com.zalvivex.android.ui.scenes.usertickets.UserTicketsActivityMembersInjector;
import com.zalvivex.android.ui.scenes.usertickets.UserTicketsModule;
import com.zalvivex.android.ui.scenes.usertickets.UserTicketsViewModel;
import com.zalvivex.android.ui.scenes.usertickets.UserTicketsViewModelFactory;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent by keeping one provider per dependency as a field. The constructor is
 * private, so an instance exists only through builder() and Builder.build. The subcomponent
 * classes below are non-static inner classes, so they read this instance's providers, appModule
 * and application when they inject.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * This field and the 27 that follow each return a new builder for one activity's subcomponent on
   * every get(). They are assigned at the top of initialize and registered by activity class in
   * getMapOfClassOfAndProviderOfFactoryOf, so the three places must stay in step.
   */
  private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<RegisterActivitySubcomponent.Builder> registerActivitySubcomponentBuilderProvider;

  private Provider<ForgetPassActivitySubcomponent.Builder> forgetPassActivitySubcomponentBuilderProvider;

  private Provider<RecoverPassActivitySubcomponent.Builder> recoverPassActivitySubcomponentBuilderProvider;

  private Provider<ConfirmPhoneActivitySubcomponent.Builder> confirmPhoneActivitySubcomponentBuilderProvider;

  /**
   * Home's subcomponent is one of the two, with AddAddress, whose view model also receives the
   * LocationObservable from getAppHelper.
   */
  private Provider<HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<ChargeAccountActivitySubcomponent.Builder> chargeAccountActivitySubcomponentBuilderProvider;

  /**
   * The UserServices subcomponent injects a UserServicesPresenter through injectPresenter, rather
   * than a field filled through injectViewModel.
   */
  private Provider<UserServicesActivitySubcomponent.Builder> userServicesActivitySubcomponentBuilderProvider;

  private Provider<UserAddressesActivitySubcomponent.Builder> userAddressesActivitySubcomponentBuilderProvider;

  /**
   * The EditProfile subcomponent's getter returns an EditProfilePresenter, which
   * EditProfileInjector stores through injectViewModel.
   */
  private Provider<EditProfileActivitySubcomponent.Builder> editProfileActivitySubcomponentBuilderProvider;

  private Provider<UserSavingsActivitySubcomponent.Builder> userSavingsActivitySubcomponentBuilderProvider;

  private Provider<UserPaymentsActivitySubcomponent.Builder> userPaymentsActivitySubcomponentBuilderProvider;

  private Provider<UserTicketsActivitySubcomponent.Builder> userTicketsActivitySubcomponentBuilderProvider;

  private Provider<AboutUsActivitySubcomponent.Builder> aboutUsActivitySubcomponentBuilderProvider;

  private Provider<TicketDetailsActivitySubcomponent.Builder> ticketDetailsActivitySubcomponentBuilderProvider;

  private Provider<AddAddressActivitySubcomponent.Builder> addAddressActivitySubcomponentBuilderProvider;

  /**
   * The Factor subcomponent yields a FactorPresenter, stored through
   * FactorViewModelInjector.injectFactorViewModel.
   */
  private Provider<FactorActivitySubcomponent.Builder> factorActivitySubcomponentBuilderProvider;

  private Provider<ShareHubcarActivitySubcomponent.Builder> shareHubcarActivitySubcomponentBuilderProvider;

  private Provider<AddServiceActivitySubcomponent.Builder> addServiceActivitySubcomponentBuilderProvider;

  private Provider<ServiceResultActivitySubcomponent.Builder> serviceResultActivitySubcomponentBuilderProvider;

  private Provider<AddTicketActivitySubcomponent.Builder> addTicketActivitySubcomponentBuilderProvider;

  private Provider<SetPaymentActivitySubcomponent.Builder> setPaymentActivitySubcomponentBuilderProvider;

  private Provider<SearchAddressActivitySubcomponent.Builder> searchAddressActivitySubcomponentBuilderProvider;

  private Provider<RateServicesActivitySubcomponent.Builder> rateServicesActivitySubcomponentBuilderProvider;

  private Provider<ForceUpdateActivitySubcomponent.Builder> forceUpdateActivitySubcomponentBuilderProvider;

  private Provider<ChooseModelActivitySubcomponent.Builder> chooseModelActivitySubcomponentBuilderProvider;

  /**
   * Last of the 28 builder providers; the count matches newMapBuilder(28) and the 28 put calls.
   */
  private Provider<ServiceChooserActivitySubcomponent.Builder> serviceChooserActivitySubcomponentBuilderProvider;

  /**
   * Kept from the Builder for use after construction. The subcomponents pass it to
   * ProvideSchedulerProviderFactory on every view model they build, and getAppHelper passes it to
   * ProvideResourceProviderFactory.
   */
  private AppModule appModule;

  /**
   * The same Application the Builder required. The Register and ForgetPass injectors write it
   * straight into their activities before the view model.
   */
  private Application application;

  /**
   * Wraps the builder's Application in an InstanceFactory, so every get() returns that one object.
   * It is the root that the context, database session and HTTP cache providers depend on.
   */
  private Provider<Application> applicationProvider;

  /**
   * Context derived from the Application through AppModule and cached by DoubleCheck. It feeds the
   * preferences store, AppDataManager and getAppHelper.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Database session built by DatabaseModule from the Application and cached, so the store built
   * on it always sees the same session.
   */
  private Provider<DaoSession> providesDaoSessionProvider;

  /**
   * DatabaseStore built over the cached session, itself cached by DoubleCheck.
   */
  private Provider<DatabaseStore> appDbHelperProvider;

  /**
   * Exposes the cached DatabaseStore as DatabaseApi through AppModule; this is the database
   * dependency AppDataManager receives.
   */
  private Provider<DatabaseApi> provideDbHelperProvider;

  /**
   * Kept as its concrete factory type and not cached, so each get() asks AppModule for the
   * preferences name again.
   */
  private ProvidePreferenceNameFactory providePreferenceNameProvider;

  /**
   * Uncached preferences-store factory. Within this component its results reach callers only
   * through providePreferencesHelperProvider, whose DoubleCheck wrapper keeps the first
   * PreferencesApi it yields.
   */
  private PreferencesStoreFactory appPreferencesHelperProvider;

  /**
   * Cached PreferencesApi, shared by the protected API header and AppDataManager, so both read and
   * write the same preferences object.
   */
  private Provider<PreferencesApi> providePreferencesHelperProvider;

  /**
   * One Gson per component, used by both Retrofit builders, AppDataManager and nine screen view
   * models or presenters.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * HTTP cache that NetworkModule creates from the Application, cached so one Cache instance backs
   * the client.
   */
  private Provider<Cache> provideOkHttpCacheProvider;

  /**
   * Cached OkHttpClient built over the cached Cache; both Retrofit instances receive this same
   * client.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Cached Retrofit for the Hubcar API, built from the shared Gson and OkHttpClient.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() calls NetworkModule again with the cached Hubcar
   * Retrofit.
   */
  private NetworkModule_ProvideHubcarApiFactory provideRepoServiceProvider;

  /**
   * Second cached Retrofit, for the map API, built from the same Gson and OkHttpClient as the
   * Hubcar one.
   */
  private Provider<Retrofit> provideMapRetrofitProvider;

  /**
   * Uncached map API factory over the cached map Retrofit, mirroring provideRepoServiceProvider.
   */
  private NetworkModule_ProvideMapApiFactory provideMapServiceProvider;

  /**
   * Uncached API key source from AppModule. Both the public header and the protected header
   * providers read it.
   */
  private ProvideApiKeyFactory provideApiKeyProvider;

  /**
   * Public header factory built from the API key alone; it is not cached.
   */
  private ApiKeyFactory publicApiHeaderProvider;

  /**
   * Protected header built from the API key plus the cached preferences. DoubleCheck keeps the
   * first header object it produces and returns it on every later get().
   */
  private Provider<ApiHeader> provideProtectedApiHeaderProvider;

  /**
   * Joins the public and protected header providers. In this component only the repository
   * provider consumes it.
   */
  private ApiHeaderFactory apiHeaderProvider;

  /**
   * Remote data source built from the Hubcar API, the map API and the combined headers. It is
   * cached, so every consumer of the repository shares one instance.
   */
  private Provider<HubcarApiRepositoryImpl> appApiHelperProvider;

  /**
   * The cached data source exposed as HubcarApiRepository through AppModule, and cached again at
   * this level.
   */
  private Provider<HubcarApiRepository> provideApiHelperProvider;

  /**
   * AppDataManager built from context, database, preferences, repository and Gson providers.
   * DoubleCheck runs the factory only on the first get() and returns that object afterwards.
   */
  private Provider<AppDataManager> appDataManagerProvider;

  /**
   * DataManager view of the cached AppDataManager. Every subcomponent reads this provider on each
   * injection. For example, injecting Splash and then Login passes the same DataManager object to
   * both view models.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Runs initialize at once, so every provider field is assigned before Builder.build returns the
   * component.
   */
  private AppComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers. They must set the Application before build, or build throws
   * IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider casts let a Provider of a specific subcomponent builder stand where a
   * Provider of AndroidInjector.Factory is required, because Java generics do not convert between
   * the two. Erasure makes the cast pass at runtime, and the annotation silences the resulting
   * warnings.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<? extends android.app.Activity>, Provider<AndroidInjector.Factory<? extends android.app.Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Sized for 28 entries, matching the 28 put calls. Each key is an activity class and each
    // value is that activity's builder provider. Adding a screen needs a field, a provider in
    // initialize and an entry here.
    return MapBuilder
        .<Class<? extends android.app.Activity>,
            Provider<AndroidInjector.Factory<? extends android.app.Activity>>>
                newMapBuilder(28)
        .put(com.zalvivex.android.ui.scenes.splash.SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.login.LoginActivity.class,
            (Provider) loginActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.register.RegisterActivity.class,
            (Provider) registerActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.forgetpass.ForgetPassActivity.class,
            (Provider) forgetPassActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.recoverpass.RecoverPassActivity.class,
            (Provider) recoverPassActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.confirmphone.ConfirmPhoneActivity.class,
            (Provider) confirmPhoneActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.home.HomeActivity.class,
            (Provider) homeActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.chargeaccount.ChargeAccountActivity.class,
            (Provider) chargeAccountActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.userservices.UserServicesActivity.class,
            (Provider) userServicesActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.useraddresses.UserAddressesActivity.class,
            (Provider) userAddressesActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.editprofile.EditProfileActivity.class,
            (Provider) editProfileActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.usersavings.UserSavingsActivity.class,
            (Provider) userSavingsActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.userpayments.UserPaymentsActivity.class,
            (Provider) userPaymentsActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.usertickets.UserTicketsActivity.class,
            (Provider) userTicketsActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.aboutus.AboutUsActivity.class,
            (Provider) aboutUsActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.ticketdetails.TicketDetailsActivity.class,
            (Provider) ticketDetailsActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.addaddress.AddAddressActivity.class,
            (Provider) addAddressActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.factor.FactorActivity.class,
            (Provider) factorActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.sharehubcar.ShareHubcarActivity.class,
            (Provider) shareHubcarActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.addservice.AddServiceActivity.class,
            (Provider) addServiceActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.serviceresult.ServiceResultActivity.class,
            (Provider) serviceResultActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.addticket.AddTicketActivity.class,
            (Provider) addTicketActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.setpayment.SetPaymentActivity.class,
            (Provider) setPaymentActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.searchaddress.SearchAddressActivity.class,
            (Provider) searchAddressActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.rateservices.RateServicesActivity.class,
            (Provider) rateServicesActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.forceupdate.ForceUpdateActivity.class,
            (Provider) forceUpdateActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.choosemodel.ChooseModelActivity.class,
            (Provider) chooseModelActivitySubcomponentBuilderProvider)
        .put(
            com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserActivity.class,
            (Provider) serviceChooserActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * A new map and a new dispatching injector are built on every call. The application only calls
   * this through inject(ZalviVexApp), so in practice it runs once per application instance.
   */
  private DispatchingAndroidInjector<android.app.Activity> getDispatchingAndroidInjectorOfActivity() {
    // Wraps the class-to-builder map. When an activity is injected, the dispatcher looks up its
    // class, takes a new builder from the provider and builds the subcomponent that injects it; an
    // activity class absent from the map has no entry to dispatch to.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Calls ProvideResourceProviderFactory with appModule and the cached context on each call, with
   * no caching at this level. Only the Home and AddAddress view models receive its result.
   */
  private LocationObservable getAppHelper() {
    return ProvideResourceProviderFactory.provideResourceProvider(appModule, provideContextProvider.get());
  }

  /**
   * Assigns every provider in dependency order. Each create call captures the provider references
   * passed to it at that moment, so a field must be assigned before any line that passes it; moved
   * later, the factory would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous provider returns a new builder per get(), so each injected activity instance
    // gets its own builder and subcomponent rather than a shared one.
    this.splashActivitySubcomponentBuilderProvider = new Provider<SplashActivitySubcomponent.Builder>() {
      @Override
      public SplashActivitySubcomponent.Builder get() {
        return new SplashComponentBuilder();
      }
    };
    this.loginActivitySubcomponentBuilderProvider = new Provider<LoginActivitySubcomponent.Builder>() {
      @Override
      public LoginActivitySubcomponent.Builder get() {
        return new LoginComponentBuilder();
      }
    };
    this.registerActivitySubcomponentBuilderProvider = new Provider<RegisterActivitySubcomponent.Builder>() {
      @Override
      public RegisterActivitySubcomponent.Builder get() {
        return new RegisterComponentBuilder();
      }
    };
    this.forgetPassActivitySubcomponentBuilderProvider = new Provider<ForgetPassActivitySubcomponent.Builder>() {
      @Override
      public ForgetPassActivitySubcomponent.Builder get() {
        return new ForgetPassComponentBuilder();
      }
    };
    this.recoverPassActivitySubcomponentBuilderProvider = new Provider<RecoverPassActivitySubcomponent.Builder>() {
      @Override
      public RecoverPassActivitySubcomponent.Builder get() {
        return new RecoverPassComponentBuilder();
      }
    };
    this.confirmPhoneActivitySubcomponentBuilderProvider = new Provider<ConfirmPhoneActivitySubcomponent.Builder>() {
      @Override
      public ConfirmPhoneActivitySubcomponent.Builder get() {
        return new ConfirmPhoneComponentBuilder();
      }
    };
    this.homeActivitySubcomponentBuilderProvider = new Provider<HomeActivitySubcomponent.Builder>() {
      @Override
      public HomeActivitySubcomponent.Builder get() {
        return new HomeComponentBuilder();
      }
    };
    this.chargeAccountActivitySubcomponentBuilderProvider = new Provider<ChargeAccountActivitySubcomponent.Builder>() {
      @Override
      public ChargeAccountActivitySubcomponent.Builder get() {
        return new ChargeAccountComponentBuilder();
      }
    };
    this.userServicesActivitySubcomponentBuilderProvider = new Provider<UserServicesActivitySubcomponent.Builder>() {
      @Override
      public UserServicesActivitySubcomponent.Builder get() {
        return new UserServicesComponentBuilder();
      }
    };
    this.userAddressesActivitySubcomponentBuilderProvider = new Provider<UserAddressesActivitySubcomponent.Builder>() {
      @Override
      public UserAddressesActivitySubcomponent.Builder get() {
        return new UserAddressesComponentBuilder();
      }
    };
    this.editProfileActivitySubcomponentBuilderProvider = new Provider<EditProfileActivitySubcomponent.Builder>() {
      @Override
      public EditProfileActivitySubcomponent.Builder get() {
        return new EditProfileComponentBuilder();
      }
    };
    this.userSavingsActivitySubcomponentBuilderProvider = new Provider<UserSavingsActivitySubcomponent.Builder>() {
      @Override
      public UserSavingsActivitySubcomponent.Builder get() {
        return new UserSavingsComponentBuilder();
      }
    };
    this.userPaymentsActivitySubcomponentBuilderProvider = new Provider<UserPaymentsActivitySubcomponent.Builder>() {
      @Override
      public UserPaymentsActivitySubcomponent.Builder get() {
        return new UserPaymentsComponentBuilder();
      }
    };
    this.userTicketsActivitySubcomponentBuilderProvider = new Provider<UserTicketsActivitySubcomponent.Builder>() {
      @Override
      public UserTicketsActivitySubcomponent.Builder get() {
        return new UserTicketsComponentBuilder();
      }
    };
    this.aboutUsActivitySubcomponentBuilderProvider = new Provider<AboutUsActivitySubcomponent.Builder>() {
      @Override
      public AboutUsActivitySubcomponent.Builder get() {
        return new AboutUsComponentBuilder();
      }
    };
    this.ticketDetailsActivitySubcomponentBuilderProvider = new Provider<TicketDetailsActivitySubcomponent.Builder>() {
      @Override
      public TicketDetailsActivitySubcomponent.Builder get() {
        return new TicketDetailsComponentBuilder();
      }
    };
    this.addAddressActivitySubcomponentBuilderProvider = new Provider<AddAddressActivitySubcomponent.Builder>() {
      @Override
      public AddAddressActivitySubcomponent.Builder get() {
        return new AddAddressComponentBuilder();
      }
    };
    this.factorActivitySubcomponentBuilderProvider = new Provider<FactorActivitySubcomponent.Builder>() {
      @Override
      public FactorActivitySubcomponent.Builder get() {
        return new FactorComponentBuilder();
      }
    };
    this.shareHubcarActivitySubcomponentBuilderProvider = new Provider<ShareHubcarActivitySubcomponent.Builder>() {
      @Override
      public ShareHubcarActivitySubcomponent.Builder get() {
        return new ShareHubcarComponentBuilder();
      }
    };
    this.addServiceActivitySubcomponentBuilderProvider = new Provider<AddServiceActivitySubcomponent.Builder>() {
      @Override
      public AddServiceActivitySubcomponent.Builder get() {
        return new AddServiceComponentBuilder();
      }
    };
    this.serviceResultActivitySubcomponentBuilderProvider = new Provider<ServiceResultActivitySubcomponent.Builder>() {
      @Override
      public ServiceResultActivitySubcomponent.Builder get() {
        return new ServiceResultComponentBuilder();
      }
    };
    this.addTicketActivitySubcomponentBuilderProvider = new Provider<AddTicketActivitySubcomponent.Builder>() {
      @Override
      public AddTicketActivitySubcomponent.Builder get() {
        return new AddTicketComponentBuilder();
      }
    };
    this.setPaymentActivitySubcomponentBuilderProvider = new Provider<SetPaymentActivitySubcomponent.Builder>() {
      @Override
      public SetPaymentActivitySubcomponent.Builder get() {
        return new SetPaymentComponentBuilder();
      }
    };
    this.searchAddressActivitySubcomponentBuilderProvider = new Provider<SearchAddressActivitySubcomponent.Builder>() {
      @Override
      public SearchAddressActivitySubcomponent.Builder get() {
        return new SearchAddressComponentBuilder();
      }
    };
    this.rateServicesActivitySubcomponentBuilderProvider = new Provider<RateServicesActivitySubcomponent.Builder>() {
      @Override
      public RateServicesActivitySubcomponent.Builder get() {
        return new RateServicesComponentBuilder();
      }
    };
    this.forceUpdateActivitySubcomponentBuilderProvider = new Provider<ForceUpdateActivitySubcomponent.Builder>() {
      @Override
      public ForceUpdateActivitySubcomponent.Builder get() {
        return new ForceUpdateComponentBuilder();
      }
    };
    this.chooseModelActivitySubcomponentBuilderProvider = new Provider<ChooseModelActivitySubcomponent.Builder>() {
      @Override
      public ChooseModelActivitySubcomponent.Builder get() {
        return new ChooseModelComponentBuilder();
      }
    };
    // The builder providers need no other field at creation time, so they can come first; they
    // reach shared providers only later, when a subcomponent builds a view model.
    this.serviceChooserActivitySubcomponentBuilderProvider = new Provider<ServiceChooserActivitySubcomponent.Builder>() {
      @Override
      public ServiceChooserActivitySubcomponent.Builder get() {
        return new ServiceChooserComponentBuilder();
      }
    };
    // From here the Application given to the Builder is fixed for the component's life;
    // InstanceFactory returns it unchanged on each get().
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Must follow applicationProvider, because ProvideContextFactory.create stores the provider
    // reference it receives.
    this.provideContextProvider =
        DoubleCheck.provider(ProvideContextFactory.create(builder.appModule, applicationProvider));
    // Database chain: session, then DatabaseStore, then the DatabaseApi view, with each step
    // taking the provider assigned just before it.
    this.providesDaoSessionProvider =
        DoubleCheck.provider(ProvideHubcarDaoFactory.create(builder.databaseModule, applicationProvider));
    this.appDbHelperProvider = DoubleCheck.provider(DatabaseStoreFactory.create(providesDaoSessionProvider));
    this.provideDbHelperProvider =
        DoubleCheck.provider(ProvideDbHelperFactory.create(builder.appModule, appDbHelperProvider));
    // The preference name and the preference store stay uncached; caching happens one step later,
    // in providePreferencesHelperProvider.
    this.providePreferenceNameProvider = ProvidePreferenceNameFactory.create(builder.appModule);
    this.appPreferencesHelperProvider =
        PreferencesStoreFactory.create(provideContextProvider, providePreferenceNameProvider);
    // Must come after the context provider and the preferences store, both of which the store
    // factory holds.
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            ProvidePreferencesHelperFactory.create(builder.appModule, appPreferencesHelperProvider));
    // Network chain: Gson and Cache first, then the client over the Cache, then the two Retrofit
    // instances, which both need Gson and the client.
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.netModule));
    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(NetworkModule_ProvideCacheFactory.create(builder.netModule, applicationProvider));
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.netModule, provideOkHttpCacheProvider));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHubcarRetrofitFactory.create(builder.netModule, provideGsonProvider, provideOkHttpClientProvider));
    // The API interface providers are not wrapped in DoubleCheck; only the Retrofit objects under
    // them are cached.
    this.provideRepoServiceProvider =
        NetworkModule_ProvideHubcarApiFactory.create(builder.netModule, provideRetrofitProvider);
    this.provideMapRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideMapRetrofitFactory.create(builder.netModule, provideGsonProvider, provideOkHttpClientProvider));
    this.provideMapServiceProvider =
        NetworkModule_ProvideMapApiFactory.create(builder.netModule, provideMapRetrofitProvider);
    // Header chain: the API key feeds the public header and, together with preferences, the
    // protected header, and apiHeaderProvider joins the two. All of them must exist before the
    // repository provider below.
    this.provideApiKeyProvider = ProvideApiKeyFactory.create(builder.appModule);
    this.publicApiHeaderProvider = ApiKeyFactory.create(provideApiKeyProvider);
    this.provideProtectedApiHeaderProvider =
        DoubleCheck.provider(
            ProvideApiHeaderFactory.create(builder.appModule, provideApiKeyProvider, providePreferencesHelperProvider));
    this.apiHeaderProvider =
        ApiHeaderFactory.create(publicApiHeaderProvider, provideProtectedApiHeaderProvider);
    // The repository needs both API providers and the combined header, so it is assigned after all
    // of them.
    this.appApiHelperProvider =
        DoubleCheck.provider(
            RemoteDataSourceFactory.create(
                provideRepoServiceProvider, provideMapServiceProvider, apiHeaderProvider));
    this.provideApiHelperProvider =
        DoubleCheck.provider(ProvideApiHelperFactory.create(builder.appModule, appApiHelperProvider));
    // The data manager comes last in the chain, because it depends on the context, database,
    // preferences, repository and Gson providers, all assigned above.
    this.appDataManagerProvider =
        DoubleCheck.provider(
            AppDataManager_Factory.create(
                provideContextProvider,
                provideDbHelperProvider,
                providePreferencesHelperProvider,
                provideApiHelperProvider,
                provideGsonProvider));
    // A second DoubleCheck over the AppModule mapping, so callers of this provider always get the
    // one DataManager object.
    this.provideDataManagerProvider =
        DoubleCheck.provider(ProvideDataManagerFactory.create(builder.appModule, appDataManagerProvider));
    // Plain fields copied last. Nothing above reads them; only getAppHelper and the subcomponents
    // read them, after construction, so their position does not affect the providers.
    this.appModule = builder.appModule;
    this.application = builder.application;
  }

  /**
   * Application-side injection: gives the app the activity dispatcher so its activities can later
   * be injected by class.
   */
  @Override
  public void inject(ZalviVexApp zalviVexApp) {
    injectZalviVexApp(zalviVexApp);
  }

  /**
   * Builds a new dispatcher, with a new class map, for this call and stores it in the app's
   * injected field, then returns the same app instance.
   */
  private ZalviVexApp injectZalviVexApp(ZalviVexApp instance) {
    ZalviVexApp_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Collects the component's inputs. The methods shown can set only the Application, so the three
   * modules always end up as default instances created in build.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private DatabaseModule databaseModule;

    private NetworkModule netModule;

    private Application application;

    /**
     * Delegates to setApplication, so both paths share its null check.
     */
    @Override
    public AppComponent.Builder application(Application application) {
      return setApplication(application);
    }

    /**
     * Fills any missing module with a new default instance, then rejects a missing Application; on
     * failure no component is created. For example, builder().build() with no application call
     * throws IllegalStateException with the message "android.app.Application must be set".
     */
    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (netModule == null) {
        this.netModule = new NetworkModule();
      }
      // This check catches a build() with no application call at all. A call with null has already
      // failed in setApplication, where Preconditions.checkNotNull throws NullPointerException.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the private constructor, which reads appModule, databaseModule,
      // netModule and application from it while initialize runs.
      return new AppComponentImpl(this);
    }

    /**
     * Returns this builder so calls can be chained.
     */
    public Builder setApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Builder for the Splash subcomponent. It holds an optional SplashModule and the activity being
   * injected, and build refuses to run without that activity.
   */
  private final class SplashComponentBuilder extends SplashActivitySubcomponent.Builder {
    private SplashModule splashActivityModule;

    private SplashActivity seedInstance;

    /**
     * Defaults the module to a new SplashModule when none was given, then requires the seeded
     * activity. Without seedInstance, build throws IllegalStateException with
     * "com.zalvivex.android.ui.scenes.splash.SplashActivity must be set".
     */
    @Override
    public SplashActivitySubcomponent build() {
      if (splashActivityModule == null) {
        this.splashActivityModule = new SplashModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashComponentImpl(this);
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, so a null activity fails here
     * rather than later in build.
     */
    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one SplashActivity. It keeps only the module and takes the DataManager, Gson
   * and appModule from the enclosing component at injection time.
   */
  private final class SplashComponentImpl implements SplashActivitySubcomponent {
    private SplashModule splashActivityModule;

    private SplashComponentImpl(SplashComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Creates a SplashViewModel through SplashViewModelFactory each time it is called. It passes
     * the module, the shared DataManager, a scheduler provider built from appModule and the shared
     * Gson, and caches nothing at this level.
     */
    private SplashViewModel getSplashViewModel() {
      return SplashViewModelFactory.provideViewModel(splashActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule), AppComponentImpl.this.provideGsonProvider.get());
    }

    /**
     * Copies the module that the builder defaulted, so it is never null here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SplashComponentBuilder builder) {
      this.splashActivityModule = builder.splashActivityModule;
    }

    /**
     * Called by the dispatcher with the activity being created; delegates to the private method
     * that writes its fields.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * Stores a newly built SplashViewModel into the activity through SplashActivityInjector and
     * returns the same activity.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivityInjector.injectViewModel(instance, getSplashViewModel());
      return instance;
    }
  }

  /**
   * Builder for the Login subcomponent. The module field name keeps its spelling,
   * loginActivitiyModule, which the Impl class shares.
   */
  private final class LoginComponentBuilder extends LoginActivitySubcomponent.Builder {
    private LoginModule loginActivitiyModule;

    private LoginActivity seedInstance;

    /**
     * Supplies a default LoginModule if needed and throws IllegalStateException naming
     * LoginActivity when no activity was seeded.
     */
    @Override
    public LoginActivitySubcomponent build() {
      if (loginActivitiyModule == null) {
        this.loginActivitiyModule = new LoginModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginComponentImpl(this);
    }

    /**
     * A null activity fails here through checkNotNull instead of in build.
     */
    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Login subcomponent holding only its module; DataManager and appModule come from the outer
   * component.
   */
  private final class LoginComponentImpl implements LoginActivitySubcomponent {
    private LoginModule loginActivitiyModule;

    private LoginComponentImpl(LoginComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a LoginViewModel from the module, the cached DataManager and a scheduler provider; it
     * takes no Gson, unlike Splash.
     */
    private LoginViewModel getLoginViewModel() {
      return LoginViewModelFactory.provideViewModel(loginActivitiyModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginComponentBuilder builder) {
      this.loginActivitiyModule = builder.loginActivitiyModule;
    }

    /**
     * Dispatcher entry point for LoginActivity; delegates to injectLoginActivity.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    /**
     * Writes a fresh LoginViewModel into the activity through LoginActivity_MembersInjector.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectViewModel(instance, getLoginViewModel());
      return instance;
    }
  }

  /**
   * Builder for the Register subcomponent: an optional RegisterModule and the required
   * RegisterActivity.
   */
  private final class RegisterComponentBuilder extends RegisterActivitySubcomponent.Builder {
    private RegisterModule registerActivityModule;

    private RegisterActivity seedInstance;

    /**
     * Defaults RegisterModule, then requires the seeded activity, or throws IllegalStateException
     * naming RegisterActivity.
     */
    @Override
    public RegisterActivitySubcomponent build() {
      if (registerActivityModule == null) {
        this.registerActivityModule = new RegisterModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterComponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Register subcomponent. Besides its view model, it also hands the activity the component's
   * Application.
   */
  private final class RegisterComponentImpl implements RegisterActivitySubcomponent {
    private RegisterModule registerActivityModule;

    private RegisterComponentImpl(RegisterComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Creates a RegisterViewModel from the module, the shared DataManager and an appModule
     * scheduler provider on each call.
     */
    private RegisterViewModel getRegisterViewModel() {
      return RegisterViewModelFactory.provideViewModel(registerActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterComponentBuilder builder) {
      this.registerActivityModule = builder.registerActivityModule;
    }

    /**
     * Dispatcher entry point for RegisterActivity.
     */
    @Override
    public void inject(RegisterActivity registerActivity) {
      injectRegisterActivity(registerActivity);
    }

    /**
     * Writes the outer component's application field first and then a new RegisterViewModel. Both
     * come from this component, so the Application is the one the Builder required.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      RegisterActivity_MembersInjector.injectApplication(instance, application);
      RegisterActivity_MembersInjector.injectViewModel(instance, getRegisterViewModel());
      return instance;
    }
  }

  /**
   * Builder for the ForgetPass subcomponent, with the same default-module and required-activity
   * rules as the others.
   */
  private final class ForgetPassComponentBuilder extends ForgetPassActivitySubcomponent.Builder {
    private ForgetPassModule forgetPassActivityModule;

    private ForgetPassActivity seedInstance;

    /**
     * Defaults ForgetPassModule; an unseeded builder throws IllegalStateException naming
     * ForgetPassActivity.
     */
    @Override
    public ForgetPassActivitySubcomponent build() {
      if (forgetPassActivityModule == null) {
        this.forgetPassActivityModule = new ForgetPassModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ForgetPassActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgetPassComponentImpl(this);
    }

    @Override
    public void seedInstance(ForgetPassActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * ForgetPass subcomponent. Like Register, it injects the Application alongside its view model.
   */
  private final class ForgetPassComponentImpl implements ForgetPassActivitySubcomponent {
    private ForgetPassModule forgetPassActivityModule;

    private ForgetPassComponentImpl(ForgetPassComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Obtains a ForgetPassViewModel from ForgetPassViewModel_Factory.provideViewModel, with the
     * module, the cached DataManager and a scheduler provider.
     */
    private ForgetPassViewModel getForgetPassViewModel() {
      return ForgetPassViewModel_Factory.provideViewModel(forgetPassActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ForgetPassComponentBuilder builder) {
      this.forgetPassActivityModule = builder.forgetPassActivityModule;
    }

    /**
     * Dispatcher entry point for ForgetPassActivity.
     */
    @Override
    public void inject(ForgetPassActivity forgetPassActivity) {
      injectForgetPassActivity(forgetPassActivity);
    }

    /**
     * Injects the Application, then a newly built ForgetPassViewModel, through
     * ForgetPassActivity_MembersInjector.
     */
    private ForgetPassActivity injectForgetPassActivity(ForgetPassActivity instance) {
      ForgetPassActivity_MembersInjector.injectApplication(instance, application);
      ForgetPassActivity_MembersInjector.injectViewModel(instance, getForgetPassViewModel());
      return instance;
    }
  }

  /**
   * Builder for the RecoverPass subcomponent.
   */
  private final class RecoverPassComponentBuilder extends RecoverPassActivitySubcomponent.Builder {
    private RecoverPassModule recoverPassActivityModule;

    private RecoverPassActivity seedInstance;

    /**
     * Fills in RecoverPassModule when absent and throws IllegalStateException naming
     * RecoverPassActivity if no activity was seeded.
     */
    @Override
    public RecoverPassActivitySubcomponent build() {
      if (recoverPassActivityModule == null) {
        this.recoverPassActivityModule = new RecoverPassModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(RecoverPassActivity.class.getCanonicalName() + " must be set");
      }
      return new RecoverPassComponentImpl(this);
    }

    @Override
    public void seedInstance(RecoverPassActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * RecoverPass subcomponent; holds only the module.
   */
  private final class RecoverPassComponentImpl implements RecoverPassActivitySubcomponent {
    private RecoverPassModule recoverPassActivityModule;

    private RecoverPassComponentImpl(RecoverPassComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a RecoverPassViewModel from the module, the shared DataManager and an appModule
     * scheduler provider.
     */
    private RecoverPassViewModel getRecoverPassViewModel() {
      return RecoverPassViewModelFactory.provideViewModel(recoverPassActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RecoverPassComponentBuilder builder) {
      this.recoverPassActivityModule = builder.recoverPassActivityModule;
    }

    @Override
    public void inject(RecoverPassActivity recoverPassActivity) {
      injectRecoverPassActivity(recoverPassActivity);
    }

    /**
     * Sets only the view model, through RecoverPassActivity_MembersInjector; no Application is
     * injected here, unlike the ForgetPass screen.
     */
    private RecoverPassActivity injectRecoverPassActivity(RecoverPassActivity instance) {
      RecoverPassActivity_MembersInjector.injectViewModel(instance, getRecoverPassViewModel());
      return instance;
    }
  }

  /**
   * Builder for the ConfirmPhone subcomponent.
   */
  private final class ConfirmPhoneComponentBuilder extends ConfirmPhoneActivitySubcomponent.Builder {
    private ConfirmPhoneModule confirmPhoneActivityModule;

    private ConfirmPhoneActivity seedInstance;

    /**
     * Defaults ConfirmPhoneModule, then enforces the seeded activity, or throws
     * IllegalStateException naming ConfirmPhoneActivity.
     */
    @Override
    public ConfirmPhoneActivitySubcomponent build() {
      if (confirmPhoneActivityModule == null) {
        this.confirmPhoneActivityModule = new ConfirmPhoneModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ConfirmPhoneActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfirmPhoneComponentImpl(this);
    }

    @Override
    public void seedInstance(ConfirmPhoneActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * ConfirmPhone subcomponent keeping its module for view model creation.
   */
  private final class ConfirmPhoneComponentImpl implements ConfirmPhoneActivitySubcomponent {
    private ConfirmPhoneModule confirmPhoneActivityModule;

    private ConfirmPhoneComponentImpl(ConfirmPhoneComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Creates a ConfirmPhoneViewModel on each call from the module, the cached DataManager and a
     * scheduler provider.
     */
    private ConfirmPhoneViewModel getConfirmPhoneViewModel() {
      return ConfirmPhoneViewModelFactory.provideViewModel(confirmPhoneActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConfirmPhoneComponentBuilder builder) {
      this.confirmPhoneActivityModule = builder.confirmPhoneActivityModule;
    }

    @Override
    public void inject(ConfirmPhoneActivity confirmPhoneActivity) {
      injectConfirmPhoneActivity(confirmPhoneActivity);
    }

    /**
     * Stores the view model through ConfirmPhoneInjector.injectViewModel.
     */
    private ConfirmPhoneActivity injectConfirmPhoneActivity(ConfirmPhoneActivity instance) {
      ConfirmPhoneInjector.injectViewModel(instance, getConfirmPhoneViewModel());
      return instance;
    }
  }

  /**
   * Builder for the Home subcomponent.
   */
  private final class HomeComponentBuilder extends HomeActivitySubcomponent.Builder {
    private HomeModule homeActivityModule;

    private HomeActivity seedInstance;

    /**
     * Defaults HomeModule; a missing activity gives IllegalStateException naming HomeActivity.
     */
    @Override
    public HomeActivitySubcomponent build() {
      if (homeActivityModule == null) {
        this.homeActivityModule = new HomeModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeComponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Home subcomponent. It draws on more shared inputs than most screens: DataManager, scheduler
   * provider, LocationObservable and Gson.
   */
  private final class HomeComponentImpl implements HomeActivitySubcomponent {
    private HomeModule homeActivityModule;

    private HomeComponentImpl(HomeComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a HomeViewModel through HomeViewModel_Factory, passing the module, the shared
     * DataManager, a scheduler provider, the result of getAppHelper and the shared Gson.
     * getAppHelper runs again on every call.
     */
    private HomeViewModel getHomeViewModel() {
      return HomeViewModel_Factory.provideViewModel(homeActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule), AppComponentImpl.this.getAppHelper(), AppComponentImpl.this.provideGsonProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeComponentBuilder builder) {
      this.homeActivityModule = builder.homeActivityModule;
    }

    /**
     * Dispatcher entry point for HomeActivity.
     */
    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    /**
     * Stores the new HomeViewModel through HomeActivity_MembersInjector.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectViewModel(instance, getHomeViewModel());
      return instance;
    }
  }

  /**
   * Builder for the ChargeAccount subcomponent.
   */
  private final class ChargeAccountComponentBuilder extends ChargeAccountActivitySubcomponent.Builder {
    private ChargeAccountModule chargeAccountActivityModule;

    private ChargeAccountActivity seedInstance;

    /**
     * Defaults ChargeAccountModule and requires the seeded activity, or throws
     * IllegalStateException naming ChargeAccountActivity.
     */
    @Override
    public ChargeAccountActivitySubcomponent build() {
      if (chargeAccountActivityModule == null) {
        this.chargeAccountActivityModule = new ChargeAccountModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ChargeAccountActivity.class.getCanonicalName() + " must be set");
      }
      return new ChargeAccountComponentImpl(this);
    }

    @Override
    public void seedInstance(ChargeAccountActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * ChargeAccount subcomponent; holds only its module.
   */
  private final class ChargeAccountComponentImpl implements ChargeAccountActivitySubcomponent {
    private ChargeAccountModule chargeAccountActivityModule;

    private ChargeAccountComponentImpl(ChargeAccountComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Creates a ChargeAccountViewModel from the module, the cached DataManager and an appModule
     * scheduler provider.
     */
    private ChargeAccountViewModel getChargeAccountViewModel() {
      return ChargeAccountViewModelFactory.provideViewModel(chargeAccountActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChargeAccountComponentBuilder builder) {
      this.chargeAccountActivityModule = builder.chargeAccountActivityModule;
    }

    @Override
    public void inject(ChargeAccountActivity chargeAccountActivity) {
      injectChargeAccountActivity(chargeAccountActivity);
    }

    /**
     * Stores the view model through ChargeAccountMembersInjector.injectViewModel.
     */
    private ChargeAccountActivity injectChargeAccountActivity(ChargeAccountActivity instance) {
      ChargeAccountMembersInjector.injectViewModel(instance, getChargeAccountViewModel());
      return instance;
    }
  }

  /**
   * Builder for the UserServices subcomponent.
   */
  private final class UserServicesComponentBuilder extends UserServicesActivitySubcomponent.Builder {
    private UserServicesModule userServicesActivityModule;

    private UserServicesActivity seedInstance;

    /**
     * Defaults UserServicesModule; an unseeded builder throws IllegalStateException naming
     * UserServicesActivity.
     */
    @Override
    public UserServicesActivitySubcomponent build() {
      if (userServicesActivityModule == null) {
        this.userServicesActivityModule = new UserServicesModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(UserServicesActivity.class.getCanonicalName() + " must be set");
      }
      return new UserServicesComponentImpl(this);
    }

    @Override
    public void seedInstance(UserServicesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * UserServices subcomponent. It supplies a presenter rather than a view model class.
   */
  private final class UserServicesComponentImpl implements UserServicesActivitySubcomponent {
    private UserServicesModule userServicesActivityModule;

    private UserServicesComponentImpl(UserServicesComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Despite its name, returns a UserServicesPresenter from
     * UserServicesPresenterFactory.provideUserServicesPresenter, built from the module, the shared
     * DataManager, a scheduler provider and the shared Gson.
     */
    private UserServicesPresenter getUserServicesViewModel() {
      return UserServicesPresenterFactory.provideUserServicesPresenter(userServicesActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule), AppComponentImpl.this.provideGsonProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserServicesComponentBuilder builder) {
      this.userServicesActivityModule = builder.userServicesActivityModule;
    }

    /**
     * Dispatcher entry point for UserServicesActivity.
     */
    @Override
    public void inject(UserServicesActivity userServicesActivity) {
      injectUserServicesActivity(userServicesActivity);
    }

    /**
     * Stores the presenter through UserServicesInjector.injectPresenter.
     */
    private UserServicesActivity injectUserServicesActivity(UserServicesActivity instance) {
      UserServicesInjector.injectPresenter(instance, getUserServicesViewModel());
      return instance;
    }
  }

  /**
   * Builder for the UserAddresses subcomponent.
   */
  private final class UserAddressesComponentBuilder extends UserAddressesActivitySubcomponent.Builder {
    private UserAddressesModule userAddressesActivityModule;

    private UserAddressesActivity seedInstance;

    /**
     * Defaults UserAddressesModule and throws IllegalStateException naming UserAddressesActivity
     * when no activity was seeded.
     */
    @Override
    public UserAddressesActivitySubcomponent build() {
      if (userAddressesActivityModule == null) {
        this.userAddressesActivityModule = new UserAddressesModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(UserAddressesActivity.class.getCanonicalName() + " must be set");
      }
      return new UserAddressesComponentImpl(this);
    }

    @Override
    public void seedInstance(UserAddressesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * UserAddresses subcomponent; holds only the module.
   */
  private final class UserAddressesComponentImpl implements UserAddressesActivitySubcomponent {
    private UserAddressesModule userAddressesActivityModule;

    private UserAddressesComponentImpl(UserAddressesComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a UserAddressesViewModel from the module, the cached DataManager, a scheduler
     * provider and the shared Gson.
     */
    private UserAddressesViewModel getUserAddressViewModel() {
      return UserAddressesViewModelFactory.provideViewModel(userAddressesActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule), AppComponentImpl.this.provideGsonProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserAddressesComponentBuilder builder) {
      this.userAddressesActivityModule = builder.userAddressesActivityModule;
    }

    @Override
    public void inject(UserAddressesActivity userAddressesActivity) {
      injectUserAddressesActivity(userAddressesActivity);
    }

    /**
     * Stores the view model through UserAddressesInjector.injectViewModel.
     */
    private UserAddressesActivity injectUserAddressesActivity(UserAddressesActivity instance) {
      UserAddressesInjector.injectViewModel(instance, getUserAddressViewModel());
      return instance;
    }
  }

  /**
   * Builder for the EditProfile subcomponent.
   */
  private final class EditProfileComponentBuilder extends EditProfileActivitySubcomponent.Builder {
    private EditProfileModule editProfileActivityModule;

    private EditProfileActivity seedInstance;

    /**
     * Defaults EditProfileModule; a missing activity gives IllegalStateException naming
     * EditProfileActivity.
     */
    @Override
    public EditProfileActivitySubcomponent build() {
      if (editProfileActivityModule == null) {
        this.editProfileActivityModule = new EditProfileModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(EditProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new EditProfileComponentImpl(this);
    }

    @Override
    public void seedInstance(EditProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * EditProfile subcomponent. Its getter returns a presenter type while the injector method is
   * named for a view model.
   */
  private final class EditProfileComponentImpl implements EditProfileActivitySubcomponent {
    private EditProfileModule editProfileActivityModule;

    private EditProfileComponentImpl(EditProfileComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Returns an EditProfilePresenter from EditProfileViewModelFactory.provideViewModel, with the
     * module, the shared DataManager and a scheduler provider.
     */
    private EditProfilePresenter getEditProfileViewModel() {
      return EditProfileViewModelFactory.provideViewModel(editProfileActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditProfileComponentBuilder builder) {
      this.editProfileActivityModule = builder.editProfileActivityModule;
    }

    @Override
    public void inject(EditProfileActivity editProfileActivity) {
      injectEditProfileActivity(editProfileActivity);
    }

    /**
     * Stores the presenter through EditProfileInjector.injectViewModel and returns the activity.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      EditProfileInjector.injectViewModel(instance, getEditProfileViewModel());
      return instance;
    }
  }

  /**
   * Builder for the UserSavings subcomponent.
   */
  private final class UserSavingsComponentBuilder extends UserSavingsActivitySubcomponent.Builder {
    private UserSavingsModule userSavingsActivityModule;

    private UserSavingsActivity seedInstance;

    /**
     * Defaults UserSavingsModule and requires the seeded activity, or throws IllegalStateException
     * naming UserSavingsActivity.
     */
    @Override
    public UserSavingsActivitySubcomponent build() {
      if (userSavingsActivityModule == null) {
        this.userSavingsActivityModule = new UserSavingsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(UserSavingsActivity.class.getCanonicalName() + " must be set");
      }
      return new UserSavingsComponentImpl(this);
    }

    @Override
    public void seedInstance(UserSavingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * UserSavings subcomponent; holds only the module.
   */
  private final class UserSavingsComponentImpl implements UserSavingsActivitySubcomponent {
    private UserSavingsModule userSavingsActivityModule;

    private UserSavingsComponentImpl(UserSavingsComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Obtains a UserSavingsViewModel through
     * UserSavingsModule_ProvideViewModelFactory.provideUserTicketsViewModel, called with the
     * savings module, the cached DataManager and a scheduler provider.
     */
    private UserSavingsViewModel getUserSavingsViewModel() {
      return UserSavingsModule_ProvideViewModelFactory.provideUserTicketsViewModel(userSavingsActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserSavingsComponentBuilder builder) {
      this.userSavingsActivityModule = builder.userSavingsActivityModule;
    }

    @Override
    public void inject(UserSavingsActivity userSavingsActivity) {
      injectUserSavingsActivity(userSavingsActivity);
    }

    /**
     * Stores the view model through UserSavingsActivity_MembersInjector.
     */
    private UserSavingsActivity injectUserSavingsActivity(UserSavingsActivity instance) {
      UserSavingsActivity_MembersInjector.injectViewModel(instance, getUserSavingsViewModel());
      return instance;
    }
  }

  /**
   * Builder for the UserPayments subcomponent.
   */
  private final class UserPaymentsComponentBuilder extends UserPaymentsActivitySubcomponent.Builder {
    private UserPaymentsModule userPaymentsActivityModule;

    private UserPaymentsActivity seedInstance;

    /**
     * Defaults UserPaymentsModule; an unseeded builder throws IllegalStateException naming
     * UserPaymentsActivity.
     */
    @Override
    public UserPaymentsActivitySubcomponent build() {
      if (userPaymentsActivityModule == null) {
        this.userPaymentsActivityModule = new UserPaymentsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(UserPaymentsActivity.class.getCanonicalName() + " must be set");
      }
      return new UserPaymentsComponentImpl(this);
    }

    @Override
    public void seedInstance(UserPaymentsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * UserPayments subcomponent; holds only the module.
   */
  private final class UserPaymentsComponentImpl implements UserPaymentsActivitySubcomponent {
    private UserPaymentsModule userPaymentsActivityModule;

    private UserPaymentsComponentImpl(UserPaymentsComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a UserPaymentsViewModel through UserPaymentsModule_ProvideViewModelFactory, with the
     * module, the shared DataManager, a scheduler provider and the shared Gson.
     */
    private UserPaymentsViewModel getUserPaymentsViewModel() {
      return UserPaymentsModule_ProvideViewModelFactory.provideUserPaymentsViewModel(userPaymentsActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule), AppComponentImpl.this.provideGsonProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserPaymentsComponentBuilder builder) {
      this.userPaymentsActivityModule = builder.userPaymentsActivityModule;
    }

    @Override
    public void inject(UserPaymentsActivity userPaymentsActivity) {
      injectUserPaymentsActivity(userPaymentsActivity);
    }

    /**
     * Stores the view model through UserPaymentsActivity_MembersInjector.
     */
    private UserPaymentsActivity injectUserPaymentsActivity(UserPaymentsActivity instance) {
      UserPaymentsActivity_MembersInjector.injectViewModel(instance, getUserPaymentsViewModel());
      return instance;
    }
  }

  /**
   * Builder for the UserTickets subcomponent.
   */
  private final class UserTicketsComponentBuilder extends UserTicketsActivitySubcomponent.Builder {
    private UserTicketsModule userTicketsActivityModule;

    private UserTicketsActivity seedInstance;

    /**
     * Defaults UserTicketsModule and throws IllegalStateException naming UserTicketsActivity if no
     * activity was seeded.
     */
    @Override
    public UserTicketsActivitySubcomponent build() {
      if (userTicketsActivityModule == null) {
        this.userTicketsActivityModule = new UserTicketsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(UserTicketsActivity.class.getCanonicalName() + " must be set");
      }
      return new UserTicketsComponentImpl(this);
    }

    @Override
    public void seedInstance(UserTicketsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * UserTickets subcomponent; holds only the module.
   */
  private final class UserTicketsComponentImpl implements UserTicketsActivitySubcomponent {
    private UserTicketsModule userTicketsActivityModule;

    private UserTicketsComponentImpl(UserTicketsComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Creates a UserTicketsViewModel through
     * UserTicketsViewModelFactory.provideViewModelFromInstances, passing the module, the cached
     * DataManager, a scheduler provider and the shared Gson.
     */
    private UserTicketsViewModel getUserTicketsViewModel() {
      return UserTicketsViewModelFactory.provideViewModelFromInstances(userTicketsActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule), AppComponentImpl.this.provideGsonProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserTicketsComponentBuilder builder) {
      this.userTicketsActivityModule = builder.userTicketsActivityModule;
    }

    @Override
    public void inject(UserTicketsActivity userTicketsActivity) {
      injectUserTicketsActivity(userTicketsActivity);
    }

    /**
     * Stores the view model through UserTicketsActivityMembersInjector.
     */
    private UserTicketsActivity injectUserTicketsActivity(UserTicketsActivity instance) {
      UserTicketsActivityMembersInjector.injectViewModel(instance, getUserTicketsViewModel());
      return instance;
    }
  }

  /**
   * Builder for the AboutUs subcomponent.
   */
  private final class AboutUsComponentBuilder extends AboutUsActivitySubcomponent.Builder {
    private AboutUsModule aboutUsActivityModule;

    private AboutUsActivity seedInstance;

    /**
     * Defaults AboutUsModule; a missing activity gives IllegalStateException naming
     * AboutUsActivity.
     */
    @Override
    public AboutUsActivitySubcomponent build() {
      if (aboutUsActivityModule == null) {
        this.aboutUsActivityModule = new AboutUsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(AboutUsActivity.class.getCanonicalName() + " must be set");
      }
      return new AboutUsComponentImpl(this);
    }

    @Override
    public void seedInstance(AboutUsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * AboutUs subcomponent; holds only the module.
   */
  private final class AboutUsComponentImpl implements AboutUsActivitySubcomponent {
    private AboutUsModule aboutUsActivityModule;

    private AboutUsComponentImpl(AboutUsComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds an AboutUsViewModel from the module, the shared DataManager and an appModule
     * scheduler provider.
     */
    private AboutUsViewModel getAboutUsViewModel() {
      return AboutUsViewModelFactory.provideViewModel(aboutUsActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AboutUsComponentBuilder builder) {
      this.aboutUsActivityModule = builder.aboutUsActivityModule;
    }

    @Override
    public void inject(AboutUsActivity aboutUsActivity) {
      injectAboutUsActivity(aboutUsActivity);
    }

    /**
     * Stores the view model through AboutUsActivityInjector.
     */
    private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
      AboutUsActivityInjector.injectViewModel(instance, getAboutUsViewModel());
      return instance;
    }
  }

  /**
   * Builder for the TicketDetails subcomponent.
   */
  private final class TicketDetailsComponentBuilder extends TicketDetailsActivitySubcomponent.Builder {
    private TicketDetailsModule ticketDetailsActivityModule;

    private TicketDetailsActivity seedInstance;

    /**
     * Defaults TicketDetailsModule and requires the seeded activity, or throws
     * IllegalStateException naming TicketDetailsActivity.
     */
    @Override
    public TicketDetailsActivitySubcomponent build() {
      if (ticketDetailsActivityModule == null) {
        this.ticketDetailsActivityModule = new TicketDetailsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(TicketDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new TicketDetailsComponentImpl(this);
    }

    @Override
    public void seedInstance(TicketDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * TicketDetails subcomponent; holds only the module.
   */
  private final class TicketDetailsComponentImpl implements TicketDetailsActivitySubcomponent {
    private TicketDetailsModule ticketDetailsActivityModule;

    private TicketDetailsComponentImpl(TicketDetailsComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Creates a TicketDetailsViewModel from the module, the cached DataManager, a scheduler
     * provider and the shared Gson.
     */
    private TicketDetailsViewModel getTicketDetailsViewModel() {
      return TicketDetailsViewModelFactory.provideViewModel(ticketDetailsActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule), AppComponentImpl.this.provideGsonProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TicketDetailsComponentBuilder builder) {
      this.ticketDetailsActivityModule = builder.ticketDetailsActivityModule;
    }

    @Override
    public void inject(TicketDetailsActivity ticketDetailsActivity) {
      injectTicketDetailsActivity(ticketDetailsActivity);
    }

    /**
     * Stores the view model through TicketDetailsInjector.injectViewModel.
     */
    private TicketDetailsActivity injectTicketDetailsActivity(TicketDetailsActivity instance) {
      TicketDetailsInjector.injectViewModel(instance, getTicketDetailsViewModel());
      return instance;
    }
  }

  /**
   * Builder for the AddAddress subcomponent.
   */
  private final class AddAddressComponentBuilder extends AddAddressActivitySubcomponent.Builder {
    private AddAddressModule addAddressActivityModule;

    private AddAddressActivity seedInstance;

    /**
     * Defaults AddAddressModule; an unseeded builder throws IllegalStateException naming
     * AddAddressActivity.
     */
    @Override
    public AddAddressActivitySubcomponent build() {
      if (addAddressActivityModule == null) {
        this.addAddressActivityModule = new AddAddressModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(AddAddressActivity.class.getCanonicalName() + " must be set");
      }
      return new AddAddressComponentImpl(this);
    }

    @Override
    public void seedInstance(AddAddressActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * AddAddress subcomponent. Besides Home, it is the only subcomponent that pulls a
   * LocationObservable from the outer component.
   */
  private final class AddAddressComponentImpl implements AddAddressActivitySubcomponent {
    private AddAddressModule addAddressActivityModule;

    private AddAddressComponentImpl(AddAddressComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds an AddAddressViewModel through AddAddressModule_ProvideViewModelFactory, with the
     * module, the shared DataManager, a scheduler provider and a LocationObservable from
     * getAppHelper, which is computed anew on each call.
     */
    private AddAddressViewModel getAddAddressViewModel() {
      return AddAddressModule_ProvideViewModelFactory.provideAddAddressViewModel(addAddressActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule), AppComponentImpl.this.getAppHelper());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddAddressComponentBuilder builder) {
      this.addAddressActivityModule = builder.addAddressActivityModule;
    }

    @Override
    public void inject(AddAddressActivity addAddressActivity) {
      injectAddAddressActivity(addAddressActivity);
    }

    /**
     * Stores the view model through AddAddressActivity_MembersInjector.
     */
    private AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
      AddAddressActivity_MembersInjector.injectViewModel(instance, getAddAddressViewModel());
      return instance;
    }
  }

  /**
   * Builder for the Factor subcomponent.
   */
  private final class FactorComponentBuilder extends FactorActivitySubcomponent.Builder {
    private FactorModule factorActivityModule;

    private FactorActivity seedInstance;

    /**
     * Defaults FactorModule and throws IllegalStateException naming FactorActivity when no
     * activity was seeded.
     */
    @Override
    public FactorActivitySubcomponent build() {
      if (factorActivityModule == null) {
        this.factorActivityModule = new FactorModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(FactorActivity.class.getCanonicalName() + " must be set");
      }
      return new FactorComponentImpl(this);
    }

    @Override
    public void seedInstance(FactorActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Factor subcomponent. It supplies a FactorPresenter rather than a view model class.
   */
  private final class FactorComponentImpl implements FactorActivitySubcomponent {
    private FactorModule factorActivityModule;

    private FactorComponentImpl(FactorComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Returns a FactorPresenter from FactorPresenterFactory.provideFactorPresenter, built from the
     * module, the cached DataManager, a scheduler provider and the shared Gson.
     */
    private FactorPresenter getFactorViewModel() {
      return FactorPresenterFactory.provideFactorPresenter(factorActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule), AppComponentImpl.this.provideGsonProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FactorComponentBuilder builder) {
      this.factorActivityModule = builder.factorActivityModule;
    }

    @Override
    public void inject(FactorActivity factorActivity) {
      injectFactorActivity(factorActivity);
    }

    /**
     * Stores the presenter through FactorViewModelInjector.injectFactorViewModel.
     */
    private FactorActivity injectFactorActivity(FactorActivity instance) {
      FactorViewModelInjector.injectFactorViewModel(instance, getFactorViewModel());
      return instance;
    }
  }

  /**
   * Builder for the ShareHubcar subcomponent.
   */
  private final class ShareHubcarComponentBuilder extends ShareHubcarActivitySubcomponent.Builder {
    private ShareHubcarModule shareHubcarActivityModule;

    private ShareHubcarActivity seedInstance;

    /**
     * Defaults ShareHubcarModule; a missing activity gives IllegalStateException naming
     * ShareHubcarActivity.
     */
    @Override
    public ShareHubcarActivitySubcomponent build() {
      if (shareHubcarActivityModule == null) {
        this.shareHubcarActivityModule = new ShareHubcarModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ShareHubcarActivity.class.getCanonicalName() + " must be set");
      }
      return new ShareHubcarComponentImpl(this);
    }

    @Override
    public void seedInstance(ShareHubcarActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * ShareHubcar subcomponent; holds only the module.
   */
  private final class ShareHubcarComponentImpl implements ShareHubcarActivitySubcomponent {
    private ShareHubcarModule shareHubcarActivityModule;

    private ShareHubcarComponentImpl(ShareHubcarComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a ShareHubcarViewModel from the module, the shared DataManager and a scheduler
     * provider.
     */
    private ShareHubcarViewModel getShareHubcarViewModel() {
      return ShareHubcarViewModelFactory.provideViewModel(shareHubcarActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShareHubcarComponentBuilder builder) {
      this.shareHubcarActivityModule = builder.shareHubcarActivityModule;
    }

    @Override
    public void inject(ShareHubcarActivity shareHubcarActivity) {
      injectShareHubcarActivity(shareHubcarActivity);
    }

    /**
     * Stores the view model through ShareHubcarActivityInjector.
     */
    private ShareHubcarActivity injectShareHubcarActivity(ShareHubcarActivity instance) {
      ShareHubcarActivityInjector.injectViewModel(instance, getShareHubcarViewModel());
      return instance;
    }
  }

  /**
   * Builder for the AddService subcomponent.
   */
  private final class AddServiceComponentBuilder extends AddServiceActivitySubcomponent.Builder {
    private AddServiceModule addServiceActivityModule;

    private AddServiceActivity seedInstance;

    /**
     * Defaults AddServiceModule and requires the seeded activity, or throws IllegalStateException
     * naming AddServiceActivity.
     */
    @Override
    public AddServiceActivitySubcomponent build() {
      if (addServiceActivityModule == null) {
        this.addServiceActivityModule = new AddServiceModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(AddServiceActivity.class.getCanonicalName() + " must be set");
      }
      return new AddServiceComponentImpl(this);
    }

    @Override
    public void seedInstance(AddServiceActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * AddService subcomponent; holds only the module.
   */
  private final class AddServiceComponentImpl implements AddServiceActivitySubcomponent {
    private AddServiceModule addServiceActivityModule;

    private AddServiceComponentImpl(AddServiceComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Creates an AddServiceViewModel from the module, the cached DataManager and an appModule
     * scheduler provider.
     */
    private AddServiceViewModel getAddServiceViewModel() {
      return AddServiceViewModelFactory.provideViewModel(addServiceActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddServiceComponentBuilder builder) {
      this.addServiceActivityModule = builder.addServiceActivityModule;
    }

    @Override
    public void inject(AddServiceActivity addServiceActivity) {
      injectAddServiceActivity(addServiceActivity);
    }

    /**
     * Stores the view model through AddServiceActivityInjector.
     */
    private AddServiceActivity injectAddServiceActivity(AddServiceActivity instance) {
      AddServiceActivityInjector.injectViewModel(instance, getAddServiceViewModel());
      return instance;
    }
  }

  /**
   * Builder for the ServiceResult subcomponent.
   */
  private final class ServiceResultComponentBuilder extends ServiceResultActivitySubcomponent.Builder {
    private ServiceResultModule serviceResultActivityModule;

    private ServiceResultActivity seedInstance;

    /**
     * Defaults ServiceResultModule; an unseeded builder throws IllegalStateException naming
     * ServiceResultActivity.
     */
    @Override
    public ServiceResultActivitySubcomponent build() {
      if (serviceResultActivityModule == null) {
        this.serviceResultActivityModule = new ServiceResultModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ServiceResultActivity.class.getCanonicalName() + " must be set");
      }
      return new ServiceResultComponentImpl(this);
    }

    @Override
    public void seedInstance(ServiceResultActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * ServiceResult subcomponent; holds only the module.
   */
  private final class ServiceResultComponentImpl implements ServiceResultActivitySubcomponent {
    private ServiceResultModule serviceResultActivityModule;

    private ServiceResultComponentImpl(ServiceResultComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a ServiceResultViewModel from the module, the shared DataManager and a scheduler
     * provider.
     */
    private ServiceResultViewModel getServiceResultViewModel() {
      return ServiceResultViewModelFactory.provideViewModel(serviceResultActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ServiceResultComponentBuilder builder) {
      this.serviceResultActivityModule = builder.serviceResultActivityModule;
    }

    @Override
    public void inject(ServiceResultActivity serviceResultActivity) {
      injectServiceResultActivity(serviceResultActivity);
    }

    /**
     * Stores the view model through ServiceResultActivityInjector.
     */
    private ServiceResultActivity injectServiceResultActivity(ServiceResultActivity instance) {
      ServiceResultActivityInjector.injectViewModel(instance, getServiceResultViewModel());
      return instance;
    }
  }

  /**
   * Builder for the AddTicket subcomponent.
   */
  private final class AddTicketComponentBuilder extends AddTicketActivitySubcomponent.Builder {
    private AddTicketModule addTicketActivityModule;

    private AddTicketActivity seedInstance;

    /**
     * Defaults AddTicketModule and throws IllegalStateException naming AddTicketActivity if no
     * activity was seeded.
     */
    @Override
    public AddTicketActivitySubcomponent build() {
      if (addTicketActivityModule == null) {
        this.addTicketActivityModule = new AddTicketModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(AddTicketActivity.class.getCanonicalName() + " must be set");
      }
      return new AddTicketComponentImpl(this);
    }

    @Override
    public void seedInstance(AddTicketActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * AddTicket subcomponent; holds only the module.
   */
  private final class AddTicketComponentImpl implements AddTicketActivitySubcomponent {
    private AddTicketModule addTicketActivityModule;

    private AddTicketComponentImpl(AddTicketComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Creates an AddTicketViewModel from the module, the cached DataManager and a scheduler
     * provider.
     */
    private AddTicketViewModel getAddTicketViewModel() {
      return AddTicketViewModelFactory.provideViewModel(addTicketActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddTicketComponentBuilder builder) {
      this.addTicketActivityModule = builder.addTicketActivityModule;
    }

    @Override
    public void inject(AddTicketActivity addTicketActivity) {
      injectAddTicketActivity(addTicketActivity);
    }

    /**
     * Stores the view model through AddTicketActivityInjector.
     */
    private AddTicketActivity injectAddTicketActivity(AddTicketActivity instance) {
      AddTicketActivityInjector.injectViewModel(instance, getAddTicketViewModel());
      return instance;
    }
  }

  /**
   * Builder for the SetPayment subcomponent.
   */
  private final class SetPaymentComponentBuilder extends SetPaymentActivitySubcomponent.Builder {
    private SetPaymentModule setPaymentActivityModule;

    private SetPaymentActivity seedInstance;

    /**
     * Defaults SetPaymentModule; a missing activity gives IllegalStateException naming
     * SetPaymentActivity.
     */
    @Override
    public SetPaymentActivitySubcomponent build() {
      if (setPaymentActivityModule == null) {
        this.setPaymentActivityModule = new SetPaymentModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SetPaymentActivity.class.getCanonicalName() + " must be set");
      }
      return new SetPaymentComponentImpl(this);
    }

    @Override
    public void seedInstance(SetPaymentActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * SetPayment subcomponent; holds only the module.
   */
  private final class SetPaymentComponentImpl implements SetPaymentActivitySubcomponent {
    private SetPaymentModule setPaymentActivityModule;

    private SetPaymentComponentImpl(SetPaymentComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a SetPaymentViewModel through SetPaymentViewModelFactory.provideSetPaymentViewModel,
     * from the module, the shared DataManager and a scheduler provider.
     */
    private SetPaymentViewModel getSetPaymentViewModel() {
      return SetPaymentViewModelFactory.provideSetPaymentViewModel(setPaymentActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SetPaymentComponentBuilder builder) {
      this.setPaymentActivityModule = builder.setPaymentActivityModule;
    }

    @Override
    public void inject(SetPaymentActivity setPaymentActivity) {
      injectSetPaymentActivity(setPaymentActivity);
    }

    /**
     * Stores the view model through SetPaymentActivityInjector.
     */
    private SetPaymentActivity injectSetPaymentActivity(SetPaymentActivity instance) {
      SetPaymentActivityInjector.injectViewModel(instance, getSetPaymentViewModel());
      return instance;
    }
  }

  /**
   * Builder for the SearchAddress subcomponent.
   */
  private final class SearchAddressComponentBuilder extends SearchAddressActivitySubcomponent.Builder {
    private SearchAddressModule searchAddressActivityModule;

    private SearchAddressActivity seedInstance;

    /**
     * Defaults SearchAddressModule and requires the seeded activity, or throws
     * IllegalStateException naming SearchAddressActivity.
     */
    @Override
    public SearchAddressActivitySubcomponent build() {
      if (searchAddressActivityModule == null) {
        this.searchAddressActivityModule = new SearchAddressModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SearchAddressActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchAddressComponentImpl(this);
    }

    @Override
    public void seedInstance(SearchAddressActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * SearchAddress subcomponent; holds only the module, and takes no LocationObservable, unlike
   * AddAddress.
   */
  private final class SearchAddressComponentImpl implements SearchAddressActivitySubcomponent {
    private SearchAddressModule searchAddressActivityModule;

    private SearchAddressComponentImpl(SearchAddressComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Creates a SearchAddressViewModel through provideSearchAddressViewModel, from the module, the
     * cached DataManager and a scheduler provider.
     */
    private SearchAddressViewModel getSearchAddressViewModel() {
      return SearchAddressViewModelFactory.provideSearchAddressViewModel(searchAddressActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchAddressComponentBuilder builder) {
      this.searchAddressActivityModule = builder.searchAddressActivityModule;
    }

    @Override
    public void inject(SearchAddressActivity searchAddressActivity) {
      injectSearchAddressActivity(searchAddressActivity);
    }

    /**
     * Stores the view model through SearchAddressActivityInjector.
     */
    private SearchAddressActivity injectSearchAddressActivity(SearchAddressActivity instance) {
      SearchAddressActivityInjector.injectViewModel(instance, getSearchAddressViewModel());
      return instance;
    }
  }

  /**
   * Builder for the RateServices subcomponent.
   */
  private final class RateServicesComponentBuilder extends RateServicesActivitySubcomponent.Builder {
    private RateServicesModule rateServicesActivityModule;

    private RateServicesActivity seedInstance;

    /**
     * Defaults RateServicesModule; an unseeded builder throws IllegalStateException naming
     * RateServicesActivity.
     */
    @Override
    public RateServicesActivitySubcomponent build() {
      if (rateServicesActivityModule == null) {
        this.rateServicesActivityModule = new RateServicesModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(RateServicesActivity.class.getCanonicalName() + " must be set");
      }
      return new RateServicesComponentImpl(this);
    }

    @Override
    public void seedInstance(RateServicesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * RateServices subcomponent; holds only the module.
   */
  private final class RateServicesComponentImpl implements RateServicesActivitySubcomponent {
    private RateServicesModule rateServicesActivityModule;

    private RateServicesComponentImpl(RateServicesComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a RateServicesViewModel through provideRateServicesViewModel, with the module, the
     * shared DataManager, a scheduler provider and the shared Gson.
     */
    private RateServicesViewModel getRateServicesViewModel() {
      return RateServicesViewModelFactory.provideRateServicesViewModel(rateServicesActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule), AppComponentImpl.this.provideGsonProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RateServicesComponentBuilder builder) {
      this.rateServicesActivityModule = builder.rateServicesActivityModule;
    }

    @Override
    public void inject(RateServicesActivity rateServicesActivity) {
      injectRateServicesActivity(rateServicesActivity);
    }

    /**
     * Stores the view model through RateServicesActivity_MembersInjector.
     */
    private RateServicesActivity injectRateServicesActivity(RateServicesActivity instance) {
      RateServicesActivity_MembersInjector.injectViewModel(instance, getRateServicesViewModel());
      return instance;
    }
  }

  /**
   * Builder for the ForceUpdate subcomponent.
   */
  private final class ForceUpdateComponentBuilder extends ForceUpdateActivitySubcomponent.Builder {
    private ForceUpdateModule forceUpdateActivityModule;

    private ForceUpdateActivity seedInstance;

    /**
     * Defaults ForceUpdateModule and throws IllegalStateException naming ForceUpdateActivity when
     * no activity was seeded.
     */
    @Override
    public ForceUpdateActivitySubcomponent build() {
      if (forceUpdateActivityModule == null) {
        this.forceUpdateActivityModule = new ForceUpdateModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ForceUpdateActivity.class.getCanonicalName() + " must be set");
      }
      return new ForceUpdateComponentImpl(this);
    }

    @Override
    public void seedInstance(ForceUpdateActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * ForceUpdate subcomponent; holds only the module.
   */
  private final class ForceUpdateComponentImpl implements ForceUpdateActivitySubcomponent {
    private ForceUpdateModule forceUpdateActivityModule;

    private ForceUpdateComponentImpl(ForceUpdateComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Obtains a ForceUpdateViewModel from ForceUpdateViewModel_Factory.provideViewModel, with the
     * module, the cached DataManager and a scheduler provider.
     */
    private ForceUpdateViewModel getForceUpdateViewModel() {
      return ForceUpdateViewModel_Factory.provideViewModel(forceUpdateActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ForceUpdateComponentBuilder builder) {
      this.forceUpdateActivityModule = builder.forceUpdateActivityModule;
    }

    @Override
    public void inject(ForceUpdateActivity forceUpdateActivity) {
      injectForceUpdateActivity(forceUpdateActivity);
    }

    /**
     * Stores the view model through ForceUpdateActivity_MembersInjector.
     */
    private ForceUpdateActivity injectForceUpdateActivity(ForceUpdateActivity instance) {
      ForceUpdateActivity_MembersInjector.injectViewModel(instance, getForceUpdateViewModel());
      return instance;
    }
  }

  /**
   * Builder for the ChooseModel subcomponent.
   */
  private final class ChooseModelComponentBuilder extends ChooseModelActivitySubcomponent.Builder {
    private ChooseModelModule chooseModelActivityModule;

    private ChooseModelActivity seedInstance;

    /**
     * Defaults ChooseModelModule; a missing activity gives IllegalStateException naming
     * ChooseModelActivity.
     */
    @Override
    public ChooseModelActivitySubcomponent build() {
      if (chooseModelActivityModule == null) {
        this.chooseModelActivityModule = new ChooseModelModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ChooseModelActivity.class.getCanonicalName() + " must be set");
      }
      return new ChooseModelComponentImpl(this);
    }

    @Override
    public void seedInstance(ChooseModelActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * ChooseModel subcomponent; holds only the module.
   */
  private final class ChooseModelComponentImpl implements ChooseModelActivitySubcomponent {
    private ChooseModelModule chooseModelActivityModule;

    private ChooseModelComponentImpl(ChooseModelComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a ChooseModelViewModel through ChooseModelModuleFactory.provideViewModel, from the
     * module, the shared DataManager and a scheduler provider.
     */
    private ChooseModelViewModel getChooseModelViewModel() {
      return ChooseModelModuleFactory.provideViewModel(chooseModelActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChooseModelComponentBuilder builder) {
      this.chooseModelActivityModule = builder.chooseModelActivityModule;
    }

    @Override
    public void inject(ChooseModelActivity chooseModelActivity) {
      injectChooseModelActivity(chooseModelActivity);
    }

    /**
     * Stores the view model through ChooseModelActivityInjector.
     */
    private ChooseModelActivity injectChooseModelActivity(ChooseModelActivity instance) {
      ChooseModelActivityInjector.injectViewModel(instance, getChooseModelViewModel());
      return instance;
    }
  }

  /**
   * Builder for the ServiceChooser subcomponent, the last of the 28 registered in the class map.
   */
  private final class ServiceChooserComponentBuilder extends ServiceChooserActivitySubcomponent.Builder {
    private ServiceChooserModule serviceChooserActivityModule;

    private ServiceChooserActivity seedInstance;

    /**
     * Defaults ServiceChooserModule and requires the seeded activity, or throws
     * IllegalStateException naming ServiceChooserActivity.
     */
    @Override
    public ServiceChooserActivitySubcomponent build() {
      if (serviceChooserActivityModule == null) {
        this.serviceChooserActivityModule = new ServiceChooserModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ServiceChooserActivity.class.getCanonicalName() + " must be set");
      }
      return new ServiceChooserComponentImpl(this);
    }

    /**
     * A null activity fails here through checkNotNull, before build is reached.
     */
    @Override
    public void seedInstance(ServiceChooserActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * ServiceChooser subcomponent; holds only the module and reads the outer component's providers
   * when injecting.
   */
  private final class ServiceChooserComponentImpl implements ServiceChooserActivitySubcomponent {
    private ServiceChooserModule serviceChooserActivityModule;

    private ServiceChooserComponentImpl(ServiceChooserComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Creates a ServiceChooserViewModel on each call from the module, the cached DataManager and
     * an appModule scheduler provider, with no caching at this level.
     */
    private ServiceChooserViewModel getServiceChooserViewModel() {
      return ServiceChooserViewModelFactory.provideViewModel(serviceChooserActivityModule, AppComponentImpl.this.provideDataManagerProvider.get(), ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.this.appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ServiceChooserComponentBuilder builder) {
      this.serviceChooserActivityModule = builder.serviceChooserActivityModule;
    }

    /**
     * Dispatcher entry point for ServiceChooserActivity; delegates to the private injection
     * method.
     */
    @Override
    public void inject(ServiceChooserActivity serviceChooserActivity) {
      injectServiceChooserActivity(serviceChooserActivity);
    }

    /**
     * Stores the new view model through ServiceChooserActivityInjector and returns the same
     * activity.
     */
    private ServiceChooserActivity injectServiceChooserActivity(ServiceChooserActivity instance) {
      ServiceChooserActivityInjector.injectViewModel(instance, getServiceChooserViewModel());
      return instance;
    }
  }
}
