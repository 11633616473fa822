/*
 * Sets the DurationComposer and ResourceRetriever fields of a DurationFormatter from two providers
 * kept at construction. create pairs the providers with a new injector. injectMembers then takes
 * one value from each provider on every call and writes it straight into the package-visible
 * fields.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.conversion.DurationComposer;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

public final class DurationFormatter_MembersInjector implements MembersInjector<DurationFormatter> {
  private final Provider<DurationComposer> mDurationComposerProvider;
  private final Provider<ResourceRetriever> mResourceRetrieverProvider;

  public DurationFormatter_MembersInjector(Provider<DurationComposer> mDurationComposerProvider, Provider<ResourceRetriever> mResourceRetrieverProvider) {  
    // Null providers are rejected only when Java assertions are enabled.
    assert mDurationComposerProvider != null;
    this.mDurationComposerProvider = mDurationComposerProvider;
    assert mResourceRetrieverProvider != null;
    this.mResourceRetrieverProvider = mResourceRetrieverProvider;
  }

  @Override
  public void injectMembers(DurationFormatter instance) {  
    // A null target throws before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDurationComposer = mDurationComposerProvider.get();
    instance.mResourceRetriever = mResourceRetrieverProvider.get();
  }

  public static MembersInjector<DurationFormatter> create(Provider<DurationComposer> mDurationComposerProvider, Provider<ResourceRetriever> mResourceRetrieverProvider) {  
    return new DurationFormatter_MembersInjector(mDurationComposerProvider, mResourceRetrieverProvider);
  }
}
