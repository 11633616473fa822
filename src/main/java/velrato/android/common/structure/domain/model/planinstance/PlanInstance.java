/*
 * Holds one plan instance as kept on the device: local and remote ids for the instance and for its
 * plan definition, a start and end timestamp, the owning user, and deleted and dirty flags. Every
 * id passes through getValidId, so an id stored here is either null or positive. Only the local id
 * can change after construction, through setLocalId. isValid tells callers whether the dates and
 * the user are usable.
 */
package velrato.android.common.structure.domain.model.planinstance;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.model.PersistedEntity;

public class PlanInstance implements PersistedEntity {

    private Long mLocalId;
    private Long mRemoteId;
    private Long mLocalPlanDefinitionId;
    private Long mRemotePlanDefinitionId;
    private Timestamp mStartDate;
    private Timestamp mEndDate;
    private int mUserId;
    private boolean mDeleted;
    private boolean mDirty;

    public PlanInstance(@Nullable Long localId, @Nullable Long remoteId, @Nullable Long localPlanDefinitionId,
                        @Nullable Long remotePlanDefinitionId, @NonNull Timestamp startDate,
                        @NonNull Timestamp endDate, int userId, boolean deleted, boolean dirty) {
        setLocalId(localId);
        setRemoteId(remoteId);
        setLocalPlanDefinitionId(localPlanDefinitionId);
        setRemotePlanDefinitionId(remotePlanDefinitionId);
        mStartDate = startDate;
        mEndDate = endDate;
        mUserId = userId;
        mDeleted = deleted;
        mDirty = dirty;
    }

    @Nullable
    @Override
    public Long getLocalId() {
        return mLocalId;
    }

    public void setLocalId(@Nullable Long localId) {
        // This is the only public setter; 0 or a negative value clears the id to null rather than
        // keeping it.
        mLocalId = getValidId(localId);
    }

    @Nullable
    @Override
    public Long getRemoteId() {
        return mRemoteId;
    }

    private void setRemoteId(@Nullable Long remoteId) {
        mRemoteId = getValidId(remoteId);
    }

    @Nullable
    public Long getLocalPlanDefinitionId() {
        return mLocalPlanDefinitionId;
    }

    private void setLocalPlanDefinitionId(@Nullable Long localId) {
        mLocalPlanDefinitionId = getValidId(localId);
    }

    @Nullable
    public Long getRemotePlanDefinitionId() {
        return mRemotePlanDefinitionId;
    }

    private void setRemotePlanDefinitionId(@Nullable Long remoteId) {
        mRemotePlanDefinitionId = getValidId(remoteId);
    }

    /**
     * Example: null, 0 and -5 all give null, while 42 gives 42.
     */
    private Long getValidId(@Nullable Long id) {
        if (id == null || id <= 0) {
            return null;
        } else {
            return id;
        }
    }

    /**
     * Returns true only when both timestamps are present with non-zero millis and the user id is
     * positive.
     */
    public boolean isValid() {
        return mStartDate != null && mStartDate.getMillis() != 0 &&
                mEndDate != null && mEndDate.getMillis() != 0 &&
                mUserId > 0;
    }

    public boolean isDeleted() {
        return mDeleted;
    }

    public int getUserId() {
        return mUserId;
    }

    public Timestamp getEndDate() {
        return mEndDate;
    }

    public Timestamp getStartDate() {
        return mStartDate;
    }

    public boolean isDirty() {
        return mDirty;
    }
}
