/*
 * Sets the five injected fields of an AudioPlayer that already exists. The injector keeps one
 * provider per field. injectMembers pulls a value from each provider in turn and passes it to a
 * static setter that assigns the field directly, so those AudioPlayer fields must be reachable
 * from this package. AudioPlayer_Factory calls the same static setters, so both paths write
 * exactly the same fields.
 */
package velrato.android.common.presentation.audio;

import android.app.Activity;
import android.content.res.AssetManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.conversion.DurationFormatter;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AudioPlayer_MembersInjector implements MembersInjector<AudioPlayer> {
  @Override
  public void injectMembers(AudioPlayer instance) {
    // Each provider is asked once, in this order. If one throws, the fields before it are already
    // written and the ones after it stay as they were.
    injectPreferences(instance, preferencesProvider.get());
    injectAssetManager(instance, assetManagerProvider.get());
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
    injectActivity(instance, activityProvider.get());
    injectDurationFormatter(instance, durationFormatterProvider.get());
  }

  private final Provider<AudioPreferences> preferencesProvider;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<ResourceRetriever> resourceRetrieverProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<DurationFormatter> durationFormatterProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs, and each later call
   * fetches again.
   */
  public AudioPlayer_MembersInjector(Provider<AudioPreferences> preferencesProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider,
      Provider<Activity> activityProvider, Provider<DurationFormatter> durationFormatterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.activityProvider = activityProvider;
    this.durationFormatterProvider = durationFormatterProvider;
  }

  /**
   * Each setter is a bare assignment with no check, so whatever the caller passes, null included,
   * is stored as-is and replaces any earlier value. The annotation records the full name of the
   * field being written.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.audio.AudioPlayer.activity")
  public static void injectActivity(AudioPlayer instance, Activity activity) {
    instance.activity = activity;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.audio.AudioPlayer.assetManager")
  public static void injectAssetManager(AudioPlayer instance,
      AssetManager assetManager) {
    instance.assetManager = assetManager;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.audio.AudioPlayer.preferences")
  public static void injectPreferences(AudioPlayer instance, AudioPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.audio.AudioPlayer.durationFormatter")
  public static void injectDurationFormatter(AudioPlayer instance,
      DurationFormatter durationFormatter) {
    instance.durationFormatter = durationFormatter;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.audio.AudioPlayer.resourceRetriever")
  public static void injectResourceRetriever(AudioPlayer instance,
      ResourceRetriever resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }
}
