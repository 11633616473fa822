/*
 * Holds a user's privacy settings, one String per setting, which UserPrivacyMapper copies to and
 * from the JSON model.
 */
package velrato.android.common.domain.model.userprivacy

/**
 * As a data class, equality compares all nine settings.
 */
data class UserPrivacy(val visibleName: String,
                       val canSendMessagesAndBuddyInvites: String,
                       val viewProfile: String,
                       val viewProgressPictures: String,
                       val viewNutrition: String,
                       val viewProgressAndChallenges: String,
                       val viewFollowersAndFollowing: String,
                       val viewExercises: String,
                       val visibleOnLeaderboard: String)
