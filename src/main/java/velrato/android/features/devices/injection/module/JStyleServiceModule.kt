/*
 * Base Dagger module that hands out a device model, an activity-for-day decoder and a service bus
 * from three overridable properties. A subclass must supply every property, as
 * NeoHealthGoServiceModuleProvider does, because reading an unset lateinit throws
 * UninitializedPropertyAccessException.
 */
package velrato.android.features.devices.injection.module

import dagger.Module
import dagger.Provides
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.features.devices.domain.model.jstyle.common.response.decoder.ActivityForDayDecoder
import velrato.android.features.devices.domain.model.jstyle.common.service.JStyleServiceBus

@Module
open class JStyleServiceModule {

    protected open lateinit var model: BluetoothDevice.Model

    protected open lateinit var activityForDayDecoder: ActivityForDayDecoder

    protected open lateinit var jStyleServiceBus: JStyleServiceBus

    /**
     * Returns whatever the current property yields, so a subclass getter decides whether each call
     * gets the same instance or a new one.
     */
    @Provides
    fun provideActivityForDayDecoder(): ActivityForDayDecoder {
        return activityForDayDecoder
    }

    @Provides
    fun provideJStyleServiceBus(): JStyleServiceBus {
        return jStyleServiceBus
    }

    @Provides
    fun provideModel(): BluetoothDevice.Model {
        return model
    }
}
