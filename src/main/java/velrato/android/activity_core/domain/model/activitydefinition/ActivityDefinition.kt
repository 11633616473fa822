/*
 * Holds one activity's catalogue data and derives display and workout values from it. Each
 * male/female pair of assets (video file, still image, thumbnail id, YouTube id) is resolved
 * through resolveAsset, which picks a variant based on avatarType. Private extension getters in
 * the companion do the computing. The public lazy properties cache each result on first read, so
 * reassigning the mutable instructions list after hasInstructions has been read does not change
 * it. The per-set rest helpers pair up: callers check hasRestAfterSet before calling
 * getRestAfterSet.
 */
package velrato.android.activity_core.domain.model.activitydefinition

import velrato.android.activity_core.domain.model.activity.set.SetType
import velrato.android.common.domain.conversion.Duration
import velrato.android.common.domain.model.avatartype.AvatarType
import velrato.android.common.structure.domain.model.activitydefinition.Difficulty
import velrato.android.common.structure.domain.model.activitydefinition.Type
import velrato.android.common.structure.domain.model.activityinstruction.ActivityInstruction
import velrato.android.common.domain.sync.movetolibrary.SyncableObject

/**
 * Represents an activity.
 */
data class ActivityDefinition(
    val remoteId: Long,
    val name: String,
    val description: String?,
    val urlId: String,
    val isAddable: Boolean,
    val searchField: String,
    val type: Type,
    val contentType: Int?,
    val difficulty: Difficulty,
    val equipment: String?,
    val equipmentKeys: List<String>?,
    val primaryMuscleGroups: String?,
    val primaryMuscleGroupKeys: List<String>?,
    val secondaryMuscleGroups: String?,
    val secondaryMuscleGroupKeys: List<String>?,
    val duration: Duration,
    val maleVideoFileName: String?,
    val femaleVideoFileName: String?,
    val maleStillFileName: String?,
    val femaleStillFileName: String?,
    val maleThumbId: String?,
    val femaleThumbId: String?,
    val order: Int,
    val gpsTrackable: Int,
    val met: Float,
    val clubId: Long?,
    val isProOnly: Boolean,
    val usesWeights: Boolean,
    val readOnly: Boolean,
    val isClass: Boolean,
    val hasDistance: Boolean,
    val has3dAnimation: Boolean,
    val avatarRotation: Float?,
    val avatarScale: Float?,
    val isYogaActivity: Boolean,
    val isStandingAnimation: Boolean,
    val setType: SetType,
    val repsInSets: List<Int>?,
    val secondsInSets: List<Int>?,
    val restAfterSets: List<Int>?,
    val restPeriodAfterExercise: Int,
    val maleYoutubeId: String?,
    val femaleYoutubeId: String?,
    val avatarType: AvatarType,
    var instructions: List<ActivityInstruction>,
    val externalVideoId: String?,
    val category: ActivityCategory?,
    val deleted: Boolean
) : SyncableObject() {

    // Names the two integer codes 1 and 2 that the Int field gpsTrackable can be compared against.
    enum class GpsTrackableType(val value: Int) {
        DEFAULT(1),
        RUNNING(2)
    }

    companion object {
        private var defaultRepsPerSet = intArrayOf(12, 10, 8)
        private var minimumAvatarScale: Float = 80f
        private var maximumAvatarScale: Float = 120f
        private var avatarScaleStep: Float = 10f

        private val ActivityDefinition.isCardioType: Boolean
            get() = type == Type.CARDIO

        private val ActivityDefinition.isStrengthType: Boolean
            get() = type == Type.STRENGTH

        /**
         * Falls back to a fixed bundled image path when the resolved still name is null or empty,
         * so the result is never null.
         */
        private val ActivityDefinition.computedStillFileName: String
            get() {
                return resolveAsset(femaleStillFileName, maleStillFileName).takeIf {
                    !it.isNullOrEmpty()
                } ?: "/images/default-act-image.jpg"
            }

        private val ActivityDefinition.computedResolvedThumbId: String?
            get() = resolveAsset(femaleThumbId, maleThumbId)

        private val ActivityDefinition.computedResolvedVideoFile: String?
            get() = resolveAsset(femaleVideoFileName, maleVideoFileName)

        private val ActivityDefinition.computedResolvedYoutubeId: String?
            get() = resolveAsset(femaleYoutubeId, maleYoutubeId)

        private val ActivityDefinition.computedHasDuration: Boolean
            get() = duration.getValue() > 0

        private val ActivityDefinition.computedHasInstructions: Boolean
            get() = instructions.isNotEmpty()

        /**
         * Zero counts as having a rest period; only a negative restPeriodAfterExercise means none.
         */
        private val ActivityDefinition.computedHasRestPeriod: Boolean
            get() = restPeriodAfterExercise >= 0

        /**
         * Drops every character that is not an ASCII letter, digit or space, then collapses runs
         * of spaces. For example, "Push-Up  (Wide)" becomes "PushUp Wide". Leading and trailing
         * spaces are kept, and null stays null.
         */
        private fun ActivityDefinition.sanitizeName(name: String?) = name
            ?.replace("[^A-Za-z0-9 ]".toRegex(), "")
            ?.replace(" +".toRegex(), " ")

        /**
         * Reads the cached hasVideoFile and hasYoutubeVideo, so true if either a local file or a
         * YouTube id exists for at least one gender.
         */
        private val ActivityDefinition.computedHasAnyVideo: Boolean
            get() {
                return hasVideoFile || hasYoutubeVideo
            }

        /**
         * Checks both genders regardless of avatar, so this can be true even when
         * resolvedVideoFile would pick the empty variant's partner.
         */
        private val ActivityDefinition.computedHasVideoFile: Boolean
            get() {
                return !(maleVideoFileName.isNullOrEmpty() && femaleVideoFileName.isNullOrEmpty())
            }

        private val ActivityDefinition.computedHasYoutubeVideo: Boolean
            get() {
                return !(maleYoutubeId.isNullOrEmpty() && femaleYoutubeId.isNullOrEmpty())
            }
    }

    private val isFemaleAvatar = avatarType == AvatarType.FEMALE

    // Returns the male asset when the female one is null or empty, or when a male asset exists and
    // the avatar is not female; otherwise the female asset. For example, female "f", male "m": a
    // male avatar gets "m" and a female avatar gets "f". With female "f" and male null, any avatar
    // gets "f". With female null, the male value is returned even if it is null.
    fun resolveAsset(femaleAsset: String?, maleAsset: String?): String? {
        return when (femaleAsset.isNullOrEmpty() || (!maleAsset.isNullOrEmpty() && !isFemaleAvatar)) {
            true -> maleAsset
            false -> femaleAsset
        }
    }

    // Throws if restAfterSets is null or setPosition is past its end, so callers check
    // hasRestAfterSet first.
    fun getRestAfterSet(setPosition: Int): Int {
        return restAfterSets!![setPosition]
    }

    private fun hasRestAfterSets(): Boolean {
        return !restAfterSets.isNullOrEmpty()
    }

    // Only guards the upper bound; a position equal to or greater than the list size returns
    // false.
    fun hasRestAfterSet(setPosition: Int): Boolean {
        return hasRestAfterSets() && setPosition < restAfterSets!!.size
    }

    fun hasRepsInSets(): Boolean {
        return !repsInSets.isNullOrEmpty()
    }

    fun hasSecondsInSets(): Boolean {
        return !secondsInSets.isNullOrEmpty()
    }

    // Each lazy property below computes once on first access and then returns the same value for
    // the life of this instance.
    val sanitizedName: String? by lazy { sanitizeName(name) }

    val hasDuration: Boolean by lazy {
        computedHasDuration
    }

    val resolvedVideoFile: String? by lazy {
        computedResolvedVideoFile
    }

    val resolvedYoutubeId: String? by lazy {
        computedResolvedYoutubeId
    }

    val resolvedThumbId: String? by lazy {
        computedResolvedThumbId
    }

    val resolvedStillFile: String by lazy {
        computedStillFileName
    }

    val hasRestPeriod: Boolean by lazy {
        computedHasRestPeriod
    }

    val hasYoutubeVideo: Boolean by lazy {
        computedHasYoutubeVideo
    }

    val hasVideoFile: Boolean by lazy {
        computedHasVideoFile
    }

    val hasAnyVideo: Boolean by lazy {
        computedHasAnyVideo
    }

    val isCardio: Boolean by lazy {
        isCardioType
    }

    val isStrength: Boolean by lazy {
        isStrengthType
    }

    val hasInstructions: Boolean by lazy {
        computedHasInstructions
    }

    // Initialized eagerly at construction, which forces the isCardio and hasAnyVideo lazies (and
    // through them hasVideoFile and hasYoutubeVideo) to evaluate immediately.
    val isCardioWithoutVideo: Boolean = isCardio && !hasAnyVideo
}
