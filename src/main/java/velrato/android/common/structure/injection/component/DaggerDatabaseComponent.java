/*
 * Wires mappers, data mappers, repositories and calculators into a graph of Provider and
 * MembersInjector objects, then fills the members of insert, replace and club-switching operation
 * objects through the inject methods. A Builder must be given an ApplicationComponent. That
 * component is the only source here for unit settings, unit systems, club preferences, membership
 * status, resources and the SQLiteDatabase. The constructor runs initialize and then initialize1,
 * and each statement reads provider fields assigned by earlier statements, so their order matters.
 * This class wraps none of its providers in a caching layer; each provider is simply handed to the
 * injectors that need it.
 */
package velrato.android.common.structure.injection.component;

import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.data.unit.WeightUnit;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.UserDetails_Factory;
import velrato.android.common.structure.domain.conversion.DistanceConverter_Factory;
import velrato.android.common.structure.domain.conversion.LengthConverter_Factory;
import velrato.android.common.structure.domain.conversion.WeightConverter_Factory;
import velrato.android.common.structure.domain.db.achievementdefinition.operation.ReplaceAchievementDefinition;
import velrato.android.common.structure.domain.db.achievementdefinition.operation.ReplaceAchievementDefinition_MembersInjector;
import velrato.android.common.structure.domain.db.achievementinstance.operation.ReplaceAchievementInstance;
import velrato.android.common.structure.domain.db.achievementinstance.operation.ReplaceAchievementInstance_MembersInjector;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper_Factory;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper_MembersInjector;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.db.activity.ActivityRepository_Factory;
import velrato.android.common.structure.domain.db.activity.ActivityRepository_MembersInjector;
import velrato.android.common.structure.domain.db.activity.DaggerDatabaseComponent_PackageProxy;
import velrato.android.common.structure.domain.db.activity.UpdatePlanIfPartOf_Factory;
import velrato.android.common.structure.domain.db.activity.UpdatePlanIfPartOf_MembersInjector;
import velrato.android.common.structure.domain.db.activity.operation.InsertActivities;
import velrato.android.common.structure.domain.db.activity.operation.InsertActivitiesAction;
import velrato.android.common.structure.domain.db.activity.operation.InsertActivitiesAction_MembersInjector;
import velrato.android.common.structure.domain.db.activity.operation.InsertActivities_MembersInjector;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository_Factory;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository_MembersInjector;
import velrato.android.common.structure.domain.db.activitydefinition.operation.InsertActivityDefinitions;
import velrato.android.common.structure.domain.db.activitydefinition.operation.InsertActivityDefinitions_MembersInjector;
import velrato.android.common.structure.domain.db.banner.operation.InsertBanners;
import velrato.android.common.structure.domain.db.banner.operation.InsertBanners_MembersInjector;
import velrato.android.common.structure.domain.db.bodymetric.operation.InsertBodyMetrics;
import velrato.android.common.structure.domain.db.bodymetric.operation.InsertBodyMetrics_MembersInjector;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper_Factory;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper_MembersInjector;
import velrato.android.common.structure.domain.db.bodymetricdefinition.operation.InsertBodyMetricDefinitions;
import velrato.android.common.structure.domain.db.bodymetricdefinition.operation.InsertBodyMetricDefinitions_MembersInjector;
import velrato.android.common.structure.domain.db.club.ClubRepository;
import velrato.android.common.structure.domain.db.club.ClubRepository_Factory;
import velrato.android.common.structure.domain.db.club.ClubRepository_MembersInjector;
import velrato.android.common.structure.domain.db.club.operation.ReplaceClubs;
import velrato.android.common.structure.domain.db.club.operation.ReplaceClubs_MembersInjector;
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureRepository;
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureRepository_Factory;
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureRepository_MembersInjector;
import velrato.android.common.structure.domain.db.clubfeatures.operation.ReplaceClubFeaturesForClubs;
import velrato.android.common.structure.domain.db.clubfeatures.operation.ReplaceClubFeaturesForClubs_MembersInjector;
import velrato.android.common.structure.domain.db.customhomescreensettings.CustomHomeScreenSettingsRepository;
import velrato.android.common.structure.domain.db.customhomescreensettings.CustomHomeScreenSettingsRepository_Factory;
import velrato.android.common.structure.domain.db.customhomescreensettings.CustomHomeScreenSettingsRepository_MembersInjector;
import velrato.android.common.structure.domain.db.customhomescreensettings.operation.ReplaceCustomHomeScreenSettings;
import velrato.android.common.structure.domain.db.customhomescreensettings.operation.ReplaceCustomHomeScreenSettings_MembersInjector;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper_Factory;
import velrato.android.common.structure.domain.db.foodbarcode.operation.InsertFoodBarcodes;
import velrato.android.common.structure.domain.db.foodbarcode.operation.InsertFoodBarcodes_MembersInjector;
import velrato.android.common.structure.domain.db.fooddefinition.operation.InsertOrUpdateFoodDefinitions;
import velrato.android.common.structure.domain.db.fooddefinition.operation.InsertOrUpdateFoodDefinitions_MembersInjector;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper_Factory;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper_MembersInjector;
import velrato.android.common.structure.domain.db.foodinstance.operation.InsertFoodInstances;
import velrato.android.common.structure.domain.db.foodinstance.operation.InsertFoodInstances_MembersInjector;
import velrato.android.common.structure.domain.db.foodplan.operation.InsertFoodPlans;
import velrato.android.common.structure.domain.db.foodplan.operation.InsertFoodPlans_MembersInjector;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionDataMapper;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionDataMapper_Factory;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionDataMapper_MembersInjector;
import velrato.android.common.structure.domain.db.foodportion.operation.InsertFoodPortions;
import velrato.android.common.structure.domain.db.foodportion.operation.InsertFoodPortions_MembersInjector;
import velrato.android.common.structure.domain.db.navigationitem.operation.InsertNavigationItems;
import velrato.android.common.structure.domain.db.navigationitem.operation.InsertNavigationItems_MembersInjector;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionDataMapper;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionDataMapper_Factory;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionDataMapper_MembersInjector;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionDurationCalculator_Factory;
import velrato.android.common.structure.domain.db.plandefinition.actions.InsertPlanAction;
import velrato.android.common.structure.domain.db.plandefinition.actions.InsertPlanAction_MembersInjector;
import velrato.android.common.structure.domain.db.plandefinition.operation.InsertPlanDefinitions;
import velrato.android.common.structure.domain.db.plandefinition.operation.InsertPlanDefinitions_MembersInjector;
import velrato.android.common.structure.domain.db.planinstance.operation.InsertPlanInstances;
import velrato.android.common.structure.domain.db.planinstance.operation.InsertPlanInstances_MembersInjector;
import velrato.android.common.structure.domain.db.user.operation.InsertUsers;
import velrato.android.common.structure.domain.db.user.operation.InsertUsers_MembersInjector;
import velrato.android.common.structure.domain.membership.UserMembershipStatus;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapper;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapper_Factory;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper_Factory;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.model.activity.ActivityMapper_Factory;
import velrato.android.common.structure.domain.model.activity.ActivityMapper_MembersInjector;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper_Factory;
import velrato.android.common.structure.domain.model.activityinfo.ActivityCalorieCalculator;
import velrato.android.common.structure.domain.model.activityinfo.ActivityCalorieCalculator_Factory;
import velrato.android.common.structure.domain.model.activityinfo.ActivityCalorieCalculator_MembersInjector;
import velrato.android.common.structure.domain.model.banner.BannerMapper;
import velrato.android.common.structure.domain.model.banner.BannerMapper_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper_Factory;
import velrato.android.common.structure.domain.model.club.ClubMapper;
import velrato.android.common.structure.domain.model.club.ClubMapper_Factory;
import velrato.android.common.structure.domain.model.club.ClubMapper_MembersInjector;
import velrato.android.common.structure.domain.model.club.customhomescreensettings.CustomHomeScreenSettingsMapper;
import velrato.android.common.structure.domain.model.club.customhomescreensettings.CustomHomeScreenSettingsMapper_Factory;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper_Factory;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItemMapper_Factory;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper_Factory;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper_Factory;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper_MembersInjector;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper_Factory;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper_MembersInjector;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper_Factory;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper_Factory;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper_Factory;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper_MembersInjector;
import velrato.android.common.structure.domain.model.planinstance.PlanInstanceMapper_Factory;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.structure.domain.model.user.UserMapper_Factory;
import velrato.android.common.structure.domain.multiclub.SwitchClub;
import velrato.android.common.structure.domain.multiclub.SwitchClub_MembersInjector;
import velrato.android.common.structure.domain.prefs.IClubPrefsDataMapper;
import velrato.android.common.structure.domain.unitSystem.LengthUnitSystem;
import velrato.android.common.structure.domain.unitSystem.WeightUnitSystem;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

