/*
 * Writes the resourceRetriever field of an AudioPreferences that already exists. injectMembers
 * does this from the stored provider. AudioPreferences_Factory calls the static setter directly
 * with its own provider's value.
 */
package velrato.android.common.presentation.audio;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AudioPreferences_MembersInjector implements MembersInjector<AudioPreferences> {
  @Override
  public void injectMembers(AudioPreferences instance) {
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
  }

  private final Provider<ResourceRetriever> resourceRetrieverProvider;

  public AudioPreferences_MembersInjector(Provider<ResourceRetriever> resourceRetrieverProvider) {
    this.resourceRetrieverProvider = resourceRetrieverProvider;
  }

  /**
   * A plain field write: calling it twice replaces the earlier retriever, and a null argument is
   * stored unchanged.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.audio.AudioPreferences.resourceRetriever")
  public static void injectResourceRetriever(AudioPreferences instance,
      ResourceRetriever resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }
}
