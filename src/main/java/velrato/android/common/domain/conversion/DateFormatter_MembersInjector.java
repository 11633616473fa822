/*
 * Sets the resourceRetriever field on an existing DateFormatter. injectMembers gets a retriever
 * from the stored provider and passes it to the static injectResourceRetriever, which can also be
 * called directly with a retriever already in hand.
 */
package velrato.android.common.domain.conversion;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DateFormatter_MembersInjector implements MembersInjector<DateFormatter> {
  /**
   * Kept unresolved; its get() runs anew on each injectMembers call, so each injection may receive
   * a different retriever.
   */
  private final Provider<ResourceRetriever> resourceRetrieverProvider;

  public DateFormatter_MembersInjector(Provider<ResourceRetriever> resourceRetrieverProvider) {
    this.resourceRetrieverProvider = resourceRetrieverProvider;
  }

  public static MembersInjector<DateFormatter> create(Provider<ResourceRetriever> resourceRetrieverProvider) {
    return new DateFormatter_MembersInjector(resourceRetrieverProvider);
  }

  @Override
  public void injectMembers(DateFormatter instance) {
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.domain.conversion.DateFormatter.resourceRetriever")
  public static void injectResourceRetriever(DateFormatter instance,
      ResourceRetriever resourceRetriever) {
    // Direct write into a non-private field with no validation; a second call replaces the first
    // retriever.
    instance.resourceRetriever = resourceRetriever;
  }
}
