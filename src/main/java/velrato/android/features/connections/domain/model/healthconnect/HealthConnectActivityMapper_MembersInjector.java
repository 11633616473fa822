/*
 * Injects the user details and unit fields of a HealthConnectActivityMapper that was created
 * without them. injectMembers pulls one value from each of four providers and passes it to a
 * static setter. HealthConnectActivityMapper_Factory reuses the same setters, so both routes write
 * userDetails, lengthUnitSystem, speedUnit and distanceUnit in that order.
 */
package velrato.android.features.connections.domain.model.healthconnect;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.unitSystem.LengthUnitSystem;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HealthConnectActivityMapper_MembersInjector implements MembersInjector<HealthConnectActivityMapper> {
  private Provider<UserDetails> userDetailsProvider;

  private Provider<LengthUnitSystem> lengthUnitSystemProvider;

  private Provider<VelocityUnit> speedUnitProvider;

  private Provider<DistanceUnit> distanceUnitProvider;

  public HealthConnectActivityMapper_MembersInjector(Provider<UserDetails> userDetailsProvider,
      Provider<LengthUnitSystem> lengthUnitSystemProvider, Provider<VelocityUnit> speedUnitProvider,
      Provider<DistanceUnit> distanceUnitProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.lengthUnitSystemProvider = lengthUnitSystemProvider;
    this.speedUnitProvider = speedUnitProvider;
    this.distanceUnitProvider = distanceUnitProvider;
  }

  @Override
  public void injectMembers(HealthConnectActivityMapper instance) {
    // A provider that throws stops injection here, leaving the earlier fields set and the later
    // ones untouched on the caller's instance.
    injectUserDetails(instance, userDetailsProvider.get());
    injectLengthUnitSystem(instance, lengthUnitSystemProvider.get());
    injectSpeedUnit(instance, speedUnitProvider.get());
    injectDistanceUnit(instance, distanceUnitProvider.get());
  }

  /**
   * Each setter assigns its field directly and performs no null check, so a null from a provider
   * is stored as is.
   */
  @InjectedFieldSignature("velrato.android.features.connections.domain.model.healthconnect.HealthConnectActivityMapper.userDetails")
  public static void injectUserDetails(HealthConnectActivityMapper instance,
      UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.features.connections.domain.model.healthconnect.HealthConnectActivityMapper.lengthUnitSystem")
  public static void injectLengthUnitSystem(HealthConnectActivityMapper instance,
      LengthUnitSystem lengthUnitSystem) {
    instance.lengthUnitSystem = lengthUnitSystem;
  }

  /**
   * Accepts a VelocityUnit and stores it in speedUnit; the annotation string holds the field name,
   * which must match.
   */
  @InjectedFieldSignature("velrato.android.features.connections.domain.model.healthconnect.HealthConnectActivityMapper.speedUnit")
  public static void injectSpeedUnit(HealthConnectActivityMapper instance, VelocityUnit speedUnit) {
    instance.speedUnit = speedUnit;
  }

  /**
   * Last in the injection order; the mapper has all four fields only after this call returns.
   */
  @InjectedFieldSignature("velrato.android.features.connections.domain.model.healthconnect.HealthConnectActivityMapper.distanceUnit")
  public static void injectDistanceUnit(HealthConnectActivityMapper instance,
      DistanceUnit distanceUnit) {
    instance.distanceUnit = distanceUnit;
  }
}
