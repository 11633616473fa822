/*
 * Number helpers for clamping, picking a value by condition, division that treats a zero divisor
 * as 0, HALF_UP rounding and locale-independent formatting. The many aliases forward to a few core
 * functions (dividedBy and divideBy, roundToDecimals, formatDecimals, parseDoubleOrNull), so a
 * change to one of those changes every alias. These functions never throw on a zero divisor; only
 * toFloat throws, when the text holds no number.
 */
package velrato.android.common.extensions

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun <T : Comparable<T>> T.clamp(min: T, max: T): T = coerceIn(min, max)

fun <T> Boolean.valueIfTrue(value: T): T? = if (this) value else null

fun <T> Boolean.ifElse(value: T): T? = valueIfTrue(value)

fun <T> valueIf(condition: Boolean, value: T): T? = condition.valueIfTrue(value)

fun Boolean.booleanToInt(): Int = if (this) 1 else 0

fun Boolean.toInt(): Int = booleanToInt()

fun Float?.orZero(): Float = this ?: 0f

/** This divided by [divisor], or 0 when the divisor is 0. */
fun Number.dividedBy(divisor: Number): Float =
    if (divisor.toDouble() == 0.0) 0f else (toDouble() / divisor.toDouble()).toFloat()

/**
 * Same zero rule as dividedBy, in Double: 3 by 4 gives 0.75, and 3 by 0 gives 0.0 rather than
 * Infinity or NaN.
 */
fun Number.divideBy(divisor: Number): Double = if (divisor.toDouble() == 0.0) 0.0 else toDouble() / divisor.toDouble()

fun Number.safeDivide(divisor: Number): Float = dividedBy(divisor)

fun Number.toFraction(total: Number): Float = dividedBy(total)

fun Number.toFractionOf(total: Number): Double = divideBy(total)

/** This share of [total] as a progress between 0 and 1. */
fun Number.toProgress(total: Number): Float = dividedBy(total).clamp(0f, 1f)

/**
 * Example: 150 of 100 gives 1.5, which is clamped to 1f; a zero total gives 0f.
 */
fun calculateProgress(value: Number, total: Number): Float = value.toProgress(total)

fun Double.limitTo(max: Int): Double = coerceAtMost(max.toDouble())

/**
 * Example with max 100: 120.0 gives 100.0 and -5.0 gives 0.0, while limitTo leaves -5.0 as it is.
 */
fun Double.normalizedTo(max: Int): Double = coerceIn(0.0, max.toDouble())

/**
 * BigDecimal(double) keeps the exact binary value, so a value stored just below a half, such as
 * 2.675, rounds down to 2.67.
 */
fun Double.roundToDecimals(decimals: Int = 2): Double =
    BigDecimal(this).setScale(decimals, RoundingMode.HALF_UP).toDouble()

fun Float.roundToDecimals(decimals: Int = 2): Float = toDouble().roundToDecimals(decimals).toFloat()

fun Float.roundDecimals(decimals: Int): Float = roundToDecimals(decimals)

/** At most [decimals] decimals, trailing zeros dropped, with a decimal point: 2.50 gives "2.5". */
fun Number.formatDecimals(decimals: Int = 2): String {
    // Locale.US makes the separator a point whatever the device locale; the pattern "0" keeps one
    // integer digit, so 0.5 prints as "0.5", not ".5".
    val format = DecimalFormat("0", DecimalFormatSymbols(Locale.US))
    format.maximumFractionDigits = decimals
    format.roundingMode = RoundingMode.HALF_UP
    return format.format(toDouble())
}

fun Number.formatDecimal(): String = formatDecimals(1)

fun formatToDecimals(value: Number, decimals: Int): String = value.formatDecimals(decimals)

fun Number.toFormattedString(): String = formatDecimals(2)

fun Number.toDisplayString(): String = formatDecimals(2)

fun Number.toDecimalString(): String = formatDecimals(1)

fun Number.formatted(): String = formatDecimals(2)

/** A number typed with a decimal point or comma, or null when it is none. */
fun String.parseDoubleOrNull(): Double? = trim().replace(',', '.').toDoubleOrNull()

/** The number in this text rounded to [decimals]; throws NumberFormatException when it is none. */
fun String.toFloat(decimals: Int): Float =
    (parseDoubleOrNull() ?: throw NumberFormatException(this)).roundToDecimals(decimals).toFloat()
