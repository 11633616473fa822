/*
 * Turns a float count of seconds into a Duration in seconds, dropping the fraction: 59.9 becomes
 * 59 seconds. fromValue does the same through compose.
 */
package velrato.android.common.domain.conversion

import java.util.concurrent.TimeUnit

/**
 * Makes a [Duration] of a value in seconds, as body metrics of the duration type hold it.
 */
object DurationComposer {

    @JvmStatic
    fun compose(durationInSeconds: Float): Duration = Duration(durationInSeconds.toLong(), TimeUnit.SECONDS)

    @JvmStatic
    fun fromValue(durationInSeconds: Float): Duration = compose(durationInSeconds)
}
