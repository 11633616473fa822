/*
 * Wires the objects used by the food tracker's activity screens. A Builder collects an
 * ApplicationComponent and a FoodActivityModule, and the private constructor turns them into a
 * chain of providers and members injectors in initialize. Contexts, unit systems, the resource
 * retriever, the app package and the access requester are fetched from the ApplicationComponent on
 * each request, while the activity and the Facebook CallbackManager come from the module and are
 * held once per component. The inject methods then fill an activity's fields from that chain, so
 * build with both inputs set must come before any inject or context call.
 */
package velrato.virtuagym.foodtracker.injection.component;

import android.app.Activity;
import android.content.Context;

import com.facebook.CallbackManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;

import velrato.android.common.structure.data.AppPackage;
import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.structure.data.api.ApiClient_Factory;
import velrato.android.common.structure.data.api.ApiClient_MembersInjector;
import velrato.android.common.structure.data.api.errorhandling.ApiErrorHandler_Factory;
import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.data.api.requester.ApiRequester_MembersInjector;
import velrato.android.common.structure.domain.access.IpRequester;
import velrato.android.common.structure.domain.access.IpRequester_Factory;
import velrato.android.common.structure.domain.access.IpRequester_MembersInjector;
import velrato.android.common.structure.domain.access.email.EmailAccessRequester;
import velrato.android.common.structure.domain.access.email.EmailAccessRequester_Factory;
import velrato.android.common.structure.domain.access.email.EmailAccessRequester_MembersInjector;
import velrato.android.common.structure.domain.access.facebook.DaggerFoodActivityComponent_PackageProxy;
import velrato.android.common.structure.domain.access.facebook.FacebookAccessRequester;
import velrato.android.common.structure.domain.access.facebook.FacebookAccessRequester_Factory;
import velrato.android.common.structure.domain.access.facebook.FacebookAccessRequester_MembersInjector;
import velrato.android.common.structure.domain.access.facebook.FacebookAccessWrapper_Factory;
import velrato.android.common.structure.domain.access.facebook.FacebookAccessWrapper_MembersInjector;
import velrato.android.common.structure.domain.api.access.requester.IAccessRequester;
import velrato.android.common.structure.domain.api.bodymetric.requester.BodyMetricRequester;
import velrato.android.common.structure.domain.api.bodymetric.requester.BodyMetricRequester_Factory;
import velrato.android.common.structure.domain.api.bodymetric.requester.BodyMetricRequester_MembersInjector;
import velrato.android.common.structure.domain.api.bodymetric.response.mapper.BodyMetricResponseMapper;
import velrato.android.common.structure.domain.api.bodymetric.response.mapper.BodyMetricResponseMapper_Factory;
import velrato.android.common.structure.domain.api.bodymetric.response.mapper.BodyMetricResponseMapper_MembersInjector;
import velrato.android.common.structure.domain.api.bodymetric.response.parser.BodyMetricApiResponseParser;
import velrato.android.common.structure.domain.api.bodymetric.response.parser.BodyMetricApiResponseParser_Factory;
import velrato.android.common.structure.domain.api.user.requester.UserRequester;
import velrato.android.common.structure.domain.api.user.requester.UserRequester_Factory;
import velrato.android.common.structure.domain.api.user.requester.UserRequester_MembersInjector;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponseParser;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponseParser_Factory;
import velrato.android.common.structure.domain.conversion.DistanceConverter_Factory;
import velrato.android.common.structure.domain.conversion.LengthConverter_Factory;
import velrato.android.common.structure.domain.conversion.WeightConverter_Factory;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper_Factory;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper_Factory;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.structure.domain.model.user.UserMapper_Factory;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncBus_Factory;
import velrato.android.common.structure.domain.unitSystem.LengthUnitSystem;
import velrato.android.common.structure.domain.unitSystem.WeightUnitSystem;
import velrato.android.common.structure.injection.component.ApplicationComponent;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.android.common.structure.presentation.screen.devsettings.model.DevSettingsModel_Factory;
import velrato.android.common.structure.presentation.screen.devsettings.presenter.DevSettingsPresenter;
import velrato.android.common.structure.presentation.screen.devsettings.presenter.DevSettingsPresenter_Factory;
import velrato.android.common.structure.presentation.screen.devsettings.presenter.DevSettingsPresenter_MembersInjector;
import velrato.android.common.structure.presentation.widget.dialog.rate.RateDialogModel_Factory;
import velrato.android.common.structure.presentation.widget.dialog.rate.RateDialogPresenter;
import velrato.android.common.structure.presentation.widget.dialog.rate.RateDialogPresenter_Factory;
import velrato.android.common.structure.presentation.widget.dialog.rate.RateDialogPresenter_MembersInjector;
import velrato.virtuagym.foodtracker.injection.module.FoodActivityModule;
import velrato.virtuagym.foodtracker.injection.module.FoodActivityModule_ProvidesActivityFactory;
import velrato.virtuagym.foodtracker.injection.module.FoodActivityModule_ProvidesCallbackManagerFactory;
import velrato.virtuagym.foodtracker.structure.domain.sync.service.SyncCommander;
import velrato.virtuagym.foodtracker.structure.domain.sync.service.SyncCommander_Factory;
import velrato.virtuagym.foodtracker.structure.presentation.screen.devsettings.DevSettingsActivity;
import velrato.virtuagym.foodtracker.structure.presentation.screen.devsettings.DevSettingsActivity_MembersInjector;
import velrato.virtuagym.foodtracker.ui.LoginActivity;
import velrato.virtuagym.foodtracker.ui.MainActivity;
import velrato.virtuagym.foodtracker.ui.MainActivity_MembersInjector;
import velrato.virtuagym.foodtracker.ui.MySignupEmail;
import velrato.virtuagym.foodtracker.ui.MySignupEmail_MembersInjector;

