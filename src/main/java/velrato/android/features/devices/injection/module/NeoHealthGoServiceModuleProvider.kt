/*
 * Builds the JStyleServiceModule variant for the NeoHealth Go device as an anonymous subclass that
 * fills in all three properties. Its setters discard the values given to them, so model always
 * stays GO and every provideJStyleServiceBus call returns a new NeoHealthGoServiceBus.
 */
package velrato.android.features.devices.injection.module

import dagger.Module
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.features.devices.domain.model.jstyle.common.response.decoder.ActivityForDayDecoder
import velrato.android.features.devices.domain.model.jstyle.common.service.JStyleServiceBus
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoActivityForDayDecoder
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoServiceBus

@Module
class NeoHealthGoServiceModuleProvider {

    companion object {

        fun getModule(): JStyleServiceModule {
            return object : JStyleServiceModule() {
                /**
                 * Created once for each getModule call, and shared by every
                 * provideActivityForDayDecoder call on that module instance.
                 */
                override var activityForDayDecoder: ActivityForDayDecoder = NeoHealthGoActivityForDayDecoder()

                // A new bus is handed out on every access
                override var jStyleServiceBus: JStyleServiceBus
                    get() = NeoHealthGoServiceBus()
                    set(value) {}

                /**
                 * The empty setter ignores assignments, so provideModel always returns GO.
                 */
                override var model: BluetoothDevice.Model
                    get() = BluetoothDevice.Model.GO
                    set(value) {}
            }
        }
    }
}
