/*
 * Builds the object graph behind the progress tracker screen and its graph and list fragments,
 * then fills those fragments' fields on request. The Builder gathers a BaseProgressTrackerModule
 * and an ApplicationComponent, and build() checks them before handing itself to the private
 * constructor. initialize() then creates every provider and members injector in dependency order.
 * Shared inputs such as the database, unit systems, colours, membership status and resource
 * retriever are fetched from the application component on each get(). Everything else is built by
 * factories wired to those providers. Each inject method runs one composed members injector, which
 * creates that fragment's presenters, models and adapters at the moment of the call.
 */
package velrato.virtuagym.foodtracker.injection.component;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.UserDetails_Factory;
import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.branding.PrimaryColor;
import velrato.android.common.structure.domain.conversion.DistanceConverter_Factory;
import velrato.android.common.structure.domain.conversion.DurationComposer_Factory;
import velrato.android.common.structure.domain.conversion.LengthConverter_Factory;
import velrato.android.common.structure.domain.conversion.WeightConverter_Factory;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDataMapper_Factory;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDataMapper_MembersInjector;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository_Factory;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository_MembersInjector;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper_Factory;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper_MembersInjector;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionRepository_Factory;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionRepository_MembersInjector;
import velrato.android.common.structure.domain.membership.UserMembershipStatus;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFactory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFactory_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFactory_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper_Factory;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncBus_Factory;
import velrato.android.common.structure.domain.unitSystem.LengthUnitSystem;
import velrato.android.common.structure.domain.unitSystem.WeightUnitSystem;
import velrato.android.common.structure.injection.component.ApplicationComponent;
import velrato.android.common.structure.injection.module.BaseProgressTrackerModule;
import velrato.android.common.structure.injection.module.BaseProgressTrackerModule_ProvidesContextFactory;
import velrato.android.common.structure.injection.module.BaseProgressTrackerModule_ProvidesTimeFrameSelectorFactory;
import velrato.android.common.structure.presentation.progresstracker.model.BaseProgressTrackerModel;
import velrato.android.common.structure.presentation.progresstracker.model.BaseProgressTrackerModel_Factory;
import velrato.android.common.structure.presentation.progresstracker.model.BaseProgressTrackerModel_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.model.BodyMetricDefinitionSelector;
import velrato.android.common.structure.presentation.progresstracker.model.BodyMetricDefinitionSelector_Factory;
import velrato.android.common.structure.presentation.progresstracker.model.BodyMetricDefinitionSelector_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.model.BodyMetricDefinitionTracker_Factory;
import velrato.android.common.structure.presentation.progresstracker.model.BodyMetricSelector_Factory;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTrackerGraphModel;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTrackerGraphModel_Factory;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTrackerGraphModel_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.model.graph.TimeFrameFactory;
import velrato.android.common.structure.presentation.progresstracker.model.graph.TimeFrameFactory_Factory;
import velrato.android.common.structure.presentation.progresstracker.model.graph.TimeFrameFactory_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.model.graph.TimeFrameSelector;
import velrato.android.common.structure.presentation.progresstracker.model.list.ProgressTrackerListModel;
import velrato.android.common.structure.presentation.progresstracker.model.list.ProgressTrackerListModel_Factory;
import velrato.android.common.structure.presentation.progresstracker.model.list.ProgressTrackerListModel_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricValueUnitFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricValueUnitFormatter_Factory;
import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricValueUnitFormatter_MembersInjector;
import velrato.android.common.domain.conversion.DateFormatter_Factory;
import velrato.android.common.structure.presentation.progresstracker.presenter.DurationFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.DurationFormatter_Factory;
import velrato.android.common.structure.presentation.progresstracker.presenter.DurationFormatter_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.BaseProgressTrackerGraphPresenter;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.BaseProgressTrackerGraphPresenter_Factory;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.BaseProgressTrackerGraphPresenter_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.ChartYAxisDurationFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.ChartYAxisDurationFormatter_Factory;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.ChartYAxisDurationFormatter_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.DeltaValueFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.DeltaValueFormatter_Factory;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.DeltaValueFormatter_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.presenter.list.BaseProgressTrackerListPresenter;
import velrato.android.common.structure.presentation.progresstracker.presenter.list.BaseProgressTrackerListPresenter_Factory;
import velrato.android.common.structure.presentation.progresstracker.presenter.list.BaseProgressTrackerListPresenter_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.view.BaseProgressTrackerFragment;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDefinitionSelectorAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDefinitionSelectorAdapter_Factory;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDefinitionTrackerAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDefinitionTrackerAdapter_Factory;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDefinitionTrackerAdapter_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory_Factory;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.view.graph.BaseProgressTrackerGraphFragment;
import velrato.android.common.structure.presentation.progresstracker.view.list.BaseProgressTrackerListFragment;
import velrato.android.common.structure.presentation.progresstracker.view.list.BodyMetricAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.list.BodyMetricAdapter_Factory;
import velrato.android.common.structure.presentation.progresstracker.view.list.BodyMetricAdapter_MembersInjector;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.android.common.structure.presentation.widget.fragment.SyncSubscribableFragment;
import velrato.android.common.structure.presentation.widget.fragment.SyncSubscribableFragment_MembersInjector;
import velrato.virtuagym.foodtracker.injection.module.ProgressTrackerModule;
import velrato.virtuagym.foodtracker.structure.presentation.screen.progressTracker.presenter.ProgressTrackerPresenter;
import velrato.virtuagym.foodtracker.structure.presentation.screen.progressTracker.presenter.ProgressTrackerPresenter_Factory;
import velrato.virtuagym.foodtracker.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.virtuagym.foodtracker.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment_MembersInjector;
import velrato.virtuagym.foodtracker.structure.presentation.screen.progressTracker.view.graph.ProgressTrackerGraphFragment;
import velrato.virtuagym.foodtracker.structure.presentation.screen.progressTracker.view.graph.ProgressTrackerGraphFragment_MembersInjector;
import velrato.virtuagym.foodtracker.structure.presentation.screen.progressTracker.view.list.ProgressTrackerListFragment;
import velrato.virtuagym.foodtracker.structure.presentation.screen.progressTracker.view.list.ProgressTrackerListFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Component for the three progress tracker screens; each provider wires an object with providers
 * for its fields, so a new object is built on every get() unless it is wrapped in DoubleCheck.
 */
