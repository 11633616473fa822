/*
 * Fills the injectable fields of a VideoClient after construction. The HttpClient superclass
 * injector runs first, and then the ResourceRetriever is taken from its provider. Both
 * dependencies are required, and a null instance is rejected.
 */
package velrato.android.common.structure.domain.asset;

import dagger.MembersInjector;

import velrato.android.common.structure.data.http.HttpClient;
import velrato.android.common.structure.domain.asset.response.VideoResponse;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

public final class VideoClient_MembersInjector implements MembersInjector<VideoClient> {
  private final MembersInjector<HttpClient<VideoResponse>> supertypeInjector;
  private final Provider<ResourceRetriever> mResourceRetrieverProvider;

  public VideoClient_MembersInjector(MembersInjector<HttpClient<VideoResponse>> supertypeInjector, Provider<ResourceRetriever> mResourceRetrieverProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mResourceRetrieverProvider != null;
    this.mResourceRetrieverProvider = mResourceRetrieverProvider;
  }

  @Override
  public void injectMembers(VideoClient instance) {
    // A null instance fails at once with a clear message rather than later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are filled first, so anything HttpClient needs is in place before the
    // subclass field is set.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on each injection, so each VideoClient gets whatever instance the
    // provider returns at that time.
    instance.mResourceRetriever = mResourceRetrieverProvider.get();
  }

  public static MembersInjector<VideoClient> create(MembersInjector<HttpClient<VideoResponse>> supertypeInjector, Provider<ResourceRetriever> mResourceRetrieverProvider) {
    return new VideoClient_MembersInjector(supertypeInjector, mResourceRetrieverProvider);
  }
}
