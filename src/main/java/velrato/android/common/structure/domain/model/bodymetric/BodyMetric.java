package velrato.android.common.structure.domain.model.bodymetric;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.model.PersistedEntity;

/**
 * A single entry of a user's progress, e.g: time of measurement, value and type of the
 * measurement.
 */
public class BodyMetric implements PersistedEntity {

    @Nullable
    private Long mLocalId;
    @Nullable
    private Long mRemoteId;
    private int mUserId;
    private final String mType;
    private final float mValue;
    private final Timestamp mTimestamp;
    private final String mUnit;
    private final Timestamp mModified;
    private final boolean mDeleted;
    private final boolean mManual;

    /**
     * Full constructor used when reading stored or remote entries; non-positive ids are normalized
     * to null.
     */
    BodyMetric(@Nullable Long localId, @Nullable Long remoteId, int userId, String type, float value,
               Timestamp timestamp, String unit, Timestamp modified, boolean deleted,
               boolean manual) {

        setLocalId(localId);
        setRemoteId(remoteId);
        mUserId = userId;
        mType = type;
        mValue = value;
        mTimestamp = timestamp;
        mUnit = unit;
        mModified = modified;
        mDeleted = deleted;
        mManual = manual;
    }

    /**
     * Constructor for a brand-new entry: no ids, not deleted, and modified equals the measurement
     * timestamp.
     */
    BodyMetric(int userId, String type, float value, Timestamp timestamp, String unit,
               boolean manual) {
        setLocalId(null);
        setRemoteId(null);
        mUserId = userId;
        mType = type;
        mValue = value;
        mTimestamp = timestamp;
        mUnit = unit;
        mModified = timestamp;
        mDeleted = false;
        mManual = manual;
    }

    /**
     * @return the local ID of this entity if it's available, null if it isn't. A null
     * local ID means that this entity hasn't been persisted yet.
     */
    @Nullable
    @Override
    public Long getLocalId() {
        return mLocalId;
    }

    /**
     * Null and any id of 0 or less collapse to null, so callers can pass database defaults
     * directly.
     */
    private void setLocalId(@Nullable Long localId) {
        // Local ID of 0 or less means it's not persisted.
        if (localId == null || localId <= 0) {
            mLocalId = null;
        } else {
            mLocalId = localId;
        }
    }

    @Nullable
    @Override
    public Long getRemoteId() {
        return mRemoteId;
    }

    private void setRemoteId(@Nullable Long remoteId) {
        // Remote ID of 0 or less means it's not persisted.
        if (remoteId == null || remoteId <= 0) {
            mRemoteId = null;
        } else {
            mRemoteId = remoteId;
        }
    }

    /**
     * True only when a positive remote id was supplied.
     */
    public boolean isRemotelyPersisted() {
        return mRemoteId != null;
    }

    public String getType() {
        return mType;
    }

    public Timestamp getTimestamp() {
        return mTimestamp;
    }

    Timestamp getModified() {
        return mModified;
    }

    float getValue() {
        return mValue;
    }

    public int getUserId() {
        return mUserId;
    }

    String getUnit() {
        return mUnit;
    }

    /**
     * Zero or negative values, and timestamps at or before epoch, are rejected.
     */
    public boolean isValidToSave() {
        return mValue > 0 && mTimestamp.getMillis() > 0;
    }

    public boolean isDeleted() {
        return mDeleted;
    }

    boolean isManuallyAdded() {
        return mManual;
    }
}
