/*
 * Forwards every get to UnitModule.provideLengthUnitSystem and keeps nothing, so each injection
 * sees the length unit system the module reports at that moment.
 */
package velrato.android.common.structure.injection.module;

import dagger.internal.Factory;

import velrato.android.common.structure.domain.unitSystem.LengthUnitSystem;

/**
 * A {@link Factory} for creating instances of type {@link LengthUnitSystem} using the {@link
 * UnitModule#provideLengthUnitSystem()} method of a referenced {@link UnitModule}.
 */
public final class UnitModule_ProvideLengthUnitSystemFactory implements Factory<LengthUnitSystem> {
  private final UnitModule module;

  public UnitModule_ProvideLengthUnitSystemFactory(UnitModule module) {
    assert module != null;
    // The assert only runs with assertions enabled; a null module otherwise fails on the first get
    // with NullPointerException.
    this.module = module;
  }

  @Override
  public LengthUnitSystem get() {
    LengthUnitSystem provided = module.provideLengthUnitSystem();
    // A null unit system is refused here instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LengthUnitSystem> create(UnitModule module) {
    return new UnitModule_ProvideLengthUnitSystemFactory(module);
  }
}
