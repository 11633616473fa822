/*
 * Sets the Context and ResourceRetriever fields of a TimeFrameFactory, each from its own provider.
 * The TimeFrameFactory factory calls this right after constructing an instance.
 */
package velrato.android.common.structure.presentation.progresstracker.model.graph;

import android.content.Context;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

public final class TimeFrameFactory_MembersInjector implements MembersInjector<TimeFrameFactory> {
  private final Provider<Context> mContextProvider;
  private final Provider<ResourceRetriever> mResourceRetrieverProvider;

  public TimeFrameFactory_MembersInjector(Provider<Context> mContextProvider, Provider<ResourceRetriever> mResourceRetrieverProvider) {  
    // These asserts run only with assertions enabled. Otherwise a null provider shows up later,
    // inside injectMembers.
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mResourceRetrieverProvider != null;
    this.mResourceRetrieverProvider = mResourceRetrieverProvider;
  }

  @Override
  public void injectMembers(TimeFrameFactory instance) {  
    // A null factory throws before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, each from a single get() call.
    instance.mContext = mContextProvider.get();
    instance.mResourceRetriever = mResourceRetrieverProvider.get();
  }

  public static MembersInjector<TimeFrameFactory> create(Provider<Context> mContextProvider, Provider<ResourceRetriever> mResourceRetrieverProvider) {  
    return new TimeFrameFactory_MembersInjector(mContextProvider, mResourceRetrieverProvider);
  }
}
