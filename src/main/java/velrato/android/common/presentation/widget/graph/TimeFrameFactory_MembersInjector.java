/*
 * Sets the context and resource retriever of a TimeFrameFactory. injectMembers() draws both values
 * from the providers held since construction and works on an existing object. The two static
 * setters write a value passed in and are what TimeFrameFactory_Factory calls after it creates an
 * instance. The fields are assigned directly, so they must be reachable from this package.
 */
package velrato.android.common.presentation.widget.graph;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.injection.qualifier.NonApplication;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TimeFrameFactory_MembersInjector implements MembersInjector<TimeFrameFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<ResourceRetriever> resourceRetrieverProvider;

  public TimeFrameFactory_MembersInjector(Provider<Context> contextProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider) {
    this.contextProvider = contextProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
  }

  @Override
  public void injectMembers(TimeFrameFactory instance) {
    // A null target fails here, before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is written before the resource retriever. If the second provider throws, the
    // context stays assigned.
    instance.context = contextProvider.get();
    instance.resourceRetriever = resourceRetrieverProvider.get();
  }

  /**
   * The NonApplication qualifier records which Context binding belongs to this field. The method
   * itself accepts and stores any Context, including null, without checking.
   */
  @NonApplication
  @InjectedFieldSignature("velrato.android.common.presentation.widget.graph.TimeFrameFactory.context")
  public static void setContext(TimeFrameFactory instance, Context context) {
    instance.context = context;
  }

  /**
   * Like setContext, this setter checks nothing. A null instance throws on the field write, and a
   * null value is kept as given.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.widget.graph.TimeFrameFactory.resourceRetriever")
  public static void setResourceRetriever(TimeFrameFactory instance,
      ResourceRetriever resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }
}
