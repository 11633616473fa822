/*
 * Holds a coach's profile for display, with most details private and the action link fields
 * exposed. The contact flags are worked out once, at construction, from the phone, email and link
 * strings.
 */
package velrato.android.coaching.domain.model.coachprofile

import velrato.android.common.structure.data.Gender
import java.io.Serializable

data class CoachProfile(private val userId: Long,
                   private val memberId: Long,
                   private val firstName: String,
                   private val lastName: String,
                   private val jobTitle: String,
                   val thumbId: String?,
                   private val gender: Gender,
                   private val bio: String?,
                   private val phone: String?,
                   private val email: String?,
                   private val link: String?,
                   val action_link: String?,
                   val action_link_label: String?,
                   val action_link_enabled: Boolean,
                   private val skills: List<CoachSkill>,
                   private val products: List<CoachProfileProduct>) : Serializable {
    val fullName = "$firstName $lastName"

    private val hasPhone = !phone.isNullOrEmpty()
    private val hasEmail = !email.isNullOrEmpty()
    private val hasLink = !link.isNullOrEmpty()
    /**
     * True when at least one of phone, email or link is non-null and non-empty; a profile with
     * only an empty email string counts as having none.
     */
    private val hasContactInfo = hasPhone || hasEmail || hasLink
}
