/*
 * Robolectric tests that drive the device-connection bottom sheet and the BLE scanner dialog on a
 * simulated phone, whose permissions, Bluetooth LE feature, location and adapter are set through
 * shadows. Each test queues results on the shadow LE scanner before any scan starts, idles the
 * main looper so the scan and the list updates run, and then reads the list back from the views.
 * The first test swaps the injector's component factory for Components, which fills the sheet
 * content's permission requester and device models by hand. The other tests run the whole
 * application against a local FoodApiServer, which must be stopped and its base-URL property
 * cleared afterwards.
 */
package velrato.android.features.devices.presentation.deviceconnection

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import java.time.Duration
import server.FoodApiServer
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnn
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity
import velrato.virtuagym.foodtracker.presentation.screen.progress.ProgressOverviewTest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothLeScanner
import velrato.android.common.injection.CommonInjector
import velrato.android.common.injection.component.ActivityComponent
import velrato.android.common.injection.component.ApplicationComponent
import velrato.android.common.injection.component.FragmentComponent
import velrato.android.common.injection.component.ViewComponent
import velrato.android.common.presentation.permission.PermissionRequester
import velrato.android.common.presentation.resource.ResourceRetrieverImpl
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar.MonthCalendarBottomSheetContent
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.view.CalendarDayViewHolder
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.view.CalendarPageFragment
import velrato.android.common.presentation.widget.contentwidget.ContentBaseWidget
import velrato.android.common.presentation.widget.tabbutton.BrandAwareFilledSelectionButton
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.branding.PrimaryColor
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.features.devices.domain.model.beat.NeoHealthBeat
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo
import velrato.android.features.devices.domain.model.pulse.NeoHealthPulse
import velrato.android.features.devices.domain.model.thirdparty.garmin.GarminDevice
import velrato.android.features.devices.domain.model.thirdparty.myzone.MyzoneDevice
import velrato.android.features.devices.domain.model.thirdparty.other.OtherOpenBluetoothDevice
import velrato.android.features.devices.domain.model.thirdparty.polar.PolarDevice
import velrato.android.features.devices.injection.component.ExternalDevicesFragmentComponent
import velrato.android.features.devices.injection.component.ExternalDevicesViewComponent
import velrato.android.features.devices.presentation.widget.bleScanner.BLEDeviceScannerDialog
import velrato.android.features.devices.presentation.widget.bleScanner.BLEDeviceScannerResultsAdapter
import velrato.android.features.devices.presentation.widget.bleScanner.DeviceItem
import velrato.android.features.devices.presentation.widget.bleScanner.OnyxSeDeviceScannerDialog
import velrato.android.features.devices.presentation.widget.fitzone.selection.view.FitzoneSelectionBottomSheetContent
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.domain.db.FoodPlanTest

