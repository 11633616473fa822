/*
 * Implements FactoryComponent on top of a parent ApplicationComponent. The Builder requires that
 * parent, and initialize builds the provider graph once per component instance. Five anonymous
 * factories bridge parent provision methods (velocity, distance and weight units, membership
 * status, resource retriever) into providers. Those feed the mapper and repository factories,
 * which feed ActivityInfoRepository and finally the members injector that inject applies to a
 * CreatePlannedActivitiesForDay. Each get on a bridge asks the parent again, so whether bridged
 * objects are shared depends on the parent's own scoping.
 */
package velrato.android.common.structure.injection.component;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.data.unit.WeightUnit;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.UserDetails_Factory;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.db.activity.ActivityRepository_Factory;
import velrato.android.common.structure.domain.db.activity.ActivityRepository_MembersInjector;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository_Factory;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository_MembersInjector;
import velrato.android.common.structure.domain.db.activityinstruction.ActivityInstructionMapper;
import velrato.android.common.structure.domain.db.activityinstruction.ActivityInstructionMapper_Factory;
import velrato.android.common.structure.domain.db.activityinstruction.ActivityInstructionRepository;
import velrato.android.common.structure.domain.db.activityinstruction.ActivityInstructionRepository_Factory;
import velrato.android.common.structure.domain.db.activityinstruction.ActivityInstructionRepository_MembersInjector;
import velrato.android.common.structure.domain.membership.UserMembershipStatus;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.model.activity.ActivityMapper_Factory;
import velrato.android.common.structure.domain.model.activity.ActivityMapper_MembersInjector;
import velrato.android.common.structure.domain.model.activity.factory.CreatePlannedActivitiesForDay;
import velrato.android.common.structure.domain.model.activity.factory.CreatePlannedActivitiesForDay_MembersInjector;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper_Factory;
import velrato.android.common.structure.domain.model.activityinfo.ActivityCalorieCalculator;
import velrato.android.common.structure.domain.model.activityinfo.ActivityCalorieCalculator_Factory;
import velrato.android.common.structure.domain.model.activityinfo.ActivityCalorieCalculator_MembersInjector;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfoRepository;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfoRepository_Factory;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfoRepository_MembersInjector;
import velrato.android.common.structure.domain.model.activityinfo.Apply1RMToActivityInfo;
import velrato.android.common.structure.domain.model.activityinfo.Apply1RMToActivityInfo_Factory;
import velrato.android.common.structure.domain.model.activityinfo.Apply1RMToActivityInfo_MembersInjector;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

public final class DaggerFactoryComponent implements FactoryComponent {
  /**
   * Bridge providers reading the three unit bindings from the parent on every get.
   */
  private Provider<VelocityUnit> velocityUnitProvider;
  private Provider<DistanceUnit> distanceUnitProvider;
  private Provider<WeightUnit> weightUnitProvider;
  /**
   * Members injectors pair with providers: each injector sets an object's injected fields, and the
   * matching provider is created from that injector.
   */
  private MembersInjector<ActivityMapper> activityMapperMembersInjector;
  private Provider<ActivityMapper> activityMapperProvider;
  private Provider<UserMembershipStatus> userMembershipStatusProvider;
  private Provider<ResourceRetriever> resourceRetrieverProvider;
  private Provider<UserDetails> userDetailsProvider;
  private MembersInjector<ActivityRepository> activityRepositoryMembersInjector;
  private Provider<ActivityRepository> activityRepositoryProvider;
  private Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider;
  private MembersInjector<ActivityDefinitionRepository> activityDefinitionRepositoryMembersInjector;
  private Provider<ActivityDefinitionRepository> activityDefinitionRepositoryProvider;
  private Provider<ActivityInstructionMapper> activityInstructionMapperProvider;
  private MembersInjector<ActivityInstructionRepository> activityInstructionRepositoryMembersInjector;
  private Provider<ActivityInstructionRepository> activityInstructionRepositoryProvider;
  /**
   * The only injector without a provider, because this component never supplies
   * CreatePlannedActivitiesForDay; it only fills one through inject.
   */
  private MembersInjector<CreatePlannedActivitiesForDay> createPlannedActivitiesForDayMembersInjector;
  private MembersInjector<Apply1RMToActivityInfo> apply1RMToActivityInfoMembersInjector;
  private Provider<Apply1RMToActivityInfo> apply1RMToActivityInfoProvider;
  private MembersInjector<ActivityCalorieCalculator> activityCalorieCalculatorMembersInjector;
  private Provider<ActivityCalorieCalculator> activityCalorieCalculatorProvider;
  private MembersInjector<ActivityInfoRepository> activityInfoRepositoryMembersInjector;
  private Provider<ActivityInfoRepository> activityInfoRepositoryProvider;

