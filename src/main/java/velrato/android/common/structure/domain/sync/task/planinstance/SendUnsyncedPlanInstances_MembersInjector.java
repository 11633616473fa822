/*
 * Sets the repository, requester, plan-instance data mapper and activity data mapper fields of a
 * SendUnsyncedPlanInstances object. The four providers are captured at construction and queried
 * again on every injectMembers call.
 */
package velrato.android.common.structure.domain.sync.task.planinstance;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.planinstance.requester.PlanInstanceRequester;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.db.planinstance.PlanInstanceDataMapper;
import velrato.android.common.structure.domain.db.planinstance.PlanInstanceRepository;

import javax.inject.Provider;

public final class SendUnsyncedPlanInstances_MembersInjector implements MembersInjector<SendUnsyncedPlanInstances> {
  /**
   * Each provider's own scoping decides whether injected objects share the same repository,
   * requester or mapper.
   */
  private final Provider<PlanInstanceRepository> mRepositoryProvider;
  
  private final Provider<PlanInstanceRequester> mRequesterProvider;
  
  private final Provider<PlanInstanceDataMapper> mDataMapperProvider;
  
  private final Provider<ActivityDataMapper> mActivityDataMapperProvider;
  
  /**
   * The asserts only check when assertions are enabled. Otherwise a null provider is kept and only
   * fails when injectMembers calls get on it.
   */
  public SendUnsyncedPlanInstances_MembersInjector(Provider<PlanInstanceRepository> mRepositoryProvider, Provider<PlanInstanceRequester> mRequesterProvider, Provider<PlanInstanceDataMapper> mDataMapperProvider, Provider<ActivityDataMapper> mActivityDataMapperProvider) {  
    assert mRepositoryProvider != null;
    this.mRepositoryProvider = mRepositoryProvider;
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
    assert mActivityDataMapperProvider != null;
    this.mActivityDataMapperProvider = mActivityDataMapperProvider;
  }

  @Override
  public void injectMembers(SendUnsyncedPlanInstances instance) {
    // For a null target it throws before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must stay non-private in this package. Assignment
    // order differs from the field order in SendUnsyncedPlanInstances, and none of these writes
    // depends on another.
    instance.mRepository = mRepositoryProvider.get();
    instance.mRequester = mRequesterProvider.get();
    instance.mDataMapper = mDataMapperProvider.get();
    instance.mActivityDataMapper = mActivityDataMapperProvider.get();
  }

  /**
   * Passes the four providers to the constructor unchanged.
   */
  public static MembersInjector<SendUnsyncedPlanInstances> create(Provider<PlanInstanceRepository> mRepositoryProvider, Provider<PlanInstanceRequester> mRequesterProvider, Provider<PlanInstanceDataMapper> mDataMapperProvider, Provider<ActivityDataMapper> mActivityDataMapperProvider) {  
      return new SendUnsyncedPlanInstances_MembersInjector(mRepositoryProvider, mRequesterProvider, mDataMapperProvider, mActivityDataMapperProvider);
  }
}
