/*
 * Creates a VideoRequester and injects its fields before returning it, so callers always receive
 * an instance whose client and context are set.
 */
package velrato.android.common.structure.domain.asset.requester;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VideoRequester_Factory implements Factory<VideoRequester> {
  private final MembersInjector<VideoRequester> membersInjector;

  public VideoRequester_Factory(MembersInjector<VideoRequester> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VideoRequester get() {
    VideoRequester instance = new VideoRequester();
    // Injection must come before use, because downloadActivityDefinitionVideo reads mVideoClient
    // and the copy reads mContext.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VideoRequester> create(MembersInjector<VideoRequester> membersInjector) {
    return new VideoRequester_Factory(membersInjector);
  }
}
