/*
 * Builds the object graph for the food tracker's fragments and screens, then fills their
 * injectable fields on request. A Builder collects a FoodFragmentModule, which supplies the
 * Activity, Context and CallbackManager, and an ApplicationComponent, which supplies app-wide
 * objects such as the database, session handler, unit settings and resource retriever. The
 * constructor runs initialize and then initialize2. Each assigns Provider and MembersInjector
 * fields only from fields assigned before it, so the assignment order follows the dependency
 * order. After construction, context() and the inject overloads only read those fields. Each
 * inject call hands its target to one MembersInjector, which pulls objects from the providers at
 * that moment.
 */
package velrato.virtuagym.foodtracker.injection.component;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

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
import velrato.android.common.structure.data.session.SessionHandler;
import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.data.unit.WeightUnit;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.UserDetails_Factory;
import velrato.android.common.structure.domain.access.IpRequester;
import velrato.android.common.structure.domain.access.IpRequester_Factory;
import velrato.android.common.structure.domain.access.IpRequester_MembersInjector;
import velrato.android.common.structure.domain.access.email.EmailAccessRequester;
import velrato.android.common.structure.domain.access.email.EmailAccessRequester_Factory;
import velrato.android.common.structure.domain.access.email.EmailAccessRequester_MembersInjector;
import velrato.android.common.structure.domain.access.facebook.DaggerFoodFragmentComponent_PackageProxy;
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
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.db.activity.ActivityRepository_Factory;
import velrato.android.common.structure.domain.db.activity.ActivityRepository_MembersInjector;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository_Factory;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository_MembersInjector;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper_Factory;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper_MembersInjector;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionRepository_Factory;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionRepository_MembersInjector;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper_Factory;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper_MembersInjector;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository_Factory;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository_MembersInjector;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository_Factory;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository_MembersInjector;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository_Factory;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository_MembersInjector;
import velrato.android.common.structure.domain.membership.UserMembershipStatus;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.model.activity.ActivityMapper_Factory;
import velrato.android.common.structure.domain.model.activity.ActivityMapper_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper_Factory;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper_Factory;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper_MembersInjector;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper_Factory;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper_MembersInjector;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper_Factory;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper_Factory;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.structure.domain.model.user.UserMapper_Factory;
import velrato.android.common.structure.domain.prefs.UserSettingsPrefsDataMapper;
import velrato.android.common.structure.domain.prefs.UserSettingsPrefsDataMapper_Factory;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncBus_Factory;
import velrato.android.common.structure.domain.unitSystem.LengthUnitSystem;
import velrato.android.common.structure.domain.unitSystem.WeightUnitSystem;
import velrato.android.common.structure.injection.component.ApplicationComponent;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.android.common.structure.presentation.widget.dialog.feedback.FeedbackDialogPresenter;
import velrato.android.common.structure.presentation.widget.dialog.feedback.FeedbackDialogPresenter_Factory;
import velrato.android.common.structure.presentation.widget.dialog.feedback.FeedbackDialogPresenter_MembersInjector;
import velrato.virtuagym.foodtracker.conversion.FoodInstanceAnalyzer_Factory;
import velrato.virtuagym.foodtracker.injection.module.FoodFragmentModule;
import velrato.virtuagym.foodtracker.injection.module.FoodFragmentModule_ProvidesActivityFactory;
import velrato.virtuagym.foodtracker.injection.module.FoodFragmentModule_ProvidesCallbackManagerFactory;
import velrato.virtuagym.foodtracker.injection.module.FoodFragmentModule_ProvidesContextFactory;
import velrato.virtuagym.foodtracker.structure.domain.sync.service.SyncCommander;
import velrato.virtuagym.foodtracker.structure.domain.sync.service.SyncCommander_Factory;
import velrato.virtuagym.foodtracker.structure.presentation.dialog.foodplan.EditFoodPlanDialogPresenter;
import velrato.virtuagym.foodtracker.structure.presentation.dialog.foodplan.EditFoodPlanDialogPresenter_Factory;
import velrato.virtuagym.foodtracker.structure.presentation.dialog.foodplan.EditFoodPlanDialogPresenter_MembersInjector;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.FoodInstanceDayModel;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.FoodInstanceDayModel_Factory;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.FoodInstanceDayModel_MembersInjector;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.FoodInstanceListItemMapper;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.FoodInstanceListItemMapper_Factory;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.FoodInstanceListItemMapper_MembersInjector;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.FoodInstanceListItemRepository;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.FoodInstanceListItemRepository_Factory;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.FoodInstanceListItemRepository_MembersInjector;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.NutritionTipOfTheDayModel;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.NutritionTipOfTheDayModel_Factory;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.NutritionTipOfTheDayModel_MembersInjector;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.presenter.FoodInstanceDayPresenter;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.presenter.FoodInstanceDayPresenter_Factory;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.presenter.FoodInstanceDayPresenter_MembersInjector;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.FoodInstanceDiaryDayFragment;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.FoodInstanceDiaryDayFragment_MembersInjector;
import velrato.virtuagym.foodtracker.ui.AchievementsNativeFragment;
import velrato.virtuagym.foodtracker.ui.AchievementsNativeFragment_MembersInjector;
import velrato.virtuagym.foodtracker.ui.BecomeProPeriodFragment;
import velrato.virtuagym.foodtracker.ui.BecomeProPeriodFragment_MembersInjector;
import velrato.virtuagym.foodtracker.ui.FoodSettings;
import velrato.virtuagym.foodtracker.ui.FoodSettings_MembersInjector;
import velrato.virtuagym.foodtracker.ui.MySignupEmail;
import velrato.virtuagym.foodtracker.ui.MySignupEmail_MembersInjector;
import velrato.virtuagym.foodtracker.ui.WeekOverviewCalories;
import velrato.virtuagym.foodtracker.ui.WeekOverviewCalories_MembersInjector;

