package velrato.android.activity_core.trainingsessions.model

/**
 * A pause within a session. A null pauseEnd means the pause has no end yet. The caller that records
 * the pause sets both values.
 */
class TrainingSessionPauseTimeFrame {
    /**
     * The unit is not given here. It must match what the pause JSON parser expects.
     */
    var pauseStart: Long = 0
    var pauseEnd: Long? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrainingSessionPauseTimeFrame) return false

        if (pauseStart != other.pauseStart) return false
        if (pauseEnd != other.pauseEnd) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pauseStart.hashCode()
        result = 31 * result + (pauseEnd?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TrainingSessionPauseTimeFrame(pauseStart=$pauseStart, pauseEnd=$pauseEnd)"
    }
}
