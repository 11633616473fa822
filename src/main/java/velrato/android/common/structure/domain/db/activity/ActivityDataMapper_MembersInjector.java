/*
 * Populates the injected fields of an ActivityDataMapper. The DataMapper supertype's members are
 * injected first. Then the mapper, definition repository, calorie calculator and
 * UpdatePlanIfPartOf fields are each set from their own provider. The constructor stores the five
 * collaborators, and its assert null checks only take effect when Java assertions are enabled.
 * create is a static shorthand for the constructor.
 */
package velrato.android.common.structure.domain.db.activity;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.model.activityinfo.ActivityCalorieCalculator;

import javax.inject.Provider;

public final class ActivityDataMapper_MembersInjector implements MembersInjector<ActivityDataMapper> {
  private final MembersInjector<DataMapper> supertypeInjector;
  private final Provider<ActivityMapper> mActivityMapperProvider;
  private final Provider<ActivityDefinitionRepository> mActivityDefinitionRepositoryProvider;
  private final Provider<ActivityCalorieCalculator> mActivityCalorieCalculatorProvider;
  /**
   * Supplies the object whose get(...) functions ActivityDataMapper chains after its writes.
   */
  private final Provider<UpdatePlanIfPartOf> mUpdatePlanIfPartOfProvider;

  public ActivityDataMapper_MembersInjector(
      MembersInjector<DataMapper> supertypeInjector, Provider<ActivityMapper> mActivityMapperProvider, Provider<ActivityDefinitionRepository> mActivityDefinitionRepositoryProvider, Provider<ActivityCalorieCalculator> mActivityCalorieCalculatorProvider, Provider<UpdatePlanIfPartOf> mUpdatePlanIfPartOfProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mActivityMapperProvider != null;
    this.mActivityMapperProvider = mActivityMapperProvider;
    assert mActivityDefinitionRepositoryProvider != null;
    this.mActivityDefinitionRepositoryProvider = mActivityDefinitionRepositoryProvider;
    assert mActivityCalorieCalculatorProvider != null;
    this.mActivityCalorieCalculatorProvider = mActivityCalorieCalculatorProvider;
    assert mUpdatePlanIfPartOfProvider != null;
    this.mUpdatePlanIfPartOfProvider = mUpdatePlanIfPartOfProvider;
  }

  @Override
  public void injectMembers(ActivityDataMapper instance) {  
    // Rejects a null target before touching any provider, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so inherited members are already set when the subclass fields are
    // assigned.
    supertypeInjector.injectMembers(instance);
    // Each provider is queried on every injectMembers call. Fields are assigned in this order, so
    // a provider that throws leaves the later fields unset.
    instance.mActivityMapper = mActivityMapperProvider.get();
    instance.mActivityDefinitionRepository = mActivityDefinitionRepositoryProvider.get();
    instance.mActivityCalorieCalculator = mActivityCalorieCalculatorProvider.get();
    instance.mUpdatePlanIfPartOf = mUpdatePlanIfPartOfProvider.get();
  }

  public static MembersInjector<ActivityDataMapper> create(
      MembersInjector<DataMapper> supertypeInjector, Provider<ActivityMapper> mActivityMapperProvider, Provider<ActivityDefinitionRepository> mActivityDefinitionRepositoryProvider, Provider<ActivityCalorieCalculator> mActivityCalorieCalculatorProvider, Provider<UpdatePlanIfPartOf> mUpdatePlanIfPartOfProvider) {  
      return new ActivityDataMapper_MembersInjector(supertypeInjector, mActivityMapperProvider, mActivityDefinitionRepositoryProvider, mActivityCalorieCalculatorProvider, mUpdatePlanIfPartOfProvider);
  }
}