import javax.inject.Provider;

/**
 * One instance serves the activity screens it is built for; the provider and injector fields below
 * are each set once in initialize and then shared by every inject call on this component.
 */
public final class DaggerFoodActivityComponent implements FoodActivityComponent {

    /**
     * Backs the context() method and reads ApplicationComponent.context() on each get.
     */
    private Provider<Context> contextProvider;

    /**
     * Fed to SyncCommander and RateDialogPresenter; it reads the ApplicationComponent method named
     * applicationComponent(), which returns a Context, not the context() method used by
     * contextProvider.
     */
    private Provider<Context> getApplicationContextProvider;

    private Provider<SyncCommander> syncCommanderProvider;

    private Provider<SyncBus> syncBusProvider;

    private Provider<Activity> providesActivityProvider;

    private Provider<CallbackManager> providesCallbackManagerProvider;

    /**
     * Created when the field is initialized, before initialize runs; initialize then fills its
     * facebookAccessWrapperMembersInjector and facebookAccessWrapperProvider fields, which live on
     * this proxy object rather than on the component.
     */
    private final DaggerFoodActivityComponent_PackageProxy facebookAccessProxy = new DaggerFoodActivityComponent_PackageProxy();

    private MembersInjector<EmailAccessRequester> emailAccessRequesterMembersInjector;

    private Provider<EmailAccessRequester> emailAccessRequesterProvider;

    private Provider<ResourceRetriever> resourceRetrieverProvider;

    private MembersInjector<ApiClient> apiClientMembersInjector;

    private Provider<ApiClient> apiClientProvider;

    /**
     * Not a Provider: it goes to the BodyMetricRequester and UserRequester injectors in the
     * argument position where other injectors get MembersInjectors.noOp(), so ApiRequester's own
     * members, an ApiClient from apiClientProvider, are injected into those requesters too.
     */
    private MembersInjector<ApiRequester> apiRequesterMembersInjector;

    private Provider<UserCurrentApiResponseParser> userCurrentApiResponseParserProvider;

