package velrato.android.features.devices.injection.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import velrato.android.activity_core.domain.db.activity.ActivityDataMapper;
import velrato.android.activity_core.domain.db.activity.ActivityDataMapper_Factory;
import velrato.android.activity_core.domain.db.activity.ActivityDataMapper_MembersInjector;
import velrato.android.activity_core.domain.db.activity.ActivityRepository;
import velrato.android.activity_core.domain.db.activity.ActivityRepository_Factory;
import velrato.android.activity_core.domain.db.activity.ActivityRepository_MembersInjector;
import velrato.android.activity_core.domain.model.activity.ActivityMapper;
import velrato.android.activity_core.domain.model.activity.ActivityMapper_Factory;
import velrato.android.activity_core.domain.model.activity.ActivityMapper_MembersInjector;
import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.data.analytics.AnalyticsInteractor_Factory;
import velrato.android.common.data.analytics.AnalyticsInteractor_MembersInjector;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.UserDetails_Factory;
import velrato.android.common.structure.domain.UserDetails_MembersInjector;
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
import velrato.android.common.injection.component.ApplicationComponent;
import velrato.android.features.devices.domain.model.jstyle.common.response.decoder.DetailedActivityForDayDecoder;
import velrato.android.features.devices.domain.model.jstyle.common.response.model.ActivityForDayMapper;
import velrato.android.features.devices.domain.model.jstyle.common.response.model.ActivityForDayMapper_Factory;
import velrato.android.features.devices.domain.model.jstyle.common.response.model.ActivityForDayMapper_MembersInjector;
import velrato.android.features.devices.domain.model.jstyle.common.response.model.DetailedActivityForDayMapper;
import velrato.android.features.devices.domain.model.jstyle.common.response.model.DetailedActivityForDayMapper_Factory;
import velrato.android.features.devices.domain.model.jstyle.common.response.model.DetailedActivityForDayMapper_MembersInjector;
import velrato.android.features.devices.domain.model.jstyle.common.service.JStyleActivityFactory;
import velrato.android.features.devices.domain.model.jstyle.common.service.JStyleActivityFactory_Factory;
import velrato.android.features.devices.domain.model.jstyle.common.service.JStyleActivityFactory_MembersInjector;
import velrato.android.features.devices.domain.model.jstyle.common.service.JStyleActivityInteractor;
import velrato.android.features.devices.domain.model.jstyle.common.service.JStyleActivityInteractor_Factory;
import velrato.android.features.devices.domain.model.jstyle.common.service.JStyleActivityInteractor_MembersInjector;
import velrato.android.features.devices.domain.model.jstyle.common.service.JStyleService;
import velrato.android.features.devices.domain.model.jstyle.common.service.JStyleService_MembersInjector;
import velrato.android.features.devices.domain.model.jstyle.common.service.PacketReceiver;
import velrato.android.features.devices.domain.model.jstyle.common.service.PacketReceiver_Factory;
import velrato.android.features.devices.domain.model.jstyle.common.service.PacketReceiver_MembersInjector;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoService;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoService_MembersInjector;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo_Factory;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo_MembersInjector;
import velrato.android.features.devices.injection.module.JStyleServiceModule;
import velrato.android.features.devices.injection.module.JStyleServiceModule_ProvidesActivityForDayDecoderFactory;
import velrato.android.features.devices.injection.module.JStyleServiceModule_ProvidesJStyleServiceBusFactory;
import velrato.android.features.devices.injection.module.JStyleServiceModule_ProvidesModelFactory;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper_Factory;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper_MembersInjector;
import velrato.android.features.progress.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;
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

/**
 * Dagger component that injects fields into JStyleService and NeoHealthGoService. Nothing in the
 * graph is scoped, so every create method builds a new object on each call. Two injected services,
 * or two fields in one service, never share an instance unless the application component or the
 * module hands one back.
 */
@DaggerGenerated
public final class DaggerJStyleServiceComponent {
  private DaggerJStyleServiceComponent() {
  }

