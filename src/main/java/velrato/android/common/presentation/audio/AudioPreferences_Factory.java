/*
 * Creates an AudioPreferences with its single dependency. get() builds the object through
 * newInstance, then sets its resourceRetriever field through AudioPreferences_MembersInjector,
 * asking the provider once per call. create wraps a provider in a new factory, and a new one is
 * made each time it is called.
 */
package velrato.android.common.presentation.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioPreferences_Factory implements Factory<AudioPreferences> {
  private Provider<ResourceRetriever> resourceRetrieverProvider;

  public AudioPreferences_Factory(Provider<ResourceRetriever> resourceRetrieverProvider) {
    this.resourceRetrieverProvider = resourceRetrieverProvider;
  }

  @Override
  public AudioPreferences get() {
    AudioPreferences instance = newInstance();
    // The retriever is set only after the constructor returns, so the AudioPreferences constructor
    // cannot use it.
    AudioPreferences_MembersInjector.injectResourceRetriever(instance, resourceRetrieverProvider.get());
    return instance;
  }

  public static AudioPreferences_Factory create(
      Provider<ResourceRetriever> resourceRetrieverProvider) {
    return new AudioPreferences_Factory(resourceRetrieverProvider);
  }

  public static AudioPreferences newInstance() {
    return new AudioPreferences();
  }
}
