/*
 * Each constant holds the folder path that goes between the host and the file key. Constants may
 * share a path, as the two 220x220 profile entries do, and then give the same url for the same
 * key.
 */
package velrato.android.common.presentation.image.loader

/**
 * The sizes the server keeps of an uploaded image; each is a folder of the image host.
 */
enum class ImageQualityPath(val path: String) {
    FOOD_DETAIL_THUMB_200_200("/images/thumb/200x200/"),
    PROFILE_PICTURE_THUMB_220_220("/images/profile/220x220/"),
    COACH_SELECTED_CLIENT_THUMB_220_220("/images/profile/220x220/"),
    NOTIFICATION_THUMB_140_140("/images/profile/140x140/"),
    GROUP_THUMB_600_600("/images/thumb/600x600/"),
    CHALLENGE_THUMB_600_600("/images/profile/600x600/"),
    CHALLENGE_PODIUM_USER_600_600("/images/profile/600x600/")
}
