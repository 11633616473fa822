package velrato.android.features.devices.domain.model.tanita.connection

/**
 * A class containing all user information necessary for a Tanita Healthcare scale.
 * When setting a value, any non-valid values are rejected. isValid must still
 * be called to ensure that all values are set properly.
 *
 * @param validator optional TNTRSUserInformationValidator to ensure valid TNTRSUserInformation
 * assignment
 */
class TNTRSUserInformation @JvmOverloads constructor(private val validator: TNTRSUserInformationValidator? = null) {

    /**
     * Each setter applies the new value, asks the validator about the whole object, and reverts if
     * it fails, so a value that is only valid together with another field may be rejected
     * depending on setting order.
     */
    var identifier: String? = null
        set(value) {
            val old = field
            field = value
            if (!isValid) {
                field = old
            }
        }

    var age: Int = 0
        set(value) {
            val old = field
            field = value
            if (!isValid) {
                field = old
            }
        }

    var height: Double = 0.toDouble()
        set(value) {
            val old = field
            field = value
            if (!isValid) {
                field = old
            }
        }

    var gender: Gender = Gender.MALE
        set(value) {
            val old = field
            field = value
            if (!isValid) {
                field = old
            }
        }

    var figure: Figure = Figure.AUTO
        set(value) {
            val old = field
            field = value
            if (!isValid) {
                field = old
            }
        }

    var activity: Double = 0.toDouble()
        set(value) {
            val old = field
            field = value
            if (!isValid) {
                field = old
            }
        }

    private var applyingDefaults = false

    /**
     * Defaults are copied one field at a time, and validation is skipped while they are applied,
     * since they are only expected to be valid as a whole.
     */
    init {
        validator?.getDefault()?.let { default ->
            applyingDefaults = true
            identifier = default.identifier
            age = default.age
            height = default.height
            gender = default.gender
            figure = default.figure
            activity = default.activity
            applyingDefaults = false
        }
    }

    /**
     * With no validator every object counts as valid.
     */
    val isValid: Boolean
        get() {
                   return applyingDefaults || (validator?.isValid(this) ?: true)

        }

    enum class Gender(val value: Int) {

        MALE(1),
        FEMALE(2);

        companion object {

            /**
             * Throws IllegalArgumentException for any code other than 1 or 2.
             */
            fun fromValue(value: Int): Gender {
                return entries.toTypedArray().firstOrNull { it.value == value }  ?: throw IllegalArgumentException("Unknown value: $value")
            }
        }

    }

    /**
     * Codes are not contiguous; fromValue throws for 1, 3 or 4.
     */
    enum class Figure(val value: Int) {

        STANDARD(0),
        ATHLETE(2),
        AUTO(5);

        companion object {

            // Function to get Figure by value
            fun fromValue(value: Int): Figure {
                return entries.toTypedArray().firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown value: $value")
            }
        }
    }
}
