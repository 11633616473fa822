/*
 * Supplies a VelocityUnit to the Dagger graph: each get() fetches a LengthUnitSystem from its
 * provider and passes it to the module's provideVelocityUnit. A null result is rejected rather
 * than handed on.
 */
package velrato.android.common.structure.injection.module;

import dagger.internal.Factory;

import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.domain.unitSystem.LengthUnitSystem;

import javax.inject.Provider;

public final class UnitModule_ProvideVelocityUnitFactory implements Factory<VelocityUnit> {
  private final UnitModule module;
  private final Provider<LengthUnitSystem> lengthUnitSystemProvider;

  public UnitModule_ProvideVelocityUnitFactory(UnitModule module, Provider<LengthUnitSystem> lengthUnitSystemProvider) {  
    assert module != null;
    this.module = module;
    assert lengthUnitSystemProvider != null;
    this.lengthUnitSystemProvider = lengthUnitSystemProvider;
  }

  @Override
  public VelocityUnit get() {  
    // The LengthUnitSystem is requested on every call, so whether it is shared or fresh depends on
    // the provider passed to the constructor.
    VelocityUnit provided = module.provideVelocityUnit(lengthUnitSystemProvider.get());
    // The provides method is not marked nullable, so a null return fails here with a
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<VelocityUnit> create(UnitModule module, Provider<LengthUnitSystem> lengthUnitSystemProvider) {  
    return new UnitModule_ProvideVelocityUnitFactory(module, lengthUnitSystemProvider);
  }
}
