/*
 * Builds and fills the dependencies of the food app's fragments, using the Dagger runtime helpers.
 * A caller gets a Builder from builder(), supplies the fragment, a resource retriever and two
 * application-level components, and calls build(). The resulting FoodFragmentComponentImpl has one
 * public inject method per fragment type. Each delegates to private inject/create helpers that
 * build every dependency fresh and recurse until only values read from the fragment or the two
 * parent components remain. Nothing is cached, so each inject call produces a complete new object
 * graph, and the fragment must already be attached when it runs.
 */
package velrato.virtuagym.foodtracker.data.injection.component;

import android.content.Context;
import androidx.fragment.app.Fragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import velrato.android.common.data.api.requester.ApiRequester_MembersInjector;
import velrato.android.common.domain.conversion.DateFormatter;
import velrato.android.common.domain.conversion.DateFormatter_Factory;
import velrato.android.common.domain.conversion.DateFormatter_MembersInjector;
import velrato.android.common.domain.conversion.DurationFormatter;
import velrato.android.common.domain.conversion.DurationFormatter_Factory;
import velrato.android.common.domain.conversion.DurationFormatter_MembersInjector;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.presentation.google.credentials_manager.presenter.CredentialManagerPresenter;
import velrato.android.common.presentation.google.credentials_manager.presenter.CredentialManagerPresenter_Factory;
import velrato.android.common.presentation.navigation.ExternalActionHandler;
import velrato.android.common.presentation.navigation.ExternalActionHandler_MembersInjector;
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.CalendarPageBus;
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.CalendarPageBus_Factory;
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.presenter.CalendarPagePresenter;
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.presenter.CalendarPagePresenter_Factory;
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.presenter.CalendarPagePresenter_MembersInjector;
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.view.CalendarPageFragment;
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.view.CalendarPageFragment_MembersInjector;
import velrato.android.common.presentation.widget.dialog.DialogFactory;
import velrato.android.common.presentation.widget.dialog.DialogFactory_Factory;
import velrato.android.common.presentation.widget.dialog.DialogFactory_MembersInjector;
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController;
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController_Factory;
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController_MembersInjector;
import velrato.android.common.presentation.widget.graph.TimeFrameFactory;
import velrato.android.common.presentation.widget.graph.TimeFrameFactory_Factory;
import velrato.android.common.presentation.widget.graph.TimeFrameFactory_MembersInjector;
import velrato.android.common.structure.data.AppPackage;
import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.api.ApiClient_Factory;
import velrato.android.common.structure.data.api.ApiClient_MembersInjector;
import velrato.android.common.structure.data.api.errorhandling.ApiErrorHandler_Factory;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.data.http.HttpClient;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.UserDetails_Factory;
import velrato.android.common.structure.domain.UserDetails_MembersInjector;
import velrato.android.common.structure.domain.access.email.EmailAccessRequester;
import velrato.android.common.structure.domain.access.email.EmailAccessRequester_Factory;
import velrato.android.common.structure.domain.access.email.EmailAccessRequester_MembersInjector;
import velrato.android.common.structure.domain.api.access.requester.IAccessRequester;
import velrato.android.common.structure.domain.api.bodymetric.requester.BodyMetricRequester_Factory;
import velrato.android.common.structure.domain.api.bodymetric.requester.BodyMetricRequester_MembersInjector;
import velrato.android.common.structure.domain.api.bodymetric.response.mapper.BodyMetricResponseMapper_Factory;
import velrato.android.common.structure.domain.api.bodymetric.response.mapper.BodyMetricResponseMapper_MembersInjector;
import velrato.android.common.structure.domain.api.bodymetric.response.parser.BodyMetricApiResponseParser;
import velrato.android.common.structure.domain.api.bodymetric.response.parser.BodyMetricApiResponseParser_Factory;
import velrato.android.common.structure.domain.api.user.requester.UserRequester_Factory;
import velrato.android.common.structure.domain.api.user.requester.UserRequester_MembersInjector;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponseParser;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponseParser_Factory;
import velrato.android.common.structure.domain.conversion.DistanceConverter_Factory;
import velrato.android.common.structure.domain.conversion.LengthConverter_Factory;
import velrato.android.common.structure.domain.conversion.WeightConverter_Factory;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper_Factory;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper_MembersInjector;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.model.club.ClubFeatures_Factory;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.structure.domain.model.user.UserMapper_Factory;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncBus_Factory;
import velrato.android.common.structure.domain.unitSystem.LengthUnitSystem;
import velrato.android.common.structure.domain.unitSystem.WeightUnitSystem;
import velrato.android.common.structure.injection.component.ApplicationComponent;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe_Factory;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe_MembersInjector;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx_Factory;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx_MembersInjector;
import velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionBottomSheetFragment;
import velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices;
import velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices_Factory;
import velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices_MembersInjector;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper_Factory;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper_MembersInjector;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository_Factory;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository_MembersInjector;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository_Factory;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository_MembersInjector;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor_Factory;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor_MembersInjector;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemFactory;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemFactory_Factory;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemMapper;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemMapper_Factory;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemMapper_MembersInjector;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionMapper_MembersInjector;
import velrato.android.features.progress.presentation.bodycomposition.presenter.BodyCompositionPresenter;
import velrato.android.features.progress.presentation.bodycomposition.presenter.BodyCompositionPresenter_Factory;
import velrato.android.features.progress.presentation.bodycomposition.presenter.BodyCompositionPresenter_MembersInjector;
import velrato.android.features.progress.presentation.bodycomposition.presenter.PieChartItemMapper;
import velrato.android.features.progress.presentation.bodycomposition.presenter.PieChartItemMapper_Factory;
import velrato.android.features.progress.presentation.bodycomposition.presenter.PieChartItemMapper_MembersInjector;
import velrato.android.features.progress.presentation.bodycomposition.view.BodyCompositionFragment;
import velrato.android.features.progress.presentation.bodycomposition.view.BodyCompositionFragment_MembersInjector;
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter;
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter_Factory;
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter_MembersInjector;
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector;
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector_Factory;
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector_MembersInjector;
import velrato.android.features.progress.presentation.screen.overview.metrics.presenter.ProgressMetricsPresenter;
import velrato.android.features.progress.presentation.screen.overview.metrics.presenter.ProgressMetricsPresenter_Factory;
import velrato.android.features.progress.presentation.screen.overview.metrics.presenter.ProgressMetricsPresenter_MembersInjector;
import velrato.android.features.progress.presentation.screen.overview.metrics.view.ProgressMetricsFragment;
import velrato.android.features.progress.presentation.screen.overview.metrics.view.ProgressMetricsFragment_MembersInjector;
import velrato.virtuagym.foodtracker.data.injection.module.FoodLibraryNavigationModule;
import velrato.virtuagym.foodtracker.data.injection.module.FoodProgressModule;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;
import velrato.virtuagym.foodtracker.presentation.screen.access.presenter.AccessFormPresenter;
import velrato.virtuagym.foodtracker.presentation.screen.access.view.AccessForm;
import velrato.virtuagym.foodtracker.presentation.screen.access.view.AccessForm_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.access.view.BottomSheetOffboardingFragment;
import velrato.virtuagym.foodtracker.presentation.screen.foodPlan.NutritionPlanStepFour;
import velrato.virtuagym.foodtracker.presentation.screen.foodPlan.NutritionPlanStepFour_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.pro.SignupPro;
import velrato.virtuagym.foodtracker.presentation.screen.progress.bodycomposition.FoodBodyCompositionFragment;
import velrato.virtuagym.foodtracker.presentation.screen.progress.bodycomposition.FoodBodyCompositionFragment_MembersInjector;

