/*
 * Dagger MembersInjector that fills the two @Inject fields of DownloadActivityDefinitionVideos
 * from their Providers; the factory invokes it after construction.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition.video;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.asset.requester.VideoRequester;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository;

import javax.inject.Provider;

public final class DownloadActivityDefinitionVideos_MembersInjector
  implements MembersInjector<DownloadActivityDefinitionVideos> {
  private final Provider<ActivityDefinitionRepository>
      mActivityDefinitionRepositoryProvider;

  private final Provider<VideoRequester> mVideoRequesterProvider;

  public DownloadActivityDefinitionVideos_MembersInjector(Provider<ActivityDefinitionRepository> mActivityDefinitionRepositoryProvider, Provider<VideoRequester> mVideoRequesterProvider) {
    // These asserts run only with Java assertions enabled, so without them a null provider is
    // accepted here.
    assert mActivityDefinitionRepositoryProvider != null;
    this.mActivityDefinitionRepositoryProvider = mActivityDefinitionRepositoryProvider;
    assert mVideoRequesterProvider != null;
    this.mVideoRequesterProvider = mVideoRequesterProvider;
  }

  @Override
  public void injectMembers(DownloadActivityDefinitionVideos instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly because they have default access, which needs this class in the
    // same package; the repository is set before the requester, though neither depends on the
    // other here.
    instance.mActivityDefinitionRepository = mActivityDefinitionRepositoryProvider.get();
    instance.mVideoRequester = mVideoRequesterProvider.get();
  }

  public static MembersInjector<DownloadActivityDefinitionVideos> create(Provider<ActivityDefinitionRepository> mActivityDefinitionRepositoryProvider, Provider<VideoRequester> mVideoRequesterProvider) {
    return new DownloadActivityDefinitionVideos_MembersInjector(mActivityDefinitionRepositoryProvider, mVideoRequesterProvider);
  }
}
