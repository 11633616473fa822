package velrato.android.common.presentation.widget.graph;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

/**
 * Builds a TimeFrameFactory, setting the context and then the resource retriever after
 * construction.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TimeFrameFactory_Factory implements Factory<TimeFrameFactory> {
  /**
   * Neither provider is assigned in this class, so get() depends on them being set from outside.
   */
  private Provider<Context> contextProvider;

  private Provider<ResourceRetriever> resourceRetrieverProvider;

  @Override
  public TimeFrameFactory get() {
    TimeFrameFactory instance = newInstance();
    TimeFrameFactory_MembersInjector.setContext(instance, contextProvider.get());
    TimeFrameFactory_MembersInjector.setResourceRetriever(instance, resourceRetrieverProvider.get());
    return instance;
  }

  public static TimeFrameFactory newInstance() {
    return new TimeFrameFactory();
  }
}
