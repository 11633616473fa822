package velrato.android.features.devices.domain.model.tanita.connection

/**
 * Supplies scale-specific rules used by every TNTRSUserInformation setter.
 */
interface TNTRSUserInformationValidator {
    /**
     * @return true if `userInformation` satisfies scale requirements
     */
    fun isValid(userInformation: TNTRSUserInformation?): Boolean

    /**
     * @return any default values that need to be set to ensure proper TNTRSUserInformationValidator
     * assignment
     */
    fun getDefault(): TNTRSUserInformation
}
