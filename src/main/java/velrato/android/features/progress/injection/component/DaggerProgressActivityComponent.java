/*
 * Builds the objects that the four progress screens depend on (tracker detail, body-metric
 * composition, logging and metrics selector) and sets them into those screens through the
 * *_MembersInjector helpers. Each public inject method passes the screen to a populate method.
 * Create methods obtain an instance from its _Factory.newInstance and pass it to a matching
 * populate method, which calls further create methods, so one injection builds the whole
 * dependency tree depth-first. App-wide objects come from the stored ApplicationComponent; the
 * activity, its lifecycle and one context come from three Provider fields; navigators come from
 * ProModule and ProgressModule. No field keeps a built object, so a type such as UserDetails is
 * built again for each object that needs it.
 */
package velrato.android.features.progress.injection.component;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.data.analytics.AnalyticsInteractor_Factory;
import velrato.android.common.data.analytics.AnalyticsInteractor_MembersInjector;
import velrato.android.common.data.api.ActAsOtherAccountProvider;
import velrato.android.common.data.api.ActAsOtherAccountProvider_Factory;
import velrato.android.common.data.api.ActAsOtherAccountProvider_MembersInjector;
import velrato.android.common.data.image.BitmapResizer;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.UserDetails_Factory;
import velrato.android.common.structure.domain.UserDetails_MembersInjector;
import velrato.android.common.domain.conversion.DateFormatter;
import velrato.android.common.domain.conversion.DateFormatter_Factory;
import velrato.android.common.domain.conversion.DateFormatter_MembersInjector;
import velrato.android.common.domain.conversion.DurationFormatter;
import velrato.android.common.domain.conversion.DurationFormatter_Factory;
import velrato.android.common.domain.conversion.DurationFormatter_MembersInjector;
import velrato.android.common.domain.db.clubgoal.ClubGoalRepository;
import velrato.android.common.domain.db.clubgoal.ClubGoalRepository_Factory;
import velrato.android.common.domain.db.clubgoal.ClubGoalRepository_MembersInjector;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.model.club.ClubFeatures_Factory;
import velrato.android.common.structure.domain.model.club.ClubFeatures_MembersInjector;
import velrato.android.common.domain.model.clubgoal.ClubGoalMapper;
import velrato.android.common.domain.model.clubgoal.ClubGoalMapper_Factory;
import velrato.android.common.domain.model.clubgoal.ClubGoalMapper_MembersInjector;
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor;
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor_Factory;
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor_MembersInjector;
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor;
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor_Factory;
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor_MembersInjector;
import velrato.android.common.injection.component.ApplicationComponent;
import velrato.android.common.injection.module.ProModule;
import velrato.android.common.injection.module.ProModule_ProvideProNavigatorFactory;
import velrato.android.common.injection.module.ProgressModule;
import velrato.android.common.injection.module.ProgressModule_ProvideProgressNavigatorFactory;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.presentation.image.loader.ImageLoader;
import velrato.android.common.presentation.image.loader.ImageLoader_Factory;
import velrato.android.common.presentation.image.loader.ImageLoader_MembersInjector;
import velrato.android.common.presentation.screen.devsettings.model.DevSettingsModel;
import velrato.android.common.presentation.widget.dialog.DialogFactory;
import velrato.android.common.presentation.widget.dialog.DialogFactory_Factory;
import velrato.android.common.presentation.widget.dialog.DialogFactory_MembersInjector;
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController;
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController_Factory;
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController_MembersInjector;
import velrato.android.common.presentation.widget.graph.TimeFrameFactory;
import velrato.android.common.presentation.widget.graph.TimeFrameFactory_Factory;
import velrato.android.common.presentation.widget.graph.TimeFrameFactory_MembersInjector;
import velrato.android.features.progress.domain.bmi.BmiInteractor;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper_Factory;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper_MembersInjector;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository_Factory;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository_MembersInjector;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricFactory;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricFactory_Factory;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricFactory_MembersInjector;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper_Factory;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper_MembersInjector;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter_Factory;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter_MembersInjector;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository_Factory;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository_MembersInjector;
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.BodyMetricCompositionActivity;
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.BodyMetricCompositionActivity_MembersInjector;
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.MeasurementDataMapper;
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.MeasurementDataMapper_Factory;
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.MeasurementDataMapper_MembersInjector;
import velrato.android.features.progress.presentation.screen.detail.model.ProgressTrackerDetailInteractor;
import velrato.android.features.progress.presentation.screen.detail.model.ProgressTrackerDetailInteractor_Factory;
import velrato.android.features.progress.presentation.screen.detail.model.ProgressTrackerDetailInteractor_MembersInjector;
import velrato.android.features.progress.presentation.screen.detail.model.graph.DeltaValueFormatter;
import velrato.android.features.progress.presentation.screen.detail.model.graph.DeltaValueFormatter_Factory;
import velrato.android.features.progress.presentation.screen.detail.model.graph.DeltaValueFormatter_MembersInjector;
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector;
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector_Factory;
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector_MembersInjector;
import velrato.android.features.progress.presentation.screen.detail.presenter.ProgressTrackerDetailPresenter;
import velrato.android.features.progress.presentation.screen.detail.presenter.ProgressTrackerDetailPresenter_Factory;
import velrato.android.features.progress.presentation.screen.detail.presenter.ProgressTrackerDetailPresenter_MembersInjector;
import velrato.android.features.progress.presentation.screen.detail.view.ProgressTrackerDetailActivity;
import velrato.android.features.progress.presentation.screen.detail.view.ProgressTrackerDetailActivity_MembersInjector;
import velrato.android.features.progress.presentation.screen.log.model.ProgressLoggingInteractor;
import velrato.android.features.progress.presentation.screen.log.model.ProgressLoggingInteractor_Factory;
import velrato.android.features.progress.presentation.screen.log.model.ProgressLoggingInteractor_MembersInjector;
import velrato.android.features.progress.presentation.screen.log.presenter.ProgressLoggingPresenter;
import velrato.android.features.progress.presentation.screen.log.presenter.ProgressLoggingPresenter_Factory;
import velrato.android.features.progress.presentation.screen.log.presenter.ProgressLoggingPresenter_MembersInjector;
import velrato.android.features.progress.presentation.screen.log.view.ProgressLoggingActivity;
import velrato.android.features.progress.presentation.screen.log.view.ProgressLoggingActivity_MembersInjector;
import velrato.android.features.progress.presentation.screen.selector.model.BodyMetricsInteractor;
import velrato.android.features.progress.presentation.screen.selector.model.BodyMetricsInteractor_Factory;
import velrato.android.features.progress.presentation.screen.selector.model.BodyMetricsInteractor_MembersInjector;
import velrato.android.features.progress.presentation.screen.selector.presenter.ProgressMetricsSelectorPresenter;
import velrato.android.features.progress.presentation.screen.selector.presenter.ProgressMetricsSelectorPresenter_Factory;
import velrato.android.features.progress.presentation.screen.selector.presenter.ProgressMetricsSelectorPresenter_MembersInjector;
import velrato.android.features.progress.presentation.screen.selector.view.ProgressMetricsSelectorActivity;
import velrato.android.features.progress.presentation.screen.selector.view.ProgressMetricsSelectorActivity_MembersInjector;

