/*
 * Converts privacy settings both ways. fromJsonModel builds a UserPrivacy from a
 * UserPrivacyJsonModel. toJsonRequestBody copies a UserPrivacy into a new UserPrivacyJsonModel and
 * wraps it in a UserPrivacyRequestBody. Each of the nine settings passes through unchanged, so a
 * new setting must be added to the data class and to both methods.
 */
package velrato.android.common.domain.model.userprivacy

import velrato.android.common.structure.data.Mapper
import velrato.android.common.domain.api.userprivacy.jsonmodel.UserPrivacyJsonModel
import velrato.android.common.domain.api.userprivacy.requestbody.UserPrivacyRequestBody
import javax.inject.Inject

class UserPrivacyMapper @Inject constructor() : Mapper(), Mapper.JsonModelMapper<UserPrivacyJsonModel, UserPrivacy>,
        Mapper.JsonRequestBodyMapper<UserPrivacyRequestBody, UserPrivacy> {

    override fun fromJsonModel(jsonModel: UserPrivacyJsonModel): UserPrivacy {
        // The arguments are positional and every parameter is a String, so swapping two of them
        // would still compile; the order must match UserPrivacy's constructor.
        return UserPrivacy(jsonModel.visibleName,
                jsonModel.canSendMessagesAndBuddyInvites,
                jsonModel.viewProfile,
                jsonModel.viewProgressPictures,
                jsonModel.viewNutrition,
                jsonModel.viewProgressAndChallenges,
                jsonModel.viewFollowersAndFollowing,
                jsonModel.viewExercises,
                jsonModel.visibleOnLeaderboard)
    }

    override fun toJsonRequestBody(userPrivacy: UserPrivacy): UserPrivacyRequestBody {
        // The model is built with its no-argument constructor and then filled field by field, so
        // any field not assigned here keeps its default value.
        val userPrivacyJsonModel = UserPrivacyJsonModel()
        userPrivacyJsonModel.visibleName = userPrivacy.visibleName
        userPrivacyJsonModel.canSendMessagesAndBuddyInvites = userPrivacy.canSendMessagesAndBuddyInvites
        userPrivacyJsonModel.viewProfile = userPrivacy.viewProfile
        userPrivacyJsonModel.viewProgressPictures = userPrivacy.viewProgressPictures
        userPrivacyJsonModel.viewNutrition = userPrivacy.viewNutrition
        userPrivacyJsonModel.viewProgressAndChallenges = userPrivacy.viewProgressAndChallenges
        userPrivacyJsonModel.viewFollowersAndFollowing = userPrivacy.viewFollowersAndFollowing
        userPrivacyJsonModel.viewExercises = userPrivacy.viewExercises
        userPrivacyJsonModel.visibleOnLeaderboard = userPrivacy.visibleOnLeaderboard
        return UserPrivacyRequestBody(userPrivacyJsonModel)
    }
}
