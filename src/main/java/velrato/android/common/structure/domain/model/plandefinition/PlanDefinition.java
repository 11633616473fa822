/*
 * Holds one workout plan as the domain entity shared by the database, the JSON API and the UI:
 * identity, descriptive fields, scheduling numbers and a list of days, each a list of activities.
 * The constructor routes ids, name, description, club id and activities through setters that
 * normalize input, so non-positive ids become null and null strings or lists become empty. Edits
 * made through changeName or changeDescription stamp a new modified time and set the dirty flag.
 * Whether a plan is new, synced or a user workout is derived from the ids and flags, not stored
 * separately.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.model.PersistedEntity;
import velrato.android.common.structure.domain.model.activity.Activity;

import java.util.ArrayList;
import java.util.List;

public class PlanDefinition implements PersistedEntity {
    private Long mLocalId;
    private Long mRemoteId;
    private String mName;
    private Timestamp mModified;
    private final long mOrder;
    private final String mThumbnail;
    private String mDescription;
    private final Difficulty mDifficulty;
    private long mDuration;
    private final Goal mGoal;
    private final String mEquipment;
    private final int mRepeat;
    private final boolean mProOnly;
    private final int mDaysPerWeek;
    private final boolean mIsCustom;
    private final boolean mIsPublic;
    private Long mClubId;
    private boolean mDeleted;
    private boolean mDirty;

    /**
     * Outer list is the days, inner list the activities of that day; not null once the constructor
     * has run.
     */
    private List<List<Activity>> mDaysWithActivities;

    public PlanDefinition(@Nullable Long localId, @Nullable Long remoteId, @NonNull String name, Timestamp modified, long order,
                          String thumbnail, @NonNull String description, Difficulty difficulty, long duration, Goal goal, String equipment, int repeat,
                          boolean proOnly, int daysPerWeek, boolean isCustom, boolean isPublic, @Nullable Long clubId,
                          boolean deleted, boolean dirty, List<List<Activity>> daysWithActivities) {
        // Setters run in the constructor so the same normalization applies to every creation path,
        // e.g. a remote id of 0 is stored as null.
        setLocalId(localId);
        setRemoteId(remoteId);
        setName(name);
        this.mModified = modified;
        this.mOrder = order;
        this.mThumbnail = thumbnail;
        setDescription(description);
        this.mDifficulty = difficulty;
        this.mDuration = duration;
        this.mGoal = goal;
        this.mEquipment = equipment;
        this.mRepeat = repeat;
        this.mProOnly = proOnly;
        this.mDaysPerWeek = daysPerWeek;
        this.mIsCustom = isCustom;
        this.mIsPublic = isPublic;
        setClubId(clubId);
        this.mDeleted = deleted;
        this.mDirty = dirty;
        setActivities(daysWithActivities);
    }

    @Override
    @Nullable
    public Long getLocalId() {
        return mLocalId;
    }

    public void setLocalId(@Nullable Long localId) {
        // Zero and negatives count as no id, so a caller passing a default such as 0 still gets
        // null.
        this.mLocalId = localId == null || localId <= 0 ? null : localId;
    }

    @Override
    @Nullable
    public Long getRemoteId() {
        return mRemoteId;
    }

    private void setRemoteId(@Nullable Long remoteId) {
        this.mRemoteId = remoteId == null || remoteId <= 0 ? null : remoteId;
    }

    public boolean hasRemoteId() {
        return getRemoteId() != null;
    }

    /**
     * True only when neither a local row id nor a server id is present, so the plan has not been
     * stored locally or on the server.
     */
    public boolean isNewLocallyCreated() {
        return getLocalId() == null && getRemoteId() == null;
    }

    @NonNull
    public String getName() {
        return mName;
    }

    private void setName(String name) {
        // Null becomes the empty string so getName can be marked non-null.
        this.mName = name == null ? "" : name;
    }

    @Nullable
    public String getThumbnail() {
        return mThumbnail;
    }

    @Nullable
    public String getCoverImageUrl() {
        // Builds the cover address only for a non-empty thumbnail; a null or empty thumbnail
        // yields null rather than a bare base path.
        return !TextUtils.isEmpty(getThumbnail()) ?
            "https://static.fitnessapp.example/thumb/plan/cover/hd/" + getThumbnail() :
            null;
    }

    public long getDuration() {
        return mDuration;
    }

    public int getDaysPerWeek() {
        return mDaysPerWeek;
    }

    @Nullable
    public String getEquipment() {
        return mEquipment;
    }

    public Goal getGoal() {
        return mGoal;
    }

    Timestamp getModified() {
        return mModified;
    }

    long getOrder() {
        return mOrder;
    }

    @NonNull
    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description == null ? "" : description;
    }

    public Difficulty getDifficulty() {
        return mDifficulty;
    }

    public boolean isProOnly() {
        return mProOnly;
    }

    int getRepeat() {
        return mRepeat;
    }

    boolean isCustom() {
        return mIsCustom;
    }

    boolean isPublic() {
        return mIsPublic;
    }

    @Nullable
    Long getClubId() {
        return mClubId;
    }

    private void setClubId(Long clubId) {
        this.mClubId = clubId == null || clubId <= 0 ? null : clubId;
    }

    boolean isDirty() {
        return mDirty;
    }

    public boolean isDeleted() {
        return mDeleted;
    }

    @NonNull
    public List<List<Activity>> getDaysWithActivities() {
        return mDaysWithActivities;
    }

    public boolean hasActivities() {
        // Counts days, not activities: a plan with one empty day still reports true.
        return !getDaysWithActivities().isEmpty();
    }

    public void setActivities(@NonNull List<List<Activity>> daysWithActivities) {
        // Null is replaced by an empty list so getDaysWithActivities stays non-null; a supplied
        // list is kept by reference, not copied.
        this.mDaysWithActivities = daysWithActivities == null ? new ArrayList<List<Activity>>() : daysWithActivities;
    }

    /**
     * Unlike setDescription, the change methods also mark the plan modified and dirty.
     */
    public void changeName(@NonNull String name) {
        setName(name);
        modified();
    }

    public void changeDescription(@NonNull String description) {
        setDescription(description);
        modified();
    }

    /**
     * Sets the modified time to now and marks the plan dirty; the mapper writes both to the
     * modified and dirty columns.
     */
    private void modified() {
        mModified = Timestamp.now();
        mDirty = true;
    }

    public boolean isUserWorkout() {
        // A custom plan counts as the user's own only when it has no club id; custom plans tied to
        // a club do not qualify.
        return isCustom() &&
                getClubId() == null;
    }
}
