/*
 * Builds a HeartRateSessionStateHelper for the injection graph. get() creates the helper through
 * its no-argument constructor, then writes four dependencies straight into its fields: activity,
 * club features, user details and the session squasher. It does this through the static setters of
 * HeartRateSessionStateHelper_MembersInjector. The helper's constructor therefore runs before any
 * of these fields is set, so it cannot use them.
 */
package velrato.android.features.devices.presentation.heartratebox;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.features.heartrate.domain.model.HeartRateSessionSquasher;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeartRateSessionStateHelper_Factory implements Factory<HeartRateSessionStateHelper> {
  /**
   * Each provider is read again on every get() call. Whether two helpers share an Activity or
   * another dependency depends on how that provider is bound, not on this class.
   */
  private Provider<Activity> activityProvider;

  private Provider<ClubFeatures> clubFeaturesProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<HeartRateSessionSquasher> heartRateSessionSquasherProvider;

  public HeartRateSessionStateHelper_Factory(Provider<Activity> activityProvider,
    Provider<ClubFeatures> clubFeaturesProvider,
    Provider<UserDetails> userDetailsProvider,
    Provider<HeartRateSessionSquasher> heartRateSessionSquasherProvider) {
    this.activityProvider = activityProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.heartRateSessionSquasherProvider = heartRateSessionSquasherProvider;
  }

  @Override
  public HeartRateSessionStateHelper get() {
    // A fresh helper is made on each call, and nothing here caches it.
    HeartRateSessionStateHelper instance = newInstance();
    // The setters run in this fixed order, and each pulls its value just before writing it. If a
    // provider throws, the exception ends get() and the half-filled helper is never returned.
    HeartRateSessionStateHelper_MembersInjector.injectActivity(instance, activityProvider.get());
    HeartRateSessionStateHelper_MembersInjector.injectClubFeatures(instance, clubFeaturesProvider.get());
    HeartRateSessionStateHelper_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    HeartRateSessionStateHelper_MembersInjector.injectHeartRateSessionSquasher(instance, heartRateSessionSquasherProvider.get());
    return instance;
  }

  public static HeartRateSessionStateHelper newInstance() {
    return new HeartRateSessionStateHelper();
  }
}
