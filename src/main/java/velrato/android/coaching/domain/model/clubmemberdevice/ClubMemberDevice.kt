/*
 * Wraps a club member device's JSON and derives the values shown for it. It prefers the linked
 * user's data, then the device's own fields, then fixed defaults. Weight is computed at
 * construction, while age, display name and picture are lazy and computed once, on first access.
 * As a data class, its equality and copy depend only on the wrapped JSON model.
 */
package velrato.android.coaching.domain.model.clubmemberdevice

import velrato.android.coaching.domain.api.clubmemberdevice.jsonmodel.ClubMemberDeviceJsonModel
import velrato.android.common.extensions.toAgeInYears
import java.text.SimpleDateFormat
import java.util.Locale

data class ClubMemberDevice(private val jsonModel: ClubMemberDeviceJsonModel) {

    private val deviceId = jsonModel.device_id
    private val clubId = jsonModel.club_id
    val userId = jsonModel.user_id
    /**
     * Falls back to 75 when the user has no positive weight
     */
    val weight: Float = if ((jsonModel.user?.weight ?: 0f) > 0f) jsonModel.user?.weight ?: 75f else 75f

    private val age by lazy { calculateAge() }
    private val displayName by lazy { resolveDisplayName() }
    private val picture by lazy { resolvePicture() }

    /**
     * Starts at 35 and keeps that value unless a birthday parses as dd-MM-yyyy. The user's
     * birthday is tried first, and the device's only if that fails.
     */
    private fun calculateAge(): Int {
        var age = 35
        val format = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

        val user = jsonModel.user

        // Empty strings and "01-01-1970" become null, so the !! below throws inside runCatching
        // and the next source is tried.
        val birthdateUser = user?.birthday.takeIf { it?.isNotEmpty() ?: false }.takeIf { it != "01-01-1970" }
        val birthdayDevice = jsonModel.birthday.takeIf { it?.isNotEmpty() ?: false }.takeIf { it != "01-01-1970" }

        runCatching {
            age = format.parse(birthdateUser!!)!!.toAgeInYears()
        }.onFailure {
            runCatching {
                age = format.parse(birthdayDevice!!)!!.toAgeInYears()
            }
        }

        return age
    }

    private fun resolveDisplayName(): String {
        val user = jsonModel.user
        val userFirst = user?.firstname
        val deviceFirstName = jsonModel.firstname

        // For example, a user with no first name and a device with an empty first name give the
        // device_id.
        return if (!userFirst.isNullOrEmpty()) userFirst else if (deviceFirstName.isNotEmpty()) deviceFirstName else jsonModel.device_id
    }

    private fun resolvePicture(): String {
        val userPicture = jsonModel.user?.picture
        val devicePicture = jsonModel.picture

        return if (!userPicture.isNullOrEmpty()) userPicture else if (!devicePicture.isNullOrEmpty()) devicePicture else "/images/profile_pic.png"
    }

}
