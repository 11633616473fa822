/*
 * Wires the J-Style device services by filling their fields with Dagger member injectors, so the
 * services are constructed elsewhere and only populated here. Callers must call newBuilder, then
 * setApplicationComponent, optionally setModule, then build, and then pass a service to one of the
 * two inject methods. Values shared with the rest of the app (context, database, unit settings,
 * preferences, package manager, resource retrievers) come from the ApplicationComponent and are
 * null-checked on each read. Bus, decoder and device model come from JStyleServiceModule. Each
 * create method goes through its factory again and nothing is cached in this class, so every
 * injection builds a fresh object tree.
 */
package velrato.android.features.devices.injection.component;

import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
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
import velrato.android.common.injection.component.ApplicationComponent;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.UserDetails_Factory;
import velrato.android.common.structure.domain.UserDetails_MembersInjector;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.model.club.ClubFeatures_Factory;
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor;
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor_Factory;
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor_MembersInjector;
import velrato.android.features.devices.domain.model.jstyle.common.response.decoder.DetailedActivityForDayDecoder;
import velrato.android.features.devices.domain.model.jstyle.common.response.decoder.DetailedActivityForDayDecoder_Factory;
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
import velrato.android.features.progress.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper_Factory;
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
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper_Factory;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository_Factory;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository_MembersInjector;

/**
 * Entry point for J-Style service injection; it only holds the Builder and the private component
 * implementation.
 */
@DaggerGenerated
public final class DaggerJStyleServiceComponent {
  /**
   * Not instantiable; components are obtained through newBuilder().build().
   */
  private DaggerJStyleServiceComponent() {
  }

  /**
   * Returns a new, empty builder each call, so builders are not shared between callers.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Collects the two inputs of the component; it is used once by calling build after setting at
   * least the application component.
   */
  public static final class Builder {
    /**
     * Required: build fails if this is still null.
     */
    private ApplicationComponent applicationComponent;
    /**
     * Optional: build falls back to a default module when this is null.
     */
    private JStyleServiceModule module;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a missing dependency shows up here and
     * not later inside build.
     */
    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Same null rule as setApplicationComponent; leaving this unset is allowed, but passing null
     * explicitly is not.
     */
    public Builder setModule(JStyleServiceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Produces a new component each time it is called; the two inputs are passed by reference, so
     * components built from one builder share the same module and application component.
     */
    public velrato.android.features.devices.injection.component.JStyleServiceComponent build() {
      // Throws IllegalStateException when setApplicationComponent was never called, because nearly
      // every injection below reads from it.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // The default module is stored back in the builder, so a second build call reuses the same
      // module object.
      if (module == null) {
        this.module = new JStyleServiceModule();
      }
      return new JStyleServiceComponentImpl(applicationComponent, module);
    }
  }

  /**
   * Holds the two inputs and rebuilds each dependency on demand; the inject methods are the only
   * public surface and return nothing.
   */
  private static final class JStyleServiceComponentImpl implements velrato.android.features.devices.injection.component.JStyleServiceComponent {
    /**
     * Read at injection time, not at build time, so its values reflect whatever it returns when a
     * service is injected.
     */
    private final ApplicationComponent applicationComponent;
    private final JStyleServiceModule module;

    private final JStyleServiceComponentImpl jStyleServiceComponentImpl = this;

    private JStyleServiceComponentImpl(ApplicationComponent applicationComponentParam, JStyleServiceModule moduleParam) {
      this.applicationComponent = applicationComponentParam;
      this.module = moduleParam;
    }

