/*
 * Calls BluetoothModule.providesBluetoothAdapter on every get and passes the adapter through
 * unchanged, keeping no copy between calls.
 */
package velrato.android.common.structure.injection.module;

import android.bluetooth.BluetoothAdapter;

import dagger.internal.Factory;

/**
 * A {@link Factory} for creating instances of type {@link BluetoothAdapter} using the {@link
 * BluetoothModule#providesBluetoothAdapter()} method of a referenced {@link BluetoothModule}.
 */
public final class BluetoothModule_ProvidesBluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  private final BluetoothModule module;

  public BluetoothModule_ProvidesBluetoothAdapterFactory(BluetoothModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BluetoothAdapter get() {
    BluetoothAdapter provided = module.providesBluetoothAdapter();
    // When the module returns null the call fails with NullPointerException, so injection stops
    // rather than injecting a null adapter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to the constructor, returned as Factory so components depend only on the interface.
   */
  public static Factory<BluetoothAdapter> create(BluetoothModule module) {
    return new BluetoothModule_ProvidesBluetoothAdapterFactory(module);
  }
}
