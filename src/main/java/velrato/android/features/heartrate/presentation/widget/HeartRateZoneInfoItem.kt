/*
 * Renders one heart rate zone as a row: a tinted icon, the zone's name, its BPM range computed
 * from a maximum heart rate, and a pulse view set to that zone. All of this is bound once in the
 * constructor, so the zone and maximum stay fixed for the item's life. refresh only re-runs the
 * pulse view's own refresh.
 */
package velrato.android.features.heartrate.presentation.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import velrato.android.features.heartrate.R
import velrato.android.features.heartrate.databinding.FragmentHeartRateZoneInfoItemBinding
import velrato.android.features.heartrate.domain.model.HeartRateZone
import java.util.Locale

/**
 * The lint check is suppressed because the only constructor takes a zone and a maximum, so this
 * view cannot be inflated from XML and must be created in code.
 */
@SuppressLint("ViewConstructor")
class HeartRateZoneInfoItem(
    context: Context,
    val zone: HeartRateZone,
    val maxHeartRate: Int
) : FrameLayout(context) {

    private val binding: FragmentHeartRateZoneInfoItemBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentHeartRateZoneInfoItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        bindZone(zone, maxHeartRate)
    }

    private fun bindZone(zone: HeartRateZone, maxHeartRate: Int) {
        binding.apply {
            val iconColor = ContextCompat.getColor(context, zone.colorResId)
            iconView.backgroundTintList = ColorStateList.valueOf(iconColor)

            titleView.text = context.getString(zone.nameResId)

            val bpmString: String = context.getString(R.string.bpm)
            // EASY shows only an upper bound, for example "< 100 bpm", while other zones show a
            // start and end range such as "100 - 120 bpm".
            val subtitleText = when (zone) {
                // Locale.ENGLISH keeps the numbers in ASCII digits whatever the device locale is.
                // Only the bpm label comes from resources.
                HeartRateZone.EASY -> String.format(
                    Locale.ENGLISH,
                    "< %d %s",
                    zone.getRangeEndBPM(maxHeartRate),
                    bpmString
                )
                else -> String.format(
                    Locale.ENGLISH,
                    "%d - %d %s",
                    zone.getRangeStartBPM(maxHeartRate),
                    zone.getRangeEndBPM(maxHeartRate),
                    bpmString
                )
            }

            subtitleView.text = subtitleText

            pulseView.setZone(zone)
        }
    }

    fun refresh() {
        binding.pulseView.refresh()
    }
}
