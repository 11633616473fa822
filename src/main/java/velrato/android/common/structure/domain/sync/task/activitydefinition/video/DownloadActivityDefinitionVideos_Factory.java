/*
 * Dagger Factory for DownloadActivityDefinitionVideos: get() builds the instance with its empty
 * constructor and passes it to the members injector, which sets the requester and repository
 * fields, so each call yields a newly built, injected object.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition.video;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DownloadActivityDefinitionVideos_Factory
  implements Factory<DownloadActivityDefinitionVideos> {
  private final MembersInjector<DownloadActivityDefinitionVideos>
      membersInjector;

  public DownloadActivityDefinitionVideos_Factory(MembersInjector<DownloadActivityDefinitionVideos> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DownloadActivityDefinitionVideos get() {
    DownloadActivityDefinitionVideos instance =
        new DownloadActivityDefinitionVideos();
    // Without this step the repository and requester fields would stay null and call would throw.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DownloadActivityDefinitionVideos> create(MembersInjector<DownloadActivityDefinitionVideos> membersInjector) {
    return new DownloadActivityDefinitionVideos_Factory(membersInjector);
  }
}
