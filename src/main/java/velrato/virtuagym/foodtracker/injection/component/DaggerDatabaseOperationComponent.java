/*
 * Builds the object graph that supplies mappers to the database operation classes (inserting food
 * plans, definitions, portions and instances, and replacing achievement definitions and
 * instances). A caller gets the component from builder().build() or create(). The private
 * constructor then runs initialize once, which creates every provider and members injector in
 * dependency order and stores them in fields. Each inject overload afterwards hands its operation
 * object to the matching stored injector. The fields are assigned only inside initialize, so one
 * component can be reused for many inject calls.
 */
package velrato.virtuagym.foodtracker.injection.component;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import velrato.android.common.structure.domain.db.achievementdefinition.operation.ReplaceAchievementDefinition;
import velrato.android.common.structure.domain.db.achievementdefinition.operation.ReplaceAchievementDefinition_MembersInjector;
import velrato.android.common.structure.domain.db.achievementinstance.operation.ReplaceAchievementInstance;
import velrato.android.common.structure.domain.db.achievementinstance.operation.ReplaceAchievementInstance_MembersInjector;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper;
import velrato.android.common.structure.domain.db.fooddefinition.operation.InsertOrUpdateFoodDefinitions;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.db.foodinstance.operation.InsertFoodInstances;
import velrato.android.common.structure.domain.db.foodinstance.operation.InsertFoodInstances_MembersInjector;
import velrato.android.common.structure.domain.db.foodplan.operation.InsertFoodPlans;
import velrato.android.common.structure.domain.db.foodplan.operation.InsertFoodPlans_MembersInjector;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionDataMapper;
import velrato.android.common.structure.domain.db.foodportion.operation.InsertFoodPortions;
import velrato.android.common.structure.domain.db.foodportion.operation.InsertFoodPortions_MembersInjector;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapper;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper;

import javax.inject.Provider;

/**
 * Every dependency chain is fixed at construction; no field is reassigned after initialize
 * returns.
 */
public final class DaggerDatabaseOperationComponent implements DatabaseOperationComponent {
  /**
   * The MembersInjector fields either serve one inject overload directly or are fed into a
   * Provider that constructs a mapper.
   */
  private MembersInjector<InsertFoodPlans> insertFoodPlansMembersInjector;

  private Provider<FoodPlanMapper> foodPlanMapperProvider;

  private MembersInjector<FoodDefinitionMapper> foodDefinitionMapperMembersInjector;

  private Provider<FoodDefinitionMapper> foodDefinitionMapperProvider;

  private MembersInjector<FoodInstanceDataMapper> foodInstanceDataMapperMembersInjector;

  private Provider<FoodInstanceDataMapper> foodInstanceDataMapperProvider;

  private MembersInjector<FoodInstanceMapper> foodInstanceMapperMembersInjector;

  private Provider<FoodInstanceMapper> foodInstanceMapperProvider;

  private MembersInjector<FoodPortionDataMapper> foodPortionDataMapperMembersInjector;

  private Provider<FoodPortionDataMapper> foodPortionDataMapperProvider;

  /**
   * Only the InsertOrUpdateFoodDefinitions injector reads this provider.
   */
  private Provider<FoodBarcodeDataMapper> foodBarcodeDataMapperProvider;

  private MembersInjector<InsertOrUpdateFoodDefinitions> insertOrUpdateFoodDefinitionsMembersInjector;

  private MembersInjector<InsertFoodPortions> insertFoodPortionsMembersInjector;

  private Provider<FoodBarcodeMapper> foodBarcodeMapperProvider;

  private Provider<AchievementDefinitionMapper> achievementDefinitionMapperProvider;

  private MembersInjector<ReplaceAchievementDefinition> replaceAchievementDefinitionMembersInjector;

  private Provider<AchievementInstanceMapper> achievementInstanceMapperProvider;

  private MembersInjector<ReplaceAchievementInstance> replaceAchievementInstanceMembersInjector;

  private MembersInjector<InsertFoodInstances> insertFoodInstancesMembersInjector;

  /**
   * The builder carries no configuration, so it is only checked for null; the assert runs only
   * when JVM assertions are enabled.
   */
  private DaggerDatabaseOperationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same result as builder().build(); it works because the Builder has no modules or settings that
   * must be supplied.
   */
  public static DatabaseOperationComponent create() {
    return builder().build();
  }

