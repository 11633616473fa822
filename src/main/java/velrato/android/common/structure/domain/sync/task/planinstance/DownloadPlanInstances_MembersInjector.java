/*
 * Sets the requester and data mapper fields of a DownloadPlanInstances object from two providers
 * captured at construction. Every injectMembers call queries both providers again, so scoping is
 * decided by the providers themselves.
 */
package velrato.android.common.structure.domain.sync.task.planinstance;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.planinstance.requester.PlanInstanceRequester;
import velrato.android.common.structure.domain.db.planinstance.PlanInstanceDataMapper;

import javax.inject.Provider;

public final class DownloadPlanInstances_MembersInjector implements MembersInjector<DownloadPlanInstances> {
  private final Provider<PlanInstanceRequester> mRequesterProvider;
  
  private final Provider<PlanInstanceDataMapper> mDataMapperProvider;
  
  /**
   * The asserts only check when assertions are enabled. Otherwise a null provider surfaces later,
   * in injectMembers.
   */
  public DownloadPlanInstances_MembersInjector(Provider<PlanInstanceRequester> mRequesterProvider, Provider<PlanInstanceDataMapper> mDataMapperProvider) {  
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
  }

  @Override
  public void injectMembers(DownloadPlanInstances instance) {
    // Stops here for a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes require mRequester and mDataMapper to stay non-private in this package.
    instance.mRequester = mRequesterProvider.get();
    instance.mDataMapper = mDataMapperProvider.get();
  }

  public static MembersInjector<DownloadPlanInstances> create(Provider<PlanInstanceRequester> mRequesterProvider, Provider<PlanInstanceDataMapper> mDataMapperProvider) {  
      return new DownloadPlanInstances_MembersInjector(mRequesterProvider, mDataMapperProvider);
  }
}
