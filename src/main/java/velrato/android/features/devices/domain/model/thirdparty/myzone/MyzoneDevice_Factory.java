/*
 * Builds MyzoneDevice objects for Dagger: get() calls the no-argument constructor through
 * newInstance, then fills four fields by handing each provider's value to the matching static
 * setter in MyzoneDevice_MembersInjector. Nothing is cached, so every get() yields a fresh device
 * and asks each provider again.
 */
package velrato.android.features.devices.domain.model.thirdparty.myzone;

import android.content.pm.PackageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyzoneDevice_Factory implements Factory<MyzoneDevice> {
  private Provider<ClubFeatures> clubFeatures;

  private Provider<PackageManager> packageManager;

  private Provider<ResourceRetriever> resourceRetriever;

  private Provider<UserDetails> userDetails;

  public MyzoneDevice_Factory(Provider<ClubFeatures> clubFeatures,
      Provider<PackageManager> packageManager, Provider<ResourceRetriever> resourceRetriever,
      Provider<UserDetails> userDetails) {
    this.clubFeatures = clubFeatures;
    this.packageManager = packageManager;
    this.resourceRetriever = resourceRetriever;
    this.userDetails = userDetails;
  }

  @Override
  public MyzoneDevice get() {
    // Fields are set only after construction, so the constructor of MyzoneDevice cannot rely on
    // them; they are not yet injected while it runs.
    MyzoneDevice instance = newInstance();
    MyzoneDevice_MembersInjector.injectClubFeatures(instance, clubFeatures.get());
    MyzoneDevice_MembersInjector.injectPackageManager(instance, packageManager.get());
    MyzoneDevice_MembersInjector.injectResourceRetriever(instance, resourceRetriever.get());
    MyzoneDevice_MembersInjector.injectUserDetails(instance, userDetails.get());
    return instance;
  }

  /**
   * Creates a device with no fields injected; callers using it directly must set the four fields
   * themselves.
   */
  public static MyzoneDevice newInstance() {
    return new MyzoneDevice();
  }
}
