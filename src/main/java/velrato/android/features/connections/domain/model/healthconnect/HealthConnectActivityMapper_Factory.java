/*
 * Builds HealthConnectActivityMapper objects and gives each the user details plus three unit
 * settings: a LengthUnitSystem, a VelocityUnit stored as speedUnit, and a DistanceUnit. get()
 * constructs the mapper through newInstance() and then assigns the four fields in that order via
 * HealthConnectActivityMapper_MembersInjector. Each value is drawn from its provider at the moment
 * of the call.
 */
package velrato.android.features.connections.domain.model.healthconnect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.unitSystem.LengthUnitSystem;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealthConnectActivityMapper_Factory implements Factory<HealthConnectActivityMapper> {
  private Provider<UserDetails> userDetailsProvider;

  private Provider<LengthUnitSystem> lengthUnitSystemProvider;

  /**
   * The VelocityUnit provider fills the field speedUnit; the parameter name follows the field
   * rather than the type.
   */
  private Provider<VelocityUnit> speedUnitProvider;

  private Provider<DistanceUnit> distanceUnitProvider;

  public HealthConnectActivityMapper_Factory(Provider<UserDetails> userDetailsProvider,
      Provider<LengthUnitSystem> lengthUnitSystemProvider, Provider<VelocityUnit> speedUnitProvider,
      Provider<DistanceUnit> distanceUnitProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.lengthUnitSystemProvider = lengthUnitSystemProvider;
    this.speedUnitProvider = speedUnitProvider;
    this.distanceUnitProvider = distanceUnitProvider;
  }

  @Override
  public HealthConnectActivityMapper get() {
    // Units are taken from the providers once per get() and stored. A mapper keeps what it got at
    // creation, even if a later get() would receive something else.
    HealthConnectActivityMapper instance = newInstance();
    HealthConnectActivityMapper_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    HealthConnectActivityMapper_MembersInjector.injectLengthUnitSystem(instance, lengthUnitSystemProvider.get());
    HealthConnectActivityMapper_MembersInjector.injectSpeedUnit(instance, speedUnitProvider.get());
    HealthConnectActivityMapper_MembersInjector.injectDistanceUnit(instance, distanceUnitProvider.get());
    return instance;
  }

  public static HealthConnectActivityMapper newInstance() {
    return new HealthConnectActivityMapper();
  }
}