import javax.inject.Provider;

/**
 * Component for food-tracker fragments and screens. It wires the objects they need from a
 * FoodFragmentModule and an ApplicationComponent. Most providers here are unscoped, so every get()
 * builds a fresh instance. Only the providers wrapped in DoubleCheck hand back the same object
 * for the lifetime of one component instance.
 */
public final class DaggerFoodFragmentComponent implements FoodFragmentComponent {
  /**
   * Wrapped in DoubleCheck, so a component hands out one CallbackManager. The Facebook access
   * wrapper injector and the MySignupEmail injector both read this provider, so they share that
   * instance within one component.
   */
  private Provider<CallbackManager> providesCallbackManagerProvider;

  /**
   * Created with no providers, so this component has nothing to pass into an IpRequester beyond
   * what the injector itself does.
   */
  private MembersInjector<IpRequester> ipRequesterMembersInjector;

  private Provider<IpRequester> ipRequesterProvider;

  private MembersInjector<EmailAccessRequester> emailAccessRequesterMembersInjector;

  private Provider<EmailAccessRequester> emailAccessRequesterProvider;

  /**
   * Chained after apiRequesterMembersInjector, so each UserRequester first gets the ApiRequester
   * members (an ApiClient) and then its own parser, mappers, body-metric requester and AppPackage.
   */
  private MembersInjector<UserRequester> userRequesterMembersInjector;

  private Provider<UserRequester> userRequesterProvider;

  private MembersInjector<FacebookAccessRequester> facebookAccessRequesterMembersInjector;

  private Provider<FacebookAccessRequester> facebookAccessRequesterProvider;

  private MembersInjector<MySignupEmail> mySignupEmailMembersInjector;

  /**
   * Not used by any inject method. It is passed as the first, supertype step to the UserRequester
   * and BodyMetricRequester injectors, which is how those requesters get their ApiClient.
   */
  private MembersInjector<ApiRequester> apiRequesterMembersInjector;

  private MembersInjector<ApiClient> apiClientMembersInjector;

  /**
   * Each get() constructs an ApiClient and injects a ResourceRetriever and a new ApiErrorHandler
   * into it. Every requester built here therefore carries its own ApiClient.
   */
  private Provider<ApiClient> apiClientProvider;

  private MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector;

  private Provider<BodyMetricMapper> bodyMetricMapperProvider;

  private Provider<BodyMetricApiResponseParser> bodyMetricApiResponseParserProvider;

  private MembersInjector<BodyMetricResponseMapper> bodyMetricResponseMapperMembersInjector;

  private Provider<BodyMetricResponseMapper> bodyMetricResponseMapperProvider;

  private MembersInjector<BodyMetricRequester> bodyMetricRequesterMembersInjector;

  /**
   * Needed by UserRequester, so the whole body-metric chain is wired in initialize before
   * userRequesterMembersInjector.
   */
  private Provider<BodyMetricRequester> bodyMetricRequesterProvider;

  private Provider<UserCurrentApiResponseParser> userCurrentApiResponseParserProvider;

  private Provider<UserMapper> userMapperProvider;

  private MembersInjector<BodyMetricDefinitionDataMapper> bodyMetricDefinitionDataMapperMembersInjector;

  private Provider<BodyMetricDefinitionDataMapper> bodyMetricDefinitionDataMapperProvider;

  /**
   * Looks up the weight unit system on the ApplicationComponent at each get(). Together with the
   * length unit system it feeds BodyMetricUnitSystemConverter.
   */
  private Provider<WeightUnitSystem> weightUnitSystemProvider;

  private Provider<LengthUnitSystem> lengthUnitSystemProvider;

  private MembersInjector<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterMembersInjector;

  private Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider;

  /**
   * Supplies the Context returned by ApplicationComponent.applicationComponent(). Both
   * SyncCommander types are built from this provider, not from the module's scoped Context.
   */
  private Provider<Context> applicationComponentProvider;

  /**
   * The food-tracker SyncCommander, injected into FoodSettings, MySignupEmail,
   * BecomeProPeriodFragment and AchievementsNativeFragment; the day presenter uses the
   * common-package one instead.
   */
  private Provider<SyncCommander> syncCommanderProvider;

  /**
   * Assigned only in initialize2, so code in initialize must not read it; it would still be null
   * there.
   */
  private Provider<SQLiteDatabase> databaseProvider;

  private MembersInjector<BodyMetricRepository> bodyMetricRepositoryMembersInjector;

  private Provider<BodyMetricRepository> bodyMetricRepositoryProvider;