  private DaggerFactoryComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here. Each create call receives the current field value, so every provider must
   * be assigned before a later line passes it on. Moving a line above its inputs would pass null
   * instead of a provider.
   */
  private void initialize(final Builder builder) {  
    this.velocityUnitProvider = new Factory<VelocityUnit>() {
      // Copies the parent reference when the factory is created, so later changes to the Builder
      // do not reach this factory.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public VelocityUnit get() {
        // Asked afresh on every get, with no caching in this provider.
        VelocityUnit provided = applicationComponent.velocityUnit();
        // Enforces the non-null contract of the parent's method, so the failure happens at lookup
        // rather than by passing null into ActivityMapper.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Same bridge pattern as the velocity provider, reading distanceUnit().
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

    // Same bridge pattern again, reading weightUnit().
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

    // noOp() contributes an injector that injects nothing, so ActivityMapper's injected members
    // come only from the three unit providers.
    this.activityMapperMembersInjector = ActivityMapper_MembersInjector.create(MembersInjectors.noOp(), velocityUnitProvider, distanceUnitProvider, weightUnitProvider);

    // Creating ActivityMapper through this provider runs the injector above, so each mapper it
    // returns has its unit fields set.
    this.activityMapperProvider = ActivityMapper_Factory.create(activityMapperMembersInjector);

    // Bridge for membership status; together with the resource retriever bridge below, it is used
    // only to build UserDetails.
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

    // UserDetails is assembled from the two bridges. Its provider is then passed to the
    // ActivityRepository, ActivityCalorieCalculator and CreatePlannedActivitiesForDay injectors.
    this.userDetailsProvider = UserDetails_Factory.create(userMembershipStatusProvider, resourceRetrieverProvider);

    // ActivityRepository needs the mapper and user details. Its provider is reused by the
    // Apply1RMToActivityInfo, calorie calculator, info repository and
    // CreatePlannedActivitiesForDay injectors.
    this.activityRepositoryMembersInjector = ActivityRepository_MembersInjector.create(MembersInjectors.noOp(), activityMapperProvider, userDetailsProvider);

    this.activityRepositoryProvider = ActivityRepository_Factory.create(activityRepositoryMembersInjector);

    // The definition and instruction mappers need no parent bindings, so they are built from a
    // no-op injector alone.
    this.activityDefinitionMapperProvider = ActivityDefinitionMapper_Factory.create(MembersInjectors.noOp());

    this.activityDefinitionRepositoryMembersInjector = ActivityDefinitionRepository_MembersInjector.create(MembersInjectors.noOp(), activityDefinitionMapperProvider);

    this.activityDefinitionRepositoryProvider = ActivityDefinitionRepository_Factory.create(activityDefinitionRepositoryMembersInjector);

    this.activityInstructionMapperProvider = ActivityInstructionMapper_Factory.create(MembersInjectors.noOp());

    // Unlike the other injectors here, this one takes only the mapper provider, with no leading
    // no-op argument.
    this.activityInstructionRepositoryMembersInjector = ActivityInstructionRepository_MembersInjector.create(activityInstructionMapperProvider);

    this.activityInstructionRepositoryProvider = ActivityInstructionRepository_Factory.create(activityInstructionRepositoryMembersInjector);

    // Apply1RMToActivityInfo and ActivityCalorieCalculator both depend on ActivityRepository; the
    // calculator also takes definitions and user details.
    this.apply1RMToActivityInfoMembersInjector = Apply1RMToActivityInfo_MembersInjector.create(activityRepositoryProvider);

    this.apply1RMToActivityInfoProvider = Apply1RMToActivityInfo_Factory.create(apply1RMToActivityInfoMembersInjector);

    this.activityCalorieCalculatorMembersInjector = ActivityCalorieCalculator_MembersInjector.create(activityRepositoryProvider, activityDefinitionRepositoryProvider, userDetailsProvider);

    this.activityCalorieCalculatorProvider = ActivityCalorieCalculator_Factory.create(activityCalorieCalculatorMembersInjector);

    // ActivityInfoRepository is the widest node. It takes three repository providers plus the
    // Apply1RMToActivityInfo and calorie calculator providers, so all five must already be
    // assigned.
    this.activityInfoRepositoryMembersInjector = ActivityInfoRepository_MembersInjector.create(activityRepositoryProvider, activityDefinitionRepositoryProvider, activityInstructionRepositoryProvider, apply1RMToActivityInfoProvider, activityCalorieCalculatorProvider);

    this.activityInfoRepositoryProvider = ActivityInfoRepository_Factory.create(activityInfoRepositoryMembersInjector);

    // Assigned last, because it consumes activityInfoRepositoryProvider as well as the activity
    // repository, calculator and user details providers.
    this.createPlannedActivitiesForDayMembersInjector = CreatePlannedActivitiesForDay_MembersInjector.create(activityRepositoryProvider, activityInfoRepositoryProvider, activityCalorieCalculatorProvider, userDetailsProvider);
  }

  @Override
  public void inject(CreatePlannedActivitiesForDay createPlannedActivitiesForDay) {
    // Sets the passed object's injected fields. Resolving them walks the graph above and calls
    // back into the parent for units, status and resources as needed.
    createPlannedActivitiesForDayMembersInjector.injectMembers(createPlannedActivitiesForDay);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    /**
     * Refuses to build without a parent, since every bridge factory reads from it. A missing
     * parent therefore fails here, not later on a first get.
     */
    public FactoryComponent build() {  
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerFactoryComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException and returns this for chaining; a second
     * call replaces the parent set earlier.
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
