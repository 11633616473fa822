package velrato.android.coaching.domain.model.medicalinfo

import velrato.android.common.structure.data.unit.Timestamp

/**
 * One medical info entry of a member in a club. Ids of zero or below and timestamps of zero millis
 * are kept as null.
 */
class MedicalInfo(
    localId: Long?,
    val guid: String?,
    localMemberId: Long?,
    remoteMemberId: Long?,
    val clubId: Long,
    val type: String,
    value: String, // cannot be val because this value may change during the lifetime
    timestampCreated: Timestamp?,
    timestampEdit: Timestamp?,
    timestampEndDate: Timestamp?,
    private val deleted: Boolean,
    dirty: Boolean
) {
    val localId: Long? = validId(localId)
    val localMemberId: Long? = validId(localMemberId)
    var remoteMemberId: Long? = validId(remoteMemberId)
        private set

    /**
     * Changing value afterwards sets timestampEdit to now and marks the entry dirty.
     */
    var value: String = ""
        set(newValue) {
            field = newValue
            markEdited()
        }
    /**
     * This block must stay above the timestampEdit and dirty declarations. Moved below them, every
     * constructed entry would end up dirty with an edit time of now.
     */
    init {
        // The setter marks the info as edited; timestampEdit and dirty get their constructor values below.
        this.value = value
    }

    val timestampCreated: Timestamp? = validTimestamp(timestampCreated)
    var timestampEdit: Timestamp? = validTimestamp(timestampEdit)
        private set
    val timestampEndDate: Timestamp? = validTimestamp(timestampEndDate)

    val isDeleted: Boolean get() = deleted

    private var dirty: Boolean = dirty
    val isDirty: Boolean get() = dirty

    private fun validId(id: Long?): Long? {
        return if (id == null || id <= 0) {
            // Note: zero or negative ID's are interpreted as: not set
            null
        } else {
            id
        }
    }

    /**
     * Timestamps are nullable so check for null and set zero-values to null.
     */
    private fun validTimestamp(timestamp: Timestamp?): Timestamp? {
        return if (timestamp == null || timestamp.getMillis() == 0L) {
            null
        } else {
            timestamp
        }
    }

    /**
     * Writes the private backing fields, so it also runs while the constructor is still working.
     */
    private fun markEdited() {
        timestampEdit = Timestamp.Factory.now()
        dirty = true
    }

}
