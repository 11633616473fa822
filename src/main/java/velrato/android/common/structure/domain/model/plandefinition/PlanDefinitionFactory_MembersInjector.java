/*
 * Fills the two injected fields of a PlanDefinitionFactory from providers given at construction.
 * Each injectMembers call asks both providers again, so whether instances are shared depends on
 * how those providers scope them. The static create method pairs the providers with a new
 * injector.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionRepository;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

public final class PlanDefinitionFactory_MembersInjector implements MembersInjector<PlanDefinitionFactory> {
  private final Provider<PlanDefinitionRepository> mRepositoryProvider;
  private final Provider<ResourceRetriever> mResourceRetrieverProvider;

  public PlanDefinitionFactory_MembersInjector(Provider<PlanDefinitionRepository> mRepositoryProvider, Provider<ResourceRetriever> mResourceRetrieverProvider) {  
    assert mRepositoryProvider != null;
    this.mRepositoryProvider = mRepositoryProvider;
    assert mResourceRetrieverProvider != null;
    this.mResourceRetrieverProvider = mResourceRetrieverProvider;
  }

  @Override
  public void injectMembers(PlanDefinitionFactory instance) {  
    // A null target is rejected up front with an explicit message instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes work because the target's fields are package-private and this class is
    // in the same package.
    instance.mRepository = mRepositoryProvider.get();
    instance.mResourceRetriever = mResourceRetrieverProvider.get();
  }

  public static MembersInjector<PlanDefinitionFactory> create(Provider<PlanDefinitionRepository> mRepositoryProvider, Provider<ResourceRetriever> mResourceRetrieverProvider) {    return new PlanDefinitionFactory_MembersInjector(mRepositoryProvider, mResourceRetrieverProvider);
  }
}
