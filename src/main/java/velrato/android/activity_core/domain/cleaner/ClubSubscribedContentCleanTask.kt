/*
 * Empties club subscribed content through its data mapper, then resets the sync timestamp for the
 * subscribed club plan definition option.
 */
package velrato.android.activity_core.domain.cleaner

import velrato.android.common.domain.cleaner.task.RepoCleanTask
import velrato.android.common.domain.db.clubsubscribedcontent.ClubSubscribedContentDataMapper
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import javax.inject.Inject

class ClubSubscribedContentCleanTask @Inject constructor() : RepoCleanTask() {

    /**
     * Filled by field injection after construction, so calling clean() before injection throws an
     * uninitialized property error.
     */
    @Inject lateinit var clubSubscribedContentDataMapper: ClubSubscribedContentDataMapper

    override suspend fun clean() {
        clubSubscribedContentDataMapper.clean()
        resetSyncTimestamp(CommonSyncTimestampTracker.Options.PLAN_DEFINITION_SUBSCRIBED_CLUB)
    }
}
