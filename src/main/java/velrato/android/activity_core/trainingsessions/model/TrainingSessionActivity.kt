/*
 * Links one training session, by its guid, to an activity instance by local and remote id;
 * createWithActivityIds fills only the local id and leaves the remote one null.
 */
package velrato.android.activity_core.trainingsessions.model

class TrainingSessionActivity(
    val guid: String,
    val activityInstanceLocalId: Long?,
    val activityInstanceRemoteId: Long?,
) {
    /**
     * Value equality over all three fields, with nulls equal to nulls, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is TrainingSessionActivity) return false

        if (guid != other.guid) return false
        if (activityInstanceLocalId != other.activityInstanceLocalId) return false
        if (activityInstanceRemoteId != other.activityInstanceRemoteId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = guid.hashCode()
        result = 31 * result + (activityInstanceLocalId?.hashCode() ?: 0)
        result = 31 * result + (activityInstanceRemoteId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TrainingSessionActivity(guid=$guid, activityInstanceLocalId=$activityInstanceLocalId, " +
            "activityInstanceRemoteId=$activityInstanceRemoteId)"
    }
}