    /**
     * Fills a NeoHealthGoService: first every field it shares with JStyleService, in the same
     * order as injectJStyleService2, then its own NeoHealthGo. Worked count: the shared part
     * creates nine UserDetails objects (one direct, two each through the ActivityForDayMapper,
     * BodyMetricDataMapper and DetailedActivityForDayMapper trees, one through the activity
     * interactor's factory, one through analytics) and NeoHealthGo adds a tenth.
     */
    @CanIgnoreReturnValue
    private NeoHealthGoService injectNeoHealthGoService2(NeoHealthGoService instance) {
      JStyleService_MembersInjector.injectPacketReceiver(instance, createPacketReceiver());
      JStyleService_MembersInjector.injectUserDetails(instance, createUserDetails());
      JStyleService_MembersInjector.injectActivityForDayMapper(instance, createActivityForDayMapper());
      JStyleService_MembersInjector.injectBodyMetricDataMapper(instance, createBodyMetricDataMapper());
      JStyleService_MembersInjector.injectDetailedActivityForDayMapper(instance, createDetailedActivityForDayMapper());
      JStyleService_MembersInjector.injectJStyleActivityInteractor(instance, createJStyleActivityInteractor());
      // The bus is requested from the module here and again when the PacketReceiver is built, so
      // the service and its receiver only share a bus if the module returns the same one on both
      // calls.
      JStyleService_MembersInjector.injectBus(instance, JStyleServiceModule_ProvidesJStyleServiceBusFactory.provideJStyleServiceBus(module));
      JStyleService_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      // checkNotNullFromComponent throws a NullPointerException if the application component hands
      // back a null context, stopping the injection part way with earlier fields already set.
      JStyleService_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
      // Only the NeoHealthGoService subtype gets this field, which is why this path has its own
      // method instead of reusing injectJStyleService2.
      NeoHealthGoService_MembersInjector.injectNeoHealthGo(instance, createNeoHealthGo());
      return instance;
    }

    /**
     * Gives a PacketReceiver its two module-provided members and a new
     * DetailedActivityForDayDecoder; it needs nothing from the application component.
     */
    @CanIgnoreReturnValue
    private PacketReceiver injectPacketReceiver(PacketReceiver instance) {
      // Both the day decoder and the bus are asked of the module on each call.
      PacketReceiver_MembersInjector.injectActivityForDayDecoder(instance, JStyleServiceModule_ProvidesActivityForDayDecoderFactory.provideActivityForDayDecoder(module));
      PacketReceiver_MembersInjector.injectJStyleServiceBus(instance, JStyleServiceModule_ProvidesJStyleServiceBusFactory.provideJStyleServiceBus(module));
      PacketReceiver_MembersInjector.injectDetailedActivityForDayDecoder(instance, createDetailedActivityForDayDecoder());
      return instance;
    }

    private DetailedActivityForDayDecoder createDetailedActivityForDayDecoder() {
      return DetailedActivityForDayDecoder_Factory.newInstance();
    }

    /**
     * Creates the receiver through its factory and then fills its fields, so the returned object
     * is complete.
     */
    private PacketReceiver createPacketReceiver() {
      return injectPacketReceiver(PacketReceiver_Factory.newInstance());
    }

    /**
     * UserDetails needs only the resource retriever and context from the application component;
     * either being null aborts with a NullPointerException.
     */
    @CanIgnoreReturnValue
    private UserDetails injectUserDetails(UserDetails instance) {
      UserDetails_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      UserDetails_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
      return instance;
    }

    private UserDetails createUserDetails() {
      return injectUserDetails(UserDetails_Factory.newInstance());
    }

    /**
     * ActivityForDayMapper gets a new definition data mapper and a full BodyMetricFactory tree,
     * which alone creates two UserDetails.
     */
    @CanIgnoreReturnValue
    private ActivityForDayMapper injectActivityForDayMapper(ActivityForDayMapper instance) {
      ActivityForDayMapper_MembersInjector.injectBodyMetricDefinitionDataMapper(instance, createBodyMetricDefinitionDataMapper());
      ActivityForDayMapper_MembersInjector.injectBodyMetricFactory(instance, createBodyMetricFactory());
      return instance;
    }

    private BodyMetricDefinitionDataMapper createBodyMetricDefinitionDataMapper() {
      return BodyMetricDefinitionDataMapper_Factory.newInstance();
    }