/**
 * Outer holder whose private constructor stops it from being instantiated; all state and injection
 * logic live in the nested ProgressActivityComponentImpl.
 */
@DaggerGenerated
public final class DaggerProgressActivityComponent {
  private DaggerProgressActivityComponent() {
  }

  /**
   * Its only constructor is private, so a Builder can be created only from inside the enclosing
   * class.
   */
  public static final class Builder {
    private Builder() {
    }
  }

  /**
   * Implements the four inject methods of ProgressActivityComponent. Create methods return a newly
   * built and filled object on each call. Populate methods set members on an instance that already
   * exists and return that same instance. The fields below must be set before any inject method
   * runs, because the populate methods read them directly.
   */
  private static final class ProgressActivityComponentImpl implements ProgressActivityComponent {
    /**
     * Context that only populateTimeFrameFactory reads. ClubFeatures, ImageLoader and
     * AnalyticsInteractor instead get applicationComponent.context(), so changing one source does
     * not affect objects that use the other.
     */
    private Provider<Context> contextProvider;

    /**
     * Read with get() by populateDialogFactory and populateBecomeProController, once for each
     * object they build. Populating ProgressTrackerDetailActivity reads it three times: once for
     * the activity's own DialogFactory, once for BecomeProController, and once for the
     * DialogFactory inside BecomeProController.
     */
    private Provider<Activity> activityProvider;

