package velrato.android.common.domain.conversion;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.presentation.resource.ResourceRetriever;

/**
 * Assigns the resourceRetriever field on an existing DateFormatter by writing the field directly.
 */
@DaggerGenerated
@QualifierMetadata
public final class DateFormatter_MembersInjector implements MembersInjector<DateFormatter> {
  @InjectedFieldSignature("velrato.android.common.domain.conversion.DateFormatter.resourceRetriever")
  public static void injectResourceRetriever(DateFormatter instance,
      ResourceRetriever resourceRetriever) {
    // Overwrites any earlier retriever, and requires the field to stay non-private.
    instance.resourceRetriever = resourceRetriever;
  }
}
