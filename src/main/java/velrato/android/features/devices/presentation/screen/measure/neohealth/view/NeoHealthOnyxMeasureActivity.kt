/*
 * Runs the scale measurement screen for the user info passed in its intent and serves as the
 * presenter's view. onCreate injects dependencies, sets the layout, toolbar and status bar, then
 * attaches the presenter. Each onResume starts a measurement and each onPause detaches. From there
 * the presenter drives the screen through the View callbacks: it reads userInfo, asks for
 * Bluetooth permission and calls hideLoading to close the screen. Callers build the launching
 * intent with createIntent, so the extra key matches the one read back.
 */
package velrato.android.features.devices.presentation.screen.measure.neohealth.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.core.content.ContextCompat

import velrato.android.common.extensions.applyForegroundTint
import velrato.android.common.extensions.getToolbarHomeButtonUp
import velrato.android.common.presentation.base.BaseActivity
import velrato.android.common.presentation.permission.PermissionRequester
import velrato.android.common.presentation.permission.PermissionResult
import velrato.android.common.presentation.widget.dialog.DialogFactory
import velrato.android.features.devices.R
import velrato.android.features.devices.databinding.ActivityNeoHealthOnyxMeasureBinding
import velrato.android.features.devices.domain.model.scale.ScaleMeasurementUserInfo
import velrato.android.features.devices.injection.InjectorExternalDevices
import velrato.android.features.devices.presentation.screen.measure.neohealth.presenter.NeoHealthOnyxMeasurePresenter

import javax.inject.Inject

class NeoHealthOnyxMeasureActivity : BaseActivity(), NeoHealthOnyxMeasurePresenter.View {

    @Inject lateinit var presenter: NeoHealthOnyxMeasurePresenter
    @Inject lateinit var permissionRequester: PermissionRequester
    @Inject lateinit var dialogFactory: DialogFactory

    /**
     * Thread-unsafe lazy is enough because the binding is only touched from lifecycle and view
     * callbacks. It is first inflated by setContentView in onCreate.
     */
    private val binding: ActivityNeoHealthOnyxMeasureBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNeoHealthOnyxMeasureBinding.inflate(layoutInflater)
    }

    /**
     * Lives only in this activity instance and is not saved in the instance state. After a
     * recreation, the system request may therefore be made again.
     */
    private var permissionRequested = false

    /**
     * Read from the intent on first access, so the cast runs only when the presenter first asks.
     * It throws if the extra is missing or of another type.
     */
    override val userInfo: ScaleMeasurementUserInfo by lazy {
        readMeasurementUserInfo()
    }

    // The permission result is not used
    private fun onPermissionResult(result: PermissionResult) {
    }

    private fun applyStatusBarStyle() {
        setSystemUiDisplayOptions(BaseActivity.SystemUiDisplayOptions.WHITE_STATUSBAR_LIGHT_TRANSPARENT_NAV)
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(R.string.neo_onyx_measure_activity_title)
        setSupportActionBar(binding.toolbar)
        setupHomeButton(binding.toolbar, getToolbarHomeButtonUp())
        binding.toolbar.applyForegroundTint()
    }

    private fun readMeasurementUserInfo(): ScaleMeasurementUserInfo {
        return intent.getSerializableExtra(EXTRA_SCALE_MEASUREMENT_USER_INFO) as ScaleMeasurementUserInfo
    }

    override fun requestBluetoothPermission() {
        val bluetoothScannerPermissions = arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_SCAN)
        // The runtime request is made only on API 31 (S) and newer, and only the first time. Below
        // S, permissionRequested never becomes true, so neither branch ever acts there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !permissionRequested) {
            permissionRequester.requestPermissions(bluetoothScannerPermissions) { result ->
                onPermissionResult(result)
            }
            // Set right after the request is issued, whatever the user answers. Every later call
            // then falls to the fallback check instead of asking the system again.
            permissionRequested = true
        } else if (permissionRequested && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            // Permissions were requested before but are still not granted
            dialogFactory.createMessageDialog(R.string.bluetooth_permission_fallback).show()
        }
    }

    /**
     * The presenter ends the screen by hiding the loading state, which goes through the overridden
     * finish below.
     */
    override fun hideLoading() {
        overridePendingTransition(0, 0)
        finish()
    }

    override fun finish() {
        super.finish()
        // Placed after super.finish so these close animations apply to every finish path,
        // including hideLoading.
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches the lateinit presenter, permissionRequester or
        // dialogFactory, or they throw.
        InjectorExternalDevices.createActivityComponent(this).injectNeoHealthOnyxMeasure(this)
        setContentView(binding.root)
        setupToolbar()
        applyStatusBarStyle()
        // Attached only after the layout and toolbar exist, so view callbacks from the presenter
        // can use them.
        presenter.attachView(this)
    }

    /**
     * Stops the measurement on pause. The presenter keeps this activity as its view (detachView
     * does not clear it), so the measurement restarted in onResume still reports to this screen.
     */
    override fun onPause() {
        super.onPause()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first. This includes returning from the system
        // permission dialog, so a measurement is started again after each pause.
        presenter.startMeasurement()
    }

    companion object {

        private const val EXTRA_SCALE_MEASUREMENT_USER_INFO = "extra_measurement_user_info"

        /**
         * Uses the same key that readMeasurementUserInfo reads, so this is the way to launch the
         * screen with the data it needs.
         */
        fun createIntent(context: Context, scaleMeasurementUserInfo: ScaleMeasurementUserInfo): Intent {
            return Intent(context, NeoHealthOnyxMeasureActivity::class.java).apply {
                putExtra(EXTRA_SCALE_MEASUREMENT_USER_INFO, scaleMeasurementUserInfo)
            }
        }
    }
}