    private Provider<UserMapper> userMapperProvider;

    private MembersInjector<BodyMetricDefinitionDataMapper> bodyMetricDefinitionDataMapperMembersInjector;

    private Provider<BodyMetricDefinitionDataMapper> bodyMetricDefinitionDataMapperProvider;

    private Provider<WeightUnitSystem> weightUnitSystemProvider;

    private Provider<LengthUnitSystem> lengthUnitSystemProvider;

    private MembersInjector<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterMembersInjector;

    private Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider;

    private MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector;

    private Provider<BodyMetricMapper> bodyMetricMapperProvider;

    private Provider<BodyMetricApiResponseParser> bodyMetricApiResponseParserProvider;

    private MembersInjector<BodyMetricResponseMapper> bodyMetricResponseMapperMembersInjector;

    private Provider<BodyMetricResponseMapper> bodyMetricResponseMapperProvider;

    private MembersInjector<BodyMetricRequester> bodyMetricRequesterMembersInjector;

    private Provider<BodyMetricRequester> bodyMetricRequesterProvider;

    private Provider<AppPackage> getAppPackageProvider;

    private MembersInjector<UserRequester> userRequesterMembersInjector;

    private Provider<UserRequester> userRequesterProvider;

    /**
     * Bridges IAccessRequester from ApplicationComponent.accessRequester(); both the email and the
     * Facebook access requesters take it.
     */
    private Provider<IAccessRequester> provideAccessRequesterProvider;

    private MembersInjector<FacebookAccessRequester> facebookAccessRequesterMembersInjector;

    private Provider<FacebookAccessRequester> facebookAccessRequesterProvider;

    private MembersInjector<IpRequester> ipRequesterMembersInjector;

    private Provider<IpRequester> ipRequesterProvider;

    /**
     * MySignupEmail, MainActivity and DevSettingsActivity have only a MembersInjector and no
     * Provider: this component never constructs them, it only fills fields of instances passed to
     * inject.
     */
    private MembersInjector<MySignupEmail> mySignupEmailMembersInjector;

    private MembersInjector<RateDialogPresenter> rateDialogPresenterMembersInjector;

    private Provider<RateDialogPresenter> rateDialogPresenterProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<DevSettingsPresenter> devSettingsPresenterMembersInjector;

    private Provider<DevSettingsPresenter> devSettingsPresenterProvider;

    private MembersInjector<DevSettingsActivity> devSettingsActivityMembersInjector;

