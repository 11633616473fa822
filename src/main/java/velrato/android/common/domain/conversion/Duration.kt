/*
 * Keeps a length of time in its given unit and converts it on demand with TimeUnit, whose
 * conversions truncate toward zero. The part methods split it for display: 3725 seconds gives
 * hoursPart 1, minutesPart 62 % 60 = 2 and secondsPart 3725 % 60 = 5. Hours are not wrapped at 24.
 */
package velrato.android.common.domain.conversion

import java.util.concurrent.TimeUnit

/**
 * A length of time, kept as the value and the unit it was given in.
 */
class Duration(private val value: Long, private val timeUnit: TimeUnit) {

    constructor(value: Int, timeUnit: TimeUnit) : this(value.toLong(), timeUnit)

    /**
     * toInt keeps the low 32 bits, so more than Int.MAX_VALUE seconds wraps.
     */
    val seconds: Int
        get() = inSeconds().toInt()

    fun getValue(): Long = value

    fun toMillis(): Long = timeUnit.toMillis(value)

    fun inSeconds(): Long = timeUnit.toSeconds(value)

    fun inMinutes(): Long = timeUnit.toMinutes(value)

    fun hoursPart(): Int = timeUnit.toHours(value).toInt()

    fun minutesPart(): Int = (inMinutes() % 60).toInt()

    fun secondsPart(): Int = (inSeconds() % 60).toInt()

    companion object {
        fun zero(): Duration = Duration(0L, TimeUnit.SECONDS)
    }
}
