/*
 * Fills the four injectable fields of an existing HeartRateSessionStateHelper. injectMembers reads
 * each of the four providers once and hands the value to the matching static setter.
 * HeartRateSessionStateHelper_Factory calls the same static setters directly with its own
 * providers, so both paths write the fields the same way. Beyond the providers set in the
 * constructor, nothing is kept between calls.
 */
package velrato.android.features.devices.presentation.heartratebox;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.features.heartrate.domain.model.HeartRateSessionSquasher;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HeartRateSessionStateHelper_MembersInjector implements MembersInjector<HeartRateSessionStateHelper> {
  /**
   * These providers are the only state the injector holds, so one injector can fill any number of
   * helpers.
   */
  private Provider<Activity> activityProvider;

  private Provider<ClubFeatures> clubFeaturesProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<HeartRateSessionSquasher> heartRateSessionSquasherProvider;

  public HeartRateSessionStateHelper_MembersInjector(Provider<Activity> activityProvider,
    Provider<ClubFeatures> clubFeaturesProvider,
    Provider<UserDetails> userDetailsProvider,
    Provider<HeartRateSessionSquasher> heartRateSessionSquasherProvider) {
    this.activityProvider = activityProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.heartRateSessionSquasherProvider = heartRateSessionSquasherProvider;
  }

  @Override
  public void injectMembers(HeartRateSessionStateHelper instance) {
    injectActivity(instance, activityProvider.get());
    injectClubFeatures(instance, clubFeaturesProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectHeartRateSessionSquasher(instance, heartRateSessionSquasherProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.heartratebox.HeartRateSessionStateHelper.activity")
  public static void injectActivity(HeartRateSessionStateHelper instance, Activity activity) {
    // This is a plain field write with no null check, so whatever the provider returns, null
    // included, is stored. The field must stay visible from this package, or this assignment no
    // longer compiles.
    instance.activity = activity;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.heartratebox.HeartRateSessionStateHelper.clubFeatures")
  public static void injectClubFeatures(HeartRateSessionStateHelper instance,
      ClubFeatures clubFeatures) {
    instance.clubFeatures = clubFeatures;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.heartratebox.HeartRateSessionStateHelper.userDetails")
  public static void injectUserDetails(HeartRateSessionStateHelper instance,
      UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.heartratebox.HeartRateSessionStateHelper.heartRateSessionSquasher")
  public static void injectHeartRateSessionSquasher(HeartRateSessionStateHelper instance,
      HeartRateSessionSquasher heartRateSessionSquasher) {
    instance.heartRateSessionSquasher = heartRateSessionSquasher;
  }
}
