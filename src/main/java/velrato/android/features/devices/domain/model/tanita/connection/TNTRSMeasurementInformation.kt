/*
 * Turns one comma-separated ASCII record from a body-composition scale into a map of tagged
 * readings plus a timestamp, and carries that map across Android parcels. parse checks an
 * eight-token header, then reads the remaining tokens as alternating tag and value pairs. The tag
 * lists in the companion decide whether each value is stored as Int, Double or String. The typed
 * getters read that shared map and fall back to zero for any tag the record did not contain.
 * writeToParcel and the private Parcel constructor must keep the same field order.
 */
package velrato.android.features.devices.domain.model.tanita.connection

import android.os.Parcel
import android.os.Parcelable
import velrato.android.logging.Logger
import java.nio.charset.StandardCharsets
import java.util.Calendar
import java.util.Date
import java.util.StringTokenizer

class TNTRSMeasurementInformation() : Parcelable {

    /**
     * Starts as the construction time. parse replaces it only when both a date and a time were
     * read. The Parcel constructor always replaces it.
     */
    private var date: Date = Calendar.getInstance().time

    /**
     * Keys are the scale's tags. A value is an Int, Double or String depending on which companion
     * tag list holds its key.
     */
    val values = HashMap<String?, Any?>()

    val fatRight: Double
        get() = getDoubleValue("fR")

    val muscleRight: Double
        get() = getDoubleValue("mR")

    val muscleTotalTrunk: Double
        get() = getDoubleValue("MT")

    val fatTrunk: Double
        get() = getDoubleValue("fT")

    val muscleTrunk: Double
        get() = getDoubleValue("mT")

    val activityLevel: Int
        get() = getIntValue("IF")

    val waterWeight: Double
        get() = getDoubleValue("wW")

    val weight: Double
        get() = getDoubleValue("Wk")

    val fatWeight: Double
        get() = getDoubleValue("fW")

    val boneWeight: Double
        get() = getDoubleValue("bW")

    val waterOverall: Double
        get() = getDoubleValue("wO")

    val muscleWeight: Double
        get() = getDoubleValue("mW")

    val waterInside: Double
        get() = getDoubleValue("wI")

    val muscleLeftLeg: Double
        get() = getDoubleValue("Ml")

    val fatLeftLeg: Double
        get() = getDoubleValue("fl")

    val muscleLeftArm: Double
        get() = getDoubleValue("ml")

    val muscleLeftTotal: Double
        get() = getDoubleValue("ML")

    val fatLeft: Double
        get() = getDoubleValue("fL")

    val muscleLeft: Double
        get() = getDoubleValue("mL")

    val muscleWeightTotal: Double
        get() = getDoubleValue("mW")

    val muscleRightTotal: Double
        get() = getDoubleValue("Mr")

    val fatRightLeg: Double
        get() = getDoubleValue("fr")

    val muscleRightArm: Double
        get() = getDoubleValue("mr")

    val muscleRightLeg: Double
        get() = getDoubleValue("MR")

    /**
     * Returns 0.0 when the tag is absent. A present value is cast to Double, which holds for
     * entries stored under doubleTags by parse or the Parcel constructor.
     */
    private fun getDoubleValue(tag: String): Double {
        return if (values.containsKey(tag)) {
            val value = values[tag]
            value as Double

        } else {
            0.0
        }
    }

    /**
     * Same contract as getDoubleValue, but with a 0 fallback and an Int cast for intTags entries
     * such as "IF".
     */
    private fun getIntValue(tag: String): Int {
        return if (values.containsKey(tag)) {
            val value = values[tag]
            value as Int

        } else {
            0
        }
    }

    /********************************************
     * Parcelable implementation
     ********************************************/

