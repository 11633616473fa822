/*
 * Fills the injectable fields of ActivityDefinitionRepository. It first delegates to the injector
 * for the Repository superclass, then sets mMapper from its provider. Factories call injectMembers
 * right after construction, so a repository is only usable once this has run.
 */
package velrato.android.common.structure.domain.db.activitydefinition;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;

import javax.inject.Provider;

public final class ActivityDefinitionRepository_MembersInjector implements MembersInjector<ActivityDefinitionRepository> {
  private final MembersInjector<Repository> supertypeInjector;
  private final Provider<ActivityDefinitionMapper> mMapperProvider;

  public ActivityDefinitionRepository_MembersInjector(MembersInjector<Repository> supertypeInjector, Provider<ActivityDefinitionMapper> mMapperProvider) {  
    // These asserts only guard against null when assertions are enabled, so a null can reach
    // injectMembers without them.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
  }

  @Override
  public void injectMembers(ActivityDefinitionRepository instance) {  
    // Fails fast with a clear message instead of an NPE from deeper inside the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are set before the subclass field, in the same order as the class
    // hierarchy.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on each injection, so whether repositories share one mapper depends on
    // that provider's scope.
    instance.mMapper = mMapperProvider.get();
  }

  public static MembersInjector<ActivityDefinitionRepository> create(MembersInjector<Repository> supertypeInjector, Provider<ActivityDefinitionMapper> mMapperProvider) {  
    return new ActivityDefinitionRepository_MembersInjector(supertypeInjector, mMapperProvider);
  }
}