/**
 * Every field is assigned once, during construction, by initialize or initialize1, and nothing
 * reassigns it afterwards, so once build returns the graph is fixed. Most model and data types get
 * a pair of fields: a MembersInjector that fills an instance's injected members, and a Provider
 * created from that injector that hands out instances. Operation types such as InsertUsers or
 * SwitchClub get only an injector, because callers create those objects themselves and pass them
 * to inject.
 */
public final class DaggerDatabaseComponent implements DatabaseComponent {
  /**
   * Adapts ApplicationComponent.velocityUnit(). Together with distanceUnitProvider and
   * weightUnitProvider, it is read only by the ActivityMapper injector.
   */
  private Provider<VelocityUnit> velocityUnitProvider;
  private Provider<DistanceUnit> distanceUnitProvider;
  private Provider<WeightUnit> weightUnitProvider;
  private MembersInjector<ActivityMapper> activityMapperMembersInjector;
  private Provider<ActivityMapper> activityMapperProvider;
  private MembersInjector<PlanDefinitionMapper> planDefinitionMapperMembersInjector;
  private Provider<PlanDefinitionMapper> planDefinitionMapperProvider;
  private MembersInjector<InsertPlanDefinitions> insertPlanDefinitionsMembersInjector;
  private MembersInjector<BodyMetricDefinitionDataMapper>
      bodyMetricDefinitionDataMapperMembersInjector;
  private Provider<BodyMetricDefinitionDataMapper> bodyMetricDefinitionDataMapperProvider;
  /**
   * The weight and length unit system providers are read only by the BodyMetricUnitSystemConverter
   * injector. Each one calls the application component again on every get().
   */
  private Provider<WeightUnitSystem> weightUnitSystemProvider;
  private Provider<LengthUnitSystem> lengthUnitSystemProvider;
  private MembersInjector<BodyMetricUnitSystemConverter>
      bodyMetricUnitSystemConverterMembersInjector;
  private Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider;
  private MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector;
  private Provider<BodyMetricMapper> bodyMetricMapperProvider;
  private MembersInjector<InsertBodyMetrics> insertBodyMetricsMembersInjector;
  private MembersInjector<InsertBodyMetricDefinitions>
      insertBodyMetricDefinitionsMembersInjector;
  private Provider<UserMapper> userMapperProvider;
  private MembersInjector<InsertUsers> insertUsersMembersInjector;
  private MembersInjector<InsertActivities> insertActivitiesMembersInjector;
  private Provider<ClubFeatureMapper> clubFeatureMapperProvider;
  private MembersInjector<ClubMapper> clubMapperMembersInjector;
  private Provider<ClubMapper> clubMapperProvider;
  private MembersInjector<ReplaceClubs> replaceClubsMembersInjector;
  private MembersInjector<InsertNavigationItems> insertNavigationItemsMembersInjector;
  private Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider;
  private MembersInjector<InsertActivityDefinitions>
      insertActivityDefinitionsMembersInjector;
  private MembersInjector<ClubFeatureRepository> clubFeatureRepositoryMembersInjector;
  private Provider<ClubFeatureRepository> clubFeatureRepositoryProvider;
  private MembersInjector<ClubRepository> clubRepositoryMembersInjector;
  private Provider<ClubRepository> clubRepositoryProvider;
  private Provider<CustomHomeScreenSettingsMapper> customHomeScreenSettingsMapperProvider;
  private MembersInjector<CustomHomeScreenSettingsRepository>
      customHomeScreenSettingsRepositoryMembersInjector;
  private Provider<CustomHomeScreenSettingsRepository>
      customHomeScreenSettingsRepositoryProvider;
  /**
   * Read only by the SwitchClub injector. It is the one dependency of SwitchClub that comes
   * straight from the application component rather than from a repository built here.
   */
  private Provider<IClubPrefsDataMapper> clubPrefsDataMapperProvider;
  private MembersInjector<SwitchClub> switchClubMembersInjector;
  private Provider<BannerMapper> bannerMapperProvider;
  private MembersInjector<InsertBanners> insertBannersMembersInjector;
  private MembersInjector<ReplaceCustomHomeScreenSettings>
      replaceCustomHomeScreenSettingsMembersInjector;
  private MembersInjector<ReplaceClubFeaturesForClubs>
      replaceClubFeaturesForClubsMembersInjector;
  private MembersInjector<FoodInstanceMapper> foodInstanceMapperMembersInjector;
  private Provider<FoodInstanceMapper> foodInstanceMapperProvider;
  private MembersInjector<InsertFoodInstances> insertFoodInstancesMembersInjector;
  private Provider<AchievementDefinitionMapper> achievementDefinitionMapperProvider;
  private MembersInjector<ReplaceAchievementDefinition>
      replaceAchievementDefinitionMembersInjector;
  private Provider<AchievementInstanceMapper> achievementInstanceMapperProvider;
  private MembersInjector<ReplaceAchievementInstance>
      replaceAchievementInstanceMembersInjector;
  private Provider<FoodPlanMapper> foodPlanMapperProvider;
  private MembersInjector<InsertFoodPlans> insertFoodPlansMembersInjector;
  private MembersInjector<InsertFoodPortions> insertFoodPortionsMembersInjector;
  private Provider<FoodBarcodeMapper> foodBarcodeMapperProvider;
  private MembersInjector<InsertFoodBarcodes> insertFoodBarcodesMembersInjector;
  private MembersInjector<FoodDefinitionMapper> foodDefinitionMapperMembersInjector;
  private Provider<FoodDefinitionMapper> foodDefinitionMapperProvider;
  private MembersInjector<FoodInstanceDataMapper> foodInstanceDataMapperMembersInjector;
  private Provider<FoodInstanceDataMapper> foodInstanceDataMapperProvider;
  private MembersInjector<FoodPortionDataMapper> foodPortionDataMapperMembersInjector;
  private Provider<FoodPortionDataMapper> foodPortionDataMapperProvider;
  private Provider<FoodBarcodeDataMapper> foodBarcodeDataMapperProvider;
  private MembersInjector<InsertOrUpdateFoodDefinitions>
      insertOrUpdateFoodDefinitionsMembersInjector;
  private MembersInjector<ActivityDefinitionRepository>
      activityDefinitionRepositoryMembersInjector;
  private Provider<ActivityDefinitionRepository> activityDefinitionRepositoryProvider;
  /**
   * Assigned as the last statement of initialize and first read in initialize1 by the UserDetails
   * factory. Moving this assignment into or after initialize1's use would pass null to that
   * factory.
   */
  private Provider<UserMembershipStatus> userMembershipStatusProvider;
  private Provider<ResourceRetriever> resourceRetrieverProvider;
  /**
   * Shared by the ActivityRepository and ActivityCalorieCalculator injectors. Both therefore draw
   * user details through the same factory, which takes the membership status and resource
   * retriever providers.
   */
  private Provider<UserDetails> userDetailsProvider;
  private MembersInjector<ActivityRepository> activityRepositoryMembersInjector;
  private Provider<ActivityRepository> activityRepositoryProvider;
  private MembersInjector<ActivityCalorieCalculator>
      activityCalorieCalculatorMembersInjector;
  private Provider<ActivityCalorieCalculator> activityCalorieCalculatorProvider;
  /**
   * UpdatePlanIfPartOf's injector and provider live on this proxy instead of on fields of this
   * class. Dagger uses a proxy like this when a binding is not visible outside its own package
   * (here velrato...db.activity). The fields are set in initialize1 and must be assigned before
   * activityDataMapperMembersInjector reads them.
   */
  private final DaggerDatabaseComponent_PackageProxy velrato_android_common_structure_domain_db_activity_Proxy =
      new DaggerDatabaseComponent_PackageProxy();
  /**
   * Its create call reads updatePlanIfPartOfProvider from the package proxy as well as three
   * providers held on this class. All four must already be assigned when initialize1 reaches that
   * statement.
   */
  private MembersInjector<ActivityDataMapper> activityDataMapperMembersInjector;
  private Provider<ActivityDataMapper> activityDataMapperProvider;
  private MembersInjector<InsertActivitiesAction> insertActivitiesActionMembersInjector;
  /**
   * Read only by the PlanDefinitionDataMapper injector. Every get() calls database() on the
   * application component again, and throws if that call returns null.
   */
  private Provider<SQLiteDatabase> databaseProvider;
  private MembersInjector<PlanDefinitionDataMapper> planDefinitionDataMapperMembersInjector;
  private Provider<PlanDefinitionDataMapper> planDefinitionDataMapperProvider;
  private MembersInjector<InsertPlanAction> insertPlanActionMembersInjector;
  private MembersInjector<InsertPlanInstances> insertPlanInstancesMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which has already rejected a missing
   * ApplicationComponent; the assert is checked only when assertions are enabled. initialize must
   * run before initialize1. initialize1 passes userMembershipStatusProvider,
   * activityMapperProvider, activityDefinitionRepositoryProvider and planDefinitionMapperProvider
   * into its create calls. With the two calls swapped, those fields would still be null when read.
   */
  private DaggerDatabaseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Returns a fresh Builder each time. Its applicationComponent must be set before build, or build
   * throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the first half of the graph strictly in dependency order. Each create call receives
   * whatever the named fields hold at that moment, so a field must be assigned above any line that
   * reads it. For example, activityMapperProvider must exist before the PlanDefinitionMapper,
   * InsertPlanDefinitions and InsertActivities injectors are created. Likewise,
   * bodyMetricDefinitionDataMapperProvider must exist before the converter and BodyMetricMapper
   * injectors. Moving a line above the assignment it depends on hands null to a create method.
   */
  private void initialize(final Builder builder) {
    // Adapts one ApplicationComponent accessor into a Provider. The component reference is copied
    // into a final field when this object is constructed, so later changes to the builder do not
    // reach it. get() calls the accessor on every call and turns a null result into an immediate
    // NullPointerException, rather than letting null flow into an injected field. Every anonymous
    // Factory below follows this same pattern with a different accessor.
    this.velocityUnitProvider =
        new Factory<VelocityUnit>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public VelocityUnit get() {
            VelocityUnit provided = applicationComponent.velocityUnit();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.distanceUnitProvider =
        new Factory<DistanceUnit>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public DistanceUnit get() {
            DistanceUnit provided = applicationComponent.distanceUnit();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.weightUnitProvider =
        new Factory<WeightUnit>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public WeightUnit get() {
            WeightUnit provided = applicationComponent.weightUnit();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // ActivityMapper takes the three unit providers. MembersInjectors.noOp() returns an injector
    // that does nothing. The raw (MembersInjector) cast lets that single generic instance satisfy
    // whatever type parameter the create method declares, at the cost of an unchecked conversion;
    // the same cast recurs throughout both initialize methods.
    this.activityMapperMembersInjector =
        ActivityMapper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            velocityUnitProvider,
            distanceUnitProvider,
            weightUnitProvider);
    // Reused widely. Here it feeds the PlanDefinitionMapper, InsertPlanDefinitions and
    // InsertActivities injectors; in initialize1 it feeds the ActivityRepository,
    // ActivityDataMapper and PlanDefinitionDataMapper injectors. It is the most shared provider in
    // the graph, so it must stay among the first assignments.
    this.activityMapperProvider = ActivityMapper_Factory.create(activityMapperMembersInjector);
    this.planDefinitionMapperMembersInjector =
        PlanDefinitionMapper_MembersInjector.create(activityMapperProvider);
    this.planDefinitionMapperProvider =
        PlanDefinitionMapper_Factory.create(planDefinitionMapperMembersInjector);
    // InsertPlanDefinitions receives planDefinitionMapperProvider and activityMapperProvider. The
    // plan definition mapper is itself built around the same activityMapperProvider, so both paths
    // end at the same three unit providers from the application component.
    this.insertPlanDefinitionsMembersInjector =
        InsertPlanDefinitions_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            planDefinitionMapperProvider,
            activityMapperProvider);
    // BodyMetricDefinitionMapper_Factory.create() takes no arguments. It is called again for
    // InsertBodyMetricDefinitions further down, and each call yields its own factory object rather
    // than a shared field.
    this.bodyMetricDefinitionDataMapperMembersInjector =
        BodyMetricDefinitionDataMapper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            BodyMetricDefinitionMapper_Factory.create());
    this.bodyMetricDefinitionDataMapperProvider =
        BodyMetricDefinitionDataMapper_Factory.create(
            bodyMetricDefinitionDataMapperMembersInjector);
    this.weightUnitSystemProvider =
        new Factory<WeightUnitSystem>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public WeightUnitSystem get() {
            WeightUnitSystem provided = applicationComponent.weightUnitSystem();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.lengthUnitSystemProvider =
        new Factory<LengthUnitSystem>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public LengthUnitSystem get() {
            LengthUnitSystem provided = applicationComponent.lengthUnitSystem();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // The converter's inputs mix two application component providers (weight and length unit
    // systems), three argument-free converter factories, and the body metric definition data
    // mapper provider assigned just above. This line therefore depends on three earlier
    // assignments in this method.
    this.bodyMetricUnitSystemConverterMembersInjector =
        BodyMetricUnitSystemConverter_MembersInjector.create(
            weightUnitSystemProvider,
            lengthUnitSystemProvider,
            WeightConverter_Factory.create(),
            LengthConverter_Factory.create(),
            DistanceConverter_Factory.create(),
            bodyMetricDefinitionDataMapperProvider);
    this.bodyMetricUnitSystemConverterProvider =
        BodyMetricUnitSystemConverter_Factory.create(
            bodyMetricUnitSystemConverterMembersInjector);
    // BodyMetricMapper needs both the definition data mapper and the unit system converter. Both
    // providers must already exist at this point, which is why the converter lines come first.
    this.bodyMetricMapperMembersInjector =
        BodyMetricMapper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            bodyMetricDefinitionDataMapperProvider,
            bodyMetricUnitSystemConverterProvider);
    this.bodyMetricMapperProvider = BodyMetricMapper_Factory.create(bodyMetricMapperMembersInjector);
    // Example path for inject(InsertBodyMetrics): this injector draws on bodyMetricMapperProvider.
    // Filling a BodyMetricMapper draws on the definition data mapper and on the converter. The
    // converter's injector in turn reaches weightUnitSystem() and lengthUnitSystem() on the
    // application component, so a null from either accessor fails this inject call with a
    // NullPointerException.
    this.insertBodyMetricsMembersInjector =
        InsertBodyMetrics_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), bodyMetricMapperProvider);
    this.insertBodyMetricDefinitionsMembersInjector =
        InsertBodyMetricDefinitions_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            BodyMetricDefinitionMapper_Factory.create());
    // The typed MembersInjectors.<UserMapper>noOp() needs no raw cast, and it injects nothing into
    // the UserMapper instances the factory produces. The same pattern is used for the other
    // mappers below that have no dependencies here.
    this.userMapperProvider = UserMapper_Factory.create(MembersInjectors.<UserMapper>noOp());
    this.insertUsersMembersInjector =
        InsertUsers_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), userMapperProvider);
    this.insertActivitiesMembersInjector =
        InsertActivities_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), activityMapperProvider);
    // Shared by the ClubMapper injector, the ClubFeatureRepository injector and the
    // ReplaceClubFeaturesForClubs injector. All three are assigned after this line.
    this.clubFeatureMapperProvider =
        ClubFeatureMapper_Factory.create(MembersInjectors.<ClubFeatureMapper>noOp());
    this.clubMapperMembersInjector =
        ClubMapper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), clubFeatureMapperProvider);
    this.clubMapperProvider = ClubMapper_Factory.create(clubMapperMembersInjector);
    this.replaceClubsMembersInjector =
        ReplaceClubs_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), clubMapperProvider);
    this.insertNavigationItemsMembersInjector =
        InsertNavigationItems_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), NavigationItemMapper_Factory.create());
    this.activityDefinitionMapperProvider =
        ActivityDefinitionMapper_Factory.create(MembersInjectors.<ActivityDefinitionMapper>noOp());
    this.insertActivityDefinitionsMembersInjector =
        InsertActivityDefinitions_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), activityDefinitionMapperProvider);
    // The club feature, club and custom home screen settings repositories built in the next lines
    // exist here only to be handed to the SwitchClub injector.
    this.clubFeatureRepositoryMembersInjector =
        ClubFeatureRepository_MembersInjector.create(clubFeatureMapperProvider);
    this.clubFeatureRepositoryProvider =
        ClubFeatureRepository_Factory.create(clubFeatureRepositoryMembersInjector);
    this.clubRepositoryMembersInjector =
        ClubRepository_MembersInjector.create(clubMapperProvider);
    this.clubRepositoryProvider = ClubRepository_Factory.create(clubRepositoryMembersInjector);
    this.customHomeScreenSettingsMapperProvider =
        CustomHomeScreenSettingsMapper_Factory.create(
            MembersInjectors.<CustomHomeScreenSettingsMapper>noOp());
    this.customHomeScreenSettingsRepositoryMembersInjector =
        CustomHomeScreenSettingsRepository_MembersInjector.create(
            customHomeScreenSettingsMapperProvider);
    this.customHomeScreenSettingsRepositoryProvider =
        CustomHomeScreenSettingsRepository_Factory.create(
            customHomeScreenSettingsRepositoryMembersInjector);
    this.clubPrefsDataMapperProvider =
        new Factory<IClubPrefsDataMapper>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IClubPrefsDataMapper get() {
            IClubPrefsDataMapper provided = applicationComponent.clubPrefsDataMapper();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // SwitchClub takes three repository providers built above and the club prefs data mapper from
    // the application component. Unlike most operation injectors here, its create call has no
    // leading no-op argument.
    this.switchClubMembersInjector =
        SwitchClub_MembersInjector.create(
            clubFeatureRepositoryProvider,
            clubRepositoryProvider,
            customHomeScreenSettingsRepositoryProvider,
            clubPrefsDataMapperProvider);
    this.bannerMapperProvider = BannerMapper_Factory.create(MembersInjectors.<BannerMapper>noOp());
    this.insertBannersMembersInjector =
        InsertBanners_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), bannerMapperProvider);
    this.replaceCustomHomeScreenSettingsMembersInjector =
        ReplaceCustomHomeScreenSettings_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            customHomeScreenSettingsMapperProvider);
    this.replaceClubFeaturesForClubsMembersInjector =
        ReplaceClubFeaturesForClubs_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), clubFeatureMapperProvider);
    // FoodPortionMapper_Factory.create() is called separately here and again for
    // InsertFoodPortions, FoodDefinitionMapper and InsertOrUpdateFoodDefinitions, giving four
    // distinct factory objects for the same type.
    this.foodInstanceMapperMembersInjector =
        FoodInstanceMapper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), FoodPortionMapper_Factory.create());
    this.foodInstanceMapperProvider = FoodInstanceMapper_Factory.create(foodInstanceMapperMembersInjector);
    this.insertFoodInstancesMembersInjector =
        InsertFoodInstances_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), foodInstanceMapperProvider);
    this.achievementDefinitionMapperProvider =
        AchievementDefinitionMapper_Factory.create(
            MembersInjectors.<AchievementDefinitionMapper>noOp());
    this.replaceAchievementDefinitionMembersInjector =
        ReplaceAchievementDefinition_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            achievementDefinitionMapperProvider);
    this.achievementInstanceMapperProvider =
        AchievementInstanceMapper_Factory.create(
            MembersInjectors.<AchievementInstanceMapper>noOp());
    this.replaceAchievementInstanceMembersInjector =
        ReplaceAchievementInstance_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            achievementInstanceMapperProvider);
    this.foodPlanMapperProvider = FoodPlanMapper_Factory.create(MembersInjectors.<FoodPlanMapper>noOp());
    this.insertFoodPlansMembersInjector =
        InsertFoodPlans_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), foodPlanMapperProvider);
    this.insertFoodPortionsMembersInjector =
        InsertFoodPortions_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), FoodPortionMapper_Factory.create());
    this.foodBarcodeMapperProvider = FoodBarcodeMapper_Factory.create(MembersInjectors.<FoodBarcodeMapper>noOp());
    this.insertFoodBarcodesMembersInjector =
        InsertFoodBarcodes_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), foodBarcodeMapperProvider);
    this.foodDefinitionMapperMembersInjector =
        FoodDefinitionMapper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), FoodPortionMapper_Factory.create());
    this.foodDefinitionMapperProvider =
        FoodDefinitionMapper_Factory.create(foodDefinitionMapperMembersInjector);
    // Starts a chain: FoodInstanceDataMapper needs foodInstanceMapperProvider, and
    // FoodPortionDataMapper below needs foodInstanceDataMapperProvider. These three providers must
    // be assigned in exactly this order.
    this.foodInstanceDataMapperMembersInjector =
        FoodInstanceDataMapper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), foodInstanceMapperProvider);
    this.foodInstanceDataMapperProvider =
        FoodInstanceDataMapper_Factory.create(foodInstanceDataMapperMembersInjector);
    this.foodPortionDataMapperMembersInjector =
        FoodPortionDataMapper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), foodInstanceDataMapperProvider);
    this.foodPortionDataMapperProvider =
        FoodPortionDataMapper_Factory.create(foodPortionDataMapperMembersInjector);
    this.foodBarcodeDataMapperProvider = FoodBarcodeDataMapper_Factory.create(MembersInjectors.<FoodBarcodeDataMapper>noOp());
    // Gathers the most dependencies of any food operation: the definition mapper, a fresh portion
    // mapper factory, the barcode mapper, the portion data mapper and the barcode data mapper. The
    // portion data mapper pulls in the food instance data mapper and the food instance mapper, so
    // filling one InsertOrUpdateFoodDefinitions reaches three levels into the graph.
    this.insertOrUpdateFoodDefinitionsMembersInjector =
        InsertOrUpdateFoodDefinitions_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            foodDefinitionMapperProvider,
            FoodPortionMapper_Factory.create(),
            foodBarcodeMapperProvider,
            foodPortionDataMapperProvider,
            foodBarcodeDataMapperProvider);
    // activityDefinitionRepositoryProvider is assigned here but first read in initialize1, by the
    // ActivityCalorieCalculator and ActivityDataMapper injectors.
    this.activityDefinitionRepositoryMembersInjector =
        ActivityDefinitionRepository_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), activityDefinitionMapperProvider);
    this.activityDefinitionRepositoryProvider =
        ActivityDefinitionRepository_Factory.create(activityDefinitionRepositoryMembersInjector);
    this.userMembershipStatusProvider =
        new Factory<UserMembershipStatus>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public UserMembershipStatus get() {
            UserMembershipStatus provided = applicationComponent.userMembershipStatus();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
  }

  /**
   * Assigns the rest of the graph, again in dependency order. It reads several fields set by
   * initialize, so it must run only after initialize has finished. The statements that touch the
   * package proxy must stay above the ActivityDataMapper injector, which reads the proxy's
   * provider.
   */
  private void initialize1(final Builder builder) {
    this.resourceRetrieverProvider =
        new Factory<ResourceRetriever>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ResourceRetriever get() {
            ResourceRetriever provided = applicationComponent.resourceRetriever();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // UserDetails is created through a factory that takes two providers directly, with no members
    // injector. A null from either userMembershipStatus() or resourceRetriever() surfaces as a
    // NullPointerException from the matching anonymous provider.
    this.userDetailsProvider =
        UserDetails_Factory.create(userMembershipStatusProvider, resourceRetrieverProvider);
    this.activityRepositoryMembersInjector =
        ActivityRepository_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), activityMapperProvider, userDetailsProvider);
    this.activityRepositoryProvider =
        ActivityRepository_Factory.create(activityRepositoryMembersInjector);
    // ActivityCalorieCalculator needs activityRepositoryProvider, so the two ActivityRepository
    // assignments just above must precede this one. It shares userDetailsProvider with that
    // repository.
    this.activityCalorieCalculatorMembersInjector =
        ActivityCalorieCalculator_MembersInjector.create(
            activityRepositoryProvider, activityDefinitionRepositoryProvider, userDetailsProvider);
    this.activityCalorieCalculatorProvider =
        ActivityCalorieCalculator_Factory.create(activityCalorieCalculatorMembersInjector);
    // The proxy's injector field is read back by the very next statement to build the provider, so
    // these two assignments must keep this order.
    // PlanDefinitionDurationCalculator_Factory.create() is that injector's only input.
    this.velrato_android_common_structure_domain_db_activity_Proxy
        .updatePlanIfPartOfMembersInjector =
        UpdatePlanIfPartOf_MembersInjector.create(PlanDefinitionDurationCalculator_Factory.create());
    this.velrato_android_common_structure_domain_db_activity_Proxy
        .updatePlanIfPartOfProvider =
        UpdatePlanIfPartOf_Factory.create(
            velrato_android_common_structure_domain_db_activity_Proxy
                .updatePlanIfPartOfMembersInjector);
    // Example chain: an ActivityDataMapper needs the activity mapper (three unit providers), the
    // activity definition repository and the calorie calculator. The calorie calculator needs the
    // activity repository, the activity definition repository and user details. User details needs
    // membership status and resources from the application component. The mapper also needs the
    // UpdatePlanIfPartOf provider from the proxy. Every one of these fields is assigned above this
    // line.
    this.activityDataMapperMembersInjector =
        ActivityDataMapper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            activityMapperProvider,
            activityDefinitionRepositoryProvider,
            activityCalorieCalculatorProvider,
            velrato_android_common_structure_domain_db_activity_Proxy
                .updatePlanIfPartOfProvider);
    this.activityDataMapperProvider = ActivityDataMapper_Factory.create(activityDataMapperMembersInjector);
    // InsertActivitiesAction depends on the ActivityDataMapper chain, whereas InsertActivities in
    // initialize depends only on activityMapperProvider. Its create call takes a single argument
    // with no leading no-op injector.
    this.insertActivitiesActionMembersInjector =
        InsertActivitiesAction_MembersInjector.create(activityDataMapperProvider);
    this.databaseProvider =
        new Factory<SQLiteDatabase>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public SQLiteDatabase get() {
            SQLiteDatabase provided = applicationComponent.database();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // PlanDefinitionDataMapper reads activityDataMapperProvider and databaseProvider, so this
    // statement must follow both. It also reuses planDefinitionMapperProvider and
    // activityMapperProvider from initialize.
    this.planDefinitionDataMapperMembersInjector =
        PlanDefinitionDataMapper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            databaseProvider,
            planDefinitionMapperProvider,
            activityMapperProvider,
            activityDataMapperProvider);
    this.planDefinitionDataMapperProvider =
        PlanDefinitionDataMapper_Factory.create(planDefinitionDataMapperMembersInjector);
    this.insertPlanActionMembersInjector =
        InsertPlanAction_MembersInjector.create(planDefinitionDataMapperProvider);
    // InsertPlanInstances depends only on a fresh PlanInstanceMapper factory, so its position
    // among these statements is not constrained by other fields.
    this.insertPlanInstancesMembersInjector =
        InsertPlanInstances_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), PlanInstanceMapper_Factory.create());
  }

  /**
   * Each inject method hands the caller's instance to its matching injector, which fills that
   * instance's members in place and returns nothing. For example, inject(InsertPlanDefinitions)
   * supplies a PlanDefinitionMapper and an ActivityMapper. Both are built through
   * activityMapperProvider, so the call fails with a NullPointerException if the application
   * component returns null for velocityUnit, distanceUnit or weightUnit.
   */
  @Override
  public void inject(InsertPlanDefinitions insertPlanDefinitions) {
    insertPlanDefinitionsMembersInjector.injectMembers(insertPlanDefinitions);
  }

  @Override
  public void inject(InsertBodyMetrics insertBodyMetrics) {
    insertBodyMetricsMembersInjector.injectMembers(insertBodyMetrics);
  }

  @Override
  public void inject(InsertBodyMetricDefinitions insertBodyMetricDefinitions) {
    insertBodyMetricDefinitionsMembersInjector.injectMembers(insertBodyMetricDefinitions);
  }

  @Override
  public void inject(InsertUsers insertUsers) {
    insertUsersMembersInjector.injectMembers(insertUsers);
  }

  @Override
  public void inject(InsertActivities insertActivities) {
    insertActivitiesMembersInjector.injectMembers(insertActivities);
  }

  @Override
  public void inject(ReplaceClubs replaceClubs) {
    replaceClubsMembersInjector.injectMembers(replaceClubs);
  }

  @Override
  public void inject(InsertNavigationItems insertNavigationItems) {
    insertNavigationItemsMembersInjector.injectMembers(insertNavigationItems);
  }

  @Override
  public void inject(InsertActivityDefinitions insertActivityDefinitions) {
    insertActivityDefinitionsMembersInjector.injectMembers(insertActivityDefinitions);
  }

  /**
   * Fills SwitchClub with three repositories and the club prefs data mapper. The prefs mapper
   * comes from ApplicationComponent.clubPrefsDataMapper() on each call.
   */
  @Override
  public void inject(SwitchClub switchClub) {
    switchClubMembersInjector.injectMembers(switchClub);
  }

  @Override
  public void inject(InsertBanners insertBanners) {
    insertBannersMembersInjector.injectMembers(insertBanners);
  }

  @Override
  public void inject(ReplaceCustomHomeScreenSettings replaceCustomHomeScreenSettings) {
    replaceCustomHomeScreenSettingsMembersInjector.injectMembers(replaceCustomHomeScreenSettings);
  }

  @Override
  public void inject(ReplaceClubFeaturesForClubs replaceClubFeaturesForClubs) {
    replaceClubFeaturesForClubsMembersInjector.injectMembers(replaceClubFeaturesForClubs);
  }

  @Override
  public void inject(InsertFoodInstances insertFoodInstances) {
    insertFoodInstancesMembersInjector.injectMembers(insertFoodInstances);
  }

  @Override
  public void inject(ReplaceAchievementDefinition replaceAchievementDefinition) {
    replaceAchievementDefinitionMembersInjector.injectMembers(replaceAchievementDefinition);
  }

  @Override
  public void inject(ReplaceAchievementInstance replaceAchievementInstance) {
    replaceAchievementInstanceMembersInjector.injectMembers(replaceAchievementInstance);
  }

  @Override
  public void inject(InsertFoodPlans insertFoodPlans) {
    insertFoodPlansMembersInjector.injectMembers(insertFoodPlans);
  }

  @Override
  public void inject(InsertFoodPortions insertFoodPortions) {
    insertFoodPortionsMembersInjector.injectMembers(insertFoodPortions);
  }

  @Override
  public void inject(InsertFoodBarcodes insertFoodBarcodes) {
    insertFoodBarcodesMembersInjector.injectMembers(insertFoodBarcodes);
  }

  @Override
  public void inject(InsertOrUpdateFoodDefinitions insertOrUpdateFoodDefinitions) {
    // This is the widest food injection. It fills five dependencies, one of which (the portion
    // data mapper) itself requires the food instance data mapper and the food instance mapper.
    insertOrUpdateFoodDefinitionsMembersInjector.injectMembers(insertOrUpdateFoodDefinitions);
  }

  @Override
  public void inject(InsertActivitiesAction insertActivitiesAction) {
    // Reaches the deepest chain in this graph through ActivityDataMapper. That chain includes the
    // resourceRetriever() and userMembershipStatus() calls on the application component.
    insertActivitiesActionMembersInjector.injectMembers(insertActivitiesAction);
  }

  @Override
  public void inject(InsertPlanAction insertPlanAction) {
    // Through PlanDefinitionDataMapper, this is the only inject path that reaches
    // ApplicationComponent.database(). It also pulls in the whole ActivityDataMapper chain.
    insertPlanActionMembersInjector.injectMembers(insertPlanAction);
  }

  @Override
  public void inject(InsertPlanInstances insertPlanInstances) {
    insertPlanInstancesMembersInjector.injectMembers(insertPlanInstances);
  }

  /**
   * Collects the single required ApplicationComponent. Builder instances are obtained only through
   * DaggerDatabaseComponent.builder(), because the constructor is private.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Rejects an unset ApplicationComponent with IllegalStateException. Each call constructs a
     * separate component with its own provider objects, all sharing the same ApplicationComponent.
     */
    public DatabaseComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerDatabaseComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException, so build can only fail by the setter
     * never having been called. Calling the setter again replaces the earlier value, and it
     * returns this so calls can be chained.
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
