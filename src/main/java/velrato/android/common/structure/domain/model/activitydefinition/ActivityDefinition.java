/*
 * Holds the settings of one activity definition, together with shared limits and defaults for
 * duration, calories, reps, speed, distance and weight. The constructor routes every list and the
 * duration through setters that turn null into an empty list or a zero-second Duration, which the
 * @NonNull getters depend on. The has* methods derive presence from those normalised values or
 * from empty-string checks. getNameSafe reduces the name to a search-friendly form, and setClubId
 * and setInstructions are the only public ways to change a built definition.
 */
package velrato.android.common.structure.domain.model.activitydefinition;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.model.activityinstruction.ActivityInstruction;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActivityDefinition {

    /**
     * The path getStill returns when no still file name is set.
     */
    public static final String DEFAULT_ACTIVITY_IMAGE = "/images/default-act-image.jpg";

    public static final int TYPE_CARDIO = 0;
    public static final int TYPE_STRENGTH = 1;

    public static final int MAXIMUM_DURATION = 60 * 60 * 2; // 2 hours, in seconds.
    public static final int MINIMUM_DURATION = 20; // 20 seconds.
    public static final int MAXIMUM_KCAL = 5000;

    public static int[] DEFAULT_REPS_PER_SET = new int[]{12, 10, 8};
    public static int MAX_REPS = 127;

    public static float MINIMUM_SPEED = 2;
    public static float MAXIMUM_SPEED = 80;

    public static float MINIMUM_DISTANCE = 0.5f;
    public static float MAXIMUM_DISTANCE = 120;
    public static float DEFAULT_DISTANCE = 5;

    public static float DEFAULT_WEIGHT = 10;
    public static float MAXIMUM_WEIGHT = 800;

    private long mRemoteId;
    private String mName;
    private String mUrlId;
    private boolean mAddable;
    private String mSearchField;
    private Type mType;
    private Difficulty mDifficulty;
    private String mEquipment;
    private List<String> mEquipmentKeys;
    private String mPrimaryMuscleGroups;
    private List<String> mPrimaryMuscleGroupKeys;
    private String mSecondaryMuscleGroups;
    private List<String> mSecondaryMuscleGroupKeys;
    private Duration mDuration;
    private String mVideoFileName;
    private String mStillFileName;
    private String mThumb;
    private int mOrder;
    private boolean mGpsTrackable;
    private float mMET;
    private Long mClubId;
    private boolean mPro;
    private boolean mUsesWeights;
    private boolean mReadOnly;
    private boolean mIsClass;
    private boolean mHasDistance;
    private List<Integer> mReps;
    private int mRestPeriod; // seconds
    private int mRestAfterExercise; // seconds
    private String mYoutubeId;

    /**
     * Starts as an empty list, so getInstructions and hasInstructions work even if setInstructions
     * is never called.
     */
    private List<ActivityInstruction> mInstructions = new ArrayList<>();

    /**
     * Scalar arguments are stored as given. The list and duration arguments go through private
     * setters that replace null, so no list field and no duration ever holds null after
     * construction.
     */
    public ActivityDefinition(long remoteId, String name, String urlId, boolean addable, String searchField, Type type,
      Difficulty difficulty, String equipment, List<String> equipmentKeys, String primaryMuscleGroups,
      List<String> primaryMuscleGroupKeys, String secondaryMuscleGroups, List<String> secondaryMuscleGroupKeys,
      Duration duration, String videoFileName, String stillFileName, String thumb, int order, boolean gpsTrackable,
      float MET, Long clubId, boolean pro, boolean usesWeights, boolean readOnly, boolean isClass,
      boolean hasDistance, List<Integer> reps, int restPeriod, int restAfterExercise, String youtubeId) {
        mRemoteId = remoteId;
        mName = name;
        mUrlId = urlId;
        mAddable = addable;
        mSearchField = searchField;
        mType = type;
        mDifficulty = difficulty;
        mEquipment = equipment;
        setEquipmentKeys(equipmentKeys);
        mPrimaryMuscleGroups = primaryMuscleGroups;
        setPrimaryMuscleGroupKeys(primaryMuscleGroupKeys);
        mSecondaryMuscleGroups = secondaryMuscleGroups;
        setSecondaryMuscleGroupKeys(secondaryMuscleGroupKeys);
        setDuration(duration);
        mVideoFileName = videoFileName;
        mStillFileName = stillFileName;
        mThumb = thumb;
        mOrder = order;
        mGpsTrackable = gpsTrackable;
        mMET = MET;
        mClubId = clubId;
        mPro = pro;
        mUsesWeights = usesWeights;
        mReadOnly = readOnly;
        mIsClass = isClass;
        mHasDistance = hasDistance;
        setReps(reps);
        mRestPeriod = restPeriod;
        mRestAfterExercise = restAfterExercise;
        this.mYoutubeId = youtubeId;
    }

    public long getRemoteId() {
        return mRemoteId;
    }

    public String getName() {
        return mName;
    }

    /**
     * The name reduced by makeSearchSafe to letters, digits and single spaces; a null name stays
     * null.
     */
    String getNameSafe() {
        return makeSearchSafe(getName());
    }

    String getUrlId() {
        return mUrlId;
    }

    boolean isAddable() {
        return mAddable;
    }

    String getSearchField() {
        return mSearchField;
    }

    Type getType() {
        return mType;
    }

    Difficulty getDifficulty() {
        return mDifficulty;
    }

    String getEquipment() {
        return mEquipment;
    }

    @NonNull
    List<String> getEquipmentKeys() {
        return mEquipmentKeys;
    }

    private void setEquipmentKeys(List<String> equipmentKeys) {
        mEquipmentKeys = (List<String>) setList(equipmentKeys);
    }

    String getPrimaryMuscleGroups() {
        return mPrimaryMuscleGroups;
    }

    @NonNull
    List<String> getPrimaryMuscleGroupKeys() {
        return mPrimaryMuscleGroupKeys;
    }

    private void setPrimaryMuscleGroupKeys(List<String> primaryMuscleGroupKeys) {
        mPrimaryMuscleGroupKeys = (List<String>) setList(primaryMuscleGroupKeys);
    }

    String getSecondaryMuscleGroups() {
        return mSecondaryMuscleGroups;
    }

    @NonNull
    List<String> getSecondaryMuscleGroupKeys() {
        return mSecondaryMuscleGroupKeys;
    }

    private void setSecondaryMuscleGroupKeys(List<String> secondaryMuscleGroupKeys) {
        mSecondaryMuscleGroupKeys = (List<String>) setList(secondaryMuscleGroupKeys);
    }

    @NonNull
    public Duration getDuration() {
        return mDuration;
    }

    private void setDuration(Duration duration) {
        // A null duration becomes zero seconds, which makes hasDuration return false.
        mDuration = duration == null ? new Duration(0, TimeUnit.SECONDS) : duration;
    }

    public boolean hasDuration() {
        return getDuration().getInSeconds() > 0;
    }

    public String getVideoFileName() {
        return mVideoFileName;
    }

    public String getStill() {
        // Only null falls back to DEFAULT_ACTIVITY_IMAGE. An empty file name is returned as it is,
        // even though hasStill reports false for it.
        return mStillFileName == null ? DEFAULT_ACTIVITY_IMAGE : mStillFileName;
    }

    public String getThumb() {
        return mThumb;
    }

    int getOrder() {
        return mOrder;
    }

    boolean isGpsTrackable() {
        return mGpsTrackable;
    }

    public float getMET() {
        return mMET;
    }

    @Nullable
    Long getClubId() {
        return mClubId;
    }

    /**
     * Takes a primitive value, so the club id can be set through here but never cleared back to
     * null.
     */
    public void setClubId(long clubId) {
        mClubId = clubId;
    }

    public boolean isProOnly() {
        return mPro;
    }

    public boolean usesWeights() {
        return mUsesWeights;
    }

    boolean isReadOnly() {
        return mReadOnly;
    }

    boolean isClass() {
        return mIsClass;
    }

    public boolean hasDistance() {
        return mHasDistance;
    }

    @NonNull
    public List<Integer> getReps() {
        return mReps;
    }

    public boolean hasReps() {
        // Needs no null check because setReps never stores null.
        return !mReps.isEmpty();
    }

    private void setReps(List<Integer> reps) {
        mReps = (List<Integer>) setList(reps);
    }

    public int getRestPeriod() {
        return mRestPeriod;
    }

    public boolean hasRestPeriod() {
        return mRestPeriod > 0;
    }

    public int getRestAfterExercise() {
        return mRestAfterExercise;
    }

    public boolean hasRestAfterExercise() {
        return mRestAfterExercise > 0;
    }

    public String getYoutubeId() {
        return mYoutubeId;
    }

    public boolean hasYouTubeVideo() {
        // TextUtils.isEmpty treats both null and the empty string as absent; hasVideo and hasStill
        // use the same test.
        return !TextUtils.isEmpty(mYoutubeId);
    }

    public boolean hasVideo() {
        return !TextUtils.isEmpty(mVideoFileName);
    }

    public boolean hasStill() {
        return !TextUtils.isEmpty(mStillFileName);
    }

    @NonNull
    public List<ActivityInstruction> getInstructions() {
        return mInstructions;
    }

    public void setInstructions(List<ActivityInstruction> instructions) {
        mInstructions = (List<ActivityInstruction>) setList(instructions);
    }

    public boolean hasInstructions() {
        return getInstructions().size() > 0;
    }

    /**
     * Compares against the Type enum, not the TYPE_CARDIO and TYPE_STRENGTH int constants. A null
     * type makes both isTypeCardio and isTypeStrength false.
     */
    public boolean isTypeCardio() {
        return getType() == Type.CARDIO;
    }

    public boolean isTypeStrength() {
        return getType() == Type.STRENGTH;
    }

    /**
     * Drops every character that SAFE_SEARCH_CHARS matches, then collapses runs of spaces into
     * one. For example, "Push-up  (wide)" becomes "Pushup wide". Leading and trailing single
     * spaces are kept.
     */
    private String makeSearchSafe(String text) {
        return text != null ? text.replaceAll(SAFE_SEARCH_CHARS, "").replaceAll(" +"," ") : null;
    }

    private static final String SAFE_SEARCH_CHARS = "[^A-Za-z0-9 ]";

    /**
     * The shared null-to-empty normaliser. A non-null list is kept as the same instance, not
     * copied, so the caller's later changes show through the getters. The unchecked casts at the
     * call sites assume the element type matches.
     */
    private List<?> setList(List<?> list) {
        return list == null ? new ArrayList<>() : list;
    }

}