public final class DaggerProgressTrackerComponent implements ProgressTrackerComponent {
  private Provider<UserMembershipStatus> userMembershipStatusProvider;
  private Provider<SyncBus> syncBusProvider;
  /**
   * Fills only the SyncBus field that the fragments inherit from SyncSubscribableFragment. The
   * three base fragment injectors are this same object, cast, so injecting through any of them
   * sets nothing beyond that field.
   */
  private MembersInjector<SyncSubscribableFragment> syncSubscribableFragmentMembersInjector;
  private MembersInjector<BaseProgressTrackerFragment> baseProgressTrackerFragmentMembersInjector;
  private Provider<AccentColor> accentColorProvider;
  private MembersInjector<BodyMetricDefinitionTrackerAdapter> bodyMetricDefinitionTrackerAdapterMembersInjector;
  private Provider<BodyMetricDefinitionTrackerAdapter> bodyMetricDefinitionTrackerAdapterProvider;
  private Provider<BodyMetricDefinitionSelectorAdapter> bodyMetricDefinitionSelectorAdapterProvider;
  /**
   * Wrapped in DoubleCheck during initialize, so the module's context method runs at most once per
   * component. The dialog factory and the time frame factory then share that one result.
   */
  private Provider<Context> providesContextProvider;
  private Provider<SQLiteDatabase> databaseProvider;
  private MembersInjector<BodyMetricDefinitionDataMapper> bodyMetricDefinitionDataMapperMembersInjector;
  private Provider<BodyMetricDefinitionDataMapper> bodyMetricDefinitionDataMapperProvider;
  private Provider<WeightUnitSystem> weightUnitSystemProvider;
  private Provider<LengthUnitSystem> lengthUnitSystemProvider;
  private MembersInjector<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterMembersInjector;
  private Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider;
  private MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector;
  private Provider<BodyMetricMapper> bodyMetricMapperProvider;
  private Provider<ResourceRetriever> resourceRetrieverProvider;
  private Provider<UserDetails> userDetailsProvider;
  private MembersInjector<BodyMetricDataMapper> bodyMetricDataMapperMembersInjector;
  private Provider<BodyMetricDataMapper> bodyMetricDataMapperProvider;
  private MembersInjector<BodyMetricDialogFactory> bodyMetricDialogFactoryMembersInjector;
  private Provider<BodyMetricDialogFactory> bodyMetricDialogFactoryProvider;
  private MembersInjector<BodyMetricFactory> bodyMetricFactoryMembersInjector;
  private Provider<BodyMetricFactory> bodyMetricFactoryProvider;
  private MembersInjector<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryMembersInjector;
  private Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider;
  private MembersInjector<BodyMetricDefinitionSelector> bodyMetricDefinitionSelectorMembersInjector;
  /**
   * One instance per component: the base model, the graph model and the list model all receive
   * this same selector. Any state it keeps is therefore common to every fragment injected by this
   * component.
   */
  private Provider<BodyMetricDefinitionSelector> bodyMetricDefinitionSelectorProvider;
  private MembersInjector<BaseProgressTrackerModel> baseProgressTrackerModelMembersInjector;
  private Provider<BaseProgressTrackerModel> baseProgressTrackerModelProvider;
  private Provider<PrimaryColor> primaryColorProvider;
  private Provider<ProgressTrackerPresenter> progressTrackerPresenterProvider;
  private MembersInjector<ProgressTrackerFragment> progressTrackerFragmentMembersInjector;
  private MembersInjector<BaseProgressTrackerGraphFragment> baseProgressTrackerGraphFragmentMembersInjector;
  private MembersInjector<BodyMetricRepository> bodyMetricRepositoryMembersInjector;
  private Provider<BodyMetricRepository> bodyMetricRepositoryProvider;
  private MembersInjector<TimeFrameFactory> timeFrameFactoryMembersInjector;
  private Provider<TimeFrameFactory> timeFrameFactoryProvider;
  /**
   * Not cached. Each get() calls the module's time frame selector method again, passing whatever
   * timeFrameFactoryProvider returns at that moment.
   */
  private Provider<TimeFrameSelector> providesTimeFrameSelectorProvider;
  private MembersInjector<ProgressTrackerGraphModel> progressTrackerGraphModelMembersInjector;
  private Provider<ProgressTrackerGraphModel> progressTrackerGraphModelProvider;
  private MembersInjector<DurationFormatter> durationFormatterMembersInjector;
  private Provider<DurationFormatter> durationFormatterProvider;
  private MembersInjector<BodyMetricValueUnitFormatter> bodyMetricValueUnitFormatterMembersInjector;
  private Provider<BodyMetricValueUnitFormatter> bodyMetricValueUnitFormatterProvider;
  private MembersInjector<ChartYAxisDurationFormatter> chartYAxisDurationFormatterMembersInjector;
  private Provider<ChartYAxisDurationFormatter> chartYAxisDurationFormatterProvider;
  private MembersInjector<DeltaValueFormatter> deltaValueFormatterMembersInjector;
  private Provider<DeltaValueFormatter> deltaValueFormatterProvider;
  private MembersInjector<BaseProgressTrackerGraphPresenter> baseProgressTrackerGraphPresenterMembersInjector;
  private Provider<BaseProgressTrackerGraphPresenter> baseProgressTrackerGraphPresenterProvider;
  private MembersInjector<ProgressTrackerGraphFragment> progressTrackerGraphFragmentMembersInjector;
  private MembersInjector<BaseProgressTrackerListFragment> baseProgressTrackerListFragmentMembersInjector;
  private MembersInjector<ProgressTrackerListModel> progressTrackerListModelMembersInjector;
  private Provider<ProgressTrackerListModel> progressTrackerListModelProvider;
  private MembersInjector<BaseProgressTrackerListPresenter> baseProgressTrackerListPresenterMembersInjector;
  /**
   * Cached by DoubleCheck, so every list fragment injected by this component gets the same list
   * presenter. Through that presenter they also share the same list model, which is injected only
   * once, when the presenter is first built.
   */
  private Provider<BaseProgressTrackerListPresenter> baseProgressTrackerListPresenterProvider;
  private MembersInjector<BodyMetricAdapter> bodyMetricAdapterMembersInjector;
  private Provider<BodyMetricAdapter> bodyMetricAdapterProvider;
  private MembersInjector<ProgressTrackerListFragment> progressTrackerListFragmentMembersInjector;

