/*
 * Builds the object graph that feeds the sync service and the plan-definition uploader. The
 * database, unit settings, resource retriever, sync prioritizer, membership status and application
 * context come from an ApplicationComponent, and everything else is assembled locally from
 * factories and members-injectors. The Builder collects that ApplicationComponent, and the
 * constructor runs initialize once to wire providers in dependency order, with each provider
 * capturing ones built before it. The two inject methods only fill fields on instances created
 * elsewhere: SyncService gets prioritizer, bus and network detector, and SendAsNewPlanDefinitions
 * gets the network requester plus the database-backed mappers.
 */
package velrato.android.common.structure.injection.component;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.data.network.NetworkDetector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.structure.data.api.ApiClient_Factory;
import velrato.android.common.structure.data.api.ApiClient_MembersInjector;
import velrato.android.common.structure.data.api.errorhandling.ApiErrorHandler_Factory;
import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.data.api.requester.ApiRequester_MembersInjector;
import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.data.unit.WeightUnit;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.UserDetails_Factory;
import velrato.android.common.structure.domain.api.plandefinition.requester.PlanDefinitionRequester;
import velrato.android.common.structure.domain.api.plandefinition.requester.PlanDefinitionRequester_Factory;
import velrato.android.common.structure.domain.api.plandefinition.requester.PlanDefinitionRequester_MembersInjector;
import velrato.android.common.structure.domain.api.plandefinition.response.PlanDefinitionApiResponseParser;
import velrato.android.common.structure.domain.api.plandefinition.response.PlanDefinitionApiResponseParser_Factory;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper_Factory;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper_MembersInjector;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.db.activity.ActivityRepository_Factory;
import velrato.android.common.structure.domain.db.activity.ActivityRepository_MembersInjector;
import velrato.android.common.structure.domain.db.activity.DaggerSyncServiceComponent_PackageProxy;
import velrato.android.common.structure.domain.db.activity.UpdatePlanIfPartOf_Factory;
import velrato.android.common.structure.domain.db.activity.UpdatePlanIfPartOf_MembersInjector;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository_Factory;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository_MembersInjector;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionDataMapper;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionDataMapper_Factory;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionDataMapper_MembersInjector;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionDurationCalculator_Factory;
import velrato.android.common.structure.domain.db.planinstance.PlanInstanceDataMapper;
import velrato.android.common.structure.domain.db.planinstance.PlanInstanceDataMapper_Factory;
import velrato.android.common.structure.domain.membership.UserMembershipStatus;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.model.activity.ActivityMapper_Factory;
import velrato.android.common.structure.domain.model.activity.ActivityMapper_MembersInjector;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper_Factory;
import velrato.android.common.structure.domain.model.activityinfo.ActivityCalorieCalculator;
import velrato.android.common.structure.domain.model.activityinfo.ActivityCalorieCalculator_Factory;
import velrato.android.common.structure.domain.model.activityinfo.ActivityCalorieCalculator_MembersInjector;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper_Factory;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper_MembersInjector;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncBus_Factory;
import velrato.android.common.structure.domain.sync.SyncPrioritizer;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.domain.sync.SyncService_MembersInjector;
import velrato.android.common.structure.domain.sync.task.plandefinition.SendAsNewPlanDefinitions;
import velrato.android.common.structure.domain.sync.task.plandefinition.SendAsNewPlanDefinitions_MembersInjector;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

