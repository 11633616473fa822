/*
 * Fills the resourceRetriever field of a DurationFormatter from its provider. injectMembers asks
 * the provider again on each call, and the static injectResourceRetriever can write the field on
 * its own.
 */
package velrato.android.common.domain.conversion;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@DaggerGenerated
public final class DurationFormatter_MembersInjector implements MembersInjector<DurationFormatter> {
  private final Provider<ResourceRetriever> resourceRetrieverProvider;

  /**
   * The provider is kept rather than its value, so what each injection gets depends on the
   * provider's scope.
   */
  public DurationFormatter_MembersInjector(Provider<ResourceRetriever> resourceRetrieverProvider) {
    this.resourceRetrieverProvider = resourceRetrieverProvider;
  }

  public static MembersInjector<DurationFormatter> create(Provider<ResourceRetriever> resourceRetrieverProvider) {
    return new DurationFormatter_MembersInjector(resourceRetrieverProvider);
  }

  @Override
  public void injectMembers(DurationFormatter instance) {
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.domain.conversion.DurationFormatter.resourceRetriever")
  public static void injectResourceRetriever(DurationFormatter instance, ResourceRetriever resourceRetriever) {
    // Java writes the backing field directly, since a lateinit property exposes it with the
    // setter's visibility.
    instance.resourceRetriever = resourceRetriever;
  }
}
