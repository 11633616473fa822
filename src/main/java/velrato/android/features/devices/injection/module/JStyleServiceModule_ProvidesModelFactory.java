/*
 * Supplies the BluetoothDevice.Model that the module's provideModel returns, asking the module
 * again on every get call.
 */
package velrato.android.features.devices.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.features.devices.domain.model.BluetoothDevice;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JStyleServiceModule_ProvidesModelFactory implements Factory<BluetoothDevice.Model> {
  private JStyleServiceModule module;

  public JStyleServiceModule_ProvidesModelFactory(JStyleServiceModule module) {
    this.module = module;
  }

  @Override
  public BluetoothDevice.Model get() {
    return provideModel(module);
  }

  public static BluetoothDevice.Model provideModel(JStyleServiceModule instance) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
