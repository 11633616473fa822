/*
 * Carries six nullable settings, four feature switches and two image-count limits for posts and
 * comments, as a SyncableObject subclass.
 */
package velrato.android.common.domain.api.systemsettings.jsonmodel

import velrato.android.common.domain.sync.movetolibrary.SyncableObject

data class SystemSettings(
        val enableTrainingPlanWeights: Boolean?,
        val enableAiWorkoutCreator: Boolean?,
        val maxImagesInPost: Int?,
        val maxImagesInComment: Int?,
        val enableEmojiInCommunity: Boolean?,
        val enableWaitingListInFlexibleSchedule: Boolean?
) : SyncableObject()