  private MembersInjector<EditFoodPlanDialogPresenter> editFoodPlanDialogPresenterMembersInjector;

  private Provider<EditFoodPlanDialogPresenter> editFoodPlanDialogPresenterProvider;

  private MembersInjector<ActivityMapper> activityMapperMembersInjector;

  private Provider<ActivityMapper> activityMapperProvider;

  private MembersInjector<WeekOverviewCalories> weekOverviewCaloriesMembersInjector;

  /**
   * Read by the ApiClient injector, the list item mapper, UserDetails, the tip-of-the-day model
   * and the day presenter. Each read asks the ApplicationComponent again.
   */
  private Provider<ResourceRetriever> resourceRetrieverProvider;

  private MembersInjector<BecomeProPeriodFragment> becomeProPeriodFragmentMembersInjector;

  /**
   * FoodSettings, MySignupEmail, AchievementsNativeFragment and the day presenter each call get()
   * on this at their own injection time.
   */
  private Provider<SyncBus> syncBusProvider;

  private MembersInjector<AchievementsNativeFragment> achievementsNativeFragmentMembersInjector;

  private MembersInjector<FoodInstanceListItemMapper> foodInstanceListItemMapperMembersInjector;

  private Provider<FoodInstanceListItemMapper> foodInstanceListItemMapperProvider;

  private MembersInjector<FoodInstanceListItemRepository> foodInstanceListItemRepositoryMembersInjector;

  private Provider<FoodInstanceListItemRepository> foodInstanceListItemRepositoryProvider;

  private MembersInjector<FoodInstanceMapper> foodInstanceMapperMembersInjector;

  private Provider<FoodInstanceMapper> foodInstanceMapperProvider;

  private MembersInjector<FoodInstanceDataMapper> foodInstanceDataMapperMembersInjector;

  private Provider<FoodInstanceDataMapper> foodInstanceDataMapperProvider;

  private MembersInjector<FoodInstanceRepository> foodInstanceRepositoryMembersInjector;

  private Provider<FoodInstanceRepository> foodInstanceRepositoryProvider;

  private MembersInjector<FoodDefinitionMapper> foodDefinitionMapperMembersInjector;

  private Provider<FoodDefinitionMapper> foodDefinitionMapperProvider;

  private MembersInjector<FoodDefinitionRepository> foodDefinitionRepositoryMembersInjector;

  private Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider;

  private MembersInjector<FoodPortionRepository> foodPortionRepositoryMembersInjector;

  private Provider<FoodPortionRepository> foodPortionRepositoryProvider;

  private Provider<FoodPlanMapper> foodPlanMapperProvider;

  private MembersInjector<FoodPlanRepository> foodPlanRepositoryMembersInjector;

  private Provider<FoodPlanRepository> foodPlanRepositoryProvider;

  /**
   * Used only to build UserDetails, together with the ResourceRetriever.
   */
  private Provider<UserMembershipStatus> userMembershipStatusProvider;

  /**
   * Read by ActivityRepository, BodyMetricRepository and the day presenter, each get() building a
   * separate UserDetails.
   */
  private Provider<UserDetails> userDetailsProvider;

  private MembersInjector<ActivityRepository> activityRepositoryMembersInjector;

  private Provider<ActivityRepository> activityRepositoryProvider;

  private MembersInjector<FoodInstanceDayModel> foodInstanceDayModelMembersInjector;

  /**
   * Combines seven repositories and mappers for one diary day; the day presenter draws its model
   * from here.
   */
  private Provider<FoodInstanceDayModel> foodInstanceDayModelProvider;

  private MembersInjector<NutritionTipOfTheDayModel> nutritionTipOfTheDayModelMembersInjector;

  private Provider<NutritionTipOfTheDayModel> nutritionTipOfTheDayModelProvider;

  /**
   * Fully qualified because the simple name SyncCommander is already imported for the food-tracker
   * class. It is built from the same Context provider as syncCommanderProvider.
   */
  private Provider<velrato.android.common.structure.domain.sync.SyncCommander> commonSyncCommanderProvider;

  private MembersInjector<FoodInstanceDayPresenter> foodInstanceDayPresenterMembersInjector;

  private Provider<FoodInstanceDayPresenter> foodInstanceDayPresenterProvider;

  /**
   * The only injector that needs initialize2, since it reads the presenter and edit-dialog
   * providers assigned there.
   */
  private MembersInjector<FoodInstanceDiaryDayFragment> foodInstanceDiaryDayFragmentMembersInjector;

  private MembersInjector<FeedbackDialogPresenter> feedbackDialogPresenterMembersInjector;

  private Provider<FeedbackDialogPresenter> feedbackDialogPresenterProvider;

  private Provider<SessionHandler> sessionHandlerProvider;

  private Provider<UserSettingsPrefsDataMapper> userSettingsPrefsDataMapperProvider;

  private MembersInjector<FoodSettings> foodSettingsMembersInjector;

  /**
   * Created with the component, final, and holds the FacebookAccessWrapper injector and factory.
   * initialize fills these fields before facebookAccessRequesterMembersInjector reads the factory.
   */
  private final DaggerFoodFragmentComponent_PackageProxy
      facebookAccessProxy =
      new DaggerFoodFragmentComponent_PackageProxy();