@DaggerGenerated
public final class DaggerFoodFragmentComponent {
  /**
   * Private so the class cannot be instantiated; builder() is the only way in.
   */
  private DaggerFoodFragmentComponent() {
  }

  /**
   * Each call returns an independent Builder, so two fragments never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the component's inputs; the four non-module fields must be set before build(), while
   * the two modules may be left unset.
   */
  public static final class Builder {
    /**
     * The fragment being injected; its lifecycle, context and activity are read during every
     * injection.
     */
    private Fragment fragment;
    /**
     * Fully qualified because a second ResourceRetriever type, in the structure.presentation
     * package, is also used here and is supplied by applicationComponent instead.
     */
    private velrato.android.common.presentation.resource.ResourceRetriever resourceRetriever;
    private FoodApplicationComponent applicationComponent;
    private ApplicationComponent commonApplicationComponent;
    private FoodLibraryNavigationModule foodLibraryNavigationModule;
    private FoodProgressModule foodProgressModule;

    private Builder() {
    }

    /**
     * Rejects null right away through Preconditions.checkNotNull, so a missing fragment fails at
     * this call rather than later in build().
     */
    public Builder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * The presentation-layer retriever handed to formatters, factories and interactors;
     * UserDetails does not use it and reads its own from applicationComponent.
     */
    public Builder resourceRetriever(velrato.android.common.presentation.resource.ResourceRetriever resourceRetriever) {
      this.resourceRetriever = Preconditions.checkNotNull(resourceRetriever);
      return this;
    }

    /**
     * Parent component that supplies the database, package manager, prefs, speed and distance
     * units, and the structure-level resource retriever.
     */
    public Builder applicationComponent(FoodApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Second parent component that supplies the accent color, access requester, unit systems and
     * app package.
     */
    public Builder commonApplicationComponent(ApplicationComponent commonApplicationComponent) {
      this.commonApplicationComponent = Preconditions.checkNotNull(commonApplicationComponent);
      return this;
    }

    /**
     * Optional; when left unset, build() creates a default module, and a later call can replace
     * one passed in earlier.
     */
    public Builder foodLibraryNavigationModule(FoodLibraryNavigationModule foodLibraryNavigationModule) {
      this.foodLibraryNavigationModule = Preconditions.checkNotNull(foodLibraryNavigationModule);
      return this;
    }

    /**
     * Optional, with the same default-on-build behavior as the navigation module.
     */
    public Builder foodProgressModule(FoodProgressModule foodProgressModule) {
      this.foodProgressModule = Preconditions.checkNotNull(foodProgressModule);
      return this;
    }

    /**
     * Returns the interface type, so callers cannot reach the private helpers of the
     * implementation.
     */
    public velrato.virtuagym.foodtracker.data.injection.component.FoodFragmentComponent build() {
      // Each of these four checks throws IllegalStateException naming the class whose value was
      // never set, before any object is created.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(resourceRetriever, velrato.android.common.presentation.resource.ResourceRetriever.class);
      Preconditions.checkBuilderRequirement(applicationComponent, FoodApplicationComponent.class);
      Preconditions.checkBuilderRequirement(commonApplicationComponent, ApplicationComponent.class);
      // The two modules have no-arg constructors, so a missing one is filled in here rather than
      // treated as an error; the values are stored on the builder, so a second build() reuses
      // them.
      if (foodLibraryNavigationModule == null) {
        this.foodLibraryNavigationModule = new FoodLibraryNavigationModule();
      }
      if (foodProgressModule == null) {
        this.foodProgressModule = new FoodProgressModule();
      }
      // Every build() returns a new implementation that shares only the references held by this
      // builder.
      return new FoodFragmentComponentImpl(fragment, resourceRetriever, applicationComponent, commonApplicationComponent, foodLibraryNavigationModule, foodProgressModule);
    }
  }

