/*
 * Two values with no data of their own.
 */
package velrato.android.common.domain.model.avatartype

/**
 * Whose images and videos an activity shows: the male or the female avatar's.
 */
enum class AvatarType {
    MALE,
    FEMALE
}
