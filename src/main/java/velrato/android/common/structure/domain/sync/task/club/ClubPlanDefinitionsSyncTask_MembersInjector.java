/*
 * Sets the requester and the insert-or-delete step on a ClubPlanDefinitionsSyncTask from two
 * providers. Each injectMembers call asks both providers again, so whether tasks share these
 * objects depends on how the providers are scoped.
 */
package velrato.android.common.structure.domain.sync.task.club;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.plandefinition.requester.PlanDefinitionRequester;
import velrato.android.common.structure.domain.sync.task.plandefinition.InsertOrDeletePlanDefinitions;

import javax.inject.Provider;

public final class ClubPlanDefinitionsSyncTask_MembersInjector implements MembersInjector<ClubPlanDefinitionsSyncTask> {
  private final Provider<PlanDefinitionRequester> mRequesterProvider;
  private final Provider<InsertOrDeletePlanDefinitions> mInsertOrDeletePlanDefinitionsProvider;
  
  public ClubPlanDefinitionsSyncTask_MembersInjector(Provider<PlanDefinitionRequester> mRequesterProvider, Provider<InsertOrDeletePlanDefinitions> mInsertOrDeletePlanDefinitionsProvider) {  
    // These asserts only check when assertions are enabled; a null provider otherwise surfaces as
    // a NullPointerException on the first injectMembers call.
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mInsertOrDeletePlanDefinitionsProvider != null;
    this.mInsertOrDeletePlanDefinitionsProvider = mInsertOrDeletePlanDefinitionsProvider;
  }

  @Override
  public void injectMembers(ClubPlanDefinitionsSyncTask instance) {  
    // A null target is rejected with an explicit NullPointerException before any provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The task's fields are package-private, which lets this same-package class assign them
    // directly.
    instance.mRequester = mRequesterProvider.get();
    instance.mInsertOrDeletePlanDefinitions = mInsertOrDeletePlanDefinitionsProvider.get();
  }

  /**
   * Static factory with the same effect as the constructor and the same non-null expectations on
   * both providers.
   */
  public static MembersInjector<ClubPlanDefinitionsSyncTask> create(Provider<PlanDefinitionRequester> mRequesterProvider, Provider<InsertOrDeletePlanDefinitions> mInsertOrDeletePlanDefinitionsProvider) {
    return new ClubPlanDefinitionsSyncTask_MembersInjector(mRequesterProvider, mInsertOrDeletePlanDefinitionsProvider);
  }
}