  /**
   * Holds the builder's inputs and wires fragment dependencies on demand; no binding is scoped, so
   * each create call returns a new object.
   */
  private static final class FoodFragmentComponentImpl implements velrato.virtuagym.foodtracker.data.injection.component.FoodFragmentComponent {
    private final Fragment fragment;
    private final velrato.android.common.presentation.resource.ResourceRetriever resourceRetriever;
    private final FoodApplicationComponent applicationComponent;
    private final ApplicationComponent commonApplicationComponent;
    private final FoodLibraryNavigationModule foodLibraryNavigationModule;
    private final FoodProgressModule foodProgressModule;

    private final FoodFragmentComponentImpl foodFragmentComponentImpl = this;

    /**
     * Takes the values build() has already validated, so no null checks are repeated here.
     */
    private FoodFragmentComponentImpl(Fragment fragmentParam, velrato.android.common.presentation.resource.ResourceRetriever resourceRetrieverParam, FoodApplicationComponent applicationComponentParam, ApplicationComponent commonApplicationComponentParam, FoodLibraryNavigationModule foodLibraryNavigationModuleParam, FoodProgressModule foodProgressModuleParam) {
      this.fragment = fragmentParam;
      this.resourceRetriever = resourceRetrieverParam;
      this.applicationComponent = applicationComponentParam;
      this.commonApplicationComponent = commonApplicationComponentParam;
      this.foodLibraryNavigationModule = foodLibraryNavigationModuleParam;
      this.foodProgressModule = foodProgressModuleParam;
    }

    /**
     * Presenter is set first, then the date formatter; each helper returns the same instance it
     * was given, which is why callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private CalendarPageFragment injectCalendarPageFragment(CalendarPageFragment instance) {
      CalendarPageFragment_MembersInjector.injectPresenter(instance, createCalendarPagePresenter());
      CalendarPageFragment_MembersInjector.injectDateFormatter(instance, createDateFormatter());
      return instance;
    }

    /**
     * Receives the same fragment lifecycle twice, once through the field injector and once through
     * the setter, so the presenter holds it both ways.
     */
    @CanIgnoreReturnValue
    private CalendarPagePresenter injectCalendarPagePresenter(CalendarPagePresenter instance) {
      // getLifecycle() works before attachment, unlike requireContext(), so presenters can get a
      // lifecycle whenever injection runs.
      Presenter_MembersInjector.injectLifecycle(instance, fragment.getLifecycle());
      Presenter_MembersInjector.setLifecycle(instance, fragment.getLifecycle());
      CalendarPagePresenter_MembersInjector.injectCalendarPageBus(instance, createCalendarPageBus());
      return instance;
    }

    /**
     * Has no dependencies of its own, so the plain factory instance is returned as is; each
     * presenter gets its own bus.
     */
    private CalendarPageBus createCalendarPageBus() {
      return CalendarPageBus_Factory.newInstance();
    }

    /**
     * Creates the instance first and then fills its members, the pattern every create/inject pair
     * below follows.
     */
    private CalendarPagePresenter createCalendarPagePresenter() {
      return injectCalendarPagePresenter(CalendarPagePresenter_Factory.newInstance());
    }

    /**
     * Uses the retriever passed to the builder.
     */
    @CanIgnoreReturnValue
    private DateFormatter injectDateFormatter(DateFormatter instance) {
      DateFormatter_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      return instance;
    }

    /**
     * Builds a fresh formatter for each caller; the CalendarPageFragment one and any other are
     * separate objects.
     */
    private DateFormatter createDateFormatter() {
      return injectDateFormatter(DateFormatter_Factory.newInstance());
    }

    /**
     * The accent color is read from commonApplicationComponent at injection time;
     * checkNotNullFromComponent throws if that component returns null.
     */
    @CanIgnoreReturnValue
    private ProgressMetricsFragment injectProgressMetricsFragment(ProgressMetricsFragment instance) {
      // A null accent color from the parent component stops injection here, before the presenter
      // is built.
      ProgressMetricsFragment_MembersInjector.injectAccentColor(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.accentColor()));
      ProgressMetricsFragment_MembersInjector.injectPresenter(instance, createProgressMetricsPresenter());
      return instance;
    }

    /**
     * Lifecycle first, then the three collaborators. With no scoping, one presenter builds six
     * separate UserDetails: four inside the TimeFrameSelector, one directly, and one through the
     * BodyMetricRepository's mapper and converter.
     */
    @CanIgnoreReturnValue
    private ProgressMetricsPresenter injectProgressMetricsPresenter(ProgressMetricsPresenter instance) {
      Presenter_MembersInjector.injectLifecycle(instance, fragment.getLifecycle());
      Presenter_MembersInjector.setLifecycle(instance, fragment.getLifecycle());
      ProgressMetricsPresenter_MembersInjector.injectTimeFrameSelector(instance, createTimeFrameSelector());
      ProgressMetricsPresenter_MembersInjector.injectUserDetails(instance, createUserDetails());
      ProgressMetricsPresenter_MembersInjector.injectBodyMetricRepository(instance, createBodyMetricRepository());
      return instance;
    }

