/*
 * Fills the fields of ProgressMetricsFragment and BodyCompositionFragment with presenters and the
 * repositories, mappers, formatters and selectors those presenters need. Each create method takes
 * a blank instance from a factory and passes it to its inject method, which builds every
 * dependency the same way. A request therefore builds a tree of fresh objects, depth first, with
 * nothing cached or shared between branches. The shared state is the application component, which
 * supplies prefs, club prefs, database, resource retriever and accent color, plus providers for
 * the lifecycle and the context, read each time an object needs one.
 */
package velrato.android.features.progress.injection.component;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.UserDetails_Factory;
import velrato.android.common.structure.domain.UserDetails_MembersInjector;
import velrato.android.common.domain.conversion.DurationFormatter;
import velrato.android.common.domain.conversion.DurationFormatter_Factory;
import velrato.android.common.domain.conversion.DurationFormatter_MembersInjector;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.model.club.ClubFeatures_Factory;
import velrato.android.common.structure.domain.model.club.ClubFeatures_MembersInjector;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.injection.component.ApplicationComponent;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.presentation.widget.graph.TimeFrameFactory;
import velrato.android.common.presentation.widget.graph.TimeFrameFactory_Factory;
import velrato.android.common.presentation.widget.graph.TimeFrameFactory_MembersInjector;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper_Factory;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper_MembersInjector;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository_Factory;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository_MembersInjector;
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
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor_Factory;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor_MembersInjector;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemFactory;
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

@DaggerGenerated
public final class DaggerProgressFragmentComponent {
  private DaggerProgressFragmentComponent() {
  }

  /**
   * The constructor is private and the class has no members, so it cannot be created or used
   * outside this class.
   */
  public static final class Builder {
    private Builder() {
    }
  }

  /**
   * All three fields are read by the inject methods, so each must be non-null before any
   * injection, or the call throws NullPointerException.
   */
  private static final class ProgressFragmentComponentImpl implements ProgressFragmentComponent {
    private ApplicationComponent applicationComponent;

    /**
     * Asked for a value on each presenter injection, so every presenter receives whatever
     * Lifecycle the provider returns at that moment.
     */
    private Provider<Lifecycle> lifecycleProvider;

    /**
     * Read separately by each mapper and TimeFrameFactory that needs a context, once per object
     * built.
     */
    private Provider<Context> contextProvider;