    /**
     * Supplies the Lifecycle given to each of the three presenters. It must be set before
     * injectTrackerDetail, injectLogging or injectMetricsSelector runs;
     * injectBodyMetricComposition builds no presenter and never reads it.
     */
    private Provider<Lifecycle> lifecycleProvider;

    /**
     * Source of the app-wide objects: context, prefs, clubPrefs, appDatabase, imageCache,
     * accentColor, resourceRetriever, layoutInflater and navigator. Each read is wrapped in
     * Preconditions.checkNotNullFromComponent, so a null result throws a NullPointerException
     * during injection instead of leaving a null member behind.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Read only when building the tracker detail presenter, through
     * ProModule_ProvideProNavigatorFactory.provideProNavigator.
     */
    private ProModule proModule;

    /**
     * Passed to provideProgressNavigator for the tracker detail presenter and for
     * BodyMetricCompositionActivity. Each of these calls asks the module again rather than reusing
     * a stored navigator.
     */
    private ProgressModule progressModule;

    /**
     * AnalyticsInteractor takes the application context through its constructor and then gets
     * three members. One call builds five UserDetails: one set directly, one inside ClubFeatures,
     * and three inside GoalRetrieveInteractor.
     */
    private AnalyticsInteractor createAnalyticsInteractor() {
      return populateAnalyticsInteractor(AnalyticsInteractor_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
    }

    /**
     * ClubGoalMapper needs only a UserDetails, so one call builds one UserDetails and nothing
     * else.
     */
    private ClubGoalMapper createClubGoalMapper() {
      return populateClubGoalMapper(ClubGoalMapper_Factory.newInstance());
    }

    /**
     * One call builds two UserDetails: one inside its ClubGoalMapper and one set directly on the
     * repository.
     */
    private ClubGoalRepository createClubGoalRepository() {
      return populateClubGoalRepository(ClubGoalRepository_Factory.newInstance());
    }

    /**
     * UserDetails is a leaf here: populateUserDetails reads only the application component and
     * calls no create method. Because many builders call this, the number of UserDetails built per
     * screen adds up quickly.
     */
    private UserDetails createUserDetails() {
      return populateUserDetails(UserDetails_Factory.newInstance());
    }

    /**
     * One call builds three UserDetails. ClubGoalRepository contributes two and ClubFeatures
     * contributes one; prefs come from the application component.
     */
    private GoalRetrieveInteractor createGoalRetrieveInteractor() {
      return populateGoalRetrieveInteractor(GoalRetrieveInteractor_Factory.newInstance());
    }

    /**
     * ClubFeatures gets the application context and one UserDetails.
     */
    private ClubFeatures createClubFeatures() {
      return populateClubFeatures(ClubFeatures_Factory.newInstance());
    }

    /**
     * BodyMetricRepository gets a BodyMetricMapper. That mapper gets a
     * BodyMetricUnitSystemConverter, which gets one BodyMetricDefinitionRepository and one
     * UserDetails. The chain has no branches, so each repository built here carries one
     * UserDetails.
     */
    private BodyMetricRepository createBodyMetricRepository() {
      return populateBodyMetricRepository(BodyMetricRepository_Factory.newInstance());
    }

    private BodyMetricMapper createBodyMetricMapper() {
      return populateBodyMetricMapper(BodyMetricMapper_Factory.newInstance());
    }

    private BodyMetricUnitSystemConverter createBodyMetricUnitSystemConverter() {
      return populateBodyMetricUnitSystemConverter(BodyMetricUnitSystemConverter_Factory.newInstance());
    }

    /**
     * BodyMetricDataMapper gets the database, a BodyMetricMapper carrying one UserDetails, and a
     * UserDetails of its own. One call therefore builds two UserDetails and one
     * BodyMetricDefinitionRepository.
     */
    private BodyMetricDataMapper createBodyMetricDataMapper() {
      return populateBodyMetricDataMapper(BodyMetricDataMapper_Factory.newInstance());
    }

    /**
     * BodyMetricFactory gets a converter, which holds one UserDetails and one definition
     * repository, plus its own UserDetails and its own definition repository. One call builds two
     * of each.
     */
    private BodyMetricFactory createBodyMetricFactory() {
      return populateBodyMetricFactory(BodyMetricFactory_Factory.newInstance());
    }

    /**
     * Its mapper is made in populateBodyMetricDefinitionRepository with a plain constructor call,
     * not through a create method. This repository therefore builds no UserDetails and calls no
     * other create method.
     */
    private BodyMetricDefinitionRepository createBodyMetricDefinitionRepository() {
      return populateBodyMetricDefinitionRepository(BodyMetricDefinitionRepository_Factory.newInstance());
    }

    /**
     * MeasurementDataMapper gets a BmiInteractor made by a constructor call, prefs, one
     * UserDetails and one definition repository.
     */
    private MeasurementDataMapper createMeasurementDataMapper() {
      return populateMeasurementDataMapper(MeasurementDataMapper_Factory.newInstance());
    }

    /**
     * ImageLoader takes the application context through its constructor. populateImageLoader then
     * adds the app-wide image cache and a newly constructed BitmapResizer.
     */
    private ImageLoader createImageLoader() {
      return populateImageLoader(ImageLoader_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
    }

    /**
     * DeltaValueFormatter gets a DurationFormatter, which reads only prefs, and a converter
     * carrying one UserDetails.
     */
    private DeltaValueFormatter createDeltaValueFormatter() {
      return populateDeltaValueFormatter(DeltaValueFormatter_Factory.newInstance());
    }

    private DurationFormatter createDurationFormatter() {
      return populateDurationFormatter(DurationFormatter_Factory.newInstance());
    }

    private DateFormatter createDateFormatter() {
      return populateDateFormatter(DateFormatter_Factory.newInstance());
    }

    /**
     * One call builds four UserDetails. TimeFrameFactory adds none, BodyMetricDataMapper adds two,
     * BodyMetricRepository adds one, and one is set directly.
     */
    private TimeFrameSelector createTimeFrameSelector() {
      return populateTimeFrameSelector(TimeFrameSelector_Factory.newInstance());
    }

    /**
     * One call builds 16 UserDetails. The tracker detail interactor adds 5, DeltaValueFormatter 1,
     * TimeFrameSelector 4, the direct member 1 and AnalyticsInteractor 5.
     */
    private ProgressTrackerDetailPresenter createProgressTrackerDetailPresenter() {
      return populateProgressTrackerDetailPresenter(ProgressTrackerDetailPresenter_Factory.newInstance());
    }

    private BecomeProController createBecomeProController() {
      return populateBecomeProController(BecomeProController_Factory.newInstance());
    }

    private DialogFactory createDialogFactory() {
      return populateDialogFactory(DialogFactory_Factory.newInstance());
    }

    /**
     * The interactor gets a definition repository (no UserDetails) and a BodyMetricRepository (1).
     * It also gets a BodyMetricDataMapper (2), a BodyMetricMapper (1) and a direct UserDetails
     * (1), five UserDetails in all.
     */
    private ProgressTrackerDetailInteractor createProgressTrackerDetailInteractor() {
      return populateProgressTrackerDetailInteractor(ProgressTrackerDetailInteractor_Factory.newInstance());
    }

    /**
     * SyncPermissionInteractor gets one UserDetails, a ClubFeatures with one more, and an
     * ActAsOtherAccountProvider with none: two in total.
     */
    private SyncPermissionInteractor createSyncPermissionInteractor() {
      return populateSyncPermissionInteractor(SyncPermissionInteractor_Factory.newInstance());
    }

    private TimeFrameFactory createTimeFrameFactory() {
      return populateTimeFrameFactory(TimeFrameFactory_Factory.newInstance());
    }

    /**
     * Builds an ActAsOtherAccountProvider; its populate step is named
     * injectActAsOtherAccountProvider but follows the same pattern as the populate methods.
     */
    private ActAsOtherAccountProvider createActAsOtherAccountProvider() {
      return injectActAsOtherAccountProvider(ActAsOtherAccountProvider_Factory.newInstance());
    }

    /**
     * One call builds 16 UserDetails. The logging interactor adds 6, AnalyticsInteractor 5, the
     * converter 1, the direct member 1, ClubFeatures 1 and SyncPermissionInteractor 2.
     */
    private ProgressLoggingPresenter createProgressLoggingPresenter() {
      return populateProgressLoggingPresenter(ProgressLoggingPresenter_Factory.newInstance());
    }

    /**
     * The logging interactor adds six UserDetails. BodyMetricRepository adds 1,
     * BodyMetricDataMapper 2, the direct member 1 and BodyMetricFactory 2; the definition
     * repository adds none.
     */
    private ProgressLoggingInteractor createProgressLoggingInteractor() {
      return populateProgressLoggingInteractor(ProgressLoggingInteractor_Factory.newInstance());
    }

    private BodyMetricsInteractor createBodyMetricsInteractor() {
      return populateBodyMetricsInteractor(BodyMetricsInteractor_Factory.newInstance());
    }

    /**
     * One call builds six UserDetails: BodyMetricsInteractor adds none, the direct member 1 and
     * AnalyticsInteractor 5.
     */
    private ProgressMetricsSelectorPresenter createProgressMetricsSelectorPresenter() {
      return populateProgressMetricsSelectorPresenter(ProgressMetricsSelectorPresenter_Factory.newInstance());
    }

    @Override
    public void injectTrackerDetail(ProgressTrackerDetailActivity activity) {
      populateProgressTrackerDetailActivity(activity);
    }

    /**
     * Fills the composition activity in place. This is the only inject method that reads neither
     * the lifecycle nor the activity provider.
     */
    @Override
    public void injectBodyMetricComposition(BodyMetricCompositionActivity activity) {
      populateBodyMetricCompositionActivity(activity);
    }

    /**
     * Fills the logging activity in place, building its presenter and interactor chain on every
     * call.
     */
    @Override
    public void injectLogging(ProgressLoggingActivity activity) {
      populateProgressLoggingActivity(activity);
    }

    /**
     * Fills the metrics selector activity in place; its navigator comes from the application
     * component instead of a module.
     */
    @Override
    public void injectMetricsSelector(ProgressMetricsSelectorActivity activity) {
      populateProgressMetricsSelectorActivity(activity);
    }

    /**
     * Each populate method sets members on an instance it did not create and returns that same
     * instance. Because of this, a create method can wrap newInstance in one expression, while the
     * inject methods can ignore the result.
     */
    @CanIgnoreReturnValue
    private AnalyticsInteractor populateAnalyticsInteractor(AnalyticsInteractor instance) {
      AnalyticsInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      AnalyticsInteractor_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      AnalyticsInteractor_MembersInjector.injectGoalRetrieveInteractor(instance, createGoalRetrieveInteractor());
      return instance;
    }

    @CanIgnoreReturnValue
    private ClubGoalMapper populateClubGoalMapper(ClubGoalMapper instance) {
      ClubGoalMapper_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private ClubGoalRepository populateClubGoalRepository(ClubGoalRepository instance) {
      ClubGoalRepository_MembersInjector.injectClubGoalMapper(instance, createClubGoalMapper());
      ClubGoalRepository_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private UserDetails populateUserDetails(UserDetails instance) {
      // clubPrefs is read nowhere else in this class. UserDetails is the only object here that
      // holds both clubPrefs and prefs.
      UserDetails_MembersInjector.injectClubPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.clubPrefs()));
      UserDetails_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GoalRetrieveInteractor populateGoalRetrieveInteractor(GoalRetrieveInteractor instance) {
      GoalRetrieveInteractor_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      GoalRetrieveInteractor_MembersInjector.injectClubGoalRepository(instance, createClubGoalRepository());
      GoalRetrieveInteractor_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      return instance;
    }

    @CanIgnoreReturnValue
    private ClubFeatures populateClubFeatures(ClubFeatures instance) {
      ClubFeatures_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
      ClubFeatures_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyMetricRepository populateBodyMetricRepository(BodyMetricRepository instance) {
      BodyMetricRepository_MembersInjector.injectBodyMetricMapper(instance, createBodyMetricMapper());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyMetricMapper populateBodyMetricMapper(BodyMetricMapper instance) {
      BodyMetricMapper_MembersInjector.injectBodyMetricUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyMetricUnitSystemConverter populateBodyMetricUnitSystemConverter(
        BodyMetricUnitSystemConverter instance) {
      // The definition repository is set before UserDetails. Each call adds one UserDetails and
      // one repository to whatever converter-based object is being built.
      BodyMetricUnitSystemConverter_MembersInjector.injectBodyMetricDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      BodyMetricUnitSystemConverter_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyMetricDataMapper populateBodyMetricDataMapper(BodyMetricDataMapper instance) {
      // appDatabase is read only here. Every object that reaches the database in this class does
      // so through a BodyMetricDataMapper.
      BodyMetricDataMapper_MembersInjector.injectAppDatabase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appDatabase()));
      BodyMetricDataMapper_MembersInjector.injectBodyMetricMapper(instance, createBodyMetricMapper());
      BodyMetricDataMapper_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyMetricFactory populateBodyMetricFactory(BodyMetricFactory instance) {
      BodyMetricFactory_MembersInjector.injectBodyMetricUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      BodyMetricFactory_MembersInjector.injectUserDetails(instance, createUserDetails());
      BodyMetricFactory_MembersInjector.injectBodyMetricDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyMetricDefinitionRepository populateBodyMetricDefinitionRepository(
        BodyMetricDefinitionRepository instance) {
      // Constructed directly rather than through a factory, so this class sets no members on the
      // mapper.
      BodyMetricDefinitionRepository_MembersInjector.injectBodyMetricDefinitionMapper(instance, new BodyMetricDefinitionMapper());
      return instance;
    }

    @CanIgnoreReturnValue
    private MeasurementDataMapper populateMeasurementDataMapper(MeasurementDataMapper instance) {
      // BmiInteractor is constructed directly, so no members are injected into it here.
      MeasurementDataMapper_MembersInjector.injectBmiInteractor(instance, new BmiInteractor());
      MeasurementDataMapper_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      MeasurementDataMapper_MembersInjector.injectUserDetails(instance, createUserDetails());
      MeasurementDataMapper_MembersInjector.injectBodyMetricDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    private ImageLoader populateImageLoader(ImageLoader instance) {
      // imageCache is read from the application component each time an ImageLoader is built,
      // rather than made here. BitmapResizer is constructed directly.
      ImageLoader_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.imageCache()));
      ImageLoader_MembersInjector.injectBitmapResizer(instance, new BitmapResizer());
      return instance;
    }

    @CanIgnoreReturnValue
    private DeltaValueFormatter populateDeltaValueFormatter(DeltaValueFormatter instance) {
      DeltaValueFormatter_MembersInjector.injectDurationFormatter(instance, createDurationFormatter());
      DeltaValueFormatter_MembersInjector.injectBodyMetricUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      return instance;
    }

    @CanIgnoreReturnValue
    private DurationFormatter populateDurationFormatter(DurationFormatter instance) {
      DurationFormatter_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      return instance;
    }

    @CanIgnoreReturnValue
    private DateFormatter populateDateFormatter(DateFormatter instance) {
      DateFormatter_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      return instance;
    }

    @CanIgnoreReturnValue
    private TimeFrameSelector populateTimeFrameSelector(TimeFrameSelector instance) {
      // The four field injections must stay ahead of injectInit, so the no-argument init method
      // runs on a selector whose TimeFrameFactory, mappers, repository and UserDetails are already
      // set.
      TimeFrameSelector_MembersInjector.injectTimeFrameFactory(instance, createTimeFrameFactory());
      TimeFrameSelector_MembersInjector.injectBodyMetricDataMapper(instance, createBodyMetricDataMapper());
      TimeFrameSelector_MembersInjector.injectBodyMetricRepository(instance, createBodyMetricRepository());
      TimeFrameSelector_MembersInjector.injectUserDetails(instance, createUserDetails());
      // method injection without arguments
      TimeFrameSelector_MembersInjector.injectInit(instance);
      return instance;
    }

    @CanIgnoreReturnValue
    private ProgressTrackerDetailPresenter populateProgressTrackerDetailPresenter(
        ProgressTrackerDetailPresenter instance) {
      // The base Presenter member (lifecycle) is set before the presenter's own members, following
      // Dagger's order of supertype members first. The same order is used in all three presenter
      // populate methods.
      Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
      ProgressTrackerDetailPresenter_MembersInjector.injectInteractor(instance, createProgressTrackerDetailInteractor());
      ProgressTrackerDetailPresenter_MembersInjector.injectDeltaValueFormatter(instance, createDeltaValueFormatter());
      ProgressTrackerDetailPresenter_MembersInjector.injectTimeFrameSelector(instance, createTimeFrameSelector());
      ProgressTrackerDetailPresenter_MembersInjector.injectDateFormatter(instance, createDateFormatter());
      ProgressTrackerDetailPresenter_MembersInjector.injectUserDetails(instance, createUserDetails());
      ProgressTrackerDetailPresenter_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      // Both navigators are requested from their modules on this call. proModule and
      // progressModule must therefore be set before the tracker detail screen is injected.
      ProgressTrackerDetailPresenter_MembersInjector.injectProNavigator(instance, ProModule_ProvideProNavigatorFactory.provideProNavigator(proModule));
      ProgressTrackerDetailPresenter_MembersInjector.injectProgressNavigator(instance, ProgressModule_ProvideProgressNavigatorFactory.provideProgressNavigator(progressModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private BecomeProController populateBecomeProController(BecomeProController instance) {
      // The activity comes from activityProvider. The DialogFactory made a few steps later reads
      // activityProvider again.
      BecomeProController_MembersInjector.injectActivity(instance, activityProvider.get());
      BecomeProController_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      BecomeProController_MembersInjector.injectDialogFactory(instance, createDialogFactory());
      BecomeProController_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private DialogFactory populateDialogFactory(DialogFactory instance) {
      // DialogFactory takes the activity from the provider and four other members from the
      // application component; it calls no create method, so it adds no UserDetails.
      DialogFactory_MembersInjector.injectActivity(instance, activityProvider.get());
      DialogFactory_MembersInjector.injectAccentColor(instance, Preconditions.checkNotNullFromComponent(applicationComponent.accentColor()));
      DialogFactory_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      DialogFactory_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      DialogFactory_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(applicationComponent.layoutInflater()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ProgressTrackerDetailInteractor populateProgressTrackerDetailInteractor(
        ProgressTrackerDetailInteractor instance) {
      ProgressTrackerDetailInteractor_MembersInjector.injectBodyMetricDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      ProgressTrackerDetailInteractor_MembersInjector.injectBodyMetricRepository(instance, createBodyMetricRepository());
      ProgressTrackerDetailInteractor_MembersInjector.injectBodyMetricDataMapper(instance, createBodyMetricDataMapper());
      ProgressTrackerDetailInteractor_MembersInjector.injectBodyMetricMapper(instance, createBodyMetricMapper());
      ProgressTrackerDetailInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private SyncPermissionInteractor populateSyncPermissionInteractor(SyncPermissionInteractor instance) {
      SyncPermissionInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      SyncPermissionInteractor_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      SyncPermissionInteractor_MembersInjector.injectActAsOtherAccountProvider(instance, createActAsOtherAccountProvider());
      return instance;
    }

    @CanIgnoreReturnValue
    private TimeFrameFactory populateTimeFrameFactory(TimeFrameFactory instance) {
      // This context comes from contextProvider, unlike the application context used for
      // ClubFeatures and ImageLoader.
      TimeFrameFactory_MembersInjector.injectContext(instance, contextProvider.get());
      TimeFrameFactory_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      return instance;
    }

    /**
     * Sets prefs from the application component and a newly constructed DevSettingsModel, then
     * returns the same instance.
     */
    @CanIgnoreReturnValue
    private ActAsOtherAccountProvider injectActAsOtherAccountProvider(
        ActAsOtherAccountProvider instance) {
      ActAsOtherAccountProvider_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      ActAsOtherAccountProvider_MembersInjector.injectDevSettingsModel(instance, new DevSettingsModel());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProgressLoggingInteractor populateProgressLoggingInteractor(
        ProgressLoggingInteractor instance) {
      ProgressLoggingInteractor_MembersInjector.injectBodyMetricDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      ProgressLoggingInteractor_MembersInjector.injectBodyMetricRepository(instance, createBodyMetricRepository());
      ProgressLoggingInteractor_MembersInjector.injectBodyMetricDataMapper(instance, createBodyMetricDataMapper());
      ProgressLoggingInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      ProgressLoggingInteractor_MembersInjector.injectBodyMetricFactory(instance, createBodyMetricFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProgressLoggingPresenter populateProgressLoggingPresenter(
        ProgressLoggingPresenter instance) {
      // The lifecycle is set first, as in the other presenters; the interactor follows and builds
      // the six-UserDetails logging chain.
      Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
      ProgressLoggingPresenter_MembersInjector.injectInteractor(instance, createProgressLoggingInteractor());
      ProgressLoggingPresenter_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      ProgressLoggingPresenter_MembersInjector.injectBodyMetricUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      ProgressLoggingPresenter_MembersInjector.injectUserDetails(instance, createUserDetails());
      ProgressLoggingPresenter_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      // prefs are injected directly here, and they also reach this presenter indirectly through
      // several of its dependencies.
      ProgressLoggingPresenter_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      ProgressLoggingPresenter_MembersInjector.injectSyncPermissionInteractor(instance, createSyncPermissionInteractor());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyMetricCompositionActivity populateBodyMetricCompositionActivity(
        BodyMetricCompositionActivity instance) {
      // One call builds four UserDetails: MeasurementDataMapper adds 1, the direct member 1,
      // BodyMetricRepository 1 and ClubFeatures 1. The definition repository and ImageLoader add
      // none.
      BodyMetricCompositionActivity_MembersInjector.injectMeasurementDataMapper(instance, createMeasurementDataMapper());
      BodyMetricCompositionActivity_MembersInjector.injectUserDetails(instance, createUserDetails());
      BodyMetricCompositionActivity_MembersInjector.injectBodyMetricRepository(instance, createBodyMetricRepository());
      BodyMetricCompositionActivity_MembersInjector.injectBodyMetricDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      BodyMetricCompositionActivity_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      // The composition activity gets its ProgressNavigator from the module directly, not through
      // a presenter.
      BodyMetricCompositionActivity_MembersInjector.injectProgressNavigator(instance, ProgressModule_ProvideProgressNavigatorFactory.provideProgressNavigator(progressModule));
      BodyMetricCompositionActivity_MembersInjector.injectImageLoader(instance, createImageLoader());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProgressLoggingActivity populateProgressLoggingActivity(ProgressLoggingActivity instance) {
      // The presenter is built first and brings 16 UserDetails. DateFormatter and DialogFactory
      // add none and ClubFeatures adds 1, so one logging injection builds 17.
      ProgressLoggingActivity_MembersInjector.injectPresenter(instance, createProgressLoggingPresenter());
      ProgressLoggingActivity_MembersInjector.injectDateFormatter(instance, createDateFormatter());
      ProgressLoggingActivity_MembersInjector.injectDialogFactory(instance, createDialogFactory());
      ProgressLoggingActivity_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProgressTrackerDetailActivity populateProgressTrackerDetailActivity(
        ProgressTrackerDetailActivity instance) {
      // The presenter brings 16 UserDetails. The converter, the direct UserDetails and
      // BecomeProController add one each, so one tracker detail injection builds 19. The accent
      // color comes from the application component.
      ProgressTrackerDetailActivity_MembersInjector.injectPresenter(instance, createProgressTrackerDetailPresenter());
      ProgressTrackerDetailActivity_MembersInjector.injectAccentColor(instance, Preconditions.checkNotNullFromComponent(applicationComponent.accentColor()));
      ProgressTrackerDetailActivity_MembersInjector.injectDialogFactory(instance, createDialogFactory());
      ProgressTrackerDetailActivity_MembersInjector.injectBodyMetricUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      ProgressTrackerDetailActivity_MembersInjector.injectUserDetails(instance, createUserDetails());
      // BecomeProController holds its own DialogFactory, separate from the one set on the activity
      // two lines above.
      ProgressTrackerDetailActivity_MembersInjector.injectBecomeProController(instance, createBecomeProController());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyMetricsInteractor populateBodyMetricsInteractor(BodyMetricsInteractor instance) {
      BodyMetricsInteractor_MembersInjector.injectBodyMetricDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProgressMetricsSelectorPresenter populateProgressMetricsSelectorPresenter(
        ProgressMetricsSelectorPresenter instance) {
      // Sets the lifecycle first, then BodyMetricsInteractor (no UserDetails), one UserDetails and
      // AnalyticsInteractor (five).
      Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
      ProgressMetricsSelectorPresenter_MembersInjector.injectBodyMetricsInteractor(instance, createBodyMetricsInteractor());
      ProgressMetricsSelectorPresenter_MembersInjector.injectUserDetails(instance, createUserDetails());
      ProgressMetricsSelectorPresenter_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProgressMetricsSelectorActivity populateProgressMetricsSelectorActivity(
        ProgressMetricsSelectorActivity instance) {
      // The presenter brings six UserDetails. DialogFactory adds none and the navigator comes from
      // the application component, so one selector injection builds six.
      ProgressMetricsSelectorActivity_MembersInjector.injectPresenter(instance, createProgressMetricsSelectorPresenter());
      ProgressMetricsSelectorActivity_MembersInjector.injectDialogFactory(instance, createDialogFactory());
      ProgressMetricsSelectorActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      return instance;
    }
  }
}