  /**
   * The raw MembersInjector casts below let the generic noOp() value fit the expected parameter
   * types, and this annotation silences the unchecked warnings they cause.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // FoodPlanMapper needs no injected fields, so its factory receives a no-op members injector.
    this.foodPlanMapperProvider =
        velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper_Factory.create(
            MembersInjectors.<FoodPlanMapper>noOp());

    // Must come after foodPlanMapperProvider is assigned, because the current field value is
    // passed and captured here; reordering would capture null.
    this.insertFoodPlansMembersInjector =
        InsertFoodPlans_MembersInjector.create(
            MembersInjectors.noOp(), foodPlanMapperProvider);
    // FoodDefinitionMapper gets a FoodPortionMapper injected into its fields, so it needs a real
    // members injector rather than a no-op.
    this.foodDefinitionMapperMembersInjector =
        velrato.android.common.structure.domain.model.fooddefinition
            .FoodDefinitionMapper_MembersInjector.create(
                (MembersInjector) MembersInjectors.noOp(),
                velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper_Factory
                    .create());

    // Wraps the injector above so each mapper the provider returns is built and then has its
    // portion mapper filled in.
    this.foodDefinitionMapperProvider =
        velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper_Factory
            .create(foodDefinitionMapperMembersInjector);
    this.foodBarcodeMapperProvider =
        velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper_Factory.create(
            MembersInjectors.<FoodBarcodeMapper>noOp());
    // Same pattern as FoodDefinitionMapper: FoodInstanceMapper also receives a FoodPortionMapper
    // through field injection.
    this.foodInstanceMapperMembersInjector =
        velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper_MembersInjector
            .create(
                (MembersInjector) MembersInjectors.noOp(),
                velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper_Factory
                    .create());

    this.foodInstanceMapperProvider =
        velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper_Factory.create(
            foodInstanceMapperMembersInjector);
    // Start of a three-step chain: FoodInstanceMapper feeds FoodInstanceDataMapper, which in turn
    // feeds FoodPortionDataMapper, so these assignments must keep this order.
    this.foodInstanceDataMapperMembersInjector =
        velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper_MembersInjector
            .create((MembersInjector) MembersInjectors.noOp(), foodInstanceMapperProvider);

    this.foodInstanceDataMapperProvider =
        velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper_Factory
            .create(foodInstanceDataMapperMembersInjector);
    // FoodPortionDataMapper depends on FoodInstanceDataMapper, so foodInstanceDataMapperProvider
    // must already be set when this line runs.
    this.foodPortionDataMapperMembersInjector =
        velrato.android.common.structure.domain.db.foodportion.FoodPortionDataMapper_MembersInjector
            .create((MembersInjector) MembersInjectors.noOp(), foodInstanceDataMapperProvider);

    this.foodPortionDataMapperProvider =
        velrato.android.common.structure.domain.db.foodportion.FoodPortionDataMapper_Factory.create(
            foodPortionDataMapperMembersInjector);
    // No fields to inject, hence the no-op injector.
    this.foodBarcodeDataMapperProvider =
        velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper_Factory.create(
            MembersInjectors.<FoodBarcodeDataMapper>noOp());
    // This operation takes five dependencies in this argument order: definition mapper, portion
    // mapper, barcode mapper, portion data mapper, barcode data mapper. Every provider passed must
    // have been assigned above this line.
    this.insertOrUpdateFoodDefinitionsMembersInjector =
        velrato.android.common.structure.domain.db.fooddefinition.operation
            .InsertOrUpdateFoodDefinitions_MembersInjector.create(
                MembersInjectors.noOp(), foodDefinitionMapperProvider,
                velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper_Factory
                    .create(),
                foodBarcodeMapperProvider, foodPortionDataMapperProvider,
                foodBarcodeDataMapperProvider);

    // Needs only a FoodPortionMapper, created directly from its factory rather than stored in a
    // field.
    this.insertFoodPortionsMembersInjector =
        InsertFoodPortions_MembersInjector.create(
            MembersInjectors.noOp(),
            velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper_Factory
                .create());
    // The achievement mappers stand apart from the food chain, so this block could move without
    // affecting the food providers.
    this.achievementDefinitionMapperProvider =
        velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapper_Factory
            .create(MembersInjectors.<AchievementDefinitionMapper>noOp());

    this.replaceAchievementDefinitionMembersInjector =
        ReplaceAchievementDefinition_MembersInjector.create(
            MembersInjectors.noOp(), achievementDefinitionMapperProvider);
    this.achievementInstanceMapperProvider =
        velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper_Factory
            .create(MembersInjectors.<AchievementInstanceMapper>noOp());

    this.replaceAchievementInstanceMembersInjector =
        ReplaceAchievementInstance_MembersInjector.create(
            MembersInjectors.noOp(), achievementInstanceMapperProvider);
    // Reuses foodInstanceMapperProvider from the food chain, so it has to stay after that provider
    // is assigned.
    this.insertFoodInstancesMembersInjector =
        InsertFoodInstances_MembersInjector.create(
            MembersInjectors.noOp(), foodInstanceMapperProvider);
  }

  /**
   * Fills the operation's fields with a FoodPlanMapper from the provider; the argument is not
   * checked for null here.
   */
  @Override
  public void inject(InsertFoodPlans insertActivities) {
    insertFoodPlansMembersInjector.injectMembers(insertActivities);
  }

  /**
   * Receives all five mapper dependencies wired in initialize.
   */
  @Override
  public void inject(InsertOrUpdateFoodDefinitions insertOrUpdateFoodDefinitions) {
    insertOrUpdateFoodDefinitionsMembersInjector.injectMembers(insertOrUpdateFoodDefinitions);
  }

  @Override
  public void inject(InsertFoodPortions insertFoodPortions) {
    insertFoodPortionsMembersInjector.injectMembers(insertFoodPortions);
  }

  /**
   * Injects the AchievementDefinitionMapper.
   */
  @Override
  public void inject(ReplaceAchievementDefinition replaceAchievementDefinition) {
    replaceAchievementDefinitionMembersInjector.injectMembers(replaceAchievementDefinition);
  }

  @Override
  public void inject(ReplaceAchievementInstance replaceAchievementInstance) {
    replaceAchievementInstanceMembersInjector.injectMembers(replaceAchievementInstance);
  }

  /**
   * Injects the same FoodInstanceMapper source that FoodInstanceDataMapper uses.
   */
  @Override
  public void inject(InsertFoodInstances insertFoodInstances) {
    insertFoodInstancesMembersInjector.injectMembers(insertFoodInstances);
  }

  /**
   * Has no setters because no module or external dependency has to be supplied.
   */
  public static final class Builder {
    private Builder() {
    }

    /**
     * Each call returns a new component and runs a fresh initialize, so providers are not shared
     * between components.
     */
    public DatabaseOperationComponent build() {
      return new DaggerDatabaseOperationComponent(this);
    }
  }
}
