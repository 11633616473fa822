/*
 * Models one planned or logged workout activity together with its strength sets, and its plan and
 * external-source links. The constructor passes most inputs through private setters that normalize
 * them: non-positive ids become null, a null duration becomes zero seconds, a null set list
 * becomes empty, and a planned date is converted with getNoonOfDay. Every public change method
 * updates the field, then calls modified(), which stamps the current time and sets the dirty flag.
 * Only setUserId and setViewed-style plain setters skip this, and setUserId is the only one here.
 */
package velrato.android.common.structure.domain.model.activity;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import velrato.android.common.structure.data.unit.Distance;
import velrato.android.common.structure.data.unit.Energy;
import velrato.android.common.structure.data.unit.EnergyUnit;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.data.unit.Velocity;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.model.PersistedEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Activity implements PersistedEntity {

    /**
     * Null until the row has a positive local id.
     */
    private Long mLocalId;
    private Long mRemoteId;
    private long mDefinitionRemoteId;
    private Integer mUserId;

    private Integer mRestPeriodBetweenSets;
    private Integer mRestPeriodAfterExercise;
    private Duration mDuration;
    private boolean mDone;
    private Integer mSteps;

    private Energy mKcal;
    private Velocity mSpeed;
    private Distance mDistance;
    private Long mPlanInstanceLocalId;
    private Long mPlanInstanceRemoteId;
    private Long mPlanDefinitionLocalId;
    private Long mPlanDefinitionRemoteId;
    private Integer mDayId;
    private int mOrder;
    private Timestamp mPlannedFor;
    private Timestamp mModified;
    private List<StrengthSet> mSets;
    private String mCoachNote;
    private String mExternalActivityId;
    private String mExternalOrigin;
    private String mClientId;
    /**
     * Set to true by every change method through modified().
     */
    private boolean mDirty;
    private boolean mDeleted;

    /**
     * Possible values of mExternalOrigin, which hasExternalOrigin tests only for emptiness.
     */
    public static final String HEALTH_KIT_ORIGIN_ID = "healthkit";
    public static final String GOOGLE_FIT_ORIGIN_ID = "google_fit";
    public static final String NEO_HEALTH_ONE_ORIGIN_ID = "neo_health_one";

    /**
     * The order of assignments does not matter, because each setter reads only its own argument.
     * Fields without a setter, such as speed and distance, are stored exactly as given.
     */
    public Activity(@Nullable Long localId,
                    @Nullable Long remoteId,
                    long definitionRemoteId,
                    @Nullable Integer userId,
                    Integer restPeriodBetweenSets,
                    Integer restPeriodAfterExercise,
                    Integer steps,
                    @NonNull Duration duration,
                    boolean done,
                    int kcal,
                    @NonNull Velocity speed,
                    @NonNull Distance distance,
                    @Nullable Long planInstanceLocalId,
                    @Nullable Long planInstanceRemoteId,
                    @Nullable Long planDefinitionLocalId,
                    @Nullable Long planDefinitionRemoteId,
                    @Nullable Integer dayId,
                    @IntRange(from = 1) int order,
                    @Nullable Timestamp plannedFor,
                    @NonNull Timestamp modified,
                    @Nullable List<StrengthSet> sets,
                    @Nullable String coachNote,
                    @Nullable String externalActivityId,
                    @Nullable String externalOrigin,
                    @Nullable String clientId,
                    boolean dirty,
                    boolean deleted) {
        setLocalId(localId);
        setRemoteId(remoteId);
        mDefinitionRemoteId = definitionRemoteId;
        setUserId(userId);
        mRestPeriodBetweenSets = restPeriodBetweenSets;
        mRestPeriodAfterExercise = restPeriodAfterExercise;
        setDuration(duration);
        mDone = done;
        mSteps = steps;
        setKcal(kcal);
        mSpeed = speed;
        mDistance = distance;
        mPlanInstanceLocalId = planInstanceLocalId;
        mPlanInstanceRemoteId = planInstanceRemoteId;
        mPlanDefinitionLocalId = planDefinitionLocalId;
        mPlanDefinitionRemoteId = planDefinitionRemoteId;
        setDayId(dayId);
        setOrder(order);
        setPlannedFor(plannedFor);
        setModified(modified);
        setSets(sets);
        mCoachNote = coachNote;
        mExternalActivityId = externalActivityId;
        mExternalOrigin = externalOrigin;
        mClientId = clientId;
        mDirty = dirty;
        mDeleted = deleted;
    }

    private void setLocalId(@Nullable Long localId) {
        // A zero or negative id is treated as absent; for example, 0 becomes null, so a later
        // getLocalId returns null.
        mLocalId = (localId == null || localId <= 0) ? null : localId;
    }

    private void setRemoteId(@Nullable Long remoteId) {
        // The same rule applies here, and it decides what hasRemoteId reports: a remote id of -1
        // gives false.
        mRemoteId = (remoteId == null || remoteId <= 0) ? null : remoteId;
    }

    public boolean hasRemoteId() {
        return mRemoteId != null;
    }

    private void setKcal(int kcal) {
        // The integer is always wrapped as an Energy in kilocalories, so mKcal is set after
        // construction.
        mKcal = new Energy(kcal, EnergyUnit.KCAL);
    }

    private void setSets(@Nullable List<StrengthSet> sets) {
        // A non-null list is kept by reference. addSet and removeSet therefore change the caller's
        // list too.
        mSets = (sets == null) ? new ArrayList<StrengthSet>() : sets;
    }

    @Override
    @Nullable
    public Long getLocalId() {
        return mLocalId;
    }

    @Override
    @Nullable
    public Long getRemoteId() {
        return mRemoteId;
    }

    public long getDefinitionRemoteId() {
        return mDefinitionRemoteId;
    }

    @Nullable
    public Integer getRestPeriodBetweenSets() {
        return mRestPeriodBetweenSets;
    }

    public Integer getUserId() {
        return mUserId;
    }

    public void setUserId(Integer userId) {
        // Non-positive ids become null, as with the other ids. This public setter does not call
        // modified(), so the dirty flag and timestamp stay the same.
        this.mUserId = (userId == null || userId <= 0) ? null : userId;
    }

    public boolean hasRestPeriodBetweenSets() {
        // Both null and zero count as having no rest period; for example, 0 gives false.
        return getRestPeriodBetweenSets() != null && getRestPeriodBetweenSets() > 0;
    }

    @Nullable
    public Integer getRestPeriodAfterExercise() {
        return mRestPeriodAfterExercise;
    }

    public boolean hasRestPeriodAfterExercise() {
        return getRestPeriodAfterExercise() != null && getRestPeriodAfterExercise() > 0;
    }

    @NonNull
    public Duration getDuration() {
        return mDuration;
    }

    private void setDuration(Duration duration) {
        // With a zero-second default, hasDuration reports false for an activity built without a
        // duration.
        mDuration = (duration == null) ? new Duration(0, TimeUnit.SECONDS) : duration;
    }

    public boolean isDone() {
        return mDone;
    }

    @Nullable
    public Integer getSteps() {
        return mSteps;
    }

    @Nullable
    public Energy getKcal() {
        return mKcal;
    }

    @NonNull
    public Velocity getSpeed() {
        return mSpeed;
    }

    public Distance getDistance() {
        return mDistance;
    }

    @Nullable
    public Long getPlanInstanceRemoteId() {
        return mPlanInstanceRemoteId;
    }

    public Long getPlanInstanceLocalId() {
        return mPlanInstanceLocalId;
    }

    @Nullable
    public Long getPlanDefinitionLocalId() {
        return mPlanDefinitionLocalId;
    }

    @Nullable
    public Long getPlanDefinitionRemoteId() {
        return mPlanDefinitionRemoteId;
    }

    @Nullable
    public Integer getDayId() {
        return mDayId;
    }

    private void setDayId(Integer dayId) {
        // Negative day ids are clamped to 0 and null stays null; for example, -3 becomes 0.
        this.mDayId = (dayId != null && dayId < 0) ? Integer.valueOf(0) : dayId;
    }

    public int getOrder() {
        return mOrder;
    }

    private void setOrder(@IntRange(from = 1) int order) {
        // A non-positive order becomes 1, matching the @IntRange(from = 1) contract; for example,
        // 0 becomes 1.
        mOrder = (order <= 0) ? 1 : order;
    }

    @Nullable
    public Timestamp getPlannedFor() {
        return mPlannedFor;
    }

    private void setPlannedFor(Timestamp plannedFor) {
        // changePlannedFor applies the same getNoonOfDay conversion, so both paths store planned
        // dates in the same form.
        mPlannedFor = (plannedFor == null) ? null : plannedFor.getNoonOfDay();
    }

    public Timestamp getModified() {
        return mModified;
    }

    void setModified(Timestamp modified) {
        // A null or non-positive time is replaced with the current time, so mModified is never
        // null after construction.
        mModified = (modified == null || modified.getMillis() <= 0) ? Timestamp.now() : modified;
    }

    public boolean isDeleted() {
        return mDeleted;
    }

    public String getExternalActivityId() {
        return mExternalActivityId;
    }

    public String getExternalOrigin() {
        return mExternalOrigin;
    }

    @Nullable
    public String getCoachNote() {
        return mCoachNote;
    }

    public boolean isDirty() {
        return mDirty;
    }

    @NonNull
    public List<StrengthSet> getSets() {
        return mSets;
    }

    public boolean hasDuration() {
        // True only for a positive number of seconds.
        return mDuration != null && mDuration.getInSeconds() > 0;
    }

    public String getClientId() {
        return mClientId;
    }

    /**
     * Each change method updates one field and then calls modified(), so the change is timestamped
     * and marked dirty.
     */
    public void changeSpeed(Velocity speedMeters) {
        mSpeed = speedMeters;
        modified();
    }

    public void changeDuration(Duration duration) {
        mDuration = duration;
        modified();
    }

    public void changeDistance(Distance distance) {
        mDistance = distance;
        modified();
    }

    public void changeKcal(int kcal) {
        setKcal(kcal);
        modified();
    }

    public void changeSteps(int steps) {
        mSteps = steps;
        modified();
    }

    public boolean hasCoachNote() {
        return !TextUtils.isEmpty(getCoachNote());
    }

    public boolean hasExternalOrigin() {
        return !TextUtils.isEmpty(mExternalOrigin);
    }

    public boolean hasWeights() {
        // Stops at the first set whose weight value is above zero. No sets, or only zero weights,
        // give false.
        for (StrengthSet set : getSets()) {
            if (set.getWeight().getValue() > 0) {
                return true;
            }
        }
        return false;
    }

    public void addSet(StrengthSet strengthSet) {
        mSets.add(strengthSet);
        modified();
    }

    public void removeSet(StrengthSet strengthSet) {
        mSets.remove(strengthSet);
        modified();
    }

    public void changeSets(List<StrengthSet> strengthSets) {
        // A null argument becomes a new empty list, through the same rule the constructor uses.
        setSets(strengthSets);
        modified();
    }

    public void markDone() {
        mDone = true;
        modified();
    }

    public void markUndone() {
        mDone = false;
        modified();
    }

    public void changeOrder(int order) {
        mOrder = order;
        modified();
    }

    public void changePlannedFor(@NonNull Timestamp newPlannedForTimestamp) {
        // There is no null check here, unlike setPlannedFor, so the argument must not be null.
        mPlannedFor = newPlannedForTimestamp.getNoonOfDay();
        modified();
    }

    /* Used for marking the activity as modified after there has been a change of some sort. */
    private void modified() {
        // Timestamp.now() is passed through setModified, whose fallback also uses the current
        // time. Setting mDirty records the change.
        setModified(Timestamp.now());
        mDirty = true;
    }

    /* An activity is part of a Plan Definition when it is not planned for a date and has a plan definition local id. */
    public final boolean isPartOfAPlanDefinition() {
        // For example, a null plannedFor with a plan definition local id of 5 gives true. Once a
        // planned date is set through changePlannedFor, it gives false.
        return getPlannedFor() == null && getPlanDefinitionLocalId() != null;
    }
}