/**
 * The class-wide application is FoodPlanTest.App; the two later tests override it with
 * FoodApplication through their own Config.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FoodPlanTest.App::class)
class DeviceConnectionBottomSheetTest {

    /**
     * The sheet asks for the Bluetooth permissions, scans, and lists a scanned band under the
     * device model whose name pattern it matches (a user in no club may connect the Neo Health Go).
     */
    @Test
    fun theSheetListsTheDeviceItsScanFinds() {
        // The grants, LE feature, location and enabled adapter are all set before any fragment
        // exists, so the sheet finds them in place when it starts its scan.
        val (activity, adapter) = scanningPhone()
        // Installed before show(), because the fragment and its views ask CommonInjector for
        // components as they are created; Components also binds the permission requester to this
        // activity.
        CommonInjector.setComponentFactory(Components(activity))
        // What the phone's scanner will find: the band (seen twice) and a headset
        val band = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55").also { shadowOf(it).setName("NH-GO 1234") }
        val headset = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66").also { shadowOf(it).setName("Headset") }
        // Shadow.extract returns Robolectric's shadow of the adapter's LE scanner; the results
        // queued on it are what a scan started on that scanner reports.
        val scanner = Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner)
        // The ScanResult arguments are device, scan record (none), RSSI and timestamp in
        // nanoseconds, so the queue reads: band at -50, headset at -50, band at -60.
        listOf(band to -50, headset to -50, band to -60).forEach { (device, rssi) -> scanner.addScanResult(ScanResult(device, null, rssi, 0)) }

        // The listener gets empty bodies because the test only reads the list and never connects
        // or cancels.
        DeviceConnectionBottomSheetFragment().also {
            it.listener = object : DeviceConnectionBottomSheetContent.Listener {
                override fun onDeviceConnected(device: BluetoothDevice) {}
                override fun onCancel() {}
            }
        }.show(activity.supportFragmentManager, "devices")
        // Runs the posted main-looper work: the fragment transaction, view creation and the scan
        // callbacks that fill the list.
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = activity.supportFragmentManager.findFragmentByTag("devices")!!.requireView()
        // currentList is the list last submitted to the ListAdapter; each item pairs the scanned
        // device with the model it was matched to.
        val items = (sheet.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as DeviceConnectionListAdapter).currentList
        // One pair proves both rules at once: the headset is filtered out, and the two results of
        // the band collapse to one row matched to GO.
        assertEquals(listOf("NH-GO 1234" to BluetoothDevice.Model.GO), items.map { it.scannedDevice.name to it.device.model })
    }

    /**
     * The scanner dialog of the "other" device model, whose name pattern takes any name, lists
     * every device its scan finds, one that advertises no name too.
     */
    @Test
    @Config(application = FoodApplication::class)
    fun theScannerDialogListsADeviceWithoutName() {
        // No component factory is installed here, so the dialog is injected through
        // FoodApplication's own setup.
        val (activity, adapter) = scanningPhone()
        // No name is set on this device, so its scan result carries no name.
        val nameless = ShadowBluetoothDevice.newInstance("00:11:22:33:44:77")
        val band = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55").also { shadowOf(it).setName("NH-GO 1234") }
        val scanner = Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner)
        // Both devices are queued at -50 dBm; the filter under test must accept the nameless one
        // as well as the named band.
        listOf(nameless, band).forEach { scanner.addScanResult(ScanResult(it, null, -50, 0)) }

        // The name pattern of the "other" model is passed as the dialog's filter; the listener
        // does nothing because no device is selected.
        val dialog = BLEDeviceScannerDialog(activity, OtherOpenBluetoothDevice().bleName, null, null, object : BLEDeviceScannerResultsAdapter.Listener {
            override fun onDeviceSelected(deviceItem: DeviceItem) {}
        })
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        val list = dialog.findViewById<ListView>(R.id.device_list)!!.adapter
        // Compared as sets of addresses, so the order of results does not matter, while a missing
        // or extra device still fails the test.
        assertEquals(setOf("00:11:22:33:44:77", "00:11:22:33:44:55"), (0 until list.count).map { (list.getItem(it) as DeviceItem).address }.toSet())
        // Dismissing and idling lets the work posted by the dismissal run before the test ends.
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A screen on a phone that may scan: Bluetooth permissions granted, Bluetooth LE and location on. */
    private fun scanningPhone(): Pair<FragmentActivity, BluetoothAdapter> {
        val context = RuntimeEnvironment.getApplication()
        // Both runtime Bluetooth permissions are granted on the application, so checks made
        // through any context of it pass.
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        // Marks the simulated phone as supporting Bluetooth LE.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The activity's LocationManager shadow reports location services as on.
        shadowOf(activity.getSystemService(LocationManager::class.java)!!).setLocationEnabled(true)
        val adapter = activity.getSystemService(BluetoothManager::class.java)!!.adapter
        // The adapter reports Bluetooth as on, so it is ready to scan.
        shadowOf(adapter).setEnabled(true)
        return activity to adapter
    }

    /**
     * On the Me tab, a heart-rate device's row of the devices widget opens the connection sheet,
     * which scans; the phone's scanner finds no device, and the sheet says so when the scan ends.
     */
    @Test
    @Config(application = FoodApplication::class, qualifiers = "h1000dp")
    fun aHeartRateDeviceRowOfTheMeTabOpensTheSheetWhichFindsNone() {
        // Port 0 lets the operating system pick a free port. The finally block stops the server
        // even when an assertion fails.
        val server = FoodApiServer.start(0)
        try {
            server.signInAnn()
            // A food plan is stored in the app database before the home screen is built.
            TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -1, 83)
            val context = RuntimeEnvironment.getApplication()
            // The same preparation as scanningPhone, but made on the application context, because
            // the activity here is FoodHomeActivity and must be built only after the preparation.
            shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
            shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
            shadowOf(context.getSystemService(LocationManager::class.java)!!).setLocationEnabled(true)
            shadowOf(context.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
            val home = Robolectric.buildActivity(FoodHomeActivity::class.java).setup().get()
            val me = home.getString(R.string.foodtracker_me)
            // The Me tab is clicked only once its label is visible, because the home screen fills
            // in as its data loads.
            StartApp.waitForTexts(home.window.decorView) { me in it }
            StartApp.click(home.window.decorView, me)
            val garmin = home.getString(R.string.device_garmin_name)
            // Waits until the devices widget on the Me tab shows the heart-rate device's name.
            StartApp.waitForTexts(home.window.decorView) { ProgressOverviewTest.find(home.window.decorView) { v -> v is TextView && v.text == garmin } != null }

            // Only a shown label is accepted, so a copy of the text in a hidden view cannot be
            // picked. The click goes to the label's parent, the row that holds it.
            ProgressOverviewTest.find(home.window.decorView) { it is TextView && it.text == garmin && it.isShown }!!.let { it.parent as View }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The sheet is looked up under Navigator's tag; the cast fails the test if something
            // else was shown under that tag.
            val sheet = home.supportFragmentManager.findFragmentByTag(Navigator.DEVICE_CONNECTION_TAG) as DeviceConnectionBottomSheetFragment
            val message = sheet.requireView().findViewById<TextView>(R.id.message_view)!!
            // Right after opening, the sheet reports that it is searching.
            assertEquals(home.getString(R.string.device_connection_searching), message.text.toString())
            // Advancing the looper clock by 20 seconds runs the delayed end of the scan; with no
            // results queued, the message turns to none found. The scan must therefore end within
            // 20 seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
            assertEquals(home.getString(R.string.device_connection_none_found), message.text.toString())
            sheet.dismiss()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            server.stop()
            // Cleared so that no later test in the same JVM reads the base URL that was left for
            // this stopped server.
            System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
        }
    }

    /**
     * A hand-built factory: asking for the application or activity component throws, so any code
     * path that needs them fails loudly instead of running half-set-up.
     */
    private class Components(private val activity: FragmentActivity) : CommonInjector.ComponentFactory {
        override fun getApplicationComponent(): ApplicationComponent = throw UnsupportedOperationException()

        override fun getActivityComponent(activity: FragmentActivity): ActivityComponent = throw UnsupportedOperationException()

        /**
         * One object implements both fragment component interfaces; its injections do nothing, so
         * the fragment's own fields stay as constructed.
         */
        override fun getFragmentComponent(fragment: Fragment): FragmentComponent =
            object : FragmentComponent, ExternalDevicesFragmentComponent {
                override fun injectDeviceConnectionFragment(deviceConnectionBottomSheetFragment: DeviceConnectionBottomSheetFragment) {}

                override fun inject(calendarPageFragment: CalendarPageFragment) {}
            }

        /**
         * Only the device-connection content and its view holders receive fields; every other view
         * injection is a no-op.
         */
        override fun getViewComponent(view: View): ViewComponent = object : ViewComponent, ExternalDevicesViewComponent {
            override fun inject(contentBaseWidget: ContentBaseWidget) {}

            override fun inject(brandAwareFilledSelectionButton: BrandAwareFilledSelectionButton) {}

            override fun inject(monthCalendarBottomSheetContent: MonthCalendarBottomSheetContent) {}

            override fun inject(calendarDayViewHolder: CalendarDayViewHolder) {}

            override fun injectDeviceConnectionContent(deviceConnectionBottomSheetContent: DeviceConnectionBottomSheetContent) {
                with(deviceConnectionBottomSheetContent) {
                    // The requester is bound to the test activity, whose application already holds
                    // the Bluetooth grants.
                    permissionRequester = PermissionRequester().also { it.activity = activity }
                    // Each device model is built directly and given its dependencies by injected,
                    // in place of injection.
                    polarDevice = injected(PolarDevice(), context)
                    garminDevice = injected(GarminDevice(), context)
                    neoHealthGo = injected(NeoHealthGo(), context)
                    neoHealthPulse = injected(NeoHealthPulse(), context)
                    neoHealthBeat = injected(NeoHealthBeat(), context)
                    myzoneDevice = injected(MyzoneDevice(), context)
                    otherBluetoothDevice = injected(OtherOpenBluetoothDevice(), context)
                }
            }

            override fun injectDeviceConnectionViewHolder(viewHolder: DeviceConnectionListAdapter.ViewHolder) {
                // A fixed colour value, so the holder can bind without any branding data.
                viewHolder.primaryColor = PrimaryColor { 0 }
            }

            override fun injectBleDeviceScannerDialog(bleDeviceScannerDialog: BLEDeviceScannerDialog) {}

            override fun injectOnyxSeDeviceScannerDialog(onyxSeDeviceScannerDialog: OnyxSeDeviceScannerDialog) {}

            override fun injectFitzoneSelectionContent(fitzoneSelectionBottomSheetContent: FitzoneSelectionBottomSheetContent) {}
        }

        /** Each device model injects the same four fields. */
        private fun <T : BluetoothDevice> injected(device: T, context: Context): T = device.also {
            // ClubFeatures is built on the application context, while the resource retriever uses
            // the given context.
            mapOf(
                "clubFeatures" to ClubFeatures(context.applicationContext),
                "packageManager" to context.packageManager,
                "resourceRetriever" to ResourceRetrieverImpl(context),
                "userDetails" to UserDetails()
            ).forEach { (name, value) -> device.javaClass.getField(name).set(device, value) }
        }
    }
}