    /**
     * All four members are assigned before the post-construct hook runs, so that hook can rely on
     * every field being set.
     */
    @CanIgnoreReturnValue
    private TimeFrameSelector injectTimeFrameSelector(TimeFrameSelector instance) {
      TimeFrameSelector_MembersInjector.injectTimeFrameFactory(instance, createTimeFrameFactory());
      TimeFrameSelector_MembersInjector.injectBodyMetricDataMapper(instance, createBodyMetricDataMapper());
      TimeFrameSelector_MembersInjector.injectBodyMetricRepository(instance, createBodyMetricRepository());
      TimeFrameSelector_MembersInjector.injectUserDetails(instance, createUserDetails());
      // Must stay last; moving it above any of the injections would run the hook with unset
      // fields.
      TimeFrameSelector_MembersInjector.callPostConstruct(instance);
      return instance;
    }

    /**
     * Uses setter injection and reads the fragment context, so it throws IllegalStateException if
     * the fragment is not attached.
     */
    @CanIgnoreReturnValue
    private TimeFrameFactory injectTimeFrameFactory(TimeFrameFactory instance) {
      // requireContext() throws when the fragment has no host, which is why inject calls belong
      // after attachment.
      TimeFrameFactory_MembersInjector.setContext(instance, fragment.requireContext());
      TimeFrameFactory_MembersInjector.setResourceRetriever(instance, resourceRetriever);
      return instance;
    }

    private TimeFrameFactory createTimeFrameFactory() {
      return injectTimeFrameFactory(TimeFrameFactory_Factory.newInstance());
    }

    /**
     * Database access comes from the food application component, while the mapper and user details
     * are built fresh for this instance.
     */
    @CanIgnoreReturnValue
    private BodyMetricDataMapper injectBodyMetricDataMapper(BodyMetricDataMapper instance) {
      // The database is shared through the parent component; this is the one stateful dependency
      // here that is not rebuilt per call.
      BodyMetricDataMapper_MembersInjector.injectDatabase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.database()));
      BodyMetricDataMapper_MembersInjector.injectBodyMetricMapper(instance, createBodyMetricMapper());
      BodyMetricDataMapper_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Fully qualified names pick the features.progress BodyMetricMapper, not the common.structure
     * class of the same name used in the email access graph.
     */
    @CanIgnoreReturnValue
    private BodyMetricMapper injectBodyMetricMapper(BodyMetricMapper instance) {
      velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper_MembersInjector.injectUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      return instance;
    }

