/*
 * Builds a list of heart rate zones inside a FrameLayout that is created from XML. The init block
 * injects dependencies first and then adds one HeartRateZoneInfoItem per zone, all sharing the
 * maximum heart rate read once from userDetails. refreshZones later finds those items among the
 * content container's children and asks each one to refresh.
 */
package velrato.android.features.heartrate.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.children
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.injection.CommonInjector
import velrato.android.features.heartrate.databinding.FragmentHeartRateZoneInfoContentBinding
import velrato.android.features.heartrate.domain.model.HeartRateZone
import velrato.android.features.heartrate.injection.HeartRateViewComponent
import javax.inject.Inject

class HeartRateZoneInfoBottomSheetContent(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Set by inject(). Reading it before then throws UninitializedPropertyAccessException, which
     * is why setup injects before it adds the zone views.
     */
    @Inject
    lateinit var userDetails: UserDetails

    private val binding: FragmentHeartRateZoneInfoContentBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentHeartRateZoneInfoContentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * This is recomputed on every access, so it reflects the current children and skips any child
     * that is not a zone item.
     */
    private val zoneViews: Sequence<HeartRateZoneInfoItem> get() = binding.content.children.filterIsInstance<HeartRateZoneInfoItem>()

    init {
        setup()
    }

    private fun setup() {
        inject()
        addZoneViews()
    }

    private fun addZoneViews() {
        val maxBPM = userDetails.getMaxHr()
        HeartRateZone.entries.toList().forEach { zone ->
            binding.content.addView(
                HeartRateZoneInfoItem(context, zone, maxBPM)
            )
        }
    }

    private fun inject() {
        (CommonInjector.getComponentFactory().getViewComponent(this) as HeartRateViewComponent)
            .injectZoneInfo(this)
    }

    fun refreshZones() {
        zoneViews.forEach { it.refresh() }
    }
}
