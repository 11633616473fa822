/*
 * Builds a UserProfile from a UserProfileJsonModel, copying most fields directly but deriving two
 * by comparing the profile's userId with the injected UserDetails.
 */
package velrato.android.common.domain.model.userprofile

import velrato.android.common.structure.data.Mapper
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.api.userprofile.jsonmodel.UserProfileJsonModel
import javax.inject.Inject

class UserProfileMapper @Inject constructor() : Mapper(), Mapper.JsonModelMapper<UserProfileJsonModel, UserProfile> {

    /**
     * This field is injected, so calling fromJsonModel before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var userDetails: UserDetails

    override fun fromJsonModel(jsonModel: UserProfileJsonModel): UserProfile {
        val isOwnProfile = userDetails.id == jsonModel.userId
        // On the user's own profile, the local pro flag wins. Otherwise pro counts only when it
        // equals 1, so 0 or 2 give false.
        val isPro = if (isOwnProfile) userDetails.isPro else jsonModel.pro == 1

        // The third-to-last argument is true only when privacyContact is false and the profile
        // belongs to another user, and always false on the user's own profile.
        return UserProfile(
                jsonModel.userId,
                jsonModel.online,
                jsonModel.userDisplayName,
                jsonModel.userAvatar,
                jsonModel.coverPhoto,
                isPro,
                jsonModel.gender,
                jsonModel.nrLikes,
                jsonModel.country,
                jsonModel.city,
                jsonModel.totalKcal,
                jsonModel.totalMin,
                jsonModel.totalKm,
                jsonModel.fitnessPoints,
                jsonModel.userLiked,
                jsonModel.userFollowing,
                !jsonModel.privacyContact && !isOwnProfile,
                jsonModel.nrFollowing,
                jsonModel.nrFollowers
        )
    }
}