    /**
     * Gives the formatter its own DurationFormatter and unit converter, and the converter brings a
     * further definition repository and UserDetails.
     */
    @CanIgnoreReturnValue
    private BodyMetricValueUnitFormatter injectBodyMetricValueUnitFormatter(
        BodyMetricValueUnitFormatter instance) {
      BodyMetricValueUnitFormatter_MembersInjector.injectDurationFormatter(instance, createDurationFormatter());
      BodyMetricValueUnitFormatter_MembersInjector.injectBodyMetricUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ClubFeatures injectClubFeatures(ClubFeatures clubFeatures) {
      // checkNotNullFromComponent throws NullPointerException if clubPrefs() returns null; the
      // same holds for every application component value read in this class.
      ClubFeatures_MembersInjector.injectClubPrefs(clubFeatures, Preconditions.checkNotNullFromComponent(applicationComponent.clubPrefs()));
      ClubFeatures_MembersInjector.injectUserDetails(clubFeatures, createUserDetails());
      return clubFeatures;
    }

    @CanIgnoreReturnValue
    private DurationFormatter injectDurationFormatter(DurationFormatter instance) {
      // A new DurationFormatter per formatter, with only the resource retriever set.
      DurationFormatter_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PieChartItemMapper injectPieChartItemMapper(PieChartItemMapper instance) {
      // Sets the context through BodyCompositionMapper's injector, the same call used for
      // BodyCompositionListItemMapper, before the mapper-specific fields.
      BodyCompositionMapper_MembersInjector.injectContext(instance, contextProvider.get());
      PieChartItemMapper_MembersInjector.injectUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      // The converter and the definition repository are built separately, so the converter holds
      // yet another definition repository of its own.
      PieChartItemMapper_MembersInjector.injectDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProgressMetricsFragment injectProgressMetricsFragment(ProgressMetricsFragment instance) {
      // The presenter is built fresh for each fragment injection, so two fragments never share one
      // presenter.
      ProgressMetricsFragment_MembersInjector.injectPresenter(instance, createProgressMetricsPresenter());
      // The accent color comes straight from the application component, with no object built for
      // it.
      ProgressMetricsFragment_MembersInjector.injectAccentColor(instance, Preconditions.checkNotNullFromComponent(applicationComponent.accentColor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ProgressMetricsPresenter injectProgressMetricsPresenter(
        ProgressMetricsPresenter instance) {
      // The lifecycle is set through the base Presenter injector before the presenter-specific
      // fields.
      Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
      ProgressMetricsPresenter_MembersInjector.injectTimeFrameSelector(instance, createTimeFrameSelector());
      ProgressMetricsPresenter_MembersInjector.injectUserDetails(instance, createUserDetails());
      // This repository is a separate instance from the one the TimeFrameSelector above creates
      // for itself.
      ProgressMetricsPresenter_MembersInjector.injectBodyMetricRepository(instance, createBodyMetricRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    private TimeFrameFactory injectTimeFrameFactory(TimeFrameFactory instance) {
      TimeFrameFactory_MembersInjector.setContext(instance, contextProvider.get());
      // The context comes from the provider and the resource retriever from the application
      // component, so the factory draws on both sources.
      TimeFrameFactory_MembersInjector.setResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    @CanIgnoreReturnValue
    private TimeFrameSelector injectTimeFrameSelector(TimeFrameSelector instance) {
      // The time-frame factory is built new and reads contextProvider at this point.
      TimeFrameSelector_MembersInjector.injectTimeFrameFactory(instance, createTimeFrameFactory());
      TimeFrameSelector_MembersInjector.injectBodyMetricDataMapper(instance, createBodyMetricDataMapper());
      TimeFrameSelector_MembersInjector.injectBodyMetricRepository(instance, createBodyMetricRepository());
      TimeFrameSelector_MembersInjector.injectUserDetails(instance, createUserDetails());
      // Runs the selector's post-construct hook only after all four fields are set, so that hook
      // can use them; moving it earlier would run it against unset fields.
      TimeFrameSelector_MembersInjector.callPostConstruct(instance);
      return instance;
    }

    @CanIgnoreReturnValue
    private UserDetails injectUserDetails(UserDetails userDetails) {
      // Here UserDetails gets prefs and a resource retriever, not the context that
      // DaggerProgressDatabaseComponent gives it.
      UserDetails_MembersInjector.injectPrefs(userDetails, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      UserDetails_MembersInjector.injectResourceRetriever(userDetails, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return userDetails;
    }

    /**
     * Requested only by BodyCompositionInteractor.
     */
    private PieChartItemMapper createPieChartItemMapper() {
      return injectPieChartItemMapper(PieChartItemMapper_Factory.newInstance());
    }

    private ProgressMetricsPresenter createProgressMetricsPresenter() {
      return injectProgressMetricsPresenter(ProgressMetricsPresenter_Factory.newInstance());
    }

    /**
     * Called only from injectTimeFrameSelector, so each selector gets its own factory.
     */
    private TimeFrameFactory createTimeFrameFactory() {
      return injectTimeFrameFactory(TimeFrameFactory_Factory.newInstance());
    }

    /**
     * Called from the inject methods of both presenters, and each call also runs the selector's
     * post-construct hook.
     */
    private TimeFrameSelector createTimeFrameSelector() {
      return injectTimeFrameSelector(TimeFrameSelector_Factory.newInstance());
    }

    /**
     * Called from many inject methods; each call yields a new UserDetails, so one fragment ends up
     * holding several separate instances.
     */
    private UserDetails createUserDetails() {
      return injectUserDetails(UserDetails_Factory.newInstance());
    }

    private BodyCompositionInteractor createBodyCompositionInteractor() {
      return injectBodyCompositionInteractor(BodyCompositionInteractor_Factory.newInstance());
    }

    private BodyCompositionListItemMapper createBodyCompositionListItemMapper() {
      return injectBodyCompositionListItemMapper(BodyCompositionListItemMapper_Factory.newInstance());
    }

    private BodyCompositionPresenter createBodyCompositionPresenter() {
      return injectBodyCompositionPresenter(BodyCompositionPresenter_Factory.newInstance());
    }

    /**
     * Only TimeFrameSelector asks for this data mapper.
     */
    private BodyMetricDataMapper createBodyMetricDataMapper() {
      return injectBodyMetricDataMapper(BodyMetricDataMapper_Factory.newInstance());
    }

    private BodyMetricDefinitionRepository createBodyMetricDefinitionRepository() {
      return injectBodyMetricDefinitionRepository(BodyMetricDefinitionRepository_Factory.newInstance());
    }

    private BodyMetricMapper createBodyMetricMapper() {
      return injectBodyMetricMapper(BodyMetricMapper_Factory.newInstance());
    }

    /**
     * One call builds six objects: the repository, its BodyMetricMapper, that mapper's unit
     * converter, the converter's definition repository with its BodyMetricDefinitionMapper, and a
     * UserDetails.
     */
    private BodyMetricRepository createBodyMetricRepository() {
      return injectBodyMetricRepository(BodyMetricRepository_Factory.newInstance());
    }

    private BodyMetricUnitSystemConverter createBodyMetricUnitSystemConverter() {
      return injectBodyMetricUnitSystemConverter(BodyMetricUnitSystemConverter_Factory.newInstance());
    }

    /**
     * Called by the interactor and by the list item mapper, giving each its own formatter.
     */
    private BodyMetricValueUnitFormatter createBodyMetricValueUnitFormatter() {
      return injectBodyMetricValueUnitFormatter(BodyMetricValueUnitFormatter_Factory.newInstance());
    }

    /**
     * ClubFeatures is built only for BodyCompositionPresenter, and its UserDetails is another new
     * instance.
     */
    private ClubFeatures createClubFeatures() {
      return injectClubFeatures(ClubFeatures_Factory.newInstance());
    }

    /**
     * Only BodyMetricValueUnitFormatter asks for this.
     */
    private DurationFormatter createDurationFormatter() {
      return injectDurationFormatter(DurationFormatter_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private BodyCompositionFragment injectBodyCompositionFragment2(
        BodyCompositionFragment instance) {
      // Presenter first, then UserDetails; the fragment's UserDetails is a different instance from
      // the presenter's.
      BodyCompositionFragment_MembersInjector.injectPresenter(instance, createBodyCompositionPresenter());
      BodyCompositionFragment_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Builds the widest part of the tree: nine fields, several of which (unit converter,
     * definition repository, value formatter, UserDetails) are built again inside the mappers
     * injected here, each time as new objects.
     */
    @CanIgnoreReturnValue
    private BodyCompositionInteractor injectBodyCompositionInteractor(
        BodyCompositionInteractor instance) {
      // The pie chart mapper reads contextProvider once while it is built, as does the list item
      // mapper two lines down.
      BodyCompositionInteractor_MembersInjector.injectPieChartItemMapper(instance, createPieChartItemMapper());
      BodyCompositionInteractor_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      BodyCompositionInteractor_MembersInjector.injectListItemMapper(instance, createBodyCompositionListItemMapper());
      // Made with new, so the factory receives no fields from this component.
      BodyCompositionInteractor_MembersInjector.injectListItemFactory(instance, new BodyCompositionListItemFactory());
      BodyCompositionInteractor_MembersInjector.injectValueUnitFormatter(instance, createBodyMetricValueUnitFormatter());
      BodyCompositionInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      BodyCompositionInteractor_MembersInjector.injectMetricRepository(instance, createBodyMetricRepository());
      BodyCompositionInteractor_MembersInjector.injectDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      BodyCompositionInteractor_MembersInjector.injectUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyCompositionListItemMapper injectBodyCompositionListItemMapper(
        BodyCompositionListItemMapper instance) {
      BodyCompositionMapper_MembersInjector.injectContext(instance, contextProvider.get());
      BodyCompositionListItemMapper_MembersInjector.injectDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      // The value formatter carries its own unit converter, distinct from the one set on the next
      // line.
      BodyCompositionListItemMapper_MembersInjector.injectValueUnitFormatter(instance, createBodyMetricValueUnitFormatter());
      BodyCompositionListItemMapper_MembersInjector.injectUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyCompositionPresenter injectBodyCompositionPresenter(
        BodyCompositionPresenter instance) {
      // The base Presenter lifecycle is set first, as for ProgressMetricsPresenter.
      Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
      // A new SyncBus per presenter; this component hands that instance to nothing else.
      BodyCompositionPresenter_MembersInjector.injectSyncBus(instance, new SyncBus());
      BodyCompositionPresenter_MembersInjector.injectInteractor(instance, createBodyCompositionInteractor());
      BodyCompositionPresenter_MembersInjector.injectUserDetails(instance, createUserDetails());
      // This selector is built apart from the one inside ProgressMetricsPresenter, and its
      // post-construct hook runs again for this instance.
      BodyCompositionPresenter_MembersInjector.injectTimeFrameSelector(instance, createTimeFrameSelector());
      BodyCompositionPresenter_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyMetricDataMapper injectBodyMetricDataMapper(BodyMetricDataMapper instance) {
      // The database is the only value here read from the application component; the mapper and
      // UserDetails are built new.
      BodyMetricDataMapper_MembersInjector.injectDatabase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.database()));
      BodyMetricDataMapper_MembersInjector.injectBodyMetricMapper(instance, createBodyMetricMapper());
      // UserDetails is built the same way as everywhere else in this class, with prefs and
      // resource retriever from the application component.
      BodyMetricDataMapper_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyMetricDefinitionRepository injectBodyMetricDefinitionRepository(
        BodyMetricDefinitionRepository instance) {
      // Same wiring as in DaggerProgressDatabaseComponent: a new BodyMetricDefinitionMapper per
      // repository.
      BodyMetricDefinitionRepository_MembersInjector.injectMapper(instance, new BodyMetricDefinitionMapper());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyMetricMapper injectBodyMetricMapper(BodyMetricMapper instance) {
      // The converter built here is separate from any converter held by objects that also hold
      // this mapper.
      BodyMetricMapper_MembersInjector.injectUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyMetricRepository injectBodyMetricRepository(BodyMetricRepository instance) {
      // Each repository gets its own mapper, and that mapper's converter is a further new object.
      BodyMetricRepository_MembersInjector.injectBodyMetricMapper(instance, createBodyMetricMapper());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyMetricUnitSystemConverter injectBodyMetricUnitSystemConverter(
        BodyMetricUnitSystemConverter instance) {
      // Same order as the database component: definition repository, then UserDetails, both new.
      BodyMetricUnitSystemConverter_MembersInjector.injectDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      BodyMetricUnitSystemConverter_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Entry point for the metrics screen. It fills the caller's fragment in place, and the three
     * fields of this component must already be set.
     */
    @Override
    public void injectMetricsFragment(ProgressMetricsFragment fragment) {
      injectProgressMetricsFragment(fragment);
    }

    /**
     * Entry point for the body composition screen; it builds the largest tree in this class,
     * starting from BodyCompositionPresenter.
     */
    @Override
    public void injectBodyCompositionFragment(BodyCompositionFragment fragment) {
      injectBodyCompositionFragment2(fragment);
    }
  }
}
