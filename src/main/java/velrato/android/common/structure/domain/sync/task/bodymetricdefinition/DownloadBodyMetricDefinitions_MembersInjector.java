/*
 * Sets the requester and data mapper fields of a DownloadBodyMetricDefinitions from two providers.
 * injectMembers reads each provider once per call, so whether a fresh requester or mapper is used
 * depends on how those providers are bound. No supertype injector is held, since the target
 * extends no injected parent.
 */
package velrato.android.common.structure.domain.sync.task.bodymetricdefinition;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.bodymetricdefinition.requester.BodyMetricDefinitionRequester;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;

import javax.inject.Provider;

public final class DownloadBodyMetricDefinitions_MembersInjector implements MembersInjector<DownloadBodyMetricDefinitions> {
  private final Provider<BodyMetricDefinitionRequester> mRequesterProvider;
  private final Provider<BodyMetricDefinitionDataMapper> mDataMapperProvider;
  
  public DownloadBodyMetricDefinitions_MembersInjector(Provider<BodyMetricDefinitionRequester> mRequesterProvider, Provider<BodyMetricDefinitionDataMapper> mDataMapperProvider) {  
    // These asserts are active only with assertions enabled. Without them, a null provider
    // surfaces later as a NullPointerException inside injectMembers.
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
  }

  @Override
  public void injectMembers(DownloadBodyMetricDefinitions instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRequester = mRequesterProvider.get();
    instance.mDataMapper = mDataMapperProvider.get();
  }

  public static MembersInjector<DownloadBodyMetricDefinitions> create(Provider<BodyMetricDefinitionRequester> mRequesterProvider, Provider<BodyMetricDefinitionDataMapper> mDataMapperProvider) {
    return new DownloadBodyMetricDefinitions_MembersInjector(mRequesterProvider, mDataMapperProvider);
  }
}
