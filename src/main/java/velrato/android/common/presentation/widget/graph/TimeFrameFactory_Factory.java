/*
 * Supplies TimeFrameFactory objects. get() creates an empty instance and sets its context and
 * resource retriever through TimeFrameFactory_MembersInjector's static setters, asking each
 * provider once per call. The instance can also be built without these fields through
 * newInstance(), and create() is a static shortcut to the constructor.
 */
package velrato.android.common.presentation.widget.graph;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TimeFrameFactory_Factory implements Factory<TimeFrameFactory> {
  /**
   * Both providers are assigned by the constructor and used by get().
   */
  private Provider<Context> contextProvider;

  private Provider<ResourceRetriever> resourceRetrieverProvider;

  public TimeFrameFactory_Factory(Provider<Context> contextProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider) {
    this.contextProvider = contextProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
  }

  /**
   * Takes the same two providers as the constructor, in the same order, and checks neither.
   */
  public static TimeFrameFactory_Factory create(Provider<Context> contextProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider) {
    return new TimeFrameFactory_Factory(contextProvider, resourceRetrieverProvider);
  }

  @Override
  public TimeFrameFactory get() {
    TimeFrameFactory instance = newInstance();
    // The Context is stored exactly as the provider returns it. The NonApplication marker appears
    // on the injector's setContext, not on this provider's type.
    TimeFrameFactory_MembersInjector.setContext(instance, contextProvider.get());
    TimeFrameFactory_MembersInjector.setResourceRetriever(instance, resourceRetrieverProvider.get());
    return instance;
  }

  /**
   * Returns a TimeFrameFactory with both fields unset.
   */
  public static TimeFrameFactory newInstance() {
    return new TimeFrameFactory();
  }
}
