/*
 * Fills the repository, requester and data mapper fields of SendDeletedPlanDefinitions from stored
 * providers. Each injectMembers call asks every provider once and assigns the results directly to
 * the package-private fields. create is a static shortcut to the constructor.
 */
package velrato.android.common.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.plandefinition.requester.PlanDefinitionRequester;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionDataMapper;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionRepository;

import javax.inject.Provider;

public final class SendDeletedPlanDefinitions_MembersInjector implements MembersInjector<SendDeletedPlanDefinitions> {
  private final Provider<PlanDefinitionRepository> mRepositoryProvider;

  private final Provider<PlanDefinitionRequester> mRequesterProvider;

  private final Provider<PlanDefinitionDataMapper> mDataMapperProvider;

  public SendDeletedPlanDefinitions_MembersInjector(Provider<PlanDefinitionRepository> mRepositoryProvider, Provider<PlanDefinitionRequester> mRequesterProvider, Provider<PlanDefinitionDataMapper> mDataMapperProvider) {  
    // These checks run only with Java assertions enabled. Without them, a null provider is
    // accepted here and fails later, when injectMembers calls get.
    assert mRepositoryProvider != null;
    this.mRepositoryProvider = mRepositoryProvider;
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
  }

  @Override
  public void injectMembers(SendDeletedPlanDefinitions instance) {  
    // A null target throws at once, before any provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRepository = mRepositoryProvider.get();
    instance.mRequester = mRequesterProvider.get();
    instance.mDataMapper = mDataMapperProvider.get();
  }

  public static MembersInjector<SendDeletedPlanDefinitions> create(Provider<PlanDefinitionRepository> mRepositoryProvider, Provider<PlanDefinitionRequester> mRequesterProvider, Provider<PlanDefinitionDataMapper> mDataMapperProvider) {  
      return new SendDeletedPlanDefinitions_MembersInjector(mRepositoryProvider, mRequesterProvider, mDataMapperProvider);
  }
}
