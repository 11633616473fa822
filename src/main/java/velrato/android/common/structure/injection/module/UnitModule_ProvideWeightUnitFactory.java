/*
 * Supplies a WeightUnit to the Dagger graph: each get() fetches a WeightUnitSystem from its
 * provider and passes it to the module's provideWeightUnit. A null result is rejected rather than
 * handed on.
 */
package velrato.android.common.structure.injection.module;

import dagger.internal.Factory;

import velrato.android.common.structure.data.unit.WeightUnit;
import velrato.android.common.structure.domain.unitSystem.WeightUnitSystem;

import javax.inject.Provider;

public final class UnitModule_ProvideWeightUnitFactory implements Factory<WeightUnit> {
  private final UnitModule module;
  private final Provider<WeightUnitSystem> weightUnitSystemProvider;

  public UnitModule_ProvideWeightUnitFactory(UnitModule module, Provider<WeightUnitSystem> weightUnitSystemProvider) {  
    assert module != null;
    this.module = module;
    assert weightUnitSystemProvider != null;
    this.weightUnitSystemProvider = weightUnitSystemProvider;
  }

  @Override
  public WeightUnit get() {  
    // The WeightUnitSystem is requested on every call, so whether it is shared or fresh depends on
    // the provider passed in.
    WeightUnit provided = module.provideWeightUnit(weightUnitSystemProvider.get());
    // The provides method is not marked nullable, so a null return fails here with a
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<WeightUnit> create(UnitModule module, Provider<WeightUnitSystem> weightUnitSystemProvider) {  
    return new UnitModule_ProvideWeightUnitFactory(module, weightUnitSystemProvider);
  }
}
