/*
 * Shows the metrics a body scan device measured and lets the user store them. A caller builds the
 * intent with newIntent, and onCreate reads both extras back and hands them to the presenter in
 * attachView. The presenter then drives the screen through the View callbacks: setDevice for the
 * header, showMeasurement for the rows, showWeight for the labels and close once the measurement
 * is handled. The save button only forwards to the presenter.
 */
package velrato.android.features.devices.presentation.screen.measurement.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import velrato.android.common.domain.devices.ExternalOrigin
import velrato.android.common.extensions.applyForegroundTint
import velrato.android.common.extensions.getToolbarHomeButtonUp
import velrato.android.common.presentation.base.BaseActivity
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.devices.R
import velrato.android.features.devices.databinding.ActivityDeviceMeasurementListBinding
import velrato.android.features.devices.injection.InjectorExternalDevices
import velrato.android.features.devices.presentation.screen.measurement.presenter.BodyScanMeasurementPresenter
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItem
import velrato.android.features.progress.presentation.bodycomposition.view.list.BodyCompositionListAdapter
import velrato.android.features.progress.presentation.bodycomposition.view.list.BodyCompositionListViewHolder
import java.util.Locale
import javax.inject.Inject

/**
 * The result of a body scan: the metrics the device measured, the weight and BMI, and the button
 * that stores them.
 */
class BodyScanMeasurementActivity : BaseActivity(), BodyScanMeasurementPresenter.View {

    @Inject lateinit var presenter: BodyScanMeasurementPresenter
    @Inject lateinit var userDetails: UserDetails

    private val binding: ActivityDeviceMeasurementListBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDeviceMeasurementListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the click listener and attachView below, since both use the
        // presenter field that is set here.
        InjectorExternalDevices.createActivityComponent(this).injectBodyScanMeasurement(this)
        // The binding is inflated lazily on this first access, so this is where the layout is
        // built.
        setContentView(binding.root)
        setupToolbar()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.actionButton.setText(R.string.save)
        binding.actionButton.setOnClickListener { presenter.saveMeasurement() }
        // The extra is the ArrayList that newIntent stores, so the cast to List<BodyMetric> holds
        // for intents built there; any other caller must pass the same type.
        @Suppress("UNCHECKED_CAST")
        val measurement = intent.getSerializableExtra(EXTRA_MEASUREMENT) as List<BodyMetric>
        // The device extra may be absent or null, so it is cast to a nullable type and passed on
        // as it is.
        presenter.attachView(this, measurement, intent.getSerializableExtra(EXTRA_DEVICE) as ExternalOrigin?)
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(R.string.measurements)
        setSupportActionBar(binding.toolbar)
        setupHomeButton(binding.toolbar, getToolbarHomeButtonUp())
        binding.toolbar.applyForegroundTint()
        setSystemUiDisplayOptions(SystemUiDisplayOptions.WHITE_STATUSBAR_LIGHT_TRANSPARENT_NAV)
    }

    override fun setDevice(imageResId: Int, title: String) {
        binding.iconView.setImageResource(imageResId)
        binding.titleText.text = title
    }

    override fun showMeasurement(items: List<BodyCompositionListItem>) {
        // The rows only show the measured values; a tap does nothing.
        binding.recyclerView.adapter = BodyCompositionListAdapter(items, object : BodyCompositionListViewHolder.Listener {
            override fun onItemClick(item: BodyCompositionListItem) = Unit
        })
    }

    override fun showWeight(weight: Weight, bmi: Float?) {
        // Formatted with the default locale, so the decimal separator follows the device; a weight
        // of 72.46 shows as the weight label, then 72.5, then the unit's initial.
        binding.firstLabel.text = String.format(Locale.getDefault(), "%s %.1f %s", getString(R.string.weight), weight.value, weight.unit.initial)
        // Without a BMI the second label's text becomes null and it shows nothing; a BMI of 23.04
        // shows as the BMI label followed by 23.0.
        binding.secondLabel.text = bmi?.let { String.format(Locale.getDefault(), "%s %.1f", getString(R.string.bmi), it) }
    }

    override fun close() {
        finish()
    }

    companion object {

        private const val EXTRA_MEASUREMENT = "extra_measurement"
        private const val EXTRA_DEVICE = "extra_device"

        fun newIntent(context: Context, measurementList: List<BodyMetric>, device: ExternalOrigin?): Intent {
            return Intent(context, BodyScanMeasurementActivity::class.java).apply {
                // Copied into an ArrayList because putExtra needs a Serializable, which the List
                // type does not promise; onCreate casts this extra back.
                putExtra(EXTRA_MEASUREMENT, ArrayList(measurementList))
                putExtra(EXTRA_DEVICE, device)
            }
        }
    }
}
