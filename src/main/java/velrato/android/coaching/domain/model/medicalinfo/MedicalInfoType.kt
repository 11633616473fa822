/*
 * Lists the kinds of medical info entry, each with the lower-case text written for it.
 */
package velrato.android.coaching.domain.model.medicalinfo

/**
 * The kind of a medical info entry; technicalValue is the text stored in its type column.
 */
enum class MedicalInfoType(val technicalValue: String) {
    /**
     * DISEASE, INJURY and MAIN_GOAL each pair with an _EXTRA_INFO kind that holds their details.
     */
    DISEASE("disease"),
    DISEASE_EXTRA_INFO("disease_extra_info"),
    INJURY("injury"),
    INJURY_EXTRA_INFO("injury_extra_info"),
    EMERGENCY_CONTACT_NAME("emergency_contact_name"),
    EMERGENCY_PHONE_NUMBER("emergency_phone_number"),
    MAIN_GOAL("main_goal"),
    MAIN_GOAL_EXTRA_INFO("main_goal_extra_info"),
    MANDATORY_INTAKE("mandatory_intake");
}