    private constructor(`in`: Parcel) : this() {
        // Reads must follow writeToParcel's order: epoch millis, entry count, then count key and
        // value string pairs.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = `in`.readLong()
        date = calendar.time

        val valueCount = `in`.readInt()
        for (i in 0..<valueCount) {
            val key = `in`.readString()
            val valueString = `in`.readString()

            Logger.d("TANITA read value: $key, $valueString")

            // Every value was written as text, so its type is rebuilt from the tag lists. For
            // example, "Wk","72.5" becomes Double 72.5 and "IF","3" becomes Int 3. A key found in
            // no list is dropped.
            if (intTags.contains(key)) {
                values[key] = Integer.valueOf(valueString!!)
            } else if (doubleTags.contains(key)) {
                values[key] = valueString!!.toDouble()
            } else if (stringTags.contains(key)) {
                values[key] = valueString
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Values are written with toString, so Doubles and Ints round-trip through their decimal text.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(date.time)
        out.writeInt(values.size)
        for ((key, value) in values) {
            out.writeString(key)
            out.writeString(value.toString())
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TNTRSMeasurementInformation> = object : Parcelable.Creator<TNTRSMeasurementInformation> {
            override fun createFromParcel(`in`: Parcel): TNTRSMeasurementInformation {
                return TNTRSMeasurementInformation(`in`)
            }

            override fun newArray(size: Int): Array<TNTRSMeasurementInformation?> {
                return arrayOfNulls<TNTRSMeasurementInformation>(size)
            }
        }

        /**
         * These lists are shared by parse and the Parcel constructor. A tag added to none of them
         * is read but never stored.
         */
        private val intTags = arrayListOf("St", "Bt", "GE", "AG", "IF")
        private val doubleTags = arrayListOf(
            "Hm", "Pt", "Wk",
            "fW",
            "mW", "mW",
            "bW",
            "wW",
            "wI",
            "wO",
            "mR",
            "fR",
            "MR",
            "mL",
            "fL",
            "ML",
            "mr",
            "fr",
            "Mr",
            "ml",
            "fl",
            "Ml",
            "mT",
            "fT",
            "MT",
        )
        private val stringTags = arrayListOf("MO", "ID")

        fun parse(data: ByteArray?): TNTRSMeasurementInformation? {
            if (data == null || data.isEmpty()) return null

            // Each byte is decoded as US-ASCII before the record is split on commas.
            val line = String(data, StandardCharsets.US_ASCII)
            val tokenizer = StringTokenizer(line, ",")
            Logger.d("TANITA data string: $line")

            var info: TNTRSMeasurementInformation? = null

            var tokenCount = 0
            var header = ""
            var tag: String? = null
            var dateString: String? = null
            var timeString: String? = null
            var isDTFormatted = false

            while (tokenizer.hasMoreTokens()) {
                if (tokenCount < 8) {
                    // The first 8 tokens form a header that must match the expected format.
                    header += tokenizer.nextToken().trim { it <= ' ' }
                } else {
                    // Reached first on the ninth token, so the header is compared exactly once.
                    // The header is the eight trimmed tokens concatenated without commas.
                    if (info == null) {
                        if ("{016~01~11~21" == header) {
                            info = TNTRSMeasurementInformation()
                        } else {
                            break
                        }
                    }

                    // Tokens alternate tag and value. A trailing tag with no value after it is
                    // ignored.
                    if (tag == null) {
                        tag = tokenizer.nextToken().trim { it <= ' ' }
                    } else {
                        val value = tokenizer.nextToken().trim { it <= ' ' }

                        Logger.d("TANITA data parse: $tag, $value")

                        // An unrecognised tag still consumes its value, because tag is reset below
                        // in every case.
                        if (intTags.contains(tag)) {
                            info!!.values[tag] = Integer.valueOf(value)
                        } else if (doubleTags.contains(tag)) {
                            info!!.values[tag] = value.toDouble()
                        } else if (stringTags.contains(tag)) {
                            // Strip the quotes
                            info!!.values[tag] = value.replace("\"".toRegex(), "")
                        } else if ("DT" == tag) {
                            // "DT" and "Da" both set dateString. Whichever appears last wins, but
                            // isDTFormatted stays true once a "DT" has been seen.
                            dateString = value.replace("\"".toRegex(), "")
                            isDTFormatted = true
                        } else if ("Da" == tag) {
                            dateString = value.replace("\"".toRegex(), "")
                        } else if ("TI" == tag) {
                            timeString = value.replace("\"".toRegex(), "")
                        }

                        tag = null
                    }
                }

                tokenCount++
            }

            // The date stays at its default unless a matched header, a date and a time were all
            // present.
            if (info != null && dateString != null && timeString != null) {
                // A "DT" date is year/month/day, a "Da" date is day/month/year.
                val dateTokenizer = StringTokenizer(dateString, "/")
                val timeTokenizer = StringTokenizer(timeString, ":")

                // A date with fewer than three parts or a time with fewer than two leaves the
                // default date in place. Extra parts are ignored.
                if (dateTokenizer.countTokens() >= 3 && timeTokenizer.countTokens() >= 2) {
                    val day: Int
                    val month: Int
                    val year: Int
                    if (isDTFormatted) {
                        year = dateTokenizer.nextToken().trim { it <= ' ' }.toInt()
                        val tempMonth = dateTokenizer.nextToken().trim { it <= ' ' }.toInt()
                        day = dateTokenizer.nextToken().trim { it <= ' ' }.toInt()
                        // Calendar months are zero-based, so a month token of 3 becomes 2.
                        month = tempMonth - 1
                    } else {
                        day = dateTokenizer.nextToken().trim { it <= ' ' }.toInt()
                        val tempMonth = dateTokenizer.nextToken().trim { it <= ' ' }.toInt()
                        year = dateTokenizer.nextToken().trim { it <= ' ' }.toInt()
                        month = tempMonth - 1
                    }

                    val hour = timeTokenizer.nextToken().trim { it <= ' ' }.toInt()
                    val minute = timeTokenizer.nextToken().trim { it <= ' ' }.toInt()

                    val calendar = Calendar.getInstance()
                    // The indexed set calls Calendar.set(year, month, day, hour, minute).
                    calendar[year, month, day, hour] = minute

                    info.date = calendar.time
                }
            }

            return info
        }
    }
}
