/*
 * Fills the repository and mapper fields of a FoodInstanceDayModel from seven providers, one per
 * field. The providers are passed in once, through the constructor or the static create method,
 * and kept for the injector's lifetime. Each call to injectMembers asks every provider for a value
 * and writes it straight into the model's fields, so the model must already exist and those fields
 * must be reachable from this package. Whether two injections share an object is up to the
 * provider, not this class.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository;

import javax.inject.Provider;

public final class FoodInstanceDayModel_MembersInjector implements MembersInjector<FoodInstanceDayModel> {
  /**
   * There is one provider per injected field of the model. This field list and the assignments in
   * injectMembers must stay in step, or a field is left unset.
   */
  private final Provider<FoodInstanceListItemRepository> mFoodInstanceListItemRepositoryProvider;

  private final Provider<FoodInstanceDataMapper> mFoodInstanceDataMapperProvider;

  private final Provider<FoodInstanceRepository> mFoodInstanceRepositoryProvider;

  private final Provider<FoodDefinitionRepository> mFoodDefinitionRepositoryProvider;

  private final Provider<FoodPortionRepository> mFoodPortionRepositoryProvider;

  private final Provider<FoodPlanRepository> mFoodPlanRepositoryProvider;

  private final Provider<ActivityRepository> mActivityRepositoryProvider;

  public FoodInstanceDayModel_MembersInjector(
      Provider<FoodInstanceListItemRepository> mFoodInstanceListItemRepositoryProvider,
      Provider<FoodInstanceDataMapper> mFoodInstanceDataMapperProvider,
      Provider<FoodInstanceRepository> mFoodInstanceRepositoryProvider,
      Provider<FoodDefinitionRepository> mFoodDefinitionRepositoryProvider,
      Provider<FoodPortionRepository> mFoodPortionRepositoryProvider,
      Provider<FoodPlanRepository> mFoodPlanRepositoryProvider,
      Provider<ActivityRepository> mActivityRepositoryProvider) {
    // These null checks are assert statements, so they only fire when the JVM runs with assertions
    // enabled. Otherwise a null provider fails later, at the first injection.
    assert mFoodInstanceListItemRepositoryProvider != null;
    this.mFoodInstanceListItemRepositoryProvider = mFoodInstanceListItemRepositoryProvider;
    assert mFoodInstanceDataMapperProvider != null;
    this.mFoodInstanceDataMapperProvider = mFoodInstanceDataMapperProvider;
    assert mFoodInstanceRepositoryProvider != null;
    this.mFoodInstanceRepositoryProvider = mFoodInstanceRepositoryProvider;
    assert mFoodDefinitionRepositoryProvider != null;
    this.mFoodDefinitionRepositoryProvider = mFoodDefinitionRepositoryProvider;
    assert mFoodPortionRepositoryProvider != null;
    this.mFoodPortionRepositoryProvider = mFoodPortionRepositoryProvider;
    assert mFoodPlanRepositoryProvider != null;
    this.mFoodPlanRepositoryProvider = mFoodPlanRepositoryProvider;
    assert mActivityRepositoryProvider != null;
    this.mActivityRepositoryProvider = mActivityRepositoryProvider;
  }

  @Override
  public void injectMembers(FoodInstanceDayModel instance) {
    // A null target is rejected up front with a message, rather than failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked afresh on every injection, in field order. If one get() throws, the
    // fields after it keep their previous values.
    instance.mFoodInstanceListItemRepository = mFoodInstanceListItemRepositoryProvider.get();
    instance.mFoodInstanceDataMapper = mFoodInstanceDataMapperProvider.get();
    instance.mFoodInstanceRepository = mFoodInstanceRepositoryProvider.get();
    instance.mFoodDefinitionRepository = mFoodDefinitionRepositoryProvider.get();
    instance.mFoodPortionRepository = mFoodPortionRepositoryProvider.get();
    instance.mFoodPlanRepository = mFoodPlanRepositoryProvider.get();
    instance.mActivityRepository = mActivityRepositoryProvider.get();
  }

  /**
   * This static entry point only wraps the seven providers, and its argument order must match the
   * constructor's.
   */
  public static MembersInjector<FoodInstanceDayModel> create(
      Provider<FoodInstanceListItemRepository> mFoodInstanceListItemRepositoryProvider,
      Provider<FoodInstanceDataMapper> mFoodInstanceDataMapperProvider,
      Provider<FoodInstanceRepository> mFoodInstanceRepositoryProvider,
      Provider<FoodDefinitionRepository> mFoodDefinitionRepositoryProvider,
      Provider<FoodPortionRepository> mFoodPortionRepositoryProvider,
      Provider<FoodPlanRepository> mFoodPlanRepositoryProvider,
      Provider<ActivityRepository> mActivityRepositoryProvider) {
    return new FoodInstanceDayModel_MembersInjector(
        mFoodInstanceListItemRepositoryProvider,
        mFoodInstanceDataMapperProvider,
        mFoodInstanceRepositoryProvider,
        mFoodDefinitionRepositoryProvider,
        mFoodPortionRepositoryProvider,
        mFoodPlanRepositoryProvider,
        mActivityRepositoryProvider);
  }
}
