/*
 * Supplies the device's BluetoothAdapter as a single application-scoped instance, choosing how to
 * obtain it by platform version.
 */
package velrato.android.common.structure.injection.module;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;

import dagger.Module;
import dagger.Provides;

import velrato.android.common.structure.injection.scope.ApplicationScope;

@Module
public class BluetoothModule {
    private Context mContext;

    public BluetoothModule(Context context) {
        mContext = context;
    }

    @Provides @ApplicationScope
    BluetoothAdapter providesBluetoothAdapter() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // From API 18 the adapter comes from the BluetoothManager system service, replacing the
        // value from getDefaultAdapter; below that, the static default adapter is kept, which is
        // null on devices without Bluetooth.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            final BluetoothManager bluetoothManager =
                    (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager.getAdapter();
        }
        return bluetoothAdapter;
    }
}
