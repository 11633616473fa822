/*
 * Builds the Onyx settings snapshot and caches it in settings before delivering it on the Android
 * main thread. The snapshot comes from the coach's selected client when userDetails.isCoach(), and
 * otherwise from the signed-in user's details. Each setter first writes one value to userDetails
 * or neoHealthOnyx and then calls loadSettings. Callers therefore receive a freshly rebuilt
 * snapshot, not a patched copy.
 */
package velrato.android.features.devices.presentation.screen.settings.onyx.setting.model

import android.text.TextUtils
import velrato.android.coaching.domain.db.client.CoachClientRepository
import velrato.android.coaching.domain.model.client.CoachClient
import velrato.android.common.structure.data.unit.Height
import velrato.android.common.structure.data.unit.HeightUnit
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.conversion.LengthConverter
import velrato.android.common.structure.data.Gender
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.features.devices.R
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxActivityLevel
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.roundToInt
import rx.Single
import rx.android.schedulers.AndroidSchedulers

class NeoHealthOnyxSettingsModel @Inject constructor() {

    /** Current settings store  */
    var settings: NeoHealthOnyxSettings? = null
        /**
         * Only storeSettings writes this value. It stays null until a Single returned by
         * loadSettings has been subscribed and has produced a value.
         */
        private set

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var neoHealthOnyx: NeoHealthOnyx

    @Inject
    lateinit var coachClientRepository: CoachClientRepository

    @Inject
    lateinit var resourceRetriever: ResourceRetriever

    /**
     * Refresh settings from persisted data
     * @return the new settings data
     */
    fun loadSettings(): Single<NeoHealthOnyxSettings> {
        // In coach mode, gender, birthday and age come from the client. Height comes from
        // userDetails.selectedCoachClientHeightInCm, and activity level comes from neoHealthOnyx.
        val initialSettings = if (userDetails.isCoach()) {
            coachClientRepository.findSelected()
                .map { coachClient ->
                    val birthday = parseBirthday(coachClient!!)
                    val age = coachClient.age
                    val height = Height(userDetails.selectedCoachClientHeightInCm.toFloat(), HeightUnit.CM)
                    val formattedHeight = formatHeight(height)

                    // A client without a gender defaults to Gender.MALE.
                    NeoHealthOnyxSettings(
                        coachClient.gender ?: Gender.MALE,
                        birthday,
                        age,
                        height,
                        formattedHeight,
                        neoHealthOnyx.activityLevel
                    )
                }
        } else {
            // For the signed-in user, every value is read at the moment loadSettings is called,
            // because Single.just takes an already built object. The height string comes
            // preformatted from userDetails instead of from formatHeight.
            val height = Height(userDetails.userHeightInCm.toFloat(), HeightUnit.CM)
            val birthday = userDetails.birthday
            val age = userDetails.age
            val formattedHeight = userDetails.userHeightFormatted
            Single.just(
                NeoHealthOnyxSettings(
                    userDetails.gender,
                    birthday,
                    age,
                    height,
                    formattedHeight,
                    neoHealthOnyx.activityLevel
                )
            )
        }

        // storeSettings runs inside map, so settings changes only when the Single is subscribed.
        // This happens before observeOn moves delivery to the main thread.
        return initialSettings
            .map(::storeSettings)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The setters persist their value before calling loadSettings, so the rebuilt snapshot sees
     * the change wherever that field is read from the same store.
     */
    fun setGender(gender: Gender): Single<NeoHealthOnyxSettings> {
        userDetails.setGender(gender)
        return loadSettings()
    }

    fun setBirthday(calendar: Calendar): Single<NeoHealthOnyxSettings> {
        userDetails.setUserBirthDay(calendar)
        return loadSettings()
    }

    fun setHeight(height: Height): Single<NeoHealthOnyxSettings> {
        userDetails.setHeight(height)
        return loadSettings()
    }

    fun setActivityLevel(activityLevel: NeoHealthOnyxActivityLevel?): Single<NeoHealthOnyxSettings> {
        neoHealthOnyx.setActivityLevel(activityLevel)
        return loadSettings()
    }

    private fun storeSettings(settings: NeoHealthOnyxSettings): NeoHealthOnyxSettings {
        this.settings = settings
        return settings
    }

    /**
     * Expects the day, month and year separated by hyphens. For example, "05-03-1990" gives day 5,
     * month index 2 (Calendar months start at 0) and year 1990, while the time of day stays that
     * of Calendar.getInstance(). A null or empty string returns null, and fewer than three parts
     * or non-numeric parts throw.
     */
    private fun parseBirthday(coachClient: CoachClient): Timestamp? {
        val birthdayString = coachClient.birthday
        return if (!TextUtils.isEmpty(birthdayString)) {
            val splitString =
                birthdayString!!.split("-".toRegex()).toTypedArray()
            val calendar = Calendar.getInstance()
            calendar[Calendar.DAY_OF_MONTH] = splitString[0].toInt()
            calendar[Calendar.MONTH] = splitString[1].toInt() - 1
            calendar[Calendar.YEAR] = splitString[2].toInt()
            Timestamp.fromMillis(calendar.timeInMillis)
        } else {
            null
        }
    }

    /**
     * For metric, the rounded value is shown with the cm unit string. Otherwise it is converted to
     * whole inches and split into feet and inches. For example, 70 inches gives 70 / 12 = 5.833,
     * so feet is 5 and inches is round(0.833 * 12) = 10.
     */
    private fun formatHeight(height: Height): String {
        val heightInMM = height.value

        return if (userDetails.usesMetricForLength()) {
            "${heightInMM.roundToInt()} ${resourceRetriever.getString(R.string.height_unit_cm)}"
        } else {
            val heightInInches = LengthConverter().cmToInches(heightInMM).roundToInt()
            val heightInFeet = heightInInches / 12f
            val feet = heightInFeet.toInt()
            val inches = ((heightInFeet - feet) * 12f).roundToInt()
            resourceRetriever.resources.getString(R.string.height_feet_inches_format, feet, inches)
        }
    }
}