  /**
   * Entry point. setApplicationComponent must be called before build, while setModule may be
   * skipped.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Collects the module and the parent component. A setter called twice keeps only the last value
   * passed.
   */
  public static final class Builder {
    private JStyleServiceModule module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Preconditions.b rejects a null module straight away. Skipping this setter is the only way to
     * get the default module.
     */
    public Builder setModule(JStyleServiceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * A missing module is replaced by a default-constructed JStyleServiceModule. A missing
     * application component fails at build time rather than later during injection.
     */
    public JStyleServiceComponent build() {
      if (module == null) {
        this.module = new JStyleServiceModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new JStyleServiceComponentImpl(module, applicationComponent);
    }
  }

  /**
   * Holds the module and parent component for the component's whole life. Every dependency is
   * rebuilt per request from these two, so injecting the same service twice gives it fresh
   * collaborators.
   */
  private static final class JStyleServiceComponentImpl implements JStyleServiceComponent {
    /**
     * self is set but never read by any method in this class.
     */
    private final JStyleServiceComponentImpl self;

    private final JStyleServiceModule module;

    private final ApplicationComponent applicationComponent;

    private JStyleServiceComponentImpl(JStyleServiceModule moduleParam,
        ApplicationComponent applicationComponentParam) {
      self = this;
      this.module = moduleParam;
      this.applicationComponent = applicationComponentParam;
    }

    /**
     * Each create method below pairs a no-argument factory with member injection. Each one returns
     * a new, fully injected object every time it is called.
     */
    private JStyleActivityFactory createJStyleActivityFactory() {
      return injectJStyleActivityFactory(JStyleActivityFactory_Factory.newInstance());
    }

    private JStyleActivityInteractor createJStyleActivityInteractor() {
      return injectJStyleActivityInteractor(JStyleActivityInteractor_Factory.newInstance());
    }

    private NeoHealthGo createNeoHealthGo() {
      return injectNeoHealthGo(NeoHealthGo_Factory.newInstance());
    }

    private PacketReceiver createPacketReceiver() {
      return injectPacketReceiver(PacketReceiver_Factory.newInstance());
    }

    private UserDetails createUserDetails() {
      return injectUserDetails(UserDetails_Factory.newInstance());
    }

    private ActivityDataMapper createActivityDataMapper() {
      return injectActivityDataMapper(ActivityDataMapper_Factory.newInstance());
    }

    private ActivityForDayMapper createActivityForDayMapper() {
      return injectActivityForDayMapper(ActivityForDayMapper_Factory.newInstance());
    }

    private ActivityMapper createActivityMapper() {
      return injectActivityMapper(ActivityMapper_Factory.newInstance());
    }

    private ActivityRepository createActivityRepository() {
      return injectActivityRepository(ActivityRepository_Factory.newInstance());
    }

    /**
     * The context comes from the parent component and is passed through Preconditions.d. A null
     * context therefore fails here instead of being stored inside AnalyticsInteractor.
     */
    private AnalyticsInteractor createAnalyticsInteractor() {
      return injectAnalyticsInteractor(AnalyticsInteractor_Factory.create(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
    }

    private BodyMetricDataMapper createBodyMetricDataMapper() {
      return injectBodyMetricDataMapper(BodyMetricDataMapper_Factory.newInstance());
    }

    /**
     * Despite its name, this builds a plain BodyMetricDefinitionRepository. It is also used by
     * BodyMetricFactory, not only by the unit system converter.
     */
    private BodyMetricDefinitionRepository createDefinitionRepositoryForConverter() {
      return injectBodyMetricDefinitionRepository(BodyMetricDefinitionRepository_Factory.newInstance());
    }

    private BodyMetricFactory createBodyMetricFactory() {
      return injectBodyMetricFactory(BodyMetricFactory_Factory.newInstance());
    }

    private BodyMetricMapper createBodyMetricMapper() {
      return injectBodyMetricMapper(BodyMetricMapper_Factory.newInstance());
    }

    private BodyMetricUnitSystemConverter createBodyMetricUnitSystemConverter() {
      return injectBodyMetricUnitSystemConverter(BodyMetricUnitSystemConverter_Factory.newInstance());
    }

    private ClubFeatures createClubFeatures() {
      return injectClubFeatures(ClubFeatures_Factory.newInstance());
    }

    private ClubGoalMapper createClubGoalMapper() {
      return injectClubGoalMapper(ClubGoalMapper_Factory.newInstance());
    }

    private ClubGoalRepository createClubGoalRepository() {
      return injectClubGoalRepository(ClubGoalRepository_Factory.newInstance());
    }

    private DetailedActivityForDayMapper createDetailedActivityForDayMapper() {
      return injectDetailedActivityForDayMapper(DetailedActivityForDayMapper_Factory.newInstance());
    }

    private GoalRetrieveInteractor createGoalRetrieveInteractor() {
      return injectGoalRetrieveInteractor(GoalRetrieveInteractor_Factory.newInstance());
    }

    /**
     * Injects only the members that JStyleService declares. A NeoHealthGoService passed in here
     * would get no NeoHealthGo, so subclasses have their own method below.
     */
    @Override
    public void injectJStyleService(JStyleService service) {
      injectJStyleServiceMembers(service);
    }

    /**
     * Fills the inherited JStyleService fields and then the NeoHealthGo field, using a separate
     * graph from any plain JStyleService injection.
     */
    @Override
    public void injectNeoHealthGoService(NeoHealthGoService service) {
      injectNeoHealthGoServiceMembers(service);
    }

    @CanIgnoreReturnValue
    private ActivityDataMapper injectActivityDataMapper(ActivityDataMapper instance) {
      ActivityDataMapper_MembersInjector.injectActivityMapper(instance, createActivityMapper());
      return instance;
    }

    @CanIgnoreReturnValue
    private ActivityForDayMapper injectActivityForDayMapper(ActivityForDayMapper instance) {
      // BodyMetricDefinitionDataMapper is created directly with new, with no member injection
      // applied. Any dependencies it needs must come from its own constructor.
      ActivityForDayMapper_MembersInjector.injectBodyMetricDefinitionDataMapper(instance, new BodyMetricDefinitionDataMapper());
      ActivityForDayMapper_MembersInjector.injectBodyMetricFactory(instance, createBodyMetricFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private ActivityMapper injectActivityMapper(ActivityMapper instance) {
      // Every value taken from the parent component passes through Preconditions.d. A null from a
      // provision method throws at injection time rather than leaving a null field.
      ActivityMapper_MembersInjector.injectActivityCalorieCalculator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.activityCalorieCalculator()));
      ActivityMapper_MembersInjector.injectActivityDefinitionRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.activityDefinitionRepository()));
      ActivityMapper_MembersInjector.injectActivityDefinitionMapper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.activityDefinitionMapper()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ActivityRepository injectActivityRepository(ActivityRepository instance) {
      ActivityRepository_MembersInjector.injectActivityMapper(instance, createActivityMapper());
      return instance;
    }

    @CanIgnoreReturnValue
    private AnalyticsInteractor injectAnalyticsInteractor(AnalyticsInteractor instance) {
      // Building one AnalyticsInteractor creates several separate UserDetails instances: its own,
      // and those inside ClubFeatures, GoalRetrieveInteractor and ClubGoalRepository. None of them
      // share state unless the parent's userDetailsSource and prefs do.
      AnalyticsInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      AnalyticsInteractor_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      AnalyticsInteractor_MembersInjector.injectGoalRetrieveInteractor(instance, createGoalRetrieveInteractor());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyMetricDataMapper injectBodyMetricDataMapper(BodyMetricDataMapper instance) {
      BodyMetricDataMapper_MembersInjector.injectBodyMetricDataSource(instance, Preconditions.checkNotNullFromComponent(applicationComponent.bodyMetricDataSource()));
      BodyMetricDataMapper_MembersInjector.injectBodyMetricMapper(instance, createBodyMetricMapper());
      BodyMetricDataMapper_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyMetricDefinitionRepository injectBodyMetricDefinitionRepository(
        BodyMetricDefinitionRepository instance) {
      BodyMetricDefinitionRepository_MembersInjector.injectBodyMetricDefinitionMapper(instance, new BodyMetricDefinitionMapper());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyMetricFactory injectBodyMetricFactory(BodyMetricFactory instance) {
      // The converter and this factory each get their own definition repository and UserDetails.
      // This means two BodyMetricDefinitionRepository instances exist per BodyMetricFactory.
      BodyMetricFactory_MembersInjector.injectBodyMetricUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      BodyMetricFactory_MembersInjector.injectUserDetails(instance, createUserDetails());
      // Same repository type as the converter's, created by the same method, but a separate
      // instance.
      BodyMetricFactory_MembersInjector.injectBodyMetricDefinitionRepository(instance, createDefinitionRepositoryForConverter());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyMetricMapper injectBodyMetricMapper(BodyMetricMapper instance) {
      BodyMetricMapper_MembersInjector.injectBodyMetricUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyMetricUnitSystemConverter injectBodyMetricUnitSystemConverter(
        BodyMetricUnitSystemConverter instance) {
      // Both of these dependencies are freshly built, not shared with the BodyMetricFactory or
      // BodyMetricMapper that holds this converter.
      BodyMetricUnitSystemConverter_MembersInjector.injectBodyMetricDefinitionRepository(instance, createDefinitionRepositoryForConverter());
      BodyMetricUnitSystemConverter_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private ClubFeatures injectClubFeatures(ClubFeatures instance) {
      ClubFeatures_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
      ClubFeatures_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private ClubGoalMapper injectClubGoalMapper(ClubGoalMapper instance) {
      ClubGoalMapper_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private ClubGoalRepository injectClubGoalRepository(ClubGoalRepository instance) {
      ClubGoalRepository_MembersInjector.injectClubGoalMapper(instance, createClubGoalMapper());
      ClubGoalRepository_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private DetailedActivityForDayMapper injectDetailedActivityForDayMapper(
        DetailedActivityForDayMapper instance) {
      DetailedActivityForDayMapper_MembersInjector.injectBodyMetricFactory(instance, createBodyMetricFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private GoalRetrieveInteractor injectGoalRetrieveInteractor(GoalRetrieveInteractor instance) {
      // ClubFeatures is created again here, separate from the one AnalyticsInteractor receives,
      // even though both end up in the same analytics graph.
      GoalRetrieveInteractor_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      GoalRetrieveInteractor_MembersInjector.injectClubGoalRepository(instance, createClubGoalRepository());
      GoalRetrieveInteractor_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      return instance;
    }

    @CanIgnoreReturnValue
    private JStyleActivityFactory injectJStyleActivityFactory(JStyleActivityFactory instance) {
      JStyleActivityFactory_MembersInjector.injectActivityRepository(instance, createActivityRepository());
      JStyleActivityFactory_MembersInjector.injectUserDetails(instance, createUserDetails());
      JStyleActivityFactory_MembersInjector.injectActivityDefinitionRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.activityDefinitionRepository()));
      JStyleActivityFactory_MembersInjector.injectActivityCalorieCalculator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.activityCalorieCalculator()));
      // The model comes from the module on each call. Whether JStyleActivityFactory and
      // JStyleActivityInteractor share a model depends only on what provideModel returns.
      JStyleActivityFactory_MembersInjector.injectModel(instance, JStyleServiceModule_ProvidesModelFactory.provideModel(module));
      return instance;
    }

    @CanIgnoreReturnValue
    private JStyleActivityInteractor injectJStyleActivityInteractor(JStyleActivityInteractor instance) {
      JStyleActivityInteractor_MembersInjector.injectActivityRepository(instance, createActivityRepository());
      JStyleActivityInteractor_MembersInjector.injectActivityDataMapper(instance, createActivityDataMapper());
      JStyleActivityInteractor_MembersInjector.injectActivityDefinitionRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.activityDefinitionRepository()));
      // This activity factory gets its own ActivityRepository, separate from the one injected into
      // the interactor on the line above.
      JStyleActivityInteractor_MembersInjector.injectJStyleActivityFactory(instance, createJStyleActivityFactory());
      JStyleActivityInteractor_MembersInjector.injectModel(instance, JStyleServiceModule_ProvidesModelFactory.provideModel(module));
      return instance;
    }

    @CanIgnoreReturnValue
    private JStyleService injectJStyleServiceMembers(JStyleService instance) {
      // The injection order follows the MembersInjector calls. Fields are set in this sequence,
      // and the context is last, so no injected field is readable through the service until this
      // method returns.
      JStyleService_MembersInjector.injectPacketReceiver(instance, createPacketReceiver());
      JStyleService_MembersInjector.injectUserDetails(instance, createUserDetails());
      JStyleService_MembersInjector.injectActivityForDayMapper(instance, createActivityForDayMapper());
      JStyleService_MembersInjector.injectBodyMetricDataMapper(instance, createBodyMetricDataMapper());
      JStyleService_MembersInjector.injectDetailedActivityForDayMapper(instance, createDetailedActivityForDayMapper());
      JStyleService_MembersInjector.injectJStyleActivityInteractor(instance, createJStyleActivityInteractor());
      // The service and its PacketReceiver each ask the module for a bus. Events posted by the
      // receiver reach the service only if provideJStyleServiceBus returns the same bus on every
      // call.
      JStyleService_MembersInjector.injectBus(instance, JStyleServiceModule_ProvidesJStyleServiceBusFactory.provideJStyleServiceBus(module));
      JStyleService_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      JStyleService_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
      return instance;
    }

    /**
     * Repeats the JStyleService injections through the base class's MembersInjector, then adds
     * NeoHealthGo. Any field added to JStyleService must be added to both methods.
     */
    @CanIgnoreReturnValue
    private NeoHealthGoService injectNeoHealthGoServiceMembers(NeoHealthGoService instance) {
      JStyleService_MembersInjector.injectPacketReceiver(instance, createPacketReceiver());
      JStyleService_MembersInjector.injectUserDetails(instance, createUserDetails());
      JStyleService_MembersInjector.injectActivityForDayMapper(instance, createActivityForDayMapper());
      JStyleService_MembersInjector.injectBodyMetricDataMapper(instance, createBodyMetricDataMapper());
      JStyleService_MembersInjector.injectDetailedActivityForDayMapper(instance, createDetailedActivityForDayMapper());
      JStyleService_MembersInjector.injectJStyleActivityInteractor(instance, createJStyleActivityInteractor());
      // Same condition as the plain service: the receiver and the service only share a bus if the
      // module returns one instance.
      JStyleService_MembersInjector.injectBus(instance, JStyleServiceModule_ProvidesJStyleServiceBusFactory.provideJStyleServiceBus(module));
      JStyleService_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      JStyleService_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
      // NeoHealthGo is injected after the inherited fields, and it gets a ClubFeatures and
      // UserDetails separate from the ones the service already holds.
      NeoHealthGoService_MembersInjector.injectNeoHealthGo(instance, createNeoHealthGo());
      return instance;
    }

    @CanIgnoreReturnValue
    private NeoHealthGo injectNeoHealthGo(NeoHealthGo instance) {
      NeoHealthGo_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      NeoHealthGo_MembersInjector.injectDeviceSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.deviceSettings()));
      NeoHealthGo_MembersInjector.injectUserDetails(instance, createUserDetails());
      NeoHealthGo_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PacketReceiver injectPacketReceiver(PacketReceiver instance) {
      // The day decoder comes from the module. The detailed decoder on the next line is created
      // directly with new and gets no injection.
      PacketReceiver_MembersInjector.injectActivityForDayDecoder(instance, JStyleServiceModule_ProvidesActivityForDayDecoderFactory.provideActivityForDayDecoder(module));
      PacketReceiver_MembersInjector.injectDetailedActivityForDayDecoder(instance, new DetailedActivityForDayDecoder());
      // The bus the receiver posts to. See the note at the JStyleService bus injection about
      // sharing the same instance.
      PacketReceiver_MembersInjector.injectBus(instance, JStyleServiceModule_ProvidesJStyleServiceBusFactory.provideJStyleServiceBus(module));
      return instance;
    }

    /**
     * Called many times per injection, and each call returns a separate UserDetails. All of them
     * share only the userDetailsSource and prefs taken from the parent component.
     */
    @CanIgnoreReturnValue
    private UserDetails injectUserDetails(UserDetails instance) {
      UserDetails_MembersInjector.injectUserDetailsSource(instance, Preconditions.checkNotNullFromComponent(applicationComponent.userDetailsSource()));
      UserDetails_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      return instance;
    }
  }
}
