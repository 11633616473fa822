/*
 * Dagger members injector that fills PlanDefinitionRepository's injected fields. It first runs the
 * injector for the Repository superclass, then sets the mapper and the activity repository from
 * their providers. The factory calls it right after constructing each instance, so every
 * repository it returns has these fields set.
 */
package velrato.android.common.structure.domain.db.plandefinition;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;

import javax.inject.Provider;

/**
 * This class is automatically generated.
 * <p>
 * Do not modify it.
 */
public final class PlanDefinitionRepository_MembersInjector implements MembersInjector<PlanDefinitionRepository> {
  private final MembersInjector<Repository> supertypeInjector;
  private final Provider<PlanDefinitionMapper> mPlanDefinitionMapperProvider;
  private final Provider<ActivityRepository> mActivityRepositoryProvider;

  public PlanDefinitionRepository_MembersInjector(MembersInjector<Repository> supertypeInjector, Provider<PlanDefinitionMapper> mPlanDefinitionMapperProvider, Provider<ActivityRepository> mActivityRepositoryProvider) {  
    // These asserts run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPlanDefinitionMapperProvider != null;
    this.mPlanDefinitionMapperProvider = mPlanDefinitionMapperProvider;
    assert mActivityRepositoryProvider != null;
    this.mActivityRepositoryProvider = mActivityRepositoryProvider;
  }

  @Override
  public void injectMembers(PlanDefinitionRepository instance) {  
    // Fails at once with a clear message instead of failing inside the superclass injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each call takes a value from the provider; whether that is shared or new depends on the
    // provider's binding.
    instance.mPlanDefinitionMapper = mPlanDefinitionMapperProvider.get();
    instance.mActivityRepository = mActivityRepositoryProvider.get();
  }

  public static MembersInjector<PlanDefinitionRepository> create(MembersInjector<Repository> supertypeInjector, Provider<PlanDefinitionMapper> mPlanDefinitionMapperProvider, Provider<ActivityRepository> mActivityRepositoryProvider) {
    return new PlanDefinitionRepository_MembersInjector(supertypeInjector, mPlanDefinitionMapperProvider, mActivityRepositoryProvider);
  }
}
