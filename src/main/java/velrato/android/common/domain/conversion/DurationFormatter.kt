/*
 * Adds a Duration formatter to the older formatter; it prints hours, minutes and seconds through a
 * pattern from the enum. With TECHNICAL, 3725 seconds gives "1:02:05". Hours are not padded, so
 * 100 hours gives "100:00:00".
 */
package velrato.android.common.domain.conversion

import velrato.android.common.presentation.resource.ResourceRetriever
import java.util.Locale
import javax.inject.Inject

/**
 * The older duration formatter joined with the formats of a [Duration].
 */
class DurationFormatter @Inject constructor() :
    velrato.android.common.structure.presentation.progresstracker.presenter.DurationFormatter() {

    @Inject
    lateinit var resourceRetriever: ResourceRetriever

    /**
     * Locale.ENGLISH keeps ASCII digits whatever the device locale is.
     */
    fun format(duration: Duration, format: DurationFormat = DurationFormat.TECHNICAL): String =
        String.format(Locale.ENGLISH, format.pattern, duration.hoursPart(), duration.minutesPart(), duration.secondsPart())

    /**
     * The pattern takes hours, minutes and seconds in order.
     */
    enum class DurationFormat(val pattern: String) {
        TECHNICAL("%d:%02d:%02d")
    }
}
