/*
 * Computes an age in whole years from a birth date, with both dates read through the default
 * Calendar of the device.
 */
package velrato.android.common.extensions

import java.util.Calendar
import java.util.Date

/** Whole years from this birth date until today. */
fun Date.getAgeInYears(): Int {
    val birth = Calendar.getInstance().apply { time = this@getAgeInYears }
    val today = Calendar.getInstance()
    var age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
    // Example: for a birthday on the 15th of June, on the 14th of June the year difference is one
    // too high and drops by one; from the 15th on it stays.
    val birthdayPassed = today.get(Calendar.MONTH) > birth.get(Calendar.MONTH) ||
        (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) >= birth.get(Calendar.DAY_OF_MONTH))
    if (!birthdayPassed) age--
    return age
}

fun Date.toAgeInYears(): Int = getAgeInYears()
