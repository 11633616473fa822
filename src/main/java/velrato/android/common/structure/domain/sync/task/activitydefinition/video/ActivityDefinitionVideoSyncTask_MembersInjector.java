/*
 * Dagger MembersInjector that sets the task's download field from a Provider; the factory calls it
 * right after construction.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition.video;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityDefinitionVideoSyncTask_MembersInjector
  implements MembersInjector<ActivityDefinitionVideoSyncTask> {
  private final Provider<DownloadActivityDefinitionVideos>
      mDownloadActivityDefinitionVideosProvider;

  public ActivityDefinitionVideoSyncTask_MembersInjector(Provider<DownloadActivityDefinitionVideos> mDownloadActivityDefinitionVideosProvider) {
    // The assert checks only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later in injectMembers.
    assert mDownloadActivityDefinitionVideosProvider != null;
    this.mDownloadActivityDefinitionVideosProvider = mDownloadActivityDefinitionVideosProvider;
  }

  @Override
  public void injectMembers(ActivityDefinitionVideoSyncTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned directly because the field has default access, which requires this class to sit in
    // the task's package.
    instance.mDownloadActivityDefinitionVideos = mDownloadActivityDefinitionVideosProvider.get();
  }

  public static MembersInjector<ActivityDefinitionVideoSyncTask> create(Provider<DownloadActivityDefinitionVideos> mDownloadActivityDefinitionVideosProvider) {
    return new ActivityDefinitionVideoSyncTask_MembersInjector(mDownloadActivityDefinitionVideosProvider);
  }
}