    /**
     * BodyMetricFactory receives its own converter and repository, and the converter builds a
     * second repository of its own, so the two repositories are separate objects.
     */
    @CanIgnoreReturnValue
    private BodyMetricFactory injectBodyMetricFactory(BodyMetricFactory instance) {
      BodyMetricFactory_MembersInjector.injectUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      BodyMetricFactory_MembersInjector.injectDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      BodyMetricFactory_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * The converter reads unit system choices from a UserDetails it does not share with any other
     * object.
     */
    @CanIgnoreReturnValue
    private BodyMetricUnitSystemConverter injectBodyMetricUnitSystemConverter(BodyMetricUnitSystemConverter instance) {
      BodyMetricUnitSystemConverter_MembersInjector.injectDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      BodyMetricUnitSystemConverter_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * The repository only needs a mapper, which has no further dependencies.
     */
    @CanIgnoreReturnValue
    private BodyMetricDefinitionRepository injectBodyMetricDefinitionRepository(BodyMetricDefinitionRepository instance) {
      BodyMetricDefinitionRepository_MembersInjector.injectMapper(instance, createBodyMetricDefinitionMapper());
      return instance;
    }

    private BodyMetricDefinitionMapper createBodyMetricDefinitionMapper() {
      return BodyMetricDefinitionMapper_Factory.newInstance();
    }

    /**
     * Creates and fills a new repository on each call; the BodyMetricFactory tree calls this
     * twice.
     */
    private BodyMetricDefinitionRepository createBodyMetricDefinitionRepository() {
      return injectBodyMetricDefinitionRepository(BodyMetricDefinitionRepository_Factory.newInstance());
    }

    /**
     * Builds a converter with its own repository and UserDetails; also used by BodyMetricMapper.
     */
    private BodyMetricUnitSystemConverter createBodyMetricUnitSystemConverter() {
      return injectBodyMetricUnitSystemConverter(BodyMetricUnitSystemConverter_Factory.newInstance());
    }

    private BodyMetricFactory createBodyMetricFactory() {
      return injectBodyMetricFactory(BodyMetricFactory_Factory.newInstance());
    }

    private ActivityForDayMapper createActivityForDayMapper() {
      return injectActivityForDayMapper(ActivityForDayMapper_Factory.newInstance());
    }

    /**
     * BodyMetricDataMapper is the only object here given the database; its mapper and UserDetails
     * are new and not shared with the rest of the service.
     */
    @CanIgnoreReturnValue
    private BodyMetricDataMapper injectBodyMetricDataMapper(BodyMetricDataMapper instance) {
      // The database comes from the application component on each call, so it is whatever that
      // component returns at injection time.
      BodyMetricDataMapper_MembersInjector.injectDatabase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.database()));
      BodyMetricDataMapper_MembersInjector.injectBodyMetricMapper(instance, createBodyMetricMapper());
      BodyMetricDataMapper_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyMetricMapper injectBodyMetricMapper(BodyMetricMapper instance) {
      BodyMetricMapper_MembersInjector.injectUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      return instance;
    }

    private BodyMetricMapper createBodyMetricMapper() {
      return injectBodyMetricMapper(BodyMetricMapper_Factory.newInstance());
    }

    private BodyMetricDataMapper createBodyMetricDataMapper() {
      return injectBodyMetricDataMapper(BodyMetricDataMapper_Factory.newInstance());
    }

    /**
     * Gets a separate BodyMetricFactory from the one inside ActivityForDayMapper, with its own
     * converter, repository and UserDetails.
     */
    @CanIgnoreReturnValue
    private DetailedActivityForDayMapper injectDetailedActivityForDayMapper(DetailedActivityForDayMapper instance) {
      DetailedActivityForDayMapper_MembersInjector.injectBodyMetricFactory(instance, createBodyMetricFactory());
      return instance;
    }

    private DetailedActivityForDayMapper createDetailedActivityForDayMapper() {
      return injectDetailedActivityForDayMapper(DetailedActivityForDayMapper_Factory.newInstance());
    }

    /**
     * Assembles the activity interactor from a repository, a data mapper and a
     * JStyleActivityFactory, each holding its own ActivityMapper, plus units and device model.
     */
    @CanIgnoreReturnValue
    private JStyleActivityInteractor injectJStyleActivityInteractor(JStyleActivityInteractor instance) {
      JStyleActivityInteractor_MembersInjector.injectActivityRepository(instance, createActivityRepository());
      JStyleActivityInteractor_MembersInjector.injectActivityDataMapper(instance, createActivityDataMapper());
      // Distance unit is read from the application component once for the interactor and again for
      // its factory and each ActivityMapper, so a changed setting between reads would not line up.
      JStyleActivityInteractor_MembersInjector.injectDistanceUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.distanceUnit()));
      JStyleActivityInteractor_MembersInjector.injectJStyleActivityFactory(instance, createJStyleActivityFactory());
      // The device model is asked of the module here and again in injectJStyleActivityFactory.
      JStyleActivityInteractor_MembersInjector.injectBluetoothDeviceModel(instance, JStyleServiceModule_ProvidesModelFactory.provideModel(module));
      return instance;
    }

