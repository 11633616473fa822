/*
 * Forwards every get to UnitModule.provideWeightUnitSystem with no caching, so each injection sees
 * the weight unit system the module returns at that moment.
 */
package velrato.android.common.structure.injection.module;

import dagger.internal.Factory;

import velrato.android.common.structure.domain.unitSystem.WeightUnitSystem;

/**
 * A {@link Factory} for creating instances of type {@link WeightUnitSystem} using the {@link
 * UnitModule#provideWeightUnitSystem()} method of a referenced {@link UnitModule}.
 */
public final class UnitModule_ProvideWeightUnitSystemFactory implements Factory<WeightUnitSystem> {
  private final UnitModule module;

  public UnitModule_ProvideWeightUnitSystemFactory(UnitModule module) {
    assert module != null;
    // Enforced only when assertions are on; a null module otherwise throws NullPointerException
    // when get first runs.
    this.module = module;
  }

  @Override
  public WeightUnitSystem get() {
    WeightUnitSystem provided = module.provideWeightUnitSystem();
    // A null unit system stops injection with NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<WeightUnitSystem> create(UnitModule module) {
    return new UnitModule_ProvideWeightUnitSystemFactory(module);
  }
}
