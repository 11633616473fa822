/*
 * Checks user settings against fixed limits and supplies a default profile whose every field sits
 * at the lowest accepted value. TNTRSUserInformation copies that default in its init block and
 * then uses isValid to reject setter values.
 */
package velrato.android.features.devices.domain.model.tanita.connection

class TNTRSUserInformationValidatorMC780 : TNTRSUserInformationValidator {

    override fun isValid(userInformation: TNTRSUserInformation?): Boolean {
        if (userInformation == null) return false

        // IDs must be numeric and 16 digits long
        val identifier = userInformation.identifier
        // The identifier passes only if it is non-null, non-empty, made entirely of
        // Character.isDigit characters, and exactly 16 characters long.
        var isValid = !(identifier == null || identifier.isEmpty())
        if (isValid) {
            for (i in 0..<identifier!!.length) {
                if (!Character.isDigit(identifier[i])) {
                    isValid = false
                    break
                }
            }

            isValid = isValid && identifier.length == 16
        }

        // Each later check is combined with AND. Limits are inclusive, so an age of 6 or 99 and a
        // height of 90.0 or 249.9 pass. Gender is not checked.
        isValid =
            isValid && 6 <= userInformation.age && userInformation.age <= 99 // 6 <= age <= 99
        isValid =
            isValid && 90.0 <= userInformation.height && userInformation.height <= 249.9 // 90 <= h <= 249.9
        // AUTO is rejected, so any user carrying this validator needs STANDARD or ATHLETE.
        isValid =
            isValid && userInformation.figure != TNTRSUserInformation.Figure.AUTO // not supported
        isValid =
            isValid && 0.0 <= userInformation.activity && userInformation.activity <= 10.0 // 0 <= a <= 10

        return isValid
    }

    override fun getDefault(): TNTRSUserInformation {
        return defaultInfo
    }

    companion object {
        /**
         * Built without a validator, so its setters accept every value assigned in the init block
         * below.
         */
        private val defaultInfo: TNTRSUserInformation = TNTRSUserInformation()

        init {
            defaultInfo.identifier = "0000000000000000"
            defaultInfo.age = 6
            defaultInfo.height = 90.0
            defaultInfo.gender = TNTRSUserInformation.Gender.MALE
            defaultInfo.figure = TNTRSUserInformation.Figure.STANDARD
            defaultInfo.activity = 0.0
        }
    }
}