  /**
   * Not wrapped in DoubleCheck, so the module's Activity method runs again on each get().
   */
  private Provider<Activity> providesActivityProvider;

  /**
   * Scoped with DoubleCheck; this is the Context that context() returns and that
   * FeedbackDialogPresenter receives.
   */
  private Provider<Context> providesContextProvider;

  private Provider<AppPackage> appPackageProvider;

  /**
   * Shared source for FacebookAccessRequester and EmailAccessRequester, both of which read the
   * ApplicationComponent's IAccessRequester.
   */
  private Provider<IAccessRequester> accessRequesterProvider;

  /**
   * The velocity, distance and weight unit providers exist only to feed ActivityMapper.
   */
  private Provider<VelocityUnit> velocityUnitProvider;

  private Provider<DistanceUnit> distanceUnitProvider;

  private Provider<WeightUnit> weightUnitProvider;

  /**
   * Private; Builder.build() is the only caller and has already checked that both inputs are set.
   */
  private DaggerFoodFragmentComponent(Builder builder) {
    // Checked only when assertions are enabled; build() always passes its own builder, so the
    // check holds.
    assert builder != null;
    // initialize must come first. initialize2 reads applicationComponentProvider,
    // foodInstanceDayModelProvider, nutritionTipOfTheDayModelProvider, resourceRetrieverProvider,
    // userDetailsProvider, syncBusProvider and bodyMetricMapperProvider. Swapping the two calls
    // would pass null providers into those factories.
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Entry point for callers; the Builder's own constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns most providers and injectors. Every factory receives providers, not instances, so no
   * object is built here. Objects are built only when an inject method or context() runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because feedbackDialogPresenterMembersInjector below takes it. DoubleCheck
    // calls the module's Context method at most once per component.
    this.providesContextProvider =
        DoubleCheck.provider(FoodFragmentModule_ProvidesContextFactory.create(
            builder.foodFragmentModule));

    // The anonymous factory keeps the builder reference and reads builder.applicationComponent on
    // every get(), not once at build time. A null result is turned into a NullPointerException at
    // the moment of the get() call. The same pattern is repeated for every
    // ApplicationComponent-backed provider below.
    this.applicationComponentProvider = new Factory<Context>() {
      @Override
      public Context get() {
        Context provided = builder.applicationComponent.applicationComponent();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Built from applicationComponentProvider, so each SyncCommander receives the
    // application-level Context.
    this.syncCommanderProvider =
        SyncCommander_Factory.create(applicationComponentProvider);

    // The no-op injector means a SyncBus is only constructed; no fields are injected into it.
    this.syncBusProvider = SyncBus_Factory.create(MembersInjectors.<SyncBus>noOp());

    // Each FeedbackDialogPresenter gets the module's scoped Context, so presenters from one
    // component share that Context even though each get() makes a new presenter.
    this.feedbackDialogPresenterMembersInjector =
        FeedbackDialogPresenter_MembersInjector.create(providesContextProvider);

    this.feedbackDialogPresenterProvider =
        FeedbackDialogPresenter_Factory.create(feedbackDialogPresenterMembersInjector);

    // SessionHandler comes straight from the ApplicationComponent; FoodSettings is its only
    // consumer here.
    this.sessionHandlerProvider = new Factory<SessionHandler>() {
      @Override
      public SessionHandler get() {
        SessionHandler provided = builder.applicationComponent.sessionHandler();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Constructed without member injection; FoodSettings is its only consumer.
    this.userSettingsPrefsDataMapperProvider =
        UserSettingsPrefsDataMapper_Factory.create(MembersInjectors.<UserSettingsPrefsDataMapper>noOp());

    // The leading no-op injector is the supertype step and does nothing. The five providers are
    // read when inject(FoodSettings) runs, so each injection receives newly built SyncCommander,
    // SyncBus, presenter and mapper objects.
    this.foodSettingsMembersInjector =
        FoodSettings_MembersInjector.create(MembersInjectors.noOp(),
            syncCommanderProvider,
            syncBusProvider,
            feedbackDialogPresenterProvider,
            sessionHandlerProvider,
            userSettingsPrefsDataMapperProvider);

    this.providesActivityProvider =
        FoodFragmentModule_ProvidesActivityFactory.create(builder.foodFragmentModule);

    // Scoped so that sign-in callbacks registered through the wrapper and those read by
    // MySignupEmail use the same CallbackManager.
    this.providesCallbackManagerProvider =
        DoubleCheck.provider(FoodFragmentModule_ProvidesCallbackManagerFactory.create(builder.foodFragmentModule));

    // Must be set before the next statement, which reads it to build the wrapper factory. That
    // factory is read in turn when facebookAccessRequesterMembersInjector is created.
    this.facebookAccessProxy.facebookAccessWrapperMembersInjector =
        FacebookAccessWrapper_MembersInjector.create(providesActivityProvider,
            providesCallbackManagerProvider);

    this.facebookAccessProxy.facebookAccessWrapperProvider =
        FacebookAccessWrapper_Factory.create(facebookAccessProxy.facebookAccessWrapperMembersInjector);

    // ResourceRetriever comes from the ApplicationComponent and is passed to ApiClient, the list
    // item mapper, UserDetails, the tip model and the presenter.
    this.resourceRetrieverProvider = new Factory<ResourceRetriever>() {
      @Override
      public ResourceRetriever get() {
        ResourceRetriever provided = builder.applicationComponent.resourceRetriever();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // ApiErrorHandler_Factory.create() is called inline, so the ApiClient injector owns its own
    // error-handler factory.
    this.apiClientMembersInjector =
        ApiClient_MembersInjector.create(MembersInjectors.<ApiClient>noOp(),
            resourceRetrieverProvider,
            ApiErrorHandler_Factory.create());

    this.apiClientProvider = ApiClient_Factory.create(apiClientMembersInjector);

    // Injects only an ApiClient. Passing apiClientProvider, not an instance, gives each requester
    // its own new ApiClient.
    this.apiRequesterMembersInjector = ApiRequester_MembersInjector.create(apiClientProvider);

    this.userCurrentApiResponseParserProvider =
        UserCurrentApiResponseParser_Factory.create(MembersInjectors.<UserCurrentApiResponseParser>noOp());

    this.userMapperProvider = UserMapper_Factory.create(MembersInjectors.<UserMapper>noOp());

    // Injects a BodyMetricDefinitionMapper built from a factory created inline.
    this.bodyMetricDefinitionDataMapperMembersInjector =
        BodyMetricDefinitionDataMapper_MembersInjector.create(MembersInjectors.<BodyMetricDefinitionDataMapper>noOp(),
            BodyMetricDefinitionMapper_Factory.create());

    this.bodyMetricDefinitionDataMapperProvider =
        BodyMetricDefinitionDataMapper_Factory.create(bodyMetricDefinitionDataMapperMembersInjector);

    this.weightUnitSystemProvider = new Factory<WeightUnitSystem>() {
      @Override
      public WeightUnitSystem get() {
        WeightUnitSystem provided = builder.applicationComponent.weightUnitSystem();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.lengthUnitSystemProvider = new Factory<LengthUnitSystem>() {
      @Override
      public LengthUnitSystem get() {
        LengthUnitSystem provided = builder.applicationComponent.lengthUnitSystem();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Takes six inputs, three of them converter factories created inline. It needs
    // bodyMetricDefinitionDataMapperProvider, which is why that provider is assigned above.
    this.bodyMetricUnitSystemConverterMembersInjector =
        BodyMetricUnitSystemConverter_MembersInjector.create(weightUnitSystemProvider,
            lengthUnitSystemProvider,
            WeightConverter_Factory.create(),
            LengthConverter_Factory.create(),
            DistanceConverter_Factory.create(),
            bodyMetricDefinitionDataMapperProvider);

    this.bodyMetricUnitSystemConverterProvider =
        BodyMetricUnitSystemConverter_Factory.create(bodyMetricUnitSystemConverterMembersInjector);

    // Depends on both the definition data mapper and the unit system converter, so those are wired
    // above. One BodyMetricMapper get() also builds a converter and two definition data mappers,
    // one for the mapper and one inside the converter.
    this.bodyMetricMapperMembersInjector =
        BodyMetricMapper_MembersInjector.create(MembersInjectors.<BodyMetricMapper>noOp(),
            bodyMetricDefinitionDataMapperProvider,
            bodyMetricUnitSystemConverterProvider);

    this.bodyMetricMapperProvider = BodyMetricMapper_Factory.create(bodyMetricMapperMembersInjector);

    this.bodyMetricApiResponseParserProvider =
        BodyMetricApiResponseParser_Factory.create(MembersInjectors.<BodyMetricApiResponseParser>noOp());

    // The response mapper holds a parser and its own BodyMetricMapper, built per get().
    this.bodyMetricResponseMapperMembersInjector =
        BodyMetricResponseMapper_MembersInjector.create(bodyMetricApiResponseParserProvider,
            bodyMetricMapperProvider);

    this.bodyMetricResponseMapperProvider =
        BodyMetricResponseMapper_Factory.create(bodyMetricResponseMapperMembersInjector);

    // apiRequesterMembersInjector is the supertype step, so each BodyMetricRequester gets an
    // ApiClient before its mapper and response mapper are set.
    this.bodyMetricRequesterMembersInjector =
        BodyMetricRequester_MembersInjector.create(apiRequesterMembersInjector,
            bodyMetricMapperProvider,
            bodyMetricResponseMapperProvider);

    this.bodyMetricRequesterProvider = BodyMetricRequester_Factory.create(bodyMetricRequesterMembersInjector);

    this.appPackageProvider = new Factory<AppPackage>() {
      @Override
      public AppPackage get() {
        AppPackage provided = builder.applicationComponent.appPackage();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Trace of one UserRequester get(): the ApiRequester step builds one ApiClient, and
    // bodyMetricRequesterProvider builds a BodyMetricRequester with a second ApiClient. So one
    // UserRequester carries two ApiClient instances, plus two separate BodyMetricMappers (its own
    // and the requester's).
    this.userRequesterMembersInjector =
        UserRequester_MembersInjector.create(apiRequesterMembersInjector,
            userCurrentApiResponseParserProvider,
            userMapperProvider,
            bodyMetricMapperProvider,
            bodyMetricRequesterProvider,
            appPackageProvider);

    this.userRequesterProvider = UserRequester_Factory.create(userRequesterMembersInjector);

    // Both the Facebook and the email access requester read this provider, each getting the
    // ApplicationComponent's object on its own get().
    this.accessRequesterProvider = new Factory<IAccessRequester>() {
      @Override
      public IAccessRequester get() {
        IAccessRequester provided = builder.applicationComponent.accessRequester();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Reads the wrapper factory from the proxy. That field was set a few statements above, so it
    // is non-null here.
    this.facebookAccessRequesterMembersInjector =
        FacebookAccessRequester_MembersInjector.create(facebookAccessProxy.facebookAccessWrapperProvider,
            userRequesterProvider,
            accessRequesterProvider);

    this.facebookAccessRequesterProvider =
        FacebookAccessRequester_Factory.create(facebookAccessRequesterMembersInjector);

    // Like the Facebook requester, it needs a UserRequester, so each EmailAccessRequester builds
    // its own full UserRequester graph.
    this.emailAccessRequesterMembersInjector =
        EmailAccessRequester_MembersInjector.create(accessRequesterProvider, userRequesterProvider);

    this.emailAccessRequesterProvider =
        EmailAccessRequester_Factory.create(emailAccessRequesterMembersInjector);

    this.ipRequesterMembersInjector = IpRequester_MembersInjector.create();

    this.ipRequesterProvider = IpRequester_Factory.create(ipRequesterMembersInjector);

    // Six providers are read per inject(MySignupEmail). The CallbackManager is the scoped one,
    // while the Facebook and email requesters, IpRequester, SyncCommander and SyncBus are built
    // anew per injection.
    this.mySignupEmailMembersInjector =
        MySignupEmail_MembersInjector.create(MembersInjectors.noOp(),
            syncCommanderProvider,
            syncBusProvider,
            facebookAccessRequesterProvider,
            emailAccessRequesterProvider,
            ipRequesterProvider,
            providesCallbackManagerProvider);

    // Velocity, distance and weight units are read from the ApplicationComponent at each get() and
    // passed to ActivityMapper only.
    this.velocityUnitProvider = new Factory<VelocityUnit>() {
      @Override
      public VelocityUnit get() {
        VelocityUnit provided = builder.applicationComponent.velocityUnit();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.distanceUnitProvider = new Factory<DistanceUnit>() {
      @Override
      public DistanceUnit get() {
        DistanceUnit provided = builder.applicationComponent.distanceUnit();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.weightUnitProvider = new Factory<WeightUnit>() {
      @Override
      public WeightUnit get() {
        WeightUnit provided = builder.applicationComponent.weightUnit();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Each ActivityMapper receives the current velocity, distance and weight units at construction
    // time. Changing the ApplicationComponent's units later affects only mappers built afterwards.
    this.activityMapperMembersInjector =
        ActivityMapper_MembersInjector.create(MembersInjectors.<ActivityMapper>noOp(),
            velocityUnitProvider,
            distanceUnitProvider,
            weightUnitProvider);

    this.activityMapperProvider = ActivityMapper_Factory.create(activityMapperMembersInjector);

    // WeekOverviewCalories needs only an ActivityMapper beyond its no-op supertype step.
    this.weekOverviewCaloriesMembersInjector =
        WeekOverviewCalories_MembersInjector.create(MembersInjectors.noOp(),
            activityMapperProvider);

    // BecomeProPeriodFragment receives only the food-tracker SyncCommander.
    this.becomeProPeriodFragmentMembersInjector =
        BecomeProPeriodFragment_MembersInjector.create(MembersInjectors.noOp(),
            syncCommanderProvider);

    // Argument order is SyncBus then SyncCommander, the reverse of the FoodSettings injector; it
    // must match the injector's create signature.
    this.achievementsNativeFragmentMembersInjector =
        AchievementsNativeFragment_MembersInjector.create(MembersInjectors.noOp(),
            syncBusProvider,
            syncCommanderProvider);

    // The list item mapper uses the ResourceRetriever, so list items are built with the
    // ApplicationComponent's resources.
    this.foodInstanceListItemMapperMembersInjector =
        FoodInstanceListItemMapper_MembersInjector.create(MembersInjectors.<FoodInstanceListItemMapper>noOp(),
            resourceRetrieverProvider);

    this.foodInstanceListItemMapperProvider =
        FoodInstanceListItemMapper_Factory.create(foodInstanceListItemMapperMembersInjector);

    // Holds a list item mapper; both are unscoped, so each repository gets its own mapper.
    this.foodInstanceListItemRepositoryMembersInjector =
        FoodInstanceListItemRepository_MembersInjector.create(foodInstanceListItemMapperProvider);

    this.foodInstanceListItemRepositoryProvider =
        FoodInstanceListItemRepository_Factory.create(foodInstanceListItemRepositoryMembersInjector);

    // FoodPortionMapper_Factory.create() is called here and again for FoodDefinitionMapper and
    // FoodPortionRepository; each call yields its own factory.
    this.foodInstanceMapperMembersInjector =
        FoodInstanceMapper_MembersInjector.create(MembersInjectors.<FoodInstanceMapper>noOp(),
            FoodPortionMapper_Factory.create());

    this.foodInstanceMapperProvider = FoodInstanceMapper_Factory.create(foodInstanceMapperMembersInjector);

    // Wraps a FoodInstanceMapper. The repository below also reads foodInstanceMapperProvider, but
    // each receives a different mapper instance.
    this.foodInstanceDataMapperMembersInjector =
        FoodInstanceDataMapper_MembersInjector.create(MembersInjectors.<FoodInstanceDataMapper>noOp(),
            foodInstanceMapperProvider);

    this.foodInstanceDataMapperProvider =
        FoodInstanceDataMapper_Factory.create(foodInstanceDataMapperMembersInjector);

    this.foodInstanceRepositoryMembersInjector =
        FoodInstanceRepository_MembersInjector.create(MembersInjectors.<FoodInstanceRepository>noOp(),
            foodInstanceMapperProvider);

    this.foodInstanceRepositoryProvider =
        FoodInstanceRepository_Factory.create(foodInstanceRepositoryMembersInjector);

    // Same shape as FoodInstanceMapper: no-op supertype step plus a FoodPortionMapper.
    this.foodDefinitionMapperMembersInjector =
        FoodDefinitionMapper_MembersInjector.create(MembersInjectors.<FoodDefinitionMapper>noOp(),
            FoodPortionMapper_Factory.create());

    this.foodDefinitionMapperProvider =
        FoodDefinitionMapper_Factory.create(foodDefinitionMapperMembersInjector);

    this.foodDefinitionRepositoryMembersInjector =
        FoodDefinitionRepository_MembersInjector.create(MembersInjectors.<FoodDefinitionRepository>noOp(),
            foodDefinitionMapperProvider);

    this.foodDefinitionRepositoryProvider =
        FoodDefinitionRepository_Factory.create(foodDefinitionRepositoryMembersInjector);

    // Takes only a FoodPortionMapper factory, with no supertype step.
    this.foodPortionRepositoryMembersInjector =
        FoodPortionRepository_MembersInjector.create(FoodPortionMapper_Factory.create());

    this.foodPortionRepositoryProvider =
        FoodPortionRepository_Factory.create(foodPortionRepositoryMembersInjector);

    // Constructed without member injection; its only consumer is FoodPlanRepository.
    this.foodPlanMapperProvider = FoodPlanMapper_Factory.create(MembersInjectors.<FoodPlanMapper>noOp());

    this.foodPlanRepositoryMembersInjector =
        FoodPlanRepository_MembersInjector.create(MembersInjectors.<FoodPlanRepository>noOp(),
            foodPlanMapperProvider);

    this.foodPlanRepositoryProvider =
        FoodPlanRepository_Factory.create(foodPlanRepositoryMembersInjector);

    // Used only to build UserDetails, so it is placed just before userDetailsProvider.
    this.userMembershipStatusProvider = new Factory<UserMembershipStatus>() {
      @Override
      public UserMembershipStatus get() {
        UserMembershipStatus provided = builder.applicationComponent.userMembershipStatus();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // UserDetails is built through its constructor from membership status and resources. No
    // members injector is involved.
    this.userDetailsProvider =
        UserDetails_Factory.create(userMembershipStatusProvider, resourceRetrieverProvider);

    // Needs activityMapperProvider and userDetailsProvider, both assigned above.
    this.activityRepositoryMembersInjector =
        ActivityRepository_MembersInjector.create(MembersInjectors.<ActivityRepository>noOp(),
            activityMapperProvider,
            userDetailsProvider);

    this.activityRepositoryProvider =
        ActivityRepository_Factory.create(activityRepositoryMembersInjector);

    // Reads seven providers, all assigned earlier in initialize. One model get() builds seven
    // fresh repositories and mappers, each with its own inner mappers.
    this.foodInstanceDayModelMembersInjector =
        FoodInstanceDayModel_MembersInjector.create(foodInstanceListItemRepositoryProvider,
            foodInstanceDataMapperProvider,
            foodInstanceRepositoryProvider,
            foodDefinitionRepositoryProvider,
            foodPortionRepositoryProvider,
            foodPlanRepositoryProvider,
            activityRepositoryProvider);

    this.foodInstanceDayModelProvider =
        FoodInstanceDayModel_Factory.create(foodInstanceDayModelMembersInjector);

    // The tip model needs only the ResourceRetriever.
    this.nutritionTipOfTheDayModelMembersInjector =
        NutritionTipOfTheDayModel_MembersInjector.create(resourceRetrieverProvider);

    this.nutritionTipOfTheDayModelProvider =
        NutritionTipOfTheDayModel_Factory.create(nutritionTipOfTheDayModelMembersInjector);

  }

  /**
   * Finishes the wiring and relies on fields from initialize, so it must run second. Everything
   * feeding FoodInstanceDiaryDayFragment ends here.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {

    // Built from the same application Context provider as the food-tracker SyncCommander; only the
    // day presenter uses it.
    this.commonSyncCommanderProvider =
        velrato.android.common.structure.domain.sync.SyncCommander_Factory.create(applicationComponentProvider);

    // FoodInstanceAnalyzer_Factory.create() is inline. Each presenter gets a fresh day model and
    // tip model, the common SyncCommander, and the other providers read at get() time.
    this.foodInstanceDayPresenterMembersInjector =
        FoodInstanceDayPresenter_MembersInjector.create(foodInstanceDayModelProvider,
            nutritionTipOfTheDayModelProvider,
            FoodInstanceAnalyzer_Factory.create(),
            resourceRetrieverProvider,
            userDetailsProvider,
            commonSyncCommanderProvider,
            syncBusProvider);

    this.foodInstanceDayPresenterProvider =
        FoodInstanceDayPresenter_Factory.create(foodInstanceDayPresenterMembersInjector);

    // Database lookup through the ApplicationComponent, checked for null on each get(). Only
    // BodyMetricRepository reads it.
    this.databaseProvider = new Factory<SQLiteDatabase>() {
      @Override
      public SQLiteDatabase get() {
        SQLiteDatabase provided = builder.applicationComponent.database();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Combines the database, a BodyMetricMapper and UserDetails. bodyMetricMapperProvider comes
    // from initialize.
    this.bodyMetricRepositoryMembersInjector =
        BodyMetricRepository_MembersInjector.create(MembersInjectors.<BodyMetricRepository>noOp(),
            databaseProvider,
            bodyMetricMapperProvider,
            userDetailsProvider);

    this.bodyMetricRepositoryProvider =
        BodyMetricRepository_Factory.create(bodyMetricRepositoryMembersInjector);

    // The edit-dialog presenter gets a BodyMetricRepository and a WeightConverter, the converter
    // factory being created inline again here.
    this.editFoodPlanDialogPresenterMembersInjector =
        EditFoodPlanDialogPresenter_MembersInjector.create(bodyMetricRepositoryProvider,
            WeightConverter_Factory.create());

    this.editFoodPlanDialogPresenterProvider =
        EditFoodPlanDialogPresenter_Factory.create(editFoodPlanDialogPresenterMembersInjector);

    // The no-op step covers the supertype. The day presenter and edit-dialog presenter are built
    // when inject(FoodInstanceDiaryDayFragment) runs, so each fragment gets its own pair.
    this.foodInstanceDiaryDayFragmentMembersInjector =
        FoodInstanceDiaryDayFragment_MembersInjector.create(MembersInjectors.noOp(),
            foodInstanceDayPresenterProvider,
            editFoodPlanDialogPresenterProvider);

  }

  /**
   * Returns the DoubleCheck-scoped Context, so repeated calls on one component return the same
   * object.
   */
  @Override
  public Context context() {
    return providesContextProvider.get();
  }

  /**
   * Each call pulls new objects from the unscoped providers. Injecting two FoodSettings instances
   * gives them different SyncCommander and SyncBus objects.
   */
  @Override
  public void inject(FoodSettings foodSettings) {
    foodSettingsMembersInjector.injectMembers(foodSettings);
  }

  /**
   * Here the CallbackManager is the one exception: both calls would receive the same scoped
   * instance.
   */
  @Override
  public void inject(MySignupEmail mySignupEmail) {
    mySignupEmailMembersInjector.injectMembers(mySignupEmail);
  }

  /**
   * Only the ActivityMapper is injected besides the no-op supertype step.
   */
  @Override
  public void inject(WeekOverviewCalories weekOverviewCalories) {
    weekOverviewCaloriesMembersInjector.injectMembers(weekOverviewCalories);
  }

  /**
   * Injects only a SyncCommander built from the application Context.
   */
  @Override
  public void inject(BecomeProPeriodFragment becomeProPeriodFragment) {
    becomeProPeriodFragmentMembersInjector.injectMembers(becomeProPeriodFragment);
  }

  /**
   * Injects a new SyncBus and SyncCommander per call.
   */
  @Override
  public void inject(AchievementsNativeFragment achievementsNativeFragment) {
    achievementsNativeFragmentMembersInjector.injectMembers(achievementsNativeFragment);
  }

  /**
   * Triggers construction of the whole diary graph: presenter, day model, seven repositories and
   * mappers, the tip model and the edit-dialog presenter with its body-metric repository.
   */
  @Override
  public void inject(FoodInstanceDiaryDayFragment foodInstanceDayFragment) {
    foodInstanceDiaryDayFragmentMembersInjector.injectMembers(foodInstanceDayFragment);
  }

  /**
   * Collects the two required inputs; the component reads them through the builder reference, not
   * by copying them.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private FoodFragmentModule foodFragmentModule;

    private Builder() {
    }

    /**
     * The module is checked before the ApplicationComponent, so with neither set the message names
     * foodFragmentModule.
     */
    public FoodFragmentComponent build() {
      if (foodFragmentModule == null) {
        throw new IllegalStateException("foodFragmentModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerFoodFragmentComponent(this);
    }

    /**
     * Rejects null at once rather than at build(). Calling it twice keeps the last module.
     */
    public Builder foodFragmentModule(FoodFragmentModule foodFragmentModule) {
      if (foodFragmentModule == null) {
        throw new NullPointerException("foodFragmentModule");
      }
      this.foodFragmentModule = foodFragmentModule;
      return this;
    }

    /**
     * Same null rule as the module setter. The component's ApplicationComponent providers read
     * builder.applicationComponent on each get(), so this field's value at that moment is the one
     * used.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
