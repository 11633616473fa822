/*
 * Supplies DistanceUnit values by resolving a LengthUnitSystem from its provider and passing it to
 * UnitModule.provideDistanceUnit on each get() call. Because the system is resolved on each call,
 * a changed length preference shows up in the next value returned. A null result is rejected with
 * a NullPointerException.
 */
package velrato.android.common.structure.injection.module;

import dagger.internal.Factory;

import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.domain.unitSystem.LengthUnitSystem;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of type {@link DistanceUnit} using the {@link
 * UnitModule#provideDistanceUnit(LengthUnitSystem)} method of a
 * referenced {@link UnitModule}.
 */
public final class UnitModule_ProvideDistanceUnitFactory
    implements Factory<DistanceUnit> {
  private final UnitModule module;

  private final Provider<LengthUnitSystem> lengthUnitSystemProvider;

  public UnitModule_ProvideDistanceUnitFactory(
      UnitModule module, Provider<LengthUnitSystem> lengthUnitSystemProvider) {
    // Active only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert lengthUnitSystemProvider != null;
    this.lengthUnitSystemProvider = lengthUnitSystemProvider;
  }

  @Override
  public DistanceUnit get() {
    // Example: an imperial length system yields MILES and a metric one yields KM.
    DistanceUnit provided =
        module.provideDistanceUnit(lengthUnitSystemProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DistanceUnit> create(
      UnitModule module, Provider<LengthUnitSystem> lengthUnitSystemProvider) {
    // Static shortcut equivalent to the constructor.
    return new UnitModule_ProvideDistanceUnitFactory(module, lengthUnitSystemProvider);
  }
}