    /**
     * The repository's only dependency is a new ActivityMapper.
     */
    @CanIgnoreReturnValue
    private ActivityRepository injectActivityRepository(ActivityRepository instance) {
      ActivityRepository_MembersInjector.injectActivityMapper(instance, createActivityMapper());
      return instance;
    }

    /**
     * ActivityMapper needs speed, distance and weight units; any null unit from the application
     * component throws a NullPointerException.
     */
    @CanIgnoreReturnValue
    private ActivityMapper injectActivityMapper(ActivityMapper instance) {
      ActivityMapper_MembersInjector.injectSpeedUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.speedUnit()));
      ActivityMapper_MembersInjector.injectDistanceUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.distanceUnit()));
      ActivityMapper_MembersInjector.injectWeightUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.weightUnit()));
      return instance;
    }

    private ActivityMapper createActivityMapper() {
      return injectActivityMapper(ActivityMapper_Factory.newInstance());
    }

    private ActivityRepository createActivityRepository() {
      return injectActivityRepository(ActivityRepository_Factory.newInstance());
    }

    /**
     * Holds an ActivityMapper separate from the one inside the repository.
     */
    @CanIgnoreReturnValue
    private ActivityDataMapper injectActivityDataMapper(ActivityDataMapper instance) {
      ActivityDataMapper_MembersInjector.injectActivityMapper(instance, createActivityMapper());
      return instance;
    }

    private ActivityDataMapper createActivityDataMapper() {
      return injectActivityDataMapper(ActivityDataMapper_Factory.newInstance());
    }

    /**
     * Receives its own ActivityRepository, separate from the interactor's, plus UserDetails, units
     * and the module's device model.
     */
    @CanIgnoreReturnValue
    private JStyleActivityFactory injectJStyleActivityFactory(JStyleActivityFactory instance) {
      JStyleActivityFactory_MembersInjector.injectActivityRepository(instance, createActivityRepository());
      JStyleActivityFactory_MembersInjector.injectUserDetails(instance, createUserDetails());
      JStyleActivityFactory_MembersInjector.injectDistanceUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.distanceUnit()));
      JStyleActivityFactory_MembersInjector.injectSpeedUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.speedUnit()));
      JStyleActivityFactory_MembersInjector.injectBluetoothDeviceModel(instance, JStyleServiceModule_ProvidesModelFactory.provideModel(module));
      return instance;
    }

    private JStyleActivityFactory createJStyleActivityFactory() {
      return injectJStyleActivityFactory(JStyleActivityFactory_Factory.newInstance());
    }

    private JStyleActivityInteractor createJStyleActivityInteractor() {
      return injectJStyleActivityInteractor(JStyleActivityInteractor_Factory.newInstance());
    }

    /**
     * Analytics gets a new UserDetails, ClubFeatures and GoalRetrieveInteractor; the context is
     * passed to the factory instead of being injected as a field.
     */
    @CanIgnoreReturnValue
    private AnalyticsInteractor injectAnalyticsInteractor(AnalyticsInteractor instance) {
      AnalyticsInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      AnalyticsInteractor_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      AnalyticsInteractor_MembersInjector.injectGoalRetrieveInteractor(instance, createGoalRetrieveInteractor());
      return instance;
    }

    /**
     * ClubFeatures is built through a factory that takes a provider, so the context is read from
     * the application component only when that provider's get is called.
     */
    private ClubFeatures createClubFeatures() {
      return ClubFeatures_Factory.create(new SwitchingProvider<Context>(0)).get();
    }

    /**
     * GoalRetrieveInteractor needs only the preferences from the application component.
     */
    @CanIgnoreReturnValue
    private GoalRetrieveInteractor injectGoalRetrieveInteractor(GoalRetrieveInteractor instance) {
      GoalRetrieveInteractor_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      return instance;
    }

    private GoalRetrieveInteractor createGoalRetrieveInteractor() {
      return injectGoalRetrieveInteractor(GoalRetrieveInteractor_Factory.newInstance());
    }

    private AnalyticsInteractor createAnalyticsInteractor() {
      // A null context here throws before the AnalyticsInteractor is even constructed.
      return injectAnalyticsInteractor(AnalyticsInteractor_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
    }

    /**
     * NeoHealthGo gets a new ClubFeatures and UserDetails plus the package manager and
     * presentation resource retriever from the application component.
     */
    @CanIgnoreReturnValue
    private NeoHealthGo injectNeoHealthGo(NeoHealthGo instance) {
      NeoHealthGo_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      NeoHealthGo_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      NeoHealthGo_MembersInjector.injectUserDetails(instance, createUserDetails());
      // Uses presentationResourceRetriever, not the resourceRetriever given to UserDetails, so the
      // two may be different objects.
      NeoHealthGo_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.presentationResourceRetriever()));
      return instance;
    }

    private NeoHealthGo createNeoHealthGo() {
      return injectNeoHealthGo(NeoHealthGo_Factory.newInstance());
    }

    /**
     * Fills the fields every JStyleService needs in a fixed order; a NullPointerException from the
     * application component leaves the earlier fields set and the later ones empty.
     */
    @CanIgnoreReturnValue
    private JStyleService injectJStyleService2(JStyleService instance) {
      JStyleService_MembersInjector.injectPacketReceiver(instance, createPacketReceiver());
      JStyleService_MembersInjector.injectUserDetails(instance, createUserDetails());
      JStyleService_MembersInjector.injectActivityForDayMapper(instance, createActivityForDayMapper());
      JStyleService_MembersInjector.injectBodyMetricDataMapper(instance, createBodyMetricDataMapper());
      JStyleService_MembersInjector.injectDetailedActivityForDayMapper(instance, createDetailedActivityForDayMapper());
      JStyleService_MembersInjector.injectJStyleActivityInteractor(instance, createJStyleActivityInteractor());
      JStyleService_MembersInjector.injectBus(instance, JStyleServiceModule_ProvidesJStyleServiceBusFactory.provideJStyleServiceBus(module));
      JStyleService_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      JStyleService_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
      return instance;
    }

    /**
     * Public entry for NeoHealthGoService; it drops the returned instance because the service
     * object passed in is modified directly.
     */
    @Override
    public void injectNeoHealthGoService(NeoHealthGoService instance) {
      injectNeoHealthGoService2(instance);
    }

    /**
     * Public entry for a plain JStyleService; a NeoHealthGoService passed here would miss its
     * NeoHealthGo field, since only injectNeoHealthGoService sets it.
     */
    @Override
    public void injectJStyleService(JStyleService instance) {
      injectJStyleService2(instance);
    }

    /**
     * Lazy provider keyed by an integer id; it reads its value from the enclosing component's
     * applicationComponent each time get is called.
     */
    private final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      SwitchingProvider(int id) {
        this.id = id;
      }

      /**
       * The unchecked cast is sound only while each id is paired with its matching type, as
       * createClubFeatures does with id 0 and Context.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Id 0 returns the null-checked application context; a new id needs a matching case here.
        switch (id) {
          case 0: // android.content.Context
          return (T) Preconditions.checkNotNullFromComponent(applicationComponent.context());

          // Any id without a case fails with an AssertionError carrying that id, for example new
          // SwitchingProvider<Context>(1).get() throws AssertionError(1).
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
