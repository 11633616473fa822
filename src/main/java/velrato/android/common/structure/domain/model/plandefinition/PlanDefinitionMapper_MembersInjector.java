/*
 * Dagger members injector for PlanDefinitionMapper. It holds a Provider of ActivityMapper, and on
 * each injectMembers call it assigns the provider's current value to the mapper's mActivityMapper
 * field.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.model.activity.ActivityMapper;

import javax.inject.Provider;

public final class PlanDefinitionMapper_MembersInjector implements MembersInjector<PlanDefinitionMapper> {
  private final Provider<ActivityMapper> mActivityMapperProvider;

  public PlanDefinitionMapper_MembersInjector(Provider<ActivityMapper> mActivityMapperProvider) {
    // This check runs only when JVM assertions are enabled; otherwise a null provider is stored
    // and throws later, when injectMembers calls get().
    assert mActivityMapperProvider != null;
    this.mActivityMapperProvider = mActivityMapperProvider;
  }

  @Override
  public void injectMembers(PlanDefinitionMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivityMapper = mActivityMapperProvider.get();
  }

  public static MembersInjector<PlanDefinitionMapper> create(Provider<ActivityMapper> mActivityMapperProvider) {
      return new PlanDefinitionMapper_MembersInjector(mActivityMapperProvider);
  }
}