    /**
     * Only Builder.build calls this, after rejecting a missing module or application component;
     * the assert itself runs only when Java assertions are enabled.
     */
    private DaggerFoodActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Entry point for callers, since the Builder constructor is private: set foodActivityModule
     * and applicationComponent, then call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Steps run in dependency order: each create call reads the field values passed to it at that
     * moment, so a provider or injector must be assigned before any later line hands it on, or
     * null would be captured. Only provider and injector objects are made here; the screen's
     * objects are built later, when get or injectMembers is called.
     */
    private void initialize(final Builder builder) {

        // The anonymous factories keep a reference to builder and call
        // builder.applicationComponent on every get(), so the ApplicationComponent is asked once
        // per request rather than copied at build time.
        this.contextProvider = new Factory<Context>() {
            @Override
            public Context get() {
                Context applicationContext =
                        builder.applicationComponent.context();
                // A null from the ApplicationComponent becomes a NullPointerException at the point
                // of use, because the component method is not marked @Nullable; the same guard
                // repeats in every bridge factory below.
                if (applicationContext == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return applicationContext;
            }
        };

        this.getApplicationContextProvider = new Factory<Context>() {
            @Override
            public Context get() {
                Context applicationContext =
                        builder.applicationComponent.applicationComponent();
                if (applicationContext == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return applicationContext;
            }
        };

        // SyncCommander is built from the applicationComponent() context; both MySignupEmail and
        // MainActivity receive it.
        this.syncCommanderProvider = SyncCommander_Factory.create(getApplicationContextProvider);

        // SyncBus gets a no-op members injector, so it has no injected fields here; only
        // MySignupEmail receives one.
        this.syncBusProvider = SyncBus_Factory.create(MembersInjectors.noOp());

        // Wrapped in DoubleCheck, so this component hands out one Activity instance for its
        // whole lifetime, while the plain factories below may build a new object on every get().
        this.providesActivityProvider = DoubleCheck.provider(FoodActivityModule_ProvidesActivityFactory.create(builder.foodActivityModule));


        // Held once per component like the activity, so MySignupEmail and the
        // FacebookAccessWrapper inside FacebookAccessRequester receive the same CallbackManager
        // instance.
        this.providesCallbackManagerProvider = DoubleCheck.provider(FoodActivityModule_ProvidesCallbackManagerFactory.create(builder.foodActivityModule));


        // The wrapper's injector receives the single activity and callback manager; it must be set
        // before the next line, which passes it to the wrapper's factory.
        this.facebookAccessProxy.facebookAccessWrapperMembersInjector = FacebookAccessWrapper_MembersInjector.create(providesActivityProvider, providesCallbackManagerProvider);

        this.facebookAccessProxy.facebookAccessWrapperProvider = FacebookAccessWrapper_Factory.create(facebookAccessProxy.facebookAccessWrapperMembersInjector);


        // Bridges the application's ResourceRetriever; ApiClient is its only consumer in this
        // component.
        this.resourceRetrieverProvider = new Factory<ResourceRetriever>() {
            @Override
            public ResourceRetriever get() {
                ResourceRetriever resourceRetriever =
                        builder.applicationComponent.resourceRetriever();
                if (resourceRetriever == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return resourceRetriever;
            }
        };


        // ApiClient is injected with the resource retriever and an ApiErrorHandler factory created
        // inline; ApiRequester's injector then takes the client provider.
        this.apiClientMembersInjector = ApiClient_MembersInjector.create(MembersInjectors.noOp(), resourceRetrieverProvider, ApiErrorHandler_Factory.create());

        this.apiClientProvider = ApiClient_Factory.create(apiClientMembersInjector);

        this.apiRequesterMembersInjector = ApiRequester_MembersInjector.create(apiClientProvider);


        this.userCurrentApiResponseParserProvider = UserCurrentApiResponseParser_Factory.create(MembersInjectors.noOp());

        this.userMapperProvider = UserMapper_Factory.create(MembersInjectors.noOp());

        // The BodyMetricDefinitionMapper factory is created inline here and nowhere else in this
        // component.
        this.bodyMetricDefinitionDataMapperMembersInjector = BodyMetricDefinitionDataMapper_MembersInjector.create(MembersInjectors.noOp(), BodyMetricDefinitionMapper_Factory.create());

        this.bodyMetricDefinitionDataMapperProvider = BodyMetricDefinitionDataMapper_Factory.create(bodyMetricDefinitionDataMapperMembersInjector);

        // Weight and length unit systems come from the application and feed only
        // BodyMetricUnitSystemConverter.
        this.weightUnitSystemProvider = new Factory<WeightUnitSystem>() {
            @Override
            public WeightUnitSystem get() {
                WeightUnitSystem weightUnitSystem =
                        builder.applicationComponent.weightUnitSystem();
                if (weightUnitSystem == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return weightUnitSystem;
            }
        };

        this.lengthUnitSystemProvider = new Factory<LengthUnitSystem>() {
            @Override
            public LengthUnitSystem get() {
                LengthUnitSystem lengthUnitSystem =
                        builder.applicationComponent.lengthUnitSystem();
                if (lengthUnitSystem == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return lengthUnitSystem;
            }
        };

        // The converter gets both unit systems, weight, length and distance converter factories
        // created inline, and the definition data mapper provider; BodyMetricMapper takes this
        // converter next.
        this.bodyMetricUnitSystemConverterMembersInjector = BodyMetricUnitSystemConverter_MembersInjector.create(weightUnitSystemProvider, lengthUnitSystemProvider, WeightConverter_Factory.create(), LengthConverter_Factory.create(), DistanceConverter_Factory.create(), bodyMetricDefinitionDataMapperProvider);

        this.bodyMetricUnitSystemConverterProvider = BodyMetricUnitSystemConverter_Factory.create(bodyMetricUnitSystemConverterMembersInjector);

        // BodyMetricMapper depends on the definition data mapper and the unit system converter, so
        // both must be assigned above; the response mapper and both requesters below take this
        // mapper.
        this.bodyMetricMapperMembersInjector = BodyMetricMapper_MembersInjector.create(MembersInjectors.noOp(), bodyMetricDefinitionDataMapperProvider, bodyMetricUnitSystemConverterProvider);

        this.bodyMetricMapperProvider = BodyMetricMapper_Factory.create(bodyMetricMapperMembersInjector);

        this.bodyMetricApiResponseParserProvider = BodyMetricApiResponseParser_Factory.create(MembersInjectors.noOp());

        // The response mapper pairs the API response parser with a BodyMetricMapper from the same
        // provider used elsewhere.
        this.bodyMetricResponseMapperMembersInjector = BodyMetricResponseMapper_MembersInjector.create(bodyMetricApiResponseParserProvider, bodyMetricMapperProvider);

        this.bodyMetricResponseMapperProvider = BodyMetricResponseMapper_Factory.create(bodyMetricResponseMapperMembersInjector);

        // Trace of bodyMetricRequesterProvider.get(): the requester receives an ApiClient through
        // the ApiRequester injector, a BodyMetricMapper, and a BodyMetricResponseMapper that
        // itself holds a parser and a BodyMetricMapper.
        this.bodyMetricRequesterMembersInjector = BodyMetricRequester_MembersInjector.create(apiRequesterMembersInjector, bodyMetricMapperProvider, bodyMetricResponseMapperProvider);

        this.bodyMetricRequesterProvider = BodyMetricRequester_Factory.create(bodyMetricRequesterMembersInjector);

        // Bridges the application's AppPackage; UserRequester is its only consumer here.
        this.getAppPackageProvider = new Factory<AppPackage>() {
            @Override
            public AppPackage get() {
                AppPackage appPackage =
                        builder.applicationComponent.appPackage();
                if (appPackage == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return appPackage;
            }
        };

        // UserRequester is the widest node, with six inputs: the ApiRequester injector, the
        // current-user parser, the user mapper, the body metric mapper, the body metric requester
        // and the app package. Both access requesters depend on it, so the whole body metric chain
        // above is reachable from the sign-up screen.
        this.userRequesterMembersInjector = UserRequester_MembersInjector.create(apiRequesterMembersInjector, userCurrentApiResponseParserProvider, userMapperProvider, bodyMetricMapperProvider, bodyMetricRequesterProvider, getAppPackageProvider);

        this.userRequesterProvider = UserRequester_Factory.create(userRequesterMembersInjector);

        this.provideAccessRequesterProvider = new Factory<IAccessRequester>() {
            @Override
            public IAccessRequester get() {
                IAccessRequester accessRequester =
                        builder.applicationComponent.accessRequester();
                if (accessRequester == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return accessRequester;
            }
        };

        // The email access requester combines the application's access requester with a
        // UserRequester.
        this.emailAccessRequesterMembersInjector = EmailAccessRequester_MembersInjector.create(provideAccessRequesterProvider, userRequesterProvider);

        this.emailAccessRequesterProvider = EmailAccessRequester_Factory.create(emailAccessRequesterMembersInjector);

        // The Facebook access requester combines the wrapper held on the proxy, which carries the
        // activity and callback manager, with a UserRequester and the access requester.
        this.facebookAccessRequesterMembersInjector = FacebookAccessRequester_MembersInjector.create(facebookAccessProxy.facebookAccessWrapperProvider, userRequesterProvider, provideAccessRequesterProvider);

        this.facebookAccessRequesterProvider = FacebookAccessRequester_Factory.create(facebookAccessRequesterMembersInjector);

        // IpRequester's injector takes no dependencies.
        this.ipRequesterMembersInjector = IpRequester_MembersInjector.create();

        this.ipRequesterProvider = IpRequester_Factory.create(ipRequesterMembersInjector);

        // inject(MySignupEmail) fills its fields from six providers: sync commander, sync bus,
        // Facebook and email access requesters, IP requester and callback manager. The Facebook
        // requester alone pulls in the module's activity, the application's access requester and
        // the full requester chain.
        this.mySignupEmailMembersInjector = MySignupEmail_MembersInjector.create(MembersInjectors.noOp(), syncCommanderProvider, syncBusProvider, facebookAccessRequesterProvider, emailAccessRequesterProvider, ipRequesterProvider, providesCallbackManagerProvider);

        // RateDialogPresenter uses the applicationComponent() context and a RateDialogModel
        // factory created inline; only MainActivity receives the presenter.
        this.rateDialogPresenterMembersInjector = RateDialogPresenter_MembersInjector.create(getApplicationContextProvider, RateDialogModel_Factory.create());

        this.rateDialogPresenterProvider = RateDialogPresenter_Factory.create(rateDialogPresenterMembersInjector);

        // MainActivity gets the sync commander and the rate dialog presenter.
        this.mainActivityMembersInjector = MainActivity_MembersInjector.create(MembersInjectors.noOp(), syncCommanderProvider, rateDialogPresenterProvider);

        this.devSettingsPresenterMembersInjector = DevSettingsPresenter_MembersInjector.create(DevSettingsModel_Factory.create());

        this.devSettingsPresenterProvider = DevSettingsPresenter_Factory.create(devSettingsPresenterMembersInjector);

        // DevSettingsActivity gets a DevSettingsPresenter whose own injector holds a
        // DevSettingsModel factory.
        this.devSettingsActivityMembersInjector = DevSettingsActivity_MembersInjector.create(MembersInjectors.noOp(), devSettingsPresenterProvider);

    }

    /**
     * Each call goes back to ApplicationComponent.context() through contextProvider and throws
     * NullPointerException if that returns null.
     */
    @Override
    public Context context() {
        return contextProvider.get();
    }

    @Override
    public void inject(LoginActivity activity) {
        // LoginActivity has nothing to inject here; the no-op injector leaves its fields as they
        // are.
        MembersInjectors.<LoginActivity>noOp().injectMembers(activity);
    }

    @Override
    public void inject(MySignupEmail activity) {
        // The injector was created in initialize, so this works only on a component obtained from
        // build.
        mySignupEmailMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MainActivity activity) {
        mainActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(DevSettingsActivity activity) {
        devSettingsActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects the two required inputs; each setter rejects null right away with a
     * NullPointerException naming the argument and returns this for chaining.
     */
    public static final class Builder {
        /**
         * Still referenced by the built component, whose bridge factories read this field on every
         * get().
         */
        private ApplicationComponent applicationComponent;

        /**
         * Read once, in initialize, when the activity and callback manager factories are created.
         */
        private FoodActivityModule foodActivityModule;

        private Builder() {
        }

        /**
         * The module is checked first, so when both inputs are missing the IllegalStateException
         * names foodActivityModule.
         */
        public FoodActivityComponent build() {
            if (foodActivityModule == null) {
                throw new IllegalStateException("foodActivityModule must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException("applicationComponent must be set");
            }
            return new DaggerFoodActivityComponent(this);
        }

        public Builder foodActivityModule(FoodActivityModule foodActivityModule) {
            if (foodActivityModule == null) {
                throw new NullPointerException("foodActivityModule");
            }
            this.foodActivityModule = foodActivityModule;
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException("applicationComponent");
            }
            this.applicationComponent = applicationComponent;
            return this;
        }
    }
}
