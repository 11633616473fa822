/*
 * Fills the three injected fields of SendAsNewPlanDefinitions from providers. The constructor
 * stores one provider per field, and each injectMembers call asks every provider once, so an
 * instance gets whatever the providers hand out at that moment. Direct assignment works because
 * the target fields are package-private in this same package. create is a static shortcut to the
 * constructor.
 */
package velrato.android.common.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.plandefinition.requester.PlanDefinitionRequester;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionDataMapper;
import velrato.android.common.structure.domain.db.planinstance.PlanInstanceDataMapper;

import javax.inject.Provider;

public final class SendAsNewPlanDefinitions_MembersInjector implements MembersInjector<SendAsNewPlanDefinitions> {
  private final Provider<PlanDefinitionRequester> mRequesterProvider;

  private final Provider<PlanDefinitionDataMapper> mDataMapperProvider;

  private final Provider<PlanInstanceDataMapper> mPlanInstanceDataMapperProvider;

  public SendAsNewPlanDefinitions_MembersInjector(Provider<PlanDefinitionRequester> mRequesterProvider, Provider<PlanDefinitionDataMapper> mDataMapperProvider, Provider<PlanInstanceDataMapper> mPlanInstanceDataMapperProvider) {  
    // These null checks run only when Java assertions are enabled. With assertions off, a null
    // provider is stored and shows up as a NullPointerException when injectMembers calls get.
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
    assert mPlanInstanceDataMapperProvider != null;
    this.mPlanInstanceDataMapperProvider = mPlanInstanceDataMapperProvider;
  }

  @Override
  public void injectMembers(SendAsNewPlanDefinitions instance) {  
    // A null target is rejected before any provider is asked, so no provider's get runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRequester = mRequesterProvider.get();
    instance.mDataMapper = mDataMapperProvider.get();
    instance.mPlanInstanceDataMapper = mPlanInstanceDataMapperProvider.get();
  }

  public static MembersInjector<SendAsNewPlanDefinitions> create(Provider<PlanDefinitionRequester> mRequesterProvider, Provider<PlanDefinitionDataMapper> mDataMapperProvider, Provider<PlanInstanceDataMapper> mPlanInstanceDataMapperProvider) {  
      return new SendAsNewPlanDefinitions_MembersInjector(mRequesterProvider, mDataMapperProvider, mPlanInstanceDataMapperProvider);
  }
}
