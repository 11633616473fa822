/*
 * Builds a ready-to-use AudioPlayer for a Dagger graph. get() first makes a bare AudioPlayer
 * through newInstance. It then asks each of its five providers once and hands each value to the
 * matching static setter on AudioPlayer_MembersInjector. Providers are called again on every
 * get(), so whether two players share a preferences or formatter object depends on how each
 * provider is bound.
 */
package velrato.android.common.presentation.audio;

import android.app.Activity;
import android.content.res.AssetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.domain.conversion.DurationFormatter;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioPlayer_Factory implements Factory<AudioPlayer> {
  private Provider<AudioPreferences> preferencesProvider;

  private Provider<AssetManager> assetManagerProvider;

  private Provider<ResourceRetriever> resourceRetrieverProvider;

  private Provider<Activity> activityProvider;

  private Provider<DurationFormatter> durationFormatterProvider;

  public AudioPlayer_Factory(Provider<AudioPreferences> preferencesProvider,
    Provider<AssetManager> assetManagerProvider,
    Provider<ResourceRetriever> resourceRetrieverProvider,
    Provider<Activity> activityProvider,
    Provider<DurationFormatter> durationFormatterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.activityProvider = activityProvider;
    this.durationFormatterProvider = durationFormatterProvider;
  }

  @Override
  public AudioPlayer get() {
    // Construction comes before any injection, so the AudioPlayer constructor cannot rely on the
    // five fields set below.
    AudioPlayer instance = newInstance();
    AudioPlayer_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    AudioPlayer_MembersInjector.injectAssetManager(instance, assetManagerProvider.get());
    AudioPlayer_MembersInjector.injectResourceRetriever(instance, resourceRetrieverProvider.get());
    AudioPlayer_MembersInjector.injectActivity(instance, activityProvider.get());
    AudioPlayer_MembersInjector.injectDurationFormatter(instance, durationFormatterProvider.get());
    return instance;
  }

  /**
   * Static and dependency-free, so a caller can build a bare AudioPlayer and inject its fields
   * separately through AudioPlayer_MembersInjector.
   */
  public static AudioPlayer newInstance() {
    return new AudioPlayer();
  }
}
