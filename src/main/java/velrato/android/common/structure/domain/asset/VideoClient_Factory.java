/*
 * Builds a VideoClient with its no-argument constructor and then hands it to the member injector,
 * so its injected fields are set before the instance is returned.
 */
package velrato.android.common.structure.domain.asset;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VideoClient_Factory implements Factory<VideoClient> {
  private final MembersInjector<VideoClient> membersInjector;

  public VideoClient_Factory(MembersInjector<VideoClient> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VideoClient get() {
    VideoClient instance = new VideoClient();
    // Without this step mResourceRetriever stays null and onFailure would throw.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VideoClient> create(MembersInjector<VideoClient> membersInjector) {
    return new VideoClient_Factory(membersInjector);
  }
}
