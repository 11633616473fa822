/*
 * Creates PolarDevice objects for the dependency graph: get() makes one with the no-argument
 * constructor through newInstance, then writes four fields by passing each provider's value to the
 * static setters of PolarDevice_MembersInjector. Each get() call returns a new device and calls
 * every provider once.
 */
package velrato.android.features.devices.domain.model.thirdparty.polar;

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
public final class PolarDevice_Factory implements Factory<PolarDevice> {
  private Provider<ClubFeatures> clubFeatures;

  private Provider<PackageManager> packageManager;

  private Provider<ResourceRetriever> resourceRetriever;

  private Provider<UserDetails> userDetails;

  /**
   * The providers are stored for later; none is called here.
   */
  public PolarDevice_Factory(Provider<ClubFeatures> clubFeatures,
      Provider<PackageManager> packageManager, Provider<ResourceRetriever> resourceRetriever,
      Provider<UserDetails> userDetails) {
    this.clubFeatures = clubFeatures;
    this.packageManager = packageManager;
    this.resourceRetriever = resourceRetriever;
    this.userDetails = userDetails;
  }

  @Override
  public PolarDevice get() {
    // Because fields are written only after the constructor returns, nothing in PolarDevice's
    // constructor can see the injected values.
    PolarDevice instance = newInstance();
    PolarDevice_MembersInjector.injectClubFeatures(instance, clubFeatures.get());
    PolarDevice_MembersInjector.injectPackageManager(instance, packageManager.get());
    PolarDevice_MembersInjector.injectResourceRetriever(instance, resourceRetriever.get());
    PolarDevice_MembersInjector.injectUserDetails(instance, userDetails.get());
    return instance;
  }

  /**
   * Returns a device whose four injected fields are left unset.
   */
  public static PolarDevice newInstance() {
    return new PolarDevice();
  }
}
