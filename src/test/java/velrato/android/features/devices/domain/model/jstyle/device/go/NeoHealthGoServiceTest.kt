/*
 * Exercises the GO band's service, interactors and heart rate controller against Robolectric's
 * Bluetooth shadows, with the test playing the band. It adds the band's GATT service before
 * connecting and feeds the band's replies into the GATT callback as changes of the notify
 * characteristic. The tests cover the disconnect command sent on unbonding and command completion
 * by a reply packet. They also cover a caller name split over two packets, the link kept after
 * heart rate measuring restarts, and a caller name cut to the packet's text bytes.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.Manifest
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlinx.coroutines.runBlocking
import velrato.android.libraries.bluetooth.BluetoothDeviceInteractor
import rx.functions.Action1
import server.FoodApiServer
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnn
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.features.devices.domain.model.jstyle.common.protocol.JStyleProtocol
import velrato.android.features.devices.domain.model.jstyle.common.request.write.MessageReminderType
import velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoForwardReminderInteractor
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.view.NeoHealthOnyxSettingsActivity
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.domain.db.TestDatabase

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodApplication::class, qualifiers = "h1000dp")
class NeoHealthGoServiceTest {

    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    /**
     * Unbonding the GO band through the Onyx settings' bond interactor forgets the band and sends
     * the disconnect command to the band's service, which builds its component and, with no band
     * connected, disconnects nothing and keeps running.
     */
    @Test
    fun unbondingTheGoBandStartsItsServiceWhichHandlesTheDisconnect() {
        // A signed-in user with a food plan is set up before the app launches. The home activity
        // then serves as context for the settings intent.
        server.signInAnn()
        TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -1, 83)
        val home = StartApp.launch()
        val settings = Robolectric.buildActivity(NeoHealthOnyxSettingsActivity::class.java,
            NeoHealthOnyxSettingsActivity.newIntent(home, BluetoothDevice.Model.ONYX)).setup()
        // The MAC address is saved after the settings screen is set up, so the unbond has a band
        // address to forget.
        VelratoAppBase.prefs.setString(NeoHealthGo.PREFERENCES_DEVICE_MAC_ADDRESS, "00:11:22:33:44:55")

        settings.get().presenter.bluetoothDeviceBondInteractor.unbond(NeoHealthGo())

        // Unbonding starts a service rather than disconnecting directly, so the next started
        // service is the command to check.
        val command = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(NeoHealthGoService::class.java.name to "action_disconnect", command.component!!.className to command.action)
        // resolveService confirms that the manifest declares the service, so the intent can reach
        // it.
        assertNotNull(home.packageManager.resolveService(command, 0))
        // The service is built with the very command intent and taken through create and one start
        // command.
        val service = Robolectric.buildService(NeoHealthGoService::class.java, command).create().startCommand(0, 1)
        assertEquals(BluetoothDevice.Model.GO, service.get().neoHealthGo.model)
        // With no band connected, the disconnect command leaves the service running instead of
        // stopping it.
        assertFalse(shadowOf(service.get()).isStoppedBySelf)
        // The saved MAC address is now empty, so the band has been forgotten.
        assertEquals("", NeoHealthGo().macAddress)
        // Tearing down the service, the settings screen and the home activity in lifecycle order,
        // then idling the main looper, lets pending work finish within this test.
        service.destroy()
        settings.pause().stop().destroy()
        InstrumentationRegistry.getInstrumentation().apply {
            callActivityOnPause(home)
            callActivityOnStop(home)
            callActivityOnDestroy(home)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A detailed day the band breaks off with a packet without data ends its command: the queue
     * moves on and, with nothing left in it, the sync's queue-empty event goes out.
     */
    @Test
    fun aDetailedDayEndedByAPacketWithoutDataCompletesItsCommand() {
        // The service is created without a start command, and the packets go straight into
        // onCharacteristicChanged.
        val service = Robolectric.buildService(NeoHealthGoService::class.java).create()
        var queueEmptied = 0
        // Counts queue-empty events on the service bus; the subscription is dropped at the end so
        // it does not outlive the test.
        val subscription = NeoHealthGoServiceBus().subscribePacketQueueEmpty(Action1<Any?> { queueEmptied++ })

        // Three packets with first byte 0x43: two with second byte 0xF0, then one with 0x00.
        for (secondByte in listOf(0xF0, 0xF0, 0x00)) {
            @Suppress("DEPRECATION")
            val characteristic = BluetoothGattCharacteristic(JStyleProtocol.notifyUuid, 0, 0).apply {
                // All bytes past the first two stay zero in the 16-byte packet.
                value = ByteArray(16).also { it[0] = 0x43; it[1] = secondByte.toByte() }
            }
            service.get().onCharacteristicChanged(characteristic)
        }
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one queue-empty event: the first two packets leave the command open, and the
        // third ends it with nothing left queued.
        assertEquals(1, queueEmptied)
        subscription.unsubscribe()
        service.destroy()
    }

    /**
     * A call forwarded while the band is still connected from the call before goes out in both
     * parts: the band's reply to the first part brings the second.
     */
    @Test
    fun aSecondCallOverTheOpenConnectionSendsBothPartsOfTheName() {
        val context = RuntimeEnvironment.getApplication()
        val interactor = forwardReminderInteractor()
        // One notify characteristic serves both the discovered service and the replies the test
        // writes into it.
        val notify = BluetoothGattCharacteristic(JStyleProtocol.notifyUuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)

        interactor.forwardCall("Anna")
        // The first forwarded call opened the only GATT to the band's address; single() fails if
        // none or several were made.
        val gatt = shadowOf(context.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice(BAND_ADDRESS)).bluetoothGatts.single()
        val band = shadowOf(gatt)
        band.addDiscoverableService(bandService(notify))
        // The connection is reported by calling the GATT callback directly, as the band's stack
        // would.
        band.gattCallback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        // Each reply is a 16-byte notify value with first byte 0x4D, delivered through the GATT
        // callback.
        @Suppress("DEPRECATION")
        val bandReplies = {
            notify.value = ByteArray(16).also { it[0] = 0x4D }
            band.gattCallback.onCharacteristicChanged(gatt, notify)
        }
        // Two replies follow the first call while the link stays open, so the second call finds
        // the band still connected.
        bandReplies()
        bandReplies()

        interactor.forwardCall("Alexander Hamilton")
        // One reply to the first part brings the second part. "Alexander Hamilton" has 18 letters,
        // so after the first 12 ("Alexander Ha") the second part carries "milton".
        bandReplies()

        val written = band.latestWrittenBytes
        // Byte 1 holds the call reminder's second id, and the text starts at byte 3.
        assertEquals(MessageReminderType.CALL.secondId, written[1])
        assertEquals("milton", String(written, 3, 6, Charsets.UTF_8))
    }

    /**
     * Heart rate measuring stopped once and started again keeps the band: the band's answer to
     * the new start command does not close the link as the answer to the stop did.
     */
    @Test
    fun aHeartRateMeasuringStartedAfterAStopKeepsTheBandConnected() {
        val context = RuntimeEnvironment.getApplication()
        // The connect permission and an enabled adapter are set up first, so the connection can go
        // ahead.
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = context.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        VelratoAppBase.prefs.setString(NeoHealthGo.PREFERENCES_DEVICE_MAC_ADDRESS, BAND_ADDRESS)
        // The controller's neoHealthGo and context are assigned directly on the new instance.
        val controller = NeoHealthGoHeartRateController().also {
            it.neoHealthGo = NeoHealthGo()
            it.context = context
        }
        // A listener that ignores every callback, since only disconnects are counted, and those go
        // through disconnectListener.
        val listener = object : NeoHealthGoHeartRateController.Listener {
            override fun onDisconnected() {}
            override fun onConnectFailed() {}
            override fun onBluetoothDisabled() {}
            override fun onPermissionDenied() {}
            override fun onConnecting() {}
            override fun onActivated() {}
            override fun onMeasuring() {}
            override fun onHeartRate(heartRateValue: Int) {}
        }
        var disconnects = 0
        val disconnectListener = object : BluetoothDeviceInteractor.DisconnectListener {
            override fun onDisconnected() {
                disconnects++
            }
        }
        val notify = BluetoothGattCharacteristic(JStyleProtocol.notifyUuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        // Each connect makes a new GATT, so last() picks the one just made. The band's service is
        // added before gatt.connect(), so it is there once the link is up.
        val connectBand = {
            runBlocking { controller.connect(listener) }
            val gatt = shadowOf(adapter.getRemoteDevice(BAND_ADDRESS)).bluetoothGatts.last()
            shadowOf(gatt).addDiscoverableService(bandService(notify))
            gatt.connect()
            gatt
        }
        // Writes a reply with the given first and second bytes, delivers it and idles the main
        // looper, so whatever it posts runs before the next step.
        @Suppress("DEPRECATION")
        val bandReplies = { gatt: BluetoothGatt, command: Int, secondByte: Int ->
            notify.value = ByteArray(16).also { it[0] = command.toByte(); it[1] = secondByte.toByte() }
            shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, notify)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val first = connectBand()
        controller.disconnect(disconnectListener)
        // The first link is disconnected and then answered with 0x19, which yields the one counted
        // disconnect.
        bandReplies(first, 0x19, 0x00)
        val second = connectBand()
        bandReplies(second, 0x2C, 0x00)
        // The second link gets 0x2C and then the same 0x19, which must not close it as before.
        bandReplies(second, 0x19, 0x00)

        // One disconnect in all, so the 0x19 reply on the second link left it open.
        assertEquals(1, disconnects)
        // The controller is disconnected again so the test ends with the link closed.
        controller.disconnect(disconnectListener)
    }

    /**
     * A caller's name whose letters take more than the packet's 12 text bytes reaches the band
     * cut after its last whole letter that fits, not blank.
     */
    @Test
    fun aCallerNameOfWideLettersReachesTheBandCutToTheTextBytes() {
        val context = RuntimeEnvironment.getApplication()
        val interactor = forwardReminderInteractor()

        // The accented letters of "Chloé Bénézet" take two UTF-8 bytes each.
        interactor.forwardCall("Chloé Bénézet")
        val gatt = shadowOf(context.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice(BAND_ADDRESS)).bluetoothGatts.single()
        shadowOf(gatt).addDiscoverableService(bandService(BluetoothGattCharacteristic(JStyleProtocol.notifyUuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)))
        gatt.connect()

        val written = shadowOf(gatt).latestWrittenBytes
        // From offset 3, C h l o take 4 bytes, é 2, the space 1, B 1, é 2 and n 1, making 11. The
        // next é needs 2 more and would pass 12, so the text stops after n. The spare byte stays
        // zero, and trimEnd drops it.
        assertEquals("Chloé Bén", String(written, 3, 12, Charsets.UTF_8).trimEnd('\u0000'))
    }

    /** The band's saved as the paired Go band; the interactor forwards reminders to it. */
    private fun forwardReminderInteractor(): NeoHealthGoForwardReminderInteractor {
        VelratoAppBase.prefs.setString(NeoHealthGo.PREFERENCES_DEVICE_MAC_ADDRESS, BAND_ADDRESS)
        // neoHealthGo and context are assigned directly on the new interactor.
        return NeoHealthGoForwardReminderInteractor().also {
            it.neoHealthGo = NeoHealthGo()
            it.context = RuntimeEnvironment.getApplication()
        }
    }

    /** The band's GATT service: the write characteristic and [notify], through which it replies. */
    private fun bandService(notify: BluetoothGattCharacteristic) =
        BluetoothGattService(JStyleProtocol.serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            // The write characteristic is created here, while notify is passed in so the test can
            // set its value for replies.
            addCharacteristic(BluetoothGattCharacteristic(JStyleProtocol.writeUuid, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE))
            addCharacteristic(notify)
        }

    private companion object {
        /**
         * One address ties the saved prefs, the remote device lookup and the GATT shadows to the
         * same band.
         */
        const val BAND_ADDRESS = "00:11:22:33:44:55"
    }
}