    /**
     * Definition repository and user details are both built fresh for each converter.
     */
    @CanIgnoreReturnValue
    private BodyMetricUnitSystemConverter injectBodyMetricUnitSystemConverter(BodyMetricUnitSystemConverter instance) {
      velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter_MembersInjector.injectDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Its only dependency is a definition mapper, which has no dependencies of its own.
     */
    @CanIgnoreReturnValue
    private BodyMetricDefinitionRepository injectBodyMetricDefinitionRepository(BodyMetricDefinitionRepository instance) {
      BodyMetricDefinitionRepository_MembersInjector.injectMapper(instance, createBodyMetricDefinitionMapper());
      return instance;
    }

    /**
     * Fully qualified to keep it apart from the common.structure BodyMetricDefinitionMapper used
     * further down.
     */
    private BodyMetricDefinitionMapper createBodyMetricDefinitionMapper() {
      return velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper_Factory.newInstance();
    }

    private BodyMetricDefinitionRepository createBodyMetricDefinitionRepository() {
      return injectBodyMetricDefinitionRepository(BodyMetricDefinitionRepository_Factory.newInstance());
    }

    /**
     * The retriever comes from applicationComponent, not the builder, so it is the structure-level
     * type served by provider id 2.
     */
    @CanIgnoreReturnValue
    private UserDetails injectUserDetails(UserDetails instance) {
      // Throws if the parent component returns null.
      UserDetails_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      UserDetails_MembersInjector.injectContext(instance, fragment.requireContext());
      return instance;
    }

    /**
     * Called from many helpers; every call yields an independent UserDetails whose state is not
     * shared with the others.
     */
    private UserDetails createUserDetails() {
      return injectUserDetails(UserDetails_Factory.newInstance());
    }

    private BodyMetricUnitSystemConverter createBodyMetricUnitSystemConverter() {
      return injectBodyMetricUnitSystemConverter(velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter_Factory.newInstance());
    }

    private BodyMetricMapper createBodyMetricMapper() {
      return injectBodyMetricMapper(velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper_Factory.newInstance());
    }

    private BodyMetricDataMapper createBodyMetricDataMapper() {
      return injectBodyMetricDataMapper(BodyMetricDataMapper_Factory.newInstance());
    }

    /**
     * Only the mapper is injected; the mapper chain brings in its own converter, definition
     * repository and user details.
     */
    @CanIgnoreReturnValue
    private BodyMetricRepository injectBodyMetricRepository(BodyMetricRepository instance) {
      BodyMetricRepository_MembersInjector.injectBodyMetricMapper(instance, createBodyMetricMapper());
      return instance;
    }

    private BodyMetricRepository createBodyMetricRepository() {
      return injectBodyMetricRepository(BodyMetricRepository_Factory.newInstance());
    }

    /**
     * Each caller, such as the metrics presenter and the body composition presenter, gets its own
     * selector with its hook already run.
     */
    private TimeFrameSelector createTimeFrameSelector() {
      return injectTimeFrameSelector(TimeFrameSelector_Factory.newInstance());
    }

    /**
     * Entry point of the ProgressMetricsFragment graph.
     */
    private ProgressMetricsPresenter createProgressMetricsPresenter() {
      return injectProgressMetricsPresenter(ProgressMetricsPresenter_Factory.newInstance());
    }

    /**
     * The 2 suffix avoids a clash with the public injectBodyCompositionFragment, which has the
     * same parameter type.
     */
    @CanIgnoreReturnValue
    private BodyCompositionFragment injectBodyCompositionFragment2(BodyCompositionFragment instance) {
      BodyCompositionFragment_MembersInjector.injectPresenter(instance, createBodyCompositionPresenter());
      BodyCompositionFragment_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Same lifecycle pattern as the other presenters, followed by five collaborators, each built
     * separately from its siblings.
     */
    @CanIgnoreReturnValue
    private BodyCompositionPresenter injectBodyCompositionPresenter(BodyCompositionPresenter instance) {
      Presenter_MembersInjector.injectLifecycle(instance, fragment.getLifecycle());
      Presenter_MembersInjector.setLifecycle(instance, fragment.getLifecycle());
      BodyCompositionPresenter_MembersInjector.injectBodyCompositionInteractor(instance, createBodyCompositionInteractor());
      BodyCompositionPresenter_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      BodyCompositionPresenter_MembersInjector.injectSyncBus(instance, createSyncBus());
      BodyCompositionPresenter_MembersInjector.injectTimeFrameSelector(instance, createTimeFrameSelector());
      BodyCompositionPresenter_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Nine collaborators; several build their own converters and definition repositories, so one
     * interactor holds several independent copies of each.
     */
    @CanIgnoreReturnValue
    private BodyCompositionInteractor injectBodyCompositionInteractor(BodyCompositionInteractor instance) {
      BodyCompositionInteractor_MembersInjector.injectBodyCompositionListItemMapper(instance, createBodyCompositionListItemMapper());
      BodyCompositionInteractor_MembersInjector.injectBodyMetricRepository(instance, createBodyMetricRepository());
      BodyCompositionInteractor_MembersInjector.injectUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      BodyCompositionInteractor_MembersInjector.injectBodyMetricValueUnitFormatter(instance, createBodyMetricValueUnitFormatter());
      BodyCompositionInteractor_MembersInjector.injectDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      BodyCompositionInteractor_MembersInjector.injectListItemFactory(instance, createBodyCompositionListItemFactory());
      BodyCompositionInteractor_MembersInjector.injectPieChartItemMapper(instance, createPieChartItemMapper());
      // This formatter-side retriever is the builder's value, while the UserDetails injected next
      // gets applicationComponent's retriever.
      BodyCompositionInteractor_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      BodyCompositionInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * The context goes in through the shared BodyCompositionMapper injector, which this mapper and
     * PieChartItemMapper both pass through, before the subclass-specific fields.
     */
    @CanIgnoreReturnValue
    private BodyCompositionListItemMapper injectBodyCompositionListItemMapper(BodyCompositionListItemMapper instance) {
      // Needs an attached fragment because of requireContext().
      BodyCompositionMapper_MembersInjector.injectContext(instance, fragment.requireContext());
      BodyCompositionListItemMapper_MembersInjector.injectBodyMetricUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      BodyCompositionListItemMapper_MembersInjector.injectBodyMetricValueUnitFormatter(instance, createBodyMetricValueUnitFormatter());
      BodyCompositionListItemMapper_MembersInjector.injectRepository(instance, createBodyMetricDefinitionRepository());
      return instance;
    }

    /**
     * The duration formatter and the unit converter are built for this formatter alone.
     */
    @CanIgnoreReturnValue
    private BodyMetricValueUnitFormatter injectBodyMetricValueUnitFormatter(BodyMetricValueUnitFormatter instance) {
      BodyMetricValueUnitFormatter_MembersInjector.injectDurationFormatter(instance, createDurationFormatter());
      BodyMetricValueUnitFormatter_MembersInjector.injectBodyMetricUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      return instance;
    }

    /**
     * Uses the builder's retriever, like DateFormatter.
     */
    @CanIgnoreReturnValue
    private DurationFormatter injectDurationFormatter(DurationFormatter instance) {
      DurationFormatter_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      return instance;
    }

    private DurationFormatter createDurationFormatter() {
      return injectDurationFormatter(DurationFormatter_Factory.newInstance());
    }

    private BodyMetricValueUnitFormatter createBodyMetricValueUnitFormatter() {
      return injectBodyMetricValueUnitFormatter(BodyMetricValueUnitFormatter_Factory.newInstance());
    }

    private BodyCompositionListItemMapper createBodyCompositionListItemMapper() {
      return injectBodyCompositionListItemMapper(BodyCompositionListItemMapper_Factory.newInstance());
    }

    /**
     * Needs no injection, so the factory instance is returned directly.
     */
    private BodyCompositionListItemFactory createBodyCompositionListItemFactory() {
      return BodyCompositionListItemFactory_Factory.newInstance();
    }

    /**
     * Context first through the common mapper injector, then the converter and definition
     * repository of its own subtype.
     */
    @CanIgnoreReturnValue
    private PieChartItemMapper injectPieChartItemMapper(PieChartItemMapper instance) {
      BodyCompositionMapper_MembersInjector.injectContext(instance, fragment.requireContext());
      PieChartItemMapper_MembersInjector.injectUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      PieChartItemMapper_MembersInjector.injectDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      return instance;
    }

    private PieChartItemMapper createPieChartItemMapper() {
      return injectPieChartItemMapper(PieChartItemMapper_Factory.newInstance());
    }

    private BodyCompositionInteractor createBodyCompositionInteractor() {
      return injectBodyCompositionInteractor(BodyCompositionInteractor_Factory.newInstance());
    }

    /**
     * Wraps provider id 0, the fragment context, in a factory and calls get() at once, so every
     * call builds a new ClubFeatures. One FoodBodyCompositionFragment injection builds five of
     * them: fragment, presenter, both NeoHealthOnyx models and NavigatorExternalDevices.
     */
    private ClubFeatures createClubFeatures() {
      return ClubFeatures_Factory.create(new SwitchingProvider<Context>(0)).get();
    }

    /**
     * The no-op members injector means the factory injects no fields into the new SyncBus before
     * returning it.
     */
    private SyncBus createSyncBus() {
      return SyncBus_Factory.create(MembersInjectors.<SyncBus>noOp()).get();
    }

    /**
     * Entry point of the body composition graph, shared by both body composition fragments.
     */
    private BodyCompositionPresenter createBodyCompositionPresenter() {
      return injectBodyCompositionPresenter(BodyCompositionPresenter_Factory.newInstance());
    }

    /**
     * Collaborators are injected in the order shown; the access form presenter is built by a plain
     * constructor and gets no lifecycle, unlike the credential manager presenter.
     */
    @CanIgnoreReturnValue
    private AccessForm injectAccessForm2(AccessForm instance) {
      AccessForm_MembersInjector.injectUserDetails(instance, createUserDetails());
      AccessForm_MembersInjector.injectEmailAccessRequester(instance, createEmailAccessRequester());
      AccessForm_MembersInjector.injectDialogFactory(instance, createDialogFactory());
      AccessForm_MembersInjector.injectNavigator(instance, createNavigator());
      AccessForm_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      AccessForm_MembersInjector.injectCredentialManagerPresenter(instance, createCredentialManagerPresenter());
      AccessForm_MembersInjector.injectAccessFormPresenter(instance, createAccessFormPresenter());
      return instance;
    }

    /**
     * Assembles a full provider tree and calls get() once. Parent bindings come in through
     * SwitchingProvider ids 1 to 5 and are read only when the tree asks for them. The
     * BodyMetricMapper subtree, with its unit converter and definition data mapper, is built three
     * times: once for the user requester, once for the body metric requester and once for the
     * response mapper. Each ApiClient gets its own error handler and a no-op HttpClient members
     * injector.
     */
    private EmailAccessRequester createEmailAccessRequester() {
      return EmailAccessRequester_Factory.create(EmailAccessRequester_MembersInjector.create(new SwitchingProvider<IAccessRequester>(1), UserRequester_Factory.create(UserRequester_MembersInjector.create(ApiRequester_MembersInjector.create(ApiClient_Factory.create(ApiClient_MembersInjector.create(MembersInjectors.<HttpClient<ApiResponse>>noOp(), new SwitchingProvider<velrato.android.common.structure.presentation.resource.ResourceRetriever>(2), ApiErrorHandler_Factory.create()))), UserCurrentApiResponseParser_Factory.create(MembersInjectors.<UserCurrentApiResponseParser>noOp()), UserMapper_Factory.create(MembersInjectors.<UserMapper>noOp()), velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_Factory.create(velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), BodyMetricDefinitionDataMapper_Factory.create(BodyMetricDefinitionDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper_Factory.create())), velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter_Factory.create(velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter_MembersInjector.create(new SwitchingProvider<WeightUnitSystem>(3), new SwitchingProvider<LengthUnitSystem>(4), WeightConverter_Factory.create(), LengthConverter_Factory.create(), DistanceConverter_Factory.create(), BodyMetricDefinitionDataMapper_Factory.create(BodyMetricDefinitionDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper_Factory.create())))))), BodyMetricRequester_Factory.create(BodyMetricRequester_MembersInjector.create(ApiRequester_MembersInjector.create(ApiClient_Factory.create(ApiClient_MembersInjector.create(MembersInjectors.<HttpClient<ApiResponse>>noOp(), new SwitchingProvider<velrato.android.common.structure.presentation.resource.ResourceRetriever>(2), ApiErrorHandler_Factory.create()))), velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_Factory.create(velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), BodyMetricDefinitionDataMapper_Factory.create(BodyMetricDefinitionDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper_Factory.create())), velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter_Factory.create(velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter_MembersInjector.create(new SwitchingProvider<WeightUnitSystem>(3), new SwitchingProvider<LengthUnitSystem>(4), WeightConverter_Factory.create(), LengthConverter_Factory.create(), DistanceConverter_Factory.create(), BodyMetricDefinitionDataMapper_Factory.create(BodyMetricDefinitionDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper_Factory.create())))))), BodyMetricResponseMapper_Factory.create(BodyMetricResponseMapper_MembersInjector.create(BodyMetricApiResponseParser_Factory.create(MembersInjectors.<BodyMetricApiResponseParser>noOp()), velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_Factory.create(velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), BodyMetricDefinitionDataMapper_Factory.create(BodyMetricDefinitionDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper_Factory.create())), velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter_Factory.create(velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter_MembersInjector.create(new SwitchingProvider<WeightUnitSystem>(3), new SwitchingProvider<LengthUnitSystem>(4), WeightConverter_Factory.create(), LengthConverter_Factory.create(), DistanceConverter_Factory.create(), BodyMetricDefinitionDataMapper_Factory.create(BodyMetricDefinitionDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper_Factory.create())))))))))), new SwitchingProvider<AppPackage>(5))))).get();
    }

    /**
     * Mixes values from three sources: the fragment's activity, the common component's accent
     * color and the food component's speed and distance units.
     */
    @CanIgnoreReturnValue
    private DialogFactory injectDialogFactory(DialogFactory instance) {
      // requireActivity() throws IllegalStateException when the fragment is not attached to an
      // activity.
      DialogFactory_MembersInjector.setActivity(instance, fragment.requireActivity());
      DialogFactory_MembersInjector.setAccentColor(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.accentColor()));
      DialogFactory_MembersInjector.setResourceRetriever(instance, resourceRetriever);
      // Either unit getter returning null makes checkNotNullFromComponent throw, which aborts the
      // rest of this injection.
      DialogFactory_MembersInjector.setSpeedUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.speedUnit()));
      DialogFactory_MembersInjector.setDistanceUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.distanceUnit()));
      return instance;
    }

    private DialogFactory createDialogFactory() {
      return injectDialogFactory(DialogFactory_Factory.newInstance());
    }

    /**
     * Built by a plain constructor around the hosting activity; AccessForm and
     * FoodBodyCompositionFragment each get their own Navigator.
     */
    private Navigator createNavigator() {
      return new Navigator(fragment.requireActivity());
    }

    /**
     * Receives only the fragment lifecycle, through both the field and the setter.
     */
    @CanIgnoreReturnValue
    private CredentialManagerPresenter injectCredentialManagerPresenter(CredentialManagerPresenter instance) {
      Presenter_MembersInjector.injectLifecycle(instance, fragment.getLifecycle());
      Presenter_MembersInjector.setLifecycle(instance, fragment.getLifecycle());
      return instance;
    }

    private CredentialManagerPresenter createCredentialManagerPresenter() {
      return injectCredentialManagerPresenter(CredentialManagerPresenter_Factory.newInstance());
    }

    /**
     * Created directly with no members injected.
     */
    private AccessFormPresenter createAccessFormPresenter() {
      return new AccessFormPresenter();
    }

    /**
     * The BodyCompositionFragment injectors run first and fill the inherited fields, then this
     * subclass's own fields are set.
     */
    @CanIgnoreReturnValue
    private FoodBodyCompositionFragment injectFoodBodyCompositionFragment2(FoodBodyCompositionFragment instance) {
      // Reuses the base-class injector calls, so the inherited presenter and user details are
      // wired exactly as for a plain BodyCompositionFragment.
      BodyCompositionFragment_MembersInjector.injectPresenter(instance, createBodyCompositionPresenter());
      BodyCompositionFragment_MembersInjector.injectUserDetails(instance, createUserDetails());
      FoodBodyCompositionFragment_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      FoodBodyCompositionFragment_MembersInjector.injectNavigator(instance, createNavigator());
      FoodBodyCompositionFragment_MembersInjector.injectNeoHealthOnyx(instance, createNeoHealthOnyx());
      FoodBodyCompositionFragment_MembersInjector.injectNavigatorExternalDevices(instance, createNavigatorExternalDevices());
      FoodBodyCompositionFragment_MembersInjector.injectNeoHealthOnyxSe(instance, createNeoHealthOnyxSe());
      return instance;
    }

    /**
     * Package manager comes from the food application component; user details and club features
     * are built fresh.
     */
    @CanIgnoreReturnValue
    private NeoHealthOnyx injectNeoHealthOnyx(NeoHealthOnyx instance) {
      NeoHealthOnyx_MembersInjector.injectUserDetails(instance, createUserDetails());
      // A null package manager from the parent component throws here.
      NeoHealthOnyx_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      NeoHealthOnyx_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      NeoHealthOnyx_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      return instance;
    }

    private NeoHealthOnyx createNeoHealthOnyx() {
      return injectNeoHealthOnyx(NeoHealthOnyx_Factory.newInstance());
    }

    /**
     * Activity comes from the fragment, so injection needs the fragment attached to its activity.
     */
    @CanIgnoreReturnValue
    private NavigatorExternalDevices injectNavigatorExternalDevices(NavigatorExternalDevices instance) {
      NavigatorExternalDevices_MembersInjector.injectActivity(instance, fragment.requireActivity());
      NavigatorExternalDevices_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      NavigatorExternalDevices_MembersInjector.injectExternalActionHandler(instance, createExternalActionHandler());
      return instance;
    }

    /**
     * Context from the fragment and prefs from the food application component; the handler is
     * created with new and then filled.
     */
    @CanIgnoreReturnValue
    private ExternalActionHandler injectExternalActionHandler(ExternalActionHandler instance) {
      ExternalActionHandler_MembersInjector.injectContext(instance, fragment.requireContext());
      ExternalActionHandler_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      return instance;
    }

    private ExternalActionHandler createExternalActionHandler() {
      // Constructed directly, not through a factory, then passed through the members injector.
      return injectExternalActionHandler(new ExternalActionHandler());
    }

    private NavigatorExternalDevices createNavigatorExternalDevices() {
      return injectNavigatorExternalDevices(NavigatorExternalDevices_Factory.newInstance());
    }

    /**
     * Takes the same inputs as NeoHealthOnyx in a different order, each freshly built or read from
     * the parent component.
     */
    @CanIgnoreReturnValue
    private NeoHealthOnyxSe injectNeoHealthOnyxSe(NeoHealthOnyxSe instance) {
      NeoHealthOnyxSe_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      NeoHealthOnyxSe_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      NeoHealthOnyxSe_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      NeoHealthOnyxSe_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    private NeoHealthOnyxSe createNeoHealthOnyxSe() {
      return injectNeoHealthOnyxSe(NeoHealthOnyxSe_Factory.newInstance());
    }

    /**
     * The controller is injected before the user details; the controller builds its own
     * UserDetails as well.
     */
    @CanIgnoreReturnValue
    private NutritionPlanStepFour injectNutritionPlanStepFour2(NutritionPlanStepFour instance) {
      NutritionPlanStepFour_MembersInjector.injectBecomeProController(instance, createBecomeProController());
      NutritionPlanStepFour_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Gets its own DialogFactory, separate from the one AccessForm receives.
     */
    @CanIgnoreReturnValue
    private BecomeProController injectBecomeProController(BecomeProController instance) {
      BecomeProController_MembersInjector.setActivity(instance, fragment.requireActivity());
      BecomeProController_MembersInjector.setResourceRetriever(instance, resourceRetriever);
      // This DialogFactory reads the accent color and units from the parent components again, so a
      // null from either one throws during this injection.
      BecomeProController_MembersInjector.setDialogFactory(instance, createDialogFactory());
      BecomeProController_MembersInjector.setUserDetails(instance, createUserDetails());
      return instance;
    }

    private BecomeProController createBecomeProController() {
      return injectBecomeProController(BecomeProController_Factory.newInstance());
    }

    /**
     * Public entry for calendar pages; discards the returned instance because the fragment is
     * filled in place.
     */
    @Override
    public void inject(CalendarPageFragment instance) {
      injectCalendarPageFragment(instance);
    }

    /**
     * Interface method names differ from the private helpers, so callers use these names only.
     */
    @Override
    public void injectMetricsFragment(ProgressMetricsFragment instance) {
      injectProgressMetricsFragment(instance);
    }

    /**
     * Forwards to the suffixed helper so that the public and private signatures do not clash.
     */
    @Override
    public void injectBodyCompositionFragment(BodyCompositionFragment instance) {
      injectBodyCompositionFragment2(instance);
    }

    /**
     * Leaves the instance unchanged; this component injects nothing for this fragment type.
     */
    @Override
    public void injectDeviceConnectionFragment(DeviceConnectionBottomSheetFragment instance) {
    }

    /**
     * Also leaves its argument untouched.
     */
    @Override
    public void injectBottomSheetOffboardingFragment(BottomSheetOffboardingFragment instance) {
    }

    /**
     * Fills the access form in place through the suffixed helper.
     */
    @Override
    public void injectAccessForm(AccessForm instance) {
      injectAccessForm2(instance);
    }

    @Override
    public void injectFoodBodyCompositionFragment(FoodBodyCompositionFragment instance) {
      injectFoodBodyCompositionFragment2(instance);
    }

    /**
     * Makes no change to the SignupPro instance.
     */
    @Override
    public void injectSignupPro(SignupPro instance) {
    }

    /**
     * Delegates to the suffixed helper, which wires the become-pro controller and user details.
     */
    @Override
    public void injectNutritionPlanStepFour(NutritionPlanStepFour instance) {
      injectNutritionPlanStepFour2(instance);
    }

    /**
     * Maps an integer id to one parent-component or fragment binding. As an inner class it reads
     * the enclosing component's fields on each get(), so nothing is captured when the provider is
     * created.
     */
    private final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Chosen by whoever constructs the provider; only 0 to 5 are handled.
       */
      private final int id;

      SwitchingProvider(int id) {
        this.id = id;
      }

      /**
       * The unchecked cast holds because every construction in this class pairs each id with its
       * matching type argument, such as id 3 with WeightUnitSystem.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case is evaluated on every get() call, so ids 0 to 5 re-read the fragment or parent
        // component each time. Id 0 throws if the fragment is detached, and ids 1 to 5 throw if
        // the parent component returns null.
        switch (id) {
          case 0: // android.content.Context
          return (T) fragment.requireContext();

          case 1: // velrato.android.common.structure.domain.api.access.requester.IAccessRequester
          return (T) Preconditions.checkNotNullFromComponent(commonApplicationComponent.accessRequester());

          case 2: // velrato.android.common.structure.presentation.resource.ResourceRetriever
          return (T) Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever());

          case 3: // velrato.android.common.structure.domain.unitSystem.WeightUnitSystem
          return (T) Preconditions.checkNotNullFromComponent(commonApplicationComponent.weightUnitSystem());

          case 4: // velrato.android.common.structure.domain.unitSystem.LengthUnitSystem
          return (T) Preconditions.checkNotNullFromComponent(commonApplicationComponent.lengthUnitSystem());

          case 5: // velrato.android.common.structure.data.AppPackage
          return (T) Preconditions.checkNotNullFromComponent(commonApplicationComponent.appPackage());

          // Any id outside 0 to 5 throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