/**
 * Needed because initialize passes many providers and injectors through raw Provider and
 * MembersInjector casts, which the compiler would otherwise flag as unchecked.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSyncServiceComponent implements SyncServiceComponent {
  // Built from the prioritizer, sync bus and network detector providers, and used only by
  // inject(SyncService).
  private MembersInjector<SyncService> syncServiceMembersInjector;

  private Provider<SyncPrioritizer> syncPrioritizerProvider;

  private Provider<NetworkDetector> networkDetectorProvider;

  private Provider<ResourceRetriever> resourceRetrieverProvider;

  private Provider<ApiClient> apiClientProvider;

  private MembersInjector<ApiClient> apiClientMembersInjector;

  private MembersInjector<ApiRequester> apiRequesterMembersInjector;

  private Provider<PlanDefinitionApiResponseParser> planDefinitionApiResponseParserProvider;

  private Provider<VelocityUnit> velocityUnitProvider;

  private Provider<DistanceUnit> distanceUnitProvider;

  private Provider<WeightUnit> weightUnitProvider;

  private MembersInjector<PlanDefinitionRequester> planDefinitionRequesterMembersInjector;

  private Provider<PlanDefinitionRequester> planDefinitionRequesterProvider;

  private Provider<ActivityMapper> activityMapperProvider;

  private MembersInjector<ActivityMapper> activityMapperMembersInjector;

  private Provider<PlanDefinitionMapper> planDefinitionMapperProvider;

  private MembersInjector<PlanDefinitionMapper> planDefinitionMapperMembersInjector;

  // Delegates to the application component, and its only consumer in this graph is the plan
  // definition data mapper's injector.
  private Provider<SQLiteDatabase> databaseProvider;

  private Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider;

  private MembersInjector<ActivityDefinitionRepository> activityDefinitionRepositoryMembersInjector;

  private Provider<ActivityDefinitionRepository> activityDefinitionRepositoryProvider;

  private MembersInjector<ActivityCalorieCalculator> activityCalorieCalculatorMembersInjector;

  private Provider<ActivityCalorieCalculator> activityCalorieCalculatorProvider;

  private MembersInjector<ActivityDataMapper> activityDataMapperMembersInjector;

  private Provider<ActivityDataMapper> activityDataMapperProvider;

  private Provider<PlanDefinitionDataMapper> planDefinitionDataMapperProvider;

  private MembersInjector<PlanDefinitionDataMapper> planDefinitionDataMapperMembersInjector;

  private Provider<ActivityRepository> activityRepositoryProvider;

  private MembersInjector<ActivityRepository> activityRepositoryMembersInjector;

  private Provider<SyncBus> syncBusProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<UserMembershipStatus> userMembershipStatusProvider;

  private Provider<PlanInstanceDataMapper> planInstanceDataMapperProvider;

  // End of the longest chain in initialize; it depends on the API client, unit, mapper, repository
  // and database providers, directly or through them.
  private MembersInjector<SendAsNewPlanDefinitions> sendAsNewPlanDefinitionsMembersInjector;

  // Holds the package-private UpdatePlanIfPartOf bindings of the activity package
  private final DaggerSyncServiceComponent_PackageProxy velrato_android_common_structure_domain_db_activity_Proxy = new DaggerSyncServiceComponent_PackageProxy();

  // Reachable only through Builder.build, which has already rejected a missing application
  // component; the assert adds a check only when assertions are enabled. The proxy field
  // initializer runs before this body, so initialize can write into the proxy.
  private DaggerSyncServiceComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }
  
  // Entry point for callers; the application component must be set on the returned Builder before
  // build succeeds.
  public static Builder builder() {  
    return new Builder();
  }
  
  // Assignment order matters: each create call reads fields assigned above it, so moving a line
  // below its first use would pass null into that factory. For example, apiClientProvider must
  // exist before apiRequesterMembersInjector, and activityRepositoryProvider before the calorie
  // calculator injector. Each anonymous factory copies builder.applicationComponent into its own
  // field when it is constructed, so it keeps that reference after the builder is gone.
  private void initialize(final Builder builder) {  
    // Each get() asks the application component again, and a null result becomes a
    // NullPointerException at lookup time instead of a null field in SyncService.
    this.syncPrioritizerProvider = new Factory<SyncPrioritizer>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public SyncPrioritizer get() {  
        SyncPrioritizer provided = applicationComponent.syncPrioritizer();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.syncBusProvider = SyncBus_Factory.create(MembersInjectors.noOp());
    // Unlike the other delegating factories, this one constructs a new NetworkDetector on every
    // get() from the application context and has no null check of its own.
    this.networkDetectorProvider = new Factory<NetworkDetector>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public NetworkDetector get() {  
        return new NetworkDetector(applicationComponent.applicationComponent());
      }
    };
    // The raw casts bypass generic checking, so the compiler does not confirm that syncBusProvider
    // matches the parameter type expected by create.
    this.syncServiceMembersInjector = SyncService_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), syncPrioritizerProvider, (Provider) syncBusProvider, networkDetectorProvider);
    // Shared by the API client injector and the UserDetails factory, so it has to be set before
    // both.
    this.resourceRetrieverProvider = new Factory<ResourceRetriever>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ResourceRetriever get() {  
        ResourceRetriever provided = applicationComponent.resourceRetriever();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The error handler factory is created inline and not stored, because nothing else in this
    // graph needs it.
    this.apiClientMembersInjector = ApiClient_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) resourceRetrieverProvider, (Provider) ApiErrorHandler_Factory.create());
    // Every ApiClient this provider yields goes through apiClientMembersInjector, so it arrives
    // with its resource retriever and error handler already set.
    this.apiClientProvider = ApiClient_Factory.create(apiClientMembersInjector);
    this.apiRequesterMembersInjector = ApiRequester_MembersInjector.create(apiClientProvider);
    this.planDefinitionApiResponseParserProvider = PlanDefinitionApiResponseParser_Factory.create((MembersInjector) MembersInjectors.noOp());
    // The velocity, distance and weight providers follow the same pattern: delegate to the
    // application component and reject null.
    this.velocityUnitProvider = new Factory<VelocityUnit>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public VelocityUnit get() {  
        VelocityUnit provided = applicationComponent.velocityUnit();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.distanceUnitProvider = new Factory<DistanceUnit>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public DistanceUnit get() {  
        DistanceUnit provided = applicationComponent.distanceUnit();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.weightUnitProvider = new Factory<WeightUnit>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public WeightUnit get() {  
        WeightUnit provided = applicationComponent.weightUnit();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The activity mapper receives all three unit providers, so a change to any unit binding in
    // the application component reaches every mapper built here.
    this.activityMapperMembersInjector = ActivityMapper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) velocityUnitProvider, (Provider) distanceUnitProvider, (Provider) weightUnitProvider);
    // activityMapperProvider is used by four later bindings: the plan definition mapper, activity
    // repository, activity data mapper and plan definition data mapper injectors.
    this.activityMapperProvider = ActivityMapper_Factory.create(activityMapperMembersInjector);
    this.planDefinitionMapperMembersInjector = PlanDefinitionMapper_MembersInjector.create(activityMapperProvider);
    this.planDefinitionMapperProvider = PlanDefinitionMapper_Factory.create(planDefinitionMapperMembersInjector);
    // Where most calls pass a no-op injector first, this one passes apiRequesterMembersInjector,
    // so requesters built here also receive the ApiRequester-level api client field. It also takes
    // the response parser and the plan definition mapper.
    this.planDefinitionRequesterMembersInjector = PlanDefinitionRequester_MembersInjector.create(apiRequesterMembersInjector, (Provider) planDefinitionApiResponseParserProvider, (Provider) planDefinitionMapperProvider);
    this.planDefinitionRequesterProvider = PlanDefinitionRequester_Factory.create(planDefinitionRequesterMembersInjector);
    // Each get() returns whatever database the application component hands out, and a null becomes
    // a NullPointerException.
    this.databaseProvider = new Factory<SQLiteDatabase>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public SQLiteDatabase get() {  
        SQLiteDatabase provided = applicationComponent.database();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.activityDefinitionMapperProvider = ActivityDefinitionMapper_Factory.create((MembersInjector) MembersInjectors.noOp());
    // The activity definition repository only needs its mapper here; the resulting provider is
    // used by both the calorie calculator and the activity data mapper.
    this.activityDefinitionRepositoryMembersInjector = ActivityDefinitionRepository_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) activityDefinitionMapperProvider);
    this.activityDefinitionRepositoryProvider = ActivityDefinitionRepository_Factory.create(activityDefinitionRepositoryMembersInjector);
    this.userMembershipStatusProvider = new Factory<UserMembershipStatus>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public UserMembershipStatus get() {  
        UserMembershipStatus provided = applicationComponent.userMembershipStatus();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // UserDetails combines membership status with the resource retriever, which is why
    // resourceRetrieverProvider must already be set above.
    this.userDetailsProvider = UserDetails_Factory.create((Provider) userMembershipStatusProvider, (Provider) resourceRetrieverProvider);
    this.activityRepositoryMembersInjector = ActivityRepository_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) activityMapperProvider, (Provider) userDetailsProvider);
    this.activityRepositoryProvider = ActivityRepository_Factory.create(activityRepositoryMembersInjector);
    // The calorie calculator depends on the activity repository, activity definition repository
    // and user details, so it must follow all three assignments above.
    this.activityCalorieCalculatorMembersInjector = ActivityCalorieCalculator_MembersInjector.create((Provider) activityRepositoryProvider, (Provider) activityDefinitionRepositoryProvider, (Provider) userDetailsProvider);
    this.activityCalorieCalculatorProvider = ActivityCalorieCalculator_Factory.create(activityCalorieCalculatorMembersInjector);
    // The proxy was created by its field initializer before the constructor body ran, so its
    // fields can be written here. The injector supplies a plan duration calculator, and the
    // provider on the next line is built from it.
    this.velrato_android_common_structure_domain_db_activity_Proxy.updatePlanIfPartOfMembersInjector = UpdatePlanIfPartOf_MembersInjector.create(PlanDefinitionDurationCalculator_Factory.create());
    this.velrato_android_common_structure_domain_db_activity_Proxy.updatePlanIfPartOfProvider = UpdatePlanIfPartOf_Factory.create(velrato_android_common_structure_domain_db_activity_Proxy.updatePlanIfPartOfMembersInjector);
    // The activity data mapper takes four providers, the last read from the proxy, so the two
    // proxy assignments above must come first.
    this.activityDataMapperMembersInjector = ActivityDataMapper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) activityMapperProvider, (Provider) activityDefinitionRepositoryProvider, (Provider) activityCalorieCalculatorProvider, (Provider) velrato_android_common_structure_domain_db_activity_Proxy.updatePlanIfPartOfProvider);
    this.activityDataMapperProvider = ActivityDataMapper_Factory.create(activityDataMapperMembersInjector);
    // Combines database access with the plan definition, activity and activity data mappers, and
    // is the only place databaseProvider is consumed.
    this.planDefinitionDataMapperMembersInjector = PlanDefinitionDataMapper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) databaseProvider, (Provider) planDefinitionMapperProvider, (Provider) activityMapperProvider, (Provider) activityDataMapperProvider);
    this.planDefinitionDataMapperProvider = PlanDefinitionDataMapper_Factory.create(planDefinitionDataMapperMembersInjector);
    this.planInstanceDataMapperProvider = PlanInstanceDataMapper_Factory.create((MembersInjector) MembersInjectors.noOp());
    // Gives the uploader the network-side requester, the database-side plan definition data mapper
    // and the plan instance data mapper.
    this.sendAsNewPlanDefinitionsMembersInjector = SendAsNewPlanDefinitions_MembersInjector.create((Provider) planDefinitionRequesterProvider, (Provider) planDefinitionDataMapperProvider, (Provider) planInstanceDataMapperProvider);
  }

  // Fills the fields of an existing SyncService; creating the service and calling this before
  // using it is left to the caller.
  @Override
  public void inject(SyncService service) {  
    syncServiceMembersInjector.injectMembers(service);
  }

  // Same pattern for the uploader: only its fields are set, through the injector built last in
  // initialize.
  @Override
  public void inject(SendAsNewPlanDefinitions uploader) {  
    sendAsNewPlanDefinitionsMembersInjector.injectMembers(uploader);
  }
  
  // Has exactly one required setting, the application component, and every build call makes a
  // separate component with its own provider graph.
  public static final class Builder {
    private ApplicationComponent applicationComponent;
    
    private Builder() {  
    }
    
    /**
     * A Builder whose setter was never called fails here with IllegalStateException, so no
     * component can exist without its application component.
     */
    public SyncServiceComponent build() {  
      if (applicationComponent == null) {  
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerSyncServiceComponent(this);
    }
    
    /**
     * Null is rejected at once with a NullPointerException naming the parameter; calling it again
     * replaces the earlier value, and returning this allows chaining into build.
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
