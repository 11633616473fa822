/*
 * Sets the two injectable fields of a VideoRequester, the VideoClient and the application Context,
 * from their providers. Both providers are required at construction, and a null instance is
 * rejected.
 */
package velrato.android.common.structure.domain.asset.requester;

import android.content.Context;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.asset.VideoClient;

import javax.inject.Provider;

public final class VideoRequester_MembersInjector implements MembersInjector<VideoRequester> {
  private final Provider<VideoClient> mVideoClientProvider;
  private final Provider<Context> mContextProvider;

  public VideoRequester_MembersInjector(Provider<VideoClient> mVideoClientProvider, Provider<Context> mContextProvider) {
    assert mVideoClientProvider != null;
    this.mVideoClientProvider = mVideoClientProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(VideoRequester instance) {
    // Rejects null at once, so a missed instance is reported here rather than as a later field
    // access failure.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether requesters share a client depends on the
    // provider's binding.
    instance.mVideoClient = mVideoClientProvider.get();
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<VideoRequester> create(Provider<VideoClient> mVideoClientProvider, Provider<Context> mContextProvider) {
    return new VideoRequester_MembersInjector(mVideoClientProvider, mContextProvider);
  }
}