  /**
   * Reached only from Builder.build(), after the required inputs have been checked. The assert
   * fires only when assertions are enabled, so build() is the real guard.
   */
  private DaggerProgressTrackerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The constructor is private, so a component exists only after Builder.build() succeeds on the
   * builder returned here.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignment order follows the dependency order. Each create call stores the provider objects it
   * is handed at that moment, so a field read before its own assignment would be captured as null
   * and fail on the first get(). builder is final because the anonymous factories below keep
   * reading builder.applicationComponent on every get().
   */
  private void initialize(final Builder builder) {  
    // Not wrapped in DoubleCheck, so this component holds no single SyncBus; what each get()
    // yields is up to SyncBus_Factory.
    this.syncBusProvider = SyncBus_Factory.create(MembersInjectors.<SyncBus>noOp());
    // Base injector for all three fragments. Each fragment injector below is composed on top of
    // it, so every injected fragment also gets its SyncBus field set.
    this.syncSubscribableFragmentMembersInjector = SyncSubscribableFragment_MembersInjector.create(MembersInjectors.<SyncSubscribableFragment>noOp(), syncBusProvider);
    // Raw cast reusing the SyncSubscribableFragment injector. This component injects nothing into
    // the base progress tracker fragment beyond the SyncBus field.
    this.baseProgressTrackerFragmentMembersInjector = (MembersInjector) syncSubscribableFragmentMembersInjector;
    // Delegates to the application component on every get() instead of once at build time. A null
    // answer raises NullPointerException at the point of use, inside whichever injection asked for
    // the value, not inside build().
    this.userMembershipStatusProvider = new Factory<UserMembershipStatus>() {
        @Override
      public UserMembershipStatus get() {    
        UserMembershipStatus provided = builder.applicationComponent.userMembershipStatus();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
      };
    // Same lazy delegation as the membership status. The accent colour reaches the tracker
    // adapter, the dialog factory and the screen presenter.
    this.accentColorProvider = new Factory<AccentColor>() {
        @Override
      public AccentColor get() {    
        AccentColor provided = builder.applicationComponent.accentColor();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
      };
    // The tracker adapter's fields come from the membership status and accent colour providers, so
    // both must already be assigned before this step.
    this.bodyMetricDefinitionTrackerAdapterMembersInjector = BodyMetricDefinitionTrackerAdapter_MembersInjector.create(MembersInjectors.<BodyMetricDefinitionTrackerAdapter>noOp(), userMembershipStatusProvider, accentColorProvider);
    // Not cached: each ProgressTrackerFragment injection receives a freshly built tracker adapter.
    this.bodyMetricDefinitionTrackerAdapterProvider = BodyMetricDefinitionTrackerAdapter_Factory.create(bodyMetricDefinitionTrackerAdapterMembersInjector);
    // The selector adapter takes a no-op members injector because this component sets none of its
    // fields.
    this.bodyMetricDefinitionSelectorAdapterProvider = BodyMetricDefinitionSelectorAdapter_Factory.create(MembersInjectors.<BodyMetricDefinitionSelectorAdapter>noOp());
    // Reads builder.baseProgressTrackerModule, which build() has already guaranteed is non-null,
    // so this factory never receives a null module.
    this.providesContextProvider = DoubleCheck.provider(BaseProgressTrackerModule_ProvidesContextFactory.create(builder.baseProgressTrackerModule));
    // Fetches the database handle from the application component on each get(). It feeds the body
    // metric data mapper, the body metric repository and the definition repository.
    this.databaseProvider = new Factory<SQLiteDatabase>() {
        @Override
      public SQLiteDatabase get() {    
        SQLiteDatabase provided = builder.applicationComponent.database();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
      };
    // BodyMetricDefinitionMapper_Factory.create() takes no inputs. A second, separate factory of
    // the same kind is created for the definition repository further down, and neither factory is
    // cached.
    this.bodyMetricDefinitionDataMapperMembersInjector = BodyMetricDefinitionDataMapper_MembersInjector.create(MembersInjectors.<BodyMetricDefinitionDataMapper>noOp(), BodyMetricDefinitionMapper_Factory.create());
    this.bodyMetricDefinitionDataMapperProvider = BodyMetricDefinitionDataMapper_Factory.create(bodyMetricDefinitionDataMapperMembersInjector);
    // Both the weight and the length unit systems come from the application component. The unit
    // system converter below needs both of them.
    this.weightUnitSystemProvider = new Factory<WeightUnitSystem>() {
        @Override
      public WeightUnitSystem get() {    
        WeightUnitSystem provided = builder.applicationComponent.weightUnitSystem();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
      };
    this.lengthUnitSystemProvider = new Factory<LengthUnitSystem>() {
        @Override
      public LengthUnitSystem get() {    
        LengthUnitSystem provided = builder.applicationComponent.lengthUnitSystem();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
      };
    // This injector takes no supertype injector, only its six inputs: two unit systems, three
    // converter factories and the definition data mapper provider. That provider must therefore be
    // assigned before this step.
    this.bodyMetricUnitSystemConverterMembersInjector = BodyMetricUnitSystemConverter_MembersInjector.create(weightUnitSystemProvider, lengthUnitSystemProvider, WeightConverter_Factory.create(), LengthConverter_Factory.create(), DistanceConverter_Factory.create(), bodyMetricDefinitionDataMapperProvider);
    // Not cached. The mapper, dialog factory, metric factory, screen presenter, graph model and
    // value formatter each get their own converter from this provider.
    this.bodyMetricUnitSystemConverterProvider = BodyMetricUnitSystemConverter_Factory.create(bodyMetricUnitSystemConverterMembersInjector);
    // The body metric mapper is built from the definition data mapper and the converter. In turn
    // it feeds the data mapper and the repository below.
    this.bodyMetricMapperMembersInjector = BodyMetricMapper_MembersInjector.create(MembersInjectors.<BodyMetricMapper>noOp(), bodyMetricDefinitionDataMapperProvider, bodyMetricUnitSystemConverterProvider);
    this.bodyMetricMapperProvider = BodyMetricMapper_Factory.create(bodyMetricMapperMembersInjector);
    // Fetches the resource retriever lazily from the application component. UserDetails, the time
    // frame factory and the duration formatter all read it through this provider.
    this.resourceRetrieverProvider = new Factory<ResourceRetriever>() {
        @Override
      public ResourceRetriever get() {    
        ResourceRetriever provided = builder.applicationComponent.resourceRetriever();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
      };
    // UserDetails is rebuilt from the membership status and resource retriever on each get(). The
    // data mapper, metric factory, definition selector, base model and metric repository therefore
    // each receive their own instance.
    this.userDetailsProvider = UserDetails_Factory.create(userMembershipStatusProvider, resourceRetrieverProvider);
    // The data mapper needs the database, the body metric mapper and user details. Each of those
    // providers is assigned before this step.
    this.bodyMetricDataMapperMembersInjector = BodyMetricDataMapper_MembersInjector.create(MembersInjectors.<BodyMetricDataMapper>noOp(), databaseProvider, bodyMetricMapperProvider, userDetailsProvider);
    this.bodyMetricDataMapperProvider = BodyMetricDataMapper_Factory.create(bodyMetricDataMapperMembersInjector);
    // The dialog factory receives the cached context alongside a new data mapper and converter
    // each time it is built.
    this.bodyMetricDialogFactoryMembersInjector = BodyMetricDialogFactory_MembersInjector.create(providesContextProvider, accentColorProvider, bodyMetricDataMapperProvider, bodyMetricUnitSystemConverterProvider);
    this.bodyMetricDialogFactoryProvider = BodyMetricDialogFactory_Factory.create(bodyMetricDialogFactoryMembersInjector);
    // The metric factory's injector has no supertype part. It combines the converter with user
    // details.
    this.bodyMetricFactoryMembersInjector = BodyMetricFactory_MembersInjector.create(bodyMetricUnitSystemConverterProvider, userDetailsProvider);
    this.bodyMetricFactoryProvider = BodyMetricFactory_Factory.create(bodyMetricFactoryMembersInjector);
    // The definition repository reads through the same database provider as the data mapper. It
    // uses its own definition mapper factory.
    this.bodyMetricDefinitionRepositoryMembersInjector = BodyMetricDefinitionRepository_MembersInjector.create(databaseProvider, BodyMetricDefinitionMapper_Factory.create());
    this.bodyMetricDefinitionRepositoryProvider = BodyMetricDefinitionRepository_Factory.create(bodyMetricDefinitionRepositoryMembersInjector);
    this.bodyMetricDefinitionSelectorMembersInjector = BodyMetricDefinitionSelector_MembersInjector.create(bodyMetricDefinitionRepositoryProvider, bodyMetricDefinitionDataMapperProvider, userDetailsProvider);
    // The first get() builds the selector once and keeps it. It is injected with a definition
    // repository, a definition data mapper and user details that are created only for it.
    this.bodyMetricDefinitionSelectorProvider = DoubleCheck.provider(BodyMetricDefinitionSelector_Factory.create(bodyMetricDefinitionSelectorMembersInjector));
    // Apart from the shared selector, every input to the base model is built fresh for it.
    // BodyMetricDefinitionTracker_Factory takes no inputs.
    this.baseProgressTrackerModelMembersInjector = BaseProgressTrackerModel_MembersInjector.create(bodyMetricDataMapperProvider, bodyMetricFactoryProvider, bodyMetricDefinitionRepositoryProvider, bodyMetricDefinitionSelectorProvider, BodyMetricDefinitionTracker_Factory.create(), userDetailsProvider);
    // Not cached: each screen presenter built below gets its own base model.
    this.baseProgressTrackerModelProvider = BaseProgressTrackerModel_Factory.create(baseProgressTrackerModelMembersInjector);
    // Primary colour, like the accent colour, is read from the application component on each
    // get(). Only the screen presenter uses it.
    this.primaryColorProvider = new Factory<PrimaryColor>() {
        @Override
      public PrimaryColor get() {    
        PrimaryColor provided = builder.applicationComponent.primaryColor();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
      };
    // The screen presenter is built through its factory with a no-op members injector. Because it
    // is not cached, each ProgressTrackerFragment injection creates a new presenter along with its
    // dialog factory, converter and model.
    this.progressTrackerPresenterProvider = ProgressTrackerPresenter_Factory.create(MembersInjectors.<ProgressTrackerPresenter>noOp(), bodyMetricDialogFactoryProvider, bodyMetricUnitSystemConverterProvider, baseProgressTrackerModelProvider, primaryColorProvider, accentColorProvider);
    // Layered on the base injector, which sets the SyncBus, plus the tracker adapter, selector
    // adapter and screen presenter providers.
    this.progressTrackerFragmentMembersInjector = ProgressTrackerFragment_MembersInjector.create(baseProgressTrackerFragmentMembersInjector, bodyMetricDefinitionTrackerAdapterProvider, bodyMetricDefinitionSelectorAdapterProvider, progressTrackerPresenterProvider);
    // Same raw cast as the base fragment injector above: for the base graph fragment, only the
    // SyncBus field is set.
    this.baseProgressTrackerGraphFragmentMembersInjector = (MembersInjector) syncSubscribableFragmentMembersInjector;
    // The repository takes the same three inputs as the data mapper: database, mapper and user
    // details. Both the graph model and the list model use it.
    this.bodyMetricRepositoryMembersInjector = BodyMetricRepository_MembersInjector.create(MembersInjectors.<BodyMetricRepository>noOp(), databaseProvider, bodyMetricMapperProvider, userDetailsProvider);
    this.bodyMetricRepositoryProvider = BodyMetricRepository_Factory.create(bodyMetricRepositoryMembersInjector);
    // The time frame factory uses the cached context and the resource retriever.
    this.timeFrameFactoryMembersInjector = TimeFrameFactory_MembersInjector.create(providesContextProvider, resourceRetrieverProvider);
    this.timeFrameFactoryProvider = TimeFrameFactory_Factory.create(timeFrameFactoryMembersInjector);
    // Passes the builder's base module and the time frame factory provider. The module decides how
    // the selector is made from them.
    this.providesTimeFrameSelectorProvider = BaseProgressTrackerModule_ProvidesTimeFrameSelectorFactory.create(builder.baseProgressTrackerModule, timeFrameFactoryProvider);
    // The graph model gets seven inputs. Only the definition selector is shared with the other
    // models; the rest are new on each build.
    this.progressTrackerGraphModelMembersInjector = ProgressTrackerGraphModel_MembersInjector.create(bodyMetricRepositoryProvider, bodyMetricMapperProvider, bodyMetricDataMapperProvider, bodyMetricUnitSystemConverterProvider, bodyMetricDefinitionSelectorProvider, providesTimeFrameSelectorProvider, userMembershipStatusProvider);
    this.progressTrackerGraphModelProvider = ProgressTrackerGraphModel_Factory.create(progressTrackerGraphModelMembersInjector);
    // DurationComposer_Factory takes no inputs. The duration formatter is not cached, so the
    // value, y-axis and delta formatters each hold a separate one.
    this.durationFormatterMembersInjector = DurationFormatter_MembersInjector.create(DurationComposer_Factory.create(), resourceRetrieverProvider);
    this.durationFormatterProvider = DurationFormatter_Factory.create(durationFormatterMembersInjector);
    // Combines a duration formatter with a unit system converter. The graph presenter and the body
    // metric adapter both receive one built this way.
    this.bodyMetricValueUnitFormatterMembersInjector = BodyMetricValueUnitFormatter_MembersInjector.create(durationFormatterProvider, bodyMetricUnitSystemConverterProvider);
    this.bodyMetricValueUnitFormatterProvider = BodyMetricValueUnitFormatter_Factory.create(bodyMetricValueUnitFormatterMembersInjector);
    this.chartYAxisDurationFormatterMembersInjector = ChartYAxisDurationFormatter_MembersInjector.create(durationFormatterProvider);
    this.chartYAxisDurationFormatterProvider = ChartYAxisDurationFormatter_Factory.create(chartYAxisDurationFormatterMembersInjector);
    this.deltaValueFormatterMembersInjector = DeltaValueFormatter_MembersInjector.create(durationFormatterProvider);
    this.deltaValueFormatterProvider = DeltaValueFormatter_Factory.create(deltaValueFormatterMembersInjector);
    // The graph presenter takes the graph model, three formatters and a date formatter.
    // DateFormatter_Factory.create() is called again for the list adapter, giving two independent
    // factories.
    this.baseProgressTrackerGraphPresenterMembersInjector = BaseProgressTrackerGraphPresenter_MembersInjector.create(progressTrackerGraphModelProvider, bodyMetricValueUnitFormatterProvider, chartYAxisDurationFormatterProvider, deltaValueFormatterProvider, DateFormatter_Factory.create());
    // Not cached, unlike the list presenter: every graph fragment injection builds a new presenter
    // and a new graph model.
    this.baseProgressTrackerGraphPresenterProvider = BaseProgressTrackerGraphPresenter_Factory.create(baseProgressTrackerGraphPresenterMembersInjector);
    // Composes the SyncBus base injection with setting the graph presenter.
    this.progressTrackerGraphFragmentMembersInjector = ProgressTrackerGraphFragment_MembersInjector.create(baseProgressTrackerGraphFragmentMembersInjector, baseProgressTrackerGraphPresenterProvider);
    // Same raw cast again: for the base list fragment, only the SyncBus field is set.
    this.baseProgressTrackerListFragmentMembersInjector = (MembersInjector) syncSubscribableFragmentMembersInjector;
    // The list model shares the definition selector with the other models.
    // BodyMetricSelector_Factory takes no inputs.
    this.progressTrackerListModelMembersInjector = ProgressTrackerListModel_MembersInjector.create(bodyMetricRepositoryProvider, bodyMetricDataMapperProvider, bodyMetricDefinitionSelectorProvider, BodyMetricSelector_Factory.create(), userMembershipStatusProvider);
    this.progressTrackerListModelProvider = ProgressTrackerListModel_Factory.create(progressTrackerListModelMembersInjector);
    this.baseProgressTrackerListPresenterMembersInjector = BaseProgressTrackerListPresenter_MembersInjector.create(progressTrackerListModelProvider);
    // DoubleCheck makes the first list presenter the only one. Its list model is therefore built
    // once per component, not once per fragment.
    this.baseProgressTrackerListPresenterProvider = DoubleCheck.provider(BaseProgressTrackerListPresenter_Factory.create(baseProgressTrackerListPresenterMembersInjector));
    // The list adapter needs a value formatter and a date formatter. It is built anew for each
    // list fragment injection.
    this.bodyMetricAdapterMembersInjector = BodyMetricAdapter_MembersInjector.create(MembersInjectors.<BodyMetricAdapter>noOp(), bodyMetricValueUnitFormatterProvider, DateFormatter_Factory.create());
    this.bodyMetricAdapterProvider = BodyMetricAdapter_Factory.create(bodyMetricAdapterMembersInjector);
    // Composes the SyncBus base injection with the cached list presenter and a fresh adapter.
    this.progressTrackerListFragmentMembersInjector = ProgressTrackerListFragment_MembersInjector.create(baseProgressTrackerListFragmentMembersInjector, baseProgressTrackerListPresenterProvider, bodyMetricAdapterProvider);
  }

  /**
   * Sets the SyncBus, both adapters and a new screen presenter on the fragment.
   */
  @Override
  public void inject(ProgressTrackerFragment progressTracker) {
    progressTrackerFragmentMembersInjector.injectMembers(progressTracker);
  }

  /**
   * Sets the SyncBus and a newly built graph presenter on the fragment.
   */
  @Override
  public void inject(ProgressTrackerGraphFragment progressTrackerGraphFragment) {
    progressTrackerGraphFragmentMembersInjector.injectMembers(progressTrackerGraphFragment);
  }

  /**
   * Sets the SyncBus, the shared list presenter and a new adapter on the fragment.
   */
  @Override
  public void inject(ProgressTrackerListFragment progressTrackerListFragment) {
    progressTrackerListFragmentMembersInjector.injectMembers(progressTrackerListFragment);
  }

  /**
   * Collects the inputs build() needs. The setters reject null at once, and build() rejects any
   * required input that was never set.
   */
  public static final class Builder {
    private BaseProgressTrackerModule baseProgressTrackerModule;
    private ProgressTrackerModule progressTrackerModule;
    private ApplicationComponent applicationComponent;
    
    /**
     * Private so instances come only from DaggerProgressTrackerComponent.builder().
     */
    private Builder() {  
    }
    
    /**
     * Returns a component with all providers wired, but none of them called yet. A null from the
     * application component surfaces only during a later inject.
     */
    public ProgressTrackerComponent build() {  
      // The only optional input: when none was supplied, a default module is created instead of
      // failing.
      if (progressTrackerModule == null) {
        this.progressTrackerModule = new ProgressTrackerModule();
      }
      // Checked before applicationComponent, so when both are unset the error message names
      // baseProgressTrackerModule.
      if (baseProgressTrackerModule == null) {
        throw new IllegalStateException("baseProgressTrackerModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerProgressTrackerComponent(this);
    }
    
    /**
     * Each setter throws NullPointerException naming the argument, and returns this so calls can
     * be chained.
     */
    public Builder progressTrackerModule(ProgressTrackerModule progressTrackerModule) {
      if (progressTrackerModule == null) {
        throw new NullPointerException("progressTrackerModule");
      }
      this.progressTrackerModule = progressTrackerModule;
      return this;
    }
    
    /**
     * This module supplies the context and the time frame selector, both read during initialize
     * through the builder.
     */
    public Builder baseProgressTrackerModule(BaseProgressTrackerModule baseProgressTrackerModule) {
      if (baseProgressTrackerModule == null) {
        throw new NullPointerException("baseProgressTrackerModule");
      }
      this.baseProgressTrackerModule = baseProgressTrackerModule;
      return this;
    }
    
    /**
     * This component supplies every lazily fetched value: membership status, colours, database,
     * unit systems and resource retriever.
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
