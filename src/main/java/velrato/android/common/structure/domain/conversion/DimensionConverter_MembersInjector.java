/*
 * Fills the injected resource retriever field of an existing DimensionConverter from a provider,
 * and the converter factory calls injectMembers right after constructing each converter.
 */
package velrato.android.common.structure.domain.conversion;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

public final class DimensionConverter_MembersInjector implements MembersInjector<DimensionConverter> {
  private final Provider<ResourceRetriever> mResourceRetrieverProvider;

  public DimensionConverter_MembersInjector(Provider<ResourceRetriever> mResourceRetrieverProvider) {  
    assert mResourceRetrieverProvider != null;
    this.mResourceRetrieverProvider = mResourceRetrieverProvider;
  }

  @Override
  public void injectMembers(DimensionConverter instance) {  
    // A null instance is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried again on every injection rather than once at construction, so each
    // converter gets whatever the provider returns at that moment.
    instance.mResourceRetriever = mResourceRetrieverProvider.get();
  }

  public static MembersInjector<DimensionConverter> create(Provider<ResourceRetriever> mResourceRetrieverProvider) {
    return new DimensionConverter_MembersInjector(mResourceRetrieverProvider);
  }
}
